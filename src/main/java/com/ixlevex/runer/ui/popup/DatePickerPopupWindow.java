/*
 * Shows a full-screen popup holding a wheel date picker, anchored at the bottom of a host screen,
 * with cancel and confirm buttons. The constructor builds the layout once through initView, then
 * makes the window focusable and closable by outside touches over a translucent backdrop. Each
 * showAtBottom overload first hides the soft keyboard for the host's focused or root view, then
 * shows the popup. Confirming reads the picker's current year, month and day at click time and
 * passes them to the listener from setOnDateSelectListener, if one is set, before dismissing.
 */
package com.ixlevex.runer.ui.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import com.aigestudio.wheelpicker.widgets.WheelDatePicker;
import com.ixlevex.runer.R;

/**
 * 底部弹出日期选择
 */
public class DatePickerPopupWindow extends PopupWindow {
    View rootView;
    WheelDatePicker mPicker;

    OnDateSelectListener onDateSelectListener;

    public DatePickerPopupWindow(Context context) {
        super(context);
        initView(context);
        setOutsideTouchable(true);
        // Translucent black fills the full-screen window behind the picker panel, dimming the host
        // screen.
        setBackgroundDrawable(new ColorDrawable(0x70000000));
        setFocusable(true);
        getContentView().setFocusable(true);
        getContentView().setFocusableInTouchMode(true);
    }

    private void initView(Context context) {
        rootView = View.inflate(context, R.layout.popwindow_date_picker, null);
        setContentView(rootView);
        // Width and height match the parent, so the window covers the whole screen around the
        // layout's content.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        rootView.findViewById(R.id.m_cancle).setOnClickListener(view -> dismiss());

        mPicker = rootView.findViewById(R.id.m_picker);
        mPicker.setCurved(true);
        mPicker.setAtmospheric(true);
        mPicker.setIndicator(true);
        mPicker.setIndicatorColor(0xFFdddddd);
        mPicker.setIndicatorSize(2);

        rootView.findViewById(R.id.m_ok).setOnClickListener(view -> {
            // The listener may be null; the popup still closes on confirm.
            if (onDateSelectListener != null) {
                // Values are read when the button is tapped, so they reflect whatever the wheels
                // show at that moment.
                onDateSelectListener.onDateSelect(mPicker.getCurrentYear(), mPicker.getCurrentMonth(), mPicker.getCurrentDay());
            }
            dismiss();
        });
    }

    public void showAtBottom(Activity activity) {
        // The keyboard is hidden only when the activity has a focused view, because the window
        // token comes from that view.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        showAtLocation((View) activity.getWindow().getDecorView().findViewById(R.id.content), Gravity.BOTTOM, 0, 0);
    }
    public void showAtBottom(Fragment fragment) {
        View view = fragment.getView();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        showAtLocation(fragment.getView(), Gravity.BOTTOM, 0, 0);
    }

    public void showAtBottom(Fragment fragment,int pos) {
        // The position is applied before showing, so it is the selection visible when the popup
        // opens.
        mPicker.setSelectedItemPosition(pos);
        View view = fragment.getView();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        showAtLocation(fragment.getView(), Gravity.BOTTOM, 0, 0);
    }

    public void setOnDateSelectListener(OnDateSelectListener onDateSelectListener) {
        this.onDateSelectListener = onDateSelectListener;
    }


    public interface OnDateSelectListener {
        /**
         * Receives the values exactly as the picker reports them; no offset is applied here.
         */
        void onDateSelect(int year, int month, int day);
    }
}
