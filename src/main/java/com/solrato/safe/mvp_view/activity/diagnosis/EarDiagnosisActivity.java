/*
 * Runs a two-step ear photo check: a left-ear and then a right-ear image is captured or picked,
 * uploaded to OSS with fetched STS credentials, shown for confirmation and sent for verification.
 * Once both pass, the two URLs are submitted together, once per session, before
 * WaitRecognizeActivity opens. Server states drive spoken prompts that are queued and played
 * through FloatWindowManager, guarded on mHandler by a start timeout, stuck-playback recovery and
 * a finish watchdog. In the terminal state the final prompt interrupts the rest, and its end,
 * failure or timeout triggers submission. Returning from any screen except the gallery resets the
 * session.
 */
package com.solrato.safe.mvp_view.activity.diagnosis;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.core.CameraSelector;
import androidx.camera.view.PreviewView;

import com.alibaba.fastjson.JSONObject;
import com.gyf.barlibrary.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.solrato.safe.R;
import com.solrato.safe.alvoice.FloatWindowManager;
import com.solrato.safe.alvoice.VoiceEventListener;
import com.solrato.safe.alvoice.VoiceResultListener;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.diagnosis.camera.CameraCallbackUtils;
import com.solrato.safe.mvp_view.activity.diagnosis.camera.CameraController;
import com.solrato.safe.mvp_view.activity.diagnosis.camera.HybridCameraController;
import com.solrato.safe.mvp_view.activity.diagnosis.camera.ScanResult;
import com.solrato.safe.mvp_view.adapter.customer.upload_opinionpictures.entity.LocalMedia;
import com.solrato.safe.mvp_view.adapter.customer.upload_opinionpictures.loader.GlideImageLoader;
import com.solrato.safe.utils.PermissionUtil;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.config.GalleryPick;

import app.facedetect.FaceDetectionAnalyzer;
import cameraconfig.CameraConfig;

import diagnosisview.DiagnosisListener;

import address.view.ConfirmDialogCallback;
import address.view.ItemSelectCallback;
import address.view.TwoActionCallback;

import app.presenter.FaceTonguePresenter;

import gallerypick.GalleryCallback;

import photoprocess.PhotoPreprocessor;

import app.presenter4.DiagnosisPresenter;
import app.presenter4.OssPresenter;

import faceview.FaceTongueListener;
import app.view.diagnosis.OssParameterListener;

import address.presenter.VoicePresenter;

import voiceview.VoiceCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import solrato.entitybean.diagnosis.DiagnosisDataCallBackBean;
import solrato.entitybean.diagnosis.DiagnosisImageCallBackBean;
import solrato.entitybean.diagnosis.DiagnosisVoiceBean;
import solrato.entitybean.diagnosis.VoiceInteractionParam;
import solrato.entitybean.personal.FaceTonguePicBean;
import solrato.entitybean.personal.GetReportBean;
import solrato.entitybean.diagnosis.InspectionData;
import solrato.entitybean.personal.OSSParameterCallbackBean;
import solrato.entitybean.publics.VoiceContentCallBackBean;
import solrato.entitybean.publics.VoiceTokenCallBackBean;
import app.log.AppLog2;
import solrato.utilpackage.DiagnosisStep;
import solrato.utilpackage.DiagnosisType;
import solrato.utilpackage.OssUploader;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ImagePagerDialog;
import solrato.view.dialog.TopMessageDialog;
import solrato.view.dialog.GeneralTipDialog;
import solrato.view.dialog.TwoChoiceDialog;

/**
 * 耳象诊察页面
 * - 自定义相机预览及拍照
 * - 集成 OSS 实现图片上传云端
 * - 相册选择图片进行识别
 * - 语音播报引导
 */
public class EarDiagnosisActivity extends BaseActivity implements View.OnClickListener, OssParameterListener, DiagnosisListener, app.view.diagnosis.DiagnosisListener, VoiceCallback, VoiceResultListener, OssUploader.UploadCallback, ItemSelectCallback, FaceTongueListener, TwoActionCallback, CameraController.CaptureListener, CameraController.PhotoCallback, ConfirmDialogCallback {

    /* ===================== 常量定义 ===================== */

    // 拍照来源：相机
    private static final int PHOTO_SOURCE_CAMERA = 1;

    //拍照来源：相册
    private static final int PHOTO_SOURCE_ALBUM = 2;

    /**
     * Longest wait between handing a prompt to the player and the player reporting its start.
     * After 10,000 ms, startTimeoutRunnable and recoverStuckPlayback treat the playback as stuck
     * and reset it.
     */
    private static final long START_TIMEOUT_MS = 10_000L;
    /**
     * Time the finish watchdog waits after a terminal prompt is handed over or starts before
     * forcing submission, so a silent player cannot leave the user on this screen.
     */
    private static final long FINISH_DELAY_MS = 45_000L;

    // 拍照顶部文案
    private TextView tvDiagnosisTipOne;

    // 拍照顶部文案
    private TextView tvDiagnosisTipTwo;

    // 标题
    private Toolbar toolbar;

    // 去授权弹窗
    private TwoChoiceDialog commonDialog;

    /**
     * 权限弹窗
     */
    private TopMessageDialog messageDialog;

    //左侧返回
    private ImageView ivLeft;

    //相册
    private ImageView ivOpenAlbum;

    //拍照
    private ImageView takePhotoView;

    //翻转
    private ImageView ivFlipCamera;

    //主背景
    private LinearLayout mMainBG;

    //自定义相机view
    private PreviewView previewView;

    /**
     * 自定义相机
     */
    private HybridCameraController cameraController;

    //弹框
    private GeneralTipDialog commonTipDialog;

    //语音
    private ImageView ivVoice;

    /**
     * 训诊流程
     */
    private DiagnosisPresenter diagnosisPresenter;

    /**
     * 上传OSS
     */
    private OssUploader ossUploadUtil;

    private TextView tvThree;

    // 中间标题，点击进入咨询页面
    private TextView tvCenterTitle_Ear;

    // 佩戴用户id
    private String wearUserId;

    /**
     * Bound to the same view id as tvDiagnosisTipOne, so the per-ear prompt text is also
     * registered with this activity's click listener.
     */
    private TextView tvPaper;

    //步骤1
    private ImageView ivStepIcon1;
    //步骤2
    private ImageView ivStepIcon2;
    //步骤3
    private ImageView ivStepIcon3;
    //步骤4
    private ImageView ivStepIcon4;
    //步骤1
    private TextView tvStep1;
    //步骤2
    private TextView tvStep2;
    //步骤3
    private TextView tvStep3;
    //步骤4
    private TextView tvStep4;

    private TextView tvSpeechText;

    /**
     * 训诊编号
     */
    private String inspectionId;

    /**
     * 会话id
     */
    private String conversationId;

    //训诊状态
    private String diagnosisState = "301";

    /**
     * 校验结果
     */
    private String[] validationResults;

    /**
     * Taken, like validationResults, from each valid verification reply and cleared on reset; the
     * values forwarded to WaitRecognizeActivity come from the final submission reply instead.
     */
    private String[] checkingDetails;

    /**
     * Displays imageList after each upload; confirming the photo is handled in onPrimaryAction and
     * cancelling it in onSecondaryAction.
     */
    private ImagePagerDialog imagePagerDialog;

    private int smallSide;

    /**
     * Short-lived STS credentials filled by onOssParameter and passed on every upload; ossReady
     * checks only accessKeyId and relativeDir before an upload starts.
     */
    private String accessKeyId;

    private String accessKeySecret;

    private String securityToken;

    /**
     * Object-name prefix from the server; each upload key is this prefix plus a 16-character
     * random id and ".png".
     */
    private String relativeDir;

    private String relativeDirNew;

    private String relativeBucketNew;

    /**
     * Requested in init, and again from ossReady whenever credentials are still missing; replies
     * arrive in onOssParameter.
     */
    private OssPresenter ossParamPresenter;

    /**
     * 相册回调
     */
    private GalleryCallback galleryCallback;

    private String picServiceName;

    /**
     * 文件临时路径
     */
    private String currentPhotoPath;

    private String filePath;

    /**
     * 上传成功的图片地址
     */
    private ArrayList<String> imagePaths = new ArrayList<>();

