// Stand-in for ImmersionBar (com.gyf.barlibrary), the status/navigation bar helper: only the members the app calls,
// done with the platform Window and androidx WindowInsetsControllerCompat.
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;

public class ImmersionBar {

    private final Activity activity;
    private Integer statusBarColor;
    private Integer navigationBarColor;
    private boolean darkFont;
    private float darkFontAlpha;
    private boolean fitsSystemWindows;
    private boolean navigationBarEnable = true;
    private View titleBar;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(fragment.requireActivity());
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        return statusBarDarkFont(isDarkFont, 0f);
    }

    /** Dark status bar icons; where the system cannot darken them, the bar is tinted by alpha instead. */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float statusAlpha) {
        this.darkFont = isDarkFont;
        this.darkFontAlpha = statusAlpha;
        return this;
    }

    public ImmersionBar statusBarColor(int colorRes) {
        this.statusBarColor = ContextCompat.getColor(activity, colorRes);
        return this;
    }

    public ImmersionBar navigationBarColor(int colorRes) {
        this.navigationBarColor = ContextCompat.getColor(activity, colorRes);
        return this;
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        this.fitsSystemWindows = fits;
        return this;
    }

    /** false leaves the navigation bar colour alone on devices that have one. */
    public ImmersionBar navigationBarWithKitkatEnable(boolean enable) {
        this.navigationBarEnable = enable;
        return this;
    }

    /** The given title bar is pushed down by the status bar height, so it sits below the bar. */
    public ImmersionBar titleBar(View view) {
        this.titleBar = view;
        return this;
    }

    // The library unregisters the bar from its host here; this stand-in registers nothing.
    public void destroy() {
    }

    public void init() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        View decor = window.getDecorView();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        WindowCompat.setDecorFitsSystemWindows(window, fitsSystemWindows);
        int color = statusBarColor != null ? statusBarColor : Color.TRANSPARENT;
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, decor);
        if (darkFont) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                controller.setAppearanceLightStatusBars(true);
            } else {
                color = ColorUtils.blendARGB(color, Color.BLACK, darkFontAlpha);
            }
        } else {
            controller.setAppearanceLightStatusBars(false);
        }
        window.setStatusBarColor(color);
        if (navigationBarColor != null && navigationBarEnable) {
            window.setNavigationBarColor(navigationBarColor);
        }
        if (fitsSystemWindows) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (content != null && content.getChildCount() > 0) {
                content.getChildAt(0).setFitsSystemWindows(true);
            }
        } else if (titleBar != null) {
            applyTitleBarPadding(titleBar, getStatusBarHeight(activity));
        }
    }

    private static final java.util.Set<View> PADDED =
            java.util.Collections.newSetFromMap(new java.util.WeakHashMap<>());

    private static void applyTitleBarPadding(View view, int statusBarHeight) {
        // a view's tag keys must be the app's own ids, so the padded title bars are remembered here
        if (!PADDED.add(view)) {
            return;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null && lp.height > 0) {
            lp.height += statusBarHeight;
            view.setLayoutParams(lp);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                view.getPaddingRight(), view.getPaddingBottom());
    }

    private static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
