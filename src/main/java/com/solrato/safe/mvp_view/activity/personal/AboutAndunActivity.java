/*
 * Shows an about screen with the installed version name from system preferences and tappable rows
 * that open web pages, the system browser, the phone dialer or a help web view. onCreate wires the
 * views before init fills in the version text, and onClick tells each tap apart by view id.
 * onResume and onPause bracket page statistics under the class's simple name.
 */
package com.solrato.safe.mvp_view.activity.personal;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MyUserHelpWebView;
import com.solrato.safe.mvp_view.activity.public_class.PublicWebView;

import app.log.AppLog2;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.DialogType;

/**
 * 描       述：关于页面
 */
public class AboutAndunActivity extends BaseActivity implements View.OnClickListener {

    private TextView mVersionText;
    private TextView mDeclarationText;
    private TextView mPrivacyText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_andun);
        initTitleBar();
        // initView must run before init, because init writes to mVersionText, which initView looks
        // up.
        initView();
        init();
        // The status and navigation bars get the same colour and dark icons, and fitsSystemWindows
        // keeps the layout clear of the system bars.
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(this.getClass().getSimpleName()); //统计页面
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the page-statistics session that onResume opened under the same simple class
        // name, so each start has a matching end.
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }

    /**
     * 区域标题布局
     */
    private void initView() {
        centerTitleText.setText("关于云帆");
        leftIcon.setVisibility(View.VISIBLE);
        // The activity is the single click listener for every row registered here, and onClick
        // tells them apart by id.
        leftIcon.setOnClickListener(this);
        findViewByIdGeneric(R.id.AboutAndunActivity_tv_fund).setOnClickListener(this);
        findViewByIdGeneric(R.id.AboutAndunActivity_tv_ServicePhoneValue).setOnClickListener(this);
        findViewByIdGeneric(R.id.AboutAndunActivity_tv_WebValue).setOnClickListener(this);
        mVersionText = (TextView) findViewByIdGeneric(com.solrato.safe.R.id.tv_versionValue);
        mDeclarationText = (TextView) findViewByIdGeneric(com.solrato.safe.R.id.tv_user_agreement);
        mDeclarationText.setOnClickListener(this);
        mPrivacyText = (TextView) findViewByIdGeneric(com.solrato.safe.R.id.tv_privacy_policy);
        mPrivacyText.setOnClickListener(this);

    }

    /**
     * No dialog is shown on this screen, so dialog results are ignored.
     */
    @Override
    public void handleDialogResult(DialogType type, String option, Object data) {

    }

    @Override
    public void onClick(View v) {
        Intent it;
        switch (v.getId()) {
            case com.solrato.safe.R.id.tv_privacy_policy:
                // isFastDoubleClick is keyed by the view id, so a rapid second tap on the same row
                // returns before a second web page opens.
                if (BaseActivity.isFastDoubleClick(R.id.tv_privacy_policy)) {
                    return;
                }
                it = new Intent(this, PublicWebView.class);
                // PublicWebView receives the page address under "url" and the title bar text under
                // "title".
                it.putExtra("url", "https://app.vendor.example/treaty-private");
                it.putExtra("title", "隐私政策");
                startActivity(it);
                break;
            case com.solrato.safe.R.id.tv_user_agreement:
                if (BaseActivity.isFastDoubleClick(R.id.tv_user_agreement)) {
                    return;
                }
                it = new Intent(this, PublicWebView.class);
                it.putExtra("url", "https://app.vendor.example/treaty-user");
                it.putExtra("title", "用户协议");
                startActivity(it);

                break;
            case com.solrato.safe.R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            case com.solrato.safe.R.id.AboutAndunActivity_tv_WebValue:
                // An implicit ACTION_VIEW hands the site to whichever browser the system resolves.
                Uri uri = Uri.parse("http://www.vendor.example");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                break;
            case com.solrato.safe.R.id.AboutAndunActivity_tv_ServicePhoneValue:
                // ACTION_DIAL opens the dialer with the number filled in but places no call, so no
                // call permission is needed.
                it = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "4000000000"));
                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(it);
                break;
            case com.solrato.safe.R.id.AboutAndunActivity_tv_fund:
                it = new Intent(AboutAndunActivity.this, MyUserHelpWebView.class);
                // The fund page's address and its share title, text and icon come from the user
                // preferences, and whatever is stored under each key is passed on unchanged.
                it.putExtra("url", SharedPrefsHelper.getUserString("andunFundUrl"));
                it.putExtra("userTitle", "云帆基金");
                it.putExtra("type", 0);
                it.putExtra("shareTitle", SharedPrefsHelper.getUserString("andunFundShareTitle"));
                it.putExtra("shareInfo", SharedPrefsHelper.getUserString("andunFundShareInfo"));
                it.putExtra("shareIcon", SharedPrefsHelper.getUserString("andunFundShareIcon"));
                startActivity(it);
                break;
            default:
                break;
        }
    }

    /**
     * 系统版本信息
     */
    private void init() {
        //获取当前版本信息，最新版本信息
        int current = SharedPrefsHelper.getSystemInt("appVersionCode");
        // Only the stored version name reaches the screen; the version code and the newest version
        // name are read for the log line alone.
        String name = SharedPrefsHelper.getSystemString("appVersionName");
        SharedPrefsHelper.getSystemInt("newVersionCode");
        String newVersionName = SharedPrefsHelper.getSystemString("newVersionName");
        AppLog2.logInfo("当前版本信息" + current + "最版本号" + newVersionName + "版本号" + current);
        mVersionText.setText(name);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
