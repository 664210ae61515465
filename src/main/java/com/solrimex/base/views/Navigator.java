/*
 * Fills in a title bar that already sits in a layout: a title, two left and two right slots, a
 * divider, colors and click listeners. Callers get a Builder from create(root), set only what they
 * need, and call build(), which passes every value into init on a new Navigator. init finds the
 * views by id under root and applies the values at once; the Navigator object is then dropped, so
 * all lasting state lives in the views.
 */
package com.solrimex.base.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrimex.base.R;

public class Navigator {

    /**
     * Each slot is a clickable layout wrapping a TextView; visibility and listeners go on the
     * layout, while text, icon and color go on the TextView.
     */
    private LinearLayout mLeft1Layout, mLeft2Layout, mRight1Layout, mRight2Layout;
    private TextView mLeft1, mLeft2, mRight1, mRight2, mTitle;
    private View mDivider;

    public static Builder create(View root) {
        return new Builder(root);
    }

    /**
     * Private so instances come only from Builder.build().
     */
    private Navigator() {
    }

    private void init(View root, String title,
            String left1, String left2,
            String right1, String right2,
            int left1Img, int left2Img,
            int right1Img, int right2Img,
            View.OnClickListener left1Click, View.OnClickListener left2Click,
            View.OnClickListener right1Click, View.OnClickListener right2Click,
            int textColor, int background, boolean hideDivider) {

        // A null root makes the whole call a no-op.
        if (root == null) {
            return;
        }

        // Every id must exist under root; a missing view yields null and the calls below throw
        // NullPointerException.
        mTitle = root.findViewById(R.id.m_title);
        mLeft1 = root.findViewById(R.id.m_left1);
        mLeft2 = root.findViewById(R.id.m_left2);
        mRight1 = root.findViewById(R.id.m_right1);
        mRight2 = root.findViewById(R.id.m_right2);
        mLeft1Layout = root.findViewById(R.id.m_left1_layout);
        mLeft2Layout = root.findViewById(R.id.m_left2_layout);
        mRight1Layout = root.findViewById(R.id.m_right1_layout);
        mRight2Layout = root.findViewById(R.id.m_right2_layout);
        mDivider = root.findViewById(R.id.m_divider);

        if (!TextUtils.isEmpty(title)) {
            mTitle.setVisibility(View.VISIBLE);
            mTitle.setText(title);
        } else {
            // INVISIBLE rather than GONE keeps the title's space in the layout.
            mTitle.setVisibility(View.INVISIBLE);
        }

        // The text checks only ever show a slot; hiding happens in the image checks below, which
        // need both text and image to be empty.
        if (!TextUtils.isEmpty(left1)) {
            mLeft1Layout.setVisibility(View.VISIBLE);
            mLeft1.setText(left1);
        }

        if (!TextUtils.isEmpty(left2)) {
            mLeft2Layout.setVisibility(View.VISIBLE);
            mLeft2.setText(left2);
        }

        if (!TextUtils.isEmpty(right1)) {
            mRight1Layout.setVisibility(View.VISIBLE);
            mRight1.setText(right1);
        }

        if (!TextUtils.isEmpty(right2)) {
            mRight2Layout.setVisibility(View.VISIBLE);
            mRight2.setText(right2);
        }

        // Worked cases for left1: text "Back" with image 0 stays VISIBLE because the text is
        // non-empty; empty text with an image shows the icon to the left of no text; empty text
        // and image 0 make the slot INVISIBLE, still taking space.
        if (left1Img != 0) {
            mLeft1Layout.setVisibility(View.VISIBLE);
            mLeft1.setCompoundDrawablesWithIntrinsicBounds(getDrawable(root.getContext(), left1Img), null, null, null);
        } else {
            if (TextUtils.isEmpty(left1)) {
                mLeft1Layout.setVisibility(View.INVISIBLE);
            }
        }

        if (left2Img != 0) {
            mLeft2Layout.setVisibility(View.VISIBLE);
            mLeft2.setCompoundDrawablesWithIntrinsicBounds(getDrawable(root.getContext(), left2Img), null, null, null);
        } else {
            if (TextUtils.isEmpty(left2)) {
                mLeft2Layout.setVisibility(View.INVISIBLE);
            }
        }

        if (right1Img != 0) {
            mRight1Layout.setVisibility(View.VISIBLE);
            mRight1.setCompoundDrawablesWithIntrinsicBounds(getDrawable(root.getContext(), right1Img), null, null, null);
        } else {
            if (TextUtils.isEmpty(right1)) {
                mRight1Layout.setVisibility(View.INVISIBLE);
            }
        }

        if (right2Img != 0) {
            mRight2Layout.setVisibility(View.VISIBLE);
            mRight2.setCompoundDrawablesWithIntrinsicBounds(getDrawable(root.getContext(), right2Img), null, null, null);
        } else {
            if (TextUtils.isEmpty(right2)) {
                mRight2Layout.setVisibility(View.INVISIBLE);
            }
        }

        // 0 means keep the layout's colors, so a fully transparent color cannot be set here; the
        // same color goes to the title and all four slots.
        if (textColor != 0) {
            mTitle.setTextColor(textColor);
            mLeft1.setTextColor(textColor);
            mLeft2.setTextColor(textColor);
            mRight1.setTextColor(textColor);
            mRight2.setTextColor(textColor);
        }

        if (background != 0) {
            // background is a color value, not a resource id, and is set on root itself.
            root.setBackgroundColor(background);
        }

        // hideDivider defaults to true in Builder, so the divider is GONE unless showDivider() was
        // called.
        mDivider.setVisibility(hideDivider ? View.GONE : View.VISIBLE);

        // A null listener leaves any listener already on the layout in place.
        if (left1Click != null) {
            mLeft1Layout.setOnClickListener(left1Click);
        }

        if (left2Click != null) {
            mLeft2Layout.setOnClickListener(left2Click);
        }

        if (right1Click != null) {
            mRight1Layout.setOnClickListener(right1Click);
        }

        if (right2Click != null) {
            mRight2Layout.setOnClickListener(right2Click);
        }
    }

