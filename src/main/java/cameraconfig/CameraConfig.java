/*
 * Gives diagnosis photos their ImageCapture through ConfigFactory, changing only the capture mode
 * on the builder it is handed.
 */
package cameraconfig;

import android.content.Context;

import androidx.camera.core.ImageCapture;

import config.ConfigFactory;

/**
 * 诊断拍照的相机配置：拍照以画质优先
 */
public class CameraConfig extends ConfigFactory implements preview.PreviewCallback {

    private final Context context;

    public CameraConfig(Context context) {
        this.context = context;
    }

    @Override
    public ImageCapture createImageCapture(ImageCapture.Builder builder) {
        // This mode lets CameraX take longer per shot in exchange for better images.
        return builder.setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY).build();
    }
}
