/*
 * Lifecycle calls for a camera: start and stop preview, release resources, and get the CameraX
 * Camera, which may be null.
 */
package com.solrato.safe.mvp_view.activity.diagnosis.camera;

import androidx.annotation.Nullable;
import androidx.camera.core.Camera;

/** 生命周期管理接口 */
public interface CameraLifecycle {
    @Nullable Camera getUseCase();
    void startPreview();  // 开始预览
    void stopPreview();   // 停止预览
    void release();       // 释放摄像头资源
}
