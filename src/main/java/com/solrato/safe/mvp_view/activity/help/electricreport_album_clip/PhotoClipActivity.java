/*
 * Shows the picture named by the "path" extra in a crop view and lets the user cancel or confirm.
 * Cancel returns RESULT_CANCELED. Confirm saves the cropped bitmap through
 * ClipImageUtils.saveBitmap and returns the saved file's path under the same "path" key with
 * RESULT_OK. Subclasses change only the image type handed to the crop view by overriding
 * imageType().
 */
package com.solrato.safe.mvp_view.activity.help.electricreport_album_clip;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.solrato.safe.R;
import com.solrato.safe.mvp_view.activity.help.electricreport_album_clip.utils.ClipImageUtils;

import app.log.AppLog2;
import solrato.view.imageview.ImageCropView;

/**
 * 相册图片裁剪：接收 "path"，确认后以 RESULT_OK 返回裁剪图的 "path"
 */
public class PhotoClipActivity extends Activity {

    protected ImageCropView cropView;
    protected String imagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_image_crop);
        imagePath = getIntent().getStringExtra("path");
        AppLog2.log("相册裁剪图片地址：" + imagePath);
        cropView = findViewById(R.id.image_crop_view);
        // With a missing or empty path nothing is loaded, but both buttons are still wired up.
        if (!TextUtils.isEmpty(imagePath)) {
            // imageType() is called here during onCreate, so an override can already read the
            // launching intent.
            cropView.loadImageAsync(this, imagePath, imageType());
        }
        TextView cancelView = findViewById(R.id.cutCancel);
        cancelView.setText("取消");
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        TextView ensureView = findViewById(R.id.cutEnsure);
        ensureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The crop is written as JPEG at quality 100; saveBitmap returns null for a null
                // bitmap or a failed write.
                String clipPath = ClipImageUtils.saveBitmap(PhotoClipActivity.this,
                        cropView.getSubBitmap(), Bitmap.CompressFormat.JPEG, 100);
                // On a failed save no result is set and the screen stays open, so the user can
                // confirm again or cancel.
                if (TextUtils.isEmpty(clipPath)) {
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("path", clipPath);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * 图片类型：1 拍照/化验单图片，2 影像图片
     */
    protected int imageType() {
        // Type 1 is the default for this screen.
        return 1;
    }
}
