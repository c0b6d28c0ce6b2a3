/*
 * Shows a month calendar and a list of a wearer's daily health reports, and opens a report web
 * page when a list row or a calendar day is tapped. Creation wires the views and the month picker,
 * reads the wearer's ids from the launching intent, then asks for the wearer's device status. That
 * reply seeds the month from a stored end time and starts the first load; later months come from
 * the picker through onDialogResult. Both paths go through loadReport, whose data reply refills
 * the shared healthDateList, redraws the calendar and rebuilds the adapter; deviceStatus 0 blocks
 * requests and navigation.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;
import com.solrato.safe.mvp_view.adapter.health.HealthDateAdapter;

import listener.CalendarClickListener;
import datacallback.Callback;
import address.view.TwoStringDialogCallbackB;
import callback3.HealthParamsCallback;
import presenter2.HealthDataPresenter;
import app.callbacks.MessageTextListener;
import address.listener.WearerInfoCallback;
import address.presenter.WearerInformationPresenter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import solrato.entitybean.help.CalendarBean;
import solrato.entitybean.help.HealthDate;
import solrato.entitybean.publics.WearerInformationCallBackBean;
import app.log.AppLog2;
import solrato.utilpackage.DensityUtil;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.utilpackage.DateUtil;
import solrato.utilpackage.MiscUtils;
import solrato.utilpackage.DateUtils;
import solrato.view.calendar.CustomCalendarNewView;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.YearMonthPickerDialog;

/**
 * 类的介绍：历史健康解析 的日解析
 */
public class HealthMouthsDayAnalysisActivity extends BaseActivity implements deleteCommentConfirmed.HealthDataView, View.OnClickListener, WearerInfoCallback, MessageTextListener, TwoStringDialogCallbackB, Callback, HealthParamsCallback, CalendarClickListener {

    private ImageView dateChooseIcon;
    private TextView dateChooseText;
    /**
     * url starts as the intent's extra and is replaced by the reply's base url plus wearUserId and
     * nickNameId once data loads.
     */
    private String currentDateText, wearUserId, userName, nickName, url;
    private int nickNameId,pendingCount2;
    /**
     * Built once in initView with the current year and the two before it, then reused on every
     * date click.
     */
    private YearMonthPickerDialog dateChooseDialog;
    private HealthDateAdapter reportAdapter;
    private RecyclerView reportRecyclerView;
    private LinearLayout noAssessLayout,returnLayout;
    private CustomCalendarNewView calendarView;
    private HealthDataPresenter dayReportPresenter;
    private WearerInformationPresenter healthPresenter;
    /**
     * Stays -1 until a successful wearer reply sets it; 0 counts as not bound and stops data
     * requests, day clicks and row navigation, while any other value, including -1, lets them
     * through.
     */
    private int deviceStatus = -1;

