/*
 * Shows a paged list of information items for one list id, split between two category tabs, with
 * data loaded through a presenter that answers through showCounselTitles and showCounselList.
 * Every resume resets to page 0 and asks for the category titles first. The titles callback picks
 * the category from the visible tab underline, labels the tabs, and only then requests the list.
 * The list callback replaces the items for page 0 and appends them for later pages. Pull-down,
 * retry and tab changes restart at page 0, load-more moves one page forward, and a failed later
 * page steps back. A launch-ad flag in shared prefs makes leaving the page open MainActivity.
 */
package com.solrato.safe.mvp_view.activity.shop;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import saveVideoList.CounselGuideView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MyCustomerServiceActivity;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;
import com.solrato.safe.mvp_view.adapter.publictools.MarginItemDecoration;
import com.solrato.safe.mvp_view.adapter.shop.InformationAdapter;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.callback4.InformationListener;

import app.presenter2.CounselGuidePresenter;

import refresh.RefreshViewHolder;

import app.log.AppLog2;
import solrato.realm.bean.CounseListBean;
import solrato.realm.bean.CounseTitleListBean;
import solrato.realm.bean.InformationBean;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.DialogType;

/**
 * @Describe 咨询列表页
 */
public class CounselliingListActivity extends BaseActivity implements View.OnClickListener, BGARefreshLayout.BGARefreshLayoutDelegate, InformationListener, CounselGuideView {
	/**
	 * Created in initViews; its results come back through showCounselTitles and showCounselList on
	 * this activity.
	 */
	private CounselGuidePresenter presenter;
	/**
	 * Overwritten by each successful list response.
	 */
	private String shareUrl;
	//无网络显示布局
	private LinearLayout noNetLayout;
	//刷新文字
	private TextView refreshText;
	//网络设置文字
	private TextView networkSettingText;
	/**
	 * 加载更多
	 */
	private    BGARefreshLayout                     refreshLayout;
	private    SwipeMenuRecyclerView                recyclerView;
	private LinearLayout              noListLayout;
	/**
	 * Read from the "id" extra, or null if that extra is absent, and sent with every list request.
	 */
	private String                    listId;
	private String                    listTitle;
	private List<InformationBean>     informations  = new ArrayList<>();
	/**
	 * Zero-based page number sent to the presenter. Resume, refresh, retry and tab changes reset
	 * it to 0, load-more raises it, and a failed later page lowers it again.
	 */
	private int                       pageIndex      = 0;
	private InformationAdapter        adapter;
	private RelativeLayout            noMoreDataLayout;//没有更多数据布局
	private RefreshViewHolder         refreshViewHolder;
	//无更多
	private boolean                      hasMore       = true;
	//特征
	private RelativeLayout featuresTab;
	//注意事项
	private RelativeLayout precautionsTab;
	private TextView features,precautions;
	private View featuresLine,precautionsLine;
	/**
	 * Category sent with list requests; it is 0 until a title response or a tab click sets it.
	 */
	private int categoryId;//类型ID
	/**
	 * Categories from the title response: index 0 labels the features tab and index 1 the
	 * precautions tab.
	 */
	private List<CounseTitleListBean.DataBean.CategoryBean> categories;
	Handler    refreshHandler = new Handler();
    /**
     * 无更多控件显示延时
     */
    Handler noMoreHandler = new Handler();
    /**
     * 滑动阈值
     */
    private int scrollThreshold;

