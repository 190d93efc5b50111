/*
 * Login screen. The view model's `loginEvent` makes this activity read the phone and password
 * fields. It checks that both are filled and that the agreement is ticked, then calls `login`.
 * `initData` builds the same tappable privacy-policy sentence used on the register and reset
 * screens.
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
import com.brivofen.youbox.databinding.ActivityLoginBinding;
import com.brivofen.youbox.function.login.model.LoginViewModel;
import com.brivofen.youbox.function.web.view.UrlWebActivity;

public class LoginActivity extends AppBaseActivity<ActivityLoginBinding, LoginViewModel> {

    private final String TAG = LoginActivity.class.getSimpleName();

    @Override
    public LoginViewModel initViewModel() {
        // The factory receives the activity as its context.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(LoginActivity.this)).get(LoginViewModel.class);
    }

    @Override
    public void initData() {
        initAgreement();
    }

    private void initAgreement() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The clickable span set below covers indexes 7 to 19, which is the 12-character bracketed
        // title after the 7-character lead-in.
        builder.append("我已阅读并同意《YOUBOX隐私政策》");

        // 《YOUBOX隐私政策》部分可点击
        builder.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View view) {
                                // Launches the web screen with the policy address in the "webUrl"
                                // extra.
                                LogUtil.e(TAG, "点击了隐私政策");
                                Intent it = new Intent(getApplication(), UrlWebActivity.class);
                                it.putExtra("webUrl", "https://app.example/privacy-policy.html");
                                startActivity(it);
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(LoginActivity.this.getResources().
                                        getColor(R.color.color_2E8FFF));
                                // Drops the underline that ClickableSpan draws by default, leaving
                                // only the colour.
                                ds.setUnderlineText(false);
                            }
                        },
                7, 19, 0);

        // Needed for the span's `onClick` to receive taps.
        binding.tvAgreeText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvAgreeText.setText(builder, TextView.BufferType.SPANNABLE);
    }

    @Override
    public void initViewObservable() {
        // Unlike registration, the phone number is only checked for being empty here, not for
        // length.
        viewModel.loginEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                String accountNumber = binding.etAccountNumber.getText().toString();
                String passWord = binding.etPassWrod.getText().toString();

                if (accountNumber.equals("")) {
                    MyToas.showShortError("请输入手机号");
                    return;
                }
                if (passWord.equals("")) {
                    MyToas.showShortError("请输入密码");
                    return;
                }

                // Checked last, so an empty field is reported before a missing agreement.
                if (!viewModel.checkStyle.get()) {
                    MyToas.showShortError("请勾选协议");
                    return;
                }

                // Phone and password are passed as the last two arguments, after a fixed first
                // string.
                viewModel.login("aaaa", passWord, accountNumber);
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
