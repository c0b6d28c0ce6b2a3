/*
 * Caches screen size, density and font scale from the first Activity passed to init in static
 * fields, and converts between dp, px and sp with those values. Conversions without a Context read
 * the cached density, which stays 1 until init runs, so before init they return the input rounded.
 * Later init calls are ignored, so the cached size keeps that first call's orientation.
 */
package solrato.utilpackage;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;

public class DisplayUtil {

    public static int screenWidth;
    public static int screenHeight;
    public static int densityDpi;
    public static float density = 1;
    public static float scaledDensity = 1;
    /**
     * Set on the first init call and never reset, making every later init a no-op.
     */
    private static boolean initialized;

    /**
     * dp转px, density作为dp和px的比例转换
     * 此方法需要DisplayUtil已经初始化
     *
     * @param dp
     * @return
     */
    public static int dpToPx(float dp) {
        // Adding 0.5 before the int cast rounds positive results to nearest; e.g. 10 dp at density
        // 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * density + 0.5F);
    }

    public static int dpToPxWithContext(Context context, float dp) {
        // Reads density from this context each call, so it works before init.
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5F);
    }

    public static void init(Activity act) {
        if (initialized) {
            return;
        }

        initialized = true;

        Display defaultDisplay = act.getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        // getRealMetrics reports the full display size, including areas taken by system bars.
        defaultDisplay.getRealMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        densityDpi = dm.densityDpi;
        density = dm.density;
        // The display's metrics carry no font scale; the resources' metrics do.
        scaledDensity = act.getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * 按初始化时记录的屏幕宽高判断是否为横向
     */
    public static boolean isLandscape() {
        // Uses the size captured at init, so the answer does not change after a rotation.
        return screenWidth > screenHeight;
    }

    /**
     * px转dp
     *
     * @param px
     * @return
     */
    public static int pxToDp(float px) {
        return (int) (px / density + 0.5F);
    }

    /**
     * px转sp
     *
     * @param px
     * @return
     */
    public static int pxToSp(float px) {
        // Uses the font-scaled density; e.g. scaledDensity 3.45 turns 69 px into 20 + 0.5, cast to
        // 20 sp.
        return (int) (px / scaledDensity + 0.5F);
    }

    /**
     * dp转px，使用初始化时记录的 density
     */
    public static int dpToPxCompat(float dp) {
        return (int) (dp * density + 0.5F);
    }

}
