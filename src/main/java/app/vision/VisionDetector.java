package app.vision;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.Image;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleObserver;

import com.google.android.gms.tasks.Task;

import java.io.Closeable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.nio.ByteBuffer;

import shareDialog.KeepAnnotation;

/**
 * @param <DetectionResultT> 结果类型
 */
public interface VisionDetector<DetectionResultT> extends Closeable, LifecycleObserver {
    /**
     * Values 1 to 7 are the modes getDetectionMode may return. Implementations are Closeable, so
     * whoever holds a detector must close it.
     */
    @KeepAnnotation
    int MODE_ONE = 1;
    @KeepAnnotation
    int MODE_TWO = 2;
    @KeepAnnotation
    int MODE_THREE = 3;
    @KeepAnnotation
    int MODE_FOUR = 4;
    @KeepAnnotation
    int MODE_FIVE = 5;
    @KeepAnnotation
    int MODE_SIX = 6;
    @KeepAnnotation
    int MODE_SEVEN = 7;

    /**
     * CLASS retention keeps this in the class file, but it cannot be read by reflection at run
     * time.
     */
    @KeepAnnotation
    @Retention(RetentionPolicy.CLASS)
    @interface DetectionMode {
    }

    /**
     * 获取检测模式
     * @return 检测模式
     */
    @KeepAnnotation
    @DetectionMode
    int getDetectionMode();

    /**
     * 对图像执行检测
     * @param image 图像
     * @param sensorOrientation 旋转方向
     * @return 用于获取检测结果的任务
     */
    @KeepAnnotation
    @NonNull
    Task<DetectionResultT> detectImage(
            @NonNull Image image, int sensorOrientation);
    /**
     * 对图像执行检测
     * @param image 图像缓冲区
     * @param width 宽
     * @param height 高
     * @param sensorOrientation 旋转方向
     *  @param imageFormat 图片格式
     * @return 用于获取检测结果的任务
     */
    @KeepAnnotation
    @NonNull
    Task<DetectionResultT> detectNv21Buffer(
            @NonNull ByteBuffer image, int width, int height, int sensorOrientation,int imageFormat);


    /**
     * 对图像执行检测
     * @param bitmap 位图
     * @param sensorOrientation 旋转方向
     * @return 用于获取检测结果的任务
     */
    @KeepAnnotation
    @NonNull
    Task<DetectionResultT> detectBitmap(
            @NonNull Bitmap bitmap, int sensorOrientation);

    /**
     * 对图像执行检测
     * @param image 图片
     * @return 用于获取检测结果的任务
     */
    @KeepAnnotation
    @NonNull
    Task<DetectionResultT> detectImageWithMatrix(@NonNull Image image, int rotationDegrees, @NonNull Matrix matrixes);
}
