package com.solrato.safe;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): runs the app under Robolectric, the host here. Opens the launcher activity, or the
 * screen named by -Dopen=CLASS with -Dextras=key=value,..., then takes the steps of -Dsteps=... in order: id=text
 * types into a field (id={sms}: the check code the server stand-in last sent), id taps a view (in the showing dialog
 * first, then the screen). After the launch and each tap the app's timers run, the answers of its requests are
 * awaited and each screen the app starts is followed; every screen and showing dialog is printed (class and visible
 * texts, and a new toast) and saved as a PNG under target/screens/. The app talks to the backend stand-in (stubs/server), started on a free
 * port and named by the safe.server setting. Excluded from the normal test run; run with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp")
public class StartApp {
    /** How long the app's timers run after each step (a launch delay, an ad, a poll). */
    private static final long WAIT_SECONDS = 5;
    /** How long no background result may arrive before a step counts as settled. */
    private static final long QUIET_MILLIS = 1500;

    private static StubServer server;
    private Activity activity;
    private int shot;
    private android.widget.Toast lastToast;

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
        // the host's media player plays any source (ringtones, prompts, videos) for half a minute
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30000, 0));
        // the screens of an earlier run go, so target/screens holds this run's alone
        File[] old = new File("target/screens").listFiles();
        for (File file : old == null ? new File[0] : old) {
            file.delete();
        }
        launch(firstIntent());
        for (String step : list("steps")) {
            int eq = step.indexOf('=');
            if (eq > 0) {
                String text = step.substring(eq + 1);
                // {sms}: the check code the stand-in last "sent" by SMS, as the user reads it from the phone
                ((EditText) find(step.substring(0, eq))).setText(text.equals("{sms}") ? server.lastCheckCode() : text);
                System.out.println("typed into " + step.substring(0, eq));
            } else {
                find(step).performClick();
                System.out.println("tapped " + step);
                settle();
            }
        }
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
            int eq = pair.indexOf('=');
            intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
        }
        return intent;
    }

    private void launch(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        activity = controller.get();
        settle();
    }

    /** Runs the app's pending work and timers, reports what shows, and follows a screen the app starts. */
    private void settle() throws Exception {
        ShadowLooper.idleMainLooper(WAIT_SECONDS, java.util.concurrent.TimeUnit.SECONDS);
        awaitBackground();
        Intent next = shadowOf(activity).getNextStartedActivity();
        report(activity);
        if (next != null && next.getComponent() != null) {
            launch(next);
        }
    }

    /**
     * Lets the app's background work (requests to the server stand-in on their own threads) post its results, and
     * runs them on the main thread as they arrive, until nothing has arrived for QUIET_MILLIS (at most 20 s).
     */
    private static void awaitBackground() throws InterruptedException {
        ShadowLooper main = shadowOf(android.os.Looper.getMainLooper());
        long quietSince = System.nanoTime();
        long end = quietSince + 20_000_000_000L;
        while (System.nanoTime() < end && System.nanoTime() - quietSince < QUIET_MILLIS * 1_000_000L) {
            Thread.sleep(50);
            if (!main.isIdle()) {
                main.idle();
                quietSince = System.nanoTime();
            }
        }
    }

    private void report(Activity activity) throws Exception {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) {
            System.out.println("== toast " + ShadowToast.getTextOfLatestToast());
        }
        lastToast = toast;
        save(activity.getWindow().getDecorView(), "screen", activity.getClass());
        Dialog dialog = showingDialog();
        if (dialog != null) {
            save(dialog.getWindow().getDecorView(), "dialog", dialog.getClass());
        }
    }

    private void save(View root, String kind, Class<?> type) throws Exception {
        System.out.println("== " + kind + " " + type.getName());
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        for (String text : texts) {
            System.out.println("   " + text);
        }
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

    private View find(String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        Dialog dialog = showingDialog();
        View view = id == 0 ? null : dialog != null ? dialog.findViewById(id) : null;
        if (view == null && id != 0) {
            view = activity.findViewById(id);
        }
        if (view == null) {
            throw new IllegalArgumentException("no view with id " + idName + " on " + activity.getClass().getName());
        }
        return view;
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

    private static List<String> list(String property) {
        List<String> values = new ArrayList<>();
        for (String value : System.getProperty(property, "").split(",")) {
            if (!value.trim().isEmpty()) {
                values.add(value.trim());
            }
        }
        return values;
    }
}
