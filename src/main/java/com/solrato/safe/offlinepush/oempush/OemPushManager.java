/*
 * Registers the device with the vendor push service that RomUtil.getPushType() selects once
 * onContextReady receives a Context. Each successful token goes to the attached ChannelLauncher
 * through sendMessage, and failures go to its setCallback as a ChannelEventListener carrying a
 * code and message. Tokens passed to saveAndDispatchToken (the Honor and Xiaomi paths) are also
 * kept in the static cachedToken, so attachLauncher can send one that arrived before a launcher
 * was set. Honor falls back to Huawei on unsupported devices, and Huawei fetches its token on a
 * new thread. Xiaomi re-reads its regId on the main looper at fixed delays, while OPPO and vivo
 * deliver ids through OppoPushCallback and VivoRegIdCallback. All fields are static, so every
 * instance and OppoPushCallback share them.
 */
package com.solrato.safe.offlinepush.oempush;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hihonor.push.sdk.HonorPushCallback;
import com.hihonor.push.sdk.HonorPushClient;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.push.HmsMessaging;
import com.meizu.cloud.pushsdk.PushManager;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.vivo.push.PushConfig;
import com.vivo.push.listener.IPushQueryActionListener;
import com.vivo.push.util.VivoPushException;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.solrato.safe.alyunreceiver.PushNotificationChannels;
import com.solrato.safe.offlinepush.OfflinePushConfig;
import app.channel.ChannelCallback;
import app.channel.ChannelLauncher;
import oppopush.OppoPushClient;
import pushutil.ChannelEventListener;
import pushutil.RomUtil;
import app.log.AppLog2;

/**
 * 离线推送OEM推送管理类
 * 实现华为、小米、OPPO、VIVO、荣耀、魅族六大厂商的离线推送管理功能
 */
public class OemPushManager implements ChannelCallback {

    private static final String TAG = "f";
    /**
     * Shared launcher for tokens and errors; null until attachLauncher sets it, and read directly
     * by OppoPushCallback in this package.
     */
    protected static ChannelLauncher pushCallback;
    /**
     * Token held for a late attachLauncher; attachLauncher clears it once it has resent it.
     */
    private static volatile String cachedToken;
    /**
     * Last token given to saveAndDispatchToken; only retryXiaomiRegId reads it, to drop repeats.
     */
    private static volatile String lastToken;
    /**
     * Set when a Honor registration starts and cleared only in registerHonor's catch block, so
     * after a normal start every call within 60 s of lastInitTime returns early.
     */
    private static volatile boolean initInProgress;
    private static volatile long lastInitTime;


    /**
     * 注册荣耀OEM推送
     */
    private void registerHonor(Context appContext) {
        long now = System.currentTimeMillis();
        // Example: a second call 30 s after the first, with the flag still set, returns here and
        // only redispatches cachedToken; a call 61 s after it registers again.
        if (initInProgress && (now - lastInitTime) < 60_000) {
            // Requires a launcher, because without one saveAndDispatchToken would only store the
            // token again.
            if (!TextUtils.isEmpty(cachedToken) && pushCallback != null) {
                saveAndDispatchToken(cachedToken);
            }
            return;
        }
        initInProgress = true;
        lastInitTime = now;

        AppLog2.info("离线推送 [OEMPush] 识别为荣耀，开始 init + getPushToken"
                + " brand=" + RomUtil.getBrand()
                + " manufacturer=" + RomUtil.getManufacturer()
                + " certId=" + OfflinePushConfig.honorCertId);
        try {
            Context appCtx = appContext.getApplicationContext();
            HonorPushClient.getInstance().init(appCtx, true);

            // On an unsupported device, push type 2001 is the value onContextReady routes to
            // registerHuawei, so later reads of the type pick Huawei as well.
            if (!HonorPushClient.getInstance().checkSupportHonorPush(appCtx)) {
                AppLog2.info("离线推送 [OEMPush] 当前机型不支持荣耀推送，回退华为 HMS");
                // 回退华为
                RomUtil.pushType = 2001;
                registerHuawei(appContext);
                return;
            }

            // 先开通推送总开关
            HonorPushClient.getInstance().turnOnNotificationCenter(new HonorPushCallback<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    AppLog2.info("离线推送 [OEMPush] 荣耀 turnOnNotificationCenter 成功");
                }

                @Override
                public void onFailure(int i, String s) {
                    // 不阻断 token 获取，仅记录
                    AppLog2.info("离线推送 [OEMPush] 荣耀 turnOnNotificationCenter 失败 code=" + i + " error=" + s);
                }
            });

