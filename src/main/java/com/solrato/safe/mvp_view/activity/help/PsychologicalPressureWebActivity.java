/*
 * Shows a psychological-pressure web page in a WebView and lets the page open native screens
 * through a JavaScript bridge named Android. onCreate reads the launch extras into fields, then
 * refreshContent either shows a no-content panel or loads the url; the bridge methods later use
 * those same fields to build their intents. Full-screen video from the page is placed in a
 * touch-blocking overlay on the window's decor view, with the full-screen window flag and
 * orientation switched on entry and on exit. A floating window manager singleton handles voice
 * broadcast and music playback, and a share dialog sends a rewritten copy of the url.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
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
import com.solrato.safe.alvoice.VoiceResultListener;
import com.solrato.safe.alvoice.FloatWindowManager;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MyUserHelpWebView;
import com.solrato.safe.mvp_view.activity.new_personal.UserHelpWebView;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;
import com.solrato.safe.mvp_view.activity.shop.ShoppingChineseHerbalTeaOrMealsActivity;

import core.log.AppLogger;
import core.log.FileLogger;

import voiceview.VoiceCallback;
import common.presenter.service.StatisticsHelper;
import common.presenter.service.VoiceHelper;

import org.json.JSONException;
import org.json.JSONObject;

import solrato.entitybean.publics.VoiceContentCallBackBean;
import solrato.entitybean.publics.VoiceTokenCallBackBean;
import solrato.utilpackage.PreferenceUtil;
import solrato.view.dialog.CommonDialog;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ShareDialog;
import solrato.view.dialog.listener.DialogListener;
import solrato.view.dialog.listener.ShareDialogListener;

/**
 * 描述:心理压力洞察的详情页
 */
public class PsychologicalPressureWebActivity extends BaseActivity implements View.OnClickListener, ShareDialogListener, VoiceCallback, VoiceResultListener, DialogListener {
    /**
     * Set in onResume from the title and passed unchanged to onPageEnd in onPause, so each page
     * start and page end pair uses the same name.
     */
    private String pageName = "";//友盟统计页面名

    /**
     * One shared params instance, used both to place the video view inside its container and the
     * container inside the decor view; both fill their parent.
     */
    protected static final FrameLayout.LayoutParams MATCH_PARENT_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    private String title;
    private ImageView titleLeftIcon;
    private TextView titleText;
    private ImageView shareIcon;
    private String url;
    private ShareDialog shareDialog;
    /**
     * Share texts and icon come from the launch intent; an empty shareTitle hides the share button
     * in initData.
     */
    private String shareTitle, shareInfo, mShareIcon;
    private WebView webView;
    private ProgressBar progressBar;
    private LinearLayout noContentLayout;
    private TextView refreshText, networkSettingText;
    private VoiceHelper voiceHelper;             //语音播报帮助类
    /**
     * Read from preferences in onCreate; when false, no VoiceHelper is created and
     * initVoiceBroadcast never initializes the window.
     */
    private boolean voiceFlag;                   //是否开启语音播报
    private String voiceAppkey;                  //语音播报需要的appkey
    private String voiceToken;                   //语音播报需要的token
    private String mToday;                       //今日日期
    private String wearUserId;
    private String deviceId;
    private int nickNameId;                      //账号id
    private String userName;
    private String nickName;                     //当前所用账号
    /**
     * Compared with 1 in the bridge: only flag 1 may open the pregnancy record page, and any other
     * value shows a toast. Defaults to 0 when the extra is absent.
     */
    private int flag;                            //区分主副账号
    private int locationBtnSign;
    private int condition;
    private boolean mPregnantVersion = false;    //是否为女性版
    /**
     * Defaults to 1 when the intent lacks it; the values 4 and 5 keep the record page from opening
     * in healthService branch 3.
     */
    private int pregnantStatus = 1;              //孕期记录的标识

    private CommonDialog commonDialog;
    /**
     * Forwarded to the health detail page only in the pregnancy version; both default to 0.
     */
    private int mTemperature, mBreathe;
    private StatisticsHelper statisticsHelper;

    /**
     * 刷新网络
     */
    private void refreshContent() {
        // When the check fails, the WebView is hidden and the no-content panel is shown instead;
        // nothing is loaded. The panel's refresh button calls back into this method, so a later
        // tap retries from here.
        if (!isScreenValid()) {
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            noContentLayout.setVisibility(View.VISIBLE);
        } else {
            // The progress bar becomes visible before the load starts; onProgressChanged hides it
            // again once progress reaches 100.
            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            noContentLayout.setVisibility(View.GONE);
            loadWebPage(url);
        }
    }

