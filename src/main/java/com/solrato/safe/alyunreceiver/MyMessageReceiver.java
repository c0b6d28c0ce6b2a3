/*
 * Receives push SDK callbacks, logs each one, and turns notification taps into screen launches.
 * When a notification arrives, its extras are copied into a JSON object and shown in one of two
 * ways: on Android 8.0 and later through NotificationHelper, and below that as a locally built
 * notification whose tap goes to NotificationService. When a notification is opened, the extras
 * string is parsed and the app's run state decides whether to bring the task forward, do nothing
 * extra, or start the app from its launch intent; the "code" extra then picks the screen. For code
 * "4" the screen is chosen only after TiktokDetailPresenter answers through
 * onTiktokDetailCallback, which reads the context and informationId fields that
 * onNotificationOpened sets, so that method has to run first.
 */
package com.solrato.safe.alyunreceiver;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.solrato.safe.R;
import com.solrato.safe.SafeApplication;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MyUserHelpWebView;
import com.solrato.safe.mvp_view.activity.personal.MessageJPushDetailActivity;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;
import com.solrato.safe.mvp_view.activity.tiktok.TikTokActivity;
import com.solrato.safe.offlinepush.NotificationDeduper;

import java.util.HashMap;
import java.util.Map;

import saveVideoList.ConfirmCallback;

import app.presenter2.TiktokDetailPresenter;

import org.json.JSONException;

import solrato.entitybean.tiktok.TiktokCallBackBean;
import solrato.entitybean.tiktok.TiktokDetailCallbackBean;
import app.log.AppLog2;
import solrato.utilpackage.DeviceUtils;
import solrato.utilpackage.MiscUtils;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * Extends the SDK's MessageReceiver to receive its callbacks, and implements ConfirmCallback so it
 * can be handed to TiktokDetailPresenter as the listener for the detail lookup. Every screen
 * launch in this class follows from onNotificationOpened, either directly or through the detail
 * callback; the other callbacks only log or post notifications.
 */
public class MyMessageReceiver extends MessageReceiver implements ConfirmCallback {

    // 消息接收部分的LOG_TAG
    public static final String RECEIVER_TAG = "receiver";
    /**
     * Prefix written before the bracketed tag on each logPushEvent line.
     */
    private static final String LOG_TAG = "PushDebug";
    /**
     * Fetched again on every onNotification call and read only there, both for the pre-8.0 branch
     * and as an argument to NotificationHelper.
     */
    private NotificationManager notificationManager;

    private int notifyIndex;

    /**
     * Set by the code "4" branches of onNotificationOpened from the url's informationId parameter,
     * and read by requestDetail when it builds the request body. It keeps the last value between
     * calls.
     */
    private String informationId;

    /**
     * Each line records the app's state as 前台 or 后台, taken from DeviceUtils.isAppInBackground at
     * the moment of the call, followed by the tag and the caller's content. Example: tag "X" and
     * content "a" while the app is in the background give "PushDebug [X] appState=后台 | a".
     */
    private void logPushEvent(Context context, String tag, String content) {
        String appState = DeviceUtils.isAppInBackground(context) ? "后台" : "前台";
        AppLog2.log(LOG_TAG + " [" + tag + "] appState=" + appState + " | " + content);
    }

    /**
     * Taken from the latest onNotificationOpened call. requestDetail, openVideoDetail and
     * onTiktokDetailCallback use it for toasts and startActivity, so they depend on
     * onNotificationOpened having run first on this instance; until then it stays null.
     */
    private Context context;
    /**
     * A new presenter is created for each detail request and replaces the previous one in this
     * field.
     */
    private TiktokDetailPresenter detailRequest;
    private int requestCodeSeed = 214748364;

    //视频列表
    private void openVideoDetail(TiktokCallBackBean.DataBean.VideoListBean bean) {
        if (bean == null || bean.getInformationId() <= 0) {
            // Same network-error text that the callback shows when the answer carries no data.
            Toast.makeText(context, context.getString(R.string.network_connect_error), Toast.LENGTH_SHORT).show();
        } else {
            TikTokActivity.openVideo(context, bean, true, 0);
        }
    }

