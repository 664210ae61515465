/*
 * Shares a web page link to WeChat through its open SDK. shareToWx registers the app id, stops
 * with a toast when WeChat is missing, and builds the page message and request; with no image it
 * sends at once, otherwise it loads a thumbnail on an io thread and sends from the main thread,
 * with or without it.
 */
package com.ixlevex.runer.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Shares web pages to WeChat; the result comes back through WXEntryActivity.
 */
public class WxManager {
    private static final int THUMB_SIZE = 120;
    private static WxManager manager;

    /**
     * Synchronized so concurrent first calls still create a single manager.
     */
    public static synchronized WxManager getManager() {
        if (manager == null) {
            manager = new WxManager();
        }
        return manager;
    }

    /**
     * Scene 1 shares to the timeline (朋友圈), 0 to a chat. The thumbnail is left out when it
     * can't be loaded.
     */
    public void shareToWx(Context context, String url, String title, String content, String imageUrl, int scene) {
        // Only the application context is captured below, so a pending thumbnail load doesn't hold
        // the calling activity.
        Context app = context.getApplicationContext();
        IWXAPI api = WXAPIFactory.createWXAPI(app, Constant.WECHAT_APPID, true);
        api.registerApp(Constant.WECHAT_APPID);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort("您还未安装微信客户端");
            return;
        }
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(page);
        message.title = title;
        message.description = content;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A time-based transaction tells separate requests apart.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        // Any scene other than 1 goes to a chat.
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        if (TextUtils.isEmpty(imageUrl)) {
            api.sendReq(req);
            return;
        }
        // If the thumbnail fails, including the 10-second timeout, the error branch still sends
        // the request, just without thumbData.
        Observable.fromCallable(() -> thumb(app, imageUrl))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bytes -> {
                    message.thumbData = bytes;
                    api.sendReq(req);
                }, error -> api.sendReq(req));
    }

    /**
     * Blocks the calling thread until Glide delivers a 120 by 120 centre-cropped bitmap, then
     * encodes it as JPEG at quality 80.
     */
    private static byte[] thumb(Context context, String imageUrl) throws Exception {
        Bitmap bitmap = Glide.with(context).asBitmap().load(imageUrl).centerCrop()
                .submit(THUMB_SIZE, THUMB_SIZE).get(10, TimeUnit.SECONDS);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return out.toByteArray();
    }
}
