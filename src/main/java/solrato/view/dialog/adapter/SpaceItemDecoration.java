/*
 * Gives every item the same fixed pixel offsets on all four sides. RecyclerView adds the offsets
 * outside each item, so gaps between neighbours add up: bottom 8 plus top 8 leaves 16px between
 * rows.
 */
package solrato.view.dialog.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 条目间距：上、下、左、右各留出给定的像素。
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int top;
    private final int bottom;
    private final int left;
    private final int right;

    public SpaceItemDecoration(int top, int bottom, int left, int right) {
        this.top = top;
        this.bottom = bottom;
        this.left = left;
        this.right = right;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Rect.set takes left, top, right, bottom, which differs from the constructor's top,
        // bottom, left, right order.
        outRect.set(left, top, right, bottom);
    }
}