            // Requested right after turnOnNotificationCenter without waiting for it, so the two
            // callbacks can arrive in either order.
            HonorPushClient.getInstance().getPushToken(new HonorPushCallback<String>() {
                @Override
                public void onSuccess(String token) {
                    AppLog2.info("离线推送 [OEMPush] 荣耀 getPushToken 成功"
                            + " tokenEmpty=" + TextUtils.isEmpty(token)
                            + " tokenLen=" + (token == null ? 0 : token.length())
                            + " tokenPrefix=" + (TextUtils.isEmpty(token) ? "" : token.substring(0, Math.min(8, token.length())) + "..."));
                    if (TextUtils.isEmpty(token)) {
                        AppLog2.info("离线推送 [OEMPush] 荣耀 token 为空，等待 onNewToken");
                        return;
                    }
                    // Goes through saveAndDispatchToken so the token is cached when no launcher is
                    // attached yet.
                    saveAndDispatchToken(token);
                }

                @Override
                public void onFailure(int i, String s) {
                    AppLog2.info("离线推送 [OEMPush] 荣耀 getPushToken 失败 code=" + i + " error=" + s);
                    // Failures are not cached; with no launcher attached, only the log line
                    // records them.
                    if (pushCallback != null) {
                        ChannelEventListener listener = new ChannelEventListener();
                        listener.setErrorCode(i);
                        listener.setErrorMessage("honor getPushToken: " + s);
                        pushCallback.setCallback(listener);
                    }
                }
            });

        } catch (Throwable e) {
            AppLog2.info("离线推送 [OEMPush] 荣耀注册异常: " + e.getMessage());
            // Clearing the flag lets the next call retry at once instead of waiting out the 60 s
            // window.
            initInProgress = false;
            if (pushCallback != null) {
                ChannelEventListener listener = new ChannelEventListener();
                listener.setErrorCode(-1L);
                listener.setErrorMessage("honor init exception: " + e);
                pushCallback.setCallback(listener);
            }
        }
    }

    /**
     * 注册华为OEM推送
     */
    private void registerHuawei(Context appContext) {
        AppLog2.info("离线推送 [OEMPush] 识别为华为，开始 turnOnPush + getToken"
                + " brand=" + RomUtil.getBrand()
                + " manufacturer=" + RomUtil.getManufacturer()
                + " certId=" + OfflinePushConfig.huaweiCertId
                + " expectCategory=VOIP（控制台 Category 与华为自分类一致：已开通音视频通话则用 VOIP）");

        final Context context = appContext;
        // The turnOnPush result is only logged; the token fetch below starts without waiting for
        // it.
        HmsMessaging.getInstance(context).turnOnPush().addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                if (task.isSuccessful()) {
                    AppLog2.info("离线推送 [OEMPush] 华为 turnOnPush 成功");
                } else {
                    Throwable err = task.getException();
                    AppLog2.info("离线推送 [OEMPush] 华为 turnOnPush 失败 msg=" + (err == null ? "null" : err.getMessage()));
                }
            }
        });

        // HmsInstanceId.getToken blocks, so it runs on its own thread rather than the caller's.
        new Thread() { // create new thread
            @Override
            public void run() {
                try {
                    // read from agconnect-services.json
                    String appId;
                    try {
                        // Any failure while reading the config becomes null, which sends control
                        // to the fixed fallback below.
                        appId = AGConnectServicesConfig.fromContext(context).getString("client/app_id");
                    } catch (Throwable e) {
                        AppLog2.info("离线推送 [OEMPush] 读取 agconnect appId 失败: " + e.getMessage());
                        appId = null;
                    }
                    if (TextUtils.isEmpty(appId)) {
                        appId = "YOUR_HUAWEI_APP_ID";
                        AppLog2.info("离线推送 [OEMPush] agconnect appId 为空，回退使用 " + appId);
                    }
                    AppLog2.info("离线推送 [OEMPush] 华为 getToken 开始 appId=" + appId);
                    String token = HmsInstanceId.getInstance(context).getToken(appId, "HCM");
                    AppLog2.info("离线推送 [OEMPush] 华为 getToken 完成 tokenEmpty=" + TextUtils.isEmpty(token)
                            + " tokenLen=" + (token == null ? 0 : token.length())
                            + " tokenPrefix=" + (TextUtils.isEmpty(token) ? "" : token.substring(0, Math.min(8, token.length())) + "..."));
                    // The Huawei token is sent straight to the launcher instead of through
                    // saveAndDispatchToken, so it is not stored in cachedToken and attachLauncher
                    // cannot resend it.
                    if (!TextUtils.isEmpty(token)) {
                        // Reading the volatile field once keeps the null check and the send on the
                        // same launcher.
                        ChannelLauncher launcher = pushCallback;
                        if (launcher != null) {
                            launcher.sendMessage(token);
                        } else {
                            AppLog2.info("离线推送 [OEMPush] 华为 token 已取到但 mPushCallback=null");
                        }
                    } else {
                        AppLog2.info("离线推送 [OEMPush] 华为 getToken 返回空，等待 HmsMessageService.onNewToken");
                    }
                } catch (ApiException e) {
                    AppLog2.info("离线推送 [OEMPush] 华为 getToken 异常 code=" + e.getStatusCode() + " msg=" + e.getMessage());
                    // The status code appears only in the log; the launcher always receives -1
                    // with the exception text.
                    if (pushCallback != null) {
                        ChannelEventListener listener = new ChannelEventListener();
                        listener.setErrorCode(-1);
                        listener.setErrorMessage("huawei ApiException: " + e);
                        pushCallback.setCallback(listener);
                    } else {
                        AppLog2.info("离线推送 [OEMPush] 华为 getToken 异常且 mPushCallback=null");
                    }
                }
            }
        }.start();
    }

    /**
     * 小米 getRegId 可能晚于 registerPush 才有值，延迟多次读取并上报。
     */
    private static void scheduleXiaomiRetries(final Context appContext) {
        // A null context schedules no retries.
        if (appContext == null) {
            return;
        }
        Handler h = new Handler(Looper.getMainLooper());
        // All delays count from the same moment, not from each other: reads happen about 0.8 s,
        // 2.5 s, 6 s and 12 s after scheduling, and each delay is passed on as a log tag.
        final long[] delays = new long[]{800L, 2500L, 6000L, 12000L};
        for (final long d : delays) {
            // Each read runs on the main thread because the handler uses the main looper.
            h.postDelayed(() -> retryXiaomiRegId(appContext, d), d);
        }
    }

    private static void retryXiaomiRegId(Context appContext, long delayTag) {
        try {
            String rid = MiPushClient.getRegId(appContext);
            if (TextUtils.isEmpty(rid)) {
                AppLog2.info("离线推送 [OEMPush] 小米 regId 重试仍为空 delay=" + delayTag);
                return;
            }
            // If the regId was found at 800 ms, the later retries see it equal to lastToken and
            // return here instead of sending it again.
            if (rid.equals(lastToken)) {
                return;
            }
            AppLog2.info("离线推送 [OEMPush] 小米 regId 重试成功 delay=" + delayTag
                    + " len=" + rid.length() + " prefix=" + rid.substring(0, Math.min(8, rid.length())) + "...");
            saveAndDispatchToken(rid);
        } catch (Throwable e) {
            AppLog2.info("离线推送 [OEMPush] 小米 regId 重试异常: " + e.getMessage());
        }
    }

    /**
     * Shared by the Honor and Xiaomi paths; empty or null tokens are ignored. Both fields are set
     * before sending, so cachedToken still holds the token after a successful send, and a later
     * attachLauncher sends it again.
     */
    static void saveAndDispatchToken(String token) {
        if (TextUtils.isEmpty(token)) {
            return;
        }
        cachedToken = token;
        lastToken = token;
        ChannelLauncher launcher = pushCallback;
        if (launcher != null) {
            launcher.sendMessage(token);
        } else {
            AppLog2.info("离线推送 [OEMPush] token 已暂存，等待 setPushCallback 后补报");
        }
    }

    @Override
    public void attachLauncher(ChannelLauncher mPushCallback) {
        // Replaces the launcher even with null, which makes later results go only to the cache and
        // the log.
        pushCallback = mPushCallback;
        if (mPushCallback != null && !TextUtils.isEmpty(cachedToken)) {
            String t = cachedToken;
            cachedToken = null; // 防止重复发
            AppLog2.info("离线推送 [OEMPush] 补报暂存 token tokenPrefix="
                    + (t.length() <= 8 ? t : t.substring(0, 8) + "..."));
            mPushCallback.sendMessage(t);
        }
    }

    @Override
    public void onContextReady(Context app) {
        // Push type values without a case here register nothing.
        switch(RomUtil.getPushType()){
            case 2000:
                AppLog2.info("离线推送 [OEMPush] 识别为小米，开始 registerPush"
                        + " brand=" + RomUtil.getBrand()
                        + " manufacturer=" + RomUtil.getManufacturer()
                        + " certId=" + OfflinePushConfig.xiaomiCertId
                        + " appId=" + OfflinePushConfig.xiaomiAppId
                        + " channelId=159230 templateId=P15751");
                // 小米
                try {
                    Context appCtx = app.getApplicationContext();
                    // registerPush completes asynchronously, so getRegId just below may still be
                    // empty; the cachedToken fallback and the delayed retries cover that.
                    MiPushClient.registerPush(appCtx, OfflinePushConfig.xiaomiAppId, OfflinePushConfig.xiaomiAppKey);
                    // 显式保持总开关开启
                    try {
                        // Failures of this step and of channel creation are swallowed so they
                        // cannot abort the registration flow.
                        MiPushClient.enablePush(appCtx);
                    } catch (Throwable ignored) {
                    }
                    try {
                        PushNotificationChannels.ensureXiaomiVideoCallChannel(appCtx);
                    } catch (Throwable ignored) {
                    }
                    String regId = MiPushClient.getRegId(appCtx);
                    if (TextUtils.isEmpty(regId)) {
                        // Falls back to a token cached earlier in this process, if there is one,
                        // and dispatches it again.
                        regId = cachedToken;
                    }
                    AppLog2.info("离线推送 [OEMPush] 小米 registerPush 已调用"
                            + " api=" + Build.VERSION.SDK_INT
                            + " model=" + RomUtil.getModel()
                            + " cachedRegIdEmpty=" + TextUtils.isEmpty(regId)
                            + " cachedRegIdLen=" + (regId == null ? 0 : regId.length()));
                    if (!TextUtils.isEmpty(regId)) {
                        saveAndDispatchToken(regId);
                    }
                    // 延迟多次读取 RegId
                    scheduleXiaomiRetries(appCtx);
                } catch (Throwable e) {
                    AppLog2.info("离线推送 [OEMPush] 小米注册异常: " + e.getMessage());
                    if (pushCallback != null) {
                        ChannelEventListener listener = new ChannelEventListener();
                        listener.setErrorCode(-1L);
                        listener.setErrorMessage("xiaomi register exception: " + e);
                        pushCallback.setCallback(listener);
                    }
                }
                break;
            case 2001:
                registerHuawei(app);
                break;
            case 2003:
                AppLog2.info("##############魅族离线推送");
                // 魅族
                PushManager.register(app, OfflinePushConfig.meizuAppId, OfflinePushConfig.meizuAppKey);
                break;
            case 2004:
                AppLog2.info("离线推送 [OEMPush] 识别为 OPPO，开始注册 businessID="
                        + OfflinePushConfig.oppoBusinessId
                        + " channelId=video_call");
                // OPPO：注意这里表示异步注册的，因此在OPPO的callback中的方式中才拿到registId
                OppoPushClient.init(app, false);
                boolean supportPush = OppoPushClient.isSupportPush(app);
                // The channel is created and registration started only on supported devices; the
                // register id then arrives in OppoPushCallback.onRegister.
                if (supportPush) {
                    OppoPushCallback oppoPushCallback = new OppoPushCallback();
                    oppoPushCallback.createOppoChannel(app);
                    OppoPushClient.register(app, OfflinePushConfig.oppoAppKey, OfflinePushConfig.oppoAppSecret, oppoPushCallback);
                    AppLog2.info("离线推送 [OEMPush] OPPO register 已调用");
                } else {
                    AppLog2.info("离线推送 [OEMPush] 当前机型不支持 OPPO/Heytap 推送");
                }
                break;
            case 2005:
                AppLog2.info("##############vivo离线推送");
                PushConfig config = new PushConfig.Builder()
                        .agreePrivacyStatement(true)// 已同意隐私政策
                        .build();
                // An initialization failure only prints a stack trace, and turnOnPush is still
                // attempted.
                try {
                    PushClient.getInstance(app).initialize(config); // 初始化
                } catch (VivoPushException e) {
                    e.printStackTrace();
                }
                AppLog2.info("vivo support push" + PushClient.getInstance(app).isSupport());
                PushClient.getInstance(app).turnOnPush(new IPushActionListener() {
                    @Override
                    public void onStateChanged(int state) {
                        // 状态码为0时获取regid，否则上报失败
                        if (state == 0) {
                            // The regId is delivered to VivoRegIdCallback, which sends it without
                            // caching it.
                            VivoRegIdCallback vivoRegIdCallback = new VivoRegIdCallback();
                            PushClient.getInstance(app).getRegId(vivoRegIdCallback);
                        } else {
                            AppLog2.info("vivopush open vivo push fail state =" + state);
                            if (pushCallback != null) {
                                ChannelEventListener listener = new ChannelEventListener();
                                // The nonzero state itself is reported as the error code.
                                listener.setErrorCode(state);
                                listener.setErrorMessage("vivo error code: " + String.valueOf(state));
                                pushCallback.setCallback(listener);
                            } else {
                                AppLog2.info("mPushCallback is null");
                            }
                        }
                    }
                });
                break;
            case 2006:
                registerHonor(app);
                break;
        }
    }


    /**
     * Non-static inner class; a successful regId is sent only if a launcher is attached at that
     * moment, and a failed query is only logged.
     */
    public class VivoRegIdCallback implements IPushQueryActionListener {

        // 查询成功，返回 regID
        @Override
        public void onSuccess(String regID) {
            AppLog2.info("vivopush open vivo push success regId=######" + regID);
            if (pushCallback != null) {
                AppLog2.info("######成功获取regid，开始上报");
                pushCallback.sendMessage(regID);
            } else {
                AppLog2.info("mPushCallback is null");
            }
        }

        // 查询失败，返回错误码
        @Override
        public void onFail(Integer errrorcode) {
            AppLog2.info("vivo获取regid失败,code码：：" + errrorcode);
        }
    }
}
