/*
 * Lists a wearer's pregnancy-stage health reports and opens the chosen one in
 * HealthAnalysisActivity. onCreate binds the views, then init copies the wearer identifiers from
 * the launching intent into static fields and asks HealthReportPregnantPresenter for the list. The
 * answer comes back through showReportList(int, String, List), which fills
 * HealthReportPregnantAdapter or shows the empty state. Entries in that adapter, which gets this
 * activity as its listener, lead to onReportSelected, while the static showReportList(ListView,
 * ...) sets up week lists whose row clicks build the same kind of intent from the static fields.
 * Every report intent carries a URL whose query repeats the wearer id, nickname id, report id,
 * report type and the "phone" user preference.
 */
package com.solrato.safe.mvp_view.activity.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.health.HealthAnalysisActivity;
import com.solrato.safe.mvp_view.adapter.personal.HealthReportPregnantAdapter;
import com.solrato.safe.mvp_view.adapter.personal.PregnantWeekReportAdapter;
import com.solrato.safe.mvp_view.adapter.publictools.MarginItemDecoration;

import app.callback4.PregnantReportListener;
import app.presenter.HealthReportPregnantPresenter;
import views.HealthReportPregnantView;
import address.presenter.SharePresenter;

import java.util.List;

import solrato.entitybean.personal.HealthReportListPregnantNewCallbackBean;
import app.log.AppLog2;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.bgarefresh.CustomLinearLayoutManager;
import solrato.view.dialog.DialogType;

/**
 * 描述:孕早期\中期\晚期报告列表
 *
 */

public class HealthReportNewPregnantActivity extends BaseActivity implements View.OnClickListener,PregnantReportListener,HealthReportPregnantView {

    /**
     * Empty-state container and its label; showReportList makes it visible with a fixed text when
     * the server returns no reports and hides it otherwise.
     */
    private LinearLayout noReportLayout;
    private TextView noReportText;
    /**
     * These fields are static, so every instance and the static showReportList click handler share
     * them, so each screen restores them from its intent in onResume.
     */
    private static String wearUserId;

    private static String userName;
    private static int nickNameId;
    private static String deviceId;
    private static int defaultVersion;

    private RecyclerView recyclerView;
    private HealthReportPregnantPresenter presenter;
    private HealthReportPregnantAdapter pregnantAdapter;
    // 用来判断是否处于加载更多的状态
    private boolean isLoadingMore = false;

