/*
 * Shows the service-package screen: it sets up the shared title bar with the title 服务包 and a
 * visible back icon. A tap on that icon goes back through onBackPressed.
 */
package com.solrato.safe.mvp_view.activity.doctor;

import android.os.Bundle;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;

import solrato.view.dialog.DialogType;

/**
 * ClassName:DoctorServicePackageActivity
 * Description: 服务包
 */
public class DoctorServicePackageActivity extends BaseActivity implements View.OnClickListener {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_package);
        // initTitleBar runs before initServicePackageViews, which uses the base class's leftIcon
        // and centerTitleText.
        initTitleBar();
        initServicePackageViews();
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }

    /**
     * 初始化服务包控件
     */
    private void initServicePackageViews() {
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setText("服务包");
    }

    @Override
    public void onClick(View v) {
        // Only the title-bar back icon is handled; other clicks do nothing.
        if (v.getId() == R.id.IncludeTitle_iv_Left) {
            this.onBackPressed();
        }
    }

    @Override
    public void handleDialogResult(DialogType TYPE, String content, Object object) {

    }


    @Override
    protected void onPause() {
        super.onPause();
        // Page end and page start for analytics are reported under the class's simple name.
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
    }

}
