/*
 * Lazy-loading fragment layered on BaseFragment. Its final onInitView either builds the real
 * content at once through the onCreateViewLazy hook or installs a full-size placeholder as the
 * root. setUserVisibleHint then builds the content the first time the fragment is marked visible
 * with a root present. The setContentView and setContentLayout overrides swap content into that
 * placeholder, loaded gates every forwarding of the final lifecycle methods to the Lazy hooks, and
 * started keeps start and stop paired. Around this sit click debouncing shared by all instances,
 * package checks, a handler-driven loading dialog, token-expiry logout and authorization-gated
 * navigation.
 */
package com.solrato.safe.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.solrato.safe.R;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.device.DeviceCheckActivity;
import com.solrato.safe.mvp_view.activity.hospital.DoctorHomePageActivity;
import com.solrato.safe.mvp_view.activity.hospital.HospitalAuthorizationWebActivity;
import com.solrato.safe.mvp_view.activity.hospital.HospitalHomeActivity;
import com.solrato.safe.umlogin.login.OneKeyLoginActivity;

import java.util.List;

import app.log.AppLog2;
import solrato.utilpackage.AppConstants;
import solrato.utilpackage.NetworkChecker;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.utilpackage.TokenCodec;
import solrato.utilpackage.ToastUtils;
import solrato.view.dialog.FullScreenLoadingDialog;

/**
 * 懒加载Fragment，在显示时才会触发数据加载
 *
 */
public class LazyFragment extends BaseFragment {
    /**
     * 是否开启懒加载的参数key
     */
    public static final String EXTRA_LAZY_LOAD = "intent_boolean_lazyLoad";
    public static int sequence = 0;
    /**
     * 防多次连续点击间隔
     */
    private static long clickIntervalMs = 1500;

    /**
     * 上次点击时间
     */
    private static long lastClickTime = 0;
    /**
     * 上次点击的id
     */
    private static int lastClickId = -1;
    /**
     * 防快速点击时间间隔
     */
    private static final int DOUBLE_CLICK_MS = 500;
    /**
     * 上次点击时间
     */
    private static long lastCheckTime = 0;
    /**
     * 加载窗口
     */
    private FullScreenLoadingDialog loadingDialog;
    /**
     * 宿主context
     */
    protected Context hostContext;

    /**
     * 防重复点击
     *
     * @return 允许点击返回true
     */
    public static boolean isClickAllowed() {
        // Static, so one 500 ms window covers every instance. A refused call still moves
        // lastCheckTime, so steady tapping stays refused: checks at 0, 300 and 600 ms return true,
        // false, false, and a check at 1200 ms returns true.
        long nowTime = System.currentTimeMillis();
        if (nowTime - lastCheckTime < DOUBLE_CLICK_MS) {
            lastCheckTime = nowTime;
            return false;
        }
        lastCheckTime = nowTime;
        return true;
    }

    /**
     * 功能描述:多次点击
     *
     * @param currentId id
     * @return true：无效的多次点击，false：有效的再次点击
     */
    public static boolean isDuplicateClick(int currentId) {
        // Only a repeat of the same id within 1500 ms of the last accepted click is refused. A
        // refused click does not update the time, and any other id is accepted and becomes the new
        // reference. Example: id 5 at 0 ms is accepted, id 5 at 1000 ms is refused, id 5 at 1600
        // ms is accepted.
        long currentTime = System.currentTimeMillis();
        long timeInterval = currentTime - lastClickTime;
        if (lastClickId == currentId && lastClickTime > 0 && timeInterval < clickIntervalMs) {
            //debounce same button
            AppLog2.log("短时间内按钮多次触发");
            return true;
        }
        lastClickTime = currentTime;
        lastClickId = currentId;
        return false;
    }

