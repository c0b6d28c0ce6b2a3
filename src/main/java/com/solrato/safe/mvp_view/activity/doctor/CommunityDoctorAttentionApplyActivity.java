/*
 * Shows a fixed "follow request submitted" screen. Both the finish button and the title bar's back
 * icon go through onClick to onBackPressed. onResume and onPause report the start and end of the
 * page to Umeng analytics under the class's simple name.
 */
package com.solrato.safe.mvp_view.activity.doctor;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;

import solrato.view.dialog.DialogType;

public class CommunityDoctorAttentionApplyActivity extends BaseActivity implements View.OnClickListener {

    private Button mfinish;


    //初始化控件
    private void initView() {
        mfinish = findViewById(R.id.AttentionApply_btn_finish);
        mfinish.setOnClickListener(this);

    }

    //初始化关注申请标题
    private void initAttentionTitle() {
        leftIcon.setVisibility(View.VISIBLE);
        // Routes the back icon to the IncludeTitle_iv_Left branch of onClick.
        leftIcon.setOnClickListener(CommunityDoctorAttentionApplyActivity.this);
        centerTitleText.setText("关注申请");
    }


    @Override
    public void handleDialogResult(DialogType dialogType, String result, Object obj) {

    }

    @Override
    public void onClick(View v) {
        // Both handled IDs lead to the same back action; other IDs do nothing.
        int i = v.getId();
        if (i == R.id.AttentionApply_btn_finish) {//申请完成
            CommunityDoctorAttentionApplyActivity.this.onBackPressed();
        } else if (i == R.id.IncludeTitle_iv_Left) {
            CommunityDoctorAttentionApplyActivity.this.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_communitydoctor_attentionapply);
        initTitleBar();
        // Runs after initTitleBar, since it uses the title bar's leftIcon and centerTitleText.
        initAttentionTitle();
        initView();
        //设置标题栏
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //友盟
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        //友盟
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
    }
}
