/*
 * Lists a user's past diagnosis reports page by page in a pull-to-refresh list and opens a tapped
 * report in a web view. Pull-down resets pageNum to 1, and pull-up increments it. Both then call
 * requestReport, and the presenter answers through onOldReport. On page 1, onOldReport replaces
 * reportList with the results; on later pages it appends to reportList. pageNum, hasMore and
 * reportList are shared across these calls, and a delayed Handler ends animations and shows the
 * "no more data" bar.
 */
package com.solrato.safe.mvp_view.activity.personal;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import app.callback4.IndexListener;

import com.gyf.barlibrary.ImmersionBar;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;
import com.solrato.safe.mvp_view.adapter.personal.OldReportAdapter;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import org.json.JSONObject;

import refresh.RefreshViewHolder;
import app.presenter4.OldReportPresenter;
import app.view.diagnosis.OldReportListener;

import solrato.entitybean.personal.OldReportCallbackBean;
import app.log.AppLog2;
import solrato.view.bgarefresh.CustomLinearLayoutManager;
import solrato.view.dialog.DialogType;

/**
 * 诊断历史报告
 */
public class DiagHistoricalReportActivity extends BaseActivity implements View.OnClickListener, OldReportListener, IndexListener, BGARefreshLayout.BGARefreshLayoutDelegate {
	private BGARefreshLayout refreshLayout;
	Handler handler = new Handler();
	private CustomLinearLayoutManager layoutManager;
	private List<OldReportCallbackBean.OldReportListBean> reportList = new ArrayList<>();
	private boolean refreshing;
	/**
	 * One-based page index sent to the server; it is decremented back after a failed page so the
	 * next pull-up asks for the same page again.
	 */
	private int pageNum = 1;
	private int pageSize = 20;
	private String userId;
	private Toolbar toolbar;
	private ImageView backImage;
	private OldReportAdapter reportAdapter;
	/**
	 * Cleared once a later page comes back empty, which stops the first load-more branch from
	 * firing.
	 */
	private boolean hasMore = true;
	public LinearLayout noReportLayout;
	private int scrollThreshold;
	private SwipeMenuRecyclerView recyclerView;
	private RelativeLayout noMoreDataLayout;
	private OldReportPresenter presenter;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_diag_historical_report);
		initView();
		initData();
		immersionBar.titleBar(toolbar).init();
		ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();

	}

	private void initData() {
		userId = getIntent().getStringExtra("wearUserId");
		 // The presenter must exist before requestReport runs, since requestReport sends the first
		 // page through it.
		 presenter = new OldReportPresenter(this,this);
		requestReport();
	}

	/**
	 * Sends the current pageNum, userId and pageSize as a JSON body, so callers set pageNum before
	 * calling.
	 */
	private void requestReport() {
		HashMap<String, Object> map = new HashMap<>();
		map.put("pageNum", pageNum);
		map.put("userId", userId);
		map.put("pageSize", pageSize);
		JSONObject jsonObject = new JSONObject(map);
		presenter.requestOldReport(jsonObject.toString());

	}


	private void initView() {
		refreshLayout = findViewById(R.id.diag_historical_refresh);
		refreshLayout.setDelegate(this);
		refreshLayout.setPullDownRefreshEnable(true);
		RefreshViewHolder refreshViewHolder = new RefreshViewHolder(this, true);
		// 显示上拉加载更多视图，所以也要设置监听
		refreshLayout.setIsShowLoadingMoreView(true);
		refreshLayout.setRefreshViewHolder(refreshViewHolder);
		noReportLayout = findViewById(R.id.no_diag_historical_report);
		toolbar = findViewById(R.id.toolbar_diag_historical_report);
		backImage = findViewById(R.id.diag_historicalreport_title_iv_left);
		backImage.setOnClickListener(this);
		recyclerView = findViewById(R.id.diag_historical_swipmenurecyclerview);
		noMoreDataLayout = findViewById(R.id.ll_no_more_data_diag_historical);
		reportAdapter = new OldReportAdapter(this, reportList, this);
		layoutManager = new CustomLinearLayoutManager(this);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setAdapter(reportAdapter);
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
			}

			@Override
			public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				// 往回滚动时隐藏“没有更多数据”提示
				if (Math.abs(dy) > scrollThreshold && dy <= 0) {
					if (noMoreDataLayout.getVisibility() == View.VISIBLE) {
						noMoreDataLayout.setVisibility(View.GONE);
					}
				}

			}
		});
	}


	// 上拉加载更多
	@Override
	public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
		AppLog2.debug("--------触发上拉加载");
		// Loads the next page when the list size is a multiple of 10 and more data is expected, or
		// when it holds at least 10 items and the no-more bar is hidden; for example, 20 items
		// with hasMore true loads page 2, and 5 items returns false so the layout shows no loading
		// view.
		if (reportList.size() % 10 == 0 && hasMore) {
			pageNum++;
			requestReport();
			return true;
		} else if (reportList.size() >= 10&&noMoreDataLayout.getVisibility()!=View.VISIBLE) {
			pageNum++;
			requestReport();
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void onOldReport(OldReportCallbackBean bean) {
		hideLoading();
		// The pull-down animation is ended one second after any response, whether or not a refresh
		// started it.
		hideRefreshDelayed();
		refreshLayout.endLoadingMore();
		if (bean.getCode() != 200) {
			// Rolling back pageNum only above 1 keeps it from dropping to 0.
			if (pageNum > 1) {
				pageNum--;
			}
			showToast(bean.getMsg());
		} else {
			if (pageNum > 1) {
				AppLog2.debug("上拉加载 数据：" + bean.getData().getList().size());
				//---------上拉加载
				if (bean.getData().getList().size() == 0) {
					hasMore = false;
					showNoMoreDataDelayed();
				} else {
					reportList.addAll(bean.getData().getList());
					reportAdapter.notifyDataSetChanged();
				}

			} else {
				//--------首次请求也可能是刷新
				AppLog2.debug("首次请求返回数据：" + bean.getData().getList().size());
				// An empty first page hides the whole list and shows the empty-state layout; a
				// non-empty one restores the list and replaces old items, which is what a
				// pull-down refresh relies on.
				if (bean.getData().getList().size() == 0) {
					//没有数据，展示提示页
					refreshLayout.setVisibility(View.GONE);
					noReportLayout.setVisibility(View.VISIBLE);
				} else {
					refreshLayout.setVisibility(View.VISIBLE);
					noReportLayout.setVisibility(View.GONE);
					reportList.clear();
					reportList.addAll(bean.getData().getList());
					reportAdapter.notifyDataSetChanged();
				}
			}
		}
	}

	private void showNoMoreDataDelayed() {
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				noMoreDataLayout.setVisibility(View.VISIBLE);
			}
		}, 290);
	}

	private void hideRefreshDelayed() {
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				refreshLayout.endRefreshing();
			}
		}, 1000);
	}

	/**
	 * Fills reportList with 30 entries of random scores from 50 to 100, alternating diagnosis
	 * types 1 and 2.
	 */
	private void loadMockData() {
		for (int i = 0; i < 30; i++) {
			//模拟一组数据随机数据,分数在50-100,诊断类型有面诊和舌诊
			OldReportCallbackBean.OldReportListBean bean = new OldReportCallbackBean.OldReportListBean();
			bean.setId(i + "");
			int score = ThreadLocalRandom.current().nextInt(50, 100 + 1);
			bean.setScore(score);
			bean.setDiagnosisType(i % 2 == 0 ? 1 : 2);
			bean.setDiagnosisTypeName(i % 2 == 0 ? "面象平分" : "舌象评分");
			bean.setCreateTime("2025年9月29日 21:33:28");
			reportList.add(bean);

		}
	}

	@Override
	public void onIndexSelected(int position) {
		String id = reportList.get(position).getId();
		// Type 1 is shown as a face diagnosis; any other type is shown as a tongue diagnosis.
		String title = reportList.get(position).getDiagnosisType() == 1 ? "面诊" : "舌诊";
		Intent intent = new Intent(this, NewJSInterfaceWebView.class);
		// The report page address carries userId, the report id, the title and isHistory=1 as
		// query parameters.
		String url = "https://app.health.example/diagnose/face?userId=" + userId + "&id=" + id + "&titleName=" + title + "&isHistory=1";
		intent.putExtra("url", url);
		startActivity(intent);
	}


	@Override
	public void handleDialogResult(DialogType mDialogType, String optionparam, Object inputparam) {

	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.diag_historicalreport_title_iv_left) {
			onBackPressed();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removing every pending runnable stops delayed calls from touching views after the
		// activity is gone.
		handler.removeCallbacksAndMessages(null);
	}

	// 下拉刷新
	@Override
	public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
		refreshing = true;
		// A refresh always restarts from page 1, so onOldReport takes the replace branch.
		pageNum = 1;
		requestReport();

	}
}
