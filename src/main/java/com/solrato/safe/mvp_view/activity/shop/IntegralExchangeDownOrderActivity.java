/*
 * Shows the order confirmation for exchanging health credits for a service-period extension, and
 * submits that order. The chosen product and wearer arrive as intent extras and are shown in the
 * views. Once the notice box is ticked, the submit button sends the wearer and spec ids through
 * NotDataPresenter. A 200 reply opens a confirm dialog whose action, like the back key, writes two
 * finish flags to SharedPrefsHelper and closes this screen, so the spec page and wearer list
 * finish themselves in their onResume.
 */
package com.solrato.safe.mvp_view.activity.shop;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.api.callbacks.EmptyResponseCallback;
import app.presenter2.NotDataPresenter;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import address.view.ChoiceConfirmCallback;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.glide.ImageLoader;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.CloseableConfirmDialog;
import solrato.view.dialog.DialogType;

public class IntegralExchangeDownOrderActivity extends BaseActivity implements View.OnClickListener, EmptyResponseCallback, ChoiceConfirmCallback {

    /**
     * Filled from intent extras in init; a missing int extra yields 0, which is then shown as-is
     * in the days and price texts.
     */
    private int serviceDays, integralCount;
    /**
     * Copied from string extras in init; wearUserId and specsId are used only as the submit
     * request's arguments, the rest only for display.
     */
    private String goodsImg, goodsName, userName, wearUserId, deviceId, specsId;

    private ImageView imageView, checkBox;                               //商品图片
    private TextView titleText, infoText, priceText, nameText, devicenumberText;                //商品标题
    private TextView agreementText, allSingleprice;
    private RelativeLayout rel_payment;
    /**
     * Starts unticked on every launch; onClick toggles it from both the icon and the notice text,
     * and submitOrder checks it before any request is sent.
     */
    private boolean check = false;  //协议是否勾选

