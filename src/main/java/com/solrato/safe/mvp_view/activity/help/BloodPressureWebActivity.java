/*
 * Shows a blood-pressure and heart/brain warning web page and lets that page open native screens,
 * carrying the wearer and device context that arrived in the Intent. onCreate binds views, reads
 * the extras, asks WearUserPresenter for the wearer's delivery address, and then loads the URL
 * only if isScreenValid passes; otherwise a no-network panel appears, and its refresh button
 * retries. The page calls back through an object registered as "Android". The share button first
 * asks the page for its share data, then shows ShareDialog, and the chosen platform triggers a
 * Umeng share. HTML video moves into a black landscape overlay, and onResume and onPause bracket
 * Umeng page statistics under a name taken from the title.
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
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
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
 * 血压和心脑预警WebView的二级页面
 */
public class BloodPressureWebActivity extends BaseActivity implements View.OnClickListener, ShareDialogListener, ActivityContract {
    /**
     * Starts empty, is rebuilt from the title on every onResume, and onPause ends the same name.
     */
    private String pageName = "";//友盟统计页面名
    private ImageView titleLeftIcon;
    private TextView titleText;
    private ProgressBar progressBar;
    private WebView webView;
    private String url;
    private String title;
    /**
     * Both defaults apply when the extra is absent. The bridge methods read them to choose URLs
     * and to pass them on.
     */
    private boolean pregnantVersion = false;//孕期女性版本标记
    private int pregnantStatus = 1;//孕期阶段

    /**
     * Created in initData. The four share fields below stay null until the page answers the
     * share-button query in onClick.
     */
    private ShareDialog shareDialog;
    private String shareUrl;
    private String shareTitle;
    private String shareInfo;
    private String shareIcon;
    private ImageView shareButton;

    /**
     * Copied from Intent extras in initData and passed on unchanged to the screens the page opens.
     * wearUserId is also spliced into several URLs.
     */
    private String today;
    private String wearUserId;
    private String deviceId;
    private int nickNameId;
    private String userName;
    private String nickName;
    private int flag;
    private int locationBtnSign;
    private int condition;
    private int temperature, breathe;//体温、呼吸率

    //无网络状态相关
    private LinearLayout noNetworkLayout;
    private TextView refreshText;//刷新
    private TextView networkSettingText;//设置网络

    //确认收货-参数相关
    private int provinceId, cityId, areaId;//收货人地址
    private String receiptPerson, receiptPhone, addressDetail;//收货人信息