    /**
     * selectedDate holds the last requested month as year-month; loadReport compares against it to
     * skip repeats, and onDayClick reads the month from it.
     */
    private String selectedDate, reportField1, reportField2, reportField3;
    /**
     * Shared with the adapter by reference: each reply clears and refills it in place, and
     * onDayClick searches it.
     */
    private List<HealthDate> healthDateList = new ArrayList<HealthDate>();
    /**
     * Stored together with selectedDate so a data reply redraws the calendar for the month that
     * was requested.
     */
    private int selectedWeekIndex;
    private int selectedMonthDays;//本月的总天数
    private String deviceId;
    private RelativeLayout historyRenewReminderLayout;
    private TextView historyRenewReminderText;
    private Button  historyRenewReminderButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_healthmouthsdayanaly);
        // initView must run before init, because init hands the RecyclerView its layout manager
        // and adapter, and the wearer reply later writes to the calendar and the date text.
        initView();
        init();
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true)
                .init();
    }

    private void init() {
        Intent intent = getIntent();
        wearUserId = intent.getStringExtra("wearUserId");
        userName = intent.getStringExtra("userName");
        nickNameId = intent.getIntExtra("nickNameId", 0);
        url = intent.getStringExtra("url");
        nickName = intent.getStringExtra("nickName");
        deviceId = intent.getStringExtra("deviceId");
        // The first adapter gets the url from the intent; it is replaced after each successful
        // data reply.
        reportAdapter = new HealthDateAdapter(healthDateList, this, url, this);
        // Vertical scrolling is off, so the list shows only as many rows as its height allows;
        // onHealthDataLoaded sets that height from the row count.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        reportRecyclerView.setLayoutManager(layoutManager);
        reportRecyclerView.setAdapter(reportAdapter);
        AppLog2.debug("第一次设置适配器----" + url);
        dayReportPresenter = new HealthDataPresenter(context, this);
        healthPresenter = new WearerInformationPresenter(context, this);
        // Both branches send the request, so the first data load always waits for onWearerInfo; a
        // missing wearUserId is sent as an empty string.
        if (!TextUtils.isEmpty(wearUserId)) {//不为空获取一次佩戴者信息
            healthPresenter.requestWearerStatus(wearUserId, nickNameId);
        } else {
            healthPresenter.requestWearerStatus("", nickNameId);
        }

    }

    private void initView() {
        historyRenewReminderLayout=findViewByIdGeneric(R.id.rl_historyRenewReminder);
        historyRenewReminderText=findViewByIdGeneric(R.id.tv_historyRenewReminder);
        historyRenewReminderText.getPaint().setFakeBoldText(true);
        historyRenewReminderButton=findViewByIdGeneric(R.id.btn_historyRenewReminder);
        historyRenewReminderButton.setOnClickListener(this);
        reportRecyclerView = (RecyclerView) findViewByIdGeneric(R.id.MonthlyAnalysisActivity_rv_ReportList);
        noAssessLayout = (LinearLayout) findViewByIdGeneric(R.id.No_Assess_Lim);
        returnLayout= (LinearLayout) findViewByIdGeneric(R.id.ll_return);
        returnLayout.setOnClickListener(this);
        dateChooseText = (TextView) findViewByIdGeneric(R.id.tv_dateChoose);
        dateChooseText.setOnClickListener(this);
        dateChooseIcon = (ImageView) findViewByIdGeneric(R.id.iv_dateChoose);
        dateChooseIcon.setOnClickListener(this);
        calendarView = (CustomCalendarNewView) findViewByIdGeneric(R.id.MonthlyAnalysisActivity_ccv_Calendar);
        calendarView.setCalendarClickListener(this);
        initDateDialog();
    }

    private void initDateDialog() {
        dateChooseDialog = new YearMonthPickerDialog(context, this, DialogType.DAY_DATE);
        // Index 0 of the split formatted date is used as the year, which needs the formatter's
        // pattern to begin with the year followed by a dash.
        String[] date = DateUtils.getDateFormat().format(new Date()).split("-");
        ArrayList<String> yearList = new ArrayList<>();
        //当前年份及前两年
        for (int i = 2; i >= 0; i--) {
            yearList.add(String.valueOf(Integer.parseInt(date[0]) - i));
        }
        dateChooseDialog.showHistoryRange(yearList, YearMonthPickerDialog.TYPE_HEALTH_HISTORY);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The page name matches the one in onResume, so the analytics page start and end calls
        // pair up.
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    @Override
    public void onMessageReceived(String message) {

    }

    @Override
    public void onWearerInfo(WearerInformationCallBackBean bean) {
        // Any other code leaves deviceStatus as it was, but the month below still loads.
        if (bean.getCode() == 200) {
            deviceStatus = bean.getData().getDeviceStatus();
        }
        // The stored end time must begin with a four-digit year, one separator and a two-digit
        // month, since substring(0, 4) and substring(5, 7) read it that way; a shorter or absent
        // value throws before anything loads.
        String endTime = SharedPrefsHelper.getString("historyHealthEndTime");
        AppLog2.debug("-------------------" + endTime);
        // parseInt drops leading zeros, so a stored month 05 becomes year-5; onDayClick builds its
        // day label from this unpadded month.
        String nowYearAndMonth = Integer.parseInt(endTime.substring(0, 4)) + "-" + Integer.parseInt(endTime.substring(5, 7));
        AppLog2.debug("请求历史健康解析数据的nowYearAndMonth：" + nowYearAndMonth);
        int position = DateUtil.getWeekdayNumber(nowYearAndMonth);
        int mouthDays = DateUtil.getDaysInMonth(nowYearAndMonth);
        AppLog2.debug("-----日历：" + selectedWeekIndex);
        AppLog2.debug("-----日历：" + selectedMonthDays);
        // The calendar is drawn with no day data first, so the month grid appears even if the
        // request below is skipped or fails.
        calendarView.setCalendarData("1", position, mouthDays, null);
        // substring(5) takes what follows a four-digit year and a dash, e.g. year-5 gives 5, which
        // is formatted and followed by 月.
        dateChooseText.setText(MiscUtils.formatMonth(nowYearAndMonth.substring(5, nowYearAndMonth.length())) + "月");
        loadReport(nowYearAndMonth, position, mouthDays);
    }

    /**
     * 请求数据
     *
     * @param date     yyyy-MM
     * @param position 月的日历位置
     * @param days     本月总天数
     */
    private void loadReport(String date, int position, int days) {
        if (date.equals(selectedDate)) {//如果还是原来的月份，就不再进行请求
            return;
        }
        // The check comes before any state changes, so a failed check leaves selectedDate alone
        // and the same month can be tried again.
        if (!isScreenValid()) {
            showToast(getResources().getString(R.string.network_connect_error));
            return;
        }

        if (deviceStatus == 0) {//未绑定时只展示日历，不请求数据
            calendarView.setCalendarData("1", position, days, null);
            AppLog2.debug("未绑定状态，只展示日历，不请求数据");
        } else {
            // Stored before the request, so onHealthDataLoaded redraws this month and a second
            // pick of the same month is ignored even while this request is pending.
            selectedDate = date;
            selectedWeekIndex = position;
            selectedMonthDays = days;
            // The range covers the whole month: for year-5 with 31 days, start is year-5-1 and end
            // is year-5-31, both unpadded.
            String startTime = date.concat("-").concat("1");
            String endTime = selectedDate.concat("-").concat(String.valueOf(selectedMonthDays));
            AppLog2.debug("历史健康解析请求 startDate：" + startTime);
            AppLog2.debug("历史健康解析请求 endDate：" + endTime);
            AppLog2.info("mWearUserId：" + wearUserId);

            // The loading dialog is closed in onHealthDataLoaded, whatever code the reply carries.
            showLoadingDialog();
            dayReportPresenter.requestHealthData(wearUserId, startTime, endTime);
        }
    }

    @Override
    public void handleDialogResult(DialogType type, String value, Object data) {

    }

    @Override
    public void onDialogResult(DialogType type, String date, String days) {
        AppLog2.debug("页面回调数据" + date + "月" + days);
        // The picker's two values are joined with a dash into the same year-month form the wearer
        // path builds; the label below reads from index 5, so the first value must be four
        // characters long.
        String nowYearAndMonth = new StringBuffer().append(date).append("-").append(days).toString();
        AppLog2.debug("nowYearAndMonth******" + nowYearAndMonth);
        dateChooseText.setText(MiscUtils.formatMonth(nowYearAndMonth.substring(5, nowYearAndMonth.length())) + "月");
        int position = DateUtil.getWeekdayNumber(nowYearAndMonth);
        int mouthDays = DateUtil.getDaysInMonth(nowYearAndMonth);
        AppLog2.debug("周的下标：" + position);
        AppLog2.debug("月的天数：" + mouthDays);
        loadReport(nowYearAndMonth, position, mouthDays);
    }

    @Override
    public void onHealthDataLoaded(int code, String msg, String title, ArrayList<CalendarBean> calendarBeenList, List<HealthDate> dates, String url, String field1, String field2, String field3) {
        // Loading is hidden first, so both the error branch and the success branch leave it
        // closed.
        hideLoading();
        if (code != 200) {
            showToast(msg);
            // A non-200 reply leaves the list, the calendar and selectedDate untouched;
            // handleLoginExpired receives the code and message to react to.
            this.handleLoginExpired(code,msg);
        } else {
            // The banner shows only with a non-empty title and is hidden otherwise, so an old
            // title never carries over to another month.
            if (title != null && !TextUtils.isEmpty(title)) {
                historyRenewReminderLayout.setVisibility(View.VISIBLE);
                historyRenewReminderText.setText(title);
            }else {
                historyRenewReminderLayout.setVisibility(View.GONE);
            }
            // Cleared in both branches, so an empty reply also empties the list that onDayClick
            // searches.
            healthDateList.clear();
            if (dates.size() > 0) {
                reportRecyclerView.setVisibility(View.VISIBLE);
                noAssessLayout.setVisibility(View.GONE);
                healthDateList.addAll(dates);
                AppLog2.debug("-----日历：" + selectedWeekIndex);
                AppLog2.debug("-----日历：" + selectedMonthDays);
                for (int i = 0; i < calendarBeenList.size(); i++) {
                    AppLog2.debug("日历数据：" + calendarBeenList.get(i).getDate());
                }
                // Uses the stored week index and day count of the requested month, not values
                // taken from the reply.
                calendarView.setCalendarData("1", selectedWeekIndex, selectedMonthDays, calendarBeenList);
                if (calendarBeenList.size() > 0) {
                    AppLog2.info("calendarView" + calendarBeenList.get(0) + ".");
                }
                reportField1 = field1;
                reportField2 = field2;
                reportField3 = field3;
                // The reply's base url gets wearUserId and nickNameId appended; the field and the
                // new adapter keep the same string.
                String urlWithParams = url + "?wearUserId=" + wearUserId + "&nickNameId=" + nickNameId;
                this.url = urlWithParams;
                // A new adapter is created instead of notifying the old one, because the url
                // reaches it only through the constructor; both adapters share healthDateList.
                reportAdapter = new HealthDateAdapter(healthDateList, this, urlWithParams, this);
                AppLog2.debug("第二次设置适配器-----------" + this.url);
                int itemHigh = DensityUtil.dip2px(this, 50.0F);
                AppLog2.debug("item高度45dp转换为px为：" + itemHigh);
                // Height is the row count times a 50dp row plus 30 px; e.g. 4 rows at 150 px each
                // give 630 px. With scrolling off, this height is what lets every row show.
                int recyclerHigh = healthDateList.size() * itemHigh + 30;
                LinearLayout.LayoutParams para = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, recyclerHigh);
                // LayoutParams margins are in pixels, so 24 here is not scaled by density.
                para.leftMargin = 24;
                para.rightMargin = 24;
                reportRecyclerView.setLayoutParams(para);
                reportRecyclerView.setBackgroundResource(R.drawable.shape_family_item);
                reportRecyclerView.setAdapter(reportAdapter);
            } else {
                AppLog2.debug("-----日历：" + selectedWeekIndex);
                AppLog2.debug("-----日历：" + selectedMonthDays);
                // With no report rows, the calendar still gets the reply's calendar list.
                calendarView.setCalendarData("1", selectedWeekIndex, selectedMonthDays, calendarBeenList);
                reportRecyclerView.setVisibility(View.GONE);
                noAssessLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_return:
                onBackPressed();
                break;
            case R.id.tv_dateChoose:
            case R.id.iv_dateChoose:
                // The same isScreenValid check as in loadReport gates opening the picker, because
                // choosing a month starts a request.
                if (!isScreenValid()) {
                    showToast(getResources().getString(R.string.network_connect_error));
                    return;
                }
                // isShowing stops the already built dialog from being shown twice on quick taps.
                if (!dateChooseDialog.isShowing()) {
                    dateChooseDialog.show();
                    AppLog2.debug("显示2");
                }
                break;
            case R.id.btn_historyRenewReminder:
                openMainWithShoppingPair(" historicalhealth",wearUserId);
                break;
            default:
                break;
        }
    }

    @Override
    public void onHealthParams(String field1, String field2, String field3, int field4, String field5, String wearUserId,
                               String icon, int reportVersion) {
        AppLog2.debug("获取到的日报类别：" + reportVersion);
        AppLog2.debug("获取到的日报日期：" + field5);
        AppLog2.debug("获取到的日报时间：" + field2);
        if (!isScreenValid()) {
            showToast(getResources().getString(R.string.network_connect_error));
            return;
        }
        // Same unbound rule as onDayClick: rows of an unbound wearer open no report.
        if (deviceStatus == 0) {//未绑定时不跳转
            return;
        }
        String urli = null;
        AppLog2.debug("点条目跳转：" + icon);
        // reportVersion picks the page: 1 and 2 each have their own page, and every other value
        // falls to the default page; the rest of each branch is identical.
        switch (reportVersion) {
            default:
                urli = "https://app.reports.example/health-report-life-day";
                Intent intent = new Intent(this, NewJSInterfaceWebView.class);
                // field2 is sent both as the date query parameter and as the normalTime extra;
                // appUserId comes from the stored phone value, and sign=1 and timeType=0 are
                // fixed.
                intent.putExtra("url", urli + "?wearUserId=" + this.wearUserId + "&nickNameId=" + this.nickNameId + "&date=" + field2 + "&appUserId=" + SharedPrefsHelper.getUserString("phone") + "&sign=1" + "&timeType=" + 0);
                intent.putExtra("wearUserId", this.wearUserId);
                intent.putExtra("nickNameId", this.nickNameId);
                intent.putExtra("normalTime", field2);
                // When icon is not empty it must be numeric text, since it is parsed into the int
                // condition extra.
                if (!TextUtils.isEmpty(icon)) {
                    intent.putExtra("condition", Integer.parseInt(icon));
                }
                startActivity(intent);
                break;
            case 1:
                urli = "https://app.reports.example/health-report";
                Intent intent1 = new Intent(this, NewJSInterfaceWebView.class);
                intent1.putExtra("url", urli + "?wearUserId=" + this.wearUserId + "&nickNameId=" + this.nickNameId + "&date=" + field2 + "&appUserId=" + SharedPrefsHelper.getUserString("phone") + "&sign=1" + "&timeType=" + 0);
                intent1.putExtra("wearUserId", this.wearUserId);
                intent1.putExtra("nickNameId", this.nickNameId);
                intent1.putExtra("normalTime", field2);
                if (!TextUtils.isEmpty(icon)) {
                    intent1.putExtra("condition", Integer.parseInt(icon));
                }
                startActivity(intent1);
                break;
            case 2:
                urli = "https://app.reports.example/health-report-day";
                Intent intent2 = new Intent(this, NewJSInterfaceWebView.class);
                intent2.putExtra("url", urli + "?wearUserId=" + this.wearUserId + "&nickNameId=" + this.nickNameId + "&date=" + field2 + "&appUserId=" + SharedPrefsHelper.getUserString("phone") + "&sign=1" + "&timeType=" + 0);
                intent2.putExtra("wearUserId", this.wearUserId);
                intent2.putExtra("nickNameId", this.nickNameId);
                intent2.putExtra("normalTime", field2);
                if (!TextUtils.isEmpty(icon)) {
                    intent2.putExtra("condition", Integer.parseInt(icon));
                }
                startActivity(intent2);
                break;
        }

    }

    @Override
    public void onDayClick(int position) {
        if (!isScreenValid()) {
            showToast(getResources().getString(R.string.network_connect_error));
            return;
        }
        if (deviceStatus == 0) {//未绑定时不响应点击
            return;
        }
        AppLog2.debug("点击的position：" + position);
        AppLog2.debug("点击日期" + selectedDate + "-" + (position + 1) + "日");
        boolean isHasResult = false;
        // selectedDate must be non-null here, which only a request made through loadReport
        // ensures; substring(5) keeps the month after the year and its dash.
        String url1 = selectedDate.substring(5);
        // position is the zero-based day index, so month 5 and position 3 give the label 5月4日; a
        // report matches when its shareTitle contains this label.
        url1 = url1 + "月" + (position + 1) + "日";
        for (HealthDate date : healthDateList) {
            if (date.getShareTitle().contains(url1)) {
                isHasResult = true;
                AppLog2.debug("有健康解析");
                break;
            }
        }
        // The first loop only checks for a match; this second loop opens the first matching
        // report.
        if (isHasResult) {
            for (HealthDate date : healthDateList) {
                if (date.getShareTitle().contains(url1)) {
                    Intent intent3 = new Intent(this, NewJSInterfaceWebView.class);
                    String urli = "https://app.reports.example/health-report-life-day";
                    // Same version mapping as onHealthParams, with 0 and any unlisted value both
                    // using the default page; the report's own time becomes the date parameter.
                    switch (date.getReportVersion()) {
                        case 0:
                            urli = "https://app.reports.example/health-report-life-day";
                            break;
                        case 1:
                            urli = "https://app.reports.example/health-report";
                            break;
                        case 2:
                            urli = "https://app.reports.example/health-report-day";
                            break;
                    }
                    intent3.putExtra("url", urli + "?wearUserId=" + this.wearUserId + "&nickNameId=" + this.nickNameId + "&date=" + date.getTime() + "&appUserId=" + SharedPrefsHelper.getUserString("phone") + "&sign=1" + "&timeType=" + 0);
                    intent3.putExtra("wearUserId", this.wearUserId);
                    intent3.putExtra("nickNameId", this.nickNameId);
                    intent3.putExtra("normalTime", date.getTime());
                    if (!TextUtils.isEmpty(date.getIcon())) {
                        intent3.putExtra("condition", Integer.parseInt(date.getIcon()));
                    }
                    startActivity(intent3);
                    // break exits after the first match, so only one page opens even when several
                    // titles contain the label.
                    break;
                }
            }
        }
    }
}
