/*
 * Lists a wearer's assessment history reports in pages of PAGE_SIZE, with pull-to-refresh,
 * load-more and a tap that opens the report details. onCreate runs initView, which reads
 * wearUserId from the launching intent, sets up the views and presenter, and requests page 1. Each
 * request sends pageNum, PAGE_SIZE and wearUserId as JSON. The result comes back in
 * showAssessmentHistory, which replaces or appends rows depending on pageNum and sets hasMore from
 * the total count. pageNum and hasMore are the paging state that the load-more callback reads.
 */
package com.solrato.safe.mvp_view.activity.personal;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.alibaba.fastjson.JSONObject;
import com.gyf.barlibrary.ImmersionBar;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.adapter.personal.ReportHistoryAdapter;

import app.presenter.AssessmentHistoryPresenter;
import assessmentview.AssessmentHistoryView;
import refresh.RefreshViewHolder;

import java.util.HashMap;
import java.util.List;

import solrato.entitybean.personal.AssessmentHistoryBean;
import solrato.view.dialog.DialogType;

/**
 * @Description:健康评估历史报告页
 */
public class ReportHistoryActivity extends BaseActivity implements View.OnClickListener, AssessmentHistoryView, BGARefreshLayout.BGARefreshLayoutDelegate, ReportHistoryAdapter.OnHistoryClickListener {

    private BGARefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private ReportHistoryAdapter reportAdapter;
    private int pageNum = 1;
    private final static int PAGE_SIZE = 20;
    private AssessmentHistoryPresenter presenter;
    /**
     * Starts false and becomes true only after a successful response with pages left, so load-more
     * does nothing until the first page has loaded.
     */
    private boolean hasMore = false;
    private ConstraintLayout emptyLayout;
    private RelativeLayout noMoreLayout;
    /**
     * Read from the launching intent; sent with every request and forwarded to the details screen.
     */
    private String wearUserId;

    private void requestHistory() {
        // The loading dialog is shown for every request, including refresh and load-more;
        // showAssessmentHistory hides it.
        showLoadingDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", PAGE_SIZE);
        map.put("wearUserId", wearUserId);
        // Converts the parameter map to a JSON string, which is the form the presenter takes.
        JSONObject jsonObject = new JSONObject(map);
        presenter.requestHistory(jsonObject.toString());
    }

    private void initView() {
        Toolbar toolbar = findViewById(R.id.toolbar_record);
        immersionBar.titleBar(toolbar).init();
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();

        // Read before requestHistory runs at the end of this method, because the request includes
        // it.
        wearUserId = getIntent().getStringExtra("wearUserId");
        ImageView mImgBack = findViewById(R.id.iv_left);
        mImgBack.setOnClickListener(this);
        noMoreLayout = findViewById(R.id.layout_no_more);

        emptyLayout = findViewById(R.id.no_message);
        refreshLayout = findViewById(R.id.message_refresh);
        refreshLayout.setDelegate(this);
        refreshLayout.setPullDownRefreshEnable(true);
        BGARefreshViewHolder refreshViewHolder = new RefreshViewHolder(context, true);
        // A scale of 0 is passed so the pull-down header has no spring distance.
        refreshViewHolder.setSpringDistanceScale(0.0f);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        refreshLayout.setIsShowLoadingMoreView(true);

        recyclerView = findViewById(R.id.recycle_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        reportAdapter = new ReportHistoryAdapter(context);
        reportAdapter.setOnViewClickListener(this);
        recyclerView.setAdapter(reportAdapter);
        // scrollListener is a field initializer, so it already exists when onCreate calls
        // initView.
        recyclerView.addOnScrollListener(scrollListener);
        // Created before requestHistory, which calls into it.
        presenter = new AssessmentHistoryPresenter(context, this);

        requestHistory();


    }

    private void endRefreshDelayed() {
        // Ends both the refresh and the load-more animations 1000 ms after a response arrives.
        new Handler().postDelayed(() -> endRefresh(), 1000);
    }

    private void endRefresh() {
        refreshLayout.endRefreshing();
        refreshLayout.endLoadingMore();
    }

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {


        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Passes only for upward scrolls (dy < 0): dy = -3 hides the "no more" hint, while dy
            // = 0 or any positive dy leaves it.
            if (Math.abs(dy) > 0 && dy <= 0) {
                //向上滚动
                if (noMoreLayout.getVisibility() == View.VISIBLE) {
                    noMoreLayout.setVisibility(View.GONE);
                }
            }
        }
    };

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // 1. 检查是否需要更多数据
        boolean needsMoreData = (hasMore);

