/*
 * Shows a five-second countdown and, if it runs out without a cancel, posts the token with the
 * longitude, altitude and pos extras from the launching intent to a help endpoint, then closes.
 * The timer is created and started in onResume and cancelled in onPause, so leaving and returning
 * restarts the full count. Cancel sets a flag, stops the timer and closes. Two image buttons place
 * phone calls to fixed numbers. The outcome of the help request is shown as a toast.
 */
package com.solrato.safe.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.FragmentActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.Constant;
import com.solrato.safe.R;
import com.solrato.safe.utils.HttpUtilsLXQ;
import com.solrato.safe.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class SOSActivity extends FragmentActivity implements View.OnClickListener {
	private TextView sosTimer;
	/**
	 * In seconds; multiplied by 1000 to build the timer, giving 5000 ms.
	 */
	private int timerSeconds = 5;
	private TimeCount timeCount;
	private TextView sosCancel;
	private ImageView callPoi;
	private ImageView callAmbul;
	private ImageView sosBack;

	/**
	 * Checked in onFinish as a second guard alongside the timer cancel.
	 */
	private Boolean cancelled = false;

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTranslucentStatus();
		setContentView(R.layout.activity_sos);
		initView();
	}

	private void setTranslucentStatus() {
		// The translucent status flag is set only on KITKAT and later, but the tint manager runs
		// on every version.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			Window win = getWindow();
			WindowManager.LayoutParams winParams = win.getAttributes();
			final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
			winParams.flags |= bits;
			win.setAttributes(winParams);
		}

		SystemBarTintManager tintManager = new SystemBarTintManager(this);
		tintManager.setStatusBarTintEnabled(true);
		tintManager.setStatusBarTintResource(R.color.sosbg);

	}

	private void initView() {
		sosTimer = findViewById(R.id.sostimer);
		sosCancel = findViewById(R.id.soscancle);
		sosCancel.setOnClickListener(this);
		callPoi = findViewById(R.id.callpoi);
		callPoi.setOnClickListener(this);
		callAmbul = findViewById(R.id.callambulance);
		callAmbul.setOnClickListener(this);
		sosBack = findViewById(R.id.sosback);
		sosBack.setOnClickListener(this);

	}

	@Override
	protected void onResume() {// 页面显示时建立实例，并启动计数器
		super.onResume();
		sosCancel.setClickable(true);
		// A fresh timer on each resume means the count always starts again from timerSeconds.
		timeCount = new TimeCount((timerSeconds * 1000), 1000);
		timeCount.start();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {// 页面消失时取消计数器
		super.onPause();
		// A cancelled timer never reaches onFinish, so pausing never sends a help request.
		timeCount.cancel();
		MobclickAgent.onPause(this);
	}

	class TimeCount extends CountDownTimer {
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
		}

		@Override
		public void onFinish() {// 计时完毕时触发
			// Once time is up, cancelling is no longer possible.
			sosCancel.setClickable(false);
			// 上传数据
			Intent intent = getIntent();
			if (intent != null) {
				String longitude = intent.getStringExtra("longitude");
				String altitude = intent.getStringExtra("altitude");
				String pos = intent.getStringExtra("pos");
				// All three extras must be present and cancelled must be false; if any extra is
				// missing, nothing is sent, but the screen still closes below.
				if (longitude != null & altitude != null & pos != null
						&& !cancelled) {
					callHelp(MyUtils.getToken(SOSActivity.this), longitude,
							altitude, pos);
				}
			}
			
			// Closes whether or not a request was sent; the toast shows the request's result.
			finish();

		}

		@Override
		public void onTick(long millisUntilFinished) {// 计时过程显示
			// Shows whole seconds left; for example, 3400 ms remaining shows "3".
			sosTimer.setText("" + millisUntilFinished / 1000);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.sosback:
			finish();
			break;
		case R.id.soscancle:
			cancelled = true;
			timeCount.cancel();
			finish();
			break;
		case R.id.callpoi:
			callFriend("110");
			break;
		case R.id.callambulance:
			callFriend("120");
			break;
		}
	}

	/**
	 * ACTION_CALL places the call directly, without showing the dialer first.
	 */
	private void callFriend(String phoneNum) {
		Intent intent = new Intent(Intent.ACTION_CALL);
		intent.setData(Uri.parse("tel:" + phoneNum));
		startActivity(intent);
	}

	/**
	 * Packs the four values as form pairs for HttpUtilsLXQ.getNetDataPost; the listener shows a
	 * confirmation toast on success and a long toast asking the user to phone directly on failure.
	 */
	private void callHelp(String token, String longitude, String altitude,
			String pos) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("token", token));
		params.add(new BasicNameValuePair("longitude", longitude));
		params.add(new BasicNameValuePair("altitude", altitude));
		params.add(new BasicNameValuePair("pos", pos));
		HttpUtilsLXQ.getNetDataPost(Constant.SOSHELPER, params,
				new HttpUtilsLXQ.OnRequestListener() {

					@Override
					public void successed(byte[] data) {
						Toast.makeText(SOSActivity.this, "安顿已办妥",
								Toast.LENGTH_SHORT).show();
					}

					@Override
					public void failed(String result) {
						Toast.makeText(getApplicationContext(), "求救发送失败，请直接拨打电话求助",
								Toast.LENGTH_LONG).show();
					}
				});

	}

}
