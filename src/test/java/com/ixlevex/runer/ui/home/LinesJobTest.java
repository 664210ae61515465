/*
 * Walks the hot-lines shortcut on the home screen: the first line of one type, a failed refresh,
 * paging further with repeated swipes, switching type by tab, and opening a line whose detail
 * shows the distance from a GPS fix and how many have run it.
 */
package com.ixlevex.runer.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixlevex.runer.Host;
import com.ixlevex.runer.R;
import com.ixlevex.runer.ui.HomeActivity;
import com.ixlevex.runer.ui.LineDetailActivity;
import com.ixlevex.runer.utils.request.bean.UserInfo;
import com.ixlevex.runer.utils.sp.UserInfoSpUtils;
import com.jalrarix.arequest.ARequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LinesJobTest {

    /**
     * Reads the text of the view Host finds by id; the cast fails if that view is not a TextView.
     */
    private static String text(Host host, String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    @Test
    public void hotShortcutPagesLinesByTypeAndOpensOneWithDistanceAndRunners() {
        Host.server();
        Host host = new Host();
        UserInfo user = new UserInfo();
        user.id = "10001";
        UserInfoSpUtils.saveUserInfo(user);
        Application app = RuntimeEnvironment.getApplication();
        host.start(new Intent(app, HomeActivity.class)).waitSeconds(1);
        host.tap("m_navigator_hot").waitSeconds(1);
        assertEquals("十公里挑战", text(host, "m_title#0"));
        // Requests go to an unreachable local port while refreshing, so the check below is that a
        // failed refresh still stops the spinner; the real server address is restored straight
        // after.
        ARequest.init(app, "http://127.0.0.1:9/");
        host.swipe("m_list", false).waitSeconds(1);
        ARequest.init(app, app.getString(R.string.server_url));
        assertFalse(((SwipeRefreshLayout) host.find("m_swipe")).isRefreshing());
        // Three swipes with true, each given a second, page on until a later line is on screen.
        for (int i = 0; i < 3; i++) {
            host.swipe("m_list", true).waitSeconds(1);
        }
        assertTrue(host.screen().contains("滨江绿道"));

        host.tap("TabView#1").waitSeconds(1);
        assertEquals("校园环线", text(host, "m_title#0"));
        // The fix comes before the line opens: the detail has to ask for it again.
        host.gps(30.2741, 120.1551, 10).tap("m_line_item#0").waitSeconds(1);
        assertEquals(LineDetailActivity.class, host.top().getClass());
        assertEquals("距离0.22km", text(host, "m_distance"));
        assertEquals("4人跑过", text(host, "m_view"));
        host.tap("m_more");
        assertEquals("小美", text(host, "m_nickname#3"));
    }
}
