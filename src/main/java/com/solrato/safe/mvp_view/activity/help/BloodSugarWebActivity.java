/*
 * Shows a blood sugar web page in a WebView and links the page to native screens. onCreate runs
 * initView, initData and refreshWebState in that order: initData copies the intent extras into
 * fields, and loadWebPage loads the "url" extra with a JsBridge named "Android". Each bridge
 * method turns a page call into an Intent, using those stored fields and the address fields filled
 * in by the presenter's user-info result. The share button reads share fields from the page with
 * evaluateJavascript, and the picked platform is handled in onSharePlatformSelected. Full-screen
 * video uses customView, fullscreenContainer and customViewCallback, which are shared by
 * enterFullscreen, exitFullscreen and onKeyUp.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.solrato.safe.mvp_view.activity.new_personal.MyUserHelpWebView;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;
import com.solrato.safe.mvp_view.activity.public_class.PublicWebView;
import com.solrato.safe.mvp_view.activity.shop.ShoppingWebViewForTeaNew;

import core.log.AppLogger;
import core.log.FileLogger;
import core.contract.view.wear.ActivityContract;
import core.presenter.family.WearUserPresenter;

import org.json.JSONException;
import org.json.JSONObject;

import solrato.entitybean.base.NotDataResponseToastBean;
import solrato.entitybean.family.WearUsersInfoCallBackBean;
import solrato.utilpackage.PreferenceUtil;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ShareDialog;
import solrato.view.dialog.listener.ShareDialogListener;

/**
 * 功能描述：血糖检测数据页面
 */
public class BloodSugarWebActivity extends BaseActivity implements View.OnClickListener, ShareDialogListener, ActivityContract {
    /**
     * Set in onResume from the title and passed to onPageEnd in onPause, so the start and end
     * calls get the same name.
     */
    private String pageName = "";//友盟统计页面名

  private LinearLayout noNetworkLayout;
  private TextView refreshText, networkSettingText, titleView;
  private ProgressBar progressBar;
  private WebView webView;
  private ImageView backButton, shareButton;
  private ShareDialog shareDialog;
  /**
   * Filled once from intent extras in initData and passed unchanged to the screens opened by
   * JsBridge.
   */
  private String title, url, today, nickName, userName;//标题 链接 当天日期 昵称 姓名
  /**
   * Read from intent extras with a default of 0. condition decides whether clickMoreDiseases hides
   * its resolution button.
   */
  private int flag, locationBtnSign, condition, provinceId, cityId, areaId;
  private boolean pregnantVersion = false;//是否孕版用户
  private int pregnantStatus = 1;//孕产期状态
  /**
   * wearUserId and deviceId come from extras. The contact and address fields stay unset until
   * onWearUsersInfoResult gets code 200. The share fields are set by the share button's script
   * callback just before the dialog opens.
   */
  private String wearUserId, deviceId, emergencyPerson, emergencyPhone, address, shareTitle, shareInfo, shareIcon, shareUrl;//用户id 设备id 联系人 联系电话 详细地址 分享的标题 分享的描述 分享图标 分享跳转的链接
  private WearUserPresenter presenter;
  private int nickNameId;//昵称id
  private int temperature, breathe;//体温  呼吸

