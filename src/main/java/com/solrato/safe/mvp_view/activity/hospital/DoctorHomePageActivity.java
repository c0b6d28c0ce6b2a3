/*
 * Shows a doctor's profile as a web page in a WebView and turns the page's JavaScript calls into
 * native consult and appointment flows. onCreate reads the launch extras, builds the page URL with
 * a token derived from the stored login token, requests the wearer's device status, then either
 * loads the page or shows the offline layout. Before any payment the JS bridge checks the cached
 * deviceStatus: 0, 2 and 3 open the binding dialog. Otherwise a consult goes through the consult
 * presenter's check and deduction steps, and an appointment opens case collection, asking for a
 * wearer first when none was passed.
 */
package com.solrato.safe.mvp_view.activity.hospital;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.gyf.barlibrary.ImmersionBar;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.doctor.AndunDoctorActivity;
import com.solrato.safe.mvp_view.activity.doctor.DoctorPrivateMessageActivity;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;

import address.listener.WearerInfoCallback;
import address.presenter.WearerInformationPresenter;
import app.callback.doctor.ConsultCheckCallback;
import doctor.presenter.CheckConsultPresenter;

import org.json.JSONException;
import org.json.JSONObject;

import address.view.MessageConfirmCallback;
import address.view.TextButtonChoiceCallback;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.doctor.CommunityDoctorCheckConsultCallback;
import solrato.entitybean.publics.WearerInformationCallBackBean;
import app.log.AppLog2;
import solrato.utilpackage.AppConstants;
import solrato.utilpackage.TokenCodec;
import solrato.utilpackage.UserPrefs;
import solrato.view.dialog.ChoiceDialog4;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.MessageDialog3;

/**
 * Description:医生主页
 */
public class DoctorHomePageActivity extends BaseActivity implements View.OnClickListener, MessageConfirmCallback, ConsultCheckCallback, TextButtonChoiceCallback, WearerInfoCallback {

    /**
     * 标题栏
     */
    private Toolbar toolbar;
    /**
     * Title bar background, switched between the shaped drawable and plain white by doctorHomeNav.
     */
    private RelativeLayout titleLayout;
    /**
     * Its icon is switched between the white and the dark back arrow by doctorHomeNav.
     */
    private ImageView backButton;
    /**
     * Its text is handed to configureWebView as the page title each time a page is loaded.
     */
    private TextView titleText;
    /**
     * web加载页面
     */
    private ProgressBar progressBar;
    private WebView webView;
    /**
     * 网络异常
     */
    private LinearLayout emptyNetworkLayout;
    /**
     * Tapping it reruns refreshPageState, which retries the page load.
     */
    private TextView refreshText;
    /**
     * Tapping it opens NetworkSettingPromptActivity.
     */
    private TextView networkSettingText;
    /**
     * 链接地址
     */
    private String homePageUrl;
    /**
     * 咨询权限
     */
    private CheckConsultPresenter consultPresenter;
    /**
     * 当前健康金余额
     */
    private int credits;
    /**
     * 本次咨询消耗的健康金
     */
    private int expendCredits;

    /**
     * Shows the credit cost of a consult before any deduction; it is built with this activity as
     * its callback.
     */
    private MessageDialog3 expendDialog;

    /**
     * Read from the extras and possibly null or empty; onActivityResult replaces it with the
     * wearer picked in AndunDoctorActivity.
     */
    private String wearUserId;

    /**
     * Integer extra, 0 when absent; it goes into the page URL, both consult requests and the chat
     * screen.
     */
    private int managerId;

    private int tag;

    /**
     * Passed to DoctorPrivateMessageActivity when a chat is opened.
     */
    private String doctorName;

    /**
     * Forwarded to the chat screen under the key "doctorphoto".
     */
    private String doctorPhoto;

    /**
     * Taken from the page's payment JSON and forwarded to CollectCasesActivity under the key
     * "managerId", not the integer managerId.
     */
    private String inetUserId;

