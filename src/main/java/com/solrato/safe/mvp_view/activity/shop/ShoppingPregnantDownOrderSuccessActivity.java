/*
 * Shows a payment-success screen for an order, and as soon as it opens asks the presenter to
 * deduct health gold for the orderNumber passed in the starting intent. onCreate builds the title,
 * reads the extras and wires the views in initView, then sends the request in init. The answer
 * arrives in onDeductHealthGoldResult, which hides the loading dialog, logs on success and
 * otherwise shows the server message. The two controls either go back to the main screen or open
 * the order detail.
 */
package com.solrato.safe.mvp_view.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MyPregnantOrderDetailActivity;

import common.contract.view.shop.PatentPayView;
import common.presenter.shop.PatentPayPresenter;
import common.log.LogUtil;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.utilpackage.SpUtil;
import solrato.view.dialog.DialogType;

/**
 * @Description: 孕妇订单支付成功界面
 */
public class ShoppingPregnantDownOrderSuccessActivity extends BaseActivity implements View.OnClickListener, PatentPayView {

    private TextView successPromptView;
    private TextView checkOrderView;
    private Button returnButton;

    private String orderNumber;// 订单号
    private PatentPayPresenter presenter;
    /**
     * Passed unchanged from the starting intent to the order detail screen; nothing else in this
     * class reads it.
     */
    private String fdsUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pregnant_paysucceed);
        initTitleBar();
        setPaySuccessTitle();
        initView();
        // Must run after initView, which creates the presenter and reads orderNumber; in the other
        // order the presenter would still be null here.
        init();
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }

    private void setPaySuccessTitle() {
        centerTitleText.setText("支付成功");
    }

    void init() {
        showLoadingDialog();
        // The loading dialog shown here stays up until onDeductHealthGoldResult hides it.
        presenter.deductHealthGold(orderNumber);
    }

    void initView() {
        fdsUrl = getIntent().getStringExtra("fdsUrl");
        orderNumber = getIntent().getStringExtra("orderNumber");
        presenter = new PatentPayPresenter(this, this);

        successPromptView = (TextView) findViewByIdGeneric(R.id.tv_success_prompt);
        TextPaint textPaint = successPromptView.getPaint();
        // Fake bold makes the prompt look bold by changing how the paint draws it, without
        // switching typeface.
        textPaint.setFakeBoldText(true);

        checkOrderView = findViewById(R.id.tv_check_codemyorder);
        checkOrderView.setOnClickListener(this);
        returnButton = findViewById(R.id.btn_returncoce_mainbut);
        returnButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.btn_returncoce_mainbut: // 返回
                // Writes 1 under refreshHelpView before switching to MainActivity; finish() then
                // removes this success page so Back does not return to it.
                SpUtil.putInt("refreshHelpView", 1);
                startActivityByClass(MainActivity.class);
                finish();
                break;
            case R.id.tv_check_codemyorder: // 查看订单
                intent = new Intent(this, MyPregnantOrderDetailActivity.class);
                // The detail screen receives the order number under the key orderId, not
                // orderNumber.
                intent.putExtra("orderId", orderNumber);
                intent.putExtra("fdsUrl", fdsUrl);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String str, Object object) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume, both keyed by the simple class name, so each
        // visible period of this screen is timed as one page.
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    @Override
    public void onDeductHealthGoldResult(NotDataResponseBean responseBean) {
        hideLoading();
        // Only code 200 counts as success; any other code shows the message, and the same code and
        // message are also handed to handleLoginExpired.
        if (responseBean.getCode() == 200) {
            LogUtil.debug("请求后台操作健康金扣除，回调成功");
        } else {
            showToast(responseBean.getMsg());
            handleLoginExpired(responseBean.getCode(), responseBean.getMsg());
        }
    }
}
