/*
 * Shows a static prompt page titled 检查网络设置 ("check network settings") with a back icon in the
 * title bar. initTitleBar is called before setupTitleBar, which then sets the left icon and the
 * centre title.
 */
package com.solrato.safe.mvp_view.activity.public_class;

import android.os.Bundle;
import android.view.View;

import solrato.view.dialog.DialogType;

import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;

public class NetworkSettingPromptActivity extends BaseActivity implements View.OnClickListener{


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_network_setting_prompt);
        initTitleBar();
        setupTitleBar();
        initView();
        // Makes the status and navigation bars white with dark status text; fitsSystemWindows
        // keeps the content out from under the bars.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }


    /**
     * 页面初始化
     */
    private void initView() {

    }

    /**
     * 标题栏
     */
    private void setupTitleBar() {
        /* 设置左按钮 */
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setText("检查网络设置");
    }


    @Override
    public void handleDialogResult(DialogType type, String where, Object resultEnum) {

    }

    @Override
    public void onClick(View v) {
        // Only the left title icon has this listener, so it is the only id handled.
        if (v.getId() == R.id.IncludeTitle_iv_Left) {// 后退
            onBackPressed();
        }
    }
}
