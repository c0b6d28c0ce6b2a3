/*
 * Adds spacing around cards in a two-column staggered video grid. The outer edges of the grid get
 * the full edge spacing, the gap between the columns is split evenly between them, and the row
 * spacing is split between the top and bottom of each card. Items whose layout params are not
 * staggered-grid params get the edge spacing on both sides.
 */
package com.solrato.safe.mvp_view.activity.tiktok;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 功能描述：短视屏列表双列间距
 */
public class TiktokGridSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int edgeSpacing;
    private final int gapSpacing;
    private final int rowSpacing;

    public TiktokGridSpacingDecoration(int edgeSpacing, int gapSpacing, int rowSpacing) {
        this.edgeSpacing = edgeSpacing;
        this.gapSpacing = gapSpacing;
        this.rowSpacing = rowSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Half the gap goes to each neighbouring card, so two columns together leave gapSpacing
        // between them; with integer division an odd value such as 9 gives 4 + 4 = 8.
        int gap = gapSpacing / 2;
        // Top and bottom each take half of rowSpacing, so two stacked cards are separated by the
        // full spacing.
        outRect.top = rowSpacing / 2;
        outRect.bottom = rowSpacing / 2;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
            // 左列外侧留边距，右列内侧留半个间隙，反之亦然
            if (params.getSpanIndex() == 0) {
                outRect.left = edgeSpacing;
                outRect.right = gap;
            } else {
                outRect.left = gap;
                outRect.right = edgeSpacing;
            }
            // Return here so the fallback below, which puts edge spacing on both sides, applies
            // only to views without staggered-grid params.
            return;
        }
        outRect.left = edgeSpacing;
        outRect.right = edgeSpacing;
    }
}
