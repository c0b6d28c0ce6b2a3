/*
 * Hosts one Flutter screen on a cached engine and bridges it to native features. The static start
 * and createIntent methods pick an engine: a separate one for H5 routes, destroyed with the
 * activity, and a shared one for every other route. The launch time and initial route travel in
 * the intent extras. The window starts translucent with the Flutter view hidden. Once Dart reports
 * routeReady and the UI is displayed, snapshots of the TextureView are polled until a usable,
 * stable frame appears, then revealed with a slide animation before the window is made opaque. Two
 * method channels send Dart calls to navigation, payment, cookies, images, recording, playback and
 * video-call helpers; an event channel streams microphone levels. Pending Result objects wait in
 * fields until a broadcast, permission callback or activity result answers them, and the
 * TextureView is reattached after backgrounding, pickers or leaving H5.
 */
package com.solrato.safe.flutter;

import android.Manifest;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.umeng.socialize.UMShareAPI;
import com.solrato.safe.R;
import com.solrato.safe.SafeApplication;
import com.solrato.safe.base.ActivityStack;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.hospital.DoctorHomePageActivity;
import com.solrato.safe.mvp_view.activity.hospital.HealthRecordDetailActivity;
import com.solrato.safe.mvp_view.activity.hospital.PatientMedicalDetailActivity;
import com.solrato.safe.mvp_view.activity.login.LoginActivity;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;
import com.solrato.safe.mvp_view.activity.public_class.PublicWebView;
import com.solrato.safe.mvp_view.activity.shop.DrugDownOrderActivity;
import com.solrato.safe.mvp_view.activity.shop.NewJSShoppingSucceessActivity;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.android.FlutterActivityLaunchConfigs;
import io.flutter.embedding.android.FlutterTextureView;
import io.flutter.embedding.android.FlutterView;
import io.flutter.embedding.android.RenderMode;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import app.network.SystemServiceHolder;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import v6.CampOrderApi;
import v6.ImHelper;

import solrato.entitybean.publics.VoiceTokenCallBackBean;
import app.log.AppLog2;
import solrato.utilpackage.ReceiverUtil;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.utilpackage.TokenCodec;

/**
 * 承载 Flutter 引擎、MethodChannel 与 EventChannel 的宿主 Activity。
 */
public class FlutterHostActivity extends FlutterActivity {
    /**
     * Default route used by the one-argument createIntent and start overloads.
     */
    public static final String ROOT_ROUTE = "/";

    /**
     * Interval between TextureView snapshots in the first-frame watch, the reveal poll and the
     * post-slide wait.
     */
    private static final long FIRST_FRAME_POLL_MS = 24L;
    /**
     * Upper bound for waiting on a usable frame. The first-frame watch measures it from the first
     * usable frame; scheduleRevealPoll and waitForFirstFrameThenReveal measure it from when they
     * start.
     */
    private static final long REVEAL_TIMEOUT_MS = 240L;
    /**
     * Delay of the last prepareTextureView retry in finishReveal, and also the deadline for
     * pollAndRestoreTextureView's reconnect attempts.
     */
    private static final long RESTORE_DELAY_MS = 320L;
    /**
     * Delay after leaving an H5 route before restoreAfterH5Return checks the TextureView.
     */
    private static final long ROUTE_ANIM_DELAY_MS = 380L;
    /**
     * Duration of both slide-in animations: the snapshot overlay and the whole-page H5 slide.
     */
    private static final long SLIDE_DURATION_MS = 280L;

    /** 首帧回调迟迟未到时的兜底显示超时。 */
    private static final long COVER_TIMEOUT_MS = 1000L;
    /**
     * Each request code routes onRequestPermissionsResult or onActivityResult to its own pending
     * Result field, so the codes must stay distinct from each other.
     */
    private static final int MIC_PERMISSION_REQUEST = 61697;

    private static final int IMAGE_PICK_REQUEST = 61699;
    private static final int SMELL_MIC_PERMISSION_REQUEST = 61700;
    private static final int CAMERA_PERMISSION_REQUEST = 61701;
    /**
     * Channel names must match the Dart side exactly; a mismatch leaves calls unanswered on one
     * side.
     */
    private static final String HOST_CHANNEL = "andun_flutter/host";
    private static final String SESSION_CHANNEL = "andun_flutter/session";
    private static final String ASR_VOLUME_CHANNEL = "andun_flutter/host/asr_volume";
    /**
     * Intent extras written by createIntent and read back throughout the activity's life; the
     * initial route decides the inquiry, AED map, H5 and high-refresh behaviour.
     */
    private static final String EXTRA_INITIAL_ROUTE = "andun_flutter.extra.INITIAL_ROUTE";
    private static final String EXTRA_LAUNCH_STARTED_AT = "andun_flutter.extra.LAUNCH_STARTED_AT";

    /**
     * Set in configureFlutterEngine and cleared in onDestroy only when it still points at this
     * instance. An older host being destroyed therefore does not remove handlers that a newer host
     * installed on the same cached engine.
     */
    @Nullable
    private static FlutterHostActivity activeInstance;
    /**
     * Recorder for speech recognition; its level listener is wired to the volume event channel
     * while Dart listens.
     */
    private final FlutterPcmRecorder pcmRecorder = new FlutterPcmRecorder();
    private final FlutterAudioPlayer smellPlayer = new FlutterAudioPlayer();
    /**
     * Created in onCreate and also created lazily by getMp3Player, so callers go through the
     * getter rather than reading the field.
     */
    @Nullable
    private FlutterTtsPlayer mp3Player;
    @Nullable
    private SmellRecorder smellRecorder;
    @Nullable
    private MethodChannel hostChannel;
    @Nullable
    private MethodChannel sessionChannel;
    @Nullable
    private EventChannel asrVolumeChannel;
    @Nullable
    private EventChannel.EventSink asrVolumeSink;
    /**
     * Results parked while a permission dialog is open. Each one is answered once from
     * onRequestPermissionsResult or failed in onDestroy, then set to null.
     */
    @Nullable
    private MethodChannel.Result micResult;
    @Nullable
    private MethodChannel.Result smellMicResult;
    /**
     * Non-null while a WeChat payment is waiting for its broadcast. requestPayment refuses a
     * second WeChat request during that time.
     */
    @Nullable
    private MethodChannel.Result weChatPayResult;
    /**
     * Receiver for the payment broadcast, registered once in onCreate and unregistered in
     * onDestroy.
     */
    @Nullable
    private BroadcastReceiver weChatPayReceiver;
    private boolean receiverRegistered;
    /**
     * Order context cached by cacheOrderInfo during requestPayment and read later by
     * openPaySuccessPage; both fields are overwritten on every payment request.
     */
    @Nullable
    private String orderId;
    @Nullable
    private String wearUserId;
    /**
     * Recording slot remembered across the microphone permission dialog for startSmellRecord.
     */
    @Nullable
    private String pendingSlot;
    /**
     * Elapsed-realtime timestamp from the launching intent; logTiming reports every stage relative
     * to it.
     */
    private long launchStartedAt;
    /**
     * Shared by the camera-permission wait and the picker itself; non-null means an image request
     * is in flight and new requests get the busy error.
     */
    @Nullable
    private MethodChannel.Result cameraResult;
    /**
     * True from launching the picker until its result arrives; onStart uses it to skip the
     * TextureView reconnect while returning from the picker.
     */
    private boolean imagePickerOpen;
    private boolean cameraPermissionPending;
    /**
     * File the camera app writes to; read and cleared in onActivityResult.
     */
    @Nullable
    private File cameraOutputFile;
    /**
     * Set by finishReveal. Once true, the fallback timer and reveal poll stop, and onRouteReady
     * may start restoring the TextureView after H5.
     */
    private boolean transitionDone;
    /**
     * Records that onFlutterUiDisplayed has fired, so setupInitialSurface can start the watch if
     * the callback came before the container was found.
     */
    private boolean flutterUiDisplayed;
    /**
     * Gate for startFirstFrameWatch; nothing is revealed by the watch until Dart reports a route.
     */
    private boolean routeReady;
    /** 最近一次 routeReady 上报的路由。 */
    @Nullable
    private String currentRoute;
    /**
     * Once true, startFirstFrameWatch and revealAfterTimeout do nothing, so only one reveal path
     * runs.
     */
    private boolean firstFrameShown;
    /**
     * Prevents a second polling runnable from starting while one is active.
     */
    private boolean waitingFirstFrame;
    /**
     * Set by closeActivity so the first-frame poll stops and close runs only once.
     */
    private boolean activityClosing;
    /**
     * Set only after the reflective conversion succeeds; a failed attempt leaves it false so later
     * calls try again.
     */
    private boolean translucentConverted;
    /** 首帧等待时上一轮截取的画面，用于与下一帧比较是否稳定。 */
    @Nullable
    private Bitmap pendingFrame;
    /**
     * Holds the first-frame polling runnable so clearFirstFrameTask can remove it from the
     * container's queue.
     */
    @Nullable
    private Runnable firstFrameTimeout;
    @Nullable
    private Runnable revealPollTask;
    @Nullable
    private Runnable coverTimeoutTask;
    /**
     * Bitmap owned by the snapshot overlay; recycled only after the overlay stops drawing it.
     */
    @Nullable
    private Bitmap snapshotBitmap;
    /**
     * The view with FLUTTER_VIEW_ID. It may be null before super.onCreate has built the content,
     * so several methods look it up again.
     */
    @Nullable
    private android.view.View flutterContainer;
    @Nullable
    private ImageView snapshotOverlay;
    /**
     * Colour sampled from rendered frames. It backs the overlay when a snapshot yields no colour
     * and becomes the window background when the window turns opaque.
     */
    private int backgroundColor = Color.TRANSPARENT;
    /** onStop 后置位，onStart 时据此恢复 TextureView。 */
    private boolean stoppedInBackground;

    /**
     * Clamped at zero so a launch timestamp later than now never logs a negative cost.
     */
    private void logTiming(@NonNull String tag) {
        long cost = Math.max(0L, SystemClock.elapsedRealtime() - launchStartedAt);
        AppLog2.info("Flutter 首次打开耗时：" + tag + "，点击后 " + cost + "ms，renderMode=texture");
    }

    /**
     * Reads the launch route, not the current one. For example "/aed/map" and "/inquiry/start"
     * both count, while an empty or missing extra does not.
     */
    private boolean isInquiryRoute() {
        String route = getIntent().getStringExtra(EXTRA_INITIAL_ROUTE);
        return route != null
                && !route.isEmpty()
                && (route.contains("/inquiry/") || route.contains("inquiry") || isAedMapRoute(route));
    }

    /**
     * Display-cutout modes exist from API 28. The attributes are written only when the mode
     * differs, to avoid a needless window relayout.
     */
    private void applyCutoutMode() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        android.view.WindowManager.LayoutParams lp = getWindow().getAttributes();
        if (lp.layoutInDisplayCutoutMode
                != android.view.WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES) {
            lp.layoutInDisplayCutoutMode =
                    android.view.WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
    }

    /**
     * The overlay uses a hardware layer and transient state only while it moves. The decor is
     * invalidated on every frame so the translated overlay is redrawn, and the end action undoes
     * both before running onEnd.
     */
    private void animateViewTranslation(
            @NonNull ImageView overlay,
            float toX,
            long duration,
            @NonNull TimeInterpolator interpolator,
            @NonNull Runnable onEnd
    ) {
        android.view.View decor = getWindow().getDecorView();
        overlay.setHasTransientState(true);
        overlay.setLayerType(android.view.View.LAYER_TYPE_HARDWARE, null);
        overlay.animate()
                .translationX(toX)
                .setDuration(duration)
                .setInterpolator(interpolator)
                .setUpdateListener(animation -> invalidateAnimatedView(decor, animation))
                .withEndAction(() -> finishTranslationAnimation(overlay, onEnd))
                .start();
    }

    /** 判断路由是否由 H5 承载页处理。 */
    private static boolean isH5Route(@Nullable String route) {
        // Decides both which cached engine createIntent uses and whether a route counts as H5 for
        // restore logic. For example "/web/js_bridge?url=x" is H5, and "/community/mine?tab=1" is
        // H5 after the query is cut off; "/community/mine/more" is not.
        if (route == null || route.isEmpty()) {
            return false;
        }
        if (route.startsWith("/web/js_bridge")) {
            return true;
        }
        // Only the part before the first '?' is compared, so query parameters never change the
        // result.
        int query = route.indexOf('?');
        String path = query >= 0 ? route.substring(0, query) : route;
        return path.equals("/community/mine")
                || path.endsWith("/community/mine")
                || path.equals("community/mine");
    }

    /** 读取 Map 中的字符串值，null 与 "null" 视为空串。 */
    private static String getStringValue(@NonNull Map<?, ?> map, @NonNull String key) {
        // Values are trimmed, and "null" in any case becomes "", so callers can test with
        // TextUtils.isEmpty alone.
        Object value = map.get(key);
        if (value == null) {
            return "";
        }
        String stringValue = String.valueOf(value).trim();
        return "null".equalsIgnoreCase(stringValue) ? "" : stringValue;
    }

    /**
     * The transition is overridden on the calling activity right after startActivity, which is
     * where overridePendingTransition takes effect.
     */
    public static void start(@NonNull Context context) {
        context.startActivity(createIntent(context));
        skipActivityTransition(context);
    }

    public static void start(@NonNull Context context, @NonNull String route) {
        context.startActivity(createIntent(context, route));
        skipActivityTransition(context);
    }

