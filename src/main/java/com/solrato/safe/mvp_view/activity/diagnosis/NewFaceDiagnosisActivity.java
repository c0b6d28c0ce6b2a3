/*
 * Runs the face-capture screen. A photo comes either from the camera controller or from a
 * one-image gallery pick, and is then uploaded with short-lived storage credentials fetched at
 * startup. In manual mode, the uploaded URL is shown in a preview dialog, and confirming it sends
 * the URL for a diagnosis check. Server state codes drive spoken prompts, which are played one at
 * a time from a queue. Main-thread watchdog runnables and volatile flags recover stuck playback. A
 * successful check leads to the waiting screen, either immediately or after the final prompt
 * finishes. Each resume, except the first one and the return from the gallery, resets the whole
 * session.
 */
package com.solrato.safe.mvp_view.activity.diagnosis;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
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
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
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
import com.solrato.safe.mvp_view.activity.personal.WaitResultActivity;
import com.solrato.safe.mvp_view.adapter.customer.upload_opinionpictures.entity.LocalMedia;
import com.solrato.safe.mvp_view.adapter.customer.upload_opinionpictures.loader.GlideImageLoader;
import com.solrato.safe.utils.PermissionUtil;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.config.GalleryPick;

import gallerypick.GalleryCallback;

import faceview.FaceTongueListener;

import app.presenter.FaceTonguePresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import address.view.ConfirmDialogCallback;
import address.view.ItemSelectCallback;
import address.view.TwoActionCallback;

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
import app.log.AppLog;
import solrato.utilpackage.IntelligentVoiceType;
import solrato.utilpackage.OssUploader;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ImagePagerDialog;
import solrato.view.dialog.TopMessageDialog;
import solrato.view.dialog.GeneralTipDialog;
import solrato.view.dialog.TwoChoiceDialog;

import voiceview.VoiceCallback;
import address.presenter.VoicePresenter;
import app.presenter4.DiagnosisPresenter;
import app.presenter4.OssPresenter;
import cameraconfig.CameraConfig;
import app.facedetect.FaceDetectionAnalyzer;
import diagnosisview.DiagnosisListener;
import app.view.diagnosis.OssParameterListener;

/**
 * 面诊界面
 */

public class NewFaceDiagnosisActivity extends BaseActivity implements View.OnClickListener, TwoActionCallback, OssParameterListener, OssUploader.UploadCallback, DiagnosisListener, app.view.diagnosis.DiagnosisListener, CameraController.CaptureListener, CameraController.PhotoCallback, ItemSelectCallback, FaceTongueListener, VoiceCallback, VoiceResultListener, ConfirmDialogCallback {

    /**
     * Toggled between 1 and 2 by the flip button. The current value also decides the timer seconds
     * passed to the controller: leaving 1 sets 1, and leaving 2 sets 0.
     */
    private int mCameraFacing = 1;

    private TwoChoiceDialog mPermissionConfirmDialog;
    private TopMessageDialog mPermissionTipDialog;//检测权限弹窗

    /**
     * Created in initCamera and used by the preview, capture and analysis calls throughout. It is
     * released in onDestroy.
     */
    private HybridCameraController mCameraController;
    private ImageView mTitleLeftIcon, mOpenAlbumIcon, mDiagnosisFaceTakePhotoIcon, mDiagnosisFaceFlipCameraIcon, mSpeechicon;
    private TextView mCenterTitle, mTipOne;
    private LinearLayout mMainTopLayout;
    private PreviewView mPreviewView;
    private Toolbar toolbar;
    /**
     * resetCaptureMode puts this back to 2. With 2, uploads hide the loading dialog and show the
     * preview dialog, and validation failures show a toast. Any other value makes onFileUploaded
     * submit directly, and makes onPrimaryAction forward the saved results to WaitResultActivity.
     */
    private int mImageAcquisitionMode = 2;// 照片采集方式 1：自动拍照；2：手动拍照
    /**
     * Only read by onPrimaryAction in the manual branch. Both values submit the first uploaded URL
     * in the same way.
     */
    private int mPhotoMode = 1;//照片 模式 1：手动拍照；2：相册选择
    /**
     * Read once in init. It gates whether the speech icon is shown and the voice manager is
     * initialised in onVoiceToken, and whether playEntryVoice runs at all.
     */
    private boolean mIsShowGlobalVoice;//全局语音播报开关，默认关闭
    private VoicePresenter mTokenPresenter;//语音获取Token接口P
    private String mAppkey, mToken;//账号、密钥

    /**
     * Re-read from preferences on every resume and written back by toggleVoiceBroadcast. While
     * false, enqueueVoice drops messages and tryPlayNextVoice does nothing.
     */
    private boolean mVoiceOpen = true;//语音播报开关，默认打开
    /**
     * FIFO of messages waiting to be spoken. The queue is unbounded, so offer succeeds. poll
     * returns null when the queue is empty, and TextUtils.isEmpty treats that the same as an empty
     * string.
     */
    private final BlockingQueue<String> mVoiceQueue = new LinkedBlockingQueue<>();
    /**
     * Every watchdog and the delayed entry request are posted here. removeCallbacks matches by
     * instance, which is why those runnables are held in fields.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * True from the moment a message is handed to the player until it ends, stops or errors. While
     * it is true, tryPlayNextVoice will not start another message.
     */
    private volatile boolean mIsVoiceSpeaking;
    /**
     * Set only when the player reports through onEnd that output has begun. The start watchdog
     * acts only while this is still false.
     */
    private volatile boolean mIsVoiceStarted;
    /**
     * Set in onPause when speech is cut off, so queued messages wait. onResume clears it before
     * tryPlayNextVoice, because that method returns early while the flag is set.
     */
    private volatile boolean mIsVoiceSuspended;
    /**
     * Set just before this screen cancels playback itself, so the resulting stop callback is
     * swallowed once and does not advance the queue a second time.
     */
    private volatile boolean mIgnoreNextStopCallback;
    /**
     * elapsedRealtime stamp taken in startVoicePlayback. checkVoiceStuck measures the start wait
     * against it.
     */
    private long mVoiceStartedAtMs;
    /**
     * Once true, the voice callbacks, the queue and playEntryVoice all return early, and onPause
     * leaves the voice alone. startWaitRecognizeActivity sets it, and resetSession clears it.
     */
    private boolean mHasOpenedWaitRecognizeActivity;
    /**
     * Set by startPendingFinish after a successful check with voice on. It makes isInWaitState
     * true, so the end of the queue or a voice failure opens the waiting screen.
     */
    private boolean mIsWaitForFinishCallback;
    /**
     * Set right before the gallery opens, so the next onResumeCheck skips the full session reset.
     */
    private boolean mSkipResetOnResume;
    /**
     * Upper bound, 10 seconds, between requesting playback and the player reporting a start.
     */
    private static final long VOICE_START_WATCHDOG_MS = 10_000L;
    /**
     * Upper bound, 45 seconds, for the final prompt to finish before the waiting screen is forced
     * open.
     */
    private static final long FINISH_VOICE_WATCHDOG_MS = 45_000L;
    /**
     * mDiagnosticState holds the server state code as a string. "101" is the entry state, "104"
     * counts as waiting in isInWaitState, and several other codes map to toasts in
     * showDiagnosisStateTip.
     */
    private String mDiagnosticState, conversationId, mInspectionId;
    private String userId;
    private String inspectionEntryWearUserId;
    private String traceId;
    private String mCurrentVoiceText;
    private String[] mValidationResults;
    private String[] mCheckingDetails;
    /**
     * The 500 ms delayed entry request. It is kept so that a newer request, a pending finish or
     * stopAndClearVoice can cancel it.
     */
    private Runnable mPendingSubmitRunnable;
    private DiagnosisPresenter mPresenter;
    private GeneralTipDialog toastHelper;
    /**
     * Posted 10 seconds after each playback request and removed by every player callback. It acts
     * only if speech was requested but never reported a start, and the screen is not paused.
     */
    private final Runnable mVoiceWatchdogRunnable = new Runnable() {
        @Override
        public void run() {
            if (mIsVoiceSpeaking && !mIsVoiceStarted && !mIsVoiceSuspended) {
                AppLog.d("面诊语音启动超时，强制复位。队列剩余：" + mVoiceQueue.size());
                mIsVoiceSpeaking = false;
                mIsVoiceStarted = false;
                // Set before cancelling so the stop callback from this cancel is ignored. It is
                // cleared again if the cancel throws, so a later genuine stop callback is not
                // swallowed.
                mIgnoreNextStopCallback = true;
                try {
                    FloatWindowManager.getInstance().cancelVoice("NewFaceDiagnosisActivity#voiceStartTimeout");
                } catch (Exception e) {
                    mIgnoreNextStopCallback = false;
                    AppLog.d("voiceStartTimeout stopPlaying 异常: " + e.getMessage());
                }
                // In the waiting state a dead prompt skips straight to the waiting screen.
                // Otherwise the next queued message is tried.
                if (isInWaitState()) {
                    handleVoiceFailure("voice_start_timeout");
                } else {
                    tryPlayNextVoice();
                }
            }
        }
    };
    private String mDiagnosId;
    private boolean mIsFirstResume = true;
    /**
     * Armed by startPendingFinish. If the final prompt has still not led to the waiting screen
     * after 45 seconds, it goes through handleVoiceFailure. Because mIsWaitForFinishCallback is
     * still true at that point, handleVoiceFailure opens the screen.
     */
    private final Runnable mFinishVoiceWatchdogRunnable = new Runnable() {
        @Override
        public void run() {
            if (mIsWaitForFinishCallback && !mHasOpenedWaitRecognizeActivity && !isFinishing() && !isDestroyed()) {
                AppLog.d("面诊终态语音超时未完成跳转，强制 startWaitRecognize。"
                    + " speaking=" + mIsVoiceSpeaking
                    + ", queue=" + mVoiceQueue.size()
                    + ", state=" + mDiagnosticState);
                handleVoiceFailure("finish_voice_watchdog");
            }
        }
    };
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private Runnable mResetCameraRunnable = new Runnable() {
        @Override
        public void run() {
            resetCameraPreview();
        }
    };
    private boolean bol=true;

