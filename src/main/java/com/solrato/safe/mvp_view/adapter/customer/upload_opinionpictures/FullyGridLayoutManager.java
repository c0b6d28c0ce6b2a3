/*
 * Grid layout manager for a list placed inside a scrolling parent, where the parent scrolls and
 * the grid grows to fit its rows.
 */
package com.solrato.safe.mvp_view.adapter.customer.upload_opinionpictures;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 放在滚动视图里的网格布局管理器：不自己纵向滚动，随外层一起滚动，高度随条目数撑开。
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        // Returning false hands vertical drags to the outer scroll view instead of the grid.
        return false;
    }
}
