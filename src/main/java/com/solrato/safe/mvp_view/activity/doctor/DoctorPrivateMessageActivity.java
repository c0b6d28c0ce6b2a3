/*
 * Runs the user's message thread with one doctor: a paged list of text, voice and image messages,
 * a consultation countdown, a health-report card and the end-of-consultation actions. onCreate
 * builds the views, starts a 7-second Timer poll that hands each tick to messageHandler, and
 * requests page 1. Server replies come back through the callback interfaces; onLeaveMessageLoaded
 * rebuilds leaveMessages and switches the bottom layouts. Sending media is a chain: a send sets
 * mediaType and calls submitFeedback, onOssParameterLoaded uploads the file (images after
 * compression), onFileUploaded posts each object key as a message, and onFeedbackSubmitted reloads
 * page 1. isBusy is shared by playback and image sending, and the poll skips its request while it
 * is set.
 */
package com.solrato.safe.mvp_view.activity.doctor;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.alex.voice.player.SMediaPlayer;
import com.hjq.permissions.OnPermissionCallback;
import com.previewlibrary.GPreviewBuilder;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;
import com.solrato.safe.mvp_view.adapter.customer.upload_opinionpictures.entity.LocalMedia;
import com.solrato.safe.mvp_view.adapter.customer.upload_opinionpictures.loader.GlideImageLoader;
import com.solrato.safe.mvp_view.adapter.doctor.LeavingMessageAdapter;
import com.solrato.safe.mvp_view.adapter.publictools.MarginItemDecoration;
import com.solrato.safe.utils.PermissionUtil;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import app.callback.doctor.ConsultCheckCallback;
import doctor.presenter.CheckConsultPresenter;
import gallerypick.GalleryCallback;
import callback.LeavingMessageListener;
import photopick.PhotoPickListener;
import app.photo.popup.PhotoSelectPopup;
import app.presenter.FeedbackPresenter;
import refresh.RefreshViewHolder;
import report.ReportHospitalCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.json.JSONObject;

import address.view.MessageConfirmCallback;
import address.view.ConfirmDialogCallback;
import address.view.IntAndDialogCallback;
import address.view.ItemSelectCallback;
import address.view.StringCallbackB;

import voiceplayer.PlayListener;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.base.NotDataResponseToastBean;
import solrato.entitybean.doctor.CommunityDoctorCheckConsultCallback;
import solrato.entitybean.doctor.CommunityDoctorIsInquiryCallback;
import solrato.entitybean.inquiry.IMReportCallBackBean;
import solrato.entitybean.personal.OSSParameterCallbackBean;
import solrato.entitybean.personal.UserLeavingAMessageBean;
import solrato.entitybean.personal.UserLeavingRefreshBean;
import solrato.glide.ImageLoader;
import app.log.AppLog2;
import solrato.utilpackage.ImageFileUtils;
import solrato.utilpackage.KeyboardUtil;
import solrato.utilpackage.OssUploader;
import solrato.utilpackage.RegexValidator;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.utilpackage.ToastUtils;
import solrato.view.bgarefresh.CustomLinearLayoutManager;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.GenderInputDialog;
import solrato.view.dialog.MessageDialog3;
import solrato.view.dialog.TopMessageDialog;
import solrato.view.dialog.GeneralTipDialog;
import solrato.view.dialog.TwoChoiceDialog;
import solrato.view.soundrecording.ChatInputLayout;
import solrato.view.zoom.UserViewInfo;

/**
 * 描述： 用户留言列表界面
 */
public class DoctorPrivateMessageActivity extends BaseActivity implements View.OnClickListener, ReportHospitalCallback, StringCallbackB, OssUploader.UploadCallback, ChatInputLayout.LayoutListener, IntAndDialogCallback, BGARefreshLayout.BGARefreshLayoutDelegate, ItemSelectCallback, LeavingMessageListener, ConsultCheckCallback, MessageConfirmCallback, PhotoPickListener, ConfirmDialogCallback {

    /**
     * Cleared by DismissInputTouchListener on the first touch of the list and never set back to
     * true in this class. After the user touches the list, scrollToLatest no longer jumps to the
     * newest row.
     */
    private boolean scrollToBottomEnabled = true;

    private final int maxImageCount = 9;
    /**
     * Period of the poll Timer in milliseconds. startPolling schedules the first tick after 100 ms
     * and repeats with fixed delay, so each request is about 7 s after the previous tick.
     */
    private static final int POLL_INTERVAL_MS = 7000;
    private static final int SHOW_INPUT_DELAY_MS = 100;
    private static final int NO_MORE_DATA_HIDE_DELAY_MS = 290;

    /**
     * The three image lists work together. selectedImagePaths holds the gallery picks.
     * remoteImageNames and compressedImagePaths grow in step in the compress callback, so index i
     * of one pairs with index i of the other. Uploading starts once remoteImageNames is as long as
     * selectedImagePaths.
     */
    private List<String> selectedImagePaths = new ArrayList<>();  //选择的图片路径
    private List<String> remoteImageNames = new ArrayList<>();    //OSS上图片文件名
    private List<String> compressedImagePaths = new ArrayList<>();  //压缩后图片路径
    /**
     * Index of the last row of a freshly prepended older page. For example, 10 new rows in front
     * of 20 old ones give 30 - 20 - 1 = 9, and the list is pinned there so the reader keeps their
     * place.
     */
    int scrollPosition = 0;
    /**
     * Counts successful sends in onFeedbackSubmitted while an image batch is pending. It is reset
     * to 0 when it reaches the size of remoteImageNames, which ends the batch.
     */
    int uploadedCount = 0; //上传成功的图片数

    /**
     * Set when playback is prepared or an image batch starts. Cleared on playback completion,
     * playback error or stop, compression failure, a failed OSS parameter reply, and batch
     * completion. messageHandler reads it to skip a poll request.
     */
    private boolean isBusy = false;                          //是否正在播放语音、发送语音或发送图片

    /**
     * Cost of a new consultation from the last onCheckConsult reply. onAction compares it with
     * availableCredits and sends it with the purchase request.
     */
    private int consultCredits;

    private GeneralTipDialog confirmDialog;   //确认举报

    private BGARefreshLayout refreshLayout;
    private TextView reportText;  //举报
    private TextView titleText;
    private ImageView titleBackButtonIcon;
    private FrameLayout rootLayout;
    private InputMethodManager inputMethodManager; // 输入法管理
    private SwipeMenuRecyclerView messageRecyclerView;

    /**
     * Conversation identity, read from the launching Intent in initView. managerId and
     * logOffStatus default to 0 when the extra is absent. These values go into every list, send
     * and poll request.
     */
    private String doctorPhoto;
    private String doctorName;
    private String wearUserId;
    private int managerId;
    /**
     * A value of 1 makes the continue-consult and invite buttons only show a toast instead of
     * calling the presenters.
     */
    private int logOffStatus;  //医生是否已注销标识

    /**
     * Set by showHealthAnalysisAfter and onLeaveMessageLoaded. openHealthReport dereferences it
     * without a check, so a report must have loaded before the card or the list item can open it.
     */
    private UserLeavingAMessageBean.DataBean.HealthWearUserBean healthWearUser;

    /**
     * Starts from the "showReportWindow" extra (default true). After initView it is only ever set
     * to false: when the card is closed, the input is opened, the report is sent, or a reply has
     * no report. Once false, the bottom card stays hidden for the rest of the screen's life.
     */
    private boolean showHealthReport = true; //是否显示健康报告

    private FeedbackPresenter messagePresenter; //Presenter封装类
    private CheckConsultPresenter consultPresenter;  //Presenter封装类

    private boolean pendingFlag = true;

    /**
     * Message rows, oldest first and newest last. Older pages are prepended and the view scrolls
     * to size - 1 for the newest row. The list is handed to the adapter at construction, and each
     * change here is followed by a notify call.
     */
    private List<UserLeavingAMessageBean.DataBean.LeaveMsgListBean> leaveMessages = new ArrayList<>();//留言数据集合

    /**
     * Page requested from the server; 1 is the newest page. Reset to 1 before every full reload.
     * onBGARefreshLayoutBeginRefreshing pre-increments it to fetch older pages, and
     * onLeaveMessageLoaded treats any value above 1 as a page to prepend.
     */
    private int pageNumber = 1;

    private LinearLayout noNetLayout;
    private TextView refreshText;     //刷新
    private TextView networkSettingText; //网络设置
    private LinearLayout sendPicturesLayout; //发送图片布局
    private LinearLayout consultSendPicturesLayout; //发送图片布局
    private ChatInputLayout chatInputLayout; //下方输入布局
    private GenderInputDialog inputDialog;   //底部手动输入布局
    private RelativeLayout leaveSubmitLayout; //留言提交布局
    private RelativeLayout leaveMessageLayout; //留言布局
    /**
     * Cleared when an older page comes back empty and never set back to true here. After that,
     * pull-to-refresh only requests a page when the list has at least 10 rows and the no-more-data
     * banner is hidden.
     */
    private boolean hasMoreData = true; //是否有更多数据

    private MessageDialog3 creditsHintDialog; //健康金消耗提示
    private TopMessageDialog permissionPromptDialog;
    private TwoChoiceDialog permissionDialog; // 权限申请弹窗
    private PhotoSelectPopup pictureMenu;   // 选择图片的弹窗

    //下方提交布局
    private TextView leaveMessageText; //留言内容

    private LeavingMessageAdapter messageAdapter;
    private RelativeLayout healthAnalysisLayout;  //健康解析布局
    private RelativeLayout closeHealthAnalysisLayout;  //关闭健康解析布局
    private ImageView healthImageView; //用户头像
    private TextView healthNameText; //解析名字
    private TextView healthGenderText; //解析性别
    private TextView healthAgeText; //解析年龄
    private TextView healthHeightText; //解析身高
    private TextView healthWeightText; //解析体重
    private TextView healthMedicalHistoryText; //解析病史
    private RelativeLayout sendHealthAnalysisLayout;

    private LinearLayout endOfConsultationLayout;   //底部问诊结束布局
    private RelativeLayout inviteLayout; //邀请布局
    private TextView endConsultLeftText;//邀请布局，邀请关注
    private RelativeLayout continueConsultLayout;//底部继续问诊1
    private RelativeLayout continueConsultBottomLayout;//底部继续问诊2

