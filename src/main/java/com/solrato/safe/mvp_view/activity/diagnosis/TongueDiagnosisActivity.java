/*
 * Runs a two-step tongue photo capture: the front of the tongue first, then the underside. Each
 * photo comes from the camera (onPhotoSaved) or the gallery (galleryCallback.onSuccess). It is
 * uploaded to Alibaba Cloud OSS with temporary credentials fetched by OssPresenter, and the upload
 * result arrives in onFileUploaded. That callback appends the URL to capturedUrls. In manual mode
 * it shows a preview, and onPrimaryAction then sends the URLs to FaceTonguePresenter through
 * submitInspection. onFaceTonguePicLoaded either moves on to the underside step or opens
 * WaitResultActivity. capturedUrls is the shared state: index 0 is always the front and index 1
 * the underside, and any rejection removes the last entry. onCreate must wire the views before the
 * camera, and the gallery callback before any gallery config is built.
 */
package com.solrato.safe.mvp_view.activity.diagnosis;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

import app.facedetect.FaceDetectionAnalyzer;
import cameraconfig.CameraConfig;
import diagnosisview.DiagnosisListener;
import app.presenter.FaceTonguePresenter;
import address.view.TwoActionCallback;
import address.view.ItemSelectCallback;
import gallerypick.GalleryCallback;
import app.view.diagnosis.OssParameterListener;
import app.presenter4.OssPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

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

