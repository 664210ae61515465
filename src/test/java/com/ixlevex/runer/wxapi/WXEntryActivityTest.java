/*
 * Checks that WeChat SDK responses arriving at the app are posted on RxBus as OnWechatResp events,
 * and that the entry screen then closes. deliver turns each response into a Bundle and sends it
 * through MMessageActV2. The test collects every posted event through one RxBus subscription and
 * checks type, error code and auth code for an auth response and a share response.
 */
package com.ixlevex.runer.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;

import com.ixlevex.runer.Host;
import com.ixlevex.runer.utils.Constant;
import com.ixlevex.runer.utils.event.OnWechatResp;
import com.solrimex.base.rxbus.RxBus;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Sends the response the way WeChat does, through the SDK's message channel to the app's entry activity. */
    private void deliver(Host host, BaseResp resp) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // The token entry and the content string holding Constant.WECHAT_APPID go into the message
        // next to the response's own fields.
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp?appid=" + Constant.WECHAT_APPID;
        args.bundle = bundle;
        // send must report success, so a failed delivery shows up here rather than as missing
        // events later.
        assertTrue(MMessageActV2.send(app, args));
        host.settle();
    }

    @Test
    public void authAndShareResponsesArePostedAndTheScreenCloses() {
        Host host = new Host();
        List<OnWechatResp> got = new ArrayList<>();
        // The subscription is taken before either delivery so that both events are caught, and it
        // is disposed only after the second.
        Disposable subscription = RxBus.getDefault().toObservable(OnWechatResp.class).subscribe(got::add);
        SendAuth.Resp auth = new SendAuth.Resp();
        auth.code = "auth-code-1";
        deliver(host, auth);
        SendMessageToWX.Resp share = new SendMessageToWX.Resp();
        share.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        deliver(host, share);
        subscription.dispose();
        assertEquals(2, got.size());
        // Type 1 marks an auth response and type 2 a share response. errCode is ERR_OK on the auth
        // response because it was never set and BaseResp starts at zero.
        assertEquals(1, got.get(0).type);
        assertEquals(BaseResp.ErrCode.ERR_OK, got.get(0).errCode);
        assertEquals("auth-code-1", got.get(0).code);
        assertEquals(2, got.get(1).type);
        assertEquals(BaseResp.ErrCode.ERR_USER_CANCEL, got.get(1).errCode);
        // Only the auth response carries a code, and the share event is expected to hold an empty
        // string rather than null.
        assertEquals("", got.get(1).code);
        // An empty top is how the test confirms the entry screen finished after handling both
        // responses.
        assertNull(host.top());
    }
}