    /**
     * Its onOssParameter callback fills the credential fields below. ossReady re-issues the
     * request when they are missing.
     */
    private OssPresenter presenterOSS;//文件上传 OSS逻辑类
    private String mRelativeDir;//文件上传所需参数
    private String mRelativeDirNew;//上传文件所需要的文件名
    private String mAccessKeyId, mAccessKeySecret, mSecurityToken;
    private String mEndpoint = "https://oss-cn-beijing.aliyuncs.com";
    private String mBucketName = "andun-backstage";
    /**
     * mPicturePath holds remote object keys and localPath holds the local files, paired by index.
     * OSSSuccessUrl collects returned URLs, and a batch is complete when its size equals
     * mPicturePath's size.
     */
    private List<String> mPicturePath = new ArrayList<>();
    private List<String> localPath = new ArrayList<>();
    ArrayList<String> OSSSuccessUrl = new ArrayList<>();

    private ImagePagerDialog mImagePagerDialog;

    private OssUploader mOSSUpload;//oss上传工具类
    private GalleryConfig mGalleryConfig;//调用相册封装
    private GalleryCallback mGalleryCallback;
    /**
     * Rebuilt on each gallery success. albumpath is the list of plain paths derived from it.
     */
    private List<LocalMedia> mResultList = new ArrayList<>();
    private List<String> albumpath = new ArrayList<>();//相册返回的文件集合
    private String localPicturePath;
    private FaceTonguePresenter presenter;//面诊识别的presenter
    /**
     * After a camera shot this first holds the local path. In manual mode the upload callback
     * replaces it with the remote URL. Its first element is what the preview dialog shows and what
     * WaitResultActivity receives.
     */
    private List<String> uploadedImageUrls = new ArrayList<>();// 图片上传地址（用于展示和确认）

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must come before init, because init sets the speech icon image. It must also
        // come before initCamera, which needs mPreviewView. The permission check runs last because
        // it uses the dialogs built in init.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_diagnosis_new);
        AppLog.d("状态栏高度为：" + getStatusBarHeight());

        initView();
        initCamera();
        init();
        initGalleryCallback();

        immersionBar.titleBar(toolbar).init();
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();

