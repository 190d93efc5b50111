/*
 * Drives the main screen through Robolectric as a user signed in by SignedIn.mainScreen, which
 * returns an AppHost that tracks the top activity, waits and moves the looper clock. Each test
 * acts on real views by clicking them or by calling refresh-layout methods. It then polls with
 * waitUntil or waitFor until the views, the toasts or the SpUtil preferences reach the expected
 * state. Shared state between the app and the checks is the token and the cached userInfo in
 * SpUtil, and the server's per-user stream map, which stream reads by reflection. The helpers
 * animating, icon and shown turn clock steps, drawable resource ids and fragment visibility into
 * plain values that the assertions compare.
 */
package com.brivofen.youbox.function.maintable;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.youbox.R;
import com.brivofen.youbox.SignedIn;
import com.brivofen.youbox.app.base.SSEClient;
import com.brivofen.youbox.data.bean.BannerResult;
import com.brivofen.youbox.data.bean.DPageBase;
import com.brivofen.youbox.function.details.view.MsgCenterActivity;
import com.brivofen.youbox.function.details.view.OrderInfoActivity;
import com.brivofen.youbox.function.login.view.LoginActivity;
import com.brivofen.youbox.function.maintable.adapter.NewDeviceAdapter;
import com.brivofen.youbox.function.maintable.dialog.MsgDetailsDialog;
import com.brivofen.youbox.function.maintable.view.HomePageFragment;
import com.brivofen.youbox.function.maintable.view.MainActivity;
import com.brivofen.youbox.function.maintable.view.MinePageFragment;
import com.brivofen.youbox.function.maintable.view.VipServiceFragment;
import com.limelight.utils.SpUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.youth.banner.Banner;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.host.AppHost;
import standin.server.BackendServer;

