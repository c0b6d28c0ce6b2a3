package com.solrato.safe;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.channel.a.b;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the WeChat app, which can't be had here, as the start command plays the system: WeChat is installed (the
 * package with the signature the WeChat SDK checks, its pay requests going to WeChat's entry), and the request the
 * SDK starts WeChat with is answered as WeChat answers it, by starting the app's wxapi screen with the answer: a
 * SendAuth request with the sign-in code WeChat's server (the backend stand-in) gives the WeChat account signed in
 * on the phone, a PayReq with the answer of a user who doesn't pay, a share (a message to a chat or to 朋友圈) as
 * sent, WeChat showing what it got (shared).
 */
public final class WeChatApp {
    private static final String PACKAGE = MMessageActV2.MM_ENTRY_PACKAGE_NAME;

    private WeChatApp() {
    }

    /** Installs WeChat on the host, as the SDK finds it (isWXAppInstalled, sendReq). */
    public static void install() throws ReflectiveOperationException {
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm")
                .getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = PACKAGE;
        weChat.signatures = new Signature[]{new Signature((String) signature.get(null))};
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = PACKAGE;
        weChat.applicationInfo.metaData = new Bundle();
        weChat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME",
                MMessageActV2.MM_MSG_ENTRY_CLASS_NAME);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /** Whether the started intent is a request the app sent to WeChat. */
    public static boolean isRequest(Intent started) {
        return started != null && started.getComponent() != null && PACKAGE.equals(started.getComponent().getPackageName());
    }

    /**
     * WeChat's answer to the request: the app's WXEntryActivity with the sign-in code for the WeChat account
     * nickname names (the user allows it), the app's WXPayEntryActivity with the payment cancelled, or the app's
     * WXEntryActivity with a share sent.
     */
    public static Intent answer(Intent request, StubServer server, String nickname) {
        Bundle asked = request.getExtras();
        String app = asked.getString("_mmessage_appPackage");
        Bundle answer = new Bundle();
        String entry;
        if (asked.getInt("_wxapi_command_type") == ConstantsAPI.COMMAND_PAY_BY_WX) {
            PayResp payment = new PayResp();
            payment.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
            payment.prepayId = asked.getString("_wxapi_payreq_prepayid");
            payment.extData = asked.getString("_wxapi_payreq_extdata");
            payment.toBundle(answer);
            entry = ".wxapi.WXPayEntryActivity";
        } else if (asked.getInt("_wxapi_command_type") == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            SendMessageToWX.Resp sent = new SendMessageToWX.Resp();
            sent.errCode = BaseResp.ErrCode.ERR_OK;
            sent.transaction = asked.getString("_wxapi_basereq_transaction");
            sent.toBundle(answer);
            entry = ".wxapi.WXEntryActivity";
        } else {
            SendAuth.Resp auth = new SendAuth.Resp();
            auth.errCode = BaseResp.ErrCode.ERR_OK;
            auth.code = server.weChatCode(nickname);
            auth.state = asked.getString("_wxapi_sendauth_req_state");
            auth.transaction = asked.getString("_wxapi_basereq_transaction");
            auth.lang = "zh_CN";
            auth.country = "CN";
            auth.toBundle(answer);
            entry = ".wxapi.WXEntryActivity";
        }
        int sdkVersion = asked.getInt("_mmessage_sdkVersion");
        return new Intent().setClassName(app, app + entry).putExtras(answer)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", PACKAGE)
                .putExtra("_mmessage_checksum", b.a(null, sdkVersion, PACKAGE));
    }

    /**
     * What WeChat shows of a share the request sends (where to, its title and text, then the page's address, the text
     * or the picture), or null when the request is no share.
     */
    public static String shared(Intent request) {
        if (request.getIntExtra("_wxapi_command_type", 0) != ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            return null;
        }
        SendMessageToWX.Req share = new SendMessageToWX.Req(request.getExtras());
        List<String> shown = new ArrayList<>();
        shown.add(share.message.title);
        shown.add(share.message.description);
        Object media = share.message.mediaObject;
        if (media instanceof WXWebpageObject) {
            shown.add(((WXWebpageObject) media).webpageUrl);
        } else if (media instanceof WXTextObject) {
            shown.add(((WXTextObject) media).text);
        } else if (media instanceof WXImageObject) {
            byte[] data = ((WXImageObject) media).imageData;
            Bitmap picture = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
            shown.add(picture == null ? "图片" : "图片 " + picture.getWidth() + "x" + picture.getHeight());
        }
        shown.removeIf(part -> part == null || part.isEmpty());
        String to = share.scene == SendMessageToWX.Req.WXSceneTimeline ? "朋友圈" : "聊天";
        return to + ": " + String.join(" / ", shown);
    }
}
