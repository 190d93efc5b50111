/*
 * Declares the typed view references and view-model slot for the registration layout: three input
 * fields, the icons beside them, the text buttons and the agreement row. The constructor hands the
 * binding component, root view and observed-field count to ViewDataBinding and stores each of the
 * fourteen views the subclass resolved from the layout. The subclass attaches RegisterViewModel
 * commands to some of these views.
 */
package com.brivofen.youbox.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brivofen.youbox.function.login.model.RegisterViewModel;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  public final EditText etAccountNumber;

  public final EditText etMessageCode;

  public final EditText etPassWrod;

  public final RelativeLayout ivAgreementButton;

  public final ImageView ivLoginPhoto;

  public final ImageView ivLoginPhotoCode;

  public final ImageView ivMessageCode;

  public final RelativeLayout rlTitleBar;

  public final TextView tvAgreeText;

  public final TextView tvGetMessageCode;

  public final TextView tvHaveCodeButton;

  public final TextView tvLoginButton;

  public final TextView tvTipPassWord;

  public final View viewLine;

  protected RegisterViewModel mViewModel;

  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAccountNumber, EditText etMessageCode, EditText etPassWrod,
      RelativeLayout ivAgreementButton, ImageView ivLoginPhoto, ImageView ivLoginPhotoCode,
      ImageView ivMessageCode, RelativeLayout rlTitleBar, TextView tvAgreeText,
      TextView tvGetMessageCode, TextView tvHaveCodeButton, TextView tvLoginButton,
      TextView tvTipPassWord, View viewLine) {
    // The views must already be resolved and cast by the subclass; this constructor only stores
    // them.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccountNumber = etAccountNumber;
    this.etMessageCode = etMessageCode;
    this.etPassWrod = etPassWrod;
    this.ivAgreementButton = ivAgreementButton;
    this.ivLoginPhoto = ivLoginPhoto;
    this.ivLoginPhotoCode = ivLoginPhotoCode;
    this.ivMessageCode = ivMessageCode;
    this.rlTitleBar = rlTitleBar;
    this.tvAgreeText = tvAgreeText;
    this.tvGetMessageCode = tvGetMessageCode;
    this.tvHaveCodeButton = tvHaveCodeButton;
    this.tvLoginButton = tvLoginButton;
    this.tvTipPassWord = tvTipPassWord;
    this.viewLine = viewLine;
  }
}
