/*
 * Hosts a vertical, full-screen short-video feed. A pager of video pages shares one player, which
 * is moved into whichever page is selected. The video list and its paging cursor are read from and
 * written back to a shared local store, so a later launch can pick them up. Paging, likes,
 * collects, comments, share checks and comment counts all go through a presenter, whose callbacks
 * land on this class and update the current video bean and the on-screen counters. A comment panel
 * can split the screen into a video region and a list, and the layout helpers resize the player
 * and its render view for portrait or landscape footage. Playback progress is drawn by a
 * main-thread loop that estimates the position between periodic reads.
 */
package com.solrato.safe.mvp_view.activity.tiktok;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Insets;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.alibaba.fastjson.JSONObject;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.personal.MyCollectActivity;
import com.solrato.safe.mvp_view.adapter.tiktok.CommentListAdapter;
import com.solrato.safe.mvp_view.adapter.tiktok.TiktokPagerAdapter;
import com.solrato.safe.player.tiktok.cache.VideoPreloadManager;
import com.solrato.safe.player.tiktok.dialog.TikTokCommentDialog;
import com.solrato.safe.player.tiktok.render.AutoScaleRenderView;
import com.solrato.safe.player.tiktok.render.TikTokRenderViewFactory;
import com.solrato.safe.player.tiktok.widget.TikTokController;
import com.solrato.safe.player.tiktok.widget.TikTokView;
import com.solrato.safe.player.tiktok.widget.TiktokCommentPanelLayout;

import address.listener.SharePointCallback;
import address.presenter.SharePresenter;
import address.view.CommentInputCallback;
import address.view.SharePlatformCallback;

import app.callback5.VideoCommentCallback;
import app.log.AppLog2;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import tiktok.TikTokLocalStore;
import tiktok.TikTokNavigator;
import tiktok.TiktokVideoUtils;
import tiktok.VideoCountFormatter;
import tiktok.VideoPlayerUtils;

import core.log.AppLogger;
import refresh.RefreshViewHolder;
import presenter.TikTokPresenter;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.publics.ShareStatisticGetPointIdCallbackBean;
import solrato.entitybean.tiktok.TiktokCallBackBean;
import solrato.realm.bean.CommentListBean;
import solrato.realm.bean.FabulousBean;
import solrato.realm.bean.VideoCommentShareCountBean;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.utilpackage.ToastUtils;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.MessageDialog;
import solrato.view.dialog.ShareDialog;
import solrato.view.tiktok.VerticalViewPager;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.render.IRenderView;

/**
 * 全屏短视频播放页
 */
public class TikTokActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate, CommentInputCallback, VideoCommentCallback, SharePlatformCallback, SharePointCallback {

    /**
     * Intent extra key for the starting pager index. It is read both in initData and again when
     * the first page of results arrives, so the requested index is honoured even when the list
     * starts empty.
     */
    private static final String EXTRA_INDEX = "index";
    private static final int FIRST_PAGE_FLAG = 1;
    private static final int PAGE_LOAD_FLAG = 2;
    private static final int COMMENT_PAGE_SIZE = 10;
    /** 预加载触发距离（距列表末尾） */
    private static final int PREFETCH_THRESHOLD = 3;
    /** 进度条条长（0-1000 表示 0%-100% 播放进度） */
    private static final int PROGRESS_MAX = 1000;
    /** 进度刷新间隔（约 30fps） */
    private static final long PROGRESS_INTERVAL_MS = 33L;
    /** 本地进度同步间隔 */
    private static final long SEEK_SYNC_INTERVAL_MS = 400L;
    /**
     * Used as the display time of the collect-success banner: showCollectToast hides it again
     * after this delay unless another collect result resets the timer.
     */
    private static final long CONTROLS_HIDE_DELAY_MS = 3500L;
    /** 评论展开时视频区域最大占比 */
    private static final float COMMENT_PANEL_RATIO = 0.4f;
    /**
     * Caps how many times in a row onTiktokCallback may request the next page automatically when
     * de-duplication left a page empty. The counter resets whenever a page adds at least one
     * video.
     */
    private static final int MAX_EMPTY_RETRY = 5;
    /** 存活实例数，最后一个实例销毁时清空缓存 */
    private static int ACTIVE_INSTANCE_COUNT;
    /**
     * The list backing the pager adapter. The adapter is built around this same instance, so every
     * change here must be followed by notifyDataSetChanged before the pager reads it again.
     */
    private final List<TiktokCallBackBean.DataBean.VideoListBean> videos = new ArrayList<>();
    private VerticalViewPager viewPager;
    private TiktokPagerAdapter pagerAdapter;
    private VideoView videoView;
    private TikTokController videoController;
    /**
     * Preload manager obtained in initData. Pager scroll events pause and resume its work,
     * playVideoAt asks it for the proxy URL to play, and onDestroy cancels all pending preloads.
     */
    private VideoPreloadManager videoCache;
    /**
     * Both values come from the local store, filled by openVideo. When de-duplication is on, pages
     * from the server are filtered against the loaded list and against seedId before they are
     * appended.
     */
    private boolean dedupEnabled;
    private int seedId;
    /** 本页实例内空数据自动续拉计数（防死循环） */
    private int emptyRetryCount;
    /**
     * Paging state mirrored from the server response. hasMore decides whether the end of the list
     * loops back to the first video, and nextCursor is the cursor sent on the next load-more
     * request.
     */
    private boolean hasMore = true;
    private int nextCursor;
    /**
     * Set before a load-more request and cleared at the start of onTiktokCallback. This keeps
     * maybeLoadMore from firing a second request while one is in flight.
     */
    private boolean loadingMore;
    /**
     * Index of the page the player is attached to. It changes only inside playVideoAt after a
     * successful start, and many handlers use it through currentVideo to find the bean they act
     * on.
     */
    private int currentIndex;
    private ImageView backView;
    private ImageView likeView;
    private ImageView commentView;
    private ImageView favoriteView;
    private ImageView shareView;
    private TextView likeCountView;
    private TextView commentCountView;
    private TextView favoriteCountView;
    private TextView shareCountView;
    private TextView descriptionView;
    private TextView dateView;
    private TextView commentEntryView;
    private SeekBar progressBar;
    private View videoRegionView;
    private TiktokCommentPanelLayout commentPanel;
    private BGARefreshLayout commentRefreshLayout;
    private RecyclerView commentRecycler;
    private CommentListAdapter commentAdapter;
    private TextView commentTitleView;
    private View loadMoreHintView;
    private LinearLayout actionsLayout;
    private LinearLayout bottomLayout;
    private boolean commentPanelShown;
    /**
     * Comment paging state: the last page requested, whether the end was reached, whether a
     * load-more request is in flight, and whether the pending response is a refresh after
     * publishing. onCommentListResult reads all four to decide how to merge a response.
     */
    private int comp_show_page;
    private boolean comp_isend;
    private boolean comp_moreref;
    private boolean comp_ispull;
    /**
     * 评论面板内「我发表的」与普通评论
     */
    private final List<CommentListBean.DataBean.MyCommentsBean> myComments = new ArrayList<>();
    private final List<CommentListBean.DataBean.CommentsBean> comments = new ArrayList<>();
    /**
     * Total comment count reported by the server. It is shown in the panel title and used by
     * updateCommentPaging to mark the end once enough comments are loaded.
     */
    private int comp_total;
    /**
     * informationId of the video whose comments the panel shows, as text. It is empty when the
     * current video has no positive id, and every comment request is skipped while it is empty.
     */
    private String currentVideoId = "";
    /**
     * False until the first successful start. This stops playVideoAt from releasing a player that
     * has never been given a URL.
     */
    private boolean playbackStarted;

    /** 用户拖动进度条时暂停进度同步 */
    private boolean seeking;
    /**
     * Last known duration and position in milliseconds, plus the elapsed-realtime moment they were
     * recorded. progressRunnable adds the time since positionTimestamp to positionMs to estimate
     * the current position between real reads.
     */
    private long durationMs;
    private long positionMs;
    private long positionTimestamp;
    /**
     * Time of the last real position read. It is reset to 0 by startProgressTracking, so the first
     * run of the loop reads the player position at once.
     */
    private long lastSyncTime;
    /**
     * All delayed UI work (the progress loop and the banner hide) is posted here. onDestroy
     * removes both callbacks before the activity goes away.
     */
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    private final Runnable hideToastRunnable = new Runnable() {
        @Override
        public void run() {
            hideCollectToast();
        }
    };