    /**
     * Builds a JSON body from the stored informationId and the phone value in shared preferences,
     * then sends it through a fresh TiktokDetailPresenter. The result does not come back as a
     * return value; it arrives later in onTiktokDetailCallback.
     */
    private void requestDetail() {
        // Passing this registers the receiver as the ConfirmCallback that receives the answer.
        detailRequest = new TiktokDetailPresenter(context, this);
        Map<String, Object> map = new HashMap<>();
        map.put("informationId", informationId);
        map.put("phoneNum", SharedPrefsHelper.getString("phone"));
        // fastjson's JSONObject wraps the map, so toString gives the JSON text sent as the request
        // body, e.g. informationId "57" and phoneNum "P" as two string members.
        JSONObject jsonObject = new JSONObject(map);

        detailRequest.requestTiktokDetail(jsonObject.toString());
    }

    @Override
    public void onTiktokDetailCallback(TiktokDetailCallbackBean bean) {
        if(bean == null) {
            return;
        }
        // Any code other than 200 counts as failure, whether or not data is present, and nothing
        // is opened.
        if (bean.getCode() != 200) {
            //下面是请求失败 code != 200
            if (!TextUtils.isEmpty(bean.getMsg())) {
                Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
            }
            return;
        }
        TiktokCallBackBean.DataBean.VideoListBean video = bean.getData();
        if (video == null) {
            Toast.makeText(context, context.getString(R.string.network_connect_error), Toast.LENGTH_SHORT).show();
            return;
        }
        if (video.getInformationType() == 1 && video.getIsOldVideo() == 0) {
            openVideoDetail(video);
        } else {
            // The web view gets the news page address, with the record's informationId and the
            // stored phone and invitationCode values as query parameters. NEW_TASK is set because
            // the context handed to a receiver is not an Activity, and startActivity from a
            // non-Activity context needs that flag.
            Intent intent = new Intent(context, NewJSInterfaceWebView.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("url", "https://app.vendor.example/news" + "?informationId=" + video.getInformationId() + "&phoneNum=" + SharedPrefsHelper.getString("phone") + "&inviteCode=" + SharedPrefsHelper.getString("invitationCode"));
            context.startActivity(intent);
        }
    }

    /**
     * 推送消息的回调方法
     *
     * @param context
     * @param cPushMessage
     */
    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {
        // Handles data messages: it logs the title, content, app id, message id and trace info,
        // then asks NotificationDeduper to schedule its pass. It posts no notification and opens
        // no screen itself.
        logPushEvent(context, "MyMessageReceiver.onMessage", "title=" + cPushMessage.getTitle() + ", content=" + cPushMessage.getContent() + ", messageId=" + cPushMessage.getMessageId());
        AppLog2.log("收到消息：" + cPushMessage.getTitle());
        AppLog2.log("收到消息：" + cPushMessage.getContent());
        AppLog2.log("收到消息：" + cPushMessage.getAppId());
        AppLog2.log("收到消息：" + cPushMessage.getMessageId());
        AppLog2.log("收到消息：" + cPushMessage.getTraceInfo());
        // The same call also runs in onNotification, so both message and notification arrivals
        // trigger a dedupe pass.
        NotificationDeduper.scheduleDedupe(context);
    }

    /**
     * 推送的消息 标题，内容，额外参数
     *
     * @param context
     * @param title
     * @param summary
     * @param extraMap
     */


    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        // Called when a notification arrives. The manager is fetched on each call and stored in
        // the field, which both branches below then use.
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        logPushEvent(context, "MyMessageReceiver.onNotification", "title=" + title + ", summary=" + summary + ", extraMap=" + extraMap);
        AppLog2.log("收到通知，标题：" + title + "   内容:" + summary);
        // The extras map is copied into an org.json object. optString returns an empty string for
        // any absent key, so the values logged below are never null.
        org.json.JSONObject jsonObject = new org.json.JSONObject(extraMap);
        // The _MSG_ID_ key is kept as notifyId and the _ID_ key as msgId; onNotificationOpened
        // uses the same pairing.
        String notifyId = jsonObject.optString("_ALIYUN_NOTIFICATION_MSG_ID_");// 消息ID
        String msgId = jsonObject.optString("_ALIYUN_NOTIFICATION_ID_");// 消息ID
        //判断需要进入到哪个界面
        String code = jsonObject.optString("code");
        String createTime = jsonObject.optString("createTime");//创建时间
        String from = jsonObject.optString("from");//发送方
        String icon = jsonObject.optString("icon");
        String url = jsonObject.optString("url");
        String urlTitle = jsonObject.optString("urlTitle");
        String imGroupId = jsonObject.optString("imGroupId");
        String imOrderId = jsonObject.optString("orderId");
        String prescriptionId = jsonObject.optString("prescriptionId");
        AppLog2.log("消息ID：" + msgId);
        AppLog2.log("阿里云消息ID：" + notifyId);
        AppLog2.log("code：" + code);
        AppLog2.log("createTime：" + createTime);
        AppLog2.log("from：" + from);
        AppLog2.log("icon：" + icon);
        AppLog2.log("url：" + url);
        AppLog2.log("urlTitle：" + urlTitle);
        AppLog2.log("imGroupId：" + imGroupId);
        AppLog2.log("IMorderId：" + imOrderId);
        AppLog2.log("处方id：" + prescriptionId);
        // Scheduled before the notification is posted, whichever Android version branch follows.
        NotificationDeduper.scheduleDedupe(context);
        //这个if是用于判断android版本的
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 and later, NotificationHelper builds and posts the notification from the
            // title, summary and the extras JSON text.
            AppLog2.log("---------------------------------8.0及以上推送消息");
            //这个函数就是通知栏的东西
            NotificationHelper.getInstance().showPushNotification(context, title, summary, jsonObject.toString(), notificationManager);
        } else {
            AppLog2.log("--------------------------8.0以下推送消息");
            // Below API 26 the tap target is NotificationService. The extras JSON, title and
            // summary go in as intent extras, together with the action that service handles.
            Intent intent = new Intent(context, NotificationService.class);

            intent.putExtra("message", jsonObject.toString());//传递点击意图
            intent.putExtra("title", title);
            intent.putExtra("notifactionAlert", summary);
            intent.setAction("com.android.sample.notificationdemo.ACTION_SIMPLE"); // the action NotificationService handles
            // Uses request code 0 with FLAG_UPDATE_CURRENT. If a matching PendingIntent already
            // exists, it is reused and its extras are replaced by the ones set here.
            PendingIntent pendingIntent = PendingIntent.
                    getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            // The notification id is the current time in milliseconds cast to int, which keeps
            // only the low 32 bits and can be negative. Posts made in different milliseconds get
            // different ids, so each push adds a notification instead of replacing the previous
            // one.
            notificationManager.notify((int) System.currentTimeMillis(), new NotificationCompat.Builder(context)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(title)
                    .setContentText(summary)
                    .setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE)
                    .setAutoCancel(true)
                    .setShowWhen(true)
                    .setContentIntent(pendingIntent).build());
        }
    }

    /**
     * 处理点击事件
     *
     * @param context
     * @param title
     * @param summary
     * @param extraMap
     */
    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        // Only logs; no screen is opened for a click the SDK reports as having no action.
        AppLog2.log("消息推送：333333333333333333333");
        Log.e("MyMessageReceiver", "onNotificationClickedWithNoAction, title: " + title + ", summary: " + summary + ", extraMap:" + extraMap);
    }

    /**
     * 处理通知打开事件
     *
     * @param context
     * @param title
     * @param summary
     * @param extraMap
     */

    @Override
    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        // Stored first because requestDetail and onTiktokDetailCallback, reached later from the
        // code "4" branches, read this field instead of a parameter.
        this.context = context;
        AppLog2.log("通知被点击：" + title);
        AppLog2.log("通知被点击：" + summary);
        AppLog2.log("低版本手机会回调此方法：" + extraMap);

        org.json.JSONObject jsonObject = null;
        try {
            jsonObject = new org.json.JSONObject(extraMap);
        } catch (JSONException e) {
            e.printStackTrace();
            // The extras arrive here as a JSON string. If parsing fails, the method returns before
            // any app-state check, so the tap neither brings the app forward nor opens a screen.
            return;
        }

        // Keys are read with optString, so an absent key gives an empty string. An empty or
        // unknown code then matches no branch of the code table, and the tap opens no target
        // screen, although the app may still be brought forward or launched.
        String msgId = jsonObject.optString("_ALIYUN_NOTIFICATION_ID_");// 消息ID
        String notifyId = jsonObject.optString("_ALIYUN_NOTIFICATION_MSG_ID_");// 消息ID
        String code = jsonObject.optString("code");
        String createTime = jsonObject.optString("createTime");//创建时间
        String from = jsonObject.optString("from");//发送方
        String icon = jsonObject.optString("icon");
        String url = jsonObject.optString("url");
        String urlTitle = jsonObject.optString("urlTitle");
        String imGroupId = jsonObject.optString("imGroupId");
        String imOrderId = jsonObject.optString("orderId");
        String prescriptionId = jsonObject.optString("prescriptionId");
        AppLog2.log("低版本手机消息ID：" + msgId);
        AppLog2.log("阿里云平台消息ID：" + notifyId);
        AppLog2.log("code：" + code);
        AppLog2.log("createTime：" + createTime);
        AppLog2.log("from：" + from);
        AppLog2.log("icon：" + icon);
        AppLog2.log("url：" + url);
        AppLog2.log("urlTitle：" + urlTitle);
        AppLog2.log("imGroupId：" + imGroupId);
        AppLog2.log("IMorderId：" + imOrderId);
        AppLog2.log("prescriptionId：" + prescriptionId);


        //包名
        String packageName = SafeApplication.getInstance().getPackageName();
        AppLog2.log("包名：" + packageName);
        int appUid = DeviceUtils.getAppUid(context, packageName);
        // These two results are only logged. The branch choice below uses the uid,
        // isPackageInRecentTasks and isAppInBackground.
        AppLog2.log("APP运行状态：" + DeviceUtils.getForegroundState(context, packageName));
        AppLog2.log("判断某个进程是否运行：" + DeviceUtils.isProcessRunning(context, packageName));
        // Everything below requires a positive uid; with zero or less, the tap does nothing at
        // all.
        if (appUid > 0) {
            // Presence in recent tasks is treated as running. If the package is absent, the final
            // branch starts the app from its launch intent.
            boolean isRunning = DeviceUtils.isPackageInRecentTasks(context, packageName);
            AppLog2.log("是否运行----------------" + isRunning);
            if (isRunning) {
                // Three branches follow, for background, foreground and not running. Each ends in
                // the same code table, and only the step before the table differs.
                if (DeviceUtils.isAppInBackground(context)) {//后台
                    AppLog2.log("App:" + context.getPackageName() + "后台运行");
                    ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                    // Brings the task whose id is stored in SafeApplication.taskId to the front,
                    // with the home task kept behind it per MOVE_TASK_WITH_HOME, before the target
                    // screen is started.
                    am.moveTaskToFront(SafeApplication.taskId, ActivityManager.MOVE_TASK_WITH_HOME);
                    // Code table: each code string maps to one screen. There is no branch for "9"
                    // or for values above "14", so those codes open nothing. Code "1" opens the
                    // message detail screen with the notification's icon, title, createTime and
                    // summary.
                    if (code.equals("1")) {
                        AppLog2.log("--------------跳转消息详情页面");
                        Intent intent1 = new Intent(context, MessageJPushDetailActivity.class);
                        intent1.putExtra("icon", icon);
                        intent1.putExtra("notifyTitle", title);
                        intent1.putExtra("notifyTime", createTime);
                        intent1.putExtra("notifyContent", summary);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent1);
                    } else if (code.equals("2")) {//跳转URL
                        //增加活动页面处理
                        if (url.contains("operate-activity")) {
                            // For operate-activity links, only the activityId parameter of the
                            // pushed url is kept. The page address is rebuilt with the stored
                            // phone value as appUserId.
                            Map<?, ?> maps = MiscUtils.parseUrlParams(url);
                            String activityId = (String) maps.get("activityId");
                            AppLog2.log("活动ID***：" + activityId);
                            Intent intent1 = new Intent(context, NewJSInterfaceWebView.class);
                            intent1.putExtra("url", "https://app.vendor.example/operate-activity?appUserId=" + SharedPrefsHelper.getString("phone") + "&activityId=" + activityId);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                        } else if (url.contains("renew-schedule")) {
                            // For renew-schedule links, only the orderId parameter of the pushed
                            // url is kept. The page address is rebuilt with the stored phone value
                            // as appUserId.
                            String appUserId = SharedPrefsHelper.getString("phone");
                            Map<?, ?> maps = MiscUtils.parseUrlParams(url);
                            String orderId = (String) maps.get("orderId");
                            Intent intent = new Intent(context, NewJSInterfaceWebView.class);
                            intent.putExtra("url", "https://app.vendor.example/renew-schedule?orderId=" + orderId + "&appUserId=" + appUserId);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        } else if (url.contains("renew")) {
                            AppLog2.log("--------------跳转url页面1");
                            Intent intent1 = new Intent(context, NewJSInterfaceWebView.class);
                            // The stored invitationCode and phone are appended with "&" when the
                            // url already has a query and with "?" otherwise. Example: a url
                            // ending in /renew becomes /renew?inviteCode=I&appUserId=P, while
                            // /renew?x=1 becomes /renew?x=1&inviteCode=I&appUserId=P.
                            if (url.contains("?")) {
                                intent1.putExtra("url", url + "&inviteCode=" + SharedPrefsHelper.getString("invitationCode") + "&appUserId=" + SharedPrefsHelper.getString("phone"));
                            } else {
                                intent1.putExtra("url", url + "?inviteCode=" + SharedPrefsHelper.getString("invitationCode") + "&appUserId=" + SharedPrefsHelper.getString("phone"));
                            }
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                        } else {
                            AppLog2.log("--------------跳转url页面2");
                            // Any other url opens unchanged in MyUserHelpWebView, with the pushed
                            // urlTitle, type 3 and isshare set to noshare.
                            Intent intent1 = new Intent(context, MyUserHelpWebView.class);
                            intent1.putExtra("title", urlTitle);
                            intent1.putExtra("type", 3);
                            intent1.putExtra("url", url);
                            intent1.putExtra("isshare", "noshare");
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                        }
                    } else if (code.equals("3")) {//店铺详情
                        // Code "3" reads skuCode from the url; when it is missing or empty,
                        // nothing is started. The shop page address carries wearUserId with an
                        // empty value.
                        Map<?, ?> maps = MiscUtils.parseUrlParams(url);
                        String skuCode = (String) maps.get("skuCode");
                        AppLog2.log("点击跳转skuCode：" + skuCode);
                        if (!TextUtils.isEmpty(skuCode)) {
                            //跳转至商品详情页面
                            Intent intent1 = new Intent(context, NewJSInterfaceWebView.class);
                            intent1.putExtra("url", "https://app.vendor.example/shop/detail" + "?" + "appUserId=" + SharedPrefsHelper.getString("phone") +
                                    "&wearUserId=" + "&skuCode=" + skuCode);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                        }
                    } else if (code.equals("4")) {//跳转新闻详情
                        // Code "4" opens no screen here. It stores informationId and, when that is
                        // non-empty, requests the record; onTiktokDetailCallback later chooses
                        // between the player and the web view.
                        informationId = MiscUtils.parseUrlParams(url).get("informationId");
                        AppLog2.log("点击跳转mInfoId：" + informationId);
                        if (!TextUtils.isEmpty(informationId)) {
                            requestDetail();
                        }
                    } else if (code.equals("5")) {
                        // Code "5" uses no pushed data; the page address carries only the stored
                        // phone value.
                        Intent intent1 = new Intent(context, NewJSInterfaceWebView.class);
                        intent1.putExtra("url", "https://app.vendor.example/service/manage" + "?" + "appUserId" + "=" + SharedPrefsHelper.getString("phone"));
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent1);
                    } else if (code.equals("6")) {//跳转指定商品
                        // Code "6" opens the goods page only when the url's goodsId parameter is
                        // present and non-empty.
                        Map<?, ?> maps = MiscUtils.parseUrlParams(url);
                        String goodsId = (String) maps.get("goodsId");
                        AppLog2.log("点击跳转goodsId：" + goodsId);
                        if (goodsId != null && !TextUtils.isEmpty(goodsId)) {
                            Intent intent1 = new Intent(context, NewJSInterfaceWebView.class);
                            intent1.putExtra("url", "https://app.vendor.example/service/goods-detail?appUserId=" + SharedPrefsHelper.getString("phone") + "&goodsId=" + goodsId);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                        }
                    } else if (code.equals("7")) {
                        // Codes "7", "8", "10" and "11" hand the IM group, order and prescription
                        // ids to AliyunPushRouter. Absent ids arrive as empty strings, not null.
                        AliyunPushRouter.openConsultRecord(context, imOrderId);
                    } else if (code.equals("8")) {
                        AliyunPushRouter.openImChat(context, imGroupId, imOrderId);
                    } else if (code.equals("10")) {
                        AliyunPushRouter.openVideoWaitingRoom(context, imOrderId);
                    } else if (code.equals("11")) {
                        AliyunPushRouter.openImChatWithPrescription(context, imGroupId, imOrderId, prescriptionId);
                    } else if (code.equals("12")) {
                        // Codes "12" to "14" read further keys straight from the JSON object: path
                        // and visitParams for "12", and nickNameId for "13" and "14", whose code
                        // string is also passed on.
                        AliyunWearPushHandler.showWebPush(context, jsonObject.optString("path"), jsonObject.optString("visitParams"));
                    } else if (code.equals("13")) {
                        AliyunWearPushHandler.handleWearPush(context, "13", jsonObject.optString("nickNameId"));
                    } else if (code.equals("14")) {
                        AliyunWearPushHandler.handleWearPush(context, "14", jsonObject.optString("nickNameId"));
                    } else if (code.equals("0")) {
                        // Code "0" starts MainActivity with the new-task flag.
                        Intent intent1 = new Intent(context, MainActivity.class);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent1);
                    }

                } else {//前台
                    // Foreground: the same table runs without moving any task, because the app is
                    // already in front.
                    AppLog2.log("App:" + context.getPackageName() + "前台运行");
                    // Same code table as the background branch. A change to one copy has to be
                    // repeated in the other two to keep the three app states consistent.
                    if (code.equals("1")) {
                        AppLog2.log("--------------跳转消息详情页面");
                        Intent intent1 = new Intent(context, MessageJPushDetailActivity.class);
                        intent1.putExtra("icon", icon);
                        intent1.putExtra("notifyTitle", title);
                        intent1.putExtra("notifyTime", createTime);
                        intent1.putExtra("notifyContent", summary);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent1);
                    } else if (code.equals("2")) {//跳转URL
                        //增加活动页面处理
                        if (url.contains("operate-activity")) {
                            Map<?, ?> maps = MiscUtils.parseUrlParams(url);
                            String activityId = (String) maps.get("activityId");
                            AppLog2.log("活动ID***：" + activityId);
                            Intent intent1 = new Intent(context, NewJSInterfaceWebView.class);
                            intent1.putExtra("url", "https://app.vendor.example/operate-activity?appUserId=" + SharedPrefsHelper.getString("phone") + "&activityId=" + activityId);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                        } else if (url.contains("renew-schedule")) {
                            String appUserId = SharedPrefsHelper.getString("phone");
                            Map<?, ?> maps = MiscUtils.parseUrlParams(url);
                            String orderId = (String) maps.get("orderId");
                            Intent intent = new Intent(context, NewJSInterfaceWebView.class);
                            intent.putExtra("url", "https://app.vendor.example/renew-schedule?orderId=" + orderId + "&appUserId=" + appUserId);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        } else if (url.contains("renew")) {
                            AppLog2.log("--------------跳转url页面1");
                            Intent intent1 = new Intent(context, NewJSInterfaceWebView.class);
                            if (url.contains("?")) {
                                intent1.putExtra("url", url + "&inviteCode=" + SharedPrefsHelper.getString("invitationCode") + "&appUserId=" + SharedPrefsHelper.getString("phone"));
                            } else {
                                intent1.putExtra("url", url + "?inviteCode=" + SharedPrefsHelper.getString("invitationCode") + "&appUserId=" + SharedPrefsHelper.getString("phone"));
                            }
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                        } else {
                            AppLog2.log("--------------跳转url页面2");
                            Intent intent1 = new Intent(context, MyUserHelpWebView.class);
                            intent1.putExtra("title", urlTitle);
                            intent1.putExtra("type", 3);
                            intent1.putExtra("url", url);
                            intent1.putExtra("isshare", "noshare");
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                        }
                    } else if (code.equals("3")) {//店铺详情
                        Map<?, ?> maps = MiscUtils.parseUrlParams(url);
                        String skuCode = (String) maps.get("skuCode");
                        AppLog2.log("点击跳转skuCode：" + skuCode);
                        if (!TextUtils.isEmpty(skuCode)) {
                            //跳转至商品详情页面
                            Intent intent1 = new Intent(context, NewJSInterfaceWebView.class);
                            intent1.putExtra("url", "https://app.vendor.example/shop/detail" + "?" + "appUserId=" + SharedPrefsHelper.getString("phone") +
                                    "&wearUserId=" + "&skuCode=" + skuCode);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                        }
                    } else if (code.equals("4")) {//跳转新闻详情
                        informationId = MiscUtils.parseUrlParams(url).get("informationId");
                        AppLog2.log("点击跳转mInfoId：" + informationId);
                        if (!TextUtils.isEmpty(informationId)) {
                            requestDetail();
                        }
                    } else if (code.equals("5")) {
                        Intent intent1 = new Intent(context, NewJSInterfaceWebView.class);
                        intent1.putExtra("url", "https://app.vendor.example/service/manage" + "?" + "appUserId" + "=" + SharedPrefsHelper.getString("phone"));
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent1);
                    } else if (code.equals("6")) {//跳转指定商品
                        Map<?, ?> maps = MiscUtils.parseUrlParams(url);
                        String goodsId = (String) maps.get("goodsId");
                        AppLog2.log("点击跳转goodsId：" + goodsId);
                        if (goodsId != null && !TextUtils.isEmpty(goodsId)) {
                            Intent intent1 = new Intent(context, NewJSInterfaceWebView.class);
                            intent1.putExtra("url", "https://app.vendor.example/service/goods-detail?appUserId=" + SharedPrefsHelper.getString("phone") + "&goodsId=" + goodsId);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                        }
                    } else if (code.equals("7")) {
                        AliyunPushRouter.openConsultRecord(context, imOrderId);
                    } else if (code.equals("8")) {
                        AliyunPushRouter.openImChat(context, imGroupId, imOrderId);
                    } else if (code.equals("10")) {
                        AliyunPushRouter.openVideoWaitingRoom(context, imOrderId);
                    } else if (code.equals("11")) {
                        AliyunPushRouter.openImChatWithPrescription(context, imGroupId, imOrderId, prescriptionId);
                    } else if (code.equals("12")) {
                        AliyunWearPushHandler.showWebPush(context, jsonObject.optString("path"), jsonObject.optString("visitParams"));
                    } else if (code.equals("13")) {
                        AliyunWearPushHandler.handleWearPush(context, "13", jsonObject.optString("nickNameId"));
                    } else if (code.equals("14")) {
                        AliyunWearPushHandler.handleWearPush(context, "14", jsonObject.optString("nickNameId"));
                    } else if (code.equals("0")) {
                        Intent intent1 = new Intent(context, MainActivity.class);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent1);
                    }
                }

            } else {
                //APP未运行状态
                AppLog2.log("APP未运行----------777启动APP并跳转");
                // The package's launch intent is started first, and the target screen from the
                // code table is started right after it.
                PackageManager packageManager = context.getPackageManager();
                Intent intent = new Intent();
                intent = packageManager.getLaunchIntentForPackage(packageName);
                context.startActivity(intent);
                // Same table again; here the operate-activity branch logs no activityId but
                // otherwise behaves the same.
                if (code.equals("1")) {
                    AppLog2.log("--------------跳转消息详情页面");
                    Intent intent1 = new Intent(context, MessageJPushDetailActivity.class);
                    intent1.putExtra("icon", icon);
                    intent1.putExtra("notifyTitle", title);
                    intent1.putExtra("notifyTime", createTime);
                    intent1.putExtra("notifyContent", summary);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent1);
                } else if (code.equals("2")) {//跳转URL
                    //增加活动页面处理
                    if (url.contains("operate-activity")) {
                        Map<?, ?> maps = MiscUtils.parseUrlParams(url);
                        String activityId = (String) maps.get("activityId");
                        Intent intent1 = new Intent(context, NewJSInterfaceWebView.class);
                        intent1.putExtra("url", "https://app.vendor.example/operate-activity?appUserId=" + SharedPrefsHelper.getString("phone") + "&activityId=" + activityId);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent1);
                    } else if (url.contains("renew-schedule")) {
                        String appUserId = SharedPrefsHelper.getString("phone");
                        Map<?, ?> maps = MiscUtils.parseUrlParams(url);
                        String orderId = (String) maps.get("orderId");
                        Intent intent1 = new Intent(context, NewJSInterfaceWebView.class);
                        intent1.putExtra("url", "https://app.vendor.example/renew-schedule?orderId=" + orderId + "&appUserId=" + appUserId);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent1);
                    } else if (url.contains("renew")) {
                        AppLog2.log("--------------跳转url页面1");
                        Intent intent1 = new Intent(context, NewJSInterfaceWebView.class);
                        if (url.contains("?")) {
                            intent1.putExtra("url", url + "&inviteCode=" + SharedPrefsHelper.getString("invitationCode") + "&appUserId=" + SharedPrefsHelper.getString("phone"));
                        } else {
                            intent1.putExtra("url", url + "?inviteCode=" + SharedPrefsHelper.getString("invitationCode") + "&appUserId=" + SharedPrefsHelper.getString("phone"));
                        }
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent1);
                    } else {
                        AppLog2.log("--------------跳转url页面2");
                        Intent intent1 = new Intent(context, MyUserHelpWebView.class);
                        intent1.putExtra("title", urlTitle);
                        intent1.putExtra("type", 3);
                        intent1.putExtra("url", url);
                        intent1.putExtra("isshare", "noshare");
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent1);
                    }
                } else if (code.equals("3")) {//店铺详情
                    Map<?, ?> maps = MiscUtils.parseUrlParams(url);
                    String skuCode = (String) maps.get("skuCode");
                    AppLog2.log("点击跳转skuCode：" + skuCode);
                    if (!TextUtils.isEmpty(skuCode)) {
                        //跳转至商品详情页面
                        Intent intent1 = new Intent(context, NewJSInterfaceWebView.class);
                        intent1.putExtra("url", "https://app.vendor.example/shop/detail" + "?" + "appUserId=" + SharedPrefsHelper.getString("phone") +
                                "&wearUserId=" + "&skuCode=" + skuCode);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent1);
                    }
                } else if (code.equals("4")) {//跳转新闻详情
                    // In this branch the detail request is sent right after the launch intent is
                    // started, and the callback opens its screen when the answer arrives.
                    informationId = MiscUtils.parseUrlParams(url).get("informationId");
                    AppLog2.log("点击跳转mInfoId：" + informationId);
                    if (!TextUtils.isEmpty(informationId)) {
                        requestDetail();
                    }
                } else if (code.equals("5")) {
                    Intent intent1 = new Intent(context, NewJSInterfaceWebView.class);
                    intent1.putExtra("url", "https://app.vendor.example/service/manage" + "?" + "appUserId" + "=" + SharedPrefsHelper.getString("phone"));
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent1);
                } else if (code.equals("6")) {//跳转指定商品
                    Map<?, ?> maps = MiscUtils.parseUrlParams(url);
                    String goodsId = (String) maps.get("goodsId");
                    AppLog2.log("点击跳转goodsId：" + goodsId);
                    if (goodsId != null && !TextUtils.isEmpty(goodsId)) {
                        Intent intent1 = new Intent(context, NewJSInterfaceWebView.class);
                        intent1.putExtra("url", "https://app.vendor.example/service/goods-detail?appUserId=" + SharedPrefsHelper.getString("phone") + "&goodsId=" + goodsId);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent1);
                    }
                } else if (code.equals("7")) {
                    AliyunPushRouter.openConsultRecord(context, imOrderId);
                } else if (code.equals("8")) {
                    AliyunPushRouter.openImChat(context, imGroupId, imOrderId);
                } else if (code.equals("10")) {
                    AliyunPushRouter.openVideoWaitingRoom(context, imOrderId);
                } else if (code.equals("11")) {
                    AliyunPushRouter.openImChatWithPrescription(context, imGroupId, imOrderId, prescriptionId);
                } else if (code.equals("12")) {
                    AliyunWearPushHandler.showWebPush(context, jsonObject.optString("path"), jsonObject.optString("visitParams"));
                } else if (code.equals("13")) {
                    AliyunWearPushHandler.handleWearPush(context, "13", jsonObject.optString("nickNameId"));
                } else if (code.equals("14")) {
                    AliyunWearPushHandler.handleWearPush(context, "14", jsonObject.optString("nickNameId"));
                } else if (code.equals("0")) {
                    Intent intent1 = new Intent(context, MainActivity.class);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent1);
                }
            }
        }


    }


    /**
     * 处理收到消息的事件
     *
     * @param context
     * @param title
     * @param summary
     * @param extraMap
     * @param openType
     * @param openActivity
     * @param openUrl
     */
    @Override
    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
        // Logs every argument, including openType, openActivity and openUrl, to both AppLog2 and
        // Logcat; it shows and opens nothing.
        logPushEvent(context, "MyMessageReceiver.onNotificationReceivedInApp", "title=" + title + ", summary=" + summary + ", extraMap=" + extraMap + ", openType=" + openType + ", openActivity=" + openActivity + ", openUrl=" + openUrl);
        AppLog2.log("消息推送：444444444444444444444");
        Log.e("MyMessageReceiver", "onNotificationReceivedInApp, title: " + title + ", summary: " + summary + ", extraMap:" + extraMap + ", openType:" + openType + ", openActivity:" + openActivity + ", openUrl:" + openUrl);
    }

    /**
     * 处理通知删除的事件
     *
     * @param context
     * @param title
     */
    @Override
    protected void onNotificationRemoved(Context context, String title) {
        // Removal of a notification is only logged; the title argument is not used.
        AppLog2.log("消息推送：55555555555555555555");
        Log.e("MyMessageReceiver", "onNotificationRemoved");
    }


}
