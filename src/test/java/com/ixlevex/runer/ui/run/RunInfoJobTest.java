/*
 * Uploads a run of 2100 for a new user through RequestService and opens RunInfoActivity on the
 * returned record id. It then checks the shown stats, the one route path drawn on the map and the
 * share link copied to the clipboard. It also checks that a new cover picture is uploaded and
 * saved for the user. The same api object makes the record and later reads the user back from the
 * server.
 */
package com.ixlevex.runer.ui.run;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.ixlevex.runer.Host;
import com.ixlevex.runer.MyApplication;
import com.ixlevex.runer.ui.my.RecordJobsTest;
import com.ixlevex.runer.utils.request.RequestService;
import com.ixlevex.runer.utils.request.bean.UserInfo;
import com.jalrarix.arequest.ARequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


@RunWith(RobolectricTestRunner.class)
public class RunInfoJobTest {

    private String text(Host host, String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    @Test
    public void recordShowsRouteStatsAndCardSharesItsLinkAndTakesANewCover() throws Exception {
        Host.server();
        Host host = new Host();
        UserInfo user = RecordJobsTest.newUser();
        RequestService api = ARequest.create(RequestService.class);
        // The upload's data field is the record id, which is turned into text for the intent
        // extra.
        String id = String.valueOf(api.uploadCacheData(RecordJobsTest.run(user.id, "2025-03-01", 2100)).blockingFirst().data);
        Context app = RuntimeEnvironment.getApplication();
        host.start(new Intent(app, RunInfoActivity.class).putExtra(RunInfoActivity.KEY_RECORD_ID, id)).waitSeconds(1);

        // A run of 2100 shows as 2.10; 2.10 km in 00:12:00, which is 0.2 h, gives the 10.50 speed.
        assertEquals("2.10", text(host, "m_distance"));
        assertEquals("00:12:00", text(host, "m_length"));
        assertEquals("10.50", text(host, "m_speed"));
        assertEquals("158", text(host, "m_bupin"));
        assertEquals("2025-03-01 07:12:00", text(host, "m_time"));
        assertEquals("李四", text(host, "m_name"));
        View map = host.find("m_line_map");
        // The map is drawn into a bitmap of its own size, so the shadow canvas records the paths:
        // exactly one, in #00c274.
        Canvas canvas = new Canvas(Bitmap.createBitmap(map.getWidth(), map.getHeight(), Bitmap.Config.ARGB_8888));
        map.draw(canvas);
        assertEquals(1, shadowOf(canvas).getPathPaintHistoryCount());
        assertEquals(Color.parseColor("#00c274"), shadowOf(canvas).getDrawnPathPaint(0).getColor());

        host.tap("m_share").tap("m_copy");
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link is the stub server's record page, with the record id as its query.
        assertEquals("http://127.0.0.1:8080/pages/record?id=" + id, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The first menu option is tapped and given a picture; the two-second wait gives the
        // upload time to finish.
        host.tap("m_change_bg").tap("m_option#0").answer(RecordJobsTest.picture()).waitSeconds(2);
        String backimg = MyApplication.getInstance().userInfo.backimg;
        assertTrue(backimg, backimg.startsWith("http://127.0.0.1:8080/runer/img/"));
        // The new cover must be both in the app's user and in the user the server returns.
        assertEquals(backimg, api.getUserInfo(user.id).blockingFirst().data.backimg);
    }
}
