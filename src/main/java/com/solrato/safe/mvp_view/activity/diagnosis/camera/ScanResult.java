/*
 * Mutable pair of a Bitmap and an analysis result of type T; this is the type
 * CaptureListener.onCaptureResult receives. Both fields stay null until set, and toString prints
 * the result first, then the bitmap.
 */
package com.solrato.safe.mvp_view.activity.diagnosis.camera;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public class ScanResult<T> {
    private Bitmap bitmap;
    private T result;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public T getResult() {
        return result;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setResult(T result) {
        this.result = result;
    }

    @NonNull
    @Override
    public String toString() {
        return "ScanResult{" +
                "result=" + result +
                ", bitmap=" + bitmap +
                '}';
    }
}
