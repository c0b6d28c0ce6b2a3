/*
 * Lists the consultation questions of one category in pages of 20, with pull-to-refresh and
 * pull-up loading. The category id, its title and a question-type flag come from intent extras.
 * Every onResume resets to page 1, and requestQuestionList creates a fresh presenter and list.
 * showCustomerList replaces the list for page 1, appends for later pages, and then refreshAdapter
 * pushes the data to the RecyclerView. pageIndex and hasMore are shared by the refresh callbacks
 * and the result handler: a failed later page steps pageIndex back, and an empty later page clears
 * hasMore and shows a no-more-data footer after a short delay. Tapping a row opens that question's
 * detail page in a web view.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;
import com.solrato.safe.mvp_view.adapter.personal.CustomerQuestionAdapter;
import solrato.view.dialog.adapter.SpaceItemDecoration;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import app.callback4.CustomerChoiceListener;
import app.presenter.MyCustomerPresenter;
import address.view.WebViewCloseCallback;
import mvpview.CustomerServiceView;
import refresh.RefreshViewHolder;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.personal.MyCustomerCallbackBean;
import solrato.entitybean.personal.MyCustomerListCallbackBean;
import app.log.AppLog2;
import solrato.utilpackage.UserPrefs;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.WebViewDialog;

/**
 * 我的咨询---------咨询列表
 */
