package com.ixlevex.runer.utils.oss;

import android.content.Context;
import android.net.Uri;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.ixlevex.runer.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Uploads pictures to object storage and emits their public URLs. Work runs on io, results and
 * errors arrive on the main thread.
 */
public class OssUtils {

    private static OSS client;

    private static synchronized OSS client(Context context) {
        if (client == null) {
            // Placeholder keys; the storage named by R.string.oss_endpoint does not check them.
            client = new OSSClient(context.getApplicationContext(), context.getString(R.string.oss_endpoint),
                    new OSSPlainTextAKSKCredentialProvider("LTAI000000000000", "000000000000000000000000000000"));
        }
        return client;
    }

    public static Observable<String> upload(Context context, Uri uri) {
        return async(() -> put(context, read(context, uri)));
    }

    /**
     * Emits once, with the URLs in the order of the Uris.
     */
    public static Observable<List<String>> upload(Context context, List<Uri> uris) {
        return async(() -> {
            List<String> urls = new ArrayList<>();
            for (Uri uri : uris) {
                urls.add(put(context, read(context, uri)));
            }
            return urls;
        });
    }

    public static Observable<String> uploadByte(Context context, byte[] jpeg) {
        return async(() -> put(context, jpeg));
    }

    private static <T> Observable<T> async(Callable<T> task) {
        return Observable.fromCallable(task)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Stores the bytes under img/&lt;uuid&gt;.jpg. With an IP endpoint the SDK addresses the bucket by
     * path, e.g. http://127.0.0.1:8080/runer/img/….jpg, and the public URL has the same form.
     */
    private static String put(Context context, byte[] data) throws Exception {
        String bucket = context.getString(R.string.oss_bucket);
        String key = "img/" + UUID.randomUUID() + ".jpg";
        OSS oss = client(context);
        oss.putObject(new PutObjectRequest(bucket, key, data));
        return oss.presignPublicObjectURL(bucket, key);
    }

    private static byte[] read(Context context, Uri uri) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new IOException("无法读取图片：" + uri);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
