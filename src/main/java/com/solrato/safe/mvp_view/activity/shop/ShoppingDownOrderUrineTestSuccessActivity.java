/*
 * Shows the payment-success page for a urine test order. The order number comes from the launching
 * intent; the view-order link opens the urine order detail screen with it, and the return button
 * writes refreshHelpView as 1, opens the main screen and finishes this page. Page start and end
 * are reported to analytics in onResume and onPause. Apart from that one preference write, both
 * actions only start other screens and no network call is made.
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
import com.solrato.safe.mvp_view.activity.new_personal.MyUrineShoppingOrderDetailActivity;

import solrato.utilpackage.SpUtil;
import solrato.view.dialog.DialogType;

/**
 * 尿检支付成功返回状态页
 */
public class ShoppingDownOrderUrineTestSuccessActivity extends BaseActivity implements View.OnClickListener {

    private TextView successPromptText;     //下单成功
    private TextView checkOrderText;        //查看电子订单
    private Button returnMainButton;        //返回主页
    /**
     * Read from the orderNumber extra and forwarded unchanged, under the key orderId, to the order
     * detail screen.
     */
    private String orderNumber;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_urinetest_paysuccessed);
        this.initTitleBar();
        initTitle();
        // initView looks up views in the layout inflated by setContentView, so it must run after
        // it.
        initView();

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

    private void initTitle() {
        this.centerTitleText.setText("支付成功");
    }

    void initView() {
        orderNumber = this.getIntent().getStringExtra("orderNumber");
        successPromptText = (TextView) this.findViewByIdGeneric(R.id.tv_success_prompt);
        // Fake bold draws the prompt heavier through the paint without needing a bold typeface.
        successPromptText.getPaint().setFakeBoldText(true);

        checkOrderText = findViewById(R.id.tv_check_codemyorder);
        checkOrderText.setOnClickListener(this);
        returnMainButton = findViewById(R.id.btn_returncoce_mainbut);
        returnMainButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_check_codemyorder:     //查看电子订单
                Intent intentOrderedit = new Intent(this, MyUrineShoppingOrderDetailActivity.class);
                intentOrderedit.putExtra("orderId", orderNumber);
                this.startActivity(intentOrderedit);
                break;
            case R.id.btn_returncoce_mainbut:   //返回主页
                // The flag is written before the main screen starts, and finish then drops this
                // page from the back stack.
                SpUtil.putInt("refreshHelpView", 1);
                this.startActivityByClass(MainActivity.class);
                this.finish();
                break;
        }
    }

    /**
     * Dialog results need no handling on this page.
     */
    @Override
    public void handleDialogResult(DialogType dialogType, String tag, Object valuesMap) {

    }
}
