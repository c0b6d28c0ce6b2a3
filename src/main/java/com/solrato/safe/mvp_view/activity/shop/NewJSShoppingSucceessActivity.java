/*
 * Shows the order-placed screen after a payment and offers two exits. onCreate loads the layout,
 * sets the title text, wires the views and styles the system bars. The return-home button
 * broadcasts "checkShopping" within this app, opens MainActivity and closes this screen. The back
 * key is sent through that same button. The electronic-order link opens a web view for the user's
 * order page. onResume and onPause record this page's visit for analytics.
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
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;

import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.DialogType;

public class NewJSShoppingSucceessActivity extends BaseActivity implements View.OnClickListener {
    private TextView successTitle;
    private TextView congraText;
    private Button returnMainPage;
    private TextView checkElectronicOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_js_shopping_pay_success);
        initTitleBar();
        initTitle();
        // Runs after setContentView so the id lookups find this layout's widgets.
        initView();
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }

    void initView() {
        successTitle = ((TextView) findViewByIdGeneric(R.id.tv_newjs_shopping_success));
        //设置标题加粗
        successTitle.getPaint().setFakeBoldText(true);
        congraText = ((TextView) findViewByIdGeneric(R.id.tv_newjs_shopping_cong));
        congraText.setText("恭喜您，下单成功！");

        returnMainPage = ((Button) findViewByIdGeneric(R.id.btn_return_main_pattent));
        // Both clickable views share this activity as their listener, and onClick tells them apart
        // by view id.
        returnMainPage.setOnClickListener(this);
        checkElectronicOrder = ((TextView) findViewByIdGeneric(R.id.tv_check_electronic_order));
        checkElectronicOrder.setOnClickListener(this);

    }

    void initTitle() {
        centerTitleText.setText("支付成功");

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left://返回键
                onBackPressed();
                break;
            case R.id.btn_return_main_pattent:
                Intent intentCheck = new Intent("checkShopping");
                // Setting the package limits delivery to receivers inside this app.
                intentCheck.setPackage(getPackageName());
                sendBroadcast(intentCheck);
                startActivityByClass(MainActivity.class);
                // Finishing means that pressing back from the main screen does not return to this
                // success page.
                finish();
                break;
            case R.id.tv_check_electronic_order:
                Intent Intent = new Intent(NewJSShoppingSucceessActivity.this, NewJSInterfaceWebView.class);
                // The user id parameter is the value stored under the "phone" preference key.
                String elOrderUrl = "https://shop.example/order?appUserId=" + SharedPrefsHelper.getString("phone");
                Intent.putExtra("url", elOrderUrl);
                startActivity(Intent);
                break;
        }
    }


    @Override
    public void handleDialogResult(DialogType type, String button, Object value) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the page session that onResume started, under the same class-name key.
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(this.getClass().getSimpleName());

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // 返回键与“返回首页”按钮效果相同
                returnMainPage.performClick();
                return true;

            default:
                return super.onKeyDown(keyCode, event);
        }

    }
}
