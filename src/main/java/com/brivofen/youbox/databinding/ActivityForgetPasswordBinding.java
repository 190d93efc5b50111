/*
 * Declares typed view references for the password reset layout: four text inputs, several images,
 * two RelativeLayouts, a title bar, several text views and a divider, plus the view model slot. A
 * generated subclass resolves each view from the inflated layout and passes them all to the
 * constructor. After that the references stay fixed for the binding's lifetime.
 */
package com.brivofen.youbox.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.brivofen.youbox.function.login.model.ForgetPasswordViewModel;

public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
  /**
   * Final and non-null because the constructor assigns every reference exactly once, from a view
   * found in the layout.
   */
  @NonNull
  public final EditText etAccountNumber;

  @NonNull
  public final EditText etMessageCode;

  @NonNull
  public final EditText etNewPassWrod;

  @NonNull
  public final EditText etPassWrod;

  @NonNull
  public final RelativeLayout ivAgreementButton;

  @NonNull
  public final ImageView ivLoginNewCode;

  @NonNull
  public final ImageView ivLoginPhoto;

  @NonNull
  public final ImageView ivLoginPhotoCode;

  @NonNull
  public final ImageView ivMessageCode;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView tvAgreeText;

  @NonNull
  public final TextView tvGetMessageCode;

  @NonNull
  public final TextView tvHaveCodeButton;

  @NonNull
  public final TextView tvLoginButton;

  @NonNull
  public final TextView tvRegisterButton;

  @NonNull
  public final TextView tvTipPassWord;

  @NonNull
  public final TextView tvUpdataPassWord;

  @NonNull
  public final View viewLine;

  /**
   * Written by the subclass's setViewModel, and null until a view model is set.
   */
  protected ForgetPasswordViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve for change
   * listeners. The arguments after it are stored in the same order into the public fields.
   */
  protected ActivityForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAccountNumber, EditText etMessageCode, EditText etNewPassWrod, EditText etPassWrod,
      RelativeLayout ivAgreementButton, ImageView ivLoginNewCode, ImageView ivLoginPhoto,
      ImageView ivLoginPhotoCode, ImageView ivMessageCode, RelativeLayout rlTitleBar,
      TextView tvAgreeText, TextView tvGetMessageCode, TextView tvHaveCodeButton,
      TextView tvLoginButton, TextView tvRegisterButton, TextView tvTipPassWord,
      TextView tvUpdataPassWord, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccountNumber = etAccountNumber;
    this.etMessageCode = etMessageCode;
    this.etNewPassWrod = etNewPassWrod;
    this.etPassWrod = etPassWrod;
    this.ivAgreementButton = ivAgreementButton;
    this.ivLoginNewCode = ivLoginNewCode;
    this.ivLoginPhoto = ivLoginPhoto;
    this.ivLoginPhotoCode = ivLoginPhotoCode;
    this.ivMessageCode = ivMessageCode;
    this.rlTitleBar = rlTitleBar;
    this.tvAgreeText = tvAgreeText;
    this.tvGetMessageCode = tvGetMessageCode;
    this.tvHaveCodeButton = tvHaveCodeButton;
    this.tvLoginButton = tvLoginButton;
    this.tvRegisterButton = tvRegisterButton;
    this.tvTipPassWord = tvTipPassWord;
    this.tvUpdataPassWord = tvUpdataPassWord;
    this.viewLine = viewLine;
  }
}
