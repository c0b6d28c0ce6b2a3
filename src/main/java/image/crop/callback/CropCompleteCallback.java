/*
 * Reports an image crop as either a result Uri with x and y offsets or an error Throwable.
 */
package image.crop.callback;

import android.net.Uri;

import androidx.annotation.NonNull;

public interface CropCompleteCallback {

  /**
   * 图片裁剪完成回调
   */
  void onCropComplete(@NonNull Uri resultUri, int offsetX, int offsetY);

  /**
   * 图片裁剪出错回调
   */
  void onCropError(@NonNull Throwable t);
}
