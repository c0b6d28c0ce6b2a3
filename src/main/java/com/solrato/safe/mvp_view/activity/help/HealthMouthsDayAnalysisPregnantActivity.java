/*
 * Shows a month of health analysis reports as a calendar plus a non-scrolling list, and opens a
 * web report page for a chosen date. onCreate wires the views and a year-month picker, then init
 * reads the caller's extras and loads the current month; later months come from the picker through
 * onDialogResult. loadMonthData records the month, its weekday number and its day count, shows a
 * loading dialog and asks MonthlyPregnantAnalysisPresenter for that date range. onReportDataLoaded
 * refills the shared dataList, redraws the calendar and resizes the list. onDayClick and
 * onHealthParams both build the same report URL and start NewJSInterfaceWebView.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;
import com.solrato.safe.mvp_view.adapter.health.PregnantMonthAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import listener.CalendarClickListener;
import address.view.TwoStringDialogCallbackB;
import callback3.HealthParamsCallback;
import presenter2.MonthlyPregnantAnalysisPresenter;
import resultlistener.DialogResultListener;

import solrato.entitybean.health.MonthlyAnalysisPregnantListCallbackBean;
import solrato.entitybean.help.CalendarBean;
import app.log.AppLog2;
import solrato.utilpackage.DateUtil;
import solrato.utilpackage.DateUtils;
import solrato.utilpackage.DensityUtil;
import solrato.utilpackage.MiscUtils;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.calendar.CustomCalendarNewView;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.YearMonthPickerDialog;

/**
 * Passed as the listener to the picker dialog, the calendar, the adapter and the presenter, so
 * every result and click comes back to this one activity instance.
 */
public class HealthMouthsDayAnalysisPregnantActivity extends BaseActivity implements View.OnClickListener, TwoStringDialogCallbackB, DialogResultListener, HealthParamsCallback, CalendarClickListener {
    private LinearLayout returnLayout;
    private TextView title;//标题
    private TextView currentDate;//当前要显示的日期
    private ImageView openDate;//右上角箭头
    private YearMonthPickerDialog tdialog;
    /**
     * Defaults to 1 both here and when the caller omits the extra.
     */
    private int pregnantStatus = 1;
    private boolean pregnantVersion = false;

    private int locationBtnSign;
    private String wearUserId;
    private String userName;//用户名
    private int nickNameId;//昵称id
    private String nickName;//昵称
    private int flag;
    private int temperature;
    private int breathe;
    private RecyclerView reportList;
    private String currentMonth;//当前请求的年月
    private PregnantMonthAdapter reportAdapter;
    private String reportDate;
    private String deviceId;
    private String reportTag;
    /**
     * Holds the weekday number that loadMonthData receives; onReportDataLoaded hands it back to
     * the calendar as its second argument.
     */
    private int selectedYear;
    /**
     * Holds the month's day count, used both as the calendar's day total and as the last day of
     * the requested range.
     */
    private int selectedMonth;
    private MonthlyPregnantAnalysisPresenter monthlyPresenter;//请求月度数据的p接口
    private String reportExtraTitle;
    private String reportExtraInfo;
    private boolean monthLoadFailed;//上次请求的月份是否失败

    private CustomCalendarNewView customCalendarNewView;