    /**
     * Fee in whole units, e.g. the extra "2550" becomes 25.5.
     */
    private double inquiryFee;
    // 设备绑定状态
    private int deviceStatus = -1;

    /**
     * Set by onWearerInfo and passed on to the renewal and binding flows.
     */
    private String userName;

    /**
     * Two-button dialog whose choice comes back as 1 or 2 in onTextButtonChosen.
     */
    private ChoiceDialog4 confirmDialog;

    /**
     * Set to "recharge" by onAction when the balance is too low; handleDialogResult opens the
     * recharge page only while it holds that value.
     */
    private String pendingAction;

    private WearerInformationPresenter wearerPresenter;
    /**
     * The five fields from here on are filled by onWearerInfo and passed to bindDevice or
     * openMainWithShopping.
     */
    private int ownerFlag;
    private String nickName;
    private String deviceId;
    private int nickNameId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_homepage);

        // initView must run first: initData builds the URL from the extras it reads, and
        // refreshPageState loads that URL.
        initView();
        initData();
        refreshPageState();
        //修改状态栏颜色
        immersionBar.titleBar(toolbar).init();
        // Darkens the status bar text so it stays legible on a light background.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
    }

    private void initView() {
        confirmDialog = new ChoiceDialog4(this, this);
        wearUserId = getIntent().getStringExtra("wearUserId");
        nickNameId = getIntent().getIntExtra("nickNameId",0);
        managerId = getIntent().getIntExtra("managerId", 0);
        doctorName = getIntent().getStringExtra("doctorName");
        tag = getIntent().getIntExtra("tag", 0);
        doctorPhoto = getIntent().getStringExtra("doctorPhoto");
        // The fee arrives as text; null, empty and "0" all give a fee of 0.
        String inquiryFees = getIntent().getStringExtra("inquiryFee");
        AppLog2.log("医生的诊费：" + inquiryFees);

        // 计算诊费
        if (!TextUtils.isEmpty(inquiryFees) && !inquiryFees.equals("0")) {
            // parseInt accepts only a whole number with no decimal point.
            double inquiryFee1 = Integer.parseInt(inquiryFees);
            // The double division keeps the fraction, e.g. 2550 gives 25.5 rather than 25.
            inquiryFee = inquiryFee1 / 100;
        } else {
            inquiryFee = 0;
        }

        toolbar = findViewById(R.id.toolbar_activity_homepage);
        // Starts in the blue style that doctorHomeNav restores for mode "0".
        toolbar.setBackgroundColor(Color.parseColor("#188EFF"));

        titleLayout = findViewById(R.id.rel_hospital_title);
        titleLayout.setBackgroundResource(R.drawable.shape_hospital_whole_title_bg);
        backButton = findViewById(R.id.iv_hospital_left);
        backButton.setOnClickListener(this::onClick);
        titleText = findViewById(R.id.tv_hospital_middle_title);
        titleText.setText("医生主页");
        titleText.setTextColor(Color.parseColor("#FFFFFF"));

        progressBar = findViewById(R.id.userhelpwebview_doctor_homepage);
        webView = findViewById(R.id.doctor_homepage_webview);
        emptyNetworkLayout = findViewById(R.id.doctor_homepage_nonte_lin);
        refreshText = findViewById(R.id.Refresh_text);
        refreshText.setOnClickListener(this);
        networkSettingText = findViewByIdGeneric(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);
    }

    private void initData() {
        // TokenCodec turns the stored login token into the value sent as the "ad" parameter.
        String eab = TokenCodec.buildToken(UserPrefs.getUserString("token"));
        // The query carries that login-derived value, which is why loadWebPage logs only the part
        // before the question mark.
        homePageUrl = "https://hospital-h5.example/#/doctor-homepage?wearUserId=" + wearUserId + "&nickNameId="+nickNameId+"&managerId=" + managerId + "&phoneNum=" + UserPrefs.getUserString("phone") + "&ad=" + eab + "&type=1";
        consultPresenter = new CheckConsultPresenter(this, this);
        expendDialog = new MessageDialog3(this, this);
        wearerPresenter = new WearerInformationPresenter(this, this);
        // A null wearUserId is sent as an empty string; the reply arrives later in onWearerInfo,
        // and until then deviceStatus stays -1.
        String wSearUserId = TextUtils.isEmpty(wearUserId) ? "" : wearUserId;
        wearerPresenter.requestWearerStatus(wSearUserId,nickNameId);
    }

    /**
     * 根据网络状态刷新页面
     */
    private void refreshPageState() {
        // When this check fails, the offline layout replaces the page and nothing is loaded until
        // Refresh is tapped.
        if (!isScreenValid()) {
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            emptyNetworkLayout.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            emptyNetworkLayout.setVisibility(View.GONE);
            loadWebPage(homePageUrl);
        }
    }

    @SuppressLint("JavascriptInterface")
    private void loadWebPage(String url) {
        // 日志中不输出带登录凭证的参数
        int queryStart = url.indexOf('?');
        // For example a URL ending in "?wearUserId=5&ad=x" is logged with everything from the
        // question mark removed.
        AppLog2.log("加载的网络地址**" + (queryStart < 0 ? url : url.substring(0, queryStart)));
        // 使webView能够响应js
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setTextZoom(100);
        configureWebView(webView, titleText.getText().toString(), url);
        //进度条
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden, and only a later refreshPageState makes it visible
                // again.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    progressBar.setProgress(newProgress);//更新进度
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        // 添加JS交互接口
        webView.addJavascriptInterface(new HomePageJsBridge(), "Android");
        webView.loadUrl(url);
    }

    /**
     * Status 3 and 2 get their own messages; any other value, 0 included, gets the not-yet-bound
     * message.
     */
    private void showBindingDialog() {
        if (deviceStatus == 3) {
            confirmDialog.show("您的设备已注销", "取消", "购买设备");
        } else if (deviceStatus == 2) {
            confirmDialog.show("您的服务已到期", "取消", "立即续费");
        } else {
            confirmDialog.show("您还没有绑定示例预警手表哦~", "现在去买", "去绑定");
        }
    }

    /**
     * The WebView calls these methods off the UI thread, so every view or dialog change is posted
     * with runOnUiThread.
     */
    class HomePageJsBridge {

        /**
         * 原生导航栏类型
         *
         * @param mode 类型
         */
        @JavascriptInterface
        public void doctorHomeNav(String mode) {
            AppLog2.log("原生导航栏变颜色" + mode);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A mode other than "1" or "0" leaves the bar as it is.
                    if (mode.equals("1")) {
                        //背景色白色风格
                        toolbar.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        backButton.setImageResource(R.mipmap.back);
                        titleText.setTextColor(Color.parseColor("#333333"));
                        titleLayout.setBackgroundResource(R.color.white);
                    } else if (mode.equals("0")) {
                        // 默认蓝色背景
                        toolbar.setBackgroundColor(Color.parseColor("#188EFF"));
                        backButton.setImageResource(R.mipmap.back_white);
                        titleText.setTextColor(Color.parseColor("#FFFFFF"));
                        titleLayout.setBackgroundResource(R.drawable.shape_hospital_whole_title_bg);
                    }
                }
            });
        }

        /**
         * 支付
         */
        @JavascriptInterface
        public void doctorHomePay(String payInfo) {
            // 设备绑定状态
            if (deviceStatus == 0 || deviceStatus == 2 || deviceStatus == 3) {
                // If the status reply has not arrived yet, deviceStatus is still -1 and the
                // payment flow goes ahead.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showBindingDialog();
                    }
                });
            } else {
                AppLog2.log("咨询或问诊：" + payInfo);
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(payInfo);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // A missing payType counts as 0, so the page is treated as asking for a health
                // consult.
                int payType = jsonObject.optInt("payType", 0);
                // optString gives an empty string when the field is absent.
                inetUserId = jsonObject.optString("inetUserId");
                if (payType == 0) {
                    AppLog2.log("健康咨询");
                    showLoadingDialog();
                    // The loading dialog is closed by hideLoading in onCheckConsult.
                    consultPresenter.loadCheckConsult(wearUserId, managerId);
                } else if (payType == 1) {
                    AppLog2.log("预约问诊");
                    // With no wearer known, a picker is opened for result with request code 2000,
                    // and onActivityResult then continues exactly as the else branch does.
                    if (TextUtils.isEmpty(wearUserId)) {
                        Intent intent = new Intent(context,AndunDoctorActivity.class);
                        intent.putExtra("startActivityForResult",true);
                        startActivityForResult(intent,2000);
                    } else {
                        Intent intent = new Intent(context, CollectCasesActivity.class);
                        intent.putExtra("wearUserId", wearUserId);
                        intent.putExtra("managerId", inetUserId);
                        intent.putExtra("inquiryFee", inquiryFee);
                        startActivity(intent);
                    }
                }
            }

        }

        @JavascriptInterface
        public void doctorHomeComment() {
        }

        @JavascriptInterface
        public void bindingStatus(String status) {
            // The status text is only logged; the dialog depends solely on the cached
            // deviceStatus.
            AppLog2.log("绑定状态" + status);
            // 设备绑定状态
            if (deviceStatus == 0 || deviceStatus == 2 || deviceStatus == 3) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showBindingDialog();
                    }
                });
            }
        }
    }


    @Override
    public void onTextButtonChosen(int selectedValue) {
        // Choice 1 acts only for status 0; for other statuses it does nothing.
        if (selectedValue == 1) {
            if (deviceStatus == 0) {
                Intent intent2 = new Intent(DoctorHomePageActivity.this, MainActivity.class);
                // Resets the shared static state before MainActivity is shown.
                AppConstants.currentState = 0;
                AppConstants.currentText = "";
                Intent checkShopping = new Intent("checkShopping");
                // Limiting the broadcast to this package means only this app's receivers get
                // "checkShopping".
                checkShopping.setPackage(getPackageName());
                sendBroadcast(checkShopping);
                startActivity(intent2);
                overridePendingTransition(R.anim.retain, R.anim.activity_close);
            }
        } else if (selectedValue == 2) {
            // Choice 2 renews for status 2, goes to the shop for status 3, and starts binding for
            // every other status.
            if (deviceStatus == 2) {
                openMainWithShopping(wearUserId,userName,deviceId);
            } else if (deviceStatus == 3) {
                Intent intent2 = new Intent(DoctorHomePageActivity.this, MainActivity.class);
                AppConstants.currentState = 0;
                AppConstants.currentText = "";
                Intent checkShopping = new Intent("checkShopping");
                checkShopping.setPackage(getPackageName());
                sendBroadcast(checkShopping);
                startActivity(intent2);
                overridePendingTransition(R.anim.retain, R.anim.activity_close);
            } else {
                bindDevice(ownerFlag,wearUserId,userName,nickNameId,nickName);
            }

        }
    }

    @Override
    public void onAction() {
        // For example, with a balance of 50 and a cost of 30 the deduction is requested; with a
        // balance of 20 the recharge prompt appears showing the cost of 30.
        if (credits >= expendCredits) {
            AppLog2.log("购买咨询服务：wearUserId：" + wearUserId + "；managerId：" + managerId + "；expendCredits；" + expendCredits);
            showLoadingDialog();
            consultPresenter.loadCheckConsultStatus(wearUserId, managerId, expendCredits);
        } else {
            pendingAction = "recharge";
            // The button pressed in this dialog comes back through handleDialogResult.
            dialogHelper.showAuthorize(DialogType.CONFIM_DIALOG, "健康金余额不足" + expendCredits + "\n充值后再预约", "取消", "去充值");
        }
    }

    @Override
    public void onConsultNoData(NotDataResponseBean notDataResponseBean) {
        // Closes the loading dialog shown before the consult request.
        hideLoading();
        if (notDataResponseBean.getCode() != 200) {
            showToast(notDataResponseBean.getMsg());
        } else {
            // On success it opens the chat with the same extras that onCheckConsult uses.
            Intent intent = new Intent(DoctorHomePageActivity.this, DoctorPrivateMessageActivity.class);
            intent.putExtra("doctorName", doctorName);
            intent.putExtra("wearUserId", wearUserId);
            intent.putExtra("managerId", managerId);
            intent.putExtra("doctorphoto", doctorPhoto);
            startActivity(intent);
        }
    }

    @Override
    public void onWearerInfo(WearerInformationCallBackBean wearerInfo) {
        // Any code other than 200 only shows the message, so deviceStatus keeps its earlier value,
        // initially -1.
        if (wearerInfo.getCode() == 200) {
            //设备绑定状态
            deviceStatus = wearerInfo.getData().getDeviceStatus();
            userName = wearerInfo.getData().getUserName();
            ownerFlag = wearerInfo.getData().getIsOwner();
            // Overwrites the nickNameId from the extras; homePageUrl was already built with the
            // old value and a refresh reuses it.
            nickNameId = wearerInfo.getData().getNickNameId();
            nickName = wearerInfo.getData().getNickName();
            deviceId = wearerInfo.getData().getDeviceId();
            AppLog2.log("设备状态参数：状态请求成功：" + deviceStatus);
        } else {
            showToast(wearerInfo.getMsg());
        }
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String action, Object extra) {
        // Both dialogType and action are ignored; only pendingAction decides.
        if ("recharge".equals(pendingAction)) {
            Intent intent = new Intent(context, NewJSInterfaceWebView.class);
            intent.putExtra("url", "https://app.example/integral?phoneNum=" + UserPrefs.getUserString("phone"));
            startActivity(intent);
        }
    }

    @Override
    public void onCheckConsult(CommunityDoctorCheckConsultCallback checkConsultCallback) {
        hideLoading();
        if (checkConsultCallback.getCode() != 200) {
            showToast(checkConsultCallback.getMsg());
        } else {
            // When no deduction is needed, the chat opens at once.
            if (checkConsultCallback.getData().isNeedDeductCredits()) {
                expendCredits = checkConsultCallback.getData().getExpendCredits();
                credits = checkConsultCallback.getData().getCredits();
                // A cost of 0 skips the confirmation dialog and requests the deduction directly.
                if (expendCredits != 0) {
                    expendDialog.showMessage("本次咨询将消耗" + expendCredits + "健康金");
                } else {
                    AppLog2.log("购买咨询服务：wearUserId：" + wearUserId + "；managerId：" + managerId + "；expendCredits；" + expendCredits);
                    showLoadingDialog();
                    consultPresenter.loadCheckConsultStatus(wearUserId, managerId, expendCredits);
                }
            } else {
                Intent intent = new Intent(DoctorHomePageActivity.this, DoctorPrivateMessageActivity.class);
                intent.putExtra("doctorName", doctorName);
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("managerId", managerId);
                intent.putExtra("doctorphoto", doctorPhoto);
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the wearer picker started with code 2000 is handled; RESULT_OK is expected to carry
        // the wearUserId extra.
        if (resultCode == RESULT_OK && requestCode == 2000) {
            // Storing the picked wearer means later consult and appointment calls use it too.
            wearUserId = data.getStringExtra("wearUserId");
            Intent intent = new Intent(this.context, CollectCasesActivity.class);
            intent.putExtra("wearUserId", wearUserId);
            intent.putExtra("managerId", inetUserId);
            intent.putExtra("inquiryFee", inquiryFee);
            startActivity(intent);
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the view id for the three views registered with this listener in initView.
        switch (view.getId()) {
            case R.id.iv_hospital_left:
                onBackPressed();
                break;
            case R.id.Refresh_text:
                refreshPageState();
                break;
            case R.id.networkSetting_text:
                startActivityByClass(NetworkSettingPromptActivity.class);
                break;
            default:
                break;
        }
    }

}
