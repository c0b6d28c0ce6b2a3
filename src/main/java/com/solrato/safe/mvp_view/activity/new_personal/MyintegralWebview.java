/*
 * Shows the user's health-credit records in a WebView and lets the page open the exchange,
 * recharge and withdrawal screens. Each onResume normally shows a loading dialog and asks the
 * presenter for personal info. onPersonalCenterResult then stores the credit count, builds the
 * page address from the records URL and the saved phone, and calls refreshPage, which either loads
 * the WebView or shows the no-network layout. The page talks back through IntegralJsBridge,
 * registered as "Android". A recharge or withdrawal call sets needsRefresh, so the next onResume
 * reloads the current page instead of fetching the data again.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;
import com.solrato.safe.mvp_view.activity.shop.IntegralExchangeActivity;

import core.log.Logger;
import core.contract.view.personal.IntegralView;
import core.presenter.goods.GoodsDetailPresenter;

import solrato.entitybean.personal.PersonalCenterCallbackBean;
import solrato.utilpackage.PreferenceUtil;
import solrato.view.dialog.DialogType;

/**
 * Acts both as the click listener for every clickable view set up in initView and as the
 * IntegralView callback target handed to the presenter.
 */
public class MyintegralWebview extends BaseActivity implements View.OnClickListener, IntegralView {

    private WebView webView;

    private Toolbar toolbar;

    private TextView refreshText, networkSettingText;

    private ProgressBar progressBar;
    private ImageView backIcon, problemIcon;

    private LinearLayout commonProblemLayout;

    //常见问题和规则布局
    private LinearLayout questionLayout;

    /**
     * Read from the "comefrom" extra; only the value "InquiryActivity" changes behaviour, by
     * making the fetched credits get saved to preferences.
     */
    private String comeFrom;
    /**
     * 健康金网页、健康金规则、健康金记录网页地址
     */
    private String webUrl, creditsRuleUrl, creditsRecordsUrl;

    /**
     * 无网络时显示的布局
     */
    private LinearLayout noNetworkLayout;

    /**
     * 健康金规则
     */
    private LinearLayout rulesLayout;
    /**
     * 获取健康金数据的网络请求
     */
    private GoodsDetailPresenter presenter;

    /**
     * 判断是否刷新页面
     */
    private boolean needsRefresh;
    /**
     * 健康币
     */
    private int credits;

    /**
     * js桥
     */
    class IntegralJsBridge {


        /**
         * 健康币兑换
         */
        @JavascriptInterface
        public void clickIntegralExchange(String str) {
            // The argument from the page is ignored; any call just opens the exchange screen.
            startActivityByClass(IntegralExchangeActivity.class);

        }

        /**
         * 健康币 充值 和提现
         *
         * @param type 为 1 时充值，否则提现
         */
        @JavascriptInterface
        public void pointsProcessing(String type) {
            // Set before leaving so that onResume, on return, reloads the WebView rather than
            // showing the loading dialog and re-requesting data.
            needsRefresh = true;
            // Only the exact string "1" means recharge; any other value, including an empty
            // string, takes the withdrawal path.
            if (type.equals("1")) {
                Logger.log("交互------充值");
                startActivityByClass(RechargeIntegralActivity.class);
            } else {
                Logger.log("交互------提现");
                Intent intent = new Intent(context, CashwithdrawalActivity.class);
                // Passes the count from the last successful result, or 0 if none has arrived yet.
                intent.putExtra("credits", credits);
                startActivity(intent);
            }


        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myintegral_webview);
        // Views must be found before the toolbar is handed to immersionBar on the next lines.
        initView();
        initData();
        immersionBar.titleBar(toolbar).init();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
    }

    private void initData() {
        // Created in onCreate because onResume, which runs after it, calls getPersonalInfo on this
        // presenter.
        presenter = new GoodsDetailPresenter(this, this);
    }

    private void initView() {

        toolbar = findViewById(R.id.toolbar_myIntegral);
        comeFrom = getIntent().getStringExtra("comefrom");

        backIcon = findViewById(R.id.iv_myintegral_back);
        backIcon.setOnClickListener(this);
        problemIcon = findViewById(R.id.img_myIntegral_problem);
        problemIcon.setOnClickListener(this);

        questionLayout = findViewById(R.id.ll_question);
        commonProblemLayout = findViewById(R.id.ll_myIntegral_common_problem);
        commonProblemLayout.setOnClickListener(this);
        rulesLayout = findViewById(R.id.ll_myIntegral_rules);
        rulesLayout.setOnClickListener(this);

        progressBar = findViewById(R.id.pb_myintegral_webview);

        //无网络布局
        noNetworkLayout = findViewById(R.id.myintegralwebview_nontelin);

        webView = findViewById(R.id.myintegral_webview);

        refreshText = findViewById(R.id.Refresh_text);
        refreshText.setOnClickListener(this);

        networkSettingText = (TextView) findViewByIdGeneric(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);

    }

