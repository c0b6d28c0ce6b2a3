/*
 * Shows a wearer's image-report web page and lets the user upload a report photo from the camera
 * or the album, then forwards the chosen image with the page's context to a result screen.
 * onCreate reads the launch extras and builds the page URL. Unless firstBand is set, it also asks
 * the presenter for the wearer's device status. onWearerInfo stores that status, and both the
 * upload button and the page's JavaScript edit callback check it before letting the user go on.
 * Camera and album choices go through a permission flow that uses shared preferences to remember
 * whether the explanation banner was already shown. Images come back in onActivityResult: the
 * camera under request code 4, the album under 1004, then cropping under 1005, and each path ends
 * at ResultActivity.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.hjq.permissions.OnPermissionCallback;
import com.umeng.analytics.MobclickAgent;
import com.wildma.idcardcamera.camera.IDCardCamera;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.help.electricreport_album_clip.PhotoClipNewActivity;
import com.solrato.safe.mvp_view.activity.help.electricreport_album_clip.utils.AlbumPathHelper;
import com.solrato.safe.mvp_view.activity.help.electricreport_camera.ResultActivity;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;
import com.solrato.safe.utils.PermissionUtil;

import java.util.List;

import address.view.TextButtonChoiceCallback;
import address.view.ItemSelectCallback;
import address.view.LaboratoryUploadCallback;
import address.listener.WearerInfoCallback;
import photopick.PhotoPickListener;
import app.photo.popup.PhotoSelectPopup;
import address.presenter.WearerInformationPresenter;

import solrato.entitybean.publics.WearerInformationCallBackBean;
import app.log.AppLog;
import app.log.AppLog2;
import solrato.utilpackage.AppConstants;
import solrato.utilpackage.ImageFileUtils;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.utilpackage.ToastUtils;
import solrato.view.dialog.ChoiceDialog4;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.TopMessageDialog;
import solrato.view.dialog.TwoChoiceDialog;
import solrato.view.dialog.UploadResultDialog;

public class ImageReportDetailsActivity extends BaseActivity implements View.OnClickListener, TextButtonChoiceCallback,
		LaboratoryUploadCallback, PhotoPickListener, WearerInfoCallback, ItemSelectCallback {
	/**
	 * Filled from the wearer-status response, together with nickName and deviceId, and passed to
	 * bindDevice or openMainWithShopping when the user picks a confirm-dialog button.
	 */
	private int owner;
	private String nickName;
	private String deviceId;
	private ProgressBar progressBar;
	private LinearLayout uploadLayout;
	private WebView webView;
	private String url;
	private int interrogationId;  //问诊流程ID
	private int erecordSubject;
	private int cid;
	private String wearUserId;
	private int nickNameId;
	private String userTitle;
	private int subType;
	private boolean pregnantElectronic;  //true表示电子档案孕产转入
	private String userName;
	private WearerInformationPresenter presenter;
	private TwoChoiceDialog twoButtonDialog;
	private TopMessageDialog permissionDialog;
	private LinearLayout noNetworkLayout;
	private TextView refreshText;//刷新
	private TextView networkSettingText;//网络设置
	private PhotoSelectPopup uploadPopup;  //拍照、相册上传图片弹窗
	private ChoiceDialog4 confirmDialog;   //确认界面
	private UploadResultDialog promptDialog;   //提示弹窗
	private final int maxCount = 8;
	private boolean firstBand = false;
	/**
	 * oldStatus and status are read from the intent and only passed on, unchanged, to
	 * ResultActivity.
	 */
	private int oldStatus;
	private int status;
	/**
	 * Stays -1 until a wearer-status response with code 200 arrives, and stays -1 for good when
	 * firstBand skips that request. The dialog texts tie 0 to no watch bound, 2 to an expired
	 * service and 3 to a deregistered device. -1 and any other value let upload and edit go ahead.
	 */
	private int deviceStatus = -1;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.imagereportdetails_webview);
		initTitleBar();
		setupTitleBar();
		// initView must run before updateNetworkState, which toggles the views it looks up.
		// initData must also run first, because it builds the URL that gets loaded and sets the
		// title text that is passed to configureWebView.
		initView();
		initData();
		updateNetworkState();
		// 设置 contentView 或 状态栏相关属性
		immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(this.getClass().getSimpleName());
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// A flag stored elsewhere as 1 closes this page once on return. It is reset to 0 before
		// finishing, so later resumes keep the page open.
		if (SharedPrefsHelper.getSystemInt("ImageReportDetailsActivityFinish") == 1) {
			SharedPrefsHelper.saveSystemInt("ImageReportDetailsActivityFinish", 0);
			finish();
		}
		// Unlike the flag above, this one is not cleared here, so the page finishes on each resume
		// for as long as the stored value is 1.
		if (SharedPrefsHelper.getSystemInt("ElectronicArchivesIdentifySuccess") == 1) {
			AppLog2.logDebug("影像报告保存成功后关闭页面");
			finish();
			overridePendingTransition(R.anim.retain, R.anim.activity_close);
		}
		
		MobclickAgent.onPageStart(this.getClass().getSimpleName());
	}
	
	private void setupTitleBar() {
		leftIcon.setVisibility(View.VISIBLE);
		leftIcon.setOnClickListener(this);
		centerTitleText.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Reads the launch extras. A missing extra gives 0, null or false, depending on its type.
	 */
	private void initData() {
		permissionDialog = new TopMessageDialog(this);
		twoButtonDialog = new TwoChoiceDialog(this, this);
		
		subType = getIntent().getIntExtra("subType", 0);
		interrogationId = getIntent().getIntExtra("Interrogation_id", 0);
		AppLog2.logDebug("问诊流程ID------------------------------->" + interrogationId);
		url = getIntent().getStringExtra("url");
		erecordSubject = getIntent().getIntExtra("erecordSubject", 0);
		cid = getIntent().getIntExtra("mCurrentCid", 0);
		wearUserId = getIntent().getStringExtra("wearUserId");
		nickNameId = getIntent().getIntExtra("nickNameId", 0);
		userTitle = getIntent().getStringExtra("userTitle");
		userName = getIntent().getStringExtra("userName");
		pregnantElectronic = getIntent().getBooleanExtra("Pregnant_Electronic", false);
		firstBand = getIntent().getBooleanExtra("firstBand", false);
		
		oldStatus = getIntent().getIntExtra("mOldStatus", 0);
		status = getIntent().getIntExtra("status", 0);
		
		// The query is appended only when the subject is positive and a wearer id exists. For
		// example, subject 5 and wearer "u1" give url + "?wearUserId=u1&subjectId=5&type=1". Only
		// in this case is the title set to the user title followed by the image-report label;
		// otherwise the URL is loaded exactly as passed.
		if (erecordSubject > 0 && !TextUtils.isEmpty(wearUserId)) {
			url = url + "?wearUserId=" + wearUserId + "&subjectId=" + erecordSubject + "&type=1";
			centerTitleText.setText(userTitle + "影像报告");
		}
		
		presenter = new WearerInformationPresenter(this, this);
		
		// When firstBand is true the status request is skipped, so deviceStatus keeps its initial
		// -1. A null or empty wearer id is sent as an empty string.
		if (!firstBand) {
			String userId;
			if (TextUtils.isEmpty(wearUserId)) {
				userId = "";
			} else {
				userId = wearUserId;
			}
			presenter.requestWearerStatus(userId, nickNameId);
		}
	}
	
	private void initView() {
		confirmDialog = new ChoiceDialog4(this, this);
		uploadPopup = PhotoSelectPopup.create(context, this);
		promptDialog = new UploadResultDialog(this, this);
		progressBar = findViewById(R.id.lab_imagereport_webprogressbar);
		webView = findViewById(R.id.lab_imagereport_webview);
		uploadLayout = findViewById(R.id.ll_imagereport_puload);
		uploadLayout.setOnClickListener(this);
		noNetworkLayout = findViewById(R.id.devicedetail_imagenonet_lin);  //无网络提示
		refreshText = findViewById(R.id.Refresh_text);
		refreshText.setOnClickListener(this);
		networkSettingText = findViewById(R.id.networkSetting_text);
		networkSettingText.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.Refresh_text:  //刷新
				updateNetworkState();
				break;
			case R.id.networkSetting_text:  //网络设置
				startActivityByClass(NetworkSettingPromptActivity.class);
				break;
			case R.id.IncludeTitle_iv_Left:
				onBackPressed();
				break;
			case R.id.ll_imagereport_puload:  //上传
				// Statuses 0, 2 and 3 block the upload and show the confirm dialog, whose buttons
				// onTextButtonChosen handles. Any other status, including -1 before the status
				// arrives, shows the upload-requirements prompt instead.
				if (deviceStatus == 0 || deviceStatus == 2 || deviceStatus == 3) {
					if (deviceStatus == 3) {
						confirmDialog.show("您的设备已注销", "取消", "购买设备");
					} else if (deviceStatus == 2) {
						confirmDialog.show("您的服务已到期", "取消", "立即续费");
					} else {
						confirmDialog.show("您还没有绑定安顿预警手表哦~", "现在去买", "去绑定");
					}
				} else {
					promptDialog.showResult(DialogType.PROMPT_DIALOG, 2, "影像报告上传识别要求");
				}
				break;
		}
	}
	
	/**
	 * Shows either the web view with its progress bar or the no-network layout, depending on
	 * isScreenValid. The refresh button calls this again, and each pass that finds the screen
	 * valid reloads the page from the start.
	 */
	private void updateNetworkState() {
		// 根据网络状态更新加载页面的状态
		if (!isScreenValid()) {
			// 网络不可用
			progressBar.setVisibility(View.GONE);
			webView.setVisibility(View.GONE);
			noNetworkLayout.setVisibility(View.VISIBLE);
		} else {
			progressBar.setVisibility(View.VISIBLE);
			webView.setVisibility(View.VISIBLE);
			noNetworkLayout.setVisibility(View.GONE);
			// 加载页面
			loadWebPage(url);
		}
	}
	
	/**
	 * Runs on every refresh, so the settings, the chrome client and the bridge are applied again
	 * to the same WebView each time. JavaScript must be enabled for the page to reach the
	 * "Android" bridge.
	 */
	private void loadWebPage(String urlStr) {
		AppLog2.logDebug("加载的网络地址****" + urlStr);
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);  //设置支持Android和js互相调用
		webSettings.setSupportZoom(false);       //设置网页里面是否可以缩放
		configureWebView(webView, centerTitleText.getText().toString(), urlStr);
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				// The bar is hidden at 100 and only made visible again by updateNetworkState.
				// Progress of a later navigation inside the page therefore updates a hidden bar.
				if (newProgress == 100) {
					progressBar.setVisibility(View.GONE);
				} else {
					progressBar.setProgress(newProgress);
				}
			}
			
			@Override
			public void onReceivedTitle(WebView view, String title) {
				super.onReceivedTitle(view, title);
			}
		});
		// Exposes JsBridge to page scripts under the name "Android". Only methods annotated with
		// JavascriptInterface can be called from the page.
		webView.addJavascriptInterface(new JsBridge(), "Android");
		webView.loadUrl(urlStr);
	}
	
	/**
	 * Receives calls from the page's JavaScript. WebView runs these methods on a background
	 * thread, not on the main thread.
	 */
	class JsBridge {
		@JavascriptInterface
		public void editVideo(String reportId, String wearUserId) {
			//编辑视频按钮
			if (deviceStatus == 0 || deviceStatus == 2 || deviceStatus == 3) {
				// Dialogs must be shown on the UI thread, so the blocked case is posted with
				// runOnUiThread. The other branch only starts an activity.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (deviceStatus == 3) {
							confirmDialog.show("您的设备已注销", "取消", "购买设备");
						} else if (deviceStatus == 2) {
							confirmDialog.show("您的服务已到期", "取消", "立即续费");
						} else {
							confirmDialog.show("您还没有绑定安顿预警手表哦~", "现在去买", "去绑定");
						}
					}
				});
			} else {
				// The wearUserId put here is the one the page passes in, which shadows the
				// activity field. erecordSubject and cid come from the activity.
				Intent intent = new Intent(ImageReportDetailsActivity.this, ImageReportSuccessActivity.class);
				intent.putExtra("reportId", reportId);
				intent.putExtra("wearUserId", wearUserId);
				intent.putExtra("erecordSubject", erecordSubject);
				intent.putExtra("cid", cid);
				AppLog2.logDebug("用户点击了编辑按钮-----" + reportId);
				AppLog2.logDebug("用户点击了编辑按钮-----" + wearUserId);
				AppLog2.logDebug("用户点击了编辑按钮-----" + erecordSubject);
				AppLog2.logDebug("用户点击了编辑按钮-----" + cid);
				startActivity(intent);
			}
		}
	}
	
	private void requestAlbumPermission() {
		// 申请权限  相册与保存权限
		PermissionUtil.requestImagePermission(this, new OnPermissionCallback() {
			// First dismisses the banner that actionAlbum showed. A permanent denial stores true,
			// so the next attempt shows the go-to-settings dialog. An ordinary denial stores
			// false, so the next attempt asks the system again.
			@Override
			public void onDenied(@NonNull List<String> permissions, boolean never) {
				if (permissionDialog.isShowing()) {
					permissionDialog.dismiss();
				}
				if (never) {
					AppLog2.logDebug("被永久拒绝授权，请手动授予相关权限");
					SharedPrefsHelper.saveSystemBoolean("storagepermission", true);
				} else {
					AppLog2.logDebug("获取权限失败");
					SharedPrefsHelper.saveSystemBoolean("storagepermission", false);
				}
			}
			
			@Override
			public void onGranted(@NonNull List<String> permissions, boolean all) {
				if (permissionDialog.isShowing()) {
					permissionDialog.dismiss();
				}
				// A partial grant stores true, like a permanent denial. Only a full grant opens
				// the picker, whose result returns under request code 1004.
				if (!all) {
					AppLog2.logDebug("获取部分权限成功，但部分权限未正常授予");
					SharedPrefsHelper.saveSystemBoolean("storagepermission", true);
				} else {
					AppLog2.logDebug("已授权------");
					
					Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
					startActivityForResult(intent, 1004);
				}
			}
		});
	}
	
	private void requestCameraPermission() {
		// 申请权限
		PermissionUtil.requestCameraPermission(this, new OnPermissionCallback() {
			// On a permanent denial, each flag is set only for the permission that is still
			// missing, so camera and storage are tracked separately. An ordinary denial resets
			// only the camera flag.
			@RequiresApi(api = Build.VERSION_CODES.M)
			@Override
			public void onDenied(@NonNull List<String> permissions, boolean never) {
				if (permissionDialog.isShowing()) {
					permissionDialog.dismiss();
				}
				if (never) {
					AppLog2.logDebug("被永久拒绝授权，请手动授予相关权限");
					if (!PermissionUtil.hasCameraPermission(ImageReportDetailsActivity.this)) {
						SharedPrefsHelper.saveSystemBoolean("Photographypermission", true);
					}
					
					if (!PermissionUtil.hasImageReadPermission(ImageReportDetailsActivity.this)) {
						SharedPrefsHelper.saveSystemBoolean("storagepermission", true);
					}
				} else {
					AppLog2.logDebug("获取权限失败");
					SharedPrefsHelper.saveSystemBoolean("Photographypermission", false);
				}
			}
			
			@RequiresApi(api = Build.VERSION_CODES.M)
			@Override
			public void onGranted(@NonNull List<String> permissions, boolean all) {
				if (permissionDialog.isShowing()) {
					permissionDialog.dismiss();
				}
				
				if (!all) {
					AppLog2.logDebug("获取部分权限成功，但部分权限未正常授予");
					if (!PermissionUtil.hasCameraPermission(ImageReportDetailsActivity.this)) {
						SharedPrefsHelper.saveSystemBoolean("Photographypermission", true);
					}
					
					if (!PermissionUtil.hasImageReadPermission(ImageReportDetailsActivity.this)) {
						SharedPrefsHelper.saveSystemBoolean("storagepermission", true);
					}
				} else {
					AppLog2.logDebug("获取权限成功");
					// openCamera(4) makes the captured photo arrive in onActivityResult under
					// request code 4.
					IDCardCamera.create(ImageReportDetailsActivity.this).openCamera(4);//拍照
				}
			}
		});
	}
	
	@Override
	public void actionAlbum() {
		// With read permission, the system picker opens at once. Without it, the first attempt
		// (stored flag false) sets the flag, shows the banner and requests the permission. Later
		// attempts show a two-button dialog tagged 2 instead, whose "去授权" button text is what
		// onItemSelected matches to open app settings.
		if (!PermissionUtil.hasImageReadPermission(ImageReportDetailsActivity.this)) {
			//没有权限，动态申请权限
			boolean systemBoolean = SharedPrefsHelper.getSystemBoolean("storagepermission", false);
			AppLog2.logDebug("顶部存储权限是否弹起过**" + systemBoolean);
			if (!systemBoolean) {
				SharedPrefsHelper.saveSystemBoolean("storagepermission", true);
				permissionDialog.showMessage(getString(R.string.storage_authority_title), getString(R.string.get_photo_albums_and_storage_permissions));
				requestAlbumPermission();
			} else {
				twoButtonDialog.showWithButtons(getString(R.string.storage_authority_title),
						getString(R.string.get_photo_albums_and_storage_permissions),
						"取消", "去授权", 2);
			}
			return;
		} else {
			AppLog2.logDebug("已授权------");
			Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			startActivityForResult(intent, 1004);
		}
	}
	
	@Override
	public void actionCamera() {
		//先判断是否有SD卡
		if (!ImageFileUtils.isExternalStorageMounted()) {
			// Taking a photo needs mounted external storage. Without it, a toast is shown and
			// nothing else happens.
			ToastUtils.showToast(context, getResources().getString(R.string.sd_card_does_not_exist));
			return;
		}
		// Follows the same first-time-banner-then-settings-dialog flow as actionAlbum, but uses
		// the camera flag and dialog tag 1.
		if (!PermissionUtil.canUseCamera(ImageReportDetailsActivity.this)) {
			//没有权限，动态申请权限
			boolean systemBoolean = SharedPrefsHelper.getSystemBoolean("Photographypermission", false);
			AppLog2.logDebug("顶部相机弹窗是否弹起过**" + systemBoolean);
			if (!systemBoolean) {
				SharedPrefsHelper.saveSystemBoolean("Photographypermission", true);
				permissionDialog.showMessage(getString(R.string.camera_authority_title), "\u201C安顿\u201D" + "想访问您的拍照与存储权限，我们会在上传影像报告时使用");
				requestCameraPermission();
			} else {
				twoButtonDialog.showWithButtons(getString(R.string.camera_authority_title),
						"\u201C安顿\u201D" + "想访问您的拍照与存储权限，我们会在上传影像报告时使用。",
						"取消", "去授权", 1);
			}
			return;
		} else {
			IDCardCamera.create(ImageReportDetailsActivity.this).openCamera(4);//拍照
		}
	}
	
	@Override
	public void clickResultUploadLaboratory(View view) {
		//上传照片弹窗
		if (!uploadPopup.isShowing()) {
			// The isShowing check stops a second tap from showing the popup again while it is
			// open.
			uploadPopup.showAt(uploadLayout);
		}
	}
	
	@RequiresApi(api = Build.VERSION_CODES.M)
	@Override
	public void onItemSelected(int flag, String text, int index) {
		// flag 1 is only logged. With flag 2, only the exact "去授权" text leads on.
		if (flag == 1) {
			AppLog2.logDebug("-------------------用户选择了取消");
		} else if (flag == 2) {
			//去授权
			if ("去授权".equals(text)) {
				// Opens this app's page in the system settings, built from the package name, so
				// the user can grant permissions by hand.
				Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
				Uri uri = Uri.fromParts("package", getPackageName(), null);
				intent.setData(uri);
				startActivity(intent);
			}
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed results are ignored for all three request codes.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case 4:  //调用照相机返回
					// Forwards the page context and the photo path, and asks ResultActivity to
					// rotate the image right on entry. An empty path starts nothing.
					String newimagePath = IDCardCamera.getImagePath(data);
					AppLog2.logDebug("新的拍照回调图片地址：" + newimagePath);
					if (!TextUtils.isEmpty(newimagePath)) {
						Intent intent1 = new Intent(this, ResultActivity.class);
						intent1.putExtra("wearUserId", wearUserId);
						intent1.putExtra("cid", cid);
						intent1.putExtra("image", newimagePath);
						intent1.putExtra("userName", userName);
						intent1.putExtra("erecordSubjectId", erecordSubject);
						intent1.putExtra("Interrogation_id", interrogationId);
						intent1.putExtra("autoRightRotate", true);  //是否进入裁剪页面后自动旋转图片
						intent1.putExtra("subType", subType);
						intent1.putExtra("Pregnant_Electronic", pregnantElectronic);
						intent1.putExtra("firstBand", firstBand);
						intent1.putExtra("mOldStatus", oldStatus);
						intent1.putExtra("status", status);
						startActivity(intent1);
					}
					break;
				
				case 1004:     //调用相册返回
					AppLog.logInfo("onActivityResult    OPEN_ALBUM");
					// Resolves the picked image's file path from the returned intent and hands it
					// to the crop screen with report type 2. Its result returns under 1005.
					AlbumPathHelper helper = new AlbumPathHelper(this);
					String path = helper.getPathFromIntent(data);
					Uri sourceUri = AlbumPathHelper.buildUri(path);
					AlbumPathHelper.prepareSource(sourceUri);
					
					AppLog2.logDebug("相相册选中路径  = " + path);
					Intent intent = new Intent(this, PhotoClipNewActivity.class);
					intent.putExtra("path", path);  //原图片路径
					intent.putExtra("reportType", 2);
					startActivityForResult(intent, 1005);
					break;
				
				case 1005:   //裁剪返回
					AppLog.logInfo("onActivityResult    CROP_PHOTO");
					AppLog2.logDebug("裁剪返回  = ");
					
					// The crop screen returns the cropped file path under "path", and null is
					// treated as a failed crop. On success, the same extras as the camera branch
					// are sent, except autoRightRotate.
					String mPath = data.getStringExtra("path");
					if (mPath == null) {
						ToastUtils.showToast(context, "图片裁剪失败!");
					} else {
						Intent intent1 = new Intent(this, ResultActivity.class);
						intent1.putExtra("wearUserId", wearUserId);
						intent1.putExtra("erecordSubjectId", erecordSubject);
						intent1.putExtra("cid", cid);
						intent1.putExtra("userName", userName);
						intent1.putExtra("image", mPath);
						intent1.putExtra("Interrogation_id", interrogationId);
						intent1.putExtra("subType", subType);
						intent1.putExtra("Pregnant_Electronic", pregnantElectronic);
						intent1.putExtra("firstBand", firstBand);
						intent1.putExtra("mOldStatus", oldStatus);
						intent1.putExtra("status", status);
						
						startActivity(intent1);
					}
					break;
			}
		}
		
	}
	
	@Override
	public void onTextButtonChosen(int flag) {
		// Flag 1 acts only when no device is bound (status 0): it clears the session flag and the
		// cached token, then opens MainActivity. With flag 2, status 2 leads to renewal through
		// openMainWithShopping and status 3 repeats the main-screen path. Any other status,
		// including 0, goes to bindDevice.
		if (flag == 1) {
			if (deviceStatus == 0) {
				Intent intent = new Intent(this, MainActivity.class);
				AppConstants.sessionFlag = 0;
				AppConstants.cachedToken = "";
				// setPackage limits this broadcast to receivers inside this app.
				Intent intentMall = new Intent("checkShopping");
				intentMall.setPackage(getPackageName());
				sendBroadcast(intentMall);
				startActivity(intent);
				overridePendingTransition(R.anim.retain, R.anim.activity_close);
			}
		} else if (flag == 2) {
			if (deviceStatus == 2) {//续费
				String wearUserId1 = wearUserId;  //手表用户Id
				// userName comes from the wearer-status response when one succeeded, and otherwise
				// from the intent.
				String userTitle1 = userName;
				String deviceId1 = deviceId;    //手表设备ID
				openMainWithShopping(wearUserId1, userTitle1, deviceId1);
			} else if (deviceStatus == 3) {  //点击"购买设备"跳转到主页面
				Intent intent = new Intent(this, MainActivity.class);
				AppConstants.sessionFlag = 0;
				AppConstants.cachedToken = "";
				Intent intentShopping = new Intent("checkShopping");
				intentShopping.setPackage(getPackageName());
				sendBroadcast(intentShopping);
				startActivity(intent);
				overridePendingTransition(R.anim.retain, R.anim.activity_close);
			} else { //去绑定
				bindDevice(owner, wearUserId, userName, nickNameId, nickName);
			}
		}
	}
	
	@Override
	public void onWearerInfo(WearerInformationCallBackBean callBackBean) {
		// Only code 200 updates the status and wearer details, overwriting the userName and
		// nickNameId read from the intent. Any other code shows the server message and leaves
		// deviceStatus as it was.
		if (callBackBean.getCode() == 200) {
			deviceStatus = callBackBean.getData().getDeviceStatus();
			userName = callBackBean.getData().getUserName();
			owner = callBackBean.getData().getIsOwner();
			nickNameId = callBackBean.getData().getNickNameId();
			nickName = callBackBean.getData().getNickName();
			deviceId = callBackBean.getData().getDeviceId();
			AppLog2.logDebug("设备提示管理：状态请求成功：" + deviceStatus);
		} else {
			showToast(callBackBean.getMsg());
		}
	}
	
	@Override
	public void handleDialogResult(DialogType dialogType, String choiceString, Object itemData) {
	
	}
}
