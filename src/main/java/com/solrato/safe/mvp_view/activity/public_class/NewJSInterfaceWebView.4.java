package com.solrato.safe.mvp_view.activity.public_class;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;
import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.solrato.safe.R;
import com.solrato.safe.SafeApplication;
import com.solrato.safe.alvoice.FloatWindowManager;
import com.solrato.safe.alvoice.VoiceResultListener;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.flutter.FlutterHostActivity;
import com.solrato.safe.flutter.InquiryRoutes;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.health.DeviceLocationActivity;

import stopProgressTracking.MedalCallback;
import stopProgressTracking.ManageCallback;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import saveVideoList.ConfirmCallback;
import org.json.JSONObject;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import address.view.SharePlatformCallback;
import callback.RequestCallback;
import address.view.ConfirmDialogCallback;
import callback.ResultCallback;
import callback.PageCallback;
import dialogcallback.DialogCallback;
import address.listener.VoiceCallback;
import address.listener.LocationCallback;
import consult.callback.ActiveConsultOrderCallback;
import callback3.TaskCreditEarnedCallback;
import app.presenter.MedalPresenter;
import app.presenter.PregnantManagePresenter;
import solrato.entitybean.help.HealthisOpenCloseLocationBean;
import solrato.entitybean.hospital.BuildActiveConsultOrderCallbackBean;
import solrato.entitybean.personal.MedalGainCallbackBean;
import solrato.entitybean.personal.PregnantManageSettingInfoCallBackBean;
import solrato.entitybean.publics.VoiceTokenCallBackBean;
import solrato.glide.ImageLoader;
import app.log.AppLog;
import app.log.LogHelper;
import solrato.utilpackage.DateUtils;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.ConfirmTipDialog;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ImageDialog;
import solrato.view.dialog.ShareDialog;

/**
 * 动态的H5页面显示
 */
public class NewJSInterfaceWebView extends BaseActivity implements View.OnClickListener, SharePlatformCallback, ConfirmDialogCallback, ConfirmCallback, ActiveConsultOrderCallback, PageCallback, VoiceCallback, VoiceResultListener, ManageCallback, LocationCallback, DialogCallback, TaskCreditEarnedCallback, MedalCallback, RequestCallback, ResultCallback {
    private Toolbar toolbar;//标题栏
    private TextView leftIconView;//左导航icon
    private TextView navigatorSecondText;//右导航第二icon
    private WebView webView;//webView显示界面
    private ImageView voiceButton;//语音播报按钮
    private View customView;
    private PregnantManagePresenter dataPresenter;
    private MedalPresenter healthPresenter;
    private ActionReceiver actionReceiver;
    /**
     * Id of the H5 call that is answered through callJsBridge when the confirm dialog closes.
     */
    private int callbackId;


    /**
     * A value of 1 selects the black voice icons; any other value uses the default icons.
     */
    private int barStyle = 0;  //状态栏和导航栏状态


    private boolean showBackButton = true;//是否显示返回键,默认显示

    private boolean hasPendingMessage = false;//是否有消息提示
    private String pendingMessage = "";//待提示的消息
    private boolean needPregnantStatus = false;//onResume时是否请求怀孕状态

    //语音播报相关参数
    private String voiceAppKey;
    private boolean isVoicePlaying;//是否正在播报中
    private String voiceToken;
    private String shareIconUrl;//分享小图标
    private String shareTitle;//分享标题
    private String shareDescription;//分享描述
    private String shareUrl;//分享链接
    private ImageDialog medalDialog;//勋章弹窗
    private String locationSign;//定位开启状态
    private String deviceId;//设备id
    private ConfirmTipDialog confirmDialog;//弹窗
    private String wearUserId;
    /**
     * Stays 1 until a request returns code 200 with a status.
     */
    private int pregnantStatus = 1;//怀孕状态
    private String currentPath;
    private String callbackName;//语音播报回调名称
    private String currentUrl;
    private TextView networkSettingText;//网络选项

