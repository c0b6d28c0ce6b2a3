/*
 * Wraps a CameraX PreviewView in a FrameLayout that Flutter embeds as a platform view. The
 * constructor builds the views and starts binding at once. Binding finishes asynchronously on the
 * main executor once the camera provider is ready, and records the provider and preview only on
 * success. dispose sets a flag that this callback checks, unbinds whatever was bound and empties
 * the container, so a view disposed before the provider arrives never binds the camera.
 */
package com.solrato.safe.flutter;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.platform.PlatformView;

import app.log.AppLog2;

/**
 * "andun_flutter/camera_preview" 平台视图：一个 PreviewView，宿主是 LifecycleOwner 且已有相机权限时
 * 绑定后置摄像头预览；dispose 时解绑。
 */
final class ServiceTabPlatformView implements PlatformView {

    private final Context context;
    private final BinaryMessenger messenger;
    private final int viewId;
    private final FrameLayout container;
    private final PreviewView previewView;
    @Nullable
    private ProcessCameraProvider cameraProvider;
    @Nullable
    private Preview preview;
    /**
     * Checked by the provider callback before it binds.
     */
    private boolean disposed;

    ServiceTabPlatformView(@NonNull Context context, @NonNull BinaryMessenger messenger, int viewId,
                           @Nullable Object args) {
        this.context = context;
        this.messenger = messenger;
        this.viewId = viewId;
        container = new FrameLayout(context);
        previewView = new PreviewView(context);
        container.addView(previewView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        startPreview();
    }

    /** The preview is bound only for a LifecycleOwner host with the camera permission granted. */
    private void startPreview() {
        if (!(context instanceof LifecycleOwner)) {
            AppLog2.log("camera_preview#" + viewId + " 宿主不是 LifecycleOwner，不绑定相机");
            return;
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            AppLog2.log("camera_preview#" + viewId + " 无相机权限，不绑定相机");
            return;
        }
        final ListenableFuture<ProcessCameraProvider> future;
        try {
            // getInstance can throw when CameraX is unavailable. The failure is logged and the
            // view stays an empty preview.
            future = ProcessCameraProvider.getInstance(context);
        } catch (Throwable e) {
            AppLog2.log("camera_preview#" + viewId + " 相机不可用: " + e.getMessage());
            return;
        }
        future.addListener(() -> {
            try {
                // get does not block here, because the listener runs only after the future
                // completes. A failed future throws and lands in the catch.
                ProcessCameraProvider provider = future.get();
                if (disposed) {
                    return;
                }
                Preview newPreview = new Preview.Builder().build();
                newPreview.setSurfaceProvider(previewView.getSurfaceProvider());
                // Binding to the host's lifecycle lets CameraX start and stop the camera with it.
                // When no back camera matches or binding fails, this throws and nothing is
                // recorded.
                provider.bindToLifecycle((LifecycleOwner) context, CameraSelector.DEFAULT_BACK_CAMERA, newPreview);
                cameraProvider = provider;
                preview = newPreview;
            } catch (Throwable e) {
                AppLog2.log("camera_preview#" + viewId + " 绑定预览失败: " + e.getMessage());
            }
        }, ContextCompat.getMainExecutor(context));
    }

    @NonNull
    @Override
    public View getView() {
        return container;
    }

    @Override
    public void dispose() {
        disposed = true;
        // Both fields are set only after a successful bind, so a view that never bound skips
        // unbind.
        if (cameraProvider != null && preview != null) {
            cameraProvider.unbind(preview);
        }
        cameraProvider = null;
        preview = null;
        container.removeAllViews();
    }
}
