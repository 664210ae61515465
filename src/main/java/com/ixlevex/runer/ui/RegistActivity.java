/*
 * Hosts the login and registration flow as a stack of fragments, starting with the password login
 * fragment. The back button acts on the top fragment: it closes the screen from login, closes it
 * and opens home from school info, and otherwise pops one fragment. Fragments can change the back
 * icon through setTitleLeft, which rebuilds the kept navigator.
 */
package com.ixlevex.runer.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.solrimex.base.utils.StatusBarUtil;
import com.solrimex.base.views.Navigator;
import com.ixlevex.runer.R;
import com.ixlevex.runer.base.BaseActivity;
import com.ixlevex.runer.databinding.ActivityRegistBinding;
import com.ixlevex.runer.ui.regist.SchoolInfoFragment;
import com.ixlevex.runer.ui.regist.ui.LoginPasswordFragment;

public class RegistActivity extends BaseActivity {

    ActivityRegistBinding binding;
    /**
     * Kept so setTitleLeft can change the left icon and rebuild after onCreate.
     */
    Navigator.Builder navigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColorWithPaddingTop(this, Color.WHITE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_regist);
        navigator = Navigator.create(binding.mNavigator.getRoot())
                .left1Click(v -> {
                    if (getTopFragment() instanceof LoginPasswordFragment) {
                        finish();
                    } else if (getTopFragment() instanceof SchoolInfoFragment) {
                        // Leaving the school info step ends this flow and opens the home screen.
                        finish();
                        HomeActivity.start(this);
                    } else {
                        // Any other fragment returns to the one under it.
                        pop();
                    }
                });
        navigator.build();

        loadRootFragment(R.id.m_content, LoginPasswordFragment.newInstance());

    }

    public void setTitleLeft(int leftImg) {
        navigator.left1Img(leftImg)
                .build();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, RegistActivity.class));
    }
}
