/*
 * Hosts the main screen: four root fragments share one container under a bottom tab bar, and the
 * first one is shown at start. Tab clicks go to select, which sets the selected state of the tab
 * children and shows the chosen fragment while hiding the one at currentPostion. The lines tab
 * never shows its own fragment; it opens the run plan screen and keeps the first tab. A logout
 * event from RxBus, heard until the activity is destroyed, clears the stored user and goes to
 * registration.
 */
package com.ixlevex.runer.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solrimex.base.rxbus.RxBus;
import com.solrimex.base.utils.StatusBarUtil;
import com.ixlevex.runer.MyApplication;
import com.ixlevex.runer.R;
import com.ixlevex.runer.base.BaseActivity;
import com.ixlevex.runer.databinding.ActivityHomeBinding;
import com.ixlevex.runer.ui.home.BenefitFragment;
import com.ixlevex.runer.ui.home.HomeFragment;
import com.ixlevex.runer.ui.home.LinesFragment;
import com.ixlevex.runer.ui.home.MyFragment;
import com.ixlevex.runer.ui.run.RunPlanActivity;
import com.ixlevex.runer.utils.amap.LocationUtils;
import com.ixlevex.runer.utils.event.OnLogout;
import com.ixlevex.runer.utils.sp.UserInfoSpUtils;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;

public class HomeActivity extends BaseActivity {

    ActivityHomeBinding binding;

    /**
     * The order must match the child order of mTab, since select uses one index for both.
     */
    List<ISupportFragment> fragments;

    /**
     * Index of the fragment now shown; it starts at 0 to match the fragment shown by
     * loadMultipleRootFragment.
     */
    int currentPostion;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT, false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        fragments = new ArrayList<>();
        fragments.add(HomeFragment.newInstance());
        fragments.add(LinesFragment.newInstance());
        fragments.add(BenefitFragment.newInstance());
        fragments.add(MyFragment.newInstance());
        // Index 0 makes HomeFragment the visible one, and the other three load hidden.
        loadMultipleRootFragment(R.id.m_content, 0, fragments);
        binding.mTabHome.setSelected(true);
        addListener();
        // Both results are discarded here, since nothing on this screen uses a location.
        LocationUtils.startLocationService(this)
                .subscribe();
        LocationUtils.requestLocation(this)
                .subscribe(location -> {
                });
    }

    private void addListener() {
        click(binding.mTabHome)
                .subscribe(unit -> {
                    select(0);
                });

        click(binding.mTabLines)
                .subscribe(unit -> {
                    RunPlanActivity.start(this);
                    // Selecting 0 leaves the home tab highlighted after the lines tab opens
                    // another screen.
                    select(0);
                });

        click(binding.mTabBenefit)
                .subscribe(unit -> {
                    select(2);
                });

        click(binding.mTabMy)
                .subscribe(unit -> {
                    select(3);
                });
        RxBus.getDefault().toObservable(OnLogout.class)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(v -> {
                    onLogout();
                });
    }

    private void onLogout() {
        // The user is cleared in memory and in storage before registration opens, so no user is
        // left behind.
        MyApplication.getInstance().userInfo = null;
        UserInfoSpUtils.saveUserInfo(null);
        finish();
        RegistActivity.start(this);
    }

    public void select(int postion) {
        for (int i = 0; i < binding.mTab.getChildCount(); i++) {
            binding.mTab.getChildAt(i).setSelected(postion == i);
        }
        showHideFragment(fragments.get(postion), fragments.get(currentPostion));
        currentPostion = postion;

    }

    public static void start(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        context.startActivity(intent);
    }

    /**
     * CLEAR_TASK with NEW_TASK removes the activities already in the task, so back does not return
     * to them.
     */
    public static void clearStart(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

    }
}
