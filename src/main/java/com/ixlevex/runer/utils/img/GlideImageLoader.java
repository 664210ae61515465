/*
 * Adapts Glide to the banner library: each slide is loaded from the string form of its item,
 * centre-cropped and then rounded.
 */
package com.ixlevex.runer.utils.img;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.youth.banner.loader.ImageLoader;

/**
 * Loads banner pictures with rounded corners; an item's toString() is its image address.
 */
public class GlideImageLoader extends ImageLoader {
    /**
     * Corner radius in pixels, as RoundedCorners takes it.
     */
    private final int cornerRadius;

    public GlideImageLoader(int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Cropping before rounding puts the corners on the visible edges.
        Glide.with(imageView)
                .load(String.valueOf(path))
                .transform(new CenterCrop(), new RoundedCorners(cornerRadius))
                .into(imageView);
    }
}
