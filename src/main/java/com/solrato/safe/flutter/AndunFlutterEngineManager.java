/*
 * Keeps two cached Flutter engines, a main one and one for H5 routes, builds them on demand and
 * steers each to a route over a shared session method channel. Routes and a native IM login that
 * arrive before Dart reports engineReady are held in static fields and sent from onDartReady or
 * onH5DartReady; an H5 route also waits for onH5HostConfigured. Warm-up attaches an invisible 8x8
 * FlutterView to a native activity's decor view until the first frame or a 5 s timeout, and
 * host-activity counters decide when warm-up may start or must be torn down. Video-call setup
 * holds one task until Dart reports its call engine ready or 10 s pass, then fills in the TUILogin
 * session and offline-call queries. Readiness, route and warm-up fields are generally changed in
 * methods synchronized on the class, while video-call state is written only from runnables on the
 * main handler.
 */
package com.solrato.safe.flutter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.solrato.safe.offlinepush.OfflinePushManager;

import io.flutter.embedding.android.FlutterTextureView;
import io.flutter.embedding.android.FlutterView;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.renderer.FlutterRenderer;
import io.flutter.embedding.engine.renderer.FlutterUiDisplayListener;
import io.flutter.plugin.common.MethodChannel;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import v6.ImHelper;

import app.log.AppLog2;
import solrato.utilpackage.SharedPrefsHelper;

/** Flutter 引擎缓存、路由与预热管理。 */
public final class AndunFlutterEngineManager {
    /**
     * View type under which the camera platform view factory is registered on the main engine;
     * Dart has to request the view with this same string.
     */
    private static final String CAMERA_VIEW_TYPE = "andun_flutter/camera_preview";
    /**
     * Keys under which the two engines are stored in FlutterEngineCache; cachedEngine and
     * cachedH5Engine read them back, so a missing entry means that engine has not been built yet.
     */
    public static final String ENGINE_ID = "andun_flutter_engine";
    public static final String H5_ENGINE_ID = "andun_flutter_engine_h5";
    /**
     * Route both engines are created with when no target is known, and the route switched to
     * during offscreen warm-up.
     */
    public static final String WARMUP_ROUTE = "/__andun_flutter_warmup";
    /**
     * Delay prewarm waits before building the H5 engine, so it is not built in the same call as
     * the main engine.
     */
    private static final long H5_PREWARM_AFTER_APP_MS = 400L;
    /**
     * Upper bound on an offscreen warm-up; if no first frame arrives within it, the timeout
     * runnable tears the invisible view down.
     */
    private static final long RENDERER_WARMUP_TIMEOUT_MS = 5_000L;
    /**
     * Channel name used on both engines for readiness signals from Dart and commands from native
     * code; each engine has its own messenger, so the shared name does not collide.
     */
    private static final String SESSION_CHANNEL = "andun_flutter/session";
    /**
     * Timeouts, deferred prewarm and the video-call queue all run on the main looper, which is
     * also where the warm-up views are added and removed.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * True once the main engine's Dart side has called engineReady; reset when a new main engine
     * is built. Routes are queued while it is false.
     */
    private static boolean dartReady;
    /**
     * Application context captured when the main engine is first built; null means ensureEngine
     * has never run, which notifyNativeImLoginSuccess uses to decide whether to only queue.
     */
    @Nullable private static Context appContext;
    /**
     * Latest route requested before Dart was ready; a newer request overwrites it, and onDartReady
     * consumes it once.
     */
    private static String pendingRoute;
    /**
     * At most one login payload waiting for Dart; a later call replaces it.
     */
    @Nullable private static Map<String, Object> pendingNativeImLogin;
    /**
     * Delayed H5 prewarm runnable still waiting on the handler, kept so a newer schedule or
     * engineForH5Route can cancel it.
     */
    @Nullable private static Runnable pendingH5Prewarm;
    /**
     * Gates for the H5 route: a queued H5 route is sent only when the engine exists, Dart has
     * signalled engineReady and a host has called onH5HostConfigured.
     */
    private static boolean h5DartReady;
    private static boolean h5HostConfigured;
    private static String h5PendingRoute;
    /**
     * Set once a warm-up frame has been displayed; while true no new warm-up starts for that
     * engine. The H5 flag is cleared when a new H5 engine is built, the main flag is never cleared
     * in this class.
     */
    private static boolean rendererWarmupCompleted;
    private static boolean h5RendererWarmupCompleted;
    /**
     * Invisible warm-up views, the decor views holding them, their first-frame listeners and
     * timeouts; a non-null listener means a warm-up is running, and each release method clears its
     * whole set together.
     */
    @Nullable private static FlutterView rendererWarmupView;
    @Nullable private static FlutterView h5RendererWarmupView;
    @Nullable private static ViewGroup rendererWarmupParent;
    @Nullable private static ViewGroup h5RendererWarmupParent;
    @Nullable private static FlutterUiDisplayListener rendererWarmupListener;
    @Nullable private static FlutterUiDisplayListener h5RendererWarmupListener;
    @Nullable private static Runnable rendererWarmupTimeout;
    @Nullable private static Runnable h5RendererWarmupTimeout;
    /**
     * Held weakly so the manager does not keep a finished activity alive; read through
     * nativeActivity.
     */
    @Nullable private static WeakReference<Activity> lastNativeActivity;
    /**
     * Host activities created and not yet destroyed; renderer warm-up only starts while this is
     * zero.
     */
    private static int hostActivityCount;
    /**
     * Host activities currently resumed, kept by onHostActivityResumed and onHostActivityPaused
     * and never allowed below zero.
     */
    private static int hostActivityResumedCount;
    /** Flutter 端 CallEngine 是否已就绪。 */
    private static boolean flutterVideoCallReady;
    /** 等待 CallEngine 就绪后执行的排队任务（主线程维护）。 */
    @Nullable private static Runnable pendingAfterVideoCallReady;
    /** 等待 CallEngine 就绪的超时兜底。 */
    @Nullable private static Runnable videoCallReadyTimeout;