    /**
     * 退出全屏
     */
    private void exitCustomView() {
        // This guard makes repeated calls harmless, for example a back key after the page has
        // already hidden the video.
        if (this.mCustomView == null) {
            return;
        }
        // Passing true clears FLAG_FULLSCREEN (see setFullscreenFlag), which brings back the
        // status bar.
        setFullscreenFlag(true);
        ((FrameLayout) getWindow().getDecorView()).removeView(this.customViewContainer);
        this.customViewContainer = null;
        this.mCustomView = null;
        // The callback is told only after the overlay is detached and the fields are cleared, so
        // the WebView can take back the video view it lent out.
        this.mCustomViewCallback.onCustomViewHidden();
        // Orientation goes back to portrait, undoing the landscape request from showCustomView.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * 刷新语音播报;
     */
    private void initVoiceBroadcast() {
        // There are three outcomes: a first-time init with the stored appkey and token, a plain
        // rebind to this activity when the window is already up and showing music, or nothing.
        boolean isInitialized = FloatWindowManager.getInstance().isInitialized();
        AppLogger.log("语音播报是否初始化：" + isInitialized);
        String orgPlayType = FloatWindowManager.getInstance().getContentType(); //判断当前播放的类型及播放的状态
        boolean rootViewShowStatus = FloatWindowManager.getInstance().isWindowShown();
        // init needs voiceAppkey and voiceToken, and only onVoiceTokenReceived fills them. That is
        // why the method is called from there after both are stored.
        if (voiceFlag && (!isInitialized)) {
            AppLogger.log("心理压力洞察的详情页，进行初始化操作");
            FloatWindowManager.getInstance().init(this, this, this, voiceAppkey, voiceToken);
        } else if (isInitialized && voiceFlag && rootViewShowStatus && ("music".equals(orgPlayType))) {
            AppLogger.log("已初始化，仅仅做绑定操作");
            FloatWindowManager.getInstance().bindContext(this, this, this);
        } else {
            AppLogger.log("不做任何操作：音乐播放页面");
        }
    }

    @Override
    public void onVoiceTokenReceived(VoiceTokenCallBackBean voiceTokenCallBackBean) {
        // Only code 200 is accepted; any other code leaves the appkey and token unset and skips
        // initialization.
        if (voiceTokenCallBackBean.getCode() == 200) {
            AppLogger.log("心理压力洞察的详情页， voiceAppkey voiceToken 请求成功");
            //获取 Token
            VoiceTokenCallBackBean.DataBean.NlsInfoBean nlsInfoBean = voiceTokenCallBackBean.getData().getNlsInfo();
            voiceAppkey = nlsInfoBean.getAppkey();
            voiceToken = nlsInfoBean.getToken();
            AppLogger.log("语音播报token回调:appkey:" + voiceAppkey);
            AppLogger.log("语音播报token回调:token:" + voiceToken);
            // Called after both fields are set, so init receives the new credentials.
            initVoiceBroadcast();
        } else {
            AppLogger.log("心理压力洞察的详情页，获取token失败 ");
        }
    }

    @Override
    public void onVoiceContentReceived(VoiceContentCallBackBean voiceContentCallBackBean) {
    }

    @Override
    public void onStateChanged(boolean isMusic) {
    }

    /**
     * 加载Web网页信息
     *
     * @param url
     */
    @SuppressLint("JavascriptInterface")
    private void loadWebPage(String url) {
        AppLogger.log("加载的网络地址**" + url);
        // Settings are applied again on every call, because a refresh tap also reloads through
        // this method.
        WebSettings webSettings = webView.getSettings();
        //支持js
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true); //将图片调整到适合webView的大小
        webSettings.setDomStorageEnabled(true); // 启用或禁用DOM缓存 官方默认值为false
        webSettings.setSupportZoom(false);//是否可以缩放,默认true
        webSettings.setAppCacheEnabled(false); // 禁用网页缓存
        webSettings.setTextZoom(100);// 控制网页字体大小
        // The base-class configuration receives the current title text, so initData must set
        // titleText before the first load.
        configureWebView(webView, titleText.getText().toString(), url);
        webView.setWebChromeClient(new WebChromeClient() {
            // 进度条显示
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden without updating its value; other values are shown as
                // they arrive, for example 40 sets the bar to 40.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public View getVideoLoadingProgressView() {
                // Returns an empty full-size frame instead of a spinner while the video loads.
                FrameLayout frameLayout = new FrameLayout(PsychologicalPressureWebActivity.this);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // The current scroll position is copied into the saved pair before entering full
                // screen.
                savedScrollX = scrollX;
                savedScrollY = scrollY;
                AppLogger.log("webView全屏前的坐标：" + savedScrollX + "  " + savedScrollY);
                showCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                // Stores the milliseconds since the epoch of the latest full-screen exit, then
                // removes the overlay.
                customViewHideTime = System.currentTimeMillis(); // 记录退出全屏的时间
                exitCustomView();
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });

        // Registered before loadUrl, because an added interface only becomes visible to scripts on
        // the next page load; the page calls the JsBridge methods through the name Android.
        webView.addJavascriptInterface(new JsBridge(), "Android");
        webView.loadUrl(url);
    }

