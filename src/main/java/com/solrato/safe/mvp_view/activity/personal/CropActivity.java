/*
 * Shows an image passed in by URI so the user can crop it, then saves the crop and returns its
 * file path to the caller. onCreate must run initView before init, because loadImage writes the
 * decoded bitmap into the crop view that initView looks up. loadImage fills the shared fields
 * imageUri, outputX, outputY and imageLoaded. onClick reads them when the user confirms: it takes
 * the crop, resizes it to outputX by outputY, saves it, and finishes with RESULT_OK. A permission
 * result can trigger loadImage again or close the screen.
 */
package com.solrato.safe.mvp_view.activity.personal;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;

import java.io.FileNotFoundException;
import java.io.IOException;

import app.log.AppLog2;
import solrato.utilpackage.ImageFileUtils;
import solrato.view.cropview.CropImageView;
import solrato.view.dialog.DialogType;

/**
 * 截图界面
 */
public class CropActivity extends BaseActivity implements View.OnClickListener {
    
    private CropImageView cropImageView;  // 截图view
    private String imageUri;  // 图片路径
    /**
     * Target width of the saved crop, read from the "outputX" extra; Bundle.getInt yields 0 when
     * the extra is missing.
     */
    private int outputX;
    private int outputY;
    /**
     * Set only after a bitmap decodes and is shown, so confirm does nothing when loading failed or
     * has not happened.
     */
    private boolean imageLoaded;  // 图片是否已显示
    
    
    private void init() {
        loadImage();// 显示图片文件
    }
    
    private void initView() {
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);  // 返回
        
        rightOneText.setText("确定");  // 设置确定按钮
        rightOneText.setOnClickListener(this);
        cropImageView = findViewById(R.id.CropActivity_civ_Image);
        // A hardware layer keeps the crop view's drawing in an offscreen texture while it is
        // redrawn during drags.
        cropImageView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }
    
    /**
     * 读取图片文件
     */
    private void loadImage() {
        // Reads the source URI and output size from the extras, decodes the image, and shrinks it
        // so neither side exceeds 1300 while keeping its aspect ratio. Read errors are printed
        // and shown to the user, and the view is left without an image.
        try {
            Bundle bundle = getIntent().getExtras();
            imageUri = bundle.getString("imgUri");
            outputX = bundle.getInt("outputX");
            outputY = bundle.getInt("outputY");
            Uri myUri = Uri.parse(imageUri);
            if (myUri != null) {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), myUri);
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                
                // 图片过大时按比例缩小，宽高都不超过1300
                if (width > 1300 || height > 1300) {
                    // The smaller of the two ratios is used so that both sides fit; for 2600x1950,
                    // xZoom is 0.5 and yZoom is about 0.667, so the result is 1300x975.
                    double xZoom = 1300 / (double) width;
                    double yZoom = 1300 / (double) height;
                    double minZoom = Math.min(xZoom, yZoom);
                    bitmap = scaleBitmap(bitmap, (int) (width * minZoom), (int) (height * minZoom));
                }
                cropImageView.setImageBitmap(bitmap);
                imageLoaded = true;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show();
        }
    }
    
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // For request code 1005, the image is loaded only when the first permission returned is
        // storage write and it was granted; any other answer closes the screen.
        if (requestCode == 1005) {
            if (permissions.length > 0 && grantResults.length > 0
                    && permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadImage();// 显示图片文件
            } else {
                finish();
            }
        }
    }
    
    @Override
    public void onClick(View mView) {
        int id = mView.getId();
        if (id == R.id.IncludeTitle_iv_Left) {     // 返回
            onBackPressed();
        } else if (id == R.id.IncludeTitle_tv_RightOne) {  // 确定
            // Ignoring the tap until a bitmap is shown means getCropBitmap is never called on an
            // empty view.
            if (!imageLoaded) {
                return;
            }
            showLoadingDialog();
            Bitmap bitmap = cropImageView.getCropBitmap();
            bitmap=cropImageView.scaleBitmap(bitmap, outputX, outputY);
            // The current time in milliseconds, followed by a fixed suffix, gives a file name that
            // differs on each save.
            String fileName = System.currentTimeMillis() + "returngoods";
            AppLog2.info("cropActivity" + "imgUri" + fileName);
            String savePath = ImageFileUtils.saveBitmap(context, bitmap, fileName);
            hideLoading();
            Intent intent = new Intent();
            intent.putExtra("savePath", savePath);
            // The caller receives the saved file's path under "savePath".
            setResult(RESULT_OK, intent);
            finish();
        }
    }
    
    @Override
    public void handleDialogResult(DialogType mDialogType, String optionparam, Object inputparam) {
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        initTitleBar();
        initView();
        init();
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }
    
    /**
     * Scales each axis on its own, so the aspect ratio changes if newWidth and newHeight are not
     * in the original proportion; for 2600x1950 to 1300x975, both factors are 0.5.
     */
    public Bitmap scaleBitmap(Bitmap origin, int newWidth, int newHeight) {
        if (origin == null) {
            return null;
        }
        int height = origin.getHeight();
        int width = origin.getWidth();
        // 计算压缩的比率
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 获取想要缩放的matrix
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // 获取新的bitmap
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, false);
        // Bitmap.createBitmap can return the source itself when the matrix changes nothing;
        // recycling only a different object keeps the returned bitmap usable.
        if (!origin.equals(newBM)) {
            origin.recycle();
        }
        return newBM;
    }
}