    @Override
    @RequiresApi(api = 23)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_new_interface);
        initView();
        initData();
        registerPayReceiver();
        init();
        initPageKey();
        immersionBar.titleBar(toolbar).init();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).fitsSystemWindows(true).init();
        LogHelper.print("onCreate执行结束" + DateUtils.formatTime(System.currentTimeMillis()));
        LogHelper.print("当前页面是否是医生详情：" + isDoctorDetailPage());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made by registerPayReceiver() in onCreate. Removing all handler
        // callbacks and messages (null token) means no queued work runs against the destroyed
        // WebView.
        unregisterReceiver(actionReceiver);
        handler.removeCallbacksAndMessages(null);

        // resumeTimers() acts on every WebView in the process, not just this one. It is called
        // before destroy() so other pages' JavaScript timers keep running after this page leaves.
        webView.resumeTimers();
        webView.destroy();
        LogHelper.print("销毁了");

        // The flag marks a page opened from the launch ad. It is cleared before MainActivity
        // starts, so later destroys of this page do not open the main screen again.
        boolean launchAdsEnterType = SharedPrefsHelper.getSystemBoolean("isClickLaunchAdsEnterTypeNewJsPage", false);
        if (launchAdsEnterType) {
            LogHelper.print("广告图进来的，侧滑销毁了");
            //保存状态为false
            SharedPrefsHelper.saveSystemBoolean("isClickLaunchAdsEnterTypeNewJsPage", false);
            startActivityByClass(MainActivity.class);
            finish();
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is handled in a fixed order: a hidden back button swallows the key, then
        // full-screen video is exited, then web history is popped, and the page finishes only when
        // there is no history. Every branch returns true, so the system never handles back here.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (!showBackButton) {
                LogHelper.print("isShowBackButton=false，忽略系统返回");
                return true;
            }
            if (customView != null) {
                exitFullScreenVideo();
            } else {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();

        MobclickAgent.onPause(this);
        // Only the daily report pages end their page-timing session here. This list mirrors the
        // daily branch in onResume.
        if (("https://app.example" + currentPath).equals("https://app.example/health-report") || ("https://app.example" + currentPath).equals("https://app.example/health-report-day") || ("https://app.example" + currentPath).equals("https://app.example/health-report-life-day")) {
            MobclickAgent.onPageEnd("daily");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 2 leads to openImagePicker(). An empty grantResults array, as when the
        // request is interrupted, skips it.
        if (requestCode == 2) {
            if (grantResults.length > 0) {
                openImagePicker();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogHelper.print("onResume开始执行" + DateUtils.formatTime(System.currentTimeMillis()));
        // Each resumed page uses up one count and closes, so a count of N closes the next N pages
        // that come to the front. finish() does not return early, so the rest of onResume still
        // runs.
        if (SafeApplication.pagesToFinish > 0) {
            SafeApplication.pagesToFinish--;
            finish();
        }

        //语音播报状态改为外部
        if (isVoicePlaying) {
            //修改前台展示的素材
            FloatWindowManager.getInstance().setSourceTag(callbackName);
        }
        if (needPregnantStatus) {
            LogHelper.print("健康解析页onResume请求怀孕状态值");
            dataPresenter.requestSettings(wearUserId);
        }

        // The flag is cleared before the toast so the message shows only once. Both task codes are
        // sent in one comma-separated request.
        if (hasPendingMessage) {//有消息提示
            hasPendingMessage = false;
            showToastMessage(pendingMessage);
            //请求勋章数据
            if (currentUrl.contains("https://app.example/health-report") || currentUrl.contains("https://app.example/health-report-day") || currentUrl.contains("https://app.example/health-report-life-day") || currentUrl.contains("https://app.example/woman-report") || currentUrl.contains("https://app.example/news")) {
                healthPresenter.requestMedalTasks(MedalPresenter.REPORT_TASK_CODE + "," + MedalPresenter.NEWS_TASK_CODE);
            }

        }

        //判断节日分享卡片是否分享成功
        if (SharedPrefsHelper.getUserBoolean("Holiday_shareCard_success")) {
            SharedPrefsHelper.saveUserBoolean("Holiday_shareCard_success", false);
            notifyShareSuccess();
        }
        MobclickAgent.onResume(this);
        // These path checks use exact equality on the base plus currentPath, so a path with an
        // extra suffix or query matches none of them. The three daily paths must stay the same as
        // in onPause and onSharePlatformSelected.
        if (("https://app.example" + currentPath).equals("https://app.example/health-report") || ("https://app.example" + currentPath).equals("https://app.example/health-report-day") || ("https://app.example" + currentPath).equals("https://app.example/health-report-life-day")) {
            MobclickAgent.onPageStart("daily");
            MobclickAgent.onEvent(context, "daily");
        } else if (("https://app.example" + currentPath).equals("https://app.example/health-monitoring/bs")) {
            MobclickAgent.onPageStart("sugar");
            MobclickAgent.onEvent(context, "sugar");
        } else if (("https://app.example" + currentPath).equals("https://app.example/health-monitoring/bp")) {
            MobclickAgent.onPageStart("pressure");
            MobclickAgent.onEvent(context, "pressure");
        } else if (("https://app.example" + currentPath).equals("https://app.example/early-warning")) {
            MobclickAgent.onPageStart("warning");
            MobclickAgent.onEvent(context, "warning");
        }
    }

    @Override
    public void showMedalGain(MedalGainCallbackBean data) {
        // The medal dialog opens only when the medal info is present. A code-200 reply without it
        // does nothing.
        if (data.getCode() == 200) {//请求成功
            if (data.getData() != null && data.getData().getMedalInfoBean() != null) {
                medalDialog = new ImageDialog(this, this);
                medalDialog.showImage(data.getData().getMedalInfoBean().getMedalImgFinish(), data.getData().getMedalInfoBean().getMedalName());
            }
        } else {//请求失败
            showToastMessage(data.getMsg());
        }
    }

    @Override
    public void onVoiceToken(VoiceTokenCallBackBean voiceTokenCallBackBean) {
        // The assistant is initialised with the new key and token before the report is sent,
        // because sending depends on them.
        if (voiceTokenCallBackBean.getCode() == 200) {
            LogHelper.print("健康解析页面语音入口显示");
            VoiceTokenCallBackBean.DataBean.NlsInfoBean nlsInfoBean = voiceTokenCallBackBean.getData().getNlsInfo();
            voiceAppKey = nlsInfoBean.getAppkey();
            voiceToken = nlsInfoBean.getToken();
            LogHelper.print("语音播报token回调:appkey:" + voiceAppKey);
            LogHelper.print("语音播报token回调:token已获取");

            initVoiceAssistant();

            sendHealthReport();
        } else {
            LogHelper.print("页面语音入口隐藏");
        }
    }

    @Override
    public void onStateChanged(boolean isShowing) {
        LogHelper.print("健康详情页面，悬浮窗口消失，主页面变换");
        // The icon resets only when the floating window hides. Showing it leaves the icon
        // unchanged.
        if (!isShowing) {
            // 更改图片
            if (barStyle == 1) {
                voiceButton.setImageResource(R.mipmap.voice_no_broadcast_black);
            } else {
                voiceButton.setImageResource(R.mipmap.voice_no_broadcast);
            }
        }
    }

    @Override
    public void onSharePlatformSelected(ShareDialog.SharePlatformType sharePlatformType) {
        // The event is counted and notifyShareSuccess() runs as soon as a platform is picked,
        // before shareListener reports the share result.
        if (("https://app.example" + currentPath).equals("https://app.example/health-report") || ("https://app.example" + currentPath).equals("https://app.example/health-report-day") || ("https://app.example" + currentPath).equals("https://app.example/health-report-life-day")) {
            LogHelper.print("事件统计：日报分享");
            MobclickAgent.onEvent(context, "daily_share");
        } else if (shareUrl.contains("https://app.example/early-warning")) {
            LogHelper.print("事件统计：预警中心分享");
            MobclickAgent.onEvent(context, "warning_share");
        }
        notifyShareSuccess();

        UMWeb web = new UMWeb(shareUrl);
        AppLog.e("mShareIcon", shareIconUrl);
        UMImage image = new UMImage(this, shareIconUrl);
        web.setThumb(image);
        web.setTitle(shareTitle);//标题
        web.setDescription(shareDescription);//描述
        if (sharePlatformType == ShareDialog.SharePlatformType.SINA) {//新浪
            new ShareAction(this).setPlatform(SHARE_MEDIA.SINA)
                    .withMedia(web)
                    .setCallback(shareListener).share();

        } else if (sharePlatformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND) {//微信好友
            // WeChat and QQ shares check that the app is installed first. SINA is shared without a
            // check.
            if (BaseActivity.isWeChatInstalled(this)) {
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(shareListener)
                        .share();
            } else {
                showToastMessage("尚未安装微信，请安装后分享");
            }
        } else if (sharePlatformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE) {//微信朋友圈
            if (BaseActivity.isWeChatInstalled(this)) {
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).setCallback(shareListener)
                        .share();
            } else {
                showToastMessage("尚未安装微信，请安装后分享");
            }
        } else if (sharePlatformType == ShareDialog.SharePlatformType.QQ_FRIEND) {//QQ好友
            LogHelper.print("QQ分享回调111111");
            if (BaseActivity.isQqInstalled(this)) {
                new ShareAction(this).setPlatform(SHARE_MEDIA.QQ).withMedia(web).setCallback(shareListener).share();
            } else {
                showToastMessage("尚未安装QQ，请安装后分享");
            }
        }
    }

    @Override
    public void onConfirmDialogResult(int tag) {
        // Tag 0 means not confirmed and 1 means confirmed. Any other tag sends nothing back. Both
        // replies go to the stored callbackId, so only the most recently stored H5 request gets
        // the answer.
        switch (tag) {
            case 0: {
                //未确认，设置H5结果
                Map<String, Object> map = new HashMap<>();
                map.put("status", "success");
                map.put("confirm", false);
                JSONObject resultJson = new JSONObject(map);
                callJsBridge(callbackId, resultJson);
                break;
            }
            case 1: {
                //已确认，设置H5结果
                Map<String, Object> map = new HashMap<>();
                map.put("status", "success");
                map.put("confirm", true);
                JSONObject resultJson = new JSONObject(map);
                callJsBridge(callbackId, resultJson);
                break;
            }
        }
    }

    @Override
    public void onPregnantStatusResult(PregnantManageSettingInfoCallBackBean data) {
        if (data.getCode() == 200) {
            // The status changes only on code 200. On any other code the previous value is kept.
            int status = data.getData().getPregnantConfig().getStatus();
            LogHelper.print("获得的怀孕状态：" + status);
            this.pregnantStatus = status;
        }
    }

    @Override
    public void onBuildActiveConsultOrder(BuildActiveConsultOrderCallbackBean data) {
        if (data.getCode() != 200) {
            showToastMessage(data.getMsg());
        } else {
            // The order id is checked before login state, so a missing id shows the server
            // message, or the default text when that is empty.
            if (data.getData() == null || TextUtils.isEmpty(data.getData().getOrderId())) {
                showToastMessage(TextUtils.isEmpty(data.getMsg()) ? "创建问诊单失败" : data.getMsg());
                return;
            }
            String orderId = data.getData().getOrderId();
            LogHelper.print("互联网医院购买回调 请求成功：" + orderId);
            String phone = SharedPrefsHelper.getUserString("phone");
            String token = SharedPrefsHelper.getUserString("token");
            // The Flutter inquiry page needs both phone and token. If either is empty, the user is
            // asked to log in instead.
            if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(token)) {
                showToastMessage("请先登录后再问诊");
                return;
            }
            FlutterHostActivity.start(this, InquiryRoutes.inquiryPatient(phone, token, orderId));
        }
    }

    @Override
    public void onLocation(HealthisOpenCloseLocationBean data) {
        hideLoading();
        // Loading is hidden for every code. Codes other than 100 and 200 show nothing else.
        switch (data.getCode()) {
            case 100: {
                showToastMessage(data.getMsg());
                break;
            }
            case 200: {
                String info = data.getData().getInfo();
                locationSign = data.getData().getIsmsign();
                // Sign values "0", "2" and "3" show the privacy dialog. Any other value opens the
                // map.
                if (!locationSign.equals("0") && !locationSign.equals("2") && !locationSign.equals("3")) {
                    //显示地图界面
                    Intent intent = new Intent(this, DeviceLocationActivity.class);
                    // parseDouble throws on coordinates that are non-numeric or null.
                    intent.putExtra("lat", Double.parseDouble(data.getData().getLocationObj().getLatitude()));
                    intent.putExtra("lng", Double.parseDouble(data.getData().getLocationObj().getLongitude()));
                    intent.putExtra("time", data.getData().getLocationObj().getTime());
                    intent.putExtra("deviceId", deviceId);
                    startActivity(intent);

                } else {
                    //显示开启定位界面
                    confirmDialog = new ConfirmTipDialog(this, this, DialogType.CALL_PHONE, "隐私保护说明");
                    confirmDialog.showPhoneDialog(DialogType.CALL_PHONE, info, 2);
                }
                break;
            }
        }
    }

    /**
     * @param url          :网址string
     * @param width        :宽度
     * @param height       :高度
     * @param iconPosition :图片放置的区域：1是左导航icon，2是右导航第二icon
     */
    public void setIconBackground(final String url, final int width, final int height, final int iconPosition) {
        // get() blocks until the bitmap is ready, so the loader must not run on the main thread.
        // Results are delivered on AndroidSchedulers.mainThread() because they touch views.
        Observable.create(new Observable.OnSubscribe<Bitmap>() {
            @Override
            public void call(Subscriber<? super Bitmap> subscriber) {
                try {
                    Bitmap bitmap = ImageLoader.with(context).asBitmap().load(url).submit(width, height).get();
                    subscriber.onNext(bitmap);// 执行任务事件
                    subscriber.onCompleted();// 任务完成事件
                } catch (InterruptedException e) {
                    subscriber.onError(e);// 错误
                } catch (ExecutionException e) {
                    subscriber.onError(e);// 错误
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Bitmap>() {
            @Override
            public void onCompleted() {
            }

            // A failed load leaves the current icon background unchanged.
            @Override
            public void onError(Throwable e) {
            }
            @Override
            public void onNext(Bitmap bitmap) {
                // Positions other than 1 and 2 are ignored.
                if (iconPosition == 1) {
                    leftIconView.setBackground(new BitmapDrawable(getResources(), bitmap));
                } else if (iconPosition == 2) {
                    navigatorSecondText.setBackground(new BitmapDrawable(getResources(), bitmap));
                }
            }
        });
    }

    @Override
    public void commonConfirmDialogClickResult() {

    }


    /**
     * 接收系统发送广播
     */
    private class ActionReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "weChatPay_rechargeVip": {//微信支付
                    // An errCode of 0 means success and -2 means the user cancelled. Any other
                    // non-zero value is shown as a payment failure. sendPayStatus uses 1 for
                    // success and 2 for failure.
                    int errorCode = intent.getExtras().getInt("errCode");//成功是0
                    String errorStr = intent.getExtras().getString("errStr");
                    AppLog.logInfo("errCode:" + errorCode + "  errStr  " + errorStr);
                    if (errorCode != 0) {
                        LogHelper.print("广播接收者-----微信支付失败 errCode " + errorCode + " errStr " + errorStr);
                        String str = "支付失败";
                        if (errorCode == -2) {
                            str = "取消支付";
                        }
                        sendPayStatus(2, str);
                        //支付失败
                    } else {
                        // The success status is sent to H5 before continueAfterPay() runs.
                        LogHelper.print("广播接收者-----微信支付成功");
                        sendPayStatus(1, "支付成功");
                        //支付成功
                        continueAfterPay();
                    }
                    break;
                }
                case "scanIntoGetDeviceCode": {//如何找到设备信息
                    Intent intent2 = new Intent(NewJSInterfaceWebView.this.context, PublicWebView.class);
                    intent2.putExtra("url", "https://app.example/web-system/dist/index.html#/aboutBindDetails");
                    intent2.putExtra("title", "如何找到设备信息");
                    startActivity(intent2);
                    break;
                }
            }
        }
    }
    class JsBridge {

        @JavascriptInterface
        public void isTop(String json,String isOn) {
            LogHelper.print("H5给到json："+json+"颜色："+isOn);
        }
    }
}
