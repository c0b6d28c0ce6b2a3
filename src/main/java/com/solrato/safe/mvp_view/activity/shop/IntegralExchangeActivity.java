/*
 * Shows exchangeable shop items in a two-column staggered grid, loaded once by a presenter on
 * create and again when Refresh is tapped. onIntegralExchanged replaces shopList and switches
 * between the grid's scroll view and the no-network layout. Tapping an item passes the fast-click
 * and network checks, then requires a locally stored role with a device id. Type 1 opens the
 * doctor screen; other types open the exchange web page with goods data, entry source, picture URL
 * and a device flag. Without a bound device a tip dialog appears, and its action opens the family
 * screen.
 */
package com.solrato.safe.mvp_view.activity.shop;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.api.callbacks.IntegralExchangeCallback;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.doctor.AndunDoctorActivity;
import com.solrato.safe.mvp_view.activity.family.FamilyActivity;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;
import com.solrato.safe.mvp_view.adapter.shop.IntegralExchangeAdapter;

import decoration.SpacingItemDecoration;

import address.view.TipClickCallback;

import java.util.ArrayList;
import java.util.List;

import localdb.LocalRoleDatabase;

import app.presenter2.IntegralExchangePresenter;

import app.callbacks.listeners.ShopItemCallback;

import solrato.entitybean.help.IntegralExchangeCallbackBean;
import app.log.AppLog2;
import solrato.realm.bean.LocalRoleInfoEntity;
import solrato.utilpackage.AppConstants;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.TipDialog;

/**
 * @Describe 积分兑换
 */
public class IntegralExchangeActivity extends BaseActivity implements View.OnClickListener, BGARefreshLayout.BGARefreshLayoutDelegate, ShopItemCallback, IntegralExchangeCallback, TipClickCallback {
    private Toolbar toolbar;//沉浸式
    /**
     * 积分兑换
     */
    private List<IntegralExchangeCallbackBean.DataBean.ShopListBean> shopList = new ArrayList<>();
    private IntegralExchangeAdapter adapter;
    private IntegralExchangePresenter presenter;
    //无网络显示布局
    private LinearLayout noNetLayout;
    //刷新文字
    private TextView refreshText;
    //网络设置文字
    private TextView networkSettingText;
    //回退
    private ImageView backImage;
    private TipDialog tipDialog;
    private BGARefreshLayout refreshLayout;
    private ScrollView scrollView;
    private RecyclerView recyclerView;
    /**
     * Set in onCreate only for brand "SMARTISAN" at exactly 1080 by 2070 pixels, and only
     * forwarded to the exchange web page.
     */
    private Boolean isSmartisan = false;//是否锤子手机
    /**
     * Entry marker from the "source" extra, defaulting to 0 and forwarded unchanged to the
     * exchange page.
     */
    private int source = 0;//入口标记
    /**
     * initData overwrites this with getStringExtra, so it becomes null when the "picUrl" extra is
     * absent.
     */
    private String picUrl = "";//图片地址
    private LinearLayout goToShoppingLayout;//去商城

    /**
     * initViews must run before initData, because initData calls the presenter that initViews
     * creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_exchange);
        initTopViews();
        initViews();
        initData();
        DisplayMetrics displayMetrics = getApplicationContext().getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        int heigh = displayMetrics.heightPixels;
        String brand = Build.BRAND;
        String model = Build.MODEL;
        // Both sizes must match exactly; for example, 1080 by 2160 on the same brand leaves the
        // flag false.
        if ("SMARTISAN".equals(brand) && heigh == 2070 && width == 1080) {
            isSmartisan = true;
            AppLog2.debug("锤子手机" + brand + "分辨率" + width + "--*--" + heigh + "型号" + model);
        } else {
            AppLog2.debug("其他手机" + brand + "分辨率" + width + "--*--" + heigh + "型号" + model);
        }
        immersionBar.titleBar(toolbar).init();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2F).init();
    }

    /**
     * 初始化当前顶部布局
     */
    private void initTopViews() {
        backImage = findViewById(R.id.img_back);
        backImage.setOnClickListener(this);

        goToShoppingLayout = findViewById(R.id.ll_goToShopping);
        goToShoppingLayout.setOnClickListener(this);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        Intent intent = getIntent();
        source = intent.getIntExtra("source", 0);
        picUrl = intent.getStringExtra("picUrl");
        // The loading dialog is hidden in onIntegralExchanged.
        showLoadingDialog();
        presenter.requestIntegralExchange();
    }

    /**
     * 获取本地角色
     */
    private List<LocalRoleInfoEntity> getLocalRoles() {
        // A new database wrapper is made on each call, and hasDeviceBound calls this on every item
        // tap.
        LocalRoleDatabase localRoleDatabase = new LocalRoleDatabase(context);
        return localRoleDatabase.getAllRoles();
    }

    /**
     * 设备是否已经绑定
     */
    private boolean hasDeviceBound() {
        // True once any stored role has a non-empty device id; an empty role list gives false.
        boolean hasBindDevice = false;
        List<LocalRoleInfoEntity> roleEntityList = getLocalRoles();
        for (LocalRoleInfoEntity roleInfoEntity : roleEntityList) {
            if (!TextUtils.isEmpty(roleInfoEntity.getDeviceId())) {
                hasBindDevice = true;
            }
        }
        return hasBindDevice;
    }

