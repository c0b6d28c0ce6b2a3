/*
 * Process-wide singleton that watches the call engine for incoming, cancelled and ended calls.
 * Each call event becomes a map that is posted on the main thread to every registered Flutter
 * EventSink. The latest incoming event and the latest end event are cached, so a sink registered
 * later gets them replayed. For an incoming call it also tries to bring up the Flutter
 * incoming-call screen, first by notifying a resumed Dart side and otherwise by presenting Flutter
 * directly. Accept, reject and hang-up run on the main thread, and a successful login is followed
 * by the offline-call query.
 */
package com.solrato.safe.flutter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuikit.TUICommonDefine;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallEngine;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallObserver;
import com.tencent.qcloud.tuikit.tuicallkit.TUICallKitImpl;

import io.flutter.plugin.common.EventChannel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import app.log.AppLog2;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 全应用共享的 IM 来电监听与接听/挂断单例。
 */
public final class ImConversationManager {

    /**
     * Gets true only after the engine reports accept success. It gets false when there is no
     * context, when the accept call throws, or when the engine reports an error.
     */
    public interface BoolResultCallback {
        void onResult(boolean success);
    }

    /** 腾讯云 IM SDKAppID，需替换为实际值。 */
    private static final int IM_SDK_APP_ID = 0;

    private static final ImConversationManager INSTANCE = new ImConversationManager();

    /**
     * Main-thread handler to which listener notifications, call actions and incoming-call
     * presentation are posted.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Copy-on-write, so notifyListeners can iterate while sinks are added or removed from other
     * threads.
     */
    private final CopyOnWriteArrayList<EventChannel.EventSink> listeners = new CopyOnWriteArrayList<>();
    /**
     * Keeps TUILogin.login calls from overlapping; it is set through compareAndSet and cleared on
     * success, on error and on a synchronous throw.
     */
    private final AtomicBoolean loginInProgress = new AtomicBoolean(false);
    /**
     * Set only after addObserver returns without throwing, so a failed attach is retried on the
     * next attachObserver call.
     */
    private volatile boolean observerAttached;
    private volatile boolean pendingOfflineQuery;
    /**
     * Caller from the latest onCallReceived, stored as "" instead of null; it is used as the
     * callerId of "ended" events.
     */
    private volatile String currentCaller = "";
    /**
     * Application context remembered by attachObserver; presentIncomingFlutter needs it because
     * observer callbacks carry no context.
     */
    @Nullable
    private volatile Context appContext;

    /**
     * Latest "received" event, replayed to each new sink by addListener and replaced by the next
     * received call.
     */
    @Nullable
    private volatile Map<String, Object> lastIncomingEvent;
    /**
     * Latest "cancelled" or "ended" event; it is reset to null when a new call is received, so a
     * new sink does not get a stale end after a fresh incoming call.
     */
    @Nullable
    private volatile Map<String, Object> lastEndEvent;

    /**
     * Registered by attachObserver; whatever thread its callbacks arrive on, listener delivery is
     * posted to mainHandler.
     */
    private final TUICallObserver callObserver = new TUICallObserver() {
        @Override
        public void onCallReceived(String callerId, List<String> calleeIdList, String groupId,
                                   TUICallDefine.MediaType callMediaType) {
            currentCaller = callerId == null ? "" : callerId;
            AppLog2.log("关闭接听页面 原生onCallReceived caller=" + callerId
                    + " media=" + callMediaType
                    + " flutterHandling=" + FlutterGate.isHandlingIncoming());
            AppLog2.log("初始化视屏 [节点G] 原生onCallReceived caller=" + callerId
                    + " media=" + callMediaType
                    + " flutterHandling=" + FlutterGate.isHandlingIncoming()
                    + " hostResumed=" + AndunFlutterEngineManager.isFlutterHostResumed()
                    + " callEngineReady=" + AndunFlutterEngineManager.isFlutterVideoCallReady());
            // dispatchEvent clears lastEndEvent before this event is cached, so replay after this
            // point sends only the incoming event.
            Map<String, Object> event = dispatchEvent("received", callerId, null);
            lastIncomingEvent = event;
            // Posted after the event, so on the main thread listeners are notified before
            // presentation starts.
            postIncomingPresent(callerId);
        }

        @Override
        public void onCallCancelled(String callerId) {
            AppLog2.log("关闭接听页面 原生onCallCancelled caller=" + callerId);
            AppLog2.log("初始化视屏 [节点G] 原生onCallCancelled caller=" + callerId);
            dispatchEvent("cancelled", callerId, null);
        }

        @Override
        public void onCallEnd(TUICommonDefine.RoomId roomId, TUICallDefine.MediaType callMediaType,
                              TUICallDefine.Role role, long totalTime) {
            AppLog2.log("关闭接听页面 原生onCallEnd role=" + role + " totalTime=" + totalTime);
            AppLog2.log("初始化视屏 [节点G] 原生onCallEnd role=" + role + " totalTime=" + totalTime);
            // onCallEnd carries no caller id, so the caller remembered from onCallReceived is
            // used; it is "" if no call has been received.
            dispatchEvent("ended", currentCaller, null);
        }
    };

