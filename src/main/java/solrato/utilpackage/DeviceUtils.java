/*
 * Static helpers that read device and process information through Android: build fields, locale,
 * screen size, the telephony device id and an app's uid. Others report whether an app, package,
 * service uid or process appears in the ActivityManager's task, process or service lists. Each
 * method fetches the system service it needs from the Context it is given and keeps no state
 * between calls. A uid from getAppUid can be passed to isServiceUidRunning, which matches running
 * services by that uid.
 */
package solrato.utilpackage;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import solrato.log.logger.PrettyLogger;

import java.util.List;
import java.util.Locale;

public class DeviceUtils {
    public static int getSdkVersion(){
        return Build.VERSION.SDK_INT;
    }
    /**
     * Returns null when no telephony service is available; otherwise the value comes straight from
     * TelephonyManager.getDeviceId.
     */
    public static String getDeviceId(Context context) {
        TelephonyManager teleManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String deviceId = null;
        if(teleManager!=null) {
            deviceId = teleManager.getDeviceId();
        }
        return deviceId;
    }
    /**
     * Returns -1 when the lookup fails, because every exception, including an unknown package
     * name, is swallowed; a found uid is logged as JSON before being returned.
     */
    public static int getAppUid(Context context, String pkgName) {
        int uid = -1;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                    pkgName, 0);
            if (info != null) {
                uid = info.uid;
                PrettyLogger.logJson(uid);
                return uid;
            }
        } catch (Exception e) {
        }
        return uid;
    }

    public static  String getBrand() {
        return Build.BRAND;
    }

    public static String  getLanguage() {
        return Locale.getDefault().getLanguage();
    }


    public static Locale[] getAvailableLocales() {

        return Locale.getAvailableLocales();

    }
    public static  String getModel() {
        return Build.MODEL;
    }
    /**
     * Height comes before width, so a 1080-pixel-wide, 1920-pixel-tall display gives "1920*1080",
     * taken from the default display's metrics.
     */
    public static String getScreenResolution(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
        int screenWidth  = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        return screenHeight + "*" + screenWidth;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }
    /**
     * 判断程序是否在前台运行
     *
     * @return 1：位于栈顶，2：在运行的任务中，0：未运行
     */
    public static int getForegroundState(Context context,String myPackageName){

        // Only the first 20 tasks are examined: 1 means the first task's top activity belongs to
        // the package, 2 means another examined task's top activity does, 0 means none.
        ActivityManager am = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(20);
        if (!tasks.isEmpty() && tasks.get(0).topActivity.getPackageName().equals(myPackageName)) {
            return 1;
        }
        for (ActivityManager.RunningTaskInfo task : tasks){
            if(task.topActivity.getPackageName().equals(myPackageName)){
                return 2;
            }
        }
        return 0;
    }
    /**
     * 实时判断应用是否退至后台
     *
     * @return true表示在后台运行，false表示正在前台运行
     */
    public static boolean isAppInBackground(Context context) {
        // 获取Activity管理:
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // 获取进程信息:
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
        // The app counts as foreground only if a process with foreground importance lists this
        // app's package; any other case, including no foreground process, returns true.
        for (ActivityManager.RunningAppProcessInfo runningAppProcess : runningAppProcesses) {
            if (runningAppProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                String[] pkgNameList = runningAppProcess.pkgList;
                for (String name : pkgNameList) {
                    if (name.equals(context.getPackageName())) {
                        return false;
                    }
                }
            }
        }
        return true;
    }
    /**
     * 描述：判断一个应用Activity是否在最近使用的任务列表中.
     * @param packageName 包名
     * @return true 活动，否则false。
     */
    public static boolean isPackageInRecentTasks(Context context,String packageName) {
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Matches on each task's base (root) activity among up to 100 tasks, unlike
        // getForegroundState, which checks the top activity.
        List<ActivityManager.RunningTaskInfo> recentTasks = activityManager.getRunningTasks(100);
        if (recentTasks.size() <= 0) {
            return false;
        } else {
            for (ActivityManager.RunningTaskInfo info : recentTasks) {
                if (info.baseActivity.getPackageName().equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * 方法描述：判断是否有指定uid的服务正在运行
     *
     * @param context     上下文
     * @param serviceUid  应用的uid
     */
    public static boolean isServiceUidRunning(Context context, int serviceUid) {
        ActivityManager am = (ActivityManager) context.getSystemService(context.ACTIVITY_SERVICE);
        // Scans up to 200 running services for one whose uid equals serviceUid.
        List<ActivityManager.RunningServiceInfo> runningServices = am.getRunningServices(200);
        if (runningServices.size() > 0) {
            for (ActivityManager.RunningServiceInfo runningService : runningServices) {
                if (serviceUid == (runningService.uid)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 判断进程是否运行
     */
    public static boolean isProcessRunning(Context context, String proessName) {
        boolean isRunning = false;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> lists = activityManager.getRunningAppProcesses();
        // Requires an exact process-name match; the loop keeps going after a hit, but the result
        // stays true.
        for (ActivityManager.RunningAppProcessInfo appProcess : lists) {
            if (appProcess.processName.equals(proessName)) {
                isRunning = true;

            }
        }

        return isRunning;
    }
}
