/*
 * Shows the user's coupons in three tabbed categories as a paged list with pull-to-refresh and
 * load-more, plus a gift-card panel whose content and visibility come from a repository callback.
 * onCreate builds the views, creates the presenter, requests page 1 of category 0 and queries the
 * gift card. Coupon results arrive in onCouponListLoaded, which stops the loading animations and
 * passes the response to handleCouponListResponse: page 1 replaces the list and later pages append
 * to it. pageNum and couponTtype are read by every request; tab clicks and pull-down refresh reset
 * pageNum to 1, load-more increments it, and a failed later page steps it back. Two handlers hold
 * delayed UI tasks and are cleared in onDestroy.
 */
package com.solrato.safe.mvp_view.activity.personal;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;
import com.solrato.safe.mvp_view.adapter.personal.CouponAdapter;
import com.solrato.safe.mvp_view.adapter.publictools.MarginItemDecoration;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import couponitem.CouponItemListener;
import coupon.presenter.CouponPresenter;
import app.callback4.CouponListener;
import giftcard.GiftCardRepository;
import refresh.RefreshViewHolder;
import solrato.entitybean.personal.MyChoiceTalraRoBean;
import solrato.entitybean.personal.MyTalraRoBean;
import app.log.AppLog2;
import solrato.utilpackage.AppConstants;
import solrato.utilpackage.UserPrefs;
import solrato.view.bgarefresh.CustomLinearLayoutManager;
import solrato.view.dialog.DialogType;

/**
 * Description:我的优惠券
 */
public class MyCouponActivity extends BaseActivity implements View.OnClickListener, BGARefreshLayout.BGARefreshLayoutDelegate, CouponListener, CouponItemListener {

    /**
     * Starts at 0, which matches the first tab; it is sent with every coupon request and passed to
     * the adapter's setColorStyle on tab changes.
     */
    private int couponTtype; //优惠券展示类型：0、1、2
    private int pageIndex = 1;
    private RelativeLayout relOne;//title布局
    private RelativeLayout relTow;//title布局
    private RelativeLayout relThree;//title布局
    private TextView tvTitleOne;//类型标题
    private TextView tvTitleTwo;//类型标题
    private TextView tvTitleThree;//类型标题
    private ImageView ivLineOne;//分割线
    private ImageView ivLineTwo;//分割线
    private ImageView ivLineThree;//分割线
    private BGARefreshLayout couponRefreshLayout;//刷新布局
    private CouponAdapter couponAdapter;
    private SwipeMenuRecyclerView couponRecyclerView;//优惠券
    private CustomLinearLayoutManager linearLayoutManager;
    private LinearLayout noCouponLayout;//无优惠券
    /**
     * Passed to the adapter at construction; every change here is followed by
     * notifyDataSetChanged, and onCouponStatusChanged indexes into it by adapter position.
     */
    private List<MyTalraRoBean.DataBean.CouponListBean> couponList = new ArrayList<>();
    /**
     * One-based number of the last requested page; handleCouponListResponse reads it to choose
     * between replacing the list (1) and appending (greater than 1).
     */
    private int pageNum = 1;
    private CouponPresenter couponPresenter;
    /**
     * Cleared when a later page comes back empty and set again by any successful page-1 response,
     * so a tab switch or refresh re-enables load-more.
     */
    private boolean isCanLoadMore = true;//是否开启上拉加载更多
    private RelativeLayout relNoMoreData; // 没有更多数据提示
    /**
     * Not assigned in this class, so it keeps the int default 0 and the scroll check hides the
     * hint on any upward scroll.
     */
    private int scrollDistance; // 隐藏"没有更多数据"提示所需的滚动距离

    private CardView cvGiftCardRedeem;
    private TextView tvGiftCardTitle;
    private TextView tvGiftCardContent;

    /**
     * Holds the delayed "no more data" display so onDestroy can cancel it before it touches views
     * of a finished activity.
     */
    Handler handler = new Handler();

