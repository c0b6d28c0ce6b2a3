// Stand-in for BGARefreshLayout (cn.bingoogolapple.refreshlayout) on androidx: pull-down refresh and load-more around
// one content view (RecyclerView, AbsListView, ScrollView, WebView or any view), driven by a BGARefreshViewHolder.
package cn.bingoogolapple.refreshlayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public class BGARefreshLayout extends LinearLayout {

    public interface BGARefreshLayoutDelegate {
        void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout);

        /** @return true when more data is being loaded; the footer then shows until endLoadingMore(). */
        boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout);
    }

    private enum State { IDLE, PULL_DOWN, RELEASE_REFRESH, REFRESHING }

    private BGARefreshViewHolder refreshViewHolder;
    private BGARefreshLayoutDelegate delegate;
    private View headerView;
    private View footerView;
    private View contentView;
    private int headerHeight;
    private boolean pullDownRefreshEnable = true;
    private boolean showLoadingMoreView = true;
    private boolean loadingMore;
    private State state = State.IDLE;
    private final int touchSlop;
    private float downY;
    private float lastY;
    private boolean pulling;

    public BGARefreshLayout(Context context) {
        this(context, null);
    }

    public BGARefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setRefreshViewHolder(BGARefreshViewHolder holder) {
        this.refreshViewHolder = holder;
        if (headerView != null) {
            removeView(headerView);
        }
        headerView = holder.getRefreshHeaderView();
        if (headerView != null) {
            if (headerView.getParent() instanceof ViewGroup) {
                ((ViewGroup) headerView.getParent()).removeView(headerView);
            }
            addView(headerView, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            headerView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            headerHeight = headerView.getMeasuredHeight();
            setHeaderPadding(-headerHeight);
        }
        findContentView();
    }

    public void setDelegate(BGARefreshLayoutDelegate delegate) {
        this.delegate = delegate;
    }

    public void setPullDownRefreshEnable(boolean enable) {
        this.pullDownRefreshEnable = enable;
    }

    public void setIsShowLoadingMoreView(boolean show) {
        this.showLoadingMoreView = show;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    public void beginRefreshing() {
        if (state == State.REFRESHING || delegate == null && refreshViewHolder == null) {
            return;
        }
        changeState(State.REFRESHING);
        animateHeaderTo(0);
        if (delegate != null) {
            delegate.onBGARefreshLayoutBeginRefreshing(this);
        }
    }

    public void endRefreshing() {
        if (state == State.REFRESHING) {
            changeState(State.IDLE);
            if (refreshViewHolder != null) {
                refreshViewHolder.onEndRefreshing();
            }
            animateHeaderTo(-headerHeight);
        }
    }

    public void beginLoadingMore() {
        if (loadingMore || state == State.REFRESHING || delegate == null) {
            return;
        }
        if (delegate.onBGARefreshLayoutBeginLoadingMore(this)) {
            loadingMore = true;
            if (refreshViewHolder != null) {
                refreshViewHolder.changeToLoadingMore();
                if (showLoadingMoreView) {
                    showFooter(true);
                }
            }
        }
    }

    public void endLoadingMore() {
        if (loadingMore) {
            loadingMore = false;
            if (refreshViewHolder != null) {
                refreshViewHolder.onEndLoadingMore();
            }
            showFooter(false);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findContentView();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child != headerView && child != footerView && contentView == null) {
            contentView = child;
            attachLoadMoreWatcher();
        }
    }

    private void findContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && child != footerView) {
                contentView = child;
                break;
            }
        }
        attachLoadMoreWatcher();
    }

    private void attachLoadMoreWatcher() {
        if (contentView != null && contentView.getLayoutParams() instanceof LayoutParams) {
            LayoutParams lp = (LayoutParams) contentView.getLayoutParams();
            if (lp.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                // Leaves room below the content for the load-more footer.
                lp.height = 0;
                lp.weight = 1;
            }
        }
        // Only RecyclerView and AbsListView contents get a load-more watcher in this stub, so a
        // ScrollView or WebView content never starts loading more when it reaches the bottom; the
        // library also checks those views for the bottom.
        if (contentView instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) contentView;
            rv.removeOnScrollListener(recyclerWatcher);
            rv.addOnScrollListener(recyclerWatcher);
        } else if (contentView instanceof AbsListView) {
            ((AbsListView) contentView).setOnScrollListener(listWatcher);
        }
    }

    private final RecyclerView.OnScrollListener recyclerWatcher = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)
                    && recyclerView.canScrollVertically(-1)) {
                beginLoadingMoreIfEnabled();
            }
        }
    };

    private final AbsListView.OnScrollListener listWatcher = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (scrollState == SCROLL_STATE_IDLE && !view.canScrollVertically(1) && view.canScrollVertically(-1)) {
                beginLoadingMoreIfEnabled();
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        }
    };

    private void beginLoadingMoreIfEnabled() {
        if (refreshViewHolder != null && refreshViewHolder.isLoadingMoreEnabled()) {
            beginLoadingMore();
        }
    }

    private void showFooter(boolean show) {
        View footer = refreshViewHolder == null ? null : refreshViewHolder.getLoadMoreFooterView();
        if (footer == null) {
            return;
        }
        if (show) {
            if (footer.getParent() == null) {
                footerView = footer;
                addView(footer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            footer.setVisibility(VISIBLE);
        } else {
            footer.setVisibility(GONE);
        }
    }

    private boolean contentAtTop() {
        return contentView == null || !contentView.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!pullDownRefreshEnable || headerView == null || state == State.REFRESHING) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getRawY();
                lastY = downY;
                pulling = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getRawY() - downY;
                if (dy > touchSlop && contentAtTop()) {
                    pulling = true;
                    lastY = ev.getRawY();
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!pulling) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float distance = (event.getRawY() - downY) / 2f;
                float spring = refreshViewHolder == null ? 1f : refreshViewHolder.getSpringDistanceScale();
                int top = (int) Math.max(-headerHeight, Math.min(distance - headerHeight, headerHeight * spring));
                setHeaderPadding(top);
                float scale = headerHeight == 0 ? 1f : Math.min(1f, distance / headerHeight);
                if (refreshViewHolder != null) {
                    refreshViewHolder.handleScale(scale, (int) distance);
                }
                changeState(top >= 0 ? State.RELEASE_REFRESH : State.PULL_DOWN);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pulling = false;
                if (state == State.RELEASE_REFRESH) {
                    beginRefreshing();
                } else {
                    changeState(State.IDLE);
                    animateHeaderTo(-headerHeight);
                }
                return true;
            default:
                return true;
        }
    }

    private void changeState(State newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        if (refreshViewHolder == null) {
            return;
        }
        switch (newState) {
            case IDLE:
                refreshViewHolder.changeToIdle();
                break;
            case PULL_DOWN:
                refreshViewHolder.changeToPullDown();
                break;
            case RELEASE_REFRESH:
                refreshViewHolder.changeToReleaseRefresh();
                break;
            case REFRESHING:
                refreshViewHolder.changeToRefreshing();
                break;
            default:
                break;
        }
    }

    private void setHeaderPadding(int top) {
        if (headerView != null) {
            headerView.setPadding(headerView.getPaddingLeft(), top, headerView.getPaddingRight(), headerView.getPaddingBottom());
        }
    }

    private void animateHeaderTo(int target) {
        if (headerView == null) {
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(headerView.getPaddingTop(), target);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setHeaderPadding((Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }
}
