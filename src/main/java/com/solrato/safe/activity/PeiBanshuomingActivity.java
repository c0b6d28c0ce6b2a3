/*
 * Two-step animated screen. On open, iv_peiban_sos pulses, shrinking to 60% and back every 500 ms
 * around its centre. The first tap on rl stops that pulse, swaps tv1 for tv2, shows fl_peiban and
 * starts iv_bg_white pulsing. The second tap finishes the activity.
 */
package com.solrato.safe.activity;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrato.safe.R;

/**
 * 配伴界面
 */
public class PeiBanshuomingActivity extends BaseActivity{
	private RelativeLayout rl;
	private TextView tv1,tv2;
	private FrameLayout fl_peiban;
	private ImageView iv_bg_white,iv_peiban;
	/**
	 * 0 before the first tap on rl, 1 after it; the click listener branches on it.
	 */
	private int  num=0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_peibanshuoming);
		rl = findViewById(R.id.rl);
		tv1 = findViewById(R.id.tv1);
		tv2 = (TextView) findViewById(R.id.tv2);
		fl_peiban = findViewById(R.id.fl_peiban);
		iv_bg_white = findViewById(R.id.iv_bg_white);
		iv_peiban = (ImageView) findViewById(R.id.iv_peiban_sos);
		iv_peiban.setVisibility(View.VISIBLE);
		AnimationSet animSet = new AnimationSet(true);
		 // Pivots at half the view's own width and height, so it scales about its centre. With
		 // INFINITE repeats and REVERSE mode it shrinks and grows back without end, and fill-after
		 // keeps the last frame applied.
		 ScaleAnimation animScale2= new ScaleAnimation(1.0f, 0.60f, 1.0f, 0.60f, Animation.RELATIVE_TO_SELF, 0.5f,
		 Animation.RELATIVE_TO_SELF, 0.5f);
		 animScale2.setDuration(500);
		 animScale2.setFillAfter(true);
		 animScale2.setRepeatCount(ScaleAnimation.INFINITE);
		 animScale2. setRepeatMode(ScaleAnimation.REVERSE);
		 animSet.addAnimation(animScale2);
		 iv_peiban.startAnimation(animSet);
		rl.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (num==0) {
					iv_peiban.clearAnimation();
					iv_peiban.setVisibility(View.GONE);
					tv2.setVisibility(View.VISIBLE);
					tv1.setVisibility(View.GONE);
					fl_peiban.setVisibility(View.VISIBLE);
					iv_bg_white = findViewById(R.id.iv_bg_white);
					// Stretches 7% in width and 10% in height every 400 ms, again about the
					// centre, repeating in reverse without end.
					ScaleAnimation animScale1 = new ScaleAnimation(1.0f, 1.07f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, 
					Animation.RELATIVE_TO_SELF, 0.5f);
					animScale1.setDuration(400);
					animScale1.setFillAfter(true);
					animScale1.setRepeatCount(ScaleAnimation.INFINITE);
					animScale1. setRepeatMode(ScaleAnimation.REVERSE);
					iv_bg_white.startAnimation(animScale1);
					num++;
				}else if (num==1) {
					finish();
					num=0;
				}
			}
		});
		
		
		
		
	}
	

}
