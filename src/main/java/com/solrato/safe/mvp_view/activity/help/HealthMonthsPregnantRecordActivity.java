/*
 * Shows a month calendar and an editable daily record for one wearer, in either a preparation mode
 * or a pregnancy mode chosen from the pregnancy status. At start-up the activity requests
 * settings, and showPregnantSetting stores the returned status and runs init(). init() picks the
 * mode, shows the matching sections and loads today's month and day. Month replies feed the
 * calendar view and day replies fill the record controls plus the fields that every edit sends
 * back through saveDailyRecord, and each successful save reloads the day. The menstruation switch
 * passes a one-time warning, a server check and an update that reloads month and day. After the
 * first month loads, a credit task is queried; while tries remain, a handler-driven ring animation
 * runs and submits the task when it finishes.
 */
package com.solrato.safe.mvp_view.activity.help;

import app.help.presenter.PregnancyRecordPresenter;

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

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.family.PregnantManageDetailsActivity;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;

import listener.CalendarClickListener;
import callback3.PregnantRecordCallback;
import stopProgressTracking.ManageCallback;
import app.presenter.PregnantManagePresenter;
import address.view.ChoiceIndexCallback;
import address.view.TwoStringDialogCallbackB;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.health.CompleteTaskEarnCreditCallbackBean;
import solrato.entitybean.health.CreditsTaskIsCopletedCallbackBean;
import solrato.entitybean.help.HealthMonthPregnantRecordPregnantCallbackBean;
import solrato.entitybean.help.HealthMonthPregnantRecordPreparationCallbackBean;
import solrato.entitybean.help.HealthPregnantRecordCheckUpdateSwitchCallbackBean;
import solrato.entitybean.help.HealthPregnantRecordDailyCallbackBean;
import solrato.entitybean.personal.PregnantManageCallBackBean;
import solrato.entitybean.personal.PregnantManageSettingInfoCallBackBean;
import app.log.AppLog2;
import solrato.utilpackage.DateUtil;
import solrato.utilpackage.DateUtils;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.utilpackage.ToastUtils;
import solrato.view.calendar.CustomCalendarPregnantRecordNewView;
import solrato.view.dialog.ActionChoiceDialog;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.YearMonthPickerDialog;
import solrato.view.round.RoundWaittingViewForCredit;

/**
 * 备孕/孕期月记录
 */
public class HealthMonthsPregnantRecordActivity extends BaseActivity implements View.OnClickListener, TwoStringDialogCallbackB, CalendarClickListener, PregnantRecordCallback, ChoiceIndexCallback, ManageCallback {

    /**
     * Id of the wearer whose records are shown; read from the launching intent and sent with every
     * calendar, day, save and switch request, and passed on to the settings and schedule screens
     * opened from here.
     */
    private String wearUserId;
    private String userName;
    private String nickName;
    private int nickNameId;
    /**
     * Set from the intent at creation and overwritten by each settings reply; init() turns it into
     * isPregnant, and every value other than 3, including the intent default 0, selects
     * preparation mode.
     */
    private int pregnantStatus;//怀孕状态：3=已怀孕
    /**
     * Its only use here is requestSettings, both at creation and when returning from a settings
     * screen.
     */
    private PregnantManagePresenter recordPresenter;//怀孕设置接口
    /**
     * Sends every record-page request: month calendars, the day record, saving, the menstruation
     * switch check and update, and the credit task query and submission.
     */
    private PregnancyRecordPresenter recordPresenterRef;//记录相关接口

    /**
     * Decides which calendar request loadMonthData sends, which cached month onDayClick redraws,
     * which explanation page opens, and whether onPregnantDaily fills the menstruation,
     * leucorrhea, symptom and cycle widgets; recomputed on every init() run.
     */
    private boolean isPregnant = false;
    private LinearLayout returnLayout;//返回
    private TextView backToTodayView;//返回今日
    private TextView dateChooseView;//年月选择
    private ImageView dateChooseArrow;//日期选择下拉箭头
    private YearMonthPickerDialog datePickerDialog;//日期选择器
    private TextView recordAnalysisView;//记录分析

    private CustomCalendarPregnantRecordNewView calendarView;//月历
    /**
     * Replaced wholesale by each successful preparation reply and redrawn by onDayClick without a
     * new request.
     */
    private List<HealthMonthPregnantRecordPreparationCallbackBean.DataBean.CalendarDataBean> preparationCalendarData = new ArrayList<>();//备孕月数据集合
    /**
     * Replaced wholesale by each successful pregnancy reply; onDayClick and the reply both look up
     * the gestational week at selectedDayIndex in this list.
     */
    private List<HealthMonthPregnantRecordPregnantCallbackBean.DataBean.CalendarDataBean> pregnantCalendarData = new ArrayList<>();//孕期月数据集合
    private LinearLayout calendarExplainLayout;//日历说明
    private LinearLayout preparationExplainLayout;//备孕日历说明
    private LinearLayout pregnantExplainLayout;//孕期日历说明
    private TextView pregnantWeekView;//孕周

    private LinearLayout recordLayout;//记录类布局
    private LinearLayout menstruationRecordLayout;//月经类记录布局
    private TextView menstruationSwitchText;//记录页-月经总开关文字
    private ImageView menstruationSwitchImage;//记录页-月经总开关图片
    private LinearLayout flowLayout;//记录页-月经流量布局
    private ImageView flowImageOne;//月经流量图片一
    private ImageView flowImageTwo;//月经流量图片二
    private ImageView flowImageThree;//月经流量图片三
    private ImageView flowImageFour;//月经流量图片四
    private ImageView flowImageFive;//月经流量图片五
    private LinearLayout dysmenorrheaLayout;//记录页-痛经布局
    private ImageView dysmenorrheaImageOne;//记录页-痛经图片1
    private ImageView dysmenorrheaImageTwo;//记录页-痛经图片2
    private ImageView dysmenorrheaImageThree;//记录页-痛经图片3
    private ImageView dysmenorrheaImageFour;//记录页-痛经图片4
    private ImageView dysmenorrheaImageFive;//记录页-痛经图片5
    private ImageView tongfangImage;//记录页-同房开关
    private LinearLayout leucorrhealLayout;//记录页-白带布局
    private LinearLayout leucorrheaValueLayout;//记录页-白带布局点击添加后显示
    private ImageView leucorrheaAddImage;//记录页-白带布局点击添加后隐藏
    private TextView leucorrheaText;//记录页-白带布局点击添加后临时显示症状
    private LinearLayout symptomLayout;//记录页-症状布局
    private LinearLayout symptomValueLayout;//记录页-症状布局点击添加后显示
    private TextView symptomText;//记录页-症状布局点击添加后临时显示症状
    private ImageView symptomAddImage;//记录页-症状布局点击添加后隐藏
    private LinearLayout depressedLayout;//记录页-心情低落布局
    private LinearLayout commonlyLayout;//记录页-心情一般布局
    private LinearLayout cheerfulLayout;//记录页-心情开朗布局
    private ImageView depressedImage;//记录页-心情低落图片
    private ImageView commonlyImage;//记录页-心情一般图片
    private ImageView cheerfulImage;//记录页-心情开朗图片
    private TextView depressedText;//记录页-心情低落文字
    private TextView commonlyText;//记录页-心情一般文字
    private TextView cheerfulText;//记录页-心情开朗文字

    private LinearLayout breakfastLayout;//记录页-习惯吃早餐布局
    private LinearLayout drinkWaterLayout;//记录页-习惯喝水布局
    private LinearLayout fruitsLayout;//记录页-习惯吃水果布局
    private LinearLayout vegetablesLayout;//记录页-习惯吃蔬菜布局
    private LinearLayout motionLayout;//记录页-习惯运动布局
    private ImageView breakfastImage;//记录页-习惯早餐图片
    private ImageView drinkWaterImage;//记录页-习惯喝水图片
    private ImageView fruitsImage;//记录页面-习惯吃水果图片
    private ImageView vegetablesImage;//记录页面-习惯蔬菜图片
    private ImageView motionImage;//记录页面-习惯运动图片
    private TextView breakfastText;//记录页面-习惯早餐文字
    private TextView drinkWaterText;//记录页面-习惯喝水文字
    private TextView fruitsText;//记录页面-习惯吃水果文字
    private TextView vegetablesText;//记录页面-习惯吃蔬菜文字
    private TextView motionText;//记录页面-习惯运动文字
    private RelativeLayout inspectionScheduleLayout;//产检日程布局
    private LinearLayout changeToPregnantLayout;//切换为已怀孕布局
    private LinearLayout menstruationSettingLayout;//月经周期设置布局
    private TextView menstruationValueText;//月经天数显示文字

    /**
     * Both strings are rebuilt by each saveDailyRecord call just before submission, so they carry
     * nothing from one save to the next.
     */
    private String physicalRecordJson;
    private String menstruationJson;

    /**
     * Starts in the unpadded year-month-day form built by init(), onDialogResult or onDayClick;
     * loadDayData replaces it with the DateUtil.normalizeDate form, which is then what saves and
     * switch calls send.
     */
    private String selectedDate;//获取日历选择的日期
    /**
     * The today fields are captured on each init() run and are the reference for back-to-today,
     * the future-month check and the future-day check.
     */
    private int todayYear;//今天的年份
    private int todayMonth;//今天的月份（1-12月）
    private int todayDay;//今天的日期（1-31日）
    /**
     * The selected year, month and day are filled only by onDayClick, from currentYearMonth and
     * the clicked position, for comparison with today.
     */
    private int selectedYear;//选中的年份
    private int selectedMonth;//选中的月份（1-12月）
    private int selectedDay;//选中的日期（1-31日）
    /**
     * Zero-based, so day 15 has index 14. It is passed to the calendar view to mark the selection
     * and indexes pregnantCalendarData for the week label, so it must be set before the month
     * reply is handled.
     */
    private int selectedDayIndex;//选中的日期在集合中的下标

