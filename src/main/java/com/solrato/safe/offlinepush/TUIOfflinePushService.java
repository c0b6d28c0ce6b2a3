/*
 * Plugs offline push into TUICore. init stores the application context, shares it through
 * OfflinePushContext, registers this object as a service and as listener for four login-state
 * sub-events, installs activity lifecycle callbacks and sets international mode from the
 * BuildConfig FLAVOR. Login success triggers registerPush. Kick-off, expired signature, logout and
 * an onCall of "unRegiterPush" each trigger unRegisterPush. The lifecycle callbacks count started
 * activities to tell when the whole app enters or leaves the foreground, reporting doForeground or
 * doBackground and removing or adding a conversation listener to match.
 */
package com.solrato.safe.offlinepush;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.interfaces.ITUINotification;
import com.tencent.qcloud.tuicore.interfaces.ITUIService;
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter;
import app.log.AppLog2;

import java.lang.reflect.Field;
import java.util.Map;

public class TUIOfflinePushService extends ServiceInitializer implements ITUINotification, ITUIService {

    public static final String SERVICE_NAME = "TUIOfflinePushService";

    /**
     * Static so the static getBuildConfigField can read it; it is null until init runs.
     */
    public static Context appContext;

    public String loginUser;

    void bindOfflinePushContext() {
        OfflinePushContext.getInstance().setContext(appContext);
    }

    @Override
    public void init(Context context) {
        appContext = context;
        // Captured once here; none of this class's event handlers update it.
        loginUser = V2TIMManager.getInstance().getLoginUser();
        // appContext must be set before the later steps, because the lifecycle registration and
        // getBuildConfigField both read it.
        bindOfflinePushContext();
        registerTUIServices();
        registerLifecycleCallbacks();
        applyFlavorSetting();
    }

    private void applyFlavorSetting() {
        // Any failed lookup returns "local", which does not equal "international", so
        // international mode is then off.
        String flavor = (String) getBuildConfigField("FLAVOR");
        OfflinePushManager.getInstance().setInternational(TextUtils.equals("international", flavor));
    }

    private void registerTUIServices() {
        TUICore.registerService(SERVICE_NAME, this);
        TUICore.registerEvent(
                "eventLoginStateChanged",
                "eventSubKeyUserKickedOffline",
                this);
        TUICore.registerEvent(
                "eventLoginStateChanged",
                "eventSubKeyUserSigExpired",
                this);
        TUICore.registerEvent(
                "eventLoginStateChanged",
                "eventSubKeyUserLoginSuccess",
                this);
        TUICore.registerEvent(
                "eventLoginStateChanged",
                "eventSubKeyUserLogoutSuccess",
                this);
    }

