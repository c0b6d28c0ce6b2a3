/*
 * Crops a photographed imaging-report page; it mirrors the lab-report crop screen but uses its own
 * layout and view IDs, and loads the image in mode 2. Intent extras are read in initView and kept
 * in fields. Cancel returns to VinVideoReportActivity with those extras, and confirm saves the
 * crop, scans it and opens ResultActivity. Both buttons finish this activity so that a retake or a
 * result replaces it.
 */
package com.solrato.safe.mvp_view.activity.help.electricreport_camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.solrato.safe.R;
import com.solrato.safe.mvp_view.activity.help.electricreport_album_clip.utils.ClipImageUtils;

import app.log.AppLog2;
import solrato.view.imageview.ImageCropView;

public class ImageCropVideoActivity extends Activity {
    /**
     * Uses R.id.image_crop_view_video from activity_image_video_crop, so it cannot be swapped for
     * the lab-report layout IDs.
     */
    private ImageCropView cropView = null;
    private String imagePath = null;
    private TextView cutCancelView;
    private TextView cutEnsureView;
    /**
     * This field and the four below are copied from the incoming intent, with 0 as the int
     * default, and passed on unchanged to the retake or result screen.
     */
    private int cid;
    private String wearUserId;
    private String userName;
    private int erecordSubjectId;
    private int interrogationId;//问诊流程ID

    /**
     * 初始化影像报告裁剪界面
     */
    private void initView() {

        Intent intent = getIntent();
        imagePath = intent.getStringExtra("image");
        // Only logs the EXIF rotation; the value does not change how the image is loaded.
        AppLog2.log("------------------------------------" + getImageOrientation(imagePath));

        wearUserId = getIntent().getStringExtra("wearUserId");
        cid = getIntent().getIntExtra("cid", 0);
        userName = getIntent().getStringExtra("userName");
        erecordSubjectId = getIntent().getIntExtra("erecordSubjectId", 0);
        interrogationId = getIntent().getIntExtra("Interrogation_id", 0);

        AppLog2.log("图片地址：" + "--------------------" + imagePath);
        cropView = findViewById(R.id.image_crop_view_video);

        // Mode 2 tells the crop view that this is a report image rather than a camera photo.
        cropView.loadImageAsync(ImageCropVideoActivity.this, imagePath, 2);//1表示拍照图片，2表示影像图片

        cutCancelView = findViewById(R.id.cutCancel_video);
        cutCancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppLog2.log("-------------------------------------------影像报告重拍");
                // Goes back to the report capture screen rather than the lab-report one, so the
                // retake stays in the same flow.
                Intent intent = new Intent(ImageCropVideoActivity.this, VinVideoReportActivity.class);
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("cid", cid);
                intent.putExtra("erecordSubjectId", erecordSubjectId);
                intent.putExtra("userName", userName);
                intent.putExtra("Interrogation_id", interrogationId);
                startActivity(intent);
                finish();
            }
        });
        cutEnsureView = findViewById(R.id.cutEnsure_video);
        cutEnsureView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Writes the cropped region as a JPEG at quality 100. On a null result the handler
                // returns early and the screen stays open.
                String imgPath = ClipImageUtils.saveBitmap(ImageCropVideoActivity.this,
                        cropView.getSubBitmap(), Bitmap.CompressFormat.JPEG, 100);
                if (imgPath == null) {
                    return;
                }

                scanMediaFile(imgPath);

                // Unlike the lab-report crop, no autoLeftRotate extra is sent, so ResultActivity
                // receives whatever default it applies.
                Intent intent = new Intent(ImageCropVideoActivity.this, ResultActivity.class);
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("cid", cid);
                intent.putExtra("image", imgPath);
                intent.putExtra("userName", userName);
                intent.putExtra("erecordSubjectId", erecordSubjectId);
                intent.putExtra("Interrogation_id", interrogationId);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * 获取图片的旋转角度
     *
     * @param path 图片绝对路径
     * @return 图片的旋转角度
     */
    public static int getImageOrientation(String path) {
        // Starts at 0 so that a failed read or an unrecognised tag still returns a valid angle;
        // for example, ORIENTATION_ROTATE_180 yields 180.
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int orientationResult = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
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
                default:
                    degree = 0;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return degree;
    }

    private void scanMediaFile(String photo) {
        // Runs asynchronously with no callback, so navigation does not wait for the scan.
        MediaScannerConnection.scanFile(this, new String[]{photo}, null, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去除应用程序的标题栏
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_image_video_crop);
        initView();
    }


}
