/*
 * Registers an account from a phone number, password and SMS code, and requests that code. Clicks
 * are handled on the main thread, but both network calls run on plain background threads with a
 * blocking HttpClient. Those threads report back through runOnUiThread or by sending codes 0, 101
 * and 102 to the handler, which dismisses the progress dialog and shows the result. After a code
 * request, a TimeCount locks the SMS button for sixty seconds, and smsFailed cancels it early. On
 * a 200 or 201 result code, LoginActivity is started with the phone and password as extras, and
 * this screen closes.
 */
package com.solrato.safe.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.Constant;
import com.solrato.safe.R;
import com.solrato.safe.mvp_view.activity.login.LoginActivity;
import com.solrato.safe.Utils;
import com.solrato.safe.utils.CheckNetState;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class RegisterActivity extends BaseActivity implements View.OnClickListener{
	/************************注册*******************************/
	private TimeCount count;
	private EditText phonenum;
	private EditText pwd;
	private EditText pwdConfirm;
	private EditText smsNum;
	private ProgressDialog progressDialog;
	private Button getSms;
	private Button regest;
	private TextView rules;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);
		initView();
		getSms.setClickable(true);
	}
	private void initView(){
		//退出
		findViewById(R.id.back).setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		phonenum = findViewById(R.id.username);
		pwd = (EditText) findViewById(R.id.pwd);
		pwdConfirm = findViewById(R.id.pwdtweth);
		smsNum = findViewById(R.id.smstext);
		getSms = findViewById(R.id.getsms);
		regest = findViewById(R.id.start);
		rules=findViewById(R.id.rules);
		
		getSms.setOnClickListener(this);
		rules.setOnClickListener(this);
		regest.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.start:
			
			// Connectivity is checked before the form, so when offline only the network toast
			// appears and no field is validated.
			CheckNetState check=new CheckNetState(RegisterActivity.this);
			if(check.isNetOk()){
				if(check()){
				showPro();
				new Thread(new Runnable() {
					@Override
					public void run() {
						String password = pwd.getText().toString();
						// The length rule is checked on the worker thread after the dialog is
						// already shown, so the dialog must be dismissed here. An empty password
						// never gets this far, because check rejects it. For example, "abc12" has
						// 5 characters and is refused.
						if (!TextUtils.isEmpty(password)&&password.length()<6) {
							// Toast只能在主线程显示
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									hintPro();
									Toast.makeText(RegisterActivity.this, "密码长度不能少于6位",Toast.LENGTH_SHORT).show();
								}
							});
							// Returning here skips regest, so no request is sent.
							return;
						}
						// The SMS code is trimmed but the phone number and password are sent
						// exactly as typed.
						regest(phonenum.getText().toString(),password,smsNum.getText().toString().trim());
					}
				}).start();
			}
			} else{
				Toast.makeText(this, "网络连接不可用啦", Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.getsms:
			Log.e("=========================", "data=" + v.getId());

			if(checkPhone()){
				// 60000 ms total with a 1000 ms tick; the button is disabled by the first onTick,
				// not here.
				count = new TimeCount(60000, 1000);
				count.start();
				Log.e("=========================", "data=" + checkPhone());
				new Thread(new Runnable() {
					@Override
					public void run() {
						Log.e("=========================", "data=run()");
						getSms(phonenum.getText().toString().trim());
					}
				}).start();
			}
			break;
		default:
			break;
		}
	}
	/**
	 * Creates the dialog on the first call only and shows it on every call.
	 */
	private  void showPro(){
		if(progressDialog ==null){
			progressDialog = new ProgressDialog(this);
			progressDialog.setMessage("正在注册...");
		}
		progressDialog.show();
	}
	private  void hintPro(){
		if(progressDialog !=null){
			progressDialog.dismiss();
		}
	}
	/**
	 * Only checks that the trimmed number is non-empty; the format is not checked.
	 */
	private Boolean checkPhone(){
		Boolean  Flag = true;
		if (TextUtils.isEmpty(phonenum.getText().toString().trim())) {
			Toast.makeText(this, getResources().getString(R.string.User_name_cannot_be_empty), Toast.LENGTH_SHORT).show();
			phonenum.requestFocus();
			Flag = false;
		} 
		return Flag;
	
	}
	/**
	 * 验证所有编辑框
	 * @return True:成功
	 */
	private Boolean check(){
		Boolean  Flag = true;
		if (TextUtils.isEmpty(phonenum.getText().toString().trim())) {
			Toast.makeText(this, getResources().getString(R.string.User_name_cannot_be_empty), Toast.LENGTH_SHORT).show();
			phonenum.requestFocus();
			Flag = false;
		}
		else if (TextUtils.isEmpty(smsNum.getText().toString().trim())) {
			Toast.makeText(this, getResources().getString(R.string.SmsNum_cannot_be_empty), Toast.LENGTH_SHORT).show();
			smsNum.requestFocus();
			Flag = false;
		} 
		else if (TextUtils.isEmpty(pwd.getText().toString().trim())) {
			Toast.makeText(this, getResources().getString(R.string.Password_cannot_be_empty), Toast.LENGTH_SHORT).show();
			pwd.requestFocus();
			Flag = false;
		} else if (TextUtils.isEmpty(pwdConfirm.getText().toString().trim())) {
			Toast.makeText(this, getResources().getString(R.string.Password_cannot_be_empty), Toast.LENGTH_SHORT).show();
			pwdConfirm.requestFocus();
			Flag = false;
		} else if (!pwd.getText().toString().trim().equals(pwdConfirm.getText().toString().trim())) {
			Toast.makeText(this, "输入的密码不一致", Toast.LENGTH_SHORT).show();
			pwdConfirm.requestFocus();
			Flag = false;
		}

		return Flag;
	}
	/**
	 * Runs on a worker thread and never touches views directly except through hintPro; results
	 * reach the UI through handler codes.
	 */
	private void regest(String phone,String pwd,String scont){
		Log.e("=========================", "msg="+phone);
		Log.e("=========================", "msg="+scont);
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("UID",phone));
		params.add(new BasicNameValuePair("UPWD",pwd));
		params.add(new BasicNameValuePair("scont",scont));
		
		HttpClient client = new DefaultHttpClient();
		HttpPost post = new HttpPost(Constant.REGEST);
		try {
			post.setEntity(new UrlEncodedFormEntity(params,"UTF-8"));
			HttpResponse response = client.execute(post);
			Log.e("=========================", "data!=200");
			// HTTP 200 sends 0 first so the dialog closes before the body is parsed. A result code
			// of 200 or 201 then sends 102; any other code sends 101. A non-200 status sends 101
			// without parsing.
			if(response.getStatusLine().getStatusCode() == 200){
				handler.sendEmptyMessage(0);
				HttpEntity entity = response.getEntity();
				String data = EntityUtils.toString(entity);
				Log.e("=========================", "data=" +  data);
				JSONObject obj = new JSONObject(data);
				if(obj.getInt("code") == 201 || obj.getInt("code") == 200){
					Intent intent = new Intent(this, LoginActivity.class);
					intent.putExtra("username", phone);
					intent.putExtra("password", pwd);
					startActivity(intent);
					handler.sendEmptyMessage(102);
					finish();
				}else {
					handler.sendEmptyMessage(101);
				}
			}else {
				hintPro();
				handler.sendEmptyMessage(101);
				Log.e("============================", "response.getStatusLine().getStatusCode()="+response.getStatusLine().getStatusCode());
			}
		} catch (UnsupportedEncodingException e) {
			handler.sendEmptyMessage(101);
			e.printStackTrace();
		} catch (Exception e) {
			// Covers network errors and JSON failures alike, such as a missing or non-numeric
			// "code", so each ends in the failure toast.
			handler.sendEmptyMessage(101);
			e.printStackTrace();
		} finally {
			// Each call creates its own client, and shutting down its connection manager here
			// releases it on success and failure alike.
			client.getConnectionManager().shutdown();
		}
	}
	
	/**
	 * Created as a field while the activity is constructed on the main thread, so it handles
	 * messages there. Code 0 only dismisses the dialog. Code 101 also shows the failure toast.
	 * Code 102 also shows the success toast and calls Utils.sendData with Constant.UPDATAYONGHU.
	 */
	private Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			if(msg.what == 0){
				hintPro();
			}
			if(msg.what == 101){
				hintPro();
				Toast.makeText(RegisterActivity.this, "注册失败", Toast.LENGTH_SHORT).show();
			}else if(msg.what == 102){
				hintPro();
				/**
				 * 注册成功更新信息
				 */
				Toast.makeText(RegisterActivity.this, "注册成功", Toast.LENGTH_SHORT).show();
				Utils.sendData(Constant.UPDATAYONGHU);
			}
		}
		
	};
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
	}
	/**
	 * 获取短信验证码
	 * 用户名为绑定的手机号
	 */
	private void getSms(String phone){
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("UID",phone));
		HttpClient client = new DefaultHttpClient();
		HttpPost post = new HttpPost(Constant.GETSMS);
		try {
			post.setEntity(new UrlEncodedFormEntity(params,"UTF-8"));
			HttpResponse response = client.execute(post);
			Log.e("=========================", "data！=200");
			if(response.getStatusLine().getStatusCode() == 200){
				HttpEntity entity = response.getEntity();
				String data = EntityUtils.toString(entity);
				Log.e("=========================", "data=" +  data);
			} else {
				smsFailed();
			}
		} catch (UnsupportedEncodingException e) {
			smsFailed();
			e.printStackTrace();
		} catch (ClientProtocolException e) {
			smsFailed();
			e.printStackTrace();
		} catch (IOException e) {
			smsFailed();
			e.printStackTrace();
		} finally {
			client.getConnectionManager().shutdown();
		}
	}
	/**
	 * Cancelling the countdown stops its onFinish from running later, and the button is reset
	 * right away instead.
	 */
	private void smsFailed(){
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if(count != null){
					count.cancel();
				}
				getSms.setText("重新获取");
				getSms.setClickable(true);
				Toast.makeText(RegisterActivity.this, "获取验证码失败", Toast.LENGTH_SHORT).show();
			}
		});
	}
	/**
	 * Drives the SMS button label, showing whole seconds left; for example, 45500 ms remaining
	 * shows "45秒".
	 */
	class TimeCount extends CountDownTimer {       
	    public TimeCount(long millisInFuture, long countDownInterval) {
	        super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
	    }
	    @Override
	    public void onFinish() {//计时完毕时触发
	    	getSms.setText("重新获取");
	    	getSms.setClickable(true);
	    }
	    @Override
	    public void onTick(long millisUntilFinished){//计时过程显示     
	    	// Disabled again on every tick and enabled only in onFinish or smsFailed.
	    	getSms.setClickable(false);
	        getSms.setText("  "+millisUntilFinished / 1000 +"秒  ");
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
