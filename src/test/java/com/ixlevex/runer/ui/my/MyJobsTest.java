/*
 * Exercises the My tab and the screens it leads to: profile editing through step-by-step editors,
 * benefits the user published with their review state, publishing with pictures, the contact,
 * settings and battery permission pages, and logging out and back in. Each test stores a user with
 * as() so screens see it as logged in, opens a screen with open() or launch(), and drives it
 * through Host taps, typing, picks and waits. Setup data goes through the RequestService api
 * directly and blocks until answered, and results are checked both on screen and by reading them
 * back from the server.
 */
package com.ixlevex.runer.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixlevex.runer.Host;
import com.ixlevex.runer.MyApplication;
import com.ixlevex.runer.R;
import com.ixlevex.runer.ui.BenefitDetailActivity;
import com.ixlevex.runer.ui.HomeActivity;
import com.ixlevex.runer.ui.PhotoActivity;
import com.ixlevex.runer.ui.WebActivity;
import com.ixlevex.runer.ui.regist.PwdModifyActivity;
import com.ixlevex.runer.utils.dao.entity.PathPoint;
import com.ixlevex.runer.utils.dao.entity.RecordCacheInfo;
import com.ixlevex.runer.utils.request.RequestService;
import com.ixlevex.runer.utils.request.bean.Benefit;
import com.ixlevex.runer.utils.request.bean.UserInfo;
import com.ixlevex.runer.utils.sp.UserInfoSpUtils;
import com.jalrarix.arequest.ARequest;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyJobsTest {

    /**
     * Both fields are built per test instance; api calls below use blockingFirst, so the server
     * holds the data before any screen is opened.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private final RequestService api = ARequest.create(RequestService.class);

    @Before
    public void server() {
        Host.server();
    }


    /** A new Host with the user stored and loaded, as after a login. */
    private Host as(UserInfo user) {
        Host host = new Host();
        UserInfoSpUtils.saveUserInfo(user);
        // Setting the same object on MyApplication means later changes to user, such as a new id,
        // are seen by the screens without saving again.
        MyApplication.getInstance().userInfo = user;
        return host;
    }

    private Host open(Host host, Class<?> screen) {
        // Each screen gets 1.5 seconds to load its first data.
        return host.start(new Intent(app, screen)).waitSeconds(1.5);
    }

    private void run(String userId, int metres) {
        RecordCacheInfo r = new RecordCacheInfo();
        r.student_id = userId;
        r.mileage = metres;
        // Times and steps are derived from the distance: 3000 metres gives running_time 900 and
        // step_count 2700 through integer division.
        r.running_time = metres * 3 / 10;
        r.step_count = metres * 9 / 10;
        r.pass_point = 1;
        r.start_time = "2024-03-05 06:30:00";
        r.end_time = "2024-03-05 06:45:00";
        PathPoint p = new PathPoint();
        p.setName("东门广场");
        p.setLat(30.2761);
        p.setLng(120.1551);
        r.path_point = Collections.singletonList(p);
        // blockingFirst waits for the upload, so the record exists on the server before the test
        // goes on.
        api.uploadCacheData(r).blockingFirst();
    }

    private Benefit publish(String userId, String title) {
        Benefit b = new Benefit();
        // The benefit's id field carries the user id here.
        b.id = userId;
        b.title = title;
        b.name = "李四";
        b.iphone = "13900001111";
        b.content = "内容";
        api.publishBenefit(b).blockingFirst();
        return b;
    }

    private static File picture() throws Exception {
        // Writes a few bytes to a new temporary .png file that the tests hand to the picker.
        File f = File.createTempFile("pick", ".png");
        Files.write(f.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        return f;
    }

    private static String text(Host host, String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    /** The row of my benefits with that title. */
    private static View row(Host host, String title) {
        RecyclerView list = (RecyclerView) host.find("m_list");
        // Only children the RecyclerView has laid out are searched, so a row scrolled off screen
        // is not found and the AssertionError is thrown.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView t = row.findViewById(R.id.m_title);
            if (t != null && title.contentEquals(t.getText())) {
                return row;
            }
        }
        throw new AssertionError("no row " + title);
    }

    @Test
    public void myTabShowsTheServerNumbersAndOpensEachRowAndThePhoto() {
        UserInfo user = Host.newUser("123456");
        run(user.id, 3000);
        run(user.id, 1000);
        // 5.5 seconds takes the launch past the splash wait before the My tab is tapped.
        Host host = as(user).launch().waitSeconds(5.5).tap("m_tab_my").waitSeconds(1.5);
        // The two runs add 3000 and 1000 metres, matching the 4.00 asserted for total distance;
        // the other numbers are what the server returns for this user.
        assertEquals(Arrays.asList(user.nickname, "100.00", "3.00", "4.00", "3%"), Arrays.asList(text(host, "m_nickname"),
                text(host, "m_target"), text(host, "m_total"), text(host, "m_total_distance"), text(host, "m_progress_num")));
        String[] rows = {"m_info_layout", "m_record_layout", "m_benefit_layout", "m_publish_layout", "m_review_layout",
                "m_submit_offline_recode_layout", "m_contact_layout", "m_setting"};
        Class<?>[] screens = {MyInfoActivity.class, MyStatisticsActivity.class, MyBenefitActivity.class, PublishActivity.class,
                ReviewActivity.class, UploadCacheRuningInfoActivity.class, ContactActivity.class, SettingActivity.class};
        // rows and screens are matched by index; back() after each tap returns to the My tab for
        // the next row.
        for (int i = 0; i < rows.length; i++) {
            assertEquals(screens[i], host.tap(rows[i]).top().getClass());
            host.back();
        }
        host.tap("m_icon");
        assertEquals(PhotoActivity.class, host.top().getClass());
        // The photo screen receives the head image URL as its url extra, and tapping the photo
        // closes it back to HomeActivity.
        assertEquals(user.headimg, host.top().getIntent().getStringExtra("url"));
        assertEquals(HomeActivity.class, host.tap("m_photo").top().getClass());
    }

    @Test
    public void myInfoSavesEachFieldThroughTheEditorsAndShowsItOnReturn() throws Exception {
        UserInfo user = Host.newUser("123456");
        user.name = "王五";
        user.id_student = "2022010101";
        // name and id_student are set before the screen opens and no editor touches them, so they
        // can be checked later to have survived the edits.
        api.updateMyInfo(user).blockingFirst();
        Host host = open(as(user), MyInfoActivity.class);
        // answer hands the file to the picker the tap opened; two seconds let the upload finish.
        host.tap("m_img").answer(picture()).waitSeconds(2);
        host.tap("m_nickname_layout").type("m_nickname", "夜跑者").tap("m_next").waitSeconds(1);
        // Picker values are indexes or dates: sex index 1 comes back as 女, and 2004-06-15 comes
        // back in the birthday format listed in want.
        host.tap("m_sex_layout").tap("m_sex_layout").pick("m_picker", "1").tap("m_ok")
                .tap("m_birthday_layout").pick("m_picker", "2004-06-15").tap("m_ok").tap("m_next").waitSeconds(1);
        host.tap("m_nianji_layout").waitSeconds(1).tap("m_school_layout").pick("m_picker", "1").tap("m_ok")
                .tap("m_department_layout").pick("m_picker", "0").tap("m_ok")
                .type("m_major", "运动训练").type("m_class", "2022级").tap("m_next").waitSeconds(1);
        host.tap("m_tiyu_layout").type("m_banji", "训练2201").type("m_tyxuehao", "2201").tap("m_next").waitSeconds(1);
        assertEquals("修改成功", Host.toast());
        UserInfo s = api.getUserInfo(user.id).blockingFirst().data;
        // The server stores the uploaded image under its own image path, so only the prefix is
        // checked; the message shows the actual value on failure.
        assertTrue(s.headimg, s.headimg.startsWith("http://127.0.0.1:8080/runer/img/"));
        List<String> want = Arrays.asList("夜跑者", "女", "2004年6月15", "西湖师范学院", "体育学院", "运动训练", "2022级", "训练2201", "2201");
        assertEquals(want, Arrays.asList(s.nickname, s.sex, s.birthday, s.school, s.faculty, s.major, s.grade, s.myclass, s.class_number));
        assertEquals(Arrays.asList("王五", "2022010101"), Arrays.asList(s.name, s.id_student));
        // ids are in the same order as want, so each shown field is compared with the saved value.
        String[] ids = {"m_nickname", "m_sex", "m_birthday", "m_school", "m_xueyuan", "m_zhuanye", "m_nianji", "m_banji", "m_tiyu"};
        List<String> shown = new ArrayList<>();
        for (String id : ids) {
            shown.add(text(host, id));
        }
        assertEquals(want, shown);
    }

    @Test
    public void editorsLeftEmptyOrAFailedUploadChangeNothingButASexAloneIsSaved() {
        UserInfo user = Host.newUser("123456");
        Host host = open(as(user), MyInfoActivity.class);
        // A file that does not exist makes the upload fail; the toast is checked and the head
        // image stays as it was.
        host.tap("m_img").answer(new File("/nonexistent/pick.png")).waitSeconds(1);
        assertEquals("图片上传失败", Host.toast());
        // The nickname typed here is only a space; the checks below show it is not saved.
        host.tap("m_nickname_layout").type("m_nickname", " ").tap("m_next").waitSeconds(1);
        // Going on from the sex editor without a pick is refused with a toast.
        host.tap("m_sex_layout").tap("m_next");
        assertEquals("请选择性别", Host.toast());
        // Index 0 is saved as 男 while the head image and nickname stay as the server had them.
        host.tap("m_sex_layout").pick("m_picker", "0").tap("m_ok").waitSeconds(0.6).tap("m_next").waitSeconds(1);
        assertTrue(host.find("m_img").isShown());
        UserInfo s = api.getUserInfo(user.id).blockingFirst().data;
        assertEquals(Arrays.asList(user.headimg, user.nickname, "男"), Arrays.asList(s.headimg, s.nickname, s.sex));
        assertEquals(user.nickname, text(host, "m_nickname"));
    }

    @Test
    public void schoolEditorForgetsTheOldFacultyAndTakesSchoolsWithoutFacultiesOrMajors() {
        List<Throwable> errors = new ArrayList<>();
        // Collects errors RxJava routes to its global handler instead of crashing, so the last
        // assertion can require that none occurred; the finally block restores the default.
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            Host host = open(as(Host.newUser("123456")), MyInfoActivity.class);
            // School 1 and its first faculty are chosen, then school 0 is picked, and the saved
            // major_id is checked to be "0" afterwards.
            host.tap("m_nianji_layout").waitSeconds(1).tap("m_school_layout").pick("m_picker", "1").tap("m_ok")
                    .tap("m_department_layout").pick("m_picker", "0").tap("m_ok").waitSeconds(0.6)
                    .tap("m_school_layout").pick("m_picker", "0").tap("m_ok")
                    .type("m_major", "运动训练").tap("m_next").waitSeconds(1);
            assertEquals("0", MyApplication.getInstance().major_id);
            host.tap("m_nianji_layout").waitSeconds(1).tap("m_school_layout").pick("m_picker", "2").tap("m_ok")
                    .tap("m_department_layout").pick("m_picker", "0").tap("m_ok")
                    .type("m_major", "护理").tap("m_next").waitSeconds(1);
            // For school 2 the faculty and typed major are shown together on return.
            assertEquals("继续教育学院 护理", text(host, "m_xueyuan") + " " + text(host, "m_zhuanye"));
            // School 3 is saved with no faculty or major, and opening the faculty picker
            // afterwards reports there is nothing to choose.
            host.tap("m_nianji_layout").waitSeconds(1).tap("m_school_layout").pick("m_picker", "3").tap("m_ok")
                    .tap("m_next").waitSeconds(1);
            host.tap("m_nianji_layout").waitSeconds(1).tap("m_department_layout");
            assertEquals("暂无可选", Host.toast());
            assertEquals(Collections.emptyList(), errors);
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
    }

    @Test
    public void myBenefitsShowTheReviewStateAndOpenTheMatchingScreen() {
        // User 10001 already exists on the server with the two benefits checked here.
        Host host = open(as(api.getUserInfo("10001").blockingFirst().data), MyBenefitActivity.class);
        // The benefit that opens its detail hides its status; the refused one shows it.
        assertEquals(View.GONE, row(host, "周末夜跑团").findViewById(R.id.m_status).getVisibility());
        assertEquals("审核不通过", ((TextView) row(host, "二手跑鞋捐赠").findViewById(R.id.m_status)).getText().toString());
        row(host, "二手跑鞋捐赠").performClick();
        // performClick is called on the view directly, so settle lets the resulting screen start
        // before it is checked.
        host.settle();
        assertEquals("对不起，您发布的活动没有通过审核", text(host, "m_text"));
        row(host.back(), "周末夜跑团").performClick();
        host.settle();
        assertEquals(BenefitDetailActivity.class, host.top().getClass());
    }

    @Test
    public void myBenefitsPageOnShowEmptyAndReportAnUnknownUser() {
        UserInfo user = Host.newUser("123456");
        Host host = open(as(user), MyBenefitActivity.class);
        assertTrue(host.find("m_empty").isShown());
        // Twelve benefits are published after the empty screen was seen, then the screen is
        // reopened to load them.
        for (int i = 0; i < 12; i++) {
            publish(user.id, "活动" + i);
        }
        host = open(host.back(), MyBenefitActivity.class);
        // Four swipes with true page on until the adapter holds all twelve.
        for (int i = 0; i < 4; i++) {
            host.swipe("m_list", true).waitSeconds(0.5);
        }
        assertEquals(12, ((RecyclerView) host.find("m_list")).getAdapter().getItemCount());

        // Changing the id on the same object and storing it again makes the server answer with an
        // unknown user; the refresh must still stop.
        user.id = "424242";
        host = open(as(user), MyBenefitActivity.class);
        assertEquals("用户不存在", Host.toast());
        assertFalse(((SwipeRefreshLayout) host.find("m_swipe")).isRefreshing());
    }

    @Test
    public void publishChecksTheFieldsInOrderUploadsThePicturesAndListsTheActivity() throws Exception {
        UserInfo user = Host.newUser("123456");
        Host host = open(as(user), PublishActivity.class);
        // Each step is the field id, a valid value and the toast shown when that field is blank;
        // fields are filled in order, so each blank one is the first missing field when m_next is
        // tapped.
        String[][] steps = {{"m_title#1", "晨跑团", "请输入主题"}, {"m_contacts", "李四", "请输入联系人姓名"},
                {"m_mobile", "13900001111", "请输入联系电话"}, {"m_desc", "周日七点东门集合", "请输入内容"}};
        for (String[] step : steps) {
            // Two spaces count as blank.
            host.type(step[0], "  ").waitSeconds(0.6).tap("m_next");
            assertEquals(step[2], Host.toast());
            host.type(step[0], step[1]);
        }
        host.tap("m_pic_item#0").answer(picture()).tap("m_pic_item#1").answer(picture());
        // Two pictures out of a limit of six.
        assertEquals("2/6", text(host, "m_pic_count"));
        host.waitSeconds(0.6).tap("m_next").waitSeconds(2);
        assertEquals("发布成功，等待审核", text(host, "m_text"));
        // The newest benefit comes first on page 1 with status 0, which the list shows as under
        // review.
        Benefit mine = api.getMyBenefitList(user.id, 1, 10, 0, "").blockingFirst().data.list.get(0);
        assertEquals(Arrays.asList("晨跑团", 0), Arrays.asList(mine.title, mine.status));
        assertTrue(mine.thumb.startsWith("http://127.0.0.1:8080/runer/img/"));
        host = open(host.back(), MyBenefitActivity.class);
        assertEquals("审核中", ((TextView) row(host, "晨跑团").findViewById(R.id.m_status)).getText().toString());
    }

    @Test
    public void publishTakesSixPicturesAtMostAndReportsFailures() throws Exception {
        UserInfo user = Host.newUser("123456");
        Host host = open(as(user), PublishActivity.class);
        // Six picks fill every slot; the adapter then holds exactly six items.
        for (int i = 0; i < 6; i++) {
            host.tap("m_pic_item#" + i).answer(picture());
        }
        assertEquals("6/6", text(host, "m_pic_count"));
        assertEquals(6, ((RecyclerView) host.find("m_pics")).getAdapter().getItemCount());
        host.type("m_title#1", "题").type("m_contacts", "人").type("m_mobile", "1").type("m_desc", "文");
        // MyApplication holds this same object, so the new id reaches the publish request without
        // reopening the screen; after the failure the latest dialog must be closed and
        // PublishActivity still open.
        user.id = "424242";
        host.tap("m_next").waitSeconds(3);
        assertEquals("用户不存在", Host.toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(PublishActivity.class, host.top().getClass());

        host = open(as(Host.newUser("123456")), PublishActivity.class);
        // A picture that cannot be read makes the upload fail before publishing.
        host.tap("m_pic_item#0").answer(new File("/nonexistent/pick.png"));
        host.type("m_title#1", "题").type("m_contacts", "人").type("m_mobile", "1").type("m_desc", "文").tap("m_next").waitSeconds(1);
        assertEquals("图片上传失败，请稍后重试", Host.toast());
    }

    @Test
    public void contactShowsThePersonAndCallsTheNumber() {
        Host host = open(as(api.getUserInfo("10001").blockingFirst().data), ContactActivity.class);
        assertEquals("体育部 王老师", text(host, "m_name"));
        host.tap("m_tel_layout");
        // The call intent is the last one sent to another app.
        Intent call = host.otherAppIntents().get(host.otherAppIntents().size() - 1);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0571-88880000", call.getDataString());
    }

    @Test
    public void settingsShowTheVersionOpenThePagesAndTogglesLogMode() {
        Host host = open(as(api.getUserInfo("10001").blockingFirst().data), SettingActivity.class);
        assertEquals("1.0", text(host, "m_version"));
        // Each page row opens WebActivity with its URL under KEY_URL; back() returns to settings
        // before the next tap.
        assertEquals("http://127.0.0.1:8080/pages/about", host.tap("m_about").top().getIntent().getStringExtra(WebActivity.KEY_URL));
        assertEquals("http://127.0.0.1:8080/pages/privacy",
                host.back().tap("m_agreement").top().getIntent().getStringExtra(WebActivity.KEY_URL));
        // The password screen receives the stored user's phone number as its mobile extra.
        assertEquals("13800000000", host.back().tap("m_modify_pwd").top().getIntent().getStringExtra("mobile"));
        assertEquals(PwdModifyActivity.class, host.top().getClass());
        assertEquals(PermissionSettingActivity.class, host.back().tap("m_run_settiing").top().getClass());
        // A long tap on the about row turns log mode on and shows a toast; a second long tap turns
        // it off.
        host.back().longTap("m_about");
        assertTrue(MyApplication.getInstance().LOG);
        assertEquals("日志模式已开启", Host.toast());
        host.longTap("m_about");
        assertFalse(MyApplication.getInstance().LOG);
    }

    @Test
    public void permissionSettingsShowTheBatteryStateAndAskTheSystem() {
        Host host = open(as(Host.newUser("123456")), PermissionSettingActivity.class);
        assertEquals("电池优化", text(host, "m_better_set"));
        host.tap("m_better_set").tap("m_back_set");
        List<Intent> sent = host.otherAppIntents();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, sent.get(0).getAction());
        assertEquals("package:com.ixlevex.runer", sent.get(0).getDataString());
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, sent.get(1).getAction());
        // Marking the app as exempt in the shadow PowerManager changes the row text once the
        // screen is opened again.
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        host = open(host.back(), PermissionSettingActivity.class);
        assertEquals("优化已关闭", text(host, "m_better_set"));
    }

    @Test
    public void aMyTabLeftBehindByALogoutTakesNoUpdate() {
        List<Throwable> errors = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            UserInfo user = Host.newUser("123456");
            // Logging out from settings and logging in again creates a new home screen; the
            // nickname edit must then update it with no RxJava errors collected.
            Host host = as(user).launch().waitSeconds(5.5).tap("m_tab_my").tap("m_setting").tap("m_logout").tap("确定");
            host.type("m_phone", user.iphone).type("m_pwd", "123456").tap("m_checkbox").tap("m_logon").waitSeconds(2);
            host.tap("m_tab_my").tap("m_info_layout").tap("m_nickname_layout").type("m_nickname", "又一次").tap("m_next");
            host.back().waitSeconds(1);
            assertEquals("又一次", text(host, "m_nickname"));
            assertEquals(Collections.emptyList(), errors);
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
    }
}
