/*
 * Shows a month's health-data entries for one wearer in a list, and lets the user pick another
 * month from a date dialog. onCreate binds the views, reads the intent extras and requests the
 * current month through the presenter. The result arrives in onHealthDataLoaded, which refills the
 * shared list and rebuilds the adapter with the page URL and share fields from the response. An
 * item callback, onHealthParams, opens the web view with those stored share fields. requestedDate
 * stops the same month being requested twice in a row, and an error response clears it.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MyUserHelpWebView;
import com.solrato.safe.mvp_view.adapter.health.HealthDateAdapter;

import app.contract.view.help.HealthDataView;
import callback3.HealthParamsCallback;
import core.log.Logger;
import app.presenter.help.HealthDataPresenter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import solrato.entitybean.help.HealthDataListCallbackBean;
import solrato.entitybean.help.HealthDate;
import solrato.utilpackage.DateUtils;
import solrato.utilpackage.DateUtil;
import solrato.utilpackage.DateFormatter;
import solrato.utilpackage.TextFormatter;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.DateChooseDialog;
import solrato.view.dialog.listener.DateSelectListener;

/**
 * 描述：健康数据记录
 *
 */
public class HealthDataMouthsDayHistoryActivity extends BaseActivity implements View.OnClickListener, DateSelectListener, HealthDataView, HealthParamsCallback {

    /**
     * 条目列表适配器
     */
    private HealthDateAdapter healthDataAdapter;
    /**
     * 返回按钮
     */
    private ImageView returnButton;
    /**
     * recycleView列表控制
     */
    private RecyclerView recyclerView;
    /**
     * 日期选择弹出框
     */
    private DateChooseDialog dateDialog;
    /**
     * 选择日期布局
     */
    private LinearLayout yearLayout;
    /**
     * 选择日期控件
     */
    private ImageView dateChooseImage;
    /**
     * 无报告布局
     */
    private LinearLayout noAssessLayout;
    /**
     * 无数据提示文字
     */
    private TextView messageText;
    /**
     * 返回布局
     */
    private LinearLayout returnLayout;
    /**
     * 年度显示
     */
    private TextView yearText;

    /**
     * Read from the "nickNameId" extra (0 if absent) and appended to the health page URL built
     * after a successful load.
     */
    private int nickNameId;
    /**
     * 分享标题
     */
    private String shareTitle;
    /**
     * 分享信息
     */
    private String shareInfo;
    /**
     * 分享图标
     */
    private String shareIcon;
    /**
     * 请求传入的日期
     */
    private String requestedDate;
    /**
     * 请求传入的年
     */
    private int requestedYear;
    /**
     * 请求传入的月
     */
    private int requestedMonth;

    private String unusedText;

    private int unusedCount;

    private String unusedNote;

    private String defaultLabel = "测试";
    /**
     * 佩戴用户id
     */
    private String wearUserId;
    /**
     * Presenter控制层Base
     */
    private HealthDataPresenter presenter;
    /**
     * 获取的列表
     */
    private List<HealthDate> healthDateList;
    /**
     * 健康数据页面地址
     */
    private String healthDataUrl;

