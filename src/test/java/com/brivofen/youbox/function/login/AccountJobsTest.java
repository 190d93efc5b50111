/*
 * Exercises sign-in, sign-up, password reset, the splash decision and the agreement web page
 * through their screens, checking each form's refusals in order and the toast each shows. Small
 * helpers type into fields by id, click, read labels and wait for toasts. A refused click must
 * leave no progress dialog behind. Fresh phone numbers keep sign-up and reset cases clear of
 * seeded or earlier accounts.
 */
package com.brivofen.youbox.function.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.brivofen.youbox.R;
import com.brivofen.youbox.SignedIn;
import com.brivofen.youbox.app.Injection;
import com.brivofen.youbox.data.AppRepository;
import com.brivofen.youbox.function.login.model.RegisterViewModel;
import com.brivofen.youbox.function.login.view.ForgetPasswordActivity;
import com.brivofen.youbox.function.login.view.LoginActivity;
import com.brivofen.youbox.function.login.view.RegisterActivity;
import com.brivofen.youbox.function.maintable.view.MainActivity;
import com.brivofen.youbox.function.web.view.UrlWebActivity;
import com.limelight.utils.SpUtil;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.host.AppHost;

/** The account jobs run from their screens against the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * Shared across tests so each freshMobile call in a run gets a new counter value.
     */
    private static final AtomicInteger SEQ = new AtomicInteger();
    private AppHost host;

    private static String freshMobile() {
        // Joins 166, the last four digits of the clock in milliseconds and the counter, each
        // padded to four digits: a clock ending in 1234 and counter 7 give 16612340007, eleven
        // digits until the counter passes 9999.
        return String.format("166%04d%04d", System.currentTimeMillis() % 10000, SEQ.incrementAndGet());
    }

    private Activity top() {
        return host.top();
    }

    private void type(int id, String text) {
        ((TextView) top().findViewById(id)).setText(text);
    }

    private void click(int id) {
        top().findViewById(id).performClick();
        host.follow();
    }

    /** Clicks, checks that nothing was sent (no progress dialog) and gives the toast shown. */
    private String refusal(int id) {
        // Both resets make the latest dialog and toast belong to this click alone.
        ShadowDialog.reset();
        ShadowToast.reset();
        click(id);
        assertNull(ShadowDialog.getLatestDialog());
        return AppHost.lastToast();
    }

    private boolean toastIs(String text) {
        // Polls for up to 5 s rather than reading the toast once.
        return host.waitUntil(() -> text.equals(AppHost.lastToast()), 5000);
    }

    private String label(int id) {
        return ((TextView) top().findViewById(id)).getText().toString();
    }

    /** The code button counts 60 s down, disabled, then offers a new code. */
    private void assertCountdown() {
        // Traced: the label reads 60 once the request is accepted, 30 after 30 s with the button
        // disabled, and after 31 more seconds, 61 in all, the countdown is over and the button
        // works again.
        assertTrue(host.waitUntil(() -> label(R.id.tv_get_message_code).equals("60秒后重新获取"), 5000));
        host.advance(Duration.ofSeconds(30));
        assertEquals("30秒后重新获取", label(R.id.tv_get_message_code));
        assertFalse(top().findViewById(R.id.tv_get_message_code).isEnabled());
        host.advance(Duration.ofSeconds(31));
        assertEquals("重新获取验证码", label(R.id.tv_get_message_code));
        assertTrue(top().findViewById(R.id.tv_get_message_code).isEnabled());
    }

    private void signIn(String mobile, String password) {
        type(R.id.et_account_number, mobile);
        type(R.id.et_passWrod, password);
        click(R.id.tv_login_button);
    }

    @Test
    public void splashOpensSignInUnlessATokenAndAProfileAreStored() {
        // Three launches from the launcher: with nothing stored the sign-in screen opens; with
        // only a token it still opens and the token is wiped; with both a token and a stored
        // profile the main screen opens. Each case uses a new host.
        host = new AppHost();
        host.launchLauncher();
        assertTrue(host.waitFor(LoginActivity.class, 5000));

        AppRepository repository = Injection.provideAppRepository();
        String token = repository.login("aaaa", SignedIn.PASSWORD, SignedIn.MOBILE).blockingFirst().getData();
        SpUtil.writeString("token", token);
        host = new AppHost();
        host.launchLauncher();
        assertTrue(host.waitFor(LoginActivity.class, 5000));
        assertNull(SpUtil.readString("token", null));

        SpUtil.writeString("token", token);
        SpUtil.writeObject("userInfo", repository.userInfo().blockingFirst().getData());
        host = new AppHost();
        host.launchLauncher();
        assertTrue(host.waitFor(MainActivity.class, 5000));
    }

    @Test
    public void signInStoresTheTokenAndOpensMain() {
        host = new AppHost();
        host.start(new Intent(host.app, LoginActivity.class));
        // The agreement has to be ticked before signing in, as the refusal test shows.
        click(R.id.iv_agreement_button);
        signIn(SignedIn.MOBILE, SignedIn.PASSWORD);
        assertTrue(host.waitFor(MainActivity.class, 5000));
        assertNotNull(SpUtil.readString("token", null));
    }

    @Test
    public void signInRefusesEmptyFieldsUntickedAgreementAndAWrongPassword() {
        host = new AppHost();
        host.start(new Intent(host.app, LoginActivity.class));
        // Each refusal comes before any request is made: phone first, then password, then the
        // agreement tick.
        assertEquals("请输入手机号", refusal(R.id.tv_login_button));
        type(R.id.et_account_number, SignedIn.MOBILE);
        assertEquals("请输入密码", refusal(R.id.tv_login_button));
        type(R.id.et_passWrod, "wrong123");
        assertEquals("请勾选协议", refusal(R.id.tv_login_button));

        click(R.id.iv_agreement_button);
        // Only with all three in place does a request go out; the wrong password earns the
        // server's toast, stays on sign-in and stores no token.
        click(R.id.tv_login_button);
        assertTrue(toastIs("密码错误"));
        assertTrue(host.onTop(LoginActivity.class));
        assertNull(SpUtil.readString("token", null));
    }

    @Test
    public void signInLinksOpenPrivacyRegisterAndForgotAndTheTickCarriesOver() {
        host = new AppHost();
        host.start(new Intent(host.app, LoginActivity.class));
        click(R.id.iv_agreement_button);
        click(R.id.tv_register_button);
        assertTrue(host.onTop(RegisterActivity.class));
        assertTrue(new ViewModelProvider((RegisterActivity) top()).get(RegisterViewModel.class).checkStyle.get());
        top().finish();
        host.follow();
        click(R.id.tv_forget_code_button);
        assertTrue(host.onTop(ForgetPasswordActivity.class));
    }

    @Test
    public void webPageShowsItsAddressAndBackClosesIt() {
        host = new AppHost();
        host.start(new Intent(host.app, LoginActivity.class));
        // The first clickable span in this agreement text opens the web page.
        TextView agree = top().findViewById(R.id.tv_agree_text);
        ((Spanned) agree.getText()).getSpans(0, agree.length(), ClickableSpan.class)[0].onClick(agree);
        host.follow();
        assertTrue(host.onTop(UrlWebActivity.class));
        WebView web = top().findViewById(R.id.web_view);
        // The loaded address is read back from the WebView's shadow.
        assertEquals("https://app.example/privacy-policy.html", shadowOf(web).getLastLoadedUrl());
        click(R.id.iv_back);
        assertTrue(host.onTop(LoginActivity.class));
    }

    @Test
    public void signUpSendsTheCodeCountsDownRegistersAndTheAccountSignsIn() {
        host = new AppHost();
        host.start(new Intent(host.app, LoginActivity.class));
        click(R.id.iv_agreement_button);
        click(R.id.tv_register_button);
        String mobile = freshMobile();
        type(R.id.et_account_number, mobile);
        click(R.id.tv_get_message_code);
        assertCountdown();

        // The code is taken from the server's record of what it issued to this number.
        type(R.id.et_message_code, AppHost.server().issuedCode(mobile));
        type(R.id.et_passWrod, "abc12345");
        click(R.id.tv_login_button);
        // A completed sign-up returns to sign-in, where the new account works.
        assertTrue(host.waitFor(LoginActivity.class, 5000));
        signIn(mobile, "abc12345");
        assertTrue(host.waitFor(MainActivity.class, 5000));
    }

    @Test
    public void signUpChecksPhoneCodePasswordRuleAndAgreementInOrder() {
        host = new AppHost();
        host.start(new Intent(host.app, RegisterActivity.class));
        assertEquals("请输入手机号", refusal(R.id.tv_get_message_code));
        type(R.id.et_account_number, "1380000");
        // A seven-digit number fails the format check before any code is requested.
        assertEquals("手机号格式错误", refusal(R.id.tv_get_message_code));
        type(R.id.et_account_number, SignedIn.MOBILE);
        click(R.id.tv_get_message_code);
        assertTrue(toastIs("该手机号已注册"));
        // A registered number is refused by the server and the button keeps its label, so no
        // countdown started.
        assertEquals("获取验证码", label(R.id.tv_get_message_code));

        type(R.id.et_account_number, "");
        assertEquals("请输入手机号", refusal(R.id.tv_login_button));
        type(R.id.et_account_number, "1380000");
        assertEquals("手机号格式错误", refusal(R.id.tv_login_button));
        type(R.id.et_account_number, freshMobile());
        assertEquals("请输入验证码", refusal(R.id.tv_login_button));
        type(R.id.et_message_code, "123456");
        // Each sample breaks one rule: five or eleven characters, digits only, letters only, or a
        // character other than a letter or digit; abc123 below passes on to the agreement check.
        for (String bad : new String[] {"abc12", "abc1234567x", "12345678", "abcdefgh", "abc_1234"}) {
            type(R.id.et_passWrod, bad);
            assertEquals(bad, "密码格式错误", refusal(R.id.tv_login_button));
        }
        type(R.id.et_passWrod, "abc123");
        assertEquals("请勾选协议", refusal(R.id.tv_login_button));
    }

    @Test
    public void forgotPasswordResetsAFreshAccountAndTheNewPasswordSignsIn() {
        AppHost.server();
        AppRepository repository = Injection.provideAppRepository();
        String mobile = freshMobile();
        repository.sendRegisterCode(mobile).blockingFirst();
        // The account is created directly through the repository so the reset has a fresh user to
        // act on.
        assertEquals(200, repository.register(AppHost.server().issuedCode(mobile), mobile, "old12345").blockingFirst().getCode());

        host = new AppHost();
        host.start(new Intent(host.app, LoginActivity.class));
        click(R.id.iv_agreement_button);
        click(R.id.tv_forget_code_button);
        type(R.id.et_account_number, mobile);
        click(R.id.tv_get_message_code);
        assertCountdown();

        type(R.id.et_message_code, AppHost.server().issuedCode(mobile));
        type(R.id.et_passWrod, "new12345");
        type(R.id.et_new_passWrod, "new12345");
        // After the reset the screen returns to sign-in, and the new password signs in.
        click(R.id.tv_login_button);
        assertTrue(host.waitFor(LoginActivity.class, 5000));
        signIn(mobile, "new12345");
        assertTrue(host.waitFor(MainActivity.class, 5000));
    }

    @Test
    public void forgotPasswordRefusesUnknownNumberIncompleteFieldsBadRuleMismatchAndNoAgreement() {
        host = new AppHost();
        host.start(new Intent(host.app, ForgetPasswordActivity.class));
        assertEquals("请输入手机号", refusal(R.id.tv_get_message_code));
        type(R.id.et_account_number, "1380000");
        assertEquals("手机号格式错误", refusal(R.id.tv_get_message_code));
        type(R.id.et_account_number, freshMobile());
        click(R.id.tv_get_message_code);
        // An unregistered number is refused by the server when a reset code is requested.
        assertTrue(toastIs("该手机号未注册"));

        type(R.id.et_message_code, "123456");
        type(R.id.et_passWrod, "abc123");
        // With the repeat field empty the form counts as incomplete; next a digits-only pair
        // breaks the password rule, a mismatched pair is refused, and a matching valid pair stops
        // only at the agreement.
        assertEquals("请输入完整的账号密码！", refusal(R.id.tv_login_button));
        type(R.id.et_passWrod, "123456");
        type(R.id.et_new_passWrod, "123456");
        assertEquals("密码格式错误", refusal(R.id.tv_login_button));
        type(R.id.et_passWrod, "abc123");
        type(R.id.et_new_passWrod, "abc124");
        assertEquals("两次密码输入不一致", refusal(R.id.tv_login_button));
        type(R.id.et_new_passWrod, "abc123");
        assertEquals("请勾选协议", refusal(R.id.tv_login_button));
    }
}
