/*
 * Shows one message's detail screen and turns the message type into an action button. onCreate
 * looks up the views, then init reads the launching intent and picks one of three sources: a
 * system-style message with a JSON jump parameter, an interaction message with news and share
 * extras, or a parcelable message object. Each source may send a read-state request, and its 200
 * answer, handled in showBeneficiaryRemoved, broadcasts refresh intents to the message screens.
 * Fields set in init (actionType, the ids, comparisonType, newsId) are read later by onClick. The
 * report list, beneficiary list and news detail arrive through presenter callbacks and are used by
 * the click handlers.
 */
package com.solrato.safe.mvp_view.activity.personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.doctor.DoctorinvitationActivity;
import com.solrato.safe.mvp_view.activity.family.DeviceDetailActivity;
import com.solrato.safe.mvp_view.activity.health.HealthAnalysisActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MyDeviceShoppingOrderDetailActivity;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;
import com.solrato.safe.mvp_view.activity.public_class.PublicWebView;
import com.solrato.safe.mvp_view.activity.tiktok.TikTokActivity;

import address.view.BeneficiaryPickCallback;

import saveVideoList.ConfirmCallback;

import app.presenter2.TiktokDetailPresenter;

import app.presenter.BeneficiaryPresenter;
import app.presenter.HealthReportPresenter;

import address.presenter.SharePresenter;

import viewcontract.BeneficiaryView;
import reportview.HealthReportView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.personal.HealthReportListNewCallbackBean;
import solrato.entitybean.personal.SelectBeneficiariesCallbackBean;
import solrato.entitybean.tiktok.TiktokCallBackBean;
import solrato.entitybean.tiktok.TiktokDetailCallbackBean;
import app.log.AppLog2;
import solrato.realm.bean.SystemMessageBean;
import solrato.utilpackage.AppConstants;
import solrato.utilpackage.UserPrefs;
import solrato.view.dialog.BeneficiaryListDialog;
import solrato.view.dialog.DialogType;

/**
 * @description: 消息详情页
 */
public class MessageDetailActivity extends BaseActivity implements View.OnClickListener, BeneficiaryView, ConfirmCallback, HealthReportView, BeneficiaryPickCallback {
    /**
     * Set only in the third init branch, from the "systemMessage" parcelable; the other branches
     * leave it null.
     */
    private SystemMessageBean systemMessage;
    private TextView titleView, dateView, describeView;
    private ImageView iconView;//消息图标
    private String createTime;
    private String content;
    private String uuid;
    private RelativeLayout vipRenewalLayout, inquiryDetailLayout, signAgreementLayout, comparisonLayout, questionsLayout;
    private TextView detailButton;//查看详情按钮
    private TextView questionsText;//想问医生的问题内容

    /**
     * Stays 0 when no title check assigns a value. Only the first init branch sets it.
     */
    private int actionType;//右下角按钮点击跳转类型 1：查看健康金  2：以旧换新进度  4：订单详情  5：周、月、年报告详情  6：查看优惠券  7：商城  8：选择受益人  9：预警反馈
    private RelativeLayout seeHealthGoldLayout, originalTextLayout;//查看详情、查看原文
    /**
     * Filled from the jumpParam JSON according to which title matched. onClick and
     * openHealthReport read them later, so each stays null when the matching branch did not set
     * it.
     */
    private String orderId, userName, wearUserId, alarmId;//订单Id,问医生的页面名称，查询手环报告列表使用的用户ID
    private String reportId;//点击周、月、年报告详情，跳转健康报告详情页传递 的reportId
    /**
     * nickNameId comes from jumpParam through optInt, so a missing key gives 0. comparisonType
     * stays 0 unless the title names one of the two measurements.
     */
    private int nickNameId, comparisonType;//手环用户ID 1：血压  2：血糖
    /**
     * Starts empty and is replaced only by a 200 answer in showReportList; openHealthReport
     * searches it for reportId.
     */
    private List<HealthReportListNewCallbackBean.DataBean.ShareMonthBeanBean> reportList = new ArrayList<>();//周、月、年报列表
    /**
     * Read from jumpParam for the award title, then sent as a string with the chosen beneficiary
     * in onIntSelected.
     */
    private int prizeHistoryId;//获奖记录Id

