/*
 * Shows a full-screen share sheet offering two share targets through WxManager, copying a link,
 * and cancelling. The constructor inflates the layout and subscribes throttled click streams for
 * each button, so rapid repeat taps are dropped. showAtBottom displays the sheet and stores the
 * ShareInfo that each share or copy action reads when clicked. Each action shows a toast instead
 * of acting when ShareInfo is missing, and closes the sheet after acting. Tapping the root area
 * also dismisses.
 */
package com.ixlevex.runer.ui.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.ClipboardManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.ixlevex.runer.R;
import com.ixlevex.runer.utils.WxManager;
import com.ixlevex.runer.utils.request.bean.RecordInfo;
import com.jakewharton.rxbinding4.view.RxView;

import java.util.concurrent.TimeUnit;

public class SharePopup extends PopupWindow {

    TextView mPyq;
    TextView mWx;
    TextView mCopy;
    TextView mCancle;
    RecordInfo.ShareInfo shareInfo;

    public SharePopup(Context context) {
        super(context);
        setContentView(View.inflate(context, R.layout.popup_share, null));
        // Lays the content out under the status bar and requests dark status bar icons.
        getContentView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setAnimationStyle(R.style.AnimationPopMenu);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x70000000));
        setFocusable(true);
        getContentView().setFocusable(true);
        getContentView().setFocusableInTouchMode(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        mPyq = getContentView().findViewById(R.id.m_pyq);
        mWx = getContentView().findViewById(R.id.m_wx);
        mCopy = getContentView().findViewById(R.id.m_copy);
        mCancle = getContentView().findViewById(R.id.m_cancle);


        // throttleFirst passes the first click and ignores further clicks for two seconds, so a
        // double tap starts only one share.
        RxView.clicks(mPyq).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
            if (shareInfo == null) {
                ToastUtils.showShort("无法获取分享信息");
                return;
            }
            // The last argument is the only difference from the next button, 1 here and 0 there,
            // selecting which share target WxManager uses.
            WxManager.getManager().shareToWx(context, shareInfo.url, shareInfo.title, shareInfo.content, shareInfo.image, 1);
            dismiss();
        });

        RxView.clicks(mWx).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
            if (shareInfo == null) {
                ToastUtils.showShort("无法获取分享信息");
                return;
            }
            WxManager.getManager().shareToWx(context, shareInfo.url, shareInfo.title, shareInfo.content, shareInfo.image, 0);
            dismiss();
        });

        RxView.clicks(mCopy).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
            if (shareInfo == null) {
                ToastUtils.showShort("无法获取分享信息");
                return;
            }
            ClipboardManager manager = (ClipboardManager) context.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // The URL is trimmed before it is placed on the clipboard as plain text.
            manager.setText(shareInfo.url.trim());
            ToastUtils.showShort("链接已复制到剪切板");
            dismiss();
        });

        // Cancel has a shorter one-second throttle and only dismisses.
        RxView.clicks(mCancle).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> dismiss());


        getContentView().findViewById(R.id.m_root).setOnClickListener(view -> dismiss());
    }


    public void showAtBottom(Activity activity, RecordInfo.ShareInfo shareInfo) {
        if (activity == null) {
            return;
        }

        showAtLocation((View) activity.getWindow().getDecorView().findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
        // shareInfo is replaced on every show, so the buttons act on the latest info; a null value
        // makes each action show the toast.
        this.shareInfo = shareInfo;
    }
}
