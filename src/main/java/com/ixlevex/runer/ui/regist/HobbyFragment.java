/*
 * Lets the user pick hobbies from a server-supplied list during registration, working on a
 * UserInfo passed in through the fragment arguments. The grid adapter reads the shared data list
 * and the selected name list. requestOption fills data after initViews has set up the adapter, and
 * each tap on an item adds or removes its name in selected. Next copies selected into info.hobbies
 * and hands the same UserInfo on to SpecialityFragment.
 */
package com.ixlevex.runer.ui.regist;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solrimex.base.recyclerview.CommonAdapter;
import com.solrimex.base.recyclerview.base.ViewHolder;
import com.ixlevex.runer.R;
import com.ixlevex.runer.databinding.FragmentHobbyBinding;
import com.ixlevex.runer.utils.request.RequestService;
import com.ixlevex.runer.utils.request.bean.UserInfo;
import com.ixlevex.runer.utils.request.bean.UserInfoOption;
import com.jalrarix.arequest.ARequest;
import com.jalrarix.arequest.utils.ARequestUtil;

import java.util.ArrayList;
import java.util.List;

public class HobbyFragment extends RegistBaseFragment {


    FragmentHobbyBinding binding;
    List<UserInfoOption.Item> data;
    UserInfo info;

    UserInfoOption option;

    /**
     * Hobby names chosen so far. It is seeded from info.hobbies, so a UserInfo that already has
     * hobbies starts with them marked.
     */
    List<String> selected;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_hobby;
    }

    @Override
    protected void findViews() {
        binding = getBinding();
    }

    @Override
    protected void addListener() {

        click(binding.mNext).subscribe(unit -> {
            // info.hobbies is refilled in place rather than set to selected, so the list handed on
            // holds a copy of the names, not the selected list itself.
            if (info.hobbies == null) {
                info.hobbies = new ArrayList<>();
            }
            info.hobbies.clear();
            info.hobbies.addAll(selected);
            start(SpecialityFragment.newInstance(info));
        });


    }

    @Override
    protected void initViews() {


        selected = new ArrayList<>();
        if (info.hobbies != null) {
            selected.addAll(info.hobbies);
        }
        data = new ArrayList<>();
        // Selection is tracked by name, so two items with the same name show and toggle together.
        // Each toggle calls notifyDataSetChanged to rebind the whole grid, which refreshes every
        // item's selected state.
        binding.mGrid.setAdapter(new CommonAdapter<UserInfoOption.Item>(getActivity(), R.layout.item_regist_hobby, data) {

            @Override
            protected void convert(ViewHolder holder, UserInfoOption.Item item, int position) {
                ((TextView) holder.getConvertView()).setText(item.name);

                holder.getConvertView().setSelected(selected.contains(item.name));
                click(holder.getConvertView()).subscribe(unit -> {
                    if (selected.contains(item.name)) {
                        selected.remove(item.name);
                    } else {
                        selected.add(item.name);
                    }
                    notifyDataSetChanged();
                });
            }

        });


        binding.mGrid.postDelayed(() -> binding.mNext.setVisibility(View.VISIBLE), 50);
        requestOption();

    }

    private void requestOption() {

        ARequest.create(RequestService.class).getInitData()
                .compose(ARequestUtil.asyncWithErrorInFragment(lifecycle(), 1, this::onRxError))
                .subscribe(response -> {
                    option = response.data;
                    // Items are appended to data, which the adapter already holds, and the adapter
                    // is then told to redraw.
                    data.addAll(option.hobbies);
                    binding.mGrid.getAdapter().notifyDataSetChanged();
                });

    }


    @Override
    protected void getData() {

        // initViews and the Next handler dereference info, so the arguments must carry a UserInfo
        // under KEY_USER_INFO, as newInstance stores it.
        info = (UserInfo) getArguments().getSerializable(KEY_USER_INFO);
    }

    public static HobbyFragment newInstance(UserInfo info) {

        Bundle args = new Bundle();
        args.putSerializable(KEY_USER_INFO, info);
        HobbyFragment fragment = new HobbyFragment();
        fragment.setArguments(args);
        return fragment;
    }

}