    public HealthDataMouthsDayHistoryActivity() {
        // The list is created once, and every adapter gets this same instance; loads clear it and
        // refill it in place.
        healthDateList = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_mouthday);
        // initView must run before init, because init sets the layout manager and adapter on the
        // RecyclerView that initView looks up.
        initView();
        init();
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).
                navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the analytics page started in onResume, keyed by the simple class name, so each
        // visible period is counted as one page view.
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    /**
     * 初始化日期选择弹出框
     */
    private void initDateDialog() {
        dateDialog = new DateChooseDialog(context, this, DialogType.DAY_DATE);
        // Splits today's formatted date on "-" and uses only the first field as an integer.
        String[] dates = DateFormatter.getDateFormat().format(new Date()).split("-");
        ArrayList<String> mouths = new ArrayList<>();
        // Adds that value minus 2, minus 1 and minus 0 in ascending order, so for a first field N
        // the dialog offers N-2, N-1, N.
        for (int i = 2; i >= 0; i--) {
            mouths.add(String.valueOf(Integer.parseInt(dates[0]) - i));
        }
        dateDialog.setData(mouths, DateChooseDialog.DEFAULT_TYPE);
    }

    /**
     * 请求健康数据列表
     *
     * @param time  时间
     * @param year  年份
     * @param month 月份
     */
    private void requestHealthData(String time, int year, int month) {
        //相同的时间只请求一次
        if (time.equals(requestedDate))
            return;
        // This check comes before requestedDate is stored, so a request blocked here can be
        // retried with the same time.
        if (!isScreenValid()) {
            showToast(getResources().getString(R.string.network_connect_error));
            return;
        }
        // The time is recorded before the response arrives, so a repeated selection while loading
        // is also skipped; onHealthDataLoaded clears it on an error code.
        this.requestedDate = time;
        this.requestedYear = year;
        this.requestedMonth = month;
        String startDate = this.requestedDate.concat("-" + 1);
        // The range runs from day 1 to the month argument: with time T and month 30, the presenter
        // gets T-1 and T-30.
        String endDate = this.requestedDate.concat("-" + this.requestedMonth);
        showLoadingDialog();
        Logger.debug("请求参数---" + wearUserId);
        Logger.debug("请求参数---" + startDate);
        Logger.debug("请求参数---" + endDate);
        presenter.getHealthDataList(wearUserId, startDate, endDate);
    }

    /**
     * 网页响应跳转
     */
    @Override
    public void onHealthParams(String url, String nickName, String title, int info, String shareTitle, String shareIcon, String shareInfo, int wearUserId) {
        // The share extras come from the fields set by the last successful load, not from the
        // matching arguments; the shareTitle argument goes under "data", and nickName and
        // wearUserId are not used.
        Intent intent = new Intent(HealthDataMouthsDayHistoryActivity.this, MyUserHelpWebView.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("type", info);
        intent.putExtra("shareTitle", this.shareTitle);
        intent.putExtra("shareInfo", this.shareInfo);
        intent.putExtra("shareIcon", this.shareIcon);
        intent.putExtra("data", shareTitle);
        Logger.debug("1**" + this.shareTitle);
        Logger.debug("2**" + this.shareInfo);
        Logger.debug("3**" + this.shareIcon);
        startActivity(intent);
    }

    void init() {
        // Extras are read before the presenter is created and the first request is sent, because
        // both use wearUserId.
        wearUserId = getIntent().getStringExtra("wearUserId");
        nickNameId = getIntent().getIntExtra("nickNameId", 0);
        healthDataUrl = getIntent().getStringExtra("url");
        presenter = new HealthDataPresenter(this, this);
        String time = DateUtil.getCurrentYearMonth();
        // The first adapter gets the URL from the "url" extra; it is replaced after a successful
        // load.
        healthDataAdapter = new HealthDateAdapter(healthDateList, HealthDataMouthsDayHistoryActivity.this, healthDataUrl, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(healthDataAdapter);
        // The first request uses the current year-month, with the year and month arguments derived
        // from that same string.
        requestHealthData(time, DateUtil.getWeekdayNumber(time), DateUtil.getDaysInMonth(time));
    }

    /**
     * 初始化控件
     */
    void initView() {
        recyclerView = (RecyclerView) findViewByIdGeneric(R.id.MonthlyAnalysisActivity_rv_ReportList);
        dateChooseImage = (ImageView) findViewByIdGeneric(R.id.Date_Choose_Img);
        dateChooseImage.setOnClickListener(this);
        returnButton = (ImageView) findViewByIdGeneric(R.id.Return_But);
        returnButton.setOnClickListener(this);
        noAssessLayout = (LinearLayout) findViewByIdGeneric(R.id.No_Assess_Lim);
        messageText = (TextView) findViewByIdGeneric(R.id.Message);
        // Fixed placeholder text for the empty layout shown when a load returns no entries.
        messageText.setText("暂无实时数据");
        returnLayout = (LinearLayout) findViewByIdGeneric(R.id.Return_Lin);
        returnLayout.setOnClickListener(this);

        yearLayout = (LinearLayout) findViewByIdGeneric(R.id.ll_check_year);
        yearText = (TextView) findViewByIdGeneric(R.id.tv_year);
        yearText.setOnClickListener(this);
        yearLayout.setOnClickListener(this);

        // The label starts on the current month and is rewritten by onDateSelected.
        yearText.setText(DateUtil.getCurrentMonth() + "月");
        // Must run after the views above exist, since the dialog is opened from their click
        // handler.
        initDateDialog();
    }

    @Override
    public void onHealthDataLoaded(HealthDataListCallbackBean healthDataListCallbackBean) {
        //关闭等待框
        hideLoading();
        // On an error code, the list and visibility stay as they were. requestedDate is cleared,
        // so choosing the same month again requests it again.
        if (healthDataListCallbackBean.getCode() != 200) {
            this.requestedDate = null;
            showToast(healthDataListCallbackBean.getMsg());
            handleLoginExpired(healthDataListCallbackBean.getCode(),healthDataListCallbackBean.getMsg());
        } else {
            // The list is cleared even when the new month has no entries, before the empty layout
            // is shown.
            healthDateList.clear();
            if (healthDataListCallbackBean.getData().getDateList().size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                noAssessLayout.setVisibility(View.GONE);
                healthDateList.addAll(healthDataListCallbackBean.getData().getDateList());

                // The adapter is given the URL only at construction, so a new adapter is built
                // below after this URL is rebuilt with the wearer and nickname parameters.
                this.healthDataUrl = healthDataListCallbackBean.getData().getHealthData() + "?wearUserId=" + wearUserId + "&nickNameId="+nickNameId;
                this.shareTitle = healthDataListCallbackBean.getData().getShareTitle();
                this.shareInfo = healthDataListCallbackBean.getData().getShareInfo();
                this.shareIcon = healthDataListCallbackBean.getData().getShareIcon();

                healthDataAdapter = new HealthDateAdapter(healthDateList, HealthDataMouthsDayHistoryActivity.this, healthDataUrl, this);
                recyclerView.setAdapter(healthDataAdapter);
            } else {
                recyclerView.setVisibility(View.GONE);
                noAssessLayout.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.Return_But:
                onBackPressed();
                break;
            case R.id.Return_Lin://返回
                onBackPressed();

                break;
            case R.id.Date_Choose_Img:
            case R.id.tv_year:
            case R.id.ll_check_year:
                // Any of the three date controls opens the same dialog, and the check stops a
                // second show while it is already open.
                if (!dateDialog.isShowing()) {
                    dateDialog.show();
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void handleDialogResult(DialogType dialogType, String str, Object object) {

    }

    @Override
    public void onDateSelected(DialogType dialogType, String str1, String str2) {
        // str2 is formatted for the label, and str1 and str2 are joined as "str1-str2" to make the
        // request time.
        yearText.setText(TextFormatter.formatMonth(str2) + "月");
        StringBuffer buffer = new StringBuffer();
        String selectDate = buffer.append(str1).append("-").append(str2).toString();
        int year = DateUtil.getWeekdayNumber(selectDate);
        int month = DateUtil.getDaysInMonth(selectDate);
        // If the joined time equals the last stored request, nothing is sent and the list stays as
        // it is.
        requestHealthData(selectDate, year, month);
    }
}
