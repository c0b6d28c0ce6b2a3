package image.crop.callback;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Receives a decoded bitmap with its input path, or the exception that stopped the load. The
 * output path may be null.
 */
public interface BitmapLoadCallback {

    /**
     * 图片加载成功
     * @param bitmap    Bitmap对象
     * @param exifInfo  Exif信息
     * @param imageInputPath    图片输入路径
     * @param imageOutputPath   图片输出路径
     */
    void onBitmapLoaded(@NonNull Bitmap bitmap,
                        @NonNull com.yalantis.ucrop.model.b_2 exifInfo,
                        @NonNull String imageInputPath,
                        @Nullable String imageOutputPath);

    /**
     * 图片加载失败
     * @param bitmapWorkerException     异常信息
     */
    void onFailure(@NonNull Exception bitmapWorkerException);
}
