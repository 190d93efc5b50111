/*
 * Exercises the mine tab and the screens it opens, signed in either as a newly registered account
 * or as the fixed other account that profile and code tests change. View lookups are text based:
 * first does a depth-first search, tap clicks the nearest ancestor that listens, and showing
 * checks texts in the top window. pull does not animate the refresh layout. It hands the screen's
 * own refresh and load-more callbacks a dynamic proxy that records every method called on it, so
 * tests can check calls such as finishRefresh or finishLoadMoreWithNoMoreData. The token in SpUtil
 * is shared state: tests that swap it to provoke refusals or to read another account's data put it
 * back afterwards.
 */
package com.brivofen.youbox.function.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brivofen.youbox.R;
import com.brivofen.youbox.SignedIn;
import com.brivofen.youbox.app.Injection;
import com.brivofen.youbox.data.AppRepository;
import com.brivofen.youbox.data.bean.DPageBase;
import com.brivofen.youbox.data.bean.UsageBean;
import com.brivofen.youbox.function.details.view.OrderInfoActivity;
import com.brivofen.youbox.function.login.view.LoginActivity;
import com.brivofen.youbox.function.maintable.dialog.UserGroupDialog;
import com.brivofen.youbox.function.maintable.dialog.VipTipDialog;
import com.brivofen.youbox.function.maintable.view.MainActivity;
import com.brivofen.youbox.function.setting.adapter.UsageRecordAdapter;
import com.brivofen.youbox.function.setting.view.ActivationCodeActivity;
import com.brivofen.youbox.function.setting.view.DeviceInfoActivity;
import com.brivofen.youbox.function.setting.view.InviteActivity;
import com.brivofen.youbox.function.setting.view.SettingActivity;
import com.brivofen.youbox.function.setting.view.UsageRecordActivity;
import com.brivofen.youbox.function.user.view.OrderActivity;
import com.brivofen.youbox.function.user.view.PersonInfoActivity;
import com.brivofen.youbox.function.web.view.UrlWebActivity;
import com.limelight.utils.SpUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import standin.host.AppHost;

