/*
 * Shows a paged list of comments for the information item whose id comes in the intent. onCreate
 * wires the views, reads the intent and asks CommentPresenter for page 0. Every reply comes back
 * through onCommentResult, which replaces the shared comments list on page 0 or appends to it on
 * later pages, then builds or notifies the adapter. Pull-down refresh requests page 0 again;
 * pull-up load advances page before requesting, and a failed reply steps it back.
 */
package com.solrato.safe.mvp_view.activity.comment;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.adapter.comment.CommentAdapter;
import com.solrato.safe.mvp_view.adapter.publictools.MarginItemDecoration;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.callback6.CommentResultCallback;
import app.callback4.CommentListListener;
import presenter.CommentPresenter;
import refresh.RefreshViewHolder;
import app.log.AppLog2;
import solrato.realm.bean.CommentListBean;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.DialogType;

/**
 * 评论列表界面
 */
public class CommentListActivity extends BaseActivity implements View.OnClickListener, CommentResultCallback, CommentListListener, BGARefreshLayout.BGARefreshLayoutDelegate {

    /**
     * Created in loadComments; the refresh and load-more callbacks use it, so they rely on
     * loadComments having run in onCreate.
     */
    private CommentPresenter commentPresenter;
    private String informationId;
    private SwipeMenuRecyclerView commentRecyclerView;
    /**
     * One list instance that is cleared and refilled in place; the adapter is built on this same
     * list, so notifyDataSetChanged shows the new contents.
     */
    private List<CommentListBean.DataBean.CommentsBean> comments;
    private CommentAdapter commentAdapter;
    private BGARefreshLayout refreshLayout;
    private RefreshViewHolder refreshViewHolder;
    private LinearLayout bottomLayout;
    private RelativeLayout noMoreLayout;
    /**
     * Minimum absolute dy for the scroll listener; nothing in this class assigns it, so it stays 0
     * and any nonzero scroll passes.
     */
    private int scrollThreshold;
    //页数
    private int page = 0;
    /**
     * Updated on each successful reply, but the adapter receives it only when it is first
     * constructed.
     */
    private int total;//总评论数

    private boolean hasMore = true; // 判断是否还有更多数据，默认为 true

    private Boolean isRefresh = false;//是否是重新刷新页面
    /**
     * Created without a Looper argument, so it posts to the thread that built the activity, the
     * main thread, where view updates are allowed.
     */
    Handler delayHandler = new Handler();

    Handler visibilityHandler = new Handler();

