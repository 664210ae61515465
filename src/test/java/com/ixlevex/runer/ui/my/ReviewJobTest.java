/*
 * Drives the review screen end to end under Robolectric. A user with id 10001 is saved, then
 * ReviewActivity is opened. Confirm is tapped before each time is picked, so the matching prompt
 * toast shows. Then both times and a picture are given, and the test expects a success toast and
 * that the screen is no longer on top. A StubServer on port 8080 is started once for the class and
 * stopped after it, unless starting it throws because the port is already served.
 */
package com.ixlevex.runer.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlevex.runer.Host;
import com.ixlevex.runer.utils.request.bean.UserInfo;
import com.ixlevex.runer.utils.sp.UserInfoSpUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.UncheckedIOException;

import server.StubServer;

/** The picked picture is shown by decoding its file, which needs the native graphics. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReviewJobTest {

    /**
     * Stays null when start threw, so stop() leaves alone the server that already holds the port.
     */
    private static StubServer own;

    /** Tests in the other graphics mode run in another sandbox and may already serve port 8080. */
    @BeforeClass
    public static void server() {
        try {
            own = StubServer.start(8080);
        } catch (UncheckedIOException servedAlready) {
            own = null;
        }
    }

    @AfterClass
    public static void stop() {
        // Only a server that this class started itself is stopped.
        if (own != null) {
            own.stop();
        }
    }

    @Test
    public void reviewNeedsBothTimesAndSendsThePicture() throws Exception {
        Host host = new Host();
        UserInfo user = new UserInfo();
        user.id = "10001";
        // The user is stored before the activity starts, so the screen opens with id 10001 already
        // saved.
        UserInfoSpUtils.saveUserInfo(user);
        host.start(new Intent(RuntimeEnvironment.getApplication(), ReviewActivity.class));
        host.tap("m_confirm");
        assertEquals("请选择开始时间", Host.toast());
        // The picked date and time are joined with seconds added, which gives the 2026-12-17
        // 08:30:00 asserted next.
        host.tap("m_start_time").pick("DatePicker", "2026-12-17").pick("TimePicker", "08:30").tap("确定");
        assertEquals("2026-12-17 08:30:00", ((TextView) host.find("m_start_time")).getText().toString());
        host.waitSeconds(0.6).tap("m_confirm");
        assertEquals("请选择结束时间", Host.toast());
        host.tap("m_end_time").pick("DatePicker", "2026-12-17").pick("TimePicker", "09:10").tap("确定");
        host.tap("m_select").answer(RecordJobsTest.picture());
        assertNotNull(((ImageView) host.find("m_image")).getDrawable());
        host.waitSeconds(0.6).tap("m_confirm").waitSeconds(2);
        assertEquals("反馈成功", Host.toast());
        // Passes when no activity is left, or when the top is some other screen, so the review
        // screen must have closed after the success toast.
        assertTrue(host.top() == null || !(host.top() instanceof ReviewActivity));
    }
}
