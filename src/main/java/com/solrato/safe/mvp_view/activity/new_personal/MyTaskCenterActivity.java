/*
 * Shows a task-center screen with a seven-day sign-in strip, a credit total and two switchable
 * task lists (daily and first-use), and routes each tapped task to another screen, a broadcast or
 * a share dialog. onCreate binds the views and builds the presenter, and onResume shows a loading
 * dialog and asks the presenter for data. The result arrives in onTaskCenterLoaded, which refills
 * the lists the adapters were built over, greys out the claimed days and may switch to the
 * first-use tab. The share_register branch stores the share URL, icon, title, text and invite code
 * in fields, and onSharePlatformSelected reads them later, so that branch must run before a
 * platform is picked.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.family.FamilyActivity;
import com.solrato.safe.mvp_view.activity.health.HealthAnalysisActivity;
import com.solrato.safe.mvp_view.activity.help.ElectronicArchivesActivity;
import com.solrato.safe.mvp_view.activity.personal.FeedbackActivity;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;
import com.solrato.safe.mvp_view.activity.shop.ShoppingAssureeDetailActivity;
import com.solrato.safe.mvp_view.adapter.new_personal.FirstUseTaskAdapter;
import com.solrato.safe.mvp_view.adapter.new_personal.DailyTaskAdapter;

import mvpview.TaskCenterView;

import java.util.ArrayList;

import app.callback3.TaskCenterCallback;
import app.log.AppLog2;
import app.presenter.MyTaskCenterPresenter;
import address.view.SharePlatformCallback;
import address.view.DialogResultCallback10;

import solrato.entitybean.personal.MyTastCenterCallbackBean;
import solrato.utilpackage.AppConstants;
import solrato.utilpackage.MiscUtils;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ShareDialog;
import solrato.view.dialog.SpannedHintDialog;

/**
 * 我的任务-任务中心
 */
