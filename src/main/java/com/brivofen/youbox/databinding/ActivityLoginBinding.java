/*
 * Declares typed view references for the login layout: two text inputs, two images, two
 * RelativeLayouts, a title bar and four text views, plus the view model slot. A generated subclass
 * looks up each view in the inflated layout and passes it to the constructor, which stores it once
 * in a final field.
 */
package com.brivofen.youbox.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.brivofen.youbox.function.login.model.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAccountNumber;

  @NonNull
  public final EditText etPassWrod;

  @NonNull
  public final RelativeLayout ivAgreementButton;

  @NonNull
  public final ImageView ivLoginPhoto;

  @NonNull
  public final ImageView ivLoginPhotoCode;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView tvAgreeText;

  @NonNull
  public final TextView tvForgetCodeButton;

  @NonNull
  public final TextView tvLoginButton;

  @NonNull
  public final TextView tvRegisterButton;

  /**
   * Stays null until a generated subclass stores a view model through its setter.
   */
  protected LoginViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding to size its observable-listener slots. The views
   * follow in the same order as the fields they fill.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAccountNumber, EditText etPassWrod, RelativeLayout ivAgreementButton,
      ImageView ivLoginPhoto, ImageView ivLoginPhotoCode, RelativeLayout rlTitleBar,
      TextView tvAgreeText, TextView tvForgetCodeButton, TextView tvLoginButton,
      TextView tvRegisterButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccountNumber = etAccountNumber;
    this.etPassWrod = etPassWrod;
    this.ivAgreementButton = ivAgreementButton;
    this.ivLoginPhoto = ivLoginPhoto;
    this.ivLoginPhotoCode = ivLoginPhotoCode;
    this.rlTitleBar = rlTitleBar;
    this.tvAgreeText = tvAgreeText;
    this.tvForgetCodeButton = tvForgetCodeButton;
    this.tvLoginButton = tvLoginButton;
    this.tvRegisterButton = tvRegisterButton;
  }
}