    /**
     * Static members only; no instances are made.
     */
    private AndunFlutterEngineManager() {}

    /**
     * Installs the main engine's handler for Dart-to-native calls on the session channel.
     * Readiness and unread-count methods are answered here; anything else goes to
     * FlutterChannelHandler, and notImplemented is returned only when that reports it did not
     * handle the call. Setting a handler replaces any earlier one on the same channel name, which
     * restoreMainSessionChannel relies on.
     */
    private static void bindMainSessionChannel(
            @NonNull FlutterEngine engine, @NonNull Context context) {
        // The lambda keeps only the application context.
        final Context appCtx = context.getApplicationContext();
        new MethodChannel(engine.getDartExecutor().getBinaryMessenger(), SESSION_CHANNEL)
                .setMethodCallHandler(
                        (call, result) -> {
                            if ("engineReady".equals(call.method)) {
                                // Dart's navigator can now take replaceRoute, so the queued route
                                // and login are flushed.
                                onDartReady();
                                result.success(null);
                                return;
                            }
                            // Acknowledged so Dart's call completes; no native state changes.
                            if ("routeReady".equals(call.method)) {
                                result.success(null);
                                return;
                            }
                            // Two method names are accepted for the same call-engine signal.
                            if ("videoCallEngineReady".equals(call.method)
                                    || "callEngineReady".equals(call.method)) {
                                onFlutterVideoCallEngineReady();
                                result.success(null);
                                return;
                            }
                            if ("updateImUnread".equals(call.method)) {
                                // The count is extracted from the raw call arguments by ImHelper
                                // before the refresh.
                                ImHelper.refreshUnread(appCtx, ImHelper.unreadCountOf(call.arguments));
                                result.success(null);
                                return;
                            }
                            // FlutterChannelHandler returns true when it has already answered
                            // result itself; returning here avoids answering twice.
                            if (FlutterChannelHandler.handleMethodCall(
                                    appCtx, call.method, call.arguments, result)) return;
                            result.notImplemented();
                        });
    }

    /**
     * Null until ensureEngine has stored the engine.
     */
    private static FlutterEngine cachedEngine() {
        return FlutterEngineCache.getInstance().get(ENGINE_ID);
    }

    @Nullable
    private static FlutterEngine cachedH5Engine() {
        return FlutterEngineCache.getInstance().get(H5_ENGINE_ID);
    }

    /**
     * Callers hold the class monitor. Sends the queued H5 route only when every gate is open;
     * otherwise the route stays queued for onH5DartReady or onH5HostConfigured to retry. A blank
     * route is left in place and never sent.
     */
    private static void consumePendingH5RouteLocked() {
        FlutterEngine engine = cachedH5Engine();
        String route = h5PendingRoute;
        if (engine == null
                || !h5DartReady
                || !h5HostConfigured
                || route == null
                || route.trim().isEmpty()) return;
        // Cleared before sending so the route is delivered once even if another gate opens later.
        h5PendingRoute = null;
        replaceRoute(engine, route);
        AppLog2.i("Flutter H5 已切换到目标路由：" + route);
    }

    /**
     * Returns the H5 engine and queues route as its target. Example: a first call with "/x" and no
     * H5 engine builds the engine on the warm-up route and queues "/x"; "/x" is sent only after
     * both Dart's engineReady and onH5HostConfigured have arrived.
     */
    public static @NonNull FlutterEngine engineForH5Route(
            @NonNull Context context, @NonNull String route) {
        // A scheduled prewarm is no longer needed, since the engine is built right here if
        // missing.
        Runnable pending = pendingH5Prewarm;
        if (pending != null) {
            MAIN_HANDLER.removeCallbacks(pending);
            pendingH5Prewarm = null;
        }
        FlutterEngine engine = cachedH5Engine();
        // Built on the warm-up route, not the target, so the target always passes through the
        // queue and its gates.
        if (engine == null) {
            engine = ensureH5Engine(context.getApplicationContext(), WARMUP_ROUTE);
        }
        // A newer target replaces any older one not yet sent.
        synchronized (AndunFlutterEngineManager.class) {
            h5PendingRoute = route;
            AppLog2.i("Flutter H5 目标路由已排队：" + route);
            consumePendingH5RouteLocked();
        }
        return engine;
    }

    /**
     * Returns the main engine steered to route. A freshly built engine takes route as its initial
     * route, so nothing is queued; an existing one gets replaceRoute at once if Dart is ready,
     * otherwise the route waits in pendingRoute for onDartReady.
     */
    public static @NonNull FlutterEngine engineForRoute(
            @NonNull Context context, @NonNull String route) {
        FlutterEngine engine = cachedEngine();
        if (engine == null) return ensureEngine(context.getApplicationContext(), route);
        synchronized (AndunFlutterEngineManager.class) {
            if (dartReady) replaceRoute(engine, route);
            else {
                pendingRoute = route;
                AppLog2.i("Flutter 尚未就绪，目标路由已排队：" + route);
            }
        }
        return engine;
    }