public class MyTaskCenterActivity extends BaseActivity implements View.OnClickListener, TaskCenterCallback, TaskCenterView,
        SharePlatformCallback, DialogResultCallback10 {

    /**
     * Each of the seven sign-in days has four views: a clickable cell, a top label, a coin image
     * and a bottom label. markRewardsClaimed greys them out and onClick toasts on them.
     */
    private RelativeLayout oneDayLayout;
    private TextView oneDayTop;
    private ImageView oneDayCoin;
    private TextView oneDayBottom;

    private RelativeLayout twoDayLayout;
    private TextView twoDayTop;
    private ImageView twoDayCoin;
    private TextView twoDayBottom;

    private RelativeLayout threeDayLayout;
    private TextView threeDayTop;
    private ImageView threeDayCoin;
    private TextView threeDayBottom;

    private RelativeLayout fourDayLayout;
    private TextView fourDayTop;
    private ImageView fourDayCoin;
    private TextView fourDayBottom;

    private RelativeLayout fiveDayLayout;
    private TextView fiveDayTop;
    private ImageView fiveDayCoin;
    private TextView fiveDayBottom;

    private RelativeLayout sixDayLayout;
    private TextView sixDayTop;
    private ImageView sixDayCoin;
    private TextView sixDayBottom;

    private RelativeLayout sevenDayLayout;
    private TextView sevenDayTop;
    private ImageView sevenDayCoin;
    private TextView sevenDayBottom;

    /**
     * The two adapters are built over the firstUseTasks and dailyTasks lists. onTaskCenterLoaded
     * clears and refills those same list objects rather than replacing them.
     */
    private FirstUseTaskAdapter firstTaskAdapter;
    private DailyTaskAdapter dailyTaskAdapter;
    private Toolbar toolbar;
    private RelativeLayout dailyTasksLayout;
    private TextView dailyTasksTab;
    private ImageView dailyTasksArrow;
    /**
     * 新手任务布局
     */
    private RelativeLayout newbieTaskLayout;
    /**
     * 新手任务
     */
    private TextView newbieTaskTab;
    /**
     * 新手任务选中标记
     */
    private ImageView newbieTaskArrow;


    /**
     * Created at declaration, so initView can hand them to the adapters before any data has
     * arrived.
     */
    private ArrayList<MyTastCenterCallbackBean.DataBean.FirstUseTaskBean> firstUseTasks = new ArrayList<>();
    private ArrayList<MyTastCenterCallbackBean.DataBean.DailyTaskBean> dailyTasks = new ArrayList<>();

    /**
     * Copied from the last successful task-center response and read by the seven day-cell cases in
     * onClick. It stays 0 until the first response, and 0 matches no day.
     */
    private int signInDays;
    private int extraCount;
    /**
     * Set to true in onCreate only for one device brand at a 1080 by 2070 pixel screen.
     */
    private Boolean isSmartisan = false;
    private MyTaskCenterPresenter taskPresenter;
    /**
     * Both credit URLs are stored from each successful task-center response.
     */
    private String creditsRecordsUrl;
    private String creditsRuleUrl;
    private TextView integralRuleButton;
    private TextView integralButton;
    private TextView integralNum;
    private TextView signedDays;
    private RecyclerView firstTaskList;
    /**
     * shareUrl, shareIcon, shareTitle, shareInfo and inviteCode are filled only by the
     * share_register branch of onInviteTaskLoaded. onSharePlatformSelected reads them to build the
     * shared web link.
     */
    private String shareUrl;
    private String shareIcon;
    private ShareDialog shareDialog;
    private SpannedHintDialog promptDialog;
    private String shareTitle;
    private String shareInfo;
    private String inviteCode;
    private RecyclerView dailyTaskList;
    private FrameLayout dailyTaskContainer;
    /**
     * The first entry of the last non-empty daily task list. An empty list leaves the earlier
     * value in place.
     */
    private MyTastCenterCallbackBean.DataBean.DailyTaskBean todayTask;
    private ImageView backButton;
    /***
     * 来源
     */
    private String source;
    /**
     * 是否有未完成任务
     */
    private boolean hasUnfinishedTask;

    /**
     * Runs after initView in onCreate. Both dialogs and the presenter get this activity as their
     * callback, so dialog results and loaded data return to the methods below. The presenter must
     * exist before onResume, which uses it at once.
     */
    private void init() {
        // May be null when the launching intent has no "source" extra. The later check guards with
        // TextUtils.isEmpty.
        source = getIntent().getStringExtra("source");
        AppLog2.log("来源：" + source);
        promptDialog = new SpannedHintDialog(this, this);
        shareDialog = new ShareDialog(this, this);
        taskPresenter = new MyTaskCenterPresenter(this, this);
    }

    /**
     * description: 关联控件
     */
    private void initView() {
        // Each clickable view registers this activity as its listener, so every tap goes through
        // the single switch in onClick.
        toolbar = findViewById(R.id.toolbar_taskCenter);
        backButton = findViewById(R.id.iv_mytaskcenter_back);
        backButton.setOnClickListener(this);
        integralRuleButton = findViewById(R.id.tv_mytaskcenter_rule);
        integralRuleButton.setOnClickListener(this);
        integralButton = findViewById(R.id.tv_mytaskcenter_integral);
        integralButton.setOnClickListener(this);
        integralNum = findViewById(R.id.tv_mytaskcenter_integralnum);

        signedDays = findViewById(R.id.tv_signedDay);

        oneDayLayout = findViewById(R.id.rel_taskcenter_one_day);
        oneDayLayout.setOnClickListener(this);
        oneDayTop = findViewById(R.id.tv_oneday_top);
        oneDayCoin = findViewById(R.id.iv_oneday_goldcoin);
        oneDayBottom = findViewById(R.id.tv_oneday_bottom);

        twoDayLayout = findViewById(R.id.rel_taskcenter_two_day);
        twoDayLayout.setOnClickListener(this);
        twoDayTop = findViewById(R.id.tv_twoday_top);
        twoDayCoin = findViewById(R.id.iv_twoday_goldcoin);
        twoDayBottom = findViewById(R.id.tv_twoday_bottom);

        threeDayLayout = findViewById(R.id.rel_taskcenter_three_day);
        threeDayLayout.setOnClickListener(this);
        threeDayTop = findViewById(R.id.tv_threeday_top);
        threeDayCoin = findViewById(R.id.iv_threeday_goldcoin);
        threeDayBottom = findViewById(R.id.tv_threeday_bottom);

        fourDayLayout = findViewById(R.id.rel_taskcenter_four_day);
        fourDayLayout.setOnClickListener(this);
        fourDayTop = findViewById(R.id.tv_fourday_top);
        fourDayCoin = findViewById(R.id.iv_fourday_goldcoin);
        fourDayBottom = findViewById(R.id.tv_fourday_bottom);

        fiveDayLayout = findViewById(R.id.rel_taskcenter_five_day);
        fiveDayLayout.setOnClickListener(this);
        fiveDayTop = findViewById(R.id.tv_fiveday_top);
        fiveDayCoin = findViewById(R.id.iv_fiveday_goldcoin);
        fiveDayBottom = findViewById(R.id.tv_fiveday_bottom);

        sixDayLayout = findViewById(R.id.rel_taskcenter_six_day);
        sixDayLayout.setOnClickListener(this);
        sixDayTop = findViewById(R.id.tv_sixday_top);
        sixDayCoin = findViewById(R.id.iv_sixday_goldcoin);
        sixDayBottom = findViewById(R.id.tv_sixday_bottom);

        sevenDayLayout = findViewById(R.id.rel_taskcenter_seven_day);
        sevenDayLayout.setOnClickListener(this);
        sevenDayTop = findViewById(R.id.tv_sevenday_top);
        sevenDayCoin = findViewById(R.id.iv_sevenday_goldcoin);
        sevenDayBottom = findViewById(R.id.tv_sevenday_bottom);

        //新手任务
        firstTaskList = findViewById(R.id.rv_firsttask);
        // Both lists use a vertical LinearLayoutManager and the same item layout. Their adapters
        // also take this activity, which lets them pass taps back to onFirstUseTaskLoaded and
        // onDailyTaskLoaded.
        firstTaskList.setLayoutManager(new LinearLayoutManager(this));
        firstTaskAdapter = new FirstUseTaskAdapter(R.layout.item_mytaskcenter_firsttask, firstUseTasks, 2, this);
        // Stable ids are switched on before setAdapter, because RecyclerView does not allow this
        // change once the adapter already has observers.
        firstTaskAdapter.setHasStableIds(true);
        firstTaskList.setAdapter(firstTaskAdapter);

        //每日任务
        dailyTaskList = findViewById(R.id.rv_dailyTask);
        dailyTaskList.setLayoutManager(new LinearLayoutManager(this));
        // The daily adapter reuses the first-task item layout and also passes 2 as its third
        // argument.
        dailyTaskAdapter = new DailyTaskAdapter(R.layout.item_mytaskcenter_firsttask, dailyTasks, 2, this);
        dailyTaskAdapter.setHasStableIds(true);
        dailyTaskList.setAdapter(dailyTaskAdapter);
        dailyTaskContainer = findViewById(R.id.fml_dailyTask);

        dailyTasksLayout = findViewById(R.id.rel_daily_tasks);
        dailyTasksLayout.setOnClickListener(this);
        dailyTasksTab = findViewById(R.id.tv_daily_tasks);
        // The daily tab starts selected, with bold text and a visible arrow. The newbie arrow is
        // left at its layout state until onClick changes it.
        dailyTasksTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        dailyTasksArrow = findViewById(R.id.iv_daily_tasks);
        dailyTasksArrow.setVisibility(View.VISIBLE);

        newbieTaskLayout = findViewById(R.id.rel_newbie_task);
        newbieTaskLayout.setOnClickListener(this);
        newbieTaskTab = findViewById(R.id.tv_newbie_task);
        newbieTaskArrow = findViewById(R.id.iv_newbie_task);
    }

    /**
     * 将已签到的天数标记为已领取
     */
    private void markRewardsClaimed(int signInDays) {

        // Each branch greys days 1 through signInDays: the top label gets the claimed text, both
        // labels turn #CCCCCC, and the coin background becomes the grey coin. For example, 3 greys
        // days one to three and leaves four to seven as they are. Any value outside 1 to 7,
        // including 0, changes nothing. Cells are only ever greyed here, never restored, so a
        // smaller count in a later response leaves the earlier grey cells in place.
        if (signInDays == 1) {

            oneDayTop.setText("已领");
            oneDayTop.setTextColor(Color.parseColor("#CCCCCC"));
            oneDayCoin.setBackgroundResource(R.mipmap.goldcoin_ash);
            oneDayBottom.setTextColor(Color.parseColor("#CCCCCC"));

        } else if (signInDays == 2) {

            oneDayTop.setText("已领");
            oneDayTop.setTextColor(Color.parseColor("#CCCCCC"));
            oneDayCoin.setBackgroundResource(R.mipmap.goldcoin_ash);
            oneDayBottom.setTextColor(Color.parseColor("#CCCCCC"));
            twoDayTop.setText("已领");
            twoDayTop.setTextColor(Color.parseColor("#CCCCCC"));
            twoDayCoin.setBackgroundResource(R.mipmap.goldcoin_ash);
            twoDayBottom.setTextColor(Color.parseColor("#CCCCCC"));

        } else if (signInDays == 3) {

            oneDayTop.setText("已领");
            oneDayTop.setTextColor(Color.parseColor("#CCCCCC"));
            oneDayCoin.setBackgroundResource(R.mipmap.goldcoin_ash);
            oneDayBottom.setTextColor(Color.parseColor("#CCCCCC"));
            twoDayTop.setText("已领");
            twoDayTop.setTextColor(Color.parseColor("#CCCCCC"));
            twoDayCoin.setBackgroundResource(R.mipmap.goldcoin_ash);
            twoDayBottom.setTextColor(Color.parseColor("#CCCCCC"));
            threeDayTop.setText("已领");
            threeDayTop.setTextColor(Color.parseColor("#CCCCCC"));
            threeDayCoin.setBackgroundResource(R.mipmap.goldcoin_ash);
            threeDayBottom.setTextColor(Color.parseColor("#CCCCCC"));

        } else if (signInDays == 4) {

            oneDayTop.setText("已领");
            oneDayTop.setTextColor(Color.parseColor("#CCCCCC"));
            oneDayCoin.setBackgroundResource(R.mipmap.goldcoin_ash);
            oneDayBottom.setTextColor(Color.parseColor("#CCCCCC"));
            twoDayTop.setText("已领");
            twoDayTop.setTextColor(Color.parseColor("#CCCCCC"));
            twoDayCoin.setBackgroundResource(R.mipmap.goldcoin_ash);
            twoDayBottom.setTextColor(Color.parseColor("#CCCCCC"));
            threeDayTop.setText("已领");
            threeDayTop.setTextColor(Color.parseColor("#CCCCCC"));
            threeDayCoin.setBackgroundResource(R.mipmap.goldcoin_ash);
            threeDayBottom.setTextColor(Color.parseColor("#CCCCCC"));
            fourDayTop.setText("已领");
            fourDayTop.setTextColor(Color.parseColor("#CCCCCC"));
            fourDayCoin.setBackgroundResource(R.mipmap.goldcoin_ash);
            fourDayBottom.setTextColor(Color.parseColor("#CCCCCC"));

        } else if (signInDays == 5) {

            oneDayTop.setText("已领");
            oneDayTop.setTextColor(Color.parseColor("#CCCCCC"));
            oneDayCoin.setBackgroundResource(R.mipmap.goldcoin_ash);
            oneDayBottom.setTextColor(Color.parseColor("#CCCCCC"));
            twoDayTop.setText("已领");
            twoDayTop.setTextColor(Color.parseColor("#CCCCCC"));
            twoDayCoin.setBackgroundResource(R.mipmap.goldcoin_ash);
            twoDayBottom.setTextColor(Color.parseColor("#CCCCCC"));
            threeDayTop.setText("已领");
            threeDayTop.setTextColor(Color.parseColor("#CCCCCC"));
            threeDayCoin.setBackgroundResource(R.mipmap.goldcoin_ash);
            threeDayBottom.setTextColor(Color.parseColor("#CCCCCC"));
            fourDayTop.setText("已领");
            fourDayTop.setTextColor(Color.parseColor("#CCCCCC"));
            fourDayCoin.setBackgroundResource(R.mipmap.goldcoin_ash);
            fourDayBottom.setTextColor(Color.parseColor("#CCCCCC"));
            fiveDayTop.setText("已领");
            fiveDayTop.setTextColor(Color.parseColor("#CCCCCC"));
            fiveDayCoin.setBackgroundResource(R.mipmap.goldcoin_ash);
            fiveDayBottom.setTextColor(Color.parseColor("#CCCCCC"));

        } else if (signInDays == 6) {

            oneDayTop.setText("已领");
            oneDayTop.setTextColor(Color.parseColor("#CCCCCC"));
            oneDayCoin.setBackgroundResource(R.mipmap.goldcoin_ash);
            oneDayBottom.setTextColor(Color.parseColor("#CCCCCC"));
            twoDayTop.setText("已领");
            twoDayTop.setTextColor(Color.parseColor("#CCCCCC"));
            twoDayCoin.setBackgroundResource(R.mipmap.goldcoin_ash);
            twoDayBottom.setTextColor(Color.parseColor("#CCCCCC"));
            threeDayTop.setText("已领");
            threeDayTop.setTextColor(Color.parseColor("#CCCCCC"));
            threeDayCoin.setBackgroundResource(R.mipmap.goldcoin_ash);
            threeDayBottom.setTextColor(Color.parseColor("#CCCCCC"));
            fourDayTop.setText("已领");
            fourDayTop.setTextColor(Color.parseColor("#CCCCCC"));
            fourDayCoin.setBackgroundResource(R.mipmap.goldcoin_ash);
            fourDayBottom.setTextColor(Color.parseColor("#CCCCCC"));
            fiveDayTop.setText("已领");
            fiveDayTop.setTextColor(Color.parseColor("#CCCCCC"));
            fiveDayCoin.setBackgroundResource(R.mipmap.goldcoin_ash);
            fiveDayBottom.setTextColor(Color.parseColor("#CCCCCC"));
            sixDayTop.setText("已领");
            sixDayTop.setTextColor(Color.parseColor("#CCCCCC"));
            sixDayCoin.setBackgroundResource(R.mipmap.goldcoin_ash);
            sixDayBottom.setTextColor(Color.parseColor("#CCCCCC"));

        } else if (signInDays == 7) {

            oneDayTop.setText("已领");
            oneDayTop.setTextColor(Color.parseColor("#CCCCCC"));
            oneDayCoin.setBackgroundResource(R.mipmap.goldcoin_ash);
            oneDayBottom.setTextColor(Color.parseColor("#CCCCCC"));
            twoDayTop.setText("已领");
            twoDayTop.setTextColor(Color.parseColor("#CCCCCC"));
            twoDayCoin.setBackgroundResource(R.mipmap.goldcoin_ash);
            twoDayBottom.setTextColor(Color.parseColor("#CCCCCC"));
            threeDayTop.setText("已领");
            threeDayTop.setTextColor(Color.parseColor("#CCCCCC"));
            threeDayCoin.setBackgroundResource(R.mipmap.goldcoin_ash);
            threeDayBottom.setTextColor(Color.parseColor("#CCCCCC"));
            fourDayTop.setText("已领");
            fourDayTop.setTextColor(Color.parseColor("#CCCCCC"));
            fourDayCoin.setBackgroundResource(R.mipmap.goldcoin_ash);
            fourDayBottom.setTextColor(Color.parseColor("#CCCCCC"));
            fiveDayTop.setText("已领");
            fiveDayTop.setTextColor(Color.parseColor("#CCCCCC"));
            fiveDayCoin.setBackgroundResource(R.mipmap.goldcoin_ash);
            fiveDayBottom.setTextColor(Color.parseColor("#CCCCCC"));
            sixDayTop.setText("已领");
            sixDayTop.setTextColor(Color.parseColor("#CCCCCC"));
            sixDayCoin.setBackgroundResource(R.mipmap.goldcoin_ash);
            sixDayBottom.setTextColor(Color.parseColor("#CCCCCC"));
            sevenDayTop.setText("已领");
            sevenDayTop.setTextColor(Color.parseColor("#CCCCCC"));
            sevenDayCoin.setBackgroundResource(R.mipmap.goldcoin_ash);
            sevenDayBottom.setTextColor(Color.parseColor("#CCCCCC"));

        }

    }

    /**
     * Picks a screen for a first-use task by its taskId. Unknown ids fall to default and do
     * nothing.
     */
    @Override
    public void onFirstUseTaskLoaded(int position, MyTastCenterCallbackBean.DataBean.FirstUseTaskBean taskBean) {
        switch (taskBean.getTaskId()) {
            //新手任务-完善个人信息
            case "first_completion_app_data":
                // The profile task opens its screen with no check of the task's cannot-accomplish
                // prompt, and so do the two family-account cases below.
                startActivityByClass(PersonalnfoActivity.class);
                break;
            //新手任务-设置主账号
            case "first_become_main_account":
                startActivityByClass(FamilyActivity.class);
                break;
            //新手任务-设置子账号
            case "first_become_sub_account":
                startActivityByClass(FamilyActivity.class);
                break;
            //新手任务-关注医生
            case "first_follow_doctor":
                // A non-empty cannot-accomplish prompt is shown as a toast and stops here. Only an
                // empty prompt goes on to read the task's params.
                if (!TextUtils.isEmpty(taskBean.getCannotAccomplishPrompt())) {
                    showToast(taskBean.getCannotAccomplishPrompt());
                    return;
                }
                // The task's wearer id, nickname id, user name and nickname go to the base class
                // helper, along with an empty string and false.
                openHospitalPage(taskBean.getParams().getWearUserId(), taskBean.getParams().getNickNameId(), taskBean.getParams().getUserName(), taskBean.getParams().getNickName(), "", false);
                break;
            //新手任务-完善佩戴者信息
            case "first_completion_wear_user_data":
                if (!TextUtils.isEmpty(taskBean.getCannotAccomplishPrompt())) {
                    showToast(taskBean.getCannotAccomplishPrompt());
                    return;
                }
                // The wearer id and country are passed as extras for the detail screen.
                Intent intent4 = new Intent(MyTaskCenterActivity.this, ShoppingAssureeDetailActivity.class);
                intent4.putExtra("wearUserId", taskBean.getParams().getWearUserId());
                intent4.putExtra("country", taskBean.getParams().getCountry());
                startActivity(intent4);
                break;
            //新手任务-上传电子病历
            case "first_upload_EMR":
                //跳转电子病历列表
                if (!TextUtils.isEmpty(taskBean.getCannotAccomplishPrompt())) {
                    showToast(taskBean.getCannotAccomplishPrompt());

                } else {
                    Intent intent = new Intent(MyTaskCenterActivity.this, ElectronicArchivesActivity.class);
                    intent.putExtra("wearUserId", taskBean.getParams().getWearUserId());
                    intent.putExtra("userName", taskBean.getParams().getUserName());
                    intent.putExtra("nickName", taskBean.getParams().getNickName());
                    startActivity(intent);
                }

                break;
            //进入意见反馈页面
            case "first_feedback":
                startActivityByClass(FeedbackActivity.class);
                break;
            //进入客服页面
            case "first_see_question":
                startActivityByClass(MyCustomerServiceActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDailyTaskLoaded(int position, MyTastCenterCallbackBean.DataBean.DailyTaskBean bean) {
        // Picks a destination for a daily task by its taskId. Ids not listed here fall through the
        // switch and do nothing.
        AppLog2.log("点击的任务taskId：" + bean.getTaskId());
        switch (bean.getTaskId()) {
            //每日任务-购买产品
            case "share_buy_device":
                // The shop case resets two shared static values in AppConstants and sends a
                // "checkShopping" broadcast before returning to MainActivity. The health and
                // knowledge groups below follow the same broadcast-then-start pattern with their
                // own actions.
                Intent intent = new Intent(context, MainActivity.class);
                AppConstants.currentState = 0;
                AppConstants.currentText = "";
                Intent intentRev = new Intent("checkShopping");
                // setPackage limits delivery of this implicit broadcast to receivers inside this
                // app's own package.
                intentRev.setPackage(getPackageName());
                sendBroadcast(intentRev);
                startActivity(intent);
                // The retain/close pair animates this screen out as MainActivity comes to the
                // front.
                overridePendingTransition(R.anim.retain, R.anim.activity_close);
                break;
            //每日任务-日常记录；分享健康；关注健康
            case "care_for_health":
            case "share_health":
            case "daily_record":
                Intent intent4 = new Intent(this, MainActivity.class);
                Intent intentRev3 = new Intent("checkHealth");
                intentRev3.setPackage(getPackageName());
                sendBroadcast(intentRev3);
                startActivity(intent4);
                overridePendingTransition(R.anim.retain, R.anim.activity_close);
                break;
            //每日任务-学习知识；分享知识
            case "share_knowledge":
            case "learn_knowledge":
                Intent intent5 = new Intent(this, MainActivity.class);
                Intent intentRev2 = new Intent("checkService");
                intentRev2.setPackage(getPackageName());
                sendBroadcast(intentRev2);
                startActivity(intent5);
                overridePendingTransition(R.anim.retain, R.anim.activity_close);
                break;
            case "wear_stimulate":
                Intent intent6 = new Intent(this, NewJSInterfaceWebView.class);

                // The page address carries the stored "phone" user value as its phoneNum query
                // parameter.
                intent6.putExtra("url", "https://app.example/rank/rank-award?phoneNum=" + SharedPrefsHelper.getUserString("phone"));
                startActivity(intent6);
                break;
        }
    }

    @Override
    public void onInviteTaskLoaded(int position, MyTastCenterCallbackBean.DataBean.InviteNewUserTaskBean inviteTaskBean) {
        // Handles the invite and share tasks by taskId. Ids not listed do nothing.
        switch (inviteTaskBean.getTaskId()) {
            case "share_information":
                // The pageUrl, the share fields and the information id all come straight from the
                // task bean's params. type 0 and the fixed title are passed along with them.
                Intent intent = new Intent(this, MyUserHelpWebView.class);
                intent.putExtra("url", inviteTaskBean.getPageUrl());//分享的H5
                intent.putExtra("userTitle", "详情");
                intent.putExtra("type", 0);
                intent.putExtra("shareTitle", inviteTaskBean.getParams().getShareTitle());
                intent.putExtra("shareInfo", inviteTaskBean.getParams().getShareInfo());
                intent.putExtra("shareIcon", inviteTaskBean.getParams().getShareIcon());
                intent.putExtra("id", inviteTaskBean.getParams().getInformationId());
                startActivity(intent);
                break;
            case "share_register":
                //分享注册
                inviteCode = SharedPrefsHelper.getUserString("invitationCode");
                AppLog2.log("======" + inviteCode);
                shareUrl = inviteTaskBean.getPageUrl();
                shareIcon = inviteTaskBean.getParams().getShareIcon();
                shareTitle = inviteTaskBean.getParams().getShareTitle();
                shareInfo = inviteTaskBean.getParams().getShareInfo();
                AppLog2.log("mWebviewUrl----" + shareUrl);
                AppLog2.log("mShareIcon----" + shareIcon);
                AppLog2.log("shareTitle----" + shareTitle);
                AppLog2.log("mShareInfo----" + shareInfo);
                // Showing the dialog only when it is not already showing avoids calling show again
                // on an open dialog after a second tap.
                if (shareDialog != null && !shareDialog.isShowing()) {
                    shareDialog.show();
                }
                break;
            case "share_health_analysis":
                // 健康分析报告
                    String error = inviteTaskBean.getCannotAccomplishPrompt();
                    if (TextUtils.isEmpty(error)) {
                        int status2 = inviteTaskBean.getParams().getReportType();
                        String organDate2 = inviteTaskBean.getParams().getOrganDate();
                        String reportId2 = inviteTaskBean.getParams().getReportId();
                        int nickNameId2= inviteTaskBean.getParams().getNickNameId();
                        String wearUserId2= inviteTaskBean.getParams().getWearUserId();
                        Intent intent2 = new Intent(this, HealthAnalysisActivity.class);
                        // Report types 1, 2 and 3 pick the weekly, monthly or yearly title suffix
                        // after the nickname. Any other type puts no "title" extra on the intent.
                        if(inviteTaskBean.getParams().getReportType()==1 ){
                            intent2.putExtra("title",  inviteTaskBean.getParams().getNickName() + "的周报详情");
                        }else if(inviteTaskBean.getParams().getReportType()==2){
                            intent2.putExtra("title",  inviteTaskBean.getParams().getNickName() + "的月报详情");
                        }else if(inviteTaskBean.getParams().getReportType()==3){
                            intent2.putExtra("title",  inviteTaskBean.getParams().getNickName() + "的年报详情");
                        }
                        intent2.putExtra("shareTitle",  inviteTaskBean.getParams().getShareTitle());
                        intent2.putExtra("shareDescribe",  inviteTaskBean.getParams().getShareInfo());
                        intent2.putExtra("icon", inviteTaskBean.getParams().getShareIcon());
                        // The query is built by plain concatenation. For example, pageUrl P,
                        // wearer w, nickname id 5, report r, type 2 and date d give
                        // P?wearUserId=w&nickNameId=5&reportId=r&reportType=2&proType=1&organDate=d&type=1&appUserId=
                        // followed by the stored phone value.
                        String url2 = inviteTaskBean.getPageUrl() + "?wearUserId=" + wearUserId2 + "&nickNameId=" + nickNameId2 +  "&reportId=" + reportId2 + "&reportType=" + status2 + "&proType=1" + "&organDate=" + organDate2 + "&type=1&appUserId=" + SharedPrefsHelper.getUserString("phone");
                        intent2.putExtra("url", url2);
                        intent2.putExtra("wearUserId", wearUserId2);
                        intent2.putExtra("reportId", reportId2);
                        startActivity(intent2);
                    } else {
                        showToast(error);
                    }

                break;
        }
    }

    /**
     * 弹窗返回的结果
     *
     * @param type  弹窗类型
     * @param state 状态
     * @param data  数据
     */
    @Override
    public void handleDialogResult(DialogType type, String state, Object data) {

    }


    @Override
    public void onTaskCenterLoaded(int code, String data, MyTastCenterCallbackBean bean) {
        // The loading dialog is hidden first, so it closes on success, on an expired login and on
        // any other error alike.
        hideLoading();
        if (code == 200) {
            creditsRecordsUrl = bean.getData().getCreditsRecordsURL();
            creditsRuleUrl = bean.getData().getCreditsRuleURL();

            // The credit number is turned into text by string concatenation, and MiscUtils then
            // restyles the sign-in sentence that was just set.
            integralNum.setText(bean.getData().getCredits() + "");
            signedDays.setText("签到7天奖励翻倍，已签到" + bean.getData().getSignInDays() + "天");
            MiscUtils.setBlueNumberText(signedDays.getText().toString(), signedDays);

            // The strip is greyed before signInDays is updated. Both read the same bean value, so
            // the order does not change what gets displayed.
            markRewardsClaimed(bean.getData().getSignInDays());
            AppLog2.log("已签到天数-----" + bean.getData().getSignInDays());
            signInDays = bean.getData().getSignInDays();
            // Checking for at least one element guards the get(0) call. An empty list keeps
            // whatever todayTask held before.
            if (bean.getData().getDailyTask().size() > 0) {
                todayTask = bean.getData().getDailyTask().get(0);
            }
            // The sign-in flag is only logged. It does not change the UI here.
            if (bean.getData().getIsSignToday() == 1) {
                AppLog2.log("-------------已签到 ");
            } else {
                AppLog2.log("-------------未签到 ");
            }

            // Clearing and refilling the same list object keeps the adapter and this activity
            // pointing at one shared list, and setNewData then refreshes the display.
            dailyTasks.clear();

            dailyTasks.addAll(bean.getData().getDailyTask());

            dailyTaskAdapter.setNewData(dailyTasks);

            // The daily container is made visible only when the list has tasks. This method never
            // hides it again.
            if (bean.getData().getDailyTask().size() > 0) {
                dailyTaskContainer.setVisibility(View.VISIBLE);
            }

            firstUseTasks.clear();
            firstUseTasks.addAll(bean.getData().getFirstUseTask());
            firstTaskAdapter.setNewData(firstUseTasks);

            // Sets the flag as soon as one first-use task has an accomplish value other than 2.
            // For example, values 2 and 1 set it on the second task. The flag is only ever set to
            // true here, so once true it stays true for later responses too.
            if (firstUseTasks != null && firstUseTasks.size() > 0) {
                for (int i = 0; i < firstUseTasks.size(); i++) {
                    if (firstUseTasks.get(i).getAccomplish() != 2) {
                        hasUnfinishedTask = true;
                        break;
                    }
                }
            }

            if (hasUnfinishedTask) {

                // When a task is unfinished and the screen was opened from the named source, a
                // simulated tap on the newbie layout runs onClick and switches to the first-use
                // list.
                if (!TextUtils.isEmpty(source) && "ThirtyDayHealthyGrowthWebActivity".equals(source)) {
                    newbieTaskLayout.performClick();
                }

            }

        } else if (code == 101) {
            // Code 101 is passed to the base class login-expired handler and is also shown as a
            // toast. Every other code only shows a toast.
            handleLoginExpired(code, data);
            showToast(data);
        } else {
            showToast(data);
        }
    }

    @Override
    public void onDialogResult(DialogType type, String state, Object data) {

    }

    @Override
    public void onTaskResponse(int code, String data) {
        // On 200 the presenter is asked to call requestCustomers again. The returned text is then
        // shown in the prompt dialog unless it equals the fixed already-signed-today message. Any
        // other code only logs the text and shows it as a toast.
        if (code == 200) {
            AppLog2.log("---------------------------------签到成功" + data);
            taskPresenter.requestCustomers();
            if (!data.equals("今日已签到")) {
                promptDialog.showMessage(data, DialogType.PROMPT_DIALOG);
            }
        } else {
            AppLog2.log("签到失败------------------------------" + data);
            showToast(data);
        }

    }

    /**
     * description: 控件点击事件监听方法
     *
     * @param v 控件实例
     */
    @Override
    public void onClick(View v) {
        // There is one handler for all registered views: the back button, the two tab toggles and
        // the seven day cells.
        switch (v.getId()) {
            case R.id.iv_mytaskcenter_back:
                onBackPressed();
                break;

            case R.id.rel_daily_tasks:
                //每日任务
                dailyTasksTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                dailyTasksArrow.setVisibility(View.VISIBLE);
                dailyTaskList.setVisibility(View.VISIBLE);
                newbieTaskTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                newbieTaskArrow.setVisibility(View.INVISIBLE);
                firstTaskList.setVisibility(View.GONE);
                break;

            case R.id.rel_newbie_task:
                //新手任务
                dailyTasksTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                dailyTasksArrow.setVisibility(View.INVISIBLE);
                dailyTaskList.setVisibility(View.GONE);
                newbieTaskTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                newbieTaskArrow.setVisibility(View.VISIBLE);
                firstTaskList.setVisibility(View.VISIBLE);
                break;

            case R.id.rel_taskcenter_one_day:
                // Only the cell whose number equals signInDays reports already claimed; every
                // other cell reports come back tomorrow. For example, with signInDays 3, tapping
                // day three says claimed, while day one and day five both say come back tomorrow.
                if (signInDays == 1) {
                    showToast("今日已领取");
                } else {
                    showToast("明日再来哦");

                }
                break;

            case R.id.rel_taskcenter_two_day:
                if (signInDays == 2) {
                    showToast("今日已领取");
                } else {
                    showToast("明日再来哦");
                }
                break;

            case R.id.rel_taskcenter_three_day:
                if (signInDays == 3) {
                    showToast("今日已领取");
                } else {
                    showToast("明日再来哦");
                }
                break;

            case R.id.rel_taskcenter_four_day:
                if (signInDays == 4) {
                    showToast("今日已领取");
                } else {
                    showToast("明日再来哦");
                }
                break;

            case R.id.rel_taskcenter_five_day:
                if (signInDays == 5) {
                    showToast("今日已领取");
                } else {
                    showToast("明日再来哦");
                }
                break;

            case R.id.rel_taskcenter_six_day:
                if (signInDays == 6) {
                    showToast("今日已领取");
                } else {
                    showToast("明日再来哦");
                }
                break;

            case R.id.rel_taskcenter_seven_day:
                if (signInDays == 7) {
                    showToast("今日已领取");
                } else {
                    showToast("明日再来哦");
                }
                break;
        }
    }

    /**
     * description: 初始化数据
     *
     * @param savedInstanceState activity的状态
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView runs before init. The bars are set up last, after the toolbar field has been
        // found by initView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_taskcenter);
        initView();
        init();

        // The display size from the application resources, together with Build.BRAND, decides
        // isSmartisan. The model is only logged.
        DisplayMetrics dm2 = getApplicationContext().getResources().getDisplayMetrics();
        int width2 = dm2.widthPixels;
        int height2 = dm2.heightPixels;
        String brand = Build.BRAND;
        String model = Build.MODEL;
        if ("SMARTISAN".equals(brand)) {  //锤子手机smartisan
            if (height2 == 2070 && width2 == 1080) {
                isSmartisan = true;
                AppLog2.log("锤子手机" + brand + "分辨率" + width2 + "--*--" + height2 + "型号" + model);
            }
        }

        // The first call uses the base class immersionBar to pad the title bar for the toolbar.
        // The second sets dark status bar text for this activity.
        immersionBar.titleBar(toolbar).init();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();

    }

    void reset() {
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Ends the Umeng page timing with the simple class name, the same name that onResume
        // starts it with.
        MobclickAgent.onPageEnd(getClass().getSimpleName());//友盟页面统计
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run on every resume, so coming back from a task screen reloads credits,
        // sign-in days and task lists. The loading dialog stays until onTaskCenterLoaded hides it.
        showLoadingDialog();
        taskPresenter.requestCustomers();
        taskPresenter.requestTaskCenter();
        MobclickAgent.onPageStart(getClass().getSimpleName());//友盟页面统计

    }

    @Override
    public void onSharePlatformSelected(ShareDialog.SharePlatformType shareType) {
        //分享
        UMWeb web = new UMWeb(shareUrl + "?inviteCode=" + inviteCode);//链接地址
        UMImage image = new UMImage(this, shareIcon); //显示图片
        web.setThumb(image);  //缩略图
        web.setTitle(shareTitle);//标题
        web.setDescription(shareInfo);//描述
        // SINA shares without checking for an installed app. The two WeChat options and QQ first
        // ask the base class whether their app is installed and show a toast if not. Platform
        // types not listed here do nothing.
        if (shareType == ShareDialog.SharePlatformType.SINA) {
            //分享到新浪微博
            new ShareAction(this)
                    .setPlatform(SHARE_MEDIA.SINA)
                    .withMedia(web)
                    .share();
        } else if (shareType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND) {
            //分享到微信好友
            if (isWeChatInstalled(MyTaskCenterActivity.this)) {
                new ShareAction(this)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web)
                        .share();
            } else {
                showToast("尚未安装微信，请安装后分享");
            }
        } else if (shareType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE) {
            //微信朋友圈
            if (isWeChatInstalled(this)) {
                new ShareAction(this)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web)
                        .share();
            } else {
                showToast("尚未安装微信，请安装后分享");
            }
        } else if (shareType == ShareDialog.SharePlatformType.QQ_FRIEND) {
            AppLog2.log("QQ分享回调111111");
            //QQ好友
            if (isQqInstalled(this)) {
                new ShareAction(this)
                        .setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(web)
                        .share();
            } else {
                showToast("尚未安装QQ，请安装后分享");
            }

        }

    }


}
