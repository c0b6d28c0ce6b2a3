/*
 * Shows two tappable rows, the user agreement and the privacy policy, and each opens PublicWebView
 * on its own page.
 */
package com.solrato.safe.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrato.safe.mvp_view.activity.public_class.PublicWebView;

/**
 * The legal items of the settings: the user agreement and the privacy policy.
 */
public class LawItemActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setBackgroundColor(Color.WHITE);
		root.addView(item("用户协议", "https://app.vendor.example/treaty-user"));
		root.addView(item("隐私政策", "https://app.vendor.example/treaty-private"));
		setContentView(root);
	}

	/**
	 * Builds one padded row. title and url are final because the click listener keeps them and
	 * uses them at tap time.
	 */
	private TextView item(final String title, final String url) {
		TextView view = new TextView(this);
		int pad = (int) (16 * getResources().getDisplayMetrics().density);
		view.setPadding(pad, pad, pad, pad);
		view.setTextSize(16);
		view.setTextColor(Color.parseColor("#333333"));
		view.setText(title);
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(LawItemActivity.this, PublicWebView.class);
				// Both values travel as extras under the keys url and title, which the web screen
				// has to read under the same names.
				intent.putExtra("url", url);
				intent.putExtra("title", title);
				startActivity(intent);
			}
		});
		return view;
	}
}
