/*
 * Recognises video-call invitations that arrive through offline push and opens the Flutter
 * incoming-call page for them. Recognition comes from keyword checks on title and content, or from
 * an action value of 2 in the push extension JSON. The extension JSON is turned into a route from
 * the first non-empty inviter, call id and order id found in several places. If the IM login is
 * already up, the page opens at once; otherwise the route and ext are stashed in static volatile
 * fields, mirrored to SharedPreferences, and LaunchActivity is started so that a later
 * consumePending can restore, clear and open them. Video-related notifications are cancelled
 * around every open.
 */
package com.solrato.safe.offlinepush;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUILogin;
import com.solrato.safe.SafeApplication;
import com.solrato.safe.flutter.FlutterChannelHandler;
import com.solrato.safe.flutter.FlutterGate;
import com.solrato.safe.flutter.FlutterHostActivity;
import com.solrato.safe.flutter.FlutterImRoutes;
import com.solrato.safe.flutter.ImConversationManager;
import com.solrato.safe.flutter.VideoCallNotifier;
import com.solrato.safe.mvp_view.activity.LaunchActivity;
import com.solrato.safe.offlinepush.push.OfflineMessageBean;
import com.solrato.safe.offlinepush.push.PushMessageParser;

import app.log.AppLog2;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/** 视频来电离线推送：暂存接听页路由（内存 + 磁盘），并打开 Flutter 接听页 */
public final class OfflineCallPendingManager {

    /**
     * SharedPreferences file holding the persisted stash under the two keys below; clearPending
     * wipes the whole file, not just these keys.
     */
    private static final String PREFS_NAME = "video_call_offline_pending";

    private static final String ROUTE_PREF_KEY = "route";

    private static final String EXT_PREF_KEY = "ext";

    /**
     * Intent extra keys placed on the LaunchActivity intent in the cold-start path of
     * handleOemClick, next to the disk stash.
     */
    public static final String ROUTE_EXTRA_KEY = "video_call_offline_pending_route";

    public static final String EXT_EXTRA_KEY = "video_call_offline_pending_ext";

    /**
     * An empty string, not null, means nothing is pending; hasPending treats route and ext
     * independently, so either one alone counts as pending.
     */
    private static volatile String pendingRoute = "";

    private static volatile String pendingExt = "";

    /**
     * Set by consumePending and cleared 800 ms later on the main thread; while it is true, further
     * consumePending calls return false without opening a second page.
     */
    private static volatile boolean opening;

    /**
     * Main-looper handler used only to schedule resetOpening after a consume attempt.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private OfflineCallPendingManager() {}

    /**
     * Checks run in order and return on the first hit: notice filter, title keywords, content
     * keywords, parsed bean action 2, then the raw JSON (entity or root) for action 2 or matching
     * nickname/content. For example, empty title and content with ext {"entity":{"action":2}} is
     * detected at the JSON action check or earlier.
     */
    public static boolean isVideoCallMessage(@Nullable String ext, @Nullable String title,
            @Nullable String content) {
        if (VideoCallNoticeFilter.isVideoInviteNotice(title, content)) {
            return true;
        }
        if (!TextUtils.isEmpty(title)) {
            String t = title.trim();
            if (t.contains("医生发起视频")
                    || t.contains("视频邀请")
                    || t.contains("视频来电")) {
                return true;
            }
        }
        if (!TextUtils.isEmpty(content)) {
            String c = content.trim();
            if (c.contains("点此立即接听")
                    || (c.contains("视频") && (c.contains("接听") || c.contains("问诊")))) {
                return true;
            }
        }
        OfflineMessageBean parsed = PushMessageParser.parse(ext);
        if (parsed != null && parsed.action == 2) {
            return true;
        }
        // Reached only when no title/content rule matched, so a null or empty ext means not a
        // video call.
        if (TextUtils.isEmpty(ext)) {
            return false;
        }
        try {
            JSONObject root = new JSONObject(ext);
            JSONObject entity = root.optJSONObject("entity");
            // Fields are read from the nested entity object when present, otherwise from the root,
            // so both flat and wrapped payloads are handled.
            JSONObject target = entity != null ? entity : root;
            int action = target.optInt("action", -1);
            if (action == 2) {
                return true;
            }
            String nick = target.optString("nickname");
            String c = target.optString("content");
            if (VideoCallNoticeFilter.isVideoInviteNotice(nick, c)) {
                return true;
            }
            if (!TextUtils.isEmpty(c)
                    && c.contains("视频")
                    && c.contains("接听")) {
                return true;
            }
        } catch (Throwable ignored) {
            // When ext is not valid JSON, the raw text is searched for an action of 2 written with
            // or without a space after the colon, and for two literal invite phrases.
            String lower = ext.toLowerCase();
            if (lower.contains("\"action\":2") || lower.contains("\"action\": 2")) {
                return true;
            }
            if (ext.contains("点此立即接听") || ext.contains("医生发起视频邀请")) {
                return true;
            }
        }
        return false;
    }

