/*
 * Receives WeChat's callbacks for login and share requests, turns each response into an Event
 * carrying a WeiXin value, posts it through EventBusUtils, then closes itself. The SDK's
 * handleIntent dispatches the intent to onReq or onResp. When handleIntent returns false, the
 * activity finishes at once, so it never stays on screen.
 */
package com.renberix.signage.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.renberix.signage.entity.Event;
import com.renberix.signage.entity.WeiXin;
import com.renberix.signage.utils.EventBusUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat's answer to a login or share request: hands the intent to the SDK and posts the answer as
 * "wechat_login" (with the auth code) or "wechat_share" for the waiting screen, then closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API object is kept in a field because onNewIntent reuses it for intents delivered to
        // an instance that already exists.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        if (!wxApi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent replaces the stored intent, so later getIntent calls return this delivery
        // rather than the one that created the activity.
        setIntent(intent);
        if (!wxApi.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only auth and send-message responses post an event; any other type just closes the
        // activity. The auth response is cast to SendAuth.Resp to read its code and state, which
        // travel in the WeiXin value.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            WeiXin weiXin = new WeiXin(1, resp.errCode, resp.errStr, ((SendAuth.Resp) resp).code);
            weiXin.setState(((SendAuth.Resp) resp).state);
            EventBusUtils.post(new Event("wechat_login", weiXin));
        } else if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            EventBusUtils.post(new Event("wechat_share", new WeiXin(0, resp.errCode, resp.errStr, null)));
        }
        finish();
    }
}
