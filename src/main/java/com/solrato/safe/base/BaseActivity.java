/*
 * Serves as the common base for the app's screens: on creation each activity registers itself in
 * ActivityStack, reads the stored screen size, optionally applies an immersive status bar and
 * creates a full-screen loading dialog and a message dialog, which onDestroy releases before
 * unregistering the activity. Loading, connecting and searching indicators are shown and hidden by
 * posting messages to one Handler, which checks isFinishing before touching the dialog. Static
 * click-debounce helpers keep their last-click state in static fields shared by every activity.
 * The remaining methods pack intent extras for navigation, route WebView links to other apps, and
 * clear the session when a login expires.
 */
package com.solrato.safe.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.gyf.barlibrary.ImmersionBar;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.mvp_view.activity.LaunchActivity;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.device.DeviceCheckActivity;
import com.solrato.safe.mvp_view.activity.hospital.HospitalAuthorizationWebActivity;
import com.solrato.safe.mvp_view.activity.hospital.HospitalHomeActivity;
import com.solrato.safe.umlogin.login.OneKeyLoginActivity;
import com.solrato.safe.watchble.WatchBleBootstrap;

import io.sentry.Sentry;
import statusbar.StatusBarUtils;

import java.util.List;

import address.view.MessageDialogCallback;
import app.log.AppLog;
import app.log.AppLog2;
import solrato.utilpackage.AppConstants;
import solrato.utilpackage.NetworkChecker;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.utilpackage.TokenCodec;
import solrato.utilpackage.ToastUtils;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.FullScreenLoadingDialog;
import solrato.view.dialog.MessageDialog;

public abstract class BaseActivity extends FragmentActivity implements MessageDialogCallback {
    // ==================== 点击防抖常量 ====================

    // 点击防抖相关
    private static int lastClickId = -1;
    /**
     * Minimum gap for isFastClick; a second call within this many milliseconds returns false.
     */
    private final static int DOUBLE_CLICK_DELAY_MS = 500;
    /**
     * Timestamp used only by isFastClick; it starts at 0, so the first call in the process always
     * passes.
     */
    private static long lastClickTimeMs;
    //全局参数
    public static String pendingUrl = "";
    public static int pendingCount = 0;
    public String pendingText = "";

    private static final String LOG_TAG = "Test";
    /**
     * Default window for isFastDoubleClick, 1500 ms, three times the isFastClick gap.
     */
    private static long FAST_CLICK_INTERVAL_MS = 1500;

    // ==================== 全局字段 ====================

    /**
     * 通用上下文
     */
    protected Context context;

    /**
     * 资源访问
     */
    protected Resources resources;

    /**
     * 沉浸式状态栏工具
     */
    protected ImmersionBar immersionBar;

    /**
     * Filled in onCreate from values stored under "width" and "height" in the "system"
     * preferences, not measured from the display.
     */
    protected int screenWidth;
    protected int screenHeight;
    /**
     * These and the title bar views below are assigned only by initTitleBar; they stay null until
     * it runs, or when the layout lacks the id.
     */
    public ImageView shareImage;
    public ImageView historyImage;
    public RelativeLayout doctorInvitationLayout;
    public TextView doctorInvitationText;
    public ImageView doctorRedDot;

    /**
     * Read by setStatusBarColor, which runs inside setContentView, so setStatusBarDark must be
     * called before setContentView to have any effect.
     */
    private boolean isDarkStatusBar;

    // -------------------- 标题栏控件 --------------------
    public RelativeLayout titleBarLayout;
    /**
     * Each control is looked up from the shared title layout in initTitleBar; activities whose
     * layout omits the title bar get nulls here.
     */
    public ImageView leftIcon;
    public TextView leftText;
    public TextView leftTwoText;
    public TextView rightOneText;
    public TextView rightTwoText;
    public TextView centerTitleText;

    /**
     * 提示对话框
     */
    public MessageDialog dialogHelper;

    // -------------------- 加载对话框 --------------------
    private FullScreenLoadingDialog loadingDialog;

    // -------------------- 对话框消息类型常量 --------------------
    private static final int MSG_SHOW_CONNECTING = 9997;
    /**
     * The four what-codes select the handler branch; the three show codes differ only in their
     * default text.
     */
    private static final int MSG_DIMISS_DIALOG = 10000;
    private static final int MSG_SHOW_SEARCHING = 9998;
    private static final int MSG_SHOW_LOADING = 9999;
    private int unusedCount;

