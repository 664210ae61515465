/*
 * Final registration step: lets the user toggle specialty names in a grid loaded from the server,
 * then registers the account. initViews seeds the selection from info.specialty, sets the grid
 * adapter over an initially empty list and requests the options, which are appended when they
 * arrive. Confirm copies the selection into info and calls rigist, which sends info with the
 * password and major id held in MyApplication, saves the returned user and opens the home screen.
 */
package com.ixlevex.runer.ui.regist;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.solrimex.base.recyclerview.CommonAdapter;
import com.solrimex.base.recyclerview.base.ViewHolder;
import com.google.gson.Gson;
import com.ixlevex.runer.MyApplication;
import com.ixlevex.runer.R;
import com.ixlevex.runer.databinding.FragmentSpecialityBinding;
import com.ixlevex.runer.ui.HomeActivity;
import com.ixlevex.runer.utils.request.RequestService;
import com.ixlevex.runer.utils.request.bean.UserInfo;
import com.ixlevex.runer.utils.request.bean.UserInfoOption;
import com.ixlevex.runer.utils.request.req.RegistRequestBody;
import com.ixlevex.runer.utils.sp.UserInfoSpUtils;
import com.jalrarix.arequest.ARequest;
import com.jalrarix.arequest.utils.ARequestUtil;

import java.util.ArrayList;
import java.util.List;

/**
 *  完善个人资料
 */
public class SpecialityFragment extends RegistBaseFragment {


    FragmentSpecialityBinding binding;


    List<UserInfoOption.Item> data;


    UserInfo info;

    /**
     * Selected specialty names; matching is by name, so items with equal names toggle together.
     */
    List<String> selected;
    UserInfoOption option;

    @Override
    protected void findViews() {
        binding = getBinding();
    }

    @Override
    protected void addListener() {


        click(binding.mConfirm).subscribe(unit -> {

             // Replaces any earlier specialty list with the current selection, creating the list
             // when info has none.
             if (info.specialty == null)
                 info.specialty = new ArrayList<>();
            info.specialty.clear();
            info.specialty.addAll(selected);

            showLoading();
            rigist();

        });
    }

    private void rigist() {
        RegistRequestBody body = new RegistRequestBody();

        String id = MyApplication.getInstance().major_id;


        // Registration goes ahead only when the global major id is non-empty and made only of
        // digits; otherwise no request is sent.
        if (!TextUtils.isEmpty(id) && TextUtils.isDigitsOnly(id)) {
            body.getRegistBody(info, MyApplication.getInstance().pwd, Integer.valueOf(id));

            ARequest.create(RequestService.class)
                    .newRegist(body)
                    .compose(ARequestUtil.asyncWithErrorInFragment(lifecycle(), 1, this::onRxError))
                    .subscribe(objResponse -> {


                        Log.d("TAG", "rigist: " + new Gson().toJson(objResponse.data));
                        // Stores the server's user record, not the local info, before leaving for
                        // the home screen.
                        UserInfoSpUtils.saveUserInfo(objResponse.data);
                        hideLoading();
                        HomeActivity.start(getActivity());
                        getActivity().finish();
                    });
        }
    }


    @Override
    protected void initViews() {

        selected = new ArrayList<>();
        if (info.specialty != null)
            selected.addAll(info.specialty);

        data = new ArrayList<>();

        binding.mGrid.setAdapter(new CommonAdapter<UserInfoOption.Item>(getActivity(), R.layout.item_regist_hobby, data) {
            @Override
            protected void convert(ViewHolder holder, UserInfoOption.Item o, int position) {

                ((TextView) holder.getConvertView()).setText(o.name);
                // Selection state is recomputed on each bind from selected, so a toggle followed
                // by notifyDataSetChanged redraws every cell to match.
                holder.getConvertView().setSelected(selected.contains(o.name));

                click(holder.getConvertView()).subscribe(unit -> {
                    if (selected.contains(o.name)) selected.remove(o.name);
                    else selected.add(o.name);
                    notifyDataSetChanged();
                });


            }
        });


        // Confirm becomes visible 50 ms after setup.
        binding.mGrid.postDelayed(() -> {
            binding.mConfirm.setVisibility(View.VISIBLE);
        }, 50);

        requestOption();

    }

    private void requestOption() {

        ARequest.create(RequestService.class)
                .getInitData()
                .compose(ARequestUtil.asyncWithErrorInFragment(lifecycle(), 1, this::onRxError))
                .subscribe(objResponse -> {
                    option = objResponse.data;
                    // Appends the server's specialty items to the list the adapter already holds,
                    // then redraws the grid.
                    data.addAll(option.specialty);
                    binding.mGrid.getAdapter().notifyDataSetChanged();

                });

    }


    @Override
    protected void getData() {
        info = (UserInfo) getArguments().getSerializable(KEY_USER_INFO);

    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_speciality;
    }

    public static SpecialityFragment newInstance(UserInfo info) {

        Bundle args = new Bundle();
        args.putSerializable(KEY_USER_INFO, info);
        SpecialityFragment fragment = new SpecialityFragment();
        fragment.setArguments(args);
        return fragment;
    }


}