    /** 关闭接听页面：由推送扩展 JSON 生成 Flutter 接听页路由 */
    @NonNull
    public static String buildRouteFromExt(@Nullable String ext) {
        if (!TextUtils.isEmpty(ext)) {
            AppLog2.log("关闭接听页面 buildRouteFromExt rawExt=" + ext);
        }

        // Each field falls back through its sources in order. The inviter comes from the parsed
        // sender, then entity keys as listed, then extra_info, then regex. For ext
        // {"inviterId":"u1","call_id":"c9"} with no parsed sender, the root acts as entity, giving
        // inviter u1, callId c9 and an empty orderId.
        OfflineMessageBean bean = PushMessageParser.parse(ext);
        String callId = extractCallId(ext);
        String orderId = extractOrderId(ext);
        String inviter = bean != null && !TextUtils.isEmpty(bean.sender) ? bean.sender.trim() : "";

        JSONObject entityObj = resolveEntityObject(ext);
        if (entityObj != null && TextUtils.isEmpty(inviter)) {
            inviter = firstNonEmpty(
                    entityObj.optString("sender"),
                    entityObj.optString("inviter"),
                    entityObj.optString("inviterId"),
                    entityObj.optString("peerUserId"),
                    entityObj.optString("from"),
                    entityObj.optString("userID"),
                    entityObj.optString("userId"));
        }
        if (TextUtils.isEmpty(inviter)) {
            inviter = extractInviterFromExtra(ext);
        }
        // The regex fallbacks match only quoted string values, so a numeric id such as
        // "orderId":123 is not picked up here.
        if (TextUtils.isEmpty(inviter) && !TextUtils.isEmpty(ext)) {
            inviter = firstNonEmpty(
                    extractByRegex(ext, "\"inviterId\"\\s*:\\s*\"([^\"]+)\""),
                    extractByRegex(ext, "\"sender\"\\s*:\\s*\"([^\"]+)\""));
        }
        if (TextUtils.isEmpty(orderId) && !TextUtils.isEmpty(ext)) {
            orderId = extractByRegex(ext, "\"orderId\"\\s*:\\s*\"([^\"]+)\"");
            if (TextUtils.isEmpty(orderId)) {
                orderId = extractByRegex(ext, "\"order_id\"\\s*:\\s*\"([^\"]+)\"");
            }
        }
        if (TextUtils.isEmpty(callId) && !TextUtils.isEmpty(ext)) {
            callId = firstNonEmpty(
                    extractByRegex(ext, "\"call_id\"\\s*:\\s*\"([^\"]+)\""),
                    extractByRegex(ext, "\"callId\"\\s*:\\s*\"([^\"]+)\""));
        }

        // Any field still unresolved is passed as an empty string.
        String route = FlutterImRoutes.videoCallIncoming(inviter, callId, orderId);
        AppLog2.log("关闭接听页面 buildRouteFromExt sender=" + inviter
                + " callId=" + callId
                + " orderId=" + orderId
                + " route=" + route
                + " extLen=" + (ext == null ? 0 : ext.length()));
        return route;
    }

