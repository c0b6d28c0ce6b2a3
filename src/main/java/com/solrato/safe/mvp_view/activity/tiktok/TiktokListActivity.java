/*
 * Shows a two-column staggered grid of short videos, fetched page by page from the list presenter
 * with a server cursor, and supports search, pull-to-refresh and load-more. Every list response
 * comes back through onTiktokCallback. The flags loadingMore, returnRefreshing and loadingNext
 * decide whether a response replaces the list, is appended, or is merged into a silent refresh.
 * Opening a video saves a snapshot and sets needReturnRefresh. On the next onResume the snapshot
 * is restored and pages are refetched from cursor 0 until the last opened index is loaded, and the
 * grid then scrolls to it. A stored shared-link id triggers one detail request, which opens the
 * player with that single video.
 */
package com.solrato.safe.mvp_view.activity.tiktok;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.alibaba.fastjson.JSONObject;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.adapter.tiktok.TiktokListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.callback5.VideoCommentCallback;
import app.presenter2.TiktokDetailPresenter;
import presenter.TikTokPresenter;
import refresh.RefreshViewHolder;
import tiktok.TikTokLocalStore;
import tiktok.TikTokNavigator;
import saveVideoList.ConfirmCallback;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.tiktok.TiktokCallBackBean;
import solrato.entitybean.tiktok.TiktokDetailCallbackBean;
import app.log.AppLog2;
import solrato.realm.bean.CommentListBean;
import solrato.realm.bean.FabulousBean;
import solrato.realm.bean.VideoCommentShareCountBean;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.DialogType;

public class TiktokListActivity extends BaseActivity implements View.OnClickListener, BGARefreshLayout.BGARefreshLayoutDelegate, VideoCommentCallback, ConfirmCallback  {
    private EditText searchEdt;
    private RelativeLayout searchClear;
    private BGARefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private RelativeLayout noMoreData;
    private LinearLayout ll_empty;
    private TiktokListAdapter videoAdapter;
    private TikTokPresenter listPresenter;
    private TiktokDetailPresenter detailPresenter;
    /**
     * Backing list of the adapter, shared by reference. It is only changed in place
     * (clear/addAll), followed by an adapter notify call.
     */
    private final List<TiktokCallBackBean.DataBean.VideoListBean> videoList = new ArrayList<>();

    /**
     * Set when the player is opened and consumed once by onResume.
     */
    private boolean needReturnRefresh;
    private boolean hasMore = true;
    /**
     * Cursor from the last successful response; it is sent for load-more and for the follow-up
     * pages of a return refresh.
     */
    private int nextCursor;
    /**
     * Index of the last opened video, used as the scroll and paging target of the return refresh.
     */
    private int currentIndex;
    /**
     * Marks the pending request as a load-more, so its response is appended and the footer, not
     * the header, is ended.
     */
    private boolean loadingMore;
    /**
     * True while a silent refresh after leaving the player is running. stopRefreshing does nothing
     * during it, and load-more is refused.
     */
    private boolean returnRefreshing;
    /**
     * Within a return refresh, false means the next page replaces videoList and true means it is
     * appended.
     */
    private boolean loadingNext;
    /**
     * detailRequesting is never cleared, so at most one detail request is sent per activity
     * instance; detailHandled makes sure only one response is acted on.
     */
    private boolean detailRequesting;
    private boolean detailHandled;
    /**
     * Main-thread handler for the delayed "no more data" view; its messages are removed in
     * onDestroy.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Minimum |dy| in pixels per scroll event before the "no more data" view is hidden.
     */
    private int scrollThreshold = 20;
    /**
     * Sent with every list request, including load-more and return-refresh pages.
     */
    private String searchText = "";
    /**
     * The comment, like, share and dialog callbacks below are empty; this screen only acts on list
     * and detail responses.
     */
    @Override
    public void onFabulousWithCode(int code, String msg, FabulousBean fabulousBean) {

    }

