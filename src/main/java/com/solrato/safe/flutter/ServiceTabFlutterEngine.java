/*
 * Manages one FlutterEngine for the service tab, stored in FlutterEngineCache under a fixed id and
 * started at the service tab route. On creation, two method channels are registered. The session
 * channel carries readiness signals, tab switches, dialog-mask and chrome visibility, route
 * openings, and other calls through FlutterChannelHandler. The host channel carries share calls
 * and native logging. Requests from native code are kept in static pending fields: a tab and a
 * plan user. They are flushed at once when the engine exists, or later when Dart reports it is
 * ready. A single static listener receives callbacks and is null-checked before each use.
 */
package com.solrato.safe.flutter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrato.safe.mvp_view.activity.MainActivity;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor.DartEntrypoint;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

import app.log.AppLog2;

/**
 * 服务Tab 专用 FlutterEngine 管理
 */
public final class ServiceTabFlutterEngine {

    /**
     * Set as the initial route of a newly created engine before its Dart entrypoint runs.
     */
    public static final String SERVICE_TAB_ROUTE = "/service/tab";
    /**
     * Key for FlutterEngineCache; methods that send to Flutter look the engine up by this id and
     * do nothing, or only queue, until it exists.
     */
    public static final String SERVICE_TAB_ENGINE_ID = "andun_flutter_engine_service_tab";

    /**
     * Calls arrive only when the Dart side uses the same channel names.
     */
    private static final String SESSION_CHANNEL = "andun_flutter/session";
    private static final String HOST_CHANNEL = "andun_flutter/host";

    /**
     * 服务 Tab 与原生底部条交互
     */
    public interface ServiceTabListener {
        /**
         * Called with 1 by openServiceTab, and with a value clamped to 0..2 for
         * selectServiceContainerTab.
         */
        void onTabSelected(int index);

        /**
         * Flutter 弹窗遮罩显示状态变化
         */
        void onDialogMaskVisible(boolean visible);

        /**
         * Flutter 服务页请求显隐原生标题/底部条
         *
         * @return 高度 map：statusBarHeight、chromeHeight
         */
        @NonNull
        Map<String, Object> onChromeVisibilityChanged(boolean visible);

        /**
         * Flutter 服务页请求打开原生独立页面（同 FlutterHostActivity）
         */
        void openRoute(@NonNull String route);
    }

    /**
     * Assigned when the engine is created, or lazily by notifyDialogMaskTapped; other senders
     * build fresh MethodChannel objects with the same name on the same messenger.
     */
    @Nullable
    private static MethodChannel sessionChannel;
    /**
     * One-shot flag set by openServiceTab and cleared by consumeTabSwitch.
     */
    private static boolean tabSwitchPending;
    /**
     * Set by setOverlayShowing and cleared by notifyOverlayClosed, so onOverlayClosed is sent at
     * most once per set.
     */
    private static boolean overlayShowing;

    /**
     * Setting a handler for a channel name on a messenger replaces the earlier one, so registering
     * again on a cached engine does not stack handlers.
     */
    private static void registerHostChannel(@NonNull FlutterEngine engine) {
        new MethodChannel(engine.getDartExecutor().getBinaryMessenger(), HOST_CHANNEL)
                .setMethodCallHandler((call, result) -> handleHostCall(engine, call, result));
    }

    private static void registerSessionChannel(@NonNull FlutterEngine engine, @NonNull Context appContext) {
        sessionChannel = new MethodChannel(engine.getDartExecutor().getBinaryMessenger(), SESSION_CHANNEL);
        sessionChannel.setMethodCallHandler((call, result) ->
                handleSessionCall(engine, appContext, call, result));
    }

    /**
     * After openServiceTab, the first call returns true and the next returns false until
     * openServiceTab runs again.
     */
    public static boolean consumeTabSwitch() {
        if (!tabSwitchPending) {
            return false;
        }
        tabSwitchPending = false;
        return true;
    }

