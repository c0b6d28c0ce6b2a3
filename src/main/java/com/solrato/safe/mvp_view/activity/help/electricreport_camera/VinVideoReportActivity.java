/*
 * Shows the camera preview for photographing an imaging report, in a portrait frame whose height
 * is 1.412 times its width. It works the same way as the lab-report capture screen. The shutter
 * delegates to CameraVinHelper, and onPhotoResult either opens ImageCropVideoActivity with the
 * photo path and forwarded extras or shows a failure toast. The camera is released in onPause and
 * onDestroy. A receiver for "destroyVinVideoActivity" closes the screen on request, and a flag
 * ensures it is unregistered at most once.
 */
package com.solrato.safe.mvp_view.activity.help.electricreport_camera;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.solrato.safe.R;
import com.solrato.safe.mvp_view.activity.help.electricreport_camera.camera.CameraVinHelper;
import com.solrato.safe.mvp_view.activity.help.electricreport_camera.camera.TakePhotoCallback;
import com.solrato.safe.mvp_view.activity.help.electricreport_camera.views.VinSurfaceView;

import app.log.AppLog2;
import solrato.utilpackage.DensityUtil;
import solrato.utilpackage.ReceiverUtil;

/**
 * 影像报告拍照
 * <p>文 件 名:VinVideoReportActivity<p>
 */
public class VinVideoReportActivity extends Activity implements TakePhotoCallback {

    private TextView titleView;
    private ImageView photoView;
    private TextView cancelView;
    private VinSurfaceView surfaceView;


    /**
     * Filled from the launching intent in initView and passed unchanged to the crop screen;
     * missing int extras become 0.
     */
    private int cid;
    private String wearUserId;
    private String userName;

    private int erecordSubjectId;
    private int interrogationId;//问诊流程ID
    private DestroyVinVideoReceiver destroyReceiver;
    /**
     * Set true only after registration and cleared after unregistration, so onDestroy never
     * unregisters a receiver that was not registered.
     */
    private boolean receiverRegistered;

    private void registerDestroyReceiver() {
        destroyReceiver = new DestroyVinVideoReceiver();

        //实例化过滤器并设置要过滤的广播
        IntentFilter intentFilter = new IntentFilter();
        // This action differs from the lab-report screen's, so each broadcast closes only its own
        // capture screen.
        intentFilter.addAction("destroyVinVideoActivity");
        ReceiverUtil.registerReceiver(this, destroyReceiver, intentFilter);
        receiverRegistered = true;
    }

    private void initView() {
        interrogationId = getIntent().getIntExtra("Interrogation_id", 0);
        AppLog2.log("影像报告：问诊流程ID------" + interrogationId);
        wearUserId = getIntent().getStringExtra("wearUserId");
        cid = getIntent().getIntExtra("cid", 0);
        userName = getIntent().getStringExtra("userName");
        erecordSubjectId = getIntent().getIntExtra("erecordSubjectId", 0);
        AppLog2.log("参数一：" + wearUserId);
        AppLog2.log("参数二：" + cid);
        AppLog2.log("参数三：" + userName);
        AppLog2.log("参数四：" + erecordSubjectId);

        surfaceView = findViewById(R.id.surface_view);
        titleView = findViewById(R.id.tv_photo_title);
        photoView = findViewById(R.id.img_photo);
        // The cancel ID differs from the lab-report layout's tv_photo_cancel.
        cancelView = findViewById(R.id.tv_photocancel);

        AppLog2.log("原始1000px转为dp为：" + DensityUtil.px2dp(this, 1000.0F));
        // Width is 300 dp and height is 300*1.412 truncated: 423.6 becomes 423 dp, which gives a
        // portrait frame. Both values are converted to pixels.
        int widthDP = DensityUtil.dp2px(this, 300);
        int heightDP = DensityUtil.dp2px(this, (int) (300 * 1.412));
        AppLog2.log("当前分辨率屏幕的拍照显示为：" + "widthPX：" + widthDP + "，heightPX：" + heightDP);
        surfaceView.setPreviewSize(widthDP, heightDP);

        photoView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Shows the pressed icon on ACTION_DOWN and the normal icon on every other event;
                // returning false keeps the click listener working.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    photoView.setImageResource(R.mipmap.img_photo_selector);
                } else {
                    photoView.setImageResource(R.mipmap.img_photo_nomal);
                }
                return false;
            }
        });
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The helper calls back into onPhotoResult on this activity once the picture is
                // taken.
                CameraVinHelper.getInstance(VinVideoReportActivity.this).takePicture(VinVideoReportActivity.this);
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onPhotoResult(boolean isSuccess, String picPath) {
        // Success hands off to the report crop screen and finishes this one. Failure falls through
        // to the toast and keeps the preview open.
        if (isSuccess) {

            Intent intent = new Intent(this, ImageCropVideoActivity.class);
            intent.putExtra("wearUserId", wearUserId);
            intent.putExtra("cid", cid);
            intent.putExtra("image", picPath);
            intent.putExtra("userName", userName);
            intent.putExtra("erecordSubjectId", erecordSubjectId);
            intent.putExtra("Interrogation_id", interrogationId);
            startActivity(intent);
            finish();
            return;
        }
        Toast.makeText(this, "拍照失败", Toast.LENGTH_SHORT).show();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vin_videoreport);
        //全透明实现
        Window window = getWindow();

        //透明状态栏，setStatusBarColor（Android5.0以上）
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Content extends under a transparent status bar; the system-bar background flag must be
        // set for the colour call to apply.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        initView();
        // The receiver is registered last, after the views and fields exist.
        registerDestroyReceiver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Released again here in case the activity is destroyed without a preceding onPause
        // release taking effect.
        CameraVinHelper.getInstance(this).releaseCamera();
        if (receiverRegistered) {
            //关闭广播
            unregisterReceiver(destroyReceiver);
            receiverRegistered = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Frees the camera each time the screen is paused, including when the crop screen opens.
        CameraVinHelper.getInstance(this).releaseCamera();
    }

    /**
     * 功能:关闭拍照页
     */
    private class DestroyVinVideoReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                // Any broadcast with this action closes the screen, whatever state it is in.
                case "destroyVinVideoActivity"://影像拍照页面
                    VinVideoReportActivity.this.finish();
                    break;
            }

        }
    }

}
