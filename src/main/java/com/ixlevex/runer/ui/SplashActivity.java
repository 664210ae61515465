/*
 * Shows a splash screen that counts down from 3 and then opens the home screen for a logged-in
 * user or the registration screen otherwise, finishing itself. Tapping the countdown label skips
 * the wait, first disposing the timer so the navigation runs only once.
 */
package com.ixlevex.runer.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solrimex.base.utils.StatusBarUtil;
import com.ixlevex.runer.MyApplication;
import com.ixlevex.runer.R;
import com.ixlevex.runer.base.BaseActivity;
import com.ixlevex.runer.databinding.ActivitySplashBinding;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class SplashActivity extends BaseActivity {
    ActivitySplashBinding binding;
    /**
     * Kept so that a tap on the label can stop the countdown before navigating.
     */
    Disposable timer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT, true);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);

        // 3 秒倒计时，结束后跳转
        timer = Observable.interval(1, TimeUnit.SECONDS)
                .take(4)
                .map(time -> 3 - time)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(time -> {
                    // The interval emits 0 to 3 one second apart, and map turns them into 3, 2, 1,
                    // 0; the last value hides the label and navigates. The stream is bound to
                    // DESTROY, so it stops along with the activity.
                    if (time == 0) {
                        binding.mTime.setVisibility(View.INVISIBLE);
                        navagator();
                    }
                    binding.mTime.setText(time + "");
                });

        // Disposing first stops the countdown from calling navagator() again after the tap has
        // navigated.
        binding.mTime.setOnClickListener(v -> {
            if (timer != null) {
                timer.dispose();
            }
            navagator();
        });
    }

    private void navagator() {
        if (MyApplication.getInstance().isLogin()) {
            HomeActivity.start(this);

        } else {
            //进入登录界面
            RegistActivity.start(this);
        }
        // Finishing removes the splash, so going back from the next screen does not return here.
        finish();
    }

    //splash界面 屏蔽返回键

    @Override
    public void onBackPressedSupport() {
    }


}
