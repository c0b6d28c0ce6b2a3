/*
 * Reads the default display's width and height through the window manager and keeps each in a
 * public static field, so later calls return the stored value.
 */
package solrato.utilpackage;

import android.content.Context;
import android.view.WindowManager;

/**
 * @Description: java类作用描述:获取手机屏幕宽度 高度
 */
public class ScreenSize {

    //屏幕宽度 高度
    public static int screenWidth;
    public static int screenHeight;

    /**
     * 得到屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        // Zero means the width has not been fetched yet. After the first call stores it, later
        // calls ignore the context.
        if (screenWidth == 0) {
            screenWidth = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        }
        return screenWidth;
    }

    /**
     * 得到屏幕高度
     */
    public static int getScreenHeight(Context context) {
        if (screenHeight == 0) {
            screenHeight = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight();
        }
        return screenHeight;
    }


}