    /**
     * Synchronized double-check so concurrent callers build at most one main engine; the route is
     * used only as the initial route of a newly built engine.
     */
    private static synchronized @NonNull FlutterEngine ensureEngine(
            @NonNull Context context, @NonNull String route) {
        FlutterEngine engine = cachedEngine();
        if (engine != null) return engine;
        long start = System.currentTimeMillis();
        // A new engine's Dart side has not signalled yet, so readiness and any route queued for an
        // earlier engine are reset.
        dartReady = false;
        pendingRoute = null;
        appContext = context.getApplicationContext();
        engine = new FlutterEngine(context.getApplicationContext());
        // Registered on this engine only; the H5 engine has no camera view factory.
        engine.getPlatformViewsController()
                .getRegistry()
                .registerViewFactory(
                        CAMERA_VIEW_TYPE,
                        new ServiceTabViewFactory(
                                engine.getDartExecutor().getBinaryMessenger(), context));
        // The initial route has to be set before executeDartEntrypoint to affect where the
        // navigator starts.
        engine.getNavigationChannel().setInitialRoute(route);
        // Bound before Dart runs so an early engineReady has a handler to reach.
        bindMainSessionChannel(engine, appContext);
        engine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
        // Cached only after Dart starts; cachedEngine returns null until this line.
        FlutterEngineCache.getInstance().put(ENGINE_ID, engine);
        AppLog2.i(
                "Flutter Engine 已预热，initialRoute="
                        + route
                        + "，耗时="
                        + (System.currentTimeMillis() - start)
                        + "ms");
        return engine;
    }

    /**
     * Builds the H5 engine like ensureEngine but with its own smaller handler: it answers
     * engineReady, routeReady and updateImUnread only, with no call-engine signal and no
     * FlutterChannelHandler fallback.
     */
    private static synchronized @NonNull FlutterEngine ensureH5Engine(
            @NonNull Context context, @NonNull String route) {
        FlutterEngine engine = cachedH5Engine();
        if (engine != null) return engine;
        long start = System.currentTimeMillis();
        h5DartReady = false;
        h5PendingRoute = null;

        // A new engine has never drawn, so offscreen warm-up may run again for it.
        h5RendererWarmupCompleted = false;
        engine = new FlutterEngine(context.getApplicationContext());
        engine.getNavigationChannel().setInitialRoute(route);
        new MethodChannel(engine.getDartExecutor().getBinaryMessenger(), SESSION_CHANNEL)
                .setMethodCallHandler(
                        (call, result) -> {
                            if ("engineReady".equals(call.method)) {
                                // Opens the Dart gate for the queued H5 route and may start
                                // renderer warm-up.
                                onH5DartReady();
                                result.success(null);
                                return;
                            }
                            if ("routeReady".equals(call.method)) {
                                result.success(null);
                                return;
                            }
                            if ("updateImUnread".equals(call.method)) {
                                ImHelper.refreshUnread(
                                        context.getApplicationContext(),
                                        ImHelper.unreadCountOf(call.arguments));
                                result.success(null);
                                return;
                            }
                            result.notImplemented();
                        });
        engine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
        FlutterEngineCache.getInstance().put(H5_ENGINE_ID, engine);
        AppLog2.i(
                "Flutter H5 Engine 已预热，initialRoute="
                        + route
                        + "，耗时="
                        + (System.currentTimeMillis() - start)
                        + "ms");
        return engine;
    }

    /**
     * Runs on the main thread after the call engine is ready. If TUILogin already has a user, only
     * the offline-call query runs; otherwise it logs in with the fixed numeric id and credentials
     * read via SharedPrefsHelper, and queries offline calls on success. Blank credentials or a
     * missing appContext skip the login.
     */
    private static void ensureTuiLoginAfterCallEngineReady() {
        boolean loggedIn;
        try {
            // Any failure while checking counts as logged out, which leads to a login attempt.
            loggedIn = Boolean.TRUE.equals(TUILogin.isUserLogined());
        } catch (Throwable ignored) {
            loggedIn = false;
        }
        try {
            if (loggedIn) {
                flushOfflineInviteAfterCallEngineReady();
                return;
            }
            Context ctx = appContext;
            if (ctx == null) {
                AppLog2.i("初始化视屏 CallEngine就绪无appContext，跳过补TUILogin");
                return;
            }
            String userId = SharedPrefsHelper.getUserString("hospitaluserId");
            String sig = SharedPrefsHelper.getUserString("hospitaluserSign");
            if (userId == null
                    || userId.trim().isEmpty()
                    || sig == null
                    || sig.trim().isEmpty()) {
                AppLog2.i("初始化视屏 CallEngine就绪但无IM凭证，跳过补TUILogin");
                return;
            }
            final Context finalCtx = ctx;
            AppLog2.i("初始化视屏 CallEngine就绪且TUI未登录 → 补TUILogin userId=" + userId);
            TUILogin.login(
                    ctx,
                    1400785520,
                    userId,
                    sig,
                    new TUICallback() {
                        @Override
                        public void onError(int code, String desc) {
                            AppLog2.i("初始化视屏 补TUILogin失败 code=" + code + " desc=" + desc);
                        }

                        @Override
                        public void onSuccess() {
                            AppLog2.i("初始化视屏 补TUILogin成功 → queryOffline");
                            try {
                                // Failures here are swallowed so the flush below still runs.
                                OfflinePushManager.getInstance().queryOfflineCall(finalCtx);
                            } catch (Throwable ignored) {
                            }
                            flushOfflineInviteAfterCallEngineReady();
                        }
                    });
        } catch (Throwable e) {
            AppLog2.i("初始化视屏 CallEngine就绪后补TUILogin异常: " + e.getMessage());
        }
    }

