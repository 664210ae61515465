/*
 * Exercises the run flow with simulated GPS fixes and step counts. The plan screen picks
 * checkpoints near the first fix and starts RunningActivity. The tests also check that settings
 * survive a restart and that a run meeting its targets is uploaded after holding stop. Runs with
 * no distance, and a run whose upload fails, are covered too. Every test starts the stub server,
 * and host() grants location and stores the seed user before any screen opens.
 */
package com.ixlevex.runer.ui.run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.ixlevex.runer.Host;
import com.ixlevex.runer.MyApplication;
import com.ixlevex.runer.utils.dao.entity.PathPoint;
import com.ixlevex.runer.utils.dao.entity.RecordCacheInfo;
import com.ixlevex.runer.utils.request.bean.LinePoint;
import com.ixlevex.runer.utils.request.bean.UserInfo;
import com.ixlevex.runer.utils.sp.UserInfoSpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RunJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void server() {
        Host.server();
    }

    /** The seed user, with location allowed as Home asks for it before any run. */
    private Host host() {
        Host host = new Host();
        // Granted on the shadow application, so the screens get location without a permission
        // dialog.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        UserInfo user = new UserInfo();
        user.id = "10001";
        user.iphone = "13800000000";
        UserInfoSpUtils.saveUserInfo(user);
        return host;
    }

    private String text(Host host, String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    /** A run past the countdown with one checkpoint, after a fix that starts the map's location. */
    private Host running(String recordId, double lat, double lng) {
        LinePoint point = new LinePoint();
        point.point_name = "东门广场";
        point.lat = lat;
        point.lng = lng;
        ArrayList<LinePoint> points = new ArrayList<>();
        points.add(point);
        // Checkpoints travel as a serializable list under KEY_LINE_POINTS, with the record id in
        // the "recode_id" extra.
        Host host = host().start(new Intent(app, RunningActivity.class).putExtra(RunningActivity.KEY_LINE_POINTS, points)
                .putExtra("recode_id", recordId));
        // The fix is 0.01 degrees of latitude north of the checkpoint, about 1.1 km away, so it is
        // not passed yet; the 4.5 s wait covers the countdown.
        return host.gps(lat + 0.01, lng, 10).waitSeconds(4.5);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void planAsksForStepsThenStartsTheRunWithTheCheckpointsNearTheFirstFix() {
        Host host = host().start(new Intent(app, RunPlanActivity.class));
        host.gps(30.2700, 120.1551, 10).waitSeconds(2);
        // Activity recognition is denied only after the first fix; the first m_run tap leaves the
        // plan screen on top and the second starts the run.
        shadowOf(app).denyPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        host.tap("m_run").waitSeconds(1);
        assertEquals(RunPlanActivity.class, host.top().getClass());
        host.tap("m_run").waitSeconds(2);
        assertEquals(RunningActivity.class, host.top().getClass());
        List<LinePoint> points = (List<LinePoint>) host.top().getIntent().getSerializableExtra(RunningActivity.KEY_LINE_POINTS);
        // The fix at 30.27, 120.1551 yields three checkpoints, each named, and a non-empty record
        // id.
        assertEquals(3, points.size());
        assertFalse(points.get(0).point_name.isEmpty());
        assertFalse(host.top().getIntent().getStringExtra("recode_id").isEmpty());
    }

    @Test
    public void aFirstFixWithNoCheckpointNearWarnsTheRunIsNotCounted() {
        // A first fix at 30.33, 120.30 has no checkpoint near it, so the plan warns that the run
        // will not count.
        host().start(new Intent(app, RunPlanActivity.class)).gps(30.3300, 120.3000, 10).waitSeconds(2);
        assertEquals("附近没有考核必经点，考试成绩不计入有效考核", Host.toast());
    }

    @Test
    public void settingsAreKeptForTheNextStart() {
        Host host = host().start(new Intent(app, RunSettingActivity.class));
        host.tap("m_volice_switch").tap("m_gps_tip").tap("m_keep_light");
        host.tap("m_type_layout").pick("m_picker", "1").tap("m_ok");
        // The length picker is closed with m_cancle, so its pick is dropped and 0.5公里 is what the
        // reopened screen shows.
        host.tap("m_length_layout").pick("m_picker", "2").tap("m_cancle");
        // A new Host and a new activity must read the settings back from storage.
        host = new Host().start(new Intent(app, RunSettingActivity.class));
        assertTrue(((CompoundButton) host.find("m_volice_switch")).isChecked());
        assertFalse(((CompoundButton) host.find("m_gps_tip")).isChecked());
        assertFalse(((CompoundButton) host.find("m_keep_light")).isChecked());
        assertEquals("普通话男声", text(host, "m_voice_type"));
        assertEquals("0.5公里", text(host, "m_tip_length"));
    }

    @Test
    public void runMeetsTheTargetsAndIsUploadedAfterHoldingStop() {
        Host host = host().start(new Intent(app, RunPlanActivity.class));
        host.gps(30.2700, 120.0600, 10).waitSeconds(2).tap("m_run").waitSeconds(6);
        host.steps(1000).gps(30.2700, 120.0600, 10);
        for (int i = 1; i <= 3; i++) {
            // Three moves of 0.0063 degrees of latitude, about 700 m each, add up to about 2.1 km,
            // asserted as 2.10; the steps rise by 20 between fixes.
            host.waitSeconds(6).steps(1000 + 20 * i).gps(30.2700 + 0.0063 * i, 120.0600, 10);
        }
        host.waitSeconds(1.2);
        assertEquals("2.10", text(host, "m_total"));
        assertEquals("本次跑步已完成所有要求", text(host, "m_title"));
        // After a pause the clock stops: m_time is the same 1.2 s later.
        host.tap("m_right").tap("m_pause");
        String time = text(host, "m_time");
        host.waitSeconds(1.2);
        assertEquals(time, text(host, "m_time"));
        // Holding m_stop_layout for 3.5 s ends the run, and after the upload RunInfoActivity is on
        // top.
        host.hold("m_stop_layout", 3.5).waitSeconds(4);
        assertEquals(RunInfoActivity.class, host.top().getClass());
    }

    @Test
    public void aRunWithNoDistanceIsRefused() {
        Host host = running("1", 30.2761, 120.1551);
        host.back().tap("m_modal_left");
        // There is no movement after the first fix, so stopping through back and the left modal
        // button refuses the run and leaves no activity.
        assertEquals("跑步时间太短或无里程数，无法产生数据", Host.toast());
        assertNull(host.top());
    }

    @Test
    public void aCheckpointCountsWithin50mAndAFailedUploadIsKeptOnThePhone() {
        Host host = running("999999", 30.2761, 120.1551);
        RunningActivity run = (RunningActivity) host.top();
        // 30.27665 is about 61 m north of the checkpoint at 30.2761, so it does not count;
        // 30.27645 is about 39 m away and does, which fits a 50 m limit.
        host.gps(30.27665, 120.1551, 10).waitSeconds(6);
        assertFalse(run.points.get(0).passed);
        host.gps(30.27645, 120.1551, 10).waitSeconds(1);
        assertTrue(run.points.get(0).passed);
        host.back().tap("m_modal_left").waitSeconds(4);
        List<RecordCacheInfo> cached = MyApplication.getInstance().getmDaoSession().loadAll(RecordCacheInfo.class);
        assertEquals(1, cached.size());
        // Mileage 22 matches the 0.0002-degree move between the two fixes, about 22 m; the record
        // id 999999 run is kept in the local cache.
        assertEquals(22, cached.get(0).mileage);
        assertEquals(1, cached.get(0).pass_point);
        List<PathPoint> path = cached.get(0).path_point;
        // The cached path starts at the first fix of the run and ends at the last, and the route
        // image is stored as a URL on the local server.
        assertEquals(30.27665, path.get(0).getLat(), 1e-6);
        assertEquals(30.27645, path.get(path.size() - 1).getLat(), 1e-6);
        assertTrue(cached.get(0).path_image.startsWith("http://127.0.0.1"));
    }
}