    /**
     * 是否可以拍照
     */
    private boolean canTakePhoto = true;

    private Handler handler = new Handler(Looper.getMainLooper());

    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            startCamera();
        }
    };

    /**
     * selected and photos are rebuilt from each gallery result; photos holds the plain paths that
     * the upload step reads.
     */
    private List<LocalMedia> selected = new ArrayList<>();

    private List<String> photos = new ArrayList<>();

    /**
     * 展示图片集合
     */
    private List<String> imageList = new ArrayList<>();

    //配置相册实体类
    private GalleryConfig galleryConfig;

    /**
     * endPoint and bucketName stay fixed for the instance and are sent with every upload together
     * with the STS credentials and the object key.
     */
    private String endPoint = "https://oss-cn-beijing.aliyuncs.com";

    private String bucketName = "example-bucket";

    /**
     * 需要上传到OSS的文件名
     */
    private List<String> ossFileNames = new ArrayList<>();

    /**
     * 存储需要上传到OSS的文件路径
     */
    private List<String> ossFilePaths = new ArrayList<>();

    /**
     * 智能体语音播报
     */
    private VoicePresenter voicePresenter;

    /**
     * 当前耳象检测步骤：1左耳 ，2右耳
     */
    private int cuurrentEarStep = 1;

    /**
     * 来源类型：相机，相册
     */
    private int photoSource = PHOTO_SOURCE_CAMERA;

    /**
     * 相册最大可选个数
     */
    private int albumMaxCount = 2;

    /**
     * 是否开启语音播报
     */
    private boolean mVoiceOpen = true;

    /**
     * 是否有全局语音播报
     */
    private boolean isShowGlobalVoice;

    /**
     * 语音参数
     */
    private String appKey;
    private String token;

    /**
     * 摄像头类型：1 前置，2 后置
     */
    private int cameraType = 1;

    private FaceTonguePresenter faceTonguePresenter;

    /**
     * 语音接口回调
     *
     * @param diagnosisVoiceBean 语音bean类
     */
    @Override
    public void onDiagnosisVoice(DiagnosisVoiceBean diagnosisVoiceBean) {
        // 会话已结束或页面已销毁时直接忽略
        if (isFinishing() || isDestroyed() || sessionOver) {
            return;
        }
        // A null reply, a non-200 code or missing data all go through handleVoiceFailure, which in
        // the terminal state submits the images instead of leaving the flow waiting for a prompt.
        if (diagnosisVoiceBean == null) {
            handleVoiceFailure("callback_null");
            return;
        }
        if (diagnosisVoiceBean.getCode() != 200) {
            AppLog2.error("耳诊语音接口失败, code=" + diagnosisVoiceBean.getCode()
                    + ", msg=" + diagnosisVoiceBean.getMsg());
            handleVoiceFailure("voice_code_" + diagnosisVoiceBean.getCode());
            return;
        }
        if (diagnosisVoiceBean.getData() == null) {
            handleVoiceFailure("voice_data_null");
            return;
        }
        String voiceMsg = diagnosisVoiceBean.getData().getMessage();
        String splitState = diagnosisVoiceBean.getData().getState();
        AppLog2.error("耳诊语音一次返回, state=" + splitState + ", message=" + voiceMsg);
        // Only a non-empty message is queued; an empty one counts as a failure, so a terminal
        // state still ends in submission.
        if (voiceMsg != null && !voiceMsg.isEmpty()) {
            enqueueVoiceMessage(voiceMsg);
        } else {
            handleVoiceFailure("messages_empty");
        }
    }

    /**
     * 语音理解或播报异常
     * @param reason 异常原因
     */
    private void handleVoiceFailure(String reason) {
        AppLog2.error("语音理解/播报异常, reason=" + reason
                + ", diagnosisState=" + diagnosisState
                + ", pendingFinish=" + pendingFinish);
        // The start timer and playback flags are cleared first, so a stale speaking flag cannot
        // block a later playNextVoice.
        mHandler.removeCallbacks(startTimeoutRunnable);
        speaking = false;
        started = false;
        // The flags are reset even when the screen is closing or the session is over, but in those
        // cases nothing more is played or submitted.
        if (isFinishing() || isDestroyed() || sessionOver) {
            return;
        }
        // In the terminal state the rest of the queue is dropped and the images are submitted, so
        // a failed final prompt never strands the user; otherwise the next queued prompt is tried.
        if (isVoiceFinishing()) {
            messageQueue.clear();
            paused = false;
            submitEarImages();
        } else {
            playNextVoice();
        }
    }

    /**
     * 初始化拍照
     */
    private void initCamera() {
        // previewView must already be bound, which is why onCreate runs initView before this.
        cameraController = new HybridCameraController(this, previewView);
        cameraController.setMirrorPreview(false);
        cameraController.setAnalysisEnabled(false);
        cameraController.setAnalysisEnabled(true);

        cameraController.setPreviewCallback(new CameraConfig(context));
        Rect scanBox = new Rect(100, 100, 2000, 2000);
        cameraController.setAspectRatio(new FaceDetectionAnalyzer(scanBox));
        // 设置回调
        cameraController.setCaptureListener(this);
        cameraController.setPhotoCallback(this);
        previewView.setScaleX(1f);

    }


    /**
     * 初始化请求与弹窗
     */
    private void init() {
        // The voice switches are read here. isShowGlobalVoice later decides in onVoiceToken
        // whether voice is offered at all, and mVoiceOpen decides whether prompts are queued and
        // played.
        diagnosisPresenter = new DiagnosisPresenter(this, this);
        commonTipDialog = new GeneralTipDialog(this, this);
        isShowGlobalVoice = SharedPrefsHelper.getBoolean("isshow_global_voice", false);
        mVoiceOpen = SharedPrefsHelper.getBoolean("agent_voice", true);
        AppLog2.info("全局语音播报开关isShowGlobalVoice:" + isShowGlobalVoice);
        AppLog2.info("智能体语音播报开关mVoiceOpen:" + mVoiceOpen);
        voicePresenter = new VoicePresenter(this, this);
        // The token reply arrives in onVoiceToken, which initialises the floating voice window and
        // asks for the entry prompt; until then appKey and token stay empty.
        voicePresenter.requestVoiceToken();
        if (mVoiceOpen) {
            ivVoice.setImageResource(R.mipmap.agent_chat_voice_open);
        } else {
            ivVoice.setImageResource(R.mipmap.agent_chat_voice_close);
        }

        // These intent extras identify the inspection. They are sent with every verification and
        // submission request and forwarded to the screens opened from here.
        inspectionId = getIntent().getStringExtra("inspectionId");
        conversationId = getIntent().getStringExtra("conversationId");
        wearUserId = getIntent().getStringExtra("wearUserId");

        messageDialog = new TopMessageDialog(this);
        commonDialog = new TwoChoiceDialog(this, this);
        ossUploadUtil = new OssUploader(this);
        imagePagerDialog = new ImagePagerDialog(this, this);
        ossParamPresenter = new OssPresenter(this, this);
        AppLog2.info("***********请求阿里云上传所需参数");

        // Credentials are fetched up front so the first photo can upload at once; if this reply
        // has not arrived by then, ossReady requests again and that upload is reported as failed.
        ossParamPresenter.requestOss("image", "consult");

        faceTonguePresenter = new FaceTonguePresenter(this, this);

    }

    /**
     * 获取view并设置点击
     */
    private void initView() {
        // tvPaper and tvDiagnosisTipOne bind the same view id, so the left/right prompt text also
        // gets this click listener.
        tvPaper = findViewById(R.id.tv_diagnosis_ear_tip_one);
        tvPaper.setOnClickListener(this);

        tvCenterTitle_Ear = findViewById(R.id.tv_ear_centerTitle);
        tvCenterTitle_Ear.setOnClickListener(this);

        tvDiagnosisTipTwo = findViewById(R.id.tv_diagnosis_ear_tip_two);
        tvDiagnosisTipOne = findViewById(R.id.tv_diagnosis_ear_tip_one);
        toolbar = findViewById(R.id.toolbar_ear_diagnosis);
        ivLeft =  findViewById(R.id.ear_title_iv_left);
        ivLeft.setOnClickListener(this);
        ivOpenAlbum =  findViewById(R.id.iv_ear_open_album);
        ivOpenAlbum.setOnClickListener(this);
        takePhotoView =  findViewById(R.id.diagnosis_ear_take_photo);
        takePhotoView.setOnClickListener(this);
        ivFlipCamera =  findViewById(R.id.iv_diagnosis_ear_flip_camera);
        ivFlipCamera.setOnClickListener(this);
        mMainBG = findViewById(R.id.ll_ear_diagnosis_main);
        previewView =  findViewById(R.id.previewView_ear_diagnosis);
        //语音图标
        ivVoice = findViewById(R.id.iv_speechicon_ear);
        ivVoice.setOnClickListener(this);

//        --------中医四诊---------------
        tvStep1 = findViewById(R.id.tv_traditional_face);
        tvStep1.setTextColor(Color.parseColor("#001E4A"));
        ivStepIcon1 = findViewById(R.id.iv_traditional_arrow_one);
        ivStepIcon1.setBackgroundResource(R.mipmap.traditional_chinese_arrow);
        tvStep2 = findViewById(R.id.tv_traditional_tongue);
        tvStep2.setTextColor(Color.parseColor("#001E4A"));
        ivStepIcon2 = findViewById(R.id.iv_traditional_arrow_two);
        ivStepIcon2.setBackgroundResource(R.mipmap.traditional_chinese_arrow);
        tvStep3 = findViewById(R.id.tv_traditional_ear);
        tvStep3.setTextColor(Color.parseColor("#001E4A"));
        ivStepIcon3 = findViewById(R.id.iv_traditional_arrow_three);
        ivStepIcon3.setBackgroundResource(R.mipmap.traditional_chinese_gray_arrow);
        tvStep4 = findViewById(R.id.tv_traditional_smell);
        tvStep4.setTextColor(Color.parseColor("#30001E4A"));
        ivStepIcon4 = findViewById(R.id.iv_traditional_arrow_four);
        ivStepIcon4.setBackgroundResource(R.mipmap.traditional_chinese_gray_arrow);
        tvThree = findViewById(R.id.tv_traditional_ask);
        tvThree.setTextColor(Color.parseColor("#30001E4A"));
    }

    /**
     * 相册选择回调，选中一张后上传OSS
     */
    private void initGalleryCallback() {
        galleryCallback = new GalleryCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(List<String> photoList) {
                // Both lists are cleared first, so images from an earlier pick cannot be uploaded
                // again.
                selected.clear();
                photos.clear();

                for (int i = 0; i < photoList.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(photoList.get(i));
                    selected.add(localMedia);

                }
                for (int i = 0; i < selected.size(); i++) {
                    photos.add(selected.get(i).getPath());
                }
                AppLog2.info("已选图片大小" + photos.size());
                // Only a pick of exactly one image is uploaded; an empty or larger pick does
                // nothing here, matching the initGalleryConfig(1) call made by the album button.
                if (photos.size() == 1) {
                    AppLog2.info("******舌诊,相册回调" + photos.get(0));
                    // With credentials missing, the pick is dropped; ossReady has already
                    // re-requested them and shown the upload-failure toast.
                    if (!ossReady()) {
                        return;
                    }
                    ossFileNames.clear();
                    ossFilePaths.clear();
                    // Key is relativeDir plus a random 16-character id plus ".png", for example
                    // relativeDir + "3f9a0c1b7d2e4a56.png". The path at the same index is uploaded
                    // under it, without preprocessPhotoPath, and the result comes back in
                    // onUploadSuccess or onUploadFailure.
                    ossFileNames.add(relativeDir + generateShortId() + ".png");
                    String picPath = photos.get(0);
                    ossFilePaths.add(picPath);
                    AppLog2.info("相册选择：路径大小：" + ossFilePaths.size() + "文件名大小：" + ossFileNames.size());
                    showLoadingDialog();
                    for (int j = 0; j < ossFileNames.size(); j++) {
                        ossUploadUtil.upload(EarDiagnosisActivity.this, accessKeyId, accessKeySecret, securityToken, endPoint, bucketName, ossFileNames.get(j), ossFilePaths.get(j));
                    }

                }

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onError() {

            }
        };
    }

    // OSS参数未就绪时重新请求并提示
    private boolean ossReady() {
        // Returns true only when accessKeyId and relativeDir are set; securityToken and
        // accessKeySecret are not checked. On false it re-requests the parameters and reuses
        // onUploadFailure to hide loading, show a toast and re-enable analysis, so the caller just
        // returns.
        if (accessKeyId != null && relativeDir != null) {
            return true;
        }
        ossParamPresenter.requestOss("image", "consult");
        onUploadFailure("OSS参数未就绪");
        return false;
    }

    /**
     * Strips the dashes from a random UUID, leaving 32 hex characters, and keeps the first 16,
     * giving ids such as "9b2e41c07fa35d18".
     */
    public String generateShortId() {
        UUID uuid = UUID.randomUUID();
        String id = uuid.toString().replace("-", "");
        return id.substring(0, 16); // 只取前16个字符
    }

    private void deleteLocalFile(String path) {
        // Deletes the file only when the path is non-empty and the file exists; the boolean result
        // of File.delete is not checked.
        if (path != null && !path.isEmpty()) {
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * 相册配置
     *
     * @param photoCount 选择照片的个数
     */
    private void initGalleryConfig(int photoCount) {
        // Binds galleryCallback, so initGalleryCallback must have run first; the album button
        // rebuilds this config with photoCount 1 on every click.
        galleryConfig = new GalleryConfig.Builder().imageLoader(new GlideImageLoader())
                .iHandlerCallBack(galleryCallback)
                .provider("com.solrato.safe.fileprovider")
                .multiSelect(false)
                .multiSelect(true, photoCount)
                .maxSize(photoCount)
                .crop(false)
                .crop(false, 1.0f, 1.0f, 500, 500)
                .isShowCamera(false)
                .filePath("/Gallery/Pictures")
                .build();
    }


    /**
     * 申请存储权限，授权后打开相册
     */
    private void requestGalleryPermission() {
        PermissionUtil.requestImagePermission(this, new OnPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                if (messageDialog.isShowing()) {
                    messageDialog.dismiss();
                }
                // A partial grant records the storage flag and does not open the gallery. Only a
                // full grant opens it, after markReturningFromPage, so the return trip does not
                // reset the session.
                if (!all) {
                    AppLog2.info("获取部分权限成功，但部分权限未正常授予");
                    SharedPrefsHelper.putBoolean("storagepermission", true);
                    return;
                } else {
                    AppLog2.info("已授权------");
                    galleryConfig.getBuilder().isOpenCamera(false).build();
                    markReturningFromPage();
                    GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(EarDiagnosisActivity.this);
                }
            }

            @Override
            public void onDenied(@NonNull List<String> permissions, boolean never) {
                if (messageDialog.isShowing()) {
                    messageDialog.dismiss();
                }
                // The storagepermission flag decides the next album click: true shows the
                // two-choice dialog, false shows the top explanation and requests the permission
                // again.
                if (never) {
                    AppLog2.info("被永久拒绝授权，请手动授予相关权限");
                    SharedPrefsHelper.putBoolean("storagepermission", true);
                } else {
                    AppLog2.info("获取权限失败");
                    SharedPrefsHelper.putBoolean("storagepermission", false);
                }
            }
        });
    }

    /*--------------页面生命周期----------------*/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ear_diagnosis);
        // Order matters: initView binds views that initCamera (previewView) and init (ivVoice)
        // use, and init creates the presenters whose replies later update those views.
        initView();
        initCamera();
        init();
        initGalleryCallback();
        immersionBar.titleBar(toolbar).init();
        // 状态栏字体黑色
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
    }

    /*--------------------- 生命周期 ---------------------*/

    private boolean returningFromPage;
    /**
     * firstResume skips the reset on the onResume that follows onCreate, because init has just
     * started the session.
     */
    private boolean firstResume = true;

    /**
     * 标记即将打开临时页面（如相册），返回时不重置会话
     */
    private void markReturningFromPage() {
        returningFromPage = true;
    }

    /**
     * Restarts the preview that onPause stopped and turns analysis back on, since startCamera
     * turns it off for a capture.
     */
    private void resumeCamera() {
        cameraController.startPreview();
        cameraController.setAnalysisEnabled(true);
    }

    /**
     * There are three cases. The first resume does nothing. A return from the gallery clears the
     * flag and keeps the session. Any other resume, such as coming back from WaitRecognizeActivity
     * or ConsultationActivity, starts over through resetSession.
     */
    private void handleResumeReset() {
        if (firstResume) {
            firstResume = false;
            return;
        }
        if (returningFromPage) {
            returningFromPage = false;
            AppLog2.info("耳诊 resume：临时页面返回，跳过重置");
            return;
        }
        resetSession();
    }

    // 会话是否已结束（已提交两张耳象）
    private boolean sessionOver;

    // 是否在等待终态语音播完后提交
    private boolean pendingFinish;
    /**
     * All voice and watchdog timers are posted here on the main thread, the same thread as the
     * lifecycle callbacks. removeCallbacks matches by Runnable instance, so the runnables are kept
     * in fields.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    // 重置会话，可重新进行耳诊
    private void resetSession() {
        // Stops all voice, clears the session flags and the watchdog, returns to entry state 301
        // and the left-ear view, then asks for the entry prompt again.
        AppLog2.info("耳诊会话重置，可重新进行耳诊");
        stopVoicePlayback("EarDiagnosisActivity#resetSession");
        sessionOver = false;
        pendingFinish = false;
        mHandler.removeCallbacks(finishWatchdogRunnable);
        diagnosisState = "301";
        validationResults = null;
        checkingDetails = null;
        resetViews();
        hideLoading();
        playEntryVoice("resetSession");
    }

    // 提交左右耳两张图片，整个会话只提交一次
    private void submitEarImages() {
        // sessionOver is set before any request, so repeated triggers (queue end, failure handler,
        // watchdog, voice switched off) submit only once. Only resetSession or a failed reply in
        // onDiagnosisData clears it again.
        if (sessionOver || isFinishing() || isDestroyed()) return;
        sessionOver = true;
        pendingFinish = false;
        mHandler.removeCallbacks(finishWatchdogRunnable);

        stopVoicePlayback("EarDiagnosisActivity#photoSessionOver");

        String userId = SharedPrefsHelper.getString("phone");
        // When no traceId is stored, a fresh 32-character id from generateTraceId is used.
        String traceId = SharedPrefsHelper.getString("traceId");
        if (TextUtils.isEmpty(traceId)) {
            traceId = generateTraceId();
        }

        // Relies on imagePaths holding the verified left-ear URL at index 0 and the right-ear URL
        // at index 1, the order in which the verification flow appends them.
        InspectionData inspectionData1 = new InspectionData();
        inspectionData1.setFileType(DiagnosisType.IMAGE_EAR_LEFT.getType());
        inspectionData1.setFileUrl(imagePaths.get(0));

        InspectionData inspectionData2 = new InspectionData();
        inspectionData2.setFileType(DiagnosisType.IMAGE_EAR_RIGHT.getType());
        inspectionData2.setFileUrl(imagePaths.get(1));

        InspectionData[] inspectionArray = new InspectionData[]{inspectionData1, inspectionData2};
        HashMap<String, Object> map = new HashMap<>();
        map.put("inspectionId", inspectionId);
        map.put("diagnosisType", DiagnosisStep.EAR.getStep());
        map.put("traceId", traceId);
        map.put("wearUserId", wearUserId);
        map.put("appUserId", userId);
        map.put("inspectionData", inspectionArray);
        JSONObject jsonObject = new JSONObject(map);
        showLoadingDialog();
        diagnosisPresenter.submitDiagnosis(jsonObject.toString());
    }

    /**
     * 入场语音：仅在入口态 301 下延迟请求
     */
    private void playEntryVoice(String source) {
        // Skipped unless both voice switches are on, the session is outside its terminal flow, and
        // diagnosisState is still the entry state 301.
        if (!mVoiceOpen || !isShowGlobalVoice) {
            AppLog2.info("跳过耳诊入场语音 reason=" + source
                    + ", mVoiceOpen=" + mVoiceOpen + ", isShowGlobalVoice=" + isShowGlobalVoice);
            return;
        }
        if (sessionOver || pendingFinish || isVoiceFinishing()) {
            AppLog2.info("跳过耳诊入场语音：已在终态流程, reason=" + source
                    + ", state=" + diagnosisState);
            return;
        }
        if (!"301".equals(diagnosisState)) {
            AppLog2.info("跳过耳诊入场语音：当前非入口态, reason=" + source
                    + ", state=" + diagnosisState);
            return;
        }
        diagnosisState = "301";
        // Replaces any pending entry runnable, so a resume and a token reply arriving close
        // together produce a single request.
        if (delayedVoiceRunnable != null) {
            mHandler.removeCallbacks(delayedVoiceRunnable);
        }
        delayedVoiceRunnable = new Runnable() {
            @Override
            public void run() {
                // The conditions are checked again after the 500 ms delay, because a verification
                // reply or a reset may have changed the state in the meantime.
                if (!isFinishing() && !isDestroyed() && !sessionOver
                        && !pendingFinish && mVoiceOpen) {
                    if (!"301".equals(diagnosisState)) {
                        AppLog2.info("耳诊入场语音延迟执行时已非 301，取消");
                        return;
                    }
                    // Without voice credentials the request is deferred: the token is fetched
                    // again, and onVoiceToken calls playEntryVoice when it arrives.
                    if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(token)) {
                        AppLog2.info("耳诊入场语音：token 为空，重新拉取");
                        voicePresenter.requestVoiceToken();
                        return;
                    }
                    if (!TextUtils.isEmpty(appKey) && !TextUtils.isEmpty(token)) {
                        FloatWindowManager.getInstance().init(
                                EarDiagnosisActivity.this,
                                EarDiagnosisActivity.this,
                                EarDiagnosisActivity.this,
                                appKey,
                                token);
                    }
                    AppLog2.info("请求耳诊入场语音 301, reason=" + source);
                    getDiagnosisVoice();
                }
            }
        };
        mHandler.postDelayed(delayedVoiceRunnable, 500);
    }

    /**
     * 生成唯一的 UUID
     */
    private String generateTraceId() {
        return UUID.randomUUID().toString().replaceAll("-", "");
    }

    /**
     * 当前语音播完后继续播报队列，终态且队列为空时提交
     */
    private void playNextQueuedVoice() {
        // Runs when a prompt completes. Unlike playNextVoice it does not check mVoiceOpen, and in
        // the terminal state it ignores paused, so the final prompts always drain; when the queue
        // is empty in that state it submits.
        if (isFinishing() || isDestroyed() || sessionOver) return;
        boolean finishing = isVoiceFinishing();
        if (!finishing && paused) return;
        String next = messageQueue.poll();
        if (!TextUtils.isEmpty(next)) {
            if (finishing) paused = false;
            playVoiceText(next);
        } else if (finishing) {
            paused = false;
            AppLog2.info("队列播报结束且终态(pending=" + pendingFinish
                    + ", state=" + diagnosisState + ")，执行 photoSessionOver");
            submitEarImages();
        }
    }

    /**
     * 按当前状态请求耳诊语音
     */
    private void getDiagnosisVoice() {
        // The prompt is chosen by scene and the current diagnosisState, so onDiagnosisImage
        // updates the state before calling this; the reply arrives in onDiagnosisVoice.
        Map<String, Object> map = new HashMap<>();
        map.put("scene", "diagnosis-3");
        map.put("state", diagnosisState);
        JSONObject jsonObject = new JSONObject(map);
        diagnosisPresenter.requestVoiceReport(jsonObject.toString());
    }

    private Runnable delayedVoiceRunnable;

    // 播报状态
    private volatile boolean speaking = false;
    /**
     * started turns true only when the player reports that audio began (onEnd); speaking without
     * started means the prompt is still waiting to start.
     */
    private volatile boolean started = false;
    /**
     * Set by onStop so that completion callbacks do not start the next prompt while the screen is
     * hidden; onResume and the terminal paths clear it.
     */
    private volatile boolean paused = false;
    /**
     * Marks a cancel issued by this class, so the next stop callback (onSpeak) is swallowed
     * instead of advancing the queue. It is reset if cancelVoice throws, because then no callback
     * is expected.
     */
    private volatile boolean stopping = false;

    /**
     * Taken with SystemClock.elapsedRealtime when a prompt is handed to the player;
     * recoverStuckPlayback measures the wait from it.
     */
    private long startTime = 0;
    private final Runnable startTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            // Fires 10 s after playVoiceText unless a callback removed it, and acts only if the
            // player never reported a start and the screen was not paused.
            if (speaking && !started && !paused) {
                AppLog2.error("耳诊语音启动超时，强制复位。队列剩余：" + messageQueue.size());
                speaking = false;
                started = false;
                // 标记主动停止，忽略随后的停止回调
                stopping = true;
                try {
                    FloatWindowManager.getInstance().cancelVoice("EarDiagnosisActivity#voiceStartTimeout");
                } catch (Exception e) {
                    stopping = false;
                    AppLog2.error("voiceStartTimeout stopPlaying 异常: " + e.getMessage());

                }
                // In the terminal state the failure path submits the images; otherwise the next
                // queued prompt is tried.
                if (isVoiceFinishing()) {
                    handleVoiceFailure("voice_start_timeout");
                } else {
                    playNextVoice();
                }
            }
        }
    };

    // 前置摄像头拍照时对图片做预处理
    private String preprocessPhotoPath(String path) {
        // Only front-camera shots (cameraType 1) taken with the camera go through
        // PhotoPreprocessor; back-camera shots are uploaded unchanged.
        if (photoSource == PHOTO_SOURCE_CAMERA && cameraType == 1) {
            String processed = PhotoPreprocessor.process(path);
            AppLog2.info("耳诊前置处理: " + path + " -> " + processed);
            return processed;
        }
        return path;
    }

    // 播报卡住时强制复位
    private void recoverStuckPlayback() {
        // Acts only while a prompt is believed to be playing and the screen is not paused, and
        // leaves things alone when getPlayState returns 1 or 2.
        if (!speaking || paused) {
            return;
        }
        int playState = FloatWindowManager.getInstance().getPlayState();
        if (playState == 1 || playState == 2) {
            return;
        }
        long speakingDuration = SystemClock.elapsedRealtime() - startTime;
        // Resets if the player had already reported a start but is in neither of those states, or
        // if it has waited START_TIMEOUT_MS or longer without starting. For example, 12,000 ms of
        // speaking with started false resets, while 4,000 ms does not.
        if (started || speakingDuration >= START_TIMEOUT_MS) {
            AppLog2.error("检测到语音状态卡死，强制复位。playState=" + playState
                    + ", voicePlaybackStarted=" + started + ", waitedMs=" + speakingDuration
                    + ", queueSize=" + messageQueue.size());
            mHandler.removeCallbacks(startTimeoutRunnable);
            speaking = false;
            started = false;
            // stopping is set so the stop callback caused by this cancel is ignored and does not
            // skip the next prompt.
            stopping = true;
            try {
                FloatWindowManager.getInstance().cancelVoice("EarDiagnosisActivity#recoverStuck");
            } catch (Exception e) {
                stopping = false;
                AppLog2.error("recoverStuck stopPlaying 异常: " + e.getMessage());
            }
        }
    }

    /**
     * Marks the prompt as in flight and arms the 10 s start timeout before handing the text to
     * FloatWindowManager; the callbacks below clear that timer and move on. In the terminal state
     * it also arms the 45 s finish watchdog.
     */
    private void playVoiceText(String text) {
        currentVoiceText = text;
        speaking = true;
        started = false;
        startTime = SystemClock.elapsedRealtime();
        mHandler.removeCallbacks(startTimeoutRunnable);
        mHandler.postDelayed(startTimeoutRunnable, START_TIMEOUT_MS);
        if (isVoiceFinishing()) {
            scheduleFinishWatchdog();
        }
        AppLog2.info("开始播报：" + currentVoiceText);

        FloatWindowManager.getInstance().playVoiceWithCallback(this, this, text, new VoiceEventListener() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                // A player error ends the prompt like any other failure: in the terminal state
                // that submits, otherwise the next prompt is tried.
                AppLog2.error("EarDiagnosisActivity onlyVoice 播放错误, code=" + errorCode
                        + ", message=" + errorMessage);
                mHandler.removeCallbacks(startTimeoutRunnable);
                speaking = false;
                started = false;
                handleVoiceFailure("error:" + errorCode + "," + errorMessage);
            }

            @Override
            public void onSpeak(String reason) {
                AppLog2.info("EarDiagnosisActivity onlyVoice 播放停止, reason=" + reason);

                // 主动打断引起的停止回调
                if (stopping) {
                    stopping = false;
                    AppLog2.info("忽略 recoverStuck 触发的 stop 回调，避免打断新播报");
                    return;
                }

                // A stop not caused by this class ends the prompt. In the terminal state it counts
                // as a failure, which submits; otherwise the next prompt plays unless the screen
                // is paused.
                mHandler.removeCallbacks(startTimeoutRunnable);
                speaking = false;
                started = false;
                if (!sessionOver && !isFinishing() && !isDestroyed()) {
                    if (isVoiceFinishing()) {
                        handleVoiceFailure("stopped:" + reason);
                    } else if (!paused) {
                        playNextVoice();
                    }
                }
            }

            @Override
            public void onBegin() {
                // Treated as completion of the current prompt: the flags are cleared and
                // playNextQueuedVoice advances the queue or, in the terminal state with nothing
                // left, submits.
                AppLog2.info("EarDiagnosisActivity onlyVoice 播放结束");
                mHandler.removeCallbacks(startTimeoutRunnable);
                speaking = false;
                started = false;
                playNextQueuedVoice();

            }

            @Override
            public void onEnd() {
                // Treated as the moment audio actually started: the start timeout is cancelled and
                // started is set. In the terminal state the finish watchdog is re-armed, so its 45
                // s count from the audible start.
                AppLog2.info("EarDiagnosisActivity onlyVoice 开始播放");
                mHandler.removeCallbacks(startTimeoutRunnable);
                started = true;
                speaking = true;
                if (isVoiceFinishing()) {
                    scheduleFinishWatchdog();
                }
            }
        });
    }

    // 终态语音超时仍未提交时强制提交
    private final Runnable finishWatchdogRunnable = new Runnable() {
        @Override
        public void run() {
            // Acts only while pendingFinish is set and nothing has been submitted;
            // handleVoiceFailure then drops the queue and submits, because pendingFinish makes
            // isVoiceFinishing true.
            if (pendingFinish && !sessionOver && !isFinishing() && !isDestroyed()) {
                AppLog2.error("耳诊终态语音超时未完成跳转，强制 photoSessionOver。 speaking="
                        + speaking + ", queue=" + messageQueue.size() + ", state=" + diagnosisState);
                handleVoiceFailure("finish_voice_watchdog");
            }
        }
    };

    private void scheduleFinishWatchdog() {
        // Removing first keeps a single pending watchdog, so each call restarts the 45 s count.
        mHandler.removeCallbacks(finishWatchdogRunnable);
        mHandler.postDelayed(finishWatchdogRunnable, FINISH_DELAY_MS);
    }

    private void startCamera() {
        // Analysis is off while capturing; onPhotoFailed, onUploadFailure, onSecondaryAction and
        // resetViews turn it back on.
        cameraController.setAnalysisEnabled(false);
        cameraController.startCapture();
    }

    private void toggleVoiceBroadcast() {
        // Switching off cancels the current prompt but keeps the queue, so switching back on
        // resumes with the next queued prompt. The choice is saved under agent_voice, which
        // onResume reads back.
        if (mVoiceOpen) {
            mVoiceOpen = false;
            ivVoice.setImageResource(R.mipmap.agent_chat_voice_close);
            mHandler.removeCallbacks(startTimeoutRunnable);
            speaking = false;
            started = false;
            FloatWindowManager.getInstance().cancelVoice("EarDiagnosisActivity#toggleVoiceBroadcast");
        } else {
            mVoiceOpen = true;
            ivVoice.setImageResource(R.mipmap.agent_chat_voice_open);
            playNextVoice();
        }
        SharedPrefsHelper.putBoolean("agent_voice", mVoiceOpen);
    }

    /**
     * Last text handed to the player; it is read only for logging.
     */
    private String currentVoiceText;

    // 待播报语音队列
    private final BlockingQueue<String> messageQueue = new LinkedBlockingQueue<>();

    // 语音入队并尝试播报
    private void enqueueVoiceMessage(String voiceText) {
        AppLog2.info("语音播报开关是否打开：" + mVoiceOpen);
        if (!mVoiceOpen || TextUtils.isEmpty(voiceText)) {
            // 语音已关闭但在等待终态语音时直接提交，避免页面卡住
            if (!mVoiceOpen && pendingFinish) {
                submitEarImages();
            }
            return;
        }

        // With the music-stream volume at zero a prompt could not be heard, so the user is told
        // and the failure path runs, which in the terminal state submits.
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int curVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        AppLog2.info("音乐音量最大：" + maxVolume + "当前音量：" + curVolume);
        if (curVolume == 0) {
            commonTipDialog.showText("当前手机音量为0，请调节音量");
            // 音量为0时走统一失败分支，避免训诊链路卡死
            handleVoiceFailure("volume_zero");
            return;
        }

        // 终态语音：清空队列并打断当前播报后立即播放
        if (isVoiceFinishing()) {
            messageQueue.clear();
            interruptVoiceForFinish();
            AppLog2.info("终态语音入队结果：" + messageQueue.offer(voiceText) + "，打断后立即播报");
            playNextVoice();
            return;
        }

        // Stuck playback is cleared before queuing, so a stale speaking flag cannot stop
        // playNextVoice from starting this message.
        recoverStuckPlayback();
        AppLog2.info("语音入队结果：" + messageQueue.offer(voiceText) + "，队列大小：" + messageQueue.size()
                + "，是否播报中：" + speaking + "，已真正开始：" + started
                + "，底层播放态：" + FloatWindowManager.getInstance().getPlayState());
        playNextVoice();
    }

    private void playNextVoice() {
        // Starts the next prompt only when the screen is live, not paused, voice is on and nothing
        // is playing. Otherwise the text waits in the queue until a completion callback calls
        // playNextQueuedVoice.
        if (isFinishing() || isDestroyed() || sessionOver) return;
        if (paused) return;
        if (!mVoiceOpen) return;

        recoverStuckPlayback();
        if (speaking) return;
        String nextVoice = messageQueue.poll();
        if (TextUtils.isEmpty(nextVoice)) return;
        playVoiceText(nextVoice);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The voice switch is persisted, so it is read again on every resume and the icon is
        // updated to match.
        mVoiceOpen = SharedPrefsHelper.getBoolean("agent_voice", true);
        AppLog2.info("智能体语音播报开关mVoiceOpen:" + mVoiceOpen);
        if (mVoiceOpen) {
            ivVoice.setImageResource(R.mipmap.agent_chat_voice_open);
        } else {
            ivVoice.setImageResource(R.mipmap.agent_chat_voice_close);
        }
        // paused is cleared before the reset and playNextVoice, so prompts queued while the screen
        // was stopped can play again.
        paused = false;
        handleResumeReset();
        resumeCamera();
        playNextVoice();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only the camera preview is stopped here; voice is paused in onStop.
        if (cameraController != null) {
            cameraController.stopPreview();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        // After submission, voice has already been stopped by submitEarImages, so there is nothing
        // to pause.
        if (sessionOver) return;

        mHandler.removeCallbacks(startTimeoutRunnable);
        // A prompt in flight (speaking, or getPlayState returning 1) is cancelled with paused set;
        // paused, rather than stopping, keeps the resulting stop callback from advancing the queue
        // until onResume.
        if (speaking || FloatWindowManager.getInstance().getPlayState() == 1) {
            paused = true;
            speaking = false;
            started = false;
            FloatWindowManager.getInstance().cancelVoice("EarDiagnosisActivity#onStop");
        }
    }

    @Override
    protected void onDestroy() {
        // Both timers are removed so that neither a timeout nor the watchdog can run against a
        // destroyed screen.
        mHandler.removeCallbacks(startTimeoutRunnable);
        mHandler.removeCallbacks(finishWatchdogRunnable);
        stopVoicePlayback("EarDiagnosisActivity#onDestroy");
        super.onDestroy();
    }

    /*--------------------- 相机 ---------------------*/

    @Override
    public void onCaptureResult(ScanResult<?> scanResult) {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            /**
             * 相机拍照点击
             */
            case R.id.diagnosis_ear_take_photo:
                // The capture goes straight to the camera; the saved file comes back in
                // onPhotoSaved.
                photoSource = PHOTO_SOURCE_CAMERA;
                albumMaxCount = 2;
                startCamera();
                break;
            //返回
            case R.id.ear_title_iv_left:
                onBackPressed();
                break;

            case R.id.iv_diagnosis_ear_flip_camera:
                // cameraType tracks the chosen lens (1 front, 2 back), which preprocessPhotoPath
                // relies on; the preview is stopped and restarted around the switch.
                cameraController.stopPreview(); // 停止当前相机
                if (cameraType == 1) {
                    cameraController.setTimerSeconds(CameraSelector.LENS_FACING_BACK); // 切换为后置摄像头
                    cameraType = 2;
                } else {
                    cameraController.setTimerSeconds(CameraSelector.LENS_FACING_FRONT); // 切换为前置摄像头
                    cameraType = 1;
                }
                cameraController.startPreview(); // 重新启动相机
                break;
            //相册
            case R.id.iv_ear_open_album:
                // The gallery config is rebuilt for a single image on every click, and the source
                // is marked as album.
                initGalleryConfig(1);
                albumMaxCount = 2;
                photoSource = PHOTO_SOURCE_ALBUM;
                boolean result = PermissionUtil.hasImageReadPermission(this);
                if (!result) {
                    // storagepermission records whether the explanation has been shown. The first
                    // time, the top message appears and permission is requested; after that, the
                    // two-choice dialog with callback id 2 asks first and is answered in
                    // onItemSelected.
                    boolean issave = SharedPrefsHelper.getBoolean("storagepermission", false);
                    AppLog2.info("顶部存储权限是否弹起过**" + issave);
                    if (!issave) {
                        SharedPrefsHelper.saveBoolean("storagepermission", true);
                        messageDialog.showMessage(getString(R.string.storage_authority_title)
                                , getString(R.string.get_photo_albums_and_storage_permissions));
                        /**
                         * 开始授权
                         */
                        requestGalleryPermission();
                    } else {
                        commonDialog.showWithButtons(getString(R.string.storage_authority_title)
                                , getString(R.string.get_photo_albums_and_storage_permissions), "取消", "去授权", 2);
                    }
                    return;
                } else {
                    AppLog2.info("已授权------");
                    galleryConfig.getBuilder().isOpenCamera(false).build();
                    // Marked before opening, so the onResume after the gallery closes keeps the
                    // session.
                    markReturningFromPage();
                    GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(this);
                }
                break;

            //语音开关
            case R.id.iv_speechicon_ear:
                toggleVoiceBroadcast();
                break;

            //联系客服
            case R.id.tv_ear_centerTitle:
                // Opened without markReturningFromPage, so coming back from this screen resets the
                // session.
                Intent intent = new Intent(this, ConsultationActivity.class);
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("inspectionId", inspectionId);
                startActivity(intent);
                break;

            default:
                break;
        }
    }

    @Override
    public void onVoiceInteraction(VoiceInteractionParam voiceInteractionParam) {

    }


    @Override
    public void onVoicePlayStateChanged(int code, String type, String text) {
    }

    @Override
    public void onReport(GetReportBean getReportBean) {

    }


    @Override
    public void onFaceTonguePic(FaceTonguePicBean faceTonguePicBean) {

    }

    @Override
    public void onAlgorithmResult(int code, String message, int errorType) {
    }

    /**
     * 存储权限说明弹窗：第二个按钮「去授权」开始授权
     */
    @Override
    public void onItemSelected(int index, String text, int callbackId) {
        // Only index 2 of the dialog opened with callback id 2 starts the permission request; any
        // other choice does nothing.
        if (callbackId == 2 && index == 2) {
            requestGalleryPermission();
        }
    }

    /**
     * 拍照取消，移除最后一张上传的图片
     */
    @Override
    public void onSecondaryAction() {
        // Drops the most recent uploaded URL so the next photo fills the same ear slot. For
        // example, with the left ear verified and a right-ear upload pending, imagePaths goes from
        // 2 entries to 1.
        canTakePhoto = true;
        cameraController.setAnalysisEnabled(true);
        if (imagePaths.size() > 0) {
            imagePaths.remove(imagePaths.size() - 1);
        }
    }

    /**
     * 获取后台返回上传文件所需的参数回调
     *
     * @param ossParameterCallbackBean OSSParameterCallbackBean
     */
    @Override
    public void onOssParameter(OSSParameterCallbackBean ossParameterCallbackBean) {
        // On failure, existing values are kept; if none were ever stored, ossReady requests them
        // again at the next upload.
        if (ossParameterCallbackBean.getCode() == 200) {
            accessKeyId = ossParameterCallbackBean.getData().getOssSTSBean().getAccessKeyId();
            accessKeySecret = ossParameterCallbackBean.getData().getOssSTSBean().getAccessKeySecret();
            securityToken = ossParameterCallbackBean.getData().getOssSTSBean().getSecurityToken();
            relativeDir = ossParameterCallbackBean.getData().getOssSTSBean().getRelativeDir();
            AppLog2.info("OSS相关参数：-----AccessKeyId:" + accessKeyId);
            // Secrets are logged only as masked placeholders.
            AppLog2.info("OSS相关参数：-----accessKeySecret:" + (TextUtils.isEmpty(accessKeySecret) ? "" : "******"));
            AppLog2.info("OSS相关参数：-----SecurityToken:" + (TextUtils.isEmpty(securityToken) ? "" : "******"));
            AppLog2.info("OSS相关参数：-----relativeDir:" + relativeDir);
            AppLog2.info("OSS相关参数：-----relativeDirNew:" + relativeDirNew);
            AppLog2.info("*****图片相关参数请求成功");
        } else {
            AppLog2.info("OSS相关参数：---获取失败--");
        }
    }

    /**
     * 拍照失败回调
     *
     * @param exc 异常
     */
    @Override
    public void onPhotoFailed(Exception exc) {
        // Re-enables analysis so another photo can be taken at once.
        canTakePhoto = true;
        cameraController.setAnalysisEnabled(true);
        showToast("拍照失败");
    }

    @Override
    public void onUploadSuccess(String fileUrl) {
        // Appends the URL, so the size of imagePaths tells which ear the photo belongs to: 1 means
        // left, 2 means right. The UI work is posted with runOnUiThread, so it runs on the main
        // thread whichever thread calls this back.
        imagePaths.add(fileUrl);
        AppLog2.info("文件上传成功:" + fileUrl);
        AppLog2.info(ossFileNames.size() + "所有的图片上传结束，开始校验，" + imagePaths.size());


        AppLog2.info("***********手动拍照，先弹窗");
        runOnUiThread(() -> {
            hideLoading();
            imageList.clear();
            imageList.add(fileUrl);
            AppLog2.info("展示图片地址：" + imageList.get(0));
            imagePagerDialog.showImages(imageList);
        });
    }

    @Override
    public void onUploadFailure(String message) {
        // Also used by ossReady; imagePaths is left untouched because nothing was appended for a
        // failed upload.
        AppLog2.info("图片上传失败：" + message);
        hideLoading();
        showToast("上传失败，请重新尝试");
        canTakePhoto = true;
        cameraController.setAnalysisEnabled(true);
    }

    @Override
    public void onPrimaryAction() {
        //拍照确认
        AppLog2.info("----拍照确认：成功的数量：" + imagePaths.size());
        InspectionData inspectionData1 = new InspectionData();
        InspectionData inspectionData2 = new InspectionData();
        // The count selects the ear: one URL is verified as IMAGE_EAR_LEFT from index 0, two as
        // IMAGE_EAR_RIGHT from index 1. Only the newest image is sent, and any other count sends
        // nothing.
        if (imagePaths.size() == 1) {
            inspectionData1.setFileType(DiagnosisType.IMAGE_EAR_LEFT.getType());
            inspectionData1.setFileUrl(imagePaths.get(0));
            submitInspectionData(new InspectionData[]{inspectionData1});
        } else if (imagePaths.size() == 2) {
            inspectionData2.setFileType(DiagnosisType.IMAGE_EAR_RIGHT.getType());
            inspectionData2.setFileUrl(imagePaths.get(1));
            submitInspectionData(new InspectionData[]{inspectionData2});
        }
    }

    /**
     * 拍照完成，上传图片
     *
     * @param mPhotoFile 照片文件
     * @param url        图片地址
     */
    @Override
    public void onPhotoSaved(File mPhotoFile, String url) {
        AppLog2.info("*************耳诊,拍照回调" + url);
        // Without credentials the photo is dropped and must be taken again; ossReady has already
        // re-requested them.
        if (!ossReady()) {
            return;
        }
        // For front-camera shots the preprocessed path replaces the original, and that path is the
        // one shown and uploaded.
        url = preprocessPhotoPath(url);
        imageList.clear();
        currentPhotoPath = url;
        imageList.add(url);

        ossFileNames.clear();
        ossFilePaths.clear();
        // Same key scheme as album uploads: relativeDir, a 16-character random id, then ".png".
        ossFileNames.add(relativeDir + generateShortId() + ".png");
        ossFilePaths.add(url);
        AppLog2.info("压缩成功的路径大小：" + ossFilePaths.size() + " 文件名大小：" + ossFileNames.size());
        showLoadingDialog();
        for (int j = 0; j < ossFileNames.size(); j++) {
            ossUploadUtil.upload(this, accessKeyId, accessKeySecret, securityToken, endPoint, bucketName, ossFileNames.get(j), ossFilePaths.get(j));
        }
    }

    /**
     * 通用的弹框回调
     *
     * @param dialogType 弹框类型
     * @param text       弹窗文字
     * @param data       附带数据
     */
    @Override
    public void handleDialogResult(DialogType dialogType, String text, Object data) {

    }

    @Override
    public void commonConfirmDialogClickResult() {

    }

    @Override
    public void onVoiceContent(VoiceContentCallBackBean voiceContentCallBackBean) {

    }

    /**
     * 提交单张耳象图片进行校验
     *
     * @param inspectionData 检查数据
     */
    private void submitInspectionData(InspectionData[] inspectionData) {
        // Sends one image together with the inspection ids for verification; the reply arrives in
        // onDiagnosisImage, which keeps or removes that image.
        HashMap<String, Object> map = new HashMap<>();

        map.put("inspectionData", inspectionData);
        map.put("inspectionId", inspectionId);
        map.put("diagnosisType", DiagnosisStep.EAR.getStep());
        map.put("wearUserId", wearUserId);
        JSONObject jsonObject = new JSONObject(map);
        showLoadingDialog();
        diagnosisPresenter.submitImageVerify(jsonObject.toString());
    }

    /**
     * 耳象图片校验结果(一次只返回一张)
     *
     * @param diagnosisImageCallBackBean DiagnosisImageCallBackBean
     */
    @Override
    public void onDiagnosisImage(DiagnosisImageCallBackBean diagnosisImageCallBackBean) {
        hideLoading();
        if (200 == diagnosisImageCallBackBean.getCode()) {
            // The returned state becomes diagnosisState whether or not the image is valid, and
            // through getDiagnosisVoice it picks the next prompt.
            diagnosisState = diagnosisImageCallBackBean.getData().getState();
            AppLog2.info("算法返回识别码：" + diagnosisState);
            if (diagnosisImageCallBackBean.getData().isValid()) {
                validationResults = diagnosisImageCallBackBean.getData().getValidationResults();
                checkingDetails = diagnosisImageCallBackBean.getData().getCheckingDetails();
                // One valid URL means the left ear is done, and the screen switches to the
                // right-ear background and text. Two mean both ears are done, and the flow goes to
                // submission: through the final prompt when voice is on, or at once when it is
                // off.
                if (imagePaths.size() == 1) {
                    cuurrentEarStep = 2;
                    //更换为右耳背景
                    mMainBG.setBackgroundResource(R.mipmap.right_ear_main_bg);
                    tvDiagnosisTipOne.setText("请拍摄右耳正面");
                    tvDiagnosisTipTwo.setText("请侧身将右耳对准摄像头采集区");
                    if (mVoiceOpen) {
                        getDiagnosisVoice();
                    }
                } else {
                    AppLog2.info("手动拍照，两张都校验通过, diagnosisState=" + diagnosisState);
                    if (mVoiceOpen) {
                        markPendingFinish();
                        getDiagnosisVoice();
                    } else {
                        submitEarImages();
                    }
                }
            } else {
                // An invalid image is removed so the same ear is shot again; the reason is given
                // either by the prompt for the new state or by a toast.
                if (imagePaths.size() > 0) {
                    imagePaths.remove(imagePaths.size() - 1);
                }
                if (mVoiceOpen) {
                    getDiagnosisVoice();
                } else {
                    showToast(diagnosisImageCallBackBean.getData().getReason());
                }
                AppLog2.info("---------------1校验失败");
            }
        } else {
            // A failed request also removes the newest URL, keeping imagePaths in step with the
            // ears that have been verified.
            showToast(diagnosisImageCallBackBean.getMsg());
            if (imagePaths.size() > 0) {
                imagePaths.remove(imagePaths.size() - 1);
            }
            AppLog2.info("---------------2校验失败");
        }
    }

    /**
     * 耳诊提交结果回调
     *
     * @param diagnosisDataCallBackBean DiagnosisDataCallBackBean
     */
    @Override
    public void onDiagnosisData(DiagnosisDataCallBackBean diagnosisDataCallBackBean) {
        hideLoading();
        // A failed or invalid submission clears sessionOver and returns to the left ear, so both
        // ears must be captured again.
        if (diagnosisDataCallBackBean.getCode() != 200) {
            showToast(diagnosisDataCallBackBean.getMsg());
            //提交失败，会话可重新进行
            sessionOver = false;
            pendingFinish = false;
            mHandler.removeCallbacks(finishWatchdogRunnable);
            resetViews();
            return;
        }
        if (!diagnosisDataCallBackBean.getData().isValid()) {
            showToast("耳部识别失败,请重试");
            sessionOver = false;
            pendingFinish = false;
            mHandler.removeCallbacks(finishWatchdogRunnable);
            resetViews();
            return;
        }
        AppLog2.info("耳诊提交成功，将参数传递至转圈页面");
        // Voice stops before leaving. This screen is not finished, so returning to it later resets
        // the session through handleResumeReset.
        stopVoicePlayback("EarDiagnosisActivity#callBackDiagnosisSubmitData");
        Intent intent = new Intent(EarDiagnosisActivity.this, WaitRecognizeActivity.class);
        intent.putExtra("diagnosticType", 3);
        intent.putExtra("validationResults", diagnosisDataCallBackBean.getData().getValidationResults());
        intent.putExtra("checkingDetails", diagnosisDataCallBackBean.getData().getCheckingDetails());
        intent.putExtra("wearUserId", wearUserId);
        intent.putExtra("inspectionId", inspectionId);
        intent.putExtra("conversationId", conversationId);
        startActivity(intent);
    }

    /**
     * 语音token回调
     */
    @Override
    public void onVoiceToken(VoiceTokenCallBackBean voiceTokenCallBackBean) {
        // appKey and token feed FloatWindowManager.init here and in the entry-prompt runnable.
        if (voiceTokenCallBackBean.getCode() == 200) {
            AppLog2.info("健康解析页面语音入口显示");
            VoiceTokenCallBackBean.DataBean.NlsInfoBean nlsInfo = voiceTokenCallBackBean.getData().getNlsInfo();
            appKey = nlsInfo.getAppkey();
            token = nlsInfo.getToken();

            AppLog2.info("语音播报token回调:appkey:" + appKey);
            AppLog2.info("语音播报token回调:token:" + (TextUtils.isEmpty(token) ? "" : "******"));

            // The voice icon is shown only with the global voice switch on; the player is then
            // initialised and the entry prompt requested, which playEntryVoice may have been
            // waiting on.
            if (isShowGlobalVoice) {
                ivVoice.setVisibility(View.VISIBLE);
                FloatWindowManager.getInstance().init(EarDiagnosisActivity.this, EarDiagnosisActivity.this, EarDiagnosisActivity.this, appKey, token);
                playEntryVoice("tokenReady");
            } else {
                ivVoice.setVisibility(View.INVISIBLE);
            }

        } else {
            ivVoice.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void onStateChanged(boolean isPlaying) {


    }

    @Override
    public void onCaptureStart() {
        CameraCallbackUtils.attach(this);
    }

    /**
     * Enters the terminal flow before the final prompt is requested: it cancels the pending entry
     * prompt, empties the queue and interrupts playback so the final prompt plays next. The
     * watchdog is armed later, when that prompt is handed to the player.
     */
    private void markPendingFinish() {
        pendingFinish = true;

        if (delayedVoiceRunnable != null) {
            mHandler.removeCallbacks(delayedVoiceRunnable);
        }
        messageQueue.clear();
        interruptVoiceForFinish();

        mHandler.removeCallbacks(finishWatchdogRunnable);
    }

    /**
     * Terminal when markPendingFinish has run or the server returned state 320; in that state
     * prompts interrupt others, and their end, failure or timeout leads to submitEarImages.
     */
    private boolean isVoiceFinishing() {
        // 终态：等待结束或状态为 320
        return pendingFinish || "320".equals(diagnosisState);
    }

    /**
     * 进入终态语音前打断当前播报，避免排队等待正常播完
     */
    private void interruptVoiceForFinish() {
        // Always clears the flags, but cancels only when something is playing (speaking, or
        // getPlayState returning 1). It sets stopping so the resulting stop callback is ignored,
        // rather than treated as a terminal failure that would submit before the final prompt
        // plays.
        mHandler.removeCallbacks(startTimeoutRunnable);
        paused = false;
        boolean playing = speaking || FloatWindowManager.getInstance().getPlayState() == 1;
        speaking = false;
        started = false;
        if (!playing) {
            return;
        }
        AppLog2.info("耳诊终态到达，打断当前播报以便播放 320 语音");
        stopping = true;
        try {
            FloatWindowManager.getInstance().cancelVoice("EarDiagnosisActivity#interruptForFinish");
        } catch (Exception e) {
            stopping = false;
            AppLog2.error("interruptForFinish stopPlaying 异常: " + e.getMessage());
        }
    }

    /**
     * 重置耳诊UI与数据，回到左耳拍摄
     */
    private void resetViews() {
        // Clears every per-session list and returns the UI to the left ear; sessionOver and the
        // voice flags are left to the caller.
        imagePaths.clear();
        imageList.clear();
        ossFileNames.clear();
        ossFilePaths.clear();
        selected.clear();
        photos.clear();
        currentPhotoPath = null;
        validationResults = null;
        checkingDetails = null;
        filePath = null;
        cuurrentEarStep = 1;

        mMainBG.setBackgroundResource(R.mipmap.left_ear_main_bg);
        tvDiagnosisTipOne.setText("请拍摄左耳正面");
        tvDiagnosisTipTwo.setText("请侧身将左耳对准摄像头采集区");
        canTakePhoto = true;
        cameraController.setAnalysisEnabled(true);
    }

    /**
     * Unlike interruptVoiceForFinish, this does not set stopping; it also empties the queue and
     * cancels any pending entry prompt.
     */
    private void stopVoicePlayback(String reason) {
        if (delayedVoiceRunnable != null) {
            mHandler.removeCallbacks(delayedVoiceRunnable);
        }
        mHandler.removeCallbacks(startTimeoutRunnable);
        messageQueue.clear();
        speaking = false;
        started = false;
        FloatWindowManager.getInstance().cancelVoice(reason);
    }

    /**
     * 删除本地文件
     *
     * @param filePath 文件路径
     */
    private void deleteFileIfNotEmpty(String filePath) {
        if (!TextUtils.isEmpty(filePath)) {
            deleteLocalFile(filePath);
        }
    }

}
