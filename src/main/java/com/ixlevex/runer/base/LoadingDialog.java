/*
 * Shows a title-less dialog whose only content is a centered text view, reused by the base screens
 * through show(msg).
 */
package com.ixlevex.runer.base;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

/**
 * The one progress dialog a screen reuses; showing it again only changes its text.
 */
class LoadingDialog extends Dialog {
    private final TextView text;

    LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        text = new TextView(context);
        // 24 dp in pixels, truncated: density 2.625 gives 63.
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        text.setGravity(Gravity.CENTER);
        setContentView(text);
    }

    /**
     * Returns this dialog so callers can keep or dismiss it.
     */
    Dialog show(String msg) {
        text.setText(msg);
        if (!isShowing()) {
            show();
        }
        return this;
    }
}