public class TongueDiagnosisActivity extends BaseActivity implements View.OnClickListener, OssParameterListener
        , DiagnosisListener, OssUploader.UploadCallback, ItemSelectCallback, TwoActionCallback,
        CameraController.CaptureListener, CameraController.PhotoCallback {

    private Toolbar toolbar;
    private ImageView leftArrow;
    private LinearLayout tongueDiagnosisMainLayout;
    private ImageView openImagePagerDialog;
    private ImageView takePhoto;
    private ImageView switchCamera;
    private TextView tv_diagnosis_tongue_tip_two;
    private TextView tv_diagnosis_tongue_tip_one;
    private PreviewView previewView;
    private FaceTonguePresenter faceTonguePresenter;
    private String wearUserId;
    private TopMessageDialog messageDialog;
    /**
     * Toggled between 1 and 2 by the flip button, which also switches the controller's timer
     * seconds between 1 and 0.
     */
    private int facing = 1;

    private GalleryConfig galleryConfig;
    private GalleryCallback galleryCallback;

    private ImagePagerDialog imagePagerDialog;
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    private List<String> selectedPaths = new ArrayList<>();
    private String diagnosId;
    /**
     * The validation results, checking details and diagnosis id from the last valid validation
     * response; navigateToReport forwards them to WaitResultActivity.
     */
    private String[] validationResults;
    private String[] checkingDetails;

    // OSS相关参数
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    private String relativeDir;
    private String relativeDirNew;
    private String ossEndpoint = "https://oss-cn-beijing.aliyuncs.com";
    private String ossBucket = "example-backstage";
    /**
     * fileNames and filePaths are parallel lists: the entry at index i is the remote object name
     * for the local file at the same index. Both upload paths clear them and add one pair, so each
     * photo starts exactly one upload.
     */
    private List<String> fileNames = new ArrayList<>();
    private List<String> filePaths = new ArrayList<>();
    private TwoChoiceDialog twoChoiceDialog;
    private OssPresenter ossPresenter;
    private OssUploader ossUploader;
    private String pendingValue;
    /**
     * 1 while shooting the tongue front and 2 while shooting the underside; it moves to 2 only
     * after the front photo is validated or confirmed.
     */
    private int captureStep = 1;
    private int photoSource = 1;  //照片来源
    /**
     * Ordered by successful upload, so the front URL is at 0 and the underside URL at 1.
     * Submission and navigation pick image_tongue_front or image_tongue_back from these positions.
     */
    private ArrayList<String> capturedUrls = new ArrayList<>();  // 存储已拍摄的URL
    private int captureMode = 2; // 1:自动拍摄 2:手动拍摄
    private int captureCount;
    private boolean canCapture = true; // 拍照状态标志
    private HybridCameraController cameraController;

    private String photoPath;
    /**
     * Cleared and refilled with a single entry before every call to imagePagerDialog.showImages,
     * so the preview always shows just the latest photo.
     */
    private List<String> displayUrls = new ArrayList<>();
    /**
     * Bound to the main looper, so a runnable posted here runs on the UI thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private Runnable startCaptureTask = new Runnable() {
        @Override
        public void run() {
            triggerCapture();
        }
    };

    private void submitInspection(InspectionData[] inspectionData) {
        // The map holds the inspection array, the fixed type "tongue" and the user id from the
        // launching intent. The presenter's answer comes back through onFaceTonguePicLoaded, which
        // hides the loading dialog.
        HashMap<String, Object> reportMap = new HashMap<>();
        reportMap.put("inspectionData", inspectionData);
        reportMap.put("diagnosisType", "tongue");
        reportMap.put("userId", wearUserId);
        JSONObject reportJson = new JSONObject(reportMap);
        System.out.println(reportJson);

        // Only manual mode shows a spinner here; the automatic path submits straight from the
        // upload callback without one.
        if (captureMode == 2){
            showLoadingDialog();
        }

        faceTonguePresenter.requestFaceTonguePicB(reportJson.toString());
    }

    // 删除指定路径的文件
    private void deleteFileIfExists(String path) {
        // 根保护：检查文件路径是否存在且文件是否存在
        if (path == null || path.isEmpty()) {
            return; // 文件路径不存在，直接返回
        }

        // Returns quietly when the path is null or empty or the file is already absent, so callers
        // need no checks of their own.
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
    }

    // OSS参数未就绪时重新请求并提示
    private boolean ossParamsReady() {
        // Both fields are filled together by a successful onOssParameter. If either is still null,
        // a fresh request is sent and false is returned, so the caller abandons this photo. The
        // user then retries once the response has filled the fields.
        if (accessKeyId != null && relativeDir != null) {
            return true;
        }
        showToast("上传参数获取中，请稍后重试");
        ossPresenter.requestOss("image", "consult");
        return false;
    }

    // 路径非空时删除文件
    private void deleteFileSafely(String path) {
        // TextUtils.isEmpty treats null and "" alike, so this guard matches the one inside
        // deleteFileIfExists.
        if (!TextUtils.isEmpty(path)) {
            deleteFileIfExists(path);
        }
    }

    /**
     * Must run after initView because it binds previewView. Registering this activity as capture
     * and photo listener routes the results into onCaptureStart, onPhotoSaved and onPhotoFailed.
     */
    private void setupCamera() {
        // 初始化双模式拍摄控制器
        cameraController = new HybridCameraController(this, previewView);
        cameraController.setAutoFocus(false);
        cameraController.setActive(false);
        // Analysis starts enabled; triggerCapture disables it for each shot, and the retry paths
        // turn it back on.
        cameraController.setAnalysisEnabled(true);
        cameraController.setPreviewCallback(new CameraConfig(context));
        cameraController.setAspectRatio(new FaceDetectionAnalyzer(new Rect(100, 100, 2000, 2000)));
        cameraController.setCaptureListener(this);
        cameraController.setPhotoCallback(this);

    }

    // 相册回调处理
    private void setupGalleryCallback() {
        // 相册图片回调
        galleryCallback = new GalleryCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(List<String> photoList) {
                // Both lists are rebuilt from scratch on every selection, so a new pick never
                // mixes with an earlier one.
                selectedMedia.clear();
                selectedPaths.clear();
                for (int i = 0; i < photoList.size(); i++) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(photoList.get(i));
                    selectedMedia.add(media);
                }
                for (int i = 0; i < selectedMedia.size(); i++) {
                    selectedPaths.add(selectedMedia.get(i).getPath());
                }
                AppLog2.debug("已选图片大小" + selectedPaths.size());
                // The gallery is opened with a maximum of one image, so only a single-path result
                // starts an upload; any other count leaves the screen unchanged.
                if (selectedPaths.size() == 1) {
                    AppLog2.debug("******舌诊,相册回调" + selectedPaths.get(0));
                    if (!ossParamsReady()) {
                        return;
                    }

                    // relativeDir and the OSS credentials are filled only by onOssParameter;
                    // ossParamsReady asks for them again while they are null.
                    fileNames.clear();
                    filePaths.clear();
                    // The object name is relativeDir followed by the 16-character id and ".png",
                    // whatever the format of the picked file.
                    fileNames.add(relativeDir + generateFileName() + ".png");  // 生成文件名并添加到列表
                    filePaths.add(selectedPaths.get(0));  // 生成文件名并添加到列表

                    AppLog2.debug("相册选择：路径大小：" + filePaths.size() + "文件名大小：" + fileNames.size());

                    // Shown before the upload begins; onFileUploaded hides it in manual mode and
                    // onFileUploadFailed hides it on error.
                    showLoadingDialog();
                    // 开始上传
                    for (int i = 0; i < fileNames.size(); i++) {
                        // With one pair in the lists this starts a single upload, whose outcome
                        // comes back to this activity as onFileUploaded or onFileUploadFailed.
                        ossUploader.uploadFile(TongueDiagnosisActivity.this, accessKeyId, accessKeySecret, securityToken,
                                ossEndpoint, ossBucket, fileNames.get(i), filePaths.get(i));
                    }
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFinish() {

            }
        };

    }

    private void resumeCamera() {
        // Called from onResume to restart the preview and re-enable analysis, undoing a
        // setAnalysisEnabled(false) left by a capture that was interrupted.
        cameraController.startPreview();
        cameraController.setAnalysisEnabled(true);
    }

    // 生命周期管理
    @Override
    protected void onResume() {
        super.onResume();
        resumeCamera();
    }

    @Override
    public void onCaptureStart() {
        CameraCallbackUtils.attach(this);
    }

    @Override
    public void onCaptureResult(ScanResult<?> result) {
    }

    @Override
    public void onPhotoFailed(Exception e) {
        // Restores the flags cleared by triggerCapture so the user can shoot again at once.
        canCapture = true;
        cameraController.setAnalysisEnabled(true);
        showToast("拍照失败");
    }

    @Override
    public void onReportLoaded(GetReportBean report) {

    }

    @Override
    public void onItemSelected(int position, String text, int type) {

    }

    @Override
    public void onOssParameter(OSSParameterCallbackBean ossParameterCallbackBean) {
        // Only code 200 replaces the four stored values; any other code leaves them unchanged.
        // While they are still null, ossParamsReady keeps requesting them again.
        if (ossParameterCallbackBean.getCode() == 200) {
            accessKeyId = ossParameterCallbackBean.getData().getOssSTSBean().getAccessKeyId();
            accessKeySecret = ossParameterCallbackBean.getData().getOssSTSBean().getAccessKeySecret();
            securityToken = ossParameterCallbackBean.getData().getOssSTSBean().getSecurityToken();
            relativeDir = ossParameterCallbackBean.getData().getOssSTSBean().getRelativeDir();

            AppLog2.debug("OSS相关参数：-----AccessKeyId:" + accessKeyId);
            // The secret and the security token are masked in the log; only the key id and
            // directory are written out.
            AppLog2.debug("OSS相关参数：-----accessKeySecret:***");
            AppLog2.debug("OSS相关参数：-----SecurityToken:***");
            AppLog2.debug("OSS相关参数：-----relativeDir:" + relativeDir);
            AppLog2.debug("OSS相关参数：-----relativeDirNew:" + relativeDirNew);
            AppLog2.debug("*****图片相关参数请求成功");
        } else {
            AppLog2.debug("OSS相关参数：---获取失败--");
        }
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String a, Object b) {

    }

    /**
     * 生成随机文件名
     */
    public String generateFileName() {
        // A random UUID has 36 characters with dashes; removing them leaves 32 hex digits, and the
        // first 16 are kept. For example, 123e4567-e89b-12d3-a456-426614174000 becomes
        // 123e4567e89b12d3.
        return UUID.randomUUID().toString().replace("-", "").substring(0, 16);
    }

    @Override
    public void onFileUploadFailed(String error) {
        // The upload failed before onFileUploaded could append a URL, so capturedUrls needs no
        // rollback here.
        AppLog2.debug("图片上传失败："+error);

        // Dismisses the spinner and re-enables analysis so that a fresh photo can be taken.
        hideLoading();
        showToast("上传失败，请重新尝试");
        canCapture = true;
        cameraController.setAnalysisEnabled(true);  // 解除锁定

    }

    @Override
    public void onFileUploaded(String stringUrl) {
        // Appended before the mode check, so the URL is counted even while the manual preview
        // waits for confirmation. A later rejection or onSecondaryAction removes it again.
        capturedUrls.add(stringUrl);
        AppLog2.debug("文件上传成功:" + stringUrl);
        AppLog2.debug(fileNames.size() + "所有的图片上传结束，开始校验，" + capturedUrls.size());

        if (captureMode == 2) {//手动拍照
            AppLog2.debug("***********手动拍照，先弹窗");
            // The dialog and loading work is posted with runOnUiThread so that views are touched
            // on the main thread, whichever thread the uploader calls back on.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideLoading();

                    displayUrls.clear();
                    displayUrls.add(stringUrl);
                    AppLog2.debug("展示图片地址："+displayUrls.get(0));
                    imagePagerDialog.showImages(displayUrls); // 使用列表更新方式
                }
            });
        } else {// 自动拍摄
            // 有文件上传到阿里云
            InspectionData inspectionData1 = new InspectionData();
            InspectionData inspectionData2 = new InspectionData();

            if (capturedUrls.size() == 1) { //有一张舌面上传成功，
                inspectionData1.setFileType("image_tongue_front");
                inspectionData1.setFileUrl(capturedUrls.get(0));
                // 添加到 InspectionData 数组
                InspectionData[] inspectionDataArray = {inspectionData1};
                submitInspection(inspectionDataArray);
            } else if (capturedUrls.size() == 2) {//舌面下面都已经拍好了
                inspectionData1.setFileType("image_tongue_front");
                inspectionData1.setFileUrl(capturedUrls.get(0));
                inspectionData2.setFileType("image_tongue_back");
                inspectionData2.setFileUrl(capturedUrls.get(1));

                // 添加到 InspectionData 数组
                InspectionData[] inspectionDataArray = {inspectionData1, inspectionData2};
                submitInspection(inspectionDataArray);
            }
        }

    }

    @Override
    public void onFaceTonguePicLoaded(FaceTonguePicBean bean) {
        // Hides the spinner from submitInspection before any branch runs, so every outcome ends
        // the loading state.
        hideLoading();
        if (200 == bean.getCode()) {
            if (bean.getData().isValid()) {
                validationResults = bean.getData().getValidationResults();
                checkingDetails = bean.getData().getCheckingDetails();
                diagnosId = bean.getData().getDiagnosId();
                // In manual mode, one URL means the front passed: the screen switches to the
                // underside prompt and background. Two URLs means both passed, and
                // navigateToReport runs.
                if (captureMode == 2) {
                    if (capturedUrls.size() == 1) {
                        // 舌面校验通过，进入舌底拍摄
                        captureStep = 2;
                        tongueDiagnosisMainLayout.setBackgroundResource(R.mipmap.tongue_diagnosis_back);
                        tv_diagnosis_tongue_tip_one.setText("请拍摄舌头背面");
                        tv_diagnosis_tongue_tip_two.setText("请将舌头顶住上鄂，拍摄舌下脉");
                    } else {
                        AppLog2.debug("手动拍照，两张都校验通过");
                        navigateToReport();
                    }
                } else {
                    // In automatic mode a valid result shows the file URL returned by the server
                    // in the preview dialog, not the local path.
                    String fileUrl = bean.getData().getFileUrl();
                    AppLog2.debug("---------------校验通过");
                    displayUrls.clear();
                    displayUrls.add(fileUrl);
                    imagePagerDialog.showImages(displayUrls);
                }
            } else {
                if (captureMode == 1) {
                    canCapture = true;
                    cameraController.setAnalysisEnabled(true);
                }
                if (captureMode == 2) {
                    showToast(bean.getData().getReason());
                }
                // 校验失败，移除最后一张
                if (capturedUrls.size() > 0) {
                    // Dropping the rejected URL frees its slot. For example, [front, back] with
                    // the underside rejected becomes [front], so the next successful upload lands
                    // at index 1 again.
                    capturedUrls.remove(capturedUrls.size() - 1);
                }
                AppLog2.debug("---------------1校验失败");
            }
        } else {
            // A non-200 response is handled like a rejected photo: the retry state is restored and
            // the last URL is dropped.
            if (captureMode == 1) {
                canCapture = true;
                cameraController.setAnalysisEnabled(true);
            }
            if (captureMode == 2) {
                showToast(bean.getMsg());
            }
            if (capturedUrls.size() > 0) {
                capturedUrls.remove(capturedUrls.size() - 1);
            }
            AppLog2.debug("---------------2校验失败");
        }
    }

    /**
     * Reads capturedUrls at indexes 0 and 1, so it must only run once both photos are stored.
     */
    private void navigateToReport() {
        AppLog2.debug("*******已拍两张照片，跳转报告生成页面");

        Intent intent = new Intent(this, WaitResultActivity.class); // 目标页面
        // Passes diagnosticType 1 with the user id, the two typed inspection entries and the
        // validation data from the last valid response.
        intent.putExtra("diagnosticType", 1);
        intent.putExtra("wearUserId", wearUserId);

        InspectionData inspectionData1 = new InspectionData();
        inspectionData1.setFileType("image_tongue_front");
        inspectionData1.setFileUrl(capturedUrls.get(0));

        InspectionData inspectionData2 = new InspectionData();
        inspectionData2.setFileType("image_tongue_back");
        inspectionData2.setFileUrl(capturedUrls.get(1));

        // 将 InspectionData[] 放入 Intent
        InspectionData[] inspectionDataArray = new InspectionData[2]; // 创建长度为 2 的数组
        inspectionDataArray[0] = inspectionData1;
        inspectionDataArray[1] = inspectionData2;
        intent.putExtra("inspectionData", inspectionDataArray);

        intent.putExtra("validationResults", validationResults);
        intent.putExtra("checkingDetails", checkingDetails);
        intent.putExtra("diagnosId", diagnosId);

        startActivity(intent);
        // finish closes this screen, so going back from the results page does not return to the
        // camera.
        finish();
    }


    private void requestStoragePermission() {
        // The "storagepermission" preference decides what the next album click does. A full grant
        // opens the gallery with its camera entry turned off. A partial grant or a permanent
        // denial sets the preference to true, so later clicks show the two-choice dialog. An
        // ordinary denial sets it back to false, so the next click prompts the system again.
        PermissionUtil.requestImagePermission(this, new OnPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                // Closes the explanation banner that onClick showed just before making this
                // request.
                if (messageDialog.isShowing()) {
                    messageDialog.dismiss();
                }
                if (!allGranted) {
                    AppLog2.debug("获取部分权限成功，但部分权限未正常授予");
                    SharedPrefsHelper.putBoolean("storagepermission", true);
                    return;
                }
                AppLog2.debug("已授权------");
                // 打开相册选择图片
                galleryConfig.getBuilder()
                        .isOpenCamera(false) //没有开启相机这一项
                        .build();
                GalleryPick.getInstance()
                        .setGalleryConfig(galleryConfig)
                        .open(TongueDiagnosisActivity.this);
            }

            @Override
            public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                if (messageDialog.isShowing()) {
                    messageDialog.dismiss();
                }

                if (doNotAskAgain) {
                    AppLog2.debug("被永久拒绝授权，请手动授予相关权限");
                    SharedPrefsHelper.putBoolean("storagepermission", true);
                } else {
                    AppLog2.debug("获取权限失败");
                    SharedPrefsHelper.putBoolean("storagepermission", false);
                }
            }
        });

    }

    @Override
    public void onPhotoSaved(File photoFile, String capturedPath) {
        AppLog2.debug("*************舌诊,拍照回调" + capturedPath);
        // When the OSS parameters are missing, analysis is re-enabled and the photo is not
        // uploaded, so the user can shoot again after the parameters arrive.
        if (!ossParamsReady()) {
            canCapture = true;
            cameraController.setAnalysisEnabled(true);
            return;
        }

        displayUrls.clear();

        // The local file path is both the preview entry and the upload source at index 0 of
        // filePaths.
        photoPath = capturedPath;

        displayUrls.add(photoPath);

        fileNames.clear();
        filePaths.clear();
        fileNames.add(relativeDir + generateFileName() + ".png");  // 生成文件名并添加到列表
        filePaths.add(displayUrls.get(0));  // 第一张展示图片

        AppLog2.debug("压缩成功的路径大小：" + filePaths.size() + " 文件名大小：" + fileNames.size());

        // Hidden again by onFileUploaded in manual mode, by onFileUploadFailed, or by
        // onFaceTonguePicLoaded after an automatic submission.
        showLoadingDialog();
        // 开始上传
        for (int i = 0; i < fileNames.size(); i++) {
            ossUploader.uploadFile(TongueDiagnosisActivity.this, accessKeyId, accessKeySecret, securityToken,
                    ossEndpoint, ossBucket, fileNames.get(i), filePaths.get(i));
        }

    }

    private void triggerCapture() {
        // setAnalysisEnabled(false) before capture is paired with setAnalysisEnabled(true) in every path
        // that lets the user try again: capture error, upload error, failed validation, rejected
        // preview and resume.
        cameraController.setAnalysisEnabled(false);
        // The result of startCapture arrives in onPhotoSaved or onPhotoFailed, because setupCamera
        // registered this activity as the photo callback.
        cameraController.startCapture();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tongue_title_iv_left://返回
                onBackPressed();
                break;
            case R.id.iv_tongue_open_album://相册
                // Builds galleryConfig before either branch below uses it; the limit of one image
                // matches the single-path check in onSuccess.
                openGallery(1);
                captureMode = 2;
                photoSource = 2;
                if (!PermissionUtil.hasImageReadPermission(this)) { //是否有读写权限
                    boolean storagepermission = SharedPrefsHelper.getBoolean("storagepermission", false);
                    AppLog2.debug("顶部存储权限是否弹起过**" + storagepermission);
                    // On the first request an explanatory banner is shown and the system prompt is
                    // requested. Once the preference is true, the two-choice dialog with type 2 is
                    // shown instead of prompting again.
                    if (!storagepermission) {
                        SharedPrefsHelper.setBoolean("storagepermission", true);
                        messageDialog.showMessage(getString(R.string.storage_authority_title), getString(R.string.get_photo_albums_and_storage_permissions));

                        requestStoragePermission();
                    } else {
                        twoChoiceDialog.showWithButtons(getString(R.string.storage_authority_title), getString(R.string.get_photo_albums_and_storage_permissions), "取消", "去授权", 2);
                    }

                } else {
                    AppLog2.debug("已授权------");
                    // 打开相册选择图片
                    galleryConfig.getBuilder()
                            .isOpenCamera(false) //没有开启相机这一项
                            .build();
                    GalleryPick.getInstance()
                            .setGalleryConfig(galleryConfig)
                            .open(this);
                }
                break;
            case R.id.diagnosis_tongue_take_photo://手动拍摄
                // A shutter press always switches to manual mode, so the upload result is
                // previewed before anything is submitted.
                photoSource = 1;
                captureMode = 2;
                triggerCapture();
                break;
            case R.id.iv_diagnosis_tongue_flip_camera://翻转
                // The preview is stopped before the timer setting changes and restarted
                // afterwards, so the new setting applies to the restarted preview.
                cameraController.stopPreview();
                if (facing == 1) {
                    cameraController.setTimerSeconds(1);
                    facing = 2;
                } else {
                    cameraController.setTimerSeconds(0);
                    facing = 1;
                }
                cameraController.startPreview();
                break;
            default:
                break;
        }
    }


    private void init() {
        // The user id comes from the launching intent and is sent with every validation request
        // and passed on to the results page.
        wearUserId = getIntent().getStringExtra("wearUserId");
        messageDialog = new TopMessageDialog(this);
        twoChoiceDialog = new TwoChoiceDialog(this, this);

        ossUploader = new OssUploader(this);
        imagePagerDialog = new ImagePagerDialog(this, this);

        ossPresenter = new OssPresenter(this, this);
        AppLog2.debug("***********请求阿里云上传所需参数");
        // Requested here, before any photo exists, so the credentials are usually ready by the
        // first upload; ossParamsReady covers the case where they are not.
        ossPresenter.requestOss("image", "consult");

        faceTonguePresenter = new FaceTonguePresenter(this, this);
    }

    private void initView() {
        // Only looks up the views and attaches click listeners; it must run before setupCamera,
        // which needs previewView.
        tv_diagnosis_tongue_tip_two = findViewById(R.id.tv_diagnosis_tongue_tip_two);
        tv_diagnosis_tongue_tip_one = findViewById(R.id.tv_diagnosis_tongue_tip_one);

        toolbar = findViewById(R.id.toolbar_tongue_diagnosis);
        leftArrow = findViewById(R.id.tongue_title_iv_left);
        leftArrow.setOnClickListener(this);
        openImagePagerDialog = findViewById(R.id.iv_tongue_open_album);
        openImagePagerDialog.setOnClickListener(this);
        takePhoto = findViewById(R.id.diagnosis_tongue_take_photo);
        takePhoto.setOnClickListener(this);
        switchCamera = findViewById(R.id.iv_diagnosis_tongue_flip_camera);
        switchCamera.setOnClickListener(this);
        tongueDiagnosisMainLayout = findViewById(R.id.ll_tongue_diagnosis_main);

        // 预览界面
        previewView = findViewById(R.id.previewView_tongue_diagnosis);
    }

    @Override
    public void onSecondaryAction() {
        // Discards the previewed photo by removing the last URL and re-enables capture, staying in
        // manual mode for the retry.
        captureMode = 2;
        canCapture = true;
        cameraController.setAnalysisEnabled(true);

        capturedUrls.remove(capturedUrls.size() - 1);
    }

    @Override
    public void onPrimaryAction() {
        AppLog2.debug("----拍照确认，当前模式："+(captureMode==1?"自动":"手动")+"成功的数量："+capturedUrls.size());
        // In manual mode, confirming the preview sends the stored URLs for validation: one URL as
        // the front, or two URLs as front and underside.
        if(captureMode == 2){//手动拍摄
            InspectionData inspectionData1 = new InspectionData();
            InspectionData inspectionData2 = new InspectionData();

            if (capturedUrls.size() == 1) {
                // 创建第一个 InspectionData 对象并填充数据
                inspectionData1.setFileType("image_tongue_front");
                inspectionData1.setFileUrl(capturedUrls.get(0));

                // 添加到 InspectionData 数组
                InspectionData[] inspectionDataArray = {inspectionData1};

                submitInspection(inspectionDataArray);
            } else if (capturedUrls.size() == 2) {//舌面下面都已经拍好了
                inspectionData1.setFileType("image_tongue_front");
                inspectionData1.setFileUrl(capturedUrls.get(0));
                inspectionData2.setFileType("image_tongue_back");
                inspectionData2.setFileUrl(capturedUrls.get(1));

                // 添加到 InspectionData 数组
                InspectionData[] inspectionDataArray = {inspectionData1, inspectionData2};
                submitInspection(inspectionDataArray);
            }
        }else {
            // In the other mode, confirmation with one URL in step 1 moves to the underside step,
            // and two URLs in step 2 opens the results page.
            if (capturedUrls.size() == 1 && captureStep == 1) {//舌面已经拍好，进入舌底拍摄
                captureStep = 2;
                tongueDiagnosisMainLayout.setBackgroundResource(R.mipmap.tongue_diagnosis_back);
                tv_diagnosis_tongue_tip_one.setText("请拍摄舌头背面");
                tv_diagnosis_tongue_tip_two.setText("请将舌头顶住上鄂，拍摄舌下脉");
                if (captureMode == 1){//自动拍摄，启动自动拍摄
                    canCapture = true;
                    cameraController.setAnalysisEnabled(true);
                }
            }else if(capturedUrls.size() == 2 && captureStep == 2){//舌底拍好，校验通过
                navigateToReport();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView finds the views. setupCamera needs previewView
        // from initView, and setupGalleryCallback must run before the first openGallery call
        // captures the callback.
        setContentView(R.layout.activity_tongue_diagnosis);
        //找到控件
        initView();
        setupCamera();
        init();

        setupGalleryCallback();

        // Makes the toolbar act as the title bar under the immersive status bar and uses dark
        // status bar icons.
        immersionBar.titleBar(toolbar).init();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
    }


    private void openGallery(int i) {
        // The config keeps the galleryCallback reference that exists at build time. With i = 1,
        // maxSize allows one image, which matches the single-selection branch in onSuccess.
        galleryConfig = new GalleryConfig.Builder()
                .imageLoader(new GlideImageLoader())
                .iHandlerCallBack(galleryCallback)
                .provider("com.solrato.safe.fileprovider")
                .multiSelect(false)
                .multiSelect(true, i)
                .maxSize(i)
                .crop(false)
                .crop(false, 1, 1, 500, 500)
                .isShowCamera(false)
                .filePath("/Gallery/Pictures")
                .build();
    }


}