        // 检查相机权限
        checkCameraPermission();
    }

    @Override
    protected void onDestroy() {
        // Watchdogs are removed first so none can fire after teardown. stopAndClearVoice then
        // drops the pending entry request, the queue and any playing speech.
        mMainHandler.removeCallbacks(mVoiceWatchdogRunnable);
        mMainHandler.removeCallbacks(mFinishVoiceWatchdogRunnable);
        stopAndClearVoice("NewFaceDiagnosisActivity#onDestroy");
        releaseCamera();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The preview stops on every pause. restartCameraSession in onResume starts it again.
        if (mCameraController != null) {
            mCameraController.stopPreview();
        }
        // After the waiting screen has opened, voice was already stopped there, and the flags must
        // stay as they are.
        if (mHasOpenedWaitRecognizeActivity) {
            return;
        }
        mMainHandler.removeCallbacks(mVoiceWatchdogRunnable);
        // Play state 1 is one of the values checkVoiceStuck treats as active. Speech is cut off
        // and the screen is marked suspended, so the queue is kept for resume instead of being
        // advanced.
        if (mIsVoiceSpeaking || FloatWindowManager.getInstance().getPlayState() == 1) {
            mIsVoiceSuspended = true;
            mIsVoiceSpeaking = false;
            mIsVoiceStarted = false;
            FloatWindowManager.getInstance().cancelVoice("NewFaceDiagnosisActivity#onPause");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read because toggleVoiceBroadcast on another screen may have changed the stored
        // value.
        mVoiceOpen = SharedPrefsHelper.getBoolean("agent_voice", true);
        AppLog.d("智能体语音播报开关mVoiceOpen:" + mVoiceOpen);

        if (mVoiceOpen) {
            //语音播报开启<当前智能体切换成关闭>
            mSpeechicon.setImageResource(R.mipmap.agent_chat_voice_open);
        } else {
            //语音播报关闭<当前智能体切换成开启>
            mSpeechicon.setImageResource(R.mipmap.agent_chat_voice_close);
        }

        // The order matters here. The suspension is cleared first, onResumeCheck may then reset
        // the whole session and queue the entry prompt, the camera restarts, and finally any
        // remaining queued speech resumes.
        mIsVoiceSuspended = false;
        onResumeCheck();
        restartCameraSession();
        tryPlayNextVoice();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void init() {
        // Both inspectionEntryWearUserId and userId below come from the same "wearUserId" extra.
        mInspectionId = getIntent().getStringExtra("inspectionId");
        inspectionEntryWearUserId = getIntent().getStringExtra("wearUserId");
        mPresenter = new DiagnosisPresenter(this, this);
        toastHelper = new GeneralTipDialog(this, this);
        //是否开启全局语音播报
        mIsShowGlobalVoice = SharedPrefsHelper.getBoolean("isshow_global_voice", false);
        //智能体语音播报开关
        mVoiceOpen = SharedPrefsHelper.getBoolean("agent_voice", true);
        AppLog.d("全局语音播报开关isShowGlobalVoice:" + mIsShowGlobalVoice);
        AppLog.d("智能体语音播报开关mVoiceOpen:" + mVoiceOpen);
        mTokenPresenter = new VoicePresenter(this, this);//初始化请求语音播报token接口P
        // Asynchronous. onVoiceToken stores the appkey and token, and may then start the entry
        // prompt.
        mTokenPresenter.requestVoiceToken();//请求语音播报token接口
        if (mVoiceOpen) {
            //语音播报开启<当前智能体切换成关闭>
            mSpeechicon.setImageResource(R.mipmap.agent_chat_voice_open);
        } else {
            //语音播报关闭<当前智能体切换成开启>
            mSpeechicon.setImageResource(R.mipmap.agent_chat_voice_close);
        }
        userId = getIntent().getStringExtra("wearUserId");
        conversationId = getIntent().getStringExtra("conversationId");
        mPermissionTipDialog = new TopMessageDialog(this);
        mPermissionConfirmDialog = new TwoChoiceDialog(this, this);
        mOSSUpload = new OssUploader(this);
        mImagePagerDialog = new ImagePagerDialog(this, this);
        presenterOSS = new OssPresenter(this, this);//初始化oss请求接口P层
        // Asynchronous. Until onOssParameter succeeds, ossReady rejects captures and asks again.
        presenterOSS.requestOss("image", "consult");//请求oss
        presenter = new FaceTonguePresenter(context, this);
    }

    /**
     * 控件按钮初始化
     */
    private void initView() {
        toolbar = findViewById(R.id.toolbar_face_diagnosis_new);
        mTitleLeftIcon = findViewById(R.id.face_title_iv_left_new);
        mTitleLeftIcon.setOnClickListener(this);
        mOpenAlbumIcon = findViewById(R.id.iv_open_album_new);
        mOpenAlbumIcon.setOnClickListener(this);

        mDiagnosisFaceTakePhotoIcon = findViewById(R.id.diagnosis_face_take_photo_new);
        mDiagnosisFaceTakePhotoIcon.setOnClickListener(this);
        mDiagnosisFaceFlipCameraIcon = findViewById(R.id.iv_diagnosis_face_flip_camera_new);
        mDiagnosisFaceFlipCameraIcon.setOnClickListener(this);
        mPreviewView = findViewById(R.id.previewView_face_diagnosis_new);
        mSpeechicon = findViewById(R.id.iv_speechicon_face);
        mSpeechicon.setOnClickListener(this);
        mCenterTitle = findViewById(R.id.tv_face_centerTitle);
        mCenterTitle.setOnClickListener(this);
        mMainTopLayout = findViewById(R.id.ll_diagnosis_face_main_top);
        mTipOne = findViewById(R.id.tv_diagnosis_face_tip_one);
        mTipOne.setOnClickListener(this);
    }

    /**
     * 相机初始化，预览图像、
     */
    private void initCamera() {
        mCameraController = new HybridCameraController(this, mPreviewView);
        // The controller is registered as this screen's capture and photo listener below. That is
        // how onCaptureStart, onPhotoSaved and onPhotoFailed arrive here.
        mCameraController.setTorch(false);
        mCameraController.setAnalysisEnabled(false);
        mCameraController.setAnalysisEnabled(true);
        mCameraController.setPreviewCallback(new CameraConfig(context));

        mCameraController.setAspectRatio(new FaceDetectionAnalyzer(
                new Rect(100, 100, 2000, 2000)
        ));
        mCameraController.setCaptureListener(this);
        mCameraController.setPhotoCallback(this);
    }

    /**
     * 初始相册回调
     */
    private void initGalleryCallback() {
        mGalleryCallback = new GalleryCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(List<String> photoList) {
                //相册回调
                mResultList.clear();
                albumpath.clear();
                for (int i = 0; i < photoList.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(photoList.get(i));
                    mResultList.add(localMedia);
                }

                for (int i = 0; i < mResultList.size(); i++) {
                    albumpath.add(mResultList.get(i).getPath());
                }
                AppLog.d("相册已选图片" + albumpath.size());
                // Only a result with exactly one path is uploaded. An empty or larger selection is
                // ignored without feedback.
                if (albumpath.size() == 1) {
                    AppLog.d("******面诊,相册回调" + albumpath.get(0));
                    // Without credentials, ossReady re-requests them, shows a toast and resets the
                    // capture. The pick is then dropped and must be made again.
                    if (!ossReady()) {
                        return;
                    }
                    mPicturePath.clear();
                    localPath.clear();
                    // The object key is the relative directory plus 16 random hex characters plus
                    // ".png". For example, "a/b/" with "0123456789abcdef" gives
                    // "a/b/0123456789abcdef.png".
                    mPicturePath.add(mRelativeDir + generateRandomName() + ".png");
                    localPath.add(albumpath.get(0));
                    AppLog.d("相册选择：路径大小：" + localPath.size() + "文件名大小：" + mPicturePath.size());
                    //清空存储oss上传成功的集合
                    OSSSuccessUrl.clear();
                    //显示等待框
                    showLoadingDialog();
                    // One upload per key, which is a single call here. Each success lands in
                    // onFileUploaded, and any failure lands in onFileUploadFailed.
                    for (int i = 0; i < mPicturePath.size(); i++) {
                        mOSSUpload.uploadFile(NewFaceDiagnosisActivity.this, mAccessKeyId, mAccessKeySecret, mSecurityToken, mEndpoint, mBucketName, mPicturePath.get(i), localPath.get(i));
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
     * 按钮事件
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.diagnosis_face_take_photo_new:
                //拍照
                mPhotoMode = 1;
                mImageAcquisitionMode = 2;
                // Switches analysis off and triggers a capture. The result returns through
                // onPhotoSaved or onPhotoFailed.
                resetCameraPreview();
                break;
            case R.id.face_title_iv_left_new:
                //关闭当前页面
                onBackPressed();
                break;
            case R.id.iv_diagnosis_face_flip_camera_new:
                //翻转摄像头
                mCameraController.stopPreview();
                if (mCameraFacing == 1) {
                    mCameraController.setTimerSeconds(1);
                    mCameraFacing = 2;
                } else {
                    mCameraController.setTimerSeconds(0);
                    mCameraFacing = 1;
                }
                mCameraController.startPreview();
                break;
            case R.id.iv_open_album_new:
                //打开相册
                buildGalleryConfig();
                mImageAcquisitionMode = 2;
                mPhotoMode = 2;
                if (!PermissionUtil.hasImageReadPermission(this)) {
                    boolean checkPermissionPrompt = SharedPrefsHelper.getBoolean("storagepermission", false);
                    AppLog.d("顶部存储权限是否弹起过**" + checkPermissionPrompt);
                    // The "storagepermission" preference records that a request was already made.
                    // The first time, the system request runs under a tip banner. Later attempts
                    // show the two-button dialog with id 2, while the camera dialog uses id 1.
                    if (!checkPermissionPrompt) {
                        SharedPrefsHelper.saveBoolean("storagepermission", true);
                        //首次请求权限
                        mPermissionTipDialog.showMessage(getString(R.string.storage_authority_title), getString(R.string.get_photo_albums_and_storage_permissions));
                        requestStoragePermission();
                    } else {
                        //弹框提示，用户取消，去授权
                        mPermissionConfirmDialog.showWithButtons(getString(R.string.storage_authority_title), getString(R.string.get_photo_albums_and_storage_permissions), "取消", "去授权", 2);
                    }
                    return;
                }
                AppLog.d("已授权------");
                //不显示照相机
                mGalleryConfig.getBuilder().isOpenCamera(false).build();
                // Leaving for the gallery must not count as a return that resets the session.
                markSkipResumeReset();
                GalleryPick.getInstance().setGalleryConfig(mGalleryConfig).open(this);
                break;
            case R.id.iv_speechicon_face:
                //点击语音播报
                toggleVoiceBroadcast();
                break;
            case R.id.tv_diagnosis_face_tip_one:
                //点击面诊建议
                String message = "根据您最近的健康数据，您的整体状况良好。建议您继续保持规律作息，适当增加运动量。";
                // The fixed advice text goes through the same switch, volume and queue checks as
                // server prompts.
                enqueueVoice(message);
                break;
            case R.id.tv_face_centerTitle:
                Intent intent = new Intent(this, NewTongueDiagnosisActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * 配置相册请求
     */
    private void buildGalleryConfig() {
        // Limits the pick to a single image with no crop and no camera tile. onSuccess depends on
        // this, since it only uploads when exactly one path comes back. mGalleryCallback must
        // already exist, so initGalleryCallback has to run before this method.
        mGalleryConfig = new GalleryConfig.Builder().imageLoader(new GlideImageLoader())
                .iHandlerCallBack(mGalleryCallback)
                .provider("com.solrato.safe.fileprovider")
                .multiSelect(false)
                .multiSelect(true, 1)
                .maxSize(1)
                .crop(false)
                .crop(false, 1, 1, 500, 500)
                .isShowCamera(false)
                .filePath("/Gallery/Pictures")
                .build();
    }

    /**
     * 检查相机权限
     */
    private void checkCameraPermission() {
        // With permission already held, the camera restarts right away. Without it, the
        // "Photographypermission" preference chooses between the first-time system request and the
        // explanatory dialog.
        if (!PermissionUtil.hasCameraAndStoragePermissions(NewFaceDiagnosisActivity.this)) {
            boolean checkPermissionPrompt = SharedPrefsHelper.getBoolean("Photographypermission", false);
            AppLog.d("顶部相机弹窗是否弹起过**" + checkPermissionPrompt);
            if (!checkPermissionPrompt) {
                // 首次请求权限
                SharedPrefsHelper.putBoolean("Photographypermission", true);
                mPermissionTipDialog.showMessage(getString(R.string.camera_authority_title), "“安顿”想访问您的拍照与存储权限，我们会在面部评估时使用");
                // 请求相机权限
                requestCameraPermission();
            } else {
                // 弹框提示，用户取消，去授权
                mPermissionConfirmDialog.showWithButtons(getString(R.string.camera_authority_title),
                        "“安顿”想访问您的拍照与存储权限，我们会在面部评估时使用。",
                        "取消", "去授权", 1);
            }
        } else {
            // 已有权限，重新拉起相机
            restartCameraSession();
        }
    }

    /**
     * 请求相机权限
     */
    private void requestCameraPermission() {
        PermissionUtil.requestCameraAndStoragePermissions(NewFaceDiagnosisActivity.this, new OnPermissionCallback() {
            @RequiresApi(api = 23)
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                if (mPermissionTipDialog.isShowing()) {
                    mPermissionTipDialog.dismiss();
                }
                // On a partial grant, each permission still missing has its preference flag set.
                // The next attempt then shows the explanatory dialog instead of a silent request.
                if (allGranted) {
                    AppLog.d("面诊 获取权限成功");
                    //重新拉起相机
                    restartCameraSession();
                } else {
                    AppLog.d("获取部分权限成功，但部分权限未正常授予");
                    if (!PermissionUtil.hasCameraPermission(NewFaceDiagnosisActivity.this)) {
                        SharedPrefsHelper.putBoolean("Photographypermission", true);
                    }
                    if (!PermissionUtil.hasImageReadPermission(NewFaceDiagnosisActivity.this)) {
                        SharedPrefsHelper.putBoolean("storagepermission", true);
                    }
                }
            }

            @RequiresApi(api = 23)
            @Override
            public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                if (mPermissionTipDialog.isShowing()) {
                    mPermissionTipDialog.dismiss();
                }
                // A permanent denial marks the missing permissions as already asked. A plain
                // denial clears the camera flag, so the next check asks the system again.
                if (doNotAskAgain) {
                    AppLog.d("被永久拒绝授权，请手动授予相关权限");
                    if (!PermissionUtil.hasCameraPermission(NewFaceDiagnosisActivity.this)) {
                        SharedPrefsHelper.putBoolean("Photographypermission", true);
                    }
                    if (!PermissionUtil.hasImageReadPermission(NewFaceDiagnosisActivity.this)) {
                        SharedPrefsHelper.putBoolean("storagepermission", true);
                    }
                } else {
                    AppLog.d("获取权限失败");
                    SharedPrefsHelper.putBoolean("Photographypermission", false);
                }
            }
        });
    }

    /**
     * 请求存储权限
     */
    private void requestStoragePermission() {
        PermissionUtil.requestImagePermission(this, new OnPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                if (mPermissionTipDialog.isShowing()) {
                    mPermissionTipDialog.dismiss();
                }
                // The gallery opens right after the grant, so the user does not need to tap again.
                // The resume reset is skipped as in onClick.
                if (allGranted) {
                    AppLog.d("已授权------");
                    //不显示照相机
                    mGalleryConfig.getBuilder().isOpenCamera(false).build();
                    markSkipResumeReset();
                    GalleryPick.getInstance().setGalleryConfig(mGalleryConfig).open(NewFaceDiagnosisActivity.this);
                } else {
                    AppLog.d("获取部分权限成功，但部分权限未正常授予");
                    SharedPrefsHelper.putBoolean("storagepermission", true);
                }
            }

            @Override
            public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                if (mPermissionTipDialog.isShowing()) {
                    mPermissionTipDialog.dismiss();
                }
                if (doNotAskAgain) {
                    AppLog.d("被永久拒绝授权，请手动授予相关权限");
                    SharedPrefsHelper.putBoolean("storagepermission", true);
                } else {
                    AppLog.d("获取权限失败");
                    SharedPrefsHelper.putBoolean("storagepermission", false);
                }
            }
        });
    }

    /**
     * 图片预览弹窗 确定回调
     */
    @Override
    public void onPrimaryAction() {
        // A mode other than 2 reaches here after onFaceTonguePicLoaded has already stored the
        // validation results and the diagnosis id. Those are forwarded along with the first shown
        // URL, and this screen closes.
        if (mImageAcquisitionMode == 1) {
            //自动拍照点击确定跳转结果页面
            AppLog.d("自动拍照，用户点击 弹窗 确定");
            Intent intent = new Intent(this, WaitResultActivity.class);
            intent.putExtra("diagnosticType", 2);
            intent.putExtra("wearUserId", userId);
            InspectionData fileInfo = new InspectionData();
            fileInfo.setFileType("image_face");
            fileInfo.setFileUrl(uploadedImageUrls.get(0));
            // 将其添加到一个数组中
            InspectionData[] inspectionDataArray = new InspectionData[]{fileInfo};
            intent.putExtra("inspectionData", inspectionDataArray);
            intent.putExtra("validationResults", mValidationResults);
            intent.putExtra("checkingDetails", mCheckingDetails); // WaitResultActivity lists them first
            intent.putExtra("diagnosId", mDiagnosId);
            startActivity(intent);
            finish();
        } else {
            // Camera shots and gallery picks are submitted the same way: the first uploaded URL is
            // wrapped as the single "image_face" item.
            if (mPhotoMode == 1) {
                //上传文件无缺陷，点击确定拿着上传的文件地址，去校验
                AppLog.d("手动拍照，弹窗确定，去校验 " + OSSSuccessUrl.get(0));
                InspectionData fileInfo = new InspectionData();
                fileInfo.setFileType("image_face");
                fileInfo.setFileUrl(OSSSuccessUrl.get(0));
                // 将其添加到一个数组中
                InspectionData[] inspectionDataArray = new InspectionData[]{fileInfo};
                submitFaceInspection(inspectionDataArray);
            } else if (mPhotoMode == 2) {
                AppLog.d("相册选择，弹窗确定 去校验 " + OSSSuccessUrl.get(0));
                InspectionData fileInfo = new InspectionData();
                fileInfo.setFileType("image_face");
                fileInfo.setFileUrl(OSSSuccessUrl.get(0));
                // 将其添加到一个数组中
                InspectionData[] inspectionDataArray = new InspectionData[]{fileInfo};
                submitFaceInspection(inspectionDataArray);
            }
        }
    }

    /**
     * 图片预览弹窗 返回回调
     */
    @Override
    public void onSecondaryAction() {
        //返回按钮
        //重置状态
        resetCaptureMode();
        uploadedImageUrls.clear();
        clearPictureLists();
    }

    /**
     * oss相关参数回调接口
     *
     * @param bean
     */
    @Override
    public void onOssParameter(OSSParameterCallbackBean bean) {
        // On a non-200 code the credential fields stay as they were. While they are still null,
        // ossReady will request them again at the next capture.
        if (bean.getCode() == 200) {
            mAccessKeyId = bean.getData().getOssSTSBean().getAccessKeyId();
            mAccessKeySecret = bean.getData().getOssSTSBean().getAccessKeySecret();
            mSecurityToken = bean.getData().getOssSTSBean().getSecurityToken();
            mRelativeDir = bean.getData().getOssSTSBean().getRelativeDir();
            AppLog.d("OSS相关参数：-----relativeDir:" + mRelativeDir);
            AppLog.d("OSS相关参数：-----relativeDirNew:" + mRelativeDirNew);
        } else {
            AppLog.d("OSS相关参数：---获取失败--");
        }
    }

    @Override
    public void onCaptureStart() {
        // Called by the controller as a capture begins.
        CameraCallbackUtils.attach(this);
    }

    @Override
    public void onCaptureResult(ScanResult<?> result) {

    }

    @Override
    public void onPhotoFailed(Exception e) {
        //拍照失败，可以重置相机并提示用户
        resetCaptureMode();
        showToast("拍照失败");
    }

    /**
     * 回调方法：照片拍摄并保存完成后调用
     */

    @Override
    public void onPhotoSaved(File file, String imagePath) {
        AppLog.d("*************面诊,拍照回调" + imagePath);
        // Same credential guard as the gallery path. Without credentials the shot is dropped, and
        // onPhotoSaved then returns before recording the local path.
        if (!ossReady()) {
            return;
        }
        uploadedImageUrls.clear();
        localPicturePath = imagePath;//拍照成功后，记录本地图片路径
        // Holds the local path until the upload finishes. In manual mode, onFileUploaded then
        // swaps it for the remote URL.
        uploadedImageUrls.add(imagePath);
        mPicturePath.clear();
        localPath.clear();
        mPicturePath.add(mRelativeDir + generateRandomName() + ".png");
        localPath.add(localPicturePath);

        AppLog.d("自动拍照 压缩成功的路径大小：" + localPath.size() + " 文件名大小：" + mPicturePath.size());
        //清空存储oss上传成功的集合
        OSSSuccessUrl.clear();
        //显示等待框
        showLoadingDialog();
        for (int i = 0; i < mPicturePath.size(); i++) {
            mOSSUpload.uploadFile(NewFaceDiagnosisActivity.this, mAccessKeyId, mAccessKeySecret, mSecurityToken, mEndpoint, mBucketName, mPicturePath.get(i), localPath.get(i));
        }
    }


    @Override
    public void onItemSelected(int position, String value, int id) {

    }


    /**
     * 语音播报
     */
    @Override
    public void onDiagnosisVoice(DiagnosisVoiceBean bean) {
        // Replies that arrive after leaving for the waiting screen or while finishing are ignored.
        if (isFinishing() || isDestroyed() || mHasOpenedWaitRecognizeActivity) return;

        // Each failure shape goes through handleVoiceFailure. That method opens the waiting screen
        // when a finish is pending or the state is "104", and otherwise moves on to the next
        // queued message.
        if (bean == null) {
            handleVoiceFailure("callback_null");
            return;
        }

        if (bean.getCode() != 200) {
            AppLog.d("面诊语音接口失败, code=" + bean.getCode() + ", msg=" + bean.getMsg());
            handleVoiceFailure("voice_code_" + bean.getCode());
            return;
        }

        if (bean.getData() == null) {
            handleVoiceFailure("voice_data_null");
            return;
        }

        String message = bean.getData().getMessage();
        AppLog.d("面诊语音一次返回, state=" + bean.getData().getState() + ", message=" + message);

        if (!TextUtils.isEmpty(message)) {
            enqueueVoice(message);
        } else {
            handleVoiceFailure("messages_empty");
        }
    }

    @Override
    public void onVoicePlayStateChanged(int code, String msg, String messages) {
    }

    /**
     * 语音播报Token回调
     *
     * @param bean
     */
    @Override
    public void onVoiceToken(VoiceTokenCallBackBean bean) {
        // A non-200 code, or the global voice switch being off, hides the speech icon and leaves
        // the voice manager uninitialised.
        if (bean.getCode() == 200) {
            AppLog.d("健康解析页面语音入口显示");
            VoiceTokenCallBackBean.DataBean.NlsInfoBean nlsInfo = bean.getData().getNlsInfo();
            mAppkey = nlsInfo.getAppkey();
            mToken = nlsInfo.getToken();
            AppLog.d("语音播报token回调:appkey:" + mAppkey);
            AppLog.d("语音播报token回调:token:" + (TextUtils.isEmpty(mToken) ? "empty" : "***"));
            if (mIsShowGlobalVoice) {
                mSpeechicon.setVisibility(View.VISIBLE);
                //初始化
                FloatWindowManager.getInstance().init(this, this, this, mAppkey, mToken);
                // The entry request needs both the token and this activity, so it starts from
                // here. If the delayed run found the token empty, it requested a new one, and that
                // request leads back here.
                playEntryVoice("tokenReady");
            } else {
                //挂起
                mSpeechicon.setVisibility(View.INVISIBLE);
            }
        } else {
            //挂起
            mSpeechicon.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 播放状态改变
     *
     * @param isPlaying
     */
    @Override
    public void onStateChanged(boolean isPlaying) {

    }

    /**
     * 获取提交人，检测之后的信息
     *
     * @param reportBean 结果对象
     */
    @Override
    public void onReportLoaded(GetReportBean reportBean) {

    }

    // === 事件监听 ===
    @Override
    public void handleDialogResult(DialogType type, String value, Object extra) {
    }

    @Override
    public void commonConfirmDialogClickResult() {

    }

    /**
     * OSS 文件上传成功回调
     *
     * @param strPathMedia 上传后的文件地址
     */

    @Override
    public void onFileUploaded(String strPathMedia) {
        //oss 图片上传成功回调
        if (mImageAcquisitionMode == 2) {
            // In manual mode the loading dialog closes at the first success. For single uploads,
            // that first success is also the last.
            hideLoading();
        }

        OSSSuccessUrl.add(strPathMedia);
        AppLog.d("文件上传成功:" + strPathMedia);
        AppLog.d("mPicturePath大小：" + mPicturePath.size());
        AppLog.d("OSSSuccessUrl大小：" + OSSSuccessUrl.size());
        AppLog.d("mImageAcquisitionMode 模式：" + mImageAcquisitionMode);
        AppLog.d("照片 模式：" + mPhotoMode);
        // Completion means every key has a URL. For example, 1 key and 1 returned URL is 1 == 1,
        // so processing proceeds. With 2 keys, the first success stops here.
        if (mPicturePath.size() == OSSSuccessUrl.size()) {
            if (mImageAcquisitionMode == 2) {
                //手动拍照，先弹窗展示图片
                AppLog.d("***********手动拍照，先弹窗");
                // The preview dialog is created on the UI thread, because Android view work must
                // run there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        uploadedImageUrls.clear();
                        uploadedImageUrls.add(strPathMedia);
                        AppLog.d("展示图片地址：" + uploadedImageUrls.get(0));
                        mImagePagerDialog.showImages(uploadedImageUrls);
                    }
                });
            } else {
                AppLog.d(mPicturePath.size() + "所有的图片上传结束，开始校验，" + OSSSuccessUrl.size());
                //自动拍照，上传结束那调用校验接口
                InspectionData fileInfo = new InspectionData();
                fileInfo.setFileType("image_face");
                fileInfo.setFileUrl(OSSSuccessUrl.get(0));
                // 将其添加到一个数组中
                InspectionData[] inspectionDataArray = new InspectionData[]{fileInfo};
                submitFaceInspection(inspectionDataArray);
            }
        }
    }

    /**
     * OSS 文件上传失败回调
     *
     * @param str
     */
    @Override
    public void onFileUploadFailed(String str) {
        //oss 图片上传失败回调
        AppLog.d("阿里云上传文件失败" + str);
        // The session is reset to manual capture with analysis on. The same photo is not retried
        // automatically.
        hideLoading();
        showToast("上传失败，请重新尝试");
        resetCaptureMode();
    }

    /**
     * 图片校验回调
     *
     * @param
     */
    @Override
    public void onFaceTonguePicLoaded(FaceTonguePicBean bean) {
        hideLoading();
        if (200 == bean.getCode()) {
            // A passed check stores the results and the diagnosis id. In mode 2 it goes straight
            // to WaitResultActivity. In any other mode it shows the server's file URL, and
            // confirming that preview later forwards the stored values.
            if (bean.getData().isValid()) {
                // 图片合规
                mValidationResults = bean.getData().getValidationResults();
                mCheckingDetails = bean.getData().getCheckingDetails();
                mDiagnosId = bean.getData().getDiagnosId();
                if (mImageAcquisitionMode == 2) {
                    AppLog.d("******手动拍照，校验通过,");
                    Intent intent = new Intent(this, WaitResultActivity.class);
                    intent.putExtra("diagnosticType", 2);
                    intent.putExtra("wearUserId", userId);
                    InspectionData fileInfo = new InspectionData();
                    fileInfo.setFileType("image_face");
                    fileInfo.setFileUrl(uploadedImageUrls.get(0));
                    InspectionData[] inspectionDataArray = new InspectionData[]{fileInfo};
                    intent.putExtra("inspectionData", inspectionDataArray);
                    intent.putExtra("validationResults", mValidationResults);
                    intent.putExtra("checkingDetails", mCheckingDetails);
                    intent.putExtra("diagnosId", mDiagnosId);
                    startActivity(intent);
                    finish();
                } else {
                    //自动拍照，校验通过，拿着原地址，弹窗
                    String originalImageUrl = bean.getData().getFileUrl();
                    AppLog.d("---------------校验通过");
                    uploadedImageUrls.clear();
                    uploadedImageUrls.add(originalImageUrl);
                    mImagePagerDialog.showImages(uploadedImageUrls);
                }
            } else {
                // 图片不合规，重置相机并提示用户
                resetCaptureMode();
                if (mImageAcquisitionMode == 2) {
                    showToast(bean.getData().getReason());
                }

                AppLog.d("---------------1校验失败");
            }
        } else {
            resetCaptureMode();
            if (mImageAcquisitionMode == 2) {
                showToast(bean.getMsg());
            }
            AppLog.d("---------------2校验失败");
        }
    }

    @Override
    public void onVoiceContent(VoiceContentCallBackBean bean) {

    }

    //=============面诊语音播报 状态为 101 ，进入面诊页面，语音播报============
    private void playEntryVoice(String from) {
        // 语音开关判断（两个开关都要开启）
        if (!mVoiceOpen || !mIsShowGlobalVoice) {
            AppLog.d("跳过面诊入场语音 reason=" + from + ", mVoiceOpen=" + mVoiceOpen + ", isShowGlobalVoice=" + mIsShowGlobalVoice);
            return;
        }
        // 终态/等待中不发101
        if (mHasOpenedWaitRecognizeActivity || mIsWaitForFinishCallback || isInWaitState()) {
            AppLog.d("跳过面诊入场语音：已在终态流程, reason=" + from + ", state=" + mDiagnosticState);
            return;
        }
        // An empty state counts as entry. Any other code means the session already moved past
        // "101".
        if (!TextUtils.isEmpty(mDiagnosticState) && !"101".equals(mDiagnosticState)) {
            AppLog.d("跳过面诊入场语音：当前非入口态, reason=" + from + ", state=" + mDiagnosticState);
            return;
        }

        mDiagnosticState = "101";
        // 移除之前的待处理任务，避免重复
        if (mPendingSubmitRunnable != null) {
            mMainHandler.removeCallbacks(mPendingSubmitRunnable);
        }

        // 500ms延迟后发送101请求
        mPendingSubmitRunnable = new Runnable() {
            @Override
            public void run() {
                // Everything is re-checked when the runnable fires, because the state, the switch
                // or the screen may have changed during the delay.
                if (isFinishing() || isDestroyed() || mHasOpenedWaitRecognizeActivity || mIsWaitForFinishCallback || !mVoiceOpen) {
                    return;
                }
                if (!"101".equals(mDiagnosticState)) {
                    AppLog.d("面诊入场语音延迟执行时已非 101，取消");
                    return;
                }
                // Without a token, a new one is requested and this run ends. onVoiceToken calls
                // playEntryVoice again, but only when the global switch is on.
                if (TextUtils.isEmpty(mAppkey) || TextUtils.isEmpty(mToken)) {
                    AppLog.d("面诊入场语音：token 为空，重新拉取");
                    mTokenPresenter.requestVoiceToken();
                    return;
                }
                // 初始化语音服务
                startVoiceSession();
                AppLog.d("请求面诊入场语音 101, reason=" + from);
                // 发送面诊状态
                sendDiagnosisState("101");
            }
        };
        mMainHandler.postDelayed(mPendingSubmitRunnable, 500);
    }

    private void startVoiceSession() {
        if (!TextUtils.isEmpty(mAppkey) && !TextUtils.isEmpty(mToken)) {
            FloatWindowManager.getInstance().init(this, this, this, mAppkey, mToken);
        }
    }

    private void sendDiagnosisState(String state) {
        // Produces a body such as {"scene":"diagnosis-1","state":"101"}. The scene id is the same
        // one used by sendVoiceInteraction.
        Map<String, Object> map = new HashMap<>();
        map.put("scene", "diagnosis-1");  // 固定的场景ID
        map.put("state", state);           // 当前状态
        JSON jsonBody = new JSONObject(map);
        mPresenter.requestVoiceReport(jsonBody.toString());
    }

    private void sendVoiceInteraction(String state) {
        VoiceInteractionParam param = new VoiceInteractionParam();
        VoiceInteractionParam.DataBean dataBean = new VoiceInteractionParam.DataBean();
        param.setInspectionId(mInspectionId);
        param.setScene("diagnosis-1");
        param.setContent("0");
        // Reuses the stored trace id, or creates one and saves it. Later calls then share the same
        // id.
        if (!TextUtils.isEmpty(traceId = SharedPrefsHelper.getString("traceId"))) {
            param.setTraceId(traceId);
        } else {
            String newTraceId = generateTraceId();
            SharedPrefsHelper.putString("traceId", newTraceId);
            param.setTraceId(newTraceId);
        }
        param.setUserId(userId);
        param.setNewUser(false);
        param.setIdCard("");
        param.setMessagesUser("");
        param.setMessagesAgent("");
        VoiceInteractionParam.DataBean.DiagnosisBean diagnosisBean = new VoiceInteractionParam.DataBean.DiagnosisBean();
        diagnosisBean.setState(state);
        dataBean.setDiagnosis(diagnosisBean);
        param.setData(dataBean);
        // Serialised with Gson. The diagnosis state is nested under data.diagnosis.state.
        String json = new Gson().toJson(param);
        AppLog.d("参数：" + json);
        mPresenter.submitVoiceReport(json);
    }

    //===========面诊拍照提交============================================================
    private void submitFaceInspection(InspectionData[] dataArray) {
        AppLog.d("检查脸部图片质量：");
        String phone = SharedPrefsHelper.getString("phone");

        // When no trace id is stored, a new one is made for this request but not saved. Each such
        // submission therefore carries a different id.
        if (TextUtils.isEmpty(traceId = SharedPrefsHelper.getString("traceId"))) {
            traceId = generateTraceId();
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("inspectionId", mInspectionId);
        params.put("diagnosisType", "face");
        params.put("traceId", traceId);
        params.put("wearUserId", inspectionEntryWearUserId);
        params.put("appUserId", phone);
        // fastjson serialises the array as a JSON list of objects, each holding a file type and a
        // file URL.
        params.put("inspectionData", dataArray);

        JSONObject json = new JSONObject(params);
        System.out.println(json);

        // The loading dialog is shown only in manual mode. The result callbacks call hideLoading
        // either way.
        if (mImageAcquisitionMode == 2) {
            showLoadingDialog();
        }

        mPresenter.submitDiagnosis(json.toString());
    }

    /**
     * Returns the screen to a fresh entry state. Voice is stopped and the flags that block the
     * waiting screen are cleared. The state becomes "101", which is the only non-empty value
     * playEntryVoice accepts. All photo lists, the results and the modes are reset, the preview
     * dialog is closed, and the entry prompt is queued again.
     */
    private void resetSession() {
        AppLog.d("面诊会话重置，可重新进行面诊");
        stopAndClearVoice("NewFaceDiagnosisActivity#resetSession");
        mHasOpenedWaitRecognizeActivity = false;
        mIsWaitForFinishCallback = false;
        mMainHandler.removeCallbacks(mFinishVoiceWatchdogRunnable);
        // 重置关键状态字段
        mDiagnosticState = "101";   // 重置为入口态
        //清空上传的图片列表
        OSSSuccessUrl.clear();
        uploadedImageUrls.clear();
        mPicturePath.clear();
        localPath.clear();
        mResultList.clear();
        albumpath.clear();
        localPicturePath = null;
        mValidationResults = null;
        mCheckingDetails = null;
        mDiagnosId = null;
        mPhotoMode = 1;
        mImageAcquisitionMode = 2;
        if (mImagePagerDialog != null && mImagePagerDialog.isShowing()) {
            mImagePagerDialog.dismiss();
        }

        hideLoading();
        resetCaptureMode();

        playEntryVoice("resetSession");
    }

    @Override
    public void onDiagnosisData(DiagnosisDataCallBackBean diagnosisDataCallBackBean) {
        hideLoading();
        if (diagnosisDataCallBackBean.getCode() != 200) {
            showToast(diagnosisDataCallBackBean.getMsg());
            return;
        }

        if (diagnosisDataCallBackBean.getData() == null) {
            showToast(diagnosisDataCallBackBean.getMsg());
            return;
        }

        // The state and results are stored first, because the wait-screen launch and the tip both
        // read these fields.
        mDiagnosticState = diagnosisDataCallBackBean.getData().getState();
        mValidationResults = diagnosisDataCallBackBean.getData().getValidationResults();
        mCheckingDetails = diagnosisDataCallBackBean.getData().getCheckingDetails();

        if (diagnosisDataCallBackBean.getData().isValid()) {
            // 面诊成功
            AppLog.d("面诊提交成功，diagnosisState=" + mDiagnosticState);
            // With voice on, the finish is marked pending before the state is sent. The finish is
            // then completed when the queue ends in playNextQueuedVoice, or on a voice failure, or
            // after the 45 second watchdog. With voice off, the waiting screen opens at once.
            if (mVoiceOpen) {
                startPendingFinish();
                //语音会话状态同步
                sendDiagnosisState(mDiagnosticState);
            } else {
                startWaitRecognizeActivity();
            }
        } else {
            // On an invalid result, voice on lets the server's reply speak the guidance. Voice off
            // falls back to the local toast map.
            if (mVoiceOpen) {
                //语音会话状态同步
                sendDiagnosisState(mDiagnosticState);
            } else {
                showDiagnosisStateTip(mDiagnosticState);
            }
        }
    }

    @Override
    public void onDiagnosisImage(DiagnosisImageCallBackBean diagnosisImageCallBackBean) {

        if (diagnosisImageCallBackBean.getCode() != 200) {
            showToast(diagnosisImageCallBackBean.getMsg());
            return;
        }

        // On success this opens WaitRecognizeActivity with its own extras. None of the
        // pending-finish flags are used on this path.
        if (diagnosisImageCallBackBean.getData().isValid()) {
            // 面诊成功，跳转到WaitRecognizeActivity
            AppLog.d("面诊识别成功，将参数传递至转圈页面");
            Intent intent = new Intent(this, WaitRecognizeActivity.class);
            intent.putExtra("diagnosticType", 1);
            intent.putExtra("validationResults", diagnosisImageCallBackBean.getData().getValidationResults());
            intent.putExtra("wearUserId", inspectionEntryWearUserId);
            intent.putExtra("inspectionId", mInspectionId);
            intent.putExtra("conversationId", conversationId);
            startActivity(intent);
        } else {
            showToast("面部识别失败");
        }
    }

    //============面诊状态未成功，提示===========================================================
    private void showDiagnosisStateTip(String state) {
        // Codes not listed here, including "101" and "104", show nothing.
        if (state == null) return;
        switch (state) {
            case "103":
                showToast("请看向我哦");
                break;
            case "105":
            case "107":
                showToast("检测到光线较差");
                break;
            case "109":
                showToast("不好意思, 我刚没有看清, 请再试一次");
                break;
            case "113":
                showToast("请确保面部无眼镜、口罩、帽子等遮挡");
                break;
            case "199":
                showToast("不好意思, 我刚没有看清，请再试一次");
                break;
        }
    }

    private void handleVoiceFailure(String reason) {
        AppLog.d("语音理解/播报异常, reason=" + reason
                + ", diagnosisState=" + mDiagnosticState
                + ", pendingFinish=" + mIsWaitForFinishCallback);

        // The watchdog and speaking flags are cleared first. Otherwise tryPlayNextVoice would
        // still see a message as playing and return.
        mMainHandler.removeCallbacks(mVoiceWatchdogRunnable);
        mIsVoiceSpeaking = false;
        mIsVoiceStarted = false;

        if (isFinishing() || isDestroyed() || mHasOpenedWaitRecognizeActivity) {
            return;
        }

        // In the waiting state, leftover prompts are dropped and the waiting screen opens, so the
        // result is not held back by failed speech.
        if (isInWaitState()) {
            mVoiceQueue.clear();
            mIsVoiceSuspended = false;
            startWaitRecognizeActivity();
        } else {
            tryPlayNextVoice();
        }
    }

    private void playNextQueuedVoice() {

        if (isFinishing() || isDestroyed() || mHasOpenedWaitRecognizeActivity) {
            return;
        }

        // While waiting for finish, remaining prompts still play even if the screen was suspended.
        // Outside that state a suspension stops the queue until resume.
        boolean waitingForFinish = isInWaitState();
        if (!waitingForFinish && mIsVoiceSuspended) {
            return;
        }

        String nextVoice = mVoiceQueue.poll();

        if (!TextUtils.isEmpty(nextVoice)) {
            if (waitingForFinish) {
                mIsVoiceSuspended = false;
            }
            startVoicePlayback(nextVoice);
            return;
        }

        // The queue ran dry while waiting, so the final prompt is done and the waiting screen can
        // open. Outside the waiting state, an empty queue simply leaves the player idle.
        if (waitingForFinish) {
            mIsVoiceSuspended = false;
            AppLog.d("队列播报结束且终态(pending=" + mIsWaitForFinishCallback
                    + ", state=" + mDiagnosticState + ")，跳转 WaitRecognize");
            startWaitRecognizeActivity();
        }
    }

    private void checkVoiceStuck() {

        if (!mIsVoiceSpeaking || mIsVoiceSuspended) {
            return;
        }

        // Play states 1 and 2 count as active output. Only other values are examined as possibly
        // stuck.
        int playState = FloatWindowManager.getInstance().getPlayState();

        if (playState == 1 || playState == 2) {
            return;
        }

        long elapsedMs = SystemClock.elapsedRealtime() - mVoiceStartedAtMs;

        // Playback is judged dead if it had started but the player no longer reports activity, or
        // if it never started within 10 seconds. For example, 4000 ms after the request with no
        // start, it is left for the watchdog to handle, while at 10000 ms it is reset here.
        if (mIsVoiceStarted || elapsedMs >= VOICE_START_WATCHDOG_MS) {

            AppLog.d("检测到面诊语音状态卡死，强制复位。playState=" + playState
                    + ", voicePlaybackStarted=" + mIsVoiceStarted
                    + ", waitedMs=" + elapsedMs
                    + ", queueSize=" + mVoiceQueue.size());

            mMainHandler.removeCallbacks(mVoiceWatchdogRunnable);

            mIsVoiceSpeaking = false;
            mIsVoiceStarted = false;
            // Same ignore-once handshake as the start watchdog, so the stop callback from this
            // cancel does not advance the queue.
            mIgnoreNextStopCallback = true;

            try {
                FloatWindowManager.getInstance()
                        .cancelVoice("NewFaceDiagnosisActivity#recoverStuck");
            } catch (Exception e) {
                mIgnoreNextStopCallback = false;
                AppLog.d("recoverStuck stopPlaying 异常: " + e.getMessage());
            }
        }
    }

    private void startPendingFinish() {
        // This is set before anything else, so isInWaitState is already true for any callback that
        // arrives next.
        mIsWaitForFinishCallback = true;
        if (mPendingSubmitRunnable != null) {
            mMainHandler.removeCallbacks(mPendingSubmitRunnable);
        }
        // Queued prompts from before the result are dropped. Only replies to the state sent next
        // will play before the waiting screen.
        mVoiceQueue.clear();
        mMainHandler.removeCallbacks(mFinishVoiceWatchdogRunnable);
        mMainHandler.postDelayed(mFinishVoiceWatchdogRunnable, FINISH_VOICE_WATCHDOG_MS);
    }
    // ==================== 语音播报 ====================

    private void toggleVoiceBroadcast() {
        // Turning voice off cuts off the current message but keeps the queue. Turning it back on
        // resumes from the next queued message.
        if (mVoiceOpen) {
            mVoiceOpen = false;
            mSpeechicon.setImageResource(R.mipmap.agent_chat_voice_close);
            mMainHandler.removeCallbacks(mVoiceWatchdogRunnable);
            mIsVoiceSpeaking = false;
            mIsVoiceStarted = false;
            FloatWindowManager.getInstance().cancelVoice("NewFaceDiagnosisActivity#toggleVoiceBroadcast");
        } else {
            mVoiceOpen = true;
            mSpeechicon.setImageResource(R.mipmap.agent_chat_voice_open);
            tryPlayNextVoice();
        }
        SharedPrefsHelper.putBoolean("agent_voice", mVoiceOpen);
    }

    private void enqueueVoice(String message) {

        AppLog.d("语音播报开关是否打开：" + mVoiceOpen);
        // Messages that arrive while voice is off are dropped, not kept for later.
        if (!mVoiceOpen || TextUtils.isEmpty(message)) {
            return;
        }

        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        int maxStream = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int currentStream = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        AppLog.d("音乐音量最大：" + maxStream + "当前音量：" + currentStream);

        // A muted music stream would play silently and hide the prompt. The user is told, and the
        // message is treated as a voice failure, which can open the waiting screen in the waiting
        // state.
        if (currentStream == 0) {

            toastHelper.showText("当前手机音量为0，请调节音量");
            handleVoiceFailure("volume_zero");
            return;
        }

        // A playback stuck in the speaking state is cleared before the new message is queued.
        // Otherwise the queue could never move.
        checkVoiceStuck();

        boolean added = mVoiceQueue.offer(message);

        AppLog.d("语音入队结果：" + added
                + "，队列大小：" + mVoiceQueue.size()
                + "，是否播报中：" + mIsVoiceSpeaking
                + "，已真正开始：" + mIsVoiceStarted
                + "，底层播放态：" + FloatWindowManager.getInstance().getPlayState());

        tryPlayNextVoice();
    }

    private void tryPlayNextVoice() {

        // Does nothing while paused, after leaving, or with voice off. Messages stay queued until
        // one of those conditions clears and this is called again.
        if (isFinishing() || isDestroyed() || mHasOpenedWaitRecognizeActivity
                || mIsVoiceSuspended || !mVoiceOpen) {
            return;
        }

        checkVoiceStuck();

        // One message at a time. The player callbacks call this again when the current one ends.
        if (mIsVoiceSpeaking) {
            return;
        }

        String message = mVoiceQueue.poll();

        if (TextUtils.isEmpty(message)) {
            return;
        }

        startVoicePlayback(message);
    }

    private void startVoicePlayback(String message) {
        mCurrentVoiceText = message;

        // The flags and start time are set before the watchdog is armed, so checkVoiceStuck and
        // the watchdog both see the request as pending.
        mIsVoiceSpeaking = true;
        mIsVoiceStarted = false;
        mVoiceStartedAtMs = SystemClock.elapsedRealtime();

        mMainHandler.removeCallbacks(mVoiceWatchdogRunnable);
        mMainHandler.postDelayed(mVoiceWatchdogRunnable, VOICE_START_WATCHDOG_MS);

        AppLog.d("开始播报：" + mCurrentVoiceText);

        FloatWindowManager.getInstance().playVoiceWithCallback(NewFaceDiagnosisActivity.this, NewFaceDiagnosisActivity.this, message,
                new VoiceEventListener() {
                    @Override
                    public void onEnd() {
                        // This callback marks that output actually began. The start watchdog is
                        // cancelled, and only checkVoiceStuck can reset the message after this.
                        AppLog.d("NewFaceDiagnosisActivity onlyVoice 开始播放");
                        mMainHandler.removeCallbacks(mVoiceWatchdogRunnable);
                        mIsVoiceStarted = true;
                        mIsVoiceSpeaking = true;
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        AppLog.d("NewFaceDiagnosisActivity onlyVoice 播放错误, code=" + errorCode + ", message=" + errorMessage);
                        mMainHandler.removeCallbacks(mVoiceWatchdogRunnable);
                        mIsVoiceSpeaking = false;
                        mIsVoiceStarted = false;
                        // The flags are already cleared, so handleVoiceFailure can move on to the
                        // next message or to the waiting screen.
                        handleVoiceFailure("error:" + errorCode + "," + errorMessage);
                    }

                    @Override
                    public void onSpeak(String reason) {
                        AppLog.d("NewFaceDiagnosisActivity onlyVoice 播放停止, reason=" + reason);
                        // Swallows exactly one stop that this screen caused with its own cancel,
                        // then re-arms for the next one.
                        if (mIgnoreNextStopCallback) {
                            mIgnoreNextStopCallback = false;
                            AppLog.d("忽略 recoverStuck 触发的 stop 回调，避免打断新播报");
                            return;
                        }
                        mMainHandler.removeCallbacks(mVoiceWatchdogRunnable);
                        mIsVoiceSpeaking = false;
                        mIsVoiceStarted = false;
                        if (mHasOpenedWaitRecognizeActivity || isFinishing() || isDestroyed()) return;
                        // A stop while waiting for finish is treated as the end of the final
                        // prompt. Otherwise the queue continues unless the screen is paused.
                        if (isInWaitState()) {
                            handleVoiceFailure("stopped:" + reason);
                        } else if (!mIsVoiceSuspended) {
                            tryPlayNextVoice();
                        }
                    }

                    @Override
                    public void onBegin() {
                        // Normal completion goes through playNextQueuedVoice. Unlike
                        // tryPlayNextVoice, it also opens the waiting screen when the queue is
                        // empty in the waiting state.
                        AppLog.d("NewFaceDiagnosisActivity onlyVoice 播放结束");
                        mMainHandler.removeCallbacks(mVoiceWatchdogRunnable);
                        mIsVoiceSpeaking = false;
                        mIsVoiceStarted = false;
                        playNextQueuedVoice();
                    }
                });
    }

    private void restartCameraSession() {
        // Re-enables analysis and manual mode before the preview starts again.
        resetCaptureMode();
        mCameraController.startPreview();
    }

    private void markSkipResumeReset() {
        mSkipResetOnResume = true;
    }

    @Override
    public void onVoiceInteraction(VoiceInteractionParam voiceList) {
        if (isFinishing() || isDestroyed() || mHasOpenedWaitRecognizeActivity) return;

        if (voiceList == null) {
            handleVoiceFailure("callback_null");
            return;
        }

        IntelligentVoiceType type = IntelligentVoiceType.fromType(voiceList.getType());
        if (type == null) {
            handleVoiceFailure("type_null_or_unknown");
            return;
        }

        // Only one-shot replies produce speech. Stream chunks, completion and keep-alive replies
        // are just logged.
        switch (type) {
            case ONCE:
                AppLog.d("一次返回");
                String messages = voiceList.getMessages();
                if (!TextUtils.isEmpty(messages)) {
                    enqueueVoice(messages);
                } else {
                    handleVoiceFailure("messages_empty");
                }
                break;

            case STREAM_CONTENT:
                AppLog.d("流式返回");
                break;

            case DONE:
                AppLog.d("流式返回完毕");
                break;

            case KEEP_ALIVE:
                AppLog.d("防止断连");
                break;

            default:
                break;
        }
    }

    private boolean isInWaitState() {
        // Waiting means either that a successful check has a finish pending, or that the server
        // state is "104". For example, with no pending finish and state "103", the result is
        // false.
        return mIsWaitForFinishCallback || "104".equals(mDiagnosticState);
    }

    private String generateTraceId() {
        // Gives 32 lowercase hex characters with the dashes removed.
        return UUID.randomUUID().toString().replaceAll("-", "");
    }
    private void clearPictureLists() {
        mPicturePath.clear();
        localPath.clear();
    }

    private void startWaitRecognizeActivity() {
        // Guards against opening the waiting screen twice when the queue end, a failure and the
        // watchdog race each other. This activity is not finished here.
        if (mHasOpenedWaitRecognizeActivity || isFinishing() || isDestroyed()) {
            return;
        }
        mHasOpenedWaitRecognizeActivity = true;
        mIsWaitForFinishCallback = false;
        mMainHandler.removeCallbacks(mFinishVoiceWatchdogRunnable);
        // Stopping voice here is why onPause can skip its voice handling once the flag is set.
        stopAndClearVoice("NewFaceDiagnosisActivity#startWaitRecognizeActivity");
        Intent intent = new Intent(this, WaitRecognizeActivity.class);
        intent.putExtra("diagnosticType", 1);
        intent.putExtra("validationResults", mValidationResults);
        intent.putExtra("checkingDetails", mCheckingDetails);
        intent.putExtra("wearUserId", inspectionEntryWearUserId);
        intent.putExtra("inspectionId", mInspectionId);
        intent.putExtra("conversationId", conversationId);
        startActivity(intent);
    }

    private void stopAndClearVoice(String ownerTag) {
        // The pending entry request and the watchdog are removed, the queue is emptied, the flags
        // are lowered, and the player is cancelled under the given tag.
        if (mPendingSubmitRunnable != null) {
            mMainHandler.removeCallbacks(mPendingSubmitRunnable);
        }
        mMainHandler.removeCallbacks(mVoiceWatchdogRunnable);
        mVoiceQueue.clear();
        mIsVoiceSpeaking = false;
        mIsVoiceStarted = false;
        FloatWindowManager.getInstance().cancelVoice(ownerTag);
    }

    private void deleteLocalPicture() {
        // Removes the captured file and blanks the stored path, so a second call does nothing.
        if (!TextUtils.isEmpty(localPicturePath)) {
            deleteLocalFile(localPicturePath);
            localPicturePath = "";
        }
    }

    private void releaseCamera() {
        if (mCameraController != null) {
            mCameraController.release();
        }
    }

    private void resetCameraPreview() {
        // Analysis is switched off before the capture. resetCaptureMode switches it back on
        // afterwards.
        mCameraController.setAnalysisEnabled(false);
        mCameraController.startCapture();
    }

    /**
     * OSS参数是否可用，不可用时重新请求
     */
    private boolean ossReady() {
        // Only the key id and the relative directory are checked. When either is missing,
        // credentials are re-requested, a toast is shown and the capture resets, and the caller
        // must abandon the current image.
        if (mAccessKeyId != null && mRelativeDir != null) {
            return true;
        }
        presenterOSS.requestOss("image", "consult");
        showToast("上传失败，请重新尝试");
        resetCaptureMode();
        return false;
    }

    private void resetCaptureMode() {
        // Puts manual mode and analysis back, and sets the detection flag true.
        mImageAcquisitionMode = 2;
        bol = true;  // 恢复检测标志
        mCameraController.setAnalysisEnabled(true);  // 重新开启图像分析
    }

    private void deleteLocalFile(String filePath) {
        if (filePath == null || filePath.isEmpty()) return;
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
    }

    private String getLubanImageDir() {
        // Builds a fixed subpath under the app's external files directory, creates it if missing,
        // and returns it with a trailing slash.
        String dir = context.getExternalFilesDir("Andun").getAbsolutePath() + "/Luban/image/";
        new File(dir).mkdirs();
        return dir;
    }

    private void onResumeCheck() {
        // The first resume follows onCreate, where everything was just set up, so nothing is
        // reset.
        if (mIsFirstResume) {
            mIsFirstResume = false;
            return;
        }
        // Returning from the gallery consumes the skip flag once. Any other return resets the
        // session and replays the entry prompt.
        if (mSkipResetOnResume) {
            mSkipResetOnResume = false;
            AppLog.d("面诊 resume：临时页面返回，跳过重置");
            return;
        }
        resetSession();
    }

    /**
     * Returns the first 16 of the 32 hex characters of a random UUID. The result is used as the
     * upload file name.
     */
    public String generateRandomName() {
        // 生成随机文件名
        return UUID.randomUUID().toString().replace("-", "").substring(0, 16);
    }
    private int getStatusBarHeight() {
        Resources resources = this.getResources();
        // Looks up the platform's status bar dimension by name. If the resource is not found, the
        // height stays 0.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = 0;
        if (resourceId > 0) {
            statusBarHeight = resources.getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

}
