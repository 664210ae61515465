// Stand-in for AigeStudio's WheelPicker: a list the user turns by dragging or tapping above/below.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {
    /**
     * The row count is fixed at five in this stub, unlike the library's wheel, where
     * setVisibleItemCount changes how many rows show.
     */
    private static final int VISIBLE_ITEMS = 5;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint indicatorPaint = new Paint();
    private List<?> data = new ArrayList<>();
    private int position;
    private boolean curved;
    private boolean atmospheric;
    private boolean indicator;
    private float downY;
    private int downPosition;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        textPaint.setColor(Color.BLACK);
    }

    public List<?> getData() {
        return data;
    }

    public void setData(List<?> data) {
        this.data = data == null ? new ArrayList<>() : data;
        setSelectedItemPosition(position);
    }

    public int getCurrentItemPosition() {
        return position;
    }

    public void setSelectedItemPosition(int position) {
        int p = Math.max(0, Math.min(position, data.size() - 1));
        boolean changed = p != this.position;
        this.position = p;
        invalidate();
        if (changed) onItemSelected(p);
    }

    /** Called when the user or the code moves the selection. */
    protected void onItemSelected(int position) {
    }

    /** Items farther from the centre are drawn smaller. */
    public void setCurved(boolean curved) {
        this.curved = curved;
        invalidate();
    }

    /** Items farther from the centre are drawn fainter. */
    public void setAtmospheric(boolean atmospheric) {
        this.atmospheric = atmospheric;
        invalidate();
    }

    public void setIndicator(boolean indicator) {
        this.indicator = indicator;
        invalidate();
    }

    public void setIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    public void setIndicatorSize(int size) {
        indicatorPaint.setStrokeWidth(size);
        invalidate();
    }

    private float itemHeight() {
        return textPaint.getTextSize() * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float ih = itemHeight();
        float size = textPaint.getTextSize();
        for (int d = -VISIBLE_ITEMS / 2; d <= VISIBLE_ITEMS / 2; d++) {
            int i = position + d;
            if (i < 0 || i >= data.size()) continue;
            int far = Math.abs(d);
            textPaint.setTextSize(curved ? size * (1 - 0.15f * far) : size);
            textPaint.setAlpha(atmospheric ? 255 - 80 * far : 255);
            canvas.drawText(String.valueOf(data.get(i)), cx, cy + d * ih - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
        }
        textPaint.setTextSize(size);
        textPaint.setAlpha(255);
        if (indicator) {
            canvas.drawLine(0, cy - ih / 2, getWidth(), cy - ih / 2, indicatorPaint);
            canvas.drawLine(0, cy + ih / 2, getWidth(), cy + ih / 2, indicatorPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) return false;
        float ih = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downPosition = position;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging snaps the selection one item per item height with no fling or settling
                // animation, unlike the library's wheel, which scrolls smoothly and flings.
                setSelectedItemPosition(downPosition - Math.round((event.getY() - downY) / ih));
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getY() - downY) < ih / 4) {
                    setSelectedItemPosition(position + Math.round((event.getY() - getHeight() / 2f) / ih));
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }
}
