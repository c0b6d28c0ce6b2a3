/*
 * Shows the user's collection list in pages, with pull-to-refresh, load-more, swipe deletion and a
 * multi-select edit mode for cancelling several entries at once. Every list request goes through
 * CollectionPresenter.requestCollectionList with a page index and a page size of "20".
 * onCollectionResult either replaces the list (page 0) or appends to it, and keeps the selection
 * flags, the empty view and the title edit button in step. Cancels go through
 * presenter.cancelCollection with one ID, a comma-joined ID list or "all". A 200 result in
 * onCommentResult leaves edit mode and reloads page 0. pageIndex, mHasMore, editMode, allSelected
 * and the shared comments list are read and written by these handlers, so a change in one handler
 * must keep the others consistent.
 */
package com.solrato.safe.mvp_view.activity.personal;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;
import com.solrato.safe.mvp_view.activity.tiktok.TikTokActivity;
import com.solrato.safe.mvp_view.adapter.personal.CollectionCommentAdapter;
import com.solrato.safe.mvp_view.adapter.publictools.MarginItemDecoration;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.Closeable;
import com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener;

import java.util.ArrayList;
import java.util.List;

import callback.CollectListener;

import converter.InformationConverter;

import app.callback4.CommentListener;

import app.presenter3.CollectionPresenter;

import refresh.RefreshViewHolder;

import solrato.entitybean.tiktok.TiktokCallBackBean;
import common.log.LogUtil;
import solrato.realm.bean.CollectionBean;
import solrato.realm.bean.CommentListBean;
import solrato.utilpackage.UserPrefs;
import solrato.view.bgarefresh.CustomLinearLayoutManager;
import solrato.view.dialog.DialogType;

/**
 * 我的收藏列表
 */
