package com.solrato.safe.mvp_view.activity.public_class;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import com.hjq.permissions.OnPermissionCallback;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.alvoice.VoiceResultListener;
import com.solrato.safe.flutter.FlutterHostActivity;
import com.solrato.safe.flutter.InquiryRoutes;
import com.solrato.safe.mvp_view.activity.new_personal.SlideshowWebView;
import com.solrato.safe.mvp_view.activity.tiktok.TikTokActivity;
import com.solrato.safe.utils.PermissionUtil;
import com.yzq.zxinglibrary.devicescan.android.CaptureAndunActivity;
import com.yzq.zxinglibrary.devicescan.bean.ZxingConfig;

import stopProgressTracking.MedalCallback;
import stopProgressTracking.ManageCallback;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import saveVideoList.ConfirmCallback;
import consult.callback.ActiveConsultOrderCallback;
import address.listener.VoiceCallback;
import address.listener.LocationCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import address.view.SharePlatformCallback;
import address.view.ConfirmDialogCallback;
import address.view.IntCallback5;
import address.view.IntCallback10;
import address.view.IntCallback12;
import address.view.DialogResultCallback11;
import app.log.AppLog2;
import solrato.entitybean.personal.PregnantManageCallBackBean;
import solrato.entitybean.tiktok.TiktokCallBackBean;
import solrato.utilpackage.DateUtil;
import solrato.utilpackage.TokenCodec;
import solrato.utilpackage.SharedPrefsHelper;

import callback3.TaskCreditEarnedCallback;

public class NewJSInterfaceWebView extends BaseActivity implements View.OnClickListener, SharePlatformCallback, ConfirmDialogCallback, ConfirmCallback, ActiveConsultOrderCallback, IntCallback12, VoiceCallback, VoiceResultListener, ManageCallback, LocationCallback, DialogResultCallback11, TaskCreditEarnedCallback, MedalCallback, IntCallback5, IntCallback10 {

    private Toolbar toolbar;
    private TextView leftIconView, navigatorSecondText;
    private WebView webView;
    private LinearLayout errorView;
    private ProgressBar progressBar;
    private String currentUrl,callbackName,orderId;
    private int positionX;
    private long lastActionTime;
    private int savedPositionX;
    private int positionY;
    private int savedPositionY;

    private int callbackId;
    private IWXAPI wxApi;

    private Handler mHandler = new Handler();
    private int payCallbackId = -1;

    private int conditionType;
    private ValueCallback<Uri[]> filePathCallback2;

    private int iconSize = 55;

