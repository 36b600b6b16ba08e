/*
 * Builds WeChat SDK share requests for an image or a web page and sends them through
 * WeiXinAuthApi.getWXAPI(). Each public method returns without sending when its main input is null
 * or WeiXinAuthApi reports that WeChat is not installed. Otherwise it fills a WXMediaMessage,
 * attaches a JPEG thumbnail, tags the request with a timestamped transaction string and maps the
 * scene number to a WeChat scene.
 */
package com.albeza.albeza_v2.api;

import android.content.Context;
import android.graphics.Bitmap;

import com.albeza.albeza_v2.bean.ShareWebPageBean;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.ByteArrayOutputStream;

/**
 * Sends a picture or a web page to WeChat through the app's registered WeChat handle.
 * scene 0 is a chat, 1 is Moments.
 */
public class WeiXinShareApi {

    private static final int THUMB_SIZE = 150;

    /**
     * Only 1 selects Moments. Any other value, such as 0, 2 or -1, sends to a chat session.
     */
    private static int toWxScene(int scene) {
        return scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
    }

    /**
     * Scales to a fixed 150 by 150 whatever the aspect ratio, so a 300x600 image is squashed, then
     * JPEG-encodes the result at quality 85.
     */
    private static byte[] thumbBytes(Bitmap bitmap) {
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        thumb.compress(Bitmap.CompressFormat.JPEG, 85, out);
        return out.toByteArray();
    }

    private static String buildTransaction(String type) {
        // Appending the current millisecond time keeps transaction strings distinct for calls made
        // in different milliseconds. For example, "img" becomes "img" followed by the millis, and
        // a null type yields just the millis.
        return (type == null ? "" : type) + System.currentTimeMillis();
    }

    public static void sharePicByBitmap(Bitmap bitmap, String description, int scene) {
        if (bitmap == null || !WeiXinAuthApi.isCheckWXAPPInstalled()) {
            return;
        }
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        msg.description = description;
        msg.thumbData = thumbBytes(bitmap);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = toWxScene(scene);
        WeiXinAuthApi.getWXAPI().sendReq(req);
    }

    public static void shareWebPage(Context context, ShareWebPageBean bean, Bitmap thumb, int scene) {
        if (bean == null || !WeiXinAuthApi.isCheckWXAPPInstalled()) {
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = bean.getWebpageUrl();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = bean.getTitle();
        msg.description = bean.getContent();
        // A null thumb is allowed; the message is then sent without thumbnail data.
        if (thumb != null) {
            msg.thumbData = thumbBytes(thumb);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A bean without its own transaction tag falls back to the "webpage" prefix.
        req.transaction = buildTransaction(bean.getTransaction() == null ? "webpage" : bean.getTransaction());
        req.message = msg;
        req.scene = toWxScene(scene);
        WeiXinAuthApi.getWXAPI().sendReq(req);
    }
}
