/*
 * Shows a shop screen with a carousel of banners above a two-column list of goods, each filled by
 * its own presenter request sent from initData. onCreate binds the title bar, then the views and
 * presenters in initViews, and only then asks for data, so those three calls must stay in that
 * order. Goods and banner results come back through the callback methods, which refill shared
 * lists and switch between the content, empty and no-network layouts. A banner click reads the
 * query parameters of that banner's link and opens a screen chosen by its type value. A goods
 * click opens a screen chosen by the item's device type.
 */
package com.solrato.safe.mvp_view.activity.shop;

import android.content.Intent;
import android.graphics.Color;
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

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.help.MyHealthIntegralActivityWebView;
import com.solrato.safe.mvp_view.activity.new_personal.MedalWebActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MyUserHelpWebView;
import com.solrato.safe.mvp_view.activity.new_personal.SlideshowWebView;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;
import com.solrato.safe.mvp_view.adapter.shop.BannerImageHolder;
import com.solrato.safe.mvp_view.adapter.shop.ValueaddedServiceAdapter;
import com.solrato.safe.mvp_view.adapter.shop.listener.GoodsClickListener;

import core.log.Logger;
import core.mvp.view.callback.BannerCallback;
import core.mvp.view.callback.GoodsListCallback;
import app.api.callbacks.NewsDetailCallback;
import core.mvp.view.callback.ShopDataCallback;
import app.presenter2.BannerPresenter;
import core.presenter.impl.BannerStatPresenter;
import core.presenter.impl.GoodsListPresenter;
import common.presenter.news.NewsDetailPresenter;
import core.widget.decoration.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.realm.bean.NewsDetailCallbackBean;
import solrato.realm.bean.ValueaddedServiceBannerBean;
import solrato.realm.bean.ValueaddedServicebean;
import solrato.utilpackage.DensityUtil;
import solrato.utilpackage.PreferenceUtil;
import solrato.utilpackage.TextFormatter;
import solrato.view.dialog.DialogType;
import solrato.view.shadow.ShadowDrawable;

/**
 * description:商城界面分类
 */
