/*
 * Shows a paged list of rescue records for one wearer, with pull-down refresh and scroll-to-bottom
 * loading. Requests go through RescueRecordPresenter, and every answer arrives in onRescueRecord.
 * That method uses isLoadingMore to decide whether to append or replace rows, and rolls pageNumber
 * back when a load-more fails. The wearer id and a worker-list adapter are static, so all
 * instances of the screen share them. setRecordAdapter attaches that worker adapter to a given
 * ListView, and onDestroy drops it.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.adapter.health.RescueRecordAdapter;
import com.solrato.safe.mvp_view.adapter.health.RescueWorkerAdapter;
import com.solrato.safe.mvp_view.adapter.publictools.MarginItemDecoration;

import java.util.List;

import app.help.presenter.RescueRecordPresenter;
import app.log.AppLog2;
import callback3.RescueRecordCallback;
import solrato.entitybean.help.RescueRecordCallbackBean;
import solrato.view.bgarefresh.CustomLinearLayoutManager;
import solrato.view.dialog.DialogType;
import solrato.view.recycler.LoadMoreScrollListener;

/**
 * @Description: 救援记录界面
 */
public class RescueRecordActivity extends BaseActivity implements View.OnClickListener, RescueRecordCallback {
    private RescueRecordAdapter recordAdapter;//救援记录适配器
    /**
     * Static, so it stays set across instances until onDestroy clears it.
     */
    private static RescueWorkerAdapter recordAdapter2;
    private RescueRecordPresenter rescuePresenter;//救援业务
    /**
     * Static and overwritten by each instance's init, so the most recently created screen decides
     * which wearer every instance requests.
     */
    private static String wearUserId;//关联用户id
    private RecyclerView recordListView;//救援记录列表
    private LinearLayout emptyLayout;
    /**
     * Next page to request, starting at 1. It is incremented before a load-more and decremented
     * again when that load cannot be sent or fails.
     */
    private int pageNumber = 1;
    private LoadMoreScrollListener loadMoreListener;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Becomes true on a load-more and stays true until the next pull-down, so every answer in
     * between is appended rather than replacing the list.
     */
    private boolean isLoadingMore = false;

