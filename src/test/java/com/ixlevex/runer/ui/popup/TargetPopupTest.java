/*
 * Checks when TargetPopup.showDone actually shows the completion popup. A RunSettingActivity gives
 * it a host screen, then each call changes one argument or the single checkpoint's passed flag.
 * The popup appears only when every number reaches its threshold and the checkpoint is passed. A
 * qualifying call made after dismiss does not bring it back.
 */
package com.ixlevex.runer.ui.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.ixlevex.runer.Host;
import com.ixlevex.runer.R;
import com.ixlevex.runer.ui.run.RunSettingActivity;
import com.ixlevex.runer.utils.request.bean.LinePoint;
import com.ixlevex.runer.utils.request.bean.UserInfo;
import com.ixlevex.runer.utils.sp.UserInfoSpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TargetPopupTest {

    @Test
    public void doneShowsOnceWhenDistanceStepRateAndEveryCheckpointAreMet() {
        Host.server();
        Host host = new Host();
        UserInfo user = new UserInfo();
        user.id = "10001";
        UserInfoSpUtils.saveUserInfo(user);
        Activity screen = host.start(new Intent(RuntimeEnvironment.getApplication(), RunSettingActivity.class)).top();
        TargetPopup popup = new TargetPopup(screen);
        host.waitSeconds(1);
        LinePoint point = new LinePoint();
        List<LinePoint> points = Collections.singletonList(point);
        // Each of these three calls misses one condition: the second argument is 1999 instead of
        // 2000, the fifth is 239 instead of 240, and in the third every number qualifies but the
        // checkpoint is not yet passed.
        popup.showDone(screen, 1999, points, 300, 240, 120, null);
        popup.showDone(screen, 2000, points, 300, 239, 120, null);
        popup.showDone(screen, 2000, points, 300, 240, 120, null);
        assertFalse(popup.isShowing());
        // Marking the only checkpoint passed is the last missing condition, so the same numbers
        // now show the popup.
        point.passed = true;
        popup.showDone(screen, 2000, points, 300, 240, 120, null);
        assertTrue(popup.isShowing());
        assertEquals("本次跑步已完成所有要求", ((TextView) popup.getContentView().findViewById(R.id.m_title)).getText().toString());
        popup.dismiss();
        // After a dismiss, the same qualifying call leaves the popup hidden, so the done message
        // is not shown a second time by this instance.
        popup.showDone(screen, 2000, points, 300, 240, 120, null);
        assertFalse(popup.isShowing());
    }
}
