/*
 * Turns a push message's title, content and JSON extras into a system notification whose tap
 * target is chosen by the extras' code and, for code 2, by substrings of its url.
 * showPushNotification stores the context and NotificationManager in the singleton. Most branches
 * then build a content PendingIntent plus a shared delete PendingIntent to NotificationService and
 * post at once. Report reminders and articles instead save title and content in user preferences
 * under the report or article id and start a server load. onReportListLoaded and
 * onNewsDetailLoaded read that text back and post, using the stored fields, so a push must come
 * first.
 */
package com.solrato.safe.alyunreceiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import android.app.Notification;
import com.solrato.safe.R;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.health.HealthAnalysisActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MyUserHelpWebView;
import com.solrato.safe.mvp_view.activity.personal.MessageJPushDetailActivity;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;

import reportview.HealthReportView;

import app.presenter.HealthReportPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import callback.HealthReportCallback;

import app.presenter2.NewsDetailPresenter;

import org.json.JSONException;
import org.json.JSONObject;

import address.presenter.SharePresenter;

import app.log.AppLog2;

import solrato.entitybean.personal.HealthReportListNewCallbackBean;
import solrato.realm.bean.NewsDetailCallbackBean;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.utilpackage.MiscUtils;

/**
 * 阿里云推送通知帮助类。负责：
 * <ul>
 * <li>根据推送 Extras 中的 <code>code</code> 判断业务类型并构建通知</li>
 * </ul>
 */
public class NotificationHelper implements HealthReportCallback, HealthReportView {

    /**
     * Holds the single shared instance; volatile makes a fully constructed object visible to
     * threads that read the field outside the lock in getInstance.
     */
    private static volatile NotificationHelper instance;// 单例实例

    /**
     * Context from the latest showPushNotification call. The report and article callbacks build
     * their intents and notifications with it, so it must be set before they run, and a newer push
     * replaces it for any load still in flight.
     */
    private Context context;
    /**
     * Article id from the latest code 4 push, replaced by each such push; the callback looks up
     * the saved text by the id the server returns, not by this field.
     */
    private String informationId; // 资讯ID
    /**
     * Presenter for the latest article request; a new one is made for every code 4 push.
     */
    private NewsDetailPresenter newsPresenter;
    /**
     * Manager from the latest showPushNotification call; both asynchronous callbacks post through
     * it, so it must be set before they run.
     */
    private NotificationManager notificationManager;

    public static final String ACTION_SIMPLE = "com.android.peter.notificationdemo.ACTION_SIMPLE";
    public static final String ACTION_ACTION = "com.android.peter.notificationdemo.ACTION_ACTION";
    public static final String ACTION_REMOTE_INPUT = "com.android.peter.notificationdemo.ACTION_REMOTE_INPUT";

    public static final String ACTION_BIG_PICTURE_STYLE = "com.android.peter.notificationdemo.ACTION_BIG_PICTURE_STYLE";
    public static final String ACTION_BIG_TEXT_STYLE = "com.android.peter.notificationdemo.ACTION_BIG_TEXT_STYLE";
    public static final String ACTION_INBOX_STYLE = "com.android.peter.notificationdemo.ACTION_INBOX_STYLE";
    public static final String ACTION_MEDIA_STYLE = "com.android.peter.notificationdemo.ACTION_MEDIA_STYLE";
    public static final String ACTION_MESSAGING_STYLE = "com.android.peter.notificationdemo.ACTION_MESSAGING_STYLE";

    public static final String ACTION_PROGRESS = "com.android.peter.notificationdemo.ACTION_PROGRESS";
    public static final String ACTION_CUSTOM_HEADS_UP_VIEW = "com.android.peter.notificationdemo.ACTION_CUSTOM_HEADS_UP_VIEW";
    public static final String ACTION_CUSTOM_VIEW = "com.android.peter.notificationdemo.ACTION_CUSTOM_VIEW";

    public static final String ACTION_CUSTOM_VIEW_OPTIONS_LOVE = "com.android.peter.notificationdemo.ACTION_CUSTOM_VIEW_OPTIONS_LOVE";

    public static final String ACTION_CUSTOM_VIEW_OPTIONS_PRE = "com.android.peter.notificationdemo.ACTION_CUSTOM_VIEW_OPTIONS_PRE";
    public static final String ACTION_CUSTOM_VIEW_OPTIONS_PLAY_OR_PAUSE = "com.android.peter.notificationdemo.ACTION_CUSTOM_VIEW_OPTIONS_PLAY_OR_PAUSE";
    public static final String ACTION_CUSTOM_VIEW_OPTIONS_NEXT = "com.android.peter.notificationdemo.ACTION_CUSTOM_VIEW_OPTIONS_NEXT";
    public static final String ACTION_CUSTOM_VIEW_OPTIONS_LYRICS = "com.android.peter.notificationdemo.ACTION_CUSTOM_VIEW_OPTIONS_LYRICS";
    public static final String ACTION_CUSTOM_VIEW_OPTIONS_CANCEL = "com.android.peter.notificationdemo.ACTION_CUSTOM_VIEW_OPTIONS_CANCEL";

    public static final String ACTION_YES = "com.android.peter.notificationdemo.ACTION_YES";
    public static final String ACTION_NO = "com.android.peter.notificationdemo.ACTION_NO";
    /**
     * Action of every delete intent sent to NotificationService. With the same class and request
     * code 0 each time, all notifications here share one delete PendingIntent identity.
     */
    public static final String ACTION_DELETE = "com.android.peter.notificationdemo.ACTION_DELETE";
    public static final String ACTION_REPLY = "com.android.peter.notificationdemo.ACTION_REPLY";

    /**
     * intent中的KEY值
     */
    private List<String> cachedIds = new ArrayList<>();
    public static final String REMOTE_INPUT_CONTENT_KEY = "remote_input_content";
    public static final String OPTIONS_KEY = "options";

    public static final String ACTION_DELETE_NAME = "action_delete";
    public static final String ACTION_PLAY_NAME = "action_play";
    public static final String ACTION_PAUSE_NAME = "action_pause";
    public static final String ACTION_NEXT_NAME = "action_next";
    public static final String ACTION_ANSWER_NAME = "action_answer";
    public static final String ACTION_REJECT_NAME = "action_reject";

    // RequestCode声明
    public static final int REQUEST_CODE_0 = 0;
    public static final int REQUEST_CODE_1 = 1;
    public static final int REQUEST_CODE_2 = 2;
    public static final int REQUEST_CODE_3 = 3;
    public static final int REQUEST_CODE_4 = 4;
    public static final int REQUEST_CODE_5 = 5;
    public static final int REQUEST_CODE_6 = 6;
    public static final int REQUEST_CODE_7 = 7;
    public static final int REQUEST_CODE_8 = 8;
    /**
     * Exclusive upper bound for random notification ids: Integer.MAX_VALUE / 10 = 2147483647 / 10
     * = 214748364, so ids fall in 0..214748363.
     */
    private int maxNotificationId = Integer.MAX_VALUE / 10;//设置最大的通知ID范围

    public static final int REQUEST_CODE_9 = 9;
    public static final int REQUEST_CODE_10 = 10;

