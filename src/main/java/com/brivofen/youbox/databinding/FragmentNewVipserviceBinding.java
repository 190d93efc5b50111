/*
 * Declares a binding type that holds fifteen view references, supplied through its protected
 * constructor, plus a VipServiceViewModel field for subclass code to fill. Each view field is
 * final and assigned exactly once, so a reference read from this binding always points to the same
 * view.
 */
package com.brivofen.youbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentNewVipserviceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivButtomTip;
  @NonNull
  public final android.widget.ImageView ivCenterBg;
  @NonNull
  public final android.widget.ImageView ivPerson;
  @NonNull
  public final android.widget.ImageView ivQiye;
  @NonNull
  public final android.widget.ImageView ivTip;
  @NonNull
  public final android.widget.LinearLayout llButton;
  @NonNull
  public final android.widget.LinearLayout llType;
  @NonNull
  public final android.widget.RelativeLayout rlCompany;
  @NonNull
  public final android.widget.RelativeLayout rlPerson;
  @NonNull
  public final android.widget.RelativeLayout rlTitleBar;
  @NonNull
  public final android.widget.TextView tvButtomTip;
  @NonNull
  public final android.widget.TextView tvTipText;
  @NonNull
  public final android.widget.TextView tvWoyaomai;
  @NonNull
  public final android.widget.TextView tvWoyaoyong;
  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View viewTitleholderview;
  /**
   * Starts null; nothing in this class assigns it, so only subclass code sets it.
   */
  protected com.brivofen.youbox.function.maintable.model.VipServiceViewModel mViewModel;

  /**
   * Parameters follow the alphabetical order of the field names, and a subclass must pass its
   * views in this order. _localFieldCount is handed straight to ViewDataBinding as the number of
   * observed fields.
   */
  protected FragmentNewVipserviceBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView ivButtomTip
      , android.widget.ImageView ivCenterBg
      , android.widget.ImageView ivPerson
      , android.widget.ImageView ivQiye
      , android.widget.ImageView ivTip
      , android.widget.LinearLayout llButton
      , android.widget.LinearLayout llType
      , android.widget.RelativeLayout rlCompany
      , android.widget.RelativeLayout rlPerson
      , android.widget.RelativeLayout rlTitleBar
      , android.widget.TextView tvButtomTip
      , android.widget.TextView tvTipText
      , android.widget.TextView tvWoyaomai
      , android.widget.TextView tvWoyaoyong
      , View viewTitleholderview
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivButtomTip = ivButtomTip;
    this.ivCenterBg = ivCenterBg;
    this.ivPerson = ivPerson;
    this.ivQiye = ivQiye;
    this.ivTip = ivTip;
    this.llButton = llButton;
    this.llType = llType;
    this.rlCompany = rlCompany;
    this.rlPerson = rlPerson;
    this.rlTitleBar = rlTitleBar;
    this.tvButtomTip = tvButtomTip;
    this.tvTipText = tvTipText;
    this.tvWoyaomai = tvWoyaomai;
    this.tvWoyaoyong = tvWoyaoyong;
    this.viewTitleholderview = viewTitleholderview;
  }
}
