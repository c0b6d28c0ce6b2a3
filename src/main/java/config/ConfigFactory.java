/*
 * Builds the four camera use cases from builders the caller has already configured. Each method
 * calls build() at once, so the result carries exactly the builder's settings, and a null builder
 * throws NullPointerException.
 */
package config;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;

/**
 * 相机用例的构建：预览、镜头选择、拍照、分析。默认直接按传入的 Builder 构建，子类可在构建前调整参数
 */
public class ConfigFactory {

    public Preview createPreview(Preview.Builder builder) {
        return builder.build();
    }

    public CameraSelector createCameraSelector(CameraSelector.Builder builder) {
        return builder.build();
    }

    public ImageCapture createImageCapture(ImageCapture.Builder builder) {
        return builder.build();
    }

    public ImageAnalysis createImageAnalysis(ImageAnalysis.Builder builder) {
        return builder.build();
    }
}