    /**
     * Completes an H5 warm-up only for the listener currently installed; a late callback or
     * timeout from a warm-up already released passes a different or null listener and is ignored.
     */
    private static synchronized void finishH5RendererWarmup(
            @NonNull FlutterEngine engine,
            @Nullable FlutterUiDisplayListener listener) {
        if (listener == null || listener != h5RendererWarmupListener) return;
        releaseH5RendererWarmup(null);
    }

    /**
     * Main-engine counterpart with the same identity check against rendererWarmupListener.
     */
    private static synchronized void finishRendererWarmup(
            @NonNull FlutterEngine engine,
            @Nullable FlutterUiDisplayListener listener) {
        if (listener == null || listener != rendererWarmupListener) return;
        releaseRendererWarmup(null);
    }

    /**
     * Asks ImConversationManager for offline calls only when TUILogin reports a user and
     * appContext exists; when not logged in it returns, and the login callback in
     * ensureTuiLoginAfterCallEngineReady calls it again on success.
     */
    private static void flushOfflineInviteAfterCallEngineReady() {
        boolean loggedIn;
        try {
            loggedIn = Boolean.TRUE.equals(TUILogin.isUserLogined());
        } catch (Throwable ignored) {
            loggedIn = false;
        }
        try {
            if (!loggedIn) {
                AppLog2.i("初始化视屏 CallEngine就绪但IM未登录，等TUILogin后再queryOffline");
                return;
            }
            Context ctx = appContext;
            if (ctx == null) {
                AppLog2.i("初始化视屏 CallEngine就绪无appContext，跳过queryOffline");
                return;
            }
            AppLog2.i("初始化视屏 CallEngine就绪且IM已登录 → 补queryOffline");
            ImConversationManager.getInstance().queryOfflineCall(ctx);
        } catch (Throwable e) {
            AppLog2.i("初始化视屏 CallEngine就绪后补queryOffline失败: " + e.getMessage());
        }
    }

    /**
     * True while at least one host activity is between resume and pause.
     */
    public static synchronized boolean isFlutterHostResumed() {
        return hostActivityResumedCount > 0;
    }

    /**
     * Not synchronized; the flag is set only on the main thread and never cleared in this class.
     */
    public static boolean isFlutterVideoCallReady() {
        return flutterVideoCallReady;
    }

    /**
     * Called from Dart's engineReady. Marks the main engine ready, sends and clears the queued
     * route, then sends the queued IM login. Example: engineForRoute("/a") before readiness stores
     * "/a"; here "/a" goes out through replaceRoute and pendingRoute becomes null.
     */
    public static synchronized void onDartReady() {
        dartReady = true;
        String route = pendingRoute;
        pendingRoute = null;
        FlutterEngine engine = cachedEngine();
        // A blank queued route is dropped without being sent.
        if (engine != null && route != null && !route.trim().isEmpty())
            replaceRoute(engine, route);
        // 离屏预热进行中且无宿主页面时，切回预热路由。
        if (engine != null
                && (route == null || route.trim().isEmpty())
                && rendererWarmupListener != null
                && hostActivityCount == 0) {
            replaceRoute(engine, WARMUP_ROUTE);
        }
        // Taken and cleared even if the engine is missing, so a payload is never delivered twice.
        Map<String, Object> nativeLogin = pendingNativeImLogin;
        pendingNativeImLogin = null;
        if (engine != null && nativeLogin != null) {
            new MethodChannel(engine.getDartExecutor().getBinaryMessenger(), SESSION_CHANNEL)
                    .invokeMethod("nativeImLoginSuccess", nativeLogin);
            AppLog2.i("Dart 就绪后补发原生 IM 登录成功");
        }
        AppLog2.i("Flutter Dart/Navigator 已就绪" + (route == null ? "" : "，消费路由=" + route));
    }

    /** 将原生 IM 登录结果下发给 Dart；Engine 或 Dart 未就绪时排队。 */
    public static void notifyNativeImLoginSuccess(
            @NonNull String userId, @NonNull String userSig, int sdkAppId) {
        // These keys are the names the Dart side receives in the map.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("userSig", userSig);
        map.put("sdkAppId", sdkAppId);
        Context ctx = appContext;
        // No engine has ever been built, so the payload is kept for a later onDartReady; this path
        // does not create an engine.
        if (ctx == null) {
            pendingNativeImLogin = map;
            AppLog2.w("初始化视屏 [节点B/D] notify排队：Engine未预热 userId="
                    + userId + " callEngineReady=" + flutterVideoCallReady);
            return;
        }
        FlutterEngine engine = cachedEngine();
        // With an app context known, a missing engine is built on the warm-up route so the payload
        // has a receiver.
        if (engine == null) engine = ensureEngine(ctx, WARMUP_ROUTE);
        if (dartReady) {
            new MethodChannel(engine.getDartExecutor().getBinaryMessenger(), SESSION_CHANNEL)
                    .invokeMethod("nativeImLoginSuccess", map);
            AppLog2.i("初始化视屏 [节点B/D] notify已下发Dart userId=" + userId
                    + " sdkAppId=" + sdkAppId + " callEngineReady=" + flutterVideoCallReady);
        } else {
            // Only the latest payload is kept; an earlier unsent one is replaced.
            pendingNativeImLogin = map;
            AppLog2.i("初始化视屏 [节点B/D] notify排队：Dart未就绪 userId=" + userId
                    + " callEngineReady=" + flutterVideoCallReady);
        }
    }