    /**
     * Set by the tongfang toggle so that a successful save reloads the month calendar as well as
     * the day; cleared again in onPregnantRecordError.
     */
    private boolean tongfangChanged = false;//是否切换了同房开关

    /**
     * Flow and dysmenorrhea levels run 0 to 5 with 0 meaning none chosen; onClick toggles them and
     * onPregnantDaily reloads them, but only while the level rows are shown.
     */
    private int flowLevel;//月经流量等级
    private int dysmenorrheaLevel;//痛经等级
    private int tongfang;//同房
    private String leucorrhea;//白带
    private String symptom;//症状
    /**
     * No control here changes it; it is copied from the day record and sent back unchanged on
     * every save.
     */
    private int keepEarlyHours;//早睡早起
    private int mood;//心情等级
    /**
     * Stored by loadMonthData; onDayClick reads the year from its first four characters and the
     * month from the sixth onward, so it must keep a four-digit year followed by a single
     * separator.
     */
    private String currentYearMonth;//选中的年月份
    /**
     * weekIndex and monthDays are stored with currentYearMonth so that month replies, onDayClick
     * and reloads after a save or switch change all redraw the same grid.
     */
    private int weekIndex;//本月第一天在表格中的位置
    private int monthDays;//当前月有几天
    /**
     * 0 is off; the switch handlers always request the opposite of this value, and only a day
     * reply updates it.
     */
    private int menstruationSwitch;//月经总开关
    /**
     * Not edited here; sent back unchanged with every switch check and update.
     */
    private int menstruationComing;//月经状态：0=月经走了，其他=月经来了

    private ActionChoiceDialog warningDialog;// 温馨提示（切换开关）
    /**
     * One field serves both prompts because they share warningDialog; onIntSelected reads it to
     * know which action a confirmation belongs to.
     */
    private int dialogType;// 提示弹窗类型：1=修改提醒弹窗，2=切换开关弹窗
    /**
     * Once set by the first confirmed warning it is never reset, so later switch taps skip the
     * warning for the life of this activity.
     */
    private boolean switchConfirmed = false; // 切换开关确认弹窗（切换月经总开关只提示一次）

    /**
     * Lets the credit-task query run only after the first successful month reply; init() does not
     * reset it, so returning from settings does not query again.
     */
    private boolean isFirstLoad = true; // 是否是第一次加载数据

    // 选中日期是否为今天或以前
    private boolean isCurrentOrPastMonth = true;

    // 从设置页返回时需要刷新数据
    private boolean returningFromManage = false;

    // 积分动画
    private RelativeLayout creditAnimationLayout; // 积分动画布局
    private RoundWaittingViewForCredit creditWaitingView; // 环形加载布局
    private ImageView creditAnimationImage;//积分动画图片
    /**
     * Each tick adds one degree, and ticks continue while the value is at most 360.
     */
    private int animationAngle = 0;//积分动画圆圈度数

    /**
     * Sent both when querying the credit task and when submitting it.
     */
    private String recordType = "daily_record";// 积分任务类型

