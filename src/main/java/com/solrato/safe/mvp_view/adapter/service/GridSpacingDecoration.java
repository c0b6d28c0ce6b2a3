/*
 * Spaces grid items so that every gap between columns and rows equals spacing, with or without an
 * outer margin of the same size.
 */
package com.solrato.safe.mvp_view.adapter.service;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

	private int spacing;//间距

	private int spanCount;//列数

	private boolean includeEdge;//是否含边框

	public GridSpacingDecoration(int span, int spacing, boolean includeEdge) {
		spanCount = span;
		this.spacing = spacing;
		this.includeEdge = includeEdge;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		int adapterPosition = parent.getChildAdapterPosition(view);//获得item的位置
		int column = adapterPosition % spanCount;

		if (includeEdge) {
			outRect.left = spacing - column * spacing / spanCount;//第一列左边偏移为spacing，之后按列依次递减
			outRect.right = (column + 1) * spacing / spanCount;//右边偏移为 (column+1)*spacing/spanCount，spanCount为总列数

			if (adapterPosition < spanCount) {//第一行有top
				outRect.top = spacing;
			}
			outRect.bottom = spacing;
		} else {
			// Integer division still keeps the gaps equal: spanCount 3 and spacing 10 give 0/7,
			// 3/4 and 6/0, so the gaps are 7+3 and 4+6, both 10.
			outRect.left = column * spacing / spanCount;//不含边缘时第一列left为0，之后按列依次递增
			outRect.right = spacing - (column + 1) * spacing / spanCount;
			// Rows after the first get the top gap. The first row sits flush with the top, and
			// this branch sets no bottom offset for any row.
			if (adapterPosition >= spanCount) {
				outRect.top = spacing;
			}
		}

	}

}
