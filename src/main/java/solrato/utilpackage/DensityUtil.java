package solrato.utilpackage;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * dp/sp to pixel conversions. The forms without a context use the system display metrics.
 * Results are rounded to the nearest pixel.
 */
public class DensityUtil {
    private static DisplayMetrics metrics(Object context) {
        if (context instanceof Context) {
            return ((Context) context).getResources().getDisplayMetrics();
        }
        if (context instanceof android.view.View) {
            return ((android.view.View) context).getResources().getDisplayMetrics();
        }
        return Resources.getSystem().getDisplayMetrics();
    }

    public static int dip2px(Object context, float dp) {
        return (int) (dp * metrics(context).density + 0.5f);
    }

    public static int dp2px(Object context, float dp) {
        return dip2px(context, dp);
    }

    public static int dpToPx(Object context, float dp) {
        return dip2px(context, dp);
    }

    public static int dp2px(int dp) {
        return dip2px(null, dp);
    }

    public static int dpToPx(int dp) {
        return dip2px(null, dp);
    }

    public static int toPx(int dp) {
        return dip2px(null, dp);
    }

    public static int toPx(Context context, int sp) {
        return sp2px(context, sp);
    }

    public static int px2dp(Object context, float px) {
        return (int) (px / metrics(context).density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        return (int) (sp * metrics(context).scaledDensity + 0.5f);
    }

    public static int spToPx(Context context, float sp) {
        return sp2px(context, sp);
    }
}
