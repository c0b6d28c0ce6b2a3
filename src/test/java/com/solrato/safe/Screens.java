package com.solrato.safe;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import rx.Scheduler;
import rx.Subscription;
import rx.functions.Action0;
import rx.plugins.RxJavaHooks;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import app.account.callback.AccountCallback;
import app.contract.view.register.SmsView;
import app.presenter.device.FamilyDevicePresenter;
import app.presenter.register.RegisterPresenter;
import app.presenter.register.SmsPresenter;
import app.view.errorcallback.ErrorCallback;
import attention.BandPresenter;
import attention.FamilyPresenter;
import devicecallback.DeviceBindCallback;
import devicecallback.NotDataCallback;
import family.callback.RoleInfoCallback;
import presenter.LoginPresenter;
import server.StubServer;
import solrato.entitybean.base.NotDataRegisterResponseBean;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.family.BindCheckDeviceCallbackBean;
import solrato.entitybean.family.BindDeviceCallbackBean;
import solrato.entitybean.family.ChangeCheckDeviceCallbackBean;
import solrato.entitybean.family.ChangeDeviceCallbackBean;
import solrato.mvp_model.login.LoginModel;
import solrato.mvp_model.resetpwd.ResetPwdModel;
import solrato.realm.bean.LocalRoleInfoEntity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test support for the screen tests: the backend stand-in, a user signed in through the app's own register and
 * login path, screens opened as their callers open them, and the main looper run until the app's requests have
 * answered.
 */
public final class Screens {
    private static StubServer server;
    /** The app's background tasks (its requests on RxJava's io scheduler) handed to the scheduler and not yet done. */
    private static final AtomicInteger background = new AtomicInteger();
    /** The running test's application, and the screens created in it. */
    private static Application running;
    private static final List<Activity> created = new ArrayList<>();

    private Screens() {
    }

