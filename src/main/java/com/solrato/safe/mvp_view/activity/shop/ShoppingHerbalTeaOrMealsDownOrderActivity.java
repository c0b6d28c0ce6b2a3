/*
 * Drives an order-and-pay screen for a tea or meal product: it loads the product, prices the order
 * from quantity and delivery rules, collects a recipient address and pays through Alipay or
 * WeChat. init reads the launch extras and requests product info, whose result prices the screen
 * and then requests the address data for the picker. On pay, the chosen channel validates the form
 * and asks OrderPresenter to create an order; the order callback stores orderNumber and either
 * goes straight to the success screen for a zero total or starts the payment. Alipay results
 * return through payHandler and WeChat results through a broadcast; both report the outcome with
 * updateOrderState.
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

import core.log.AppLogger;
import common.contract.view.order.OrderView;
import common.mvp.view.address.AddressView;
import common.contract.view.shop.HerbalTeaView;
import common.presenter.order.OrderPresenter;
import common.presenter.address.LoadingHelper;
import core.presenter.pay.PayPresenter;

import java.text.DecimalFormat;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import solrato.entitybean.device.DeviceReNewCallBackbean;
import solrato.entitybean.lease.APayOrderInfoCallbackBean;
import solrato.entitybean.lease.WeChatPayOrderInfoCallbackBean;
import solrato.entitybean.personal.AddressDataCallbackBean;
import solrato.entitybean.shop.ShoppingHerbalTeaInfoBean;
import solrato.glide.ImageLoader;
import solrato.utilpackage.AddressValidator;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.AddressPickerDialog;
import address.view.SevenStringCallback;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.PorridgeDetailDialog;
import solrato.view.dialog.TeaDetailDialog;
import solrato.view.dialog.listener.DialogListener;

/**
 * 茶饮支付界面
 */