    // ==================== Handler ====================

    private Handler handler = new Handler() {
        // Created in a field initializer, so it binds to the looper of the thread that constructs
        // the activity; posting from any thread runs the dialog work on that thread.
        @Override
        public void handleMessage(Message motionEvent) {
            // The show methods in this class send empty messages, so obj is null and each branch
            // falls back to its default text.
            switch (motionEvent.what) {
                case MSG_SHOW_LOADING:
                    if (!isFinishing() && loadingDialog != null) {
                        // An indicator that is already visible is left as it is, so a second show
                        // request does not replace its text.
                        if (loadingDialog.isDisplayed()) {
                            return;
                        }
                        String message = (String) motionEvent.obj;
                        message = TextUtils.isEmpty(message) ? "加载中" : message;
                        loadingDialog.showWithMessage(message);
                    }
                    break;

                case MSG_SHOW_CONNECTING:
                    if (!isFinishing() && loadingDialog != null) {
                        if (loadingDialog.isDisplayed()) {
                            return;
                        }
                        String message = (String) motionEvent.obj;
                        message = TextUtils.isEmpty(message) ? "连接中" : message;
                        loadingDialog.showWithMessage(message);
                    }
                    break;

                case MSG_SHOW_SEARCHING:
                    if (!isFinishing() && loadingDialog != null) {
                        if (loadingDialog.isDisplayed()) {
                            return;
                        }
                        String message = (String) motionEvent.obj;
                        message = TextUtils.isEmpty(message) ? "搜索中" : message;
                        loadingDialog.showWithMessage(message);
                    }
                    break;

                case MSG_DIMISS_DIALOG:
                    // isFinishing is checked in every branch so that a message still queued after
                    // finish() does not show or dismiss a dialog on a dying window.
                    if (!isFinishing() && loadingDialog != null && loadingDialog.isDisplayed()) {
                        loadingDialog.dismissIfShowing();
                    }
                    break;

                default:
                    break;
            }
        }
    };
    /**
     * Logs out of IM only when the SDK reports logged in or logging in; the callback just logs the
     * status afterwards and does not retry on error.
     */
    private void logoutIm() {
        if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED || V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINING) {
            AppLog2.log("***IM：已登录");
            TUILogin.logout(new TUICallback() {
                @Override
                public void onSuccess() {
                    if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED) {
                        AppLog2.log("退出IM***IM状态：已登录");
                    } else if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINING) {
                        AppLog2.log("退出IM***IM状态：登录中");
                    } else if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGOUT) {
                        AppLog2.log("退出IM***IM状态：无登录");
                    }
                }

