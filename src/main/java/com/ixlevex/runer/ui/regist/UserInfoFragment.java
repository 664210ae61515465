/*
 * Collects class, class number, student id and name for the UserInfo in the arguments, as a
 * registration step or as an edit. When info.id is set, initViews hides the student id and name
 * rows and fills the class fields from info. Next copies the fields into info, requires student id
 * and name only while their rows are visible, then either returns info as a fragment result and
 * pops for an edit, or pushes NickNameFragment for a new user.
 */
package com.ixlevex.runer.ui.regist;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.ixlevex.runer.R;
import com.ixlevex.runer.databinding.FragmentUserInfoBinding;
import com.ixlevex.runer.utils.request.bean.UserInfo;

public class UserInfoFragment extends RegistBaseFragment {


    FragmentUserInfoBinding binding;



    UserInfo info;

    @Override
    protected void findViews() {
        binding = getBinding();
    }

    @Override
    protected void addListener() {


        click(binding.mNext).subscribe(unit -> {




            String banji = binding.mBanji.getText().toString().trim();
            String xuehao = binding.mXuehao.getText().toString().trim();
            String name = binding.mName.getText().toString().trim();
            String jiaoxuehao = binding.mTyxuehao.getText().toString().trim();


            // Fields are copied into info before validation, so info holds the typed values even
            // when a check fails. Hidden rows are left out, so editing keeps the saved values.
            info.myclass = banji;
            if (binding.mXuehaoLayout.getVisibility() == View.VISIBLE) info.id_student = xuehao;
            if (binding.mNameLayout.getVisibility() == View.VISIBLE) info.name = name;
            // Class and class number are always overwritten and may be empty; no check applies to
            // them.
            info.class_number = jiaoxuehao;

            if (binding.mXuehaoLayout.getVisibility() == View.VISIBLE && TextUtils.isEmpty(info.id_student)) {
                ToastUtils.showShort("学号不能为空");
                return;
            }

            if (binding.mNameLayout.getVisibility() == View.VISIBLE && TextUtils.isEmpty(info.name)) {
                ToastUtils.showShort("姓名不能为空");
                return;
            }

            // Editing returns the whole info object under KEY_USER_INFO for the caller to read
            // from the fragment result.
            if (!TextUtils.isEmpty(info.id)) {

                Bundle bundle = new Bundle();
                bundle.putSerializable(KEY_USER_INFO, info);
                setFragmentResult(RESULT_OK, bundle);
                pop();
            } else {
                start(NickNameFragment.newInstance(info));
            }


        });
    }



    @Override
    protected void initViews() {

        // A non-empty id means an existing profile; hiding these rows also turns off their checks
        // in the next handler.
        if (!TextUtils.isEmpty(info.id)) {
            binding.mXuehaoLayout.setVisibility(View.GONE);
            binding.mNameLayout.setVisibility(View.GONE);

            binding.mBanji.setText(info.myclass);
            binding.mTyxuehao.setText(info.class_number);
        }

        // The label matches the branch taken on next: next step for new users, done for edits.
        binding.mNext.setText(TextUtils.isEmpty(info.id) ? "下一步" : "完成");


    }





    @Override
    protected void getData() {
        info = (UserInfo) getArguments().getSerializable(KEY_USER_INFO);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_user_info;
    }

    public static UserInfoFragment newInstance(UserInfo info) {

        Bundle args = new Bundle();
        args.putSerializable(KEY_USER_INFO, info);
        UserInfoFragment fragment = new UserInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }


}