    private NotDataPresenter presenter;                                  //提交订单网络请求
    private CloseableConfirmDialog dialog;                                       //兑换结果

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_downorder);

        initTitleBar();     //关联标题栏
        setupTitleBar();   //改变标题栏样式
        // initViews must run before init, because init writes into the views it looks up;
        // reversed, the setText calls would hit null fields.
        initViews();        //关联控件
        init();             //初始化数据等

        // 沉浸式状态栏
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true).init();
    }

    /**
     * 初始化数据
     */
    private void init() {
        // Keys must match the extras put by IntegralExchangeWearUserActivity.onIndexChanged;
        // integralCount feeds both the unit price and the total text.
        serviceDays = getIntent().getIntExtra("serviceDays", 0);
        integralCount = getIntent().getIntExtra("integralCount", 0);
        goodsImg = getIntent().getStringExtra("goodsImg");
        goodsName = getIntent().getStringExtra("goodsName");
        userName = getIntent().getStringExtra("userName");
        wearUserId = getIntent().getStringExtra("wearUserId");
        deviceId = getIntent().getStringExtra("deviceId");
        specsId = getIntent().getStringExtra("specsId");

        ImageLoader.with(this).asBitmap().load(goodsImg).into(imageView);   //图片
        titleText.setText(goodsName);                                       //标题
        infoText.setText(serviceDays + "天服务期");
        priceText.setText(integralCount + "健康金");
        nameText.setText(userName);
        devicenumberText.setText(deviceId);
        allSingleprice.setText(integralCount + "健康金");
        // Only serviceDays is spliced into the notice text; its other lines are fixed.
        String agreementTips = "兑换须知\n" +
                "1.我已知晓兑换本服务后，将自动在原服务期结束后延长" + serviceDays + "天；\n" +
                "2.本服务适用于1年期/2年期/3年期守望预警手表；\n" +
                "3.本产品仅用于延长服务期，不包含手表硬件质保；\n" +
                "4.兑换完成后，立即生效，不可退换。";
        SpannableString builder = new SpannableString(agreementTips);
        // 颜色
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
        // Span 0 to 4 covers exactly the four-character heading before the first line break, so
        // only the heading takes the parsed color.
        builder.setSpan(redSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementText.setText(builder);

        // The presenter's replies arrive in onEmptyResponse; the dialog is given this activity as
        // its callback.
        presenter = new NotDataPresenter(this, this);
        dialog = new CloseableConfirmDialog(this, this);
    }

    /**
     * 提交兑换订单
     */
    private void submitOrder() {
        // Blocks submission until the notice is ticked; no loading dialog is shown in that case.
        if (!check) {
            showToast("请勾选购买须知");
            return;
        }
        // onEmptyResponse hides this loading dialog again, whatever the reply code.
        showLoadingDialog();
        presenter.requestData(wearUserId, specsId);
    }

    /**
     * 关联控件
     */
    private void initViews() {
        imageView = findViewById(R.id.iv_watchrenew_imageicon);
        titleText = findViewById(R.id.tv_watchrenew_title);
        infoText = findViewById(R.id.tv_watchrenew_info);
        priceText = findViewById(R.id.tv_watchrenew_price);
        nameText = findViewById(R.id.tv_watchrenew_right);
        nameText.getPaint().setFakeBoldText(true);

        devicenumberText = findViewById(R.id.tv_watchrenew_devicenumber);
        devicenumberText.getPaint().setFakeBoldText(true);

        checkBox = findViewById(R.id.iv_purchase_needs);
        checkBox.setOnClickListener(this);

        agreementText = findViewById(R.id.tv_purchase_needs);
        agreementText.setOnClickListener(this);

        allSingleprice = findViewById(R.id.tv_all_singleprice);

        rel_payment = findViewById(R.id.rel_payment);
        rel_payment.setOnClickListener(this);

    }

    /**
     * 标题4.2
     */
    void setupTitleBar() {
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setText("确认订单");
    }

    /**
     * 提交订单返回码
     */
    @Override
    public void onEmptyResponse(NotDataResponseBean submitOrderCallbackBean) {
        hideLoading();
        // Only code 200 counts as success and opens the dialog; any other code shows the server
        // message and passes the code to handleLoginExpired.
        if (submitOrderCallbackBean.getCode() == 200) {
            dialog.showDialog();
        } else {
            showToast(submitOrderCallbackBean.getMsg());
            handleLoginExpired(submitOrderCallbackBean.getCode(), submitOrderCallbackBean.getMsg());
        }
    }

    /**
     * 弹窗回调
     */
    @Override
    public void handleDialogResult(DialogType dialogType, String result, Object param) {
    }

    /**
     * 弹窗确认回调
     */
    @Override
    public void onAction() {
        // Both flags are set before finishing; the spec page and wearer list read and reset them
        // in onResume, so they also close when they come back to the front.
        SharedPrefsHelper.saveSystemInt("finish_IntegralExchangeWearUserActivity", 1);
        SharedPrefsHelper.saveSystemInt("finish_IntegralExchangeWebView", 1);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            // Icon and notice text share one toggle, so tapping either flips check and swaps the
            // icon between the selected and unselected images.
            case R.id.iv_purchase_needs:    //须知勾选
            case R.id.tv_purchase_needs:
                if (check) {
                    check = false;
                    checkBox.setImageResource(R.mipmap.vip_unselected);
                } else {
                    check = true;
                    checkBox.setImageResource(R.mipmap.vip_selected);
                }
                break;
            case R.id.rel_payment:  //提交订单
                submitOrder();
                break;
        }
    }

    /**
     * 点击物理返回键，通知前面的兑换页面一并关闭
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key sets the same finish flags as onAction, so leaving the order also closes
        // the earlier exchange screens when they resume; the key event is still passed to super
        // afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            SharedPrefsHelper.saveSystemInt("finish_IntegralExchangeWearUserActivity", 1);
            SharedPrefsHelper.saveSystemInt("finish_IntegralExchangeWebView", 1);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

}
