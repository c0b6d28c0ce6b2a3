/*
 * Runs a paged questionnaire. At start it asks presenters for a speech token and for the question
 * list of the wear user, and shows the parsed questions one per page in a horizontal RecyclerView
 * that scrolls only while navigating. It sends all answers as one inquiry record and then opens
 * WaitRecognizeActivity. The next and confirm buttons, the previous button and the auto-advance
 * after a single-choice answer all go through goToNextQuestion or goToPreviousQuestion; these set
 * pendingNavAction so the scroll listener knows what to speak once the page settles. Speech uses a
 * FIFO queue: speak enqueues text, playNextVoice starts one item at a time through
 * FloatWindowManager, and the playback callbacks plus a 10-second start timeout clear voicePlaying
 * so the queue keeps moving. Server-provided prompts are requested with requestVoiceStateWithText,
 * and each reply is handled in onDiagnosisVoice.
 */
package com.solrato.safe.mvp_view.activity.diagnosis;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.barlibrary.ImmersionBar;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.alvoice.FloatWindowManager;
import com.solrato.safe.alvoice.VoiceEventListener;
import com.solrato.safe.alvoice.VoiceResultListener;
import com.solrato.safe.mvp_view.adapter.diagnosis.QuestionAdapter;
import com.solrato.safe.mvp_view.adapter.manager.NoScrollLinearLayoutManager;
import app.presenter4.DiagnosisPresenter;
import app.presenter4.QuestionPresenter;
import address.presenter.VoicePresenter;
import voiceview.VoiceCallback;
import app.view.diagnosis.DiagnosisListener;
import app.view.diagnosis.QuestionListener;
import app.log.AppLog2;
import solrato.utilpackage.SharedPrefsHelper;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import solrato.entitybean.diagnosis.DiagnosisDataCallBackBean;
import solrato.entitybean.diagnosis.DiagnosisImageCallBackBean;
import solrato.entitybean.diagnosis.DiagnosisVoiceBean;
import solrato.entitybean.diagnosis.InspectionData;
import solrato.entitybean.diagnosis.QuestionCallBackBean;
import solrato.entitybean.diagnosis.QuestionDiagnosisBean;
import solrato.entitybean.diagnosis.VoiceInteractionParam;
import solrato.entitybean.publics.VoiceContentCallBackBean;
import solrato.entitybean.publics.VoiceTokenCallBackBean;
import solrato.utilpackage.DiagnosisStep;
import solrato.utilpackage.DiagnosisType;
import solrato.view.dialog.DialogType;
import solrato.view.touch.TransparentView;

/**
 * Acts as the listener for question, speech-token, diagnosis, playback and answer-change events.
 * All of them read and write the shared navigation fields (currentIndex, pendingNavAction) and
 * voice fields (voiceQueue, voicePlaying and related flags) declared below.
 */
public class ConsultationActivity extends BaseActivity implements View.OnClickListener, QuestionListener, VoiceCallback, VoiceResultListener, QuestionAdapter.OnAnswerChangeListener, DiagnosisListener {

