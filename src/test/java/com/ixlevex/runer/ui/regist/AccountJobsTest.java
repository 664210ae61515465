/*
 * Runs the sign-in flows against the stub server that Host.server() provides before each test. The
 * flows are password login, SMS code login with its resend timer, full registration through every
 * profile step, password reset, the agreement and privacy pages, and logout. Each flow taps and
 * types into views found by id or by text. The result is read from the last toast, the top
 * activity or fragment, and the user saved by UserInfoSpUtils. Tests that need a fresh account use
 * a random phone number. Pointing ARequest at an unreachable address simulates a network failure,
 * and the URL is restored right after.
 */
package com.ixlevex.runer.ui.regist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixlevex.runer.Host;
import com.ixlevex.runer.MyApplication;
import com.ixlevex.runer.R;
import com.ixlevex.runer.ui.HomeActivity;
import com.ixlevex.runer.ui.RegistActivity;
import com.ixlevex.runer.ui.WebActivity;
import com.ixlevex.runer.ui.my.SettingActivity;
import com.ixlevex.runer.ui.regist.ui.LoginPasswordFragment;
import com.ixlevex.runer.ui.regist.ui.SettingPWDFragment;
import com.ixlevex.runer.utils.request.bean.UserInfo;
import com.ixlevex.runer.utils.sp.UserInfoSpUtils;
import com.jalrarix.arequest.ARequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * A number the server already knows, with id 10001 and password 123456, as the login tests
     * show.
     */
    private static final String SEED = "13800000000";
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void server() {
        Host.server();
    }

    private static String phone() {
        // Builds an 11-digit number: "13" followed by 100000000 plus 0 to 899999999, so the tail
        // always has nine digits. For example, nextInt returning 5 gives 13100000005.
        return "13" + (100000000 + new Random().nextInt(900000000));
    }

    private static String text(Host host, String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    private static Object topFragment(Host host) {
        // The cast means this may only be called while a RegistActivity is on top.
        return ((RegistActivity) host.top()).getTopFragment();
    }


    /** From the login screen to the code screen, the code sent. */
    private static Host codeScreen(String phone) {
        // Accepts the agreement, enters the phone and asks for a code; the one-second wait gives
        // the request time to reach the stub server, so Host.server().smsCode can then read the
        // code.
        return new Host().launch().tap("m_time").tap("m_checkbox").type("m_phone", phone).tap("m_code_logon").waitSeconds(1);
    }

    private static Host login(Host host, String phone, String password) {
        // The two-second wait gives the login request time to finish before callers check the
        // toast or the top activity.
        return host.tap("m_checkbox").type("m_phone", phone).type("m_pwd", password).tap("m_logon").waitSeconds(2);
    }

    @Test
    public void passwordLoginShowsTheServersRefusalThenStoresTheUserAndOpensHome() {
        // The wrong password 654321 is refused with the server's message and RegistActivity stays
        // on top; the right one then stores id 10001 and the seed phone.
        Host host = login(new Host().launch().tap("m_time"), SEED, "654321");
        assertEquals("密码错误", Host.toast());
        assertEquals(RegistActivity.class, host.top().getClass());
        host.type("m_pwd", "123456").tap("m_logon").waitSeconds(2);
        assertEquals(HomeActivity.class, host.top().getClass());
        assertEquals("10001", UserInfoSpUtils.getUserInfo().id);
        assertEquals(SEED, UserInfoSpUtils.getUserInfo().iphone);
    }

    @Test
    public void loginChecksComeInTheCodesOrder() {
        // Without the agreement checked, password login stops at the agreement toast, while the
        // code button reports the malformed number.
        Host host = new Host().launch().tap("m_time").type("m_phone", "23800000000").tap("m_logon");
        assertEquals("请先阅读并同意协议", Host.toast());
        host.tap("m_code_logon");
        assertEquals("请输入正确的手机号码", Host.toast());
        host.tap("m_checkbox").type("m_phone", "").waitSeconds(0.5).tap("m_logon");
        assertEquals("请输入手机号码", Host.toast());
        // A number starting with 2 and a ten-digit number both count as malformed; only a
        // well-formed number gets as far as the password check.
        for (String wrong : new String[] {"23800000000", "1380000000"}) {
            host.type("m_phone", wrong).tap("m_logon");
            assertEquals("请输入正确的手机号码", Host.toast());
        }
        host.type("m_phone", SEED).tap("m_logon");
        assertEquals("请输入密码", Host.toast());
    }

    @Test
    public void smsLoginFillsTheBoxesWaitsAMinuteToResendAndLogsIn() {
        Host host = codeScreen(SEED);
        assertFalse(host.find("m_setting_pwd").isEnabled());
        host.type("m_input", "12");
        // Two typed digits fill the first two boxes and the third shows a dash, so each box
        // mirrors one position of m_input.
        assertEquals("12—", text(host, "m_code1") + text(host, "m_code2") + text(host, "m_code3"));
        // The first code is read before resending, so the test can show later that it no longer
        // works.
        String first = Host.server().smsCode(SEED);
        // At 57 s resend is still disabled and at 61 s it is enabled, so the countdown ends
        // between the two.
        host.waitSeconds(57);
        assertFalse(host.find("m_resend").isEnabled());
        host.waitSeconds(4);
        assertTrue(host.find("m_resend").isEnabled());
        host.tap("m_resend").waitSeconds(1);
        assertEquals("验证码已发送", Host.toast());
        // The older code is refused after the resend, so each send replaces the code on the
        // server.
        host.type("m_input", first).tap("m_setting_pwd").waitSeconds(1);
        assertEquals("验证码错误", Host.toast());
        host.type("m_input", Host.server().smsCode(SEED)).tap("m_setting_pwd").waitSeconds(2);
        assertEquals(HomeActivity.class, host.top().getClass());
        assertEquals("10001", UserInfoSpUtils.getUserInfo().id);
    }

    @Test
    public void smsLoginOfANumberWithoutPasswordGoesToSetOne() {
        String phone = phone();
        Host host = codeScreen(phone);
        host.type("m_input", Host.server().smsCode(phone)).tap("m_setting_pwd").waitSeconds(1.5);
        // A number without a password opens SettingPWDFragment and keeps the phone in the stored
        // user, but isLogin is still false.
        assertTrue(topFragment(host) instanceof SettingPWDFragment);
        assertEquals(phone, UserInfoSpUtils.getUserInfo().iphone);
        assertFalse(MyApplication.getInstance().isLogin());
    }

    @Test
    public void registrationTakesEveryStepStoresTheUserWhoLogsInAgainByPassword() {
        String phone = phone();
        // Asking for a code with an empty phone gives the enter-number toast before any request.
        Host host = new Host().launch().tap("m_time").tap("m_regist").tap("m_getcode");
        assertEquals("请输入手机号码", Host.toast());
        host.type("m_phone", phone).waitSeconds(0.5).tap("m_getcode").waitSeconds(1);
        host.type("m_input", Host.server().smsCode(phone)).tap("m_setting_pwd").waitSeconds(1.5);
        // Mismatched passwords are refused; the matching run2024 is the one used later to log in
        // again.
        host.type("m_pwd", "run2024").type("m_pwd_conform", "run2025").tap("m_next");
        assertEquals("新密码和确认密码不一致", Host.toast());
        host.type("m_pwd_conform", "run2024").waitSeconds(0.5).tap("m_next").waitSeconds(1.5).tap("m_department_layout");
        assertEquals("请先选择学校", Host.toast());
        // The department picker is refused until a school is chosen; value 1 for school and 0 for
        // department give the names asserted next.
        host.tap("m_school_layout").pick("m_picker", "1").tap("m_ok").waitSeconds(0.5);
        host.tap("m_department_layout").pick("m_picker", "0").tap("m_ok");
        assertEquals("西湖师范学院 体育学院", text(host, "m_school") + " " + text(host, "m_department"));
        // The second m_next tap lands on the student-number step while it is empty, which shows
        // its empty-field toast.
        host.type("m_major", "体育教育").type("m_class", "2024").tap("m_next").tap("m_next");
        assertEquals("学号不能为空", Host.toast());
        host.type("m_xuehao", "2024010101").tap("m_next");
        assertEquals("姓名不能为空", Host.toast());
        host.type("m_name", "李四").type("m_banji", "体教2401").tap("m_next");
        host.type("m_nickname", "操场一圈").tap("m_next").tap("m_next");
        assertEquals("请选择性别", Host.toast());
        host.tap("m_sex_layout").pick("m_picker", "1").tap("m_ok");
        // Date 2005-06-18 is shown as 2005年6月18, with no leading zero on the month.
        host.tap("m_birthday_layout").pick("m_picker", "2005-06-18").tap("m_ok");
        assertEquals("2005年6月18", text(host, "m_birthday"));
        // Choices are tapped by their text: 篮球 on the first list and 中长跑 on the second, each
        // stored as a one-item list (hobbies and specialty).
        host.waitSeconds(0.5).tap("m_next").waitSeconds(1).tap("篮球").tap("m_next");
        host.waitSeconds(1).tap("中长跑").tap("m_confirm").waitSeconds(2);
        assertEquals(HomeActivity.class, host.top().getClass());
        UserInfo user = UserInfoSpUtils.getUserInfo();
        assertEquals(phone + " 西湖师范学院 体育学院 李四 操场一圈 女 2005年6月18",
                String.join(" ", user.iphone, user.school, user.faculty, user.name, user.nickname, user.sex, user.birthday));
        assertEquals(Collections.singletonList("篮球"), user.hobbies);
        assertEquals(Collections.singletonList("中长跑"), user.specialty);
        // Clearing the stored user and logging in again by password shows that registration saved
        // run2024 and keeps the same id.
        UserInfoSpUtils.saveUserInfo(null);
        login(host.launch().tap("m_time"), phone, "run2024");
        assertEquals(HomeActivity.class, host.top().getClass());
        assertEquals(user.id, UserInfoSpUtils.getUserInfo().id);
    }

    @Test
    public void registeringARegisteredPhoneLeadsToPasswordLogin() {
        Host host = new Host().launch().tap("m_time").tap("m_regist").type("m_phone", "1380000000").tap("m_getcode");
        assertEquals("请输入正确的手机号码", Host.toast());
        // Port 9 on localhost refuses the connection. The base URL is restored from
        // R.string.server_url right after, so the later steps reach the stub server again.
        ARequest.init(app, "http://127.0.0.1:9/");
        host.type("m_phone", SEED).waitSeconds(0.5).tap("m_getcode").waitSeconds(1);
        ARequest.init(app, app.getString(R.string.server_url));
        assertEquals("网络连接失败，请检查网络", Host.toast());
        // After the failure, the latest dialog is no longer showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        host.waitSeconds(0.5).tap("m_getcode").waitSeconds(1);
        host.type("m_input", Host.server().smsCode(SEED)).tap("m_setting_pwd").waitSeconds(1.5);
        // The seed number is already registered, so after the code check the flow moves to
        // LoginPasswordFragment with that message.
        assertEquals("手机号码已经注册过，请登录", Host.toast());
        assertTrue(topFragment(host) instanceof LoginPasswordFragment);
    }

    @Test
    public void passwordResetFromTheLoginScreenReplacesThePassword() {
        // Host.newUser makes an account with password 123456; its phone, typed on the login
        // screen, is carried to the reset screen.
        String phone = Host.newUser("123456").iphone;
        Host host = new Host().launch().tap("m_time").type("m_phone", phone).tap("m_forget_pwd");
        assertEquals(phone, text(host, "m_phone"));
        host.tap("m_time").waitSeconds(1);
        // On this screen m_time asks for the code, and it is disabled right after sending.
        assertFalse(host.find("m_time").isEnabled());
        host.type("m_verifivion_code", Host.server().smsCode(phone)).type("m_new_pwd", "abc789");
        host.type("m_pwd_conform", "abc780").tap("m_confirm");
        assertEquals("新密码和确认密码不一致", Host.toast());
        host.type("m_pwd_conform", "abc789").waitSeconds(0.5).tap("m_confirm").waitSeconds(1.5);
        // A successful reset returns to RegistActivity; the old password then fails and the new
        // one logs in.
        assertEquals(RegistActivity.class, host.top().getClass());
        login(host, phone, "123456");
        assertEquals("密码错误", Host.toast());
        host.type("m_pwd", "abc789").tap("m_logon").waitSeconds(2);
        assertEquals(HomeActivity.class, host.top().getClass());
    }

    @Test
    public void passwordResetChecksTheFieldsInOrderAndShowsTheServersRefusal() {
        // Opened directly, the reset screen checks in this order: empty phone, malformed phone,
        // code, new password, confirmation, and last the server's answer.
        Host host = new Host().start(new Intent(app, PwdModifyActivity.class)).tap("m_time");
        assertEquals("请输入手机号码", Host.toast());
        host.type("m_phone", "2380000000").waitSeconds(0.5).tap("m_time");
        assertEquals("请输入正确的手机号码", Host.toast());
        host.tap("m_confirm");
        assertEquals("请填写验证码", Host.toast());
        host.type("m_verifivion_code", "000000").waitSeconds(0.5).tap("m_confirm");
        assertEquals("请填写新密码", Host.toast());
        host.type("m_new_pwd", "000000").waitSeconds(0.5).tap("m_confirm");
        assertEquals("请确认新密码", Host.toast());
        // A random number passes every local check, so the final refusal comes from the server.
        host.type("m_phone", phone()).waitSeconds(0.5).tap("m_time").waitSeconds(1);
        host.type("m_pwd_conform", "000000").tap("m_confirm").waitSeconds(1);
        assertEquals("该手机号未注册", Host.toast());
    }

    @Test
    public void agreementAndPrivacyLoadTheServersLinksAndAMissingLinkIsFetchedByATap() {
        Host host = new Host();
        // With the server unreachable, the launch screen's request fails with the network toast,
        // so the agreement link is not known yet.
        ARequest.init(app, "http://127.0.0.1:9/");
        host.launch().tap("m_time").waitSeconds(1);
        assertEquals("网络连接失败，请检查网络", Host.toast());
        ARequest.init(app, app.getString(R.string.server_url));
        // The first tap only fetches the missing link and RegistActivity stays on top; the second
        // tap opens the page.
        host.tap("m_agreement").waitSeconds(1);
        assertEquals(RegistActivity.class, host.top().getClass());
        host.tap("m_agreement");
        assertEquals("http://127.0.0.1:8080/pages/agreement", shadowOf((WebView) host.find("WebView")).getLastLoadedUrl());
        host.back().tap("m_provicy");
        assertEquals("http://127.0.0.1:8080/pages/privacy", shadowOf((WebView) host.find("WebView")).getLastLoadedUrl());
        assertEquals(WebActivity.class, host.top().getClass());
    }

    @Test
    public void logoutAsksFirstThenClearsTheUserOpensOneLoginScreenAndTheNextStartShowsLogin() {
        Host host = new Host();
        UserInfo user = new UserInfo();
        user.id = "10001";
        user.iphone = SEED;
        UserInfoSpUtils.saveUserInfo(user);
        // m_modal_right cancels: the settings screen and the stored user both stay.
        host.launch().tap("m_time").tap("m_tab_my").tap("m_setting").tap("m_logout").tap("m_modal_right");
        assertEquals(SettingActivity.class, host.top().getClass());
        assertEquals("10001", UserInfoSpUtils.getUserInfo().id);
        // m_modal_left confirms: the stored user is cleared and RegistActivity is on top.
        host.waitSeconds(0.5).tap("m_logout").tap("m_modal_left");
        assertEquals(RegistActivity.class, host.top().getClass());
        assertNull(UserInfoSpUtils.getUserInfo());
        // After logging in and out again, going back from the login screen leaves no activity, so
        // only one login screen was opened.
        login(host, SEED, "123456").tap("m_tab_my").tap("m_setting").tap("m_logout").tap("m_modal_left");
        assertNull(host.back().top());
        // A fresh launch with no stored user shows the login screen.
        host.launch().tap("m_time");
        assertEquals(RegistActivity.class, host.top().getClass());
    }
}
