/*
 * Lets a user sign in with phone and password, or request an SMS code to sign in by code, and
 * opens the agreement and privacy pages. Click handlers registered in addListener validate the
 * fields and then call login or getCode. Each of these posts through RequestService and reacts
 * only on success, while failures from every request go to onRxError. The agreement and privacy
 * links are fetched into link on creation and fetched again on demand by the link buttons. A
 * successful login saves the user info, starts the home screen and finishes the host activity.
 */
package com.ixlevex.runer.ui.regist.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixlevex.runer.R;
import com.ixlevex.runer.base.BaseFragment;
import com.ixlevex.runer.databinding.FragmentLoginPasswordBinding;
import com.ixlevex.runer.ui.HomeActivity;
import com.ixlevex.runer.ui.RegistActivity;
import com.ixlevex.runer.ui.WebActivity;
import com.ixlevex.runer.ui.regist.LoginFragment;
import com.ixlevex.runer.ui.regist.PwdModifyActivity;
import com.ixlevex.runer.ui.regist.SmsCodeFragment;
import com.ixlevex.runer.utils.request.RequestService;
import com.ixlevex.runer.utils.request.bean.Link;
import com.ixlevex.runer.utils.request.bean.UserInfo;
import com.ixlevex.runer.utils.request.req.LoginRequestBody;
import com.ixlevex.runer.utils.request.req.RequestBody;
import com.ixlevex.runer.utils.sp.UserInfoSpUtils;
import com.jalrarix.arequest.ARequest;
import com.jalrarix.arequest.error.ErrorType;
import com.jalrarix.arequest.utils.ARequestUtil;

public class LoginPasswordFragment extends BaseFragment {
    FragmentLoginPasswordBinding databing;
    /**
     * Holds the agreement and privacy URLs returned by getLink; it stays null until that request
     * succeeds, which both link buttons check.
     */
    Link link;

    @Override
    protected void findViews() {
        databing = getBinding();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Fetches the links as soon as the host activity exists, so they are usually ready before
        // either link is tapped.
        request();
    }

    @Override
    protected void addListener() {
        super.addListener();
        click(databing.mClear).subscribe(o -> {
            databing.mPhone.setText("");
        });

        click(databing.mClearPwd).subscribe(o -> {
            databing.mPwd.setText("");
        });

        click(databing.mForgetPwd).subscribe(o -> {
            String mobile = databing.mPhone.getText().toString().trim();
            // The phone text is passed as typed, even when empty or malformed, because no check
            // runs before opening password reset.
            PwdModifyActivity.start(getActivity(), mobile);
        });
        click(databing.mRegist).subscribe(o -> {
            start(LoginFragment.newInstance());
        });

        click(databing.mAgreement).subscribe(o -> {
            // If the first fetch failed or is still pending, this tap only requests the links
            // again and opens nothing; the user must tap again once link is set.
            if (link == null) {
                request();
                return;
            }
            WebActivity.start(getActivity(), link.agreement);
        });
        click(databing.mProvicy).subscribe(o -> {
            if (link == null) {
                request();
                return;
            }
            WebActivity.start(getActivity(), link.provicy);
        });

        click(databing.mLogon).subscribe(o -> {
            KeyboardUtils.hideSoftInput(getActivity());
            String mobile = databing.mPhone.getText().toString().trim();
            String password = databing.mPwd.getText().toString().trim();
            // Checks run in a fixed order and stop at the first failure with a toast: agreement
            // checkbox, empty phone, phone format, then empty password.
            if (!databing.mCheckbox.isChecked()) {
                ToastUtils.showShort("\u8bf7\u5148\u9605\u8bfb\u5e76\u540c\u610f\u534f\u8bae");
                return;
            }
            if (TextUtils.isEmpty(mobile)) {
                ToastUtils.showShort("\u8bf7\u8f93\u5165\u624b\u673a\u53f7\u7801");
                return;
            }
            // Accepts exactly 11 characters starting with 1: "13800000000" passes, while
            // "1380000000" (10 characters) and "23800000000" both fail.
            if ((!mobile.startsWith("1"))|| mobile.length() != 11) {
                ToastUtils.showShort("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7\u7801");
                return;
            }
            if (TextUtils.isEmpty(password)) {
                ToastUtils.showShort("\u8bf7\u8f93\u5165\u5bc6\u7801");
                return;
            }

            login(mobile, password);
        });

        click(databing.mCodeLogon).subscribe(o -> {
            String mobile = databing.mPhone.getText().toString().trim();
            if (TextUtils.isEmpty(mobile)) {
                ToastUtils.showShort("\u8bf7\u8f93\u5165\u624b\u673a\u53f7\u7801");
                return;
            }
            if ((!mobile.startsWith("1"))|| mobile.length() != 11) {
                ToastUtils.showShort("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7\u7801");
                return;
            }
            // Unlike the password login, the agreement check comes after the phone checks here, so
            // a bad number is reported first.
            if (!databing.mCheckbox.isChecked()) {
                ToastUtils.showShort("\u8bf7\u5148\u9605\u8bfb\u5e76\u540c\u610f\u534f\u8bae");
                return;
            }
            getCode(mobile);
        });
    }

    private void login(String mobile, String password) {
        LoginRequestBody req = new LoginRequestBody();
        req.iphone = mobile;
        req.password = password;

        // The loading indicator is cleared either by the success handler or by onRxError, which
        // receives failures tagged with action 1.
        showLoading();
        ARequest.create(RequestService.class)
            .login(req)
            .compose(ARequestUtil.asyncWithErrorInFragment(lifecycle(), 1, this::onRxError))
            .subscribe(resp -> {
                hideLoading();
                UserInfo data = resp.data;
                // The phone typed at login overwrites the iphone field of the returned user before
                // it is saved.
                data.iphone = mobile;
                Log.d("TAG", "login: success");
                UserInfoSpUtils.saveUserInfo(data);

                HomeActivity.start(getActivity());
                // Finishing the host activity after starting home means back navigation does not
                // return to this login screen.
                getActivity().finish();
            });
    }

    private void getCode(String mobile) {
        RequestBody req = new RequestBody();
        req.iphone = mobile;
        showLoading();
        ARequest.create(RequestService.class)
            .sendSms(req)
            .compose(ARequestUtil.asyncWithErrorInFragment(lifecycle(), 1, this::onRxError))
            .subscribe(resp -> {
                hideLoading();
                // The code screen opens only after the server accepts the send request, with the
                // number and a true flag passed to it.
                start(SmsCodeFragment.newInstance(mobile, true));
            });
    }

    private void request() {
        // Uses action 2 for errors; on success it only sets link, and it shows no loading
        // indicator.
        ARequest.create(RequestService.class)
            .getLink()
            .compose(ARequestUtil.asyncWithErrorInFragment(lifecycle(), 2, this::onRxError))
            .subscribe(resp -> {
                link = resp.data;
            });
    }
    @Override
    public void onRxError(int action, ErrorType errorType) {
        // Only a non-null error type hides the loading indicator and toasts its message; a null
        // one does nothing.
        if (errorType != null) {
            hideLoading();
            ToastUtils.showShort(errorType.getMsg());
        }
    }
    /**
     * Each time this fragment becomes visible, the host's left title icon is set to resource 0,
     * while other steps set the back icon; the cast requires the host to be a RegistActivity.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ((RegistActivity)getActivity()).setTitleLeft(0);
    }
    public static LoginPasswordFragment newInstance() {

        Bundle args = new Bundle();

        LoginPasswordFragment fragment = new LoginPasswordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_login_password;
    }
}
