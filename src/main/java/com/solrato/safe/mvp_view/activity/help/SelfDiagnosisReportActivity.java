/*
 * Shows a paged list of self-check diagnosis reports for one wearer, with pull-down refresh and
 * scroll-to-bottom loading. The first load and both gestures go through loadReport, which checks
 * isScreenValid before asking SelfDiagnosisReportPresenter. The answer comes back in
 * onSelfDiagnosisReport, which appends or replaces rows depending on isLoadingMore. On a replace
 * it also passes userName to the adapter. When a load-more cannot be sent or fails, pageNumber is
 * stepped back. All state here is held per instance.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.adapter.health.SelfDiagnosisReportAdapter;
import com.solrato.safe.mvp_view.adapter.publictools.MarginItemDecoration;

import app.help.presenter.SelfDiagnosisReportPresenter;
import callback3.SelfDiagnosisReportCallback;
import solrato.entitybean.help.SelfDiagnosisReportCallbackBean;
import app.log.AppLog2;
import solrato.view.bgarefresh.CustomLinearLayoutManager;
import solrato.view.dialog.DialogType;
import solrato.view.recycler.LoadMoreScrollListener;

/**
 * @Description: 自查诊断报告界面
 */
public class SelfDiagnosisReportActivity extends BaseActivity implements View.OnClickListener, SelfDiagnosisReportCallback {
    //报告
    private RecyclerView reportListView;
    //报告记录
    private SelfDiagnosisReportAdapter reportAdapter;
    /**
     * wearUserId and userName belong to this instance of the screen, and init sets them.
     */
    private String wearUserId; //关联用户id
    //用户名
    private String userName;
    //自查报告业务
    private SelfDiagnosisReportPresenter reportPresenter;
    /**
     * Shown in place of the list when the first load or a refresh returns no reports.
     */
    private LinearLayout emptyLayout;
    private SwipeRefreshLayout refreshLayout;
    private LoadMoreScrollListener loadMoreListener;
    /**
     * Set by a load-more and cleared only by a pull-down, so it decides whether each answer in
     * between is appended or replaces the list.
     */
    private boolean isLoadingMore = false;
    /**
     * Stepped back when a load-more cannot be sent or fails, so the same page is requested again.
     */
    private int pageNumber = 1;  //求救或自查记录的页码

    /**
     * initView creates the presenter, adapter, refresh layout and loadMoreListener before init
     * sends the first request. loadReport and the callback both use these objects.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selfdiagnosis_report);
        initView();
        init();
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    /**
     * 初始化资源控件
     */
    private void initView() {
        // Created before the views are wired, because setAdapter and the refresh listeners below
        // need them.
        reportPresenter = new SelfDiagnosisReportPresenter(this, this);
        reportAdapter = new SelfDiagnosisReportAdapter(this);

        findViewByIdGeneric(R.id.DiagnosisReportActivity_iv_Left).setOnClickListener(this);

        reportListView = (RecyclerView) findViewByIdGeneric(R.id.DiagnosisReportActivity_rv_ReportList);
        //添加布局管理器
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(context);
        reportListView.setLayoutManager(linearLayoutManager);
        //添加item分割线
        reportListView.addItemDecoration(new MarginItemDecoration(18, 0, 0, 0));
        reportListView.setAdapter(reportAdapter);

        refreshLayout = (SwipeRefreshLayout) findViewByIdGeneric(R.id.DiagnosisReportActivity_srl_DropAnim);
        //顶部旋转动画的颜色
        refreshLayout.setColorSchemeResources(R.color.theme_color);
        //添加下拉刷新和上拉加载，如果不需要，将这两个方法注释掉或不调用即可
        initRefreshAndLoadMore(linearLayoutManager);
        emptyLayout = (LinearLayout) findViewByIdGeneric(R.id.No_report_Lin);
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String dialogText, Object data) {

    }

    /**
     * Both extras come from the intent. A missing userName reaches the adapter as null on every
     * replace.
     */
    private void init() {
        wearUserId = getIntent().getStringExtra("wearUserId");
        userName = getIntent().getStringExtra("userName");
        loadReport(wearUserId, pageNumber);
    }

