/*
 * Shows a paged list of health assessments for one watch user, with pull-down refresh, load-more,
 * and an entry to the report history that is visible only when at least one history record exists.
 * On lazy view creation it reads the wearUserId argument, wires the refresh layout, adapter and
 * both presenters, and requests page 1. The presenter callbacks showAssessmentSurvey and
 * showAssessmentHistory then update the list, the empty state and the history entry. pageNum and
 * hasMore are shared between the refresh delegate callbacks and the survey callback, which uses
 * pageNum to decide between replacing and appending. Every lazy resume re-queries the history
 * count.
 */
package com.solrato.safe.mvp_view.activity.personal;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.solrato.safe.R;
import com.solrato.safe.base.LazyFragment;
import com.solrato.safe.mvp_view.adapter.personal.AssessmentAdapter;

import assessmentview.AssessmentHistoryView;
import stopProgressTracking.AssessmentSurveyView;

import app.presenter.AssessmentHistoryPresenter;
import app.presenter.AssessmentSurveyPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import refresh.RefreshViewHolder;

import solrato.entitybean.personal.AssessmentHistoryBean;
import solrato.entitybean.personal.AssessmentSurveyBean;

/**
 * 健康评估列表
 */

public class AssessmentListFragment extends LazyFragment implements View.OnClickListener, AssessmentSurveyView, BGARefreshLayout.BGARefreshLayoutDelegate, AssessmentAdapter.OnStartClickListener ,AssessmentHistoryView{
    /**
     * Used both as the requested page size and as the divisor in computePageCount, so the page
     * count matches the pages actually requested.
     */
    private static final int PAGE_SIZE = 20;
    private ConstraintLayout noMessageLayout;
    private RecyclerView recyclerView;
    /**
     * Reset to 1 on refresh and on a failed response, and incremented before each load-more
     * request; showAssessmentSurvey reads it to choose between replacing and appending.
     */
    private int pageNum = 1; // 当前页码
    private BGARefreshLayout refreshLayout;
    private String wearUserId; // 腕表用户ID
    /**
     * Fetches the assessment list pages through fetchSurvey; results arrive in
     * showAssessmentSurvey.
     */
    private AssessmentSurveyPresenter historyPresenter;
    /**
     * Asks for the report history; results arrive in showAssessmentHistory and only drive
     * historicalLayout's visibility.
     */
    private AssessmentHistoryPresenter assessmentPresenter;
    private AssessmentAdapter assessmentAdapter;
    /**
     * Gates onBGARefreshLayoutBeginLoadingMore; set only from a survey response.
     */
    private boolean hasMore = false; // 是否有更多数据
    private LinearLayoutCompat historicalLayout;

