/*
 * Holds typed references to the invite layout's two images, title bar and title text, plus the
 * view model slot, all assigned once by the generated subclass's constructor.
 */
package com.brivofen.youbox.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.brivofen.youbox.function.setting.model.InviteViewModel;

public abstract class ActivityInviteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivErweima;

  @NonNull
  public final ImageView ivInviteBg;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView tvTitle;

  protected InviteViewModel mViewModel;

  /**
   * Views arrive in the order they are stored, and _localFieldCount sizes the observable slots in
   * ViewDataBinding.
   */
  protected ActivityInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivErweima, ImageView ivInviteBg, RelativeLayout rlTitleBar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivErweima = ivErweima;
    this.ivInviteBg = ivInviteBg;
    this.rlTitleBar = rlTitleBar;
    this.tvTitle = tvTitle;
  }
}
