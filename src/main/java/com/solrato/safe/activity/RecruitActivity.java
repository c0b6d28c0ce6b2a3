/*
 * Lets the user apply for or cancel a recruited state on the server by submitting a name and an
 * identity number, and mirrors the outcome in the "config" preferences. initData reads those
 * preferences to prefill the id and to pick the button label. submitId validates both fields and
 * posts them with a token and an apply flag derived from is_recruit. On a 200 or 201 code it
 * rewrites the preference keys and closes the screen; every other outcome hides the progress bar
 * and leaves the screen open.
 */
package com.solrato.safe.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.Constant;
import com.solrato.safe.R;
import com.solrato.safe.utils.MyUtils;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class RecruitActivity extends BaseActivity implements View.OnClickListener {

	private ImageView iv_finish;
	private EditText et_name;
	private EditText et_id;
	private Button bt_submit;
	private SharedPreferences sp;
	private ProgressBar pb_sending;

	/**
	 * Read once in initData and read again inside the response callback, so it decides both which
	 * apply value is sent and which preference keys are rewritten; it is not updated after a
	 * successful toggle because the activity finishes.
	 */
	private boolean is_recruit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recruit);
		initUI();
		initData();
	}

	private void initData() {
		// The response callback writes through this same instance, so initData has to run before
		// any submit.
		sp = getSharedPreferences("config", MODE_PRIVATE);
		boolean confirm_id = sp.getBoolean("confirm_id", false);
		is_recruit = sp.getBoolean("recruit", false);
		// The id stored under "confirm" is prefilled whether or not the user is recruited.
		String id = sp.getString("confirm", "");
		et_id.setText(id);

		// 如果已认证,显示真实姓名
		if (confirm_id && is_recruit) {
			String name = sp.getString("recruit_name", "");
			et_name.setText(name);
			// btn显示取消雇佣
			bt_submit.setText("取消雇佣");
		} else {
			bt_submit.setText("申请雇佣");
		}

	}

	private void initUI() {
		iv_finish = findViewById(R.id.iv_finish);
		et_name = findViewById(R.id.et_name);
		et_id = findViewById(R.id.et_id);
		bt_submit = findViewById(R.id.bt_submit);
		pb_sending = findViewById(R.id.pb_sending);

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
			submitId();
			break;

		}
	}

	/**
	 * A request goes out only when both fields are filled in and well formed. "apply" is "0" when already
	 * recruited and "1" otherwise, so the one button toggles the state.
	 */
	private void submitId() {
		// Shown before validation; each branch below, and each callback path, hides it again.
		pb_sending.setVisibility(View.VISIBLE);
		String name = et_name.getText().toString();
		String id = et_id.getText().toString();
		String regEx_id = "^(\\d{17})([0-9]|X)$";
		String regEx_name = "^([\u4e00-\u9fa5]){2,7}$";// 姓名
		// A pair with both fields filled but failing a pattern falls to the next branch; an empty
		// field falls to the last one.
		if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(id)
				&& id.matches(regEx_id) && name.matches(regEx_name)) {
			// 提交name和id,待认证
			AsyncHttpClient client = new AsyncHttpClient();
			RequestParams params = new RequestParams();
			params.put("token", MyUtils.getToken(this));
			params.put("name", name);
			params.put("id", id);
			// Both branches send the same hireable value; only apply differs, "0" to cancel and
			// "1" to apply.
			if (is_recruit) {
				params.put("hireable ", 2);
				params.put("apply", "0");
			} else {
				params.put("hireable ", 2);
				params.put("apply", "1");
			}
			// AsyncHttpResponseHandler delivers its callbacks on the thread that created it, here
			// the main thread, so the views and toasts below can be touched directly.
			client.post(Constant.CONFRIMID, params, new AsyncHttpResponseHandler() {

				@Override
				public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
					System.out.println(new String(arg2));
					// 判断返回码是否认证成功
					try {
						JSONObject json = new JSONObject(
								new String(arg2));
						String code = json.getString("code");
						// getString also turns a numeric JSON code into text, so both 200 and
						// "200" match.
						if ("200".equals(code) || "201".equals(code)) {
							// 认证成功
							if (is_recruit) {

								// Cancelling clears only recruit; confirm_id and recruit_name are
								// kept.
								sp.edit().putBoolean("recruit", false)
										.commit();

							} else {
								// Each commit writes synchronously, and the name is stored so
								// initData can show it the next time both flags are set.
								sp.edit().putBoolean("confirm_id", true)
										.commit();

								sp.edit().putBoolean("recruit", true).commit();
								sp.edit()
										.putString("recruit_name",
												et_name.getText().toString())
										.commit();
								
							}

							Toast.makeText(RecruitActivity.this, "雇佣状态更改成功!", Toast.LENGTH_SHORT)
									.show();
							finish();
							pb_sending.setVisibility(View.GONE);

						} else {
							// 认证失败
							Toast.makeText(RecruitActivity.this, "身份信息有误!", Toast.LENGTH_SHORT)
							.show();
							pb_sending.setVisibility(View.GONE);
						}
					} catch (JSONException e) {
						e.printStackTrace();
						pb_sending.setVisibility(View.GONE);
					}

				}

				@Override
				public void onFailure(int arg0, Header[] arg1, byte[] arg2,
						Throwable arg3) {
					// On a network or HTTP failure the user sees no toast; the screen stays open
					// for another try.
					arg3.printStackTrace();
					pb_sending.setVisibility(View.GONE);
				}
			});

		} else if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(id)) {
			Toast.makeText(this, "身份信息有误!", Toast.LENGTH_SHORT).show();
			pb_sending.setVisibility(View.GONE);
		} else {
			// 姓名或身份证为空
			Toast.makeText(getApplicationContext(), "姓名或身份证号为空", Toast.LENGTH_SHORT).show();
			pb_sending.setVisibility(View.GONE);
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
