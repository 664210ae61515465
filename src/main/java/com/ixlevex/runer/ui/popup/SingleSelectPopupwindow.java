/*
 * Shows a full-screen list of text options anchored at the bottom of a host screen, built once
 * from the option list given to the constructor. initView inflates one row per option, labels it
 * with the option's toString, optionally colors it, and stores the option object as the row's tag.
 * Tapping a row hands that tag to OnSingleSelectListener, if set, and dismisses. With a null or
 * empty list no content view is created, and both show methods return without showing.
 */
package com.ixlevex.runer.ui.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixlevex.runer.R;

import java.util.List;

/**
 * 列表底部弹出框
 */

public class SingleSelectPopupwindow extends PopupWindow {
    View rootView;

    /**
     * Raw list; any element type works, because rows display toString and report the element
     * itself.
     */
    List option;

    /**
     * Optional per-row text colors, indexed in step with option; when given, it needs at least as
     * many entries as option.
     */
    List<Integer> colors;

    private OnSingleSelectListener onSingleSelectListener;

    public SingleSelectPopupwindow(Context context, List option) {
        this(context, option, null);
    }

    public SingleSelectPopupwindow(Context context, List option, List<Integer> colors) {
        super(context);
        this.option = option;
        this.colors = colors;
        initView(context);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x70000000));
        setFocusable(true);
        // Without options there is no content, and the popup is never shown.
        if (getContentView() != null) {
            getContentView().setFocusable(true);
            getContentView().setFocusableInTouchMode(true);
        }
    }

    private void initView(Context context) {
        if (option == null || option.size() == 0) {
            return;
        }
        rootView = View.inflate(context, R.layout.popwindow_single_select, null);
        setContentView(rootView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        rootView.findViewById(R.id.m_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        LinearLayout mOptionLayout = rootView.findViewById(R.id.m_option_layout);
        // Clears any rows already in the layout before adding one per option.
        mOptionLayout.removeAllViews();
        for (int i = 0; i < option.size(); i++) {
            // The last row uses the layout variant without a divider line; with three options,
            // rows 0 and 1 get the lined layout and row 2 the other.
            final View item = View.inflate(context, i == option.size() - 1 ? R.layout.item_popopwindow_single_select_noline : R.layout.item_popopwindow_single_select, null);
            TextView mText = item.findViewById(R.id.m_text);
            mText.setText(option.get(i).toString());
            if (colors != null) {
                mText.setTextColor(colors.get(i));
            }
            // The tag keeps the original option, so the listener receives the object rather than
            // its label.
            item.setTag(option.get(i));
            item.setOnClickListener(v -> {
                if (onSingleSelectListener != null) {
                    onSingleSelectListener.onSingleSelect(item.getTag());
                }
                dismiss();
            });
            mOptionLayout.addView(item);
        }
    }

    public void showAtBottom(Activity activity) {
        if (option == null || option.size() == 0) {
            return;
        }

        // Anchors on the activity's content view at the bottom.
        showAtLocation((View) activity.getWindow().getDecorView().findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    public void showAtButtom(Fragment fragment) {
        if (option == null || option.size() == 0) {
            return;
        }
        showAtLocation(fragment.getView(), Gravity.BOTTOM, 0, 0);
    }

    public void setOnSingleSelectListener(OnSingleSelectListener onSingleSelectListener) {
        this.onSingleSelectListener = onSingleSelectListener;
    }

    /**
     * T only types the callback; the tag is passed through unchecked, so T must match the option
     * element type.
     */
    public interface OnSingleSelectListener<T> {
        void onSingleSelect(T t);
    }

}
