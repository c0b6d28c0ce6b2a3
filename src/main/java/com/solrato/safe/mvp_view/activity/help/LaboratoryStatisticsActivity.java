/*
 * Shows a web-page statistics view for lab reports and lets the user add a new report by taking a
 * photo or picking one from the album. onCreate reads the Intent extras into fields, builds the
 * page URL, asks the presenter for the wearer's device status and loads the page; the status reply
 * later gates the "view all" and upload buttons. Album picks go through a clipping screen (request
 * 1004, then 1005), while camera shots (request 3) go straight to ResultActivity with the same
 * extras. Shared-preference flags record whether each permission prompt has been shown, and
 * onResume reads flags that can close this screen or swap in the empty-report page.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.hjq.permissions.OnPermissionCallback;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.help.electricreport_album_clip.PhotoClipNewActivity;
import com.solrato.safe.mvp_view.activity.help.electricreport_album_clip.utils.AlbumPathHelper;
import com.solrato.safe.mvp_view.activity.help.electricreport_camera.ResultActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MyUserHelpWebView;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;
import com.solrato.safe.utils.PermissionUtil;

import java.util.List;

import address.view.TextButtonChoiceCallback;
import address.view.ItemSelectCallback;
import address.view.LaboratoryUploadCallback;
import app.photo.popup.PhotoSelectPopup;
import photopick.PhotoPickListener;
import address.presenter.WearerInformationPresenter;
import address.listener.WearerInfoCallback;

import solrato.entitybean.publics.WearerInformationCallBackBean;
import app.log.AppLog;
import app.log.AppLog2;
import solrato.utilpackage.AppConstants;
import solrato.utilpackage.ImageFileUtils;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.utilpackage.ToastUtils;
import solrato.view.dialog.ChoiceDialog4;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.TopMessageDialog;
import solrato.view.dialog.TwoChoiceDialog;
import solrato.view.dialog.UploadResultDialog;

/**
 * Description：化验单统计可循环加载层
 */

public class LaboratoryStatisticsActivity extends BaseActivity implements View.OnClickListener, TextButtonChoiceCallback, LaboratoryUploadCallback, PhotoPickListener, WearerInfoCallback, ItemSelectCallback {
    /**
     * Detail-page URL handed to MyUserHelpWebView when the title bar's right text is tapped; this
     * screen never loads it itself.
     */
    private String allUrl;
    private String title;
    private int erecordSubject;
    private int cid;
    private String wearUserId;
    private int nickNameId;
    private WebView webView;
    private ProgressBar progressBar;
    /**
     * When true, onCreate skips the wearer-status request, so deviceStatus stays at -1 and the
     * button checks in onClick never block. The value is also passed through to ResultActivity.
     */
    private boolean firstBand = false;
    /**
     * Page shown in the WebView; initData may append a query to it, and onResume may replace it
     * with the empty-report address.
     */
    private String url;
    /**
     * Base address for the empty-report page; onResume appends the same wearUserId/erecordSubject
     * query that initData adds to url.
     */
    private String emptyReportUrl;
    private int subType;
    private String userName;
    private int interrogationId;
    private boolean pregnantElectronic;
    private LinearLayout noNetworkLayout;
    private TextView refreshText;
    private TextView networkSettingText;
    private LinearLayout uploadLayout;
    private boolean showViewAll;
    private UploadResultDialog promptDialogHelper;
    private TopMessageDialog permissionDialog;
    private TwoChoiceDialog confirmDialog;
    private PhotoSelectPopup uploadPopup;
    /**
     * Defaults to true; initData hides uploadLayout only when the extra is explicitly false.
     */
    private boolean showUploadIdentify = true;

