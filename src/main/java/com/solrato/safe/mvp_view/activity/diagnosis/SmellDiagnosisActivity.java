/*
 * Collects two short audio samples for the smelling step, a spoken clip and a cough clip. Each
 * clip goes through recording, optional replay, OSS upload and server verification; once both URLs
 * are verified they are submitted together and the consultation screen opens. Recorder and player
 * listeners swap the visible layouts and keep the shared busy flag, which refuses a second
 * recording or playback, and each recording ends by its stop button or by an 8 second timer. The
 * uploadType field routes upload and verification results to the speaking or cough side. Text
 * returned on onDiagnosisVoice is spoken one item at a time through FloatWindowManager, with a 10
 * second start timeout and stuck-state recovery, and pausing the page empties that queue.
 */
package com.solrato.safe.mvp_view.activity.diagnosis;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson.JSONObject;
import com.gyf.barlibrary.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.solrato.safe.R;
import com.solrato.safe.alvoice.FloatWindowManager;
import com.solrato.safe.alvoice.VoiceEventListener;
import com.solrato.safe.alvoice.VoiceResultListener;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.utils.PermissionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import app.view.diagnosis.DiagnosisListener;
import app.view.diagnosis.OssParameterListener;
import app.presenter4.DiagnosisPresenter;
import app.presenter4.OssPresenter;
import address.view.ConfirmDialogCallback;
import address.view.ItemSelectCallback;
import voiceview.VoiceCallback;
import address.presenter.VoicePresenter;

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
import solrato.utilpackage.record.AudioPlayer;
import solrato.utilpackage.record.AudioRecorder;
import solrato.utilpackage.record.AudioRecorderListener;
import solrato.utilpackage.record.PlayerListener;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.TopMessageDialog;
import solrato.view.dialog.GeneralTipDialog;
import solrato.view.dialog.TwoChoiceDialog;

/**
 * 闻诊
 */
public class SmellDiagnosisActivity extends BaseActivity implements ItemSelectCallback, View.OnClickListener, OssParameterListener, OssUploader.UploadCallback, ConfirmDialogCallback, VoiceCallback, VoiceResultListener, DiagnosisListener {

    private RelativeLayout confirmLayout;
    private TextView centerTitle;
    private ImageView leftBackIcon;
    private Toolbar toolbar;

    private TextView recordingHintText;
    private RelativeLayout speakStartLayout, coughStartLayout;
    private LinearLayout speakStopLayout, coughStopLayout;
    private LinearLayout speakPlayAgainLayout, coughPlayAgainLayout;
    private LinearLayout speakStopPlayLayout, coughStopPlayLayout;
    private TextView tipsText, smellTipsText;

    private ImageView speakStopIcon, speakPlayIcon, speakAgainIcon, speakStopPlayIcon;
    private ImageView coughStartIcon, coughStopIcon, coughPlayIcon, coughAgainIcon, coughStopPlayIcon;


    private ImageView clickToRecordIcon;
    private TextView clickToRecordText;

    /**
     * Non-null only while a speaking recording runs. startSpeakRecorder returns early while it is
     * set, and stopSpeakRecorder releases and clears it, so a second stop from the button or the
     * timer returns at the null check.
     */
    private AudioRecorder speakRecorder;
    private AudioRecorder coughRecorder;

    /**
     * A new player is created for every replay. stopSpeakPlayback releases it but keeps the
     * reference, and onDestroy releases whatever is still held.
     */
    private AudioPlayer speakPlayer;
    private AudioPlayer coughPlayer;
    //是否有录音或播放正在进行
    private boolean busy = false;
    //说话声音是否校验通过
    private boolean speakVerified = false;
    //咳嗽声音是否校验通过
    private boolean coughVerified = false;

    /**
     * The paths are set from each recorder's onFinished and cleared by the start-state methods; an
     * empty path makes the upload methods return without uploading. The URL fields hold the upload
     * result for each clip and, together with speakVerified and coughVerified, gate
     * submitDiagnosis.
     */
    private String speakFilePath = "";     //说话 录音文件
    private String coughFilePath = "";     //咳嗽 录音文件
    private String speakFileUrl = "";    //说话 录音文件 地址
    private String coughFileUrl = "";    //咳嗽 录音文件 地址

    /**
     * Set by uploadSpeakAudio or uploadCoughAudio just before uploading, and read again when the
     * upload and verification callbacks arrive, so each result is attributed to the most recently
     * started upload.
     */
    private int uploadType = 1;   //1-说话，2-咳嗽
    private String wearUserId, inspectionId, conversationId; //用户id，诊断序号，就诊编号
    private DiagnosisPresenter inspectionPresenter;

    /**
     * speakCountdown is started by startCoughRecorder and on finish stops the cough recording;
     * coughCountdown is started by startSpeakRecorder and stops the speaking recording. Both run
     * 8000 ms with 1000 ms ticks that do nothing.
     */
    private CountDownTimer speakCountdown; // 8秒倒计时
    private CountDownTimer coughCountdown; // 8秒倒计时


    /**
     * Temporary OSS credentials and the remote folder prefix, filled in by onOssParameter; they
     * stay null until that callback succeeds, and each upload uses whatever they hold when it
     * starts.
     */
    private String accessKeyId, accessKeySecret, securityToken, relativeDir;  //OSS相关参数
    private String remoteFilePath; //上传到OSS的远程文件路径

    private OssPresenter consultPresenter;
    private VoicePresenter voicePresenter;

    private OssUploader ossUploader;
    private TopMessageDialog permissionDialog;
    private TwoChoiceDialog confirmDialog;
    private boolean speakFlag;
    /**
     * Endpoint and bucket passed unchanged with every upload call.
     */
    private String ossEndpoint = "https://oss-cn-beijing.aliyuncs.com";
    private String ossBucket = "example-bucket";

    private List<String> speakTexts = new ArrayList<>();
    private List<String> coughTexts = new ArrayList<>();

    private boolean voiceEnabled = true;
    private String currentBroadcastText;
    private String voiceAppKey;//语音开放平台appKey