    /**
     * Its address request is started in initData, and the answer comes back through
     * onWearUsersInfoResult.
     */
    private WearUserPresenter presenter;//网络连接


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_blood_pressure);
        // initView must run first, because initData writes into titleText. Both must finish before
        // checkNetworkAndLoad, which reads url and the views.
        initView();
        initData();
        checkNetworkAndLoad();

        /**
         * 沉浸式状态栏
         */
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true)
                .init();
    }

    /**
     * 检查网络并加载
     */
    private void checkNetworkAndLoad() {
        // If the check fails, only the no-network panel is visible. The refresh button calls this
        // method again, so each retry reapplies the settings and registers the bridge again
        // through loadWebPage.
        if (!isScreenValid()) {
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);
            //执行加载网页链接;
            loadWebPage(url);
        }
    }

    /**
     * 供网页调用的JS接口
     */
    class WebJsBridge {

        /**
         * WebView calls JavascriptInterface methods on its own background thread, not the UI
         * thread. This one reads "state" and "type" from the JSON (optString gives "" when a key
         * is missing) and forwards them with all the Intent-derived context to
         * openIndicatorDetail.
         */
        @JavascriptInterface
        public void wrestSkipDetial(String data) {
            AppLogger.log("各项指标点击事件：" + data);
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String state = jsonObject.optString("state");
            String type = jsonObject.optString("type");

            openIndicatorDetail(type, state, pregnantVersion, pregnantStatus, today, wearUserId, deviceId, nickNameId, userName, nickName, flag, locationBtnSign, condition, temperature, breathe);

        }

        @JavascriptInterface
        public void stateDataNewRenew(String data) {
            AppLogger.log("女性版血压续费：" + data);
            // The payload is only logged. The fixed key "bp" and the wearer id choose what
            // openMainWithShoppingPair opens.
            openMainWithShoppingPair("bp", wearUserId);
        }

        /**
         * Maps skipType to a fixed PublicWebView page and title. For example {"skipType":"2"}
         * opens the about-bp page titled 血压答疑. A skipType with no matching branch, such as "7",
         * still starts PublicWebView, just without url or title extras.
         */
        @JavascriptInterface
        public void newStateNotes(String data) {
            AppLogger.log("跳转统一交互方法：" + data);
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String skipType = jsonObject.optString("skipType");
            AppLogger.log("skipType：" + skipType);
            Intent intent1 = new Intent(context, PublicWebView.class);
            // The match is on exact strings, so a numeric 6 sent as JSON still matches via
            // optString's conversion, but "06" does not.
            if (skipType.equals("1")) {//西医评估依据
                intent1.putExtra("url", "https://app.healthcare.example/health-system/userWeb/index.html#/assess-gist?skipType=1");
                intent1.putExtra("title", "西医评估依据");
            } else if (skipType.equals("2")) {//血压答疑
                intent1.putExtra("url", "https://app.healthcare.example/health-system/userWeb/index.html#/about-bp");
                intent1.putExtra("title", "血压答疑");
            } else if (skipType.equals("3")) {//中医评估依据
                intent1.putExtra("url", "https://app.healthcare.example/health-system/userWeb/index.html#/assess-gist?skipType=3");
                intent1.putExtra("title", "中医评估依据");
            } else if (skipType.equals("4")) {//经络注意事项
                intent1.putExtra("url", "https://app.healthcare.example/health-system/userWeb/index.html?#/note-for-meridian");
                intent1.putExtra("title", "注意事项");
            } else if (skipType.equals("5")) {//足浴注意事项
                intent1.putExtra("url", "https://app.healthcare.example/health-system/userWeb/index.html?#/note-for-footbath");
                intent1.putExtra("title", "注意事项");
            } else if (skipType.equals("6")) {//查看血压数据
                // The page sends the day under "date". It and "flag" go into the query as
                // received. The sign parameter tells the data page which version is asking: 1 for
                // the normal version, 2 for the pregnancy version.
                String data1 = jsonObject.optString("date");
                String flag1 = jsonObject.optString("flag");
                AppLogger.log("data：" + data1);
                AppLogger.log("flag：" + flag1);
                if (!pregnantVersion) {//普通版本
                    intent1.putExtra("url", "https://app.healthcare.example/health-system/userWeb/index.html#/bp-data?wearUserId=" + wearUserId + "&date=" + data1 + "&flag=" + flag1 + "&sign=1");
                } else {//孕期版本
                    intent1.putExtra("url", "https://app.healthcare.example/health-system/userWeb/index.html#/bp-data?wearUserId=" + wearUserId + "&date=" + data1 + "&flag=" + flag1 + "&sign=2");
                }
                intent1.putExtra("title", "查看血压数据");
            } else if (skipType.equals("10")) {//算法认证
                intent1.putExtra("url", "https://app.healthcare.example/health-system/userWeb/index.html#/arithmetic-authentication");
                intent1.putExtra("title", "算法认证");
            } else if (skipType.equals("11")) {//血压预警
                intent1.putExtra("url", "https://app.healthcare.example/health-system/userWeb/index.html#/bp-warning?wearUserId=" + wearUserId);
                intent1.putExtra("title", "血压预警");
            }

            startActivity(intent1);
        }

        @JavascriptInterface
        public void healthGuideNew(String data) {
            AppLogger.log("交互------健康指南资讯：" + data);
            if (data.contains("articleUrl")) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(data);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                Intent intent = new Intent(context, MyUserHelpWebView.class);
                intent.putExtra("url", jsonObject.optString("shareUrl"));//shareUrl
                // A missing or empty titleBar falls back to the default title 资讯详情.
                if (TextUtils.isEmpty(jsonObject.optString("titleBar"))) {
                    intent.putExtra("userTitle", "资讯详情");//titleBar
                } else {
                    intent.putExtra("userTitle", jsonObject.optString("titleBar"));//titleBar
                }

                // Every optInt below yields 0 for a missing or non-numeric key, so the receiving
                // screen sees 0 as "not shown" or "not collected".
                intent.putExtra("type", 0);
                intent.putExtra("shareTitle", jsonObject.optString("shareTitle"));//shareTitle
                intent.putExtra("shareInfo", jsonObject.optString("shareInfo"));//shareInfo
                intent.putExtra("shareIcon", jsonObject.optString("shareIcon"));//shareIcon
                intent.putExtra("id", jsonObject.optInt("id"));//id
                intent.putExtra("comment", "comment");
                intent.putExtra("likeId", jsonObject.optString("likeId"));//likeId
                intent.putExtra("colectId", jsonObject.optString("colectId"));//colectId
                intent.putExtra("isCollect_int", jsonObject.optInt("isCollect"));//isCollect 是否已收藏
                intent.putExtra("commentShow", jsonObject.optInt("commentShow"));//commentShow，是否展示评论
                intent.putExtra("collectShow", jsonObject.optInt("collectShow"));//collectShow，是否展示收藏
                intent.putExtra("likedShow", jsonObject.optInt("likedShow"));//likedShow，是否展示点赞
                intent.putExtra("isShare", jsonObject.optInt("isShare"));//isShare ，是否展示分享
                intent.putExtra("shareShow", jsonObject.optInt("shareShow"));//shareShow，是否展示分享按钮
                startActivity(intent);
            }
        }

        @JavascriptInterface
        public void futureIllnessNotes(String data) {
            AppLogger.log("30天疾病风险各病症详情：" + data);
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String type = jsonObject.optString("detailsType");
            String Title = jsonObject.optString("detailsTitle");
            Intent intent = new Intent(context, PublicWebView.class);
            intent.putExtra("url", "https://app.healthcare.example/health-system/userWeb/index.html#/complication-detail?detailsType=" + type);
            intent.putExtra("title", Title);
            startActivity(intent);
        }

        @JavascriptInterface
        public void clickMoreDiseases(String data) {
            Intent intent1 = new Intent(context, HealthThreeDayDiseaseActivity.class);
            intent1.putExtra("WearUserId", wearUserId);
            intent1.putExtra("nickNameId", nickNameId);
            intent1.putExtra("userName", userName);
            intent1.putExtra("nickName", nickName);
            intent1.putExtra("deviceId", deviceId);
            intent1.putExtra("mPregnantStatus", pregnantStatus);
            if (condition == 5) {
                intent1.putExtra("hideHealthResolutionBtn", true);
            }
            intent1.putExtra("isPregnant", true);
            startActivity(intent1);
        }

        @JavascriptInterface
        public void buyTeaDrink(String data) {
            AppLogger.log("茶饮-购买：" + data);
            Intent intent = new Intent(BloodPressureWebActivity.this, ShoppingWebViewForTeaNew.class);
            intent.putExtra("goodsId", data);
            intent.putExtra("mProvinceId", provinceId);
            intent.putExtra("mCityId", cityId);
            intent.putExtra("mAreaId", areaId);
            intent.putExtra("receiptPerson", receiptPerson);
            intent.putExtra("receiptPhone", receiptPhone);
            intent.putExtra("addressDetail", addressDetail);
            intent.putExtra("wearUserId", wearUserId);
            startActivity(intent);
        }

    }

    /**
     * WebView视频全屏
     */
    protected static final FrameLayout.LayoutParams MATCH_PARENT_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    /**
     * customView being non-null is the single sign that video fullscreen is active.
     * enterFullscreen, exitFullscreen and onKeyUp all test it.
     */
    private WebChromeClient.CustomViewCallback customViewCallback;
    private View customView;
    private FrameLayout customViewContainer;

    /**
     * 强制退出全屏
     */
    private void exitFullscreen() {
        if (customView == null) {
            return;
        }

        // true clears FLAG_FULLSCREEN; see setFullscreenFlag.
        setFullscreenFlag(true);

        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        decor.removeView(customViewContainer);

        customViewContainer = null;
        customView = null;
        // Tells WebView the custom view is gone so the video returns to inline playback. The
        // container is already removed from the decor, so nothing is left drawn on top.
        customViewCallback.onCustomViewHidden();

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    private long lastHideTime;
    private int scrollX;//归位坐标X
    private int scrollY;//归位坐标Y
    private int savedScrollX, savedScrollY;//记录归位坐标

    @SuppressLint("JavascriptInterface")
    private void loadWebPage(String url) {
        AppLogger.log("加载的网络地址**" + url);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(false);
        settings.setAppCacheEnabled(false);
        settings.setTextZoom(100);
        configureWebView(webView, titleText.getText().toString(), url);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is hidden at 100 and shown again only by checkNetworkAndLoad, so a later
                // navigation inside the page shows no progress.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String mTitle) {
                super.onReceivedTitle(view, mTitle);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // The last recorded coordinates are copied into the saved pair before the overlay
                // covers the page.
                savedScrollX = scrollX;
                savedScrollY = scrollY;
                AppLogger.log("webView全屏前的坐标：" + savedScrollX + "  " + savedScrollY);

                enterFullscreen(view, callback);
            }

            @Override
            public void onHideCustomView() {
                lastHideTime = System.currentTimeMillis();

                exitFullscreen();
            }

            // An empty full-size frame, so nothing is drawn while video buffering is under way.
            @Override
            public View getVideoLoadingProgressView() {
                FrameLayout frameLayout = new FrameLayout(BloodPressureWebActivity.this);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }
        });
        // Registered before loadUrl so that page scripts can call, for example,
        // window.Android.newStateNotes(jsonText) from the first load.
        webView.addJavascriptInterface(new WebJsBridge(), "Android");
        webView.loadUrl(url);
    }

    /**
     * Window.setFlags(flags, mask) changes only the masked bit. Passing 0 clears FLAG_FULLSCREEN
     * and passing the bit sets it, so true means leave fullscreen.
     */
    private void setFullscreenFlag(boolean exitFullscreen) {
        int bits = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        if (exitFullscreen) {
            getWindow().setFlags(0, bits);
        } else {
            getWindow().setFlags(bits, bits);
        }
    }

    /**
     * Black backdrop for the video. onTouchEvent returns true so touches that the video does not
     * handle stop here and do not reach the WebView beneath.
     */
    static class FullscreenContainer extends FrameLayout {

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
     * A second request while one video is shown is refused by calling its own callback at once.
     * The first view stays in place.
     */
    private void enterFullscreen(View view, WebChromeClient.CustomViewCallback callback) {
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }

        getWindow().getDecorView();
        // The container goes onto the decor view, so it covers the title bar and content as well
        // as the page.
        FrameLayout decor2 = (FrameLayout) getWindow().getDecorView();
        customViewContainer = new FullscreenContainer(this);
        customViewContainer.addView(view, MATCH_PARENT_PARAMS);
        decor2.addView(customViewContainer, MATCH_PARENT_PARAMS);
        customView = view;
        setFullscreenFlag(false);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        customViewCallback = callback;
    }

    /**
     * Missing int extras default to 0, except pregnantStatus, which defaults to 1. Missing strings
     * are null. The address request runs asynchronously and finishes in onWearUsersInfoResult.
     */
    private void initData() {
        presenter = new WearUserPresenter(this, this);
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        AppLogger.log("心脑预警页面加载的链接：" + url);
        titleText.setText(title);
        shareDialog = new ShareDialog(context, this);
        today = getIntent().getStringExtra("mToday");
        wearUserId = getIntent().getStringExtra("wearUserId");
        deviceId = getIntent().getStringExtra("deviceId");
        nickNameId = getIntent().getIntExtra("nickNameId", 0);
        nickName = getIntent().getStringExtra("nickName");
        userName = getIntent().getStringExtra("userName");
        flag = getIntent().getIntExtra("flag", 0);
        locationBtnSign = getIntent().getIntExtra("locationBtnSign", 0);
        condition = getIntent().getIntExtra("condition", 0);
        pregnantVersion = getIntent().getBooleanExtra("pregnantVersion", false);
        pregnantStatus = getIntent().getIntExtra("pregnantStatus", 1);
        temperature = getIntent().getIntExtra("temperature", 0);
        breathe = getIntent().getIntExtra("breathe", 0);

        //网络连接----获取佩戴用户信息（收货地址）
        presenter.loadWearUserInfo(wearUserId);
    }

    private void initView() {
        titleLeftIcon = findViewById(R.id.title_iv_left);
        titleLeftIcon.setOnClickListener(this);
        titleText = findViewById(R.id.tv_centerTitle);
        shareButton = findViewById(R.id.img_share);
        shareButton.setOnClickListener(this);

        progressBar = findViewById(R.id.userhelpwebview_pb);
        noNetworkLayout = findViewById(R.id.userhelpwebview_nonte_lin);
        webView = findViewById(R.id.userhelp_webview);
        refreshText = findViewById(R.id.Refresh_text);
        refreshText.setOnClickListener(this);
        networkSettingText = (TextView) findViewByIdGeneric(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);
    }

    @Override
    public void onSharePlatformSelected(ShareDialog.SharePlatformType sharePlatformType) {
        UMWeb web = new UMWeb(shareUrl + "&inviteCode=" + PreferenceUtil.getString("invitationCode"));
        FileLogger.e("mShareIcon", shareIcon);
        web.setThumb(new UMImage(BloodPressureWebActivity.this, shareIcon));  //缩略图
        web.setTitle(shareTitle);//标题
        web.setDescription(shareInfo);//描述
        if (sharePlatformType == ShareDialog.SharePlatformType.SINA) {
            new ShareAction(BloodPressureWebActivity.this).setPlatform(SHARE_MEDIA.SINA)
                    .withMedia(web)
                    .share();
        } else if (sharePlatformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND) {
            if (isWeChatInstalled(this)) {
                new ShareAction(BloodPressureWebActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web)
                        .share();
            } else {
                showToast("尚未安装微信，请安装后分享");
            }
        } else if (sharePlatformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE) {
            if (isWeChatInstalled(this)) {
                new ShareAction(BloodPressureWebActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web)
                        .share();
            } else {
                showToast("尚未安装微信，请安装后分享");
            }
        } else if (sharePlatformType == ShareDialog.SharePlatformType.QQ_FRIEND) {
            AppLogger.log("QQ分享回调111111");
            if (isQqInstalled(this)) {
                new ShareAction(BloodPressureWebActivity.this).setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(web)
                        .share();
            } else {
                showToast("尚未安装QQ，请安装后分享");
            }
        }

    }

    /**
     * The contracts require these three callbacks. This screen ignores dialog results, state
     * updates and no-data notices.
     */
    @Override
    public void handleDialogResult(DialogType dialogType, String s, Object o) {

    }

    @Override
    public void onStateUpdate(int state, String methodName, String message) {

    }

    @Override
    public void onNoDataToast(NotDataResponseToastBean baseResponseToastBean) {

    }

    /**
     * Only code 200 copies the address. Any other code keeps the previous values, which are the
     * defaults on first load.
     */
    @Override
    public void onWearUsersInfoResult(WearUsersInfoCallBackBean bean) {
        if (bean.getCode() == 200) {
            receiptPerson = bean.getData().getWearUserInfo().getEmergencyPeople();
            receiptPhone = bean.getData().getWearUserInfo().getEmergencyPhone();
            provinceId = bean.getData().getWearUserInfo().getProvinceId();
            cityId = bean.getData().getWearUserInfo().getCityId();
            areaId = bean.getData().getWearUserInfo().getAreaId();
            addressDetail = bean.getData().getWearUserInfo().getAddress();

            AppLogger.log("收货地址请求成功：" + receiptPerson);
            AppLogger.log("收货地址请求成功：" + receiptPhone);
            AppLogger.log("收货地址请求成功：" + provinceId);
            AppLogger.log("收货地址请求成功：" + cityId);
            AppLogger.log("收货地址请求成功：" + areaId);
            AppLogger.log("收货地址请求成功：" + addressDetail);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_iv_left: {
                onBackPressed();
            }
            break;
            case R.id.img_share: {
                // The dialog check stops a second tap from starting another query. The dialog
                // opens only after the page answers.
                if (shareDialog != null && !shareDialog.isShowing()) {
                    // evaluateJavascript hands the result back as JSON text on the UI thread. An
                    // object yields parsable object text, while an undefined result arrives as
                    // "null", which fails the parse and returns without showing the dialog.
                    webView.evaluateJavascript("javascript:stateDataShareTime", value -> {
                        String data = value.toString();
                        AppLogger.log("stateDataShareTime回调：" + data);
                        if (!TextUtils.isEmpty(data)) {
                            JSONObject mJsonObject = null;
                            try {
                                mJsonObject = new JSONObject(data);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                return;
                            }
                            shareTitle = mJsonObject.optString("shareTitle");
                            shareInfo = mJsonObject.optString("shareInfo");
                            shareIcon = mJsonObject.optString("shareIcon");
                            shareUrl = mJsonObject.optString("shareUrl");
                            shareDialog.show();
                        }

                    });
                }
            }
            break;
            case R.id.Refresh_text: {//刷新
                // Reruns the check and, if it passes, reloads the same url with fresh settings.
                checkNetworkAndLoad();//检查网络并加载
            }
            break;
            case R.id.networkSetting_text: {//设置网络
                startActivityByClass(NetworkSettingPromptActivity.class);
            }
            break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Timers are resumed before the WebView is destroyed.
        webView.resumeTimers();
        webView.destroy();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        // Back is handled on key up and always consumed. It leaves the video overlay first, then
        // goes back in web history, and finishes only when there is no history left.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {

            if (customView != null) {
                exitFullscreen();
            } else if (webView.canGoBack()) {
                webView.goBack(); // goBack()表示返回WebView的上一页面
            } else {
                finish();
            }

            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppLogger.log("友盟统计标记停止：" + pageName);
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 标题含日期时，统计页面名只取日期之后的部分
        if (title.contains("月") && title.contains("日")) {
            pageName = title.substring(title.indexOf("日") + 1);
        } else {
            pageName = title;
        }
        AppLogger.log("友盟统计标记开始：" + pageName);
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }
}
