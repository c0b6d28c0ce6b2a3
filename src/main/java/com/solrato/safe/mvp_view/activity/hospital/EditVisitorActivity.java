/*
 * Edits an existing visitor (type extra 0) or adds a new one (type extra 1) through a web page in
 * a WebView. initTitle reads the mode and sets the title and an optional delete button. initData
 * builds the matching URL and creates the presenter and confirm dialog. Saving happens in the
 * page, which calls saveSeeDoctorPerson to close the screen. Deleting goes from the confirm dialog
 * to presenter.deleteDesignatedPatient, and onNoData handles the result: on success it broadcasts
 * "destroyHealthRecordDetailActivity" so the record detail screen closes too.
 */
package com.solrato.safe.mvp_view.activity.hospital;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;

import consult.callback.PatientsCallback;
import address.view.ConfirmDialogCallback;
import app.hospital.presenter.HospitalPatientPresenter;

import solrato.entitybean.hospital.DefaultPatientsCallBackBean;
import solrato.entitybean.hospital.NoDataCallbackBean;
import solrato.entitybean.personal.OSSParameterCallbackBean;
import app.log.AppLog2;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.utilpackage.TokenCodec;
import solrato.view.dialog.GeneralConfirmDialog;
import solrato.view.dialog.DialogType;

public class EditVisitorActivity extends BaseActivity implements View.OnClickListener, PatientsCallback, ConfirmDialogCallback {
    private WebView webView;

    private LinearLayout noNetworkLayout;

    private TextView refreshText;
    private TextView networkSettingText;

    /**
     * Read from the "type" extra with default 0, so a caller that omits it gets edit mode.
     */
    private int pageType; // 0:编辑就诊人，1:新增就诊人

    private ProgressBar progressBar;
    private String url;

    private String wearUserId;
    private GeneralConfirmDialog dialog;
    /**
     * Defaults to 0 when the "id" extra is missing; used both in the edit URL and in the delete
     * request.
     */
    private int visitorId;//就诊人ID

    private HospitalPatientPresenter presenter;

    private void initTitle() {
        // pageType is set here, so initTitle must run before initData, which branches on it.
        pageType = getIntent().getIntExtra("type", 0);
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        if (pageType == 0) {
            centerTitleText.setText("编辑就诊人");
            // The delete button appears in edit mode unless the caller passes showDelete=false; it
            // never appears in add mode.
            boolean isShow = getIntent().getBooleanExtra("showDelete", true);
            if (isShow) {
                rightOneText.setVisibility(View.VISIBLE);
                rightOneText.setText("删除");
                rightOneText.setOnClickListener(this);
            }
        } else if (pageType == 1) {
            centerTitleText.setText("新增就诊人");
        }
    }

    private void initData() {
        wearUserId = getIntent().getStringExtra("wearUserId");
        visitorId = getIntent().getIntExtra("id", 0);
        if (pageType == 0) {
            // The edit URL carries the visitor id; the add URL below has no id parameter.
            url = "https://app.example/internet-hospital/#/seedoctor-newEdit?appUserId="+SharedPrefsHelper.getString("phone")+"&wearUserId="+wearUserId+"&ad="+ TokenCodec.buildToken(SharedPrefsHelper.getString("token"))+"&id="+visitorId+"&type=1";
        } else if (pageType == 1) {
            url = "https://app.example/internet-hospital/#/seedoctor-newAdd?appUserId="+SharedPrefsHelper.getString("phone")+"&wearUserId="+wearUserId+"&ad="+TokenCodec.buildToken(SharedPrefsHelper.getString("token"))+"&type=1";
        }
        // Both objects report back to this activity: the presenter through PatientsCallback and
        // the dialog through ConfirmDialogCallback.
        presenter = new HospitalPatientPresenter(this, this);
        dialog = new GeneralConfirmDialog(EditVisitorActivity.this, this);
    }

    private void initView() {
        progressBar = findViewById(R.id.userhelpwebview_edit_visitor);

        webView = findViewById(R.id.doctor_editvistor_webview);
        noNetworkLayout = findViewById(R.id.doctor_editvistor_nonte_lin);
        refreshText = findViewById(R.id.Refresh_text);
        refreshText.setOnClickListener(this);
        networkSettingText = (TextView) findViewByIdGeneric(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);
    }

    /**
     * 判断网络是否可以进入页面
     */
    private void refreshVisitorPage() {
        // The no-network panel and the web view are never visible together.
        if (!isScreenValid()) {
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);
            // Reruns loadVisitorPage, which reapplies settings and registers the bridge again.
            loadVisitorPage(url);
        }
    }

    //webview和h5相互调用
    class EditVisitorJsInterface {
        /**
         * 保存并使用
         */
        @JavascriptInterface
        public void saveSeeDoctorPerson(String jsonStr) {
            AppLog2.log("保存并使用");
            // The JSON argument is not read; the page has already saved, so the screen only
            // closes.
            finish();
        }
    }

    @SuppressLint("JavascriptInterface")
    private void loadVisitorPage(String url) {
        AppLog2.log("加载的网络地址**" + url);

        WebSettings webSettings = webView.getSettings();

        // JavaScript must be on for the page to reach the "Android" bridge.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setTextZoom(100);

        configureWebView(webView, centerTitleText.getText().toString(), url);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden; other values update its progress.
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
        webView.addJavascriptInterface(new EditVisitorJsInterface(), "Android");
        webView.loadUrl(url);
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
            case R.id.IncludeTitle_tv_RightOne:
                // Confirming this dialog leads to commonConfirmDialogClickResult.
                dialog.showTitleAndButtons("", "是否删除该就诊人", "取消", "删除就诊人");
                break;
            case R.id.Refresh_text://刷新
                refreshVisitorPage();
                break;
            case R.id.networkSetting_text://网络设置
                startActivityByClass(NetworkSettingPromptActivity.class);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_visitor);
        initTitleBar();
        // initTitleBar must come before initTitle, which uses leftIcon, centerTitleText and
        // rightOneText; initData must set url before refreshVisitorPage.
        initTitle();
        initView();
        initData();
        refreshVisitorPage();

        //沉色
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }

    @Override
    public void onDefaultPatients(DefaultPatientsCallBackBean bean) {

    }

    /**
     * 点击确定回调
     */
    @Override
    public void commonConfirmDialogClickResult() {
        // The loading dialog stays up until the presenter reports back in onNoData, which hides
        // it.
        showLoadingDialog();
        presenter.deleteDesignatedPatient(wearUserId, visitorId);
    }

    @Override
    public void onNoData(NoDataCallbackBean noDataCallbackBean) {
        hideLoading();
        // On code 200 the broadcast, restricted to this app's package, closes
        // HealthRecordDetailActivity, and this screen then finishes too. The user therefore does
        // not return to the deleted visitor's record.
        if (noDataCallbackBean.getCode() == 200) {
            Intent intent = new Intent("destroyHealthRecordDetailActivity");
            intent.setPackage(getPackageName());
            this.sendBroadcast(intent);
            finish();
        } else {
            // Any other code shows the server message and keeps the screen open.
            showToast(noDataCallbackBean.getMsg());
        }
    }

    @Override
    public void onOssParameter(OSSParameterCallbackBean ossParameterCallbackBean) {

    }
}
