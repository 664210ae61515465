/*
 * Shows the current user's running target as a bottom sheet, and later as a completion sheet once
 * a run meets every requirement. Construction inflates the layout, binds views, wires throttled
 * buttons and immediately requests the target for the logged-in user; the response fills target
 * and the texts through initViews. showAtBottom presents the target in its plain form, while
 * showDone checks a run's distance, step rate and route against target and, only if all pass,
 * switches to the running form with an end-run button. A request error dismisses the sheet if it
 * is showing.
 */
package com.ixlevex.runer.ui.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixlevex.runer.MyApplication;
import com.ixlevex.runer.R;
import com.ixlevex.runer.utils.request.RequestService;
import com.ixlevex.runer.utils.request.bean.LinePoint;
import com.ixlevex.runer.utils.request.bean.RunTarget;
import com.jalrarix.arequest.ARequest;
import com.jalrarix.arequest.error.ErrorType;
import com.jalrarix.arequest.utils.ARequestUtil;
import com.jakewharton.rxbinding4.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class TargetPopup extends PopupWindow {

    RunTarget target;
    TextView mTitle;
    TextView mTip1;
    TextView mTip2;
    TextView mTip3;
    TextView mTip4;
    ImageView mStatus1;
    ImageView mStatus2;
    ImageView mStatus3;
    ImageView mStatus4;
    TextView mLeft;
    TextView mRight;

    OnRunStopListener onRunStopListener;

    /**
     * Set only by showDone; initViews reads it to choose the title, button labels and status icon
     * visibility.
     */
    boolean isRunning;//true 跑步中 显示结束跑步的按钮
    /**
     * Latches true after the first successful showDone, so the completion sheet appears at most
     * once per instance.
     */
    boolean isShowed;

    public TargetPopup(Context context) {
        super(context);
        setContentView(View.inflate(context, R.layout.popup_target, null));
        getContentView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setAnimationStyle(R.style.AnimationPopMenu);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x70000000));
        setFocusable(true);
        getContentView().setFocusable(true);
        getContentView().setFocusableInTouchMode(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        findViews();
        addListener();
        // The request is asynchronous; until it answers, target is null and the views keep their
        // layout defaults.
        request();

        getContentView().findViewById(R.id.m_root).setOnClickListener(view -> dismiss());

    }

    private void findViews() {
        mTitle = getContentView().findViewById(R.id.m_title);
        mTip1 = getContentView().findViewById(R.id.m_tip1);
        mTip2 = getContentView().findViewById(R.id.m_tip2);
        mTip3 = getContentView().findViewById(R.id.m_tip3);
        mTip4 = getContentView().findViewById(R.id.m_tip4);
        mStatus1 = getContentView().findViewById(R.id.m_status1);
        mStatus2 = getContentView().findViewById(R.id.m_status2);
        mStatus3 = getContentView().findViewById(R.id.m_status3);
        mStatus4 = getContentView().findViewById(R.id.m_status4);
        mLeft = getContentView().findViewById(R.id.m_left);
        mRight = getContentView().findViewById(R.id.m_right);
    }

    private void initViews() {

        // Does nothing before the target has loaded; the request callback calls it again once data
        // arrives.
        if (target == null) {
            return;
        }
        mTip1.setText(target.tip1);
        mTip2.setText(target.tip2);
        mTip3.setText(target.tip3);
        mTip4.setText(target.tip4);

        mTitle.setText(isRunning?"本次跑步已完成所有要求":"跑步目标");
        mLeft.setText(isRunning?"结束跑步":"取消");
        // In running form the second button and all four status icons show; otherwise only the
        // left button remains.
        mRight.setVisibility(isRunning?View.VISIBLE:View.GONE);
        mStatus1.setVisibility(isRunning?View.VISIBLE:View.GONE);
        mStatus2.setVisibility(isRunning?View.VISIBLE:View.GONE);
        mStatus3.setVisibility(isRunning?View.VISIBLE:View.GONE);
        mStatus4.setVisibility(isRunning?View.VISIBLE:View.GONE);

    }

    private void addListener() {
        RxView.clicks(mLeft).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            // While running with a listener, the left button reports the stop and leaves dismissal
            // to the listener; otherwise it just closes the sheet.
            if (isRunning&&onRunStopListener!=null) {
                onRunStopListener.onRunStop();
            }else{
                dismiss();
            }
        });
        RxView.clicks(mRight).throttleFirst(1,TimeUnit.SECONDS).subscribe(unit -> dismiss());
    }


    private void request() {
        // Reads the user id from the application's userInfo, so a logged-in user must exist at
        // construction. Each response replaces target and refreshes the views, including responses
        // to retries from showDone.
        ARequest.create(RequestService.class).getRunTarget(MyApplication.getInstance().userInfo.id).compose(ARequestUtil.asyncWithError(1, this::onRxError)).subscribe(response -> {
            target = response.data;
            initViews();
        });
    }

    public void onRxError(int errorCode, ErrorType errorType) {
        // Error code and type are not inspected; any failure just closes a visible sheet.
        if (isShowing()) {
            dismiss();
        }
    }

    public void showAtBottom(Activity activity) {
        if (activity == null) {
            return;
        }
        showAtLocation((View) activity.getWindow().getDecorView().findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    public void showDone(Activity activity, int distance, List<LinePoint> mLinePoints, int second, int steps,int timeStamp, OnRunStopListener listener) {
        // Without a loaded target the checks cannot run, so it requests again and shows nothing
        // this time; a later call can succeed.
        if (target == null) {
            request();
            return;
        }
        if(isShowed){
            return;
        }
        if (isShowing()) {
            return;
        }
        // A zero in any counter ends the check; this also keeps timeStamp, the divisor below,
        // nonzero.
        if (distance == 0||second==0||steps==0||timeStamp==0) {
            return;
        }
        if (mLinePoints == null || mLinePoints.size() == 0) {
            return;
        }
        //任务1 跑步里程不小于目标里程
        if (distance < target.distance) {
            return;
        }

        //任务2 跑步频率达标
        int fre=steps*60/timeStamp;
        // Integer rate: steps 3000 and timeStamp 1200 give 3000*60/1200 = 150, which must reach
        // target.min_step_frequency; fractions are truncated.
        if (fre < target.min_step_frequency) {
            return;
        }

        //任务3 按规定路线路跑
        for (LinePoint point : mLinePoints) {
            // Every route point must be marked passed; a single missed point cancels the
            // completion sheet.
            if (!point.passed) {
                return;
            }
        }



        // The listener and flags are set before showing, so initViews, called right after, renders
        // the running form.
        onRunStopListener = listener;
        isRunning=true;
        isShowed=true;

        showAtLocation((View) activity.getWindow().getDecorView().findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
        initViews();
    }


    public interface OnRunStopListener {
        void onRunStop();
    }

}
