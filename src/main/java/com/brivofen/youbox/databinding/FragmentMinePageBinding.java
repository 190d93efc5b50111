/*
 * Declares the binding type for the mine page fragment: fourteen view references that a subclass
 * resolves and passes to the constructor, plus the MinePageViewModel field that the subclass
 * setter fills. Each view field is final and assigned once in the constructor, so the references
 * do not change after construction.
 */
package com.brivofen.youbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMinePageBinding extends ViewDataBinding {
  @NonNull
  public final com.limelight.ui.CircleImageView cvUserPhoto;
  @NonNull
  public final android.widget.ImageView ivUserInfo;
  @NonNull
  public final android.widget.LinearLayout llOrder;
  @NonNull
  public final android.widget.LinearLayout llUserName;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final android.widget.RelativeLayout rlOpenVipService;
  @NonNull
  public final android.widget.RelativeLayout rlPhoto;
  @NonNull
  public final android.widget.RelativeLayout rlTitleBar;
  @NonNull
  public final android.widget.RelativeLayout rlTopBar;
  @NonNull
  public final android.widget.TextView tvChangeAcount;
  @NonNull
  public final android.widget.TextView tvOpen;
  @NonNull
  public final android.widget.TextView tvPhone;
  @NonNull
  public final android.widget.TextView tvUserName;
  /**
   * Typed as a plain View, so callers get only View methods on it.
   */
  @NonNull
  public final View viewTitleholderview;
  /**
   * Null until the subclass setter stores a model; the subclass reads it when it binds click
   * commands.
   */
  protected com.brivofen.youbox.function.maintable.model.MinePageViewModel mViewModel;

  /**
   * Parameters are in alphabetical order of the field names, and the subclass passes its array
   * entries in this same order, so both sides must change together when a view is added or moved.
   */
  protected FragmentMinePageBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.limelight.ui.CircleImageView cvUserPhoto
      , android.widget.ImageView ivUserInfo
      , android.widget.LinearLayout llOrder
      , android.widget.LinearLayout llUserName
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , android.widget.RelativeLayout rlOpenVipService
      , android.widget.RelativeLayout rlPhoto
      , android.widget.RelativeLayout rlTitleBar
      , android.widget.RelativeLayout rlTopBar
      , android.widget.TextView tvChangeAcount
      , android.widget.TextView tvOpen
      , android.widget.TextView tvPhone
      , android.widget.TextView tvUserName
      , View viewTitleholderview
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvUserPhoto = cvUserPhoto;
    this.ivUserInfo = ivUserInfo;
    this.llOrder = llOrder;
    this.llUserName = llUserName;
    this.recyclerView = recyclerView;
    this.rlOpenVipService = rlOpenVipService;
    this.rlPhoto = rlPhoto;
    this.rlTitleBar = rlTitleBar;
    this.rlTopBar = rlTopBar;
    this.tvChangeAcount = tvChangeAcount;
    this.tvOpen = tvOpen;
    this.tvPhone = tvPhone;
    this.tvUserName = tvUserName;
    this.viewTitleholderview = viewTitleholderview;
  }
}