    /** Dart 就绪时通知 Flutter 原生视频来电。 */
    public static boolean notifyNativeVideoCallIncoming(
            @NonNull String peerUserId,
            @NonNull String route,
            @Nullable String callId,
            @Nullable String orderId) {
        // Unlike routes and logins, an incoming call is not queued; false tells the caller nothing
        // was sent.
        FlutterEngine engine = cachedEngine();
        if (engine == null || !dartReady) {
            AppLog2.i("notifyNativeVideoCallIncoming：Engine未就绪");
            return false;
        }
        Map<String, Object> args = new HashMap<>();
        args.put("peerUserId", peerUserId);
        args.put("route", route);
        // Blank ids are left out and others are trimmed, so Dart sees a key only when it has a
        // value.
        if (callId != null && !callId.trim().isEmpty()) args.put("callId", callId.trim());
        if (orderId != null && !orderId.trim().isEmpty()) args.put("orderId", orderId.trim());
        new MethodChannel(engine.getDartExecutor().getBinaryMessenger(), SESSION_CHANNEL)
                .invokeMethod("nativeVideoCallIncoming", args);
        AppLog2.i("已通知 Flutter 原生视频来电 peer=" + peerUserId
                + " callId=" + callId + " orderId=" + orderId);
        return true;
    }

    /** 节点F：Dart 通知 CallEngine 就绪后，在主线程执行排队任务并补 TUILogin。 */
    public static void onFlutterVideoCallEngineReady() {
        // Posted to the main thread so it is serialised with prepareFlutterVideoCallThen and the
        // timeout, which share the pending task and timeout fields.
        MAIN_HANDLER.post(
                () -> {
                    boolean sdkLogin;
                    try {
                        sdkLogin = TUILogin.isUserLogined();
                    } catch (Throwable ignored) {
                        sdkLogin = false;
                    }
                    flutterVideoCallReady = true;
                    AppLog2.i(
                            "初始化视屏 [节点F] 宿主收到Dart videoCallEngineReady"
                                    + " imLoggedIn="
                                    + sdkLogin
                                    + " hostResumed="
                                    + isFlutterHostResumed()
                                    + " hasPendingTask="
                                    + (pendingAfterVideoCallReady != null));
                    // The fallback is cancelled first so the queued task cannot run a second time
                    // from the timeout.
                    if (videoCallReadyTimeout != null) {
                        MAIN_HANDLER.removeCallbacks(videoCallReadyTimeout);
                        videoCallReadyTimeout = null;
                    }
                    Runnable pending = pendingAfterVideoCallReady;
                    // Cleared before running so the task runs once.
                    pendingAfterVideoCallReady = null;
                    if (pending != null) {
                        AppLog2.i("初始化视屏 [节点F] CallEngine就绪，执行排队任务");
                        pending.run();
                    }
                    // Runs after any queued task, on every ready signal.
                    ensureTuiLoginAfterCallEngineReady();
                });
    }

    /**
     * Opens the Dart gate for the H5 engine and flushes a queued route. While a warm-up view is
     * attached and no host exists, the engine is pointed at the warm-up route; if a live native
     * activity is known and no host exists, renderer warm-up is posted.
     */
    public static synchronized void onH5DartReady() {
        h5DartReady = true;
        AppLog2.i("Flutter H5 Dart/Navigator 已就绪");
        consumePendingH5RouteLocked();

        FlutterEngine engine = cachedH5Engine();
        if (engine != null && h5PendingRoute == null && h5RendererWarmupListener != null && hostActivityCount == 0) {
            replaceRoute(engine, WARMUP_ROUTE);
        }
        Activity activity = nativeActivity();
        if (activity != null && hostActivityCount == 0) {
            // The posted call checks the host count and the activity's state again when it runs.
            MAIN_HANDLER.post(() -> prewarmH5Renderer(activity));
        }
    }

    /**
     * Resets the H5 gates and any running warm-up so a new H5 engine starts with nothing queued;
     * the completed flag is reset later by ensureH5Engine.
     */
    public static synchronized void onH5EngineReleased() {
        h5HostConfigured = false;
        h5DartReady = false;
        h5PendingRoute = null;
        releaseH5RendererWarmup("H5 Engine 即将销毁，释放 GPU 预热 Surface");
    }

    /**
     * Host-side gate for the H5 route; a route queued earlier is sent now if Dart is also ready.
     */
    public static synchronized void onH5HostConfigured() {
        h5HostConfigured = true;
        consumePendingH5RouteLocked();
    }

    /**
     * Counts the host before releasing warm-up, so any prewarm arriving afterwards sees a non-zero
     * count and returns.
     */
    public static synchronized void onHostActivityCreating() {
        hostActivityCount++;
        // 宿主页面创建后释放主引擎与 H5 引擎的离屏预热。
        releaseRendererWarmup("FlutterHostActivity 创建，结束 GPU 离屏预热");
        releaseH5RendererWarmup("FlutterHostActivity 创建，结束 H5 GPU 离屏预热");
    }

    public static synchronized void onHostActivityDestroyed() {
        // Guarded so an unmatched destroy cannot make the count negative.
        if (hostActivityCount > 0) hostActivityCount--;
        // 宿主全部销毁后恢复主引擎的 session channel。
        if (hostActivityCount == 0) {
            restoreMainSessionChannel();
        }
    }

    public static synchronized void onHostActivityPaused() {
        if (hostActivityResumedCount > 0) hostActivityResumedCount--;
    }

    public static synchronized void onHostActivityResumed() {
        hostActivityResumedCount++;
    }

