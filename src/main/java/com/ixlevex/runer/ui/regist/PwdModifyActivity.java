/*
 * Password-reset screen. The user requests an SMS code for a phone number, then submits that code
 * with a new password typed twice. The phone comes from the mobile intent extra set by start; when
 * that extra is empty, it comes from the phone field after validation and is then kept in the
 * phone field. A countdown on the send button blocks resends for SMS_WAIT seconds. The countdown
 * is disposed on each restart and in onDestroy.
 */
package com.ixlevex.runer.ui.regist;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.solrimex.base.utils.StatusBarUtil;
import com.solrimex.base.views.Navigator;
import com.ixlevex.runer.R;
import com.ixlevex.runer.base.BaseActivity;
import com.ixlevex.runer.databinding.ActivityPwdModifyBinding;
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

public class PwdModifyActivity extends BaseActivity {

    ActivityPwdModifyBinding databing;
    /**
     * Countdown length, in seconds, between SMS requests.
     */
    public final static int SMS_WAIT = 60;
    private String phone;
    private Disposable timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColorWithPaddingTop(this, Color.WHITE);
        // initView reads phone, so getData must run before it, and addListener wires the buttons
        // last.
        databing = DataBindingUtil.setContentView(this, R.layout.activity_pwd_modify);
        Navigator.create(databing.mNavigator.getRoot())
                .left1Img(R.drawable.icon_back)
                .left1Click(view -> finish()).build();
        getData();
        initView();
        addListener();
    }

    protected void initView() {
        databing.mPhone.setText(phone);
    }

    protected void getData() {
        phone = getIntent().getStringExtra("mobile");
    }

    protected void addListener() {
        click(databing.mClearNewPwd).subscribe(unit -> databing.mNewPwd.setText(""));
        click(databing.mClearPwdConform).subscribe(unit -> databing.mPwdConform.setText(""));
        click(databing.mTime).subscribe(unit -> {
            // The typed number is checked only when no phone came from the intent: it must be
            // non-empty, 11 characters long and start with 1. Once accepted it is stored, so later
            // taps reuse it even if the field changes.
            if (TextUtils.isEmpty(phone)) {
                String mPhone = databing.mPhone.getText().toString().trim();
                if (TextUtils.isEmpty(mPhone)) {
                    ToastUtils.showShort("请输入手机号码");
                    return;
                }
                if (!mPhone.startsWith("1") || mPhone.length() != 11) {
                    ToastUtils.showShort("请输入正确的手机号码");
                    return;
                }
                phone = mPhone;
            }
            RequestBody requestBody = new RequestBody();
            requestBody.iphone = phone;
            showLoading();
            // Failures are passed to onRxError with tag 2. On success a toast is shown and the
            // countdown starts.
            ARequest.create(RequestService.class).sendSms(requestBody)
                    .compose(ARequestUtil.asyncWithErrorInActivity(lifecycle(), 2, this::onRxError))
                    .subscribe(response -> {
                        hideLoading();
                        ToastUtils.showShort("验证码已发送");
                        setTimer();
                    });

        });

        click(databing.mConfirm).subscribe(unit -> {
            ///修改密码的接口
            String newPwd = databing.mNewPwd.getText().toString().trim();
            String comfirnPwd = databing.mPwdConform.getText().toString().trim();
            String code = databing.mVerifivionCode.getText().toString().trim();
            // Checks run in this order: code, new password, confirmation, then equality. The first
            // failure shows its toast and stops the submit.
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showShort("请填写验证码");
                return;
            }
            if (TextUtils.isEmpty(newPwd)) {
                ToastUtils.showShort("请填写新密码");
                return;
            }
            if (TextUtils.isEmpty(comfirnPwd)) {
                ToastUtils.showShort("请确认新密码");
                return;
            }

            if (!newPwd.equals(comfirnPwd)) {
                ToastUtils.showShort("新密码和确认密码不一致");
                return;
            }
            sendNewPwd(phone, newPwd, code);
        });
    }

    /**
     * The one password is sent as both password and confirm_password, because the caller has
     * already checked that the two entries match.
     */
    private void sendNewPwd(String phone, String pwd, String smsCode) {
        ModifyPwdRequestBody requestBody = new ModifyPwdRequestBody();
        requestBody.iphone = phone;
        requestBody.code = smsCode;
        requestBody.password = pwd;
        requestBody.confirm_password = pwd;

        showLoading();
        ARequest.create(RequestService.class).sendNewPwd(requestBody)
                .compose(ARequestUtil.asyncWithErrorInActivity(lifecycle(), 2, this::onRxError))
                .subscribe(response -> {
                    hideLoading();
                    ToastUtils.showShort("新的密码已经提交");
                    setTimer();
                    finish();
                });

    }

    private void setTimer() {
        // block resending until the countdown ends and drop any running countdown
        if (timer != null) {
            timer.dispose();
        }
        databing.mTime.setEnabled(false);
        // interval emits 0, 1, 2 and so on, one per second, and take keeps 61 values. Tick n shows
        // SMS_WAIT minus n, so the label runs from 60s down to 0s. At tick 60 the label is
        // replaced by the resend text and the button is enabled again. observeOn delivers each
        // tick on the main thread, where the views can be changed.
        timer = Observable.interval(1, TimeUnit.SECONDS).take(SMS_WAIT + 1).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
            databing.mTime.setText((SMS_WAIT - aLong) + "s");

            if (aLong == SMS_WAIT) {
                databing.mTime.setText("重新发送");
                databing.mTime.setEnabled(true);
            }

        });
    }

    @Override
    public void onRxError(int what, ErrorType errorType) {
        super.onRxError(what, errorType);
        // The base handler runs first. A non-null error then adds its message as a toast.
        if (errorType != null) {
            ToastUtils.showShort(errorType.getMsg());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Disposing stops ticks that would otherwise keep writing to the destroyed activity's
        // views.
        if (timer != null) {
            timer.dispose();
        }
    }

    /**
     * phone may be null or empty. In that case the screen asks the user to type a number before
     * sending a code.
     */
    public static void start(Context context, String phone) {
        Intent intent = new Intent(context, PwdModifyActivity.class);
        intent.putExtra("mobile", phone);
        context.startActivity(intent);
    }
}
