/*
 * Settings screen for running that loads the shared RunSettingConfig, shows its values, and saves
 * each change at once through config.update(). One PickerPopupWindow serves both list pickers:
 * each click loads that picker's list and selection listener before showing it, so whichever row
 * was tapped last decides what a selection writes. Stored voiceType and tipLength are used
 * directly as indexes into TYPE and LENGTH.
 */
package com.ixlevex.runer.ui.run;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.solrimex.base.utils.StatusBarUtil;
import com.solrimex.base.views.Navigator;
import com.ixlevex.runer.R;
import com.ixlevex.runer.base.BaseActivity;
import com.ixlevex.runer.databinding.ActivityRunSettingBinding;
import com.ixlevex.runer.ui.popup.PickerPopupWindow;
import com.ixlevex.runer.utils.config.RunSettingConfig;
import com.jalrarix.arequest.error.ErrorType;

import java.util.Arrays;

public class RunSettingActivity extends BaseActivity {
    ActivityRunSettingBinding binding;
    PickerPopupWindow pickerPopupWindow;
    /**
     * Index into this array is what config.tipLength stores, so reordering or removing entries
     * changes the meaning of saved settings.
     */
    public static final String[] LENGTH = new String[]{"0.5公里", "1公里", "2公里"};
    public static final String[] TYPE = new String[]{"普通话女声", "普通话男声"};
    RunSettingConfig config;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColorWithPaddingTop(this, Color.WHITE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_run_setting);
        Navigator.create(binding.mNavigator.getRoot())
                .title("运动设置")
                .left1Img(R.drawable.icon_back)
                .left1Click(v -> finish()).build();
        pickerPopupWindow = new PickerPopupWindow(this);
        config = RunSettingConfig.get();
        // Initial values are applied before addListener runs, so setting the switches here does
        // not fire their listeners and rewrite the config.
        binding.mTipLength.setText(LENGTH[config.tipLength]);
        binding.mVoiceType.setText(TYPE[config.voiceType]);
        binding.mVoliceSwitch.setChecked(config.voice);
        binding.mGpsTip.setChecked(config.gpsTip);
        binding.mKeepLight.setChecked(config.keepLight);
        addListener();
    }

    private void addListener() {
        click(binding.mTypeLayout).subscribe(it -> {
            pickerPopupWindow.setData(Arrays.asList(TYPE));
            // Replaces whatever listener the shared popup held. The selected position becomes the
            // stored value, e.g. choosing the second row saves voiceType 1 and shows TYPE[1].
            pickerPopupWindow.setOnDataSelectListener((voiceType, data) -> {
                binding.mVoiceType.setText(TYPE[voiceType]);
                config.voiceType = voiceType;
                config.update();
            });
            pickerPopupWindow.showAtBottom(binding.getRoot());
        });
        click(binding.mLengthLayout).subscribe(it -> {
            pickerPopupWindow.setData(Arrays.asList(LENGTH));
            // Same pattern as the voice picker, but the index is saved as tipLength and looked up
            // in LENGTH.
            pickerPopupWindow.setOnDataSelectListener((tipLength, data) -> {
                binding.mTipLength.setText(LENGTH[tipLength]);
                config.tipLength = tipLength;
                config.update();
            });
            pickerPopupWindow.showAtBottom(binding.getRoot());
        });
        // Each toggle saves immediately, so update() runs once per switch change.
        binding.mKeepLight.setOnCheckedChangeListener((buttonView, isChecked) -> {
            config.keepLight = isChecked;
            config.update();
        });
        binding.mGpsTip.setOnCheckedChangeListener((buttonView, isChecked) -> {
            config.gpsTip = isChecked;
            config.update();
        });
        binding.mVoliceSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            config.voice = isChecked;
            config.update();
        });
    }

    @Override
    public void onRxError(int whatRequest, ErrorType errorType) {
        super.onRxError(whatRequest, errorType);
    }

    /**
     * Launches the screen from any Context.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, RunSettingActivity.class));
    }
}
