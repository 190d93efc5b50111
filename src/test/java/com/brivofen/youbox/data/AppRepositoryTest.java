/*
 * Checks sign-in and token handling on the repository that Injection builds. A wrong password is
 * refused, the right one yields a token, and the stored token decides whose profile userInfo
 * returns.
 */
package com.brivofen.youbox.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.brivofen.youbox.app.Injection;
import com.brivofen.youbox.data.bean.UserloginBean;
import com.limelight.utils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.host.AppHost;

/** The data layer as the app builds it, against the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AppRepositoryTest {

    @Test
    public void signInTokenIsSentWithLaterCallsAndAnUnknownOneAnswers10009() {
        AppHost.server();
        AppRepository repository = Injection.provideAppRepository();

        assertNotEquals(200, repository.login("aaaa", "wrong1", "13800000001").blockingFirst().getStatus());
        UserloginBean login = repository.login("aaaa", "abc123456", "13800000001").blockingFirst();
        assertEquals(200, login.getStatus());

        // userInfo takes no token argument, so writing the token under "token" in SpUtil is what
        // authorises the later call; the returned mobile confirms it.
        SpUtil.writeString("token", login.getData());
        assertEquals("13800000001", repository.userInfo().blockingFirst().getData().getMobile());

        // A token the server never issued is answered with status 10009 in a normal reply, not
        // with an exception from blockingFirst.
        SpUtil.writeString("token", "unknown");
        assertEquals(10009, repository.userInfo().blockingFirst().getStatus());
    }
}
