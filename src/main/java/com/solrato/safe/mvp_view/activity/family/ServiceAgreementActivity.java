/*
 * Displays the warning service agreement in a WebView and lets users who have already signed save
 * the signed agreement image to the device. onCreate sets the title, reads the intent extras, then
 * builds the page URL from the signed state and wearUserId. The extras describe one of several
 * launch cases: signed, re-sign only, first binding, changed binding or role binding, and each
 * case fills its own group of fields. Saving downloads the image on a worker thread, writes it as
 * a JPEG on the UI thread and asks the media scanner to index it.
 */
package com.solrato.safe.mvp_view.activity.family;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import app.log.AppLog2;
import solrato.view.dialog.DialogType;

/**
 * 预警服务协议页面
 */
public class ServiceAgreementActivity extends BaseActivity implements View.OnClickListener {
    private String comeFrom;
    /**
     * Starts as "" and is replaced only in the signed, re-sign and change-binding cases. In the
     * first-binding and role cases the URL carries an empty wearUserId.
     */
    private String wearUserId = "";

    private WebView webView;
    private ProgressBar progressBar;
    private WebSettings webSettings;
    private String pageUrl;    //加载地址
    /**
     * Decides both which agreement page loads and whether the save button is shown.
     */
    private boolean isSigned = false;


    private String defaultAgreementFile; //未签约页面协议H5地址
    private String alreadyAgreementFile; //已签约页面的协议地址
    private String allAgreementFile;  //已签约的协议图片地址
    private String deviceVersion; //设备型号

    private boolean onlySignAgreement;  //true: 仅重新签约
    private boolean isFirstBinding;  //true: 第一次绑定
    private boolean isForeign;  //true: 外国
    private String bindDeviceId; //绑定时用的id
    private String bindDeviceVersion; //绑定时用的设备版本
    private String bindName;
    private int bindSex;  //性别
    private String bindIdCard;
    private String bindBirthday;
    private int bindNickNameId;
    private String bindNickName;  //昵称
    private int bindFlag;
    private int bindAge; //年龄
    private int bindStature;  //身高
    private int bindWeight; //体重
    private String bindNumber;
    private String exigenceName;
    private String exigenceNumber;
    private String exigenceList;  //紧急联系人
    private String medicalHistoryId; //既往病史
    private int countryId;
    private int isPregnantVersion;//是否开启孕妇版 1是
    private int pregnantStatus;
    private String pregnantConfigParam;  //孕期配置

    private boolean isChangeBinding;  //变更绑定
    private String oldDeviceId;
    private String deviceId;
    private String checkCode;

    private int roleId;        //账号的角色Id
    private String roleName;   //账号的角色姓名

    private String useDueTime;  //有效期

    //保存图片
    Bitmap agreementBitmap;

    private Button saveButton;


