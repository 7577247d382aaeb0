/*
 * Receives WeChat's pay result, posts it as a "wechat_pay" Event whose WeiXin carries the error
 * code and message, and closes. finish is called whether or not handleIntent succeeded, and
 * requests coming from WeChat are ignored.
 */
package com.renberix.signage.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.renberix.signage.entity.Event;
import com.renberix.signage.entity.WeiXin;
import com.renberix.signage.utils.EventBusUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The WeChat app answers a pay request by starting this activity; the answer goes to PayActivity
 * as the "wechat_pay" event.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // A response of any other type is dropped without an event.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBusUtils.post(new Event("wechat_pay", new WeiXin(0, resp.errCode, resp.errStr, null)));
        }
    }
}