    @Override
    public void onCommentListWithCode(int code, String msg, CommentListBean commentListBean) {

    }

    @Override
    public void onCommentError(int code, String msg) {

    }

    @Override
    public void onFabulousResult(int code, String msg, FabulousBean fabulousBean) {

    }

    @Override
    public void onLikeError(int code, String msg) {

    }

    @Override
    public void onShareCountResult(VideoCommentShareCountBean shareCountBean) {

    }

    @Override
    public void onCommentListResult(CommentListBean commentListBean) {

    }

    @Override
    public void handleDialogResult(DialogType type, String id, Object extra) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tiktok_list);
        // initView must run first, because initData starts requests whose callbacks use the
        // adapter and views created there.
        initView();
        initData();
        immersionBar
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending delayed "no more data" runnable so it does not run after the screen is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!needReturnRefresh) {
            return;
        }
        // Cleared before refreshing, so a later resume without opening a video does nothing.
        needReturnRefresh = false;
        // The saved snapshot is shown at once while the network refresh in startReturnRefresh
        // rebuilds the list.
        TikTokLocalStore.restore(videoList);
        videoAdapter.notifyDataSetChanged();
        startReturnRefresh();
    }

    @Override
    public void onNotData(NotDataResponseBean notDataResponseBean) {
    }

    /**
     * 初始化控件
     */
    private void initView() {
        ImageView back = findViewById(R.id.iv_tiktok_list_back);
        // 搜索相关控件初始化
        searchEdt = findViewById(R.id.et_tiktok_list_search);
        searchClear = findViewById(R.id.rel_tiktok_list_search_clear);
        TextView search = findViewById(R.id.tv_tiktok_list_search);
        View searchClearImg = findViewById(R.id.iv_tiktok_list_search_clear);
        back.setOnClickListener(this);
        search.setOnClickListener(this);
        searchClear.setOnClickListener(this);
        searchClearImg.setOnClickListener(this);

        searchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is visible only while the box holds text.
                if (TextUtils.isEmpty(s)) {
                    searchClear.setVisibility(View.GONE);
                } else {
                    searchClear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        searchEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action starts a search; returning true consumes it, and
                // other actions are left to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchVideos();
                    return true;
                }
                return false;
            }
        });

        refreshLayout = findViewById(R.id.rlbga_tiktoklist_refresh);
        refreshLayout.setDelegate(this);
        refreshLayout.setPullDownRefreshEnable(true);
        RefreshViewHolder refreshViewHolder = new RefreshViewHolder(this, true);
        refreshLayout.setIsShowLoadingMoreView(true);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);

        // 初始化无更多数据View
        noMoreData = findViewById(R.id.ll_no_more_data_tiktok);
        // 初始化空状态View
        ll_empty = findViewById(R.id.ll_tiktok_list_empty);

        recyclerView = findViewById(R.id.rv_tiktok);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // 0 is GAP_HANDLING_NONE, so the layout manager does not move items between columns to
        // close gaps.
        layoutManager.setGapStrategy(0);
        recyclerView.setLayoutManager(layoutManager);
        float density = getResources().getDisplayMetrics().density;
        // Converts dp to px with rounding; at density 3, 12 * 3 + 0.5 = 36.5 gives 36 px and 8 dp
        // gives 24 px. The grid space is used for both the column gap and the row gap.
        int listPadding = (int) (12 * density + 0.5f);
        int gridSpace = (int) (8 * density + 0.5f);
        recyclerView.addItemDecoration(new TiktokGridSpacingDecoration(listPadding, gridSpace, gridSpace));
        videoAdapter = new TiktokListAdapter(videoList, new TiktokListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                openVideo(position);
            }
        });
        recyclerView.setAdapter(videoAdapter);

        // 监听RecyclerView滚动，手动控制"无更多数据"View的显示/隐藏
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // 向上滚动距离超过阈值时，隐藏"无更多数据"View
                if (Math.abs(dy) > scrollThreshold) {
                    if (dy < 0) {
                        if (noMoreData != null && noMoreData.getVisibility() == View.VISIBLE) {
                            noMoreData.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    /**
     * 初始化数据
     */
    private void initData() {
        listPresenter = new TikTokPresenter(this, this);
        detailPresenter = new TiktokDetailPresenter(this, this);
        // The first page and the shared-video detail are requested one after the other without
        // waiting, and their responses are handled independently.
        requestFirstPage();
        requestSharedVideoDetail();
    }

    /**
     * 重置搜索条件并重新刷新列表。
     */
    private void resetSearch() {
        searchEdt.setText("");
        // searchText is cleared before beginRefreshing, whose delegate callback requests the first
        // page without the old keyword.
        searchText = "";
        searchClear.setVisibility(View.GONE);
        if (noMoreData != null) {
            noMoreData.setVisibility(View.GONE);
        }
        showListView();
        refreshLayout.beginRefreshing();
    }

    /**
     * 清除分享深链缓存，避免下次重复拉起详情页。
     */
    private void clearSmsLinkId() {
        // Storing an empty id makes requestSharedVideoDetail return early, so the same shared
        // video is not opened again.
        SharedPrefsHelper.saveSystemString("SMSLink_video_informationId", "");
    }

    /**
     * 返回列表页后刷新完成时，回到当前播放中的视频位置。
     */
    private void showRefreshedList() {
        // All three flags are cleared so later responses take the normal refresh/load-more path.
        returnRefreshing = false;
        loadingNext = false;
        loadingMore = false;
        if (videoList.isEmpty()) {
            showEmptyView();
        } else {
            showListView();
            videoAdapter.notifyDataSetChanged();
            // scrollToPosition clamps the index, so a target beyond the loaded list lands on the
            // last item.
            scrollToPosition(currentIndex);
        }
    }

    /**
     * 延迟展示"没有更多数据了"提示。
     */
    private void showNoMoreDataDelayed() {
        // Posted through the shared handler so onDestroy can cancel it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (noMoreData != null) {
                    noMoreData.setVisibility(View.VISIBLE);
                }
            }
        }, 290);
    }

    /**
     * 结束下拉刷新或上拉加载动画。
     */
    private void stopRefreshing() {
        // A return refresh starts neither the header nor the footer, so there is nothing to end.
        if (returnRefreshing) {
            return;
        }
        if (loadingMore) {
            refreshLayout.endLoadingMore();
        } else {
            refreshLayout.endRefreshing();
        }
    }

    /**
     * 处理从播放页返回后的静默刷新结果，需要时继续加载到当前播放视频所在页。
     *
     * @param bean 后台视频列表响应
     * @param list 当前页视频列表
     * @return 是否已接管当前回调
     */
    private boolean handleReturnRefreshList(TiktokCallBackBean bean, List<TiktokCallBackBean.DataBean.VideoListBean> list) {
        // Returning false lets onTiktokCallback handle the response as a normal refresh or
        // load-more.
        if (!returnRefreshing) {
            return false;
        }
        // The first page of a return refresh replaces the restored snapshot; later pages are
        // appended.
        if (!loadingNext) {
            videoList.clear();
            videoList.addAll(list);
        } else if (!list.isEmpty()) {
            videoList.addAll(list);
        }
        AppLog2.i("播放页返回刷新：当前条数=" + videoList.size() + " 目标下标=" + currentIndex + " hasMore=" + hasMore + " loadingNext=" + loadingNext);
        // Keeps paging until the item at currentIndex exists. With currentIndex 25 and 10 items
        // per page, requests continue after 10 and 20 items and stop at 30, then the list is shown
        // and scrolled.
        if (hasMoreToLoad(list)) {
            loadingNext = true;
            requestVideoList(nextCursor, "handleReturnRefreshList");
            return true;
        }
        showRefreshedList();
        return true;
    }

    /**
     * 点击列表中的视频卡片，跳转到抖音详情播放页。
     *
     * @param position 点击视频下标
     */
    private void openVideo(int position) {
        // Out-of-range positions are ignored.
        if (position >= 0 && position < videoList.size()) {
            // Cancels any return refresh still running, so later responses follow the normal path.
            returnRefreshing = false;
            loadingNext = false;
            currentIndex = position;
            needReturnRefresh = true;
            TikTokNavigator.preparePlayList(this, videoList, position);
            // Saves a copy of the list with the paging state; onResume restores it after the
            // player closes. Both this and the play list are prepared before the player starts.
            TikTokLocalStore.save(new ArrayList<>(videoList), hasMore, nextCursor);
            TikTokActivity.start(this, position);
        }
    }

    /**
     * 记录搜索框关键字并刷新列表。
     */
    private void searchVideos() {
        // The trimmed keyword is what all later requests send, including load-more pages, until it
        // is changed or reset.
        searchText = searchEdt.getText().toString().trim();
        if (noMoreData != null) {
            noMoreData.setVisibility(View.GONE);
        }
        showListView();
        // Begins the header refresh, whose delegate callback requests the first page.
        refreshLayout.beginRefreshing();
    }

    /**
     * 下拉刷新时加载第一页视频数据。
     */
    private void requestFirstPage() {
        // A first-page response replaces the list because loadingMore is false.
        loadingMore = false;
        requestVideoList(0, "requestFirstPage");
    }

    /**
     * 上拉加载时按下一页游标请求更多数据。
     */
    private void requestLoadMore() {
        // Set before the request so the response is appended to the list.
        loadingMore = true;
        requestVideoList(nextCursor, "requestLoadMore");
    }

    /**
     * 如果是从短信深链进入，先请求指定视频详情。
     */
    private void requestSharedVideoDetail() {
        // Guard so initData or any later call cannot send a second request.
        if (detailRequesting) {
            return;
        }
        String informationId = SharedPrefsHelper.getSystemString("SMSLink_video_informationId");
        if (TextUtils.isEmpty(informationId)) {
            return;
        }
        detailRequesting = true;
        AppLog2.i("分享深链：请求视频详情 informationId=" + informationId);
        HashMap<String, Object> map = new HashMap<>();
        map.put("informationId", informationId);
        map.put("phoneNum", SharedPrefsHelper.getUserString("phone"));
        JSONObject jsonObject = new JSONObject(map);
        detailPresenter.requestTiktokDetail(jsonObject.toString());
    }

    /**
     * 请求抖音视频列表接口。
     *
     * @param cursor 页码游标，首次加载传 0
     */
    private void requestVideoList(int cursor, String source) {
        // source is only logged. The response arrives in onTiktokCallback, which reads the flags
        // set before this call.
        AppLog2.i("请求来源：" + source);
        HashMap<String, Object> map = new HashMap<>();
        map.put("phoneNum", SharedPrefsHelper.getUserString("phone"));
        map.put("searchText", searchText == null ? "" : searchText);
        map.put("cursor", cursor);
        map.put("isOld", 1);
        JSONObject jsonObject = new JSONObject(map);
        listPresenter.loadVideoList(jsonObject.toString());
    }

    /**
     * 播放页返回后，把列表定位到最后播放的视频。
     *
     * @param position 目标下标
     */
    private void scrollToPosition(int position) {
        if (recyclerView == null || videoList.isEmpty()) {
            return;
        }
        // Clamps the target into the loaded range; with 30 items, 45 becomes 29 and -1 becomes 0.
        int targetIndex = Math.max(0, Math.min(position, videoList.size() - 1));
        AppLog2.i("播放页返回刷新：定位至下标=" + targetIndex);
        // Posted so it runs after the pending data-change layout. The second post scrolls again
        // after the layout caused by the first scroll.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }
                layoutManager.scrollToPositionWithOffset(targetIndex, 0);
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        layoutManager.scrollToPositionWithOffset(targetIndex, 0);
                    }
                });
            }
        });
    }

    /**
     * 判断当前页加载后是否还需要继续加载，以便定位到播放位置之后的视频。
     *
     * @param list 当前页视频列表
     * @return 需要继续加载返回 true
     */
    private boolean hasMoreToLoad(List<TiktokCallBackBean.DataBean.VideoListBean> list) {
        // size <= currentIndex means the target item is not loaded yet; with currentIndex 20, 20
        // items gives true and 21 gives false. An empty page or hasMore false stops paging.
        return hasMore && list != null && !list.isEmpty() && videoList.size() <= currentIndex;
    }

    /**
     * 展示空状态，隐藏列表和无更多数据提示。
     */
    private void showEmptyView() {
        if (refreshLayout != null) {
            refreshLayout.setVisibility(View.GONE);
        }
        if (ll_empty != null) {
            ll_empty.setVisibility(View.VISIBLE);
        }
        if (noMoreData != null) {
            noMoreData.setVisibility(View.GONE);
        }
        // The list is cleared too, so the empty state always comes with an empty adapter.
        videoList.clear();
        videoAdapter.notifyDataSetChanged();
    }

    /**
     * 展示列表状态，隐藏空状态。
     */
    private void showListView() {
        if (refreshLayout != null) {
            refreshLayout.setVisibility(View.VISIBLE);
        }
        if (ll_empty != null) {
            ll_empty.setVisibility(View.GONE);
        }
    }

    /**
     * 播放页返回后先用接口第一页覆盖旧列表，再静默加载到当前播放视频所在页。
     */
    private void startReturnRefresh() {
        // Skips the refresh if initData has not created the presenter.
        if (listPresenter == null) {
            return;
        }
        // These flags route the coming responses into handleReturnRefreshList; loadingNext false
        // makes the first page replace the snapshot.
        returnRefreshing = true;
        loadingNext = false;
        loadingMore = false;
        if (noMoreData != null) {
            noMoreData.setVisibility(View.GONE);
        }
        AppLog2.i("播放页返回刷新：目标定位下标=" + currentIndex);
        requestVideoList(0, "startReturnRefreshFromNetwork");
    }

    // 控件点击事件处理
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_tiktok_list_back) {
            finish();
        } else if (id == R.id.tv_tiktok_list_search) {
            searchVideos();
        } else if (id == R.id.rel_tiktok_list_search_clear || id == R.id.iv_tiktok_list_search_clear) {
            resetSearch();
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        // 下拉刷新时隐藏"无更多数据"View
        if (noMoreData != null) {
            noMoreData.setVisibility(View.GONE);
        }
        // A user pull-to-refresh cancels any return refresh, so its response replaces the list
        // normally.
        returnRefreshing = false;
        loadingNext = false;
        requestFirstPage();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        if (returnRefreshing) {
            // Returning false tells the refresh layout that no load-more was started.
            return false;
        }
        if (hasMore) {
            requestLoadMore();
            return true;
        }
        return false;
    }

    @Override
    public void onTiktokCallback(TiktokCallBackBean bean) {
        // Ends the header or footer before any check, so every response, even a failed or null
        // one, stops the animation of a normal request.
        stopRefreshing();
        if (bean == null) {
            // A null response only resets loadingMore; the other flags keep their values.
            loadingMore = false;
            return;
        }
        if (bean.getCode() == 200) {
            if (bean.getData() == null) {
                loadingMore = false;
                return;
            }
            // Paging state is updated before routing, so hasMoreToLoad and the next load-more use
            // this response's values.
            hasMore = bean.getData().isHasMore();
            nextCursor = bean.getData().getNextCursor();
            List<TiktokCallBackBean.DataBean.VideoListBean> list = bean.getData().getVideoList();
            // A missing list is treated as an empty page.
            if (list == null) {
                list = new ArrayList<>();
            }
            AppLog2.i("后台返回视屏数据大小：" + list.size());
            AppLog2.i("是否有更多：" + hasMore);
            AppLog2.i("下一页游标：" + nextCursor);
            for (int i = 0; i < list.size(); i++) {
                TiktokCallBackBean.DataBean.VideoListBean video = list.get(i);
                AppLog2.i("视频[" + i + "] informationId=" + video.getInformationId() + " title=" + video.getTitle() + " isShare(是否可分享)=" + video.getIsShare());
            }
            if (handleReturnRefreshList(bean, list)) {
                return;
            }
            if (loadingMore) {
                if (!list.isEmpty()) {
                    // Appends after the existing items; with 20 items and 10 new ones, items 20 to
                    // 29 are reported as inserted.
                    int startPosition = videoList.size();
                    videoList.addAll(list);
                    videoAdapter.notifyItemRangeInserted(startPosition, list.size());
                }
                // On the last page the toast shows at once and the footer view appears after a
                // delay.
                if (!hasMore) {
                    showToast("没有更多数据了");
                    showNoMoreDataDelayed();
                }
            } else {
                // An empty first page switches to the empty state; otherwise the whole list is
                // replaced.
                if (list.isEmpty()) {
                    showEmptyView();
                } else {
                    showListView();
                    if (noMoreData != null) {
                        noMoreData.setVisibility(View.GONE);
                    }
                    videoList.clear();
                    videoList.addAll(list);
                    videoAdapter.notifyDataSetChanged();
                }
            }
            loadingMore = false;
        } else {
            // The flags are captured before being reset, because they decide the cleanup below.
            boolean wasLoadingMore = loadingMore;
            loadingMore = false;
            boolean wasReturnRefreshing = returnRefreshing;
            // A failed return refresh keeps whatever videoList already holds (the restored
            // snapshot or pages merged so far) and still scrolls to the last opened video.
            if (wasReturnRefreshing) {
                returnRefreshing = false;
                loadingNext = false;
                videoAdapter.notifyDataSetChanged();
                scrollToPosition(currentIndex);
            }
            showToast(bean.getMsg());
            // Animations are ended only for normal requests, since a return refresh started none.
            if (!wasReturnRefreshing) {
                if (wasLoadingMore) {
                    refreshLayout.endLoadingMore();
                } else {
                    refreshLayout.endRefreshing();
                }
            }
        }
    }

    @Override
    public void onTiktokDetailLoaded(TiktokDetailCallbackBean bean) {
        // Ignores responses unless this instance sent the request and has not handled a response
        // yet.
        if (!detailRequesting || detailHandled) {
            return;
        }
        // Set before the checks, so a failed response also counts as handled.
        detailHandled = true;
        if (bean == null) {
            clearSmsLinkId();
            showToast(getString(R.string.network_connect_error));
            return;
        }
        if (bean.getCode() != 200 || bean.getData() == null) {
            clearSmsLinkId();
            String msg = bean.getMsg();
            if (!TextUtils.isEmpty(msg)) {
                showToast(msg);
            }
            return;
        }
        TiktokCallBackBean.DataBean.VideoListBean videoListBean = bean.getData();
        // A non-positive id is treated like a failed request, and the stored link is cleared.
        if (videoListBean.getInformationId() <= 0) {
            clearSmsLinkId();
            showToast(getString(R.string.network_connect_error));
            return;
        }
        AppLog2.i("分享深链：进入播放页 informationId=" + videoListBean.getInformationId());
        // Index 0 and needReturnRefresh make the list refresh when the player closes and scroll to
        // the first item.
        currentIndex = 0;
        needReturnRefresh = true;
        // This local one-item list is the play list for the shared video; the grid's own list is
        // left unchanged.
        List<TiktokCallBackBean.DataBean.VideoListBean> videoList = new ArrayList<>();
        videoList.add(videoListBean);
        TikTokNavigator.preparePlayList(this, videoList, 0);
        clearSmsLinkId();
        TikTokActivity.openVideo(this, videoListBean, true, 0);
    }
}
