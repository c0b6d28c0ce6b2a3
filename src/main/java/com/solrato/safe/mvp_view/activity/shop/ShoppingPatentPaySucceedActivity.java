/*
 * Shows the success page for a patent product order and, as soon as it opens, asks
 * PatentPayPresenter to deduct health gold for the order number from the launching intent. The
 * loading dialog opened in init closes in onDeductHealthGoldResult. The view-order link chooses a
 * detail screen from isUseIntegral and the text of goodsId, and both the return button and the
 * hardware back key open the main screen and finish this page. Page views are reported to
 * analytics in onResume and onPause.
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
import com.solrato.safe.mvp_view.activity.new_personal.MyOrderNewActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MyWatchRenewalOrderDetailActivity;

import common.log.LogUtil;
import common.contract.view.shop.PatentPayView;
import common.presenter.shop.PatentPayPresenter;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.view.dialog.DialogType;

/**
 * 专利产品-支付成功页
 */
public class ShoppingPatentPaySucceedActivity extends BaseActivity implements View.OnClickListener, PatentPayView {

    private TextView successPromptText;
    private TextView assurePayNumberText;
    private Button returnMainButton;
    private TextView checkElectronicOrderText;

    private String orderNumber;
    private PatentPayPresenter patentPayPresenter;
    private String goodsId;
    /**
     * Defaults to false when the extra is absent, which sends the order link to the order list
     * instead of a detail screen.
     */
    private boolean isUseIntegral;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patent_pay_succeed);

        this.initTitleBar();
        initTitle();
        initView();
        // init needs orderNumber and the presenter from initView, so it runs after it; the
        // deduction is thus requested as soon as the page is created.
        init();

        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true).init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //友盟统计页面-----打开--
        MobclickAgent.onPageStart(getClass().getSimpleName());

    }

    @Override
    protected void onPause() {
        super.onPause();
        //友盟统计页面-----关闭--
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    void initTitle() {
        this.centerTitleText.setText("支付成功");
    }

    void init() {
        this.showLoadingDialog();
        patentPayPresenter.deductHealthGold(orderNumber);
    }

    void initView() {
        isUseIntegral = this.getIntent().getBooleanExtra("isUseIntegral", false);// 是否消耗积分
        orderNumber = this.getIntent().getStringExtra("orderNumber");
        goodsId = this.getIntent().getStringExtra("goodsId");
        LogUtil.log("下单成功页mGoodsId：" + goodsId);
        patentPayPresenter = new PatentPayPresenter(this, this);

        this.successPromptText = (TextView) this.findViewByIdGeneric(R.id.tv_success_prompt_patent);
        successPromptText.getPaint().setFakeBoldText(true);

        this.assurePayNumberText = (TextView) this.findViewByIdGeneric(R.id.my_assure_pay_number_patent);
        // The prompt text is fixed here rather than taken from the intent.
        this.assurePayNumberText.setText("恭喜您，下单成功！");

        returnMainButton = (Button) this.findViewByIdGeneric(R.id.return_main_but_pattent);
        returnMainButton.setOnClickListener(this);

        checkElectronicOrderText = (TextView) this.findViewByIdGeneric(R.id.check_electronic_order);
        checkElectronicOrderText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:         //返回
                this.onBackPressed();
                break;
            case R.id.return_main_but_pattent:      //返回首页
                startActivityByClass(MainActivity.class);
                this.finish();
                break;
            case R.id.check_electronic_order:    //查看电子订单
                if (isUseIntegral) {    //复用订单详情
                    // AS03 and AS05 are tested before AS04, so a goodsId containing both AS03 and
                    // AS04 opens the renewal detail; for example AS04 alone opens the blood sugar
                    // detail.
                    if (goodsId.contains("AS03") || goodsId.contains("AS05")) {
                        LogUtil.log("----------示例预警手表服务期续费（电商专利版）复用3C续费");
                        Intent intentElectronic = new Intent(this, MyWatchRenewalOrderDetailActivity.class);
                        intentElectronic.putExtra("orderId", orderNumber);
                        this.startActivity(intentElectronic);
                    } else if (goodsId.contains("AS04")) {
                        LogUtil.log("----孕妇版续费 复用------血糖订单页面");
                        Intent bloodPressureIntent = new Intent(this, MyBloodsugarDetailActivity.class);
                        bloodPressureIntent.putExtra("orderId", orderNumber);
                        this.startActivity(bloodPressureIntent);
                    } else {
                        LogUtil.log("-------------------------跳转详情页面");
                        Intent orderedit = new Intent(this, MyBloodsugarDetailActivity.class);
                        orderedit.putExtra("orderId", orderNumber);
                        this.startActivity(orderedit);
                    }
                } else {
                    // Without integral use no order id is passed; the general order list opens
                    // instead.
                    startActivityByClass(MyOrderNewActivity.class);
                }

                break;
        }
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String tag, Object valuesMap) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Routing the back key through performClick gives it the same effect as the return button,
        // and returning true stops the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//实体键返回，与返回首页按钮一致
            returnMainButton.performClick();
            return true;
        } else {
            // Other keys fall through to the default handling.
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onDeductHealthGoldResult(NotDataResponseBean returnBean) {
        this.hideLoading();
        // Success only logs; the page stays as it is.
        if (returnBean.getCode() == 200) {
            LogUtil.log("请求后台操作健康金扣除，回调成功");
        } else {
            // Failures show the server message and pass the code to handleLoginExpired.
            this.showToast(returnBean.getMsg());
            this.handleLoginExpired(returnBean.getCode(), returnBean.getMsg());
        }
    }
}
