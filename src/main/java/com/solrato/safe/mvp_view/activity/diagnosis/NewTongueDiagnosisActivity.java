/*
 * Drives a two-step tongue photo capture. The user shoots or picks the front of the tongue, then
 * the back. Each image is uploaded to object storage, checked one at a time by the diagnosis
 * presenter, and once both pass the pair is submitted and WaitRecognizeActivity opens. When voice
 * is on, the state code from each check is reported to the presenter, and its reply text is queued
 * and spoken one item at a time through FloatWindowManager. Flags, two delayed timeout tasks and
 * lifecycle hooks keep that queue moving, and in the final state submission waits for the last
 * text unless speech fails or times out.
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
import androidx.camera.view.PreviewView;

import com.alibaba.fastjson.JSONObject;
import com.gyf.barlibrary.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.solrato.safe.R;
import com.solrato.safe.alvoice.VoiceEventListener;
import com.solrato.safe.alvoice.VoiceResultListener;
import com.solrato.safe.alvoice.FloatWindowManager;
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

import cameraconfig.CameraConfig;
import diagnosisview.DiagnosisListener;
import app.view.diagnosis.OssParameterListener;
import address.view.ConfirmDialogCallback;
import address.view.ItemSelectCallback;
import address.view.TwoActionCallback;
import app.facedetect.FaceDetectionAnalyzer;
import gallerypick.GalleryCallback;
import app.presenter4.DiagnosisPresenter;
import app.presenter4.OssPresenter;
import voiceview.VoiceCallback;
import address.presenter.VoicePresenter;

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
 * 新版舌诊拍照页面，支持语音播报与正反面拍摄步骤切换。
 */
