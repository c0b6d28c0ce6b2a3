/*
 * Shows the camera preview for photographing a lab report, in a landscape frame whose
 * width-to-height ratio is 1.412. Tapping the shutter asks the shared CameraVinHelper to take a
 * picture with this activity as the callback. onPhotoResult then opens ImageCropActivity with the
 * photo path and the forwarded extras, or shows a toast if the capture failed. The camera is
 * released in both onPause and onDestroy. A receiver registered for the "destroyVinActivity"
 * action lets other screens close this one, and it is unregistered in onDestroy.
 */
package com.solrato.safe.mvp_view.activity.help.electricreport_camera;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.media.ExifInterface;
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
 * 拍摄识别图片
 * <p>文 件 名:VinActivity<p>
 */
public class VinActivity extends Activity implements TakePhotoCallback {

    private TextView titleView;
    private ImageView photoView;
    private TextView cancelView;
    /**
     * Given an explicit preview size in initView before any picture is taken.
     */
    private VinSurfaceView surfaceView;

    /**
     * Copied from the launching intent in initView and forwarded to the crop screen, with the int
     * extras defaulting to 0.
     */
    private int cid;
    private String wearUserId;
    private String userName;
    private int erecordSubjectId;
    private int interrogationId;//问诊流程ID
    /**
     * Assigned in registerDestroyReceiver; the null check in onDestroy guards the case where
     * registration never ran.
     */
    private DestroyVinActivityReceiver destroyReceiver;


    /**
     * 获取图片的旋转角度
     *
     * @param path 图片绝对路径
     * @return 图片的旋转角度
     */
    private int getImageOrientation(String path) {
        // Has no default branch, so any orientation other than the three rotations, or a read
        // error caught below, leaves the starting value of 0.
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int orientationResult = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientationResult) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return degree;
    }

    private void registerDestroyReceiver() {
        destroyReceiver = new DestroyVinActivityReceiver();

        //实例化过滤器并设置要过滤的广播
        IntentFilter intentFilter = new IntentFilter();
        // The receiver only closes this activity, so a sender must broadcast exactly this action
        // string.
        intentFilter.addAction("destroyVinActivity");
        ReceiverUtil.registerReceiver(this, destroyReceiver, intentFilter);
    }

    private void initView() {
        interrogationId = getIntent().getIntExtra("Interrogation_id", 0);
        wearUserId = getIntent().getStringExtra("wearUserId");
        cid = getIntent().getIntExtra("cid", 0);
        userName = getIntent().getStringExtra("userName");
        erecordSubjectId = getIntent().getIntExtra("erecordSubjectId", 0);
        AppLog2.log("拍照页面——Interrogation_id---------------------------" + interrogationId);
        AppLog2.log("拍照页面——mUserName----------------------------" + userName);
        AppLog2.log("拍照页面——mWearUserId----------------------------" + wearUserId);


        surfaceView = findViewById(R.id.surface_view);
        titleView = findViewById(R.id.tv_photo_title);
        photoView = findViewById(R.id.img_photo);
        cancelView = findViewById(R.id.tv_photo_cancel);
        AppLog2.log("原始1412px转为dp为：" + DensityUtil.px2dp(this, 1412.0F));
        // Width is 420 dp and height is 420/1.412 truncated to int: 297.45 becomes 297 dp, so the
        // frame is wider than it is tall. Both values are converted to pixels for the current
        // density.
        int widthDP = DensityUtil.dp2px(this, 420);
        int heightDP = DensityUtil.dp2px(this, (int) (420 / 1.412));
        AppLog2.log("当前分辨率屏幕的拍照显示为：" + "widthPX：" + widthDP + "，heightPX：" + heightDP);


        // Fixes the preview's pixel size to the frame computed above.
        surfaceView.setPreviewSize(widthDP, heightDP);
        photoView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // ACTION_DOWN shows the pressed icon, and any other action, including move, up or
                // cancel, restores the normal icon.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    photoView.setImageResource(R.mipmap.img_photo_selector);
                } else {
                    photoView.setImageResource(R.mipmap.img_photo_nomal);
                }
                // Returning false leaves the touch unconsumed, so the click listener below still
                // fires.
                return false;
            }
        });
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shared helper reports back through onPhotoResult on this activity.
                CameraVinHelper.getInstance(VinActivity.this).takePicture(VinActivity.this);
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    public void onPhotoResult(boolean isSuccess, String picPath) {
        // On success the crop screen takes over and this one finishes, so a retake from the crop
        // screen starts a fresh capture screen.
        if (isSuccess) {
            Intent intent = new Intent(this, ImageCropActivity.class);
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
        // On failure the activity stays open so the user can shoot again.
        Toast.makeText(this, "拍照失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vin);

        //全透明实现
        Window window = getWindow();

        //透明状态栏，setStatusBarColor（Android5.0以上）
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Lays content out behind the status bar. DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for
        // setStatusBarColor to take effect, and that call requires Android 5.0.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        initView();
        // Registration comes after initView, so the broadcast can only close a screen whose fields
        // are already set.
        registerDestroyReceiver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing here as well as in onPause covers finishes that happen while the activity is
        // paused.
        CameraVinHelper.getInstance(this).releaseCamera();
        if (destroyReceiver != null) {
            unregisterReceiver(destroyReceiver);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Frees the camera whenever the screen leaves the foreground, for example when the crop
        // screen starts after a successful shot.
        CameraVinHelper.getInstance(this).releaseCamera();
    }

    /**
     * 功能:关闭拍照页
     */
    private class DestroyVinActivityReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                // Finishes the enclosing activity, so the receiver must only live while that
                // activity is registered.
                case "destroyVinActivity":
                    VinActivity.this.finish();
                    break;
            }

        }
    }
}
