/*
 * Edits the nickname on a UserInfo passed in the arguments. With an empty id it is a registration
 * step that moves on to SexFragment. With an id it returns the updated UserInfo as a fragment
 * result and pops.
 */
package com.ixlevex.runer.ui.regist;

import android.os.Bundle;
import android.text.TextUtils;

import com.ixlevex.runer.R;
import com.ixlevex.runer.databinding.FragmentNicknameBinding;
import com.ixlevex.runer.utils.request.bean.UserInfo;

public class NickNameFragment extends RegistBaseFragment {
    FragmentNicknameBinding binding;
    UserInfo info;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_nickname;
    }

    @Override
    protected void findViews() {
        binding = getBinding();
    }

    @Override
    protected void addListener() {

        click(binding.mNext).subscribe(unit -> {
            // The trimmed text is written into info before branching, so even an empty nickname is
            // stored on the object that is passed on.
            info.nickname = binding.mNickname.getText().toString().trim();



            if (!TextUtils.isEmpty(info.id)) {
                // In edit mode an empty nickname skips the result, so the caller gets no
                // RESULT_OK, yet the screen still closes.
                if (!TextUtils.isEmpty(info.nickname)) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(KEY_USER_INFO, info);
                    setFragmentResult(RESULT_OK, bundle);
                }
                pop();
            } else {
                start(SexFragment.newInstance(info));

            }
        });

    }

    @Override
    protected void initViews() {
        if (!TextUtils.isEmpty(info.nickname)) {
            binding.mNickname.setText(info.nickname);
        }
        binding.mNext.setText(TextUtils.isEmpty(info.id) ? "下一步" : "完成");


    }

    @Override
    protected void getData() {
        info = (UserInfo) getArguments().getSerializable(KEY_USER_INFO);

    }


    public static NickNameFragment newInstance(UserInfo info) {

        Bundle args = new Bundle();
        args.putSerializable(KEY_USER_INFO, info);
        NickNameFragment fragment = new NickNameFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
