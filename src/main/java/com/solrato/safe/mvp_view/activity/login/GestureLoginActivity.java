/*
 * Shows the gesture password login screen: it sets the title text, shows a back icon, loads a
 * remote image into the image view and styles the status and navigation bars white with dark font.
 * Only the back icon reacts to clicks.
 */
package com.solrato.safe.mvp_view.activity.login;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;

import solrato.view.dialog.DialogType;

/**
 * description:手势密码登录
 */
public class GestureLoginActivity extends BaseActivity implements View.OnClickListener {
    private ImageView imageView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gesture_login);
        initTitleBar();
        initView();
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();

    }

    private void initView() {
        imageView=findViewById(R.id.iv_imageview);
        centerTitleText.setText("手势密码");
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);

        // Glide loads the image asynchronously and binds the request to this activity's lifecycle.
        Glide.with(this)
                .load("http://cn.bing.com/az/hprichbg/rb/Dongdaemun_ZH-CN10736487148_1920x1080.jpg")
                .into(imageView);
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String tag, Object data) {

    }

    @Override
    public void onClick(View v) {
        // The left icon id belongs to the shared title bar that initTitleBar sets up.
        if (v.getId() == R.id.IncludeTitle_iv_Left) {
            onBackPressed();
        }
    }

}
