/*
 * Shows the user's drug order list as a web page inside a WebView. When isScreenValid() returns
 * false, a no-network panel with refresh and settings buttons is shown instead. onCreate builds
 * the page URL from the stored phone and token, then refreshDrugOrderPage picks between the web
 * view and that panel. The page calls back through the "Android" JavaScript bridge to open order
 * detail, other-detail or payment screens. A local broadcast can close the screen, and onResume
 * reloads the page once when the shared "refresh_drugorderListActivity" flag has been set to 1 by
 * HealthRecordDetailActivity.
 */
package com.solrato.safe.mvp_view.activity.hospital;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;
import com.solrato.safe.mvp_view.activity.shop.DrugDownOrderActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.log.AppLog2;
import solrato.utilpackage.ReceiverUtil;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.utilpackage.TokenCodec;
import solrato.view.dialog.DialogType;

public class DrugOrderListlActivity extends BaseActivity implements View.OnClickListener {

    private Toolbar toolbar;

    private WebView webView;

    private LinearLayout noNetworkLayout;

    private TextView refreshText;
    private TextView networkSettingText;

    private ProgressBar progressBar;
    /**
     * Built once in initData and reused by every refresh, so the refresh button always reloads the
     * same address.
     */
    private String url;

    /**
     * Holds the last raw string the page passed to drugsOrderStateDetial, starting as "all".
     */
    private String orderState = "all";

    private DrugOrderDestroyReceiver receiver;
    private String title;

    private String wearUserId;

