/*
 * Drives the app from launch through its first screen: a splash screen that waits before handing
 * over, a stored user that goes to the home screen instead of registration, and a tap on the
 * counter that skips the wait. Host.server() runs before each test.
 */
package com.ixlevex.runer.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixlevex.runer.Host;
import com.ixlevex.runer.utils.request.bean.UserInfo;
import com.ixlevex.runer.utils.sp.UserInfoSpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void server() {
        Host.server();
    }

    @Test
    public void splashCountsDownThenOpensLogin() {
        Host host = new Host().launch();
        assertEquals(SplashActivity.class, host.top().getClass());
        // Two seconds in, the splash is still on top; the switch is asserted only after five
        // seconds in total.
        host.waitSeconds(2);
        assertEquals(SplashActivity.class, host.top().getClass());
        host.waitSeconds(3);
        assertEquals(RegistActivity.class, host.top().getClass());
        assertTrue(host.find("m_logon").isShown());
    }

    @Test
    public void storedUserOpensHome() {
        Host host = new Host();
        UserInfo user = new UserInfo();
        user.id = "10001";
        user.iphone = "13800000000";
        // Saving the user before launch is what sends the splash to HomeActivity rather than
        // RegistActivity.
        UserInfoSpUtils.saveUserInfo(user);
        host.launch().waitSeconds(5);
        assertEquals(HomeActivity.class, host.top().getClass());
    }

    @Test
    public void tapOnTheCounterSkipsTheWait() {
        Host host = new Host().launch().tap("m_time");
        assertEquals(RegistActivity.class, host.top().getClass());
    }
}
