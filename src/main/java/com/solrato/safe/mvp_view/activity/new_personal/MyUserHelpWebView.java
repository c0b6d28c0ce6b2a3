/*
 * Hosts a web page in a WebView and adds native features around it: a bottom bar for comment,
 * share, collect and like, sharing through the Umeng ShareAction, a credit-task progress
 * animation, voice broadcast through the FloatWindowManager floating window, and fullscreen video.
 * onCreate first reads the voice extras, then init() reads the remaining extras and builds the
 * final url by appending query strings. After that, setupTitleBar() picks the title and which
 * bottom-bar items show, and refreshPage() loads the page when isScreenValid() passes. Scripts in
 * the page call the JsBridge, registered as "Android", to open other screens or start tasks.
 * Presenters call back into this activity through the implemented interfaces and update shared
 * fields such as collectId, likeId, pointId, isCollected and resultIntent. Click handlers, the
 * share builder and back handling read those fields later.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.solrato.safe.R;
import com.solrato.safe.alvoice.FloatWindowManager;
import com.solrato.safe.alvoice.VoiceResultListener;
import com.solrato.safe.alvoice.paramteterbean.FloatWindwoParameterUserHelpBean;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.comment.CommentListActivity;
import com.solrato.safe.mvp_view.activity.help.ElectronicArchivesIdentifySuccessActivity;
import com.solrato.safe.mvp_view.activity.public_class.HolidayActivityWebView;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;
import com.solrato.safe.mvp_view.activity.shop.CounselliingListActivity;
import com.solrato.safe.mvp_view.activity.tiktok.TikTokActivity;

import stopProgressTracking.MedalCallback;

import address.listener.SharePointCallback;
import address.listener.VoiceCallback;

import app.presenter.MedalPresenter;

import address.presenter.SharePresenter;
import address.presenter.VoicePresenter;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import saveVideoList.CollectResultListener;
import saveVideoList.ConfirmCallback;

import app.presenter2.CommentTaskPresenter;
import app.presenter2.TiktokDetailPresenter;

import org.json.JSONException;

import address.view.ConfirmDialogCallback;
import address.view.DialogTextCallback;
import address.view.ImageDialogCallback;
import address.view.SharePlatformCallback;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.health.CompleteTaskEarnCreditCallbackBean;
import solrato.entitybean.health.CreditsTaskIsCopletedCallbackBean;
import solrato.entitybean.personal.MedalGainCallbackBean;
import solrato.entitybean.personal.MedalTaskInfoCallbackBean;
import solrato.entitybean.publics.ShareStatisticGetPointIdCallbackBean;
import solrato.entitybean.publics.VoiceContentCallBackBean;
import solrato.entitybean.publics.VoiceTokenCallBackBean;
import solrato.entitybean.tiktok.TiktokCallBackBean;
import solrato.entitybean.tiktok.TiktokDetailCallbackBean;
import solrato.entitybean.voice.DailyBean;
import app.log.AppLog2;
import solrato.realm.bean.CommentListBean;
import solrato.realm.bean.FabulousBean;
import solrato.utilpackage.MiscUtils;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.CommentDialog;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ImageDialog;
import solrato.view.dialog.ShareDialog;
import solrato.view.dialog.GeneralTipDialog;
import solrato.view.round.RoundWaittingViewForCredit;

/**
 * Implements every listener interface its dialogs and presenters need, so each of them is built
 * with this activity as both the context and the callback target.
 */
public class MyUserHelpWebView extends BaseActivity implements View.OnClickListener, SharePlatformCallback, ConfirmCallback, CollectResultListener, DialogTextCallback, MedalCallback, ImageDialogCallback, SharePointCallback, VoiceCallback, VoiceResultListener, ConfirmDialogCallback {
    public TextView centerTitle;//标题
    private WebView webView;//网页
    private ProgressBar progressBar;//进度条
    private LinearLayout noNetLayout;//无网络页面布局layout
    private TextView refreshText;
    private TextView networkSettingText;
    private String title;//页面标题
    private String url;//加载的地址
    /**
     * The default is replaced in init() by the "userTitle" extra, even when that extra is absent.
     */
    private String userTitle = "用户帮助";//用户自定义标题
    /**
     * setupTitleBar maps 0 to userTitle, 1 and 2 to fixed texts and 3 to title; any other value
     * leaves the title text as the layout set it.
     */
    private int type;//跳转本页类型  0：显示用户自定义标题
    /**
     * Read from the "id" extra. When greater than 0 it is appended to url, keys the local like and
     * collect prefs ("liked" + id, "collection" + id), and as a string it identifies this page's
     * content in the floating voice window.
     */
    private int informationId;//跳入资讯详情的资讯Id
    /**
     * Set only by newsSkip type "3", from the link's informationId parameter.
     */
    private String infoId;//资讯id

    //------分享
    private String shareFlag;//为"noshare"时无分享功能
    private String shareTitle;//分享标题
    private String shareInfo;//分享内容
    private String shareIcon;//分享图标
    /**
     * From the "data" extra; when both this and shareTitle are non-empty, every "$" in shareTitle
     * is replaced by it.
     */
    private String extraData;
    /**
     * Appended as inviteCode to every link built in onSharePlatformSelected.
     */
    private String invitationCode;

    private ImageView leftImage;//左边按钮
    private ImageView shareImage2;//分享按钮
    private ShareDialog shareDialog;//分享弹框

    //-----评论页
    private LinearLayout commentLayout, shareLayout, collectionLayout, fabulousLayout;//评论，分享，收藏，点赞相应布局layout
    private CommentDialog commentDialog;
    private CommentTaskPresenter interactionPresenter;// 功能描述：评论以及相关操作接口类
    private String comment;//评论
    private String likeId;//点赞Id;
    private String collectId;//收藏Id
    private ImageView collectionIcon, fabulousIcon;//收藏，点赞图标
    private TextView collectionText, fabulousText;//收藏，点赞文字
    /**
     * Turns false once a like id is known, either passed in or saved locally, or once a like
     * succeeds; clicks on the like layout are then ignored.
     */
    private Boolean canLike = true;//默认可点赞
    /**
     * From "isCollect_int": 1 draws the collected style, 0 the uncollected style, and any other
     * value (default 2) leaves the icon as laid out.
     */
    private int collectFlag = 2;  //收藏状态，默认值为2
    private LinearLayout bottomCommentLayout;//评论框底部评论盒子
    private ImageView bottomCommentIcon;//底部评论图标
    private ImageView headsetImage;//耳机图标
    /**
     * Read only in the doctor branch of init(), where true shows the private-message button.
     */
    private Boolean isShowLeaving;
    /**
     * When true and a like or collect changed something, the back button sets the
     * "refreshMessageFragment" pref to 1.
     */
    private Boolean refreshShopping = false;//返回时是否刷新消息页面
    private String voiceContent;
    private GeneralTipDialog tipDialog;
    private ImageView privateMessageImage;//私信医生
    private int cid;//当前设备cid
    private int erecordSubject; //电子档案科室id
    private int managerId;//获得医生用户id
    private int mainAccountId;//子主账号id
    private String wearUserId;//当前佩戴设备用户id
    private String doctorName;//获取医生名称
    private int questionId;//获得服务问题id
    private String serviceSearchPhone;//获得搜索电话号码
    private int isOrdinary;//问题类型
    /**
     * The url as it was before the question parameters were added; the share click and anotherQs
     * rebuild links from it. It stays null unless init() took the question branch.
     */
    private String originalUrl;  //保存本页原始地址
    /**
     * Current collected state that decides whether a collect click collects or cancels; set from
     * collectFlag and then from each collect result.
     */
    private Boolean isCollected = false;//是否收藏

    /**
     * Set after a successful like or collect; the back button reads it together with
     * refreshShopping.
     */
    private Boolean isInfoChanged = false;//资讯信息是否已改变
    private int serverCollectFlag = 2;//默认值，收藏标识
    /**
     * Collects "likeId" and "isCollect_int" changes and is handed to setResult only when the page
     * was opened from the message page.
     */
    private Intent resultIntent = new Intent();  //声明 Intent 对象
    private Boolean isFromMessagePage;  // 是否从消息也进来的
    private int scrollX;
    private int scrollY;
    private int savedScrollX; // 全屏前的 X 坐标
    private int savedScrollY; // 全屏前的 Y 坐标
    private long customViewHiddenTime; // 记录onHideCustomView调用的时间
    private long lastClickTime = 0L;


    private ImageView creditAnimationImage;  //签到加健康金图片
    private RelativeLayout creditAnimationLayout;  //签到加健康金动画布局
    private RoundWaittingViewForCredit creditProgressView;  //完成任务加得金币的进度条View
    /**
     * From the "next" extra; false adds "&next=no" to the question url.
     */
    private boolean showNext = true;  //false时页面不显示下一页

    /**
     * Set true only in the "comment" branch of setupTitleBar, the same branch that looks up the
     * credit animation views. onStop checks it before it touches those views.
     */
    private boolean isCreditTaskEnabled;  //是否有健康金任务，默认没有
    /**
     * Set in onStop when a running animation is interrupted; onResume uses it to restart the
     * handler loop once.
     */
    private boolean creditTaskPaused;  //进入后台时健康金动画的暂停标志
    /**
     * Set by onBackPressed and onDestroy so that a late showTaskCreditsSettled result does not
     * restart the animation.
     */
    private boolean isExiting;  //退出页面标志
    private MedalPresenter creditPresenter;  //勋章任务的网络请求类
    private ImageDialog medalDialog;  //获得勋章的对话框

    /**
     * Progress counter advanced by creditHandler from 0 up to 361; onStop rewinds it by 50.
     */
    private int creditAngel = 0;//初始角度为0度
    private String learnKnowledgeType = "learn_knowledge";//学习资讯任务类型
    private String shareKnowledgeType = "share_knowledge";//分享类型

