/*
 * Shows an internet-hospital authorization web page and, once the page's script reports that the
 * user agreed, records the agreement and moves on to the next screen. onCreate reads the launching
 * intent and sets up the title bar. It then loads the given url in a WebView with JavaScript
 * enabled, or shows a no-network layout with retry and settings links instead. The page calls back
 * through a bridge registered as "Android", and the next screen depends on the inherited
 * pendingUrl value. On the ServiceFragment path it asks the presenter for the family list;
 * onFamilyDoctorList picks the next screen from the wear-user count, hospitalClickType and device
 * status, or opens a prompt dialog whose buttons are handled in onDialogButtonClick.
 */
package com.solrato.safe.mvp_view.activity.hospital;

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
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.doctor.AndunDoctorActivity;
import com.solrato.safe.mvp_view.activity.doctor.ChooseDoctor;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;
import com.solrato.safe.mvp_view.activity.public_class.PublicWebView;

import app.callback.doctor.FamilyDoctorCallback;
import listener.DialogButtonListener;
import doctor.presenter.DoctorFamilyListPresenter;

import solrato.entitybean.doctor.AndunDoctorFamilyListCallbackBean;
import common.log.LogUtil;
import solrato.utilpackage.AppConstants;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.PromptChoiceDialog;

/**
 * 互联网医院授权页面
 */
public class HospitalAuthorizationWebActivity extends BaseActivity implements View.OnClickListener, FamilyDoctorCallback, DialogButtonListener {

    /**
     * Views are looked up in initView and must be assigned before refreshWebView runs, which
     * onCreate ensures by calling initView first.
     */
    private WebView webView; //WebView 组件
    private ProgressBar progressBar; // 进程条
    private LinearLayout noNetworkLayout; //无网络布局
    private TextView refreshText; //重新加载文本
    private TextView networkSettingText; //去设置文本

    private String title;//顶部标题
    private String url;//加载路径

