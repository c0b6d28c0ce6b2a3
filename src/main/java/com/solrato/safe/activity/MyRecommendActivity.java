/*
 * Builds a one-field form in code and, on submit, writes the trimmed entry to preferences and
 * closes with RESULT_OK. An entry of the wrong length shows a toast and the screen stays open.
 */
package com.solrato.safe.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

/**
 * Binds the referrer: the phone number is kept as "commendPhone" in the "config" preferences, which
 * UserinfoActivity shows on return.
 */
public class MyRecommendActivity extends BaseActivity {

	private EditText phoneEdit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setBackgroundColor(Color.WHITE);
		// 16 dp in pixels: at a density of 2.0 this is 32 px of padding on every side.
		int pad = (int) (16 * getResources().getDisplayMetrics().density);
		root.setPadding(pad, pad, pad, pad);
		phoneEdit = new EditText(this);
		phoneEdit.setHint("请输入推荐人手机号");
		root.addView(phoneEdit);
		Button submit = new Button(this);
		submit.setText("提交");
		submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String phone = phoneEdit.getText().toString().trim();
				// Only the length is checked, after trimming. Any 11 characters pass, while "138
				// 0013 8000" trims to 13 characters and is refused.
				if (phone.length() != 11) {
					Toast.makeText(MyRecommendActivity.this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
					return;
				}
				// commit writes synchronously, so the value is stored before setResult and finish
				// return control to the caller.
				getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString("commendPhone", phone).commit();
				setResult(RESULT_OK);
				finish();
			}
		});
		root.addView(submit);
		setContentView(root);
	}
}
