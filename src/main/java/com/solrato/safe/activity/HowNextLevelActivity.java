/*
 * Builds its view in code with no layout file: a white vertical column holding a title, an
 * introduction line and one row per member tier.
 */
package com.solrato.safe.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * How the member tiers of MyLevelActivity are reached: the points each tier starts at.
 */
public class HowNextLevelActivity extends BaseActivity {

	/** Tier names and the points they start at, as MyLevelActivity counts them. */
	private static final String[] TIERS = {"安顿普通会员", "一盾会员", "二盾会员", "三盾会员", "四盾会员", "五盾会员"};
	/**
	 * POINTS[i] belongs to TIERS[i]. The loop runs over TIERS.length, so POINTS must be at least
	 * as long or the screen throws.
	 */
	private static final int[] POINTS = {0, 1000, 2000, 4000, 8000, 16000};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setBackgroundColor(Color.WHITE);
		// 16dp in pixels, for example 32 px at density 2.0; the rows use half of it above and
		// below.
		int pad = (int) (16 * getResources().getDisplayMetrics().density);
		root.setPadding(pad, pad, pad, pad);
		TextView title = new TextView(this);
		title.setText("如何成为下一级VIP");
		title.setTextSize(18);
		title.setTextColor(Color.BLACK);
		root.addView(title);
		TextView intro = new TextView(this);
		intro.setText("积分累计到以下数值即升到对应等级：");
		intro.setPadding(0, pad, 0, pad / 2);
		root.addView(intro);
		for (int i = 0; i < TIERS.length; i++) {
			TextView row = new TextView(this);
			// For index 2 the row reads 二盾会员, four spaces, then 2000 积分.
			row.setText(TIERS[i] + "    " + POINTS[i] + " 积分");
			row.setTextColor(Color.parseColor("#333333"));
			row.setPadding(0, pad / 2, 0, pad / 2);
			root.addView(row);
		}
		setContentView(root);
	}
}
