/*
 * Runs a screen that gets one face image, either captured from the camera preview through
 * HybridCameraController or picked from the gallery, uploads it to OSS with the access key pair
 * and security token fetched at start-up, and submits the uploaded URL for validation through
 * FaceTonguePresenter. Both sources converge on the same upload step, which fills the parallel
 * lists picturePaths and localPaths and collects results in ossUrls. acquisitionMode decides the
 * order: in mode 2 the uploaded image is shown in ImagePagerDialog and validation runs on confirm,
 * otherwise validation runs at once and the dialog follows. A passing validation opens
 * WaitResultActivity with the results and finishes this screen, while failures and cancels call
 * resetState to re-arm capture.
 */
package com.solrato.safe.mvp_view.activity.diagnosis;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;

import com.alibaba.fastjson.JSONObject;
import com.gyf.barlibrary.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.diagnosis.camera.CameraCallbackUtils;
import com.solrato.safe.mvp_view.activity.diagnosis.camera.CameraController;
import com.solrato.safe.mvp_view.activity.diagnosis.camera.HybridCameraController;
import com.solrato.safe.mvp_view.activity.diagnosis.camera.ScanResult;
import com.solrato.safe.mvp_view.activity.personal.WaitResultActivity;
import com.solrato.safe.mvp_view.adapter.customer.upload_opinionpictures.entity.LocalMedia;
import com.solrato.safe.mvp_view.adapter.customer.upload_opinionpictures.loader.GlideImageLoader;
import com.solrato.safe.utils.PermissionUtil;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.config.GalleryPick;

import cameraconfig.CameraConfig;

import diagnosisview.DiagnosisListener;

import app.facedetect.FaceDetectionAnalyzer;

import app.presenter.FaceTonguePresenter;

import gallerypick.GalleryCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import app.view.diagnosis.OssParameterListener;

import app.presenter4.OssPresenter;

import address.view.ItemSelectCallback;
import address.view.TwoActionCallback;

import solrato.entitybean.personal.FaceTonguePicBean;
import solrato.entitybean.personal.GetReportBean;
import solrato.entitybean.diagnosis.InspectionData;
import solrato.entitybean.personal.OSSParameterCallbackBean;
import app.log.AppLog2;
import solrato.utilpackage.OssUploader;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ImagePagerDialog;
import solrato.view.dialog.TopMessageDialog;
import solrato.view.dialog.TwoChoiceDialog;

/**
 * description:面诊模块页面
 */
