/*
 * Shows one category of second-level messages, chosen by the msgTypeId intent extra, as a paged
 * list whose rows can be swiped or long-pressed to delete and tapped to open a matching screen.
 * onCreate runs initView before init, so the views exist when init wires up the adapter, layout
 * manager and scroll listener; onResume then asks for page 1. The presenters answer through the
 * view callbacks on this class. onMessageListResult merges each page into messageList, while the
 * delete, read-all and batch callbacks either reload page 1 or switch the empty-state views, and
 * changes to unread state are announced with an updateUnreadMessage broadcast plus a preference
 * flag. Fields such as pageNum, hasMoreData, isPullRefresh, selectedPosition, operateType and
 * pendingJumpType carry state from a user action to the callback that finishes it.
 */
package com.solrato.safe.mvp_view.activity.personal;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.LaunchAdsPictureWebView;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MedalWebActivity;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;
import com.solrato.safe.mvp_view.activity.shop.CounselliingListActivity;
import com.solrato.safe.mvp_view.adapter.personal.MessageAdapter;
import com.solrato.safe.mvp_view.adapter.personal.listener.MessageItemListener;
import solrato.view.dialog.adapter.SpaceItemDecoration;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import common.contract.view.message.MessageReadView;
import common.contract.view.message.MessageSecondLevelView;
import common.contract.view.news.NewsDetailView;
import common.contract.view.system.SystemMessageView;
import common.log.LogUtil;
import common.presenter.message.MessageReadPresenter;
import common.presenter.message.MessageSecondLevelPresenter;
import common.presenter.news.NewsDetailPresenter;
import common.presenter.system.SystemMessagePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.message.MessageSecondLevelCallbackBean;
import solrato.entitybean.message.MessageSecondLevelUnReadCallbackBean;
import solrato.entitybean.personal.SelectBeneficiariesCallbackBean;
import solrato.entitybean.personal.SystemMessageInfoListCallbackBean;
import solrato.realm.bean.NewsDetailCallbackBean;
import solrato.realm.bean.SystemMessageTypeBean;
import solrato.utilpackage.SpUtil;
import solrato.utilpackage.ContactUtil;
import solrato.view.bgarefresh.CustomLinearLayoutManager;
import refresh.RefreshViewHolder;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.MessageDialog;
import solrato.view.dialog.listener.DialogClickListener;
import solrato.view.recycler.EmptyRecyclerView;

