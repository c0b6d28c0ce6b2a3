// Stand-in for IDCardCamera (com.wildma.idcardcamera): the photo screen, built in code on CameraX: preview, a
// shutter button and a back button; the picture is saved as JPEG in the app's files (idcardcamera) and, once saved,
// its path returned as RESULT_OK with extra IDCardCamera.IMAGE_PATH. On a phone without a camera it stays open
// without a preview.
package com.wildma.idcardcamera.camera;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;

public class CameraActivity extends ComponentActivity {

    private static final int REQUEST_CAMERA = 0x61;

    private PreviewView previewView;
    private ImageCapture imageCapture;
    private boolean taking;
    /** The capture's answer: the saved picture's path goes back to the screen that opened this one. */
    private final ImageCapture.OnImageSavedCallback saved = new ImageCapture.OnImageSavedCallback() {
        @Override
        public void onImageSaved(@NonNull ImageCapture.OutputFileResults results) {
            Intent data = new Intent();
            data.putExtra(IDCardCamera.IMAGE_PATH, results.getSavedUri().getPath());
            setResult(Activity.RESULT_OK, data);
            finish();
        }

        @Override
        public void onError(@NonNull ImageCaptureException exception) {
            taking = false;
            Toast.makeText(CameraActivity.this, "拍照失败", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float density = getResources().getDisplayMetrics().density;
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        previewView = new PreviewView(this);
        root.addView(previewView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        TextView back = new TextView(this);
        back.setText("返回");
        back.setTextColor(Color.WHITE);
        back.setTextSize(16);
        int pad = (int) (16 * density);
        back.setPadding(pad, (int) (36 * density), pad, pad);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        });
        root.addView(back, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));

        View shutter = new View(this);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.WHITE);
        circle.setStroke((int) (4 * density), Color.LTGRAY);
        shutter.setBackground(circle);
        shutter.setContentDescription("拍照");
        shutter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePicture();
            }
        });
        int size = (int) (72 * density);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size, size, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (40 * density);
        root.addView(shutter, lp);
        setContentView(root);

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCamera();
            } else {
                Toast.makeText(this, "没有相机权限，无法拍照", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    private void startCamera() {
        final ListenableFuture<ProcessCameraProvider> future;
        try {
            future = ProcessCameraProvider.getInstance(this);
        } catch (RuntimeException e) {
            Toast.makeText(this, "相机不可用", Toast.LENGTH_SHORT).show();
            return;
        }
        future.addListener(new Runnable() {
            @Override
            public void run() {
                try {
                    ProcessCameraProvider provider = future.get();
                    if (!provider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA)) {
                        Log.w("CameraActivity", "no camera found: no preview");
                        return;
                    }
                    Preview preview = new Preview.Builder().build();
                    preview.setSurfaceProvider(previewView.getSurfaceProvider());
                    imageCapture = new ImageCapture.Builder()
                            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                            .build();
                    provider.unbindAll();
                    provider.bindToLifecycle(CameraActivity.this, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageCapture);
                } catch (Exception e) {
                    Toast.makeText(CameraActivity.this, "相机打开失败", Toast.LENGTH_SHORT).show();
                }
            }
        }, ContextCompat.getMainExecutor(this));
    }

    private void takePicture() {
        if (imageCapture == null || taking) {
            return;
        }
        taking = true;
        File dir = getExternalFilesDir("idcardcamera");
        if (dir == null) {
            dir = new File(getFilesDir(), "idcardcamera");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, "photo_" + System.currentTimeMillis() + ".jpg");
        ImageCapture.OutputFileOptions options = new ImageCapture.OutputFileOptions.Builder(file).build();
        imageCapture.takePicture(options, ContextCompat.getMainExecutor(this), saved);
    }
}