    private ImConversationManager() {
    }

    @NonNull
    public static ImConversationManager getInstance() {
        return INSTANCE;
    }

    /**
     * A null context, or a context whose application context is null, is ignored silently.
     */
    public void rejectIncoming(@Nullable Context context) {
        final Context ctx = context == null ? null : context.getApplicationContext();
        if (ctx == null) {
            return;
        }
        mainHandler.post(() -> rejectNow(ctx));
    }

    public void hangUp(@Nullable Context context) {
        final Context ctx = context == null ? null : context.getApplicationContext();
        if (ctx == null) {
            return;
        }
        mainHandler.post(() -> hangUpNow(ctx));
    }

    /**
     * Unlike reject and hang-up, this attaches the observer first, and it reports false
     * synchronously on the caller's thread when there is no context.
     */
    public void acceptCall(@Nullable Context context, @Nullable BoolResultCallback callback) {
        final Context ctx = context == null ? null : context.getApplicationContext();
        if (ctx == null) {
            if (callback != null) {
                callback.onResult(false);
            }
            return;
        }
        attachObserver(ctx);
        mainHandler.post(() -> acceptNow(ctx, callback));
    }

    /**
     * 原生「接听」入口：accept 返回结果后（无论成功与否）执行 {@code onAccepted}。
     */
    public void acceptThen(@Nullable Context context, @Nullable Runnable onAccepted) {
        acceptCall(context, success -> {
            if (onAccepted != null) {
                onAccepted.run();
            }
        });
    }

    /**
     * When the user is not logged in, this hands off to ensureLogin, which logs in from stored
     * credentials and runs the query after success.
     */
    public void queryOfflineCall(@Nullable Context context) {
        final Context ctx = context == null ? null : context.getApplicationContext();
        if (ctx == null) {
            return;
        }
        attachObserver(ctx);
        try {
            if (!TUILogin.isUserLogined()) {
                AppLog2.log("关闭接听页面 queryOfflineCall 未登录 → ensureTuiLogin");
                ensureLogin(ctx);
                return;
            }
            queryOffline(ctx);
        } catch (Throwable throwable) {
            AppLog2.log("关闭接听页面 queryOfflineCall 失败: " + throwable.getMessage());
        }
    }

