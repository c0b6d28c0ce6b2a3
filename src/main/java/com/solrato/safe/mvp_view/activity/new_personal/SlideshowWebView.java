/*
 * Hosts a web page opened from a banner. Intent extras supply the title, the page URL, the share
 * metadata and a flag that shows or hides the share button. initData records a view through
 * BannerPresenter with type 1. refreshPageState then either shows the no-network layout or loads
 * the page in a WebView with JavaScript enabled. Script in the page can call the "Android" bridge
 * to replace the share data and open the share dialog, or to jump back to MainActivity. Choosing a
 * platform in ShareDialog records a share with type 2 and sends a UMWeb built from the share
 * fields.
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
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;

import lc.ListCallback;

import app.presenter2.BannerPresenter;

import org.json.JSONException;
import org.json.JSONObject;

import address.view.SharePlatformCallback;

import solrato.entitybean.base.NotDataResponseBean;
import app.log.AppLog2;
import solrato.utilpackage.AppConstants;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ShareDialog;

/**
 * 描述：轮播图加载页面
 */
public class SlideshowWebView extends BaseActivity implements View.OnClickListener, SharePlatformCallback, ListCallback {

  private ProgressBar progressBar;
  private LinearLayout noNetworkLayout;
  private WebView webView;
  private TextView refreshText;
  private TextView networkSettingText;
  private String title;//标题
  private String url;//展示的网络地址
  private ShareDialog shareDialog;
  private String shareTitle;
  private String shareIcon;
  private String shareInfo;
  private String fdsUrl;
  private String shareUrl;//点击分享按钮，分享地址
  private BannerPresenter presenter;
  private int slideshowId;//活动id，用于统计浏览、分享
  private int isShare;//是否展示分享按钮；0-不显示分享    1-显示分享
  private String inviteCode;//邀请码

  @Override
  public void handleDialogResult(DialogType dialogType, String s, Object o) {
  }

  /**
   * 网页加载
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.slidesshow_webview);
    initTitleBar();
    initView();
    initData();
    // setupTitleAndShare and refreshPageState read title, isShare and url, so both must run after
    // initData. Both also use title-bar views created by initTitleBar.
    setupTitleAndShare();
    refreshPageState();

    immersionBar
        .statusBarDarkFont(true)
        .statusBarColor(R.color.hinttext_color_white)
        .navigationBarColor(R.color.hinttext_color_white)
        .fitsSystemWindows(true).init();

  }

  @Override
  protected void onResume() {
    super.onResume();
    MobclickAgent.onPageStart(this.getClass().getSimpleName());
  }

  @Override
  protected void onPause() {
    super.onPause();
    MobclickAgent.onPageEnd(this.getClass().getSimpleName());
  }

  private void initData() {
    presenter = new BannerPresenter(this, this);
    // The invite code read here is appended to shareUrl below.
    inviteCode = SharedPrefsHelper.getUserString("invitationCode");
    fdsUrl = getIntent().getStringExtra("fdsUrl");//分享图标地址前缀
    AppLog2.log("轮播图加载页面：" + fdsUrl);
    shareDialog = new ShareDialog(this.context, this);
    title = getIntent().getStringExtra("title");
    url = getIntent().getStringExtra("url");
    shareUrl = getIntent().getStringExtra("shareUrl");
    // The query separator depends on whether shareUrl already has a query. A link without '?' gets
    // "?share=0&inviteCode=" plus the code. A link ending in "?id=5" gets "&share=0&inviteCode="
    // plus the code. An empty or missing extra is left unchanged.
    if (!TextUtils.isEmpty(shareUrl)) {
      if (shareUrl.contains("?")) {
        shareUrl = shareUrl + "&share=0" + "&inviteCode=" + inviteCode;
      } else {
        shareUrl = shareUrl + "?share=0" + "&inviteCode=" + inviteCode;
      }
    }
    // A missing extra gives 0, which hides the share button.
    isShare = getIntent().getIntExtra("isShare", 0);
    shareTitle = getIntent().getStringExtra("shareTitle");
    shareInfo = getIntent().getStringExtra("shareInfo");
    shareIcon = getIntent().getStringExtra("shareIcon");
    AppLog2.log("分享标题：" + shareTitle);
    AppLog2.log("分享信息：" + shareInfo);
    AppLog2.log("分享icon：" + shareIcon);
    AppLog2.log("分享地址：" + shareUrl);
    // A missing id gives 0, and that 0 is still sent to the presenter.
    slideshowId = getIntent().getIntExtra("slideshowId", 0);
    //点击轮播图上传数据
    presenter.requestBanner(slideshowId, 1);
  }

  private void initView() {
    progressBar = findViewById(R.id.pb_userhelpwebview);
    noNetworkLayout = findViewById(R.id.sildesshowwebview_nontelin);
    webView = findViewById(R.id.slidesshow_webview);

    refreshText = findViewById(R.id.Refresh_text);
    refreshText.setOnClickListener(this);
    //跳转网络设置界面
    networkSettingText = findViewByIdGeneric(R.id.networkSetting_text);
    networkSettingText.setOnClickListener(this);
  }

  @Override
  public void onBannerStatisticsResult(NotDataResponseBean notDataResponseBean) {
    // Only code 200 counts as success. Either way the result is only logged and the page does not
    // change.
    if (notDataResponseBean.getCode() == 200) {
      AppLog2.log("轮播图浏览、分享统计请求成功");
    } else {
      AppLog2.log("轮播图浏览、分享统计请求失败");
    }
  }


  /**
   * 描述：加载页面刷新状态
   */
  private void refreshPageState() {
    // When isScreenValid returns false, nothing is loaded and the share button stays hidden. The
    // refresh text calls this method again to retry.
    if (!isScreenValid()) {
      progressBar.setVisibility(View.GONE);
      webView.setVisibility(View.GONE);
      noNetworkLayout.setVisibility(View.VISIBLE);
      shareImage.setVisibility(View.GONE);//无网络隐藏分享按钮

    } else {
      progressBar.setVisibility(View.VISIBLE);
      webView.setVisibility(View.VISIBLE);
      noNetworkLayout.setVisibility(View.GONE);
      // This repeats the share-button choice from setupTitleAndShare, so a successful refresh
      // restores a button that an earlier failed check had hidden.
      if (isShare == 1) {
        shareImage.setVisibility(View.VISIBLE);
        shareImage.setOnClickListener(this);
      } else {
        shareImage.setVisibility(View.GONE);//不显示分享按钮
      }

      loadWebPage(url);
    }
  }

