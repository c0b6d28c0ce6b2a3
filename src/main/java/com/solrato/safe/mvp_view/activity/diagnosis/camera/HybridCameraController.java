/*
 * Runs a camera preview on a PreviewView with CameraX. Analysis frames go through a replaceable
 * ImageAnalyzer, its results are posted to a LiveData, and each result reaches the CaptureListener
 * on the main thread. Photos are taken with CameraX ImageCapture when some camera reports a
 * Camera2 hardware level and ImageCapture is bound; otherwise the legacy Camera API takes them on
 * a background thread, with a 10 s timeout. Taps focus, pinches zoom, and light-sensor events
 * switch the torch when that is enabled. The constructor wires gestures, the LiveData and the
 * sensor; startPreview binds asynchronously; release tears everything down once, and the released
 * flag makes most later calls no-ops.
 */
package com.solrato.safe.mvp_view.activity.diagnosis.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;

import androidx.camera.core.ZoomState;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.core.ImageCapture;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.FileOutputStream;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import config.ConfigFactory;
import app.facedetect.FaceDetectionAnalyzer;
import app.facedetect.ImageAnalyzer;
import app.image3.MathUtil;
import com.solrato.safe.mvp_view.activity.diagnosis.camera.manager.LightSensorManager;

public class HybridCameraController extends CameraController  {
    /**
     * Maximum distance in pixels that the finger may travel from its down point for the gesture to
     * still count as a tap.
     */
    private static final int TAP_SLOP_PX = 20;
    /**
     * Maximum time between down and up for a tap; for example, an up 100 ms after down focuses,
     * and one after 200 ms is ignored.
     */
    private static final int TAP_TIMEOUT_MS = 150;
    /**
     * Upper bound on the whole Camera1 capture, from startPreview on the legacy device to the
     * saved picture.
     */
    private static final long CAPTURE_TIMEOUT_MS = 10_000;


    private final PreviewView previewView;
    private volatile boolean analysisEnabled = true;   // 是否启用分析帧处理
    /**
     * Set and cleared inside the same synchronized deliverIfIdle call, so onAnalyzerFrame drops
     * frames only while a result is being delivered.
     */
    private volatile boolean isProcessing;             // 分析结果正在等待消费
    /**
     * Set through setTimerSeconds. It is passed to requireLensFacing, compared with
     * LENS_FACING_FRONT when opening a Camera1 device, and when 0 it makes CameraX photos reversed
     * horizontally.
     */
    private int targetRotation = 0;
    /**
     * Allows one capture at a time: startCapture claims it by compare-and-set, and every success,
     * error and timeout path clears it.
     */
    private final AtomicBoolean capturing = new AtomicBoolean(false);
    private final ScaleGestureDetector.OnScaleGestureListener pinchZoomListener;
    private final Preview.SurfaceProvider surfaceRequestListener;
    private long touchDownTime;
    private float touchDownX;    // 手指按下时的 X
    private float touchDownY;   // 手指按下时的 Y
    private boolean tapCandidate;  // 本次手势是否仍可能是点击
    /**
     * Only used as the argument to setTargetAspectRatio on the preview, capture and analysis
     * builders.
     */
    private final int cameraId = 0;
    /**
     * Assigned by bindCameraUseCases and nulled by stopPreview and release; while null, zoom,
     * focus and torch calls return early.
     */
    private androidx.camera.core.Camera camera;
    /**
     * Created in startPreview; get() in the bind, stop and release paths blocks until the provider
     * is available.
     */
    private ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    private ImageAnalyzer frameAnalyzer;      // 图片分析回调
    private ConfigFactory configFactory;
    private ImageCapture imageCapture;
    private LightSensorManager lightSensorManager;
    private boolean autoTorchEnabled;// 同步闪光灯
    private final Context appContext;         // 上下文
    private final LifecycleOwner lifecycleOwner;   // 生命周期持有者
    private CaptureListener resultListener;     // 结果回调接口
    private PreviewListener previewListener;   // 预览状态回调接口
    private PhotoCallback captureListener; //拍照回调
    /**
     * Carries analysis results from the analysis thread to the main thread, where the observer set
     * in setupPreview consumes them.
     */
    private MutableLiveData<ScanResult<?>> previewStateLiveData; // 分析结果数据
    private final AtomicBoolean released = new AtomicBoolean(false);
    /**
     * Serializes binding in bindCameraUseCases against unbinding in stopPreview and release.
     */
    private final Object providerLock = new Object();
    private final ScheduledExecutorService timeoutExecutor = Executors.newSingleThreadScheduledExecutor();

