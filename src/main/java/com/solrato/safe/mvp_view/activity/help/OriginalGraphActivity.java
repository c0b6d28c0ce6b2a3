/*
 * Shows one image full-size: the address from the intent is used as is when it contains "http",
 * otherwise it is appended to the "fdsUrl" extra, then loaded into the ImageView through
 * ImageLoader behind a loading dialog. A failed load posts a message to the handler, which tries
 * again a second later; onDestroy drops pending messages. Tapping the image opens a preview of the
 * same address, started from the image's on-screen bounds. downloadBitmap offers a separate
 * blocking fetch of a Bitmap over HttpURLConnection.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.previewlibrary.GPreviewBuilder;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import solrato.glide.ImageLoader;
import app.log.AppLog2;
import solrato.view.dialog.DialogType;
import solrato.view.zoom.UserViewInfo;

/**
 * @Description:java类作用描述 原图显示界面
 */
public class OriginalGraphActivity extends BaseActivity implements View.OnClickListener {

    private ImageView imageView;//原图显示ImageView
    private String imageUrl;//加载图片的地址
    private String baseUrl;//加载图片的baseURL地址
    private String fullImageUrl;//加载图片的完整地址
    /**
     * Rebuilt on every tap of the image.
     */
    private UserViewInfo viewInfo;

    //设置动画 大图显示的 方式
    private void setImageBounds(ImageView imageView, UserViewInfo userViewInfo) {
        // getGlobalVisibleRect fills the rectangle with the visible part of the view in screen
        // coordinates; if imageView is null, no bounds are set on userViewInfo.
        Rect bounds = new Rect();
        if (imageView != null) {
            imageView.getGlobalVisibleRect(bounds);
            userViewInfo.setBounds(bounds);
        }
    }

    //加载原图
    private void loadImage() {
        // Each call, including every retry, shows the loading dialog again; both listener
        // callbacks hide it.
        showLoadingDialog();//显示loading动画

        //使用Glide 工具类 加载图片
        ImageLoader.with(this)
                .load(fullImageUrl)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        hideLoading();//隐藏loading动画
                        AppLog2.log("model---------" + model);
                        AppLog2.log("错误原因------" + e.toString());
                        // Every failure schedules another loadImage after 1000 ms, so an address
                        // that keeps failing is retried about once a second until onDestroy clears
                        // the handler. Returning false leaves Glide's own failure handling of the
                        // target in place.
                        Message message = Message.obtain();
                        message.what = -1;
                        handler.sendMessageDelayed(message, 1000);
                        return false;
                    }

                    // Returning false lets Glide set the drawable on the ImageView as usual.
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        hideLoading();//隐藏loading动画
                        return false;
                    }
                })
                .into(imageView);
    }

    private void setupTitleBar() {
        /**标题 */
        centerTitleText.setText("原图");
        /**左侧图标-返回键*/
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
    }

    private void initData() {

        /**1获取上一页传来的数据*/
        imageUrl = getIntent().getStringExtra("imageUrl");//上一页传来的图片地址
        baseUrl = getIntent().getStringExtra("fdsUrl");//上一页传来的半路径地位

        AppLog2.log("传递过来的地址是----" + imageUrl);
        AppLog2.log("半路径地址是----" + baseUrl);

        // An empty or null imageUrl loads nothing and no dialog is shown. Example: imageUrl
        // "a.jpg" with fdsUrl "B/" gives "B/a.jpg".
        if (!TextUtils.isEmpty(imageUrl)) {
            // A substring check anywhere in the string, not a prefix check.
            if (imageUrl.contains("http")) {//图片地址包含http
                fullImageUrl = imageUrl;//将图片地址赋给fullImageUrl
            } else {
                fullImageUrl = baseUrl + imageUrl;//将baseurl地址+图片地址拼接起来 再赋给fullImageUrl
            }
            loadImage();//加载原图
        }
    }

    /**
     * 获取UI上的控件
     */
    private void initView() {
        imageView = findViewById(R.id.iv_originalgraph);
        imageView.setOnClickListener(this);
    }


    /**
     * Blocks until the response is read and decoded. Every exception is caught and printed, so a
     * failure shows up only as a null return, as does data BitmapFactory cannot decode.
     */
    public Bitmap downloadBitmap(String url) {
        Bitmap bitmap = null;
        HttpURLConnection conn = null;
        InputStream is = null;
        try {
            URL u = new URL(url);
            conn = (HttpURLConnection) u.openConnection();
            conn.setDoInput(true);
            conn.connect();
            is = conn.getInputStream();
            bitmap = BitmapFactory.decodeStream(is);

        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The stream and the connection are released on every path, including after an
            // exception.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        return bitmap;
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String strTag, Object callbackObject) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left://返回按钮
                onBackPressed();
                break;

            // Builds the same address as initData and captures the view's bounds just before
            // starting the preview, with dragging turned off.
            case R.id.iv_originalgraph:
                if (!TextUtils.isEmpty(imageUrl)) {
                    if (imageUrl.contains("http")) {
                        viewInfo = new UserViewInfo(imageUrl);
                    }else{
                        viewInfo = new UserViewInfo(baseUrl+imageUrl);
                    }
                    setImageBounds(imageView, viewInfo);
                    GPreviewBuilder.from(OriginalGraphActivity.this)
                            .setSingleData(viewInfo)
                            .setDrag(false)
                            .start();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electronic_original);
        /*标题栏界面*/
        initTitleBar();
        /*标题栏内容*/
        setupTitleBar();
        /*控件引用*/
        initView();
        /*初始化界面显示数据*/
        initData();
        /**设置全局沉浸式状态栏样式*/
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true)
                .init();
    }

    //加载失败后延时重新加载原图
    private Handler handler = new Handler() {
        // Created at field initialisation, so it delivers on the thread that builds the activity;
        // only what == -1, sent by onLoadFailed, triggers a reload.
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == -1) {
                loadImage();//加载原图
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending retry message so it is not delivered after onDestroy.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onPause() {
        // Page statistics use the simple class name, paired with onPageStart in onResume.
        super.onPause();
        /**页面统计*/
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        /**页面统计*/
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }
}
