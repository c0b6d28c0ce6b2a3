/*
 * Wraps the system DisplayManager to look up displays by id, list all of them, or list those in
 * one category. The helper keeps the context given to create and fetches the display service from
 * it on every lookup.
 */
package display.helper;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 多显示屏：获取显示屏
 */
public final class DisplayHelper {

    /**
     * Passing this constant to getDisplaysByCategory limits the result to displays meant for
     * presentations.
     */
    public static final String PRESENTATION_CATEGORY = DisplayManager.DISPLAY_CATEGORY_PRESENTATION;

    private final Context context;

    // 私有化构造函数，防止外部实例化该类
    private DisplayHelper(Context context) {
        this.context = context;
    }

    @NonNull
    public static DisplayHelper create(@NonNull Context context) {
        return new DisplayHelper(context);
    }

    /**
     * 获取指定displayId的显示设备
     */
    @Nullable
    public Display getDisplay(int displayId) {
        DisplayManager dm = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        // DisplayManager returns null when no display has this id.
        return dm.getDisplay(displayId);
    }

    /**
     * 获取当前设备的所有显示设备
     */
    @NonNull
    public Display[] getDisplays() {
        DisplayManager dm = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        return dm.getDisplays();
    }

    /*
     * 获取当前设备指定category的显示设备，category为null时返回所有显示设备
     */
    @NonNull
    public Display[] getDisplaysByCategory(@Nullable String category) {
        DisplayManager dm = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        // A null category yields the same array as getDisplays.
        return dm.getDisplays(category);
    }
}
