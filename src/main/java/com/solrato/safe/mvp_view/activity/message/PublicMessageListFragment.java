/*
 * Shows one category of second-level messages, picked by the msgTypeId argument, as a paged list
 * with swipe menus, pull-down refresh and load-more. Setup runs once in onCreateViewLazy. It looks
 * up the views, builds the presenters and adapter, registers a local refresh receiver and makes
 * the first request. Every page request goes through messagePresenter.requestSecondLevelDetail
 * with the shared pageIndex, and its answer lands in showMessageDetail, which replaces or extends
 * messageList. Taps are routed by the url's type parameter to shop, web, video or detail screens,
 * and a long-press stores deletePosition, asks for confirmation and removes that row once the
 * delete succeeds. After refreshes, deletions and read updates the fragment sends package-scoped
 * broadcasts and sets a preference flag so other screens can update their unread counts.
 */
package com.solrato.safe.mvp_view.activity.message;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.LazyFragment;
import com.solrato.safe.mvp_view.activity.LaunchAdsPictureWebView;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.doctor.DoctorPrivateMessageActivity;
import com.solrato.safe.mvp_view.activity.personal.MessageDetailActivity;
import com.solrato.safe.mvp_view.activity.personal.MyCouponActivity;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;
import com.solrato.safe.mvp_view.activity.shop.CounselliingListActivity;
import com.solrato.safe.mvp_view.activity.tiktok.TikTokActivity;
import com.solrato.safe.mvp_view.adapter.personal.MessageAdapter;
import com.solrato.safe.mvp_view.adapter.publictools.MarginItemDecoration;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.Closeable;
import com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener;

import app.callback4.MessageSecondLevelListener;
import app.presenter.BeneficiaryPresenter;
import app.presenter.SystemMessagePresenter;
import app.presenter2.TiktokDetailPresenter;
import refresh.RefreshViewHolder;
import saveVideoList.ConfirmCallback;
import viewcontract.BeneficiaryView;
import common.contract.view.system.SystemMessageView;
import address.view.MessageDialogCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.message.MessageSecondLevelCallbackBean;
import solrato.entitybean.personal.SelectBeneficiariesCallbackBean;
import solrato.entitybean.personal.SystemMessageInfoListCallbackBean;
import solrato.entitybean.tiktok.TiktokCallBackBean;
import solrato.entitybean.tiktok.TiktokDetailCallbackBean;
import app.log.AppLog2;
import solrato.realm.bean.SystemMessageTypeBean;
import solrato.utilpackage.AppConstants;
import solrato.utilpackage.MiscUtils;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.bgarefresh.CustomLinearLayoutManager;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.MessageDialog;

/**
 * 二级消息列表页面
 */
