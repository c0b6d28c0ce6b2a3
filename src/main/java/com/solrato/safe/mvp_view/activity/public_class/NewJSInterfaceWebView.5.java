package com.solrato.safe.mvp_view.activity.public_class;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.view.ScreenUtils;
import com.solrato.safe.R;
import com.solrato.safe.SafeApplication;
import com.solrato.safe.alvoice.FloatWindowManager;
import com.solrato.safe.alvoice.VoiceResultListener;
import com.solrato.safe.base.ActivityStack;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.flutter.FlutterHostActivity;
import com.solrato.safe.flutter.FlutterImRoutes;
import com.solrato.safe.flutter.InquiryRoutes;
import com.solrato.safe.flutter.ServiceTabFlutterEngine;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.family.DeviceDetailActivity;
import com.solrato.safe.mvp_view.activity.family.FamilyActivity;
import com.solrato.safe.mvp_view.activity.family.PregnantManageDetailsActivity;
import com.solrato.safe.mvp_view.activity.help.BailoutActivity;
import com.solrato.safe.mvp_view.activity.help.HealthDataTumourHistoryActivity;
import com.solrato.safe.mvp_view.activity.help.HealthLeaderBoardShareImgActivity;
import com.solrato.safe.mvp_view.activity.help.HealthMonthsHabitRecordActivity;
import com.solrato.safe.mvp_view.activity.help.HealthMonthsPregnantRecordActivity;
import com.solrato.safe.mvp_view.activity.help.HealthMouthsDayAnalysisActivity;
import com.solrato.safe.mvp_view.activity.help.HealthMouthsDayAnalysisPregnantActivity;
import com.solrato.safe.mvp_view.activity.help.SelfDiagnosisActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MedalDetailShareImgActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MyOrderNewActivity;
import com.solrato.safe.mvp_view.activity.new_personal.RechargeIntegralActivity;
import com.solrato.safe.mvp_view.activity.personal.HealthReportNewActivity;
import com.solrato.safe.mvp_view.activity.personal.MyCouponActivity;
import com.solrato.safe.mvp_view.activity.shop.CounselliingListActivity;
import com.solrato.safe.mvp_view.activity.shop.IntegralExchangeActivity;
import com.solrato.safe.mvp_view.activity.shop.NewsSearchActivity;
import com.solrato.safe.mvp_view.activity.shop.RedeemCodePaymentActivity;
import com.solrato.safe.mvp_view.activity.shop.ShoppingAssureeDetailActivity;
import app.presenter2.TiktokDetailPresenter;
import consult.callback.ActiveConsultOrderCallback;
import address.listener.LocationCallback;
import address.listener.VoiceCallback;
import address.view.ConfirmDialogCallback;
import address.view.DialogResultCallback11;
import address.view.IntCallback10;
import address.view.IntCallback12;
import address.view.IntCallback5;
import address.view.SharePlatformCallback;
import callback3.TaskCreditEarnedCallback;
import saveVideoList.ConfirmCallback;
import stopProgressTracking.ManageCallback;
import stopProgressTracking.MedalCallback;
import solrato.entitybean.publics.AppSystemInformation;
import solrato.glide.ImageLoader2;
import app.log.AppLog2;
import solrato.utilpackage.AppConstants;
import solrato.utilpackage.DateFormatUtil;
import solrato.utilpackage.DeviceUtils;
import solrato.utilpackage.MiscUtils;
import solrato.utilpackage.NotificationAccessUtils;
import solrato.utilpackage.RegexValidator;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.ChoiceDialog5;
import solrato.view.dialog.SelectIndexDialog;
import solrato.view.dialog.ShareDialog;
import solrato.view.zoom.UserViewInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewJSInterfaceWebView extends BaseActivity implements View.OnClickListener, SharePlatformCallback, ConfirmDialogCallback
        , ConfirmCallback, ActiveConsultOrderCallback, IntCallback12, VoiceCallback, VoiceResultListener,
        ManageCallback, LocationCallback, DialogResultCallback11, TaskCreditEarnedCallback, MedalCallback, IntCallback5, IntCallback10 {
    private ShareDialog shareDialog;

    
    private ImageView backButton;
    private ImageView shareButton;
    private ImageView voiceButton;
    private TextView titleView;
    private RelativeLayout titleBar; // 标题栏布局
    private LinearLayout linearLayout;
    private Toolbar toolbar;
    private ChoiceDialog5 dialogPresenter;
    private TiktokDetailPresenter couponPresenter;
    private int barStyle = 0; // 标题栏类型 0白色 1黑色
    private int callbackId; // 响应时值
    private int payCallbackId = -1; // 支付响应ID
    private String navCallbackName; // 标题栏操作按钮的回调名
    private String orderId; //支付订单号
    private String payWearUserId; // 支付数据中的wearUserId
    private String deviceId; // 定位页设备ID

    private int condition;

    private int conditionType;

    private int nickNameId;

    
    private String callbackName;
    private long lastLocationTime;
    private String wearUserId;

    private SelectIndexDialog actionSheet;


    // 分享参数
    private String shareTitle;
    private String knowledgeKey;
    private String pageKey;
    private String shareIconUrl;


    private boolean consultFlag = false;
    // 标题栏文字
    private String titleFromIntent;
    private boolean showBackButton = true;
    private boolean isFullScreen = false;
    private long lastLocationClickTime = 0; // 上次处理定位的时间，防止连续点击

    /**
     * H5返回原生的方法
     */
    class JsBridge{

        @JavascriptInterface
        public void postMessage(String jsonString){
            AppLog2.info("H5给到json：" + jsonString);
            Map<String,Object> resultMap = new HashMap<>();
            //解析json
            JSONObject jsonObject = null;
            if (!TextUtils.isEmpty(jsonString)){
                try {
                    jsonObject = new JSONObject(jsonString);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String type = jsonObject.optString("type");
                callbackId = jsonObject.optInt("callbackId");
                if ("requestPayment".equals(type)) {
                    payCallbackId = callbackId;
                }
                AppLog2.info("类型：" + type + "时间：" + DateFormatUtil.format(DateFormatUtil.threadFormat.get()));
                switch (type){
                    case "getUserInfo": // 获取用户信息
                        AppLog2.info("获取用户信息");
                        String userInfo = SharedPrefsHelper.getUserString("userInfo");
                        AppLog2.info("userInfo：" + userInfo);
                        resultMap.put("status", "success");
                        resultMap.put("token",SharedPrefsHelper.getUserString("token"));
                        // 用户信息需要是JSONObject,否则会成为字符串类型，H5转换的时候需要再转一次
                        try {
                            resultMap.put("userInfo",new JSONObject(userInfo));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // 转JSONObject传给H5
                        callJsBridge(callbackId,new JSONObject(resultMap));
                        break;

                    case "setNavigatorBarTitle": // 设置标题栏
                        JSONObject titleObject = jsonObject.optJSONObject("params");
                        titleFromIntent = titleObject.optString("title");
                        AppLog2.info("设置导航栏标题：" + titleFromIntent);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (!showBackButton) {
                                    titleView.setText("");
                                    titleView.setVisibility(View.GONE);
                                    resultMap.put("status", "success");
                                    // 转JSONObject传给H5
                                    callJsBridge(callbackId,new JSONObject(resultMap));
                                }else {
                                    titleView.setVisibility(View.VISIBLE);
                                    titleView.setText(titleFromIntent);
                                    if (titleView.getText().toString().trim().contains(titleFromIntent)){
                                        resultMap.put("status", "success");
                                    }else {
                                        resultMap.put("status", "fail");
                                    }
                                    // 转JSONObject传给H5
                                    callJsBridge(callbackId,new JSONObject(resultMap));
                                }
                            }
                        });
                        break;

                    case "setNavigatorBarOperate":
                        AppLog2.info("设置右上角按钮");
                        JSONObject paramsOperate = jsonObject.optJSONObject("params");

                        // 标题栏上操作按钮对应H5回调的名字
                        navCallbackName = paramsOperate.optString("callbackName");
                        AppLog2.info("callbackName  " + navCallbackName);
                        JSONArray list = paramsOperate.optJSONArray("list");
                        if(list != null && list.length() > 0){
                            setNavigatorBar(list);
                        }

                        break;
                    case "setNavigatorBarColor": // 设置标题栏颜色
                        AppLog2.info("******************************设置标题栏颜色");
                        JSONObject mColorParams = jsonObject.optJSONObject("params");
                        // "white" | "black"
                        String titleColor = mColorParams.optString("titleColor");
                        String backgroundColor = mColorParams.optString("backgroundColor");

                        AppLog2.info("标题："+titleColor);
                        AppLog2.info("背景："+backgroundColor);

                        if (!TextUtils.isEmpty(titleColor) && "white".equals(titleColor)) {
                            titleView.setTextColor(Color.parseColor("#FFFFFF"));
                            backButton.setImageResource(R.mipmap.back_white);
                            shareButton.setBackgroundResource(R.mipmap.share_white);
                            // 根据播放状态设置不同的语音图标
                            if (FloatWindowManager.getInstance().getPlayState() == 1) {
                                voiceButton.setImageResource(R.mipmap.voice_broadcast);
                            } else {
                                voiceButton.setImageResource(R.mipmap.voice_no_broadcast);
                            }
                            barStyle = 0;
                        } else {
                            titleView.setTextColor(Color.parseColor("#FF1A1A1A"));
                            backButton.setImageResource(R.mipmap.back);
                            shareButton.setBackgroundResource(R.mipmap.share);
                            // 根据播放状态设置不同的语音图标
                            if (FloatWindowManager.getInstance().getPlayState() == 1) {
                                voiceButton.setImageResource(R.mipmap.voice_broadcast_black);
                            } else {
                                voiceButton.setImageResource(R.mipmap.voice_no_broadcast_black);
                            }
                            barStyle = 1;
                        }
                        if (!TextUtils.isEmpty(backgroundColor)) {

                            toolbar.post(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        toolbar.setBackgroundColor(Color.parseColor(backgroundColor));
                                    } catch (Exception e) {
                                        AppLog2.error("解析 toolbar 背景色失败: " + e.getMessage());
                                    }
                                }
                            });

                              titleBar.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     try {
                                         titleBar.setBackgroundColor(Color.parseColor(backgroundColor));
                                     } catch (Exception e) {
                                         AppLog2.error("解析 rl_titleBar 背景色失败: " + e.getMessage());
                                     }
                                 }
                             });
                        }
                        break;

                    case "isTop": // 设置背景颜色
                        JSONObject paramsColor = null;
                        String paramsColorStr = jsonObject.optString("params");
                        if (!TextUtils.isEmpty(paramsColorStr)) {
                            try {
                                paramsColor = new JSONObject(paramsColorStr);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        // 处理isTop参数
                        boolean isTop = paramsColor.optBoolean("state");

                        // 处理color参数
                        String color = paramsColor.optString("color");

                        // 非渐变：只使用单色color
                        if (!isTop) {
                            if (!TextUtils.isEmpty(color)) {
                                toolbar.setBackgroundColor(Color.parseColor(color));
                                titleBar.setBackgroundColor(Color.parseColor(color));
                            }
                            break;
                        }

                        // 渐变背景处理
                        if (!TextUtils.isEmpty(color)) {
                            // 解析包含多个颜色的字符串
                            int[] colors = parseGradientColors(color);
                            if (colors != null && colors.length == 4) {
                                // 创建渐变背景
                                GradientDrawable gradient1 = new GradientDrawable(
                                        GradientDrawable.Orientation.TOP_BOTTOM,
                                        new int[]{colors[0], colors[1]}
                                );
                                GradientDrawable gradient2 = new GradientDrawable(
                                        GradientDrawable.Orientation.TOP_BOTTOM,
                                        new int[]{colors[2], colors[3]}
                                );
                                toolbar.setBackground(gradient1);
                                titleBar.setBackground(gradient2);
                            }
                        }

                        break;

                    case "setBarBackgroundImg": // 设置背景图片
                        AppLog2.info("******设置背景图片");
                        JSONObject paramsBgImg = null;
                        String paramsBgImgStr = jsonObject.optString("params");
                        if (!TextUtils.isEmpty(paramsBgImgStr)) {
                            try {
                                paramsBgImg = new JSONObject(paramsBgImgStr);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        String statusBarUrl = paramsBgImg.optString("statusBar");
                        String navigationBarUrl = paramsBgImg.optString("navigationBar");
                        AppLog2.info("******设置statusBarUrl背景图片" + statusBarUrl);
                        AppLog2.info("******设置navigationBarUrl背景图片" + navigationBarUrl);

                        if (!TextUtils.isEmpty(statusBarUrl) && !TextUtils.isEmpty(navigationBarUrl)) {

                            try {
                                ImageLoader2.with(context).load(statusBarUrl).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).into(new CustomTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                        AppLog2.info("******设置toolbar背景图片");
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                toolbar.setBackground(resource);
                                            }
                                        });
                                    }

                                    @Override
                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                        super.onLoadFailed(errorDrawable);
                                        AppLog2.info("******设置toolbar背景图片，失败");
                                    }

                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {
                                    }
                                });

                                ImageLoader2.with(context).load(navigationBarUrl).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).into(new CustomTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                        AppLog2.info("******设置标题背景图片");
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                titleBar.setBackground(resource);
                                            }
                                        });
                                    }

                                    @Override
                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                        super.onLoadFailed(errorDrawable);
                                        AppLog2.info("******设置标题背景图片，失败");
                                    }

                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {
                                    }
                                });
                            } catch (Exception e) {
                                AppLog2.info("###加载网络图片报错：" + e.getMessage());
                                e.printStackTrace();
                            }
                        }
                        break;
                    case "navigateTo": //  保留当前页面，跳转到应用内的某个页面
                        JSONObject paramsObject = jsonObject.optJSONObject("params");
                        String url = paramsObject.optString("url");
                        if (!TextUtils.isEmpty(url)) {
                            if (url.startsWith("http")) {
                                resultMap.put("status", "success");
                                // 转JSONObject传给H5
                                callJsBridge(callbackId,new JSONObject(resultMap));

                                Intent intent = new Intent(NewJSInterfaceWebView.this, NewJSInterfaceWebView.class);
                                intent.putExtra("url", url);
                                startActivity(intent);
                            } else {
                                // 处理新容器打开新页面的逻辑
                                AppLog2.info("新容器打开新页面");
                                resultMap.put("status", "success");
                                // 转JSONObject传给H5
                                callJsBridge(callbackId,new JSONObject(resultMap));
                                Intent intent = new Intent(NewJSInterfaceWebView.this, NewJSInterfaceWebView.class);
                                intent.putExtra("url", "https://app.wearhealth.example" + url);
                                startActivity(intent);
                            }

                        }
                        break;
                    case "redirectTo": // 关闭当前页面，跳转到应用内的某个页面，不保留当前页面
                        JSONObject paramsObject1 = jsonObject.optJSONObject("params");
                        String url1 = paramsObject1.optString("url");
                        AppLog2.info("ID:" + callbackId + " 关闭当前页面，跳转到应用的某个页面" + url1);
                        if (!TextUtils.isEmpty(url1)) {
                            if (url1.startsWith("http")) {
                                resultMap.put("status", "success");
                                // 转JSONObject传给H5
                                callJsBridge(callbackId,new JSONObject(resultMap));

                                Map<String,String> getParameters = MiscUtils.parseUrlParams(url1);


                                Intent intent = new Intent(NewJSInterfaceWebView.this, NewJSInterfaceWebView.class);
                                //本人健康数据报告的处理
                                if (url1.contains("https://app.wearhealth.example/health-report-day")
                                        || url1.contains("https://app.wearhealth.example/health-report-life-day")
                                        || url1.contains("https://app.wearhealth.example/health-report")) {
                                    intent.putExtra("wearUserId", wearUserId);
                                    intent.putExtra("nickNameId", nickNameId);
                                    intent.putExtra("normalTime", getParameters.get("date"));
                                    intent.putExtra("condition", condition);
                                }
                                intent.putExtra("url", url1);
                                startActivity(intent);
                                finish();

                            } else {
                                // 处理新容器打开新页面的逻辑
                                AppLog2.info("新容器打开新页面");
                                resultMap.put("status", "success");
                                // 转JSONObject传给H5
                                callJsBridge(callbackId,new JSONObject(resultMap));
                                Intent intent = new Intent(NewJSInterfaceWebView.this, NewJSInterfaceWebView.class);
                                intent.putExtra("url", "https://app.wearhealth.example" + url1);
                                startActivity(intent);
                                finish();
                            }

                        }
                        break;
                    case "navigateBack": // 关闭当前页面，返回上一页面或多级页面
                        JSONObject extraObject = jsonObject.optJSONObject("params");
                        //回退指定层级
                        String delta = extraObject.optString("delta");
                        AppLog2.info("往前页面返回层级：" + delta);
                        if (!TextUtils.isEmpty(delta) && RegexValidator.isDigitsOnly(delta)) {
                            resultMap.put("status", "success");
                            // 转JSONObject传给H5
                            callJsBridge(callbackId,new JSONObject(resultMap));

                            //传递给点击触发处理的页面，剩余几层
                            SafeApplication.j = Integer.parseInt(delta) - 1;
                            AppLog2.info("当前页触发销毁，剩余层级：" + SafeApplication.j);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    backButton.performClick();

                                }
                            });
                        } else {
                            resultMap.put("status", "fail");
                            // 转JSONObject传给H5
                            callJsBridge(callbackId,new JSONObject(resultMap));
                        }
                        break;
                    case "switchTab": // 跳转到 tabBar 页面
                        JSONObject paramsObject2 = jsonObject.optJSONObject("params");
                        String id = paramsObject2.optString("id");
                        switch (id) {
                            case "0":
                                Intent intent = new Intent("checkHealth");
                                intent.setPackage(getPackageName());
                                sendBroadcast(intent);
                                break;
                            case "1":
                                Intent i2 = new Intent("checkService");
                                i2.setPackage(getPackageName());
                                sendBroadcast(i2);
                                break;
                            case "2":
                                Intent i3 = new Intent("checkShopping");
                                i3.setPackage(getPackageName());
                                sendBroadcast(i3);
                                break;
                            case "3":
                                Intent i4 = new Intent("checkMine");
                                i4.setPackage(getPackageName());
                                sendBroadcast(i4);
                                break;
                        }

                        if (!TextUtils.isEmpty(id)) {
                            resultMap.put("status", "success");
                            startActivityByClass(MainActivity.class);
                            overridePendingTransition(R.anim.retain, R.anim.activity_close);
                        }else {
                            resultMap.put("status", "fail");
                        }
                        // 转JSONObject传给H5
                        callJsBridge(callbackId,new JSONObject(resultMap));

                        break;
                    case "navigateToNative": // 跳转原生页面
                        AppLog2.info("跳转原生页面");
                        // 获取参数
                        JSONObject extraObject1 = jsonObject.optJSONObject("params");
                        String url2 = extraObject1.optString("url");
                        AppLog2.info("参数：" + url2);

                        // 根据参数判断
                        if (url2.contains("redeemCodePaymentUrl")){
                            // 解析参数赋值
                            Map<String, String> urlParams = MiscUtils.parseUrlParams(url2);
                            Intent intent = new Intent(context, RedeemCodePaymentActivity.class);
                            String purchaseGoodsID = urlParams.get("goodsId");
                            String purchaseDeviceID = urlParams.get("deviceId");
                            String wearUserId = urlParams.get("wearUserId");
                            String goodsPledgeStr = urlParams.get("goodsPledge");
                            int mGoodsPledge;
                            intent.putExtra("goodsId",purchaseGoodsID);
                            intent.putExtra("deviceId",purchaseDeviceID);
                            intent.putExtra("wearUserId",wearUserId);
                            intent.putExtra("goodsType",1);
                            // 质保
                            if (!TextUtils.isEmpty(goodsPledgeStr)) {
                                mGoodsPledge = Integer.parseInt(goodsPledgeStr);
                                intent.putExtra("mGoodsPledge",mGoodsPledge);
                            }
                            intent.putExtra("userName",urlParams.get("userName"));
                            // 服务期限剩余天数
                            String deviceRemainingDaysStr = urlParams.get("deviceRemainingDays");
                            AppLog2.info("服务剩余天数：" + deviceRemainingDaysStr);
                            if (!TextUtils.isEmpty(deviceRemainingDaysStr)) {
                                intent.putExtra("deviceRemainingDays",Integer.parseInt(deviceRemainingDaysStr));
                            }
                            intent.putExtra("aboutBsCode",urlParams.get("aboutBsCode"));
                            startActivity(intent);

                        }else if (url2.contains("renewStandardUrl")){
                            // 续费标准版，跳转商城首页
                            AppLog2.info("续费标准版,H5自动跳转sku详情");
                            AppLog2.info("******跳转商城首页");
                            Intent intent = new  Intent(NewJSInterfaceWebView.this, MainActivity.class);
                            Intent intent1 = new Intent("checkShopping");
                            intent1.setPackage(getPackageName());
                            sendBroadcast(intent1);
                            startActivity(intent);
                            overridePendingTransition(R.anim.retain, R.anim.activity_close);

                        }else if (url2.contains("renewEcommerceUrl")||url2.contains("renewWomanUrl")||url2.contains("renewEnjoyUrl")){
                            // 其他续费版本，跳转商城首页
                            AppLog2.info("续费,H5自动跳转sku详情");
                            AppLog2.info("******跳转商城首页");
                            Intent intent = new  Intent(NewJSInterfaceWebView.this, MainActivity.class);
                            Intent intent1 = new Intent("checkShopping");
                            intent1.setPackage(getPackageName());
                            sendBroadcast(intent1);
                            startActivity(intent);
                            overridePendingTransition(R.anim.retain, R.anim.activity_close);

                        }else if (url2.contains("tradeInUrl")){
                            // 以旧换新入口
                            Intent intent = new Intent(context, NewJSInterfaceWebView.class);
                            String urlIntent = "https://app.wearhealth.example/renew-new?inviteCode=" + SharedPrefsHelper.getUserString("invitationCode") + "&appUserId=" + SharedPrefsHelper.getUserString("phone");
                            intent.putExtra("url",urlIntent);
                            startActivity(intent);

                        }else if (url2.contains("HealthDetailsUrl")){
                            // 查看健康详情
                            // 解析参数赋值
                            Map<String, String> urlParams = MiscUtils.parseUrlParams(url2);
                            Intent intent = new Intent(context, NewJSInterfaceWebView.class);
                            String wearUserId = urlParams.get("wearUserId");
                            String nickNameId = urlParams.get("nickNameId");
                            String today = urlParams.get("today");
                            String condition = urlParams.get("condition");
                            String urlIntent = "https://app.wearhealth.example/health-report-life-day?wearUserId="
                                    + wearUserId + "&nickNameId=" + nickNameId + "&date=" + today
                                    + "&appUserId=" + SharedPrefsHelper.getUserString("phone") + "&sign=1&timeType=0";

                            intent.putExtra("url",urlIntent);
                            intent.putExtra("wearUserId",wearUserId);
                            if (!TextUtils.isEmpty(nickNameId)) {
                                intent.putExtra("nickNameId",Integer.parseInt(nickNameId));
                            }
                            intent.putExtra("normalTime",today);
                            if (!TextUtils.isEmpty(condition)) {
                                intent.putExtra("condition",Integer.parseInt(condition));
                            }
                            startActivity(intent);

                        }else if (url2.contains("womenDailyRecordUrl")){
                            // 解析参数赋值
                            Map<String, String> urlParams = MiscUtils.parseUrlParams(url2);
                            Intent intent = new Intent(context, NewJSInterfaceWebView.class);
                            String wearUserId = urlParams.get("wearUserId");
                            String nickNameId = urlParams.get("nickNameId");
                            String today = urlParams.get("today");
                            String condition = urlParams.get("condition");
                            String urlIntent = "https://app.wearhealth.example/woman-report?wearUserId="
                                    + wearUserId + "&nickNameId=" + nickNameId + "&date=" + today
                                    + "&appUserId=" + SharedPrefsHelper.getUserString("phone") + "&sign=2&timeType=0";

                            intent.putExtra("url",urlIntent);
                            intent.putExtra("wearUserId",wearUserId);
                            if (!TextUtils.isEmpty(nickNameId)) {
                                intent.putExtra("nickNameId",Integer.parseInt(nickNameId));
                            }
                            intent.putExtra("normalTime",today);
                            if (!TextUtils.isEmpty(condition)) {
                                intent.putExtra("condition",Integer.parseInt(condition));
                            }
                            intent.putExtra("pregnantVersion",true);
                            startActivity(intent);

                        }else if (url2.contains("InternetHospitalUrl")){
                            // 解析参数赋值
                            Map<String, String> urlParams = MiscUtils.parseUrlParams(url2);
                            boolean isPregnant = urlParams.get("isPregnant").equals("true");
                            String wearUserId = urlParams.get("wearUserId");
                            int nickId = 0;
                            String nickNameId = urlParams.get("nickNameId");
                            if (!TextUtils.isEmpty(nickNameId)) {
                                nickId = Integer.parseInt(nickNameId);
                            }
                            String userName = urlParams.get("userName");
                            String nickName = urlParams.get("nickName");
                            String recommendKey = urlParams.get("recommendKey");
                            openHospitalPage(wearUserId,nickId,userName,nickName,recommendKey,isPregnant);

                        }else if (url2.contains("dailyRecordUrl")){
                            // 解析参数赋值
                            Map<String, String> urlParams = MiscUtils.parseUrlParams(url2);
                            Intent intent = new Intent(context, HealthMonthsHabitRecordActivity.class);
                            String wearUserId = urlParams.get("wearUserId");
                            intent.putExtra("wearUserId",wearUserId);

                            String nickNameId = urlParams.get("nickNameId");
                            // 判断是否解析为空
                            if (!TextUtils.isEmpty(nickNameId)) {
                                intent.putExtra("nickNameId",Integer.parseInt(nickNameId));
                            }

                            String userName = urlParams.get("userName");
                            intent.putExtra("userName",userName);
                            startActivity(intent);
                        }else if (url2.contains("womanDailyRecordUrl")){
                            Map<String, String> urlParams = MiscUtils.parseUrlParams(url2);
                            Intent intent;
                            String pregnantStatusStr = urlParams.get("pregnantStatus");
                            int pregnantStatus = 1;
                            if (!TextUtils.isEmpty(pregnantStatusStr)) {
                                pregnantStatus = Integer.parseInt(pregnantStatusStr);
                            }
                            if (pregnantStatus == 4 || pregnantStatus == 5) {
                                intent = new Intent(context, HealthMonthsHabitRecordActivity.class);
                                String wearUserId = urlParams.get("wearUserId");
                                intent.putExtra("wearUserId", wearUserId);

                                String nickNameId = urlParams.get("nickNameId");
                                // 判断是否解析为空
                                if (!TextUtils.isEmpty(nickNameId)) {
                                    intent.putExtra("nickNameId", Integer.parseInt(nickNameId));
                                }

                                String userName = urlParams.get("nickName");
                                intent.putExtra("userName", userName);
                            }else {
                                intent = new Intent(context, HealthMonthsPregnantRecordActivity.class);
                                String wearUserId = urlParams.get("wearUserId");
                                intent.putExtra("wearUserId",wearUserId);

                                String userName = urlParams.get("userName");
                                intent.putExtra("userName",userName);

                                String nickName = urlParams.get("nickName");
                                intent.putExtra("nickName",nickName);

                                String nickNameId = urlParams.get("nickNameId");
                                // 判断是否解析为空
                                if (!TextUtils.isEmpty(nickNameId)) {
                                    intent.putExtra("nickNameId",Integer.parseInt(nickNameId));
                                }
                                intent.putExtra("pregnantStatus",pregnantStatus);

                            }
                            startActivity(intent);


                        }else if (url2.contains("healthGuideUrl")){
                            String informationId = MiscUtils.parseUrlParams(url2).get("informationId");
                            AppLog2.info("点击跳转mInfoId：" + informationId);
                            // 判断是否为空，再跳转
                            if (informationId != null && !TextUtils.isEmpty(informationId)) {
                                HashMap<String,Object> map = new HashMap<>();
                                map.put("informationId", informationId);
                                map.put("phoneNum", SharedPrefsHelper.getUserString("phone"));
                                couponPresenter.requestTiktokDetail(new JSONObject(map).toString());
                            }

                        }else if (url2.contains("tumorHistoryListUrl")){
                            // 解析参数赋值
                            Map<String, String> urlParams = MiscUtils.parseUrlParams(url2);
                            // 开始时间
                            String cancerStartTime = urlParams.get("cancerStartTime");
                            if (!TextUtils.isEmpty(cancerStartTime)) {
                                SharedPrefsHelper.saveSystemString("historyDataStartTime",cancerStartTime);
                            }
                            // 结束时间
                            String cancerEndTime = urlParams.get("cancerEndTime");
                            if (!TextUtils.isEmpty(cancerEndTime)) {
                                SharedPrefsHelper.saveSystemString("cancerEndTime",cancerEndTime);
                            }

                            // 创建Intent对象
                            Intent intent = new Intent(context, HealthDataTumourHistoryActivity.class);
                            String wearUserId = urlParams.get("wearUserId");
                            intent.putExtra("wearUserId",wearUserId);
                            // 判断是否为空
                            String nickNameId = urlParams.get("nickNameId");
                            if (!TextUtils.isEmpty(nickNameId)) {
                                intent.putExtra("nickNameId",Integer.parseInt(nickNameId));
                            }
                            String userName = urlParams.get("userName");
                            intent.putExtra("userName",userName);
                            String nickName = urlParams.get("nickName");
                            intent.putExtra("nickName",nickName);
                            // 判断是否为孕妇
                            if (url2.contains("sign=2")) {
                                intent.putExtra("pregnantVersion",true);
                            }
                            startActivity(intent);
                        }else if (url2.contains("warningHelpUrl")){
                            // 解析参数赋值
                            Map<String, String> urlParams = MiscUtils.parseUrlParams(url2);
                            // 创建Intent对象
                            Intent intent = new Intent(context, BailoutActivity.class);
                            String wearUserId = urlParams.get("wearUserId");
                            intent.putExtra("wearUserId",wearUserId);
                            startActivity(intent);

                        }else if (url2.contains("bindDeviceUrl")){
                            // 解析参数赋值
                            Map<String, String> urlParams = MiscUtils.parseUrlParams(url2);

                            String coreIdStr = urlParams.get("coreId");
                            int coreId = 0;
                            if (!TextUtils.isEmpty(coreIdStr)) {
                                coreId = Integer.parseInt(coreIdStr);
                            }
                            String wearUserId = urlParams.get("wearUserId");

                            String nickNameIdStr = urlParams.get("nickNameId");
                            int nickNameId = 0;
                            if (!TextUtils.isEmpty(nickNameIdStr)) {
                                nickNameId = Integer.parseInt(nickNameIdStr);
                            }

                            String userName = urlParams.get("userName");
                            String nickName = urlParams.get("nickName");
                            AppLog2.info("bindDeviceUrlParams：" + userName);
                            bindDevice(coreId,wearUserId,userName,nickNameId,nickName);


                        }else if (url2.contains("healthAnalysisHistoryUrl")){
                            // 日分析历史
                            // 解析参数赋值
                            Map<String, String> urlParams = MiscUtils.parseUrlParams(url2);
                            // 开始时间
                            String calendarStartTime = urlParams.get("calendarStartTime");
                            SharedPrefsHelper.saveSystemString("historyDataStartTime",calendarStartTime);
                            AppLog2.info("开始时间：------->" + calendarStartTime);
                            // 结束时间
                            String healthAnalysisHistoryEndTime = urlParams.get("healthAnalysisHistoryEndTime");
                            AppLog2.info("结束时间：------->" + healthAnalysisHistoryEndTime);
                            SharedPrefsHelper.saveSystemString("historyHealthEndTime",healthAnalysisHistoryEndTime);

                            // 创建Intent对象
                            Intent intent = new Intent(context, HealthMouthsDayAnalysisActivity.class);
                            String wearUserId = urlParams.get("wearUserId");
                            intent.putExtra("wearUserId",wearUserId);
                            // 判断是否为空
                            String nickNameId = urlParams.get("nickNameId");
                            if (!TextUtils.isEmpty(nickNameId)) {
                                intent.putExtra("nickNameId",Integer.parseInt(nickNameId));
                            }
                            String nickName = urlParams.get("nickName");
                            intent.putExtra("nickName",nickName);
                            String userName = urlParams.get("userName");
                            intent.putExtra("userName",userName);

                            String deviceId = urlParams.get("deviceId");
                            intent.putExtra("deviceId",deviceId);
                            startActivity(intent);

                        }else if (url2.contains("womenHealthAnalysisHistoryUrl")) {
                            // 孕妇版健康分析历史
                            // 解析参数赋值
                            Map<String, String> urlParams = MiscUtils.parseUrlParams(url2);
                            // 开始时间
                            String calendarStartTime = urlParams.get("calendarStartTime");
                            SharedPrefsHelper.saveSystemString("historyDataStartTime",calendarStartTime);
                            AppLog2.info("开始时间：------->" + calendarStartTime);
                            // 结束时间
                            String healthAnalysisHistoryEndTime = urlParams.get("healthAnalysisHistoryEndTime");
                            AppLog2.info("结束时间：------->" + healthAnalysisHistoryEndTime);
                            SharedPrefsHelper.saveSystemString("historyHealthEndTime",healthAnalysisHistoryEndTime);

                            // 创建Intent对象
                            Intent intent = new Intent(context, HealthMouthsDayAnalysisPregnantActivity.class);
                            String wearUserId = urlParams.get("wearUserId");
                            intent.putExtra("wearUserId",wearUserId);
                            // 判断是否为空
                            String nickNameId = urlParams.get("nickNameId");
                            if (!TextUtils.isEmpty(nickNameId)) {
                                intent.putExtra("nickNameId",Integer.parseInt(nickNameId));
                            }
                            String nickName = urlParams.get("nickName");
                            intent.putExtra("nickName",nickName);
                            String userName = urlParams.get("userName");
                            intent.putExtra("userName",userName);

                            String deviceId = urlParams.get("deviceId");
                            intent.putExtra("deviceId",deviceId);

                            intent.putExtra("pregnantVersion",true);
                            String pregnantStatusStr = urlParams.get("pregnantStatus");
                            intent.putExtra("pregnantStatus",(!TextUtils.isEmpty(pregnantStatusStr)) ? Integer.parseInt(pregnantStatusStr) : 1);

                            startActivity(intent);

                        }else if (url2.contains("wearUserInfoUrl")){
                            // 跳转客户信息
                            // 解析参数赋值
                            Map<String, String> urlParams = MiscUtils.parseUrlParams(url2);
                            String wearUserId = urlParams.get("wearUserId");
                            if (!TextUtils.isEmpty(wearUserId) && !wearUserId.equals("undefined")) {
                                // 创建Intent对象
                                Intent intent = new Intent(context, ShoppingAssureeDetailActivity.class);
                                intent.putExtra("wearUserId", wearUserId);
                                startActivity(intent);

                            } else {
                                AppLog2.info("参数为空，不跳转");
                            }

                        }else if (url2.contains("setRelationUrl")){
                            // 设置亲友关系
                            // 解析参数赋值
                            Map<String, String> urlParams = MiscUtils.parseUrlParams(url2);
                            // 创建Intent对象
                            Intent intent = new Intent(context, DeviceDetailActivity.class);
                            String nickNameId = urlParams.get("nickNameId");
                            // 判空后加入
                            if (!TextUtils.isEmpty(nickNameId)) {
                                intent.putExtra("nickNameId",Integer.parseInt(nickNameId));
                            }
                            intent.putExtra("showRelationGuide",true);
                            startActivity(intent);

                        }else if (url2.contains("rankShareUrl")){
                            // 排行分享
                            // 解析参数赋值
                            Map<String, String> urlParams = MiscUtils.parseUrlParams(url2);
                            // 创建Intent对象
                            Intent intent = new Intent(context, HealthLeaderBoardShareImgActivity.class);
                            // 传参
                            intent.putExtra("wearUserId",urlParams.get("wearUserId"));
                            intent.putExtra("healthRankAreaId",urlParams.get("areaId"));
                            intent.putExtra("healthRankScope",urlParams.get("scope"));
                            intent.putExtra("shareStatisticContent",urlParams.get("title"));
                            startActivity(intent);

                        }else if (url2.contains("familyListUrl")){
                            // 我的亲友入口
                            startActivityByClass(FamilyActivity.class);

                        }else if (url2.contains("consultationUrl")){
                            // 解析参数赋值
                            Map<String, String> urlParams = MiscUtils.parseUrlParams(url2);
                            // 创建Intent对象
                            Intent intent = new Intent(context, SelfDiagnosisActivity.class);
                            intent.putExtra("wearUserId",urlParams.get("wearUserId"));
                            intent.putExtra("userName",urlParams.get("userName"));
                            startActivity(intent);

                        }else if (url2.contains("integralUrl")){
                            // 跳转健康金明细
                            // 创建Intent对象
                            Intent intent = new Intent(context, NewJSInterfaceWebView.class);
                            String urlIntent = "https://app.wearhealth.example/integral?phoneNum=" + SharedPrefsHelper.getUserString("phone");
                            intent.putExtra("url",urlIntent);
                            startActivity(intent);

                        }else if (url2.contains("consultDoctorUrl")){
                            // 解析参数赋值
                            Map<String, String> urlParams = MiscUtils.parseUrlParams(url2);
                            String nickNameIdStr = urlParams.get("nickNameId");
                            int nickId = 0;
                            if (!TextUtils.isEmpty(nickNameIdStr)) {
                                nickId = Integer.parseInt(nickNameIdStr);
                            }
                            openHospitalPage(urlParams.get("wearUserId"),nickId,urlParams.get("userName")
                            ,urlParams.get("nickName"),"",consultFlag);

                        }else if (url2.contains("resortUrl")){
                            // 预警救助入口跳转
                            // 解析参数赋值
                            Map<String, String> urlParams = MiscUtils.parseUrlParams(url2);
                            // 创建Intent对象
                            Intent intent = new Intent(NewJSInterfaceWebView.this, BailoutActivity.class);

                            intent.putExtra("wearUserId",urlParams.get("wearUserId"));
                            startActivity(intent);

                        }else if (url2.contains("deviceLocationUrl")){
                            // 设备定位
                            Map<String, String> urlParams = MiscUtils.parseUrlParams(url2);
                            // 间隔超过1秒才处理
                            lastLocationTime = System.currentTimeMillis();
                            if (lastLocationTime - lastLocationClickTime > 1000) {
                                AppLog2.info("定位页设备ID" + urlParams.get("deviceId"));
                                deviceId = urlParams.get("deviceId");
                                requestData(urlParams.get("deviceId"));
                            }
                            lastLocationClickTime = lastLocationTime;

                        }else if (url2.contains("medalUrl")){
                            // 我的勋章入口
                            Intent intent = new Intent(context, NewJSInterfaceWebView.class);
                            String urlIntent = "https://app.wearhealth.example/medal?appUserId=" + SharedPrefsHelper.getUserString("phone");
                            intent.putExtra("url",urlIntent);
                            startActivity(intent);

                        }else if (url2.contains("medalShareUrl")){
                            // 勋章详情-分享交互
                            AppLog2.info("勋章详情-分享交互");
                            Map<String, String> urlParams = MiscUtils.parseUrlParams(url2);
                            // 创建Intent对象
                            Intent intent = new Intent(context, MedalDetailShareImgActivity.class);
                            String medalId = urlParams.get("medalId");
                            AppLog2.info("分享获得的勋章medalId：" + medalId);
                            intent.putExtra("medalId",medalId);
                            startActivity(intent);

                        }else if (url2.contains("shoppingMall")){
                            AppLog2.info("******跳转商城首页");
                            Intent intent = new  Intent(NewJSInterfaceWebView.this, MainActivity.class);
                            AppConstants.sessionFlag = 0;
                            AppConstants.cachedToken = "";
                            Intent i = new Intent("checkShopping");
                            i.setPackage(getPackageName());
                            sendBroadcast(i);
                            startActivity(intent);
                            overridePendingTransition(R.anim.retain, R.anim.activity_close);

                        }else if (url2.contains("integralPayUrl")){
                            // 健康金充值
                            AppLog2.info("******跳转健康金充值");
                            startActivityByClass(RechargeIntegralActivity.class);

                        }else if (url2.contains("integralExchange")){
                            // 跳转健康金兑换商城
                            AppLog2.info("******跳转健康金兑换商城");
                            startActivityByClass(IntegralExchangeActivity.class);

                        }else if (url2.contains("jumpToProductDetails")){
                            // 解析参数赋值
                            Map<String, String> urlParams = MiscUtils.parseUrlParams(url2);
                            // 取出 skuCode 的值
                            String skuCode = urlParams.get("skuCode");
                            AppLog2.info("点击跳转skuCode：" + skuCode);
                            // 判断是否为空，再跳转
                            if (!TextUtils.isEmpty(skuCode)) {
                                Intent intent = new Intent(context, NewJSInterfaceWebView.class);
                                String urlIntent = "https://app.wearhealth.example/shop/detail?appUserId=" + SharedPrefsHelper.getUserString("phone") + "&wearUserId=&skuCode=" + skuCode;
                                intent.putExtra("url",urlIntent);
                                startActivity(intent);
                            }

                        }else if (url2.contains("instruction")) {
                            AppLog2.info("******跳转操作指南");
                            Intent intent = new Intent(NewJSInterfaceWebView.this, CounselliingListActivity.class);
                            intent.putExtra("id", "3");
                            intent.putExtra("title", "操作指南");
                            startActivity(intent);

                        } else if (url2.contains("configureDirectLoading")){
                            // 直接加载链接
                            AppLog2.info("******************直接加载链接-->type=5");
                            int isShare = 0;
                            String shareInfo = "";
                            String shareTitle = "";
                            String shareUrl = "";
                            String shareIcon = "";
                            String isShareKey = extraObject1.optString("isShare");
                            if (!TextUtils.isEmpty(isShareKey)) {
                                isShare = Integer.parseInt(isShareKey);
                                if (isShare == 1) {
                                    shareIcon = extraObject1.optString("shareIcon");
                                    shareInfo = extraObject1.optString("shareInfo");
                                    shareTitle = extraObject1.optString("shareTitle");
                                    shareUrl = extraObject1.optString("shareUrl");
                                }
                            }
                            String slideshowId = extraObject1.optString("slideshowId");
                            String title1 = extraObject1.optString("title");

                            AppLog2.info("参数 isShare："+isShare);
                            AppLog2.info("参数 shareIcon："+shareIcon);
                            AppLog2.info("参数 shareInfo："+shareInfo);
                            AppLog2.info("参数 shareTitle："+shareTitle);
                            AppLog2.info("参数 shareUrl："+shareUrl);
                            AppLog2.info("参数 slideshowId："+slideshowId);
                            AppLog2.info("参数 title1："+title1);
                            // 获取redirect参数的值
                            String str = url2.substring(url2.indexOf("redirect=") + "redirect=".length());

                            AppLog2.info("加载的URL：" + str);

                            if (!TextUtils.isEmpty(str)) {
                                //加载链接
                                openSlideshowLink(title1,str,isShare,shareUrl,shareTitle,shareInfo,shareIcon,slideshowId);
                            }

                        } else if (url2.contains("wearRewards")){
                            AppLog2.info("******佩戴奖励活动页");
                            Intent intent = new Intent(context, NewJSInterfaceWebView.class);
                            String urlIntent = "https://app.wearhealth.example/rank/rank-award?phoneNum=" + SharedPrefsHelper.getUserString("phone");
                            intent.putExtra("url", urlIntent);
                            startActivity(intent);
                            
                        }else if (url2.contains("serviceDetails")){
                            AppLog2.info("******回到首页定位到本人角色");
                            // 保存服务管理轮播点击状态
                            SharedPrefsHelper.saveSystemBoolean("Service_management_carouselChart_clicked",true);
                            // 保存轮播图跳转的URL
                            SharedPrefsHelper.saveSystemString("Service_management_carouselChart_skipUrl",url2);

                            // 跳转到首页
                            Intent i2 = new Intent(NewJSInterfaceWebView.this, MainActivity.class);

                            startActivity(i2);
                            Intent intent = new Intent("checkHealth");
                            intent.setPackage(getPackageName());
                            sendBroadcast(intent);
                            Intent intent2 = new Intent("holidayDialogClicked");
                            intent2.setPackage(getPackageName());
                            sendBroadcast(intent2);
                            finish();

                        }else if (url2.contains("shareCard")){
                            // 获取分享的url
                            AppLog2.info("******节日活动分享卡片");
                            String cardUrl = MiscUtils.parseSingleUrlParam(url2).get("cardUrl");
                            AppLog2.info("分享卡片的url：" + cardUrl);

                            // 跳转到分享页面
                            Intent intent = new Intent(NewJSInterfaceWebView.this, HolidayShareWebImgActivity.class);
                            intent.putExtra("cardUrl",cardUrl);
                            startActivity(intent);

                        }else if (url2.contains("servicePurchase")){

                        }else if (url2.contains("goodPregnancySettingUrl")){
                            // 跳转好孕设置
                            Map<String, String> urlParams = MiscUtils.parseUrlParams(url2);
                            AppLog2.info("跳转好孕设置username:" + urlParams.get("userName"));
                            AppLog2.info("跳转好孕设置wearUserId:" + urlParams.get("wearUserId"));
                            AppLog2.info("跳转好孕设置nickName:" + urlParams.get("nickName"));

                            Intent intent = new Intent(context, PregnantManageDetailsActivity.class);
                            intent.putExtra("username",urlParams.get("userName"));
                            intent.putExtra("wearUserId",urlParams.get("wearUserId"));
                            intent.putExtra("nickName",urlParams.get("nickName"));
                            startActivity(intent);

                        } else if (url2.contains("applicationSelfstartup")){
                            // 申请自启动
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    actionSheet.showWithIndex(1);
                                }
                            });

                        } else if (url2.contains("mistakenlyCleared")){
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    actionSheet.showWithIndex(2);
                                }
                            });

                        } else if (url2.contains("setupselfstartup")){
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    NotificationAccessUtils.openSelfStartSettings(NewJSInterfaceWebView.this);
                                }
                            });

                        }else if (url2.contains("goodsDetailUrl")){
                            AppLog2.info("******跳转商城首页");
                            Intent intent = new  Intent(NewJSInterfaceWebView.this, MainActivity.class);
                            Intent intent1 = new Intent("checkShopping");
                            intent1.setPackage(getPackageName());
                            sendBroadcast(intent1);
                            startActivity(intent);
                            overridePendingTransition(R.anim.retain, R.anim.activity_close);

                        } else if (url2.contains("moreNursingOptionsUrl")){
                            // 解析参数，获取copyContentType
                            Map<String, String> urlParams = MiscUtils.parseUrlParams(url2);
                            String nursingOptionIdCopy = urlParams.get("copyContentType");
                            AppLog2.info("更多调养建议 copyContentType：" + nursingOptionIdCopy);
                            SharedPrefsHelper.saveUserString("copyContentType",nursingOptionIdCopy);
                            SharedPrefsHelper.saveUserString("copyContentTypeCopy",nursingOptionIdCopy);

                            // 回到首页并切换到服务页
                            Intent intent = new Intent(NewJSInterfaceWebView.this, MainActivity.class);

                            startActivity(intent);
                            Intent i2 = new Intent("checkService");
                            i2.setPackage(getPackageName());
                            sendBroadcast(i2);

                        } else if (url2.contains("healthReportHistoryListUrl")) {
                            // 周月年报告历史
                            // 解析参数
                            Map<String, String> urlParams = MiscUtils.parseUrlParams(url2);
                            String wearUserId = urlParams.get("wearUserId");
                            String nickNameIdStr = urlParams.get("nickNameId");
                            AppLog2.info("跳转周月年报 wearUserId："  + wearUserId);
                            AppLog2.info("跳转周月年报 nickNameIdStr："  + nickNameIdStr);
                            int nickNameId = 0;
                            if (!TextUtils.isEmpty(nickNameIdStr)) {
                                nickNameId = Integer.parseInt(nickNameIdStr);
                            }

                            // 跳转
                            Intent intent = new Intent(NewJSInterfaceWebView.this, HealthReportNewActivity.class);
                            intent.putExtra("wearUserId",wearUserId);
                            intent.putExtra("nickNameId",nickNameId);
                            startActivity(intent);

                        } else if (url2.contains("openExternalUrl")) {
                            String externalUrl = MiscUtils.parseSingleUrlParam(url2).get("externalUrl");
                            AppLog2.info("交互打开浏览器，站外加载的url：" + externalUrl);

                            Uri webpage = Uri.parse(externalUrl);
                            Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                            startActivity(intent);

                        } else if (url2.contains("newsSearchUrl")) {
                            AppLog2.info("跳转资讯搜索");
                            startActivityByClass(NewsSearchActivity.class);

                        } else if (url2.contains("myCoupons")) {
                            AppLog2.info("跳转优惠券：" + url2);
                            Map<String, String> urlParams = MiscUtils.parseUrlParams(url2);
                            String clearStack = urlParams.get("clearStack");
                            if ("1".equals(clearStack)) {
                                List<Activity> additionalActivities = ActivityStack.findActivities(MyCouponActivity.class);
                                Intent intent = new Intent(NewJSInterfaceWebView.this, MyCouponActivity.class);
                                ActivityStack.finishActivities(additionalActivities);
                                startActivity(intent);
                            } else {
                                startActivityByClass(MyCouponActivity.class);
                            }

                        } else if (url2.contains("shoppingServiceChat")) {
                            AppLog2.info("跳转商城客服");
                            Intent intent = new Intent(context, PublicWebView.class);
                            intent.putExtra("url","https://im-hw.7x24cc.com/phone_webChat.html?accountId=YOUR_ACCOUNT_ID&chatId=YOUR_CHAT_ID&nickName="+
                                    SharedPrefsHelper.getUserString("username") + "&phone="+
                                    SharedPrefsHelper.getUserString("phoneNumber") + "&visitorId=" + SharedPrefsHelper.getUserString("phone"));
                            intent.putExtra("title","在线客服");
                            startActivity(intent);
                        } else if (url2.contains("shoppingHistoryOrders")) {
                            AppLog2.info("跳转历史订单（旧商城订单）");
                            startActivityByClass(MyOrderNewActivity.class);

                        } else if (url2.contains("deviceManagementUrl")) {
                            // 设备管理
                            Map<String, String> urlParams = MiscUtils.parseUrlParams(url2);
                            // 创建Intent对象
                            Intent intent = new Intent(context, DeviceDetailActivity.class);
                            String nickNameId = urlParams.get("nickNameId");
                            // 判空后加入
                            if (!TextUtils.isEmpty(nickNameId)) {
                                intent.putExtra("nickNameId",Integer.parseInt(nickNameId));
                            }
                            startActivity(intent);

                        }else if (url2.contains("floatCustomerServiceUrl")){
                            Intent intent = new Intent(context, PublicWebView.class);
                            intent.putExtra("url","https://im-hw.7x24cc.com/phone_webChat.html?accountId=YOUR_ACCOUNT_ID&chatId=YOUR_CHAT_ID&nickName="+
                                    SharedPrefsHelper.getUserString("username") + "&phone="+
                                    SharedPrefsHelper.getUserString("phoneNumber") + "&visitorId=" + SharedPrefsHelper.getUserString("phone"));
                            intent.putExtra("title","在线客服");
                            startActivity(intent);

                        }else if (url2.contains("ihDoctorList")) {
                            AppLog2.info("跳转医生列表：" + url2);

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    FlutterHostActivity.start(context, FlutterImRoutes.famousDoctors());
                                }
                            });
                            FlutterHostActivity.start(context, FlutterImRoutes.famousDoctors());
                        }else if (url2.contains("startConstitutionIdentifyUrl")) {
                            AppLog2.info("跳转三诊：" + url2);
                            Map<String, String> urlParams = MiscUtils.parseUrlParams(url2);
                            String wearUserId = urlParams.get("wearUserId");
                            AppLog2.info("跳转三诊 wearUserId：" + wearUserId);

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    FlutterHostActivity.start(context, InquiryRoutes.threeDiagnoses(wearUserId));
                                }
                            });
                        }else if (url2.contains("chronicRiskManagePlanUrl")) {
                            AppLog2.info("返回慢病计划页：" + url2);
                            Map<String, String> urlParams = MiscUtils.parseUrlParams(url2);
                            String wearUserId = urlParams.get("wearUserId");
                            AppLog2.info("返回慢病计划页 wearUserId：" + wearUserId);
                            resultMap.put("status", "success");
                            // 转JSONObject传给H5
                            callJsBridge(callbackId,new JSONObject(resultMap));

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ServiceTabFlutterEngine.openServiceTab(NewJSInterfaceWebView.this, wearUserId);
                                }
                            });
                        } else if (url2.contains("reportNextPageUrl")) {
                            AppLog2.info("h5回调报告页面 翻页：" + url2);
                        } else {
                            AppLog2.info("**********:跳转页面没有匹配到 " + url2);
                            showToast2("请升级到最新版本");
                        }
                        break;
                    case "requestPayment": // 发起微信、支付宝支付
                        //解析参数
                        String pyParams = jsonObject.optString("params");
                        AppLog2.info("支付参数：" + pyParams);
                        JSONObject paramsObject3 = null;
                        if (!TextUtils.isEmpty(pyParams)) {
                            try {
                                paramsObject3 = new JSONObject(pyParams);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        String payType = paramsObject3.optString("payType");
                        // 支付成功后是否跳转支付成功页面
                        boolean isNav = true;
                        if (paramsObject3.has("isNav")) {
                            isNav = paramsObject3.optBoolean("isNav", true);
                        }
                        SharedPrefsHelper.saveSystemBoolean("pay_success_goto_success_page",isNav);
                        AppLog2.info("接收参数isNav：" + isNav);

                        double amount = paramsObject3.optDouble("amount");
                        String data = paramsObject3.optString("data");
                        orderId = paramsObject3.optString("orderId");

                        payWearUserId = "";
                        if (!TextUtils.isEmpty(data)) {
                            JSONObject dataObject = null;
                            try {
                                dataObject = new JSONObject(data);
                                if (TextUtils.isEmpty(orderId)) {
                                    orderId = dataObject.optString("orderId");
                                }
                                payWearUserId  = dataObject.optString("wearUserId");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        AppLog2.info("接收参数：" + payType);
                        AppLog2.info("接收参数：" + amount);
                        AppLog2.info("接收参数：" + data);
                        AppLog2.info("接收参数 orderId：" + orderId);
                        AppLog2.info("接收参数 mPayWearUserID：" + payWearUserId);
                        if (TextUtils.isEmpty(payType)) {
                            return;
                        }
                        if ("wechat".equals(payType)) {
                            // 微信支付
                            JSONObject dataObject = null;
                            try {
                                dataObject = new JSONObject(data);
                                String appId = dataObject.optString("appid");
                                String partnerId = dataObject.optString("partnerid");
                                String prepayId = dataObject.optString("prepayid");
                                String pack = dataObject.optString("packageValue");
                                String nonceStr = dataObject.optString("noncestr");
                                String timeStamp = dataObject.optString("timestamp");
                                String sign = dataObject.optString("sign");
                                AppLog2.info("1微信参数：" + partnerId);
                                AppLog2.info("2微信参数：" + prepayId);
                                AppLog2.info("3微信参数：" + pack);
                                AppLog2.info("4微信参数：" + nonceStr);
                                AppLog2.info("5微信参数：" + timeStamp);
                                AppLog2.info("6微信参数：" + sign);
                                if (isWeChatInstalled(NewJSInterfaceWebView.this)) {
                                    startWeChatPay(amount,appId, partnerId, prepayId, pack, nonceStr, timeStamp, sign);
                                } else {
                                    showToast2("尚未安装微信，请安装后支付");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else if ("alipay".equals(payType)) {
                            // 支付宝支付
                            JSONObject dataObject = null;
                            try {
                                dataObject = new JSONObject(data);
                                String orderInfo = dataObject.optString("orderInfo");
                                AppLog2.info("支付宝参数：" + orderInfo);
                                startAlipayPay(amount, orderInfo);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                        break;

                    case "shareMenu": // 显隐分享按钮
                        AppLog2.info("================高用设置分享按钮");
                        isFullScreen = true;
                        JSONObject paramsShow = jsonObject.optJSONObject("params");
                        boolean show = paramsShow.optBoolean("show");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if(show){
                                    AppLog2.info("显示分享按钮："+show);
                                    shareButton.setVisibility(View.VISIBLE);

                                    // 判断是否显示成功
                                    if (shareButton.getVisibility() == View.VISIBLE) {
                                        resultMap.put("status", "success");
                                    }else {
                                        resultMap.put("status", "fail");
                                    }
                                    // 转JSONObject传给H5
                                    callJsBridge(callbackId,new JSONObject(resultMap));
                                }else{
                                    AppLog2.info("隐藏分享按钮："+show);
                                    shareButton.setVisibility(View.GONE);
                                    // 判断是否隐藏成功
                                    if (shareButton.getVisibility() == View.GONE) {
                                        resultMap.put("status", "success");
                                    }else {
                                        resultMap.put("status", "fail");
                                    }
                                    // 转JSONObject传给H5
                                    callJsBridge(callbackId,new JSONObject(resultMap));
                                }
                            }
                        });
                        break;
                    case "stopLoadingAnimation": // 关闭原生loading
                        AppLog2.info("调用关闭原生加载loading");
                        break;

                    case "onShareConfig": // 分享配置
                        //解析参数
                        JSONObject paramsShareObject = jsonObject.optJSONObject("params");
                        shareTitle = paramsShareObject.optString("title");
                        knowledgeKey = paramsShareObject.optString("desc");
                        pageKey = paramsShareObject.optString("link");
                        shareIconUrl = paramsShareObject.optString("imgUrl");
                        AppLog2.info("设置分享参数shareTitle："+shareTitle);
                        AppLog2.info("设置分享参数shareInfo："+knowledgeKey);
                        AppLog2.info("设置分享参数shareUrl："+pageKey);
                        AppLog2.info("设置分享参数shareIcon："+shareIconUrl);
                        // 所有字段都不为空就成功
                        if (!TextUtils.isEmpty(shareTitle) && !TextUtils.isEmpty(knowledgeKey) && !TextUtils.isEmpty(shareIconUrl) && !TextUtils.isEmpty(pageKey)) {
                            resultMap.put("status", "success");
                        }else {
                            resultMap.put("status", "fail");
                        }

                        // 转JSONObject传给H5
                        callJsBridge(callbackId,new JSONObject(resultMap));

                        break;
                    case "onMenuSelectShare": // 分享交互（主动触发）
                        //解析参数
                        JSONObject paramsShareClickObject = jsonObject.optJSONObject("params");
                        shareTitle = paramsShareClickObject.optString("title");
                        knowledgeKey = paramsShareClickObject.optString("desc");
                        pageKey = paramsShareClickObject.optString("link");
                        shareIconUrl = paramsShareClickObject.optString("imgUrl");
                        AppLog2.info("设置分享参数shareTitle："+shareTitle);
                        AppLog2.info("设置分享参数shareInfo："+knowledgeKey);
                        AppLog2.info("设置分享参数shareUrl："+pageKey);
                        AppLog2.info("设置分享参数shareIcon："+shareIconUrl);
                        // 分享渠道：微信(wechat)、qq、微博（weibo）、朋友圈（wechatzone），all 唤起分享弹窗
                        String shareChannel = paramsShareClickObject.optString("type");
                        AppLog2.info("分享渠道：" + shareChannel);

                        switch (shareChannel) {
                            case "all":
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (null != shareDialog && !shareDialog.isShowing()) {
                                            shareDialog.show();
                                        }
                                    }
                                });
                                break;
                            case "wechat":
                                // 好友
                                onSharePlatformSelected(ShareDialog.SharePlatformType.WE_CHAT_FRIEND);
                                break;
                            case "wechatzone":
                                // 朋友圈
                                onSharePlatformSelected(ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE);
                                break;
                            case "qq":
                                onSharePlatformSelected(ShareDialog.SharePlatformType.QQ_FRIEND);
                                break;
                            case "weibo":
                                onSharePlatformSelected(ShareDialog.SharePlatformType.SINA);
                                break;
                        }

                        if (TextUtils.isEmpty(shareChannel)) {
                            // 验证失败
                            resultMap.put("status", "fail");
                        }else {
                            // 验证成功
                            resultMap.put("status", "success");
                        }
                        // 转JSONObject传给H5
                        callJsBridge(callbackId,new JSONObject(resultMap));
                        break;

                    case "previewImage": // 大图预览
                        AppLog2.info("大图预览");
                        //解析参数
                        JSONObject paramsImageObject = jsonObject.optJSONObject("params");
                        int current = paramsImageObject.optInt("current") - 1;
                        if (current <0){
                            current = 0;
                        }
                        JSONArray urls = paramsImageObject.optJSONArray("urls");
                        AppLog2.info("大图预览index："+current);
                        AppLog2.info("大图预览size："+urls.length());

                        List<UserViewInfo> userViewInfoList = new ArrayList<>();
                        UserViewInfo userViewInfo;
                        if(urls.length() > 0){

                            for (int i = 0; i < urls.length(); i++) {
                                try {
                                    String imageUrl = urls.getString(i);
                                    userViewInfo = new UserViewInfo(imageUrl);
                                    userViewInfoList.add(userViewInfo);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            // 大图预览
                            GPreviewBuilder.from(NewJSInterfaceWebView.this).setData(userViewInfoList).setCurrentIndex(current).setDrag(false).start();
                            resultMap.put("status", "success");
                        }else {
                            resultMap.put("status", "fail");
                        }
                        // 转JSONObject传给H5
                        callJsBridge(callbackId,new JSONObject(resultMap));
                        break;
                    case "getSystemInfo": // 获取设备信息
                        AppSystemInformation systemInformation = new AppSystemInformation();
                        AppSystemInformation.SystemInfo systemInfo = new AppSystemInformation.SystemInfo();
                        AppSystemInformation.SystemInfo.SafeArea safeArea = new AppSystemInformation.SystemInfo.SafeArea();
                        safeArea.setBottom(0);
                        safeArea.setLeft(0);
                        int height = ScreenUtils.getStatusBarHeight(getApplicationContext());
                        safeArea.setTop(height);
                        safeArea.setRigth(0);

                        systemInfo.setSystem("android " + DeviceUtils.getOsVersion());
                        systemInfo.setModel(DeviceUtils.getModel());
                        systemInfo.setSafeArea(safeArea);
                        systemInfo.setVersion(SharedPrefsHelper.getSystemString("appVersionName"));

                        systemInformation.setSystemInfo(systemInfo);
                        // 返回给H5
                        resultMap.put("systemInfo", systemInformation.toString());
                        // 返回状态
                        resultMap.put("status", "success");
                        // 转JSONObject传给H5
                        callJsBridge(callbackId,new JSONObject(resultMap));

                        break;
                    case "login": // 用户去登录
                        AppLog2.info("用户去登录");
                        resultMap.put("status", "success");
                        // 转JSONObject传给H5
                        callJsBridge(callbackId,new JSONObject(resultMap));
                        handleLoginExpired(101,"请重新登陆");
                        break;
                    case "sourceLocal": // 缓存订单来源
                        AppLog2.info("******缓存订单来源");
                        //解析参数
                        String params2 = jsonObject.optString("params");
                        JSONObject paramsObject4 = null;
                        if (!TextUtils.isEmpty(params2)) {
                            try {
                                paramsObject4 = new JSONObject(params2);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        String sourceLocalId = paramsObject4.optString("id");
                        String resourceId = paramsObject4.optString("resourceId");
                        AppLog2.info("******缓存订单来源，id："+sourceLocalId + " resourceId:" + resourceId);
                        if (!TextUtils.isEmpty(sourceLocalId)) {
                            setGlobalInfo(Integer.parseInt(sourceLocalId),resourceId);
                            injectPurchaseSource(); // 注入购买渠道
                        }

                        break;

                    case "showModal": // 调用原生弹框
                        AppLog2.info("调用原生弹框");
                        //解析参数
                        String modalContent = jsonObject.optString("params");
                        JSONObject modalContentObject = null;
                        if (!TextUtils.isEmpty(modalContent)) {
                            try {
                                modalContentObject = new JSONObject(modalContent);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // 标题
                        final String title = modalContentObject.optString("title");
                        // 内容
                        final String content = modalContentObject.optString("content");
                        // 是否允许点击外部消失
                        final boolean closeable = modalContentObject.optBoolean("closeable");
                        // 取消按钮标题
                        final String cancelText;
                        // 是否显示取消按钮
                        final boolean showCancel;
                        // 显示默认值
                        if (modalContentObject.has("showCancel")) {
                            showCancel = modalContentObject.optBoolean("showCancel");
                            cancelText = modalContentObject.optString("cancelText");
                        }else {
                            cancelText = "取消";
                            showCancel = true;
                        }
                        // 确定按钮
                        final String confirmText;
                        if (modalContentObject.has("confirmText")) {
                            confirmText = modalContentObject.optString("confirmText");
                        }else {
                            confirmText = "确定";
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // 显示原生弹框
                                dialogPresenter.showModal(title,content,closeable,showCancel,cancelText,confirmText);
                            }
                        });
                        break;

                    case "scanQRCode": // 扫描二维码
                        openCameraScanner();
                        break;

                    default:
                        AppLog2.info("2**********:没有匹配到 ");
                        showToast2("请升级到最新版本");
                        break;
                }
            }
        }


    }



    /**
     * 拦截所有触摸事件的黑色背景布局
     */
    static class ConsumeTouchLayout extends FrameLayout {

        public ConsumeTouchLayout(Context context) {
            super(context);
            setBackgroundColor(context.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return true;
        }
    }
}