public class ShoppingHerbalTeaOrMealsDownOrderActivity extends BaseActivity implements View.OnClickListener,
        HerbalTeaView, OrderView, DialogListener, AddressView, SevenStringCallback {


    private EditText Et_userName;//  收货人姓名
    private EditText Et_phoneNum;   //  收货人电话
    private TextView Tv_address;  //  更改后的地址
    private AddressPickerDialog addressDialog; // 地址对话框
    private String selectedProvinceId; // 当前选择的省份
    private String selectedCityId; // 当前选择的城市
    private String selectedDistrictId; // 当前选择的区县
    private EditText Et_addressDetail;   //  收货人详细地址

    private PayPresenter payPresenter;

    private ImageView iv_goodsImageIcon;    //  商品图片
    private TextView tv_goodsTitle;     //  标题
    private TextView tv_goodsInfo;       //  商品说明
    private TextView tv_goodsPrice;     //  价格
    private TextView tv_Details;    //  查看茶饮详情
    private TeaDetailDialog teaDetailDialog;
    private PorridgeDetailDialog porridgeDetailDialog;
    private ShoppingHerbalTeaInfoBean.DataBean.TeaDrinkInfoBean teaDrinkInfo;

    private ImageView img_goodsCount_cut;   //  减号
    private TextView tv_goodsCount; //  数量
    private ImageView img_goodsCount_add;    //  加号

    private LinearLayout ll_deliveryMoney;    //  配送费
    private TextView tv_deliveryMoney;  //  配送费数额

    private RelativeLayout rel_zhifubao_rel;    //  支付宝
    private ImageView iv_alipayImage;   //  支付宝勾选
    private RelativeLayout rel_weixin_rel;  //  微信
    private ImageView iv_weixinImage;   //  微信勾选
    private TextView tv_AfterSalesInstructions1;    //  售后说明1
    private TextView tv_AfterSalesInstructions2;    //  售后说明2
    private TextView tv_totalPrice; //  总价
    private TextView tv_actualPayment;  //  实际支付
    private RelativeLayout rel_payment; // 支付按钮

    private String wearUserId;
    private String teaOrMealsId;
    /**
     * Only the value 1 selects tea behaviour; any other value is handled as a meal wherever the
     * code branches with if/else.
     */
    private int teaOrMeals;     // 1是茶饮，2是膳食调养方
    /**
     * The minus and plus handlers in onClick keep goodsCount within minCount..maxCount, so it
     * stays in 1..99.
     */
    private int goodsCount = 1, minCount = 1, maxCount = 99; // 商品数量
    /**
     * The two payment click cases always set one flag true and the other false; onPayClick tries
     * Alipay first.
     */
    private boolean isAlipay = true, isWeixin = false;  //  支付宝和微信是否选中
    /**
     * Passed as the type argument of payByAlipay and payByWeixin, which only log it.
     */
    private int buyerType = 2;      // 购买类型
    /**
     * Amounts are in hundredths of the displayed currency, so 800 shows as ¥8.00. totalMonty is
     * always recomputed as goodsPledge * goodsCount + deliveryMoney before it is shown or paid.
     */
    private int goodsPledge, deliveryMoney, totalMonty;
    private int flag = 0;

    /**
     * 滑动滚轮  获取地址
     */
    @Override
    public void onSevenFieldsResult(String provinceId, String cityId, String districtId, String provinceName, String cityName, String districtName, String address) {
        // Stores the picker's ids so the pay methods can send them with the order and
        // onAddressDataResult can preselect them later.
        selectedProvinceId = provinceId;
        selectedCityId = cityId;
        selectedDistrictId = districtId;
        Tv_address.setText(address);
        AppLogger.log("省" + selectedProvinceId);
        AppLogger.log("市" + selectedCityId);
        AppLogger.log("县" + selectedDistrictId);
        AppLogger.log("数据" + address);
    }

    @Override
    public void onDialogResult(DialogType type, String data, Object isShowInputText) {

    }

    @Override
    public void handleDialogResult(DialogType dialogType, String typeString, Object tag) {

    }

    /**
     * 获取当前地址信息的回调
     */
    @Override
    public void onAddressDataResult(AddressDataCallbackBean addressDataCallbackBean) {
        // The loading dialog shown in init is still open here, because onHerbalTeaInfoResult
        // requests the address data before that dialog is hidden.
        hideLoading();

        AppLogger.log("AddressData回调成功");
        //  全部地址数据(弹出框)
        addressDialog.showAreas(addressDataCallbackBean.getData().getArea(),
                "0", "0", "0");
        // The picker is first filled with "0" ids, then filled again with the stored selection
        // only when city and district are both known. init sets these ids from the launch extras,
        // which default to 0 and become "0".
        if (!selectedCityId.equals("0") && !selectedDistrictId.equals("0")) {
            addressDialog.showAreas(addressDataCallbackBean.getData().getArea(),
                    selectedProvinceId, selectedCityId, selectedDistrictId);
        }

    }

    /**
     * Set by either order callback and read later by goToSuccess and updateOrderState, so a
     * payment result always refers to the most recently created order.
     */
    private String orderNumber;

    /**
     * 支付宝支付
     *
     * @param rechargeAliPayBean 支付返回的数据
     */
    @Override
    public void onAliPayOrderInfoResult(APayOrderInfoCallbackBean rechargeAliPayBean) {
        hideLoading();

        // Any code other than 200 lets handleLoginExpired act on it, shows the server message and
        // starts no payment.
        if (rechargeAliPayBean.getCode() != 200) {
            handleLoginExpired(rechargeAliPayBean.getCode(), rechargeAliPayBean.getMsg());
            showToast(rechargeAliPayBean.getMsg());
            return;
        }

        orderNumber = rechargeAliPayBean.getData().getOrderFormId();
        AppLogger.log("支付宝支付成功订单编号：-------" + orderNumber);

        // With a zero total there is nothing to pay, so the success screen opens at once and no
        // order state update is sent.
        if (totalMonty == 0) {
            goToSuccess();
        } else {
            //  新线程的调用方法

            Runnable runnable = new Runnable() {

                @Override
                public void run() {
                    // PayTask.payV2 blocks until the payment finishes, so it runs on a new thread.
                    // Its result map is handed to payHandler with what = 2101, the value
                    // payHandler checks for.
                    PayTask alipay = new PayTask(ShoppingHerbalTeaOrMealsDownOrderActivity.this);

                    Map<String, String> result = alipay.payV2(rechargeAliPayBean.getData().getOrderInfo(), true);
                    Message msg = Message.obtain();
                    msg.what = 2101;
                    msg.obj = result;
                    payHandler.sendMessage(msg);
                }
            };

            // 必须是新开的线程 作用是启动支付
            Thread payThread = new Thread(runnable);
            payThread.start();
        }
    }

    private IWXAPI api;
    private PayResultReceiver payResultReceiver;

    /**
     * 微信支付回调
     */
    @Override
    public void onWeChatPayOrderInfoResult(WeChatPayOrderInfoCallbackBean rechargeWeChatPayBean) {
        hideLoading();

        // The same failure handling as the Alipay callback, except that this bean's message comes
        // from getMessage.
        if (rechargeWeChatPayBean.getCode() != 200) {
            handleLoginExpired(rechargeWeChatPayBean.getCode(), rechargeWeChatPayBean.getMessage());
            showToast(rechargeWeChatPayBean.getMessage());
            return;
        }

        orderNumber = rechargeWeChatPayBean.getOrderNumber();
        AppLogger.log("微信支付成功订单编号：------" + orderNumber);
        // The saved value is the same string as the action that PayResultReceiver is registered
        // for.
        SharedPrefsHelper.saveUserString("weChat_pay_page", "weChatPay_rechargeVip");

        // A zero total opens the success screen directly, the same way as the Alipay callback.
        if (totalMonty == 0) {
            goToSuccess();
        } else {
            final WeChatPayOrderInfoCallbackBean data = rechargeWeChatPayBean;
            //   微信支付
            Thread weChatThread = new Thread() {
                @Override
                public void run() {
                    // The prepay id, package, nonce, timestamp and sign come from the server
                    // response. The request goes through the api registered in init. The outcome
                    // does not return here but through the broadcast that PayResultReceiver
                    // handles.
                    PayReq request = new PayReq();
                    request.appId = "YOUR_WECHAT_APP_ID";//微信appId
                    request.partnerId = "YOUR_WECHAT_PARTNER_ID";//商户号
                    request.prepayId = data.getPrepayid();
                    request.packageValue = data.getPackageValue();
                    request.nonceStr = data.getNoncestr();
                    request.timeStamp = data.getTimestamp();
                    request.sign = data.getSign();
                    api.sendReq(request);
                }
            };
            weChatThread.start();
        }
    }

    @Override
    public void onDeviceRenewResult(DeviceReNewCallBackbean bean) {

    }

    /**
     * Opens the success screen with the stored order number and the product kind. This activity
     * stays on the back stack.
     */
    private void goToSuccess() {
        AppLogger.log("微信或支付宝支付成功回调-----------------------");
        Intent intent = new Intent(this, ShoppingHerbalTeaOrMealsSuccessActivity.class);
        intent.putExtra("orderNumber", orderNumber);
        intent.putExtra("teaOrMeals", teaOrMeals);
        startActivity(intent);
    }

    /**
     * Handles the WeChat payment outcome. It is registered in onCreate and unregistered in
     * onDestroy.
     */
    private class PayResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {//动作判断
            String action = intent.getAction();
            switch (action) {
                case "weChatPay_rechargeVip":

                    //  根据Bundle对象获取错误码
                    Bundle value = intent.getExtras();
                    // An errCode of 0 is success. Any other value marks the order as failed (state
                    // 2) and does not leave this screen.
                    int errCode = value.getInt("errCode");
                    AppLogger.log("微信支付code:" + errCode);
                    if (errCode != 0) {
                        updateOrderState(orderNumber, wearUserId, 2);
                        return;
                    }
                    AppLogger.log("广播接收者-----微信支付成功跳转支付成功页面");
                    // On success the success screen opens first and the order is then marked paid
                    // (state 1). The Alipay path does these two steps in the opposite order.
                    goToSuccess();
                    updateOrderState(orderNumber, wearUserId, 1);
                    break;
            }
        }


    }

    //   初始化方法
    private void init() {
        // The presenters and the loading helper must exist before the request at the end of this
        // method, whose results come back to the callbacks in this class.
        payPresenter = new PayPresenter(this, this);
        orderPresenter = new OrderPresenter(this, this);
        loadingHelper = new LoadingHelper(context, this);

        wearUserId = getIntent().getStringExtra("wearUserId");
        teaOrMealsId = getIntent().getStringExtra("teaOrMealsId");
        teaOrMeals = getIntent().getIntExtra("teaOrMeals", 0);

        // Products whose id contains "T2022" get a single after-sales line with no postage note,
        // which matches their delivery fee of 0 in onClick and onHerbalTeaInfoResult.
        if (teaOrMeals == 1) {
            tv_Details.setText("查看茶饮详情");
            if (teaOrMealsId.contains("T2022")) {
                tv_AfterSalesInstructions1.setText("代茶饮属特殊商品，为保证食用安全，不支持退换货，请仔细确认后再支付。");
                tv_AfterSalesInstructions2.setText("");
            } else {
                tv_AfterSalesInstructions1.setText("1.代茶饮属特殊商品，为保证食用安全，不支持退换货，请仔细确认后再支付。");
                tv_AfterSalesInstructions2.setText("2.代茶饮限量99袋，购买3袋及3袋以上包邮，少于3袋需支付邮费8元。");
            }
        } else {
            tv_Details.setText("查看膳食调养方详情");
            tv_AfterSalesInstructions1.setText("1.膳食调养方属于食品，为了保证食用安全，不支持退换货，请仔细确认后再支付。");
            tv_AfterSalesInstructions2.setText("2.膳食调养方限量99袋，邮费包邮。");
        }

        // Missing extras default to 0, so an unset region is stored as the string "0".
        // onAddressDataResult and the prefill check below test for that string.
        selectedProvinceId = String.valueOf(getIntent().getIntExtra("ProvinceId", 0));
        selectedCityId = String.valueOf(getIntent().getIntExtra("CityId", 0));
        selectedDistrictId = String.valueOf(getIntent().getIntExtra("DistrictId", 0));

        if (!TextUtils.isEmpty(wearUserId)) {
            Et_userName.setText(getIntent().getStringExtra("receiptPerson"));
            Et_phoneNum.setText(getIntent().getStringExtra("receiptPhone"));
            String addressDetail = getIntent().getStringExtra("addressDetail");
            // The saved address is restored only when a user id was passed and all three region
            // ids are set. It is split at the first space because the pay methods send region + "
            // " + detail. For example, "RegionText Street 1" puts "RegionText" in Tv_address and
            // "Street 1" in the detail field.
            if (!TextUtils.isEmpty(addressDetail) && !selectedProvinceId.equals("0") && !selectedCityId.equals("0") && !selectedDistrictId.equals("0")) {
                if (addressDetail.contains(" ")) {
                    Tv_address.setText(addressDetail.substring(0, addressDetail.indexOf(" ")));
                    Et_addressDetail.setText(addressDetail.substring(addressDetail.indexOf(" ") + 1));
                } else {
                    Et_addressDetail.setText(addressDetail);
                }
            }
        }


        // The WeChat API must be created and registered before onWeChatPayOrderInfoResult calls
        // api.sendReq.
        api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp("YOUR_WECHAT_APP_ID");
        showLoadingDialog();
        // Product info is loaded first. Its callback then loads the address data, and the loading
        // dialog shown above stays open until that second callback hides it.
        payPresenter.getHerbalTeaInfo(teaOrMealsId);

    }

    private void onPayClick() {
        // Zero passes this check. The order callbacks then skip payment for a zero total.
        if (totalMonty < 0) {
            showToast("支付金额不能小于0元");
            return;
        }

        if (isAlipay) {
            AppLogger.log("支付宝请求数据-----");
            // The fourth argument marks the channel, 1 for Alipay and 2 for WeChat, and is sent to
            // the order request as buyerType.
            payByAlipay(1, totalMonty, deliveryMoney, 1,
                    wearUserId, teaOrMealsId, buyerType, goodsPledge);
        } else if (isWeixin) {
            AppLogger.log("微信请求数据-----");
            payByWeixin(1, totalMonty, deliveryMoney, 2,
                    wearUserId, teaOrMealsId, buyerType, goodsPledge);
        }
    }

    /**
     * 注册广播
     */
    private void registerPayReceiver() {
        payResultReceiver = new ShoppingHerbalTeaOrMealsDownOrderActivity.PayResultReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("weChatPay_rechargeVip");  // 微信支付成功，失败广播
        // From API 33 a receiver registered at runtime must declare whether it is exported.
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(payResultReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(payResultReceiver, filter);
        }
    }


    private void initViews() {
        //  收货人姓名
        Et_userName = (EditText) findViewByIdGeneric(R.id.Et_watchBuy_userName);
        // Each change to the name field is reduced to Chinese characters. Calling setText fires
        // onTextChanged again, but the filtered text then equals itself, so the second call
        // changes nothing and the loop stops.
        Et_userName.addTextChangedListener(new TextWatcher() {
            String text;
            // 只保留中文
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //  获取用户输入内容
                String infoString = Et_userName.getText().toString();

                // Example: typing "张a三1" leaves "张三". The cursor then goes to the end, because
                // setText would otherwise reset it.
                text = filterChinese(infoString.toString());

                if (!infoString.equals(text)) {
                    //  设置新的字符串
                    Et_userName.setText(text);
                    //  新的光标所在位置
                    int selectionEnd = text.length();
                    //  将光标移到最后
                    Et_userName.setSelection(selectionEnd);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        //  收货人电话
        Et_phoneNum = (EditText) findViewByIdGeneric(R.id.Et_watchBuy_phoneNum);
        //  收货地址
        Tv_address = (TextView) findViewByIdGeneric(R.id.Tv_watchBuy_address);

        Tv_address.setOnClickListener(this);
        // The picker reports its choice back through onSevenFieldsResult, because this activity is
        // passed as the callback.
        addressDialog = new AddressPickerDialog(context, this);
        //  收货地址详情
        Et_addressDetail = (EditText) findViewByIdGeneric(R.id.Et_watchBuy_addressDetail);

        //  图片
        iv_goodsImageIcon = findViewById(R.id.iv_watchrenew_imageicon);
        tv_goodsTitle = findViewById(R.id.tv_watchrenew_title);
        tv_goodsInfo = findViewById(R.id.tv_watchrenew_info);
        tv_goodsPrice = findViewById(R.id.tv_watchrenew_price);
        //  查看茶饮详情
        tv_Details = findViewById(R.id.tv_herbalTea_detail);
        tv_Details.setOnClickListener(this);
        // Both dialogs are created up front. tv_herbalTea_detail picks one by teaOrMeals, and each
        // shows teaDrinkInfo, which stays null until product info arrives.
        teaDetailDialog = new TeaDetailDialog(this);
        porridgeDetailDialog = new PorridgeDetailDialog(this);
        //  商品数量
        img_goodsCount_cut = findViewById(R.id.img_goodsCount_cut);
        img_goodsCount_cut.setOnClickListener(this);
        tv_goodsCount = findViewById(R.id.tv_goodsCount);
        // Shows the starting count of 1 before any product data arrives.
        tv_goodsCount.setText(goodsCount + "");
        img_goodsCount_add = findViewById(R.id.img_goodsCount_add);
        img_goodsCount_add.setOnClickListener(this);
        //  配送费
        ll_deliveryMoney = findViewById(R.id.ll_deliveryMoney);
        tv_deliveryMoney = findViewById(R.id.tv_deliveryMoney);
        //  支付宝
        rel_zhifubao_rel = findViewById(R.id.rel_zhifubao_rel);
        rel_zhifubao_rel.setOnClickListener(this);
        iv_alipayImage = findViewById(R.id.iv_alipay_img);
        iv_alipayImage.setOnClickListener(this);
        // 微信
        rel_weixin_rel = findViewById(R.id.rel_weixin_rel);
        rel_weixin_rel.setOnClickListener(this);
        iv_weixinImage = findViewById(R.id.iv_weixin_img);
        iv_weixinImage.setOnClickListener(this);
        //  售后说明
        tv_AfterSalesInstructions1 = findViewById(R.id.tv_AfterSales_instructions1);
        tv_AfterSalesInstructions2 = findViewById(R.id.tv_AfterSales_instructions2);
        // 总价
        tv_totalPrice = findViewById(R.id.tv_all_singleprice);
        //  实际支付
        tv_actualPayment = findViewById(R.id.tv_actual_payment);
        tv_actualPayment.getPaint().setFakeBoldText(true);
        //  支付按钮
        rel_payment = findViewById(R.id.rel_payment);
        rel_payment.setOnClickListener(this);
    }

    /**
     * 过滤掉所有非中文字符
     *
     * @throws PatternSyntaxException
     */
    public static String filterChinese(String str) throws PatternSyntaxException {
        // The class matches one character outside U+4E00..U+9FA5, and replaceAll deletes each
        // match. Spaces, digits and Latin letters are removed as well.
        String regEx = "[^\u4e00-\u9fa5]";// 这里是对所有非中文进行替换
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }

    /**
     * 按钮点击事件
     */
    @Override
    public void onClick(View v) {
        // Back, address, quantity, payment-channel, pay and detail clicks all come here. An
        // unlisted id does nothing.
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left://  返回键
                onBackPressed();
                break;
            case R.id.Tv_watchBuy_address: // 点击弹出3级联动菜单  地址
                if (addressDialog != null && !addressDialog.isShowing()) {
                    addressDialog.show();
                }
                break;
            case R.id.img_goodsCount_cut:   //  减号
                // At the minimum the method returns before any price is recomputed. Reaching the
                // minimum greys out the minus icon, and any decrease enables plus again.
                if (goodsCount > minCount) {
                    goodsCount--;
                    tv_goodsCount.setText(goodsCount + "");
                    if (goodsCount == minCount) {
                        img_goodsCount_cut.setImageResource(R.mipmap.goods_count_cut_unable);
                    }
                    img_goodsCount_add.setImageResource(R.mipmap.goods_count_add_able);
                } else {
                    return;
                }
                // Only tea orders change the delivery fee with quantity. Meal orders keep the fee
                // set in onHerbalTeaInfoResult. Ids containing "T2022" never pay delivery, and
                // other tea pays 800 below 3 items. Example: goodsPledge 1500 and a count going
                // from 3 to 2 gives 1500 * 2 + 800 = 3800, shown as 38.00.
                if (teaOrMeals == 1) {
                    if (teaOrMealsId.contains("T2022")) {
                        deliveryMoney = 0;
                    } else {
                        if (goodsCount < 3) {
                            deliveryMoney = 800;
                            tv_deliveryMoney.setText("\u00A58.00");
                        } else {
                            deliveryMoney = 0;
                            tv_deliveryMoney.setText("\u00A50.00");
                        }
                    }
                }
                totalMonty = goodsPledge * goodsCount + deliveryMoney;
                setTotalPrice(totalMonty / 100.0);
                break;
            case R.id.img_goodsCount_add:   //  加号
                // Mirrors the minus branch. At 99 the plus icon greys out, and any increase
                // enables minus again.
                if (goodsCount < maxCount) {
                    goodsCount++;
                    tv_goodsCount.setText(goodsCount + "");
                    if (goodsCount == maxCount) {
                        img_goodsCount_add.setImageResource(R.mipmap.goods_count_add_unable);
                    }
                    img_goodsCount_cut.setImageResource(R.mipmap.goods_count_cut_able);
                } else {
                    return;
                }
                if (teaOrMeals == 1) {
                    if (teaOrMealsId.contains("T2022")) {
                        deliveryMoney = 0;
                    } else {
                        // Example: going from 2 to 3 with goodsPledge 1500 drops delivery to 0, so
                        // the total is 4500, shown as 45.00.
                        if (goodsCount < 3) {
                            deliveryMoney = 800;
                            tv_deliveryMoney.setText("\u00A58.00");
                        } else {
                            deliveryMoney = 0;
                            tv_deliveryMoney.setText("\u00A50.00");
                        }
                    }
                }
                totalMonty = goodsPledge * goodsCount + deliveryMoney;
                setTotalPrice(totalMonty / 100.0);
                break;
            case R.id.rel_zhifubao_rel:     // 支付宝
            case R.id.iv_alipay_img:
                isWeixin = false;
                isAlipay = true;
                iv_alipayImage.setImageResource(R.mipmap.vip_selected);   //  支付宝勾选
                iv_weixinImage.setImageResource(R.mipmap.vip_unselected);   //  微信勾选
                break;
            case R.id.rel_weixin_rel:   // 微信
            case R.id.iv_weixin_img:
                isAlipay = false;
                isWeixin = true;
                iv_alipayImage.setImageResource(R.mipmap.vip_unselected);   //  支付宝勾选
                iv_weixinImage.setImageResource(R.mipmap.vip_selected);   //  微信勾选
                break;
            case R.id.rel_payment:      //  点击支付
                onPayClick();
                break;
            case R.id.tv_herbalTea_detail:  //  不同商品，查看不同的详情
                if (teaOrMeals == 1) {
                    // The dialog used depends on teaOrMeals, and both receive the same
                    // teaDrinkInfo bean.
                    teaDetailDialog.showDetail(teaDrinkInfo);
                } else {
                    porridgeDetailDialog.showDetail(teaDrinkInfo);
                }
                break;
        }
    }

    /**
     * 支付宝支付
     *
     * @param mouthnumber   数量
     * @param totalMoney    总价格
     * @param deliveryMoney 配送费
     * @param buyerType     type类别(1支付宝，2微信）
     * @param wearUserId    用户ID
     * @param teaOrMealsId  茶饮粥商品ID
     * @param type          购买类型
     */
    private void payByAlipay(int mouthnumber, int totalMoney, int deliveryMoney, int buyerType,
                             String wearUserId, String teaOrMealsId, int type, int goodsPledge) {
        // Checks run in this order: isScreenValid, then the product id, then the four address
        // inputs, then AddressValidator on the detail text. The loading dialog appears only after
        // all of them pass.
        if (!isScreenValid()) {
            showToast(getResources().getString(R.string.network_connect_error));
            return;
        }
        if (TextUtils.isEmpty(teaOrMealsId)) {
            showToast("参数异常,请退出页面重试");
            return;
        }
        String userName = Et_userName.getText().toString();
        String phoneNum = Et_phoneNum.getText().toString();
        String address = Tv_address.getText().toString();
        String addressTxt = Et_addressDetail.getText().toString();

        // All four fields must be non-empty. The region text is filled only by the picker or by
        // the prefill in init.
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(phoneNum)
                || TextUtils.isEmpty(address) || TextUtils.isEmpty(addressTxt)) {
            showToast("请完善地址信息");
            return;
        }

        if (!AddressValidator.isValid(addressTxt)) {
            showToast("详细地址内容不合法");
            return;
        }

        AppLogger.log("收货人姓名：" + userName);
        AppLogger.log("收货人电话：" + phoneNum);
        AppLogger.log("收货人地区：" + address);
        AppLogger.log("收货人地址：" + addressTxt);
        showLoadingDialog();

        AppLogger.log("支付宝支付：mouthnumber---" + mouthnumber);
        AppLogger.log("支付宝支付：totalMoney---" + totalMoney);
        AppLogger.log("支付宝支付：deliveryMoney---" + deliveryMoney);
        AppLogger.log("支付宝支付:buyerType---" + buyerType);
        AppLogger.log("支付宝支付:wearUserId---" + wearUserId);
        AppLogger.log("支付宝支付:goodsId---" + teaOrMealsId);
        AppLogger.log("支付宝支付:type---" + type);
        AppLogger.log("支付宝支付:totalMoneyBefore---" + goodsPledge);

        // The order request reads goodsCount, goodsPledge and totalMonty from the fields, while
        // buyerType and deliveryMoney come from the parameters. Region and detail are joined with
        // one space, which init's prefill splits again. The result arrives in
        // onAliPayOrderInfoResult.
        if (teaOrMeals == 1) {
            orderPresenter.createTeaAliPayOrder(wearUserId, teaOrMealsId, buyerType, goodsCount,
                    this.goodsPledge, userName, phoneNum, address + " " + addressTxt,
                    selectedProvinceId, selectedCityId, selectedDistrictId,
                    0, totalMonty, deliveryMoney, "", "", 0);
        } else {
            orderPresenter.createMealsAliPayOrder(wearUserId, teaOrMealsId, buyerType, goodsCount,
                    this.goodsPledge, userName, phoneNum, address + " " + addressTxt,
                    selectedProvinceId, selectedCityId, selectedDistrictId,
                    0, totalMonty, deliveryMoney, "", "", 0);
        }
    }

    /**
     * 修改订单状态
     *
     * @param wearUserId   用户ID
     * @param orderNoStr   订单编号
     * @param orderPayment 订单状态,订单支付状态(1.支付成功 2.支付失败)
     */
    private void updateOrderState(String orderNoStr, String wearUserId, int orderPayment) {
        // The order number is passed first, then the user id. State 1 means paid and 2 means
        // failed.
        AppLogger.log("订单编号：" + orderNoStr);
        AppLogger.log("wearUserId：" + wearUserId);
        AppLogger.log("state：" + orderPayment);
        payPresenter.updateOrderPayState(orderNoStr, wearUserId, orderPayment);
    }

    /**
     * 处理支付宝异步回调
     */
    private Handler payHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 2101) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                String resultInfo = payResult.getResult();
                AppLogger.log("支付code" + payResult.getResultStatus());
                AppLogger.log("resultInfo" + resultInfo);

                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功,9000表示支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                    AppLogger.log("验证真实性------111");
                    updateOrderState(orderNumber, wearUserId, 1);
                    goToSuccess();
                } else {
                    AppLogger.log("验证真实性------222");
                    updateOrderState(orderNumber, wearUserId, 2);
                }
            }
        }
    };

    /**
     * 微信支付
     *
     * @param mouthnumber   数量
     * @param totalMoney    总价格
     * @param deliveryMoney 配送费
     * @param buyerType     type类别
     * @param wearUserId    用户ID
     * @param teaOrMealsId  茶饮粥商品ID
     * @param type          购买类型
     */
    private void payByWeixin(int mouthnumber, int totalMoney, int deliveryMoney, int buyerType,
                             String wearUserId, String teaOrMealsId, int type, int goodsPledge) {
        // The same checks in the same order as payByAlipay.
        if (!isScreenValid()) {
            showToast(getResources().getString(R.string.network_connect_error));
            return;
        }
        if (TextUtils.isEmpty(teaOrMealsId)) {
            showToast("参数异常,请退出页面重试");
            return;
        }
        String userName = Et_userName.getText().toString();
        String phoneNum = Et_phoneNum.getText().toString();
        String address = Tv_address.getText().toString();
        String addressTxt = Et_addressDetail.getText().toString();

        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(phoneNum)
                || TextUtils.isEmpty(address) || TextUtils.isEmpty(addressTxt)) {
            showToast("请完善地址信息");
            return;
        }

        if (!AddressValidator.isValid(addressTxt)) {
            showToast("详细地址内容不合法");
            return;
        }

        AppLogger.log("收货人姓名：" + userName);
        AppLogger.log("收货人电话：" + phoneNum);
        AppLogger.log("收货人地区：" + address);
        AppLogger.log("收货人地址：" + addressTxt);

        showLoadingDialog();

        AppLogger.log("微信支付mouthnumber---" + mouthnumber);
        AppLogger.log("微信支付totalMoney---" + totalMoney);
        AppLogger.log("微信支付deliveryMoney---" + deliveryMoney);
        AppLogger.log("微信支付buyerType---" + buyerType);
        AppLogger.log("微信支付wearUserId---" + wearUserId);
        AppLogger.log("微信支付goodsId---" + teaOrMealsId);
        AppLogger.log("微信支付type---" + type);
        AppLogger.log("微信支付totalMoneyBefore---" + goodsPledge);
        // Built the same way as the Alipay order. The result arrives in
        // onWeChatPayOrderInfoResult.
        if (teaOrMeals == 1) {
            orderPresenter.createTeaWeChatPayOrder(wearUserId, teaOrMealsId, buyerType, goodsCount,
                    this.goodsPledge, userName, phoneNum, address + " " + addressTxt,
                    selectedProvinceId, selectedCityId, selectedDistrictId,
                    0, totalMonty, deliveryMoney, "", "", 0);
        } else {
            orderPresenter.createMealsWeChatPayOrder(wearUserId, teaOrMealsId, buyerType, goodsCount,
                    this.goodsPledge, userName, phoneNum, address + " " + addressTxt,
                    selectedProvinceId, selectedCityId, selectedDistrictId,
                    0, totalMonty, deliveryMoney, "", "", 0);
        }
    }

    //   设置总价钱
    private void setTotalPrice(double totalPrice) {
        // Example: 38.0 formats as "38.00". The dot is at index 2, so the 45px span covers indices
        // 3..5, the two decimals. The "##0.00" pattern keeps a leading zero, so 0.5 shows as
        // "0.50".
        String strTotal = new DecimalFormat("##0.00").format(totalPrice);
        AppLogger.log("修改后------" + strTotal);
        SpannableString strTotalSpan = new SpannableString(strTotal);
        int sign_position_total = strTotal.indexOf(".");
        //  整个字符串  粗体
        strTotalSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, strTotal.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        strTotalSpan.setSpan(new AbsoluteSizeSpan(45), sign_position_total + 1, sign_position_total + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_totalPrice.setText(strTotalSpan);
    }

    //  每个界面初始化
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews must run before init, because init writes to the views it looks up. The
        // receiver is registered last and removed in onDestroy.
        setContentView(R.layout.activity_shopping_herbalteadownorder);
        initTitleBar();
        initTitle();
        initViews();
        init();
        registerPayReceiver();
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true).init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        unregisterReceiver(payResultReceiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //  页面结束统计时长
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        //  页面开始统计时长
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
    }

    void initTitle() {
        // leftIcon uses this activity's onClick, where its id is handled as the back key.
        leftIcon.setVisibility(View.VISIBLE);    //  ImageView
        leftIcon.setOnClickListener(this);   //  点击事件
        centerTitleText.setText("下单");   //  TextView
    }

    private LoadingHelper loadingHelper;

    private OrderPresenter orderPresenter;

    @Override
    public void onHerbalTeaInfoResult(ShoppingHerbalTeaInfoBean bean) {
        // The address data is requested before the code is checked, so the picker loads even when
        // the product request fails.
        loadingHelper.requestAddressData();

        if (bean.getCode() == 200) {
            teaDrinkInfo = bean.getData().getTeaDrinkInfo();
            // goodsPledge is a unit price in hundredths. teaDrinkInfo is kept for the detail
            // dialogs.
            goodsPledge = bean.getData().getGoodsInfo().getGoodsPledge();

            if (teaOrMeals == 1) {
                tv_goodsTitle.setText(bean.getData().getTeaDrinkInfo().getNameOfDaliPill());
                tv_goodsInfo.setText(bean.getData().getTeaDrinkInfo().getIndication());
                tv_Details.setText("查看茶饮详情");

                // With the starting count of 1, non-"T2022" tea pays the 800 delivery fee and
                // shows its row. For "T2022" the row is hidden and the fee is 0.
                if (teaOrMealsId.contains("T2022")) {
                    deliveryMoney = 0;
                    ll_deliveryMoney.setVisibility(View.GONE);
                } else {
                    deliveryMoney = 800;
                    ll_deliveryMoney.setVisibility(View.VISIBLE);
                    tv_deliveryMoney.setText("\u00A58.00");
                }
            } else if (teaOrMeals == 2) {
                tv_goodsTitle.setText(bean.getData().getTeaDrinkInfo().getPorridgeName());
                tv_goodsInfo.setText(bean.getData().getTeaDrinkInfo().getPrincipalAndTreatment());
                tv_Details.setText("查看膳食调养方详情");

                deliveryMoney = 0;
                tv_deliveryMoney.setText("\u00A50.00");
            }

            totalMonty = goodsPledge * goodsCount + deliveryMoney;
            //   设置价格
            String strnumber = new DecimalFormat("###.00").format(goodsPledge / 100.0);
            AppLogger.log("修改后------" + strnumber);
            SpannableString stringnumber = new SpannableString(strnumber);
            int sign1 = strnumber.indexOf(".");
            stringnumber.setSpan(new StyleSpan(Typeface.BOLD), 0, strnumber.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            stringnumber.setSpan(new AbsoluteSizeSpan(30), sign1 + 1, sign1 + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_goodsPrice.setText(stringnumber); //  商品价格
            ImageLoader.with(this).asBitmap()
                    .load(bean.getData().getFdsUrl() + bean.getData().getGoodsInfo().getGoodsImg())
                    .into(iv_goodsImageIcon);
            // Shows the first total. Later changes come from the quantity buttons.
            setTotalPrice(totalMonty / 100.0);
        } else {
            // On failure the server message is shown and handleLoginExpired gets the code. The
            // price, total and delivery fields keep their starting values.
            showToast(bean.getMsg());
            handleLoginExpired(bean.getCode(), bean.getMsg());
        }
    }
}
