/*
 * Spaces grid items so that each gap between columns equals spacing, with an optional full spacing
 * margin on the outer edges. Each gap is split between the two neighbouring items according to
 * their column index.
 */
package com.solrato.safe.mvp_view.adapter.service;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridEdgeSpacingDecoration extends RecyclerView.ItemDecoration {

    //上下左右 是否设置统一间距边距
    private final boolean includeEdge;

    //间距
    private final int spacing;

    //列数
    private final int spanCount;

    /**
     * @param spanCount   列数,网格布局列数
     * @param spacing     间距
     * @param includeEdge 是否设置统一边距
     */
    public GridEdgeSpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect,
                               @NonNull View view,
                               RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        //第几条
        int adapterPosition = parent.getChildAdapterPosition(view);
        //下标
        int column = adapterPosition % spanCount;
        if (includeEdge) {
            // With spanCount 3 and spacing 30, the columns get left/right 30/10, 20/20 and 10/30,
            // so neighbours meet at 10+20=30 and both outer edges are 30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            if (adapterPosition < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // With the same numbers, the columns get 0/20, 10/10 and 20/0, so the inner gaps stay
            // 30 and the outer edges get none.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (adapterPosition >= spanCount) {
                outRect.top = spacing;
            }
        }
    }

}
