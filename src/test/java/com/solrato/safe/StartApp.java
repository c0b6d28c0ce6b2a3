package com.solrato.safe;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.media.audiofx.Visualizer;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.service.notification.StatusBarNotification;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewRootImpl;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.google.gson.Gson;
import com.solrato.safe.mvp_view.activity.diagnosis.camera.CameraController;
import com.tencent.mm.opensdk.constants.ConstantsAPI;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.android.FlutterView;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;
import org.robolectric.shadows.ShadowVisualizer;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): runs the app under Robolectric, the host here. Opens the launcher activity, or the
 * screen named by -Dopen=CLASS with -Dextras=key=value,..., then takes the steps of -Dsteps=... in order (README
 * "Start the app" lists them): type, tap a view or a list's row, back, open a screen, call a web page's JavaScript
 * interface or a Dart page's MethodChannel, hand a camera screen a picture. After the launch and each step the app's timers run, the answers of its
 * requests are awaited and each screen the app starts is followed; a screen that finishes goes back to the one under
 * it with its result, as the system does. Every screen and showing dialog is printed (class and visible texts, and a
 * new toast) and saved as a PNG under target/screens/. The app talks to the backend stand-in (stubs/server), started
 * on a free port and named by the safe.server setting. Excluded from the normal test run; run with -Dtest=StartApp.
 * A step that fails ends the run, named in the failure. As the system, it also runs the services the app starts or
 * binds (HostServices), delivers broadcasts and pushes, sends a notification's intent when it is tapped, answers
 * permission requests as a user who allows them, answers a request for a picture as the camera or gallery app does,
 * reports the app's task and process running while its screens show, and ends the run when the app exits
 * (System.exit). A screen started from any thread or context, a request to WeChat too, is followed once the app's
 * own threads are done.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp", shadows = {HostServices.class, NearbyDevices.Adapter.class, NearbyDevices.Device.class, StartApp.Pages.class,
        NearbyDevices.LeScanner.class, NearbyDevices.Manager.class, PhoneSystem.Notifications.class, StartApp.Drags.class, StartApp.Lens.class,
        StartApp.Microphone.class, StartApp.Scope.class, StartApp.Player.class, PhoneSurface.class,
        PhoneSurface.Video.class})
public class StartApp {
    /** How long the app's timers run after each step (a launch delay, an ad, a poll). */
    private static final long WAIT_SECONDS = 5;
    /** A frame's time: the screens' frames come as the clock moves (ShadowChoreographer paused). */
    private static final long FRAME_MILLIS = 16;
    /** How long no background result may arrive before a step counts as settled. */
    private static final long QUIET_MILLIS = 1500;
    /** The WeChat account signed in on the phone, for which the WeChat app the run plays signs in. */
    private static final String WECHAT_USER = "微信用户";

    private static StubServer server;
    /** The threads alive when the run began (the host's, the stand-in's, Robolectric's); any other is the app's. */
    private static Set<Thread> hostThreads;
    /** The open screens, the showing one last, as the system's back stack. */
    private final List<Screen> screens = new ArrayList<>();
    private Activity activity;
    private int shot;
    private android.widget.Toast lastToast;
    /** The rows last printed of each list that shows none itself (printRows). */
    private final Map<View, String> rowsPrinted = new HashMap<>();
    /** The notifications the app posted that were reported. */
    private final Set<Notification> notificationsSeen = Collections.newSetFromMap(new IdentityHashMap<>());

    /** An open screen, its controller and the request code it was started for (-1: no result asked). */
    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final int requestCode;