public class ValueaddedserviceActivity extends BaseActivity implements View.OnClickListener, BGARefreshLayout.BGARefreshLayoutDelegate, GoodsClickListener,
        ShopDataCallback, BannerCallback, GoodsListCallback, NewsDetailCallback {

    /**
     * View fields are bound in initScreenTitle and initViews. Callbacks use them, so a callback
     * that arrives before onCreate finishes would find them null.
     */
    private RecyclerView recyclerView;
    private ImageView leftBackIcon;
    private TextView titleText;
    private LinearLayout noNetLayout;
    private LinearLayout noOrderLayout;
    private ImageView noOrderImage;
    private TextView refreshText;
    private TextView networkSettingText;
    private ScrollView scrollView;
    private GoodsListPresenter goodsListPresenter;
    private BannerStatPresenter bannerStatPresenter;
    private BannerPresenter bannerPresenter;
    private BGARefreshLayout refreshLayout;
    /**
     * Holds the goods from the latest successful list response. This same list object is handed to
     * the adapter's constructor, and the banner click handler searches it when a banner names a
     * goods id.
     */
    private List<ValueaddedServicebean.DataBean.GoodsBean> goodsList = new ArrayList<>();
    private ValueaddedServiceAdapter valueaddedAdapter;
    /**
     * Keeps its starting value of 1 throughout; the goods request is sent with no paging argument.
     */
    private int pageNo = 1;
    private String serviceName;
    private String fdsUrl;
    private String picFrame;
    private String canBuy;
    private String useDueTime;
    /**
     * Set to true in onCreate only for one brand at exactly 1080x2070 pixels. It is passed on as
     * the isSMARTISAN extra when a regular goods item is opened.
     */
    private Boolean isSmartisan = false;


    //轮播图
    private Toolbar toolbar;
    private ConvenientBanner bannerView;//轮播图控件
    /**
     * Holds the picture path of each banner, in the same order as bannerBeans. A click position
     * therefore indexes both lists and refers to the same banner.
     */
    private List<String> bannerPics = new ArrayList<>();//轮播图图片地址
    /**
     * Holds the banner beans from the last successful banner response, cleared and refilled
     * together with bannerPics.
     */
    private List<ValueaddedServiceBannerBean.DataBean.SlideshowListBean.ShopBannerFirstBean> bannerBeans = new ArrayList<>();
    private String clickGoodsId;
    private String clickPicUrl;
    private String fdsUrlBanner;
    /**
     * Read from the launching intent in initData; 0 when absent. A banner of type 1 or 2 launches
     * screens with source 2, and ShopClickListener forwards this value to the goods page so a
     * purchase can be traced to where it started.
     */
    private int source = 0;//跳转来源标识
    private String fdsUrlFirst;
    private String picUrlFirst;
    /**
     * Picture URL from the launching intent, forwarded with source to the goods page. It is null
     * when the extra is missing.
     */
    private String picUrl = "";

    private NewsDetailPresenter newsDetailPresenter;

    /**
     * Shows the shop screen and starts loading its goods and banners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_valueaddedservice);

        // initViews must run before initData, because initData calls goodsListPresenter and
        // bannerPresenter, and those are only created at the end of initViews.
        initScreenTitle();
        initViews();
        initData();
        DisplayMetrics metric = getApplicationContext().getResources().getDisplayMetrics();
        int width = metric.widthPixels; //屏幕宽度（像素）
        int height = metric.heightPixels; //屏幕高度（像素）
        String manufacture = Build.BRAND;
        String deviceModel = Build.MODEL;
        // The flag needs all three checks to pass: an exact brand string, a width of exactly 1080
        // and a height of exactly 2070. For example, 1080x2160 on that brand still leaves the flag
        // false.
        if ("SMARTISAN".equals(manufacture) && height == 2070 && width == 1080) {
            isSmartisan = true;
            Logger.d("锤子手机" + manufacture + "分辨率" + width + "--*--" + height + "型号" + deviceModel);
        } else {
            Logger.d("其他手机" + manufacture + "分辨率" + width + "--*--" + height + "型号" + deviceModel);
        }
        // ImmersionBar's titleBar pads the toolbar so it is not drawn under the status bar. The
        // second call asks for dark status-bar icons.
        immersionBar.titleBar(toolbar).init();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
    }

    /**
     * Sends both data requests. The button on the no-network layout calls this again, which
     * re-reads the intent extras and shows the loading dialog again.
     */
    private void initData() {
        // getIntExtra falls back to 0, the same value the field already holds, when no source was
        // passed.
        source = getIntent().getIntExtra("source", 0);
        picUrl = getIntent().getStringExtra("picUrl");
        // The dialog is closed by hideLoading in inviteGoodsListCallback. The banner callback
        // never closes it, so the goods response alone decides when loading ends.
        showLoadingDialog();
        goodsListPresenter.getGoodsList();

        String appUserId = PreferenceUtil.getString("phone");
        // Builds a request body of the form {"position":["shop_banner_first"],"appUserId":"<stored
        // phone value>"}. The position list is a JSON array, so other slots could be added to the
        // same request.
        List<String> positionList = new ArrayList<>();
        positionList.add("shop_banner_first");
        Map<String, Object> params = new HashMap<>();
        params.put("position", positionList);
        params.put("appUserId", appUserId);
        JSONObject json = new JSONObject(params);
        // The banner response comes back through inviteBannerCallback.
        bannerPresenter.getBannerList(json.toString());
    }

    /**
     * Binds the carousel, goods list and fallback layouts, and creates the two presenters used by
     * initData.
     */
    private void initViews() {
        toolbar = findViewById(R.id.toolbar_valueAddedService);
        //轮播图
        bannerView = findViewById(R.id.valueadded_banner);
        //设置轮播图点击事件
        bannerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(final int position) {
                // The click is handled only when BaseActivity.isFastClick() returns true. The
                // analytics event is sent before the banner's link is checked, so it also counts
                // clicks that lead nowhere.
                if (BaseActivity.isFastClick()) {
                    MobclickAgent.onEvent(context, "shopping_banner");
                    handleBannerClick(position);
                }
            }
        });

        recyclerView = (RecyclerView) findViewByIdGeneric(R.id.my_value_recycler_View);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        SpaceItemDecoration divider = new SpaceItemDecoration(10);
        recyclerView.addItemDecoration(divider);
        // picFrame is still unset at this point. The picture frame and fdsUrl reach the adapter
        // later through setPictureFrame and setFdsUrl in inviteGoodsListCallback.
        valueaddedAdapter = new ValueaddedServiceAdapter(this, goodsList, picFrame, this);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setAutoMeasureEnabled(true);
        // Only the two-column vertical staggered manager is attached to the list.
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        recyclerView.setAdapter(valueaddedAdapter);
        noNetLayout = (LinearLayout) findViewByIdGeneric(R.id.no_net_value);
        refreshText = (TextView) findViewByIdGeneric(R.id.Refresh_text);
        refreshText.setOnClickListener(this);
        networkSettingText = (TextView) findViewByIdGeneric(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);
        noOrderLayout = (LinearLayout) findViewByIdGeneric(R.id.no_order_lin_value);
        noOrderImage = (ImageView) findViewByIdGeneric(R.id.myimg_value);
        noOrderImage.setImageResource(R.mipmap.no_order_list);
        scrollView = findViewById(R.id.ad_shopping_inertiascrollview);
        // The activity itself is passed as the callback, so results arrive in
        // inviteGoodsListCallback and inviteBannerCallback.
        goodsListPresenter = new GoodsListPresenter(this, this);
        bannerPresenter = new BannerPresenter(this, this);
    }

    /**
     * 点击轮播图
     */
    private void handleBannerClick(int position) {
        // Position comes from the carousel and indexes bannerBeans. Those beans were filled in
        // inviteBannerCallback, so a click can only come after a successful banner response.
        String linkUrl = bannerBeans.get(position).getLinkUrl();
        Logger.d("点击了轮播图linkURL：" + linkUrl);
        // A banner with an empty link does nothing: it is not counted and opens no screen.
        if (TextUtils.isEmpty(linkUrl)) {
            Logger.d("广告图链接为空 或 未登录，不跳转");
            return;
        }

        //调用广告统计
        bannerStatPresenter = new BannerStatPresenter(this, this);
        // Every click with a non-empty link is reported through statBannerClick, whatever its
        // type, before routing starts. The result arrives in slideshowStatCallback.
        bannerStatPresenter.statBannerClick(bannerBeans.get(position).getSlideshowId(), 1);

        //解析linkUrl中的参数，按type跳转
        Map<String, String> map = TextFormatter.parseUrlParams(linkUrl);
        // For a link such as "...?type=3&informationId=42", the map holds type "3" and
        // informationId "42". The switch below then sends a news detail request for id 42.
        String type = map.get("type");
        String activityId = map.get("activityId");
        // A switch on a null String throws NullPointerException, so a missing type is replaced
        // with "" and falls to the default branch.
        if (type == null || TextUtils.isEmpty(type)) {
            type = "";
        }
        Logger.d("点击跳转type：" + type);

        // The picture is recorded before the switch because types 1 and 2 pass it on as the picUrl
        // extra.
        clickPicUrl = bannerPics.get(position);

        // Each case opens a different screen. Types not listed here, including 5 and 10, go to the
        // default branch.
        switch (type) {
            case "1":         //1，跳转商城页面
                // Opens a new instance of this same screen with source 2, so goods bought from
                // that instance carry source 2 and this banner's picture.
                Intent intentSautomatically = new Intent(this, ValueaddedserviceActivity.class);
                intentSautomatically.putExtra("source", 2);
                intentSautomatically.putExtra("picUrl", clickPicUrl);
                startActivity(intentSautomatically);
                break;
            case "2":         //2，商城商品
                //点击轮播图获得mGoodsId，来定位具体是哪一个商品
                clickGoodsId = map.get("goodsId");
                // The goods id comes from the banner's link, not from the banner bean.
                Logger.d("点击跳转mGoodsId：" + clickGoodsId);
                clickPicUrl = bannerPics.get(position);//记录点击的图片url
                Logger.d("点击图片的url：" + clickPicUrl);
                // A type 2 banner is ignored when it names no goods id.
                if (clickGoodsId == null || TextUtils.isEmpty(clickGoodsId)) {
                    return;
                }
                // The goods list may not have loaded yet. A click at that point, or one whose id
                // matches no loaded goods, opens nothing.
                if (goodsList.size() <= 0) {
                    return;
                }
                //遍历适配器中存储的goodsList数组
                for (ValueaddedServicebean.DataBean.GoodsBean bean : goodsList) {
                    //当点击的真实位置ID与保存的数组中的ID相匹配，就直接跳转到购买商品网页
                    if (clickGoodsId.equals(bean.getId())) {
                        // The goods page is opened with the same extras as a regular click, except
                        // that source is fixed at 2 and picUrl is this banner's picture.
                        Logger.d("点击条目跳购买商品页面。。。。。。" + bean.getId());
                        Intent intent = new Intent(ValueaddedserviceActivity.this, ShoppingWebView.class);
                        intent.putExtra("goodsId", bean.getId());
                        intent.putExtra("goodsPledge", bean.getGoodsPledge());
                        intent.putExtra("shoppingTitle", bean.getGoodsName());
                        intent.putExtra("valuead_info", bean.getGoodsInfo());
                        intent.putExtra("useDueTime", useDueTime);
                        intent.putExtra("isSelectionBeneficiaries", true);
                        intent.putExtra("goodsAppIncer", bean.getGoodsAppIncer());
                        intent.putExtra("isDeviceType", bean.getIsDeviceType());
                        intent.putExtra("goodsHeaderImg", bean.getGoodsHeaderImg());
                        intent.putExtra("goodsName", bean.getGoodsName());
                        intent.putExtra("goodsInfo", bean.getGoodsInfo());
                        intent.putExtra("picUrl", clickPicUrl);
                        intent.putExtra("source", 2);
                        Logger.d("购买路径标识：" + "picUrl：" + clickPicUrl);
                        Logger.d("购买路径标识：" + "source：" + 2);
                        startActivity(intent);
                    }
                }
                break;
            case "3": {       //3，资讯详情
                // The news screen is not opened here. onNewsDetailLoaded opens it once the detail
                // request for informationId returns.
                String informationId = map.get("informationId");
                Logger.d("点击跳转mInfoId：" + informationId);
                if (informationId != null && !TextUtils.isEmpty(informationId)) {
                    newsDetailPresenter = new NewsDetailPresenter(this, this);
                    newsDetailPresenter.getNewsDetail(informationId);
                }
            }
            break;
            case "4":         //4，操作指南
                // Opens the guide list with fixed id "3" and title "操作指南".
                Intent intentAutomatically = new Intent(this, CounselliingListActivity.class);
                intentAutomatically.putExtra("id", "3");
                intentAutomatically.putExtra("title", "操作指南");
                startActivity(intentAutomatically);
                break;
            case "6":         //6，勋章中心
                startActivityByClass(MedalWebActivity.class);
                break;
            case "7":         //7，健康积分
                startActivityByClass(MyHealthIntegralActivityWebView.class);
                break;
            case "8":         //8，回到首页定位到本人角色
                Logger.d("******回到首页定位到本人角色");
                // Before returning to MainActivity, the click flag and the full link are saved
                // under preference keys. The two broadcasts with actions checkHealth and
                // holidayDialogClicked are then sent, and this screen closes.
                PreferenceUtil.putBoolean("Service_management_carouselChart_clicked", true);
                PreferenceUtil.putString("Service_management_carouselChart_skipUrl", linkUrl);
                Intent intentHomeMain = new Intent(this, MainActivity.class);
                startActivity(intentHomeMain);

                Intent intentcheckHealth = new Intent("checkHealth");
                sendBroadcast(intentcheckHealth);

                Intent intentHoliday = new Intent("holidayDialogClicked");
                sendBroadcast(intentHoliday);
                finish();
                break;
            case "9":         //9，服务管理
                Intent intentJsInterface = new Intent(ValueaddedserviceActivity.this, NewJSInterfaceWebView.class);
                // The page URL carries the stored phone value as appUserId.
                intentJsInterface.putExtra("url", "https://app.health.example/service/manage?appUserId=" + PreferenceUtil.getString("phone"));
                startActivity(intentJsInterface);
                break;
            case "11":        //11，套餐详情
                String setMealId = map.get("setMealId");
                // For setMealId "7" the URL ends with
                // "&nextRoute=/service/combo-detail&setMealId=7".
                String url = "https://app.health.example/service/wear-list?appUserId=" + PreferenceUtil.getString("phone");
                url = url + ("&nextRoute=/service/combo-detail&setMealId=" + setMealId);
                Logger.d("点击跳转setMealId：" + setMealId);
                Intent indent = new Intent(this, NewJSInterfaceWebView.class);
                indent.putExtra("url", url);
                startActivity(indent);
                break;
            case "12":        //12，服务商品详情

                // Opens the goods detail page only when the link names a goodsId; otherwise the
                // click does nothing.
                String goodsId = map.get("goodsId");
                Logger.d("点击跳转goodsId：" + goodsId);

                if (goodsId != null && !TextUtils.isEmpty(goodsId)) {
                    String goodsUrl = "https://app.health.example/service/goods-detail?appUserId=" + PreferenceUtil.getString("phone");
                    goodsUrl = goodsUrl + "&goodsId=" + goodsId;
                    Intent intentGood = new Intent(this, NewJSInterfaceWebView.class);
                    intentGood.putExtra("url", goodsUrl);
                    startActivity(intentGood);
                }

                break;
            case "13": {                //13，跳转指定的url
                // The url parameter is opened in the web view with appUserId added to it.
                String holidayUrl = map.get("url");
                Logger.d("holidayUrl：" + holidayUrl);
                if (holidayUrl != null && !TextUtils.isEmpty(holidayUrl)) {
                    Intent intentNaire = new Intent(this, NewJSInterfaceWebView.class);
                    // The separator depends on whether a query string already exists. "x?a=1"
                    // becomes "x?a=1&appUserId=…", while "x" becomes "x?appUserId=…".
                    if (holidayUrl.contains("?")) {
                        intentNaire.putExtra("url", holidayUrl + "&appUserId=" + PreferenceUtil.getString("phone"));
                    } else {
                        intentNaire.putExtra("url", holidayUrl + "?appUserId=" + PreferenceUtil.getString("phone"));
                    }
                    startActivity(intentNaire);
                }
            }
            break;
            case "14":        //14，操作活动
                // activityId was read from the link before the switch and is appended as it was
                // parsed.
                Intent activityIntent = new Intent(this, NewJSInterfaceWebView.class);
                activityIntent.putExtra("url", "https://app.health.example/operate-activity?appUserId=" + PreferenceUtil.getString("phone") + "&activityId=" + activityId);
                startActivity(activityIntent);
                break;
            case "15": {                //15，危险因素风险
                // The risk screen takes its id from the link's goodsId parameter.
                String riskId = map.get("goodsId");
                Logger.d("点击跳转goodsId：" + riskId);
                if (riskId != null && !TextUtils.isEmpty(riskId)) {
                    Intent intenRisk = new Intent(this, ShoppingOrganRiskActivity.class);
                    intenRisk.putExtra("goodsId", riskId);
                    startActivity(intenRisk);
                }
            }
            break;
            default:
                // A link with no known type is checked for the text "renew". Such a link opens the
                // renewal page, built from the stored invitationCode and phone values. Any other
                // link opens in SlideshowWebView with the banner's own title, link and share
                // fields.
                if (bannerBeans.get(position).getLinkUrl().contains("renew")) { //包含renew跳转到续费页面
                    Intent intentRenew = new Intent(this, NewJSInterfaceWebView.class);
                    intentRenew.putExtra("url", "https://app.health.example/renew?inviteCode=" + PreferenceUtil.getString("invitationCode") + "&appUserId=" + PreferenceUtil.getString("phone"));
                    startActivity(intentRenew);
                    break;
                } else {   //其他跳转网页
                    Intent intent = new Intent(this, SlideshowWebView.class);
                    intent.putExtra("fdsUrl", fdsUrlBanner);
                    intent.putExtra("title", bannerBeans.get(position).getTitle());
                    intent.putExtra("url", bannerBeans.get(position).getLinkUrl());
                    intent.putExtra("isShare", bannerBeans.get(position).getIsShare());
                    intent.putExtra("shareUrl", bannerBeans.get(position).getShareUrl());
                    intent.putExtra("shareTitle", bannerBeans.get(position).getShareTitle());
                    intent.putExtra("shareInfo", bannerBeans.get(position).getShareInfo());
                    intent.putExtra("shareIcon", bannerBeans.get(position).getShareIcon());
                    intent.putExtra("slideshowId", bannerBeans.get(position).getSlideshowId());

                    startActivity(intent);
                }
                break;
        }
    }


    @Override
    public void onClick(View v) {
        // Handles the back icon and the two buttons on the no-network layout.
        switch (v.getId()) {
            case R.id.includetitle_ivleft_shop:
                // If the screen was reached with the isClickLaunchAdsEnterType1 flag set, the flag
                // is cleared and MainActivity is opened instead of a plain back. Because the flag
                // is cleared first, onDestroy then takes no second action.
                if (PreferenceUtil.getBoolean("isClickLaunchAdsEnterType1", false)) {
                    PreferenceUtil.putBoolean("isClickLaunchAdsEnterType1", false);
                    startActivityByClass(MainActivity.class);
                    finish();
                } else {
                    onBackPressed();
                }

                break;
            case R.id.Refresh_text:                //刷新
                // Retry simply sends both requests again; the callbacks decide which layout shows.
                initData();
                break;
            case R.id.networkSetting_text:         //网络设置
                startActivityByClass(NetworkSettingPromptActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * 初始化标题
     */
    private void initScreenTitle() {
        // Binds the back icon to onClick and sets the fixed title text.
        leftBackIcon = findViewById(R.id.includetitle_ivleft_shop);
        leftBackIcon.setOnClickListener(this);
        titleText = findViewById(R.id.includetitle_tvcentertitle_shop);
        titleText.setText("健康商城");
    }

    @Override
    public void inviteGoodsListCallback(int responseCode, String responseString, ValueaddedServicebean servicebean) {
        // Closes the dialog opened in initData on success and on failure alike.
        hideLoading();
        // Only 200 counts as success. Any other code shows the no-network layout, is passed to
        // handleLoginExpired and shows the response text as a toast.
        if (responseCode == 200) {
            fdsUrl = servicebean.getData().getFdsUrl();
            Logger.d("-----------------------" + fdsUrl);
            useDueTime = servicebean.getData().getUseDueTime();
            Logger.d("返回数据大小" + servicebean.getData().getGoods().size() + serviceName + "-----useDueTime----" + useDueTime);
            // The list is cleared before the size check. A successful response with zero goods
            // therefore empties the list and shows the empty layout.
            goodsList.clear();
            if (servicebean.getData().getGoods().size() > 0) {
                scrollView.setVisibility(View.VISIBLE);
                noOrderLayout.setVisibility(View.GONE);//隐藏无数据界面
                noNetLayout.setVisibility(View.GONE);
                // goodsList is the list given to the adapter's constructor. fdsUrl and the picture
                // frame are set on the adapter before it is told to redraw.
                goodsList.addAll(servicebean.getData().getGoods());
                Logger.d("商城数据大小" + "---------------------------------------" + goodsList.size());
                valueaddedAdapter.setFdsUrl(fdsUrl);
                valueaddedAdapter.setPictureFrame(servicebean.getData().getPictureFrame());
                valueaddedAdapter.notifyDataSetChanged();
                canBuy = servicebean.getData().getCanBuy();
            } else {
                // The scroll view is hidden when the response has no goods, so the banner is
                // hidden with it.
                scrollView.setVisibility(View.GONE);
                noOrderLayout.setVisibility(View.VISIBLE);//显示无数据界面
                noNetLayout.setVisibility(View.GONE);
            }
        } else {
            scrollView.setVisibility(View.GONE);//隐藏标准界面
            noOrderLayout.setVisibility(View.GONE);//隐藏无数据界面
            noNetLayout.setVisibility(View.VISIBLE);//显示无网络界面
            handleLoginExpired(responseCode, responseString);

            showToast(responseString);
        }

    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

    }

    /**
     * Returning false tells the refresh layout that no load-more was started.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }


    @Override
    public void handleDialogResult(DialogType dialogType, String event, Object obj) {

    }

    @Override
    public void ShopClickListener(ValueaddedServicebean.DataBean.GoodsBean dataBean, String goodsId) {
        // The click is handled only when BaseActivity.isFastClick() returns true, and only if
        // isScreenValid() also passes. Otherwise a network error toast is shown.
        if (BaseActivity.isFastClick()) { // 处理频繁点击事件
            if (!isScreenValid()) {
                showToast(getResources().getString(R.string.network_connect_error));
                return;
            }
            Logger.d("点击条目跳购买商品页面。。。。。。" + dataBean.getId());
            Logger.d("点击条目跳购买商品页面。。。。。。" + dataBean.getIsDeviceType());
            // Device type 10 opens the risk screen and types 4, 7 and 8 open the tea page, each
            // with only goodsId. Every other type opens ShoppingWebView with the full set of
            // extras.
            if (dataBean.getIsDeviceType() == 10) {
                Intent intent = new Intent(ValueaddedserviceActivity.this, ShoppingOrganRiskActivity.class);
                intent.putExtra("goodsId", dataBean.getId());
                startActivity(intent);
            } else if (dataBean.getIsDeviceType() == 4 || dataBean.getIsDeviceType() == 7 || dataBean.getIsDeviceType() == 8) {
                Intent intent = new Intent(ValueaddedserviceActivity.this, ShoppingWebViewForTeaNew.class);
                intent.putExtra("goodsId", dataBean.getId());
                startActivity(intent);
            } else {
                Intent intent = new Intent(ValueaddedserviceActivity.this, ShoppingWebView.class);
                intent.putExtra("goodsId", dataBean.getId());
                intent.putExtra("goodsPledge", dataBean.getGoodsPledge());
                intent.putExtra("shoppingTitle", dataBean.getGoodsName());
                intent.putExtra("valuead_info", dataBean.getGoodsInfo());
                intent.putExtra("isSMARTISAN", isSmartisan);
                intent.putExtra("useDueTime", useDueTime);
                intent.putExtra("isSelectionBeneficiaries", true);
                intent.putExtra("goodsAppIncer", dataBean.getGoodsAppIncer());
                intent.putExtra("isDeviceType", dataBean.getIsDeviceType());
                intent.putExtra("goodsHeaderImg", dataBean.getGoodsHeaderImg());
                intent.putExtra("goodsName", dataBean.getGoodsName());
                intent.putExtra("goodsInfo", dataBean.getGoodsInfo());

                // Forwards this screen's own source and picUrl. A shop screen opened from a type 1
                // banner passes source 2 and that banner's picture to every goods page it opens.
                intent.putExtra("source", source);
                intent.putExtra("picUrl", picUrl);
                startActivity(intent);
            }
        }
    }

    @Override
    public void inviteBannerCallback(int responseCode, String responseString, ValueaddedServiceBannerBean bannerDataBean) {
        // Only the shop_banner_first slot is read from the response, matching the single position
        // requested in initData.
        if (responseCode == 200) {
            List<ValueaddedServiceBannerBean.DataBean.SlideshowListBean.ShopBannerFirstBean> bannerList =
                    bannerDataBean.getData().getSlideshowList().getShop_banner_first();
            // A null or empty slot list hides the carousel and keeps the previous bannerBeans. No
            // click can come from a hidden carousel.
            if (bannerList != null && bannerList.size() > 0) {
                bannerView.setVisibility(View.VISIBLE);
                // Both lists are cleared and refilled in the same order, so index i in bannerPics
                // is the picture of bannerBeans entry i.
                bannerPics.clear();
                bannerBeans.clear();
                bannerBeans.addAll(bannerList);
                for (int i = 0; i < bannerList.size(); i++) {
                    bannerPics.add(bannerList.get(i).getPic());
                }
                // The response's fdsUrl is handed to each BannerImageHolder with the picture
                // paths.
                setupBanner(bannerPics, bannerDataBean.getData().getFdsUrl());
            } else {
                bannerView.setVisibility(View.GONE);

                Logger.d("轮播图请求成功但数量为0" + "code=" + responseCode + "msg=" + responseString);
            }
        } else {
            bannerView.setVisibility(View.GONE);
            Logger.d("轮播图请求失败" + "code=" + responseCode + "msg=" + responseString);
        }

    }

    /**
     * 设置banner
     */
    private void setupBanner(final List<String> pics, final String url) {
        // Called only with a non-empty list. One picture gets a carousel with no loop, no
        // indicator and no auto-turning, because there is nothing to turn to.
        if (pics.size() == 1) {
            Logger.d("*****************************" + "处理轮播图为一张的情况");
            bannerView.setCanLoop(false);
            bannerView.setPages(new CBViewHolderCreator<BannerImageHolder>() {
                @Override
                public BannerImageHolder createHolder() {
                    return new BannerImageHolder(url, false);
                }
            }, pics);

            // Draws a white background with an 8 dp radius and a 6 dp tinted shadow under the
            // carousel, with no offset. The same style is used for both cases.
            ShadowDrawable.applySolidColorShadow(bannerView, Color.parseColor("#FFFFFF"), DensityUtil.dp2px(8), Color.parseColor("#66B0C2FF"), DensityUtil.dp2px(6), 0, 0);
        } else if (pics != null && pics.size() > 1) {
            // Two or more pictures loop, show a selected/unselected indicator aligned to the
            // right, and turn automatically every 3000 ms.
            bannerView.setCanLoop(true);
            bannerView.setPages(new CBViewHolderCreator<BannerImageHolder>() {
                @Override
                public BannerImageHolder createHolder() {
                    return new BannerImageHolder(url, false);
                }
            }, pics).setPageIndicator(new int[]{R.mipmap.shopping_unselected, R.mipmap.shopping_selected}).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
            //设置自动翻页
            bannerView.startTurning(3000);
            ShadowDrawable.applySolidColorShadow(bannerView, Color.parseColor("#FFFFFF"), DensityUtil.dp2px(8), Color.parseColor("#66B0C2FF"), DensityUtil.dp2px(6), 0, 0);
        }
    }

    @Override
    public void onNewsDetailLoaded(NewsDetailCallbackBean informationBean) {
        // Receives the result of the request sent for a type 3 banner. On code 200 it opens the
        // news page; on any other code it shows the response message as a toast.
        if (informationBean.getCode() == 200) {
            NewsDetailCallbackBean.DataBean.Information information = informationBean.getData().getInformation();
            Intent intentDetail = new Intent(this, MyUserHelpWebView.class);
            intentDetail.putExtra("url", information.getShareUrl());
            // An empty titleBar falls back to the fixed title "资讯详情".
            if (TextUtils.isEmpty(information.getTitleBar())) {
                intentDetail.putExtra("userTitle", "资讯详情");
            } else {
                intentDetail.putExtra("userTitle", information.getTitleBar());
            }
            intentDetail.putExtra("type", 0);
            intentDetail.putExtra("shareTitle", information.getShareTitle());
            intentDetail.putExtra("shareInfo", information.getShareInfo());
            intentDetail.putExtra("shareIcon", information.getShareIcon());
            intentDetail.putExtra("id", information.getId());
            intentDetail.putExtra("comment", "comment");
            intentDetail.putExtra("likeId", information.getLikeId());
            intentDetail.putExtra("colectId", information.getColectId());
            intentDetail.putExtra("isCollect_int", information.getIsCollect());
            intentDetail.putExtra("isRefreshShopingFragment", true);
            intentDetail.putExtra("commentShow", information.getCommentShow());
            intentDetail.putExtra("collectShow", information.getCollectShow());
            intentDetail.putExtra("likedShow", information.getLikedShow());
            intentDetail.putExtra("isShare", information.getIsShare());
            intentDetail.putExtra("shareShow", information.getShareShow());
            startActivity(intentDetail);

        } else {
            showToast(informationBean.getMsg());
        }

    }

    @Override
    protected void onPause() {
        // Ends the "shopping" page record begun in onResume, so each visible period is measured
        // once.
        super.onPause();
        MobclickAgent.onPageEnd("shopping");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts page timing and logs a "shopping" event each time the screen comes to the front,
        // not only on the first display.
        MobclickAgent.onPageStart("shopping"); //手动统计页面
        MobclickAgent.onResume(this);
        MobclickAgent.onEvent(context, "shopping");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        Logger.d("销毁了");
        // If the launch-ad flag is still set, as when the screen is closed without the back icon,
        // the flag is cleared and MainActivity is started, so the user still lands on the home
        // screen.
        if (PreferenceUtil.getBoolean("isClickLaunchAdsEnterType1", false)) {
            Logger.d("广告图进来的，侧滑销毁了");
            PreferenceUtil.putBoolean("isClickLaunchAdsEnterType1", false);
            startActivityByClass(MainActivity.class);
            finish();
        }
    }

    @Override
    public void slideshowStatCallback(NotDataResponseBean callbackBean) {
        if (callbackBean.getCode() == 200) {
            Logger.d("轮播图点击浏览统计请求成功");
        } else {
            Logger.d("轮播图点击浏览统计请求失败");
        }
    }
}
