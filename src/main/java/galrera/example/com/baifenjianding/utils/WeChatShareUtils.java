/*
 * Shares web pages through the WeChat open SDK. Each getInstance call builds a new API object
 * registered under UrlConfig.WET_ID. isSupportWX checks that the app is installed and new enough
 * for timeline sharing, and shareUrl builds a webpage message and sends it.
 */
package galrera.example.com.baifenjianding.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import galrera.example.com.baifenjianding.Net.UrlConfig;

public class WeChatShareUtils {
    /**
     * Side length in pixels of the square thumbnail; any thumb is scaled to it without keeping its
     * aspect ratio.
     */
    private static final int THUMB_SIZE = 120;
    private final IWXAPI api;

    private WeChatShareUtils(Context context) {
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), UrlConfig.WET_ID, true);
        api.registerApp(UrlConfig.WET_ID);
    }

    public static WeChatShareUtils getInstance(Context context) {
        return new WeChatShareUtils(context);
    }

    //已安装微信且支持分享到朋友圈
    public boolean isSupportWX() {
        return api.isWXAppInstalled() && api.getWXAppSupportAPI() >= Build.TIMELINE_SUPPORTED_SDK_INT;
    }

    //分享网页：scene 0 好友，1 朋友圈
    public void shareUrl(String url, String title, Bitmap thumb, String description, int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        if (thumb != null) {
            msg.setThumbImage(Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true));
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp keeps transaction ids distinct between requests.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        // Only 1 selects the timeline; any other value, not just 0, sends to a chat session.
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
