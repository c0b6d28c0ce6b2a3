/*
 * Loads the archive chapter list for a user and shows it in a RecyclerView; tapping an entry opens
 * the lab report or imaging report detail screen for that chapter. The presenter's reply arrives
 * in onLaboratoryPregnant, which refills archivesList in place and notifies the adapter built from
 * it in initView. The user id, name, status values and firstBand flag read in initData are
 * forwarded unchanged to the detail screens together with URLs taken from the reply. onResume
 * closes the screen whenever the system int stored under "PregnantManageDetailsActivity" is 1.
 */
package com.solrato.safe.mvp_view.activity.help;

import app.help.presenter.PregnantArchivePresenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.adapter.health.PregnantLaboratoryAdapter;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.PositionListener;
import callback3.LaboratoryPregnantCallback;
import refresh.RefreshViewHolder;
import solrato.entitybean.help.LaboratoryPregnantBean;
import app.log.AppLog2;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.bgarefresh.CustomLinearLayoutManager;
import solrato.view.dialog.DialogType;

public class ElectronicArchivesPregnantActivity extends BaseActivity implements View.OnClickListener, LaboratoryPregnantCallback, PositionListener {
    private BGARefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private PregnantArchivePresenter presenter;
    private CustomLinearLayoutManager layoutManager;
    /**
     * When true, initData sends an empty user id instead of wearUserId, and the flag is forwarded
     * to both detail screens.
     */
    private boolean firstBand=false;
    private PregnantLaboratoryAdapter adapter;
    /**
     * Row data for the adapter; it is only cleared and refilled, never reassigned, so the object
     * handed to the adapter in initView is the one that changes.
     */
    private List<LaboratoryPregnantBean.DataBean.ArchivesboBean> archivesList = new ArrayList<>();

    /**
     * Set on each 200 reply; emptyReportUrl goes to both detail screens under "url", and allUrl
     * goes only to the lab report screen.
     */
    private String  emptyReportUrl,allUrl,reportUrl, url;

    private String wearUserId, userName, nickName;

