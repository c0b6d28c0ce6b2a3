/*
 * Shows a month-by-month list of past tumour risk reports for one health profile and opens a
 * chosen report in a web view. On creation it reads the profile from the launching Intent, builds
 * the list, and requests the month named by a stored end time. The presenter answers through
 * onTumourHistoryList, which fills or hides the list. A year-month picker, opened from several
 * header views, calls onDialogResult to request another month, and a tapped item arrives at
 * onStringQuad to open its report. requestTumourList keeps the last requested month so that
 * choosing it again sends no request.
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
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;
import com.solrato.safe.mvp_view.adapter.health.TumourHistoryAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.log.AppLog2;
import callback3.StringQuadCallback;
import callback3.TumourHistoryListView;
import presenter2.TumourHistoryPresenter;
import address.view.TwoStringDialogCallbackB;

import solrato.entitybean.help.TumourHistoryListCallbackBean;
import solrato.utilpackage.DateUtil;
import solrato.utilpackage.DateUtils;
import solrato.utilpackage.MiscUtils;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.YearMonthPickerDialog;

//肿瘤历史报告
public class HealthDataTumourHistoryActivity extends BaseActivity implements View.OnClickListener, TwoStringDialogCallbackB, TumourHistoryListView, StringQuadCallback {


    private String mWearUserId;                  //健康档案wearUserId
    private int mNickNameId;
    private String mUserName;
    private String mNickName;                   //健康档案昵称
    private boolean pregnantVersion = false;      //是否是孕期版

    private LinearLayout Return_Lin, No_Assess_Lim, ll_check_year;
    private TextView tv_year;

    private String searchYear;
    private ImageView Date_Choose_Img;
    private YearMonthPickerDialog monthPickerDialog;
    /**
     * Year-month key of the last request, compared by exact text to skip repeats.
     */
    private String mStartDateSelect;      //当前选择的开始时间
    /**
     * Number of days in the requested month, used as the day part of the end date.
     */
    private int mEndDateSelect;             //当前选择的结束时间

    //肿瘤数据列表相关
    private RecyclerView recyclerView;
    private TumourHistoryAdapter mAdapter;
    private List<TumourHistoryListCallbackBean.DataBean.DateListBean> mList = new ArrayList<>();
    private TumourHistoryPresenter mPresent;
    private String mActual;
    private String mShareInfo;
    private String mShareIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_new_tumour_history);
        // initView must run first because init uses recyclerView and the picker it creates.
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
        mWearUserId = intent.getStringExtra("wearUserId");
        mNickNameId = intent.getIntExtra("nickNameId", 0);
        mUserName = intent.getStringExtra("userName");
        mNickName = intent.getStringExtra("nickName");
        pregnantVersion = intent.getBooleanExtra("pregnantVersion", false);
        mPresent = new TumourHistoryPresenter(this, this);

        // mActual is still unset here, so this first adapter has no actual value until a response
        // replaces it.
        mAdapter = new TumourHistoryAdapter(mList, this, mActual, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(mAdapter);

        //肿瘤数据的截止时间
        String date = SharedPrefsHelper.getSystemString("cancerEndTime");
        int year = Integer.parseInt(date.substring(0, 4));
        // Parsing drops a leading zero, so a stored month of 07 gives the key year-7 and the label
        // 7月.
        int month = Integer.parseInt(date.substring(5, 7));
        String nowYearAndMonth = year + "-" + month;
        AppLog2.d("请求肿瘤历史数据的nowYearAndMonth：" + nowYearAndMonth);
        searchYear = month + "月";
        requestTumourList(nowYearAndMonth, DateUtil.getWeekdayNumber(nowYearAndMonth), DateUtil.getDaysInMonth(nowYearAndMonth));
    }

    private void initView() {
        //注册点击事件
        Return_Lin = (LinearLayout) findViewByIdGeneric(R.id.Return_Lin);
        Return_Lin.setOnClickListener(this);
        ll_check_year = (LinearLayout) findViewByIdGeneric(R.id.ll_check_year);
        ll_check_year.setOnClickListener(this);
        tv_year = (TextView) findViewByIdGeneric(R.id.tv_year);
        tv_year.setOnClickListener(this);
        Date_Choose_Img = (ImageView) findViewByIdGeneric(R.id.Date_Choose_Img);
        Date_Choose_Img.setOnClickListener(this);
        recyclerView = (RecyclerView) findViewByIdGeneric(R.id.recyclerView_TumourList);
        No_Assess_Lim = (LinearLayout) findViewByIdGeneric(R.id.No_Assess_Lim);
        initDatePicker();
    }

    /**
     * 初始化时间选择器
     */
    private void initDatePicker() {
        monthPickerDialog = new YearMonthPickerDialog(context, this, DialogType.DAY_DATE);

        // Assumes the formatted date starts with the year before the first dash.
        String formattedDate = DateUtils.getDateFormat().format(new Date());
        String[] s = formattedDate.split("-");
        ArrayList<String> years = new ArrayList<>();
        // Counts down from 2 to 0, so for current year Y the list is Y-2, Y-1, Y in ascending
        // order.
        for (int i = 2; i >= 0; i--) {
            String s1 = String.valueOf(Integer.parseInt(s[0]) - i);
            years.add(s1);
        }

        monthPickerDialog.showHistoryRange(years, YearMonthPickerDialog.TYPE_CANCER);
    }

    /**
     * 请求肿瘤历史数据接口
     */
    private void requestTumourList(String startDate, int numberDay, int endDate) {

        // Only the text is compared, so a zero-padded key such as year-07 from the picker counts
        // as different from year-7 built in init.
        if (startDate.equals(mStartDateSelect)) {       //如果时间相同不用刷新请求
            return;
        }
        // Returns before storing the key, so the same month can be requested again once the
        // network is back.
        if (!isScreenValid()) {
            showToast(getResources().getString(R.string.network_connect_error));  //提示网络断开，请重新连接
            return;
        }
        // Stored before the response arrives, so picking the same month again is ignored even when
        // this request returned an error.
        mStartDateSelect = startDate;
        mEndDateSelect = endDate;
        // For a 30-day month this gives the key plus -1 and the key plus -30, covering the whole
        // month.
        String sDate = startDate.concat("-1");
        String eDate = mStartDateSelect.concat("-").concat(String.valueOf(mEndDateSelect));
        showLoadingDialog();
        AppLog2.d("肿瘤列表请求参数：mWearUserId" + mWearUserId + "  startDate：" + sDate + "  endDate：" + eDate);
        mPresent.requestTumourHistory(mWearUserId, sDate, eDate);
    }

    /**
     * 肿瘤历史数据列表
     */
    @Override
    public void onTumourHistoryList(TumourHistoryListCallbackBean tumourHistoryResultBean) {
        hideLoading();
        // On an error the list, the empty view and the month label keep their previous state.
        if (tumourHistoryResultBean.getCode() != 200) {
            showToast(tumourHistoryResultBean.getMsg());
            handleLoginExpired(tumourHistoryResultBean.getCode(), tumourHistoryResultBean.getMsg());
            return;
        }
        // The label is only updated on success, so it keeps showing the month the list belongs to.
        tv_year.setText(searchYear);
        // Cleared before the size check, so an empty response leaves no stale rows behind.
        mList.clear();
        if (tumourHistoryResultBean.getData().getDateList().size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            No_Assess_Lim.setVisibility(View.GONE);
            mList.addAll(tumourHistoryResultBean.getData().getDateList());
            mActual = tumourHistoryResultBean.getData().getActual();
            mShareInfo = tumourHistoryResultBean.getData().getShareInfo();
            mShareIcon = tumourHistoryResultBean.getData().getShareIcon();
            // A new adapter is built because the actual value is passed in at construction, not
            // set on the existing adapter.
            mAdapter = new TumourHistoryAdapter(mList, this, mActual, this);
            recyclerView.setAdapter(mAdapter);
        } else {
            recyclerView.setVisibility(View.GONE);
            No_Assess_Lim.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void handleDialogResult(DialogType dialogType, String year, Object o) {

    }

    @Override
    public void onDialogResult(DialogType dialogType, String year, String selectedDay) {
        // The picker's last value is used as the month: 03 gives the label 3月.
        searchYear = MiscUtils.removeLeadingZeros(selectedDay) + "月";
        int dayWeek;
        int dayCount;
        // The key keeps the picker's text as given, for example year-03, and is passed on
        // unchanged.
        String selectDateTime = new StringBuffer().append(year).append("-").append(selectedDay).toString();
        dayWeek = DateUtil.getWeekdayNumber(selectDateTime);
        dayCount = DateUtil.getDaysInMonth(selectDateTime);

        requestTumourList(selectDateTime, dayWeek, dayCount);
    }

    /**
     * 打开历史肿瘤风险报告
     */
    @Override
    public void onStringQuad(String first, String second, String third, String fourth) {

        if (pregnantVersion) {
            Intent intent = new Intent(this, NewJSInterfaceWebView.class);
            // The second value must hold at least ten characters; its first ten become the report
            // date.
            String toSHDate = second.substring(0, 10);
            // Only the sign parameter differs between the two branches: 2 when pregnantVersion is
            // set, 1 otherwise.
            intent.putExtra("url", "https://app.service.example/report/tumor-risk?wearUserId=" + mWearUserId + "&nickNameId=" + mNickNameId + "&date=" + toSHDate + "&appUserId=" + SharedPrefsHelper.getUserString("phone") + "&sign=" + 2 + "&timeType=0" +
                    "&isHistory=1");
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, NewJSInterfaceWebView.class);
            String toSHDate = second.substring(0, 10);
            intent.putExtra("url", "https://app.service.example/report/tumor-risk?wearUserId=" + mWearUserId + "&nickNameId=" + mNickNameId + "&date=" + toSHDate + "&appUserId=" + SharedPrefsHelper.getUserString("phone") + "&sign=" + 1 + "&timeType=0" +
                    "&isHistory=1");
            startActivity(intent);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Return_Lin:
                onBackPressed();
                break;
            // All three header views open the same picker.
            case R.id.Date_Choose_Img:
            case R.id.ll_check_year:
            case R.id.tv_year:
                // The isShowing check keeps a second tap from showing the dialog again while it is
                // already on screen.
                if (!monthPickerDialog.isShowing()) {
                    monthPickerDialog.show();
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the page start to analytics under the class's simple name, matched by the end
        // call in onPause.
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }
}
