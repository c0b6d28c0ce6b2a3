/*
 * Handles the intents fired by notification taps and notification action buttons, and routes each
 * one to the right screen or local state change. onStartCommand switches on the intent action:
 * sample actions cancel notifications or flip the custom-view fields, and the simple click action
 * turns the push message JSON into a map and reads a numeric "code" from it. That code chooses
 * among fixed web pages, native activities and helper routers, after the app is brought forward or
 * launched according to its run state. Code "4" instead starts an information-detail request whose
 * reply comes back through onTiktokDetailResult, which decides between a web page and the video
 * player.
 */
package com.solrato.safe.alyunreceiver;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.app.RemoteInput;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.solrato.safe.R;
import com.solrato.safe.SafeApplication;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MyUserHelpWebView;
import com.solrato.safe.mvp_view.activity.personal.MessageJPushDetailActivity;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;
import com.solrato.safe.mvp_view.activity.tiktok.TikTokActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import saveVideoList.ConfirmCallback;
import app.presenter2.TiktokDetailPresenter;

import solrato.entitybean.tiktok.TiktokCallBackBean;
import solrato.entitybean.tiktok.TiktokDetailCallbackBean;
import app.log.AppLog2;
import solrato.utilpackage.DeviceUtils;
import solrato.utilpackage.MiscUtils;
import solrato.utilpackage.UserPrefs;

/**
 * A started service that also acts as the presenter callback, so the information-detail reply
 * lands back on the same instance that sent the request and can reuse its context and the stored
 * mInfoId.
 */
public class NotificationService extends Service implements ConfirmCallback {
    public static final String sendProgressAction = "com.android.sample.notificationdemo.ACTION_SEND_PROGRESS_NOTIFICATION";
    private static final String logTag = "NotificationService";

    /**
     * Fetched in onCreate and used by every branch that cancels a notification by id, so it must
     * not be used before onCreate has run.
     */
    private NotificationManager notificationManager;
    /**
     * Set to this service in onCreate before initOptions runs, because initOptions reads resources
     * through it and every activity start in the routing code goes through it.
     */
    private Context context;
    private String extraText;



