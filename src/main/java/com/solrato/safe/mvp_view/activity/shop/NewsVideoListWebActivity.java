/*
 * Shows two web-based video lists, recommended and hot, as two pages of a ViewPager, each page a
 * card layout holding one WebView, and keeps the tab labels, swipes and currentTab in step.
 * initView reads the intent extras and binds the views, then initData builds the page URLs and
 * views and loads the first page; each page selection runs setupWebView again, which reloads that
 * page and repoints the shared webView field that the back key uses. Page scripts call JsBridge to
 * open a comment page or to fill the share fields and show the share dialog; a started share sets
 * shareStarted, so the next onResume asks the presenter for medal tasks, and a gained medal is
 * shown in an image dialog. Full-screen video from the page is moved into a black container on the
 * window's decor view in landscape and is undone by onHideCustomView or the back key, with the
 * scroll offset saved before and reapplied after.
 */
package com.solrato.safe.mvp_view.activity.shop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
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

import androidx.annotation.RequiresApi;
import androidx.viewpager.widget.ViewPager;

import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;

import app.presenter.MedalPresenter;
import app.log.AppLog2;
import stopProgressTracking.MedalCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import address.view.ImageDialogCallback;
import address.view.SharePlatformCallback;

import ui.ViewListPagerAdapter;
import solrato.entitybean.personal.MedalGainCallbackBean;
import solrato.entitybean.personal.MedalTaskInfoCallbackBean;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ImageDialog;
import solrato.view.dialog.ShareDialog;

/**
 * 视频列表
 */

public class NewsVideoListWebActivity extends BaseActivity implements View.OnClickListener, SharePlatformCallback, MedalCallback, ImageDialogCallback {
    private int informationId;//想要显示的视频ID
    /**
     * Scroll offset copied from scrollX/scrollY when a video goes full screen, reapplied by the
     * scroll listener after it is hidden.
     */
    private int savedScrollX, savedScrollY;
    /**
     * Copy of the intent's id taken in initView; onResume copies it back into informationId before
     * rebuilding the recommend URL.
     */
    private int pendingInformationId;
    /**
     * One shared instance, so initData can remove it before adding it again and repeated calls
     * never register it twice.
     */
    private final PageChangeListener pageChangeListener = new PageChangeListener();
    private ImageDialog medalDialog;
    /**
     * Set by the share listener's onStart and cleared by the next onResume, so medal tasks are
     * requested at most once per share.
     */
    private boolean shareStarted=false;
    private MedalPresenter presenter;
    private String fdsUrl;
    private String shareUrl;//分享页URL
    private String shareTitle;//分享标题
    private String shareIcon;//分享图标
    private String shareInfo;//分享内容
    private String appUserId;//用户编号
    private ShareDialog shareDialog;
    private ProgressBar progressBar;
    private LinearLayout emptyLayout;//网络异常布局
    private TextView refreshText;//刷新
    private TextView networkSettingText;//设置网络
    private ImageView backButton;
    private TextView recommendTab, hotTab;
    private ImageView searchButton;
    private ViewPager viewPager;
    private LayoutInflater layoutInflater;
    //加载视频相关
    private View customView;
    private FrameLayout customViewContainer;
    /**
     * Held until exitFullScreenVideo tells the WebView the full-screen view is gone.
     */
    private WebChromeClient.CustomViewCallback customViewCallback;
    protected static final FrameLayout.LayoutParams FULL_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    /**
     * Non-zero only between onHideCustomView and the next scroll event, which then restores the
     * saved offset and resets it to 0.
     */
    private long lastHideTime;
    /**
     * 0 for the recommend page, 1 for the hot page; set by the tab clicks and by page selection,
     * read by refresh and onResume.
     */
    private int currentTab = 0;
    public static String FROM_VIDEO_LIST_KEY = "isFormVideoList";
    /**
     * Static, so it is shared by every instance of this activity; onResume clears it before
     * reloading the current tab.
     */
    public static boolean needsReload = false;

    /**
     * Parallel to pages: index 0 is the recommend page, index 1 the hot page.
     */
    private List<String> urls = new ArrayList<>();
    private List<View> pages = new ArrayList<>();
    /**
     * The WebView last set up by setupWebView, which is the one the back key navigates.
     */
    private WebView webView;
    /**
     * Holds the previous offsets from the latest scroll event, not the new ones.
     */
    private int scrollX;
    private int scrollY;


