/*
 * Runs an order screen for a urine-test item. It reads goods, price, wearer and saved recipient
 * details from the launching Intent and fills the views. On the pay button it validates the
 * recipient fields and asks AlipayOrderPresenter for an order by Alipay or WeChat. When the order
 * comes back, the matching callback stores orderNumber and then either opens the success screen
 * directly for a zero total or hands the order to the payment SDK. Alipay results return through
 * messageHandler as message 2101 and WeChat results through a broadcast with action
 * "weChatPay_rechargeVip"; both report status 1 or 2 to PayResultPresenter and open the success
 * screen on success. bindViews must run before init, which writes to the bound views, and the
 * receiver registered in onCreate is unregistered in onDestroy.
 */
package com.solrato.safe.mvp_view.activity.shop;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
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
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.utils.PayResult;

import core.contract.view.order.ShoppingView;
import core.contract.view.pay.PayView;
import core.contract.view.shop.AddressCallback;
import common.log.DebugLogger;
import core.log.Logger;
import core.presenter.order.AlipayOrderPresenter;
import core.presenter.shop.PayResultPresenter;
import core.presenter.shop.ShoppingPresenter;

import java.text.DecimalFormat;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.device.DeviceReNewCallBackbean;
import solrato.entitybean.lease.APayOrderInfoCallbackBean;
import solrato.entitybean.lease.WeChatPayOrderInfoCallbackBean;
import solrato.entitybean.personal.AddressDataCallbackBean;
import solrato.entitybean.shop.ShoppingVipRechargeCallBackBean;
import solrato.glide.ImageLoader;
import solrato.utilpackage.AddressValidator;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.AddressPickerDialog;
import address.view.SevenStringCallback;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.listener.DialogCallback;

public class ShoppingDownOrderUrineTestActivity extends BaseActivity implements View.OnClickListener, AddressCallback, ShoppingView, DialogCallback, PayView, SevenStringCallback {

    private static final String RECHARGE_SUCCESS_TIP = "充值成功";

    private ImageView iconImage;
    private TextView titleView;
    private TextView valueInfoView;
    private TextView userNameView;
    private TextView typeTitleView;
    private TextView singlePriceView;
    private TextView actualPaymentView;
    private ImageView aliPayImage;
    private ImageView weixinImage;
    private TextView payButton;
    private LinearLayout shippingAddressLayout;
    private EditText userNameEdit;
    private EditText phoneNumEdit;
    private TextView addressView;
    private RelativeLayout payRelative;
    private RelativeLayout downOrderLayout;

    private RelativeLayout aliPayLayout;
    private RelativeLayout weixinLayout;

    /**
     * Created in bindViews with this activity as its callback, so picked regions arrive at
     * onSevenFieldsResult; its area lists are filled later in onAddressData.
     */
    private AddressPickerDialog addressDialog;
    /**
     * Region ids are kept as strings, and "0" means no region; init gets "0" when the Intent lacks
     * the matching int extra.
     */
    private String provinceId;
    private String cityId;
    private String districtId;
    private EditText addressDetailEdit;
    private TextView specificationsView;
    /**
     * Read from the Intent extra "price" with default 0; it is shown as whole units with ".00"
     * appended and multiplied by 100 for the order amount.
     */
    private int price;//尿检单价

    private String fdsUrl;
    private String goodsId;
    private String goodsHeaderImg, goodsName, goodsInfo;
    private int goodsType;
    private String wearUserId;
    private String userName;
    /**
     * Set by onAliPayOrder or onWeChatPayOrder from the server reply and read by reportPayStatus
     * calls and openSuccessPage, so those depend on an order reply having arrived first.
     */
    private String orderNumber;

    /**
     * After any click on a payment option, exactly one of these two flags is true; Alipay is the
     * default, and submitPayment checks Alipay first.
     */
    private boolean isAliPaySelected = true;
    private boolean isWeChatSelected = false;
    /**
     * Passed by submitPayment as the type argument of both request methods.
     */
    private int payType = 2;//订单类型

