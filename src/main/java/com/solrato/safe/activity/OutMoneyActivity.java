/*
 * Shows the withdrawal layout; onCreate only sets the content view, and onClick takes no action.
 */
package com.solrato.safe.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.solrato.safe.R;

/**
 * 提现
 *
 */

public class OutMoneyActivity extends BaseActivity implements View.OnClickListener {


	private EditText et_name;
	private EditText et_account_number;
	private EditText et_money;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_outmoney);
		
	}

	@Override
	public void onClick(View v) {
		
	}

}