    // 刷新页面可见性
    private void refreshContentVisibility() {
        // When the screen check fails the empty layout replaces the pager; otherwise page 0 is
        // loaded whatever currentTab is.
        if (!isScreenValid()) {
            progressBar.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            setupWebView(pages.get(0), urls.get(0));
        }
    }

    // 退出全屏视频
    private void exitFullScreenVideo() {
        // Nothing to undo when no full-screen view is showing.
        if (customView == null) return;

        // Passing true clears FLAG_FULLSCREEN on the window.
        setFullScreenFlag(true);
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        decor.removeView(customViewContainer);
        customViewContainer = null;
        customView = null;
        // Called after the container has left the decor view, so the WebView can put its inline
        // player back; the orientation then returns to portrait.
        customViewCallback.onCustomViewHidden();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    private void initData() {
        // 清理旧数据，避免重复添加
        urls.clear();
        // The recommend URL carries the user id and the wanted video id; the hot URL below carries
        // only the user id. Both lists are cleared first because onResume can run initData again.
        urls.add("https://app.healthcare.example/portal-system/userWeb/index.html#/video-list-rec?type=1&appUserId=" + appUserId + "&informationId=" + informationId);
        urls.add("https://app.healthcare.example/portal-system/userWeb/index.html#/video-list-hot?type=1&appUserId=" + appUserId);

        pages.clear();
        pages.add(createPageView());
        pages.add(createPageView());

        // A new adapter over fresh page views resets the pager each time initData runs.
        viewPager.setAdapter(new ViewListPagerAdapter(pages, this));
        viewPager.setPageTransformer(true, new PageScaleTransformer());
        viewPager.removeOnPageChangeListener(pageChangeListener);
        viewPager.addOnPageChangeListener(pageChangeListener);

        // 刷新当前可见内容
        refreshContentVisibility();
    }

    private void initView() {
        Intent intent = getIntent();
        // Only forwarded to the search screen.
        fdsUrl = intent.getStringExtra("fdsUrl");
        // Defaults to 0 when the extra is absent.
        informationId = intent.getIntExtra("informationId", 0);
        pendingInformationId = informationId;
        // The stored phone value serves as the user id in every page URL.
        appUserId = SharedPrefsHelper.getUserString("phone");
        backButton = findViewById(R.id.img_video_Back);
        recommendTab = findViewById(R.id.tv_video_recommend);
        hotTab = findViewById(R.id.tv_video_hot);
        searchButton = findViewById(R.id.img_news_search);
        progressBar = findViewById(R.id.userhelpwebview_pb);
        viewPager = findViewById(R.id.newsvideo_viewpager);
        //获取网络异常布局
        emptyLayout = findViewById(R.id.userhelpwebview_nonte_lin);
        refreshText = findViewById(R.id.Refresh_text);
        networkSettingText = findViewByIdGeneric(R.id.networkSetting_text);
        backButton.setOnClickListener(this);
        recommendTab.setOnClickListener(this);
        hotTab.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        refreshText.setOnClickListener(this);
        networkSettingText.setOnClickListener(this);
        shareDialog=new ShareDialog(context,this);
        presenter=new MedalPresenter(this,this);
    }

    // 切换全屏标志
    private void setFullScreenFlag(boolean exit) {
        // setFlags writes flag only under the FLAG_FULLSCREEN mask: exit true writes 0 and clears
        // the bit, false sets it.
        int flag = exit ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    // 自定义视频视图类
    static class FullScreenContainer extends FrameLayout {
        public FullScreenContainer(Context context) {
            super(context);
            // 黑色背景
            setBackgroundColor(context.getResources().getColor(android.R.color.black));
        }

        /**
         * Returning true keeps touches from reaching the pager under the container.
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // 消费触摸事件，避免穿透到父视图
            return true;
        }
    }

    @Override
    public void onMedalTaskInfoLoaded(MedalTaskInfoCallbackBean data) {
        //勋章任务信息返回数据
    }

    @Override
    public void onImageDialogResult(int index) {
        // Any index opens the medal page for the current user.
        Intent toWebActivity = new Intent(this, NewJSInterfaceWebView.class);
        toWebActivity.putExtra("url", "https://app.healthcare.example/medal?appUserId=" + SharedPrefsHelper.getUserString("phone"));
        startActivity(toWebActivity);
    }

    @Override
    public void handleDialogResult(DialogType type, String result, Object data) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_video_Back:
                onBackPressed();
                break;
            case R.id.networkSetting_text:
                //跳转到无网络设置
                startActivityByClass(NetworkSettingPromptActivity.class);
                break;
            // Refresh reloads only the page of the current tab, after the same screen check as the
            // other branches.
            case R.id.Refresh_text:
                if (!isScreenValid()) {
                    progressBar.setVisibility(View.GONE);
                    viewPager.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    viewPager.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);

                    if (currentTab == 0) {
                        setupWebView(pages.get(0), urls.get(0));
                    } else if (currentTab == 1) {
                        setupWebView(pages.get(1), urls.get(1));
                    }
                }
                break;
            // Sets the active label to 18 and dark, the other to 16 and grey; when the item
            // changes, setCurrentItem makes onPageSelected load the page.
            case R.id.tv_video_recommend:
                currentTab = 0;
                recommendTab.setTextSize(18);
                recommendTab.setTextColor(Color.parseColor("#FF333333"));
                hotTab.setTextSize(16);
                hotTab.setTextColor(Color.parseColor("#FF999999"));
                if (!isScreenValid()) {
                    progressBar.setVisibility(View.GONE);
                    viewPager.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    viewPager.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                    viewPager.setCurrentItem(0);
                }
                break;
            case R.id.tv_video_hot:
                currentTab = 1;
                recommendTab.setTextSize(16);
                recommendTab.setTextColor(Color.parseColor("#FF999999"));
                hotTab.setTextSize(18);
                hotTab.setTextColor(Color.parseColor("#FF333333"));
                if (!isScreenValid()) {
                    progressBar.setVisibility(View.GONE);
                    viewPager.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    viewPager.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                    viewPager.setCurrentItem(1);
                }
                break;

            case R.id.img_news_search:
                // Passes fdsUrl on unchanged.
                Intent searchIntent = new Intent(this, NewsSearchActivity.class);
                searchIntent.putExtra("fdsUrl", fdsUrl);
                startActivity(searchIntent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before initData, which reads appUserId, informationId and viewPager;
        // layoutInflater must be set before initData because createPageView uses it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_newsvideo);
        layoutInflater = getLayoutInflater();
        initView();
        initData();
        // 设置状态栏颜色
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true).init();
    }

    // 返回按钮处理
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back closes full-screen video first, then steps back in web history, and only then
        // finishes; returning true consumes the key in each case.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (customView != null) {
                exitFullScreenVideo();
            } else if (webView != null && webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }


    @Override
    protected void onPause() {
        // Ends the page tracking started in onResume under the same name.
        super.onPause();
        //页面统计
        AppLog2.log("友盟统计标记停止：" + pendingText);
        MobclickAgent.onPageEnd(pendingText);
    }

    @Override
    protected void onResume() {
        super.onResume();
        pendingText = "中医视频列表页";
        //页面统计
        AppLog2.log("友盟统计标记开始：" + pendingText);
        MobclickAgent.onPageStart(pendingText);
        // Tab 0 rebuilds the whole pager through initData; tab 1 sets up page 1, which loads its
        // URL, then reloads it.
        if (needsReload) {
            needsReload = false;
            if (currentTab == 0) {
                informationId = pendingInformationId;
                initData();
            } else {
                setupWebView(pages.get(1), urls.get(1));
                webView.reload();
            }
        }
        AppLog2.log("--进入前台");
        if (shareStarted) {
            shareStarted=false;
            // Asks for the two medal tasks joined by a comma in one request.
            presenter.requestMedalTasks(MedalPresenter.shareTalent+","+MedalPresenter.appAmbassador);
        }
    }

    @Override
    public void showMedalGain(MedalGainCallbackBean bean) {
        // Code 200 with medal info shows the finished image and name; code 200 without it does
        // nothing; any other code shows the message as a toast.
        if(bean.getCode()==200){
            if(bean.getData()!=null&&bean.getData().getMedalInfoBean()!=null){
                medalDialog = new ImageDialog(this, this);
                medalDialog.showImage(bean.getData().getMedalInfoBean().getMedalImgFinish(),bean.getData().getMedalInfoBean().getMedalName());
            }

        }else {
            showToast(bean.getMsg());
        }
    }

    /**
     * 用户选择分享弹窗中的平台
     *
     * @param platformType 平台
     */
    @Override
    public void onSharePlatformSelected(ShareDialog.SharePlatformType platformType) {
        AppLog2.log("----------分享地址--------" + shareUrl + "&share=0");
        // shareUrl already holds "?informationId=" from shareVideoList, so a shareUrl "X" with id
        // 7 becomes "X?informationId=7&share=0". Sina shares without an install check, the other
        // three platforms need their app, and any other type does nothing.
        UMWeb web = new UMWeb(shareUrl + "&share=0");
        web.setThumb(new UMImage(this, shareIcon));
        //标题
        web.setTitle(shareTitle);
        //描述
        web.setDescription(shareInfo);
        ShareAction shareAction = new ShareAction(this);
        if (platformType == ShareDialog.SharePlatformType.SINA) {
            //新浪微博
            shareAction.setPlatform(SHARE_MEDIA.SINA)
                    .withMedia(web)
                    .setCallback(shareListener)
                    .share();
        } else if (platformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND) {
            //微信聊天界面
            if (isWeChatInstalled(this)) {
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .share();
            } else {
                showToast("尚未安装微信，请安装后分享");
            }
        } else if (platformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE) {
            //微信朋友圈
            if (isWeChatInstalled(this)) {
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .share();
            } else {
                showToast("尚未安装微信，请安装后分享");
            }
        } else if (platformType == ShareDialog.SharePlatformType.QQ_FRIEND) {//QQ聊天界面
            AppLog2.log("QQ分享回调111111");
            if (isQqInstalled(this)) {
                shareAction.setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .share();
            } else {
                showToast("尚未安装QQ，请安装后分享");
            }
        }
    }

    //设置分享回调
    UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            AppLog2.log("分享onStart");
            shareStarted=true;
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            AppLog2.log("分享成功了");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            AppLog2.log("分享失败了");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            AppLog2.log("分享取消了");
        }
    };

    // JS交互
    class JsBridge {
        @JavascriptInterface
        public void commentVideoList(String json) {
            AppLog2.log("视频列表-评论交互json:" + json);
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Intent toWebActivity = new Intent(context, NewJSInterfaceWebView.class);
            //传入的原生参数：1.id--文章Id
            //				2.phoneNum--手机号码
            //				3.inviteCode--邀请码
            toWebActivity.putExtra("url", "https://app.healthcare.example/news?informationId=" + jsonObject.optInt("id") + "&phoneNum=" + SharedPrefsHelper.getUserString("phone") + "&inviteCode=" + SharedPrefsHelper.getUserString("invitationCode"));
            startActivity(toWebActivity);
        }

        @JavascriptInterface
        public void shareVideoList(String json) {
            AppLog2.log("视频列表-分享交互json：" + json);
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // optString gives an empty string for a missing key, so the id query is appended even
            // then.
            shareUrl = jsonObject.optString("shareUrl");
            shareUrl=shareUrl+"?informationId="+jsonObject.optString("id");

            shareInfo = jsonObject.optString("shareInfo");
            shareIcon = jsonObject.optString("shareIcon");
            shareTitle = jsonObject.optString("shareTitle");
            AppLog2.log("分享交互url------" + shareUrl);
            AppLog2.log("分享交互标题------" + shareTitle);
            AppLog2.log("分享交互icon------" + shareIcon);
            AppLog2.log("分享交互Info------" + shareInfo);
            // Dialog work is posted to the UI thread because the bridge call runs on a background
            // thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isScreenValid()) {
                        showToast(getResources().getString(R.string.network_connect_error));
                    } else {
                        if (shareDialog != null && !shareDialog.isShowing()) {
                            shareDialog.show();
                        }
                    }
                }
            });
        }
    }

    // 页面动画
    public class PageScaleTransformer implements ViewPager.PageTransformer {
        private static final float MIN_SCALE = 0.85f;
        private static final float MIN_ALPHA = 0.5f;

        @Override
        public void transformPage(View view, float position) {
            int width = view.getWidth();
            int height = view.getHeight();

            // 只处理 [-1, 1] 范围内的页面
            if (position >= -1 && position <= 1) {
                // Example with width 1000, height 1600, position 0.1: scale 0.9, vertMargin 80,
                // horzMargin 50, translationX -50 + 40 = -10, alpha 0.5 + (0.05 / 0.15) * 0.5 ≈
                // 0.67.
                float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
                float vertMargin = height * (1 - scaleFactor) / 2;
                float horzMargin = width * (1 - scaleFactor) / 2;

                if (position < 0) {
                    view.setTranslationX(horzMargin - vertMargin / 2);
                } else {
                    view.setTranslationX(-horzMargin + vertMargin / 2);
                }

                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
                view.setAlpha(MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
            }
        }
    }

    // 创建页面视图
    private View createPageView() {
        // Inflated without a parent, so the pager adapter adds it to the pager.
        return layoutInflater.inflate(R.layout.item_newsvideo_card_view, null);
    }

    // 页面切换监听器
    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int i, float v, int i1) {
        }

        /**
         * Mirrors the tab click styling and reloads the selected page each time it is selected.
         */
        @Override
        public void onPageSelected(int i) {
            AppLog2.log("页面滑动：" + i);
            if (i == 0) {
                currentTab = 0;
                recommendTab.setTextSize(18);
                recommendTab.setTextColor(Color.parseColor("#FF333333"));
                hotTab.setTextSize(16);
                hotTab.setTextColor(Color.parseColor("#FF999999"));
                setupWebView(pages.get(0), urls.get(0));
            }
            if (i == 1) {
                currentTab = 1;
                recommendTab.setTextSize(16);
                recommendTab.setTextColor(Color.parseColor("#FF999999"));
                hotTab.setTextSize(18);
                hotTab.setTextColor(Color.parseColor("#FF333333"));
                setupWebView(pages.get(1), urls.get(1));
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    }

    /**
     * Needs API 23 for setOnScrollChangeListener. Each call installs a new chrome client and
     * bridge on the page's WebView and moves the shared webView field to it.
     */
    @SuppressLint("JavascriptInterface")
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void setupWebView(View view, String url) {
        AppLog2.log("加载的网络地址**" + url);
        webView = view.findViewById(R.id.newsvideo_item_cardview);
        WebSettings webSettings = webView.getSettings();

        // 基础设置
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setTextZoom(100);

        configureWebView(webView, "精选|热门", url);

        // 设置 WebChromeClient 处理视频相关操作
        webView.setWebChromeClient(new android.webkit.WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden; callers make it visible again before the next load.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // The last recorded offsets are saved before the video covers the page.
                savedScrollX = scrollX;
                savedScrollY = scrollY;
                AppLog2.log("webView全屏前的坐标："+savedScrollX + "  " + savedScrollY);

                enterFullScreenVideo(view, callback);// 进入全屏
            }

            @Override
            public View getVideoLoadingProgressView() {
                // 视频加载中显示的视图
                FrameLayout frameLayout = new FrameLayout(NewsVideoListWebActivity.this);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            @Override
            public void onHideCustomView() {// 退出全屏
                // Marks the hide, so the next scroll event restores the saved offset once.
                lastHideTime = System.currentTimeMillis();
                exitFullScreenVideo();
            }
        });

        webView.addJavascriptInterface(new JsBridge(), "Android");
        webView.loadUrl(url);
        webView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int x, int y, int odl, int oly) {
                AppLog2.log("webView偏移      x：" + x + "    y：" + y);
                AppLog2.log("webView原位置 oldx：" + odl + " oldy：" + oly);
                // Keeps the previous offsets, which onShowCustomView later saves.
                scrollX = odl;
                scrollY = oly;
                AppLog2.log("webView原位置 mCurrentX：" + scrollX + "  mCurrentY：" + scrollY);
                // Runs once after a hide, then lastHideTime is reset to 0.
                if (lastHideTime > 0) {
                    AppLog2.log("执行滑动归位:" + savedScrollX + "  " + savedScrollY);
                    lastHideTime = 0;
                    webView.scrollTo(savedScrollX, savedScrollY); // 滚动到之前保存的位置
                }
            }
        });
    }

    // 进入全屏视频
    private void enterFullScreenVideo(View customView, WebChromeClient.CustomViewCallback callback) {
        // While a full-screen view is already showing, the new one is refused at once and the
        // current one stays.
        if (this.customView != null) {
            callback.onCustomViewHidden(); // 防止重复进入
            return;
        }

        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        // Adding to the decor view puts the container over the whole window, pager and title bar
        // included.
        customViewContainer = new FullScreenContainer(this);
        customViewContainer.addView(customView, FULL_SCREEN_PARAMS);
        decor.addView(customViewContainer, FULL_SCREEN_PARAMS);

        this.customView = customView;
        setFullScreenFlag(false); // 切换全屏模式
        // Landscape here pairs with the portrait request in exitFullScreenVideo.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        customViewCallback = callback;
    }

}
