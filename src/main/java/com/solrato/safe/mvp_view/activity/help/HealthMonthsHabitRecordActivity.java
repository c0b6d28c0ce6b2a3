/*
 * Shows a month calendar of one wearer's daily habit records and lets the user view and edit a
 * single day's sleep, mood, good-habit and bad-habit entries, with a credit progress animation on
 * top. onCreate binds the views and reads the wearUserId, nickNameId and userName extras, then
 * asks WearerInformationPresenter for the device status. onWearerInfo uses that status to decide
 * whether the month calendar and the selected day are loaded through HealthMonthRecordPresenter,
 * whose answers return through the callback methods. Those callbacks fill shared fields such as
 * deviceStatus, currentYearMonth, selectedWeekIndex, yearMonthDay, recordData and the habit beans,
 * which the click handlers read later. Each edit changes local state and sends the whole day
 * record in one save, while statuses 0, 2 and 3 route blocked actions to a device dialog that
 * leads to buying, renewing or binding.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.new_personal.UserHelpWebView;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import listener.CalendarClickListener;
import callback3.HealthMonthHabitCallback;
import app.help.presenter.HealthMonthRecordPresenter;
import address.view.TextButtonChoiceCallback;
import address.view.TwoStringDialogCallbackB;
import address.listener.WearerInfoCallback;
import address.presenter.WearerInformationPresenter;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.health.CompleteTaskEarnCreditCallbackBean;
import solrato.entitybean.health.CreditsTaskIsCopletedCallbackBean;
import solrato.entitybean.help.CalendarBean;
import solrato.entitybean.help.HealthMonthHabitRecordCallbackBean;
import solrato.entitybean.help.HealthMonthRecordCallbackBean;
import solrato.entitybean.publics.WearerInformationCallBackBean;
import app.log.AppLog2;
import solrato.utilpackage.AppConstants;
import solrato.utilpackage.DateUtil;
import solrato.utilpackage.DateUtils;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.utilpackage.ToastUtils;
import solrato.view.calendar.CustomCalendarRecordNewView;
import solrato.view.dialog.ChoiceDialog4;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.YearMonthPickerDialog;
import solrato.view.round.RoundWaittingViewForCredit;

/**
 * 月度-生活习惯记录
 */
public class HealthMonthsHabitRecordActivity extends BaseActivity implements View.OnClickListener, TextButtonChoiceCallback, TwoStringDialogCallbackB, CalendarClickListener, HealthMonthHabitCallback, WearerInfoCallback {
    /**
     * Copied from onMonthHabitRecords when the calendar request returns code 200, together with
     * the other tag and title strings.
     */
    private String summaryTag;
    private int currentYear;//今年
    private int currentMonth;//今月
    /**
     * Each edit click sets this before its save, and onMonthRecordError reads it to choose which
     * confirmation toast to show.
     */
    private int lastOperationType;//上次操作类型：1早睡 2心情 3良好习惯 4坏习惯
    private int currentDay;//今日
    private int sleepEarlyState;//早睡早起状态：1早睡早起，2不早睡早起，3没有选择
    private int selectedYear;//选择时间后的年
    private int moodState;//心情状态：1不开心，2平稳，3开心
    private ChoiceDialog4 commonDialog;//通用弹窗
    private int selectedMonth;//选择时间后的月
    private WearerInformationPresenter wearerInformationPresenter;//获取被监护人信息
    private int selectedDay;//选择时间后的日
    private String wearUserId;//查询某人习惯的ID
    private int nickNameId;//被监护人昵称id
    private HealthMonthRecordPresenter healthMonthRecordPresenter;//月度习惯记录显示请求类
    private String userName;//续费、绑定时使用
    private int habitType;//坏习惯类型：1饮酒 2吸烟
    private RelativeLayout rel_health_analysis;//健康解析跳转Layout
    private RelativeLayout rel_CreditAnimation;//积分动画Layout
    private TextView tv_record_time;//健康解析时间
    private RoundWaittingViewForCredit HabitRecord_roundWaittingViewForCredit;//圆形进度条
    private LinearLayout return_Lin;//返回控件
    private ImageView iv_record_state;// 生活记录状态
    private ImageView HabitRecord_CreditAnimationEarned;//积分动画
    private TextView tv_BackToToday;//回到今天按钮
    private TextView tv_record_state;//生活记录状态
    private TextView Date_Choose;//选择日期
    private TextView tv_record_identify;//生活记录标识
    private ImageView Date_Choose_down;//日期选择
    private LinearLayout ll_record;//记录布局，
    private YearMonthPickerDialog monthPickerDialog;//时间选择器
    private TextView tv_habitRecord_recordAnalysis;//查看全部分析
    private ImageView img_sleepEarly_no;//未选择早睡
    private CustomCalendarRecordNewView ccv_Calendar;//分月生活习惯记录日历控件
    private String analysisUrl;//分析H5地址
    private ImageView img_sleepEarly_yes;//选中早睡
    private TextView tv_sleepEarly_yes;//选中文本
    private String yearMonthDay;//选择时间后的日期
    private ImageView iv_record_depressed;//不开心
    private String wearerUserName;//被监护人名字
    /**
     * Stays -1 until onWearerInfo gets code 200. Day clicks, "back to today", the month picker and
     * the analysis links block only status 0, while the edit toggles and the credit page block 0,
     * 2 and 3.
     */
    private int deviceStatus = -1;//设备状态：2：设备服务已到期，1：已激活，3：设备已注销，0：未绑定
    private TextView tv_record_depressed;//不开心
    private int isOwner;
    private int wearerNickNameId;
    private ImageView iv_record_commonly;//平稳
    private TextView tv_record_commonly;//平稳
    private ImageView iv_record_cheerful;//开心
    private TextView tv_record_cheerful;//开心
    private LinearLayout ll_record_breakfast;//早餐
    private ImageView iv_record_breakfast;// 早餐
    private TextView tv_record_breakfast;//早餐
    private LinearLayout ll_record_drinkwater;//喝水
    private ImageView iv_record_drinkwater;//喝水
    private TextView tv_record_drinkwater;//喝水
    private LinearLayout ll_record_fruits;//水果
    private ImageView iv_record_fruits;//水果
    private TextView tv_record_fruits;//水果
    private LinearLayout ll_record_vegetables;//蔬菜
    private ImageView iv_record_vegetables;//蔬菜
    private TextView tv_record_vegetables;//蔬菜
    private LinearLayout ll_record_motion;//运动
    private ImageView iv_record_motion;//运动
    private TextView tv_record_motion;//运动
    private LinearLayout ll_record_alcohol;//饮酒
    private ImageView iv_record_alcohol;//饮酒
    private TextView tv_record_alcohol;//饮酒
    private LinearLayout ll_record_cigarette;//吸烟
    private ImageView iv_record_cigarette;//吸烟
    private TextView tv_record_cigarette;//吸烟
    private RelativeLayout rel_record_unable;//无法记录的布局
    /**
     * Zero-based day of the shown month, despite the name: the code always treats position + 1 as
     * the day number, so day 8 is stored as 7.
     */
    private int selectedWeekIndex;//选中日期在当月中的下标
    private String shareTitle;//生活解析是分享使用
    private String wearerNickName;
    private HealthMonthRecordCallbackBean.DataBean.UserDailyHabitsVoBean.GoodHabitBean goodHabitBean;//好习惯记录数据
    /**
     * Taken from the health model in onMonthRecord and sent as the date parameter when the
     * health-analysis page is opened.
     */
    private String healthTime;
    private String recordTagOne;
    private HealthMonthRecordCallbackBean.DataBean.UserDailyHabitsVoBean.BadHabitBean badHabitBean;//坏习惯记录数据
    private String goodHabits;//好习惯字符串
    private String badHabits;//坏习惯字符串
    private String recordTagTwo;
    /**
     * Saved from the wearer status answer and passed to openMainWithShopping when the renew button
     * is pressed.
     */
    private String deviceId;
    /**
     * Year-month text ("year-month") of the calendar on screen, set only by requestMonthRecord
     * after its network check passes; onDayClick cuts the year and month back out of it.
     */
    private String currentYearMonth;//当前显示的年月
    /**
     * Kept together with specifyMonthDays by requestMonthRecord so that later redraws of
     * ccv_Calendar (day clicks, new calendar data) use the same month layout.
     */
    private int weekIndex;//当前显示月份的星期下标
    private int specifyMonthDays;//当前显示月份的天数

    private int is3c;// 是否是3c设备
    private int historyOpened;// 历史解析状态 0-未开通 1-开通
    /**
     * Replaced on every successful calendar answer: the list is cleared first, so a month with no
     * entries leaves it empty.
     */
    private List<HealthMonthHabitRecordCallbackBean.DataBean.DateListBean> dateList = new ArrayList<HealthMonthHabitRecordCallbackBean.DataBean.DateListBean>();//有记录的日期，和健康状态
    private ArrayList<CalendarBean> calendarRecordList = new ArrayList<CalendarBean>();//一个月所有日期列表
    /**
     * One-based day numbers that have a record in the shown month. The header text checks
     * contains(selectedWeekIndex + 1), so day 8 is found when the list holds 8.
     */
    private ArrayList<Integer> recordData = new ArrayList<Integer>();//有记录的日期
    /**
     * Recomputed on every day or month choice, and passed to setRecordVisibility to show either
     * the record panel or the "cannot record" layout.
     */
    private boolean isCanRecord=true;//是否可以记录生活
    /**
     * Makes sure the credit task check in onMonthHabitRecords runs at most once in the life of
     * this screen, and only when the status is 1.
     */
    private boolean firstRequest=true;//是否第一次请求月度生活习惯分析