    /**
     * Scroll coordinates; onShowCustomView copies scrollX and scrollY into the saved pair before
     * going full screen.
     */
    private int scrollX, scrollY;
    private int savedScrollX, savedScrollY;


    private void setFullscreenFlag(boolean isOpenFullscreen) {
        // setFlags writes only the bits inside the FLAG_FULLSCREEN mask. true writes 0 there and
        // leaves full screen, while false sets the flag, so true means leave full screen despite
        // the parameter name.
        int flag = isOpenFullscreen ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Non-null exactly while a full-screen video overlay is showing; onKeyUp, showCustomView and
     * exitCustomView all test it.
     */
    private View mCustomView;
    private WebChromeClient.CustomViewCallback mCustomViewCallback;
    /**
     * Touch-blocking wrapper added to the decor view; exitCustomView removes it and clears this
     * field.
     */
    private FrameLayout customViewContainer;

    // 进入全屏
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // Only one overlay can show at a time: a second request is declined by calling its
        // callback right away, and the current overlay stays.
        if (mCustomView != null) {
            callback.onCustomViewHidden();
            return;
        }

        getWindow().getDecorView();
        ViewGroup decor = (FrameLayout) getWindow().getDecorView();
        // The container goes on the decor view, above the whole activity layout, so it covers the
        // toolbar and the WebView.
        customViewContainer = new TouchBlockingFrameLayout(this);
        customViewContainer.addView(view, MATCH_PARENT_PARAMS);
        decor.addView(customViewContainer, MATCH_PARENT_PARAMS);

        // Set before the flags change, so onKeyUp and exitCustomView see the overlay as active.
        mCustomView = view;

        // 全屏并切换为横屏显示
        setFullscreenFlag(false);
        // Full screen is set by passing false (see setFullscreenFlag) and orientation is forced to
        // landscape; exitCustomView reverses both.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        // Stored so exitCustomView can tell the WebView when the overlay is removed.
        mCustomViewCallback = callback;
    }

    /**
     * Black full-size container for full-screen video.
     */
    static class TouchBlockingFrameLayout extends FrameLayout {

        public TouchBlockingFrameLayout(Context context) {
            super(context);
            setBackgroundColor(context.getResources().getColor(android.R.color.black));
        }