    private ChoiceDialog4 bindPromptDialog;
    /**
     * -1 means no successful status reply yet. onWearerInfo overwrites it, and onClick and
     * onTextButtonChosen branch on 0, 2 and 3.
     */
    private int deviceStatus = -1;//设备状态
    private WearerInformationPresenter presenter;
    private String deviceId;
    private int isOwner;
    private String nickName;
    /**
     * 加载网页
     */
    private void refreshWebView() {
        // Decides between the page and the fallback layout by isScreenValid(); the retry text in
        // that fallback layout calls back here through onClick.
        if (!isScreenValid()) {//无网络
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.VISIBLE);
        } else {//有网络
            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);
            loadWebUrl(url);
        }
    }

    /**
     * 加载网络连接
     *
     * @param url
     */
    private void loadWebUrl(String url) {
        AppLog2.log("加载的网络地址****" + url);
        // Settings and the chrome client are reapplied on every call, because both refreshWebView
        // and onResume load pages through this method.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        // Passes the url field rather than the parameter; every call in this class passes that
        // same field, so the two match. The title comes from centerTitleText, which initData has
        // already filled.
        configureWebView(webView, centerTitleText.getText().toString(), this.url);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is hidden once progress reaches 100; for example, 40 only moves the bar,
                // and refreshWebView makes it visible again before the next load.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String titles) {
                super.onReceivedTitle(view, titles);
            }
        });
        webView.loadUrl(url);
    }

    /**
     * 权限的申请
     */
    private void requestAlbumPermission() {

        // The top permissionDialog was already shown by actionAlbum, so each outcome dismisses it
        // before acting on the result.
        PermissionUtil.requestImagePermission(LaboratoryStatisticsActivity.this, new OnPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {// 同意授权
                if (permissionDialog.isShowing()) {
                    permissionDialog.dismiss();
                }
                // With only some permissions granted, no picker opens; the flag set to true makes
                // the next actionAlbum tap show the go-to-settings dialog instead of asking again.
                if (!all) {//有部分权限没有授权成功
                    AppLog2.log("获取部分权限成功，但部分权限未正常授予");
                    SharedPrefsHelper.saveSystemBoolean("storagepermission", true);

                } else {
                    AppLog2.log("已授权------");
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intent, 1004);
                }


            }

            @Override
            public void onDenied(@NonNull List<String> permissions, boolean neverAsk) {
                if (permissionDialog.isShowing()) {
                    permissionDialog.dismiss();
                }
                // A permanent denial keeps the flag true so the settings dialog is used from then
                // on. A plain denial resets it to false, so the next tap shows the top dialog and
                // requests again.
                if (neverAsk) {
                    AppLog2.log("被永久拒绝授权，请手动授予相关权限");
                    SharedPrefsHelper.saveSystemBoolean("storagepermission", true);

                } else {
                    AppLog2.log("获取权限失败");
                    SharedPrefsHelper.saveSystemBoolean("storagepermission", false);
                }
            }
        });
    }

    /**
     * 申请权限
     */
    private void requestCameraPermission() {

        // The camera request can cover storage as well, so both flags are tracked here;
        // actionCamera reads only the camera flag.
        PermissionUtil.requestCameraPermission(LaboratoryStatisticsActivity.this, new OnPermissionCallback() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {// 同意授权
                if (permissionDialog.isShowing()) {
                    permissionDialog.dismiss();
                }
                // On a partial grant, each flag is set only for the permission that is still
                // missing, and the camera is not opened.
                if (!all) {//有部分权限没有授权成功
                    AppLog2.log("获取部分权限成功，但部分权限未正常授予");
                    if (!PermissionUtil.hasCameraPermission(LaboratoryStatisticsActivity.this)) {
                        SharedPrefsHelper.saveSystemBoolean("Photographypermission", true);


                    }
                    if (!PermissionUtil.hasImageReadPermission(LaboratoryStatisticsActivity.this)) {
                        SharedPrefsHelper.saveSystemBoolean("storagepermission", true);


                    }


                } else {
                    AppLog2.log("获取权限成功");
                    // Request code 3 is the one onActivityResult treats as the camera return.
                    com.wildma.idcardcamera.camera.IDCardCamera.create(LaboratoryStatisticsActivity.this).openCamera(3);//打开相机
                }

            }

            @Override
            @RequiresApi(api = Build.VERSION_CODES.M)
            public void onDenied(@NonNull List<String> permissions, boolean neverAsk) {
                if (permissionDialog.isShowing()) {
                    permissionDialog.dismiss();
                }
                if (neverAsk) {
                    AppLog2.log("被永久拒绝授权，请手动授予相关权限");
                    if (!PermissionUtil.hasCameraPermission(LaboratoryStatisticsActivity.this)) {
                        SharedPrefsHelper.saveSystemBoolean("Photographypermission", true);


                    }
                    if (!PermissionUtil.hasImageReadPermission(LaboratoryStatisticsActivity.this)) {
                        SharedPrefsHelper.saveSystemBoolean("storagepermission", true);


                    }

                } else {//申请失败
                    AppLog2.log("获取权限失败");
                    // Only the camera flag is reset on a plain denial; the storage flag keeps
                    // whatever value it had.
                    SharedPrefsHelper.saveSystemBoolean("Photographypermission", false);

                }
            }
        });

    }

    /**
     * 初始化标题栏
     */
    private void setupTitleBar() {
        // The right-hand text is shown and wired only when the caller sets this extra; onResume
        // may hide it again later.
        showViewAll = getIntent().getBooleanExtra("showviewall", false);
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setVisibility(View.VISIBLE);
        if (showViewAll) {
            rightOneText.setVisibility(View.VISIBLE);
            rightOneText.setText("查看全部");
            rightOneText.setOnClickListener(this);
            rightOneText.setTextColor(Color.parseColor("#2E54EB"));
        }

    }

    /**
     * 获取页面传递过来的数据
     */
    private void initData() {
        // Runs after initView, because it sets centerTitleText and may hide uploadLayout, both of
        // which must already exist.
        pregnantElectronic = getIntent().getBooleanExtra("Pregnant_Electronic", false);
        firstBand = getIntent().getBooleanExtra("firstBand", false);
        subType = getIntent().getIntExtra("subType", 0);
        interrogationId = getIntent().getIntExtra("Interrogation_id", 0);
        AppLog2.log("问诊流程ID------------------------->" + interrogationId);
        userName = getIntent().getStringExtra("userName");
        allUrl = getIntent().getStringExtra("allURl");
        title = getIntent().getStringExtra("title");
        // The suffix is added before the length check. For example, a 3-character title becomes 5
        // characters and is shown whole; a 12-character result shows its first 10 characters plus
        // "..."; exactly 10 characters also gets "..." appended.
        title = title + "统计";
        if (title.length() >= 10) {
            centerTitleText.setText(title.substring(0, 10) + "...");
        } else {
            centerTitleText.setText(title);
        }

        erecordSubject = getIntent().getIntExtra("erecordSubject", 0);
        cid = getIntent().getIntExtra("cid", 0);
        wearUserId = getIntent().getStringExtra("wearUserId");
        nickNameId = getIntent().getIntExtra("nickNameId", 0);
        url = getIntent().getStringExtra("url");
        emptyReportUrl = getIntent().getStringExtra("emptyReportUrl");
        showUploadIdentify = getIntent().getBooleanExtra("showUploadIdentify", true);
        // Hiding the layout also removes the only path to onClick's upload branch.
        if (!showUploadIdentify) {
            uploadLayout.setVisibility(View.GONE);
        }
        // The query is added only when both values are present. For example, wearUserId "u1" and
        // erecordSubject 5 give url + "?wearUserId=u1&erecordSubject=5"; a 0 subject or an empty
        // id leaves url unchanged.
        if (!TextUtils.isEmpty(wearUserId) && erecordSubject > 0) {//如果电子档案有这个,那么我就加载这个
            AppLog2.log("加载电子档案----" + cid);
            url += "?wearUserId=" + wearUserId + "&erecordSubject=" + erecordSubject;
        }

    }

    /**
     * 初始化界面
     */
    private void initView() {
        // The dialogs and the popup get this activity as their callback, so their choices come
        // back through the interface methods below.
        permissionDialog = new TopMessageDialog(this);
        confirmDialog = new TwoChoiceDialog(this,this);
        bindPromptDialog = new ChoiceDialog4(this, this);
        promptDialogHelper = new UploadResultDialog(this, this);
        uploadPopup = PhotoSelectPopup.create(context, this);
        progressBar = findViewById(R.id.lab_statistics_webprogressbar);
        webView = findViewById(R.id.lab_statistics_webview);
        noNetworkLayout = findViewById(R.id.devicedetailnonet_lin);
        refreshText = (TextView) findViewByIdGeneric(R.id.Refresh_text);
        refreshText.setOnClickListener(this);
        networkSettingText = (TextView) findViewByIdGeneric(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);
        uploadLayout = findViewById(R.id.ll_statistics_upload);
        uploadLayout.setOnClickListener(this);

    }

    /**
     * Handles the two buttons of the device prompt. With deviceStatus 0, index 1 opens
     * MainActivity and announces the shop switch; index 2 acts on deviceStatus: 2 renews, 3 opens
     * the shop, and any other value (0 included) starts binding.
     */
    @Override
    public void onTextButtonChosen(int dialogIndex) {
        if (dialogIndex == 1) {// 左侧按钮
            if(deviceStatus == 0){
                Intent intent = new Intent(this, MainActivity.class);
                // Clears these shared static values before returning to MainActivity; the same
                // three steps repeat in the status-3 branch below.
                AppConstants.sessionFlag = 0;
                AppConstants.cachedToken = "";
                //发送广播通知切换到商城
                Intent bindIntent = new Intent("checkShopping");
                // Setting the package limits the "checkShopping" broadcast to receivers inside
                // this app.
                bindIntent.setPackage(getPackageName());
                this.sendBroadcast(bindIntent);
                startActivity(intent);
                overridePendingTransition(R.anim.retain, R.anim.activity_close);
            }
        } else if (dialogIndex == 2) {// 右侧按钮

            switch (deviceStatus) {
                case 2://续费
                    openMainWithShopping(wearUserId, userName, deviceId);
                    break;
                case 3://购买设备
                    Intent intent = new Intent(this, MainActivity.class);
                    AppConstants.sessionFlag = 0;
                    AppConstants.cachedToken = "";
                    //发送广播通知切换到商城
                    Intent bindIntent = new Intent("checkShopping");
                    bindIntent.setPackage(getPackageName());
                    this.sendBroadcast(bindIntent);
                    startActivity(intent);
                    overridePendingTransition(R.anim.retain, R.anim.activity_close);
                    break;
                default://绑定设备

                    // Uses the isOwner, nickName and nickNameId values that onWearerInfo stored,
                    // or their defaults if no reply has arrived.
                    bindDevice(isOwner, wearUserId, userName, nickNameId, nickName);
            }

        }

    }

    /**
     * Only a code of 200 updates the fields; any other code shows the message and leaves
     * deviceStatus as it was, which is -1 if this is the first reply.
     */
    @Override
    public void onWearerInfo(WearerInformationCallBackBean data) {
        if (data.getCode() == 200) {//获取设备状态成功

            //0无设备，1正常(在保期内)，2过保期,3设备注销
            deviceStatus = data.getData().getDeviceStatus();//获取设备状态
            userName = data.getData().getUserName();//获取用户名称
            isOwner = data.getData().getIsOwner();
            nickNameId = data.getData().getNickNameId();
            nickName = data.getData().getNickName();
            deviceId = data.getData().getDeviceId();
            AppLog2.log("设备提示管理：状态请求成功：" + deviceStatus);
        } else {
            showToast(data.getMsg());
        }
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String result, Object tag) {

    }

    /**
     * When the permission is missing, the "storagepermission" flag picks the path. False means the
     * top dialog is shown, the flag is set and a request is made; true means the dialog offering a
     * trip to the app settings is shown instead.
     */
    @Override
    public void actionAlbum() {
        if (!PermissionUtil.hasImageReadPermission(this)) {
            boolean containImage = SharedPrefsHelper.getSystemBoolean("storagepermission", false);

            AppLog2.log("顶部存储权限是否弹起过**" + containImage);
            if (!containImage) {
                SharedPrefsHelper.saveSystemBoolean("storagepermission", true);
                permissionDialog.showMessage(getString(R.string.storage_authority_title), getString(R.string.get_photo_albums_and_storage_permissions));
                requestAlbumPermission();
            } else {
                //提示去应用设置界面授权
                confirmDialog.showWithButtons(getString(R.string.storage_authority_title), getString(R.string.get_photo_albums_and_storage_permissions), "取消", "去授权", 2);
            }
        } else {
            AppLog2.log("已授权------");
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // Same picker and request code as the granted branch in requestAlbumPermission;
            // onActivityResult sends the result to the clipping screen.
            startActivityForResult(intent, 1004);

        }
    }

    /**
     * 打开相机
     */
    @Override
    public void actionCamera() {
        // Stops early, before any permission handling, when external storage is not mounted.
        if (!ImageFileUtils.isExternalStorageMounted()) {//读取手机内存失败
            ToastUtils.showToast(context, getResources().getString(R.string.sd_card_does_not_exist));
            return;
        }

        // Mirrors actionAlbum, but with the "Photographypermission" flag. The settings dialog
        // passes 1 where the album one passes 2.
        if (!PermissionUtil.canUseCamera(this)) {
            boolean containCamera = SharedPrefsHelper.getSystemBoolean("Photographypermission", false);

            AppLog2.log("顶部相机弹窗是否弹起过**" + containCamera);
            if (!containCamera) {
                SharedPrefsHelper.saveSystemBoolean("Photographypermission", true);
                permissionDialog.showMessage(getString(R.string.camera_authority_title), "“安顿”想访问您的拍照与存储权限，我们会在上传电子化验单时使用");
                requestCameraPermission();
            } else {//提示去应用设置界面授权
                confirmDialog.showWithButtons(getString(R.string.camera_authority_title), "“安顿”想访问您的拍照与存储权限，我们会在上传电子化验单时使用。", "取消", "去授权", 1);
            }
        } else {
            // Request code 3 ties this call to the camera case in onActivityResult.
            com.wildma.idcardcamera.camera.IDCardCamera.create(this).openCamera(3);//打开相机

        }

    }

    //上传电子化验单识别
    @Override
    public void clickResultUploadLaboratory(View view) {
        // The check stops a second tap from showing the popup again while it is open.
        if (!uploadPopup.isShowing()) {
            uploadPopup.showAt(uploadLayout);
        }
    }

    /**
     * Only index 2 with the exact label that actionAlbum and actionCamera pass as the right button
     * opens the system details page; index 1 only logs.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onItemSelected(int index, String text, int requestCode) {
        if (index == 1) {//取消
            AppLog2.log("-------------------用户选择了取消");

        } else if (index == 2) {//去授权

            if ("去授权".equals(text)) {
                //跳转应用设置界面
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The "package" URI scheme makes the settings screen open on this app's own entry.
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);

            }

        }
    }

    /**
     * Cancelled or failed returns are ignored, because nothing runs unless resultCode is
     * RESULT_OK. Codes 1004 and 1005 are started from this class, and 3 comes from the camera
     * call.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1004://相册返回的数据
                    AppLog.logInfo("onActivityResult    OPEN_ALBUM");


                    // The raw path goes to the clipping screen, and its file-path form is handed
                    // to AlbumPathHelper's static setter.
                    AlbumPathHelper albumHelper = new AlbumPathHelper(this);
                    String imagePath = albumHelper.getPath(data);
                    AlbumPathHelper.setSelectedPath(AlbumPathHelper.toFilePath(imagePath));
                    AppLog2.log("相相册选中路径  = " + imagePath);

                    Intent intent = new Intent(this, PhotoClipNewActivity.class);
                    intent.putExtra("path", imagePath);// 传入路径
                    intent.putExtra("reportType", 1);// 传入类型
                    // The clipped image returns here as request 1005.
                    startActivityForResult(intent, 1005);
                    break;
                case 3://拍照回调
                    // An empty path sends nothing onward and fails silently, unlike the clip case,
                    // which shows a toast.
                    final String photoPath = com.wildma.idcardcamera.camera.IDCardCamera.getImagePath(data);
                    AppLog2.log("新的拍照回调图片地址：" + photoPath);
                    if (!TextUtils.isEmpty(photoPath)) {
                        // The receiver key "erecordSubjectId" differs from the "erecordSubject"
                        // key this screen reads; the crop branch below sends the same set of
                        // extras.
                        Intent intent2 = new Intent(LaboratoryStatisticsActivity.this, ResultActivity.class);
                        intent2.putExtra("wearUserId", wearUserId);
                        intent2.putExtra("cid", cid);
                        intent2.putExtra("image", photoPath);
                        intent2.putExtra("userName", userName);
                        intent2.putExtra("erecordSubjectId", erecordSubject);
                        intent2.putExtra("Interrogation_id", interrogationId);
                        intent2.putExtra("subType", subType);
                        intent2.putExtra("Pregnant_Electronic", pregnantElectronic);
                        intent2.putExtra("firstBand", firstBand);
                        startActivity(intent2);
                    }
                    break;
                case 1005://裁剪
                    AppLog.logInfo("onActivityResult    CROP_PHOTO");
                    AppLog2.log("裁剪返回  = ");
                    String path = data.getStringExtra("path");// 获取裁剪完图片路径
                    // A missing "path" extra ends handling with a toast, and ResultActivity is not
                    // opened.
                    if (path == null) {
                        ToastUtils.showToast(this.context, "图片裁剪失败!");
                        return;
                    }
                    Intent intent1 = new Intent(LaboratoryStatisticsActivity.this, ResultActivity.class);

                    intent1.putExtra("wearUserId", wearUserId);
                    intent1.putExtra("erecordSubjectId", erecordSubject);
                    intent1.putExtra("cid", cid);
                    intent1.putExtra("userName", userName);
                    intent1.putExtra("image", path);
                    intent1.putExtra("Interrogation_id", interrogationId);
                    intent1.putExtra("subType", subType);
                    intent1.putExtra("Pregnant_Electronic", pregnantElectronic);
                    intent1.putExtra("firstBand", firstBand);
                    startActivity(intent1);
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The right-text and upload cases share one status gate: 3 and 2 each get their own
        // prompt, and 0 gets the bind prompt. Any other value, including -1 before a reply, lets
        // the action run.
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            case R.id.IncludeTitle_tv_RightOne:
                // For example, deviceStatus 2 shows the expired-service prompt and returns, so the
                // detail page never opens.
                if (deviceStatus ==0|| deviceStatus ==2 || deviceStatus ==3) {//设备状态0无设备，1正常(在保期内)，2过保期,3设备注销
                    if (deviceStatus == 3) {
                        bindPromptDialog.show("您的设备已注销", "取消", "购买设备");
                        return;
                    }
                    if (deviceStatus ==2 ) {
                        bindPromptDialog.show("您的服务已到期", "取消", "立即续费");
                        return;
                    }
                    // This is the only prompt reached with deviceStatus 0; its left button is the
                    // one onTextButtonChosen handles for that status.
                    bindPromptDialog.show("您还没有绑定安顿预警手表哦~", "现在去买", "去绑定");
                    return;
                }

                Intent intent3 = new Intent(this, MyUserHelpWebView.class);
                intent3.putExtra("erecordSubject", erecordSubject);
                intent3.putExtra("mCurrentCid", cid);
                intent3.putExtra("wearUserId", wearUserId);
                intent3.putExtra("url", allUrl);
                intent3.putExtra("isshare", "noshare");
                // Reads the raw title extra again, so the detail title lacks the suffix that
                // initData appended.
                intent3.putExtra("userTitle", getIntent().getStringExtra("title") + "详情");
                intent3.putExtra("type", 4);//从化验单统计报告进去
                startActivity(intent3);
                break;
            case R.id.Refresh_text:
                refreshWebView();
                break;
            case R.id.ll_statistics_upload:
                if (deviceStatus ==0|| deviceStatus ==2 || deviceStatus ==3) {//设备状态0无设备，1正常(在保期内)，2过保期,3设备注销
                    if (deviceStatus == 3) {
                        bindPromptDialog.show("您的设备已注销", "取消", "购买设备");
                        return;
                    }
                    if (deviceStatus ==2 ) {
                        bindPromptDialog.show("您的服务已到期", "取消", "立即续费");
                        return;
                    }
                    bindPromptDialog.show("您还没有绑定安顿预警手表哦~", "现在去买", "去绑定");
                    return;
                }
                // The upload requirements prompt is shown only when the status gate above lets the
                // tap through.
                promptDialogHelper.showResult(DialogType.PROMPT_DIALOG, 1, "化验单上传识别要求");
                break;
            case R.id.networkSetting_text:
                startActivityByClass(NetworkSettingPromptActivity.class);
                break;
        }
    }

    /**
     * The order matters here: the base title bar must exist before setupTitleBar uses its views,
     * initView must come before initData, and the page loads last, once url is final.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lab_statistics);

        initTitleBar();

        setupTitleBar();

        initView();

        initData();
        presenter = new WearerInformationPresenter(this, this);
        // The status request sends an empty string when wearUserId is missing, and is not made at
        // all when firstBand is set.
        if (!firstBand) {
            presenter.requestWearerStatus(TextUtils.isEmpty(wearUserId) ? "" : wearUserId, nickNameId);
        }
        // onResume runs right after this and may replace the page just requested.
        refreshWebView();

        // 设置沉浸式布局：状态栏设置为白色，文字黑色
        immersionBar
                .statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true)
                .init();

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This class reads the value but never resets it, so while it stays 1 the screen finishes
        // on every resume.
        if (SharedPrefsHelper.getSystemInt("ElectronicArchivesIdentifySuccess") == 1) {
            finish();
            overridePendingTransition(R.anim.retain, R.anim.activity_close);
        }
        if (SharedPrefsHelper.getSystemInt("ElectronicArchivesIdentifySuccess") == 2) {//没有报告单-----需要把右上角按钮去掉
            //从化验单统计报告进入创建电子档案无报告单页面点击确定返回此页面加载无报告单页
            if (SharedPrefsHelper.getSystemInt("LaboratoryFragmentCount") > 0) {
                AppLog2.log("-----------这里不做操作");
            } else {
                AppLog2.log("加载无报告单页");

                // The empty-report page is loaded only when the saved count is 0 or less; it goes
                // straight to loadWebUrl, without the check that refreshWebView makes.
                webView.clearCache(true);
                webView.clearHistory();//这里主要注意clearCache与clearHistory的顺序问题
                rightOneText.setVisibility(View.GONE);
                // The right text is hidden here, and the new address uses the same query as
                // initData but a different base.
                url = emptyReportUrl + "?wearUserId=" + wearUserId + "&erecordSubject=" + erecordSubject;
                loadWebUrl(url);


            }
        }
        // This flag is reset before finishing, so it closes the screen once only.
        if (SharedPrefsHelper.getSystemInt("LaboratoryStatisticsActivityFinish") == 1) {
            SharedPrefsHelper.saveSystemInt("LaboratoryStatisticsActivityFinish", 0);
            finish();
        }
        MobclickAgent.onPageStart(this.getClass().getSimpleName());

    }
}