    private int isShare;//资讯是否可分享
    private String unusedText, shareTitle, shareInfo, shareIcon, unusedText2;//分享内容
    private TiktokDetailPresenter newsPresenter;
    /**
     * detailUrl only decides whether the original-text click sends a detail request; the request
     * itself carries newsId, not this url.
     */
    private String unusedText3, collectId, unusedText4, detailUrl, unusedText5;
    private String titleBarText;//标题栏显示内容
    private BeneficiaryPresenter messagePresenter;
    private BeneficiaryListDialog dialog;//选择受益人Dialog
    /**
     * Created empty in init and appended to by each successful beneficiary callback. It becomes
     * non-empty only in the step that also builds dialog over it, and case 8 of onClick relies on
     * that before touching dialog.
     */
    private List<SelectBeneficiariesCallbackBean.DataBean.EntryListBean> beneficiaryList;
    private int commentShow;//资讯是否显示评论
    private int collectShow;//资讯是否显示收藏
    private int likedShow;//资讯是否显示点赞
    private int unusedNumber;
    private int shareShow;//资讯是否显示转发
    /**
     * Read with default 0 from the "id" extra in the interaction branch, then sent as
     * informationId in the news detail request.
     */
    private int newsId;//资讯新闻Id
    private String informationId;//信息Id
    private HealthReportPresenter reportPresenter;
    /**
     * When true, the read-state request is sent only for messages whose update flag is 0.
     */
    private boolean fromMessageFragment;