    /**
     * Native activities only. Comparing the recorded parent with this activity's decor view finds
     * the case where the paused activity holds a warm-up view; peekDecorView returns null when no
     * decor exists, which never matches a recorded parent.
     */
    public static synchronized void onNativeActivityPaused(@NonNull Activity activity) {
        if (activity instanceof FlutterHostActivity) return;
        if (rendererWarmupParent != null
                && rendererWarmupParent == activity.getWindow().peekDecorView()) {
            releaseRendererWarmup("原生页面进入后台，释放 Flutter GPU 预热 Surface");
        }
        if (h5RendererWarmupParent != null
                && h5RendererWarmupParent == activity.getWindow().peekDecorView()) {
            releaseH5RendererWarmup("原生页面进入后台，释放 H5 GPU 预热 Surface");
        }
    }

    /**
     * Runs pending once Dart's call engine is ready, or after 10 s at the latest, and sends the IM
     * login either way. Only one task waits at a time: a call before readiness replaces the
     * earlier task, which then never runs, and restarts the timer. Example: call at 0 s, ready
     * signal at 3 s, task runs at 3 s; no signal, task runs at 10 s.
     */
    public static void prepareFlutterVideoCallThen(
            @NonNull String userId,
            @NonNull String userSig,
            int sdkAppId,
            @NonNull Runnable pending) {
        MAIN_HANDLER.post(
                () -> {
                    if (flutterVideoCallReady) {
                        AppLog2.i("初始化视屏 CallEngine已就绪，直接继续 userId=" + userId);
                        // When already ready, the task runs before the login is sent.
                        pending.run();
                        notifyNativeImLoginSuccess(userId, userSig, sdkAppId);
                        return;
                    }
                    AppLog2.i("初始化视屏 等待Flutter CallEngine后再继续 userId=" + userId);
                    pendingAfterVideoCallReady = pending;
                    notifyNativeImLoginSuccess(userId, userSig, sdkAppId);
                    // The earlier timer is removed so only the newest wait has a fallback.
                    if (videoCallReadyTimeout != null) {
                        MAIN_HANDLER.removeCallbacks(videoCallReadyTimeout);
                    }
                    videoCallReadyTimeout =
                            () -> {
                                // Cleared first so onFlutterVideoCallEngineReady finds nothing to
                                // cancel later.
                                videoCallReadyTimeout = null;
                                Runnable task = pendingAfterVideoCallReady;
                                pendingAfterVideoCallReady = null;
                                AppLog2.i("初始化视屏 等待CallEngine超时(10s)，仍继续 userId=" + userId);
                                if (task != null) task.run();
                            };
                    MAIN_HANDLER.postDelayed(videoCallReadyTimeout, 10_000L);
                });
    }

    /** Flutter 页面接管 Engine 前调用，释放 GPU 预热 Surface。 */
    public static synchronized void prepareForActivity() {
        releaseRendererWarmup("Flutter 页面即将接管 Engine");
        releaseH5RendererWarmup("Flutter H5 页面即将接管 Engine");
    }

    /**
     * Builds the main engine now on the warm-up route, then schedules the H5 engine 400 ms later
     * and a WebView warm-up 300 ms later, both on the main thread.
     */
    public static void prewarm(@NonNull Context context) {
        ensureEngine(context.getApplicationContext(), WARMUP_ROUTE);
        schedulePrewarmH5(context, H5_PREWARM_AFTER_APP_MS);
        schedulePrewarmChromium(context);
    }

    /**
     * Records the activity and warms the H5 renderer only for a native, unfinished activity while
     * no host exists; otherwise it returns without recording.
     */
    public static synchronized void prewarmH5Renderer(@NonNull Activity activity) {
        if (activity instanceof FlutterHostActivity
                || activity.isFinishing()
                || hostActivityCount > 0) return;
        lastNativeActivity = new WeakReference<>(activity);
        prewarmH5RendererLocked(activity);
    }

