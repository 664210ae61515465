/*
 * Receives WeChat SDK results when the WeChat app returns to this app. handleIntent routes the
 * intent to onReq or onResp. onResp posts an OnWechatResp on the RxBus carrying the operation
 * type, error code and, for login, the authorization code, then closes the activity. Other screens
 * learn the outcome only through that bus event.
 */
package com.ixlevex.runer.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.solrimex.base.rxbus.RxBus;
import com.ixlevex.runer.utils.Constant;
import com.ixlevex.runer.utils.event.OnWechatResp;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI wxAPI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The app id is registered before handleIntent, so the SDK can match the incoming result
        // to this app.
        wxAPI = WXAPIFactory.createWXAPI(this, Constant.WECHAT_APPID, true);
        wxAPI.registerApp(Constant.WECHAT_APPID);
        wxAPI.handleIntent(getIntent(), this);

    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // If the activity is already alive, a new result arrives here and goes through the same
        // handler.
        wxAPI.handleIntent(intent, this);
        Log.i("wxentry", "WXEntryActivity onNewIntent");
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.i("wxentry", "WXEntryActivity onReq:" + baseReq);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            Log.i("wxentry", "微信登录操作.....");
            // The cast holds because the response type is COMMAND_SENDAUTH. Its code is the value
            // passed on for login.
            SendAuth.Resp resp = (SendAuth.Resp) baseResp;
            RxBus.getDefault().post(new OnWechatResp(ConstantsAPI.COMMAND_SENDAUTH, baseResp.errCode, resp.code));
        } else if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            Log.i("wxentry", "微信分享操作.....");
            // A share result carries no code, so an empty string is posted.
            RxBus.getDefault().post(new OnWechatResp(ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX, baseResp.errCode, ""));
        }
        // The activity finishes after any response, including types that post nothing.
        finish();
    }
}
