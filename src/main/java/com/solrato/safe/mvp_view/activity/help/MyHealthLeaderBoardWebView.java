/*
 * Shows a health leaderboard web page in a WebView and lets the page drive native navigation. The
 * URL, title and wearer id come from the launching intent. When the network check fails, a retry
 * layout replaces the page. The page's script reaches native code through a bridge named
 * "Android"; it can open other screens and report the chosen area and scope, which the share
 * button forwards. On every resume the page reloads and the presenter is asked for account info,
 * and the reply decides whether the share button is shown. onCreate must run initView before
 * initData (titleView is filled there), and both before refreshContentVisibility (which needs
 * url).
 */
package com.solrato.safe.mvp_view.activity.help;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.family.DeviceDetailActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MedalListActivity;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;
import com.solrato.safe.mvp_view.activity.shop.ShoppingAssureeDetailActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.contract.view.leaderboard.AccountInfoView;
import core.log.Logger;
import app.presenter.leaderboard.LeaderBoardPresenter;
import solrato.entitybean.personal.AccountOwnerAndSelfCallbackBean;
import solrato.utilpackage.ActivityUtils;
import solrato.view.dialog.DialogType;

public class MyHealthLeaderBoardWebView extends BaseActivity implements View.OnClickListener, AccountInfoView {
    /**
     * Stays empty until the first onResume sets it, so onPause always ends the same page name that
     * onResume started.
     */
    private String umengPageName = "";//友盟统计页面名
    private RelativeLayout titleLayout;//标题
    private Toolbar toolbar;
    private LinearLayout backLayout;//返回键
    private RelativeLayout shareLayout;//分享键
    private TextView titleView;//标题文字
    private WebView webView;//显示网页的控件
    private ProgressBar progressBar;//进度条
    private String title;   //标题
    private String url;     //加载地址
    /**
     * Only read in initView, where it swaps the toolbar and title backgrounds.
     */
    private boolean isPregnant = false;//是否是孕版
    private LinearLayout noNetworkLayout; //无网络显示界面
    private TextView refreshText; //重新加载布局
    private TextView networkSettingText;//网络设置
    private LeaderBoardPresenter leaderBoardPresenter;//账户信息请求

