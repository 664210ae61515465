/*
 * Drives real screens through Host against a server prepared before each test, and checks both
 * what is shown and what the server holds. Users, profile changes and comments are created
 * directly through RequestService, and like state is read back through it. Each test stores a user
 * in preferences, starts a screen with an optional benefit id extra, waits, and then taps, types
 * and swipes by view id, reading rows, text, toasts, the clipboard and the top activity. The home
 * tabs and shortcuts, banners, paging and refresh of the benefit list, search history kept across
 * starts, detail likes, comments, sharing and copying, and an unknown activity are covered.
 */
package com.ixlevex.runer.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixlevex.runer.Host;
import com.ixlevex.runer.MyApplication;
import com.ixlevex.runer.R;
import com.ixlevex.runer.ui.my.MyStatisticsActivity;
import com.ixlevex.runer.ui.run.RunPlanActivity;
import com.ixlevex.runer.utils.request.RequestService;
import com.ixlevex.runer.utils.request.bean.Comment;
import com.ixlevex.runer.utils.request.bean.UserInfo;
import com.ixlevex.runer.utils.sp.UserInfoSpUtils;
import com.jalrarix.arequest.ARequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * The application context is used to build the start intents and to reach the clipboard
     * service.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Calls made outside the UI: seeding profile changes and comments, and reading back is_like
     * after taps.
     */
    private final RequestService api = ARequest.create(RequestService.class);

    @Before
    public void server() {
        // Runs before every test, so its setup comes ahead of the users and comments each test
        // creates.
        Host.server();
    }

    /** A new Host with the user stored (only id and phone, as after a login the server has changed since). */
    private Host as(String id, String phone) {
        // The Host is created before the user is saved, so the stored user is in place when open
        // later starts a screen.
        Host host = new Host();
        UserInfo user = new UserInfo();
        user.id = id;
        user.iphone = phone;
        UserInfoSpUtils.saveUserInfo(user);
        return host;
    }


    /**
     * A null benefit still puts the extra, which screens that ignore it leave unread, and the 1.5
     * second wait lets the first loads finish before assertions.
     */
    private Host open(Host host, Class<?> screen, String benefit) {
        return host.start(new Intent(app, screen).putExtra(BenefitDetailActivity.KEY_BENEFIT, benefit)).waitSeconds(1.5);
    }

    private static int rows(Host host, String list) {
        return ((RecyclerView) host.find(list)).getAdapter().getItemCount();
    }

    private static String text(Host host, String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    private static void toEnd(Host host, String list) {
        // Five upward swipes, each followed by a half-second wait, are enough here to reach the
        // list end and load one more page, for example 11 rows becoming 13.
        for (int i = 0; i < 5; i++) {
            host.swipe(list, true).waitSeconds(0.5);
        }
    }

    @Test
    public void homeTabShowsBannersRecommendedShortcutsAndRefreshesTheUser() {
        // The stored phone differs from the server's user, so the nickname check shows the app
        // replaced the stored user with the server's.
        String id = Host.newUser("123456").id;
        Host host = open(as(id, "13000000000"), HomeActivity.class, null);
        assertEquals(3, ((ViewGroup) host.find("m_banner")).getChildCount());
        assertEquals(4, rows(host, "m_list"));
        assertEquals("春季环湖公益跑", text(host, "m_title#0"));
        assertTrue(MyApplication.getInstance().userInfo.nickname.startsWith("跑友"));
        host.tap("ImageView").waitSeconds(1.5);
        assertEquals("春季环湖公益跑", text(host, "m_title#1"));
        host.back();

        UserInfo change = new UserInfo();
        change.id = id;
        change.nickname = "晚风";
        // The nickname is changed on the server, then a downward swipe on m_swipe (false means
        // down, as in Launch) must make the app fetch it again.
        api.updateMyInfo(change).blockingFirst();
        host.swipe("m_swipe", false).waitSeconds(1.5);
        assertEquals("晚风", MyApplication.getInstance().userInfo.nickname);

        host.tap("m_navigator_benefit").waitSeconds(1.5);
        assertTrue(host.find("m_tab_benefit").isSelected());
        assertEquals(11, rows(host, "m_list"));
        // Each shortcut is tapped after returning to the home tab, where the m_navigator views
        // are.
        host.waitSeconds(0.6).tap("m_tab_home").tap("m_navigator_hot");
        assertTrue(host.find("m_tab") instanceof TabLayout);
        host.waitSeconds(0.6).tap("m_tab_home").tap("m_navigator_my");
        assertTrue(host.find("m_tab_my").isSelected() && host.find("m_nickname").isShown());
        host.waitSeconds(0.6).tap("m_tab_home").tap("m_navigator_history");
        // The history shortcut and the lines tab open new activities instead of switching tabs,
        // and back must leave the home tab selected.
        assertEquals(MyStatisticsActivity.class, host.top().getClass());
        host.back().tap("m_tab_lines");
        assertEquals(RunPlanActivity.class, host.top().getClass());
        assertTrue(host.back().find("m_tab_home").isSelected());
    }

    @Test
    public void bannerWithoutActivityOpensNothingAndAFailedUserRequestKeepsTheStoredUser() {
        // Id 424242 is never created on the server, so the user request fails with its message and
        // the stored phone must survive.
        Host host = open(as("424242", "13000000001"), HomeActivity.class, null);
        assertEquals("用户不存在", Host.toast());
        assertEquals("13000000001", MyApplication.getInstance().userInfo.iphone);
        ((ViewGroup) host.find("m_banner")).getChildAt(1).performClick();
        // The click goes straight to the second banner, and the top activity staying HomeActivity
        // shows no screen was opened.
        host.settle();
        assertEquals(HomeActivity.class, host.top().getClass());
    }

    @Test
    public void benefitTabLoadsMoreRefreshesAndOpensARow() {
        Host host = open(as("10001", "13800000000"), HomeActivity.class, null).tap("m_tab_benefit").waitSeconds(1.5);
        assertEquals(11, rows(host, "m_list"));
        toEnd(host, "m_list");
        assertEquals(13, rows(host, "m_list"));
        // Downward swipes without waits bring the list back to its top before the pull on m_swipe,
        // which must reset the list to its first 11 rows.
        for (int i = 0; i < 5; i++) {
            host.swipe("m_list", false);
        }
        host.swipe("m_swipe", false).waitSeconds(1.5);
        assertEquals(11, rows(host, "m_list"));
        host.tap("m_benefit_item#1").waitSeconds(1.5);
        assertEquals("旧衣回收进社区", text(host, "m_title#1"));
    }

    @Test
    public void searchPagesShowsEmptyKeepsHistoryAcrossStartsAndClearsIt() {
        Host host = open(as("10001", "13800000000"), SearchActivity.class, null);
        host.type("m_word", "。").waitSeconds(1.5);
        assertEquals(11, rows(host, "m_result"));
        toEnd(host, "m_result");
        assertEquals(13, rows(host, "m_result"));
        // Blank input is typed first and then a word with no matches, which must show the empty
        // view.
        host.type("m_word", "   ").type("m_word", "没有这回事").waitSeconds(1.5);
        assertTrue(host.find("m_empty").isShown());
        host.type("m_word", "。").waitSeconds(1.5);

        host = open(host.back(), SearchActivity.class, null);
        assertEquals(2, rows(host, "m_history"));
        // History order is not fixed, so the tap picks whichever entry is not "。" and always lands
        // on the no-match word.
        host.tap(text(host, "m_text#0").equals("。") ? "m_word_item#1" : "m_word_item#0").waitSeconds(1.5);
        assertEquals("没有这回事", text(host, "m_word"));
        assertTrue(host.find("m_empty").isShown());
        host.tap("m_word_item#2").waitSeconds(1.5);
        assertEquals("理工", text(host, "m_word"));
        host = open(host.back(), SearchActivity.class, null);
        assertEquals(3, rows(host, "m_history"));
        // Clearing history hides its layout, and a search made afterwards leaves exactly one entry
        // on the next start.
        host.tap("m_del");
        assertEquals(View.GONE, host.top().findViewById(R.id.m_history_layout).getVisibility());
        host.type("m_word", "校花").waitSeconds(1.5);
        host = open(host.back(), SearchActivity.class, null);
        assertEquals(1, rows(host, "m_history"));
    }

    @Test
    public void detailLikesCommentsPagesSharesAndCopies() {
        String id = Host.newUser("123456").id;
        // Eleven comments are seeded on activity 2 before opening, so the first page shows 11 rows
        // and the one typed below makes twelve after paging.
        for (int i = 0; i < 11; i++) {
            Comment c = new Comment();
            c.id = id;
            c.activity_id = "2";
            c.content = "第" + i + "条";
            api.postComment(c).blockingFirst();
        }
        Host host = open(as(id, "13000000002"), BenefitDetailActivity.class, "2");
        assertEquals("旧衣回收进社区", text(host, "m_title#1"));
        assertEquals("环保社", text(host, "m_athor"));
        assertEquals("整理闲置衣物，送往需要的地方。", text(host, "m_content"));
        assertEquals(11, rows(host, "m_list"));
        host.type("m_input", "一起去").waitSeconds(1.5);
        assertEquals("一起去", text(host, "m_content#1"));
        toEnd(host, "m_list");
        assertEquals(12, rows(host, "m_list"));

        // Like state is checked on the server, survives a reopen as the selected state, and a
        // second tap clears it.
        host.tap("m_shoucang").waitSeconds(1);
        assertEquals(1, api.getBenefitDetail("2", id).blockingFirst().data.is_like);
        host = open(host.back(), BenefitDetailActivity.class, "2");
        assertTrue(host.find("m_shoucang").isSelected());
        host.tap("m_shoucang").waitSeconds(1);
        assertEquals(0, api.getBenefitDetail("2", id).blockingFirst().data.is_like);

        // With the sharing app absent, only a toast appears and no intent goes to another app.
        host.tap("m_fenxiang").tap("m_wx").waitSeconds(0.5);
        assertEquals("您还未安装微信客户端", Host.toast());
        assertTrue(host.otherAppIntents().isEmpty());
        host.tap("m_right1_layout").tap("m_copy");
        assertEquals("链接已复制到剪切板", Host.toast());
        assertTrue(((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0)
                .getText().toString().endsWith("/pages/benefit?id=2"));
    }

    @Test
    public void unknownActivityShowsTheServerMessageAndNoShare() {
        // Activity 999 does not exist, so tapping share shows the server's message and opens no
        // extra window, and tapping like leaves it unselected.
        Host host = open(as("10001", "13800000000"), BenefitDetailActivity.class, "999").tap("m_fenxiang");
        assertEquals("活动不存在", Host.toast());
        assertEquals(1, host.windows().size());
        host.tap("m_shoucang");
        assertFalse(host.find("m_shoucang").isSelected());
    }
}
