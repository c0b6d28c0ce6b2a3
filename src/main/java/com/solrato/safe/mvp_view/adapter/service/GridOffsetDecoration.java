/*
 * Computes offsets for each grid item. Outer columns take edgeSpacing on their outside edge, and
 * every inner edge takes half of spacing. The first row has its own top gap, and only the last row
 * gets a bottom gap. Each call reads the item's adapter position and the adapter's current item
 * count, so an adapter must be attached.
 */
package com.solrato.safe.mvp_view.adapter.service;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 可以用于使网格布局偏移，大小可控制
 */
public class GridOffsetDecoration extends RecyclerView.ItemDecoration {


    private int spanCount;//列数
    private int spacing;//水平间距
    private int verticalSpacing;//垂直间距
    private int edgeSpacing;//边缘间距
    private int firstRowTopSpacing; // 第一行的顶部间距

    /**
     * The first row's top gap is 0.
     */
    public GridOffsetDecoration(int spanCount, int spacing, int verticalSpacing, int edgeSpacing) {
        this(spanCount, spacing, verticalSpacing, edgeSpacing, 0);
    }

    public GridOffsetDecoration(int spanCount, int spacing, int verticalSpacing, int edgeSpacing, int firstRowTopSpacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.verticalSpacing = verticalSpacing;
        this.edgeSpacing = edgeSpacing;
        this.firstRowTopSpacing = firstRowTopSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);
        // column is the index within the row; for example, position 7 with 3 columns is column 1.
        // With spanCount 1 every item takes the first branch, so its right edge gets spacing/2
        // instead of edgeSpacing.
        int column = itemPosition % spanCount;

        int totalItemCount = parent.getAdapter().getItemCount();

        // 第一列和最后一列的外侧使用边缘间距
        if (column == 0) {
            outRect.left = edgeSpacing;
            // Halves on the two sides of a shared edge add back up to spacing, but an odd spacing
            // loses one pixel: 15 gives 7+7=14.
            outRect.right = spacing / 2;
        } else if (column == spanCount - 1) {
            outRect.left = spacing / 2;
            outRect.right = edgeSpacing;
        } else {
            outRect.left = spacing / 2;
            outRect.right = spacing / 2;
        }


        // 第一行使用单独的顶部间距
        if (itemPosition < spanCount) {
            outRect.top = firstRowTopSpacing;
        } else {
            outRect.top = verticalSpacing;
        }

        // 只有最后一行有底部间距
        if (itemPosition / spanCount == (totalItemCount - 1) / spanCount) {
            // Items in the last row get the bottom gap. With 7 items in 3 columns that is
            // position 6 only. With fewer items than spanCount, every item gets it.
            outRect.bottom = verticalSpacing;
        } else {
            outRect.bottom = 0;
        }
    }
}
