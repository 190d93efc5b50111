/*
 * Registration screen. The view model raises events for getting a code, submitting and success,
 * and this activity answers each one. It validates the inputs from the binding and calls
 * `checkPhone` or `register` on the view model. The countdown observers share the view model's
 * `time` counter and `mHandler` with it to disable the code button for a timed interval.
 * `RegisterSuccessEvent` closes the screen once the view model reports success.
 */
package com.brivofen.youbox.function.login.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.limelight.utils.LogUtil;
import com.limelight.utils.MyToas;
import com.brivofen.youbox.BR;
import com.brivofen.youbox.R;
import com.brivofen.youbox.app.base.AppBaseActivity;
import com.brivofen.youbox.app.base.AppViewModelFactory;
import com.brivofen.youbox.databinding.ActivityRegisterBinding;
import com.brivofen.youbox.function.login.model.RegisterViewModel;
import com.brivofen.youbox.function.web.view.UrlWebActivity;

public class RegisterActivity extends AppBaseActivity<ActivityRegisterBinding, RegisterViewModel> {

    private final String TAG = RegisterActivity.class.getSimpleName();

    @Override
    public RegisterViewModel initViewModel() {
        // The factory is given the activity itself as context.
        return ViewModelProviders.of(this,
                AppViewModelFactory.getInstance(RegisterActivity.this))
                .get(RegisterViewModel.class);
    }

    @Override
    public void initData() {
        initAgreement();
    }

    /**
     * Same agreement sentence and span range as the login screen: indexes 7 to 19 cover the
     * bracketed title.
     */
    private void initAgreement() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("我已阅读并同意《YOUBOX隐私政策》");
        // 《YOUBOX隐私政策》部分可点击
        builder.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View view) {
                                LogUtil.e(TAG, "点击了隐私政策");
                                Intent it = new Intent(getApplication(), UrlWebActivity.class);
                                it.putExtra("webUrl", "https://app.example/privacy-policy.html");
                                // The web screen reads the page address from the "webUrl" extra.
                                startActivity(it);
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(RegisterActivity.this.getResources().
                                        getColor(R.color.color_2E8FFF));
                                ds.setUnderlineText(false);
                            }
                        },
                7, 19, 0);

        // The movement method must be set for the span to react to taps.
        binding.tvAgreeText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvAgreeText.setText(builder, TextView.BufferType.SPANNABLE);
    }

    @Override
    public void initViewObservable() {

        // One countdown step: disable the button, queue message 0 for one second later, show the
        // count, then decrement it. At `time` 60 the label reads 60 and `time` drops to 59.
        viewModel.downingTimeEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                binding.tvGetMessageCode.setEnabled(false);
                viewModel.mHandler.sendEmptyMessageDelayed(0, 1000);
                binding.tvGetMessageCode.setText(viewModel.time + "秒后重新获取");
                viewModel.time--;
            }
        });

        viewModel.downTimeOverEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // Cancelling message 0 stops the tick that the last step queued.
                viewModel.mHandler.removeMessages(0);
                // Restores the starting count of 60 for the next request.
                viewModel.time = 60;
                binding.tvGetMessageCode.setEnabled(true);
                binding.tvGetMessageCode.setText("重新获取验证码");
            }
        });

        // Get-code tap: the number must be non-empty and at least 11 characters before
        // `checkPhone` runs.
        viewModel.getMessageCodeEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                String accountNumber = binding.etAccountNumber.getText().toString();
                if (accountNumber.equals("")) {
                    MyToas.showShortError("请输入手机号");
                    return;
                }
                if (accountNumber.length() < 11) {
                    MyToas.showShortError("手机号格式错误");
                    return;
                }
                // Here the code request goes through `checkPhone` rather than sending directly.
                viewModel.checkPhone(accountNumber);
            }
        });


        // Submit tap: the checks run in order of phone, code, password format and agreement, and
        // the first failure stops the submit.
        viewModel.registerOnClickEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                String accountNumber = binding.etAccountNumber.getText().toString();
                String messageCode = binding.etMessageCode.getText().toString();
                String passWord = binding.etPassWrod.getText().toString();

                if (accountNumber.equals("")) {
                    MyToas.showShortError("请输入手机号");
                    return;
                }
                // Only too-short input is rejected; 12 or more characters still pass.
                if (accountNumber.length() < 11) {
                    MyToas.showShortError("手机号格式错误");
                    return;
                }
                if (messageCode.equals("")) {
                    MyToas.showShortError("请输入验证码");
                    return;
                }

                // 6-10位字母数字组合，不能纯数字或纯字母
                if (!passWord.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,10}$")) {
                    // Fails for passwords outside 6 to 10 characters, for other characters, or for
                    // all digits or all letters: "abc123" passes, "12345678" fails.
                    MyToas.showShortError("密码格式错误");
                    return;
                }

                if (!viewModel.checkStyle.get()) {
                    MyToas.showShortError("请勾选协议");
                    return;
                }
                // The argument order is code, phone, password.
                viewModel.register(messageCode, accountNumber, passWord);
            }
        });


        viewModel.RegisterSuccessEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // Closes the screen after the view model signals that registration succeeded.
                RegisterActivity.this.finish();
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