  /**
   * 描述：网络加载
   *
   * @param urlToLoad 加载页面链接地址
   */
  private void loadWebPage(String urlToLoad) {

    AppLog2.log("加载的网络地址**" + urlToLoad);

    // 设置WebView的属性，此时可以使用JavaScript
    WebSettings settings = webView.getSettings();
    settings.setJavaScriptEnabled(true);
    settings.setDomStorageEnabled(true);
    settings.setSupportZoom(false);
    // A fixed text zoom of 100 keeps the page text at its own size whatever the system font scale
    // is.
    settings.setTextZoom(100);
    configureWebView(webView, centerTitleText.getText().toString(), urlToLoad);

    // The progress bar is hidden only at exactly 100. Every lower value just moves the bar.
    webView.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onProgressChanged(WebView view, int progress) {
        if (progress == 100) {
          progressBar.setVisibility(View.GONE);
        } else {
          progressBar.setProgress(progress);
        }
      }

      @Override
      public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
      }
    });
    // 给WebView添加一个可调用的Java对象
    webView.addJavascriptInterface(new JsBridge(), "Android");
    // 设置加载的URL
    webView.loadUrl(urlToLoad);
  }


  /**
   * Page script calls these public methods as Android.<method> through the interface added in
   * loadWebPage. They run on a WebView thread rather than the UI thread, which is why the dialog
   * is shown through runOnUiThread.
   */
  class JsBridge {
    /**
     * 节日活动分享数据
     *
     * @param shareData {"shareIcon":"icon","shareTitle":"标题","shareInfo":"描述"}
     */
    @JavascriptInterface
    public void temporaryActivityShare(String shareData) {
      AppLog2.log("节日活动分享交互json：" + shareData);
      JSONObject jsonObject = null;
      try {
        jsonObject = new JSONObject(shareData);
      } catch (JSONException e) {
        e.printStackTrace();
      }
      // optString returns an empty string for a missing key, so an absent field clears the
      // previous share value.
      shareIcon = jsonObject.optString("shareIcon");//分享icon
      shareTitle = jsonObject.optString("shareTitle");//分享title
      shareInfo = jsonObject.optString("shareInfo");//分享描述info
      // The share link is rebuilt from the loaded url with "?share=0" and no invite code. It
      // replaces the link built in initData.
      shareUrl = url + "?share=0";//分享url
      runOnUiThread(new Runnable() {
        @Override
        public void run() {
          // The isShowing check stops a second call from showing the dialog again while it is
          // already open.
          if (shareDialog != null && !shareDialog.isShowing()) {
            shareDialog.show();
          }
        }
      });


    }

    /**
     * @param welfareData H5通知APP跳转到主界面
     */
    @JavascriptInterface
    public void temporaryActivityWelfare(String welfareData) {
      Intent intent = new Intent(context, MainActivity.class);
      // The shared state is set and the "checkShopping" broadcast is sent before MainActivity
      // starts. setPackage limits delivery to receivers in this app.
      AppConstants.currentState = 3;
      AppConstants.currentText = "";
      Intent intent2 = new Intent("checkShopping");
      intent2.setPackage(getPackageName());
      sendBroadcast(intent2);
      startActivity(intent);
      overridePendingTransition(R.anim.retain, R.anim.activity_close);
    }


  }

  /**
   * 设置标题和分享按钮
   */
  private void setupTitleAndShare() {
    // leftIcon, centerTitleText and shareImage are inherited title-bar views, so this has to run
    // after initTitleBar.
    leftIcon.setVisibility(View.VISIBLE);
    leftIcon.setOnClickListener(this);
    centerTitleText.setText(title);
    if (isShare == 1) {
      shareImage.setVisibility(View.VISIBLE);
      shareImage.setOnClickListener(this);
    } else {
      shareImage.setVisibility(View.GONE);
    }
  }

  @Override
  public void onClick(View v) {
    // The share image listener is set only when isShare is 1, so the share case is reached only in
    // that mode.
    switch (v.getId()) {
      case R.id.Refresh_text://刷新当前页面
        refreshPageState();
        break;
      case R.id.IncludeTitle_iv_Left:
        onBackPressed();
        break;
      case R.id.networkSetting_text:
        startActivityByClass(NetworkSettingPromptActivity.class);//跳转网络设置提示界面
        break;
      case R.id.HealthDetail_Share_Img:
        if (shareDialog != null && !shareDialog.isShowing()) {
          shareDialog.show();
        }
        break;
    }

  }


  /**
   * 分享平台选择回调
   *
   * @param platformType 分享平台
   */
  @Override
  public void onSharePlatformSelected(ShareDialog.SharePlatformType platformType) {
    // A share is recorded with type 2 as soon as a platform is picked. This happens even when the
    // target app then proves not to be installed.
    presenter.requestBanner(slideshowId, 2);
    UMWeb web = new UMWeb(shareUrl);
    // The thumbnail address is the fdsUrl prefix joined directly to shareIcon.
    web.setThumb(new UMImage(this, fdsUrl + shareIcon));
    web.setTitle(shareTitle);
    web.setDescription(shareInfo);
    // Sina is shared without an install check. WeChat and QQ are checked first and fall back to a
    // toast. Platform types not matched here do nothing.
    if (platformType == ShareDialog.SharePlatformType.SINA) {
      new ShareAction(this).setPlatform(SHARE_MEDIA.SINA)//传入平台
          .withMedia(web)
          .share();
    } else if (platformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND) {
      if (isWeChatInstalled(this)) {
        new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
            .withMedia(web)
            .share();
      } else {
        showToast("尚未安装微信，请安装后分享");
      }
    } else if (platformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE) {
      if (isWeChatInstalled(this)) {
        new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)//传入平台
            .withMedia(web)
            .share();
      } else {
        showToast("尚未安装微信，请安装后分享");
      }
    } else if (platformType == ShareDialog.SharePlatformType.QQ_FRIEND) {
      AppLog2.log("QQ分享回调111111");
      if (isQqInstalled(this)) {
        new ShareAction(this).setPlatform(SHARE_MEDIA.QQ)//传入平台
            .withMedia(web)
            .share();
      } else {
        showToast("尚未安装QQ，请安装后分享");
      }
    }

  }
}