    /**
     * 判断网络是否可以进入页面
     *
     */
    private void refreshDrugOrderPage() {
        // The no-network panel and the web view are never visible together; the progress bar is
        // shown only on the loading branch and is hidden again by onProgressChanged.
        if (!isScreenValid()) {
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);
            // Each successful check calls loadDrugOrderPage again, which reapplies the settings
            // and registers the bridge before loading.
            loadDrugOrderPage(url);
        }
    }

    /**
     * 注册广播,接收销毁页面
     */
    private void registerDestroyReceiver() {
        // Kept in a field so that onDestroy unregisters the same instance that was registered
        // here.
        receiver = new DrugOrderDestroyReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // This action string must match the one other screens broadcast to close this list.
        intentFilter.addAction("destroydrugorderListActivity");
        ReceiverUtil.register(DrugOrderListlActivity.this, receiver, intentFilter);
    }

    /*广播，销毁页面*/
    private class DrugOrderDestroyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only the one registered action is handled; any other action falls through without
            // effect.
            switch (action) {
                case "destroydrugorderListActivity":
                    finish();
                    break;
            }
        }

    }

    //webview和h5相互调用
    class DrugOrderJsInterface {
        /**
         * Page scripts call these methods as Android.methodName(...); WebView runs them on a
         * background thread, not the UI thread.
         */
        @JavascriptInterface
        public void drugsOrderStateDetial(String jsonStr) {
            AppLog2.log("---------------" + jsonStr);
            // Stored as-is, without parsing.
            orderState = jsonStr;
        }

        @JavascriptInterface
        public void enterDrugsOrderDetial(String jsonStr) {
            AppLog2.log("---------------" + jsonStr);
            JSONObject jsonObject = null;
            try {
                // optString returns an empty string for a missing key, so an absent orderNo or
                // memberId becomes "" rather than an error.
                jsonObject = new JSONObject(jsonStr);
                AppLog2.log("药品订单："+jsonObject.optString("orderNo"));
                AppLog2.log("药品订单："+jsonObject.optString("memberId"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // For example, {"orderNo":"A1","memberId":"7"} opens DrugDownOrderActivity with extras
            // orderNo=A1 and memberId=7.
            Intent intent = new Intent(context, DrugDownOrderActivity.class);
            intent.putExtra("orderNo", jsonObject.optString("orderNo"));
            intent.putExtra("memberId", jsonObject.optString("memberId"));
            startActivity(intent);
        }

        @JavascriptInterface
        public void enterDrugsOrderOtherDetial(String jsonStr) {
            AppLog2.log("---------------" + jsonStr);
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(jsonStr);
                AppLog2.log("药品订单："+jsonObject.optString("orderNo"));
                AppLog2.log("药品订单："+jsonObject.optString("memberId"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The title "药品详情" switches HealthRecordDetailActivity into drug-detail mode, where
            // initData builds the drugs-order-detial URL from this orderNo.
            Intent intent = new Intent(context, HealthRecordDetailActivity.class);
            intent.putExtra("orderNo", jsonObject.optString("orderNo"));
            intent.putExtra("title", "药品详情");
            startActivity(intent);
        }

        //立即支付
        @JavascriptInterface
        public void payment(String jsonStr) {
            AppLog2.log("***********立即支付"+jsonStr);
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(jsonStr);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Opens the same screen with the same two extras as enterDrugsOrderDetial.
            Intent intent = new Intent(context, DrugDownOrderActivity.class);
            intent.putExtra("orderNo", jsonObject.optString("orderNo"));
            intent.putExtra("memberId", jsonObject.optString("memberId"));
            startActivity(intent);
        }
    }

    @SuppressLint("JavascriptInterface")
    private void loadDrugOrderPage(String url) {
        AppLog2.log("加载的网络地址**" + url);

        WebSettings webSettings = webView.getSettings();

        // JavaScript must be on for the page and the "Android" bridge to work; DOM storage is
        // enabled only on this screen.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(false);
        // Fixing text zoom at 100 percent keeps the system font size from rescaling the page.
        webSettings.setTextZoom(100);
        // Passes the current title bar text and the URL to the shared BaseActivity setup.
        configureWebView(webView, centerTitleText.getText().toString(), url);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden; every earlier value only updates its progress.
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
        });
        // "Android" is the name of the global object the page's JavaScript uses to reach
        // DrugOrderJsInterface.
        webView.addJavascriptInterface(new DrugOrderJsInterface(), "Android");
        webView.loadUrl(url);
    }

    private void initLeftButton() {
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
    }

    private void initData() {
        title = getIntent().getStringExtra("title");
        wearUserId = getIntent().getStringExtra("wearUserId");
        // The title is fixed here, whatever "title" extra the caller sent.
        centerTitleText.setText("药品订单");
        //拼接url地址
        String ad = TokenCodec.buildToken(SharedPrefsHelper.getString("token"));
        url = "https://app.example/internet-hospital/#/mine-drugs-order?&appUserId=" + SharedPrefsHelper.getString("phone") + "&ad=" + ad+"&type=1";
    }

    private void initView() {
        progressBar = findViewById(R.id.userhelpwebview_drug_order);

        webView = findViewById(R.id.doctor_drugorder_webview);
        noNetworkLayout = findViewById(R.id.doctor_drugorder_nonte_lin);
        refreshText = findViewById(R.id.Refresh_text);
        refreshText.setOnClickListener(this);
        networkSettingText = (TextView) findViewByIdGeneric(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);
    }


    @Override
    public void handleDialogResult(DialogType dialogType, String state, Object callbackData) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            case R.id.Refresh_text: 
                refreshDrugOrderPage();
                break;
            case R.id.networkSetting_text:
                startActivityByClass(NetworkSettingPromptActivity.class);
                break;
            
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drugorder_listl);
        // initTitleBar runs before leftIcon and centerTitleText are used; initView must find the
        // views and initData must set url before refreshDrugOrderPage runs.
        initTitleBar();
        initLeftButton();
        initView();
        initData();
        refreshDrugOrderPage();
        // Registered after the first load, and unregistered in onDestroy.
        registerDestroyReceiver();

        //沉色
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // One-shot flag: it is reset to 0 before the reload, so later resumes do not reload again
        // until confirmsuccessed sets it back to 1.
        if (SharedPrefsHelper.getInt("refresh_drugorderListActivity") == 1) {
            SharedPrefsHelper.putInt("refresh_drugorderListActivity", 0);
            webView.reload();
        }
    }
}
