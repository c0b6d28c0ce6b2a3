// Stand-in for Umeng share (com.umeng.socialize.ShareAction), which no registry serves. share() keeps what was shared
// (getLastShare), calls onStart and hands the share to the app its platform names, as on a phone: a share to WeChat
// (a chat or 朋友圈) goes to the WeChat app through its SDK (its answer reaches the app's wxapi.WXEntryActivity);
// a platform whose app isn't installed (or whose app takes no share) reports onError on the main thread.
package com.umeng.socialize;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private static volatile ShareAction lastShare;

    private final Activity activity;
    private SHARE_MEDIA platform;
    private Object media;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.media = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.media = image;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        lastShare = this;
        final UMShareListener listener = callback;
        final SHARE_MEDIA target = platform;
        if (listener != null) {
            listener.onStart(target);
        }
        IWXAPI weChat = WXAPIFactory.createWXAPI(activity, null);
        boolean toWeChat = target == SHARE_MEDIA.WEIXIN || target == SHARE_MEDIA.WEIXIN_CIRCLE;
        String failure = !toWeChat || !weChat.isWXAppInstalled() ? "app not installed: " + target
                : weChat.sendReq(weChatRequest()) ? null : "WeChat took no share: " + target;
        if (listener != null && failure != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(target, new IllegalStateException(failure)));
        }
    }

    /** The share as a message to WeChat: a web page with its title and text, or a picture; to a chat or 朋友圈. */
    private SendMessageToWX.Req weChatRequest() {
        SendMessageToWX.Req request = new SendMessageToWX.Req();
        request.scene = platform == SHARE_MEDIA.WEIXIN_CIRCLE ? SendMessageToWX.Req.WXSceneTimeline
                : SendMessageToWX.Req.WXSceneSession;
        if (media instanceof UMWeb) {
            UMWeb web = (UMWeb) media;
            request.message = new WXMediaMessage(new WXWebpageObject(web.toUrl()));
            request.message.title = web.getTitle();
            request.message.description = web.getDescription();
        } else {
            // its bitmap: a picture by address isn't fetched here, and WeChat takes no empty picture
            Bitmap picture = ((UMImage) media).getBitmap();
            request.message = new WXMediaMessage(picture != null ? new WXImageObject(picture) : new WXImageObject());
        }
        return request;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    /** The UMWeb or UMImage being shared. */
    public Object getMedia() {
        return media;
    }

    public static ShareAction getLastShare() {
        return lastShare;
    }
}