    /**
     * Report ids from reminder pushes that are waiting for their report list. showPushNotification
     * adds to it and onReportListLoaded removes an id once it matches, so an id stays queued until
     * some load returns it.
     */
    private List<String> reportIds = new ArrayList<>();
    /**
     * wearUserId taken from the latest reminder URL; a report load starts only when it is
     * non-empty.
     */
    private String wearUserId;
    private String wearUserIdCache;
    /**
     * Presenter for the latest report load; replaced on every reminder push that has a wearUserId.
     */
    private HealthReportPresenter healthPresenter;
    private int reportIndexUnused;
    /**
     * Result of splitReportInfo for the matched report, in the order title, content, wearUserId,
     * nickNameId. It is written during the search and read afterwards while building the URL,
     * extras and notification.
     */
    private String[] reportParts;
    /**
     * Latest report list. Each successful load clears and refills it, so the indexes found in
     * onReportListLoaded refer only to the last response.
     */
    private List<HealthReportListNewCallbackBean.DataBean.ShareMonthBeanBean> shareMonthList = new ArrayList<>();

    // 私有化构造方法
    private NotificationHelper() {
    }

    // 提供一个全局的静态方法
    public static NotificationHelper getInstance() {
        // Double-checked locking: the unlocked test skips the lock once the instance exists, and
        // the second test under the lock stops two threads that both saw null from each creating
        // an instance.
        if (instance == null) {
            synchronized (NotificationHelper.class) {
                if (instance == null) {
                    instance = new NotificationHelper();
                }
            }
        }
        return instance;
    }

    /** 点击意图与删除意图使用的 PendingIntent flags：FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE。 */
    private static int getPendingIntentFlags() {
        // FLAG_UPDATE_CURRENT keeps an existing PendingIntent of the same identity and replaces
        // its extras with the new Intent's. FLAG_IMMUTABLE is a mutability flag, and Android 12
        // and later require one on every PendingIntent.
        return PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
    }

    /** 资讯通知删除意图使用的 flags：FLAG_CANCEL_CURRENT | FLAG_IMMUTABLE。 */
    private static int getPendingIntentFlagsAlt() {
        // FLAG_CANCEL_CURRENT cancels any existing PendingIntent of the same identity and creates
        // a fresh one instead of updating its extras.
        return PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE;
    }

    /**
     * 获取健康报告数据集
     */
    private void startHealthReportLoad(Context mContext, String mWearUserId) {
        // A new presenter is made on each call with this object as the callback; the fetched list
        // arrives in onReportListLoaded, which matches it against reportIds.
        healthPresenter = new HealthReportPresenter(mContext, this);
        healthPresenter.fetchHealthReports(mWearUserId);
    }

