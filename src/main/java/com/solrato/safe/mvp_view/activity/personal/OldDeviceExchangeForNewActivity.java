/*
 * Runs a device trade-in flow as web pages, opening each step in a new instance of this same
 * activity. Page script calls oldForNew on the "Android" bridge with JSON whose "type" picks the
 * next page. The new instance gets its address, title and any carried values (old device ID, order
 * ID, back behaviour) as intent extras. Links are reloaded with a type=1 parameter and a Referer
 * header, while tel: and payment links go to the system. An optional share button shares the page
 * through Umeng, and onResume/onPause report page views to Umeng analytics under a name taken from
 * the title.
 */
package com.solrato.safe.mvp_view.activity.personal;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MyOldDeviceExchangeOrderDetailActivity;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;

import app.log.LogHelper;
import core.log.Logger;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import solrato.utilpackage.PreferenceUtil;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ShareDialog;
import solrato.view.dialog.listener.ShareDialogListener;

/**
 * 以旧换新普通webview页Activity
 */
public class OldDeviceExchangeForNewActivity extends BaseActivity implements View.OnClickListener, ShareDialogListener {
    private WebView webView;
    private String title;//标题
    private String url;//链接
    /**
     * Set from the "backType" extra. Only the pay-success page is opened with 1, which makes both
     * the back icon and the hardware back key open MainActivity and finish instead of just going
     * back.
     */
    private int backType = 0;//返回按钮的动作  0---关闭页面  1--跳转到首页
    private ProgressBar progressBar;  //进度条
    private LinearLayout noNetworkLayout;   //无网络布局
    private TextView refreshText;   //未连接网络页面的刷新按钮
    private TextView networkSettingText;  //未连接网络页面的网络设置按钮
    private ShareDialog shareDialog;   //分享弹窗控件
    private String shareTitle;    //分享弹窗里的标题
    private String shareDescription;    //分享弹窗内容
    private String shareImageUrl;    //分享图片地址
    /**
     * Taken from the "isShare" extra. When false, the share icon is hidden and shareDialog stays
     * null.
     */
    private boolean isShare = false;   //是否分享
    /**
     * Read from preferences under "invitationCode" and inserted into the wearer-selection and
     * order page addresses.
     */
    private String inviteCode;    //邀请码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_olddevice_exchange);
        initTitleBar();
        // 初始化视图
        initView();
        // 初始化数据
        initData();
        // 设置标题栏
        setupTitleBar();
        // 加载网络内容
        loadWebContent();

        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true)
                .init();
    }

    private void initData() {
        inviteCode = PreferenceUtil.getString("invitationCode");
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        backType = getIntent().getIntExtra("backType", 0);
        isShare = getIntent().getBooleanExtra("isShare", false);

        if (isShare) {
            shareTitle = "康途以旧换新";
            shareDescription = "旧机换新颜，最高折价800元。";
            shareImageUrl = "https://backstage.company.example/company-app/images/common/922c9cad2f904bfeab7ca4e5fc5e45e6.png";
            // The click on shareImage reaches the HealthDetail_Share_Img case in onClick, which
            // relies on shareDialog being created here.
            shareImage.setVisibility(View.VISIBLE);
            shareImage.setOnClickListener(this);
            shareDialog = new ShareDialog(this, this);
        } else {
            shareImage.setVisibility(View.GONE);
        }


    }

    private void initView() {
        progressBar = findViewById(R.id.userhelpwebview_pb);
        noNetworkLayout = findViewById(R.id.userhelpwebview_nonte_lin);
        //刷新到的页面
        webView = findViewById(R.id.userhelp_webview);
        refreshText = findViewById(R.id.Refresh_text);
        refreshText.setOnClickListener(this);
        //网络设置
        networkSettingText = findViewByIdGeneric(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);

    }

    private void loadWebContent() {
        // When isScreenValid is false, the no-network layout replaces the web view. Its refresh
        // button calls this method again, which is the only retry path.
        if (!isScreenValid()) {
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);
            configureWebView(url);
        }
    }

    @SuppressLint("JavascriptInterface")
    private void configureWebView(String url) {
        Logger.log("加载的网络地址**" + url);
        WebSettings webSettings = webView.getSettings();
        // Script is required for the page to reach the "Android" bridge registered at the end of
        // this method.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(false);
        // 设置支持页面文字显示按照100%大小显示
        webSettings.setTextZoom(100);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书校验失败时不继续加载
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.log("拦截处理的URL：" + url);
                // Dial links leave the WebView for a system handler; if none exists, only a toast
                // is shown.
                if (url.startsWith("tel:")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        showToast("无法打开该链接");
                    }
                    return true;
                } else if (url.startsWith("weixin://wap/pay?")) {
                    Logger.log("调支付");
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        showToast("无法打开该链接");
                    }
                    return true;
                }
                Logger.log("调支付-走Map的Referer");
                Map<String, String> extraHeaders = new HashMap<String, String>();
                extraHeaders.put("Referer", "https://app.company.example");
                // Every other link is reloaded with type=1 appended and a Referer header. For
                // example, ".../page" becomes ".../page?type=1" and ".../page?a=2" becomes
                // ".../page?a=2&type=1". The check is a plain contains, so a '?' inside a '#'
                // fragment also selects '&'.
                view.loadUrl(url + (url.contains("?") ? "&" : "?") + "type=1", extraHeaders);
                // Returning true stops the WebView's own navigation, so only the rewritten request
                // above is made.
                return true;
            }

        });

        webView.setWebChromeClient(new WebChromeClient() {
            //重写进度条监听事件
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    //进度100%的时候隐藏进度条
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title1) {
                super.onReceivedTitle(view, title1);
            }
        });

        // Page script calls window.Android.oldForNew(json). The bridge is added before loadUrl so
        // it already exists for the first page.
        webView.addJavascriptInterface(new OldForNewJsInterface(), "Android");
        webView.loadUrl(url);

    }

    private void setupTitleBar() {
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setText(title);
    }

    /**
     * 选择要跳转的平台
     */
    @Override
    public void onSharePlatformSelected(ShareDialog.SharePlatformType platformType) {
        // The shared link is the current address with "&share=0" appended. The thumbnail, title
        // and description are the fixed values set in initData.
        UMWeb web = new UMWeb(url + "&share=0");
        LogHelper.log("mShareIcon", shareImageUrl);
        web.setThumb(new UMImage(this, shareImageUrl));  //缩略图
        web.setTitle(shareTitle);       //标题
        web.setDescription(shareDescription);        //描述

        // SINA shares without an install check. The other targets check with isWeChatInstalled or
        // isQqInstalled and show a toast when the app is missing; an unmatched platform does
        // nothing.
        if (platformType == ShareDialog.SharePlatformType.SINA) {
            new ShareAction(this).setPlatform(SHARE_MEDIA.SINA).withMedia(web).share();
        } else if (platformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND) {
            if (isWeChatInstalled(this)) {
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).share();
            } else {
                showToast("尚未安装微信，请安装后分享");
            }
        } else if (platformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE) {
            if (isWeChatInstalled(this)) {
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).share();
            } else {
                showToast("尚未安装微信，请安装后分享");
            }
        } else if (platformType == ShareDialog.SharePlatformType.QQ_FRIEND) {
            Logger.log("QQ分享回调111111");
            if (isQqInstalled(this)) {
                new ShareAction(this).setPlatform(SHARE_MEDIA.QQ).withMedia(web).share();
            } else {
                showToast("尚未安装QQ，请安装后分享");
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                if (backType == 1) {
                    startActivityByClass(MainActivity.class);
                    finish();
                } else {
                    onBackPressed();
                }
                break;
            case R.id.HealthDetail_Share_Img://分享按钮
                // shareDialog is null when isShare was false, so this guard also covers pages
                // opened without sharing.
                if (shareDialog != null && !shareDialog.isShowing()) {
                    shareDialog.show();
                }
                break;
            case R.id.Refresh_text:
                // Re-runs the validity check and, if it passes, reconfigures the web view and
                // reloads the start address.
                loadWebContent();
                break;
            case R.id.networkSetting_text:
                startActivityByClass(NetworkSettingPromptActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String tag, Object data) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hardware back is always consumed here and mirrors the back icon; it does not step
        // through the web history.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (backType == 1) {
                    startActivityByClass(MainActivity.class);
                    finish();
                } else {
                    onBackPressed();
                }
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    class OldForNewJsInterface {

        @JavascriptInterface
        public void oldForNew(String json) {
            // Malformed JSON leaves this null, and the method returns without navigating.
            JSONObject jsonObject = null;
            Logger.log("以旧换新json：" + json);

            try {
                jsonObject = new JSONObject(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (jsonObject == null) {
                return;
            }
            // optString gives an empty string for a missing key. That value, like any unknown
            // type, matches no case, so nothing happens.
            String type = jsonObject.optString("type");

            switch (type) {
                case "1":
                    //选择佩戴人
                    Intent selectDoctor = new Intent(OldDeviceExchangeForNewActivity.this, OldDeviceExchangeForNewActivity.class);
                    selectDoctor.putExtra("url", "https://app.company.example/company-system/userWeb/index.html#/renew-person?type=1&inviteCode=" + inviteCode);
                    selectDoctor.putExtra("title", "选择佩戴人");
                    startActivity(selectDoctor);
                    break;
                case "2":
                    String deviceId = jsonObject.optString("deviceId");
                    String checkCode = jsonObject.optString("checkCode");
                    //核对或者输入设备串码
                    Intent renewDetaily = new Intent(OldDeviceExchangeForNewActivity.this, OldDeviceExchangeForNewActivity.class);
                    // A missing deviceId or checkCode comes through as an empty value in the
                    // address, for example "deviceId=&checkCode=".
                    renewDetaily.putExtra("url", "https://app.company.example/company-system/userWeb/index.html#/renew-detaily?type=1&deviceId=" + deviceId + "&checkCode=" + checkCode);
                    renewDetaily.putExtra("title", "康途以旧换新");
                    // Carried so that case "5" on the next page can read it back from getIntent()
                    // and put it in the order address.
                    renewDetaily.putExtra("oldDeviceId", deviceId);
                    startActivity(renewDetaily);
                    break;
                case "3":
                    Intent renewAddPerson = new Intent(OldDeviceExchangeForNewActivity.this, OldDeviceExchangeForNewActivity.class);
                    renewAddPerson.putExtra("url", "https://app.company.example/company-system/userWeb/index.html#/renew-add-person?type=1");
                    renewAddPerson.putExtra("title", "康途以旧换新");
                    startActivity(renewAddPerson);
                    break;
                // Identical to case "2", including the oldDeviceId extra carried to the next page.
                case "4":
                    String deviceId2 = jsonObject.optString("deviceId");
                    String checkCode2 = jsonObject.optString("checkCode");
                    //核对或者输入设备串码
                    Intent renewDetaily2 = new Intent(OldDeviceExchangeForNewActivity.this, OldDeviceExchangeForNewActivity.class);
                    renewDetaily2.putExtra("url", "https://app.company.example/company-system/userWeb/index.html#/renew-detaily?type=1&deviceId=" + deviceId2 + "&checkCode=" + checkCode2);
                    renewDetaily2.putExtra("title", "康途以旧换新");
                    renewDetaily2.putExtra("oldDeviceId", deviceId2);
                    startActivity(renewDetaily2);
                    break;
                case "5":
                    // Read from this instance's own intent, which holds it only when case "2" or
                    // "4" opened this page. Otherwise it is null, and concatenation writes the
                    // text "null" into the address.
                    String oldDeviceId = getIntent().getStringExtra("oldDeviceId");
                    String goodsId = jsonObject.optString("goodsId");
                    //普通订单
                    Intent renewOrder = new Intent(OldDeviceExchangeForNewActivity.this, OldDeviceExchangeForNewActivity.class);
                    renewOrder.putExtra("url", "https://app.company.example/company-system/userWeb/index.html#/renew-order?type=1&inviteCode=" + inviteCode + "&oldDeviceId=" + oldDeviceId + "&goodsId=" + goodsId);
                    renewOrder.putExtra("title", "康途以旧换新");
                    startActivity(renewOrder);
                    break;
                case "6":
                    String orderId = jsonObject.optString("orderFormId");
                    Logger.log("json获取orderId：" + orderId);
                    //支付成功
                    Intent renewPaySucceed = new Intent(OldDeviceExchangeForNewActivity.this, OldDeviceExchangeForNewActivity.class);
                    renewPaySucceed.putExtra("url", "https://app.company.example/company-system/userWeb/index.html#/renew-pay-succeed?type=1");
                    renewPaySucceed.putExtra("title", "康途以旧换新");
                    // backType 1 sends back on the success page to MainActivity, and orderId is
                    // carried so case "9" on that page can open the order details.
                    renewPaySucceed.putExtra("backType", 1);
                    renewPaySucceed.putExtra("orderId", orderId);
                    startActivity(renewPaySucceed);
                    break;
                case "7":
                    //支付失败
                    Intent renewPayError = new Intent(OldDeviceExchangeForNewActivity.this, OldDeviceExchangeForNewActivity.class);
                    renewPayError.putExtra("url", "https://app.company.example/company-system/userWeb/index.html#/renew-pay-error?type=1");
                    renewPayError.putExtra("title", "康途以旧换新");
                    startActivity(renewPayError);
                    break;
                case "8":
                    //返回首页
                    startActivityByClass(MainActivity.class);
                    finish();
                    break;
                case "9":
                    //跳转订单详情
                    Intent myOrderDetail = new Intent(OldDeviceExchangeForNewActivity.this, MyOldDeviceExchangeOrderDetailActivity.class);
                    // Uses this instance's "orderId" extra, which case "6" set when it opened the
                    // success page.
                    myOrderDetail.putExtra("orderId", getIntent().getStringExtra("orderId"));
                    startActivity(myOrderDetail);
                    break;
                case "10":
                    finish();
                    break;
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //解决友盟统计  页面访问量统计
        if (title.contains("月") && title.contains("日")) {
            pendingText = title.substring(title.indexOf("日") + 1);
        } else {
            pendingText = title;
        }
        Logger.log("友盟统计标记开始：" + pendingText);
        MobclickAgent.onPageStart(pendingText);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Logger.log("友盟统计标记停止：" + pendingText);
        // Ends the page under the same pendingText started in onResume, so each start has a
        // matching end.
        MobclickAgent.onPageEnd(pendingText);
    }
}