    /**
     * 延迟结束刷新
     */
    private void endRefreshDelayed() {
        delayHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.endRefreshing();
            }
        }, 1000); // 延迟 1000 毫秒
    }

    /**
     * 延迟显示“没有更多数据”布局
     */
    private void showNoMoreDelayed() {
        visibilityHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                noMoreLayout.setVisibility(View.VISIBLE);
            }
        }, 290);
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String result, Object obj) {
    }

    /**
     * 初始化RecyclerView列表
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        commentRecyclerView.setLayoutManager(layoutManager);
        commentRecyclerView.addItemDecoration(new MarginItemDecoration(0, 0, 0, 0));
        commentRecyclerView.setHasFixedSize(true);//能够使 RecyclerView 提高运行效率。
    }

    private void readIntent() {
        // Both extras are read before loadComments sends the first request; a missing
        // informationId leaves it null and a missing isRefresh gives false.
        informationId = getIntent().getStringExtra("informationId");
        isRefresh = getIntent().getBooleanExtra("isRefresh", false);
    }

    private void initViews() {
        refreshLayout = findViewById(R.id.rl_listcomment_refresh);
        refreshLayout.setDelegate(this);
        refreshViewHolder = new RefreshViewHolder(this, true);
        refreshLayout.setIsShowLoadingMoreView(true);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        commentRecyclerView = findViewById(R.id.commentlist_recyclerview);
        noMoreLayout = findViewById(R.id.ll_nomore_comment);
        // 设置滚动监听器，向下滚动时隐藏“没有更多数据”布局
        commentRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 只有超过阈值时才处理
                if (Math.abs(dy) > scrollThreshold) {
                    if (dy <= 0) {

                        if (noMoreLayout.getVisibility() == View.VISIBLE) {

                            noMoreLayout.setVisibility(View.GONE);
                        }

                    }
                }
            }

        });
    }

    /**
     * 用户评论信息
     */
    private void loadComments() {
        // Starts with a fresh empty list and presenter, then sends the page 0 request; the loading
        // dialog shown here is hidden when onCommentResult arrives.
        comments = new ArrayList<>();
        commentPresenter = new CommentPresenter(this, this);
        showLoadingDialog();
        commentPresenter.requestComments(page + "", informationId);
        AppLog2.log("我的评论网络请求informationId====" + informationId);
    }

    /**
     * 刷新Adapter
     */
    private void refreshAdapter() {
        // An adapter is built only once there is at least one comment; after that every reply
        // notifies it, even an empty one, so a refresh returning no comments clears the visible
        // list.
        if (comments != null && (comments.size() > 0 || commentAdapter != null)) {
            if (commentAdapter == null) {
                AppLog2.log("----------------------------------");
                commentAdapter = new CommentAdapter(this, comments, total);
                commentRecyclerView.setAdapter(commentAdapter);
            } else {
                commentAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 初始化自定义标题栏
     */
    private void initTitle() {
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setText("评论");
    }


    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {//上拉加载操作
        // For example, with 20 comments the first branch requests the next page. With 25 the count
        // is not a multiple of 10, but the second branch still requests while the footer is
        // hidden. With 7, false is returned and no request is sent.
        if ((comments.size() % 10 == 0) && hasMore) {//数据为10的倍数,还有更多数据的时候可以加载下一页数据
            page++;
            commentPresenter.requestComments(page + "", informationId);
            AppLog2.log("上拉加载1***" + page + "***" + informationId);
            return true;
        } else if (comments.size() >= 10 && noMoreLayout.getVisibility() != View.VISIBLE) {//至少10条数据且未显示“无更多数据”布局时继续加载
            page++;
            commentPresenter.requestComments(page + "", informationId);
            AppLog2.log("上拉加载2***" + page + "***" + informationId);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onCommentResult(int code, String msg, CommentListBean commentListBean) {
        hideLoading();

        endRefreshDelayed();

        refreshLayout.endLoadingMore();

        // A failed load-more steps page back, so the next pull-up asks for the same page again: if
        // page 2 fails, page becomes 1 and the next pull-up increments it back to 2. Page 0 is
        // never lowered.
        if (code != 200 && page > 0) {
            page--;
        }

        if (code == 200) {
            if (page > 0) {//上拉加载显示数据
                // An empty later page stops paging through hasMore; the addAll below then adds
                // nothing.
                if (commentListBean.getData().getComments().size() == 0) {//反回数据为0条
                    AppLog2.log("反回数据为0条--------------------------------");
                    hasMore = false; //数据为0，停止加载
                    // 延迟显示 "没有更多数据" 布局
                    showNoMoreDelayed();


                }
                comments.addAll(commentListBean.getData().getComments());//添加新的数据
            } else {
                AppLog2.log("清除数据-----------------------------");
                comments.clear();
                comments.addAll(commentListBean.getData().getComments());
            }
            total = commentListBean.getData().getTotal();
            AppLog2.log("total" + total);
            refreshAdapter();
        } else if (code == 100) {
            handleLoginExpired(code, msg);
            showToast(msg);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Acting only on ACTION_UP writes the flag once per press rather than on both down and
            // up; the event is still passed on, so normal back handling runs.
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (isRefresh) {
                    SharedPrefsHelper.saveSystemInt("refreshMyUserHelpWebView", 1);
                }
                AppLog2.log("按下返回键-------------------dispatchKeyEvent");

            }
        }
        return super.dispatchKeyEvent(event);
    }


    @Override
    public void onClick(View v) {
        // onBackPressed called directly does not pass through dispatchKeyEvent, so the flag has to
        // be written here as well.
        if (v.getId() == R.id.IncludeTitle_iv_Left) {
            if (isRefresh) {
                SharedPrefsHelper.saveSystemInt("refreshMyUserHelpWebView", 1);
            }
            onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_list);
        // Order matters: initViews must precede initRecyclerView, which uses commentRecyclerView,
        // and readIntent must precede loadComments, which sends informationId.
        initTitleBar();
        initViews();
        initRecyclerView();
        readIntent();
        initTitle();
        loadComments();
        immersionBar
                .statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true)
                .init();
    }

    /**
     * 页面统计
     */
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }

    /**
     * 页面统计
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {//下拉刷新操作
        // Resetting hasMore and hiding the footer before the page 0 request lets paging resume
        // after an earlier empty page.
        page = 0;
        hasMore = true;
        noMoreLayout.setVisibility(View.GONE);
        commentPresenter.requestComments(page + "", informationId);
        AppLog2.log("评论列表网络请求------------------------------------------下拉刷新");

    }

    @Override
    public void onCommentSelected(CommentListBean.DataBean.CommentsBean item) {
        AppLog2.log("点击了条目----");

    }


}
