/*
 * Holds global UI state for an Android app: an Application set once through init, a lazily created
 * singleton instance, and a cached screen-size class. Every context-dependent method goes through
 * getContext, which throws unless init has already run, so init must be called first, typically
 * from the Application. Typefaces are loaded from app assets, falling back to Calligraphy's
 * configured default font path.
 */
package app.model;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.model.ScreenConstants.ScreenSize;
import uk.co.chrisjenx.calligraphy.CalligraphyConfig;
import uk.co.chrisjenx.calligraphy.TypefaceUtils;

/**
 * XUI 的全局配置，可放一些UI库的全局参数
 */
public class XUI {

    private static volatile XUI instance = null;

    private static Application application;

    private static boolean screenSizeCached;
    private static int screenSize;

    private XUI() {

    }

    /**
     * 计算屏幕尺寸
     */
    private static int computeScreenSize(Context appContext) {
        // The size bits of screenLayout decide the class: sizes below LARGE (small, normal) give
        // SMALL, LARGE gives NORMAL, and XLARGE or above gives LARGE.
        int screenSize = appContext.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK;
        if (screenSize < Configuration.SCREENLAYOUT_SIZE_LARGE) {
            return ScreenSize.SMALL;
        } else if (screenSize < Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            return ScreenSize.NORMAL;
        } else {
            // xlarge
            return ScreenSize.LARGE;
        }
    }


    public static Context getContext() {
        checkInit();
        return application;
    }

    @Nullable
    public static Typeface getDefaultTypeface() {
        String path = CalligraphyConfig.get().getFontPath();
        if (!TextUtils.isEmpty(path)) {
            return TypefaceUtils.load(getContext().getAssets(), path);
        } else {
            return null;
        }
    }

    @Nullable
    public static Typeface getTypeface(String path) {
        // A null or empty path falls back to the Calligraphy default font; if that is empty too,
        // null is returned and nothing is loaded.
        if (TextUtils.isEmpty(path)) {
            path = CalligraphyConfig.get().getFontPath();
        }
        if (!TextUtils.isEmpty(path)) {
            return TypefaceUtils.load(getContext().getAssets(), path);
        } else {
            return null;
        }
    }

    public static XUI getInstance() {
        // Double-checked locking: the volatile field lets other threads see the instance once one
        // thread has created it.
        if (instance == null) {
            synchronized (XUI.class) {
                if (instance == null) {
                    instance = new XUI();
                }
            }
        }
        return instance;
    }

    public static int getScreenSize() {
        // The size is computed on the first call and then reused, so later configuration changes
        // are not picked up.
        if (screenSizeCached) {
            return screenSize;
        } else {
            screenSize = computeScreenSize(getContext());
            screenSizeCached = true;
            return screenSize;
        }
    }

    public static void init(Application app) {
        XUI.application = app;
    }

    /**
     * 是否平板设备
     */
    public static boolean isPad() {
        // Tablet means the NORMAL or LARGE size class, that is, a large or xlarge screen layout.
        return XUI.getScreenSize() == ScreenConstants.ScreenSize.NORMAL
                || XUI.getScreenSize() == ScreenConstants.ScreenSize.LARGE;
    }


    private static void checkInit() {
        if (application == null) {
            throw new ExceptionInInitializerError("请先在全局Application中调用 XUI.init() 初始化！");
        }
    }
}
