/*
 * Shows the settings screen: a background-music on/off switch stored in the "config" preferences,
 * links to other screens, and logout. initUI looks up and wires the views before initData reads
 * the stored switch, because initMusic draws into one of those views. Logout posts the user token
 * to the server behind a non-cancelable progress dialog. On a "200" code it wipes the "name" and
 * "data" preferences, marks MainActivity as logged out and opens LoginActivity.
 */
package com.solrato.safe.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.Constant;
import com.solrato.safe.R;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.login.LoginActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MyUserHelpActivity;
import com.solrato.safe.mvp_view.activity.personal.AboutAndunActivity;
import com.solrato.safe.mvp_view.activity.personal.UpdateAddressActivity;
import com.solrato.safe.SafeApplication;
import com.solrato.safe.utils.MyUtils;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设置界面
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {
	private ImageView iv_finish, iv_music_setting;
	private RelativeLayout rl_address, rl_music, rl_credit, rl_help, rl_clause,
			rl_andun, rl_out_login, settingOfflinemapRlayout;
	/**
	 * Backs the "is_music" flag; the is_music field mirrors that stored value between taps.
	 */
	private SharedPreferences sp;
	private boolean is_music;
	/**
	 * Created once and reused: hintDialog only hides it, and onDestroy dismisses it.
	 */
	private ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
		initUI();
		initData();
	}

	/**
	 * 填充数据
	 */
	private void initData() {
		sp = getSharedPreferences("config", MODE_PRIVATE);
		initMusic();
	}

	/**
	 * 初始化音乐状态
	 */
	private void initMusic() {
		// Defaults to off when the flag was never stored. shezhikai is the on image and shezhi the
		// off image, matching switchMusic.
		is_music = sp.getBoolean("is_music", false);
		if (is_music == true) {
			iv_music_setting.setImageResource(R.drawable.shezhikai);
		} else {
			iv_music_setting.setImageResource(R.drawable.shezhi);
		}
	}

	/**
	 * 初始化控件
	 */
	private void initUI() {
		iv_finish = this.findViewById(R.id.iv_finish);
		rl_address = this.findViewById(R.id.rl_address);
		rl_music = (RelativeLayout) this.findViewById(R.id.rl_music);
		iv_music_setting = (ImageView) this
				.findViewById(R.id.iv_music_setting);
		rl_credit = (RelativeLayout) this.findViewById(R.id.rl_credit);
		rl_help = (RelativeLayout) this.findViewById(R.id.rl_help);
		rl_clause = (RelativeLayout) this.findViewById(R.id.rl_clause);
		rl_andun = (RelativeLayout) this.findViewById(R.id.rl_andun);
		rl_out_login = (RelativeLayout) this.findViewById(R.id.rl_out_login);
		settingOfflinemapRlayout = (RelativeLayout) findViewById(R.id.rlayout_setting_offlinemap);

		iv_finish.setOnClickListener(this);
		rl_address.setOnClickListener(this);
		rl_music.setOnClickListener(this);
		rl_credit.setOnClickListener(this);
		rl_help.setOnClickListener(this);
		rl_clause.setOnClickListener(this);
		rl_andun.setOnClickListener(this);
		rl_out_login.setOnClickListener(this);
		settingOfflinemapRlayout.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_finish:
			// A logged-in user just leaves this screen; otherwise the application's delectActivity
			// is called instead of finish.
			if (MainActivity.isLogin) {
				finish();
			} else {
				SafeApplication.getInstance().delectActivity();
			}
			break;
		case R.id.rl_andun:
			startActivity(new Intent(this, AboutAndunActivity.class));
			break;
		case R.id.rl_address:
			startActivity(new Intent(this, UpdateAddressActivity.class));
			break;
		case R.id.rl_music:
			switchMusic();
			break;
		case R.id.rlayout_setting_offlinemap:
			startActivity(new Intent(this, OfflineMapActivity.class));
			break;
		case R.id.rl_help:
			startActivity(new Intent(this, MyUserHelpActivity.class));
			break;
		case R.id.rl_clause:
			startActivity(new Intent(this, LawItemActivity.class));
			break;
		case R.id.rl_out_login:
			outLogin();
			break;
		}
	}

	/**
	 * 显示加载框
	 **/
	private void showProgress() {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
		}
		// Not cancelable, so the user cannot dismiss it while the logout request is pending; the
		// response callbacks hide it.
		progressDialog.setCancelable(false);
		progressDialog.show();
	}

	/**
	 * 关闭加载框
	 **/
	private void hintDialog() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.hide();
		}
	}

	/**
	 * 退出登录
	 */
	private void outLogin() {
		showProgress();
		AsyncHttpClient client = new AsyncHttpClient();
		RequestParams params = new RequestParams();
		params.put("token", MyUtils.getToken(this));
		// The token and a fixed uonline value of 2 are the whole request.
		params.put("uonline", 2);
		client.post(Constant.OUTLOGIN, params, new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBody) {
				hintDialog();
				String json = new String(responseBody);
				try {

					// 解析json，获取返回的状态值
					final JSONObject jsonObject = new JSONObject(json);
					// getString also returns a numeric code as text, so both 200 and "200" match.
					// Any other code leaves the user logged in, and the only change is that the
					// dialog is hidden.
					String code = jsonObject.getString("code");
					if ("200".equals(code)) {
						// 清除用户信息
						getSharedPreferences("name", MODE_PRIVATE)
								.edit().clear().commit();
						// 清除其他信息
						getSharedPreferences("data", MODE_PRIVATE)
								.edit().clear().commit();

						// 返回处理
						finish();
						// isLogin is cleared before delectActivity runs and before LoginActivity
						// starts; LoginActivity also receives false in its "isLogin" extra.
						Intent intent = new Intent(SettingActivity.this,
								LoginActivity.class);
						intent.putExtra("isLogin", false);
						MainActivity.isLogin = false;
						SafeApplication.getInstance().delectActivity();
						startActivity(intent);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers,
					byte[] responseBody, Throwable error) {
				// A network failure only hides the dialog; stored user data is left untouched.
				error.printStackTrace();
				hintDialog();
			}
		});
	}

	/**
	 * 设置音乐状态
	 */
	private void switchMusic() {
		// The icon is picked from the old value before the flip: off becomes on, shows shezhikai
		// and stores true. commit writes the change synchronously.
		if (is_music == false) {
			iv_music_setting.setImageResource(R.drawable.shezhikai);
		} else {
			iv_music_setting.setImageResource(R.drawable.shezhi);
		}
		is_music = !is_music;
		sp.edit().putBoolean("is_music", is_music).commit();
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

	@Override
	protected void onDestroy() {
		// Dismissed here because hintDialog only hides it, and a dialog still attached when the
		// activity goes away would leak its window.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		super.onDestroy();
	}

}