    private IWXAPI wxApi;
    /**
     * Set to price * 100 just before each order request and compared with 0 in the order callbacks
     * to decide whether the payment SDK is skipped.
     */
    private int finalPaymentRmb;     //账单总额
    private ShoppingPresenter shopPresenter;
    private AlipayOrderPresenter orderPresenter;
    private PayResultPresenter payResultPresenter;

    /**
     * Order matters here: showOrderButton and bindViews set up the views that init fills and
     * reads, and the receiver is registered here so that onDestroy can unregister it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_downorder_urinetest);
        initTitleBar();
        showOrderButton();
        bindViews();
        init();
        registerWeChatReceiver();

        // Gives dark status-bar icons on white system bars, and the layout does not fit system
        // windows.
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(false).init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerWeChatReceiver in onCreate; unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        unregisterReceiver(weChatPayReceiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The page-end and page-start analytics calls both use the class simple name, so each pair
        // brackets one visible period of this screen.
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }


    // 初始化标题栏
    void showOrderButton() {
        // Shows the back icon and routes its click to onClick in this class.
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setText("下单");
    }

    //绑定控件
    void bindViews() {
        // Looks up the views and wires their clicks to this activity's onClick; both the payment
        // icons and their row layouts are registered, so tapping either one switches the method.
        iconImage = findViewByIdGeneric(R.id.Andun_Image_Icon);
        titleView = findViewByIdGeneric(R.id.Vip_Page_Title);
        userNameView = findViewByIdGeneric(R.id.Vip_Page_UserName);
        userNameView.getPaint().setFakeBoldText(true);
        singlePriceView = findViewByIdGeneric(R.id.Vip_all_SinglePrice);
        typeTitleView = findViewByIdGeneric(R.id.Type_Title);
        typeTitleView.setOnClickListener(this);
        aliPayImage = findViewByIdGeneric(R.id.AliPay_Img);
        aliPayImage.setOnClickListener(this);
        weixinImage = findViewByIdGeneric(R.id.Weixin_Img);
        weixinImage.setOnClickListener(this);
        payButton = findViewByIdGeneric(R.id.Pay_btn);
        payButton.setOnClickListener(this);
        actualPaymentView = findViewById(R.id.tv_actual_payment);
        actualPaymentView.getPaint().setFakeBoldText(true);
        payRelative = findViewById(R.id.rel_pay);
        payRelative.setOnClickListener(this);

        aliPayLayout = findViewByIdGeneric(R.id.Zhifubao_Rel);
        aliPayLayout.setOnClickListener(this);

        weixinLayout = findViewByIdGeneric(R.id.Weixin_Rel);
        weixinLayout.setOnClickListener(this);

        shippingAddressLayout = findViewByIdGeneric(R.id.ll_watchBuy_shippingAddress);//显示收货地址布局图

        userNameEdit = findViewByIdGeneric(R.id.Et_watchBuy_userName);
        // Strips every non-Chinese character from the name as it is typed. Calling setText inside
        // onTextChanged fires onTextChanged again, but the second pass finds the text already
        // filtered, so the comparison with the current text is what ends the recursion. Example:
        // typing "张a" leaves "张", with the cursor moved to the end.
        userNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String filterText = userNameEdit.getText().toString();
                String data = s.toString();
                data = filterChineseOnly(data);  //只保留中文
                if (!filterText.equals(data)) {
                    // 设置新的文本
                    userNameEdit.setText(data);
                    // 新的光标所在位置
                    userNameEdit.setSelection(data.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        phoneNumEdit = findViewByIdGeneric(R.id.Et_watchBuy_phoneNum);
        addressView = findViewByIdGeneric(R.id.Tv_watchBuy_address);
        addressView.setOnClickListener(this);
        // Built once here; the loadShoppingData call in init later produces the onAddressData
        // reply that fills this dialog.
        addressDialog = new AddressPickerDialog(context, ShoppingDownOrderUrineTestActivity.this);
        addressDetailEdit = findViewByIdGeneric(R.id.Et_watchBuy_addressDetail);//详细地址信息
    }

    /**
     * Reads every Intent extra, creates the payment API and presenters, starts loading area data,
     * restores a saved address and renders the price. It writes to views, so bindViews must have
     * run.
     */
    void init() {
        fdsUrl = getIntent().getStringExtra("fdsUrl");

        //接收传过来的数据
        goodsId = getIntent().getStringExtra("goodsId");
        goodsHeaderImg = getIntent().getStringExtra("goodsHeaderImg");
        goodsName = getIntent().getStringExtra("goodsName");
        goodsInfo = getIntent().getStringExtra("goodsInfo");
        goodsType = getIntent().getIntExtra("goodsType", 0);

        wearUserId = getIntent().getStringExtra("wearUserId");
        userName = getIntent().getStringExtra("userName");

        // The WeChat API object is created and registered once here; onWeChatPayOrder later sends
        // pay requests through it from a worker thread.
        wxApi = WXAPIFactory.createWXAPI(this, null);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        // Each presenter reports back through this activity's view interfaces: order replies
        // arrive at onAliPayOrder or onWeChatPayOrder, and area data arrives at onAddressData.
        orderPresenter = new AlipayOrderPresenter(this, this);
        payResultPresenter = new PayResultPresenter(this, this);
        shopPresenter = new ShoppingPresenter(context, this);

        downOrderLayout = findViewByIdGeneric(R.id.Down_Order_Rel);
        valueInfoView = findViewById(R.id.tv_value_info);//商品信息显示在参数区域
        specificationsView = findViewById(R.id.tv_device_specifications);

        Logger.info("支付页面mWearUserId---" + wearUserId + "---mGoodsId---" + goodsId + "mUserName" + userName);
        shippingAddressLayout.setVisibility(View.VISIBLE);
        // The loading dialog stays up until onAddressData calls hideLoading.
        showLoadingDialog();
        shopPresenter.loadShoppingData();

        // A missing int extra defaults to 0, so an absent region becomes the string "0", which the
        // checks below and onAddressData treat as no region.
        provinceId = String.valueOf(getIntent().getIntExtra("ProvinceId", 0));
        cityId = String.valueOf(getIntent().getIntExtra("CityId", 0));
        districtId = String.valueOf(getIntent().getIntExtra("DistrictId", 0));
        //判断是否有完整的收货地址，有则直接回填，无则需要选择收货地址
        if (!TextUtils.isEmpty(wearUserId)) {
            // A saved address is restored only when a wearer id came in, and the address text is
            // filled only if all three region ids are nonzero.
            userNameEdit.setText(getIntent().getStringExtra("receiptPerson"));

            phoneNumEdit.setText(getIntent().getStringExtra("receiptPhone"));

            String addressDetailData = getIntent().getStringExtra("addressDetail");
            if (!TextUtils.isEmpty(addressDetailData)) {
                if (!provinceId.equals("0") && !cityId.equals("0") && !districtId.equals("0")) {
                    if (addressDetailData.contains(" ")) {//有空格的话获取到第一空格的位置，前面是地址，后面作为详细地址
                        // Only the first space splits the text: "A B C" puts "A" in the region
                        // view and "B C" in the detail field.
                        addressView.setText(addressDetailData.substring(0, addressDetailData.indexOf(" ")));
                        addressDetailEdit.setText(addressDetailData.substring(addressDetailData.indexOf(" ") + 1));
                    } else {
                        // With no space, the whole string becomes the detail, and the region view
                        // stays empty until a region is picked.
                        addressDetailEdit.setText(addressDetailData);
                    }
                }
            }
        }

        Logger.info("商品描述：" + goodsInfo);
        price = getIntent().getIntExtra("price", 0);
        ImageLoader.with(this).asBitmap().load(fdsUrl + goodsHeaderImg).into(iconImage);
        titleView.setText(goodsName);
        TextView devicePrice = findViewByIdGeneric(R.id.tv_devicePrice_tag);
        devicePrice.setVisibility(View.VISIBLE);
        // Price is an int, so the tag always shows whole units; for example, 58 becomes "¥58.00".
        devicePrice.setText("¥" + price + ".00");//单价
        findViewByIdGeneric(R.id.tv_deviceCount_tag).setVisibility(View.VISIBLE);
        valueInfoView.setText(goodsInfo);//套餐描述
        typeTitleView.setText("佩戴人");
        userNameView.setText(getIntent().getStringExtra("receiptPerson"));//收货人姓名

        // price * 100 is integer math before the division by a double, so the result equals price
        // as a double; for example, 58 gives 58.0.
        double actualPayment = price * 100 / 100.00;//实付款

        // The pattern "##0.00" keeps at least one integer digit and exactly two decimals, so 58.0
        // formats as "58.00".
        String actualPriceString = new DecimalFormat("##0.00").format(actualPayment);
        SpannableString spannableString = new SpannableString(actualPriceString);
        int i = actualPriceString.indexOf(".");
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, actualPriceString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//字体加粗

        // Sets the two digits after the point to 32 px. For "58.00", i is 2 and the span covers
        // indexes 3 to 5, the "00"; the format always yields two decimals, so i + 3 stays within
        // the string.
        spannableString.setSpan(new AbsoluteSizeSpan(32), i + 1, i + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        singlePriceView.setText(spannableString);
    }

    /**
     * Deletes every character outside U+4E00 to U+9FA5 and then trims the result; for example,
     * "张a三 1" gives "张三". The pattern is compiled again on each call.
     */
    public static String filterChineseOnly(String str) throws PatternSyntaxException {
        String regEx = "[^\u4E00-\u9FA5]"; // 只允许中文汉字
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }

    //处理点击监听
    @Override
    public void onClick(View v) {
        // Clicks from the back icon, both pay targets, both payment rows and their icons, and the
        // region field arrive here; other ids fall through with no action.
        switch (v.getId()) {

            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            case R.id.Pay_btn:
            case R.id.rel_pay://立即支付
                submitPayment();
                break;
            case R.id.AliPay_Img:
            case R.id.Zhifubao_Rel:
                // Selecting a method sets its own flag, clears the other one and swaps the
                // selected and unselected icons.
                isWeChatSelected = false;
                isAliPaySelected = true;
                payButton.setText("前往支付");
                Logger.info("支付宝选中...");
                aliPayImage.setImageResource(R.mipmap.vip_selected);
                weixinImage.setImageResource(R.mipmap.vip_unselected);
                break;
            case R.id.Weixin_Img:
            case R.id.Weixin_Rel:
                Logger.info("微信选中...");
                isWeChatSelected = true;
                isAliPaySelected = false;
                payButton.setText("前往支付");
                aliPayImage.setImageResource(R.mipmap.vip_unselected);
                weixinImage.setImageResource(R.mipmap.vip_selected);
                break;
            case R.id.Tv_watchBuy_address:

                // The dialog opens only if it is not already showing, so repeated taps don't stack
                // it.
                if (addressDialog != null && !addressDialog.isShowing()) {
                    addressDialog.show();
                }
                break;
        }
    }

    /**
     * Handles the Alipay order reply. A code other than 200 goes to handleLoginExpired and a
     * toast. Otherwise the order id is stored, and a zero total or an empty order string opens the
     * success screen without the SDK. Any other case runs payV2 on a new thread, because it blocks
     * until the user finishes, and posts its result map to messageHandler as message 2101.
     */
    @Override
    public void onAliPayOrder(APayOrderInfoCallbackBean bean) {
        hideLoading();
        if (bean.getCode() != 200) {
            handleLoginExpired(bean.getCode(), bean.getMsg());
            showToast(bean.getMsg());
        } else {
            orderNumber = bean.getData().getOrderFormId();
            Logger.info("支付宝支付回调111");
            Logger.info("后台返的orderInfo：" + bean.getData().getOrderInfo());
            Logger.info("mFinalPaymentRMB：" + finalPaymentRmb);
            //调用支付宝
            if (!TextUtils.isEmpty(bean.getData().getOrderInfo())) {
                if (finalPaymentRmb == 0) {
                    //0元支付，不走支付宝，直接进入成功页面
                    openSuccessPage();
                    Logger.info("支付宝--0元支付--后台反馈直接成功");
                } else {
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            // PayTask is given this activity, and the true argument asks the SDK
                            // to show its own loading UI.
                            PayTask alipay = new PayTask(ShoppingDownOrderUrineTestActivity.this);
                            Map<String, String> result = alipay.payV2(bean.getData().getOrderInfo(), true);
                            Message msg = Message.obtain();
                            // 2101 must match the case in messageHandler.handleMessage, or the
                            // result is dropped by its default branch.
                            msg.what = 2101;
                            msg.obj = result;
                            messageHandler.sendMessage(msg);
                        }
                    };
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }
            } else {
                // An empty order string also opens the success screen, with no status reported.
                openSuccessPage();
                Logger.info("支付宝--0元支付--后台反馈直接成功");
            }
        }
    }

    /**
     * Follows the same shape as the Alipay handler: non-200 codes go to handleLoginExpired and a
     * toast, and a zero total opens the success screen. Otherwise a PayReq is built from the reply
     * fields and sent through wxApi on a new thread. The outcome comes back later as a broadcast
     * to WeChatPayReceiver, not to this method.
     */
    @Override
    public void onWeChatPayOrder(WeChatPayOrderInfoCallbackBean bean) {
        hideLoading();
        if (bean.getCode() != 200) {
            handleLoginExpired(bean.getCode(), bean.getMessage());
            showToast(bean.getMessage());
        } else {
            Logger.info("微信支付回调111------");
            orderNumber = bean.getOrderNumber();
            Logger.info("微信支付回调222------");
            Logger.info("后台返的orderInfo：" + bean.getOrderInfo());
            Logger.info("mFinalPaymentRMB：" + finalPaymentRmb);
            //调用微信支付
            if (finalPaymentRmb == 0) {
                openSuccessPage();
                Logger.info("微信--0元支付--后台反馈直接成功");
            } else {
                // The saved value is the same string as the action that WeChatPayReceiver filters
                // on.
                SharedPrefsHelper.saveUserString("weChat_pay_page", "weChatPay_rechargeVip");
                new Thread() {
                    @Override
                    public void run() {
                        PayReq request = new PayReq();
                        request.appId = "YOUR_WECHAT_APP_ID";
                        request.partnerId = "YOUR_WECHAT_PARTNER_ID";
                        request.prepayId = bean.getPrepayid();
                        request.packageValue = bean.getPackageValue();
                        request.nonceStr = bean.getNoncestr();
                        request.timeStamp = bean.getTimestamp();
                        request.sign = bean.getSign();
                        //发起支付调用
                        wxApi.sendReq(request);
                    }
                }.start();
            }
        }

    }

    // ***************************************** 支付宝&微信支付 *****************************************
    private void reportPayStatus(String orderNumber, String wearUserId, int payStatus) {
        // Status 1 is sent after a successful payment and 2 after a failed one, together with the
        // orderNumber stored by the order callback.
        payResultPresenter.reportPayStatus(orderNumber, wearUserId, payStatus);
    }

    /**
     * Builds and sends the Alipay order. It stops with a toast when isScreenValid is false or the
     * goodsId field is empty, and it sends nothing unless goodsId is one of the two listed codes.
     * It also stops on empty recipient fields or on a detail address that AddressValidator
     * refuses. mouthNumber, totalMoney, type and totalMoneyBefore are only logged; the amount sent
     * comes from the price field.
     */
    private void requestAliPayOrder(int mouthNumber, int totalMoney, int buyerType, String wearUserId, String goodsId, int type, int totalMoneyBefore) {
        if (!isScreenValid()) {
            showToast(getResources().getString(R.string.network_connect_error));
            return;
        }

        // This checks the field, while the branch below compares the parameter; submitPayment
        // passes the field, so both hold the same value.
        if (TextUtils.isEmpty(this.goodsId)) {
            showToast("参数异常,请退出页面重试");
            return;
        }
        showLoadingDialog();

        Logger.info("mouthnumber---" + mouthNumber);
        Logger.info("totalMoney---" + totalMoney);
        Logger.info("buyerType---" + buyerType);
        Logger.info("wearUserId---" + wearUserId);
        Logger.info("goodsId---" + goodsId);
        Logger.info("type---" + type);
        Logger.info("totalMoneyBefore---" + totalMoneyBefore);

        if (goodsId.equals("I2021001") || goodsId.equals("I2021002")) {//尿检时请求支付宝接口

            String recipient = userNameEdit.getText().toString();
            String recipientPhone = phoneNumEdit.getText().toString();
            String recipientAddress = addressView.getText().toString();
            String recipientDetailAddress = addressDetailEdit.getText().toString();
            //判断请求接口所需参数，是否填写完整
            if (TextUtils.isEmpty(recipient) || TextUtils.isEmpty(recipientPhone) || TextUtils.isEmpty(recipientAddress) || TextUtils.isEmpty(recipientDetailAddress)) {

                // hideLoading is needed on each early return after showLoadingDialog, or the
                // dialog would stay up.
                hideLoading();
                showToast("请完善地址信息");
                return;
            }

            // 添加地址校验
            if (!AddressValidator.isValidDetailAddress(recipientDetailAddress)) {

                hideLoading();
                showToast("详细地址内容不合法");
                return;
            }


            Logger.info("尿检购买支付----------支付宝-------------执行");
            Logger.info("尿检购买支付：wearUserId:：" + wearUserId + "，goodsId：" + goodsId
                    + "，buyerType：" + buyerType + "，number：" + 1
                    + "，单价：" + price * 100 + "，收货人：" + recipient
                    + "，收货人手机号：" + recipientPhone + "，收货人地址：" + recipientAddress + " " + recipientDetailAddress + "省市县Id：" + provinceId + " " + cityId + " " + districtId
                    + "，手表颜色：" + "0");


            // The total is price times 100 for a quantity of 1, so price 58 gives 5800; storing it
            // in finalPaymentRmb lets onAliPayOrder detect a zero total.
            int mFinalPaymentRMB = price * 100;//账单总额
            Logger.info("尿检购买支付：mFinalPaymentRMB" + mFinalPaymentRMB);
            finalPaymentRmb = mFinalPaymentRMB;
            // The arguments, in order, are: wearer, goods, buyer type, quantity 1, unit amount,
            // and recipient name and phone. Next come the region and detail joined by one space
            // and the three region ids. Last come a fixed 0, the total, two empty strings and 0.
            orderPresenter.requestAliPayOrder(wearUserId, goodsId, buyerType, 1, price * 100,
                    recipient, recipientPhone, recipientAddress + " " + recipientDetailAddress,
                    provinceId, cityId, districtId, 0, mFinalPaymentRMB, "", "", 0);
        }
    }

    /**
     * Mirrors requestAliPayOrder step for step, with the same checks and amount; only the
     * presenter method differs, and submitPayment passes buyerType 2 instead of 1.
     */
    private void requestWeChatPayOrder(int mouthNumber, int totalMoney, int buyerType, String wearUserId, String goodsId, int type, int totalMoneyBefore) {
        if (!isScreenValid()) {
            showToast(getResources().getString(R.string.network_connect_error));
            return;
        }

        if (TextUtils.isEmpty(this.goodsId)) {
            showToast("参数异常,请退出页面重试");
            return;
        }
        showLoadingDialog();
        Logger.info("mouthnumber---" + mouthNumber);
        Logger.info("totalMoney---" + totalMoney);
        Logger.info("buyerType---" + buyerType);
        Logger.info("wearUserId---" + wearUserId);
        Logger.info("goodsId---" + goodsId);
        Logger.info("type---" + type);
        Logger.info("totalMoneyBefore---" + totalMoneyBefore);

        if (goodsId.equals("I2021001") || goodsId.equals("I2021002")) {//**尿检时请求微信接口
            String recipient = userNameEdit.getText().toString();
            String recipientPhone = phoneNumEdit.getText().toString();
            String recipientAddress = addressView.getText().toString();
            String recipientDetailAddress = addressDetailEdit.getText().toString();
            //判断请求接口所需参数，是否填写完整
            if (TextUtils.isEmpty(recipient) || TextUtils.isEmpty(recipientPhone) || TextUtils.isEmpty(recipientAddress) || TextUtils.isEmpty(recipientDetailAddress)) {

                // As in the Alipay path, the loading dialog is hidden before each early return.
                hideLoading();
                showToast("请完善地址信息");
                return;
            }

            // 添加地址校验
            if (!AddressValidator.isValidDetailAddress(recipientDetailAddress)) {

                hideLoading();
                showToast("详细地址内容不合法");
                return;
            }

            Logger.info("尿检购买支付----------微信-------------执行");
            Logger.info("尿检购买支付：wearUserId:：" + wearUserId + "，goodsId：" + goodsId
                    + "，buyerType：" + buyerType + "，number：" + 1
                    + "，单价：" + price * 100 + "，收货人：" + recipient
                    + "，收货人手机号：" + recipientPhone + "，收货人地址：" + recipientAddress + " " + recipientDetailAddress + "省市县Id：" + provinceId + " " + cityId + " " + districtId
                    + "，手表颜色：" + "0");

            // The total matches the Alipay path: price 58 gives 5800, stored for the zero check in
            // onWeChatPayOrder.
            int mFinalPaymentRMB = price * 100;//账单总额
            Logger.info("基础服务手表购买支付：totalmoney" + mFinalPaymentRMB);
            finalPaymentRmb = mFinalPaymentRMB;
            orderPresenter.requestWeChatPayOrder(wearUserId, goodsId, buyerType, 1, price * 100,
                    recipient, recipientPhone, recipientAddress + " " + recipientDetailAddress,
                    provinceId, cityId, districtId, 0, mFinalPaymentRMB, "", "", 0);
        }
    }

    /**
     * Built with the no-argument Handler constructor while the activity is constructed, so it runs
     * on the main thread; that lets the pay thread's result update views and start activities.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2101:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    Logger.info("支付code" + payResult.getResultStatus());
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Logger.info("验证真实性------111");
                        // Success reports status 1 and then opens the success screen; any other
                        // status reports 2 and leaves the user on this page.
                        reportPayStatus(orderNumber, wearUserId, 1);
                        openSuccessPage();//支付成功提示并跳转
                    } else {
                        Logger.info("验证真实性------222");
                        // 更新订单的状态
                        reportPayStatus(orderNumber, wearUserId, 2);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    //支付
    private void submitPayment() {
        //判断是微信支付还是支付宝支付

        if (price < 0) {
            // A negative price is refused here, while zero passes and leads to the zero-total path
            // in the order callbacks.
            showToast("支付金额不能小于0元");
            return;
        }

        //**尿检支付
        if (isAliPaySelected) {
            Logger.info("支付宝请求数据-----");
            // Alipay is checked first and uses buyerType 1; the else branch uses WeChat with
            // buyerType 2. Price is passed as both totals, but the request methods only log those.
            requestAliPayOrder(1, price, 1, wearUserId, goodsId, payType, price);
        } else if (isWeChatSelected) {
            Logger.info("微信请求数据-----");
            requestWeChatPayOrder(1, price, 2, wearUserId, goodsId, payType, price);
        }

    }

    @Override
    public void handleDialogResult(DialogType type, String data, Object object) {
        onDialogResult(type, data, object);
    }

    @Override
    public void onDialogResult(DialogType type, String data, Object object) {

    }

    /**
     * ************************************ 地址选择回调，回填界面 ********************************************
     */
    @Override
    public void onSevenFieldsResult(String provinceId, String cityId, String districtId, String province, String city, String district, String address) {
        //根据数据回填布局
        this.provinceId = provinceId;
        // Ids from the address picker replace any restored from the Intent; only the combined
        // address text is displayed, and the separate province, city and district names are not
        // used.
        this.cityId = cityId;
        this.districtId = districtId;
        addressView.setText(address);
        Logger.info("省" + this.provinceId);
        Logger.info("市" + this.cityId);
        Logger.info("县" + this.districtId);
        Logger.info("数据" + address);
    }

    @Override
    public void onAddressData(AddressDataCallbackBean addressDataCallbackBean) {
        // Closes the loading dialog opened in init.
        hideLoading();
        Logger.info("AddressData回调成功");
        //省市县三级列表，先按默认Id设置
        addressDialog.showAreas(addressDataCallbackBean.getData().getArea(), "0", "0", "0");


        //市、县Id有效时，按已有地址重新设置
        if (!cityId.equals("0") && !districtId.equals("0")) {
            addressDialog.showAreas(addressDataCallbackBean.getData().getArea(), provinceId, cityId, districtId);
        }

    }


    @Override
    public void onNoDataResult(NotDataResponseBean notDataResponseBean) {

    }

    @Override
    public void onDeviceRenewResult(DeviceReNewCallBackbean deviceReNewCallBackbean) {

    }

    @Override
    public void onVipRechargeResult(ShoppingVipRechargeCallBackBean shoppingVipRechargeCallBackBean) {

    }

    //**************************************** 监听微信支付结果 ************************//

    WeChatPayReceiver weChatPayReceiver;

    /**
     * On API 33 and above the receiver is registered as not exported, so only broadcasts from
     * within the app reach it; older versions use the two-argument form.
     */
    void registerWeChatReceiver() {
        weChatPayReceiver = new WeChatPayReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("weChatPay_rechargeVip");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(weChatPayReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(weChatPayReceiver, intentFilter);
        }
    }


    /**
     * As an inner class it reads orderNumber and wearUserId and calls openSuccessPage on the
     * enclosing activity.
     */
    private class WeChatPayReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "weChatPay_rechargeVip":

                    //微信支付回调
                    Bundle bundle = intent.getExtras();
                    // errCode 0 takes the success path; any other value reports status 2 and
                    // leaves the page open.
                    int errCode = bundle.getInt("errCode");
                    DebugLogger.debug("errCode:" + errCode);
                    if (errCode != 0) {

                        //调用支付失败接口
                        reportPayStatus(orderNumber, wearUserId, 2);

                    } else {
                        // Unlike the Alipay path, the success screen opens here before status 1 is
                        // reported.
                        Logger.info("广播接收者-----微信支付成功");
                        //支付成功操作
                        openSuccessPage();

                        //告诉后台，该笔支付已支付成功
                        reportPayStatus(orderNumber, wearUserId, 1);
                    }
                    break;

                default:
                    break;
            }
        }
    }


    /**
     * 跳转到下单成功页面
     */
    private void openSuccessPage() {

        // Starts the success screen with the wearer name, the stored order number and the goods
        // id; this method does not finish the current activity.
        Intent intent = new Intent(ShoppingDownOrderUrineTestActivity.this, ShoppingDownOrderUrineTestSuccessActivity.class);
        intent.putExtra("userName", userName);//佩戴人姓名
        intent.putExtra("orderNumber", orderNumber);//订单号
        intent.putExtra("goodsId", goodsId);//套餐id
        startActivity(intent);
    }

}