    /**
     * Wear-user fields start from intent extras. For hospitalClickType 2 to 6 they are overwritten
     * with the single returned wear user's values in onFamilyDoctorList before being passed on.
     */
    private String wearUserId; //用户手表id
    private String userName;
    private String nickName; //用户昵称
    private DoctorFamilyListPresenter presenter;
    /**
     * This initializer only holds until initData, where getStringExtra replaces it and yields null
     * if the extra is missing; the same applies to recommendKey.
     */
    private String comeFrom = "comefrom";
    private String recommendKey = "default";
    private boolean isPregnant = false;
    /**
     * Device status of the only wear user, set in onFamilyDoctorList. The values 0, 2 and 3 open
     * the prompt dialog and choose its texts and button actions; any other value lets navigation
     * continue directly.
     */
    private int deviceStatus;
    private String deviceId;
    private int coreId;
    private int managerId;
    /**
     * Doctor fields are read in initData only when pendingUrl names one of the two known sources,
     * and are forwarded to the doctor home page or the doctor list.
     */
    private String doctorName;
    private int doctorTag;
    private String doctorPhoto;
    private String inquiryFee;
    private int nickNameId;
    private PromptChoiceDialog dialog;
    /**
     * Read from the "hospitalClicktype" extra on the ServiceFragment path only. Otherwise it stays
     * 0, which matches no case in the single-user switch of onFamilyDoctorList, so nothing is
     * opened there.
     */
    private int hospitalClickType;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_public); //把这个xml资源文件渲染成view对象，供程序使用
        initTitleBar();
        initView(); //初始化控件
        // Must run before initTitle and refreshWebView, because both use the title and url read
        // from the intent.
        initData(); //获取传递过来的值
        initTitle(); //初始化title数据
        // Runs after initTitle so that loadWebUrl can pass the title text already set to
        // configureWebView.
        refreshWebView();
        //设置状态栏
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true).init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtil.print("友盟统计标记停止：" + pendingText);
        // Ends the analytics page begun in onResume with the same pendingText, so start and end
        // use one name per visit.
        MobclickAgent.onPageEnd(pendingText);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The analytics page name drops a date prefix: for a title like "3月5日体检报告" the text after
        // the first 日 gives "体检报告". A title without both characters is used whole.
        if (title.contains("月") && title.contains("日")) {
            pendingText = title.substring(title.indexOf("日") + 1);
        } else {
            pendingText = title;
        }
        LogUtil.print("友盟统计标记开始：" + pendingText);
        MobclickAgent.onPageStart(pendingText);
    }

    /**
     * 初始化title
     */
    private void initTitle() {
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setText(title); //设置title顶部文字
    }

    /**
     * 刷新webview
     */
    private void refreshWebView() {
        // The retry text calls this method again, so each retry rechecks isScreenValid, shows the
        // progress bar again and reloads url.
        if (!isScreenValid()) { //判断是否有网络
            progressBar.setVisibility(View.GONE); //隐藏进程条
            webView.setVisibility(View.GONE); //隐藏webview网页控件
            noNetworkLayout.setVisibility(View.VISIBLE); //显示无网络布局
        } else {
            progressBar.setVisibility(View.VISIBLE); //显示进程条
            webView.setVisibility(View.VISIBLE); //显示webview网页控件
            noNetworkLayout.setVisibility(View.GONE); //隐藏无网络布局
            loadWebUrl(url);
        }
    }

    /**
     * 加载浏览器
     *
     * @param url 加载的网址
     */
    @SuppressLint("JavascriptInterface")
    private void loadWebUrl(String url) {
        //加载webview
        LogUtil.print("加载的网络地址**" + url);

        WebSettings settings = webView.getSettings();  //获取网页设置
        // JavaScript must be on for the page to reach the JavascriptBridge registered below.
        settings.setJavaScriptEnabled(true);//支持运行JavaScript代码
        settings.setDomStorageEnabled(true);//启用DOM存储 (SessionStorage、LocalStorage)

        settings.setSupportZoom(false); //不支持缩放
        settings.setTextZoom(100);//设置 WebView 文本缩放百分比

        configureWebView(webView, centerTitleText.getText().toString(), url);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                //收回进程条
                if (newProgress == 100) {
                    // At 100 the bar is hidden and stays hidden until refreshWebView shows it
                    // again; lower values only move it.
                    progressBar.setVisibility(View.GONE);
                } else {
                    //设置进程
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            //获取到网页标题
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        // The page's script calls clickAgree and clickAgreement on the object named "Android". The
        // bridge and the chrome client are set before loadUrl so they are in place when the page
        // first runs.
        webView.addJavascriptInterface(new JavascriptBridge(),"Android");
        /**
         * 此时加载网页url
         */
        webView.loadUrl(url);
    }


    /**
     * 初始化view控件
     */
    private void initView() {
        // The activity is both context and button listener, so dialog presses come back to
        // onDialogButtonClick.
        dialog = new PromptChoiceDialog(this, this);
        progressBar = findViewById(R.id.userhelpwebview_pb);
        noNetworkLayout = findViewById(R.id.userhelpwebview_nonte_lin); //无网络时的布局控件
        webView = findViewById(R.id.userhelp_webview);//得到 webview 控件

        refreshText = findViewById(R.id.Refresh_text); //重新加载文本控件
        refreshText.setOnClickListener(this);

        networkSettingText = (TextView) findViewByIdGeneric(R.id.networkSetting_text); //去设置控件
        networkSettingText.setOnClickListener(this);
    }

    /**
     * 从上个页面接收的数据
     */
    private void initData() {
        // The activity is also the presenter's callback and receives the list in
        // onFamilyDoctorList.
        presenter = new DoctorFamilyListPresenter(this, this);
        title = getIntent().getStringExtra("title"); //顶部标题
        url = getIntent().getStringExtra("url"); //传递过来的网络数据地址
        comeFrom = getIntent().getStringExtra("AndunDoctorActivity");
        userName = getIntent().getStringExtra("UserName");
        nickName = getIntent().getStringExtra("nickName");//用户昵称
        wearUserId = getIntent().getStringExtra("wearUserId");
        // Falls back to 0 when the extra is absent.
        nickNameId = getIntent().getIntExtra("nickNameId", 0);

        LogUtil.print("授权页面获取参数wearUserId：" + wearUserId);
        LogUtil.print("授权页面获取参数nickNameId：" + nickNameId);
        recommendKey = getIntent().getStringExtra("recommendKey");
        isPregnant = getIntent().getBooleanExtra("isPregnant", false);

        // The inherited pendingUrl selects the source. "DoctorDetailsctivity" reads the doctor tag
        // from the "tag" extra, while "ServiceFragment" reads it from "doctorTag" and also reads
        // hospitalClicktype. Any other value leaves the doctor fields at their defaults.
        if (!TextUtils.isEmpty(pendingUrl) && "DoctorDetailsctivity".equals(pendingUrl)) {
            managerId = getIntent().getIntExtra("managerId", 0);


            doctorName = getIntent().getStringExtra("doctorName");

            doctorTag = getIntent().getIntExtra("tag", 0);
            doctorPhoto = getIntent().getStringExtra("doctorPhoto");
            inquiryFee = getIntent().getStringExtra("inquiryFee");
        } else if (!TextUtils.isEmpty(pendingUrl) && "ServiceFragment".equals(pendingUrl)) {
            hospitalClickType = getIntent().getIntExtra("hospitalClicktype", 0);
            managerId = getIntent().getIntExtra("managerId", 0);
            doctorName = getIntent().getStringExtra("doctorName");
            doctorTag = getIntent().getIntExtra("doctorTag", 0);
            doctorPhoto = getIntent().getStringExtra("doctorPhoto");
            inquiryFee = getIntent().getStringExtra("inquiryFee");
        }
    }

    @Override
    /**
     * 监听控件事件
     */
    public void onClick(View view) {
        // The IncludeTitle_iv_Left id reaches this handler because initTitle registered this
        // activity as the left icon's listener.
        int i = view.getId();
        if (i == R.id.Refresh_text) { //重新加载数据点击使用
            refreshWebView();
        } else if (i == R.id.networkSetting_text) { //去设置时使用
            //跳转到 NetworkSettingPromptActivity 界面 : 设置网络界面
            startActivityByClass(NetworkSettingPromptActivity.class);
        } else if (i == R.id.IncludeTitle_iv_Left) {//点击了左上方按钮
            onBackPressed(); //点击返回时，关闭当前 activity 页面
        }
    }

    @Override
    public void onDialogButtonClick(int which) {
        // which 1 is the left button and 2 the right. The left button acts only when deviceStatus
        // is 0, where its label is buy now; for statuses 2 and 3 it is the cancel button and
        // nothing happens here.
        if (which == 1) {//左侧按钮
            if (deviceStatus == 0) {
                // Resets the shared AppConstants state and sends the "checkShopping" broadcast,
                // limited to this app's package, before opening MainActivity.
                Intent intent = new Intent(this, MainActivity.class);
                AppConstants.currentState = 0;
                AppConstants.currentText = "";
                Intent intentCheckShopping = new Intent("checkShopping");
                intentCheckShopping.setPackage(getPackageName());
                sendBroadcast(intentCheckShopping);
                startActivity(intent);
            }
        } else if (which == 2) {//右侧按钮
            // The right button follows the labels from showDeviceStatusDialog: renew for status 2,
            // buy a device for 3, and bind for any other status, which on this path is 0.
            if (deviceStatus == 2) { //服务已到期
                openMainWithShopping(wearUserId, userName, deviceId);
            } else if (deviceStatus == 3) {  //设备已注销
                Intent intent = new Intent(this, MainActivity.class);
                AppConstants.currentState = 0;
                AppConstants.currentText = "";
                Intent intentCheckShopping = new Intent("checkShopping");
                intentCheckShopping.setPackage(getPackageName());
                sendBroadcast(intentCheckShopping);
                startActivity(intent);
            } else {
                bindDevice(coreId, wearUserId, userName, nickNameId, nickName);
            }
        }
    }

    /**
     * Empty; dialog presses arrive only through onDialogButtonClick.
     */
    @Override
    public void handleDialogResult(DialogType dialogType, String tag, Object data) {

    }

    @Override
    public void onFamilyDoctorList(AndunDoctorFamilyListCallbackBean andunDoctorFamilyListCallbackBean) {
        // Only code 200 is handled; any other code shows the response message as a toast.
        if (andunDoctorFamilyListCallbackBean.getCode() == 200) {
            if (andunDoctorFamilyListCallbackBean.getData().getWearUserList() != null && andunDoctorFamilyListCallbackBean.getData().getWearUserList().size() > 0) {
                // With exactly one wear user no choice is needed, so the switch goes straight to
                // the target for hospitalClickType. With more than one, AndunDoctorActivity opens
                // with pageType 1 and the doctor fields so the user can pick.
                if (andunDoctorFamilyListCallbackBean.getData().getWearUserList().size() == 1) {

                    switch (hospitalClickType) {
                        case 1:
                            boolean isPregnant = false;
                            // This local isPregnant shadows the field: defaultVersion 0 gives
                            // false, any other value gives true.
                            if (andunDoctorFamilyListCallbackBean.getData().getWearUserList().get(0).getDefaultVersion() == 0) {
                                isPregnant = false;
                            } else {
                                isPregnant = true;
                            }
                            Intent intent = new Intent(HospitalAuthorizationWebActivity.this, HospitalHomeActivity.class);
                            intent.putExtra("wearUserId", andunDoctorFamilyListCallbackBean.getData().getWearUserList().get(0).getWearUserId());
                            intent.putExtra("UserName", andunDoctorFamilyListCallbackBean.getData().getWearUserList().get(0).getUsername());
                            intent.putExtra("nickName", andunDoctorFamilyListCallbackBean.getData().getWearUserList().get(0).getNickName());
                            intent.putExtra("recommendKey", "");
                            intent.putExtra("isPregnant", isPregnant);
                            intent.putExtra("nickNameId", andunDoctorFamilyListCallbackBean.getData().getWearUserList().get(0).getNickNameId());
                            startActivity(intent);
                            finish();
                            break;
                        case 2:
                        case 3:
                            // Stored in fields because the dialog path needs them later in
                            // onDialogButtonClick; for example, bindDevice uses coreId and
                            // nickNameId.
                            deviceStatus = andunDoctorFamilyListCallbackBean.getData().getWearUserList().get(0).getDeviceStatus();
                            wearUserId = andunDoctorFamilyListCallbackBean.getData().getWearUserList().get(0).getWearUserId();
                            userName = andunDoctorFamilyListCallbackBean.getData().getWearUserList().get(0).getUsername();
                            deviceId = andunDoctorFamilyListCallbackBean.getData().getWearUserList().get(0).getDeviceId();
                            nickName = andunDoctorFamilyListCallbackBean.getData().getWearUserList().get(0).getNickName();
                            nickNameId = andunDoctorFamilyListCallbackBean.getData().getWearUserList().get(0).getNickNameId();
                            coreId = andunDoctorFamilyListCallbackBean.getData().getWearUserList().get(0).getCoreId();
                            if (deviceStatus == 0 || deviceStatus == 2 || deviceStatus == 3) {
                                showDeviceStatusDialog();
                            } else {
                                // Type 2 opens ChooseDoctor and type 3 opens CollectCasesActivity;
                                // both finish this page, whereas the dialog branch keeps it open.
                                if (hospitalClickType == 2) {
                                    intent = new Intent(HospitalAuthorizationWebActivity.this, ChooseDoctor.class);
                                    intent.putExtra("wearUserId", andunDoctorFamilyListCallbackBean.getData().getWearUserList().get(0).getWearUserId());
                                    intent.putExtra("mNickName", andunDoctorFamilyListCallbackBean.getData().getWearUserList().get(0).getNickName()); //用户昵称
                                    startActivity(intent);
                                } else {
                                    intent = new Intent(HospitalAuthorizationWebActivity.this, CollectCasesActivity.class);
                                    intent.putExtra("wearUserId", wearUserId);
                                    startActivity(intent);
                                }
                                finish();
                            }
                            break;
                        case 4:
                        case 5:
                        case 6:
                            // Types 4 to 6 all open the doctor home page with the single user's id
                            // and the doctor fields read in initData.
                            wearUserId = andunDoctorFamilyListCallbackBean.getData().getWearUserList().get(0).getWearUserId();
                            nickNameId = andunDoctorFamilyListCallbackBean.getData().getWearUserList().get(0).getNickNameId();
                            nickName = andunDoctorFamilyListCallbackBean.getData().getWearUserList().get(0).getNickName();
                            intent = new Intent(HospitalAuthorizationWebActivity.this, DoctorHomePageActivity.class);
                            intent.putExtra("wearUserId", wearUserId);
                            intent.putExtra("nickNameId", nickNameId);
                            intent.putExtra("managerId", managerId);
                            intent.putExtra("doctorName", doctorName);
                            intent.putExtra("mNickName", nickName);
                            intent.putExtra("tag", doctorTag);
                            intent.putExtra("doctorPhoto", doctorPhoto);
                            intent.putExtra("inquiryFee", inquiryFee);
                            startActivity(intent);
                            finish();
                            break;
                    }
                } else {
                    Intent intent = new Intent(HospitalAuthorizationWebActivity.this, AndunDoctorActivity.class);
                    intent.putExtra("pageType", 1);
                    intent.putExtra("hospitalClicktype",hospitalClickType);
                    intent.putExtra("managerId", managerId);
                    intent.putExtra("doctorName", doctorName);
                    intent.putExtra("doctorTag", doctorTag);
                    intent.putExtra("doctorPhoto", doctorPhoto);
                    intent.putExtra("inquiryFee", inquiryFee);
                    startActivity(intent);
                    finish();
                }
            } else {
                // An empty or null list opens AndunDoctorActivity with isfollow false and no
                // transition animation; unlike the other branches this one does not finish.
                Intent intent = new Intent(HospitalAuthorizationWebActivity.this, AndunDoctorActivity.class);
                intent.putExtra("isfollow", false);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
                overridePendingTransition(0, 0);
            }
        } else {
            showToast(andunDoctorFamilyListCallbackBean.getMsg());
        }
    }

    private void showDeviceStatusDialog() {
        // The second and third arguments line up with the left and right actions in
        // onDialogButtonClick. Status 3 offers cancel or buy a device, 2 offers cancel or renew,
        // and any other status offers buy now or bind.
        if (deviceStatus == 3) {
            dialog.showWithTexts("您的设备已注销", "取消", "购买设备");
        } else if (deviceStatus == 2) {
            dialog.showWithTexts("您的服务已到期", "取消", "立即续费");
        } else {
            dialog.showWithTexts("您还没有绑定禾悦预警手表哦~", "现在去买", "去绑定");
        }
    }

    class JavascriptBridge {
        @JavascriptInterface
        public void clickAgree(String callback) {
            // The callback argument is not used. The agreement is stored first, so it is recorded
            // whichever branch runs.
            SharedPrefsHelper.saveSystemInt("HospitalAuthorizationState", 1); //已经同意了互联网医院授权
            if (!TextUtils.isEmpty(pendingUrl) && "DoctorDetailsctivity".equals(pendingUrl)) {
                Intent intent = new Intent(HospitalAuthorizationWebActivity.this, DoctorHomePageActivity.class);
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("managerId", managerId);
                intent.putExtra("doctorName", doctorName);
                intent.putExtra("mNickName", nickName); //用户昵称
                intent.putExtra("tag", doctorTag);
                intent.putExtra("doctorPhoto", doctorPhoto);
                intent.putExtra("inquiryFee", inquiryFee);
                intent.putExtra("nickNameId", nickNameId);
                startActivity(intent);
                finish();
            } else if (!TextUtils.isEmpty(pendingUrl) && "ServiceFragment".equals(pendingUrl)) {
                // pendingUrl is cleared before the list request, so a repeated agree from the page
                // takes the final branch instead of requesting the list again.
                pendingUrl = "";
                presenter.loadFamilyList();
            } else {
                // Default path: forwards the extras received in initData to HospitalHomeActivity.
                Intent intent = new Intent(HospitalAuthorizationWebActivity.this, HospitalHomeActivity.class);
                intent.putExtra("AndunDoctorActivity", comeFrom);
                intent.putExtra("wearUserId", wearUserId); //用户手表id
                intent.putExtra("UserName", userName);
                intent.putExtra("nickName", nickName); //用户昵称
                intent.putExtra("recommendKey", recommendKey);
                intent.putExtra("isPregnant", isPregnant);
                intent.putExtra("nickNameId", nickNameId);
                startActivity(intent);
                finish();
            }
        }

        @JavascriptInterface
        public void clickAgreement(String agreement) { //0-用户授权书 1-服务协议 2-隐私政策
            // Maps the page's code string to a PublicWebView url and title: "0" is the
            // authorization letter, "1" the service agreement and "2" the privacy policy. Any
            // other value still starts PublicWebView, with no url or title extras.
            LogUtil.print("查看协议：" + agreement);
            Intent intent = new Intent(HospitalAuthorizationWebActivity.this, PublicWebView.class);
            switch (agreement) {
                case "0":
                    intent.putExtra("url", "https://app.hospital-portal.example/internet-hospital/#/agreement-authorization");
                    intent.putExtra("title", "用户授权书");

                    break;
                case "1":
                    intent.putExtra("url", "https://app.hospital-portal.example/internet-hospital/#/agreement-serve");
                    intent.putExtra("title", "禾悦互联网医院用户服务协议");

                    break;
                case "2":
                    intent.putExtra("url", "https://app.hospital-portal.example/internet-hospital/#/agreement-privacy");
                    intent.putExtra("title", "禾悦互联网医院隐私政策");

                    break;
            }
            startActivity(intent);
        }
    }
}
