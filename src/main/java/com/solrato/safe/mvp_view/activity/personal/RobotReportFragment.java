/*
 * Shows one wearer's robot jump reports in a pull-to-refresh list, and opens a tapped report in a
 * web view. When the view is first lazily created, the fragment builds the refresh layout, the
 * list, the adapter and the presenter, then loads with a loading dialog; pulling down reloads
 * without the dialog. The presenter answers through onRobotReportListLoaded, which closes the
 * progress indicators and then either fills the adapter, shows the server message, or shows the
 * empty view. The shared hasLoaded flag keeps the empty view hidden until the first response has
 * arrived.
 */
package com.solrato.safe.mvp_view.activity.personal;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.solrato.safe.R;
import com.solrato.safe.base.LazyFragment;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;
import com.solrato.safe.mvp_view.adapter.personal.RobotReportAdapter;

import app.presenter.RobotJumpPresenter;
import stopProgressTracking.RobotReportView;

import java.util.List;
import java.util.Objects;

import refresh.RefreshViewHolder;

import solrato.entitybean.personal.RobotJumpReportListCallbackBean;

public class RobotReportFragment extends LazyFragment implements RobotReportView, BGARefreshLayout.BGARefreshLayoutDelegate, RobotReportAdapter.OnReportItemClickListener {

    private RobotJumpPresenter reportPresenter;
    private RobotReportAdapter reportAdapter;
    private String wearUserId;
    private LinearLayout emptyView;
    private RecyclerView reportList;
    private BGARefreshLayout refreshLayout;
    /**
     * Set to true by the first list callback and never reset here, so once any response has
     * arrived the empty view can appear.
     */
    private boolean hasLoaded;

    private void scheduleFinishRefresh() {
        // The delay keeps the refresh header visible for 300 ms even when the result comes back at
        // once; the Handler posts to the looper of the thread that calls this.
        new Handler().postDelayed(this::finishRefreshing, 300);
    }

    private void finishRefreshing() {
        // refreshLayout is only assigned in initView, so this guard covers a call that comes
        // before the view is built.
        if (refreshLayout != null) {
            refreshLayout.endRefreshing();
            refreshLayout.endLoadingMore();
        }
    }

    private void initView() {
        // requireNonNull throws if the fragment has no arguments; newInstance always sets them,
        // but the stored id itself may be null.
        wearUserId = Objects.requireNonNull(getArguments()).getString("wearUserId");
        emptyView = (LinearLayout) getViewById(R.id.ll_robot_report_empty);
        refreshLayout = (BGARefreshLayout) getViewById(R.id.ll_robot_report_refresh);
        refreshLayout.setDelegate(this);
        refreshLayout.setPullDownRefreshEnable(true);
        // A spring distance of 0 and a hidden load-more view mean only pull-down refresh is used.
        BGARefreshViewHolder refreshViewHolder = new RefreshViewHolder(hostContext, false);
        refreshViewHolder.setSpringDistanceScale(0);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        refreshLayout.setIsShowLoadingMoreView(false);
        reportList = (RecyclerView) getViewById(R.id.rv_robot_report);
        reportList.setLayoutManager(new LinearLayoutManager(hostContext, LinearLayoutManager.VERTICAL, false));
        reportAdapter = new RobotReportAdapter();
        reportAdapter.setOnItemClickListener(this);
        reportList.setAdapter(reportAdapter);
        // The presenter is created last because its results go straight into reportAdapter and the
        // views set up above.
        reportPresenter = new RobotJumpPresenter(hostContext, this);
    }

    public static RobotReportFragment newInstance(String wearUserId) {
        Bundle bundle = new Bundle();
        bundle.putString("wearUserId", wearUserId);
        RobotReportFragment fragment = new RobotReportFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Only the first load passes true; a pull-down refresh passes false because the refresh header
     * already shows progress.
     */
    private void loadReports(boolean showDialog) {
        if (showDialog) {
            showLoadingDialog();
        }
        reportPresenter.loadRobotJumpReports(wearUserId);
    }

    // The empty view stays hidden until the first result has arrived
    private void updateEmptyView(boolean isEmpty) {
        if (!hasLoaded) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        loadReports(false);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells BGARefreshLayout not to enter the loading-more state, so the list
        // never pages.
        return false;
    }

    @Override
    public void onReportSelected(RobotJumpReportListCallbackBean.RobotReportItem reportItem) {
        // Items with a null or empty report id are ignored, so no page is opened without an id.
        if (reportItem == null || TextUtils.isEmpty(reportItem.getReportId())) {
            return;
        }
        // The report id is added as the reportId query value and passed to the web view activity
        // under the url extra.
        String reportUrl = "https://h5.example/new-report?reportId=" + reportItem.getReportId();
        Intent intent = new Intent(hostContext, NewJSInterfaceWebView.class);
        intent.putExtra("url", reportUrl);
        startActivity(intent);
    }

    @Override
    public void onRobotReportListLoaded(RobotJumpReportListCallbackBean robotJumpReportListCallbackBean) {
        dismissLoading();
        scheduleFinishRefresh();
        // This is set before any branch, so a null or failed response also counts as the first
        // result and enables the empty view.
        hasLoaded = true;
        if (robotJumpReportListCallbackBean == null) {
            updateEmptyView(true);
            return;
        }
        // Only code 200 counts as success. For example, code 200 with an empty list clears the
        // rows and shows the empty view, while any other code keeps the rows already shown.
        if (200 == robotJumpReportListCallbackBean.getCode()) {
            List<RobotJumpReportListCallbackBean.RobotReportItem> reportItems = robotJumpReportListCallbackBean.getData();
            reportAdapter.setData(reportItems);
            updateEmptyView(reportItems == null || reportItems.isEmpty());
            return;
        }
        if (!TextUtils.isEmpty(robotJumpReportListCallbackBean.getMsg())) {
            showToast(robotJumpReportListCallbackBean.getMsg());
        }
        // On failure the rows loaded earlier stay visible; the empty view appears only if the
        // adapter holds nothing.
        if (reportAdapter.getItemCount() == 0) {
            updateEmptyView(true);
        }
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentLayout(R.layout.fragment_robot_report);
        initView();
        loadReports(true);
    }
}
