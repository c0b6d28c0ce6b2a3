package com.solrato.safe.mvp_view.adapter.doctor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Left and right offsets for list items, taken from the item's column in the grid.
 */
public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

    private int edgeSpacing;
    private int gap;
    private int columns;

    public ItemSpacingDecoration(int left, int innerSpan, int columns) {
        edgeSpacing = left;
        gap = innerSpan;
        this.columns = columns;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Offsets depend on the item's column. For example, with 3 columns the first column gets
        // left = edgeSpacing and right = gap / 5, which is 2 when gap is 12. Columns of 0 throw
        // ArithmeticException.
        int position = parent.getChildAdapterPosition(view);

        if (parent.getChildCount() > 0) {
            if (position % columns == 0) {
                outRect.left = edgeSpacing;
                outRect.right = gap / 5;
            }else if (position%columns==columns-1) {
                outRect.left = gap / 5;
                outRect.right = edgeSpacing;
            }else{
                outRect.left = gap / 5;
                outRect.right = gap / 5;
            }
        }
    }
}