    HealthMonthRecordCallbackBean.DataBean.UserDailyHabitsVoBean.GoodHabitBean goodHabitBeanDafult = new HealthMonthRecordCallbackBean.DataBean.UserDailyHabitsVoBean.GoodHabitBean();
    /**
     * Every edit click sets this. onMonthRecord clears it and reloads the month calendar once, so
     * the recorded-day marks pick up the change.
     */
    private boolean isResetRequest_crediTasks = false;//编辑后是否重新请求月日历数据
    /**
     * flagAdd and flagReduce record which way the last good-habit toggle went. onMonthRecordError
     * reads them to decide on a toast and then resets the one it used.
     */
    private boolean flagAdd = false;//良好习惯增加
    private boolean flagReduce = false;//良好习惯减少
    /**
     * Same for bad habits: the add flag makes onMonthRecordError toast according to habitType, and
     * the reduce flag is just cleared.
     */
    private boolean flagReduceBad = false;//坏习惯减少
    private boolean flagAddBad = false;//坏习惯增加

    /**
     * Step counter for the credit ring. It is reset to 0 by executeProgress and raised by one per
     * handler message until it passes 360.
     */
    private int angel = 0; //画笔角度
    /**
     * The same fixed token is passed to both credit presenter calls, the task check and the
     * post-animation request.
     */
    private String token = "daily_record";
    /**
     * Icon value of the last health model that was shown. The health-analysis click parses it as
     * an int and sends it as the "condition" extra when it isn't empty.
     */
    private String nomalTag = "";//健康表情图标
    /**
     * Runs the credit animation by posting message 291 to itself. Each message moves the ring one
     * step and schedules the next one, and the run ends after the step past 360.
     */
    private Handler creditProgressViewHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 291:
                    // angel goes from 0 to 361 inside this branch, so 361 ring updates are drawn
                    // before the else branch stops the loop.
                    if (angel <= 360) {
                        angel++;
                        HabitRecord_roundWaittingViewForCredit.setAngel(angel);
                        // The next step is queued 9 * 3 = 27 ms later, so a full run takes about
                        // 361 × 27 ≈ 9.7 seconds.
                        creditProgressViewHandler.sendEmptyMessageDelayed(291, 9 * 3);
                        // At step 30 the coin image switches to the animated picture. The final
                        // "earned" picture is set only once the loop ends.
                        if (angel == 30) {
                            HabitRecord_CreditAnimationEarned.setImageResource(R.mipmap.credit_animation);
                        }
                    } else {
                        // Removing pending 291 messages first makes sure no stray step runs after
                        // the final image and the follow-up request.
                        stopProgress();
                        HabitRecord_CreditAnimationEarned.setImageResource(R.mipmap.credit_animation_earned2);
                        //动画结束后提交积分任务
                        requestRecordByDate(token);
                    }
                    break;
            }
        }
    };

    /**
     * 日期选择器
     */
    private void initMonthPickerDialog() {
        // The picker calls back into this activity (onDialogResult and handleDialogResult) because
        // it is built with this as its callback.
        monthPickerDialog = new YearMonthPickerDialog(context, this, DialogType.DAY_DATE);
        String substring = DateUtils.getDateFormat().format(new Date());
        String[] split = substring.split("-");
        ArrayList<String> historyYear = new ArrayList<String>();
        // Builds the selectable years oldest first. With current year N the loop adds N-2, N-1 and
        // N. It expects the formatted date to start with the year before the first '-'.
        for (int i = 2; i >= 0; i--) {
            int beforeYear = Integer.parseInt(split[0]);
            int year = beforeYear - i;
            historyYear.add(String.valueOf(year));
        }
        // Only these three years are offered, so months older than two years before the current
        // year cannot be picked.
        monthPickerDialog.showHistoryRange(historyYear, YearMonthPickerDialog.TYPE_START);
    }

    /**
     * 积分动画结束后的请求
     *
     * @param token token
     */
    private void requestRecordByDate(String token) {
        // Forwards the token to the presenter's requestMonthRecord. The credit handler calls it
        // once the ring animation has finished.
        healthMonthRecordPresenter.requestMonthRecord(token);
    }

    /**
     * 查询积分任务状态
     *
     * @param token token
     */
    private void checkCreditTask(String token) {
        // Forwards the token to the presenter's requestMonthHabit. onMonthHabitRecords calls it
        // once, on the first successful calendar load of an active device.
        healthMonthRecordPresenter.requestMonthHabit(token);
    }

    /**
     * 请求月度生活记录习惯
     *
     * @param yearAndMonth     年月
     * @param weekIndex        星期下标
     * @param specifyMonthDays 当月天数
     */
    private void requestMonthRecord(String yearAndMonth, int weekIndex, int specifyMonthDays) {
        // When the network check fails the method returns before touching currentYearMonth,
        // weekIndex or specifyMonthDays, so the stored month stays as it was.
        if (!isScreenValid()) {//网络连接异常
            showToast(getResources().getString(R.string.network_connect_error));
            return;
        }
        // These three fields have to be stored before the request: the calendar callback and
        // onDayClick redraw with them instead of with the arguments.
        currentYearMonth = yearAndMonth;
        this.weekIndex = weekIndex;
        this.specifyMonthDays = specifyMonthDays;
        AppLog2.log("nowYearAndMonth：" + currentYearMonth);
        AppLog2.log("weekIndex：" + this.weekIndex);
        AppLog2.log("specifyMonthDays：" + this.specifyMonthDays);
        // The range spans the whole month. With 30 days the request goes from "<year-month>-1" to
        // "<year-month>-30", with no zero padding on the day.
        String startDate = currentYearMonth.concat("-1");
        String endDate = currentYearMonth.concat("-").concat(String.valueOf(this.specifyMonthDays));
        AppLog2.trace("endDate" + endDate + "date");
        AppLog2.trace("wearUserId" + wearUserId);
        // wearUserId comes straight from the launching intent and may be null here, unlike in
        // init, where an empty string replaces it.
        healthMonthRecordPresenter.requestMonthCalendar(wearUserId, startDate, endDate);
    }


    /**
     * 设备注销、到期、缺失提示弹窗
     */
    private void initErrorDeviceDialog() {
        // Statuses 3 and 2 get their own text. Every other value, including 0 and the initial -1,
        // gets the unbound text with buy and bind buttons. The button order must match
        // onTextButtonChosen.
        if (deviceStatus == 3) {
            commonDialog.show("您的设备已注销", "取消", "购买设备");
        } else if (deviceStatus == 2) {
            commonDialog.show("您的服务已到期", "取消", "立即续费");
        } else {
            commonDialog.show("您还没有绑定示例预警手表哦~", "现在去买", "去绑定");
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView has to run before init, because init sends the wearUserId and nickNameId that
        // initView reads from the intent extras.
        setContentView(R.layout.activity_healthmonth_habitrecord);
        initView();
        init();
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true)
                .init();
    }

    /**
     * 初始化
     */
    private void init() {
        //初始化年、月、日
        currentYear = DateUtil.getCurrentYear();
        currentMonth = DateUtil.getCurrentMonth();
        currentDay = DateUtil.getCurrentDayOfMonth();
        // Today's date without zero padding, for example "<year>-5-8" for day 8 of month 5. Day
        // record requests and saves use this string until the user picks another day or month.
        yearMonthDay = currentYear + "-" + currentMonth + "-" + currentDay;
        AppLog2.log("今年：" + currentYear);
        AppLog2.log("今月：" + currentMonth);
        AppLog2.log("今日：" + currentDay);
        AppLog2.log("时间: " + yearMonthDay);
        // Highlights today in the calendar. Day 8 becomes index 7, matching the zero-based
        // positions onDayClick receives.
        selectedWeekIndex = currentDay - 1;
        //获取请求类
        healthMonthRecordPresenter = new HealthMonthRecordPresenter(context, this);
        //获取被监护人信息
        wearerInformationPresenter = new WearerInformationPresenter(this, this);
        // A null or empty wearUserId is sent as "" to the status request. Other calls in this
        // class still use the raw field.
        String wearUserID = TextUtils.isEmpty(wearUserId) ? "" : wearUserId;//被监护人ID（谁的被监护人）
        // Everything else on this screen starts from the answer to this request, which arrives in
        // onWearerInfo.
        wearerInformationPresenter.requestWearerStatus(wearUserID, nickNameId);
    }

    /**
     * 初始化View
     */
    private void initView() {
        //初始化通用弹窗
        commonDialog = new ChoiceDialog4(this, this);
        // The wearer id, nickname id and user name are reused later in requests, in web-page
        // parameters and in the renew and bind flows.
        wearUserId = getIntent().getStringExtra("wearUserId");
        nickNameId = getIntent().getIntExtra("nickNameId", 0);
        userName = getIntent().getStringExtra("userName");
        return_Lin = (LinearLayout) findViewByIdGeneric(R.id.Return_Lin);//返回
        return_Lin.setOnClickListener(this);
        tv_BackToToday = (TextView) findViewByIdGeneric(R.id.tv_BackToToday);//回到今天
        tv_BackToToday.setOnClickListener(this);
        Date_Choose = (TextView) findViewByIdGeneric(R.id.Date_Choose);//选择日期
        Date_Choose.setOnClickListener(this);
        Date_Choose_down = (ImageView) findViewByIdGeneric(R.id.Date_Choose_down);//选择日期
        Date_Choose_down.setOnClickListener(this);
        tv_habitRecord_recordAnalysis = (TextView) findViewByIdGeneric(R.id.tv_habitRecord_recordAnalysis);//查看全部分析
        tv_habitRecord_recordAnalysis.setOnClickListener(this);
        // The calendar's day taps are only handled after onWearerInfo sets this activity as its
        // click listener.
        ccv_Calendar = (CustomCalendarRecordNewView) findViewByIdGeneric(R.id.MonthlyHabitRecordActivity_ccv_Calendar);
        rel_health_analysis = findViewById(R.id.rel_health_analysis);//健康解析跳转Layout
        rel_health_analysis.setOnClickListener(this);
        tv_record_time = findViewById(R.id.tv_record_time);//健康解析时间
        iv_record_state = findViewById(R.id.iv_record_state);//生活记录状态
        tv_record_state = findViewById(R.id.tv_record_state);//生活记录状态
        tv_record_identify = findViewById(R.id.tv_record_identify);//生活记录标识
        ll_record = findViewById(R.id.ll_record);//记录布局
        img_sleepEarly_no = findViewById(R.id.img_sleepEarly_no);//未选择早睡
        img_sleepEarly_no.setOnClickListener(this);
        img_sleepEarly_yes = findViewById(R.id.img_sleepEarly_yes);//选中早睡
        img_sleepEarly_yes.setOnClickListener(this);
        tv_sleepEarly_yes = findViewById(R.id.tv_sleepEarly_yes);//选中文本
        tv_sleepEarly_yes.setOnClickListener(this);
        iv_record_depressed = findViewById(R.id.iv_record_depressed);//不开心
        iv_record_depressed.setOnClickListener(this);
        tv_record_depressed = findViewById(R.id.tv_record_depressed);//不开心
        tv_record_depressed.setOnClickListener(this);
        iv_record_commonly = findViewById(R.id.iv_record_commonly);//平稳
        iv_record_commonly.setOnClickListener(this);
        tv_record_commonly = findViewById(R.id.tv_record_commonly);//平稳
        tv_record_commonly.setOnClickListener(this);
        iv_record_cheerful = findViewById(R.id.iv_record_cheerful);//开心
        iv_record_cheerful.setOnClickListener(this);
        tv_record_cheerful = findViewById(R.id.tv_record_cheerful);//开心
        tv_record_cheerful.setOnClickListener(this);
        ll_record_breakfast = findViewById(R.id.ll_record_breakfast);//早餐
        ll_record_breakfast.setOnClickListener(this);
        iv_record_breakfast = findViewById(R.id.iv_record_breakfast);
        tv_record_breakfast = findViewById(R.id.tv_record_breakfast);
        ll_record_drinkwater = findViewById(R.id.ll_record_drinkwater);//喝水
        ll_record_drinkwater.setOnClickListener(this);
        iv_record_drinkwater = findViewById(R.id.iv_record_drinkwater);//喝水
        tv_record_drinkwater = findViewById(R.id.tv_record_drinkwater);//喝水
        ll_record_fruits = findViewById(R.id.ll_record_fruits);//水果
        ll_record_fruits.setOnClickListener(this);
        iv_record_fruits = findViewById(R.id.iv_record_fruits);
        tv_record_fruits = findViewById(R.id.tv_record_fruits);
        ll_record_vegetables = findViewById(R.id.ll_record_vegetables);//蔬菜
        ll_record_vegetables.setOnClickListener(this);
        iv_record_vegetables = findViewById(R.id.iv_record_vegetables);
        tv_record_vegetables = findViewById(R.id.tv_record_vegetables);
        ll_record_motion = findViewById(R.id.ll_record_motion);//运动
        ll_record_motion.setOnClickListener(this);
        iv_record_motion = findViewById(R.id.iv_record_motion);
        tv_record_motion = findViewById(R.id.tv_record_motion);
        ll_record_alcohol = findViewById(R.id.ll_record_alcohol);//饮酒
        ll_record_alcohol.setOnClickListener(this);
        iv_record_alcohol = findViewById(R.id.iv_record_alcohol);
        tv_record_alcohol = findViewById(R.id.tv_record_alcohol);
        ll_record_cigarette = findViewById(R.id.ll_record_cigarette);//吸烟
        ll_record_cigarette.setOnClickListener(this);
        iv_record_cigarette = findViewById(R.id.iv_record_cigarette);
        tv_record_cigarette = findViewById(R.id.tv_record_cigarette);
        rel_record_unable = findViewById(R.id.rel_record_unable);//无法记录的布局

        // The picker is built once here and reused. onClick only shows it when it is not already
        // showing.
        initMonthPickerDialog();

        //积分动画
        rel_CreditAnimation = (RelativeLayout) findViewByIdGeneric(R.id.rel_CreditAnimation);
        // The credit layout is clickable, and when the device is active the click opens the credit
        // web page. It is shown or hidden by the credit callbacks.
        rel_CreditAnimation.setOnClickListener(this);
        HabitRecord_roundWaittingViewForCredit = (RoundWaittingViewForCredit) findViewByIdGeneric(R.id.HabitRecord_roundWaittingViewForCredit);
        HabitRecord_CreditAnimationEarned = (ImageView) findViewByIdGeneric(R.id.HabitRecord_CreditAnimationEarned);
    }


    /**
     * 请求被监护人状态回调
     *
     * @param bean 被监护人信息
     */
    @Override
    public void onWearerInfo(WearerInformationCallBackBean bean) {
        // With any other code only the message is shown: deviceStatus stays -1, the calendar
        // listener is never set and no month data is requested.
        if (bean.getCode() == 200) {
            deviceStatus = bean.getData().getDeviceStatus();
            this.wearerUserName = bean.getData().getUserName();
            this.isOwner = bean.getData().getIsOwner();
            this.wearerNickNameId = bean.getData().getNickNameId();
            this.wearerNickName = bean.getData().getNickName();
            this.deviceId = bean.getData().getDeviceId();
            AppLog2.log("设备提示管理：状态请求成功：" + deviceStatus);
            //获取当前年月
            String nowYearAndMonth = DateUtil.getCurrentYearMonth();
            int weekIndex = DateUtil.getWeekdayNumber(nowYearAndMonth);
            int specifyMonthDays = DateUtil.getDaysInMonth(nowYearAndMonth);
            AppLog2.log("nowYearAndMonth：" + nowYearAndMonth);
            AppLog2.log("weekIndex：" + weekIndex);
            AppLog2.log("specifyMonthDays：" + specifyMonthDays);
            // The listener is attached before any calendar data is set, so taps on the first drawn
            // calendar already reach onDayClick.
            ccv_Calendar.setCalendarClickListener(this);
            String substring = nowYearAndMonth.substring(0, 4);
            String substring1 = nowYearAndMonth.substring(5);
            Date_Choose.setText(substring + "年" + substring1 + "月");
            // Active, expired and cancelled devices all load real month data and today's record.
            // Read-only statuses still display their history, only editing is blocked elsewhere.
            if (deviceStatus == 1 || deviceStatus == 2 || deviceStatus == 3) {
                requestMonthRecord(nowYearAndMonth, weekIndex, specifyMonthDays);
                AppLog2.log("初始化请求底部数据-----------------------------");
                // Requests the record for yearMonthDay, which init set to today.
                healthMonthRecordPresenter.requestCreditsTask(wearUserId, yearMonthDay);
            }
            // For an unbound device the calendar is drawn with no record lists, so it shows only
            // the month layout with today selected. Values other than 0 to 3 draw nothing.
            if (deviceStatus == 0) {//未绑定设备
                AppLog2.log("*****************设置日历数据");
                ccv_Calendar.setCalendarData("1", weekIndex, specifyMonthDays, null, null, selectedWeekIndex);
            }
        } else {
            showToast(bean.getMsg());
        }
    }


    /**
     * 请求月习惯分析请求回调
     *
     * @param code               200：成功
     * @param msg                返回描述
     * @param recordCalendarList 数据Ｂean
     * @param recordData         数据Ｂean
     * @param dateList           数据Ｂean
     */
    @Override
    public void onMonthHabitRecords(int code, String msg, ArrayList<CalendarBean> recordCalendarList, ArrayList<Integer> recordData, List<HealthMonthHabitRecordCallbackBean.DataBean.DateListBean> dateList, String recordTagOne, String analysisUrl, String summaryTag, String recordTagTwo, String shareTitle, int is3c, int historyOpened) {
        // The loading dialog is hidden whatever the code, so a failed calendar load does not leave
        // it on screen.
        hideLoading();
        if (code == 200) {
            this.is3c = is3c;
            this.historyOpened = historyOpened;
            AppLog2.log("是否是3c：" + this.is3c + "," + "是否开通历史解析：" + historyOpened);
            this.analysisUrl = analysisUrl;
            this.recordTagOne = recordTagOne;
            this.shareTitle = shareTitle;
            this.recordTagTwo = recordTagTwo;
            this.summaryTag = summaryTag;
            // All three lists are cleared before copying so that the previous month's marks never
            // mix with the new month.
            this.dateList.clear();
            this.calendarRecordList.clear();
            this.recordData.clear();
            // The branch depends only on dateList. In both branches the calendar gets the month
            // layout stored by requestMonthRecord and the current selection, and the header text
            // is set from recordData.
            if (dateList.size() > 0) {
                this.dateList.addAll(dateList);
                this.calendarRecordList.addAll(recordCalendarList);
                if (recordData != null && recordData.size() > 0) {
                    this.recordData.addAll(recordData);
                }
                AppLog2.log("记录回调：" + this.recordData.size());
                ccv_Calendar.invalidate();
                // invalidate is called before the new data is set. The calendar is drawn with the
                // weekIndex and specifyMonthDays fields from the last requestMonthRecord, not with
                // values from this callback.
                ccv_Calendar.setCalendarData("1", weekIndex, specifyMonthDays, recordCalendarList, this.recordData, selectedWeekIndex);
                // The header text follows the selected day, not the real today. When the tapped
                // day is recorded, the "recorded" message appears in the blue colour.
                if (this.recordData.contains(selectedWeekIndex + 1)) {
                    tv_record_identify.setText("今日已记录生活状态，棒棒哒");
                    tv_record_identify.setTextColor(Color.parseColor("#FF2390F3"));
                } else {
                    tv_record_identify.setText("今日还没记录生活状态哦");
                    tv_record_identify.setTextColor(Color.parseColor("#FF999999"));
                }
                if (recordCalendarList.size() > 0) {
                    CalendarBean calendarBean = recordCalendarList.get(0);
                    AppLog2.trace("calendarView" + calendarBean + ".");
                }

            } else {
                if (recordData != null && recordData.size() > 0) {
                    this.recordData.addAll(recordData);
                }
                ccv_Calendar.invalidate();
                ccv_Calendar.setCalendarData("1", weekIndex, specifyMonthDays, recordCalendarList, recordData, selectedWeekIndex);
                if (this.recordData.contains(selectedWeekIndex + 1)) {
                    tv_record_identify.setText("今日已记录生活状态，棒棒哒");
                    tv_record_identify.setTextColor(Color.parseColor("#FF2390F3"));
                } else {
                    tv_record_identify.setText("今日还没记录生活状态哦");
                    tv_record_identify.setTextColor(Color.parseColor("#FF999999"));
                }
            }

            // Runs only the first time an active device gets a successful calendar answer. Later
            // month changes or refreshes do not check the credit task again.
            if (firstRequest && (deviceStatus == 1)) {
                //仅已激活设备首次进入时查询积分任务
                firstRequest = false;
                checkCreditTask(token);
            }
        } else {
            // handleLoginExpired receives the same code and message, so a login-expiry code can be
            // handled after the toast.
            showToast(msg);
            handleLoginExpired(code, msg);
        }
    }

    /**
     * 无数据显示
     *
     * @param b
     */
    public void setRecordVisibility(boolean b) {
        // true shows the record panel and the status text and hides the "cannot record" layout.
        // false does the reverse.
        if (b == true) {
            ll_record.setVisibility(View.VISIBLE);
            tv_record_identify.setVisibility(View.VISIBLE);
            rel_record_unable.setVisibility(View.GONE);
        } else {
            ll_record.setVisibility(View.GONE);
            tv_record_identify.setVisibility(View.GONE);
            rel_record_unable.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 分月生活习惯记录日历控件点击事件类接口,点击每个日期的时候调用此方法
     *
     * @param position 当前点击的位置
     */
    @Override
    public void onDayClick(int position) {
        // For an unbound device a tap only opens the device dialog, without changing the
        // selection.
        if (deviceStatus == 0) {//未绑定设备
            initErrorDeviceDialog();
        } else {
            AppLog2.log("点击的position：" + position);
            AppLog2.log("点击日期" + currentYearMonth + "-" + (position + 1) + "日");
            // position is the zero-based day in the shown month. Tapping the 10th gives position
            // 9, day 10 and yearMonthDay "<year-month>-10".
            this.selectedWeekIndex = position;
            yearMonthDay = currentYearMonth + "-" + (position + 1);
            AppLog2.log("请求日间-----" + yearMonthDay);
            // Both parts are parsed from currentYearMonth, so this expects the four-digit year,
            // one separator and then the month.
            selectedYear = Integer.parseInt(currentYearMonth.substring(0, 4));
            selectedMonth = Integer.parseInt(currentYearMonth.substring(5));
            selectedDay = position + 1;
            // The "back to today" button is hidden only when year, month and day all equal today.
            if (selectedYear == currentYear && selectedMonth == currentMonth && (position + 1) == currentDay) {
                tv_BackToToday.setVisibility(View.GONE);
            } else {
                tv_BackToToday.setVisibility(View.VISIBLE);
            }
            // Future days cannot be recorded. For example, when today is day 8 of month 5, day 10
            // of month 5 gives false, day 3 of month 5 gives true, any day of month 4 gives true
            // and any day of an earlier year gives true.
            if (selectedYear == currentYear && selectedMonth <= currentMonth) {
                if (selectedMonth == currentMonth) {
                    if (selectedDay <= currentDay) {
                        isCanRecord = true;
                    } else {
                        isCanRecord = false;
                    }
                } else if (selectedMonth < currentMonth) {
                    isCanRecord = true;
                } else {
                    isCanRecord = false;
                }
            } else if (selectedYear < currentYear) {
                isCanRecord = true;
            } else {
                isCanRecord = false;
            }
            // Panel visibility is set right away, before the day's data arrives.
            setRecordVisibility(isCanRecord);
            AppLog2.log("记录：" + recordData.size());
            // The calendar is redrawn from the lists cached by the last calendar answer, so the
            // new selection shows without a new month request.
            ccv_Calendar.setCalendarData("1", weekIndex, specifyMonthDays, calendarRecordList, recordData, selectedWeekIndex);
            //请求所选日期的记录数据
            AppLog2.log("点击日期请求底部数据-----------------------------");
            // The loading dialog is hidden again by the callbacks that call hideLoading.
            showLoadingDialog();
            healthMonthRecordPresenter.requestCreditsTask(wearUserId, yearMonthDay);

        }
    }

    /**
     * 区间时间选择
     *
     * @param type DialogType类型用于区分页面
     * @param msg  提示消息，不同的type回调参数不同，
     */
    @Override
    public void handleDialogResult(DialogType type, String msg, Object data) {
    }

    /**
     * 区间时间选择回调
     *
     * @param startTime 年
     * @param endTime   月
     */
    @Override
    public void onDialogResult(DialogType type, String startTime, String endTime) {
        AppLog2.log("页面回调数据" + startTime + "月" + endTime);
        AppLog2.log("选择月份后时间----" + yearMonthDay);
        // startTime carries the year and endTime the month, so this builds "<year>-<month>", the
        // same shape requestMonthRecord expects.
        String yearAndMonth = new StringBuffer().append(startTime).append("-").append(endTime).toString();
        Date_Choose.setText(startTime + "年" + endTime + "月");
        int weekIndex = DateUtil.getWeekdayNumber(yearAndMonth);
        int specifyMonthDays = DateUtil.getDaysInMonth(yearAndMonth);
        // Choosing the current month selects today. Any other month selects its first day, index
        // 0, and shows the "back to today" button.
        if (Integer.parseInt(startTime) == currentYear && Integer.parseInt(endTime) == currentMonth) {
            selectedWeekIndex = currentDay - 1;
            yearMonthDay = startTime + "-" + endTime + "-" + currentDay;
            tv_BackToToday.setVisibility(View.GONE);
        } else {
            selectedWeekIndex = 0;
            yearMonthDay = startTime + "-" + endTime + "-" + (0 + 1);
            tv_BackToToday.setVisibility(View.VISIBLE);
        }
        // Only the year and month are checked here. For example, when the current month is 5,
        // month 6 of the same year gives false, month 5 or earlier gives true, and any month of an
        // earlier year gives true.
        if (Integer.parseInt(startTime) == currentYear && Integer.parseInt(endTime) <= currentMonth) {
            isCanRecord = true;
        } else if (Integer.parseInt(startTime) < currentYear) {
            isCanRecord = true;
        } else {
            isCanRecord = false;
        }
        setRecordVisibility(isCanRecord);
        //更新日历数据
        requestMonthRecord(yearAndMonth, weekIndex, specifyMonthDays);
        AppLog2.log("选择月份请求底部数据-----------------------------");
        // The day request uses the yearMonthDay set above, so it asks for today or for day 1 of
        // the chosen month.
        healthMonthRecordPresenter.requestCreditsTask(wearUserId, yearMonthDay);
    }

    /**
     * 请求当日积分任务调用回调
     */
    @Override
    public void onCreditsTaskCompleted(CreditsTaskIsCopletedCallbackBean bean) {
        // Only a successful answer with remaining times above 0 shows the credit layout and starts
        // the ring. Otherwise the layout keeps its current visibility.
        if (bean.getCode() == 200) {
            if (bean.getData().getRemainingTimes() > 0) {
                rel_CreditAnimation.setVisibility(View.VISIBLE);
                executeProgress();
            }

        }

    }


    /**
     * 调用积分成功后回调
     */
    @Override
    public void onTaskCreditEarned(CompleteTaskEarnCreditCallbackBean bean) {
        // Shows the server message, then either starts another run of the ring while times remain
        // or hides the credit layout once none are left.
        if (bean.getCode() == 200) {
            //积分剩余次数
            showToast(bean.getMsg());
            if (bean.getData().getRemainingTimes() > 0) {
                // The ring view is told to reset before executeProgress sets angel back to 0, so
                // the next run starts from an empty ring.
                HabitRecord_roundWaittingViewForCredit.setResetRequested(true);
                executeProgress();
            } else {
                rel_CreditAnimation.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 请求习惯记录回调
     *
     * @param bean 当日习惯记录
     */
    @Override
    public void onMonthRecord(HealthMonthRecordCallbackBean bean) {
        // Fills every day-record control from the answer, then caches the habit beans and their
        // JSON text, which the next edit changes and sends.
        hideLoading();
        if (bean.getCode() == 200) {
            // The beans are kept as objects to be toggled, and as JSON strings because
            // requestHabitSave takes the serialized form. Both are refreshed on each successful
            // answer.
            goodHabitBean = bean.getData().getUserDailyHabitsVo().getGoodHabit();
            goodHabits = JSON.toJSONString(goodHabitBean);
            badHabitBean = bean.getData().getUserDailyHabitsVo().getBadHabit();
            badHabits = JSON.toJSONString(badHabitBean);
            HealthMonthRecordCallbackBean.DataBean.HealthModelBean healthModel = bean.getData().getHealthModel();
            // Icon "0" hides the health-analysis entry. Otherwise the entry is hidden only for a
            // device with is3c 1 and historyOpened 0, values that come from the last calendar
            // answer.
            if ("0".equals(healthModel.getIcon())) {//图标为0时隐藏健康解析入口
                rel_health_analysis.setVisibility(View.GONE);
            } else {
                //3c设备且未开通历史解析时，健康解析入口隐藏
                if (is3c == 1 && historyOpened == 0) {
                    rel_health_analysis.setVisibility(View.GONE);
                } else {
                    rel_health_analysis.setVisibility(View.VISIBLE);
                    healthTime = healthModel.getTime();
                    shareTitle = healthModel.getShareTitle();
                    // The label is the text between the full-width brackets of the share title. A
                    // title such as "...（abc）..." gives "abc健康解析".
                    String substring = shareTitle.substring(shareTitle.indexOf("（") + 1, shareTitle.indexOf("）"));
                    tv_record_time.setText(substring + "健康解析");
                    // nomalTag and healthTime change only when the entry is shown, so a hidden
                    // entry keeps the values from an earlier day.
                    nomalTag = healthModel.getIcon();
                }
            }
            // The text is recomputed here because this answer can arrive after the selection has
            // changed in onDayClick or onDialogResult.
            if (recordData.contains(selectedWeekIndex + 1)) {
                tv_record_identify.setText("今日已记录生活状态，棒棒哒");
                tv_record_identify.setTextColor(Color.parseColor("#FF2390F3"));
            } else {
                tv_record_identify.setText("今日还没记录生活状态哦");
                tv_record_identify.setTextColor(Color.parseColor("#FF999999"));
            }
            AppLog2.log("查询成功----好习惯----" + goodHabits);
            AppLog2.log("查询成功----坏习惯----" + badHabits);
            AppLog2.log("查询早睡早起-------------" + bean.getData().getUserDailyHabitsVo().getKeepEarlyHours());
            AppLog2.log("查询今日心情-------------" + bean.getData().getUserDailyHabitsVo().getMood());
            AppLog2.log("查询良好习惯----早餐:" + bean.getData().getUserDailyHabitsVo().getGoodHabit().getEat_breakfast());
            AppLog2.log("查询良好习惯----喝水:" + bean.getData().getUserDailyHabitsVo().getGoodHabit().getDrinking());
            AppLog2.log("查询良好习惯----水果:" + bean.getData().getUserDailyHabitsVo().getGoodHabit().getEat_fruits());
            AppLog2.log("查询良好习惯----蔬菜:" + bean.getData().getUserDailyHabitsVo().getGoodHabit().getEat_vegetables());
            AppLog2.log("查询良好习惯----运动:" + bean.getData().getUserDailyHabitsVo().getGoodHabit().getExercise());
            AppLog2.log("查询坏习惯----喝酒:" + bean.getData().getUserDailyHabitsVo().getBadHabit().getTipsiness());
            AppLog2.log("查询坏习惯----吸烟:" + bean.getData().getUserDailyHabitsVo().getBadHabit().getSmoke());
            // Values 1, 2 and 3 each set sleepEarlyState and both icons. Any other value leaves
            // the previous state and icons as they were.
            if (bean.getData().getUserDailyHabitsVo().getKeepEarlyHours() == 1) {//早睡早起
                sleepEarlyState = 1;
                img_sleepEarly_no.setImageResource(R.mipmap.habit_sleepearly_no_unselect);
                img_sleepEarly_yes.setImageResource(R.mipmap.habit_sleepearly_yes_select);
            } else if (bean.getData().getUserDailyHabitsVo().getKeepEarlyHours() == 2) {//不早睡早起
                sleepEarlyState = 2;
                img_sleepEarly_no.setImageResource(R.mipmap.habit_sleepearly_no_select);
                img_sleepEarly_yes.setImageResource(R.mipmap.habit_sleepearly_yes_unselect);
            } else if (bean.getData().getUserDailyHabitsVo().getKeepEarlyHours() == 3) {//没有选择
                sleepEarlyState = 3;
                img_sleepEarly_no.setImageResource(R.mipmap.habit_sleepearly_no_unselect);
                img_sleepEarly_yes.setImageResource(R.mipmap.habit_sleepearly_yes_unselect);
            }
            // Unlike sleep, any value outside 1 to 3 resets moodState to 0 and greys all three
            // moods. This is also the only place where the mood icons are repainted.
            if (bean.getData().getUserDailyHabitsVo().getMood() == 1) {//不开心
                moodState = 1;
                iv_record_depressed.setImageResource(R.mipmap.record_depressed);
                tv_record_depressed.setTextColor(Color.parseColor("#FF333333"));
                iv_record_commonly.setImageResource(R.mipmap.record_no_commonly);
                tv_record_commonly.setTextColor(Color.parseColor("#FF999999"));
                iv_record_cheerful.setImageResource(R.mipmap.record_no_cheerful);
                tv_record_cheerful.setTextColor(Color.parseColor("#FF999999"));
            } else if (bean.getData().getUserDailyHabitsVo().getMood() == 2) {//平稳
                moodState = 2;
                iv_record_depressed.setImageResource(R.mipmap.record_no_depressed);
                tv_record_depressed.setTextColor(Color.parseColor("#FF999999"));
                iv_record_commonly.setImageResource(R.mipmap.record_commonly);
                tv_record_commonly.setTextColor(Color.parseColor("#FF333333"));
                iv_record_cheerful.setImageResource(R.mipmap.record_no_cheerful);
                tv_record_cheerful.setTextColor(Color.parseColor("#FF999999"));
            } else if (bean.getData().getUserDailyHabitsVo().getMood() == 3) {//心情开心
                moodState = 3;
                iv_record_depressed.setImageResource(R.mipmap.record_no_depressed);
                tv_record_depressed.setTextColor(Color.parseColor("#FF999999"));
                iv_record_commonly.setImageResource(R.mipmap.record_no_commonly);
                tv_record_commonly.setTextColor(Color.parseColor("#FF999999"));
                iv_record_cheerful.setImageResource(R.mipmap.record_cheerful);
                tv_record_cheerful.setTextColor(Color.parseColor("#FF333333"));
            } else {//都不选择
                moodState = 0;
                iv_record_depressed.setImageResource(R.mipmap.record_no_depressed);
                tv_record_depressed.setTextColor(Color.parseColor("#FF999999"));
                iv_record_commonly.setImageResource(R.mipmap.record_no_commonly);
                tv_record_commonly.setTextColor(Color.parseColor("#FF999999"));
                iv_record_cheerful.setImageResource(R.mipmap.record_no_cheerful);
                tv_record_cheerful.setTextColor(Color.parseColor("#FF999999"));
            }

            // Each habit uses "1" for done (dark text, coloured icon) and "2" for not done (grey).
            // Any other value leaves that item's icon and text unchanged.
            if ("1".equals(bean.getData().getUserDailyHabitsVo().getGoodHabit().getEat_breakfast())) {//吃早餐
                iv_record_breakfast.setImageResource(R.mipmap.record_breakfast);
                tv_record_breakfast.setTextColor(Color.parseColor("#FF333333"));
            } else if ("2".equals(bean.getData().getUserDailyHabitsVo().getGoodHabit().getEat_breakfast())) {//没有吃早餐
                iv_record_breakfast.setImageResource(R.mipmap.record_no_breakfast);
                tv_record_breakfast.setTextColor(Color.parseColor("#FF999999"));
            }
            if ("1".equals(bean.getData().getUserDailyHabitsVo().getGoodHabit().getDrinking())) {//喝水
                iv_record_drinkwater.setImageResource(R.mipmap.record_drinkwater);
                tv_record_drinkwater.setTextColor(Color.parseColor("#FF333333"));
            } else if ("2".equals(bean.getData().getUserDailyHabitsVo().getGoodHabit().getDrinking())) {//不喝水
                iv_record_drinkwater.setImageResource(R.mipmap.record_no_drinkwater);
                tv_record_drinkwater.setTextColor(Color.parseColor("#FF999999"));
            }
            if ("1".equals(bean.getData().getUserDailyHabitsVo().getGoodHabit().getEat_fruits())) {//吃水果
                iv_record_fruits.setImageResource(R.mipmap.record_fruits);
                tv_record_fruits.setTextColor(Color.parseColor("#FF333333"));
            } else if ("2".equals(bean.getData().getUserDailyHabitsVo().getGoodHabit().getEat_fruits())) {//没吃水果
                iv_record_fruits.setImageResource(R.mipmap.record_no_fruits);
                tv_record_fruits.setTextColor(Color.parseColor("#FF999999"));
            }
            if ("1".equals(bean.getData().getUserDailyHabitsVo().getGoodHabit().getEat_vegetables())) {//吃蔬菜
                iv_record_vegetables.setImageResource(R.mipmap.record_vegetables);
                tv_record_vegetables.setTextColor(Color.parseColor("#FF333333"));
            } else if ("2".equals(bean.getData().getUserDailyHabitsVo().getGoodHabit().getEat_vegetables())) {//没吃蔬菜
                iv_record_vegetables.setImageResource(R.mipmap.record_no_vegetables);
                tv_record_vegetables.setTextColor(Color.parseColor("#FF999999"));
            }
            if ("1".equals(bean.getData().getUserDailyHabitsVo().getGoodHabit().getExercise())) {//运动
                iv_record_motion.setImageResource(R.mipmap.record_motion);
                tv_record_motion.setTextColor(Color.parseColor("#FF333333"));
            } else if ("2".equals(bean.getData().getUserDailyHabitsVo().getGoodHabit().getExercise())) {//没运动
                iv_record_motion.setImageResource(R.mipmap.record_no_motion);
                tv_record_motion.setTextColor(Color.parseColor("#FF999999"));
            }
            // Bad habits use the same "1" and "2" encoding as the good habits above.
            if ("1".equals(bean.getData().getUserDailyHabitsVo().getBadHabit().getTipsiness())) {//喝酒
                iv_record_alcohol.setImageResource(R.mipmap.record_alcohol);
                tv_record_alcohol.setTextColor(Color.parseColor("#FF333333"));
            } else if ("2".equals(bean.getData().getUserDailyHabitsVo().getBadHabit().getTipsiness())) {//没喝酒
                iv_record_alcohol.setImageResource(R.mipmap.record_no_alcohol);
                tv_record_alcohol.setTextColor(Color.parseColor("#FF999999"));
            }
            if ("1".equals(bean.getData().getUserDailyHabitsVo().getBadHabit().getSmoke())) {//吸烟
                iv_record_cigarette.setImageResource(R.mipmap.record_cigarette);
                tv_record_cigarette.setTextColor(Color.parseColor("#FF333333"));
            } else if ("2".equals(bean.getData().getUserDailyHabitsVo().getBadHabit().getSmoke())) {//没有吸烟
                iv_record_cigarette.setImageResource(R.mipmap.record_no_cigarette);
                tv_record_cigarette.setTextColor(Color.parseColor("#FF999999"));
            }
            //编辑后重新请求月日历数据
            if (isResetRequest_crediTasks) {
                // The flag is cleared before the reload, so the calendar is reloaded only once for
                // each edit.
                isResetRequest_crediTasks = false;
                requestMonthRecord(currentYearMonth, weekIndex, specifyMonthDays);//月日历数据
            }

        } else {
            showToast(bean.getMsg());
            handleLoginExpired(bean.getCode(), bean.getMsg());
        }
    }

    /**
     * 编辑记录接口回调
     *
     * @param bean NotDataResponseBean
     */
    @Override
    public void onMonthRecordError(NotDataResponseBean bean) {
        // On code 200 it shows a toast based on lastOperationType and the state left by the click
        // handler, then asks requestCreditsTask for the same yearMonthDay again. Sleep only toasts
        // when it became state 1, and mood has no toast for 0. On any other code only the message
        // is shown and the local state stays toggled.
        hideLoading();
        if (bean.getCode() == 200) {
            AppLog2.log("编辑成功后请求数据");
            if (lastOperationType == 1) {
                if (sleepEarlyState == 1) {//早睡早起
                    showToast("早睡早起身体好");
                }
            }
            if (lastOperationType == 2) {//当前改变是心情
                if (moodState == 1) {//不开心
                    showToast("心情又不好了");
                } else if (moodState == 2) {//平稳
                    showToast("内心毫无波澜");
                } else if (moodState == 3) {//开心
                    showToast("还挺开心的");
                }
            }
            // The flag that fired is cleared, so the next edit of the same type starts with both
            // flags off.
            if (lastOperationType == 3) {//当前改变是良好习惯，增加的时候提示toast
                if (flagAdd) {//增加toast
                    flagAdd = false;
                    ToastUtils.showCustomToast(this, "");
                } else if (flagReduce) {//减少
                    flagReduce = false;
                }
            } else if (lastOperationType == 4) {//坏习惯
                if (flagReduceBad) {//减少
                    flagReduceBad = false;
                } else if (flagAddBad) {//增加弹出相应的toast
                    flagAddBad = false;
                    if (habitType == 1) {// 1为饮酒  2为 吸烟
                        showToast("饮酒要适量哦");
                    } else if (habitType == 2) {
                        showToast("要少吸烟哦");
                    }
                }
            }
            //重新请求当日记录数据
            healthMonthRecordPresenter.requestCreditsTask(wearUserId, yearMonthDay);
        } else {
            showToast(bean.getMsg());
        }
    }

    /**
     * 点击事件处理
     *
     * @param v view
     */
    @Override
    public void onClick(View v) {
        // Clicks fall into navigation (back, today, month picker, analysis pages, credit page) and
        // edits. Each edit sends all of sleepEarlyState, moodState, goodHabits and badHabits for
        // yearMonthDay, not just the item that changed.
        switch (v.getId()) {
            case R.id.Return_Lin://返回
                this.onBackPressed();
                break;
            case R.id.tv_BackToToday://回到今天
                if (deviceStatus == 0) {//未绑定设备
                    initErrorDeviceDialog();
                } else {
                    // Resets the header, selection, month data and day data to today, and shows
                    // the record panel directly, because today can always be recorded.
                    tv_BackToToday.setVisibility(View.GONE);
                    //获取当前年月
                    String nowYearAndMonth = DateUtil.getCurrentYearMonth();
                    int weekIndex = DateUtil.getWeekdayNumber(nowYearAndMonth);
                    int specifyMonthDays = DateUtil.getDaysInMonth(nowYearAndMonth);
                    String substring = nowYearAndMonth.substring(0, 4);
                    String substring1 = nowYearAndMonth.substring(5);
                    Date_Choose.setText(substring + "年" + substring1 + "月");
                    // The selection has to be set before requestMonthRecord so that the calendar
                    // callback draws today as selected.
                    selectedWeekIndex = currentDay - 1;
                    requestMonthRecord(nowYearAndMonth, weekIndex, specifyMonthDays);
                    yearMonthDay = currentYear + "-" + currentMonth + "-" + currentDay;
                    healthMonthRecordPresenter.requestCreditsTask(wearUserId, yearMonthDay);
                    setRecordVisibility(true);
                }
                break;
            case R.id.Date_Choose://选择日期
            case R.id.Date_Choose_down://选择日期
                if (deviceStatus == 0) {//未绑定设备
                    initErrorDeviceDialog();
                } else {
                    // The isShowing check keeps repeated taps from showing the picker again while
                    // it is open.
                    if (!monthPickerDialog.isShowing()) {
                        monthPickerDialog.show();
                    }
                }
                break;
            case R.id.tv_habitRecord_recordAnalysis://查看全部分析
                if (deviceStatus == 0) {//未绑定设备
                    initErrorDeviceDialog();
                } else {
                    Intent intent = new Intent(this, UserHelpWebView.class);
                    intent.putExtra("title", "分析");
                    // The wearer id is added as a query parameter to analysisUrl from the last
                    // calendar answer. If no calendar answer has arrived yet, analysisUrl is still
                    // null.
                    intent.putExtra("url", analysisUrl + "?wearUserId=" + wearUserId);
                    AppLog2.log("recordAnalysis:" + analysisUrl);
                    startActivity(intent);

                }

                break;
            case R.id.rel_health_analysis://健康解析跳转
                if (deviceStatus == 0) {//未绑定设备
                    initErrorDeviceDialog();
                } else {
                    Intent intent1 = new Intent(this, NewJSInterfaceWebView.class);
                    // The report address takes wearUserId, nickNameId, healthTime as the date and
                    // the stored "phone" user value. The same values also go into the extras.
                    String url = "https://app.healthrecord.example/health-report-life-day?wearUserId=" + wearUserId + "&nickNameId=" + nickNameId + "&date=" + healthTime + "&appUserId=" + SharedPrefsHelper.getUserString("phone") + "&sign=1&timeType=0";
                    intent1.putExtra("url", url);//健康解析
                    intent1.putExtra("wearUserId", wearUserId);
                    intent1.putExtra("nickNameId", nickNameId);
                    intent1.putExtra("normalTime", healthTime);
                    // nomalTag is only sent when it is not empty, and it must be numeric text for
                    // parseInt to succeed.
                    if (!TextUtils.isEmpty(nomalTag)) {
                        int weatherTag = Integer.parseInt(nomalTag);
                        intent1.putExtra("condition", weatherTag);
                    }
                    startActivity(intent1);
                }

                break;
            case R.id.tv_sleepEarly_yes://选择早睡1选中
            case R.id.img_sleepEarly_yes://选择早睡1选中
                // Only statuses other than 0, 2 and 3 can edit. The blocked ones get the device
                // dialog instead of a save.
                if (deviceStatus == 0 || deviceStatus == 2 || deviceStatus == 3) {//设备不可用
                    initErrorDeviceDialog();
                } else {
                    // Every edit branch sets the same three items before saving: the calendar
                    // reload flag, the operation type for the toast, and the loading dialog.
                    isResetRequest_crediTasks = true;//请求标识为选中当前操作字段
                    lastOperationType = 1;//上次操作类型（1，早睡 2，心情3，良好习惯4，坏习惯）
                    showLoadingDialog();
                    // The "yes" control toggles between 1 and 3: from 3 or 2 it becomes 1, and
                    // from 1 it becomes 3. The "no" icon is repainted only when switching to yes.
                    if (sleepEarlyState == 3 || sleepEarlyState == 2) {
                        //点击是
                        sleepEarlyState = 1;
                        img_sleepEarly_yes.setImageResource(R.mipmap.habit_sleepearly_yes_select);
                        img_sleepEarly_no.setImageResource(R.mipmap.habit_sleepearly_no_unselect);
                        tv_sleepEarly_yes.setTextColor(Color.parseColor("#FF333333"));
                    } else if (sleepEarlyState == 1) {//点击否
                        sleepEarlyState = 3;
                        img_sleepEarly_yes.setImageResource(R.mipmap.habit_sleepearly_yes_unselect);
                        tv_sleepEarly_yes.setTextColor(Color.parseColor("#FF999999"));
                    }
                    healthMonthRecordPresenter.requestHabitSave(wearUserId, sleepEarlyState, moodState, goodHabits, badHabits, yearMonthDay);
                }

                break;
            case R.id.img_sleepEarly_no://选择不早睡
                if (deviceStatus == 0 || deviceStatus == 2 || deviceStatus == 3) {//设备不可用
                    initErrorDeviceDialog();
                } else {
                    isResetRequest_crediTasks = true;//请求标识为选中当前操作字段
                    lastOperationType = 1;//上次操作类型（1，早睡 2，心情3，良好习惯4，坏习惯）
                    showLoadingDialog();
                    // The "no" control toggles between 2 and 3: from 2 it becomes 3, and from 1, 3
                    // or 0 it becomes 2 and also clears the "yes" visuals.
                    if (sleepEarlyState == 2) {
                        sleepEarlyState = 3;
                        img_sleepEarly_no.setImageResource(R.mipmap.habit_sleepearly_no_unselect);
                    } else {
                        sleepEarlyState = 2;
                        img_sleepEarly_no.setImageResource(R.mipmap.habit_sleepearly_no_select);
                        img_sleepEarly_yes.setImageResource(R.mipmap.habit_sleepearly_yes_unselect);
                        tv_sleepEarly_yes.setTextColor(Color.parseColor("#FF999999"));
                    }
                    healthMonthRecordPresenter.requestHabitSave(wearUserId, sleepEarlyState, moodState, goodHabits, badHabits, yearMonthDay);
                }

                break;
            case R.id.iv_record_depressed://不开心
            case R.id.tv_record_depressed://心情选择不开心
                if (deviceStatus == 0 || deviceStatus == 2 || deviceStatus == 3) {//设备不可用
                    initErrorDeviceDialog();
                } else {
                    isResetRequest_crediTasks = true;//请求标识为选中当前操作字段
                    lastOperationType = 2;//上次操作类型（1，早睡 2，心情3，良好习惯,4坏习惯）
                    showLoadingDialog();
                    // Tapping the mood that is already chosen clears it to 0, and any other tap
                    // selects that mood. The icons wait for the next onMonthRecord to be
                    // repainted.
                    if (moodState == 1) {
                        moodState = 0;
                        healthMonthRecordPresenter.requestHabitSave(wearUserId, sleepEarlyState, 0, goodHabits, badHabits, yearMonthDay);
                    } else {
                        moodState = 1;
                        healthMonthRecordPresenter.requestHabitSave(wearUserId, sleepEarlyState, 1, goodHabits, badHabits, yearMonthDay);
                    }
                }

                break;
            case R.id.iv_record_commonly://平稳
            case R.id.tv_record_commonly://心情选择平稳
                if (deviceStatus == 0 || deviceStatus == 2 || deviceStatus == 3) {//设备不可用
                    initErrorDeviceDialog();
                } else {
                    isResetRequest_crediTasks = true;//请求标识为选中当前操作字段
                    lastOperationType = 2;//上次操作类型（1，早睡 2，心情3，良好习惯,4坏习惯）
                    showLoadingDialog();
                    if (moodState == 2) {
                        moodState = 0;
                        healthMonthRecordPresenter.requestHabitSave(wearUserId, sleepEarlyState, 0, goodHabits, badHabits, yearMonthDay);
                    } else {
                        moodState = 2;
                        healthMonthRecordPresenter.requestHabitSave(wearUserId, sleepEarlyState, 2, goodHabits, badHabits, yearMonthDay);
                    }
                }


                break;
            case R.id.iv_record_cheerful://开心
            case R.id.tv_record_cheerful://心情选择开心
                if (deviceStatus == 0 || deviceStatus == 2 || deviceStatus == 3) {//设备不可用
                    initErrorDeviceDialog();
                } else {
                    isResetRequest_crediTasks = true;//请求标识为选中当前操作字段
                    lastOperationType = 2;//上次操作类型（1，早睡 2，心情3，良好习惯,4坏习惯）
                    showLoadingDialog();
                    if (moodState == 3) {
                        moodState = 0;
                        healthMonthRecordPresenter.requestHabitSave(wearUserId, sleepEarlyState, 0, goodHabits, badHabits, yearMonthDay);
                    } else {
                        moodState = 3;
                        healthMonthRecordPresenter.requestHabitSave(wearUserId, sleepEarlyState, 3, goodHabits, badHabits, yearMonthDay);
                    }

                }

                break;
            case R.id.ll_record_breakfast://早餐
                // Habit items skip the tap when isFastDoubleClick reports a repeat for the same
                // view id, so rapid taps don't toggle twice.
                if (!isFastDoubleClick(R.id.ll_record_breakfast)) {
                    if (deviceStatus == 0 || deviceStatus == 2 || deviceStatus == 3) {//设备不可用
                        initErrorDeviceDialog();
                    } else {
                        isResetRequest_crediTasks = true;//请求标识为选中当前操作字段
                        lastOperationType = 3;//上次操作类型（1，早睡 2，心情3，良好习惯,4坏习惯）
                        showLoadingDialog();
                        // The item toggles between "1" and "2". Any other value is left alone but
                        // still saved. This needs goodHabitBean to have been filled by
                        // onMonthRecord.
                        if ("1".equals(goodHabitBean.getEat_breakfast())) {//选择
                            flagReduce = true;
                            goodHabitBean.setEat_breakfast("2");
                        } else if ("2".equals(goodHabitBean.getEat_breakfast())) { //没选择
                            flagAdd = true;
                            goodHabitBean.setEat_breakfast("1");
                        }
                        // The JSON text is rebuilt from the changed bean so the save carries the
                        // new value together with the unchanged good habits.
                        goodHabits = JSON.toJSONString(goodHabitBean);
                        AppLog2.log("吃早餐------" + goodHabits);
                        healthMonthRecordPresenter.requestHabitSave(wearUserId, sleepEarlyState, moodState, goodHabits, badHabits, yearMonthDay);
                    }
                }
                break;
            case R.id.ll_record_drinkwater://喝水
                if (!isFastDoubleClick(R.id.ll_record_drinkwater)) {
                    if (deviceStatus == 0 || deviceStatus == 2 || deviceStatus == 3) {//设备不可用
                        initErrorDeviceDialog();
                    } else {
                        isResetRequest_crediTasks = true;//请求标识为选中当前操作字段
                        lastOperationType = 3;//上次操作类型（1，早睡 2，心情3，良好习惯,4坏习惯）
                        showLoadingDialog();
                        if ("1".equals(goodHabitBean.getDrinking())) {//选择
                            flagReduce = true;
                            goodHabitBean.setDrinking("2");
                        } else if ("2".equals(goodHabitBean.getDrinking())) { //没选择
                            goodHabitBean.setDrinking("1");
                            flagAdd = true;
                        }
                        goodHabits = JSON.toJSONString(goodHabitBean);
                        AppLog2.log("喝水上传数据----" + goodHabits);
                        healthMonthRecordPresenter.requestHabitSave(wearUserId, sleepEarlyState, moodState, goodHabits, badHabits, yearMonthDay);
                    }

                }
                break;

            case R.id.ll_record_fruits://水果
                if (!isFastDoubleClick(R.id.ll_record_fruits)) {
                    if (deviceStatus == 0 || deviceStatus == 2 || deviceStatus == 3) {//设备不可用
                        initErrorDeviceDialog();
                    } else {
                        isResetRequest_crediTasks = true;//请求标识为选中当前操作字段
                        lastOperationType = 3;//上次操作类型（1，早睡 2，心情3，良好习惯,4坏习惯）
                        showLoadingDialog();
                        if ("1".equals(goodHabitBean.getEat_fruits())) {//选择
                            flagReduce = true;
                            goodHabitBean.setEat_fruits("2");
                        } else if ("2".equals(goodHabitBean.getEat_fruits())) { //没选择
                            flagAdd = true;
                            goodHabitBean.setEat_fruits("1");
                        }
                        goodHabits = JSON.toJSONString(goodHabitBean);
                        AppLog2.log("水果传数据----" + goodHabits);
                        healthMonthRecordPresenter.requestHabitSave(wearUserId, sleepEarlyState, moodState, goodHabits, badHabits, yearMonthDay);
                    }

                }
                break;
            case R.id.ll_record_vegetables://蔬菜
                if (!isFastDoubleClick(R.id.ll_record_vegetables)) {
                    if (deviceStatus == 0 || deviceStatus == 2 || deviceStatus == 3) {//设备不可用
                        initErrorDeviceDialog();
                    } else {
                        isResetRequest_crediTasks = true;//请求标识为选中当前操作字段
                        lastOperationType = 3;//上次操作类型（1，早睡 2，心情3，良好习惯,4坏习惯）
                        showLoadingDialog();
                        if ("1".equals(goodHabitBean.getEat_vegetables())) {//选择
                            flagReduce = true;
                            goodHabitBean.setEat_vegetables("2");
                        } else if ("2".equals(goodHabitBean.getEat_vegetables())) { //没选择
                            flagAdd = true;
                            goodHabitBean.setEat_vegetables("1");
                        }
                        goodHabits = JSON.toJSONString(goodHabitBean);
                        AppLog2.log("蔬菜上传数据----" + goodHabits);
                        healthMonthRecordPresenter.requestHabitSave(wearUserId, sleepEarlyState, moodState, goodHabits, badHabits, yearMonthDay);
                    }

                }
                break;
            case R.id.ll_record_motion://运动
                if (!isFastDoubleClick(R.id.ll_record_motion)) {
                    if (deviceStatus == 0 || deviceStatus == 2 || deviceStatus == 3) {//设备不可用
                        initErrorDeviceDialog();
                    } else {
                        isResetRequest_crediTasks = true;//请求标识为选中当前操作字段
                        lastOperationType = 3;//上次操作类型（1，早睡 2，心情3，良好习惯,4坏习惯）
                        showLoadingDialog();
                        if ("1".equals(goodHabitBean.getExercise())) {//选择
                            flagReduce = true;
                            goodHabitBean.setExercise("2");
                        } else if ("2".equals(goodHabitBean.getExercise())) { //没选择
                            flagAdd = true;
                            goodHabitBean.setExercise("1");
                        }
                        goodHabits = JSON.toJSONString(goodHabitBean);
                        AppLog2.log("运动上传数据----" + goodHabits);
                        healthMonthRecordPresenter.requestHabitSave(wearUserId, sleepEarlyState, moodState, goodHabits, badHabits, yearMonthDay);
                    }

                }
                break;
            case R.id.ll_record_alcohol://饮酒
                if (!isFastDoubleClick(R.id.ll_record_alcohol)) {
                    if (deviceStatus == 0 || deviceStatus == 2 || deviceStatus == 3) {//设备不可用
                        initErrorDeviceDialog();
                    } else {
                        isResetRequest_crediTasks = true;//请求标识为选中当前操作字段
                        lastOperationType = 4;//上次操作类型（1，早睡 2，心情3，良好习惯,4坏习惯）
                        // habitType tells onMonthRecordError which warning to show when this
                        // toggle adds the habit. Smoking sets 2 in the same way.
                        habitType = 1;//饮酒
                        showLoadingDialog();
                        // Bad habits use the same "1"/"2" toggle on badHabitBean, with the
                        // direction kept in flagReduceBad or flagAddBad.
                        if ("1".equals(badHabitBean.getTipsiness())) {//选择
                            flagReduceBad = true;
                            badHabitBean.setTipsiness("2");
                        } else if ("2".equals(badHabitBean.getTipsiness())) { //没选择
                            flagAddBad = true;
                            badHabitBean.setTipsiness("1");
                        }
                        badHabits = JSON.toJSONString(badHabitBean);
                        AppLog2.log("喝酒上传数据----" + badHabits);
                        healthMonthRecordPresenter.requestHabitSave(wearUserId, sleepEarlyState, moodState, goodHabits, badHabits, yearMonthDay);
                    }

                }
                break;
            case R.id.ll_record_cigarette://吸烟
                if (!isFastDoubleClick(R.id.ll_record_cigarette)) {
                    if (deviceStatus == 0 || deviceStatus == 2 || deviceStatus == 3) {//设备不可用
                        initErrorDeviceDialog();
                    } else {
                        isResetRequest_crediTasks = true;//请求标识为选中当前操作字段
                        lastOperationType = 4;//上次操作类型（1，早睡 2，心情3，良好习惯,4坏习惯）
                        habitType = 2;//吸烟
                        showLoadingDialog();
                        if ("1".equals(badHabitBean.getSmoke())) {//选择
                            flagReduceBad = true;
                            badHabitBean.setSmoke("2");
                        } else if ("2".equals(badHabitBean.getSmoke())) { //没选择
                            flagAddBad = true;
                            badHabitBean.setSmoke("1");
                        }
                        badHabits = JSON.toJSONString(badHabitBean);
                        AppLog2.log("吸烟上传数据----" + badHabits);
                        healthMonthRecordPresenter.requestHabitSave(wearUserId, sleepEarlyState, moodState, goodHabits, badHabits, yearMonthDay);
                    }

                }
                break;

            case R.id.rel_CreditAnimation://积分动画

                if (deviceStatus == 0 || deviceStatus == 2 || deviceStatus == 3) {//设备不可用
                    initErrorDeviceDialog();
                } else {
                    // The credit page is opened only while isScreenValid passes. Otherwise a
                    // network error toast is shown and onClick returns.
                    if (!isScreenValid()) {//网络连接异常
                        showToast(getResources().getString(R.string.network_connect_error));
                        return;
                    }
                    // 跳转至积分页面
                    Intent intent = new Intent(this, NewJSInterfaceWebView.class);
                    // The credit page address carries the stored "phone" user value as its
                    // parameter.
                    intent.putExtra("url", "https://app.healthrecord.example/integral?phoneNum=" + SharedPrefsHelper.getUserString("phone"));
                    startActivity(intent);
                }
                break;

        }
    }


    /**
     * 设备提示弹窗按钮点击回调
     *
     * @param position 选中的位置
     */
    @Override
    public void onTextButtonChosen(int position) {
        // The left button only acts for status 0 ("buy now"). For statuses 2 and 3 it shows the
        // cancel text, so nothing is done here.
        if (position == 1) {//左侧按钮
            if (deviceStatus == 0) {//现在去买
                Intent intent = new Intent(this, MainActivity.class);
                // Before the shopping broadcast, the shared session flag is set to 0 and the
                // cached token is emptied.
                AppConstants.sessionFlag = 0;
                AppConstants.cachedToken = "";
                // setPackage limits the "checkShopping" broadcast to receivers inside this app.
                Intent shoppingIntent = new Intent("checkShopping");
                shoppingIntent.setPackage(getPackageName());
                sendBroadcast(shoppingIntent);
                startActivity(intent);
                overridePendingTransition(R.anim.retain, R.anim.activity_close);
            }

        } else if (position == 2) {//右侧按钮
            // Right button: status 2 renews with the wearer id, user name and device id, status 3
            // takes the same buy path as the left button, and anything else binds.
            if (deviceStatus == 2) {//立即续费
                AppLog2.log("跳转续费：" + wearUserId);
                AppLog2.log("跳转续费：" + userName);
                AppLog2.log("跳转续费：" + deviceId);
                openMainWithShopping(wearUserId, userName, deviceId);
            } else if (deviceStatus == 3) {//购买设备
                Intent intent = new Intent(this, MainActivity.class);
                AppConstants.sessionFlag = 0;
                AppConstants.cachedToken = "";
                Intent shoppingIntent = new Intent("checkShopping");
                shoppingIntent.setPackage(getPackageName());
                sendBroadcast(shoppingIntent);
                startActivity(intent);
                overridePendingTransition(R.anim.retain, R.anim.activity_close);
            } else {//去绑定
                // Binding uses isOwner from the status answer and the wearer nickname, together
                // with the nickNameId and userName from the launching intent.
                AppLog2.log("去绑定：" + isOwner);
                AppLog2.log("去绑定：" + wearUserId);
                AppLog2.log("去绑定：" + userName);
                AppLog2.log("去绑定：" + nickNameId);
                AppLog2.log("去绑定：" + wearerNickName);
                bindDevice(isOwner, wearUserId, userName, nickNameId, wearerNickName);
            }
        }
    }

    /**
     * 开启进度条动画
     */
    public void executeProgress() {
        // Resetting angel before the first message makes each run start from the empty ring, even
        // if an earlier run was stopped midway.
        angel = 0;
        creditProgressViewHandler.sendEmptyMessage(291);
    }

    /**
     * 停止动画
     */
    public void stopProgress() {
        // Removes only the queued 291 messages. A step that is already running can still queue one
        // more.
        creditProgressViewHandler.removeMessages(291);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the loop on destroy keeps the handler from changing views or sending requests
        // after the screen is gone.
        stopProgress();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the page record in the analytics library under the class's simple name. onResume
        // starts it with the same name.
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the page record with the same simple class name that onPause uses to end it.
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
    }

}
