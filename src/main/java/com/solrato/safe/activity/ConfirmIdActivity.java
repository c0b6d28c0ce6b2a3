/*
 * Collects a name and an ID number and posts them, with the stored token and the user's sex, to
 * Constant.CONFRIMID. A "200" or "201" code toasts success, stores confirm_id=true in the "config"
 * preferences and finishes with result code 1 and extra code "200". Any other code toasts an error
 * and keeps the form open. onResume and onPause report the screen to MobclickAgent.
 */
package com.solrato.safe.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.Constant;
import com.solrato.safe.R;
import com.solrato.safe.domain.User;
import com.solrato.safe.utils.MyUtils;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfirmIdActivity extends BaseActivity implements View.OnClickListener {
	private ImageView iv_finish;
	private EditText et_name;
	private EditText et_id;
	private Button bt_submit;
	private SharedPreferences sp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_confirm_id);
		initUI();
	}

	private void initUI() {
		iv_finish = findViewById(R.id.iv_finish);
		et_name = findViewById(R.id.et_name);
		et_id = findViewById(R.id.et_id);
		bt_submit = findViewById(R.id.bt_submit);
		iv_finish.setOnClickListener(this);
		bt_submit.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_finish:
			finish();
			break;
		case R.id.bt_submit:
			submitConfirmId();// 提交实名认证
			break;
		}
	}

	private void submitConfirmId() {
		String name = et_name.getText().toString();
		// Only the ID is trimmed, so a name made only of spaces still passes the empty check
		// below.
		String id = et_id.getText().toString().trim();
		if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(id)) {
			// Only the length is checked. For example, 17 characters gives the toast and sends no
			// request.
			if (id.length() != 18) {
				Toast.makeText(this, "请输入正确的身份证号", Toast.LENGTH_SHORT).show();
			} else {
				// sp is assigned before the request so that the success callback can write
				// confirm_id to it.
				sp = getSharedPreferences("config", MODE_PRIVATE);
				User bean = MyUtils.getUserBean(this);
				AsyncHttpClient client = new AsyncHttpClient();
				RequestParams params = new RequestParams();
				params.put("token", MyUtils.getToken(this));
				params.put("name", name);
				params.put("id", id);
				params.put("sex", bean.getUsex());
				client.post(Constant.CONFRIMID, params,
						new AsyncHttpResponseHandler() {

							@Override
							public void onSuccess(int statusCode,
									Header[] headers, byte[] responseBody) {
								Intent intent = new Intent();
								try {
									// A body that is not JSON, or has no "code" key, throws
									// JSONException. That is caught below, and no toast is shown.
									String code = new JSONObject(new String(
											responseBody)).getString("code");
									System.out.println(new String(responseBody));
									if ("200".equals(code)
											|| "201".equals(code)) {
										Toast.makeText(
												ConfirmIdActivity.this, "实名认证通过!",
												Toast.LENGTH_SHORT).show();
										sp.edit()
												.putBoolean("confirm_id", true)
												.commit();
										intent = new Intent();
										intent.putExtra("code", "200");
										setResult(1, intent);
										finish();
									} else {
										intent.putExtra("code", "100");
										Toast.makeText(
												ConfirmIdActivity.this,
												"您输入的信息有误!",
												Toast.LENGTH_SHORT).show();
									}
								} catch (JSONException e) {
									e.printStackTrace();
								}
								// Runs after every response, parsed or not. For an error code the
								// result carries "100", and after a parse error the intent has no
								// extra.
								setResult(1, intent);
							}

							@Override
							public void onFailure(int statusCode,
									Header[] headers, byte[] responseBody,
									Throwable error) {
								// A network failure is only logged, and the user sees no message.
								error.printStackTrace();
							}
						});
			}

		} else {
			Toast.makeText(this, "不能为空!", Toast.LENGTH_SHORT).show();
		}
	}
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

}