    /**
     * True from playVoiceBroadcast until an end, error or stop callback, the timeout, the off
     * switch or a stuck reset clears it. Volatile so reads see writes made from any thread.
     */
    private volatile boolean voicePlaying;   //语音是否播报中
    /**
     * Becomes true only in the onEnd handler; until then the item counts as waiting to start and
     * the 10 s timeout applies.
     */
    private volatile boolean voiceStarted;   //语音是否真正开始播放
    /**
     * Set in onPause and cleared in onResume. While set, nothing is played, and the timeout and
     * stuck checks stand down.
     */
    private volatile boolean paused;         //页面是否处于暂停状态
    /**
     * elapsedRealtime at the last playVoiceBroadcast call; recoverStuckVoice measures the wait
     * from it, so changes to the wall clock do not affect it.
     */
    private long voiceStartTimeMs;
    // 语音播报串行队列
    private final BlockingQueue<String> voiceQueue = new LinkedBlockingQueue<>();
    /**
     * Main-thread handler used only to post and remove voiceTimeoutRunnable.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * How long an item may go without its start callback before it is treated as stuck: 10 000 ms.
     */
    private static final long voiceTimeoutMillis = 10_000L;
    /**
     * Posted by playVoiceBroadcast 10 s ahead; every voice callback and reset removes it first, so
     * it acts only when the current item never started and the page is not paused.
     */
    private final Runnable voiceTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            if (voicePlaying && !voiceStarted && !paused) {
                AppLog2.warn("闻诊语音启动超时，强制复位。队列剩余：" + voiceQueue.size());
                voicePlaying = false;
                voiceStarted = false;
                // Marks the stop callback produced by the following cancelVoice as one to ignore,
                // so it cannot cut off the next item started by tryPlayQueuedVoice below.
                voiceStuckRecovering = true;
                try {
                    FloatWindowManager.getInstance().cancelVoice("SmellDiagnosisActivity#voiceStartTimeout");
                } catch (Exception e) {
                    // If cancelVoice throws, the flag is cleared again so a later genuine stop
                    // callback is not swallowed.
                    voiceStuckRecovering = false;
                    AppLog2.warn("voiceStartTimeout stopPlaying 异常: " + e.getMessage());
                }
                // Flags are already cleared here, so this starts the next queued text at once if
                // one exists.
                tryPlayQueuedVoice();
            }
        }
    };
    private String voiceToken; //语音播报voiceToken

    private ImageView speakChatIcon;//语音播报开关图标

    private TextView faceLabel, tongueLabel, earLabel, smellLabel, askLabel;
    private ImageView traditionalArrowOne, traditionalArrowTwo, traditionalArrowThree, traditionalArrowFour;

    /**
     * Read once in init; when false, onVoiceToken hides the voice icon and does not initialize
     * FloatWindowManager from this page.
     */
    private boolean showGlobalVoice; //全局语音播报入口是否显示
    private boolean settingsReturnPending;//是否是从本地设置页面返回
    private GeneralTipDialog toastDialog;   //Toast弹窗
    private String pendingVoiceText;
    /**
     * Speaking recorder callbacks: they move the speaking layouts between recording, replay and
     * start states and keep busy in step with the recorder.
     */
    private final AudioRecorderListener speakRecordListener = new AudioRecorderListener() {
        @Override
        public void onStarted() {
            busy = true;
            showSpeakRecordingState();
        }

        @Override
        public void onFinished(String path) {
            // cancelCoughCountdown stops the 8 s timer that caps this speaking recording, so it
            // cannot fire after the recording has ended.
            cancelCoughCountdown();
            speakFilePath = path;
            // busy must be cleared before uploadSpeakAudio, which otherwise returns early with a
            // toast.
            busy = false;
            showSpeakReplayState();
            AppLog2.debug("录音完成，地址：" + speakFilePath);
            // Every finished recording is uploaded at once; the verification verdict arrives later
            // in onDiagnosisImage.
            uploadSpeakAudio(speakFilePath);
        }

        @Override
        public void onError(String message) {
            // Besides showing the start layout, showSpeakStartState drops any earlier path, URL
            // and verified flag for the speaking clip.
            showToast("说话声录制出错，请重试");
            busy = false;
            showSpeakStartState();
        }

        @Override
        public void onAmplitude(float[] amplitudes) {
            // 本页没有录音波形
        }
    };
    /**
     * Speaking replay callbacks: busy stays true while the clip plays so other start and replay
     * taps are refused, and stopping returns to the replay layout.
     */
    private final PlayerListener speakPlaybackListener = new PlayerListener() {
        @Override
        public void onPlaying() {
            busy = true;
            showSpeakStopPlayState();
        }

        @Override
        public void onStopped() {
            busy = false;
            showSpeakReplayState();
        }

        @Override
        public void onWaveform(float[] waveformData) {
            // 本页没有播放波形
        }
    };
    /**
     * Cough recorder callbacks mirroring the speaking ones; onFinished cancels speakCountdown, the
     * timer that caps the cough recording.
     */
    private final AudioRecorderListener coughRecordListener = new AudioRecorderListener() {
        @Override
        public void onStarted() {
            busy = true;
            showCoughRecordingState();
        }

        @Override
        public void onFinished(String path) {
            cancelSpeakCountdown();
            coughFilePath = path;
            // Cleared before the upload call for the same reason as on the speaking side.
            busy = false;
            showCoughPlayAgainState();
            AppLog2.debug("录音完成，地址：" + coughFilePath);
            uploadCoughAudio(coughFilePath);
        }

        @Override
        public void onError(String message) {
            showToast("咳嗽声录制出错，请重试");
            busy = false;
            showCoughStartState();
        }

        @Override
        public void onAmplitude(float[] amplitudes) {
            // 本页没有录音波形
        }
    };
    /**
     * Cough replay callbacks mirroring the speaking replay ones.
     */
    private final PlayerListener coughPlaybackListener = new PlayerListener() {
        @Override
        public void onPlaying() {
            busy = true;
            showCoughStopPlayState();
        }

        @Override
        public void onStopped() {
            busy = false;
            showCoughPlayAgainState();
        }

        @Override
        public void onWaveform(float[] waveformData) {
            // 本页没有播放波形
        }
    };

    /**
     * The start state doubles as a reset: it shows only the start layout and discards the clip's
     * path, uploaded URL and verification, so submitDiagnosis refuses until a new clip is
     * verified.
     */
    private void showSpeakStartState() {
        speakStartLayout.setVisibility(View.VISIBLE);
        speakStopLayout.setVisibility(View.GONE);
        speakPlayAgainLayout.setVisibility(View.GONE);
        speakStopPlayLayout.setVisibility(View.GONE);
        speakFilePath = "";
        speakFileUrl = "";
        speakVerified = false;
    }

    /**
     * The other show methods only switch layouts, leaving exactly one of the four speaking layouts
     * visible; they keep the clip's data.
     */
    private void showSpeakStopPlayState() {
        speakStartLayout.setVisibility(View.GONE);
        speakStopLayout.setVisibility(View.GONE);
        speakPlayAgainLayout.setVisibility(View.GONE);
        speakStopPlayLayout.setVisibility(View.VISIBLE);
    }

    private void showSpeakRecordingState() {
        speakStartLayout.setVisibility(View.GONE);
        speakStopLayout.setVisibility(View.VISIBLE);
        speakPlayAgainLayout.setVisibility(View.GONE);
        speakStopPlayLayout.setVisibility(View.GONE);
    }

    private void showSpeakReplayState() {
        speakStartLayout.setVisibility(View.GONE);
        speakStopLayout.setVisibility(View.GONE);
        speakPlayAgainLayout.setVisibility(View.VISIBLE);
        speakStopPlayLayout.setVisibility(View.GONE);
    }

    /**
     * The same reset as showSpeakStartState, applied to the cough clip.
     */
    private void showCoughStartState() {
        coughStartLayout.setVisibility(View.VISIBLE);
        coughStopLayout.setVisibility(View.GONE);
        coughPlayAgainLayout.setVisibility(View.GONE);
        coughStopPlayLayout.setVisibility(View.GONE);
        coughFilePath = "";
        coughFileUrl = "";
        coughVerified = false;
    }

    private void showCoughStopPlayState() {
        coughStartLayout.setVisibility(View.GONE);
        coughStopLayout.setVisibility(View.GONE);
        coughPlayAgainLayout.setVisibility(View.GONE);
        coughStopPlayLayout.setVisibility(View.VISIBLE);
    }

    private void showCoughRecordingState() {
        coughStartLayout.setVisibility(View.GONE);
        coughStopLayout.setVisibility(View.VISIBLE);
        coughPlayAgainLayout.setVisibility(View.GONE);
        coughStopPlayLayout.setVisibility(View.GONE);
    }

    private void showCoughPlayAgainState() {
        coughStartLayout.setVisibility(View.GONE);
        coughStopLayout.setVisibility(View.GONE);
        coughPlayAgainLayout.setVisibility(View.VISIBLE);
        coughStopPlayLayout.setVisibility(View.GONE);
    }

    /**
     * Starts a cough recording with its 8 s cap; the null check makes a second start while one is
     * running do nothing.
     */
    private void startCoughRecorder() {
        if (coughRecorder != null) {
            return;
        }

        coughFilePath = "";
        // startSpeakCountdown arms the timer whose finish calls stopCoughRecorder.
        startSpeakCountdown();

        coughRecorder = new AudioRecorder(context, coughRecordListener);
        coughRecorder.start();
    }

    /**
     * Stops and releases the cough recorder and clears the field so the next start creates a new
     * one; a second call, for instance from the timer after the button, returns at the null check.
     */
    private void stopCoughRecorder() {
        if (coughRecorder == null) {
            return;
        }

        coughRecorder.stop();
        coughRecorder.release();
        coughRecorder = null;
    }


    /**
     * Speaking counterpart of startCoughRecorder; startCoughCountdown arms the timer that calls
     * stopSpeakRecorder after 8000 ms.
     */
    private void startSpeakRecorder() {
        if (speakRecorder != null) {
            return;
        }

        speakFilePath = "";
        startCoughCountdown();

        speakRecorder = new AudioRecorder(context, speakRecordListener);
        speakRecorder.start();
    }

    private void stopSpeakRecorder() {
        if (speakRecorder == null) {
            return;
        }

        speakRecorder.stop();
        speakRecorder.release();
        speakRecorder = null;
    }

    /**
     * Only acts when the player reports it is playing; the released player stays referenced until
     * the next replay replaces it.
     */
    private void stopSpeakPlayback() {
        if (speakPlayer != null && speakPlayer.isPlaying()) {
            speakPlayer.pause();
            speakPlayer.release();
        }
    }

    private void stopCoughPlayback() {
        if (coughPlayer != null && coughPlayer.isPlaying()) {
            coughPlayer.pause();
            coughPlayer.release();
        }

    }

    /**
     * Each replay builds a fresh player on the recorded file and calls play 200 ms later on the
     * main looper. busy is set only when onPlaying fires.
     */
    private void startSpeakPlayback() {
        speakPlayer = new AudioPlayer(speakPlaybackListener);
        speakPlayer.setDataSource(speakFilePath);
         new Handler(Looper.getMainLooper()).postDelayed(() -> {
            resumeSpeakPlayback();
        }, 200);
    }

    private void startCoughPlayback() {
        coughPlayer = new AudioPlayer(coughPlaybackListener);
        coughPlayer.setDataSource(coughFilePath);
         new Handler(Looper.getMainLooper()).postDelayed(() -> {
            resumeCoughPlayback();
        }, 200);
    }

    /**
     * Relies on speakPlayer having been set by startSpeakPlayback, whose delayed task is the only
     * caller.
     */
    private void resumeSpeakPlayback() {
            speakPlayer.play();
    }

    private void resumeCoughPlayback() {
            coughPlayer.play();
    }


    /**
     * Final submission: both clips must be verified and have an uploaded URL. Otherwise a toast
     * names the first missing clip and nothing is sent.
     */
    private void submitDiagnosis() {
        if (!speakVerified || TextUtils.isEmpty(speakFileUrl)) {
            showToast("请完成说话声音数据采集");
            return;
        }
        if (!coughVerified || TextUtils.isEmpty(coughFileUrl)) {
            showToast("请完成咳嗽声音数据采集");
            return;
        }

        AppLog2.debug("*******提交闻诊数据，------请求保存接口");

        // The phone value from user preferences is sent as appUserId. A stored traceId is reused,
        // and a fresh 32-character one is made only when none is stored.
        String appUserId = SharedPrefsHelper.getUserString("phone");
        String traceId = SharedPrefsHelper.getUserString("traceId");
        if (TextUtils.isEmpty(traceId)) {
            traceId = generateTraceId();
        }


        InspectionData speakData = new InspectionData();
        speakData.setFileType(DiagnosisType.AUDI0_VOICE.getType());
        speakData.setFileUrl(speakFileUrl);

        InspectionData coughData = new InspectionData();
        coughData.setFileType(DiagnosisType.AUDI0_COUGH.getType());
        coughData.setFileUrl(coughFileUrl);

        // The payload holds inspectionId, diagnosisType set to the smelling step, traceId,
        // wearUserId, appUserId and inspectionData with the speaking entry followed by the cough
        // entry, serialized with fastjson.
        InspectionData[] inspectionData = new InspectionData[]{speakData, coughData};
        Map<String, Object> map = new HashMap<>();
        map.put("inspectionId", inspectionId);
        map.put("diagnosisType", DiagnosisStep.SMELLING.getStep());
        map.put("traceId", traceId);
        map.put("wearUserId", wearUserId);
        map.put("appUserId", appUserId);

        map.put("inspectionData", inspectionData);
        JSONObject jsonObject = new JSONObject(map);

        // The loading dialog stays up until onDiagnosisData hides it.
        showLoadingDialog();
        inspectionPresenter.submitDiagnosis(jsonObject.toString());
    }

    /**
     * Must run after initView, since it sets speakChatIcon's image. It starts the voice token and
     * OSS parameter requests, whose answers arrive on onVoiceToken and onOssParameter.
     */
    private void init() {
        inspectionPresenter = new DiagnosisPresenter(this, this);
        toastDialog = new GeneralTipDialog(this, this);

        // Both switches come from system preferences: isshow_global_voice defaults to off, and
        // agent_voice defaults to on and is written back by toggleVoiceBroadcast.
        showGlobalVoice = SharedPrefsHelper.getSystemBoolean("isshow_global_voice", false);
        voiceEnabled = SharedPrefsHelper.getSystemBoolean("agent_voice", true);
        AppLog2.debug("全局语音播报开关isShowGlobalVoice:" + showGlobalVoice);
        AppLog2.debug("智能体语音播报开关mVoiceOpen:" + voiceEnabled);

        voicePresenter = new VoicePresenter(this, this);
        //获取语音token
        voicePresenter.requestVoiceToken();

        if (voiceEnabled) {
            speakChatIcon.setImageResource(R.mipmap.agent_chat_voice_open);
        } else {
            speakChatIcon.setImageResource(R.mipmap.agent_chat_voice_close);
        }

        // wearUserId and inspectionId go into every verification and submission payload, and all
        // three IDs are forwarded to ConsultationActivity; each stays null if the intent lacks it.
        Intent intent = getIntent();
        wearUserId = intent.getStringExtra("wearUserId"); //获取上一个页面的用户id
        inspectionId = intent.getStringExtra("inspectionId"); //获取上一个页面的诊断序号
        conversationId = intent.getStringExtra("conversationId"); //获取上一个页面的问诊编号

        permissionDialog = new TopMessageDialog(this);
        confirmDialog = new TwoChoiceDialog(this, this);

        // Requests upload credentials with the voice and consult arguments; onOssParameter stores
        // the answer.
        consultPresenter = new OssPresenter(this, this);
        ossUploader = new OssUploader(this);
        //获取OSS动态上传所需要的key
        consultPresenter.requestOss("voice", "consult");

    }

    /**
     * Binds views and click targets, colors the step labels and bolds the tips heading.
     */
    private void initView() {
        confirmLayout = findViewById(R.id.smell_diagnosis_confirm);
        confirmLayout.setOnClickListener(this);
        centerTitle = findViewById(R.id.tv_smell_centerTitle);
        centerTitle.setOnClickListener(this);
        leftBackIcon = findViewById(R.id.smell_title_iv_left_new);
        leftBackIcon.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar_record_new);

        speakChatIcon = findViewById(R.id.iv_speechicon_smell);
        speakChatIcon.setOnClickListener(this);

        recordingHintText = findViewById(R.id.tv_voice_recording);
        recordingHintText.setOnClickListener(this);

        faceLabel=findViewById(R.id.tv_traditional_face);
        faceLabel.setTextColor(Color.parseColor("#001E4A"));//设置字体颜色
        traditionalArrowOne=findViewById(R.id.iv_traditional_arrow_one);
        traditionalArrowOne.setBackgroundResource(R.mipmap.traditional_chinese_arrow);
        tongueLabel=(TextView)findViewById(R.id.tv_traditional_tongue);
        tongueLabel.setTextColor(Color.parseColor("#001E4A"));//设置字体颜色
        traditionalArrowTwo=(ImageView) findViewById(R.id.iv_traditional_arrow_two);
        traditionalArrowTwo.setBackgroundResource(R.mipmap.traditional_chinese_arrow);

        earLabel=(TextView)findViewById(R.id.tv_traditional_ear);
        earLabel.setTextColor(Color.parseColor("#001E4A"));//设置字体颜色
        traditionalArrowThree=(ImageView) findViewById(R.id.iv_traditional_arrow_three);
        traditionalArrowThree.setBackgroundResource(R.mipmap.traditional_chinese_arrow);
        smellLabel=(TextView)findViewById(R.id.tv_traditional_smell);
        smellLabel.setTextColor(Color.parseColor("#001E4A"));//设置字体颜色

        traditionalArrowFour=(ImageView) findViewById(R.id.iv_traditional_arrow_four);
        // The last arrow uses the gray image, and the ask label uses #30001E4A, the same navy as
        // the other labels at alpha 0x30 (about 19% opacity), so both appear dimmed next to the
        // earlier steps.
        traditionalArrowFour.setBackgroundResource(R.mipmap.traditional_chinese_gray_arrow);
        askLabel=(TextView)findViewById(R.id.tv_traditional_ask);
        askLabel.setTextColor(Color.parseColor("#30001E4A"));//设置字体颜色

        speakStartLayout = findViewById(R.id.layout_speak_start);
        clickToRecordIcon = findViewById(R.id.iv_click_to_record);
        clickToRecordIcon.setOnClickListener(this);
        clickToRecordText = findViewById(R.id.tv_click_to_record);
        clickToRecordText.setOnClickListener(this);

        speakStopLayout = findViewById(R.id.layout_speak_stop);
        speakStopIcon = findViewById(R.id.iv_speak_stop);
        speakStopIcon.setOnClickListener(this);

        speakPlayAgainLayout = findViewById(R.id.ll_play_recording_again);
        speakPlayIcon = (ImageView) findViewById(R.id.iv_speak_play);
        speakPlayIcon.setOnClickListener(this);

        speakAgainIcon = (ImageView) findViewById(R.id.iv_speak_again);
        speakAgainIcon.setOnClickListener(this);

        speakStopPlayLayout = findViewById(R.id.layout_speak_stop_play);
        speakStopPlayIcon = (ImageView) findViewById(R.id.iv_speak_stop_play);
        speakStopPlayIcon.setOnClickListener(this);

        coughStartLayout = (RelativeLayout) findViewById(R.id.layout_cough_start);
        coughStartIcon = findViewById(R.id.iv_cough_start);
        coughStartIcon.setOnClickListener(this);

        coughStopLayout = (LinearLayout) findViewById(R.id.layout_cough_stop);
        coughStopIcon = (ImageView) findViewById(R.id.iv_cough_stop);
        coughStopIcon.setOnClickListener(this);

        coughPlayAgainLayout = (LinearLayout) findViewById(R.id.ll_play_cough_again);
        coughPlayIcon = (ImageView) findViewById(R.id.iv_cough_play);
        coughPlayIcon.setOnClickListener(this);

        coughAgainIcon = (ImageView) findViewById(R.id.iv_cough_again);
        coughAgainIcon.setOnClickListener(this);

        coughStopPlayLayout = (LinearLayout) findViewById(R.id.layout_cough_stop_play);
        coughStopPlayIcon = (ImageView) findViewById(R.id.iv_cough_stop_play);
        coughStopPlayIcon.setOnClickListener(this);

        smellTipsText = (TextView) findViewById(R.id.tv_smell_tips);

        // Only the first occurrence of the heading is bolded; if the layout text lacks it, the
        // text is left as is.
        String smellTextContent = smellTipsText.getText().toString();
        int indexOf=smellTextContent.indexOf("温馨提示：");
        if(indexOf>=0){
            AppLog2.debug("###################代码生效了");
            String content=""+smellTextContent;
            // 创建一个SpannableString对象，用于设置部分文本样式
            SpannableString spannableString = new SpannableString(content);
            // 将“温馨提示：”设为粗体
            int startIndex = content.indexOf("温馨提示：");
            // Example: for text starting with 温馨提示：, the span covers indexes 0 to 5, the heading's
            // five characters including the full-width colon.
            int endIndex = startIndex + "温馨提示：".length();
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 更新文本内容
            smellTipsText.setText(spannableString);
        }

    }

    /**
     * initView runs before init because init touches speakChatIcon; immersionBar is a field of
     * BaseActivity, since it is not declared here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smell_diagnosis);
        initView();
        init();
        immersionBar.titleBar(toolbar).init();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
    }

    /**
     * Pausing silences speech and drops every queued text. paused is set before
     * stopVoiceBroadcast, so error or stop callbacks fired by the cancel do not start another
     * item.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mainHandler.removeCallbacks(voiceTimeoutRunnable);
        paused = true;
        stopVoiceBroadcast("SmellDiagnosisActivity#onPause");
    }

    /**
     * The switch is reread from preferences on every resume, so a value saved elsewhere takes
     * effect here. Clearing paused then lets text enqueued while paused start playing.
     */
    @Override
    protected void onResume() {
        super.onResume();
        voiceEnabled = SharedPrefsHelper.getSystemBoolean("agent_voice", true);
        AppLog2.debug("智能体语音播报开关mVoiceOpen:" + voiceEnabled);
        if (voiceEnabled) {
            speakChatIcon.setImageResource(R.mipmap.agent_chat_voice_open);
        } else {
            speakChatIcon.setImageResource(R.mipmap.agent_chat_voice_close);
        }
        paused = false;
        tryPlayQueuedVoice();
    }

    /**
     * Leaving the page ends a recording or playback still running: the 8 s caps are cancelled and
     * the recorders and players released, which reports no recording to upload.
     */
    @Override
    protected void onDestroy() {
        cancelSpeakCountdown();
        cancelCoughCountdown();
        if (speakRecorder != null) {
            speakRecorder.release();
        }
        if (coughRecorder != null) {
            coughRecorder.release();
        }
        if (speakPlayer != null) {
            speakPlayer.release();
        }
        if (coughPlayer != null) {
            coughPlayer.release();
        }
        super.onDestroy();
    }

    /**
     * Start, replay and re-record taps are refused with a toast while busy. Stop taps are not
     * guarded, so a running recording or playback can be ended at any time.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.smell_diagnosis_confirm:  //确定
                submitDiagnosis();
                break;
            case R.id.smell_title_iv_left_new:  //返回键
                onBackPressed();
                break;
            case R.id.iv_speechicon_smell:
                toggleVoiceBroadcast();
                break;
            case R.id.iv_click_to_record:
            case R.id.tv_click_to_record:
                if (!busy) {
                    requestRecordPermission(1, "点击 说话 开始录音，检查权限");
                } else {
                    showToast("功能执行中，请等待完成后再进行其他操作。");
                }
                break;
            case R.id.iv_speak_stop:   //说话-停止
                stopSpeakRecorder();
                break;
            case R.id.iv_speak_play:   //说话-播放
                if (!busy) {
                    startSpeakPlayback();
                } else {
                    showToast("功能执行中，请等待完成后再进行其他操作。");
                }
                break;
            case R.id.iv_speak_stop_play:     //说话-播放停止
                stopSpeakPlayback();
                break;
            case R.id.iv_speak_again:      //说话-重新录音
                if (!busy) {
                    requestRecordPermission(2, "点击 说话 重新录音，检查权限");
                } else {
                    showToast("功能执行中，请等待完成后再进行其他操作。");
                }
                break;
            case R.id.iv_cough_start:   //咳嗽-开始录音
                if (!busy) {
                    requestRecordPermission(3, "点击 咳嗽 开始录音，检查权限");
                } else {
                    showToast("功能执行中，请等待完成后再进行其他操作。");
                }
                break;
            case R.id.iv_cough_stop:   //咳嗽-停止
                stopCoughRecorder();
                break;
            case R.id.iv_cough_play:   //咳嗽-播放
                if (!busy) {
                    startCoughPlayback();
                } else {
                    showToast("功能执行中，请等待完成后再进行其他操作。");
                }
                break;
            case R.id.iv_cough_stop_play:     //咳嗽-播放停止
                stopCoughPlayback();
                break;
            case R.id.iv_cough_again:      //咳嗽-重新录音
                // Re-recording the cough uses type 4, which startRecordingByType treats like type
                // 3.
                if (!busy) {
                    requestRecordPermission(4, "点击 说话 开始录音，检查权限");
                } else {
                    showToast("功能执行中，请等待完成后再进行其他操作。");
                }
                break;

            default:
                break;
        }
    }

    /**
     * 检查录音权限
     *
     * @param type  1-说话声音录音  2-说话声音重录  3-咳嗽声音录音  4-咳嗽声音重录
     * @param hint  日志信息
     */
    private void requestRecordPermission(int type, String hint) {
        AppLog2.debug("-----------------------" + hint);
        // With the microphone permission already held, recording starts at once and no dialog or
        // preference is touched.
        if (PermissionUtil.hasRecordAudioPermission(this)) {
            AppLog2.debug("----------------已获取录音权限，启动录音");
            //已经拥有录音权限，启动录音
            startRecordingByType(type);
            return;
        }

        // voicepermissions records whether the banner and system request were already used. The
        // first time, it is set, the top banner shows and the system is asked. Later taps show the
        // two-button dialog, whose 去授权 choice opens the app's settings page in onItemSelected.
        boolean isShow = SharedPrefsHelper.getSystemBoolean("voicepermissions", false);
        AppLog2.debug("顶部语音弹窗是否弹起过**" + isShow);
        if (!isShow) {
            SharedPrefsHelper.saveSystemBoolean("voicepermissions", true);

            permissionDialog.showMessage(getString(R.string.voice_authority_title), "“示例应用”想访问您的麦克风和存储权限，为了帮您实现声音评估功能。");
            requestVoicePermission(type);
        } else {
            AppLog2.debug("----------------弹起中间的询问框2");
            confirmDialog.showWithButtons(getString(R.string.voice_authority_title),
                    "“示例应用”想访问您的麦克风和存储权限，为了帮您实现声音评估功能。", "取消", "去授权", 2);
        }

    }

    /**
     * 根据类型启动录音
     *
     * @param type 1-说话声音录音  2-说话声音重录  3-咳嗽声音录音  4-咳嗽声音重录
     */
    private void startRecordingByType(int type) {
        // Types 1 and 2 both start the speaking recorder, and 3 and 4 the cough recorder; any
        // other value does nothing.
        switch (type) {
            case 1:
            case 2:
                startSpeakRecorder();   //录说话音频
                break;
            case 3:
            case 4:
                startCoughRecorder();   //录咳嗽音频
                break;
            default:
                break;
        }
    }

    /**
     * 请求音频录制权限
     *
     * @param type 1-说话声音录音  2-说话声音重录  3-咳嗽声音录音  4-咳嗽声音重录
     */
    private void requestVoicePermission(int type) {
        // The callbacks dismiss the banner, decide whether recording starts right away, and set
        // what the voicepermissions flag holds for the next tap.
        PermissionUtil.requestRecordAudioPermission(this, new OnPermissionCallback() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                if (permissionDialog.isShowing()) {
                    permissionDialog.dismiss();
                }

                boolean recordPermissionGranted = PermissionUtil.hasRecordAudioPermission(SmellDiagnosisActivity.this);
                // Recording starts only when every requested permission was granted and the
                // microphone check agrees. A partial grant does not start it, and while the
                // microphone is still missing it sends the next tap to the settings dialog.
                boolean fullyGranted = allGranted && recordPermissionGranted;

                if (fullyGranted) {
                    AppLog2.debug("请求权限成功，启动录音");
                    startRecordingByType(type);
                } else {
                    AppLog2.debug("获取部分权限成功，但部分权限未正常授予");
                    if (!recordPermissionGranted) {
                        SharedPrefsHelper.saveSystemBoolean("voicepermissions", true);
                    }
                }
            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                if (permissionDialog.isShowing()) {
                    permissionDialog.dismiss();
                }

                boolean recordPermissionGranted = PermissionUtil.hasRecordAudioPermission(SmellDiagnosisActivity.this);
                // A permanent denial sends later taps to the settings dialog. An ordinary denial
                // clears the flag, so the next tap shows the banner and the system request again.
                if (doNotAskAgain) {
                    AppLog2.debug("被永久拒绝授权，请手动授予相关权限");
                    if (!recordPermissionGranted) {
                        SharedPrefsHelper.saveSystemBoolean("voicepermissions", true);
                    }
                } else {
                    AppLog2.debug("获取权限失败（非永久拒绝）");
                    SharedPrefsHelper.saveSystemBoolean("voicepermissions", false);
                }
            }
        });
    }

    /**
     * Handles the two-button dialog, where position 2 is the confirm button. 设置 opens the app
     * details page for a result with request code 200. 去授权 opens the same page without a result,
     * but only for dialog type 2, the value requestRecordPermission passes.
     */
    @Override
    public void onItemSelected(int postion, String text, int type) {
        if (postion == 2 && "设置".equals(text)) {
            Intent localIntent = new Intent();
            localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", this.getPackageName(), null);
            localIntent.setData(uri);
            settingsReturnPending = true;
            AppLog2.debug("录音未授权，跳转设置页面");
            this.startActivityForResult(localIntent, 200);
        } else if (postion == 2 && "去授权".equals(text)) {
            if (type == 2) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", this.getPackageName(), null);
                intent.setData(uri);
                this.startActivity(intent);
            }
        }
    }

    @Override
    public void handleDialogResult(DialogType dialogtype, String result, Object jumpToClass) {

    }

    @Override
    public void commonConfirmDialogClickResult() {

    }

    /**
     * 生成唯一的traceId
     *
     * @return 唯一的traceId字符串
     */
    private String generateTraceId() {
        // Example: a random UUID in its 8-4-4-4-12 form loses its four hyphens, leaving 32 hex
        // characters.
        return UUID.randomUUID().toString().replaceAll("-", "");
    }

    /**
     * Result of submitDiagnosis. A non-200 code shows getMsg. With 200, a valid flag stops and
     * clears speech and opens ConsultationActivity with the three IDs while this page stays in the
     * back stack; an invalid flag shows getMessage.
     */
    @Override
    public void onDiagnosisData(DiagnosisDataCallBackBean diagnosisDataCallBackBean) {
        hideLoading();
        if (diagnosisDataCallBackBean.getCode() != 200) {
            showToast(diagnosisDataCallBackBean.getMsg());
            return;
        }

        if (diagnosisDataCallBackBean.getData().isValid()) {

            AppLog2.debug("闻诊 提交成功，跳问诊（不 finish，返回可续诊）");
            stopVoiceBroadcast("SmellDiagnosisActivity#callBackDiagnosisSubmitData");
            Intent intent = new Intent(SmellDiagnosisActivity.this, ConsultationActivity.class);
            intent.putExtra("wearUserId", wearUserId);
            intent.putExtra("inspectionId", inspectionId);
            intent.putExtra("conversationId", conversationId);
            startActivity(intent);
        } else {
            showToast(diagnosisDataCallBackBean.getMessage());
        }
    }

    /**
     * Result of the per-clip verification sent from onFileUploaded; uploadType decides which clip
     * it belongs to.
     */
    @Override
    public void onDiagnosisImage(DiagnosisImageCallBackBean diagnosisImageCallBackBean) {
        hideLoading();
        if (diagnosisImageCallBackBean.getCode() == 200) {
            boolean isSuccess = diagnosisImageCallBackBean.getData().isValid();
            // 1-说话，2-咳嗽
            if (uploadType == 1) {
                // On success the verified flag is set. With voice on, a state code is reported
                // through reportVoiceState; with voice off, the server message is shown instead.
                if (isSuccess) {
                    speakVerified = true;
                    AppLog2.debug("说话地址：" + diagnosisImageCallBackBean.getData().getFileUrl());
                    if (voiceEnabled) {
                        reportVoiceState("410");
                    } else {
                        showToast(diagnosisImageCallBackBean.getMsg());
                    }
                } else {
                    //校验失败，重新采集
                    showSpeakStartState();
                    // A failed check resets the clip through its start state, which clears its
                    // path, URL and flag.
                    if (voiceEnabled) {
                        reportVoiceState("411");
                    } else {
                        showToast("声音数据校验失败，请重试！");
                    }
                }
            } else if (uploadType == 2) {
                if (isSuccess) {
                    coughVerified = true;
                    AppLog2.debug("咳嗽地址：" + diagnosisImageCallBackBean.getData().getFileUrl());
                    if (voiceEnabled) {
                        reportVoiceState("420");
                    } else {
                        showToast(diagnosisImageCallBackBean.getMsg());
                    }

                } else {
                    //校验失败，重新采集
                    showCoughStartState();
                    if (voiceEnabled) {
                        reportVoiceState("421");
                    } else {
                        showToast("声音数据校验失败，请重试！");
                    }
                }

            }

        } else {
            //网络不可用，请检查网络设置
            showToast("当前网络不可用，请检查网络设置");
            // A non-200 answer also resets the clip; any uploadType other than 1 resets the cough
            // side.
            if (uploadType == 1) {
                //说话音频上传、校验失败，重新采集
                showSpeakStartState();
            } else {
                //咳嗽音频上传、校验失败，重新采集
                showCoughStartState();
            }
        }
    }

    /**
     * 上传咳嗽音频
     *
     * @param path 音频地址
     */
    private void uploadCoughAudio(String path) {

        // busy is checked again here, so an upload is skipped with a toast while a recording or
        // playback runs. The recorder callbacks clear busy just before calling.
        if (busy) {
            showToast("功能执行中，请等待完成后再进行其他操作。");
            return;
        }

        // An empty path means no file to send, so nothing is uploaded.
        if (path.equals("")) {
            return;
        }
        // Set before the upload so onFileUploaded and onDiagnosisImage treat the result as the
        // cough clip.
        uploadType = 2;
        AppLog2.debug("**********开始上传咳嗽音频");
        // The remote name is relativeDir, then the 16 hex characters from generateFileName, then
        // .mp3. A fresh name is made per attempt, so a re-recording never overwrites the earlier
        // object.
        remoteFilePath = relativeDir + generateFileName() + ".mp3";

        // The outcome comes back on this activity's onFileUploaded or onFileUploadFailed.
        ossUploader.uploadFile(this, accessKeyId, accessKeySecret, securityToken, ossEndpoint, ossBucket, remoteFilePath, path);
    }

    /**
     * 上传说话音频
     *
     * @param path 音频地址
     */
    private void uploadSpeakAudio(String path) {

        // Same busy and empty-path rules as uploadCoughAudio, with uploadType 1 for the speaking
        // clip.
        if (busy) {
            showToast("功能执行中，请等待完成后再进行其他操作。");
            return;
        }

        if (path.equals("")) {
            return;
        }
        uploadType = 1;
        AppLog2.debug("**********开始上传说话音频");
        remoteFilePath = relativeDir + generateFileName() + ".mp3";

        ossUploader.uploadFile(this, accessKeyId, accessKeySecret, securityToken, ossEndpoint, ossBucket, remoteFilePath, path);
    }

    /**
     * Takes the first 16 of the UUID's 32 hex characters.
     */
    public String generateFileName() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 16);
    }

    /**
     * Upload success: the returned string becomes the clip's URL and is sent straight away for
     * verification. The payload holds one entry with the clip's file type and URL, plus
     * inspectionId, the smelling step and wearUserId.
     */
    @Override
    public void onFileUploaded(String result) {
        AppLog2.debug("***************上传语音成功：" + result);

        // A result arriving while the page is closing is dropped, so no dialog is shown on a
        // finishing activity.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (uploadType == 1) {
            // The URL is stored before verification; submitDiagnosis still waits for
            // speakVerified.
            speakFileUrl = result;

            InspectionData inspectionData = new InspectionData();
            inspectionData.setFileType(DiagnosisType.AUDI0_VOICE.getType());
            inspectionData.setFileUrl(speakFileUrl);

            InspectionData[] data = new InspectionData[]{inspectionData};
            Map<String, Object> map = new HashMap<>();
            map.put("inspectionData", data);
            map.put("inspectionId", inspectionId);
            map.put("diagnosisType", DiagnosisStep.SMELLING.getStep());
            map.put("wearUserId", wearUserId);


            JSONObject jsonObject = new JSONObject(map);

            showLoadingDialog();
            inspectionPresenter.submitImageVerify(jsonObject.toString());
        } else if (uploadType == 2) {
            coughFileUrl = result;

            InspectionData inspectionData = new InspectionData();
            inspectionData.setFileType(DiagnosisType.AUDI0_COUGH.getType());
            inspectionData.setFileUrl(coughFileUrl);

            InspectionData[] data = new InspectionData[]{inspectionData};
            Map<String, Object> map = new HashMap<>();
            map.put("inspectionData", data);
            map.put("inspectionId", inspectionId);
            map.put("diagnosisType", DiagnosisStep.SMELLING.getStep());
            map.put("wearUserId", wearUserId);

            JSONObject jsonObject = new JSONObject(map);

            showLoadingDialog();
            inspectionPresenter.submitImageVerify(jsonObject.toString());
        }


    }

    /**
     * Failure only shows a toast; the layouts and URL fields are left as they are.
     */
    @Override
    public void onFileUploadFailed(String error) {
        AppLog2.debug("***************上传语音失败");
        showToast("当前网络不可用，请检查网络设置");
    }

    @Override
    public void onStateChanged(boolean uploading) {

    }

    /**
     * OSS上传参数回调
     */
    @Override
    public void onOssParameter(OSSParameterCallbackBean ossParameterCallbackBean) {
        // Stores the credentials and folder prefix used by every later upload. On any other code
        // they keep their previous values, which are null if never filled.
        if (ossParameterCallbackBean.getCode() == 200) {
            accessKeyId = ossParameterCallbackBean.getData().getOssSTSBean().getAccessKeyId();
            accessKeySecret = ossParameterCallbackBean.getData().getOssSTSBean().getAccessKeySecret();
            securityToken = ossParameterCallbackBean.getData().getOssSTSBean().getSecurityToken();
            relativeDir = ossParameterCallbackBean.getData().getOssSTSBean().getRelativeDir();
            AppLog2.debug("OSS相关参数：-----AccessKeyId:" + accessKeyId);
            AppLog2.debug("OSS相关参数：-----relativeDir:" + relativeDir);
            AppLog2.debug("OSS相关参数：-----relativeDirNew:" + remoteFilePath);
            AppLog2.debug("*****语音相关参数请求成功");
        } else {
            AppLog2.debug("OSS相关参数：---获取失败--");
        }
    }

    @Override
    public void onVoiceResult(int code, String message, String data) {

    }


    /**
     * Caps a speaking recording: any earlier timer is cancelled, then stopSpeakRecorder runs after
     * 8000 ms unless the speaking onFinished cancels it first.
     */
    private void startCoughCountdown() {
        cancelCoughCountdown();
        coughCountdown = new CountDownTimer(8000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                stopSpeakRecorder();
            }
        }.start();
    }

    /**
     * Caps a cough recording the same way: stopCoughRecorder runs after 8000 ms unless the cough
     * onFinished cancels it.
     */
    private void startSpeakCountdown() {
        cancelSpeakCountdown();
        speakCountdown = new CountDownTimer(8000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                stopCoughRecorder();
            }
        }.start();
    }

    private void cancelSpeakCountdown() {
        if (speakCountdown != null) {
            speakCountdown.cancel();
            speakCountdown = null;
        }
    }

    private void cancelCoughCountdown() {
        if (coughCountdown != null) {
            coughCountdown.cancel();
            coughCountdown = null;
        }
    }

    /**
     * 语音播报开关
     */
    private void toggleVoiceBroadcast() {
        // Turning speech off cancels the current item and clears the flags but keeps the queue,
        // and turning it back on resumes from the queue. The new value is saved to agent_voice,
        // which init and onResume read.
        if (voiceEnabled) { //关
            voiceEnabled = false;
            speakChatIcon.setImageResource(R.mipmap.agent_chat_voice_close);
            mainHandler.removeCallbacks(voiceTimeoutRunnable);
            voicePlaying = false;
            voiceStarted = false;
            FloatWindowManager.getInstance().cancelVoice("SmellDiagnosisActivity#toggleVoiceBroadcast");
        } else { //开
            voiceEnabled = true;
            speakChatIcon.setImageResource(R.mipmap.agent_chat_voice_open);
            tryPlayQueuedVoice();
        }
        SharedPrefsHelper.saveSystemBoolean("agent_voice", voiceEnabled);
    }

    /**
     * Full stop used on pause and before opening the consultation page. Unlike the off switch, it
     * also empties the queue, so pending texts are lost.
     */
    private void stopVoiceBroadcast(String reason) {
        mainHandler.removeCallbacks(voiceTimeoutRunnable);
        voiceQueue.clear();
        voicePlaying = false;
        voiceStarted = false;
        FloatWindowManager.getInstance().cancelVoice(reason);
    }

    /**
     * Single entry point for starting queued speech. It does nothing while closing, paused or
     * switched off, first clears any stuck state, and starts the head of the queue only when
     * nothing is marked as playing.
     */
    private void tryPlayQueuedVoice() {
        if (isFinishing() || isDestroyed() || paused || !voiceEnabled) {
            return;
        }
        // 如果之前的播放因为各种原因卡死（例如：回调未触发），在这里自愈
        recoverStuckVoice();
        // A playing item pulls the next text itself from its end callback, so returning here keeps
        // items strictly one at a time.
        if (voicePlaying) {
            return;
        }
        String nextText = voiceQueue.poll();
        if (TextUtils.isEmpty(nextText)) {
            return;
        }
        playVoiceBroadcast(nextText);
    }

    /**
     * Set just before a forced cancelVoice and consumed by the next onSpeak callback, which is
     * then ignored instead of resetting state for the item that follows.
     */
    private volatile boolean voiceStuckRecovering;

    /**
     * 检测语音播放状态是否卡死，若卡死则强制复位
     */
    private void recoverStuckVoice() {
        // Only checks while something is marked as playing and the page is active.
        if (!voicePlaying || paused) {
            return;
        }
        // Play states 1 and 2 are taken as real activity and left alone.
        int playState = FloatWindowManager.getInstance().getPlayState();
        // 实际在播放中，无需干预
        if (playState == 1 || playState == 2) {
            return;
        }
        // Example: an item not yet started after 4 000 ms keeps waiting, and one not started after
        // 12 000 ms is reset. Once voiceStarted is true, any play state other than 1 or 2 resets
        // it at once.
        long elapsed = android.os.SystemClock.elapsedRealtime() - voiceStartTimeMs;
        // 尚未真正开始播放时，需超过超时窗口才判定为卡死
        if (!voiceStarted && elapsed < voiceTimeoutMillis) {
            return;
        }
        AppLog2.warn("检测到闻诊语音状态卡死，强制复位。playState=" + playState
                + ", voicePlaybackStarted=" + voiceStarted
                + ", waitedMs=" + elapsed
                + ", queueSize=" + voiceQueue.size());
        mainHandler.removeCallbacks(voiceTimeoutRunnable);
        voicePlaying = false;
        voiceStarted = false;
        // 恢复前先置标志，避免 stopPlaying 触发的停止回调打断下一条播报
        voiceStuckRecovering = true;
        // The stop callback this cancel produces is swallowed via voiceStuckRecovering; the caller
        // then decides what to play next.
        try {
            FloatWindowManager.getInstance().cancelVoice("SmellDiagnosisActivity#recoverStuck");
        } catch (Exception e) {
            voiceStuckRecovering = false;
            AppLog2.warn("recoverStuck stopPlaying 异常: " + e.getMessage());
        }
    }

    /**
     * 播放下一条语音播报（在上一条播报结束后调用）
     */
    private void playNextQueuedVoice() {
        // Called from the end handler right after voicePlaying is cleared. It makes neither the
        // playing check nor the switch check that tryPlayQueuedVoice makes, and stops only while
        // closing or paused.
        if (isFinishing() || isDestroyed() || paused) {
            return;
        }
        String nextText = voiceQueue.poll();
        if (TextUtils.isEmpty(nextText)) {
            return;
        }
        playVoiceBroadcast(nextText);
    }

    /**
     * Sends the given state code with scene diagnosis-5 through inspectionPresenter. This page
     * uses the codes 401, 410, 411, 420 and 421.
     */
    private void reportVoiceState(String state) {
        Map<String, Object> map = new HashMap<>();
        map.put("scene", "diagnosis-5");
        map.put("state", state);
        JSONObject jsonObject = new JSONObject(map);
        inspectionPresenter.requestVoiceReport(jsonObject.toString());
    }

    @Override
    public void onVoiceContent(VoiceContentCallBackBean voiceContentCallBackBean) {
    }

    /**
     * 接收语音Token
     */
    @Override
    public void onVoiceToken(VoiceTokenCallBackBean voiceTokenCallBackBean) {
        // On success the app key and token are kept, and the icon and FloatWindowManager setup
        // happen only when the global switch is on. A non-200 code hides the icon.
        if (voiceTokenCallBackBean.getCode() == 200) {
            //语音入口
            AppLog2.debug("健康解析页面语音入口显示");
            VoiceTokenCallBackBean.DataBean.NlsInfoBean nlsInfo = voiceTokenCallBackBean.getData().getNlsInfo();
            voiceAppKey = nlsInfo.getAppkey();
            voiceToken = nlsInfo.getToken();
            AppLog2.debug("语音播报voiceAppkey回调：" + voiceAppKey);

            if (showGlobalVoice) {
                speakChatIcon.setVisibility(View.VISIBLE);
                AppLog2.debug("语音播报进行初始化操作");
                // isInitialized is read before init, so 401 is reported only when the manager was
                // set up before this page asked.
                boolean initialized = FloatWindowManager.getInstance().isInitialized();
                AppLog2.debug("语音播报是否初始化：" + initialized);
                FloatWindowManager.getInstance().init(this, this, this, voiceAppKey, voiceToken);
                if (initialized) {
                    //已经初始化
                    reportVoiceState("401");
                }
            } else {
                //语音入口隐藏
                speakChatIcon.setVisibility(View.INVISIBLE);
            }
        } else {
            AppLog2.warn("获取语音Token失败: " + voiceTokenCallBackBean.getMsg());
            AppLog2.debug("语音播报入口隐藏");
            speakChatIcon.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Spoken text from the server. After the closing, null, non-200, missing data and empty
     * message checks, the message goes through enqueueVoiceMessage.
     */
    @Override
    public void onDiagnosisVoice(DiagnosisVoiceBean response) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (response == null) {
            AppLog2.warn("SmellDiagnosisActivity 语音回调为空");
            return;
        }
        if (response.getCode() != 200) {
            AppLog2.warn("闻诊语音接口失败, code=" + response.getCode() + ", msg=" + response.getMsg());
            return;
        }
        if (response.getData() == null) {
            AppLog2.warn("SmellDiagnosisActivity 语音 data 为空");
            return;
        }

        String content = response.getData().getMessage();
        AppLog2.warn("闻诊语音一次返回, state=" + response.getData().getState() + ", message=" + content);
        if (!TextUtils.isEmpty(content)) {
            enqueueVoiceMessage(content);
        } else {
            AppLog2.warn("SmellDiagnosisActivity 语音 message 为空");
        }
    }

    @Override
    public void onVoiceInteraction(VoiceInteractionParam voiceInteractionParam) {

    }


    /**
     * 语音播报播放
     *
     * @param textSpeak 播放的Tts
     */
    private void playVoiceBroadcast(String textSpeak) {

        // Marks the item as playing but not yet started, records the start time and arms the 10 s
        // timeout, then hands the text to FloatWindowManager.
        currentBroadcastText = textSpeak;
        voicePlaying = true;
        voiceStarted = false;
        voiceStartTimeMs = android.os.SystemClock.elapsedRealtime();
        mainHandler.removeCallbacks(voiceTimeoutRunnable);
        mainHandler.postDelayed(voiceTimeoutRunnable, voiceTimeoutMillis);
        AppLog2.debug("开始播报：" + currentBroadcastText);
        FloatWindowManager.getInstance().playVoiceWithCallback(this, this, textSpeak, new VoiceEventListener() {
            // onBegin is handled as the end of an item: the timeout is removed, the flags are
            // cleared and the next queued text is played directly.
            @Override
            public void onBegin() {
                //播报结束，一句播报结束后流程继续。
                AppLog2.debug("SmellDiagnosisActivity onlyVoice 播放结束");
                mainHandler.removeCallbacks(voiceTimeoutRunnable);
                voicePlaying = false;
                voiceStarted = false;
                playNextQueuedVoice();
            }

            // onEnd is handled as the real start of playback: the timeout is removed and
            // voiceStarted is set, so from here only a callback, a reset or recoverStuckVoice
            // clears the item.
            @Override
            public void onEnd() {
                AppLog2.debug("SmellDiagnosisActivity onlyVoice 开始播放");
                mainHandler.removeCallbacks(voiceTimeoutRunnable);
                voiceStarted = true;
                voicePlaying = true;
            }

            // An error ends the item and moves on to the next queued text unless the page is
            // paused or closing.
            @Override
            public void onError(int code, String message) {
                AppLog2.warn("SmellDiagnosisActivity onlyVoice 播放错误, code=" + code + ", message=" + message);
                mainHandler.removeCallbacks(voiceTimeoutRunnable);
                voicePlaying = false;
                voiceStarted = false;
                if (!paused && !isFinishing() && !isDestroyed()) {
                    tryPlayQueuedVoice();
                }
            }

            // onSpeak is handled as a stop. The first one after a forced cancel is ignored, so it
            // cannot clear the flags just set for the next item.
            @Override
            public void onSpeak(String text) {
                AppLog2.debug("SmellDiagnosisActivity onlyVoice 播放停止, reason=" + text);
                if (voiceStuckRecovering) {
                    voiceStuckRecovering = false;
                    AppLog2.debug("忽略 recoverStuck 触发的 stop 回调，避免打断新播报");
                    return;
                }
                mainHandler.removeCallbacks(voiceTimeoutRunnable);
                voicePlaying = false;
                voiceStarted = false;
                if (!paused && !isFinishing() && !isDestroyed()) {
                    tryPlayQueuedVoice();
                }
            }
        });
    }

    /**
     * 将语音播报内容加入队列
     *
     * @param textSpeak 播报内容
     */
    private void enqueueVoiceMessage(final String textSpeak) {
        // Entry point for new speech. Text is dropped, not queued, when speech is off, the text is
        // empty or the music stream volume is 0; in the last case a dialog asks the user to raise
        // the volume.
        AppLog2.debug("语音播报开关是否打开：" + voiceEnabled);
        if (!voiceEnabled) {
            return;
        }
        if (TextUtils.isEmpty(textSpeak)) {
            return;
        }

        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // 获取最大和当前音量
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        AppLog2.debug("音乐音量最大：" + maxVolume + "当前音量：" + currentVolume);
        if (currentVolume == 0) {
            toastDialog.showSingleButton("当前手机音量为0，请调节音量");
            return;
        }
        // Clears a stuck state before queuing so the new text can start right away.
        recoverStuckVoice();
        // offer on this unbounded LinkedBlockingQueue succeeds for any non-null text. The log line
        // records the queue size, both flags and the manager's play state.
        AppLog2.debug("语音入队结果：" + voiceQueue.offer(textSpeak) + "，队列大小：" + voiceQueue.size()
                + "，是否播报中：" + voicePlaying + "，已真正开始：" + voiceStarted
                + "，底层播放态：" + FloatWindowManager.getInstance().getPlayState());
        tryPlayQueuedVoice();
    }

}
