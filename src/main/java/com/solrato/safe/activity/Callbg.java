/*
 * Shows the connected-call screen: a Chronometer starts counting in onCreate, and tapping the
 * background image stops it and closes the screen.
 */
package com.solrato.safe.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;

import com.solrato.safe.R;

/**
 * 打通电话后的界面
 */
public class Callbg extends Activity {

	private CallXuNiHuiHua callxunihuihua;
	private ImageView iv_bg1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.call_bg);
		// timer is the field declared at the bottom of the class; the click listener below reads
		// it.
		timer = findViewById(R.id.chronometer);
		timer.start();

		iv_bg1 = findViewById(R.id.iv_gb);

		iv_bg1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				timer.stop();
				finish();
			}
		});

	}

	private Chronometer timer;

}
