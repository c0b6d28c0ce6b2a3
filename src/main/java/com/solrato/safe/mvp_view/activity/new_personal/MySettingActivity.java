/*
 * Settings screen that shows the cache size and whether a newer version is offered, opens related
 * screens, clears the cache and logs the user out. The clear-cache and logout buttons share one
 * confirmation dialog: the button records its choice in logoutPending, and when the dialog reports
 * back through handleDialogResult the cache is cleared and, if logout was chosen, the whole logout
 * sequence runs and the screen finishes. Version updating either hands off to an app market in
 * startVersionUpdate or binds VersionUpdateService and polls its download progress through
 * progressHandler until an install choice arrives in onDialogResult. A broadcast with action
 * "destroyMySettingActivity" closes the screen from elsewhere. onCreate must call initView before
 * init, because init writes into the views that initView looks up.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.alvoice.FloatWindowManager;
import com.solrato.safe.mvp_view.activity.DownLoadActivity;
import com.solrato.safe.mvp_view.activity.login.GestureLoginActivity;
import com.solrato.safe.mvp_view.activity.personal.AboutAndunActivity;
import com.solrato.safe.service.VersionUpdateService;
import com.solrato.safe.umlogin.login.OneKeyLoginActivity;
import com.solrato.safe.watchble.WatchBleBootstrap;

import app.presenter.SettingsPresenter;
import stopProgressTracking.AccountSettingsView;

import java.io.File;

import address.view.TwoStringDialogCallback;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.personal.ServiceProtrolCallBackBean;
import solrato.entitybean.personal.SystemSettingInfoCallbackBean;
import app.log.AppLog;
import solrato.utilpackage.MemoryClearUtil;
import solrato.utilpackage.ReceiverUtil;
import solrato.utilpackage.MarketUtil;
import solrato.utilpackage.MiscUtils;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.utilpackage.ToastUtils;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.MessageDialog;
import solrato.view.dialog.VersionDialog;

/**
 * 个人中心设置界面
 */
