/*
 * Lets the user crop a freshly taken lab-report photo and then either retake it or keep the crop.
 * initView reads the image path and the patient and session extras from the launching intent, then
 * loads the image into the crop view in photo mode (1). The cancel button reopens the capture
 * screen VinActivity with the same extras. The confirm button saves the cropped bitmap, registers
 * it with the media scanner and opens ResultActivity. Both buttons finish this screen, so only one
 * crop screen stays on the back stack.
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

/**
 * 化验单图片裁剪界面
 */
public class ImageCropActivity extends Activity {
    /**
     * Bound in initView once the layout is inflated; the confirm handler reads the cropped region
     * from it.
     */
    private ImageCropView cropView = null;
    private String imagePath = null;
    private TextView cutCancelView;
    private TextView cutEnsureView;
    /**
     * This field and the four below are read once from the launching intent and forwarded
     * unchanged to the next screen; the int ones default to 0 when the extra is missing.
     */
    private int cid;
    private String wearUserId;
    private String userName;
    private int erecordSubjectId;
    private int interrogationId;//问诊流程ID

    /**
     * 初始化功能界面
     */
    private void initView() {
        Intent intent = getIntent();
        imagePath = intent.getStringExtra("image");
        //获取图片的旋转角度，有些系统把拍照的图片旋转了，有的没有旋转
        AppLog2.log("------------------------------------" + getImageOrientation(imagePath));

        wearUserId = getIntent().getStringExtra("wearUserId");
        cid = getIntent().getIntExtra("cid", 0);
        userName = getIntent().getStringExtra("userName");
        erecordSubjectId = getIntent().getIntExtra("erecordSubjectId", 0);
        // The key is spelled "Interrogation_id" with a capital I, and every sender and receiver in
        // this flow must use that exact spelling.
        interrogationId = getIntent().getIntExtra("Interrogation_id", 0);
        AppLog2.log("图片地址：" + "--------------------" + imagePath);
        cropView = findViewById(R.id.image_crop_view);

        cropView.loadImageAsync(ImageCropActivity.this, imagePath, 1);//1表示拍照图片，2表示影像图片

        cutCancelView = findViewById(R.id.cutCancel);
        cutCancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppLog2.log("-------------------------------------------化验单重拍");
                // A retake rebuilds the capture screen from the stored extras because this
                // activity is finished and its intent is not reused.
                Intent intent = new Intent(ImageCropActivity.this, VinActivity.class);
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("cid", cid);
                intent.putExtra("erecordSubjectId", erecordSubjectId);
                intent.putExtra("userName", userName);
                intent.putExtra("Interrogation_id", interrogationId);
                startActivity(intent);
                finish();
            }
        });
        cutEnsureView = findViewById(R.id.cutEnsure);
        cutEnsureView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // The crop is saved as a JPEG at quality 100; a null path means the save failed,
                // so the user stays here and can try again.
                String imgPath = ClipImageUtils.saveBitmap(ImageCropActivity.this,
                        cropView.getSubBitmap(), Bitmap.CompressFormat.JPEG, 100);
                if (imgPath == null) {
                    return;
                }

                // Scanning before navigating lets other apps see the saved file through the media
                // store.
                scanMediaFile(imgPath);
                Intent intent = new Intent(ImageCropActivity.this, ResultActivity.class);
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("cid", cid);
                intent.putExtra("image", imgPath);
                intent.putExtra("userName", userName);
                intent.putExtra("erecordSubjectId", erecordSubjectId);
                intent.putExtra("Interrogation_id", interrogationId);
                // Only this photo flow sets autoLeftRotate; the report-image crop screen omits it.
                intent.putExtra("autoLeftRotate", true);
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
        // Maps the EXIF orientation tag to degrees, for example ORIENTATION_ROTATE_270 gives 270.
        // A missing tag reads as ORIENTATION_NORMAL, and flipped or transposed values hit the
        // default, so both give 0. Any exception while reading the file is caught and also yields
        // 0.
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
        // No MIME types and no completion callback are passed, so the scan runs without blocking
        // the caller.
        MediaScannerConnection.scanFile(this, new String[]{photo}, null, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去除应用程序的标题栏
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_image_crop);
        // initView relies on findViewById, so it must come after setContentView.
        initView();
    }


}
