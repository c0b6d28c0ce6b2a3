/*
 * Shows a payment-success screen for a purchased service. It sets a congratulation line chosen by
 * the goodsId extra and, when it opens, asks the presenter to deduct health gold for the
 * orderNumber extra. onCreate wires the views and that text in initView before init sends the
 * request, whose answer lands in onDeductHealthGoldResult. The return button and the hardware Back
 * key both go to the main screen and close this page, while the order link opens the order detail.
 */
package com.solrato.safe.mvp_view.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MyServiceFor3cOrderDetailActivity;

import common.contract.view.shop.PatentPayView;
import common.presenter.shop.PatentPayPresenter;
import common.log.LogUtil;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.utilpackage.SpUtil;
import solrato.view.dialog.DialogType;

/**
 * @Description: 支付成功界面
 */
public class ShoppingServiceFor3cSuccessActivity extends BaseActivity implements View.OnClickListener, PatentPayView {


    private TextView successPromptView;
    private TextView checkOrderView;
    private Button returnButton;

    private String orderNumber;// 订单号
    private String goodsId;// 商品ID
    private PatentPayPresenter presenter;
    /**
     * Holds the service-specific congratulation line chosen from goodsId.
     */
    private TextView watchRenewOrderView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service3c_paysucceed);
        initTitleBar();
        setPaySuccessTitle();
        initView();
        // Runs after initView because that method creates the presenter and reads orderNumber.
        init();
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }

    private void setPaySuccessTitle() {
        centerTitleText.setText("支付成功");

    }

    void init() {
        showLoadingDialog();
        presenter.deductHealthGold(orderNumber);
    }

    void initView() {
        orderNumber = getIntent().getStringExtra("orderNumber");
        goodsId = getIntent().getStringExtra("goodsId");
        presenter = new PatentPayPresenter(this, this);

        successPromptView = (TextView) findViewByIdGeneric(R.id.tv_success_prompt);
        TextPaint textPaint = successPromptView.getPaint();
        textPaint.setFakeBoldText(true);

        checkOrderView = findViewById(R.id.tv_check_codemyorder);
        checkOrderView.setOnClickListener(this);
        returnButton = findViewById(R.id.btn_returncoce_mainbut);
        returnButton.setOnClickListener(this);

        watchRenewOrderView = findViewById(R.id.tv_watchrenew_order);
        // goodsId must be present, since a switch on a null String throws NullPointerException. An
        // id not listed here leaves whatever text the layout gives the view; for example, I2021005
        // sets the text under that case.
        switch (goodsId) {
            case "I2021004":// 历史健康统计
                watchRenewOrderView.setText("恭喜您，历史健康统计服务开通成功！");
                break;
            case "I2021003":// 30天疾病预测
                watchRenewOrderView.setText("恭喜您，30天疾病预测服务开通成功！");
                break;
            case "I2021005":// 血压
                watchRenewOrderView.setText("恭喜您，成功开通血压服务！");
                break;
            case "I2021006":// 血氧
                watchRenewOrderView.setText("恭喜您，成功开通血氧服务！");
                break;
            case "I2021007":// 肿瘤风险提示
                watchRenewOrderView.setText("恭喜您，肿瘤风险提示服务开通成功！");
                break;
            case "I2021008":// 呼吸监测
                watchRenewOrderView.setText("恭喜您，呼吸监测服务开通成功！");
                break;
            case "I2021009":// 血脂
                watchRenewOrderView.setText("恭喜您，血脂监测服务开通成功！");
                break;
            case "I2021010":// 尿酸
                watchRenewOrderView.setText("恭喜您，尿酸监测服务开通成功！");
                break;
            case "I2021011":// 血管
                watchRenewOrderView.setText("恭喜您，血管监测服务开通成功！");
                break;
            case "I2021012":// 中医辅助脉诊
                watchRenewOrderView.setText("恭喜您，中医辅助脉诊监测服务开通成功！");
                break;
            case "I2021013":// 器官风险提示
                watchRenewOrderView.setText("恭喜您，器官风险提示服务开通成功！");
                break;
            case "I2021014":// 安顿心梗/脑卒中风险预警
                watchRenewOrderView.setText("恭喜您，安顿心梗/脑卒中风险预警服务开通成功！");
                break;
            case "I2021015":// 心理压力洞察
                watchRenewOrderView.setText("恭喜您，心理压力洞察服务开通成功！");
                break;
        }

    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.btn_returncoce_mainbut: // 返回
                // Stores 1 under refreshHelpView before switching to MainActivity and finishing;
                // the Back key reaches this same path.
                SpUtil.putInt("refreshHelpView", 1);
                startActivityByClass(MainActivity.class);
                finish();
                break;
            case R.id.tv_check_codemyorder: // 查看订单
                intent = new Intent(this, MyServiceFor3cOrderDetailActivity.class);
                // Only the order number is passed, under the key orderId.
                intent.putExtra("orderId", orderNumber);
                startActivity(intent);
                break;
        }
    }

    // 监听back键，与点击 返回 按钮一样
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is turned into a click on the return button, so it stores the flag, opens
        // MainActivity and finishes instead of just closing; returning true consumes the key so
        // the default Back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            returnButton.performClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String str, Object object) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume, both keyed by the simple class name, so each
        // visible period is timed as one page.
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
        // Only code 200 counts as success; any other code shows the server message and passes the
        // same code and message to handleLoginExpired.
        if (responseBean.getCode() == 200) {
            LogUtil.debug("请求后台操作健康金扣除，回调成功");
        } else {
            showToast(responseBean.getMsg());
            handleLoginExpired(responseBean.getCode(), responseBean.getMsg());
        }
    }
}
