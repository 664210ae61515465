/*
 * Builds a titled message dialog with two text buttons from values collected in a Builder. The
 * constructor reads the builder only once, so changing the builder after build does not affect
 * that dialog.
 */
package com.solrimex.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.solrimex.base.R;

/**
 * Two-button confirm dialog. Either button runs its listener, if any, and then dismisses; the
 * button named by light is drawn in the highlight colour.
 */
public class ModalDialog extends Dialog {
    /**
     * Opaque ARGB colours: dark grey for plain buttons and blue for the highlighted one.
     */
    private static final int COLOR_NORMAL = 0xFF333333;
    private static final int COLOR_LIGHT = 0xFF2E7CF6;

    public enum LightType {
        LEFT, RIGHT, NONE
    }

    private ModalDialog(Context context, Builder builder) {
        super(context);
        // requestWindowFeature must come before setContentView, because requesting a feature after
        // content is added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.base_modal_dialog);
        ((TextView) findViewById(R.id.m_modal_title)).setText(builder.title);
        ((TextView) findViewById(R.id.m_modal_content)).setText(builder.content);
        // With NONE, neither comparison holds, so both buttons get the normal colour.
        initButton(R.id.m_modal_left, builder.left, builder.light == LightType.LEFT, builder.leftClick);
        initButton(R.id.m_modal_right, builder.right, builder.light == LightType.RIGHT, builder.rightClick);
    }

    private void initButton(int id, String text, boolean light, View.OnClickListener listener) {
        TextView button = findViewById(id);
        button.setText(text);
        button.setTextColor(light ? COLOR_LIGHT : COLOR_NORMAL);
        // The listener runs before dismiss, so it can still read the dialog's views; with a null
        // listener, the button only closes the dialog.
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dismiss();
        });
    }

    public static class Builder {
        /**
         * Unset texts stay null, and TextView.setText(null) shows an empty string.
         */
        private String title, content, left, right;
        /**
         * Defaults to NONE, so no button is highlighted unless light is called.
         */
        private LightType light = LightType.NONE;
        private View.OnClickListener leftClick, rightClick;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder left(String left) {
            this.left = left;
            return this;
        }

        public Builder right(String right) {
            this.right = right;
            return this;
        }

        public Builder light(LightType light) {
            this.light = light;
            return this;
        }

        public Builder leftClick(View.OnClickListener leftClick) {
            this.leftClick = leftClick;
            return this;
        }

        public Builder rightClick(View.OnClickListener rightClick) {
            this.rightClick = rightClick;
            return this;
        }

        /**
         * Each call makes a new dialog from the current values, so one builder can produce several
         * dialogs.
         */
        public ModalDialog build(Context context) {
            return new ModalDialog(context, this);
        }
    }
}
