/*
 * Lists the user's orders and opens the detail screen that matches each order. onResume and the
 * retry link call refreshOrders, which shows a loading dialog and asks OrderInfoPresenter for the
 * list; pull-to-refresh asks the presenter directly. The presenter answers through
 * onOrderInfoNewLoaded, which refills the orderList shared with OrderListAdapter and switches the
 * empty-state layout. This activity is passed to both the presenter and the adapter, and choices
 * made in the list come back through onOrderSelected, which routes by orderType, goodsType and
 * goodsId, and through onOrderCancelled.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.personal.callback.OrderInfoView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;
import com.solrato.safe.mvp_view.adapter.personal.OrderListAdapter;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.Closeable;
import com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener;

import java.util.ArrayList;
import java.util.List;

import app.callback4.OrderListener;
import app.presenter.personal.OrderInfoPresenter;
import refresh.RefreshViewHolder;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.new_personal.MyOrderInfoNewCallback;
import solrato.entitybean.new_personal.MyOrderInfoNewCallback.DataBean.OrderListBeanBean;
import solrato.entitybean.new_personal.MyOrderinfoItemCallback;
import app.log.AppLog2;
import solrato.view.bgarefresh.CustomLinearLayoutManager;
import solrato.view.dialog.DialogType;

/**
 * 类描述:我的订单
 */
public class MyOrderNewActivity extends BaseActivity implements View.OnClickListener, OrderListener, BGARefreshLayout.BGARefreshLayoutDelegate, OnSwipeMenuItemClickListener, OrderInfoView {

    /**
     * 刷新、底部上拉加载的控件
     */
    private BGARefreshLayout refreshLayout;

    /**
     * 实现RecyclerView
     */
    private SwipeMenuRecyclerView orderRecyclerView;

    /**
     * 订单列表数据
     */
    private List<OrderListBeanBean> orderList;
    /**
     * Built on the same list instance as orderList, so changing orderList and then calling
     * notifyDataSetChanged is how new rows appear.
     */
    private OrderListAdapter orderAdapter;//适配器
    private CustomLinearLayoutManager layoutManager;

    /**
     * Created in initData with this activity as both the context and the callback that receives
     * results.
     */
    private OrderInfoPresenter presenter;//网络请求接口
    private LinearLayout noOrderLayout;//没有订单的页面
    private LinearLayout noNetLayout;//无网络的页面
    private TextView refreshText;//重新加载
    private TextView networkSettingText;//网络设置

