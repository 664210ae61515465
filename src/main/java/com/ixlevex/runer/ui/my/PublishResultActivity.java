/*
 * Shows the outcome of a publish from the boolean "status" extra. true shows the success image
 * with the awaiting-review text, and false shows the failure image with the not-approved text. The
 * back arrow closes the screen.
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
import com.ixlevex.runer.databinding.ActivityPublishResultBinding;

public class PublishResultActivity extends BaseActivity {
    ActivityPublishResultBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColorWithPaddingTop(this, Color.WHITE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_publish_result);
        Navigator.create(binding.mNavigator.getRoot()).title("发布结果").left1Img(R.drawable.icon_back).left1Click(view -> finish()).build();
        // A missing extra counts as success.
        boolean success = getIntent().getBooleanExtra("status", true);
        binding.mImg.setImageResource(success ? R.drawable.icon_publish_tip : R.drawable.icon_publish_fail);
        binding.mText.setText(success ? "发布成功，等待审核" : "对不起，您发布的活动没有通过审核");
    }

    public static void start(Context context, boolean success) {
        Intent intent = new Intent(context, PublishResultActivity.class);
        // Written under the same "status" key that onCreate reads.
        intent.putExtra("status", success);
        context.startActivity(intent);
    }
}