    private TextView countDownText;     //倒计时
    private TextView endOfServiceText;  //问诊已结束提示
    /**
     * At most one countdown runs at a time. startCountDown, onFinish, a zero countdown in
     * onLeaveMessageLoaded, and onDestroy each cancel it and null it.
     */
    private CountDownTimer countDownTimer; /* 倒计时类 */
    private GalleryCallback pictureSelectCallback;
    private GalleryConfig galleryConfig;

    /**
     * Scratch fields written on every formatCountDown call: the padded parts and the day, hour and
     * minute counts of the last formatted value.
     */
    String hourString;     //小时串
    String minuteString;   //分钟串
    String secondString;   //秒串
    long countdownDays;  //倒计时换算格式中的 天数
    long countdownHours;  //倒计时换算格式中的 小时
    long countdownMinutes;  //倒计时换算格式中的 分钟

    /**
     * One third of the screen height in pixels, set in init. A layout change larger than this
     * counts as the keyboard opening or closing. For example, a 2400 px screen gives 800.
     */
    private int keyboardThreshold = 0;
    private String displayDate;
    private RelativeLayout noMoreDataLayout; //没有更多数据布局
    private String pendingReply;
    private String pendingText3;

    //OSS相关参数
    private com.alex.voice.VoicePlayerManager voicePlayerManager;
    private OssUploader ossUploader;

    /**
     * Temporary upload credentials and target folder, filled only by a 200 reply in
     * onOssParameterLoaded. They are reused for every uploadFile call in the voice and image
     * paths.
     */
    private String ossAccessKeyId;
    private String ossAccessKeySecret;
    private String ossSecurityToken;
    private String ossEndpoint = "https://oss-cn-beijing.aliyuncs.com";
    private String ossBucket = "sample-bucket";
    private String ossRelativeDir; //语音图片相对路径
    /**
     * Server prefix from the message list reply. It is prepended to a row's relative voice path
     * for playback and handed to the adapter for images.
     */
    private String ossPrefix; //语音图片路径前缀
    /**
     * Object key of the current voice upload: ossRelativeDir, 16 random hex characters and ".mp3".
     * onFileUploaded sends it as "key,duration".
     */
    private String voiceObjectKey;

    private String voicePath;
    private long voiceDuration;
    private String mediaType; //类型

    /**
     * Set just before the app-settings page is opened for the microphone. onResume consumes it
     * once to recheck the permission, because onActivityResult only rechecks on RESULT_OK.
     */
    private boolean returnedFromSettings;