    /**
     * Returns false only for messages that are not video calls; otherwise returns true even if
     * starting LaunchActivity fails. Notifications are cancelled before the route is built.
     */
    public static boolean handleOemClick(@NonNull Context context, @Nullable String ext,
            @Nullable String title, @Nullable String content) {
        AppLog2.log("关闭接听页面 oemClick title=" + title
                + " content=" + content + " extLen=" + (ext == null ? 0 : ext.length()));
        if (!isVideoCallMessage(ext, title, content)) {
            AppLog2.log("关闭接听页面 oemClick 非视频来电");
            return false;
        }
        cancelVideoCallNotifications(context);
        String route = buildRouteFromExt(ext);
        if (TextUtils.isEmpty(route)) {
            route = FlutterImRoutes.videoCallIncoming("", "", "");
        }

        boolean imReady = isImReady();
        AppLog2.log("关闭接听页面 oemClick imReady=" + imReady + " route=" + route);

        // Warm path: the page opens at once, and any stale stash is cleared so a later
        // consumePending does not open it a second time.
        if (imReady) {
            AppLog2.log("关闭接听页面 热启动立即开接听页");
            openIncomingPage(context.getApplicationContext(), route, true);
            clearPending(context.getApplicationContext());
            return true;
        }

        // Cold path: the stash is written to memory and disk before launching, so the route
        // survives even if the intent extras are not read.
        stashPending(context, route, ext);
        Intent intent = new Intent(context, LaunchActivity.class);
        // NEW_TASK is needed because the context may be a non-Activity context such as a push
        // receiver.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(ROUTE_EXTRA_KEY, route);
        if (!TextUtils.isEmpty(ext)) {
            intent.putExtra(EXT_EXTRA_KEY, ext);
        }
        try {
            context.startActivity(intent);
        } catch (Throwable t) {
            AppLog2.log("关闭接听页面 启动 LaunchActivity 失败: " + t.getMessage());
        }
        AppLog2.log("关闭接听页面 冷启动已 stash+Launch，等 Main 开接听页");
        return true;
    }

    /**
     * An action of 2 on the bean skips the check here, but handleOemClick repeats its own check
     * against ext, title and content.
     */
    public static boolean handlePushMessage(@NonNull Context context,
            @Nullable OfflineMessageBean bean, @Nullable String ext) {
        if (bean == null) {
            return false;
        }
        if (bean.action != 2 && !isVideoCallMessage(ext, bean.title, bean.content)) {
            return false;
        }
        return handleOemClick(context, ext, bean.title, bean.content);
    }

    /**
     * Empty route or ext leaves the previous value in place rather than clearing it; values are
     * trimmed. Disk is written only when a context is given.
     */
    public static void stashPending(@Nullable Context context, @Nullable String route, @Nullable String ext) {
        if (!TextUtils.isEmpty(route)) {
            pendingRoute = route.trim();
        }
        if (!TextUtils.isEmpty(ext)) {
            pendingExt = ext.trim();
        }
        if (context != null) {
            persistPending(context.getApplicationContext());
        }
        AppLog2.log("关闭接听页面 stash route=" + pendingRoute
                + " extLen=" + (pendingExt == null ? 0 : pendingExt.length()));
    }

    /**
     * Without a context the stash lives only in memory and is lost if the process dies.
     */
    public static void stashPendingWithoutContext(@Nullable String route, @Nullable String ext) {
        stashPending(null, route, ext);
    }

    /**
     * Looks at memory only; the disk copy is checked separately by hasPersistedPending.
     */
    public static boolean hasPending() {
        return !TextUtils.isEmpty(pendingRoute) || !TextUtils.isEmpty(pendingExt);
    }

    /**
     * Order matters. Disk is restored only if memory is empty, a missing route is rebuilt from
     * ext, and the stash is cleared before opening so a repeated trigger finds nothing. If opening
     * throws, the stash is written back. Returns true only when openIncomingPage returns normally.
     */
    public static boolean consumePending(@Nullable Context context) {
        if (context == null) {
            return false;
        }
        Context app = context.getApplicationContext();
        restorePendingFromDisk(app);
        if (!hasPending()) {
            AppLog2.log("关闭接听页面 consumePending 无 pending");
            return false;
        }
        if (opening) {
            AppLog2.log("关闭接听页面 consumePending 正在打开，跳过");
            return false;
        }

        String route = pendingRoute;
        String ext = pendingExt;
        // With only ext stashed, for example from an intent extra, the route is derived here from
        // ext.
        if (TextUtils.isEmpty(route) && !TextUtils.isEmpty(ext)) {
            route = buildRouteFromExt(ext);
        }
        if (TextUtils.isEmpty(route)) {
            route = FlutterImRoutes.videoCallIncoming("", "", "");
        }

        // Computed only for the log line; the page opens whatever the login state.
        boolean imReady = isImReady();
        AppLog2.log("关闭接听页面 consumePending 开页 route=" + route
                + " imReady=" + imReady
                + " extLen=" + (ext == null ? 0 : ext.length()));

        opening = true;
        try {
            clearPending(app);
            openIncomingPage(app, route, true);
            return true;
        } catch (Throwable t) {
            AppLog2.log("关闭接听页面 consumePending 失败: " + t.getMessage());
            stashPending(app, route, ext);
            return false;
        } finally {
            // The delayed reset runs only for attempts that reached this try block; the early
            // returns above never set opening.
            mainHandler.postDelayed(OfflineCallPendingManager::resetOpening, 800);
        }
    }

