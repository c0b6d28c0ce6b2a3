/*
 * Routes a tapped push notification to the screen its extras ask for, as an Activity that closes
 * itself once a target screen is started. onCreate stores this as activityContext before
 * super.onCreate, because onSysNoticeOpened then reads the "code" extra and branches three ways:
 * app task in the background (moved to the front first), in the foreground, or not in recent tasks
 * (launch Intent started first). Most codes start an Intent and finish at once. A report reminder
 * or a course item instead asks a presenter for data, and the matching callback
 * (onShareMonthReportsLoaded or onTiktokDetailLoaded) opens the page and finishes. For reports,
 * the push text is cached in SharedPrefsHelper under the report id and the id is queued in
 * mReportReminderIds, so the callback can find both after the list arrives.
 */
package com.solrato.safe.alyunreceiver;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.push.AndroidPopupActivity;
import com.solrato.safe.R;
import com.solrato.safe.SafeApplication;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.health.HealthAnalysisActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MyUserHelpWebView;
import com.solrato.safe.mvp_view.activity.personal.MessageJPushDetailActivity;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;
import com.solrato.safe.mvp_view.activity.tiktok.TikTokActivity;

import reportview.HealthReportView;

import app.presenter.HealthReportPresenter;

import app.presenter2.TiktokDetailPresenter;

import address.presenter.SharePresenter;

import app.log.AppLog2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import callback.HealthReportCallback;
import saveVideoList.ConfirmCallback;

import solrato.entitybean.personal.HealthReportListNewCallbackBean;
import solrato.entitybean.tiktok.TiktokCallBackBean;
import solrato.entitybean.tiktok.TiktokDetailCallbackBean;
import solrato.realm.bean.NewsDetailCallbackBean;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.utilpackage.MiscUtils;
import solrato.utilpackage.DeviceUtils;

/**
 * 应用在后台收到通知后,点击通知打开Activity.
 */
public class PopupPushActivity extends AndroidPopupActivity implements HealthReportCallback, HealthReportView, ConfirmCallback {
    static final String TAG = "PopupPushActivity";
    /**
     * 推送来源wearuserId(手表用户ID)
     */
    private String wearUserId;
    /**
     * 推送的课堂资讯ID
     */
    private String infoId;
    /**
     * Report ids taken from reportReminder push URLs, waiting for the report list response.
     * onSysNoticeOpened adds one id per push, and onShareMonthReportsLoaded removes the one it
     * matches, so a matched id is consumed and cannot select a report again.
     */
    private List<String> mReportReminderIds = new ArrayList<>();
    /**
     * Local copy of the latest successful report list, replaced wholesale on each code-200
     * response; the indices found while matching point into this list.
     */
    private List<HealthReportListNewCallbackBean.DataBean.ShareMonthBeanBean> mShareMonthCallbacks = new ArrayList<>();
    /**
     * Set to this in onCreate before super.onCreate; every Intent, Toast and presenter in this
     * class uses it as its Context.
     */
    private Context activityContext;
    /**
     * Created anew by each requestReportDetail call, with this activity passed as its callback
     * target.
     */
    private HealthReportPresenter healthReportPresenter;
    /**
     * Created by requestInformationDetail, which uses it to send the course-detail request.
     */
    private TiktokDetailPresenter newsPresenter;

    /**
     * 打开视频详情页，数据无效时提示网络错误
     *
     * @param videoBean
     */
    private void openTikTokVideo(TiktokCallBackBean.DataBean.VideoListBean videoBean) {
        // Only a non-null bean with a positive informationId opens the video screen; a zero or
        // negative id is treated like missing data. Both branches finish, so this routing screen
        // closes whether the video opens or the network-error toast shows.
        if (videoBean != null && videoBean.getInformationId() > 0) {
            TikTokActivity.openVideo(this.activityContext, videoBean, true, 0);

            this.finish();
        } else {
            Toast.makeText(activityContext, activityContext.getString(R.string.network_connect_error),
                    Toast.LENGTH_SHORT).show();

            this.finish();
        }
    }

    /**
     * JSON 对象转 Map<String, Object>
     *
     * @param str
     * @return
     */
    public static Map<String, Object> jsonToMap(String str) {
        // Copies the top-level keys of a JSON object text into a HashMap. Arrays are rebuilt as
        // lists of maps by calling this method recursively on each element's text, while scalars
        // and nested objects go in unchanged. Example: {"a":1,"b":[{"c":2}]} gives a→1 and
        // b→[{c→2}].
        Map<String, Object> map = new HashMap<String, Object>();
        JSONObject json = JSON.parseObject(str);
        Object obj = null;
        for (Object k : json.keySet()) {
            obj = json.get(k);
            if (obj instanceof JSONArray) {
                List<Object> list = new ArrayList<Object>();
                Iterator<Object> it = ((JSONArray) obj).iterator();
                while (it.hasNext()) {
                    // Each array element is cast to JSONObject, so an array of numbers or strings
                    // fails with ClassCastException; only arrays of objects convert.
                    JSONObject json2 = (JSONObject) it.next();
                    list.add(jsonToMap(json2.toString()));
                }
                map.put(k.toString(), list);
            } else {
                map.put(k.toString(), obj);
            }
        }
        return map;
    }

    /**
     * 请求课堂详情页
     */
    private void requestInformationDetail() {
        // A new presenter is built per request, with this activity passed in so the course-detail
        // result comes back to this class.
        newsPresenter = new TiktokDetailPresenter(activityContext, this);
        HashMap<String, Object> urls = new HashMap<String, Object>();
        // infoId must already hold the informationId parsed from the push URL by a code "4"
        // branch; the phone number saved in SharedPrefsHelper identifies the user.
        urls.put("informationId", infoId);
        urls.put("phoneNum", SharedPrefsHelper.getString("phone"));
        // The map is wrapped as a fastjson object and sent as JSON text, e.g.
        // {"informationId":"42","phoneNum":"…"}.
        JSONObject postData = new JSONObject(urls);

        newsPresenter.requestTiktokDetail(postData.toString());
    }

    /**
     * Four fields split from the cached push text of the matched report: [0] title, [1] summary,
     * [2] wearUserId, [3] nickNameId. The matching loop writes it, and the code that builds the
     * report URL and extras reads it afterwards.
     */
    private String[] mStringPlus;