    /**
     * Callers hold the class monitor. Returns if this H5 engine already drew a warm-up frame, a
     * warm-up is running, or there is no engine. Otherwise an invisible 8x8 texture view is
     * attached to the engine inside the activity's decor view until the first frame or the timeout
     * releases it.
     */
    private static void prewarmH5RendererLocked(@NonNull Activity activity) {
        if (h5RendererWarmupCompleted || h5RendererWarmupListener != null) return;
        FlutterEngine engine = cachedH5Engine();
        if (engine == null) return;

        long start = System.currentTimeMillis();
        FlutterRenderer renderer = engine.getRenderer();
        try {
            h5RendererWarmupParent =
                    (ViewGroup) activity.getWindow().getDecorView();
            // A texture-backed view gives the offscreen surface; alpha 0, no clicks, no focus and
            // hidden from accessibility keep it out of the user's way.
            FlutterTextureView textureView = new FlutterTextureView(activity);
            FlutterView warmupView = new FlutterView(activity, textureView);
            h5RendererWarmupView = warmupView;
            h5RendererWarmupView.setAlpha(0f);
            h5RendererWarmupView.setClickable(false);
            h5RendererWarmupView.setFocusable(false);
            h5RendererWarmupView.setImportantForAccessibility(
                    android.view.View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);

            // Its identity marks this warm-up; finishH5RendererWarmup compares against it to
            // ignore stale callbacks.
            h5RendererWarmupListener =
                    new FlutterUiDisplayListener() {
                        private void completeH5RendererWarmup(FlutterEngine engine) {
                            finishH5RendererWarmup(engine, this);
                        }

                        @Override
                        public void onFlutterUiNoLongerDisplayed() {}

                        @Override
                        public void onFlutterUiDisplayed() {
                            // Set from the renderer callback; it stops later warm-ups even though
                            // the view itself is released on a later main-loop turn.
                            h5RendererWarmupCompleted = true;
                            AppLog2.i(
                                    "Flutter H5 GPU 离屏首帧预热完成，耗时="
                                            + (System.currentTimeMillis() - start)
                                            + "ms");
                            // Release is posted to the main thread instead of being done inside
                            // the renderer callback.
                            MAIN_HANDLER.post(() -> completeH5RendererWarmup(engine));
                        }
                    };
            // Added before attaching so the first frame after attach is reported.
            renderer.addIsDisplayingFlutterUiListener(h5RendererWarmupListener);
            h5RendererWarmupView.attachToFlutterEngine(engine);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(8, 8);
            lp.gravity = Gravity.START | Gravity.TOP;
            h5RendererWarmupParent.addView(h5RendererWarmupView, lp);
            // The warm-up route is forced only when no H5 target is waiting, so a queued page is
            // not replaced.
            if (h5PendingRoute == null) replaceRoute(engine, WARMUP_ROUTE);

            h5RendererWarmupTimeout =
                    () -> {
                        AppLog2.i("Flutter H5 GPU 离屏首帧预热超时，主动释放渲染目标");
                        finishH5RendererWarmup(engine, h5RendererWarmupListener);
                    };
            // The timeout passes the listener field as it is when it fires; if the warm-up was
            // already released that is null and nothing happens.
            MAIN_HANDLER.postDelayed(h5RendererWarmupTimeout, RENDERER_WARMUP_TIMEOUT_MS);
        } catch (Throwable e) {
            AppLog2.e("Flutter H5 GPU 离屏预热失败：" + e.getMessage());
            // On failure, whatever was installed is released through the same path as completion.
            finishH5RendererWarmup(engine, h5RendererWarmupListener);
        }
    }

    /**
     * Same as the H5 version but for the main engine, and the warm-up route is set without
     * checking for a queued route.
     */
    private static void prewarmMainRendererLocked(@NonNull Activity activity) {
        if (rendererWarmupCompleted || rendererWarmupListener != null) return;
        FlutterEngine engine = cachedEngine();
        if (engine == null) return;

        long start = System.currentTimeMillis();
        FlutterRenderer renderer = engine.getRenderer();
        try {
            rendererWarmupParent =
                    (ViewGroup) activity.getWindow().getDecorView();
            FlutterTextureView textureView = new FlutterTextureView(activity);
            FlutterView warmupView = new FlutterView(activity, textureView);
            rendererWarmupView = warmupView;
            rendererWarmupView.setAlpha(0f);
            rendererWarmupView.setClickable(false);
            rendererWarmupView.setFocusable(false);
            rendererWarmupView.setImportantForAccessibility(
                    android.view.View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);

            rendererWarmupListener =
                    new FlutterUiDisplayListener() {
                        private void completeRendererWarmup(FlutterEngine engine) {
                            finishRendererWarmup(engine, this);
                        }

                        @Override
                        public void onFlutterUiNoLongerDisplayed() {}

                        @Override
                        public void onFlutterUiDisplayed() {
                            rendererWarmupCompleted = true;
                            AppLog2.i(
                                    "Flutter GPU 离屏首帧预热完成，耗时="
                                            + (System.currentTimeMillis() - start)
                                            + "ms");
                            MAIN_HANDLER.post(() -> completeRendererWarmup(engine));
                        }
                    };
            renderer.addIsDisplayingFlutterUiListener(rendererWarmupListener);
            rendererWarmupView.attachToFlutterEngine(engine);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(8, 8);
            lp.gravity = Gravity.START | Gravity.TOP;
            rendererWarmupParent.addView(rendererWarmupView, lp);
            replaceRoute(engine, WARMUP_ROUTE);

            rendererWarmupTimeout =
                    () -> {
                        AppLog2.i("Flutter GPU 离屏首帧预热超时，主动释放渲染目标");
                        finishRendererWarmup(engine, rendererWarmupListener);
                    };
            MAIN_HANDLER.postDelayed(rendererWarmupTimeout, RENDERER_WARMUP_TIMEOUT_MS);
        } catch (Throwable e) {
            AppLog2.e("Flutter GPU 离屏预热失败：" + e.getMessage());
            finishRendererWarmup(engine, rendererWarmupListener);
        }
    }

    /**
     * Entry point for native activities: the activity is remembered even when a host exists, so a
     * later onH5DartReady can use it, but warm-up of both engines starts only with no host.
     */
    public static synchronized void prewarmRenderer(@NonNull Activity activity) {
        if (activity instanceof FlutterHostActivity || activity.isFinishing()) return;
        lastNativeActivity = new WeakReference<>(activity);
        if (hostActivityCount > 0) return;
        prewarmMainRendererLocked(activity);
        prewarmH5RendererLocked(activity);
    }