    /** Starts the backend stand-in once per test JVM and points the app at it (the safe.server setting). */
    public static synchronized StubServer server() {
        if (server == null) {
            server = new StubServer(0);
            server.start();
            RxJavaHooks.setOnIOScheduler(Screens::counted);
            System.setProperty("safe.server", server.url());
            // a screen opened before the stand-in ran may have built and kept a service on the code's own URL
            forget(app.network.SystemServiceHolder.class, "systemService");
            forget(app.network.PatientServiceHolder.class, "patientService");
            forget(app.network.WechatServiceHolder.class, "wechatService");
        }
        Application app = RuntimeEnvironment.getApplication();
        if (app != running) {
            stopTimers();
            // the file provider's roots, kept once read, were the earlier test's storage: this app's are read anew
            ((java.util.Map<?, ?>) kept(androidx.core.content.FileProvider.class, "sCache")).clear();
            // the watch link's singletons end with the app's process on a device: the new app's start without the earlier link
            forget(com.solrato.safe.watchble.WatchBleHeartbeatHelper.class, "sInstance");
            forget(com.solrato.safe.watchble.WatchBleNotifyHub.class, "sInstance");
            forget(com.solrato.safe.watchble.WatchBleSession.class, "sInstance");
            forget(com.solrato.safe.watchble.WatchBleTransport.class, "sInstance");
            running = app;
            app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                public void onActivityCreated(Activity activity, Bundle saved) { created.add(activity); }
                public void onActivityStarted(Activity activity) { }
                public void onActivityResumed(Activity activity) { }
                public void onActivityPaused(Activity activity) { }
                public void onActivityStopped(Activity activity) { }
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
                public void onActivityDestroyed(Activity activity) { }
            });
        }
        return server;
    }

    /**
     * A new test begins: the timers, executors and subscriptions the earlier test's screens hold stop, as they end with
     * the app's process on a device, so no poll of theirs reaches this test (with its session, or none).
     */
    private static void stopTimers() {
        for (Activity activity : created) {
            for (Class<?> c = activity.getClass(); !c.getName().startsWith("android"); c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers()) || field.getType().isPrimitive()) {
                        continue;
                    }
                    try {
                        field.setAccessible(true);
                        Object held = field.get(activity);
                        if (held instanceof Timer) {
                            ((Timer) held).cancel();
                        } else if (held instanceof ExecutorService) {
                            ((ExecutorService) held).shutdownNow();
                        } else if (held instanceof Subscription) {
                            ((Subscription) held).unsubscribe();
                        }
                    } catch (ReflectiveOperationException | RuntimeException e) {
                        // a field that can't be read holds nothing to stop
                    }
                }
            }
        }
        created.clear();
    }

    /**
     * The io scheduler, counting each task handed to it at once (a request) from then until it has run, or until its
     * worker is let go before it ran; a task for later (a timer) isn't counted.
     */
    private static Scheduler counted(Scheduler io) {
        return new Scheduler() {
            @Override
            public Worker createWorker() {
                Worker worker = io.createWorker();
                Set<AtomicBoolean> waiting = ConcurrentHashMap.newKeySet();
                return new Worker() {
                    @Override
                    public Subscription schedule(Action0 task) {
                        AtomicBoolean pending = new AtomicBoolean(true);
                        waiting.add(pending);
                        background.incrementAndGet();
                        return worker.schedule(() -> {
                            try {
                                task.call();
                            } finally {
                                done(pending);
                                waiting.remove(pending);
                            }
                        });
                    }

                    @Override
                    public Subscription schedule(Action0 task, long delay, TimeUnit unit) {
                        return worker.schedule(task, delay, unit);
                    }

                    @Override
                    public void unsubscribe() {
                        worker.unsubscribe();
                        waiting.forEach(Screens::done);
                    }

                    @Override
                    public boolean isUnsubscribed() {
                        return worker.isUnsubscribed();
                    }
                };
            }
        };
    }

    private static void done(AtomicBoolean pending) {
        if (pending.compareAndSet(true, false)) {
            background.decrementAndGet();
        }
    }

    private static Object kept(Class<?> holder, String field) {
        try {
            java.lang.reflect.Field kept = holder.getDeclaredField(field);
            kept.setAccessible(true);
            return kept.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void forget(Class<?> holder, String field) {
        try {
            java.lang.reflect.Field kept = holder.getDeclaredField(field);
            kept.setAccessible(true);
            kept.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Registers the number and signs it in through the register and login presenters and models, which store the
     * session (token, user id, phone) the screens read; a number an earlier run of the same test registered (a
     * failing test is run again) is only signed in.
     */
    public static void signIn(String phone) {
        server();
        Application app = RuntimeEnvironment.getApplication();
        List<Object> got = new ArrayList<>();
        new SmsPresenter(app, new SmsView() {
            @Override
            public void onCheckResult(int code, NotDataRegisterResponseBean bean) {
                got.add(code);
            }
        }).requestSms(phone);
        int checked = (Integer) next(got);
        if (checked == 308) { // registered by an earlier run of the same test (a rerun): log in again
            logIn(app, phone, got);
            return;
        }
        assertEquals(309, checked); // not registered yet
        RegisterPresenter register = new RegisterPresenter(app, new ErrorCallback() {
            public void onFailureWithDetail(int code, String message, String detail) { got.add(code); }
            public void onFailure(int code, String message) { got.add(code); }
            public void onRequestError(int code, String message) { got.add(code); }
        });
        register.registerPhoneWithSecret("+86", phone, 1, "key");
        assertEquals(310, next(got)); // check code sent
        String code = server.checkCodeSentTo(phone);
        register.registerPhone("+86", phone, 1, code);
        assertEquals(312, next(got)); // check code right
        new ResetPwdModel(bean -> got.add(bean.getCode()))
                .requestResetPwd("86", phone, 1, code, "pass1234", "HONOR", null, "1.0");
        assertEquals(314, next(got)); // registered
        logIn(app, phone, got);
    }

    private static void logIn(Application app, String phone, List<Object> got) {
        LoginPresenter login = new LoginPresenter(app, new AccountCallback() {
            public void callBackRegister(int type, NotDataRegisterResponseBean register) { }
            public void callBackPasswordReset(int type, String userId, String token) { }
            public void callBackAccountCheck(int type, String account) { }
            public void callBackPerfectInfo(int code, int errorCode, String msg, int passwordCheck) { got.add(code); }
        });
        new LoginModel(login).login("86", phone, "pass1234", "device", "HONOR", null, "1.0", null);
        assertEquals(300, next(got)); // logged in
    }

    /**
     * Adds a family member and binds a watch to it through the family presenters, as the add and bind screens do;
     * answers the wearUserId the server gave it.
     */
    public static String boundWearer(String nickName, int relation, String deviceId) {
        return boundWearer(nickName, relation, deviceId, 1, "110101195001011239", "1950-01-01");
    }

    /** As boundWearer, the wearer a woman: the bind posts her ID card number and the gender and birthday it gives. */
    public static String boundWoman(String nickName, int relation, String deviceId) {
        return boundWearer(nickName, relation, deviceId, 2, "110101197001010024", "1970-1-1");
    }

    private static String boundWearer(String nickName, int relation, String deviceId, int gender, String idCard,
                                      String birthday) {
        Application app = RuntimeEnvironment.getApplication();
        new BandPresenter(new NotDataCallback() {
            public void onNotDataResult(NotDataResponseBean bean) { }
            public void onNotDataError(NotDataResponseBean bean) { }
            public void onNotDataFailure(NotDataResponseBean bean) { }
        }, app).addFamilyMember(nickName, relation);
        settle();
        List<Object> got = new ArrayList<>();
        new FamilyPresenter(app, new RoleInfoCallback() {
            public void onRoleInfoLoaded(int code, String message, List<LocalRoleInfoEntity> list, int type) {
                got.add(list.get(0).getNickNameId());
            }
            public void onRoleInfoNoData(NotDataResponseBean bean) { }
            public void onRoleInfoFailed(NotDataResponseBean bean) { }
            public void onRoleInfoListLoaded(int code, String msg, List<LocalRoleInfoEntity> data, int type) { }
        }).loadRoles(1);
        await(() -> got.size() == 1);
        new FamilyDevicePresenter(app, new DeviceBindCallback() {
            public void onBindDevice(BindDeviceCallbackBean bean) {
                got.add(bean.getData().getBindDeviceBean().getWearUserId());
            }
            public void onChangeCheckDevice(ChangeCheckDeviceCallbackBean bean) { }
            public void onChangeDevice(ChangeDeviceCallbackBean bean) { }
            public void onBindNotData(NotDataResponseBean bean) { }
            public void onBindCheckDevice(BindCheckDeviceCallbackBean bean) { }
        }).requestBindDevice(deviceId, (Integer) got.get(0), 1, "李华", gender, idCard, birthday,
                170, 65, "+86", "13900000000", "[]", "2");
        await(() -> got.size() == 2);
        return (String) got.get(1);
    }

    private static Object next(List<Object> got) {
        await(() -> !got.isEmpty());
        return got.remove(0);
    }

    /** Opens the screen with the intent's extras, runs onCreate to onResume and waits for its first requests. */
    public static <T extends Activity> T open(Class<T> type, Intent extras) {
        // the screen's requests reach the stand-in whether or not the test signed in, as the app's reach its server
        server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (extras != null) {
            intent.putExtras(extras);
        }
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    public static <T extends Activity> T open(Class<T> type) {
        return open(type, null);
    }

    /**
     * Opens the screen as the system does, with a background on its view viewId that records each thread drawing it
     * (set before the screen first shows), and answers those threads once it has been drawn (at most 15 s).
     */
    public static <T extends Activity> Set<Thread> threadsDrawing(Class<T> screen, Intent intent, int viewId) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).create();
        Set<Thread> drawnOn = ConcurrentHashMap.newKeySet();
        controller.get().findViewById(viewId).setBackground(new ColorDrawable(Color.WHITE) {
            @Override
            public void draw(Canvas canvas) {
                drawnOn.add(Thread.currentThread());
                super.draw(canvas);
            }
        });
        controller.start().postCreate(null).resume().visible();
        await(() -> !drawnOn.isEmpty());
        return drawnOn;
    }

    /**
     * Passes each request the app posts on to the stand-in and records it in posted, as its POST path and its
     * arguments ("urinalysis/urinalysis [token, ...]"); closing puts the app's own service back.
     */
    public static AutoCloseable recordPosts(List<String> posted) throws ReflectiveOperationException {
        return answerRequests((method, args, service) -> {
            retrofit2.http.POST post = method.getAnnotation(retrofit2.http.POST.class);
            posted.add((post == null ? method.getName() : post.value()) + " " + java.util.Arrays.toString(args));
            return method.invoke(service, args);
        });
    }

    /** How answerRequests answers one of the app's requests: the method and arguments the app called, and the stand-in's service. */
    public interface RequestAnswer {
        Object answer(java.lang.reflect.Method method, Object[] args, app.network.ApiService service) throws Throwable;
    }

    /** Has answer answer each request the app makes (handing it to the stand-in's service or not); closing puts the app's own service back. */
    public static AutoCloseable answerRequests(RequestAnswer answer) throws ReflectiveOperationException {
        Field held = app.network.SystemServiceHolder.class.getDeclaredField("systemService");
        held.setAccessible(true);
        app.network.ApiService service = app.network.SystemServiceHolder.getSystemService();
        held.set(null, java.lang.reflect.Proxy.newProxyInstance(service.getClass().getClassLoader(),
                new Class<?>[]{app.network.ApiService.class}, (proxy, method, args) -> answer.answer(method, args, service)));
        return () -> held.set(null, service);
    }

    /** Runs the main looper until the condition holds; fails after 15 s. */
    public static void await(BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + 15000; !condition.getAsBoolean(); ) {
            assertTrue("condition not met within 15 s", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            sleep(5);
        }
    }

    /** Runs a page's call on a thread of its own, as the WebView calls a JS bridge, and waits for it to return. */
    public static void onBridgeThread(org.junit.function.ThrowingRunnable call) {
        ExecutorService bridge = java.util.concurrent.Executors.newSingleThreadExecutor();
        try {
            bridge.submit(() -> {
                try {
                    call.run();
                } catch (Throwable e) {
                    throw new AssertionError(e);
                }
            }).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        } finally {
            bridge.shutdown();
        }
    }

    /**
     * Runs the main looper while the app's background work (requests to the stand-in on their own threads) posts
     * results, until nothing has arrived, no request is on its way and the stand-in has answered everything for a
     * second (at most 15 s).
     */
    public static void settle() {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        main.idle();
        long quietSince = System.nanoTime();
        long end = quietSince + 15_000_000_000L;
        while (System.nanoTime() < end && System.nanoTime() - quietSince < 1_000_000_000L) {
            sleep(20);
            if (!main.isIdle()) {
                main.idle();
                quietSince = System.nanoTime();
            } else if (server != null && server.busy() || background.get() > 0) {
                quietSince = System.nanoTime();
            }
        }
    }

    /** The screen the activity started last (and takes it off the started list), or null. */
    public static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The class name of the screen the activity started next; fails when it started none. */
    public static String startedScreen(Activity activity) {
        Intent next = started(activity);
        assertTrue(activity.getClass().getSimpleName() + " started no screen", next != null && next.getComponent() != null);
        return next.getComponent().getClassName();
    }

    public static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Taps the view and settles. */
    public static void tap(View view) {
        assertTrue("view is missing", view != null);
        view.performClick();
        settle();
    }

    /**
     * Asserts that the screen toasted the text. Any toast counts, not only the last: a screen that also asks the
     * server for something may toast the server's answer after it.
     */
    public static void assertToasted(String text) {
        assertTrue("no toast \"" + text + "\"; the last was \"" + ShadowToast.getTextOfLatestToast() + "\"",
                ShadowToast.showedToast(text));
    }

    /** Lays the list out 1080 pixels wide and the given height tall (taller than a phone for a long list). */
    public static RecyclerView layout(RecyclerView list, int height) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, height);
        return list;
    }

    /** Lays the list out on a phone-sized screen and returns the row of the adapter position that shows there. */
    public static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** A server answer as the app's Gson reads it (for the screens whose data no app screen writes). */
    public static <T> T bean(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }

    /** The dialog shown last that still shows, or null. */
    public static Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        return null;
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