public class MyCollectActivity extends BaseActivity implements View.OnClickListener, BGARefreshLayout.BGARefreshLayoutDelegate, OnSwipeMenuItemClickListener
        , CollectListener, CommentListener {
    private BGARefreshLayout refreshLayout;                 // 下拉刷新，上拉加载控件
    /**
     * Zero-based page that was requested last. It is reset to 0 on resume, on pull-down refresh
     * and after a successful cancel, and it goes up by one for each load-more request.
     */
    private int pageIndex = 0;                              //页
    /**
     * Set to false when a later page returns no entries. Only the first branch of the load-more
     * condition reads it.
     */
    private boolean mHasMore = true;                        //是否获取更多
    private SwipeMenuRecyclerView recyclerView;             //滑动删除列表
    private CollectionPresenter presenter;                  // 封装了与UI相关的业务逻辑
    private LinearLayout noCollectLayout;
    private RelativeLayout noMoreDataLayout;                //没有更多数据
    private CollectionCommentAdapter adapter;
    /**
     * Backing list passed to the adapter on every setData call. Selection lives in each entry's
     * select flag, so clearing or replacing this list also drops the selections.
     */
    private List<CollectionBean.DataBean.CommentsBean> comments; //收藏列表
    private CustomLinearLayoutManager layoutManager;
    private RelativeLayout myCollectLayout;
    private TextView selectAllText;
    private LinearLayout cancelCollectionLayout;
    private ImageView cancelCollectionImage;
    private TextView cancelCollectionText;
    /**
     * Never assigned in this class, so it stays 0 and any non-zero vertical scroll passes the
     * threshold test.
     */
    private int scrollThreshold;                             //滚动触发最小距离
    /**
     * True when every loaded entry is selected. The cancel button then sends "all" instead of an
     * ID list, and entries loaded later are selected as they arrive.
     */
    private boolean allSelected = false;                     //是否全选
    /**
     * Index into comments of the entry most recently swiped for deletion; handleDialogResult
     * reuses it.
     */
    private int selectedPosition;                            //选中的的position
    /**
     * True while the title button reads "取消". It decides whether setData draws entries in their
     * selectable form.
     */
    private boolean editMode;                                //是否是编辑状态
    /**
     * Base URL taken from each successful list response and passed to both the adapter and the
     * video converter.
     */
    private String fdsUrl;
    private String shareUrl;                                 //分享链接
    private String shareVideoUrl;                            //分享视频链接

    /**
     * onDestroy clears this handler's queue, so a pending no-more reveal cannot touch the layout
     * after the activity is gone.
     */
    Handler mHandler = new Handler();                       //延迟显示“没有更多”

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_collect);
        initTitleBar();
        // initView must run after setContentView because it looks views up by ID, and every result
        // callback uses those views.
        initView();
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the analytics page timing that onResume starts, keyed by the class's simple name.
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
        // A new presenter and an empty list are created on every resume, so returning from a
        // detail screen always reloads page 0 from scratch. The loading dialog shown here is
        // closed by hideLoading in onCollectionResult.
        presenter = new CollectionPresenter(this, this);

        //请求我的收藏列表
        comments = new ArrayList<>();
        showLoadingDialog();
        pageIndex = 0;
        presenter.requestCollectionList("0", "20");
    }

    Handler delayHandler = new Handler();

    /**
     * 延迟隐藏刷新控件（使用 postDelayed 保持 UI 更新在主线程）
     */
    private void hideRefreshDelayed() {
        // Keeps the refresh header visible for one second after each list response, whichever
        // request produced it.
        delayHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.endRefreshing();
            }
        }, 1000); // 延迟 1000ms
    }

    /**
     * 延迟显示“没有最新的了”的控件（使用 postDelayed 保持 UI 更新在主线程）
     */
    private void showNoMoreDataDelayed() {

        // This delay is shorter than the one-second refresh delay, so the no-more bar appears
        // before the refresh header closes.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                noMoreDataLayout.setVisibility(View.VISIBLE);
            }
        }, 1000 - 710); // 延迟 290ms
    }

    private void initData() {
    }

    private void initView() {
        refreshLayout = findViewById(R.id.collect_refresh);
        refreshLayout.setDelegate(this);
        refreshLayout.setPullDownRefreshEnable(true);
        // The header is built with a loading-more view, so pulling up at the end of the list calls
        // onBGARefreshLayoutBeginLoadingMore.
        RefreshViewHolder refreshViewHolder = new RefreshViewHolder(this, true);
        refreshLayout.setIsShowLoadingMoreView(true);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        // Hidden until a non-empty list arrives. Its text, "编辑" or "取消", is also what onClick
        // tests to decide between entering and leaving edit mode.
        rightOneText.setText("编辑");
        rightOneText.setOnClickListener(this);
        rightOneText.setVisibility(View.GONE);
        centerTitleText.setText("我的收藏");
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        recyclerView = findViewById(R.id.collect_swipmenurecyclerview);
        noCollectLayout = findViewById(R.id.no_collect);
        noMoreDataLayout = findViewById(R.id.ll_no_more_data);

        adapter = new CollectionCommentAdapter(this, this);
        layoutManager = new CustomLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.addItemDecoration(new MarginItemDecoration(0, 0, 24, 24));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        myCollectLayout = findViewById(R.id.rel_my_collect);
        selectAllText = findViewById(R.id.tv_collect_sellect_all);
        selectAllText.setOnClickListener(this);
        cancelCollectionLayout = findViewById(R.id.rel_cancel_collection);
        cancelCollectionLayout.setOnClickListener(this);
        cancelCollectionImage = findViewById(R.id.img_cancel_collection);
        cancelCollectionText = findViewById(R.id.tv_cancel_collection);


        //设置滚动事件
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // With scrollThreshold at 0, any negative dy (scrolling toward the top) hides the
                // no-more bar. showNoMoreDataDelayed brings it back only when a later page comes
                // back empty.
                super.onScrolled(recyclerView, dx, dy);

                // 设置滚动触发最小距离
                if (Math.abs(dy) > scrollThreshold) {
                    // 向上滚动时隐藏“没有更多”
                    if (dy <= 0) {
                        if (noMoreDataLayout.getVisibility() == View.VISIBLE) {
                            noMoreDataLayout.setVisibility(View.GONE);
                        }
                    }

                }
            }
        });
    }

    /**
     * 下拉刷新
     *
     * @param refreshLayout 下拉刷新控件
     */

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {


        // Only the index is reset here. The list itself is replaced when the page-0 response
        // arrives, so the old entries stay on screen during the refresh.
        pageIndex = 0;
        presenter.requestCollectionList(pageIndex + "", "20");
    }

    /**
     * 上拉加载更多
     *
     * @param refreshLayout 下拉刷新控件
     * @return true开始更新数据，false不加载数据
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {

        // Example: with 20 loaded entries and mHasMore true, 20 % 10 == 0, so page 1 is requested.
        // With 0 entries this branch also passes. With 5 entries both branches fail and false is
        // returned.
        if (comments.size() % 10 == 0 && mHasMore) {
            pageIndex += 1;
            presenter.requestCollectionList(pageIndex + "", "20");
            return true;
        } else if (comments.size() >= 10 && noMoreDataLayout.getVisibility() != View.VISIBLE) {
            // Lets loading continue after mHasMore went false, as long as at least ten entries are
            // loaded and the no-more bar is hidden, for example 25 entries with the bar scrolled
            // away. Returning false tells the layout not to enter its loading-more state.
            pageIndex += 1;
            presenter.requestCollectionList(pageIndex + "", "20");
            return true;
        }
        return false;
    }

    /**
     * 请求收藏列表回调
     *
     * @param code     联网返回码
     * @param bean     返回成功数据
     * @param response 返回失败信息
     */
    @Override
    public void onCollectionResult(int code, String response, CollectionBean bean) {

        // 公共回调处理
        hideLoading();
        // Every response ends both the refresh and the load-more indicators, whatever its code, so
        // a failed request does not leave a spinner running.
        hideRefreshDelayed();
        refreshLayout.endLoadingMore();

        switch (code) {
            case 200:
                // Undoes the GONE that an earlier empty first page set.
                refreshLayout.setVisibility(View.VISIBLE);
                // On code 200, bean and its data are read without null checks. These three URLs
                // are refreshed on every successful page.
                fdsUrl = bean.getData().getFdsUrl();
                shareUrl = bean.getData().getShareUrl();
                shareVideoUrl = bean.getData().getShareVideoUrl();
                LogUtil.log(pageIndex + "请求成功-----" + bean.getData().getComments().size());
                // For a later page the title button is shown, and an empty page is taken as the
                // end of the list.
                if (pageIndex > 0) {
                    rightOneText.setVisibility(View.VISIBLE);
                    if (bean.getData().getComments().size() == 0) {
                        //没有更多数据
                        mHasMore = false;
                        showNoMoreDataDelayed();
                    } else {
                        comments.addAll(bean.getData().getComments());
                        if (editMode) {
                            // While select all is on, newly appended entries are marked too, so
                            // allSelected stays true for the whole list and a cancel still sends
                            // "all".
                            if (allSelected) {
                                for (int i = 0; i < comments.size(); i++) {
                                    if (!comments.get(i).isSelect()) {
                                        comments.get(i).setSelect(true);
                                    }
                                }
                                adapter.setData(comments, true, fdsUrl);
                            } else {
                                adapter.setData(comments, true, fdsUrl);
                            }

                        } else {
                            adapter.setData(comments, false, fdsUrl);
                        }

                    }
                } else {
                    // Page 0 replaces the list, dropping the entries and selections of earlier
                    // pages. Selection survives only when select all is on, by re-marking every
                    // new entry.
                    comments.clear();
                    comments.addAll(bean.getData().getComments());
                    if (editMode) {
                        if (allSelected) {
                            for (int i = 0; i < comments.size(); i++) {
                                if (!comments.get(i).isSelect()) {
                                    comments.get(i).setSelect(true);
                                }
                            }

                        }
                        adapter.setData(comments, true, fdsUrl);
                    } else {
                        adapter.setData(comments, false, fdsUrl);
                    }
                    // An empty first page swaps the list for the no-collection view and hides both
                    // the edit bar and the title button.
                    if (bean.getData().getComments().size() == 0) {
                        noCollectLayout.setVisibility(View.VISIBLE);
                        LogUtil.log("首次无数据---------------------------------------");
                        refreshLayout.setVisibility(View.GONE);
                        myCollectLayout.setVisibility(View.GONE);
                        rightOneText.setVisibility(View.INVISIBLE);
                    } else {
                        noCollectLayout.setVisibility(View.GONE);
                        rightOneText.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 100:
                // Code 100 goes through the base class's login-expired handling before the server
                // message is shown. Other codes only get the shared cleanup above.
                handleLoginExpired(code,response);
                showToast(response);
                break;
        }
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String userInput, Object extra) {
        // Cancels the entry at selectedPosition, as set by the last swipe-menu click.
        showLoadingDialog();
        presenter.cancelCollection(comments.get(selectedPosition).getId());
    }

    /**
     * Grows by one per swipe delete, and is cleared and refilled when a batch cancel builds its ID
     * list. In this class it is otherwise only logged.
     */
    List<Integer> selectedPositions = new ArrayList<>();

    /**
     * 单条删除
     *
     * @param leftMenu          侧滑菜单
     * @param position          索引值
     * @param rightMenuPosition 菜单位置
     * @param direction         方向
     */
    @Override
    public void onItemClick(Closeable leftMenu, int position, int rightMenuPosition, int direction) {
        selectedPosition = position;
        selectedPositions.add(position);
        for (int i = 0; i < selectedPositions.size(); i++) {
            LogUtil.log("单条删除：------删除条目：" + selectedPositions.get(i));
        }
        showLoadingDialog();
        // A swipe delete sends one entry's ID at once. The list reloads from page 0 only after
        // onCommentResult reports success.
        presenter.cancelCollection(comments.get(selectedPosition).getId());
        // Closes the swiped row's menu so it does not stay open while the request runs.
        leftMenu.smoothCloseMenu();
    }

    /**
     * Scratch counter. Both users recount it from the select flags and then set it back to 0, so
     * it holds no state between calls.
     */
    private int selectedCount = 0;  //已选中个数

    /**
     * 点击item事件         CommentListener
     *
     * @param bean     收藏条目
     * @param position 当前位置
     */
    @Override
    public void onCommentReplied(CollectionBean.DataBean.CommentsBean bean, final int position) {
        LogUtil.log("点击第:" + position + "条" + "已选择条数:" + selectedCount);
        // Flips the tapped entry's flag, stores it back at its position, and redraws the whole
        // list in selectable form.
        if (bean.isSelect()) {
            bean.setSelect(false);
        } else {
            bean.setSelect(true);
        }
        comments.set(position, bean);
        adapter.setData(comments, true, fdsUrl);
        // Example: with 3 loaded entries and 2 selected, the count is 2. The cancel button gets
        // its enabled look, and since 2 ≠ 3, allSelected is false and the label reads "全选".
        // Selecting the third gives 3 == size, so allSelected becomes true and the label reads
        // "反选".
        for (int i = 0; i < comments.size(); i++) {
            if (comments.get(i).isSelect()) {
                selectedCount++;
            }
        }
        if (selectedCount > 0) {
            cancelCollectionImage.setImageResource(R.mipmap.cancel_collection_able);
            cancelCollectionText.setTextColor(Color.parseColor("#FF2390F3"));

        } else {
            cancelCollectionImage.setImageResource(R.mipmap.cancel_collection_unable);
            cancelCollectionText.setTextColor(Color.parseColor("#FFCCCCCC"));
        }
        if (selectedCount == comments.size()) {
            allSelected = true;
            selectAllText.setText("反选");
        } else {
            allSelected = false;
            selectAllText.setText("全选");
        }
        selectedCount = 0;
    }

    @Override
    public void onCommentResult(int code, String response, CommentListBean data) {
        switch (code) {
            case 200:
                //取消成功
                UserPrefs.putInt( "refreshMessageFragment",1);
                LogUtil.log("取消收藏回调,数据大小------" + comments.size());
                myCollectLayout.setVisibility(View.GONE);
                rightOneText.setText("编辑");
                editMode = false;
                pageIndex = 0;
                presenter.requestCollectionList(pageIndex + "", "20");
                break;
            // On 100 or any other code, only the dialog closes and the list stays unchanged.
            case 100:
                hideLoading();
                showToast(response);
                break;
            default:
                hideLoading();
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            case R.id.IncludeTitle_tv_RightOne:
                // The mode is chosen by the button text. Entering edit mode starts the cancel
                // button in its disabled look because nothing is selected yet.
                if ("编辑".equals(rightOneText.getText().toString())) {
                    editMode = true;
                    rightOneText.setText("取消");
                    adapter.setSelectMode(true, fdsUrl);
                    myCollectLayout.setVisibility(View.VISIBLE);
                    cancelCollectionImage.setImageResource(R.mipmap.cancel_collection_unable);
                    cancelCollectionText.setTextColor(Color.parseColor("#FFCCCCCC"));

                } else {
                    myCollectLayout.setVisibility(View.GONE);
                    rightOneText.setText("编辑");
                    // Leaving edit mode clears every select flag and the select-all state, so the
                    // next edit session starts with nothing selected.
                    editMode = false;
                    allSelected = false;
                    selectAllText.setText("全选");
                    for (int i = 0; i < comments.size(); i++) {
                        if (comments.get(i).isSelect()) {
                            comments.get(i).setSelect(false);
                        }
                    }
                    adapter.setSelectMode(false, fdsUrl);
                }
                break;
            case R.id.tv_collect_sellect_all:
                // Sets or clears every flag in one pass and restyles the cancel button to match.
                // The single redraw after this branch applies in both cases.
                if (!allSelected) {
                    allSelected = true;
                    selectAllText.setText("反选");
                    cancelCollectionImage.setImageResource(R.mipmap.cancel_collection_able);
                    cancelCollectionText.setTextColor(Color.parseColor("#FF2390F3"));
                    for (int i = 0; i < comments.size(); i++) {
                        comments.get(i).setSelect(true);
                    }
                } else {
                    allSelected = false;
                    selectAllText.setText("全选");
                    cancelCollectionImage.setImageResource(R.mipmap.cancel_collection_unable);
                    cancelCollectionText.setTextColor(Color.parseColor("#FFCCCCCC"));
                    for (int i = 0; i < comments.size(); i++) {
                        comments.get(i).setSelect(false);
                    }
                }
                adapter.setData(comments, true, fdsUrl);
                break;


            case R.id.rel_cancel_collection:    //取消收藏
                // With everything selected, the literal "all" is sent instead of the loaded IDs.
                if (allSelected) {
                    showLoadingDialog();
                    LogUtil.log("-------------------------------------全部取消收藏");
                    presenter.cancelCollection("all");
                    break;
                } else {
                    // Recounted from the flags, because selectedCount is reset after each use.
                    selectedCount = 0;
                    for (int i = 0; i < comments.size(); i++) {
                        if (comments.get(i).isSelect()) {
                            selectedCount++;
                        }
                    }
                    if (selectedCount > 0) {
                        String deleteCommentIds = "";
                        selectedPositions.clear();
                        if (comments != null && comments.size() > 0) {
                            // Each selected ID is written with a leading comma, and substring(1)
                            // then drops the first comma. Example: IDs 7 and 9 give ",7,9", which
                            // becomes "7,9". selectedCount > 0 guarantees at least one append, so
                            // there is always a comma to drop.
                            StringBuffer stringBuffer = new StringBuffer();
                            for (int i = 0; i < comments.size(); i++) {
                                if (comments.get(i).isSelect()) {
                                    selectedPositions.add(i);
                                    stringBuffer.append(",");
                                    stringBuffer.append(comments.get(i).getId());
                                }
                            }
                            deleteCommentIds = stringBuffer.substring(1);
                        }

                        // A cancel request is sent only when the joined ID string is non-empty.
                        if (!TextUtils.isEmpty(deleteCommentIds)) {
                            showLoadingDialog();
                            LogUtil.log("-------------------------------------部分取消收藏" + deleteCommentIds);
                            presenter.cancelCollection(deleteCommentIds);
                        }
                        // Reset so the next recount in onCommentReplied or here starts from zero.
                        selectedCount = 0;
                    } else {
                        showToast("请选择删除项");
                    }
                }
                break;
        }
    }

    /**
     * 点击   recyclerView 去新闻详情里
     *
     * @param bean 收藏条目
     */
    @Override
    public void onCommentRemoved(CollectionBean.DataBean.CommentsBean bean) {

        LogUtil.log("1**" + bean.getTitle());
        LogUtil.log("2**" + bean.getCreateTime());

        // An entry whose userSign is 0 only shows the "author deleted" toast, and nothing is
        // opened.
        if (bean.getUserSign() == 0) {
            showToast("作者已删除");
            return;
        }
        // Only entries with informationType 1 and isOldVideo 0 go to the video player; all others
        // fall through to the web page.
        if (bean.getInformationType() == 1 && bean.getIsOldVideo() == 0) {
            openCollectedVideo(bean);
            return;
        }

        // 其他类型用网页打开
        Intent intent = new Intent(this, NewJSInterfaceWebView.class);
        // The page URL carries the entry's informationId, plus the phone number and invitation
        // code stored in UserPrefs, as query parameters.
        intent.putExtra("url", "https://news-app.example/news?informationId=" + bean.getInformationId() + "&phoneNum=" + UserPrefs.getString("phone")
                + "&inviteCode=" + UserPrefs.getString("invitationCode"));
        startActivity(intent);
    }

    private void openCollectedVideo(CollectionBean.DataBean.CommentsBean bean) {

        // The conversion uses the fdsUrl and shareVideoUrl kept from the latest successful list
        // response.
        TiktokCallBackBean.DataBean.VideoListBean tiktokVideoInfo = InformationConverter.convert(bean, fdsUrl, shareVideoUrl);

        // A null result, or an informationId of 0 or less, shows the network-error toast instead
        // of opening the player.
        if (tiktokVideoInfo == null || tiktokVideoInfo.getInformationId() <= 0) {
            showToast(getString(R.string.network_connect_error));
            return;
        }

        TikTokActivity.openVideo(this, tiktokVideoInfo, true,0);

    }
}
