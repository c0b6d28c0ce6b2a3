/*
 * Forwards every frame that has an underlying image to the listener as a bitmap with a null
 * result, without running any detection. The ImageProxy is closed on every path before analyze
 * returns, so listeners must keep only the bitmap, never the frame.
 */
package app.facedetect;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.Image;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageProxy;

import com.google.mlkit.vision.face.Face;
import com.solrato.safe.mvp_view.activity.diagnosis.camera.ScanResult;

import app.image3.ExifBitmapUtil;

import java.util.List;

public class PassThroughAnalyzer implements ImageAnalyzer {
    private final Rect bounds;
    private ResultListener listener;

    public PassThroughAnalyzer(Rect bounds) {
        this.bounds = bounds;
    }

    @SuppressLint("UnsafeExperimentalUsageError")
    @Override
    public void analyze(@NonNull ImageProxy image) {
        try {
            Image mediaImage = image.getImage();
            if(mediaImage != null) {
                Bitmap bitmap = ExifBitmapUtil.imageProxyToBitmap(image);
                if(listener != null) {
                    ScanResult<List<Face>> scanResult = new ScanResult<>();
                    // Null marks that no detection ran, so listeners must accept it.
                    scanResult.setResult(null);
                    scanResult.setBitmap(bitmap);
                    listener.onResult(scanResult);
                }
            }
            // Runs even when getImage returns null, so unreadable frames are skipped but still
            // released.
            image.close();
        }
        catch (Exception e) {
            image.close();
        }
    }

    @Override
    public void setResultListener(ResultListener listener) {
        this.listener = listener;
    }
}
