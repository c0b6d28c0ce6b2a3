/*
 * Builds its layout in code: a full-screen image with a hidden skip label on top. After saving
 * device data it shows the consent dialog on the first start, or otherwise begins the launch
 * requests at once. Those requests call the presenter and schedule goNext after three seconds. The
 * timer, the skip label and a tap on the picture all end in openNextScreen, which runs only once
 * because of the leaving flag. The dialog and the presenter report back through the FlagCallback
 * and VersionView methods.
 */
package com.solrato.safe.mvp_view.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrato.safe.R;
import com.solrato.safe.mvp_view.activity.public_class.PublicWebView;
import com.solrato.safe.umlogin.login.OneKeyLoginActivity;

import address.view.FlagCallback;
import app.log.AppLog2;
import app.main.presenter.MainPresenter;
import solrato.entitybean.main.VersionInfoCallbackBean;
import solrato.utilpackage.DisplayUtil;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.PrivacyDialog;
import view.VersionView;

/**
 * Start screen: stores the screen size, version and brand, asks for the privacy consent on the
 * first start, shows the start-up picture the server names, then opens the main screen (with the
 * extras of the push that started the app) when a token is stored, else the one-key login.
 */
public class LaunchActivity extends com.solrato.safe.base.BaseActivity implements FlagCallback, VersionView {

    /** How long the start-up picture stays before the next screen opens. */
    private static final long AD_SHOW_MS = 3000;

    private MainPresenter presenter;
    private ImageView adImage;
    private TextView skipText;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set by the first openNextScreen. Later calls, and pictures that arrive after it, are
     * ignored.
     */
    private boolean leaving;

    /**
     * Keeping a single Runnable instance lets every removeCallbacks cancel exactly this delayed
     * step.
     */
    private final Runnable goNext = new Runnable() {
        @Override
        public void run() {
            openNextScreen();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.WHITE);
        adImage = new ImageView(this);
        adImage.setId(R.id.launch_ad_image);
        adImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        adImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAdPage();
            }
        });
        root.addView(adImage, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        skipText = new TextView(this);
        skipText.setId(R.id.launch_skip);
        skipText.setText("跳过");
        skipText.setTextColor(Color.WHITE);
        // Black at alpha 0x66 (about 40%), a translucent backdrop that keeps the white text
        // readable over any picture.
        skipText.setBackgroundColor(Color.parseColor("#66000000"));
        // 8 dp in pixels. The label gets 16 dp of horizontal and 8 dp of vertical padding, and
        // sits 32 dp from the top and 16 dp from the end.
        int pad = DisplayUtil.dpToPxWithContext(this, 8);
        skipText.setPadding(2 * pad, pad, 2 * pad, pad);
        skipText.setVisibility(View.GONE);
        skipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNextScreen();
            }
        });
        FrameLayout.LayoutParams skipParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        skipParams.setMargins(0, 4 * pad, 2 * pad, 0);
        root.addView(skipText, skipParams);
        setContentView(root);

        saveDeviceInfo();
        presenter = new MainPresenter(this, this);

        // Defaults to true, so a fresh install sees the dialog. The flag is cleared only on
        // consent, so refusing shows the dialog again on the next start.
        if (SharedPrefsHelper.getSystemBoolean("isFirstEnterLaunch", true)) {
            new PrivacyDialog(this, this).show();
        } else {
            startLaunchRequests();
        }
    }

    /** Screen size ("system" width/height), version name and code, and brand, read by the other screens. */
    private void saveDeviceInfo() {
        DisplayUtil.init(this);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        SharedPrefsHelper.saveSystemInt("width", metrics.widthPixels);
        SharedPrefsHelper.saveSystemInt("height", metrics.heightPixels);
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            SharedPrefsHelper.saveSystemString("appVersionName", info.versionName);
            SharedPrefsHelper.saveSystemInt("appVersionCode", info.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            AppLog2.log("读取版本信息失败：" + e.getMessage());
        }
        SharedPrefsHelper.saveSystemString("brand", Build.BRAND);
    }

    private void startLaunchRequests() {
        presenter.requestBannerPopup();
        // The next screen opens three seconds after this call, whether or not a picture has
        // arrived.
        handler.postDelayed(goNext, AD_SHOW_MS);
    }

    private void openAdPage() {
        String linkUrl = SharedPrefsHelper.getSystemString("launch_adsPicture_linkUrl");
        // Without a stored link, a tap does nothing and the timer keeps running.
        if (TextUtils.isEmpty(linkUrl)) {
            return;
        }
        handler.removeCallbacks(goNext);
        presenter.requestBannerClick();
        Intent intent = new Intent(this, LaunchAdsPictureWebView.class);
        intent.putExtra("url", linkUrl);
        intent.putExtra("title", SharedPrefsHelper.getSystemString("launch_adsPicture_linkTitle"));
        // The next screen starts before the picture page, so the page sits above it and closing
        // the page returns to the main screen or the login.
        openNextScreen();
        startActivity(intent);
    }

    private void openNextScreen() {
        if (leaving) {
            return;
        }
        leaving = true;
        handler.removeCallbacks(goNext);
        // Only the presence of a stored token decides the route.
        if (!TextUtils.isEmpty(SharedPrefsHelper.getUserString("token"))) {
            // a push's extras (its IM payload, a waiting video call's route) go on to the main screen
            startActivity(new Intent(this, MainActivity.class).putExtras(getIntent()));
        } else {
            startActivity(new Intent(this, OneKeyLoginActivity.class));
        }
        // Finishing removes this screen from the back stack, so Back from the next screen does not
        // return here.
        finish();
    }

    /** Privacy consent: agree goes on, disagree leaves the app. */
    @Override
    public void onFlagsChanged(boolean agreed, boolean rqPop) {
        if (agreed) {
            // Stored before the requests start, so the dialog is skipped on later starts.
            SharedPrefsHelper.saveSystemBoolean("isFirstEnterLaunch", false);
            startLaunchRequests();
        } else {
            finish();
        }
    }

    /** The two links of the consent text: 1 user agreement, 2 privacy policy. */
    @Override
    public void onCountChanged(int type) {
        Intent intent = new Intent(this, PublicWebView.class);
        // Any type other than 1 opens the privacy policy.
        if (type == 1) {
            intent.putExtra("url", "https://app.vendor.example/treaty-user");
            intent.putExtra("title", "用户协议");
        } else {
            intent.putExtra("url", "https://app.vendor.example/treaty-private");
            intent.putExtra("title", "隐私政策");
        }
        startActivity(intent);
    }

    @Override
    public void onVersionInfo(int id, String msg, VersionInfoCallbackBean.DataBean.VersionBean dataBean) {
    }

    @Override
    public void onImageLoaded(BitmapDrawable drawable) {
        // A null picture, or one arriving after the screen has begun leaving, is dropped; the
        // timer runs on in either case.
        if (drawable == null || leaving) {
            return;
        }
        adImage.setImageDrawable(drawable);
        skipText.setVisibility(View.VISIBLE);
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String typeString, Object tag) {
    }

    @Override
    protected void onDestroy() {
        // Cancels the pending step so that a screen closed during the three seconds, for example
        // by Back, does not open another screen later.
        handler.removeCallbacks(goNext);
        super.onDestroy();
    }
}
