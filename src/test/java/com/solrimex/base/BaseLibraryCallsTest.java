/*
 * Exercises several base-library helpers inside a Robolectric AppCompatActivity: the Navigator
 * title bar builder, StatusBarUtil, SpannableTextView, HttpCacheUtil and DouyinUtil. Each test
 * calls one helper and checks the result on real views, on the window flags or on files in the
 * cache directory. JUnit makes a new instance per test, so every test gets its own activity.
 */
package com.solrimex.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixlevex.runer.Host;
import com.solrimex.base.request.HttpCacheUtil;
import com.solrimex.base.utils.DouyinUtil;
import com.solrimex.base.utils.StatusBarUtil;
import com.solrimex.base.views.Navigator;
import com.solrimex.base.views.SpannableTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class BaseLibraryCallsTest {

    /**
     * setup takes the activity through create, start and resume, so its window and decor view
     * exist for the status bar calls.
     */
    private final Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void navigatorShowsTitleAndTheSlotsThatHaveContent() {
        View root = LayoutInflater.from(activity).inflate(R.layout.main_navigator, null);
        boolean[] clicked = {false};
        // Each builder call fills one slot, and build applies them all to the inflated root.
        Navigator.create(root).title("设置").left1Img(R.drawable.icon_back).left1Click(v -> clicked[0] = true)
                .right1("保存").background(Color.WHITE).build();

        assertEquals("设置", ((TextView) root.findViewById(R.id.m_title)).getText().toString());
        assertEquals("保存", ((TextView) root.findViewById(R.id.m_right1)).getText().toString());
        assertEquals(View.VISIBLE, root.findViewById(R.id.m_left1_layout).getVisibility());
        // Slots given nothing are hidden in two ways: the unused left2 slot stays in the layout as
        // INVISIBLE, while the divider is GONE unless showDivider is called.
        assertEquals(View.INVISIBLE, root.findViewById(R.id.m_left2_layout).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.m_divider).getVisibility());
        root.findViewById(R.id.m_left1_layout).performClick();
        assertTrue(clicked[0]);

        // A second builder on the same root sets only the divider. The title set earlier is now
        // expected INVISIBLE, so build resets whatever the new builder leaves unset.
        Navigator.create(root).showDivider().build();
        assertEquals(View.INVISIBLE, root.findViewById(R.id.m_title).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.m_divider).getVisibility());
    }

    @Test
    public void statusBarColourAndIconMode() {
        // With false as the last argument, the light status bar flag is expected to be set, which
        // draws dark icons on the red bar.
        StatusBarUtil.setStatusBarColor(activity, Color.RED, false);
        assertEquals(Color.RED, activity.getWindow().getStatusBarColor());
        assertTrue((activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);

        // The padding variant with black must clear that flag again.
        StatusBarUtil.setStatusBarColorWithPaddingTop(activity, Color.BLACK);
        assertEquals(0, activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Test
    public void spannableTextViewAppendsColouredRuns() {
        SpannableTextView view = new SpannableTextView(activity);
        // The trailing space makes the plain text three characters long, so the appended span
        // starts at index 3.
        view.setText("完成 ");
        view.appendSpannable(new SpannableTextView.SpannableItem("80%", Color.GREEN));
        assertEquals("完成 80%", view.getText().toString());
        // Only the appended item carries a ForegroundColorSpan; the text set earlier has none.
        ForegroundColorSpan[] spans = ((Spanned) view.getText()).getSpans(0, view.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(Color.GREEN, spans[0].getForegroundColor());
        assertEquals(3, ((Spanned) view.getText()).getSpanStart(spans[0]));
    }

    @Test
    public void httpCacheSizeAndClear() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File dir = new File(context.getCacheDir(), HttpCacheUtil.CACHE_FILE_NAME);
        // The directory is created up front so that initialize and getSize work on an existing
        // folder. mkdirs returns false when it already exists, hence the isDirectory fallback.
        assertTrue(dir.mkdirs() || dir.isDirectory());
        HttpCacheUtil.getCache(context).initialize();
        assertEquals(0, HttpCacheUtil.getSize(context));
        // A 10-byte file the cache never wrote checks that clear empties the whole directory, not
        // only the cache's own entries.
        try (FileOutputStream out = new FileOutputStream(new File(dir, "stray"))) {
            out.write(new byte[10]);
        }
        HttpCacheUtil.clear(context);
        assertTrue(!new File(dir, "stray").exists());
    }

    @Test
    public void douyinNotInstalledGivesAToast() {
        // No such app is installed in the test environment. Idling the main Looper runs any posted
        // toast before Host.toast reads it.
        DouyinUtil.navigatorHome(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请先安装抖音后重试", Host.toast());
    }
}