    /**
     * Synchronized so concurrent callers cannot both create an engine. A cache hit re-registers
     * only the host channel; the session handler keeps the application context captured at
     * creation.
     */
    @NonNull
    public static synchronized FlutterEngine getOrCreateServiceTabEngine(@NonNull Context context) {
        FlutterEngine engine = FlutterEngineCache.getInstance().get(SERVICE_TAB_ENGINE_ID);
        if (engine != null) {
            registerHostChannel(engine);
            return engine;
        }

        // The cached engine outlives the caller, so it is built on the application context rather
        // than the passed one.
        Context appContext = context.getApplicationContext();
        engine = new FlutterEngine(appContext);
        // The initial route must be set before the entrypoint executes, or Dart starts on its
        // default route.
        engine.getNavigationChannel().setInitialRoute(SERVICE_TAB_ROUTE);
        engine.getDartExecutor().executeDartEntrypoint(DartEntrypoint.createDefault());

        registerSessionChannel(engine, appContext);
        registerHostChannel(engine);

        // Cached only after both channels are registered, so any later lookup finds a fully wired
        // engine.
        FlutterEngineCache.getInstance().put(SERVICE_TAB_ENGINE_ID, engine);
        AppLog2.log("服务Tab Flutter Engine 已创建：" + SERVICE_TAB_ENGINE_ID);
        return engine;
    }

    /**
     * Latest requested tab, or null when nothing is waiting; a newer request overwrites an unsent
     * one.
     */
    @Nullable
    private static String pendingTab;

    /**
     * 缓存 Tab 并通知 Flutter。
     */
    public static void requestTab(@Nullable String tab) {
        // Null is ignored and does not clear a tab that is already pending.
        if (tab == null) {
            return;
        }
        pendingTab = tab;
        // Without an engine the tab stays pending until a readiness call from Dart flushes it.
        FlutterEngine engine = FlutterEngineCache.getInstance().get(SERVICE_TAB_ENGINE_ID);
        if (engine == null) {
            return;
        }
        flushPendingTab(engine);
    }

    /**
     * Clears the field before sending, so each value is delivered once; the call is sent without a
     * result callback.
     */
    private static void flushPendingTab(@NonNull FlutterEngine engine) {
        String tab = pendingTab;
        if (tab == null) {
            return;
        }
        pendingTab = null;
        MethodChannel channel = new MethodChannel(engine.getDartExecutor().getBinaryMessenger(), SESSION_CHANNEL);
        channel.invokeMethod("setServiceTab", tab);
    }

    /**
     * Becomes an empty string rather than null when openServiceTab gets a null id, so a focus call
     * is still sent.
     */
    @Nullable
    private static String pendingPlanUser;

    private static void flushPendingPlanUser(@NonNull FlutterEngine engine) {
        String delimitedId = pendingPlanUser;
        if (delimitedId == null) {
            return;
        }
        pendingPlanUser = null;
        MethodChannel channel = new MethodChannel(engine.getDartExecutor().getBinaryMessenger(), SESSION_CHANNEL);
        channel.invokeMethod("focusPlanWearUser", delimitedId);
    }

    /**
     * 打开服务 Tab 并切换底部 Tab
     */
    public static void openServiceTab(@NonNull Context context, @Nullable String delimitedId) {
        // Trims the id, e.g. " 42 " becomes "42", and always targets the plan tab. The pending
        // values are flushed now if the engine exists, otherwise on the next readiness call.
        pendingPlanUser = delimitedId != null ? delimitedId.trim() : "";
        pendingTab = "plan";
        tabSwitchPending = true;
        FlutterEngine engine = FlutterEngineCache.getInstance().get(SERVICE_TAB_ENGINE_ID);
        if (engine != null) {
            // The plan user is sent before the tab, in the same order used by the readiness
            // handler.
            flushPendingPlanUser(engine);
            flushPendingTab(engine);
        }
        if (listener != null) {
            // Index 1 selects the service entry of the bottom bar, matching "1" to checkService in
            // switchTab.
            listener.onTabSelected(1);
        }
        broadcastIntent(context, new Intent("checkService"));
        Intent mainIntent = new Intent(context, MainActivity.class);
        context.startActivity(mainIntent);
    }

