/*
 * Lists a wearer's periodic health reports and opens each one in a web-view page. onCreate binds
 * views, reads the intent extras and creates the presenters. On every onResume,
 * WearerInformationPresenter is asked for the wearer's status; onWearerInfo then either shows the
 * empty placeholder or calls loadReports, and HealthReportPresenter delivers the result to
 * showReportList. Monthly and yearly selections arrive through onShareMonthSelected, and row taps
 * in a ListView wired by the static setupListView open the week/month page; both build a page URL
 * and a health-condition code the same way. The static wearer fields are shared with that static
 * helper.
 */
package com.solrato.safe.mvp_view.activity.personal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;
import com.solrato.safe.mvp_view.adapter.personal.HealthReportNewAdapter;
import com.solrato.safe.mvp_view.adapter.personal.WeekReportAdapter;
import com.solrato.safe.mvp_view.adapter.publictools.MarginItemDecoration;

import app.callback4.ShareMonthListener;
import app.presenter.HealthReportPresenter;
import reportview.HealthReportView;
import address.presenter.WearerInformationPresenter;
import address.listener.WearerInfoCallback;

import java.util.List;

import solrato.entitybean.personal.HealthReportListNewCallbackBean;
import solrato.entitybean.publics.WearerInformationCallBackBean;
import app.log.AppLog2;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.bgarefresh.CustomLinearLayoutManager;
import solrato.view.dialog.DialogType;

/**
 * Description:周月年报告列表页面
 */