public class PublicMessageListFragment extends LazyFragment implements BGARefreshLayout.BGARefreshLayoutDelegate, View.OnClickListener, ConfirmCallback, OnSwipeMenuItemClickListener, MessageSecondLevelListener, SystemMessageView, MessageDialogCallback, BeneficiaryView {
    /**
     * Reloads page 1 when an intent with action "refresh_message_list" arrives through the
     * LocalBroadcastManager registration in registerRefreshReceiver. Unlike the pull-down and
     * read-update paths, it neither resets hasMore nor shows the loading dialog.
     */
    private class RefreshReceiver extends BroadcastReceiver {
        private RefreshReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            action.hashCode();
            if (action.equals("refresh_message_list")) {
                AppLog2.d("******消息列表收到广播，刷新页面数据");
                // Setting pageIndex back to 1 sends the answer into the first-page branch of
                // showMessageDetail, which clears messageList and replaces it instead of
                // appending.
                PublicMessageListFragment.this.pageIndex = 1;
                PublicMessageListFragment.this.messagePresenter.requestSecondLevelDetail(PublicMessageListFragment.this.msgType, PublicMessageListFragment.this.pageIndex);
            }
        }
    }

    private CustomLinearLayoutManager layoutManager;
    private MessageAdapter messageAdapter;
    private RefreshReceiver refreshReceiver;
    private SwipeMenuRecyclerView messageRecyclerView;
    private BGARefreshLayout refreshLayout;
    /**
     * True from the start of a pull-down refresh until the next successful showMessageDetail,
     * which then sends the unread broadcasts once. Load-more and receiver reloads do not set it.
     */
    private boolean pendingRefresh;
    private LinearLayout noMessageView;
    private RelativeLayout noMoreDataView;
    /**
     * No shown code assigns this field, so it keeps its default of 0.
     */
    private int scrollThreshold;
    
    /**
     * 1-based page number shared by every list request. A value of 1 makes the response replace
     * the rows, and any higher value makes it append.
     */
    private int pageIndex = 1;
    private SystemMessagePresenter messagePresenter;
    /**
     * Rows handed to the adapter through setMessages. The removal callbacks delete from it at
     * deletePosition and then notify the adapter.
     */
    private List<MessageSecondLevelCallbackBean.DataBean.MessageBeansBean> messageList = new ArrayList();
    /**
     * Category id from the msgTypeId argument. It selects what is requested, the adapter flag
     * (true only for 3), the doctor-chat paths (8) and which per-category unread broadcast goes
     * out.
     */
    private int msgType;
    /**
     * Row index stored by the most recent long-press. It is read again when the dialog is
     * confirmed and when the delete result arrives.
     */
    private int deletePosition;
    private MessageDialog confirmDialog;
    /**
     * Filled only for category 8, as "wearUserId,managerId" of the long-pressed row, and passed to
     * deleteDoctorChat.
     */
    private String deleteKey;
    /**
     * Created fresh for each type "3" tap; its answer comes back in onTiktokDetailLoaded.
     */
    private TiktokDetailPresenter detailRequest;
    /**
     * Cleared when a page after the first comes back empty. Pull-down and successful read-update
     * reloads set it back to true.
     */
    private boolean hasMore = true;
    /**
     * Holds the last non-empty resourceId from a tapped message. A tap on a message without one
     * leaves the earlier value in place, and type "1" copies this field into
     * AppConstants.currentText.
     */
    private String resourceId = "";
    private BeneficiaryPresenter readPresenter;
    /**
     * Set to 0 only when a tapped message with a url has messageTypeId 0. Together with jumpType,
     * onMessageUpdated uses it to decide whether to leave the loading dialog alone.
     */
    private int readState = 1;
    /**
     * Set to 3 by the information-detail branch, and reset to 1 together with readState in
     * onMessageUpdated.
     */
    private int jumpType = 1;

    /**
     * Assigned only in registerRefreshReceiver, so it stays null until the lazy view has been
     * created.
     */
    LocalBroadcastManager broadcastManager;
    /**
     * Separate handlers carry the delayed refresh-end task and the delayed no-more-data task;
     * onDestroy empties both so neither touches views after destruction.
     */
    Handler refreshHandler = new Handler();
    Handler emptyHandler = new Handler();

    /**
     * Packs the category id, the index and the lazy-load flag into the arguments. Within this
     * class only msgTypeId is read back, in initList.
     */
    public static PublicMessageListFragment newInstance(int pageIndex, boolean lazyLoad, int msgTypeId) {
        Bundle args = new Bundle();
        //传入参数为一级页面id
        args.putInt("msgTypeId", msgTypeId);
        args.putInt("index", pageIndex);
        args.putBoolean("intent_boolean_lazyLoad", lazyLoad);
        PublicMessageListFragment fragment = new PublicMessageListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Looks up the refresh container, the list and the two placeholder views. It must run after
     * setContentLayout and before initList, which configures messageRecyclerView.
     */
    private void initView() {
        //刷新控制器
        refreshLayout = (BGARefreshLayout) getViewById(R.id.ll_public_messagelist_refresh);
        // This fragment gets both the begin-refreshing and the begin-loading-more callbacks from
        // the layout.
        refreshLayout.setDelegate(this);
        refreshLayout.setPullDownRefreshEnable(true);
        RefreshViewHolder refreshViewHolder = new RefreshViewHolder(getContext(), true);
        refreshLayout.setIsShowLoadingMoreView(true);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        messageRecyclerView = (SwipeMenuRecyclerView) getViewById(R.id.message_consult_activity);
        noMoreDataView = (RelativeLayout) getViewById(R.id.ll_no_more_messagedata_consult);
        noMessageView = (LinearLayout) getViewById(R.id.no_message_lin_consult);
    }

    /**
     * 延时1s结束刷新状态
     */
    private void stopRefreshDelayed() {
        // Keeps the pull-down header visible for 1000 ms after a response before ending it. The
        // task is queued on refreshHandler so onDestroy can cancel it.
        refreshHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.endRefreshing();
            }
        }, 1000);
    }

    /**
     * 无更多数据时延迟约 0.29s 显示底部提示
     */
    private void showEmptyDelayed() {
        // showMessageDetail calls endLoadingMore before queuing this task, so the no-more-data bar
        // appears 290 ms after the loading footer has been told to finish.
        emptyHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                noMoreDataView.setVisibility(View.VISIBLE);
            }
        }, 290);
    }

    /**
     * Reads the category, builds both presenters and the adapter, and wires up the list. The
     * presenters must exist before loadMessages, the receiver or any refresh callback runs, since
     * those all call messagePresenter directly.
     */
    private void initList() {
        Bundle arguments = getArguments();
        // Fragments made through newInstance carry this key. If the key is missing, Bundle.getInt
        // returns 0, which matches no category handled below.
        msgType = arguments.getInt("msgTypeId");
        AppLog2.d("二级页面消息类型：" + msgType);
        //消息列表接口请求
        messagePresenter = new SystemMessagePresenter(getContext(), this);
        readPresenter = new BeneficiaryPresenter(getContext(), this);
        // The adapter gets the category and this fragment as its callback target.
        messageAdapter = new MessageAdapter(getContext(), msgType, this);
        CustomLinearLayoutManager nestedScrollingEnabled = new CustomLinearLayoutManager(getContext());
        layoutManager = nestedScrollingEnabled;
        messageRecyclerView.setLayoutManager(nestedScrollingEnabled);
        //创建Item之间的分割线
        messageRecyclerView.addItemDecoration(new MarginItemDecoration(24, 0,1,1));
        //左滑删除按钮点击监听器
        messageRecyclerView.setSwipeMenuItemClickListener(this);
        messageRecyclerView.setAdapter(messageAdapter);
        // Only onScrolled adds behaviour; the scroll-state override just calls the superclass.
        messageRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int scrollState) {
                super.onScrollStateChanged(view, scrollState);
            }

            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
                // 向上滑动（内容向下滚动）超过阈值时隐藏底部提示
                if (Math.abs(dy) > scrollThreshold && dy <= 0 && noMoreDataView.getVisibility() == View.VISIBLE) {
                    noMoreDataView.setVisibility(View.GONE);
                }
            }
        });
        AppLog2.d("*****************init执行结束");
    }

    /**
     * The null check means repeated calls register only one receiver. Registration goes through
     * LocalBroadcastManager, so only in-process local broadcasts with this action reach it, not
     * the system broadcasts this fragment sends.
     */
    private void registerRefreshReceiver() {
        if (this.refreshReceiver == null) {
            AppLog2.d("-----------------------------------消息列表注册广播");
            this.broadcastManager = LocalBroadcastManager.getInstance(getContext());
            this.refreshReceiver = new RefreshReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("refresh_message_list");
            this.broadcastManager.registerReceiver(this.refreshReceiver, filter);
        }
    }

    /**
     * First load. The loading dialog shown here is dismissed by showMessageDetail whatever the
     * status.
     */
    private void loadMessages() {
        showLoadingDialog();
        this.messagePresenter.requestSecondLevelDetail(this.msgType, this.pageIndex);
    }

    @Override
    protected void onCreateViewLazy(Bundle arguments) {
        super.onCreateViewLazy(arguments);
        setContentLayout(R.layout.fragment_consult);
        initView();
        initList();
        registerRefreshReceiver();
        loadMessages();
    }

    @Override
    protected void onPauseLazy() {
        // Pairs with MobclickAgent.onResume in onResumeLazy, so page time is counted only while
        // this fragment is visible.
        super.onPauseLazy();
        //友盟页面统计
        MobclickAgent.onPause(getContext());
    }

    @Override
    protected void onResumeLazy() {
        // Only the analytics call runs here. List data is fetched in onCreateViewLazy, on
        // pull-down, on receiver broadcasts and after read updates.
        super.onResumeLazy();
        AppLog2.d("PublicMessageListFragment------onResumeLazy执行，开始请求数据");
        //友盟页面统计
        MobclickAgent.onResume(getContext());
    }


    @Override
    public void onClick(View view) {

    }

    /**
     * 下拉刷新，从第一页重新请求
     * @param v
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout v) {
        // Marks the refresh so that showMessageDetail sends unread broadcasts once page 1
        // succeeds. Restoring hasMore lets load-more work again after the list has reached its
        // end.
        pendingRefresh = true;
        this.pageIndex = 1;
        this.hasMore = true;
        this.messagePresenter.requestSecondLevelDetail(this.msgType, this.pageIndex);
    }

    /**
     * Worked cases, with hasMore true and the bar hidden: 20 rows is a multiple of 10, so the
     * first branch requests the next page. 23 rows fails that test, but 23 >= 20 with the bar
     * hidden, so the second branch still requests. 7 rows matches neither branch, returns false
     * and requests nothing. Each true result goes with a request whose answer calls
     * endLoadingMore.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout v) {
        // 当前已有数据是10的倍数时才尝试翻页
        if (messageList.size() % 10 == 0 && this.hasMore) {
            // pageIndex is raised before the request, so showMessageDetail sees a value above 1
            // and appends.
            this.pageIndex++;
            this.messagePresenter.requestSecondLevelDetail(this.msgType, this.pageIndex);
            return true;
        } else if (messageList.size() >= 20&&noMoreDataView.getVisibility()!=View.VISIBLE){
            AppLog2.d("**************上拉加载执行,所有数据"+messageList.size());
            this.pageIndex++;
            this.messagePresenter.requestSecondLevelDetail(this.msgType, this.pageIndex);
            return true;
        }
        return false;
    }


    @Override
    public void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction) {

    }

    @Override
    public void onMessageLongClicked(MessageSecondLevelCallbackBean.DataBean.MessageBeansBean messageBeansBean, int messageTypeId) {

    }

    /**
     * Marks the message read locally and reports a resourceId for view statistics when there is
     * one, then picks a destination. Messages with a url are routed by that url's type query
     * parameter. Messages without one open the coupons page, the doctor chat or the detail page.
     */
    @Override
    public void onMessageClicked(MessageSecondLevelCallbackBean.DataBean.MessageBeansBean messageBeansBean, int messageTypeId) {
        if (msgType==1){
            AppLog2.d("--------------------云康快讯点击:" + messageTypeId);
            // Category 1 taps also send the analytics event "system_check".
            MobclickAgent.onEvent(hostContext,"system_check");
        }
        // 未读，已读状态，改变未读状态的图标变成已读
        AppLog2.d("--------------------未读，已读:" + messageTypeId);
        // The in-memory flag is updated and redrawn at once. For url messages the server-side read
        // update is requested further down, only when messageTypeId is 0.
        messageBeansBean.setIsRead(1);
        messageAdapter.notifyDataSetChanged();
        //有resourceId时请求PV/UV统计接口
        if (messageBeansBean.getResourceId() != null && !TextUtils.isEmpty(messageBeansBean.getResourceId())) {
            resourceId = messageBeansBean.getResourceId();
            AppLog2.d("请求PV、UV的消息的resourceId：" + resourceId);
            messagePresenter.requestMessageStats(resourceId);
        }

        //有url链接跳转webview页面，否则走原逻辑跳转消息详情
        String url = messageBeansBean.getUrl();
        AppLog2.d("二级消息点击的url值：" + url);
        if (!TextUtils.isEmpty(url)) {
            // readState 0 marks a read update in flight, so that onMessageUpdated can tell this
            // case apart when the type "3" branch also sets jumpType.
            if(messageTypeId==0){
                readState = messageTypeId;
                readPresenter.requestDeleteBeneficiary(messageBeansBean.getUuid());
            }

            // parseUrlParams turns the url's query into a map. Keys that are absent come back as
            // null from get.
            Map<String, String> urlParams = MiscUtils.parseUrlParams(url);
            String type = urlParams.get("type");
            String activityId = urlParams.get("activityId");
            // A switch on a null String throws NullPointerException, so a missing type becomes ""
            // and falls through to default.
            if (type == null || TextUtils.isEmpty(type)) {
                type = "";
            }
            AppLog2.d("点击跳转type：" + type);
            switch (type) {
                // Sets the shared AppConstants state to 4 and its text to the last resourceId,
                // sends "checkShopping" to this package only, then opens MainActivity.
                case "1": {
                    //跳转商城
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    AppConstants.currentState = 4;
                    AppConstants.currentText = resourceId;
                    Intent checkShopping = new Intent("checkShopping");
                    checkShopping.setPackage(getContext().getPackageName());
                    getContext().sendBroadcast(checkShopping);
                    startActivity(intent);
                    break;
                }
                // Both types open the same web detail page, and only when skuCode is present;
                // wearUserId is sent with an empty value.
                case "2":
                case "15": {
                    //购买会员
                    String skuCode = urlParams.get("skuCode");
                    AppLog2.d("点击跳转skuCode：" + skuCode);
                    if (!TextUtils.isEmpty(skuCode)) {
                        Intent intent = new Intent(getContext(), NewJSInterfaceWebView.class);
                        String detailUrl = "https://app.vendor.example/shop/detail?appUserId=" + SharedPrefsHelper.getUserString("phone") + "&wearUserId=" + "&skuCode=" + skuCode;
                        intent.putExtra("url", detailUrl);
                        startActivity(intent);
                    }
                    break;
                }
                // Fetches the information item first, and onTiktokDetailLoaded then decides
                // between a native video and a web page. The loading dialog shown here is
                // dismissed there. jumpType is set even when informationId is missing.
                case "3": {//资讯详情
                    jumpType = 3;
                    String consultId = urlParams.get("informationId");
                    AppLog2.d("点击跳转mInfoId：" + consultId);
                    if (consultId != null && !TextUtils.isEmpty(consultId)) {
                        showLoadingDialog();
                        detailRequest = new TiktokDetailPresenter(getContext(), this);
                        Map<String, Object> map = new HashMap<>();
                        map.put("informationId", consultId);
                        map.put("phoneNum", SharedPrefsHelper.getUserString("phone"));
                        // The two map entries become the JSON request body sent to the detail
                        // presenter.
                        JSONObject jsonObject = new JSONObject(map);
                        detailRequest.requestTiktokDetail(jsonObject.toString());
                    }
                    break;
                }
                // Opens the guide list with the fixed id "3".
                case "4": {
                    //跳转操作指南
                    Intent intent = new Intent(getContext(), CounselliingListActivity.class);
                    intent.putExtra("id", "3");
                    intent.putExtra("title", "操作指南");
                    startActivity(intent);
                    break;
                }
                // Fixed web page with the stored phone as appUserId; type "9" below follows the
                // same pattern.
                case "6": {
                    //勋章
                    Intent intent = new Intent(getContext(), NewJSInterfaceWebView.class);
                    String detailUrl = "https://app.vendor.example/medal?appUserId=" + SharedPrefsHelper.getUserString("phone");
                    intent.putExtra("url", detailUrl);
                    startActivity(intent);
                    break;
                }
                case "9": {
                    //服务管理
                    Intent intent = new Intent(getContext(), NewJSInterfaceWebView.class);
                    String detailUrl = "https://app.vendor.example/service/manage?appUserId=" + SharedPrefsHelper.getUserString("phone");
                    intent.putExtra("url", detailUrl);
                    startActivity(intent);
                    break;
                }
                // Opens a wear-list route whose nextRoute points at the combo detail, with
                // setMealId appended after it.
                case "11": {//套餐详情
                    String goodsId = urlParams.get("setMealId");
                    AppLog2.d("点击跳转setMealId：" + goodsId);
                    Intent intent = new Intent(getContext(), NewJSInterfaceWebView.class);
                    String detailUrl = "https://app.vendor.example/service/wear-list?appUserId=" + SharedPrefsHelper.getUserString("phone") + "&nextRoute=" + "/service/combo-detail&setMealId=" + goodsId;
                    intent.putExtra("url", detailUrl);
                    startActivity(intent);
                    break;
                }
                case "12": {//商品详情
                    String goodsId = urlParams.get("goodsId");
                    AppLog2.d("点击跳转goodsId：" + goodsId);
                    if (goodsId != null && !TextUtils.isEmpty(goodsId)) {
                        Intent intent = new Intent(getContext(), NewJSInterfaceWebView.class);
                        String detailUrl = "https://app.vendor.example/service/goods-detail?appUserId=" + SharedPrefsHelper.getUserString("phone") + "&goodsId=" + goodsId;
                        intent.putExtra("url", detailUrl);
                        startActivity(intent);
                    }
                    break;
                }
                // The target url comes from the query itself. appUserId is joined with "&" when
                // that url already has a query, otherwise with "?". For example, page?a=1 becomes
                // page?a=1&appUserId=<phone>, and page becomes page?appUserId=<phone>.
                case "13": {//节日活动
                    String holidayUrl = urlParams.get("url");
                    AppLog2.d("holidayUrl：" + holidayUrl);
                    if (holidayUrl != null && !TextUtils.isEmpty(holidayUrl)) {
                        Intent intent = new Intent(getContext(), NewJSInterfaceWebView.class);
                        if (holidayUrl.contains("?")) {
                            holidayUrl = holidayUrl + "&appUserId=" + SharedPrefsHelper.getUserString("phone");
                        } else {
                            holidayUrl = holidayUrl + "?appUserId=" + SharedPrefsHelper.getUserString("phone");
                        }
                        intent.putExtra("url", holidayUrl);
                        startActivity(intent);
                    }
                    break;
                }
                case "14": {//跳转运营活动
                    Intent intent = new Intent(getContext(), NewJSInterfaceWebView.class);
                    // activityId was read from the same parsed query before the switch.
                    String detailUrl = "https://app.vendor.example/operate-activity?appUserId=" + SharedPrefsHelper.getUserString("phone") + "&activityId=" + activityId;
                    intent.putExtra("url", detailUrl);
                    startActivity(intent);
                    break;
                }
                default: {
                    //type不存在，跳转默认webview页面
                    if (url.contains("renew")) {
                        Intent intent = new Intent(getContext(), NewJSInterfaceWebView.class);
                        if (url.contains("?")) {
                            url = url + "&inviteCode=" + SharedPrefsHelper.getUserString("invitationCode") + "&appUserId=" + SharedPrefsHelper.getUserString("phone");
                        } else {
                            url = url + "?inviteCode=" + SharedPrefsHelper.getUserString("invitationCode") + "&appUserId=" + SharedPrefsHelper.getUserString("phone");
                        }
                        intent.putExtra("url", url);
                        startActivity(intent);
                    } else {
                        // Any other url opens the ad-picture web page unchanged, titled with the
                        // message title.
                        Intent intent = new Intent(getContext(), LaunchAdsPictureWebView.class);
                        intent.putExtra("url", url);
                        intent.putExtra("title", messageBeansBean.getTitle());
                        startActivity(intent);
                    }

                    break;
                }
            }
        } else {
            // With no url, the destination depends on the title and the category.
            AppLog2.d("广告图链接为空,走原逻辑");
            // A fixed title selects the coupons page. As on the url path, a read update is
            // requested only when messageTypeId is 0, but readState is left unchanged here.
            if ("送您专属福利".equals(messageBeansBean.getTitle())) {
                if(messageTypeId==0){
                    readPresenter.requestDeleteBeneficiary(messageBeansBean.getUuid());
                }
                Intent intent = new Intent(getContext(), MyCouponActivity.class);
                startActivity(intent);
            } else {
                // Category 8 opens the doctor chat, and both preference flags are set to 1 before
                // leaving.
                if (msgType == 8) {
                    AppLog2.d("-----------------------------------医生回复");
                    SharedPrefsHelper.saveSystemInt("refreshConsultInquiry",1);
                    SharedPrefsHelper.saveSystemInt("refreshMessageFragment",1);
                    Intent intent = new Intent(getContext(), DoctorPrivateMessageActivity.class);
                    intent.putExtra("doctorName", messageBeansBean.getTitle());
                    intent.putExtra("wearUserId",messageBeansBean.getWearUserId());
                    intent.putExtra("managerId",messageBeansBean.getManagerId());
                    intent.putExtra("doctorphoto",messageBeansBean.getPhoto());
                    intent.putExtra("showReportWindow",false);
                    intent.putExtra("logOffStatus", messageBeansBean.getLogOffStatus());
                    startActivity(intent);
                } else {
                    // Every other category opens the detail page with time, content and uuid, plus
                    // extras chosen by the title below.
                    Intent intent = new Intent(getContext(), MessageDetailActivity.class);
                    intent.putExtra("createTime", messageBeansBean.getCreateTime());
                    intent.putExtra("content", messageBeansBean.getContent());
                    intent.putExtra("uuid", messageBeansBean.getUuid());
                    if ("互动消息".equals(messageBeansBean.getTitle())) {
                        intent.putExtra("isNeedUpdateReadState",messageBeansBean.getIsRead());
                        intent.putExtra("messageActivity", "interactionmessage");
                        intent.putExtra("InteractionMsg", messageBeansBean.getInteractionMsg());
                        intent.putExtra("informationId", messageBeansBean.getInformationId());


                        intent.putExtra("title", messageBeansBean.getTitle());

                        // The share, like and collect extras are added only when getInformation()
                        // is non-null, since each one reads from that object.
                        if (messageBeansBean.getInformation()!=null) {
                            intent.putExtra("shareTitle", messageBeansBean.getInformation().getShareTitle());
                            intent.putExtra("shareInfo", messageBeansBean.getInformation().getShareInfo());
                            intent.putExtra("shareIcon", messageBeansBean.getInformation().getShareIcon());
                            intent.putExtra("id", messageBeansBean.getInformation().getId());
                            intent.putExtra("likeId", messageBeansBean.getInformation().getLikeId());
                            intent.putExtra("colectId", messageBeansBean.getInformation().getColectId());
                            intent.putExtra("isCollect_int", messageBeansBean.getInformation().getIsCollect());
                            intent.putExtra("url", messageBeansBean.getInformation().getShareUrl());
                            intent.putExtra("titleBar", messageBeansBean.getInformation().getTitleBar());
                            intent.putExtra("commentShow", messageBeansBean.getInformation().getCommentShow());
                            intent.putExtra("collectShow", messageBeansBean.getInformation().getCollectShow());
                            intent.putExtra("likedShow", messageBeansBean.getInformation().getLikedShow());
                            intent.putExtra("isShare", messageBeansBean.getInformation().getIsShare());
                            intent.putExtra("shareShow", messageBeansBean.getInformation().getShareShow());
                            intent.putExtra("informationId", messageBeansBean.getInformationId());

                        }
                    }else{
                        // Non-interactive messages pass their read flag, icon and jumpParam
                        // instead of the information fields.
                        intent.putExtra("isNeedUpdateReadState",messageBeansBean.getIsRead());
                        AppLog2.d("是否已读："+messageBeansBean.getIsRead());
                        intent.putExtra("messageActivity", "messageActivity");
                        intent.putExtra("title", messageBeansBean.getTitle());
                        intent.putExtra("icon", messageBeansBean.getIcon());
                        intent.putExtra("jumpParam", messageBeansBean.getJumpParam());
                    }
                    startActivity(intent);

                }

            }
        }
    }

    private void openVideoDetail(TiktokCallBackBean.DataBean.VideoListBean itemData) {
        // A missing item or an informationId of 0 or less shows the network-error toast. A
        // detached fragment with no context returns without a message.
        if (itemData == null || itemData.getInformationId() <= 0) {
            showToast(getString(R.string.network_connect_error));
            return;
        }

        if (getContext() == null) {
            return;
        }
        TikTokActivity.openVideo(getContext(), itemData, true, 0);
    }


    /**
     * Acts only when the delete confirmation is accepted; other dialog types are ignored. Category
     * 8 deletes the chat named by deleteKey, and every other category deletes by the uuid the
     * adapter reports for deletePosition.
     */
    @Override
    public void confimDialogClickResult(DialogType dialogType, String value, Object confimType) {
        if (dialogType == DialogType.CONFIM_DIALOG) {
            if (msgType == 8) {
                //删除单条医患聊天消息
                AppLog2.d("删除单条医患聊天消息：" + messageList.get(deletePosition).getWearUserId() + "-" + messageList.get(deletePosition).getManagerId());
                messagePresenter.deleteDoctorChat(deleteKey);
            } else {
                //删除单条消息
                AppLog2.d("******删除单条消息");
                messagePresenter.deleteMessage(messageAdapter.getMessageUuid(deletePosition));
            }

        }
    }

    /**
     * 长按删除：弹出确认框
     */
    @Override
    public void onMessageTypeChanged(int typeId) {
        AppLog2.d("长按删除执行+" + typeId);
        // Stores the argument as the row position that the confirm and removal callbacks index
        // with later.
        deletePosition = typeId;
        // The dialog is built once and reused for later long-presses.
        if (confirmDialog == null) {
            confirmDialog = new MessageDialog(getContext(), this);
        }
        confirmDialog.showSimple(DialogType.CONFIM_DIALOG, "是否删除消息？");
        // deleteKey is filled right after the dialog is shown, which is still before the user can
        // press confirm.
        if (msgType == 8) {
            deleteKey = messageList.get(deletePosition).getWearUserId() + "," + messageList.get(deletePosition).getManagerId();
            AppLog2.d("医患聊天删除：" + deleteKey);
        }
    }

    /**
     * Handles every list response, for the first page or a later one. The loading dialog, the
     * refresh header (after 1 s) and the load-more footer are closed before the status is checked,
     * so a failed request also leaves the controls idle.
     */
    @Override
    public void showMessageDetail(int statusCode, String message, Object result) {
        MessageSecondLevelCallbackBean messageDetailBean = (MessageSecondLevelCallbackBean) result;
        dismissLoading();
        stopRefreshDelayed();
        refreshLayout.endLoadingMore();
        if (statusCode != 200) {
            handleTokenExpired(statusCode);
            showToast(message);
        } else {
            //下拉刷新完成
            if(pendingRefresh){
                pendingRefresh = false;
                //当首页刷新完成时，同步刷新一级页面的未读数已经底部tab的红点提示
                sendUnreadBroadcasts();
            }
            AppLog2.d("后台返回消息数量-------" + messageDetailBean.getData().getMessageBeans().size());
            // Later pages append. For example, if page 3 returns 0 items, hasMore becomes false,
            // the no-more bar appears 290 ms later, and load-more then relies on the second branch
            // of its test.
            if (pageIndex > 1) {
                if (messageDetailBean.getData().getMessageBeans().size() == 0) {
                    this.hasMore = false;
                    showEmptyDelayed();
                } else {
                    messageList.addAll(messageDetailBean.getData().getMessageBeans());
                    // Category 3 is passed to the adapter with true; every other category gets
                    // false.
                    if (msgType == 3) {
                        messageAdapter.setMessages(messageList, true);
                    } else {
                        messageAdapter.setMessages(messageList, false);
                    }
                    AppLog2.d("目前数据：" + messageList.size());
                }

            } else {
                // An empty first page swaps the list area for the no-message view.
                if (messageDetailBean.getData().getMessageBeans().size() == 0) {
                    noMessageView.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                    AppLog2.d("*********************第一页请求:" + getMessageTypeName(msgType) + " 无数据");
                } else {
                    AppLog2.d("*********************第一页请求" + getMessageTypeName(msgType) + " 有数据" + messageDetailBean.getData().getMessageBeans().size());
                    noMessageView.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                    // Clearing before addAll makes a page-1 answer replace the rows rather than
                    // extend them.
                    messageList.clear();
                    messageList.addAll(messageDetailBean.getData().getMessageBeans());
                    if (msgType == 3) {
                        messageAdapter.setMessages(messageList, true);
                    } else {
                        messageAdapter.setMessages(messageList, false);
                    }

                }
            }
        }
    }

    /**
     * Notifies other screens with system broadcasts limited to this package by setPackage, not
     * through the local manager used by RefreshReceiver. The first two broadcasts go out for every
     * category, then a per-category one follows: 1 to 3 map to system, 4, 5, 6, 11 and 12 to
     * health, and 8 to consult. Category 7 and any other value send none.
     */
    private void sendUnreadBroadcasts(){
        Intent intent = new Intent("update_message_home_top");//更新未读
        intent.setPackage(getContext().getPackageName());
        getContext().sendBroadcast(intent);
        Intent updateUnreadMessage = new Intent("updateUnreadMessage");//更新一级页面底部未读红点
        updateUnreadMessage.setPackage(getContext().getPackageName());
        getContext().sendBroadcast(updateUnreadMessage);
        //伴随一级底部未读消息更新，同步更新一级页面（中间一串）的未读项目的item未读数字
        SharedPrefsHelper.saveSystemInt("refreshMessageFragment",1);
        switch (msgType) {
            case 1://云康快讯
            case 2://云康提醒
            case 3://互动消息
                Intent updateUnreadMessage_system = new Intent("updateUnreadMessage_system");//更新一级页面“系统”的item未读数字
                updateUnreadMessage_system.setPackage(getContext().getPackageName());
                getContext().sendBroadcast(updateUnreadMessage_system);
                break;
            case 4://紧急提示
            case 5://疾病提醒
            case 6://器官异常
            case 11://健康提醒
            case 12://健康提示
                AppLog2.d("*****************消息列表发送广播");
                Intent updateUnreadMessage_health = new Intent("updateUnreadMessage_health");//更新一级页面“健康提醒”的item未读数字
                updateUnreadMessage_health.setPackage(getContext().getPackageName());
                getContext().sendBroadcast(updateUnreadMessage_health);
                break;
            case 8://健康咨询
                AppLog2.d("******刷新咨询消息页面顶部数字");
                Intent updateUnreadMessage_consult = new Intent("updateUnreadMessage_consult");//更新一级页面“健康咨询”的item未读数字
                updateUnreadMessage_consult.setPackage(getContext().getPackageName());
                getContext().sendBroadcast(updateUnreadMessage_consult);
                break;
        }
    }
    
    @Override
    public void onMessageStatsLoaded(int statusCode, String message) {

    }
    
    /**
     * On success it hides the no-more bar, sends unread updates, removes the row at deletePosition
     * and shows the empty view when no rows are left. On failure only handleTokenExpired runs and
     * no toast is shown.
     */
    @Override
    public void showMessageDeleted(int statusCode, String message) {
        dismissLoading();
        if (statusCode != 200) {
            handleTokenExpired(statusCode);
        } else {
            if (noMoreDataView.getVisibility() == View.VISIBLE) {
                noMoreDataView.setVisibility(View.GONE);
            }
            sendUnreadBroadcasts();
            messageList.remove(deletePosition);
            messageAdapter.notifyDataSetChanged();
            if (messageAdapter.getItemCount() > 0) {
                AppLog2.d("----------------------------------------删除单条成功");
                refreshLayout.setVisibility(View.VISIBLE);
                noMessageView.setVisibility(View.GONE);
            } else {
                refreshLayout.setVisibility(View.GONE);
                noMessageView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showBeneficiaryRemoved(int statusCode, String message) {
        // Reuses onMessageUpdated, so this result gets the same status handling, broadcasts and
        // reload from page 1.
        onMessageUpdated(statusCode, message);
    }

    @Override
    public void onMessageUpdated(int statusCode, String message) {
        // When readState is 0 and jumpType is 3, both are reset and the loading dialog is left for
        // onTiktokDetailLoaded to dismiss. In every other case it is dismissed here.
        if(readState==0&&jumpType==3){
            readState=1;
            jumpType=1;
        }else{
        dismissLoading();
        }

        // Code 101 goes to token handling and other non-200 codes show a toast. Code 200 sends two
        // unread broadcasts and reloads page 1 behind the loading dialog, which restores hasMore.
        if (statusCode == 101) {
            handleTokenExpired(statusCode);
        } else if (statusCode != 200) {
            showToast(message);
        } else {
            AppLog2.d("批量更新消息为已读成功----------------------------");
            Intent intent = new Intent("updateUnreadMessage");//更新一级页面底部未读
            intent.setPackage(getContext().getPackageName());
            getContext().sendBroadcast(intent);
            Intent intent_system = new Intent("update_message_home_top");//更新未读
            intent_system.setPackage(getContext().getPackageName());
            getContext().sendBroadcast(intent_system);
            if (noMoreDataView.getVisibility() == View.VISIBLE) {
                noMoreDataView.setVisibility(View.GONE);
            }
            showLoadingDialog();
            pageIndex = 1;
            hasMore = true;
            messagePresenter.requestSecondLevelDetail(msgType, pageIndex);
        }
    }

    /**
     * Maps a category id to its display name; within this class it feeds only the log lines in
     * showMessageDetail. Ids 9, 10 and any id not listed get the fallback text.
     */
    public String getMessageTypeName(int typeId) {
        String msgTypeName = "";
        switch (typeId) {
            case 1:
                msgTypeName = "云康快讯";
                break;
            case 2:
                msgTypeName = "云康提醒";
                break;
            case 3:
                msgTypeName = "互动消息";
                break;
            case 4:
                msgTypeName = "紧急提示";
                break;
            case 5:
                msgTypeName = "疾病提醒";
                break;
            case 6:
                msgTypeName = "器官异常";
                break;
            case 7:
                msgTypeName = "SOS求助通知";
                break;
            case 8:
                msgTypeName = "健康咨询";
                break;
            case 11:
                msgTypeName = "健康提醒";
                break;
            case 12:
                msgTypeName = "健康提示";
                break;
            default:
                msgTypeName = "无此类型";
                break;

        }
        return msgTypeName;
    }



    @Override
    public void showMessagesCleared(int statusCode, String message) {
        // Result of a doctor-chat deletion: 101 goes to token handling and other failures show the
        // message. On 200 it sends the same four notifications that sendUnreadBroadcasts sends for
        // category 8, in a different order. It then removes the row at deletePosition, toggles the
        // empty view and hides the no-more bar.
        switch (statusCode) {
            case 101:
                handleTokenExpired(statusCode);
                break;
            case 200:
                AppLog2.d("******医患聊天消息的删除,删除成功------");
                Intent intent = new Intent("updateUnreadMessage");//更新一级页面底部未读
                intent.setPackage(getContext().getPackageName());
                getContext().sendBroadcast(intent);
                Intent intent_system = new Intent("update_message_home_top");//更新未读
                intent_system.setPackage(getContext().getPackageName());
                getContext().sendBroadcast(intent_system);
                SharedPrefsHelper.saveSystemInt("refreshMessageFragment",1);
                Intent intent_consult = new Intent("updateUnreadMessage_consult");//更新一级页面“健康咨询”的item未读数字
                intent_consult.setPackage(getContext().getPackageName());
                getContext().sendBroadcast(intent_consult);
                messageList.remove(deletePosition);
                messageAdapter.notifyDataSetChanged();
                if (messageAdapter.getItemCount() > 0) {
                    refreshLayout.setVisibility(View.VISIBLE);
                    noMessageView.setVisibility(View.GONE);
                } else {
                    refreshLayout.setVisibility(View.GONE);
                    noMessageView.setVisibility(View.VISIBLE);
                }
                if (noMoreDataView.getVisibility() == View.VISIBLE) {
                    noMoreDataView.setVisibility(View.GONE);
                }
                break;
            default:
                showToast(message);
                break;
        }
    }

    @Override
    public void onRequestFailed(int statusCode, String message) {

    }

    @Override
    public void onSystemMessageTypesLoaded(int i, String s, ArrayList<SystemMessageTypeBean> arrayList) {

    }
    
    @Override
    public void onSystemMessageInfoLoaded(int i, String s, SystemMessageInfoListCallbackBean bean) {

    }
    
    @Override
    public void onBeneficiariesSelected(SelectBeneficiariesCallbackBean data) {

    }

    @Override
    public void onBeneficiaryAdded(NotDataResponseBean data) {

    }

    /**
     * Result of the type "3" lookup. The dialog is dismissed first, so every exit below leaves it
     * closed. A null bean returns silently, a non-200 code shows the server message, and missing
     * data shows the network error.
     */
    @Override
    public void onTiktokDetailLoaded(TiktokDetailCallbackBean tiktokDetailCallbackBean) {
        dismissLoading();
        if (tiktokDetailCallbackBean == null) {
            return;
        }
        if (tiktokDetailCallbackBean.getCode() != 200) {
            showToast(tiktokDetailCallbackBean.getMsg());
            return;
        }
        TiktokCallBackBean.DataBean.VideoListBean videoListBean = tiktokDetailCallbackBean.getData();
        if (videoListBean == null) {
            showToast(getString(R.string.network_connect_error));
            return;
        }

        // informationType 1 with isOldVideo 0 opens the native player through openVideoDetail.
        // Anything else opens the web news page with informationId, phone and invitation code.
        if (videoListBean.getInformationType() == 1 && videoListBean.getIsOldVideo() == 0) {
            openVideoDetail(videoListBean);
        } else {
            // A fragment no longer attached has no context, so nothing is started.
            if (getContext() == null) {
                return;
            }
            Intent intent = new Intent(getContext(), NewJSInterfaceWebView.class);
            String videoDetailUrl = "https://app.vendor.example/news?informationId=" + videoListBean.getInformationId() + "&phoneNum=" + SharedPrefsHelper.getUserString("phone") + "&inviteCode=" + SharedPrefsHelper.getUserString("invitationCode");
            intent.putExtra("url", videoDetailUrl);
            startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        // Queued tasks are cancelled before unregistering so no delayed view update runs after
        // destruction. The unregister is wrapped because broadcastManager and refreshReceiver stay
        // null if the lazy view was never created, and the resulting exception is only logged.
        super.onDestroy();
        // 取消排队中的延时任务
        refreshHandler.removeCallbacksAndMessages(null);
        emptyHandler.removeCallbacksAndMessages(null);
        try {
            AppLog2.d("-----------正常解除注册,消息列表页面");
            broadcastManager.unregisterReceiver(refreshReceiver);
        } catch (Exception e) {
            AppLog2.d("publicMessageListFragment onDestroy  "+e.toString());
            e.printStackTrace();
        }
    }
    

    @Override
    public void onDetach() {
        super.onDetach();
    }


}