    private Toolbar toolbar;
    private ImageView backImage;
    private TextView centerTitleText;
    private ImageView speechIcon;
    private TransparentView touchView;
    private TextView faceText;
    private TextView tongueText;
    private TextView earText;
    private TextView smellText;
    private TextView askText;
    private ImageView arrowOne;
    private ImageView arrowTwo;
    private ImageView arrowThree;
    private ImageView arrowFour;
    private LinearLayout previousLayout;
    private ImageView previousImage;
    private LinearLayout nextLayout;
    private ImageView nextImage;
    private TextView questionIndexText;
    private TextView questionTotalText;
    private ProgressBar questionProgress;
    private RecyclerView recyclerView;
    private QuestionPresenter questionPresenter;
    private String questionContext;
    private int pageNumber = 1;
    /**
     * Defaults to true and is overwritten in init from the "agent_voice" preference. When it is
     * false, speak, playNextVoice, requestVoiceStateWithText and the prompt helpers all return
     * early.
     */
    private boolean voiceOpen = true;
    private QuestionAdapter questionAdapter;
    private NoScrollLinearLayoutManager layoutManager;
    /**
     * Only two places set these two fields: showQuestions and a settled scroll. While a page
     * animation runs, they still describe the page being left, and validateCurrentAnswer and
     * onAnswersChanged rely on that.
     */
    private QuestionDiagnosisBean currentQuestion;
    private int currentIndex = 0;
    private PagerSnapHelper snapHelper;
    private String messageText;
    private VoicePresenter voicePresenter;
    private String voiceAppkey;
    private String voiceToken;
    private DiagnosisPresenter diagnosisPresenter;// 问诊提交数据Presenter
    private RelativeLayout confirmLayout;
    /**
     * Holds the last state code sent to requestVoiceReport. It starts as "501" and is reassigned
     * on every request.
     */
    private String voiceState = "501";
    /**
     * 用于顺序播报的语音队列。
     */
    private final BlockingQueue<String> voiceQueue = new LinkedBlockingQueue<>();
    /**
     * 防止异常状态导致队列永久卡死，设置启动播报超时后自动复位。
     */
    private static final long VOICE_START_TIMEOUT_MS = 10 * 1000L;
    /**
     * Posts and removes only voiceStartTimeoutRunnable. Because it is bound to the main looper,
     * the timeout runs on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Armed by playVoice and cancelled by every playback callback. It acts only if a play was
     * requested, never reported a start, and the activity is not paused. ignoreNextStop makes the
     * onSpeak callback triggered by cancelVoice a no-op, so the queue advances only through the
     * playNextVoice call at the end. If cancelVoice throws, the flag is reset so a later genuine
     * stop is not swallowed.
     */
    private final Runnable voiceStartTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            if (voicePlaying && !voicePlaybackStarted && !paused) {
                AppLog2.warn("问诊语音启动超时，强制复位。队列剩余：" + voiceQueue.size());
                voicePlaying = false;
                voicePlaybackStarted = false;
                ignoreNextStop = true;
                try {
                    FloatWindowManager.getInstance().cancelVoice("ConsultationActivity#voiceStartTimeout");
                } catch (Exception e) {
                    ignoreNextStop = false;
                    AppLog2.warn("voiceStartTimeout stopPlaying 异常: " + e.getMessage());
                }
                playNextVoice();
            }
        }
    };
    /**
     * True from playVoice until completion, error, stop or a forced reset. playNextVoice refuses
     * to start while it is set, and this is what keeps the queue strictly sequential.
     */
    private volatile boolean voicePlaying;
    /**
     * 是否已经收到 onStart，用于区分“播报真正开始后被打断”与“播报未开始就超时”。
     */
    private volatile boolean voicePlaybackStarted;
    /**
     * Set in onPause and cleared in onResume. While it is true, the queue does not advance, the
     * timeout does nothing and recoverStuckVoice leaves the state alone.
     */
    private volatile boolean paused;
    /**
     * 标记是否是由 recoverStuck 主动触发的 stop，用于在 VoiceEventListener.onStop 中
     * 忽略该次 stop 回调，避免吞掉后续新播报的 playNextVoice()。
     */
    private volatile boolean ignoreNextStop;
    /**
     * 开始请求播报的时间，用于判断启动是否超时。
     */
    private long voiceStartTime;
    /**
     * 当前正在播报的语音文案。
     */
    private String currentVoiceText;
    /**
     * These three intent extras are read in init, sent with the submission and passed on to
     * WaitRecognizeActivity.
     */
    private String inspectionId;
    private String wearUserId;
    private String conversationId;
    private boolean showGlobalVoice;
    /**
     * The first prompt needs voiceReady (set only in onVoiceToken when the global voice entry is
     * shown) and questionsLoaded (a non-empty list). firstStateRequested limits it to one request.
     */
    private boolean voiceReady;
    private boolean questionsLoaded;
    private boolean firstStateRequested;
    /**
     * Question text to queue after the server prompt arrives. onDiagnosisVoice takes it and clears
     * it. A second request sent before the first reply overwrites it, so only the latest text is
     * kept.
     */
    private String pendingVoiceText;

    /**
     * Clears the queue and flags before cancelling. Any stop or error callback that cancelVoice
     * triggers then finds nothing to play, so navigation or pausing really silences the page.
     */
    private void stopVoicePlayback(String reason) {
        mainHandler.removeCallbacks(voiceStartTimeoutRunnable);
        voiceQueue.clear();
        voicePlaying = false;
        voicePlaybackStarted = false;
        FloatWindowManager.getInstance().cancelVoice(reason);
    }

    /**
     * The anonymous TypeToken subclass keeps the generic element type, so Gson builds
     * QuestionDiagnosisBean objects rather than maps.
     */
    private List<QuestionDiagnosisBean> parseQuestions(String json) {
        Type type = new TypeToken<List<QuestionDiagnosisBean>>() {
        }.getType();
        Gson gson = new Gson();
        return gson.fromJson(json, type);
    }

    /**
     * Returns null when there is no adapter, no list or the position is out of range. Callers pass
     * the result through TextUtils.isEmpty checks, so null just means nothing is spoken.
     */
    private String getQuestionText(int position) {
        if (questionAdapter == null) {
            return null;
        }
        List<QuestionDiagnosisBean> questions = questionAdapter.getItems();
        if (questions == null || position < 0 || position >= questions.size()) {
            return null;
        }
        QuestionDiagnosisBean question = questions.get(position);
        return question == null ? null : question.getQuestion();
    }

    /**
     * An option counts as selected only when its choose value equals "yes". A null question or
     * null option list counts as unanswered.
     */
    private boolean hasSelectedOption(QuestionDiagnosisBean question) {
        if (question == null || question.getOptions() == null) {
            return false;
        }
        for (QuestionDiagnosisBean.Option option : question.getOptions()) {
            if ("yes".equals(option.getChoose())) {
                return true;
            }
        }
        return false;
    }

    /**
     * One shared instance, so removeCallbacks with it cancels an auto-advance that is still
     * pending.
     */
    private final Runnable nextQuestionRunnable = new Runnable() {
        @Override
        public void run() {
            onNextQuestionDelayed();
        }
    };

    /**
     * Runs 350 ms after it is posted. By then the activity may be finishing, and navigating would
     * touch views being torn down.
     */
    private void onNextQuestionDelayed() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        goToNextQuestion();
    }

    /**
     * A tap while the soft keyboard is open only hides the keyboard and returns, so the user must
     * tap again to advance.
     */
    private void goToNextQuestion() {
        // 收起软键盘
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this);
            return;
        }
        if (questionAdapter == null || questionAdapter.getItemCount() == 0) {
            return;
        }
        // On any page but the last, the current answer is validated and the list scrolls one page
        // forward. On the last page the whole questionnaire is submitted instead. Example with 5
        // items: from index 2 the target is 3 and the action is 1 (speak question); from index 3
        // the target is 4, which equals 4, so the action is 2 (request the "502" prompt).
        if (currentIndex != questionAdapter.getItemCount() - 1) {
            if (validateCurrentAnswer(currentQuestion)) {
                int targetPosition = currentIndex + 1;
                boolean isVerifyStep = targetPosition == questionAdapter.getItemCount() - 1;
                // 取消未处理的自动跳题并停止当前播报
                recyclerView.removeCallbacks(nextQuestionRunnable);
                stopVoicePlayback("ConsultationActivity#nextQuestion");
                // Read by the scroll listener once the smooth scroll settles.
                pendingNavAction = isVerifyStep ? 2 : 1;
                // Scrolling is enabled only for this programmatic scroll. The scroll listener
                // turns it off again and hides touchView when the scroll goes idle.
                layoutManager.setScrollEnabled(true);
                touchView.setVisibility(View.VISIBLE);
                recyclerView.smoothScrollToPosition(targetPosition);
            }
        } else {
            AppLog2.info("verifyData");
            submitInspection();
        }
    }

    /**
     * 滑动结束后的操作：0 无，1 播报当前题，2 用502状态请求播报
     */
    private int pendingNavAction = 0;

    /**
     * Uses currentIndex, which the scroll listener has already moved to the newly settled page.
     */
    private void playCurrentQuestion() {
        if (!voiceOpen) {
            return;
        }
        String questionText = getQuestionText(currentIndex);
        if (!TextUtils.isEmpty(questionText)) {
            speak(questionText);
        }
    }

    /**
     * Used as the fallback in onDiagnosisVoice to still read the question text when the server
     * prompt is missing.
     */
    private void playVoiceIfEnabled(String content) {
        if (voiceOpen && !TextUtils.isEmpty(content)) {
            speak(content);
        }
    }

    /**
     * 按队列顺序播放下一条。
     */
    private void playNextFromQueue() {
        // Unlike playNextVoice, this skips the voiceOpen check, the stuck check and the
        // voicePlaying guard. Its only caller is the completion callback, which clears
        // voicePlaying just before calling it.
        if (isFinishing() || isDestroyed() || paused) {
            return;
        }
        String nextVoice = voiceQueue.poll();
        if (!TextUtils.isEmpty(nextVoice)) {
            playVoice(nextVoice);
        }
    }

    /**
     * Going back needs no validation. The action is reset to 0, so nothing is spoken when the
     * earlier page settles.
     */
    private void goToPreviousQuestion() {
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this);
            return;
        }
        // On the first page only a toast is shown and nothing scrolls.
        if (currentIndex != 0) {
            int targetPosition = currentIndex - 1;
            // 清掉待处理的自动下一题。
            recyclerView.removeCallbacks(nextQuestionRunnable);
            pendingNavAction = 0;
            stopVoicePlayback("ConsultationActivity#previousQuestion");
            layoutManager.setScrollEnabled(true);
            touchView.setVisibility(View.VISIBLE);
            recyclerView.smoothScrollToPosition(targetPosition);
        } else {
            showToast("已经是第一页");
        }
    }

    /**
     * Starts both the speech-token request and the question request. Each reply calls
     * maybeRequestFirstState, so the first prompt is sent after whichever of the two arrives last.
     */
    private void init() {
        inspectionId = getIntent().getStringExtra("inspectionId");
        wearUserId = getIntent().getStringExtra("wearUserId");
        conversationId = getIntent().getStringExtra("conversationId");
        AppLog2.info("问诊接收到参数：" + inspectionId);
        AppLog2.info("问诊接收到参数：" + wearUserId);
        AppLog2.info("问诊接收到参数：" + conversationId);
        diagnosisPresenter = new DiagnosisPresenter(this, this);
        // showGlobalVoice controls whether onVoiceToken initialises FloatWindowManager and marks
        // voice as ready. Without it, no first prompt is ever requested.
        showGlobalVoice = SharedPrefsHelper.getSystemBoolean("isshow_global_voice", false);// 全局语音播报功能是否展示，true：展示
        voiceOpen = SharedPrefsHelper.getSystemBoolean("agent_voice", true);//智能体语音开关是否打开
        AppLog2.info("全局语音播报开关isShowGlobalVoice:" + showGlobalVoice);
        AppLog2.info("智能体语音播报开关mVoiceOpen:" + voiceOpen);
        //语音播报
        voicePresenter = new VoicePresenter(this, this);
        voicePresenter.requestVoiceToken();
        questionPresenter = new QuestionPresenter(this, this);
        // The request body is a JSON object whose only key is wearUserId.
        Map<String, Object> map = new HashMap<>();
        map.put("wearUserId", wearUserId);
        JSONObject jsonObject = new JSONObject(map);
        questionPresenter.requestQuestion(jsonObject.toString());

    }

    /**
     * Runs before the adapter exists, so the first updateNavButtons call sees an item count of 0
     * and makes both buttons invisible until questions arrive.
     */
    private void initView() {
        centerTitleText = findViewById(R.id.tv_consultation_centerTitle);
        centerTitleText.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar_consultation_new);
        backImage = findViewById(R.id.consultation_title_iv_left_new);
        backImage.setOnClickListener(this);
        speechIcon = findViewById(R.id.iv_speechicon_consultation);
        speechIcon.setOnClickListener(this);


        previousLayout = findViewById(R.id.layout_previous_new);
        previousLayout.setOnClickListener(this);

        previousImage = findViewById(R.id.iv_previous);


        nextLayout = findViewById(R.id.layout_next);
        nextLayout.setOnClickListener(this);
        nextImage = findViewById(R.id.iv_layout_next);
        updateNavButtons();

        questionIndexText = findViewById(R.id.tv_question_index_new);
        questionTotalText = findViewById(R.id.tv_question_total_new);
        questionProgress = findViewById(R.id.progress_question_new);
        recyclerView = findViewById(R.id.recyclerView_consultation);
        touchView = findViewById(R.id.view_touch);
        questionAdapter = new QuestionAdapter();
        // Horizontal, one question per page. Paging is driven only by smoothScrollToPosition while
        // setScrollEnabled(true) is in effect.
        layoutManager = new NoScrollLinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(questionAdapter);
        // 翻页吸附，每次滑动 1 页
        snapHelper = new PagerSnapHelper();
        // Snapping to one page is what lets the scroll listener find the settled question with
        // findSnapView.
        snapHelper.attachToRecyclerView(recyclerView);
        // 监听滑动动作
        recyclerView.addOnScrollListener(scrollListener);

        questionAdapter.setOnAnswerChangeListener(this);

        confirmLayout = findViewById(R.id.consultation_diagnosis_confirm);
        confirmLayout.setOnClickListener(this);

        faceText = findViewById(R.id.tv_traditional_face);
        faceText.setTextColor(Color.parseColor("#001E4A"));
        arrowOne = findViewById(R.id.iv_traditional_arrow_one);
        arrowOne.setBackgroundResource(R.mipmap.traditional_chinese_arrow);
        tongueText = findViewById(R.id.tv_traditional_tongue);
        tongueText.setTextColor(Color.parseColor("#001E4A"));
        arrowTwo = findViewById(R.id.iv_traditional_arrow_two);
        arrowTwo.setBackgroundResource(R.mipmap.traditional_chinese_arrow);
        earText = findViewById(R.id.tv_traditional_ear);
        earText.setTextColor(Color.parseColor("#001E4A"));
        arrowThree = findViewById(R.id.iv_traditional_arrow_three);
        arrowThree.setBackgroundResource(R.mipmap.traditional_chinese_arrow);
        smellText = findViewById(R.id.tv_traditional_smell);
        smellText.setTextColor(Color.parseColor("#001E4A"));
        arrowFour = findViewById(R.id.iv_traditional_arrow_four);
        arrowFour.setBackgroundResource(R.mipmap.traditional_chinese_arrow);
        askText = findViewById(R.id.tv_traditional_ask);
        askText.setTextColor(Color.parseColor("#001E4A"));
    }


    /**
     * The confirm view and the next button both call goToNextQuestion. The speech icon only shows
     * a toast.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.consultation_title_iv_left_new:
                onBackPressed();
                break;
            case R.id.iv_speechicon_consultation:
                showToast("语音");
                break;
            case R.id.consultation_diagnosis_confirm:
                goToNextQuestion();
                break;
            case R.id.layout_next:
                goToNextQuestion();
                break;
            case R.id.layout_previous_new:
                goToPreviousQuestion();
                break;
        }
    }

    /**
     * initView runs before init so that every view exists before any presenter reply touches
     * speechIcon or the question header.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consultation_diagnosis);
        initView();
        init();
        immersionBar.titleBar(toolbar).init();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
    }

    /**
     * paused is set before cancelling, so the stop or error callbacks that follow return without
     * advancing. Because the queue is cleared, text that was pending is dropped rather than
     * resumed.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (recyclerView != null) {
            recyclerView.removeCallbacks(nextQuestionRunnable);
        }
        mainHandler.removeCallbacks(voiceStartTimeoutRunnable);
        paused = true;
        stopVoicePlayback("ConsultationActivity#onPause");
    }

    /**
     * Tries to play text queued while the activity was paused. speak still enqueues when paused,
     * but playNextVoice refuses to start until now.
     */
    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
        playNextVoice();
    }

    /**
     * On code 200 the data context field is a JSON array of questions, which is parsed and shown.
     * Any other code only shows the server message.
     */
    @Override
    public void onQuestion(QuestionCallBackBean questionCallBackBean) {
        if (questionCallBackBean.getCode() == 200) {
            questionContext = questionCallBackBean.getData().getContext();
            AppLog2.info("问诊数据请求成功：" + questionContext);
            showQuestions(parseQuestions(questionContext));
        } else {
            showToast(questionCallBackBean.getMessage());
        }
    }

    /**
     * 检测问诊语音状态是否卡死，卡死时强制复位。
     */
    private void recoverStuckVoice() {
        // Only a play that this activity believes is in progress can be stuck.
        if (!voicePlaying || paused) {
            return;
        }
        // States 1 and 2 from the playback engine are treated as still active, so nothing is reset
        // while they are reported.
        int playState = FloatWindowManager.getInstance().getPlayState();
        // 底层播放态为 1 或 2 时不复位
        if (playState == 1 || playState == 2) {
            return;
        }
        // A reset happens if playback had started but the engine is no longer active (the end
        // callback never came), or if no start arrived within 10 s. Example: not started and 4,000
        // ms waited means keep waiting; 12,000 ms waited means reset. This method never plays the
        // next item itself; the callers do so afterwards.
        long waitedMs = SystemClock.elapsedRealtime() - voiceStartTime;
        if (voicePlaybackStarted || waitedMs >= VOICE_START_TIMEOUT_MS) {
            AppLog2.warn("检测到问诊语音状态卡死，强制复位。playState=" + playState
                    + ", voicePlaybackStarted=" + voicePlaybackStarted + ", waitedMs=" + waitedMs + ", queueSize=" + voiceQueue.size());
            mainHandler.removeCallbacks(voiceStartTimeoutRunnable);
            voicePlaying = false;
            voicePlaybackStarted = false;
            ignoreNextStop = true;
            try {
                FloatWindowManager.getInstance().cancelVoice("ConsultationActivity#recoverStuck");
            } catch (Exception e) {
                ignoreNextStop = false;
                AppLog2.warn("recoverStuck stopPlaying 异常: " + e.getMessage());
            }
        }
    }

    /**
     * 请求播报状态
     */
    private void requestVoiceState(String state) {
        // Sends null as the follow-up text, so only the server message is queued for this state.
        requestVoiceStateWithText(state, null);
    }

    /**
     * The body is {"scene":"diagnosis-4","state":state}. The follow-up text is stored before the
     * request so the reply handler can find it.
     */
    private void requestVoiceStateWithText(String state, String voiceText) {
        if (!voiceOpen) {
            return;
        }
        pendingVoiceText = voiceText;
        voiceState = state;
        Map<String, Object> stateMap = new HashMap<>();
        stateMap.put("scene", "diagnosis-4");
        stateMap.put("state", state);
        JSONObject jsonObject = new JSONObject(stateMap);
        diagnosisPresenter.requestVoiceReport(jsonObject.toString());
    }

    /**
     * 翻到最后一题时，用502状态请求播报当前题。
     */
    private void requestCurrentAnswerState() {
        if (!voiceOpen) {
            return;
        }
        // Called after a scroll reaches the last page. The "502" state is sent together with that
        // page's question text.
        requestVoiceStateWithText("502", getQuestionText(currentIndex));
    }

    /**
     * Always resets to the first page and header "问题1". An empty list leaves currentQuestion null
     * and questionsLoaded false, so no first prompt is requested.
     */
    private void showQuestions(List<QuestionDiagnosisBean> questions) {
        questionIndexText.setText("问题1");
        questionTotalText.setText(String.valueOf(questions.size()));
        questionProgress.setMax(questions.size());
        questionProgress.setProgress(1);
        AppLog2.info("数据大小：" + questions.size());
        questionAdapter.setData(questions);
        currentIndex = 0;
        currentQuestion = questions.isEmpty() ? null : questionAdapter.getItems().get(currentIndex);
        questionsLoaded = !questions.isEmpty();
        updateNavButtons();
        maybeRequestFirstState();
    }

    /**
     * Records the request time for recoverStuckVoice. It removes any pending timeout before
     * re-arming, so only one timeout exists per play.
     */
    private void playVoice(String voice) {
        currentVoiceText = voice;
        voicePlaying = true;
        voicePlaybackStarted = false;
        voiceStartTime = SystemClock.elapsedRealtime();
        mainHandler.removeCallbacks(voiceStartTimeoutRunnable);
        mainHandler.postDelayed(voiceStartTimeoutRunnable, VOICE_START_TIMEOUT_MS);
        AppLog2.info("开始播报：" + currentVoiceText);
        FloatWindowManager.getInstance().playVoiceWithCallback(this, this, voice, new VoiceEventListener() {
            @Override
            public void onEnd() {
                AppLog2.info("ConsultationActivity onlyVoice 开始播放");
                mainHandler.removeCallbacks(voiceStartTimeoutRunnable);
                voicePlaybackStarted = true;
                voicePlaying = true;
            }

            @Override
            public void onBegin() {
                // Completion path: it clears the flags and moves straight to the next queued item.
                AppLog2.info("ConsultationActivity onlyVoice 播放结束");
                mainHandler.removeCallbacks(voiceStartTimeoutRunnable);
                voicePlaying = false;
                voicePlaybackStarted = false;
                playNextFromQueue();
            }

            @Override
            public void onError(int code, String message) {
                AppLog2.warn("ConsultationActivity onlyVoice 播放错误, code=" + code +
                        ", message=" + message);
                // After an error the queue continues unless the activity is paused or closing.
                mainHandler.removeCallbacks(voiceStartTimeoutRunnable);
                voicePlaying = false;
                voicePlaybackStarted = false;
                if (paused || isFinishing() || isDestroyed()) {
                    return;
                }
                // 播放出错后继续播放队列。
                playNextVoice();
            }

            @Override
            public void onSpeak(String reason) {
                AppLog2.info("ConsultationActivity onlyVoice 播放停止, reason=" + reason);
                // The flag is consumed by exactly one stop callback, the one caused by a forced
                // reset. This keeps that stop from starting a second play on top of the one the
                // reset code starts.
                if (ignoreNextStop) {
                    // 若是recoverStuck主动触发的 stop，不要在这里弹 playNextVoice 打断/覆盖后续新报，直接把标记清掉即可
                    ignoreNextStop = false;
                    AppLog2.info("忽略 recoverStuck 触发的 stop 回调，避免打断新播报");
                    return;
                }
                mainHandler.removeCallbacks(voiceStartTimeoutRunnable);
                voicePlaying = false;
                voicePlaybackStarted = false;
                if (paused || isFinishing() || isDestroyed()) {
                    return;
                }
                playNextVoice();
            }
        });
    }

    private void playNextVoice() {
        // Central gate for starting a play. recoverStuckVoice runs before the voicePlaying check,
        // so a stale flag cannot block the queue forever.
        if (isFinishing() || isDestroyed() || paused) {
            return;
        }
        if (!voiceOpen) {
            return;
        }
        recoverStuckVoice();
        if (voicePlaying) {
            return;
        }
        String next = voiceQueue.poll();
        if (TextUtils.isEmpty(next)) {
            return;
        }
        playVoice(next);
    }

    /**
     * 首次具备条件时请求501状态播报第一题
     */
    private void maybeRequestFirstState() {
        // Needs voice enabled, the token handled, a non-empty list, and no earlier request. The
        // "501" request carries the first question's text.
        if (voiceOpen && voiceReady && questionsLoaded && !firstStateRequested) {
            firstStateRequested = true;
            voiceState = "501";
            requestVoiceStateWithText("501", getQuestionText(0));
        }
    }

    /**
     * 语音 Token 回调
     */
    @Override
    public void onVoiceToken(VoiceTokenCallBackBean bean) {
        // On success the token is kept. Only when the global voice entry is enabled is the
        // floating voice manager initialised and the icon shown.
        if (bean.getCode() == 200) {
            AppLog2.info("健康解析页面语音入口显示");
            VoiceTokenCallBackBean.DataBean.NlsInfoBean data = bean.getData().getNlsInfo();

            voiceAppkey = data.getAppkey();
            voiceToken = data.getToken();
            AppLog2.info("语音播报voiceAppkey回调：" + voiceAppkey);
            AppLog2.info("语音播报voiceToken回调：" + !TextUtils.isEmpty(voiceToken));

            if (showGlobalVoice) {
                speechIcon.setVisibility(View.VISIBLE);
                AppLog2.info("语音播报进行初始化操作");
                boolean initialized = FloatWindowManager.getInstance().isInitialized();
                AppLog2.info("语音播报是否初始化：" + initialized);
                FloatWindowManager.getInstance().init(this, ConsultationActivity.this, this, voiceAppkey, voiceToken);
                // Whatever isInitialized reports, this branch leaves voiceReady true, so the first
                // prompt can still be requested.
                voiceReady = initialized || FloatWindowManager.getInstance().isInitialized();
                if (!voiceReady) {
                    // 未完成初始化时也视为可请求首条播报状态
                    voiceReady = true;
                }
                maybeRequestFirstState();
            } else {
                speechIcon.setVisibility(View.INVISIBLE);
            }
        } else {
            AppLog2.warn("获取语音Token失败: " + bean.getMsg());
            AppLog2.info("语音播报入口隐藏");
            speechIcon.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 语音播报状态回调（一次性返回结果后入队播报）
     */
    @Override
    public void onDiagnosisVoice(DiagnosisVoiceBean diagnosisVoiceBean) {
        // pendingVoiceText is taken before any branch, so each reply uses it at most once. On
        // failure, null body or null data, only the question text is read. On success the server
        // message is queued first and the question text after it, so they play in that order.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        String voiceText = pendingVoiceText;
        pendingVoiceText = null;
        if (diagnosisVoiceBean == null) {
            AppLog2.warn("ConsultationActivity 语音回调为空");
            playVoiceIfEnabled(voiceText);
            return;
        }
        if (diagnosisVoiceBean.getCode() != 200) {
            AppLog2.warn("问诊语音接口失败, code=" + diagnosisVoiceBean.getCode() +
                    ", msg=" + diagnosisVoiceBean.getMsg());
            playVoiceIfEnabled(voiceText);
            return;
        }
        if (diagnosisVoiceBean.getData() == null) {
            AppLog2.warn("ConsultationActivity 语音 data 为空");
            playVoiceIfEnabled(voiceText);
            return;
        }
        String voiceMessage = diagnosisVoiceBean.getData().getMessage();
        AppLog2.warn("问诊语音一次返回, state=" + diagnosisVoiceBean.getData().getState() +
                ", message=" + voiceMessage);
        if (!TextUtils.isEmpty(voiceMessage)) {
            speak(voiceMessage);
        } else {
            AppLog2.warn("ConsultationActivity 语音 message 为空");
        }
        playVoiceIfEnabled(voiceText);
    }

    @Override
    public void onStateChanged(boolean isOpen) {
    }

    @Override
    public void handleDialogResult(DialogType type, String id, Object data) {

    }

    @Override
    public void onVoiceInteraction(VoiceInteractionParam param) {
    }

    @Override
    public void onVoiceContent(VoiceContentCallBackBean bean) {
    }

    @Override
    public void onVoiceResult(int code, String message, String data) {
    }

    @Override
    public void onDiagnosisImage(DiagnosisImageCallBackBean bean) {
    }

    /**
     * 问题列表的滑动监听事件，仅在滑动结束后更新UI
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        @SuppressLint("SetTextI18n")
        public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
            // Runs only when the scroll comes to rest.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // 滑动停止时更新当前页
                View snapView = snapHelper.findSnapView(layoutManager);
                if (snapView != null) {
                    // currentIndex comes from the snapped view, not from the scroll target, so
                    // header, progress and buttons always match the page that is shown.
                    currentIndex = layoutManager.getPosition(snapView);
                    currentQuestion = questionAdapter.getItems().get(currentIndex);
                    int currentPosition = currentIndex + 1;
                    questionIndexText.setText("问题" + currentPosition);
                    questionProgress.setProgress(Integer.parseInt(String.valueOf(currentPosition)));
                    updateNavButtons();
                    // Read and clear, so later idle events from other scrolls do not replay a
                    // prompt.
                    int navAction = pendingNavAction;
                    pendingNavAction = 0;
                    if (navAction == 2) {
                        requestCurrentAnswerState();
                    } else if (navAction == 1) {
                        playCurrentQuestion();
                    }
                }
                // 滑动结束后再隐藏触摸拦截层
                view.post(() -> touchView.setVisibility(View.GONE));
                layoutManager.setScrollEnabled(false);
            }
            // 如果滑动未结束就不执行
        }
    };

    /**
     * 根据当前题目位置更新上一题/下一题按钮
     */
    private void updateNavButtons() {
        // Uses INVISIBLE rather than GONE so the layout keeps its space. Example with 5 items:
        // index 0 hides previous; index 4 hides next, leaving the confirm view to submit.
        if (previousLayout == null || nextLayout == null) {
            return;
        }
        int itemCount = questionAdapter == null ? 0 : questionAdapter.getItemCount();
        boolean canGoPrevious = itemCount > 0 && currentIndex > 0;
        boolean canGoNext = itemCount > 0 && currentIndex < itemCount - 1;
        // 首题/末题保持按钮占位不塌陷。
        previousLayout.setVisibility(canGoPrevious ? View.VISIBLE : View.INVISIBLE);
        nextLayout.setVisibility(canGoNext ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 生成 traceId
     */
    private String generateTraceId() {
        // Removing the dashes from a random UUID leaves a 32-character hex string.
        return UUID.randomUUID().toString().replaceAll("-", "");
    }

    /**
     * 校验所有题目答案
     */
    private boolean validateAllAnswers(List<QuestionDiagnosisBean> questions) {
        // Stops at the first unanswered question. A single-choice gap requests the "503" prompt
        // when voice is on and shows a numbered toast otherwise. A multiple-choice gap always
        // shows a toast. text_input and unknown types always pass.
        for (int i = 0; i < questions.size(); i++) {
            QuestionDiagnosisBean question = questions.get(i);
            switch (question.getType()) {
                case "single_choice":
                    boolean hasSelected = false;
                    for (QuestionDiagnosisBean.Option option : question.getOptions()) {
                        if ("yes".equals(option.getChoose())) {
                            hasSelected = true;
                            break;
                        }
                    }
                    if (!hasSelected) {
                        if (voiceOpen) {
                            requestVoiceState("503");
                        } else {
                            showToast("第 " + (i + 1) + " 题《" + question.getQuestion() + "》未选择");
                        }
                        return false;
                    }
                    break;
                case "multiple_choice":
                    boolean hasSelectedMulti = false;
                    for (QuestionDiagnosisBean.Option option : question.getOptions()) {
                        if ("yes".equals(option.getChoose())) {
                            hasSelectedMulti = true;
                            break;
                        }
                    }
                    if (!hasSelectedMulti) {
                        showToast("第 " + (i + 1) + " 题《" + question.getQuestion() + "》至少选择一个选项");
                        return false;
                    }
                    break;
                case "text_input":
                    break;
                default:
                    break;
            }
        }
        return true;
    }

    /**
     * 校验当前题目答案
     */
    private boolean validateCurrentAnswer(QuestionDiagnosisBean question) {
        // Same selection rules as validateAllAnswers but for the current page only, and it reports
        // with a short toast and never speaks.
        switch (question.getType()) {
            case "single_choice":
                boolean hasSelected = false;
                for (QuestionDiagnosisBean.Option option : question.getOptions()) {
                    if ("yes".equals(option.getChoose())) {
                        hasSelected = true;
                        break;
                    }
                }
                if (!hasSelected) {
                    showToast("请选择一个选项");
                    return false;
                }
                break;
            case "multiple_choice":
                boolean hasSelectedMulti = false;
                for (QuestionDiagnosisBean.Option option : question.getOptions()) {
                    if ("yes".equals(option.getChoose())) {
                        hasSelectedMulti = true;
                        break;
                    }
                }
                if (!hasSelectedMulti) {
                    showToast("请至少选择一个选项");
                    return false;
                }
                break;
            case "text_input":
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Auto-advance applies only to a single-choice question that is not the last and now has a
     * "yes" option. Removing before posting restarts the 350 ms delay on each change instead of
     * queuing several jumps.
     */
    @Override
    public void onAnswersChanged(List<QuestionDiagnosisBean> updatedQuestions) {
        // 单选题已选择后延时自动跳到下一题。
        if (currentQuestion == null || questionAdapter == null) {
            return;
        }
        if (!"single_choice".equals(currentQuestion.getType())) {
            return;
        }
        if (currentIndex >= questionAdapter.getItemCount() - 1) {
            return;
        }
        if (!hasSelectedOption(currentQuestion)) {
            return;
        }
        recyclerView.removeCallbacks(nextQuestionRunnable);
        recyclerView.postDelayed(nextQuestionRunnable, 350);
    }

    /**
     * 提交问诊数据
     */
    private void submitInspection() {
        // Validation covers every page, not just the last one, so a gap left behind also blocks
        // submission.
        if (!validateAllAnswers(questionAdapter.getItems())) {
            return;
        }

        InspectionData inspectionData = new InspectionData();
        inspectionData.setFileType(DiagnosisType.INQUIRY.getType());
        // The answers travel as one InspectionData entry whose fileUrl holds the full question
        // list serialised to JSON.
        inspectionData.setFileUrl(new Gson().toJson(questionAdapter.getItems()));

        InspectionData[] inspectionDataArray = new InspectionData[]{inspectionData};

        String phone = SharedPrefsHelper.getUserString("phone");

        // Reuses the stored traceId when one exists and generates a fresh one otherwise.
        String traceId = SharedPrefsHelper.getUserString("traceId");
        if (TextUtils.isEmpty(traceId)) {
            traceId = generateTraceId();
        }

        Map<String, Object> params = new HashMap<>();
        params.put("inspectionId", inspectionId);
        params.put("diagnosisType", DiagnosisStep.INQUIRY.getStep());
        params.put("traceId", traceId);
        params.put("wearUserId", wearUserId);
        params.put("appUserId", phone);
        params.put("inspectionData", inspectionDataArray);

        JSONObject jsonObject = new JSONObject(params);
        // The loading dialog shown here is hidden at the start of onDiagnosisData.
        showLoadingDialog();
        diagnosisPresenter.submitDiagnosis(jsonObject.toString());
    }

    @Override
    public void onDiagnosisData(DiagnosisDataCallBackBean bean) {
        hideLoading();
        // Only code 200 with a valid result stops speech and opens the waiting screen with
        // diagnosticType 4 and the three ids. Every other case only shows the server message and
        // stays on the questionnaire.
        if (bean.getCode() == 200) {
            if (bean.getData().getIsValid()) {
                showToast(bean.getMessage());
                stopVoicePlayback("ConsultationActivity#callBackDiagnosisSubmitData");
                Intent intent = new Intent(ConsultationActivity.this, WaitRecognizeActivity.class);
                intent.putExtra("diagnosticType", 4);
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("inspectionId", inspectionId);
                intent.putExtra("conversationId", conversationId);
                startActivity(intent);

            } else {
                showToast(bean.getMessage());
            }
        } else {
            showToast(bean.getMessage());
        }
    }

    /**
     * 播放（将新的语音文本放入队列）
     */
    private void speak(final String text) {
        AppLog2.info("语音播报开关是否打开：" + voiceOpen);
        // Text is dropped, not queued, when voice is off, the text is empty or the music stream
        // volume is 0. A zero volume also shows a toast asking the user to raise it.
        if (!voiceOpen) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // 获取当前的用户的手机音量
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);  // 音乐的最大音量
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC); // 当前音量
        AppLog2.info("音乐音量最大：" + maxVolume + "当前音量：" + currentVolume);
        if (currentVolume == 0) {
            showToast("当前手机音量为0，请调节音量");
            return;
        }
        // A stuck state is cleared before enqueueing, so the playNextVoice call below can start
        // this text at once when nothing else is active.
        recoverStuckVoice();
        boolean queued = voiceQueue.offer(text);
        AppLog2.info("语音入队结果：" + queued + "，队列大小：" + voiceQueue.size() +
                "，是否播报中：" + voicePlaying + "，已真正开始：" + voicePlaybackStarted +
                "，底层播放态：" + FloatWindowManager.getInstance().getPlayState());
        playNextVoice();
    }

}
