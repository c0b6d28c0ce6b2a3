/*
 * Linear layout manager that reports scrolling as allowed only while its flag is set, letting a
 * RecyclerView be frozen or unfrozen at run time.
 */
package com.solrato.safe.mvp_view.adapter.manager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 描述：可禁止recyclerview滑动的管理器
 */
public class NoScrollLinearLayoutManager extends LinearLayoutManager {
    /**
     * Starts false, so a RecyclerView using this manager does not scroll until
     * setScrollEnabled(true) is called.
     */
    private boolean scrollEnabled = false;

    public boolean isScrollEnabled() {
        return scrollEnabled;
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    public NoScrollLinearLayoutManager(Context context) {
        super(context);
    }

    public NoScrollLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public NoScrollLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean canScrollHorizontally() {

        // Combining the flag with the parent result keeps the orientation rule: enabling it lets a
        // vertical list scroll vertically but never horizontally.
        return scrollEnabled && super.canScrollHorizontally();
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();

    }
}