public class HealthReportNewActivity extends BaseActivity implements View.OnClickListener,
        ShareMonthListener, HealthReportView, WearerInfoCallback {


    /**
     * Assigned in initView; init and onWearerInfo use it, so initView must run first.
     */
    private RecyclerView reportList;

    /**
     * These fields are static, so every instance shares them. The static setupListView click
     * handler reads them at click time, so each screen restores them from its intent in
     * onResume.
     */
    private static String wearUserId; // 穿戴人id
    private static int nickNameId; // 穿戴人昵称id

    private static String userName; // 用户名
    private HealthReportNewAdapter reportAdapter;
    private static String deviceId;

    private TextView noReportText;
    private LinearLayout noReportLayout;
    private HealthReportPresenter reportListPresenter;
    /**
     * Selects append instead of replace in showReportList; it starts as false.
     */
    private boolean isLoadingMore = false;
    /**
     * Stays -1 until onWearerInfo stores the server value; a value of 0 means no reports are
     * requested.
     */
    private int deviceStatus = -1;  // 设备状态
    /**
     * Static so that setupListView can assign it; onDestroy clears it.
     */
    private static WeekReportAdapter listAdapter;
    private String wearerName;  //设备持有人名字
    private int isOwner;
    private int wearerNickNameId;   //穿戴人昵称id
    private String nickName;    //穿戴人昵称
    private WearerInformationPresenter wearerInfoPresenter;

    /**
     * Binds a WeekReportAdapter over reports and opens a report page on row tap. The click reads
     * the static wearUserId and nickNameId at tap time, not when this method runs.
     */
    public static void setupListView(ListView listViewHealthReport, Context context, final List<HealthReportListNewCallbackBean.DataBean.ShareMonthBeanBean.ReportVoBean> reports) {

        listAdapter = new WeekReportAdapter(context, reports);
        listViewHealthReport.setAdapter(listAdapter);
        listViewHealthReport.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(android.widget.AdapterView<?> parent, View view,
                                    int position, long id) {
                //跳转周月报告

                int condition = 0;
                // Condition code from the row's health-type text: 健康 → 1, 亚健康 → 2, 疾病 → 3, any
                // other non-empty text → 0, and null or empty → 5.
                if (!TextUtils.isEmpty(reports.get(position).getHealthType())){
                    //0不显示  1健康 2亚健康 3疾病  5空数据
                    if ("健康".equals(reports.get(position).getHealthType())) {
                        condition = 1;
                    }else if ("亚健康".equals(reports.get(position).getHealthType())){
                        condition = 2;
                    }else if ("疾病".equals(reports.get(position).getHealthType())){
                        condition = 3;
                    }
                }else {
                    condition = 5;
                }

                Intent weekActivity = new Intent(context, NewJSInterfaceWebView.class);
                // The query carries the wearer id, the nickname id, the URL-encoded nickname and
                // report time, the report id, reportType 1, and the phone stored in shared
                // preferences as appUserId. String.valueOf turns a null nickname into the text
                // null.
                weekActivity.putExtra("url", "https://app.healthreport.example/report/week-month" + "?wearUserId=" + wearUserId + "&nickNameId=" + nickNameId + "&nickName=" + Uri.encode(String.valueOf(reports.get(position).getNickname())) + "&reportId=" + reports.get(position).getHealthReportId() + "&reportType=1&organDate=" + Uri.encode(String.valueOf(reports.get(position).getReportTime())) + "&appUserId=" + SharedPrefsHelper.getUserString("phone"));
                weekActivity.putExtra("wearUserId", wearUserId);
                weekActivity.putExtra("nickNameId", nickNameId);
                weekActivity.putExtra("reportId", reports.get(position).getHealthReportId());
                weekActivity.putExtra("condition",condition);
                // The page is started from the passed context, because this static method has no
                // activity of its own.
                context.startActivity(weekActivity);
            }
        });
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String code, Object data) {

    }

    private void loadReports() {
        // If the check fails, only a network-error toast is shown and no request is made, so there
        // is no dialog to hide.
        if (!isScreenValid()) {
            showToast(getResources().getString(R.string.network_connect_error));
            return;
        }

        showLoadingDialog();
        // The result arrives in showReportList, which hides the dialog shown above.
        reportListPresenter.fetchHealthReports(wearUserId);
    }

    private void init() {

        reportListPresenter = new HealthReportPresenter(context, this);

        reportAdapter = new HealthReportNewAdapter(context, this);

        // wearUserId and nickNameId are read again in onResume, while deviceId and userName are
        // set only here; a missing nickNameId extra becomes 0.
        wearUserId = getIntent().getStringExtra("wearUserId");
        nickNameId = getIntent().getIntExtra("nickNameId", 0);
        deviceId = getIntent().getStringExtra("deviceId");
        userName = getIntent().getStringExtra("userName");
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(context);
        reportList.setLayoutManager(layoutManager);
        reportList.addItemDecoration(new MarginItemDecoration(20, 0, 18, 18));
        reportList.setAdapter(reportAdapter);

    }

    private void initView() {
        findViewByIdGeneric(R.id.HealthReportActivity_iv_Left).setOnClickListener(this);
        reportList = (RecyclerView) findViewByIdGeneric(R.id.HealthReportActivity_rv_ReportList);
        noReportText = (TextView) findViewByIdGeneric(R.id.No_report_Txt);
        noReportLayout = (LinearLayout) findViewByIdGeneric(R.id.No_report_Lin);
    }

    @Override
    public void showReportList(int errorCode, String msg, List<HealthReportListNewCallbackBean.DataBean.ShareMonthBeanBean> weeks) {
        // The dialog is hidden before any branch, so both the error path and the success path
        // close it.
        hideLoading();

        if (errorCode != 200) {
            showToast(msg);
            // Any code other than 200 shows the message and is also passed to handleLoginExpired.
            handleLoginExpired(errorCode, msg);
        } else {
            AppLog2.d("weekReportListweekReportList");

            reportAdapter.clearItems();

            if (weeks != null && weeks.size() > 0) {
                noReportLayout.setVisibility(View.GONE);
                if (isLoadingMore) {
                    reportAdapter.appendItems(weeks);
                } else {
                    reportAdapter.setShareMonthBeans(weeks);
                }
            } else {
                //没有更多数据
                if (reportAdapter.getItemCount() > 0) {
                    showToast("已经到底了");
                } else {
                    reportAdapter.notifyDataSetChanged();
                    noReportLayout.setVisibility(View.VISIBLE);
                    noReportText.setText("还没有健康报告");
                }
            }
        }
    }

    @Override
    public void onWearerInfo(WearerInformationCallBackBean bean) {
        // Only a 200 code updates the cached wearer fields; otherwise the server message is shown
        // and no report request is made.
        if (bean.getCode()==200){
            deviceStatus = bean.getData().getDeviceStatus();
            wearerName = bean.getData().getUserName();
            isOwner = bean.getData().getIsOwner();
            wearerNickNameId = bean.getData().getNickNameId();
            nickName = bean.getData().getNickName();
            AppLog2.i("设备提示管理：状态请求成功：" + deviceStatus);
            // Status 0 skips the report request and shows the placeholder; any other value shows
            // the list and calls loadReports.
            if (deviceStatus == 0) {
                reportList.setVisibility(View.GONE);
                noReportLayout.setVisibility(View.VISIBLE);
                noReportText.setText("还没有健康报告");
            }else {
                reportList.setVisibility(View.VISIBLE);
                noReportLayout.setVisibility(View.GONE);
                loadReports();
            }
        }else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void onShareMonthSelected(HealthReportListNewCallbackBean.DataBean.ShareMonthBeanBean monthReportBean) {
        //跳转月/年报告
        int condition = 0;
        // Same health-type to condition mapping as in setupListView.
        if (!TextUtils.isEmpty(monthReportBean.getHealthType())){
            //0不显示  1健康 2亚健康 3疾病  5空数据
            if ("健康".equals(monthReportBean.getHealthType())) {
                condition = 1;
            }else if ("亚健康".equals(monthReportBean.getHealthType())){
                condition = 2;
            }else if ("疾病".equals(monthReportBean.getHealthType())){
                condition = 3;
            }
        }else {
            condition = 5;

        }

        String substring = String.valueOf(monthReportBean.getYearOrMonth());
        // The last character of yearOrMonth selects the page. For example, yearOrMonth 2 ends in 2
        // and gives the year page with reportType 3, while 1 gives the week/month page with
        // reportType 2. A null value becomes the text null, whose last character l also gives
        // reportType 2.
        String substring1 = substring.substring(substring.length() - 1, substring.length());
        //序列号为2 跳转年报
        String urlUrl = substring1.equals("2") ? "https://app.healthreport.example/report/year" :
                "https://app.healthreport.example/report/week-month";
        Intent monthActivity = new Intent(context, NewJSInterfaceWebView.class);
        // reportTime is added to organDate as its plain string form here, whereas setupListView
        // passes it through Uri.encode.
        monthActivity.putExtra("url", urlUrl + "?wearUserId=" + wearUserId + "&nickNameId=" + nickNameId + "&nickName=" + Uri.encode(String.valueOf(monthReportBean.getNickname())) + "&reportId=" + monthReportBean.getHealthReportId() + "&reportType="+ (substring1.equals("2")?3:2) +"&organDate=" + monthReportBean.getReportTime() + "&appUserId=" + SharedPrefsHelper.getUserString("phone"));
        monthActivity.putExtra("wearUserId", wearUserId);
        monthActivity.putExtra("nickNameId", nickNameId);
        monthActivity.putExtra("reportId", monthReportBean.getHealthReportId());
        monthActivity.putExtra("condition",condition);
        startActivity(monthActivity);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.HealthReportActivity_iv_Left:
                this.onBackPressed();
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_report_new);
        initView();
        init();
        // The wearer presenter is created here but first used in onResume, which Android runs
        // after onCreate, so each return to this screen refreshes the status and the reports.
        wearerInfoPresenter = new WearerInformationPresenter(this,this);

        // 设置状态栏与导航栏
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true)
                .init();

    }

    @Override
    protected void onDestroy() {
        // Clears the static adapter reference before the activity is destroyed.
        listAdapter = null;
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume under the class's simple name, so analytics measures
        // the time this screen is visible.
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        wearUserId = getIntent().getStringExtra("wearUserId");
        nickNameId = getIntent().getIntExtra("nickNameId", 0);
        // A null or empty wearUserId is sent as an empty string; the reply arrives in
        // onWearerInfo.
        wearerInfoPresenter.requestWearerStatus(TextUtils.isEmpty(wearUserId) ? "" :
                wearUserId, nickNameId);
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
    }

}
