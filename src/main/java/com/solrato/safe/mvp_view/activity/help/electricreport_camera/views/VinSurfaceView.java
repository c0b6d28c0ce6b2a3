/*
 * A SurfaceView that registers itself as its holder's callback and forwards the surface lifecycle
 * to the CameraVinHelper singleton. The camera opens and previews when the surface is created and
 * is released when it is destroyed. setPreviewSize stores the size passed to startPreview and also
 * sizes the view.
 */
package com.solrato.safe.mvp_view.activity.help.electricreport_camera.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.solrato.safe.mvp_view.activity.help.electricreport_camera.camera.CameraVinHelper;

/**
 * 化验单拍照预览：固定大小的预览框，画面可用时打开相机
 */
public class VinSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    private int previewWidth;
    private int previewHeight;

    public VinSurfaceView(Context context) {
        this(context, null);
    }

    public VinSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The callback is registered in the constructor so the first surfaceCreated is not missed.
        getHolder().addCallback(this);
    }

    /**
     * 设置预览框大小（px）
     */
    public void setPreviewSize(int width, int height) {
        previewWidth = width;
        previewHeight = height;
        ViewGroup.LayoutParams params = getLayoutParams();
        // Before the view has layout params only the stored values change, so the view's size is
        // left alone.
        if (params != null) {
            params.width = width;
            params.height = height;
            setLayoutParams(params);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Both values are 0 unless setPreviewSize ran before the surface was created.
        CameraVinHelper.getInstance(getContext()).startPreview(holder, previewWidth, previewHeight);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        CameraVinHelper.getInstance(getContext()).releaseCamera();
    }
}