    private static void broadcastIntent(@NonNull Context context, @NonNull Intent intent) {
        // Restricting the intent to this package keeps the broadcast within the app's own
        // receivers.
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    /**
     * Does nothing if the engine is absent; this request is not queued.
     */
    public static void togglePlanPage() {
        FlutterEngine engine = FlutterEngineCache.getInstance().get(SERVICE_TAB_ENGINE_ID);
        if (engine == null) {
            return;
        }
        MethodChannel channel = new MethodChannel(engine.getDartExecutor().getBinaryMessenger(), SESSION_CHANNEL);
        channel.invokeMethod("togglePlanPageStatus", null);
    }

    /**
     * FlutterShareHandler gets first chance and returns true when it has answered the call.
     * nativeLog accepts a map with a message key or a plain string and logs a fixed tag when the
     * message is empty. Every other method is answered as not implemented.
     */
    private static void handleHostCall(FlutterEngine engine, MethodCall call, MethodChannel.Result result) {
        String method = call.method;
        Object arguments = call.arguments;

        if (FlutterShareHandler.handleMethodCall(method, arguments, result, engine.getDartExecutor().getBinaryMessenger())) {
            return;
        }

        if ("nativeLog".equals(method)) {
            String message = "";
            if (arguments instanceof Map) {
                Object msg = ((Map<?, ?>) arguments).get("message");
                message = msg == null ? "" : String.valueOf(msg);
            } else if (arguments instanceof String) {
                message = (String) arguments;
            }
            AppLog2.log(TextUtils.isEmpty(message) ? "[AndunFlutter]" : message);
            result.success(null);
            return;
        }

        result.notImplemented();
    }

    private static void handleSessionCall(FlutterEngine engine, Context appContext, MethodCall call, MethodChannel.Result result) {
        String method = call.method;
        Object arguments = call.arguments;

        switch (method) {
            // Any of the three readiness signals flushes both pending values.
            case "engineReady":
            case "routeReady":
            case "videoCallEngineReady":
                flushPendingPlanUser(engine);
                flushPendingTab(engine);
                result.success(null);
                break;
            // The id comes from the map's id key or the argument itself, trimmed; for example
            // {"id": 2} gives "2" and broadcasts checkShopping. A double such as 2.0 gives "2.0",
            // matches nothing, and no broadcast is sent, yet success is still returned.
            case "switchTab": {
                String tabArg = "";
                if (arguments instanceof Map) {
                    Object idArg = ((Map<?, ?>) arguments).get("id");
                    tabArg = idArg == null ? "" : String.valueOf(idArg).trim();
                } else if (arguments != null) {
                    tabArg = String.valueOf(arguments).trim();
                }
                String checkAction = null;
                switch (tabArg) {
                    case "0":
                        checkAction = "checkHealth";
                        break;
                    case "1":
                        checkAction = "checkService";
                        break;
                    case "2":
                        checkAction = "checkShopping";
                        break;
                    case "3":
                        checkAction = "checkMine";
                        break;
                    default:
                        break;
                }
                if (checkAction != null) {
                    broadcastIntent(appContext, new Intent(checkAction));
                }
                result.success(null);
                break;
            }
            case "setServiceDialogMaskVisible": {
                // Defaults to hidden when no boolean is supplied.
                boolean visible = false;
                if (arguments instanceof Map) {
                    Object visibleArg = ((Map<?, ?>) arguments).get("visible");
                    if (visibleArg instanceof Boolean) {
                        visible = (Boolean) visibleArg;
                    }
                } else if (arguments instanceof Boolean) {
                    visible = (Boolean) arguments;
                }
                if (listener != null) {
                    listener.onDialogMaskVisible(visible);
                }
                result.success(null);
                break;
            }
            case "setServiceChromeVisible": {
                // Defaults to visible when no boolean is supplied. Without a listener, zero
                // heights are returned so Dart always receives a map.
                boolean chromeVisible = true;
                if (arguments instanceof Map) {
                    Object visibleArg = ((Map<?, ?>) arguments).get("visible");
                    if (visibleArg instanceof Boolean) {
                        chromeVisible = (Boolean) visibleArg;
                    }
                } else if (arguments instanceof Boolean) {
                    chromeVisible = (Boolean) arguments;
                }
                if (listener != null) {
                    result.success(listener.onChromeVisibilityChanged(chromeVisible));
                } else {
                    Map<String, Object> heights = new HashMap<>();
                    heights.put("chromeHeight", 0);
                    heights.put("statusBarHeight", 0);
                    result.success(heights);
                }
                break;
            }
            case "openFlutterRoute": {
                String openRoute = "";
                if (arguments instanceof Map) {
                    Object routeArg = ((Map<?, ?>) arguments).get("route");
                    openRoute = routeArg == null ? "" : String.valueOf(routeArg).trim();
                } else if (arguments != null) {
                    openRoute = String.valueOf(arguments).trim();
                }
                // A blank route is ignored. The listener is preferred; otherwise
                // FlutterHostActivity is started with the application context.
                if (!TextUtils.isEmpty(openRoute)) {
                    if (listener != null) {
                        listener.openRoute(openRoute);
                    } else {
                        FlutterHostActivity.start(appContext, openRoute);
                    }
                }
                result.success(null);
                break;
            }
            case "selectServiceContainerTab": {
                // Accepts a number, a map with a tab key holding a number or string, or a string;
                // unparsable text becomes 0. The result is clamped to 0..2, e.g. "5" gives 2, -1
                // gives 0, and 1.7 gives 1.
                int tab = 0;
                if (arguments instanceof Number) {
                    tab = ((Number) arguments).intValue();
                } else if (arguments instanceof Map) {
                    Object tabArg = ((Map<?, ?>) arguments).get("tab");
                    if (tabArg instanceof Number) {
                        tab = ((Number) tabArg).intValue();
                    } else if (tabArg != null) {
                        try {
                            tab = Integer.parseInt(String.valueOf(tabArg).trim());
                        } catch (NumberFormatException ignored) {
                            tab = 0;
                        }
                    }
                } else if (arguments != null) {
                    try {
                        tab = Integer.parseInt(String.valueOf(arguments).trim());
                    } catch (NumberFormatException ignored) {
                        tab = 0;
                    }
                }
                if (tab < 0) {
                    tab = 0;
                } else if (tab > 2) {
                    tab = 2;
                }
                if (listener != null) {
                    listener.onTabSelected(tab);
                }
                result.success(null);
                break;
            }
            default:
                // Unknown methods go to FlutterChannelHandler; notImplemented is sent only when it
                // reports the call as unhandled.
                if (FlutterChannelHandler.handleMethodCall(appContext, method, arguments, result)) {
                    return;
                }
                result.notImplemented();
                break;
        }
    }

    public static void setOverlayShowing() {
        overlayShowing = true;
    }

    public static void notifyOverlayClosed() {
        // The flag is cleared even when no engine exists, so a later engine will not receive a
        // stale close event.
        if (!overlayShowing) return;
        overlayShowing = false;
        FlutterEngine engine = FlutterEngineCache.getInstance().get(SERVICE_TAB_ENGINE_ID);
        if (engine == null) return;
        MethodChannel channel = new MethodChannel(engine.getDartExecutor().getBinaryMessenger(), SESSION_CHANNEL);
        channel.invokeMethod("onOverlayClosed", null);
    }

    /**
     * 通知 Flutter 弹窗遮罩被点击。
     */
    public static void notifyDialogMaskTapped() {
        // Reuses the stored session channel; otherwise builds one from the cached engine and
        // stores it for later calls.
        MethodChannel channel = sessionChannel;
        if (channel == null) {
            FlutterEngine engine = FlutterEngineCache.getInstance().get(SERVICE_TAB_ENGINE_ID);
            if (engine == null) {
                return;
            }
            channel = new MethodChannel(engine.getDartExecutor().getBinaryMessenger(), SESSION_CHANNEL);
            sessionChannel = channel;
        }
        channel.invokeMethod("serviceDialogMaskTapped", null);
    }

    /**
     * Only one listener at a time; setListener(null) detaches it and the handlers fall back to
     * their defaults.
     */
    @Nullable
    private static ServiceTabListener listener;

    /**
     * Only static members are used, so instances are not created.
     */
    private ServiceTabFlutterEngine() {
    }

    public static void setListener(@Nullable ServiceTabListener listener) {
        ServiceTabFlutterEngine.listener = listener;
    }
}
