/*
 * Drives the power-on, pairing, desktop and power-off flows of the details screen end to end, with
 * a user signed in through SignedIn. Helpers tap a device row by name, open NewDetailsActivity
 * directly with a connect answer, wait for the power-off toast back on MainActivity, and test view
 * visibility. Tests move the clock with host.advance and wait on conditions with millisecond
 * timeouts, so their order rests on those waits.
 */
package com.brivofen.youbox.function.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.youbox.R;
import com.brivofen.youbox.SignedIn;
import com.brivofen.youbox.app.Injection;
import com.brivofen.youbox.data.AppRepository;
import com.brivofen.youbox.data.bean.StartConnectBean;
import com.brivofen.youbox.function.details.view.NewDetailsActivity;
import com.brivofen.youbox.function.maintable.view.MainActivity;
import com.brivofen.youbox.function.setting.view.DeviceInfoActivity;
import com.google.gson.Gson;
import com.limelight.StreamActivity;
import com.limelight.utils.SpUtil;
import com.limelight.utils.StrSplitUtils;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.host.AppHost;

/** Power on a bought device from the home tab, pair with its host, enter its desktop and power it off. */
@RunWith(RobolectricTestRunner.class)
public class ConnectJobTest {

    /** Taps the action of the home tab's device row whose name starts with the given text. */
    private static void tapDevice(AppHost host, String name) {
        // Only rows currently attached to the RecyclerView are searched, after waiting up to 10 s
        // for the first one; the first prefix match wins, and no match fails the test.
        RecyclerView list = host.top().findViewById(R.id.recyclerView);
        assertTrue(host.waitUntil(() -> list.getChildCount() > 0, 10000));
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.tv_type_name)).getText().toString().startsWith(name)) {
                row.findViewById(R.id.ll_open_device).performClick();
                return;
            }
        }
        throw new AssertionError("no device " + name);
    }

    /** Opens the details screen as the power-on paths do, for a connect answer in hand. */
    private static NewDetailsActivity details(AppHost host, StartConnectBean connect, String check) {
        // The bean travels inside a Bundle stored as the "homeBundle" extra, next to the product
        // name and the check value.
        Bundle bundle = new Bundle();
        bundle.putSerializable("StartConnectBean", connect);
        return host.start(new Intent(host.app, NewDetailsActivity.class).putExtra("productName", "RTX 4090 云电脑")
                .putExtra("check", check).putExtra("homeBundle", bundle));
    }

    /** The power-off answer closes the screen with its toast; the SSE DOWN follows and is let go by. */
    private static void poweredOff(AppHost host) {
        // Waits up to 10 s for MainActivity on top with the success toast, then settles 1.5 s so
        // the event that follows is processed before the test goes on.
        assertTrue(host.waitUntil(() -> host.onTop(MainActivity.class) && "关机成功！".equals(AppHost.lastToast()), 10000));
        host.settle(1500);
    }

    private static boolean shown(AppHost host, int id) {
        // A view that isn't found counts as hidden.
        View view = host.top().findViewById(id);
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    @Test
    public void powerOnPairEnterDesktopAndPowerOff() {
        AppHost host = SignedIn.mainScreen();
        tapDevice(host, "RTX 3060");
        assertTrue(host.waitFor(NewDetailsActivity.class, 10000));
        NewDetailsActivity details = (NewDetailsActivity) host.top();
        // The details screen shows the full product name, while tv_device_xianka holds the bare
        // name used for the tap.
        assertEquals("RTX 3060 云电脑", ((TextView) details.findViewById(R.id.tv_device_name)).getText().toString());
        assertEquals("RTX 3060", ((TextView) details.findViewById(R.id.tv_device_xianka)).getText().toString());

        // the SSE UP adds the PC at wip, the PIN goes to the back end and the host, and pairing shows the buttons
        assertTrue(host.waitUntil(() -> shown(host, R.id.ll_input_or_close), 20000));
        // Once the action buttons show, the starting panel must already be gone.
        assertEquals(View.GONE, details.findViewById(R.id.rl_Starting).getVisibility());

        details.findViewById(R.id.tv_input_comptuter).performClick();
        assertTrue(host.waitFor(StreamActivity.class, 10000));
        // The stream screen's window text must include Desktop; finishing it returns to the same
        // details screen.
        assertTrue(AppHost.texts(host.top().getWindow().getDecorView()).toString().contains("Desktop"));
        host.top().finish();
        assertTrue(host.waitFor(NewDetailsActivity.class, 5000));

        details.findViewById(R.id.tv_close_comptuter).performClick();
        // Power-off asks for confirmation first; only the positive button sends the request.
        host.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 5000);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        poweredOff(host);
        // Checked again after the settle, so no other toast appeared while the down event was
        // handled.
        assertEquals("关机成功！", AppHost.lastToast());
    }

    @Test
    public void withoutUpIn60sCompensateAddsThePcOrReportsTheFailure() {
        AppHost host = SignedIn.mainScreen(SignedIn.OTHER_MOBILE, SignedIn.OTHER_PASSWORD);
        AppRepository repository = Injection.provideAppRepository();

        // the VM is off: compensate fails
        details(host, new Gson().fromJson("{vmName:'VM-20003',wip:'127.0.0.1'}", StartConnectBean.class), "gamestream");
        // Moving the clock 60 s with no up event for this machine triggers the compensating path
        // named in the test.
        host.advance(Duration.ofSeconds(60));
        assertTrue(host.waitUntil(() -> "用户资源加载失败，联系管理员！".equals(AppHost.lastToast()), 10000));
        host.top().finish();
        host.follow();

        // the VM is on but its UP went by: compensate adds the PC, pairing shows the buttons
        StartConnectBean on = repository.turnOn("30002", "RTX 4090", "NVIDIA", "20003", 1, "10002").blockingFirst().getData();
        StrSplitUtils.getInstance().setOldPort(on.getNtpcport(), on.getWtpcport(), on.getNudpport(), on.getWudpport());
        // The 4 s settle lets the up event pass before the details screen exists, so only the 60 s
        // compensation can add the PC.
        host.settle(4000);
        details(host, on, "gamestream");
        host.advance(Duration.ofSeconds(60));
        assertTrue(host.waitUntil(() -> shown(host, R.id.ll_input_or_close), 20000));

        // an SSE DOWN (the PC powered off elsewhere) closes the screen
        repository.turnOff().blockingFirst();
        assertTrue(host.waitFor(MainActivity.class, 10000));
    }

    @Test
    public void aPinTheBackEndNeverGotEndsInThePairFailedDialogWhosePowerOffWorks() {
        AppHost host = SignedIn.mainScreen();
        // The valid token is kept aside to be restored before the power-off click.
        String token = SpUtil.readString("token", "");
        tapDevice(host, "RTX 3060");
        assertTrue(host.waitFor(NewDetailsActivity.class, 10000));
        SpUtil.writeString("token", "expired"); // moonlight is refused, so the host never learns the PIN
        // Pairing fails within 20 s: the dialog text names a wrong PIN and the action buttons stay
        // hidden.
        assertTrue(host.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing(), 20000));
        assertTrue(AppHost.texts(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView()).contains("PIN码错误"));
        assertEquals(View.GONE, host.top().findViewById(R.id.ll_input_or_close).getVisibility());

        SpUtil.writeString("token", token);
        // With the valid token back, the dialog's positive button powers the machine off and
        // returns to MainActivity.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        poweredOff(host);
    }

    @Test
    public void aBoughtDeviceInTheDeviceListPowersOnAndOpensAWorkingDetailsScreen() {
        AppHost host = SignedIn.mainScreen();
        // Started above the home screen, so tapDevice acts on the device list's own rows; opening
        // details must finish that list.
        DeviceInfoActivity devices = host.start(new Intent(host.app, DeviceInfoActivity.class));
        tapDevice(host, "RTX 3060");
        assertTrue(host.waitFor(NewDetailsActivity.class, 10000));
        assertTrue(devices.isFinishing());
        assertEquals("RTX 3060 云电脑", ((TextView) host.top().findViewById(R.id.tv_device_name)).getText().toString());
        assertTrue(host.waitUntil(() -> shown(host, R.id.ll_input_or_close), 20000));
        // Powered off through the repository, which closes the details screen again.
        Injection.provideAppRepository().turnOff().blockingFirst();
        assertTrue(host.waitFor(MainActivity.class, 10000));
    }
}
