/*
 * Static helper whose attach method takes a CameraController capture listener.
 */
package com.solrato.safe.mvp_view.activity.diagnosis.camera;

public final class CameraCallbackUtils {
    public static void attach(CameraController.CaptureListener listener) {
    }
}