    private void registerLifecycleCallbacks() {
        // Callbacks are installed only when the context given to init is the Application itself.
        // With any other Context, no foreground or background reporting happens.
        if (appContext instanceof Application) {
            ((Application) appContext).registerActivityLifecycleCallbacks(
                    new Application.ActivityLifecycleCallbacks() {
                        // startedCount tracks activities between onStart and onStop across the
                        // app. changingConfig records whether the last stop came from a
                        // configuration change.
                        private int startedCount = 0;
                        private boolean changingConfig = false;

                        @Override
                        public void onActivityCreated(Activity activity, Bundle bundle) {
                            AppLog2.info("onActivityCreated bundle:" + bundle);
                        }

                        @Override
                        public void onActivityStarted(Activity activity) {
                            startedCount++;
                            // Only the step from 0 to 1 counts as entering the foreground, and
                            // only when it does not follow a configuration-change stop. On
                            // rotation, for example, the count goes 1 to 0 to 1 with
                            // changingConfig true, so doForeground is skipped.
                            if (startedCount == 1) {
                                if (!changingConfig) {
                                    AppLog2.info("应用程序进入前台");
                                    V2TIMManager.getOfflinePushManager().doForeground(new V2TIMCallback() {
                                        @Override
                                        public void onError(int i, String s) {
                                            AppLog2.info("oForeground err = " + i);
                                            AppLog2.info("desc = = " + ErrorMessageConverter.convertIMError(i, s));
                                        }

                                        @Override
                                        public void onSuccess() {
                                            AppLog2.info("###:doForeground success");
                                        }
                                    });
                                    V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
                                }
                            }
                            // Reset after every start, so a configuration-change flag affects only
                            // the next start.
                            changingConfig = false;
                        }

                        @Override
                        public void onActivityResumed(Activity activity) {
                        }

                        @Override
                        public void onActivityPaused(Activity activity) {
                        }

                        @Override
                        public void onActivityStopped(Activity activity) {
                            startedCount--;
                            changingConfig = activity.isChangingConfigurations();
                            // This mirrors the start check: the app is in the background only when
                            // no activity remains started and the stop was not for a configuration
                            // change.
                            if (startedCount == 0 && !changingConfig) {
                                AppLog2.info("###:application enter background");
                                // 离线推送 doBackground：先立即上报 0，再异步补未读
                                OfflinePushReporter.reportBackground("TUIOfflinePushService.onStop");
                                // Added only on entering the background and removed on the next
                                // foreground, so registration is paired with removal.
                                V2TIMManager.getConversationManager().addConversationListener(conversationListener);
                            }
                        }

                        @Override
                        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
                        }

                        @Override
                        public void onActivityDestroyed(Activity activity) {
                        }

                        // One listener instance per callbacks object, so the add and remove calls
                        // pass the same reference.
                        V2TIMConversationListener conversationListener = new V2TIMConversationListener() {

                            @Override
                            public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
                            }
                        };
                    });
        }
    }

    @Override
    public Object onCall(String method, Map<String, Object> param) {
        AppLog2.info("###:onCall method = " + method);
        // Only the exact string "unRegiterPush" does anything; every call returns null.
        if (TextUtils.equals("unRegiterPush", method)) {
            unregisterPush();
        }
        return null;
    }

    @Override
    public void onNotifyEvent(String key, String subKey, Map<String, Object> param) {
        AppLog2.info("离线推送 [TUIOfflinePushService] onNotifyEvent key=" + key + " subKey=" + subKey);
        // Sub-keys are acted on only under eventLoginStateChanged. Three of the four registered
        // sub-keys end the session and unregister, and the fourth registers.
        if ("eventLoginStateChanged".equals(key)) {
            if ("eventSubKeyUserKickedOffline".equals(subKey)
                    || "eventSubKeyUserSigExpired".equals(subKey)
                    || "eventSubKeyUserLogoutSuccess".equals(subKey)) {
                AppLog2.info("离线推送 [TUIOfflinePushService] 登录态结束，unRegisterPush subKey=" + subKey);
                unregisterPush();
            } else if ("eventSubKeyUserLoginSuccess".equals(subKey)) {
                AppLog2.info("离线推送 [TUIOfflinePushService] 收到 LOGIN_SUCCESS，准备注册离线推送");
                onImLoginSuccess();
            }
        }
    }

    /**
     * IM 登录成功后注册离线推送。
     */
    private void onImLoginSuccess() {
        AppLog2.info("初始化视屏 TUIOfflinePushService IM登录成功开始registerPush userId="+V2TIMManager.getInstance().getLoginUser());
        AppLog2.info("离线推送 [TUIOfflinePushService] IM 登录成功，开始 registerPush userId="
                + V2TIMManager.getInstance().getLoginUser());
        // Uses the appContext captured at init.
        OfflinePushManager.getInstance().registerPush(appContext);
    }

    private void unregisterPush() {
        AppLog2.info("离线推送 [TUIOfflinePushService] 注销离线推送 userId="
                + V2TIMManager.getInstance().getLoginUser());
        OfflinePushManager.getInstance().unRegisterPush();
    }

    private static Object getBuildConfigField(String fieldName) {
        Class<?> clazz;
        try {
            String packageName = appContext.getPackageName();
            if (TextUtils.equals("com.solrato.safe", packageName)) {
                packageName = "com.solrato.safe";
            }
            // Loads BuildConfig by name under the app's package and reads a public field.
            // get(null) works only because the field is static.
            clazz = Class.forName(packageName + ".BuildConfig");
            Field f = clazz.getField(fieldName);
            return f.get(null);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every caught exception falls through to this same default.
        return "local";
    }
}
