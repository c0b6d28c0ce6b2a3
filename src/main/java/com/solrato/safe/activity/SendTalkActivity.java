/*
 * Lets the user write a post of text plus up to six pictures and upload it in one multipart
 * request. The first picture path comes from the launching intent's "data" extra. More come from
 * the camera or the gallery through a bottom popup, and both result paths turn the picture into a
 * file path appended to ImageUrlList. Every change to that list redraws all thumbnails, in order,
 * into six fixed image slots. Sending posts every listed file with the token and the typed text,
 * and is_requestNet stops a second upload from starting while one is pending.
 */
package com.solrato.safe.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.Constant;
import com.solrato.safe.R;
import com.solrato.safe.utils.MyUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

/**
 * 发表图文说说的界面
 */
public class SendTalkActivity extends BaseActivity implements View.OnClickListener {
	private ImageView iv_sendtalk_finish,iv_sendtalk_img1,iv_sendtalk_img2,
			iv_sendtalk_img3,iv_sendtalk_img4,iv_sendtalk_img5,
			iv_sendtalk_img6,iv_sendtalk_addimg;
	private TextView tv_sendtalk_ok;
	private EditText et_sendtalk_content;
	private LinearLayout ll_sendtalk_position;
	private PopupWindow popup_window_userphoto;
	/**
	 * Picture file paths in display order: index x is drawn into slot x+1. addImage and both
	 * result handlers keep its size at six or fewer.
	 */
	private List<String> ImageUrlList;
	private ProgressBar pb_sending;
	/**
	 * True from the start of sendImgText until either response callback runs or building the
	 * request fails. While it is set, a
	 * second tap on send only shows a toast.
	 */
	private boolean is_requestNet;
	/**
	 * Result code handed back to the caller; initData sets it before anything is sent.
	 */
	public static final int SENDSUCCESS=201;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sendtalk);
		// The popup is built and the views are looked up before initData, because initData
		// registers listeners on those views and draws the first picture.
		initPhotoPopupWindow();
		initUI();
		initData();
	}

	/**
	 * 填充数据
	 */
	private void initData() {
		ImageUrlList=new ArrayList<String>();
		iv_sendtalk_finish.setOnClickListener(this);
		tv_sendtalk_ok.setOnClickListener(this);
		iv_sendtalk_addimg.setOnClickListener(this);
		
		String url = getIntent().getStringExtra("data");
		ImageUrlList.add(url);
		showImage2View();
		
		//设置返回给我的相册界面的结果
		Intent intent2 = new Intent(SendTalkActivity.this, MyAlbumActivity.class);
		// Set once here rather than after an upload, so the caller receives SENDSUCCESS however
		// the screen later finishes, including through the back button.
		setResult(SENDSUCCESS, intent2);
	}

	/**
	 * 初始化UI和获取相关的控件
	 */
	private void initUI() {
		iv_sendtalk_finish = this.findViewById(R.id.iv_sendtalk_finish);
		iv_sendtalk_img1 = (ImageView) this.findViewById(R.id.iv_sendtalk_img1);
		iv_sendtalk_img2 = (ImageView) this.findViewById(R.id.iv_sendtalk_img2);
		iv_sendtalk_img3 = (ImageView) this.findViewById(R.id.iv_sendtalk_img3);
		iv_sendtalk_img4 = (ImageView) this.findViewById(R.id.iv_sendtalk_img4);
		iv_sendtalk_img5 = (ImageView) this.findViewById(R.id.iv_sendtalk_img5);
		iv_sendtalk_img6 = (ImageView) this.findViewById(R.id.iv_sendtalk_img6);
		iv_sendtalk_addimg = (ImageView) this.findViewById(R.id.iv_sendtalk_addimg);
		tv_sendtalk_ok = this.findViewById(R.id.tv_sendtalk_ok);
		et_sendtalk_content = this.findViewById(R.id.et_sendtalk_content);
		ll_sendtalk_position = this.findViewById(R.id.ll_sendtalk_position);
		pb_sending = this.findViewById(R.id.pb_sending);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_sendtalk_finish://返回
			finish();
			break;
		case R.id.tv_sendtalk_ok://发送
			if(!is_requestNet){
				sendImgText();
			}else{
				Toast.makeText(this, "正在发送中...", Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.iv_sendtalk_addimg://添加图片
			addImage();
			break;
		}
	}

	/**
	 * 添加图片
	 */
	private void addImage() {
		// Six matches the six thumbnail slots. Below that limit the same button toggles the picker
		// popup, so a tap while it is showing closes it.
		if(ImageUrlList.size() < 6) {
			if (popup_window_userphoto.isShowing()) {
				popup_window_userphoto.dismiss();
			} else {
				popup_window_userphoto.showAtLocation((View) findViewById(R.id.iv_sendtalk_addimg),Gravity.BOTTOM, 0, 0);
			}
		}else{
			Toast.makeText(this, "最多可以上传六张图片!", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request codes come from selectPicFromCamera (1) and selectPicFromLocal (2); any other
		// code is ignored.
		switch (requestCode) {
		case 1:
			getBitmapByCamera(resultCode, data);
			break;
		case 2:
			getBitmapByAlbum(resultCode, data);
			break;
		}
	}

	/**
	 * 从相册选择的照片中获取图片路径
	 */
	private void getBitmapByAlbum(int resultCode, Intent data) {
		if (resultCode == RESULT_OK && data != null) {
			Uri selectedImage = data.getData();
			// Asks the media provider for the DATA column, which is the picture's file path,
			// because the upload needs a File rather than the content URI.
			String[] filePathColumn = { MediaStore.Images.Media.DATA };
			Cursor c = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
			c.moveToFirst();
			
			int columnIndex = c.getColumnIndex(filePathColumn[0]);
			String picturePath = c.getString(columnIndex);
			c.close();
			// The count is checked again because the picker was opened earlier. Once the sixth
			// path is added, the add button is hidden so addImage can no longer be reached.
			if(ImageUrlList.size() >= 6) {
				Toast.makeText(this, "最多可以上传六张图片!", Toast.LENGTH_SHORT).show();
			}else{
				ImageUrlList.add(picturePath);				
				if(ImageUrlList.size() >= 6) {
					iv_sendtalk_addimg.setVisibility(View.GONE);
				}
				showImage2View();				
			}
		}
	}

	/**
	 * 拍照获取图片(获取小图)
	 */
	private void getBitmapByCamera(int resultCode, Intent data) {
		if (resultCode == RESULT_OK && data != null) {
			// Without an output URI, the camera app returns only a small thumbnail in the "data"
			// extra.
			Bitmap bitmap = (Bitmap) data.getExtras().get("data");
			if(bitmap!=null){
				// The thumbnail is saved to the media store to give it a file path, and from there
				// it is handled exactly like a gallery pick.
				Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, null,null));
				String[] proj = { MediaStore.Images.Media.DATA };
				Cursor cursor = managedQuery(uri, proj, null, null, null);
				int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
				cursor.moveToFirst();
				String filePath = cursor.getString(column_index);//文件路径
				if(ImageUrlList.size() >= 6) {
					Toast.makeText(this, "最多可以上传六张图片!", Toast.LENGTH_SHORT).show();
				}else{
					ImageUrlList.add(filePath);
					if(ImageUrlList.size() >= 6) {
						iv_sendtalk_addimg.setVisibility(View.GONE);
					}	
					showImage2View();					
				}
			}
		}
	}

	/**
	 * 把图片显示到控件上
	 */
	private void showImage2View() {
		// Redraws from the first entry every time, so every stored picture is decoded again on
		// each add. Slot one only gets its background, while slots two to six are also made
		// visible.
		for (int x = 0; x < ImageUrlList.size(); x++) {
			String url=ImageUrlList.get(x);
			Bitmap bitmap = zommBitmap(url);//压缩图片
			switch (x) {
			case 0:
				iv_sendtalk_img1.setBackgroundDrawable(new BitmapDrawable(bitmap));
				break;
			case 1:
				iv_sendtalk_img2.setVisibility(View.VISIBLE);
				iv_sendtalk_img2.setBackgroundDrawable(new BitmapDrawable(bitmap));
				break;
			case 2:
				iv_sendtalk_img3.setVisibility(View.VISIBLE);
				iv_sendtalk_img3.setBackgroundDrawable(new BitmapDrawable(bitmap));
				break;
			case 3:
				iv_sendtalk_img4.setVisibility(View.VISIBLE);
				iv_sendtalk_img4.setBackgroundDrawable(new BitmapDrawable(bitmap));
				break;
			case 4:
				iv_sendtalk_img5.setVisibility(View.VISIBLE);
				iv_sendtalk_img5.setBackgroundDrawable(new BitmapDrawable(bitmap));
				break;
			case 5:
				iv_sendtalk_img6.setVisibility(View.VISIBLE);
				iv_sendtalk_img6.setBackgroundDrawable(new BitmapDrawable(bitmap));
				break;

			}			
		}
	}

	/**
	 * 缩小图片
	 */
	private Bitmap zommBitmap(String path) {
		// 缩小图片
		BitmapFactory.Options opts = new BitmapFactory.Options();
		// inJustDecodeBounds is false by the time decodeFile runs, so the call decodes pixels at a
		// fixed quarter scale: a 4000x3000 file gives a 1000x750 bitmap.
		opts.inJustDecodeBounds = true;
		opts.inSampleSize = 4;
		opts.inJustDecodeBounds = false;
		opts.inInputShareable = true;
		opts.inPurgeable = true;
		return BitmapFactory.decodeFile(path,opts);
	}

	/**
	 * 初始化图像选择器
	 */
	private void initPhotoPopupWindow() {
		View photoview= getLayoutInflater().inflate(R.layout.popup_window_userphoto, null);		
		popup_window_userphoto = new PopupWindow(photoview, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
		popup_window_userphoto.setOutsideTouchable(true);
		// Setting a background lets setOutsideTouchable close the popup when the user touches
		// outside it.
		popup_window_userphoto.setBackgroundDrawable(new BitmapDrawable());
		popup_window_userphoto.setAnimationStyle(R.style.mypopwindow_anim_style);
		Button btn_pop_takephoto = photoview.findViewById(R.id.btn_pop_takephoto);//拍照
		Button btn_pop_choicephoto = photoview.findViewById(R.id.btn_pop_choicephoto);//相册
		Button btn_pop_cancelphoto = photoview.findViewById(R.id.btn_pop_cancelphoto);//取消
		// Each choice launches its picker and then dismisses the popup; the picked picture comes
		// back through onActivityResult.
		btn_pop_takephoto.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//跳转到系统拍照界面
				selectPicFromCamera();													
				//关闭popwindow
				popup_window_userphoto.dismiss();
			}
		});
		btn_pop_choicephoto.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//跳转到系统相册选择界面
				selectPicFromLocal();										
				//关闭popwindow
				popup_window_userphoto.dismiss();
			}
		});
		btn_pop_cancelphoto.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//关闭popwindow
				popup_window_userphoto.dismiss();
			}
		});
	}

	protected void selectPicFromLocal() {
		Intent picture = new Intent(Intent.ACTION_PICK,MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		startActivityForResult(picture, 2);
	}

	protected void selectPicFromCamera() {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		startActivityForResult(intent, 1);
	}

	/**
	 * 发表说说
	 */
	private void sendImgText() {
		// The flag and progress bar are set before the request is built, so the catch below can
		// undo them if building fails.
		pb_sending.setVisibility(View.VISIBLE);
		is_requestNet=true;
		String content = et_sendtalk_content.getText().toString();
		AsyncHttpClient client = new AsyncHttpClient();
		RequestParams params = new RequestParams();
		try {
			// One File per stored path, in the same order as the thumbnails; all of them are sent
			// together under the single key "photo".
			File[] files = new File[ImageUrlList.size()];
			for (int x = 0; x < ImageUrlList.size(); x++) {
				files[x] = new File(ImageUrlList.get(x));
			}
			params.put("photo", files);
			params.put("token", MyUtils.getToken(this));
			params.put("note", content);
			client.post(Constant.UPIMGTEXT, params,
					new AsyncHttpResponseHandler() {
						@Override
						public void onSuccess(int statusCode, Header[] headers,
								byte[] responseBody) {
							// Any success status counts as sent, and the body is only printed, not
							// checked. finish runs first, so the activity closes with the result
							// set in initData.
							System.out.println(new String(responseBody));
							finish();
							pb_sending.setVisibility(View.GONE);
							is_requestNet=false;
						}

						@Override
						public void onFailure(int statusCode, Header[] headers,
								byte[] responseBody, Throwable error) {
							// On failure the screen stays open with the text and pictures intact,
							// and clearing the flag lets the user tap send again.
							System.out.println("上传失败!");
							pb_sending.setVisibility(View.GONE);
							is_requestNet=false;
							error.printStackTrace();

						}
					});
		} catch (Exception e) {
			// Reached when preparing the parameters throws, for instance on a missing file. No
			// request went out, so the busy state is undone here.
			e.printStackTrace();
			pb_sending.setVisibility(View.GONE);
			is_requestNet=false;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Umeng session tracking; each onResume call here is paired with the onPause call below.
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
}
