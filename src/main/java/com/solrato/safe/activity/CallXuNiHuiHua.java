/*
 * Simulates an incoming call: it plays a bundled ringtone, shows the caller name passed in the
 * "name" extra and reacts to taps on the call controls. Answering pauses the sound and opens
 * Callbg. Refusing, or tapping the background image, closes the screen. The MediaPlayer in mp is
 * created in onCreate, replaced in play, and released in onDestroy.
 */
package com.solrato.safe.activity;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrato.safe.R;

public class CallXuNiHuiHua extends Activity implements View.OnClickListener {
	private TextView iv_handsfree1;
	private TextView iv_mute1;

	private Button btn_refuse1;

	private Button btn_answer1;

	private MediaPlayer mp;

	private TextView tv_name1;

	private ImageView img_bg_call;

	private LinearLayout ll_call;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_call);
		mp = MediaPlayer.create(this, R.raw.zuilengyitian);
		initView();
	}

	public void initView() {
		btn_refuse1 = findViewById(R.id.btn_refuse_call);
		btn_answer1 = findViewById(R.id.btn_answer_call);
		iv_mute1 = findViewById(R.id.iv_mute);
		iv_handsfree1 = findViewById(R.id.iv_handsfree);
		btn_refuse1.setOnClickListener(this);
		btn_answer1.setOnClickListener(this);
		iv_mute1.setOnClickListener(this);
		iv_handsfree1.setOnClickListener(this);

		img_bg_call = findViewById(R.id.iv_call_bg);
		ll_call = findViewById(R.id.ll_call_bg);
		img_bg_call.setOnClickListener(this);

		play();

		String xm = getIntent().getStringExtra("name");

		tv_name1 = findViewById(R.id.tv_name);

		tv_name1.setText(xm);
	}

	private void play() {
		try {
			// Releases the player made in onCreate and creates a fresh one, so onDestroy always
			// releases whichever instance mp holds last.
			mp.release();
			mp = MediaPlayer.create(this, R.raw.zuilengyitian);

			mp.start();
			btn_answer1.setEnabled(true);
			iv_mute1.setEnabled(true);
			btn_refuse1.setEnabled(true);

		} catch (Exception e) {

			e.printStackTrace();
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The mute control only pauses playback, and nothing on this screen resumes it.
		case R.id.iv_mute:
			mp.pause();
			break;
		// 挂断电话
		case R.id.btn_refuse_call:

			// finish only schedules the close, so stop still runs at once; onDestroy then finds
			// the player stopped and just releases it.
			finish();
			mp.stop();

			break;
		case R.id.btn_answer_call:
			mp.pause();
			Intent intent = new Intent(CallXuNiHuiHua.this, Callbg.class);
			startActivity(intent);
			CallXuNiHuiHua.this.finish();
			break;

		case R.id.iv_call_bg:

			img_bg_call.setVisibility(View.GONE);
			finish();
			break;
		}

	}

	@Override
	protected void onDestroy() {
		// stop is called only while playing; release runs in every case.
		if (mp.isPlaying()) {
			mp.stop();
		}
		mp.release();
		super.onDestroy();
	}

}
