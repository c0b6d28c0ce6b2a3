/*
 * Lists a wearer's temperature records for one month and opens a chart page for a chosen entry. On
 * start it requests the current month. Each month picked in the dialog is turned into a
 * "year-month" string plus its first weekday and last day. requestTemperatureData turns that into
 * a date range for the presenter. onTemperatureDataLoaded either fills the list shared with the
 * adapter or shows the empty layout. It also stores the H5 base URL and the share fields that
 * openTemperatureWebView later passes to TemperatureWebView. selectedDate is the guard against
 * repeat requests for the same month.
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
import com.solrato.safe.ui.adapter.help.TemperatureDataAdapter;

import core.contract.view.help.TemperatureDataView;
import core.contract.view.help.TemperatureItemListener;
import core.log.Logger;
import core.presenter.help.TemperaturePresenter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import solrato.entitybean.help.TemperDataListCallbackBean;
import solrato.utilpackage.DateFormatter;
import solrato.utilpackage.DateUtils;
import solrato.utilpackage.DateUtil;
import solrato.utilpackage.TextFormatter;
import solrato.view.dialog.DateChooseDialog;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.listener.DateSelectListener;

/**
 * 体温每月记录历史页面
 */
public class TemperatureDataMouthsDayHistoryActivity extends BaseActivity implements View.OnClickListener, DateSelectListener, TemperatureDataView, TemperatureItemListener {


