/*
 * Checks the running record screens: statistics with totals, paging and opening a record, and the
 * list of runs kept on the device waiting for upload. Users are registered through the same SMS
 * and registration requests the app uses, and runs are built with fixed times and path points so
 * the totals can be worked out.
 */
package com.ixlevex.runer.ui.my;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.runer.Host;
import com.ixlevex.runer.MyApplication;
import com.ixlevex.runer.R;
import com.ixlevex.runer.ui.run.RunInfoActivity;
import com.ixlevex.runer.utils.dao.DaoSession;
import com.ixlevex.runer.utils.dao.entity.PathPoint;
import com.ixlevex.runer.utils.dao.entity.RecordCacheInfo;
import com.ixlevex.runer.utils.request.RequestService;
import com.ixlevex.runer.utils.request.bean.UserInfo;
import com.ixlevex.runer.utils.request.req.RegistRequestBody;
import com.ixlevex.runer.utils.request.req.RequestBody;
import com.ixlevex.runer.utils.sp.UserInfoSpUtils;
import com.jalrarix.arequest.ARequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class RecordJobsTest {

    @Before
    public void server() {
        Host.server();
    }

    /** Registers a new user through the app's requests and stores it as the logged-in user. */
    public static UserInfo newUser() {
        RequestService api = ARequest.create(RequestService.class);
        RequestBody sms = new RequestBody();
        // nextInt(900000000) plus 100000000 is always nine digits, so the phone number is 13
        // followed by nine digits, eleven in all, and random so each call gets a fresh user.
        sms.iphone = "13" + (100000000 + new Random().nextInt(900000000));
        api.sendSms(sms).blockingFirst();
        // The code the server generated for this phone is read back from it, so checkCode passes
        // without a real SMS.
        sms.code = Host.server().smsCode(sms.iphone);
        api.checkCode(sms).blockingFirst();
        RegistRequestBody body = new RegistRequestBody();
        body.iphone = sms.iphone;
        body.password = "abc123";
        body.name = "李四";
        body.school = "杭州理工大学";
        UserInfo user = api.newRegist(body).blockingFirst().data;
        UserInfoSpUtils.saveUserInfo(user);
        return user;
    }

    /** A finished run of 12 minutes on the given day, passing two points. */
    public static RecordCacheInfo run(String userId, String day, int metres) {
        RecordCacheInfo r = new RecordCacheInfo();
        r.student_id = userId;
        r.start_time = day + " 07:00:00";
        r.end_time = day + " 07:12:00";
        // 720 seconds matches the twelve minutes between start_time and end_time.
        r.running_time = 720;
        r.mileage = metres;
        r.step_count = 1900;
        r.pass_point = 2;
        r.path_point = Arrays.asList(point("东门广场", 30.2761, 120.1551), point("图书馆", 30.2741, 120.1581));
        return r;
    }

    public static PathPoint point(String name, double lat, double lng) {
        PathPoint p = new PathPoint();
        p.setName(name);
        p.setLat(lat);
        p.setLng(lng);
        return p;
    }

    /** A small PNG, as a picked photo. */
    public static File picture() throws IOException {
        File file = File.createTempFile("picked", ".png");
        // A real 16 by 9 image written through ImageIO, so the file decodes as a PNG.
        ImageIO.write(new BufferedImage(16, 9, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    @Test
    public void statisticsShowsTotalsLoadsTheNextPageAndOpensARecord() {
        Host host = new Host();
        UserInfo user = newUser();
        List<Integer> ids = new ArrayList<>();
        // Day d runs 2000 + d metres; the ids of the uploaded records are kept in day order, so
        // ids.get(0) is day 1.
        for (int day = 1; day <= 21; day++) {
            ids.add(ARequest.create(RequestService.class).uploadCacheData(run(user.id, String.format("2025-01-%02d", day), 2000 + day))
                    .blockingFirst().data);
        }
        host.start(new Intent(RuntimeEnvironment.getApplication(), MyStatisticsActivity.class)).waitSeconds(1);
        assertEquals("21", ((TextView) host.find("m_times")).getText().toString());
        // 21 runs of 2000 metres plus 1 to 21 extra give 42000 + 231 = 42231 metres, shown as
        // 42.23.
        assertEquals("42.23", ((TextView) host.find("m_distance")).getText().toString());
        // The latest run, day 21, is shown as the most recent.
        assertEquals("2025-01-21 07:00:00", ((TextView) host.find("m_time")).getText().toString());
        RecyclerView list = (RecyclerView) host.find("m_list");
        Application app = RuntimeEnvironment.getApplication();
        // Requests go to an unreachable local port while the list is scrolled to its end, so the
        // first attempt to load the next page fails; the real address is restored before scrolling
        // again.
        ARequest.init(app, "http://127.0.0.1:9/");
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        host.waitSeconds(1);
        ARequest.init(app, app.getString(R.string.server_url));
        list.scrollToPosition(0);
        // Scrolls down 40 pixels at a time, at most 60 times, until day 1 is on screen, which
        // needs the next page to load after the failed attempt.
        for (int i = 0; i < 60 && !host.screen().contains("2025-01-01 07:00:00"); i++) {
            list.scrollBy(0, 40);
            host.waitSeconds(0.1);
        }
        View oldest = host.find("2025-01-01 07:00:00");
        ((View) oldest.getParent()).performClick();
        host.settle();
        host.waitSeconds(1);
        assertEquals(RunInfoActivity.class, host.top().getClass());
        assertEquals(String.valueOf(ids.get(0)), host.top().getIntent().getStringExtra(RunInfoActivity.KEY_RECORD_ID));
        // Day 1's record was 2001 metres, shown as 2.00.
        assertEquals("2.00", ((TextView) host.find("m_distance")).getText().toString());
    }

    @Test
    public void offlineRunsAreListedNewestFirstAndEachLeavesOnceTheServerTakesIt() {
        Host host = new Host();
        UserInfo user = newUser();
        DaoSession dao = MyApplication.getInstance().getmDaoSession();
        dao.insert(run(user.id, "2025-02-01", 2500));
        // A running time of 0 is refused by the server, as the toast below shows.
        RecordCacheInfo refused = run(user.id, "2025-02-02", 2600);
        refused.running_time = 0;
        dao.insert(refused);
        host.start(new Intent(RuntimeEnvironment.getApplication(), UploadCacheRuningInfoActivity.class));
        // Newest start time first: 02-02 is at position 0.
        assertEquals("2025-02-02 07:00:00", ((TextView) host.find("m_start_time#0")).getText().toString());
        assertEquals("2025-02-01 07:00:00", ((TextView) host.find("m_start_time#1")).getText().toString());

        host.tap("m_confirm#0").waitSeconds(1);
        assertEquals("提交失败：跑步数据错误", Host.toast());
        // A refused upload leaves both runs on the device.
        assertEquals(2, dao.loadAll(RecordCacheInfo.class).size());

        // Position 1 is the 02-01 run, which the server accepts; only that row is removed from the
        // database and from the list.
        host.tap("m_confirm#1").waitSeconds(1);
        assertEquals("提交成功", Host.toast());
        List<RecordCacheInfo> left = dao.loadAll(RecordCacheInfo.class);
        assertEquals(1, left.size());
        assertEquals("2025-02-02 07:00:00", left.get(0).start_time);
        assertEquals("2025-02-02 07:00:00", ((TextView) host.find("m_start_time#0")).getText().toString());
        // The server now holds exactly the one accepted run for this user.
        assertEquals(1, ARequest.create(RequestService.class).newGetRecordList(user.id, 1, 20).blockingFirst().data.list.size());
    }
}