    public void ensureLogin(@Nullable Context context) {
        final Context ctx = context == null ? null : context.getApplicationContext();
        if (ctx == null) {
            return;
        }
        pendingOfflineQuery = true;
        attachObserver(ctx);
        try {
            // An exception from the login check is swallowed and handled like "not logged in",
            // falling through to the credential login.
            if (TUILogin.isUserLogined()) {
                AppLog2.log("关闭接听页面 ensureTuiLogin：已登录，直接 queryOffline");
                queryOffline(ctx);
                return;
            }
        } catch (Throwable ignored) {
        }
        // Both values come from user prefs; if either is empty nothing happens until this is
        // called again once the main login has stored them.
        String userId = SharedPrefsHelper.getUserString("hospitaluserId");
        String userSig = SharedPrefsHelper.getUserString("hospitaluserSign");
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(userSig)) {
            AppLog2.log("关闭接听页面 ensureTuiLogin：本地无 UserSig，等 Main 登录后再拉");
            return;
        }
        // Only the first concurrent caller proceeds; the others return and rely on the running
        // login's onSuccess to run the query.
        if (!loginInProgress.compareAndSet(false, true)) {
            AppLog2.log("关闭接听页面 ensureTuiLogin：登录进行中");
            return;
        }
        AppLog2.log("关闭接听页面 ensureTuiLogin：开始 TUILogin userId=" + userId);
        try {
            TUILogin.login(ctx, IM_SDK_APP_ID, userId, userSig, new TUICallback() {
                @Override
                public void onSuccess() {
                    loginInProgress.set(false);
                    AppLog2.log("关闭接听页面 ensureTuiLogin：TUILogin成功 → queryOffline");
                    try {
                        // Wrapped on its own, so a failure here does not stop the offline query
                        // that follows.
                        AndunFlutterEngineManager.notifyNativeImLoginSuccess(userId, userSig, IM_SDK_APP_ID);
                    } catch (Throwable throwable) {
                        AppLog2.log("关闭接听页面 notifyNativeImLoginSuccess失败: " + throwable.getMessage());
                    }
                    queryOffline(ctx);
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    loginInProgress.set(false);
                    AppLog2.log("关闭接听页面 ensureTuiLogin：TUILogin失败 code=" + errorCode + " desc=" + errorMessage);
                }
            });
        } catch (Throwable throwable) {
            // login threw synchronously, so no callback will clear the flag; without this reset
            // every later login attempt would return early.
            loginInProgress.set(false);
            AppLog2.log("关闭接听页面 ensureTuiLogin异常: " + throwable.getMessage());
        }
    }

    /**
     * Replay runs on the caller's thread, with the incoming event first and the end event second.
     * For example, after a call was cancelled the new sink sees "received" followed by
     * "cancelled".
     */
    public void addListener(@NonNull EventChannel.EventSink listener) {
        listeners.add(listener);
        Map<String, Object> cachedIncoming = lastIncomingEvent;
        if (cachedIncoming != null) {
            AppLog2.log("关闭接听页面 补发缓存来电信令 caller=" + cachedIncoming.get("callerId"));
            try {
                listener.success(cachedIncoming);
            } catch (Throwable ignored) {
            }
        }
        Map<String, Object> cachedEnd = lastEndEvent;
        if (cachedEnd != null) {
            AppLog2.log("关闭接听页面 补发缓存挂断信令 type=" + cachedEnd.get("type"));
            try {
                listener.success(cachedEnd);
            } catch (Throwable ignored) {
            }
        }
    }

    public void removeListener(@Nullable EventChannel.EventSink listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    /**
     * appContext is refreshed whenever a context is given, even when already attached; with a null
     * context the remembered one is used.
     */
    public void attachObserver(@Nullable Context context) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
        if (observerAttached) {
            return;
        }
        Context ctx = context == null ? appContext : context.getApplicationContext();
        if (ctx == null) {
            return;
        }
        appContext = ctx;
        try {
            // If this throws, observerAttached stays false and the next call tries to attach
            // again.
            TUICallEngine.createInstance(ctx).addObserver(callObserver);
            observerAttached = true;
            AppLog2.log("关闭接听页面 原生TUICallObserver已挂载");
            AppLog2.log("初始化视屏 [节点A1] 原生TUICallObserver已挂载");
        } catch (Throwable throwable) {
            AppLog2.log("关闭接听页面 原生TUICallObserver挂载失败: " + throwable.getMessage());
            AppLog2.log("初始化视屏 [节点A1] 原生TUICallObserver挂载失败: " + throwable.getMessage());
        }
    }

    @NonNull
    public String getCaller() {
        return currentCaller == null ? "" : currentCaller;
    }

    private static void rejectNow(@NonNull Context ctx) {
        try {
            AppLog2.log("关闭接听页面 原生reject");
            TUICallEngine.createInstance(ctx).reject(null);
        } catch (Throwable throwable) {
            AppLog2.log("关闭接听页面 原生reject异常: " + throwable.getMessage());
        }
    }

    private static void hangUpNow(@NonNull Context ctx) {
        try {
            AppLog2.log("关闭接听页面 原生hangup");
            TUICallEngine.createInstance(ctx).hangup(null);
        } catch (Throwable throwable) {
            AppLog2.log("关闭接听页面 原生hangup异常: " + throwable.getMessage());
        }
    }

    /**
     * The result arrives later through AcceptCallback; only a synchronous throw reports false
     * here.
     */
    private void acceptNow(@NonNull Context ctx, @Nullable BoolResultCallback callback) {
        try {
            AppLog2.log("初始化视屏 原生accept");
            TUICallEngine.createInstance(ctx).accept(new AcceptCallback(this, callback));
        } catch (Throwable throwable) {
            AppLog2.log("初始化视屏 原生accept异常: " + throwable.getMessage());
            if (callback != null) {
                callback.onResult(false);
            }
        }
    }

    private void queryOffline(@NonNull Context ctx) {
        pendingOfflineQuery = false;
        try {
            // Tries the call kit first and falls back to the engine query if it throws; if both
            // throw the failure is only logged.
            try {
                TUICallKitImpl.createInstance(ctx).queryOfflineCall();
            } catch (Throwable primary) {
                AppLog2.log("关闭接听页面 TUICallKit.queryOffline失败，改用Engine: " + primary.getMessage());
                TUICallEngine.createInstance(ctx).queryOfflineCall();
            }
            AppLog2.log("关闭接听页面 queryOfflineCall 已调用");
        } catch (Throwable throwable) {
            AppLog2.log("关闭接听页面 doQueryOfflineCall 失败: " + throwable.getMessage());
        }
    }

    private void presentIncomingFlutter(@Nullable String callerId) {
        try {
            Context ctx = appContext;
            if (ctx == null) {
                AppLog2.log("关闭接听页面 原生来电：无 appContext，无法拉起Flutter");
                return;
            }
            // A null caller becomes "", and whitespace is trimmed before building the route.
            String peer = callerId == null ? "" : callerId.trim();
            String route = FlutterImRoutes.videoCallIncoming(peer, "", "");
            // Set before presentation starts, and cleared in this method only when presentation
            // throws.
            FlutterGate.setHandlingIncoming(true);
            // With the host resumed and the notify returning true, the method stops here. With the
            // host resumed but notify returning false, or with the host not resumed, it falls
            // through to presentVideoCallIncoming with peerUserId and route.
            if (AndunFlutterEngineManager.isFlutterHostResumed()) {
                if (AndunFlutterEngineManager.notifyNativeVideoCallIncoming(peer, route, null, null)) {
                    AppLog2.log("关闭接听页面 原生来电：已通知Dart push peer=" + peer);
                    AppLog2.log("初始化视屏 [节点H] 原生来电已通知Dart push peer=" + peer
                            + " callEngineReady=" + AndunFlutterEngineManager.isFlutterVideoCallReady());
                    return;
                }
                AppLog2.log("关闭接听页面 原生来电：Dart未就绪，改拉起宿主 peer=" + peer);
                AppLog2.log("初始化视屏 [节点H] 原生来电Dart未就绪改拉起宿主 peer=" + peer);
            }
            Map<String, Object> args = new HashMap<>();
            args.put("peerUserId", peer);
            args.put("route", route);
            AppLog2.log("关闭接听页面 原生来电兜底拉起Flutter peer=" + peer);
            AppLog2.log("初始化视屏 [节点H] 原生来电兜底presentFlutter peer=" + peer
                    + " hostResumed=" + AndunFlutterEngineManager.isFlutterHostResumed()
                    + " callEngineReady=" + AndunFlutterEngineManager.isFlutterVideoCallReady());
            FlutterChannelHandler.presentVideoCallIncoming(ctx, args);
        } catch (Throwable throwable) {
            AppLog2.log("关闭接听页面 原生来电兜底拉起失败: " + throwable.getMessage());
            AppLog2.log("初始化视屏 [节点H] 原生来电兜底失败: " + throwable.getMessage());
            FlutterGate.setHandlingIncoming(false);
        }
    }

    private void postIncomingPresent(@Nullable String callerId) {
        mainHandler.post(() -> presentIncomingFlutter(callerId));
    }

    @NonNull
    private Map<String, Object> dispatchEvent(@NonNull String type, @Nullable String callerId,
                                              @Nullable String payloadJson) {
        Map<String, Object> event = new HashMap<>();
        event.put("type", type);
        // A null callerId is stored as ""; "extra" is added only for a non-null payload, and every
        // call in this class passes null.
        event.put("callerId", callerId == null ? "" : callerId);
        if (payloadJson != null) {
            event.put("extra", payloadJson);
        }
        // Cancelled and ended events replace the cached end, a received event clears it, and any
        // other type leaves it unchanged.
        if ("cancelled".equals(type) || "ended".equals(type)) {
            lastEndEvent = event;
        } else if ("received".equals(type)) {
            lastEndEvent = null;
        }
        // The cache, every sink and the returned value all share this single map instance.
        mainHandler.post(() -> notifyListeners(event));
        return event;
    }

    private void notifyListeners(@NonNull Map<String, Object> event) {
        // Each sink's exception is swallowed, so one failing sink does not stop delivery to the
        // rest.
        for (EventChannel.EventSink listener : listeners) {
            try {
                listener.success(event);
            } catch (Throwable ignored) {
            }
        }
    }
}
