/*
 * Shows one appointment's details as a web page and lets that page call back into the app.
 * initView reads the intent extras, appends them to the page address and loads it into a WebView
 * with JavaScript on. The page calls Android.nativeOperation: "1" opens the question-history
 * dialog and "2" asks the user to confirm cancelling. Any dialog result then shows a loading
 * dialog and calls presenter.loadDoctorStatus with the appointment id and 7. A plain code/message
 * reply arriving in onNotDataResponse closes the page when the code is 200.
 */
package com.solrato.safe.mvp_view.activity.doctor;

import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;

import java.util.List;

import app.callback.doctor.SeekMedicalCallback;
import doctor.presenter.SeekMedicalPresenter;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.doctor.CommunityDoctorSeekMedicalCallbackBean;
import solrato.entitybean.doctor.CommunityDoctorServiceRecordCallbackBean;
import core.log.AppLogger;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ServiceHistoryDialog;

/**
 * 预约成功，进入预约详情
 */
public class CommunityDoctorReservationDetailActivity extends BaseActivity implements View.OnClickListener, SeekMedicalCallback {
    /**
     * Text for the title bar, taken from the "title" extra; null if the caller did not set it.
     */
    private String title;
    private String phoneNum;
    private String appointmentId;
    private String appointmentUrl;

    private int hasQuestion;//0:没有设置疑问；1：有设置疑问
    /**
     * Filled only when hasQuestion is 1, so otherwise it stays null and JsBridge operation "1"
     * hands null to the dialog.
     */
    private List<CommunityDoctorServiceRecordCallbackBean.DataBean.ServiceHistoryListBean.DouListBean> issueList;
    /**
     * Also picks the cancel prompt wording in JsBridge.
     */
    private int reservationType;//1：上门服务；其他：电话咨询

    private SeekMedicalPresenter presenter;

    private ProgressBar progressBar;
    private WebView webView;
    private ServiceHistoryDialog issueDialog;//疑问历史记录

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_communitydoctor_reservationdetail);


        initTitleBar();
        initTitle();

        // Must run after setContentView, because loadWebPage looks up the progress bar and WebView
        // in this layout.
        initView();
        //状态栏样式
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true).init();
    }

    /**
     * activity_communitydoctor_reservationdetail页面的标题titile
     */
    private void initTitle() {
        title = getIntent().getStringExtra("title");

        //返回按钮
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);

        //标题
        centerTitleText.setText(title);
    }


    private void initView() {
        // Missing string extras come back null, and missing int extras default to 0, which means
        // no question and the phone-consultation branch.
        phoneNum = getIntent().getStringExtra("phoneNum");
        appointmentId = getIntent().getStringExtra("appointmentId");
        appointmentUrl = getIntent().getStringExtra("appointmentUrl");
        hasQuestion = getIntent().getIntExtra("hasQuestion", 0);
        reservationType = getIntent().getIntExtra("reservationType", 0);

        //有提问的话，获取疑问历史纪录
        if (hasQuestion == 1) {
            // Unchecked cast: the list must have been put in the intent as a serializable list of
            // DouListBean.
            issueList = (List<CommunityDoctorServiceRecordCallbackBean.DataBean.ServiceHistoryListBean.DouListBean>) getIntent().getSerializableExtra("issueList");
        }

        //提问的历史疑问记录dialog
        issueDialog = new ServiceHistoryDialog(this);
        //查询问诊的Presenter
        presenter = new SeekMedicalPresenter(this, this);

        // Java string concatenation, unencoded. With base U, phone P and id A this yields
        // U?phoneNum=P&appointmentId=A&hasQuestion=1&sign=1. A null value is written as the text
        // "null".
        appointmentUrl += "?phoneNum=" + phoneNum + "&appointmentId=" + appointmentId + "&hasQuestion=" + hasQuestion + "&sign=1";

        loadWebPage(appointmentUrl);
    }

    @Override
    public void onSeekMedical(CommunityDoctorSeekMedicalCallbackBean bean) {

    }

    @Override
    public void onSeekMedicalError(NotDataResponseBean bean) {

    }

    @Override
    public void handleDialogResult(DialogType dialogType, String choice, Object data) {
        // Both branches show the loading dialog and send the same request; only the prompt text in
        // JsBridge depends on reservationType.
        if (reservationType == 1) {//上门服务
            showLoadingDialog();
            presenter.loadDoctorStatus(appointmentId, 7);
        } else {//电话咨询

            //加载进度条
            showLoadingDialog();
            presenter.loadDoctorStatus(appointmentId, 7);
        }
    }

    /**
     * 未知返回数据的无返回接口
     *
     * @param callbackBean
     */
    @Override
    public void onNotDataResponse(NotDataResponseBean callbackBean) {
        // Hides the loading dialog opened in handleDialogResult before reporting the result.
        hideLoading();
        // 200 shows the message and closes this page; any other code shows the message and goes to
        // the login-expiry handling.
        if (callbackBean.getCode() == 200) {
            showToast(callbackBean.getMsg());
            finish();
        } else {
            showToast(callbackBean.getMsg());
            handleLoginExpired(callbackBean.getCode(), callbackBean.getMsg());
        }
    }

    /**
     * activity_communitydoctor_reservationdetail页面的组件点击事件
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //点击返回键
            case R.id.IncludeTitle_iv_Left:
                //返回当前页面
                onBackPressed();
                break;
            default:
                break;
        }
    }

    /*加载页面*/
    private void loadWebPage(String url) {
        // The views are looked up only here, so webView stays null until loadWebPage has run;
        // onDestroy depends on it being set.
        progressBar = (ProgressBar) findViewByIdGeneric(R.id.ReservationDetailActivity_pb_WebProgressBar);
        webView = (WebView) findViewByIdGeneric(R.id.ReservationDetailActivity_wv_WebContainer);
        WebSettings webSettings = webView.getSettings();
        // Needed for the page's script to reach the bridge registered below.
        webSettings.setJavaScriptEnabled(true);//设置使用够执行JS脚本
        webSettings.setTextZoom(100);//设置不随系统字体大小改变而改变
        webSettings.setSupportZoom(false);//设置不支持缩放
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden for good. Progress from later navigations in this
                // WebView only updates the hidden bar.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setProgress(newProgress);
                }
            }
        });
        //添加方法，第一个参数为要交互的class对象，第二个参数为交互的接口名称，h5拿到的接口名称与此对应
        webView.addJavascriptInterface(new JsBridge(), "Android");

        //加载页面
        webView.loadUrl(url);
        AppLogger.debug("加载页面-----" + url);
    }


    class JsBridge {
        @JavascriptInterface
        public void nativeOperation(final String operation) {
            // Bridge calls arrive on a WebView background thread, so dialog work is moved onto the
            // UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only "1" and "2" are handled; any other operation string does nothing.
                    if (operation.equals("1")) {
                        issueDialog.setData(issueList);
                        issueDialog.show();
                    } else if (operation.equals("2")) {
                        if (reservationType == 1) {
                            dialogHelper.showSimple(DialogType.CONFIM_DIALOG, "您是否确认取消此次上门服务？");
                        } else {
                            dialogHelper.showSimple(DialogType.CONFIM_DIALOG, "您是否确认取消此次电话咨询？");
                        }
                    }
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause so the analytics SDK records time spent on this screen.
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Child views are removed before destroy releases the WebView's native resources.
        webView.removeAllViews();
        webView.destroy();
    }
}
