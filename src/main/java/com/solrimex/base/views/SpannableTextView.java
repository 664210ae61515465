/*
 * A TextView that renders styled pieces of text, each described by a SpannableItem.
 * setSpannableText replaces the text and appendSpannable adds to it; both turn the item into a
 * SpannableStringBuilder whose spans cover the whole piece, so pieces appended in turn keep their
 * own color, size, style and click handling.
 */
package com.solrimex.base.views;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatTextView;

import java.io.Serializable;

public class SpannableTextView extends AppCompatTextView {

    public SpannableTextView(Context context) {
        super(context);
    }

    public SpannableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpannableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void appendSpannable(SpannableItem item) {
        append(item.getSpannableString(this));
    }

    public void setSpannableText(SpannableItem item) {
        setText(item.getSpannableString(this));
    }

    /**
     * Describes one run of text: color 0 means no color span, size 0 or less means no size span,
     * textStyle -1 means no style span, and a null listener means the run is not clickable.
     */
    public static class SpannableItem implements Serializable {

        private String text;
        private int color;
        private int size;
        private int textStyle = -1;
        private View.OnClickListener onClickListener;

        public SpannableItem(String text) {
            this.text = text;
        }

        public SpannableItem(String text, @ColorInt int color) {
            this.text = text;
            this.color = color;
        }

        public SpannableItem(String text, @ColorInt int color, int size) {
            this.text = text;
            this.color = color;
            this.size = size;
        }

        public SpannableItem(String text, @ColorInt int color, int size, int textStyle) {
            this.text = text;
            this.color = color;
            this.size = size;
            this.textStyle = textStyle;
        }

        public SpannableItem(String text, @ColorInt int color, int size, View.OnClickListener onClickListener) {
            this.text = text;
            this.color = color;
            this.size = size;
            this.onClickListener = onClickListener;
        }

        public SpannableItem(String text, @ColorInt int color, View.OnClickListener onClickListener) {
            this.text = text;
            this.color = color;
            this.onClickListener = onClickListener;
        }

        public SpannableItem setStyle(int textStyle) {
            this.textStyle = textStyle;
            return this;
        }

        private SpannableStringBuilder getSpannableString(TextView textView) {
            // Empty or null text is replaced by two spaces, so the item still renders as a gap
            // carrying its spans.
            SpannableStringBuilder builder = new SpannableStringBuilder(TextUtils.isEmpty(this.text) ? "  " : this.text);
            if (this.color != 0) {
                builder.setSpan(new ForegroundColorSpan(this.color), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            if (this.size > 0) {
                // size is in dp: at density 3.0 a size of 14 gives 14 * 3 + 0.5 = 42.5, truncated
                // to 42 px.
                builder.setSpan(new AbsoluteSizeSpan(dp2px(textView.getContext(), this.size)), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            if (textStyle != -1) {
                // textStyle takes Typeface style values such as Typeface.BOLD.
                builder.setSpan(new StyleSpan(textStyle), 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (this.onClickListener != null) {
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        SpannableItem.this.onClickListener.onClick(widget);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // The base call applies the link color and underline; the lines after
                        // override them with the item's own color, when set, and no underline.
                        super.updateDrawState(ds);
                        if (SpannableItem.this.color != 0) {
                            ds.setColor(SpannableItem.this.color);
                        }
                        // Clearing the highlight color here affects the whole TextView, not just
                        // this span.
                        textView.setHighlightColor(Color.TRANSPARENT);//点击链接背景设置为透明色
                        ds.setUnderlineText(false); // 去除下划线
                    }
                }, 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                // Without LinkMovementMethod the TextView does not dispatch touches to
                // ClickableSpan, so onClick would never run.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
            return builder;
        }

        private static int dp2px(Context context, float dpValue) {
            final float scale = context.getResources().getDisplayMetrics().density;
            // Adding 0.5 before the int cast rounds to the nearest pixel instead of truncating.
            return (int) (dpValue * scale + 0.5f);
        }
    }

}