    /**
     * UI控件初始化
     */
    private void initViews() {
        //沉浸式
        toolbar = findViewById(R.id.toolbar_integralExchange);
        recyclerView = (RecyclerView) findViewByIdGeneric(R.id.my_value_recycler_View);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        //添加分割间距
        SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(10);
        // Spacing of 10 is applied around grid items.
        recyclerView.addItemDecoration(spacingItemDecoration);
        adapter = new IntegralExchangeAdapter(this, shopList, this);
        // Two vertical columns in a staggered layout let items of different heights pack without
        // row gaps.
        StaggeredGridLayoutManager newGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        newGridLayoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(newGridLayoutManager);
        recyclerView.setAdapter(adapter);

        //无网络界面
        noNetLayout = (LinearLayout) findViewByIdGeneric(R.id.no_net_value);
        refreshText = (TextView) findViewByIdGeneric(R.id.Refresh_text);
        refreshText.setOnClickListener(this);
        networkSettingText = (TextView) findViewByIdGeneric(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);
        scrollView = findViewById(R.id.ad_shopping_inertiascrollview);
        //积分兑换
        presenter = new IntegralExchangePresenter(this, this);
        // This activity is the dialog's callback, so its action runs onAction.
        tipDialog = new TipDialog(this, this);
    }


    /**
     * Returning false refuses load-more, because the whole list arrives in one response.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }


    @Override
    public void onAction() {
        startActivityByClass(FamilyActivity.class);
    }

    @Override
    public void handleDialogResult(DialogType type, String tag, Object extent) {

    }

    @Override
    public void onShopItemSelected(IntegralExchangeCallbackBean.DataBean.ShopListBean bean) {
        if (!isFastClick()) {//快速点击判断
            return;
        }
        if (!isScreenValid()) {
            showToast(getResources().getString(R.string.network_connect_error));
            return;
        }


        // Type 1 is the online doctor. Both branches require a bound device, and each shows its
        // own tip otherwise.
        if (bean.getType() == 1) {//医生在线

            if (hasDeviceBound()) {
                startActivityByClass(AndunDoctorActivity.class);
            } else {
                tipDialog.showMessage("暂时无法问诊");
            }

        } else {
            if (hasDeviceBound()) {
                AppLog2.debug("点击条目跳兑换商品页面。。。。。。" + bean.getId());
                Intent intent = new Intent(this, IntegralExchangeWebView.class);
                intent.putExtra("title", bean.getGoodsName());
                intent.putExtra("goodsId", bean.getId());
                // Forwarded as an extra with the goods id and name so the web page can adapt to
                // that screen size.
                intent.putExtra("isSMARTISAN", isSmartisan);//是否锤子手机
                intent.putExtra("source", source);//入口标记
                intent.putExtra("picUrl", picUrl);
                startActivity(intent);
            } else {
                tipDialog.showMessage("暂时无法兑换服务");
            }
        }
    }

    /**
     * Called when a view has been clicked.
     *
     * @param view The view that was clicked.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Retry reruns initData, which rereads the intent extras, shows the loading dialog and
            // requests again.
            case R.id.Refresh_text://刷新
                initData();
                break;
            case R.id.img_back://回退

                onBackPressed();
                break;
            case R.id.ll_goToShopping://去商城购物
                Intent intent = new Intent(this, MainActivity.class);
                // Resets the shared static page state before MainActivity opens.
                AppConstants.currentState = 0;
                AppConstants.currentText = "";
                //发送广播刷新商城页面
                Intent broadcastIntent = new Intent("checkShopping");
                // setPackage limits the "checkShopping" broadcast to receivers in this app.
                broadcastIntent.setPackage(this.getPackageName());
                this.sendBroadcast(broadcastIntent);
                this.startActivity(intent);
                // Custom animations replace the default transition when leaving for the shop.
                this.overridePendingTransition(R.anim.retain, R.anim.activity_close);


                break;

            case R.id.networkSetting_text://网络设置
                startActivityByClass(NetworkSettingPromptActivity.class);
                break;
        }
    }

    /**
     * 自定义的接口回调，只负责处理回调获得的数据
     *
     * @param dataBean
     */
    @Override
    public void onIntegralExchanged(IntegralExchangeCallbackBean dataBean) {
        hideLoading();
        // On 200 the list is cleared first. A non-empty result fills the grid; an empty one hides
        // both the grid and the no-network layout, so neither is shown.
        if (dataBean.getCode() == 200) {
            AppLog2.debug("返回数据大小" + dataBean.getData().getShopList().size());

            shopList.clear();

            if (dataBean.getData().getShopList().size() > 0) {
                scrollView.setVisibility(View.VISIBLE);
                noNetLayout.setVisibility(View.GONE);
                shopList.addAll(dataBean.getData().getShopList());
                AppLog2.debug("商城数据大小---------------------------------------" + shopList.size());
                adapter.addRandomValues(shopList);
                adapter.notifyDataSetChanged();

            } else {
                scrollView.setVisibility(View.GONE);
                noNetLayout.setVisibility(View.GONE);
            }

        } else {
            // On failure the grid is hidden, the no-network layout offers Refresh, and the base
            // class gets the code to handle login expiry.
            scrollView.setVisibility(View.GONE);
            //无网络界面
            noNetLayout.setVisibility(View.VISIBLE);
            handleLoginExpired(dataBean.getCode(), dataBean.getMsg());
            showToast(dataBean.getMsg());
        }
    }


    /**
     * 当前页面销毁
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppLog2.debug("销毁了");
    }

    /**
     * 生命周期不可见
     */
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }

    /**
     * 是否可见
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
    }

    /**
     * Left empty because the grid has no pull-down refresh; only the Refresh text reloads data.
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

    }
}