    @Override
    public void onReportListLoaded(int code, String message, List<HealthReportListNewCallbackBean.DataBean.ShareMonthBeanBean> allDataTemp) {
        // A non-200 response is dropped without touching the list; the queued ids in reportIds
        // stay for a later load.
        if (code != 200) {
            return;
        }
        // The list is replaced rather than merged. allDataTemp must be non-null when code is 200,
        // because addAll throws on null.
        shareMonthList.clear();
        shareMonthList.addAll(allDataTemp);
        AppLog2.log("周月年报数据大小：" + shareMonthList.size());
        // With no queued report id there is nothing to notify about, even if the server returned
        // entries.
        if (shareMonthList == null || shareMonthList.size() <= 0 || reportIds.size() <= 0) {
            return;
        }
        // i walks the outer list. j and k stay -1 until a match, and then record its outer index
        // and, for a weekly report, its inner index.
        int i = 0;
        int j = -1;
        int k = -1;
        while (i < shareMonthList.size()) {
            // An outer entry's own id marks a monthly or yearly report. It is tested before that
            // entry's weekly reports, so an id matching both levels is treated as monthly or
            // yearly.
            if (reportIds.contains(shareMonthList.get(i).getHealthReportId())) {
                // The id is dequeued as soon as it matches, so a repeated load does not post the
                // same report again. Only the first match in list order is handled per load, and
                // remove drops a single copy of a duplicated id.
                reportIds.remove(shareMonthList.get(i).getHealthReportId());
                AppLog2.log("定位到月报或年报下标：" + i);

                // The text was saved by showPushNotification under this same report id in the form
                // title,content,wearUserId,nickNameId; splitReportInfo throws if it has fewer than
                // three commas.
                String pushInfo = SharedPrefsHelper.getUserString(shareMonthList.get(i).getHealthReportId());
                AppLog2.log("获取到推送信息：" + pushInfo);
                // Parts [2] and [3] (wearUserId and nickNameId) are taken from the end. Title and
                // content are split at the first comma of the rest.
                reportParts = splitReportInfo(pushInfo);
                AppLog2.log("周月年报标题：" + reportParts[0] + "周月年报内容：" + reportParts[1]);
                AppLog2.log("mWearUserId：" + reportParts[2] + "  nickNameId：" + reportParts[3]);
                j = i;
                break;
            } else if (shareMonthList.get(i).getReportVo().size() > 0) {
                for (int k1 = 0; k1 < shareMonthList.get(i).getReportVo().size(); k1++) {
                    if (reportIds.contains(shareMonthList.get(i).getReportVo().get(k1).getHealthReportId())) {
                        reportIds.remove(shareMonthList.get(i).getReportVo().get(k1).getHealthReportId());
                        AppLog2.log("定位到周报下标： i= " + i + " j= " + k1);

                        String pushInfo = SharedPrefsHelper.getUserString(shareMonthList.get(i).getReportVo().get(k1).getHealthReportId());
                        AppLog2.log("获取到推送信息：" + pushInfo);
                        reportParts = splitReportInfo(pushInfo);
                        AppLog2.log("周月年报标题：" + reportParts[0] + " 周月年报内容：" + reportParts[1]);
                        AppLog2.log("mWearUserId：" + reportParts[2] + "  nickNameId：" + reportParts[3]);

                        j = i;
                        // k is set only on a weekly match, so the check below can tell a weekly
                        // hit from a plain pass through the inner loop.
                        k = k1;
                        break;
                    }
                }
                // The inner break leaves only the for loop. Without this second break the search
                // would go on, could match and dequeue another id, and would overwrite j, k and
                // reportParts.
                if (k != -1) {
                    break;
                }
            }
            i++;
        }
        // The swap leaves i as the outer index and j as the weekly index. Example: a match in
        // weekly report 2 of entry 1 gives i=1, j=2; a monthly match at entry 3 gives i=3, j=-1;
        // no match gives i=-1, j=-1.
        i = j;
        j = k;
        // 不存在的处理
        if (i == -1 && j == -1) {
            return;
        }
        // 周报
        if (j != -1) {
            Intent intent = new Intent(context, HealthAnalysisActivity.class);
            // An action made from the current time makes this Intent differ from earlier ones. Its
            // PendingIntent therefore gets a new identity instead of taking over another
            // notification's extras under FLAG_UPDATE_CURRENT.
            intent.setAction("" + System.currentTimeMillis());

            List<HealthReportListNewCallbackBean.DataBean.ShareMonthBeanBean.ReportVoBean> reportVo = shareMonthList.get(i).getReportVo();
            intent.putExtra("title", reportVo.get(j).getNickname() + "的周报详情");
            intent.putExtra("shareTitle", reportVo.get(j).getTitle());
            intent.putExtra("shareDescribe", reportVo.get(j).getDescribe());
            intent.putExtra("icon", reportVo.get(j).getShareIcon());

            // reportType=1 marks a weekly report; the monthly and yearly branches use 2 and 3.
            // wearUserId and nickNameId come from the saved push text, and parseInt needs part 3
            // to be a whole number. That holds when showPushNotification wrote it as an int.
            String url = reportVo.get(j).getUrl() + "?wearUserId=" + reportParts[2] + "&nickNameId=" + Integer.parseInt(reportParts[3]) + "&reportId=" + reportVo.get(j).getHealthReportId() + "&reportType=1&proType=1&organDate=" + reportVo.get(j).getReportTime() + "&type=1&appUserId=" + SharedPrefsHelper.getUserString("phone");

            intent.putExtra("url", url);
            intent.putExtra("wearUserId", reportParts[2]);
            intent.putExtra("nickNameId", Integer.parseInt(reportParts[3]));
            AppLog2.log("nickNameId-------" + Integer.parseInt(reportParts[3]));
            AppLog2.log("跳转地址-------" + reportVo.get(j).getUrl());

            // 分享埋点统计信息
            intent.putExtra("shareStatisticContent", reportVo.get(j).getReportTime() + "健康报告（周）");
            // Weekly reports use TYPE_2; the monthly branch uses TYPE_3 and the yearly branch
            // TYPE_4.
            intent.putExtra("shareStatisticType", SharePresenter.TYPE_2);
            AppLog2.log("传递的分享埋点统计的Content：" + reportVo.get(j).getReportTime() + "健康报告（周）");

            intent.putExtra("reportId", reportVo.get(j).getHealthReportId());
            intent.putExtra("healthType", reportVo.get(j).getHealthType());

            // Math.random() lies in [0, 1), so the int cast always gives 0. Every PendingIntent in
            // this class therefore has request code 0 and is told apart only by its Intent.
            int contentIntentRequestCode = (int) Math.random();
            int contentIntentFlags = getPendingIntentFlags();
            PendingIntent contentIntent = PendingIntent.getActivity(context, contentIntentRequestCode, intent, contentIntentFlags);

            Intent answerIntent = new Intent(context, NotificationService.class);
            answerIntent.setAction(ACTION_CUSTOM_HEADS_UP_VIEW);
            answerIntent.putExtra(OPTIONS_KEY, ACTION_ANSWER_NAME);

            int pendingIntentCode = (int) Math.random();
            Intent deleteIntent = new Intent(context, NotificationService.class);
            deleteIntent.setAction(ACTION_DELETE);
            // Same class, same action and request code 0 on every call, so this is the one shared
            // delete PendingIntent. It starts NotificationService when the user dismisses the
            // notification.
            PendingIntent deletePendingIntent = PendingIntent.getService(context, pendingIntentCode, deleteIntent, getPendingIntentFlags());

            Notification.Builder builder = null;
            // The channel-based builder exists from API 26. On older versions builder stays null
            // and nothing is posted. From Android 8 a notification shows only on an existing
            // channel, here the id critical.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Title and text come from the saved push text, not from the server list.
                // Auto-cancel removes the notification when it is tapped.
                builder = new Notification.Builder(context, "critical").setSmallIcon(R.mipmap.ic_launcher).setContentTitle(reportParts[0]).setContentText(reportParts[1]).setAutoCancel(true).setShowWhen(true).setContentIntent(contentIntent).setDeleteIntent(deletePendingIntent);
            }

            if (builder != null) {
                // A random id in 0..214748363 makes each notification stand alone, as long as no
                // id repeats; a repeated id would replace the earlier notification.
                notificationManager.notify(ThreadLocalRandom.current().nextInt(0, maxNotificationId), builder.build());
            }
            // Returning here keeps the monthly or yearly branch below from also running after a
            // weekly post.
            return;
        }
        // 月报或年报详情
        if (j == -1 && i != -1) {
            HealthReportListNewCallbackBean.DataBean.ShareMonthBeanBean temp = shareMonthList.get(i);

            Intent intent = new Intent(context, HealthAnalysisActivity.class);
            intent.setAction("" + System.currentTimeMillis());
            String str = temp.getYearOrMonth() + "";
            // The last character of yearOrMonth as text decides: 2 means yearly and anything else
            // monthly. So 2 gives '2' (yearly), 1 gives '1' (monthly), and 12 would also count as
            // yearly.
            String isYear = str.substring(str.length() - 1, str.length());
            if (isYear.equals("2")) {
                intent.putExtra("title", temp.getNickname() + "的年报详情");
                // reportType=3 marks the yearly report in the detail URL; the other query values
                // match the weekly form.
                String url = temp.getUrl() + "?wearUserId=" + reportParts[2] + "&nickNameId=" + Integer.parseInt(reportParts[3]) + "&reportId=" + temp.getHealthReportId() + "&reportType=3&proType=1&organDate=" + temp.getReportTime() + "&type=1&appUserId=" + SharedPrefsHelper.getUserString("phone");
                intent.putExtra("url", url);

                intent.putExtra("shareStatisticContent", temp.getReportTime() + "健康报告（年）");
                intent.putExtra("shareStatisticType", SharePresenter.TYPE_4);
                AppLog2.log("传递的分享埋点统计的Content：" + temp.getReportTime() + "健康报告（年）");
            } else {
                intent.putExtra("title", temp.getNickname() + "的月报详情");
                // reportType=2 marks the monthly report in the detail URL.
                String url = temp.getUrl() + "?wearUserId=" + reportParts[2] + "&nickNameId=" + Integer.parseInt(reportParts[3]) + "&reportId=" + temp.getHealthReportId() + "&reportType=2&proType=1&organDate=" + temp.getReportTime() + "&type=1&appUserId=" + SharedPrefsHelper.getUserString("phone");
                intent.putExtra("url", url);

                intent.putExtra("shareStatisticContent", temp.getReportTime() + "健康报告（月）");
                intent.putExtra("shareStatisticType", SharePresenter.TYPE_3);
                AppLog2.log("传递的分享埋点统计的Content：" + temp.getReportTime() + "健康报告（月）");
            }
            intent.putExtra("shareTitle", temp.getTitle());
            intent.putExtra("shareDescribe", temp.getDescribe());
            intent.putExtra("icon", temp.getShareIcon());
            intent.putExtra("reportId", temp.getHealthReportId());
            intent.putExtra("wearUserId", reportParts[2]);
            // Parsed again from the saved text, so the same whole-number rule for part 3 applies
            // here.
            intent.putExtra("nickNameId", Integer.parseInt(reportParts[3]));
            AppLog2.log("nickNameId***: " + Integer.parseInt(reportParts[3]));
            intent.putExtra("healthType", temp.getHealthType());
            AppLog2.log("跳转地址--------" + temp.getUrl());

            // As in the weekly branch, the request code is 0 and the timestamp action keeps this
            // content PendingIntent separate.
            int contentIntentRequestCode = (int) Math.random();
            int contentIntentFlags = getPendingIntentFlags();
            PendingIntent contentIntent = PendingIntent.getActivity(context, contentIntentRequestCode, intent, contentIntentFlags);

            Intent answerIntent = new Intent(context, NotificationService.class);
            answerIntent.setAction(ACTION_CUSTOM_HEADS_UP_VIEW);
            answerIntent.putExtra(OPTIONS_KEY, ACTION_ANSWER_NAME);

            int pendingIntentCode = (int) Math.random();
            Intent deleteIntent = new Intent(context, NotificationService.class);
            deleteIntent.setAction(ACTION_DELETE);
            PendingIntent deletePendingIntent = PendingIntent.getService(context, pendingIntentCode, deleteIntent, getPendingIntentFlags());

            Notification.Builder builder = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder = new Notification.Builder(context, "critical").setSmallIcon(R.mipmap.ic_launcher).setContentTitle(reportParts[0]).setContentText(reportParts[1]).setAutoCancel(true).setShowWhen(true).setContentIntent(contentIntent).setDeleteIntent(deletePendingIntent);
            }

