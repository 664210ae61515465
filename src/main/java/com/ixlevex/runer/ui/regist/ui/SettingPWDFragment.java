/*
 * Collects a new password twice during registration, after the phone and code have been passed in
 * as arguments. Once both entries are non-empty and equal, the password is stored on the
 * MyApplication instance and the school information step opens. No request is sent from this
 * class.
 */
package com.ixlevex.runer.ui.regist.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.ixlevex.runer.MyApplication;
import com.ixlevex.runer.R;
import com.ixlevex.runer.base.BaseFragment;
import com.ixlevex.runer.databinding.FragmentSettingPwdBinding;
import com.ixlevex.runer.ui.RegistActivity;
import com.ixlevex.runer.ui.regist.SchoolInfoFragment;
import com.ixlevex.runer.utils.request.bean.UserInfo;

public class SettingPWDFragment extends BaseFragment {
    FragmentSettingPwdBinding databing;
    private String phone;
    private String code;
    /**
     * Sets the back icon on the host, so the host must be a RegistActivity for the cast to
     * succeed.
     */
    @Override
    protected void findViews() {
        ((RegistActivity)getActivity()).setTitleLeft(R.drawable.icon_back);
        databing = getBinding();
    }

    @Override
    protected void getData() {
        super.getData();
        Bundle args = getArguments();
        // Both values come from the arguments that newInstance puts under "mobile" and "code".
        phone = args.getString("mobile");
        code = args.getString("code");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void addListener() {
        super.addListener();
        click(databing.mClearPwd).subscribe(o -> {
            databing.mPwd.setText("");
        });

        click(databing.mClearPwdConform).subscribe(o -> {
            databing.mPwdConform.setText("");
        });

        click(databing.mNext).subscribe(o -> {
            String pwd = databing.mPwd.getText().toString().trim();
            String conform = databing.mPwdConform.getText().toString().trim();
            // Checks stop at the first failure: empty password, empty confirmation, then a
            // mismatch between the two trimmed entries.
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
            // The password is kept on the application singleton instead of being sent, and the
            // next step starts from a new, empty UserInfo.
            MyApplication.getInstance().pwd = pwd;
            start(SchoolInfoFragment.newInstance(new UserInfo()));
        });
    }

    public static SettingPWDFragment newInstance(String phone, String code) {
        Bundle args = new Bundle();
        args.putString("mobile", phone);
        args.putString("code", code);

        SettingPWDFragment fragment = new SettingPWDFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_setting_pwd;
    }
}
