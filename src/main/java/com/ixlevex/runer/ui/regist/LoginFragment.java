/*
 * Phone-number entry screen that requests an SMS code and then opens SmsCodeFragment with the
 * trimmed number and false. A clear button empties the field and is shown only while the field has
 * text. A second chain, getToken then getUserInfo then login, exchanges a WeChat authorization
 * code for an access token and openid and then fetches the WeChat profile. Each request reports
 * failures through onRxError under its own tag.
 */
package com.ixlevex.runer.ui.regist;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solrimex.base.simplelistener.SimpleTextWatcher;
import com.ixlevex.runer.R;
import com.ixlevex.runer.base.BaseFragment;
import com.ixlevex.runer.databinding.FragmentLoginBinding;
import com.ixlevex.runer.ui.RegistActivity;
import com.ixlevex.runer.utils.Constant;
import com.ixlevex.runer.utils.request.RequestService;
import com.ixlevex.runer.utils.request.bean.Link;
import com.ixlevex.runer.utils.request.bean.WechatInfo;
import com.ixlevex.runer.utils.request.req.RequestBody;
import com.jalrarix.arequest.ARequest;
import com.jalrarix.arequest.error.ErrorType;
import com.jalrarix.arequest.utils.ARequestUtil;

public class LoginFragment extends BaseFragment {
    FragmentLoginBinding binding;
    Link link;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_login;
    }

    /**
     * Casts the host to RegistActivity to set the back icon, so this fragment must be hosted by
     * that activity or the cast throws.
     */
    @Override
    protected void findViews() {
        ((RegistActivity) getActivity()).setTitleLeft(R.drawable.icon_back);

        binding = getBinding();

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    protected void addListener() {
        click(binding.mClear).subscribe(unit -> {
            binding.mPhone.setText("");
        });
        binding.mPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // INVISIBLE keeps the button's layout space while it is hidden.
                binding.mClear.setVisibility(editable.length() == 0 ? View.INVISIBLE : View.VISIBLE);
            }
        });
        click(binding.mGetcode).subscribe(unit -> {

            KeyboardUtils.hideSoftInput(getActivity());
            // The number is trimmed, then rejected if it is empty or is not 11 characters
            // beginning with 1. For example, a 10-character entry starting with 1 fails the length
            // test.
            String phone = binding.mPhone.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort("请输入手机号码");
                return;
            }
            if (!phone.startsWith("1") || phone.length() != 11) {
                ToastUtils.showShort("请输入正确的手机号码");
                return;
            }
            RequestBody requestBody = new RequestBody();
            requestBody.iphone = phone;
            // Loading is shown before the request. Success hides it here and onRxError hides it on
            // failure, so both paths clear it.
            showLoading();
            ARequest.create(RequestService.class).sendSms(requestBody)
                    .compose(ARequestUtil.asyncWithErrorInFragment(lifecycle(), 1, this::onRxError))
                    .subscribe(response -> {
                        hideLoading();
                        start(SmsCodeFragment.newInstance(phone, false));
                    });
        });

    }

    /**
     * Hides the loading. A null errorType shows nothing; otherwise the server or library message
     * is shown as a toast.
     */
    @Override
    public void onRxError(int what, ErrorType errorType) {
        hideLoading();
        if (errorType != null) {
            ToastUtils.showShort(errorType.getMsg());
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }


    private void getToken(String code) {

        ARequest.create(RequestService.class).requestWechatToken(Constant.WECHAT_APPID, Constant.WECHAT_SECRET, code)
                .compose(ARequestUtil.asyncWithErrorInFragment(lifecycle(), 1, this::onRxError))
                .subscribe(data -> {
                    // A null token response ends the chain with a failure toast. Otherwise
                    // access_token and openid feed the profile request.
                    if (data == null) {
                        ToastUtils.showShort("微信登录失败!");
                        return;
                    }
                    getUserInfo(data.access_token, data.openid);
                });
    }

    private void getUserInfo(String token, String openid) {

        // The profile request is tagged 2 and the token request 1. This fragment's onRxError
        // handles both in the same way.
        ARequest.create(RequestService.class).requestWechatUserInfo(token, openid)
                .compose(ARequestUtil.asyncWithErrorInFragment(lifecycle(), 2, this::onRxError))
                .subscribe(data -> {
                    login(data);
                });
    }

    private void login(WechatInfo info) {
    }


    public static LoginFragment newInstance() {

        // No arguments are stored. The empty bundle is set so that getArguments returns a bundle
        // rather than null.
        Bundle args = new Bundle();

        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
