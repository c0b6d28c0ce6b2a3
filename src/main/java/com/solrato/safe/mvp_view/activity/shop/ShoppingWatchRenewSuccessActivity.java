/*
 * Shows the success screen after a watch renewal payment, with buttons to go home or to open the
 * renewal order detail. onCreate reads orderNumber from the intent, creates a PatentPayPresenter
 * and requests the order detail under a loading dialog. Going home stores a refresh flag, opens
 * MainActivity and finishes this screen.
 */
package com.solrato.safe.mvp_view.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MyWatchRenewalOrderDetailActivity;

import common.contract.view.shop.PatentPayView;
import common.log.LogUtil;
import common.presenter.shop.PatentPayPresenter;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.utilpackage.SpUtil;
import solrato.view.dialog.DialogType;

/**
 * 购买手表续费――支付成功界面
 */
public class ShoppingWatchRenewSuccessActivity extends BaseActivity implements View.OnClickListener, PatentPayView {
    private TextView successPromptText;
    private Button returnButton;
    private TextView checkOrderText;
    private TextView watchOrderText;
    private String orderNumber;  //订单编号
    private PatentPayPresenter orderDetailPresenter;  //订单微服务类


    private void initScreenTitle() {
        centerTitleText.setText("支付成功");
    }


    void init() {
        showLoadingDialog();
        orderDetailPresenter.loadOrderDetail(orderNumber);
    }

    void initView() {
        // orderNumber is read before init runs, because init sends it to loadOrderDetail; it is
        // also the id opened by the check-order button.
        orderNumber = getIntent().getStringExtra("orderNumber");
        orderDetailPresenter = new PatentPayPresenter(this, this);

        successPromptText = (TextView) findViewByIdGeneric(R.id.tv_success_prompt);
        successPromptText.getPaint().setFakeBoldText(true);
        checkOrderText = findViewById(R.id.tv_check_codemyorder);
        checkOrderText.setOnClickListener(this);
        returnButton = findViewById(R.id.btn_returncoce_mainbut);
        returnButton.setOnClickListener(this);

        watchOrderText = findViewById(R.id.tv_watchrenew_order);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_returncoce_mainbut:
                //回到首页
                SpUtil.put("refreshHelpView", 1);
                startActivityByClass(MainActivity.class);
                finish();
                break;

            case R.id.tv_check_codemyorder:
                //查看我的订单
                Intent intent = new Intent(this, MyWatchRenewalOrderDetailActivity.class);
                // The number from the launch intent is passed under the orderId key. This screen
                // stays open behind the detail page.
                intent.putExtra("orderId", orderNumber);
                startActivity(intent);


                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watchrenew_paysucceed);
        initTitleBar();

        initScreenTitle();
        initView();
        init();


        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true)
                .init();
    }


    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
        // Page timing and session timing are both reported, and each pause call has a matching
        // resume call.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
        MobclickAgent.onResume(this);
        // The purchase event is logged on every resume, not only the first, so returning from the
        // order detail counts it again.
        MobclickAgent.onEvent(context, "basic-services_purchase4");
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String backValue, Object tag) {

    }


    @Override
    public void onHealthFundDeductResult(NotDataResponseBean notDataResponseBean) {
        // The loading dialog is hidden before the code is checked. Code 200 only logs; any other
        // code shows msg and is passed to handleLoginExpired.
        hideLoading();
        if (notDataResponseBean.getCode() == 200) {

            LogUtil.d("请求后台操作健康金扣除，回调成功");
        } else {
            showToast(notDataResponseBean.getMsg());
            handleLoginExpired(notDataResponseBean.getCode(), notDataResponseBean.getMsg());
        }
    }
}