                @Override
                public void onError(int i, String s) {
                    AppLog2.log("退出IM失败：code:" + i + "**desc**" + s);
                }
            });
        } else {
            AppLog2.log("***IM：未登录");
        }
    }

    // ==================== 工具方法 ====================

    /**
     * 判断是否是根页面的Activity
     */
    private boolean isRootActivity(String activityName) {
        // Matches on getSimpleName, so renaming one of these classes silently drops it from the
        // list and changes onBackPressed behaviour.
        switch (activityName) {
            case "ResetPwdInputPasswordActivity"://重置密码-输入新密码
            case "LoginActivity"://登录页
            case "RegisterInputCheckCodeActivity"://注册-输入验证码
            case "RegisterInputPhoneActivity"://注册-输入手机号
            case "RegisterInputPasswordActivity"://注册-设置密码
            case "LaunchActivity"://启动页
            case "MainActivity"://主页
                return true;
            default:
                return false;
        }
    }

    /**
     * 从（可能经过 URL 编码的）链接中截取以 {@code weixin://} 开头的部分，没有则返回 null。
     */
    private String extractWeixinUrl(String url) {
        if (TextUtils.isEmpty(url)) return null;
        // Decode first: %3A%2F%2F -> ://
        String decoded = Uri.decode(url);
        int start = decoded.indexOf("weixin://");
        if (start < 0) return null;
        return decoded.substring(start);
    }

    /**
     * 防止快速点击
     *
     * @return true=距上次点击已超过间隔，可以响应；false=点击过快
     */
    public static boolean isFastClick() {
        // Example: with calls at 1000, 1300 and 1900 ms, they return true, false (300 < 500) and
        // true (600 ≥ 500); the time is stored even on a false result, so taps every 300 ms keep
        // returning false.
        long currentTimeMillis = System.currentTimeMillis();
        boolean isFast = currentTimeMillis - lastClickTimeMs >= DOUBLE_CLICK_DELAY_MS;
        lastClickTimeMs = currentTimeMillis;
        return isFast;
    }

    /**
     * 防止同一按钮短时间内多次触发（防抖）
     *
     * @param viewId 按钮资源 ID
     * @return true=短时间内重复点击，应拦截；false=正常触发
     */
    public static boolean isFastDoubleClick(int viewId) {
        // Shares lastClickId and lastFastClickTime with isFastDoubleClickWithin across all
        // activities, so a click recorded by one method affects the other.
        long currentTimeMillis = System.currentTimeMillis();
        long lastTime = lastFastClickTime;

        // Example for id 7: a call at 1000 ms returns false; at 2000 ms it returns true (1000 <
        // 1500) without updating the time; at 2600 ms it returns false (1600 ≥ 1500). A different
        // id always returns false and becomes the tracked one.
        if (lastClickId == viewId && lastTime > 0
                && (currentTimeMillis - lastTime) < FAST_CLICK_INTERVAL_MS) {
            AppLog2.log("短时间内按钮多次触发");
            return true;
        }

        lastFastClickTime = currentTimeMillis;
        lastClickId = viewId;
        return false;
    }

    /**
     * 防止同一按钮短时间内多次触发（防抖），可自定义时间间隔
     *
     * @param viewId         按钮资源 ID
     * @param clickTimeLimit 允许的最小点击间隔（毫秒）
     * @return true=短时间内重复点击，应拦截；false=正常触发
     */
    public static boolean isFastDoubleClickWithin(int viewId, long clickTimeLimit) {

        // Same rule as isFastDoubleClick with a caller-chosen window; a limit of 0 or less never
        // blocks.
        long currentTimeMillis = System.currentTimeMillis();
        long nowTimeMillis = System.currentTimeMillis();
        long lastTime = lastFastClickTime;

        if (lastClickId == viewId && lastTime > 0
                && (nowTimeMillis - lastTime) < clickTimeLimit) {
            AppLog.logTagged("isFastDoubleClick", "短时间内按钮多次触发");
            return true;
        }

        lastFastClickTime = currentTimeMillis;
        lastClickId = viewId;
        return false;
    }

    /**
     * Stays 0 until the first accepted click, and the lastTime > 0 checks treat 0 as no previous
     * click.
     */
    private static long lastFastClickTime;

    /**
     * 检测 QQ 是否已安装（先查已安装列表，再按包名查询）
     */
    public static boolean isQqInstalled(Context context) {
        // Walks every installed package and logs its name, then falls back to a direct lookup by
        // package name, where NameNotFoundException means not installed.
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> packageInfoList = packageManager.getInstalledPackages(0);
        if (packageInfoList != null) {
            for (int i = 0; i < packageInfoList.size(); i++) {
                String pkName = packageInfoList.get(i).packageName;
                AppLog2.log("安装的软件：" + pkName);
                if (pkName.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        try {
            packageManager.getPackageInfo("com.tencent.mobileqq", PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 检测微信是否已安装（先用 WXAPIFactory isWXAppInstalled 判断，再用包名列表兜底）
     */
    public static boolean isWeChatInstalled(Context context) {
        // The SDK check runs first; only when it reports false are the installed package names
        // scanned for the WeChat package.
        com.tencent.mm.opensdk.openapi.IWXAPI api = WXAPIFactory.createWXAPI(context, "WECHAT_APP_ID_PLACEHOLDER");
        if (api.isWXAppInstalled()) {
            AppLog2.log("api判断已安装微信");
            return true;
        }
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> packageInfoList = packageManager.getInstalledPackages(0);
        if (packageInfoList != null) {
            for (int i = 0; i < packageInfoList.size(); i++) {
                String pkName = packageInfoList.get(i).packageName;
                if (pkName.equals("com.tencent.mm")) {
                    AppLog2.log("安装列表包名判断已安装微信");
                    return true;
                }
            }
        }
        return false;
    }

    /** 打开微信 scheme 链接；未安装微信时给出提示 */
    private boolean openWeChatLink(String url) {
        // Returns true in every branch, so the WebView never loads the weixin link itself, whether
        // it opened, failed or WeChat is missing.
        if (!isWeChatInstalled(this)) {
            showToast("请先安装微信");
            return true;
        }
        try {
            android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url));
            // NEW_TASK starts WeChat in its own task rather than in this app's task.
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            AppLog2.log("打开微信链接失败：" + e.getMessage());
            showToast("无法打开微信");
        }
        return true;
    }

    /** 设置全局信息 */
    public static void setGlobalInfo(int count, String url) {
        // Writes the AppConstants fields, not the pendingUrl and pendingCount fields declared in
        // this class.
        AppConstants.retryCount = count;
        AppConstants.pendingUrl = url;
    }

    // ==================== 业务方法 ====================

    public void bindDevice(int coreUserID, String wearUserID, String username, int nickNameID, String nickName) {
        AppLog2.log("bindDevice coreID：" + coreUserID);
        AppLog2.log("bindDevice wearUserID：" + wearUserID);
        AppLog2.log("bindDevice username：" + username);
        AppLog2.log("bindDevice nickNameId：" + nickNameID);
        AppLog2.log("bindDevice nickName：" + nickName);

        // Three cases: an empty username binds a device to an empty role (type "1"); a non-empty
        // username with coreUserID 1 also passes the wearer id and name (type "3"); anything else
        // is refused with a toast.
        if (TextUtils.isEmpty(username)) {
            // 空角色的绑定
            AppLog2.log("空角色的绑定");
            // Uses the context field set in onCreate, so this must not be called before onCreate.
            Intent intent = new Intent(context, DeviceCheckActivity.class);
            intent.putExtra("RoleId", nickNameID);
            intent.putExtra("RoleName", nickName);
            intent.putExtra("Title", "绑定设备");
            intent.putExtra("type", "1");
            startActivity(intent);
        } else if (coreUserID == 1) {
            // username 非空且 coreUserID == 1：带上佩戴用户信息绑定
            Intent intent = new Intent(context, DeviceCheckActivity.class);
            intent.putExtra("RoleId", nickNameID);
            intent.putExtra("RoleName", nickName);
            intent.putExtra("Title", "绑定设备");
            intent.putExtra("type", "3");
            intent.putExtra("wearUserId", wearUserID);
            intent.putExtra("userName", username);
            startActivity(intent);
        } else {
            showToast("子账户不可绑定");
        }
    }

    protected void hideLoading() {
        // Dismissal goes through the handler, so it runs after any show message already queued and
        // cannot be overtaken by it.
        handler.sendEmptyMessage(BaseActivity.MSG_DIMISS_DIALOG);
    }

    protected void handleLoginExpired(int code, String info) {
        // Only codes 101 and 401 end the session; any other code returns without doing anything.
        if (code == 101 || code == 401) {
            if (dialogHelper != null && dialogHelper.isShowing()) {
                dialogHelper.dismiss();
            }
            // Order: the stored token is cleared first, then analytics sign-off, watch BLE logout
            // and IM logout, before the login screen opens and this activity finishes.
            SharedPrefsHelper.saveUserString("token", "");
            MobclickAgent.onProfileSignOff();
            WatchBleBootstrap.onUserLogout(this);
            logoutIm();
            showToast(info);
            startActivity(new Intent(this, OneKeyLoginActivity.class));
            finish();
        }
    }

    protected boolean isScreenValid() {
        // Despite the name, the result is only the network connectivity check.
        return NetworkChecker.isNetworkConnected(context);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V findViewByIdGeneric(int viewId) {
        // The cast is unchecked; asking for the wrong view type throws ClassCastException where
        // the result is assigned, not here.
        return (V) findViewById(viewId);
    }

    public abstract void handleDialogResult(DialogType dialogType, String typeString, Object tag);

    @Override
    public void confimDialogClickResult(DialogType dialogType, String logId, Object tag) {
        // The message dialog is built with this activity as its callback, so its button results
        // arrive here and go to the subclass.
        handleDialogResult(dialogType, logId, tag);
    }

    public void initTitleBar() {
        // Must run after setContentView; findViewById returns null for ids absent from the current
        // layout.
        titleBarLayout = findViewById(R.id.IncludeTitle_rl_TitleBar);
        leftIcon = findViewById(R.id.IncludeTitle_iv_Left);
        leftText = findViewById(R.id.IncludeTitle_tv_Left);
        leftTwoText = findViewById(R.id.IncludeTitle_tv_LeftTwo);
        centerTitleText = findViewById(R.id.IncludeTitle_tv_CenterTitle);
        rightOneText = findViewById(R.id.IncludeTitle_tv_RightOne);
        rightTwoText = findViewById(R.id.IncludeTitle_tv_RightTwo);
        shareImage = findViewById(R.id.HealthDetail_Share_Img);
        historyImage = findViewById(R.id.HealthData_History_Img);

        doctorInvitationLayout = findViewById(R.id.rel_doctor_invitation);
        doctorInvitationText = findViewById(R.id.doctors_invitation);
        doctorRedDot = findViewById(R.id.iv_doctors_reddot);
    }

    protected void initImmersionBar() {
        // Keeps one ImmersionBar instance, then applies dark status bar text with 0.2 alpha
        // through a second builder call.
        immersionBar = ImmersionBar.with(this);
        immersionBar.init();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2F).init();
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        // Logs when the garbage collector finalizes an activity, which helps show whether finished
        // screens are being released.
        AppLog.logInfo(getClass().getSimpleName() + "   被回收!");
    }

    protected boolean shouldInitImmersion() {
        // Subclasses return false to skip initImmersionBar in onCreate.
        return true;
    }

    /**
     * 发送 checkShopping 广播并打开首页
     */
    public void openMainWithShopping(String origin, String brand, String title) {
        // The checkShopping broadcast is limited to this app by setPackage and is sent before
        // MainActivity is started.
        Intent intent = new Intent(context, MainActivity.class);
        Intent intent1 = new Intent("checkShopping");
        intent1.setPackage(getPackageName());
        sendBroadcast(intent1);
        startActivity(intent);
    }

    public void openMainWithShoppingPair(String brand, String title) {
        // Same sequence as openMainWithShopping: package-limited checkShopping broadcast, then
        // MainActivity.
        Intent intent = new Intent(context, MainActivity.class);
        Intent intent1 = new Intent("checkShopping");
        intent1.setPackage(getPackageName());
        sendBroadcast(intent1);
        startActivity(intent);
    }

    /**
     * 各项指标点击：打开健康解析详情，带上指标类型和状态
     */
    public void openIndicatorDetail(String type, String state, boolean pregnantVersion, int pregnantStatus, String today,
                                    String wearUserId, String deviceId, int nickNameId, String userName, String nickName,
                                    int flag, int locationBtnSign, int condition, int temperature, int breathe) {
        // Extra keys form the contract with the detail screen, so renaming one here needs the
        // matching change there.
        Intent intent = new Intent(context, com.solrato.safe.mvp_view.activity.help.HealthDetailActivtiy.class);
        intent.putExtra("type", type);
        intent.putExtra("state", state);
        intent.putExtra("mToday", today);
        intent.putExtra("wearUserId", wearUserId);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("nickNameId", nickNameId);
        intent.putExtra("userName", userName);
        intent.putExtra("nickName", nickName);
        intent.putExtra("flag", flag);
        intent.putExtra("locationBtnSign", locationBtnSign);
        intent.putExtra("condition", condition);
        // The pregnancy extras are added only when pregnantVersion is true, so the receiver must
        // handle their absence.
        if (pregnantVersion) {
            intent.putExtra("pregnantVersion", true);
            intent.putExtra("pregnantStatus", pregnantStatus);
        }
        intent.putExtra("temperature", temperature);
        intent.putExtra("breathe", breathe);
        startActivity(intent);
    }

    // ==================== 生命周期方法 ====================

    @Override
    public void onBackPressed() {
        // 加载对话框显示时，按返回关闭对话框
        if (loadingDialog != null && loadingDialog.isDisplayed()) {
            // Back only hides the indicator and is consumed, leaving the activity open.
            hideLoading();
            return;
        }

        super.onBackPressed();
        // This activity leaves ActivityStack only in onDestroy, which runs later, so a count of 1
        // means it was the last screen; a non-root last screen opens LaunchActivity instead of
        // leaving the app.
        if (com.solrato.safe.base.ActivityStack.getActivityCount() == 1 && !isRootActivity(BaseActivity.this.getClass().getSimpleName())) {
            AppLog.logInfo("activitySize==1    activityName:" + BaseActivity.this.getClass().getSimpleName());
            startActivityByClass(LaunchActivity.class);
        } else {
            overridePendingTransition(R.anim.retain, R.anim.activity_close);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        // Only logs; no state is rebuilt here.
        AppLog.logDebug(LOG_TAG, "******" + BaseActivity.this.getClass().getSimpleName() + "   onConfigurationChanged() invoked!******");
        super.onConfigurationChanged(config);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before anything else so that ActivityStack counts this screen even if later
        // setup throws.
        com.solrato.safe.base.ActivityStack.addActivity(this);
        AppLog2.log("--------------*******--------------------BaseActivity_onCreate");
        AppLog.logDebug(LOG_TAG, "******" + BaseActivity.this.getClass().getSimpleName() + "   onCreate() invoked!******");
        // context and resources are set before the dialogs, which are built with this context.
        context = BaseActivity.this;
        resources = getResources();
        screenWidth = SharedPrefsHelper.getIntFrom( "width", "system");
        screenHeight = SharedPrefsHelper.getIntFrom( "height", "system");

        if (shouldInitImmersion()) {
            initImmersionBar();
        }

        // 初始化加载对话框
        loadingDialog = new FullScreenLoadingDialog(context);
        //初始化提示对话框
        dialogHelper = new MessageDialog(context, this);

        // Pairs with the close animation in onBackPressed: the new screen slides in while the
        // previous one stays in place.
        overridePendingTransition(R.anim.activity_open, R.anim.retain);
    }

    @Override
    protected void onDestroy() {
        AppLog.logDebug(LOG_TAG, "******" + BaseActivity.this.getClass().getSimpleName() + "   onDestroy() invoked!******");
        // 清理 Handler 消息，避免内存泄漏
        if (handler != null) {
            // Drops queued show or dismiss messages so none run against this activity after
            // destruction.
            handler.removeCallbacksAndMessages(null);
        }
        // 关闭加载对话框
        if (loadingDialog != null) {
            loadingDialog.dismissIfShowing();
            // Fields are nulled so that later handler checks and onBackPressed see no dialog.
            loadingDialog = null;
        }
        // 释放对话框资源
        if (dialogHelper != null) {
            dialogHelper.dismiss();
            dialogHelper = null;
        }
        // 从 Activity 栈中移除
        com.solrato.safe.base.ActivityStack.removeActivity(this);
        // Removed from ActivityStack before super.onDestroy, keeping the count used by
        // onBackPressed up to date.
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // The lifecycle overrides below only log the callback name before delegating.
        AppLog.logDebug(LOG_TAG, "******" + BaseActivity.this.getClass().getSimpleName() + "   onPause() invoked!******");
        super.onPause();
    }

    @Override
    protected void onRestart() {
        AppLog.logDebug(LOG_TAG, "******" + BaseActivity.this.getClass().getSimpleName() + "   onRestart() invoked!******");
        super.onRestart();
    }

    @Override
    protected void onResume() {
        AppLog.logDebug(LOG_TAG, "******" + BaseActivity.this.getClass().getSimpleName() + "   onResume() invoked!******");
        super.onResume();
    }

    @Override
    protected void onStart() {
        AppLog.logDebug(LOG_TAG, "******" + BaseActivity.this.getClass().getSimpleName() + "   onStart() invoked!******");
        super.onStart();
    }

    @Override
    protected void onStop() {
        AppLog.logDebug(LOG_TAG, "******" + BaseActivity.this.getClass().getSimpleName() + "   onStop() invoked!******");
        super.onStop();
    }

    // ==================== 状态栏、WebView 与对话框方法 ====================

    protected void setStatusBarColor() {
        // Transparent when dark mode was requested, otherwise a solid black status bar.
        if (isDarkStatusBar) {
            StatusBarUtils.setTransparent(this);
        } else {
            StatusBarUtils.setColor(this, Color.BLACK);
        }
    }

    public void setStatusBarDark(boolean statusBarDark) {
        // Only stores the flag; it takes effect at the next setContentView call.
        isDarkStatusBar = statusBarDark;
    }

    public void configureWebView(WebView wbw, String tag, String url) {
        wbw.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                // Only 404 and 500 are reported; other HTTP errors are ignored.
                int errorCode = errorResponse.getStatusCode();
                if (404 == errorCode || 500 == errorCode) {
                    try {
                        // Throwing and catching builds an exception with a stack trace for Sentry;
                        // the message carries the configured tag and url, not the failing
                        // request's address.
                        throw new Exception(tag + "WebView加载错误" + errorCode + "：" + url);
                    } catch (Exception e) {
                        Sentry.captureException(e);
                    }
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (request != null && request.getUrl() != null) {
                    // Delegates to the string overload so both WebView callback forms follow the
                    // same routing.
                    return this.shouldOverrideUrlLoading(view, request.getUrl().toString());
                }
                return false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                AppLog2.log("重加载url：" + url);
                // Routing order: empty stays in the WebView, tel: goes to the dialer, any weixin
                // link goes to WeChat, http, https, about and javascript stay in the WebView, and
                // every other scheme goes to the system.
                if (TextUtils.isEmpty(url)) {
                    return false;
                }
                if (url.startsWith("tel:")) {
                    try {
                        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (android.content.ActivityNotFoundException e) {
                        AppLog2.log("打开电话链接失败：" + url + "，" + e.getMessage());
                        showToast("无法打开该链接");
                    }
                    return true;
                }

                // 纯 weixin:// 链接直接使用，否则尝试从链接中截取 weixin:// 部分
                String weixinUrl = url.startsWith("weixin://") ? url : extractWeixinUrl(url);
                if (weixinUrl != null) {
                    return openWeChatLink(weixinUrl);
                }

                // Returning false lets the WebView load these itself.
                if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("about:") || url.startsWith("javascript:")) {
                    return false;
                }

                // 其他自定义协议，尝试用系统处理
                try {
                    android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    AppLog2.log("打开自定义协议链接失败：" + url + "，" + e.getMessage());
                    showToast("无法打开该链接");
                }
                // Returning true stops the WebView from loading the custom scheme, even when no
                // app could handle it.
                return true;
            }
        });
    }

    protected void showLoadingDialog() {
        // Each show method only posts a message; the handler decides whether the indicator is
        // displayed.
        handler.sendEmptyMessage(MSG_SHOW_LOADING);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        AppLog2.log("--------------*******--------------------setContentView");
        // The status bar is styled on every setContentView call, using the flag set before it.
        setStatusBarColor();
    }

    protected void showConnectingDialog() {
        handler.sendEmptyMessage(MSG_SHOW_CONNECTING);
    }

    protected void showSearchingDialog() {
        handler.sendEmptyMessage(MSG_SHOW_SEARCHING);
    }

    /**
     * 显示 Toast，供子类使用
     *
     * @param content Toast 内容
     */
    protected void showToast(String content) {
        // Uses the context field set in onCreate.
        ToastUtils.showToast(context, content);
    }

    protected void startActivityByClass(Class clazz) {
        // Starts the class with no extras; the raw Class type accepts any class without a
        // compile-time check.
        Intent intent = new Intent(BaseActivity.this, clazz);
        startActivity(intent);
    }

    /**
     * 打开医院相关界面：已授权时进入医院首页，否则进入授权页
     */
    public void openHospitalPage(String WearUserId, int CoreUserId, String Username, String nickname, String HospitalKey, boolean isPregnant) {
        // A stored authorization state of exactly 1 opens the hospital home; any other value,
        // including an unset one, opens the authorization web page.
        if (SharedPrefsHelper.getSystemInt( "HospitalAuthorizationState") == 1) {
            Intent intent = new Intent(context, HospitalHomeActivity.class);
            intent.putExtra("wearUserId", WearUserId);
            intent.putExtra("nickNameId", CoreUserId);
            intent.putExtra("UserName", Username);
            intent.putExtra("nickName", nickname);
            intent.putExtra("recommendKey", HospitalKey);
            intent.putExtra("isPregnant", isPregnant);
            startActivity(intent);
        } else {
            Intent intent = new Intent(context, HospitalAuthorizationWebActivity.class);
            intent.putExtra("title", "示例授权");
            // The page address carries the stored phone and the stored token passed through
            // TokenCodec.buildToken, so it depends on a current login.
            intent.putExtra("url", "https://app.hospital.example/internet-hospital/#/authorization?phoneNum=" + SharedPrefsHelper.getUserString( "phone") + "&ad=" + TokenCodec.buildToken(SharedPrefsHelper.getUserString( "token")) + "&type=1");
            intent.putExtra("wearUserId", WearUserId);
            intent.putExtra("UserName", Username);
            intent.putExtra("nickName", nickname);
            intent.putExtra("recommendKey", HospitalKey);
            intent.putExtra("isPregnant", isPregnant);
            intent.putExtra("nickNameId", CoreUserId);
            startActivity(intent);
        }
    }
}