    /**
     * Credit results can arrive while the user is in a share app, so the message is kept here and
     * shown on the next onResume.
     */
    private boolean hasPendingCreditMessage; //是否有待显示的健康金任务完成提示信息
    private String pendingCreditMessage = "";      //待提示用户的健康金任务完成结果信息


    private SharePresenter shareStatisticPresenter;      //分享统计的网络请求类
    private String shareStatisticContent;      //分享统计的具体内容
    /**
     * SharePresenter.TYPE_13 for news pages and TYPE_15 for question pages; sent with every
     * share-point record.
     */
    private int shareStatisticType;      //分享类型
    /**
     * Filled by onSharePointId; when present it is appended to share links and recorded per
     * platform.
     */
    private String pointId;      //分享统计的具体position，即获取到的pointId


    private VoicePresenter voicePresenter;
    private ImageView voiceGuideImage;//语音播报引导浮窗
    /**
     * From the "isShowFloatingWindow" extra; with the global voice switch it decides whether voice
     * is requested and the source tag is set.
     */
    private boolean showFloatingWindow;//是否显示悬浮播放插件

    /**
     * Shared by enterCustomView both for the video view inside the container and for the container
     * inside the decor view.
     */
    protected static final FrameLayout.LayoutParams FULLSCREEN_LAYOUT_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);

    /**
     * Black full-size layer that holds the fullscreen video view on top of the decor view.
     */
    static class FullscreenContainer extends FrameLayout {
        public FullscreenContainer(Context context) {
            super(context);
            setBackgroundColor(context.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            // Returning true consumes every touch that reaches the container itself, so touches on
            // the black area do not pass to the page underneath.
            return true;
        }
    }


    @Override
    public void commonConfirmDialogClickResult() {
    }

    class JsBridge {

        @JavascriptInterface
        public void recommendVideoNews(String json) {
            AppLog2.log("视频列表-评论交互json:"+json);
            org.json.JSONObject jsonObject = null;
            try {
               jsonObject = new org.json.JSONObject(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (jsonObject == null) {
                return;
            }
            Intent intent = new Intent(context, MyUserHelpWebView.class);
            intent.putExtra("url", jsonObject.optString("shareUrl"));//详情地址
            // An empty or missing titleBar falls back to a fixed news-detail title.
            if (TextUtils.isEmpty(jsonObject.optString("titleBar"))) {
                intent.putExtra("userTitle", "资讯详情");
            } else {
                intent.putExtra("userTitle", jsonObject.optString("titleBar"));
            }
            intent.putExtra("type", 0);
            intent.putExtra("shareTitle", jsonObject.optString("shareTitle"));//分享标题
            intent.putExtra("shareInfo", jsonObject.optString("shareInfo"));//分享内容
            intent.putExtra("shareIcon", jsonObject.optString("shareIcon"));//分享图标
            intent.putExtra("id", jsonObject.optInt("id"));//资讯id
            //判断是否跳转评论
            intent.putExtra("comment", "comment");//评论
            intent.putExtra("likeId", jsonObject.optString("likeId"));//是否点赞
            intent.putExtra("colectId", jsonObject.optString("colectId"));//是否收藏
            intent.putExtra("isCollect_int", jsonObject.optInt("isCollect"));//是否收藏
            //控制显示与隐藏
            intent.putExtra("commentShow", jsonObject.optInt("commentShow"));
            intent.putExtra("collectShow", jsonObject.optInt("collectShow"));
            intent.putExtra("likedShow", jsonObject.optInt("likedShow"));
            intent.putExtra("isShare", jsonObject.optInt("isShare"));
            intent.putExtra("shareShow", jsonObject.optInt("shareShow"));
            MyUserHelpWebView.this.startActivity(intent);

        }

        @JavascriptInterface
        public void shareMe(String jsonStr) {
            AppLog2.log("交互------年报分享得大奖");
            if (url.contains("&type=1")) {
                url = url.replace("&type=1", "");
            }
            AppLog2.log("年报分享的url：" + url);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //弹框
                    if (shareDialog != null && !shareDialog.isShowing()) {
                        shareDialog.show();
                    }
                }
            });
        }

        //资讯分享交互行为
        @JavascriptInterface
        public void directSharePlatform(String platform) {
            AppLog2.log("资讯分享交互：platform：" + platform);
            if (platform.equals("1")) {
                onSharePlatformSelected(ShareDialog.SharePlatformType.WE_CHAT_FRIEND);

            } else if (platform.equals("2")) {
                onSharePlatformSelected(ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE);

            } else if (platform.equals("3")) {
                onSharePlatformSelected(ShareDialog.SharePlatformType.QQ_FRIEND);

            } else if (platform.equals("4")) {
                onSharePlatformSelected(ShareDialog.SharePlatformType.SINA);
            }

        }

        //编辑按钮
        @JavascriptInterface
        public void editReport(String reportId, String wearUserId) {
            Intent intent = new Intent(MyUserHelpWebView.this, ElectronicArchivesIdentifySuccessActivity.class);
            intent.putExtra("reportId", reportId);
            intent.putExtra("wearUserId", wearUserId);
            intent.putExtra("erecordSubject", erecordSubject);
            intent.putExtra("cid", cid);
            AppLog2.log("用户点击了编辑按钮-----" + reportId);
            AppLog2.log("用户点击了编辑按钮-----" + wearUserId);
            startActivity(intent);
        }

        @JavascriptInterface
        public void showToast() {
            //点击查看更多按钮
            Intent intent = new Intent(MyUserHelpWebView.this, CommentListActivity.class);
            intent.putExtra("informationId", informationId + "");
            AppLog2.log("用户点击了查看更多按钮" + informationId);
            startActivity(intent);
        }

        @JavascriptInterface
        public void anotherQs(int question, String question_content) {
            //点击了其他问题，打开问题详情
            AppLog2.log("用户点击了问题ID--------" + question + "-------title:" + question_content);
            String userPhone = SharedPrefsHelper.getUserString("phone");
            Intent intent = new Intent(MyUserHelpWebView.this, MyUserHelpWebView.class);
            intent.putExtra("url", originalUrl);
            intent.putExtra("userTitle", "问题详情");
            intent.putExtra("questionId", question);//跳转问题id
            intent.putExtra("ServiceSearchphoneNum", userPhone);//跳转获得服务搜索电话号码
            intent.putExtra("type", 0);//跳转本页类型	0：显示用户自定义标题
            intent.putExtra("shareTitle", question_content);//分享标题
            intent.putExtra("shareInfo", question_content);//分享内容
            intent.putExtra("shareIcon", shareIcon);//分享图标
            intent.putExtra("next", false);//里面没有下一页
            intent.putExtra("shareStatisticContent", question_content);//分享统计内容
            startActivity(intent);
        }

        @JavascriptInterface
        public void jumpSourceLink(String URL) {
            Uri uri = Uri.parse(URL);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }

        @JavascriptInterface
        public void bingoNews(String url) {
            AppLog2.log("执行交互健康金任务进来");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AppLog2.log("执行交互--开始健康金任务的判断及执行");
                    reportLearnTaskStart(learnKnowledgeType);
                }
            });
        }

        // 运营交互
        @JavascriptInterface
        public void newsSkip(String linkUrl) {
            AppLog2.log("资讯的运营交互linkURL：" + linkUrl);
            Map<String, String> map = MiscUtils.parseUrlParams(linkUrl);
            String type = map.get("type");
            String activityId = map.get("activityId");
            // A switch on a null String throws NullPointerException, so a missing type is turned
            // into "", which lands in the default branch.
            if (TextUtils.isEmpty(type)) {
                type = "";
            }
            AppLog2.log("点击跳转type：" + type);
            switch (type) {
                case "3":
                    // The id is also kept in the infoId field; the detail request only goes out
                    // when it is non-empty, and the answer is handled in onTiktokDetailLoaded.
                    infoId = map.get("informationId");
                    AppLog2.log("点击跳转mInfoId：" + infoId);
                    if (infoId != null && !TextUtils.isEmpty(infoId)) {
                        HashMap<String, Object> objectHashMap = new HashMap<>();
                        objectHashMap.put("informationId", infoId);
                        objectHashMap.put("phoneNum", SharedPrefsHelper.getUserString("phone"));
                        // The map is serialized with fastjson's JSONObject, not org.json, to build
                        // the request body.
                        String jsontik = new JSONObject(objectHashMap).toString();
                        informationPresenter.requestTiktokDetail(jsontik);
                    }
                    break;
                case "4":
                    Intent intent4 = new Intent(context, CounselliingListActivity.class);
                    intent4.putExtra("id", "3");
                    intent4.putExtra("title", "操作指南");
                    startActivity(intent4);
                    break;
                case "6":
                    Intent intent = new Intent(context, NewJSInterfaceWebView.class);
                    intent.putExtra("url", "https://app.portal.example/medal?appUserId=" + SharedPrefsHelper.getUserString("phone"));
                    startActivity(intent);
                    break;
                case "9":
                    Intent intent1 = new Intent(context, NewJSInterfaceWebView.class);
                    intent1.putExtra("url", "https://app.portal.example/service/manage?appUserId=" + SharedPrefsHelper.getUserString("phone"));
                    startActivity(intent1);
                    break;
                case "7":
                    Intent intent9 = new Intent(context, NewJSInterfaceWebView.class);
                    intent9.putExtra("url", "https://app.portal.example/rank/rank-award?phoneNum=" + SharedPrefsHelper.getUserString("phone"));
                    startActivity(intent9);
                    break;
                // Sends the "checkShopping" broadcast limited by setPackage to this app's
                // receivers, then returns to MainActivity with the close animation.
                case "1":
                    Intent intent2 = new Intent(context, MainActivity.class);
                    Intent intentSHopping = new Intent("checkShopping");
                    intentSHopping.setPackage(getPackageName());
                    sendBroadcast(intentSHopping);
                    startActivity(intent2);
                    overridePendingTransition(R.anim.retain, R.anim.activity_close);
                    break;
                // No break here: type "2" falls through to "15" and uses the same skuCode
                // handling.
                case "2":
                    //商品清单
                case "15":
                    String skuCode = map.get("skuCode");
                    AppLog2.log("点击跳转skuCode：" + skuCode);
                    // Without a skuCode nothing opens for types "2" and "15".
                    if (!TextUtils.isEmpty(skuCode)) {
                        //商品详情跳转本仓库的商城详情页
                        Intent intent15 = new Intent(context, NewJSInterfaceWebView.class);
                        intent15.putExtra("url", "https://app.portal.example/shop/detail?appUserId=" + SharedPrefsHelper.getUserString("phone") + "&wearUserId=&skuCode=" + skuCode);
                        startActivity(intent15);
                    }
                    break;
                // Stores a clicked flag and the full link in system prefs, opens MainActivity,
                // sends two broadcasts limited to this package, and finishes this page.
                case "8":
                    //回到首页，切换角色到本人页面
                    AppLog2.log("******回到首页定位到本人角色");
                    SharedPrefsHelper.saveSystemBoolean("Service_management_carouselChart_clicked", true);
                    SharedPrefsHelper.saveSystemString("Service_management_carouselChart_skipUrl", linkUrl);
                    startActivityByClass(MainActivity.class);
                    Intent intent7 = new Intent("checkHealth");
                    intent7.setPackage(getPackageName());
                    sendBroadcast(intent7);

                    Intent intent8 = new Intent("holidayDialogClicked");
                    intent8.setPackage(getPackageName());
                    sendBroadcast(intent8);

                    finish();
                    break;
                case "12":
                    String goodsId = map.get("goodsId");
                    AppLog2.log("点击跳转goodsId：" + goodsId);
                    // A missing or empty goodsId opens nothing.
                    if (goodsId != null && !TextUtils.isEmpty(goodsId)) {
                        Intent intent10 = new Intent(context, NewJSInterfaceWebView.class);
                        intent10.putExtra("url", "https://app.portal.example/service/goods-detail?appUserId=" + SharedPrefsHelper.getUserString("phone") + "&goodsId=" + goodsId);
                        startActivity(intent10);
                    }
                    break;
                case "11":
                    String setMealId = map.get("setMealId");
                    AppLog2.log("点击跳转setMealId：" + setMealId);
                    Intent intent11 = new Intent(context, NewJSInterfaceWebView.class);
                    intent11.putExtra("url", "https://app.portal.example/service/wear-list?appUserId=" + SharedPrefsHelper.getUserString("phone") + "&nextRoute=/service/combo-detail&setMealId=" + setMealId);
                    startActivity(intent11);
                    break;
                case "13":
                    String holidayUrl = map.get("url");
                    AppLog2.log("holidayUrl：" + holidayUrl);
                    if (holidayUrl != null && !TextUtils.isEmpty(holidayUrl)) {
                        Intent intent13 = new Intent(context, NewJSInterfaceWebView.class);
                        // The phone is appended with "&" when the link already has a query and
                        // with "?" otherwise, so "a?x=1" becomes "a?x=1&appUserId=P" and "a"
                        // becomes "a?appUserId=P".
                        if (holidayUrl.contains("?")) {
                            intent13.putExtra("url", holidayUrl + "&appUserId=" + SharedPrefsHelper.getUserString("phone"));
                        } else {
                            intent13.putExtra("url", holidayUrl + "?appUserId=" + SharedPrefsHelper.getUserString("phone"));
                        }
                        startActivity(intent13);
                    }
                    break;
                case "14":
                    Intent intent12 = new Intent(context, NewJSInterfaceWebView.class);
                    intent12.putExtra("url", "https://app.portal.example/operate-activity?appUserId=" + SharedPrefsHelper.getUserString("phone") + "&activityId=" + activityId);
                    startActivity(intent12);
                    break;
                default:
                    //续费跳转
                    if (linkUrl.contains("renew")) {
                        Intent intent13 = new Intent(context, NewJSInterfaceWebView.class);
                        if (linkUrl.contains("?")) {
                            intent13.putExtra("url", linkUrl + "&inviteCode=" + SharedPrefsHelper.getUserString("invitationCode") + "&appUserId=" + SharedPrefsHelper.getUserString("phone"));
                        } else {
                            intent13.putExtra("url", linkUrl + "?inviteCode=" + SharedPrefsHelper.getUserString("invitationCode") + "&appUserId=" + SharedPrefsHelper.getUserString("phone"));
                        }
                        startActivity(intent13);
                    } else {
                        Intent intent13 = new Intent(context, HolidayActivityWebView.class);
                        intent13.putExtra("source", 3);
                        intent13.putExtra("picUrl", SharedPrefsHelper.getSystemString("Holiday_dialog_windowId"));
                        intent13.putExtra("title", "活动详情");
                        intent13.putExtra("url", linkUrl);
                        intent13.putExtra("isShare", 0);
                        startActivity(intent13);
                    }
                    break;
            }
        }

        //点击本页的推荐资讯，跳转到本页
        @JavascriptInterface
        public void recommendNews(String jsonStr) {
            AppLog2.log("交互------推荐的资讯：" + jsonStr);
            org.json.JSONObject jsonObject = null;
            try {
                jsonObject = new org.json.JSONObject(jsonStr);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (jsonObject == null) {
                return;
            }
            Intent intent = new Intent(context, MyUserHelpWebView.class);
            intent.putExtra("url", jsonObject.optString("shareUrl"));//详情地址
            if (TextUtils.isEmpty(jsonObject.optString("titleBar"))) {
                intent.putExtra("userTitle", "资讯详情");
            } else {
                intent.putExtra("userTitle", jsonObject.optString("titleBar"));
            }
            intent.putExtra("type", 0);
            intent.putExtra("shareTitle", jsonObject.optString("shareTitle"));//分享标题
            intent.putExtra("shareInfo", jsonObject.optString("shareInfo"));//分享内容
            intent.putExtra("shareIcon", jsonObject.optString("shareIcon"));//分享图标
            intent.putExtra("id", jsonObject.optInt("id"));//资讯id
            //判断是否跳转评论
            intent.putExtra("comment", "comment");//评论
            intent.putExtra("likeId", jsonObject.optString("likeId"));//是否点赞
            intent.putExtra("colectId", jsonObject.optString("colectId"));//是否收藏
            intent.putExtra("isCollect_int", jsonObject.optInt("isCollect"));//是否收藏
            //控制显示与隐藏
            intent.putExtra("commentShow", jsonObject.optInt("commentShow"));
            intent.putExtra("collectShow", jsonObject.optInt("collectShow"));
            intent.putExtra("likedShow", jsonObject.optInt("likedShow"));
            intent.putExtra("isShare", jsonObject.optInt("isShare"));
            intent.putExtra("shareShow", jsonObject.optInt("shareShow"));
            //语音播报
            intent.putExtra("isShowFloatingWindow", true);//控制播放插件显示隐藏
            // coverImg becomes imageUrl; onCreate prefixes it with the "fdsUrl" extra when it does
            // not contain "http".
            intent.putExtra("imageUrl", jsonObject.optString("coverImg"));//资讯图片链接
            intent.putExtra("voiceTitle", jsonObject.optString("title"));//播放标题
            MyUserHelpWebView.this.startActivity(intent);
        }
    }

    /**
     * Reports a share-knowledge task step by passing the type to the interaction presenter's
     * requestCommentLike.
     */
    private void reportShareKnowledge(String type) {
        interactionPresenter.requestCommentLike(type);
    }

    /**
     * Reports that the learn-knowledge animation finished by passing the type to the presenter's
     * requestCommentDelete.
     */
    private void reportLearnKnowledge(String type) {
        interactionPresenter.requestCommentDelete(type);
    }

    /**
     * Reports the start of a learn-knowledge task through the presenter's requestCommentShare; it
     * is called from bingoNews.
     */
    private void reportLearnTaskStart(String type) {
        interactionPresenter.requestCommentShare(type);
    }

    /**
     * The first click swaps the guide image, and the second hides it and saves
     * "isFirstEnterVoiceBroadcast" as false so onResume stops showing it; later clicks change
     * nothing.
     */
    private void updateVoiceGuide(int clickCount1) {
        if (clickCount1 == 1) {
            //第一次点击，切换图片
            voiceGuideImage.setBackgroundResource(R.mipmap.voice_playback_article_two);
        } else if (clickCount1 == 2) {
            //第二次点击，隐藏该图片
            voiceGuideImage.setVisibility(View.GONE);
            //播报引导浮窗显示一次
            SharedPrefsHelper.saveSystemBoolean("isFirstEnterVoiceBroadcast", false);
        }
    }

    private String voiceAppKey;
    private String voiceToken;
    private String imageUrl;//封面图路径
    private String voiceTitle;//音频标题
    @Override
    public void onVoiceToken(VoiceTokenCallBackBean data) {
        if (data.getCode() == 200) {
            VoiceTokenCallBackBean.DataBean.NlsInfoBean nlsInfo = data.getData().getNlsInfo();
            voiceAppKey = nlsInfo.getAppkey();
            voiceToken = nlsInfo.getToken();
            AppLog2.log("语音播报token回调:appkey:" + voiceAppKey);
            AppLog2.log("语音播报token回调:token:" + (TextUtils.isEmpty(voiceToken) ? "" : "***"));
            initVoiceBroadcast();
            reportVoiceBroadcast();
        } else {
            AppLog2.log("获取语音token" + data.getMsg());
        }
    }

    private int voiceGuideClicks = 0;//语音播报引导浮窗点击数
    /**
     * Three outcomes. If voice is enabled and the manager is not initialized, it calls init with
     * the stored key and token. If it is initialized and its window is shown for this page's
     * content (for example informationId 42 with content type "42"), it only rebinds to this
     * activity. Otherwise it does nothing.
     */
    private void initVoiceBroadcast() {
        boolean initialized = FloatWindowManager.getInstance().isInitialized();
        AppLog2.log("语音播报是否初始化：" + initialized);
        String windowId = FloatWindowManager.getInstance().getContentType();
        AppLog2.log("悬浮窗口唯一标识" + windowId);
        boolean windowShowing = FloatWindowManager.getInstance().isWindowShown();
        if (isVoiceEnabled && !initialized) {
            AppLog2.log("咨询页面,语音播报未初始化，进行初始化操作");
            FloatWindowManager.getInstance().init(this, this, this, voiceAppKey, voiceToken);
        } else if (initialized && isVoiceEnabled && windowShowing && String.valueOf(informationId).equals(windowId)) {
            AppLog2.log("咨询页面初始化，仅仅做绑定操作");
            FloatWindowManager.getInstance().bindContext(this, this, this);
        } else {
            AppLog2.log("不做任何操作，MyUserHelpWebView");
        }
    }
    private boolean isVoiceEnabled;//是否允许显示悬浮窗口
    /**
     * Builds a snapshot of this page's extras and state and hands it to FloatWindowManager. The
     * show flags default to 1 when absent, matching setupTitleBar.
     */
    private void buildFloatWindowParams() {
        FloatWindwoParameterUserHelpBean paramsBean = new FloatWindwoParameterUserHelpBean();
        paramsBean.setUrl(url);
        paramsBean.setUserTitle(userTitle);
        paramsBean.setType(type);
        paramsBean.setShareTitle(shareTitle);
        paramsBean.setShareInfo(shareInfo);
        paramsBean.setShareIcon(shareIcon);
        paramsBean.setId(informationId);
        paramsBean.setComment(comment);
        paramsBean.setLikeId(likeId);
        paramsBean.setColectId(collectId);
        paramsBean.setIsCollect_int(collectFlag);
        paramsBean.setRefreshShopingFragment(refreshShopping);
        paramsBean.setCommentShow(getIntent().getIntExtra("commentShow", 1));
        paramsBean.setCollectShow(getIntent().getIntExtra("collectShow", 1));
        paramsBean.setLikedShow(getIntent().getIntExtra("likedShow", 1));
        paramsBean.setIsShare(getIntent().getIntExtra("isShare", 1));
        paramsBean.setShareShow(getIntent().getIntExtra("shareShow", 1));
        paramsBean.setShowFloatingWindow(showFloatingWindow);
        paramsBean.setImageUrl(imageUrl);
        paramsBean.setFdsUrl(getIntent().getStringExtra("fdsUrl"));
        paramsBean.setVoiceTitle(voiceTitle);
        FloatWindowManager.getInstance().setUserHelpParameter(paramsBean);
    }
    //语音播报
    private void reportVoiceBroadcast(){
        if (isVoiceEnabled) {
            DailyBean dailyBean2 = new DailyBean();
            dailyBean2.setInformationId(informationId);
            String dailyBeanString2 = JSON.toJSONString(dailyBean2);
            voicePresenter.requestVoiceContent(dailyBeanString2, 15);
        }

    }

    //语音播报
    @Override
    public void onStateChanged(boolean isResumed) {
        AppLog2.log("资讯页面，悬浮窗口消失，主页面变换");
        if(!isResumed){
            AppLog2.log("资讯页面，悬浮窗口消失，主页面变换,设置为暂停状态");
            headsetImage.setBackgroundResource(R.mipmap.voice_no_broadcast_black);
        }

    }

    //语音播报
    @Override
    public void onVoicePlayStateChanged(int result, String id, String comeFrom) {
        AppLog2.log("informationId:"+informationId);
        AppLog2.log("comeFrom:"+comeFrom);
        AppLog2.log("标实"+id + "---------------------语音播放状态回调" + result);
        if(id.equals((String.valueOf(informationId)))){
            if (result == 1) {//播放中
                AppLog2.log("语音播报,设置为播放状态");
                headsetImage.setBackgroundResource(R.mipmap.voice_broadcast_black);
            } else {//暂无播报,暂停
                AppLog2.log("语音播报，设置为暂停状态");
                headsetImage.setBackgroundResource(R.mipmap.voice_no_broadcast_black);
            }
        }

    }

    @Override
    public void showCreditsTaskState(CreditsTaskIsCopletedCallbackBean data) {
        if (data.getCode() != 200) {
            showToast(data.getMsg());
            handleLoginExpired(data.getCode(), data.getMsg());
            return;
        }
        if (data.getData().getRemainingTimes() > 0) {
            //剩余次数大于0，弹动画执行任务引导
            creditAnimationLayout.setVisibility(View.VISIBLE);
            startCreditAnimation();

        }

    }
    //语音播报
    @Override
    public void onVoiceContent(VoiceContentCallBackBean data) {
        if (data.getCode() == 200) {
            AppLog2.log("语音播报内容：" + data.getData().getContent());
            AppLog2.log("语音播报内容大小：" + (data.getData().getContent() == null ? 0 : data.getData().getContent().length()));
            if (!TextUtils.isEmpty(data.getData().getContent())) {
                headsetImage.setVisibility(View.VISIBLE);
                voiceContent = data.getData().getContent();
                // Text longer than 60 characters has its last 50 characters logged.
                if (voiceContent.length() > 60) {
                    AppLog2.log("后50个字:" + voiceContent.substring(voiceContent.length() - 50, voiceContent.length()));
                }
            }
        } else {
            AppLog2.log("语音播报内容获取失败：" + data.getMsg());
            headsetImage.setVisibility(View.GONE);
        }
    }

    /**
     * 根据网络状态加载页面
     */
    private void refreshPage() {
        if (!isScreenValid()) {
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            noNetLayout.setVisibility(View.VISIBLE);
            shareImage2.setVisibility(View.GONE);
            showToast(getResources().getString(R.string.network_connect_error));
        } else {
            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            noNetLayout.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(shareFlag)) {
                if ("noshare".equals(shareFlag)) {//没有分享功能
                    shareImage2.setVisibility(View.GONE);
                }
            }
            webView.clearCache(true);
            setupWebView(url);
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            AppLog2.log("按下返回键-------------------dispatchKeyEvent");
            AppLog2.log("销毁了");
            if (SharedPrefsHelper.getSystemBoolean("isClickLaunchAdsEnterType3", false)) {
                AppLog2.log("广告图进来的，侧滑销毁了");
                SharedPrefsHelper.saveSystemBoolean("isClickLaunchAdsEnterType3", false);
                startActivityByClass(MainActivity.class);
                finish();
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myuserhelp_webview);
        voiceGuideImage = findViewById(R.id.rel_voice_playback_guide_helpwebview);
        voiceGuideImage.setOnClickListener(this);
        isVoiceEnabled = SharedPrefsHelper.getSystemBoolean("isshow_global_voice", false);
        showFloatingWindow = getIntent().getBooleanExtra("isShowFloatingWindow", false);
        informationId = getIntent().getIntExtra("id", 0);
        imageUrl = getIntent().getStringExtra("imageUrl");
        AppLog2.log("图片路径 ：" + imageUrl);
        AppLog2.log("图片半路径 ：" + getIntent().getStringExtra("fdsUrl"));
        // A non-empty image path without "http" is treated as relative and prefixed with the
        // "fdsUrl" extra; fdsUrl "base/" and imageUrl "a.png" give "base/a.png".
        if (!TextUtils.isEmpty(imageUrl) && !imageUrl.contains("http")) {//半路径时拼接完整地址
            AppLog2.log("传的半路径是：" + getIntent().getStringExtra("fdsUrl"));
            imageUrl = getIntent().getStringExtra("fdsUrl") + imageUrl;
        }
        voiceTitle = getIntent().getStringExtra("voiceTitle");
        AppLog2.log("------------informationId-------" + informationId);
        // A token is requested, and the permission guide dialog created, only when both the global
        // voice switch and the floating-window extra are on.
        if (isVoiceEnabled && showFloatingWindow) {
            voicePresenter = new VoicePresenter(this, this);
            voicePresenter.requestVoiceToken();
            FloatWindowManager.getInstance().createPermissionGuideDialog(this);
        }
        init();
        setupTitleBar();
        refreshPage();
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    void init() {
        tipDialog = new GeneralTipDialog(this, this);
        headsetImage = findViewById(R.id.iv_health_headset_userhelp);
        headsetImage.setOnClickListener(this);

        shareImage2 = findViewById(R.id.HealthDetail_Share_Img_userhelp);
        shareImage2.setVisibility(View.VISIBLE);
        shareImage2.setOnClickListener(this);

        centerTitle = findViewById(R.id.IncludeTitle_tv_CenterTitle_userhelp);
        invitationCode = SharedPrefsHelper.getUserString("invitationCode");
        // Extras that are absent default to false, so setResult is skipped unless the message page
        // asked for it.
        isFromMessagePage = getIntent().getBooleanExtra("isFromTheMessagepage", false); //是否从 消息页进来的 默认 false
        commentDialog = new CommentDialog(this, "", this);//初始化评论框
        interactionPresenter = new CommentTaskPresenter(this, this);//评论相关操作接口类


        collectionIcon = findViewById(R.id.iv_collection);//收藏图标
        collectionText = findViewById(R.id.tv_collection);//收藏文字
        fabulousIcon = (ImageView) findViewById(R.id.iv_fabulous);//点赞图标
        fabulousText = (TextView) findViewById(R.id.tv_fabulous);//点赞数量
        shareLayout = (LinearLayout) findViewById(R.id.ll_share);//分享
        shareLayout.setOnClickListener(this);
        collectionLayout = (LinearLayout) findViewById(R.id.ll_collection);//收藏
        collectionLayout.setOnClickListener(this);
        commentLayout = findViewById(R.id.ll_comment);//评论
        commentLayout.setOnClickListener(this);
        fabulousLayout = (LinearLayout) findViewById(R.id.ll_fabulous);//点赞
        fabulousLayout.setOnClickListener(this);
        // context comes from the base class.
        shareDialog = new ShareDialog(context, this);

        webView = (WebView) findViewByIdGeneric(R.id.UserHelp_Webview);
        // Any scroll of the page collapses the floating voice window when it is shown and
        // expanded.
        webView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                if(FloatWindowManager.getInstance().isWindowShown()){
                    if(FloatWindowManager.getInstance().isExpanded()){
                        FloatWindowManager.getInstance().hideWindowDecor();
                    }
                }


            }
        });
        progressBar = (ProgressBar) findViewByIdGeneric(R.id.CycleReportActivity_pb_WebProgressBar);
        noNetLayout = (LinearLayout) findViewByIdGeneric(R.id.DeviceDetailNoNet_Lin);//无网络布局
        refreshText = (TextView) findViewByIdGeneric(R.id.Refresh_text);//无网络页面 刷新点击
        refreshText.setOnClickListener(this);

        networkSettingText = (TextView) findViewByIdGeneric(R.id.networkSetting_text);//无网络页面 网络设置点击
        networkSettingText.setOnClickListener(this);

        bottomCommentLayout = findViewById(R.id.ll_bottom_comment);//底部评论
        bottomCommentIcon = findViewById(R.id.iv_bottom_comment);//底部评论图标
        privateMessageImage = findViewById(R.id.Img_private_message);//私信医生按钮
        privateMessageImage.setOnClickListener(this);
        isShowLeaving = getIntent().getBooleanExtra("isShowLeaving", false);
        refreshShopping = getIntent().getBooleanExtra("isRefreshShopingFragment", false);
        comment = getIntent().getStringExtra("comment");//是否评论
        likeId = getIntent().getStringExtra("likeId");//是否点赞
        AppLog2.log("是否点赞-------------**" + likeId);
        collectId = getIntent().getStringExtra("colectId");//是否收藏
        AppLog2.log("2-------------**" + collectId);
        collectFlag = getIntent().getIntExtra("isCollect_int", 2);//是否收藏
        AppLog2.log("是否收藏-------------**" + collectFlag);
        // The share icon is hidden later when this equals "noshare".
        shareFlag = getIntent().getStringExtra("isshare");
        extraData = getIntent().getStringExtra("data");

        url = getIntent().getStringExtra("url");
        showNext = getIntent().getBooleanExtra("next", true);
        AppLog2.log("原始" + url);
        // News pages: a positive informationId appends informationId, phoneNum and type=1.
        if (informationId > 0) {
            url += ("?informationId=" + informationId + "&phoneNum=" + SharedPrefsHelper.getUserString("phone") + "&type=1");
            AppLog2.log("加载咨询网页地址" + url);
        }
        type = getIntent().getIntExtra("type", 0);
        title = getIntent().getStringExtra("title");
        userTitle = getIntent().getStringExtra("userTitle");
        shareTitle = getIntent().getStringExtra("shareTitle");
        // For example shareTitle "Score $" with data "90" becomes "Score 90".
        if (!TextUtils.isEmpty(shareTitle) && !TextUtils.isEmpty(extraData)) {
            shareTitle = shareTitle.replace("$", extraData);
        }
        shareInfo = getIntent().getStringExtra("shareInfo");
        shareIcon = getIntent().getStringExtra("shareIcon");
        AppLog2.log("分享标题------" + shareTitle);
        AppLog2.log(" 分享信息-----" + shareInfo);
        AppLog2.log("分享图标------" + shareIcon);

        managerId = getIntent().getIntExtra("managerId", 0);
        mainAccountId = getIntent().getIntExtra("mCoreId", 0);
        wearUserId = getIntent().getStringExtra("wearUserId");
        AppLog2.log("用户ID------" + managerId + "----wearUserId-----" + wearUserId + "--子主帐户--" + mainAccountId);
        // Doctor pages need both a positive managerId and a wearUserId; the private-message button
        // is shown only if isShowLeaving is also set.
        if (managerId > 0 && !TextUtils.isEmpty(wearUserId)) {
            AppLog2.log("来自禾悦医生页面----");
            url += "?managerId=" + managerId + "&wearUserId=" + wearUserId + "&main=" + mainAccountId + "&phoneNum=" + SharedPrefsHelper.getUserString("phone");//拼接加载网页地址
            if (isShowLeaving) {
                privateMessageImage.setVisibility(View.VISIBLE);//显示私信按钮
            }
            doctorName = getIntent().getStringExtra("doctorName");
        }

        questionId = getIntent().getIntExtra("questionId", 0);
        isOrdinary = getIntent().getIntExtra("isOrdinary", 0);
        serviceSearchPhone = getIntent().getStringExtra("ServiceSearchphoneNum");
        AppLog2.log("-----------" + questionId + "-------ServiceSearchphoneNum--------" + serviceSearchPhone);
        // Question pages need a positive questionId and a phone number. originalUrl is saved
        // before the query is added; "next" false adds "&next=no" and sets the share statistics to
        // TYPE_15.
        if (questionId > 0 && !TextUtils.isEmpty(serviceSearchPhone)) {
            AppLog2.log("来自我的客服模块--------------" + showNext);
            originalUrl = url;
            if (showNext) {
                url = url + "?questionId=" + questionId + "&phoneNum=" + serviceSearchPhone + "&type=" + 1 + "&isOrdinary=" + isOrdinary + "&version=1";//拼接加载网页地址
            } else {
                url = url + "?questionId=" + questionId + "&phoneNum=" + serviceSearchPhone + "&type=" + 1 + "&isOrdinary=" + isOrdinary + "&version=1&next=no";//拼接加载网页地址
            }
            shareStatisticContent = getIntent().getStringExtra("shareStatisticContent");  //分享内容
            shareStatisticType = SharePresenter.TYPE_15;
            AppLog2.log("mShareStatisticContent：" + shareStatisticContent);
        }
        cid = getIntent().getIntExtra("mCurrentCid", 0);//获取当前设备cid
        wearUserId = getIntent().getStringExtra("wearUserId");//获取当前设备wearUserId
        erecordSubject = getIntent().getIntExtra("erecordSubject", 0);//获取电子档案科室id
        // Record pages add wearUserId, erecordSubject and sign=1, and set the title directly.
        if (erecordSubject > 0 && !TextUtils.isEmpty(wearUserId)) {
            url = url + "?wearUserId=" + wearUserId + "&erecordSubject=" + erecordSubject + "&sign=1";//拼接加载网页地址
            AppLog2.log("电子档案详情----地址---" + url);
            centerTitle.setText(userTitle);//设置电子档案标题
        }

        // The presenters are created here; the JS bridge that uses informationPresenter is only
        // registered later in setupWebView.
        creditPresenter = new MedalPresenter(this, this);
        shareStatisticPresenter = new SharePresenter(this, this);

        informationPresenter = new TiktokDetailPresenter(this, this);
    }

    /**
     * 初始化头部
     */
    void setupTitleBar() {
        // 返回键
        leftImage = findViewById(R.id.IncludeTitle_iv_Left_userhelp);
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        if (type == 0) {//显示用户自定义标题
            centerTitle.setText(userTitle);
            // Titles longer than 12 characters are cut to 12 plus "..."; a 15-character title
            // shows its first 12 and the dots.
            if (userTitle.length() > 12) {
                centerTitle.setText(userTitle.substring(0, 12) + "...");
            }
        } else if (type == 1) {
            centerTitle.setText("如何绑定设备");
        } else if (type == 2) {
            centerTitle.setText("服务协议");
        } else if (type == 3) {
            centerTitle.setText(title);
        }
        if (!TextUtils.isEmpty(shareFlag)) {
            if ("noshare".equals(shareFlag)) {//没有分享功能
                shareImage2.setVisibility(View.GONE);
            }
        }


        //根据跳转标识判断是否显示评论
        if (!TextUtils.isEmpty(comment)) {
            if ("comment".equals(comment)) {

                isCreditTaskEnabled = true;  //资讯页有健康金任务
                shareStatisticContent = userTitle;  //资讯默认为 userTitle
                shareStatisticType = SharePresenter.TYPE_13;
                AppLog2.log("mShareStatisticContent：" + shareStatisticContent);

                // Each show flag defaults to 1 (shown) when the extra is absent and counts as off
                // only when it is 0.
                int commentStatus = getIntent().getIntExtra("commentShow", 1);  //资讯控制评论的显示
                int collectStatus = getIntent().getIntExtra("collectShow", 1);  //资讯控制收藏的显示
                int likedStatus = getIntent().getIntExtra("likedShow", 1);  //资讯控制点赞的显示
                int isShareStatus = getIntent().getIntExtra("isShare", 1);  //资讯控制分享的显示
                int shareStatus = getIntent().getIntExtra("shareShow", 1);  //资讯控制分享的显示
                AppLog2.log("资讯控制分享、评论、收藏、点赞 的显示：");
                AppLog2.log("资讯控制评论的显示：" + commentStatus);
                AppLog2.log("资讯控制收藏的显示：" + collectStatus);
                AppLog2.log("资讯控制点赞的显示：" + likedStatus);
                AppLog2.log("资讯控制分享的显示：" + isShareStatus);
                AppLog2.log("资讯控制分享的显示：" + shareStatus);
                // The top share icon is shown only when both isShare and shareShow are 1.
                if(isShareStatus == 1 && shareStatus == 1){
                    shareImage2.setVisibility(View.VISIBLE);
                } else {
                    shareImage2.setVisibility(View.GONE);
                }
                // The whole bottom bar is hidden only when comment, collect and like are 0 and at
                // least one of the two share flags is 0.
                if (commentStatus == 0 && (isShareStatus == 0 || shareStatus == 0) && collectStatus == 0 && likedStatus == 0) {  //都不显示
                    bottomCommentLayout.setVisibility(View.GONE);
                    bottomCommentIcon.setVisibility(View.GONE);
                } else {
                    bottomCommentLayout.setVisibility(View.VISIBLE);
                    bottomCommentIcon.setVisibility(View.VISIBLE);
                    // With the comment box off, GONE is used when share, like and collect are all
                    // shown; otherwise INVISIBLE keeps its space so the remaining items do not
                    // shift.
                    if (commentStatus == 0) {  //评论框不显示
                        if (isShareStatus == 1 && shareStatus == 1 && likedStatus == 1 && collectStatus == 1) {  //分享、点赞、收藏都显示
                            commentLayout.setVisibility(View.GONE);
                        } else {
                            commentLayout.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        commentLayout.setVisibility(View.VISIBLE);   //本页显示编辑框
                    }
                    if (isShareStatus == 1 && shareStatus == 1) {  //显示分享按钮
                        shareLayout.setVisibility(View.VISIBLE);
                    } else {
                        shareLayout.setVisibility(View.GONE);
                    }
                    if (likedStatus == 0) {  //不显示点赞
                        fabulousLayout.setVisibility(View.GONE);
                    } else {
                        fabulousLayout.setVisibility(View.VISIBLE);
                        // A like saved locally under "liked" + informationId overrides the passed
                        // likeId, so a like made on an earlier visit still shows as liked.
                        String liked = "liked" + informationId;
                        String likeIdLocal = SharedPrefsHelper.getSystemString(liked);
                        AppLog2.log("likeIdLocal:"+likeIdLocal);
                        likeId = TextUtils.isEmpty(likeIdLocal) ? likeId : likeIdLocal;
                        AppLog2.log("likeId:"+likeId);
                        if (!TextUtils.isEmpty(likeId)) {//若id不为空，则修改点赞默认样式,并设置可否点赞为false
                            canLike = false;
                            fabulousIcon.setImageResource(R.mipmap.icon_fabulous);
                            fabulousText.setTextColor(Color.parseColor("#FFFB6B6B"));
                        }
                    }
                    if (collectStatus == 0) {  //不显示收藏
                        collectionLayout.setVisibility(View.GONE);
                    } else {
                        collectionLayout.setVisibility(View.VISIBLE);
                        // A collectFlag of 1 or 0 sets both the style and isCollected; other
                        // values keep the layout style and leave isCollected false.
                        if (collectFlag == 1) {//已收藏样式
                            collectionIcon.setImageResource(R.mipmap.icon_collection);
                            collectionText.setTextColor(Color.parseColor("#FFF5A22F"));
                            isCollected = true;
                        } else if (collectFlag == 0) {
                            collectionIcon.setImageResource(R.mipmap.icon_collection_gray);
                            collectionText.setTextColor(Color.parseColor("#FF999999"));
                            isCollected = false;
                        }
                    }
                }

                // These lookups happen only in the news branch, so credit code elsewhere depends
                // on isCreditTaskEnabled or on a credit callback that follows this branch.
                creditAnimationLayout = (RelativeLayout) findViewByIdGeneric(R.id.rel_CreditAnimation);  //增加健康金动画的布局，默认隐藏
                creditAnimationLayout.setOnClickListener(this);
                creditProgressView = (RoundWaittingViewForCredit) findViewByIdGeneric(R.id.roundWaittingViewForCredit);//获得完成任务加得金币动画布局中的加金币动画
                creditAnimationImage = (ImageView) findViewByIdGeneric(R.id.CreditAnimationEarned);
            }
        }
    }

    //使用Handler实现进度条从0到360度
    private Handler creditHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 291) {
                if (creditAngel <= 360) {
                    int i = ++creditAngel;
                    creditProgressView.setAngel(i);
                    creditHandler.sendEmptyMessageDelayed(291, 27);

                    // At step 30 the image switches to the running animation picture.
                    if (creditAngel == 30) {
                        creditAnimationImage.setImageResource(R.mipmap.credit_animation);
                    }
                } else {
                    // Once creditAngel passes 360 it removes any queued message, shows the earned
                    // picture, and reports the learn task as done.
                    stopCreditAnimation();

                    creditAnimationImage.setImageResource(R.mipmap.credit_animation_earned);
                    reportLearnKnowledge(learnKnowledgeType);
                }
            }
        }
    };

    //启动加健康金动画
    public void startCreditAnimation() {
        creditAngel = 0;//初始角度为0度
        creditHandler.sendEmptyMessage(291);
    }

    //停止健康金动画
    public void stopCreditAnimation() {
        AppLog2.log("移除健康金任务handle");
        creditHandler.removeMessages(291);
    }


    @Override
    public void onSharePlatformSelected(ShareDialog.SharePlatformType platformType) {
        String url2 = url + "&share=" + 0 + "&inviteCode=" + invitationCode;// 拼接加载网页地址
        if (!TextUtils.isEmpty(pointId)) {
            url2 += "&pointId=" + pointId;
        }
        UMWeb web = null;
        web = new UMWeb(url2);
        AppLog2.log("分享的地址：" + url2);
        web.setThumb(new UMImage(MyUserHelpWebView.this, shareIcon)); // 缩略图
        web.setTitle(shareTitle);// 标题
        web.setDescription(shareInfo);// 描述
        if (platformType == ShareDialog.SharePlatformType.SINA) {//新浪微博
            if (!TextUtils.isEmpty(pointId)) {
                shareStatisticPresenter.requestSharePointRecord(pointId, shareStatisticType, shareStatisticContent, SharePresenter.SITE_4);
            }
            new ShareAction(MyUserHelpWebView.this)
                    .setPlatform(SHARE_MEDIA.SINA)
                    .withMedia(web)
                    .setCallback(shareListener)
                    .share();
        } else if (platformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND) {//微信好友
            // WeChat targets require the WeChat app to be installed and otherwise show a toast;
            // SINA has no such check here.
            if (isWeChatInstalled(this)) {
                if (!TextUtils.isEmpty(pointId)) {
                    shareStatisticPresenter.requestSharePointRecord(pointId, shareStatisticType, shareStatisticContent, SharePresenter.SITE_1);
                }
                new ShareAction(MyUserHelpWebView.this)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .share();
            } else {
                showToast("尚未安装微信，请安装后分享");
            }
        } else if (platformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE) {//微信朋友圈
            if (isWeChatInstalled(this)) {
                if (!TextUtils.isEmpty(pointId)) {
                    shareStatisticPresenter.requestSharePointRecord(pointId, shareStatisticType, shareStatisticContent, SharePresenter.SITE_2);
                }
                new ShareAction(MyUserHelpWebView.this)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .share();
            } else {
                showToast("尚未安装微信，请安装后分享");
            }
        } else if (platformType == ShareDialog.SharePlatformType.QQ_FRIEND) {//QQ好友
            AppLog2.log("QQ分享回调111111");
            if (isQqInstalled(this)) {
                if (!TextUtils.isEmpty(pointId)) {
                    shareStatisticPresenter.requestSharePointRecord(pointId, shareStatisticType, shareStatisticContent, SharePresenter.SITE_3);
                }
                new ShareAction(MyUserHelpWebView.this)
                        .setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .share();
            } else {
                showToast("尚未安装QQ，请安装后分享");
            }
        }
    }

    /**
     * Reports the share task as soon as sharing starts, not on success, and only on news pages
     * where the credit task is enabled; the other callbacks only log.
     */
    UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            AppLog2.log("分享onStart");
            if (isCreditTaskEnabled) {
                reportShareKnowledge(shareKnowledgeType);
            }
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            AppLog2.log("分享成功了");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            AppLog2.log("分享失败了");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            AppLog2.log("分享取消了");
        }
    };


    /**
     * Configures the WebView and loads the given url. JavaScript and DOM storage are on, and text
     * zoom is fixed at 100 so the system font size does not rescale the page. configureWebView is
     * given the current title and the url field. The bridge is added before loadUrl so page
     * scripts can reach "Android" once the page loads.
     */
    void setupWebView(String url) {
        AppLog2.log("加载的网络地址**" + url);
        progressBar = (ProgressBar) findViewByIdGeneric(R.id.CycleReportActivity_pb_WebProgressBar);   //进度条
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setTextZoom(100);
        webSettings.setSupportZoom(false);  //不支持缩放
        webSettings.setDomStorageEnabled(true);
        configureWebView(webView, centerTitle.getText().toString(), this.url);
        webView.setWebChromeClient(new WebChromeClient() {
            // 网页加载进度变化时调用
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 percent the bar is hidden; each refreshPage makes it visible again.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

            }

            @Override
            public View getVideoLoadingProgressView() {//video加载视图
                FrameLayout lay = new FrameLayout(MyUserHelpWebView.this);
                lay.setLayoutParams(new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT));
                return lay;
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {

                // 记录全屏前的 WebView 的坐标
                savedScrollX = scrollX;
                savedScrollY = scrollY;
                // 输出全屏前的 WebView 的坐标
                AppLog2.log("webView全屏前的坐标：" + savedScrollX + "  " + savedScrollY);
                // 处理全屏播放视频事件
                enterCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                // 记录onHideCustomView调用的时间
                customViewHiddenTime = System.currentTimeMillis();
                // 处理退出全屏事件
                exitCustomView();
            }

        });

        webView.addJavascriptInterface(new JsBridge(), "Android");
        webView.loadUrl(url);
    }

    /**
     * If a custom view is already shown, the new one is declined at once by calling
     * onCustomViewHidden. Otherwise the video view is wrapped in a FullscreenContainer on top of
     * the decor view, the status bar is hidden, and the screen turns landscape. The callback is
     * kept for exitCustomView.
     */
    private void enterCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        // 获取主视图
        ViewGroup decorView = (FrameLayout) getWindow().getDecorView();
        decorView = (FrameLayout) getWindow().getDecorView();
        fullscreenContainer = new FullscreenContainer(MyUserHelpWebView.this);
        fullscreenContainer.addView(view, FULLSCREEN_LAYOUT_PARAMS);
        decorView.addView(fullscreenContainer, FULLSCREEN_LAYOUT_PARAMS);

        customView = view;

        setFullscreenFlag(false); // 设置全屏标志

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); // 设置全屏时水平显示
        customViewCallback = callback;
    }

    /**
     * The mask limits the change to FLAG_FULLSCREEN: false sets it and true clears it, so the
     * other window flags stay as they are.
     */
    private void setFullscreenFlag(boolean statusBarVisible) {
        int flag = statusBarVisible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        int mask = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, mask);
    }

    private FrameLayout fullscreenContainer;
    private View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;

    /**
     * Undoes enterCustomView in reverse: shows the status bar, removes the container, clears the
     * fields, tells the WebView the view is hidden, and returns to portrait. It does nothing when
     * no custom view is shown.
     */
    private void exitCustomView() {
        if (customView == null) {
            return;
        }
        setFullscreenFlag(true); // 取消全屏标志
        // 移除全屏容器
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        decorView.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        // The callback is the one stored by enterCustomView; customView is non-null only while
        // that callback is set.
        customViewCallback.onCustomViewHidden();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // 恢复竖屏显示
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left_userhelp:  //返回按钮
            case R.id.IncludeTitle_tv_Left_userhelp:
                // After a launch-ad entry, back goes to MainActivity instead of the previous
                // screen.
                if (SharedPrefsHelper.getSystemBoolean("isClickLaunchAdsEnterType3", false)) {
                    SharedPrefsHelper.saveSystemBoolean("isClickLaunchAdsEnterType3", false);
                    startActivityByClass(MainActivity.class);
                    finish();
                    return;
                } else {
                    if (isInfoChanged && refreshShopping) {
                        SharedPrefsHelper.saveSystemInt("refreshMessageFragment", 1);  //更新消息页面
                    }
                    if (isFromMessagePage) {
                        setResult(RESULT_OK, resultIntent);  //返回时携带数据给前一页面
                    }
                    // The animation is stopped before onBackPressed, which also sets isExiting.
                    stopCreditAnimation();
                    onBackPressed();

                }

                break;
            case R.id.Refresh_text:  //刷新
                refreshPage();
                break;
            case R.id.HealthDetail_Share_Img_userhelp://打开分享dialog
            case R.id.ll_share://分享
                //服务专区的分享，控制分享的地址
                if (questionId > 0 && !TextUtils.isEmpty(serviceSearchPhone)) {
                    url = originalUrl + "?questionId=" + questionId + "&phoneNum=" + serviceSearchPhone + "&isOrdinary=" + isOrdinary;//拼接加载网页地址
                }
                if (shareDialog != null && !shareDialog.isShowing()) {
                    shareDialog.show();
                }
                break;
            case R.id.ll_comment://评论框内的小编辑框或底部评论图标
                commentDialog.showAndFocus();//展示编辑框
                // Waits 100 ms after showing the comment dialog before toggling the soft keyboard;
                // the task then cancels its Timer so the Timer thread ends.
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        //自动弹出键盘
                        InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        timer.cancel();
                    }
                }, 100);
                break;
            case R.id.iv_health_headset_userhelp:
                //语音播报
                if (!isScreenValid()) {
                    showToast("网络异常，无法播放");
                    return;
                }
                AudioManager am = (AudioManager) getSystemService(AUDIO_SERVICE);
                int streamMaxVolume = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                int streamVolume = am.getStreamVolume(AudioManager.STREAM_MUSIC);
                AppLog2.log("音乐音量最大：" + streamMaxVolume + "当前音量：" + streamVolume);
                if(streamVolume==0){
                    tipDialog.showSingleButton("当前手机音量为0，请调节音量");
                    return;
                }
                int ttsState = FloatWindowManager.getInstance().getMusicState();
                // Any current playback reported as state 1 or 2 by getMusicState is stopped first.
                if (ttsState == 1 || ttsState == 2) {
                    FloatWindowManager.getInstance().stopMusic();
                }
                // The page parameters are handed to the manager before any window call below, so
                // the window holds this page's data.
                buildFloatWindowParams();
                AppLog2.log("原始显示页面：" + FloatWindowManager.getInstance().getCurrentActivityName());
                boolean windowShowing = FloatWindowManager.getInstance().isWindowShown();
                int playState = FloatWindowManager.getInstance().getPlayState();
                AppLog2.log("-----------窗口是否显示" + windowShowing + "---语音是否播放" + playState);
                //如果在播放，暂停；如果在暂停，播放
                if ((playState == 1 || playState == 2) && windowShowing) {
                    String windowId = FloatWindowManager.getInstance().getContentType();
                    if (windowId.equals(String.valueOf(informationId))) {
                        AppLog2.log("点的原内容，执行播放或暂停");
                        FloatWindowManager.getInstance().toggleVoicePlayback(this,this,this);
                    } else {
                        AppLog2.log("点的不是原内容，先停止，后播放新内容");
                        FloatWindowManager.getInstance().cancelVoice("MyUserHelpWebView#onClick");
                        FloatWindowManager.getInstance().showVoiceWindow(this, this, this, voiceContent, String.valueOf(informationId), voiceTitle, windowShowing, "文章", 6, imageUrl);
                    }
                } else if (playState == 3 && !windowShowing) {
                    AppLog2.log("停止状态，悬浮窗未显示，申请权限并显示悬浮窗口");
                    FloatWindowManager.getInstance().showVoiceWindow(this, this, this, voiceContent, String.valueOf(informationId), voiceTitle, windowShowing, "文章", 6, imageUrl);
                } else if (playState == 3 && windowShowing) {

                    String windowId = FloatWindowManager.getInstance().getContentType();
                    if (windowId.equals(String.valueOf(informationId))) {
                        AppLog2.log("播放结束，在原始显示页面，窗口在显示，重播");
                        FloatWindowManager.getInstance().setReplayEnabled(true);
                        FloatWindowManager.getInstance().replayVoice(false);
                    } else {
                        AppLog2.log("播放结束，不在原始显示页面，窗口在显示,播放新内容");
                        FloatWindowManager.getInstance().showVoiceWindow(this, this, this, voiceContent, String.valueOf(informationId), voiceTitle, windowShowing, "文章", 6, imageUrl);
                    }
                }

                break;
            case R.id.ll_collection://收藏

                // A collect id saved locally under "collection" + informationId overrides the
                // passed one. There are three requests: re-collect with the known id and "1", a
                // first collect with no id, and a cancel with the id and "0". The answer arrives
                // in showCommentList.
                String collection = "collection" + informationId;
                String collectionIDLocal = SharedPrefsHelper.getSystemString(collection);
                AppLog2.log("collectionIDLocal:"+collectionIDLocal);
                collectId = TextUtils.isEmpty(collectionIDLocal) ? collectId : collectionIDLocal;
                if (!isCollected) {//收藏资讯
                    if (!TextUtils.isEmpty(collectId)) {//收藏过
                        interactionPresenter.submitComment(informationId + "", collectId, "1");
                    } else {//未收藏过
                        interactionPresenter.submitComment(informationId + "", null, null);
                    }
                } else {
                    interactionPresenter.submitComment(null, collectId, "0");//取消收藏
                }
                break;
            case R.id.ll_fabulous:
                // A like request is sent only while canLike is true; a success turns it off.
                if (canLike) {
                    interactionPresenter.requestCommentReport(informationId + "");
                }
                break;
            case R.id.networkSetting_text://无网络页面的"网络设置"按钮
                startActivityByClass(NetworkSettingPromptActivity.class);
                break;
            case R.id.rel_CreditAnimation:  //加健康金跳入加健康金攻略界面
                if (!isScreenValid()) {
                    showToast(getResources().getString(R.string.network_connect_error));
                    return;
                }
                Intent intent = new Intent(MyUserHelpWebView.this, NewJSInterfaceWebView.class);
                String userString = SharedPrefsHelper.getUserString("phone");
                // This local url hides the url field within this case, so opening the credit guide
                // does not change the page's own url.
                String url = "https://app.portal.example/integral?phoneNum=" + userString;

                intent.putExtra("url", url);
                startActivity(intent);
                break;
            case R.id.rel_voice_playback_guide_helpwebview:
                //语音播报引导浮窗点击
                voiceGuideClicks++;
                updateVoiceGuide(voiceGuideClicks);
                break;

        }
    }

    @Override
    public void onTiktokDetailLoaded(TiktokDetailCallbackBean data) {
        if (data == null) {
            return;
        }
        if (data.getCode() == 200) {
            TiktokCallBackBean.DataBean.VideoListBean data1 = data.getData();
            if (data1 != null) {
                boolean resourceType = data1.getInformationType() == 1;//是否为视频资讯
                if (resourceType && data1.getIsOldVideo() == 0) {//新视频
                    openVideoDetail(data1);
                } else {
                    Intent intent = new Intent(this, NewJSInterfaceWebView.class);
                    //拼接资讯详情地址
                    String urlStrs = "https://app.portal.example/news?informationId="
                            + data1.getInformationId() + "&phoneNum=" + SharedPrefsHelper.getUserString("phone")
                            + "&inviteCode=" + SharedPrefsHelper.getUserString("invitationCode");

                    intent.putExtra("url", urlStrs);
                    startActivity(intent);
                }
            } else {
                showToast(getString(R.string.network_connect_error));
            }
        } else {
            showToast(data.getMsg());
        }
    }


    /**
     * Opens the video screen only for a positive informationId; otherwise it shows the network
     * error toast.
     */
    private void openVideoDetail(TiktokCallBackBean.DataBean.VideoListBean data) {
        if (data != null && data.getInformationId() > 0) {
            TikTokActivity.openVideo(this, data, true, 0);
        } else {
            showToast(getString(R.string.network_connect_error));
        }
    }

    private TiktokDetailPresenter informationPresenter;

    @Override
    public void showFabulousResult(int result, String resultMsg, FabulousBean fabulousBean) {
        if (result == 100) {//失败
            AppLog2.log("点赞失败");
            showToast(resultMsg);
        } else if (result == 200) {//成功
            isInfoChanged = true;
            canLike = false;
            fabulousIcon.setImageResource(R.mipmap.icon_fabulous);
            fabulousText.setTextColor(Color.parseColor("#FFFB6B6B"));
            String liked = "liked" + informationId;
            SharedPrefsHelper.saveSystemString(liked, "liked");
            if (isFromMessagePage) {
                resultIntent.putExtra("likeId", "likeId");
            }

        }
    }

    @Override
    public void showCommentList(int result, String resultMsg, CommentListBean commentListBean) {
        if (result == 100) {//失败
            AppLog2.log("收藏失败");
        } else if (result == 200) {//成功
            isInfoChanged = true;
            collectId = commentListBean.getData().getId();
            serverCollectFlag = commentListBean.getData().getIsCollect();//收藏状态
            SharedPrefsHelper.saveUserInt("informationID", informationId);
            if (serverCollectFlag == 0) {//未收藏样式
                collectionIcon.setImageResource(R.mipmap.icon_collection_gray);
                collectionText.setTextColor(Color.parseColor("#FF999999"));
                // The int pref uses the bare informationId as its key, for example key "7" with
                // value 0.
                SharedPrefsHelper.saveSystemInt(informationId + "", 0);
                SharedPrefsHelper.saveSystemString("collection" + informationId, collectId);
                showToast(commentListBean.getMsg());
                isCollected = false;
                if (isFromMessagePage) {
                    resultIntent.putExtra("isCollect_int", 0);
                }
            }
            if (serverCollectFlag == 1) {//已收藏样式
                showToast(commentListBean.getMsg());
                collectionIcon.setImageResource(R.mipmap.icon_collection);
                collectionText.setTextColor(Color.parseColor("#FFF5A22F"));
                SharedPrefsHelper.saveSystemInt(informationId + "", 1);
                SharedPrefsHelper.saveSystemString("collection" + informationId, collectId);
                isCollected = true;
                if (isFromMessagePage) {
                    resultIntent.putExtra("isCollect_int", 1);
                }

            }

        }
    }

    @Override
    public void showCommentResult(int result, String resultMsg) {//刷新
        if (result == 200) {
            AppLog2.log("评论成功-------------------------------");
            webView.reload();

        } else {
            showToast(resultMsg);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK gets results back from the platform apps through this activity, so the
        // results are forwarded to UMShareAPI.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showCreditsEarned(CompleteTaskEarnCreditCallbackBean data) {
        if (data.getCode() == 200) {
            hasPendingCreditMessage = true;
            pendingCreditMessage = data.getMsg();
        }

    }

    @Override
    public void showTaskCreditsSettled(CompleteTaskEarnCreditCallbackBean data) {
        int code = data.getCode();
        if (code == 200) {
            if (data.getData().getRemainingTimes() > 0) {
                creditProgressView.setResetRequested(true);
                if (!isExiting) {
                    startCreditAnimation();
                }
            } else {
                creditAnimationLayout.setVisibility(View.GONE);
            }
        } else if (code != 201) {
            showToast(data.getMsg());
            handleLoginExpired(data.getCode(), data.getMsg());
        }
    }

    /**
     * 返回键抬起时触发方法
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {
            if (isFromMessagePage) {
                setResult(RESULT_OK, resultIntent);  //返回时携带数据给前一页面
                AppLog2.log("按下返回键-----------onKeyUp");
            } else {  //全屏状态时先退出全屏
                if (customView != null) {
                    exitCustomView();
                } else {
                    // 检查WebView是否可以回退
                    if (webView.canGoBack()) {
                        webView.goBack(); // 返回上一个页面
                    } else {
                        finish();
                    }
                }
                return true;
            }

        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        isExiting = true;
        stopCreditAnimation();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        isExiting = true;
        stopCreditAnimation();
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        AppLog2.log("--进入后台");
        if (isCreditTaskEnabled && creditAnimationLayout.getVisibility() == View.VISIBLE) {  //暂停健康金动画
            creditTaskPaused = true;
            creditHandler.removeMessages(291);
            AppLog2.log("--执行中的健康金任务暂停，当前mAngel：" + creditAngel);
            creditAngel -= 50;
            creditProgressView.setAngel(creditAngel);
            AppLog2.log("--执行中的健康金任务暂停，处理后的mAngel：" + creditAngel);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        isVoiceEnabled = SharedPrefsHelper.getSystemBoolean("isshow_global_voice", false);
        if (SharedPrefsHelper.getSystemBoolean("isFirstEnterVoiceBroadcast", true) && isVoiceEnabled && getIntent().getBooleanExtra("isShowFloatingWindow", false)) {
            voiceGuideImage.setVisibility(View.VISIBLE);
        }
        if(isVoiceEnabled&&showFloatingWindow) {
            // The source tag is this page's informationId as a string, the same id used to match
            // window content.
            FloatWindowManager.getInstance().setSourceTag(String.valueOf(informationId));
        }
        if (isVoiceEnabled) {
            String windowId = FloatWindowManager.getInstance().getContentType();
            if(!TextUtils.isEmpty(windowId)){
                if (windowId.equals(String.valueOf(informationId))) {
                    boolean windowShowing = FloatWindowManager.getInstance().isWindowShown();
                    int playState = FloatWindowManager.getInstance().getPlayState();
                    // Only a shown window in play state 1 for this content shows the playing icon;
                    // otherwise the paused icon is shown.
                    if (windowShowing && playState == 1) {
                        AppLog2.log("语音播报正在播放：");
                        headsetImage.setBackgroundResource(R.mipmap.voice_broadcast_black);
                    } else {
                        AppLog2.log("语音播报正在暂停：");
                        headsetImage.setBackgroundResource(R.mipmap.voice_no_broadcast_black);
                    }
                }
            }

        }


        //友盟统计
        String s = centerTitle.getText().toString();//获得标题
        // For titles containing both "月" and "日", the page name is the text after the first "日",
        // so "3月5日健康" is counted as "健康".
        if (s.contains("月") && s.contains("日")) {
            pendingText = s.substring(s.indexOf("日") + 1);//截取标题字符串
        } else {
            pendingText = s;
        }
        AppLog2.log("友盟统计标记开始：" + pendingText);
        MobclickAgent.onPageStart(pendingText); //统计页面开始
        // The flag is reset to 0 before the reload, so another page's request reloads this one
        // once.
        int reloadWeb = SharedPrefsHelper.getSystemInt("refreshMyUserHelpWebView"); //刷新网页
        if (reloadWeb == 1) {  //数据改变时刷新页面
            SharedPrefsHelper.saveSystemInt("refreshMyUserHelpWebView", 0);
            webView.reload();
        }
        int reloadWeb2 = SharedPrefsHelper.getSystemInt("ElectronicArchivesIdentifySuccess"); //刷新网页
        if (reloadWeb2 == 1) {  //识别成功的跳转
            AppLog2.log("电子档案识别成功后   从详情页面   回到电子档案首页");
            finish();
        }
        // Value 2 reloads the page while LaboratoryFragmentCount is above 0 and finishes it
        // otherwise; value 1 finishes it at once.
        if (reloadWeb2 == 2) {  //电子档案科室，保存或者删除数据之后进行刷新
            int LaboratoryFragmentCount = SharedPrefsHelper.getSystemInt("LaboratoryFragmentCount");
            AppLog2.log("电子档案保存或者删除成功后   重新加载页面---" + LaboratoryFragmentCount);
            if (LaboratoryFragmentCount > 0) {
                webView.reload();
            } else {
                finish();
            }
        }

        AppLog2.log("--进入前台");
        // Posting one message restarts the self-posting loop from the angle onStop left.
        if (isCreditTaskEnabled && creditTaskPaused) {  //继续暂停的健康金动画
            creditTaskPaused = false;
            creditHandler.sendEmptyMessage(291);
            AppLog2.log("--暂停执行的健康金任务继续，当前mAngel：" + creditAngel);
        }

        // The message is cleared before it is shown, so it appears once. On news pages the medal
        // tasks for the two MedalPresenter constants, joined by a comma, are requested next.
        if (hasPendingCreditMessage) {
            hasPendingCreditMessage = false;
            showToast(pendingCreditMessage);
            if (isCreditTaskEnabled) {
                creditPresenter.requestMedalTasks(MedalPresenter.shareTalent + "," + MedalPresenter.appAmbassador);
            }
        }

        // The point id is requested again on every resume while a share statistic text is set, so
        // each share uses a current pointId.
        if (!TextUtils.isEmpty(shareStatisticContent)) {
            shareStatisticPresenter.requestSharePointId();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //友盟统计
        AppLog2.log("友盟统计标记停止：" + pendingText);
        MobclickAgent.onPageEnd(pendingText); //统计页面结束
    }


    @Override
    public void showMedalTaskInfo(MedalTaskInfoCallbackBean medalTaskInfoCallbackBean) {
    }

    @Override
    public void onImageDialogResult(int opt) {
        Intent intent = new Intent(context, NewJSInterfaceWebView.class);
        intent.putExtra("url", "https://app.portal.example/medal?appUserId=" + SharedPrefsHelper.getUserString("phone"));
        startActivity(intent);
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String name, Object flag) {

    }

    @Override
    public void onDialogText(DialogType dialogType, String resultCode, Object friendBean) {
        if ("fanhui".equals(resultCode) && (Boolean) friendBean == true) {
            if (commentDialog.isShowing()) {
                commentDialog.dismiss();
            }
        } else {
            interactionPresenter.requestCommentList(informationId, resultCode);
        }
    }

    @Override
    public void onShareDone(NotDataResponseBean bean) {

    }

    @Override
    public void onSharePointId(ShareStatisticGetPointIdCallbackBean bean) {
        if (bean.getCode() != 200) {
            handleLoginExpired(bean.getCode(), bean.getMsg());
        } else {
            pointId = bean.getData().getPointId();
            AppLog2.log("获得的埋点id：" + pointId);
        }
    }

    @Override
    public void showMedalGain(MedalGainCallbackBean medalGainCallbackBean) {
        if (medalGainCallbackBean.getCode() == 200) {
            if (medalGainCallbackBean.getData() != null && medalGainCallbackBean.getData().getMedalInfoBean() != null) {
                medalDialog = new ImageDialog(this, this);
                medalDialog.showImage(medalGainCallbackBean.getData().getMedalInfoBean().getMedalImgFinish(), medalGainCallbackBean.getData().getMedalInfoBean().getMedalName());
            }
        } else {
            showToast(medalGainCallbackBean.getMsg());
        }
    }

}