    /**
     * 拆分缓存的推送内容：标题,内容,wearUserId,nickNameId（后两项从末尾取）
     */
    private static String[] splitReportContent(String content) {
        // Splits from the end first, so only the title has to be comma-free. The last two commas
        // bound wearUserId and nickNameId, and the first comma of the rest ends the title, leaving
        // any later commas in the summary. Example: "Weekly,Sleep, good,w1,7" gives last=21,
        // prev=18, head "Weekly,Sleep, good" and first=6, so the result is ["Weekly","Sleep,
        // good","w1","7"]. With fewer than three commas a substring index goes negative and
        // StringIndexOutOfBoundsException is thrown; null content throws NullPointerException.
        int last = content.lastIndexOf(',');
        // If no comma exists, last is -1 and this search from -2 also returns -1.
        int prev = content.lastIndexOf(',', last - 1);
        String head = content.substring(0, prev);
        int first = head.indexOf(',');
        return new String[]{head.substring(0, first), head.substring(first + 1),
                content.substring(prev + 1, last), content.substring(last + 1)};
    }

    /**
     * 请求佩戴用户的周月年报列表
     */
    private void requestReportDetail(Context activityContext, String mWearUserId) {
        // Each call replaces the previous presenter; the list for this watch user arrives later in
        // onShareMonthReportsLoaded, which does the navigation and the finishing.
        healthReportPresenter = new HealthReportPresenter(activityContext, this);
        healthReportPresenter.fetchHealthReports(mWearUserId);
    }