    /**
     * Kept separate from handler, and likewise cleared in onDestroy, so the delayed endRefreshing
     * never runs after the activity is destroyed.
     */
    Handler refreshEndHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_coupon);

        initTitleBar();

        // Views must exist before initData starts the first request, because the response handler
        // writes to the list, empty view and refresh layout.
        initView();

        initData();

        requestGiftCardInfo();

        // 状态栏设置
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true)
                .init();
    }

    /**
     * 界面注销时执行该方法
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // A null token removes every pending callback and message on this handler, not just one
        // task.
        handler.removeCallbacksAndMessages(null);

        refreshEndHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Description: 初始化数据
     */
    private void initData() {
        // The activity is both the context and the CouponListener, so all coupon results come back
        // through the onCoupon* and onChoiceCouponResult methods.
        couponPresenter = new CouponPresenter(this, this);
        showLoadingDialog();
        // First load uses pageNum 1 and couponTtype 0, matching the first tab's initial state.
        couponPresenter.requestCoupons(pageNum, couponTtype);
    }

    /**
     * Description: 根据礼品卡信息设置卡片内容与可见性
     *
     */
    private void updateGiftCard(GiftCardRepository.GiftCardInfo cardInfo) {
        // The repository callback can arrive after the user has left, so view updates are skipped
        // once the activity is finishing.
        if (isFinishing()) {
            return;
        }

        // Title and content are set only when the card is shown; a hidden card keeps whatever text
        // it had.
        if (cardInfo.visible) {
            tvGiftCardTitle.setText(cardInfo.title);
            tvGiftCardContent.setText(cardInfo.content);
            cvGiftCardRedeem.setVisibility(View.VISIBLE);
        } else {
            cvGiftCardRedeem.setVisibility(View.GONE);
        }
    }

    /**
     * Description: 跳转到礼品卡兑换页面
     *
     *
     */
    private void openGiftCardRedeem() {
        String appUserId = UserPrefs.getUserString("phone");
        // A missing stored phone becomes an empty string so the query value is empty rather than
        // the text "null".
        String validAppUserId = appUserId == null ? "" : appUserId;
        String url = "https://app.vendor.example/gift-card/redeem?appUserId=" + validAppUserId;

        // The web view activity receives the page title and the full address as the "title" and
        // "url" extras.
        Intent intent = new Intent(MyCouponActivity.this, NewJSInterfaceWebView.class);
        intent.putExtra("title", "礼品卡兑换");
        intent.putExtra("url", url);
        startActivity(intent);
    }

    /**
     * Description: 查询礼品卡状态
     *
     *
     */
    private void requestGiftCardInfo() {
        // Reads the stored token and phone afresh on each call; updateGiftCard is passed as the
        // result callback.
        String authToken = UserPrefs.getUserString("token");
        String appUserId = UserPrefs.getUserString("phone");
        GiftCardRepository.fetchGiftCardInfo(authToken, appUserId, this::updateGiftCard);
    }

    /**
     * Description: 选中当前展示类型active布局
     *
     * @param activePosition 当前展示类型布局位置：0、1、2
     */
    private void setCouponType(int activePosition) {
        // The active tab gets bold dark text and a visible underline; the others get normal
        // lighter text and INVISIBLE underlines, which keep their layout space. Values other than
        // 0, 1 and 2 change nothing.
        if (0 == activePosition) {
            tvTitleOne.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvTitleOne.setTextColor(Color.parseColor("#333333"));
            tvTitleTwo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvTitleTwo.setTextColor(Color.parseColor("#666666"));
            tvTitleThree.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvTitleThree.setTextColor(Color.parseColor("#666666"));

            ivLineOne.setVisibility(View.VISIBLE);
            ivLineTwo.setVisibility(View.INVISIBLE);
            ivLineThree.setVisibility(View.INVISIBLE);
        } else if (1 == activePosition) {
            tvTitleOne.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvTitleOne.setTextColor(Color.parseColor("#666666"));
            tvTitleTwo.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvTitleTwo.setTextColor(Color.parseColor("#333333"));
            tvTitleThree.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvTitleThree.setTextColor(Color.parseColor("#666666"));

            ivLineOne.setVisibility(View.INVISIBLE);
            ivLineTwo.setVisibility(View.VISIBLE);
            ivLineThree.setVisibility(View.INVISIBLE);
        } else if (2 == activePosition) {
            tvTitleOne.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvTitleOne.setTextColor(Color.parseColor("#666666"));
            tvTitleTwo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvTitleTwo.setTextColor(Color.parseColor("#666666"));
            tvTitleThree.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvTitleThree.setTextColor(Color.parseColor("#333333"));

            ivLineOne.setVisibility(View.INVISIBLE);
            ivLineTwo.setVisibility(View.INVISIBLE);
            ivLineThree.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Description:初始化布局
     */
    private void initView() {

        centerTitleText.setText("我的优惠券");
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);

        cvGiftCardRedeem = findViewById(R.id.cv_gift_card_redeem);
        tvGiftCardTitle = findViewById(R.id.tv_gift_card_title);
        tvGiftCardContent = findViewById(R.id.tv_gift_card_content);
        // A tap on the gift card goes through onClick to openGiftCardRedeem.
        cvGiftCardRedeem.setOnClickListener(this);

        relOne = findViewById(R.id.rel_coupon_one);
        // A method reference to this activity's onClick, so the three tab layouts share the same
        // switch as the other buttons.
        relOne.setOnClickListener(this::onClick);
        relTow = findViewById(R.id.rel_coupon_tow);
        relTow.setOnClickListener(this::onClick);
        relThree = findViewById(R.id.rel_ccoupon_three);
        relThree.setOnClickListener(this::onClick);

        tvTitleOne = findViewById(R.id.tv_coupon_title_one);
        tvTitleTwo = findViewById(R.id.tv_coupon_title_two);
        tvTitleThree = findViewById(R.id.tv_coupon_title_three);

        ivLineOne = findViewById(R.id.iv_coupon_title_one);
        ivLineTwo = findViewById(R.id.iv_coupon_title_two);
        ivLineThree = findViewById(R.id.iv_coupon_title_three);

        noCouponLayout = findViewById(R.id.no_coupon_layout);
        relNoMoreData = findViewById(R.id.ll_no_more_data); // 没有更多数据提示

        couponRefreshLayout = findViewById(R.id.coupon_refresh);
        // The delegate receives both the pull-down refresh and the load-more callbacks implemented
        // below.
        couponRefreshLayout.setDelegate(this);
        couponRefreshLayout.setPullDownRefreshEnable(true);
        RefreshViewHolder messageRefreshViewHolder = new RefreshViewHolder(this, true);
        couponRefreshLayout.setIsShowLoadingMoreView(true);
        couponRefreshLayout.setRefreshViewHolder(messageRefreshViewHolder);
        couponRecyclerView = findViewById(R.id.coupon_swipmenurecyclerview);
        // The adapter gets this activity as its item listener, so item taps and open/close toggles
        // come back as onCouponSelected and onCouponStatusChanged.
        couponAdapter = new CouponAdapter(this, this, couponList);
        linearLayoutManager = new CustomLinearLayoutManager(this);
        couponRecyclerView.setLayoutManager(linearLayoutManager);// 布局管理器。
        couponRecyclerView.addItemDecoration(new MarginItemDecoration(20, 0, 0, 0));
        couponRecyclerView.setItemAnimator(new DefaultItemAnimator());// 设置Item默认动画
        couponRecyclerView.setAdapter(couponAdapter);

        couponRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Upward scrolling gives negative dy; with scrollDistance 0, dy = -5 passes (5 > 0
                // and -5 <= 0) and hides the hint, while any downward scroll leaves it.
                if (Math.abs(dy) > scrollDistance && dy <= 0) {
                    //向上滚动时隐藏"没有更多数据"提示
                    if (relNoMoreData.getVisibility() == View.VISIBLE) {
                        relNoMoreData.setVisibility(View.GONE);
                    }
                }
            }
        });

    }

    /**
     * Two checks can start a request. With 20 items and load-more enabled, 20 % 10 == 0 passes the
     * first. With 23 items the first fails, but 23 >= 10 with the hint hidden passes the second.
     * With 5 items neither passes and false is returned. With 0 items, 0 % 10 == 0 also passes
     * while load-more is enabled.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // 1. 检查是否需要更多数据
        boolean needsMoreData = (couponList.size() % 10 == 0 && isCanLoadMore);

        // 2. 如果需要更多数据就立即发起请求
        if (needsMoreData) {
            // Pre-increment so pageNum already holds the requested page when the response comes
            // back, which is how handleCouponListResponse knows to append.
            int nextPage = ++pageNum;
            couponPresenter.requestCoupons(nextPage, couponTtype);
            return true;
        }

        // 3. 列表不少于10条且未显示"没有更多数据"提示时继续请求
        boolean hasMoreData = (couponList.size() >= 10 && relNoMoreData.getVisibility() != View.VISIBLE);
        if (hasMoreData) {
            // 发起网络请求
            int nextPage = ++pageNum;
            couponPresenter.requestCoupons(nextPage, couponTtype);

            return true;
        }

        return false;
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String tag, Object data) {

    }

    @Override
    public void onCouponsEmpty() {

    }

    @Override
    public void onCouponSelected(MyTalraRoBean.DataBean.CouponListBean coupon) {
        Intent jumpToMainActivity = new Intent(this, MainActivity.class);
        // Resets shared AppConstants state before the app-wide "checkShopping" broadcast and the
        // jump to MainActivity.
        AppConstants.currentState = 0;

        AppConstants.currentText = "";
        Intent checkShoppingIntent = new Intent("checkShopping");
        // setPackage limits delivery of the broadcast to receivers in this app's own package.
        checkShoppingIntent.setPackage(getPackageName());
        sendBroadcast(checkShoppingIntent);

        this.startActivity(jumpToMainActivity);

        // Applied right after startActivity so the switch uses these animations instead of the
        // default transition.
        overridePendingTransition(R.anim.retain, R.anim.activity_close);
    }

    @Override
    public void onCouponListLoaded(MyTalraRoBean myTalraRoBean) {
        //1. 先结束显示动画
        hideLoading();
        // The refresh animation ends 1000 ms later, via refreshEndHandler, so onDestroy can cancel it.
        endRefreshDelayed();
        // Load-more is ended at once, unlike refresh, so the footer closes as soon as any page
        // arrives.
        couponRefreshLayout.endLoadingMore();

        //2. 然后处理数据
        handleCouponListResponse(myTalraRoBean);
    }

    @Override
    public void onChoiceCouponResult(MyChoiceTalraRoBean myChoiceTalraRoBean) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.IncludeTitle_iv_Left:// 左按钮
                onBackPressed();
                break;
            case R.id.cv_gift_card_redeem:
                openGiftCardRedeem();
                break;
            case R.id.rel_coupon_one:
                // Each tab resets to page 1, stores the category, restyles the tabs and adapter,
                // then requests; the list is only replaced when the page-1 response arrives.
                pageNum=1;
                couponTtype=0;
                setCouponType(0);
                couponAdapter.setColorStyle(couponTtype);
                showLoadingDialog();
                couponPresenter.requestCoupons(pageNum, couponTtype);
                break;
            case R.id.rel_coupon_tow:
                pageNum=1;
                couponTtype=1;
                setCouponType(1);
                couponAdapter.setColorStyle(couponTtype);
                showLoadingDialog();
                couponPresenter.requestCoupons(pageNum, couponTtype);
                break;
            case R.id.rel_ccoupon_three:
                pageNum=1;
                couponTtype=2;
                setCouponType(2);
                couponAdapter.setColorStyle(couponTtype);
                showLoadingDialog();
                couponPresenter.requestCoupons(pageNum, couponTtype);
                break;

            default:
                break;
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // No loading dialog here, unlike tab switches; the refresh header shows progress until
        // endRefreshDelayed ends it.
        pageNum=1;
        couponPresenter.requestCoupons(pageNum, couponTtype);
    }


    /**
     * Description:处理优惠券列表响应数据
     *
     * @param myTalraRoBean 优惠券列表响应
     */
    private void handleCouponListResponse(MyTalraRoBean myTalraRoBean) {
        // Only code 200 counts as success; any other code goes to the error branch below.
        if (myTalraRoBean.getCode() == 200) {//200:成功返回

            // pageNum above 1 means this response answers a load-more request.
            if (pageNum > 1) {//上拉加载
                AppLog2.log("-------上拉加载");
                if (myTalraRoBean.getData().getCouponList().size() == 0) {
                    // pageNum stays at the empty page's number; load-more stays off until a page-1
                    // response turns it back on, and the hint appears 290 ms later through
                    // handler.
                    isCanLoadMore = false;//无数据，关闭上拉加载更多，显示没有更多数据布局
                    // 延迟显示"没有更多数据"提示
                    handler.postDelayed(() -> {
                        relNoMoreData.setVisibility(View.VISIBLE);
                    }, 290);


                } else {
                    couponList.addAll(myTalraRoBean.getData().getCouponList());
                    couponAdapter.notifyDataSetChanged();
                }
            } else {
                // A successful first page always re-enables load-more and hides the "no more data"
                // hint, whatever it contains.
                isCanLoadMore = true;
                relNoMoreData.setVisibility(View.GONE);
                if (myTalraRoBean.getData().getCouponList().size() > 0) {
                    AppLog2.log("-------首次有数据");
                    couponRefreshLayout.setVisibility(View.VISIBLE);
                    noCouponLayout.setVisibility(View.GONE);
                    // Clears and refills in place, so stale rows from another category or an
                    // earlier page do not remain.
                    couponList.clear();
                    couponList.addAll(myTalraRoBean.getData().getCouponList());
                    couponAdapter.notifyDataSetChanged();
                } else {
                    AppLog2.log("-------首次无数据");
                    // An empty first page swaps the refresh layout out for the empty-state layout.
                    couponRefreshLayout.setVisibility(View.GONE);
                    noCouponLayout.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Steps back a failed load-more so the next attempt asks for the same page: pageNum 3
            // fails, becomes 2, and load-more requests 3 again.
            if (pageNum > 1) {
                pageNum--;
            }
            // The base class receives the code and message for its login-expiry handling before
            // the message is shown as a toast.
            handleLoginExpired(myTalraRoBean.getCode(), myTalraRoBean.getMsg());
            showToast(myTalraRoBean.getMsg());
        }
    }


    @Override
    public void onCouponStatusChanged(int couponPosition, boolean isOpened) {
        // Flips the item's open flag: a true isOpened sets it closed and a false one sets it open.
        // couponPosition must be a valid index into couponList.
        if (isOpened) {
            couponList.get(couponPosition).setOpen(false);
        } else {
            couponList.get(couponPosition).setOpen(true);
        }

        // Rebinds every row, not just the toggled one.
        couponAdapter.notifyDataSetChanged();
    }

    /**
     * 延迟结束刷新动画
     */
    private void endRefreshDelayed() {
        // Ends the refresh animation 1000 ms after the response; the task is cancelled in
        // onDestroy if the activity goes away first.
        refreshEndHandler.postDelayed(() -> {
            couponRefreshLayout.endRefreshing();
        }, 1000);
    }
}