    /**
     * Returning null refuses binding, so the only way in is startService with an action intent
     * handled in onStartCommand.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * The order matters: context has to be assigned before initOptions, which decodes the launcher
     * icon through context.getResources().
     */
    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        initOptions();
    }

    /**
     * Each action is handled synchronously on the call and nothing is stopped afterwards, so the
     * service stays alive between taps and keeps the option, loved and playing state across them.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // With START_STICKY the system may restart the service with a null intent, and an intent
        // can also arrive without an action; both are ignored here rather than dispatched.
        if (intent != null && intent.getAction() != null) {
            AppLog2.log("点击事件：" + intent.getAction());
            Log.i(logTag, "onStartCommand action = " + intent.getAction());
            switch (intent.getAction()) {
                // The cancel ids used in these cases (1, 2, 6, 10) must match the ids the
                // notifications were posted with, otherwise the cancel has no visible effect.
                case "com.android.sample.notificationdemo.ACTION_REPLY":
                    handleReply(intent);
                    break;
                case "com.android.sample.notificationdemo.ACTION_YES":
                    notificationManager.cancel(1);
                    break;
                case "com.android.sample.notificationdemo.ACTION_NO":
                    notificationManager.cancel(1);
                    break;
                // These custom-view cases only change in-memory fields; nothing here rebuilds or
                // re-posts the notification, so any visible change depends on whoever next reads
                // loved, playing or nextOption.
                case "com.android.sample.notificationdemo.ACTION_CUSTOM_VIEW_OPTIONS_LOVE":
                    loved = !loved;
                    break;
                case "com.android.sample.notificationdemo.ACTION_CUSTOM_VIEW_OPTIONS_CANCEL":
                    notificationManager.cancel(10);
                    break;
                // optionIndex is moved without bounds checks here; nextOption is what wraps the
                // values -1 and 3 back into the range of the three-item options list.
                case "com.android.sample.notificationdemo.ACTION_CUSTOM_VIEW_OPTIONS_PRE":
                    optionIndex--;
                    break;
                case "com.android.sample.notificationdemo.ACTION_CUSTOM_VIEW_OPTIONS_NEXT":
                    optionIndex++;
                    break;
                case "com.android.sample.notificationdemo.ACTION_CUSTOM_VIEW_OPTIONS_PLAY_OR_PAUSE":
                    playing = !playing;
                    break;
                case "com.android.sample.notificationdemo.ACTION_MEDIA_STYLE":
                    handleMediaOption(intent);
                    break;
                // The delete action only writes a log entry; the dismissed notification needs no
                // cleanup in this service.
                case NotificationHelper.ACTION_DELETE:
                    AppLog2.log("删除了通知11111111111");
                    break;
                // The simple click path: the extras carry the raw message JSON plus the title and
                // alert text that were shown in the notification, and title and alert are passed
                // on unchanged to the announcement detail screen for code "1".
                case "com.android.sample.notificationdemo.ACTION_SIMPLE":

                    String message = intent.getStringExtra("message");
                    String title = intent.getStringExtra("title");
                    String notifactionAlert = intent.getStringExtra("notifactionAlert");
                    AppLog2.log("点击了通知,消息体：" + message);
                    AppLog2.log("点击了通知,标题：" + title);
                    AppLog2.log("点击了通知,内容：" + notifactionAlert);

                    // The message is parsed twice, first into a plain map with fastjson and then
                    // wrapped in an org.json object, so that optString can be used below;
                    // optString returns an empty string for a missing key, so code and the other
                    // fields are never null and the equals checks below cannot throw on an absent
                    // key.
                    Map<String, Object> params = parseJsonToMap(message);
                    org.json.JSONObject jsonObject = new org.json.JSONObject(params);
                    // The two push-service ids are only logged; no routing decision depends on
                    // them.
                    String notificationId = jsonObject.optString("_ALIYUN_NOTIFICATION_ID_");
                    String aliyunMsgId = jsonObject.optString("_ALIYUN_NOTIFICATION_MSG_ID_");
                    AppLog2.log("消息ID：" + notificationId);
                    AppLog2.log("阿里云消息ID：" + aliyunMsgId);
                    AppLog2.log("code:   "+ jsonObject.optString("code"));
                    AppLog2.log("createTime:   "+ jsonObject.optString("createTime"));
                    AppLog2.log("from:   "+ jsonObject.optString("from"));
                    AppLog2.log("icon:   "+ jsonObject.optString("icon"));
                    AppLog2.log("url:   "+ jsonObject.optString("url"));
                    AppLog2.log("urlTitle:   "+ jsonObject.optString("urlTitle"));
                    // Every string field is read once up front and shared by the three run-state
                    // branches below, which repeat the same code-to-destination table, so a new
                    // code or destination has to be added in all three places.
                    String code = jsonObject.optString("code");
                    String icon = jsonObject.optString("icon");
                    String url = jsonObject.optString("url");
                    String createTime = jsonObject.optString("createTime");
                    String urlTitle = jsonObject.optString("urlTitle");

                    // These three ids are only consumed by codes 7, 8, 10 and 11; for other codes
                    // they stay empty strings.
                    String imGroupId = jsonObject.optString("imGroupId");
                    String orderId = jsonObject.optString("orderId");
                    String prescriptionId = jsonObject.optString("prescriptionId");

                    //获取APP包名
                    String packageName = SafeApplication.getInstance().getPackageName();
                    AppLog2.log("包名："+packageName);
                    //获取APP的UID
                    int uid = DeviceUtils.getAppUid(context, packageName);
                    AppLog2.log("APP运行状态："+ DeviceUtils.getForegroundState(context,packageName));
                    AppLog2.log("判断某个进程是否运行："+DeviceUtils.isProcessRunning(context,packageName));
                    // Routing only happens when the uid returned for the package is positive;
                    // otherwise the tap falls through to break with nothing opened.
                    if (uid > 0) {
                        //获取APP当前运行状态
                        boolean isRuning = DeviceUtils.isPackageInRecentTasks(context, packageName);
                        AppLog2.log("是否运行----------------" + isRuning);
                        // Three cases follow: the app is in the recent tasks and in the
                        // background, in the recent tasks and in the foreground, or not in the
                        // recent tasks at all, and only the last one starts the launcher activity
                        // first.
                        if (isRuning) {
                            //判断APP是在前台运行还是在后台
                            boolean isBackRun = DeviceUtils.isAppInBackground(context);
                            if (isBackRun) {//后台
                                AppLog2.log("App:" + context.getPackageName() + "后台运行");
                                // In the background case the existing task, identified by
                                // SafeApplication.taskId, is moved to the front with its home
                                // stack before the target screen is started, so the target opens
                                // on top of the user's existing screens instead of alone.
                                ActivityManager mAm = (ActivityManager) context.getSystemService
                                        (context.ACTIVITY_SERVICE);
                                mAm.moveTaskToFront(SafeApplication.taskId, ActivityManager.MOVE_TASK_WITH_HOME);
                                // Code "1" opens the announcement detail screen with the icon from
                                // the payload and the title, time and alert text taken from the
                                // notification itself.
                                if (code.equals("1")) {//公告详情页面
                                    AppLog2.log("--------------跳转消息详情页面");
                                    Intent detailIntent = new Intent(context, MessageJPushDetailActivity.class);
                                    detailIntent.putExtra("icon", icon);
                                    detailIntent.putExtra("notifyTitle", title);
                                    detailIntent.putExtra("notifyTime", createTime);
                                    detailIntent.putExtra("notifyContent", notifactionAlert);
                                    detailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(detailIntent);

                                } else if (code.equals("2")) {//跳转跳转的指定页面
                                    // Code "2" picks a page by substring of url, and the order of
                                    // checks matters: "renew-schedule" also contains "renew", so
                                    // it has to be tested before the plain "renew" branch or it
                                    // would be sent there with invite parameters instead of the
                                    // schedule page.
                                    if (url.contains("operate-activity")) {
                                        Map<String, String> urlParams = MiscUtils.parseUrlParams(url);
                                        String activityId = urlParams.get("activityId");
                                        Intent activityIntent = new Intent(context, NewJSInterfaceWebView.class);
                                        activityIntent.putExtra("url", "https://app.health.example/operate-activity?appUserId=" +
                                                UserPrefs.getString("phone") + "&activityId=" + activityId);
                                        activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(activityIntent);
                                    } else if (url.contains("renew-schedule")) {
                                        String appUserId = UserPrefs.getString("phone");
                                        Map<String, String> urlParams = MiscUtils.parseUrlParams(url);
                                        String renewOrderId = urlParams.get("orderId");
                                        Intent webIntent = new Intent(getApplicationContext(), NewJSInterfaceWebView.class);
                                        webIntent.putExtra("url", "https://app.health.example/renew-schedule?orderId=" + renewOrderId + "&appUserId="
                                                + "" + appUserId);
                                        webIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(webIntent);
                                    } else if (url.contains("renew")) {
                                        AppLog2.log("--------------跳转url页面1");
                                        Intent renewIntent = new Intent(getApplicationContext(), NewJSInterfaceWebView.class);
                                        if (url.contains("?")) {
                                            renewIntent.putExtra("url", url + "&inviteCode=" + UserPrefs.getString("invitationCode")+"&appUserId="+UserPrefs.getString("phone"));
                                        } else {
                                            renewIntent.putExtra("url", url + "?inviteCode=" + UserPrefs.getString("invitationCode")+"&appUserId="+UserPrefs.getString("phone"));
                                        }
                                        renewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(renewIntent);
                                    } else {
                                        AppLog2.log("--------------跳转url页面");
                                        Intent helpPageIntent = new Intent(getApplicationContext(), MyUserHelpWebView.class);
                                        helpPageIntent.putExtra("title", urlTitle);
                                        helpPageIntent.putExtra("type", 3);
                                        helpPageIntent.putExtra("url", url);
                                        helpPageIntent.putExtra("isshare", "noshare");
                                        helpPageIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(helpPageIntent);

                                    }
                                } else if (code.equals("3")) {
                                    // Code "3" takes skuCode from the pushed url's query and opens
                                    // the shop detail page on the fixed host; wearUserId is sent
                                    // empty, and nothing opens when skuCode is missing or empty.
                                    Map<String, String> stringObjectMap = MiscUtils.parseUrlParams
                                            (url);
                                    String skuCode = stringObjectMap.get("skuCode");
                                    AppLog2.log("点击跳转skuCode：" + skuCode);
                                    if (!TextUtils.isEmpty(skuCode)) {
                                        Intent htmlIntent = new Intent(context, NewJSInterfaceWebView.class);
                                        htmlIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        htmlIntent.putExtra("url", "https://app.health.example/shop/detail?appUserId="
                                                + UserPrefs.getString("phone") + "&wearUserId=" + "" + "&skuCode=" + skuCode);
                                        context.startActivity(htmlIntent);
                                    }
                                } else if (code.equals("4")) {//资讯
                                    // mInfoId is a field rather than a local because
                                    // fetchInformationDetail reads it from there; an empty or
                                    // missing informationId means no request is made.
                                    mInfoId = MiscUtils.parseUrlParams(url).get("informationId");
                                    AppLog2.log("点击跳转mInfoId：" + mInfoId);
                                    if (!TextUtils.isEmpty(mInfoId)) {
                                        //通过mInfoId请求资讯详情数据
                                        fetchInformationDetail();
                                    }
                                } else if (code.equals("5")) {
                                    // Code "5" ignores the pushed url entirely and opens the
                                    // service management page for the stored phone.
                                    Intent manageIntent = new Intent(context, NewJSInterfaceWebView.class);
                                    manageIntent.putExtra("url", "https://app.health.example/service/manage?appUserId=" + UserPrefs.getString
                                            ("phone"));
                                    manageIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(manageIntent);
                                } else if (code.equals("6")) {//商品详情
                                    Map<String, String> stringObjectMap = MiscUtils.parseUrlParams
                                            (url);
                                    String goodsId = stringObjectMap.get("goodsId");
                                    AppLog2.log("点击跳转goodsId：" + goodsId);
                                    // Code "6" opens the goods detail page only when the pushed
                                    // url carries a non-empty goodsId.
                                    if (goodsId != null && !TextUtils.isEmpty(goodsId)) {
                                        Intent goodsIntent = new Intent(context, NewJSInterfaceWebView.class);
                                        goodsIntent.putExtra("url", "https://app.health.example/service/goods-detail?appUserId="
                                                + UserPrefs.getString("phone") + "&goodsId=" + goodsId);
                                        goodsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(goodsIntent);
                                    }
                                } else if (code.equals("7")) {
                                    // Codes 7, 8, 10 and 11 delegate to AliyunPushRouter with the
                                    // order, group and prescription ids read from the top level of
                                    // the payload, not from the url.
                                    AliyunPushRouter.openConsultRecord(context, orderId);
                                } else if (code.equals("8")) {
                                    AliyunPushRouter.openImChat(context, imGroupId, orderId);
                                } else if (code.equals("10")) {
                                    AliyunPushRouter.openVideoWaitingRoom(context, orderId);
                                } else if (code.equals("11")) {
                                    AliyunPushRouter.openImChatWithPrescription(context, imGroupId, orderId, prescriptionId);
                                } else if (code.equals("12")) {
                                    // Codes 12 to 14 delegate to AliyunWearPushHandler; 13 and 14
                                    // share one handler method and pass their own code string so
                                    // it can tell them apart.
                                    AliyunWearPushHandler.showWebPush(context, jsonObject.optString("path"),
                                            jsonObject.optString("visitParams"));
                                } else if (code.equals("13")) {
                                    AliyunWearPushHandler.handleWearPush(context, "13", jsonObject.optString("nickNameId"));
                                } else if (code.equals("14")) {
                                    AliyunWearPushHandler.handleWearPush(context, "14", jsonObject.optString("nickNameId"));
                                }  else if (code.equals("0")) {
                                    // Code "0" opens MainActivity; any other code value, including
                                    // the empty string from a missing key, opens nothing here
                                    // after the task has already been brought forward.
                                    Intent homeIntent = new Intent(context, MainActivity.class);
                                    homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(homeIntent);
                                }
                            } else {//前台
                                // In the foreground case no task move is needed; the same code
                                // table is applied directly on top of the visible screens.
                                AppLog2.log("App:" + context.getPackageName() + "前台运行");
                                // Same destinations as the background branch, but every intent
                                // here is built with the service context instead of the
                                // application context; both need FLAG_ACTIVITY_NEW_TASK because
                                // the start comes from outside an activity.
                                if (code.equals("1")) {//公告详情页面
                                    AppLog2.log("--------------跳转消息详情页面");
                                    Intent detailIntent = new Intent(context, MessageJPushDetailActivity.class);
                                    detailIntent.putExtra("icon", icon);
                                    detailIntent.putExtra("notifyTitle", title);
                                    detailIntent.putExtra("notifyTime", createTime);
                                    detailIntent.putExtra("notifyContent", notifactionAlert);
                                    detailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(detailIntent);

                                } else if (code.equals("2")) {//跳转跳转的指定页面
                                    if (url.contains("operate-activity")) {
                                        Map<String, String> urlParams = MiscUtils.parseUrlParams(url);
                                        String activityId = urlParams.get("activityId");
                                        Intent activityIntent = new Intent(context, NewJSInterfaceWebView.class);
                                        activityIntent.putExtra("url", "https://app.health.example/operate-activity?appUserId=" +
                                                UserPrefs.getString("phone") + "&activityId=" + activityId);
                                        activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(activityIntent);
                                    } else if (url.contains("renew-schedule")) {
                                        String appUserId = UserPrefs.getString("phone");
                                        Map<String, String> urlParams = MiscUtils.parseUrlParams(url);
                                        String renewOrderId = urlParams.get("orderId");
                                        Intent webIntent = new Intent(context, NewJSInterfaceWebView.class);
                                        webIntent.putExtra("url", "https://app.health.example/renew-schedule?orderId=" + renewOrderId + "&appUserId="
                                                + "" + appUserId);
                                        webIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(webIntent);
                                    } else if (url.contains("renew")) {
                                        AppLog2.log("--------------跳转url页面1");
                                        Intent renewIntent = new Intent(context, NewJSInterfaceWebView.class);
                                        if (url.contains("?")) {
                                            renewIntent.putExtra("url", url + "&inviteCode=" + UserPrefs.getString("invitationCode")+"&appUserId="+UserPrefs.getString("phone"));
                                        } else {
                                            renewIntent.putExtra("url", url + "?inviteCode=" + UserPrefs.getString("invitationCode")+"&appUserId="+UserPrefs.getString("phone"));
                                        }
                                        renewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(renewIntent);
                                    } else {
                                        AppLog2.log("--------------跳转url页面2");
                                        Intent helpPageIntent = new Intent(context, MyUserHelpWebView.class);
                                        helpPageIntent.putExtra("title", urlTitle);
                                        helpPageIntent.putExtra("type", 3);
                                        helpPageIntent.putExtra("url", url);
                                        helpPageIntent.putExtra("isshare", "noshare");
                                        helpPageIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(helpPageIntent);

                                    }
                                } else if (code.equals("3")) {
                                    Map<String, String> stringObjectMap = MiscUtils.parseUrlParams
                                            (url);
                                    String skuCode = stringObjectMap.get("skuCode");
                                    AppLog2.log("点击跳转skuCode：" + skuCode);
                                    if (!TextUtils.isEmpty(skuCode)) {
                                        Intent htmlIntent = new Intent(context, NewJSInterfaceWebView.class);
                                        htmlIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        htmlIntent.putExtra("url", "https://app.health.example/shop/detail?appUserId="
                                                + UserPrefs.getString("phone") + "&wearUserId=" + "" + "&skuCode=" + skuCode);
                                        context.startActivity(htmlIntent);
                                    }
                                } else if (code.equals("4")) {//资讯
                                    mInfoId = MiscUtils.parseUrlParams(url).get("informationId");
                                    AppLog2.log("点击跳转mInfoId：" + mInfoId);
                                    if (!TextUtils.isEmpty(mInfoId)) {
                                        //通过mInfoId请求资讯详情数据
                                        fetchInformationDetail();
                                    }
                                } else if (code.equals("5")) {
                                    Intent manageIntent = new Intent(context, NewJSInterfaceWebView.class);
                                    manageIntent.putExtra("url", "https://app.health.example/service/manage?appUserId=" + UserPrefs.getString
                                            ("phone"));
                                    manageIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(manageIntent);
                                } else if (code.equals("6")) {//商品详情
                                    Map<String, String> stringObjectMap = MiscUtils.parseUrlParams
                                            (url);
                                    String goodsId = stringObjectMap.get("goodsId");
                                    AppLog2.log("点击跳转goodsId：" + goodsId);
                                    if (goodsId != null && !TextUtils.isEmpty(goodsId)) {
                                        Intent goodsIntent = new Intent(context, NewJSInterfaceWebView.class);
                                        goodsIntent.putExtra("url", "https://app.health.example/service/goods-detail?appUserId="
                                                + UserPrefs.getString("phone") + "&goodsId=" + goodsId);
                                        goodsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(goodsIntent);
                                    }
                                } else if (code.equals("7")) {
                                    AliyunPushRouter.openConsultRecord(context, orderId);
                                } else if (code.equals("8")) {
                                    AliyunPushRouter.openImChat(context, imGroupId, orderId);
                                } else if (code.equals("10")) {
                                    AliyunPushRouter.openVideoWaitingRoom(context, orderId);
                                } else if (code.equals("11")) {
                                    AliyunPushRouter.openImChatWithPrescription(context, imGroupId, orderId, prescriptionId);
                                } else if (code.equals("12")) {
                                    AliyunWearPushHandler.showWebPush(context, jsonObject.optString("path"),
                                            jsonObject.optString("visitParams"));
                                } else if (code.equals("13")) {
                                    AliyunWearPushHandler.handleWearPush(context, "13", jsonObject.optString("nickNameId"));
                                } else if (code.equals("14")) {
                                    AliyunWearPushHandler.handleWearPush(context, "14", jsonObject.optString("nickNameId"));
                                } else if (code.equals("0")) {//跳转首页
                                    Intent homeIntent = new Intent(context, MainActivity.class);
                                    homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(homeIntent);
                                }
                            }
                        } else {//APP未运行，启动APP并跳转
                            // In the not-running case the package's launcher activity is started
                            // first and the target screen right after, so the target sits above a
                            // freshly started app.
                            AppLog2.log("APP未运行----------777启动APP并跳转");
                            PackageManager packageManager = context.getPackageManager();
                            Intent launchIntent = new Intent();
                            // The new Intent assigned on the previous line is replaced at once by
                            // the package manager's launch intent for this package.
                            launchIntent = packageManager.getLaunchIntentForPackage(packageName);
                            context.startActivity(launchIntent);
                            // From here on the code table is the same as in the two running-app
                            // branches.
                            if (code.equals("1")) {//公告详情页面
                                AppLog2.log("--------------跳转消息详情页面");
                                Intent detailIntent = new Intent(context, MessageJPushDetailActivity.class);
                                detailIntent.putExtra("icon", icon);
                                detailIntent.putExtra("notifyTitle", title);
                                detailIntent.putExtra("notifyTime", createTime);
                                detailIntent.putExtra("notifyContent", notifactionAlert);
                                detailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(detailIntent);

                            } else if (code.equals("2")) {//跳转跳转的指定页面
                                if (url.contains("operate-activity")) {
                                    Map<String, String> urlParams = MiscUtils.parseUrlParams(url);
                                    String activityId = urlParams.get("activityId");
                                    Intent activityIntent = new Intent(context, NewJSInterfaceWebView.class);
                                    activityIntent.putExtra("url", "https://app.health.example/operate-activity?appUserId=" +
                                            UserPrefs.getString("phone") + "&activityId=" + activityId);
                                    activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(activityIntent);
                                } else if (url.contains("renew-schedule")) {
                                    String appUserId = UserPrefs.getString("phone");
                                    Map<String, String> urlParams = MiscUtils.parseUrlParams(url);
                                    String renewOrderId = urlParams.get("orderId");
                                    Intent webIntent = new Intent(context, NewJSInterfaceWebView.class);
                                    webIntent.putExtra("url", "https://app.health.example/renew-schedule?orderId=" + renewOrderId + "&appUserId="
                                            + "" + appUserId);
                                    webIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(webIntent);
                                } else if (url.contains("renew")) {
                                    Intent renewIntent = new Intent(context, NewJSInterfaceWebView.class);
                                    if (url.contains("?")) {
                                        renewIntent.putExtra("url", url + "&inviteCode=" + UserPrefs.getString("invitationCode")+"&appUserId="+UserPrefs.getString("phone"));
                                    } else {
                                        renewIntent.putExtra("url", url + "?inviteCode=" + UserPrefs.getString("invitationCode")+"&appUserId="+UserPrefs.getString("phone"));
                                    }
                                    renewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(renewIntent);
                                } else {
                                    AppLog2.log("--------------跳转url页面");
                                    Intent helpPageIntent = new Intent(context, MyUserHelpWebView.class);
                                    helpPageIntent.putExtra("title", urlTitle);
                                    helpPageIntent.putExtra("type", 3);
                                    helpPageIntent.putExtra("url", url);
                                    helpPageIntent.putExtra("isshare", "noshare");
                                    helpPageIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(helpPageIntent);

                                }
                            } else if (code.equals("3")) {
                                Map<String, String> stringObjectMap = MiscUtils.parseUrlParams
                                        (url);
                                String skuCode = stringObjectMap.get("skuCode");
                                AppLog2.log("点击跳转skuCode：" + skuCode);
                                if (!TextUtils.isEmpty(skuCode)) {
                                    Intent htmlIntent = new Intent(context, NewJSInterfaceWebView.class);
                                    htmlIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    htmlIntent.putExtra("url", "https://app.health.example/shop/detail?appUserId="
                                            + UserPrefs.getString("phone") + "&wearUserId=" + "" + "&skuCode=" + skuCode);
                                    context.startActivity(htmlIntent);
                                }
                            } else if (code.equals("4")) {//资讯
                                mInfoId = MiscUtils.parseUrlParams(url).get("informationId");
                                AppLog2.log("点击跳转mInfoId：" + mInfoId);
                                if (!TextUtils.isEmpty(mInfoId)) {
                                    //通过mInfoId请求资讯详情数据
                                    fetchInformationDetail();
                                }
                            } else if (code.equals("5")) {
                                Intent manageIntent = new Intent(context, NewJSInterfaceWebView.class);
                                manageIntent.putExtra("url", "https://app.health.example/service/manage?appUserId=" + UserPrefs.getString
                                        ("phone"));
                                manageIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(manageIntent);
                            } else if (code.equals("6")) {//商品详情
                                Map<String, String> stringObjectMap = MiscUtils.parseUrlParams
                                        (url);
                                String goodsId = stringObjectMap.get("goodsId");
                                AppLog2.log("点击跳转goodsId：" + goodsId);
                                if (goodsId != null && !TextUtils.isEmpty(goodsId)) {
                                    Intent goodsIntent = new Intent(context, NewJSInterfaceWebView.class);
                                    goodsIntent.putExtra("url", "https://app.health.example/service/goods-detail?appUserId="
                                            + UserPrefs.getString("phone") + "&goodsId=" + goodsId);
                                    goodsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(goodsIntent);
                                }
                            } else if (code.equals("7")) {
                                AliyunPushRouter.openConsultRecord(context, orderId);
                            } else if (code.equals("8")) {
                                AliyunPushRouter.openImChat(context, imGroupId, orderId);
                            } else if (code.equals("10")) {
                                AliyunPushRouter.openVideoWaitingRoom(context, orderId);
                            } else if (code.equals("11")) {
                                AliyunPushRouter.openImChatWithPrescription(context, imGroupId, orderId, prescriptionId);
                            }else if (code.equals("12")) {
                                AliyunWearPushHandler.showWebPush(context, jsonObject.optString("path"),
                                        jsonObject.optString("visitParams"));
                            } else if (code.equals("13")) {
                                AliyunWearPushHandler.handleWearPush(context, "13", jsonObject.optString("nickNameId"));
                            } else if (code.equals("14")) {
                                AliyunWearPushHandler.handleWearPush(context, "14", jsonObject.optString("nickNameId"));
                            }  else if (code.equals("0")) {//跳转首页
                                Intent homeIntent = new Intent(context, MainActivity.class);
                                homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(homeIntent);
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        // START_STICKY asks the system to recreate the service after it is killed; the redelivered
        // intent may then be null, which the check at the top handles.
        return START_STICKY;
    }

    /**
     * @describe json字符串转为Map<String, Object>
     */
    public static Map<String, Object> parseJsonToMap(String json) {

        // Converts a JSON object string into a map whose array values are turned into lists of
        // maps; other values, including nested objects, are stored as fastjson returns them. For
        // example {"a":[{"b":1}],"c":"x"} gives {a=[{b=1}], c=x}.
        Map<String, Object> resultMap = new HashMap<>();
        // The input must be the text of a JSON object, since the result is read through keySet.
        JSONObject jsonObject = JSON.parseObject(json);
        Iterator<String> iterator = jsonObject.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            Object value = jsonObject.get(key);
            // Each array element is turned back into text and parsed again by a recursive call, so
            // array elements are expected to be JSON objects themselves.
            if (value instanceof JSONArray) {
                //数组中的每个对象继续递归转换
                List<Map<String, Object>> list = new ArrayList<>();
                for (Object o : (JSONArray) value) {
                    Map<String, Object> m1 = parseJsonToMap(o.toString());
                    list.add(m1);
                }
                // Keys are unique within one JSON object, so each put adds a new entry and none
                // overwrites another.
                resultMap.put(key.toString(), list);
            } else {
                resultMap.put(key.toString(), value);
            }
        }
        return resultMap;
    }

    //资讯
    private TiktokDetailPresenter presenter;
    //资讯的ID
    private String mInfoId;

    /**
     * @describe 根据资讯ID请求网络数据
     */
    private void fetchInformationDetail() {
        // A new presenter is created per request and given this service as its callback object;
        // onTiktokDetailResult is the callback method this class implements for the reply.
        presenter = new TiktokDetailPresenter(context, this);
        HashMap<String, Object> params = new HashMap<>();
        // The request body carries two fields, the information id saved by the code "4" branch and
        // the stored phone number, serialized as a fastjson object string.
        params.put("informationId", mInfoId);
        params.put("phoneNum", UserPrefs.getString("phone"));
        JSONObject object = new JSONObject(params);
        presenter.requestTiktokDetail(object.toString());
    }

    @Override
    public void onTiktokDetailResult(TiktokDetailCallbackBean callbackBean) {
        // A null reply is dropped without any message to the user.
        if (callbackBean == null) {
            return;
        }
        // Any status other than 200 stops here, showing the server message as a toast only when it
        // is non-empty.
        if (callbackBean.getCode() != 200) {
            if (!TextUtils.isEmpty(callbackBean.getMsg())) {
                Toast.makeText(context, callbackBean.getMsg(), Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // The data object is the single information item; a null one is reported as a network
        // error toast.
        TiktokCallBackBean.DataBean.VideoListBean listBean = callbackBean.getData();
        if (listBean == null) {
            Toast.makeText(context, context.getString(R.string.network_connect_error), Toast.LENGTH_SHORT).show();
            return;
        }

        // Only informationType 1 can open the native video screen, and only when isOldVideo is 0;
        // every other combination opens the news web page for this information id with the stored
        // phone and invitation code.
        if (listBean.getInformationType()==1){
            if (listBean.getIsOldVideo()!=0){
                Intent intent = new Intent(this, NewJSInterfaceWebView.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("url", "https://app.health.example/news?informationId=" + callbackBean.getData().getInformationId() + "&phoneNum=" + UserPrefs.getString("phone") + "&inviteCode=" + UserPrefs.getString("invitationCode"));
                context.startActivity(intent);
            }else {
                openVideo(listBean);
            }
        }else {
            Intent intent = new Intent(this, NewJSInterfaceWebView.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("url", "https://app.health.example/news?informationId=" + callbackBean.getData().getInformationId() + "&phoneNum=" + UserPrefs.getString("phone") + "&inviteCode=" + UserPrefs.getString("invitationCode"));
            context.startActivity(intent);
        }

    }

    /**
     * 打开抖音界面
     */
    private void openVideo(TiktokCallBackBean.DataBean.VideoListBean videoListBean) {
        // A missing item or a non-positive information id is shown as a network error instead of
        // opening the video screen.
        if (videoListBean != null && videoListBean.getInformationId() > 0) {
            TikTokActivity.openVideo(context, videoListBean, true, 0);
        } else {
            Toast.makeText(context, context.getString(R.string.network_connect_error), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fills the options list that nextOption indexes; it has to hold three entries so that indices
     * 0 to 2 are valid.
     */
    private void initOptions() {
        // Clearing first keeps the list at three entries if this method runs more than once.
        options.clear();
        options.add(new PushNotificationPayload(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher), "示例应用",
                "示例应用"));
        options.add(new PushNotificationPayload(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher), "示例应用",
                "示例应用"));
        options.add(new PushNotificationPayload(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher), "示例应用",
                "示例应用"));
    }

    /**
     * Starts at the middle entry; the PRE and NEXT actions move it by one and nextOption wraps -1
     * to 2 and 3 to 0.
     */
    private int optionIndex = 1;//0, 1, 2

    /**
     * Toggled by the LOVE action in onStartCommand; it starts false.
     */
    private boolean loved;
    /**
     * Starts true and is flipped by each PLAY_OR_PAUSE action, so an even number of taps brings it
     * back to true.
     */
    private boolean playing = true;

    /**
     * Reads the text typed into the inline reply field, stored under "remote_input_content", and
     * removes notification 2 only when reply results are present.
     */
    private void handleReply(Intent intent) {
        // RemoteInput.getResultsFromIntent returns null when the intent carries no reply results,
        // for example when this action is sent without a reply; nothing is cancelled then.
        Bundle bundle = RemoteInput.getResultsFromIntent(intent);
        if (bundle != null) {
            String result = bundle.getString("remote_input_content");
            Log.i(logTag, "content = " + result);
            notificationManager.cancel(2);
        }
    }

    /**
     * Reads the "options" string extra sent with the media-style action; only "action_delete" does
     * anything, by cancelling notification 6.
     */
    private void handleMediaOption(Intent intent) {
        String option = intent.getStringExtra("options");
        Log.i(logTag, "media option = " + option);
        // A missing extra returns early, since a switch on a null string would throw.
        if (option == null) return;
        switch (option) {
            case "action_delete":
                notificationManager.cancel(6);
                break;
        }
    }

    /**
     * Holds the payloads that nextOption picks from by optionIndex; it is created with the
     * instance, so it already exists when onCreate calls initOptions.
     */
    private List<PushNotificationPayload> options = new ArrayList<>();

    /**
     * Wraps the index before reading the list: after NEXT from 2 the index is 3, which becomes 0
     * and returns the first payload; after PRE from 0 it is -1, which becomes 2 and returns the
     * last.
     */
    private PushNotificationPayload nextOption() {
        switch (optionIndex) {
            case -1:
                optionIndex = 2;
                break;
            case 3:
                optionIndex = 0;
                break;
        }
        // The value the index is reset to is kept, so the next PRE or NEXT moves on from the
        // wrapped position.
        return options.get(optionIndex);
    }

}