    /**
     * Redraws the progress bar about 30 times a second while tracking is on. Each run re-posts
     * itself, and stopProgressTracking ends the chain by clearing the flag and removing the
     * pending post.
     */
    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if (!progressTracking) {
                return;
            }
            long now = SystemClock.elapsedRealtime();
            if (!seeking && videoView != null && durationMs > 0) {
                // 定期同步真实进度，纠正插值漂移
                if (now - lastSyncTime >= SEEK_SYNC_INTERVAL_MS) {
                    if (videoView.isPlaying()) {
                        onPlaybackProgress((int) videoView.getDuration(), (int) videoView.getCurrentPosition());
                    }
                    lastSyncTime = now;
                }
                // Estimated position: the last real reading plus the time since it was taken,
                // capped at the duration. For example, a reading of 10000 ms taken 200 ms ago on a
                // 60000 ms video gives 10200 ms and a bar value of 170. While paused, the last
                // reading is shown unchanged.
                long playedMs = positionMs;
                if (videoView.isPlaying()) {
                    playedMs += now - positionTimestamp;
                    if (playedMs > durationMs) {
                        playedMs = durationMs;
                    }
                }
                updateProgressBar(durationMs, playedMs);
            }
            uiHandler.postDelayed(this, PROGRESS_INTERVAL_MS);
        }
    };
    private int likeCount;
    /**
     * Share statistics id returned by onSharePointId. buildShareUrl appends it only once it has
     * arrived, and each platform branch records a share point only when it is set.
     */
    private String sharePointId;
    private boolean liked;
    private boolean collected;
    /**
     * Guards against overlapping like or collect requests. Each is set before the presenter call
     * and cleared in the matching result callback, or at once when a collect request cannot be
     * built.
     */
    private boolean likeBusy;
    private boolean collectBusy;
    /**
     * Checked at the top of progressRunnable, so a run that was already queued stops by itself
     * after stopProgressTracking.
     */
    private boolean progressTracking;
    private MessageDialog deleteDialog;
    private TikTokCommentDialog commentDialog;
    /**
     * 底部系统窗口 inset 高度
     */
    private int bottomInset;
    /**
     * Total height the comment split was laid out with. It is cached while the panel is open so
     * that later re-layouts keep the same split, and it is reset to 0 when the panel finishes
     * closing.
     */
    private int panelHeight;
    /**
     * Comment chosen for deletion. It is held between the confirm dialog opening and
     * handleDialogResult, and performDeleteComment clears it on every path.
     */
    private CommentListBean.DataBean.MyCommentsBean pendingDeleteComment;
    private TikTokPresenter presenter;
    /**
     * Touch state for the end-of-list hint. touchDown records whether the gesture began on the
     * final video with no more pages, and pulled records an upward move longer than the touch
     * slop.
     */
    private boolean touchDown;
    private float touchDownY;
    private boolean pulled;
    private int touchSlop;

    private ShareDialog shareDialog;
    private SharePresenter sharePresenter;
    private String inviteCode;
    private View collectToastView;
    private TextView collectGoView;

    /**
     * 进入短视频页
     *
     * @param context 请求的页面
     * @param index   列表下标
     */
    public static void start(Context context, int index) {
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, so the
        // flag is added only in that case.
        Intent intent = new Intent(context, TikTokActivity.class);
        intent.putExtra(EXTRA_INDEX, index);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 以单条视频作为首条打开短视频页
     *
     * @param context      请求的页面
     * @param video        当前点击的视频条目
     * @param dedup        是否需要后续分页去重
     * @param seedInfoId   随入口一起保存的 id
     */
    public static void openVideo(Context context, TiktokCallBackBean.DataBean.VideoListBean video,
                                 boolean dedup, int seedInfoId) {
        // Builds a one-item list whose only video is the tapped one and records it in the
        // navigator and the local store, together with the de-duplication setting and seed id. The
        // page then opens at index 0, and later pages are appended after it by the normal paging
        // flow.
        if (context == null || video == null) {
            return;
        }
        ArrayList<TiktokCallBackBean.DataBean.VideoListBean> single = new ArrayList<>();
        single.add(video);
        TikTokNavigator.setCurrentList(context, single, 0);
        TikTokLocalStore.saveSingleEntry(single, dedup, seedInfoId, video.getInformationId());
        start(context, 0);
    }

    /**
     * Makes the window draw under a transparent status bar with a black navigation bar, strips
     * padding from the content view and its ancestors, and installs the insets listener that
     * records the bottom inset used by getVideoRegionHeight.
     */
    private void setupWindow() {
        getWindow().setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, android.R.color.black));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        clearAncestorPadding();
        View root = findViewById(R.id.fl_tiktok_root);
        if (root != null) {
            root.setPadding(0, 0, 0, 0);
        }
        View decor = getWindow().getDecorView();
        // 保持全屏布局：不预留状态栏区域
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // 监听系统窗口 inset，记录底部高度
        decor.setOnApplyWindowInsetsListener((v, insets) -> onApplyInsets(v, insets));
        // Asks the system to dispatch insets again, so onApplyInsets runs with the listener just
        // installed instead of waiting for the next inset change.
        ViewCompat.requestApplyInsets(decor);
    }

    private void bindViews() {
        backView = findViewById(R.id.iv_tiktok_back);
        likeView = findViewById(R.id.iv_tiktok_like);
        commentView = findViewById(R.id.iv_tiktok_comment);
        favoriteView = findViewById(R.id.iv_tiktok_favorite);
        shareView = findViewById(R.id.iv_tiktok_share);
        likeCountView = findViewById(R.id.tv_tiktok_like_count);
        commentCountView = findViewById(R.id.tv_tiktok_comment_count);
        favoriteCountView = findViewById(R.id.tv_tiktok_favorite_count);
        shareCountView = findViewById(R.id.tv_tiktok_share_count);
        descriptionView = findViewById(R.id.tv_tiktok_video_desc);
        dateView = findViewById(R.id.tv_tiktok_video_date);
        commentEntryView = findViewById(R.id.tv_tiktok_comment_entry);
        progressBar = findViewById(R.id.sb_tiktok_progress);
        actionsLayout = findViewById(R.id.ll_tiktok_actions);
        bottomLayout = findViewById(R.id.ll_tiktok_bottom);
        // Wires each button to its handler. The like and collect handlers ignore taps while their
        // request is still in flight.
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        likeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleLike();
            }
        });
        commentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openComments();
            }
        });
        favoriteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleCollect();
            }
        });
        shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareCurrentVideo();
            }
        });
        commentEntryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCommentDialog();
            }
        });
        // The bar works in thousandths of the duration. While the user drags, seeking pauses every
        // progress update. On release, seekToProgress jumps the player, and syncProgress reads the
        // real position back at once so the estimate starts from the new point.
        progressBar.setMax(PROGRESS_MAX);
        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seeking = false;
                seekToProgress(seekBar.getProgress());
                syncProgress();
            }
        });
        // The share dialog and share presenter both report back to this activity. The invite code
        // is read once here and reused for every share URL built on this page.
        shareDialog = new ShareDialog(this, this);
        sharePresenter = new SharePresenter(this, this);
        inviteCode = SharedPrefsHelper.getUserString("invitationCode");
        bindCollectToast();
    }

    @Override
    protected boolean shouldInitImmersion() {
        return false;
    }

    @Override
    protected void setStatusBarColor() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Counts live instances before anything else, so that onDestroy clears the shared store
        // only when the last open instance of this page goes away.
        ACTIVE_INSTANCE_COUNT++;
        super.onCreate(savedInstanceState);
        // 避免布局被键盘顶起
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(R.layout.activity_tiktok);
        setupWindow();
        bindViews();
        initData();
        // The comment panel views, the comment list adapter and the comment dialog are set up in a
        // task posted to the decor view, so those fields stay null until this task has run after
        // the first layout pass is queued.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                initCommentPanel();
                clampRegionTranslation();
                createCommentDialog();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // 评论输入键盘/弹窗优先关闭
        if (commentDialog != null && commentDialog.isShowing()) {
            commentDialog.dismiss();
            return;
        }
        if (commentPanelShown) {
            closeComments();
            return;
        }
        if (videoView != null && videoView.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    private void bindCollectToast() {
        collectToastView = findViewById(R.id.fl_tiktok_collect_success_toast);
        collectGoView = findViewById(R.id.tv_tiktok_collect_toast_go);
        if (collectGoView != null) {
            collectGoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivityByClass(MyCollectActivity.class);
                }
            });
        }
    }

    /**
     * Shows the collect-success banner unless the comment panel is open. Removing the pending hide
     * first makes a second collect restart the 3.5 s timer rather than hiding early.
     */
    private void showCollectToast() {
        if (collectToastView == null || commentPanelShown) {
            return;
        }
        uiHandler.removeCallbacks(hideToastRunnable);
        collectToastView.setVisibility(View.VISIBLE);
        uiHandler.postDelayed(hideToastRunnable, CONTROLS_HIDE_DELAY_MS);
    }

    private void hideCollectToast() {
        if (collectToastView != null) {
            collectToastView.setVisibility(View.GONE);
        }
        uiHandler.removeCallbacks(hideToastRunnable);
    }

    @Override
    protected void onDestroy() {
        // Cleanup order: stop the progress loop and banner timer, cancel preloads, clear the
        // shared store when this was the last live instance, then release the player.
        stopProgressTracking();
        hideCollectToast();
        super.onDestroy();
        if (videoCache != null) {
            videoCache.cancelAll();
        }
        // The counter is clamped to 0 so an extra destroy can never leave it negative.
        if (--ACTIVE_INSTANCE_COUNT <= 0) {
            ACTIVE_INSTANCE_COUNT = 0;
            TikTokLocalStore.clear();
        }
        if (videoView != null) {
            videoView.release();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the progress loop before pausing, so no estimate keeps advancing while the page is
        // hidden.
        stopProgressTracking();
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads like and collect state from the local store when coming back, then restarts
        // progress tracking only if the player actually resumed playing.
        refreshCurrentVideoUi();
        if (videoView != null) {
            videoView.resume();
            if (videoView.isPlaying()) {
                syncProgress();
                startProgressTracking();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void initData() {
        // Order matters: the pager and player are created before data arrives, and the cache and
        // presenter must exist before loadVideoPage or playVideoAt can use them.
        touchSlop = ViewConfiguration.get(this).getScaledTouchSlop();
        initViewPager();
        initVideoView();
        videoCache = VideoPreloadManager.getInstance(this);
        presenter = new TikTokPresenter(this, this);
        deleteDialog = new MessageDialog(this, this);
        videos.clear();
        // Restores the list and paging state left in the local store by the previous screen or by
        // an earlier page of this activity. De-duplication and seed id come from the same store.
        videos.addAll(TikTokLocalStore.getVideos());
        hasMore = TikTokLocalStore.hasMore();
        nextCursor = TikTokLocalStore.getNextCursor();
        dedupEnabled = TikTokLocalStore.isDedupEnabled();
        seedId = TikTokLocalStore.getSeedId();
        emptyRetryCount = 0;
        pagerAdapter.notifyDataSetChanged();
        int position = getIntent().getIntExtra(EXTRA_INDEX, 0);
        // With no stored videos, the first page is requested from cursor 0 and onTiktokCallback
        // selects the start index later. Otherwise an out-of-range index falls back to 0, and
        // playback is posted so the pager has created its page views before playVideoAt looks for
        // them.
        if (videos.isEmpty()) {
            loadVideoPage(0);
        } else {
            if (position >= videos.size()) {
                position = 0;
            }
            viewPager.setCurrentItem(position);
            maybeLoadMore(position);
            TikTokNavigator.setCurrentList(this, videos, position);
            final int targetPos = position;
            viewPager.post(new Runnable() {
                @Override
                public void run() {
                    playVideoAt(targetPos);
                }
            });
        }
    }

    private void initViewPager() {
        viewPager = findViewById(R.id.vvp);
        // Keeps up to four pages on each side alive, so a page's holder is still a pager child
        // when playVideoAt searches for it.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setClipChildren(true);
        viewPager.setClipToPadding(true);
        pagerAdapter = new TiktokPagerAdapter(videos);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            private int lastPosition;
            private boolean scrollingBack;

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    lastPosition = viewPager.getCurrentItem();
                }
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    videoCache.resumePreload(currentIndex, scrollingBack);
                } else {
                    videoCache.pausePreload(currentIndex, scrollingBack);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // Direction is judged against the page that was current when dragging began: a
                // smaller position means the user is scrolling back toward earlier videos.
                if (position < lastPosition) {
                    scrollingBack = true;
                } else if (position > lastPosition) {
                    scrollingBack = false;
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Re-selecting the page that is already playing does nothing, which avoids
                // restarting the player when setCurrentItem is called for the current index.
                if (position == currentIndex) {
                    return;
                }
                playVideoAt(position);
                maybeLoadMore(position);
                TikTokNavigator.setCurrentList(TikTokActivity.this, videos, position);
            }
        });
    }

    private void initVideoView() {
        // A single player instance is reused for every page. Looping is on by default, and
        // setLoopingForIndex turns it off only for the final video once the server has no more
        // pages.
        videoView = new VideoView(this);
        videoView.setLooping(true);
        videoView.setPlayerBackgroundColor(android.graphics.Color.TRANSPARENT);
        videoView.setRenderViewFactory(TikTokRenderViewFactory.create());
        videoController = new TikTokController(this);
        // Controller progress callbacks feed the same duration and position fields as the periodic
        // reads, so either source keeps the estimate fresh.
        videoController.setOnPlayProgressListener(new TikTokController.OnPlayProgressListener() {
            @Override
            public void onProgress(int durationMs, int positionMs) {
                onPlaybackProgress(durationMs, positionMs);
            }
        });
        videoView.setVideoController(videoController);
        videoView.addOnStateChangeListener(new BaseVideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playerState) {
                // 2：准备完成
                if (playerState == 2) {
                    // Once a new video is prepared its real size is known. With the panel open,
                    // the saved split is re-applied and the portrait or landscape layout redone;
                    // otherwise the render view is reset to full-screen scaling.
                    if (commentPanelShown) {
                        restorePanelHeight();
                        refreshVideoLayout();
                    } else {
                        applyCurrentVideoSize();
                        clampRegionTranslation();
                    }
                }
                // 5：播放完成
                if (playerState == 5 && isLastItem(currentIndex)) {
                    restartFromFirst();
                }
            }
        });
    }

    /**
     * 最后一条播放完成后回到第一条重新播放
     */
    private void restartFromFirst() {
        // Preloads the first two videos, then jumps without animation to index 0 and plays it
        // directly. The direct call is needed because onPageSelected may not fire, or may skip
        // when currentIndex is already 0.
        if (videos.isEmpty()) {
            return;
        }
        preloadFirstVideos();
        viewPager.setCurrentItem(0, false);
        playVideoAt(0);
    }

    /**
     * The first video is requested at high priority since it plays next; the second gets a normal
     * preload. Invalid URLs are skipped rather than passed to the cache.
     */
    private void preloadFirstVideos() {
        if (videos.isEmpty()) {
            return;
        }
        String firstUrl = TiktokVideoUtils.getVideoUrl(videos.get(0));
        if (TiktokVideoUtils.isValidUrl(firstUrl)) {
            videoCache.preloadHighPriority(firstUrl, 0);
        }
        if (videos.size() > 1) {
            String secondUrl = TiktokVideoUtils.getVideoUrl(videos.get(1));
            if (TiktokVideoUtils.isValidUrl(secondUrl)) {
                videoCache.preload(secondUrl, 1);
            }
        }
    }

    /**
     * Any pending run is removed before posting, so calling this twice never leaves two loops
     * updating the bar.
     */
    private void startProgressTracking() {
        progressTracking = true;
        lastSyncTime = 0;
        uiHandler.removeCallbacks(progressRunnable);
        uiHandler.post(progressRunnable);
    }

    private void stopProgressTracking() {
        progressTracking = false;
        uiHandler.removeCallbacks(progressRunnable);
    }

    private void onPlaybackProgress(int durationMs, int positionMs) {
        // Ignored while the user drags or before the duration is known. For example, a
        // zero-duration report during preparation would otherwise make the estimate divide by zero
        // later on.
        if (seeking || durationMs <= 0) {
            return;
        }
        this.durationMs = durationMs;
        this.positionMs = positionMs;
        positionTimestamp = SystemClock.elapsedRealtime();
    }

    /**
     * Reads the player position directly and redraws at once. It is used after a seek, on resume
     * and 300 ms after a new video starts, where waiting for the next sync would show a stale bar.
     */
    private void syncProgress() {
        if (videoView == null) {
            return;
        }
        long duration = videoView.getDuration();
        long position = videoView.getCurrentPosition();
        if (duration > 0) {
            onPlaybackProgress((int) duration, (int) position);
            updateProgressBar(duration, position);
        }
    }

    /**
     * Clears progress state when switching videos, so the new video's bar starts at 0 and the loop
     * does not estimate from the previous video's position.
     */
    private void resetProgress() {
        seeking = false;
        durationMs = 0;
        positionMs = 0;
        positionTimestamp = 0;
        progressBar.setProgress(0);
    }

    private void seekToProgress(int progress) {
        if (videoView == null) {
            return;
        }
        long duration = videoView.getDuration();
        if (duration <= 0) {
            return;
        }
        // Releasing the thumb at the far right restarts the video instead of seeking to its very
        // end.
        if (progress >= PROGRESS_MAX) {
            // 拖到最右：从头重新播放，进度条归零
            videoView.seekTo(0);
            videoView.start();
            progressBar.setProgress(0);
            AppLog2.info("SeekBar 拖到 100%，从头重新播放");
            return;
        }
        // Maps thousandths back to milliseconds. For example, progress 250 on a 60000 ms video
        // seeks to 15000 ms. The multiplication is done in long, so it cannot overflow for long
        // videos.
        long target = duration * progress / PROGRESS_MAX;
        videoView.seekTo(target);
        AppLog2.info("SeekBar 跳转到 " + progress + "%，位置=" + target + "ms，总长=" + duration + "ms");
    }

    private void updateProgressBar(long durationMs, long positionMs) {
        if (seeking || durationMs <= 0) {
            return;
        }
        // Position to thousandths, clamped to the bar's range. For example, 45000 ms of 60000 ms
        // gives 750, and an estimate past the end gives 1000.
        int progress = (int) (positionMs * PROGRESS_MAX / durationMs);
        if (progress > PROGRESS_MAX) {
            progress = PROGRESS_MAX;
        } else if (progress < 0) {
            progress = 0;
        }
        progressBar.setProgress(progress);
    }

    /**
     * Builds the JSON body for one page of the video feed, using the stored phone number, an empty
     * search text and the given cursor. The result arrives in onTiktokCallback.
     */
    private void loadVideoPage(int cursor) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("phoneNum", SharedPrefsHelper.getUserString("phone"));
        params.put("searchText", "");
        params.put("cursor", cursor);
        params.put("isOld", 1);
        JSONObject jsonObject = new JSONObject(params);
        presenter.loadVideoList(jsonObject.toString());
    }

    private void loadMoreVideos() {
        loadingMore = true;
        loadVideoPage(nextCursor);
    }

    private void maybeLoadMore(int position) {
        // Prefetches once the selected page is within three of the end. For example, with 10
        // videos, landing on index 7, 8 or 9 requests the next page, unless a request is already
        // running or the server reported no more.
        if (hasMore && !loadingMore && !videos.isEmpty() && position >= videos.size() - PREFETCH_THRESHOLD) {
            loadMoreVideos();
        }
    }

    /**
     * Writes a copy of the list and the paging state to the local store after a local count
     * change, so the next screen sees updated counts. An empty list is never written.
     */
    private void saveVideoList() {
        if (!videos.isEmpty()) {
            TikTokLocalStore.saveVideos(new ArrayList<>(videos), hasMore, nextCursor);
        }
    }

    private void updateCommentPaging(List<CommentListBean.DataBean.CommentsBean> data) {
        // The end is reached when a page is null, empty or shorter than 10, or when the loaded
        // count reaches the server total. For example, with a total of 23, pages of 10, 10 and 3
        // end the list on the third page by both rules.
        comp_isend = data == null || data.isEmpty() || data.size() < COMMENT_PAGE_SIZE;
        if (comp_total > 0 && comments.size() >= comp_total) {
            comp_isend = true;
        }
    }

    private boolean isLastItem(int position) {
        // True only for the final index when the server has no more pages. With more pages
        // pending, the last loaded video still loops and prefetching keeps extending the list.
        return !videos.isEmpty() && position == videos.size() - 1 && !hasMore;
    }

    /**
     * Finds the live page whose holder has the requested position and moves the shared player into
     * it. If no page child matches yet, nothing happens, which is why callers post this after
     * setCurrentItem.
     */
    private void playVideoAt(int position) {
        if (position < 0 || position >= videos.size()) {
            return;
        }
        int count = viewPager.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = viewPager.getChildAt(i);
            TiktokPagerAdapter.PageViewHolder holder = (TiktokPagerAdapter.PageViewHolder) child.getTag();
            if (holder.position == position) {
                // The previous video is released and the player detached from its old page before
                // the new URL is set. For an invalid URL the method stops after detaching, leaving
                // the page without a player and the toast as the only feedback.
                if (playbackStarted) {
                    videoView.release();
                }
                VideoPlayerUtils.removeFromParent(videoView);
                TiktokCallBackBean.DataBean.VideoListBean video = videos.get(position);
                String rawUrl = TiktokVideoUtils.getVideoUrl(video);
                if (!TiktokVideoUtils.isValidUrl(rawUrl)) {
                    ToastUtils.showToast(context, "视频地址无效");
                    return;
                }
                setLoopingForIndex(position);
                // Plays through the preload cache's proxy URL, so data already fetched by
                // preloading is reused.
                String playUrl = videoCache.getProxyUrl(rawUrl);
                AppLogger.debug("startPlay: position: " + position + "  url: " + playUrl);
                AppLog2.info("播放下标："+position+"，播放地址："+playUrl);
                videoView.setUrl(playUrl);
                videoController.addControlComponent(holder.player, true);
                bindVideoClick(holder.player);
                // 播放器作为容器内首个子项
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                // Index 0 puts the player beneath the page's other children, so the controls drawn
                // by the page stay visible on top.
                holder.container.addView(videoView, 0, lp);
                videoView.start();
                playbackStarted = true;
                // Layout depends on the panel: full-screen scaling when closed, or the
                // portrait/landscape split layout when the comment panel is open while the user
                // switches video.
                if (!commentPanelShown) {
                    applyCurrentVideoSize();
                } else {
                    refreshVideoLayout();
                }
                videoController.startProgress();
                // currentIndex is updated only after the player started, and before
                // bindVideoDetails, which reads the current video through it.
                currentIndex = position;
                bindVideoDetails(video);
                resetProgress();
                startProgressTracking();
                // Re-reads the real position after 300 ms, since duration and position are
                // typically not available in the first moments after start.
                progressBar.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        syncProgress();
                    }
                }, 300);
                return;
            }
        }
    }

    /**
     * Restores full-screen rendering. The auto-scale render view resets its scale to the known
     * video size, or to 0×0 when it is unknown yet. When the render view is of another type, only
     * the size is applied. The player, page view and render view are then re-centred.
     */
    private void applyCurrentVideoSize() {
        if (videoView == null) {
            return;
        }
        AutoScaleRenderView renderView = findRenderView();
        int[] videoSize = videoView.getVideoSize();
        if (renderView != null) {
            if (videoSize[0] > 0 && videoSize[1] > 0) {
                renderView.resetScale(videoSize[0], videoSize[1]);
            } else {
                renderView.resetScale(0, 0);
            }
        } else if (videoSize[0] > 0 && videoSize[1] > 0) {
            applyVideoSize(videoSize[0], videoSize[1]);
        }
        centerVideoViews();
        centerRenderView();
        alignVideoCenter();
        videoRegionView.requestLayout();
        videoView.requestLayout();
        clampRegionTranslation();
    }

    private void centerVideoViews() {
        if (videoView != null && videoView.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) videoView.getLayoutParams();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.CENTER;
            videoView.setLayoutParams(lp);
        }
        TiktokPagerAdapter.PageViewHolder holder = findCurrentPageHolder();
        if (holder != null && holder.player != null && holder.player.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams plp = (FrameLayout.LayoutParams) holder.player.getLayoutParams();
            plp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            plp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            plp.gravity = Gravity.CENTER;
            holder.player.setLayoutParams(plp);
        }
    }

    /**
     * Reads the private mRenderView field declared in VideoView's superclass by reflection, and
     * returns it only when it is an AutoScaleRenderView. Any failure is logged and yields null, so
     * callers must handle a missing render view.
     */
    private AutoScaleRenderView findRenderView() {
        if (videoView == null) {
            return null;
        }
        try {
            Field field = videoView.getClass().getSuperclass().getDeclaredField("mRenderView");
            field.setAccessible(true);
            Object renderView = field.get(videoView);
            if (renderView instanceof AutoScaleRenderView) {
                return (AutoScaleRenderView) renderView;
            }
        } catch (Exception e) {
            AppLog2.error("findTikTokRenderView: " + e.getMessage());
        }
        return null;
    }

    /**
     * 设置渲染层的 gravity
     */
    private void setRenderGravity(int gravity) {
        View renderView = getRenderView();
        if (renderView == null) {
            return;
        }
        // Assumes the render view sits in a FrameLayout; the cast would fail for any other parent
        // layout.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) renderView.getLayoutParams();
        lp.gravity = gravity;
        renderView.setLayoutParams(lp);
    }

    /**
     * 横向视频时渲染层居中
     */
    private void alignVideoCenter() {
        if (videoView == null) {
            return;
        }
        // Only landscape footage is forced to centre gravity; portrait footage keeps whatever
        // gravity it already has.
        if (!isVerticalVideo()) {
            setRenderGravity(Gravity.CENTER);
        }
    }

    /**
     * 重置渲染层到铺满区域
     */
    private void centerRenderView() {
        View renderView = getRenderView();
        if (renderView == null) {
            return;
        }
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) renderView.getLayoutParams();
        lp.width = FrameLayout.LayoutParams.MATCH_PARENT;
        lp.height = FrameLayout.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        renderView.setLayoutParams(lp);
    }

    /**
     * 按视频尺寸设置渲染尺寸
     */
    private void applyVideoSize(int videoWidth, int videoHeight) {
        AutoScaleRenderView renderView = findRenderView();
        if (renderView != null) {
            renderView.setVideoSize(videoWidth, videoHeight);
        }
    }

    /**
     * 获取渲染层视图
     */
    @Nullable
    private View getRenderView() {
        // Prefers the auto-scale render view's own view, then falls back to any IRenderView held
        // in the same reflected field, so layout helpers also work with other render view types.
        if (videoView == null) {
            return null;
        }
        AutoScaleRenderView renderView = findRenderView();
        if (renderView != null) {
            return renderView.getView();
        }
        try {
            Field field = videoView.getClass().getSuperclass().getDeclaredField("mRenderView");
            field.setAccessible(true);
            Object obj = field.get(videoView);
            if (obj instanceof IRenderView) {
                return ((IRenderView) obj).getView();
            }
        } catch (Exception e) {
            AppLog2.error("getTextureRenderView: " + e.getMessage());
        }
        return null;
    }

    @Nullable
    private TiktokPagerAdapter.PageViewHolder findCurrentPageHolder() {
        if (viewPager == null) {
            return null;
        }
        int count = viewPager.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = viewPager.getChildAt(i);
            Object tag = child.getTag();
            if (tag instanceof TiktokPagerAdapter.PageViewHolder) {
                TiktokPagerAdapter.PageViewHolder holder = (TiktokPagerAdapter.PageViewHolder) tag;
                if (holder.position == currentIndex) {
                    return holder;
                }
            }
        }
        return null;
    }

    /**
     * While the comment panel is open, tapping the video closes the panel and consumes the tap;
     * otherwise returning false leaves the tap to the page's own handling.
     */
    private void bindVideoClick(TikTokView holderPlayer) {
        if (holderPlayer == null) {
            return;
        }
        holderPlayer.setOnVideoClickListener(new TikTokView.OnVideoClickListener() {
            @Override
            public boolean onVideoClick() {
                if (commentPanelShown) {
                    closeComments();
                    return true;
                }
                return false;
            }
        });
    }

    private TiktokCallBackBean.DataBean.VideoListBean currentVideo() {
        if (currentIndex < 0 || currentIndex >= videos.size()) {
            return null;
        }
        return videos.get(currentIndex);
    }

    /**
     * Pulls the latest like and collect flags from the local store into the loaded beans, then
     * redraws the counters for the current video without touching the title or date.
     */
    private void refreshCurrentVideoUi() {
        if (videos.isEmpty()) {
            return;
        }
        TikTokLocalStore.syncVideoStates(videos);
        TiktokCallBackBean.DataBean.VideoListBean video = currentVideo();
        if (video == null) {
            return;
        }
        likeCount = video.getLikeCount();
        liked = isLiked(video);
        collected = isCollected(video);
        updateLikeView();
        updateFavoriteIcon();
        favoriteCountView.setText(VideoCountFormatter.formatCollectCount(video));
        commentCountView.setText(VideoCountFormatter.formatCommentCount(video));
        shareCountView.setText(VideoCountFormatter.formatShareCount(video));
    }

    /**
     * Fills every overlay field from the bean when a video starts. A null title is shown as empty
     * text, and any collect banner from the previous video is hidden.
     */
    private void bindVideoDetails(TiktokCallBackBean.DataBean.VideoListBean video) {
        hideCollectToast();
        descriptionView.setText(video.getTitle() == null ? "" : video.getTitle());
        dateView.setText(VideoCountFormatter.formatDate(video));
        likeCount = video.getLikeCount();
        liked = isLiked(video);
        collected = isCollected(video);
        updateLikeView();
        updateFavoriteIcon();
        commentCountView.setText(VideoCountFormatter.formatCommentCount(video));
        favoriteCountView.setText(VideoCountFormatter.formatCollectCount(video));
        shareCountView.setText(VideoCountFormatter.formatShareCount(video));
    }

    /**
     * Orientation comes from the decoded size when it is known, for example 720×1280 is portrait.
     * Before decoding, the bean's orientation code is used: 1 maps to landscape and 2 to portrait.
     * Anything else falls back to landscape.
     */
    private boolean isVerticalVideo() {
        if (videoView != null) {
            int[] size = videoView.getVideoSize();
            if (size[0] > 0 && size[1] > 0) {
                return size[1] > size[0];
            }
        }
        TiktokCallBackBean.DataBean.VideoListBean video = currentVideo();
        if (video != null) {
            if (video.getVideoOrientation() == 1) {
                return false;
            }
            if (video.getVideoOrientation() == 2) {
                return true;
            }
        }
        return false;
    }

    private void updateLikeView() {
        likeView.setImageResource(liked ? R.mipmap.tiktok_liked : R.mipmap.tiktok_unliked);
        likeCountView.setText(VideoCountFormatter.formatCount(likeCount));
    }

    private void initCommentPanel() {
        videoRegionView = findViewById(R.id.fl_tiktok_video_region);
        commentPanel = findViewById(R.id.ll_tiktok_comment_panel);
        commentRefreshLayout = findViewById(R.id.rl_tiktok_comment_refresh);
        commentRecycler = findViewById(R.id.rv_tiktok_comments);
        commentTitleView = findViewById(R.id.tv_tiktok_comment_title);
        loadMoreHintView = findViewById(R.id.ll_tiktok_comment_load_more_hint);
        TextView commentInput = findViewById(R.id.tv_tiktok_comment_input);
        // The panel is given the recycler so it can coordinate its own drag-to-dismiss with list
        // scrolling. A dismiss request goes through closeComments like the close button.
        commentPanel.setRecyclerView(commentRecycler);
        commentPanel.setOnDismissListener(new TiktokCommentPanelLayout.CommentPanelDismissListener() {
            @Override
            public void onDismissRequested() {
                closeComments();
            }
        });

        commentRefreshLayout.setDelegate(this);
        // Only load-more is enabled. Pull-down refresh stays off, and new pages are requested
        // through onBGARefreshLayoutBeginLoadingMore.
        commentRefreshLayout.setPullDownRefreshEnable(false);
        commentRefreshLayout.setIsShowLoadingMoreView(true);
        RefreshViewHolder refreshViewHolder = new RefreshViewHolder(this, true);
        commentRefreshLayout.setRefreshViewHolder(refreshViewHolder);

        commentAdapter = new CommentListAdapter();
        commentAdapter.setOnMyCommentDeleteListener(new CommentListAdapter.OnCommentDeleteListener() {
            @Override
            public void onDelete(CommentListBean.DataBean.MyCommentsBean comment) {
                confirmDeleteComment(comment);
            }
        });
        commentRecycler.setLayoutManager(new LinearLayoutManager(this));
        commentRecycler.setAdapter(commentAdapter);
        commentRecycler.setOverScrollMode(View.OVER_SCROLL_NEVER);
        findViewById(R.id.iv_tiktok_comment_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeComments();
            }
        });
        commentInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCommentDialog();
            }
        });
    }

    /**
     * Opening hides the neighbouring pages and the overlay controls, disables paging so vertical
     * swipes reach the list, resets comment state and requests page 0 for the current video. The
     * height split is applied once a panel height is available.
     */
    private void openComments() {
        if (commentPanelShown) {
            return;
        }
        commentPanelShown = true;
        hideCollectToast();
        setOtherItemsVisibility(false);
        resetCommentState();
        prepareCommentPage();
        actionsLayout.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);
        viewPager.setEnabled(false);
        commentPanel.setVisibility(View.VISIBLE);
        commentPanel.reset();
        // 测量后计算面板高度，划分视频区域与评论区
        Runnable layoutPanel = new Runnable() {
            @Override
            public void run() {
                int total = getPanelHeight();
                panelHeight = total;
                layoutPanel(total);
                clampRegionTranslation();
                commentPanel.setTranslationY(0);
                // 视频区域高度确定后，重排一次视频以适配新尺寸
                videoRegionView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (commentPanelShown) {
                            refreshVideoLayout();
                        }
                    }
                });
            }
        };
        // On first opening panelHeight is still 0, so getPanelHeight falls back to the root
        // height. If that is not measured yet either, the split waits for a post on the video
        // region.
        if (getPanelHeight() > 0) {
            layoutPanel.run();
        } else {
            videoRegionView.post(layoutPanel);
        }
        commentRecycler.scrollToPosition(0);
    }

    /**
     * 评论面板展开时按视频方向重排视频布局
     */
    private void refreshVideoLayout() {
        // With the panel open, portrait video is locked to fit and sized to the region height at
        // its aspect ratio. Landscape video fills the width and is aligned to the top of the
        // region.
        if (videoView == null) {
            return;
        }
        boolean portrait = isVerticalVideo();
        AutoScaleRenderView renderView = findRenderView();
        if (renderView != null) {
            renderView.lockScale(portrait);
        } else {
            // Without the auto-scale render view, the player's own scale type 0 is used instead of
            // a locked scale.
            videoView.setScreenScaleType(0);
        }
        int[] videoSize = videoView.getVideoSize();
        if (videoSize[0] > 0 && videoSize[1] > 0) {
            applyVideoSize(videoSize[0], videoSize[1]);
        }
        if (portrait) {
            fitVideoToHeight();
        } else {
            layoutTopAligned();
        }
        videoRegionView.requestLayout();
        videoView.requestLayout();
    }

    /**
     * Sizes the player and the page view to an explicit box anchored at the bottom centre of their
     * parent. It is used for portrait video inside the shortened region.
     */
    private void setVideoLayoutSize(int width, int height) {
        if (videoView != null && videoView.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) videoView.getLayoutParams();
            lp.width = width;
            lp.height = height;
            lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            videoView.setLayoutParams(lp);
        }
        TiktokPagerAdapter.PageViewHolder holder = findCurrentPageHolder();
        if (holder != null && holder.player != null && holder.player.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams plp = (FrameLayout.LayoutParams) holder.player.getLayoutParams();
            plp.width = width;
            plp.height = height;
            plp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            holder.player.setLayoutParams(plp);
        }
    }

    /**
     * Re-applies the saved split after a new video prepares, since its orientation may change the
     * video height computed by layoutPanel.
     */
    private void restorePanelHeight() {
        if (commentPanelShown && panelHeight > 0) {
            layoutPanel(panelHeight);
            clampRegionTranslation();
        }
    }

    private void fitVideoToHeight() {
        if (videoRegionView == null) {
            return;
        }
        Runnable sizeVideo = new Runnable() {
            @Override
            public void run() {
                int height = videoRegionView.getHeight();
                if (height <= 0) {
                    return;
                }
                // Width follows the region height at the video's aspect ratio, or 9:16 before the
                // size is known. For example, an 800 px region gives 450 px. The multiplication is
                // done in long to avoid overflow.
                int scaleW = 9, scaleH = 16;
                if (videoView != null) {
                    int[] size = videoView.getVideoSize();
                    if (size[0] > 0 && size[1] > 0) {
                        scaleW = size[0];
                        scaleH = size[1];
                    }
                }
                int width = (int) ((long) height * scaleW / scaleH);
                setVideoLayoutSize(width, height);
                // 尺寸变化后复位渲染层
                centerRenderView();
                AutoScaleRenderView renderView = findRenderView();
                if (renderView != null) {
                    renderView.lockScale(true);
                }
                if (videoView != null) {
                    int[] size = videoView.getVideoSize();
                    if (size[0] > 0 && size[1] > 0) {
                        applyVideoSize(size[0], size[1]);
                    }
                    videoView.requestLayout();
                }
            }
        };
        if (videoRegionView.getHeight() > 0) {
            sizeVideo.run();
        } else {
            videoRegionView.post(sizeVideo);
        }
    }

    /**
     * 横向视频：视频与渲染层铺满视频区域并靠上对齐
     */
    private void layoutTopAligned() {
        Runnable layout = new Runnable() {
            @Override
            public void run() {
                if (videoView != null && videoView.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) videoView.getLayoutParams();
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
                    videoView.setLayoutParams(lp);
                }
                TiktokPagerAdapter.PageViewHolder holder = findCurrentPageHolder();
                if (holder != null && holder.player != null && holder.player.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                    FrameLayout.LayoutParams plp = (FrameLayout.LayoutParams) holder.player.getLayoutParams();
                    plp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    plp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    plp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
                    holder.player.setLayoutParams(plp);
                }
                centerRenderView();
                setRenderGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
                AutoScaleRenderView renderView = findRenderView();
                if (renderView != null) {
                    renderView.lockScale(false);
                }
                if (videoView != null) {
                    int[] size = videoView.getVideoSize();
                    if (size[0] > 0 && size[1] > 0) {
                        applyVideoSize(size[0], size[1]);
                    }
                    videoView.requestLayout();
                }
                clampRegionTranslation();
            }
        };
        // Runs now when the region has a height, otherwise after layout. With no region view at
        // all it runs at once, and the region step at its end does nothing.
        if (videoRegionView != null && videoRegionView.getHeight() > 0) {
            layout.run();
        } else if (videoRegionView != null) {
            videoRegionView.post(layout);
        } else {
            layout.run();
        }
    }

    private void updateCommentTitle() {
        if (commentTitleView == null) {
            return;
        }
        commentTitleView.setText(getString(R.string.tiktok_comment_featured_count_format, comp_total));
    }

    /**
     * Empties both lists and all paging flags and redraws the empty list, so the previous video's
     * comments never show while the new page loads.
     */
    private void resetCommentState() {
        myComments.clear();
        comments.clear();
        comp_show_page = 0;
        comp_isend = false;
        comp_moreref = false;
        comp_ispull = false;
        comp_total = 0;
        updateCommentTitle();
        refreshCommentList();
    }

    private void refreshCommentList() {
        // The adapter receives both lists plus the end flag. When the end is reached, the refresh
        // layout's loading footer is stopped too.
        commentAdapter.setData(myComments, comments, comp_isend);
        if (comp_isend && commentRefreshLayout != null) {
            commentRefreshLayout.endLoadingMore();
        }
        loadMoreHintView.setVisibility(View.GONE);
    }

    /**
     * Only pages other than the current one are toggled. INVISIBLE rather than GONE keeps their
     * layout in place, so the pager does not shift while the panel is open.
     */
    private void setOtherItemsVisibility(boolean visible) {
        if (viewPager == null) {
            return;
        }
        int visibility = visible ? View.VISIBLE : View.INVISIBLE;
        int count = viewPager.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = viewPager.getChildAt(i);
            Object tag = child.getTag();
            if (tag instanceof TiktokPagerAdapter.PageViewHolder) {
                TiktokPagerAdapter.PageViewHolder holder = (TiktokPagerAdapter.PageViewHolder) tag;
                if (holder.position != currentIndex) {
                    child.setVisibility(visibility);
                }
            }
        }
    }

    /**
     * 按总高度划分视频区域与评论面板
     */
    private void layoutPanel(int totalHeight) {
        // The video region is pinned to the top with the computed height, and the panel takes the
        // rest at the bottom. For example, a total of 2000 px with a 800 px video leaves 1200 px
        // for comments.
        int videoHeight = computeVideoHeight(totalHeight, isVerticalVideo());

        FrameLayout.LayoutParams videoLp = (FrameLayout.LayoutParams) videoRegionView.getLayoutParams();
        videoLp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        videoLp.height = videoHeight;
        videoLp.gravity = Gravity.TOP;
        videoLp.topMargin = 0;
        videoLp.bottomMargin = 0;
        videoRegionView.setLayoutParams(videoLp);

        FrameLayout.LayoutParams panelLp = (FrameLayout.LayoutParams) commentPanel.getLayoutParams();
        panelLp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        panelLp.height = totalHeight - videoHeight;
        panelLp.gravity = Gravity.BOTTOM;
        panelLp.topMargin = 0;
        panelLp.bottomMargin = 0;
        commentPanel.setLayoutParams(panelLp);
    }

    /**
     * 计算评论展开时视频区域的高度
     */
    private int computeVideoHeight(int totalHeight, boolean vertical) {
        // Portrait video always gets 40% of the height. Landscape video gets the height that shows
        // it at full width, capped at 40%. For example, at 1080 px width, 16:9 needs 607 px, under
        // the 800 px cap of a 2000 px total, while 4:3 needs 810 px and is capped to 800.
        if (vertical) {
            return (int) (totalHeight * COMMENT_PANEL_RATIO);
        }
        int panelWidth = getScreenWidth();
        int videoWidth = 16;
        int videoHeight = 9;
        if (videoView != null) {
            int[] size = videoView.getVideoSize();
            if (size[0] > 0 && size[1] > 0) {
                videoWidth = size[0];
                videoHeight = size[1];
            }
        }
        int contentHeight = (int) ((long) panelWidth * videoHeight / videoWidth);
        int maxHeight = (int) (totalHeight * COMMENT_PANEL_RATIO);
        if (contentHeight <= 0 || contentHeight > maxHeight) {
            return maxHeight;
        }
        return contentHeight;
    }

    private int getScreenWidth() {
        View root = findViewById(R.id.fl_tiktok_root);
        if (root != null && root.getWidth() > 0) {
            return root.getWidth();
        }
        return getResources().getDisplayMetrics().widthPixels;
    }

    private int getScreenHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 视频容器高度
     */
    private int getVideoRegionHeight() {
        // Uses the measured root height when available. Before layout it falls back to the display
        // height minus the recorded bottom inset.
        View root = findViewById(R.id.fl_tiktok_root);
        if (root != null && root.getHeight() > 0) {
            return root.getHeight();
        }
        int h = getScreenHeight();
        if (bottomInset > 0) {
            h -= bottomInset;
        }
        return h;
    }

    /**
     * 评论展开时可用的总高度
     */
    private int getPanelHeight() {
        // While the panel is open the cached split height is reused, so every re-layout uses the
        // height measured when the panel opened.
        if (commentPanelShown && panelHeight > 0) {
            return panelHeight;
        }
        return getVideoRegionHeight();
    }

    private void closeComments() {
        if (!commentPanelShown) {
            return;
        }
        // The panel slides down by its own height, or by 60% of the panel height if it has not
        // been measured. For example, a 1200 px panel moves 1200 px, which is enough to leave the
        // screen.
        int target = commentPanel.getHeight() > 0 ? commentPanel.getHeight() : (int) (getPanelHeight() * 0.6f);
        // 收起时视频撑满容器
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) videoRegionView.getLayoutParams();
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        videoRegionView.setLayoutParams(lp);
        applyCurrentVideoSize();
        setOtherItemsVisibility(true);
        commentPanel.animate()
                .translationY(target)
                .setDuration(240)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        commentPanel.setVisibility(View.GONE);
                        commentPanel.reset();
                        commentPanel.setTranslationY(0);
                        actionsLayout.setVisibility(View.VISIBLE);
                        bottomLayout.setVisibility(View.VISIBLE);
                        viewPager.setEnabled(true);
                        // The flag is cleared only after the animation ends. Until then
                        // openComments and closeComments both ignore new calls, so a second tap
                        // cannot start overlapping transitions.
                        commentPanelShown = false;
                        panelHeight = 0;
                        clampRegionTranslation();
                    }
                })
                .start();
    }


    /**
     * 清除内容视图及其父视图的内边距
     */
    private void clearAncestorPadding() {
        View contentView = findViewById(android.R.id.content);
        if (contentView == null) {
            return;
        }
        contentView.setPadding(0, 0, 0, 0);
        View parent = null;
        // Walks up from the content view, clearing padding and clipping on each ancestor, and
        // stops once the decor view has been handled.
        for (ViewParent p = contentView.getParent(); p instanceof View; p = parent.getParent()) {
            parent = (View) p;
            parent.setPadding(0, 0, 0, 0);
            if (parent instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) parent;
                vg.setClipToPadding(false);
                vg.setClipChildren(false);
            }
            if (parent == getWindow().getDecorView()) {
                break;
            }
        }
    }

    /**
     * 将视频区域平移到容器顶部
     */
    private void clampRegionTranslation() {
        if (videoRegionView == null) {
            return;
        }
        // Posted so the region's top is read after layout. Any top offset, such as one left from
        // parent padding, is cancelled by a negative translation, keeping the video flush with the
        // top edge.
        videoRegionView.post(new Runnable() {
            @Override
            public void run() {
                int top = videoRegionView.getTop();
                if (top > 0) {
                    videoRegionView.setTranslationY(-top);
                } else {
                    videoRegionView.setTranslationY(0);
                }
            }
        });
    }

    private void prepareCommentPage() {
        // 每次进入评论页都从第一页开始
        TiktokCallBackBean.DataBean.VideoListBean video = currentVideo();
        if (video == null || video.getInformationId() <= 0) {
            currentVideoId = "";
            return;
        }
        currentVideoId = String.valueOf(video.getInformationId());
        comp_show_page = 0;
        comp_isend = false;
        comp_ispull = false;
        loadCommentPage(0);
    }

    /**
     * The requested page is recorded before the response arrives. onCommentListResult relies on it
     * to choose between replacing and appending, and steps it back if a load-more fails.
     */
    private void loadCommentPage(int page) {
        if (presenter == null || TextUtils.isEmpty(currentVideoId)) {
            return;
        }
        comp_show_page = page;
        presenter.loadComments(String.valueOf(page), currentVideoId);
    }

    /**
     * 发表评论后，评论面板打开时重新拉取第一页
     */
    private void refreshCommentsAfterPublish() {
        // Sets the refresh flag so the response replaces the list instead of being treated as a
        // normal page. Nothing is requested when the panel is closed.
        if (commentPanelShown && !TextUtils.isEmpty(currentVideoId) && presenter != null) {
            comp_ispull = true;
            presenter.loadComments("0", currentVideoId);
        }
    }

    /**
     * Replaces or extends the comment list with the response page and then re-evaluates the end of
     * paging. A null or empty page still updates the end flag.
     */
    private void applyComments(CommentListBean.DataBean data, boolean clear) {
        if (data == null) {
            return;
        }
        List<CommentListBean.DataBean.CommentsBean> list = data.getComments();
        if (clear) {
            comments.clear();
        }
        if (list != null && !list.isEmpty()) {
            comments.addAll(list);
        }
        updateCommentPaging(list);
    }

    private void applyCommentTotal(CommentListBean.DataBean data) {
        if (data == null) {
            return;
        }
        comp_total = data.getCommentCount();
        updateCommentTitle();
    }

    /**
     * Creates the dialog on demand in case the posted setup has not run yet. Showing the keyboard
     * is posted to the edit text so that it runs after the dialog window has focus.
     */
    private void showCommentDialog() {
        if (commentDialog == null) {
            createCommentDialog();
        }
        if (commentDialog.isShowing()) {
            return;
        }
        commentDialog.showWithFocus();
        commentDialog.getEditText().post(new Runnable() {
            @Override
            public void run() {
                TikTokCommentDialog.showKeyboard(commentDialog.getEditText());
            }
        });
    }

    /**
     * Only comments with an id can be deleted. The comment is parked in pendingDeleteComment until
     * the confirm dialog reports back through handleDialogResult.
     */
    private void confirmDeleteComment(CommentListBean.DataBean.MyCommentsBean comment) {
        if (comment == null || TextUtils.isEmpty(comment.getId()) || null == deleteDialog) {
            return;
        }
        pendingDeleteComment = comment;
        deleteDialog.showSimple(DialogType.CONFIM_DIALOG, "确定删除评论吗？");
    }

    private WindowInsets onApplyInsets(View v, WindowInsets insets) {
        // On API 30 and above the keyboard inset is zeroed before the view sees it, so opening the
        // keyboard does not resize or shift the layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            insets = new WindowInsets.Builder(insets)
                    .setInsets(WindowInsets.Type.ime(), Insets.NONE)
                    .build();
        }
        WindowInsets consumed = v.onApplyWindowInsets(insets);
        // The bottom inset is recorded for getVideoRegionHeight. The top inset is replaced with 0
        // before returning, so children lay out as if there were no status bar.
        bottomInset = consumed.getSystemWindowInsetBottom();
        // 顶部 inset 置零，让视频延伸到状态栏下方
        return consumed.replaceSystemWindowInsets(
                consumed.getSystemWindowInsetLeft(),
                0,
                consumed.getSystemWindowInsetRight(),
                consumed.getSystemWindowInsetBottom());
    }

    /**
     * Sharing is checked locally first: the video must allow sharing, have a share URL, and the
     * screen or network check must pass. Only then is the server asked through checkShare, whose
     * answer arrives in onNotData.
     */
    private void shareCurrentVideo() {
        TiktokCallBackBean.DataBean.VideoListBean video = currentVideo();
        if (video == null) {
            return;
        }
        if (video.getIsShare() == 0) {
            ToastUtils.showToast(context, getString(R.string.tiktok_share_not_allowed));
            return;
        }
        String shareUrl = getShareVideoUrl(video);
        if (TextUtils.isEmpty(shareUrl)) {
            ToastUtils.showToast(context, getString(R.string.tiktok_share_no_url));
            return;
        }
        if (!isScreenValid()) {
            ToastUtils.showToast(context, getString(R.string.network_connect_error));
            return;
        }
        requestShare(video);
    }

    private void applyCommentCount(VideoCommentShareCountBean entity) {
        // Only a 200 response with data updates the bean. The new comment count is written to the
        // bean, shown, and saved to the local store. The share count from the same response is
        // only logged.
        if (entity == null || entity.getCode() != 200 || entity.getData() == null) {
            return;
        }
        TiktokCallBackBean.DataBean.VideoListBean video = currentVideo();
        if (video == null) {
            return;
        }
        AppLog2.info("时实获取 最新评论数：" + entity.getData().getCommentCount() + "  最新分享数：" + entity.getData().getShareCount());
        video.setCommentCount(entity.getData().getCommentCount());
        commentCountView.setText(VideoCountFormatter.formatCommentCount(video));
        saveVideoList();
    }

    /**
     * 创建评论输入框
     */
    private void createCommentDialog() {
        commentDialog = new TikTokCommentDialog(this, getString(R.string.tiktok_comment_hint), this);
    }

    // ---------------------------------------------------------------------
    //  TikTok 点赞 / 收藏 / 分享 / 评论
    // ---------------------------------------------------------------------

    private void showCommentResult(String message, boolean success) {
        // A server message wins when present; otherwise a publish-success or failure string is
        // shown.
        String text = TextUtils.isEmpty(message) ? getString(success ? R.string.tiktok_comment_publish_success : R.string.tiktok_comment_fail) : message;
        ToastUtils.showToast(context, text);
    }

    /**
     * 提交评论到后台
     */
    private void submitComment(String content) {
        // Needs non-empty text and a current video with a positive id. The content is trimmed
        // before sending, and the result arrives in onLikeError.
        if (TextUtils.isEmpty(content) || presenter == null) {
            return;
        }
        TiktokCallBackBean.DataBean.VideoListBean video = currentVideo();
        if (video == null) {
            return;
        }
        int informationId = video.getInformationId();
        if (informationId <= 0) {
            return;
        }
        presenter.publishComment(informationId, content.trim());
    }

    private void showLikeFailure(String message) {
        String text = TextUtils.isEmpty(message) ? getString(R.string.tiktok_like_fail) : message;
        ToastUtils.showToast(context, text);
    }

    /**
     * Chooses the request from the bean's current flag: a liked video sends a cancel request with
     * phone and id as JSON, anything else sends a like with the id. The busy flag stays set until
     * onFabulousWithCode or onFabulousResult arrives.
     */
    private void toggleLike() {
        if (likeBusy) {
            return;
        }
        TiktokCallBackBean.DataBean.VideoListBean video = currentVideo();
        if (video == null) {
            return;
        }
        int informationId = video.getInformationId();
        if (informationId <= 0) {
            return;
        }
        String id = String.valueOf(informationId);
        likeBusy = true;
        if (video.getIsLike() == 1) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("phoneNum", SharedPrefsHelper.getUserString("phone"));
            params.put("informationId", id);
            presenter.cancelLike(new JSONObject(params).toString());
        } else {
            presenter.like(id);
        }
    }

    /**
     * Adjusts the count locally rather than reading one from the response. For example, 5 becomes
     * 6 when liking, and 0 stays 0 when unliking, since the result is clamped at 0.
     */
    private void updateLikeState(TiktokCallBackBean.DataBean.VideoListBean video, FabulousBean bean, boolean isLiked) {
        video.setIsLike(isLiked ? 1 : 0);
        if (isLiked) {
            likeCount = Math.max(0, video.getLikeCount()) + 1;
        } else {
            likeCount = Math.max(0, video.getLikeCount() - 1);
        }
        video.setLikeCount(likeCount);
    }

    private void updateFavoriteIcon() {
        favoriteView.setImageResource(collected ? R.mipmap.tiktok_collection : R.mipmap.tiktok_uncollection);
    }

    private void showCollectFailure(String message) {
        String text = TextUtils.isEmpty(message) ? getString(R.string.tiktok_collect_fail) : message;
        ToastUtils.showToast(context, text);
    }

    /**
     * An uncollect request needs the stored collect id; without it the busy flag is cleared and a
     * failure toast shown. The presenter gets "0" when the video is already collected and "1"
     * otherwise.
     */
    private void toggleCollect() {
        if (collectBusy) {
            return;
        }
        TiktokCallBackBean.DataBean.VideoListBean video = currentVideo();
        if (video == null) {
            return;
        }
        int informationId = video.getInformationId();
        if (informationId <= 0) {
            return;
        }
        String id = String.valueOf(informationId);
        collectBusy = true;
        if (video.getIsCollect() == 1) {
            String collectId = video.getCollectId();
            if (TextUtils.isEmpty(collectId)) {
                collectBusy = false;
                showCollectFailure(null);
                return;
            }
            presenter.collect(id, collectId, "0");
        } else {
            presenter.collect(id, "", "1");
        }
    }

    /**
     * Asks the server whether this video may be shared. Both guards repeat checks so the method
     * can be called on its own.
     */
    private void requestShare(TiktokCallBackBean.DataBean.VideoListBean video) {
        if (presenter == null || video == null) {
            return;
        }
        if (video.getInformationId() <= 0) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("informationId", String.valueOf(video.getInformationId()));
        params.put("phoneNum", SharedPrefsHelper.getUserString("phone"));
        presenter.checkShare(new JSONObject(params).toString());
    }

    /**
     * 拉取当前视频最新的评论数与分享数
     */
    private void requestCommentCountUpdate() {
        // Requests fresh comment and share counts after a comment is published or deleted; the
        // answer is applied in applyCommentCount.
        TiktokCallBackBean.DataBean.VideoListBean video = currentVideo();
        if (presenter != null && video != null && video.getInformationId() > 0) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("informationId", String.valueOf(video.getInformationId()));
            params.put("phoneNum", SharedPrefsHelper.getUserString("phone"));
            presenter.loadCommentShareCount(new JSONObject(params).toString());
        }
    }

    /**
     * Adds one to the share count as soon as a platform is picked, clamping a negative stored
     * count to 0 first, and saves the list so other screens see it.
     */
    private void incrementShareCount() {
        TiktokCallBackBean.DataBean.VideoListBean video = currentVideo();
        if (video == null) {
            return;
        }
        video.setShareCount(Math.max(0, video.getShareCount()) + 1);
        shareCountView.setText(VideoCountFormatter.formatShareCount(video));
        saveVideoList();
    }

    private static boolean isLiked(TiktokCallBackBean.DataBean.VideoListBean video) {
        return video != null && video.getIsLike() == 1;
    }

    private static boolean isCollected(TiktokCallBackBean.DataBean.VideoListBean video) {
        return video != null && video.getIsCollect() == 1;
    }

    private static String getShareVideoUrl(TiktokCallBackBean.DataBean.VideoListBean video) {
        if (video == null) {
            return null;
        }
        return video.getShareVideoUrl();
    }

    // ---------------------------------------------------------------------
    //  分享
    // ---------------------------------------------------------------------

    /**
     * 拼接分享 URL：
     * 已含参数保留原样，按需追加 informationId / share / inviteCode / pageType / pointId。
     */
    private String buildShareUrl(TiktokCallBackBean.DataBean.VideoListBean video) {
        String base = getShareVideoUrl(video);
        if (TextUtils.isEmpty(base)) {
            return base;
        }
        // Appends only the query keys the base URL does not already contain, choosing "?" or "&"
        // by whether it already has a query. For example, a base without a query and id 42 becomes
        // base plus "?informationId=42&share=0&pageType=8", followed by the invite code and point
        // id when those are known.
        StringBuilder url = new StringBuilder(base);
        String separator = base.contains("?") ? "&" : "?";
        if (video.getInformationId() > 0 && !base.contains("informationId=")) {
            url.append(separator).append("informationId=").append(video.getInformationId());
            separator = "&";
        }
        if (!base.contains("share=")) {
            url.append(separator).append("share=0");
            separator = "&";
        }
        if (!TextUtils.isEmpty(inviteCode) && !base.contains("inviteCode=")) {
            url.append(separator).append("inviteCode=").append(inviteCode);
            separator = "&";
        }
        if (!base.contains("pageType=")) {
            url.append(separator).append("pageType=8");
            separator = "&";
        }
        if (!TextUtils.isEmpty(sharePointId) && !base.contains("pointId=")) {
            url.append(separator).append("pointId=").append(sharePointId);
        }
        return url.toString();
    }

    /**
     * Falls back from the server share title to the video title, then to an empty string, so the
     * share card always gets a non-null title.
     */
    private static String getShareTitle(TiktokCallBackBean.DataBean.VideoListBean video) {
        if (!TextUtils.isEmpty(video.getShareTitle())) {
            return video.getShareTitle();
        }
        return video.getTitle() != null ? video.getTitle() : "";
    }

    /**
     * Description falls back from share info to the content introduction, then to the title chain
     * above.
     */
    private static String getShareDescription(TiktokCallBackBean.DataBean.VideoListBean video) {
        if (!TextUtils.isEmpty(video.getShareInfo())) {
            return video.getShareInfo();
        }
        if (!TextUtils.isEmpty(video.getContentIntroduction())) {
            return video.getContentIntroduction();
        }
        return getShareTitle(video);
    }

    /**
     * 优先使用服务器返回的分享图，其次用视频封面
     */
    private static String getShareThumb(TiktokCallBackBean.DataBean.VideoListBean video) {
        if (video == null) {
            return null;
        }
        if (!TextUtils.isEmpty(video.getShareIcon())) {
            return resolveUrl(video.getShareIcon(), video.getFdsUrl());
        }
        return TiktokVideoUtils.getCoverUrl(video);
    }

    /**
     * 相对地址转绝对地址
     */
    private static String resolveUrl(String path, String fds) {
        // Any path containing "http" is kept as is; otherwise the file server prefix is prepended
        // when one is given. For example, a prefix ending in a slash and "img/a.png" are simply
        // concatenated.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        if (path.contains("http")) {
            return path;
        }
        if (!TextUtils.isEmpty(fds)) {
            return fds + path;
        }
        return path;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch is inspected before normal dispatch but never consumed here, so the pager
        // and views still receive it.
        handlePullToLoad(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Shows an end-of-list hint when the user swipes up on the final video with no more pages. The
     * gesture must start there, move up by more than the touch slop, and still be on the final
     * video when the finger lifts.
     */
    private void handlePullToLoad(MotionEvent ev) {
        if (commentPanelShown) {
            return;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchDownY = ev.getRawY();
                pulled = false;
                touchDown = isLastItem(currentIndex);
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchDown && ev.getRawY() - touchDownY < -touchSlop) {
                    pulled = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (touchDown && pulled && isLastItem(currentIndex)) {
                    showToast("没有更多数据了");
                }
                pulled = false;
                touchDown = false;
                break;
            default:
                break;
        }
    }

    // ---------------------------------------------------------------------
    //  去重分页
    // ---------------------------------------------------------------------

    /**
     * 按 informationId 去重：剔除已在列表中或等于 seedId 的视频
     */
    private List<TiktokCallBackBean.DataBean.VideoListBean> dedupVideos(
            List<TiktokCallBackBean.DataBean.VideoListBean> incoming) {
        // A null input becomes a new empty list; an empty input is returned as is.
        if (incoming == null || incoming.isEmpty()) {
            return incoming == null ? new ArrayList<>() : incoming;
        }
        // Ids already in the list and the seed id form the seen set. Incoming videos are then
        // added to it as they pass, so duplicates inside one page are dropped too. Videos without
        // a positive id are always kept. For example, with ids 3 and 5 loaded, seed 7 and an
        // incoming page of 5, 7, 9, 9, only the first 9 is kept.
        Set<Integer> seenIds = new HashSet<>();
        for (TiktokCallBackBean.DataBean.VideoListBean v : videos) {
            int id = v.getInformationId();
            if (id > 0) {
                seenIds.add(id);
            }
        }
        if (seedId > 0) {
            seenIds.add(seedId);
        }
        List<TiktokCallBackBean.DataBean.VideoListBean> result = new ArrayList<>();
        for (TiktokCallBackBean.DataBean.VideoListBean v : incoming) {
            int id = v.getInformationId();
            if (id > 0 && seenIds.contains(id)) {
                continue;
            }
            if (id > 0) {
                seenIds.add(id);
            }
            result.add(v);
        }
        return result;
    }

    /**
     * Raises two per-user flags in shared preferences after any like, collect, comment or share
     * change made here.
     */
    private void markRefreshNeeded() {
        SharedPrefsHelper.saveUserBoolean("service_andun_video_need_refresh", true);
        SharedPrefsHelper.saveUserBoolean("news_search_video_need_refresh", true);
    }

    @Override
    public void onTiktokCallback(TiktokCallBackBean tiktokCallBackBean) {
        // loadingMore is cleared before any early return, so a failed or empty response does not
        // block later prefetches.
        loadingMore = false;
        if (tiktokCallBackBean == null) {
            return;
        }
        if (tiktokCallBackBean.getCode() != 200) {
            showToast(tiktokCallBackBean.getMsg());
        } else {
            if (tiktokCallBackBean.getData() == null) {
                return;
            }
            // Paging state is stored even when the page turns out empty after de-duplication, so
            // the next request moves past it.
            hasMore = tiktokCallBackBean.getData().isHasMore();
            nextCursor = tiktokCallBackBean.getData().getNextCursor();
            TikTokLocalStore.savePaging(hasMore, nextCursor);
            List<TiktokCallBackBean.DataBean.VideoListBean> incoming = tiktokCallBackBean.getData().getVideoList();
            if (incoming == null) {
                incoming = new ArrayList<>();
            }
            AppLog2.info("播放页分页 条数=" + incoming.size() + " hasMore=" + hasMore + " nextCursor=" + nextCursor);
            for (int i = 0; i < incoming.size(); i++) {
                AppLog2.info("第"+i+"条 点赞数："+incoming.get(i).getLikeCount()+" 评论数："+incoming.get(i).getCommentCount()+" 收藏数："+incoming.get(i).getCollectCount()+" 转发数："+incoming.get(i).getShareCount());
            }
            if (dedupEnabled) {
                int before = incoming.size();
                incoming = dedupVideos(incoming);
                int removed = before - incoming.size();
                if (removed > 0) {
                    AppLog2.info("单条入口分页去重：剔除 " + removed + " 条，seedId=" + seedId);
                }
            }
            // firstLoad means the activity opened with no stored videos. That response chooses the
            // start index and starts playback; later pages only append and adjust looping.
            boolean firstLoad = videos.isEmpty();
            if (!incoming.isEmpty()) {
                emptyRetryCount = 0;
                if (firstLoad) {
                    videos.clear();
                }
                videos.addAll(incoming);
                pagerAdapter.notifyDataSetChanged();
                TikTokLocalStore.saveVideos(new ArrayList<>(videos), hasMore, nextCursor);
            } else if (dedupEnabled && hasMore && emptyRetryCount < MAX_EMPTY_RETRY) {
                // 去重后无新数据且尚有下一页：自动续拉
                emptyRetryCount++;
                AppLog2.info("单条入口分页去重后无新数据，自动续拉 nextCursor=" + nextCursor
                        + " retry=" + emptyRetryCount);
                loadMoreVideos();
                return;
            }
            if (firstLoad && !videos.isEmpty()) {
                int position = getIntent().getIntExtra(EXTRA_INDEX, 0);
                if (position >= videos.size()) {
                    position = 0;
                }
                viewPager.setCurrentItem(position);
                TikTokNavigator.setCurrentList(TikTokActivity.this, videos, position);
                final int targetPos = position;
                viewPager.post(new Runnable() {
                    @Override
                    public void run() {
                        playVideoAt(targetPos);
                    }
                });
            } else if (!videos.isEmpty()) {
                // Appending a page may change whether the current video is the final one, so
                // looping is re-evaluated for it.
                setLoopingForIndex(currentIndex);
            }
        }
    }

    /**
     * The final video with no more pages does not loop, so its completion event fires and
     * restartFromFirst takes over; every other video loops.
     */
    private void setLoopingForIndex(int position) {
        videoView.setLooping(!isLastItem(position));
    }

    @Override
    public void onLikeError(int code, String msg) {
        if (code == 200) {
            showCommentResult(msg, true);
            refreshCommentsAfterPublish();
            requestCommentCountUpdate();
            markRefreshNeeded();
        } else {
            showCommentResult(msg, false);
        }
    }

    @Override
    public void onFabulousWithCode(int code, String msg, FabulousBean bean) {
        likeBusy = false;
        if (code != 200) {
            showLikeFailure(msg);
            return;
        }
        AppLog2.info("###############后台返回点赞成功");
        TiktokCallBackBean.DataBean.VideoListBean video = currentVideo();
        if (video == null) {
            return;
        }
        updateLikeState(video, bean, true);
        liked = video.getIsLike() == 1;
        updateLikeView();
        saveVideoList();
        markRefreshNeeded();
    }

    @Override
    public void onFabulousResult(int code, String msg, FabulousBean bean) {
        likeBusy = false;
        if (code != 200) {
            showLikeFailure(msg);
            return;
        }
        AppLog2.info("后台返回，取消点赞成功");
        TiktokCallBackBean.DataBean.VideoListBean video = currentVideo();
        if (video == null) {
            return;
        }
        updateLikeState(video, bean, false);
        liked = video.getIsLike() == 1;
        updateLikeView();
        saveVideoList();
        markRefreshNeeded();
    }

    @Override
    public void onCommentListWithCode(int code, String msg, CommentListBean bean) {
        collectBusy = false;
        if (code != 200) {
            showCollectFailure(msg);
            return;
        }
        TiktokCallBackBean.DataBean.VideoListBean video = currentVideo();
        if (video != null && bean != null && bean.getData() != null) {
            CommentListBean.DataBean data = bean.getData();
            if (data.getIsCollect() == 1) {
                video.setIsCollect(1);
                if (!TextUtils.isEmpty(data.getId())) {
                    video.setCollectId(data.getId());
                }
                video.setCollectCount(Math.max(0, video.getCollectCount()) + 1);
            } else {
                video.setIsCollect(0);
                video.setCollectCount(Math.max(0, video.getCollectCount() - 1));
            }
            collected = video.getIsCollect() == 1;
            updateFavoriteIcon();
            favoriteCountView.setText(VideoCountFormatter.formatCollectCount(video));
            saveVideoList();
            if (data.getIsCollect() == 1) {
                showCollectToast();
            } else {
                hideCollectToast();
            }
            markRefreshNeeded();
        }
    }

    @Override
    public void onCommentError(int code, String returnInfo) {
        AppLog2.info("删除评论回调："+code);
        AppLog2.info("删除评论回调："+returnInfo);
        if (code == 200) {
            String msg = TextUtils.isEmpty(returnInfo) ? getString(R.string.tiktok_comment_delete_success) : returnInfo;
            ToastUtils.showToast(context,msg);
            reloadCommentsIfOpen();
            requestCommentCountUpdate();
            markRefreshNeeded();
        } else {
            String msg = TextUtils.isEmpty(returnInfo) ? getString(R.string.tiktok_comment_delete_fail) : returnInfo;
            ToastUtils.showToast(context,msg);
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (comp_isend || comp_moreref || TextUtils.isEmpty(currentVideoId)) {
            return false;
        }
        comp_moreref = true;
        loadCommentPage(comp_show_page + 1);
        return true;
    }

    @Override
    public void onCommentListResult(CommentListBean callBackBean) {
        // The in-flight flag is read and cleared first, so every response, including a failure,
        // allows the next load-more.
        boolean wasLoadingMore = comp_moreref;
        comp_moreref = false;
        // A failed load-more steps the page back, so the next attempt asks for the same page.
        if (callBackBean == null || callBackBean.getCode() != 200) {
            // Only a failed load-more rolls the page back. For example, after page 2 fails,
            // comp_show_page returns to 1, and the next load-more asks for page 2 again. Refresh
            // and page-0 failures leave it alone.
            if (wasLoadingMore && !comp_ispull && comp_show_page > 0) {
                comp_show_page--;
            }
        }
        if (commentRefreshLayout != null) {
            commentRefreshLayout.endLoadingMore();
        }
        if (callBackBean == null) {
            comp_ispull = false;
            return;
        }
        if (callBackBean.getCode() != 200) {
            // Failures during a post-publish refresh are silent; only normal page loads show an
            // error toast.
            if (!comp_ispull) {
                String msg = callBackBean.getMsg();
                if (TextUtils.isEmpty(msg)) {
                    msg = getString(R.string.tiktok_comment_list_fail);
                }
                ToastUtils.showToast(context, msg);
            }
            comp_ispull = false;
            return;
        }
        CommentListBean.DataBean data = callBackBean.getData();
        if (data == null) {
            comp_ispull = false;
            return;
        }
        // 「我发表的」列表：每次刷新替换，不走分页
        myComments.clear();
        if (data.getMyComments() != null) {
            myComments.addAll(data.getMyComments());
        }
        // A post-publish refresh replaces the normal list and total only when the response has a
        // comment list, and returns before the paging branch.
        if (comp_ispull) {
            comp_ispull = false;
            // 发表评论后的刷新：替换普通评论
            if (data.getComments() != null) {
                applyComments(data, true);
                applyCommentTotal(data);
            }
            refreshCommentList();
            return;
        }
        applyCommentTotal(data);
        List<CommentListBean.DataBean.CommentsBean> page = data.getComments();
        // Page 0 replaces the list, a later non-empty page is appended, and an empty later page
        // just marks the end through updateCommentPaging.
        if (comp_show_page == 0) {
            applyComments(data, true);
        } else if (page != null && !page.isEmpty()) {
            comments.addAll(page);
            updateCommentPaging(page);
        } else {
            updateCommentPaging(page);
        }
        refreshCommentList();
    }

    /**
     * 评论面板打开时从第一页重新加载评论
     */
    private void reloadCommentsIfOpen() {
        // Resets every paging flag, including a stuck in-flight flag, before asking for page 0
        // again, so the response goes down the normal replace path.
        if (!commentPanelShown || TextUtils.isEmpty(currentVideoId) || presenter == null) {
            return;
        }
        comp_ispull = false;
        comp_show_page = 0;
        comp_isend = false;
        comp_moreref = false;
        loadCommentPage(0);
    }

    @Override
    public void onNotData(NotDataResponseBean entity) {
        if (entity == null) {
            return;
        }
        if (entity.getCode() != 200) {
            if (!TextUtils.isEmpty(entity.getMsg())) {
                ToastUtils.showToast(context, entity.getMsg());
            }
            return;
        }
        sharePresenter.requestSharePointId();
        if (shareDialog != null && !shareDialog.isShowing()) {
            shareDialog.show();
        }
    }

    @Override
    public void onShareCountResult(VideoCommentShareCountBean callBackBean) {
        applyCommentCount(callBackBean);
    }

    @Override
    public void onDialogResult(DialogType dialogType, String button, Object o) {
        if ("fanhui".equals(button)) {
            // 点击返回：取消评论
            if (commentDialog != null && commentDialog.isShowing()) {
                commentDialog.dismiss();
            }
            return;
        }
        if (TextUtils.isEmpty(button)) {
            return;
        }
        // 点击发送：提交评论
        submitComment(button);
    }

    // ---- 删除评论确认

    @Override
    public void handleDialogResult(DialogType dialogType, String s, Object o) {
        // Only the confirm dialog type triggers deletion; other dialog results are ignored.
        if (dialogType == DialogType.CONFIM_DIALOG) {
            performDeleteComment();
        }
    }

    /**
     * The pending comment is cleared on every path, so each confirmation deletes at most once.
     */
    private void performDeleteComment() {
        if (pendingDeleteComment == null || TextUtils.isEmpty(pendingDeleteComment.getId())) {
            pendingDeleteComment = null;
            return;
        }
        if (presenter == null) {
            pendingDeleteComment = null;
            return;
        }
        AppLog2.info("删除我的评论："+pendingDeleteComment.getId());
        presenter.deleteComment(pendingDeleteComment.getId());
        pendingDeleteComment = null;
    }

    @Override
    public void onSharePlatformSelected(ShareDialog.SharePlatformType platformType) {
        TiktokCallBackBean.DataBean.VideoListBean video = currentVideo();
        if (video == null) {
            return;
        }
        // 本地累加分享数
        incrementShareCount();
        markRefreshNeeded();

        String url = buildShareUrl(video);
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showToast(context, getString(R.string.tiktok_share_no_url));
            return;
        }
        AppLog2.info("TikTok 分享地址：" + url);
        // One web card with the built URL, thumbnail, title and description is shared to whichever
        // platform was picked. Each branch records a share point with its own site constant only
        // when a point id is known.
        UMWeb umWeb = new UMWeb(url);
        String thumbUrl = getShareThumb(video);
        if (!TextUtils.isEmpty(thumbUrl)) {
            umWeb.setThumb(new UMImage(this, thumbUrl));
        }
        umWeb.setTitle(getShareTitle(video));
        umWeb.setDescription(getShareDescription(video));

        String shareTitle = getShareTitle(video);
        if (platformType == ShareDialog.SharePlatformType.SINA) {
            if (!TextUtils.isEmpty(sharePointId)) {
                sharePresenter.requestSharePointRecord(sharePointId, SharePresenter.TYPE_13, shareTitle, SharePresenter.SITE_4);
            }
            new ShareAction(this).setPlatform(SHARE_MEDIA.SINA)
                    .withMedia(umWeb).share();
        } else if (platformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND) {
            // For the two chat platforms, an installed-app check runs before anything is recorded
            // or shared; if the app is missing, only a toast is shown.
            if (isWeChatInstalled(this)) {
                if (!TextUtils.isEmpty(sharePointId)) {
                    sharePresenter.requestSharePointRecord(sharePointId, SharePresenter.TYPE_13, shareTitle, SharePresenter.SITE_1);
                }
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(umWeb).share();
            } else {
                showToast("尚未安装微信，请安装后分享");
            }
        } else if (platformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE) {
            if (isWeChatInstalled(this)) {
                if (!TextUtils.isEmpty(sharePointId)) {
                    sharePresenter.requestSharePointRecord(sharePointId, SharePresenter.TYPE_13, shareTitle, SharePresenter.SITE_2);
                }
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(umWeb).share();
            } else {
                showToast("尚未安装微信，请安装后分享");
            }
        } else if (platformType == ShareDialog.SharePlatformType.QQ_FRIEND) {
            if (isQqInstalled(this)) {
                if (!TextUtils.isEmpty(sharePointId)) {
                    sharePresenter.requestSharePointRecord(sharePointId, SharePresenter.TYPE_13, shareTitle, SharePresenter.SITE_3);
                }
                new ShareAction(this).setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(umWeb).share();
            } else {
                showToast("尚未安装QQ，请安装后分享");
            }
        }
    }

    @Override
    public void onSharePointId(ShareStatisticGetPointIdCallbackBean entity) {
        // Keeps the point id only from a 200 response with data, so a failed request leaves any
        // earlier id in place.
        if (entity != null && entity.getCode() == 200 && entity.getData() != null) {
            sharePointId = entity.getData().getPointId();
            AppLog2.info("TikTok 分享埋点 id：" + sharePointId);
        }
    }

    @Override
    public void onShareDone(NotDataResponseBean entity) {
    }
}