    /**
     * The parameters shadow the fields, so the rollback must write this.pageNumber. When
     * isScreenValid fails, it shows the network error, stops both the spinner and the loader, and
     * undoes a load-more's page increment before returning.
     */
    private void loadReport(String wearUserId, int pageNumber) {
        if (!isScreenValid()) {
            showToast(getResources().getString(R.string.network_connect_error));
            refreshLayout.setRefreshing(false);
            loadMoreListener.setLoading(false);
            if (isLoadingMore) {
                this.pageNumber--;
            }
            return;
        }
        showLoadingDialog();
        //请求自查报告业务
        reportPresenter.requestSelfDiagnosisReport(wearUserId, pageNumber);
    }

    /**
     * 下拉刷新和上拉加载
     */
    private void initRefreshAndLoadMore(LinearLayoutManager linearLayoutManager) {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                AppLog2.d("下拉刷新");
                loadMoreListener.setLoading(false);
                refreshLayout.setRefreshing(true);
                // A pull-down resets the flag and the page, so its answer replaces the list.
                // Unlike the rescue screen, it also passes through loadReport's isScreenValid
                // check.
                isLoadingMore = false;
                pageNumber = 1;
                loadReport(wearUserId, pageNumber);
            }
        });
        //添加上拉加载更多监听以实现加载更多的功能
        loadMoreListener = new LoadMoreScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore() {
                AppLog2.d("上拉加载");
                refreshLayout.setRefreshing(false);
                // Counts all rows shown, not the size of the last page. With 20 or more rows, page
                // 2, then 3 and so on is requested; with 19 or fewer, reaching the end requests
                // nothing.
                if (reportAdapter.getItemCount() >= 20) {
                    //假设每页数据是20条
                    loadMoreListener.setLoading(true);
                    //设置正在加载更多中
                    isLoadingMore = true;
                    pageNumber++;
                    loadReport(wearUserId, pageNumber);
                }
            }
        };
        reportListView.addOnScrollListener(loadMoreListener);
    }

    @Override
    public void onSelfDiagnosisReport(SelfDiagnosisReportCallbackBean selfDiagnosisReportCallbackBean) {
        // The loader and spinner are reset on every answer, so the gestures can start new
        // requests.
        hideLoading();
        //请求数据出错或请求完成，将数据重置
        loadMoreListener.setLoading(false);
        refreshLayout.setRefreshing(false);
        if (selfDiagnosisReportCallbackBean.getCode() == 200) {
            //获取自查诊断报告成功，返回自查诊断报告列表
            if (selfDiagnosisReportCallbackBean.getData().getList() != null && selfDiagnosisReportCallbackBean.getData().getList().size() > 0) {
                // A replace clears the adapter first and then hands it userName together with the
                // new rows.
                if (isLoadingMore) {
                    //表示正在加载更多
                    reportAdapter.addItems(selfDiagnosisReportCallbackBean.getData().getList());
                } else {
                    //表示刷新
                    reportAdapter.clearItems();
                    reportAdapter.setData(userName,selfDiagnosisReportCallbackBean.getData().getList());
                }
            } else {
                //表示没有数据
                //表示上拉加载更多
                if (isLoadingMore && reportAdapter.getItemCount() > 0) {
                    //提示已经到底了
                    showToast("已经到底了");
                } else {
                    // Reached by a first load or pull-down that returns no rows, or by a load-more
                    // while the list is empty. The list is cleared before the empty view is shown.
                    reportAdapter.clearItems();
                    // A first load or refresh with no rows hides the refresh layout along with the list.
                    // Nothing in this class shows it again, so pull-down is no longer available on
                    // this screen.
                    emptyLayout.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                }
            }
        } else {
            //获取自查诊断报告失败
            if (isLoadingMore) {
                // Only a load-more advanced the page, so only then is it rolled back.
                // handleLoginExpired then receives the failing code and message.
                pageNumber--;
            }
            showToast(selfDiagnosisReportCallbackBean.getMsg());
            //安全退出处理
            handleLoginExpired(selfDiagnosisReportCallbackBean.getCode(), selfDiagnosisReportCallbackBean.getMsg());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.DiagnosisReportActivity_iv_Left) {
            //返回
            onBackPressed();
        }
    }
}
