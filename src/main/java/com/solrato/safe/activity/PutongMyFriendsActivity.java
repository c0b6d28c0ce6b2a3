/*
 * Reads an optional "groupid" extra and shows a text field with a button. The button posts a
 * friend request to the ADDREQ endpoint with the stored token, the trimmed entry as "userIdB" and,
 * when present, the group id. The JSON reply is reported only through a toast, and the screen
 * stays open whatever the outcome.
 */
package com.solrato.safe.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.solrato.safe.Constant;
import com.solrato.safe.utils.HttpUtilsLXQ;
import com.solrato.safe.utils.MyUtils;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds a friend by user id; opened from GroupDetailActivity with "groupid", the request names the
 * group the friend is asked into.
 */
public class PutongMyFriendsActivity extends BaseActivity {

	private EditText friendEdit;
	private String groupId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Null when the screen is opened without the extra; sendRequest then leaves the group
		// parameter out.
		groupId = getIntent().getStringExtra("groupid");
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setBackgroundColor(Color.WHITE);
		int pad = (int) (16 * getResources().getDisplayMetrics().density);
		root.setPadding(pad, pad, pad, pad);
		friendEdit = new EditText(this);
		friendEdit.setHint("请输入好友的手机号");
		root.addView(friendEdit);
		Button add = new Button(this);
		add.setText("添加好友");
		add.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendRequest(friendEdit.getText().toString().trim());
			}
		});
		root.addView(add);
		setContentView(root);
	}

	private void sendRequest(String userIdB) {
		// An entry that is empty after trimming is refused locally and no request is sent. Nothing
		// else about the entry is checked.
		if (TextUtils.isEmpty(userIdB)) {
			Toast.makeText(this, "请输入好友的手机号", Toast.LENGTH_SHORT).show();
			return;
		}
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("token", MyUtils.getToken(this)));
		params.add(new BasicNameValuePair("userIdB", userIdB));
		if (groupId != null) {
			params.add(new BasicNameValuePair("groupid", groupId));
		}
		HttpUtilsLXQ.getNetDataPost(Constant.ADDREQ, params, new HttpUtilsLXQ.OnRequestListener() {
			@Override
			public void successed(byte[] data) {
				try {
					String code = new JSONObject(new String(data)).getString("code");
					// Codes "200" and "201" both count as sent. Any other code, a missing "code"
					// field or a body that is not JSON ends in the failure toast.
					Toast.makeText(PutongMyFriendsActivity.this, "200".equals(code) || "201".equals(code) ? "好友申请已发送" : "发送失败", Toast.LENGTH_SHORT).show();
				} catch (Exception e) {
					Toast.makeText(PutongMyFriendsActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void failed(String message) {
				// Transport failures show the same toast as a refused request, so the user cannot
				// tell them apart.
				Toast.makeText(PutongMyFriendsActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
			}
		});
	}
}
