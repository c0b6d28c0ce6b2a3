/*
 * Shows the user's credit balance and links to recharge, withdrawal, records and FAQ screens.
 * onCreate builds the title bar and views and creates IntegralPresenter. Every onResume shows a
 * loading dialog and asks the presenter to load, and onIntegralResult stores the balance and the
 * two URLs. Click handlers read those stored fields, so before the first successful result they
 * pass 0 or null.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;

import common.log.LogUtil;
import core.contract.view.personal.IntegralView;
import core.presenter.personal.IntegralPresenter;

import solrato.entitybean.personal.PersonalCenterCallbackBean;
import solrato.utilpackage.SpUtil;
import solrato.view.dialog.DialogType;

/**
 * 我的健康金界面
 */

public class MyIntegralActivity extends BaseActivity implements View.OnClickListener, IntegralView {
    private TextView integralNumberText;
    private Button rechargeButton;
    private TextView cashWithdrawalText;
    private TextView commonProblemText;
    private IntegralPresenter presenter;
    private String creditsRecordsUrl;//健康金明细地址
    private String creditsRule;//健康金规则
    /**
     * Balance from the last successful load; 0 before it. Passed to the withdrawal screen.
     */
    private int credits;
    /**
     * Read from the "comefrom" extra; it decides whether the balance is also saved to preferences.
     */
    private String comeFrom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_integral);
        super.initTitleBar();
        initTitle();
        initView();
        init();
        //沉浸式状态栏
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }

    private void initTitle() {
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setText("我的健康金");
        rightOneText.setVisibility(View.VISIBLE);
        rightOneText.setOnClickListener(this);
        rightOneText.setText("健康金明细");
    }

    private void initView() {
        Intent intent = getIntent();
        comeFrom = intent.getStringExtra("comefrom");
        integralNumberText = (TextView) findViewByIdGeneric(R.id.tv_integral_number);
        rechargeButton = (Button) findViewByIdGeneric(R.id.btn_recharge);
        rechargeButton.setOnClickListener(this);
        cashWithdrawalText = (TextView) findViewByIdGeneric(R.id.tv_cash_withdrawal);
        cashWithdrawalText.setOnClickListener(this);
        commonProblemText = (TextView) findViewByIdGeneric(R.id.tv_integral_common_problem);
        commonProblemText.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            case R.id.IncludeTitle_tv_RightOne:
                Intent intent1 = new Intent(this, MyintegralWebview.class);
                intent1.putExtra("url", creditsRecordsUrl + "?phoneNum=" + SpUtil.getString("phone"));
                startActivity(intent1);
                break;
            case R.id.btn_recharge:
                startActivityByClass(RechargeIntegralActivity.class);
                break;
            case R.id.tv_cash_withdrawal:
                Intent intent = new Intent(this, CashwithdrawalActivity.class);
                // Sent as an int extra under "credits".
                intent.putExtra("credits", credits);
                startActivity(intent);
                break;
            case R.id.tv_integral_common_problem:
                Intent intent2 = new Intent(context, UserHelpWebView.class);
                intent2.putExtra("title", "常见问题");
                intent2.putExtra("url", creditsRule);
                startActivity(intent2);
                break;
        }
    }


    /**
     * 获取健康金信息接口加载完毕的回调
     *
     * @param personalCenterCallbackBean 健康金rul
     */
    @Override
    public void onIntegralResult(PersonalCenterCallbackBean personalCenterCallbackBean) {
        hideLoading();
        if (personalCenterCallbackBean.getCode() == 200) {
            credits = personalCenterCallbackBean.getData().getCredits();
            // Only when the caller passed "InquiryActivity" is the balance also saved under the
            // "credits" preference key; the empty check makes null and "" skip this.
            if (!TextUtils.isEmpty(comeFrom)) {
                if ("InquiryActivity".equals(comeFrom)) {
                    SpUtil.putInt("credits", credits);
                }
            }
            // The + "" turns the int into text; passing the bare int to setText would make it be
            // treated as a string resource id.
            integralNumberText.setText(personalCenterCallbackBean.getData().getCredits() + "");
            creditsRule = personalCenterCallbackBean.getData().getCreditsRule();//健康规则url
            creditsRecordsUrl = personalCenterCallbackBean.getData().getCreditsRecords();//健康金明细url
            LogUtil.log("-------111--------"+creditsRule);
            LogUtil.log("-------222--------"+creditsRecordsUrl);
        } else {
            showToast(personalCenterCallbackBean.getMsg());
        }
    }

    /**
     * Must run from onCreate before onResume, which calls presenter.loadData.
     */
    public void init() {
        presenter = new IntegralPresenter(this, this);
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String tag, Object data) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means the balance is fetched again each time the user returns
        // from recharge or withdrawal.
        showLoadingDialog();
        presenter.loadData();
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
    }

}
