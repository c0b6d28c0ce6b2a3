// Stand-in for IDCardCamera (com.wildma.idcardcamera): opens the photo screen (CameraActivity) for a result and
// reads the saved picture's path from the result.
package com.wildma.idcardcamera.camera;

import android.app.Activity;
import android.content.Intent;

import java.lang.ref.WeakReference;

public final class IDCardCamera {
    /** Intent extra: what is being photographed (the request code passed to openCamera). */
    public static final String TAKE_TYPE = "take_type";
    /** Result extra: absolute path of the saved JPEG. */
    public static final String IMAGE_PATH = "image_path";

    private final WeakReference<Activity> activity;

    private IDCardCamera(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public static IDCardCamera create(Activity activity) {
        return new IDCardCamera(activity);
    }

    /** Opens the photo screen; the result comes back to onActivityResult with requestCode == type. */
    public void openCamera(int type) {
        Activity a = activity.get();
        if (a == null) {
            return;
        }
        Intent intent = new Intent(a, CameraActivity.class);
        intent.putExtra(TAKE_TYPE, type);
        a.startActivityForResult(intent, type);
    }

    public static String getImagePath(Intent data) {
        return data == null ? null : data.getStringExtra(IMAGE_PATH);
    }
}