    public static boolean tryConsumePending(@Nullable Context context) {
        return consumePending(context);
    }

    /**
     * With a null context only memory is cleared and a disk stash remains; with a context, the
     * disk stash alone is enough to trigger the clear.
     */
    public static void markConsumedByFlutter(@Nullable Context context) {
        Context app = context == null ? null : context.getApplicationContext();
        if (hasPending() || (app != null && hasPersistedPending(app))) {
            AppLog2.log("关闭接听页面 markConsumedByFlutter");
            clearPending(app);
        }
    }

    /**
     * Logged in if either the TUI login or the IM manager status says so; exceptions from either
     * check count as not logged in.
     */
    private static boolean isImReady() {
        try {
            if (TUILogin.isUserLogined()) {
                return true;
            }
        } catch (Throwable ignored) {
        }
        try {
            return V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED;
        } catch (Throwable ignored) {
            return false;
        }
    }

    private static void resetOpening() {
        opening = false;
    }

    /**
     * Marks an incoming call as being handled and asks the IM bridge to log in; a bridge failure
     * is logged and the open still goes on. With foregroundStart, FlutterHostActivity is started
     * with the route, falling back to the channel presenter if starting fails. Otherwise only the
     * channel presenter is used. Every call in this file passes true.
     */
    public static void openIncomingPage(@NonNull Context context, @NonNull String route,
            boolean foregroundStart) {
        Context app = context.getApplicationContext();
        cancelVideoCallNotifications(app);
        Map<String, Object> args = new HashMap<>();
        args.put("route", route);
        AppLog2.log("关闭接听页面 openIncomingPage route=" + route
                + " fromUserClick=" + foregroundStart
                + " imReady=" + isImReady());
        FlutterGate.setHandlingIncoming(true);
        try {
            ImConversationManager.getInstance().ensureLogin(app);
        } catch (Throwable t) {
            AppLog2.log("关闭接听页面 openIncomingPage 桥接失败: " + t.getMessage());
        }

        if (foregroundStart) {
            Intent intent = FlutterHostActivity.createIntent(app, route);
            // The combined flags bring an existing host activity to the front and reuse it instead
            // of stacking a new instance.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP
                    | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            try {
                app.startActivity(intent);
                AppLog2.log("关闭接听页面 FlutterHostActivity 已启动");
            } catch (Throwable t) {
                AppLog2.log("关闭接听页面 启动失败，回退 present: " + t.getMessage());
                FlutterChannelHandler.presentVideoCallIncoming(app, args);
            }
            // Cancelled again after starting, to catch a notification that showed up while the
            // page was launching.
            cancelVideoCallNotifications(app);
            return;
        }

        FlutterChannelHandler.presentVideoCallIncoming(app, args);
    }