public class MyCustomerListActivity extends BaseActivity implements View.OnClickListener, CustomerServiceView, BGARefreshLayout.BGARefreshLayoutDelegate,
		CustomerChoiceListener, WebViewCloseCallback {
	private SwipeMenuRecyclerView customerlist_recyclerview;
	/**
	 * Created on the first non-empty result and reused afterwards, with its list reference swapped
	 * in refreshAdapter.
	 */
	private CustomerQuestionAdapter adapter;
	/**
	 * 数据展示
	 */
	private int pageIndex = 1;//当前展示页数(默认1)
	/**
	 * 列表右下角-----上拉加载更多
	 */
	private BGARefreshLayout rl_questlist_refresh;
	private RelativeLayout ll_no_moredata;//没有更多的
	private RefreshViewHolder refreshViewHolder;
	private List<MyCustomerListCallbackBean.DataBean.QueListBean> questionList;
	private MyCustomerPresenter presenter;
	/**
	 * Sent with every list request and added to the detail URL; it is 0 when the extra is absent.
	 */
	private int isOrdinary;//随请求及详情链接传递的问题类型
	/**
	 * 标题名
	 */
	private String categoryName;
	/**
	 * 当前选中的类别
	 */
	private int categoryId;
	private WebViewDialog webViewDialog;
	/**
	 * 进入问题详情的Url
	 */
	private String questionInfoUrl;
	/**
	 * 是否有更多数据；true：有；false：没有
	 */
	private boolean hasMore = true;
	/**
	 * 监听列表的滚动隐藏显示提示文字
	 */
	private int scrollThreshold;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mycustomer_list);
		initTitleBar();
		// Must run before initRecyclerView, because this is where customerlist_recyclerview is
		// looked up; the other order would hit a null view.
		initRefreshLayout();
		initRecyclerView();
		// Must run before showCategoryTitle, which shows the categoryName read here.
		readIntentExtras();
		showCategoryTitle();

		immersionBar
				.statusBarDarkFont(true)
				.statusBarColor(R.color.hinttext_color_white)
				.navigationBarColor(com.solrato.safe.R.color.hinttext_color_white)
				.fitsSystemWindows(true)
				.init();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes the pending endRefreshing runnable so it cannot touch the layout after the
		// activity is gone.
		refreshHandler.removeCallbacksAndMessages(null);

	}

	/**
	 * 延时显示没有更多数据的布局
	 */
	Handler delayHandler = new Handler();

	/**
	 * The footer appears 290 ms after the call, not at once.
	 */
	private void showNoMoreData() {
		//延时290ms显示没有更多数据
		delayHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				ll_no_moredata.setVisibility(View.VISIBLE);
			}
		}, 290);
	}

	Handler refreshHandler = new Handler();

	/**
	 * 延时隐藏加载提示
	 */
	private void hideLoadingMoreDelayed() {
		//延时1000ms处理上拉加载更多
		refreshHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// Runs 1000 ms after any list response, whichever code it had.
				rl_questlist_refresh.endRefreshing();
			}
		}, 1000);
	}

	/**
	 * 设置RecyclerView
	 */
	private void initRecyclerView() {
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		customerlist_recyclerview.setLayoutManager(layoutManager);
		// All four gaps are 0.
		customerlist_recyclerview.addItemDecoration(new SpaceItemDecoration(0, 0, 0, 0));//设置item之间的间隔
		customerlist_recyclerview.setHasFixedSize(true);//固定的View

	}

	/**
	 * 读取Intent传递的数据
	 */
	private void readIntentExtras() {
		Intent intent = getIntent();
		questionInfoUrl = getIntent().getStringExtra("questionInfoUrl");
		isOrdinary = getIntent().getIntExtra("isOrdinary", 0);
		// The key is "Categoryid" with that exact casing, and the default is 0.
		categoryId = intent.getIntExtra("Categoryid", 0);//获取
		categoryName = intent.getStringExtra("categoryName");
		AppLog2.print("标题----" + categoryName + "---ID----" + categoryId);
	}

	/**
	 * 初始化下拉布局
	 */
	private void initRefreshLayout() {
		rl_questlist_refresh = findViewById(R.id.rl_questlist_refresh);
		rl_questlist_refresh.setDelegate(this);
		// 设置下拉刷新
		refreshViewHolder = new RefreshViewHolder(this, true);
		// 设置加载更多时显示加载更多控件
		rl_questlist_refresh.setIsShowLoadingMoreView(true);
		rl_questlist_refresh.setRefreshViewHolder(refreshViewHolder);

		customerlist_recyclerview = (SwipeMenuRecyclerView) findViewByIdGeneric(R.id.customerlist_ecyclerview);
		ll_no_moredata = findViewById(R.id.ll_no_moredata);

		customerlist_recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
			}

			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				//隐藏"没有更多数据"提示
				if (Math.abs(dy) > scrollThreshold) {
					//非上滑并且"没有更多数据"显示中
					if (dy <= 0 && ll_no_moredata.getVisibility() == View.VISIBLE) {
						ll_no_moredata.setVisibility(View.GONE);
					}

				}
			}
		});
	}

	/**
	 * 请求问题列表
	 */
	private void requestQuestionList() {
		// Builds a new presenter and an empty list on each call, so the list object the adapter
		// holds is no longer the current one until refreshAdapter reassigns it.
		presenter = new MyCustomerPresenter(context, this);
		questionList = new ArrayList<>();
		showLoadingDialog();
		AppLog2.print("问题列表网络请求---------------" + "参数----" + categoryId + "参数----" + pageIndex);
		// Arguments are category, question type, page and page size, with page size fixed at 20.
		presenter.requestCustomerList(categoryId,isOrdinary,pageIndex,20);
	}

	/**
	 * Adapter 绑定数据
	 */
	private void refreshAdapter() {
		if (questionList == null) {
			return;
		}
		// An empty result creates no adapter, but an existing adapter is still updated so old rows are cleared.
		if (questionList.size() > 0 || adapter != null) {
			if (adapter == null) {
				AppLog2.print("----------------------------------" );
				//第一次加载
				adapter = new CustomerQuestionAdapter(context, questionList, this);
				customerlist_recyclerview.setAdapter(adapter);
			} else {
				//通知刷新
				AppLog2.print("++++++++++++++++++++++++++++++++" +questionList.size());
				// The adapter's reference has to be reassigned because requestQuestionList
				// replaces the list object; notifyDataSetChanged alone would redraw the old list.
				adapter.questionList = questionList;
				adapter.notifyDataSetChanged();
			}
		}
	}

	/**
	 * 显示题头
	 */
	private void showCategoryTitle() {
		leftIcon.setVisibility(View.VISIBLE);
		leftIcon.setOnClickListener(this);
		centerTitleText.setText(categoryName);
	}


	/**
	 * @param code     状态码
	 * @param message  提示信息
	 * @param callback 问题列表数据
	 */
	@Override
	public void showCustomerList(int code, String message, MyCustomerListCallbackBean callback) {
		hideLoading();

		//隐藏下拉刷新/上拉加载更多控件
		hideLoadingMoreDelayed();
		// The load-more view ends at once, but the pull-down view ends only through the delayed
		// runnable.
		rl_questlist_refresh.endLoadingMore();

		switch (code) {
			case 200:
				// Later pages are appended; page 1 replaces everything in the else branch.
				if (pageIndex > 1) {
					AppLog2.print("请求成功-----" + callback.getData().getQueList().size());
					// An empty later page is the only place that clears hasMore.
					if (callback.getData().getQueList().size() == 0) {
						//没有更多数据
						hasMore = false;
						showNoMoreData();
					}
					questionList.addAll(callback.getData().getQueList());
				} else {
					AppLog2.print("请求成功清除数据-----" + callback.getData().getQueList().size());
					//第一页
					//清除数据
					questionList.clear();
					questionList.addAll(callback.getData().getQueList());
				}
				refreshAdapter();
				break;
			default:
				if (pageIndex > 1) {
					// Stepping back means the next pull-up asks for the same page again; a failed
					// page 3 leaves pageIndex at 2, so the next load requests 3.
					pageIndex--;
				}
				handleLoginExpired(code, message);
				showToast(message);
				break;
		}
	}

	/**
	 * 咨询信息回调（此页面不处理）
	 *
	 * @param customerCallback
	 */
	@Override
	public void showMyCustomer(int code, String message, MyCustomerCallbackBean customerCallback) {

	}

	/**
	 * 下拉刷新
	 *
	 * @param bgaRefreshLayout
	 */
	@Override
	public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
		pageIndex = 1;
		hasMore = true;
		// Uses the presenter created by requestQuestionList in onResume, so this relies on a
		// resume having already happened.
		presenter.requestCustomerList(categoryId,isOrdinary,pageIndex,20);
		AppLog2.print("问题列表网络请求------------------------------------------下拉刷新" );
	}

	/**
	 * 上拉加载更多
	 *
	 * @param bgaRefreshLayout
	 * @return 是否开始加载
	 */
	@Override
	public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
		// Size 20 with hasMore true loads the next page, and size 0 also passes because 0 % 10 is
		// 0. Size 25 fails this test but passes the next one while the footer is hidden, and size
		// 5 fails both.
		if (questionList.size() % 10 == 0 && hasMore == true) {
			//上拉加载更多
			pageIndex++;
			presenter.requestCustomerList(categoryId,isOrdinary,pageIndex,20);
			return true;
		} else if (questionList.size() >= 10 && ll_no_moredata.getVisibility() != View.VISIBLE) {
			//上拉加载更多
			pageIndex++;
			presenter.requestCustomerList(categoryId,isOrdinary,pageIndex,20);
			return true;
		}
		// Returning false tells the refresh layout that no load was started.
		return false;
	}

	/**
	 * 点击问题列表跳转到问题详情
	 *
	 * @param customerBean
	 */
	@Override
	public void onCustomerChosen(MyCustomerListCallbackBean.DataBean.QueListBean customerBean) {
		// When isScreenValid fails, the user only sees a network-unavailable toast and no page
		// opens.
		if (isScreenValid()) {
			//获取id跳转到问题的详情
			Intent intent = new Intent(context, NewJSInterfaceWebView.class);
			// The query carries the question id, the phone number stored in UserPrefs, type=1,
			// isOrdinary and version=1.
			String url = "https://app.vendor.example/user-help-details?questionId=" + customerBean.getId() + "&phoneNum=" + UserPrefs.getString("phone") + "&type=1&isOrdinary=" + isOrdinary + "&version=1";
			intent.putExtra("url", url);
			startActivity(intent);
		} else {
			showToast("当前网络不可用");
		}
	}

	@Override
	public void handleDialogResult(DialogType type, String tapString, Object loginOrpasswordTipEditText) {

	}

	/**
	 * 关闭弹窗
	 */
	@Override
	public void onAction() {
		webViewDialog.dismiss();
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
	 * 界面可见
	 */
	@Override
	protected void onResume() {
		AppLog2.print("咨询列表可见");
		super.onResume();
		// Each resume starts again from page 1 with hasMore reset, so the list is reloaded from
		// the top.
		pageIndex = 1;
		hasMore = true;
		requestQuestionList();
		MobclickAgent.onPageStart(getClass().getSimpleName());
	}

	/**
	 * 界面不可见
	 */
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(getClass().getSimpleName());
	}
}