    /**
     * Both default to 0 when the Intent lacks them; oldStatus is read from the "mOldStatus" key.
     */
    private int pregnantStatus, oldStatus;//孕产状态，老人状态

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electron_pregnant);
        // initTitleBar runs before setupTitleBar, which then configures leftIcon and
        // centerTitleText.
        initTitleBar();
        setupTitleBar();
        // initView must come before initData, which calls the presenter created there.
        initView();
        initData();
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }

    private void initData() {
        wearUserId = getIntent().getStringExtra("wearUserId");//用户id
        userName = getIntent().getStringExtra("userName");//用户名
        nickName = getIntent().getStringExtra("nickName");//点进电子化档案册的用户名称
        pregnantStatus = getIntent().getIntExtra("pregnantStatus", 0);
        oldStatus = getIntent().getIntExtra("mOldStatus", 0);//老人状态
        firstBand = getIntent().getBooleanExtra("firstBand", false);
        AppLog2.log("获取参数mWearUserId：" + wearUserId);
        AppLog2.log("获取参数mUserName：" + userName);
        AppLog2.log("获取参数mNickName：" + nickName);
        AppLog2.log("获取参数pregnantStatus：" + pregnantStatus);
        AppLog2.log("获取参数mOldStatus：" + oldStatus);
        AppLog2.log("获取参数mIsFirstBand：" + firstBand);
        // The loading dialog is hidden again at the start of onLaboratoryPregnant.
        showLoadingDialog();
        // With firstBand set, the request carries an empty string in place of wearUserId;
        // pregnantStatus is sent either way.
        if (!firstBand) {
            presenter.requestPregnantArchive(pregnantStatus, wearUserId);
        }else{
            presenter.requestPregnantArchive(pregnantStatus, "");
        }
    }

    private void initView() {
        refreshLayout = findViewById(R.id.laboratory_pregnant_refreshLayout);
        RefreshViewHolder refreshViewHolder = new RefreshViewHolder(this, false);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);

        recyclerView = findViewById(R.id.laboratory_pregnant_recyclerview);
        layoutManager = new CustomLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The third argument passes this activity as PositionListener; onPositionChanged then
        // indexes archivesList with the position it receives.
        adapter = new PregnantLaboratoryAdapter(this, archivesList, this);
        recyclerView.setAdapter(adapter);
        presenter = new PregnantArchivePresenter(this, this);

    }


    /**
     * @param laboratoryPregnantBean 化验单，影像报告章节列表
     */
    @Override
    public void onLaboratoryPregnant(LaboratoryPregnantBean laboratoryPregnantBean) {
        // Hides the dialog shown in initData before branching on the code.
        hideLoading();
        switch (laboratoryPregnantBean.getCode()) {
            case 200:
                emptyReportUrl = laboratoryPregnantBean.getData().getEmptyReportUrl();
                allUrl = laboratoryPregnantBean.getData().getAllUrl();
                reportUrl = laboratoryPregnantBean.getData().getReportUrl();
                url = laboratoryPregnantBean.getData().getUrl();
                // An empty chapter list keeps the rows from the previous load and only writes a
                // log line, while the URLs above are still replaced.
                if (laboratoryPregnantBean.getData().getArchivesbo().size() > 0) {
                    archivesList.clear();
                    archivesList.addAll(laboratoryPregnantBean.getData().getArchivesbo());
                    adapter.notifyDataSetChanged();
                } else {
                    AppLog2.log("显示无数据页面---");

                }
                break;
            // Code 101 goes to handleLoginExpired without a toast; every other non-200 code shows
            // the server message.
            case 101://用户未登录
                handleLoginExpired(laboratoryPregnantBean.getCode(), laboratoryPregnantBean.getMsg());
                break;
            default:
                showToast(laboratoryPregnantBean.getMsg());
                break;
        }
    }


    /**
     * Ignores every dialog result.
     */
    @Override
    public void handleDialogResult(DialogType dialogType, String message, Object date) {

    }

    /**
     * @param position 跳转到化验单和影像报告详情页面
     */
    @Override
    public void onPositionChanged(int position) {
        // position must index archivesList; the entry's subType selects the target, 1 for the lab
        // report screen and 2 for the imaging report screen, and any other value opens nothing.
        LaboratoryPregnantBean.DataBean.ArchivesboBean archivesboBean = archivesList.get(position);
        if (archivesboBean.getSubType() == 1) {//化验报告
            AppLog2.log("化验单，查看全部,标题ID：" + 3 + " ,标题：" + archivesboBean.getName() + "：标识：-----" + null + "---条目ID：" + archivesboBean.getCid());
            AppLog2.log("孕检标识" + archivesboBean.getSubType());

            Intent intent = new Intent();
            intent.setClass(this, LaboratoryStatisticsActivity.class);
            intent.putExtra("title", archivesboBean.getName());
            // The fixed value 3 goes under "cid" here but under "mCurrentCid" for the imaging
            // screen, so the two targets read it from different keys.
            intent.putExtra("cid", 3);//电子化档案册标识
            intent.putExtra("subType", archivesboBean.getSubType());
            intent.putExtra("erecordSubject", archivesboBean.getCid());//化验单获取报告详情的标识
            intent.putExtra("wearUserId", wearUserId);
            intent.putExtra("Pregnant_Electronic", true);
            intent.putExtra("firstBand", firstBand);
            intent.putExtra("showviewall", false);
            intent.putExtra("url", emptyReportUrl);
            // The allUrl value is sent under the key "allURl" with that exact capitalisation.
            intent.putExtra("allURl", allUrl);
            intent.putExtra("userName", userName);
            startActivity(intent);
        } else if (archivesboBean.getSubType() == 2) {//影像报告
            AppLog2.log("影像报告查看全部,标题ID：" + 3 + "标识：-----" + null + "---条目ID：" + archivesboBean.getCid());
            Intent intent = new Intent(this, ImageReportDetailsActivity.class);
            intent.putExtra("erecordSubject", archivesboBean.getCid());
            intent.putExtra("mCurrentCid", 3);//电子化档案册标识
            intent.putExtra("subType", archivesboBean.getSubType());
            intent.putExtra("wearUserId", wearUserId);
            intent.putExtra("Pregnant_Electronic", true);
            intent.putExtra("firstBand", firstBand);
            intent.putExtra("mOldStatus", oldStatus);
            intent.putExtra("status", pregnantStatus);
            intent.putExtra("url", emptyReportUrl);
            intent.putExtra("userTitle", archivesboBean.getName());
            intent.putExtra("userName", userName);
            startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppLog2.log("上传电子化验单页面可见");
        // A value of 1 under this key closes the screen each time it resumes; the value is only
        // read here, not reset.
        if (SharedPrefsHelper.getSystemInt("PregnantManageDetailsActivity")==1) {
            AppLog2.log("------------------回到好孕设置页面，并刷新图片列表");
            finish();
        }
    }

    private void setupTitleBar() {
        //标题返回图标
        leftIcon.setVisibility(View.VISIBLE);
        // Clicks on the back icon reach onClick, which matches the id IncludeTitle_iv_Left.
        leftIcon.setOnClickListener(this);
        centerTitleText.setVisibility(View.VISIBLE);
        centerTitleText.setText("上传电子化验单");
    }

    @Override
    public void onClick(View view) {
        // Only the back icon is handled; any other clicked view is ignored.
        switch (view.getId()) {
            case R.id.IncludeTitle_iv_Left://返回键

                onBackPressed();
                break;
        }
    }
}