    /**
     * 下拉刷新和上拉加载
     */
    private void initRefreshAndLoadMore(LinearLayoutManager linearLayoutManager) {
        // Pull-down calls the presenter directly, not through loadRecords, so it skips the
        // isScreenValid check and the loading dialog.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                AppLog2.d("下拉刷新");
                loadMoreListener.setLoading(false);
                refreshLayout.setRefreshing(true);
                isLoadingMore = false;
                pageNumber = 1;
                rescuePresenter.requestRescueRecord(wearUserId, pageNumber);
            }
        });
        //添加上拉加载更多监听以实现加载更多的功能
        loadMoreListener = new LoadMoreScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore() {
                AppLog2.d("上拉加载");
                refreshLayout.setRefreshing(false);
                // Counts all rows shown, not the size of the last page. With 10 or more rows, page
                // 2, then 3 and so on is requested; with 9 or fewer, reaching the end requests
                // nothing.
                if (recordAdapter.getItemCount() >= 10) {
                    //假设每页数据是10条
                    loadMoreListener.setLoading(true);
                    //设置正在加载更多中
                    isLoadingMore = true;
                    pageNumber++;
                    loadRecords(pageNumber);
                }
            }
        };
        recordListView.addOnScrollListener(loadMoreListener);
    }

    /**
     * Builds a RescueWorkerAdapter for one record's people list and sets it on the given ListView.
     * The adapter stays in the static field until onDestroy.
     */
    public static void setRecordAdapter(ListView listView, Context context, List<RescueRecordCallbackBean.DataBean.RecordListBean.PeoListBean> peoList) {
        //救援人员列表适配器
        recordAdapter2 = new RescueWorkerAdapter(context, peoList);
        listView.setAdapter(recordAdapter2);
    }

    /**
     * When isScreenValid fails, it shows the network error and returns without a request. For a
     * load-more, it also releases the scroll listener and undoes the page increment, so the same
     * page is tried next time.
     */
    private void loadRecords(int pageNumber) {
        if (!isScreenValid()) {
            showToast(getResources().getString(R.string.network_connect_error));
            if (isLoadingMore) {
                loadMoreListener.setLoading(false);
                this.pageNumber--;
            }
            return;
        }
        showLoadingDialog();

        rescuePresenter.requestRescueRecord(wearUserId, pageNumber);

    }

    /**
     * initView must run before init, because the first request and its callback use
     * loadMoreListener and refreshLayout, which initView creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rescue_record);
        initView();
        init();
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //专门处理页面统计的onPageEnd
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        //专门处理页面统计的onPageStart
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    /**
     * 初始化
     */
    private void init() {
        // The presenter and wearUserId must be set before the first request for page 1.
        rescuePresenter = new RescueRecordPresenter(context, this);
        wearUserId = getIntent().getStringExtra("wearUserId");
        loadRecords(pageNumber);
    }

    /**
     * 初始化资源控件
     */
    private void initView() {
        findViewByIdGeneric(R.id.RescueRecordActivity_iv_Left).setOnClickListener(this);

        refreshLayout = (SwipeRefreshLayout) findViewByIdGeneric(R.id.RescueRecordActivity_srl_DropAnim);
        // 顶部旋转动画的颜色
        refreshLayout.setColorSchemeResources(R.color.theme_color);

        //救援记录列表
        recordListView = (RecyclerView) findViewByIdGeneric(R.id.RescueRecordActivity_rv_RecordList);
        //添加布局管理器
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(context);
        recordListView.setLayoutManager(linearLayoutManager);
        //添加item分割线
        recordListView.addItemDecoration(new MarginItemDecoration(15, 0, 18,18));
        recordAdapter = new RescueRecordAdapter(this);
        recordListView.setAdapter(recordAdapter);

        //添加下拉刷新和上拉加载，如果不需要，将这两个方法注释掉或不调用即可
        initRefreshAndLoadMore(linearLayoutManager);
        emptyLayout = (LinearLayout) findViewByIdGeneric(R.id.No_RescueRecord_Lin);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.RescueRecordActivity_iv_Left) {
            //返回
            onBackPressed();
        }
    }

    @Override
    public void onRescueRecord(RescueRecordCallbackBean rescueRecordCallbackBean) {
        // The loader and refresh spinner are reset on every answer, success or failure, so
        // scrolling and pulling can trigger new requests.
        hideLoading();
        //请求出错将数值重置
        loadMoreListener.setLoading(false);
        refreshLayout.setRefreshing(false);
        //请求救援记录成功回调数据
        if (rescueRecordCallbackBean.getCode() == 200) {
            // An empty answer while the adapter already holds rows only shows the end toast and
            // keeps those rows, even after a pull-down. The empty view appears only when the
            // adapter has no rows.
            if (rescueRecordCallbackBean.getData().getRecordList() != null && rescueRecordCallbackBean.getData().getRecordList().size() > 0) {
                emptyLayout.setVisibility(View.GONE);
                //显示救援记录列表
                if (isLoadingMore){
                    //表示正在加载更多
                    recordAdapter.addRecords(rescueRecordCallbackBean.getData().getRecordList());
                }else {
                    //表示刷新
                    recordAdapter.setRecords(rescueRecordCallbackBean.getData().getRecordList());
                }
            }else {
                //表示没有数据
                //表示上拉加载更多
                if (recordAdapter.getItemCount()>0){
                    //提示已经到底了
                    showToast("已经到底了");
                }else {
                    recordAdapter.notifyDataSetChanged();
                    emptyLayout.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Only a load-more moved the page forward, so only then is it stepped back.
            // handleLoginExpired then receives the failing code and message.
            if (isLoadingMore) {
                pageNumber--;
            }
            showToast(rescueRecordCallbackBean.getMsg());
            //安全退出处理
            handleLoginExpired(rescueRecordCallbackBean.getCode(), rescueRecordCallbackBean.getMsg());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the static reference set by setRecordAdapter so it does not outlive this screen.
        recordAdapter2 = null;
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String dialogText, Object data) {

    }

}
