/*
 * Hosts MyInfoFragment as the root fragment in m_root under a titled navigation bar. The back
 * button pops the fragment back stack while it holds more than one entry, otherwise it finishes
 * the activity, so nested pages go back one level at a time.
 */
package com.ixlevex.runer.ui.my;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.solrimex.base.utils.StatusBarUtil;
import com.solrimex.base.views.Navigator;
import com.ixlevex.runer.R;
import com.ixlevex.runer.base.BaseActivity;
import com.ixlevex.runer.databinding.ActivityMyInfoBinding;

public class MyInfoActivity extends BaseActivity {
    ActivityMyInfoBinding binding;
    MyInfoFragment myInfoFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColorWithPaddingTop(this, Color.WHITE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_info);
        Navigator.create(binding.mNavigator.getRoot())
                .title("个人信息")
                .left1Img(R.drawable.icon_back)
                .left1Click(view -> {
                    // With only the root entry left, popping would empty the container, so the
                    // activity closes instead.
                    if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
                        pop();
                    } else {
                        finish();
                    }
                })
                .build();
        myInfoFragment = MyInfoFragment.newInstance();
        loadRootFragment(R.id.m_root, myInfoFragment);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result straight to myInfoFragment, so results from screens the fragment
        // starts reach it through this activity.
        myInfoFragment.onActivityResult(requestCode, resultCode, data);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyInfoActivity.class));
    }
}
