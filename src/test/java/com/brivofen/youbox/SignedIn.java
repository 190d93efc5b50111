/*
 * Test helper that signs in through the repository, stores the token, starts MainActivity and
 * waits for a stored profile before handing the host back. Two accounts are defined so tests can
 * act as a second user.
 */
package com.brivofen.youbox;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.brivofen.youbox.app.Injection;
import com.brivofen.youbox.function.maintable.view.MainActivity;
import com.limelight.utils.SpUtil;

import standin.host.AppHost;

/** Signs a seeded user in through the app's repository and opens the main screen, as after signing in. */
public final class SignedIn {
    public static final String MOBILE = "13800000001";
    public static final String PASSWORD = "abc123456";
    public static final String OTHER_MOBILE = "13800000002";
    public static final String OTHER_PASSWORD = "qwe123456";

    public static AppHost mainScreen(String mobile, String password) {
        AppHost host = new AppHost();
        // blockingFirst waits for the login answer; its data is written as the token before
        // MainActivity starts.
        SpUtil.writeString("token", Injection.provideAppRepository().login("aaaa", password, mobile).blockingFirst().getData());
        SpUtil.writeBoolean("checkStyle", true);
        host.start(new Intent(host.app, MainActivity.class));
        // Fails the test unless a userInfo entry reads back non-null within 10 s.
        assertTrue(host.waitUntil(() -> SpUtil.readObject("userInfo", "") != null, 10000));
        return host;
    }

    public static AppHost mainScreen() {
        return mainScreen(MOBILE, PASSWORD);
    }
}