    /**
     * 请求历史数量
     */
    private void requestHistoryCount() {
        // Without a user ID no request is sent, so historicalLayout keeps whatever visibility it
        // already has.
        if (wearUserId == null || wearUserId.equals("")) {
            return;
        }

        HashMap<String,Object> requestMap = new HashMap<>();
        // A single record is enough, because showAssessmentHistory only checks whether the list is
        // non-empty.
        requestMap.put("pageNum",1);
        requestMap.put("pageSize",1);
        requestMap.put("wearUserId",wearUserId);
        JSON requestJson = new JSONObject(requestMap);
        assessmentPresenter.requestHistory(requestJson.toString());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.layout_historical) {
            Intent intent = new Intent(hostContext, ReportHistoryActivity.class);
            intent.putExtra("wearUserId",wearUserId);
            startActivity(intent);
        }
    }

    @Override
    public void showAssessmentSurvey(AssessmentSurveyBean assessmentSurveyBean) {
        dismissLoading();
        // Runs after every response, success or not, and ends both the header refresh and the
        // footer load-more one second later.
        delayEndRefreshing();
        int code = assessmentSurveyBean.getCode();
        if (200 == code) {
            AssessmentSurveyBean.PageBean pageBean = assessmentSurveyBean.getPageBean();
            // For example, a total of 45 gives 3 pages, and a total of 0 gives 0 pages, which
            // makes hasMore false.
            int pages = computePageCount(pageBean.getTotal(), PAGE_SIZE);
            List<AssessmentSurveyBean.Assessment> list = pageBean.getList();
            // Page 1 comes from a refresh or the first load and replaces the data; later pages are
            // appended.
            if (pageNum == 1) {
                assessmentAdapter.setData(list);
            } else {
                assessmentAdapter.addAssessments(list);
            }
            // The empty state appears only when the first page is empty; an empty later page
            // leaves the already loaded rows visible.
            if (pageNum == 1&&list.size()==0) {
                noMessageLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.INVISIBLE);
            } else {
                noMessageLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
            // With 3 pages, page 2 leaves hasMore true, and page 3 sets it to false.
            hasMore =  (pageNum < pages);
        } else {
            showToast(assessmentSurveyBean.getMsg());
            // On a non-200 code the paging is reset so the next load-more is refused, and the list
            // is hidden with GONE rather than INVISIBLE.
            pageNum = 1;
            hasMore = false;
            noMessageLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        // Rechecked on every lazy resume so the history entry follows the latest server state.
        requestHistoryCount();
    }

    @Override
    public void showAssessmentHistory(AssessmentHistoryBean assessmentHistoryBean) {
        // A non-200 code, a null list or an empty list all hide the entry.
        if(200 == assessmentHistoryBean.getCode()){
            List<AssessmentHistoryBean.History> historyList = assessmentHistoryBean.getPageBean().getList();
            if(historyList !=null &&historyList.size()>0){
                historicalLayout.setVisibility(View.VISIBLE);
            }else{
                historicalLayout.setVisibility(View.GONE);
            }
        }else{
            historicalLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 计算总页数
     * @param total 总条数
     * @param pageSize 每页条数
     * @return 总页数
     */
    public int computePageCount(int total, int pageSize) {
        // PAGE_SIZE is 20, so calls from this class never reach this branch.
        if (pageSize <= 0) {
            throw new IllegalArgumentException("Page size must be greater than 0");
        }
        // Integer ceiling: (45 + 19) / 20 = 3 and (40 + 19) / 20 = 2.
        return (total + pageSize - 1) / pageSize; // 使用向上取整的计算
    }

    @Override
    public void onStartClick(AssessmentSurveyBean.Assessment assessment) {
        // Opening an assessment needs a bound watch user; otherwise only a toast is shown.
        if (wearUserId != null&&!wearUserId.equals("")) {
            Intent intent = new Intent(hostContext, HealthAssessmentActivity.class);
            intent.putExtra("assessmentId", assessment.getId());
            intent.putExtra("assessmentName", assessment.getName());
            intent.putExtra("wearUserId", wearUserId);
            startActivity(intent);
        } else {
            showToast("请先绑定预警手表");
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the layout there is nothing to load; after returning true the
        // footer stays until endLoadingMore runs from delayEndRefreshing.
        if (hasMore) {
            // The page number is advanced before the request and is reset to 1 only by the error
            // branch of showAssessmentSurvey.
            pageNum++;
            requestAssessmentPage();
            return true;
        }
        return false;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Restarting at page 1 makes showAssessmentSurvey replace the list instead of appending to
        // it.
        pageNum = 1;
        requestAssessmentPage();
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        // 设置布局
        setContentLayout(R.layout.fragment_health_assessment);
        initView();
    }

    /**
     * 请求评估页面数据
     */
    private void requestAssessmentPage() {
        showLoadingDialog();
        // 准备请求参数
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("pageNum", pageNum);
        requestMap.put("pageSize",PAGE_SIZE);
        JSON requestJson = new JSONObject(requestMap);
        // 发送请求获取测评列表
        historyPresenter.fetchSurvey(requestJson.toString());
    }

    /**
     * 初始化视图
     */
    private void initView() {
        Bundle args = getArguments();
        // Arguments are set only by newInstance, so a fragment created any other way fails here
        // with a NullPointerException.
        Objects.requireNonNull(args);
        wearUserId = args.getString("wearUserId");

        // 初始化无消息提示
        noMessageLayout = (ConstraintLayout) getViewById(R.id.no_message);
        // 初始化下拉刷新
        refreshLayout = (BGARefreshLayout) getViewById(R.id.message_refresh);
        refreshLayout.setDelegate(this);
        refreshLayout.setPullDownRefreshEnable(true);
        // 初始化刷新视图
        BGARefreshViewHolder refreshViewHolder = new RefreshViewHolder(hostContext, true);
        refreshViewHolder.setSpringDistanceScale(0.0f);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        refreshLayout.setIsShowLoadingMoreView(true);
        // 初始化RecyclerView
        recyclerView = (RecyclerView) getViewById(R.id.recycle_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(hostContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        assessmentAdapter = new AssessmentAdapter(hostContext);
        assessmentAdapter.setOnStartClickListener(this);
        recyclerView.setAdapter(assessmentAdapter);
        // 初始化历史布局
        historicalLayout = (LinearLayoutCompat) getViewById(R.id.layout_historical);
        historicalLayout.setOnClickListener(this);
        // 初始化评估列表presenter
        historyPresenter = new AssessmentSurveyPresenter(hostContext, this);
        assessmentPresenter = new AssessmentHistoryPresenter(hostContext, this);
        // The first page is requested while the view is built, while the history count is
        // requested from onResumeLazy.
        requestAssessmentPage();
    }

    /**
     * 延迟结束刷新
     */
    private void delayEndRefreshing() {
        new Handler().postDelayed(this::endRefreshing, 1_000);
    }

    /**
     * 结束刷新并加载更多
     */
    private void endRefreshing() {
        refreshLayout.endRefreshing();
        refreshLayout.endLoadingMore();
    }

    /**
     * 创建新实例
     *
     * @param wearUserId 腕表用户ID
     * @return 新的AssessmentListFragment实例
     */
    public static AssessmentListFragment newInstance(String wearUserId) {
        // Stored under the same key that initView reads back.
        Bundle bundle = new Bundle();
        bundle.putString("wearUserId", wearUserId);
        // 创建评估列表Fragment
        AssessmentListFragment assessmentListFragment = new AssessmentListFragment();
        assessmentListFragment.setArguments(bundle);
        return assessmentListFragment;
    }
}