public class MessageActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate, SystemMessageView,
        com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener, MessageItemListener, MessageSecondLevelView,
        NewsDetailView, View.OnClickListener, MessageReadView {

    //------------------------公共部分----------
    private EmptyRecyclerView emptyRecyclerView;
    public LinearLayout noMessageLayout;// 无消息提示
    private RelativeLayout noMoreDataLayout;//暂无更多消息提示
    private BGARefreshLayout refreshLayout;
    private SwipeMenuRecyclerView recyclerView;
    private MessageAdapter messageAdapter;
    private CustomLinearLayoutManager layoutManager;
    /**
     * Sends only the one-click read request from onClick; onReadAllResult handles the outcome.
     */
    private SystemMessagePresenter sosPresenter;// 一键已读presenter
    private MessageSecondLevelPresenter messagePresenter;// 二级消息presenter
    /**
     * Built when the field is initialised, with this as both context and view; it reports PV/UV
     * for messages that have a resourceId and marks a single tapped message as read.
     */
    private MessageReadPresenter sosMessagePresenter = new MessageReadPresenter(this, this);// SOS消息设置已读
    private String title;
    private int msgTypeId;// 二级消息ID
    /**
     * A 1-based page index. Pull-down refresh, onResume, read-all and batch delete reset it to 1,
     * load-more raises it by one, and a failed later page lowers it back.
     */
    private int pageNum = 1;
    private boolean isPullRefresh;
    /**
     * Set by a long press or a swipe-menu tap, then read again in handleDialogResult and
     * onDeleteMessageResult, so it has to stay on the same message until the delete result comes
     * back.
     */
    private int selectedPosition;//要删除消息在集合中的位置
    /**
     * Nothing in this class assigns it, so it is 0 and the scroll listener reacts to any movement
     * at all.
     */
    private int scrollThreshold;//滑动距离的阈值
    private ImageView leftBackIcon;
    private TextView oneClickReadText;
    private TextView titleText;//公共头title
    /**
     * Gathers every loaded page in order; a successful first page clears it before refilling.
     */
    private List<MessageSecondLevelCallbackBean.DataBean.MessageBeansBean> messageList = new ArrayList<>();

    private Toolbar toolbar;
    private MessageDialog confirmDialog;
    /**
     * Set to "delete" just before the confirm dialog opens; handleDialogResult deletes only while
     * it holds that value.
     */
    private String operateType = "";

    /**
     * Both handlers are created while the activity is built, so they post to the main looper and
     * their runnables can touch views; onDestroy clears both.
     */
    Handler stopRefreshHandler = new Handler();
    Handler noMoreDataHandler = new Handler();
    private int unreadCount;
    private int selectedCount;
    private int unreadSelectedCount;
    private String extraValue1;
    private String extraValue2;
    private String resourceId = "";
    /**
     * Starts from the intent extra, drops to 0 after a successful read-all, and decides in onClick
     * whether the read-all request is sent.
     */
    private int unReadMessageNum;// 未读消息数量

    private NewsDetailPresenter informationPresenter;//文章内容请求 Presenter

    /**
     * 停止刷新
     */
    private void stopRefreshDelayed() {
        // Leaves the pull-down header in view and ends it 1000 ms after this call instead of right
        // away.
        stopRefreshHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.endRefreshing();
            }
        }, 1000);
    }

    /**
     * 显示无更多数据提示
     */
    private void showNoMoreDataDelayed() {
        // Shows the no-more-data footer 290 ms later, when the load-more view has had time to
        // close.
        noMoreDataHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                noMoreDataLayout.setVisibility(View.VISIBLE);
            }
        }, 290);
    }

    /**
     * 请求二级消息（type=消息TYPE，第一个进入请求此页数）
     */
    private void refreshMessages() {
        // 显示网络请求弹出框
        showLoadingDialog();
        // Uses pageNum as it stands, so callers must set it first; onResume sets it to 1.
        messagePresenter.loadMessages(msgTypeId, pageNum);
    }

    /**
     * 发送广播更新主消息未读条数
     */
    private void sendUnreadBroadcast() {
        // The preference flag and the broadcast go out together, so any part that reads either one
        // learns the unread count changed.
        SpUtil.putInt("refreshMessageFragment", 1);
        Intent intent = new Intent("updateUnreadMessage");//发送广播更新主消息未读条数
        sendBroadcast(intent);
    }

    private void init() {
        sosPresenter = new SystemMessagePresenter(this, this);
        // This flag decides which extras onMessageClicked adds when it opens the detail screen.
        isInteractive = this.getIntent().getBooleanExtra("isInteractive", false);
        // Falls back to 0 when the extra is missing, and that value then goes to the adapter and
        // to every page request.
        msgTypeId = this.getIntent().getIntExtra("msgTypeId", 0);
        LogUtil.debug("消息ID：" + msgTypeId);

        // 二级消息presenter
        messagePresenter = new MessageSecondLevelPresenter(this, this);
        unReadMessageNum = this.getIntent().getIntExtra("unReadMessageNum", 0);

        // 适配器
        messageAdapter = new MessageAdapter(this, msgTypeId, this);

        // 布局管理器
        layoutManager = new CustomLinearLayoutManager(this);
        // recyclerView is found in initView, which is why onCreate must call initView before init.
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(24, 0, 1, 1));

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(messageAdapter);

        // 向上滑动超过阈值时隐藏无更多数据提示
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // With the threshold at 0, any non-zero dy passes. Only dy below zero, i.e.
                // scrolling back toward the top, then hides the footer: dy = -5 hides it, dy = 5
                // leaves it alone.
                boolean m = Math.abs(dy) > scrollThreshold;

                if (m) {
                    if (dy <= 0) {
                        if (noMoreDataLayout.getVisibility() == View.VISIBLE) {
                            noMoreDataLayout.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    private void initView() {
        toolbar = findViewById(R.id.toolbar_message_sos);

        // 一键已读
        oneClickReadText = findViewById(R.id.tv_message_sos_oneclick_read);
        // 一键已读控件点击事件
        oneClickReadText.setOnClickListener(this);

        refreshLayout = findViewById(R.id.message_refresh);
        // With this as delegate, a pull-down calls onBGARefreshLayoutBeginRefreshing and a pull-up
        // calls onBGARefreshLayoutBeginLoadingMore.
        refreshLayout.setDelegate(this);
        refreshLayout.setPullDownRefreshEnable(true);
        RefreshViewHolder refreshViewHolder = new RefreshViewHolder(this, true);
        refreshLayout.setIsShowLoadingMoreView(true);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);

        title = this.getIntent().getStringExtra("title");
        titleText = findViewById(R.id.IncludeTitle_tv_CenterTitle_message);
        titleText.setText(title);
        leftBackIcon = findViewById(R.id.IncludeTitle_iv_Left_message);
        leftBackIcon.setOnClickListener(this);

        recyclerView = (SwipeMenuRecyclerView) findViewById(R.id.messageactivity);
        noMessageLayout = findViewById(R.id.no_message);
        noMoreDataLayout = findViewById(R.id.ll_no_more_messagedata);
    }

    @Override
    public void onMessageListResult(int code, String message, MessageSecondLevelCallbackBean messageBean) {
        // The loading dialog, the refresh header and the load-more view are closed before the code
        // is checked, so they close on failure as well.
        hideLoading();
        stopRefreshDelayed();
        this.refreshLayout.endLoadingMore();
        switch (code) {
            case 200:
                // Only a pull-down refresh sends the unread broadcast, and the flag is cleared at
                // once so later page loads do not send it again.
                if (isPullRefresh) {
                    isPullRefresh = false;
                    // 下拉刷新了才需要更新主页消息数量
                    sendUnreadBroadcast();
                }
                LogUtil.debug("后台返回消息数量-------" + messageBean.getData().getMessageBeans().size());
                // For a later page, an empty result ends paging: hasMoreData turns false and the
                // footer appears 290 ms later. A non-empty result is appended after the rows
                // already loaded.
                if (pageNum > 1) {
                    if (messageBean.getData().getMessageBeans().size() == 0) {
                        hasMoreData = false;
                        showNoMoreDataDelayed();
                    } else {
                        messageList.addAll(messageBean.getData().getMessageBeans());
                        messageAdapter.setMessages(messageList, false);
                    }
                } else// 第一页
                {
                    // An empty first page hides the whole refresh layout and shows the no-message
                    // view; otherwise the list is replaced, not appended to.
                    if (messageBean.getData().getMessageBeans().size() == 0) {
                        noMessageLayout.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                        LogUtil.debug("*********************第一页请求无数据");
                    } else {
                        LogUtil.debug("*********************第一页请求有数据" + messageBean.getData().getMessageBeans().size());
                        noMessageLayout.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                        messageList.clear();
                        messageList.addAll(messageBean.getData().getMessageBeans());
                        messageAdapter.setMessages(messageList, false);
                    }
                }
                break;
            default:
                // Undoes the load-more step so the same page is asked for again. If page 3 fails,
                // pageNum goes back to 2 and the next pull-up asks for 3. Page 1 stays 1.
                if (pageNum > 1) {
                    pageNum--;
                }
                // Every non-200 code is passed to the login-expiry handler first and then shown as
                // a toast.
                handleLoginExpired(code, message);
                showToast(message);
                break;
        }
    }

    @Override
    public void onBatchDeleteResult(int code, String message) {
        switch (code) {
            case 200:
                LogUtil.debug("批量删除成功-----------------------------------");
                isDeleting = false;
                // The adapter's current count, read before any reload, picks the view to show:
                // rows left hide the no-message view and send the unread broadcast, none left hide
                // the refresh layout.
                if (messageAdapter.getItemCount() > 0) {
                    noMessageLayout.setVisibility(View.GONE);
                    sendBroadcast(new Intent("updateUnreadMessage"));
                } else {
                    refreshLayout.setVisibility(View.GONE);
                    noMessageLayout.setVisibility(View.VISIBLE);
                }
                if (noMoreDataLayout.getVisibility() == View.VISIBLE) {
                    noMoreDataLayout.setVisibility(View.GONE);
                }
                // A successful batch delete always ends with a reload of page 1 behind the loading
                // dialog, so a non-empty result shows the refresh layout again.
                showLoadingDialog();
                pageNum = 1;
                messagePresenter.loadMessages(msgTypeId, pageNum);
                break;
            case 101:
                handleLoginExpired(code, message);
                break;
            default:
                showToast(message);
                break;
        }
    }

    @Override
    public void onDeleteMessageResult(int code, String message) {
        hideLoading();
        switch (code) {
            case 200:

                // The footer is hidden first, because the list gets shorter and may no longer be
                // at its end.
                if (noMoreDataLayout.getVisibility() == View.VISIBLE) {
                    noMoreDataLayout.setVisibility(View.GONE);
                }
                isDeleting = false;
                LogUtil.debug("二级消息删除单条消息成功--------------");

                singleDeleted = true;

                // Removes the row at selectedPosition, which has to still point at the message
                // whose uuid was sent in handleDialogResult.
                messageList.remove(selectedPosition);
                messageAdapter.notifyDataSetChanged();

                // 发送广播更新主消息页面未读消息条数
                sendUnreadBroadcast();

                // Once the row is gone, the adapter count decides between the list and the
                // no-message view; the last deletion switches to the empty view.
                if (messageAdapter.getItemCount() > 0) {
                    noMessageLayout.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                    LogUtil.debug("----------------------------------------删除单条成功");
                } else {
                    refreshLayout.setVisibility(View.GONE);
                    noMessageLayout.setVisibility(View.VISIBLE);
                }

                break;
            default:
                handleLoginExpired(code, message);
                break;
        }
    }

    @Override
    public void onReadAllResult(NotDataResponseBean bean) {
        switch (bean.getCode()) {
            case 200:
                LogUtil.debug("一键已读请求成功，刷新页面数据");
                // Zeroing this makes a second tap on one-click read show the no-unread toast
                // without sending another request.
                unReadMessageNum = 0;
                SpUtil.putInt("refreshMessageFragment", 1);
                Intent intent = new Intent("updateUnreadMessage");//发送广播更新主消息未读条数
                sendBroadcast(intent);

                // Reloads page 1 without the loading dialog, so read markers refresh quietly.
                pageNum = 1;
                messagePresenter.loadMessages(msgTypeId, pageNum);
                break;
            case 101:
                handleLoginExpired(bean.getCode(), bean.getMsg());
                break;
            default:
                showToast(bean.getMsg());
                break;
        }
    }

    private boolean singleDeleted = false;

    @Override
    public void onMessageTypeChanged(int position) {
        // Long-press path. It shares the confirm dialog and operateType with the swipe-menu path
        // in onItemClick.
        LogUtil.debug("长按删除执行+" + position);
        selectedPosition = position;
        operateType = "delete";
        // The dialog is created on first use and reused after that, with this receiving its result
        // in handleDialogResult.
        if (confirmDialog == null)
            confirmDialog = new MessageDialog(this, this);
        confirmDialog.showSimple(DialogType.CONFIM_DIALOG, "是否删除消息？");
    }


    @Override
    public void onItemClick(com.yanzhenjie.recyclerview.swipe.Closeable menuBridge, int adapterPosition, int direction, int menuPosition) {
        LogUtil.debug("MessageActivity左滑执行+" + adapterPosition + "参数三" + direction + "参数四" + menuPosition);
        selectedPosition = adapterPosition;
        operateType = "delete";
        if (confirmDialog == null)
            confirmDialog = new MessageDialog(this, this);
        confirmDialog.showSimple(DialogType.CONFIM_DIALOG, "是否删除消息？");
        // The swipe menu stays open unless it is closed here by hand.
        menuBridge.smoothCloseMenu();// 不要忘记手动关闭菜单
    }

    private boolean isInteractive = false;// 是否是互动消息

    @Override
    public void onMessageSelect(MessageSecondLevelCallbackBean.DataBean.MessageBeansBean messageBeanBean, int position) {
        // Both counters are reset and then counted again over the whole list on each call, so they
        // never drift. Example: 5 messages with 2 selected, one of them unread, gives
        // selectedCount 2 and unreadSelectedCount 1.
        unreadSelectedCount = 0;
        selectedCount = 0;
        // Flips the tapped message's selection, then writes it back and hands the list to the
        // adapter so the row redraws.
        if (messageBeanBean.isSelection()) {
            messageBeanBean.setSelection(false);
        } else {
            messageBeanBean.setSelection(true);
        }
        messageList.set(position, messageBeanBean);
        messageAdapter.setMessages(messageList, false);

        for (int i = 0; i < messageList.size(); i++) {
            if (messageList.get(i).isSelection()) {
                selectedCount++;
            }
        }

        for (int i = 0; i < messageList.size(); i++) {
            if (messageList.get(i).getIsRead() == 0 && messageList.get(i).isSelection()) {
                unreadSelectedCount++;
            }
        }

        // allSelected is true only when every loaded message is selected; with 5 of 5 selected it
        // is true, with 4 of 5 false.
        if (selectedCount == messageList.size()) {
            allSelected = true;
        } else if (selectedCount < messageList.size()) {
            allSelected = false;
        }

        LogUtil.debug("已选择的数量-----" + selectedCount + "------未读消息数量-----" + unreadSelectedCount);

        // When nothing is selected, the number of unread messages in the list is added to
        // unreadCount.
        if (selectedCount == 0 && unreadSelectedCount == 0) {
            for (int i = 0; i < messageList.size(); i++) {
                if (messageList.get(i).getIsRead() == 0) {
                    unreadCount++;
                }
            }

        }

    }

    private boolean hasMoreData = true;

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // Pages hold 10 rows, so a size that is a multiple of 10 while hasMoreData is true asks
        // for the next page: 20 rows means pageNum goes 2 to 3. A size of 0 also passes the
        // modulus test.
        if (messageList.size() % 10 == 0 && hasMoreData) {
            pageNum++;
            messagePresenter.loadMessages(msgTypeId, pageNum);
            return true;
        } else if (messageList.size() >= 20) {
            if (noMoreDataLayout.getVisibility() == View.VISIBLE) {
                return false;
            }
            pageNum++;
            messagePresenter.loadMessages(msgTypeId, pageNum);
            return true;
        } else {
            // Returning false tells the refresh layout there is nothing to load, so no request is
            // sent.
            return false;
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Marks the load as a pull-down so the result sends the unread broadcast, and turns paging
        // back on for the fresh first page.
        isPullRefresh = true;
        hasMoreData = true;
        pageNum = 1;
        messagePresenter.loadMessages(msgTypeId, pageNum);
    }

    private boolean isDeleting = false;
    private boolean allSelected = false;

    @Override
    public void onClearMessageResult(int code, String message) {
        // The server's message is shown as a toast for every code, and the login-expiry check runs
        // after the switch for every code, 200 included.
        hideLoading();
        showToast(message);
        switch (code) {
            case 200:

                LogUtil.debug("消息页面清空消息成功---------");

                // Once the list is cleared the screen closes rather than showing an empty list.
                finish();

                break;
        }
        handleLoginExpired(code, message);
    }

    @Override
    public void onNoDataResult(NotDataResponseBean bean) {
    }

    @Override
    public void onMessageOperateResult(int code, String message) {
    }

    @Override
    public void onSystemMessageInfoList(int code, String message, SystemMessageInfoListCallbackBean bean) {
    }

    @Override
    public void onSelectBeneficiaries(SelectBeneficiariesCallbackBean bean) {
    }

    @Override
    public void onUnReadMessageResult(MessageSecondLevelUnReadCallbackBean messageSecondLevelUnReadCallbackBean) {
    }

    @Override
    public void onSystemMessageTypes(int i, String s, ArrayList<SystemMessageTypeBean> arrayList) {
    }

    private String currentUuid = "";

    @Override
    public void handleDialogResult(DialogType dialogType, String message, Object customView) {
        // Only a confirm result while operateType is "delete" sends a request; the adapter turns
        // selectedPosition into the message uuid.
        if (dialogType == DialogType.CONFIM_DIALOG && operateType.equals("delete")) {

            LogUtil.debug("****************删除SOS类型的消息");

            messagePresenter.deleteMessage(messageAdapter.getMessageUuid(selectedPosition));
        }
    }


    @Override
    public void onBatchReadResult(int code, String message) {
        // A read request for a tapped unread message can finish while an article detail request is
        // still marked pending (pendingJumpType 3). The loading dialog is then left for
        // onNewsDetailLoaded to hide, and both markers return to their defaults; in every other
        // case the dialog is hidden here.
        if (readStatus == 0 && pendingJumpType == 3) {
            readStatus = 1;
            pendingJumpType = 1;
        } else {
            hideLoading();
        }
        switch (code) {
            case 200:
                LogUtil.debug("批量更新消息为已读成功----------------------------");
                // 发送广播更新主消息页面未读消息条数
                Intent intent = new Intent("updateUnreadMessage");
                // On success the main message page is told to refresh its unread count through the
                // broadcast and the preference flag.
                sendBroadcast(intent);
                SpUtil.putInt("refreshMessageFragment", 1);
                if (noMoreDataLayout.getVisibility() == View.VISIBLE) {
                    noMoreDataLayout.setVisibility(View.GONE);
                }
                break;
            case 101:
                handleLoginExpired(code, message);
                break;
            default:
                showToast(message);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.IncludeTitle_iv_Left_message:
                onBackPressed();
                break;
            case R.id.tv_message_sos_oneclick_read:
                // 逻辑：如果有未读消息（未读总数大于0）：调用一键已读接口，否则提示“暂无未读消息”
                if (unReadMessageNum > 0) {
                    // 有未读消息，调用一键已读接口
                    sosPresenter.readAllMessages(3);
                } else {
                    // 没有未读消息
                    showToast("暂无未读消息");
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before init, because init uses recyclerView and the other views that
        // initView finds.
        setContentView(R.layout.activity_message);

        initView();
        init();
        // immersionBar, inherited from BaseActivity, pads the toolbar for the status bar; the
        // second call sets dark status-bar icons.
        immersionBar.titleBar(toolbar).init();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending footer and refresh-end runnables so they do not run against views after
        // the activity is destroyed.
        noMoreDataHandler.removeCallbacksAndMessages(null);
        stopRefreshHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 请求二级消息数据
        pageNum = 1;
        refreshMessages();
        // Paired with onPageEnd in onPause so analytics times how long this page stays visible.
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }

    /**
     * 二级消息点击跳转处理
     *
     * @param messageBean 二级消息bean
     * @param isReadState 是否已读
     */
    @Override
    public void onMessageClicked(MessageSecondLevelCallbackBean.DataBean.MessageBeansBean messageBean, int isReadState) {
        LogUtil.debug("--------------------未读，已读:" + isReadState);

        // 获取广告曝光量、点击量，需要的跟踪参数
        if (messageBean.getResourceId() != null && !TextUtils.isEmpty(messageBean.getResourceId())) {
            resourceId = messageBean.getResourceId();
            LogUtil.debug("请求PV、UV的消息的resourceId：" + resourceId);
            sosMessagePresenter.reportPvUv(resourceId);
        }

        String url = messageBean.getUrl();

        LogUtil.debug("二级消息点击的url值：" + url);

        // A non-empty url is parsed into query parameters, and its type parameter picks the
        // destination; a missing type becomes "" and falls to the default branch.
        if (!TextUtils.isEmpty(url)) {
            // 广告类型的消息
            if (isReadState == 0) {// 二级消息详情统一设置为【已阅读】状态
                this.readStatus = isReadState;
                sosMessagePresenter.setMessageRead(messageBean.getUuid());
            }

            Map<String, String> params = ContactUtil.parseUrlParams(url);
            String type = params.get("type");
            String activityId = params.get("activityId");
            if (type == null || TextUtils.isEmpty(type)) {
                type = "";
            }
            LogUtil.debug("点击跳转type：" + type);

            currentUuid = messageBean.getUuid();

            Intent intent;
            switch (type) {
                case "1":
                    // 跳转主页商城
                    intent = new Intent(MessageActivity.this, MainActivity.class);
                    // Sets the main screen's tab index and shopping resource globally and
                    // broadcasts checkShopping before MainActivity is started.
                    solrato.utilpackage.GlobalData.mainTabIndex = 4;
                    solrato.utilpackage.GlobalData.shoppingResourceId = resourceId;
                    sendBroadcast(new Intent("checkShopping"));
                    MessageActivity.this.startActivity(intent);
                    overridePendingTransition(R.anim.retain, R.anim.activity_close);
                    break;
                case "2":
                // Types 2 and 15 both open product detail, and only when skuCode is present; the
                // stored phone is sent as appUserId.
                case "15":
                    // 跳转商品详情
                    String skuCode = params.get("skuCode");
                    LogUtil.debug("点击跳转skuCode：" + skuCode);
                    if (!TextUtils.isEmpty(skuCode)) {
                        intent = new Intent(this, NewJSInterfaceWebView.class);
                        intent.putExtra("url", "https://mobile.example/shop/detail?appUserId=" + SpUtil.getString("phone") + "&wearUserId=&skuCode=" + skuCode);
                        this.startActivity(intent);
                    }
                    break;
                case "3":
                    // 跳转文章部分
                    pendingJumpType = 3;
                    String mInfoId = params.get("informationId");
                    LogUtil.debug("点击跳转mInfoId：" + mInfoId);
                    if (mInfoId != null && !TextUtils.isEmpty(mInfoId)) {
                        // A new presenter is made on each click; onNewsDetailLoaded receives its
                        // result and opens the article page.
                        informationPresenter = new NewsDetailPresenter(this, this);
                        showLoadingDialog();
                        informationPresenter.getNewsDetail(mInfoId);
                    }

                    break;
                case "4":
                    // 跳转操作指南
                    intent = new Intent(MessageActivity.this, CounselliingListActivity.class);
                    intent.putExtra("id", "3");
                    intent.putExtra("title", "操作指南");
                    MessageActivity.this.startActivity(intent);

                    break;
                // startActivityByClass is inherited and takes only the target class.
                case "6":
                    // 跳转我的勋章页面
                    startActivityByClass(MedalWebActivity.class);
                    break;
                case "9":
                    // 跳转服务管理
                    intent = new Intent(this, NewJSInterfaceWebView.class);
                    intent.putExtra("url", "https://mobile.example/service/manage?appUserId=" + SpUtil.getString("phone"));
                    this.startActivity(intent);
                    break;
                case "11"://套餐详情
                    String mSetMealId = params.get("setMealId");
                    LogUtil.debug("点击跳转setMealId：" + mSetMealId);
                    intent = new Intent(this, NewJSInterfaceWebView.class);
                    intent.putExtra("url", "https://mobile.example/service/wear-list?appUserId=" + SpUtil.getString("phone") + "&nextRoute=/service/combo-detail" + "&setMealId=" + mSetMealId);
                    this.startActivity(intent);
                    break;
                case "12"://商品详情
                    String mGoodsId = params.get("goodsId");
                    LogUtil.debug("点击跳转goodsId：" + mGoodsId);
                    if (mGoodsId != null && !TextUtils.isEmpty(mGoodsId)) {
                        intent = new Intent(this, NewJSInterfaceWebView.class);
                        intent.putExtra("url", "https://mobile.example/service/goods-detail?appUserId=" + SpUtil.getString("phone") + "&goodsId=" + mGoodsId);
                        this.startActivity(intent);

                    }
                    break;
                case "13"://跳转假期
                    String holidayUrl = params.get("url");
                    LogUtil.debug("holidayUrl：" + holidayUrl);
                    // 跳转到健康假期设置界面
                    if (holidayUrl != null && !TextUtils.isEmpty(holidayUrl)) {
                        intent = new Intent(MessageActivity.this, NewJSInterfaceWebView.class);
                        if (holidayUrl.contains("?")) {
                            intent.putExtra("url", holidayUrl + "&appUserId=" + SpUtil.getString("phone"));
                        } else {
                            intent.putExtra("url", holidayUrl + "?appUserId=" + SpUtil.getString("phone"));
                        }

                        MessageActivity.this.startActivity(intent);
                    }
                    break;
                case "14"://运营活动
                    // 跳转到运营活动
                    intent = new Intent(MessageActivity.this, NewJSInterfaceWebView.class);
                    // activityId was read from the same url's parameters before the switch and is
                    // used here unchecked.
                    intent.putExtra("url", "https://mobile.example/operate-activity?appUserId=" + SpUtil.getString("phone") + "&activityId=" + activityId);
                    MessageActivity.this.startActivity(intent);
                    break;
                default:
                    // Any other url that contains "renew" gets the invite code and phone added,
                    // with the same ?/& rule as above, and returns before the generic web view is
                    // opened.
                    if (url.contains("renew")) {
                        // 续费链接
                        intent = new Intent(this, NewJSInterfaceWebView.class);
                        if (url.contains("?")) {
                            intent.putExtra("url", url +
                                    "&inviteCode=" + SpUtil.getString("invitationCode") + "&appUserId=" + SpUtil.getString("phone"));
                        } else {
                            intent.putExtra("url", url +
                                    "?inviteCode=" + SpUtil.getString("invitationCode") + "&appUserId=" + SpUtil.getString("phone"));
                        }
                        this.startActivity(intent);
                        return;
                    }
                    // Every other url opens the ad web view, with the message title as the page
                    // title.
                    intent = new Intent(MessageActivity.this, LaunchAdsPictureWebView.class);
                    intent.putExtra("url", url);
                    intent.putExtra("title", messageBean.getTitle());
                    MessageActivity.this.startActivity(intent);
                    break;
            }
        } else {
            LogUtil.debug("广告图链接为空,走原逻辑");
            // Without a url, a message whose title matches this literal exactly is marked read
            // when unread and opens the coupon screen in place of the detail screen.
            if ("送您专属福利".equals(messageBean.getTitle())) {
                if (isReadState == 0) {
                    sosMessagePresenter.setMessageRead(messageBean.getUuid());
                }
                // 跳转优惠券界面
                startActivity(new Intent(MessageActivity.this, MyCouponActivity.class));
                return;
            }
            // MessageDetailActivity receives the read state as isNeedUpdateReadState and does not
            // mark the message here; messageActivity tells it which list it came from.
            Intent intent = new Intent(MessageActivity.this, MessageDetailActivity.class);
            intent.putExtra("createTime", messageBean.getCreateTime());
            intent.putExtra("content", messageBean.getContent());
            intent.putExtra("uuid", messageBean.getUuid());
            if (isInteractive) {// 互动二级消息
                intent.putExtra("isNeedUpdateReadState", isReadState);
                intent.putExtra("messageActivity", "interactionmessage");
                intent.putExtra("InteractionMsg", messageBean.getInteractionMsg());
                intent.putExtra("informationId", messageBean.getInformationId());
                intent.putExtra("title", messageBean.getTitle());
                // Share, like, collect and display flags are added only when the message carries
                // an information object.
                if (messageBean.getInformation() != null) {
                    intent.putExtra("shareTitle", messageBean.getInformation().getShareTitle());
                    intent.putExtra("shareInfo", messageBean.getInformation().getShareInfo());
                    intent.putExtra("shareIcon", messageBean.getInformation().getShareIcon());
                    intent.putExtra("id", messageBean.getInformation().getId());
                    intent.putExtra("likeId", messageBean.getInformation().getLikeId());
                    intent.putExtra("colectId", messageBean.getInformation().getColectId());
                    intent.putExtra("isCollect_int", messageBean.getInformation().getIsCollect());
                    intent.putExtra("url", messageBean.getInformation().getShareUrl());
                    intent.putExtra("titleBar", messageBean.getInformation().getTitleBar());
                    intent.putExtra("commentShow", messageBean.getInformation().getCommentShow());
                    intent.putExtra("collectShow", messageBean.getInformation().getCollectShow());
                    intent.putExtra("likedShow", messageBean.getInformation().getLikedShow());
                    intent.putExtra("isShare", messageBean.getInformation().getIsShare());
                    intent.putExtra("shareShow", messageBean.getInformation().getShareShow());
                    intent.putExtra("informationId", messageBean.getInformationId());
                }

            } else {// 二级消息
                intent.putExtra("isNeedUpdateReadState", isReadState);
                intent.putExtra("messageActivity", "messageActivity");
                intent.putExtra("title", messageBean.getTitle());
                intent.putExtra("icon", messageBean.getIcon());
                intent.putExtra("jumpParam", messageBean.getJumpParam());
            }
            MessageActivity.this.startActivity(intent);
        }
    }


    /**
     * Set to 0 by onMessageClicked for an unread message and put back to 1 in onBatchReadResult.
     */
    private int readStatus = 1;// 0：未阅读 1：已阅读
    /**
     * Set to 3 by the article branch of onMessageClicked; onBatchReadResult reads it to decide
     * whether to hide the loading dialog.
     */
    private int pendingJumpType = 1;  // 1：默认不用处理  3：正在请求文章详情

    @Override
    public void onNewsDetailLoaded(NewsDetailCallbackBean mNewsDetailCallbackBean) {
        hideLoading();
        // Hides the dialog from the article branch, then on 200 opens the news page built from the
        // information id, the stored phone and the invite code; any other code only shows the
        // server message.
        switch (mNewsDetailCallbackBean.getCode()) {
            case 200:
                NewsDetailCallbackBean.DataBean.Information information = mNewsDetailCallbackBean.getData().getInformation();
                Intent intent = new Intent(this, NewJSInterfaceWebView.class);
                intent.putExtra("url", "https://mobile.example/news" + "?informationId=" + information.getId() + "&phoneNum=" + SpUtil.getString("phone")
                        + "&inviteCode=" + SpUtil.getString("invitationCode"));
                this.startActivity(intent);

                break;
            default:
                showToast(mNewsDetailCallbackBean.getMsg());
                break;
        }
    }

}
