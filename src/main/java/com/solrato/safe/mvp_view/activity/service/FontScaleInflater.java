/*
 * Returns a LayoutInflater whose inflated views ignore the system font size, so text sizes stay as
 * designed.
 */
package com.solrato.safe.mvp_view.activity.service;

import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

/** LayoutInflater 工具：强制字体缩放为 1。 */
public final class FontScaleInflater {

    private FontScaleInflater() {
    }

    @NonNull
    public static LayoutInflater withDefaultFontScale(@NonNull LayoutInflater parent) {
        Context ctx = parent.getContext();
        Configuration cfg = ctx.getResources().getConfiguration();
        // The parent is returned as is when the scale is already 1, so no new context is created.
        if (cfg.fontScale == 1f) {
            return parent;
        }
        Configuration copy = new Configuration(cfg);
        copy.fontScale = 1f;
        return parent.cloneInContext(ctx.createConfigurationContext(copy));
    }
}