    //刷新页面
    private void refreshPage() {
        // The false branch hides both the progress bar and the WebView so that only the no-network
        // layout with its reload and settings buttons remains.
        if (!isScreenValid()) {
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);
            // webUrl is only set by a successful result, so a refresh before that would load a
            // null address.
            loadWebPage(webUrl);
        }
    }

    //加载页面
    private void loadWebPage(String webUrl) {
        Logger.log("加载的网络地址**" + webUrl);
        WebSettings webSettings = webView.getSettings();
        //设置支持js
        webSettings.setJavaScriptEnabled(true);
        //关闭缩放
        webSettings.setSupportZoom(false);
        //设置字体大小
        webSettings.setTextZoom(100);
        configureWebView(webView, "我的健康金", webUrl);
        // A new client and a new bridge object are attached on every load, replacing the previous
        // ones.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                //设置进度条
                if (i == 100) {
                    // Once hidden, the bar only becomes visible again through refreshPage, so
                    // webView.reload from onResume shows no progress.
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setProgress(i);
                }
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
            }
        });

        //设置js桥和页面交互
        webView.addJavascriptInterface(new IntegralJsBridge(), "Android");
        webView.loadUrl(webUrl);

    }

    //健康金数据返回、生成对应的网络地址
    @Override
    public void onPersonalCenterResult(PersonalCenterCallbackBean result) {
        // Dismissed before the code is checked, so the dialog from onResume closes for success,
        // expired login and errors alike.
        hideLoading();
        if (result.getCode() == 200) {
            credits = result.getData().getCredits();
            Logger.log("健康金数：" + credits);
            // Saved only when the screen was opened from the inquiry flow, so that screen can
            // offer the credits as a deduction.
            if (!TextUtils.isEmpty(comeFrom) && "InquiryActivity".equals(comeFrom)) {
                //寻医问诊时显示健康金，以便选择是否使用健康金抵扣
                PreferenceUtil.putInt("credits", credits);
            }

            //健康金规则、健康金记录的网络地址
            creditsRuleUrl = result.getData().getCreditsRule();
            creditsRecordsUrl = result.getData().getCreditsRecords();
            Logger.log("-------111--------" + creditsRuleUrl);
            Logger.log("-------222--------" + creditsRecordsUrl);

            //拼接web地址
            webUrl = creditsRecordsUrl + "?phoneNum=" + PreferenceUtil.getString("phone") + "&type=1";
            refreshPage();
        } else if (result.getCode() == 101) {
            // Code 101 goes to the base class's expired-login handling; any other non-200 code
            // only shows the server message.
            handleLoginExpired(result.getCode(), result.getMsg());
        } else {
            showToast(result.getMsg());
        }


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_myintegral_back://返回
                onBackPressed();
                break;
            case R.id.img_myIntegral_problem://常见问题和健康金规则
                //弹出布局
                if (questionLayout.getVisibility() == View.VISIBLE) {
                    questionLayout.setVisibility(View.GONE);

                } else {
                    questionLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_myIntegral_common_problem:
                //常见问题
                Intent intentProblem = new Intent(context, UserHelpWebView.class);
                intentProblem.putExtra("title", "常见问题");
                // The common-problem entry opens the rule URL sent by the server, which is null
                // until a successful result.
                intentProblem.putExtra("url", creditsRuleUrl);
                startActivity(intentProblem);
                // The popup is closed after either entry is chosen so it is not left open on
                // return.
                questionLayout.setVisibility(View.GONE);
                break;
            case R.id.ll_myIntegral_rules:
                //健康金规则
                Intent intentRules = new Intent(context, UserHelpWebView.class);
                intentRules.putExtra("title", "健康金规则");
                // Unlike the common-problem entry, this uses a fixed address and works before any
                // data arrives.
                intentRules.putExtra("url", "https://app.health.example/health-system/userWeb/index.html#/integral-newrule");
                startActivity(intentRules);
                questionLayout.setVisibility(View.GONE);
                break;
            case R.id.Refresh_text://重新加载
                refreshPage();
                break;
            case R.id.networkSetting_text://网络设置
                startActivityByClass(NetworkSettingPromptActivity.class);
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume so the analytics page time covers only the visible
        // period.
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared right away so only the first resume after a recharge or withdrawal skips the
        // fetch.
        if (needsRefresh) {
            needsRefresh = false;
            Logger.log("******健康金充值或兑换后都刷新");
            // Reload keeps the current page and leaves credits unchanged, so a later withdrawal
            // still passes the older count.
            webView.reload();
        } else {
            showLoadingDialog();
            // The result rebuilds webUrl and calls refreshPage, so each ordinary resume loads the
            // page from the start.
            presenter.getPersonalInfo();
        }
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String content, Object tag) {

    }
}