    private RecyclerView recyclerView;
    /**
     * The same list instance is handed to every adapter, and it is cleared and refilled in place
     * on each successful response.
     */
    private List<TemperDataListCallbackBean.DataBean.DateListBean> dateList = new ArrayList<>();
    private TemperaturePresenter logicPresenter;     //体温每月记录逻辑
    private ImageView dateChooseImage;  //日期选择（浮窗）
    private TextView yearText;//年月份
    private DateChooseDialog dialog;
    private LinearLayout returnLayout;    // 返回
    private LinearLayout checkYearLayout;    // 查看指定年月份
    private TemperatureDataAdapter adapter;
    /**
     * Holds the last accepted "year-month" string; it is cleared only when a response carries an
     * error code.
     */
    private String selectedDate; //当前选择的日期
    private int firstWeekday;   //月1号是星期几
    private int lastDay;   //月的最后一天
    private LinearLayout noAssessLayout;          //如果没有任何测量情况，则隐藏list，显示noAssessLayout
    /**
     * Set only from a non-empty response as the base address plus "?wearUserId=...";
     * openTemperatureWebView appends "&date=...".
     */
    private String healthUrl;      //H5展示地址
    private String wearUserId;
    private String shareTitle;
    private String shareInfo;
    private String shareIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_temperature);
        initView();     //初始化控件
        // Must follow initView because init sets up recyclerView and fires the first request.
        init();
        //设置状态栏样式
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName()); //统计页面
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    /**
     * 初始化控件
     */
    private void initView() {
        returnLayout = findViewById(R.id.return_lin);
        returnLayout.setOnClickListener(this);
        checkYearLayout = findViewById(R.id.ll_check_year_temp); //查看指定年月
        checkYearLayout.setOnClickListener(this);
        yearText = findViewById(R.id.tv_year_temp);   //年月时间
        yearText.setOnClickListener(this);
        // Shows the current month before any data loads; onDateSelected replaces this text later.
        yearText.setText(DateUtil.getCurrentMonth() + "月");
        dateChooseImage = findViewById(R.id.date_choose_img);
        dateChooseImage.setOnClickListener(this);
        recyclerView = (RecyclerView) findViewByIdGeneric(R.id.monthlyanalysisactivity_rv_reportlist);
        noAssessLayout = (LinearLayout) findViewByIdGeneric(R.id.no_assess_lim);
        initDateDialog();   //初始化日期选择浮窗
    }

    /**
     * 初始化日期选择浮窗
     */
    private void initDateDialog() {
        // The dialog reports the user's choice back to this activity through onDateSelected.
        dialog = new DateChooseDialog(context, this, DialogType.DAY_DATE);
        Date date = new Date();
        String dataTime = DateFormatter.getDateFormat().format(date);
        // Element 0, the text before the first '-', is parsed as the current year.
        String[] supDate = dataTime.split("-");
        //可选年份为当前年及前两年
        ArrayList<String> listYear = new ArrayList<>();
        // Counting i down from 2 to 0 adds the years in ascending order: two years ago, last year,
        // then this year.
        for (int i = 2; i >= 0; i--)
            listYear.add(String.valueOf(Integer.parseInt(supDate[0]) - i));
        dialog.setData(listYear, DateChooseDialog.DEFAULT_TYPE);
    }

    /**
     * 请求历史体温页面数据
     *
     * @param xDate
     */
    private void requestTemperatureData(String xDate, int firstWeekday, int lastDay) {
        // The same month as the last accepted request is ignored. selectedDate is set only after
        // the network check, so an offline attempt can be retried. A response with an error code
        // clears it, so the same month can be picked again.
        if (xDate.equals(selectedDate)) return;//重复请求不处理
        if (!isScreenValid()) {
            showToast(getResources().getString(R.string.network_connect_error));
            return;
        }
        this.selectedDate = xDate;
        this.firstWeekday = firstWeekday;
        this.lastDay = lastDay;

        // For xDate "Y-M" and lastDay 30, the range is "Y-M-1" to "Y-M-30"; no zero padding is
        // added here.
        String startDate = selectedDate.concat("-1");//数据开始时间
        String endDate = selectedDate.concat("-").concat(String.valueOf(this.lastDay));//数据结束时间
        // The loading dialog is hidden only in onTemperatureDataLoaded.
        showLoadingDialog();
        Logger.d("开始时间----" + startDate);
        Logger.d("结束时间----" + endDate);
        logicPresenter.getTemperatureDataList(wearUserId, startDate, endDate);//请求历史体温页面数据
    }

    /**
     * 日期选择
     *
     * @param dialogType
     * @param xDate      年份
     * @param xTime      月份
     */
    @Override
    public void onDateSelected(DialogType dialogType, String xDate, String xTime) {
        // The label changes even when requestTemperatureData later skips the request as a repeat
        // or for lack of network.
        yearText.setText(TextFormatter.formatMonth(xTime) + "月");

        // xTime is used unformatted here, so the repeat check only matches when the same text is
        // built again.
        String dateYM = new StringBuffer().append(xDate).append("-").append(xTime).toString();
        int firstWeekday = DateUtil.getWeekdayNumber(dateYM);    //月1号是星期几
        int lastDay = DateUtil.getDaysInMonth(dateYM);    //月末尾是几号
        Logger.d("参数一：" + dateYM);
        Logger.d("参数二：" + firstWeekday);
        Logger.d("参数三：" + lastDay);
        requestTemperatureData(dateYM, firstWeekday, lastDay);
    }

    /**
     * 监听体温历史页面数据----显示体温历史页面数据
     *
     * @param responseBean 体温历史数据
     */
    @Override
    public void onTemperatureDataLoaded(TemperDataListCallbackBean responseBean) {
        // Hidden before the code is checked, so the dialog closes for both success and error
        // responses.
        hideLoading();
        if (responseBean.getCode() == 200) {//数据请求成功，刷新列表数据
            Logger.d("数据请求成功------" + responseBean.getData().getDateList().size());
            // Cleared before the size check, so an empty month empties the list rather than
            // keeping the previous month's rows.
            dateList.clear();
            if (responseBean.getData().getDateList().size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                noAssessLayout.setVisibility(View.GONE);
                dateList.addAll(responseBean.getData().getDateList());
                // These fields are updated only when the month has data; an empty month keeps the
                // previous values.
                healthUrl = responseBean.getData().getHealthData() + "?wearUserId=" + wearUserId;
                shareTitle = responseBean.getData().getShareTitle();
                shareInfo = responseBean.getData().getShareInfo();
                shareIcon = responseBean.getData().getShareIcon();
                //显示
                adapter = new TemperatureDataAdapter(dateList, this, this);
                recyclerView.setAdapter(adapter);
            } else {
                recyclerView.setVisibility(View.GONE);
                noAssessLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // Clearing the guard lets the same month be requested again after a failure.
            selectedDate = null;
            showToast(responseBean.getMsg());
            handleLoginExpired(responseBean.getCode(), responseBean.getMsg());//返回码判断
        }
    }

    /**
     * 查看历史体温图表分析页面
     *
     * @param date        日期
     * @param slowAmount
     * @param times
     * @param currentTime 页面标题
     */
    @Override
    public void openTemperatureWebView(String date, int slowAmount, String times, String currentTime) {
        Intent intent = new Intent(this, TemperatureWebView.class);
        // Uses the healthUrl saved from the latest non-empty response, with the tapped entry's
        // date appended as a second query parameter.
        intent.putExtra("url", healthUrl + "&date=" + date);
        intent.putExtra("title", currentTime);
        intent.putExtra("shareTitle", shareTitle);
        intent.putExtra("shareInfo", shareInfo);
        intent.putExtra("shareIcon", shareIcon);
        // The times value is passed under the key "data".
        intent.putExtra("data", times);
        Logger.d("1**" + shareTitle);
        Logger.d("2**" + shareInfo);
        Logger.d("3**" + shareIcon);
        Logger.d("4**" + healthUrl + "&date=" + date);
        Logger.d("5**" + currentTime);
        startActivity(intent);
    }

    /**
     * Must run after initView, because it needs recyclerView and ends by requesting the current
     * month.
     */
    void init() {
        wearUserId = getIntent().getStringExtra("wearUserId");
        logicPresenter = new TemperaturePresenter(this, this);
        String currentTime = DateUtil.getCurrentYearMonth();
        // The adapter is attached before the first request, so the list view already has an
        // adapter while the data loads.
        adapter = new TemperatureDataAdapter(dateList, this, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // The first request runs while selectedDate is still null, so the repeat check cannot skip
        // it.
        requestTemperatureData(currentTime, DateUtil.getWeekdayNumber(currentTime), DateUtil.getDaysInMonth(currentTime));
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String s, Object o) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_lin:           //返回
                onBackPressed();
                break;
            case R.id.ll_check_year_temp:   //查看历史日期
            case R.id.tv_year_temp:
            case R.id.date_choose_img:            //日期选择
                // The isShowing check keeps a second click from calling show() again while the
                // dialog is already open.
                if (!dialog.isShowing())
                    dialog.show();
                break;
        }
    }


}
