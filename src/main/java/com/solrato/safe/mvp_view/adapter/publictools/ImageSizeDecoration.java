/*
 * Logs the measured width and height of the image view inside each visible row on every draw of
 * the list, reading them in the draw-over pass after layout has sized the views.
 */
package com.solrato.safe.mvp_view.adapter.publictools;

import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;

import app.log.AppLog2;

public class ImageSizeDecoration extends RecyclerView.ItemDecoration {

	@Override
	public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
		super.onDrawOver(c, parent, state);
		// 在子项绘制完毕后调用，获取ImageView的宽度和高度
		int childCount = parent.getChildCount();
		// getChildCount counts only the child views attached right now, not every adapter item, so
		// rows off screen are never measured.
		for (int i = 0; i < childCount; i++) {
			View childView = parent.getChildAt(i);
			// 获取循环到的子项视图
			ImageView imageView = childView.findViewById(R.id.iv_value_service_image);
			// 在这里获取ImageView的宽度和高度
			int width = imageView.getWidth();
			int height = imageView.getHeight();
			AppLog2.print("ImageView Width: " + width + ", Height: " + height);
		}

	}

}
