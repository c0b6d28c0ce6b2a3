/*
 * Abstract base for a camera implementation, joining the lifecycle and control interfaces with
 * capture setters and an active flag. It defines three callback types: capture start and result,
 * shutter, and photo saved or failed. A capture result is a ScanResult of any payload type.
 * Subclasses implement every setter and startCapture; getActive is protected, so only subclasses
 * and classes in this package can read the flag.
 */
package com.solrato.safe.mvp_view.activity.diagnosis.camera;

import java.io.File;

import app.facedetect.ImageAnalyzer;
import config.ConfigFactory;

public abstract class CameraController  implements CameraLifecycle, CameraControls {
    /**
     * Starts false; it changes only through setActive.
     */
    private boolean active = false;
    // 拍摄状态监听
    public interface CaptureListener {
        void onCaptureStart();
        /**
         * 可接收任意类型的分析结果.
         * @param result 分析结果对象
         */
        void onCaptureResult(ScanResult<?> result);
    }

    // 快门声音回调接口
    public interface ShutterCallback {
        void onShutter();
    }

    // 拍照结果回调
    public interface PhotoCallback {
        void onPhotoSaved(File file, String path);
        void onPhotoFailed(Exception exception);
    }

    protected  boolean getActive(){
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    // 启用/停用分析帧处理
    public abstract void setAnalysisEnabled(boolean enable);
    // 设置宽高比
    public abstract void setAspectRatio(ImageAnalyzer ratio);
    // 设置缩放比例
    public abstract void setZoomRatio(float zoomRatio);
    // 注册监听器
    public abstract void setPreviewCallback(ConfigFactory configFactory);
    /**
     * 调整曝光补偿
     * @param ev 曝光补偿值
     */
    public abstract void setExposureCompensation(float ev);
    /**
     * 开启定时拍照功能。
     * @param seconds 倒计时秒数
     */
    public abstract void setTimerSeconds(int seconds);
    //注册快门监听
    public abstract void setShutterCallback(PreviewListener callback);
    // 设置拍摄监听
    public abstract void setCaptureListener(CaptureListener listener);
    /**
     * Registers the receiver for onPhotoSaved and onPhotoFailed.
     */
    public abstract void setPhotoCallback(PhotoCallback photoCallback);

    /**
     * 触发分析
     */
    public abstract void startCapture();
}
