package com.ixlevex.runer.utils;

import android.app.Activity;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

public class TakePhotoUtil {
    /**
     * Opens the image picker; the picked Uris come back through Matisse.obtainResult.
     */
    public static void startMatisse(Activity activity, int requestCode, int maxSelectable) {
        Matisse.from(activity)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(maxSelectable)
                .forResult(requestCode);
    }
}
