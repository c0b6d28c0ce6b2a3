/*
 * Shows the confirmation screen after an inquiry payment succeeds, reading the diagnosis id and
 * the credits amount from the launching intent. The details button and the details text both open
 * the inquiry detail screen for that id, while the back icon only closes this screen. Both exits
 * store 1 under the "finish_CommunityDoctorDetailActivity" key in shared preferences before
 * finishing. Page start and end are reported to analytics in onResume and onPause.
 */
package com.solrato.safe.mvp_view.activity.inquiry;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;

import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.DialogType;

/**
 * description:问诊支付成功页面
 */
public class InquirySuccessActivity extends BaseActivity implements View.OnClickListener {
    private String diagnoseId;
    private Button btnDetails;
    private TextView checkDetails,creditsPriceView;
    private Toolbar toolbar;
    private ImageView backButton;
    private String userName;
    private int creditsPrice;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inquirysuccess);
        initTitleBar();
        // diagnoseId may be null if the launcher omitted it; it is passed on unchanged to the
        // detail screen.
        diagnoseId = getIntent().getStringExtra("diagnoseId");
        userName = getIntent().getStringExtra("userName");
        // Defaults to 0 when the extra is absent, which leaves the price text untouched below.
        creditsPrice = getIntent().getIntExtra("creditsPrice",0);
        btnDetails = findViewById(R.id.btn_detailsof_inquiring);
        btnDetails.setOnClickListener(this);
        checkDetails = findViewById(R.id.check_detailsof_inquiring);
        checkDetails.setOnClickListener(this);
        toolbar = findViewById(R.id.payment_successful);
        backButton = findViewById(R.id.iv_paymentsuccess_back);
        backButton.setOnClickListener(this);
        creditsPriceView = findViewById(R.id.tv_creditsprice);
        // Only a positive amount is written, for example 30 becomes "30健康金"; for 0 or a negative
        // value the view keeps its layout text.
        if (creditsPrice>0){
            creditsPriceView.setText(creditsPrice+"健康金");
        }
        // Lays the toolbar out below the status bar; the next line then switches the status bar to
        // dark font, using 0.2 alpha where dark font is unsupported.
        immersionBar.titleBar(toolbar).init();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();//透明沉浸式
    }

    @Override
    public void onClick(View v) {
        // The button and the text link share one route to the details.
        if (v.getId() == R.id.btn_detailsof_inquiring || v.getId() == R.id.check_detailsof_inquiring) {
            Intent intent = new Intent(this, InquiryDetailActivity.class);
            intent.putExtra("diagnoseId", diagnoseId);
            // The detail screen is started before finish, so it is the screen left visible once
            // this one closes.
            startActivity(intent);
            SharedPrefsHelper.saveSystemInt("finish_CommunityDoctorDetailActivity", 1);
            finish();
            // Runs after finish so the closing animation replaces the default exit transition.
            overridePendingTransition(R.anim.retain, R.anim.activity_close);
        } else if (v.getId() == R.id.iv_paymentsuccess_back) {
            SharedPrefsHelper.saveSystemInt("finish_CommunityDoctorDetailActivity", 1);
            finish();
            overridePendingTransition(R.anim.retain, R.anim.activity_close);
        }
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String tag, Object data) {

    }
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }
}