    /**
     * First cancels the notifier's own incoming notification, then scans all active notifications
     * by title and text. Any notification that passes either filter, or whose title contains the
     * word for video while its text mentions answering or consultation, is cancelled. Failures to
     * read or cancel are logged and never thrown.
     */
    public static void cancelVideoCallNotifications(@Nullable Context context) {
        if (context == null) {
            return;
        }
        Context app = context.getApplicationContext();
        try {
            VideoCallNotifier.cancelIncomingNotification(app);
        } catch (Throwable ignored) {
        }
        NotificationManager nm =
                (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null) {
            return;
        }
        StatusBarNotification[] active;
        try {
            active = nm.getActiveNotifications();
        } catch (Throwable t) {
            AppLog2.log("关闭接听页面 读通知失败: " + t.getMessage());
            return;
        }
        if (active == null) {
            return;
        }
        // Counts only successful cancels and is reported in the log together with the app's
        // foreground state.
        int cancelled = 0;
        for (StatusBarNotification sbn : active) {
            if (sbn == null) {
                continue;
            }
            Notification notification = sbn.getNotification();
            if (notification == null) {
                continue;
            }
            CharSequence title = notification.extras.getCharSequence(Notification.EXTRA_TITLE);
            CharSequence text = notification.extras.getCharSequence(Notification.EXTRA_TEXT);
            String t = title == null ? "" : title.toString();
            String c = text == null ? "" : text.toString();
            if (VideoCallNoticeFilter.isVideoInviteNotice(t, c) || VideoCallNoticeFilter.isVideoCallNotice(t, c)
                    || (!TextUtils.isEmpty(t) && t.contains("视频") && !TextUtils.isEmpty(c)
                    && (c.contains("接听") || c.contains("问诊")))) {
                try {
                    // From N upward the notification is cancelled by tag and id, because a
                    // notification posted with a tag is only cancelled when the same tag is
                    // passed. Below N, the tag and id are used as well.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        nm.cancel(sbn.getTag(), sbn.getId());
                    } else {
                        nm.cancel(sbn.getTag(), sbn.getId());
                    }
                    cancelled++;
                } catch (Throwable t2) {
                    AppLog2.log("关闭接听页面 取消通知失败: " + t2.getMessage());
                }
            }
        }
        AppLog2.log("关闭接听页面 已取消视频相关通知 count=" + cancelled
                + " foreground=" + SafeApplication.isForeground());
    }

    /**
     * Null fields are stored as empty strings; apply() writes asynchronously, so the file may lag
     * memory briefly.
     */
    private static void persistPending(@NonNull Context context) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putString(ROUTE_PREF_KEY, pendingRoute == null ? "" : pendingRoute)
                .putString(EXT_PREF_KEY, pendingExt == null ? "" : pendingExt)
                .apply();
    }

    /**
     * A null context clears only the in-memory copy.
     */
    private static void clearPending(@Nullable Context context) {
        pendingRoute = "";
        pendingExt = "";
        if (context != null) {
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().clear().apply();
        }
    }

    private static boolean hasPersistedPending(@NonNull Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return !TextUtils.isEmpty(sp.getString(ROUTE_PREF_KEY, ""))
                || !TextUtils.isEmpty(sp.getString(EXT_PREF_KEY, ""));
    }

    /**
     * Memory wins. Disk values are copied only when both memory fields are empty, and each field
     * is copied only if it is non-empty.
     */
    private static void restorePendingFromDisk(@NonNull Context context) {
        if (hasPending()) {
            return;
        }
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String route = sp.getString(ROUTE_PREF_KEY, "");
        String ext = sp.getString(EXT_PREF_KEY, "");
        if (!TextUtils.isEmpty(route)) {
            pendingRoute = route;
        }
        if (!TextUtils.isEmpty(ext)) {
            pendingExt = ext;
        }
        if (hasPending()) {
            AppLog2.log("关闭接听页面 从磁盘恢复 pending route=" + pendingRoute
                    + " extLen=" + pendingExt.length());
        }
    }

    /**
     * Priority is top-level call_id/callId, then entity callId/call_id/roomId/room_id, then a JSON
     * userData/data string inside the entity, then extra_info. When there is no entity key the
     * entity is the root itself. A parse failure at any step, including a malformed nested
     * userData, makes the whole result empty even if a top-level id was already read.
     */
    @NonNull
    public static String extractCallId(@Nullable String ext) {
        if (TextUtils.isEmpty(ext)) {
            return "";
        }
        try {
            JSONObject root = new JSONObject(ext);
            String fromTop = firstNonEmpty(
                    root.optString("call_id"),
                    root.optString("callId"));
            JSONObject entity = resolveEntityObject(ext);
            String fromEntity = "";
            if (entity != null) {
                fromEntity = firstNonEmpty(
                        entity.optString("callId"),
                        entity.optString("call_id"),
                        entity.optString("roomId"),
                        entity.optString("room_id"));
                String userData = firstNonEmpty(
                        entity.optString("userData"),
                        entity.optString("data"));
                if (TextUtils.isEmpty(fromEntity) && !TextUtils.isEmpty(userData)
                        && userData.trim().startsWith("{")) {
                    JSONObject ud = new JSONObject(userData);
                    fromEntity = firstNonEmpty(ud.optString("callId"), ud.optString("roomId"));
                }
            }
            // optString on an object value returns its JSON text, so extra_info works whether it
            // is sent as a nested object or as a JSON string.
            String extraInfo = root.optString("extra_info");
            String fromExtra = "";
            if (!TextUtils.isEmpty(extraInfo) && extraInfo.trim().startsWith("{")) {
                JSONObject extra = new JSONObject(extraInfo.trim());
                fromExtra = firstNonEmpty(extra.optString("callId"), extra.optString("call_id"));
            }
            return firstNonEmpty(fromTop, fromEntity, fromExtra);
        } catch (Throwable ignored) {
            return "";
        }
    }

    /**
     * Tries extra_info, then extraInfo, and reads the inviter only when the value looks like a
     * JSON object; anything else, or a parse error, gives an empty string.
     */
    @NonNull
    public static String extractInviterFromExtra(@Nullable String ext) {
        if (TextUtils.isEmpty(ext)) {
            return "";
        }
        try {
            JSONObject root = new JSONObject(ext);
            String extra = root.optString("extra_info");
            if (TextUtils.isEmpty(extra)) {
                extra = root.optString("extraInfo");
            }
            if (!TextUtils.isEmpty(extra)) {
                String trimmed = extra.trim();
                if (trimmed.startsWith("{")) {
                    JSONObject extraObj = new JSONObject(trimmed);
                    return firstNonEmpty(
                            extraObj.optString("inviterId"),
                            extraObj.optString("inviter"),
                            extraObj.optString("sender"),
                            extraObj.optString("peerUserId"));
                }
            }
        } catch (Throwable t) {
            AppLog2.log("关闭接听页面 parse extra_info 失败: " + t.getMessage());
        }
        return "";
    }

    /**
     * Priority differs from extractCallId: extra_info first, then entity or its userData/data,
     * then a top-level orderId. Any parse failure returns an empty string.
     */
    @NonNull
    public static String extractOrderId(@Nullable String ext) {
        if (TextUtils.isEmpty(ext)) {
            return "";
        }
        try {
            JSONObject root = new JSONObject(ext);
            String fromExtra = "";
            String extraInfo = root.optString("extra_info");
            if (!TextUtils.isEmpty(extraInfo) && extraInfo.trim().startsWith("{")) {
                JSONObject extra = new JSONObject(extraInfo.trim());
                fromExtra = firstNonEmpty(extra.optString("orderId"), extra.optString("order_id"));
            }
            JSONObject entity = resolveEntityObject(ext);
            String fromEntity = "";
            if (entity != null) {
                fromEntity = firstNonEmpty(
                        entity.optString("orderId"),
                        entity.optString("order_id"));
                String userData = firstNonEmpty(
                        entity.optString("userData"),
                        entity.optString("data"));
                if (TextUtils.isEmpty(fromEntity) && !TextUtils.isEmpty(userData)
                        && userData.trim().startsWith("{")) {
                    JSONObject ud = new JSONObject(userData);
                    fromEntity = firstNonEmpty(ud.optString("orderId"), ud.optString("order_id"));
                }
            }
            return firstNonEmpty(fromExtra, fromEntity, root.optString("orderId"));
        } catch (Throwable ignored) {
            return "";
        }
    }

    /**
     * Skips empty values and the literal text "null", such as a JSON null read through optString,
     * and returns the first remaining value trimmed. No usable value gives an empty string.
     */
    @NonNull
    private static String firstNonEmpty(String... values) {
        if (values == null) {
            return "";
        }
        for (String v : values) {
            if (!TextUtils.isEmpty(v) && !"null".equalsIgnoreCase(v.trim())) {
                return v.trim();
            }
        }
        return "";
    }

    /**
     * Returns the entity when it is an object, or when it is a string holding an object.
     * Otherwise, including when entity is missing or holds a non-object string, the root is
     * returned. Null is returned for empty or unparsable ext.
     */
    @Nullable
    private static JSONObject resolveEntityObject(@Nullable String ext) {
        if (TextUtils.isEmpty(ext)) {
            return null;
        }
        try {
            JSONObject root = new JSONObject(ext);
            Object beanEntity = root.opt("entity");
            if (beanEntity instanceof JSONObject) {
                return (JSONObject) beanEntity;
            }
            if (beanEntity instanceof String) {
                String s = ((String) beanEntity).trim();
                if (s.startsWith("{")) {
                    return new JSONObject(s);
                }
            }
            return root;
        } catch (Throwable t) {
            AppLog2.log("关闭接听页面 resolveEntityObject 失败: " + t.getMessage());
            return null;
        }
    }

    /**
     * Returns only the first match's group, trimmed. For the orderId pattern and text {"orderId" :
     * "A1 "}, the result is A1. A bad pattern or no match gives an empty string.
     */
    @NonNull
    private static String extractByRegex(@NonNull String text, @NonNull String pattern) {
        try {
            Matcher m = Pattern.compile(pattern).matcher(text);
            if (m.find() && m.group(1) != null) {
                return m.group(1).trim();
            }
        } catch (Throwable ignored) {
        }
        return "";
    }
}
