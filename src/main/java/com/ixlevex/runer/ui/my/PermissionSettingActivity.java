/*
 * Gives the user two shortcuts for running in the background. One button opens settings through
 * RunPermissionUtils.goSetting, and the other asks to ignore battery optimizations. onResume
 * refreshes the battery button's label each time the user comes back from those system screens, so
 * it reflects the current state.
 */
package com.ixlevex.runer.ui.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.solrimex.base.views.Navigator;
import com.ixlevex.runer.R;
import com.ixlevex.runer.base.BaseActivity;
import com.ixlevex.runer.databinding.ActivityPermissionSettingBinding;
import com.ixlevex.runer.utils.runhelper.RunPermissionUtils;

public class PermissionSettingActivity extends BaseActivity {

    ActivityPermissionSettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_permission_setting);
        Navigator.create(binding.mNavigator.getRoot()).title("跑步权限设置").left1Img(R.drawable.icon_back).left1Click(view -> finish()).build();
        click(binding.mBackSet).subscribe(unit -> RunPermissionUtils.goSetting(this));
        click(binding.mBetterSet).subscribe(unit -> RunPermissionUtils.requestIgnoreBatteryOptimizations(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // binding is set in onCreate, which runs before onResume. The check only guards against it
        // being null.
        if(binding!=null){
            binding.mBetterSet.setText(RunPermissionUtils.isIgnoringBatteryOptimizations(this)?"优化已关闭":"电池优化");
        }
    }

    public static void start(Context context){
        context.startActivity(new Intent(context,PermissionSettingActivity.class));
    }
}
