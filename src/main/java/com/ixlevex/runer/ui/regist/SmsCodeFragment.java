/*
 * Handles SMS verification for a phone number passed in the arguments, in either login or
 * registration mode. A hidden input field drives six digit cells, and the confirm button is
 * enabled once six characters are typed. Confirm sends the number and code either to login, which
 * stores the returned user and goes to password setup or the home screen, or to checkCode, which
 * on success stores a user holding only the number and moves to password setup. A 60-second
 * countdown locks resend; resend requests a new SMS and restarts the countdown. Request errors go
 * to onRxError, which also hides the loading indicator.
 */
package com.ixlevex.runer.ui.regist;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solrimex.base.simplelistener.SimpleTextWatcher;
import com.google.gson.Gson;
import com.ixlevex.runer.R;
import com.ixlevex.runer.base.BaseFragment;
import com.ixlevex.runer.databinding.FragmentSmscodeBinding;
import com.ixlevex.runer.ui.HomeActivity;
import com.ixlevex.runer.ui.RegistActivity;
import com.ixlevex.runer.ui.regist.ui.LoginPasswordFragment;
import com.ixlevex.runer.ui.regist.ui.SettingPWDFragment;
import com.ixlevex.runer.utils.request.RequestService;
import com.ixlevex.runer.utils.request.bean.UserInfo;
import com.ixlevex.runer.utils.request.req.RequestBody;
import com.ixlevex.runer.utils.sp.UserInfoSpUtils;
import com.jalrarix.arequest.ARequest;
import com.jalrarix.arequest.error.ErrorType;
import com.jalrarix.arequest.utils.ARequestUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 输入验证码confirm
 */
public class SmsCodeFragment extends BaseFragment {


    FragmentSmscodeBinding binding;




    /**
     * Set by the caller through newInstance; switches confirm between login and code check.
     */
    private boolean isLogin;

    /**
     * Countdown length in seconds before resend is allowed again.
     */
    public static final int SMS_WAIT = 60;

    /**
     * Countdown subscription, disposed in onDestroy so its callbacks stop touching the binding.
     */
    Disposable timer;

    @Override
    protected void findViews() {
        binding = getBinding();
    }

    String mobile;