  //全屏播放配置
  private View customView;
  /**
   * Non-null only while a video is full screen. It is added to the window's decor view and removed
   * in exitFullscreen.
   */
  private FrameLayout fullscreenContainer;
  /**
   * Kept from onShowCustomView so that exitFullscreen can tell the WebView the custom view is
   * gone.
   */
  private WebChromeClient.CustomViewCallback customViewCallback;
  /**
   * One match-parent params object, used for both the video view inside the container and the
   * container inside the decor view.
   */
  protected static final FrameLayout.LayoutParams fullScreenLayoutParams = new FrameLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT);
  /**
   * Holds the time of the most recent onHideCustomView call.
   */
  private long lastHideTime;
  /**
   * Copies of positionX and positionY, taken when full screen starts.
   */
  private int savedPositionX;
  private int savedPositionY;
  private int positionX;
  private int positionY;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // initView must run before initData, because initData writes the title into titleView and
    // builds shareDialog. refreshWebState must run after initData, because it loads the url that
    // initData reads.
    setContentView(R.layout.webview_blood_sugar);
    initView();
    initData();
    refreshWebState();//加载网页
    immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
  }

  /**
   * 功能描述：刷新web状态
   */
  private void refreshWebState() {
    // When the BaseActivity check passes, the page is shown and loaded. Otherwise only the
    // no-network layout stays visible. The refresh text calls this again, so each retry loads url
    // again and re-applies the settings.
    if (isScreenValid()) {
      progressBar.setVisibility(View.VISIBLE);
      webView.setVisibility(View.VISIBLE);
      noNetworkLayout.setVisibility(View.GONE);
      loadWebPage(url);
    } else {
      progressBar.setVisibility(View.GONE);
      webView.setVisibility(View.GONE);
      noNetworkLayout.setVisibility(View.VISIBLE);
    }
  }

  /**
   * 功能描述：全屏关闭
   */
  private void exitFullscreen() {
    // Makes the method do nothing outside full screen, so both the back key and onHideCustomView
    // can call it.
    if (customView == null) {
      return;
    }
    // Clears FLAG_FULLSCREEN first, then takes the container out of the decor view and restores
    // portrait.
    setFullscreenFlag(true);
    FrameLayout decor = (FrameLayout) getWindow().getDecorView();
    decor.removeView(fullscreenContainer);
    fullscreenContainer = null;
    // customView is cleared before onCustomViewHidden runs, so any nested call back into
    // exitFullscreen stops at the guard.
    customView = null;
    customViewCallback.onCustomViewHidden();
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
  }

  /**
   * 加载网络链接
   *
   * @param url
   */
  @SuppressLint("JavascriptInterface")
  private void loadWebPage(String url) {
    AppLogger.debug("加载的网络地址**" + url);
    // The settings are applied again on every call. Wide viewport is on, zoom is off and text zoom
    // is fixed at 100 percent, so the system font size does not change the page layout.
    WebSettings webSettings = webView.getSettings();
    //支持js
    webSettings.setJavaScriptEnabled(true);
    webSettings.setUseWideViewPort(true);
    //保存数据
    webSettings.setDomStorageEnabled(true);
    //不支持缩放
    webSettings.setSupportZoom(false);
    webSettings.setAppCacheEnabled(false);
    //固定字体大小
    webSettings.setTextZoom(100);

    //覆盖WebView默认通过第三方或者是系统浏览器打开网页的行为
    webView.setWebViewClient(new WebViewClient());
    //设置WebChromeClient类
    webView.setWebChromeClient(new WebChromeClient() {
      @Override
      public View getVideoLoadingProgressView() {
        // Returns an empty full-size frame, so nothing extra is drawn while a video loads.
        FrameLayout frameLayout = new FrameLayout(BloodSugarWebActivity.this);
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return frameLayout;
      }

      @Override
      public void onHideCustomView() {
        // Records the time, then leaves full screen in the same way the back key does.
        lastHideTime = System.currentTimeMillis();
        exitFullscreen();
      }

      //获取网页标题
      @Override
      public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);

      }

      //加载进度回调
      @Override
      public void onProgressChanged(WebView view, int newProgress) {
        // A progress of 100 hides the bar. Any other value updates it, for example 40 gives
        // setProgress(40). The bar becomes visible again only in refreshWebState.
        if (newProgress == 100) {
          progressBar.setVisibility(View.GONE);//加载完网页进度条消失
        } else {
          progressBar.setProgress(newProgress);//开始加载网页时显示进度条
        }
      }

      @Override
      public void onShowCustomView(View view, CustomViewCallback callback) {
        // Copies the current coordinates before the video view covers the page.
        savedPositionX = positionX;//保存当前webView控件的x坐标
        savedPositionY = positionY;//保存当前webView控件的Y坐标
        AppLogger.debug("webView全屏前的坐标：" + savedPositionX + "  " + savedPositionY);
        enterFullscreen(view, callback);
      }
    });
    //将java代码暴露给js  这里params：java暴露给js时的名字   object:java暴露给js的对象
    //这里必须与H5写的一致，否则H5找不到。
    webView.addJavascriptInterface(new JsBridge(), "Android");
    //加载的地址
    webView.loadUrl(url);
  }

  /**
   * true 退出全屏（清除全屏标记），false 进入全屏
   */
  private void setFullscreenFlag(boolean windowed) {
    // setFlags changes only the bits in the mask, here FLAG_FULLSCREEN. windowed=true passes 0 and
    // clears the flag; false passes the flag and sets it.
    int fullscreenFlag = WindowManager.LayoutParams.FLAG_FULLSCREEN;
    int flags = windowed ? 0 : fullscreenFlag;
    getWindow().setFlags(flags, fullscreenFlag);
  }

  /**
   * 功能描述：全屏点击回调
   */
  private void enterFullscreen(View view, WebChromeClient.CustomViewCallback callback) {
    // If a video is already full screen, the new view is refused by hiding it at once, and the
    // current state is kept.
    if (customView != null) {
      callback.onCustomViewHidden();
      return;
    }

    FrameLayout decor = (FrameLayout) getWindow().getDecorView();//获取画面内容界面
    // The container's onTouchEvent returns true, so touches that reach it are used up and do not
    // pass to the page below.
    fullscreenContainer = new BloodSugarWebActivity.FullscreenContainer(this);//创建FrameLayout扩展类，这样可以覆盖触摸事件
    fullscreenContainer.addView(view, fullScreenLayoutParams);
    decor.addView(fullscreenContainer, fullScreenLayoutParams);
    customView = view;
    setFullscreenFlag(false);
    // Forces landscape while the video plays. exitFullscreen sets portrait again.
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    customViewCallback = callback;

  }

  /**
   * Methods the page calls by name. The JSON argument names its fields, and missing keys come back
   * as "" or 0 from optString and optInt. WebView calls these methods on its own background
   * thread, not the UI thread.
   */
  class JsBridge {

    @JavascriptInterface
    public void wrestSkipDetial(String content) {
      AppLogger.debug("各项指标点击事件：" + content);
      JSONObject jsonObject = null;
      try {
        jsonObject = new JSONObject(content);
      } catch (JSONException e) {
        e.printStackTrace();
      }
      String state = jsonObject.optString("state");
      String type = jsonObject.optString("type");//指标类型
      openIndicatorDetail(type, state, pregnantVersion, pregnantStatus, today, wearUserId, deviceId, nickNameId,
              userName, nickName, flag, locationBtnSign, condition, temperature, breathe);
    }

    @JavascriptInterface
    public void healthGuideNew(final String json1) {//健康指南
      AppLogger.debug("交互------健康指南资讯：" + json1);
      // Acts only if the raw string contains "articleUrl"; any other payload is ignored. The
      // detail screen loads the "shareUrl" value, not articleUrl.
      if (json1.contains("articleUrl")) {
        JSONObject jsonObject = null;
        try {
          jsonObject = new JSONObject(json1);
        } catch (JSONException e) {
          e.printStackTrace();
          return;
        }

        Intent intent = new Intent(context, MyUserHelpWebView.class);
        intent.putExtra("url", jsonObject.optString("shareUrl"));//"shareUrl": ""
        // An empty or missing titleBar falls back to the fixed title 资讯详情.
        if (TextUtils.isEmpty(jsonObject.optString("titleBar"))) {
          intent.putExtra("userTitle", "资讯详情");//"titleBar": ""
        } else {
          intent.putExtra("userTitle", jsonObject.optString("titleBar"));//"titleBar": ""
        }
        intent.putExtra("type", 0);
        intent.putExtra("shareTitle", jsonObject.optString("shareTitle"));//"shareTitle": ""
        intent.putExtra("shareInfo", jsonObject.optString("shareInfo"));//"shareInfo": 分享描述
        intent.putExtra("shareIcon", jsonObject.optString("shareIcon"));//"shareIcon": 分享图标
        // The numeric flags below read 0 when their key is missing.
        intent.putExtra("id", jsonObject.optInt("id"));//id
        intent.putExtra("comment", "comment");//评论
        intent.putExtra("likeId", jsonObject.optString("likeId"));
        intent.putExtra("colectId", jsonObject.optString("colectId"));
        intent.putExtra("isCollect_int", jsonObject.optInt("isCollect"));//是否收藏
        intent.putExtra("commentShow", jsonObject.optInt("commentShow"));//是否显示评论
        intent.putExtra("collectShow", jsonObject.optInt("collectShow"));//是否显示收藏
        intent.putExtra("likedShow", jsonObject.optInt("likedShow"));//是否显示点赞
        intent.putExtra("isShare", jsonObject.optInt("isShare"));//是否显示分享按钮
        intent.putExtra("shareShow", jsonObject.optInt("shareShow"));//分享按钮是否可点击
        startActivity(intent);
      }
    }

    @JavascriptInterface
    public void newStateNotes(final String json1) {//状态提示统一跳转
      AppLogger.debug("跳转统一交互方法：" + json1);

      JSONObject jsonObject = null;
      try {
        jsonObject = new JSONObject(json1);
      } catch (JSONException e) {
        e.printStackTrace();
      }
      // skipType is matched as a string. "9", and any value not listed, still starts
      // PublicWebView, but with no url or title extra.
      String skipType = jsonObject.optString("skipType");
      AppLogger.debug("skipType：" + skipType);
      Intent intent = new Intent(context, PublicWebView.class);
      if (skipType.equals("1")) {//跳转血糖-西医评估依据页面
        String location = jsonObject.optString("location");//跳转位置类型
        AppLogger.debug("location：" + location);
        // location is appended to the URL exactly as the page sent it.
        intent.putExtra("url", "https://h5.example/health-system/userWeb/index.html#/assess-gist-bs?skipType=1&location=" + location);
        intent.putExtra("title", "西医评估依据");
      } else if (skipType.equals("2")) {//血糖答疑
        intent.putExtra("url", "https://h5.example/health-system/userWeb/index.html#/about-bs");
        intent.putExtra("title", "血糖答疑");
      } else if (skipType.equals("3")) {//跳转血糖-中医评估依据页面
        intent.putExtra("url", "https://h5.example/health-system/userWeb/index.html#/assess-gist-bs?skipType=3");
        intent.putExtra("title", "中医评估依据");
      } else if (skipType.equals("4")) {//注意事项（面诊手势）
        intent.putExtra("url", "https://h5.example/health-system/userWeb/index.html?#/note-for-meridian");
        intent.putExtra("title", "注意事项");
      } else if (skipType.equals("5")) {//注意事项（足浴）
        intent.putExtra("url", "https://h5.example/health-system/userWeb/index.html?#/note-for-footbath");
        intent.putExtra("title", "注意事项");
      } else if (skipType.equals("7")) {//查看详情（血糖）  date时间 flag
        String date = jsonObject.optString("date");
        // This local flag hides the int field of the same name. Only the string from the page goes
        // into the URL.
        String flag = jsonObject.optString("flag");
        AppLogger.debug("data：" + date);
        AppLogger.debug("flag：" + flag);

        // The sign parameter tells the two pages apart. If pregnantVersion is false the URL ends
        // with sign=1; if it is true it ends with sign=2. Both use the same wearUserId, date and
        // flag.
        if (!pregnantVersion) {//血糖历史记录页面
          intent.putExtra("url", "https://h5.example/health-system/userWeb/index.html#/bs-data?wearUserId=" + wearUserId + "&date=" + date + "&flag=" + flag + "&sign=1");
        } else {//跳转孕期血糖数据
          intent.putExtra("url", "https://h5.example/health-system/userWeb/index.html#/bs-data?wearUserId=" + wearUserId + "&date=" + date + "&flag=" + flag + "&sign=2");
        }
        intent.putExtra("title", "查看血糖数据");
      } else if (skipType.equals("9")) {
        // 不设置跳转参数
      } else if (skipType.equals("10")) {//跳转血糖算法认证页面
        intent.putExtra("url", "https://h5.example/health-system/userWeb/index.html#/arithmetic-authentication-bs");
        intent.putExtra("title", "算法认证");
      } else if (skipType.equals("12")) {//跳转血糖预警页面
        intent.putExtra("url", "https://h5.example/health-system/userWeb/index.html#/bs-warning?wearUserId=" + wearUserId);
        intent.putExtra("title", "血糖预警");
      }

      startActivity(intent);
    }

    @JavascriptInterface
    public void stateDataNewRenew(final String json) {//血糖续费
      AppLogger.debug("女性版血糖续费：" + json);
      // The JSON argument is only logged. The call always passes "bs" and the stored wearUserId.
      openMainWithShoppingPair("bs", wearUserId);
    }

    @JavascriptInterface
    public void clickMoreDiseases(String json) {
      // The argument is not read. All extras come from fields set in initData.
      Intent intent1 = new Intent(context, HealthThreeDayDiseaseActivity.class);
      intent1.putExtra("WearUserId", wearUserId);
      intent1.putExtra("nickNameId", nickNameId);
      intent1.putExtra("userName", userName);
      intent1.putExtra("nickName", nickName);
      intent1.putExtra("deviceId", deviceId);
      intent1.putExtra("mPregnantStatus", pregnantStatus);
      // The resolution button is hidden only when condition is 5. isPregnant is always sent as
      // true.
      if (condition == 5) {
        intent1.putExtra("hideHealthResolutionBtn", true);
      }
      intent1.putExtra("isPregnant", true);
      startActivity(intent1);
    }

    //茶饮购买
    @JavascriptInterface
    public void buyTeaDrink(String json1) {
      AppLogger.debug("茶饮-购买：" + json1);
      Intent intent = new Intent(BloodSugarWebActivity.this, ShoppingWebViewForTeaNew.class);
      // The raw string from the page is used as the goods id. The address extras are 0 or null if
      // the user-info request has not yet succeeded.
      intent.putExtra("goodsId", json1);
      intent.putExtra("mProvinceId", provinceId);
      intent.putExtra("mCityId", cityId);
      intent.putExtra("mAreaId", areaId);
      intent.putExtra("receiptPerson", emergencyPerson);
      intent.putExtra("receiptPhone", emergencyPhone);
      intent.putExtra("addressDetail", address);
      intent.putExtra("wearUserId", wearUserId);
      startActivity(intent);
    }

    //疾病风险-各病症详情跳转
    @JavascriptInterface
    public void futureIllnessNotes(String json) {
      AppLogger.debug("30天疾病风险各病症详情：" + json);
      JSONObject jsonObject = null;
      try {
        jsonObject = new JSONObject(json);
      } catch (JSONException e) {
        e.printStackTrace();
      }
      // detailsType is added to the detail URL, and detailsTitle becomes the screen title.
      String detailsType = jsonObject.optString("detailsType");
      String detailsTitle = jsonObject.optString("detailsTitle");
      Intent intent1 = new Intent(context, PublicWebView.class);
      intent1.putExtra("url", "https://h5.example/health-system/userWeb/index.html#/complication-detail-bs?detailsType=" + detailsType);
      intent1.putExtra("title", detailsTitle);

      startActivity(intent1);
    }
  }

  /**
   * 全屏Webview
   */
  static class FullscreenContainer extends FrameLayout {
    /**
     * A black layer behind the full-screen video. Its touch handling keeps input from reaching the
     * page underneath.
     */
    public FullscreenContainer(Context context) {
      super(context);
      setBackgroundColor(context.getResources().getColor(android.R.color.black));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
      return true;
    }
  }

  /**
   * 分享界面
   *
   * @param sharePlatformType
   */
  @Override
  public void onSharePlatformSelected(ShareDialog.SharePlatformType sharePlatformType) {

    //创建分享对象
    UMWeb umWeb = new UMWeb(shareUrl + "&inviteCode=" + PreferenceUtil.getString("invitationCode"));//增加邀请码
    FileLogger.e("mShareIcon", shareIcon);//分享前打印图标

    umWeb.setThumb(new UMImage(BloodSugarWebActivity.this, shareIcon));//分享的Logo

    umWeb.setTitle(shareTitle);//分享的标题

    umWeb.setDescription(shareInfo);//分享的文字内容
    // 分享
    if (sharePlatformType == ShareDialog.SharePlatformType.SINA) {
      new ShareAction(this).setPlatform(SHARE_MEDIA.SINA).withMedia(umWeb).share();//分享到微博
    } else if (sharePlatformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND) {
      if (BaseActivity.isWeChatInstalled(BloodSugarWebActivity.this)) {
        new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(umWeb).share();//分享到微信好友
      } else {
        showToast("尚未安装微信，请安装后分享");
      }
    } else if (sharePlatformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE) {
      if (BaseActivity.isWeChatInstalled(BloodSugarWebActivity.this)) {
        new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(umWeb).share();//分享到微信朋友圈
      } else {
        showToast("尚未安装微信，请安装后分享");
      }
    } else if (sharePlatformType == ShareDialog.SharePlatformType.QQ_FRIEND) {
      AppLogger.debug("QQ分享回调111111");
      if (BaseActivity.isQqInstalled(BloodSugarWebActivity.this)) {
        new ShareAction(this).setPlatform(SHARE_MEDIA.QQ).withMedia(umWeb).share();//分享到QQ好友
      } else {
        showToast("尚未安装QQ，请安装后分享");
      }
    }
  }

  private void initData() {
    // The presenter reports back to this activity: a success goes to onWearUsersInfoResult and a
    // failure to onRequestError.
    presenter = new WearUserPresenter(this, this);

    title = getIntent().getStringExtra("title");//界面标题
    url = getIntent().getStringExtra("url");//链接
    AppLogger.debug("心脑预警页面加载的链接：" + url);

    titleView.setText(title);
    shareDialog = new ShareDialog(context, this);
    // When an extra is missing, strings stay null, ints fall back to 0, pregnantStatus falls back
    // to 1 and pregnantVersion to false.
    today = getIntent().getStringExtra("mToday");//当天日期
    wearUserId = getIntent().getStringExtra("wearUserId");//血糖wearUserId
    deviceId = getIntent().getStringExtra("deviceId");//当前设备id
    nickNameId = getIntent().getIntExtra("nickNameId", 0);// 昵称id
    nickName = getIntent().getStringExtra("nickName");// 昵称
    userName = getIntent().getStringExtra("userName");// 姓名
    flag = getIntent().getIntExtra("flag", 0);
    locationBtnSign = getIntent().getIntExtra("locationBtnSign", 0);//跳转加载网页的标志
    condition = getIntent().getIntExtra("condition", 0);
    pregnantVersion = getIntent().getBooleanExtra("pregnantVersion", false);//是否孕版用户   true孕版用户
    pregnantStatus = getIntent().getIntExtra("pregnantStatus", 1);//孕产期状态
    temperature = getIntent().getIntExtra("temperature", 0);//体温
    breathe = getIntent().getIntExtra("breathe", 0);//呼吸

    //请求佩戴用户信息
    presenter.requestWearUserInfo(wearUserId);
  }

  @Override
  public void onWearUsersInfoResult(WearUsersInfoCallBackBean bean) {
    // Only code 200 fills the contact and address fields. Any other code leaves the earlier values
    // as they were.
    if (bean.getCode() == 200) {
      emergencyPerson = bean.getData().getWearUserInfo().getEmergencyPeople();
      emergencyPhone = bean.getData().getWearUserInfo().getEmergencyPhone();
      provinceId = bean.getData().getWearUserInfo().getProvinceId();
      cityId = bean.getData().getWearUserInfo().getCityId();
      areaId = bean.getData().getWearUserInfo().getAreaId();
      address = bean.getData().getWearUserInfo().getAddress();
      AppLogger.debug("收货地址请求成功：" + emergencyPerson);
      AppLogger.debug("收货地址请求成功：" + emergencyPhone);
      AppLogger.debug("收货地址请求成功：" + provinceId);
      AppLogger.debug("收货地址请求成功：" + cityId);
      AppLogger.debug("收货地址请求成功：" + areaId);
      AppLogger.debug("收货地址请求成功：" + address);

    }
  }

  private void initView() {
    backButton = findViewById(R.id.title_iv_left);
    backButton.setOnClickListener(this);

    titleView = findViewById(R.id.tv_centerTitle);
    shareButton = findViewById(R.id.img_share);
    shareButton.setOnClickListener(this);

    progressBar = findViewById(R.id.userhelpwebview_pb);

    noNetworkLayout = findViewById(R.id.userhelpwebview_nonte_lin);

    webView = findViewById(R.id.userhelp_webview);

    refreshText = findViewById(R.id.Refresh_text);
    refreshText.setOnClickListener(this);

    // Uses the BaseActivity generic lookup instead of findViewById, but the result is the same
    // TextView.
    networkSettingText = findViewByIdGeneric(R.id.networkSetting_text);
    networkSettingText.setOnClickListener(this);
  }

  @Override
  public void onNotDataResponse(NotDataResponseToastBean responseToastBean) {

  }

  @Override
  public void onClick(View v) {
    // Refresh runs refreshWebState again. Network settings opens a prompt screen. Back goes
    // through onBackPressed, which is a different path from the back-key handling in onKeyUp.
    switch (v.getId()) {
      case R.id.Refresh_text://刷新网络加载
        refreshWebState();
        break;
      case R.id.networkSetting_text: // 网络设置
        startActivityByClass(NetworkSettingPromptActivity.class);
        break;
      case R.id.title_iv_left:
        BloodSugarWebActivity.this.onBackPressed();
        break;
      case R.id.img_share: // 分享
        // A new request is sent only when the dialog exists and is not already showing, so
        // repeated taps cannot stack dialogs.
        if (shareDialog != null && !shareDialog.isShowing()) {
          // The expression's value comes back serialized as JSON. An object gives a JSON object
          // string. An undefined value gives "null", which is not empty, so new JSONObject throws,
          // the callback returns, and no dialog appears.
          webView.evaluateJavascript("javascript:stateDataShareTime",
                  new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                      String s = value.toString();
                      AppLogger.debug("stateDataShareTime回调：" + s);
                      JSONObject shareObject = null;
                      if (!TextUtils.isEmpty(s)) {
                        try {
                          shareObject = new JSONObject(s);
                        } catch (JSONException e) {
                          e.printStackTrace();
                          return;
                        }
                        shareTitle = shareObject.optString("shareTitle");
                        shareInfo = shareObject.optString("shareInfo");
                        shareIcon = shareObject.optString("shareIcon");
                        shareUrl = shareObject.optString("shareUrl");
                        // The dialog opens only after all four share fields are stored, because
                        // onSharePlatformSelected reads them.
                        shareDialog.show();
                      }
                    }
                  });
        }
        break;
    }
  }

  /**
   * 重写返回键
   */
  @Override
  public boolean onKeyUp(int keyCode, KeyEvent event) {
    // Back steps through three layers in order: leave full screen, then go back in web history,
    // then finish. In every case the event is consumed.
    if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
      if (customView != null) {
        exitFullscreen();
      } else if (webView.canGoBack()) {
        webView.goBack();
      } else {
        this.finish();
      }
      return true;
    }
    return super.onKeyUp(keyCode, event);
  }

  //销毁webView
  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Timers are resumed before destroy, so the WebView is torn down from a running state.
    webView.resumeTimers();
    webView.destroy();
  }

  @Override
  protected void onPause() {
    super.onPause();
    AppLogger.debug("友盟统计标记停止：" + pageName);
    MobclickAgent.onPageEnd(pageName);
    MobclickAgent.onPause(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // When the title contains both 月 and 日, only the text after the first 日 is kept. For example,
    // "3月5日血糖报告" gives "血糖报告". Any other title is used as it is.
    if (title.contains("月") && title.contains("日")) {
      pageName = title.substring(title.indexOf("日") + 1);
    } else {
      pageName = title;
    }
    AppLogger.debug("友盟统计标记开始：" + pageName);
    // Paired with onPageEnd in onPause. Both use pageName, so each start has a matching end.
    MobclickAgent.onPageStart(pageName);
    MobclickAgent.onResume(this);
  }

  @Override
  public void onRequestError(int requestCode, String msg, String errorLog) {

  }

  @Override
  public void handleDialogResult(DialogType dialogType, String tag, Object object) {

  }
}
