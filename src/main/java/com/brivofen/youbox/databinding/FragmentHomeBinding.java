/*
 * Declares the home fragment's binding type: ten view references that a subclass resolves from the
 * inflated layout and passes to the constructor, plus the HomePageViwModel field that the subclass
 * setter fills. The view fields are final and assigned once, so they can be read without null
 * checks after construction.
 */
package com.brivofen.youbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final com.youth.banner.Banner banner;
  @NonNull
  public final android.widget.RelativeLayout llBanner;
  @NonNull
  public final android.widget.LinearLayout llNetworkDiagnostics;
  @NonNull
  public final android.widget.LinearLayout llReset;
  @NonNull
  public final android.widget.LinearLayout llTip;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final android.widget.RelativeLayout rlTitleBar;
  @NonNull
  public final android.widget.RelativeLayout rlVideo;
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout sfRefresh;
  @NonNull
  public final android.widget.VideoView videoView;
  /**
   * Null until a subclass setter stores a model; the subclass reads it during its binding pass.
   */
  protected com.brivofen.youbox.function.maintable.model.HomePageViwModel mViewModel;

  /**
   * Parameters follow the alphabetical order of the field names, and the subclass passes its cast
   * array entries in exactly this order. Adding or reordering a view therefore means changing both
   * sides together.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.youth.banner.Banner banner
      , android.widget.RelativeLayout llBanner
      , android.widget.LinearLayout llNetworkDiagnostics
      , android.widget.LinearLayout llReset
      , android.widget.LinearLayout llTip
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , android.widget.RelativeLayout rlTitleBar
      , android.widget.RelativeLayout rlVideo
      , com.scwang.smart.refresh.layout.SmartRefreshLayout sfRefresh
      , android.widget.VideoView videoView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.llBanner = llBanner;
    this.llNetworkDiagnostics = llNetworkDiagnostics;
    this.llReset = llReset;
    this.llTip = llTip;
    this.recyclerView = recyclerView;
    this.rlTitleBar = rlTitleBar;
    this.rlVideo = rlVideo;
    this.sfRefresh = sfRefresh;
    this.videoView = videoView;
  }
}
