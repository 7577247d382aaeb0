package com.renberix.signage.utils.share;

import android.app.Activity;
import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * Shares a web page: to WeChat through the WeChat SDK, to Sina Weibo, QQ and QZone through Umeng.
 * The WeChat result comes back as the "wechat_share" event.
 */
public class ShareUtils {
    /** The platforms by the index the share dialogs pass: 0 Sina Weibo, 1 QQ, 2 QZone. */
    private static final SHARE_MEDIA[] PLATFORMS = {SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE};

    /**
     * @param toFriend true sends to a WeChat chat, false to Moments
     */
    public static void shareToWeChat(Context context, String appId, String url, String title, String text, String image, boolean toFriend) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = title;
        message.description = text;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp gives each request its own transaction value.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = toFriend ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        // A new API object is made for each share, using the app id passed in.
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        api.sendReq(req);
    }

    public static void shareToPlatform(Activity activity, int platform, String url, String title, String text, String image, UMShareListener listener) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(text);
        // platform must be 0, 1 or 2. Any other index throws ArrayIndexOutOfBoundsException.
        new ShareAction(activity).setPlatform(PLATFORMS[platform]).withMedia(web).setCallback(listener).share();
    }
}
