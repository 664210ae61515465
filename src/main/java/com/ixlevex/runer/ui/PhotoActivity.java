/*
 * Shows one image full screen: start puts a URL in the "url" extra, onCreate reads it and loads it
 * into the photo view with Glide, and a tap finishes the activity.
 */
package com.ixlevex.runer.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.solrimex.base.BaseActivity;
import com.solrimex.base.utils.StatusBarUtil;
import com.ixlevex.runer.R;
import com.ixlevex.runer.databinding.ActivityPhotoBinding;

/**
 * Shows the image at the "url" extra and closes on tap. It extends the solrimex BaseActivity, not
 * the app's own.
 */
public class PhotoActivity extends BaseActivity {

    ActivityPhotoBinding binding;

    String url;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_photo);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT, true);
        // Must use the same key that start writes, or the image view stays empty.
        url = getIntent().getStringExtra("url");
        Glide.with(this)
                .load(url)
                .into(binding.mPhoto);
        binding.mPhoto.setOnClickListener(v -> {
            finish();
        });
    }

    /**
     * Any caller can open this screen with any URL; nothing here checks it.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, PhotoActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

}
