/*
 * Shows and edits the signed-in user's profile: avatar, nickname, sex, birth date, phone, identity
 * check and referrer. On creation it binds the views, builds three bottom popups (photo source,
 * sex, birth date), reads flags from the "config" preferences, and posts the token to the
 * user-info endpoint. The reply's "data" object is kept in userJson, and a handler message then
 * refreshes the rows, mostly from cached preference values. Each edit writes the new value to the
 * same preferences and posts it with the token to the update endpoint. Avatar changes go from
 * camera or gallery to the system crop screen and then to a multipart upload, with every step
 * routed back through onActivityResult by request code.
 */
package com.solrato.safe.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.DatePicker.OnDateChangedListener;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.Constant;
import com.solrato.safe.R;
import com.solrato.safe.domain.User;
import com.solrato.safe.utils.MyUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @see 个人资料
 * @see 个人头像，昵称，性别，年龄，手机号
 */
@SuppressLint("HandlerLeak")
public class UserinfoActivity extends BaseActivity {

	public static final int REQUEST_CODE_CAMERA = 18;
	public static final int REQUEST_CODE_LOCAL = 19;
	private ImageView img_userinfo_activity_back;
	private Button btn_pop_choicephoto, btn_pop_takephoto, btn_pop_cancelphoto;
	private PopupWindow popup_window_userphoto;
	private PopupWindow popup_window_usersex;
	private Button btn_pop_choiceman, btn_pop_choicewoman;
	private ImageView img_userimage;
	private TextView tv_usernickname, tv_usersex, tv_userage, tv_usephone,
			tv_realname, tv_role;
	private File cameraFile;
	private Context mContext = null;
	View photoview;
	/**
	 * userageView holds the inflated birth-date popup; its DatePicker listener rewrites cussDate
	 * each time the user changes the date.
	 */
	View sexview,userageView;
	private PopupWindow popup_window_userage;
	/**
	 * Pending birth date as year-month-day text; the confirm button stores and uploads exactly
	 * this value, so initCussDate or the picker listener must have set it first.
	 */
	private String cussDate;
	/**
	 * The "config" preferences are assigned in initData, so every method that reads sp depends on
	 * initData having run; the popup listeners only touch sp when clicked, after onCreate has
	 * finished.
	 */
	private SharedPreferences sp;
	/**
	 * The "data" object of the latest user-info reply; only initUserHeadImage reads it, after the
	 * handler message.
	 */
	private JSONObject userJson;
	private final int UPUSERINFO = 1;

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_userinfo);
		// Views are bound before the popups are built because initUserAgePopupWindow reads
		// tv_userage's text to seed its picker.
		initView();
		initUserphotoPopupWindow();
		initUserSexPopupWindow();
		initUserAgePopupWindow();
		// Runs last so the preferences exist before the network refresh and the flag-driven rows
		// are filled.
		initData();
	}

	private void initData() {
		// The application context is used for the preferences and for the token and user-ID
		// lookups in MyUtils.
		mContext = getApplicationContext();
		sp = mContext.getSharedPreferences("config", MODE_PRIVATE);

		initUserInfo();
		initConfirmId();
		initRecommend();
	}

	private void initRecommend() {
		String commendPhone = sp.getString("commendPhone", "");
		// A missing key and an empty value both show the prompt text.
		if (TextUtils.isEmpty(commendPhone)) {
			tv_role.setText("请填写");
		} else {
			tv_role.setText(commendPhone);
		}
	}

	private void initConfirmId() {

		// A missing flag defaults to false, so a fresh install shows the unverified label.
		boolean confirm_id = sp.getBoolean("confirm_id", false);
		if (confirm_id) {
			tv_realname.setText("已认证");
		} else {
			tv_realname.setText("未认证");

		}
	}

	private void initPhone() {
		// The phone row shows whatever MyUtils returns as the user ID.
		tv_usephone.setText(MyUtils.getUserID(mContext));

	}

	
	private void initUserInfo() {
		AsyncHttpClient client=new AsyncHttpClient();
		
		RequestParams params=new RequestParams();
		params.put("token", MyUtils.getToken(mContext));
		// The reply is expected to be JSON whose "data" member is an object; that object becomes
		// userJson.
		client.post(Constant.USERINFO, params, new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBody) {
				// A 2xx status other than 200 is ignored, and a parse failure is only printed, so
				// in both cases the handler is never signalled and the rows keep their layout
				// text.
				if (statusCode == 200) {
					
					try {
						JSONObject jsonObject=new JSONObject(new String(responseBody));
						userJson = jsonObject.getJSONObject("data");
						// View updates go through the handler rather than running here, so they
						// execute on the looper the handler was bound to.
						handler.sendEmptyMessage(UPUSERINFO);
					} catch (Exception e) {
						e.printStackTrace();
					}

				}
			}
			
			@Override
			public void onFailure(int statusCode, Header[] headers,
					byte[] responseBody, Throwable error) {
				error.printStackTrace();	
				
			}
		});
		}
	
	/**
	 * Created in a field initializer while the activity is being constructed, so it is bound to
	 * the main looper and handleMessage can touch views.
	 */
	private Handler handler = new Handler() {

		public void handleMessage(Message msg) {
			switch (msg.what) {
			case UPUSERINFO:
				// Only the head image uses the server reply; sex, age and nickname come from the
				// preferences, so they reflect values saved by earlier edits rather than this
				// response.
				initUserHeadImage();
				initUserSex();
				initUserAge();
				initUserNikcName();
				initPhone();
				break;
			}

		}

	};

	private void initUserNikcName() {
		String nikcname = sp.getString(USER_NICKNAME, "");
		// An empty or missing nickname leaves the layout's text in place.
		if (!TextUtils.isEmpty(nikcname)) {
			tv_usernickname.setText(nikcname);
		}
	}

	
	private void initUserAge() {
		String age = sp.getString(USER_AGE, "");
		if (!TextUtils.isEmpty(age)) {
			tv_userage.setText(age);
		}
	}

	private void initUserSex() {

		String sex = sp.getString(USER_SEX, "");
		
		if (!TextUtils.isEmpty(sex)) {
			// "0" shows male; any other non-empty code, such as the "1" the female button stores,
			// shows female.
			if (sex.equals("0")) {
				tv_usersex.setText("男");
			} else {
				tv_usersex.setText("女");
			}
		}
	}

	
	private void initUserHeadImage() {
		
		try {
			// getString throws JSONException when "uhimgurl" is absent, which skips both the cache
			// write and the download.
			String imageUrl = userJson.getString("uhimgurl");
			// The URL is cached before the download starts, so the preference holds it even if the
			// image fetch fails.
			sp.edit().putString(USER_HEADIMAGE, imageUrl).commit();
			AsyncHttpClient client=new AsyncHttpClient();
			client.get(imageUrl, new AsyncHttpResponseHandler() {
				@Override
				public void onSuccess(int statusCode, Header[] headers,
						byte[] responseBody) {
					
					// decodeByteArray returns null for bytes it cannot decode, and setting a null
					// bitmap leaves the image view empty.
					Bitmap bitmap = BitmapFactory.decodeByteArray(responseBody, 0, responseBody.length);
					img_userimage.setImageBitmap(bitmap);
					
					
				}
				@Override
				public void onFailure(int statusCode, Header[] headers,
						byte[] responseBody, Throwable error) {
					error.printStackTrace();
					} 
			});
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	private void initUserAgePopupWindow() {

		userageView = getLayoutInflater().inflate(R.layout.popup_window_userage, null);
		TextView tv_ok = userageView.findViewById(R.id.tv_userage_confirm);
		TextView tv_userage_finish = userageView.findViewById(R.id.tv_userage_finish);
		DatePicker dp_userage_popup = userageView.findViewById(R.id.dp_userage_popup);
		
		// This runs during onCreate, before any server reply, so the text is whatever the layout
		// declares.
		String userAge = tv_userage.getText().toString();
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		// With no usable text the picker opens on today, and cussDate is seeded so confirming
		// without scrolling still stores a date.
		if (TextUtils.isEmpty(userAge) || userAge.equals("请填写"))
		{
			userAge = simpleDateFormat.format(new Date());
			initCussDate();// 首次创建获取一个新的时间当天的时间
		} 
		
		
		// userAge 格式为 yyyy-MM-dd，DatePicker 的月份从 0 开始
		String[] datas = userAge.split("-");
		// The text must split into three numeric parts or parseInt or the index throws; the month
		// is reduced by one, so "05" opens the picker at month index 4.
		dp_userage_popup.init(Integer.parseInt(datas[0]), Integer.parseInt(datas[1])-1,
				Integer.parseInt(datas[2]), new OnDateChangedListener() {
					@Override
					public void onDateChanged(DatePicker view, int year,
							int monthOfYear, int dayOfMonth) {
						// The month index is raised by one and nothing is zero-padded, so index 2
						// with day 5 gives "-3-5", unlike the padded "-03-05" style that
						// initCussDate produces.
						cussDate = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
					}
				});
		// A non-null background drawable together with outside-touchable is what lets a tap
		// outside dismiss the popup on older platform versions.
		popup_window_userage = new PopupWindow(userageView, (int) LayoutParams.MATCH_PARENT, (int) LayoutParams.WRAP_CONTENT);
		popup_window_userage.setOutsideTouchable(true);
		popup_window_userage.setAnimationStyle(R.style.mypopwindow_anim_style);
		popup_window_userage.setBackgroundDrawable(new BitmapDrawable());

		tv_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The date is saved locally before the upload and regardless of its result; the
				// visible label changes only when the request succeeds.
				sp.edit().putString(USER_AGE, cussDate).commit();
				uploadAge(cussDate);
				popup_window_userage.dismiss();
			}
		});
		tv_userage_finish.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popup_window_userage.dismiss();
			}
		});
	}
	
	

	/**
	 * Posts the date as "birth" with the token to the same update endpoint used for sex and
	 * nickname.
	 */
	private void uploadAge(final String cussDate) {
		AsyncHttpClient client=new AsyncHttpClient();
		RequestParams params=new RequestParams();
		params.put("birth", cussDate);
		params.put("token", MyUtils.getToken(mContext));
		client.post(Constant.UPUSERINFO, params, new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBody) {
				// The row is updated only in the success callback; the reply body is printed but
				// never parsed.
				tv_userage.setText(cussDate);
				System.out.println(new String(responseBody));
			
			}
			@Override
			public void onFailure(int statusCode, Header[] headers,
					byte[] responseBody, Throwable error) {
				error.printStackTrace();
				
			}
		});
	}

	/**
	 * Splitting and rejoining the formatted string gives back the same zero-padded year-month-day
	 * text for today.
	 */
	private void initCussDate() {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		String[] split = simpleDateFormat.format(new Date()).split("-"); // 当前时间
		cussDate = split[0] + "-" + split[1] + "-" + split[2];
	}
	/**
	 * Must run before the popup builders and initData, which read these views or write to them.
	 */
	public void initView() {
		img_userinfo_activity_back = findViewById(R.id.img_userinfo_activity_back);
		img_userimage = findViewById(R.id.img_userimage);
		tv_usernickname = findViewById(R.id.tv_usernickname);
		tv_usersex = (TextView) findViewById(R.id.tv_usersex);
		tv_userage = (TextView) findViewById(R.id.tv_userage);
		tv_usephone = (TextView) findViewById(R.id.tv_usephone);
		tv_realname = (TextView) findViewById(R.id.tv_realname);
		tv_role = (TextView) findViewById(R.id.tv_role);
	}

	public void activity_back(View view) {
		finish();
	}

	public void userphoto(View view) {
		// Each tap toggles the popup, which opens anchored to the bottom of the screen.
		if (popup_window_userphoto.isShowing()) {
			popup_window_userphoto.dismiss();// 关闭
		} else {
			popup_window_userphoto.showAtLocation(
					(View) findViewById(R.id.userphoto), Gravity.BOTTOM, 0, 0);// 底部显示
		}

	}

	public void usernickname(View view) {
		// The current nickname is passed along; the edited name comes back through
		// onActivityResult, matched by result code RESULTCODE_ETUSERNAME rather than by the
		// request code used here.
		Intent usernicknameIntent = new Intent(this, UsernicknameActivity.class);
		usernicknameIntent.putExtra("oldusernickname", tv_usernickname
				.getText().toString());
		startActivityForResult(usernicknameIntent, REQUESTCODE_SIGNATURE);
	}

	public void usersex(View view) {

		if (popup_window_usersex.isShowing()) {
			popup_window_usersex.dismiss();// 关闭
		} else {
			popup_window_usersex.showAtLocation((View) findViewById(R.id.usersex),
					Gravity.BOTTOM, 0, 0);// 底部显示

		}

	}
	
	/**
	 * Same toggle as the other rows; the picker keeps the date it had when the popup was built.
	 */
	public void userage(View view) {

		if (popup_window_userage.isShowing()) {
			popup_window_userage.dismiss();// 关闭
		} else {
			popup_window_userage.showAtLocation((View) findViewById(R.id.userage),
					Gravity.BOTTOM, 0, 0);// 底部显示

		}

	}

	public void usephone(View view) {


	}

	public void userlevel(View view) {
		
		startActivity(new Intent(this, MyLevelActivity.class));

	}

	public void realname(View view) {
		// The decision uses the stored flag, not the label, so a label changed by onActivityResult
		// alone does not block reopening the screen.
		boolean confirm_id = sp.getBoolean("confirm_id", false);
		if(!confirm_id)
		{
			startActivityForResult(new Intent(this, ConfirmIdActivity.class), CONFIRMID);
		}else 
		{
			Toast.makeText(this, "您已认证成功!", Toast.LENGTH_SHORT).show();
			
		}
	}

	public void role(View view) {

		// A referrer is bound only once: any stored phone makes this show a toast instead of
		// opening the screen.
		if (TextUtils.isEmpty(sp.getString("commendPhone", ""))) {
			startActivityForResult(new Intent(this, MyRecommendActivity.class),
					RECOMMEND);
		} else {
			Toast.makeText(this, "您已绑定推荐人!", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Builds the photo-source popup once; each action button starts its picker and then dismisses
	 * the popup.
	 */
	private void initUserphotoPopupWindow() {
		photoview = getLayoutInflater().inflate(R.layout.popup_window_userphoto,
				null);
		popup_window_userphoto = new PopupWindow(photoview,
				(int) LayoutParams.MATCH_PARENT,
				(int) LayoutParams.WRAP_CONTENT);
		popup_window_userphoto.setOutsideTouchable(true);
		popup_window_userphoto.setBackgroundDrawable(new BitmapDrawable());
		popup_window_userphoto
				.setAnimationStyle(R.style.mypopwindow_anim_style);
		btn_pop_takephoto = (Button) photoview
				.findViewById(R.id.btn_pop_takephoto);
		btn_pop_choicephoto = (Button) photoview
				.findViewById(R.id.btn_pop_choicephoto);
		btn_pop_cancelphoto = (Button) photoview
				.findViewById(R.id.btn_pop_cancelphoto);
		btn_pop_takephoto.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 拍照
				selectPicFromCamera();
				popup_window_userphoto.dismiss();
			}
		});
		btn_pop_choicephoto.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 从相册读取
				selectPicFromLocal();
				popup_window_userphoto.dismiss();
			}
		});
		btn_pop_cancelphoto.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 取消
				popup_window_userphoto.dismiss();// 关闭
			}
		});

	}

	/**
	 * Builds the sex popup; both buttons update the label at once and then hand the code to
	 * changeUSEX.
	 */
	@SuppressWarnings("deprecation")
	public void initUserSexPopupWindow() {
		sexview = getLayoutInflater().inflate(R.layout.popup_window_usersex,
				null);
		popup_window_usersex = new PopupWindow(sexview,
				(int) LayoutParams.MATCH_PARENT,
				(int) LayoutParams.WRAP_CONTENT);
		popup_window_usersex.setOutsideTouchable(true);
        popup_window_usersex.setBackgroundDrawable(new BitmapDrawable());
		popup_window_usersex.setAnimationStyle(R.style.mypopwindow_anim_style);
		btn_pop_choiceman = sexview.findViewById(R.id.btn_pop_choiceman);
		btn_pop_choicewoman = (Button) sexview.findViewById(R.id.btn_pop_choicewoman);
		btn_pop_choiceman.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				tv_usersex.setText("男");
				// The background commit writes the same key that changeUSEX then commits
				// synchronously, so the stored value is "0" by the time the request is sent.
				new Thread(){
					public void run() {
						sp.edit().putString(USER_SEX, "0").commit();
					};
				}.start();
				String U_SEX="0";
				changeUSEX(U_SEX);
				popup_window_usersex.dismiss();// 关闭
			}
		});
		btn_pop_choicewoman.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//API: 1 女 0 男
				tv_usersex.setText("女");
				new Thread(){
					public void run() {
						sp.edit().putString(USER_SEX, "1").commit();
					};
				}.start();
				String U_SEX = "1";
				changeUSEX(U_SEX);
				popup_window_usersex.dismiss();// 关闭
			}
		});
	}

	/**
	 * Stores the code under USER_SEX, then sends the same code to the server.
	 */
	public void changeUSEX(String U_SEX) {
		// Any code other than "0" is stored as "1".
		if (U_SEX.equals("0"))// 男
		{
			sp.edit().putString(USER_SEX, "0").commit();
		} else// 女
		{
			sp.edit().putString(USER_SEX, "1").commit();
		}
		AsyncHttpClient client=new AsyncHttpClient();
		RequestParams params=new RequestParams();
		// The code goes to the server unchanged, even when it is neither "0" nor "1", while the
		// preference is normalised above.
		params.put("sex", U_SEX);
		params.put("token", MyUtils.getToken(mContext));
		client.post(Constant.UPUSERINFO, params, new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBody) {
				System.out.println(new String(responseBody));
			}
			@Override
			public void onFailure(int statusCode, Header[] headers,
					byte[] responseBody, Throwable error) {
				error.printStackTrace();
				
			}
		});
	}

	public void selectPicFromCamera() {

		// With no output URI the camera returns only a small thumbnail in the "data" extra, which
		// onActivityResult reads under request code 1.
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		startActivityForResult(intent, 1);


	}

	public void selectPicFromLocal() {
		// Request code 2; the chosen image's content Uri comes back via data.getData().
		Intent picture = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		startActivityForResult(picture, 2);


	}

	/**
	 * Uses a blocking HttpClient and posts its toasts with runOnUiThread; the "photo" field
	 * carries the path as url-encoded text, not the file's bytes, and setResult marks this
	 * activity's result before the upload is even tried.
	 */
	private void sendPicture(String filePath, String utoken) {

		setResult(RESULT_OK);

		List<NameValuePair> paramstakephoto = new ArrayList<NameValuePair>();
		paramstakephoto.add(new BasicNameValuePair("token", utoken));
		paramstakephoto.add(new BasicNameValuePair("photo", filePath));// 头像

		HttpClient client = new DefaultHttpClient();
		HttpPost post = new HttpPost(Constant.IMAGEHEAD);// 手机上传头像
		try {
			post.setEntity(new UrlEncodedFormEntity(paramstakephoto, HTTP.UTF_8));
			HttpResponse response = client.execute(post);
			if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				HttpEntity entity = response.getEntity();
				String data = EntityUtils.toString(entity);
				JSONObject jsonObject = new JSONObject(data);

				// getString also turns a numeric 200 into "200", so either form of "code" counts
				// as success.
				if (jsonObject.getString("code").equals("200"))
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(UserinfoActivity.this, "设置头像成功！", Toast.LENGTH_LONG).show();
						}
					});
				else {
					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							Toast.makeText(UserinfoActivity.this, "设置头像失败！", Toast.LENGTH_LONG).show();
						}
					});
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 根据图片Uri查找文件路径并上传头像
	 */
	private void sendPicByUri(Uri mSelectedImageUri, String utoken) {
		// This local sp reads the "name" file and shadows the "config" field for the rest of the
		// method.
		SharedPreferences sp = getSharedPreferences("name",Context.MODE_PRIVATE);
		String json = sp.getString("data", null);
		User user = null;
		if (json != null) {
			user = com.alibaba.fastjson.JSONObject.parseObject(json, User.class);
			// When a stored user exists, its token replaces the one passed in.
			utoken = user.getUtoken();
		}
		String[] filePathColumn = { MediaStore.Images.Media.DATA };
		Cursor cursor = getContentResolver().query(mSelectedImageUri, filePathColumn, null, null, null);
		String picturePath = null;
		String st8 = getResources().getString(R.string.cant_find_pictures);
		if (cursor != null) {
			// The path is read from the DATA column of the first row, and the literal string
			// "null" is treated like a missing path.
			cursor.moveToFirst();
			int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
			picturePath = cursor.getString(columnIndex);
			cursor.close();
			if (picturePath == null || picturePath.equals("null")) {
				Toast toast = Toast.makeText(this, st8, Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
				return;
			}
			sendPicture(picturePath, utoken);
		} else {
			// With no cursor the Uri's own path is taken as a file path, which only resolves for
			// file-style Uris.
			File file = new File(mSelectedImageUri.getPath());
			if (!file.exists()) {
				Toast toast = Toast.makeText(this, st8, Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
				return;

			}
			picturePath = file.getAbsolutePath();
			sendPicture(picturePath, utoken);
		}
	}

	/**
	 * Request code for the crop screen; CONFIRMID and RECOMMEND below are the codes for the
	 * identity and referrer screens.
	 */
	private static final int SYSTEM_CUT_PHOTO = 103;
	/**
	 * The last camera thumbnail, kept so it can still be uploaded when the crop step returns
	 * nothing usable.
	 */
	private Bitmap photoBitmap;
	public static final int CONFIRMID = 101;
	public static final int RECOMMEND = 102;

	@SuppressWarnings("deprecation")
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The label changes only when the identity screen returns the string code "200"; the
		// stored flag is not written here.
		if (requestCode == CONFIRMID && data != null) {// 实名认证

			String code = data.getStringExtra("code");
			if ("200".equals(code)) {
				tv_realname.setText("已认证");
			}
		}
		// The referrer row is re-read from preferences on any result, falling back to the prompt
		// text.
		if (requestCode == RECOMMEND) {
			String commendPhone = sp.getString("commendPhone", "请填写");
			tv_role.setText(commendPhone);
		}
		// A null crop bitmap, and any exception while reading it (for example null data), both
		// fall back to uploading photoBitmap when a camera thumbnail exists.
		if (requestCode == SYSTEM_CUT_PHOTO) {
			try {
				// The crop intent asks for return-data, so the cropped bitmap arrives in the
				// "data" extra.
				Bitmap bitmap = (Bitmap) data.getExtras().get("data");
				if (bitmap == null) {
					Toast.makeText(this, "图片裁剪失败!", Toast.LENGTH_SHORT).show();
					if (photoBitmap != null) {
						// The path returned by MyUtils is what upImage opens as the upload file.
						String imageUri2 = MyUtils.getPathByBitmap(this, photoBitmap);
						// 上传bitmap
						upImage(imageUri2, photoBitmap);

					}

				} else {

					String imageUri = MyUtils.getPathByBitmap(this, bitmap);
					upImage(imageUri, bitmap);

				}
			} catch (Exception e) {
				e.printStackTrace();
				if (photoBitmap != null) {
					String imageUri2 = MyUtils.getPathByBitmap(this, photoBitmap);
					// 上传bitmap
					upImage(imageUri2, photoBitmap);

				}
				Toast.makeText(this, "图片裁剪失败!", Toast.LENGTH_SHORT).show();
			}
		}
		/* ********************* 拍照上传的Bitmap ***************** */
		if (requestCode == 1) {

			// A cancelled or failed capture is ignored and photoBitmap keeps its earlier value.
			if (resultCode == RESULT_OK) {
				if (data != null) {

					photoBitmap = (Bitmap) data.getExtras().get("data");
					if (photoBitmap != null) {
						// The thumbnail is inserted into the media store to obtain a content Uri
						// the crop screen can open.
						Uri uriTakeBy = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), photoBitmap, null, null));
						startSystemCutPhoto(uriTakeBy);
					}
				}
			}
		}

		/* ********************* 从相册上传的BitMap ***************** */
		else if (requestCode == 2) {

			if (resultCode == RESULT_OK) {
				if (data != null) {
					// 获取相册选择的图片Uri
					Uri uriLocal = data.getData();
					// The gallery Uri goes straight to cropping, so photoBitmap is not refreshed
					// on this path.
					startSystemCutPhoto(uriLocal);

				}
			}

		} else if (resultCode == RESULTCODE_ETUSERNAME) {// 修改昵称

			// This branch matches on result code alone, for any request code other than 1 or 2,
			// and it reads from data.
			String user_nockName = data.getStringExtra("etusername");
			uploadNockName(user_nockName);
			// The new nickname is stored and shown right away, whatever the upload's outcome.
			sp.edit().putString(USER_NICKNAME, user_nockName).commit();
			tv_usernickname.setText(user_nockName);

		} else if (resultCode == RESULTCODE_SIGNATURE) {// 修改标签

			// The label is only stored locally; nothing is uploaded for it.
			String userLable = data.getStringExtra("etsignname");
			sp.edit().putString(USER_LABLE, userLable).commit();
		}
	}

	private void startSystemCutPhoto(Uri uri) {
		// 裁剪
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 100);
		intent.putExtra("outputY", 100);
		intent.putExtra("return-data", true);
		intent.putExtra("noFaceDetection", true);
		startActivityForResult(intent, SYSTEM_CUT_PHOTO);
	}

	/**
	 * Posts the name as "U_NICKNAME" with the token to the update endpoint.
	 */
	private void uploadNockName(String user_nockName) {
		
		AsyncHttpClient client=new AsyncHttpClient();
		RequestParams params=new RequestParams();
		params.put("U_NICKNAME", user_nockName);
		params.put("token", MyUtils.getToken(mContext));
		client.post(Constant.UPUSERINFO, params, new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBody) {
				if (statusCode == 200) {
					System.out.println(new String(new String(responseBody)));
					
				}
			}
			@Override
			public void onFailure(int statusCode, Header[] headers,
					byte[] responseBody, Throwable error) {
				
				// On failure the body is printed as UTF-8 text when one was received.
				System.out.println("修改昵称失败");
				try {
					if (responseBody != null) {
						System.out.println(new String(responseBody,"UTF-8"));
					}
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				error.printStackTrace();
				
			}
		});
	}

	/**
	 * @see 上传头像
	 * @param imageUri2
	 * @param bitmap
	 */
	private void upImage(final String imageUri2, final Bitmap bitmap) {
		AsyncHttpClient client=new AsyncHttpClient();
		// params.put throws FileNotFoundException when no file exists at the path; the catch below
		// then swallows it and no request is sent.
		File file=new File(imageUri2);
		RequestParams params=new RequestParams();
		try {
			params.put("photo", file);
			params.put("token", MyUtils.getToken(mContext));
			client.post(Constant.IMAGEHEAD, params, new AsyncHttpResponseHandler() {
				@Override
				public void onSuccess(int statusCode, Header[] headers,
						byte[] responseBody) {
					
					System.out.println(new String(responseBody));
					if (statusCode == 200) {
						// On 200 the local bitmap is shown without being downloaded again, and the
						// reply's "data" string is cached as the head image value.
						img_userimage.setImageBitmap(bitmap);
						try {
							JSONObject jsonObject=new JSONObject(new String(responseBody));
							String data = jsonObject.getString("data");
							sp.edit().putString(USER_HEADIMAGE, data).commit();
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
					
				}
				@Override
				public void onFailure(int statusCode, Header[] headers,
						byte[] responseBody, Throwable error) {
					error.printStackTrace();
					// Only network or HTTP failures raise this toast; a 2xx status other than 200
					// passes silently.
					Toast.makeText(UserinfoActivity.this, "上传失败,请检查网络!", Toast.LENGTH_SHORT).show();
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		MyUtils.closeCursor();
	}

	/**
	 * Preference keys in the "config" file, shared by the load and edit paths above.
	 */
	public static String USER_HEADIMAGE = "user_headimage";
	public static String USER_NICKNAME = "user_nickname";
	public static String USER_AGE = "user_age";
	public static String USER_SEX = "user_sex";
	public static String USER_LABLE = "user_lable";
	public static String USER_CONFIRM = "user_confirm";
	public static final String USER_UREFID = "user_urefid";
	/**
	 * Request and result codes for the nickname and label screens; onActivityResult matches the
	 * nickname edit by RESULTCODE_ETUSERNAME.
	 */
	public static final int REQUESTCODE_USERNICKNAME = 51;
	public static final int RESULTCODE_ETUSERNAME = 52;
	public static final int REQUESTCODE_SIGNATURE = 61;
	public static final int RESULTCODE_SIGNATURE = 62;
	
	/*********************************** 友盟运用数据分析 ***************************************/

	@Override
	protected void onResume() {
		super.onResume();
		// Reports the session resume to the analytics agent; onPause reports the matching pause.
		MobclickAgent.onResume(this);
	}



	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
	/*********************************** 友盟运用数据分析 ***************************************/
}