    /**
     * onReportDataLoaded clears and refills this same list for each response, and onDayClick
     * searches it for the clicked day.
     */
    private List<MonthlyAnalysisPregnantListCallbackBean.DataBean.DataListBean> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_healthmouthsdayanaly_pregnant);
        // initView must run first, because it finds the views and builds the picker dialog that
        // init and onClick use.
        initView();
        init();
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 统计时长
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 统计时长
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
    }

    /**
     * 初始化布局
     */
    private void initView() {
        reportList = (RecyclerView) findViewByIdGeneric(R.id.MonthlyAnalysisActivity_rv_ReportList);
        currentDate = (TextView) findViewByIdGeneric(R.id.Date_Choose);
        currentDate.setOnClickListener(this);
        returnLayout = (LinearLayout) findViewByIdGeneric(R.id.Return_Lin);
        returnLayout.setOnClickListener(this);
        title = (TextView) findViewByIdGeneric(R.id.CentenTitle);
        openDate = (ImageView) findViewByIdGeneric(R.id.Date_Choose_Img);
        openDate.setOnClickListener(this);
        customCalendarNewView = (CustomCalendarNewView) findViewByIdGeneric(R.id.MonthlyAnalysisActivity_ccv_Calendar);
        customCalendarNewView.setCalendarClickListener(this);
        // The picker is built once here and reused by every later tap on the title or arrow.
        initDatePicker();
    }

    /**
     * 初始化数据
     */
    private void init() {
        Intent intent = getIntent();
        wearUserId = intent.getStringExtra("wearUserId");
        nickNameId = intent.getIntExtra("nickNameId", 0);
        deviceId = intent.getStringExtra("deviceId");
        userName = intent.getStringExtra("userName");
        nickName = intent.getStringExtra("nickName");
        flag = intent.getIntExtra("flag", 0);
        locationBtnSign = intent.getIntExtra("locationBtnSign", 0);
        temperature = intent.getIntExtra("temperature", 0);
        breathe = intent.getIntExtra("breathe", 0);
        pregnantVersion = intent.getBooleanExtra("pregnantVersion", false); // 获取上个页面传递过来的孕期版状态
        pregnantStatus = intent.getIntExtra("pregnantStatus", 1);// 获取上个页面传递过来的孕期版状态值
        // The presenter gets this activity as its callback and exists before the first request in
        // loadMonthData.
        monthlyPresenter = new MonthlyPregnantAnalysisPresenter(context, this);
        title.setText("历史健康解析");//设置标题

        // The first adapter is set over the still empty dataList, so the list has an adapter
        // before data arrives; onReportDataLoaded replaces it later.
        reportAdapter = new PregnantMonthAdapter(dataList, this, reportTag, this);

        // Vertical scrolling is turned off because onReportDataLoaded sizes the list tall enough
        // to hold every row.
        LinearLayoutManager ms = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        reportList.setLayoutManager(ms);
        reportList.setAdapter(reportAdapter);

        AppLog2.debug("第一次设置适配器----" + reportTag);

        //默认加载当月数据
        String nowYearAndMonth = DateUtil.getCurrentYearMonth();
        AppLog2.debug("请求历史健康解析数据的当前年月nowYearAndMonth：" + nowYearAndMonth);
        int weekdayNumber = DateUtil.getWeekdayNumber(nowYearAndMonth);
        int daysInMonth = DateUtil.getDaysInMonth(nowYearAndMonth);

        AppLog2.debug("-----日历：" + selectedYear);
        AppLog2.debug("-----日历：" + selectedMonth);
        // Draws the current month with null markers, so the calendar is filled in before the
        // response arrives.
        customCalendarNewView.setCalendarData("1", weekdayNumber, daysInMonth, null);

        // substring(5) drops the first five characters, taken as the year and its dash, so only
        // the month part reaches the title.
        String nowYearMonth = nowYearAndMonth.substring(5, nowYearAndMonth.length());//当前的月份
        currentDate.setText(MiscUtils.removeLeadingZeros(nowYearMonth) + "月");
        loadMonthData(nowYearAndMonth, weekdayNumber, daysInMonth);
    }

    /**
     * 初始化月度体征统计dialog
     */
    private void initDatePicker() {
        //获取弹窗对象
        tdialog = new YearMonthPickerDialog(this.context, this, DialogType.DAY_DATE);
        String dateString = DateUtils.getDateFormat().format(new Date());//当前日期
        String[] split = dateString.split("-");
        ArrayList<String> years = new ArrayList<>();
        // The first dash-separated field of today's formatted date is the last selectable entry;
        // if it is 100, the list becomes "98", "99", "100" in that order.
        int todayMonth = Integer.parseInt(split[0]);
        for (int i = 2; i >= 0; i--) {
            years.add(String.valueOf(todayMonth - i));
        }
        tdialog.showHistoryRange(years, YearMonthPickerDialog.TYPE_START);
    }


    /**
     * 加载月度数据
     *
     * @param nowYearAndMonth
     * @param weekdayNumber
     * @param daysInMonth
     */
    private void loadMonthData(String nowYearAndMonth, int weekdayNumber, int daysInMonth) {
        // currentMonth is set before the response arrives; picking the same month again sends no
        // request unless the earlier response was not 200.
        if (nowYearAndMonth.equals(currentMonth) && !monthLoadFailed)
            return;//不用重复请求同一个月份的数据

        // The network check comes before currentMonth is assigned, so a month skipped while
        // offline is not marked as requested and can be tried again.
        if (!isScreenValid()) {
            showToast(getResources().getString(R.string.network_connect_error));
            return;
        }

        currentMonth = nowYearAndMonth;
        // The weekday number and day count are kept so onReportDataLoaded can redraw this same
        // month once its markers arrive.
        selectedYear = weekdayNumber;
        selectedMonth = daysInMonth;

        // The range runs from day 1 to the day count; a 30-day month gives the suffixes "-1" and
        // "-30", and both strings then pass through normalizeDate.
        String DateStart = nowYearAndMonth.concat("-" + "1");
        String dateEnd = currentMonth.concat("-").concat(String.valueOf(selectedMonth));
        AppLog2.info("startDate:" + DateStart + ",endDate:" + dateEnd);
        //标准化日期
        String startDateTime = DateUtil.normalizeDate(DateStart);
        String endDateTime = DateUtil.normalizeDate(dateEnd);
        AppLog2.debug("startDate：" + startDateTime);
        AppLog2.debug("endDate：" + endDateTime);
        // The loading dialog is hidden again at the top of onReportDataLoaded.
        showLoadingDialog();
        monthlyPresenter.requestMonthlyAnalysis(wearUserId, startDateTime, endDateTime);
    }


    @Override
    public void onDialogResult(DialogType type, String year, String month) {
        AppLog2.debug("页面回调数据" + year + "月" + month);
        // Joins the picked year and month as year, dash, month; the substring(5) below counts on a
        // five-character year-and-dash prefix.
        StringBuffer currentData = new StringBuffer().append(year).append("-").append(month);//拼接当前选择的年份月份
        String timeString = currentData.toString();
        String currentMonths = timeString.substring(5, timeString.length());//当前的月份
        currentDate.setText(MiscUtils.removeLeadingZeros(currentMonths) + "月");//改变标题的月份
        // The title changes even when loadMonthData skips the request because the month is already
        // loaded.
        loadMonthData(timeString, DateUtil.getWeekdayNumber(timeString), DateUtil.getDaysInMonth(timeString));
    }

    /**
     * 请求到数据
     *
     * @param reportDateBeans
     */
    @Override
    public void onReportDataLoaded(int code, String error, ArrayList<CalendarBean> reportDateBeans, List<MonthlyAnalysisPregnantListCallbackBean.DataBean.DataListBean> reportDataList, String currentYearMonth, String requestYearMonth, String shareDataTitle, String shareDataDes) {
        hideLoading();
        // On failure the rows are cleared and hidden, and the month may be requested again.
        if (code != 200) {
            monthLoadFailed = true;
            dataList.clear();
            reportList.setVisibility(View.GONE);
            showToast(error);
            handleLoginExpired(code, error);
        } else {
            monthLoadFailed = false;

            // Old rows go before the new ones are added, so an empty response leaves no stale rows
            // for onDayClick to match.
            dataList.clear();

            if (reportDataList.size() > 0) {

                reportList.setVisibility(View.VISIBLE);//设置可见

                dataList.addAll(reportDataList);

                AppLog2.debug("-----日历：" + selectedYear);
                AppLog2.debug("-----日历：" + selectedMonth);
                // The calendar reuses the weekday number and day count stored by loadMonthData,
                // now with the markers from the response.
                customCalendarNewView.setCalendarData("1", selectedYear, selectedMonth, reportDateBeans);
                if (reportDateBeans.size() > 0) {
                    AppLog2.info("calendarView" + String.valueOf(reportDateBeans.get(0)) + ".");
                }

                // These three fields keep the values from the last non-empty response; an empty
                // response leaves them unchanged.
                reportDate = requestYearMonth;
                this.reportExtraTitle = shareDataTitle;
                this.reportExtraInfo = shareDataDes;
                // A fresh adapter is built over the same dataList and attached below, after the
                // size change.
                reportAdapter = new PregnantMonthAdapter(dataList, this, reportTag, this);
                AppLog2.debug("第二次设置适配器-----------" + reportTag);
                int itemHeignt = DensityUtil.dpToPx(this, 50.0F);//item的高度50dp转化为px
                AppLog2.debug("item高度45dp转换为px为：" + itemHeignt);
                // Height is one 50dp row per entry plus 30 pixels; if dpToPx returns 100, three
                // rows give 3 × 100 + 30 = 330 pixels.
                int heightItem = dataList.size() * itemHeignt + 30;
                // The params type has to suit the RecyclerView's parent layout, which this code
                // takes to be a LinearLayout.
                LinearLayout.LayoutParams layoutParamsFamily = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, heightItem);

                // Margins in layout params are raw pixels, so these 24 are not scaled by density.
                layoutParamsFamily.leftMargin = 24;
                layoutParamsFamily.rightMargin = 24;

                reportList.setLayoutParams(layoutParamsFamily);
                reportList.setBackgroundResource(R.drawable.shape_family_item);
                reportList.setAdapter(reportAdapter);

            } else {
                AppLog2.debug("-----日历：" + selectedYear);
                AppLog2.debug("-----日历：" + selectedMonth);
                // With no rows, the calendar is still redrawn with whatever markers came back, and
                // the list is hidden.
                customCalendarNewView.setCalendarData("1", selectedYear, selectedMonth, reportDateBeans);
                reportList.setVisibility(View.GONE);//设置不可见
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Return_Lin:
                onBackPressed();
                break;
            // The arrow and the title share one case, so both open the same picker after the
            // network check.
            case R.id.Date_Choose_Img://右上角箭头
            case R.id.Date_Choose://title
                if (!isScreenValid()) {
                    showToast(getResources().getString(R.string.network_connect_error));
                    return;
                }
                // The isShowing check avoids calling show on a picker that is already visible.
                if (!tdialog.isShowing()) {
                    tdialog.show();
                    AppLog2.debug("显示2");
                }
                break;
        }
    }

    @Override
    public void handleDialogResult(DialogType type, String d, Object result) {}

    /**
     * Opens the report web page for the date in currentIntentdate; the parameters named
     * pregnantStatus and pregnantVersion hide the fields of the same name, and the page always
     * gets pregnantVersion true.
     */
    @Override
    public void onHealthParams(String dataFrom, String currentIntentdate, String currentDate, int pregnantStatus, String isShowPlatform, String customTargetValueJson, String perfectState, int pregnantVersion) {
        AppLog2.debug("获取到的孕妇版状态：" + pregnantVersion);
        AppLog2.debug("获取到的孕妇版状态：" + isShowPlatform);
        AppLog2.debug("获取到的孕妇版状态：" + currentIntentdate);

        if (!isScreenValid()) {
            //网络未链接
            showToast(getResources().getString(R.string.network_connect_error));
            return;
        }

        AppLog2.debug("孕妇版点条目跳转详情页面");
        Intent intent = new Intent(this, NewJSInterfaceWebView.class);
        // The URL carries the wearer id, nickname id, date and the phone stored in shared
        // preferences, with fixed sign=2 and timeType=0.
        intent.putExtra("url", "https://reports.example/woman-report?wearUserId=" + wearUserId + "&nickNameId=" + nickNameId + "&date=" + currentIntentdate + "&appUserId=" + SharedPrefsHelper.getUserString("phone") + "&sign=2&timeType=0");
        intent.putExtra("wearUserId", wearUserId);
        intent.putExtra("nickNameId", nickNameId);
        intent.putExtra("normalTime", currentIntentdate);
        // condition is added only when perfectState is non-empty; a non-numeric value makes
        // Integer.parseInt throw NumberFormatException.
        if (!TextUtils.isEmpty(perfectState)) {
            intent.putExtra("condition", Integer.parseInt(perfectState));
        }
        intent.putExtra("pregnantVersion", true);
        startActivity(intent);
    }

    /**
     * 点击日历
     *
     * @param dayItem 是第几个item从0开始
     */
    @Override
    public void onDayClick(int dayItem) {
        if (!isScreenValid()) {
            showToast(getResources().getString(R.string.network_connect_error));
            return;
        }
        AppLog2.debug("点击的position：" + dayItem);
        AppLog2.debug("点击日期" + currentMonth + "-" + (dayItem + 1) + "日");
        // Uses the text after the first five characters of currentMonth plus the one-based day; a
        // currentMonth ending "03" with dayItem 4 gives "03月5日", and a row matches only if its
        // share title contains that exact text, leading zero included.
        String itemDate = currentMonth.substring(5) + "月" + (dayItem + 1) + "日";//标题用来比对点击日期有无报告
        // Only the first matching row opens a page, because the loop breaks after starting it.
        for (MonthlyAnalysisPregnantListCallbackBean.DataBean.DataListBean data : dataList) {
            if (data.getShareTitle().contains(itemDate)) {
                AppLog2.debug("有健康解析");
                Intent intent = new Intent(this, NewJSInterfaceWebView.class);
                // This is the same URL shape as in onHealthParams, but the date comes from the
                // matched row's time.
                intent.putExtra("url", "https://reports.example/woman-report?wearUserId=" + wearUserId + "&nickNameId=" + nickNameId + "&date=" + data.getTime() + "&appUserId=" + SharedPrefsHelper.getUserString("phone") + "&sign=2&timeType=0");
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("nickNameId", nickNameId);
                intent.putExtra("normalTime", data.getTime());
                if (!TextUtils.isEmpty("" + data.getIcon())) {
                    intent.putExtra("condition", data.getIcon());
                }
                intent.putExtra("pregnantVersion", true);
                startActivity(intent);
                break;
            }
        }
    }
}
