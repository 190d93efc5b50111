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
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.limelight.utils.LogUtil;
import com.limelight.utils.MyToas;
import com.brivofen.youbox.BR;
import com.brivofen.youbox.R;
import com.brivofen.youbox.app.base.AppBaseActivity;
import com.brivofen.youbox.app.base.AppViewModelFactory;
import com.brivofen.youbox.databinding.ActivityForgetPasswordBinding;
import com.brivofen.youbox.function.login.model.ForgetPasswordViewModel;
import com.brivofen.youbox.function.web.view.UrlWebActivity;

public class ForgetPasswordActivity extends AppBaseActivity<ActivityForgetPasswordBinding, ForgetPasswordViewModel> {

    private final String TAG = ForgetPasswordActivity.class.getSimpleName();
    /**
     * Filled from the input boxes each time the confirm event fires; they keep the last submitted
     * values between taps.
     */
    private String account, messageCode, passWord, newPassWord;

    @Override
    public ForgetPasswordViewModel initViewModel() {
        // Uses the Application as the factory's context, while the other screens in this module
        // pass the activity itself.
        return ViewModelProviders.of(this,
                AppViewModelFactory.getInstance(
                        ForgetPasswordActivity.this.getApplication()))
                .get(ForgetPasswordViewModel.class);
    }

    @Override
    public void initData() {
        initAgreement();
    }

    @Override
    public void initViewObservable() {
        // Fires when the get-code button is tapped; the code is requested only if the phone field
        // passes both checks below.
        viewModel.getMessageCodeEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                String accountNumber = binding.etAccountNumber.getText().toString();
                if (accountNumber.equals("")) {
                    MyToas.showShort("请输入手机号");
                    return;
                }
                // Only length is checked, and only from below: 10 characters are rejected, while
                // 11 or more pass unchanged to `sendForgetPasswordCode`.
                if (accountNumber.length() < 11) {
                    MyToas.showShort("手机号格式错误");
                    return;
                }
                viewModel.sendForgetPasswordCode(accountNumber);
            }
        });

        // One countdown step: the button is disabled, message 0 is queued on the view model's
        // handler for one second later, and the current count is shown before it is decremented.
        // With `time` at 60, the label shows 60 and `time` becomes 59.
        viewModel.downingTimeEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                binding.tvGetMessageCode.setEnabled(false);
                viewModel.mHandler.sendEmptyMessageDelayed(0, 1000);
                binding.tvGetMessageCode.setText(viewModel.time + "秒后重新获取");
                viewModel.time--;
            }
        });

        // Ends the countdown.
        viewModel.downTimeOverEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // Drops any pending tick, so no further step runs after the button is re-enabled.
                viewModel.mHandler.removeMessages(0);
                // Resets the count so the next countdown starts again from 60.
                viewModel.time = 60;
                binding.tvGetMessageCode.setEnabled(true);
                binding.tvGetMessageCode.setText("重新获取验证码");
            }
        });

        viewModel.deterMineEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // All four fields are read before any check, so the empty-field test below covers
                // them together.
                account = binding.etAccountNumber.getText().toString();
                passWord = binding.etPassWrod.getText().toString();
                newPassWord = binding.etNewPassWrod.getText().toString();
                messageCode = binding.etMessageCode.getText().toString();
                // Checks run in this order: all fields filled, password format, both passwords
                // match, agreement ticked. Only the first failure is shown.
                if (account.equals("") || messageCode.equals("") || passWord.equals("") || newPassWord.equals("")) {
                    MyToas.showShort("请输入完整的账号密码！");
                    return;
                }
                // 6-10位字母数字组合，不能纯数字或纯字母
                if (!passWord.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,10}$")){
                    // Reached when the first password is not 6 to 10 letters and digits, or is
                    // only one of the two kinds. For example, "abc123" passes, while "123456" and
                    // "abcdef" both fail.
                    MyToas.showShort("密码格式错误");
                    return;
                }
                // Only the first password is format-checked; the second must equal it exactly.
                if (! passWord.equals(newPassWord)){
                    MyToas.showShort("两次密码输入不一致");
                    return;
                }

                if (!viewModel.checkStyle.get()) {
                    MyToas.showShortError("请勾选协议");
                    return;
                }

                // The argument order is code, account, password.
                viewModel.forgetPassword(messageCode,account,passWord);
            }
        });
    }

    private void initAgreement() {
        // The span from 7 to 19 covers the bracketed policy title. The 7 lead characters come
        // before it, and the title itself is 12 characters: two brackets, six Latin letters and
        // four Chinese characters.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("我已阅读并同意《YOUBOX隐私政策》");
        // 《YOUBOX隐私政策》部分可点击
        builder.setSpan(new ClickableSpan() {
                            // Opens the policy page in the in-app web screen, passing the address
                            // under the "webUrl" extra.
                            @Override
                            public void onClick(@NonNull View view) {
                                LogUtil.e(TAG, "点击了用户协议");
                                LogUtil.e(TAG, "点击了隐私政策");
                                Intent it = new Intent(getApplication(), UrlWebActivity.class);
                                it.putExtra("webUrl", "https://app.example/privacy-policy.html");
                                startActivity(it);
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                // Colours the link blue and removes the default underline that
                                // ClickableSpan draws.
                                ds.setColor(ForgetPasswordActivity.this.getResources().
                                        getColor(R.color.color_2E8FFF));
                                ds.setUnderlineText(false);
                            }
                        },
                7, 19, 0);

        // Without LinkMovementMethod the TextView would not dispatch taps to the ClickableSpan.
        binding.tvAgreeText.setMovementMethod(LinkMovementMethod.getInstance());
        // SPANNABLE keeps the span attached to the text that the TextView stores.
        binding.tvAgreeText.setText(builder, TextView.BufferType.SPANNABLE);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_forget_password;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
