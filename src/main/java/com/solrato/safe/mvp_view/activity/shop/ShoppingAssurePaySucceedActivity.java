/*
 * Shown after an order has been paid; it displays a success message and immediately asks
 * PatentPayPresenter to deduct health fund for the order. initView reads the order number, device
 * type, goods id and sugar flag from the intent and creates the presenter. It runs before init
 * because init sends orderNumber through that presenter. The deduction result only produces a
 * toast on failure and never changes the screen. "Check order" opens an order-detail screen chosen
 * first by device type, then by goods id, passing the order number as "orderId". The back key
 * sends the task to the background instead of closing this screen.
 */
package com.solrato.safe.mvp_view.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MyBloodsugarDetailActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MyDeviceShoppingOrderDetailActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MyInsuranceOrderDetailActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MyVipOrderDetailActivity;

import common.contract.view.shop.PatentPayView;
import common.log.LogUtil;
import common.presenter.shop.PatentPayPresenter;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.view.dialog.DialogType;

/**
 * 下单支付成功页面
 */
public class ShoppingAssurePaySucceedActivity extends BaseActivity implements View.OnClickListener, PatentPayView {

    private TextView successPromptText;
    private TextView payNumberText;
    private Button returnMainButton;
    private TextView checkOrderText;
    private String orderNumber;
    private PatentPayPresenter presenter;
    private boolean sugarOpened;
    /**
     * Taken from the "isDeviceType" extra, defaulting to 0, which matches none of the device codes
     * tested in onClick.
     */
    private int deviceType;
    private String goodsId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assure_pay_succeed);
        initTitleBar();
        initTitle();
        initView();
        init();
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String venuesInfo, Object holidayInfo) {

    }

    /**
     * 实现接口,后台操作健康金扣除，回调函数
     *
     * @param notDataResponseBean
     */
    @Override
    public void onBackgroundDeductResult(NotDataResponseBean notDataResponseBean) {
        // Closes the dialog opened in init whether the deduction succeeded or failed.
        hideLoading();
        if (notDataResponseBean.getCode() != 200) {
            showToast(notDataResponseBean.getMsg());
            handleLoginExpired(notDataResponseBean.getCode(), notDataResponseBean.getMsg());
        } else {
            // Success is only logged; nothing on screen changes.
            LogUtil.debug("请求后台操作健康金扣除，回调成功");
        }
    }

    /**
     * 初始化数据
     */
    void init() {
        showLoadingDialog();
        // Sent once per creation from onCreate; the callback arrives in onBackgroundDeductResult.
        presenter.deductHealthFund(orderNumber);
    }

    void initTitle() {
        centerTitleText.setText("支付成功");
    }

    /**
     * 初始化控件
     */
    void initView() {
        deviceType = getIntent().getIntExtra("isDeviceType", 0);
        orderNumber = getIntent().getStringExtra("orderNumber");
        goodsId = getIntent().getStringExtra("goodsId");
        LogUtil.debug("下单成功页mGoodsId：" + goodsId);
        presenter = new PatentPayPresenter(this, this);
        successPromptText = (TextView) findViewByIdGeneric(R.id.tv_success_prompt);
        successPromptText.getPaint().setFakeBoldText(true);
        payNumberText = (TextView) findViewByIdGeneric(R.id.My_Assure_Pay_Number);
        // The "isSugar" extra defaults to false, so the generic order message is shown unless the
        // caller sets it.
        if (getIntent().getBooleanExtra("isSugar", false)) {
            payNumberText.setText("恭喜您，成功开通血糖服务！");
        } else {
            payNumberText.setText("恭喜您，下单成功！");
        }
        returnMainButton = (Button) findViewByIdGeneric(R.id.Return_Main_But);
        returnMainButton.setOnClickListener(this);
        checkOrderText = (TextView) findViewByIdGeneric(R.id.Check_Electronic_Order);
        checkOrderText.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Return_Main_But:
                startActivityByClass(MainActivity.class);
                // Finishing after starting MainActivity removes this screen, so returning from the
                // main screen does not land here again.
                finish();
                break;
            case R.id.Check_Electronic_Order:
                // Device types 1, 3 and 9 open the device order detail without looking at goodsId;
                // for example deviceType 3 with goodsId "I2017801" still opens
                // MyDeviceShoppingOrderDetailActivity.
                if (1 == deviceType || 3 == deviceType || 9 == deviceType) {
                    Intent intent = new Intent(ShoppingAssurePaySucceedActivity.this, MyDeviceShoppingOrderDetailActivity.class);
                    intent.putExtra("orderId", orderNumber);
                    startActivity(intent);
                } else {
                    // For other device types the goods id picks the detail screen; an id not
                    // listed in any case matches nothing, so the tap does nothing.
                    switch (goodsId) {
                        case "I2017801":
                            Intent intent1 = new Intent(ShoppingAssurePaySucceedActivity.this,
                                    MyInsuranceOrderDetailActivity.class);
                            intent1.putExtra("orderId", orderNumber);
                            startActivity(intent1);
                            break;
                        case "V2017701":
                            Intent intent = new Intent(ShoppingAssurePaySucceedActivity.this, MyVipOrderDetailActivity.class);
                            intent.putExtra("orderId", orderNumber);
                            startActivity(intent);
                            break;
                        // Every goods id in this group shares the device order detail screen.
                        case "Wyf4A":
                        case "S0204Ayf":
                        case "S012":
                        case "S024":
                        case "S0244A":
                        case "S012B":
                        case "S024B":
                        case "I2019001":
                        case "S0244Abs":
                        case "S0123C":
                        case "I2020001":
                        case "I202004A":
                        case "I202103C":
                        case "S2019002":
                            Intent intent2 = new Intent(ShoppingAssurePaySucceedActivity.this, MyDeviceShoppingOrderDetailActivity.class);
                            intent2.putExtra("orderId", orderNumber);
                            startActivity(intent2);
                            break;
                        case "I2018001":
                            Intent intent4 = new Intent(ShoppingAssurePaySucceedActivity.this, MyBloodsugarDetailActivity.class);
                            intent4.putExtra("orderId", orderNumber);
                            startActivity(intent4);
                            break;
                    }
                }
                break;
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // With false, moveTaskToBack only moves the task when this activity is the task root.
            // The key is reported as handled either way, so the back key never finishes this
            // screen.
            moveTaskToBack(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }
}
