/*
 * Contract for per-frame camera analyzers: analyze receives each ImageProxy, and results go to the
 * last listener set.
 */
package app.facedetect;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageProxy;

import com.solrato.safe.mvp_view.activity.diagnosis.camera.ScanResult;

public interface ImageAnalyzer {
    void analyze(@NonNull ImageProxy image);
    void setResultListener(ResultListener listener);
    interface ResultListener {
        void onResult(ScanResult<?> result);
    }
}