/** The mine tab and the screens it opens, each run from the mine tab against the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    /**
     * Searches pre-order: the view itself wins if it matches, then each child's subtree from left
     * to right. The loop stops at the first hit, and null comes back when nothing matches.
     */
    static View first(View view, Predicate<View> match) {
        View found = match.test(view) ? view : null;
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = first(((ViewGroup) view).getChildAt(i), match);
        }
        return found;
    }

    static <T extends View> T in(Dialog dialog, Class<T> cls) {
        // When nothing of that class exists, cls.cast(null) returns null rather than throwing.
        return cls.cast(first(dialog.getWindow().getDecorView(), cls::isInstance));
    }

    /** Taps the text as a finger would: the nearest view holding it that listens gets the click. */
    static void tap(AppHost host, String text) {
        // contentEquals compares any CharSequence, including styled text; when several views hold
        // the same text, the earliest in tree order is chosen.
        View v = first(host.top().getWindow().getDecorView(), w -> w instanceof TextView && text.contentEquals(((TextView) w).getText()));
        assertNotNull(text + " in " + host.describe(), v);
        // Climbs until a view has a click listener; for example a label inside a row whose
        // container listens makes the row receive the click.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        // The short settle lets the started activity or the shown dialog appear before the caller
        // inspects it.
        host.settle(50);
    }

    static boolean showing(AppHost host, String... texts) {
        // Every given text must appear somewhere in the top window, in any order.
        return AppHost.texts(host.top().getWindow().getDecorView()).containsAll(List.of(texts));
    }

    static AppHost mineTab(AppHost host) {
        host.top().findViewById(R.id.rl_mine).performClick();
        host.settle(50);
        return host;
    }

    /** A newly registered user on the main screen; user 13800000001 is left to ConnectJobTest, whose SSE it shares. */
    static AppHost freshUser() {
        // floorMod keeps the remainder non-negative and %08d pads it. A remainder of 42 becomes
        // 13600000042, eleven digits, so each run most likely registers a mobile not used before.
        String mobile = "136" + String.format("%08d", Math.floorMod(System.nanoTime(), 100000000L));
        AppHost.server();
        AppRepository repository = Injection.provideAppRepository();
        // The code the server issued for this mobile is read back through issuedCode, and
        // registration must answer 200 before the new account signs in.
        repository.sendRegisterCode(mobile).blockingFirst();
        assertEquals(200, repository.register(AppHost.server().issuedCode(mobile), mobile, "abc123456").blockingFirst().getCode());
        return SignedIn.mainScreen(mobile, "abc123456");
    }

    /** Profile edits and code exchanges happen only on this user. */
    static AppHost otherUsersMineTab() {
        return mineTab(SignedIn.mainScreen(SignedIn.OTHER_MOBILE, SignedIn.OTHER_PASSWORD));
    }

    /** Pulls down to refresh, then (more) up; gives what the screen told its refresh layout. */
    static List<String> pull(AppHost host, Object screen, boolean more) {
        List<String> calls = new ArrayList<>();
        // Every call on the proxy is recorded. Because add returns true, the proxy returns itself,
        // so chained calls on the layout keep going and keep being recorded.
        RefreshLayout layout = (RefreshLayout) Proxy.newProxyInstance(RefreshLayout.class.getClassLoader(),
                new Class<?>[] {RefreshLayout.class}, (proxy, method, args) -> calls.add(method.getName()) ? proxy : null);
        ((OnRefreshListener) screen).onRefresh(layout);
        assertTrue(host.waitUntil(() -> calls.contains("finishRefresh"), 5000));
        if (more) {
            ((OnLoadMoreListener) screen).onLoadMore(layout);
            // The substring check also matches finishLoadMoreWithNoMoreData. This wait's result is
            // not asserted; callers check the returned names.
            host.waitUntil(() -> calls.toString().contains("finishLoadMore"), 5000);
        }
        return calls;
    }

    /** Pulls down while the server no longer knows the session (it answers 10009); the refresh must still end. */
    static void pullUnknownSession(AppHost host, Object screen) {
        // The real token is saved and restored in finally, so later steps keep the session even if
        // the pull fails.
        String token = SpUtil.readString("token", "");
        SpUtil.writeString("token", "expired");
        try {
            pull(host, screen, false);
        } finally {
            SpUtil.writeString("token", token);
        }
    }

    static void close(AppHost host) {
        host.top().finish();
        // follow brings the host's view of the top activity back to the screen below the finished
        // one.
        host.follow();
    }

    static void back(AppHost host) {
        ((ViewGroup) host.top().findViewById(R.id.rl_title_bar)).getChildAt(0).performClick();
        host.settle(50);
    }

    @Test
    public void mineTabHeaderMenuAndShortcuts() throws ReflectiveOperationException {
        AppHost host = freshUser();
        DPageBase<?> cached = (DPageBase<?>) SpUtil.readObject("userInfo", "");
        String phone = cached.getMobile();
        // Nickname and avatar are cleared in the cached profile before the tab opens, so the
        // header must fall back to its placeholder text and default head image. The avatar is set
        // to null through its private field by reflection.
        cached.setNickName(null);
        Field avatarField = DPageBase.class.getDeclaredField("avatar");
        avatarField.setAccessible(true);
        avatarField.set(cached, null);
        SpUtil.writeObject("userInfo", cached);
        mineTab(host);
        assertTrue(showing(host, "暂未设置", phone));
        ImageView avatar = host.top().findViewById(R.id.cv_user_photo);
        assertEquals(R.mipmap.img_default_head, shadowOf(avatar.getDrawable()).getCreatedFromResId());

        // Each pair names the text to tap and the dialog or activity class it must open.
        Object[][] taps = {{"批量续费", VipTipDialog.class}, {"激活码兑换", ActivationCodeActivity.class}, {"授权码", VipTipDialog.class},
                {"邀请有奖", InviteActivity.class}, {"系统设置", SettingActivity.class}, {"用户交流群", UserGroupDialog.class},
                {"YOUBOX云手机服务协议", UrlWebActivity.class}, {"YOUBOX云手机隐私政策", UrlWebActivity.class},
                {phone, PersonInfoActivity.class}, {"立即开通", VipTipDialog.class}, {"我的订单", OrderActivity.class},
                {"我的设备", DeviceInfoActivity.class}, {"使用记录", UsageRecordActivity.class}};
        for (Object[] t : taps) {
            tap(host, (String) t[0]);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Expected dialogs are dismissed and expected activities are finished; either way the
            // main screen must be on top again before the next tap.
            if (Dialog.class.isAssignableFrom((Class<?>) t[1])) {
                assertTrue((String) t[0], ((Class<?>) t[1]).isInstance(dialog) && dialog.isShowing());
                dialog.dismiss();
            } else {
                assertTrue(t[0] + " -> " + host.describe(), ((Class<?>) t[1]).isInstance(host.top()));
                close(host);
            }
            assertTrue(host.onTop(MainActivity.class));
        }
    }

    @Test
    public void profileEditsEachFieldAndRenamesTheMineTab() {
        AppHost host = otherUsersMineTab();
        tap(host, "13800000002");
        assertTrue(host.waitFor(PersonInfoActivity.class, 2000));
        assertTrue(host.describe(), showing(host, "李雷", "女", "24岁", "蓝鲸设计", "设计部", "设计师"));

        // An empty name is refused with a toast; every other value must show up on the profile
        // screen after confirming.
        for (String[] e : new String[][] {{"姓名", ""}, {"姓名", "韩梅梅"}, {"公司", "白鹭文化"}, {"部门", "市场部"}, {"职位", "经理"}}) {
            tap(host, e[0]);
            AlertDialog input = ShadowAlertDialog.getLatestAlertDialog();
            in(input, EditText.class).setText(e[1]);
            input.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            assertTrue(e[1], host.waitUntil(() -> e[1].isEmpty() ? "请输入昵称".equals(AppHost.lastToast()) : showing(host, e[1]), 5000));
        }
        tap(host, "性别");
        // The first gender item is stored as gender 1 and shown as 男; age item 12 is stored as 30.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertTrue(host.waitUntil(() -> showing(host, "男"), 5000));
        tap(host, "年龄");
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(12);
        assertTrue(host.waitUntil(() -> showing(host, "30岁"), 5000));
        // The cached profile must hold every edit, so it is compared field by field with the
        // values entered.
        DPageBase<?> c = (DPageBase<?>) SpUtil.readObject("userInfo", "");
        List<Object> expected = List.of("韩梅梅", 1, 30, "白鹭文化", "市场部", "经理");
        assertEquals(expected, List.of(c.getNickName(), c.getGender(), c.getAge(), c.getCompany(), c.getDept(), c.getPosition()));

        back(host);
        // Going back, the mine tab header already shows the new name; reopening the profile shows
        // all edited values.
        assertTrue(host.onTop(MainActivity.class) && showing(host, "韩梅梅"));
        tap(host, "韩梅梅");
        assertTrue(host.describe(), showing(host, "韩梅梅", "男", "30岁", "白鹭文化", "市场部", "经理"));
    }

    @Test
    public void signOutEndsTheSessionOnlyOn200() {
        AppHost host = mineTab(freshUser());
        Activity main = host.top();
        tap(host, "系统设置");
        String token = SpUtil.readString("token", "");
        // The stale token makes the sign-out request fail, so the app must stay on settings with
        // the cached profile still there.
        SpUtil.writeString("token", "stale"); // the server answers 10009
        tap(host, "退出登录");
        assertTrue(host.waitUntil(() -> "登录已失效，请重新登录".equals(AppHost.lastToast()), 5000));
        assertTrue(host.onTop(SettingActivity.class) && SpUtil.readObject("userInfo", "") != null);

        SpUtil.writeString("token", token);
        tap(host, "退出登录");
        assertTrue(host.waitFor(LoginActivity.class, 5000));
        assertTrue(main.isFinishing() && SpUtil.readString("token", "").isEmpty() && SpUtil.readObject("userInfo", "") == null
                && !SpUtil.readBoolean("checkStyle", false));
        // Reusing the old token after sign-out gets 10009, which shows the server ended the
        // session too.
        SpUtil.writeString("token", token);
        assertEquals(10009, Injection.provideAppRepository().userInfo().blockingFirst().getStatus());
    }

    @Test
    public void activationCodesListExchangeAndRefusals() {
        AppHost host = otherUsersMineTab();
        tap(host, "激活码兑换");
        assertTrue(host.waitUntil(() -> showing(host, "未使用", "已使用", "90天"), 5000));
        // The list fits on one page, so loading more ends with no more data.
        assertTrue(pull(host, host.top(), true).contains("finishLoadMoreWithNoMoreData"));
        pullUnknownSession(host, host.top());

        EditText code = host.top().findViewById(R.id.et_input_code);
        // The cases run in order: empty input, a used code, an unknown code, then a valid one.
        // Each must produce its own toast.
        for (String[] t : new String[][] {{"", "请输入激活码"}, {"YBXW8F5JM3A", "该激活码已使用"}, {"YBX0000000", "激活码不存在"},
                {"YBXP4N9DK2S", "兑换成功"}}) {
            code.setText(t[0]);
            tap(host, "立即兑换");
            assertTrue(t[1], host.waitUntil(() -> t[1].equals(AppHost.lastToast()), 5000));
        }
        // After the valid code is redeemed the list reloads with no unused code left.
        assertTrue(host.waitUntil(() -> !showing(host, "未使用") && showing(host, "90天"), 5000));
    }

    @Test
    public void devicesListRefreshAndBuy() {
        AppHost host = otherUsersMineTab();
        tap(host, "我的设备");
        assertTrue(host.waitUntil(() -> showing(host, "RTX 4090 云电脑", "开机", "RTX 3060 云电脑", "购买"), 5000));
        assertTrue(pull(host, host.top(), false).contains("finishRefresh"));
        tap(host, "购买");
        assertTrue(host.waitFor(OrderInfoActivity.class, 2000));
        // Buying from this list opens the order page for goods 30001.
        assertEquals("30001", host.top().getIntent().getStringExtra("goodsId"));
    }

    @Test
    public void inviteShowsBackgroundAndQrCode() {
        AppHost host = mineTab(freshUser());
        tap(host, "邀请有奖");
        Activity invite = host.top();
        ImageView bg = invite.findViewById(R.id.iv_invite_bg);
        ImageView qr = invite.findViewById(R.id.iv_erweima);
        // Both images load asynchronously; the QR bitmap is 240 pixels wide.
        assertTrue(host.waitUntil(() -> bg.getDrawable() != null && qr.getDrawable() != null, 10000));
        assertEquals(240, ((BitmapDrawable) qr.getDrawable()).getBitmap().getWidth());
        back(host);
        assertTrue(invite.isFinishing() && host.onTop(MainActivity.class));
    }

    static List<String> loginDays(AppHost host) {
        List<String> out = new ArrayList<>();
        for (UsageBean b : ((UsageRecordAdapter) ((RecyclerView) host.top().findViewById(R.id.recyclerView)).getAdapter()).getData()) {
            // The first 10 characters of loginTime are the yyyy-MM-dd day.
            out.add(b.getLoginTime().substring(0, 10));
        }
        return out;
    }

    @Test
    public void usageRecordsPageAndFilterByDates() {
        AppHost host = otherUsersMineTab();
        tap(host, "使用记录");
        List<String> all = List.of("2024-05-20", "2024-06-01", "2024-06-12");
        assertTrue(host.waitUntil(() -> loginDays(host).equals(all), 5000));
        assertTrue(pull(host, host.top(), true).contains("finishLoadMoreWithNoMoreData"));
        pullUnknownSession(host, host.top());
        // DatePicker months count from zero, so 4 means May and 5 means June: the range becomes
        // 2024-05-25 to 2024-06-05, and only the 2024-06-01 record is left.
        for (String[] p : new String[][] {{"开始时间：", "2024", "4", "25"}, {"结束时间：", "2024", "5", "5"}}) {
            tap(host, p[0]);
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            in(d, DatePicker.class).updateDate(Integer.parseInt(p[1]), Integer.parseInt(p[2]), Integer.parseInt(p[3]));
            d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        assertTrue(host.waitUntil(() -> loginDays(host).equals(List.of("2024-06-01")), 5000));
        assertTrue(showing(host, "2024-05-25", "2024-06-05"));
    }

    @Test
    public void ordersThreeTabsByStatus() {
        AppHost host = otherUsersMineTab();
        tap(host, "我的订单");
        assertTrue(host.waitUntil(() -> showing(host, "已完成", "待付款", "已取消", "40.90", "41.90"), 5000));
        ViewPager pager = host.top().findViewById(R.id.recommand_viewPager);
        // The first fragment in the manager is the completed-orders tab, whose refresh and
        // load-more are driven directly.
        Object done = ((FragmentActivity) host.top()).getSupportFragmentManager().getFragments().get(0);
        assertTrue(pull(host, done, true).contains("finishLoadMoreWithNoMoreData"));
        pullUnknownSession(host, done);
        // Each tab title must move the pager to its index (completed 0, pending payment 1,
        // cancelled 2) and show that tab's order amount.
        for (String[] t : new String[][] {{"已取消", "43.90", "2"}, {"待付款", "42.90", "1"}, {"已完成", "40.90", "0"}}) {
            tap(host, t[0]);
            assertEquals(Integer.parseInt(t[2]), pager.getCurrentItem());
            assertTrue(host.waitUntil(() -> showing(host, t[1]), 5000));
        }
    }

    @Test
    public void aNewUserSeesTheEmptyViews() {
        AppHost host = mineTab(freshUser());
        tap(host, "激活码兑换");
        // A new account has no codes, so the empty view is shown.
        assertTrue(host.waitUntil(() -> host.top().findViewById(R.id.rl_null_data).getVisibility() == View.VISIBLE, 5000));
        // codes given to the account meanwhile: another account's list stands in for them, and a pull shows it
        String token = SpUtil.readString("token", "");
        // The other account's token is obtained through the repository login and written in, so
        // the next pull loads that account's codes, hides the empty view and shows the list.
        SpUtil.writeString("token", Injection.provideAppRepository().login("aaaa", SignedIn.OTHER_PASSWORD, SignedIn.OTHER_MOBILE).blockingFirst().getData());
        pull(host, host.top(), false);
        assertEquals(View.VISIBLE, host.top().findViewById(R.id.recyclerView).getVisibility());
        assertEquals(View.GONE, host.top().findViewById(R.id.rl_null_data).getVisibility());
        SpUtil.writeString("token", token);
        close(host);
        tap(host, "使用记录");
        // Usage records and orders show the no-data placeholder for the new account.
        assertTrue(host.waitUntil(() -> showing(host, "暂无数据"), 5000));
        close(host);
        tap(host, "我的订单");
        assertTrue(host.waitUntil(() -> showing(host, "暂无数据"), 5000));
        Object done = ((FragmentActivity) host.top()).getSupportFragmentManager().getFragments().get(0);
        // Even an empty order list ends load-more with no more data.
        assertTrue(pull(host, done, true).contains("finishLoadMoreWithNoMoreData"));
    }
}
