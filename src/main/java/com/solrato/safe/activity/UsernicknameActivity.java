/*
 * Pre-fills a text field with the nickname passed in. On save it returns the trimmed text to the
 * caller and closes; an empty entry is refused with a toast.
 */
package com.solrato.safe.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

/**
 * Edits the nickname shown on UserinfoActivity ("oldusernickname" in); the new one goes back as
 * "etusername" with result code UserinfoActivity.RESULTCODE_ETUSERNAME.
 */
public class UsernicknameActivity extends BaseActivity {

	private EditText nicknameEdit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setBackgroundColor(Color.WHITE);
		int pad = (int) (16 * getResources().getDisplayMetrics().density);
		root.setPadding(pad, pad, pad, pad);
		nicknameEdit = new EditText(this);
		nicknameEdit.setHint("请输入昵称");
		nicknameEdit.setText(getIntent().getStringExtra("oldusernickname"));
		root.addView(nicknameEdit);
		Button save = new Button(this);
		save.setText("保存");
		save.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String nickname = nicknameEdit.getText().toString().trim();
				// Input made only of whitespace trims to empty and is refused like an empty field.
				if (TextUtils.isEmpty(nickname)) {
					Toast.makeText(UsernicknameActivity.this, "昵称不能为空", Toast.LENGTH_SHORT).show();
					return;
				}
				Intent data = new Intent();
				data.putExtra("etusername", nickname);
				// This is a custom result code, not RESULT_OK, so the caller must test for this
				// exact code before reading "etusername". Leaving with Back returns
				// RESULT_CANCELED and no data.
				setResult(UserinfoActivity.RESULTCODE_ETUSERNAME, data);
				finish();
			}
		});
		root.addView(save);
		setContentView(root);
	}
}