        // 2. 如果需要更多数据就立即发起请求
        if (needsMoreData) {
            // Incremented before the request so the response handler sees the page it asked for
            // and appends.
            pageNum++;
            requestHistory();
            return true;
        }

        // 3. 处理没有更多数据的情况
        else {

            // With no more pages, scrolls to the last row and shows the hint; returning false
            // tells the refresh layout not to start loading.
            int lastItemPosition = reportAdapter.getItemCount() - 1;
            recyclerView.smoothScrollToPosition(lastItemPosition);

            // 显示"没有更多数据"提示
            noMoreLayout.setVisibility(View.VISIBLE);

            return false;
        }
    }

    @Override
    public void onHistoryClick(AssessmentHistoryBean.History assessmentHistory) {
        Intent intent = new Intent(context, AssessmentDetailsActivity.class);
        // The details screen receives type 1 and the report's id, survey name and survey id, plus
        // the wearer id.
        intent.putExtra("type", 1);
        intent.putExtra("id", assessmentHistory.getId());
        intent.putExtra("surveyName", assessmentHistory.getSurveyName());
        intent.putExtra("surveyId", assessmentHistory.getSurveyId());
        intent.putExtra("wearUserId", wearUserId);
        startActivity(intent);
    }


    /**
     * 计算总页数
     *
     * @param totalCount 总记录数
     * @param pageSize   每页记录数
     * @return 总页数
     */
    public int computePageCount(int totalCount, int pageSize) {
        if (pageSize <= 0) {
            throw new IllegalArgumentException("Page size must be greater than 0");
        }
        // Ceiling division: total 45 with page size 20 gives (45 + 19) / 20 = 3 pages, and total 0
        // gives 19 / 20 = 0 pages.
        return (totalCount + pageSize - 1) / pageSize;
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String tag, Object data) {

    }

    @Override
    public void showAssessmentHistory(AssessmentHistoryBean assessmentHistoryBean) {
        // 处理评估历史数据回调
        hideLoading();
        // Runs for both success and failure, so the refresh and load-more animations always end.
        endRefreshDelayed();

        if (200 == assessmentHistoryBean.getCode()) {
            // 获取评估历史成功
            AssessmentHistoryBean.PageBean pageBean = assessmentHistoryBean.getPageBean();
            int pageCount = computePageCount(pageBean.getTotal(), PAGE_SIZE);
            List<AssessmentHistoryBean.History> historyList = pageBean.getList();
            // Page 1 replaces the adapter's rows, so a refresh drops earlier pages; later pages
            // are appended.
            if (pageNum == 1) {
                reportAdapter.setData(historyList);
            } else {
                reportAdapter.appendData(historyList);
            }
            // The empty view appears only for an empty first page; an empty later page leaves the
            // list shown.
            if (pageNum == 1 && historyList.size() == 0) {
                emptyLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                emptyLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }

            // With total 45, pageCount is 3: pageNum 2 sets hasMore true, pageNum 3 sets it false.
            // With total 0, pageCount 0 leaves hasMore false.
            if (pageNum < pageCount) {
                hasMore = true;
            } else {
                hasMore = false;
            }
        } else {
            // 获取评估历史失败
            showToast(assessmentHistoryBean.getMsg());
            if (pageNum > 1) {
                // A failed load-more keeps the shown rows and requests the same page next time.
                pageNum--;
            } else {
                // After a first-page failure, the next load-more finds no more data and the list
                // starts again from page 1.
                pageNum = 1;
                hasMore = false;
                emptyLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_left) {
            onBackPressed();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_history);

        initView();
    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Refresh restarts at page 1, so the response replaces the list through setData.
        pageNum = 1;
        requestHistory();
    }
}