    /**
     * Snapshots and clears the fields before tearing down, so re-entry or a late callback sees no
     * warm-up. Each teardown step has its own try so one failing does not skip the rest. The
     * completed flag is untouched: after a finished warm-up none runs again, while after a timeout
     * or failure a later prewarm may retry.
     */
    private static synchronized void releaseH5RendererWarmup(@Nullable String reason) {
        if (h5RendererWarmupView == null && h5RendererWarmupListener == null) return;
        if (reason != null) AppLog2.i(reason);
        if (h5RendererWarmupTimeout != null) {
            MAIN_HANDLER.removeCallbacks(h5RendererWarmupTimeout);
            h5RendererWarmupTimeout = null;
        }

        FlutterEngine engine = cachedH5Engine();
        FlutterUiDisplayListener listener = h5RendererWarmupListener;
        FlutterView view = h5RendererWarmupView;
        ViewGroup parent = h5RendererWarmupParent;
        h5RendererWarmupListener = null;
        h5RendererWarmupView = null;
        h5RendererWarmupParent = null;
        if (engine != null && listener != null) {
            try {
                engine.getRenderer().removeIsDisplayingFlutterUiListener(listener);
            } catch (Throwable ignored) {
            }
        }
        if (view != null) {
            try {
                view.detachFromFlutterEngine();
            } catch (Throwable e) {
                AppLog2.e("释放 H5 GPU 预热 Surface 失败：" + e.getMessage());
            }
            if (parent != null) {
                try {
                    parent.removeView(view);
                } catch (Throwable ignored) {
                }
            }
        }
    }

    /**
     * Main-engine counterpart of releaseH5RendererWarmup, with the same order and rules.
     */
    private static synchronized void releaseRendererWarmup(@Nullable String reason) {
        if (rendererWarmupView == null && rendererWarmupListener == null) return;
        if (reason != null) AppLog2.i(reason);
        if (rendererWarmupTimeout != null) {
            MAIN_HANDLER.removeCallbacks(rendererWarmupTimeout);
            rendererWarmupTimeout = null;
        }

        FlutterEngine engine = cachedEngine();
        FlutterUiDisplayListener listener = rendererWarmupListener;
        FlutterView view = rendererWarmupView;
        ViewGroup parent = rendererWarmupParent;
        rendererWarmupListener = null;
        rendererWarmupView = null;
        rendererWarmupParent = null;
        if (engine != null && listener != null) {
            try {
                engine.getRenderer().removeIsDisplayingFlutterUiListener(listener);
            } catch (Throwable ignored) {
            }
        }
        if (view != null) {
            try {
                view.detachFromFlutterEngine();
            } catch (Throwable e) {
                AppLog2.e("释放 GPU 预热 Surface 失败：" + e.getMessage());
            }
            if (parent != null) {
                try {
                    parent.removeView(view);
                } catch (Throwable ignored) {
                }
            }
        }
    }

    /**
     * A new channel object per call only wraps the engine's messenger under the session name; Dart
     * receives replaceRoute with the route string.
     */
    private static void replaceRoute(@NonNull FlutterEngine engine, @NonNull String route) {
        new MethodChannel(engine.getDartExecutor().getBinaryMessenger(), SESSION_CHANNEL)
                .invokeMethod("replaceRoute", route);
    }

    /**
     * 恢复主引擎的 session Channel。<br>
     * 在 {@link FlutterHostActivity} 全部销毁后调用，重新绑定主引擎的 MethodCallHandler。
     */
    public static synchronized void restoreMainSessionChannel() {
        // Needs both the engine and the captured app context; with either missing it does nothing.
        FlutterEngine engine = cachedEngine();
        if (engine != null && appContext != null) {
            bindMainSessionChannel(engine, appContext);
            AppLog2.i("Flutter 主引擎 session Channel 已恢复（宿主销毁后）");
        }
    }

    /**
     * Creating and at once destroying a WebView 300 ms later makes the system load its WebView
     * implementation early. The local appContext shadows the static field and is the application
     * context of the argument.
     */
    private static void schedulePrewarmChromium(@NonNull Context context) {
        Context appContext = context.getApplicationContext();
        MAIN_HANDLER.postDelayed(() -> {
            try {
                new WebView(appContext).destroy();
                AppLog2.i("系统 WebView 进程已预热");
            } catch (Throwable e) {
                AppLog2.e("系统 WebView 预热失败：" + e.getMessage());
            }
        }, 300L);
    }

    /**
     * Shorthand with a 50 ms delay.
     */
    public static void schedulePrewarmH5(@NonNull Context context) {
        schedulePrewarmH5(context, 50L);
    }

    /**
     * Debounced: a newer call cancels the waiting runnable, so only the last scheduled prewarm
     * runs, and negative delays are clamped to 0. When it runs it builds the H5 engine on the
     * warm-up route if missing and starts renderer warm-up if a live native activity is known.
     */
    public static void schedulePrewarmH5(@NonNull Context context, long delayMs) {
        Context app = context.getApplicationContext();
        Runnable pending = pendingH5Prewarm;
        if (pending != null) {
            MAIN_HANDLER.removeCallbacks(pending);
        }
        pending =
                () -> {
                    // Cleared first so engineForH5Route does not try to cancel a runnable that is
                    // already running.
                    pendingH5Prewarm = null;
                    try {
                        if (cachedH5Engine() == null) {
                            ensureH5Engine(app, WARMUP_ROUTE);
                        }
                        Activity activity = nativeActivity();
                        if (activity != null) {
                            prewarmH5Renderer(activity);
                        }
                    } catch (Throwable e) {
                        AppLog2.e("Flutter H5 Engine 预热失败：" + e.getMessage());
                    }
                };
        pendingH5Prewarm = pending;
        MAIN_HANDLER.postDelayed(pending, Math.max(0L, delayMs));
    }

    /**
     * Returns the remembered activity only if it is still reachable, not finishing and not
     * destroyed; otherwise null.
     */
    @Nullable
    private static Activity nativeActivity() {
        WeakReference<Activity> ref = lastNativeActivity;
        if (ref == null) return null;
        Activity activity = ref.get();
        return activity == null || activity.isFinishing() || activity.isDestroyed() ? null : activity;
    }
}