    /**
     * Animates the credit ring through self-posted messages with code 291 on the thread that
     * created the activity. From 0 the angle is raised by one per tick, 27 ms apart, until it
     * reaches 361, about 9.7 seconds after the start; at 30 degrees the image switches, and once
     * the angle passes 360 the loop stops, shows the earned image and submits the credit task.
     */
    private Handler animationHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 291) {
                if (animationAngle <= 360) {
                    creditWaitingView.setAngel(++animationAngle);
                    // Re-posting keeps the loop alive; it ends either in the else branch below or
                    // when stopCreditAnimation removes the pending message.
                    animationHandler.sendEmptyMessageDelayed(291, 27);
                    if (animationAngle == 30) {
                        creditAnimationImage.setImageResource(R.mipmap.credit_animation);
                    }
                } else {
                    stopCreditAnimation();
                    creditAnimationImage.setImageResource(R.mipmap.credit_animation_earned2);
                    // 动画结束，提交积分任务
                    loadDailyRecord(recordType);
                }
            }
        }
    };

    /**
     * 月份选择器弹窗
     */
    private void initYearPicker() {
        // Builds the picker with this activity as its callback and offers the current year and the
        // two before it, oldest first: for a current year N the list is N-2, N-1, N. The year is
        // the first dash-separated part of today's formatted date, so that format must begin with
        // the year.
        datePickerDialog = new YearMonthPickerDialog(this.context, this, DialogType.DAY_DATE);

        String today = DateUtils.getDateFormat().format(new Date());
        String todayString[] = today.split("-");

        ArrayList<String> data1 = new ArrayList<String>();
        for (int i = 2; i >= 0; i--) {
            int year = Integer.parseInt(todayString[0]) - i;
            data1.add(String.valueOf(year));
        }

        // The picked year and month come back through onDialogResult.
        datePickerDialog.showHistoryRange(data1, YearMonthPickerDialog.TYPE_START);
    }

    /**
     * 提交积分任务
     *
     * @param pregnantType 任务类型
     */
    private void loadDailyRecord(String pregnantType) {
        // Submits the credit task of the given type; called only when the ring animation
        // completes.
        recordPresenterRef.requestSymptomRecord(pregnantType);
    }

    /**
     * 查询积分任务
     *
     * @param pregnantType 任务类型
     */
    private void loadCalendarMonth(String pregnantType) {
        // Queries the credit task of the given type; called once, after the first successful month
        // reply.
        recordPresenterRef.requestPregnancyPlan(pregnantType);
    }

    /**
     * 加载一个月的数据
     *
     * @param nowYearMonth   月份
     * @param weekFirstDay   本月第一天在表格中的位置
     * @param specifyMonthDays 本月天数
     */
    private void loadMonthData(String nowYearMonth, int weekFirstDay, int specifyMonthDays) {
        // Requests the whole month from day 1 to specifyMonthDays, choosing the preparation or
        // pregnancy request by isPregnant. Without a usable screen it toasts a network error and
        // returns before storing anything. Example: a key of year-3 with 31 days gives year-3-1
        // and year-3-31, which DateUtil.normalizeDate formats before sending.
        if (!isScreenValid()) {
            showToast(getResources().getString(R.string.network_connect_error));
            return;
        }

        // Stored before the request because the month callbacks read these fields, not the
        // arguments, when drawing the grid.
        this.currentYearMonth = nowYearMonth;
        this.weekIndex = weekFirstDay;
        this.monthDays = specifyMonthDays;

        AppLog2.d("nowYearAndMonth：" + currentYearMonth);
        AppLog2.d("weekIndex：" + weekIndex);
        AppLog2.d("specifyMonthDays：" + monthDays);

        String startDate = currentYearMonth.concat("-1");
        String endDate = currentYearMonth.concat("-").concat(String.valueOf(monthDays));
        AppLog2.d("startDate" + startDate);
        AppLog2.d("endDate" + endDate);

        String formatStartTime = DateUtil.normalizeDate(startDate);
        String formatEndTime = DateUtil.normalizeDate(endDate);

        AppLog2.d("startDate：" + formatStartTime);
        AppLog2.d("endDate：" + formatEndTime);

        // Both month callbacks hide this dialog first, on success and on failure.
        showLoadingDialog();
        if (!isPregnant) {
            recordPresenterRef.requestPreparationCalendar(wearUserId, formatStartTime, formatEndTime);
        } else {
            recordPresenterRef.requestPregnancyCalendar(wearUserId, formatStartTime, formatEndTime);
        }
    }

    /**
     * 加载一天的数据
     *
     * @param time 时间
     */
    private void loadDayData(String time) {
        // Stores the normalized date in selectedDate so later saves and switch calls use the same
        // form, then requests that day's record for wearUserId; onPregnantDaily hides the dialog.
        AppLog2.d("请求一天的数据：" + time);
        //把时间string转为item的时间
        selectedDate = DateUtil.normalizeDate(time);

        AppLog2.d("请求一天的数据format：" + time);

        showLoadingDialog();

        recordPresenterRef.requestDailyRecord(wearUserId, selectedDate);
    }

    /**
     * 提交一天的数据
     */
    private void saveDailyRecord() {
        // Sends the whole day record built from the current fields, not only the control that
        // changed, so every field must already hold the loaded day's values. tongfang, leucorrhea
        // and symptom go into one org.json object and the two levels into another, while goodHabit
        // and badHabit are serialized with fastjson.
        Map<String, Object> physicalRecordsMap = new HashMap<>();
        physicalRecordsMap.put("tongfang", tongfang); // 同房
        physicalRecordsMap.put("leukorrhea", leucorrhea);// 白带
        physicalRecordsMap.put("symptom", symptom);// 症状
        JSONObject physicalRecordJsonObject = new JSONObject(physicalRecordsMap);
        physicalRecordJson = physicalRecordJsonObject.toString();

        Map<String, Object> menstruationLevelMap = new HashMap<>();
        menstruationLevelMap.put("flow", flowLevel);// 流量等级
        menstruationLevelMap.put("dysmenorrhea", dysmenorrheaLevel); // 痛经等级
        JSONObject menstruationLevelJsonObject = new JSONObject(menstruationLevelMap);
        menstruationJson = menstruationLevelJsonObject.toString();

        showLoadingDialog();

        // The result is handled in onPregnantRecordError, which reloads the day on success.
        recordPresenterRef.submitDailyRecord(wearUserId, selectedDate, keepEarlyHours,
                mood, JSON.toJSONString(goodHabit), JSON.toJSONString(badHabit), physicalRecordJson, menstruationJson);
    }

    /**
     * Applies the pregnancy status and restarts the screen on today: it shows the sections for the
     * mode, resets the selection to today's date and index, labels the picker, and loads the
     * current month and today's record. It runs after every settings reply, so returning from a
     * settings screen also lands on today.
     */
    private void init() {

        // 怀孕状态3为已怀孕
        if (pregnantStatus == 3) {
            isPregnant = true;
        } else {
            isPregnant = false;
        }

        if (isPregnant) {
            preparationExplainLayout.setVisibility(View.GONE);
            pregnantExplainLayout.setVisibility(View.VISIBLE);
        } else {
            preparationExplainLayout.setVisibility(View.VISIBLE);
            pregnantExplainLayout.setVisibility(View.GONE);
        }

        // Pregnancy mode hides the menstruation, leucorrhea, symptom and cycle-setting sections
        // and shows the inspection schedule row; preparation mode shows those sections and hides
        // the schedule row.
        if (isPregnant) {
            //记录板块
            menstruationRecordLayout.setVisibility(View.GONE);
            leucorrhealLayout.setVisibility(View.GONE);
            symptomLayout.setVisibility(View.GONE);
            inspectionScheduleLayout.setVisibility(View.VISIBLE);
            changeToPregnantLayout.setVisibility(View.GONE);
            menstruationSettingLayout.setVisibility(View.GONE);

        } else {
            //记录板块
            menstruationRecordLayout.setVisibility(View.VISIBLE);
            leucorrhealLayout.setVisibility(View.VISIBLE);
            symptomLayout.setVisibility(View.VISIBLE);
            inspectionScheduleLayout.setVisibility(View.GONE);
            changeToPregnantLayout.setVisibility(View.GONE);
            menstruationSettingLayout.setVisibility(View.VISIBLE);
        }

        //获取今天的年、月、日。
        todayYear = DateUtil.getCurrentYear();
        todayMonth = DateUtil.getCurrentMonth();
        todayDay = DateUtil.getCurrentDayOfMonth();
        // Unpadded form such as year-5-7; loadDayData normalizes it.
        selectedDate = String.valueOf(todayYear + "-" + todayMonth + "-" + todayDay);
        AppLog2.d("今年：" + todayYear);
        AppLog2.d("今月：" + todayMonth);
        AppLog2.d("今日：" + todayDay);
        AppLog2.d("时间: " + selectedDate);

        //表示在本月中的第几天在数组中下标（下标从0开始）
        selectedDayIndex = todayDay - 1;

        // These locals shadow the weekIndex field; loadMonthData copies them into the fields that
        // the month replies read.
        String nowYearAndMonth = DateUtil.getCurrentYearMonth();
        int weekIndex = DateUtil.getWeekdayNumber(nowYearAndMonth);
        int specifyMonthDays = DateUtil.getDaysInMonth(nowYearAndMonth);
        AppLog2.d("nowYearAndMonth：" + nowYearAndMonth);
        AppLog2.d("weekIndex：" + weekIndex);
        AppLog2.d("specifyMonthDays：" + specifyMonthDays);

        calendarView.setCalendarClickListener(this);

        // The label relies on a four-digit year, one separator character, then the month.
        dateChooseView.setText(nowYearAndMonth.substring(0,4) + "年" + nowYearAndMonth.substring(5) + "月");

        // Month and day replies update separate widgets, so neither depends on the other arriving
        // first.
        loadMonthData(nowYearAndMonth, weekIndex, specifyMonthDays);
        loadDayData(selectedDate);
    }

    private void initView() {
        // initView only reads extras, binds views and builds helpers; no data is requested until
        // onCreate sends the settings request afterwards.
        wearUserId = getIntent().getStringExtra("wearUserId");
        userName = getIntent().getStringExtra("userName");
        nickName = getIntent().getStringExtra("nickName");
        nickNameId = getIntent().getIntExtra("nickNameId", 0);
        pregnantStatus = getIntent().getIntExtra("pregnantStatus", 0);

        // Created early because onCreate uses it immediately after initView returns.
        recordPresenter = new PregnantManagePresenter(this, this);

        returnLayout = (LinearLayout) findViewByIdGeneric(R.id.Return_Lin);
        returnLayout.setOnClickListener(this);

        backToTodayView = (TextView) findViewByIdGeneric(R.id.tv_BackToToday);
        backToTodayView.setOnClickListener(this);
        dateChooseView = (TextView) findViewByIdGeneric(R.id.Date_Choose);
        dateChooseView.setOnClickListener(this);
        dateChooseArrow = (ImageView) findViewByIdGeneric(R.id.Date_Choose_down);
        dateChooseArrow.setOnClickListener(this);
        recordAnalysisView = (TextView) findViewByIdGeneric(R.id.tv_pregnantRecord_recordAnalysis);
        recordAnalysisView.setOnClickListener(this);

        calendarView = (CustomCalendarPregnantRecordNewView) findViewByIdGeneric(R.id.MonthlyPregnantRecordActivity_ccv_Calendar);
        calendarExplainLayout = (LinearLayout) findViewByIdGeneric(R.id.ll_calendarRecord_explain);
        calendarExplainLayout.setOnClickListener(this);
        preparationExplainLayout = (LinearLayout) findViewByIdGeneric(R.id.ll_calendarRecord_explain_preparation);
        pregnantExplainLayout = (LinearLayout) findViewByIdGeneric(R.id.ll_calendarRecord_explain_pregnant);
        pregnantWeekView = (TextView) findViewByIdGeneric(R.id.tv_calendarRecord_pregnantWeek);
        recordLayout = findViewById(R.id.ll_record);
        //月经记录
        menstruationRecordLayout = findViewById(R.id.ll_record_menstruation);
        menstruationSwitchText = findViewById(R.id.tv_switch_menstruation);
        menstruationSwitchImage = findViewById(R.id.img_switch_menstruation);
        menstruationSwitchImage.setOnClickListener(this);
        flowLayout = findViewById(R.id.ll_record_flow);
        flowImageOne = findViewById(R.id.img_flow_one);
        flowImageOne.setOnClickListener(this);
        flowImageTwo = findViewById(R.id.img_flow_two);
        flowImageTwo.setOnClickListener(this);
        flowImageThree = findViewById(R.id.img_flow_three);
        flowImageThree.setOnClickListener(this);
        flowImageFour = findViewById(R.id.img_flow_four);
        flowImageFour.setOnClickListener(this);
        flowImageFive = findViewById(R.id.img_flow_five);
        flowImageFive.setOnClickListener(this);
        dysmenorrheaLayout = findViewById(R.id.ll_record_menstruation_dysmenorrhea);
        dysmenorrheaImageOne = findViewById(R.id.img_dysmenorrhea_one);
        dysmenorrheaImageOne.setOnClickListener(this);
        dysmenorrheaImageTwo = findViewById(R.id.img_dysmenorrhea_two);
        dysmenorrheaImageTwo.setOnClickListener(this);
        dysmenorrheaImageThree = findViewById(R.id.img_dysmenorrhea_three);
        dysmenorrheaImageThree.setOnClickListener(this);
        dysmenorrheaImageFour = findViewById(R.id.img_dysmenorrhea_four);
        dysmenorrheaImageFour.setOnClickListener(this);
        dysmenorrheaImageFive = findViewById(R.id.img_dysmenorrhea_five);
        dysmenorrheaImageFive.setOnClickListener(this);
        tongfangImage = findViewById(R.id.img_switch_tongFang);
        tongfangImage.setOnClickListener(this);
        leucorrhealLayout = findViewById(R.id.ll_record_leucorrhea);
        leucorrhealLayout.setOnClickListener(this);
        leucorrheaValueLayout = findViewById(R.id.ll_leucorrhea_value);
        leucorrheaAddImage = findViewById(R.id.img_leucorrhea_add);
        leucorrheaText = findViewById(R.id.tv_leucorrhea_value);
        symptomLayout = findViewById(R.id.ll_record_symptom);
        symptomLayout.setOnClickListener(this);
        symptomValueLayout = findViewById(R.id.ll_symptom_value);
        symptomText = findViewById(R.id.tv_symptom_value);
        symptomAddImage = findViewById(R.id.img_symptom_add);
        depressedLayout = findViewById(R.id.ll_felling_depressed);
        depressedLayout.setOnClickListener(this);
        commonlyLayout = findViewById(R.id.ll_felling_commonly);
        commonlyLayout.setOnClickListener(this);
        cheerfulLayout = findViewById(R.id.ll_felling_cheerful);
        cheerfulLayout.setOnClickListener(this);
        depressedImage = findViewById(R.id.img_felling_depressed);
        commonlyImage = findViewById(R.id.img_felling_commonly);
        cheerfulImage = findViewById(R.id.img_felling_cheerful);
        depressedText = findViewById(R.id.tv_felling_depressed);
        commonlyText = findViewById(R.id.tv_felling_commonly);
        cheerfulText = findViewById(R.id.tv_felling_cheerful);
        breakfastLayout = findViewById(R.id.ll_habit_breakfast);
        breakfastLayout.setOnClickListener(this);
        drinkWaterLayout = findViewById(R.id.ll_habit_drinkWater);
        drinkWaterLayout.setOnClickListener(this);
        fruitsLayout = findViewById(R.id.ll_habit_fruits);
        fruitsLayout.setOnClickListener(this);
        vegetablesLayout = findViewById(R.id.ll_habit_vegetables);
        vegetablesLayout.setOnClickListener(this);
        motionLayout = findViewById(R.id.ll_habit_motion);
        motionLayout.setOnClickListener(this);
        breakfastImage = findViewById(R.id.img_habit_breakfast);
        drinkWaterImage = findViewById(R.id.img_habit_drinkWater);
        fruitsImage = findViewById(R.id.img_habit_fruits);
        vegetablesImage = findViewById(R.id.img_habit_vegetables);
        motionImage = findViewById(R.id.img_habit_motion);
        breakfastText = findViewById(R.id.tv_habit_breakfast);
        drinkWaterText = findViewById(R.id.tv_habit_drinkWater);
        fruitsText = findViewById(R.id.tv_habit_fruits);
        vegetablesText = findViewById(R.id.tv_habit_vegetables);
        motionText = findViewById(R.id.tv_habit_motion);
        inspectionScheduleLayout = findViewById(R.id.rel_tv_inspection_schedule);
        inspectionScheduleLayout.setOnClickListener(this);
        changeToPregnantLayout = findViewById(R.id.ll_changeToPregnant);
        changeToPregnantLayout.setOnClickListener(this);
        menstruationSettingLayout = findViewById(R.id.ll_menstruation_setting);
        menstruationSettingLayout.setOnClickListener(this);
        menstruationValueText = findViewById(R.id.tv_menstruation_value);
        // Shown by setRecordVisible in place of the record section for days or months after today.
        recordUnableLayout = findViewById(R.id.rel_record_unable);
        // One dialog instance serves both the edit warning and the server prompt; dialogType tells
        // onIntSelected which one was answered.
        warningDialog = new ActionChoiceDialog(this, this);

        initYearPicker();

        recordPresenterRef = new PregnancyRecordPresenter(this, this);

        // 积分动画
        creditAnimationLayout = (RelativeLayout) findViewByIdGeneric(R.id.rel_CreditAnimation);
        // Tapping the ring opens the points page rather than restarting the animation.
        creditAnimationLayout.setOnClickListener(this);
        creditWaitingView = (RoundWaittingViewForCredit) findViewByIdGeneric(R.id.HabitRecord_roundWaittingViewForCredit);
        creditAnimationImage = (ImageView) findViewByIdGeneric(R.id.HabitRecord_CreditAnimationEarned);

    }

    /**
     * Routes every tap. Date, return, analysis and explanation taps only navigate; level, mood,
     * habit and tongfang taps change one field and save the whole day at once; leucorrhea and
     * symptom taps open a web page whose result is saved in onActivityResult; the switch tap goes
     * through the warning and server check.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Date_Choose:// 指定年月
            case R.id.Date_Choose_down:// 指定年月
                // 年月选择器
                if (!datePickerDialog.isShowing()) {
                    datePickerDialog.show();
                }
                break;

            case R.id.Return_Lin:// 返回
                onBackPressed();
                break;

            // Resets the label, selection index and selectedDate to today before both loads, and
            // shows the record section again because today is never a future day.
            case R.id.tv_BackToToday:// 返回今日
                backToTodayView.setVisibility(View.GONE);
                String nowYearAndMonth = DateUtil.getCurrentYearMonth();
                int weekIndex = DateUtil.getWeekdayNumber(nowYearAndMonth);
                int specifyMonthDays = DateUtil.getDaysInMonth(nowYearAndMonth);
                dateChooseView.setText(nowYearAndMonth.substring(0,4) + "年" + nowYearAndMonth.substring(5) + "月");
                selectedDayIndex = todayDay - 1;
                loadMonthData(nowYearAndMonth, weekIndex, specifyMonthDays);
                selectedDate = String.valueOf(todayYear + "-" + todayMonth + "-" + todayDay);
                loadDayData(selectedDate);
                setRecordVisible(true);
                break;

            case R.id.tv_pregnantRecord_recordAnalysis:// 记录分析
                // Opens the analysis web page with wearUserId as a query value.
                Intent intent1 = new Intent(HealthMonthsPregnantRecordActivity.this, PregnantPublicWebView.class);
                intent1.putExtra("title", "健康分析");
                intent1.putExtra("url", "https://app.example/woman-analysis?wearUserId=" + wearUserId);
                startActivity(intent1);
                break;

            case R.id.ll_calendarRecord_explain:// 日历说明
                Intent intent = new Intent(context, NewJSInterfaceWebView.class);
                // The explanation page differs by mode.
                if (!isPregnant) {
                    intent.putExtra("url", "https://app.example/answer-questions/noun-period");
                } else {
                    intent.putExtra("url", "https://app.example/answer-questions/noun-explanation");
                }
                startActivity(intent);
                break;

            // Each flow image sets its level from 1 to 5, or clears it to 0 when the same level is
            // tapped again; the tip code equals the level and is toasted after the save's day
            // reload, while clearing sets no tip.
            case R.id.img_flow_one:// 月经-流量一
                if (flowLevel == 1) {
                    flowLevel = 0;
                } else {
                    flowLevel = 1;
                    menstruationTipCode = 1;
                }
                saveDailyRecord();
                break;

            case R.id.img_flow_two:// 月经-流量二
                if (flowLevel == 2) {
                    flowLevel = 0;
                } else {
                    flowLevel = 2;
                    menstruationTipCode = 2;
                }
                saveDailyRecord();
                break;

            case R.id.img_flow_three:// 月经-流量三
                if (flowLevel == 3) {
                    flowLevel = 0;
                } else {
                    flowLevel = 3;
                    menstruationTipCode = 3;
                }
                saveDailyRecord();
                break;

            case R.id.img_flow_four:// 月经-流量四
                if (flowLevel == 4) {
                    flowLevel = 0;
                } else {
                    flowLevel = 4;
                    menstruationTipCode = 4;
                }
                saveDailyRecord();
                break;

            case R.id.img_flow_five:// 月经-流量五
                if (flowLevel == 5) {
                    flowLevel = 0;
                } else {
                    flowLevel = 5;
                    menstruationTipCode = 5;
                }
                saveDailyRecord();
                break;

            // Dysmenorrhea levels use the same toggle, but their tip codes are the level plus 5:
            // level 3 sets tip 8, which onPregnantDaily shows as the third pain message.
            case R.id.img_dysmenorrhea_one:// 痛经-等级一
                if (dysmenorrheaLevel == 1) {
                    dysmenorrheaLevel = 0;
                } else {
                    dysmenorrheaLevel = 1;
                    menstruationTipCode = 6;
                }
                saveDailyRecord();
                break;

            case R.id.img_dysmenorrhea_two:// 痛经-等级二
                if (dysmenorrheaLevel == 2) {
                    dysmenorrheaLevel = 0;
                } else {
                    dysmenorrheaLevel = 2;
                    menstruationTipCode = 7;
                }
                saveDailyRecord();
                break;

            case R.id.img_dysmenorrhea_three:// 痛经-等级三
                if (dysmenorrheaLevel == 3) {
                    dysmenorrheaLevel = 0;
                } else {
                    dysmenorrheaLevel = 3;
                    menstruationTipCode = 8;
                }
                saveDailyRecord();
                break;

            case R.id.img_dysmenorrhea_four:// 痛经-等级四
                if (dysmenorrheaLevel == 4) {
                    dysmenorrheaLevel = 0;
                } else {
                    dysmenorrheaLevel = 4;
                    menstruationTipCode = 9;
                }
                saveDailyRecord();
                break;

            case R.id.img_dysmenorrhea_five:// 痛经-等级五
                if (dysmenorrheaLevel == 5) {
                    dysmenorrheaLevel = 0;
                } else {
                    dysmenorrheaLevel = 5;
                    menstruationTipCode = 10;
                }
                saveDailyRecord();
                break;

            // The web page receives the current symptom value in its query and returns the new
            // value under request code 294; the save happens in onActivityResult, not here.
            case R.id.ll_record_symptom:// 症状
                Intent symptomIntent = new Intent(HealthMonthsPregnantRecordActivity.this, PregnantPublicWebView.class);
                symptomIntent.putExtra("title", "症状");
                symptomIntent.putExtra("url", "https://app.example/woman-symptom?type=1&symptomName=" + symptom);
                startActivityForResult(symptomIntent, 294);
                break;

            // Same pattern as symptoms, with request code 293 and the current leucorrhea value in
            // the query.
            case R.id.ll_record_leucorrhea:// 白带
                Intent leucorrheaIntent = new Intent(HealthMonthsPregnantRecordActivity.this, PregnantPublicWebView.class);
                leucorrheaIntent.putExtra("title", "白带");
                leucorrheaIntent.putExtra("url", "https://app.example/woman-leucorrhea?type=1&leucorrheaName=" + leucorrhea);
                startActivityForResult(leucorrheaIntent, 293);
                break;

            // Flips tongfang between 1 and 0, turning any value other than 1 into 1; the flag
            // makes the post-save handler reload the month as well.
            case R.id.img_switch_tongFang:// 同房
                tongfangChanged = true;
                if (tongfang == 1) {
                    tongfang = 0;
                } else {
                    tongfang = 1;
                }
                saveDailyRecord();
                break;

            // Mood is 1, 2 or 3 with 0 for none; tapping the active mood clears it, and only
            // choosing a mood sets a tip to toast after the reload.
            case R.id.ll_felling_depressed:// 心情低落
                if (mood == 1) {
                    mood = 0;
                } else {
                    mood = 1;
                    moodTip = 1;
                }
                saveDailyRecord();
                break;

            case R.id.ll_felling_commonly:// 心情一般
                if (mood == 2) {
                    mood = 0;
                } else {
                    mood = 2;
                    moodTip = 2;
                }
                saveDailyRecord();
                break;

            case R.id.ll_felling_cheerful:// 心情开朗
                if (mood == 3) {
                    mood = 0;
                } else {
                    mood = 3;
                    moodTip = 3;
                }
                saveDailyRecord();
                break;

            // Habits are strings: '1' means done and flips to '2', while any other value becomes
            // '1' and flags the habit toast shown after the reload. These taps need goodHabit from
            // a day reply to be loaded first.
            case R.id.ll_habit_breakfast:// 习惯吃早餐
                if (goodHabit.getEat_breakfast().equals("1")) {
                    goodHabit.setEat_breakfast("2");
                } else {
                    goodHabit.setEat_breakfast("1");
                    habitChanged = 1;
                }
                saveDailyRecord();
                break;

            case R.id.ll_habit_drinkWater:// 习惯喝足量水
                if (goodHabit.getDrinking().equals("1")) {
                    goodHabit.setDrinking("2");
                } else {
                    goodHabit.setDrinking("1");
                    habitChanged = 1;
                }
                saveDailyRecord();
                break;

            case R.id.ll_habit_fruits:// 习惯吃水果
                if (goodHabit.getEat_fruits().equals("1")) {
                    goodHabit.setEat_fruits("2");
                } else {
                    goodHabit.setEat_fruits("1");
                    habitChanged = 1;
                }
                saveDailyRecord();
                break;

            case R.id.ll_habit_vegetables:// 习惯吃蔬菜
                if (goodHabit.getEat_vegetables().equals("1")) {
                    goodHabit.setEat_vegetables("2");
                } else {
                    goodHabit.setEat_vegetables("1");
                    habitChanged = 1;
                }
                saveDailyRecord();
                break;

            case R.id.ll_habit_motion:// 习惯动一动
                if (goodHabit.getExercise().equals("1")) {
                    goodHabit.setExercise("2");
                } else {
                    goodHabit.setExercise("1");
                    habitChanged = 1;
                }
                saveDailyRecord();
                break;

            // Only reachable in pregnancy mode, where init() shows this row.
            case R.id.rel_tv_inspection_schedule:// 产检日程
                Intent inspectionScheduleIntent = new Intent(HealthMonthsPregnantRecordActivity.this, PrenatalExaminationTimeActivity.class);
                inspectionScheduleIntent.putExtra("wearUserId", wearUserId);
                inspectionScheduleIntent.putExtra("userName", userName);
                inspectionScheduleIntent.putExtra("nickName", nickName);
                startActivity(inspectionScheduleIntent);
                break;

            // Sets returningFromManage so onResume re-requests settings; changedStatus 3 hands the
            // pregnant status to the settings screen, and the new settings may switch this screen
            // to pregnancy mode.
            case R.id.ll_changeToPregnant:// 切换为已怀孕
                returningFromManage = true;
                Intent changeToPregnantIntent = new Intent(HealthMonthsPregnantRecordActivity.this, PregnantManageDetailsActivity.class);
                changeToPregnantIntent.putExtra("username", userName);
                changeToPregnantIntent.putExtra("wearUserId", wearUserId);
                changeToPregnantIntent.putExtra("nickName", nickName);
                changeToPregnantIntent.putExtra("changedStatus", 3);
                startActivity(changeToPregnantIntent);
                break;

            // Same refresh on return as the row above, without a status extra.
            case R.id.ll_menstruation_setting:// 月经周期设置
                returningFromManage = true;
                Intent menstruationSettingIntent = new Intent(HealthMonthsPregnantRecordActivity.this, PregnantManageDetailsActivity.class);
                menstruationSettingIntent.putExtra("username", userName);
                menstruationSettingIntent.putExtra("wearUserId", wearUserId);
                menstruationSettingIntent.putExtra("nickName", nickName);
                startActivity(menstruationSettingIntent);
                break;

            // The first tap in this activity shows the edit warning as dialogType 1; once that is
            // confirmed, taps go straight to the server check, asking for the opposite of
            // menstruationSwitch. The check's reply decides whether a second prompt is needed.
            case R.id.img_switch_menstruation:// 月经总开关
                if (switchConfirmed) {
                    showLoadingDialog();
                    if (menstruationSwitch == 0) {
                        recordPresenterRef.checkMenstruationSwitch(wearUserId, selectedDate, menstruationComing, 1);
                    } else {
                        recordPresenterRef.checkMenstruationSwitch(wearUserId, selectedDate, menstruationComing, 0);
                    }
                } else {
                    dialogType = 1;
                    warningDialog.showWithMode("温馨提示", "您正在修改系统结果，选择错误信息会得到错误结论，请谨慎操作。", 2);
                }

                break;

            // Opens the points page with the phone value stored in shared preferences, but only
            // with a usable screen.
            case R.id.rel_CreditAnimation:// 积分动画
                if (!isScreenValid()) {
                    showToast(getResources().getString(R.string.network_connect_error));
                    return;
                }
                Intent intent2 = new Intent(HealthMonthsPregnantRecordActivity.this, NewJSInterfaceWebView.class);
                intent2.putExtra("url", "https://app.example/integral?phoneNum=" + SharedPrefsHelper.getUserString("phone"));
                startActivity(intent2);
                break;


        }
    }

    // 不可记录时的提示层
    private RelativeLayout recordUnableLayout;

    /**
     * Swaps the record section with the unable notice; callers pass false for days or months after
     * today.
     */
    public void setRecordVisible(boolean visible) {
        if (visible) {
            recordLayout.setVisibility(View.VISIBLE);
            recordUnableLayout.setVisibility(View.GONE);
        } else {
            recordLayout.setVisibility(View.GONE);
            recordUnableLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Resetting the angle lets each run draw the full ring; the first tick is posted without
     * delay.
     */
    public void startCreditAnimation() {
        // 启动旋转图片动画
        animationAngle = 0;
        animationHandler.sendEmptyMessage(291);
    }

    /**
     * Removing the pending message ends the loop because each tick posts the next.
     */
    public void stopCreditAnimation(){
        animationHandler.removeMessages(291);
    }

    /**
     * 提示弹窗回调
     *
     * @param integer 1=确定
     */
    @Override
    public void onIntSelected(int integer) {
        // 修改提醒弹窗
        if (dialogType == 1) {
            // Any value other than 1 changes nothing. Confirming the edit warning also sets
            // switchConfirmed and sends the server check; confirming the server's prompt sends the
            // update directly. Both ask for the opposite of menstruationSwitch.
            if (integer == 1) {// 确定切换
                switchConfirmed = true;
                showLoadingDialog();
                if (menstruationSwitch == 0) {
                    recordPresenterRef.checkMenstruationSwitch(wearUserId, selectedDate, menstruationComing, 1);
                } else {
                    recordPresenterRef.checkMenstruationSwitch(wearUserId, selectedDate, menstruationComing, 0);
                }
            }
        }

        // 切换开关弹窗
        else if (dialogType == 2) {
            if (integer == 1) {// 确定切换
                showLoadingDialog();
                if (menstruationSwitch == 0) {
                    recordPresenterRef.updateMenstruationSwitch(wearUserId, selectedDate, menstruationComing, 1);
                } else {
                    recordPresenterRef.updateMenstruationSwitch(wearUserId, selectedDate, menstruationComing, 0);
                }
            }
        }

    }

    /**
     * 日期选择弹窗回调
     */
    @Override
    public void handleDialogResult(DialogType dialogType, String strType, Object results) {
    }

    /**
     * 日期选择弹窗回调
     */
    @Override
    public void onDialogResult(DialogType dialogType, String year, String month) {
        // Moves to the picked month. Today's month selects today; any other month selects day 1
        // and shows back-to-today. Example: with today in month 5, picking month 7 of the same
        // year hides the record section, month 3 keeps it, and every earlier year counts as past.
        // Selection fields are set before loadMonthData so the month reply marks the right day.
        AppLog2.d("页面回调数据" + year + "月" + month);

        AppLog2.d("选择月份后时间----" + selectedDate);

        String nowYearAndMonth = new StringBuffer().append(year + "-" + month).toString();


        dateChooseView.setText(year + "年" + month + "月");

        int weekIndex = DateUtil.getWeekdayNumber(nowYearAndMonth);
        int specifyMonthDays = DateUtil.getDaysInMonth(nowYearAndMonth);

        //表示在本月中的第几天在数组中下标（下标从0开始）
        if (Integer.parseInt(year) == todayYear && Integer.parseInt(month) == todayMonth) {
            selectedDayIndex = todayDay - 1;
            selectedDate = String.valueOf(year + "-" + month + "-" + todayDay);
            backToTodayView.setVisibility(View.GONE);
        } else {
            selectedDayIndex = 0;
            selectedDate = String.valueOf(year + "-" + month + "-" + 1);
            backToTodayView.setVisibility(View.VISIBLE);
        }

        //判断选择月份是当前或者过去的月份还是将来的月份，是将来的月份不显示记录布局
        if (Integer.parseInt(year) == todayYear && Integer.parseInt(month) <= todayMonth) {
            isCurrentOrPastMonth = true;
        } else if (Integer.parseInt(year) < todayYear) {
            isCurrentOrPastMonth = true;
        } else {
            isCurrentOrPastMonth = false;
        }
        setRecordVisible(isCurrentOrPastMonth);

        loadMonthData(nowYearAndMonth, weekIndex, specifyMonthDays);
        AppLog2.d("选择月份请求底部数据-----------------------------");
        loadDayData(selectedDate);
    }

    // 积分任务查询结果
    @Override
    public void onCreditsTaskCompleted(solrato.entitybean.health.CreditsTaskIsCopletedCallbackBean creditsTaskIsCopletedCallbackBean) {
        // Shows and starts the ring only when the query succeeds with tries remaining; otherwise
        // the ring layout stays as it was.
        if (creditsTaskIsCopletedCallbackBean.getCode() == 200) {
            if (creditsTaskIsCopletedCallbackBean.getData().getRemainingTimes() > 0) {
                creditAnimationLayout.setVisibility(View.VISIBLE);
                startCreditAnimation();
            }
        }
    }

    private int menstruationTipCode = 0;//月经轻重程度提示语
    private int moodTip = 0;//当前心情提示语
    private int habitChanged = 0;//好习惯切换

    /**
     * Copies the day record into the edit fields and redraws every record control; on a non-200
     * code it toasts, lets handleLoginExpired act on the code, and changes nothing else. Because
     * saveDailyRecord sends these fields back, this reply keeps later saves in line with what the
     * server holds.
     */
    @Override
    public void onPregnantDaily(HealthPregnantRecordDailyCallbackBean healthPregnantRecordDailyCallbackBean) {
        hideLoading();
        if (healthPregnantRecordDailyCallbackBean.getCode() != 200) {
            showToast(healthPregnantRecordDailyCallbackBean.getMsg());
            handleLoginExpired(healthPregnantRecordDailyCallbackBean.getCode(), healthPregnantRecordDailyCallbackBean.getMsg());
            return;
        }
        //习惯
        HealthPregnantRecordDailyCallbackBean.DataBean.UserDailyHabitsVoBean userDailyHabitsVoBean = healthPregnantRecordDailyCallbackBean.getData().getUserDailyHabitsVo();

        // Only preparation mode reads menstruation state, levels, leucorrhea, symptom and cycle
        // length; in pregnancy mode those fields keep whatever they held before.
        if (!isPregnant) {
            menstruationComing = healthPregnantRecordDailyCallbackBean.getData().getMenstruationComing();

            if (healthPregnantRecordDailyCallbackBean.getData().getMenstruationComing() == 0) {
                menstruationSwitchText.setText("月经走了");
            } else {
                menstruationSwitchText.setText("月经来了");
            }


            menstruationSwitch = healthPregnantRecordDailyCallbackBean.getData().getMenstruationSwitch();
            if (healthPregnantRecordDailyCallbackBean.getData().getMenstruationSwitch() == 0) {
                menstruationSwitchImage.setImageResource(R.mipmap.pregnant_record_close);
            } else {
                menstruationSwitchImage.setImageResource(R.mipmap.pregnant_record_open);
            }

            // With the level rows hidden, flowLevel and dysmenorrheaLevel are not refreshed and
            // keep their previous values for the next save.
            if (healthPregnantRecordDailyCallbackBean.getData().getMenstruationLevelShow() == 0) {
                flowLayout.setVisibility(View.GONE);
                dysmenorrheaLayout.setVisibility(View.GONE);
            } else {
                flowLayout.setVisibility(View.VISIBLE);
                dysmenorrheaLayout.setVisibility(View.VISIBLE);


                flowLevel = userDailyHabitsVoBean.getMenstruationLevel().getFlow();
                AppLog2.d("记录信息月经流量：" + flowLevel);
                // All five images go gray first so a lower level clears higher ones, then every
                // image up to the level is lit: level 3 lights the first three.
                flowImageOne.setImageResource(R.mipmap.pregnant_record_menstruation_flow_gray);
                flowImageTwo.setImageResource(R.mipmap.pregnant_record_menstruation_flow_gray);
                flowImageThree.setImageResource(R.mipmap.pregnant_record_menstruation_flow_gray);
                flowImageFour.setImageResource(R.mipmap.pregnant_record_menstruation_flow_gray);
                flowImageFive.setImageResource(R.mipmap.pregnant_record_menstruation_flow_gray);
                if (userDailyHabitsVoBean.getMenstruationLevel().getFlow() >= 1) {
                    flowImageOne.setImageResource(R.mipmap.pregnant_record_menstruation_flow_light);
                }
                if (userDailyHabitsVoBean.getMenstruationLevel().getFlow() >= 2) {
                    flowImageTwo.setImageResource(R.mipmap.pregnant_record_menstruation_flow_light);
                }
                if (userDailyHabitsVoBean.getMenstruationLevel().getFlow() >= 3) {
                    flowImageThree.setImageResource(R.mipmap.pregnant_record_menstruation_flow_light);
                }
                if (userDailyHabitsVoBean.getMenstruationLevel().getFlow() >= 4) {
                    flowImageFour.setImageResource(R.mipmap.pregnant_record_menstruation_flow_light);
                }
                if (userDailyHabitsVoBean.getMenstruationLevel().getFlow() >= 5) {
                    flowImageFive.setImageResource(R.mipmap.pregnant_record_menstruation_flow_light);
                }


                dysmenorrheaLevel = userDailyHabitsVoBean.getMenstruationLevel().getDysmenorrhea();
                AppLog2.d("记录信息痛经：" + dysmenorrheaLevel);
                dysmenorrheaImageOne.setImageResource(R.mipmap.pregnant_record_menstruation_dysmenorrhea_gray);
                dysmenorrheaImageTwo.setImageResource(R.mipmap.pregnant_record_menstruation_dysmenorrhea_gray);
                dysmenorrheaImageThree.setImageResource(R.mipmap.pregnant_record_menstruation_dysmenorrhea_gray);
                dysmenorrheaImageFour.setImageResource(R.mipmap.pregnant_record_menstruation_dysmenorrhea_gray);
                dysmenorrheaImageFive.setImageResource(R.mipmap.pregnant_record_menstruation_dysmenorrhea_gray);
                if (userDailyHabitsVoBean.getMenstruationLevel().getDysmenorrhea() >= 1) {
                    dysmenorrheaImageOne.setImageResource(R.mipmap.pregnant_record_menstruation_dysmenorrhea_light);
                }
                if (userDailyHabitsVoBean.getMenstruationLevel().getDysmenorrhea() >= 2) {
                    dysmenorrheaImageTwo.setImageResource(R.mipmap.pregnant_record_menstruation_dysmenorrhea_light);
                }
                if (userDailyHabitsVoBean.getMenstruationLevel().getDysmenorrhea() >= 3) {
                    dysmenorrheaImageThree.setImageResource(R.mipmap.pregnant_record_menstruation_dysmenorrhea_light);
                }
                if (userDailyHabitsVoBean.getMenstruationLevel().getDysmenorrhea() >= 4) {
                    dysmenorrheaImageFour.setImageResource(R.mipmap.pregnant_record_menstruation_dysmenorrhea_light);
                }
                if (userDailyHabitsVoBean.getMenstruationLevel().getDysmenorrhea() >= 5) {
                    dysmenorrheaImageFive.setImageResource(R.mipmap.pregnant_record_menstruation_dysmenorrhea_light);
                }
                // The tip code comes from the last level tap before the save; it is toasted once
                // and cleared so a plain reload shows nothing, and it is cleared only while the
                // level rows are shown.
                switch (menstruationTipCode) {
                    case 0:
                        break;
                    case 1:
                        showToast("月经量很少~");
                        break;
                    case 2:
                        showToast("月经量较少~");
                        break;
                    case 3:
                        showToast("月经量正常~");
                        break;
                    case 4:
                        showToast("月经量偏多~");
                        break;
                    case 5:
                        showToast("月经量过多~");
                        break;
                    case 6:
                        showToast("基本不痛~");
                        break;
                    case 7:
                        showToast("轻微疼痛~");
                        break;
                    case 8:
                        showToast("很痛~");
                        break;
                    case 9:
                        showToast("非常痛~");
                        break;
                    case 10:
                        showToast("超级痛~");
                        break;
                }
                menstruationTipCode = 0;
            }

            leucorrhea = userDailyHabitsVoBean.getPhysicalRecords().getLeukorrhea();
            AppLog2.d("记录信息白带：" + leucorrhea);
            // An empty or null value shows the add icon; otherwise the value text replaces it.
            if (TextUtils.isEmpty(userDailyHabitsVoBean.getPhysicalRecords().getLeukorrhea())) {
                leucorrheaValueLayout.setVisibility(View.GONE);
                leucorrheaAddImage.setVisibility(View.VISIBLE);
            } else {
                leucorrheaValueLayout.setVisibility(View.VISIBLE);
                leucorrheaAddImage.setVisibility(View.GONE);
                leucorrheaText.setText(userDailyHabitsVoBean.getPhysicalRecords().getLeukorrhea());
            }

            symptom = userDailyHabitsVoBean.getPhysicalRecords().getSymptom();
            AppLog2.d("记录信息症状：" + symptom);
            if (TextUtils.isEmpty(userDailyHabitsVoBean.getPhysicalRecords().getSymptom())) {
                symptomValueLayout.setVisibility(View.GONE);
                symptomAddImage.setVisibility(View.VISIBLE);
            } else {
                symptomValueLayout.setVisibility(View.VISIBLE);
                symptomAddImage.setVisibility(View.GONE);
                // Symptoms arrive joined by '@' and are displayed joined by '、'; the raw value
                // stays in symptom for saving and for the symptom page.
                String symptomString = userDailyHabitsVoBean.getPhysicalRecords().getSymptom().replace("@", "、");
                AppLog2.d("症状@字符替换：" + symptomString);
                symptomText.setText(userDailyHabitsVoBean.getPhysicalRecords().getSymptom().replace("@", "、"));
            }
            // -1 and -2 both leave the cycle text blank; any other value is shown as the current
            // cycle length in days.
            if (healthPregnantRecordDailyCallbackBean.getData().getMensesPeriod() == -1 ||
                    healthPregnantRecordDailyCallbackBean.getData().getMensesPeriod() == -2) {
                menstruationValueText.setText("");
            } else {
                menstruationValueText.setText("当前周期" + healthPregnantRecordDailyCallbackBean.getData().getMensesPeriod() + "天");
            }

        }


        // Read in both modes; 0 shows the closed image and any other value the open one.
        tongfang = userDailyHabitsVoBean.getPhysicalRecords().getTongfang();
        AppLog2.d("记录信息同房：" + tongfang);
        if (userDailyHabitsVoBean.getPhysicalRecords().getTongfang() == 0) {
            tongfangImage.setImageResource(R.mipmap.pregnant_record_close);
        } else {
            tongfangImage.setImageResource(R.mipmap.pregnant_record_open);
        }
        keepEarlyHours = userDailyHabitsVoBean.getKeepEarlyHours();

        mood = userDailyHabitsVoBean.getMood();
        AppLog2.d("记录信息心情：" + mood);
        // All three moods are dimmed first, then only mood 1, 2 or 3 is highlighted; 0 or any
        // other value leaves all three dimmed.
        depressedImage.setImageResource(R.mipmap.record_no_depressed);
        commonlyImage.setImageResource(R.mipmap.record_no_commonly);
        cheerfulImage.setImageResource(R.mipmap.record_no_cheerful);
        depressedText.setTextColor(Color.parseColor("#FF999999"));
        commonlyText.setTextColor(Color.parseColor("#FF999999"));
        cheerfulText.setTextColor(Color.parseColor("#FF999999"));
        if (userDailyHabitsVoBean.getMood() == 1) {
            depressedImage.setImageResource(R.mipmap.record_depressed);
            depressedText.setTextColor(Color.parseColor("#FF333333"));
        } else if (userDailyHabitsVoBean.getMood() == 2) {
            commonlyImage.setImageResource(R.mipmap.record_commonly);
            commonlyText.setTextColor(Color.parseColor("#FF333333"));
        } else if (userDailyHabitsVoBean.getMood() == 3) {
            cheerfulImage.setImageResource(R.mipmap.record_cheerful);
            cheerfulText.setTextColor(Color.parseColor("#FF333333"));
        }
        // moodTip comes from the last mood tap; it is toasted once and cleared.
        switch (moodTip) {
            case 0:
                break;
            case 1:
                showToast("心情又不好了");
                break;
            case 2:
                showToast("内心毫无波澜");
                break;
            case 3:
                showToast("还挺开心的");
                break;
        }
        moodTip = 0;

        // Both beans are kept so the next save sends them back; badHabit has no control here and
        // returns unchanged.
        goodHabit = userDailyHabitsVoBean.getGoodHabit();
        badHabit = userDailyHabitsVoBean.getBadHabit();
        AppLog2.d("记录信息习惯：" + JSON.toJSONString(goodHabit));
        breakfastImage.setImageResource(R.mipmap.record_no_breakfast);
        drinkWaterImage.setImageResource(R.mipmap.record_no_drinkwater);
        fruitsImage.setImageResource(R.mipmap.record_no_fruits);
        vegetablesImage.setImageResource(R.mipmap.record_no_vegetables);
        motionImage.setImageResource(R.mipmap.record_no_motion);
        breakfastText.setTextColor(Color.parseColor("#FF999999"));
        drinkWaterText.setTextColor(Color.parseColor("#FF999999"));
        fruitsText.setTextColor(Color.parseColor("#FF999999"));
        vegetablesText.setTextColor(Color.parseColor("#FF999999"));
        motionText.setTextColor(Color.parseColor("#FF999999"));
        // Only '1' lights a habit; '2' or any other string stays dimmed.
        if (userDailyHabitsVoBean.getGoodHabit().getEat_breakfast().equals("1")) {
            breakfastImage.setImageResource(R.mipmap.record_breakfast);
            breakfastText.setTextColor(Color.parseColor("#FF333333"));
        }
        if (userDailyHabitsVoBean.getGoodHabit().getDrinking().equals("1")) {
            drinkWaterImage.setImageResource(R.mipmap.record_drinkwater);
            drinkWaterText.setTextColor(Color.parseColor("#FF333333"));
        }
        if (userDailyHabitsVoBean.getGoodHabit().getEat_fruits().equals("1")) {
            fruitsImage.setImageResource(R.mipmap.record_fruits);
            fruitsText.setTextColor(Color.parseColor("#FF333333"));
        }
        if (userDailyHabitsVoBean.getGoodHabit().getEat_vegetables().equals("1")) {
            vegetablesImage.setImageResource(R.mipmap.record_vegetables);
            vegetablesText.setTextColor(Color.parseColor("#FF333333"));
        }
        if (userDailyHabitsVoBean.getGoodHabit().getExercise().equals("1")) {
            motionImage.setImageResource(R.mipmap.record_motion);
            motionText.setTextColor(Color.parseColor("#FF333333"));
        }
        // habitChanged is set only when a habit is switched on, so switching one off shows no
        // toast.
        if (habitChanged == 1) {
            ToastUtils.showCustomToast(HealthMonthsPregnantRecordActivity.this,"");
            habitChanged = 0;
        }

    }

    // 日常好习惯与坏习惯记录
    private HealthPregnantRecordDailyCallbackBean.DataBean.UserDailyHabitsVoBean.GoodHabitBean goodHabit;

    /**
     * Both habit beans are null until the first day reply; the habit taps and saveDailyRecord read
     * them.
     */
    private HealthPregnantRecordDailyCallbackBean.DataBean.UserDailyHabitsVoBean.BadHabitBean badHabit;

    /**
     * On success it toasts the server message, then either asks the ring view to reset and runs
     * another round when tries remain, or hides the ring layout; any other code is ignored.
     */
    @Override
    public void onTaskCreditEarned(CompleteTaskEarnCreditCallbackBean header) {
        if (header.getCode() == 200) {
            showToast(header.getMsg());
            if (header.getData().getRemainingTimes() > 0) {
                creditWaitingView.setResetRequested(true);
                startCreditAnimation();
            } else {
                creditAnimationLayout.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onNoDataResponse(NotDataResponseBean bean) {
    }

    // 加载孕期月数据
    @Override
    public void onPregnantRecord(HealthMonthPregnantRecordPregnantCallbackBean healthMonthPregnantRecordPregnantCallbackBean) {
        // Replaces the cached pregnancy month and redraws the calendar with the stored grid and
        // selection. The week label reads the entry at selectedDayIndex; an empty list or an empty
        // week string hides it.
        hideLoading();
        if (healthMonthPregnantRecordPregnantCallbackBean.getCode() != 200) {
            showToast(healthMonthPregnantRecordPregnantCallbackBean.getMsg());
            handleLoginExpired(healthMonthPregnantRecordPregnantCallbackBean.getCode(), healthMonthPregnantRecordPregnantCallbackBean.getMsg());
        } else {
            pregnantCalendarData.clear();
            pregnantCalendarData = healthMonthPregnantRecordPregnantCallbackBean.getData().getCalendarData();
            AppLog2.d("备孕日历数据：" + pregnantCalendarData.size());

            if (pregnantCalendarData.size() > 0) {
                calendarView.invalidate();
                calendarView.setPregnancyData(weekIndex, monthDays, pregnantCalendarData, selectedDayIndex);
            } else {
                calendarView.invalidate();
                calendarView.setPregnancyData(weekIndex, monthDays, pregnantCalendarData, selectedDayIndex);
            }

            //显示孕周
            if (pregnantCalendarData.isEmpty() || TextUtils.isEmpty(pregnantCalendarData.get(selectedDayIndex).getGestationalWeeks())) {
                pregnantWeekView.setVisibility(View.GONE);
            } else {
                pregnantWeekView.setVisibility(View.VISIBLE);
                pregnantWeekView.setText(pregnantCalendarData.get(selectedDayIndex).getGestationalWeeks());
            }

            //首次加载月数据后查询积分任务
            if (isFirstLoad) {
                // The first successful month reply, in either mode, triggers the single
                // credit-task query.
                isFirstLoad = false;
                loadCalendarMonth(recordType);

            }
        }
    }

    /**
     * Preparation counterpart of onPregnantRecord: replaces the cached month and redraws it, with
     * no week label in this mode. A non-200 code toasts and leaves the calendar as it was.
     */
    @Override
    public void onPregnantPreparation(HealthMonthPregnantRecordPreparationCallbackBean healthMonthPregnantRecordPreparationCallbackBean) {
        hideLoading();
        //成功
        if (healthMonthPregnantRecordPreparationCallbackBean.getCode() == 200) {
            preparationCalendarData.clear();
            preparationCalendarData = healthMonthPregnantRecordPreparationCallbackBean.getData().getCalendarData();
            AppLog2.d("备孕日历数据：" + preparationCalendarData.size());
            if (preparationCalendarData.size() > 0) {
                calendarView.invalidate();
                calendarView.setPreparationData(weekIndex, monthDays, preparationCalendarData, selectedDayIndex);
            } else {
                calendarView.invalidate();
                calendarView.setPreparationData(weekIndex, monthDays, preparationCalendarData, selectedDayIndex);
            }

            //首次加载月数据后查询积分任务
            if (isFirstLoad) {
                isFirstLoad = false;
                loadCalendarMonth(recordType);
            }

        } else {
            showToast(healthMonthPregnantRecordPreparationCallbackBean.getMsg());
            handleLoginExpired(healthMonthPregnantRecordPreparationCallbackBean.getCode(), healthMonthPregnantRecordPreparationCallbackBean.getMsg());
        }

    }

    // 月经开关修改结果
    @Override
    public void onPregnantPreparationError(NotDataResponseBean notDataResponseBean) {
        // Result of the switch update: on success the stored month and selectedDate are both
        // reloaded; on failure the screen keeps its current values.
        hideLoading();
        if (notDataResponseBean.getCode() != 200) {
            showToast(notDataResponseBean.getMsg());
            handleLoginExpired(notDataResponseBean.getCode(), notDataResponseBean.getMsg());
        } else {
            //加载月数据
            loadMonthData(currentYearMonth, weekIndex, monthDays);

            //加载一天数据
            loadDayData(selectedDate);
        }
    }

    // 一天记录提交结果
    @Override
    public void onPregnantRecordError(NotDataResponseBean notDataResponseBean) {

        // No hideLoading on success. Then the loading dialog shown by saveDailyRecord is hidden
        // by the onPregnantDaily callback of the day reload.
        if (notDataResponseBean.getCode() != 200) {
            // Result of saveDailyRecord; a failure only hides the dialog and shows the message,
            // without reloading the day.
            hideLoading();
            showToast(notDataResponseBean.getMsg());
            handleLoginExpired(notDataResponseBean.getCode(), notDataResponseBean.getMsg());
        } else {//成功
            // Only a tongfang change reloads the month too; other edits reload just the day.
            if (tongfangChanged) {
                tongfangChanged = false;
                loadMonthData(currentYearMonth, weekIndex, monthDays);
            }
            loadDayData(selectedDate);
        }
    }

    /**
     * Server check before a switch change. isPrompt 1 sends the update at once; 2 and 3 show the
     * server text in warningDialog as dialogType 2, in mode 2 and mode 1, so confirming there
     * sends the update; 4 only toasts and sends nothing. Any other value does nothing.
     */
    @Override
    public void onCheckUpdateSwitch(HealthPregnantRecordCheckUpdateSwitchCallbackBean header) {
        hideLoading();
        if (header.getCode() == 200) {
            //无需提示
            if (header.getData().getIsPrompt() == 1) {
                showLoadingDialog();
                if (menstruationSwitch == 0) {
                    recordPresenterRef.updateMenstruationSwitch(wearUserId, selectedDate, menstruationComing, 1);
                } else {
                    recordPresenterRef.updateMenstruationSwitch(wearUserId, selectedDate, menstruationComing, 0);
                }
            } else if (header.getData().getIsPrompt() == 2) {
                //弹框提示
                dialogType = 2;
                warningDialog.showWithMode("温馨提示", header.getData().getPromptContent(), 2);
            } else if (header.getData().getIsPrompt() == 3) {
                dialogType = 2;
                //弹框提示
                warningDialog.showWithMode("温馨提示", header.getData().getPromptContent(), 1);
            } else if (header.getData().getIsPrompt() == 4) {
                //只toast提示
                showToast(header.getData().getPromptContent());
            }
        } else {
            showToast(header.getMsg());
            handleLoginExpired(header.getCode(), header.getMsg());
        }
    }

    @Override
    public void onPregnantManage(PregnantManageCallBackBean pregnantManageCallback) {

    }

    /**
     * Stores the returned status and runs init(), which reloads month and day for today in the
     * matching mode; on failure init() does not run.
     */
    @Override
    public void showPregnantSetting(PregnantManageSettingInfoCallBackBean pregnantManageSettingInfoCallBackBean) {
        hideLoading();
        if (pregnantManageSettingInfoCallBackBean.getCode() == 200) {
            int status = pregnantManageSettingInfoCallBackBean.getData().getPregnantConfig().getStatus();
            AppLog2.d("获得的怀孕状态：" + status);
            pregnantStatus = status;
            init();
        } else {
            showToast(pregnantManageSettingInfoCallBackBean.getMsg());
            handleLoginExpired(pregnantManageSettingInfoCallBackBean.getCode(), pregnantManageSettingInfoCallBackBean.getMsg());
        }
    }

    /**
     * Handles the two web pages opened for a result: 293 stores the returned leucorrhea value and
     * 294 the symptom value, each saved at once. Results other than RESULT_OK change nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 293:
                    leucorrhea = data.getStringExtra("leukorrhea");
                    saveDailyRecord();
                    break;
                case 294:
                    symptom = data.getStringExtra("symptom");
                    saveDailyRecord();
                    break;

            }
        }
    }

    /**
     * Binds views, then requests settings; the calendar and record wait for that reply, which runs
     * init(). The bar styling goes through the base class's immersionBar.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_healthmonth_pregnantrecord);
        initView();

        showLoadingDialog();

        recordPresenter.requestSettings(wearUserId);
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void onDestroy() {
        // Stopping here keeps pending ticks from updating views or submitting the task after
        // destruction.
        super.onDestroy();
        // 确保 Activity 销毁时停止动画
        stopCreditAnimation();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Page end here and page start in onResume form a pair keyed by the class's simple name
        // for analytics.
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
        // 从设置页返回时刷新数据
        if (returningFromManage) {
            returningFromManage = false;
            showLoadingDialog();
            recordPresenter.requestSettings(wearUserId);
        }
    }

    /**
     * 日历中日期点击，刷新选中状态并请求当天的数据
     *
     * @param position 日期在本月中的下标
     */
    @Override
    public void onDayClick(int position) {

        // Selects a day in the displayed month without requesting the month again: it updates the
        // selection, redraws the calendar from the cached month, shows the week label in pregnancy
        // mode, and loads that day's record. Example: position 14 gives day 15 and a selectedDate
        // of the month key plus '-15'.
        AppLog2.d("点击的position：" + position);
        AppLog2.d("点击日期" + currentYearMonth + "-" + (position +1) + "日");

        selectedDayIndex = position;
        selectedDate = String.valueOf(currentYearMonth + "-" + (position + 1));
        AppLog2.d("请求日间-----" + selectedDate);

        selectedYear = Integer.parseInt(currentYearMonth.substring(0,4));
        selectedMonth= Integer.parseInt(currentYearMonth.substring(5));
        selectedDay = position +1;
        // Back-to-today is hidden only when year, month and day all match today.
        if (selectedYear == todayYear && selectedMonth == todayMonth && selectedDay == todayDay) {
            backToTodayView.setVisibility(View.GONE);
        } else {
            backToTodayView.setVisibility(View.VISIBLE);
        }
        // Unlike the month picker this also compares days: with today on day 10, clicking day 12
        // of the same month hides the record section, while any day of an earlier month or year
        // shows it.
        if (selectedYear == todayYear && selectedMonth <= todayMonth) {
            if (selectedMonth == todayMonth) {
                if (selectedDay <= todayDay) {
                    isCurrentOrPastMonth = true;
                } else {
                    isCurrentOrPastMonth = false;
                }
            } else if (selectedMonth < todayMonth) {
                isCurrentOrPastMonth = true;
            }else {
                isCurrentOrPastMonth = false;
            }
        } else {
            if (selectedYear < todayYear) {
                isCurrentOrPastMonth = true;
            }else {
                isCurrentOrPastMonth = false;
            }
        }
        setRecordVisible(isCurrentOrPastMonth);

        // Reuses the month data cached by the last reply; only the selection index changes.
        if(!isPregnant){
            calendarView.setPreparationData(weekIndex, monthDays, preparationCalendarData, selectedDayIndex);
        }else {
            calendarView.setPregnancyData(weekIndex, monthDays, pregnantCalendarData, selectedDayIndex);
            //显示孕周
            if (pregnantCalendarData.isEmpty() || TextUtils.isEmpty(pregnantCalendarData.get(selectedDayIndex).getGestationalWeeks())) {
                pregnantWeekView.setVisibility(View.GONE);
            } else {
                pregnantWeekView.setVisibility(View.VISIBLE);
                pregnantWeekView.setText(pregnantCalendarData.get(selectedDayIndex).getGestationalWeeks());
            }
        }

        AppLog2.d("点击日期请求底部数据-----------------------------");
        loadDayData(selectedDate);
    }

}