        /**
         * Returning true consumes every touch that reaches the container itself, so taps never
         * fall through to the WebView or toolbar underneath.
         */
        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            // 消耗事件，不让事件传递
            return true;
        }
    }

    /**
     * Set in onHideCustomView from System.currentTimeMillis.
     */
    private long customViewHideTime;

    /**
     * Page JavaScript calls these methods through the Android object on a WebView background
     * thread, not the UI thread. They read the activity fields set in initData and either start
     * activities or hand work to playMusic.
     */
    class JsBridge {


        // 女性版心理压力洞察续费
        @JavascriptInterface
        public void stateDataNewRenew(String data) {
            AppLogger.log("女性版心理压力洞察续费");
            // The data argument is not read; the shopping pair is opened with the fixed key
            // psychology and the wearer id.
            openMainWithShoppingPair("psychology", wearUserId);
        }

        // 【心理压力洞察】界面H5与APP交互：健康服务三模块点击事件
        @JavascriptInterface
        public void healthService(String index) {
            AppLogger.log("健康服务三模块-id：" + index);
            // These are separate ifs on distinct strings, so at most one branch runs; an index
            // other than 1, 2 or 3 does nothing.
            if (index.equals("1")) {
                Intent intent = new Intent(PsychologicalPressureWebActivity.this.context, HealthDetailActivtiy.class);
                intent.putExtra("mToday", mToday);
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("deviceId", deviceId);
                intent.putExtra("nickNameId", nickNameId);
                intent.putExtra("userName", userName);               //账号
                intent.putExtra("nickName", nickName);               //昵称
                intent.putExtra("flag", flag);
                AppLogger.log("下级定位按钮的传递psign：" + locationBtnSign);
                intent.putExtra("locationBtnSign", locationBtnSign);    //是否隐藏下级定位
                intent.putExtra("condition", condition);
                // Pregnancy extras are added only in the pregnancy version; otherwise the detail
                // page gets none of them.
                if (mPregnantVersion) {
                    intent.putExtra("pregnantVersion", true);
                    intent.putExtra("pregnantStatus", pregnantStatus);
                    intent.putExtra("temperature", mTemperature);
                    intent.putExtra("breathe", mBreathe);
                }
                PsychologicalPressureWebActivity.this.startActivity(intent);
            }
            if (index.equals("2")) {
                // Index 2 opens the hospital page with the key pi and the pregnancy flag.
                openHospitalPage(wearUserId, nickNameId, userName, nickName, "pi", mPregnantVersion);
            }
            if (index.equals("3")) {
                // For branch 3, a main account (flag 1) opens the pregnancy record only in the
                // pregnancy version with a status other than 4 or 5. A main account that fails
                // this test gets no response, and any other flag gets a toast.
                if (flag == 1) {//是否是主账号
                    if (mPregnantVersion && (pregnantStatus != 4) && (pregnantStatus != 5)) {
                        Intent intentPhoto = new Intent(PsychologicalPressureWebActivity.this.context, HealthMonthsPregnantRecordActivity.class);
                        intentPhoto.putExtra("wearUserId", wearUserId);
                        intentPhoto.putExtra("userName", userName);
                        intentPhoto.putExtra("nickName", nickName);
                        intentPhoto.putExtra("nickNameId", nickNameId);
                        intentPhoto.putExtra("pregnantStatus", pregnantStatus);
                        startActivity(intentPhoto);
                    }
                } else {
                    showToast("仅限主账户操作");
                }
            }
        }

        /**
         * 运动建议界面点击事件回调
         *
         * @param data {"title": "标题","params":"配置文件名","shareTitle": "分享标题","shareInfo": "分享内容", "shareIcon":
         *             "分享图标"}
         */
        @JavascriptInterface
        public void psychologyInformation(String data) {
            AppLogger.log("交互------运动建议:" + data);
            try {
                // optString returns an empty string for a missing key, so only malformed JSON
                // stops the navigation; that case logs the stack trace and opens nothing.
                JSONObject jsonObject = new JSONObject(data);
                String title = jsonObject.optString("title");//标题
                String params = jsonObject.optString("params");
                String shareTitle = jsonObject.optString("shareTitle");//分享标题
                String shareInfo = jsonObject.optString("shareInfo");//分享内容
                String shareIcon = jsonObject.optString("shareIcon");//分享图标
                Intent intent = new Intent(PsychologicalPressureWebActivity.this.context, UserHelpWebView.class);
                intent.putExtra("title", title);
                // params is appended raw after the query marker, so params a=1 gives the exercise
                // route a query of a=1.
                intent.putExtra("url", "https://app.vendor.example/app-system/userWeb/index.html#/psychology-exercise?" + params);
                intent.putExtra("share", true); // 直接传递html 做分享
                intent.putExtra("shareTitle", shareTitle);
                intent.putExtra("shareInfo", shareInfo);
                intent.putExtra("shareIcon", shareIcon);
                PsychologicalPressureWebActivity.this.startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * 播放解压音乐
         *
         * @param data
         */
        @JavascriptInterface
        public void psychologyMusic(String data) {
            AppLogger.log("交互------解压音乐");
            try {
                JSONObject jsonObject = new JSONObject(data);
                // The key is read exactly as spelled here; a payload using another spelling yields
                // an empty name.
                String musicName = jsonObject.optString("muiscName");
                String musicDesc = jsonObject.optString("musicDesc");
                String musicurl = jsonObject.optString("musicUrl");
                // Name and description are joined with a newline into the single title shown in
                // the music window.
                playMusic(musicName + "\n" + musicDesc, musicurl);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * 心理压力洞察点击心理正念训练跳转正念训练页
         */
        @JavascriptInterface
        public void mindfulnessTrainingNote(String data) {
            AppLogger.log("交互------正念训练:" + data);
            try {
                // Parses the share fields the same way psychologyInformation does, but the title
                // and route are fixed.
                JSONObject jsonObject = new JSONObject(data);
                String shareTitle = jsonObject.optString("shareTitle");//分享标题
                String shareInfo = jsonObject.optString("shareInfo");//分享内容
                String shareIcon = jsonObject.optString("shareIcon");//分享图标
                Intent intent = new Intent(PsychologicalPressureWebActivity.this.context, UserHelpWebView.class);
                intent.putExtra("title", "正念训练");
                intent.putExtra("url", "https://app.vendor.example/app-system/userWeb/index.html#/about-mindfulness-training");
                intent.putExtra("share", true); // 直接传递html 做分享
                intent.putExtra("shareTitle", shareTitle);
                intent.putExtra("shareInfo", shareInfo);
                intent.putExtra("shareIcon", shareIcon);
                PsychologicalPressureWebActivity.this.startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * @param data
         * h5传1跳转情绪协助界面
         * h5传2跳转压力协助界面
         * h5传3跳转心理疾病协助界面
         */
        @JavascriptInterface
        public void psychologyAssessNote(String data) {
            AppLogger.log("交互------心理压力洞察答疑:" + data);
            Intent intent = new Intent(PsychologicalPressureWebActivity.this.context, UserHelpWebView.class);
            // The values 1, 2 and 3 each choose a title and a route for the same help page.
            if (data.equals("1")) {
                intent.putExtra("title", "情绪疑问");
                intent.putExtra("url", "https://app.vendor.example/app-system/userWeb/index.html#/about-emotion-query");
            } else if (data.equals("2")) {
                intent.putExtra("title", "压力疑问");
                intent.putExtra("url", "https://app.vendor.example/app-system/userWeb/index.html#/about-pressure-query");
            } else if (data.equals("3")) {
                intent.putExtra("title", "心理疾病答疑");
                intent.putExtra("url", "https://app.vendor.example/app-system/userWeb/index.html#/about-psychological-illness");
            }
            startActivity(intent);
        }

        /**
         * 购买中药茶饮
         *
         * @param teaOrMealsId
         */
        @JavascriptInterface
        public void buyTeaDrink(String teaOrMealsId) {
            // Passes the page's id string through unchanged as teaOrMealsId.
            AppLogger.log("中药茶饮购买：" + teaOrMealsId);
            Intent intentTeaOrMeals = new Intent(PsychologicalPressureWebActivity.this.context, ShoppingChineseHerbalTeaOrMealsActivity.class);
            intentTeaOrMeals.putExtra("teaOrMealsId", teaOrMealsId);
            PsychologicalPressureWebActivity.this.startActivity(intentTeaOrMeals);
        }

        @JavascriptInterface
        public void buyTea(String teaOrMealsId) {
            AppLogger.log("中药茶饮购买：" + teaOrMealsId);
            Intent intentTeaOrMeals = new Intent(PsychologicalPressureWebActivity.this.context, ShoppingChineseHerbalTeaOrMealsActivity.class);
            intentTeaOrMeals.putExtra("teaOrMealsId", teaOrMealsId);
            PsychologicalPressureWebActivity.this.startActivity(intentTeaOrMeals);
        }

        @JavascriptInterface
        public void askDoctor(String data) {
            // The data argument is unused; opens the hospital page with the same pi key as
            // healthService index 2.
            openHospitalPage(wearUserId, nickNameId, userName, nickName, "pi", mPregnantVersion);
        }

        /**
         * 根据传递参数页面跳转：含articleUrl时跳转资讯详情，否则按type跳转标签搜索
         *
         * @param data
         */
        //交互------健康指南资讯
        @JavascriptInterface
        public void healthGuideNew(String data) {
            AppLogger.log("交互------健康指南资讯：" + data);
            JSONObject jsonObject = null;
            // This is a substring test on the raw text, not a parsed key: any payload containing
            // articleUrl takes the article branch, which then loads the shareUrl value. Malformed
            // JSON in either branch logs and returns without navigating.
            if (data.contains("articleUrl")) {
                try {
                    jsonObject = new JSONObject(data);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;

                }
                // The article screen gets the share and interaction flags; optInt gives 0 for any
                // missing numeric key.
                Intent intent = new Intent(context, MyUserHelpWebView.class);
                intent.putExtra("url", jsonObject.optString("shareUrl"));
                // An empty or missing titleBar falls back to the default article title.
                if (TextUtils.isEmpty(jsonObject.optString("titleBar"))) {
                    intent.putExtra("userTitle", "资讯详情");
                } else {
                    intent.putExtra("userTitle", jsonObject.optString("titleBar"));
                }
                intent.putExtra("type", 0);
                intent.putExtra("shareTitle", jsonObject.optString("shareTitle"));
                intent.putExtra("shareInfo", jsonObject.optString("shareInfo"));
                intent.putExtra("shareIcon", jsonObject.optString("shareIcon"));
                intent.putExtra("id", jsonObject.optInt("id"));
                intent.putExtra("comment", "comment");
                intent.putExtra("likeId", jsonObject.optString("likeId"));
                intent.putExtra("colectId", jsonObject.optString("colectId"));
                intent.putExtra("isCollect_int", jsonObject.optInt("isCollect"));
                intent.putExtra("commentShow", jsonObject.optInt("commentShow"));
                intent.putExtra("collectShow", jsonObject.optInt("collectShow"));
                intent.putExtra("likedShow", jsonObject.optInt("likedShow"));
                intent.putExtra("isShare", jsonObject.optInt("isShare"));
                intent.putExtra("shareShow", jsonObject.optInt("shareShow"));
                startActivity(intent);
            } else {
                try {
                    jsonObject = new JSONObject(data);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;

                }
                Intent intent = new Intent(context, NewsLabelSearchActivity.class);
                // Type 30, 31 and 32 map to the emotion, pressure and mental-health tags; any
                // other type sends no tag extra.
                if (jsonObject.optInt("type") == 30) {
                    intent.putExtra("tag", "情绪");
                } else if (jsonObject.optInt("type") == 31) {
                    intent.putExtra("tag", "压力");

                } else if (jsonObject.optInt("type") == 32) {
                    intent.putExtra("tag", "心理健康");
                }

                intent.putExtra("wearUserId", wearUserId);
                // date and timeType are forwarded as given, with an empty string and 0 when they
                // are absent.
                intent.putExtra("date", jsonObject.optString("date"));
                intent.putExtra("timeType", jsonObject.optInt("timeType"));
                startActivity(intent);
            }
        }
    }

    /**
     * Called from the bridge thread; only the window calls are posted with runOnUiThread, while
     * the checks and state reads run on the calling thread.
     */
    private void playMusic(String title, String musicUrl) {
        // Fails early with a toast when the base-class check fails, before touching audio.
        if (!isScreenValid()) {
            // 检测网络是否可用
            showToast("网络异常，无法播放");
            return;
        }
        AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int maxVolume = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int currentVolume = am.getStreamVolume(AudioManager.STREAM_MUSIC);
        AppLogger.log("音乐音量最大：" + maxVolume + "当前音量：" + currentVolume);
        // A zero music-stream volume shows a dialog and stops here; the playback state is not
        // touched.
        if (currentVolume == 0) {
            commonDialog.showMessage("当前手机音量为0，请调节音量");
            return;
        }
        // Window visibility and the two play states decide between stopping the voice first and
        // starting music directly. isShowDailog is captured here and passed to showMusicWindow as
        // read at this moment.
        boolean isShowDailog = FloatWindowManager.getInstance().isWindowShown();
        int oldVoiceState = FloatWindowManager.getInstance().getPlayState();
        int musicPlayState = FloatWindowManager.getInstance().getMusicState();
        AppLogger.log("------窗口是否显示" + isShowDailog + "---语音播放状态" + oldVoiceState + "---音乐播放状态" + musicPlayState);
        if (isShowDailog) {
            // For voice state 1 or 2, the voice is cancelled and replay is disabled before the
            // music window is shown.
            if (oldVoiceState == 1 || oldVoiceState == 2) {
                AppLogger.log("语音在播放或暂停,先停止");
                FloatWindowManager.getInstance().cancelVoice("PsychologicalPressureWebActivity#onClick");
                FloatWindowManager.getInstance().setReplayEnabled(false);
                AppLogger.log("播放 音乐1");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        FloatWindowManager.getInstance().showMusicWindow(PsychologicalPressureWebActivity.this, PsychologicalPressureWebActivity.this, PsychologicalPressureWebActivity.this, "music", title, isShowDailog, musicUrl);
                    }
                });
            } else if (oldVoiceState == 3 && musicPlayState == 3 || musicPlayState == 1 || musicPlayState == 2) {
                AppLogger.log("播放 音乐3");
                FloatWindowManager.getInstance().setReplayEnabled(false);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        FloatWindowManager.getInstance().showMusicWindow(PsychologicalPressureWebActivity.this, PsychologicalPressureWebActivity.this, PsychologicalPressureWebActivity.this, "music", title, isShowDailog, musicUrl);
                    }
                });
            }

        } else {
            // With the window hidden, music starts without checking either play state.
            AppLogger.log("播放 音乐2");
            FloatWindowManager.getInstance().setReplayEnabled(false);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    FloatWindowManager.getInstance().showMusicWindow(PsychologicalPressureWebActivity.this, PsychologicalPressureWebActivity.this, PsychologicalPressureWebActivity.this, "music", title, isShowDailog, musicUrl);
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_psychologis_press);
        voiceFlag = PreferenceUtil.getBoolean("isshow_global_voice", false);
        // VoiceHelper gets this activity as its listener, and the permission guide dialog is
        // prepared only when voice is enabled.
        if (voiceFlag) {
            voiceHelper = new VoiceHelper(this, this);
            voiceHelper.start();
            FloatWindowManager.getInstance().createPermissionGuideDialog(this);
        }
        //初始化控件
        initView();
        //获取intent数据
        initData();
        // initView must run before initData, which writes titleText and shareIcon. Both must run
        // before this call, which needs url and the title text.
        refreshContent();
        // immersionBar comes from the base class; the status and navigation bars are styled after
        // the content is set up.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }

    /**
     * 获取intent数据
     */
    private void initData() {
        // Every extra is read once here; the bridge methods and sharing later use these fields.
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        AppLogger.log("血管硬化页面加载的链接：" + url);
        titleText.setText(title);
        shareTitle = getIntent().getStringExtra("psychologicalPressureShareTitle");
        shareInfo = getIntent().getStringExtra("psychologicalPressureShareInfo");
        mShareIcon = getIntent().getStringExtra("psychologicalPressureShareIcon");
        shareDialog = new ShareDialog(context, this);
        // Without a share title there is nothing to share, so the share button is hidden.
        if (TextUtils.isEmpty(shareTitle)) {
            shareIcon.setVisibility(View.GONE);
        } else {
            shareIcon.setVisibility(View.VISIBLE);
        }
        mToday = getIntent().getStringExtra("mToday");
        wearUserId = getIntent().getStringExtra("wearUserId");
        deviceId = getIntent().getStringExtra("deviceId");
        // Absent numeric extras default to 0, except pregnantStatus, which defaults to 1.
        nickNameId = getIntent().getIntExtra("nickNameId", 0);
        nickName = getIntent().getStringExtra("nickName");
        userName = getIntent().getStringExtra("userName");
        flag = getIntent().getIntExtra("flag", 0);
        locationBtnSign = getIntent().getIntExtra("locationBtnSign", 0);
        condition = getIntent().getIntExtra("condition", 0);
        mPregnantVersion = getIntent().getBooleanExtra("pregnantVersion", false);
        pregnantStatus = getIntent().getIntExtra("pregnantStatus", 1);
        mTemperature = getIntent().getIntExtra("temperature", 0);
        mBreathe = getIntent().getIntExtra("breathe", 0);
        statisticsHelper = new StatisticsHelper(this);
    }

    private void initView() {
        // Created here because playMusic uses it for the zero-volume message.
        commonDialog = new CommonDialog(this, this);
        titleLeftIcon = findViewById(R.id.title_iv_left_psychologicalPress);
        titleLeftIcon.setOnClickListener(this);
        titleText = findViewById(R.id.cententitle_psychologicalPress);
        shareIcon = findViewById(R.id.img_share_psychologicalPress);
        shareIcon.setOnClickListener(this);
        progressBar = findViewById(R.id.userhelpwebview_pb);
        noContentLayout = findViewById(R.id.userhelpwebview_nonte_lin);
        webView = findViewById(R.id.userhelp_webview);
        refreshText = findViewById(R.id.Refresh_text);
        refreshText.setOnClickListener(this);
        networkSettingText = (TextView) findViewByIdGeneric(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);
    }

    @Override
    public void onSharePlatformSelected(ShareDialog.SharePlatformType sharePlatformType) {
        // The share link is built from url by removing &type=1 and appending share and invite
        // parameters. For example, ...?id=7&type=1 with invite code ABC becomes
        // ...?id=7&share=0&inviteCode=ABC.
        String shareUrl = url;
        shareUrl = shareUrl.replace("&type=1", "");
        UMWeb umWeb = new UMWeb(shareUrl + "&share=0" + "&inviteCode=" + PreferenceUtil.getString("invitationCode"));
        FileLogger.e("mShareIcon", mShareIcon);
        //自定义分享的图标
        umWeb.setThumb(new UMImage(this, mShareIcon));
        umWeb.setTitle(shareTitle);//标题
        umWeb.setDescription(shareInfo);//描述
        // Each platform branch records the same statistics event, and only after a share has
        // started. When the required app is missing, a toast is shown and nothing is recorded; the
        // Sina branch has no install check.
        if (sharePlatformType == ShareDialog.SharePlatformType.SINA) {
            new ShareAction(this).setPlatform(SHARE_MEDIA.SINA).withMedia(umWeb).share();
            statisticsHelper.recordEvent("心理压力洞察", "分享按钮", "PsychologicalPressureWebActivity", "psychological-share");
        } else if (sharePlatformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND) {//微信好友
            if (BaseActivity.isWeChatInstalled(this)) {
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(umWeb).share();
                statisticsHelper.recordEvent("心理压力洞察", "分享按钮", "PsychologicalPressureWebActivity", "psychological-share");
            } else {
                showToast("尚未安装微信，请安装后分享");
            }
        } else if (sharePlatformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE) {//微信朋友圈
            if (BaseActivity.isWeChatInstalled(this)) {
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(umWeb).share();
                statisticsHelper.recordEvent("心理压力洞察", "分享按钮", "PsychologicalPressureWebActivity", "psychological-share");
            } else {
                showToast("尚未安装微信，请安装后分享");
            }
        } else if (sharePlatformType == ShareDialog.SharePlatformType.QQ_FRIEND) {
            AppLogger.log("QQ分享回调111111");
            if (BaseActivity.isQqInstalled(this)) {
                new ShareAction(this).setPlatform(SHARE_MEDIA.QQ).withMedia(umWeb).share();
                statisticsHelper.recordEvent("心理压力洞察", "分享按钮", "PsychologicalPressureWebActivity", "psychological-share");
            } else {
                showToast("尚未安装QQ，请安装后分享");
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_iv_left_psychologicalPress:
                statisticsHelper.recordEvent("心理压力洞察", "返回按钮", "PsychologicalPressureWebActivity", "psychological-back");
                // Records the back-arrow event before leaving through onBackPressed.
                onBackPressed();
                break;
            case R.id.img_share_psychologicalPress:
                // Shown only when it is not already open, so repeated taps don't stack dialogs.
                if (shareDialog != null) {
                    if (!shareDialog.isShowing()) {
                        shareDialog.show();
                    }
                }
                break;
            case R.id.Refresh_text:
                // Retries from the no-content panel: the check runs again and the page reloads if
                // it passes.
                refreshContent();
                break;
            case R.id.networkSetting_text:
                //网络设置
                startActivityByClass(NetworkSettingPromptActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // resumeTimers acts on the JavaScript timers of all WebViews in the process; it is called
        // before this WebView is destroyed.
        webView.resumeTimers();
        webView.destroy();
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String commonDialog, Object o) {
        // Forwards to onDialogResult, which is empty, so results from commonDialog trigger
        // nothing.
        onDialogResult(dialogType, commonDialog, o);
    }

    @Override
    public void onDialogResult(DialogType dialogType, String commonDialog, Object o) {

    }

    @Override
    public void commonConfirmDialogClickResult() {

    }

    @Override
    public void onDialogResult(int code, String leftContent, String rightContent) {

    }


    //手机物理按键监听
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is handled in order: close full-screen video first, then step back in web history,
        // and finish only when there is no history. The back key is always consumed; other keys go
        // to the default handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (mCustomView != null) {
                exitCustomView();
            } else if (webView.canGoBack()) {
                webView.goBack();  //按后退键使WebView后退
            } else {
                finish();           //结束Activity
            }
            return true;
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //页面统计标记
        AppLogger.log("友盟统计标记停止：" + pageName);
        // Ends the page started in onResume under the same pageName.
        MobclickAgent.onPageEnd(pageName);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A title holding both 月 and 日 is cut after the first 日, so 3月5日压力报告 yields 压力报告; a title
        // lacking either character keeps its full text.
        if ((title.contains("月")) && title.contains("日")) {
            pageName = title.substring(title.indexOf("日") + 1);
        } else {
            pageName = title;
        }
        //页面统计标记
        AppLogger.log("友盟统计标记开始：" + pageName);
        MobclickAgent.onPageStart(pageName);
    }
}