    /**
     * Being static, it can be called with any ListView and Context; the click handler reads the
     * static wearer fields when a row is clicked, not when the adapter is set, so it uses whatever
     * the last init or onResume stored. Row i always opens list.get(i) with report type 1.
     */
    public static void showReportList(ListView listView, Context context, List<HealthReportListPregnantNewCallbackBean.DataBean.HealthReportListBean.ReportVoBean> list) {

        PregnantWeekReportAdapter reportListAdapter = new PregnantWeekReportAdapter(context, list);
        listView.setAdapter(reportListAdapter);
        // 列表点击事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                Intent intent = new Intent(context, HealthAnalysisActivity.class);
                intent.putExtra("title", list.get(i).getNickname() + "的周报详情");
                // 分享的标题
                intent.putExtra("shareTitle",list.get(i).getTitle());
                //分享的描述内容
                intent.putExtra("shareDescribe",list.get(i).getDescribe());
                //分享的链接Icon
                intent.putExtra("icon",list.get(i).getShareIcon());
                //reportType   报告类型：健康周报为1，健康月报为2，年报为3

                intent.putExtra("url", list.get(i).getUrl() + "?wearUserId=" + wearUserId + "&nickNameId=" + nickNameId + "&reportId=" + list.get(i).getHealthReportId() + "&reportType=1&proType=1&organDate=" + list.get(i).getReportTime() + "&type=1&appUserId=" + SharedPrefsHelper.getUserString("phone"));
                intent.putExtra("wearUserId",wearUserId);
                AppLog2.log("跳转地址---------------------------" + list.get(i).getUrl());

                // Statistic content is the report time plus the weekly label, sent with
                // SharePresenter.TYPE_2.
                intent.putExtra("shareStatisticContent", list.get(i).getReportTime() + "健康报告（周）");
                intent.putExtra("shareStatisticType", SharePresenter.TYPE_2);
                AppLog2.log("传递的分享埋点统计的Content：" + list.get(i).getReportTime() + "健康报告（周）");


                //报告ID
                intent.putExtra("reportId", list.get(i).getHealthReportId());
                intent.putExtra("healthType", list.get(i).getHealthType());
                intent.putExtra("mPregnantStatus", list.get(i).getState());

                intent.putExtra("mCurrentDefaultVersion", defaultVersion);

                intent.putExtra("nickNameId",nickNameId);

                intent.putExtra("userName", userName);
                intent.putExtra("deviceId", deviceId);
                context.startActivity(intent);
            }
        });
    }

    // 从服务器获取列表数据
    private void requestReportList(){
        // When isScreenValid fails it only shows the network error toast and returns, so no
        // request is sent and no loading dialog is opened.
        if (!isScreenValid()) {
            showToast(getResources().getString(R.string.network_connect_error));
            return;
        }
        // The dialog opened here is hidden at the start of showReportList(int, String, List), the
        // view callback this activity implements for the presenter.
        showLoadingDialog();
        presenter.fetchPregnantReports(wearUserId);
    }
    /**
     * 描述:初始化数据
     *
     */
    private void init() {
        // The presenter gets this activity as its view and the adapter gets it as its
        // PregnantReportListener, so both report back into this class.
        presenter = new HealthReportPregnantPresenter(context,this);
        pregnantAdapter = new HealthReportPregnantAdapter(context,this);

        // The extras must be read before requestReportList, which sends wearUserId; missing int
        // extras fall back to 0 and missing strings to null.
        wearUserId = getIntent().getStringExtra("wearUserId");
        nickNameId = getIntent().getIntExtra("nickNameId",0);
        deviceId = getIntent().getStringExtra("deviceId");
        userName = getIntent().getStringExtra("userName");
        defaultVersion = getIntent().getIntExtra("mCurrentDefaultVersion",0);

        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        int dp20 = 20;
        int dp0 = 0;
        int dp18 = 18;
        recyclerView.addItemDecoration(new MarginItemDecoration(dp20, dp0, dp18, dp18));
        recyclerView.setAdapter(pregnantAdapter);

        // The list is requested only here, once per onCreate; onResume refreshes the static fields
        // but does not reload.
        requestReportList();
    }

    /**
     * 描述:初始化控件
     *
     */
    private void initView() {
        // 返回按钮添加点击监听事件
        findViewByIdGeneric(R.id.HealthReportActivity_iv_Left).setOnClickListener(this);
        // recyclerView must be bound here before init sets its layout manager and adapter;
        // onCreate keeps that order.
        recyclerView = findViewByIdGeneric(R.id.HealthReportActivity_rv_ReportList);
        noReportText = findViewByIdGeneric(R.id.No_report_Txt);
        noReportLayout = findViewByIdGeneric(R.id.No_report_Lin);
    }

    /**
     * 处理月/年报告列表项点击事件
     */
    @Override
    public void onReportSelected(HealthReportListPregnantNewCallbackBean.DataBean.HealthReportListBean bean) {
        Intent intent = new Intent(context, HealthAnalysisActivity.class);
        
        // 通过yearOrMonth字段的最后一位判断具体类型
        String yearOrMonthStr = bean.getYearOrMonth() + "";
        // Concatenation turns the value into text and only its last character is checked: a value
        // of 12 gives "12", whose final "2" selects the yearly branch, while 11 ends in "1" and
        // falls to the monthly branch.
        String dateTypeFlag = yearOrMonthStr.substring(
                yearOrMonthStr.length() - 1, yearOrMonthStr.length());
        
        // Yearly reports use reportType=3 and SharePresenter.TYPE_4, the monthly branch
        // reportType=2 and TYPE_3, with the same URL shape as the weekly handler.
        if (dateTypeFlag.equals("2")) {
            // 年报：标识符为2
            intent.putExtra("title", bean.getNickname() + "的年报详情");
            intent.putExtra("url", bean.getUrl() + "?wearUserId=" + wearUserId 
                    + "&nickNameId=" + nickNameId 
                    + "&reportId=" + bean.getHealthReportId()
                    + "&reportType=3&proType=1&organDate=" + bean.getReportTime()
                    + "&type=1&appUserId=" + SharedPrefsHelper.getUserString("phone"));
            intent.putExtra("shareStatisticContent", bean.getReportTime() + "健康报告（年）");
            intent.putExtra("shareStatisticType", SharePresenter.TYPE_4);
            AppLog2.log("传递的分享埋点统计的Content：" + bean.getReportTime() + "健康报告（年）");
        } else {
            // 月报
            intent.putExtra("title", bean.getNickname() + "的月报详情");
            intent.putExtra("url", bean.getUrl() + "?wearUserId=" + wearUserId 
                    + "&nickNameId=" + nickNameId 
                    + "&reportId=" + bean.getHealthReportId()
                    + "&reportType=2&proType=1&organDate=" + bean.getReportTime()
                    + "&type=1&appUserId=" + SharedPrefsHelper.getUserString("phone"));
            intent.putExtra("shareStatisticContent", bean.getReportTime() + "健康报告（月）");
            intent.putExtra("shareStatisticType", SharePresenter.TYPE_3);
            AppLog2.log("传递的分享埋点统计的Content：" + bean.getReportTime() + "健康报告（月）");
        }
        
        // 分享相关字段
        intent.putExtra("shareTitle", bean.getTitle());
        intent.putExtra("shareDescribe", bean.getDescribe());
        intent.putExtra("icon", bean.getShareIcon());
        
        // 其他字段
        intent.putExtra("reportId", bean.getHealthReportId());
        intent.putExtra("mPregnantStatus", bean.getState());
        intent.putExtra("mCurrentDefaultVersion", defaultVersion);
        intent.putExtra("nickNameId", nickNameId);
        intent.putExtra("healthType", bean.getHealthType());
        // This method and the static row handler put the same fifteen extra keys, so
        // HealthAnalysisActivity receives one key set for weekly, monthly and yearly reports.
        intent.putExtra("wearUserId", wearUserId);
        intent.putExtra("userName", userName);
        intent.putExtra("deviceId", deviceId);
        
        AppLog2.log("跳转地址---------------------------" + bean.getUrl());
        startActivity(intent);
    }

    @Override
    public void showReportList(int code, String msg, List<HealthReportListPregnantNewCallbackBean.DataBean.HealthReportListBean> data) {

        hideLoading();
        // Any code other than 200 shows the server message, passes the code to handleLoginExpired
        // and returns before the adapter is touched, so the current list stays on screen.
        if (code != 200) {
            showToast(msg);
            handleLoginExpired(code, msg);
            return ;
        }

        AppLog2.log("weekReportListweekReportList");
        // Items are cleared before the empty check, so the item count tested just below is the
        // adapter's count after clearing.
        pregnantAdapter.clearItems();
        // A null or empty page either toasts that the end was reached, when the adapter still
        // reports items, or refreshes the adapter and shows the empty-state text.
        if (data == null || data.size() <= 0) {
            if (pregnantAdapter.getItemCount() > 0) {
                showToast("已经到底了");
            } else {
                pregnantAdapter.notifyDataSetChanged();
                noReportLayout.setVisibility(View.VISIBLE);
                noReportText.setText("还没有健康报告");
            }
            return;
        } else {
            noReportLayout.setVisibility(View.GONE);
        }
        // isLoadingMore picks between appending the page and replacing the whole list; it starts
        // false.
        if(isLoadingMore){
            pregnantAdapter.appendItems(data);
        }else {
            pregnantAdapter.setHealthReports(data);
        }
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String result, Object obj) {

    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is registered with this listener, in initView.
        if (v.getId() == R.id.HealthReportActivity_iv_Left) {
            // 点击图标的关闭，返回
            onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView runs before init because init uses recyclerView.
        setContentView(R.layout.activity_health_report_new_pregnant);
        //初始化控件
        initView();
        //初始化数据
        init();

        // Bar styling uses the immersionBar instance inherited from BaseActivity and runs after
        // the content and data setup.
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true)
                .init();
    }


    protected void onPause() {
        super.onPause();
        // Ends the analytics page named by the simple class name, pairing with the onPageStart
        // call in onResume.
        MobclickAgent.onPageEnd(getClass().getSimpleName());

    }

    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());
        wearUserId = getIntent().getStringExtra("wearUserId");
        nickNameId = getIntent().getIntExtra("nickNameId",0);
        deviceId = getIntent().getStringExtra("deviceId");
        userName = getIntent().getStringExtra("userName");
        defaultVersion = getIntent().getIntExtra("mCurrentDefaultVersion",0);


    }


}