            if (builder != null) {
                notificationManager.notify(ThreadLocalRandom.current().nextInt(0, maxNotificationId), builder.build());
            }
        }
    }

    /** 拆分 "title,content,wearUserId,nickNameId"，后两段从末尾取。 */
    private static String[] splitReportInfo(String pushInfo) {
        // Reads the last two parts from the end. Example: for 'Weekly,Good, steady,42,7', last is
        // 22 and second is 19, head is 'Weekly,Good, steady' and first is 6.
        int last = pushInfo.lastIndexOf(',');
        // With fewer than three commas, first or second ends up -1 and a substring call throws
        // StringIndexOutOfBoundsException. So the stored text needs at least three commas, and a
        // null argument throws on the first call.
        int second = pushInfo.lastIndexOf(',', last - 1);
        String head = pushInfo.substring(0, second);
        int first = head.indexOf(',');
        // The example yields 'Weekly', 'Good, steady', '42' and '7': the content keeps its own
        // comma because only the title is cut at the first one.
        return new String[]{head.substring(0, first), head.substring(first + 1), pushInfo.substring(second + 1, last), pushInfo.substring(last + 1)};
    }

    public void cancelAllNotifications(NotificationManager notificationManager) {
        // Cancels every notification the app has posted through that manager, including ones not
        // built by this class.
        notificationManager.cancelAll();
    }

    public void showPushNotification(Context mContext, String notifyTitle, String notifyContent, String notifyExtraData, NotificationManager notificationManager) {
        // Stored before any branch runs, because onReportListLoaded and onNewsDetailLoaded run
        // later and post through these two fields.
        this.context = mContext;
        this.notificationManager = notificationManager;
        AppLog2.log("000000000" + notifyExtraData);
        JSONObject dataJson = null;
        // Malformed extras end the call after printing the stack trace, and no notification is
        // posted.
        try {
            dataJson = new JSONObject(notifyExtraData);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        dataJson.optString("_ALIYUN_NOTIFICATION_ID_");
        // optString returns an empty string for a missing key, so these values are never null. A
        // missing code matches no branch and nothing is posted, and a missing url takes the
        // fallback web view in code 2.
        String code = dataJson.optString("code");
        String notifyTime = dataJson.optString("createTime");
        String from = dataJson.optString("from");
        String icon = dataJson.optString("icon");
        String url = dataJson.optString("url");
        String urlTitle = dataJson.optString("urlTitle");
        String imGroupId = dataJson.optString("imGroupId");
        String IMorderId = dataJson.optString("orderId");
        String prescriptionId = dataJson.optString("prescriptionId");

        AppLog2.log("参数：code:" + code);
        AppLog2.log("参数：from:" + from);
        AppLog2.log("参数：icon:" + icon);
        AppLog2.log("参数：url:" + url);
        AppLog2.log("参数：code:" + code);
        AppLog2.log("参数：urlTitle:" + urlTitle);
        AppLog2.log("参数2：notifyTitle:" + notifyTitle);
        AppLog2.log("参数2：notifyTime:" + notifyTime);
        AppLog2.log("参数2：notifyContent:" + notifyContent);
        AppLog2.log("imGroupId：" + imGroupId);
        AppLog2.log("IMorderId：" + IMorderId);
        AppLog2.log("prescriptionId：" + prescriptionId);

        // Code 1 opens the message detail screen and hands it the push's own icon, title, time and
        // content as extras.
        if (code.equals("1")) {// 通知页面，跳转消息详情页面
            AppLog2.log("--------------通知页面，跳转消息详情页面");

            Intent onclickIntent = new Intent(mContext, MessageJPushDetailActivity.class);
            onclickIntent.setAction("" + System.currentTimeMillis());
            onclickIntent.putExtra("icon", icon);
            onclickIntent.putExtra("notifyTitle", notifyTitle);
            onclickIntent.putExtra("notifyTime", notifyTime);
            onclickIntent.putExtra("notifyContent", notifyContent);
            AppLog2.log("传递前：" + icon);
            AppLog2.log("传递前：" + notifyTitle);
            AppLog2.log("传递前：" + notifyTime);
            AppLog2.log("传递前：" + notifyContent);

            // Request code 0 here too; the timestamp action set above keeps each message's extras
            // in its own PendingIntent.
            int contentIntentRequestCode = (int) Math.random();
            int contentIntentFlags = getPendingIntentFlags();
            PendingIntent contentIntent = PendingIntent.getActivity(mContext, contentIntentRequestCode, onclickIntent, contentIntentFlags);

            Intent answerIntent = new Intent(mContext, NotificationService.class);
            answerIntent.setAction(ACTION_CUSTOM_HEADS_UP_VIEW);
            answerIntent.putExtra(OPTIONS_KEY, ACTION_ANSWER_NAME);

            int pendingIntentCode = (int) Math.random();
            Intent deleteIntent = new Intent(mContext, NotificationService.class);
            deleteIntent.setAction(ACTION_DELETE);
            PendingIntent deletePendingIntent = PendingIntent.getService(mContext, pendingIntentCode, deleteIntent, getPendingIntentFlags());

            Notification.Builder builder = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Channel-based builder only from API 26; on older versions no notification is
                // posted for this code.
                builder = new Notification.Builder(mContext, "critical").setSmallIcon(R.mipmap.ic_launcher).setContentTitle(notifyTitle).setContentText(notifyContent).setAutoCancel(true).setShowWhen(true).setContentIntent(contentIntent).setDeleteIntent(deletePendingIntent);
            }

            if (builder != null) {
                notificationManager.notify(ThreadLocalRandom.current().nextInt(0, maxNotificationId), builder.build());
            }
        } else if ("2".equals(code)) {// 跳转H5页面

            // A report reminder posts nothing yet. The text is saved, the id queued and the list
            // requested, and onReportListLoaded posts once the matching report arrives.
            if (url.contains("reportReminder")) {
                Map<String, String> params = MiscUtils.parseUrlParams(url);
                wearUserId = params.get("wearUserId");
                String nickNameIdText = params.get("nickNameId");
                // nickNameId defaults to 0 when the URL lacks it, and parseInt throws on a
                // non-numeric value.
                int nickNameId = 0;
                if (!TextUtils.isEmpty(nickNameIdText)) {
                    nickNameId = Integer.parseInt(nickNameIdText);
                }
                AppLog2.log("获取到参数：mWearUserId " + wearUserId);
                AppLog2.log("获取到参数：reportId " + params.get("reportId"));
                AppLog2.log("获取到参数：mNickNameId " + nickNameId);

                // Without a wearUserId the reminder is dropped: the id is not queued and no load
                // starts.
                if (!TextUtils.isEmpty(wearUserId)) {
                    reportIds.add(params.get("reportId"));
                    // Saved under the report id in the four-part form splitReportInfo expects.
                    // nickNameId is written as an int, so the later parseInt on part 3 succeeds.
                    SharedPrefsHelper.saveUserString(params.get("reportId"), notifyTitle + "," + notifyContent + "," + wearUserId + "," + nickNameId);

                    // Must come after the queueing and saving above, because the callback reads
                    // both.
                    startHealthReportLoad(mContext, wearUserId);
                }
            } else if (url.contains("operate-activity")) {
                // Only activityId is taken from the pushed URL. The link is rebuilt with the
                // stored phone value as appUserId.
                Map<String, String> params = MiscUtils.parseUrlParams(url);
                String activityId = params.get("activityId");

                Intent onclickIntent = new Intent(context, NewJSInterfaceWebView.class);
                onclickIntent.putExtra("url", "https://app.vendor.example/operate-activity?appUserId" + "=" + SharedPrefsHelper.getUserString("phone") + "&activityId" + "=" + activityId);
                onclickIntent.setAction("" + System.currentTimeMillis());

                int contentIntentRequestCode = (int) Math.random();
                int contentIntentFlags = getPendingIntentFlags();
                PendingIntent contentIntent = PendingIntent.getActivity(mContext, contentIntentRequestCode, onclickIntent, contentIntentFlags);

                Intent answerIntent;
                answerIntent = new Intent(mContext, NotificationService.class);

                answerIntent.setAction(ACTION_CUSTOM_HEADS_UP_VIEW);
                answerIntent.putExtra(OPTIONS_KEY, ACTION_ANSWER_NAME);

                int pendingIntentCode = (int) Math.random();
                Intent deleteIntent = new Intent(mContext, NotificationService.class);
                deleteIntent.setAction(ACTION_DELETE);
                PendingIntent deletePendingIntent = PendingIntent.getService(mContext, pendingIntentCode, deleteIntent, getPendingIntentFlags());

                Notification.Builder builder = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    builder = new Notification.Builder(mContext, "critical").setSmallIcon(R.mipmap.ic_launcher).setContentTitle(notifyTitle).setContentText(notifyContent).setAutoCancel(true).setShowWhen(true).setContentIntent(contentIntent).setDeleteIntent(deletePendingIntent);
                }

                if (builder != null) {
                    notificationManager.notify(ThreadLocalRandom.current().nextInt(0, maxNotificationId), builder.build());
                }
            } else if (url.contains("renew-schedule")) {
                String userId = SharedPrefsHelper.getUserString("phone");
                Map<String, String> params = MiscUtils.parseUrlParams(url);
                // Only orderId is kept from the pushed URL. The page address is rebuilt with the
                // stored phone value as appUserId.
                String orderId = params.get("orderId");

                Intent onclickIntent = new Intent(mContext, NewJSInterfaceWebView.class);
                onclickIntent.putExtra("url", "https://app.vendor.example/renew-schedule?orderId" + "=" + orderId + "&appUserId=" + userId);
                onclickIntent.setAction("" + System.currentTimeMillis());

                int contentIntentRequestCode = (int) Math.random();
                int contentIntentFlags = getPendingIntentFlags();
                PendingIntent contentIntent = PendingIntent.getActivity(mContext, contentIntentRequestCode, onclickIntent, contentIntentFlags);

                Intent answerIntent;
                answerIntent = new Intent(mContext, NotificationService.class);

                answerIntent.setAction(ACTION_CUSTOM_HEADS_UP_VIEW);
                answerIntent.putExtra(OPTIONS_KEY, ACTION_ANSWER_NAME);

                int pendingIntentCode = (int) Math.random();
                Intent deleteIntent = new Intent(mContext, NotificationService.class);
                deleteIntent.setAction(ACTION_DELETE);
                PendingIntent deletePendingIntent = PendingIntent.getService(mContext, pendingIntentCode, deleteIntent, getPendingIntentFlags());

                Notification.Builder builder = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    builder = new Notification.Builder(mContext, "critical").setSmallIcon(R.mipmap.ic_launcher).setContentTitle(notifyTitle).setContentText(notifyContent).setAutoCancel(true).setShowWhen(true).setContentIntent(contentIntent).setDeleteIntent(deletePendingIntent);
                }

                if (builder != null) {
                    notificationManager.notify(ThreadLocalRandom.current().nextInt(0, maxNotificationId), builder.build());
                }
            } else if (url.contains("renew")) {
                AppLog2.log("--------------通知页面，跳转H5页面1");

                Intent onclickIntent = new Intent(mContext, NewJSInterfaceWebView.class);
                if (url.contains("?")) {
                    onclickIntent.putExtra("url", url + "&inviteCode=" + SharedPrefsHelper.getUserString("invitationCode") + "&appUserId=" + SharedPrefsHelper.getUserString("phone"));
                } else {
                    onclickIntent.putExtra("url", url + "?inviteCode=" + SharedPrefsHelper.getUserString("invitationCode") + "&appUserId=" + SharedPrefsHelper.getUserString("phone"));
                }
                onclickIntent.setAction("" + System.currentTimeMillis());

                int contentIntentRequestCode = (int) Math.random();
                int contentIntentFlags = getPendingIntentFlags();
                PendingIntent contentIntent = PendingIntent.getActivity(mContext, contentIntentRequestCode, onclickIntent, contentIntentFlags);

                Intent answerIntent;
                answerIntent = new Intent(mContext, NotificationService.class);

                answerIntent.setAction(ACTION_CUSTOM_HEADS_UP_VIEW);
                answerIntent.putExtra(OPTIONS_KEY, ACTION_ANSWER_NAME);

                int pendingIntentCode = (int) Math.random();
                Intent deleteIntent = new Intent(mContext, NotificationService.class);
                deleteIntent.setAction(ACTION_DELETE);
                PendingIntent deletePendingIntent = PendingIntent.getService(mContext, pendingIntentCode, deleteIntent, getPendingIntentFlags());

                Notification.Builder builder = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    builder = new Notification.Builder(mContext, "critical").setSmallIcon(R.mipmap.ic_launcher).setContentTitle(notifyTitle).setContentText(notifyContent).setAutoCancel(true).setShowWhen(true).setContentIntent(contentIntent).setDeleteIntent(deletePendingIntent);
                }

                if (builder != null) {
                    notificationManager.notify(ThreadLocalRandom.current().nextInt(0, maxNotificationId), builder.build());
                }
            } else {
                AppLog2.log("--------------通知页面，跳转H5页面2");

                Intent onclickIntent = new Intent(mContext, MyUserHelpWebView.class);
                onclickIntent.putExtra("title", urlTitle);
                onclickIntent.putExtra("type", 3);
                onclickIntent.putExtra("url", url);
                onclickIntent.putExtra("isshare", "noshare");
                onclickIntent.setAction("" + System.currentTimeMillis());

                int contentIntentRequestCode = (int) Math.random();
                int contentIntentFlags = getPendingIntentFlags();
                PendingIntent contentIntent = PendingIntent.getActivity(mContext, contentIntentRequestCode, onclickIntent, contentIntentFlags);

                Intent answerIntent = new Intent(mContext, NotificationService.class);
                answerIntent.setAction(ACTION_CUSTOM_HEADS_UP_VIEW);
                answerIntent.putExtra(OPTIONS_KEY, ACTION_ANSWER_NAME);

                int pendingIntentCode = (int) Math.random();
                Intent deleteIntent = new Intent(mContext, NotificationService.class);
                deleteIntent.setAction(ACTION_DELETE);
                PendingIntent deletePendingIntent = PendingIntent.getService(mContext, pendingIntentCode, deleteIntent, getPendingIntentFlags());

                Notification.Builder builder = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    builder = new Notification.Builder(mContext, "critical").setSmallIcon(R.mipmap.ic_launcher).setContentTitle(notifyTitle).setContentText(notifyContent).setAutoCancel(true).setShowWhen(true).setContentIntent(contentIntent).setDeleteIntent(deletePendingIntent);
                }

                if (builder != null) {
                    notificationManager.notify(ThreadLocalRandom.current().nextInt(0, maxNotificationId), builder.build());
                }
            }
        } else if ("3".equals(code)) {// 商品详情
            // Code 3 keeps only skuCode from the pushed URL and builds the shop detail address
            // with wearUserId sent empty.
            Intent onclickIntent = new Intent(mContext, NewJSInterfaceWebView.class);
            onclickIntent.setAction("" + System.currentTimeMillis());

            Map<String, String> params = MiscUtils.parseUrlParams(url);
            String skuCode = params.get("skuCode");
            String url1 = "https://app.vendor.example/shop/detail?appUserId=" + SharedPrefsHelper.getUserString("phone") + "&wearUserId=" + "" + "&skuCode=" + skuCode;
            AppLog2.log("地址：" + url1);
            onclickIntent.putExtra("url", url1);

            int contentIntentRequestCode = (int) Math.random();
            int contentIntentFlags = getPendingIntentFlags();
            PendingIntent contentIntent = PendingIntent.getActivity(mContext, contentIntentRequestCode, onclickIntent, contentIntentFlags);

            Intent answerIntent;
            answerIntent = new Intent(mContext, NotificationService.class);

            answerIntent.setAction(ACTION_CUSTOM_HEADS_UP_VIEW);
            answerIntent.putExtra(OPTIONS_KEY, ACTION_ANSWER_NAME);

            int pendingIntentCode = (int) Math.random();
            Intent deleteIntent = new Intent(mContext, NotificationService.class);
            deleteIntent.setAction(ACTION_DELETE);
            PendingIntent deletePendingIntent = PendingIntent.getService(mContext, pendingIntentCode, deleteIntent, getPendingIntentFlags());

            Notification.Builder builder = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder = new Notification.Builder(mContext, "critical").setSmallIcon(R.mipmap.ic_launcher).setContentTitle(notifyTitle).setContentText(notifyContent).setAutoCancel(true).setShowWhen(true).setContentIntent(contentIntent).setDeleteIntent(deletePendingIntent);
            }

            if (builder != null) {
                notificationManager.notify(ThreadLocalRandom.current().nextInt(0, maxNotificationId), builder.build());
            }
        } else if ("4".equals(code)) {// 跳转文章详情页面
            informationId = MiscUtils.parseUrlParams(url).get("informationId");
            AppLog2.log("通知页面，跳转文章详情页面,文章ID：" + informationId);
            // A push whose URL has no informationId is dropped with nothing saved or requested.
            if (TextUtils.isEmpty(informationId)) {
                return;
            }

            // Saved as title,content; onNewsDetailLoaded splits this at the first comma.
            SharedPrefsHelper.saveUserString(informationId, notifyTitle + "," + notifyContent);

            // The stored context equals mContext at this point; this object is passed as the
            // callback that receives the article detail.
            newsPresenter = new NewsDetailPresenter(context, this);
            newsPresenter.requestNewsDetail(informationId);

        } else if ("5".equals(code)) {// 跳转H5页面：服务管理
            AppLog2.log("************创建通知，跳转至服务管理页面");

            // Opens a fixed service management page for the stored phone value. Unlike the other
            // branches this Intent gets no timestamp action, so all code 5 notifications share one
            // content PendingIntent whose single URL extra is the same for a given phone value.
            Intent onclickIntent = new Intent(mContext, NewJSInterfaceWebView.class);
            onclickIntent.putExtra("url", "https://app.vendor.example/service/manage?appUserId" + "=" + SharedPrefsHelper.getUserString("phone"));

            int contentIntentRequestCode = (int) Math.random();
            int contentIntentFlags = getPendingIntentFlags();
            PendingIntent contentIntent = PendingIntent.getActivity(mContext, contentIntentRequestCode, onclickIntent, contentIntentFlags);

            Intent answerIntent;
            answerIntent = new Intent(mContext, NotificationService.class);

            answerIntent.setAction(ACTION_CUSTOM_HEADS_UP_VIEW);
            answerIntent.putExtra(OPTIONS_KEY, ACTION_ANSWER_NAME);

            int pendingIntentCode = (int) Math.random();
            Intent deleteIntent = new Intent(mContext, NotificationService.class);
            deleteIntent.setAction(ACTION_DELETE);
            PendingIntent deletePendingIntent = PendingIntent.getService(mContext, pendingIntentCode, deleteIntent, getPendingIntentFlags());

            Notification.Builder builder = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder = new Notification.Builder(mContext, "critical").setSmallIcon(R.mipmap.ic_launcher).setContentTitle(notifyTitle).setContentText(notifyContent).setAutoCancel(true).setShowWhen(true).setContentIntent(contentIntent).setDeleteIntent(deletePendingIntent);
            }

            if (builder != null) {
                notificationManager.notify(ThreadLocalRandom.current().nextInt(0, maxNotificationId), builder.build());
            }
        } else if ("6".equals(code)) {// 跳转H5页面：商品详情页面
            AppLog2.log("************创建通知，跳转至商品详情页面");

            // Code 6 keeps only goodsId from the pushed URL and builds the goods detail address
            // from it.
            Intent onclickIntent = new Intent(mContext, NewJSInterfaceWebView.class);
            onclickIntent.setAction("" + System.currentTimeMillis());
            Map<String, String> params = MiscUtils.parseUrlParams(url);
            String goodsId = params.get("goodsId");
            String url1 = "https://app.vendor.example/service/goods-detail?appUserId=" + SharedPrefsHelper.getUserString("phone") + "&goodsId=" + goodsId;
            AppLog2.log("地址：" + url1);
            onclickIntent.putExtra("url", url1);

            int contentIntentRequestCode = (int) Math.random();
            int contentIntentFlags = getPendingIntentFlags();
            PendingIntent contentIntent = PendingIntent.getActivity(mContext, contentIntentRequestCode, onclickIntent, contentIntentFlags);

            Intent answerIntent;
            answerIntent = new Intent(mContext, NotificationService.class);

            answerIntent.setAction(ACTION_CUSTOM_HEADS_UP_VIEW);
            answerIntent.putExtra(OPTIONS_KEY, ACTION_ANSWER_NAME);

            int pendingIntentCode = (int) Math.random();
            Intent deleteIntent = new Intent(mContext, NotificationService.class);
            deleteIntent.setAction(ACTION_DELETE);
            PendingIntent deletePendingIntent = PendingIntent.getService(mContext, pendingIntentCode, deleteIntent, getPendingIntentFlags());

            Notification.Builder builder = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder = new Notification.Builder(mContext, "critical").setSmallIcon(R.mipmap.ic_launcher).setContentTitle(notifyTitle).setContentText(notifyContent).setAutoCancel(true).setShowWhen(true).setContentIntent(contentIntent).setDeleteIntent(deletePendingIntent);
            }

            if (builder != null) {
                notificationManager.notify(ThreadLocalRandom.current().nextInt(0, maxNotificationId), builder.build());
            }
        } else if ("0".equals(code)) {// 首页
            AppLog2.log("************创建通知，跳转首页面");

            // Code 0 opens the main screen with no extras; the timestamp action still gives each
            // notification its own PendingIntent.
            Intent onclickIntent = new Intent(mContext, MainActivity.class);
            onclickIntent.setAction("" + System.currentTimeMillis());

            int contentIntentRequestCode = (int) Math.random();
            int contentIntentFlags = getPendingIntentFlags();
            PendingIntent contentIntent = PendingIntent.getActivity(mContext, contentIntentRequestCode, onclickIntent, contentIntentFlags);

            Intent answerIntent;
            answerIntent = new Intent(mContext, NotificationService.class);

            answerIntent.setAction(ACTION_CUSTOM_HEADS_UP_VIEW);
            answerIntent.putExtra(OPTIONS_KEY, ACTION_ANSWER_NAME);

            int pendingIntentCode = (int) Math.random();
            Intent deleteIntent = new Intent(mContext, NotificationService.class);
            deleteIntent.setAction(ACTION_DELETE);
            PendingIntent deletePendingIntent = PendingIntent.getService(mContext, pendingIntentCode, deleteIntent, getPendingIntentFlags());

            Notification.Builder builder = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder = new Notification.Builder(mContext, "critical").setSmallIcon(R.mipmap.ic_launcher).setContentTitle(notifyTitle).setContentText(notifyContent).setAutoCancel(true).setShowWhen(true).setContentIntent(contentIntent).setDeleteIntent(deletePendingIntent);
            }

            if (builder != null) {
                notificationManager.notify(ThreadLocalRandom.current().nextInt(0, maxNotificationId), builder.build());
            }
        } else if ("7".equals(code)) {// 问诊资料页面
            AppLog2.log("************创建通知，跳转至问诊资料门闩页 IMorderId=" + IMorderId);

            // Code 7 builds its tap Intent through AliyunPushRouter from the orderId field of the
            // extras.
            Intent onclickIntent = AliyunPushRouter.createConsultRecordIntent(mContext, IMorderId);

            int contentIntentRequestCode = (int) Math.random();
            int contentIntentFlags = getPendingIntentFlags();
            PendingIntent contentIntent = PendingIntent.getActivity(mContext, contentIntentRequestCode, onclickIntent, contentIntentFlags);

            Intent deleteIntent = new Intent(mContext, NotificationService.class);
            deleteIntent.setAction(ACTION_DELETE);
            // The cast gives 0 here as well, so this shares the single delete PendingIntent with
            // every other branch.
            PendingIntent deletePendingIntent = PendingIntent.getService(mContext, (int) Math.random(), deleteIntent, getPendingIntentFlags());

            Notification.Builder builder = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder = new Notification.Builder(mContext, "critical").setSmallIcon(R.mipmap.ic_launcher).setContentTitle(notifyTitle).setContentText(notifyContent).setAutoCancel(true).setShowWhen(true).setContentIntent(contentIntent).setDeleteIntent(deletePendingIntent);
            }

            if (builder != null) {
                notificationManager.notify(ThreadLocalRandom.current().nextInt(0, maxNotificationId), builder.build());
            }
        } else if ("8".equals(code)) {// 跳转 IM 聊天页面
            AppLog2.log("************创建通知，跳转至 IM 聊天页面 imGroupId=" + imGroupId + " IMorderId=" + IMorderId);

            // Code 8 builds its tap Intent through AliyunPushRouter from imGroupId and orderId.
            Intent onclickIntent = AliyunPushRouter.createImGroupChatIntent(mContext, imGroupId, IMorderId);

            int contentIntentRequestCode = (int) Math.random();
            int contentIntentFlags = getPendingIntentFlags();
            PendingIntent contentIntent = PendingIntent.getActivity(mContext, contentIntentRequestCode, onclickIntent, contentIntentFlags);

            Intent deleteIntent = new Intent(mContext, NotificationService.class);
            deleteIntent.setAction(ACTION_DELETE);
            PendingIntent deletePendingIntent = PendingIntent.getService(mContext, (int) Math.random(), deleteIntent, getPendingIntentFlags());

            Notification.Builder builder = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder = new Notification.Builder(mContext, "critical").setSmallIcon(R.mipmap.ic_launcher).setContentTitle(notifyTitle).setContentText(notifyContent).setAutoCancel(true).setShowWhen(true).setContentIntent(contentIntent).setDeleteIntent(deletePendingIntent);
            }

            if (builder != null) {
                notificationManager.notify(ThreadLocalRandom.current().nextInt(0, maxNotificationId), builder.build());
            }
        } else if ("10".equals(code)) {// 跳转视频候诊室
            AppLog2.log("************创建通知，跳转至视频候诊室 IMorderId=" + IMorderId);

            // Code 10 builds its tap Intent through AliyunPushRouter from orderId.
            Intent onclickIntent = AliyunPushRouter.createVideoWaitingRoomIntent(mContext, IMorderId);

            int contentIntentRequestCode = (int) Math.random();
            int contentIntentFlags = getPendingIntentFlags();
            PendingIntent contentIntent = PendingIntent.getActivity(mContext, contentIntentRequestCode, onclickIntent, contentIntentFlags);

            Intent deleteIntent = new Intent(mContext, NotificationService.class);
            deleteIntent.setAction(ACTION_DELETE);
            PendingIntent deletePendingIntent = PendingIntent.getService(mContext, (int) Math.random(), deleteIntent, getPendingIntentFlags());

            Notification.Builder builder = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder = new Notification.Builder(mContext, "critical").setSmallIcon(R.mipmap.ic_launcher).setContentTitle(notifyTitle).setContentText(notifyContent).setAutoCancel(true).setShowWhen(true).setContentIntent(contentIntent).setDeleteIntent(deletePendingIntent);
            }

            if (builder != null) {
                notificationManager.notify(ThreadLocalRandom.current().nextInt(0, maxNotificationId), builder.build());
            }
        } else if ("11".equals(code)) {// 跳转 IM 处方定位
            AppLog2.log("************创建通知，跳转至 IM 处方定位 imGroupId=" + imGroupId + " IMorderId=" + IMorderId + " prescriptionId=" + prescriptionId);

            // Code 11 builds its tap Intent through AliyunPushRouter from imGroupId, orderId and
            // prescriptionId.
            Intent onclickIntent = AliyunPushRouter.createImGroupChatIntentWithPrescription(mContext, imGroupId, IMorderId, prescriptionId);

            int contentIntentRequestCode = (int) Math.random();
            int contentIntentFlags = getPendingIntentFlags();
            PendingIntent contentIntent = PendingIntent.getActivity(mContext, contentIntentRequestCode, onclickIntent, contentIntentFlags);

            Intent deleteIntent = new Intent(mContext, NotificationService.class);
            deleteIntent.setAction(ACTION_DELETE);
            PendingIntent deletePendingIntent = PendingIntent.getService(mContext, (int) Math.random(), deleteIntent, getPendingIntentFlags());

            Notification.Builder builder = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder = new Notification.Builder(mContext, "critical").setSmallIcon(R.mipmap.ic_launcher).setContentTitle(notifyTitle).setContentText(notifyContent).setAutoCancel(true).setShowWhen(true).setContentIntent(contentIntent).setDeleteIntent(deletePendingIntent);
            }

            if (builder != null) {
                notificationManager.notify(ThreadLocalRandom.current().nextInt(0, maxNotificationId), builder.build());
            }
        } else if ("12".equals(code)) {// H5 页面
            // path and visitParams are read only for code 12, from the top level of the extras
            // rather than from url.
            String path = dataJson.optString("path");
            String visitParams = dataJson.optString("visitParams");
            AppLog2.log("************创建通知，跳转 H5 path=" + path + " visitParams=" + visitParams);

            Intent onclickIntent = AliyunWearPushHandler.createWebIntent(mContext, path, visitParams);

            int contentIntentRequestCode = (int) Math.random();
            int contentIntentFlags = getPendingIntentFlags();
            PendingIntent contentIntent = PendingIntent.getActivity(mContext, contentIntentRequestCode, onclickIntent, contentIntentFlags);

            Intent deleteIntent = new Intent(mContext, NotificationService.class);
            deleteIntent.setAction(ACTION_DELETE);
            PendingIntent deletePendingIntent = PendingIntent.getService(mContext, (int) Math.random(), deleteIntent, getPendingIntentFlags());

            Notification.Builder builder = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder = new Notification.Builder(mContext, "critical").setSmallIcon(R.mipmap.ic_launcher).setContentTitle(notifyTitle).setContentText(notifyContent).setAutoCancel(true).setShowWhen(true).setContentIntent(contentIntent).setDeleteIntent(deletePendingIntent);
            }

            if (builder != null) {
                notificationManager.notify(ThreadLocalRandom.current().nextInt(0, maxNotificationId), builder.build());
            }
        } else if ("13".equals(code) || "14".equals(code)) {// 健康页推送
            // Codes 13 and 14 share one branch. The code itself is passed on with nickNameId, so
            // the tap Intent from AliyunWearPushHandler can tell them apart.
            String nickNameId = dataJson.optString("nickNameId");
            AppLog2.log("************创建通知，健康页推送 code=" + code + " nickNameId=" + nickNameId);

            Intent onclickIntent = AliyunWearPushHandler.createMainActivityIntent(mContext, code, nickNameId);

            int contentIntentRequestCode = (int) Math.random();
            int contentIntentFlags = getPendingIntentFlags();
            PendingIntent contentIntent = PendingIntent.getActivity(mContext, contentIntentRequestCode, onclickIntent, contentIntentFlags);

            Intent deleteIntent = new Intent(mContext, NotificationService.class);
            deleteIntent.setAction(ACTION_DELETE);
            PendingIntent deletePendingIntent = PendingIntent.getService(mContext, (int) Math.random(), deleteIntent, getPendingIntentFlags());

            Notification.Builder builder = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder = new Notification.Builder(mContext, "critical").setSmallIcon(R.mipmap.ic_launcher).setContentTitle(notifyTitle).setContentText(notifyContent).setAutoCancel(true).setShowWhen(true).setContentIntent(contentIntent).setDeleteIntent(deletePendingIntent);
            }

            if (builder != null) {
                notificationManager.notify(ThreadLocalRandom.current().nextInt(0, maxNotificationId), builder.build());
            }
        }
    }

    /**
     * 获取资讯数据
     *
     * @param newsDetailCallbackBean 资讯详情回调数据
     */
    @Override
    public void onNewsDetailLoaded(NewsDetailCallbackBean newsDetailCallbackBean) {
        // A non-200 response is only logged; the saved title and content stay in preferences and
        // nothing is posted.
        if (newsDetailCallbackBean.getCode() == 200) {// 返回成功
            NewsDetailCallbackBean.DataBean.Information information = newsDetailCallbackBean.getData().getInformation();// 资讯数据

            // Built with the context stored by the latest showPushNotification call, which may
            // differ from the one that requested this article.
            Intent onclickIntent = new Intent(context, MyUserHelpWebView.class);
            onclickIntent.setAction("" + System.currentTimeMillis());

            AppLog2.log("要传过去的URL" + information.getShareUrl());
            onclickIntent.putExtra("url", information.getShareUrl());
            // An empty titleBar falls back to a fixed article-detail title.
            if (TextUtils.isEmpty(information.getTitleBar())) {
                onclickIntent.putExtra("userTitle", "资讯详情");
            } else {
                onclickIntent.putExtra("userTitle", information.getTitleBar());
            }
            // The extras below copy the article's share, like, collect and comment settings into
            // the web view Intent.
            onclickIntent.putExtra("type", 0);
            onclickIntent.putExtra("shareTitle", information.getShareTitle());
            onclickIntent.putExtra("shareInfo", information.getShareInfo());
            onclickIntent.putExtra("shareIcon", information.getShareIcon());
            AppLog2.log("要传过去的资讯ID:" + information.getId());
            onclickIntent.putExtra("id", information.getId());
            onclickIntent.putExtra("comment", "comment");

            onclickIntent.putExtra("likeId", information.getLikeId());
            onclickIntent.putExtra("colectId", information.getColectId());
            onclickIntent.putExtra("isCollect_int", information.getIsCollect());
            onclickIntent.putExtra("isRefreshShopingFragment", true);
            onclickIntent.putExtra("commentShow", information.getCommentShow());
            onclickIntent.putExtra("collectShow", information.getCollectShow());
            onclickIntent.putExtra("likedShow", information.getLikedShow());
            onclickIntent.putExtra("isShare", information.getIsShare());
            onclickIntent.putExtra("shareShow", information.getShareShow());

            int contentIntentRequestCode = (int) Math.random();
            int contentIntentFlags = getPendingIntentFlags();
            PendingIntent contentIntent = PendingIntent.getActivity(context, contentIntentRequestCode, onclickIntent, contentIntentFlags);

            Intent answerIntent = new Intent(context, NotificationService.class);
            answerIntent.setAction(ACTION_CUSTOM_HEADS_UP_VIEW);
            answerIntent.putExtra(OPTIONS_KEY, ACTION_ANSWER_NAME);

            int pendingIntentCode = (int) Math.random();
            Intent deleteIntent = new Intent(context, NotificationService.class);
            deleteIntent.setAction(ACTION_DELETE);
            // Unlike the other delete intents, this one uses FLAG_CANCEL_CURRENT: the existing
            // PendingIntent of this identity is cancelled and a new one is created.
            PendingIntent deletePendingIntent = PendingIntent.getService(context, pendingIntentCode, deleteIntent, getPendingIntentFlagsAlt());

            // Read back by the returned article id, which matches only if String.valueOf(getId())
            // equals the id taken from the push URL. The split gives title and content correctly
            // only when the title contains no comma.
            String str = SharedPrefsHelper.getUserString(String.valueOf(information.getId()));
            AppLog2.log("获取到推送信息：" + str);
            // Limit 2 splits only at the first comma, so the content may hold commas: 'Title,Body,
            // more' gives 'Title' and 'Body, more'. A value with no comma gives one element, and
            // dataStr[1] then throws.
            String[] dataStr = str.split(",", 2);
            AppLog2.log("标题：" + dataStr[0]);
            AppLog2.log("内容：" + dataStr[1]);

            Notification.Builder builder = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Title and text come from the saved push text, not from the article data the
                // server returned.
                builder = new Notification.Builder(context, "critical").setSmallIcon(R.mipmap.ic_launcher).setContentTitle(dataStr[0]).setContentText(dataStr[1]).setAutoCancel(true).setShowWhen(true).setContentIntent(contentIntent).setDeleteIntent(deletePendingIntent);
            }

            if (builder != null) {
                notificationManager.notify(ThreadLocalRandom.current().nextInt(0, maxNotificationId), builder.build());
            }
        } else {
            // The message from a failed request is only logged; no retry is made.
            AppLog2.log("请求后台报错：" + newsDetailCallbackBean.getMsg());
        }
    }
}