    @SuppressLint("JavascriptInterface")
    private void loadWebPage(String uri) {
        AppLog2.info("加载的网络地址**" + uri);

        // 设置WebView属性
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // 获取原有UA
        String oldUa = webSettings.getUserAgentString();
        //获取app版本号
        String versionName = "";
        try {
            versionName = getPackageManager().getPackageInfo(
                    this.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // 设置新的UA（在原有UA基础上添加自定义标识）
        String newUa = oldUa + " SampleApp" + "/" + versionName;
        AppLog2.info("设置的代理："+newUa);
        webSettings.setUserAgentString(newUa);
        webSettings.setUseWideViewPort(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowUniversalAccessFromFileURLs(true);
        webSettings.setSupportZoom(false);
        webSettings.setTextZoom(100);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            webSettings.setOffscreenPreRaster(true);
        }
        // 确保图片加载
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setBlockNetworkImage(false);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    // 页面加载完毕
                    progressBar.setVisibility(View.GONE);
                    hideLoading();
                    onPageReady();
                } else {
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // 全屏前记录坐标
                savedPositionX = positionX;
                savedPositionY = positionY;
                AppLog2.info("webView全屏前的坐标："+savedPositionX+"  "+savedPositionY);
                showCustomView(view, callback);

            }

            @Override
            public void onHideCustomView() {
                // 取消全屏
                lastActionTime = System.currentTimeMillis();
                exitFullScreenVideo();
            }

            @Override
            public View getVideoLoadingProgressView() {
                //缓冲布局
                View view = new FrameLayout(NewJSInterfaceWebView.this);
                view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                return view;
            }
            //设置文件选择方式
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                AppLog2.info("调用了文件选择");
                filePathCallback2=valueCallback;
                openImagePicker();
                return true;// 返回true表示已经处理
            }
        });

        // 设置WebViewClient，拦截和处理页面加载过程中的事件
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                AppLog2.info("页面加载结束："+url);
                //注入cookie
                String finalCoken = TokenCodec.buildToken(SharedPrefsHelper.getUserString("token"));//需要注入的 Coken 值
                String userId = SharedPrefsHelper.getUserString("phone");
                AppLog2.info("注入coken: " + (TextUtils.isEmpty(finalCoken) ? "" : "***"));
                AppLog2.info("phone  :" + userId);

                // 使用 JavaScript 执行注入 Coken 的逻辑
                String script = String.format("document.cookie = '%s=%s'", "ad", finalCoken);
                String script2 = String.format("document.cookie = '%s=%s'", "ANDUN_APP_USER_ID", userId);
                // 执行 JavaScript，确保在主线程上执行
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.evaluateJavascript(script, null);
                        webView.evaluateJavascript(script2, null);
                    }
                });
                AppLog2.info("********页面路由********pathname:" + url);
                applyNavigationConfig(url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // 返回true，表示已经处理了这个URL的加载，不需要系统再加载
                // 返回false，表示让系统处理URL的加载
                AppLog2.info("重加载url："+url);
                if (url.startsWith("tel:")) {
                    Intent dialIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(dialIntent);
                    return true;  // 已处理，不让 WebView 跳转
                }
                return false;
            }
        });

        // 添加JS接口，使得在WebView中调用Android方法
        webView.addJavascriptInterface(new JsBridge(), "anDun");

        // 显示加载动画

        showLoadingDialog();

        // 加载网页
        webView.loadUrl(uri);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (progressBar.getVisibility()==View.VISIBLE){
                    showToast2("请检查网络状态是否良好");
                }
            }
        },8000);

        // 设置超时逻辑
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (progressBar.getVisibility() == View.VISIBLE) {
                    AppLog2.info("超过10秒未加载出来，显示无网络页面及刷新按钮");
                    // 超过 10 秒未加载，显示错误页面
                    hideLoading();
                    progressBar.setVisibility(View.GONE);
                    webView.setVisibility(View.GONE);
                    errorView.setVisibility(View.VISIBLE); // 显示错误页面
                }
            }
        }, 10 * 1000);
    }

    private void continueAfterPay() {
        // 确保在主线程更新 UI/调用 WebView
        runOnUiThread(() -> {
            // 先通知 H5 支付成功
            notifyPaySuccessJs();
            if (isDoctorDetailPage()) {
                // 医生主页支付成功后，直接开启问诊/五诊
                openDoctorConsultation();
                return;
            }
            if (!TextUtils.isEmpty(orderId)) {
                checkCampOrder();
            } else {
                gotoPaySuccessPage();
            }
        });
    }


    private boolean isDoctorDetailPage() {
        String url = null;
        try {
            url = webView != null ? webView.getUrl() : null;
        } catch (Exception e) {
            AppLog2.error("读取 WebView url 失败：" + e.getMessage());
        }
        if (TextUtils.isEmpty(url)) {
            url = currentUrl;
        }
        return !TextUtils.isEmpty(url)
                && url.contains("patient/doctor-detail");
    }

    /**
     * 是否为商城商品详情页面。
     */
    private boolean isShopDetailPage() {
        String url = null;
        try {
            url = webView != null ? webView.getUrl() : null;
        } catch (Exception e) {
            AppLog2.error("读取 WebView url 失败：" + e.getMessage());
        }
        if (TextUtils.isEmpty(url)) {
            url = currentUrl;
        }
        return !TextUtils.isEmpty(url)
                && url.contains("shop/detail");
    }
    private void setNavigatorBar(JSONArray array){
        try {
            JSONObject obj1 = array.getJSONObject(0);
            String navigatorBarType = obj1.getString("type");
            String navigatorBarValue = obj1.getString("value");
            AppLog2.info("navigatorBarType: "+navigatorBarType);
            AppLog2.info("navigatorBarValue: "+navigatorBarValue);

            // 设置第一个按钮
            if (!TextUtils.isEmpty(navigatorBarType) && !TextUtils.isEmpty(navigatorBarValue)) {
                runOnUiThread(() -> {
                    leftIconView.setVisibility(View.VISIBLE);
                    navigatorSecondText.setVisibility(View.GONE);
                    setIconSize(leftIconView, "image".equals(navigatorBarType));
                    if ("image".equals(navigatorBarType)) {
                        setIconBackground(navigatorBarValue,iconSize, iconSize,1);
                    } else {
                        leftIconView.setText(navigatorBarValue);
                        if (navigatorBarValue.length()>2){
                            leftIconView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                        }else {
                            leftIconView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                        }

                    }
                });
            }

            // 设置第二个按钮
            if ( array.length()>=2) {
                JSONObject obj2 = array.getJSONObject(1);
                String secondType = obj2.getString("type");
                String secondValue = obj2.getString("value");
                AppLog2.info("navigatorBarType: "+secondType);
                AppLog2.info("navigatorBarValue: "+secondValue);

                if (!TextUtils.isEmpty(secondType) && !TextUtils.isEmpty(secondValue)) {
                    runOnUiThread(() -> {
                        navigatorSecondText.setVisibility(View.VISIBLE);
                        setIconSize(navigatorSecondText, "image".equals(secondType));
                        if ("image".equals(secondType)) {
                            setIconBackground(secondValue,iconSize, iconSize,2);
                        } else {
                            navigatorSecondText.setText(secondValue);
                            if (secondValue.length()>2){
                                navigatorSecondText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                            }else {
                                navigatorSecondText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                            }
                        }
                    });
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    private String resolveAlias(String alias) {
        if (TextUtils.isEmpty(alias)) return alias;
        String s = alias.trim();
        int idx = s.indexOf(' ');
        if (idx > 0) s = s.substring(0, idx); // 只取空格前首段
        String n = DateUtil.padDate(s);
        if (TextUtils.isEmpty(n)) n = DateUtil.normalizeDate(s);
        return !TextUtils.isEmpty(n) ? n : s;
    }


    // 这个方法用来处理用户选择文件后的结果
    private void onFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 2 && filePathCallback2 != null) {
            Uri[] result = null;
            if (resultCode == Activity.RESULT_OK && data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    result = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        Uri item = clipData.getItemAt(i).getUri();
                        result[i] = item;
                    }
                }
                if (dataString != null) {
                    result = new Uri[]{Uri.parse(dataString)};
                }
            }
            // 将结果传递给WebView
            filePathCallback2.onReceiveValue(result);
            filePathCallback2 = null;
        }
    }
    private void openRiskPlanSuccess(String orderId, String wearUserId) {
        // 参数归一，强制非空
        String appUserId=SharedPrefsHelper.getUserString("phone");
        if (appUserId == null) appUserId = "";
        if (orderId == null) orderId = "";
        if (wearUserId == null) wearUserId = "";

        // 编码参数（防止特殊字符破坏 URL）
        String encodedOrder = orderId;
        String encodedWear  = wearUserId;
        try {
            encodedOrder = java.net.URLEncoder.encode(orderId, "UTF-8");
            encodedWear  = java.net.URLEncoder.encode(wearUserId, "UTF-8");
            appUserId= java.net.URLEncoder.encode(appUserId, "UTF-8");
        } catch (UnsupportedEncodingException ignore) {
            encodedOrder = orderId;
            encodedWear  = wearUserId;
        }



        String url = "https://app.healthapp.example/chronic-risk-plan/success"
                + "?orderId=" + encodedOrder
                + "&wearUserId=" + encodedWear
                +"&appUserId="+appUserId;


        Intent intent=new Intent(this,NewJSInterfaceWebView.class);
        intent.putExtra("url",url);
        if (!TextUtils.isEmpty(wearUserId)){
            intent.putExtra("wearUserId",wearUserId);
        }
        startActivity(intent);
    }
    /**
     * 打开图片选择器
     */
    private void openImagePicker() {
        if (!PermissionUtil.hasImageReadPermission(this)) {
            PermissionUtil.requestImagePermission(this, new OnPermissionCallback() {
                @Override
                public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                    if (!allGranted) {
                        return;
                    }
                    // 打开相册
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intent, 2);
                }

                @Override
                public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {

                }
            });
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, 2);
        }

    }

    //医生主页支付成功后跳转问诊/五诊
    private void openDoctorConsultation() {
        String order = orderId;
        if (TextUtils.isEmpty(order)) {
            // 无 orderId，提示并记录日志
            showToast2("订单信息异常，请稍后重试");
            AppLog2.error("医生主页支付成功但缺少 orderId");
            return;
        }
        String appUserId = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        if (TextUtils.isEmpty(appUserId) || TextUtils.isEmpty(token)) {
            showToast2("请先登录后再问诊");
            return;
        }
        AppLog2.info("医生主页支付成功，跳转问诊/五诊 orderId=" + order);
        FlutterHostActivity.start(this, InquiryRoutes.inquiryPatient(appUserId, token, order));

    }

    private void openVideo(TiktokCallBackBean.DataBean.VideoListBean bean){
        if (bean!=null && bean.getInformationId()>0){
            TikTokActivity.start(this,bean,true, 0);
        }else {
            showToast2(getString(R.string.network_connect_error));
        }

    }

    // 通知 H5 支付成功（H5 若实现了 window.paySuccess，会立刻执行）
    private void notifyPaySuccessJs() {
        String jsData = "typeof window.paySuccess === 'function' ? window.paySuccess() : null";
        AppLog2.info("支付成功回传jsData："+jsData);
        runOnUiThread(() -> {
            webView.evaluateJavascript(jsData, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    AppLog2.info("value："+value);
                }
            });
        });

    }

    private void sendPayStatus(int statusCode, String msg) {
        // 构造 status 与 message JSON
        Map<String, String> resultMap = new HashMap<>();
        if (statusCode == 1) {
            resultMap.put("status", "success");
        } else {
            resultMap.put("status", "fail");
        }
        resultMap.put("message", msg);
        JSONObject paramsJsonObj = new JSONObject(resultMap);

        // 优先使用支付回调 id，否则使用普通回调 id
        int finalCallbackId = (payCallbackId >= 0) ? payCallbackId : callbackId;
        AppLog2.info("支付状态回传 callbackId："+finalCallbackId);
        callJsBridge(finalCallbackId, paramsJsonObj);
    }
    private void openSlideshowLink(String name,String url,int isShare,String shareUrl,String shareTitle,String shareDesc,String shareImg,String informationId){
        //跳转网页的url包含renew就在APP直接打开
        if (url.contains("renew")){
            Intent intent=new Intent(this,NewJSInterfaceWebView.class);
            if (url.contains("?")){
                intent.putExtra("url", url + "&inviteCode=" + SharedPrefsHelper.getUserString("invitationCode")+"&appUserId="+SharedPrefsHelper.getUserString("phone"));
            }else {
                intent.putExtra("url", url + "?inviteCode=" + SharedPrefsHelper.getUserString("invitationCode")+"&appUserId="+SharedPrefsHelper.getUserString("phone"));
            }
            startActivity(intent);
        }else {
            //轮播图
            Intent intent = new Intent(this, SlideshowWebView.class);
            intent.putExtra("title", name);
            intent.putExtra("url", url);
            if (isShare == 1) {//可分享
                AppLog2.info("******轮播图点击可分享");
                intent.putExtra("isShare", isShare);
                intent.putExtra("shareUrl", shareUrl);
                intent.putExtra("shareTitle", shareTitle);
                intent.putExtra("shareInfo", shareDesc);
                intent.putExtra("shareIcon", shareImg);
            }
            if (!TextUtils.isEmpty(informationId)) {
                intent.putExtra("slideshowId", Integer.parseInt(informationId));
            }
            startActivity(intent);
        }


    }



    private void onPageReady() {
        if (webView != null) {
            webView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppLog2.info("预加载关键资源完成");
                }
            }, 2000); // 延迟2秒
        }
    }

    //打开相机进行扫描
    private void openCameraScanner() {
        com.hjq.permissions.XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .request(new com.hjq.permissions.OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> data, boolean allGranted) {
                        //已授权，进入二维码扫码界面
                        Intent intent = new Intent(NewJSInterfaceWebView.this, CaptureAndunActivity.class);
                        ZxingConfig config = new ZxingConfig();
                        config.setFullScreenScan(true);
                        intent.putExtra("zxingConfig", config);
                        startActivityForResult(intent, 1114);

                    }


                    @Override
                    public void onDenied(List<String> data, boolean doNotAskAgain) {
                        //拒绝授权，跳转应用详情
                        Uri packageURI = Uri.parse("package:" + getPackageName());
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        showToast2("没有权限无法扫描呦");
                    }
                });
    }

    @Override
    public void onPregnantManageResult(PregnantManageCallBackBean Bean) {

    }

    public void startWeChatPay(final double rechargeMoney, String appId, String partnerId, String prepayId, String packageValue, String nonceStr, String timeStamp, String sign) {

        if (rechargeMoney == 0) {
            //如果金额等于0元
            AppLog2.info("******微信0元支付直接成功");
            //支付成功回传前端
            sendPayStatus(1,"支付成功");
            continueAfterPay();
        } else {

            SharedPrefsHelper.saveUserString("weChat_pay_page", "weChatPay_rechargeVip");

            new Thread() {
                @Override
                public void run() {
                    PayReq payReq = new PayReq();
                    payReq.appId = appId;
                    payReq.partnerId = partnerId;
                    payReq.prepayId = prepayId;
                    payReq.packageValue = packageValue;
                    payReq.nonceStr = nonceStr;
                    payReq.timeStamp = timeStamp;
                    payReq.sign = sign;
                    payReq.signType = "MD5";
                    wxApi.sendReq(payReq);

                }
            }.start();
        }

    }
}
