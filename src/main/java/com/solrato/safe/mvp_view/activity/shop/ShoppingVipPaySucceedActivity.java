/*
 * Shows a purchase-success screen from which the user can return home or open the matching order
 * detail page. onCreate reads the order number, goods id and device type from the launch intent,
 * creates a PatentPayPresenter and asks it to load the order detail under a loading dialog. The
 * check-order click picks the detail activity from deviceType first and goodsId second, passing
 * the order number under the orderId key. The back key is consumed and never closes this screen.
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
 * VIP会员下单支付成功界面
 */
public class ShoppingVipPaySucceedActivity extends BaseActivity implements View.OnClickListener, PatentPayView {
    private TextView successPromptText, orderNumberText;
    private Button returnButton;
    private TextView checkOrderText;
    private String orderNumber;
    /**
     * Comes from the isDeviceType extra, 0 when absent; the values 1, 3 and 9 route straight to
     * the device order detail page.
     */
    private int deviceType;
    private PatentPayPresenter orderDetailPresenter;  //服务
    private String goodsId;
    private String userName;

    void initScreenTitle() {
        centerTitleText.setText("支付成功");
    }


    void init() {
        showLoadingDialog();
        // Uses the presenter and orderNumber that initView sets, so it must run after initView.
        orderDetailPresenter.loadOrderDetail(orderNumber);
    }

    void initView() {
        orderNumber = getIntent().getStringExtra("orderNumber");
        goodsId = getIntent().getStringExtra("goodsId");
        deviceType = getIntent().getIntExtra("isDeviceType", 0);
        userName = getIntent().getStringExtra("userName");
        LogUtil.d("下单成功页mGoodsId：" + goodsId);
        //获取controller
        orderDetailPresenter = new PatentPayPresenter(this, this);

        successPromptText = (TextView) findViewByIdGeneric(R.id.tv_success_prompt);
        successPromptText.getPaint().setFakeBoldText(true);
        orderNumberText = (TextView) findViewByIdGeneric(R.id.MyVip_Order_Number);

        // isSugar only changes the greeting text; routing of the check-order button does not
        // depend on it.
        if (getIntent().getBooleanExtra("isSugar", false)) {
            orderNumberText.setText("恭喜您，成功开通血糖服务！");
        } else {
            orderNumberText.setText("恭喜您，下单成功！");
        }

        returnButton = (Button) findViewByIdGeneric(R.id.Return_Main_But);
        returnButton.setOnClickListener(this);
        checkOrderText = (TextView) findViewByIdGeneric(R.id.Check_My_Order);
        checkOrderText.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;

            case R.id.Return_Main_But:
                //回到首页
                startActivityByClass(MainActivity.class);
                break;

            case R.id.Check_My_Order:
                //查看我的订单，详情页判断
                switch (deviceType) {
                    case 1:
                    case 3:
                    case 9:
                        Intent intent11 = new Intent(this, MyDeviceShoppingOrderDetailActivity.class);
                        intent11.putExtra("orderId", orderNumber);
                        startActivity(intent11);
                        break;
                    default:
                        // Reached only when deviceType is not 1, 3 or 9, including the default 0.
                        // A goodsId that matches no case opens nothing.
                        switch (goodsId) {
                            case "V2017701"://VIP会员
                                Intent intent4 = new Intent(this, MyVipOrderDetailActivity.class);
                                intent4.putExtra("orderId", orderNumber);
                                startActivity(intent4);
                                break;

                            case "I2017801":
                                Intent intent1 = new Intent(this, MyInsuranceOrderDetailActivity.class);
                                intent1.putExtra("orderId", orderNumber);
                                startActivity(intent1);
                                break;

                            case "I2018001":
                                Intent intent10 = new Intent(this, MyBloodsugarDetailActivity.class);
                                intent10.putExtra("orderId", orderNumber);
                                startActivity(intent10);
                                break;

                            // These ids and the group below both open
                            // MyDeviceShoppingOrderDetailActivity; only the three cases above lead
                            // to other pages.
                            case "S0244Abs":
                            case "S024":
                            case "S024B":
                            case "I2019001":
                            case "I2020001":
                            case "I202004A":
                            case "I202103C":
                            case "S2019002":
                                Intent intent5 = new Intent(this, MyDeviceShoppingOrderDetailActivity.class);
                                intent5.putExtra("orderId", orderNumber);
                                startActivity(intent5);
                                break;

                            case "S0123C":
                            case "S0244A":
                            case "S0204Ayf":
                            case "S012B":
                            case "S012":
                            case "Wyf4A": {
                                Intent intent6 = new Intent(this, MyDeviceShoppingOrderDetailActivity.class);
                                intent6.putExtra("orderId", orderNumber);
                                startActivity(intent6);
                                break;
                            }
                        }


                        break;


                }


                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_paysucceed);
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // moveTaskToBack(false) moves the task only when this activity is the task root. The
            // key is consumed in either case, so back never finishes this screen.
            moveTaskToBack(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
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

    @Override
    public void handleDialogResult(DialogType dialogType, String backValue, Object tag) {

    }

    @Override
    public void onHealthFundDeductResult(NotDataResponseBean notDataResponseBean) {
        hideLoading();
        // The loading dialog is hidden first in every case. Code 200 only logs; any other code
        // shows the message and is passed to handleLoginExpired.
        if (notDataResponseBean.getCode() == 200) {

            LogUtil.d("请求后台操作健康金扣除，回调成功");
        } else {
            showToast(notDataResponseBean.getMsg());
            handleLoginExpired(notDataResponseBean.getCode(), notDataResponseBean.getMsg());
        }
    }


}