    /**
     * 对数据赋值
     */
    private void readIntentExtras() {
        comeFrom = getIntent().getStringExtra("come_from");
        defaultAgreementFile = getIntent().getStringExtra("defaultAgreementFile");
        alreadyAgreementFile = getIntent().getStringExtra("alreadyAgreementFile");
        AppLog2.log("协议页面获取的未签约的H5路径：" + defaultAgreementFile);
        AppLog2.log("协议页面获取的已签约的H5路径：" + alreadyAgreementFile);
        AppLog2.log("来自页面：" + comeFrom);
        isSigned = getIntent().getBooleanExtra("isSigned", false);
        // The branches are exclusive: signed, else re-sign only, else first binding, else changed
        // binding or role binding. Fields belonging to the other cases keep their defaults of
        // null, 0 or false.
        if (isSigned) {  //已签约
            wearUserId = getIntent().getStringExtra("wearUserId");
            useDueTime = getIntent().getStringExtra("useDueTime");  //有效期
            allAgreementFile = getIntent().getStringExtra("allAgreementFile");
            AppLog2.log("已签约地址-----" + allAgreementFile);
        } else {
            onlySignAgreement = getIntent().getBooleanExtra("onlySignAgreement", false);
            if (onlySignAgreement) {  //仅重新签约
                wearUserId = getIntent().getStringExtra("wearUserId");
                deviceVersion = getIntent().getStringExtra("deviceVersion");  //设备型号
            } else {
                isFirstBinding = getIntent().getBooleanExtra("isFirstBinding", false);
                if (isFirstBinding) {  //第一次绑定
                    isForeign = getIntent().getBooleanExtra("isForeign", false);
                    bindDeviceId = getIntent().getStringExtra("DeviceId");
                    bindDeviceVersion = getIntent().getStringExtra("DeviceVersion");  //设备型号
                    bindName = getIntent().getStringExtra("Name");
                    bindSex = getIntent().getIntExtra("Sex", 0);
                    bindIdCard = getIntent().getStringExtra("IdCard");
                    bindBirthday = getIntent().getStringExtra("Birthday");
                    bindNickNameId = getIntent().getIntExtra("NickNameId", 0);
                    bindNickName = getIntent().getStringExtra("NickName");
                    bindFlag = getIntent().getIntExtra("Flag", 0);
                    bindAge = getIntent().getIntExtra("Age", 0);
                    bindStature = getIntent().getIntExtra("Stature", 0);
                    bindWeight = getIntent().getIntExtra("Weight", 0);
                    bindNumber = getIntent().getStringExtra("number");
                    exigenceName = getIntent().getStringExtra("ExigenceName");
                    exigenceNumber = getIntent().getStringExtra("ExigenceNumber");
                    exigenceList = getIntent().getStringExtra("ExigenceList");  //紧急联系人
                    medicalHistoryId = getIntent().getStringExtra("MedicalHistoryId"); //既往病史
                    // CountryId is read only for foreign bindings and stays 0 otherwise.
                    if (isForeign) {
                        countryId = getIntent().getIntExtra("CountryId", 0);
                    }

                    isPregnantVersion = getIntent().getIntExtra("isPregnantVersion", 0);
                    // Pregnancy status and config are read only when isPregnantVersion is exactly
                    // 1.
                    if (isPregnantVersion == 1) {
                        pregnantStatus = getIntent().getIntExtra("pregnantStatus", 0);
                        pregnantConfigParam = getIntent().getStringExtra("pregnantConfigParam");
                    }

                } else {
                    isChangeBinding = getIntent().getBooleanExtra("mIsChangeBinding", false);  //变更绑定
                    if (isChangeBinding) {
                        oldDeviceId = getIntent().getStringExtra("oldDeviceId");  //将要被变更的设备Id
                        deviceId = getIntent().getStringExtra("deviceId");  //新的设备Id
                        checkCode = getIntent().getStringExtra("checkCode"); //校验码
                        wearUserId = getIntent().getStringExtra("wearUserId");
                    } else {
                        roleId = getIntent().getIntExtra("roleID", 0);    //角色Id
                        roleName = getIntent().getStringExtra("roleName"); //角色姓名
                        deviceId = getIntent().getStringExtra("deviceId"); //新的设备Id
                        checkCode = getIntent().getStringExtra("checkCode");  //校验码
                    }
                }
            }
        }
        //保存图片
        saveButton = findViewById(R.id.btn_save_agreement);
        saveButton.setOnClickListener(this);
        // The button is looked up just above, which needs setContentView to have run first. It is
        // made visible only for signed users; in other cases it keeps its layout visibility.
        if (isSigned) {
            saveButton.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 将图片保存到 Lumora 目录下
     *
     * @param bitmap   要保存的bitmap 图片
     * @param fileName 要保存的文件名
     * @throws IOException
     */
    private void saveBitmapToFile(Bitmap bitmap, String fileName) throws IOException {

        String stu = null;
        // 首选判断SD卡是否存在
        boolean sdCardExist=Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED); //判断sd卡是否存在
        // When storage is mounted, the app's external files directory for the given name is used,
        // and the same name is then appended again, so files land in a nested directory. Otherwise
        // the base is /mnt/sdcard.
        stu = sdCardExist ? context.getExternalFilesDir("Lumora").getAbsolutePath(): "/mnt/sdcard";
        String filePath = stu +"/Lumora/";
        File filePathFile = new File(filePath);
        if (!filePathFile.exists()) {
            filePathFile.mkdirs();
        }//如果不存在就创建目录

        // fileName comes from the caller, and downloadAgreementImage passes the current time in
        // milliseconds plus ".jpg". A file that already exists is overwritten by the stream below.
        File f = new File(filePath, fileName);
        AppLog2.log("协议图片保持。。。。。。。。。" + f);
        if (!f.exists()) {
            f.createNewFile();//创建一个新的文件
        }
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(f));
        // Quality 100 is the highest JPEG setting. compress returns false on failure, and that
        // result picks the toast below once the stream is flushed and closed.
        boolean isSuccess = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);  //将图片写到bos
        bos.flush();//内容刷新
        bos.close();//内容关闭
        if (isSuccess) {
            showToast("保存成功");
            Uri tempUri = Uri.fromFile(f);
            //发广播更新相册
            Intent intentBc = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, tempUri);
            context.sendBroadcast(intentBc);
        } else {
            showToast("保存失败");
        }
    }

    /**
     * 初始化顶部
     */
    private void initTitle() {
        //初始化标题
        centerTitleText.setText("Lumora生命健康预警服务协议");
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
    }

    /**
     * 初始化网页
     */
    private void initView() {
        webView = findViewById(R.id.user_agreementebview);
        progressBar = findViewById(R.id.user_agreement_progressBar);
        webSettings = webView.getSettings();


        //允许混合内容加载
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        //支持JavaScript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        webSettings.setLoadWithOverviewMode(true);

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        webView.setWebViewClient(new WebViewClient());
        // Text zoom 100 keeps the page's text size fixed regardless of the system font scale.
        webSettings.setTextZoom(100);  // 设置排版 100% 效果
        webSettings.setUseWideViewPort(true);  // 设置排版 自适应屏幕

        webSettings.setSupportZoom(false);   // 禁止缩放
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden and never shown again. Earlier values only update its
                // progress.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    progressBar.setProgress(newProgress);//设置进度值
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

            }
        });

        // Exposes an object to page script under the name "Android".
        webView.addJavascriptInterface(new AndroidJsInterface(), "Android");

        if (isSigned) {  //已签约过的用户，加载已签约协议地址
            AppLog2.log("--------已签约------");
            // Both cases add sign=1; only the base address differs. With wearUserId "42", the
            // signed case loads <alreadyAgreementFile>?wearUserId=42&sign=1. A null base or id is
            // written as "null" by string concatenation.
            pageUrl = alreadyAgreementFile + "?wearUserId=" + wearUserId + "&sign=" + 1;
        } else {
            AppLog2.log("--------未签约------");
            pageUrl = defaultAgreementFile + "?wearUserId=" + wearUserId + "&sign=" + 1;
        }
        AppLog2.log("加载地址---------------------" + pageUrl);
        webView.loadUrl(pageUrl);  //加载网址
    }

    /**
     * 下载协议图片并保存
     */

    public Bitmap downloadAgreementImage(final String imageUrl) {
        // 开始下载协议图片数据
        new Thread(new Runnable() {
            @Override
            public void run() {
                URL picurl = null;
                try {
                    picurl = new URL(imageUrl);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    return;
                }
                HttpURLConnection conn = null;
                try {
                    conn = (HttpURLConnection) picurl.openConnection();
                    conn.setDoInput(true);
                    // Network I/O runs on this worker thread. Only the save step is posted back to
                    // the UI thread.
                    conn.connect();
                    InputStream is = null;
                    is = conn.getInputStream();

                    // decodeStream returns null for data that isn't an image, and the UI step
                    // reports that as a failed save.
                    agreementBitmap = BitmapFactory.decodeStream(is);
                    is.close();
                    // File writing and its toasts run on the UI thread through runOnUiThread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (agreementBitmap == null) {
                                    showToast("保存失败");
                                    return;
                                }
                                saveBitmapToFile(agreementBitmap, System.currentTimeMillis()+".jpg");
                            } catch (IOException e) {
                                showToast("保存失败");
                                e.printStackTrace();
                            }
                        }
                    });
                } catch (IOException e) {
                    showToast("保存失败");
                    e.printStackTrace();
                } finally {
                    if (conn != null) {
                        // The connection is released after both success and failure.
                        conn.disconnect();
                    }
                }

            }
        }).start();
        // Returns right away with whatever agreementBitmap held at that moment, which is null on
        // first use. The new image is saved only through the background path.
        return agreementBitmap;
    }


    @Override
    public void handleDialogResult(DialogType dialogType, String s, Object o) {

    }

    /**
     * js调用原生
     */
    class AndroidJsInterface {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.IncludeTitle_iv_Left:
                finish();
                break;
            case R.id.btn_save_agreement://保存协议
                AppLog2.log("要保存的协议：" + allAgreementFile);
                File file = new File(context.getExternalFilesDir("Lumora").getAbsolutePath());
                File parentFile = file.getParentFile();
                parentFile.mkdirs();
                new File(file, System.currentTimeMillis() + ".jpg");
                // A download starts only when the image address is non-empty. The save location is
                // chosen later in saveBitmapToFile.
                if (allAgreementFile == null || TextUtils.isEmpty(allAgreementFile)) {
                    showToast("协议图片路径为空");
                } else {
                    downloadAgreementImage(allAgreementFile);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_agreement);
        initTitleBar();
        initTitle();
        // readIntentExtras must come before initView, which builds the URL from isSigned, the
        // agreement addresses and wearUserId.
        readIntentExtras();
        initView();
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Page time is reported to Umeng analytics under the simple class name. It is ended here
        // and started in onResume.
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }
}
