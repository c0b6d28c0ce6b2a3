/*
 * Forwards an activity's resume to Umeng's MobclickAgent for its session statistics.
 */
package solrato.utilpackage;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * 页面生命周期的统计上报
 */
public class ActivityUtils {
    /**
     * 页面回到前台：友盟会话统计
     */
    public static void onActivityResume(Context context) {
        MobclickAgent.onResume(context);
    }
}