    @Override
    protected void addListener() {


        binding.mInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Each cell shows the character at its index or a dash, e.g. input "123" fills
                // cells 1 to 3 and leaves 4 to 6 as dashes.
                char[] cs = s.toString().toCharArray();
                binding.mCode1.setText(cs.length > 0 ? String.valueOf(cs[0]) : "—");
                binding.mCode2.setText(cs.length > 1 ? String.valueOf(cs[1]) : "—");
                binding.mCode3.setText(cs.length > 2 ? String.valueOf(cs[2]) : "—");
                binding.mCode4.setText(cs.length > 3 ? String.valueOf(cs[3]) : "—");
                binding.mCode5.setText(cs.length > 4 ? String.valueOf(cs[4]) : "—");
                binding.mCode6.setText(cs.length > 5 ? String.valueOf(cs[5]) : "—");

                // Only exactly six characters hides the keyboard and enables confirm.
                if (cs.length == 6) {
                    KeyboardUtils.hideSoftInput(getActivity());
                    binding.mSettingPwd.setEnabled(true);
                }
            }
        });

        click(binding.mResend).subscribe(unit -> {

            // Clears the old code so every cell resets to a dash before the new SMS arrives.
            binding.mInput.setText("");

            RequestBody body = new RequestBody();
            body.iphone = mobile;

            showLoading();

            // Request code 2 tags this call for onRxError; the success path hides loading itself
            // and restarts the countdown.
            ARequest.create(RequestService.class)
                    .sendSms(body)
                    .compose(ARequestUtil.asyncWithErrorInFragment(lifecycle(), 2, this::onRxError))
                    .subscribe(objResponse -> {
                        hideLoading();
                        ToastUtils.showShort("验证码已发送");
                        setTimer();
                    });

        });

        click(binding.mSettingPwd).subscribe(unit -> {
            String code = binding.mInput.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showShort("请输入验证码");
                return;
            }
            // Rejects trimmed codes shorter than six characters; longer ones are passed on.
            if (code.length() < 6) {
                ToastUtils.showShort("请输入正确验证码");
                return;
            }
            binding.mSettingPwd.setEnabled(true);

            RequestBody body = new RequestBody();
            body.iphone = mobile;
            body.code = code;

            if (isLogin) {
                ARequest.create(RequestService.class)
                        .login(body)
                        .compose(ARequestUtil.asyncWithErrorInFragment(lifecycle(), 1, this::onRxError))
                        .subscribe(objResponse -> {
                            // Saves the server user with the typed number filled in before
                            // choosing where to go.
                            UserInfo info = objResponse.data;
                            info.iphone = mobile;

                            UserInfoSpUtils.saveUserInfo(info);
                            // A server code of "2" sends the user to password setup with the
                            // number and code; any other value opens the home screen and closes
                            // this activity.
                            if ("2".equals(info.code)) {
                                startWithPop(SettingPWDFragment.newInstance(mobile, code));

                            } else {

                                HomeActivity.start(getActivity());
                                getActivity().finish();
                            }
                        });
            } else {
                ARequest.create(RequestService.class)
                        .checkCode(body)
                        .compose(ARequestUtil.asyncWithErrorInFragment(lifecycle(), 1, this::onRxError))
                        .subscribe(objResponse -> {
                            Log.d("TAG", "addListener: " + new Gson().toJson(objResponse));
                            // Only result 1 moves on; any other result leaves the screen as it is
                            // with no message.
                            if (objResponse.result == 1) {
                                startWithPop(SettingPWDFragment.newInstance(mobile, code));
                                // Stores a fresh user that carries just the phone number for the
                                // later steps.
                                UserInfo info = new UserInfo();
                                info.iphone = mobile;
                                UserInfoSpUtils.saveUserInfo(info);
                            }
                        });

            }
        });



    }

    @Override
    protected void initViews() {
        ((RegistActivity) getActivity()).setTitleLeft(R.drawable.icon_back);

        // Fills the tip format string with the phone number and starts the countdown without
        // sending a request from this screen.
        binding.mTip.setText(String.format(getString(R.string.smscode_tip), mobile));
        setTimer();
        // Focus and the soft keyboard are requested 300 ms later through a Handler on the current
        // thread's looper.
        new Handler().postDelayed(() -> {
            binding.mInput.requestFocus();
            KeyboardUtils.showSoftInput(getActivity());
        }, 300);
        binding.mSettingPwd.setEnabled(false);

        Log.d("TAG", "initViews: " + isLogin);


        if (isLogin) binding.mSettingPwd.setText("登录");

    }


    private void setTimer(){
        binding.mResend.setEnabled(false);
        // interval emits 0, 1, 2 and so on once per second and take(61) stops after 60, so the
        // label counts 60s down to 1s, then value 60 restores the resend text and enables the
        // button about 61 seconds after start.
        timer = Observable.interval(1, TimeUnit.SECONDS)
                .take(SMS_WAIT + 1)//设置循环次数
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    binding.mResend.setText((SMS_WAIT - aLong) + "s后重新发送");
                    if (aLong == SMS_WAIT) {
                        binding.mResend.setText("重新发送");
                        binding.mResend.setEnabled(true);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null)
            timer.dispose();
    }

    @Override
    public void onRxError(int requestCode, ErrorType errorType) {
        hideLoading();

        if (errorType != null) {


            Log.d("TAG", "onRxError: " + errorType.getCode());

            // Error code 2 is treated as an already registered number: it pushes the password
            // login screen and tells the user to log in; other errors show the server message.
            if (errorType.getCode() == 2) {
                start(LoginPasswordFragment.newInstance());
                ToastUtils.showShort("手机号码已经注册过，请登录");
            } else
                ToastUtils.showShort(errorType.getMsg());
        }

    }

    @Override
    protected void getData() {
        // These keys must match the ones written in newInstance.
        mobile = getArguments().getString("mobile");
        isLogin = getArguments().getBoolean("isLogin");
    }

    public static SmsCodeFragment newInstance(String mobile, boolean isLogin) {

        Bundle args = new Bundle();
        args.putString("mobile", mobile);
        args.putBoolean("isLogin", isLogin);
        SmsCodeFragment fragment = new SmsCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_smscode;
    }




}
