/*
 * Keeps a single process-wide helper that owns at most one Camera. VinSurfaceView calls
 * startPreview when its surface appears and releaseCamera when it goes. takePicture, called
 * between those two, writes the camera's JPEG bytes to a file and reports the result through
 * TakePhotoCallback. The public methods synchronize on the instance, so open, shoot and release do
 * not interleave. The taking flag blocks a second shot until the first one ends; it is cleared on
 * a result, on a failure or on release.
 */
package com.solrato.safe.mvp_view.activity.help.electricreport_camera.camera;

import android.content.Context;
import android.hardware.Camera;
import android.os.Environment;
import android.view.SurfaceHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.log.AppLog2;

/**
 * 化验单拍照相机：打开后置相机，预览到 VinSurfaceView，拍照写入应用图片目录
 */
public class CameraVinHelper {

    private static CameraVinHelper instance;

    private final Context appContext;
    private Camera camera;
    private boolean taking;

    private CameraVinHelper(Context context) {
        // The application context is kept so the long-lived singleton does not hold on to an
        // Activity; the given context is used only when getApplicationContext returns null.
        this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized CameraVinHelper getInstance(Context context) {
        if (instance == null) {
            instance = new CameraVinHelper(context);
        }
        return instance;
    }

    /**
     * 打开相机并开始预览
     *
     * @param holder 预览画面
     * @param width  预览宽（px）
     * @param height 预览高（px）
     */
    public synchronized void startPreview(SurfaceHolder holder, int width, int height) {
        try {
            // An already open camera is reused, so a repeated surfaceCreated does not open it a
            // second time.
            if (camera == null) {
                camera = Camera.open();
            }
            if (camera == null) {
                return;
            }
            Camera.Parameters parameters = camera.getParameters();
            // Continuous-picture focus is set only when the device lists it; otherwise the default
            // focus mode stays.
            if (parameters != null && parameters.getSupportedFocusModes() != null
                    && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            // The width and height are only logged; they are not applied to the camera parameters.
            AppLog2.log("化验单相机预览：" + width + "x" + height);
        } catch (Exception e) {
            AppLog2.log("化验单相机打开失败：" + e.getMessage());
            // Any failure releases the camera, so the next startPreview opens it fresh.
            releaseCamera();
        }
    }

    /**
     * 拍照，结果通过 callback 返回
     */
    public synchronized void takePicture(final TakePhotoCallback callback) {
        // With no camera the callback gets false at once; while a shot is pending the call returns
        // without invoking the callback.
        if (camera == null || taking) {
            if (camera == null) {
                callback.onPhotoResult(false, null);
            }
            return;
        }
        taking = true;
        try {
            camera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera cam) {
                    // The flag is cleared before saving, and success is judged only by whether
                    // savePicture returned a path.
                    taking = false;
                    String path = savePicture(data);
                    callback.onPhotoResult(path != null, path);
                }
            });
        } catch (Exception e) {
            taking = false;
            AppLog2.log("化验单拍照失败：" + e.getMessage());
            callback.onPhotoResult(false, null);
        }
    }

    private String savePicture(byte[] data) {
        if (data == null) {
            return null;
        }
        // This uses the same directory choice as ClipImageUtils, with a "vin_" prefix; the bytes
        // are written exactly as the camera delivered them.
        File dir = appContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = appContext.getFilesDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, "vin_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
            return file.getAbsolutePath();
        } catch (IOException e) {
            AppLog2.log("化验单图片保存失败：" + e.getMessage());
            return null;
        }
    }

    /**
     * 停止预览并释放相机
     */
    public synchronized void releaseCamera() {
        if (camera != null) {
            try {
                // A failing stopPreview is ignored so that release still runs.
                camera.stopPreview();
            } catch (Exception ignored) {
            }
            camera.release();
            camera = null;
        }
        // The flag is reset even when no camera is open, so a stale pending state cannot block
        // later shots.
        taking = false;
    }
}