    /**
     * 判断是否安装QQ
     */
    public static boolean isQqInstalled(Context context) {
        // Scans the installed package list first, logging every name, and returns on the first
        // exact match. If there is no match, a direct getPackageInfo lookup by name decides, with
        // NameNotFoundException meaning not installed.
        PackageManager pm = context.getPackageManager();
        boolean isqqInstalled;
        // 获取手机上安装的所有软件包
        List<PackageInfo> packageList = pm.getInstalledPackages(0);
        if (packageList != null) {
            for (int i = 0; i < packageList.size(); i++) {
                PackageInfo pi = packageList.get(i);
                String packageName = pi.packageName;
                AppLog2.log("安装的软件：" + packageName);

                if (packageName.equals("com.tencent.mobileqq")) {
                    isqqInstalled = true;
                    return isqqInstalled;
                }
            }
        }
        try {
            pm.getPackageInfo("com.tencent.mobileqq", PackageManager.GET_ACTIVITIES);
            isqqInstalled = true;
            return isqqInstalled;
        } catch (PackageManager.NameNotFoundException e) {
            isqqInstalled = false;
        }
        return isqqInstalled;
    }
    /**
     * 判断是否安装微信
     */
    public static boolean isWeChatInstalled(Context context) {
        // The SDK's own check is tried first; only if it says no is the installed package list
        // scanned for the exact package name.
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        if (api.isWXAppInstalled()) {
            AppLog2.log("api判断已安装微信");
            return true;
        }

        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packageList = pm.getInstalledPackages(0);
        if (packageList != null) {
            for (int i = 0; i < packageList.size(); i++) {
                PackageInfo pi = packageList.get(i);
                if (pi.packageName.equals("com.tencent.mm")) {
                    AppLog2.log("安装列表包名判断已安装微信");
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Writes both values into static AppConstants fields, so they are process-wide and shared with
     * any other reader.
     */
    public static void setCurrentUser(int retryTime, String url) {
        AppConstants.retryCount = retryTime;
        AppConstants.pendingUrl = url;
    }
    /**
     * 退出IM
     */
    private void logoutIm() {
        //判断IM登录状态：1 已登录，2 登录中
        if (V2TIMManager.getInstance().getLoginStatus() == 1 ||
                V2TIMManager.getInstance().getLoginStatus() == 2) {
            AppLog2.log("***IM：已登录");
            // Reached only for status 1 or 2; for any other status nothing is sent. The callback
            // only logs the resulting status or the error, so a failed logout is not retried.
            TUILogin.logout(new TUICallback() {
                @Override
                public void onSuccess() {
                    //判断IM登录状态
                    if (V2TIMManager.getInstance().getLoginStatus() == 1) {
                        AppLog2.log("退出IM***IM状态：已登录");
                    } else if (V2TIMManager.getInstance().getLoginStatus() == 2) {
                        AppLog2.log("退出IM***IM状态：登录中");
                    } else if (V2TIMManager.getInstance().getLoginStatus() == 3) {
                        AppLog2.log("退出IM***IM状态：无登录");
                    }
                }

                @Override
                public void onError(int errorCode, String errorInfo) {
                    AppLog2.log("退出IM失败：code:" + errorCode + "**desc**" + errorInfo);
                }
            });
        } else {
            AppLog2.log("***IM：未登录");

        }
    }

    /**
     * 功能描述:token过期
     *
     * @param code 返回码
     */
    protected void handleTokenExpired(int code) {
        // Any code other than 101 or 401 does nothing. The IM logout is requested first and its
        // outcome is only logged. Then the stored token is blanked, the login screen is opened,
        // and the host activity is finished so Back does not return to it.
        if (code == 101 || code == 401) {
            AppLog2.log("1###############Token过期");
            logoutIm();
            AppLog2.log("2###############Token过期");
            SharedPrefsHelper.saveUserString("token", "");
            startTargetActivity(OneKeyLoginActivity.class);
            requireActivity().finish();
        }
    }


    /**
     * 是否联网
     *
     * @return true:连接
     */
    protected boolean isNetworkAvailable() {

        // Uses requireActivity, so calling it while detached throws IllegalStateException.
        return NetworkChecker.isNetworkConnected(requireActivity());
    }

    /**
     * 功能描述:Fragment 是否已经过懒加载
     */
    private boolean loaded = false;
    /**
     * 功能描述:是否开启懒加载
     */
    private boolean lazyLoad = true;
    /**
     * 功能描述:fragment 是否已经启动懒加载
     */
    private boolean started = false;

    /**
     * 功能描述:Fragment保存的参数，在setUserVisibleHint方法中使用
     */
    private Bundle savedState;
    /**
     * 功能描述:懒加载时显示的布局
     */
    private FrameLayout lazyContainer;

    /**
     * 懒加载Fragment布局启动
     *
     * @param savedInstanceState 保存
     */
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        // Subclasses build their real view here. It runs at most once per view lifetime, because
        // each call site sets loaded and only onDestroyView clears it.
        Log.d("TAG", "onCreateViewLazy() called with: savedInstanceState = [" + savedInstanceState + "]");
    }

    /**
     * 懒加载Fragment布局停止
     */
    protected void onDestroyViewLazy() {

    }

    /**
     * 懒加载Fragment显示
     */
    protected void onFragmentStartLazy() {
        Log.d("TAG", "onFragmentStartLazy() called with: ");
    }

    /**
     * 懒加载Fragment隐藏
     */
    protected void onFragmentStopLazy() {
        Log.d("TAG", "onFragmentStopLazy() called with: ");
    }

    /**
     * 功能描述:暂停
     */
    protected void onPauseLazy() {
        Log.d("TAG", "onPauseLazy() called with: ");
    }

    /**
     * 懒加载Fragment恢复
     */
    protected void onResumeLazy() {
        Log.d("TAG", "onResumeLazy() called with: ");
    }


    /**
     * 功能描述:发送广播并打开Main
     *
     */
    public void openMainFromPush(final String title, final String content, final String extra) {
        // Sends the "checkShopping" broadcast, limited to this app's package by setPackage, then
        // opens MainActivity through the host activity. hostContext is assigned in onInitView, so
        // this needs the view to have been created first.
        Intent intent = new Intent(this.hostContext, MainActivity.class);
        Intent intent1 = new Intent("checkShopping");
        intent1.setPackage(this.hostContext.getPackageName());
        this.hostContext.sendBroadcast(intent1);
        startActivity(intent);
    }


    /**
     * 功能描述:发送广播并打开Main
     *
     */
    public void openMainFromLink(final String title, final String content, final String extra) {
        // Same steps as openMainFromPush.
        Intent intent = new Intent(this.hostContext, MainActivity.class);
        Intent intent1 = new Intent("checkShopping");
        intent1.setPackage(this.hostContext.getPackageName());
        this.hostContext.sendBroadcast(intent1);
        startActivity(intent);
    }


    /**
     * 弹出加载对话框
     *
     */
    protected void showLoadingDialog() {
        // Posts message 9999 instead of showing directly, so the dialog is shown on the handler's
        // looper. No obj is attached, so the default text is used.
        uiHandler.sendEmptyMessage(9999);

    }

    /**
     * 对话框消失
     */
    protected void dismissLoading() {
         // Posted to the same queue as show requests, so a show followed quickly by a dismiss is
         // handled in that order and ends dismissed.
         uiHandler.sendEmptyMessage(10000);
    }


    /**
     * 功能描述:显示进度条的消息
     *
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Both cases are ignored until onInitView has set hostContext and created
            // loadingDialog. A show while the dialog is already displayed returns early, so
            // repeated requests do not restart it.
            switch (msg.what) {
                case 9999://生成
                    if (hostContext != null && loadingDialog != null) {
                        if (loadingDialog.isDisplayed()) {
                            return;
                        }

                        // For messages from showLoadingDialog obj is null, so TextUtils.isEmpty is
                        // true and "加载中" is shown.
                        String message = (String) msg.obj;
                        if (TextUtils.isEmpty(message)) {
                            message = "加载中";
                        }
                        loadingDialog.showWithMessage(message);
                    }
                    break;
                case 10000://关闭

                    if (hostContext != null && loadingDialog != null) {
                        loadingDialog.dismissIfShowing();
                    }
                    break;

            }
        }
    };

    /**
     * 展示吐司
     *
     * @param message 内容
     */
    protected void showToast(String message) {
        ToastUtils.showToast(hostContext, message);
    }

    /**
     * 功能描述:启动目标Activity
     *
     * @param target 启动的目标Activity
     */

    public void startTargetActivity(final Class target) {

        // Both the intent and the launch use requireActivity, which throws IllegalStateException
        // while detached.
        Intent intent = new Intent(requireActivity(), target);

        requireActivity().startActivity(intent);

    }


    /**
     * 打开医生主页，未授权时先去授权
     */
    public void openDoctorPage(String wearUserId, int nickNameId, String userName, String nickName, String recommendKey, boolean isPregnant, int managerId, String doctorName, int tag, String doctorPhoto, String inquiryFee) {
        // A stored state of 1 opens the doctor page with the doctor extras. Any other value opens
        // the authorization web page carrying those extras plus the user ones, and sets the static
        // BaseActivity.pendingUrl before starting it.
        if (SharedPrefsHelper.getSystemInt("HospitalAuthorizationState") == 1) {
            //医生主页
            Intent intent = new Intent(requireActivity(), DoctorHomePageActivity.class);
            intent.putExtra("wearUserId", wearUserId);
            intent.putExtra("nickNameId", nickNameId);//角色id
            intent.putExtra("managerId", managerId);
            intent.putExtra("doctorName", doctorName);  // 医生姓名
            intent.putExtra("mNickName", nickName);  // 角色显示名
            intent.putExtra("tag", tag);  // tag
            intent.putExtra("doctorPhoto", doctorPhoto);  // 头像
            intent.putExtra("inquiryFee", inquiryFee);  // 价格


            startActivity(intent);
        } else {//去授权
            Intent intent = new Intent(requireActivity(), HospitalAuthorizationWebActivity.class);
            intent.putExtra("title", "示例授权");
            // The query holds the stored phone, the stored token passed through
            // TokenCodec.buildToken, and type set to 1.
            intent.putExtra("url", "https://app.example/internet-hospital/#/authorization?phoneNum=" + SharedPrefsHelper.getUserString("phone") + "&ad=" + TokenCodec.buildToken(SharedPrefsHelper.getUserString("token")) +"&type="+1);
            intent.putExtra("wearUserId", wearUserId);
            intent.putExtra("nickNameId", nickNameId);//角色id
            intent.putExtra("UserName", userName);
            intent.putExtra("nickName", nickName);
            intent.putExtra("recommendKey", recommendKey);
            intent.putExtra("isPregnant", isPregnant);
            BaseActivity.pendingUrl = "DoctorDetailsctivity";
            intent.putExtra("managerId", managerId);
            intent.putExtra("doctorName", doctorName);  // 医生姓名
            intent.putExtra("tag", tag);  // tag
            intent.putExtra("doctorPhoto", doctorPhoto);  // 头像
            intent.putExtra("inquiryFee", inquiryFee);  // 价格

            startActivity(intent);
        }
    }

    /**
     * 打开医院首页，未授权时先去授权
     */
    public void openHospitalPage(String wearUserId, int nickNameId, String userName, String nickName, String recommendKey, boolean isPregnant) {
        AppLog2.log("wearUserId  " + wearUserId);
        AppLog2.log("nickNameId  " + nickNameId);
        // Same gate as openDoctorPage on the stored authorization state. A value of 1 opens the
        // hospital home page directly; anything else opens the authorization page with the same
        // user extras and a different pendingUrl value.
        if (SharedPrefsHelper.getSystemInt("HospitalAuthorizationState") == 1) {
            //医院首页
            Intent intent = new Intent(requireActivity(), HospitalHomeActivity.class);
            intent.putExtra("wearUserId", wearUserId);
            intent.putExtra("nickNameId", nickNameId);//角色id
            intent.putExtra("UserName", userName);
            intent.putExtra("nickName", nickName);
            intent.putExtra("recommendKey", recommendKey);
            intent.putExtra("isPregnant", isPregnant);

            startActivity(intent);
        } else {//去授权
            Intent intent = new Intent(requireActivity(), HospitalAuthorizationWebActivity.class);
            intent.putExtra("title", "示例授权");
            intent.putExtra("url", "https://app.example/internet-hospital/#/authorization?phoneNum=" + SharedPrefsHelper.getUserString("phone") + "&ad=" + TokenCodec.buildToken(SharedPrefsHelper.getUserString("token"))+"&type="+1);
            intent.putExtra("wearUserId", wearUserId);
            intent.putExtra("nickNameId", nickNameId);//角色id
            intent.putExtra("UserName", userName);
            intent.putExtra("nickName", nickName);
            intent.putExtra("recommendKey", recommendKey);
            intent.putExtra("isPregnant", isPregnant);
            intent.putExtra("nickNameId", nickNameId);//角色id
            BaseActivity.pendingUrl = "HospitalHomeActivity";

            startActivity(intent);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after onDestroyView, so the dialog made in onInitView is dismissed if still showing
        // before its reference is dropped.
        loadingDialog.dismissIfShowing();
        loadingDialog = null;
    }

    @Override
    @Deprecated
    public final void onDestroyView() {
        // Final; subclasses tear down in onDestroyViewLazy, which runs only if real content was
        // built. Clearing loaded here, after BaseFragment has cleared rootView, makes a recreated
        // view go through onInitView's lazy path again.
        Log.d("TAG", "onDestroyView() : getUserVisibleHint():" + getUserVisibleHint());
        super.onDestroyView();
        if (loaded) {
            onDestroyViewLazy();
        }
        loaded = false;
    }


    @Override
    @Deprecated
    public final void onPause() {
        // Final; onPauseLazy runs only once real content exists, while BaseFragment's analytics
        // call in super runs either way.
        super.onPause();
        if (loaded) {
            onPauseLazy();
        }
    }


    @Override
    @Deprecated
    public final void onResume() {
        // Same gate as onPause, so a fragment still showing the placeholder gets no onResumeLazy
        // from here.
        super.onResume();
        if (loaded) {
            onResumeLazy();
        }
    }

    @Override
    @Deprecated
    public final void onStart() {
        Log.d("TAG", "onStart() : getUserVisibleHint():" + getUserVisibleHint());
        super.onStart();
        // started prevents a second start callback. It is set only while the fragment is marked
        // visible, so hidden fragments in a pager never get onFragmentStartLazy here.
        if (loaded && !started) {
            if (getUserVisibleHint()) {
                started = true;
                onFragmentStartLazy();
            }
        }
    }

    @Override
    @Deprecated
    public final void onStop() {
        // Stops only while the fragment is still marked visible. If setUserVisibleHint(false) came
        // first, it already called onFragmentStopLazy and cleared started, so the stop is not
        // repeated.
        super.onStop();
        Log.d("TAG", "onStop() called: getUserVisibleHint():" + getUserVisibleHint());
        if (loaded && started) {
            if (getUserVisibleHint()) {
                started = false;
                onFragmentStopLazy();
            }
        }
    }

    @Override
    protected final void onInitView(Bundle savedInstanceState) {

        // Final, called from BaseFragment.onCreateView. The EXTRA_LAZY_LOAD argument overrides the
        // default true when present. Lazy and already visible: content is built now. Lazy and not
        // visible: a full-size FrameLayout holding fragment_lazy_loading becomes the root, and
        // savedInstanceState is kept for the later build. Lazy off: content is built now.
        Log.d("TAG", "onCreateView() : getUserVisibleHint():" + getUserVisibleHint());
        super.onInitView(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            lazyLoad = bundle.getBoolean(EXTRA_LAZY_LOAD, lazyLoad);
        }

        AppLog2.log("**********是否需要懒加载" + lazyLoad);
        hostContext = getContext();
        if (lazyLoad) {
            if (getUserVisibleHint() && !loaded) {
                savedState = savedInstanceState;
                onCreateViewLazy(savedState);
                loaded = true;
            } else {
                AppLog2.log("进行懒加载");
                savedState = savedInstanceState;
                // Created with the application context; it holds the loading layout until
                // setUserVisibleHint swaps in the content.
                lazyContainer = new FrameLayout(getAppContext());
                lazyContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                View lazyLoadingView = LayoutInflater.from(getAppContext()).inflate(R.layout.fragment_lazy_loading, null);
                lazyContainer.addView(lazyLoadingView);

                // rootView is null at this point, so this stores the placeholder as the root that
                // onCreateView returns.
                super.setContentView(lazyContainer);
            }
        } else {
            AppLog2.log("正常加载");
            /* 关闭懒加载时直接正常布局流程 */
            onCreateViewLazy(savedInstanceState);
            loaded = true;
        }
        // A new dialog is made on each view creation, after the content is set, and it is what the
        // uiHandler cases act on.
        loadingDialog = new FullScreenLoadingDialog(requireActivity());

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        AppLog2.log("setUserVisibleHint() called with: isVisibleToUser = [" + isVisibleToUser + "]");
        // If the hint arrives before onCreateView (rootView null), nothing is built here;
        // onInitView handles that case. onResumeLazy is called by hand because onResume already
        // ran while loaded was false.
        if (isVisibleToUser && !loaded && getRootView() != null) {
            AppLog2.log("isVisibleToUserisVisibleToUser" + isVisibleToUser);
            // The placeholder root is attached by now, so setContentLayout or setContentView calls
            // made in onCreateViewLazy replace the children of lazyContainer.
            onCreateViewLazy(savedState);
            loaded = true;
            onResumeLazy();
        }
        /* 如果显示时没有填充正确的布局就不触发下列事件 */
        if (!loaded || getRootView() == null) {
            return;
        }

        AppLog2.log("LazyFragment 已经被加载过了");
        // Once loaded, each visibility change fires one start or stop callback. On the first
        // visible call this runs right after onCreateViewLazy and onResumeLazy.
        if (isVisibleToUser) {
            started = true;
            onFragmentStartLazy();
        } else {
            started = false;
            onFragmentStopLazy();
        }

    }

    /**
     * 功能描述:通过宿主Activity进行跳转
     *
     * @param intent 意图
     */
    @Override
    public void startActivity(final Intent intent) {
        // Launches through the host activity instead of Fragment's own route; requireActivity
        // throws IllegalStateException when detached.
        requireActivity().startActivity(intent);
    }


    @Override
    public void setContentLayout(int layoutId) {
        // The placeholder path applies only when lazy loading is on and the root already has a
        // parent, that is, after onCreateView returned it. During onInitView it falls back to
        // storing a new root. Inflating against lazyContainer with attachToRoot false gives the
        // content matching layout params before it is added once.
        if (lazyLoad && getRootView() != null && getRootView().getParent() != null) {
            lazyContainer.removeAllViews();
            View contentView = layoutInflater.inflate(layoutId, lazyContainer, false);
            lazyContainer.addView(contentView);
        } else {
            super.setContentLayout(layoutId);
        }
    }

    @Override
    public void setContentView(View view) {
        // Same rule as setContentLayout: replace the placeholder's children once attached,
        // otherwise store the view as the root.
        if (lazyLoad && getRootView() != null && getRootView().getParent() != null) {
            lazyContainer.removeAllViews();
            lazyContainer.addView(view);
        } else {
            super.setContentView(view);
        }
    }

    /**
     * 添加设备
     *
     * @param coreID     核心
     * @param wearUserID 佩戴用户id
     * @param username   用户名
     * @param nickNameId 角色id
     * @param nickName   昵称
     *
     */
    public void bindDevice(int coreID, String wearUserID, String username, int nickNameId, String nickName) {
        // An empty or null username opens the device check with type "1" and role extras only.
        // Otherwise coreID 1 opens it with type "3" plus wearUserId and userName, and any other
        // coreID only shows a toast. Example: username "a" with coreID 2 starts nothing.
        AppLog2.log("bindDevice coreID：" + coreID);
        AppLog2.log("bindDevice wearUserID：" + wearUserID);
        AppLog2.log("bindDevice username：" + username);
        AppLog2.log("bindDevice nickNameId：" + nickNameId);
        AppLog2.log("bindDevice nickName：" + nickName);

        if (TextUtils.isEmpty(username)) {
            Intent intent = new Intent(requireActivity(), DeviceCheckActivity.class);
            intent.putExtra("RoleId", nickNameId);
            intent.putExtra("RoleName", nickName);
            intent.putExtra("Title", "绑定设备");
            intent.putExtra("type", "1");
            startActivity(intent);
        } else {
            if (coreID == 1) {
                Intent intent = new Intent(requireActivity(), DeviceCheckActivity.class);
                intent.putExtra("RoleId", nickNameId);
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
    }


}