        Screen(ActivityController<? extends Activity> controller, int requestCode) {
            this.controller = controller;
            this.requestCode = requestCode;
        }
    }

    @BeforeClass
    public static void startServer() {
        server = new StubServer(0);
        server.start();
        System.setProperty("safe.server", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        // the host's media player plays any other source (ringtones, prompts, videos) for half a minute (Player)
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30000, 0));
        // WeChat is installed: the run plays the WeChat app (see answerAsWeChat)
        WeChatApp.install();
        // the app's WorkManager starts with it, and its work runs (PhoneSystem)
        PhoneSystem.startWorkManager();
        // the screens of an earlier run go, so target/screens holds this run's alone
        File[] old = new File("target/screens").listFiles();
        for (File file : old == null ? new File[0] : old) {
            file.delete();
        }
        // the phone the app runs on has Bluetooth and Bluetooth LE, as the app's watch needs
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH, true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        // its storage is mounted, where the app keeps pictures and downloads
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // its media volume stands halfway, as a phone's does, so the app's spoken prompts play
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 2, 0);
        // frames come as the clock moves, so a settle ends while an endless animation runs (PairingActivity's)
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        org.robolectric.shadows.ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(FRAME_MILLIS));
        // the wearer's watch and a urine analyser are near the phone (NearbyDevices)
        NearbyDevices.install(NearbyDevices.WATCH_NUMBER);
        List<String> steps = list("steps");
        hostThreads = new HashSet<>(Thread.getAllStackTraces().keySet());
        System.setSecurityManager(new ExitWatch());
        try {
            takeAll(steps);
        } finally {
            System.setSecurityManager(null);
        }
    }

    private void takeAll(List<String> steps) throws Exception {
        for (int i = -1; i < steps.size() && ExitWatch.status == null; i++) {
            String step = i < 0 ? "the launch" : "step " + (i + 1) + " " + steps.get(i);
            try {
                if (i < 0) {
                    launch(firstIntent(), -1);
                } else if (activity == null) {
                    throw new IllegalStateException("no screen left");
                } else {
                    take(steps.get(i));
                }
            } catch (Exception | AssertionError e) {
                if (ExitWatch.status != null) {
                    return;
                }
                // the run stops at the step that failed, named once with what went wrong and where (the pom's start
                // profile keeps surefire from running it again)
                AssertionError failed = new AssertionError(step + " failed: " + e);
                failed.setStackTrace(e.getStackTrace());
                throw failed;
            }
        }
    }

    private void take(String step) throws Exception {
        int eq = step.indexOf('=');
        if (step.equals("back")) {
            // the back key goes to the showing popup or dialog first, as to the focused window
            PopupWindow popup = showingPopup();
            Dialog dialog = showingDialog();
            if (popup != null && popup.isFocusable()) {
                popup.dismiss();
            } else if (dialog != null) {
                dialog.onBackPressed();
            } else {
                activity.onBackPressed();
            }
            System.out.println("pressed back");
        } else if (step.startsWith("open:")) {
            // the showing screen starts it, as a caller does, so the user stays signed in and back returns here
            String[] parts = step.substring(5).split(";");
            int requestCode = requestCode(parts);
            Intent intent = new Intent().setComponent(new ComponentName(activity, parts[0]));
            for (int i = 1; i < parts.length; i++) {
                putExtra(intent, parts[i]);
            }
            if (requestCode < 0) {
                activity.startActivity(intent);
            } else {
                activity.startActivityForResult(intent, requestCode);
            }
            System.out.println("opened " + parts[0]);
        } else if (step.startsWith("js:")) {
            callPage(step.substring(3));
        } else if (step.startsWith("page:")) {
            String script = step.substring(5, eq < 0 ? step.length() : eq).replaceFirst("^javascript:", "").trim();
            pageValues.put(script, eq < 0 ? "null" : step.substring(eq + 1));
            System.out.println("the pages answer " + script + " with " + pageValues.get(script));
            return;
        } else if (step.startsWith("dart:")) {
            callDart(step.substring(5));
        } else if (step.equals("photo") || step.startsWith("photo=")) {
            handPhoto(eq < 0 ? null : step.substring(eq + 1));
        } else if (step.startsWith("broadcast:")) {
            broadcast(step.substring(10));
        } else if (step.startsWith("push:")) {
            broadcast(MessageReceiver.ACTION_NOTIFICATION + ";" + step.substring(5));
        } else if (step.equals("notification")) {
            openNotification();
        } else if (step.startsWith("notice:")) {
            PhoneSystem.postNotice(step.substring(7));
        } else if (step.equals("dismiss")) {
            PhoneSystem.dismissNewest();
        } else if (step.startsWith("mipush:") || step.startsWith("vivopush:")) {
            broadcast(PhoneSystem.pushBroadcast(step));
        } else if (step.startsWith("honorpush:")) {
            Intent message = PhoneSystem.honorMessage();
            for (String pair : step.substring(10).split(";")) {
                putExtra(message, pair);
            }
            activity.getApplicationContext().startService(message);
        } else if (step.equals("lock")) {
            PhoneSystem.lock();
        } else if (step.startsWith("send:")) {
            NearbyDevices.send(step.substring(5));
        } else if (step.startsWith("drop:")) {
            String refused = drop(step.substring(5));
            System.out.println("dropped on " + step.substring(5) + (refused == null ? "" : ": " + refused + ", nothing ran"));
        } else if (eq > 0) {
            String text = step.substring(eq + 1);
            View field = find(step.substring(0, eq));
            if (behindDialog(field)) {
                System.out.println("typed into " + step.substring(0, eq) + ": it takes no typing now (behind a dialog), nothing ran");
                return;
            }
            // a wheel is turned to the item of that text, as a swipe does; it settles like a tap
            if (WheelSwipe.turn(field, text)) {
                System.out.println("turned " + step.substring(0, eq) + " to " + text);
                settle();
                return;
            }
            // {sms}: the check code the stand-in last "sent" by SMS, as the user reads it from the phone
            ((EditText) field).setText(text.equals("{sms}") ? server.lastCheckCode() : text);
            System.out.println("typed into " + step.substring(0, eq));
            return;
        } else if (step.startsWith("long:")) {
            String refused = tap(step.substring(5), true);
            System.out.println("long-pressed " + step.substring(5) + (refused == null ? "" : ": it takes no long press now (" + refused + "), nothing ran"));
        } else {
            String refused = tap(step, false);
            System.out.println("tapped " + step + (refused == null ? "" : ": it takes no tap now (" + refused + "), nothing ran"));
        }
        settle();
    }

    private Intent firstIntent() throws Exception {
        String open = System.getProperty("open", "");
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        Intent intent;
        if (!open.isEmpty()) {
            intent = new Intent().setComponent(new ComponentName(app, open));
        } else {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
            if (found.isEmpty()) {
                throw new IllegalStateException("no launcher activity in the manifest: pass -Dopen=CLASS");
            }
            intent = new Intent(main).setComponent(new ComponentName(app, found.get(0).activityInfo.name));
        }
        for (String pair : list("extras")) {
            putExtra(intent, pair);
        }
        return intent;
    }

    /**
     * key=text puts a string; key:int=, key:long=, key:double=, key:boolean= put the typed value; key:CLASS=JSON puts the bean
     * of that class read from the JSON (a Serializable extra).
     */
    private static void putExtra(Intent intent, String pair) throws Exception {
        int eq = pair.indexOf('=');
        String key = pair.substring(0, eq);
        String value = pair.substring(eq + 1);
        int colon = key.indexOf(':');
        String type = colon < 0 ? "string" : key.substring(colon + 1);
        key = colon < 0 ? key : key.substring(0, colon);
        switch (type) {
            case "string":
                intent.putExtra(key, value);
                break;
            case "int":
                intent.putExtra(key, Integer.parseInt(value));
                break;
            case "long":
                intent.putExtra(key, Long.parseLong(value));
                break;
            case "double":
                intent.putExtra(key, Double.parseDouble(value));
                break;
            case "boolean":
                intent.putExtra(key, Boolean.parseBoolean(value));
                break;
            case "device":
                intent.putExtra(key, NearbyDevices.device(value));
                break;
            default:
                intent.putExtra(key, (Serializable) new Gson().fromJson(value, Class.forName(type)));
        }
    }

    /**
     * Shows the screen the intent names, started for requestCode, over the showing one; as the system does, a
     * singleTask or CLEAR_TOP screen already open gets the intent and the screens over it close, and CLEAR_TASK
     * closes every other.
     */
    private void launch(Intent intent, int requestCode) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (intent.getExtras() != null) {
            System.out.println("== extras of " + type.getName() + ": " + intent.getExtras());
        }
        ActivityInfo info = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()
                .getActivityInfo(intent.getComponent(), 0);
        boolean clearTop = info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK
                || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
        for (int i = 0; clearTop && (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) == 0 && i < screens.size(); i++) {
            // a screen that is finishing is not brought back: a new one opens
            if (screens.get(i).controller.get().getClass() == type && !screens.get(i).controller.get().isFinishing()) {
                boolean showing = i == screens.size() - 1;
                close(i + 1);
                Screen kept = screens.get(i);
                kept.controller.newIntent(intent);
                if (!showing) {
                    kept.controller.restart().resume();
                }
                activity = kept.controller.get();
                settle();
                return;
            }
        }
        if (activity != null) {
            screens.get(screens.size() - 1).controller.pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        int under = screens.size();
        screens.add(new Screen(controller, requestCode));
        activity = controller.get();
        if (under > 0) {
            screens.get(under - 1).controller.stop();
        }
        for (int i = under - 1; i >= 0; i--) {
            if (screens.get(i).controller.get().isFinishing() || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                screens.remove(i).controller.destroy();
            }
        }
        settle();
    }

    /** Destroys the screens from index from up, which a screen under them clears (the showing one pauses first). */
    private void close(int from) {
        for (int i = screens.size() - 1; i >= from; i--) {
            Screen top = screens.remove(i);
            if (top.controller.get() == activity) {
                top.controller.pause().stop();
            }
            top.controller.destroy();
        }
    }

    /** Runs the app's pending work and timers, reports what shows, and follows a screen the app starts or closes. */
    private void settle() throws Exception {
        reportRunning();
        runTimers();
        awaitBackground();
        while (answerPermissions()) {
            runTimers();
            awaitBackground();
        }
        HostServices.endSelfStopped();
        while (NearbyDevices.answerChooser(activity)) {
            runTimers();
            awaitBackground();
        }
        // every start lands in the one list the host keeps, whichever context (a screen, the application, a service)
        // and thread started it; a request to WeChat among them is answered first
        List<IntentForResult> started = new ArrayList<>();
        for (IntentForResult one; (one = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
            started.add(WeChatApp.isRequest(one.intent) ? 0 : started.size(), one);
        }
        IntentForResult next = started.isEmpty() ? null : started.get(0);
        // of several screens started in one step the last shows; the others are only named
        for (IntentForResult earlier : started.subList(Math.min(1, started.size()), started.size())) {
            System.out.println("== also started: " + earlier.intent);
        }
        report(activity);
        if (next != null && WeChatApp.isRequest(next.intent)) {
            answerAsWeChat(next.intent);
        } else if (next != null && pictureRequest(next.intent) != null) {
            answerPicture(next);
        } else if (next != null && next.intent.getComponent() != null) {
            launch(next.intent, next.requestCode);
        } else if (next != null && (PhoneSystem.isNotificationAccessSettings(next.intent)
                || PhoneSystem.isOverlaySettings(next.intent))) {
            // the settings show over the screen, the user grants what they ask (notification access, drawing over
            // other apps) and comes back
            screens.get(screens.size() - 1).controller.pause().stop();
            if (PhoneSystem.isOverlaySettings(next.intent)) {
                PhoneSystem.grantOverlay();
            } else {
                PhoneSystem.grantNotificationAccess();
            }
            screens.get(screens.size() - 1).controller.restart().resume();
            settle();
        } else if (next != null) {
            System.out.println("== started outside the app: " + next.intent);
        } else if (activity.isFinishing()) {
            back();
        }
    }

    /**
     * Plays WeChat: the request the app's WeChat SDK started WeChat with is answered as WeChat answers it, by starting
     * the app's wxapi screen with the answer (see WeChatApp): a sign-in allowed for WECHAT_USER with the code the
     * backend stand-in gives, a payment the user doesn't make, a share sent (WeChat showing what it got).
     */
    private void answerAsWeChat(Intent request) throws Exception {
        boolean pay = request.getIntExtra("_wxapi_command_type", 0) == ConstantsAPI.COMMAND_PAY_BY_WX;
        String shared = WeChatApp.shared(request);
        System.out.println("== WeChat answers the app's " + (pay ? "payment: not paid"
                : shared != null ? "share: sent to " + shared : "sign-in request for " + WECHAT_USER));
        launch(WeChatApp.answer(request, server, WECHAT_USER), -1);
    }

    /**
     * The request to the system's gallery or camera the started intent makes (a chooser's inner one too), else null:
     * a picture picked (ACTION_PICK of images, ACTION_GET_CONTENT of an image or of any file) or taken
     * (ACTION_IMAGE_CAPTURE).
     */
    private static Intent pictureRequest(Intent started) {
        Intent request = Intent.ACTION_CHOOSER.equals(started.getAction())
                ? started.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class) : started;
        if (request == null || request.getComponent() != null) {
            return null;
        }
        String type = String.valueOf(request.getType());
        boolean image = type.startsWith("image/") || type.equals("*/*")
                || String.valueOf(request.getData()).startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString());
        boolean pick = Intent.ACTION_PICK.equals(request.getAction()) || Intent.ACTION_GET_CONTENT.equals(request.getAction());
        return MediaStore.ACTION_IMAGE_CAPTURE.equals(request.getAction()) || (pick && image) ? request : null;
    }

    /**
     * Plays the system's camera or gallery for the request the screen started: a user takes a plain picture (written
     * to the request's EXTRA_OUTPUT through the content resolver, else handed back as the camera's thumbnail) or picks
     * one (a picture file of the phone's, handed back as its Uri); the result goes to the requester's onActivityResult
     * with its request code.
     */
    private void answerPicture(IntentForResult asked) throws Exception {
        Intent request = pictureRequest(asked.intent);
        Intent data = null;
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(request.getAction())) {
            Uri output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class);
            if (output != null) {
                try (OutputStream out = activity.getContentResolver().openOutputStream(output)) {
                    plainPicture(720, 960).compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
            } else {
                data = new Intent().putExtra("data", plainPicture(180, 240));
            }
            System.out.println("== the camera takes a picture" + (output == null ? " (its thumbnail handed back)" : " into " + output));
        } else {
            File picture = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                    "IMG_" + System.currentTimeMillis() + ".jpg");
            picture.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(picture)) {
                plainPicture(720, 960).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            data = new Intent().setData(Uri.fromFile(picture));
            System.out.println("== the gallery hands back the picture picked: " + data.getData());
        }
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, data);
        settle();
    }

    /** A plain picture of that size, as a camera takes one or a gallery holds one. */
    private static Bitmap plainPicture(int width, int height) {
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xFFD98880);
        return picture;
    }

    /** The showing screen finished: the one under it shows again and gets its result, as the system hands it. */
    private void back() throws Exception {
        Screen top = screens.remove(screens.size() - 1);
        top.controller.pause();
        if (screens.isEmpty()) {
            top.controller.stop().destroy();
            activity = null;
            System.out.println("== no screen left: the app closed");
            return;
        }
        Screen under = screens.get(screens.size() - 1);
        activity = under.controller.get();
        under.controller.restart();
        if (top.requestCode >= 0) {
            int resultCode = shadowOf(top.controller.get()).getResultCode();
            Intent data = shadowOf(top.controller.get()).getResultIntent();
            System.out.println("== result " + resultCode + (data == null ? "" : " " + data.getExtras()) + " to " + activity.getClass().getName());
            shadowOf(activity).callOnActivityResult(top.requestCode, resultCode, data);
        }
        under.controller.resume();
        top.controller.stop().destroy();
        settle();
    }

    /**
     * Taps the view as a finger does (pressed while its click runs), or long-presses it (held for the long-press time,
     * then its long click); a row of a ListView or GridView is its item (long) click. As a touch, it runs nothing on a
     * view the finger can't reach (reach), nor the click of a view the code left unclickable (not long-clickable) or
     * disabled: the reason then, else null.
     */
    private String tap(String target, boolean longPress) {
        // the finger lands once the screen rests: a slide running (a card switching) ends first, as a user waits for it
        for (int i = 0; i < 1000 / FRAME_MILLIS && android.animation.AnimationHandler.getAnimationCount() > 0; i++) {
            ShadowLooper.idleMainLooper(FRAME_MILLIS, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        View view = find(target);
        String unreached = behindDialog(view) ? "behind a dialog" : reach(view);
        if (unreached != null) {
            return unreached;
        }
        if (target.endsWith("]") && view.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            if (!longPress) {
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
            } else if (list.getOnItemLongClickListener() == null) {
                return "its list takes no long press";
            } else {
                list.getOnItemLongClickListener().onItemLongClick(list, view, position, list.getItemIdAtPosition(position));
            }
            return null;
        }
        // a view that takes no click (a label, with an id or without) passes the finger on to the view under it that does
        view = taker(view, longPress);
        if (!(longPress ? view.isLongClickable() : view.isClickable()) || !view.isEnabled()) {
            return longPress ? "not long-clickable, or disabled" : "unclickable or disabled";
        }
        view.setPressed(true);
        if (longPress) {
            ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout(), java.util.concurrent.TimeUnit.MILLISECONDS);
            view.performLongClick();
        } else {
            view.performClick();
        }
        view.setPressed(false);
        return null;
    }

    /**
     * The view a finger on the view (at the centre of its part on the screen) lands on, as on a phone: the view itself
     * if it takes a click (a long click), else the first that does of the views under it there: one drawn beneath it in
     * a view it is in (topmost first, a view in it before itself), else that view, up to its list's row or its window.
     */
    public static View taker(View view, boolean longPress) {
        Rect shown = new Rect();
        view.getGlobalVisibleRect(shown);
        while (!(longPress ? view.isLongClickable() : view.isClickable()) && view.getParent() instanceof ViewGroup
                && !(view.getParent() instanceof AdapterView) && !(view.getParent() instanceof RecyclerView)) {
            ViewGroup parent = (ViewGroup) view.getParent();
            View under = null;
            for (int i = parent.indexOfChild(view) - 1; i >= 0 && under == null; i--) {
                under = takerAt(parent.getChildAt(i), shown.centerX(), shown.centerY(), longPress);
            }
            view = under != null ? under : parent;
        }
        return view;
    }

    /** The view in root shown at (x, y) on the screen that takes the finger there (one drawn in it first, topmost first), else null. */
    private static View takerAt(View root, int x, int y, boolean longPress) {
        Rect shown = new Rect();
        if (root.getVisibility() != View.VISIBLE || !root.getGlobalVisibleRect(shown) || !shown.contains(x, y)) {
            return null;
        }
        for (int i = root instanceof ViewGroup ? ((ViewGroup) root).getChildCount() - 1 : -1; i >= 0; i--) {
            View taker = takerAt(((ViewGroup) root).getChildAt(i), x, y, longPress);
            if (taker != null) {
                return taker;
            }
        }
        return (longPress ? root.isLongClickable() : root.isClickable()) ? root : null;
    }

    /**
     * Brings the view on the screen as a finger does: the scrolling views it stands in (ScrollView, NestedScrollView,
     * HorizontalScrollView, a list) scroll to it, and the screen lays out. Null once it shows on its window (the screen
     * for a screen's view, the dialog's or popup's window for theirs), else why the finger can't reach it: hidden
     * (itself or through a view it is in), or off the screen where no scrolling view brings it, or of no width or height.
     */
    public static String reach(View view) {
        if (!view.isShown()) {
            return "not shown on screen: hidden";
        }
        // the scrolling views it stands in scroll to it, and the screen lays out (a frame)
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        ShadowLooper.idleMainLooper(FRAME_MILLIS, java.util.concurrent.TimeUnit.MILLISECONDS);
        // the part of it its window shows (clipped by each view it stands in, up to the window's own) is where it is reached
        if (view.getWidth() == 0 || view.getHeight() == 0 || !view.getGlobalVisibleRect(new Rect())) {
            return "not on the screen: below or outside the screen where no scrolling view brings it, or of no width or height";
        }
        return null;
    }

    /** The picture a screen's camera waits to take (its shutter tapped), which photo hands it; null while none waits. */
    private static Camera.PictureCallback waitingPicture;

    /** The phone's camera (Camera1): it focuses at once, and the picture its shutter takes is the one photo hands it. */
    @Implements(Camera.class)
    public static class Lens extends ShadowCamera {
        @Implementation
        protected void autoFocus(Camera.AutoFocusCallback callback) {
            callback.onAutoFocus(true, null);
        }

        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            waitingPicture = jpeg;
        }
    }

    /**
     * The phone's microphone: what the user says while the app records (a copy of the file -Dsound names, else a plain
     * sound: a second's tone, a WAV, as the host encodes no AAC) is written to the recorder's output file as it starts.
     */
    @Implements(MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {
        @Implementation
        protected void start() {
            super.start();
            try {
                String source = System.getProperty("sound");
                if (source != null) {
                    java.nio.file.Files.copy(new File(source).toPath(), new File(getOutputPath()).toPath(),
                            java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                    return;
                }
                byte[] pcm = new byte[16000];
                for (int i = 0; i < pcm.length / 2; i++) {
                    short sample = (short) (8000 * Math.sin(2 * Math.PI * 440 * i / 8000));
                    pcm[2 * i] = (byte) sample;
                    pcm[2 * i + 1] = (byte) (sample >> 8);
                }
                javax.sound.sampled.AudioFormat format = new javax.sound.sampled.AudioFormat(8000, 16, 1, true, false);
                javax.sound.sampled.AudioSystem.write(new javax.sound.sampled.AudioInputStream(new java.io.ByteArrayInputStream(pcm),
                        format, pcm.length / 2), javax.sound.sampled.AudioFileFormat.Type.WAVE, new File(getOutputPath()));
            } catch (java.io.IOException e) {
                throw new IllegalStateException("the microphone writes nothing to " + getOutputPath(), e);
            }
        }
    }

    /**
     * The phone's media player: a sound file the host reads (a WAV, as the app's recordings are here) plays for the
     * length of its sound, read from its header; any other source as the run's start sets.
     */
    @Implements(MediaPlayer.class)
    public static class Player extends ShadowMediaPlayer {
        @Implementation
        protected void setDataSource(String path) throws java.io.IOException {
            try {
                javax.sound.sampled.AudioFileFormat sound = javax.sound.sampled.AudioSystem.getAudioFileFormat(new File(path));
                if (sound.getFrameLength() > 0) {
                    addMediaInfo(DataSource.toDataSource(path),
                            new MediaInfo((int) (1000L * sound.getFrameLength() / sound.getFormat().getFrameRate()), 0));
                }
            } catch (javax.sound.sampled.UnsupportedAudioFileException | java.io.IOException e) {
                // no sound file the host reads: it plays as any other source
            }
            super.setDataSource(path);
        }
    }

    /** The phone's audio visualizer: the capture sizes (128 to 1024 bytes) and the capture rate (20 Hz) Android's allows. */
    @Implements(Visualizer.class)
    public static class Scope extends ShadowVisualizer {
        @Implementation
        protected static int[] getCaptureSizeRange() {
            return new int[]{128, 1024};
        }

        @Implementation
        protected static int getMaxCaptureRate() {
            return 20000;
        }
    }

    /** The drag a view of the app started (its ClipData and local state), which drop: ends; null while none runs. */
    private static ClipData dragData;
    private static Object dragState;

    /**
     * The system takes the drag a view starts (View.startDragAndDrop, which a long press's handler calls): it keeps the
     * drag's ClipData and local state for drop:. The framework's own method gives up here before asking the system,
     * as the host gives the app's windows no surface to draw the drag's shadow on.
     */
    @Implements(View.class)
    public static class Drags extends ShadowView {
        @Implementation
        protected static boolean startDragAndDrop(ClipData data, View.DragShadowBuilder shadow, Object localState, int flags) {
            dragData = data;
            dragState = localState;
            System.out.println("== the system takes the drag the app starts (its local state " + localState + ")");
            return true;
        }
    }

    /**
     * drop:VIEW plays the system's part of the drag a long press started: its events go to the window of the view,
     * whose ViewRootImpl hands them the drag's local state and its views as Android does: ACTION_DRAG_STARTED to the
     * views that listen, the finger at the view's centre (ENTERED and LOCATION on the view that takes drops there),
     * the drop there with the drag's ClipData, then ACTION_DRAG_ENDED with the drop's result the window reported.
     */
    private String drop(String target) throws Exception {
        ClipData clip = dragData;
        if (clip == null) {
            throw new IllegalStateException("no drag runs (a long press that starts one comes first)");
        }
        View view = find(target);
        String unreached = reach(view);
        if (unreached != null) {
            return unreached;
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        Method local = ViewRootImpl.class.getDeclaredMethod("setLocalDragState", Object.class);
        local.setAccessible(true);
        local.invoke(view.getViewRootImpl(), dragState);
        boolean dropped = false;
        for (int action : new int[]{DragEvent.ACTION_DRAG_STARTED, DragEvent.ACTION_DRAG_LOCATION, DragEvent.ACTION_DROP, DragEvent.ACTION_DRAG_ENDED}) {
            view.getViewRootImpl().dispatchDragEvent(DragEventBuilder.newBuilder().setAction(action)
                    .setX(at[0] + view.getWidth() / 2f).setY(at[1] + view.getHeight() / 2f).setClipDescription(clip.getDescription())
                    .setClipData(action == DragEvent.ACTION_DROP ? clip : null).setResult(dropped).build());
            ShadowLooper.idleMainLooper();
            for (ShadowLog.LogItem item : action == DragEvent.ACTION_DROP ? ShadowLog.getLogs() : List.<ShadowLog.LogItem>of()) {
                dropped = item.msg.startsWith("Reporting drop result: ") ? item.msg.endsWith("true") : dropped;
            }
        }
        dragData = null;
        return null;
    }

    /** The values the pages hold, by script (page:SCRIPT=VALUE), as the JSON the phone's WebView answers for each. */
    private static final Map<String, String> pageValues = new HashMap<>();

    /**
     * The phone's WebView: each page a screen loads (loadUrl, loadData, loadDataWithBaseURL) loads, and after the load
     * the main looper calls the page's clients as the phone's WebView does: onPageStarted, the progress up to 100,
     * onPageFinished. A script the app evaluates with a callback is answered on the main looper with the page's value
     * for it (page:), "null" where the page has none, as the phone's WebView answers an undefined value; a leading
     * javascript: is a label to the page's script, so it is read without it.
     */
    @Implements(WebView.class)
    public static class Pages extends ShadowWebView {
        public Pages() {
            performSuccessfulPageLoadClientCallbacks();
        }

        @Implementation
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            super.evaluateJavascript(script, callback);
            if (callback != null) {
                String value = pageValues.getOrDefault(script.replaceFirst("^javascript:", "").trim(), "null");
                System.out.println("== the page answers " + script + ": " + value);
                new Handler(Looper.getMainLooper()).post(() -> callback.onReceiveValue(value));
            }
        }
    }

    /**
     * js:NAME.method=ARG calls the method of the showing WebView's JavaScript interface NAME with ARG (none without
     * =), as the page does, and prints what it returns and the script the app then runs in the page.
     */
    private void callPage(String call) throws Exception {
        int eq = call.indexOf('=');
        String target = eq < 0 ? call : call.substring(0, eq);
        int dot = target.lastIndexOf('.');
        WebView web = firstView(pageRoot(), WebView.class);
        if (web == null) {
            throw new IllegalArgumentException("no WebView on " + activity.getClass().getName());
        }
        ShadowWebView page = shadowOf(web);
        Object bridge = page.getJavascriptInterface(target.substring(0, dot));
        if (bridge == null) {
            throw new IllegalArgumentException("the page has no JavaScript interface " + target.substring(0, dot));
        }
        String script = page.getLastEvaluatedJavascript();
        String url = page.getLastLoadedUrl();
        for (Method method : bridge.getClass().getMethods()) {
            if (method.getName().equals(target.substring(dot + 1)) && method.isAnnotationPresent(JavascriptInterface.class)) {
                method.setAccessible(true);
                Object answer = eq < 0 ? method.invoke(bridge) : method.invoke(bridge, bridgeArguments(method, call.substring(eq + 1)));
                System.out.println("called the page's " + target + (method.getReturnType() == void.class ? "" : ", it returned " + answer));
                runTimers();
                awaitBackground();
                if (page.getLastEvaluatedJavascript() != null && !page.getLastEvaluatedJavascript().equals(script)) {
                    System.out.println("== the app ran in the page: " + page.getLastEvaluatedJavascript());
                }
                if (page.getLastLoadedUrl() != null && !page.getLastLoadedUrl().equals(url)) {
                    System.out.println("== the app loaded into the page: " + page.getLastLoadedUrl());
                }
                return;
            }
        }
        throw new IllegalArgumentException("no @JavascriptInterface method " + target);
    }

    /**
     * dart:CHANNEL.method=JSON invokes the MethodChannel method with the arguments read from the JSON (none without =)
     * through the Flutter stand-in's messenger of the showing Flutter screen or view, as the Dart side does, and
     * prints the app's answer.
     */
    private void callDart(String call) throws Exception {
        int eq = call.indexOf('=');
        String target = eq < 0 ? call : call.substring(0, eq);
        int dot = target.lastIndexOf('.');
        FlutterEngine engine = activity instanceof FlutterActivity ? ((FlutterActivity) activity).getFlutterEngine() : null;
        FlutterView view = engine == null ? firstView(activity.getWindow().getDecorView(), FlutterView.class) : null;
        engine = view != null ? view.getAttachedFlutterEngine() : engine;
        if (engine == null) {
            throw new IllegalArgumentException("no Flutter engine on " + activity.getClass().getName());
        }
        Object arguments = eq < 0 ? null : plain(new JSONTokener(call.substring(eq + 1)).nextValue());
        System.out.println("called dart " + target);
        engine.getDartExecutor().invokeMethodFromDart(target.substring(0, dot), target.substring(dot + 1), arguments,
                new MethodChannel.Result() {
                    @Override
                    public void success(Object result) {
                        System.out.println("== dart " + target + " answered: " + result);
                    }

                    @Override
                    public void error(String code, String message, Object details) {
                        System.out.println("== dart " + target + " answered error " + code + ": " + message);
                    }

                    @Override
                    public void notImplemented() {
                        System.out.println("== dart " + target + " answered: not implemented");
                    }
                });
    }

    /**
     * photo[=FILE] hands the showing camera screen a picture (a copy of FILE, else a plain one) as the camera does: the
     * one its tapped shutter waits for (a Camera1 capture, which the screen saves), else saved where its controller
     * saves a capture and given to the PhotoCallback the screen set on the controller, or (the
     * report cameras) where the screen saves a capture and given to its CameraX OnImageSavedCallback.
     */
    private void handPhoto(String source) throws Exception {
        java.io.ByteArrayOutputStream picture = new java.io.ByteArrayOutputStream();
        if (source != null) {
            java.nio.file.Files.copy(new File(source).toPath(), picture);
        } else {
            plainPicture(720, 960).compress(Bitmap.CompressFormat.JPEG, 90, picture);
        }
        if (waitingPicture != null) {
            // the shutter tapped on a Camera1 screen: the camera takes the picture, which the screen saves itself
            Camera.PictureCallback jpeg = waitingPicture;
            waitingPicture = null;
            jpeg.onPictureTaken(picture.toByteArray(), null);
            System.out.println("the camera took the picture");
            return;
        }
        CameraController controller = null;
        for (Class<?> type = activity.getClass(); controller == null && type != Activity.class; type = type.getSuperclass()) {
            for (java.lang.reflect.Field field : type.getDeclaredFields()) {
                field.setAccessible(true);
                if (CameraController.class.isAssignableFrom(field.getType()) && field.get(activity) != null) {
                    controller = (CameraController) field.get(activity);
                }
            }
        }
        CameraController.PhotoCallback callback = null;
        for (java.lang.reflect.Field field : controller == null ? new java.lang.reflect.Field[0] : controller.getClass().getDeclaredFields()) {
            field.setAccessible(true);
            if (field.getType() == CameraController.PhotoCallback.class) {
                callback = (CameraController.PhotoCallback) field.get(controller);
            }
        }
        // a CameraX capture callback the screen keeps (the IDCardCamera stand-in's report camera, which saves to its
        // idcardcamera files)
        androidx.camera.core.ImageCapture.OnImageSavedCallback saved = null;
        for (java.lang.reflect.Field field : callback != null ? new java.lang.reflect.Field[0] : activity.getClass().getDeclaredFields()) {
            field.setAccessible(true);
            if (field.getType() == androidx.camera.core.ImageCapture.OnImageSavedCallback.class) {
                saved = (androidx.camera.core.ImageCapture.OnImageSavedCallback) field.get(activity);
            }
        }
        if (callback == null && saved == null) {
            throw new IllegalArgumentException("no camera waits for a picture on " + activity.getClass().getName());
        }
        File file = callback != null
                ? new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Photo_" + java.util.UUID.randomUUID() + ".jpg")
                : new File(activity.getExternalFilesDir("idcardcamera"), "photo_" + System.currentTimeMillis() + ".jpg");
        file.getParentFile().mkdirs();
        java.nio.file.Files.write(file.toPath(), picture.toByteArray());
        if (callback != null) {
            callback.onPhotoSaved(file, file.getAbsolutePath());
        } else {
            saved.onImageSaved(new androidx.camera.core.ImageCapture.OutputFileResults(Uri.fromFile(file)));
        }
        System.out.println("handed the camera " + file.getName());
    }

    /** The JSON value as the standard codec carries it: maps, lists, strings, numbers, booleans. */
    private static Object plain(Object json) throws Exception {
        if (json instanceof JSONObject) {
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, plain(((JSONObject) json).get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            List<Object> items = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) json).length(); i++) {
                items.add(plain(((JSONArray) json).get(i)));
            }
            return items;
        }
        return json == JSONObject.NULL ? null : json;
    }

    /**
     * Lets the app's background work (requests to the server stand-in on their own threads) post its results, and
     * runs them on the main thread as they arrive, until nothing has arrived for QUIET_MILLIS (at most 20 s).
     */
    /** The app's timers run for WAIT_SECONDS, the clock moving a tenth of a second at a time, so a timer's next tick runs too. */
    private static void runTimers() {
        for (int i = 0; i < WAIT_SECONDS * 10; i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    private static void awaitBackground() throws InterruptedException {
        ShadowLooper main = shadowOf(android.os.Looper.getMainLooper());
        long quietSince = System.nanoTime();
        long end = quietSince + 20_000_000_000L;
        while (System.nanoTime() < end && System.nanoTime() - quietSince < QUIET_MILLIS * 1_000_000L) {
            Thread.sleep(50);
            if (!main.isIdle()) {
                main.idle();
                quietSince = System.nanoTime();
            } else if (server.busy() || appThreadWorking()) {
                // a request (a service's download too) is still being answered, or a thread the app started is at
                // work (a payment's thread sending WeChat its request)
                quietSince = System.nanoTime();
            }
            // the clock moves on by a frame, as a phone's does, so the screens draw (frames come as it moves)
            ShadowLooper.idleMainLooper(FRAME_MILLIS, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Whether a thread the app started (one not alive when the run began) is running its own code rather than waiting
     * (or sitting in a native call, as a watcher or a renderer does).
     */
    private static boolean appThreadWorking() {
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            Thread.State state = thread.getKey().getState();
            StackTraceElement[] at = thread.getValue();
            if (!hostThreads.contains(thread.getKey()) && thread.getKey() != Thread.currentThread() && at.length > 0
                    && !at[0].isNativeMethod() && (state == Thread.State.RUNNABLE || state == Thread.State.BLOCKED)) {
                return true;
            }
        }
        return false;
    }

    private void report(Activity activity) throws Exception {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) {
            System.out.println("== toast " + ShadowToast.getTextOfLatestToast());
        }
        lastToast = toast;
        if (activity.isFinishing()) {
            return;
        }
        save(activity.getWindow().getDecorView(), "screen", activity.getClass());
        Dialog dialog = showingDialog();
        if (dialog != null) {
            save(dialog.getWindow().getDecorView(), "dialog", dialog.getClass());
        }
        PopupWindow popup = showingPopup();
        if (popup != null) {
            save(popup.getContentView().getRootView(), "popup", popup.getClass());
        }
        View floating = floatWindow();
        if (floating != null) {
            save(floating, "float window", floating.getClass());
        }
        reportNotifications();
    }

    private void save(View root, String kind, Class<?> type) throws Exception {
        System.out.println("== " + kind + " " + type.getName());
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        for (String text : texts) {
            System.out.println("   " + text);
        }
        printRows(root);
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, String.format("%02d-%s.png", ++shot, type.getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   saved " + file.getPath());
    }

    /**
     * Prints the rows of each shown list under root that shows none itself (laid out here at no height), as its adapter
     * binds them, when they differ from those last printed for it, so a step's change to them (a filter, a task done)
     * can be read.
     */
    private void printRows(View root) {
        if (root.getVisibility() != View.VISIBLE) {
            return;
        }
        if (root instanceof RecyclerView || root instanceof AdapterView) {
            ViewGroup list = (ViewGroup) root;
            RecyclerView.Adapter<?> adapter = list instanceof RecyclerView ? ((RecyclerView) list).getAdapter() : null;
            android.widget.Adapter items = list instanceof AdapterView ? ((AdapterView<?>) list).getAdapter() : null;
            int count = adapter != null ? adapter.getItemCount() : items != null ? items.getCount() : 0;
            String name = list.getId() == View.NO_ID ? "list" : list.getResources().getResourceEntryName(list.getId());
            StringBuilder rows = new StringBuilder();
            for (int i = 0; (list.getHeight() == 0 || list.getChildCount() == 0) && i < count; i++) {
                View row = items != null ? items.getView(i, null, list) : boundRow((RecyclerView) list, adapter, i);
                List<String> texts = new ArrayList<>();
                collectTexts(row, texts);
                rows.append("   ").append(name).append('[').append(i).append("]: ").append(String.join(", ", texts)).append('\n');
            }
            if (!rows.toString().equals(rowsPrinted.put(list, rows.toString())) && rows.length() > 0) {
                System.out.print(rows);
            }
            return;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            printRows(((ViewGroup) root).getChildAt(i));
        }
    }

    /** The row of the position as the list's adapter makes and binds it. */
    private static <H extends RecyclerView.ViewHolder> View boundRow(RecyclerView list, RecyclerView.Adapter<H> adapter, int position) {
        H holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                String name = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId()) + ": ";
                texts.add(name + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    /**
     * The view of the target: an id name, or the text or hint of a view without one (in the showing popup and dialog
     * first, then the screen), LIST[N] the N-th row
     * (from 0) of the list with that id name, LIST[N]/ID the view with that id name inside that row.
     */
    private View find(String target) {
        int open = target.indexOf('[');
        if (open > 0) {
            View list = find(target.substring(0, open));
            int close = target.indexOf(']');
            View row = row(list, Integer.parseInt(target.substring(open + 1, close)));
            String inside = target.substring(close + 1);
            return inside.isEmpty() ? row : byId(row, inside.substring(1), target);
        }
        PopupWindow popup = showingPopup();
        View view = popup == null ? null : byId(popup.getContentView().getRootView(), target, null);
        Dialog dialog = showingDialog();
        view = view != null || dialog == null ? view : byId(dialog.getWindow().getDecorView(), target, null);
        View floating = view != null ? null : floatWindow();
        view = view != null || floating == null ? view : byId(floating, target, null);
        return view != null ? view : byId(pageRoot(), target, target);
    }

    /**
     * Whether the view is on the screen behind a showing dialog of it, which a finger can't reach there: the dialog (or a
     * popup or float window above it) takes the touch.
     */
    private boolean behindDialog(View view) {
        return showingDialog() != null && view.getRootView() == activity.getWindow().getDecorView();
    }

    /**
     * The view with the id name (the app's, else Android's) under root, else the shown one whose text or hint it is (a
     * view the code builds without an id); null or a failure when there is none.
     */
    private View byId(View root, String idName, String failWith) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        id = id != 0 ? id : activity.getResources().getIdentifier(idName, "id", "android");
        View view = id == 0 ? null : root.findViewById(id);
        // of views sharing the id (a switcher's two pages), the one shown on screen
        View shown = view == null || view.isShown() ? view : shownWithId(root, id);
        view = shown != null ? shown : view != null ? view : byText(root, idName);
        if (view == null && failWith != null) {
            throw new IllegalArgumentException("no view " + failWith + " on " + activity.getClass().getName());
        }
        return view;
    }

    /** The first shown view under root whose text or hint is text. */
    private static View byText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && (text.equals(String.valueOf(((TextView) root).getText()))
                || text.equals(String.valueOf(((TextView) root).getHint())))) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = byText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first view shown on screen with the id under root, else null. */
    private static View shownWithId(View root, int id) {
        if (root.getId() == id && root.isShown()) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = shownWithId(((ViewGroup) root).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The row of the adapter position, scrolled into place as a user would scroll to it. */
    private View row(View list, int position) {
        View row = null;
        if (list instanceof RecyclerView) {
            ((RecyclerView) list).scrollToPosition(position);
            ShadowLooper.idleMainLooper();
            RecyclerView.ViewHolder holder = ((RecyclerView) list).findViewHolderForAdapterPosition(position);
            row = holder != null ? holder.itemView : Screens.row((RecyclerView) list, position);
        } else if (list instanceof AdapterView) {
            AdapterView<?> adapterView = (AdapterView<?>) list;
            adapterView.setSelection(position);
            ShadowLooper.idleMainLooper();
            row = adapterView.getChildAt(position - adapterView.getFirstVisiblePosition());
        }
        if (row == null) {
            throw new IllegalArgumentException("no row " + position + " in " + list.getResources().getResourceEntryName(list.getId()));
        }
        return row;
    }

    /** The showing dialog's views, else the screen's. */
    private View pageRoot() {
        Dialog dialog = showingDialog();
        return dialog != null && firstView(dialog.getWindow().getDecorView(), WebView.class) != null
                ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
    }

    /** The first shown view of the type under root. */
    private static <T extends View> T firstView(View root, Class<T> type) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = firstView(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The dialog of this screen shown last of those still showing (a loading dialog shown later and closed hides none). */
    private Dialog showingDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog dialog = shown.get(i);
            android.content.Context owner = dialog.getContext();
            while (!(owner instanceof Activity) && owner instanceof android.content.ContextWrapper) {
                owner = ((android.content.ContextWrapper) owner).getBaseContext();
            }
            if (dialog.isShowing() && (!(owner instanceof Activity) || owner == activity)) {
                return dialog;
            }
        }
        return null;
    }

    /** The comma-separated values of the property; \, is a comma inside a value. */
    private static List<String> list(String property) {
        List<String> values = new ArrayList<>();
        for (String value : System.getProperty(property, "").split("(?<!\\\\),")) {
            if (!value.trim().isEmpty()) {
                values.add(value.trim().replace("\\,", ","));
            }
        }
        return values;
    }

    /** The request code of open:CLASS[CODE] (-1 without one), taken off the class name in parts[0]. */
    private static int requestCode(String[] parts) {
        int open = parts[0].indexOf('[');
        if (open < 0) {
            return -1;
        }
        int code = Integer.parseInt(parts[0].substring(open + 1, parts[0].indexOf(']')));
        parts[0] = parts[0].substring(0, open);
        return code;
    }

    /**
     * broadcast:ACTION;key=value;... sends the app the broadcast with the extras (typed as open:'s), as the system or
     * a push channel does: the receivers its manifest declares for the action and those its screens registered get it.
     */
    private void broadcast(String spec) throws Exception {
        String[] parts = spec.split(";");
        Intent intent = new Intent(parts[0]).setPackage(activity.getPackageName());
        for (int i = 1; i < parts.length; i++) {
            putExtra(intent, parts[i]);
        }
        activity.getApplicationContext().sendBroadcast(intent);
        System.out.println("sent the broadcast " + parts[0]);
    }

    /**
     * The newest notification the app posted, tapped: the system sends its content intent and removes it if it is
     * set to cancel itself when tapped (FLAG_AUTO_CANCEL).
     */
    private void openNotification() throws Exception {
        StatusBarNotification newest = PhoneSystem.newest();
        if (newest == null || newest.getNotification().contentIntent == null) {
            throw new IllegalStateException("no notification to tap");
        }
        System.out.println("tapped the notification " + newest.getNotification().extras.getCharSequence(Notification.EXTRA_TITLE));
        PhoneSystem.send(newest.getNotification().contentIntent, "content");
        if ((newest.getNotification().flags & Notification.FLAG_AUTO_CANCEL) != 0) {
            activity.getSystemService(NotificationManager.class).cancel(newest.getTag(), newest.getId());
        }
    }

    /** Prints each notification the app posted since the last report (title and text), in the order it posted them. */
    private void reportNotifications() {
        for (StatusBarNotification one : PhoneSystem.posted()) {
            if (notificationsSeen.add(one.getNotification())) {
                System.out.println("== notification " + one.getNotification().extras.getCharSequence(Notification.EXTRA_TITLE) + ": "
                        + one.getNotification().extras.getCharSequence(Notification.EXTRA_TEXT));
            }
        }
    }

    /** The window the app shows over other apps (its voice float window), else null. */
    private static View floatWindow() {
        WindowManager manager = RuntimeEnvironment.getApplication().getSystemService(WindowManager.class);
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(manager)).getViews()) {
            if (view.getLayoutParams() instanceof WindowManager.LayoutParams
                    && ((WindowManager.LayoutParams) view.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY) {
                return view;
            }
        }
        return null;
    }

    /** The showing PopupWindow of this screen (or of no screen), else null. */
    private PopupWindow showingPopup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup == null || !popup.isShowing() || popup.getContentView() == null) {
            return null;
        }
        Context owner = popup.getContentView().getContext();
        while (!(owner instanceof Activity) && owner instanceof android.content.ContextWrapper) {
            owner = ((android.content.ContextWrapper) owner).getBaseContext();
        }
        return owner instanceof Activity && owner != activity ? null : popup;
    }

    /**
     * Answers the showing screen's permission request as a user who allows it: the request the screen (or its fragment)
     * made starts the system's permission screen for a result, and its answer grants the permissions and hands them to
     * the requester's own onRequestPermissionsResult. False when no request waits.
     */
    private boolean answerPermissions() {
        IntentForResult asked = shadowOf(activity).peekNextStartedActivityForResult();
        if (asked == null || !REQUEST_PERMISSIONS.equals(asked.intent.getAction())) {
            return false;
        }
        shadowOf(activity).getNextStartedActivityForResult();
        String[] names = asked.intent.getStringArrayExtra(REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[names.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK,
                new Intent().putExtra(REQUEST_PERMISSIONS_NAMES, names).putExtra(REQUEST_PERMISSIONS_RESULTS, results));
        System.out.println("== permissions allowed: " + Arrays.toString(names));
        return true;
    }

    /** The system's permission request screen's action and its extras (PackageManager's, hidden from apps). */
    private static final String REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";
    private static final String REQUEST_PERMISSIONS_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    private static final String REQUEST_PERMISSIONS_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";

    /**
     * What the system reports of the app while its screens show: one task of the open screens (its base the first,
     * its top the showing one) and the app's process in the foreground; with none open, no task and a cached process.
     */
    private void reportRunning() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        List<ActivityManager.RunningTaskInfo> tasks = new ArrayList<>();
        if (!screens.isEmpty()) {
            ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
            task.baseActivity = screens.get(0).controller.get().getComponentName();
            task.topActivity = activity.getComponentName();
            task.numActivities = screens.size();
            task.taskId = activity.getTaskId();
            tasks.add(task);
        }
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName(), android.os.Process.myPid(), new String[]{app.getPackageName()});
        process.uid = android.os.Process.myUid();
        process.importance = screens.isEmpty() ? ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
                : ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        shadowOf(app.getSystemService(ActivityManager.class)).setTasks(tasks);
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(List.of(process));
    }

    /**
     * ARG of js: as the bridge method's parameters: converted to each one's type (int, long, double, float, boolean,
     * else the text); a method of several parameters takes ARG split at ';'.
     */
    private static Object[] bridgeArguments(Method method, String arg) {
        Class<?>[] types = method.getParameterTypes();
        String[] values = types.length > 1 ? arg.split(";", types.length) : new String[]{arg};
        Object[] arguments = new Object[values.length];
        for (int i = 0; i < values.length && i < types.length; i++) {
            Class<?> type = types[i];
            String value = values[i].trim();
            if (type == int.class || type == Integer.class) {
                arguments[i] = Integer.valueOf(value);
            } else if (type == long.class || type == Long.class) {
                arguments[i] = Long.valueOf(value);
            } else if (type == double.class || type == Double.class) {
                arguments[i] = Double.valueOf(value);
            } else if (type == float.class || type == Float.class) {
                arguments[i] = Float.valueOf(value);
            } else if (type == boolean.class || type == Boolean.class) {
                arguments[i] = Boolean.valueOf(value);
            } else {
                arguments[i] = values[i];
            }
        }
        return arguments;
    }

    /**
     * The app's System.exit as its process ending: kept from ending this JVM (which would end the run as a crashed
     * fork), said once, and the run ends after that step.
     */
    private static final class ExitWatch extends SecurityManager {
        static volatile Integer status;

        @Override
        public void checkPermission(Permission permission) {
        }

        @Override
        public void checkPermission(Permission permission, Object context) {
        }

        @Override
        public void checkExit(int code) {
            if (status == null) {
                status = code;
                System.out.println("== the app exited (System.exit(" + code + ")): the run ends");
            }
            throw new SecurityException("the app exited with " + code);
        }
    }
}
