/*
 * Gives every list item the same four offsets, fixed once through the constructor.
 */
package com.solrato.safe.mvp_view.adapter.publictools;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MarginItemDecoration extends RecyclerView.ItemDecoration {

	int top;

	int bottom;

	int left;

	int right;

	public MarginItemDecoration(int top, int bottom, int left, int right) {
		this.top = top;
		this.bottom = bottom;
		this.left = left;
		this.right = right;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		super.getItemOffsets(outRect, view, parent, state);
		// Offsets of neighbours add up: with top 8 and bottom 8, two stacked rows are 16 apart
		// while the first row's top edge gets only 8.
		outRect.left = left;
		outRect.right = right;
		outRect.bottom = bottom;
		outRect.top = top;
	}
}
