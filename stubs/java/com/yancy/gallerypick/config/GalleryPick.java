// Stand-in for GalleryPick (com.yancy.gallerypick): holds the current GalleryConfig and opens the picker or the camera.
package com.yancy.gallerypick.config;

import android.app.Activity;
import android.content.Intent;

import com.yancy.gallerypick.activity.GalleryPickActivity;

public final class GalleryPick {

    private static final GalleryPick INSTANCE = new GalleryPick();
    private GalleryConfig galleryConfig;

    private GalleryPick() {
    }

    public static GalleryPick getInstance() {
        return INSTANCE;
    }

    public GalleryPick setGalleryConfig(GalleryConfig config) {
        this.galleryConfig = config;
        return this;
    }

    public GalleryConfig getGalleryConfig() {
        return galleryConfig;
    }

    /** Opens the image picker (or the camera, when the config says isOpenCamera). */
    public void open(Activity activity) {
        if (galleryConfig == null || activity == null) {
            return;
        }
        activity.startActivity(new Intent(activity, GalleryPickActivity.class));
    }

    /** Takes a photo with the system camera and reports it as the picked image. */
    public void openCamera(Activity activity) {
        if (galleryConfig == null || activity == null) {
            return;
        }
        galleryConfig.getBuilder().isOpenCamera(true);
        activity.startActivity(new Intent(activity, GalleryPickActivity.class));
    }
}
