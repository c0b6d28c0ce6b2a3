package com.solrato.safe;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.solrato.safe.alyunreceiver.PushNotificationChannels;
import com.solrato.safe.base.ActivityStack;
import com.solrato.safe.watchble.WatchBleBootstrap;
import com.solrato.safe.offlinepush.oempush.HuaweiPushRegister;
import com.solrato.safe.offlinepush.oempush.OemPushManager;

import app.log.AppLog2;
import app.model.XUI;
import app.startup.MlKitInitializer;

/**
 * The application: keeps the process-wide flags the screens and services share and runs the
 * set-up they expect before the first screen opens.
 */
public class SafeApplication extends Application {

    private static SafeApplication instance;

    /** WeChat API registered with the app id; login, binding and payment send their requests through it. */
    public static IWXAPI wxApi;

    /** Task of the main screens, brought to front by the push receivers. */
    public static int taskId;

    /** Number of H5 pages still to close when a page asks to go back several levels. */
    public static int pagesToFinish;

    public static boolean isSendingNotice;
    public static boolean watchNotifyOpen;
    public static boolean watchNotifyOpened;
    public static boolean callMonitoringStarted;
    public static boolean callMonitoringRequested;
    public static boolean statusInfo;

    private static int startedActivities;

    public static SafeApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    public static Context getAppContext() {
        return getContext();
    }

    public static boolean isForeground() {
        return startedActivities > 0;
    }

    /** Closes every open screen. */
    public void delectActivity() {
        ActivityStack.finishAll();
    }

    /** The Aliyun push channel, whose messages reach MyMessageReceiver and PopupPushActivity once it registered. */
    private void initAliyunPush() {
        PushServiceFactory.init(this);
        final CloudPushService pushService = PushServiceFactory.getCloudPushService();
        pushService.register(this, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                AppLog2.log("阿里云推送注册成功：" + pushService.getDeviceId());
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                AppLog2.log("阿里云推送注册失败：" + errorCode + " " + errorMessage);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        XUI.init(this);
        PushNotificationChannels.initChannels(this);
        initAliyunPush();
        new OemPushManager().onContextReady(this);
        HuaweiPushRegister.register(this);
        MlKitInitializer.initialize(this);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        WatchBleBootstrap.registerBluetoothStateReceiver(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                taskId = activity.getTaskId();
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedActivities++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivities--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
