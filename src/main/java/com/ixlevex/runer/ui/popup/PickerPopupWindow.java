/*
 * Shows a full-screen popup with a single wheel of arbitrary items, anchored at the bottom of a
 * host screen. Callers fill the wheel with setData, can preselect a row through
 * showAtBottom(Fragment, int), and receive the confirmed row through OnDataSelectListener. The
 * constructor inflates the layout and wires cancel and confirm once, and showing never rebuilds
 * it, so the data and listener persist across shows. Confirming passes both the current index and
 * the item at that index in the wheel's data, then dismisses.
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

import com.aigestudio.wheelpicker.WheelPicker;
import com.blankj.utilcode.util.KeyboardUtils;
import com.ixlevex.runer.R;

import java.util.List;

/**
 * 底部弹出数据选择
 */

public class PickerPopupWindow extends PopupWindow {
    View rootView;
    WheelPicker mPicker;

    OnDataSelectListener onDataSelectListener;

    public PickerPopupWindow(Context context) {
        super(context);
        initView(context);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x70000000));
        setFocusable(true);
        getContentView().setFocusable(true);
        getContentView().setFocusableInTouchMode(true);
    }

    private void initView(Context context) {
        rootView = View.inflate(context, R.layout.popwindow_picker, null);
        setContentView(rootView);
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
            if (onDataSelectListener != null) {
                // The item is looked up in the wheel's own data by the current position, so the
                // index and the object describe the same row; data must have been set before the
                // user confirms.
                onDataSelectListener.onDataSelect(mPicker.getCurrentItemPosition(),mPicker.getData().get(mPicker.getCurrentItemPosition()));
            }
            dismiss();
        });
    }

    public void setData(List list) {
        // A null or empty list is ignored, leaving earlier data in place. A non-empty list resets
        // the selection to the first row: a new list of three items opens on index 0.
        if (list != null && list.size() > 0) {
            mPicker.setData(list);
            mPicker.setSelectedItemPosition(0);
        }
    }

    public List getData(){
        // Returns the wheel's list, so callers can map a reported position back to its item.
        return mPicker.getData();
    }

    public void showAtBottom(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // Anchors to the decor view itself, whereas the fragment overloads anchor to the
        // fragment's root view.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
    public void showAtBottom(View view) {
        // Keyboard hiding is delegated to the utility library; the same view then serves as the
        // anchor.
        KeyboardUtils.hideSoftInput(view);
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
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
        // Selection is applied before showing; a later setData call would reset it to 0.
        mPicker.setSelectedItemPosition(pos);
        View view = fragment.getView();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        showAtLocation(fragment.getView(), Gravity.BOTTOM, 0, 0);
    }

    public void setOnDataSelectListener(OnDataSelectListener onDataSelectListener) {
        this.onDataSelectListener = onDataSelectListener;
    }


    public interface OnDataSelectListener {
         /**
          * data is typed Object because the list is raw; callers cast it back to the element type
          * they passed to setData.
          */
         void onDataSelect(int pos,Object data);
    }
}
