/*
 * Control operations a camera implementation offers: torch, focus, zoom, exposure, lens switching
 * and recording. Exposure here is annotated to the range 0.0 to 1.0, while CameraController's ev
 * setter carries no range.
 */
package com.solrato.safe.mvp_view.activity.diagnosis.camera;

import androidx.annotation.FloatRange;

/** 控制操作接口 */
public interface CameraControls {
    void setTorch(boolean open);              // 设置闪光灯
    boolean isTorchOn();                        // 检查闪光灯状态
    void cancelFocus();                       // 取消对焦
    void setZoom(float zoomRatio);             // 设置变焦
    void setExposure(@FloatRange(from=0.0, to=1.0) float exposure);  // 调整曝光
    void switchCamera();                      // 切换前后摄像头
    void setAutoFocus(boolean isAuto);         // 设置自动/手动对焦
    void startRecording();                    // 开始录像
    void pauseRecording();                    // 暂停录像
    boolean isRecording();                      // 检查录像状态
}
