/*
 * Keeps the app's vendor push registration in one process-wide instance. registerPush stores the
 * application context, picks the channel type from the device ROM, attaches the launcher to
 * OemPushManager and starts it. The launcher records the type and forwards a token to
 * onTokenReceived, which saves the token, type and certificate id in the offline_push preferences.
 * unRegisterPush detaches the launcher and clears that file, and it needs the context that
 * registerPush set. Notification taps are only parsed and logged here, and queryOfflineCall passes
 * pending video calls to OfflineCallPendingManager.
 */
package com.solrato.safe.offlinepush;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.solrato.safe.offlinepush.oempush.OemPushManager;
import com.solrato.safe.offlinepush.push.OfflineMessageBean;
import com.solrato.safe.offlinepush.push.PushMessageParser;

import app.channel.ChannelLauncher;
import app.channel.event.ChannelEventListener;
import app.log.AppLog2;
import pushutil.RomUtil;

/**
 * 离线推送入口：IM 登录后按机型注册厂商通道，保存通道返回的 token（含证书 ID），
 * 登出时注销；处理通知点击与 IM 登录后补开离线来电。
 */
public class OfflinePushManager {

    /**
     * One preferences file holds the token, the channel type it came from, and the certificate id
     * for that type.
     */
    private static final String PREFS_NAME = "offline_push";
    private static final String TOKEN_KEY = "token";
    private static final String PUSH_TYPE_KEY = "push_type";
    private static final String CERT_ID_KEY = "cert_id";

    /**
     * volatile so that the double-checked lock in getInstance publishes a fully built instance.
     */
    private static volatile OfflinePushManager instance;

    private volatile boolean international;
    /**
     * Starts at the no-channel code. launch sets it from the ROM result, and onTokenReceived reads
     * the ROM again.
     */
    private volatile int pushType = OfflinePushContext.statusCodeNegativeOne;
    private OemPushManager oemPushManager;

    /**
     * Receives what the vendor channel reports: the token through sendMessage, a failure through
     * setCallback.
     */
    private final ChannelLauncher launcher = new ChannelLauncher() {
        @Override
        public void launch(Context context, int platformViewId) {
            // Recorded before OemPushManager starts, so the failure log shows which channel was
            // tried.
            pushType = platformViewId;
            getOemPushManager().onContextReady(context);
        }

        @Override
        public void setCallback(ChannelEventListener callback) {
            // A failure is only logged; nothing retries the registration here.
            AppLog2.info("离线推送 [OfflinePushManager] 厂商通道注册失败 pushType=" + pushType + " " + callback);
        }

        @Override
        public void sendMessage(String token) {
            onTokenReceived(token);
        }
    };

    private OfflinePushManager() {
    }

    public static OfflinePushManager getInstance() {
        if (instance == null) {
            synchronized (OfflinePushManager.class) {
                if (instance == null) {
                    instance = new OfflinePushManager();
                }
            }
        }
        return instance;
    }

    public void setInternational(boolean international) {
        this.international = international;
    }

    /**
     * synchronized so that concurrent first calls still create only one OemPushManager.
     */
    private synchronized OemPushManager getOemPushManager() {
        if (oemPushManager == null) {
            oemPushManager = new OemPushManager();
        }
        return oemPushManager;
    }

    /**
     * IM 登录成功后调用：识别机型，挂上接收 token 的回调，再启动对应厂商的注册。
     */
    public void registerPush(@Nullable Context context) {
        if (context == null) {
            AppLog2.info("离线推送 [OfflinePushManager] registerPush context=null");
            return;
        }
        // The application context is stored, not an activity, so the shared OfflinePushContext
        // does not hold on to a screen.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        OfflinePushContext.getInstance().setContext(app);
        int type = RomUtil.getPushType();
        AppLog2.info("离线推送 [OfflinePushManager] registerPush pushType=" + type
                + " brand=" + RomUtil.getBrand() + " international=" + international);
        // With no vendor channel, nothing is attached and no token can arrive through this
        // launcher.
        if (type == OfflinePushContext.statusCodeNegativeOne) {
            AppLog2.info("离线推送 [OfflinePushManager] 当前机型没有可用的厂商通道");
            return;
        }
        // The launcher is attached first, so a token saved before this call is replayed to it.
        getOemPushManager().attachLauncher(launcher);
        launcher.launch(app, type);
    }

    /**
     * 登出、被踢或票据过期：断开 token 回调并清除已保存的 token。
     */
    public void unRegisterPush() {
        AppLog2.info("离线推送 [OfflinePushManager] unRegisterPush pushType=" + pushType);
        // Passing null detaches the launcher, so a token reported later reaches no callback here.
        getOemPushManager().attachLauncher(null);
        Context app = OfflinePushContext.getInstance().getContext();
        // The context exists only after registerPush has run. clear removes every key in
        // offline_push, not just the token.
        if (app != null) {
            app.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().clear().apply();
        }
    }

    private void onTokenReceived(String token) {
        // An empty token is ignored, so a token saved earlier stays.
        if (TextUtils.isEmpty(token)) {
            return;
        }
        // Read again: a channel may have switched on the way (Honor falls back to Huawei).
        pushType = RomUtil.getPushType();
        // An unknown type maps to 0, and that 0 is stored as the certificate id.
        long certId = certIdOf(pushType);
        AppLog2.info("离线推送 [OfflinePushManager] 厂商 token 已就绪 pushType=" + pushType
                + " certId=" + certId + " tokenLen=" + token.length());
        Context app = OfflinePushContext.getInstance().getContext();
        if (app != null) {
            // apply updates memory at once and writes to disk in the background.
            app.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                    .putString(TOKEN_KEY, token)
                    .putInt(PUSH_TYPE_KEY, pushType)
                    .putLong(CERT_ID_KEY, certId)
                    .apply();
        }
    }

    /**
     * Maps a channel code to its configured id. The OPPO case returns a business id, and any other
     * code, including the no-channel one, gives 0.
     */
    private static long certIdOf(int type) {
        switch (type) {
            case OfflinePushContext.statusCode2000:
                return OfflinePushConfig.xiaomiCertId;
            case OfflinePushContext.statusCode2001:
                return OfflinePushConfig.huaweiCertId;
            case OfflinePushContext.statusCode2003:
                return OfflinePushConfig.meizuCertId;
            case OfflinePushContext.statusCode2004:
                return OfflinePushConfig.oppoBusinessId;
            case OfflinePushContext.statusCode2005:
                return OfflinePushConfig.vivoCertId;
            case OfflinePushContext.statusCode2006:
                return OfflinePushConfig.honorCertId;
            default:
                return 0L;
        }
    }

    /**
     * 通知被点击：解析并记录点击的离线消息（跳转由 OpenActivity 经 OfflinePushRouter 完成）。
     */
    public void clickNotification(@Nullable Intent intent) {
        // Only parses and logs; no navigation happens here.
        OfflineMessageBean bean = PushMessageParser.parseFromIntent(intent);
        AppLog2.info("离线推送 [OfflinePushManager] clickNotification bean=" + bean);
    }

    /**
     * IM 登录后查询离线来电：有暂存（内存或磁盘）的视频来电时打开接听页。
     */
    public boolean queryOfflineCall(@Nullable Context context) {
        // consumePending decides whether a call is opened and opens it; its result is returned
        // unchanged.
        boolean opened = OfflineCallPendingManager.consumePending(context);
        AppLog2.info("离线推送 [OfflinePushManager] queryOfflineCall opened=" + opened);
        return opened;
    }
}