    /**
     * Guards opening and releasing the Camera1 device and the camera1Texture field, which the
     * capture thread, the timeout thread and the picture callback all touch.
     */
    private final Object cameraLock = new Object();
    private SurfaceTexture camera1Texture;

    /**
     * Never reset, so a controller installs the pre-draw hook, and fires onPreviewReady, at most
     * once.
     */
    private boolean preDrawHooked = false;

    /**
     * A single thread, so frames reach onAnalyzerFrame one at a time.
     */
    private final ScheduledExecutorService analysisExecutor= Executors.newSingleThreadScheduledExecutor(); // 专用分析线程

    /**
     * 构造函数
     */
    public HybridCameraController(@NonNull FragmentActivity aty, @NonNull PreviewView previewView) {
        // Forwards every surface request to the PreviewView's own provider. On the first request
        // seen with a preview listener, it adds a pre-draw hook that calls onPreviewReady once
        // frames are being drawn.
        this.surfaceRequestListener = request -> {
            previewView.getSurfaceProvider().onSurfaceRequested(request);
            if (previewListener != null && !released.get()) {
                if (preDrawHooked) return;
                preDrawHooked = true;
                final int[] counter = {0};

                previewView.getViewTreeObserver().addOnPreDrawListener(
                        new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                // The counter reaches 1, 2, then 3; on the third pre-draw the hook
                                // removes itself, and returning true never blocks drawing.
                                if (++counter[0] >= 3) {
                                    previewView.getViewTreeObserver().removeOnPreDrawListener(this);
                                    if (!released.get() && previewListener != null) {
                                        previewListener.onPreviewReady();
                                    }
                                }
                                return true;
                            }
                        });
            }
        };
        // Multiplies the current zoom ratio by the gesture's scale factor; for example, ratio 2.0
        // and factor 1.1 request 2.2, which setZoom clamps to a max of 2.0 if that is the limit.
        this.pinchZoomListener = new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float delta = detector.getScaleFactor();
                if (camera == null || released.get()) return true;
                ZoomState zs = camera.getCameraInfo().getZoomState().getValue();
                if (zs == null) return true;
                float currentZoom = zs.getZoomRatio();
                setZoom(currentZoom * delta);   // 内部校验范围
                return true;
            }
        };
        // The activity serves both as the lifecycle owner for binding and LiveData, and as the
        // context.
        this.lifecycleOwner = aty;
        this.appContext = aty;
        this.previewView = previewView;
        // Must run last, because setupPreview uses lifecycleOwner, appContext, previewView and
        // pinchZoomListener.
        setupPreview();
    }

    /**
     * 构造函数
     */
    public HybridCameraController(@NonNull Fragment aty, @NonNull PreviewView previewView) {
        // Same surface hook as the activity constructor: it forwards each request and schedules a
        // single onPreviewReady after the third pre-draw.
        this.surfaceRequestListener = request -> {
            previewView.getSurfaceProvider().onSurfaceRequested(request);
            if (previewListener != null && !released.get()) {
                if (preDrawHooked) return;
                preDrawHooked = true;
                final int[] counter = {0};

                previewView.getViewTreeObserver().addOnPreDrawListener(
                        new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                if (++counter[0] >= 3) {
                                    previewView.getViewTreeObserver().removeOnPreDrawListener(this);
                                    if (!released.get() && previewListener != null) {
                                        previewListener.onPreviewReady();
                                    }
                                }
                                return true;
                            }
                        });
            }
        };
        this.pinchZoomListener = new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float delta = detector.getScaleFactor();
                if (camera == null || released.get()) return true;
                ZoomState zs = camera.getCameraInfo().getZoomState().getValue();
                if (zs == null) return true;
                float currentZoom = zs.getZoomRatio();
                setZoom(currentZoom * delta);   // 内部校验范围
                return true;
            }
        };
        lifecycleOwner = aty;
        // Fragment.getContext() returns null when the fragment is not attached, and setupPreview
        // uses this context at once, so construct only while attached.
        appContext = aty.getContext();
        this.previewView = previewView;
        setupPreview();
    }

    // 光线传感器事件转发入口
    public static void dispatchLightSensor(HybridCameraController controller, boolean lightOn, float lux) {
        // The controller argument must be non-null; the event is ignored unless auto torch is
        // enabled.
        controller.onLightSensor(lightOn, lux);
    }

    /**
     * Synchronized so that concurrent results cannot both pass the idle check; a result that
     * arrives while busy, disabled or released is dropped.
     */
    private synchronized void deliverIfIdle(ScanResult<?> r) {
        if (!isProcessing && analysisEnabled && !released.get()) {
            isProcessing = true;
            deliverResult(r);
        }
        // 否则启用丢帧
    }

    /**
     * 处理触摸，识别单击并对焦
     */
    private void handleTouch(MotionEvent event) {
        // Multi-finger events are left to the pinch detector, so a pinch is not taken for a tap.
        if (event.getPointerCount() != 1) return;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                tapCandidate   = true;
                touchDownX     = event.getX();
                touchDownY     = event.getY();
                touchDownTime  = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_MOVE:
                // Recomputed on every move from the down point, so a finger that strays past 20 px
                // and comes back within it counts as a tap again.
                float distance = MathUtil.distance(touchDownX, touchDownY, event.getX(), event.getY());
                tapCandidate = distance < TAP_SLOP_PX;
                break;
            case MotionEvent.ACTION_UP:
                if (tapCandidate) {
                    long cost = System.currentTimeMillis() - touchDownTime;
                    if (cost < TAP_TIMEOUT_MS) focusAt(event.getX(), event.getY());      // 单击
                }
                break;
        }
    }

    /**
     * Fills in defaults only where setPreviewCallback or setAspectRatio supplied nothing.
     * startPreview calls it so that bindCameraUseCases can dereference both fields.
     */
    private void ensureConfigs() {
        if (configFactory == null)  configFactory  = new ConfigFactory();
        if (frameAnalyzer  == null) frameAnalyzer  = new FaceDetectionAnalyzer(null);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupPreview() {
        // Observed with the lifecycle owner, so results are handled on the main thread and only
        // while the owner is active.
        previewStateLiveData = new MutableLiveData<>();
        previewStateLiveData.observe(lifecycleOwner, ret -> onPreviewStateChanged(ret));
        // COMPATIBLE mode backs the preview with a TextureView, which lets setScaleX mirror it.
        previewView.setImplementationMode(PreviewView.ImplementationMode.COMPATIBLE);
        ScaleGestureDetector scaleGestureDetector = new ScaleGestureDetector(appContext, pinchZoomListener);
        previewView.setOnTouchListener((v, event) -> onPreviewTouch(scaleGestureDetector, v, event));
        // Starts listening at construction, independently of startPreview; events come back
        // through a CameraStateForwarder built around this controller.
        lightSensorManager = new LightSensorManager(appContext);
        lightSensorManager.startListening();
        lightSensorManager.setOnLightSensorEventListener(new CameraStateForwarder(this));
    }

    /**
     * Returns true as soon as any camera reports one of the four listed levels. It returns false
     * when no camera does, when the service is missing, or when the ID or characteristics query
     * throws CameraAccessException.
     */
    private boolean isCamera2Supported(Context context) {
        try {
            CameraManager cm = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            if (cm == null) return false;
            for (String id : cm.getCameraIdList()) {
                CameraCharacteristics chars = cm.getCameraCharacteristics(id);
                Integer level = chars.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
                if (level == null) continue;
                // 只要有一个摄像头的硬件等级为 FULL/LEGACY/LIMITED/3 即视为支持 Camera2
                if (level == CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_FULL ||
                        level == CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY ||
                        level == CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED ||
                        level == CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_3) {
                    return true;
                }
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        return false;
    }

    // 预览状态变更
    private void onPreviewStateChanged(ScanResult r) {
        // A null value bypasses the idle gate and reaches the listener directly.
        if (r != null) deliverIfIdle(r);
        else if (resultListener != null) resultListener.onCaptureResult(null);
    }

    // 双指缩放只在相机已绑定时生效
    private boolean isZoomGestureEnabled() {
        return camera != null && !released.get();
    }

    // 预览触摸事件
    private boolean onPreviewTouch(ScaleGestureDetector scaleDetector, View v, MotionEvent event) {
        handleTouch(event);
        // Pinch events go to the detector only while a camera is bound; otherwise the touch is
        // reported as unhandled.
        return isZoomGestureEnabled() ? scaleDetector.onTouchEvent(event) : false;
    }

    // 光线传感器回调
    private void onLightSensor(boolean lightOn, float lux) {
        // The lux value is unused; only the boolean decides whether the torch is switched.
        if (!autoTorchEnabled || released.get()) return;
        setTorch(lightOn);
    }

    // 分析帧消费
    private void onAnalyzerFrame(ImageProxy frame) {
        // Frames that are not analysed must be closed here, or ImageAnalysis stops delivering new
        // ones. Once a frame is passed to analyze, this method does not close it.
        if (released.get() || !analysisEnabled || isProcessing || frameAnalyzer == null) {
            frame.close(); // 释放帧资源
            return;
        }
        frameAnalyzer.analyze(frame);
    }

    // 分析结果处理
    private void postResult(ScanResult r) {
        // May be called from the analysis thread; postValue hands the result to the main thread,
        // and LiveData keeps only the latest of several posts made before it runs.
        if (!released.get() && r != null) {
            previewStateLiveData.postValue(r);
        }
    }

    // 绑定相机用例
    private void bindCameraUseCases() {
        // Runs on the main executor after the provider future completes, so the get() below
        // returns without waiting.
        try {
            synchronized (providerLock) {
                // release may have run between startPreview and the provider becoming ready.
                if (released.get()) return;
                ProcessCameraProvider cp = cameraProviderFuture.get();
                // Unbinding first lets repeated startPreview calls replace the bound use cases
                // instead of adding to them.
                cp.unbindAll();

                Preview preview = configFactory.createPreview(new Preview.Builder().setTargetAspectRatio(cameraId));
                preview.setSurfaceProvider(surfaceRequestListener);
                CameraSelector selector = configFactory.createCameraSelector(new CameraSelector.Builder().requireLensFacing(targetRotation));

                // Clears any mirroring set by setMirrorPreview on every bind.
                previewView.setScaleX(1.0F);

                imageCapture = configFactory.createImageCapture(new ImageCapture.Builder().setTargetAspectRatio(cameraId));
                ImageAnalysis imageAnalysis = configFactory.createImageAnalysis(new ImageAnalysis.Builder().setTargetAspectRatio(cameraId).setBackpressureStrategy(0));
                imageAnalysis.setAnalyzer(analysisExecutor, this::onAnalyzerFrame);
                // The analyzer's results flow through postResult into the LiveData, then
                // onPreviewStateChanged, then deliverIfIdle.
                frameAnalyzer.setResultListener(this::postResult);

                // camera is only assigned when bindToLifecycle returns; any exception in this
                // block is printed and swallowed.
                camera = cp.bindToLifecycle(lifecycleOwner, selector, preview, imageCapture, imageAnalysis);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Camera1 图片处理
    private void processCamera1Picture(AtomicBoolean captured, ScheduledFuture<?> future, File file, Camera camera, byte[] data, Camera cameraInstance) {
        // The compare-and-set makes the picture callback, the takePicture error path and the
        // timeout mutually exclusive; only the first one cleans up and reports. The cameraInstance
        // argument is unused.
        if (!captured.compareAndSet(false, true)) return;
        if (future != null) future.cancel(true);
        boolean success = false;
        Bitmap original = null;
        Bitmap mirrored = null;
        try {
            original = BitmapFactory.decodeByteArray(data, 0, data.length);
            Matrix matrix = new Matrix();
            // Flips horizontally, so the saved JPEG is the mirror image of the sensor frame.
            matrix.postScale(-1, 1);
            mirrored = Bitmap.createBitmap(original, 0, 0, original.getWidth(), original.getHeight(), matrix, true);
            try (FileOutputStream fos = new FileOutputStream(file)) {
                mirrored.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                success = true;
            }
        } catch (Exception e) {
            // Covers decode, mirror and write failures. A null decode result fails at getWidth and
            // ends up here too; the failure is reported on the main thread with code 1.
            new Handler(Looper.getMainLooper()).post(() -> reportSaveError(e));
        } finally {
            // Runs on both success and failure: the bitmaps are freed, the device is stopped and
            // released, the texture is dropped and capturing is cleared, so a new startCapture can
            // proceed.
            if (original != null && !original.isRecycled()) original.recycle();
            if (mirrored != null && !mirrored.isRecycled()) mirrored.recycle();
            synchronized (cameraLock) {
                try { camera.stopPreview(); } catch (Exception ignored) {}
                try { camera.release(); } catch (Exception ignored) {}
            }
            releaseCamera1Texture();
            capturing.set(false);
            // The success callback is posted only after the device and texture are released.
            if (success) {
                new Handler(Looper.getMainLooper()).post(() -> notifyPhotoSaved(file));
            }
        }
    }

    private void reportCaptureError(Exception e) {
        if (captureListener != null)
            captureListener.onPhotoFailed(new ImageCaptureException(0, "Camera1 拍照失败", e));
    }

    /**
     * Called from the autoFocus callback whether or not focus succeeded; the success argument is
     * not consulted.
     */
    private void takeCamera1Picture(Camera camera, AtomicBoolean captured, ScheduledFuture<?> future, File file, boolean success, Camera cameraInstance) {
        try {
            camera.takePicture(null, null, (data, cameraObj) -> processCamera1Picture(captured, future, file, camera, data, cameraObj));
        } catch (Exception e) {
            // Cleans up only if neither the timeout nor the picture callback has already claimed
            // the capture; this path releases the device without stopPreview.
            if (captured.compareAndSet(false, true)) {
                if (future != null) future.cancel(true);
                synchronized (cameraLock) { try { camera.release(); } catch (Exception ignored) {} }
                releaseCamera1Texture();
                capturing.set(false);
                new Handler(Looper.getMainLooper()).post(() -> reportCaptureError(e));
            }
        }
    }

    private void releaseCamera1Texture() {
        synchronized (cameraLock) {
            if (camera1Texture != null) {
                camera1Texture.release();
                camera1Texture = null;
            }
        }
    }

    /**
     * Picks the first Camera1 device whose facing matches targetRotation (front when it equals
     * LENS_FACING_FRONT, otherwise back). Camera.open() is the fallback and returns null when
     * there is no back camera, which captureWithCamera1 turns into an error.
     */
    private Camera openCamera1Device() {
        int facing = targetRotation == CameraSelector.LENS_FACING_FRONT
                ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) return Camera.open(i);
        }
        return Camera.open();
    }

    private void reportInitError(Exception e) {
        if (captureListener != null)
            captureListener.onPhotoFailed(new ImageCaptureException(0, "Camera1 初始化失败", e));
    }

    // Camera1 拍照
    private void captureWithCamera1(File file) {
        // Runs on its own thread: it opens the device, attaches an offscreen texture, enables auto
        // focus when supported, starts the preview, arms the timeout, then autoFocus leads to
        // takePicture and processCamera1Picture.
        final AtomicBoolean captured = new AtomicBoolean(false);
        ScheduledFuture<?> future = null;
        Camera camera = null;
        try {
            synchronized (cameraLock) { camera = openCamera1Device(); }
            if (camera == null) throw new RuntimeException("无法打开Camera1");
            final Camera cam = camera;
            // Camera1 needs a preview target before startPreview. The offscreen texture is stored
            // so that every cleanup path can release it.
            SurfaceTexture texture = new SurfaceTexture(0);
            synchronized (cameraLock) { camera1Texture = texture; }
            camera.setPreviewTexture(texture);
            Camera.Parameters params = camera.getParameters();
            if (params.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO))
                params.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            camera.setParameters(params);
            camera.startPreview();

            // Armed before autoFocus, so a focus or picture callback that never arrives is bounded
            // to 10 s; whichever side wins the captured flag does the cleanup.
            final ScheduledFuture<?> timeout = timeoutExecutor.schedule(() -> onCamera1Timeout(captured, cam), CAPTURE_TIMEOUT_MS, TimeUnit.MILLISECONDS);
            future = timeout;
            // The capture thread has no Looper, so the legacy API delivers these callbacks on the
            // main looper.
            camera.autoFocus((success, cameraObj) -> takeCamera1Picture(cam, captured, timeout, file, success, cameraObj));
        } catch (Exception e) {
            // Handles failures before autoFocus. The timeout is cancelled, so nothing else touches
            // this device, and the error is reported on the main thread.
            if (future != null) future.cancel(true);
            try { synchronized (cameraLock) { if (camera != null) { try { camera.stopPreview(); } catch (Exception ignored) {} try { camera.release(); } catch (Exception ignored) {} } } } catch (Exception ignored) {}
            releaseCamera1Texture();
            capturing.set(false);
            new Handler(Looper.getMainLooper()).post(() -> reportInitError(e));
        }
    }

    private void reportCaptureTimeout() {
        if (captureListener != null) captureListener.onPhotoFailed(new Exception("Camera1 拍照超时"));
    }

    /**
     * Runs on timeoutExecutor. If the picture callback already claimed the capture, it does
     * nothing.
     */
    private void onCamera1Timeout(AtomicBoolean captured, Camera camera) {
        if (captured.compareAndSet(false, true)) {
            synchronized (cameraLock) { try { camera.stopPreview(); } catch (Exception ignored) {} try { camera.release(); } catch (Exception ignored) {} }
            releaseCamera1Texture();
            capturing.set(false);
            new Handler(Looper.getMainLooper()).post(() -> reportCaptureTimeout());
        }
    }

    private void reportSaveError(Exception e) {
        if (captureListener != null) captureListener.onPhotoFailed(new ImageCaptureException(1, "Camera1 保存失败", e));
    }

    private void notifyPhotoSaved(File file) {
        if (captureListener != null) captureListener.onPhotoSaved(file, file.getAbsolutePath());
    }

    // 工具方法
    private void deliverResult(ScanResult r) {
        // 先解除占用
        isProcessing = false;
        // 空指针防护
        if (resultListener != null && !released.get()) {
            // Only reached from deliverIfIdle, which cleared isProcessing just before this point;
            // a listener set to null or a released controller drops the result.
            resultListener.onCaptureResult(r);
        }
    }

    /**
     * Attempts an orderly shutdown and waits up to 5 s before forcing one; if interrupted, it
     * forces shutdown and restores the thread's interrupt flag.
     */
    private void shutdownExecutor(ScheduledExecutorService executor) {
        if (executor != null && !executor.isShutdown()) {
            try {
                executor.shutdown();
                if (!executor.awaitTermination(5, TimeUnit.SECONDS)) executor.shutdownNow();
            } catch (InterruptedException e) {
                executor.shutdownNow();
                Thread.currentThread().interrupt();
            }
        }
    }

    private void focusAt(float x, float y) {
        if (camera == null || released.get()) return;
        // The PreviewView factory maps view coordinates onto the camera frame, taking the
        // preview's current transform into account.
        MeteringPoint point = previewView.getMeteringPointFactory().createPoint(x, y);
        camera.getCameraControl().startFocusAndMetering(new FocusMeteringAction.Builder(point).build());
    }

    // 启动Camera1拍照
    private void startCamera1Capture(File file) {
        // A new thread for each Camera1 capture; the capturing flag keeps these from overlapping.
        new Thread(() -> captureWithCamera1(file)).start();
    }

    // CameraX 拍照
    private void takeCameraXPicture(File file) {
        ImageCapture.Metadata metadata = new ImageCapture.Metadata();
        // Saved photos are flipped horizontally only when targetRotation is 0.
        metadata.setReversedHorizontal(targetRotation == 0);
        final ImageCapture.OutputFileOptions outputOptions = new ImageCapture.OutputFileOptions.Builder(file).setMetadata(metadata).build();
        final String absolutePath = file.getAbsolutePath();
        // Callbacks run on the main executor, and capturing is cleared before the listener is
        // notified.
        imageCapture.takePicture(outputOptions, ContextCompat.getMainExecutor(appContext), new ImageCapture.OnImageSavedCallback() {
            @Override
            public void onImageSaved(@NonNull ImageCapture.OutputFileResults results) {
                capturing.set(false);
                if (captureListener != null) captureListener.onPhotoSaved(file, absolutePath);
            }

            @Override
            public void onError(@NonNull ImageCaptureException error) {
                capturing.set(false);
                if (captureListener != null) captureListener.onPhotoFailed(error);
            }
        });
    }

    @Override
    public void setTorch(boolean enable) {
        if (camera == null || released.get()) return;
        // Proceeds only when isTorchOn reports a flash unit, so cameras without one never receive
        // enableTorch.
        if (!isTorchOn()) return;
        camera.getCameraControl().enableTorch(enable);
    }

    @Override
    public boolean isTorchOn() {
        if (camera == null || released.get()) return false;
        // Reports whether the bound camera has a flash unit, not whether the torch is lit.
        return camera.getCameraInfo().hasFlashUnit();
    }

    @Override
    public @Nullable androidx.camera.core.Camera getUseCase() {
        return released.get() ? null : camera;
    }

    @Override
    public void cancelFocus() {
        // Steps the zoom ratio up by 0.1; for example, 1.0 becomes 1.1. With ratio 1.95 and max
        // 2.0, the target 2.05 is skipped.
        if (camera == null || released.get()) return;
        ZoomState zs = camera.getCameraInfo().getZoomState().getValue();
        if (zs == null) return;
        float target = zs.getZoomRatio() + 0.1f;
        // Applied only if the stepped value stays at or below the bound from zs.getMaxZoomRatio().
        if (target <= zs.getMaxZoomRatio()) camera.getCameraControl().setZoomRatio(target);
    }

    @Override
    public void setZoom(float ratio) {
        if (camera == null || released.get()) return;
        ZoomState zs = camera.getCameraInfo().getZoomState().getValue();
        if (zs == null) return;
        float max = zs.getMaxZoomRatio();
        float min = zs.getMinZoomRatio();
        // Clamps into the camera's range; for example, 0.5 with min 1.0 becomes 1.0, and 12 with
        // max 8 becomes 8.
        float clamped = Math.max(Math.min(ratio, max), min);
        camera.getCameraControl().setZoomRatio(clamped);
    }

    @Override
    public void setExposure(@FloatRange(from = 0.0, to = 1.0) float value) {
        if (camera == null || released.get()) return;
        // Passes the value straight to setLinearZoom, where 0 is the minimum zoom and 1 the
        // maximum.
        camera.getCameraControl().setLinearZoom(value);
    }

    @Override
    public void switchCamera() {
        if (camera == null || released.get()) return;
        ZoomState zs = camera.getCameraInfo().getZoomState().getValue();
        if (zs == null) return;
        // Steps the zoom ratio down by 0.1; for example, 1.5 becomes 1.4, and at 1.05 with min 1.0
        // the target 0.95 is skipped.
        float target = zs.getZoomRatio() - 0.1f;
        if (target >= zs.getMinZoomRatio()) camera.getCameraControl().setZoomRatio(target);
    }

    @Override
    public void setAutoFocus(boolean enable) {
        // Stores the flag that onLightSensor checks before switching the torch.
        if (!released.get()) this.autoTorchEnabled = enable;
    }

    @Override
    public void startRecording() {
        if (camera == null || released.get()) return;
        ZoomState zs = camera.getCameraInfo().getZoomState().getValue();
        if (zs == null) return;
        // Steps linear zoom down by 0.1; for example, 0.5 becomes 0.4, and 0.05 is left unchanged
        // because the target is below 0.
        float target = zs.getLinearZoom() - 0.1f;
        if (target >= 0) camera.getCameraControl().setLinearZoom(target);
    }

    @Override
    public void pauseRecording() {
        if (camera == null || released.get()) return;
        ZoomState zs = camera.getCameraInfo().getZoomState().getValue();
        if (zs == null) return;
        // Steps linear zoom up by 0.1; for example, 0.95 is left unchanged because 1.05 exceeds
        // 1.0.
        float target = zs.getLinearZoom() + 0.1f;
        if (target <= 1.0f) camera.getCameraControl().setLinearZoom(target);
    }

    @Override
    public void startPreview() {
        if (released.get()) return;
        // Binding happens later, on the main thread, once the provider future completes. Each call
        // fetches the provider again and rebinds.
        ensureConfigs();
        cameraProviderFuture = ProcessCameraProvider.getInstance(appContext);
        cameraProviderFuture.addListener(this::bindCameraUseCases, ContextCompat.getMainExecutor(appContext));
    }

    @Override
    public boolean isRecording() {
        if (camera == null || released.get()) return false;
        Integer state = camera.getCameraInfo().getTorchState().getValue();
        // True only when the bound camera's torch state value equals 1; false when unbound or when
        // no state has been published yet.
        return state != null && state == 1;
    }

    @Override
    public void stopPreview() {
        // Does nothing before startPreview or after release. It leaves the light sensor and
        // executors running, so startPreview can be called again.
        synchronized (providerLock) {
            if (cameraProviderFuture != null && !released.get()) {
                try {
                    ProcessCameraProvider cp = cameraProviderFuture.get();
                    if (cp != null) {
                        cp.unbindAll();
                        camera = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 预览画面是否左右镜像
     */
    public void setMirrorPreview(boolean mirror) {
        // Mirrors only the displayed preview, not saved photos; the next bind resets it to 1.
        previewView.setScaleX(mirror ? -1f : 1f);
    }

    @Override
    public void setAnalysisEnabled(boolean enable) {
        if (released.get()) return;
        analysisEnabled = enable;
        // Re-enabling clears the busy flag so that the next result is delivered.
        if (enable) isProcessing = false; // 重新启用时解除占用
    }

    @Override
    public void setAspectRatio(ImageAnalyzer analyzer) {
        // Affects frame analysis at once, but its result listener is attached only in
        // bindCameraUseCases, so its results reach postResult after the next bind.
        if (!released.get()) this.frameAnalyzer = analyzer;
    }

    @Override
    public void setZoomRatio(float threshold) {
        if (lightSensorManager == null || released.get()) return;
        // Passes the value to the light sensor as its high threshold.
        lightSensorManager.setHighThreshold(threshold);
    }

    @Override
    public void setPreviewCallback(ConfigFactory configFactory) {
        // Null is ignored; the factory is only consulted at the next bind.
        if (configFactory != null && !released.get()) this.configFactory = configFactory;
    }

    @Override
    public void release() {
        // Compare-and-set makes release run once. Analysis is disabled first so in-flight frames
        // are dropped, then the sensor stops, use cases are unbound, executors stop and listeners
        // are dropped.
        if (!released.compareAndSet(false, true)) return;
        analysisEnabled = false;
        if (lightSensorManager != null) {
            lightSensorManager.stopListening();
            lightSensorManager = null;
        }
        // released 已置位，stopPreview() 不再生效，此处直接解绑全部用例
        synchronized (providerLock) {
            if (cameraProviderFuture != null) {
                try {
                    ProcessCameraProvider cp = cameraProviderFuture.get();
                    if (cp != null) {
                        cp.unbindAll();
                        camera = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Each shutdown may block the caller for up to 5 s.
        shutdownExecutor(analysisExecutor);
        shutdownExecutor(timeoutExecutor);
        // Callbacks posted afterwards by Camera1 or CameraX find null listeners and do nothing.
        resultListener  = null;
        captureListener = null;
        previewListener = null;
    }

    @Override
    public void setExposureCompensation(float threshold) {
        if (lightSensorManager == null || released.get()) return;
        // Passes the value to the light sensor as its low threshold.
        lightSensorManager.setLowThreshold(threshold);
    }

    @Override
    public void setTimerSeconds(int rotation) {
        // Read at the next bind and at each capture.
        if (!released.get()) this.targetRotation = rotation;
    }

    @Override
    public void setShutterCallback(PreviewListener previewListener) {
        // Not guarded by released, and read on the first surface request and on each pre-draw
        // hook.
        this.previewListener = previewListener;
    }

    @Override
    public void setCaptureListener(CaptureListener resultListener) {
        this.resultListener = resultListener;
    }

    @Override
    public void setPhotoCallback(PhotoCallback captureListener) {
        this.captureListener = captureListener;
    }

    @Override
    public void startCapture() {
        // A second call while a capture is in flight returns immediately.
        if (!capturing.compareAndSet(false, true)) return;
        // Falls back to an empty prefix when the external pictures directory is unavailable, which
        // gives a path such as "/Photo_<uuid>.jpg" at the filesystem root.
        String path = (appContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES) != null ? appContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() : "") + "/Photo_" + UUID.randomUUID() + ".jpg";
        File file = new File(path);
        // CameraX is used only when a Camera2 level is reported and ImageCapture was bound;
        // otherwise the capture goes to the legacy API on a new thread.
        if (isCamera2Supported(appContext) && imageCapture != null) takeCameraXPicture(file);
        else startCamera1Capture(file);
    }


}