public class FaceDiagnosisActivity extends BaseActivity implements View.OnClickListener, TwoActionCallback
        , OssParameterListener, OssUploader.UploadCallback, CameraController.CaptureListener, CameraController.PhotoCallback
        , ItemSelectCallback, DiagnosisListener {
    /**
     * Toggled by the flip button in onClick, which pairs value 2 with a timer of 1 second and
     * value 1 with 0 seconds.
     */
    private int cameraFacing = 1; // 当前摄像头状态：1 或 2

    private String endpoint = "https://oss-cn-beijing.aliyuncs.com"; // 阿里云区域Endpoint
    private String bucket = "andun-backstage";
    /**
     * picturePaths and localPaths are parallel: entry a of each is the remote object key and the
     * local file uploaded to it, so both are cleared and filled together.
     */
    private List<String> picturePaths = new ArrayList<>(); // OSS上传路径
    private List<String> localPaths = new ArrayList<>();   // 本地图片路径

    private List<String> selectedPaths = new ArrayList<>(); // 回调中选择的图片路径
    /**
     * Filled by onFileUploaded, one URL per successful upload; it is cleared before every new
     * upload batch, and its size reaching picturePaths.size() marks the batch complete.
     */
    ArrayList<String> ossUrls = new ArrayList<>();
    private List<LocalMedia> selectedMedia = new ArrayList<>();//LocalMedia实体类
    private Toolbar toolbar;

    private PreviewView previewView;
    /**
     * Only read in onPrimaryAction, where values 1 and 2 both submit ossUrls.get(0) for
     * validation.
     */
    private int pickMode = 1;//1是拍照，2是相册选择
    /**
     * Assigned 2 by both capture buttons and by resetState. Mode 2 shows loading, toasts and the
     * preview dialog before validation; any other value validates right after upload and shows the
     * dialog only once validation passes.
     */
    private int acquisitionMode = 2;//1是静默状态，不弹出框。2是默认状态。要弹出框结果
    private String userId;
    private HybridCameraController cameraController;
    private TopMessageDialog messageDialog;// 权限申请消息框
    private TwoChoiceDialog choiceDialog;//确认框
    private Handler mainHandler = new Handler(Looper.getMainLooper()); // 主线程Handler
    /**
     * Calls takePicture when run; posting it to mainHandler, which is bound to the main looper,
     * runs the capture on the UI thread.
     */
    private Runnable captureRunnable = new Runnable() {
        @Override
        public void run() {
            takePicture();
        }
    };// 拍照任务
    private FaceTonguePresenter faceTonguePresenter;
    /**
     * validationResults, checkingDetails and diagnosId are copied from a passing validation
     * response and forwarded as extras to WaitResultActivity.
     */
    private String[] validationResults;
    private String[] checkingDetails;
    private String diagnosId;
    private OssPresenter ossPresenter;
    private String accessKeyId, accessKeySecret, securityToken, relativeDir, relativeDirNew;
    private String unusedDir; //未用到的
    private int pendingCount;
    private OssUploader ossUploader;  // OSS上传
    private GalleryCallback galleryCallback1;//图片选择回调
    private GalleryConfig galleryConfig1;//图片选择配置
    private String tempPhotoPath;//拍照的图片路径
    private boolean isReady = true;

    private ImagePagerDialog imagePagerDialog;//显示图片的dialog

    private ImageView ivBack, ivAlbum, ivTakePhoto, ivFlipCamera;//返回，相册，拍照，切换摄像头

    /**
     * Left empty, so dialog results delivered here have no effect.
     */
    @Override
    public void handleDialogResult(DialogType dialogType, String dialogId, Object object) {

    }

    @Override
    public void onItemSelected(int position, String text, int id) {

    }

    /**
     * 生命周期管理
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_diagnosis);
        AppLog2.log("状态栏高度为：" + getStatusBarHeight());
        // initCamera must follow initView because it hands previewView to the controller, and
        // initGalleryCallback must run before any album tap, since initGalleryConfig captures
        // galleryCallback1.
        initView();
        initCamera();

        // init starts the credential request; until its response arrives with code 200, ossReady
        // rejects every upload.
        init();
        initGalleryCallback();

        // Applies the inherited immersionBar with the toolbar as title bar, then a second
        // ImmersionBar configuration for this activity requests dark status-bar text.
        immersionBar.titleBar(toolbar).init();
        // 状态栏深色字体
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        toolbar=findViewById(R.id.toolbar_face_diagnosis);
        ivBack = findViewById(R.id.face_title_iv_left);
        ivBack.setOnClickListener(this);

        ivAlbum = findViewById(R.id.iv_open_album);//相册
        ivAlbum.setOnClickListener(this);

        ivTakePhoto = findViewById(R.id.diagnosis_face_take_photo);//拍照
        ivTakePhoto.setOnClickListener(this);

        ivFlipCamera = findViewById(R.id.iv_diagnosis_face_flip_camera);
        ivFlipCamera.setOnClickListener(this);

        previewView = findViewById(R.id.previewView_face_diagnosis);//CameraX预览组件
    }

    /**
     * 获取状态栏高度
     */
    private int getStatusBarHeight() {
        Resources resources = getResources();
        // Looks the platform dimension up by name; getIdentifier returns 0 when it does not exist,
        // and the height then stays 0.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int height = 0;
        if (resourceId > 0) {
            height = resources.getDimensionPixelSize(resourceId);
        }
        return height;
    }

    /**
     * 获取压缩，上传的保存路径
     */
    private String getSaveDir() {
        // Builds a path under the app-specific external files area ending in /Andun/Luban/image/,
        // with a trailing slash so callers can append a file name; mkdirs creates every missing
        // level and its result is not checked.
        String directory = context.getExternalFilesDir("Andun").getAbsolutePath() + "/Luban/image/";
        File dir = new File(directory);
        if (!dir.exists()) dir.mkdirs();
        return directory;
    }

    /**
     * 初始化
     */
    private void init() {
        Intent intent = getIntent();
        // May be null if the caller omitted the wearUserId extra; it is sent with each validation
        // request and passed on to WaitResultActivity.
        userId = intent.getStringExtra("wearUserId");

        messageDialog = new TopMessageDialog(this);
        choiceDialog = new TwoChoiceDialog(this, this);
        ossUploader = new OssUploader(this);
        imagePagerDialog = new ImagePagerDialog(this, this);

        ossPresenter = new OssPresenter(this, this);
        // Asynchronous; the answer lands in onOssParameter, which stores the credentials and
        // relativeDir that uploads need.
        ossPresenter.requestOss("image", "consult");

        faceTonguePresenter = new FaceTonguePresenter(context, this);//面舌拍照处理请求类

    }


    /**
     * 初始化相机 CameraX
     */
    private void initCamera() {
        // Configured here before the first startPreview, which happens in onResume through
        // resumeCamera.
        cameraController = new HybridCameraController(this, previewView);
        // setAutoFocus and setAnalysisEnabled are separate switches; the first is turned off here and
        // the second on.
        cameraController.setAutoFocus(false);  // 关闭自动对焦
        cameraController.setActive(false);
        cameraController.setAnalysisEnabled(true);
        cameraController.setPreviewCallback(new CameraConfig(context));

        cameraController.setAspectRatio(new FaceDetectionAnalyzer(new Rect(100, 100, 2000, 2000)));

        // Registers this activity for capture start and result and for saved or failed photos,
        // which drive onPhotoSaved and onPhotoFailed.
        cameraController.setCaptureListener(this);
        cameraController.setPhotoCallback(this);
    }

    /**
     * 图片选择回调
     */
    private void initGalleryCallback() {
        galleryCallback1 = new GalleryCallback() {

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(List<String> photoList) {
                // Both lists are rebuilt from scratch on every successful pick so no earlier
                // selection carries over.
                selectedMedia.clear();
                selectedPaths.clear();
                for (int a = 0; a < photoList.size(); a++) {//选择组装
                    LocalMedia media = new LocalMedia();
                    media.setPath(photoList.get(a));
                    selectedMedia.add(media);
                }
                for (int b = 0; b < selectedMedia.size(); b++) {//选择组装
                    selectedPaths.add(selectedMedia.get(b).getPath());
                }
                AppLog2.log("相册已选图片" + selectedPaths.size());
                // Only exactly one picked path proceeds; an empty or larger list is logged and
                // nothing is uploaded or shown.
                if (selectedPaths.size() == 1) {
                    AppLog2.log("******面诊,相册回调" + selectedPaths.get(0));
                    // Stops if credentials are not loaded yet; ossReady has already re-requested
                    // them, shown a toast and reset state.
                    if (!ossReady()) {
                        return;
                    }
                    picturePaths.clear();
                    localPaths.clear();
                    // Object key is relativeDir plus a 16-character random name plus .png, e.g.
                    // relativeDir face/ and name 123e4567e89b12d3 give face/123e4567e89b12d3.png;
                    // the extension is fixed whatever the picked file's format.
                    picturePaths.add(relativeDir + randomName() + ".png");
                    localPaths.add(selectedPaths.get(0));
                    AppLog2.log("相册选择：路径大小：" + localPaths.size() + "文件名大小：" + picturePaths.size());
                    ossUrls.clear();
                    showLoadingDialog();
                    // One upload per pair; with a single entry, the first onFileUploaded makes
                    // ossUrls and picturePaths both size 1 and completes the batch.
                    for (int a = 0; a < picturePaths.size(); a++) {
                        ossUploader.uploadFile(FaceDiagnosisActivity.this, accessKeyId, accessKeySecret, securityToken, endpoint, bucket, picturePaths.get(a), localPaths.get(a));
                    }
                }
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError() {
            }
        };

    }

    /**
     * 生命周期管理
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a controller that was never created.
        releaseCamera();
    }

    /**
     * 生命周期管理
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Re-arms analysis and acquisition mode and restarts the preview each time the screen
        // returns to the foreground, including the first time after onCreate.
        resumeCamera();
    }

    /**
     * 生命周期管理
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * 重置状态
     */
    private void resetState() {
        // Returns to the default dialog-first mode and re-enables the frame analysis that
        // takePicture switched off.
        acquisitionMode = 2;
        isReady = true;
        cameraController.setAnalysisEnabled(true);
    }

    /**
     * 离开本页清理工作
     */
    private void releaseCamera() {
        if (cameraController != null) {
            cameraController.release(); // 销毁相机
        }
    }

    /**
     * 权限处理
     */
    private void requestStoragePermission() {
        // Precondition: galleryConfig1 must already be built by initGalleryConfig, because a full
        // grant opens the gallery with it; onClick builds it before calling here.
        PermissionUtil.requestImagePermission(this,
                new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        // The top explanation shown before the request is dismissed in every
                        // outcome.
                        if (messageDialog.isShowing()) {
                            messageDialog.dismiss();
                        }

                        // A partial grant does not open the gallery; the stored flag makes the
                        // next album tap show the two-choice dialog instead of requesting again.
                        if (!all) {
                            AppLog2.log("获取部分权限成功，但部分权限未正常授予");
                            SharedPrefsHelper.saveSystemBoolean("storagepermission", true);
                            return;
                        } else {
                            AppLog2.log("已授权------");
                            galleryConfig1.getBuilder()
                                    .isOpenCamera(false)  // 不开启相机功能
                                    .build();

                            GalleryPick.getInstance()
                                    .setGalleryConfig(galleryConfig1)
                                    .open(FaceDiagnosisActivity.this);
                        }
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        if (messageDialog.isShowing()) {
                            messageDialog.dismiss();
                        }
                        // The flag stays true only for a permanent denial; a plain denial resets
                        // it to false, so the next album tap shows the top message and requests
                        // again.
                        if (never) {
                            AppLog2.log("被永久拒绝授权，请手动授予相关权限");
                            SharedPrefsHelper.saveSystemBoolean("storagepermission", true);
                        } else {
                            AppLog2.log("获取权限失败");
                            SharedPrefsHelper.saveSystemBoolean("storagepermission", false);
                        }
                    }
                });
    }

    /**
     * 拍照方法
     */
    private void takePicture() {
        // setAnalysisEnabled is switched off for the capture. resetState switches it back on after an
        // error, a failed check, a cancelled preview or onResume.
        cameraController.setAnalysisEnabled(false);
        // The controller reports back through onPhotoSaved or onPhotoFailed.
        cameraController.startCapture();
    }

    @Override
    public void onPhotoSaved(File photoFile, String path) {
        AppLog2.log("*************面诊,拍照回调" + path);
        // Same credential gate as the gallery path; on failure nothing is uploaded.
        if (!ossReady()) {
            return;
        }
        // displayImages briefly holds the local path; in mode 2 onFileUploaded replaces it with
        // the uploaded URL before showing the dialog.
        displayImages.clear();
        // Kept so deleteTempPhoto can remove the captured file.
        tempPhotoPath = path;
        displayImages.add(path);
        picturePaths.clear();
        localPaths.clear();
        picturePaths.add(relativeDir + randomName() + ".png");
        localPaths.add(tempPhotoPath);
        AppLog2.log("自动拍照 压缩成功的路径大小：" + localPaths.size() + " 文件名大小：" + picturePaths.size());
        ossUrls.clear();
        showLoadingDialog();
        for (int a = 0; a < picturePaths.size(); a++) {
            ossUploader.uploadFile(FaceDiagnosisActivity.this, accessKeyId, accessKeySecret, securityToken, endpoint, bucket, picturePaths.get(a), localPaths.get(a));
        }
    }

    @Override
    public void onPhotoFailed(Exception exception) {
        // Re-enables the analysis that takePicture disabled, so another capture can start.
        resetState();
        showToast("拍照失败");
    }

    /**
     * 功能按钮点击事件
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.face_title_iv_left://返回
                onBackPressed();
                break;

            case R.id.iv_diagnosis_face_flip_camera://切换前后摄像头
                // The preview is stopped before the timer changes and restarted after, so the new
                // setting applies on restart. Example: from cameraFacing 1 the timer becomes 1
                // second and the state 2; tapping again restores 0 seconds and 1.
                cameraController.stopPreview();
                if (cameraFacing == 1) {
                    cameraController.setTimerSeconds(1);
                    cameraFacing = 2;
                } else {
                    cameraController.setTimerSeconds(0);
                    cameraFacing = 1;
                }

                cameraController.startPreview();

                break;
            case R.id.diagnosis_face_take_photo://拍照
                // Manual shutter: mode 2 previews the uploaded photo before validation, and
                // pickMode 1 records the camera as the source.
                pickMode = 1;
                acquisitionMode = 2;
                takePicture();
                break;
            case R.id.iv_open_album://相册
                // The gallery config is rebuilt on each tap so it always holds the current
                // galleryCallback1.
                initGalleryConfig();
                acquisitionMode = 2;
                pickMode = 2;
                if (!PermissionUtil.hasImageReadPermission(this)) { //没获取权限
                    // storagepermission records whether the explanation was already shown: the
                    // first time it is set to true, the top message appears and the system request
                    // runs; afterwards only the two-choice dialog with id 2 is shown.
                    boolean permissionType = SharedPrefsHelper.getSystemBoolean("storagepermission", false);
                    AppLog2.log("顶部存储权限是否弹起过**" + permissionType);
                    if (!permissionType) {//未弹出过权限提示
                        SharedPrefsHelper.saveSystemBoolean("storagepermission", true);
                        messageDialog.showMessage(getString(R.string.storage_authority_title), getString(R.string.get_photo_albums_and_storage_permissions));
                        //无权限，先申请
                        requestStoragePermission();
                    } else {//已弹出过
                        choiceDialog.showWithButtons(getString(R.string.storage_authority_title), getString(R.string.get_photo_albums_and_storage_permissions), "取消", "去授权", 2);
                    }
                } else {
                    AppLog2.log("已授权------");
                    // Permission already held, so the gallery opens directly with its camera
                    // option turned off.
                    galleryConfig1.getBuilder()
                            .isOpenCamera(false)  // 不开启相机功能
                            .build();

                    GalleryPick.getInstance()
                            .setGalleryConfig(galleryConfig1)
                            .open(FaceDiagnosisActivity.this);
                }
                break;
        }
    }

    /**
     * OSS参数请求回调
     *
     * @param ossBean OSS参数
     */
    @Override
    public void onOssParameter(OSSParameterCallbackBean ossBean) {
        // Only code 200 stores credentials; any other code keeps the previous values, which are
        // null before the first success, so ossReady keeps rejecting uploads.
        if (ossBean.getCode() == 200) {
            accessKeyId = ossBean.getData().getOssSTSBean().getAccessKeyId();
            accessKeySecret = ossBean.getData().getOssSTSBean().getAccessKeySecret();
            securityToken = ossBean.getData().getOssSTSBean().getSecurityToken();
            relativeDir = ossBean.getData().getOssSTSBean().getRelativeDir();

            AppLog2.log("OSS相关参数：-----AccessKeyId:" + accessKeyId);
            AppLog2.log("OSS相关参数：-----relativeDir:" + relativeDir);
            AppLog2.log("OSS相关参数：-----relativeDirNew:" + relativeDirNew);
            AppLog2.log("*****图片相关参数请求成功");
        } else {
            AppLog2.log("OSS相关参数：---获取失败--");
        }
    }

    /**
     * 成功回调
     *
     * @param url Oss文件地址
     */
    @Override
    public void onFileUploaded(String url) {
        // In mode 2 the loading shown before upload is hidden on success. The error path in
        // onFileUploadFailed hides it in every mode.
        if (acquisitionMode == 2) {
            hideLoading();
        }
        // Appended before the completion check so the size comparison counts this upload.
        ossUrls.add(url);
        AppLog2.log("文件上传成功:" + url);
        AppLog2.log("mPicturePath大小：" + picturePaths.size());
        AppLog2.log("OSSSuccessUrl大小：" + ossUrls.size());
        AppLog2.log("mImageAcquisitionMode 模式：" + acquisitionMode);
        AppLog2.log("照片 模式：" + pickMode);
        // Completion test: with picturePaths of size 1, the first successful URL makes both sizes
        // 1. A failed upload adds nothing, so onFileUploadFailed resets instead.
        if (picturePaths.size() == ossUrls.size()) {
            if (acquisitionMode == 2) {//选择相册或手动拍照
                AppLog2.log("***********手动拍照，先弹窗");
                // runOnUiThread puts the dialog update on the UI thread whichever thread delivered
                // the upload callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // displayImages now holds the remote URL, which a passing mode-2
                        // validation later forwards to WaitResultActivity.
                        displayImages.clear();
                        displayImages.add(url);
                        AppLog2.log("展示图片地址：" + displayImages.get(0));
                        imagePagerDialog.showImages(displayImages);
                    }
                });
            } else {//自动拍照
                // Validation uses the first uploaded URL with file type image_face; its answer
                // arrives in onFaceTonguePicLoaded.
                AppLog2.log(picturePaths.size() + "所有的图片上传结束，开始校验，" + ossUrls.size());
                InspectionData inspectionData = new InspectionData();//面诊和舌诊的请求实体类
                inspectionData.setFileType("image_face");
                inspectionData.setFileUrl(ossUrls.get(0));
                requestValidation(new InspectionData[]{inspectionData});
            }
        }
    }

    /**
     * 上传失败回调
     */
    @Override
    public void onFileUploadFailed(String exception) {
        AppLog2.log("阿里云上传文件失败" + exception);
        // URLs already collected stay in ossUrls until the next batch clears it.
        hideLoading();
        showToast("上传失败，请重新尝试");
        resetState();
    }

    /**
     * 生成16位随机文件名
     *
     * @return
     */
    public String randomName() {
        // A UUID string has 32 hex digits and 4 hyphens; dropping the hyphens and keeping the
        // first 16 turns 123e4567-e89b-12d3-a456-426614174000 into 123e4567e89b12d3.
        String str = UUID.randomUUID().toString();
        String string = str.replace("-", "");
        return string.substring(0, 16);
    }

    /**
     * 拍照回调
     */
    @Override
    public void onCaptureStart() {
        // Hands this activity to CameraCallbackUtils.attach as soon as the controller reports a
        // capture starting.
        CameraCallbackUtils.attach(this);
    }

    @Override
    public void onCaptureResult(ScanResult<?> result) {

    }

    /**
     * 相册初始化 GalleryConfig
     */
    private void initGalleryConfig() {
        //定义图片选择 GalleryConfig
        galleryConfig1 = new GalleryConfig.Builder().imageLoader(new GlideImageLoader())
                .iHandlerCallBack(galleryCallback1)
                .provider("com.solrato.safe.fileprovider")
                .multiSelect(false)
                .multiSelect(true, 1)
                .maxSize(1)
                .crop(false)//是否裁剪
                .crop(false, 1, 1, 500, 500)
                .isShowCamera(false)//相册页面是否展示相机
                .filePath("/Gallery/Pictures")
                .build();
    }

    /**
     * 报告请求结果返回
     */
    @Override
    public void onReportLoaded(GetReportBean reportBean) {

    }

    /**
     * 面诊，舌诊请求结果返回
     */
    @Override
    public void onFaceTonguePicLoaded(FaceTonguePicBean faceTonguePicBean) {
        // Hidden first because requestValidation may have shown loading; the branches below depend
        // on the response code and the isValid flag.
        hideLoading();
        if (200 == faceTonguePicBean.getCode()) {
            if (faceTonguePicBean.getData().isValid()) {//校验通过
                // Stored before branching so both the immediate mode-2 navigation and the later
                // onPrimaryAction in the other mode can forward them.
                validationResults = faceTonguePicBean.getData().getValidationResults();
                checkingDetails = faceTonguePicBean.getData().getCheckingDetails();
                diagnosId = faceTonguePicBean.getData().getDiagnosId();
                if (acquisitionMode == 2) {//手动拍照跳转
                    AppLog2.log("******手动拍照，校验通过,");
                    Intent intent = new Intent(FaceDiagnosisActivity.this, WaitResultActivity.class);
                    intent.putExtra("diagnosticType", 2);
                    intent.putExtra("wearUserId", userId);
                    InspectionData inspectionData = new InspectionData();
                    inspectionData.setFileType("image_face");
                    // In mode 2 displayImages holds the uploaded URL set in onFileUploaded, so
                    // index 0 is the validated image.
                    inspectionData.setFileUrl(displayImages.get(0));
                    intent.putExtra("inspectionData", new InspectionData[]{inspectionData});
                    intent.putExtra("validationResults", validationResults);
                    intent.putExtra("checkingDetails", checkingDetails);
                    intent.putExtra("diagnosId", diagnosId);
                    startActivity(intent);
                    finish();
                } else {//自动拍照弹框
                    // In the other mode the dialog shows the file URL returned by the server, and
                    // confirming it reaches the navigation branch of onPrimaryAction.
                    String fileUrl = faceTonguePicBean.getData().getFileUrl();
                    AppLog2.log("---------------校验通过");
                    displayImages.clear();
                    displayImages.add(fileUrl);
                    imagePagerDialog.showImages(displayImages);
                }
            } else {//校验不通过
                // A rejected image re-arms capture; the server's reason is toasted only in mode 2,
                // while the other mode stays silent.
                resetState();//重置拍照状态
                if (acquisitionMode == 2) {
                    showToast(faceTonguePicBean.getData().getReason());
                }
                AppLog2.log("---------------1校验失败");
            }
        } else {//请求返回错误码
            // Non-200 responses take the same reset, toasting the response message in mode 2.
            resetState();//重置拍照状态
            if (acquisitionMode == 2) {
                showToast(faceTonguePicBean.getMsg());
            }
            AppLog2.log("---------------2校验失败");
        }

    }

    /**
     * 展示图片弹框点击确定
     */
    @Override
    public void onPrimaryAction() {
        // Confirm after a passing validation in mode 1 navigates with the stored results; in mode
        // 2 confirm is what starts validation.
        if (acquisitionMode == 1) {//自动拍照
            AppLog2.log("自动拍照，用户点击 弹窗 确定");
            Intent intent = new Intent(FaceDiagnosisActivity.this, WaitResultActivity.class);
            intent.putExtra("diagnosticType", 2);
            intent.putExtra("wearUserId", userId);
            InspectionData inspectionData = new InspectionData();
            inspectionData.setFileType("image_face");
            inspectionData.setFileUrl(displayImages.get(0));
            intent.putExtra("inspectionData", new InspectionData[]{inspectionData});
            intent.putExtra("validationResults", validationResults);
            intent.putExtra("checkingDetails", checkingDetails); // WaitResultActivity lists them first
            intent.putExtra("diagnosId", diagnosId);
            startActivity(intent);
            finish();
        } else {
            // Both sources submit the same single uploaded URL; pickMode only changes the log
            // line.
            if (pickMode == 1) {//手动拍照,点击确定
                AppLog2.log("手动拍照，弹窗确定，去校验 " + ossUrls.get(0));
                InspectionData inspectionData = new InspectionData();
                inspectionData.setFileType("image_face");
                inspectionData.setFileUrl(ossUrls.get(0));
                requestValidation(new InspectionData[]{inspectionData});
            } else if (pickMode == 2) {//相册选择,点击确定
                AppLog2.log("相册选择，弹窗确定 去校验 " + ossUrls.get(0));
                InspectionData inspectionData = new InspectionData();
                inspectionData.setFileType("image_face");
                inspectionData.setFileUrl(ossUrls.get(0));
                requestValidation(new InspectionData[]{inspectionData});
            }
        }
    }

    /**
     * 展示图片弹框点击取消
     */
    @Override
    public void onSecondaryAction() {
        // Cancel discards the shown image and both upload path lists and re-arms capture; ossUrls
        // is cleared by the next upload.
        resetState();
        displayImages.clear();
        clearPaths();//清空OSS上传的数组
    }

    /**
     * 校验请求
     */
    private void requestValidation(InspectionData[] pictures) {
        HashMap<String, Object> map = new HashMap<>();
        // Payload keys: inspectionData holds the array, diagnosisType is face and userId is the
        // wearUserId extra; fastjson serializes the nested beans into the string sent below.
        map.put("inspectionData", pictures);
        map.put("diagnosisType", "face");//校验类型
        map.put("userId", userId);
        JSONObject jsonObject = new JSONObject(map);
        System.out.println(jsonObject);
        // Only mode 2 shows loading, matching the hideLoading at the start of
        // onFaceTonguePicLoaded.
        if (acquisitionMode == 2) {
            showLoadingDialog();
        }
        // The presenter sends the JSON string and answers through onFaceTonguePicLoaded.
        faceTonguePresenter.requestFaceTonguePicB(jsonObject.toString());
    }

    /**
     * 清理路径
     */
    private void clearPaths() {
        picturePaths.clear();  // OSS路径
        localPaths.clear();    // 本地路径
    }

    /**
     * OSS参数是否可用，不可用时重新请求
     */
    private boolean ossReady() {
        // Both values are required: uploads need the key, and every object key is prefixed by
        // relativeDir.
        if (accessKeyId != null && relativeDir != null) {
            return true;
        }
        // Re-requests credentials so a later attempt can succeed; this attempt ends with a toast
        // and a state reset, and the caller returns before showing loading.
        ossPresenter.requestOss("image", "consult");
        showToast("上传失败，请重新尝试");
        resetState();
        return false;
    }

    /**
     * 重置相机状态
     */
    private void resumeCamera() {
        // resetState comes first so analysis is enabled before the preview restarts.
        resetState();
        cameraController.startPreview();
    }

    /**
     * 安全删除文件
     */
    private void deleteFileIfExists(String path) {
        // Null or empty paths are ignored and a missing file is skipped; the boolean from delete
        // is not checked.
        if (path != null && !path.isEmpty()) {
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * 删除拍照临时文件
     */
    private void deleteTempPhoto() {
        if (!TextUtils.isEmpty(tempPhotoPath)) {
            deleteFileIfExists(tempPhotoPath);
            // Clearing the path makes a repeated call a no-op.
            tempPhotoPath = "";
        }
    }

    /**
     * Declared last but initialized with the other field initializers when the activity is
     * constructed, so it exists before any callback uses it. Each writer clears it first, so it
     * holds at most one entry: a local path, an uploaded URL or a server file URL.
     */
    private List<String> displayImages = new ArrayList<>();//展示图片地址集合

}