    /**
     * Created while the activity is constructed, so its posts run on that thread's looper;
     * finishRefreshDelayed uses it to close the refresh header later.
     */
    Handler handler = new Handler();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_new_order);
        initTitleBar();
        setupTitleBar();
        // initView must run before setupRecyclerView and setupAdapter, which use
        // orderRecyclerView, and initData must run before setupAdapter, which needs orderList to
        // be non-null.
        initView();
        initData();
        setupRecyclerView();
        setupAdapter();
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true)
                .init();
    }


    private void setupRecyclerView() {
        //需要个LayoutManager
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        orderRecyclerView.setLayoutManager(layoutManager);
        //如果可以确定每个item的高度是固定地，设置高度可以提高性能
        orderRecyclerView.setHasFixedSize(true);
    }

    /**
     * 刷新订单列表
     */
    private void refreshOrders() {
        // The dialog is closed by hideLoading in onOrderInfoNewLoaded, whatever result code
        // arrives.
        showLoadingDialog();
        presenter.requestOrderList();
    }

    /**
     * 初始化标题栏
     */
    private void setupTitleBar() {
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setText("我的订单");
    }

    /**
     * 初始化数据
     */

    private void initData() {
        // orderList is created once here; later loads clear and refill it in place rather than
        // replacing it, so the adapter keeps seeing the same list.
        presenter = new OrderInfoPresenter(this, this);
        orderList = new ArrayList<>();
    }

    /**
     * 初始化Adapter
     */
    private void setupAdapter() {
        orderAdapter = new OrderListAdapter(this, orderList, this);
        orderRecyclerView.setAdapter(orderAdapter);
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String tag, Object o) {

    }

    @Override
    public void onItemClick(Closeable menu, int position, int menuPosition, int direction) {

    }


    void initView() {
        refreshLayout = findViewById(R.id.rl_order_refresh);
        refreshLayout.setDelegate(this);
        RefreshViewHolder refreshViewHolder = new RefreshViewHolder(this, false);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        orderRecyclerView = findViewByIdGeneric(R.id.My_Order_Recycler_View);

        noNetLayout = findViewByIdGeneric(R.id.no_net);
        refreshText = findViewByIdGeneric(R.id.Refresh_text);
        refreshText.setOnClickListener(this);
        networkSettingText = findViewByIdGeneric(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);


        noOrderLayout = findViewByIdGeneric(R.id.no_order_lin);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left://返回
                onBackPressed();
                break;
            case R.id.Refresh_text://重新加载
                refreshOrders();
                break;
            case R.id.networkSetting_text://网络设置
                startActivityByClass(NetworkSettingPromptActivity.class);
                break;
            default:
                break;
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppLog2.d("订单页面网络请求------------------------------------------");
        // Runs each time the page becomes visible, including on return from a detail page, so the
        // list is reloaded each time.
        refreshOrders();//发起请求
        MobclickAgent.onPageStart(getClass().getSimpleName());
        MobclickAgent.onResume(this);
    }

    /**
     * 获取订单列表信息回退接口
     *
     * @param code    status
     * @param msg
     * @param data
     */
    @Override
    public void onOrderInfoNewLoaded(int code, String msg, MyOrderInfoNewCallback.DataBean data) {
        // Both the loading dialog and the pull-to-refresh header are closed before the code is
        // checked, so they close on errors too.
        hideLoading();//刷新完成
        finishRefreshDelayed();

        switch (code) {
            case 200://请求成功
                //后台返回的图片前缀
                orderAdapter.setImageBaseUrl(data.getFdsUrl());
                // Clearing before the size check means a successful empty response leaves no old
                // rows behind.
                orderList.clear();
                noNetLayout.setVisibility(View.GONE);
                // For example, a response with three orders fills the list and hides the
                // empty-state layout; a response with none leaves the list empty and shows it.
                if (data.getOrderListBean().size() > 0) {
                    orderList.addAll(data.getOrderListBean());
                    orderAdapter.notifyDataSetChanged();
                    noOrderLayout.setVisibility(View.GONE);
                } else {
                    // Still needed in the empty case because the list was just cleared.
                    orderAdapter.notifyDataSetChanged();
                    noOrderLayout.setVisibility(View.VISIBLE);
                }
                break;
            case 101://后台返回101
                AppLog2.d("后台返回101");
                // Code 101 is handed to the base class as a login-expiry case, and the server
                // message is also shown.
                handleLoginExpired(code, msg);
                showToast(msg);
                break;
            default:
                showToast(msg);
                break;
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // Returning false tells the refresh layout there is nothing more to load, so only
        // pull-to-refresh fetches data.
        return false;
    }

    /**
     * 下拉刷新，将延时关闭头部刷新
     */
    public void finishRefreshDelayed() {
        // Closes the refresh header one second after the response instead of at once.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.endRefreshing();
            }
        }, 1000L);
    }

    /**
     * 下拉刷新
     *
     * @param refreshLayout
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // No loading dialog is shown on this path, because the refresh header already shows
        // progress.
        presenter.requestOrderList();//重新请求订单列表
    }

    @Override
    public void onOrderInfoItemLoaded(int code, String msg, MyOrderinfoItemCallback data) {

    }

    @Override
    public void onOrderSelected(OrderListBeanBean orderInfo) {
        // orderType 1 is checked first and wins over any goodsType or goodsId. Every branch below
        // passes the same "orderId" extra and returns after starting one activity.
        if (orderInfo.getOrderType() == 1) {//旧设备回收
            Intent intent = new Intent(this, MyOldDeviceExchangeOrderDetailActivity.class);
            intent.putExtra("orderId", orderInfo.getId());
            startActivity(intent);
            return;
        }

        // goodsType 1, 3 or 9 opens the device purchase page, the same page that several exact
        // goodsIds in the switch below open.
        if (orderInfo.getGoodsType() == 1 || orderInfo.getGoodsType() == 3 || orderInfo.getGoodsType() == 9) {
            Intent intent = new Intent(this, MyDeviceShoppingOrderDetailActivity.class);
            intent.putExtra("orderId", orderInfo.getId());
            startActivity(intent);
            return;
        }

        if (orderInfo.getGoodsType() == 4 || orderInfo.getGoodsType() == 6 || orderInfo.getGoodsType() == 7 || orderInfo.getGoodsType() == 8) {//中医订单
            Intent intent = new Intent(this, MyHerbalTeaOrMealsOrderDetailActivity.class);
            intent.putExtra("orderId", orderInfo.getId());
            startActivity(intent);
            return;
        }

        // contains matches a substring, so any goodsId that holds one of these codes, including
        // longer ids, matches here. This block and the next one open the same detail activity.
        if (orderInfo.getGoodsId().contains("I2022bo") || orderInfo.getGoodsId().contains("I2022bp") || orderInfo.getGoodsId().contains("I2022bs") || orderInfo.getGoodsId().contains("I2022ca") || orderInfo.getGoodsId().contains("I2022jb")
                ||orderInfo.getGoodsId().contains("I2024organos")||orderInfo.getGoodsId().contains("I2024organlung")||orderInfo.getGoodsId().contains("I2024organliver")||orderInfo.getGoodsId().contains("I2024organheart")||orderInfo.getGoodsId().contains("I2024organkidney")||orderInfo.getGoodsId().contains("I2024organintestine")) {//体检订单
            AppLog2.d("--------------------\u590d\u7528\u8840\u7cd6\u8ba2\u5355\u8be6\u60c5\u9875\u9762");
            Intent intent = new Intent(this, MyBloodsugarDetailActivity.class);
            intent.putExtra("orderId", orderInfo.getId());
            startActivity(intent);
            return;
        }

        // Reached only when the goodsType checks above did not match; matching is again by
        // substring, not by whole id.
        if (orderInfo.getGoodsId().contains("I2022mz") || orderInfo.getGoodsId().contains("I2022qg") ||
                orderInfo.getGoodsId().contains("I2022vip") || orderInfo.getGoodsId().contains("I2022xn") ||
                orderInfo.getGoodsId().contains("I2022hx") || orderInfo.getGoodsId().contains("I2022bf") ||
                orderInfo.getGoodsId().contains("I2022ua") || orderInfo.getGoodsId().contains("I2022as") ||
                orderInfo.getGoodsId().contains("I2025bmd")|| orderInfo.getGoodsId().contains("I2022pi") || orderInfo.getGoodsId().contains("I2022ls")||
                orderInfo.getGoodsId().contains("AS06A")||orderInfo.getGoodsId().contains("AS06B") ||orderInfo.getGoodsId().contains("SpecBasicSrv")) {//复用血糖

            AppLog2.d("--------------------\u590d\u7528\u8840\u7cd6\u8ba2\u5355\u8be6\u60c5\u9875\u9762");
            Intent intent = new Intent(this, MyBloodsugarDetailActivity.class);
            intent.putExtra("orderId", orderInfo.getId());
            startActivity(intent);
            return;
        }
        // Substring matches such as "AS03" are tested before the exact switch, which covers
        // "AS01", "AS02" and their suffixed forms.
        if (orderInfo.getGoodsId().contains("AS03")||orderInfo.getGoodsId().contains("AS04")||orderInfo.getGoodsId().contains("AS05")) {//手表续费
            Intent intent = new Intent(this, MyWatchRenewalOrderDetailActivity.class);
            intent.putExtra("orderId", orderInfo.getId());
            startActivity(intent);
            return;
        }
        // Exact-match fallback, used only when no check above returned. For example, an order with
        // orderType 2, goodsType 2 and goodsId "V2017701" passes every check and opens the VIP
        // detail page.
        switch (orderInfo.getGoodsId()) {
            case "V2017701":
                Intent vipOrderIntent = new Intent(this, MyVipOrderDetailActivity.class);
                vipOrderIntent.putExtra("orderId", orderInfo.getId());
                startActivity(vipOrderIntent);
                break;
            case "S0123C":
            case "S0244A":
            case "S0204Ayf":
            case "S0244Abs":
            case "S012":
            case "S024":
            case "S012B":
            case "S024B":
            case "Wyf4A":
            case "I2019001":
            case "I2020001":
            case "I202004A":
            case "I202103C":
            case "S2019002":
                Intent deviceOrderIntent = new Intent(this, MyDeviceShoppingOrderDetailActivity.class);
                deviceOrderIntent.putExtra("orderId", orderInfo.getId());
                startActivity(deviceOrderIntent);
                break;
            case "I2022yf06":
            case "I2022yf12":
            case "I2018001"://血糖
                AppLog2.d("--------------------------------\u8840\u7cd6\u8ba2\u5355");
                Intent bloodSugarOrderIntent = new Intent(this, MyBloodsugarDetailActivity.class);
                bloodSugarOrderIntent.putExtra("orderId", orderInfo.getId());
                startActivity(bloodSugarOrderIntent);
                break;
            case "AS01":
            case "AS02":
            case "AS01A":
            case "AS02A":
            case "AS099A":
            case "AS099B":
                Intent watchRenewalOrderIntent = new Intent(this, MyWatchRenewalOrderDetailActivity.class);
                watchRenewalOrderIntent.putExtra("orderId", orderInfo.getId());
                startActivity(watchRenewalOrderIntent);
                break;
            case "I2017801":
                Intent insuranceOrderIntent = new Intent(this, MyInsuranceOrderDetailActivity.class);
                insuranceOrderIntent.putExtra("orderId", orderInfo.getId());
                startActivity(insuranceOrderIntent);
                break;
            case "I2021001":
            case "I2021002":
                Intent urineOrderIntent = new Intent(this, MyUrineShoppingOrderDetailActivity.class);
                urineOrderIntent.putExtra("orderId", orderInfo.getId());
                startActivity(urineOrderIntent);
                break;
            case "I2021003":
            case "I2021004":
            case "I2021005":
            case "I2021006":
            case "I2021007":
            case "I2021008":
            case "I2021009":
            case "I2021010":
            case "I2021011":
            case "I2021012":
            case "I2021013":
            case "I2021014":
            case "I2021015":
                Intent serviceOrderIntent = new Intent(this, MyServiceFor3cOrderDetailActivity.class);
                serviceOrderIntent.putExtra("orderId", orderInfo.getId());
                startActivity(serviceOrderIntent);
                break;
            // An unmatched goodsId opens nothing, so the tap has no visible effect.
            default:
                break;
        }

    }

    @Override
    public void onNoDataResponse(NotDataResponseBean notDataResponseBean) {

    }

    @Override
    public void onOrderCancelled(OrderListBeanBean order) {
        // Opens the page for entering a return express number and passes the order's id under
        // "orderId".
        Intent intent = new Intent(this, OldDeviceBackExpressNumActivity.class);
        intent.putExtra("orderId", order.getId());
        startActivity(intent);
    }


}