    /**
     * 请求周月年报列表返回
     *
     * @param code
     * @param msg
     * @param shareMonthBeans
     */
    @Override
    public void onShareMonthReportsLoaded(int code, String msg, List<HealthReportListNewCallbackBean.DataBean.ShareMonthBeanBean> shareMonthBeans) {
        // Any code other than 200 skips all matching and reaches the finish at the end of the
        // method.
        if (code == 200) {
            // Clearing first keeps the indices found below relative to this response only;
            // shareMonthBeans must be non-null here, since addAll throws on null.
            mShareMonthCallbacks.clear();
            mShareMonthCallbacks.addAll(shareMonthBeans);
            AppLog2.debug("周月年报数据大小：" + mShareMonthCallbacks.size());

            // An empty list, like an empty pending-id list below, leads straight to the closing
            // finish.
            if (mShareMonthCallbacks != null && mShareMonthCallbacks.size() > 0) {
                //遍历周月年报数据，从缓存推送信息中获取周月年报的healthReportId和nickNameID
                int reportForIndex = -1;  //是否是周报下标
                // Stays -1 until an entry or one of its weekly items matches; both indices still
                // at -1 afterwards means the pushed report is not in the list.
                int monthYearIndex = -1;  //是否是月年报下标

                if (mReportReminderIds.size() > 0) {
                    // For each entry, the month/year entry's own id is checked first, then each of
                    // its weekly items; the next entry is examined only if none of these match.
                    // The labeled break leaves both loops at the first match, so at most one
                    // pending id is consumed per response. Example: pending ["r9"] and entry 0
                    // with id "r1" and weekly ids "r8","r9" give monthYearIndex 0 and
                    // reportForIndex 1.
                    loop:
                    for (int i = 0; i < mShareMonthCallbacks.size(); i++) {
                        if (mReportReminderIds.contains(mShareMonthCallbacks.get(i).getHealthReportId())) {
                            monthYearIndex = i;
                            // Removes one occurrence of the matched id, so the same reminder
                            // cannot be picked again if another list response arrives.
                            mReportReminderIds.remove(mShareMonthCallbacks.get(monthYearIndex).getHealthReportId());
                            AppLog2.debug("定位到月报或年报下标：" + i);
                            //获取周月年报推送内容
                            String mShareMonthReportContent = SharedPrefsHelper.getString(mShareMonthCallbacks.get(monthYearIndex).getHealthReportId());
                            AppLog2.debug("获取到推送信息：" + mShareMonthReportContent);
                            // mStringPlus must be filled before the navigation code below reads
                            // indices 2 and 3 from it.
                            mStringPlus = splitReportContent(mShareMonthReportContent);
                            AppLog2.debug("周月年报标题：" + mStringPlus[0] + "周月年报内容：" + mStringPlus[1]);
                            AppLog2.debug("mWearUserId：" + mStringPlus[2] + "  nickNameId：" + mStringPlus[3]);
                            break loop;
                        }

                        // getReportVo() must be non-null for every entry checked; entries with no
                        // weekly items go on to the next entry.
                        if (mShareMonthCallbacks.get(i).getReportVo().size() > 0) {
                            for (int j = 0; j < mShareMonthCallbacks.get(i).getReportVo().size(); j++) {
                                // Weekly items are matched the same way; a hit records both
                                // indices and consumes the id.
                                if (mReportReminderIds.contains(mShareMonthCallbacks.get(i).getReportVo().get(j).getHealthReportId())) {
                                    reportForIndex = j;
                                    monthYearIndex = i;
                                    mReportReminderIds.remove(mShareMonthCallbacks.get(monthYearIndex).getReportVo().get(reportForIndex).getHealthReportId());
                                    AppLog2.debug("定位到周报下标： i= " + i + " j= " + j);
                                    //获取周月年报推送内容
                                    String mShareMonthReportContent = SharedPrefsHelper.getString(mShareMonthCallbacks.get(monthYearIndex).getReportVo().get(reportForIndex).getHealthReportId());
                                    AppLog2.debug("获取到推送信息：" + mShareMonthReportContent);
                                    mStringPlus = splitReportContent(mShareMonthReportContent);
                                    AppLog2.debug("周月年报标题：" + mStringPlus[0] + " 周月年报内容：" + mStringPlus[1]);
                                    AppLog2.debug("mWearUserId：" + mStringPlus[2] + "  nickNameId：" + mStringPlus[3]);
                                    break loop;
                                }
                            }

                            if (reportForIndex != -1) {
                                monthYearIndex = i;
                                break loop;
                            }
                        }
                    }

                    // Neither a month/year entry nor a weekly item matched, so there is nothing to
                    // open.
                    if (monthYearIndex == -1 && reportForIndex == -1) {
                        this.finish();
                        return;
                    }
                    // A weekly match sets both indices, so testing reportForIndex first separates
                    // a weekly hit from a month/year hit, where only monthYearIndex is set.
                    if (reportForIndex != -1) {
                        //跳转周报详情
                        Intent intent = new Intent(activityContext, HealthAnalysisActivity.class);
                        // Using the current time as the action gives each launch a different
                        // action, so two such Intents never compare equal under
                        // Intent.filterEquals.
                        intent.setAction(System.currentTimeMillis() + "");
                        // The weekly items of the matched entry; reportForIndex selects the pushed
                        // one.
                        List<HealthReportListNewCallbackBean.DataBean.ShareMonthBeanBean.ReportVoBean> reportVo = mShareMonthCallbacks.get(monthYearIndex).getReportVo();
                        intent.putExtra("title", reportVo.get(reportForIndex).getNickname() + "的周报详情");
                        intent.putExtra("shareTitle", reportVo.get(reportForIndex).getTitle());
                        intent.putExtra("shareDescribe", reportVo.get(reportForIndex).getDescribe());
                        intent.putExtra("icon", reportVo.get(reportForIndex).getShareIcon());
                        /* 首页-我的健康报告（周报）url"?wearUserId=${wearUserId}&nickNameId=${nickNameId}&reportId=${reportId}&reportType=${reportType}&proType=${proType}&organDate=${organDate}&type=${type}&appUserId=${appUserId}"*/
                        intent.putExtra("url", reportVo.get(reportForIndex).getUrl() + "?wearUserId=" + mStringPlus[2] + "&nickNameId=" +
                                Integer.parseInt(mStringPlus[3])
                                + "&reportId=" + reportVo.get(reportForIndex).getHealthReportId() + "&reportType=" + 1 + "&proType=" + 1 + "&organDate=" + reportVo.get(reportForIndex).getReportTime() + "&type=" + 1
                                + "&appUserId=" + SharedPrefsHelper.getString("phone"));
                        // The wearUserId and nickNameId extras come from the cached push text, not
                        // from the report bean. mStringPlus[3] was written from an int, so
                        // parseInt reads plain digits: "7" gives 7, and "0" is used when the push
                        // had no nickNameId.
                        intent.putExtra("wearUserId", mStringPlus[2]);
                        intent.putExtra("nickNameId", Integer.parseInt(mStringPlus[3]));
                        AppLog2.debug("nickNameId-------" + Integer.parseInt(mStringPlus[3]));
                        AppLog2.debug("跳转地址-------" + reportVo.get(reportForIndex).getUrl());
                        // Share statistics use the report time plus a report label; the weekly
                        // page gets SharePresenter.TYPE_2, while the month and year branches below
                        // use TYPE_3 and TYPE_4.
                        intent.putExtra("shareStatisticContent", reportVo.get(reportForIndex).getReportTime() + "健康报告（周）");
                        intent.putExtra("shareStatisticType", SharePresenter.TYPE_2);
                        AppLog2.debug("传递的分享埋点统计的Content：" + reportVo.get(reportForIndex).getReportTime() + "健康报告（周）");
                        intent.putExtra("reportId", reportVo.get(reportForIndex).getHealthReportId());
                        intent.putExtra("healthType", reportVo.get(reportForIndex).getHealthType());
                        activityContext.startActivity(intent);
                        this.finish();
                    } else if (reportForIndex == -1) {
                        // Only monthYearIndex is set here, meaning the matched id belonged to the
                        // entry itself rather than to one of its weekly items.
                        if (monthYearIndex != -1) {
                            //跳转月报或年报详情
                            HealthReportListNewCallbackBean.DataBean.ShareMonthBeanBean mShareMonthBean = mShareMonthCallbacks.get(monthYearIndex);

                            Intent intent = new Intent(activityContext, HealthAnalysisActivity.class);
                            intent.setAction(System.currentTimeMillis() + "");
                            // Only the last character of the yearOrMonth value is compared, so 2
                            // and 12 both take the year branch, and 1 or 11 take the month branch.
                            String mReportTimeLength = mShareMonthBean.getYearOrMonth() + "";
                            String str = mReportTimeLength.substring(mReportTimeLength.length() - 1, mReportTimeLength.length());
                            /* 首页-我的健康报告（月报）url"?wearUserId=${wearUserId}&nickNameId=${nickNameId}&reportId=${reportId}&reportType=${reportType}&proType=${proType}&organDate=${organDate}&type=${type}&appUserId=${appUserId}"*/
                            if (str.equals("2")) {
                                // 为"2"代表是年报
                                intent.putExtra("title", mShareMonthBean.getNickname() + "的年报详情");
                                // The year URL differs from the month URL only in reportType (3
                                // here, 2 below); both use proType 1 and type 1, like the weekly
                                // URL.
                                intent.putExtra("url", mShareMonthBean.getUrl() + "?wearUserId=" + mStringPlus[2]
                                        + "&nickNameId=" + Integer.parseInt(mStringPlus[3])
                                        + "&reportId=" + mShareMonthBean.getHealthReportId() + "&reportType="
                                        + 3 + "&proType=" + 1 + "&organDate=" + mShareMonthBean.getReportTime()
                                        + "&type=" + 1 + "&appUserId=" + SharedPrefsHelper.getString("phone"));
                                intent.putExtra("shareStatisticContent", mShareMonthBean.getReportTime() + "健康报告（年）");
                                intent.putExtra("shareStatisticType", SharePresenter.TYPE_4);
                                AppLog2.debug("传递的分享埋点统计的Content：" + mShareMonthBean.getReportTime() + "健康报告（年）");
                            } else {
                                intent.putExtra("title", mShareMonthBean.getNickname() + "的月报详情");
                                intent.putExtra("url", mShareMonthBean.getUrl() + "?wearUserId=" + mStringPlus[2]
                                        + "&nickNameId=" + Integer.parseInt(mStringPlus[3])
                                        + "&reportId=" + mShareMonthBean.getHealthReportId() + "&reportType=" + 2
                                        + "&proType=" + 1 + "&organDate=" + mShareMonthBean.getReportTime()
                                        + "&type=" + 1 + "&appUserId=" + SharedPrefsHelper.getString("phone"));
                                intent.putExtra("shareStatisticContent", mShareMonthBean.getReportTime() + "健康报告（月）");
                                intent.putExtra("shareStatisticType", SharePresenter.TYPE_3);
                                AppLog2.debug("传递的分享埋点统计的Content：" + mShareMonthBean.getReportTime() + "健康报告（月）");
                            }
                            // Extras shared by the month and year pages, taken from the matched
                            // entry.
                            intent.putExtra("shareTitle", mShareMonthBean.getTitle());
                            intent.putExtra("shareDescribe", mShareMonthBean.getDescribe());
                            intent.putExtra("icon", mShareMonthBean.getShareIcon());
                            intent.putExtra("reportId", mShareMonthBean.getHealthReportId());
                            intent.putExtra("wearUserId", mStringPlus[2]);
                            intent.putExtra("nickNameId", Integer.parseInt(mStringPlus[3]));
                            AppLog2.debug("nickNameId***: " + Integer.parseInt(mStringPlus[3]));
                            intent.putExtra("healthType", mShareMonthBean.getHealthType());
                            AppLog2.debug("跳转地址--------" + mShareMonthBean.getUrl());
                            activityContext.startActivity(intent);
                            this.finish();
                        }
                    }
                }
            }
        }
        // Every path that does not return earlier ends here, including non-200 responses, empty
        // lists and no pending ids, so the screen closes after each report response.
        this.finish();
    }

