/*
 * Registers Huawei and Honor devices for offline push and fetches the HMS push token in the
 * background. registerInternal checks the process and the device brand, then installs the Huawei
 * message parser with ThirdPushManager. It then posts a task to the main looper that fires five
 * seconds later and calls requestToken. fetchToken reads the HMS app id from manifest meta-data on
 * the shared ThreadUtil executor, asks HmsInstanceId for a token and logs it.
 */
package com.solrato.safe.offlinepush.oempush;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.log.AppLog2;

import com.alibaba.sdk.android.push.huawei.HuaWeiRegister;
import com.alibaba.sdk.android.push.impl.HuaweiMsgParseImpl;
import com.alibaba.sdk.android.push.register.ThirdPushManager;
import com.alibaba.sdk.android.push.utils.SysUtils;
import com.alibaba.sdk.android.push.utils.ThreadUtil;
import com.huawei.hms.aaid.HmsInstanceId;
import com.taobao.accs.utl.ALog;

public class HuaweiPushRegister {
    private static final String TAG = "MPS:HuaWeiRegister";

    /**
     * Holds the isChannel argument of the latest registerInternal call. It is set before any
     * check, so it changes even when registration is refused.
     */
    public static boolean forceRegister = false;

    static void requestToken(Context context) {
        fetchToken(context);
    }

    private static boolean isHuaweiDevice() {
        String brand = Build.BRAND;
        // The brand check ignores case, so "HUAWEI", "Huawei" and "HONOR" all match. Any other
        // brand makes registration log and return false.
        if (brand.equalsIgnoreCase("huawei")
            || brand.equalsIgnoreCase("honor")) {
            return true;
        }
        return false;
    }


    private static void fetchToken(final Context context) {
        ThreadUtil.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // read appId from manifest meta-data
                    ApplicationInfo info = context.getPackageManager()
                            .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);

                    // If the manifest has no meta-data, metaData is null and this line throws. The
                    // exception is caught and logged below, and no token is requested.
                    String appId = info.metaData.getString("com.huawei.hms.client.appid");
                    if (!TextUtils.isEmpty(appId)) {
                        // An "appid=" prefix is stripped, so meta-data "appid=123" becomes "123".
                        // An empty or missing value becomes "", which selects the no-argument
                        // getToken below.
                        appId = appId.replace("appid=", "");
                    } else {
                        appId = "";
                    }
                    ALog.i(TAG, "onToken", "appId", appId);

                    String token = "";
                    if (TextUtils.isEmpty(appId)) {
                        token = HmsInstanceId.getInstance(context).getToken();
                    } else {
                        token = HmsInstanceId.getInstance(context).getToken(appId, "HCM");
                    }

                    if (!TextUtils.isEmpty(token)) {
                        ALog.i(TAG, "onToken", "token", token);
                        AppLog2.log("######HUAWEI### regId:"+token);
                    }

                } catch (Exception e) {
                    ALog.e(TAG, "getToken failed.", e);
                }
            }
        });
    }

    public static boolean register(Application application) {
        return registerInternal(application,false);
    }

    public static boolean registerInternal(Application application,boolean isChannel) {
        try {
            forceRegister = isChannel;
            // A channel registration skips the main-process check. Otherwise only the main process
            // registers, and any other process gets false.
            if (isChannel || SysUtils.isMainProcess(application)) {
                if (isHuaweiDevice()) {
                    ThirdPushManager.registerImpl(new HuaweiMsgParseImpl());
                    final Application finalApp = application;
                    // The token request waits 5000 ms on the main looper. True is returned as soon
                    // as the request is scheduled, before any token exists.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ALog.i(TAG, "register begin isChannel:"+HuaWeiRegister.isChannelRegister);
                            requestToken(finalApp.getApplicationContext());
                        }
                    }, 5000);
                    return true;
                    
                } else {
                    ALog.i(TAG, "register checkDevice false");
                }
            } else {
                ALog.e(TAG, "register not in main process, return");
            }

        } catch (Throwable e) {
            // Throwable is caught, not just Exception, so any failure during registration returns
            // false instead of reaching the caller.
            ALog.e(TAG, "register", e);
        }
        return false;
    }

}
