/*
 * Lets the user choose a top-up amount and a payment method, then places the order through a
 * presenter and passes it to the WeChat or Alipay SDK. The amount is either one of five preset
 * tiles or a typed custom value. All choices live in shared fields: selectedAmount in yuan, plus
 * two method flags that the click handlers only ever set as a pair. Every click and text-change
 * handler updates these fields together with the tile styling and the clickable state of the pay
 * button. The presenter answers through showWeChatOrder or showAlipayOrder; the Alipay result
 * comes back through payHandler on the main thread, and the WeChat result arrives as a broadcast
 * caught by PayResultReceiver. Both success paths end in navigateToSuccess, which opens the
 * success screen with the amount and closes this one.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import personalview.PayCallback;

import app.presenter.PayPresenter;
import app.log.AppLog2;

import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.utils.PayResult;

import java.text.DecimalFormat;
import java.util.Map;

import solrato.entitybean.lease.APayOrderInfoCallbackBean;
import solrato.entitybean.lease.WeChatPayOrderInfoCallbackBean;
import solrato.utilpackage.ReceiverUtil;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.utilpackage.KeyboardUtil;
import solrato.view.dialog.DialogType;

/**
 * 类描述：充值健康金页面
 */

public class RechargeIntegralActivity extends BaseActivity implements View.OnClickListener, PayCallback {

    /**
     * Each preset tile is a layout plus one or two TextViews. The handlers swap their background
     * drawable and text colour together, so that exactly one tile looks selected after each
     * choice.
     */
    private LinearLayout integralOneLayout;
    private TextView integralOneNum;
    private TextView integralOneText;
    private LinearLayout integralTwoLayout;
    private TextView integralTwoNum;
    private TextView integralTwoText;
    private LinearLayout integralThreeLayout;
    private TextView integralThreeNum;
    private TextView integralThreeText;
    private LinearLayout integralFourLayout;
    /**
     * Custom amount entry. Its text is parsed as a number and divided by 100 to give
     * selectedAmount. Its visibility flips opposite to otherFloatingLayer.
     */
    private EditText customAmountInput;
    private TextView customAmountText;
    /**
     * Overlay covering the custom tile. Every preset choice shows it and hides the input; tapping
     * the custom tile or the overlay's text hides it and shows the input.
     */
    private RelativeLayout otherFloatingLayer;
    private TextView otherFloatingText;
    private LinearLayout threeThousandLayout;
    private TextView threeThousandNum;
    private TextView threeThousandText;
    private LinearLayout oneHundredFiftyLayout;
    private TextView oneHundredNum;
    private TextView oneHundredFiftyText;
    private RelativeLayout wechatPaymentLayout;
    private ImageView wechatImage;
    private RelativeLayout alipayPaymentLayout;
    private ImageView alipayImage;
    /**
     * Pay button; whether it is clickable is what gates ordering. Handlers enable it after a
     * preset or method choice when an amount is set, and disable it when the custom field is
     * emptied or the custom tile is opened.
     */
    private LinearLayout paymentLayout;
    private boolean isWechatSelected;//微信支付选择状态
    private boolean isAlipaySelected = true;//支付宝选择状态
    /**
     * Held in yuan. The ll_payment case multiplies it by 100 before sending, so the default 30
     * goes out as 3000.
     */
    private double selectedAmount = 30;//选择充值金额--默认30元
    private PayPresenter payPresenter;
    private IWXAPI wxApi;
    /**
     * Set from each successful order reply and only logged in this class.
     */
    private String orderNumber;//订单编号
    /**
     * True only between registerPayResultReceiver and the first unregister in onDestroy.
     */
    private boolean broadcastBoolean;
    /**
     * Kept so that onDestroy unregisters the same instance that was registered.
     */
    private PayResultReceiver payPrecenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because initTitleBar, setupTitleBar and initView all look
        // up views in it.
        setContentView(R.layout.activity_recharge_integral);

        //头部标题栏
        initTitleBar();
        //设置头部标题栏
        setupTitleBar();
        //初始化弹出视图findbyID
        initView();
        //初始化支付的接口
        initPayApis();
        //注册接收广播
        registerPayResultReceiver();