    private String pendingImage;
    private String pendingAudio;
    private UserViewInfo previewInfo;//查看大图

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, which is
     * the main thread. The Timer thread's what=200 messages therefore run the presenter call on
     * the UI thread.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 100:
                    String returnValue = (String) msg.obj;
                    chatInputLayout.setVisibility(View.VISIBLE);
                    break;
                case 200:   //轮询
                    // A poll tick is dropped, not queued, while isBusy is set. Playback and image
                    // uploads are not interrupted by a list refresh, and the next tick 7 s later
                    // tries again.
                    if (!isBusy) {
                        AppLog2.debug("执行一次刷新请求");
                        messagePresenter.requestHospitalReport(managerId, wearUserId);
                    } else {
                        AppLog2.debug("语音正在播放，正在上传图片，正在发送语音，跳过此次网络请求");
                    }
            }
        }
    };
    /**
     * The player handed over in onPrepared. Back navigation, recording and tapping the playing row
     * stop it.
     */
    private SMediaPlayer mediaPlayer;
    private String displayDates; //月日
    private String startTime; //健康报告开始时间

    private String shareTitle;
    private String shareInfo;
    private String shareIcon;
    private int healthIcon;

    private List<LocalMedia> localMediaList = new ArrayList<>();
    private List<String> galleryPathList = new ArrayList<>();
    private int screenHeight2 = 0; //屏幕高
    /**
     * Never assigned in this class, so it stays 0. Any nonzero vertical scroll passes the check in
     * onScrolled.
     */
    private int scrollThreshold;
    private CustomLinearLayoutManager mLayoutManager;

    /**
     * Credit balance from the last onCheckConsult reply that required a deduction.
     */
    private int availableCredits;
    /**
     * Repeating poll timer and its task. startPolling replaces them, and onDestroy cancels the
     * timer.
     */
    private Timer pollTimer;
    private TimerTask pollTask;
    private int pollCount = 0;
    /**
     * Separate handlers so onDestroy can drop their pending callbacks. refreshHandler carries the
     * delayed endRefreshing, delayHandler the no-more-data delay.
     */
    private Handler delayHandler = new Handler();
    private Handler refreshHandler = new Handler();

    /**
     * 是否发送了健康解析报告
     */
    private boolean healthReportSent;


    /**
     * 初始化Activity
     */
    private void init() {
        // Each dialog receives this activity as its callback target, which is why the class
        // implements so many listener interfaces.
        confirmDialog = new GeneralTipDialog(this, this);
        permissionPromptDialog = new TopMessageDialog(this);
        permissionDialog = new TwoChoiceDialog(this, this);
        voicePlayerManager = com.alex.voice.VoicePlayerManager.getInstance();
        ossUploader = new OssUploader(this);
        // Uses the context field inherited from BaseActivity.
        pictureMenu = PhotoSelectPopup.create(context, this);

        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);  //输入法管理对象

        messageAdapter = new LeavingMessageAdapter(this, leaveMessages, this);

        //创建一个布局管理器
        mLayoutManager = new CustomLinearLayoutManager(this);

        // messageRecyclerView is assigned in initView, so init must run after it. onCreate keeps
        // that order.
        messageRecyclerView.setLayoutManager(mLayoutManager);
        //设置边界
        messageRecyclerView.addItemDecoration(new MarginItemDecoration(7, 8, 1, 1));
        messageRecyclerView.setItemAnimator(new DefaultItemAnimator());
        messageRecyclerView.setAdapter(messageAdapter);

        // The screen height in pixels, read once. Rotation or a window resize does not change the
        // threshold afterwards.
        screenHeight2 = getWindowManager().getDefaultDisplay().getHeight();//屏幕高
        keyboardThreshold = screenHeight2 / 3;

        // 添加键盘弹窗监听
        messageRecyclerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                AppLog2.debug("键盘弹起oldBottom：" + oldBottom);
                AppLog2.debug("键盘弹起bottom：" + bottom);
                // 判断键盘是弹起还是落下
                if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom) > keyboardThreshold) {   //键盘弹起
                    AppLog2.debug("键盘弹起");
                    // Nudges the content by 410 dp, then jumps to the newest row so the last
                    // message stays visible above the keyboard.
                    scrollViewDown(messageRecyclerView, 410);
                    messageRecyclerView.scrollToPosition(leaveMessages.size() - 1);
                } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom) > keyboardThreshold) {    //键盘落下
                    AppLog2.debug("键盘落下");
                }
            }
        });

    }


    /**
     * 实例化控件
     */
    private void initView() {
        // Intent extras are read before the title and presenters use them. doctorName is shown in
        // the title a few lines below.
        rootLayout = findViewById(R.id.framelayout);
        doctorPhoto = getIntent().getStringExtra("doctorphoto");
        doctorName = getIntent().getStringExtra("doctorName");
        wearUserId = getIntent().getStringExtra("wearUserId");
        managerId = getIntent().getIntExtra("managerId", 0);
        logOffStatus = getIntent().getIntExtra("logOffStatus", 0);
        showHealthReport = getIntent().getBooleanExtra("showReportWindow", true);
        noNetLayout = findViewById(R.id.deviceDetailnonet_lin);
        refreshText = findViewByIdGeneric(R.id.Refresh_text);
        refreshText.setOnClickListener(this);
        networkSettingText = findViewByIdGeneric(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);

        // The bottom voice and text bar, and a separate typing dialog. This activity receives the
        // dialog's result in onDialogResult.
        chatInputLayout = findViewById(R.id.input_layout);
        inputDialog = new GenderInputDialog(this, "请输入您要表达的内容", this, this);

        leaveSubmitLayout = findViewById(R.id.rel_leaving_submission); //留言提交
        leaveSubmitLayout.setOnClickListener(this);
        leaveMessageLayout = findViewById(R.id.rel_leavingmessage);
        leaveMessageLayout.setOnClickListener(this);

        // Both presenters report back to this activity through the callback interfaces it
        // implements.
        messagePresenter = new FeedbackPresenter(this, this); //消息Presenter封装类
        consultPresenter = new CheckConsultPresenter(this, this);

        refreshLayout = findViewById(R.id.leavinglist_refresh);
        refreshLayout.setDelegate(this);
        // 设置刷新风格     参数1：上下文，参数2：是否具有上拉加载更多功能
        RefreshViewHolder refreshViewHolder = new RefreshViewHolder(this, true);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        noMoreDataLayout = findViewById(R.id.ll_nomore_data); //没有更多数据布局
        // The list view is found here. init configures it afterwards.
        messageRecyclerView = findViewById(R.id.rec_leavinglistactivity);  //留言列表
        sendPicturesLayout = findViewById(R.id.ll_send_pictures);
        sendPicturesLayout.setOnClickListener(this);
        consultSendPicturesLayout = findViewById(R.id.ll_consultation_sendpictures);
        healthAnalysisLayout = findViewById(R.id.rel_health_analysis_act); //健康解析布局（底部）
        healthAnalysisLayout.setOnClickListener(this);
        closeHealthAnalysisLayout = findViewById(R.id.rel_close_health_analysis_act); //健康解析关闭布局（底部）
        closeHealthAnalysisLayout.setOnClickListener(this);

        healthImageView = findViewById(R.id.iv_health_image); //头像
        healthNameText = findViewById(R.id.tv_health_name); //解析名字
        healthGenderText = findViewById(R.id.tv_health_gender); //解析性别
        healthAgeText = findViewById(R.id.tv_health_age); //解析年龄
        healthHeightText = findViewById(R.id.tv_health_height); //解析身高
        healthWeightText = findViewById(R.id.tv_health_weight); //解析体重
        healthMedicalHistoryText = findViewById(R.id.tv_health_medical_history); //解析病史

        sendHealthAnalysisLayout = findViewById(R.id.rel_send_health_analysis_act);
        sendHealthAnalysisLayout.setOnClickListener(this);
        continueConsultLayout = findViewById(R.id.rel_continue_consulting); //底部继续问诊1
        continueConsultLayout.setOnClickListener(this);
        endOfConsultationLayout = findViewById(R.id.ll_end_of_consultation);
        inviteLayout = findViewById(R.id.rel_end_of_consultation_left);
        inviteLayout.setOnClickListener(this);
        endConsultLeftText = findViewById(R.id.tv_end_of_consultation_left);

        continueConsultBottomLayout = findViewById(R.id.rel_continue_consulting_bottom); //底部继续问诊2
        continueConsultBottomLayout.setOnClickListener(this);
        titleBackButtonIcon = findViewById(R.id.includetitle_iv_left_leav);
        titleBackButtonIcon.setOnClickListener(this);
        titleText = findViewById(R.id.includeTitle_tv_centertitle_leav);  //标题
        titleText.setText(doctorName + "医生");
        countDownText = findViewById(R.id.tv_leaving_consulting);   //问诊中倒计时
        endOfServiceText = findViewById(R.id.tv_end_of_service);   //问诊已结束
        leaveMessageText = findViewById(R.id.tv_leavingmessage);   //底部问诊内容
        reportText = findViewById(R.id.includetitle_tv_rightone_leav);
        reportText.setOnClickListener(this);

        creditsHintDialog = new MessageDialog3(this, this);

        /**监听Recyclerview的滑动事件，实现没有更多数据布局的隐藏**/
        messageRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // With the threshold at 0, any scroll toward older rows (dy <= 0) hides the
                // no-more-data banner. Scrolling toward newer rows leaves it as it is.
                if (Math.abs(dy) > scrollThreshold) {
                    if (dy <= 0) { //手指向下滑
                        if (noMoreDataLayout.getVisibility() == View.VISIBLE) { //隐藏没有更多数据布局
                            noMoreDataLayout.setVisibility(View.GONE);
                        }

                    }

                }

            }
        });


        chatInputLayout.setLayoutListener(this);
        // Ties the input bar to the list so the bar can react to it.
        chatInputLayout.bindContent(this, messageRecyclerView); //注册底部输入布局

        // A touch on the list closes the input panel and turns off automatic scrolling to the
        // latest row. Returning false lets the list still scroll.
        messageRecyclerView.setOnTouchListener(new DismissInputTouchListener()); //Recyclerview触摸时，需要收起输入布局
        rootLayout.setOnTouchListener(new View.OnTouchListener() { //按下时收起输入面板
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only ACTION_DOWN closes the panel. Returning false keeps the touch flowing to
                // other handlers.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    if (chatInputLayout.isShown()) {
                        chatInputLayout.hidePanel();
                    }
                }

                return false;
            }
        });

    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onItemSelected(int mode, String item, int number) {
        // Mode 2 with "设置" opens this app's system settings for result code 200.
        // returnedFromSettings is set first, so onResume rechecks the microphone even if the
        // result is not RESULT_OK.
        if (mode == 2 && "设置".equals(item)) {
            Intent intent1 = new Intent();
            intent1.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent1.setData(Uri.fromParts("package", getPackageName(), null));
            returnedFromSettings = true;
            AppLog2.debug("录音未授权，跳转设置页面");
            startActivityForResult(intent1, 200);
        } else if ((mode == 2 && "去授权".equals(item)) && number == 2) {
            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS); //调系统应用详细信息页面
            intent.setData(Uri.fromParts("package", getPackageName(), null));
            startActivity(intent);
        }
    }

    /**
     * 记录图片在屏幕上的位置，供预览使用
     */
    private void fillPreviewRect(ImageView imageView, UserViewInfo info) {
        Rect mPrevireRect = new Rect();
        // A null thumbnail leaves the preview info without bounds. Otherwise it gets the
        // thumbnail's visible area in window coordinates.
        if (imageView != null) {
            imageView.getGlobalVisibleRect(mPrevireRect);
            info.setBounds(mPrevireRect);
        }
    }

    /**
     * 播放语音
     *
     * @param mVoiceUrl 语音地址
     */
    private void playVoice(String mVoiceUrl) {
        // Plays through the shared player singleton. Completion clears every row's play flag and
        // isBusy; an error clears only isBusy.
        com.alex.voice.VoicePlayerManager.getInstance().play(mVoiceUrl, new PlayListener() {
            @Override
            public void onCompletion(SMediaPlayer mp) {
                // 播放结束
                AppLog2.debug("播放完成");
                isBusy = false;

                // Resetting every row is simpler than tracking which one played, and it keeps the
                // adapter from showing a stale playing icon.
                for (int i = 0; i < leaveMessages.size(); i++) {
                    leaveMessages.get(i).setPlay(false);
                }

                messageAdapter.notifyDataSetChanged();


            }

            @Override
            public void onPrepared(SMediaPlayer mp) {
                //在prepared流程中调用
                mediaPlayer = mp;
                AppLog2.debug("-----------------------启动播放：");
                mediaPlayer.start();
                // isBusy goes true only after preparation. A poll tick can still run while the
                // audio is buffering.
                isBusy = true;

            }

            @Override
            public void onBufferingUpdate(SMediaPlayer mp, int percent) {
                //缓存进度回调
                AppLog2.debug("音频缓存进度：" + percent);

            }

            @Override
            public void onError(Exception e) {
                //播放异常
                isBusy = false;

                AppLog2.debug("播放异常:" + e.toString());

            }
        });
    }

    /**
     * 将dp转换为与之相等的px
     */
    private int dpToPx(Context context, float dpVal) {
        // Adding 0.5 rounds to the nearest pixel. For example, 410 dp at density 3.0 gives 1230.5,
        // which is truncated to 1230 px.
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 上滑布局
     *
     * @param view  不能为空
     * @param dpVal 相对于dp值
     */
    private void scrollViewUp(View view, int dpVal) {

        view.scrollBy(0, -dpToPx(this, dpVal));

    }

    /**
     * 按系统分辨率将dp转换为px
     */
    private int dpToPxSystem(int value) {
        return (int) (Resources.getSystem().getDisplayMetrics().density * (float) value + 0.5F);
    }

    /**
     * 下拉布局
     *
     * @param view  不能为空
     * @param dpVal 相对于dp值
     */
    private void scrollViewDown(View view, int dpVal) {
        view.scrollBy(0, dpToPx(this, dpVal));

    }


    /**
     * Compresses the selected images into the app's compress folder and uploads them once every
     * file has been compressed. One callback arrives per image.
     */
    private <T> void compressImages(List<T> images) {
        // 指定压缩后文件目录
        String compressOutDir = getCompressDir(context);

        // Files under the ignoreBy size (100) are left uncompressed. The filter excludes empty
        // paths and anything ending in ".gif" from compression.
        top.zibin.luban.Luban.with(this)
                .load(images)
                .ignoreBy(100)
                .setTargetDir(compressOutDir)
                // 过滤掉不需要压缩的图片（gif不压缩）
                .filter(new top.zibin.luban.CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                    }
                })
                .setCompressListener(new top.zibin.luban.OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        //压缩成功后调用，返回压缩后的图片文件
                        remoteImageNames.add(ossRelativeDir + randomFileName() + ".png");
                        compressedImagePaths.add(file.getPath());

                        AppLog2.debug("压缩成功的路径大小：" + compressedImagePaths.size());
                        AppLog2.debug("图片半路径大小：" + remoteImageNames.size());
                        for (int i = 0; i < compressedImagePaths.size(); i++) {
                            AppLog2.debug("压缩成功的路径：" + compressedImagePaths.get(i));
                        }
                        AppLog2.debug("------------------------------华丽的分割线------------------------------------");

                        //当文件路径大小相等 表示压缩完成 执行上传操作
                        if (remoteImageNames.size() == selectedImagePaths.size()) {

                            for (int i = 0; i < remoteImageNames.size(); i++) {
                                AppLog2.debug("压缩结束：" + remoteImageNames.get(i));
                                AppLog2.debug("压缩结束：" + compressedImagePaths.get(i));

                                // Each upload reports through onFileUploaded, which matches the
                                // returned URL back to its key.
                                ossUploader.uploadFile(DoctorPrivateMessageActivity.this, ossAccessKeyId, ossAccessKeySecret, ossSecurityToken,
                                        ossEndpoint, ossBucket, remoteImageNames.get(i), compressedImagePaths.get(i));

                            }

                        } else {
                            AppLog2.debug("图片还未压缩成功，继续等待");

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog2.debug("图片压缩失败：" + e);
                        // A failure drops the whole batch and clears isBusy so polling resumes.
                        // The user has to pick the images again.
                        selectedImagePaths.clear();
                        remoteImageNames.clear();
                        compressedImagePaths.clear();
                        isBusy = false;
                        showToast("图片压缩失败");
                    }
                })
                .launch();
    }

    private void startPolling() {
        // 先清理旧任务
        if (pollTimer != null) {
            pollTimer.cancel();
            pollTimer = null;
        }
        pollTimer = new Timer();
        // TimerTask.run executes on the Timer's own thread, so it only posts a message. The
        // presenter call happens on the main thread in messageHandler.
        pollTask = new TimerTask() {
            @Override
            public void run() {
                pollCount++;
                AppLog2.debug("第" + pollCount + "次执行轮询");

                Message message = new Message();
                message.what = 200;
                message.obj = "Networkrequest";
                messageHandler.sendMessage(message);


            }
        };
        // Timer.schedule with a period is fixed-delay: the first run is after 100 ms and each
        // later run 7000 ms after the previous one started.
        pollTimer.schedule(pollTask, 100, POLL_INTERVAL_MS); // 每7秒执行一次
    }

    /**
     * 获取压缩目录的方法
     *
     * @param context 上下文
     * @return 压缩目录路径
     */
    private String getCompressDir(Context context) {
        // 外部存储的应用专属目录
        File externalDir = context.getExternalFilesDir("Sample");
        // The path is the app's external files folder "Sample" plus "/Luban/image/".
        // getExternalFilesDir needs mounted external storage to return a folder.
        String basePath = externalDir.getAbsolutePath();

        String compressDir = basePath + "/Luban/image/";
        File file = new File(compressDir);
        // 自动创建目录（包括父目录）
        file.mkdirs();
        return compressDir;
    }

    /**
     * 生成相册图片回调
     */
    private void initPictureCallback() {
        // 初始化图片选择回调
        pictureSelectCallback = new GalleryCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(List<String> photoList) {
                for (int i = 0; i < photoList.size(); i++) {
                    AppLog2.debug("选择回调：" + photoList.get(i));
                }
                // The previous selection is replaced, not added to. A new pick starts a fresh
                // batch.
                selectedImagePaths.clear();
                selectedImagePaths.addAll(photoList);
                AppLog2.debug("选择图片大小：" + selectedImagePaths.size());

                for (int i = 0; i < selectedImagePaths.size(); i++) {
                    AppLog2.debug("选择的图片：" + selectedImagePaths.get(i));
                }


                // An empty pick does nothing. Otherwise isBusy is set before the request so
                // polling pauses for the whole compress, upload and send chain. mediaType steers
                // onOssParameterLoaded and onFileUploaded to the image path.
                if (selectedImagePaths.size() > 0) {
                    isBusy = true;
                    mediaType = "image";
                    messagePresenter.submitFeedback(mediaType, "consult");
                }

            }

            @Override
            public void onError() {
                AppLog2.debug("--------onError");
            }

            @Override
            public void onCancel() {
                AppLog2.debug("--------onCancel");
            }

            @Override
            public void onFinish() {
                AppLog2.debug("--------onFinish");

            }
        };
    }

    /**
     * 请求相册相关权限
     */
    private void requestStoragePermission() {
        PermissionUtil.requestImagePermission(this, new OnPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                // The explanatory top prompt is shown while the system request is open and is
                // closed whichever way the user answers.
                if (permissionPromptDialog.isShowing()) {
                    permissionPromptDialog.dismiss();
                }

                if (allGranted) {
                    AppLog2.debug("已授权------");
                    // Opens the album with the camera tile turned off and the shared path list
                    // emptied, so no earlier picks show as preselected.
                    galleryConfig.getBuilder().isOpenCamera(false).build();

                    galleryPathList.clear();
                    galleryConfig.getBuilder().pathList(galleryPathList).build();
                    //初始化配置信息
                    com.yancy.gallerypick.config.GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(DoctorPrivateMessageActivity.this);

                } else {
                    AppLog2.debug("获取部分权限成功，但部分权限未正常授予");
                    // Setting the flag makes the next actionAlbum show the settings dialog instead
                    // of asking again.
                    SharedPrefsHelper.saveSystemBoolean("storagepermission", true);
                }
            }

            @Override
            public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                if (permissionPromptDialog.isShowing()) {
                    permissionPromptDialog.dismiss();
                }

                // A permanent denial keeps the flag on, so later attempts point to settings. A
                // plain denial clears it, so the next tap shows the top prompt and the system
                // request again.
                if (doNotAskAgain) {
                    AppLog2.debug("被永久拒绝授权，请手动授予相关权限");
                    SharedPrefsHelper.saveSystemBoolean("storagepermission", true);

                } else {
                    AppLog2.debug("获取权限失败");
                    SharedPrefsHelper.saveSystemBoolean("storagepermission", false);
                }
            }
        });
    }

    /**
     * 请求相机权限
     */
    private void requestCameraPermission() {
        PermissionUtil.requestCameraPermission(this, new OnPermissionCallback() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                if (permissionPromptDialog.isShowing()) {
                    permissionPromptDialog.dismiss();
                }

                if (allGranted) {
                    AppLog2.debug("获取权限成功");
                    // On full grant the camera opens straight away with an empty path list.
                    galleryConfig.getBuilder().isOpenCamera(true).build();

                    galleryPathList.clear();
                    galleryConfig.getBuilder().pathList(galleryPathList).build();
                    com.yancy.gallerypick.config.GalleryPick.getInstance().setGalleryConfig(galleryConfig).openCamera(DoctorPrivateMessageActivity.this);
                } else {
                    AppLog2.debug("获取部分权限成功，但部分权限未正常授予");

                    // Each flag is set only for the permission still missing, so a later album or
                    // camera tap picks the right prompt.
                    if (!PermissionUtil.hasCameraPermission(DoctorPrivateMessageActivity.this)) {
                        SharedPrefsHelper.saveSystemBoolean("Photographypermission", true);
                    }

                    if (!PermissionUtil.hasImageReadPermission(DoctorPrivateMessageActivity.this)) {
                        SharedPrefsHelper.saveSystemBoolean("storagepermission", true);

                    }
                }
            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                if (permissionPromptDialog.isShowing()) {
                    permissionPromptDialog.dismiss();
                }

                if (doNotAskAgain) {
                    AppLog2.debug("被永久拒绝授权，请手动授予相关权限");
                    if (!PermissionUtil.hasCameraPermission(DoctorPrivateMessageActivity.this)) {
                        SharedPrefsHelper.saveSystemBoolean("Photographypermission", true);
                    }

                    if (!PermissionUtil.hasImageReadPermission(DoctorPrivateMessageActivity.this)) {
                        SharedPrefsHelper.saveSystemBoolean("storagepermission", true);

                    }
                } else {
                    AppLog2.debug("获取权限失败");
                    // A plain denial resets only the camera flag. The storage flag keeps its
                    // previous value.
                    SharedPrefsHelper.saveSystemBoolean("Photographypermission", false);
                }
            }
        });
    }

    /**
     * 请求语音相关权限
     */
    private void requestVoicePermission() {
        PermissionUtil.requestRecordAudioPermission(this, new OnPermissionCallback() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                if (permissionPromptDialog.isShowing()) {
                    permissionPromptDialog.dismiss();
                }

                if (allGranted) {
                    // RecordingAuthority 1 records that recording is granted.
                    // checkRecordPermission and checkPermissionOnEnter write the same value when
                    // the permission is already held.
                    SharedPrefsHelper.saveSystemInt("RecordingAuthority", 1);
                } else {
                    AppLog2.debug("获取部分权限成功，但部分权限未正常授予");
                    // Partial grant: the voice flag is set only when audio recording itself is
                    // still missing.
                    if (!PermissionUtil.hasRecordAudioPermission(DoctorPrivateMessageActivity.this)) {
                        AppLog2.debug("语音权限没获取成功，存标识1");

                        SharedPrefsHelper.saveSystemBoolean("voicepermissions", true);
                    }
                }
            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                if (permissionPromptDialog.isShowing()) {
                    permissionPromptDialog.dismiss();
                }

                if (doNotAskAgain) {
                    AppLog2.debug("被永久拒绝授权，请手动授予相关权限");
                    if (!PermissionUtil.hasRecordAudioPermission(DoctorPrivateMessageActivity.this)) {
                        SharedPrefsHelper.saveSystemBoolean("voicepermissions", true);
                    }
                } else {
                    AppLog2.debug("获取权限失败");
                    SharedPrefsHelper.saveSystemBoolean("voicepermissions", false);
                }
            }
        });
    }

    /**
     * 启动倒计时
     *
     * @param countdown 倒计时秒数
     */
    private void startCountDown(final long countdown) {

        // A reload may arrive while a countdown runs. Cancelling the old timer first keeps a
        // single timer updating the text.
        if (countDownTimer != null) {
            AppLog2.debug("-------------------------------倒计时不为空，销毁");
            countDownTimer.cancel();
            countDownTimer = null;

        }
        // countdown is in seconds, the timer wants milliseconds, and it ticks once a second.
        countDownTimer = new CountDownTimer(countdown * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                // Skips updates once the activity is finishing.
                if (!isFinishing()) {
                    String millisec = String.valueOf(millisUntilFinished);
                    // Dropping the last three digits turns milliseconds into whole seconds. For
                    // example, "125999" becomes "125", which formatCountDown shows as "00:02:05".
                    // A three-digit value such as "870" leaves an empty string, and that tick
                    // shows nothing.
                    String seconds = millisec.substring(0, millisec.length() - 3);   //毫秒转换为秒

                    if (!TextUtils.isEmpty(seconds)) {
                        long seconds2 = Long.parseLong(seconds);
                        String time = formatCountDown(seconds2);
                        countDownText.setText("咨询中 " + time);
                        countDownText.setVisibility(View.VISIBLE);

                    } else {
                        AppLog2.debug("------------------倒计时时间结束");
                    }
                }

            }

            @Override
            public void onFinish() {
                AppLog2.debug("倒计时结束:隐藏");

                if (countDownTimer != null) {
                    AppLog2.debug("-------------------------------倒计时结束");

                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                countDownText.setVisibility(View.GONE);

                if (inputDialog.isShowing()) {  //底部手动输入框显示
                    inputDialog.dismiss();
                    if (!KeyboardUtil.isKeyboardHidden(DoctorPrivateMessageActivity.this)) {
                        AppLog2.debug("-------------------键盘消失");

                        KeyboardUtil.hideKeyboard(DoctorPrivateMessageActivity.this); //隐藏键盘
                    }

                }
                //查询留言、健康报告
                pageNumber = 1;
                messagePresenter.queryLeavingMessages(wearUserId, managerId, doctorName, doctorPhoto, pageNumber);

            }
        }.start();

    }


    /**
     * 点击空白布局隐藏下边的输入布局
     */
    private class DismissInputTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Once the user touches the list, automatic jumps to the newest row stop, so image
                // loads do not pull the view away from where they are reading.
                scrollToBottomEnabled = false;
                chatInputLayout.hidePanel();
            }
            return false;
        }
    }

    /**
     * 显示底部健康解析布局
     */
    private void showHealthAnalysisAfter(UserLeavingAMessageBean userLeavingAMessageBean) {


        // The card appears only when the reply carries a report and the user has not turned it
        // off.
        if (userLeavingAMessageBean.getData().getHealthWearUser() != null && showHealthReport) {
            AppLog2.debug("健康解析不为空，显示底部健康解析部局");
            healthAnalysisLayout.setVisibility(View.VISIBLE);
            healthWearUser = userLeavingAMessageBean.getData().getHealthWearUser();
            String photo = healthWearUser.getHeadImg();
            // The avatar is cropped to a circle, with a default picture while it loads or if it
            // fails.
            ImageLoader.with(this).load(photo).transform(new jp.wasabeef.glide.transformations.CropCircleTransformation()).placeholder(R.mipmap.personal_manuser).into(healthImageView);
            healthNameText.setText(healthWearUser.getUsername() + "的健康解析报告");
            // Gender 1 shows "男". Every other value, including 0, shows "女".
            if (healthWearUser.getGender() == 1) {
                healthGenderText.setText("男");
            } else {
                healthGenderText.setText("女");
            }
            healthAgeText.setText(healthWearUser.getAge() + "岁");
            healthHeightText.setText(healthWearUser.getStature() + "cm");
            healthWeightText.setText(healthWearUser.getWeight() + "kg");
            healthMedicalHistoryText.setText("病史:" + healthWearUser.getMedicalHistory());


        } else {
            healthAnalysisLayout.setVisibility(View.GONE);
        }

    }


    private void openHealthReport() {
        // Requires healthWearUser to be loaded and startTime in a year-month-day layout.
        // Characters 5–6 are taken as the month and everything from index 8 as the day.
        startTime = healthWearUser.getStartTime();

        AppLog2.debug("跳转之前的时间：" + startTime);
        shareTitle = healthWearUser.getShareTitle();
        shareInfo = healthWearUser.getShareInfo();
        shareIcon = healthWearUser.getShareIcon();
        healthIcon = healthWearUser.getIcon();


        // 拆解时间字符串
        String month = startTime.substring(5, 7);
        String day = startTime.substring(8);

        // 去除前导零
        if (month.startsWith("0")) {
            month = month.substring(1);
        }
        if (day.startsWith("0")) {
            day = day.substring(1);
        }

        // 拼接最终结果
        displayDates = month + "月" + day + "日";
        AppLog2.debug("data：" + displayDates);


        // defaultVersion other than 1 opens the day report page. A value of 1 opens the other
        // report page and adds pregnantVersion. Both pages get wearUserId, nickNameId, startTime,
        // the stored phone and the icon.
        if (healthWearUser.getDefaultVersion() != 1) {
            Intent intent = new Intent(DoctorPrivateMessageActivity.this, NewJSInterfaceWebView.class);
            intent.putExtra("url", "https://app.sample.example/health-report-life-day?wearUserId=" + wearUserId + "&nickNameId=" + healthWearUser.getNickNameId() + "&date=" + startTime + "&appUserId=" + SharedPrefsHelper.getUserString("phone") + "&sign=1&timeType=0");
            intent.putExtra("wearUserId", wearUserId);
            // nickNameId must be numeric, because Integer.parseInt runs on it here and throws on
            // anything else.
            intent.putExtra("nickNameId", Integer.parseInt(healthWearUser.getNickNameId()));
            intent.putExtra("normalTime", startTime);
            intent.putExtra("condition", healthIcon);
            startActivity(intent);
        } else {
            Intent intent = new Intent(DoctorPrivateMessageActivity.this, NewJSInterfaceWebView.class);
            intent.putExtra("url", "https://app.sample.example/woman-report?wearUserId=" + wearUserId + "&nickNameId=" + healthWearUser.getNickNameId() + "&date=" + startTime + "&appUserId=" + SharedPrefsHelper.getUserString("phone") + "&sign=2&timeType=0");
            intent.putExtra("wearUserId", wearUserId);
            intent.putExtra("nickNameId", Integer.parseInt(healthWearUser.getNickNameId()));
            intent.putExtra("normalTime", startTime);
            intent.putExtra("condition", healthIcon);
            intent.putExtra("pregnantVersion", true);
            startActivity(intent);
        }
    }


    private void finishRefreshLater() {
        // The pull animation ends one second after the reply. onDestroy removes the pending
        // callback.
        refreshHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.endRefreshing();
            }
        }, 1000);
    }

    @Override
    public void onStringResult(String content) {


    }

    @Override
    public void onImageLoaded() {
        scrollToLatest();
    }

    @Override
    public void scrollToLatest() {
        // Called on every image load, but it only jumps while the user has not touched the list.
        if (scrollToBottomEnabled) {
            messageRecyclerView.scrollToPosition(leaveMessages.size() - 1);
        }
    }

    @Override
    public void onRecordWithoutPermission() {
        checkRecordPermission("点击时没有录音权限");
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // The load-more gesture reloads the newest page. Returning false without a network ends
        // the gesture at once. Returning true keeps the footer until onLeaveMessageLoaded calls
        // endLoadingMore.
        pageNumber = 1;
        if (isScreenValid()) {
            messagePresenter.queryLeavingMessages(wearUserId, managerId, doctorName, doctorPhoto, pageNumber);

        } else {
            showToast("当前网络不可用，请检查网络设置");
            return false;

        }

        return true;
    }

    /**
     * 点击健康解析
     */
    @Override
    public void onHealthAnalysisClick() {
        AppLog2.debug("点击健康解析条目，跳转健康解析");

        openHealthReport();
    }

    @Override
    public void onFileUploadFailed(String error) {


    }

    /**
     * 倒计时格式
     *
     * @param millisec 传入秒数
     * @return 返回倒计时时间串
     */
    public String formatCountDown(long millisec) {

        // The parameter holds seconds, despite its name. For example, 90061 gives 1 day, 3661 left
        // gives 1 hour, 61 left gives 1 minute and 1 second, so "1天1小时1分1秒". The split values are
        // also stored in the countdown fields.
        countdownDays = millisec / 86400;
        countdownHours = millisec % 86400 / 3600;
        countdownMinutes = millisec % 86400 % 3600 / 60;
        long countSeconds = millisec % 86400 % 3600 % 60;

        //拼接成日时分秒串
        if (0 < countdownDays) {
            return countdownDays + "天" + countdownHours + "小时" + countdownMinutes + "分" + countSeconds + "秒";
        } else {
            hourString = "" + countdownHours;
            minuteString = "" + countdownMinutes;
            secondString = "" + countSeconds;

            // Under a day, each part is padded to two digits. For example, 3725 s gives
            // "01:02:05".
            if (countdownHours < 10) {
                hourString = "0" + countdownHours;
            }
            if (countdownMinutes < 10) {
                minuteString = "0" + countdownMinutes;
            }
            if (countSeconds < 10) {
                secondString = "0" + countSeconds;
            }
            return hourString + ":" + minuteString + ":" + secondString;    //时：分：秒 格式
        }
    }

    /**
     * 查询轮询接口回调
     *
     * @param pollingResultBean 轮询结果
     */
    @Override
    public void onLeaveMessageRefreshed(UserLeavingRefreshBean pollingResultBean) {

        // A poll reply only triggers a full page-1 reload when newUserMsg is 1. Code 101 goes to
        // the login-expiry handling, and other codes are ignored.
        if (pollingResultBean.getCode() == 200) {
            // 有新消息时查询留言列表
            if (pollingResultBean.getData().getNewUserMsg() == 1) {
                pageNumber = 1;
                messagePresenter.queryLeavingMessages(wearUserId, managerId, doctorName, doctorPhoto, pageNumber);
            } else {
                AppLog2.debug("轮询请求没有新消息");
            }
        } else if (pollingResultBean.getCode() == 101) {
            handleLoginExpired(pollingResultBean.getCode(), pollingResultBean.getMsg());
        }
    }


    @Override
    public void onAction() {

        // Buys the consultation only when the balance covers the cost. For example, a balance of 5
        // against a cost of 10 shows the recharge dialog instead, whose confirm lands in
        // handleDialogResult.
        if (availableCredits >= consultCredits) {
            AppLog2.debug("购买咨询服务：wearUserId：" + wearUserId + "；managerId：" + managerId + "；expendCredits；" + consultCredits);
            showLoadingDialog();
            consultPresenter.loadCheckConsultStatus(wearUserId, managerId, consultCredits);
        } else {
            dialogHelper.showAuthorize(DialogType.CONFIM_DIALOG, "健康金余额不足" + consultCredits + "\n充值后再预约", "取消", "去充值");
        }

    }


    @Override
    public void onRecordFinished(String path, long voice_duration) {
        AppLog2.debug("录音结束：" + path);
        AppLog2.debug("录音时长：" + voice_duration);

        // The path and duration are kept until the upload: onOssParameterLoaded uploads voicePath,
        // and onFileUploaded sends voiceDuration with the key.
        voicePath = path;
        voiceDuration = voice_duration;

        // mediaType decides, in onOssParamsResult and onFileUploaded, whether the voice path or the
        // image path runs. Each new send overwrites it.
        mediaType = "voice";
        messagePresenter.submitFeedback(mediaType, "consult");

    }


    @Override
    public void onChatPanelClosed() {
    }

    @Override
    public void onLayoutDisplayed() {
        AppLog2.debug("-----布局显示");
    }


    @Override
    public void onConsultNoData(NotDataResponseBean notDataResponseBean) {
        hideLoading();
        // Any code other than 200 only shows the server message. A 200 reloads page 1 so the new
        // consultation state is shown.
        if (notDataResponseBean.getCode() != 200) {
            showToast(notDataResponseBean.getMsg());
        } else {
            pageNumber = 1;
            messagePresenter.queryLeavingMessages(wearUserId, managerId, doctorName, doctorPhoto, pageNumber);

        }
    }

    @Override
    public void handleDialogResult(DialogType type, String operate, Object value) {
        // The type and operation are not looked at. Every result from this dialog opens the
        // recharge page for the stored phone.
        AppLog2.debug("-----------------------------------------------健康金不足，去充值");
        Intent intent = new Intent(DoctorPrivateMessageActivity.this, NewJSInterfaceWebView.class);
        intent.putExtra("url", "https://app.sample.example/integral?phoneNum=" + SharedPrefsHelper.getUserString("phone"));
        startActivity(intent);
    }

    @Override
    public void onIntResult(int value) {
    }

    @Override
    public void actionAlbum() {
        // The first time without permission, the top prompt shows and the system request runs, and
        // the flag is saved. Later attempts show the centre dialog that leads to settings.
        if (!PermissionUtil.hasImageReadPermission(this)) {
            boolean permissions = SharedPrefsHelper.getSystemBoolean("storagepermission", false);
            AppLog2.debug("顶部存储权限是否弹起过**" + permissions);
            if (!permissions) {
                SharedPrefsHelper.saveSystemBoolean("storagepermission", true);
                permissionPromptDialog.showMessage(getString(R.string.storage_authority_title), getString(R.string.get_photo_albums_and_storage_permissions));
                requestStoragePermission();
            } else {
                permissionDialog.showWithButtons(getString(R.string.storage_authority_title), getString(R.string.get_photo_albums_and_storage_permissions), "取消", "去授权", 2);

            }

        } else {
            AppLog2.debug("已授权------");
            galleryConfig.getBuilder().isOpenCamera(false).build();

            galleryPathList.clear();
            galleryConfig.getBuilder().pathList(galleryPathList).build();
            //初始化配置信息
            com.yancy.gallerypick.config.GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(DoctorPrivateMessageActivity.this);
        }
    }

    @Override
    public void actionCamera() {
        // Camera capture needs mounted external storage and is refused with a toast without it,
        // before any permission check.
        if (!ImageFileUtils.isExternalStorageMounted()) {

            ToastUtils.showToast(context, getResources().getString(R.string.sd_card_does_not_exist));

        } else {
            if (!PermissionUtil.canUseCamera(this)) {
                boolean permissions = SharedPrefsHelper.getSystemBoolean("Photographypermission", false);
                AppLog2.debug("顶部相机弹窗是否弹起过**" + permissions);

                // Same first-time and later-time split as actionAlbum, using the
                // "Photographypermission" flag.
                if (!permissions) {
                    SharedPrefsHelper.saveSystemBoolean("Photographypermission", true);
                    permissionPromptDialog.showMessage(getString(R.string.camera_authority_title), "“示例”想访问您的拍照与图片权限，我们会在与示例医生咨询问诊时使用");
                    requestCameraPermission();
                } else {
                    permissionDialog.showWithButtons(getString(R.string.camera_authority_title), "“示例”想访问您的拍照与图片权限，我们会在与示例医生咨询问诊时使用。", "取消", "去授权", 2);

                }
            } else {
                galleryConfig.getBuilder().isOpenCamera(true).build();

                galleryPathList.clear();
                galleryConfig.getBuilder().pathList(galleryPathList).build();
                com.yancy.gallerypick.config.GalleryPick.getInstance().setGalleryConfig(galleryConfig).openCamera(DoctorPrivateMessageActivity.this);
            }


        }


    }

    @Override
    public void onCheckConsult(CommunityDoctorCheckConsultCallback checkConsultCallback) {
        if (checkConsultCallback.getCode() != 200) {
            showToast(checkConsultCallback.getMsg());
        } else {
            // If a deduction is needed and the cost is nonzero, a confirm dialog shows the price.
            // A zero cost buys at once. If no deduction is needed, the list reloads, since the
            // consultation can continue as it is.
            boolean isNeedDeductCredits = checkConsultCallback.getData().isNeedDeductCredits();
            if (isNeedDeductCredits) {
                consultCredits = checkConsultCallback.getData().getExpendCredits();
                availableCredits = checkConsultCallback.getData().getCredits();

                if (consultCredits != 0) {
                    creditsHintDialog.showMessage("本次咨询将消耗" + consultCredits + "健康金");
                } else {
                    AppLog2.debug("购买咨询服务：wearUserId：" + wearUserId + "；managerId：" + managerId + "；expendCredits；" + consultCredits);
                    showLoadingDialog();
                    consultPresenter.loadCheckConsultStatus(wearUserId, managerId, consultCredits);
                }

            } else {
                //直接请求问诊
                pageNumber = 1;
                messagePresenter.queryLeavingMessages(wearUserId, managerId, doctorName, doctorPhoto, pageNumber);

            }


        }
    }

    @Override
    public void onFileUploaded(String url) {


        AppLog2.debug("文件上传成功:" + url);
        // Voice sends "objectKey,duration" as message type 4. Images send each key as type 3.
        if ("voice".equals(mediaType)) {
            AppLog2.debug("语音上传成功：" + voiceObjectKey);
            messagePresenter.requestLeavingMessages(voiceObjectKey + "," + voiceDuration, wearUserId, managerId, 4);
        } else if ("image".equals(mediaType)) {
            for (int i = 0; i < remoteImageNames.size(); i++) {
                // The returned URL is matched against every pending key, so upload callbacks can
                // arrive in any order. Each uploaded image posts exactly its own key.
                if (url.contains(remoteImageNames.get(i))) {
                    AppLog2.debug("上传图片至后台：" + remoteImageNames.get(i));

                    messagePresenter.requestLeavingMessages(remoteImageNames.get(i), wearUserId, managerId, 3);
                }
            }


        }
    }

    @Override
    public void callBackIMreportHospital(IMReportCallBackBean imReportCallBackBean) {
        // Only a 200 reply gives feedback: the server message, or "举报成功" when the message is
        // empty. Other codes are silent.
        if (imReportCallBackBean.getCode() == 200) {
            if (TextUtils.isEmpty(imReportCallBackBean.getMsg())) {
                showToast("举报成功");
            } else {
                showToast(imReportCallBackBean.getMsg());
            }
        }
    }

    @Override
    public void commonConfirmDialogClickResult() {
        // The report goes as a JSON string of the stored phone, managerId and wearUserId. A
        // HashMap does not keep key order, so field order in the JSON can vary.
        HashMap hashMap = new HashMap();
        hashMap.put("appUserId", SharedPrefsHelper.getUserString("phone"));
        hashMap.put("managerId", managerId);
        hashMap.put("wearUserId", wearUserId);

        JSONObject json = new JSONObject(hashMap);

        AppLog2.debug("举报参数：" + json.toString());
        messagePresenter.requestUploadParameters(json.toString());
    }

    @Override
    public void stopPlaybackOnRecord() {
        AppLog2.debug("录音的时候语音停止播放");

        // Only stops when something is actually playing. It then clears every play flag and isBusy
        // so polling resumes during recording.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            isBusy = false;
            for (int i = 0; i < leaveMessages.size(); i++) {
                leaveMessages.get(i).setPlay(false);
            }
            messageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDoctorInquiryChecked(CommunityDoctorIsInquiryCallback isInquiryCallback) {

    }

    @Override
    public void onOssParameterLoaded(OSSParameterCallbackBean ossParameterCallbackBean) {

        // A 200 reply stores the credentials and runs the upload for whatever mediaType the latest
        // send set. Any other code only clears isBusy, and nothing is sent.
        if (ossParameterCallbackBean.getCode() == 200) {
            ossAccessKeyId = ossParameterCallbackBean.getData().getOssSTSBean().getAccessKeyId();
            ossAccessKeySecret = ossParameterCallbackBean.getData().getOssSTSBean().getAccessKeySecret();
            ossSecurityToken = ossParameterCallbackBean.getData().getOssSTSBean().getSecurityToken();
            ossRelativeDir = ossParameterCallbackBean.getData().getOssSTSBean().getRelativeDir();
            AppLog2.debug("OSS相关参数：-----AccessKeyId:" + ossAccessKeyId);
            AppLog2.debug("OSS相关参数：-----accessKeySecret:******");
            AppLog2.debug("OSS相关参数：-----SecurityToken:******");
            AppLog2.debug("OSS相关参数：-----relativeDir:" + ossRelativeDir);
            AppLog2.debug("OSS相关参数：-----relativeDirNew:" + voiceObjectKey);

            if ("voice".equals(mediaType)) {
                AppLog2.debug("语音相关参数请求成功");
                // A new key is made for each voice send, so a resend never overwrites an earlier
                // recording.
                voiceObjectKey = ossRelativeDir + randomFileName() + ".mp3";
                ossUploader.uploadFile(DoctorPrivateMessageActivity.this, ossAccessKeyId, ossAccessKeySecret, ossSecurityToken,
                        ossEndpoint, ossBucket, voiceObjectKey, voicePath);

            } else if ("image".equals(mediaType)) {
                AppLog2.debug("图片相关参数请求成功");
                if (null != selectedImagePaths && selectedImagePaths.size() > 0) {
                    // Clearing the keys restarts the count that compressImages compares against
                    // selectedImagePaths.
                    remoteImageNames.clear();
                    compressImages(selectedImagePaths);
                }
            }


        } else {
            AppLog2.debug("OSS相关参数：---获取失败--");
            isBusy = false;

        }
    }

    @Override
    public void onVoiceMessageClick(int position, String url) {
        AppLog2.debug("点击的条目：" + position);
        // Tapping the playing row stops it. Tapping any other row marks it as playing and starts
        // its audio, and every other row is marked as not playing.
        for (int i = 0; i < leaveMessages.size(); i++) {
            if (position == i) {
                if (leaveMessages.get(i).isPlay()) {
                    leaveMessages.get(i).setPlay(false);
                    //播放语音停止
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        AppLog2.debug("------------播放语音停止");
                        mediaPlayer.stop();
                        isBusy = false;

                    }
                } else {
                    AppLog2.debug("------------开始播放语音");
                    leaveMessages.get(i).setPlay(true);
                    AppLog2.debug("语音播放地址：" + ossPrefix + url);
                    // The row stores a relative path. ossPrefix from the last list reply completes
                    // it.
                    playVoice(ossPrefix + url);
                }
            } else {
                leaveMessages.get(i).setPlay(false);
            }
        }

        messageAdapter.setPlayingPosition(position);
        messageAdapter.notifyDataSetChanged();

        AppLog2.debug("点击语音文件：" + url);
        AppLog2.debug("全路径：" + ossPrefix + url);
    }

    @Override
    public void onToastMessage(NotDataResponseToastBean notDataResponseToastBean) {
        hideLoading();

        // Codes 100, 102 and 103 only show a toast. Codes 202 and 206 show it and reload page 1.
        // Any other code also goes to login-expiry handling.
        if (notDataResponseToastBean.getCode() == 102 || notDataResponseToastBean.getCode() == 103
                || notDataResponseToastBean.getCode() == 100) {

            showToast(notDataResponseToastBean.getMsg());
        } else if (notDataResponseToastBean.getCode() == 202 ||
                notDataResponseToastBean.getCode() == 206) {

            showToast(notDataResponseToastBean.getMsg());

            pageNumber = 1;
            messagePresenter.queryLeavingMessages(wearUserId, managerId, doctorName, doctorPhoto, pageNumber);

        } else {
            showToast(notDataResponseToastBean.getMsg());
            handleLoginExpired(notDataResponseToastBean.getCode(), notDataResponseToastBean.getMsg());

        }
    }

    @Override
    public void onRecordError(String error) {
        AppLog2.debug("录音错误：" + error);
    }

    @Override
    public void onImageMessageClick(ImageView imageView, String url, int position) {
        // An empty URL is ignored. Otherwise the image opens in a full-screen preview with
        // dragging turned off.
        if (!TextUtils.isEmpty(url)) {
            previewInfo = new UserViewInfo(url);
            fillPreviewRect(imageView, previewInfo);

            GPreviewBuilder
                    .from(this)
                    .setSingleData(previewInfo)
                    .setDrag(false)
                    .start();
        }
    }

    @Override
    public void onDialogResult(DialogType dialogType, String operate, Object value) {
        // "fanhui" with true only closes the typing dialog. Every other result is treated as text
        // to send as message type 0, and the bottom text is cleared.
        if ("fanhui".equals(operate) && (Boolean) value) {
            if (inputDialog.isShowing()) {
                inputDialog.dismiss();
            }
        } else {
            leaveMessageText.setText("");

            AppLog2.debug("提交的内容为--------------" + operate);

            messagePresenter.requestLeavingMessages(operate, wearUserId, managerId, 0);

        }

    }


    @Override
    public void onLeaveMessageLoaded(int code, String strResult, Object result) {
        // The cast happens before the code check. Only the 200 branch uses the result.
        UserLeavingAMessageBean userLeavingAMessageBean = (UserLeavingAMessageBean) result;
        //停止上拉或下拉刷新
        hideLoading();
        finishRefreshLater();
        refreshLayout.endLoadingMore();

        //发广播通知首页和底部导航栏更新未读消息
        Intent intent = new Intent("update_message_home_top");
        intent.setPackage(getPackageName());
        sendBroadcast(intent); // 发送广播

        Intent intent2 = new Intent("updateUnreadMessage");
        intent2.setPackage(getPackageName());
        sendBroadcast(intent2); // 发送广播

        if (code == 200) {
            //留言列表数据
            ossPrefix = userLeavingAMessageBean.getData().getOssPrefix();
            messageAdapter.setImageBaseUrl(ossPrefix);
            AppLog2.debug("语音及图片前缀路径：" + ossPrefix);
            refreshLayout.setVisibility(View.VISIBLE);
            noNetLayout.setVisibility(View.GONE);

            // pageNumber above 1 means an older page. An empty one ends paging. A non-empty one is
            // prepended ahead of the rows already shown.
            if (pageNumber > 1) {
                if (userLeavingAMessageBean.getData().getLeaveMsgList().size() == 0) {
                    hasMoreData = false;
                    hideNoMoreDataLater();
                } else {
                    AppLog2.debug("有更多数据----" + userLeavingAMessageBean.getData().getLeaveMsgList().size());
                    // Copying the current rows, clearing, then adding the new page before the copy
                    // puts older messages on top while keeping oldest-first order.
                    List<UserLeavingAMessageBean.DataBean.LeaveMsgListBean> tempList = new ArrayList<>(); // 临时列表，用于保存当前页面中的数据
                    tempList.addAll(leaveMessages); // 将当前页面中的数据拷贝到临时列表
                    leaveMessages.clear();

                    leaveMessages.addAll(userLeavingAMessageBean.getData().getLeaveMsgList()); // 将新加载的数据添加到列表首部
                    leaveMessages.addAll(tempList);                                  // 将之前保存的数据添加到列表尾部
                    messageAdapter.notifyDataSetChanged();

                    scrollPosition = leaveMessages.size() - tempList.size() - 1;

                    messageRecyclerView.scrollToPosition(scrollPosition);
                    ((LinearLayoutManager) messageRecyclerView.getLayoutManager()).scrollToPositionWithOffset(scrollPosition, 0);

                }

            } else {
                // An empty first page keeps whatever rows are already shown.
                if (userLeavingAMessageBean.getData().getLeaveMsgList().size() == 0) {
                    AppLog2.debug("-----------------------------------数据为空");


                } else {
                    AppLog2.debug("第一页数据请求成功-----" + userLeavingAMessageBean.getData().getLeaveMsgList().size());
                    // Page 1 replaces the whole list and jumps to the newest row.
                    leaveMessages.clear();
                    leaveMessages.addAll(userLeavingAMessageBean.getData().getLeaveMsgList());
                    messageAdapter.notifyDataSetChanged();

                    messageRecyclerView.scrollToPosition(leaveMessages.size() - 1);


                }


            }

            AppLog2.debug("---------------------------------------初始化倒计时时间" + userLeavingAMessageBean.getData().getCountDown());

            // A countdown of 0 stops any running timer, hides the text and closes the typing
            // dialog.
            if (userLeavingAMessageBean.getData().getCountDown() == 0) {
                if (countDownTimer != null) {
                    AppLog2.debug("-------------------------------问诊成功后，隐藏倒计时");
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                countDownText.setVisibility(View.GONE);

                if (inputDialog.isShowing()) {//底部手动输入框显示
                    inputDialog.dismiss();
                }
            }


            if (userLeavingAMessageBean.getData().getCountDown() > 0) {
                long countdown = userLeavingAMessageBean.getData().getCountDown();
                // Any positive value restarts the timer from the server's remaining seconds.
                // startCountDown cancels the previous timer first.
                startCountDown(countdown);
            } else {
                AppLog2.debug("---------------------------------------初始化倒计时为空");
                countDownText.setVisibility(View.GONE);
            }


            if (userLeavingAMessageBean.getData().getHealthWearUser() != null) {
                AppLog2.debug("健康解析报告不为空，加载正常数据");
                healthWearUser = userLeavingAMessageBean.getData().getHealthWearUser();
                messageAdapter.setHealthWearUser(userLeavingAMessageBean.getData().getHealthWearUser());
            } else {
                // With no report in the reply, the adapter drops the report item and the bottom
                // card is turned off for good.
                messageAdapter.setHealthWearUser(null);
                showHealthReport = false;
                AppLog2.debug("健康解析报告为空");
            }

            AppLog2.debug("是否可以进行留言：" + userLeavingAMessageBean.getData().isCanLeaveMsg());
            if (userLeavingAMessageBean.getData().isCanLeaveMsg()) { //是否可以进行留言
                // While the typing dialog is open, the input bar and the report card are left
                // alone so they do not cover it.
                if (!inputDialog.isShowing()) {
                    consultSendPicturesLayout.setVisibility(View.VISIBLE);
                    chatInputLayout.setVisibility(View.VISIBLE);//语音文字导航
                }
                if (!inputDialog.isShowing()) { //弹窗不显示

                    AppLog2.debug("弹框不显示，加载健康布局");
                    showHealthAnalysisAfter(userLeavingAMessageBean);
                } else {
                    AppLog2.debug("弹框显示,不加载健康布局");
                }

                endOfConsultationLayout.setVisibility(View.GONE);
            } else {//其它隐藏
                // Consultation over: the input is hidden and the end panel shown. The relationship
                // picks the buttons: 1 shows a clickable invite, 2 an inactive "已邀请", 3 only the
                // bottom continue button. Other values leave those views unchanged.
                consultSendPicturesLayout.setVisibility(View.GONE);
                chatInputLayout.setVisibility(View.GONE);//语音文字导航

                healthAnalysisLayout.setVisibility(View.GONE);
                endOfConsultationLayout.setVisibility(View.VISIBLE);
                int p = userLeavingAMessageBean.getData().getRelationShip();
                AppLog2.debug("只有咨询结束才会出现此字段：" + p);
                if (p == 1) { //邀请关注
                    AppLog2.debug("------------------------邀请关注");
                    inviteLayout.setVisibility(View.VISIBLE);
                    endOfServiceText.setText("本次咨询已结束，邀请医生关注获取更多服务");
                    inviteLayout.setBackgroundResource(R.drawable.band_agree_keavubg_shape);
                    inviteLayout.setClickable(true);
                    endConsultLeftText.setText("邀请关注");
                    endConsultLeftText.setTextColor(Color.parseColor("#FFFFFF"));
                    continueConsultLayout.setVisibility(View.VISIBLE);
                    continueConsultBottomLayout.setVisibility(View.GONE);
                } else if (p == 2) { //已邀请
                    AppLog2.debug("------------------------已邀请");
                    inviteLayout.setVisibility(View.VISIBLE);
                    endOfServiceText.setText("本次咨询已结束，邀请医生关注获取更多服务");
                    inviteLayout.setBackgroundResource(R.drawable.band_invited_keavubg_shape);
                    inviteLayout.setClickable(false);
                    endConsultLeftText.setText("已邀请");
                    endConsultLeftText.setTextColor(Color.parseColor("#78B6F1"));
                    continueConsultLayout.setVisibility(View.VISIBLE);
                    continueConsultBottomLayout.setVisibility(View.GONE);

                } else if (p == 3) { //只显示继续咨询
                    AppLog2.debug("------------------------只显示继续咨询");
                    inviteLayout.setVisibility(View.GONE);
                    continueConsultLayout.setVisibility(View.GONE);
                    continueConsultBottomLayout.setVisibility(View.VISIBLE);
                    endOfServiceText.setText("本次咨询已结束，是否需要继续咨询？");
                }

            }


        } else {
            // Non-200 list replies show the message and go through login-expiry handling.
            showToast(strResult);
            handleLoginExpired(code, strResult);
        }
    }

    private void checkRecordPermission(String tipWord) {
        AppLog2.debug("-----------------------" + tipWord);

        // Holds the grant result despite its name. Without the permission, the first time shows
        // the top prompt and the system request; later times show the centre settings dialog.
        int isDenied = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
        if (isDenied != PackageManager.PERMISSION_GRANTED) {
            boolean permissions = SharedPrefsHelper.getSystemBoolean("voicepermissions", false);
            AppLog2.debug("顶部语音弹窗是否弹起过**" + permissions);
            if (!permissions) { //没弹起过

                SharedPrefsHelper.saveSystemBoolean("voicepermissions", true);
                permissionPromptDialog.showMessage(getString(R.string.voice_authority_title), "“示例”想访问您的麦克风和存储权限，为了帮您实现语音咨询功能。");
                requestVoicePermission();

            } else {
                AppLog2.debug("----------------弹起中间的询问框2");
                permissionDialog.showWithButtons(getString(R.string.voice_authority_title), "“示例”想访问您的麦克风和存储权限，为了帮您实现语音咨询功能。", "取消", "去授权", 2);

            }

        } else {

            SharedPrefsHelper.saveSystemInt("RecordingAuthority", 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the settings round trip started with request code 200 in onItemSelected, and only
        // with RESULT_OK.
        if (resultCode == RESULT_OK && requestCode == 200) {
            checkRecordPermission("从设置页面返回再检查权限");
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Refresh_text://刷新

                showLoadingDialog();
                // Retries the list from the no-network view with the current pageNumber.
                messagePresenter.queryLeavingMessages(wearUserId, managerId, doctorName, doctorPhoto, pageNumber);

                break;

            case R.id.includetitle_iv_left_leav:  //返回按钮
                // Stops playback before leaving, both here and on the hardware back key.
                if (mediaPlayer != null) {
                    AppLog2.debug("播放控件不为空，停止播放");
                    mediaPlayer.stop();
                }

                onBackPressed();
                break;
            case R.id.includetitle_tv_rightone_leav:  //右上方举报

                // Confirming calls commonConfirmDialogClickResult, which sends the report.
                confirmDialog.showText("确认举报？");

                break;

            case R.id.ll_send_pictures: //图片入口
                // The popup is shown only if it is not already open, so repeated taps do not stack
                // it.
                if (!pictureMenu.isShowing()) {
                    pictureMenu.showAt(view);
                }
                break;

            case R.id.networkSetting_text://网络设置

                startActivityByClass(NetworkSettingPromptActivity.class);

                break;

            case R.id.rel_close_health_analysis_act: //健康解析关闭布局（底部）
                // Closing the card also clears showHealthReport, so later reloads do not bring it
                // back.
                showHealthReport = false;
                healthAnalysisLayout.setVisibility(View.GONE);

                break;

            case R.id.rel_continue_consulting: //底部继续问诊1
            case R.id.rel_continue_consulting_bottom: //底部继续问诊2
                AppLog2.debug("---------------------点击继续咨询");
                // A doctor with logOffStatus 1 cannot be consulted again. Otherwise the presenter
                // checks whether credits are needed, and the answer arrives in onCheckConsult.
                if (logOffStatus == 1) {
                    showToast("该医生已注销！");
                } else {
                    consultPresenter.loadCheckConsult(wearUserId, managerId);

                }

                break;
            case R.id.rel_end_of_consultation_left: //邀请关注
                AppLog2.debug("----邀请关注");
                if (logOffStatus == 1) {
                    showToast("该医生已注销！");
                } else {

                    // Sends the invite message with code 4. The reply is expected to come back
                    // with relationship 2.
                    messagePresenter.requestLeavingMessageList(wearUserId, managerId, 4); //发送邀请关注消息

                }

                break;

            case R.id.rel_health_analysis_act: //健康解析（底部）
                openHealthReport();

                break;


            case R.id.rel_leaving_submission://底部发送消息
                // Trimmed text is sent as message type 0. Empty text is ignored. The bottom text
                // and the dialog input are cleared before the request.
                String message = leaveMessageText.getText().toString().trim();

                if (!TextUtils.isEmpty(message)) {
                    AppLog2.debug("点击底部提交的内容为--------------" + message);
                    leaveMessageText.setText("");
                    inputDialog.clearInput();
                    messagePresenter.requestLeavingMessages(message, wearUserId, managerId, 0);
                }
                break;

            /**
             * 显示输入法
             */
            case R.id.rel_leavingmessage:
                //健康解析布局隐藏
                if (healthAnalysisLayout.getVisibility() == View.VISIBLE) {
                    healthAnalysisLayout.setVisibility(View.GONE);
                }
                // Opening the input turns the report card off for the rest of the screen's life.
                showHealthReport = false;

                // A one-shot Timer toggles the soft keyboard after 150 ms and then cancels itself.
                // The voice and text bar hides immediately.
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        AppLog2.debug("键盘显示-------------------------------");

                        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        timer.cancel();
                    }
                }, 150);
                chatInputLayout.setVisibility(View.GONE);//语音文字导航

                break;

            case R.id.rel_send_health_analysis_act: //发送健康解析报告
                AppLog2.debug("发送健康解析报告给医生");
                // The flag is set before the request so onFeedbackSubmitted knows to hide the
                // card. The report is sent as type 1 with no text.
                healthReportSent = true;

                messagePresenter.requestLeavingMessages(null, wearUserId, managerId, 1);


                break;


        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 调整布局
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        setContentView(R.layout.activity_doctor_message);
        // Order matters: initView finds views and creates the presenters, init configures the
        // list, the picture callback must exist before the gallery config, and polling starts last
        // so messagePresenter is ready.
        initView();
        init();
        initPictureCallback();
        initGalleryConfig();
        // The first poll fires 100 ms later, beside the page-1 load below.
        startPolling(); //开始请求网络轮询

        checkPermissionOnEnter();


        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();

        /**
         * 查询留言、健康报告
         */
        showLoadingDialog();
        // pageNumber is still 1 here, so this is the initial newest-page load.
        messagePresenter.queryLeavingMessages(wearUserId, managerId, doctorName, doctorPhoto, pageNumber);
        com.alex.voice.VoicePlayerManager.init(this);

        com.alex.voice.VoicePlayerManager.getInstance()
                .useWakeMode(false)
                .useWifiLock(false)
                .setUseCache(false);
    }

    private void initGalleryConfig() {
        // The album allows up to 3 images, with a camera tile and no cropping. It shares
        // galleryPathList, which each open clears first, and reports back to
        // pictureSelectCallback.
        galleryConfig = new GalleryConfig.Builder()
                .imageLoader(new GlideImageLoader())
                .iHandlerCallBack(pictureSelectCallback)
                .provider("com.solrato.safe.fileprovider")
                .pathList(galleryPathList)
                .multiSelect(false)
                .multiSelect(true, 3)
                .maxSize(3)
                .crop(false)
                .crop(false, 1.0f, 1.0f, 500, 500)
                .isShowCamera(true)
                .isShowSend(true)
                .filePath("/Gallery/Pictures")
                .build();
    }

    private void checkPermissionOnEnter() {
        AppLog2.debug("首次进入页面检查权限");

        // On each entry, a missing microphone permission either shows the first-time prompt and
        // request, or, once that flag is saved, the settings dialog.
        if (!PermissionUtil.hasRecordAudioPermission(this)) {
            boolean permissions = SharedPrefsHelper.getSystemBoolean("voicepermissions", false);
            AppLog2.debug("顶部语音弹窗是否弹起过**" + permissions);
            if (!permissions) { //没弹起过

                SharedPrefsHelper.saveSystemBoolean("voicepermissions", true);

                permissionPromptDialog.showMessage(getString(R.string.voice_authority_title), "“示例”想访问您的麦克风和存储权限，为了帮您实现语音咨询功能。");
                requestVoicePermission();

            } else {
                AppLog2.debug("----------------弹起中间的询问框1");
                permissionDialog.showWithButtons(getString(R.string.voice_authority_title), "“示例”想访问您的麦克风和存储权限，为了帮您实现语音咨询功能。", "取消", "去授权", 2);

            }
        } else {
            SharedPrefsHelper.saveSystemInt("RecordingAuthority", 1);

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown, drops pending handler work and cancels the poll timer so nothing
        // touches views after destruction.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        refreshHandler.removeCallbacksAndMessages(null);
        delayHandler.removeCallbacksAndMessages(null);
        messageHandler.removeCallbacksAndMessages(null);
        if (pollTimer != null) {
            pollTimer.cancel();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key stops playback and goes back itself. Returning true stops the default
        // handling from running again.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mediaPlayer != null) {
                AppLog2.debug("播放控件不为空，停止播放");
                mediaPlayer.stop();
            }
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());
        // The flag is consumed once, so only the first resume after the settings trip rechecks the
        // microphone.
        if (returnedFromSettings) {
            returnedFromSettings = false;
            checkRecordPermission("onResume检查语音权限");
        }
    }

    @Override
    public void onSendText(String text) {
        // Blank or whitespace-only text is refused. Text that RegexValidator rejects gets a toast.
        // Accepted text is sent as type 0.
        if (!TextUtils.isEmpty(text) && text.trim().length() > 0) {
            AppLog2.debug("发送的内容：" + text);
            if (!RegexValidator.isAllowedText(text)) {
                showToast("输入内容不合法");
            } else {

                messagePresenter.requestLeavingMessages(text, wearUserId, managerId, 0);
            }
        } else {
            showToast("请输入内容");
        }
    }

    @Override
    public void onPictureClick() {
        AppLog2.debug("------点击图片");

    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Pull-down loads the next older page when the row count is a multiple of 10 and more data
        // may exist. For example, 20 rows on page 2 ask for page 3. Zero rows also pass this test.
        if (leaveMessages.size() % 10 == 0 && hasMoreData) {
            messagePresenter.queryLeavingMessages(wearUserId, managerId, doctorName, doctorPhoto, ++pageNumber);
        } else if (leaveMessages.size() >= 10 && (noMoreDataLayout.getVisibility() != View.VISIBLE)) {
            messagePresenter.queryLeavingMessages(wearUserId, managerId, doctorName, doctorPhoto, ++pageNumber);
        } else {
            AppLog2.debug("没有数据了-----");
            finishRefreshLater();
        }
    }

    @Override
    public void onCameraClick() {
        AppLog2.debug("------点击相机");

    }

    @Override
    public void onLocationClick() {
        AppLog2.debug("------点击位置");

    }

    @Override
    public void onFeedbackSubmitted(int result, String message) {
        if (result == 200) {
            // A successful report send hides the card and stops it from showing again.
            if (healthReportSent) { //发送健康报告后隐藏布局
                healthReportSent = false;
                AppLog2.debug("-----------------健康解析布局隐藏");
                showHealthReport = false;
                healthAnalysisLayout.setVisibility(View.GONE);
            }

            // Pending keys mean an image batch is running. Each 200 counts one image, and the list
            // reloads only after the last one. For example, with 3 keys the third reply resets the
            // batch and reloads.
            if (remoteImageNames.size() > 0) {
                uploadedCount++;
                if (remoteImageNames.size() == uploadedCount) {
                    remoteImageNames.clear();
                    selectedImagePaths.clear();
                    uploadedCount = 0;
                    compressedImagePaths.clear();
                    isBusy = false;
                    pageNumber = 1;
                    messagePresenter.queryLeavingMessages(wearUserId, managerId, doctorName, doctorPhoto, pageNumber);
                } else {
                    AppLog2.debug("图片还未上传完毕，继续等待");

                }
            } else {
                // Text, voice, report and invite sends reload page 1 at once.
                pageNumber = 1;
                messagePresenter.queryLeavingMessages(wearUserId, managerId, doctorName, doctorPhoto, pageNumber);

            }


        } else {
            showToast(message);
            handleLoginExpired(result, message);
        }
    }

    /**
     * 延时任务（当前为空操作）
     */
    private void hideNoMoreDataLater() {
        delayHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

            }
        }, NO_MORE_DATA_HIDE_DELAY_MS);
    }

    /**
     * 生成上传到OSS的文件名，由16个字符组成
     */
    public String randomFileName() {
        // A UUID's 32 hex digits without dashes, cut to the first 16. Used for both image and
        // voice object keys.
        return UUID.randomUUID().toString().replace("-", "").substring(0, 16);
    }


}