    /**
     * initViews must run before initRecyclerView, which uses the recyclerView it finds, and
     * readIntentExtras before initScreenTitle, which shows listTitle. No data is requested here
     * because onResume does that.
     */
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_counselling_list);
		initTitleBar();
		initViews();
        initRecyclerView();
		readIntentExtras();
		initScreenTitle();

		immersionBar.statusBarDarkFont(true)
				.statusBarColor(R.color.hinttext_color_white)
				.navigationBarColor(R.color.hinttext_color_white)
				.fitsSystemWindows(true)
				.init();

	}

	/**
	 * When the launch-ad flag is set, leaving by any route, swipe-back included, clears the flag
	 * and opens MainActivity.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// 清除待执行的延时任务
        noMoreHandler.removeCallbacksAndMessages(null);
        AppLog2.debug("销毁了");
        //如果是从广告页进入的 退出页面后清除标记
        if (SharedPrefsHelper.getSystemBoolean("isClickLaunchAdsEnterType4",false))
		{
            AppLog2.debug("广告图进来的，侧滑销毁了");
			SharedPrefsHelper.saveSystemBoolean("isClickLaunchAdsEnterType4",false);
            startActivityByClass(MainActivity.class);
            finish();
		}
	}
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(this.getClass().getSimpleName());
	}
	
	/**
	 * The first page is reloaded and the titles are fetched again every time the page becomes
	 * visible, so returning from a detail page shows fresh data.
	 */
	@Override
	protected void onResume() {
        AppLog2.debug("咨询列表可见");
		super.onResume();
		pageIndex = 0;
        requestInitialData();
		MobclickAgent.onPageStart(this.getClass().getSimpleName());
	}
	
	@Override
	public void handleDialogResult(DialogType type, String tag, Object extent) {
	
	
	}
	
	/**
	 * 停止刷新
	 */
	private void stopRefreshDelayed() {
		// Ends the pull-down spinner one second (1000 ms) after a response, whether it succeeded
		// or failed.
		refreshHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				refreshLayout.endRefreshing();
			}
		}, 1000);
	}
    /**
     * 延迟显示没有更多
     */
	private void showNoMoreDataDelayed()
	{
		// The footer appears 290 ms later, and onDestroy removes a pending post so it cannot run
		// after the page is gone.
		noMoreHandler.postDelayed(new Runnable() {
			@Override
			public void run()
			{
                noMoreDataLayout.setVisibility(View.VISIBLE);
			}
		}, 290);
	}

	/**
	 * 初始化RecyclerView
	 */
	private void initRecyclerView()
	{
		// 线性布局
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		// recyclerView was already assigned by initViews.
		recyclerView.setLayoutManager(linearLayoutManager);
		// 添加分割线
		recyclerView.addItemDecoration(new MarginItemDecoration(0, 0, 0, 0));
		//Item尺寸固定
		recyclerView.setHasFixedSize(true);
	}
	/**
	 * 读取意图传递数据
	 */
	private void readIntentExtras() {
		Intent intent=getIntent();
		// getStringExtra returns null for a missing extra, so listId and listTitle can both be
		// null.
		listId=intent.getStringExtra("id");
		listTitle=intent.getStringExtra("title");
	}

	/**
	 * 页面 View 初始化
	 */
	private void initViews()
	{
		presenter=new CounselGuidePresenter(this,this);

		featuresTab = findViewById(R.id.rel_features);
		featuresTab.setOnClickListener(this);
		features = findViewById(R.id.tv_features);
		featuresLine = findViewById(R.id.line_features);

		precautionsTab = findViewById(R.id.rel_precautions);
		precautionsTab.setOnClickListener(this);
		precautions = (TextView) findViewById(R.id.tv_precautions);
		precautionsLine = findViewById(R.id.line_precautions);

		refreshLayout = findViewById(R.id.rl_list_refresh);//加载更多控件初始化
		refreshLayout.setDelegate(this);
		//设置自定义刷新和加载更多布局
		refreshViewHolder = new RefreshViewHolder(this, true);
		// Without the load-more view, onBGARefreshLayoutBeginLoadingMore would not be reached.
		refreshLayout.setIsShowLoadingMoreView(true);
		refreshLayout.setRefreshViewHolder(refreshViewHolder);

		// 下拉和加载更多
		recyclerView = (SwipeMenuRecyclerView) findViewByIdGeneric(R.id.counsellinlist_ecyclerview);
		// The adapter is given the informations list; showCounselList changes that list and then
		// calls notifyDataSetChanged.
		adapter = new InformationAdapter(this, informations, this);
		recyclerView.setAdapter(adapter);

		noMoreDataLayout = findViewById(R.id.ll_no_more_data);//没有更多数据时显示布局
		noListLayout = findViewById(R.id.no_list_lin);

       recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
           @Override
           public void onScrollStateChanged(RecyclerView recyclerView2, int newState) {
               super.onScrollStateChanged(recyclerView2, newState);
           }

           @Override
           public void onScrolled(RecyclerView recyclerView2, int dx, int dy) {
               super.onScrolled(recyclerView2, dx, dy);
               // scrollThreshold is never assigned, so it stays 0 and any non-zero dy passes.
               if (Math.abs(dy) > scrollThreshold) {//当滑动幅度足够大时才触发事件
                   // A negative dy means the content moved back toward the top, so the end-of-list
                   // footer is hidden once the user scrolls up again.
                   if (dy <= 0) {//向上滑动时隐藏无更多提示
                       if (noMoreDataLayout.getVisibility() == View.VISIBLE) {
                           noMoreDataLayout.setVisibility(View.GONE);
                       }
                   }
               }
           }
       });
		//无网络界面
		noNetLayout = (LinearLayout) findViewByIdGeneric(R.id.no_net_value);
		refreshText = (TextView) findViewByIdGeneric(R.id.Refresh_text);
		refreshText.setOnClickListener(this);
		networkSettingText = (TextView) findViewByIdGeneric(R.id.networkSetting_text);
		networkSettingText.setOnClickListener(this);

	}
	/**
	 * 请求标题
	 */
	private void requestInitialData(){
        // Titles come first because their callback sets categoryId and then requests the list.
        presenter.requestGuideTitles();
    }
	/**
	 * 请求列表
	 */
	private void requestCounselList() {
		// showCounselList hides this dialog. Refresh and load-more call the presenter directly,
		// without it.
		showLoadingDialog();
		// The page goes out as a decimal string, for example page 2 as "2".
		presenter.requestGuideList(pageIndex + "", listId, categoryId);
	}

	/**
	 * 初始化标题栏
	 */
	private void initScreenTitle()
	{
		leftIcon.setVisibility(View.VISIBLE);
		leftIcon.setOnClickListener(this);
		//设置标题栏中间标题
		centerTitleText.setText(listTitle);
		//设置标题栏右边文字
		rightOneText.setVisibility(View.VISIBLE);
		rightOneText.setText("帮助中心");
		rightOneText.setOnClickListener(this::onClick);
	}

	/**
	 * 自定义的接口回调，只负责处理回调获得的数据
	 * @param code
	 * @param message
	 * @param counseTitleListBean
	 */
	@Override
	public void showCounselTitles(int code, String message, CounseTitleListBean counseTitleListBean) {
		// A non-200 result only shows a toast and requests no list, so the current items remain on
		// screen.
		if (code == 200) {
			categories = counseTitleListBean.getData().getCategory();
			for (int i = 0; categories != null && i <categories.size(); i++) {
				AppLog2.debug("ID"+categories.get(i).getId()+"标题："+categories.get(i).getName());
			}
			// For a null or empty category list, the tab labels stay unchanged and no list request
			// is made.
			if (categories != null && categories.size() > 0) {
				// The selected tab is kept only as the visibility of its underline. The features
				// tab maps to category 0 and the precautions tab to category 1; with a single
				// category only the first is read.
				if (featuresLine.getVisibility() == View.VISIBLE || categories.size() < 2) {
					categoryId = categories.get(0).getId();
				}else{
					categoryId = categories.get(1).getId();
				}
				features.setText(categories.get(0).getName());
				if (categories.size() > 1) {
					precautions.setText(categories.get(1).getName());
				}
                AppLog2.debug("标题请求成功后：请求列表数据");
				requestCounselList();
			}
		}else {
			showToast(message);
		}

	}


	/**
	 * 自定义的接口回调，只负责处理回调获得的数据
	 * @param code
	 * @param message
	 * @param data
	 */
	@Override
	public void showCounselList(int code, String message, CounseListBean data) {
		// The loading dialog, the pull-down spinner and the load-more spinner all stop before the
		// code is checked, so they end on failure as well.
		hideLoading();
		stopRefreshDelayed();//加载延时，防止一直转圈
		refreshLayout.endLoadingMore();//停止刷新
		if (code == 200) {
			// A positive pageIndex means this answers a load-more and is appended. An empty page
			// sets hasMore to false and shows the footer, which blocks the first load-more rule.
			if (pageIndex > 0) {
				AppLog2.debug("请求成功-----" + data.getData().getInformations().size());
				if (data.getData().getInformations().size() == 0){
					hasMore = false;
					//显示已经是最后一页
					showNoMoreDataDelayed();
				}
				informations.addAll(data.getData().getInformations());
			} else {
				// Page 0 replaces the list, so a footer left from earlier paging is hidden.
				noMoreDataLayout.setVisibility(View.GONE);
				AppLog2.debug("请求成功-----" + data.getData().getInformations().size());
				AppLog2.debug("清除数据-----------------------------");
				informations.clear();
				informations.addAll(data.getData().getInformations());
			}
			adapter.notifyDataSetChanged();
			shareUrl = data.getData().getShareUrl();
			noNetLayout.setVisibility(View.GONE);
		} else
			{
				// A failed next page is asked for again by the next load-more.
				if (pageIndex > 0) {
					// For example, when load-more has raised the page to 3 and the request fails,
					// it goes back to 2 so the next load-more asks for 3 again.
					pageIndex--;
				}
				showToast(message);
				//无网络界面
				noNetLayout.setVisibility(View.VISIBLE);
				handleLoginExpired(code,message);
				 }
		      }

	/**
	 * Called when a view has been clicked.
	 *
	 * @param view The view that was clicked.
	 */
	@Override
	public void onClick(View view) {
		int i = view.getId();

		if (i == R.id.IncludeTitle_iv_Left) {
			// Same flag handling as onDestroy: with the ad flag set, the back icon goes to
			// MainActivity instead of the previous screen.
			if (SharedPrefsHelper.getSystemBoolean("isClickLaunchAdsEnterType4", false))
			{
				SharedPrefsHelper.saveSystemBoolean("isClickLaunchAdsEnterType4", false);
                startActivityByClass(MainActivity.class);
                finish();
			} else {
				onBackPressed();
			}
		} else if (i == R.id.IncludeTitle_tv_RightOne) {
			// Help is opened only when isScreenValid passes; otherwise a network error toast is
			// shown.
			if (!isScreenValid()) {
				showToast(getResources().getString(R.string.network_connect_error));
				return;
			}
			startActivityByClass(MyCustomerServiceActivity.class);
		} else if (i == R.id.Refresh_text) {//重新请求列表
			// From the first page, as the pull-down refresh does: a failed next page was rolled back.
			pageIndex = 0;
            requestCounselList();
		} else if (i == R.id.networkSetting_text) {//网络设置
			startActivityByClass(NetworkSettingPromptActivity.class);
		}else if (i == R.id.rel_features) {//特征
			// Tapping the tab that is already selected does nothing, which avoids a duplicate
			// request.
			if (featuresLine.getVisibility()==View.VISIBLE) {
				return;
			}
			pageIndex = 0;
			features.setTextColor(Color.parseColor("#333333"));
			features.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
			featuresLine.setVisibility(View.VISIBLE);
			precautions.setTextColor(Color.parseColor("#666666"));
			precautions.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
			precautionsLine.setVisibility(View.GONE);

			// The category is found by matching the tab label against the category names. If the
			// label is empty or matches nothing, no request is sent, even though the tab styling
			// and pageIndex have already changed.
			String selectedTitle = features.getText().toString();
			if (!TextUtils.isEmpty(selectedTitle)) {
				if (categories != null && categories.size() > 0) {
					for (int j = 0; j < categories.size(); j++) {
						if (selectedTitle.equals(categories.get(j).getName())) {
							categoryId = categories.get(j).getId();
							requestCounselList();
							break;
						}
					}
				}
			}

		} else if (i == R.id.rel_precautions) {//注意事项
			if(precautionsLine.getVisibility()==View.VISIBLE){
				return;
			}
			pageIndex = 0;
			features.setTextColor(Color.parseColor("#666666"));
			features.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
			featuresLine.setVisibility(View.GONE);
			precautions.setTextColor(Color.parseColor("#333333"));
			precautions.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
			precautionsLine.setVisibility(View.VISIBLE);

			// There is no empty-label check here, so an empty label matches only a category whose
			// name is empty.
			String selectedTitle2 = precautions.getText().toString();
			AppLog2.debug("显示标题："+selectedTitle2);

			if (categories != null && categories.size() > 0) {
				for (int j = 0; j < categories.size(); j++) {
					if (selectedTitle2.equals(categories.get(j).getName())) {
						categoryId = categories.get(j).getId();
						requestCounselList();
						break;
					}
				}
			}
		}
	}

	@Override
	public void onInformationSelected(InformationBean bean) {

		// Network check first, then the fast-click guard, so one tap opens at most one web view.
		if (!isScreenValid()) {
			showToast(getResources().getString(R.string.network_connect_error));
			return;
		}
        if (!isFastClick())
        {//快速点击判断
            return;
        }

		// Both item types open the same web view with the same query: the item id, plus the phone
		// and invitation code read from user prefs.
		if (bean.getInformationType() == 0) {
			Intent intent = new Intent(this, NewJSInterfaceWebView.class);
			intent.putExtra("url", "https://app.health.example/news?informationId=" +bean.getId()+ "&phoneNum=" +  SharedPrefsHelper.getUserString("phone") + "&inviteCode=" + SharedPrefsHelper.getUserString("invitationCode"));
			startActivity(intent);
		} else {
			Intent intent = new Intent(this, NewJSInterfaceWebView.class);
			intent.putExtra("url","https://app.health.example/news?informationId="+bean.getId()+"&phoneNum=" + SharedPrefsHelper.getUserString("phone")+"&inviteCode="+ SharedPrefsHelper.getUserString("invitationCode"));
			startActivity(intent);
		}
	}


	/**
	 * Restarts at page 0 without the loading dialog; showCounselList then replaces the list
	 * because pageIndex is 0.
	 */
	@Override
	public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
       pageIndex = 0;//刷新
		presenter.requestGuideList(pageIndex + "", listId, categoryId);
		AppLog2.debug("咨询列表网络请求------------------------------------------下拉刷新");
	}

	/**
	 * Returning true starts a load and false refuses it. With 20 items and hasMore true, 20 % 10
	 * == 0, so page n+1 is requested. With 25 items the first rule fails, but 25 >= 10 and a
	 * hidden footer still request. With 5 items it returns false. With 0 items the first rule
	 * passes, so page 1 is requested.
	 */
	@Override
	public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
		if ((informations.size()) % 10 == 0 && hasMore) {
			pageIndex=pageIndex+1;//加载更多页数
			presenter.requestGuideList(pageIndex + "", listId, categoryId);
			return true;
		} else if (informations.size() >= 10 && noMoreDataLayout.getVisibility() != View.VISIBLE) {
			pageIndex=pageIndex+1;//加载更多页数
			presenter.requestGuideList(pageIndex + "", listId, categoryId);
			return true;
		}
		return false;
	}
}