public class NewTongueDiagnosisActivity extends BaseActivity implements View.OnClickListener, OssParameterListener,
        VoiceCallback, VoiceResultListener, OssUploader.UploadCallback, DiagnosisListener, app.view.diagnosis.DiagnosisListener,
        ItemSelectCallback, TwoActionCallback, CameraController.CaptureListener, CameraController.PhotoCallback,
        ConfirmDialogCallback {
    /**
     * Grace period for a queued text to report that playback really started. startSpeaking arms
     * voiceStartTimeoutTask with it, and recoverStuckVoice treats a shorter wait as normal.
     */
    private static final long VOICE_START_TIMEOUT_MS = 10_000L;
    /**
     * Upper bound, re-armed each time final-state speech starts or really begins. After it,
     * finishWatchdogTask submits the photos even if the final text never completes.
     */
    private static final long FINISH_WATCHDOG_MS = 45_000L;
    /**
     * 标题栏
     */
    private Toolbar toolbar;
    /**
     * 返回箭头
     */
    private ImageView leftBackButton;
    /**
     * 主布局背景
     */
    private LinearLayout mainLayout;
    /**
     * 弹窗
     */
    private TwoChoiceDialog confirmDialog;
    /**
     * Top banner explaining the storage permission. It is shown before the first system request,
     * and either permission callback dismisses it.
     */
    private TopMessageDialog permissionDialog;
    /**
     * Shows the image that was just uploaded. Its confirm and retake choices come back as
     * onPrimaryAction and onSecondaryAction.
     */
    private ImagePagerDialog imagePreviewDialog;
    /**
     * 打开相册、拍照、摄像头翻转
     */
    private ImageView takePhotoButton, flipCameraButton, albumButton;
    /**
     * 顶部语音播报开关动态切换图标
     */
    private ImageView voiceToggleIcon;
    //左右箭头图标和各诊断类型的文字
    private ImageView iv_traditional_arrow_one;
    private ImageView iv_traditional_arrow_two;
    private ImageView iv_traditional_arrow_three;
    private ImageView iv_traditional_arrow_four;
    private TextView tv_traditional_face;
    private TextView tv_traditional_tongue;
    private TextView tv_traditional_ear;
    private TextView tv_traditional_smell;
    private TextView tv_traditional_ask;
    private TextView tv_diagnosis_tongue_nav;
    private TextView promptTitleText;
    private TextView promptDetailText;
    private PreviewView previewView;
    /**语音口令播报**/
    private String voiceAppKey;//语音播报appkey
    /**
     * Set together with voiceAppKey by onVoiceToken. When either one is empty, the delayed entry
     * task fetches a new token instead of speaking.
     */
    private String voiceToken;//语音播报token
    /**
     * Created in initCamera. The preview starts in onResume and stops in onPause, and a photo is
     * taken only through pauseCamera.
     */
    private HybridCameraController cameraController;
    private Handler delayHandler = new Handler(Looper.getMainLooper());
    private Runnable resumeCameraTask = new Runnable() {
        @Override
        public void run() {
            pauseCamera();
        }
    };
    /**
     * The flip button toggles this between 1 and 2, and also sets the controller's timer seconds
     * to 1 or 0 to match.
     */
    private int cameraFacing = 1;
    /**
     * Assigned in initGalleryCallback during onCreate. buildGalleryConfig reads it, so it is set
     * before any album click can build a config.
     */
    private GalleryCallback galleryCallback;
    private DiagnosisPresenter tongueDiagnosisPresenter;
    /**
     * Dialog used here to warn when media volume is zero.
     */
    private GeneralTipDialog toaster;
    /**
     * Temporary upload credentials filled in by onOssParameter. ossReady checks only the key id
     * and the directory before an upload passes all three to OssUploader.
     */
    private String ossAccessKeySecret;
    private String ossAccessKeyId;
    private String ossSecurityToken;
    private String ossEndpoint = "https://oss-cn-beijing.aliyuncs.com";
    private String ossBucket = "example-bucket";
    private OssPresenter ossSignPresenter;
    private VoicePresenter voiceTokenPresenter;
    private int captureStep = 1; // 1:正面，2:背面
    private String capturedImagePath; // 缓存本地拍照路径
    private int pickSource = 1;        // 1:拍照 2:相册
    /**
     * Prefix placed in front of every uploaded object name with no separator added. It is null
     * until onOssParameter succeeds, so ossReady refuses uploads until then.
     */
    private String ossRelativeDir;//阿里云OSS相关参数，文件路径目录
    private String ossRelativeDirNew;//阿里云OSS相关参数，文件路径目录
    private OssUploader ossUploader;
    private GalleryConfig galleryConfig;
    /**
     * Read from the launching Intent in init. inspectionId and wearUserId go into every request
     * body, and together with conversationId they are forwarded to WaitRecognizeActivity.
     */
    private String inspectionId;
    private String conversationId;
    private String wearUserId, diagnosisImageUrl;
    /**
     * Read once in init. When false, playEntryVoice skips the entry prompt and onVoiceToken keeps
     * the voice toggle hidden.
     */
    private boolean isShowGlobalVoice;//全局语音播报开关
    private TextView tv_diagnosis_tongue_tip_one_new, tongue_center_title_view_new;

    /**
     * 保存选中的图片路径
     */
    private List<String> selectedPaths = new ArrayList<>();
    /**
     * 包含图片所有信息
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * One entry per image that uploaded successfully, in shooting order: index 0 is the front and
     * index 1 the back. Its size decides which side onPrimaryAction sends for checking and whether
     * onDiagnosisImage moves to the back step or finishes. Rejected or retaken images are removed
     * from the end.
     */
    private ArrayList<String> uploadedImageUrls = new ArrayList<>(); // 上传成功后的图片地址列表
    /**
     * Holds the single path currently shown or about to be shown. It is cleared before each add.
     */
    private List<String> previewImagePaths = new ArrayList<>();
    /**
     * Parallel lists: the object name at index i is uploaded from the file path at index i. Each
     * capture or gallery pick clears both lists and adds one pair.
     */
    private List<String> uploadFileNames = new ArrayList<>();
    private List<String> uploadFilePaths = new ArrayList<>();
    /**
     * 控制语音播报
     */
    private boolean isVoiceOpen = true;
    /**
     * 当前舌诊状态码，取值来自接口200返回，默认201。
     */
    private String diagnosisState = "201";
    private String extraState;
    /**
     * Pending spoken texts. The queue is unbounded, so offer succeeds. It is polled only by
     * playNextQueued and playNextOrFinish. It is cleared when speech is stopped or the final state
     * begins, so older prompts are not played after the final one.
     */
    private final BlockingQueue<String> voiceQueue = new LinkedBlockingQueue<>();
    /**
     * All voice timers and delayed entry tasks are posted here. removeCallbacks on this handler is
     * what cancels them.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * 当前正在播报的语音文本。
     */
    private String currentVoiceText;
    /**
     * 是否正在播报语音，防止队列并发播放。
     */
    private volatile boolean isVoiceSpeaking;
    /**
     * Set once the playback callback reports a real start. While it is false, the start timeout
     * and recoverStuckVoice may reset a stalled item.
     */
    private volatile boolean hasVoiceStarted;
    /**
     * Set when onPause cuts off speech. While set, non-final queue advancing stops until onResume
     * clears it. Final-state paths clear it so the submission can still happen.
     */
    private volatile boolean hasPausedSpeechOnLifecycle;
    /**
     * Set just before an intentional cancelVoice, so the stop callback that follows is swallowed
     * once instead of advancing the queue. It is reset if the cancel throws.
     */
    private volatile boolean hasStoppedCurrent;
    /** 延迟执行的入场语音任务。 */
    private Runnable delayedVoiceReportTask;
    /**
     * Elapsed-realtime stamp of the latest startSpeaking. recoverStuckVoice uses it to measure how
     * long a start has been awaited.
     */
    private long voiceStartTime;
    private int extraCount;
    /**
     * 语音播放兜底超时：即使未触发开始/结束回调，也能强制进入下一步。
     */
    private final Runnable voiceStartTimeoutTask = new Runnable() {
        @Override
        public void run() {
            // Acts only on an item still waiting to start. Items that have started or finished,
            // and speech halted by onPause, are left alone.
            if (!isVoiceSpeaking || hasVoiceStarted || hasPausedSpeechOnLifecycle) {
                return;
            }
            AppLog2.error("舌诊语音启动超时，强制复位。队列剩余：" + voiceQueue.size());
            isVoiceSpeaking = false;
            hasVoiceStarted = false;
            // Marks the cancel below as intentional, so its stop callback does not advance the
            // queue a second time.
            hasStoppedCurrent = true;
            try {
                FloatWindowManager.getInstance().cancelVoice("NewTongueDiagnosisActivity#voiceStartTimeout");
            } catch (Exception e) {
                hasStoppedCurrent = false;
                AppLog2.error("voiceStartTimeout stopPlaying 异常: " + e.getMessage());
            }
            // In the final state the failure path submits the photos; otherwise the next queued
            // text gets its turn.
            if (isFinalState()) {
                handleVoiceFailure("voice_start_timeout");
            } else {
                playNextQueued();
            }
        }
    };
    /** 标记是否为页面首次创建后的 resume，首次不重置会话。 */
    private boolean isFirstResume = true;
    /**
     * 标记当前是否从临时页面（系统相册）返回，返回时跳过会话重置。
     */
    private boolean isReturningFromTempPage;
    /**
     * 当前是否已经提交拍照结果，后续不再处理语音/拍照流程。
     */
    private boolean isSessionFinished;
    /**
     * 当前是否收到终态语音，等待播报完成后再执行 photoSessionOver。
     */
    private boolean pendingFinishAfterVoice;
    /**
     * Runs FINISH_WATCHDOG_MS after the latest final-state start. It does anything only while a
     * finish is pending and the session has not been submitted yet.
     */
    private final Runnable finishWatchdogTask = new Runnable() {
        @Override
        public void run() {
            if (!pendingFinishAfterVoice || isSessionFinished || isFinishing() || isDestroyed()) {
                return;
            }
            AppLog2.error("舌诊终态语音超时未完成跳转，强制 photoSessionOver。 speaking=" + isVoiceSpeaking
                    + ", queue=" + voiceQueue.size() + ", state=" + diagnosisState);
            // Goes through handleVoiceFailure, which clears the queue and submits while the state
            // is final.
            handleVoiceFailure("finish_voice_watchdog");
        }
    };
    private boolean previewEnabled = true;

    /**
     * Called just before the gallery opens, so the onResume after returning from it skips
     * resetSession.
     */
    private void markReturningFromTempPage() {
        isReturningFromTempPage = true;
    }

    /**
     * Runs on every onResume after handleResumeState. It restarts the preview stopped in onPause
     * and turns frame analysis back on.
     */
    private void resumeCameraPreview() {
        cameraController.startPreview();
        cameraController.setAnalysisEnabled(true);
    }

    /**
     * Sends both checked photos for diagnosis and requires uploadedImageUrls to hold the front at
     * index 0 and the back at index 1. The session is flagged finished first, so a second trigger
     * from the watchdog, a failure path or the end of the queue returns at once. The watchdog and
     * all speech are stopped before the request, and the reply arrives in onDiagnosisData.
     */
    private void submitTonguePhotos() {
        if (isSessionFinished || isFinishing() || isDestroyed()) {
            return;
        }
        isSessionFinished = true;
        pendingFinishAfterVoice = false;
        mainHandler.removeCallbacks(finishWatchdogTask);
        stopCurrent("NewTongueDiagnosisActivity#photoSessionOver");
        AppLog2.info("*******已拍两张照片，请求保存接口");
        AppLog2.info("检查脸部图片质量：");
        // A stored trace id is reused when present; otherwise a fresh 32-character id is made for
        // this request only and is not saved.
        String tel = SharedPrefsHelper.getUserString("phone");
        String preUuid = SharedPrefsHelper.getUserString("traceId");
        if (TextUtils.isEmpty(preUuid)) {
            preUuid = generateTraceId();
        }
        // The body always carries exactly two entries with fixed type strings, front first and
        // back second.
        InspectionData dataOne = new InspectionData();
        dataOne.setFileType("image_tongue_front");
        dataOne.setFileUrl(uploadedImageUrls.get(0));
        InspectionData dataTwo = new InspectionData();
        dataTwo.setFileType("image_tongue_back");
        dataTwo.setFileUrl(uploadedImageUrls.get(1));
        InspectionData[] inspectionDataList = new InspectionData[]{dataOne, dataTwo};
        HashMap<String, Object> requestJsonBody = new HashMap<>();
        requestJsonBody.put("inspectionId", inspectionId);
        requestJsonBody.put("diagnosisType", "tongue");
        requestJsonBody.put("traceId", preUuid);
        requestJsonBody.put("wearUserId", wearUserId);
        requestJsonBody.put("appUserId", tel);
        requestJsonBody.put("inspectionData", inspectionDataList);
        JSONObject json = new JSONObject(requestJsonBody);
        // The loading dialog is hidden again in onDiagnosisData.
        showLoadingDialog();
        tongueDiagnosisPresenter.submitDiagnosis(json.toString());
    }

    /**
     * Requests the entry prompt for state 201. It is skipped when either voice switch is off, when
     * the session is finished or final, or when the state has moved past 201. The request is
     * posted 500 ms later, and the delayed task checks everything again because the page may have
     * paused, finished or advanced meanwhile. A newer call replaces a task still pending. The
     * reason string is only logged.
     */
    private void playEntryVoice(String reason) {
        if (!isVoiceOpen || !isShowGlobalVoice) {
            AppLog2.info("\u8df3\u8fc7\u820c\u8bca\u5165\u573a\u8bed\u97f3 reason=" + reason + ", mVoiceOpen=" + isVoiceOpen
                    + ", isShowGlobalVoice=" + isShowGlobalVoice);
            return;
        }
        if (isSessionFinished || pendingFinishAfterVoice || isFinalState()) {
            AppLog2.info("跳过舌诊入场语音：已在终态流程, reason=" + reason + ", state=" + diagnosisState);
            return;
        }
        if (!"201".equals(diagnosisState)) {
            AppLog2.info("\u8df3\u8fc7\u820c\u8bca\u5165\u573a\u8bed\u97f3\uff1a\u5f53\u524d\u975e\u5165\u53e3\u6001, reason="
                    + reason + ", state=" + diagnosisState);
            return;
        }
        diagnosisState = "201";
        if (delayedVoiceReportTask != null) {
            mainHandler.removeCallbacks(delayedVoiceReportTask);
        }
        delayedVoiceReportTask = new Runnable() {
            @Override
            public void run() {
                if (isFinishing() || isDestroyed() || isSessionFinished
                        || pendingFinishAfterVoice || !isVoiceOpen) {
                    return;
                }
                if (!"201".equals(diagnosisState)) {
                    AppLog2.info("舌诊入场语音延迟执行时已非 201，取消");
                    return;
                }
                // Without a key and token the task only fetches new ones. onVoiceToken then calls
                // playEntryVoice again when the global voice switch is on.
                if (TextUtils.isEmpty(voiceAppKey) || TextUtils.isEmpty(voiceToken)) {
                    AppLog2.info("\u820c\u8bca\u5165\u573a\u8bed\u97f3\uff1atoken \u4e3a\u7a7a\uff0c\u91cd\u65b0\u62c9\u53d6");
                    voiceTokenPresenter.requestVoiceToken();
                    return;
                }
                if (!TextUtils.isEmpty(voiceAppKey) && !TextUtils.isEmpty(voiceToken)) {
                    // FloatWindowManager is set up again with the current key and token before
                    // each entry-state report.
                    FloatWindowManager.getInstance().init(NewTongueDiagnosisActivity.this, NewTongueDiagnosisActivity.this, NewTongueDiagnosisActivity.this, voiceAppKey, voiceToken);
                }
                AppLog2.info("\u8bf7\u6c42\u820c\u8bca\u5165\u573a\u8bed\u97f3 201, reason=" + reason);
                // The reply arrives in onDiagnosisVoice, which queues its message for speaking.
                reportDiagnosisState();
            }
        };
        mainHandler.postDelayed(delayedVoiceReportTask, 500);
    }

    /**
     * Continuation run when the playback callback treats an item as done. Outside the final state
     * it stops if onPause halted speech; otherwise it plays the next text. When the queue is empty
     * in the final state, the photos are submitted, so the last prompt finishes before leaving.
     * Unlike playNextQueued, it does not check the voice switch.
     */
    private void playNextOrFinish() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (isSessionFinished) {
            return;
        }
        boolean finalState = isFinalState();
        if (!finalState && hasPausedSpeechOnLifecycle) {
            return;
        }
        String nextText = voiceQueue.poll();
        if (!TextUtils.isEmpty(nextText)) {
            // A final-state text plays even after a pause, so the pause flag is cleared for it.
            if (finalState) {
                hasPausedSpeechOnLifecycle = false;
            }
            startSpeaking(nextText);
            return;
        }
        if (finalState) {
            hasPausedSpeechOnLifecycle = false;
            AppLog2.info("队列播报结束且终态(pending=" + pendingFinishAfterVoice + ", state=" + diagnosisState + ")，执行 photoSessionOver");
            submitTonguePhotos();
        }
    }

    /**
     * 播报状态卡死恢复：如果本地状态认为正在播报但底层已空闲，立即复位。
     */
    private void recoverStuckVoice() {
        // Only an item that is speaking locally and was not paused by onPause is examined.
        if (!isVoiceSpeaking || hasPausedSpeechOnLifecycle) {
            return;
        }
        int playState = FloatWindowManager.getInstance().getPlayState();
        // Play states 1 and 2 leave the flags as they are.
        if (playState == 1 || playState == 2) {
            return;
        }
        // Example: an item started 4000 ms ago with no start reported gives waitedMs 4000, below
        // 10000, so it is left to the start timeout; at 12000 ms it is reset. An item that did
        // report a start is reset as soon as the play state is neither 1 nor 2.
        long waitedMs = SystemClock.elapsedRealtime() - voiceStartTime;
        if (!hasVoiceStarted && waitedMs < VOICE_START_TIMEOUT_MS) {
            return;
        }
        AppLog2.error("检测到舌诊语音状态卡死，强制复位。playState="
                + playState + ", voicePlaybackStarted=" + hasVoiceStarted
                + ", waitedMs=" + waitedMs
                + ", queueSize=" + voiceQueue.size());
        mainHandler.removeCallbacks(voiceStartTimeoutTask);
        isVoiceSpeaking = false;
        hasVoiceStarted = false;
        hasStoppedCurrent = true;
        try {
            FloatWindowManager.getInstance().cancelVoice("NewTongueDiagnosisActivity#recoverStuck");
        } catch (Exception e) {
            hasStoppedCurrent = false;
            AppLog2.error("recoverStuck stopPlaying 异常: " + e.getMessage());
        }
    }

    /**
     * Asks for the spoken text for the current diagnosisState in scene diagnosis-2; the answer
     * arrives in onDiagnosisVoice. Callers must set diagnosisState first, because its value at
     * call time is what is sent.
     */
    private void reportDiagnosisState() {
        Map<String, Object> map = new HashMap<>();
        map.put("scene", "diagnosis-2");
        map.put("state", diagnosisState);
        JSONObject jsonObject = new JSONObject(map);
        tongueDiagnosisPresenter.requestVoiceReport(jsonObject.toString());
    }

    /**
     * Requests image permission and, on full grant, opens the gallery as the album button does.
     * The storagepermission flag is saved true on partial grant or permanent denial and false on
     * an ordinary denial. The album button reads it to choose between the top banner and the
     * two-choice dialog.
     */
    private void requestStoragePermission() {
        PermissionUtil.requestImagePermission(NewTongueDiagnosisActivity.this, new OnPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                if (permissionDialog.isShowing()) {
                    permissionDialog.dismiss();
                }
                if (!allGranted) {
                    AppLog2.info("获取部分权限成功，但部分权限未正常授予");
                    SharedPrefsHelper.saveSystemBoolean("storagepermission", true);
                    return;
                }
                AppLog2.info("已授权------");
                // 直接跳转相册
                galleryConfig.getBuilder().isOpenCamera(false).build();
                // Must be set before the gallery opens, so the onResume after returning does not
                // reset the session.
                markReturningFromTempPage();
                GalleryPick.getInstance()
                        .setGalleryConfig(galleryConfig)
                        .open(NewTongueDiagnosisActivity.this);
            }

            @Override
            public void onDenied(@NonNull List<String> permissions, boolean never) {
                if (permissionDialog.isShowing()) {
                    permissionDialog.dismiss();
                }
                if (never) {
                    AppLog2.info("被永久拒绝授权，请手动授予相关权限");
                    SharedPrefsHelper.saveSystemBoolean("storagepermission", true);
                } else {
                    AppLog2.info("获取权限失败");
                    SharedPrefsHelper.saveSystemBoolean("storagepermission", false);
                }
            }
        });
    }

    /**
     * initView must run before initCamera, which needs previewView, and before init, which sets
     * the voice toggle icon. The gallery callback is built last, but before any click can use it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tongue_diagnosis_new);
        initView();
        initCamera();
        init();
        initGalleryCallback();
        // 设置标题栏
        immersionBar.titleBar(toolbar).init();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
    }

    /**
     * Restarts the capture flow from scratch: stops speech and the entry task, clears the finished
     * and pending flags and the watchdog, and returns to state 201 and the front step. It then
     * hides loading and asks for the entry prompt again.
     */
    private void resetSession() {
        AppLog2.info("舌诊会话重置，可重新进行舌诊");
        stopCurrent("NewTongueDiagnosisActivity#resetSession");
        isSessionFinished = false;
        pendingFinishAfterVoice = false;
        mainHandler.removeCallbacks(finishWatchdogTask);
        diagnosisState = "201";
        clearSessionUi();
        hideLoading();
        playEntryVoice("resetSession");
    }

    /**
     * Clears every upload and selection list and returns the UI to step one. It does not touch
     * diagnosisState or the voice queue; resetSession and the submit paths handle those.
     */
    private void clearSessionUi() {
        // 清空采集与预览状态，回到初始拍摄流程。
        uploadedImageUrls.clear();
        previewImagePaths.clear();
        uploadFileNames.clear();
        uploadFilePaths.clear();
        selectedMedia.clear();
        selectedPaths.clear();
        capturedImagePath = null;
        captureStep = 1;
        mainLayout.setBackgroundResource(R.mipmap.tongue_diagnosis_front_new);
        promptTitleText.setText("\u8bf7\u62cd\u6444\u820c\u5934\u6b63\u9762");
        promptDetailText.setText("\u5f20\u5927\u5634\u5df4\uff0c\u4f38\u51fa\u820c\u5934\uff0c\u653e\u677e\u8eab\u4f53\n\u820c\u9762\u5e73\u5c55\uff0c\u820c\u5c16\u7565\u5411\u4e0b");
        previewEnabled = true;
        cameraController.setAnalysisEnabled(true);
    }

    /**
     * Decides whether a resume restarts the session. The first resume after onCreate and the
     * resume after the gallery only clear their flag. Any other resume, such as returning from the
     * result page or the ear page, calls resetSession.
     */
    private void handleResumeState() {
        if (isFirstResume) {
            isFirstResume = false;
            return;
        }
        if (isReturningFromTempPage) {
            isReturningFromTempPage = false;
            AppLog2.info("\u820c\u8bca resume\uff1a\u4e34\u65f6\u9875\u9762\u8fd4\u56de\uff0c\u8df3\u8fc7\u91cd\u7f6e");
            return;
        }
        resetSession();
    }

    /**
     * Re-arms rather than stacks: the pending watchdog is removed first, so only the latest start
     * counts toward FINISH_WATCHDOG_MS.
     */
    private void startFinishWatchdog() {
        mainHandler.removeCallbacks(finishWatchdogTask);
        mainHandler.postDelayed(finishWatchdogTask, FINISH_WATCHDOG_MS);
    }

    /**
     * Plays one text and arms the start timeout. In the callback set given here, onBegin is
     * handled as the item's completion and advances through playNextOrFinish. onEnd marks the item
     * as really started, onSpeak handles a stop, and onError a failure.
     */
    private void startSpeaking(String text) {
        // 逐条播放队列内容，播报结束/失败后继续下一条。
        currentVoiceText = text;
        isVoiceSpeaking = true;
        hasVoiceStarted = false;
        voiceStartTime = SystemClock.elapsedRealtime();
        mainHandler.removeCallbacks(voiceStartTimeoutTask);
        mainHandler.postDelayed(voiceStartTimeoutTask, VOICE_START_TIMEOUT_MS);
        // Each final-state item re-arms the watchdog, so the time limit runs from the latest
        // start.
        if (isFinalState()) {
            startFinishWatchdog();
        }
        AppLog2.info("开始播报：" + currentVoiceText + " 当前状态：" + diagnosisState);
        FloatWindowManager.getInstance().playVoiceWithCallback(this, this, text, new VoiceEventListener() {
            @Override
            public void onBegin() {
                AppLog2.info("NewTongueDiagnosisActivity onlyVoice 播放结束");
                mainHandler.removeCallbacks(voiceStartTimeoutTask);
                isVoiceSpeaking = false;
                hasVoiceStarted = false;
                playNextOrFinish();
            }

            @Override
            public void onEnd() {
                AppLog2.info("NewTongueDiagnosisActivity onlyVoice 开始播放");
                mainHandler.removeCallbacks(voiceStartTimeoutTask);
                // Once playback has started the start timeout is no longer needed, and a final
                // item's watchdog is re-armed from this moment.
                hasVoiceStarted = true;
                isVoiceSpeaking = true;
                if (isFinalState()) {
                    startFinishWatchdog();
                }
            }

            @Override
            public void onSpeak(String reason) {
                AppLog2.info("NewTongueDiagnosisActivity onlyVoice 播放停止, reason=" + reason);
                // A stop caused by this class's own cancelVoice was flagged beforehand and is
                // ignored once here.
                if (hasStoppedCurrent) {
                    hasStoppedCurrent = false;
                    AppLog2.info("忽略 recoverStuck 触发的 stop 回调，避免打断新播报");
                    return;
                }
                mainHandler.removeCallbacks(voiceStartTimeoutTask);
                isVoiceSpeaking = false;
                hasVoiceStarted = false;
                if (isSessionFinished || isFinishing() || isDestroyed()) {
                    return;
                }
                // A final item that is stopped counts as a failure, so the submission still goes
                // ahead.
                if (isFinalState()) {
                    handleVoiceFailure("stopped:" + reason);
                    return;
                }
                // A stop caused by onPause leaves the queue waiting until onResume.
                if (hasPausedSpeechOnLifecycle) {
                    return;
                }
                playNextQueued();
            }

            @Override
            public void onError(int code, String msg) {
                AppLog2.error("NewTongueDiagnosisActivity onlyVoice 播放错误, code=" + code + ", message=" + msg);
                mainHandler.removeCallbacks(voiceStartTimeoutTask);
                isVoiceSpeaking = false;
                hasVoiceStarted = false;
                // Errors go through handleVoiceFailure, which submits in the final state and tries
                // the next text otherwise.
                handleVoiceFailure("error:" + code + "," + msg);
            }
        });
    }

    /**
     * Triggers a capture: frame analysis is turned off and a photo is taken, with the result
     * arriving in onPhotoSaved or onPhotoFailed. Analysis is turned back on by onPhotoFailed, by
     * ossReady when credentials are missing, by a failed upload or by a retake.
     */
    private void pauseCamera() {
        cameraController.setAnalysisEnabled(false); // 停用分析帧处理
        cameraController.startCapture(); // 开始拍照处理
    }

    /**
     * Flips the voice switch and saves it under agent_voice, which onResume reads back. Turning it
     * off cancels playback without setting hasStoppedCurrent, so the stop callback that follows
     * runs its normal path. Turning it on resumes the queue from its next item.
     */
    private void toggleVoiceBroadcast() {
        if (isVoiceOpen) {
            isVoiceOpen = false;
            voiceToggleIcon.setImageResource(R.mipmap.agent_chat_voice_close);
            mainHandler.removeCallbacks(voiceStartTimeoutTask);
            isVoiceSpeaking = false;
            hasVoiceStarted = false;
            FloatWindowManager.getInstance().cancelVoice("NewTongueDiagnosisActivity#toggleVoiceBroadcast");
        } else {
            isVoiceOpen = true;
            voiceToggleIcon.setImageResource(R.mipmap.agent_chat_voice_open);
            playNextQueued();
        }
        SharedPrefsHelper.saveSystemBoolean("agent_voice", isVoiceOpen);
    }

    /**
     * Single entry point for starting the next queued text. It does nothing while the page is
     * going away, after submission, while paused by onPause, or with voice off. recoverStuckVoice
     * runs first so a stalled item cannot block the queue, and an empty or null poll leaves the
     * queue idle.
     */
    private void playNextQueued() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (isSessionFinished) {
            return;
        }
        if (hasPausedSpeechOnLifecycle) {
            return;
        }
        if (!isVoiceOpen) {
            return;
        }
        recoverStuckVoice();
        if (isVoiceSpeaking) {
            return;
        }
        String nextText = voiceQueue.poll();
        if (TextUtils.isEmpty(nextText)) {
            return;
        }
        startSpeaking(nextText);
    }

    /**
     * A random UUID with its four dashes removed, which leaves 32 hexadecimal characters.
     */
    private String generateTraceId() {
        return UUID.randomUUID().toString().replaceAll("-", "");
    }

    /**
     * Queues a server text for speaking. Texts are dropped when voice is off or the text is empty.
     * A media volume of 0 warns the user and is treated as a voice failure, so a final state still
     * submits. A final-state text replaces everything queued and interrupts current playback so it
     * plays next; other texts wait behind the current item.
     */
    private void enqueueVoiceText(String text) {
        AppLog2.info("\u8bed\u97f3\u64ad\u62a5\u5f00\u5173\u662f\u5426\u6253\u5f00\uff1a" + isVoiceOpen);
        if (!isVoiceOpen) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            return;
        }
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        AppLog2.info("音乐音量最大：" + maxVolume + "当前音量：" + currentVolume);
        if (currentVolume == 0) {
            toaster.showSingleButton("当前手机音量为0，请调节音量");
            handleVoiceFailure("volume_zero");
            return;
        }
        if (isFinalState()) {
            // 终态优先保证：清空历史并打断后入队，再立即拉起播报。
            voiceQueue.clear();
            interruptVoiceForFinish();
            boolean queued = voiceQueue.offer(text);
            AppLog2.info("终态语音入队结果：" + queued + "，打断后立即播报");
            playNextQueued();
            return;
        }
        // Clears a stalled item first, so the playNextQueued call below can start this text.
        recoverStuckVoice();
        boolean queued = voiceQueue.offer(text);
        AppLog2.info("语音入队结果：" + queued
                + "，队列大小：" + voiceQueue.size()
                + "，是否播报中：" + isVoiceSpeaking
                + "，已真正开始：" + hasVoiceStarted
                + "，底层播放态：" + FloatWindowManager.getInstance().getPlayState());
        playNextQueued();
    }

    /**
     * 初始化业务数据与语音配置。
     */
    private void init() {
        // Presenters and dialogs are created before the token and credential requests go out,
        // because their callbacks use them.
        tongueDiagnosisPresenter = new DiagnosisPresenter(this, this);
        toaster = new GeneralTipDialog(this, this);
        isShowGlobalVoice = SharedPrefsHelper.getSystemBoolean("isshow_global_voice", false);
        // Both switches come from shared preferences. agent_voice defaults to on and is read again
        // on every resume.
        isVoiceOpen = SharedPrefsHelper.getSystemBoolean("agent_voice", true);
        AppLog2.info("全局语音播报开关isShowGlobalVoice:" + isShowGlobalVoice);
        AppLog2.info("智能体语音播报开关mVoiceOpen:" + isVoiceOpen);
        voiceTokenPresenter = new VoicePresenter(NewTongueDiagnosisActivity.this, NewTongueDiagnosisActivity.this);
        voiceTokenPresenter.requestVoiceToken();//获取语音播报token
        if (isVoiceOpen) {
            voiceToggleIcon.setImageResource(R.mipmap.agent_chat_voice_open);
        } else {
            voiceToggleIcon.setImageResource(R.mipmap.agent_chat_voice_close);
        }
        // A missing extra leaves the field null, and null is then sent as is in request bodies and
        // forwarded to the next page.
        inspectionId = getIntent().getStringExtra("inspectionId");
        wearUserId = getIntent().getStringExtra("wearUserId");
        conversationId = getIntent().getStringExtra("conversationId");
        AppLog2.info("*******inspectionId****舌诊页面接收到数据：" + conversationId);
        AppLog2.info("*******inspectionId****舌诊页面接收到数据：" + inspectionId);
        AppLog2.info("*******wearUserId****舌诊页面接收到数据：" + wearUserId);
        permissionDialog = new TopMessageDialog(this);
        confirmDialog = new TwoChoiceDialog(this, this);
        ossUploader = new OssUploader(this);
        imagePreviewDialog = new ImagePagerDialog(this, this);
        ossSignPresenter = new OssPresenter(this, this);
        //请求阿里云
        AppLog2.info("***********请求阿里云上传所需参数");
        // Credentials arrive in onOssParameter. Until then ossReady rejects uploads and requests
        // them again.
        ossSignPresenter.requestOss("image", "consult");
    }

    /**
     * 绑定界面控件与按钮事件。
     */
    private void initView() {
        tv_diagnosis_tongue_tip_one_new = findViewById(R.id.tv_diagnosis_tongue_tip_one_new);
        tv_diagnosis_tongue_tip_one_new.setOnClickListener(this);
        tongue_center_title_view_new = findViewById(R.id.tv_tongue_centerTitle);
        tongue_center_title_view_new.setOnClickListener(this);
        promptDetailText = findViewById(R.id.tv_diagnosis_tongue_tip_two_new);
        promptTitleText = findViewById(R.id.tv_diagnosis_tongue_tip_one_new);
        toolbar = findViewById(R.id.toolbar_tongue_diagnosis_new);
        leftBackButton = findViewById(R.id.tongue_title_iv_left_new);
        leftBackButton.setOnClickListener(this);
        albumButton = findViewById(R.id.iv_tongue_open_album_new);
        albumButton.setOnClickListener(this);
        takePhotoButton = findViewById(R.id.diagnosis_tongue_take_photo_new);
        takePhotoButton.setOnClickListener(this);
        flipCameraButton = findViewById(R.id.iv_diagnosis_tongue_flip_camera_new);
        flipCameraButton.setOnClickListener(this);
        mainLayout = findViewById(R.id.ll_tongue_diagnosis_main_new);
        previewView = findViewById(R.id.previewView_tongue_diagnosis_new);
        voiceToggleIcon = findViewById(R.id.iv_speechicon_tongue);
        voiceToggleIcon.setOnClickListener(this);
        // Sets up the progress bar: the face and tongue labels use the full text colour and the
        // first arrow the normal arrow. The remaining labels use a translucent version of the same
        // colour and the other arrows the gray arrow.
        tv_traditional_face = findViewById(R.id.tv_traditional_face);
        tv_traditional_face.setTextColor(Color.parseColor("#001E4A"));
        iv_traditional_arrow_one = findViewById(R.id.iv_traditional_arrow_one);
        iv_traditional_arrow_one.setBackgroundResource(R.mipmap.traditional_chinese_arrow);
        tv_traditional_tongue = findViewById(R.id.tv_traditional_tongue);
        tv_traditional_tongue.setTextColor(Color.parseColor("#001E4A"));
        iv_traditional_arrow_two = findViewById(R.id.iv_traditional_arrow_two);
        iv_traditional_arrow_two.setBackgroundResource(R.mipmap.traditional_chinese_gray_arrow);
        tv_traditional_ear = findViewById(R.id.tv_traditional_ear);
        tv_traditional_ear.setTextColor(Color.parseColor("#30001E4A"));
        iv_traditional_arrow_three = findViewById(R.id.iv_traditional_arrow_three);
        iv_traditional_arrow_three.setBackgroundResource(R.mipmap.traditional_chinese_gray_arrow);
        tv_traditional_smell = findViewById(R.id.tv_traditional_smell);
        tv_traditional_smell.setTextColor(Color.parseColor("#30001E4A"));
        iv_traditional_arrow_four = findViewById(R.id.iv_traditional_arrow_four);
        iv_traditional_arrow_four.setBackgroundResource(R.mipmap.traditional_chinese_gray_arrow);
        tv_traditional_ask = findViewById(R.id.tv_traditional_ask);
        tv_traditional_ask.setTextColor(Color.parseColor("#30001E4A"));
    }

    /**
     * 提交单张图片校验。
     */
    private void submitInspectionData(InspectionData[] inspectionDataList) {
        HashMap<String, Object> requestJsonBody = new HashMap<>();
        requestJsonBody.put("inspectionData", inspectionDataList);
        requestJsonBody.put("inspectionId", inspectionId);
        requestJsonBody.put("diagnosisType", DiagnosisStep.TONGUE.getStep());
        requestJsonBody.put("wearUserId", wearUserId);
        JSONObject json = new JSONObject(requestJsonBody);
        showLoadingDialog();
        // The result arrives in onDiagnosisImage, which hides the loading dialog shown here.
        tongueDiagnosisPresenter.submitImageVerify(json.toString());
    }

    /**
     * Silences everything the session queued: the delayed entry request, the start timeout, the
     * queue, the local flags and current playback. The finish watchdog is not cancelled here. The
     * argument is only a tag passed to cancelVoice.
     */
    private void stopCurrent(String traceId) {
        if (delayedVoiceReportTask != null) {
            mainHandler.removeCallbacks(delayedVoiceReportTask);
        }
        mainHandler.removeCallbacks(voiceStartTimeoutTask);
        voiceQueue.clear();
        isVoiceSpeaking = false;
        hasVoiceStarted = false;
        FloatWindowManager.getInstance().cancelVoice(traceId);
    }

    /**
     * Does nothing for a null, empty or missing path; the result of delete is ignored.
     */
    private void deleteLocalFile(String filePath) {
        if (filePath != null && !filePath.isEmpty()) {
            File file = new File(filePath);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    private void deleteFileIfNotEmpty(String path) {
        if (!TextUtils.isEmpty(path)) {
            deleteLocalFile(path);
        }
    }

    /**
     * Shared recovery for any speech or voice-request failure. The local speaking flags are always
     * cleared. Unless the page is closing or already submitted, a final state then clears the
     * queue and submits, and any other state tries the next queued text.
     */
    private void handleVoiceFailure(String reason) {
        AppLog2.error("语音理解/播报异常, reason=" + reason
                + ", diagnosisState=" + diagnosisState
                + ", pendingFinish=" + pendingFinishAfterVoice);
        mainHandler.removeCallbacks(voiceStartTimeoutTask);
        isVoiceSpeaking = false;
        hasVoiceStarted = false;
        if (isFinishing() || isDestroyed() || isSessionFinished) {
            return;
        }
        // 语音异常时仍保证终态流程可继续推进
        if (isFinalState()) {
            voiceQueue.clear();
            hasPausedSpeechOnLifecycle = false;
            submitTonguePhotos();
        } else {
            playNextQueued();
        }
    }

    /**
     * 初始化 CameraX 参数及采集策略。
     */
    private void initCamera() {
        // The controller starts inactive with analysis on and autofocus off; the preview itself
        // begins in onResume.
        cameraController = new HybridCameraController(this, previewView);
        cameraController.setAutoFocus(false); // 关闭自动聚焦
        cameraController.setActive(false);
        cameraController.setAnalysisEnabled(true);
        cameraController.setPreviewCallback(new CameraConfig(context));
        cameraController.setAspectRatio(new FaceDetectionAnalyzer(new Rect(100, 100, 2000, 2000)));
        cameraController.setCaptureListener(this);
        cameraController.setPhotoCallback(this);
    }

    /**
     * Handles the gallery result. Only a selection of exactly one path is uploaded, through the
     * same upload steps as a camera capture; any other count is logged and dropped. The start,
     * cancel, error and finish callbacks do nothing.
     */
    private void initGalleryCallback() {
        // 初始化相册回调
        galleryCallback = new GalleryCallback() {
            @Override
            public void onStart() {


            }

            @Override
            public void onSuccess(List<String> photoList) {
                selectedMedia.clear();
                selectedPaths.clear();
                for (int i = 0; i < photoList.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(photoList.get(i));
                    selectedMedia.add(localMedia);
                }
                for (int i = 0; i < selectedMedia.size(); i++) {
                    selectedPaths.add(selectedMedia.get(i).getPath());
                }
                AppLog2.info("已选图片大小" + selectedPaths.size());
                if (selectedPaths.size() == 1) {
                    AppLog2.info("******舌诊,相册回调" + selectedPaths.get(0));
                    // Without credentials the pick is dropped and ossReady makes a fresh
                    // credential request.
                    if (!ossReady()) {
                        return;
                    }
                    uploadFileNames.clear();
                    uploadFilePaths.clear();
                    // Object name is the directory prefix, a 16-character random id and .png,
                    // whatever the picked file's own extension.
                    uploadFileNames.add(ossRelativeDir + randomFileId() + ".png");
                    uploadFilePaths.add(selectedPaths.get(0));
                    AppLog2.info("相册选择：路径大小：" + uploadFilePaths.size() + "文件名大小：" + uploadFileNames.size());
                    // 显示 Loading 对话框
                    showLoadingDialog();
                    for (int i = 0; i < uploadFileNames.size(); i++) {
                        ossUploader.uploadFile(NewTongueDiagnosisActivity.this, ossAccessKeyId, ossAccessKeySecret, ossSecurityToken, ossEndpoint, ossBucket, uploadFileNames.get(i), uploadFilePaths.get(i));
                    }
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError() {

            }

            @Override
            public void onFinish() {
            }
        };
    }

    /**
     * Stops current playback so a final text can take over. The pause flag and local speaking
     * flags are cleared. cancelVoice is called only when something was playing, locally or with
     * play state 1, and is flagged first so its stop callback is ignored.
     */
    private void interruptVoiceForFinish() {
        mainHandler.removeCallbacks(voiceStartTimeoutTask);
        hasPausedSpeechOnLifecycle = false;
        boolean shouldStop = isVoiceSpeaking || FloatWindowManager.getInstance().getPlayState() == 1;
        isVoiceSpeaking = false;
        hasVoiceStarted = false;
        if (!shouldStop) {
            return;
        }
        AppLog2.info("舌诊终态到达，打断当前播报以便播放 220 语音");
        hasStoppedCurrent = true;
        try {
            FloatWindowManager.getInstance().cancelVoice("NewTongueDiagnosisActivity#interruptForFinish");
        } catch (Exception e) {
            hasStoppedCurrent = false;
            AppLog2.error("interruptForFinish stopPlaying 异常: " + e.getMessage());
        }
    }

    /**
     * Builds the gallery configuration using the current galleryCallback and a limit of max
     * images. The album button passes 1, which matches the gallery callback uploading only a
     * single-path selection.
     */
    private void buildGalleryConfig(int max) {
        galleryConfig = new GalleryConfig.Builder()
                .imageLoader(new GlideImageLoader())    // ImageLoader 加载框架（必填）
                .iHandlerCallBack(galleryCallback)        // 监听接口（必填）
                .provider("com.solrato.safe.fileprovider")   // provider(必填)
                .multiSelect(false)                      // 多选 or 单选
                .multiSelect(true, max)                      // 多选, 设置最大数
                .maxSize(max)                             // 配置多选时 的多选数量
                .crop(false)                             // 快捷开启裁剪功能，仅当单选 或直接开启裁剪有效
                .crop(false, 1f, 1f, 500, 500)         // 配置裁剪功能的参数
                .isShowCamera(false)                     // 是否显示相机按钮
                .filePath("/Gallery/Pictures")          // 图片存放路径
                .build();
    }

    /**
     * The session is final once beginFinish has set the pending flag or the server has returned
     * state 220. In that state, finishing or failing speech leads to submission.
     */
    private boolean isFinalState() {
        return pendingFinishAfterVoice || "220".equals(diagnosisState);
    }

    /**
     * Enters the final state before asking for the last prompt. The pending flag makes
     * isFinalState true, the entry request and queue are dropped, and current speech is
     * interrupted. The watchdog is cleared here and re-armed only when final speech starts.
     */
    private void beginFinish() {
        pendingFinishAfterVoice = true;
        if (delayedVoiceReportTask != null) {
            mainHandler.removeCallbacks(delayedVoiceReportTask);
        }
        voiceQueue.clear();
        interruptVoiceForFinish();
        mainHandler.removeCallbacks(finishWatchdogTask);
    }

    @Override
    public void onCaptureStart() {
        CameraCallbackUtils.attach(this);

    }

    /**
     * On code 200 it stores the key and token. With the global voice switch on, it shows the
     * toggle, sets up playback and asks for the entry prompt; otherwise it hides the toggle. Any
     * other code hides the toggle and leaves any earlier key and token as they were.
     */
    @Override
    public void onVoiceToken(VoiceTokenCallBackBean callBackBean) {
        if (callBackBean.getCode() == 200) {
            AppLog2.info("健康解析页面语音入口显示");
            VoiceTokenCallBackBean.DataBean.NlsInfoBean nlsInfo = callBackBean.getData().getNlsInfo();
            voiceAppKey = nlsInfo.getAppkey();
            voiceToken = nlsInfo.getToken();
            AppLog2.info("语音播报voiceAppkey回调：" + voiceAppKey);
            AppLog2.info("语音播报voiceToken回调：" + (TextUtils.isEmpty(voiceToken) ? "" : "***"));
            if (isShowGlobalVoice) {
                voiceToggleIcon.setVisibility(View.VISIBLE);
                AppLog2.info("语音播报进行初始化操作");
                FloatWindowManager.getInstance().init(NewTongueDiagnosisActivity.this, NewTongueDiagnosisActivity.this, NewTongueDiagnosisActivity.this, voiceAppKey, voiceToken);
                playEntryVoice("tokenReady");
            } else {
                voiceToggleIcon.setVisibility(View.INVISIBLE);
            }
        } else {
            AppLog2.error("获取语音Token失败: " + callBackBean.getMsg());
            // 语音Token获取失败时隐藏入口
            AppLog2.info("语音播报入口隐藏");
            voiceToggleIcon.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onStateChanged(boolean playing) {
    }

    @Override
    public void onVoiceInteraction(VoiceInteractionParam interactionParam) {
    }

    @Override
    public void onVoiceContent(VoiceContentCallBackBean callBackBean) {
    }

    @Override
    public void handleDialogResult(DialogType type, String content, Object extra) {
    }

    /**
     * 生成随机的16位文件ID，用于OSS文件命名。
     */
    public String randomFileId() {
        // Removing the dashes from a UUID leaves 32 hexadecimal characters; the first 16 are kept.
        // The upload paths use this as the unique part of object names.
        return UUID.randomUUID().toString().replace("-", "").substring(0, 16);
    }

    // OSS参数未就绪时重新请求并提示
    private boolean ossReady() {
        // Credentials count as ready once the key id and directory are both set.
        if (ossAccessKeyId != null && ossRelativeDir != null) {
            return true;
        }
        ossSignPresenter.requestOss("image", "consult");
        showToast("上传失败，请重新尝试");
        previewEnabled = true;
        cameraController.setAnalysisEnabled(true);
        return false;
    }

    /**
     * On upload failure, loading is hidden and analysis turned back on so the user can shoot
     * again. Nothing is added to uploadedImageUrls.
     */
    @Override
    public void onFileUploadFailed(String msg) {
        AppLog2.info("图片上传失败：" + msg);
        hideLoading();
        showToast("上传失败，请重新尝试");
        previewEnabled = true;
        cameraController.setAnalysisEnabled(true);
    }

    /**
     * Each successful upload appends the returned name and opens the preview dialog with it; the
     * user then confirms or retakes. The dialog work runs through runOnUiThread, and the same name
     * is both the stored URL and the preview path.
     */
    @Override
    public void onFileUploaded(String fileName) {
        // 第二步：图片上传成功回调
        uploadedImageUrls.add(fileName);
        AppLog2.info("文件上传成功:" + fileName);
        AppLog2.info(uploadFileNames.size() + "所有的图片上传结束，开始校验，" + uploadedImageUrls.size());
        AppLog2.info("***********手动拍照，先弹窗");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideLoading();
                previewImagePaths.clear();
                previewImagePaths.add(fileName);
                AppLog2.info("展示图片地址：" + previewImagePaths.get(0));
                imagePreviewDialog.showImages(previewImagePaths);
            }
        });
    }

    /**
     * Turns analysis back on so the user can retry after a failed shot.
     */
    @Override
    public void onPhotoFailed(Exception e) {
        previewEnabled = true;
        cameraController.setAnalysisEnabled(true);
        showToast("拍照失败");
    }

    /**
     * Confirm in the preview sends only the newest image for checking. It is typed as front when
     * it is the only URL and as back when it is the second. With any other count nothing is sent.
     */
    @Override
    public void onPrimaryAction() {
        AppLog2.info("----拍照确认，成功的数量：" + uploadedImageUrls.size());
        InspectionData inspectionDataOne = new InspectionData();
        InspectionData inspectionDataTwo = new InspectionData();
        if (uploadedImageUrls.size() == 1) {
            inspectionDataOne.setFileType(DiagnosisType.IMAGE_TONGUE_FRONT.getType());
            inspectionDataOne.setFileUrl(uploadedImageUrls.get(0));
            InspectionData[] inspectionDataList = new InspectionData[]{inspectionDataOne};
            submitInspectionData(inspectionDataList);
        } else if (uploadedImageUrls.size() == 2) {
            inspectionDataTwo.setFileType(DiagnosisType.IMAGE_TONGUE_BACK.getType());
            inspectionDataTwo.setFileUrl(uploadedImageUrls.get(1));
            InspectionData[] inspectionDataList = new InspectionData[]{inspectionDataTwo};
            submitInspectionData(inspectionDataList);
        }
    }

    /**
     * Retake: drops the newest URL and turns analysis back on. The list must not be empty, because
     * index size minus one is removed.
     */
    @Override
    public void onSecondaryAction() {
        previewEnabled = true;
        cameraController.setAnalysisEnabled(true);
        uploadedImageUrls.remove(uploadedImageUrls.size() - 1);
    }

    @Override
    public void onCaptureResult(ScanResult<?> scanResult) {

    }

    /**
     * On code 200 it stores the temporary credentials; the secret and token are only logged as
     * present or absent. On failure nothing changes, so ossReady keeps rejecting uploads.
     */
    @Override
    public void onOssParameter(OSSParameterCallbackBean ossParameterCallBackBean) {
        if (ossParameterCallBackBean.getCode() == 200) {
            ossAccessKeyId = ossParameterCallBackBean.getData().getOssSTSBean().getAccessKeyId();
            ossAccessKeySecret = ossParameterCallBackBean.getData().getOssSTSBean().getAccessKeySecret();
            ossSecurityToken = ossParameterCallBackBean.getData().getOssSTSBean().getSecurityToken();
            ossRelativeDir = ossParameterCallBackBean.getData().getOssSTSBean().getRelativeDir();
            AppLog2.info("OSS相关参数：-----AccessKeyId:" + ossAccessKeyId);
            AppLog2.info("OSS相关参数：-----accessKeySecret:" + (TextUtils.isEmpty(ossAccessKeySecret) ? "" : "***"));
            AppLog2.info("OSS相关参数：-----SecurityToken:" + (TextUtils.isEmpty(ossSecurityToken) ? "" : "***"));
            AppLog2.info("OSS相关参数：-----relativeDir:" + ossRelativeDir);
            AppLog2.info("OSS相关参数：-----relativeDirNew:" + ossRelativeDirNew);
            AppLog2.info("*****图片相关参数请求成功");
        } else {
            AppLog2.info("OSS相关参数：---获取失败--");
        }
    }

    @Override
    public void onItemSelected(int type, String content, int state) {

    }

    /**
     * Camera capture result. The saved path is kept, queued for preview and uploaded under a
     * random object name, with the outcome in onFileUploaded or onFileUploadFailed. The loop runs
     * once, since both lists hold one entry.
     */
    @Override
    public void onPhotoSaved(File file, String filePath) {
        AppLog2.info("*************舌诊,拍照回调" + filePath);
        if (!ossReady()) {
            return;
        }
        previewImagePaths.clear();
        capturedImagePath = filePath;
        previewImagePaths.add(filePath);
        uploadFileNames.clear();
        uploadFilePaths.clear();
        // 第一步：上传图片到OSS
        uploadFileNames.add(ossRelativeDir + randomFileId() + ".png");
        uploadFilePaths.add(previewImagePaths.get(0));
        AppLog2.info("压缩成功的路径大小：" + uploadFilePaths.size() + " 文件名大小：" + uploadFileNames.size());
        showLoadingDialog();
        for (int i = 0; i < uploadFileNames.size(); i++) {
            ossUploader.uploadFile(NewTongueDiagnosisActivity.this, ossAccessKeyId, ossAccessKeySecret, ossSecurityToken, ossEndpoint, ossBucket, uploadFileNames.get(i), uploadFilePaths.get(i));
        }
    }

    /**
     * Reply to reportDiagnosisState. A null bean, a non-200 code, null data or an empty message is
     * treated like a speech error. Otherwise the message is queued for speaking.
     */
    @Override
    public void onDiagnosisVoice(DiagnosisVoiceBean voiceBean) {
        if (isFinishing() || isDestroyed() || isSessionFinished) {
            return;
        }
        if (voiceBean == null) {
            handleVoiceFailure("callback_null");
            return;
        }
        if (voiceBean.getCode() != 200) {
            AppLog2.error("\u820c\u8bca\u8bed\u97f3\u63a5\u53e3\u5931\u8d25, code=" + voiceBean.getCode()
                    + ", msg=" + voiceBean.getMsg());
            handleVoiceFailure("voice_code_" + voiceBean.getCode());
            return;
        }
        if (voiceBean.getData() == null) {
            handleVoiceFailure("voice_data_null");
            return;
        }
        String message = voiceBean.getData().getMessage();
        AppLog2.error("\u820c\u8bca\u8bed\u97f3\u4e00\u6b21\u8fd4\u56de, state=" + voiceBean.getData().getState()
                + ", message=" + message);
        if (!TextUtils.isEmpty(message)) {
            enqueueVoiceText(message);
        } else {
            handleVoiceFailure("messages_empty");
        }
    }

    /**
     * Result of checking a single image. On code 200 the server state replaces diagnosisState. A
     * valid first image moves to the back step. A valid later image enters the final state and
     * asks for the last prompt, or with voice off submits at once. An invalid image is removed and
     * its prompt spoken or its reason shown. A non-200 code also removes the newest image.
     */
    @Override
    public void onDiagnosisImage(DiagnosisImageCallBackBean callBackBean) {
        hideLoading();
        if (200 == callBackBean.getCode()) {
            diagnosisState = callBackBean.getData().getState();
            AppLog2.info("算法返回识别码：" + diagnosisState);
            boolean res = callBackBean.getData().isValid();
            if (res) {
                // Example: URLs [front] valid leads to step 2 and the back-side prompts; URLs
                // [front, back] valid leads to finishing.
                if (uploadedImageUrls.size() == 1) {
                    // 校验通过，切换为背面
                    captureStep = 2;
                    // 更换场景背景图
                    mainLayout.setBackgroundResource(R.mipmap.tongue_diagnosis_back_new);
                    // 更新提示文案
                    promptTitleText.setText("\u8bf7\u62cd\u6444\u820c\u5934\u80cc\u9762");
                    promptDetailText.setText("\u8bf7\u5c06\u820c\u5934\u9876\u4f4f\u4e0a\u9102\uff0c\u62cd\u6444\u820c\u4e0b\u8109");
                    if (isVoiceOpen) {
                        reportDiagnosisState();
                    }
                } else {
                    AppLog2.info("手动拍照，两张都校验通过, diagnosisState=" + diagnosisState);
                    if (isVoiceOpen) {
                        // The final state is entered before the request, so the reply replaces the
                        // queue and the end of its playback triggers the submission.
                        beginFinish();
                        reportDiagnosisState();
                    } else {
                        submitTonguePhotos();
                    }
                }
            } else {
                //校验不通过/删除图片
                if (uploadedImageUrls.size() > 0) {
                    uploadedImageUrls.remove(uploadedImageUrls.size() - 1);
                }
                if (isVoiceOpen) {
                    reportDiagnosisState();
                } else {
                    showToast(callBackBean.getData().getReason());
                }
                AppLog2.info("---------------1校验失败");
            }
        } else {
            showToast(callBackBean.getMsg());
            //校验不通过/删除图片
            if (uploadedImageUrls.size() > 0) {
                uploadedImageUrls.remove(uploadedImageUrls.size() - 1);
            }
            AppLog2.info("---------------2校验失败");
        }
    }

    /**
     * Result of submitTonguePhotos. A valid result stops speech and opens WaitRecognizeActivity
     * with the checking details and the three ids. The session stays finished, so coming back here
     * resets it in onResume. An error code or invalid result clears the finished and pending flags
     * and the collected images to restart from the front, leaving diagnosisState unchanged.
     */
    @Override
    public void onDiagnosisData(DiagnosisDataCallBackBean callBackBean) {
        hideLoading();
        if (callBackBean.getCode() != 200) {
            showToast(callBackBean.getMsg());
            isSessionFinished = false;
            pendingFinishAfterVoice = false;
            mainHandler.removeCallbacks(finishWatchdogTask);
            clearSessionUi();
        } else if (callBackBean.getData().isValid()) {
            AppLog2.info("\u820c\u8bca\u63d0\u4ea4\u6210\u529f\uff0c\u5c06\u53c2\u6570\u4f20\u9012\u81f3\u8f6c\u5708\u9875\u9762");
            stopCurrent("NewTongueDiagnosisActivity#callBackDiagnosisSubmitData");
            Intent intent = new Intent(this, WaitRecognizeActivity.class);
            intent.putExtra("diagnosticType", 2);
            intent.putExtra("validationResults", callBackBean.getData().getValidationResults());
            intent.putExtra("checkingDetails", callBackBean.getData().getCheckingDetails());
            intent.putExtra("wearUserId", wearUserId);
            intent.putExtra("inspectionId", inspectionId);
            intent.putExtra("conversationId", conversationId);
            startActivity(intent);
        } else {
            showToast(callBackBean.getMessage());
            isSessionFinished = false;
            pendingFinishAfterVoice = false;
            mainHandler.removeCallbacks(finishWatchdogTask);
            clearSessionUi();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tongue_title_iv_left_new:
                onBackPressed();
                break;

            case R.id.diagnosis_tongue_take_photo_new:
                //拍照上传图片
                pickSource = 1;
                pauseCamera();
                break;
            // Stops the preview, toggles cameraFacing between 1 and 2 with a timer of 1 or 0
            // seconds on the controller, then restarts the preview.
            case R.id.iv_diagnosis_tongue_flip_camera_new:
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
            case R.id.iv_speechicon_tongue:
                toggleVoiceBroadcast();
                break;
            case R.id.iv_tongue_open_album_new:
                buildGalleryConfig(1);
                pickSource = 2;
                // 从相册获取图片，请求读取权限
                if (!PermissionUtil.hasImageReadPermission(this)) {
                    // The flag records whether the permission banner has already been shown. The
                    // first time, the banner and the system request appear; after that, a
                    // two-choice dialog of type 2 is shown instead.
                    boolean isopen = SharedPrefsHelper.getSystemBoolean("storagepermission", false);//判断顶部存储权限是否弹起过
                    AppLog2.info("顶部存储权限是否弹起过**" + isopen);
                    if (!isopen) {
                        SharedPrefsHelper.saveSystemBoolean("storagepermission", true);
                        permissionDialog.showMessage(getString(R.string.storage_authority_title), getString(R.string.get_photo_albums_and_storage_permissions));
                        requestStoragePermission();
                    } else {
                        confirmDialog.showWithButtons(getString(R.string.storage_authority_title), getString(R.string.get_photo_albums_and_storage_permissions),
                                "取消", "去授权", 2);
                    }
                    return;
                }
                AppLog2.info("已授权------");
                // 直接跳转相册
                galleryConfig.getBuilder().isOpenCamera(false).build();
                markReturningFromTempPage();
                GalleryPick.getInstance()
                        .setGalleryConfig(galleryConfig)
                        .open(this);
                break;
            // Opens the ear page; coming back here resets this session in onResume.
            case R.id.tv_tongue_centerTitle: // 标题切换
                Intent intent = new Intent(this, EarDiagnosisActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void diagnosisResultCallBack(int resultCode, String msg, String requestJson) {

    }

    /**
     * Cancels both timers and all queued or playing speech before the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        mainHandler.removeCallbacks(voiceStartTimeoutTask);
        mainHandler.removeCallbacks(finishWatchdogTask);
        stopCurrent("NewTongueDiagnosisActivity#onDestroy");
        super.onDestroy();
    }

    /**
     * Always stops the preview. Before submission it also cancels the start timeout. If anything
     * is playing, it sets the pause flag and cancels playback, so outside the final state neither
     * the stop callback nor playNextOrFinish advances the queue in the background.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (cameraController != null) {
            cameraController.stopPreview();
        }
        if (isSessionFinished) {
            return;
        }
        mainHandler.removeCallbacks(voiceStartTimeoutTask);
        if (isVoiceSpeaking || FloatWindowManager.getInstance().getPlayState() == 1) {
            hasPausedSpeechOnLifecycle = true;
            isVoiceSpeaking = false;
            hasVoiceStarted = false;
            FloatWindowManager.getInstance().cancelVoice("NewTongueDiagnosisActivity#onPause");
        }
    }

    /**
     * Reloads agent_voice and the icon, clears the pause flag, and lets handleResumeState decide
     * whether to reset. It then restarts the preview and resumes the queue.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isVoiceOpen = SharedPrefsHelper.getSystemBoolean("agent_voice", true);
        AppLog2.info("智能体语音播报开关mVoiceOpen:" + isVoiceOpen);
        if (isVoiceOpen) {
            voiceToggleIcon.setImageResource(R.mipmap.agent_chat_voice_open);
        } else {
            voiceToggleIcon.setImageResource(R.mipmap.agent_chat_voice_close);
        }
        hasPausedSpeechOnLifecycle = false;
        handleResumeState();
        resumeCameraPreview();
        playNextQueued();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void commonConfirmDialogClickResult() {
    }
}
