/*
 * Shows a title above a code-built map view that fills the rest of the screen. Each lifecycle step
 * (create, resume, pause, save state, destroy) is forwarded to the map view, so the SDK starts,
 * stops and frees its rendering with the screen.
 */
package com.solrato.safe.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;

/**
 * The map of the settings' offline-map item: the map view with its lifecycle; cached tiles are
 * what the map SDK keeps for use without a network.
 */
public class OfflineMapActivity extends BaseActivity {

	private MapView mapView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setBackgroundColor(Color.WHITE);
		TextView title = new TextView(this);
		int pad = (int) (16 * getResources().getDisplayMetrics().density);
		title.setPadding(pad, pad, pad, pad);
		title.setTextSize(18);
		title.setText("离线地图");
		root.addView(title);
		mapView = new MapView(this);
		mapView.onCreate(this, savedInstanceState);
		// Height 0 with weight 1 gives the map all the vertical space the title leaves.
		root.addView(mapView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		setContentView(root);
	}

	@Override
	protected void onResume() {
		super.onResume();
		mapView.onResume();
	}

	@Override
	protected void onPause() {
		// The map pauses and is destroyed before the activity's own pause and destroy, the reverse
		// of resume, where the activity goes first.
		mapView.onPause();
		super.onPause();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mapView.onSaveInstanceState(outState);
	}

	@Override
	protected void onDestroy() {
		mapView.onDestroy();
		super.onDestroy();
	}
}
