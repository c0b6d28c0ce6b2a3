/*
 * Shows the result page after a redeem, with links to the order detail and back to the main
 * screen. onCreate calls setupTitleBar, init and initView in that order. The title starts as 兑换成功,
 * init reads the extras, and initView switches the prompt and title to 支付成功 only when
 * payment_success is true, which needs both earlier steps done first. Back sends the task to the
 * background instead of closing the page.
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

import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.DialogType;

/**
 * 兑换界面
 */
public class ShoppingRedeemCodeActivity extends BaseActivity implements View.OnClickListener {
    private TextView successPromptText;//提示兑换的文本
    private Button returnMainButton;//返回首页
    private TextView orderNumberText;//订单显示
    /**
     * False when the payment_success extra is absent, which keeps the redeem wording set in
     * setupTitleBar.
     */
    private boolean paymentSuccess;//是否支付成功
    private String orderNumber;
    private String userName;
    private TextView checkOrderText;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_code_paysucceed);
        initTitleBar();
        setupTitleBar();
        init();
        initView();
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }


    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//如果点击的是返回键
            moveTaskToBack(false);//将当前页面切换到后台，而不是关闭
            return true;//消费点击事件
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String elements, Object data) {
    }


    void init() {
        paymentSuccess = getIntent().getBooleanExtra("payment_success", false);
        orderNumber = getIntent().getStringExtra("orderNumber");
        userName = getIntent().getStringExtra("userName");
    }

    void initView() {
        successPromptText = findViewByIdGeneric(R.id.tv_success_prompt);
        // Fake bold makes the paint draw the prompt heavier without needing a bold typeface.
        successPromptText.getPaint().setFakeBoldText(true);
        orderNumberText = findViewByIdGeneric(R.id.mycode_order_number);
        returnMainButton = findViewByIdGeneric(R.id.return_coce_mainbut);
        returnMainButton.setOnClickListener(this::onClick);
        checkOrderText = findViewByIdGeneric(R.id.check_codemyorder);
        checkOrderText.setOnClickListener(this::onClick);

        //判断是否支付成功
        if (paymentSuccess) {
            successPromptText.setText("支付成功");
            centerTitleText.setText("支付成功");
        }
    }


    //点击事件处理方法
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.check_codemyorder://查看我的订单
                Intent intent = new Intent(ShoppingRedeemCodeActivity.this, MyBloodsugarDetailActivity.class);
                // The number arrives as the orderNumber extra and is forwarded under the key
                // orderId.
                intent.putExtra("orderId", orderNumber);
                startActivity(intent);
                break;
            case R.id.return_coce_mainbut://返回首页
                // Stores 1 under refreshHelpView before opening MainActivity, then finishes so
                // this page does not stay on the back stack.
                SharedPrefsHelper.saveSystemInt("refreshHelpView", 1);
                startActivityByClass(MainActivity.class);
                finish();
                break;
        }

    }

    //初始化本页标题栏
    void setupTitleBar() {
        centerTitleText.setText("兑换成功");
    }


}