    @Override
    public void onNewsDetailLoaded(NewsDetailCallbackBean bean) {
        // Only a non-200 response closes the screen here; on 200 the information is read but
        // nothing is stored or opened.
        if (bean.getCode() == 200) {
            bean.getData().getInformation();
        } else {
            AppLog2.debug("请求后台报错：" + bean.getMsg());
            this.finish();
        }
    }

    /**
     * 课堂详情页返回
     *
     * @param tiktokCallbackBean
     */
    @Override
    public void onTiktokDetailLoaded(TiktokDetailCallbackBean tiktokCallbackBean) {
        // A null response closes the screen without any message.
        if (tiktokCallbackBean == null) {
            this.finish();
            return;
        }

        if (tiktokCallbackBean.getCode() != 200) {
            // The server message is shown only when it is non-empty; the screen closes either way.
            if (!TextUtils.isEmpty(tiktokCallbackBean.getMsg())) {
                Toast.makeText(activityContext, tiktokCallbackBean.getMsg(), Toast.LENGTH_SHORT).show();
            }
            this.finish();
            return;
        }

        TiktokCallBackBean.DataBean.VideoListBean videoInfo = tiktokCallbackBean.getData();
        // A 200 response with no data shows the network-error toast, as openTikTokVideo does for
        // an invalid bean.
        if (videoInfo == null) {
            Toast.makeText(activityContext, activityContext.getString(R.string.network_connect_error),
                    Toast.LENGTH_SHORT).show();
            this.finish();
            return;
        }

        // Only informationType 1 with isOldVideo 0 opens the native video screen. Any other type,
        // or an old video, opens as a web page built from the informationId and the stored phone
        // number and invitation code.
        if (videoInfo.getInformationType() == 1 && videoInfo.getIsOldVideo() == 0) {
            openTikTokVideo(videoInfo);
        } else {
            //跳转H5页面
            Intent intent = new Intent(this, NewJSInterfaceWebView.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            String contentUrl = "https://app.vendor.example/news?informationId=" + videoInfo.getInformationId() + "&phoneNum=" + SharedPrefsHelper.getString("phone") + "&inviteCode=" + SharedPrefsHelper.getString("invitationCode");
            intent.putExtra("url", contentUrl);
            this.activityContext.startActivity(intent);
            this.finish();
        }
    }

    /**
     * 应用在后台时收到通知，控制中心的动作将会触发此回调方法
     *
     * @param title     通知标题
     * @param summary   通知内容
     * @param extraMap  通知点击打开时回传的自定义参数，常用于打开页面指定参数.
     *                  Android url示例1:http://m.taobao.com?id=1&k=v ;
     *                  url示例2:http://m.taobao.com
     *                  url示例3:http://m.taobao.com?id=1&openType=2[必填项]&method=POST
     *                  android建议使用应用内H5实现:额外增加openType:强制将URL在内置H5打开(值为2)
     *                  url示例4:http://, 默认使用系统自带浏览器打开
     *                  url示例5:tbopen://m.taobao.com/唤起手机天猫APP
     */
    @Override
    protected void onSysNoticeOpened(String title, String summary,
                                     Map<String, String> extraMap) {
        AppLog2.debug("APP杀死的时候点击通知：" + title);
        AppLog2.debug("APP杀死的时候点击通知：" + summary);
        // Wrapping extraMap in org.json makes optString return "" for any missing key, so code,
        // url and the ids below are never null, and the equals and contains calls do not throw for
        // pushes that omit them.
        org.json.JSONObject jsonObject = new org.json.JSONObject(extraMap);
        AppLog2.debug("_ALIYUN_NOTIFICATION_ID_:   " + jsonObject.optString("_ALIYUN_NOTIFICATION_ID_"));
        AppLog2.debug("code:   " + jsonObject.optString("code"));
        AppLog2.debug("createTime:   " + jsonObject.optString("createTime"));
        AppLog2.debug("from:   " + jsonObject.optString("from"));
        AppLog2.debug("icon:   " + jsonObject.optString("icon"));
        AppLog2.debug("url:   " + jsonObject.optString("url"));
        AppLog2.debug("urlTitle:   " + jsonObject.optString("urlTitle"));
        String code = jsonObject.optString("code");
        String icon = jsonObject.optString("icon");
        String url = jsonObject.optString("url");
        String createTime = jsonObject.optString("createTime");
        String urlTitle = jsonObject.optString("urlTitle");
        String imGroupId = jsonObject.optString("imGroupId");
        String orderId = jsonObject.optString("orderId");
        String prescriptionId = jsonObject.optString("prescriptionId");
        // The app's own package name drives both the running check and the launch Intent below.
        String packageName = SafeApplication.getInstance().getPackageName();
        // Only a positive value from DeviceUtils.getAppUid lets any routing happen; otherwise the
        // final else just logs and no finish is called.
        int pid = DeviceUtils.getAppUid(activityContext, packageName);
        AppLog2.debug("杀死的时候点击通知：" + pid);
        if (pid > 0) {
            // Whether the package appears in recent tasks decides between raising the existing
            // task and starting the app's launch Intent; both paths then run the same code
            // dispatch.
            boolean isRunning = DeviceUtils.isPackageInRecentTasks(activityContext, packageName);
            AppLog2.debug("是否运行----------------" + isRunning);
            if (isRunning) {
                // A task in the background is moved to the front before any target screen starts;
                // a foreground task skips that step.
                boolean isBackground = DeviceUtils.isAppInBackground(activityContext); //判断Activity是否在后台
                if (isBackground) {
                    AppLog2.debug("App:" + activityContext.getPackageName() + "后台运行");
                    //将应用任务切换到前台
                    ActivityManager am = (ActivityManager) activityContext
                            .getSystemService(Context.ACTIVITY_SERVICE);
                    // SafeApplication.taskId names the task to raise, and MOVE_TASK_WITH_HOME
                    // places the home screen behind it.
                    am.moveTaskToFront(SafeApplication.taskId,
                            ActivityManager.MOVE_TASK_WITH_HOME);

                    //处理推送信息的跳转
                    if (code.equals("1")) {
                        // Codes are matched as exact strings; a value with no branch, such as "9",
                        // starts nothing and does not finish. Code "1" passes the notification's
                        // title, summary, time and icon to the message detail screen.
                        AppLog2.debug("--------------跳转消息详情页面");
                        Intent intent = new Intent(activityContext, MessageJPushDetailActivity.class);//推送消息详情页面
                        intent.putExtra("icon", icon);
                        intent.putExtra("notifyTitle", title);
                        intent.putExtra("notifyTime", createTime);
                        intent.putExtra("notifyContent", summary);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activityContext.startActivity(intent);
                        this.finish();
                    } else if (code.equals("2")) {//消息推送跳转到指定页面
                        // The report path is asynchronous: it caches the push text and queues the
                        // reportId, then waits for onShareMonthReportsLoaded to open the page and
                        // finish. With an empty wearUserId nothing is requested and no finish is
                        // called.
                        if (url.contains("reportReminder")) {  //判断是否为周月年报推送url
                            Map<String, String> maps = MiscUtils.parseUrlParams(url);
                            wearUserId = maps.get("wearUserId");
                            int nickNameId = 0;
                            String mNickNameId = maps.get("nickNameId");
                            if (!TextUtils.isEmpty(mNickNameId)) {
                                // A nickNameId that is present but not numeric throws
                                // NumberFormatException here; an absent or empty one leaves 0.
                                nickNameId = Integer.parseInt(mNickNameId);
                            }
                            AppLog2.debug("获取到参数：mWearUserId " + wearUserId);
                            AppLog2.debug("获取到参数：reportId " + maps.get("reportId"));
                            AppLog2.debug("获取到参数：mNickNameId " + nickNameId);
                            if (!TextUtils.isEmpty(wearUserId)) {  //请求周月年报列表
                                // The id is queued before the request, so it is already pending
                                // when the list arrives.
                                mReportReminderIds.add(maps.get("reportId"));
                                // The key is the reportId and the value is
                                // title,summary,wearUserId,nickNameId joined by commas, the layout
                                // splitReportContent expects. Example: "Weekly", "Sleep ok", "w1"
                                // and 7 store "Weekly,Sleep ok,w1,7". A comma inside the title
                                // would shift the title/summary split.
                                SharedPrefsHelper.putString(maps.get("reportId"), title + "," + summary + "," + wearUserId + "," + nickNameId);
                                requestReportDetail(activityContext, wearUserId);
                            }
                        } else {
                            // The URL is tested with contains in a fixed order. "renew-schedule"
                            // must be checked before "renew", because any URL containing the first
                            // also contains the second and would otherwise take the generic renew
                            // branch.
                            if (url.contains("operate-activity")) {
                                // Only activityId is taken from the pushed URL; the page address
                                // is rebuilt around it with the stored phone number as appUserId.
                                Map<String, String> maps = MiscUtils.parseUrlParams(url);
                                String activityId = maps.get("activityId");
                                Intent webIntent = new Intent(activityContext, NewJSInterfaceWebView.class);
                                webIntent.putExtra("url", "https://app.vendor.example/operate-activity?appUserId=" + SharedPrefsHelper.getString("phone") +
                                        "&activityId=" + activityId);
                                webIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                activityContext.startActivity(webIntent);
                            } else if (url.contains("renew-schedule")) {
                                String appUserId = SharedPrefsHelper.getString("phone");
                                // The orderId from the pushed URL and the stored phone number form
                                // the new page's query.
                                Map<String, String> maps = MiscUtils.parseUrlParams(url);
                                String orderId1 = maps.get("orderId");
                                Intent webIntent = new Intent(activityContext, NewJSInterfaceWebView.class);
                                webIntent.putExtra("url", "https://app.vendor.example/renew-schedule?orderId=" + orderId1 + "&appUserId=" + appUserId);
                                webIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                activityContext.startActivity(webIntent);
                            } else if (url.contains("renew")) {  //直接跳转URL(跳到H5页面)
                                AppLog2.debug("--------------跳转url页面1");
                                Intent intent2 = new Intent(activityContext, NewJSInterfaceWebView.class);
                                // The separator depends on whether a query already exists:
                                // "…/renew?id=1" gets "&inviteCode=…", while "…/renew" gets
                                // "?inviteCode=…"; both then carry appUserId.
                                if (url.contains("?")) {
                                    intent2.putExtra("url", url + "&inviteCode=" +
                                            SharedPrefsHelper.getString("invitationCode") + "&appUserId=" + SharedPrefsHelper.getString("phone"));
                                } else {
                                    intent2.putExtra("url", url + "?inviteCode=" +
                                            SharedPrefsHelper.getString("invitationCode") + "&appUserId=" + SharedPrefsHelper.getString("phone"));
                                }
                                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                activityContext.startActivity(intent2);
                            } else {
                                // Any other URL is shown unchanged in MyUserHelpWebView with
                                // urlTitle, type 3 and the isshare extra set to "noshare".
                                AppLog2.debug("--------------跳转url页面2");
                                Intent intent2 = new Intent(activityContext, MyUserHelpWebView.class);
                                intent2.putExtra("title", urlTitle);
                                intent2.putExtra("type", 3);
                                intent2.putExtra("url", url);
                                intent2.putExtra("isshare", "noshare");
                                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                activityContext.startActivity(intent2);
                            }
                            // Each of the four non-report URL branches reaches this finish after
                            // starting its page.
                            this.finish();
                        }
                    } else if (code.equals("3")) {
                        AppLog2.debug("收到通知：------------------" + 3);
                        //跳转商品详情页
                        Map<String, String> maps = MiscUtils.parseUrlParams(url);
                        // skuCode comes from the pushed URL's query; when it is empty no page
                        // opens and no finish is called.
                        String mSkuCode = maps.get("skuCode");
                        AppLog2.debug("点击跳转skuCode：" + mSkuCode);
                        if (!TextUtils.isEmpty(mSkuCode)) {
                            Intent intentdetail = new Intent(activityContext, NewJSInterfaceWebView.class);
                            intentdetail.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // wearUserId is sent with an empty value; only appUserId and skuCode
                            // carry data.
                            intentdetail.putExtra("url", "https://app.vendor.example/shop/detail?appUserId=" + SharedPrefsHelper.getString("phone") + "&wearUserId=" + "&skuCode=" + mSkuCode);
                            activityContext.startActivity(intentdetail);
                            this.finish();
                        }
                    } else if (code.equals("4")) {
                        //跳转课堂详情页
                        infoId = MiscUtils.parseUrlParams(url).get("informationId");
                        AppLog2.debug("点击跳转mInfoId：" + infoId);
                        // A non-empty informationId starts the asynchronous detail request, and
                        // onTiktokDetailLoaded does the finishing later; an empty one closes the
                        // screen at once.
                        if (!TextUtils.isEmpty(infoId)) {
                            requestInformationDetail();
                        } else {
                            this.finish();
                        }
                    } else if (code.equals("5")) {//跳转服务管理页面
                        // Code "5" opens the service-management page for the stored phone number;
                        // unlike most branches, it sets no NEW_TASK flag.
                        Intent webIntent = new Intent(activityContext, NewJSInterfaceWebView.class);
                        webIntent.putExtra("url", "https://app.vendor.example/service/manage?appUserId=" + SharedPrefsHelper.getString("phone"));
                        activityContext.startActivity(webIntent);
                        this.finish();
                    } else if (code.equals("6")) {//跳转服务商品详情页(跳到H5)
                        Map<String, String> maps = MiscUtils.parseUrlParams(url);
                        String goodsId = maps.get("goodsId");
                        AppLog2.debug("点击跳转goodsId：" + goodsId);
                        // A present goodsId opens the goods page; the screen finishes whether or
                        // not that happened.
                        if (goodsId != null && !TextUtils.isEmpty(goodsId)) {
                            Intent webIntent = new Intent(activityContext, NewJSInterfaceWebView.class);
                            webIntent.putExtra("url", "https://app.vendor.example/service/goods-detail?appUserId=" + SharedPrefsHelper.getString("phone") + "&goodsId=" + goodsId);
                            activityContext.startActivity(webIntent);
                        }
                        this.finish();
                    } else if (code.equals("7")) {
                        // Codes 7, 8, 10 and 11 hand orderId, and where needed imGroupId and
                        // prescriptionId, straight from the extras to AliyunPushRouter; a missing
                        // value arrives as "".
                        AliyunPushRouter.openConsultRecord(activityContext, orderId);
                        this.finish();
                    } else if (code.equals("8")) {
                        AliyunPushRouter.openImChat(activityContext, imGroupId, orderId);
                        this.finish();
                    } else if (code.equals("10")) {
                        AliyunPushRouter.openVideoWaitingRoom(activityContext, orderId);
                        this.finish();
                    } else if (code.equals("11")) {
                        AliyunPushRouter.openImChatWithPrescription(activityContext, imGroupId, orderId, prescriptionId);
                        this.finish();
                    } else if (code.equals("12")) {
                        // Code 12 reads path and visitParams from the raw extras rather than from
                        // the url value.
                        AliyunWearPushHandler.showWebPush(activityContext, jsonObject.optString("path"), jsonObject.optString("visitParams"));
                        this.finish();
                    } else if (code.equals("13")) {
                        // Codes 13 and 14 share one handler, told apart by the code string and
                        // given the raw nickNameId extra.
                        AliyunWearPushHandler.handleWearPush(activityContext, "13", jsonObject.optString("nickNameId"));
                        this.finish();
                    } else if (code.equals("14")) {
                        AliyunWearPushHandler.handleWearPush(activityContext, "14", jsonObject.optString("nickNameId"));
                        this.finish();
                    } else if (code.equals("0")) {
                        // Code "0" only opens MainActivity.
                        Intent intenteditor = new Intent(activityContext, MainActivity.class);
                        activityContext.startActivity(intenteditor);
                        this.finish();
                    }
                } else {
                    // The foreground dispatch matches the background one, but the task is not
                    // raised first.
                    AppLog2.debug("App:" + activityContext.getPackageName() + "前台运行");
                    //处理推送信息的跳转
                    if (code.equals("1")) {
                        AppLog2.debug("--------------跳转消息详情页面");
                        Intent intent = new Intent(activityContext, MessageJPushDetailActivity.class);//推送消息详情页面
                        intent.putExtra("icon", icon);
                        intent.putExtra("notifyTitle", title);
                        intent.putExtra("notifyTime", createTime);
                        intent.putExtra("notifyContent", summary);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activityContext.startActivity(intent);
                        this.finish();
                    } else if (code.equals("2")) {//消息推送跳转到指定页面
                        // As in the background branch, this path waits for
                        // onShareMonthReportsLoaded and finishes only there.
                        if (url.contains("reportReminder")) {  //判断访问的是H5中的周月年报推送url
                            Map<String, String> maps = MiscUtils.parseUrlParams(url);
                            wearUserId = maps.get("wearUserId");
                            int nickNameId = 0;
                            String mNickNameId = maps.get("nickNameId");
                            if (!TextUtils.isEmpty(mNickNameId)) {
                                nickNameId = Integer.parseInt(mNickNameId);
                            }
                            AppLog2.debug("获取到参数：mWearUserId " + wearUserId);
                            AppLog2.debug("获取到参数：reportId " + maps.get("reportId"));
                            AppLog2.debug("获取到参数：mNickNameId " + nickNameId);
                            if (!TextUtils.isEmpty(wearUserId)) {  //请求周月年报列表
                                mReportReminderIds.add(maps.get("reportId"));
                                SharedPrefsHelper.putString(maps.get("reportId"), title + "," + summary + "," + wearUserId + "," + nickNameId);
                                requestReportDetail(activityContext, wearUserId);
                            }
                        } else {
                            // The same contains order applies here: "renew-schedule" is checked
                            // before "renew".
                            if (url.contains("operate-activity")) {
                                Map<String, String> maps = MiscUtils.parseUrlParams(url);
                                String activityId = maps.get("activityId");
                                Intent webIntent = new Intent(activityContext, NewJSInterfaceWebView.class);
                                webIntent.putExtra("url", "https://app.vendor.example/operate-activity?appUserId=" + SharedPrefsHelper.getString("phone") +
                                        "&activityId=" + activityId);
                                webIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                activityContext.startActivity(webIntent);
                            } else if (url.contains("renew-schedule")) {
                                String appUserId = SharedPrefsHelper.getString("phone");
                                Map<String, String> maps = MiscUtils.parseUrlParams(url);
                                String orderId1 = maps.get("orderId");
                                Intent webIntent = new Intent(activityContext, NewJSInterfaceWebView.class);
                                webIntent.putExtra("url", "https://app.vendor.example/renew-schedule?orderId=" + orderId1 + "&appUserId=" + appUserId);
                                webIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                activityContext.startActivity(webIntent);
                            } else if (url.contains("renew")) {  //直接跳转URL(跳到H5页面)
                                Intent intent2 = new Intent(activityContext, NewJSInterfaceWebView.class);
                                if (url.contains("?")) {
                                    intent2.putExtra("url", url + "&inviteCode=" +
                                            SharedPrefsHelper.getString("invitationCode") + "&appUserId=" + SharedPrefsHelper.getString("phone"));
                                } else {
                                    intent2.putExtra("url", url + "?inviteCode=" +
                                            SharedPrefsHelper.getString("invitationCode") + "&appUserId=" + SharedPrefsHelper.getString("phone"));
                                }
                                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                activityContext.startActivity(intent2);
                            } else {
                                AppLog2.debug("--------------跳转url页面");
                                Intent intent2 = new Intent(activityContext, MyUserHelpWebView.class);
                                intent2.putExtra("title", urlTitle);
                                intent2.putExtra("type", 3);
                                intent2.putExtra("url", url);
                                intent2.putExtra("isshare", "noshare");
                                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                activityContext.startActivity(intent2);
                            }
                            this.finish();
                        }
                    } else if (code.equals("3")) {
                        AppLog2.debug("收到通知：------------------" + 3);
                        //跳转商品详情页
                        Map<String, String> maps = MiscUtils.parseUrlParams(url);
                        String mSkuCode = maps.get("skuCode");
                        AppLog2.debug("点击跳转skuCode：" + mSkuCode);
                        // An empty skuCode opens nothing and leaves the screen open.
                        if (!TextUtils.isEmpty(mSkuCode)) {
                            Intent intentdetail = new Intent(activityContext, NewJSInterfaceWebView.class);
                            intentdetail.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intentdetail.putExtra("url", "https://app.vendor.example/shop/detail?appUserId=" + SharedPrefsHelper.getString("phone") + "&wearUserId=" + "&skuCode=" + mSkuCode);
                            activityContext.startActivity(intentdetail);
                            this.finish();
                        }
                    } else if (code.equals("4")) {
                        //跳转课堂详情页
                        infoId = MiscUtils.parseUrlParams(url).get("informationId");
                        AppLog2.debug("点击跳转mInfoId：" + infoId);
                        // Closing is left to onTiktokDetailLoaded once the detail request answers.
                        if (!TextUtils.isEmpty(infoId)) {
                            requestInformationDetail();
                        } else {
                            this.finish();
                        }
                    } else if (code.equals("5")) {//跳转服务管理页面
                        Intent webIntent = new Intent(activityContext, NewJSInterfaceWebView.class);
                        webIntent.putExtra("url", "https://app.vendor.example/service/manage?appUserId=" + SharedPrefsHelper.getString("phone"));
                        activityContext.startActivity(webIntent);
                        this.finish();
                    } else if (code.equals("6")) {//跳转服务商品详情页(跳到H5)
                        Map<String, String> maps = MiscUtils.parseUrlParams(url);
                        String goodsId = maps.get("goodsId");
                        AppLog2.debug("点击跳转goodsId：" + goodsId);
                        if (goodsId != null && !TextUtils.isEmpty(goodsId)) {
                            Intent webIntent = new Intent(activityContext, NewJSInterfaceWebView.class);
                            webIntent.putExtra("url", "https://app.vendor.example/service/goods-detail?appUserId=" + SharedPrefsHelper.getString("phone") + "&goodsId=" + goodsId);
                            activityContext.startActivity(webIntent);
                        }
                        this.finish();
                    } else if (code.equals("7")) {
                        AliyunPushRouter.openConsultRecord(activityContext, orderId);
                        this.finish();
                    } else if (code.equals("8")) {
                        AliyunPushRouter.openImChat(activityContext, imGroupId, orderId);
                        this.finish();
                    } else if (code.equals("10")) {
                        AliyunPushRouter.openVideoWaitingRoom(activityContext, orderId);
                        this.finish();
                    } else if (code.equals("11")) {
                        AliyunPushRouter.openImChatWithPrescription(activityContext, imGroupId, orderId, prescriptionId);
                        this.finish();
                    } else if (code.equals("12")) {
                        AliyunWearPushHandler.showWebPush(activityContext, jsonObject.optString("path"), jsonObject.optString("visitParams"));
                        this.finish();
                    } else if (code.equals("13")) {
                        AliyunWearPushHandler.handleWearPush(activityContext, "13", jsonObject.optString("nickNameId"));
                        this.finish();
                    } else if (code.equals("14")) {
                        AliyunWearPushHandler.handleWearPush(activityContext, "14", jsonObject.optString("nickNameId"));
                        this.finish();
                    } else if (code.equals("0")) {
                        Intent intenteditor = new Intent(activityContext, MainActivity.class);
                        activityContext.startActivity(intenteditor);
                        this.finish();
                    }
                }
            } else {
                // The app is not in recent tasks, so its launch Intent starts first and the target
                // screen is then started after it, using the same code dispatch as the running
                // cases.
                AppLog2.debug("APP未运行----------启动APP并跳转");

                // 获取APP的启动Intent
                PackageManager packageManager = activityContext.getPackageManager(); // 获取packagemanager
                Intent intent = new Intent();// 创建意图
                // The launch Intent for the package replaces the empty Intent created on the line
                // above.
                intent = packageManager.getLaunchIntentForPackage(packageName);
                activityContext.startActivity(intent);

                //处理推送信息的跳转
                if (code.equals("1")) {
                    AppLog2.debug("--------------跳转消息详情页面");
                    Intent intent2 = new Intent(activityContext, MessageJPushDetailActivity.class);//推送消息详情页面
                    intent2.putExtra("icon", icon);
                    intent2.putExtra("notifyTitle", title);
                    intent2.putExtra("notifyTime", createTime);
                    intent2.putExtra("notifyContent", summary);
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activityContext.startActivity(intent2);
                    this.finish();
                } else if (code.equals("2")) {//消息推送跳转到指定页面
                    // The report reminder here also waits on the list callback; the launch Intent
                    // has already been started by this point.
                    if (url.contains("reportReminder")) {  //判断是否为周月年报推送url
                        Map<String, String> maps = MiscUtils.parseUrlParams(url);
                        wearUserId = maps.get("wearUserId");
                        int nickNameId = 0;
                        String mNickNameId = maps.get("nickNameId");
                        if (!TextUtils.isEmpty(mNickNameId)) {
                            nickNameId = Integer.parseInt(mNickNameId);
                        }
                        AppLog2.debug("获取到参数：mWearUserId " + wearUserId);
                        AppLog2.debug("获取到参数：reportId " + maps.get("reportId"));
                        AppLog2.debug("获取到参数：mNickNameId " + nickNameId);
                        if (!TextUtils.isEmpty(wearUserId)) {  //请求周月年报列表
                            mReportReminderIds.add(maps.get("reportId"));
                            SharedPrefsHelper.putString(maps.get("reportId"), title + "," + summary + "," + wearUserId + "," + nickNameId);
                            requestReportDetail(activityContext, wearUserId);
                        }
                    } else {
                        if (url.contains("operate-activity")) {
                            Map<String, String> maps = MiscUtils.parseUrlParams(url);
                            String activityId = maps.get("activityId");
                            Intent webIntent = new Intent(activityContext, NewJSInterfaceWebView.class);
                            webIntent.putExtra("url", "https://app.vendor.example/operate-activity?appUserId=" + SharedPrefsHelper.getString("phone") +
                                    "&activityId=" + activityId);
                            webIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activityContext.startActivity(webIntent);
                        } else if (url.contains("renew-schedule")) {
                            String appUserId = SharedPrefsHelper.getString("phone");
                            Map<String, String> maps = MiscUtils.parseUrlParams(url);
                            String orderId1 = maps.get("orderId");
                            Intent webIntent = new Intent(activityContext, NewJSInterfaceWebView.class);
                            webIntent.putExtra("url", "https://app.vendor.example/renew-schedule?orderId=" + orderId1 + "&appUserId=" + appUserId);
                            webIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activityContext.startActivity(webIntent);
                        } else if (url.contains("renew")) {  //直接跳转URL(跳到H5页面)
                            AppLog2.debug("--------------跳转url页面1");
                            Intent intent2 = new Intent(activityContext, NewJSInterfaceWebView.class);
                            if (url.contains("?")) {
                                intent2.putExtra("url", url + "&inviteCode=" +
                                        SharedPrefsHelper.getString("invitationCode") + "&appUserId=" + SharedPrefsHelper.getString("phone"));
                            } else {
                                intent2.putExtra("url", url + "?inviteCode=" +
                                        SharedPrefsHelper.getString("invitationCode") + "&appUserId=" + SharedPrefsHelper.getString("phone"));
                            }
                            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activityContext.startActivity(intent2);
                        } else {
                            AppLog2.debug("--------------跳转url页面2");
                            Intent intent2 = new Intent(activityContext, MyUserHelpWebView.class);
                            intent2.putExtra("title", urlTitle);
                            intent2.putExtra("type", 3);
                            intent2.putExtra("url", url);
                            intent2.putExtra("isshare", "noshare");
                            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activityContext.startActivity(intent2);
                        }
                        this.finish();
                    }
                } else if (code.equals("3")) {
                    AppLog2.debug("收到通知：------------------" + 3);
                    //跳转商品详情页
                    Map<String, String> maps = MiscUtils.parseUrlParams(url);
                    String mSkuCode = maps.get("skuCode");
                    AppLog2.debug("点击跳转skuCode：" + mSkuCode);
                    // Without a skuCode, only the launch Intent has been started and no finish is
                    // called.
                    if (!TextUtils.isEmpty(mSkuCode)) {
                        Intent intentdetail = new Intent(activityContext, NewJSInterfaceWebView.class);
                        intentdetail.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intentdetail.putExtra("url", "https://app.vendor.example/shop/detail?appUserId=" + SharedPrefsHelper.getString("phone") + "&wearUserId=" + "&skuCode=" + mSkuCode);
                        activityContext.startActivity(intentdetail);
                        this.finish();
                    }
                } else if (code.equals("4")) {
                    //跳转课堂详情页
                    infoId = MiscUtils.parseUrlParams(url).get("informationId");
                    AppLog2.debug("点击跳转mInfoId：" + infoId);
                    // The course request is sent after the app launch, and onTiktokDetailLoaded
                    // finishes the screen.
                    if (!TextUtils.isEmpty(infoId)) {
                        requestInformationDetail();
                    } else {
                        this.finish();
                    }
                } else if (code.equals("5")) {//跳转服务管理页面
                    Intent webIntent = new Intent(activityContext, NewJSInterfaceWebView.class);
                    webIntent.putExtra("url", "https://app.vendor.example/service/manage?appUserId=" + SharedPrefsHelper.getString("phone"));
                    activityContext.startActivity(webIntent);
                    this.finish();
                } else if (code.equals("6")) {//跳转服务商品详情页(跳到H5)
                    Map<String, String> maps = MiscUtils.parseUrlParams(url);
                    String goodsId = maps.get("goodsId");
                    AppLog2.debug("点击跳转goodsId：" + goodsId);
                    if (goodsId != null && !TextUtils.isEmpty(goodsId)) {
                        Intent webIntent = new Intent(activityContext, NewJSInterfaceWebView.class);
                        webIntent.putExtra("url", "https://app.vendor.example/service/goods-detail?appUserId=" + SharedPrefsHelper.getString("phone") + "&goodsId=" + goodsId);
                        activityContext.startActivity(webIntent);
                    }
                    this.finish();
                } else if (code.equals("7")) {
                    AliyunPushRouter.openConsultRecord(activityContext, orderId);
                    this.finish();
                } else if (code.equals("8")) {
                    AliyunPushRouter.openImChat(activityContext, imGroupId, orderId);
                    this.finish();
                } else if (code.equals("10")) {
                    AliyunPushRouter.openVideoWaitingRoom(activityContext, orderId);
                    this.finish();
                } else if (code.equals("11")) {
                    AliyunPushRouter.openImChatWithPrescription(activityContext, imGroupId, orderId, prescriptionId);
                    this.finish();
                } else if (code.equals("12")) {
                    // Codes 12 to 14 read their parameters from the raw extras, as in the running
                    // branches.
                    AliyunWearPushHandler.showWebPush(activityContext, jsonObject.optString("path"), jsonObject.optString("visitParams"));
                    this.finish();
                } else if (code.equals("13")) {
                    AliyunWearPushHandler.handleWearPush(activityContext, "13", jsonObject.optString("nickNameId"));
                    this.finish();
                } else if (code.equals("14")) {
                    AliyunWearPushHandler.handleWearPush(activityContext, "14", jsonObject.optString("nickNameId"));
                    this.finish();
                } else if (code.equals("0")) {
                    //如果APP未运行，点击通知，启动APP,并跳转页面
                    Intent intent3 = new Intent(activityContext, MainActivity.class);
                    activityContext.startActivity(intent3);
                    this.finish();
                }
            }
        } else {
            // A non-positive uid only logs: no screen starts and finish is not called.
            AppLog2.debug("******异常情况");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // set first: super.onCreate hands the tapped notification to onSysNoticeOpened, which uses it
        activityContext = this;
        super.onCreate(savedInstanceState);
    }


}