    /**
     * Must run after initView, because every branch writes to views that initView looks up. It
     * creates the three presenters and then branches on the "messageActivity" extra. The value
     * "messageActivity" selects the jump-parameter branch, "interactionmessage" selects the
     * interaction branch, and anything else, including a missing extra, selects the parcelable
     * branch.
     */
    private void init() {
        newsPresenter = new TiktokDetailPresenter(this, this);
        beneficiaryList = new ArrayList<>();
        reportPresenter = new HealthReportPresenter(this.context, this);
        messagePresenter = new BeneficiaryPresenter(this.context, this);
        // Requested on every open, whatever the message type. The answer arrives in
        // showSelectedBeneficiaries, which builds the dialog that case 8 of onClick shows.
        messagePresenter.requestBeneficiaries();
        Bundle bundle = getIntent().getExtras();
        // Bundle.getInt returns 0 for a missing key, so a caller that omits this extra is treated
        // as sending an unread message and triggers the read-state request.
        int isNeedUpdateReadState = bundle.getInt("isNeedUpdateReadState");
        String messageActivity = bundle.getString("messageActivity");//区别其它页面对此页面弹出
        createTime = getIntent().getStringExtra("createTime");
        content = getIntent().getStringExtra("content");
        uuid = getIntent().getStringExtra("uuid");

        // getBooleanExtra defaults to false, so a caller that omits this extra takes the path that
        // sends the read-state request every time.
        fromMessageFragment = getIntent().getBooleanExtra("from_MessageFragment", false);//是否来自消息首页滚动文字

        AppLog2.log("区别来自哪里---" + messageActivity + "是否需要更新消息" + isNeedUpdateReadState);
        if (!TextUtils.isEmpty(messageActivity) && "messageActivity".equals(messageActivity)) {//不是互动消息
            AppLog2.log("--------------------------不是互动消息");
            questionsLayout.setVisibility(View.GONE);
            originalTextLayout.setVisibility(View.GONE);
            centerTitleText.setText("消息详情");
            titleView.setText(getIntent().getStringExtra("title"));
            dateView.setText(createTime);
            describeView.setText(content);

            // Default 0, or any value outside 2 to 9, sets no image here and leaves the icon as
            // the layout gives it. Unlike the parcelable branch, this branch has no fallback
            // image.
            int icon = getIntent().getIntExtra("icon", 0);
            if (icon == 2) {
                iconView.setImageResource(R.mipmap.message_icon_interation);
            } else if (icon == 3) {
                iconView.setImageResource(R.mipmap.message_icon_sos_new);
            } else if (icon == 4) {
                iconView.setImageResource(R.mipmap.message_icon_disease);
            } else if (icon == 5) {
                iconView.setImageResource(R.mipmap.message_icon_tip);
            } else if (icon == 6) {
                iconView.setImageResource(R.mipmap.message_icon_andun_tip);
            } else if (icon == 7) {
                iconView.setImageResource(R.mipmap.message_icon_organ);
            } else if (icon == 8) {
                iconView.setImageResource(R.mipmap.message_icon_health_reminder);
            } else if (icon == 9) {
                iconView.setImageResource(R.mipmap.message_icon_health_hint);
            }
            // Read-state rule for this branch: when opened from the home scrolling text, request
            // only if isNeedUpdateReadState is 0; when opened from anywhere else, request every
            // time. For example, a flag of 1 from the scrolling text sends nothing.
            if (fromMessageFragment) {
                if (isNeedUpdateReadState == 0) {//消息首页滚动文字的未读消息
                    messagePresenter.requestDeleteBeneficiary(uuid);//更新消息已读状态
                } else {
                    AppLog2.log("来自消息首页滚动文字，非互动消息  已读，不请求接口");
                }
            } else {//消息首页点击系统消息
                messagePresenter.requestDeleteBeneficiary(uuid);//更新消息已读状态
            }


            // A non-empty jumpParam is parsed as JSON and supplies the ids for the matched title.
            // An empty one selects the second set of title checks, which need no ids.
            String benifitparams = getIntent().getStringExtra("jumpParam");
            AppLog2.log("jumpParam：" + benifitparams);
            JSONObject obj = null;
            String title = getIntent().getStringExtra("title");
            if (!TextUtils.isEmpty(benifitparams)) {
                try {
                    obj = new JSONObject(benifitparams);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The checks run in order and the first match wins, so a title holding several
                // keywords takes the earliest branch. Most checks use contains, but the award
                // title below is compared with equals and must match exactly.
                if (title.contains("协议")) {//签协议  跳转设备详情界面
                    signAgreementLayout.setVisibility(View.VISIBLE);
                    // optInt returns 0 and optString an empty string for keys that are not
                    // present, so a jump parameter lacking an id does not throw here.
                    nickNameId = obj.optInt("nickNameId");
                    wearUserId = obj.optString("wearUserId");
                } else if (title.contains("医生邀请")) {
                    inquiryDetailLayout.setVisibility(View.VISIBLE);
                    wearUserId = obj.optString("wearUserId");
                    userName = obj.optString("userName");
                } else if (title.contains("以旧换新发货通知")) {//以旧换新发货
                    seeHealthGoldLayout.setVisibility(View.VISIBLE);
                    orderId = obj.optString("orderId");
                    detailButton.setText("去查看");
                    actionType = 2;
                } else if (title.contains("下单成功通知")) {
                    seeHealthGoldLayout.setVisibility(View.VISIBLE);
                    orderId = obj.optString("orderId");
                    detailButton.setText("查看订单");
                    actionType = 4;
                } else if (title.contains("周报通知") || title.contains("月报通知") || title.contains("年报通知")) {//周报月报年报
                    seeHealthGoldLayout.setVisibility(View.VISIBLE);
                    reportId = obj.optString("reportId");
                    nickNameId = obj.optInt("nickNameId");
                    wearUserId = obj.optString("wearUserId");
                    AppLog2.log("参数：reportId：" + reportId);
                    AppLog2.log("参数：mNickNameId：" + nickNameId);
                    AppLog2.log("参数：mWearUserId：" + wearUserId);
                    detailButton.setText("查看报告");
                    actionType = 5;
                    reportPresenter.fetchHealthReports(wearUserId);//请求周、月、年报
                } else if (title.equals("获奖通知")) {
                    wearUserId = obj.optString("wearUserId");
                    prizeHistoryId = obj.optInt("prizeHistoryId");
                    seeHealthGoldLayout.setVisibility(View.VISIBLE);
                    detailButton.setText("去使用");
                    actionType = 8;
                } else if (title.contains("您的反馈")) {
                    alarmId = obj.optString("alarmId");
                    seeHealthGoldLayout.setVisibility(View.VISIBLE);
                    detailButton.setText("立即反馈");
                    actionType = 9;
                }

            } else {
                // Without a jump parameter only the title decides. For example, a comparison
                // reminder that mentions blood pressure sets comparisonType 1, which onClick maps
                // to the blood pressure explanation page.
                if (title.contains("对比提醒")) {
                    comparisonLayout.setVisibility(View.VISIBLE);
                    if (title.contains("血压")) {
                        comparisonType = 1;
                    } else if (title.contains("血糖")) {
                        comparisonType = 2;
                    }
                } else if (title.contains("健康金到账") || title.contains("再相见")) {
                    seeHealthGoldLayout.setVisibility(View.VISIBLE);
                    detailButton.setText("查看健康金");
                    actionType = 1;
                } else if (title.contains("以旧换新资格通知")) {
                    //无跳转按钮
                } else if (title.contains("优惠券到账")) {
                    seeHealthGoldLayout.setVisibility(View.VISIBLE);
                    detailButton.setText("查看优惠券");
                    actionType = 6;
                } else if (title.equals("优惠券发放通知")) {
                    // Coupon-issued notices need an exact title and route to the mall through
                    // MainActivity (actionType 7). Coupon-arrival notices above open the coupon
                    // list instead (actionType 6).
                    seeHealthGoldLayout.setVisibility(View.VISIBLE);
                    detailButton.setText("去使用");
                    actionType = 7;
                }
            }


        } else if ((!TextUtils.isEmpty(messageActivity)) && "interactionmessage".equals(messageActivity)) {
            AppLog2.log("------来自互动消息");
            titleView.setText("健康助手");
            dateView.setText(createTime);
            describeView.setText(content);
            iconView.setImageResource(R.mipmap.message_icon_interation);

            // Interaction branch: stores the news and share extras for later clicks. The show
            // flags and isShare default to 1 when absent, and newsId defaults to 0.
            String interactionMsg = getIntent().getStringExtra("InteractionMsg");
            String title = getIntent().getStringExtra("title");
            shareTitle = getIntent().getStringExtra("shareTitle");
            shareInfo = getIntent().getStringExtra("shareInfo");
            shareIcon = getIntent().getStringExtra("shareIcon");
            newsId = getIntent().getIntExtra("id", 0);
            collectId = getIntent().getStringExtra("colectId");
            detailUrl = getIntent().getStringExtra("url");
            titleBarText = getIntent().getStringExtra("titleBar");
            commentShow = getIntent().getIntExtra("commentShow", 1);
            collectShow = getIntent().getIntExtra("collectShow", 1);
            likedShow = getIntent().getIntExtra("likedShow", 1);
            isShare = getIntent().getIntExtra("isShare", 1);
            shareShow = getIntent().getIntExtra("shareShow", 1);
            informationId = getIntent().getStringExtra("informationId");
            // The user's own question row is shown, with a prefix, only when this extra is
            // non-empty.
            if (!TextUtils.isEmpty(interactionMsg)) {
                questionsLayout.setVisibility(View.VISIBLE);
                questionsText.setText("我：" + interactionMsg);
            } else {
                questionsLayout.setVisibility(View.GONE);
            }

            // Only comment-reply and comment-selected titles show the original-text link, which is
            // what leads to the news detail request in onClick. Other titles change neither the
            // center title nor the link's visibility here.
            if (title.contains("评论回复")) {
                centerTitleText.setText("评论回复详情");
                titleView.setText("健康助手");
                originalTextLayout.setVisibility(View.VISIBLE);
            } else if (title.contains("反馈回复")) {
                centerTitleText.setText("意见反馈回复详情");
                titleView.setText("健康助手");
                originalTextLayout.setVisibility(View.GONE);
            } else if (title.contains("评论入选")) {
                centerTitleText.setText("消息详情");
                titleView.setText(title);
                originalTextLayout.setVisibility(View.VISIBLE);
            }
            if (isNeedUpdateReadState == 0) {
                AppLog2.log("****************************消息首页请求已读未读");
            }

            // Same read-state rule as in the first branch: scrolling-text opens request only for a
            // 0 flag, and other opens always request.
            if (fromMessageFragment) {
                if (isNeedUpdateReadState == 0) {//消息首页滚动文字的未读消息
                    messagePresenter.requestDeleteBeneficiary(uuid);//更新消息已读状态
                } else {
                    AppLog2.log("来自消息首页滚动文字，互动消息，已读，不请求接口");
                }
            } else {//消息首页点击互动消息
                messagePresenter.requestDeleteBeneficiary(uuid);//更新消息已读状态
            }
        } else {
            AppLog2.log("来自健康首页");
            centerTitleText.setText("消息详情");
            // Parcelable branch: every shown field comes from the SystemMessageBean. The uuid for
            // the read-state request is also taken from it, not from the "uuid" extra.
            systemMessage = bundle.getParcelable("systemMessage");
            titleView.setText(systemMessage.getTitle());
            dateView.setText(systemMessage.getCreateTime());
            describeView.setText(systemMessage.getContent());
            questionsLayout.setVisibility(View.GONE);
            originalTextLayout.setVisibility(View.GONE);
            // Icon 8 maps to a different image here than in the first branch. Any unlisted value,
            // including 2, falls back to the generic system image.
            if (systemMessage.getIcon() == 3) {
                iconView.setImageResource(R.mipmap.message_icon_sos_new);
            } else if (systemMessage.getIcon() == 4) {
                iconView.setImageResource(R.mipmap.message_icon_disease);
            } else if (systemMessage.getIcon() == 5) {
                iconView.setImageResource(R.mipmap.message_icon_tip);
            } else if (systemMessage.getIcon() == 6) {
                iconView.setImageResource(R.mipmap.message_icon_andun_tip);
            } else if (systemMessage.getIcon() == 7) {
                iconView.setImageResource(R.mipmap.message_icon_organ);
            } else if (systemMessage.getIcon() == 8) {
                iconView.setImageResource(R.mipmap.message_privatemessage);
            } else {
                iconView.setImageResource(R.mipmap.system_message);
            }
            // The loading dialog shown here is closed in showBeneficiaryRemoved.
            if (isNeedUpdateReadState == 0) {
                // Unlike the other branches, this one ignores fromMessageFragment and requests
                // only when the flag is 0.
                showLoadingDialog();
                messagePresenter.requestDeleteBeneficiary(systemMessage.getUuid());//更新消息已读状态
            }
        }
    }

    /**
     * Looks up the title, date, description and icon views and the action rows. It registers this
     * activity as the click listener on each clickable row and on the left title icon. The
     * question row and the detail text are only written to, never clicked.
     */
    private void initView() {
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        titleView = (TextView) findViewByIdGeneric(R.id.MessageDetailActivity_tv_Title);
        dateView = (TextView) findViewByIdGeneric(R.id.MessageDetailActivity_tv_Date);
        describeView = (TextView) findViewByIdGeneric(R.id.MessageDetailActivity_tv_Describe);
        iconView = (ImageView) findViewByIdGeneric(R.id.MessageDetailActivity_iv_Image);

        seeHealthGoldLayout = findViewById(R.id.rel_see_health_gold);
        seeHealthGoldLayout.setOnClickListener(this);
        detailButton = findViewById(R.id.tv_see_detail);
        originalTextLayout = (RelativeLayout) findViewById(R.id.rel_see_orginaltext);
        originalTextLayout.setOnClickListener(this);

        questionsLayout = (RelativeLayout) findViewById(R.id.rel_put_questions_to);
        questionsText = findViewById(R.id.tv_put_questions_to);

        signAgreementLayout = (RelativeLayout) findViewById(R.id.rel_signAgreement);
        signAgreementLayout.setOnClickListener(this);
        inquiryDetailLayout = (RelativeLayout) findViewById(R.id.rel_see_inquiryDetail);
        inquiryDetailLayout.setOnClickListener(this);
        vipRenewalLayout = findViewById(R.id.rel_see_vipRenewal);
        vipRenewalLayout.setOnClickListener(this);
        comparisonLayout = (RelativeLayout) findViewById(R.id.rel_see_ComparisonMethod);
        comparisonLayout.setOnClickListener(this);

    }

    /**
     * @description:跳转健康报告详情
     */
    private void openHealthReport() {
        // A value of -1 means not found. group is the index of the matched list entry. son is the
        // index inside that entry's weekly list when a weekly report matched, and position then
        // equals group.
        int group = -1;
        int son = -1;
        int position = -1;
        //判断周报月报年报界面
        if ((reportList != null) && (reportList.size() > 0) && !TextUtils.isEmpty(reportId)) {
            //查找跳转Id体检报告详情reportId所属体检报告下标
            label:
            for (int i = 0; i < reportList.size(); i++) {
                // Each entry is first compared as a monthly or yearly report, and a match there
                // stops the whole search with son still -1. Otherwise its weekly reports are
                // scanned, and a match ends the labelled outer loop. Example: entries A (id 10,
                // weekly 11 and 12) and B (id 20); reportId 12 gives group 0 and son 1, while
                // reportId 20 gives group 1 and son -1.
                if (reportList.get(i).getHealthReportId().equals(reportId)) {
                    group = i;
                    AppLog2.log("定位到月报或年报下标：" + i);
                    break;
                }
                if (reportList.get(i).getReportVo().size() > 0) {
                    for (int j = 0; j < reportList.get(i).getReportVo().size(); j++) {
                        if (reportList.get(i).getReportVo().get(j).getHealthReportId().equals(reportId)) {
                            position = i;
                            son = j;
                            group = i;
                            AppLog2.log("定位到周报下标：" + " i= " + i + " j= " + j);
                            break label;
                        }
                    }
                    if (son == -1) {
                        continue;
                    }
                }

            }
            // Neither kind matched, so no screen opens.
            if (group == -1 && son == -1) {
                return;
            }
            if (son != -1) {//所属体检报告是周报
                Intent intent = new Intent(MessageDetailActivity.this, HealthAnalysisActivity.class);
                // The matched weekly report fills the extras. Its url gets query parameters with
                // reportType 1, the wearer ids from the jump parameter, the report date and the
                // user's phone from UserPrefs.
                List<HealthReportListNewCallbackBean.DataBean.ShareMonthBeanBean.ReportVoBean> reportVo = reportList.get(position).getReportVo();
                intent.putExtra("title", reportVo.get(son).getNickname() + "的周报详情");
                intent.putExtra("shareTitle", reportVo.get(son).getTitle());
                intent.putExtra("shareDescribe", reportVo.get(son).getDescribe());
                intent.putExtra("icon", reportVo.get(son).getShareIcon());
                intent.putExtra("url", reportVo.get(son).getUrl() + "?wearUserId=" + wearUserId + "&nickNameId=" + nickNameId + "&reportId=" + reportVo.get(son).getHealthReportId() + "&reportType=1&proType=1&organDate=" + reportVo.get(son).getReportTime() + "&type=1&appUserId=" + UserPrefs.getUserString("phone"));
                intent.putExtra("wearUserId", wearUserId);//手环用户ID
                intent.putExtra("nickNameId", nickNameId);
                AppLog2.log("跳转地址-------" + reportVo.get(son).getUrl());
                intent.putExtra("shareStatisticContent", reportVo.get(son).getReportTime() + "健康报告（周）");
                intent.putExtra("shareStatisticType", SharePresenter.TYPE_2);
                AppLog2.log("传递的分享埋点统计的Content：" + reportVo.get(son).getReportTime() + "健康报告（周）");
                intent.putExtra("reportId", reportVo.get(son).getHealthReportId());//健康报告ID
                intent.putExtra("nickNameId", nickNameId);//健康报告用户ID
                intent.putExtra("healthType", reportVo.get(son).getHealthType());//健康类型
                startActivity(intent);
            } else if (son == -1 && group != -1) {//所属体检报告是月报或年报
                HealthReportListNewCallbackBean.DataBean.ShareMonthBeanBean entity = reportList.get(group);
                Intent intent = new Intent(MessageDetailActivity.this, HealthAnalysisActivity.class);
                // The report kind is the last character of getYearOrMonth as a string. For
                // example, 12 gives "2", which selects the yearly title, reportType 3 and TYPE_4.
                // 11 gives "1", which selects the monthly title, reportType 2 and TYPE_3. Any last
                // character other than "2" counts as monthly.
                String yeayOrMonth = "" + entity.getYearOrMonth();
                yeayOrMonth = yeayOrMonth.substring(yeayOrMonth.length() - 1, yeayOrMonth.length());
                if (yeayOrMonth.equals("2")) {
                    intent.putExtra("title", entity.getNickname() + "的年报详情");
                    intent.putExtra("url", entity.getUrl() + "?wearUserId=" + wearUserId + "&nickNameId=" + nickNameId + "&reportId=" + entity.getHealthReportId() + "&reportType=3&proType=1&organDate=" + entity.getReportTime() + "&type=1&appUserId=" + UserPrefs.getUserString("phone"));
                    intent.putExtra("shareStatisticContent", entity.getReportTime() + "健康报告（年）");
                    intent.putExtra("shareStatisticType", SharePresenter.TYPE_4);
                    AppLog2.log("传递的分享埋点统计的Content：" + entity.getReportTime() + "健康报告（年）");
                } else {
                    intent.putExtra("title", entity.getNickname() + "的月报详情");
                    intent.putExtra("url", entity.getUrl() + "?wearUserId=" + wearUserId + "&nickNameId=" + nickNameId + "&reportId=" + entity.getHealthReportId() + "&reportType=2&proType=1&organDate=" + entity.getReportTime() + "&type=1&appUserId=" + UserPrefs.getUserString("phone"));
                    intent.putExtra("shareStatisticContent", entity.getReportTime() + "健康报告（月）");
                    intent.putExtra("shareStatisticType", SharePresenter.TYPE_3);
                    AppLog2.log("传递的分享埋点统计的Content：" + entity.getReportTime() + "健康报告（月）");
                }
                // These extras are common to monthly and yearly reports and come from the matched
                // list entry itself.
                intent.putExtra("shareTitle", entity.getTitle());
                intent.putExtra("shareDescribe", entity.getDescribe());
                intent.putExtra("icon", entity.getShareIcon());
                intent.putExtra("reportId", entity.getHealthReportId());//健康报告ID
                intent.putExtra("wearUserId", wearUserId);//手环用户ID
                intent.putExtra("nickNameId", nickNameId);//健康报告用户ID
                intent.putExtra("healthType", entity.getHealthType());//健康类型
                AppLog2.log("跳转地址--------" + entity.getUrl());
                startActivity(intent);
            }
        }
    }

    /**
     * 跳转抖音界面
     *
     * @param bean 抖音资讯bean
     */
    private void openTikTokVideo(TiktokCallBackBean.DataBean.VideoListBean bean) {
        // A null bean, or an informationId of 0 or less, counts as a failed load and shows the
        // network error toast instead of opening the video screen.
        if (bean != null && bean.getInformationId() > 0) {
            TikTokActivity.openVideo(this, bean,true, 0);
        } else {
            showToast(getString(R.string.network_connect_error));
        }
    }

    /**
     * 提示接口返回的信息
     *
     * @param throwable
     */
    @Override
    public void showBeneficiaryAdded(NotDataResponseBean throwable) {
        // Shows the response's message text as a toast, whatever its code.
        showToast(throwable.getMsg());
    }

    /**
     * @param selectBeneficiariesCallbackBean 受益人
     * @description: 受益人列表回调
     */
    @Override
    public void showSelectedBeneficiaries(SelectBeneficiariesCallbackBean selectBeneficiariesCallbackBean) {
        // Only a 200 answer is used. Each one appends to the existing list rather than replacing
        // it, marks the first entry checked as the default choice, and builds a new dialog over
        // the list. An empty entry list builds no dialog.
        if (selectBeneficiariesCallbackBean.getCode() == 200) {
            beneficiaryList.addAll(selectBeneficiariesCallbackBean.getData().getEntryList());
            AppLog2.log("收益人列表数据：" + beneficiaryList.size());
            if (beneficiaryList != null && beneficiaryList.size() > 0) {
                beneficiaryList.get(0).setChecked(true);
                dialog = new BeneficiaryListDialog(this, beneficiaryList, this);
            }
        }
    }


    /**
     * @param position 选中的受益人下标
     * @description: 选择受益人回调
     */
    @Override
    public void onIntSelected(int position) {
        AppLog2.log("消息详情页面，选择受益人回调：" + position);
        if (beneficiaryList != null && beneficiaryList.size() > 0) {
            // position indexes beneficiaryList, the same list the dialog was built over.
            // prizeHistoryId is sent as its decimal string, so 37 becomes "37".
            messagePresenter.sendAward(prizeHistoryId + "", beneficiaryList.get(position).getTWearUserId());
        }
    }

    @Override
    public void showReportList(int statusCode, String message, List<HealthReportListNewCallbackBean.DataBean.ShareMonthBeanBean> shareMonth) {
        //周、月、年报数据请求
        if (statusCode == 200) {
            // Only a 200 answer replaces the list, and clearing first stops a repeated answer from
            // duplicating entries. Other codes keep the previous contents.
            reportList.clear();
            reportList.addAll(shareMonth);
            AppLog2.log("周月年报数据大小：" + reportList.size());
        }
    }

    @Override
    public void handleDialogResult(DialogType type, String reason, Object tag) {
    }

    @Override
    public void onMessageUpdated(int code, String message) {
        // BeneficiaryView and ConfirmCallback both declare this; the read-state answer arrives as showBeneficiaryRemoved.
        showBeneficiaryRemoved(code, message);
    }

    @Override
    public void showBeneficiaryRemoved(int code, String message) {
        // Closes the loading dialog on every answer, failures included, since the parcelable
        // branch of init opens one before its request. A non-200 code goes to handleLoginExpired.
        // A 200 code sets the refreshMessageFragment preference to 1 and sends five broadcasts.
        hideLoading();
        AppLog2.log("消息详情页面：更新消息----状态成功");
        if (code != 200) {
            handleLoginExpired(code, message);
        } else {
            Intent intent = new Intent("update_message_home_top");
            // setPackage limits delivery to receivers in this app, and each broadcast below does
            // the same.
            intent.setPackage(getPackageName());
            sendBroadcast(intent);
            UserPrefs.saveSystemInt("refreshMessageFragment", 1);//刷新消息首页

            //通知消息界面，刷新未读消息状态
            Intent intent6 = new Intent("updateUnreadMessage");
            intent6.setPackage(getPackageName());
            sendBroadcast(intent6);

            //通知消息界面，刷新未读消息状态
            Intent intent7 = new Intent("updateUnreadMessage_system");
            intent7.setPackage(getPackageName());
            sendBroadcast(intent7);

            //通知消息界面，刷新未读消息状态
            Intent intent8 = new Intent("updateUnreadMessage_health");
            intent8.setPackage(getPackageName());
            sendBroadcast(intent8);

            //通知消息界面，刷新未读消息状态
            Intent intent9 = new Intent("updateUnreadMessage_consult");
            intent9.setPackage(getPackageName());
            sendBroadcast(intent9);

        }
    }

    @Override
    public void onTiktokDetailLoaded(TiktokDetailCallbackBean bean) {
        // Runs after the original-text click. Hiding first closes that click's loading dialog on
        // every path, including a null bean or an error code.
        hideLoading();

        if (bean == null) {
            return;
        }
        if (bean.getCode() != 200) {
            showToast(bean.getMsg());
            return;
        }
        TiktokCallBackBean.DataBean.VideoListBean dataBean = bean.getData();
        if (dataBean == null) {
            showToast(getString(R.string.network_connect_error));
            return;
        }
        // Information type 1 not marked as old opens the in-app video screen. Anything else opens
        // the news web page keyed by informationId, with the user's phone and invitation code from
        // UserPrefs.
        if (dataBean.getInformationType() == 1 && dataBean.getIsOldVideo() == 0) {//显示抖音界面
            openTikTokVideo(dataBean);
        } else {
            //跳转网页
            Intent intent = new Intent(MessageDetailActivity.this, NewJSInterfaceWebView.class);
            intent.putExtra("url", "https://app.health-service.example/news?informationId=" + dataBean.getInformationId() + "&phoneNum=" + UserPrefs.getUserString("phone") + "&inviteCode=" + UserPrefs.getUserString("invitationCode"));
            startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Each case reads state left by init: actionType for the detail button, ids such as
        // orderId, wearUserId and alarmId, and comparisonType.
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            case R.id.rel_see_inquiryDetail:
                intent = new Intent(MessageDetailActivity.this, DoctorinvitationActivity.class);
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("UserName", userName);
                intent.putExtra("nickName", userName);
                startActivity(intent);
                break;
            case R.id.rel_see_ComparisonMethod:
                intent = new Intent(MessageDetailActivity.this.context, PublicWebView.class);
                if (comparisonType == 1) {
                    intent.putExtra("url", "https://app.health-service.example/answer-questions/blood-pressure-explain");

                    intent.putExtra("title", "血压答疑");
                } else if (comparisonType == 2) {
                    intent.putExtra("url", "https://app.health-service.example/answer-questions/blood-glucose-explain");
                    intent.putExtra("title", "血糖答疑");
                }
                startActivity(intent);
                break;
            case R.id.rel_signAgreement:
                // The device detail screen gets nickNameId from the jump parameter, which is 0
                // when that key was absent.
                Intent intentn = new Intent(MessageDetailActivity.this, DeviceDetailActivity.class);
                intentn.putExtra("nickNameId", nickNameId);
                startActivity(intentn);
                break;
            case R.id.rel_see_health_gold:
                // Each case matches an actionType value set in init's first branch; a value with
                // no case, such as the default 0, does nothing.
                switch (actionType) {
                    case 1:
                        intentn = new Intent(MessageDetailActivity.this, NewJSInterfaceWebView.class);
                        intentn.putExtra("url", "https://app.health-service.example/integral?phoneNum=" + UserPrefs.getUserString("phone"));
                        startActivity(intentn);
                        break;
                    case 2:
                        String phone = UserPrefs.getUserString("phone");
                        intentn = new Intent(MessageDetailActivity.this, NewJSInterfaceWebView.class);
                        intentn.putExtra("url", "https://app.health-service.example/renew-schedule?orderId=" + orderId + "&appUserId=" + phone);
                        startActivity(intentn);
                        break;
                    case 4:// 跳转订单界面查看
                        intentn = new Intent(MessageDetailActivity.this, MyDeviceShoppingOrderDetailActivity.class);
                        intentn.putExtra("orderId", orderId);
                        startActivity(intentn);
                        break;
                    case 5:// 打开 健康报告
                        openHealthReport();
                        break;
                    case 6://查看优惠券
                        startActivityByClass(MyCouponActivity.class);
                        break;
                    case 7:
                        intentn = new Intent(MessageDetailActivity.this, MainActivity.class);
                        // The shared static state in AppConstants is reset and the checkShopping
                        // broadcast sent before MainActivity starts. The close animation then
                        // replaces the default transition.
                        AppConstants.currentState = 0;
                        AppConstants.currentText = "";
                        Intent intent1 = new Intent("checkShopping");//去电子商城
                        intent1.setPackage(getPackageName());
                        sendBroadcast(intent1);
                        startActivity(intentn);
                        overridePendingTransition(R.anim.retain, R.anim.activity_close);
                        break;
                    case 8:

                        // This empty check also guards dialog, which is built only once the list
                        // holds entries; without it, dialog could still be null at the isShowing
                        // call.
                        if (beneficiaryList == null || beneficiaryList.size() == 0) {
                            showToast("暂无可选择受益人");
                            return;
                        }

                        if (!dialog.isShowing()) {
                            if (beneficiaryList != null && beneficiaryList.size() > 0) {
                                dialog.showIfNotShowing();
                            }
                        }
                        break;
                    case 9://跳转预警反馈
                        // optString gives an empty string for a missing alarmId key, and this
                        // check catches that before the feedback page opens; return leaves onClick
                        // at once.
                        if (TextUtils.isEmpty(alarmId)) {
                            showToast("反馈信息无效，请稍后重试");
                            return;
                        }
                        intentn = new Intent(MessageDetailActivity.this, NewJSInterfaceWebView.class);
                        intentn.putExtra("url", "https://app.health-service.example/early-warning-detail?alarmId=" + alarmId + "&appUserId=" + UserPrefs.getUserString("phone"));
                        startActivity(intentn);
                        break;
                }
                break;
            case R.id.rel_see_orginaltext:// 查看原文
                // Only the presence of detailUrl is checked. The request body is a JSON object
                // holding newsId as informationId and the user's phone. The loading dialog opened
                // here is closed in onTiktokDetailLoaded.
                if (detailUrl != null && !TextUtils.isEmpty(detailUrl)) {
                    showLoadingDialog();
                    Map<String, Object> map = new HashMap<>();
                    map.put("informationId", newsId);// 资讯Id
                    map.put("phoneNum", UserPrefs.getUserString("phone"));// 用户手机号
                    newsPresenter.requestTiktokDetail(new JSONObject(map).toString());
                } else {
                    showToast("该资讯已被作者删除");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before init, since init writes to the views and layouts that initView
        // finds.
        setContentView(R.layout.activity_message_detail);
        initTitleBar();
        initView();
        init();
        immersionBar.statusBarDarkFont(true)
            .statusBarColor(R.color.hinttext_color_white)
            .navigationBarColor(R.color.hinttext_color_white)
            .fitsSystemWindows(true)
            .init();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onPause() {
        // The analytics page end below pairs with the page start in onResume, and both are keyed
        // by the simple class name.
        super.onPause();
        // 页面结束
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 页面统计
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
    }
}
