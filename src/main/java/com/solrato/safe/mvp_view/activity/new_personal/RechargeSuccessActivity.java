/*
 * Shows the result screen after a top-up. It reads the paid amount from the intent extra
 * "customMoney" and shows it with a currency sign. It also shows that amount times 100, rounded to
 * a whole number, as the health points credited. The only button closes the screen with a custom
 * exit animation. onResume and onPause bracket page timing for MobclickAgent.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;

import app.log.AppLog2;

import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;

import solrato.view.dialog.DialogType;

/**
 * 描述：充值成功
 */
public class RechargeSuccessActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * 充值金额
	 */
	private TextView tv_moeny;
	/**
	 * 增加的健康金
	 */
	private TextView tv_integral;
	/**
	 * 完成
	 */
	private Button btn_recharge;
	/**
	 * 充值多少金额
	 */
	private double customMoney;

	@Override
	public void handleDialogResult(DialogType dialogType, String result, Object object) {
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_recharge_success:
				finish();
				overridePendingTransition(R.anim.retain, R.anim.activity_close);
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recharge_success);
		initTitleBar();
		showPaySuccessTitle();
		initView();
		// init must come after initView because it writes into the text views that initView looks
		// up.
		init();

		immersionBar.statusBarDarkFont(true)
				.statusBarColor(R.color.hinttext_color_white)
				.navigationBarColor(R.color.hinttext_color_white)
				.fitsSystemWindows(true).init();
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(this.getClass().getSimpleName());
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(this.getClass().getSimpleName());
	}

	private void init() {
		// A missing extra falls back to 0.0, so the screen then reads "¥0.0" and a credit of 0.
		customMoney = getIntent().getDoubleExtra("customMoney", 0.00);
		AppLog2.log("传递过来的值是：" + customMoney);
		// Concatenating a double uses Double.toString, so 10 shows as "¥10.0" and 12.5 as "¥12.5".
		tv_moeny.setText("¥" + customMoney);
		DecimalFormat df = new DecimalFormat("#");
		// The "#" pattern keeps no fraction digits and rounds the product, so 12.5 becomes 1250.
		String number = df.format(customMoney * 100);
		tv_integral.setText("恭喜您，成功充值" + number + "健康金");
	}

	private void initView() {
		tv_moeny = findViewByIdGeneric(R.id.tv_recharge_success_money);
		tv_integral = findViewByIdGeneric(R.id.tv_recharge_success_integral);
		btn_recharge = findViewByIdGeneric(R.id.btn_recharge_success);
		btn_recharge.setOnClickListener(this);
	}

	/**
	 * 描述：充值成功
	 */
	private void showPaySuccessTitle() {
		centerTitleText.setText("支付成功");
	}

}
