// Stand-in for the yzq zxing capture library (com.yzq.zxinglibrary): the QR/bar code capture screen on CameraX and
// zxing core, built in code. The decoded text comes back as RESULT_OK with extra Constant.CODED_CONTENT.
package com.yzq.zxinglibrary.android;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.net.Uri;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.yzq.zxinglibrary.bean.ZxingConfig;
import com.yzq.zxinglibrary.common.Constant;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CaptureActivity extends ComponentActivity {

    /** Text returned when the help link of the device scan screen is tapped. */
    public static final String HELP_LINK_TEXT = "查找二维码";
    private static final int REQUEST_CAMERA = 0x51;
    private static final int REQUEST_ALBUM = 0x52;

    protected boolean playBeep = true;
    protected boolean shake = true;
    protected boolean showBottomLayout = true;
    protected boolean fullScreenScan = true;
    protected boolean showHelpLink;
    protected String hint = "将二维码放入框内，即可自动扫描";

    private PreviewView previewView;
    private ExecutorService analysisExecutor;
    private Camera camera;
    private boolean torchOn;
    private volatile boolean finished;
    private final MultiFormatReader reader = new MultiFormatReader();

    /** Reads the screen options from the intent's config. */
    protected void readOptions() {
        Object extra = getIntent().getSerializableExtra(Constant.INTENT_ZXING_CONFIG);
        ZxingConfig config = extra instanceof ZxingConfig ? (ZxingConfig) extra : new ZxingConfig();
        playBeep = config.isPlayBeep();
        shake = config.isShake();
        showBottomLayout = config.isShowbottomLayout();
        fullScreenScan = config.isFullScreenScan();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readOptions();
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Arrays.asList(BarcodeFormat.QR_CODE, BarcodeFormat.DATA_MATRIX,
                BarcodeFormat.CODE_128, BarcodeFormat.CODE_39, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8,
                BarcodeFormat.UPC_A, BarcodeFormat.ITF));
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        reader.setHints(hints);
        setContentView(buildContent());
        analysisExecutor = Executors.newSingleThreadExecutor();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        }
    }

    private View buildContent() {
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

        if (!fullScreenScan) {
            View frame = new View(this);
            android.graphics.drawable.GradientDrawable border = new android.graphics.drawable.GradientDrawable();
            border.setStroke((int) (2 * density), Color.GREEN);
            frame.setBackground(border);
            int size = (int) (Math.min(getResources().getDisplayMetrics().widthPixels,
                    getResources().getDisplayMetrics().heightPixels) * 0.7f);
            root.addView(frame, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        }

        LinearLayout bottom = new LinearLayout(this);
        bottom.setOrientation(LinearLayout.VERTICAL);
        bottom.setGravity(Gravity.CENTER_HORIZONTAL);
        bottom.setPadding(pad, pad, pad, (int) (32 * density));
        TextView hintView = new TextView(this);
        hintView.setText(hint);
        hintView.setTextColor(Color.WHITE);
        bottom.addView(hintView);
        // The library's scan screen has no help link; in this stub, tapping it ends the screen
        // with RESULT_OK and HELP_LINK_TEXT in Constant.CODED_CONTENT, just as a scanned text
        // would.
        if (showHelpLink) {
            TextView help = new TextView(this);
            help.setText(HELP_LINK_TEXT);
            help.setTextColor(Color.parseColor("#3DA9FE"));
            help.setPadding(pad, pad, pad, 0);
            help.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deliver(HELP_LINK_TEXT);
                }
            });
            bottom.addView(help);
        }
        if (showBottomLayout) {
            LinearLayout bar = new LinearLayout(this);
            bar.setOrientation(LinearLayout.HORIZONTAL);
            bar.setGravity(Gravity.CENTER);
            TextView album = button("相册");
            album.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
                    pick.setType("image/*");
                    startActivityForResult(pick, REQUEST_ALBUM);
                }
            });
            final TextView flash = button("闪光灯");
            flash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (camera != null && camera.getCameraInfo().hasFlashUnit()) {
                        torchOn = !torchOn;
                        camera.getCameraControl().enableTorch(torchOn);
                    }
                }
            });
            bar.addView(album);
            bar.addView(flash);
            bottom.addView(bar);
        }
        root.addView(bottom, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return root;
    }

    private TextView button(String text) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCamera();
            } else {
                Toast.makeText(this, "没有相机权限，无法扫描", Toast.LENGTH_SHORT).show();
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
                    Preview preview = new Preview.Builder().build();
                    preview.setSurfaceProvider(previewView.getSurfaceProvider());
                    ImageAnalysis analysis = new ImageAnalysis.Builder()
                            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                            .build();
                    analysis.setAnalyzer(analysisExecutor, new ImageAnalysis.Analyzer() {
                        @Override
                        public void analyze(@NonNull ImageProxy image) {
                            analyzeFrame(image);
                        }
                    });
                    provider.unbindAll();
                    camera = provider.bindToLifecycle(CaptureActivity.this, CameraSelector.DEFAULT_BACK_CAMERA,
                            preview, analysis);
                } catch (Exception e) {
                    Toast.makeText(CaptureActivity.this, "相机打开失败", Toast.LENGTH_SHORT).show();
                }
            }
        }, ContextCompat.getMainExecutor(this));
    }

    private void analyzeFrame(ImageProxy image) {
        try {
            if (finished) {
                return;
            }
            ImageProxy.PlaneProxy plane = image.getPlanes()[0];
            ByteBuffer buffer = plane.getBuffer();
            byte[] data = new byte[buffer.remaining()];
            buffer.get(data);
            int rowStride = plane.getRowStride();
            int width = image.getWidth();
            int height = image.getHeight();
            int left = 0;
            int top = 0;
            int cropW = width;
            int cropH = height;
            if (!fullScreenScan) {
                int size = (int) (Math.min(width, height) * 0.7f);
                left = (width - size) / 2;
                top = (height - size) / 2;
                cropW = size;
                cropH = size;
            }
            LuminanceSource source = new PlanarYUVLuminanceSource(data, rowStride, data.length / rowStride,
                    left, top, cropW, cropH, false);
            final String text = decode(source);
            if (text != null) {
                finished = true;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onDecoded(text);
                    }
                });
            }
        } catch (RuntimeException ignored) {
            // A frame that cannot be read is skipped.
        } finally {
            image.close();
        }
    }

    private String decode(LuminanceSource source) {
        try {
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (Exception e) {
            try {
                Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source.rotateCounterClockwise())));
                return result.getText();
            } catch (Exception again) {
                return null;
            } finally {
                reader.reset();
            }
        } finally {
            reader.reset();
        }
    }

    private void onDecoded(String text) {
        if (playBeep) {
            try {
                ToneGenerator tone = new ToneGenerator(AudioManager.STREAM_MUSIC, 80);
                tone.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
            } catch (RuntimeException ignored) {
            }
        }
        if (shake) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            if (vibrator != null && vibrator.hasVibrator()) {
                vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE));
            }
        }
        deliver(text);
    }

    protected void deliver(String text) {
        finished = true;
        Intent data = new Intent();
        data.putExtra(Constant.CODED_CONTENT, text);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ALBUM && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            String text = decodeImage(data.getData());
            if (text != null) {
                onDecoded(text);
            } else {
                Toast.makeText(this, "未发现二维码", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private String decodeImage(Uri uri) {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 2;
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            if (bitmap == null) {
                return null;
            }
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            return decode(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels));
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (analysisExecutor != null) {
            analysisExecutor.shutdown();
        }
    }
}