/** Main screen, home tab, message centre, buying a plan and the VIP tab, run as a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {

    @Test
    public void mainScreenCachesProfileOpensStreamAndSwitchesTabs() {
        AppHost host = SignedIn.mainScreen();
        // The cached profile's mobile proves that signing in stored userInfo before the main
        // screen came up.
        assertEquals("13800000001", ((DPageBase<?>) SpUtil.readObject("userInfo", "")).getMobile());
        // The stream is keyed by user id on the server side, so a non-null entry for 10001 means
        // the client's SSE connection reached the server within 5 s.
        assertTrue(host.waitUntil(() -> stream("10001") != null, 5000));

        MainActivity main = (MainActivity) host.top();
        // Each tab icon swaps between its selected drawable and its _normal drawable, so both the
        // newly chosen icon and the one left behind are checked after every click.
        assertTrue(shown(main, HomePageFragment.class));
        assertEquals(R.drawable.icon_tabone_home, icon(main.findViewById(R.id.iv_home)));
        main.findViewById(R.id.rl_msg).performClick();
        // settle(100) lets the fragment transaction commit before shown() looks at the fragment
        // manager; without it the old tab could still read as visible.
        host.settle(100);
        assertTrue(shown(main, VipServiceFragment.class) && !shown(main, HomePageFragment.class));
        assertEquals(R.drawable.icon_tabtwo_home, icon(main.findViewById(R.id.iv_msg)));
        assertEquals(R.drawable.icon_tabone_home_normal, icon(main.findViewById(R.id.iv_home)));
        main.findViewById(R.id.rl_mine).performClick();
        host.settle(100);
        assertTrue(shown(main, MinePageFragment.class) && !shown(main, VipServiceFragment.class));
        assertEquals(R.drawable.icon_tabthree_home, icon(main.findViewById(R.id.iv_mine)));
        assertEquals(R.drawable.icon_tabtwo_home_normal, icon(main.findViewById(R.id.iv_msg)));
        main.findViewById(R.id.rl_home).performClick();
        host.settle(100);
        assertTrue(shown(main, HomePageFragment.class) && !shown(main, MinePageFragment.class));
        assertEquals(R.drawable.icon_tabthree_home_normal, icon(main.findViewById(R.id.iv_mine)));
    }

    @Test
    public void unknownTokenSignsOutAndClosesEveryScreen() {
        AppHost host = SignedIn.mainScreen();
        Activity first = host.top();
        // An unknown token is written before a second MainActivity starts, so that activity's
        // requests are refused by the server.
        SpUtil.writeString("token", "no-such-token");
        Activity second = host.start(new Intent(host.app, MainActivity.class));

        assertTrue(host.waitFor(LoginActivity.class, 10000));
        assertTrue(first.isDestroyed() && second.isDestroyed());
        assertEquals("", SpUtil.readString("token", ""));
        assertNull(SpUtil.readObject("userInfo", ""));
        assertFalse(SpUtil.readBoolean("checkStyle", false));
    }

    @Test
    public void homeTabShowsDevicesBannerAndResetsAndRefreshes() {
        AppHost host = SignedIn.mainScreen();
        MainActivity main = (MainActivity) host.top();
        RecyclerView devices = main.findViewById(R.id.recyclerView);
        // Rows arrive after the device request answers, so the count is polled; the row order and
        // the type icons follow the server data, with the first row using the type-two image.
        assertTrue(host.waitUntil(() -> devices.getChildCount() == 2, 5000));
        assertTrue(AppHost.texts(devices.getChildAt(0)).containsAll(List.of("RTX 3060 云电脑", "开机")));
        assertTrue(AppHost.texts(devices.getChildAt(1)).containsAll(List.of("RTX 4090 云电脑", "购买")));
        assertEquals(R.mipmap.img_device_type_two, icon(devices.getChildAt(0).findViewById(R.id.iv_type_icon)));
        assertEquals(R.mipmap.img_device_type_one, icon(devices.getChildAt(1).findViewById(R.id.iv_type_icon)));

        Banner banner = main.findViewById(R.id.banner);
        // The adapter is set only once the banner request answers; the three entries must keep
        // server order, so entry i ends in banner(i+1).png.
        assertTrue(host.waitUntil(() -> banner.getAdapter() != null, 5000));
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(3, banner.getRealCount());
        for (int i = 0; i < 3; i++) {
            assertTrue(((BannerResult) banner.getAdapter().getData(i)).getBanner1().endsWith("/img/banner" + (i + 1) + ".png"));
        }
        // The first child of ViewPager2's inner RecyclerView is the first page. Glide keeps its
        // request target under glide_custom_view_target_tag, and its string form holds the URL, so
        // this proves the load was asked for banner1 before the drawable arrives.
        ImageView page = (ImageView) ((RecyclerView) banner.getViewPager2().getChildAt(0)).getChildAt(0);
        assertTrue(String.valueOf(page.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)).contains("/img/banner1.png"));
        assertTrue(host.waitUntil(() -> page.getDrawable() != null, 5000));

        main.findViewById(R.id.ll_reset).performClick();
        assertTrue(host.waitUntil(() -> "重置成功！".equals(AppHost.lastToast()), 5000));

        ((NewDeviceAdapter) devices.getAdapter()).setData(new ArrayList<>());
        SmartRefreshLayout refresh = main.findViewById(R.id.sf_refresh);
        // autoRefresh returns true only if a refresh actually starts. The state returns to None
        // only after the header animation finishes, which needs the clock moved by animating.
        assertTrue(refresh.autoRefresh());
        assertTrue(animating(host, () -> devices.getAdapter().getItemCount() == 2 && refresh.getState() == RefreshState.None));
        SpUtil.writeString("token", "expired"); // the server answers 10009: the refresh still ends
        assertTrue(refresh.autoRefresh());
        // A refused refresh must still close the header; otherwise the layout would stay in a
        // refreshing state.
        assertTrue(animating(host, () -> refresh.getState() == RefreshState.None));
    }

    @Test
    public void theEventStreamWaitsBeforeRetryingAndEndsWithItsSession() throws Exception {
        // a server that drops every connection is asked again only after a pause
        AppHost.server();
        // The real base URL is saved so it can be put back once the connect call has been pointed
        // at the dropping socket.
        String base = System.getProperty("youbox.baseUrl");
        AtomicInteger accepted = new AtomicInteger();
        // Port 0 takes any free port. The accept loop closes each connection at once and counts
        // it, and it ends when try-with-resources closes the socket and accept throws.
        try (ServerSocket dropping = new ServerSocket(0)) {
            new Thread(() -> {
                try {
                    while (true) {
                        dropping.accept().close();
                        accepted.incrementAndGet();
                    }
                } catch (IOException closed) {
                    // the test is over
                }
            }).start();
            SpUtil.writeString("token", "signed-in");
            // The base URL points at the dropping socket only around this connect call and is
            // restored at once, so later sign-ins in this test reach the real server.
            System.setProperty("youbox.baseUrl", "http://127.0.0.1:" + dropping.getLocalPort() + "/");
            SSEClient.getInstance().connectOkhttpSSE("0");
            System.setProperty("youbox.baseUrl", base);
            Thread.sleep(1500);
            // Fewer than five accepts in 1500 ms means reconnections are spaced out; immediate
            // retries against a socket that closes at once would pile up far more.
            assertTrue(accepted.get() + " connections", accepted.get() < 5);
        }

        // signing in again as another user: the first user's stream, once the server ends it, stays closed
        Object earlier = stream("10002");
        AppHost host = SignedIn.mainScreen(SignedIn.OTHER_MOBILE, SignedIn.OTHER_PASSWORD);
        assertTrue(host.waitUntil(() -> stream("10002") != earlier, 5000));
        Object before = stream("10001");
        // Signing user 10001 in again makes that user's session the current one, so the stream of
        // 10002 ended next belongs to a session that is no longer active.
        SignedIn.mainScreen();
        assertTrue(host.waitUntil(() -> stream("10001") != before, 5000));
        SSEClient.getInstance().closeSSE("10002");
        assertTrue(host.waitUntil(() -> stream("10002") == null, 5000));
        // The 500 ms pause gives any reconnect time to happen; the entry must still be absent
        // afterwards.
        host.settle(500);
        assertNull(stream("10002"));

        // signed out: the stream that the server ends stays closed
        SpUtil.removeSp("token");
        SSEClient.getInstance().closeSSE("10001");
        assertTrue(host.waitUntil(() -> stream("10001") == null, 5000));
        host.settle(500);
        assertNull(stream("10001"));
    }

    @Test
    public void feedbackPopupRefusesEmptyTextAndSendsTextAndCategory() {
        AppHost host = SignedIn.mainScreen();
        host.top().findViewById(R.id.ll_network_diagnostics).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        // Confirming with empty input only shows a toast and leaves the popup open.
        popup.findViewById(R.id.tvCenter).performClick();
        assertEquals("请输入反馈内容", AppHost.lastToast());
        assertTrue(popup.isShowing());

        // The line printed for the received feedback is caught on System.out. The original stream
        // is restored in finally, so a failed assertion does not leave later tests writing into
        // the buffer.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, UTF_8));
        try {
            ((EditText) popup.findViewById(R.id.edInput)).setText("画面卡顿");
            // Choosing tv2 before confirming is what makes the printed line carry type 2.
            popup.findViewById(R.id.tv2).performClick();
            popup.findViewById(R.id.tvCenter).performClick();
            assertFalse(popup.isShowing());
            assertTrue(host.waitUntil(() -> "反馈成功！".equals(AppHost.lastToast()), 5000));
        } finally {
            System.setOut(out);
        }
        // The printed line joins the signed-in mobile, the chosen type and the typed text, so both
        // the category and the content are checked to have been sent.
        assertTrue(printed.toString(UTF_8).contains("[feedback] 13800000001 type 2: 画面卡顿"));
    }

    @Test
    public void messageCentrePagesRefreshesAndShowsDetail() {
        AppHost host = SignedIn.mainScreen();
        host.top().findViewById(R.id.ll_tip).performClick();
        assertTrue(host.waitFor(MsgCenterActivity.class, 5000));
        Activity msg = host.top();
        RecyclerView list = msg.findViewById(R.id.recyclerView);
        SmartRefreshLayout layout = msg.findViewById(R.id.sf_refresh);
        // The first page holds 10 messages.
        assertTrue(host.waitUntil(() -> list.getAdapter().getItemCount() == 10, 5000));

        // Loading more appends 2 messages for a total of 12. A second load finds nothing, shows
        // the footer's no-more-data text and keeps 12. After that, autoLoadMore refuses to start
        // and returns false.
        assertTrue(layout.autoLoadMore());
        assertTrue(animating(host, () -> list.getAdapter().getItemCount() == 12 && layout.getState() == RefreshState.None));
        assertTrue(layout.autoLoadMore());
        assertTrue(animating(host, () -> AppHost.texts(layout).contains("No More Data") && layout.getState() == RefreshState.None));
        assertEquals(12, list.getAdapter().getItemCount());
        assertFalse(layout.autoLoadMore());

        // Refreshing goes back to the first page, so the count drops to 10 and the no-more-data
        // footer is cleared.
        assertTrue(layout.autoRefresh());
        assertTrue(animating(host, () -> list.getAdapter().getItemCount() == 10 && layout.getState() == RefreshState.None));
        assertFalse(AppHost.texts(layout).contains("No More Data"));

        list.getChildAt(1).findViewById(R.id.rl_item).performClick();
        // The detail dialog appears only after its data arrives, so the test polls for a
        // MsgDetailsDialog instead of reading the latest dialog at once.
        assertTrue(host.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MsgDetailsDialog, 5000));
        Dialog detail = ShadowDialog.getLatestDialog();
        assertTrue(detail.isShowing());
        assertTrue(AppHost.texts(detail.getWindow().getDecorView()).containsAll(List.of("新用户福利", "【新用户福利】尊敬的用户，新用户福利，详情请查看活动页面或联系客服。")));
        detail.findViewById(R.id.tv_yes).performClick();
        assertFalse(detail.isShowing());

        SpUtil.writeString("token", "expired"); // the server answers 10009: the refresh still ends
        assertTrue(layout.autoRefresh());
        assertTrue(animating(host, () -> layout.getState() == RefreshState.None));
    }

    @Test
    @Config(qualifiers = "h800dp")
    public void buyPlanNeedsTierAndPayMethodThenShowsPayPopup() {
        AppHost host = SignedIn.mainScreen();
        RecyclerView devices = host.top().findViewById(R.id.recyclerView);
        assertTrue(host.waitUntil(() -> devices.getChildCount() == 2, 5000));
        devices.getChildAt(1).findViewById(R.id.ll_open_device).performClick();
        assertTrue(host.waitFor(OrderInfoActivity.class, 5000));
        Activity buy = host.top();
        // The second device row opens the order page for goods 30002.
        assertEquals("30002", buy.getIntent().getStringExtra("goodsId"));
        RecyclerView tiers = buy.findViewById(R.id.recyclerView);
        assertTrue(host.waitUntil(() -> tiers.getChildCount() == 3, 5000));
        assertTrue(AppHost.texts(tiers.getChildAt(0)).containsAll(List.of("月卡", "总时长240小时/", "99.9")));
        assertTrue(AppHost.texts(tiers.getChildAt(1)).containsAll(List.of("季卡", "总时长720小时/", "269.7")));
        assertTrue(AppHost.texts(tiers.getChildAt(2)).containsAll(List.of("年卡", "总时长2880小时/", "959.0")));

        // The confirm button is found by position as the fourth child of rl_pay_button, so
        // reordering that layout changes what is clicked.
        View confirm = ((ViewGroup) buy.findViewById(R.id.rl_pay_button)).getChildAt(3);
        confirm.performClick();
        host.settle(50);
        // Confirming before a tier is picked is refused with a toast.
        assertEquals("请选择购买类型再支付", AppHost.lastToast());

        tiers.getChildAt(1).findViewById(R.id.rl_isSelect).performClick();
        host.settle(50);
        // Picking a tier swaps its background to the selected drawable while the other rows keep
        // the plain one, and its price tag is copied into the total.
        assertEquals(R.drawable.bg_order_item_sel, shadowOf(tiers.getChildAt(1).findViewById(R.id.rl_isSelect).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.bg_order_item, shadowOf(tiers.getChildAt(0).findViewById(R.id.rl_isSelect).getBackground()).getCreatedFromResId());
        String tag = ((TextView) tiers.getChildAt(1).findViewById(R.id.tv_goods_priceTag)).getText().toString();
        assertEquals(tag, ((TextView) buy.findViewById(R.id.tv_total_price)).getText().toString());
        confirm.performClick();
        host.settle(50);
        assertEquals("请选择支付方式", AppHost.lastToast());
        // The latest dialog is noted here, so the pay popup can be told apart from whatever dialog
        // was already showing.
        Dialog none = ShadowDialog.getLatestDialog();

        // The WeChat pay row is the parent of its icon; its third child is the check mark that
        // turns to icon_pay_sel.
        View weixin = (View) buy.findViewById(R.id.iv_weixin_pay).getParent();
        weixin.performClick();
        host.settle(50);
        assertEquals(R.drawable.icon_pay_sel, icon(((ViewGroup) weixin).getChildAt(2)));
        confirm.performClick();
        host.settle(50);
        // With a tier and a pay method both chosen, confirming opens a new dialog whose goods
        // image loads asynchronously.
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(pay != none && pay.isShowing());
        ImageView goods = pay.findViewById(R.id.iv_img_top);
        assertTrue(host.waitUntil(() -> goods.getDrawable() != null, 5000));
    }

    @Test
    public void vipEntriesOpenCustomerServiceDialogThatItsButtonsClose() {
        AppHost host = SignedIn.mainScreen();
        Activity main = host.top();
        main.findViewById(R.id.rl_msg).performClick();
        host.settle(100);
        // Each entry id is paired with the button that must close its dialog, so the person entry
        // covers tv_yes and the company entry covers tv_no.
        int[][] entryAndButton = {{R.id.rl_person, R.id.tv_yes}, {R.id.rl_company, R.id.tv_no}};
        for (int[] e : entryAndButton) {
            main.findViewById(e[0]).performClick();
            Dialog serviceDialog = ShadowDialog.getLatestDialog();
            assertTrue(serviceDialog.isShowing());
            // Both entries open the same customer-service dialog, recognised by its title text.
            assertTrue(AppHost.texts(serviceDialog.getWindow().getDecorView()).contains("联系客服"));
            serviceDialog.findViewById(e[1]).performClick();
            assertFalse(serviceDialog.isShowing());
        }
    }

    /** Lets the refresh layout's animations run while its network answer arrives. */
    private static boolean animating(AppHost host, BooleanSupplier done) {
        // Every poll moves the clock 200 ms before checking, so refresh animations can end while
        // the network answer arrives; the check gives up after 8000 ms.
        return host.waitUntil(() -> {
            host.advance(Duration.ofMillis(200));
            return done.getAsBoolean();
        }, 8000);
    }

    private static int icon(View image) {
        // Gives the resource id Robolectric recorded when the drawable was made; a view that is
        // not an ImageView throws ClassCastException.
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    private static boolean shown(MainActivity main, Class<? extends Fragment> tab) {
        // The first fragment of the given class decides the answer; if none is in the manager the
        // tab counts as not shown.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                return f.isAdded() && !f.isHidden();
            }
        }
        return false;
    }

    /** The SSE stream that the back-end stand-in feeds for the user (read from its state). */
    private static Object stream(String userId) {
        BackendServer server = AppHost.server();
        try {
            // The server's private streams field is read by reflection; get returns null when the
            // user has no stream.
            Field streams = BackendServer.class.getDeclaredField("streams");
            streams.setAccessible(true);
            // The read happens while holding the server's monitor, so it is ordered with any code
            // that changes the map under the same lock.
            synchronized (server) {
                return ((Map<?, ?>) streams.get(server)).get(userId);
            }
        } catch (ReflectiveOperationException e) {
            // A missing field becomes an unchecked exception, so callers inside lambdas need no
            // throws clause.
            throw new IllegalStateException(e);
        }
    }
}