    /**
     * A non-Activity context cannot override transitions, so the system animation stays in that
     * case.
     */
    private static void skipActivityTransition(@NonNull Context context) {
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.flutter_window_no_op, R.anim.flutter_window_no_op);
        }
    }

    @Keep
    public static Intent createIntent(Context context) {
        return createIntent(context, ROOT_ROUTE);
    }

    /**
     * The timestamp is taken before the engine is prepared, so the logged launch cost includes
     * engine warm-up. H5 routes get their own engine that dies with this activity; all other
     * routes reuse the shared engine, which outlives it. Both use a transparent background so the
     * window can stay translucent until the reveal.
     */
    @Keep
    public static Intent createIntent(Context context, @NonNull String route) {
        long intentBuildAt = SystemClock.elapsedRealtime();
        AndunFlutterEngineManager.prepareForActivity();
        Intent intent;
        if (isH5Route(route)) {
            AndunFlutterEngineManager.engineForH5Route(context, route);
            intent = new FlutterActivity.CachedEngineIntentBuilder(FlutterHostActivity.class, "andun_flutter_engine_h5")
                    .destroyEngineWithActivity(true)
                    .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.transparent)
                    .build(context);
        } else {
            AndunFlutterEngineManager.engineForRoute(context, route);
            intent = new FlutterActivity.CachedEngineIntentBuilder(FlutterHostActivity.class, "andun_flutter_engine")
                    .destroyEngineWithActivity(false)
                    .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.transparent)
                    .build(context);
        }
        intent.putExtra(EXTRA_LAUNCH_STARTED_AT, intentBuildAt);
        intent.putExtra(EXTRA_INITIAL_ROUTE, route);
        return intent;
    }

    /**
     * Draws behind the system bars. The light appearance flags give dark icons over the
     * transparent status bar and the white navigation bar.
     */
    private void applyImmersiveWindow() {
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        applyCutoutMode();
        getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // 状态栏透明，导航栏白色。
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setNavigationBarColor(Color.WHITE);
        WindowInsetsControllerCompat insets = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        if (insets != null) {
            insets.setAppearanceLightStatusBars(true);
            insets.setAppearanceLightNavigationBars(true);
        }
    }

    /**
     * Inquiry launches show the container at once, except AED map launches, which start hidden on
     * a transparent window with the stored background colour. All other launches hide the
     * container until a reveal. Both branches arm the fallback timer.
     */
    private void setupInitialSurface() {
        flutterContainer = findViewById(FlutterActivity.FLUTTER_VIEW_ID);
        if (isInquiryRoute()) {
            if (isAedMapLaunch()) {
                // Stored so that convertActivityFromTranslucent paints the window with this colour
                // when no frame colour has been sampled yet.
                backgroundColor = 0xFFFAFAFA;
                if (flutterContainer != null) {
                    flutterContainer.setAlpha(0f);
                    flutterContainer.setBackgroundColor(Color.TRANSPARENT);
                }
                getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            } else if (flutterContainer != null) {
                flutterContainer.setAlpha(1f);
            }
            scheduleFallbackReveal();
            // With a cached engine, onFlutterUiDisplayed can arrive before the container is known;
            // posting the watch lets it run after layout.
            if (flutterUiDisplayed && flutterContainer != null) {
                flutterContainer.post(this::startFirstFrameWatch);
            }
            return;
        }
        if (flutterContainer != null) {
            flutterContainer.setAlpha(0f);
            flutterContainer.setBackgroundColor(Color.TRANSPARENT);
        }
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        scheduleFallbackReveal();
        // onFlutterUiDisplayed 已回调过时，主动启动首帧监听。
        if (flutterUiDisplayed && flutterContainer != null) {
            flutterContainer.post(this::startFirstFrameWatch);
        }
    }

    /**
     * 让 TextureView 不透明标记失效，并把平台视图（WebView 等）提到最上层。
     */
    private void prepareTextureView() {
        // Safe to call repeatedly: each call finds the container again, clears the opaque flag
        // only if it is set, and reorders platform views.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        android.view.View container = flutterContainer != null ? flutterContainer : findViewById(FlutterActivity.FLUTTER_VIEW_ID);
        if (flutterContainer == null && container != null) {
            flutterContainer = container;
        }
        TextureView textureView = findTextureView(container);
        // A non-opaque TextureView lets the translucent window and views behind it show through
        // transparent Flutter pixels.
        if (textureView != null && textureView.isOpaque()) {
            textureView.setOpaque(false);
        }
        bringPlatformViewsToFront(container);
    }

    /**
     * Matches child class names containing PlatformView or webview in either case, searching the
     * subtree depth-first. bringToFront is deferred until after the loop because it reorders
     * children and would shift the indexes being iterated.
     */
    private void bringPlatformViewsToFront(@Nullable View root) {
        if (!(root instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) root;
        List<View> platformViews = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            String className = child.getClass().getName();
            if (className.contains("PlatformView")
                    || className.contains("webview")
                    || className.contains("WebView")) {
                platformViews.add(child);
            }
            if (child instanceof ViewGroup) {
                bringPlatformViewsToFront(child);
            }
        }
        for (View platformView : platformViews) {
            platformView.bringToFront();
        }
    }

    @Nullable
    private TextureView findTextureView(@Nullable View view) {
        if (view instanceof TextureView) {
            return (TextureView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextureView result = findTextureView(group.getChildAt(i));
                if (result != null) {
                    return result;
                }
            }
        }
        return null;
    }

    @Nullable
    private FlutterTextureView findFlutterTextureView(@Nullable View view) {
        if (view instanceof FlutterTextureView) {
            return (FlutterTextureView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                FlutterTextureView result = findFlutterTextureView(group.getChildAt(i));
                if (result != null) {
                    return result;
                }
            }
        }
        return null;
    }

    /**
     * routeReady 后开始轮询 TextureView 画面，连续两帧稳定（或等待超时）后播放进场动画。
     */
    private void startFirstFrameWatch() {
        // Returns while a reveal is done or running, while closing, or before routeReady, so both
        // onFlutterUiDisplayed and onRouteReady can call it freely.
        if (firstFrameShown || waitingFirstFrame || activityClosing || !routeReady) {
            return;
        }
        android.view.View container = flutterContainer;
        if (container == null) {
            return;
        }
        // H5 launches skip the snapshot: the whole page slides in instead.
        if (isInitialH5Route()) {
            slideInFlutterView();
            return;
        }
        // Inquiry launches skip the animation. A usable frame, if one exists, only sets the
        // background colour before the window turns opaque.
        if (isInquiryRoute()) {
            firstFrameShown = true;
            waitingFirstFrame = false;
            clearFirstFrameTask();
            Bitmap inquiryReveal = captureTextureFrame();
            if (inquiryReveal != null && isFrameReady(inquiryReveal)) {
                updateBackgroundFromBitmap(inquiryReveal);
            }
            recycleBitmap(inquiryReveal);
            finishReveal();
            convertActivityFromTranslucent();
            AppLog2.info("Flutter 问诊页跳过进场动画，直接显示");
            return;
        }
        waitingFirstFrame = true;
        // A one-element array so the anonymous runnable can update it. Zero means no usable frame
        // seen yet, so the timeout only starts counting once content appears.
        long[] startedAt = {0L};
        // Each poll captures a frame. An unusable frame is recycled and polled again with no time
        // limit, since the fallback timer bounds that wait. The first usable frame is cached; the
        // next is compared with it. Stable, or 240 ms since the first usable frame, reveals.
        // Otherwise the newer frame becomes the comparison base.
        firstFrameTimeout = new Runnable() {
            @Override
            public void run() {
                if (isFinishing() || isDestroyed() || activityClosing || firstFrameShown) {
                    clearFirstFrameTask();
                    return;
                }
                Bitmap current = captureTextureFrame();
                if (current != null && isFrameReady(current)) {
                    if (startedAt[0] == 0L) {
                        startedAt[0] = SystemClock.elapsedRealtime();
                    }
                    if (pendingFrame == null) {
                        // 缓存首个可用帧，拿下一帧做稳定性对比
                        pendingFrame = current;
                        container.postDelayed(this, FIRST_FRAME_POLL_MS);
                        return;
                    }
                    // The older frame is recycled here; the current one passes either to
                    // playSnapshotReveal, which takes ownership, or back into pendingFrame.
                    boolean stable = isFrameStable(pendingFrame, current);
                    recycleBitmap(pendingFrame);
                    pendingFrame = null;
                    boolean timedOut = SystemClock.elapsedRealtime() - startedAt[0] >= REVEAL_TIMEOUT_MS;
                    if (stable || timedOut) {
                        // 画面稳定或等待超时后播放进场动画
                        playSnapshotReveal(current);
                    } else {
                        pendingFrame = current;
                        container.postDelayed(this, FIRST_FRAME_POLL_MS);
                    }
                    return;
                }
                recycleBitmap(current);
                container.postDelayed(this, FIRST_FRAME_POLL_MS);
            }
        };
        // The first check is delayed by one poll interval, not run immediately.
        container.postDelayed(firstFrameTimeout, FIRST_FRAME_POLL_MS);
    }

    /** 截取当前 TextureView 画面作为过渡起点。 */
    @Nullable
    private Bitmap captureTextureFrame() {
        android.view.View container = flutterContainer;
        TextureView textureView = findTextureView(container);
        if (container == null || textureView == null || !textureView.isAvailable()) {
            return null;
        }
        Bitmap frame = textureView.getBitmap();
        if (frame == null || frame.getWidth() <= 0 || frame.getHeight() <= 0) {
            recycleBitmap(frame);
            return null;
        }
        return frame;
    }

    @Nullable
    private ImageView addSnapshotOverlay(@NonNull Bitmap frame) {
        android.view.View container = flutterContainer;
        if (container == null || isFinishing() || isDestroyed()) {
            return null;
        }
        clearSnapshotOverlay();

        ImageView overlay = new ImageView(this);
        overlay.setScaleType(ImageView.ScaleType.FIT_XY);
        BitmapDrawable drawable = new BitmapDrawable(getResources(), frame);
        drawable.setAntiAlias(false);
        drawable.setFilterBitmap(false);
        overlay.setImageDrawable(drawable);
        // 优先用截图取色作为遮罩底色，取不到时用当前背景色
        int sampled = dominantColor(frame);
        overlay.setBackgroundColor(sampled != 0 ? sampled : backgroundColor);
        overlay.setElevation(0f);
        overlay.setTranslationZ(0f);
        ((ViewGroup) getWindow().getDecorView()).addView(overlay, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        ));
        snapshotBitmap = frame;
        snapshotOverlay = overlay;

        // 动画期间只显示截图遮罩
        container.setAlpha(0f);
        return overlay;
    }

    /** 判断相邻两帧是否稳定（未在大幅变化）。 */
    private boolean isFrameStable(@NonNull Bitmap previous, @NonNull Bitmap current) {
        if (previous.getWidth() != current.getWidth() || previous.getHeight() != current.getHeight()) {
            return false;
        }
        int sampleX = 10;
        int sampleY = 20;
        long diffSum = 0L;
        int total = 0;
        int largeDiff = 0;
        for (int yIndex = 0; yIndex < sampleY; yIndex++) {
            // Sample rows sit at cell centres. With height 2400, index 0 reads row 60 and index 19
            // reads row 2340; Math.min keeps tiny bitmaps in range.
            int y = Math.min(current.getHeight() - 1, (int) ((yIndex + 0.5f) * current.getHeight() / sampleY));
            for (int xIndex = 0; xIndex < sampleX; xIndex++) {
                int x = Math.min(current.getWidth() - 1, (int) ((xIndex + 0.5f) * current.getWidth() / sampleX));
                int first = previous.getPixel(x, y);
                int second = current.getPixel(x, y);
                int delta = Math.abs(Color.alpha(first) - Color.alpha(second))
                        + Math.abs(Color.red(first) - Color.red(second))
                        + Math.abs(Color.green(first) - Color.green(second))
                        + Math.abs(Color.blue(first) - Color.blue(second));
                diffSum += delta;
                // 统计大幅变化的采样点数
                if (delta >= 48) {
                    largeDiff++;
                }
                total++;
            }
        }
        // total is always 200 here, so the integer division never divides by zero; the mean is
        // truncated.
        long averageDiff = diffSum / total;
        boolean stable = averageDiff <= 10 && largeDiff <= 6;
        if (!stable) {
            AppLog2.info("Flutter 首帧仍在变化，继续等待：averageDiff=" + averageDiff + " largeDiff=" + largeDiff + "/" + total);
        }
        return stable;
    }

    /**
     * firstFrameShown is set before the overlay is added, so the fallback timer cannot start a
     * second reveal. If no overlay can be made, the frame is recycled here and the poll reveals
     * instead. The overlay starts one screen width to the right and slides to zero.
     */
    private void playSnapshotReveal(@NonNull Bitmap frame) {
        clearFirstFrameTask();
        firstFrameShown = true;
        updateBackgroundFromBitmap(frame);

        ImageView overlay = addSnapshotOverlay(frame);
        if (overlay == null) {
            recycleBitmap(frame);
            scheduleRevealPoll();
            return;
        }

        overlay.setTranslationX(getScreenWidth());
        animateViewTranslation(
                overlay,
                0f,
                SLIDE_DURATION_MS,
                new DecelerateInterpolator(1.5f),
                this::waitForFirstFrameThenReveal
        );
    }

    /**
     * The first call wins; finish runs before overridePendingTransition so the exit animation
     * applies to this activity.
     */
    private void closeActivity() {
        if (activityClosing) {
            return;
        }
        activityClosing = true;
        clearFirstFrameTask();
        finish();
        overridePendingTransition(R.anim.flutter_window_no_op, R.anim.flutter_window_exit);
    }

    /**
     * 初始路由为 H5 时不做截图动画，整页从右侧滑入。
     */
    private void slideInFlutterView() {
        clearFirstFrameTask();
        firstFrameShown = true;
        android.view.View container = flutterContainer;
        if (container == null) {
            finishReveal();
            convertActivityFromTranslucent();
            return;
        }
        android.view.View slideTarget = container.getParent() instanceof android.view.View
                ? (android.view.View) container.getParent() : container;

        slideTarget.setTranslationX(getScreenWidth());
        finishReveal();

        android.view.View decor = getWindow().getDecorView();
        slideTarget.setLayerType(android.view.View.LAYER_TYPE_HARDWARE, null);
        slideTarget.animate()
                .translationX(0f)
                .setDuration(SLIDE_DURATION_MS)
                .setInterpolator(new DecelerateInterpolator(1.5f))
                .setUpdateListener(animation -> invalidateAnimatedDecor(decor, animation))
                .withEndAction(() -> onSlideInEnd(slideTarget))
                .start();
        AppLog2.info("H5 播放整页进场动画");
    }

    /**
     * Invalidates the decor on every frame of the page slide; the animator argument is not needed.
     */
    private static void invalidateAnimatedDecor(android.view.View decor, ValueAnimator animation) {
        decor.invalidate();
    }

    /**
     * Invalidates the decor on every frame of the overlay slide; the animator argument is not
     * needed.
     */
    private static void invalidateAnimatedView(android.view.View decor, ValueAnimator animation) {
        decor.invalidate();
    }

    /**
     * Removes the listener and hardware layer from the slid view before the window is converted,
     * so later frames draw normally.
     */
    private void onSlideInEnd(android.view.View container) {
        container.animate().setUpdateListener(null);
        container.setLayerType(android.view.View.LAYER_TYPE_NONE, null);
        convertActivityFromTranslucent();
    }

    /**
     * Clears the update listener, transient state and layer before onEnd, so onEnd sees the
     * overlay in its resting state.
     */
    private static void finishTranslationAnimation(ImageView overlay, Runnable onEnd) {
        overlay.animate().setUpdateListener(null);
        overlay.setHasTransientState(false);
        overlay.setLayerType(android.view.View.LAYER_TYPE_NONE, null);
        onEnd.run();
    }

    /**
     * 首帧回调迟迟未到时的兜底显示。
     */
    private void scheduleFallbackReveal() {
        android.view.View container = flutterContainer;
        if (container == null) {
            return;
        }
        if (coverTimeoutTask != null) {
            container.removeCallbacks(coverTimeoutTask);
        }
        coverTimeoutTask = () -> revealAfterTimeout();
        container.postDelayed(coverTimeoutTask, COVER_TIMEOUT_MS);
    }

    /**
     * A frame already cached by the watch is used for the animated reveal. Otherwise the view is
     * shown by polling, so a blank surface is not shown first.
     */
    private void revealAfterTimeout() {
        if (transitionDone || isFinishing() || isDestroyed()) {
            return;
        }
        if (firstFrameShown) {
            return;
        }
        Bitmap pending = pendingFrame;
        pendingFrame = null;
        if (pending != null) {
            AppLog2.info("Flutter 首帧等待到达兜底时间，使用已截取画面播放进入动画");
            playSnapshotReveal(pending);
            return;
        }
        AppLog2.info("Flutter 首帧回调超时，等待可用帧再显示，避免先闪白屏");
        completeRevealWithoutSnapshot();
    }

    /**
     * Marks the reveal as taken and clears the watch before polling, so startFirstFrameWatch
     * cannot start again.
     */
    private void completeRevealWithoutSnapshot() {
        clearFirstFrameTask();
        firstFrameShown = true;
        scheduleRevealPoll();
    }

    /** 轮询到可用帧（或超时）后再显示 Flutter 内容。 */
    private void scheduleRevealPoll() {
        android.view.View container = flutterContainer;
        if (container == null) {
            finishReveal();
            return;
        }
        if (revealPollTask != null) {
            container.removeCallbacks(revealPollTask);
        }
        long deadline = SystemClock.elapsedRealtime() + REVEAL_TIMEOUT_MS;
        revealPollTask = new Runnable() {
            @Override
            public void run() {
                if (transitionDone || isFinishing() || isDestroyed()) {
                    revealPollTask = null;
                    return;
                }
                Bitmap current = captureTextureFrame();
                boolean valid = current != null && isFrameReady(current);
                if (valid) {
                    updateBackgroundFromBitmap(current);
                }
                recycleBitmap(current);
                if (valid) {
                    revealPollTask = null;
                    finishReveal();
                    convertActivityFromTranslucent();
                    return;
                }
                if (SystemClock.elapsedRealtime() >= deadline) {
                    revealPollTask = null;
                    finishReveal();
                    convertActivityFromTranslucent();
                    return;
                }
                container.postDelayed(this, FIRST_FRAME_POLL_MS);
            }
        };
        container.post(revealPollTask);
    }

    /**
     * Sets transitionDone even without a container, which stops every reveal path. The Flutter
     * view becomes visible, and prepareTextureView runs now, on the next frame and after 320 ms,
     * so views attached later are also made non-opaque and reordered.
     */
    private void finishReveal() {
        transitionDone = true;
        android.view.View container = flutterContainer;
        if (container == null) {
            return;
        }
        if (coverTimeoutTask != null) {
            container.removeCallbacks(coverTimeoutTask);
            coverTimeoutTask = null;
        }
        if (revealPollTask != null) {
            container.removeCallbacks(revealPollTask);
            revealPollTask = null;
        }
        container.setAlpha(1f);
        prepareTextureView();
        container.post(this::prepareTextureView);
        container.postDelayed(this::prepareTextureView, RESTORE_DELAY_MS);
    }

    /**
     * Also recycles any cached comparison frame. The flag is cleared so a later
     * startFirstFrameWatch could run again if firstFrameShown were still false.
     */
    private void clearFirstFrameTask() {
        if (flutterContainer != null && firstFrameTimeout != null) {
            flutterContainer.removeCallbacks(firstFrameTimeout);
        }
        firstFrameTimeout = null;
        waitingFirstFrame = false;
        Bitmap pending = pendingFrame;
        pendingFrame = null;
        recycleBitmap(pending);
    }

    /**
     * The animation is cancelled and the view removed before its drawable is cleared. The bitmap
     * is recycled last, once no view can draw it.
     */
    private void clearSnapshotOverlay() {
        if (snapshotOverlay != null) {
            snapshotOverlay.animate().setUpdateListener(null);
            snapshotOverlay.animate().cancel();
            snapshotOverlay.setHasTransientState(false);
            snapshotOverlay.setLayerType(android.view.View.LAYER_TYPE_NONE, null);
            ViewGroup parent = (ViewGroup) snapshotOverlay.getParent();
            if (parent != null) {
                parent.removeView(snapshotOverlay);
            }
            snapshotOverlay.setImageDrawable(null);
        }
        snapshotOverlay = null;
        Bitmap staleBitmap = snapshotBitmap;
        snapshotBitmap = null;
        recycleBitmap(staleBitmap);
    }

    /**
     * Null-safe and idempotent, so ownership paths that may meet the same bitmap twice do not
     * throw.
     */
    private void recycleBitmap(@Nullable Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * Samples six points: rows at one fifth and one half of the height, columns at one half, one
     * quarter and three quarters of the width. For 1080 by 2400 that is x 540, 270, 810 and y 480,
     * 1200. The first nearly opaque, non-dark pixel is returned with full alpha; otherwise
     * TRANSPARENT.
     */
    private int dominantColor(@NonNull Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width <= 0 || height <= 0) {
            return Color.TRANSPARENT;
        }

        int[] sampleXs = {width / 2, width / 4, width * 3 / 4};
        int[] sampleYs = {Math.min(height - 1, height / 5), height / 2};
        for (int y : sampleYs) {
            for (int x : sampleXs) {
                int color = bitmap.getPixel(x, y);
                if (Color.alpha(color) >= 245 && !isDarkColor(color)) {
                    return 0xFF000000 | color;
                }
            }
        }
        return Color.TRANSPARENT;
    }

    /**
     * Width in physical pixels, used as the off-screen start position of both slides.
     */
    private float getScreenWidth() {
        android.util.DisplayMetrics metrics = getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    /**
     * Keeps the previous colour when the frame gives nothing usable, so one blank frame cannot
     * erase a good background.
     */
    private void updateBackgroundFromBitmap(@NonNull Bitmap bitmap) {
        int background = dominantColor(bitmap);
        if (background != Color.TRANSPARENT && !isDarkColor(background)) {
            backgroundColor = background;
        }
    }

    /**
     * Checks only the colour channels, each at or below 12, and ignores alpha.
     */
    private static boolean isDarkColor(int color) {
        return Color.red(color) <= 12 && Color.green(color) <= 12 && Color.blue(color) <= 12;
    }

    private static boolean isAedMapRoute(@Nullable String route) {
        return route != null && route.contains("/aed/map");
    }

    private boolean isAedMapLaunch() {
        return isAedMapRoute(getIntent().getStringExtra(EXTRA_INITIAL_ROUTE));
    }

    private boolean isInitialH5Route() {
        return isH5Route(getIntent().getStringExtra(EXTRA_INITIAL_ROUTE));
    }

    /** 把窗口从半透明转为不透明（反射调用隐藏 API），只执行一次。 */
    private void convertActivityFromTranslucent() {
        if (translucentConverted || isFinishing() || isDestroyed()) {
            return;
        }
        getWindow().setBackgroundDrawable(new ColorDrawable(backgroundColor));
        try {
            Method method = Activity.class.getDeclaredMethod("convertFromTranslucent");
            method.setAccessible(true);
            method.invoke(this);
            translucentConverted = true;
        } catch (Throwable ignored) {
        }
    }

    /**
     * Registers once per activity. A missing errCode defaults to -1, which onWeChatPayResult
     * reports as a failure. The handling is moved to the UI thread because it touches fields and
     * the Flutter result.
     */
    private void registerWeChatPayReceiver() {
        if (receiverRegistered) {
            return;
        }
        weChatPayReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (!"weChatPay_flutter".equals(intent.getAction())) {
                    return;
                }
                final int errorCode = intent.getIntExtra("errCode", -1);
                final String errorMessage = intent.getStringExtra("errStr");
                runOnUiThread(() -> onWeChatPayResult(errorCode, errorMessage));
            }
        };
        IntentFilter filter = new IntentFilter("weChatPay_flutter");
        ReceiverUtil.registerReceiver(this, weChatPayReceiver, filter);
        receiverRegistered = true;
    }

    /**
     * Limiting the broadcast to this app's package keeps the tab-switch actions inside the app.
     */
    @NonNull
    private Intent buildPackageIntent(@NonNull String action) {
        Intent intent = new Intent(action);
        intent.setPackage(getPackageName());
        return intent;
    }

    /**
     * CLEAR_TOP removes activities above an existing login screen. A launch failure is returned as
     * the login_failed error.
     */
    private void toLogin(@NonNull MethodChannel.Result result) {
        try {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            result.success(null);
        } catch (Exception e) {
            result.error("login_failed", e.getMessage(), null);
        }
    }

    /**
     * Ids "0" to "3" broadcast a tab action before MainActivity is brought up; any other id just
     * opens MainActivity. A Dart double such as 1.0 turns into "1.0" and falls through to the
     * default.
     */
    private void switchMainTab(
            @Nullable Object arguments,
            @NonNull MethodChannel.Result result
    ) {
        String tabId = "";
        if (arguments instanceof Map) {
            Object value = ((Map<?, ?>) arguments).get("id");
            if (value != null) {
                tabId = String.valueOf(value);
            }
        }

        switch (tabId) {
            case "0":
                sendBroadcast(buildPackageIntent("checkHealth"));
                break;
            case "1":
                sendBroadcast(buildPackageIntent("checkService"));
                break;
            case "2":
                sendBroadcast(buildPackageIntent("checkShopping"));
                break;
            case "3":
                sendBroadcast(buildPackageIntent("checkMine"));
                break;
            default:
                break;
        }

        startActivity(new Intent(this, MainActivity.class));
        overridePendingTransition(R.anim.flutter_window_no_op, R.anim.flutter_window_exit);
        result.success(null);
    }

    /**
     * Branches by substring, and the first match wins. A URL containing both "openExternalUrl" and
     * "http" therefore goes to the external branch. Unknown non-http URLs show an upgrade toast
     * but still report success; only a thrown exception returns navigate_failed.
     */
    private void navigateToNative(
            @Nullable Object arguments,
            @NonNull MethodChannel.Result result
    ) {
        if (!(arguments instanceof Map)) {
            result.error("invalid_arguments", "navigateToNative 参数无效", null);
            return;
        }
        // A missing "url" becomes the text "null", which is rejected together with the empty
        // string.
        String url = String.valueOf(((Map<?, ?>) arguments).get("url"));
        if (TextUtils.isEmpty(url) || "null".equals(url)) {
            result.error("invalid_arguments", "navigateToNative url 为空", null);
            return;
        }
        AppLog2.info("Flutter navigateToNative：" + url);
        try {
            if (url.contains("openExternalUrl")) {
                // The extracted value is everything after "externalUrl=", including any later
                // parameters; nothing is opened when it is empty.
                String schemeUrl = extractQueryParam(url, "externalUrl");
                if (!TextUtils.isEmpty(schemeUrl)) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(schemeUrl)));
                }
            } else if (url.contains("floatCustomerServiceUrl") || url.contains("shoppingServiceChat")) {
                openOnlineCustomerService();
            } else if (url.contains("ihDoctorList")) {
                start(this, FlutterImRoutes.famousDoctors());
            } else if (url.contains("startConstitutionIdentifyUrl")) {
                // extractQueryParam returns the rest of the string, so the value is cut at the
                // first '&'. For example "...?wearUserId=42&a=1" gives "42".
                String camp = extractQueryParam(url, "wearUserId");
                if (!TextUtils.isEmpty(camp)) {
                    int andIndex = camp.indexOf('&');
                    if (andIndex >= 0) {
                        camp = camp.substring(0, andIndex);
                    }
                }
                start(this, InquiryRoutes.threeDiagnoses(camp));
            } else if (url.contains("chronicRiskManagePlanUrl")) {
                String camp = extractQueryParam(url, "wearUserId");
                if (!TextUtils.isEmpty(camp)) {
                    int andIndex = camp.indexOf('&');
                    if (andIndex >= 0) {
                        camp = camp.substring(0, andIndex);
                    }
                }
                AppLog2.info("返回慢病计划页 wearUserId：" + camp);
                ServiceTabFlutterEngine.openServiceTab(this, camp);
            } else if (url.contains("shoppingMall") || url.contains("teaShop")) {
                Intent intent = new Intent(this, MainActivity.class);
                sendBroadcast(buildPackageIntent("checkShopping"));
                startActivity(intent);
            } else if (url.startsWith("http")) {
                Intent intent = new Intent(this, NewJSInterfaceWebView.class);
                intent.putExtra("url", url);
                startActivity(intent);
            } else {
                Toast.makeText(this, "请升级到最新版本", Toast.LENGTH_SHORT).show();
            }
            result.success(null);
        } catch (Exception e) {
            AppLog2.error("navigateToNative 失败：" + e.getMessage());
            result.error("navigate_failed", e.getMessage(), null);
        }
    }

    /**
     * Returns null when there is no '?', when '?' is the last character, or when the key is
     * absent. Otherwise it returns the whole remainder after the first "key=", without decoding
     * and without stopping at '&'.
     */
    @Nullable
    private static String extractQueryParam(String url, String key) {
        int queryIndex = url.indexOf('?');
        if (queryIndex < 0 || queryIndex >= url.length() - 1) {
            return null;
        }
        String query = url.substring(queryIndex + 1);
        String prefix = key + "=";
        int start = query.indexOf(prefix);
        if (start < 0) {
            return null;
        }
        return query.substring(start + prefix.length());
    }

    /**
     * User fields are URI-encoded before they are joined into the query, so spaces and symbols in
     * stored values cannot break the URL.
     */
    private void openOnlineCustomerService() {
        Intent intent = new Intent(this, PublicWebView.class);
        intent.putExtra(
                "url",
                "https://im-hw.7x24cc.com/phone_webChat.html?accountId=YOUR_ACCOUNT_ID"
                        + "&chatId=YOUR_CHAT_ID"
                        + "&nickName=" + Uri.encode(SharedPrefsHelper.getUserString("username"))
                        + "&phone=" + Uri.encode(SharedPrefsHelper.getUserString("phoneNumber"))
                        + "&visitorId=" + Uri.encode(SharedPrefsHelper.getUserString("phone"))
        );
        intent.putExtra("title", "在线客服");
        startActivity(intent);
    }

    /**
     * Both phone and token must be stored, or Dart gets not_logged_in without a request. The
     * network call runs on a new thread and its outcome is delivered on the main thread, where
     * exactly one of the two reply helpers answers the result.
     */
    private void fetchVoiceToken(@NonNull MethodChannel.Result result) {
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(token)) {
            result.error("not_logged_in", "请先登录后再使用语音识别", null);
            return;
        }
        SystemServiceHolder.getSystemService()
                .getVoiceToken(phone, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        bean -> replyVoiceToken(result, bean),
                        error -> replyVoiceTokenError(result, error)
                );
    }

    /**
     * Success requires code 200 and a non-null data and NLS info chain; otherwise the server
     * message, or a default when it is empty, is returned. A non-empty appkey and token are also
     * required before the map is sent.
     */
    private static void replyVoiceToken(
            @NonNull MethodChannel.Result result,
            VoiceTokenCallBackBean bean
    ) {
        if (bean == null
                || bean.getCode() != 200
                || bean.getData() == null
                || bean.getData().getNlsInfo() == null) {
            String message = bean != null ? bean.getMsg() : "获取语音 Token 失败";
            result.error(
                    "voice_token_failed",
                    TextUtils.isEmpty(message) ? "获取语音 Token 失败" : message,
                    null
            );
            return;
        }

        VoiceTokenCallBackBean.DataBean.NlsInfoBean nlsInfo = bean.getData().getNlsInfo();
        String appkey = nlsInfo.getAppkey();
        String token = nlsInfo.getToken();
        if (TextUtils.isEmpty(appkey) || TextUtils.isEmpty(token)) {
            result.error("voice_token_invalid", "语音 Token 无效", null);
            return;
        }

        Map<String, Object> payload = new HashMap<>();
        payload.put("appkey", appkey);
        payload.put("token", token);
        replyMap(result, payload);
    }

    /**
     * Logs the full throwable but sends Dart only its message, falling back to the default text
     * when the message is empty.
     */
    private static void replyVoiceTokenError(
            @NonNull MethodChannel.Result result,
            Throwable error
    ) {
        Log.e("FlutterHost", "getVoiceToken failed", error);
        String message = error.getMessage();
        result.error(
                "voice_token_failed",
                TextUtils.isEmpty(message) ? "获取语音 Token 失败" : message,
                null
        );
    }

    private static void replyMap(@NonNull MethodChannel.Result result, Map<String, Object> payload) {
        result.success(payload);
    }

    /**
     * Accepts either a map with "message" or a plain string; anything empty logs a fixed
     * placeholder, so a call always writes one line.
     */
    private void logNative(@Nullable Object arguments) {
        String message = "";
        if (arguments instanceof Map) {
            Object value = ((Map<?, ?>) arguments).get("message");
            if (value != null) {
                message = String.valueOf(value);
            }
        } else if (arguments instanceof String) {
            message = (String) arguments;
        }
        if (TextUtils.isEmpty(message)) {
            message = "[AppFlutter]";
        }
        AppLog2.info(message);
    }

    /**
     * Both share calls pass the engine messenger so the handler can call back into Dart; the
     * messenger is null when no engine is attached.
     */
    private void cacheShareConfig(@Nullable Object arguments, @NonNull MethodChannel.Result result) {
        FlutterShareHandler.handleMethodCall("cacheShareConfig", arguments, result, getBinaryMessenger());
    }

    private void directShare(@Nullable Object arguments, @NonNull MethodChannel.Result result) {
        FlutterShareHandler.handleMethodCall("directShare", arguments, result, getBinaryMessenger());
    }

    /**
     * The token and user id come from stored preferences first and from the call arguments only
     * when empty. The "ad" cookie value is derived from the token, and the call fails without a
     * URL or derived value. Old auth cookies are cleared before new ones are set on the site root
     * and, when different, on the page URL.
     */
    private void setH5Cookies(@Nullable Object arguments, @NonNull MethodChannel.Result result) {
        if (!(arguments instanceof Map)) {
            result.error("invalid_arguments", "H5 Cookie 参数无效", null);
            return;
        }
        Map<?, ?> values = (Map<?, ?>) arguments;
        // A missing url becomes the text "null"; it passes the emptiness check but has no scheme
        // or host, so the next check rejects it.
        String url = String.valueOf(values.get("url"));
        String token = SharedPrefsHelper.getUserString("token");
        String sessionAppUserId = SharedPrefsHelper.getUserString("phone");
        if (TextUtils.isEmpty(token)) {
            Object value = values.get("token");
            token = value == null ? "" : String.valueOf(value);
        }
        if (TextUtils.isEmpty(sessionAppUserId)) {
            Object value = values.get("appUserId");
            sessionAppUserId = value == null ? "" : String.valueOf(value);
        }
        if (token == null) {
            token = "";
        }
        if (sessionAppUserId == null) {
            sessionAppUserId = "";
        }
        String ad = TextUtils.isEmpty(token) ? "" : TokenCodec.buildToken(token);
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(ad)) {
            result.error("invalid_arguments", "H5 Cookie 缺少 url/token", null);
            return;
        }
        android.net.Uri uri = android.net.Uri.parse(url);
        String host = uri.getHost();
        String scheme = uri.getScheme();
        if (TextUtils.isEmpty(host) || TextUtils.isEmpty(scheme)) {
            result.error("invalid_arguments", "H5 Cookie URL 无效", null);
            return;
        }
        String rootUrl = scheme + "://" + host + "/";
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        clearAuthCookies(cookieManager, rootUrl, url, uri.getPath());
        Handler main = new Handler(Looper.getMainLooper());
        String finalToken = token;
        String finalSessionAppUserId = sessionAppUserId;
        // Shared by the callback path and the 500 ms timer so that whichever reaches
        // flushCookiesAndReply first replies and the other returns.
        boolean[] replied = {false};
        Runnable flush = new Runnable() {
            @Override
            public void run() {
                flushCookiesAndReply(
                        replied,
                        cookieManager,
                        rootUrl,
                        host,
                        finalToken,
                        ad,
                        finalSessionAppUserId,
                        result
                );
            }
        };
        String adCookie = "ad=" + ad + "; Path=/";
        String appUserIdCookie = "ANDUN_APP_USER_ID=" + sessionAppUserId + "; Path=/";
        java.util.Set<String> cookieUrls = new java.util.LinkedHashSet<>();
        cookieUrls.add(rootUrl);
        if (!url.equals(rootUrl)) {
            cookieUrls.add(url);
        }
        int expectedCallbacks = cookieUrls.size() * (TextUtils.isEmpty(sessionAppUserId) ? 1 : 2);
        AtomicInteger remaining = new AtomicInteger(expectedCallbacks);
        // The last callback to arrive posts the flush to the main looper, so the reply always runs
        // on the main thread.
        ValueCallback<Boolean> done = ok -> {
            if (remaining.decrementAndGet() <= 0) {
                main.post(flush);
            }
        };
        for (String targetUrl : cookieUrls) {
            cookieManager.setCookie(targetUrl, adCookie, done);
            if (!TextUtils.isEmpty(sessionAppUserId)) {
                cookieManager.setCookie(targetUrl, appUserIdCookie, done);
            }
        }
        // 回调未全部到达时的兜底
        main.postDelayed(flush, 500L);
    }

    /**
     * First caller wins through replied[0]. Cookies are flushed and read back only for a log line,
     * which records lengths and whether "ad=" is present rather than the values. Dart receives the
     * token, derived value and user id whether or not the cookie was found.
     */
    static void flushCookiesAndReply(
            boolean[] replied,
            CookieManager cookieManager,
            String rootUrl,
            String host,
            String token,
            String ad,
            String sessionAppUserId,
            @NonNull MethodChannel.Result result
    ) {
        if (replied[0]) {
            return;
        }
        replied[0] = true;
        cookieManager.flush();
        String installedCookies = cookieManager.getCookie(rootUrl);
        boolean adInstalled = installedCookies != null && installedCookies.contains("ad=");
        AppLog2.info("H5 鉴权 Cookie flush host=" + host
                + " tokenLen=" + token.length()
                + " adLen=" + ad.length()
                + " userIdLen=" + sessionAppUserId.length()
                + " hasAd=" + adInstalled);
        Map<String, Object> payload = new HashMap<>();
        payload.put("ad", ad);
        payload.put("appUserId", sessionAppUserId);
        payload.put("token", token);
        replyMap(result, payload);
    }

    /**
     * Expires both cookie names on the root and target URLs, once with no Path and once per
     * recorded path. For path "/a/b/c" the set gains "/a/b/c", "/a/b/" and "/a/b". The empty entry
     * is skipped because the no-Path write covers it; a set keeps each path once.
     */
    private void clearAuthCookies(
            @NonNull CookieManager cookieManager,
            @NonNull String rootUrl,
            @NonNull String targetUrl,
            @Nullable String targetPath
    ) {
        String[] names = {"ad", "ANDUN_APP_USER_ID"};
        java.util.Set<String> paths = new java.util.LinkedHashSet<>();
        paths.add("/");
        paths.add("");
        if (!TextUtils.isEmpty(targetPath)) {
            paths.add(targetPath);
            int slash = targetPath.lastIndexOf('/');
            if (slash > 0) {
                paths.add(targetPath.substring(0, slash + 1));
                paths.add(targetPath.substring(0, slash));
            }
        }
        paths.add("/internet-hospital/");
        paths.add("/internet-hospital/patient");
        paths.add("/internet-hospital/patient/");
        paths.add("/internet-hospital/patient/prescription-list");
        paths.add("/internet-hospital/patient/medicine-order-list");

        String[] targets = {rootUrl, targetUrl};
        for (String target : targets) {
            for (String name : names) {
                cookieManager.setCookie(target, name + "=; Max-Age=0");
                for (String path : paths) {
                    if (TextUtils.isEmpty(path)) {
                        continue;
                    }
                    cookieManager.setCookie(target, name + "=; Path=" + path + "; Max-Age=0");
                }
            }
        }
        cookieManager.flush();
    }

    /**
     * Nulls from preferences become "" so Dart always receives strings.
     */
    @NonNull
    private Map<String, Object> buildH5UserInfo() {
        Map<String, Object> payload = new HashMap<>();
        String token = SharedPrefsHelper.getUserString("token");
        String userInfo = SharedPrefsHelper.getUserString("userInfo");
        payload.put("token", token == null ? "" : token);
        payload.put("userInfo", userInfo == null ? "" : userInfo);
        return payload;
    }

    /**
     * The stored phone number fills both appUserId and phoneNum.
     */
    @NonNull
    private Map<String, Object> buildUserSession() {
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        String appUserId = phone == null ? "" : phone;
        String sessionToken = token == null ? "" : token;
        Map<String, Object> payload = new HashMap<>();
        payload.put("appUserId", appUserId);
        payload.put("token", sessionToken);
        payload.put("phoneNum", appUserId);
        return payload;
    }

    /**
     * Sends fixed values for the SDK app id and base URLs beside the stored phone and token. The
     * log records only lengths of the credentials.
     */
    @NonNull
    private Map<String, Object> buildImSession() {
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        String appUserId = phone == null ? "" : phone;
        String sessionToken = token == null ? "" : token;
        Map<String, Object> payload = new HashMap<>();
        payload.put("token", sessionToken);
        payload.put("phone", appUserId);
        payload.put("appUserId", appUserId);
        payload.put("tencentImSdkAppId", 0);
        payload.put("hospitalBaseUrl", "");
        payload.put("ihPatientBaseUrl", "https://app.health.example/apiv1/ih-patient/");
        AppLog2.info("Flutter getSession(IM) phoneLen=" + appUserId.length()
                + " tokenLen=" + sessionToken.length()
                + " sdkAppId=0"
                + " ihPatientBaseUrl=https://app.health.example/apiv1/ih-patient/");
        return payload;
    }

    /**
     * The navigation flag, defaulting to true when missing or not a Boolean, and the order context
     * are stored before any branch, so openPaySuccessPage can use them later. amount must be a
     * Number; anything else reads as 0.0 and takes the immediate-success branch without a payment.
     */
    private void requestPayment(
            @Nullable Object arguments,
            @NonNull MethodChannel.Result result
    ) {
        if (!(arguments instanceof Map)) {
            result.error("invalid_arguments", "支付参数无效", null);
            return;
        }
        Map<?, ?> params = (Map<?, ?>) arguments;
        String payType = String.valueOf(params.get("payType"));
        Object amountValue = params.get("amount");
        double amount = amountValue instanceof Number ? ((Number) amountValue).doubleValue() : 0.0d;
        Object isNavValue = params.get("isNav");
        boolean isNav = isNavValue instanceof Boolean ? (Boolean) isNavValue : true;
        SharedPrefsHelper.saveSystemBoolean("pay_success_goto_success_page", isNav);
        cacheOrderInfo(params);

        if (amount == 0.0d) {
            Map<String, Object> success = new HashMap<>();
            success.put("status", "success");
            success.put("message", "支付成功");
            replyMap(result, success);
            return;
        }

        try {
            Object dataValue = params.get("data");
            // Only one WeChat payment may be pending. The sign falls back to "paySign" when "sign"
            // is empty.
            if ("wechat".equals(payType) && dataValue instanceof Map) {
                if (weChatPayResult != null) {
                    result.error("payment_in_progress", "微信支付正在进行中", null);
                    return;
                }
                Map<?, ?> data = (Map<?, ?>) dataValue;
                String appId = getStringValue(data, "appid");
                String partnerId = getStringValue(data, "partnerid");
                String prepayId = getStringValue(data, "prepayid");
                String packageValue = getStringValue(data, "packageValue");
                String nonceStr = getStringValue(data, "noncestr");
                String timeStamp = getStringValue(data, "timestamp");
                String sign = getStringValue(data, "sign");
                if (TextUtils.isEmpty(sign)) {
                    sign = getStringValue(data, "paySign");
                }
                if (TextUtils.isEmpty(appId)) {
                    appId = "YOUR_WECHAT_APP_ID";
                }
                // The stored marker equals this receiver's broadcast action; clearWeChatPayPage
                // removes it once the payment settles.
                SharedPrefsHelper.saveUserString("weChat_pay_page", "weChatPay_flutter");
                PayReq request = new PayReq();
                request.appId = appId;
                request.partnerId = partnerId;
                request.prepayId = prepayId;
                request.packageValue = packageValue;
                request.nonceStr = nonceStr;
                request.timeStamp = timeStamp;
                request.sign = sign;
                request.signType = "MD5";
                AppLog2.info("Flutter 微信支付参数 appId=" + appId
                        + " partnerId=" + partnerId
                        + " prepayId=" + prepayId
                        + " orderId=" + orderId
                        + " wearUserId=" + wearUserId
                        + " signPresent=" + !TextUtils.isEmpty(sign));
                // 保存回调，等待微信支付结果广播
                weChatPayResult = result;
                IWXAPI wxApi = SafeApplication.wxApi;
                if (wxApi != null && wxApi.sendReq(request)) {
                    AppLog2.info("Flutter 微信支付已调起，等待微信真实回调");
                } else {
                    onWeChatPayResult(-1, "微信支付调起失败");
                }
            } else if ("alipay".equals(payType) && dataValue instanceof Map) {
                // The order string is passed unchanged; a missing value becomes "null". The
                // blocking SDK call runs on a new thread.
                String orderInfo = String.valueOf(((Map<?, ?>) dataValue).get("orderInfo"));
                new Thread(() -> runAlipayPayment(orderInfo, result)).start();
            } else {
                Map<String, Object> error = new HashMap<>();
                error.put("status", "fail");
                error.put("message", "支付参数无效");
                replyMap(result, error);
            }
        } catch (Exception e) {
            AppLog2.error("requestPayment 失败：" + e.getMessage());
            // Clears the pending field only when this request set it, so an exception here cannot
            // drop another payment's result.
            if (weChatPayResult == result) {
                weChatPayResult = null;
                clearWeChatPayPage();
            }
            result.error("payment_failed", e.getMessage(), null);
        }
    }

    /** 缓存支付成功页跳转所需订单上下文；已支付订单接口使用 orderId，服务页跳转使用 wearUserId。 */
    private void cacheOrderInfo(@NonNull Map<?, ?> params) {
        orderId = getStringValue(params, "orderId");
        wearUserId = "";
        Object dataValue = params.get("data");
        if (dataValue instanceof Map) {
            Map<?, ?> data = (Map<?, ?>) dataValue;
            if (TextUtils.isEmpty(orderId)) {
                orderId = getStringValue(data, "orderId");
            }
            wearUserId = getStringValue(data, "wearUserId");
        }
        AppLog2.info("Flutter 支付缓存 orderId=" + orderId + " wearUserId=" + wearUserId);
    }

    /**
     * Status 9000 maps to success, 6001 to a cancel message and anything else, including a null
     * map, to failure. The reply is posted to the UI thread because Flutter channel results must
     * be sent from the platform thread.
     */
    private void runAlipayPayment(String orderInfo, @NonNull MethodChannel.Result result) {
        // 支付宝 SDK 会阻塞等待支付完成，因此在子线程调用。
        PayTask payTask = new PayTask(this);
        Map<String, String> resultMap = payTask.payV2(orderInfo, true);
        String resultStatus = resultMap != null ? resultMap.get("resultStatus") : "";
        Map<String, Object> payload = new HashMap<>();
        if ("9000".equals(resultStatus)) {
            payload.put("status", "success");
            payload.put("message", "支付成功");
        } else if ("6001".equals(resultStatus)) {
            payload.put("status", "fail");
            payload.put("message", "支付取消");
        } else {
            payload.put("status", "fail");
            payload.put("message", "支付失败");
        }
        runOnUiThread(() -> replyMap(result, payload));
    }

    /**
     * The pending result is taken and cleared first, so a duplicate broadcast finds nothing and is
     * only logged. Code 0 is success, -2 is cancelled, and any other code uses the supplied
     * message or a default.
     */
    private void onWeChatPayResult(int errorCode, @Nullable String errorMessage) {
        MethodChannel.Result callback = weChatPayResult;
        weChatPayResult = null;
        clearWeChatPayPage();
        if (callback == null) {
            AppLog2.info("Flutter 微信支付回调无待处理请求，errCode=" + errorCode);
            return;
        }
        Map<String, Object> payload = new HashMap<>();
        if (errorCode == 0) {
            payload.put("status", "success");
            payload.put("message", "支付成功");
        } else {
            payload.put("status", "fail");
            String message;
            if (errorCode == -2) {
                message = "支付取消";
            } else if (!TextUtils.isEmpty(errorMessage)) {
                message = errorMessage;
            } else {
                message = "支付失败";
            }
            payload.put("message", message);
        }
        replyMap(callback, payload);
    }

    /**
     * Clears the marker only when it still holds this host's value, leaving a marker set by
     * another screen intact.
     */
    private void clearWeChatPayPage() {
        if ("weChatPay_flutter".equals(SharedPrefsHelper.getUserString("weChat_pay_page"))) {
            SharedPrefsHelper.saveUserString("weChat_pay_page", "");
        }
    }

    /**
     * Replies success as soon as navigation starts; with an orderId the page choice happens later
     * in a network callback, so Dart is not told which page opened.
     */
    private void openPaySuccessPage(@NonNull MethodChannel.Result result) {
        try {
            if (!TextUtils.isEmpty(orderId)) {
                queryCampServiceOrder();
            } else {
                goToShoppingSuccess();
            }
            result.success(null);
        } catch (Exception e) {
            result.error("pay_success_page_failed", e.getMessage(), null);
        }
    }

    /** 查询是否为管理营开通订单，决定打开哪个支付成功页。 */
    private void queryCampServiceOrder() {
        final String queryOrderId = orderId;
        final String queryWearUserId = wearUserId == null ? "" : wearUserId;
        String appUserId = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        CampOrderApi.isAllCampServiceOrder(
                queryOrderId,
                token,
                queryWearUserId,
                appUserId == null ? "" : appUserId,
                new CampOrderApi.OrderResultCallback() {
                    @Override
                    public void onResult(boolean isCampOrder) {
                        if (isFinishing()) {
                            return;
                        }
                        if (isCampOrder) {
                            AppLog2.info("Flutter isAllCampServiceOrder type=1，打开管理营开通成功页"
                                    + " orderId=" + queryOrderId
                                    + " wearUserId=" + queryWearUserId);
                            openChronicRiskPlanSuccess(queryOrderId, queryWearUserId);
                        } else {
                            goToShoppingSuccess();
                        }
                    }
                }
        );
    }

    /**
     * 按缓存的开关决定是否打开原生支付成功页。
     */
    private void goToShoppingSuccess() {
        boolean isNav = SharedPrefsHelper.getSystemBoolean("pay_success_goto_success_page", true);
        AppLog2.info("Flutter 支付成功后是否跳转到成功页面(商城等默认跳转，售后维修不跳转)：" + isNav);
        if (isNav) {
            Intent intent = new Intent(FlutterHostActivity.this, NewJSShoppingSucceessActivity.class);
            startActivity(intent);
        }
    }

    /** 打开管理营开通成功页 H5。 */
    private void openChronicRiskPlanSuccess(String orderId, String wearUserId) {
        String phoneForPage = SharedPrefsHelper.getUserString("phone");
        String encodedOrderId = orderId == null ? "" : orderId;
        String encodedWearUserId = wearUserId == null ? "" : wearUserId;
        String encodedPhone = phoneForPage == null ? "" : phoneForPage;
        try {
            encodedOrderId = URLEncoder.encode(encodedOrderId, "UTF-8");
            encodedWearUserId = URLEncoder.encode(encodedWearUserId, "UTF-8");
            encodedPhone = URLEncoder.encode(encodedPhone, "UTF-8");
        } catch (UnsupportedEncodingException ignored) {
            // UTF-8 始终受支持
        }
        String url = "https://app.health.example/chronic-risk-plan/success?orderId=" + encodedOrderId
                + "&wearUserId=" + encodedWearUserId
                + "&appUserId=" + encodedPhone;
        Intent intent = new Intent(this, NewJSInterfaceWebView.class);
        intent.putExtra("url", url);
        if (!TextUtils.isEmpty(wearUserId)) {
            intent.putExtra("wearUserId", wearUserId);
        }
        startActivity(intent);
    }

    /** 兼容旧医院 H5 的原生页面跳转。 */
    private void openLegacyHospitalPage(
            @Nullable Object arguments,
            @NonNull MethodChannel.Result result
    ) {
        if (!(arguments instanceof Map)) {
            result.error("invalid_arguments", "医院页面参数无效", null);
            return;
        }
        Map<?, ?> params = (Map<?, ?>) arguments;
        String action = getStringValue(params, "action");
        Object rawParams = params.get("params");
        if (TextUtils.isEmpty(action) || !(rawParams instanceof Map)) {
            result.error("invalid_arguments", "医院页面 action 或 params 为空", null);
            return;
        }
        Map<?, ?> paramsMap = (Map<?, ?>) rawParams;
        String orderNo = getStringValue(paramsMap, "orderNo");
        String memberId = getStringValue(paramsMap, "memberId");
        try {
            Intent intent;
            switch (action) {
                case "drugOrderDetail":
                    if (TextUtils.isEmpty(orderNo)) {
                        result.error("missing_order_no", "缺少药品订单号", null);
                        return;
                    }
                    intent = new Intent(this, DrugDownOrderActivity.class);
                    intent.putExtra("orderNo", orderNo);
                    intent.putExtra("memberId", memberId);
                    break;
                case "drugOrderOtherDetail":
                    if (TextUtils.isEmpty(orderNo)) {
                        result.error("missing_order_no", "缺少药品订单号", null);
                        return;
                    }
                    intent = new Intent(this, HealthRecordDetailActivity.class);
                    intent.putExtra("orderNo", orderNo);
                    intent.putExtra("title", "药品详情");
                    break;
                case "prescriptionDetail":
                    String outpatientNo = getStringValue(paramsMap, "id");
                    if (TextUtils.isEmpty(outpatientNo)) {
                        result.error("missing_prescription_id", "缺少处方 ID", null);
                        return;
                    }
                    intent = new Intent(this, PatientMedicalDetailActivity.class);
                    intent.putExtra("title", "处方详情");
                    intent.putExtra("outpatientNo", outpatientNo);
                    break;
                case "andunDoctorDetail":
                    String doctorWearUserId = getStringValue(paramsMap, "wearUserId");
                    int managerId = getIntValue(paramsMap, "managerId");
                    if (TextUtils.isEmpty(doctorWearUserId) || managerId <= 0) {
                        result.error("missing_doctor", "缺少佩戴人或医生信息", null);
                        return;
                    }
                    intent = new Intent(this, DoctorHomePageActivity.class);
                    intent.putExtra("wearUserId", doctorWearUserId);
                    intent.putExtra("nickNameId", getIntValue(paramsMap, "nickNameId"));
                    intent.putExtra("managerId", managerId);
                    intent.putExtra("doctorName", getStringValue(paramsMap, "doctorName"));
                    intent.putExtra("mNickName", getStringValue(paramsMap, "mNickName"));
                    intent.putExtra("tag", getIntValue(paramsMap, "tag"));
                    intent.putExtra("doctorPhoto", getStringValue(paramsMap, "doctorPhoto"));
                    intent.putExtra("inquiryFee", getStringValue(paramsMap, "inquiryFee"));
                    break;
                default:
                    result.error("unsupported_action", "不支持的医院页面：" + action, null);
                    return;
            }
            AppLog2.info("Flutter 兼容旧医院 H5 跳转 action=" + action
                    + " orderNo=" + orderNo
                    + " memberId=" + memberId);
            startActivity(intent);
            result.success(null);
        } catch (Exception e) {
            AppLog2.error("旧医院 H5 跳转失败：" + e.getMessage());
            result.error("open_hospital_page_failed", e.getMessage(), null);
        }
    }

    /**
     * Numbers are truncated, so 3.9 gives 3. Other values are parsed as trimmed text; null or
     * unparsable text gives 0.
     */
    private static int getIntValue(@NonNull Map<?, ?> params, @NonNull String key) {
        Object value = params.get(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value == null) {
            return 0;
        }
        try {
            return Integer.parseInt(String.valueOf(value).trim());
        } catch (NumberFormatException ignored) {
            return 0;
        }
    }

    /**
     * The leading slash is dropped and the route is split into path segments under the hospital
     * base URL, skipping empty ones; "/patient//list" adds "patient" and "list". queryParameters
     * must be a map, even an empty one, and entries with a null key or value are left out.
     */
    private void openH5Route(
            @Nullable Object arguments,
            @NonNull MethodChannel.Result result
    ) {
        if (!(arguments instanceof Map)) {
            result.error("invalid_arguments", "H5 路由参数无效", null);
            return;
        }
        Map<?, ?> values = (Map<?, ?>) arguments;
        String route = String.valueOf(values.get("route"));
        String title = values.get("title") == null ? "" : String.valueOf(values.get("title"));
        Object rawQueryParameters = values.get("queryParameters");
        if (TextUtils.isEmpty(route) || !(rawQueryParameters instanceof Map)) {
            result.error("invalid_arguments", "H5 路由或参数为空", null);
            return;
        }
        String normalizedRoute = route.startsWith("/") ? route.substring(1) : route;
        android.net.Uri.Builder builder = android.net.Uri.parse("https://app.health.example/internet-hospital/")
                .buildUpon();
        for (String segment : normalizedRoute.split("/")) {
            if (!segment.isEmpty()) {
                builder.appendPath(segment);
            }
        }
        Map<?, ?> queryParameters = (Map<?, ?>) rawQueryParameters;
        for (Map.Entry<?, ?> entry : queryParameters.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null) {
                builder.appendQueryParameter(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
            }
        }
        Intent intent = new Intent(this, NewJSInterfaceWebView.class);
        intent.putExtra("title", TextUtils.isEmpty(title) ? "" : title);
        intent.putExtra("url", builder.build().toString());
        startActivity(intent);
        result.success(null);
    }

    private void scanQrCode(@NonNull MethodChannel.Result result) {
        result.error("not_implemented", "扫码待接入", null);
    }

    /**
     * Both branches first restore cutout, edge-to-edge drawing and bar colours. Visible shows all
     * system bars and reapplies the immersive setup. Hidden hides only the status bar, keeps the
     * navigation bar and switches the status icons to the light style.
     */
    private void setStatusBarVisible(boolean visible) {
        applyCutoutMode();
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setNavigationBarColor(Color.WHITE);
        WindowInsetsControllerCompat insetsController =
                WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        if (visible) {
            if (insetsController != null) {
                insetsController.show(WindowInsetsCompat.Type.systemBars());
                insetsController.setAppearanceLightStatusBars(true);
                insetsController.setAppearanceLightNavigationBars(true);
            }
            applyImmersiveWindow();
            AppLog2.info("FlutterHost setStatusBarVisible=true（恢复状态栏+底部导航栏）");
            return;
        }

        // 全屏：只藏状态栏，保留底部导航栏
        if (insetsController != null) {
            insetsController.hide(WindowInsetsCompat.Type.statusBars());
            insetsController.show(WindowInsetsCompat.Type.navigationBars());
            insetsController.setSystemBarsBehavior(2);
            insetsController.setAppearanceLightStatusBars(false);
            insetsController.setAppearanceLightNavigationBars(true);
        }
        AppLog2.info("FlutterHost setStatusBarVisible=false（仅藏状态栏，保留底部导航栏）");
    }

    /**
     * 拉起系统相册或相机，结果在 {@link #onActivityResult} 中以压缩后的本地文件路径回传。
     * 相机入口未获授权时先申请 CAMERA 权限。
     */
    private void pickSystemImage(
            @Nullable Object arguments,
            @NonNull MethodChannel.Result result
    ) {
        if (cameraResult != null) {
            result.error("busy", "正在选择图片", null);
            return;
        }
        String source = "gallery";
        if (arguments instanceof Map) {
            Object value = ((Map<?, ?>) arguments).get("source");
            if (value != null) {
                source = String.valueOf(value);
            }
        }
        if ("camera".equalsIgnoreCase(source)
                && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            cameraResult = result;
            cameraPermissionPending = true;
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.CAMERA},
                    CAMERA_PERMISSION_REQUEST
            );
            return;
        }
        openImagePicker(source, result);
    }

    /**
     * Every result is first passed to UMShareAPI, with exceptions ignored, before this method
     * looks for its own request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        } catch (Exception ignored) {
        }
        if (requestCode != IMAGE_PICK_REQUEST) {
            return;
        }
        // The picker flag is cleared and the TextureView restore scheduled before the result is
        // read, so the surface comes back even when Dart no longer waits.
        imagePickerOpen = false;
        onIntentPickerReturned();
        MethodChannel.Result callback = cameraResult;
        cameraResult = null;
        if (callback == null) {
            cameraOutputFile = null;
            return;
        }
        File outputFile = cameraOutputFile;
        cameraOutputFile = null;
        // The camera file is taken before this check, so a cancel still leaves no stale path for
        // the next request.
        if (resultCode != Activity.RESULT_OK) {
            callback.error("cancelled", "已取消", null);
            return;
        }
        // Tries the camera output file first, then the returned content URI, then a thumbnail
        // bitmap in the "data" extra. Whichever path compresses first is sent, and no path at all
        // is reported as cancelled.
        try {
            String filePath = null;
            if (outputFile != null && outputFile.exists() && outputFile.length() > 0L) {
                filePath = ImageCompressor.compressFile(this, outputFile);
            }
            if (TextUtils.isEmpty(filePath) && data != null && data.getData() != null) {
                filePath = ImageCompressor.compressUri(this, data.getData());
            }
            if (TextUtils.isEmpty(filePath) && data != null && data.getExtras() != null) {
                Object bitmap = data.getExtras().get("data");
                if (bitmap instanceof Bitmap) {
                    filePath = ImageCompressor.compressBitmap(this, (Bitmap) bitmap);
                }
            }
            if (TextUtils.isEmpty(filePath)) {
                callback.error("cancelled", "已取消", null);
            } else {
                callback.success(filePath);
            }
        } catch (Exception e) {
            AppLog2.error("pickSystemImage result failed: " + e.getMessage());
            callback.error("io", "读取图片失败", null);
        }
    }

    /** 选图/拍照界面返回后，H5 未在显示时延迟恢复 TextureView。 */
    private void onIntentPickerReturned() {
        android.view.View container = flutterContainer;
        if (container != null && !isFinishing() && !isDestroyed() && !isH5Showing()) {
            container.postDelayed(this::restoreAfterPickerReturn, 120L);
            return;
        }
        if (isH5Showing()) {
            AppLog2.info("Flutter 图片选择器返回，H5 仍在显示，跳过 TextureView EGL 重连");
        }
    }

    /**
     * The conditions are checked again when the delayed task runs, since the route may have
     * changed. A fast reconnect is tried first, then the polling restore without a rebind.
     */
    private void restoreAfterPickerReturn() {
        if (!isFinishing() && !isDestroyed() && !isH5Showing()) {
            prepareTextureView();
            if (!tryRestoreTexture()) {
                restoreTextureView();
            }
            return;
        }
        if (isH5Showing()) {
            AppLog2.info("Flutter 图片选择器恢复延迟任务发现 H5 仍在显示，跳过 EGL 重连");
        }
    }

    /**
     * State is set before launching so onActivityResult and onStart see the picker as open, and
     * reset if the launch throws. Camera photos go to a timestamped JPEG in the app's external
     * "Andun" folder, or the cache folder when that is unavailable.
     */
    private void openImagePicker(@NonNull String source, @NonNull MethodChannel.Result result) {
        cameraResult = result;
        imagePickerOpen = true;
        cameraOutputFile = null;
        try {
            Intent pick;
            if ("camera".equalsIgnoreCase(source)) {
                File baseDir = getExternalFilesDir("Andun");
                if (baseDir == null) {
                    baseDir = getCacheDir();
                }
                if (!baseDir.exists()) {
                    // noinspection ResultOfMethodCallIgnored
                    baseDir.mkdirs();
                }
                cameraOutputFile = new File(baseDir, "app_camera_" + System.currentTimeMillis() + ".jpg");
                // 通过 FileProvider 生成 content:// URI 作为 EXTRA_OUTPUT
                Uri outputUri = FileProvider.getUriForFile(
                        this,
                        getPackageName() + ".fileprovider",
                        cameraOutputFile
                );
                pick = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                pick.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
                pick.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                try {
                    // Grants read and write on the output URI to every app that can handle the
                    // capture intent; failures here are ignored and the launch still happens.
                    for (android.content.pm.ResolveInfo info : getPackageManager().queryIntentActivities(
                            pick,
                            PackageManager.MATCH_DEFAULT_ONLY
                    )) {
                        grantUriPermission(info.activityInfo.packageName, outputUri,
                                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    }
                } catch (Exception ignored) {
                }
            } else {
                pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                pick.setType("image/*");
            }
            startActivityForResult(pick, IMAGE_PICK_REQUEST);
        } catch (Exception e) {
            cameraResult = null;
            cameraOutputFile = null;
            imagePickerOpen = false;
            result.error("unavailable", "无法打开相册/相机", null);
        }
    }

    /**
     * Used after the permission grant; the permission check is skipped because it has just been
     * granted.
     */
    private void openCameraForImage(@NonNull MethodChannel.Result result) {
        openImagePicker("camera", result);
    }

    /**
     * 相机权限被拒绝后的处理：仍可再次询问时直接返回失败，否则弹框引导去系统设置。
     */
    private void showCameraPermissionDialog(@NonNull MethodChannel.Result result) {
        boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA);
        if (showRationale) {
            // 用户只是拒绝但没勾"不再询问"，直接返回失败
            result.error("camera_denied", "请开启相机权限", null);
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle("无法使用相机")
                .setMessage("请在系统设置中允许「健康助手」访问相机，以便打卡拍照")
                .setNegativeButton("取消", (dialog, which) -> {
                    result.error("camera_denied", "请开启相机权限", null);
                })
                .setPositiveButton("去设置", (dialog, which) -> openAppSettingsForCamera(result))
                .setCancelable(false)
                .show();
    }

    /**
     * 跳转到应用详情页让用户去"权限"中开启相机权限。
     */
    private void openAppSettingsForCamera(@NonNull MethodChannel.Result result) {
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
            startActivity(intent);
        } catch (Exception ignored) {
            // 部分 ROM 可能不支持跳转详情页，忽略异常即可
        }
        result.error("camera_denied", "请开启相机权限", null);
    }

    /**
     * Without RECORD_AUDIO the result waits for the permission callback, which then starts or
     * fails the recording.
     */
    private void startPcmRecord(@NonNull MethodChannel.Result result) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            micResult = result;
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.RECORD_AUDIO},
                    MIC_PERMISSION_REQUEST
            );
            return;
        }
        beginPcmRecording(result);
    }

    /**
     * Pending speech playback is stopped first so it is not recorded into the recognition audio.
     */
    private void beginPcmRecording(@NonNull MethodChannel.Result result) {
        try {
            getMp3Player().stopPending();
            pcmRecorder.startRecording();
            result.success(null);
        } catch (Exception e) {
            AppLog2.info("startPcmRecord failed: " + e.getMessage());
            result.error(
                    "mic_start_failed",
                    "无法开始录音，请检查麦克风权限",
                    null
            );
        }
    }

    /**
     * The raw bytes are returned to Dart as-is; a null or empty buffer is reported as empty_audio.
     */
    private void stopPcmRecording(@NonNull MethodChannel.Result result) {
        try {
            byte[] audioBytes = pcmRecorder.stopRecording();
            if (audioBytes == null || audioBytes.length == 0) {
                result.error("empty_audio", "录音数据为空", null);
                return;
            }
            result.success(audioBytes);
        } catch (Exception e) {
            result.error("mic_stop_failed", "结束录音失败", null);
        }
    }

    /**
     * The slot defaults to "voice" and is kept in pendingSlot if a permission dialog must come
     * first.
     */
    private void startSmellRecord(
            @Nullable Object arguments,
            @NonNull MethodChannel.Result result
    ) {
        String slot = "voice";
        if (arguments instanceof Map) {
            Object value = ((Map<?, ?>) arguments).get("slot");
            if (value != null) {
                slot = String.valueOf(value);
            }
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            smellMicResult = result;
            pendingSlot = slot;
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.RECORD_AUDIO},
                    SMELL_MIC_PERMISSION_REQUEST
            );
            return;
        }
        beginSmellRecording(slot, result);
    }

    /**
     * Cancels the speech recorder and stops both players before starting, so only one capture or
     * playback uses the audio at a time.
     */
    private void beginSmellRecording(@Nullable String slot, @NonNull MethodChannel.Result result) {
        try {
            pcmRecorder.cancelRecording();
            getMp3Player().stopPending();
            smellPlayer.stop();
            getSmellRecorder().start(slot);
            result.success(null);
        } catch (Exception e) {
            AppLog2.info("startSmellRecord failed: " + e.getMessage());
            result.error(
                    "mic_start_failed",
                    "无法开始录音，请检查麦克风权限",
                    null
            );
        }
    }

    /**
     * Returns the file path with the duration in seconds; an empty path is treated as no
     * recording.
     */
    private void stopSmellRecording(@NonNull MethodChannel.Result result) {
        try {
            SmellRecorder.RecordResult record = getSmellRecorder().stop();
            if (TextUtils.isEmpty(record.path)) {
                result.error("empty_audio", "录音数据为空", null);
                return;
            }
            Map<String, Object> payload = new HashMap<>();
            payload.put("path", record.path);
            payload.put("duration", record.durationSeconds);
            result.success(payload);
        } catch (Exception e) {
            result.error("mic_stop_failed", "结束录音失败", null);
        }
    }

    /**
     * Accepts a map with "path" or a plain string. Speech playback stops first; smellPlayer
     * answers the result itself.
     */
    private void playSmellAudio(
            @Nullable Object arguments,
            @NonNull MethodChannel.Result result
    ) {
        String path = "";
        if (arguments instanceof Map) {
            Object value = ((Map<?, ?>) arguments).get("path");
            if (value != null) {
                path = String.valueOf(value);
            }
        } else if (arguments instanceof String) {
            path = (String) arguments;
        }
        getMp3Player().stopPending();
        smellPlayer.play(path, result);
    }

    /**
     * Accepts raw bytes, a ByteBuffer, read from its position, or a list of numbers, where
     * non-number items stay 0. Any other argument passes null on to speak, which answers the
     * result.
     */
    private void playMp3Bytes(@Nullable Object arguments, @NonNull MethodChannel.Result result) {
        byte[] data = null;
        if (arguments instanceof byte[]) {
            data = (byte[]) arguments;
        } else if (arguments instanceof ByteBuffer) {
            ByteBuffer buffer = (ByteBuffer) arguments;
            data = new byte[buffer.remaining()];
            buffer.get(data);
        } else if (arguments instanceof List) {
            List<?> list = (List<?>) arguments;
            data = new byte[list.size()];
            for (int i = 0; i < list.size(); i++) {
                Object item = list.get(i);
                if (item instanceof Number) {
                    data[i] = ((Number) item).byteValue();
                }
            }
        }
        smellPlayer.stop();
        getMp3Player().speak(data, result);
    }

    /**
     * Accepts the same map or string forms as playSmellAudio; the converter's return value goes
     * straight to Dart.
     */
    private void convertSmellAudioToMp3(
            @Nullable Object arguments,
            @NonNull MethodChannel.Result result
    ) {
        String path = "";
        if (arguments instanceof Map) {
            Object value = ((Map<?, ?>) arguments).get("path");
            if (value != null) {
                path = String.valueOf(value);
            }
        } else if (arguments instanceof String) {
            path = (String) arguments;
        }
        try {
            result.success(FlutterAudioPlayer.convertToMp3(path));
        } catch (Exception e) {
            AppLog2.info("convertSmellAudioToMp3 failed: " + e.getMessage());
            result.error("mp3_convert_failed", "录音转 MP3 失败，请重试", null);
        }
    }

    /**
     * Replies success right after ensureLogin is called, without waiting for any call data.
     */
    private void fetchOfflineVideoCall(@NonNull MethodChannel.Result result) {
        ImConversationManager controller = ImConversationManager.getInstance();
        controller.ensureLogin(this);
        AppLog2.info("初始化视屏 queryOfflineVideoCall");
        result.success(null);
    }

    /**
     * The answer runs 400 ms after ensureLogin. PermissionResultForwarder carries the result, so
     * Dart is answered from that path, not here.
     */
    private void acceptVideoCall(@NonNull MethodChannel.Result result) {
        AppLog2.info("初始化视屏 nativeAcceptVideoCall");
        ImConversationManager controller = ImConversationManager.getInstance();
        controller.ensureLogin(this);
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> answerVideoCallDelayed(controller, result),
                400L
        );
    }

    private void answerVideoCallDelayed(
            ImConversationManager controller,
            @NonNull MethodChannel.Result result
    ) {
        controller.acceptCall(this, new PermissionResultForwarder(this, result));
    }

    /**
     * The reject runs 200 ms after ensureLogin. Any throwable while replying is swallowed after
     * the call has been rejected.
     */
    private void rejectVideoCall(@NonNull MethodChannel.Result result) {
        AppLog2.info("初始化视屏 nativeRejectVideoCall");
        ImConversationManager controller = ImConversationManager.getInstance();
        controller.ensureLogin(this);
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> rejectVideoCallDelayed(controller, result),
                200L
        );
    }

    private void rejectVideoCallDelayed(
            ImConversationManager controller,
            @NonNull MethodChannel.Result result
    ) {
        controller.rejectIncoming(this);
        try {
            result.success(null);
        } catch (Throwable ignored) {
        }
    }

    private void hangupVideoCall(@NonNull MethodChannel.Result result) {
        AppLog2.info("初始化视屏 nativeHangupVideoCall");
        ImConversationManager.getInstance().hangUp(this);
        result.success(null);
    }

    /** 恢复 TextureView 的 EGL 连接，失败时不重绑 FlutterView。 */
    private void restoreTextureView() {
        pollAndRestoreTextureView(false);
    }

    private static final long RESTORE_POLL_MS = 24L;

    /**
     * Keeps a single restore poll running; it is cleared on success, on timeout and when the
     * activity finishes.
     */
    private boolean restoreScheduled;

    /**
     * 轮询等待 TextureView 可用后重连 EGL surface，超时后按需重绑 FlutterView。
     */
    private void pollAndRestoreTextureView(boolean rebindOnFailure) {
        if (restoreScheduled || isFinishing() || isDestroyed()) {
            return;
        }
        android.view.View container = flutterContainer != null ? flutterContainer : findViewById(FlutterActivity.FLUTTER_VIEW_ID);
        if (container == null) {
            return;
        }
        flutterContainer = container;
        restoreScheduled = true;
        final long deadline = SystemClock.elapsedRealtime() + RESTORE_DELAY_MS;
        container.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isFinishing() || isDestroyed()) {
                    restoreScheduled = false;
                    return;
                }
                if (restoreTextureEgl(rebindOnFailure)) {
                    restoreScheduled = false;
                    return;
                }
                if (SystemClock.elapsedRealtime() >= deadline) {
                    restoreScheduled = false;
                    AppLog2.info("Flutter 息屏恢复时未找到可重连的 TextureView");
                    if (rebindOnFailure) {
                        rebindFlutterView();
                    }
                    return;
                }
                container.postDelayed(this, RESTORE_POLL_MS);
            }
        }, RESTORE_POLL_MS);
    }

    private boolean tryRestoreTexture() {
        return restoreTextureEgl(false);
    }

    /**
     * Returns true when the surface already shows a usable frame. Otherwise it detaches and
     * reattaches the texture to the engine's renderer. When the surface was unavailable, or the
     * attempt throws, and rebinding is allowed, the rebind result is returned.
     */
    private boolean restoreTextureEgl(boolean rebindFallback) {
        FlutterEngine engine = getFlutterEngine();
        FlutterTextureView textureView = findFlutterTextureView(flutterContainer);
        if (engine == null || textureView == null) {
            return false;
        }
        try {
            boolean textureAvailable = textureView.isAvailable();
            if (textureAvailable && isTextureFrameValid()) {
                AppLog2.info("Flutter TextureView 已有可用帧，跳过 EGL 重连");
                return true;
            }
            textureView.detachFromRenderer();
            textureView.attachToRenderer(engine.getRenderer());
            AppLog2.info("Flutter 息屏恢复，已重新连接 TextureView EGL surface");
            if (!textureAvailable && rebindFallback) {
                return rebindFlutterView();
            }
            return true;
        } catch (Throwable e) {
            AppLog2.error("Flutter TextureView EGL surface 重连失败：" + e.getMessage());
            if (rebindFallback) {
                return rebindFlutterView();
            }
            return false;
        }
    }

    /** 用新的 FlutterTextureView 替换旧的，并把 FlutterView 重新挂到引擎上。 */
    private boolean rebindFlutterView() {
        FlutterEngine engine = getFlutterEngine();
        android.view.View container = flutterContainer;
        if (engine == null || !(container instanceof FlutterView)) {
            return false;
        }
        try {
            FlutterView flutterView = (FlutterView) container;
            TextureView oldTextureView = findFlutterTextureView(container);
            int index = oldTextureView == null ? -1 : flutterView.indexOfChild(oldTextureView);
            ViewGroup.LayoutParams params = oldTextureView == null ? null : oldTextureView.getLayoutParams();

            flutterView.detachFromFlutterEngine();
            if (oldTextureView != null && index >= 0) {
                flutterView.removeView(oldTextureView);
                FlutterTextureView replacement = new FlutterTextureView(this);
                replacement.setOpaque(false);
                if (params != null) {
                    flutterView.addView(replacement, index, params);
                } else {
                    flutterView.addView(replacement, index);
                }
                Field textureField = FlutterView.class.getDeclaredField("flutterTextureView");
                textureField.setAccessible(true);
                textureField.set(flutterView, replacement);
                Field renderSurfaceField = FlutterView.class.getDeclaredField("renderSurface");
                renderSurfaceField.setAccessible(true);
                renderSurfaceField.set(flutterView, replacement);
            }
            flutterView.attachToFlutterEngine(engine);
            container.setAlpha(1f);
            container.requestLayout();
            container.invalidate();
            prepareTextureView();
            AppLog2.info("Flutter H5 返回 IM，已重绑 FlutterView/EGL surface");
            return true;
        } catch (Throwable e) {
            AppLog2.error("FlutterView/EGL 重绑失败：" + e.getMessage());
            return false;
        }
    }

    /**
     * A usable frame means nothing is done. Otherwise a rebind is tried first, and the polling
     * restore with rebind is the fallback.
     */
    private void restoreAfterH5Return() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        prepareTextureView();
        if (isTextureFrameValid()) {
            AppLog2.info("Flutter H5 返回 IM，当前 TextureView 帧有效，跳过重绑");
            return;
        }
        if (!rebindFlutterView()) {
            // 重绑失败时退回轮询恢复
            pollAndRestoreTextureView(true);
        }
    }

    /**
     * Capture errors count as no frame, and the captured bitmap is always recycled before
     * returning.
     */
    private boolean isTextureFrameValid() {
        Bitmap frame;
        try {
            frame = captureTextureFrame();
        } catch (Throwable throwable) {
            AppLog2.info("Flutter H5 返回 IM，检查 TextureView 帧失败：" + throwable.getMessage());
            return false;
        }
        if (frame == null) {
            return false;
        }
        try {
            return isFrameReady(frame);
        } finally {
            recycleBitmap(frame);
        }
    }

    /** 截图滑入结束后，等 TextureView 出现可用帧（或超时）再移除遮罩。 */
    private void waitForFirstFrameThenReveal() {
        android.view.View container = flutterContainer;
        if (container == null || isFinishing() || isDestroyed()) {
            finishReveal();
            convertActivityFromTranslucent();
            return;
        }
        finishReveal();
        final long deadline = SystemClock.elapsedRealtime() + REVEAL_TIMEOUT_MS;
        container.post(new Runnable() {
            @Override
            public void run() {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                Bitmap frame = captureTextureFrame();
                boolean ready = frame != null && isFrameReady(frame);
                if (ready) {
                    updateBackgroundFromBitmap(frame);
                }
                recycleBitmap(frame);
                if (ready || SystemClock.elapsedRealtime() >= deadline) {
                    clearSnapshotOverlay();
                    prepareTextureView();
                    container.post(this::convertToOpaque);
                    return;
                }
                container.postDelayed(this, FIRST_FRAME_POLL_MS);
            }

            private void convertToOpaque() {
                convertActivityFromTranslucent();
            }
        });
    }

    /** 抽样 200 个像素，排除黑屏/白屏/透明的半成品帧。 */
    private boolean isFrameReady(@NonNull Bitmap frame) {
        int sampleX = 10;
        int sampleY = 20;
        int opaque = 0;
        int nonTransparent = 0;
        int nonBlack = 0;
        for (int yIndex = 0; yIndex < sampleY; yIndex++) {
            int y = Math.min(frame.getHeight() - 1, (int) ((yIndex + 0.5f) * frame.getHeight() / sampleY));
            for (int xIndex = 0; xIndex < sampleX; xIndex++) {
                int x = Math.min(frame.getWidth() - 1, (int) ((xIndex + 0.5f) * frame.getWidth() / sampleX));
                int color = frame.getPixel(x, y);
                int alpha = Color.alpha(color);
                int red = Color.red(color);
                int green = Color.green(color);
                int blue = Color.blue(color);
                boolean black = red <= 12 && green <= 12 && blue <= 12;
                boolean blankWhite = red >= 247 && green >= 247 && blue >= 247;
                if (alpha >= 245) {
                    opaque++;
                }
                if (alpha > 16 && !black) {
                    nonBlack++;
                }
                if (alpha > 16 && !blankWhite && !black) {
                    nonTransparent++;
                }
            }
        }
        boolean ready = opaque >= 188 && nonBlack >= 60 && nonTransparent >= 8;
        if (!ready) {
            AppLog2.info("Flutter 首帧不可用（疑似黑/空清屏）：opaque=" + opaque
                    + " lit=" + nonBlack
                    + " content=" + nonTransparent
                    + "/" + (sampleX * sampleY));
        }
        return ready;
    }

    @Nullable
    private BinaryMessenger getBinaryMessenger() {
        FlutterEngine engine = getFlutterEngine();
        return engine == null ? null : engine.getDartExecutor().getBinaryMessenger();
    }

    /**
     * Each branch answers its result exactly once, either here or inside the helper it calls;
     * unknown method names get notImplemented.
     */
    private void handleHostCall(MethodCall call, MethodChannel.Result result) {
        switch (call.method) {
            case "getUserSession":
                result.success(buildUserSession());
                break;
            case "getH5UserInfo":
                result.success(buildH5UserInfo());
                break;
            case "toLogin":
                toLogin(result);
                break;
            case "close":
                closeActivity();
                result.success(null);
                break;
            case "switchTab":
                switchMainTab(call.arguments, result);
                break;
            case "navigateToNative":
                navigateToNative(call.arguments, result);
                break;
            case "openH5":
                openH5Route(call.arguments, result);
                break;
            case "openLegacyHospitalPage":
                openLegacyHospitalPage(call.arguments, result);
                break;
            case "scanQrCode":
                scanQrCode(result);
                break;
            case "setStatusBarVisible": {
                // Defaults to true. A number shows the bar when non-zero; text hides it only for
                // "0" or "false" in any case, so "no" still shows it.
                boolean visible = true;
                Object arguments = call.arguments;
                if (arguments instanceof Map) {
                    Object value = ((Map<?, ?>) arguments).get("visible");
                    if (value instanceof Boolean) {
                        visible = (Boolean) value;
                    } else if (value instanceof Number) {
                        visible = ((Number) value).intValue() != 0;
                    } else if (value != null) {
                        String text = String.valueOf(value).trim();
                        visible = !("0".equals(text) || "false".equalsIgnoreCase(text));
                    }
                }
                setStatusBarVisible(visible);
                result.success(null);
                break;
            }
            case "pickSystemImage":
                pickSystemImage(call.arguments, result);
                break;
            case "nativeLog":
                logNative(call.arguments);
                result.success(null);
                break;
            case "cacheShareConfig":
                cacheShareConfig(call.arguments, result);
                break;
            case "directShare":
                directShare(call.arguments, result);
                break;
            case "setH5AuthCookies":
                setH5Cookies(call.arguments, result);
                break;
            case "requestPayment":
                requestPayment(call.arguments, result);
                break;
            case "startPcmRecord":
                startPcmRecord(result);
                break;
            case "stopPcmRecord":
                stopPcmRecording(result);
                break;
            case "cancelPcmRecord":
                pcmRecorder.cancelRecording();
                result.success(null);
                break;
            case "startSmellRecord":
                startSmellRecord(call.arguments, result);
                break;
            case "stopSmellRecord":
                stopSmellRecording(result);
                break;
            case "cancelSmellRecord":
                getSmellRecorder().cancel();
                result.success(null);
                break;
            case "playSmellAudio":
                playSmellAudio(call.arguments, result);
                break;
            case "stopSmellPlayback":
                smellPlayer.stop();
                result.success(null);
                break;
            case "playMp3Bytes":
                playMp3Bytes(call.arguments, result);
                break;
            case "stopMp3Playback":
                getMp3Player().stopPending();
                result.success(null);
                break;
            case "openPaySuccessPage":
                openPaySuccessPage(result);
                break;
            case "queryOfflineVideoCall":
                fetchOfflineVideoCall(result);
                break;
            case "nativeAcceptVideoCall":
                acceptVideoCall(result);
                break;
            case "nativeRejectVideoCall":
                rejectVideoCall(result);
                break;
            case "nativeHangupVideoCall":
                hangupVideoCall(result);
                break;
            case "setFlutterHandlingVideoIncoming":
                setVideoIncomingHandling(call.arguments, result);
                break;
            case "convertSmellAudioToMp3":
                convertSmellAudioToMp3(call.arguments, result);
                break;
            case "getVoiceToken":
                fetchVoiceToken(result);
                break;
            default:
                result.notImplemented();
                break;
        }
    }

    /**
     * engineReady is sent to the manager that matches the launch route's engine. Any method not
     * handled here goes to FlutterChannelHandler, which returns true when it handled the call.
     */
    private void handleSessionCall(MethodCall call, MethodChannel.Result result) {
        if ("engineReady".equals(call.method)) {
            if (isH5Route(getIntent().getStringExtra(EXTRA_INITIAL_ROUTE))) {
                AndunFlutterEngineManager.onH5DartReady();
            } else {
                AndunFlutterEngineManager.onDartReady();
            }
            result.success(null);
            return;
        }
        if ("videoCallEngineReady".equals(call.method)) {
            AndunFlutterEngineManager.onFlutterVideoCallEngineReady();
            result.success(null);
            return;
        }
        if ("routeReady".equals(call.method)) {
            Object routeArg = call.arguments;
            onRouteReady(routeArg == null ? "" : String.valueOf(routeArg));
            result.success(null);
            return;
        }
        if ("updateImUnread".equals(call.method)) {
            ImHelper.refreshUnread(this, ImHelper.unreadCountOf(call.arguments));
            result.success(null);
            return;
        }
        if (FlutterChannelHandler.handleMethodCall(this, call.method, call.arguments, result)) {
            return;
        }
        result.notImplemented();
    }

    /**
     * Unlocks the first-frame watch and tracks the current route. An empty report keeps the old
     * route unless it leaves H5. After the reveal, returning from H5 to a non-H5 page in a host
     * not launched on H5 restores the TextureView 380 ms later. For example "/web/js_bridge?u=1"
     * then "/im/chat" triggers it.
     */
    private void onRouteReady(@Nullable String route) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        routeReady = true;
        String normalizedRoute = route == null ? "" : route.trim();
        boolean wasH5 = isH5Route(currentRoute);
        boolean targetH5 = isH5Route(normalizedRoute);
        if (!normalizedRoute.isEmpty()) {
            currentRoute = normalizedRoute;
        } else if (wasH5 && !targetH5) {
            // 离开 H5 时上报空路由，清掉 H5 态
            currentRoute = "";
        }
        logTiming("routeReady:" + route);
        android.view.View container = flutterContainer;
        if (container != null) {
            container.post(this::startFirstFrameWatch);
        }
        // 从 H5 返回 Flutter 页时恢复 TextureView
        if (transitionDone
                && (wasH5 || (normalizedRoute.isEmpty() && !isInitialH5Route()))
                && !targetH5
                && !isInitialH5Route()) {
            prepareTextureView();
            if (container != null) {
                container.postDelayed(this::restoreAfterH5Return, ROUTE_ANIM_DELAY_MS);
            } else {
                restoreAfterH5Return();
            }
        }
    }

    /**
     * The launch route counts as well as the latest reported one, so an H5-launched host always
     * counts as showing H5.
     */
    private boolean isH5Showing() {
        return isInitialH5Route() || isH5Route(currentRoute);
    }

    /**
     * Defaults to true; a non-Boolean value turns off only for the text "false" in any case.
     * Turning it on also makes sure the chat client is logged in.
     */
    private void setVideoIncomingHandling(@Nullable Object arguments, @NonNull MethodChannel.Result result) {
        boolean handling = true;
        if (arguments instanceof Map) {
            Object value = ((Map<?, ?>) arguments).get("handling");
            if (value instanceof Boolean) {
                handling = (Boolean) value;
            } else if (value != null) {
                handling = !"false".equalsIgnoreCase(String.valueOf(value));
            }
        }
        FlutterGate.setHandlingIncoming(handling);
        if (handling) {
            ImConversationManager.getInstance().ensureLogin(this);
        }
        AppLog2.info("初始化视屏 setFlutterHandlingVideoIncoming=" + handling);
        result.success(null);
    }

    /**
     * Lazy so that callers never see null. onCancel reads the field directly so that stopping the
     * stream never creates a recorder.
     */
    @NonNull
    private SmellRecorder getSmellRecorder() {
        if (smellRecorder == null) {
            smellRecorder = new SmellRecorder(this);
        }
        return smellRecorder;
    }

    @NonNull
    private FlutterTtsPlayer getMp3Player() {
        if (mp3Player == null) {
            mp3Player = new FlutterTtsPlayer(this);
        }
        return mp3Player;
    }

    /**
     * Runs inside super.onCreate. The channels are bound to the engine's messenger, so on a shared
     * cached engine these handlers replace any set by an earlier host. One event sink serves both
     * recorders: speech levels and smell amplitudes arrive on the same stream and stop together in
     * onCancel.
     */
    @Override
    public void configureFlutterEngine(@NonNull FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);
        activeInstance = this;
        hostChannel = new MethodChannel(
                flutterEngine.getDartExecutor().getBinaryMessenger(),
                HOST_CHANNEL
        );
        hostChannel.setMethodCallHandler(this::handleHostCall);
        sessionChannel = new MethodChannel(
                flutterEngine.getDartExecutor().getBinaryMessenger(),
                SESSION_CHANNEL
        );
        sessionChannel.setMethodCallHandler(this::handleSessionCall);
        asrVolumeChannel = new EventChannel(
                flutterEngine.getDartExecutor().getBinaryMessenger(),
                ASR_VOLUME_CHANNEL
        );
        asrVolumeChannel.setStreamHandler(new EventChannel.StreamHandler() {
            @Override
            public void onListen(Object arguments, EventChannel.EventSink events) {
                asrVolumeSink = events;
                FlutterPcmRecorder.LevelListener asrListener = level -> {
                    EventChannel.EventSink sink = asrVolumeSink;
                    if (sink != null) {
                        sink.success(level);
                    }
                };
                SmellRecorder.AmplitudeListener smellListener = amplitude -> {
                    EventChannel.EventSink sink = asrVolumeSink;
                    if (sink != null) {
                        sink.success(amplitude);
                    }
                };
                pcmRecorder.setLevelListener(asrListener);
                getSmellRecorder().setAmplitudeListener(smellListener);
            }

            @Override
            public void onCancel(Object arguments) {
                asrVolumeSink = null;
                pcmRecorder.setLevelListener(null);
                if (smellRecorder != null) {
                    smellRecorder.setAmplitudeListener(null);
                }
            }
        });
        if (isH5Route(getIntent().getStringExtra(EXTRA_INITIAL_ROUTE))) {
            AndunFlutterEngineManager.onH5HostConfigured();
        }
    }

    /**
     * Texture rendering is needed for the TextureView snapshots, the non-opaque surface and the
     * reconnect logic used here.
     */
    @NonNull
    @Override
    public RenderMode getRenderMode() {
        // 使用 TextureView 渲染
        return RenderMode.texture;
    }

    @Override
    public void onFlutterUiNoLongerDisplayed() {
        logTiming("onFlutterUiNoLongerDisplayed");
        super.onFlutterUiNoLongerDisplayed();
    }

    /**
     * Only records the flag and tries the watch; the watch still waits for routeReady before it
     * does anything.
     */
    @Override
    public void onFlutterUiDisplayed() {
        super.onFlutterUiDisplayed();
        flutterUiDisplayed = true;
        startFirstFrameWatch();
        logTiming("onFlutterUiDisplayed");
    }

    /**
     * Returning true means this activity handles the pop, so a root pop closes with the host's
     * exit animation.
     */
    @Override
    public boolean popSystemNavigator() {
        closeActivity();
        return true;
    }

    /**
     * The launch time falls back to now when the extra is missing. The refresh mode and media
     * objects are set before super.onCreate, which builds the content and runs
     * configureFlutterEngine. Window and surface setup come after it, once the view with
     * FLUTTER_VIEW_ID exists.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.flutter_window_no_op, R.anim.flutter_window_no_op);
        launchStartedAt = getIntent().getLongExtra(EXTRA_LAUNCH_STARTED_AT, SystemClock.elapsedRealtime());
        applyHighRefreshMode();
        logTiming("onCreate(before super)");
        AndunFlutterEngineManager.onHostActivityCreating();
        smellRecorder = new SmellRecorder(this);
        mp3Player = new FlutterTtsPlayer(this);
        super.onCreate(savedInstanceState);
        ActivityStack.addActivity(this);
        registerWeChatPayReceiver();
        applyImmersiveWindow();
        setupInitialSurface();
        logTiming("onCreate(after super)");
    }

    /**
     * 名医馆页面优先选择与当前分辨率相同的 90Hz 显示模式。
     */
    private void applyHighRefreshMode() {
        String route = getIntent().getStringExtra(EXTRA_INITIAL_ROUTE);
        if (route == null || !route.startsWith("/service/famous-doctors")) {
            return;
        }
        android.view.Display display = getWindowManager().getDefaultDisplay();
        android.view.Display.Mode currentMode = display.getMode();
        android.view.Display.Mode targetMode = null;
        for (android.view.Display.Mode mode : display.getSupportedModes()) {
            if (mode.getPhysicalWidth() != currentMode.getPhysicalWidth()
                    || mode.getPhysicalHeight() != currentMode.getPhysicalHeight()) {
                continue;
            }
            if (Math.abs(mode.getRefreshRate() - 90f) < 0.5f) {
                targetMode = mode;
                break;
            }
        }
        if (targetMode == null) {
            return;
        }
        android.view.WindowManager.LayoutParams params = getWindow().getAttributes();
        params.preferredDisplayModeId = targetMode.getModeId();
        params.preferredRefreshRate = targetMode.getRefreshRate();
        getWindow().setAttributes(params);
        AppLog2.info("Flutter 名医馆使用显示模式 " + targetMode.getRefreshRate()
                + "Hz，modeId=" + targetMode.getModeId());
    }

    /**
     * Each request code has its own pending result, cleared before answering, so a repeated
     * callback finds nothing. A camera grant opens the camera 400 ms later; a denial goes to the
     * settings dialog.
     */
    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MIC_PERMISSION_REQUEST) {
            MethodChannel.Result callback = micResult;
            micResult = null;
            if (callback == null) {
                return;
            }
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                beginPcmRecording(callback);
            } else {
                callback.error("mic_denied", "请开启麦克风权限", null);
            }
            return;
        }
        if (requestCode == SMELL_MIC_PERMISSION_REQUEST) {
            MethodChannel.Result callback = smellMicResult;
            String slot = pendingSlot;
            smellMicResult = null;
            pendingSlot = null;
            if (callback == null) {
                return;
            }
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                beginSmellRecording(slot, callback);
            } else {
                callback.error("mic_denied", "请开启麦克风权限", null);
            }
            return;
        }
        if (requestCode != CAMERA_PERMISSION_REQUEST) {
            return;
        }
        MethodChannel.Result callback = cameraResult;
        cameraResult = null;
        cameraPermissionPending = false;
        if (callback == null) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // 权限授予后延迟打开相机
            new Handler(Looper.getMainLooper()).postDelayed(
                    () -> openCameraForImage(callback),
                    400L
            );
        } else {
            showCameraPermissionDialog(callback);
        }
    }

    /**
     * The reconnect runs only after a real stop, and not while an image request is in flight or H5
     * shows; those cases restore through their own paths.
     */
    @Override
    protected void onStart() {
        super.onStart();
        boolean wasStopped = stoppedInBackground;
        stoppedInBackground = false;
        if (wasStopped
                && getRenderMode() == RenderMode.texture
                && !imagePickerOpen
                && cameraResult == null
                && !isH5Showing()) {
            pollAndRestoreTextureView(false);
        } else if (wasStopped && imagePickerOpen) {
            AppLog2.info("Flutter 图片选择器返回，跳过 TextureView EGL 重连");
        }
    }

    /**
     * A finishing activity is not marked, so it never tries to restore its surface.
     */
    @Override
    protected void onStop() {
        // 以 onStart 为唯一恢复点
        if (!isFinishing()) {
            stoppedInBackground = true;
        }
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AndunFlutterEngineManager.onHostActivityResumed();
        logTiming("onResume");
    }

    /**
     * The manager is told about the pause before it is asked whether a Flutter host is resumed;
     * when none is, the service tab engine is marked as covered.
     */
    @Override
    protected void onPause() {
        AndunFlutterEngineManager.onHostActivityPaused();
        boolean flutterHostWillShow = AndunFlutterEngineManager.isFlutterHostResumed();
        if (!flutterHostWillShow) {
            ServiceTabFlutterEngine.setOverlayShowing();
        }
        super.onPause();
    }

    /**
     * Every parked Dart result is failed with "cancelled" so no Dart future waits forever. Media
     * is stopped and channel handlers are detached only by the active instance. The H5 engine
     * release is reported before super.onDestroy, and the next H5 prewarm is scheduled after it.
     */
    @Override
    protected void onDestroy() {
        if (receiverRegistered && weChatPayReceiver != null) {
            try {
                unregisterReceiver(weChatPayReceiver);
            } catch (IllegalArgumentException ignored) {
            }
            receiverRegistered = false;
            weChatPayReceiver = null;
        }
        if (weChatPayResult != null) {
            weChatPayResult.error("cancelled", "已取消", null);
        }
        weChatPayResult = null;
        clearWeChatPayPage();
        if (flutterContainer != null) {
            if (coverTimeoutTask != null) {
                flutterContainer.removeCallbacks(coverTimeoutTask);
                coverTimeoutTask = null;
            }
            if (revealPollTask != null) {
                flutterContainer.removeCallbacks(revealPollTask);
                revealPollTask = null;
            }
        }
        clearFirstFrameTask();
        clearSnapshotOverlay();
        // 释放录音与播放资源
        pcmRecorder.cancelRecording();
        if (smellRecorder != null) {
            smellRecorder.cancel();
        }
        smellPlayer.stop();
        if (mp3Player != null) {
            mp3Player.stop();
        }
        asrVolumeSink = null;
        if (cameraResult != null) {
            cameraResult.error("cancelled", "已取消", null);
            cameraResult = null;
        }
        if (smellMicResult != null) {
            smellMicResult.error("cancelled", "已取消", null);
            smellMicResult = null;
        }
        if (micResult != null) {
            micResult.error("cancelled", "已取消", null);
            micResult = null;
        }
        if (activeInstance == this) {
            if (hostChannel != null) {
                hostChannel.setMethodCallHandler(null);
            }
            if (sessionChannel != null) {
                sessionChannel.setMethodCallHandler(null);
            }
            if (asrVolumeChannel != null) {
                asrVolumeChannel.setStreamHandler(null);
            }
            activeInstance = null;
        }
        hostChannel = null;
        sessionChannel = null;
        asrVolumeChannel = null;
        AndunFlutterEngineManager.onHostActivityDestroyed();
        boolean h5HostRelease = isH5Route(getIntent().getStringExtra(EXTRA_INITIAL_ROUTE));
        if (h5HostRelease) {
            AndunFlutterEngineManager.onH5EngineReleased();
        }
        ActivityStack.removeActivity(this);
        super.onDestroy();
        if (h5HostRelease) {
            AndunFlutterEngineManager.schedulePrewarmH5(getApplicationContext());
        }
    }
}
