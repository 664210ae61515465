/*
 * Resets the password for the phone number passed in as an argument, using an SMS code and a new
 * password typed twice. A 60-second countdown starts when the views are set up and keeps the
 * resend button disabled; tapping resend after it ends sends another SMS and restarts it. Confirm
 * validates the fields and hands them to sendNewPwd, which on success toasts, restarts the
 * countdown and pops back. The timer field is shared by setTimer and onDestroy, so only one
 * countdown runs and none outlives the fragment.
 */
package com.ixlevex.runer.ui.regist.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.ixlevex.runer.R;
import com.ixlevex.runer.base.BaseFragment;
import com.ixlevex.runer.databinding.FragmentModifyPwdBinding;
import com.ixlevex.runer.ui.RegistActivity;
import com.ixlevex.runer.utils.request.RequestService;
import com.ixlevex.runer.utils.request.req.ModifyPwdRequestBody;
import com.ixlevex.runer.utils.request.req.RequestBody;
import com.jalrarix.arequest.ARequest;
import com.jalrarix.arequest.error.ErrorType;
import com.jalrarix.arequest.utils.ARequestUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class ModifyPWDFragment extends BaseFragment {
    /**
     * Countdown length in seconds; setTimer takes SMS_WAIT + 1 ticks, so the last one, with value
     * SMS_WAIT, re-enables resend.
     */
    public static final int SMS_WAIT = 60; //60s等待
    FragmentModifyPwdBinding databing;
    /**
     * Read from the "mobile" argument; it is displayed and used for both the resend and the reset
     * request.
     */
    private String phone;

    /**
     * Current countdown subscription, kept so a restart or onDestroy can dispose it.
     */
    private Disposable timer;
    @Override
    protected void findViews() {
        ((RegistActivity)getActivity()).setTitleLeft(R.drawable.icon_back);
        databing = getBinding();
        // setTimer disables the resend button, and the countdown enables it when it finishes.
        setTimer();
        databing.mPhone.setText(phone);
    }

    @Override
    protected void getData() {
        super.getData();
        Bundle args = getArguments();
        // newInstance stores the number under the "mobile" key read here.
        phone = args.getString("mobile");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    protected void addListener() {
        super.addListener();
        click(databing.mClearNewPwd).subscribe(o -> {
            databing.mNewPwd.setText("");
        });

        click(databing.mClearPwdConform).subscribe(o -> {
            databing.mPwdConform.setText("");
        });

        click(databing.mTime).subscribe(o -> {
            // 重新发送验证码
            RequestBody req_sms = new RequestBody();
            req_sms.iphone = phone;
            // Loading is hidden on success here; failures go to onRxError with action 2.
            showLoading();
            ARequest.create(RequestService.class)
                .sendSms(req_sms)
                .compose(ARequestUtil.asyncWithErrorInFragment(lifecycle(), 2, this::onRxError))
                .subscribe(resp -> {
                    hideLoading();
                    ToastUtils.showShort("\u9a8c\u8bc1\u7801\u5df2\u53d1\u9001");
                    // The countdown restarts only after the server accepts the resend, so a failed
                    // send leaves the button enabled for another try.
                    setTimer();
                });
        });

        click(databing.mConfirm).subscribe(o -> {
            String pwd = databing.mNewPwd.getText().toString().trim();
            String conform = databing.mPwdConform.getText().toString().trim();
            String code = databing.mVerifivionCode.getText().toString().trim();

            // Checks stop at the first failure: code, new password, confirmation, then equality of
            // the two trimmed values.
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showShort("\u8bf7\u586b\u5199\u9a8c\u8bc1\u7801");
                return;
            }
            if (TextUtils.isEmpty(pwd)) {
                ToastUtils.showShort("\u8bf7\u586b\u5199\u65b0\u5bc6\u7801");
                return;
            }

            if (TextUtils.isEmpty(conform)) {
                ToastUtils.showShort("\u8bf7\u786e\u8ba4\u65b0\u5bc6\u7801");
                return;
            }
            if (!pwd.equals(conform)) {
                ToastUtils.showShort("\u65b0\u5bc6\u7801\u548c\u786e\u8ba4\u5bc6\u7801\u4e0d\u4e00\u81f4");
                return;
            }

            sendNewPwd(phone, pwd, code);

        });
    }

    private void sendNewPwd(String mobile, String pwd, String code) {
        ModifyPwdRequestBody req = new ModifyPwdRequestBody();
        req.iphone = mobile;
        req.code = code;
        req.password = pwd;
        // Both password fields get the same value because the click handler already required the
        // two entries to match.
        req.confirm_password = pwd;
        showLoading();
        ARequest.create(RequestService.class)
            .sendNewPwd(req)
            .compose(ARequestUtil.asyncWithErrorInFragment(lifecycle(), 2, this::onRxError))
            .subscribe(resp -> {
                hideLoading();
                ToastUtils.showShort("\u65b0\u7684\u5bc6\u7801\u5df2\u7ecf\u63d0\u4ea4");
                // The timer is restarted just before pop() returns to the previous screen;
                // onDestroy disposes it once the fragment is destroyed.
                setTimer();
                pop();
            });
    }

    private void setTimer() {
        // Disposing the previous subscription first keeps a single countdown writing to the
        // button.
        if (timer != null) timer.dispose();
        databing.mTime.setEnabled(false);
        // interval waits one second before its first value and counts from 0. With SMS_WAIT at 60,
        // the button reads 60s after one second and 1s at value 59. At value 60 it shows the
        // resend label and is enabled again, and take ends the stream there.
        timer = Observable.interval(1, TimeUnit.SECONDS)
            .take(SMS_WAIT + 1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(aLong -> {
                databing.mTime.setText((SMS_WAIT - aLong) +"s");
                if (aLong == SMS_WAIT) {
                    databing.mTime.setText("\u91cd\u65b0\u53d1\u9001");
                    databing.mTime.setEnabled(true);
                }
            });
    }


    @Override
    public void onRxError(int action, ErrorType errorType) {
        // Delegates to BaseFragment's handler first, then toasts the message only for a non-null
        // error type.
        super.onRxError(action, errorType);
        if (errorType != null) {
            ToastUtils.showShort(errorType.getMsg());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer updates the views after the fragment is destroyed.
        if (timer != null) timer.dispose();
    }

    public static ModifyPWDFragment newInstance(String phone) {
        Bundle args = new Bundle();
        args.putString("mobile", phone);

        ModifyPWDFragment fragment = new ModifyPWDFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_modify_pwd;
    }
}