        //沉浸式修改颜色
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true)
                .init();
    }


    /**
     * This screen takes no action on dialog results.
     */
    @Override
    public void handleDialogResult(DialogType dialogType, String flag, Object obj) {

    }

    /**
     * Receives the server's WeChat order reply and, on success, sends the payment request to the
     * WeChat SDK.
     */
    @Override
    public void showWeChatOrder(WeChatPayOrderInfoCallbackBean bean) {
        hideLoading();
        // Any code other than 200 counts as failure. handleLoginExpired gets the code first, then
        // the message is shown as a toast, and no payment request is sent.
        if (bean.getCode() != 200) {
            handleLoginExpired(bean.getCode(), bean.getMessage());
            showToast(bean.getMessage());
        } else {
            orderNumber = bean.getOrderNumber();
            AppLog2.log("微信支付成功订单编号：------------------------------" + orderNumber);
            // Stores the same string that PayResultReceiver filters on as its action, under the
            // key "weChat_pay_page".
            SharedPrefsHelper.saveUserString("weChat_pay_page", "weChatPay_Integral");
            // The PayReq is built and sent on a new thread, so the main thread is not held while
            // the SDK call runs. No result comes back here; PayResultReceiver handles the outcome
            // when a broadcast with the "weChatPay_Integral" action arrives.
            new Thread() {
                @Override
                public void run() {
                    PayReq request = new PayReq();
                    request.appId = "YOUR_WECHAT_APP_ID";
                    request.partnerId = "YOUR_WECHAT_PARTNER_ID";
                    // Prepay id, package, nonce, timestamp and sign are copied unchanged from the
                    // server reply. Only the app id, partner id and sign type are set locally.
                    request.prepayId = bean.getPrepayid();
                    request.packageValue = bean.getPackageValue();
                    request.nonceStr = bean.getNoncestr();
                    request.timeStamp = bean.getTimestamp();
                    request.sign = bean.getSign();
                    request.signType = "MD5";
                    wxApi.sendReq(request);
                }
            }.start();
        }
    }

    /**
     * Receives the server's Alipay order reply and, on success, starts the Alipay payment. It
     * applies the same failure rule as showWeChatOrder, using getMsg instead of getMessage.
     */
    @Override
    public void showAlipayOrder(APayOrderInfoCallbackBean bean) {
        hideLoading();
        if (bean.getCode() != 200) {
            handleLoginExpired(bean.getCode(), bean.getMsg());
            showToast(bean.getMsg());
        } else {
            orderNumber = bean.getData().getOrderFormId();
            AppLog2.log("健康金充值：------支付宝支付成功----------订单编号：" + orderNumber);
            // payV2 waits until the Alipay flow returns a result, so it runs on a worker thread.
            // The result map is posted to payHandler, which runs on the main thread where starting
            // an activity is allowed.
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask payTask = new PayTask(RechargeIntegralActivity.this);
                    Map<String, String> payResult = payTask.payV2(bean.getData().getOrderInfo(), true);
                    Message msg = Message.obtain();
                    // 2101 only ties this message to the matching case in payHandler, so both must
                    // change together.
                    msg.what = 2101;
                    msg.obj = payResult;
                    payHandler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }


    /**
     * Created with the no-argument constructor while the activity is built on the main thread, so
     * it binds to the main looper and handleMessage runs there.
     */
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2101:
                    // msg.obj is the map returned by payV2; PayResult wraps it to expose the
                    // status and result strings.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    AppLog2.log("支付code" + payResult.getResultStatus());
                    AppLog2.log("resultInfo" + resultInfo);
                    // Only the status "9000" leads to the success screen. Any other status is
                    // logged, and the user stays on this page with the current selection intact.
                    if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                        AppLog2.log("验证真实性------111");
                        navigateToSuccess();
                    } else {

                        AppLog2.log("验证真实性------222");
                    }
                    break;
                default:
                    break;
            }
        }
    };


    @Override
    protected void onDestroy() {
        // The flag ensures unregisterReceiver is called only for a receiver that is registered and
        // not yet removed; unregistering an unknown receiver throws.
        if (broadcastBoolean) {
            unregisterReceiver(payPrecenter);
            broadcastBoolean = false;
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with onPageStart in onResume, so MobclickAgent records the time this page spends
        // in the foreground, keyed by the class's simple name.
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    /**
     * 注册接收支付广播的显示
     */
    private void registerPayResultReceiver() {
        // The instance and the flag are stored so that onDestroy can undo exactly this
        // registration.
        payPrecenter = new PayResultReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("weChatPay_Integral");
        // Only the "weChatPay_Integral" action is listened for, and the registration goes through
        // ReceiverUtil.
        ReceiverUtil.registerReceiver(this, payPrecenter, filter);
        broadcastBoolean = true;
    }

    /**
     * Turns a WeChat payment broadcast into navigation. It reads the errCode extra from the
     * intent's bundle.
     */
    private class PayResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "weChatPay_Integral":
                    Bundle bundle = intent.getExtras();
                    int code = bundle.getInt("errCode");
                    AppLog2.log("微信支付code:" + code);
                    // errCode 0 is the only value that leads to the success screen. Any other code
                    // is logged and ignored, leaving this page as it is.
                    if (code == 0) {
                        AppLog2.log("广播接收者-----微信支付成功跳转--------支付成功页面");
                        navigateToSuccess();
                    }
                    break;
            }
        }
    }


    /**
     * 跳转到支付成功页面
     */
    private void navigateToSuccess() {
        // The amount goes out as a double in yuan under "customMoney", for example 150.0 after the
        // 150 tile or 12.34 after typing 1234. finish() then removes this page, so Back does not
        // return to a completed payment.
        Intent successIntent = new Intent(RechargeIntegralActivity.this, RechargeSuccessActivity.class);
        successIntent.putExtra("customMoney", selectedAmount);
        startActivity(successIntent);
        finish();
    }


    /**
     * 设置TITLE标题
     */
    private void setupTitleBar() {
        // The left icon's clicks land in onClick under IncludeTitle_iv_Left, which calls
        // onBackPressed.
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setText("充值健康金");
    }

    /**
     * 初始化微信和支付宝的接口
     */

    private void initPayApis() {
        // This activity is passed twice. It implements PayCallback, whose showWeChatOrder and
        // showAlipayOrder receive the presenter's order replies.
        payPresenter = new PayPresenter(this, this);
        //微信 支付apk
        wxApi = WXAPIFactory.createWXAPI(this, null);
        // Registers the same app id that showWeChatOrder puts into each PayReq.
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * 初始化组件视觉显示
     */
    private void initView() {

        // The preset tiles, the custom tile, the overlay text, both method rows and the pay button
        // all use this activity as their click listener, so every selection goes through onClick.
        integralOneLayout = (LinearLayout) findViewByIdGeneric(R.id.ll_recharge_integral_one);
        integralOneLayout.setOnClickListener(this);
        integralTwoLayout = (LinearLayout) findViewByIdGeneric(R.id.ll_recharge_integral_two);
        integralTwoLayout.setOnClickListener(this);
        integralThreeLayout = (LinearLayout) findViewByIdGeneric(R.id.ll_recharge_integral_three);
        integralThreeLayout.setOnClickListener(this);
        integralFourLayout = (LinearLayout) findViewByIdGeneric(R.id.ll_recharge_integral_four);
        integralFourLayout.setOnClickListener(this);
        otherFloatingLayer = findViewById(R.id.rel_other_floatinglayer);
        threeThousandLayout = findViewById(R.id.ll_recharge_three_thousand);
        threeThousandLayout.setOnClickListener(this);
        oneHundredFiftyLayout = findViewById(R.id.ll_recharge_onehundredandfifty);
        oneHundredFiftyLayout.setOnClickListener(this);
        integralOneNum = (TextView) findViewByIdGeneric(R.id.tv_recharge_integral_num_one);
        integralOneText = (TextView) findViewByIdGeneric(R.id.tv_recharge_integral_text_one);
        integralTwoNum = (TextView) findViewByIdGeneric(R.id.tv_recharge_integral_num_two);
        integralTwoText = (TextView) findViewByIdGeneric(R.id.tv_recharge_integral_text_two);
        integralThreeNum = (TextView) findViewByIdGeneric(R.id.tv_recharge_integral_num_three);
        integralThreeText = (TextView) findViewByIdGeneric(R.id.tv_recharge_integral_text_three);
        customAmountInput = (EditText) findViewByIdGeneric(R.id.et_recharge_integral_num_four);
        customAmountText = (TextView) findViewByIdGeneric(R.id.tv_recharge_integral_text_four);
        otherFloatingText = (TextView) findViewByIdGeneric(R.id.tv_other_floatinglayer);
        otherFloatingText.setOnClickListener(this);
        threeThousandNum = findViewById(R.id.tv_recharge_three_integral);
        threeThousandText = findViewById(R.id.tv_recharge_three_thousand);
        oneHundredNum = findViewById(R.id.tv_recharge_onehundredintegral);
        oneHundredFiftyText = findViewById(R.id.tv_recharge_onehundredandfifty);
        wechatPaymentLayout = (RelativeLayout) findViewByIdGeneric(R.id.rel_wechat_payment);
        wechatPaymentLayout.setOnClickListener(this);
        alipayPaymentLayout = (RelativeLayout) findViewByIdGeneric(R.id.rel_alipay_payment);
        alipayPaymentLayout.setOnClickListener(this);
        paymentLayout = (LinearLayout) findViewByIdGeneric(R.id.ll_payment);
        paymentLayout.setOnClickListener(this);
        alipayImage = findViewById(R.id.iv_alipay_payment);
        wechatImage = findViewById(R.id.iv_wechat_payment);

        /**
         * 其他自定义输入的有否焦点
         */
        customAmountInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {

                // Gaining focus makes the custom tile the selection. All five preset tiles are
                // reset to the unselected drawable with dark text, and the custom tile gets the
                // selected drawable with white text. selectedAmount is not changed here; the text
                // watcher sets it.
                if (b) {
                    /**
                     * 获取到焦点
                     */
                    AppLog2.log("--------------------------------------------------------------获取焦点---");

                    threeThousandLayout.setBackgroundResource(R.drawable.band_selectrecharge_color);
                    threeThousandNum.setTextColor(Color.parseColor("#333333"));
                    threeThousandText.setTextColor(Color.parseColor("#333333"));

                    integralOneLayout.setBackgroundResource(R.drawable.band_selectrecharge_color);
                    integralOneNum.setTextColor(Color.parseColor("#333333"));
                    integralOneText.setTextColor(Color.parseColor("#333333"));

                    integralTwoLayout.setBackgroundResource(R.drawable.band_selectrecharge_color);
                    integralTwoNum.setTextColor(Color.parseColor("#333333"));
                    integralTwoText.setTextColor(Color.parseColor("#333333"));

                    oneHundredFiftyLayout.setBackgroundResource(R.drawable.band_selectrecharge_color);
                    oneHundredNum.setTextColor(Color.parseColor("#333333"));
                    oneHundredFiftyText.setTextColor(Color.parseColor("#333333"));

                    integralThreeLayout.setBackgroundResource(R.drawable.band_selectrecharge_color);
                    integralThreeNum.setTextColor(Color.parseColor("#333333"));
                    integralThreeText.setTextColor(Color.parseColor("#333333"));

                    integralFourLayout.setBackgroundResource(R.drawable.band_rechargeselection_color);
                    customAmountInput.setTextColor(Color.parseColor("#FFFFFF"));
                    customAmountText.setTextColor(Color.parseColor("#FFFFFF"));

                    customAmountInput.setHint("0");


                    // The keyboard is requested only when KeyboardUtil reports it hidden, so it is
                    // not requested again while it is already shown.
                    if (!KeyboardUtil.isKeyboardShown(RechargeIntegralActivity.this))
                        KeyboardUtil.showKeyboard(RechargeIntegralActivity.this);


                } else {
                    AppLog2.log("失去焦点-----------------------------------------------------------------");

                    if (!KeyboardUtil.isKeyboardShown(RechargeIntegralActivity.this))
                        KeyboardUtil.showKeyboard(RechargeIntegralActivity.this);


                }
            }
        });

        /**
         * 自定义输入金额的监听
         */
        customAmountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            // Runs on every edit, including the setText("") calls in the preset cases of onClick.
            // Non-empty text selects the custom amount; empty text sets selectedAmount to 0 and
            // disables the pay button.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int before, int count) {

                /**
                 * 字体颜色白色
                 */

                if (charSequence.toString().length() > 0) {

                    // Resets all five preset tiles to the unselected style, the same styling the
                    // focus listener applies when the input gains focus.
                    oneHundredFiftyLayout.setBackgroundResource(R.drawable.band_selectrecharge_color);
                    oneHundredNum.setTextColor(Color.parseColor("#333333"));
                    oneHundredFiftyText.setTextColor(Color.parseColor("#333333"));

                    threeThousandLayout.setBackgroundResource(R.drawable.band_selectrecharge_color);
                    threeThousandNum.setTextColor(Color.parseColor("#333333"));
                    threeThousandText.setTextColor(Color.parseColor("#333333"));

                    integralOneLayout.setBackgroundResource(R.drawable.band_selectrecharge_color);
                    integralOneNum.setTextColor(Color.parseColor("#333333"));
                    integralOneText.setTextColor(Color.parseColor("#333333"));

                    integralTwoLayout.setBackgroundResource(R.drawable.band_selectrecharge_color);
                    integralTwoNum.setTextColor(Color.parseColor("#333333"));
                    integralTwoText.setTextColor(Color.parseColor("#333333"));

                    integralThreeLayout.setBackgroundResource(R.drawable.band_selectrecharge_color);
                    integralThreeNum.setTextColor(Color.parseColor("#333333"));
                    integralThreeText.setTextColor(Color.parseColor("#333333"));


                    Typeface textTypeface = Typeface.defaultFromStyle(Typeface.BOLD);
                    customAmountInput.setTypeface(textTypeface);
                    customAmountInput.setTextColor(Color.parseColor("#FFFFFF"));
                    customAmountText.setTextColor(Color.parseColor("#FFFFFF"));

                    // The typed value is divided by 100 to get yuan. For example, typing 1234
                    // gives 12.34 and typing 5 gives 0.05.
                    double customMoney = Double.parseDouble(charSequence.toString().trim());

                    selectedAmount = customMoney / 100;
                    AppLog2.log("转换前:--------支付价格------------------" + selectedAmount);

                    // "##0.00" always shows two decimals and at least one integer digit, so 12.34
                    // is shown as "12.34元" and 0.05 as "0.05元".
                    DecimalFormat df = new DecimalFormat("##0.00");

                    String price = df.format(selectedAmount);
                    customAmountText.setText(price + "元");
                    AppLog2.log("显示价格：----------------------------------" + price);

                    if (isWechatSelected || isAlipaySelected && selectedAmount > 0) {
                        //支付方式和金额都不为0
                        paymentLayout.setBackgroundResource(R.mipmap.bg_recharge);
                        paymentLayout.setClickable(true);
                    }
                } else {
                    //特别注意：金额和支付方式都需要满足
                    customAmountInput.setTextColor(Color.parseColor("#FFFFFF"));
                    customAmountText.setTextColor(Color.parseColor("#FFFFFF"));
                    customAmountText.setText("0.00元");

                    Typeface textTypeface = Typeface.defaultFromStyle(Typeface.BOLD);
                    customAmountInput.setTypeface(textTypeface);
                    // An empty field means no amount, so the pay button is disabled. This branch
                    // also runs when a preset case clears the field, which is why those cases set
                    // their amount after clearing it.
                    selectedAmount = 0;
                    paymentLayout.setBackgroundResource(R.mipmap.recharge_integral_noselect);
                    AppLog2.log("自定义背景颜色变化");
                    paymentLayout.setClickable(false);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {


            }


        });
    }

    @Override
    public void onClick(View view) {

        // Every preset case follows the same steps: show the overlay and hide the custom input,
        // clear the input, style only the chosen tile as selected, drop focus from the input, set
        // selectedAmount, and re-enable the pay button if a method flag is set.
        switch (view.getId()) {
            case R.id.IncludeTitle_iv_Left:
                //左侧图标
                onBackPressed();
                break;
            case R.id.ll_recharge_integral_one:
                //五十
                otherFloatingLayer.setVisibility(View.VISIBLE);
                customAmountInput.setVisibility(View.INVISIBLE);
                customAmountText.setVisibility(View.INVISIBLE);
                // Clearing the text fires the watcher's empty branch, which sets selectedAmount to
                // 0 and disables the pay button. The amount and the button state below must
                // therefore be set after this call, or a preset choice would leave payment
                // disabled.
                customAmountInput.setText("");
                threeThousandLayout.setBackgroundResource(R.drawable.band_selectrecharge_color);
                threeThousandNum.setTextColor(Color.parseColor("#333333"));
                threeThousandText.setTextColor(Color.parseColor("#333333"));

                integralOneLayout.setBackgroundResource(R.drawable.band_rechargeselection_color);
                integralOneNum.setTextColor(Color.parseColor("#FFFFFF"));
                integralOneText.setTextColor(Color.parseColor("#FFFFFF"));

                integralTwoLayout.setBackgroundResource(R.drawable.band_selectrecharge_color);
                integralTwoNum.setTextColor(Color.parseColor("#333333"));
                integralTwoText.setTextColor(Color.parseColor("#333333"));

                oneHundredFiftyLayout.setBackgroundResource(R.drawable.band_selectrecharge_color);
                oneHundredNum.setTextColor(Color.parseColor("#333333"));
                oneHundredFiftyText.setTextColor(Color.parseColor("#333333"));

                integralThreeLayout.setBackgroundResource(R.drawable.band_selectrecharge_color);
                integralThreeNum.setTextColor(Color.parseColor("#333333"));
                integralThreeText.setTextColor(Color.parseColor("#333333"));

                integralFourLayout.setBackgroundResource(R.drawable.band_selectrecharge_color);
                customAmountInput.setTextColor(Color.parseColor("#333333"));
                customAmountText.setTextColor(Color.parseColor("#333333"));
                customAmountInput.clearFocus();

                // The amount is in yuan: 50 here, sent as 5000 when paying.
                selectedAmount = 50;

                // isAlipaySelected starts true, and the method cases only ever set the two flags
                // as a pair, one true and one false. So this check passes in the shown code, and a
                // preset choice always enables paying.
                if (isWechatSelected || isAlipaySelected) {

                    paymentLayout.setBackgroundResource(R.mipmap.bg_recharge);
                    paymentLayout.setClickable(true);
                }
                break;
            case R.id.ll_recharge_integral_two:
                //一百
                otherFloatingLayer.setVisibility(View.VISIBLE);
                customAmountInput.setVisibility(View.INVISIBLE);
                customAmountText.setVisibility(View.INVISIBLE);
                customAmountInput.setText("");
                threeThousandLayout.setBackgroundResource(R.drawable.band_selectrecharge_color);
                threeThousandNum.setTextColor(Color.parseColor("#333333"));
                threeThousandText.setTextColor(Color.parseColor("#333333"));

                integralOneLayout.setBackgroundResource(R.drawable.band_selectrecharge_color);
                integralOneNum.setTextColor(Color.parseColor("#333333"));
                integralOneText.setTextColor(Color.parseColor("#333333"));

                integralTwoLayout.setBackgroundResource(R.drawable.band_rechargeselection_color);
                integralTwoNum.setTextColor(Color.parseColor("#FFFFFF"));
                integralTwoText.setTextColor(Color.parseColor("#FFFFFF"));

                oneHundredFiftyLayout.setBackgroundResource(R.drawable.band_selectrecharge_color);
                oneHundredNum.setTextColor(Color.parseColor("#333333"));
                oneHundredFiftyText.setTextColor(Color.parseColor("#333333"));

                integralThreeLayout.setBackgroundResource(R.drawable.band_selectrecharge_color);
                integralThreeNum.setTextColor(Color.parseColor("#333333"));
                integralThreeText.setTextColor(Color.parseColor("#333333"));

                integralFourLayout.setBackgroundResource(R.drawable.band_selectrecharge_color);
                customAmountInput.setTextColor(Color.parseColor("#333333"));
                customAmountText.setTextColor(Color.parseColor("#333333"));
                customAmountInput.clearFocus();
                // 100 yuan, sent as 10000.
                selectedAmount = 100;

                if (isWechatSelected || isAlipaySelected) {

                    paymentLayout.setBackgroundResource(R.mipmap.bg_recharge);
                    paymentLayout.setClickable(true);
                }

                break;
            case R.id.ll_recharge_integral_three:
                //200
                otherFloatingLayer.setVisibility(View.VISIBLE);
                customAmountInput.setVisibility(View.INVISIBLE);
                customAmountText.setVisibility(View.INVISIBLE);
                customAmountInput.setText("");
                threeThousandLayout.setBackgroundResource(R.drawable.band_selectrecharge_color);
                threeThousandNum.setTextColor(Color.parseColor("#333333"));
                threeThousandText.setTextColor(Color.parseColor("#333333"));

                integralOneLayout.setBackgroundResource(R.drawable.band_selectrecharge_color);
                integralOneNum.setTextColor(Color.parseColor("#333333"));
                integralOneText.setTextColor(Color.parseColor("#333333"));

                integralTwoLayout.setBackgroundResource(R.drawable.band_selectrecharge_color);
                integralTwoNum.setTextColor(Color.parseColor("#333333"));
                integralTwoText.setTextColor(Color.parseColor("#333333"));

                oneHundredFiftyLayout.setBackgroundResource(R.drawable.band_selectrecharge_color);
                oneHundredNum.setTextColor(Color.parseColor("#333333"));
                oneHundredFiftyText.setTextColor(Color.parseColor("#333333"));

                integralThreeLayout.setBackgroundResource(R.drawable.band_rechargeselection_color);
                integralThreeNum.setTextColor(Color.parseColor("#FFFFFF"));
                integralThreeText.setTextColor(Color.parseColor("#FFFFFF"));

                integralFourLayout.setBackgroundResource(R.drawable.band_selectrecharge_color);
                customAmountInput.setTextColor(Color.parseColor("#333333"));
                customAmountText.setTextColor(Color.parseColor("#333333"));
                customAmountInput.clearFocus();
                // 200 yuan, sent as 20000.
                selectedAmount = 200;

                if (isWechatSelected || isAlipaySelected) {

                    paymentLayout.setBackgroundResource(R.mipmap.bg_recharge);
                    paymentLayout.setClickable(true);
                }
                break;
            // The custom tile and the overlay's text share this case; tapping either reveals the
            // input.
            case R.id.ll_recharge_integral_four:
            case R.id.tv_other_floatinglayer:
                //其他 自定义输入
                otherFloatingLayer.setVisibility(View.GONE);
                customAmountInput.setVisibility(View.VISIBLE);
                customAmountText.setVisibility(View.VISIBLE);
                // requestFocus fires the focus listener, which restyles the tiles and opens the
                // keyboard, so this case only swaps visibility and sets the hint.
                customAmountInput.requestFocus();
                customAmountInput.setHint("0");
                customAmountInput.setHintTextColor(Color.parseColor("#FFFFFF"));
                // After any preset choice the field was cleared, so it is empty here and the
                // amount drops to 0. If the field still holds text, selectedAmount keeps the value
                // the watcher computed from it.
                if (customAmountInput.length() == 0) {
                    selectedAmount = 0;
                }

                // The button is disabled here even when the field already has text; the next edit
                // runs the watcher, which enables it again.
                paymentLayout.setBackgroundResource(R.mipmap.recharge_integral_noselect);
                paymentLayout.setClickable(false);


                break;
            case R.id.ll_recharge_three_thousand:
                //三十
                otherFloatingLayer.setVisibility(View.VISIBLE);
                customAmountInput.setVisibility(View.INVISIBLE);
                customAmountText.setVisibility(View.INVISIBLE);
                customAmountInput.setText("");
                threeThousandLayout.setBackgroundResource(R.drawable.band_rechargeselection_color);
                threeThousandNum.setTextColor(Color.parseColor("#FFFFFF"));
                threeThousandText.setTextColor(Color.parseColor("#FFFFFF"));

                integralOneLayout.setBackgroundResource(R.drawable.band_selectrecharge_color);
                integralOneNum.setTextColor(Color.parseColor("#333333"));
                integralOneText.setTextColor(Color.parseColor("#333333"));

                integralTwoLayout.setBackgroundResource(R.drawable.band_selectrecharge_color);
                integralTwoNum.setTextColor(Color.parseColor("#333333"));
                integralTwoText.setTextColor(Color.parseColor("#333333"));

                oneHundredFiftyLayout.setBackgroundResource(R.drawable.band_selectrecharge_color);
                oneHundredNum.setTextColor(Color.parseColor("#333333"));
                oneHundredFiftyText.setTextColor(Color.parseColor("#333333"));

                integralThreeLayout.setBackgroundResource(R.drawable.band_selectrecharge_color);
                integralThreeNum.setTextColor(Color.parseColor("#333333"));
                integralThreeText.setTextColor(Color.parseColor("#333333"));

                integralFourLayout.setBackgroundResource(R.drawable.band_selectrecharge_color);
                customAmountInput.setTextColor(Color.parseColor("#333333"));
                customAmountText.setTextColor(Color.parseColor("#333333"));
                customAmountInput.clearFocus();
                // 30 yuan, the same as the field's initial value, sent as 3000.
                selectedAmount = 30;

                if (isWechatSelected || isAlipaySelected) {
                    paymentLayout.setBackgroundResource(R.mipmap.bg_recharge);
                    paymentLayout.setClickable(true);
                }
                break;
            case R.id.ll_recharge_onehundredandfifty:
                //150
                otherFloatingLayer.setVisibility(View.VISIBLE);
                customAmountInput.setVisibility(View.INVISIBLE);
                customAmountText.setVisibility(View.INVISIBLE);
                customAmountInput.setText("");
                threeThousandLayout.setBackgroundResource(R.drawable.band_selectrecharge_color);
                threeThousandNum.setTextColor(Color.parseColor("#333333"));
                threeThousandText.setTextColor(Color.parseColor("#333333"));

                integralOneLayout.setBackgroundResource(R.drawable.band_selectrecharge_color);
                integralOneNum.setTextColor(Color.parseColor("#333333"));
                integralOneText.setTextColor(Color.parseColor("#333333"));

                integralTwoLayout.setBackgroundResource(R.drawable.band_selectrecharge_color);
                integralTwoNum.setTextColor(Color.parseColor("#333333"));
                integralTwoText.setTextColor(Color.parseColor("#333333"));

                oneHundredFiftyLayout.setBackgroundResource(R.drawable.band_rechargeselection_color);
                oneHundredNum.setTextColor(Color.parseColor("#FFFFFF"));
                oneHundredFiftyText.setTextColor(Color.parseColor("#FFFFFF"));

                integralThreeLayout.setBackgroundResource(R.drawable.band_selectrecharge_color);
                integralThreeNum.setTextColor(Color.parseColor("#333333"));
                integralThreeText.setTextColor(Color.parseColor("#333333"));

                integralFourLayout.setBackgroundResource(R.drawable.band_selectrecharge_color);
                customAmountInput.setTextColor(Color.parseColor("#333333"));
                customAmountText.setTextColor(Color.parseColor("#333333"));
                customAmountInput.clearFocus();
                // 150 yuan, sent as 15000.
                selectedAmount = 150;

                if (isWechatSelected || isAlipaySelected) {
                    paymentLayout.setBackgroundResource(R.mipmap.bg_recharge);
                    paymentLayout.setClickable(true);
                }
                break;
            case R.id.rel_wechat_payment:
                //微信支付
                isWechatSelected = true;
                isAlipaySelected = false;
                //支付宝支付图片
                alipayImage.setImageResource(R.mipmap.vip_noselected);
                wechatImage.setImageResource(R.mipmap.vip_selected);


                if (selectedAmount > 0) {

                    DecimalFormat df = new DecimalFormat("##0.00");
                    String price = df.format(selectedAmount);
                    paymentLayout.setBackgroundResource(R.mipmap.bg_recharge);
                    paymentLayout.setClickable(true);
                }
                break;
            case R.id.rel_alipay_payment:
                // Mirror of the WeChat case, with the flags and images reversed.
                isWechatSelected = false;
                isAlipaySelected = true;
                //支付宝支付图片
                alipayImage.setImageResource(R.mipmap.vip_selected);
                wechatImage.setImageResource(R.mipmap.vip_noselected);
                if (selectedAmount > 0) {
                    DecimalFormat df = new DecimalFormat("##0.00");
                    String price = df.format(selectedAmount);
                    paymentLayout.setBackgroundResource(R.mipmap.bg_recharge);
                    paymentLayout.setClickable(true);

                }
                break;
            case R.id.ll_payment:
                //很多情况需要判断
                if (isWechatSelected && selectedAmount > 0) {
                    DecimalFormat df = new DecimalFormat("#");
                    String price = df.format(selectedAmount * 100);
                    int amount = Integer.parseInt(price);
                    AppLog2.log("-----------微信 支付金额---------" + amount);
                    // The second argument is fixed per method: 2 here and 1 in the Alipay branch.
                    // The reply arrives in showWeChatOrder.
                    payPresenter.requestWeChatRecharge(amount, 2);

                } else if (isAlipaySelected && selectedAmount > 0) {
                    DecimalFormat df = new DecimalFormat("#");
                    String price = df.format(selectedAmount * 100);
                    int amount = Integer.parseInt(price);
                    AppLog2.log("-----------支付宝支付金额---------" + amount);
                    payPresenter.requestAlipayRecharge(amount, 1);//确认支付
                }
                break;

        }

    }

}
