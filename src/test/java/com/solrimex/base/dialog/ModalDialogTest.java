/*
 * Builds a ModalDialog with a title, text and two buttons, with the right one highlighted, shows
 * it on a Robolectric activity and checks what each button does. show is the shared setup.
 * leftClicks counts calls to the left listener and starts at zero in each test, because JUnit
 * creates a new instance per test.
 */
package com.solrimex.base.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.solrimex.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModalDialogTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private int leftClicks;

    private ModalDialog show() {
        ModalDialog dialog = new ModalDialog.Builder().title("提示")
                .content("是否退出当前账号")
                .left("确定")
                .right("取消")
                .light(ModalDialog.LightType.RIGHT)
                .leftClick(v -> leftClicks++)
                .build(activity);
        dialog.show();
        return dialog;
    }

    @Test
    public void leftRunsItsListenerAndDismisses() {
        ModalDialog dialog = show();
        TextView left = dialog.findViewById(R.id.m_modal_left);
        assertEquals("确定", left.getText().toString());
        assertTrue(dialog.isShowing());

        // One click must both run the listener once and dismiss the dialog.
        left.performClick();
        assertEquals(1, leftClicks);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void highlightedRightOnlyDismisses() {
        ModalDialog dialog = show();
        TextView left = dialog.findViewById(R.id.m_modal_left);
        TextView right = dialog.findViewById(R.id.m_modal_right);
        // Differing text colours are the only check that LightType.RIGHT highlights the right
        // button.
        assertNotEquals(left.getCurrentTextColor(), right.getCurrentTextColor());

        // The right button was given no listener, so clicking it must only dismiss the dialog and
        // leave leftClicks at zero.
        right.performClick();
        assertEquals(0, leftClicks);
        assertFalse(dialog.isShowing());
    }
}