public class MySettingActivity extends BaseActivity
        implements
        View.OnClickListener,
        AccountSettingsView,
        TwoStringDialogCallback {

    /**
     * Non-null once bindUpdateService has bound the update service; it is used to drop that
     * binding before a rebind and in onDestroy.
     */
    private ServiceConnection serviceConnection;

    private static final int TYPE_VERSION_CHECK = 1;

    private static final int TYPE_VERSION_DOWNLOAD = 2;

    /**
     * Stays null until onServiceConnected runs, so progress polling and the install branch depend
     * on a binding having completed.
     */
    private VersionUpdateService updateService;

    private RelativeLayout accountSecurityLayout;

    private TextView gestureLoginText;

    private LinearLayout clearCacheLayout;

    private TextView aboutAndunText;

    private TextView serviceProtocolText;

    private Button quitLoginButton;

    private TextView clearCacheText;

    /**
     * 关闭页面的广播监听
     */
    private DestroyReceiver destroyReceiver;

    /**
     * 提示对话框类
     */
    private MessageDialog confirmDialog;

    private String tempText;

    private SettingsPresenter settingsPresenter;

    private boolean unusedFlag;

    private TextView versionUpgradesText;

    private LinearLayout versionUpgradesLayout;
    private TextView toUpdateText;
    private ImageView arrowRightImage;
    private TextView latestVersionText;
    private VersionDialog versionUpdateDialog;
    /**
     * Set to true by the logout button and false by the clear-cache button, so handleDialogResult
     * can tell which action the shared confirmation dialog was for.
     */
    private boolean logoutPending = false;

    /**
     * Created with the no-argument Handler constructor during field initialisation, so its
     * messages run on the thread that builds the activity, where updating the dialog is allowed.
     */
    @SuppressLint("HandlerLeak")
    private Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 1104 is the message code posted by the service connection and by
                // updateDownloadProgress itself, so each poll schedules the next one.
                case 1104:// 检测进度是否已更新
                    updateDownloadProgress();
                    break;
            }
        }
    };

    /**
     * 显示版本更新对话框
     */

    private void showVersionUpdateDialog() {
        // The dialog is created once and reused, so later calls only refresh its content.
        if (versionUpdateDialog == null) {
            versionUpdateDialog = new VersionDialog(context, this, DialogType.VERSION_UPDATE);
        }
        // The version name, download URL and tip text are read from stored system preferences
        // rather than passed in, so they must have been saved before this dialog is shown.
        String newVersionName = SharedPrefsHelper.getSystemString("newVersionName");
        String loadUrl = SharedPrefsHelper.getSystemString("newVersionUrl");
        String updateTip = SharedPrefsHelper.getSystemString("updateTip");
        versionUpdateDialog.setContent(updateTip, loadUrl, true, 1, newVersionName);
        // showIfNotShowing keeps a repeated call from stacking a second copy of the dialog.
        versionUpdateDialog.showIfNotShowing();
    }

    /**
     * 检测并更新下载进度
     */

    private void updateDownloadProgress() {
        // Requires updateService to be bound, which holds because the first poll is only posted
        // from onServiceConnected.
        int progress = updateService.getProgress();
        // Polling repeats every 1500 ms only while progress is from 0 to 99; for example, 40
        // schedules another check, while 100 or a negative value ends the loop.
        if (progress >= 0 && progress < 100)
            progressHandler.sendEmptyMessageDelayed(1104, 1500);
        // The dialog receives every reading, including the final 100 or negative value that
        // stopped the polling.
        versionUpdateDialog.onItemSelected(progress);
    }

    /**
     * Picks where the update comes from: a manufacturer market, another installed market app, or
     * the in-app download screen.
     */
    private void startVersionUpdate() {
        String deviceBrand = Build.MANUFACTURER;

        // The manufacturer is compared without regard to case, so "Huawei" and "HUAWEI" both take
        // the manufacturer-market route.
        if (deviceBrand.equalsIgnoreCase("vivo") || deviceBrand.equalsIgnoreCase("HUAWEI") || deviceBrand.equalsIgnoreCase("OPPO") || deviceBrand.equalsIgnoreCase("OnePlus")) {
            MarketUtil.openManufacturerMarket(this);
        } else {
            // A positive uid is taken to mean the package is installed; zero or less falls through
            // to opening DownLoadActivity.
            int uid = MiscUtils.getAppUid(this, "com.tencent.android.qqdownloader");
            // When the package is present but neither it nor a service under its uid is running,
            // the choice falls to the brand stored in preferences.
            if (uid > 0) {
                boolean appRuning = MiscUtils.isAppRunning(this, "com.tencent.android.qqdownloader");
                boolean serviceRunning = MiscUtils.isServiceRunning(this, uid);
                if (appRuning || serviceRunning) {
                    MarketUtil.openTencentMarket(this);
                } else {
                    // This brand comes from stored preferences, not Build.MANUFACTURER, and is
                    // matched as a lower-case substring.
                    String brand = SharedPrefsHelper.getSystemString("brand");
                    if (!TextUtils.isEmpty(brand) && brand.toLowerCase().contains("xiaomi") || brand.toLowerCase().contains("vivo")) {
                        MarketUtil.openXiaomiVivoMarket(this);
                    } else {
                        MarketUtil.openDefaultMarket(this);
                    }
                }
            } else {
                // Without that package installed, the user is sent to the in-app download screen
                // instead of a market.
                Intent downIntent = new Intent(this, DownLoadActivity.class);
                startActivity(downIntent);
            }

        }
    }

    @Override
    public void onUserSettingUpdated(int skipCode, int httpCode, String msg) {

    }

    @Override
    public void onSettingResponse(NotDataResponseBean notDataResponseBean) {

    }

    /**
     * Any code other than 200 is passed to handleLoginExpired with its message, shown as a toast,
     * and ends here; only a 200 response opens the agreement page.
     */
    @Override
    public void onServiceProtocolLoaded(ServiceProtrolCallBackBean serviceProtrolCallBackBean) {
        if (serviceProtrolCallBackBean.getCode() != 200) {
            handleLoginExpired(serviceProtrolCallBackBean.getCode(), serviceProtrolCallBackBean.getMsg());
            showToast(serviceProtrolCallBackBean.getMsg());
            return;
        }
        openServiceProtocolWebView(serviceProtrolCallBackBean.getData().getServiceAgreementUrl());
    }

    /**
     * Handles the confirmation from the shared dialog; the cache is cleared on every confirmation,
     * including a logout confirmation, and the size label is refreshed before any logout work.
     */
    @Override
    public void handleDialogResult(DialogType type, String tag, Object object) {
        Context context = this.context;
        MemoryClearUtil.ClearTag tag1 = MemoryClearUtil.ClearTag.ALL_CACHE;
        MemoryClearUtil.clearCache(context, tag1);
        String allClearSize = MemoryClearUtil.getCacheSize(context, tag1);
        clearCacheText.setText(allClearSize);
        // Logout steps run only when the logout button opened the dialog.
        if (logoutPending) {
            AppLog.debug("执行退出登录-------");
            //退出IM登录
            if (V2TIMManager.getInstance().getLoginStatus() == 1 || V2TIMManager.getInstance().getLoginStatus() == 2) {//IM已登录或登录中
                AppLog.debug("***IM：已登录,执行退出登录");
                // The IM logout is asynchronous; the local logout below runs at once and does not
                // wait for this callback.
                TUILogin.logout(new TUICallback() {
                    @Override
                    public void onError(int i, String s) {
                        AppLog.debug("退出IM失败：code:" + i + "**desc**" + s);
                    }

                    @Override
                    public void onSuccess() {
                        // 查看当前的登录状态
                        if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED) {
                            // These branches only log the IM state after logout and change
                            // nothing.
                            AppLog.debug("退出IM***IM状态回调：已登录");
                        } else if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINING) {
                            AppLog.debug("退出IM***IM状态回调：登录中");
                        } else if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGOUT) {
                            AppLog.debug("退出IM***IM状态回调：无登录");
                        }
                        String userSig = SharedPrefsHelper.getUserString("hospitaluserSign");
                        String userSig1 = SharedPrefsHelper.getUserString("hospitaluserSign");

                        AppLog.debug("000退出登录本地数据：" + userSig);
                        AppLog.debug("000退出登录本地数据：" + userSig1);
                    }
                });
            }
            // The flag is reset first, so a later confirmation of the same dialog cannot trigger a
            // second logout.
            logoutPending = false;
            settingsPresenter.logout();
            MobclickAgent.onProfileSignOff();
            WatchBleBootstrap.onUserLogout(this);
            // The stored "userinfo" preferences are cleared after the presenter's logout call and
            // analytics sign-off have been started.
            SharedPrefsHelper.clearPreferences("userinfo");
            settingsPresenter.clearLocalSettings();
            // The login screen is started before this activity finishes, so the user lands on
            // login rather than on the previous screen.
            startActivityByClass(OneKeyLoginActivity.class);

            // Any floating window that is still shown is closed, so it does not stay on screen
            // after logout.
            if (FloatWindowManager.getInstance().isWindowShown()) {
                FloatWindowManager.getInstance().closeWindow();
            }
            finish();
        }
    }

    @Override
    public void onSystemSettingLoaded(SystemSettingInfoCallbackBean systemSettingInfoCallbackBean) {
    }

    /**
     * Only results from the version-update dialog are handled, and the result string is matched
     * against the dialog's button labels.
     */
    @Override
    public void onDialogResult(DialogType type, String tag, String result) {
        if (type == DialogType.VERSION_UPDATE) {
            switch (result) {
                // This button takes the same market-selection path as tapping the version row.
                case "立即更新":
                    startVersionUpdate();
                    break;
                case "立即安装":
                    // The APK path comes from the bound update service, so this branch depends on
                    // bindUpdateService having connected.
                    File file = new File(updateService.getApkPath());
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//适配
                        // The authority string must match the FileProvider declared in the app
                        // manifest, or getUriForFile throws.
                        Uri apkUri = FileProvider.getUriForFile(this, "com.solrato.safe.fileprovider", file);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                    } else {
                        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                    }
                    startActivity(intent);
                    break;
            }
        }
    }

    /**
     * Finishes the activity when it receives the one action registered for it in
     * registerDestroyReceiver.
     */
    private class DestroyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "destroyMySettingActivity":
                    finish();
                    break;
            }
        }
    }

    /**
     * 注册关闭页面的广播监听
     */
    private void registerDestroyReceiver() {
        // The receiver is kept in a field so onDestroy can unregister the same instance.
        destroyReceiver = new DestroyReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("destroyMySettingActivity");
        ReceiverUtil.register(this,destroyReceiver, intentFilter);
    }

    /**
     * 打开webview页面展示服务协议信息
     */
    private void openServiceProtocolWebView(String url) {
        // Type 2 and "noshare" are passed as extras to MyUserHelpWebView together with the
        // agreement URL.
        Intent intent1 = new Intent(this, MyUserHelpWebView.class);
        intent1.putExtra("url", url);
        intent1.putExtra("type", 2);
        intent1.putExtra("isshare", "noshare");
        startActivity(intent1);
    }

    /**
     * 绑定service,进行版本更新下载
     */
    private void bindUpdateService(String downloadUrl) {
        // When isScreenValid fails, a network-error toast is shown and no download starts.
        if (!isScreenValid()) {
            ToastUtils.showToast(context, getResources().getString(R.string.network_connect_error));
            return;
        }
        // The dialog is set to progress 1 at once, before the service connects, and must already
        // exist from showVersionUpdateDialog.
        versionUpdateDialog.onItemSelected(1);
        // Any earlier binding is released first, so that at most one connection is held and
        // onDestroy unbinds only the latest.
        if (serviceConnection != null) {
            unbindService(serviceConnection);
        }
        serviceConnection = new ServiceConnection() {

            @Override
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                // The binder is cast to the service's LocalBinder, which works only because the
                // service runs in this app's process.
                updateService = ((VersionUpdateService.LocalBinder) iBinder).getService();
                // The first progress check is posted 1500 ms after connecting;
                // updateDownloadProgress then keeps re-posting it.
                progressHandler.sendEmptyMessageDelayed(1104, 1500);
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {

            }
        };
        Intent serviceIntent = new Intent(context, VersionUpdateService.class);
        serviceIntent.putExtra("action", 1100);
        serviceIntent.putExtra("url", downloadUrl);
        // BIND_AUTO_CREATE starts the service for this binding, passing the download URL and
        // action code 1100 in the intent.
        bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * 查询服务协议信息
     */
    private void queryServiceProtocol() {
        settingsPresenter.requestServiceProtocol();
    }

    /**
     * Sets up the back icon and the title on the title-bar views from BaseActivity, which
     * initTitleBar prepares first.
     */
    void initTitle() {
        //返回按钮
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setVisibility(View.VISIBLE);
        centerTitleText.setText("系统设置");
    }

    /**
     * Creates the presenter and the confirmation dialog, shows the cache size and decides whether
     * the version row offers an update, so the views from initView must already exist.
     */
    void init() {
        settingsPresenter = new SettingsPresenter(this, this);
        confirmDialog = new MessageDialog(context, this);
        //显示缓存数据
        String cacheSize = MemoryClearUtil.getCacheSize(context, MemoryClearUtil.ClearTag.ALL_CACHE);
        // The displayed size text is later compared with "0B" in onClick to skip the dialog when
        // there is nothing to clear.
        clearCacheText.setText(cacheSize);

        String appVersionName = SharedPrefsHelper.getSystemString("appVersionName");
        String newVersionName = SharedPrefsHelper.getSystemString("newVersionName");
        String reminderVersionName = SharedPrefsHelper.getSystemString("reminderVersionName");

        AppLog.debug("APP版本" + SharedPrefsHelper.getSystemInt("appVersionCode") + "最新版本号" + SharedPrefsHelper.getSystemInt("newVersionCode"));
        AppLog.debug("VersionName：" + appVersionName + "newVersionName：" + newVersionName + "，reminderVersionName：" + reminderVersionName);

        // An update is offered only when a reminder version is stored and its text differs from
        // the current version name; otherwise the row shows the latest-version label.
        if (!TextUtils.isEmpty(reminderVersionName) && !reminderVersionName.equals(appVersionName)) {
            //提醒用户更新
            //提醒版本号(1.*****.*****)
            int nextNumberIndex = reminderVersionName.indexOf(".");
            // Both names are split into three integers at the first and last dot, so they must
            // look like a.b.c with numeric parts for parsing to succeed.
            int bigNumber1 = Integer.parseInt(reminderVersionName.substring(0, nextNumberIndex));
            int nextNumberIndex2 = reminderVersionName.lastIndexOf(".");
            // The middle part is everything between the first and last dot; for "2.13.4" it is
            // "13".
            String contentNumber = reminderVersionName.substring(nextNumberIndex + 1, nextNumberIndex2);
            int bigNumber2 = Integer.parseInt(contentNumber);
            int bigNumber3 = Integer.parseInt(reminderVersionName.substring(nextNumberIndex2 + 1));

            //当前版本号(1.*****.*****)
            int nextNumberIndex3 = appVersionName.indexOf(".");
            // The current version is split the same way, so the two can be compared part by part.
            int bigNumber4 = Integer.parseInt(appVersionName.substring(0, nextNumberIndex3));

            int nextNumberIndex4 = appVersionName.lastIndexOf(".");
            String contentNumber2 = appVersionName.substring(nextNumberIndex3 + 1, nextNumberIndex4);
            int bigNumber5 = Integer.parseInt(contentNumber2);

            int bigNumber6 = Integer.parseInt(appVersionName.substring(nextNumberIndex4 + 1));

            // Parts are compared in order and the first difference decides; for example, reminder
            // "2.3.10" against current "2.3.9" ties on 2 and 3, then 10 > 9 makes the row
            // clickable.
            if (bigNumber1 >= bigNumber4) {
                if (bigNumber1 > bigNumber4) {
                    versionUpgradesLayout.setClickable(true);
                    latestVersionText.setVisibility(View.GONE);
                    toUpdateText.setVisibility(View.VISIBLE);
                    arrowRightImage.setVisibility(View.VISIBLE);
                } else {
                    // With equal major parts, a smaller reminder minor part, for example "2.2.5"
                    // against "2.3.0", keeps the latest-version state.
                    if (bigNumber2 >= bigNumber5) {
                        if (bigNumber2 > bigNumber5) {
                            versionUpgradesLayout.setClickable(true);
                            latestVersionText.setVisibility(View.GONE);
                            toUpdateText.setVisibility(View.VISIBLE);
                            arrowRightImage.setVisibility(View.VISIBLE);
                        } else {
                            // With all three parts equal, for example "1.0.0" against "1.00.0",
                            // the patch test fails and the row stays in the latest-version state.
                            if (bigNumber3 > bigNumber6) {
                                versionUpgradesLayout.setClickable(true);
                                latestVersionText.setVisibility(View.GONE);
                                toUpdateText.setVisibility(View.VISIBLE);
                                arrowRightImage.setVisibility(View.VISIBLE);
                            } else {
                                versionUpgradesLayout.setClickable(false);
                                toUpdateText.setVisibility(View.GONE);
                                arrowRightImage.setVisibility(View.GONE);
                                latestVersionText.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        versionUpgradesLayout.setClickable(false);
                        toUpdateText.setVisibility(View.GONE);
                        arrowRightImage.setVisibility(View.GONE);
                        latestVersionText.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                versionUpgradesLayout.setClickable(false);
                toUpdateText.setVisibility(View.GONE);
                arrowRightImage.setVisibility(View.GONE);
                latestVersionText.setVisibility(View.VISIBLE);
            }
        } else {
            // setClickable(false) here overrides setOnClickListener in initView, which made the
            // row clickable; init therefore has to run after initView.
            versionUpgradesLayout.setClickable(false);
            toUpdateText.setVisibility(View.GONE);
            arrowRightImage.setVisibility(View.GONE);
            latestVersionText.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Looks up the views and attaches this activity as click listener; the clear-cache and version
     * text views get no listener.
     */
    void initView() {
        accountSecurityLayout = findViewById(R.id.rel_account_security);
        accountSecurityLayout.setOnClickListener(this);
        gestureLoginText = (TextView) findViewByIdGeneric(R.id.tv_gesture_login);
        gestureLoginText.setOnClickListener(this);
        clearCacheLayout = (LinearLayout) findViewByIdGeneric(R.id.SystemSettingActivity_ll_ClearCache);
        clearCacheLayout.setOnClickListener(this);
        aboutAndunText = (TextView) findViewByIdGeneric(R.id.SystemSettingActivity_tv_AboutAndun);
        aboutAndunText.setOnClickListener(this);
        serviceProtocolText = (TextView) findViewByIdGeneric(R.id.SystemSettingActivity_Service_Protrol);
        serviceProtocolText.setOnClickListener(this);
        quitLoginButton = (Button) findViewByIdGeneric(R.id.SystemSettingActivity_btn_QuitLogin);
        quitLoginButton.setOnClickListener(this);
        clearCacheText = (TextView) findViewByIdGeneric(R.id.SystemSettingActivity_tv_ClearCache);
        versionUpgradesText = (TextView) findViewByIdGeneric(R.id.tv_version_upgrades);
        versionUpgradesLayout = (LinearLayout) findViewByIdGeneric(R.id.rel_version_upgrades);
        versionUpgradesLayout.setOnClickListener(this);
        toUpdateText = (TextView) findViewByIdGeneric(R.id.iv_to_update);
        arrowRightImage = (ImageView) findViewByIdGeneric(R.id.iv_arrow_right);
        latestVersionText = (TextView) findViewByIdGeneric(R.id.tv_latest_version);
    }

    /**
     * Every clickable row is handled here by view id.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.IncludeTitle_iv_Left://回退
                onBackPressed();
                break;
            case R.id.rel_version_upgrades://版本更新
                startVersionUpdate();
                break;
            case R.id.SystemSettingActivity_ll_ClearCache://清理缓存
                // Clearing the flag makes the shared dialog's confirmation only clear the cache.
                logoutPending = false;
                String trim = clearCacheText.getText().toString().trim();
                // The label text is compared exactly, so only a size shown as "0B" skips the
                // dialog and shows a toast.
                if (trim.equals("0B")) {
                    ToastUtils.showToast(this, "没有缓存");
                } else
                    confirmDialog.showSimple(DialogType.CONFIM_DIALOG, "您确定要清理缓存（" + trim + "）？");
                break;
            case R.id.SystemSettingActivity_btn_QuitLogin://退出登录
                // The logout dialog is the same confirmation dialog, so confirming it also clears
                // the cache before logging out.
                logoutPending = true;
                confirmDialog.showSimple(DialogType.CONFIM_DIALOG, "确认退出账号吗？");
                break;
            case R.id.SystemSettingActivity_tv_AboutAndun://关于
                startActivityByClass(AboutAndunActivity.class);
                break;
            case R.id.SystemSettingActivity_Service_Protrol:
                queryServiceProtocol();
                break;
            case R.id.rel_account_security:
                startActivityByClass(AccountSecurityActivity.class);
                break;
            case R.id.tv_gesture_login://手势登录
                startActivityByClass(GestureLoginActivity.class);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_setting);
        //初始化标题栏
        initTitleBar();
        // initTitle uses title-bar views, so it runs after initTitleBar.
        initTitle();
        //初始化页面
        initView();
        // init must follow initView, because it writes into the cache, version and update views.
        init();
        //注册关闭页面的广播监听
        registerDestroyReceiver();
        // Styles the status and navigation bars through the immersionBar from BaseActivity once
        // the layout is set.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The binding is released only if bindUpdateService created one.
        if (serviceConnection != null) {
            unbindService(serviceConnection);
        }
        // Unregisters the receiver added through ReceiverUtil in registerDestroyReceiver.
        unregisterReceiver(destroyReceiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onPageEnd here and onPageStart in onResume form a matching pair keyed by the class's
        // simple name.
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }
}
