/*
 * Builds a start screen that shows the user's total mileage and has three buttons. One shows a
 * toast with the battery-optimization check from RunPermissionUtils, one switches the host to tab
 * 1, and one opens the statistics screen. The tab switch casts the host to HomeActivity, so this
 * fragment only works when hosted there.
 */
package com.ixlevex.runer.ui.home;

import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.ixlevex.runer.MyApplication;
import com.ixlevex.runer.R;
import com.ixlevex.runer.base.BaseFragment;
import com.ixlevex.runer.databinding.FragmentGoBinding;
import com.ixlevex.runer.ui.HomeActivity;
import com.ixlevex.runer.ui.my.MyStatisticsActivity;
import com.ixlevex.runer.utils.runhelper.RunPermissionUtils;

public class GoFragment extends BaseFragment {
    FragmentGoBinding binding;

    @Override
    protected void findViews() {
        binding = getBinding();
    }

    @Override
    protected void addListener() {

        click(binding.mGo).subscribe(unit -> {
                // Shows the boolean returned by the check as text after the label.
                ToastUtils.showShort("结果："+RunPermissionUtils.isIgnoringBatteryOptimizations(getActivity()));
        });
        click(binding.mPath).subscribe(unit -> {
            ((HomeActivity)getActivity()).select(1);
        });
        click(binding.mRecord).subscribe(unit -> {
            MyStatisticsActivity.start(getActivity());
        });
    }

    @Override
    protected void initViews() {
        // The mileage is read once, when the views are built, from the user record cached in
        // MyApplication.
        binding.mTotal.setText(MyApplication.getInstance().userInfo.mileage);
    }

    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static GoFragment newInstance() {
        Bundle args = new Bundle();
        GoFragment fragment = new GoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_go;
    }
}
