/*
 * Runs each camera frame through an ML Kit face detector and hands the frame's bitmap plus the
 * full face list to the listener when some face is near-frontal, has both eyes open and lies
 * inside the optional bounds. analyze converts the frame to a bitmap before detection starts. It
 * closes the ImageProxy on every path, which in the normal case happens after the asynchronous
 * detection finishes.
 */
package app.facedetect;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.Image;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageProxy;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.face.FaceDetection;
import com.google.mlkit.vision.face.FaceDetector;
import com.google.mlkit.vision.face.FaceDetectorOptions;
import com.solrato.safe.mvp_view.activity.diagnosis.camera.ScanResult;

import app.image3.ExifBitmapUtil;

import java.util.List;

public class FaceDetectionAnalyzer implements ImageAnalyzer {

    /**
     * Compared directly with each face's bounding box, with no scaling, so it must use the
     * detector's image coordinates; null turns the position check off.
     */
    private final Rect bounds;
    private final FaceDetector detector;
    /**
     * Read on each successful detection, so setting it later takes effect on the next frame; while
     * null, frames are analyzed but nothing is reported.
     */
    private ResultListener listener;

    public FaceDetectionAnalyzer(Rect bounds) {
        this.bounds = bounds;
        FaceDetectorOptions options = new FaceDetectorOptions.Builder()
                .setPerformanceMode(2)
                .setLandmarkMode(2)
                .setClassificationMode(2)
                .setContourMode(2)
                .setMinFaceSize(0.2f)
                .build();
        this.detector = FaceDetection.getClient(options);
    }

    /**
     * Called from the complete listener, which fires after both success and failure.
     */
    private static void closeOnSuccess(ImageProxy image, Task<List<Face>> task) {
        image.close();
    }

    private static void closeOnError(ImageProxy image, Exception e) {
        image.close();
    }

    // Reports the frame once for the first face with small angles, both probabilities above 0.5 and inside the bounds.
    private void dispatchFaces(Bitmap bitmap, List<Face> results) {
        if (results == null || results.isEmpty())
            return;

        for (Face result : results) {
            float eurlY = Math.abs(result.getHeadEulerAngleY());
            float eurlZ = Math.abs(result.getHeadEulerAngleZ());
            // The bounds are strict and apply to absolute angles: a yaw of -14 passes, but a roll
            // of exactly 10 fails.
            boolean isGoodY = eurlY < 15;
            boolean isGoodZ = eurlZ < 10;
            boolean isGoodLight = false;
            Float leftProbability = result.getLeftEyeOpenProbability();
            Float rightProbability = result.getRightEyeOpenProbability();
            // A null probability or one of exactly 0.5 fails; eyes at 0.6 and 0.51 pass.
            if(leftProbability != null && leftProbability > 0.5f && rightProbability != null && rightProbability > 0.5f)
                isGoodLight = true;
            boolean isGoodBound = true;
            if (bounds != null) {
                Rect rect = result.getBoundingBox();
                isGoodBound = bounds.contains(rect);
            }
            if (isGoodY && isGoodZ && isGoodLight && isGoodBound) {
                if(listener != null) {
                    ScanResult<List<Face>> scanResult = new ScanResult<>();
                    // The whole list is sent, including faces that failed the checks.
                    scanResult.setResult(results);
                    scanResult.setBitmap(bitmap);
                    listener.onResult(scanResult);
                }
                // The loop ends at the first passing face, so each frame gives at most one
                // callback.
                break;
            }
        }
    }

    @SuppressLint("UnsafeExperimentalUsageError")
    @Override
    public void analyze(@NonNull ImageProxy image) {
        try {
            Image mediaImage = image.getImage();
            if(mediaImage != null) {
                // Made before detection because the proxy is closed once detection completes.
                Bitmap bitmap = ExifBitmapUtil.imageProxyToBitmap(image);
                InputImage inputImage = InputImage.fromMediaImage(mediaImage, image.getImageInfo().getRotationDegrees());
                detector.process(inputImage)
                        .addOnSuccessListener(results -> {
                            dispatchFaces(bitmap, results);
                        })
                        .addOnFailureListener(e -> {
                            closeOnError(image, e);
                        })
                        .addOnCompleteListener(results -> {
                            closeOnSuccess(image, results);
                        });
            }
            else {
                // Every path must close the proxy, or CameraX stops delivering further frames.
                image.close();
            }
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
