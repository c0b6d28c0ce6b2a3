/*
 * Lists pregnancy-management configurations from PregnantManagePresenter in a pull-to-refresh list
 * and opens PregnantManageDetailsActivity for a tapped entry. initView must run before initData,
 * because initData attaches the layout manager, decoration and adapter to the recyclerView that
 * initView looks up. The first load in initData and each pull-down refresh both call
 * requestPregnantInfo. showPregnantManage then refills pregnantConfigList in place and ends the
 * refresh animation one second later. Loading more is declined, and the settings-info and generic
 * response callbacks do nothing.
 */
package com.solrato.safe.mvp_view.activity.family;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.adapter.family.PregnantManageAdapter;
import com.solrato.safe.mvp_view.adapter.publictools.MarginItemDecoration;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import app.presenter.PregnantManagePresenter;
import app.callback4.PregnantConfigListener;
import stopProgressTracking.ManageCallback;
import refresh.RefreshViewHolder;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.personal.PregnantManageCallBackBean;
import solrato.entitybean.personal.PregnantManageSettingInfoCallBackBean;
import app.log.AppLog2;
import solrato.view.bgarefresh.CustomLinearLayoutManager;
import solrato.view.dialog.DialogType;

/**
 * Description：好孕管理
 */
public class PregnantManageActivity extends BaseActivity implements View.OnClickListener, BGARefreshLayout.BGARefreshLayoutDelegate, ManageCallback, PregnantConfigListener {

    private BGARefreshLayout refreshLayout;
    private SwipeMenuRecyclerView recyclerView;
    private PregnantManageAdapter pregnantAdapter;
    private CustomLinearLayoutManager layoutManager;
    private PregnantManagePresenter pregnantPresenter;

    /**
     * The adapter is built over this list, and showPregnantManage changes its contents in place
     * rather than replacing it.
     */
    private List<PregnantManageCallBackBean.DataBean.PregnantConfigListBean> pregnantConfigList = new ArrayList<>();
    /**
     * Created along with the activity, so delayed runnables run on the thread that built it.
     */
    Handler handler = new Handler();


    @Override
    public void handleDialogResult(DialogType type, String method, Object data) {

    }


    /**
     * 初始化数据
     */
    private void initData() {
        pregnantPresenter = new PregnantManagePresenter(this, this);
        // Results come back through showPregnantManage, which fills pregnantConfigList and
        // notifies the adapter built just below.
        pregnantPresenter.requestPregnantInfo();//接口
        pregnantAdapter = new PregnantManageAdapter(this, pregnantConfigList, this);
        layoutManager = new CustomLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Adds fixed spacing around each item.
        recyclerView.addItemDecoration(new MarginItemDecoration(20, 0, 18, 18));//创建分割线
        recyclerView.setAdapter(pregnantAdapter);

    }


    /**
     * 初始化View
     */
    private void initView() {
        refreshLayout = findViewById(R.id.pregnant_manage_refresh);  //初始化监听
        refreshLayout.setDelegate(this);
        refreshLayout.setPullDownRefreshEnable(true); //设置下拉刷新
        RefreshViewHolder refreshViewHolder = new RefreshViewHolder(this, true);
        refreshLayout.setIsShowLoadingMoreView(true);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        recyclerView = findViewById(R.id.pregnant_manage_swiprecy);


    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout layout) {
        // A pull-down repeats the same request used on first load; the header is closed by
        // finishRefresh when the reply arrives.
        pregnantPresenter.requestPregnantInfo();
    }


    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout layout) {
        // Returning false declines loading more.
        return false;
    }

    /**
     * 延迟结束刷新
     */
    private void finishRefresh() {
        // 延迟1秒结束刷新
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.endRefreshing();
            }
        }, 1000);
    }

    void setupTitleBar() {
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setText("好孕管理");
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left: //返回
                onBackPressed();
                break;
        }
    }


    @Override
    public void onResponseReceived(NotDataResponseBean notDataResponseBean) {


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pregnant_manage);
        initTitleBar();
        setupTitleBar();
        initView();
        initData();
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();

    }


    @Override
    public void showPregnantManage(PregnantManageCallBackBean callBackBean) {
        // The loading view and the refresh header are cleared for every reply, successful or not.
        hideLoading();
        finishRefresh();
        if (callBackBean.getCode() == 200) {
            AppLog2.log("00000");

            // A null or empty list leaves the previously shown entries in place instead of
            // clearing them.
            if (callBackBean.getData().getPregnantConfigList() != null && callBackBean.getData().getPregnantConfigList().size() > 0) {
                AppLog2.log("11111");
                pregnantConfigList.clear();
                pregnantConfigList.addAll(callBackBean.getData().getPregnantConfigList());
                pregnantAdapter.notifyDataSetChanged();
            }
        } else {
            showToast(callBackBean.getMsg());
        }


    }


    @Override
    public void onConfigSelected(PregnantManageCallBackBean.DataBean.PregnantConfigListBean item) {
        // Passes the entry's username, wearUserId, nickname under the "nickName" key, and status
        // to the details screen.
        Intent pregnantDetailsIntent = new Intent(this, PregnantManageDetailsActivity.class);
        pregnantDetailsIntent.putExtra("username", item.getUsername());
        pregnantDetailsIntent.putExtra("wearUserId", item.getWearUserId());
        pregnantDetailsIntent.putExtra("nickName", item.getNickname());
        pregnantDetailsIntent.putExtra("status", item.getStatus());
        startActivity(pregnantDetailsIntent);
    }

    @Override
    public void onSettingInfoLoaded(PregnantManageSettingInfoCallBackBean callBackBean) {

    }
}
