/*
 * Handles the two buttons of the commodity detail bottom bar for CommodityDetailActivity. It reads
 * that activity's commodity, sizeDialog and context fields directly, so they must be set before
 * any click arrives.
 */
package com.renberix.signage.ui.commodity;

import android.view.View;

import com.renberix.signage.view.CommodityDetailBottomView;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

class CommodityBottomClickListener implements CommodityDetailBottomView.BottomClickListener {

    final CommodityDetailActivity activity;

    CommodityBottomClickListener(CommodityDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBuyClick(View view) {
        // The test is an exact string match, so only the text "0.00" makes the dialog fall back to
        // the regular price.
        if ("0.00".equals(activity.commodity.getActivity_price())) {
            activity.sizeDialog.setPrice(activity.commodity.getPrice());
        } else {
            activity.sizeDialog.setPrice(activity.commodity.getActivity_price());
        }
        activity.sizeDialog.show();
    }

    @Override
    public void onCustomerServiceClick(View view) {
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(activity.context, "YOUR_WECHAT_APP_ID");
        int wxSdkVersion = iwxapi.getWXAppSupportAPI();
        // The customer service request is sent only when the installed WeChat reports API support
        // at or above the open-customer-service level; otherwise the click does nothing.
        if (wxSdkVersion >= Build.SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT) {
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = "YOUR_WECOM_CORP_ID";
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
            iwxapi.sendReq(req);
        }
    }
}
