/*
 * Routes taps on offline push notifications to a screen. Both dispatch methods first check the IM
 * login status. If the user is logged out, they start LaunchActivity with the push data and report
 * false. Otherwise they parse an OfflineMessageBean, report true and clear all notifications.
 * Video-call messages then go to OfflineCallPendingManager, and chat messages go to
 * openChatActivity. The ext variant also stashes a pending video call before launch, and handles
 * ext strings that the parser rejects.
 */
package app.push.route;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.util.TUIBuild;
import com.solrato.safe.SafeApplication;
import com.solrato.safe.mvp_view.activity.LaunchActivity;
import com.solrato.safe.offlinepush.OfflineCallPendingManager;
import com.solrato.safe.offlinepush.push.OfflineMessageBean;
import com.solrato.safe.offlinepush.push.PushCallback;
import com.solrato.safe.offlinepush.push.PushMessageParser;

import java.util.Locale;

import app.log.AppLog2;

/**
 * Chinese: 离线推送路由分发中心
 * English: Offline push routing hub
 */
public class OfflinePushRouter {
    public static final String TAG = "a";

    /**
     * Returns this package's versionCode. If the package lookup throws NameNotFoundException, the
     * exception is logged and 0 is returned.
     */
    public static int getAppVersionCode(Context context) {
        int versionCode = 0;
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException exception) {
            AppLog2.i("getCurrentVersionCode exception= " + exception);
        }
        return versionCode;
    }

    /**
     * The callback fires before any screen opens. It receives false when logged out and true when
     * a bean is parsed. It is not called at all when parsing yields null.
     */
    public static void dispatchOfflineIntent(Intent intent ,PushCallback pushCallback) {
        Context application =   SafeApplication.getInstance().getApplicationContext();
        if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGOUT) {
            Intent lauchIntent = new Intent(application, LaunchActivity.class);
            if (intent != null) {
                // Copies the notification intent's extras so the launch screen receives the push
                // payload.
                lauchIntent.putExtras(intent);
            }
            // NEW_TASK is needed because the activity is started from the application context
            // rather than from an Activity.
            lauchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            application.startActivity(lauchIntent);
            if (null != pushCallback) {
                pushCallback.onResult(false);
            }
            return;
        }
        OfflineMessageBean bean = PushMessageParser.parseFromIntent(intent);
        if (bean != null) {
            if (null != pushCallback) {
                pushCallback.onResult(true);
            }
            NotificationManager notificationManager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                // cancelAll removes every notification this app has shown, not only the one that
                // was tapped.
                notificationManager.cancelAll();
            }
            // The video-call test comes first, so action 2, or content that looks like a call,
            // wins over the chat branch.
            if (bean.action == 2 || OfflineCallPendingManager.isVideoCallMessage(null, bean.nickname, bean.content)) {
                AppLog2.i("离线推送 TUIUtils Intent → 视频接听页 sender=" + bean.sender);
                OfflineCallPendingManager.handlePushMessage(application, bean, null);
            } else if (bean.action == 1) {
                // A chat push with no sender opens nothing, even though the callback has already
                // received true.
                if (TextUtils.isEmpty(bean.sender)) {
                    return;
                }
                openChatActivity(bean.sender, bean.nickname, bean.chatType);
            }
        }
    }

    public static void dispatchOfflineExt(String ext,PushCallback pushCallback) {
        Context application =   SafeApplication.getInstance().getApplicationContext();
        if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGOUT) {
            AppLog2.i("##---------------------IM未登录，");
            Intent intent = new Intent(application, LaunchActivity.class);
            if (!TextUtils.isEmpty(ext)) {
                intent.putExtra("ext", ext);
                // Only a non-empty ext is tested for a video call.
                if (OfflineCallPendingManager.isVideoCallMessage(ext, null, null)) {
                    // Stash the pending call so it can be resumed after launch
                    String pendingRoute = OfflineCallPendingManager.buildRouteFromExt(ext);
                    OfflineCallPendingManager.stashPending(application, pendingRoute, ext);
                    // The pending route and ext travel both through stashPending and as launch
                    // extras.
                    intent.putExtra("video_call_offline_pending_route", pendingRoute);
                    intent.putExtra("video_call_offline_pending_ext", ext);
                }
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            application.startActivity(intent);
            if (null != pushCallback) {
                pushCallback.onResult(false);
            }
            return;
        }
        OfflineMessageBean bean = PushMessageParser.parseFromExt(ext);
        if (bean != null) {
            if (null != pushCallback) {
                pushCallback.onResult(true);
            }
            NotificationManager notificationManager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.cancelAll();
            }
            // Unlike the Intent path, this passes the raw ext so the call handler can read the
            // original payload.
            if (bean.action == 2 || OfflineCallPendingManager.isVideoCallMessage(ext, bean.nickname, bean.content)) {
                AppLog2.i("离线推送 TUIUtils ext → 视频接听页 sender=" + bean.sender);
                OfflineCallPendingManager.handlePushMessage(application, bean, ext);
            } else if (bean.action == 1) {
                if (TextUtils.isEmpty(bean.sender)) {
                    return;
                }
                AppLog2.i("----------------离线消息跳转");
                openChatActivity(bean.sender, bean.nickname, bean.chatType);
            }
        } else {
            // This is the fallback when the parser returns null but ext still looks like a call.
            // Any other unparsed ext gets no callback and no action.
            if (OfflineCallPendingManager.isVideoCallMessage(ext, null, null)) {
                if (null != pushCallback) {
                    pushCallback.onResult(true);
                }
                OfflineCallPendingManager.handleOemClick(application, ext, null, null);
            }
        }
    }

    /**
     * Below API 24 this reads the single locale field; from API 24 it takes the first entry of the
     * locale list. For example, language "zh" gives true and "en" gives false.
     */
    public static boolean isChineseLocale(Context context) {
        Locale locale;
        if (TUIBuild.getVersionInt() < 24) {
            locale = context.getResources().getConfiguration().locale;
        } else {
            locale = context.getResources().getConfiguration().getLocales().get(0);
        }
        String lang = locale.getLanguage();
        return lang.endsWith("zh");
    }

    public static void startTuiActivity(String activityName, Bundle param) {
        TUICore.startActivity(activityName, param);
    }

    /**
     * The chat id, name and type are passed under the keys chatId, chatName and chatType. Type 1
     * opens the one-to-one chat, type 2 opens the group chat, and any other type starts nothing.
     */
    public static void openChatActivity(String id, String chatName, int chatType) {
        Bundle bundle = new Bundle();
        bundle.putString("chatId", id);
        bundle.putString("chatName", chatName);
        bundle.putInt("chatType", chatType);
        if (chatType == 1) {
            TUICore.startActivity("TUIC2CChatActivity", bundle);
        } else if (chatType == 2) {
            AppLog2.i("************跳转群组聊天页面555");
            TUICore.startActivity("TUIGroupChatActivity", bundle);
        }
    }
}
