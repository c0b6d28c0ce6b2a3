package com.solrato.safe;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.channel.a.b;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the WeChat app, which can't be had here, as the start command plays the system: WeChat is installed (the
 * package with the signature the WeChat SDK checks, its pay requests going to WeChat's entry), and the request the
 * SDK starts WeChat with is answered as WeChat answers it, by starting the app's wxapi screen with the answer: a
 * SendAuth request with the sign-in code WeChat's server (the backend stand-in) gives the WeChat account signed in
 * on the phone, a PayReq with the answer of a user who doesn't pay.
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
     * nickname names (the user allows it), or the app's WXPayEntryActivity with the payment cancelled.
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
}
