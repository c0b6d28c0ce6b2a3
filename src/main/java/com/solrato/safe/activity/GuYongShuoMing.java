/*
 * Shows an animated notice page. The main panel plays the guyong_translate animation, an image
 * fades in, an arrow bounces and a white background pulses. Tapping the ll layout closes the page.
 */
package com.solrato.safe.activity;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrato.safe.R;

public class GuYongShuoMing extends BaseActivity {
	private ImageView iv_alpha, iv_jiantou, iv_bg_white;
	private TranslateAnimation mAnimation;
	private LinearLayout ll_guyongshuoming, ll;
	private TextView tv, tv2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_guyong);
		// The cast holds only if the guyong_translate resource's root element is a translate.
		mAnimation = (TranslateAnimation) AnimationUtils.loadAnimation(this, R.anim.guyong_translate);
		ll_guyongshuoming = findViewById(R.id.ll_guyongshuoming);
		tv = findViewById(R.id.tv);
		tv2 = (TextView) findViewById(R.id.tv2);
		ll_guyongshuoming.startAnimation(mAnimation);

		iv_alpha = findViewById(R.id.iv_alpha);

		// 渐变
		AlphaAnimation animAlpha = new AlphaAnimation(0.0f, 1.0f);
		// Fades from fully transparent to opaque over 1.5 s. fillAfter keeps the final opacity
		// once the fade ends, so the image does not vanish again.
		animAlpha.setDuration(1500);
		animAlpha.setFillAfter(true);
		iv_alpha.startAnimation(animAlpha);

		// 上下跳
		iv_jiantou = (ImageView) findViewById(R.id.iv_jiantou);

		// Moves the arrow 50 px down over 800 ms. Repeat count INFINITE repeats forever and mode
		// REVERSE plays every other cycle backwards, so it bounces.
		TranslateAnimation Translate2 = new TranslateAnimation(0.0f, 0.0f, 0.0f, 50.0f);
		Translate2.setDuration(800);
		Translate2.setRepeatCount(Animation.INFINITE);
		Translate2.setRepeatMode(Animation.REVERSE);// 这两个属性即可使该动画一直播放
		iv_jiantou.startAnimation(Translate2);

		iv_bg_white = (ImageView) findViewById(R.id.iv_bg_white);

		// 放大缩小

		ScaleAnimation animScale = new ScaleAnimation(1.0f, 1.07f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		animScale.setDuration(400);
		animScale.setFillAfter(true);
		animScale.setRepeatCount(Animation.INFINITE);
		animScale.setRepeatMode(Animation.REVERSE);
		iv_bg_white.startAnimation(animScale);

		ll = (LinearLayout) findViewById(R.id.ll);
		ll.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

	}
}