    private Drawable getDrawable(Context context, int resId) {
        // Resolves the resource without a theme.
        return context.getResources().getDrawable(resId);
    }

    /**
     * Collects settings for one bar; each setter overwrites the previous value and returns this
     * for chaining. Unset strings stay null and unset ints 0, which init reads as absent.
     */
    public static class Builder {

        private View root;
        private String title, left1, left2, right1, right2;
        private int left1Img, left2Img, right1Img, right2Img, textColor, background;
        private boolean hideDivider = true;
        private View.OnClickListener left1Click, left2Click, right1Click, right2Click;

        private Builder(View root) {
            this.root = root;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder left1(String left1) {
            this.left1 = left1;
            return this;
        }

        public Builder left2(String left2) {
            this.left2 = left2;
            return this;
        }

        public Builder right1(String right1) {
            this.right1 = right1;
            return this;
        }

        public Builder right2(String right2) {
            this.right2 = right2;
            return this;
        }

        public Builder left1Img(int left1Img) {
            this.left1Img = left1Img;
            return this;
        }

        public Builder left2Img(int left2Img) {
            this.left2Img = left2Img;
            return this;
        }

        public Builder right1Img(int right1Img) {
            this.right1Img = right1Img;
            return this;
        }

        public Builder right2Img(int right2Img) {
            this.right2Img = right2Img;
            return this;
        }

        public Builder left1Click(View.OnClickListener left1Click) {
            this.left1Click = left1Click;
            return this;
        }

        public Builder left2Click(View.OnClickListener left2Click) {
            this.left2Click = left2Click;
            return this;
        }

        public Builder right1Click(View.OnClickListener right1Click) {
            this.right1Click = right1Click;
            return this;
        }

        public Builder right2Click(View.OnClickListener right2Click) {
            this.right2Click = right2Click;
            return this;
        }

        public Builder textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder showDivider() {
            this.hideDivider = false;
            return this;
        }

        public Builder background(int background) {
            this.background = background;
            return this;
        }

        /**
         * Each call applies the settings again to the same views through a new Navigator; nothing
         * is returned.
         */
        public void build() {
           new Navigator().init(root, title, left1, left2, right1, right2, left1Img, left2Img, right1Img, right2Img,
                                left1Click, left2Click, right1Click, right2Click, textColor, background, hideDivider);
        }
    }

}
