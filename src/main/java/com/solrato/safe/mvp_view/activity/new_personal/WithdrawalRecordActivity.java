/*
 * Lists the user's withdrawal records in a pull-to-refresh RecyclerView, asking
 * WithdrawRecordPresenter for pages and rendering each response in showWithDrawalRecord. The
 * activity and the adapter share the withdrawRecords list, so responses change it in place and the
 * adapter is then notified. Each successful response also brings the base address of the detail
 * page, kept in integralWithdrawals and used when a row is tapped to open PublicWebView. After the
 * first request, only pull-down refresh asks for more data: it resets pageIndex to 1, and the
 * load-more callback returns false.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.public_class.PublicWebView;
import com.solrato.safe.mvp_view.adapter.personal.WithdrawalRecordAdapter;

import views.WithdrawRecordView;

import app.presenter.WithdrawRecordPresenter;

import java.util.ArrayList;
import java.util.List;

import app.callback4.WithdrawRecordListener;

import refresh.RefreshViewHolder;

import solrato.entitybean.personal.WithDrawalRecordCallBackBean;
import app.log.AppLog2;
import solrato.view.dialog.DialogType;

/**
 * 描述：提现记录界面
 */
public class WithdrawalRecordActivity extends BaseActivity implements View.OnClickListener, WithdrawRecordListener, WithdrawRecordView,
        BGARefreshLayout.BGARefreshLayoutDelegate {

    private WithdrawRecordPresenter presenter;

    private RecyclerView recyclerView;
    private WithdrawalRecordAdapter adapter;
    private BGARefreshLayout refreshLayout;

    /**
     * The adapter holds this same list, so it must be changed in place and never reassigned, or
     * the adapter would keep showing the old list.
     */
    private List<WithDrawalRecordCallBackBean.DataBean.ListWithDrawInfoBean> withdrawRecords = new ArrayList<>();// 提现记录的数据集合
    /**
     * When pageIndex is 1 the next response replaces the list; a higher value would append to it.
     */
    private int pageIndex = 1;                 //页数
    /**
     * Set on every successful response before any rows are added, so every tappable row has it
     * available.
     */
    private String integralWithdrawals;//提现记录网页
    private boolean hasMoreData = true;      //还有更多数据
    private LinearLayout emptyLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawalrecord);
        // setupTitleBar uses the inherited leftIcon and centerTitleText, so it runs after
        // initTitleBar.
        initTitleBar();
        setupTitleBar();
        // The views and adapter must exist before init sends the first request, because its
        // response writes to them.
        initView();
        init();
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    /**
     * 初始化标题栏
     */
    private void setupTitleBar() {
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setText("提现记录");
    }

    private void init() {
        presenter = new WithdrawRecordPresenter(this,this);
        presenter.queryWithdrawRecords(pageIndex);
    }

    private void initView() {
        refreshLayout = findViewById(R.id.withdrawal_refresh);
        refreshLayout.setDelegate(this);
        refreshLayout.setPullDownRefreshEnable(true);
        RefreshViewHolder refreshViewHolder = new RefreshViewHolder(this, true);

        refreshLayout.setIsShowLoadingMoreView(true);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);

        emptyLayout = findViewById(R.id.ll_withdrawalrecord);
        recyclerView = (RecyclerView) findViewByIdGeneric(R.id.recycler_withdrawalrecord);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Passing this as the listener sends row taps to onWithdrawRecordSelected.
        adapter = new WithdrawalRecordAdapter(this, withdrawRecords, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onWithdrawRecordSelected(WithDrawalRecordCallBackBean.DataBean.ListWithDrawInfoBean withdrawRecord) {
        //点击，打开提现详情网页
        String url = integralWithdrawals + "?applyDrawMoneyId="
                + withdrawRecord.getId() + "&type=1";
        Intent intent = new Intent(this, PublicWebView.class);
        intent.putExtra("title", "提现申请");
        intent.putExtra("url", url);
        startActivity(intent);
    }
    @Override
    public void handleDialogResult(DialogType dialogType, String clickContent, Object closeObject) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
        }
    }
    /**
     * Keeping two handlers lets onDestroy cancel each kind of delayed task.
     */
    Handler delayHandler = new Handler();
    Handler refreshHandler = new Handler();

    //停止刷新动画
    private void stopRefreshDelayed() {
        // The refresh animation ends one second after a response arrives, even when the response
        // is an error.
        refreshHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.endRefreshing();
            }
        }, 1000);
    }

    @Override
    public void showWithDrawalRecord(WithDrawalRecordCallBackBean withDrawalRecordCallBackBean) {

        // Both the refresh and load-more indicators are stopped for every response, successful or
        // not.
        hideLoading();
        stopRefreshDelayed();
        refreshLayout.endLoadingMore();
        // Only code 200 counts as success. Any other code goes to handleLoginExpired with its
        // message, and the message is then shown as a toast.
        if (withDrawalRecordCallBackBean.getCode() == 200) {
            integralWithdrawals = withDrawalRecordCallBackBean.getData().getIntegralWithdrawals();
            AppLog2.d("后台返回提现记录数量-------" + (withDrawalRecordCallBackBean.getData().getListWithDrawInfo() == null
                    ? 0 : withDrawalRecordCallBackBean.getData().getListWithDrawInfo().size()));
            // A null or empty list shows the empty layout and leaves withdrawRecords unchanged, so
            // rows from an earlier load stay in the hidden list.
            if (withDrawalRecordCallBackBean.getData().getListWithDrawInfo() != null && withDrawalRecordCallBackBean.getData().getListWithDrawInfo().size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
                AppLog2.d("有数据页面显示------------------------------------------");
                if (pageIndex > 1) {
                    if (withDrawalRecordCallBackBean.getData().getListWithDrawInfo().size() == 0) {//已经没有更多数据
                        hasMoreData = false;
                        showNoMoreData();
                    } else {
                        withdrawRecords.addAll(withDrawalRecordCallBackBean.getData().getListWithDrawInfo());
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    AppLog2.d("首次请求数据-------------------------------");
                    // On the first page the list is cleared before adding, so a refresh replaces
                    // the rows instead of duplicating them.
                    withdrawRecords.clear();
                    withdrawRecords.addAll(withDrawalRecordCallBackBean.getData().getListWithDrawInfo());
                    adapter.notifyDataSetChanged();
                }
            } else {
                AppLog2.d("默认页面显示------------------------------------------");
                recyclerView.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
            }

        } else {
            handleLoginExpired(withDrawalRecordCallBackBean.getCode(), withDrawalRecordCallBackBean.getMsg());
            showToast(withDrawalRecordCallBackBean.getMsg());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes pending runnables so no delayed task touches the refresh layout after the
        // activity is destroyed.
        delayHandler.removeCallbacksAndMessages(null);
        refreshHandler.removeCallbacksAndMessages(null);
    }


    private void showNoMoreData() {
        delayHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 290);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Resetting to page 1 makes the response replace the list.
        pageIndex=1;
        presenter.queryWithdrawRecords(pageIndex);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false declines the load more, so no next-page request is made.
        return false;
    }
}