    /**
     * Comes from the intent and is never replaced by the page; the bridge, the share screen and
     * the account check all use this value.
     */
    private String wearUserId;//当前排行榜的wearUserId
    private int nickNameId;//昵称Id
    private int deviceStatus;//设备状态
    /**
     * Null until the page calls healthRankAreaClick; until then the share screen receives null for
     * both the area id and the scope.
     */
    private String healthRankAreaId;//排行榜全国、省、市区域id
    private String healthRankScope;//排行榜范围

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_health_leaderboard);
        initView();//初始化控件
        initData();//初始化数据
        refreshContentVisibility();//初始化界面
        //设置状态栏样式
        immersionBar.titleBar(toolbar).fitsSystemWindows(true).init();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.20f).init(); //状态栏深色字体
    }

    /**
     * 根据网络状态切换布局
     */
    private void refreshContentVisibility() {
        // isScreenValid() decides whether the page or the retry layout is shown; the refresh
        // button runs this same method again.
        if (!isScreenValid()) {//没有网络
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.VISIBLE);//显示无网络布局
        } else {
            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);
            // Each successful check calls loadWebPage again, which re-applies the settings and
            // re-registers the bridge before loading.
            loadWebPage(url);
        }
    }

    /**
     * 加载网络地址
     *
     * @param url
     */
    @SuppressLint("JavascriptInterface")
    private void loadWebPage(String url) {
        Logger.d("加载的网络地址**" + url);

        WebSettings setting = webView.getSettings();
        setting.setJavaScriptEnabled(true);//支持JavaScript
        setting.setDomStorageEnabled(true);
        setting.setSupportZoom(false);//webView是否可以缩放

        // Pins text scaling at 100 percent, so the system font size setting does not resize the
        // page.
        setting.setTextZoom(100);//设置字体大小

        //设置统计方式
        String pageName = titleView.getText().toString();
        configureWebView(webView, pageName, url);

        //设置Web视图
        webView.setWebChromeClient(new WebChromeClient() {
            //获取进度条的进度
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden and stays hidden; only refreshContentVisibility makes
                // it visible again.
                if (newProgress == 100) {//进度完成
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setProgress(newProgress);
                }
            }

            //加载网页的标题
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The page's own title is ignored, so the toolbar keeps the title from the intent.
                super.onReceivedTitle(view, title);
            }
        });

        // Registered before loadUrl so that the object exists on the page being loaded; the page
        // calls these methods as Android.<name>(...).
        webView.addJavascriptInterface(new JsBridge(), "Android");
        webView.loadUrl(url);
    }

    /**
     * Each method is invoked from page script with a string argument and mostly turns it into an
     * activity start; only healthRankAreaClick changes activity state.
     */
    class JsBridge {
        //跳转我的关爱积分
        @JavascriptInterface
        public void clickadornIntegral(String data) {
            //判断前一个页面是否是积分页面
            boolean isFormIntegral = getIntent().getBooleanExtra("isFormIntegralActivityWebView", false);
            // When the leaderboard was opened from the integral page, finishing returns there
            // instead of stacking another copy of it.
            if (isFormIntegral) {
                finish();//结束掉当前页面
            } else {
                //跳到积分页面
                Intent intent = new Intent(context, MyHealthIntegralActivityWebView.class);
                // Tells the integral screen that it was opened from the leaderboard.
                intent.putExtra("isFormLeaderBoard", true);
                startActivity(intent);
            }
        }

        //跳转设置关系引导页面
        @JavascriptInterface
        public void clicksetRelation(String data) {
            Intent intent = new Intent(context, DeviceDetailActivity.class);
            // Defaults to 0 when the intent carried no nickname id.
            intent.putExtra("nickNameId", nickNameId);
            intent.putExtra("showRelationGuide", true);
            startActivity(intent);
        }

        //查看勋章列表
        @JavascriptInterface
        public void lookyetMedal(String wearUserIdAndNickName) {
            Logger.d("勋章列表点击交互：" + wearUserIdAndNickName);
            Intent intent = new Intent(context, MedalListActivity.class);
            // Splits at the first '@', so "123@Tom" gives wearUserId "123" and userName "Tom"; the
            // argument is expected to contain an '@'.
            int indexOf = wearUserIdAndNickName.indexOf("@");
            String wearUserId = wearUserIdAndNickName.substring(0, indexOf);
            String userName = wearUserIdAndNickName.substring(indexOf + 1);
            intent.putExtra("wearUserId", wearUserId);
            intent.putExtra("userName", userName);
            startActivity(intent);
        }

        //排行榜查看用户资料
        @JavascriptInterface
        public void clickGoUserInfo(String type) {
            Logger.d("排行榜查看用户资料type：" + type);
            Intent intent = new Intent(context, ShoppingAssureeDetailActivity.class);
            // Sends the activity's own wearUserId, not anything from the page; only type "2" adds
            // the address guide flag.
            intent.putExtra("wearUserId", wearUserId);
            if (type.equals("2"))
                intent.putExtra("showAddressGuide", true);
            Logger.d("排行榜查看用户资料wearUserId：" + wearUserId);
            startActivity(intent);
        }

        //排行榜切换全国、省、市
        @JavascriptInterface
        public void healthRankAreaClick(String healthRankAreaJson) {
            Logger.d("交互------排行榜切换全国、省、市：" + healthRankAreaJson);
            try {
                JSONObject jsonObject = new JSONObject(healthRankAreaJson);
                // optString returns an empty string for a missing key; malformed JSON throws
                // before either field is set, so both keep their previous values.
                healthRankAreaId = jsonObject.optString("areaId");    //排行榜全国省市区域id
                healthRankScope = jsonObject.optString("scope");    //排行榜范围
                Logger.d("排行榜切换全国、省、市：areaId" + healthRankAreaId);
                Logger.d("排行榜切换全国、省、市：scope" + healthRankScope);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * 初始化控件
     */
    private void initView() {
        toolbar = (Toolbar) findViewByIdGeneric(R.id.toolbar_leaderBoard);
        titleLayout = (RelativeLayout) findViewByIdGeneric(R.id.Title_Rel);
        // Read here rather than in initData because the backgrounds must be set while the views
        // are looked up.
        isPregnant = getIntent().getBooleanExtra("isPregnant", false);//是否是孕版
        if (isPregnant) {// 孕产版
            toolbar.setBackgroundResource(R.drawable.shape_leaderboard_top_pregnant);
            titleLayout.setBackgroundResource(R.drawable.shape_leaderboard_top_pregnant);
        }
        backLayout = (LinearLayout) findViewByIdGeneric(R.id.Back_Lin);
        backLayout.setOnClickListener(this);
        titleView = (TextView) findViewByIdGeneric(R.id.tv_leaderBoardTitle);
        shareLayout = (RelativeLayout) findViewByIdGeneric(R.id.rel_leaderBoard_share);//分享排行榜
        shareLayout.setOnClickListener(this);
        progressBar = findViewById(R.id.userhelpwebview_pb);
        //无网络
        noNetworkLayout = findViewById(R.id.userhelpwebview_nonte_lin);
        webView = findViewById(R.id.userhelp_webview);
        refreshText = findViewById(R.id.Refresh_text);
        refreshText.setOnClickListener(this);
        networkSettingText = (TextView) findViewByIdGeneric(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Missing extras leave title and url null and both ints 0; a null title leaves the
        // statistics page name in loadWebPage as an empty string.
        title = getIntent().getStringExtra("title");//标题
        url = getIntent().getStringExtra("url");     //加载网址
        wearUserId = getIntent().getStringExtra("wearUserId");//wearUserId
        nickNameId = getIntent().getIntExtra("nickNameId", 0);//昵称Id
        deviceStatus = getIntent().getIntExtra("deviceStatus", 0);//设备状态

        titleView.setText(title);
        // The presenter gets this activity as its context and as the AccountInfoView that receives
        // onAccountInfoLoaded.
        leaderBoardPresenter = new LeaderBoardPresenter(this, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Back_Lin:
                //返回键
                onBackPressed();
                break;
            case R.id.Refresh_text:
                //刷新按钮
                refreshContentVisibility();
                break;
            case R.id.rel_leaderBoard_share:
                //分享排行榜
                Intent intent = new Intent(this, HealthLeaderBoardShareImgActivity.class);
                intent.putExtra("wearUserId", wearUserId);
                // Area id and scope are the last values reported by the page, or null if it never
                // reported any.
                intent.putExtra("healthRankAreaId", healthRankAreaId);
                intent.putExtra("healthRankScope", healthRankScope);
                // The intent title doubles as the share statistics content.
                intent.putExtra("shareStatisticContent", title); //分享内容统计
                startActivity(intent);
                break;
            case R.id.networkSetting_text:
                startActivityByClass(NetworkSettingPromptActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Logger.d("友盟统计标记停止：" + umengPageName);
        // Must use the same name string as onPageStart for the analytics page session to be
        // paired.
        MobclickAgent.onPageEnd(umengPageName);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set here, before onPageStart, so onPause always has a name to end.
        umengPageName = "健康排行榜";
        Logger.d("友盟统计标记开始：" + umengPageName);
        MobclickAgent.onPageStart(umengPageName); //统计页面
        // Runs on every resume, including the first one right after onCreate's load, so the page
        // is fetched again after returning from any screen opened through the bridge.
        webView.reload();//刷新界面
        // The reply arrives in onAccountInfoLoaded, which shows or hides the share button.
        leaderBoardPresenter.getAccountOwnerAndSelf();//请求账户信息
        ActivityUtils.onActivityResume(this);
    }

    /**
     * 账户信息返回
     *
     * @param accountOwnerAndSelfCallbackBean
     */
    @Override
    public void onAccountInfoLoaded(AccountOwnerAndSelfCallbackBean accountOwnerAndSelfCallbackBean) {
        // On code 200, getData() is used without a null check.
        if (accountOwnerAndSelfCallbackBean.getCode() == 200) {//请求成功
            Logger.d("账户有-主账户且为本人-角色");
            // With no wear user bean, or with an empty wearUserId, the share button is hidden.
            if (accountOwnerAndSelfCallbackBean.getData().getWearUserBean() != null) {
                if (!TextUtils.isEmpty(accountOwnerAndSelfCallbackBean.getData().getWearUserBean().getWearUserId())) {
                    Logger.d("账户-主账户且本人的wearUserId：" + accountOwnerAndSelfCallbackBean.getData().getWearUserBean().getWearUserId());
                    Logger.d("账户-当前排行榜的wearUserId：" + wearUserId);
                    // It is shown only when the account's own wearUserId equals the leaderboard's;
                    // a different non-empty id leaves the visibility unchanged.
                    if (wearUserId != null && wearUserId.equals(accountOwnerAndSelfCallbackBean.getData().getWearUserBean().getWearUserId())) {
                        shareLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    shareLayout.setVisibility(View.GONE);
                }
            } else {
                Logger.d("账户无-主账户且为本人-角色");
                shareLayout.setVisibility(View.GONE);
            }
        } else {
            // Any other code shows the server message and passes code and message to
            // handleLoginExpired.
            showToast(accountOwnerAndSelfCallbackBean.getMsg());
            handleLoginExpired(accountOwnerAndSelfCallbackBean.getCode(), accountOwnerAndSelfCallbackBean.getMsg());//返回码判断
        }
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String tag, Object callbackObject) {

    }
}
