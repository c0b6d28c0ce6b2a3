/*
 * Turns a RecyclerView's scroll events into two callbacks for subclasses. Each onScrolled records
 * whether the latest movement was downward; when scrolling then stops, onReachBottom fires if the
 * last item is fully visible and that movement was downward, and onScrollIdle fires otherwise.
 */
package com.solrato.safe.mvp_view.adapter.shop;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Reflects only the most recent onScrolled call, so the bottom check sees the direction of the
     * last movement before the list stopped.
     */
    private boolean isScrolledDown = false;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // The list must use a LinearLayoutManager or its subclass; any other layout manager fails
        // this cast.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1
                    && isScrolledDown) {
                // When scrolled down to the bottom of the list
                onReachBottom();
            } else {
                // Any other idle position
                onScrollIdle();
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // A positive dy means the content moved toward its end; zero or negative clears the flag.
        isScrolledDown = dy > 0;
    }
    /**
     * 滑动到达底部时候调用
     */
    public abstract void onReachBottom();

    /**
     * 停止滑动时候调用
     */
    public abstract void onScrollIdle();
}
