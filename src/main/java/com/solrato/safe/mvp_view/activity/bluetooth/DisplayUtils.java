/*
 * Converts dp sizes to pixels and fixes an ImageView to that box, and builds a context whose
 * configuration has font scale 1.0 and, in one case, the stable device density.
 */
package com.solrato.safe.mvp_view.activity.bluetooth;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Small display helpers.
 */
final class DisplayUtils {

    private DisplayUtils() {}

    static void setImageViewSize(ImageView image, int widthDp, int heightDp) {
        if (image == null) {
            return;
        }
        float density = image.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel, e.g. 24dp at density 2.75 gives 66px.
        int widthPx = Math.round(widthDp * density);
        int heightPx = Math.round(heightDp * density);

        ViewGroup.LayoutParams params = image.getLayoutParams();
        // Without layout params, only the max bounds below limit the view.
        if (params != null) {
            params.width = widthPx;
            params.height = heightPx;
            image.setLayoutParams(params);
        }

        image.setMinimumWidth(0);
        image.setMinimumHeight(0);
        image.setMaxWidth(widthPx);
        image.setMaxHeight(heightPx);
        image.setAdjustViewBounds(false);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    static Context normalizeFontScale(Context baseContext) {
        Configuration currentConfig = baseContext.getResources().getConfiguration();
        Configuration config = new Configuration(currentConfig);
        float fontScale = config.fontScale <= 0 ? 1.0f : config.fontScale;
        int stableDensityDpi = DisplayMetrics.DENSITY_DEVICE_STABLE;
        // This only applies when the font scale is more than 0.01 away from 1.0 and the density is
        // known. For example, densityDpi 546 at scale 1.3 estimates 420; with a stable density of
        // 420 the gap is 0, inside the 8% band of 33.6, so densityDpi becomes 420.
        if (Math.abs(fontScale - 1.0f) > 0.01f && config.densityDpi > 0) {
            float estimatedDeviceDensityDpi = config.densityDpi / fontScale;
            if (Math.abs(Math.round(estimatedDeviceDensityDpi) - stableDensityDpi) <= stableDensityDpi * 0.08f) {
                config.densityDpi = stableDensityDpi;
            }
        }
        // Keep density as the phone density, but stop font-scale from damping/growing SP units.
        config.fontScale = 1.0f;
        return baseContext.createConfigurationContext(config);
    }

}
