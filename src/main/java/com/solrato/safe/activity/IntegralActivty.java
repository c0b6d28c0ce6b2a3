/*
 * Requests the user's points from Constant.SHOWINTEGRAL with the token and type 5. The response's
 * "ulevel" goes straight into tv_integral, and its "data" array is parsed with Gson into
 * IntegralBean items. Posting to handler then hides the empty-state text and shows the list.
 */
package com.solrato.safe.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.Constant;
import com.solrato.safe.R;
import com.solrato.safe.adapter.IntegralAdapter;
import com.solrato.safe.domain.IntegralBean;
import com.solrato.safe.utils.MyUtils;

import java.util.List;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class IntegralActivty extends BaseActivity implements View.OnClickListener {
	private ImageView iv_finish;
	private TextView tv_null;
	private TextView tv_integral;
	private ListView lv_detailed;
	private List<IntegralBean> list;

	/**
	 * Created during field initialization on the UI thread, so handleMessage runs there. The
	 * message's what value is ignored.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// An empty list keeps tv_null visible and sets no adapter.
			if (list.size() > 0) {
				tv_null.setVisibility(View.GONE);
				lv_detailed.setAdapter(new IntegralAdapter(getApplicationContext(), list));
			}
		};
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_integral);
		initUI();
		initData();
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

	private void initData() {
		requestIntegral();// 请求数据
	}

	private void requestIntegral() {
		AsyncHttpClient client = new AsyncHttpClient();
		RequestParams params = new RequestParams();
		params.put("token", MyUtils.getToken(this));
		params.put("type", 5);
		client.post(Constant.SHOWINTEGRAL, params, new AsyncHttpResponseHandler() {

			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				try {
					// The body is parsed twice, once for each key. If either key is missing, a
					// JSONException is caught, and no message is sent, so the list never appears.
					String ulevel = new JSONObject(new String(responseBody)).getString("ulevel");
					tv_integral.setText(ulevel);
					String data = new JSONObject(new String(responseBody)).getString("data");
					Gson gson = new Gson();
					list = gson.fromJson(data, new TypeToken<List<IntegralBean>>() {
					}.getType());
					handler.sendEmptyMessage(0);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
				// A failure is only logged, so tv_null stays visible.
				error.printStackTrace();
			}
		});

	}

	private void initUI() {
		iv_finish = findViewById(R.id.iv_finish);
		tv_integral = findViewById(R.id.tv_integral);
		lv_detailed = findViewById(R.id.lv_detailed);
		tv_null = findViewById(R.id.tv_null);
		iv_finish.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_finish:
			finish();
			break;
		}
	}
}
