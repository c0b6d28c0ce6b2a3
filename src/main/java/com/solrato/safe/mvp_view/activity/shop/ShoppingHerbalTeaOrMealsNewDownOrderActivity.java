/*
 * Runs the order screen for buying one shop item and paying for it with Alipay or WeChat. onCreate
 * binds the views first, because init then writes the receiver's name, phone and address into
 * them, and init requests the item detail. onShopDetail stores the unit price and the user's
 * health credits, then starts the address and coupon-count requests. Changing the quantity, coupon
 * or credits toggle recalculates the price on the server, and onCalcPrice stores the result in
 * payPrice. The pay button sends that payPrice and the chosen coupon to create an order, and the
 * order callbacks launch the payment SDK. The result returns through payHandler for Alipay or
 * PayResultReceiver for WeChat, which report the order state and open the success screen.
 */
package com.solrato.safe.mvp_view.activity.shop;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.RelativeSizeSpan;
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
import com.solrato.safe.mvp_view.activity.personal.SelectCouponActivity;
import com.solrato.safe.utils.PayResult;

import common.log.LogUtil;
import common.mvp.view.address.AddressView;
import common.mvp.view.coupon.CouponView;
import core.mvp.view.order.PayOrderView;
import common.mvp.view.shop.ShopDetailView;
import common.presenter.address.AddressPresenter;
import common.presenter.order.OrderPresenter;
import core.presenter.pay.PayPresenter;
import common.presenter.shop.ShopDetailPresenter;

import java.text.DecimalFormat;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import solrato.entitybean.device.DeviceReNewCallBackbean;
import solrato.entitybean.lease.APayOrderInfoCallbackBean;
import solrato.entitybean.lease.CalcPriceCallbackBean;
import solrato.entitybean.lease.WeChatPayOrderInfoCallbackBean;
import solrato.entitybean.personal.AddressDataCallbackBean;
import solrato.entitybean.personal.CouponCountCallbackBean;
import solrato.entitybean.shop.ShoppingDetailUrlCallBackBean;
import solrato.entitybean.shop.ShoppingHerbalTeaInfoBean;
import solrato.glide.GlideApp;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.utilpackage.SpUtil;
import solrato.utilpackage.ValidateUtil;
import solrato.view.dialog.AreaDialog;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.PayTypeDialog;
import solrato.view.dialog.SureDialog;
import solrato.view.dialog.area.OnAreaSelectListener;

/**
 * 店铺商品 下单
 */
public class ShoppingHerbalTeaOrMealsNewDownOrderActivity extends BaseActivity
        implements View.OnClickListener, AddressView, PayOrderView, OnAreaSelectListener, CouponView, ShopDetailView {

    //手机用户id
    private String wearUserId;
    /**
     * Amount in hundredths of a yuan, set just before each price or order request. The order
     * callbacks skip the payment SDK and go straight to the success screen when it is 0.
     */
    private int payAmount;

    //下单支付接口
    private PayPresenter payPresenter;
    //计算价格及优惠券数量接口
    private OrderPresenter orderPresenter;
    //配送费布局
    private LinearLayout deliveryLayout;
    //商品id
    private String teaOrMealsId;
    //获取省市区
    private AddressPresenter loader;
    //省市区Id
    private String provinceId;
    /**
     * Area ids are kept as strings, and "0" means no area is chosen; init and onAddressData test
     * for that value before preselecting or showing an address.
     */
    private String cityId;
    /**
     * Sent with every price and order request together with provinceId and cityId, and replaced
     * whenever the area dialog reports a selection.
     */
    private String districtId;

    private SureDialog sureDialog;
    //配送费
    private TextView deliveryMoneyText;
    //总价格
    private TextView totalPriceText;
    //付款
    private TextView actualPaymentText;
    //整个实付款按钮
    private RelativeLayout paymentLayout;
    //选择支付类型
    private PayTypeDialog payTypeDialog;

    //配送费
    private int deliveryMoney = 0;
    //支付的价格
    private int payPrice;
    //购买类型
    private int buyerType = 2;
    private TextView afterSalesText;
    //支付宝
    private RelativeLayout alipayLayout;
    //微信
    private RelativeLayout weixinLayout;
    //支付宝
    private ImageView alipayImage;
    //微信
    private ImageView weixinImage;
    /**
     * Created and registered with the app id in init, then used by onWeChatPayOrderInfo to send
     * the payment request.
     */
    private IWXAPI wxApi;
    /**
     * Set by the Alipay and WeChat order callbacks from the server's order id. The success screen,
     * the payment handler and the WeChat broadcast receiver all read it, so it must be set before
     * a payment result arrives.
     */
    private String orderNumber;

    private ShoppingHerbalTeaInfoBean.DataBean.TeaDrinkInfoBean teaDrinkInfo;

    //单价
    private TextView goodsPriceText;
    //商品标题
    private TextView goodsTitleText;
    //商品信息
    private TextView goodsInfoText;
    //商品图片
    private ImageView goodsImage;
    //商品数量
    private int goodsCount = 1;
    //最小数量
    private int minGoodsCount = 1;
    //最大数量
    private int maxGoodsCount = 100;
    //是否选择支付宝支付,默认选中支付宝
    private boolean isAlipaySelected = true;
    //是否选择微信支付
    private boolean isWeixinSelected = false;
    //收货人名字
    private EditText receiptNameEdit;
    //手机号码
    private EditText receiptPhoneEdit;
    //省市区
    private TextView areaText;
    //地址弹窗(省市区)
    private AreaDialog areaDialog;
    //地址详情编辑
    private EditText addressDetailEdit;
    //商品详情接口
    private ShopDetailPresenter detailPresenter;

    //商品数
    private TextView goodsCountText;
    //减数量
    private ImageView countCutImage;
    //加数量
    private ImageView countAddImage;
    //微信支付结果广播接收者
    private ShoppingHerbalTeaOrMealsNewDownOrderActivity.PayResultReceiver payResultReceiver;
    //整个优惠券
    private RelativeLayout couponLayout;
    //健康金布局
    private LinearLayout creditsLayout;
    //已选择的优惠券ID
    private String discountCouponId;
    //商品单价
    private int singlePrice;
    //优惠券可用张数
    private TextView couponCountText;
    /**
     * Gets a highlighted background while coupons are available, and loses it when none are
     * available or once a coupon discount amount is shown.
     */
    private RelativeLayout availableCouponLayout;
    //优惠券是否与健康金共同使用1是2否
    private String creditsShareFlag = "2";
    //是否选中健康金 1选中 0未选中
    private int creditsSelected = 0;
    //商品原价
    private int originalPrice;
    //健康金选择图标
    private ImageView pointsSelectImage;
    //可用健康金
    private TextView pointsText;
    //健康金钱抵扣了多少金额
    private TextView pointsDeductionText;
    //用户可用的健康金
    private int healthGoldCredits = 0;
    //健康金抵扣金额（元）
    private double creditsDeduction;
    //确定使用几个健康金
    private int usedCredits;
    //优惠券的数量
    private int availableCouponCount;
    //优惠券优惠价格
    private int discountCouponPrice;

    //支付宝支付结果处理
    private Handler payHandler = new Handler() {
        // Receives the result map that the Alipay worker thread posts from onAlipayOrderInfo. The
        // handler is created while the activity is constructed on the main thread, so the
        // order-state update and the screen change run on the UI thread.
        @Override
        public void handleMessage(Message msg) {
            // 2101 is the what value set by the Alipay runnable; any other message is ignored.
            if (msg.what == 2101) {
                // msg.obj is typed Object, so the map returned by payV2 is cast back here.
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult(
                        (Map<String, String>) msg.obj);
                //获取交易信息
                String resultInfo = payResult.getResult();
                // Logs the raw status code before it is compared.
                LogUtil.debug("支付code" + payResult.getResultStatus());
                LogUtil.debug("resultInfo" + resultInfo);
                // The status is compared as a string, so "9000" must match exactly.
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // Logs which branch was taken for the success case.
                    LogUtil.debug("验证真实性------111");
                    // Reports payment status 1 to the server before the success screen opens.
                    updateOrderState(orderNumber, wearUserId, 1);
                    // Opens the success screen with the current orderNumber; this activity stays
                    // on the back stack.
                    goToPaySuccess();
                } else {
                    // Logs which branch was taken for any other status.
                    LogUtil.debug("验证真实性------222");
                    // Every status other than "9000", cancellation included, reports status 2, and
                    // the user stays on this screen and can pay again.
                    updateOrderState(orderNumber, wearUserId, 2);
                }
            }
        }
    };
    //用来判断是否为首次进入
    private boolean isFirstLoad = true;

    /** 过滤掉内容中所有非中文字符 */
    public static String filterChinese(String alipayNickname)
            throws PatternSyntaxException {
        // 只保留中文
        String regEx = "[^\u4e00-\u9fa5]";
        // The character class matches every character outside the range U+4E00 to U+9FA5, so
        // letters, digits, spaces and punctuation are all removed.
        Pattern p = Pattern.compile(regEx);
        // The pattern is compiled on every call, and each keystroke in the receiver name field
        // triggers a call.
        Matcher m = p.matcher(alipayNickname);
        // Removes every match, so "张a三1" becomes "张三".
        return m.replaceAll("").trim();
    }

    /**
     * This screen does not act on dialog results.
     */
    @Override
    public void handleDialogResult(DialogType dialogType, String content, Object object) {
    }

    /**
     * Takes an amount in yuan and writes it to the bottom total, bolding all of it and shrinking
     * the two decimal digits to 70 percent.
     */
    private void refreshPriceDisplay(double priceValue, String sourceDescription) {
        // sourceDescription exists only to log which caller refreshed the total.
        LogUtil.debug("刷新底部价格来源：" + sourceDescription + "---要显示的价格：---" + priceValue);
        // "##0.00" keeps at least one integer digit and exactly two decimals, so 12.5 becomes
        // "12.50".
        String formattedPrice = new java.text.DecimalFormat("##0.00").format(priceValue);
        // Logs the formatted string before spans are applied.
        LogUtil.debug("修改后------" + formattedPrice);
        // 截取小数点
        SpannableString spannableString = new SpannableString(formattedPrice);
        // For "12.50" the dot is at index 2, so the span 3 to 5 covers "50".
        int i = formattedPrice.indexOf(".");
        // 加粗设置
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        // Bolds the whole string, including the decimal digits that are shrunk next.
        spannableString.setSpan(styleSpan, 0, formattedPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Shrinks only the two digits after the dot to 70 percent of the base size.
        spannableString.setSpan(new RelativeSizeSpan(0.7f), i + 1, i + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The spans take effect only because the SpannableString itself, not a plain string, is
        // set on the view.
        totalPriceText.setText(spannableString);
    }

    /**
     * 查询优惠券可用张数
     */
    private void queryCouponCount(Integer creditsSelected2, String sourceDescription) {
        // sourceDescription is used only for this log line.
        LogUtil.debug("查询优惠券可用张数来源：----------" + sourceDescription);
        // The server answers in onCouponCount with the number of usable coupons for this item. The
        // answer depends on whether credits are selected and on the coupon currently chosen.
        orderPresenter.getAvailableCouponCount(
                teaOrMealsId,
                creditsSelected2,
                0,
                discountCouponId
        );
    }

    /**
     * 根据选择的支付方式调支付接口
     */
    private void onPayClicked() {
        // Checks payPrice, the server-calculated amount last stored by onCalcPrice, or by
        // onCouponCount on first load, before any order is created.
        if (payPrice < 0) {
            showToast("支付金额不能小于0元");
            return;
        }
        // The two flags are kept mutually exclusive by onClick, and Alipay starts selected. If
        // neither is set, nothing is submitted.
        if (isAlipaySelected) {
            // Logs that the Alipay path was chosen.
            LogUtil.debug("支付宝请求数据-----");
            // The fourth argument, 1, reaches the presenter as buyerType for Alipay, while the
            // WeChat path passes 2. The recipient, address and credits are read from fields inside
            // the call.
            submitAlipayOrder(1, payPrice, deliveryMoney,
                    1, wearUserId, teaOrMealsId, buyerType, singlePrice);
        } else if (isWeixinSelected) {
            // Logs that the WeChat path was chosen.
            LogUtil.debug("微信请求数据-----");
            // Passes 2 where the Alipay path passes 1, and this is the value forwarded as
            // buyerType to createWeChatOrder.
            submitWeixinOrder(1, payPrice, deliveryMoney,
                    2, wearUserId, teaOrMealsId, buyerType, singlePrice);
        }
    }

    /**
     * 调用价格计算接口
     */
    private void calcPayPrice(String discountCouponId2, String sourceDescription) {
        // sourceDescription is only logged and does not change the calculation.
        LogUtil.debug("计算实付款来源：" + sourceDescription);
        // Checks the unit price rather than payPrice, so a recalculation can still run when the
        // last server total was negative.
        if (singlePrice < 0) {
            showToast("支付金额不能小于0元");
            return;
        }
        // Both calculation paths return their answer through onCalcPrice.
        if (isAlipaySelected) {
            // Logs that the Alipay calculation was chosen.
            LogUtil.debug("支付宝计算实付价格-----");
            // The coupon id is passed in by the caller, which gives null when the selected coupon
            // cannot be combined with credits.
            calcAlipayPrice(1, payPrice, deliveryMoney,
                    1, wearUserId, teaOrMealsId, buyerType, singlePrice,
                    discountCouponId2);
        } else if (isWeixinSelected) {
            // Logs that the WeChat calculation was chosen.
            LogUtil.debug("微信计算实付价格-----");
            // Uses the WeChat price endpoint with the same coupon rule as the Alipay call.
            calcWeixinPrice(1, payPrice, deliveryMoney,
                    2, wearUserId, teaOrMealsId, buyerType, singlePrice,
                    discountCouponId2);
        }
    }

    /**
     * Listens for the WeChat payment result broadcast. The action string matches the value saved
     * under "weChat_pay_page" in onWeChatPayOrderInfo.
     */
    private void registerPayReceiver() {
        // A new receiver is made for each registration; onDestroy unregisters this instance.
        payResultReceiver = new ShoppingHerbalTeaOrMealsNewDownOrderActivity.PayResultReceiver();
        // The filter holds one action, and onReceive acts only on that action.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("weChatPay_rechargeVip");
        // From Android 13 an export flag is required, and RECEIVER_NOT_EXPORTED stops other apps
        // from delivering this broadcast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(payResultReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            // Older releases take no flag, so the two-argument overload is used.
            registerReceiver(payResultReceiver, intentFilter);
        }
    }

    /**
     * leftIcon and centerTitleText come from BaseActivity, so onCreate calls initTitleBar before
     * this method.
     */
    void initScreenTitle() {
        //设置返回按钮
        leftIcon.setVisibility(View.VISIBLE);
        // The back icon's click goes to onClick with this activity as listener.
        leftIcon.setOnClickListener(this);
        //设置标题
        centerTitleText.setText("下单");
    }

    /**
     * Sets up the presenters, prefills the receiver details and starts the item detail request. It
     * must run after initViews, because it writes into the edit fields.
     */
    private void init() {
        // Its detail response goes to onShopDetail, and it also sends order-state updates.
        detailPresenter = new ShopDetailPresenter(this, this);
        // Address data is loaded only after the item detail arrives, and it arrives in
        // onAddressData.
        loader = new AddressPresenter(context, this);
        // Creates the presenter used to create Alipay and WeChat orders.
        payPresenter = new PayPresenter(this, this);
        //商品id
        Intent intent = getIntent();
        // A non-empty wearUserId means the receiver details come from the intent; otherwise they
        // come from SpUtil.
        wearUserId = intent.getStringExtra("wearUserId");
        // The item id is needed by every request; without it the price and order methods stop with
        // a toast.
        teaOrMealsId = intent.getStringExtra("teaOrMealsId");

        //默认地址编号
        provinceId = String.valueOf(intent.getIntExtra("ProvinceId", 0));
        //默认地址编号
        cityId = String.valueOf(intent.getIntExtra("CityId", 0));
        //默认地址编号
        districtId = String.valueOf(intent.getIntExtra("DistrictId", 0));
        // Chooses where the prefilled receiver details come from.
        if (!TextUtils.isEmpty(wearUserId)) {
            //收货人
            receiptNameEdit.setText(intent.getStringExtra("receiptPerson"));
            //手机号码
            receiptPhoneEdit.setText(intent.getStringExtra("receiptPhone"));

            //地址信息
            String addressStr = intent.getStringExtra("addressDetail");
            // The address is used only when the text is non-empty.
            if (!TextUtils.isEmpty(addressStr)) {
                // getIntExtra returns 0 when an id is missing, and a missing id gives "0", which
                // skips the whole prefill.
                if (!provinceId.equals("0") && !cityId.equals("0") && !districtId.equals("0")) {
                    // The text is split at the first space, so "广东省深圳市南山区 科技园1号" puts the area
                    // part in areaText and "科技园1号" in the detail field.
                    if (addressStr.contains(" ")) {
                        // Everything before the first space becomes the area label.
                        areaText.setText(addressStr.substring(0, addressStr.indexOf(" ")));
                        // Everything after the first space becomes the street detail.
                        addressDetailEdit.setText(addressStr.substring(addressStr.indexOf(" ") + 1));
                    } else {
                        // Text with no space goes entirely into the detail field, and the area
                        // label stays empty.
                        addressDetailEdit.setText(addressStr);
                    }
                }
            }
        } else {
            //收货人
            receiptNameEdit.setText(SpUtil.getString("username"));
            //手机号码
            receiptPhoneEdit.setText(SpUtil.getString("phoneNumber"));
            //地址信息
            provinceId = SpUtil.getInt("provinceId") + "";
            // Stored ids are turned into strings so they can be compared with "0" in the same way
            // as the intent values.
            cityId = SpUtil.getInt("cityId") + "";
            // The district id completes the set of three ids checked below.
            districtId = SpUtil.getInt("districtId") + "";
            // The stored address is shown whole as the area label.
            String addressStr = SpUtil.getString("address");
            // An empty stored address leaves both fields blank.
            if (!TextUtils.isEmpty(addressStr)) {
                // All three stored ids must be non-zero for the stored address to be shown.
                if (!provinceId.equals("0") && !cityId.equals("0") && !districtId.equals("0")) {
                    // The stored string is shown as the area, and the user must fill in the
                    // detail.
                    areaText.setText(addressStr);
                    addressDetailEdit.setText("");
                } else {
                    // Clears the area when any stored id is missing.
                    areaText.setText("");
                    // The detail field also starts empty here.
                    addressDetailEdit.setText("");
                }

            } else {
                // Clears the area when there is no stored address.
                areaText.setText("");
                // Clears the detail when there is no stored address.
                addressDetailEdit.setText("");
            }
        }
        // Must exist before the detail request below, because onShopDetail calls queryCouponCount
        // through it.
        orderPresenter = new OrderPresenter(this, this);

        // Creates the WeChat API object with no app id; registerApp supplies it next.
        wxApi = WXAPIFactory.createWXAPI(this, null);
        // Registers the app id with the WeChat SDK before any payment request is sent.
        wxApi.registerApp("WECHAT_APP_ID_PLACEHOLDER");
        // The loading dialog stays up until onAddressData hides it, since onShopDetail does not
        // hide it.
        showLoadingDialog();
        //请求商品详情接口
        detailPresenter.requestShopDetail(
                teaOrMealsId,
                wearUserId
        );
    }

    /**
     * Looks up every view and attaches the click listeners that send user actions to onClick.
     */
    private void initViews() {
        // Must be bound before init, which writes the prefilled name into it.
        receiptNameEdit = (EditText) findViewByIdGeneric(R.id.Et_watchBuy_userName);
        // 收货人名字限制中文
        receiptNameEdit.addTextChangedListener(new TextWatcher() {

            // Holds the latest text read in onTextChanged.
            String tmp;

            // Rereads the whole field on each change and removes every non-Chinese character.
            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                // Reads the field itself rather than the CharSequence argument.
                tmp = receiptNameEdit.getText().toString();
                // Uses filterChinese, so typing "李a" leaves "李".
                String str2 = filterChinese(tmp.toString());
                // setText fires this watcher again, but the second pass finds nothing to remove,
                // so it does not loop.
                if (!tmp.equals(str2)) {
                    // Replaces the text with the filtered version.
                    receiptNameEdit.setText(str2);
                    // Moves the cursor to the end after the text is replaced.
                    receiptNameEdit.setSelection(str2.length());
                }
            }

            // No action is needed before a change.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // All filtering happens in onTextChanged.
            @Override
            public void afterTextChanged(Editable s) {

            }

        });
        // Read when prices are calculated and orders are created.
        receiptPhoneEdit = (EditText) findViewByIdGeneric(R.id.Et_watchBuy_phoneNum);

        //省市区
        areaText = (TextView) findViewByIdGeneric(R.id.Tv_watchBuy_address);
        // Opens the area dialog through onClick.
        areaText.setOnClickListener(this);
        // Reports selections to onAreaSelected; its areas are filled later by onAddressData.
        areaDialog = new AreaDialog(context, this);

        // Must pass ValidateUtil.isAddressValid before an order is created.
        addressDetailEdit = (EditText) findViewByIdGeneric(R.id.Et_watchBuy_addressDetail);
        // Filled by Glide in onShopDetail.
        goodsImage = findViewById(R.id.iv_watchrenew_imageicon);
        // Set from the item name in onShopDetail.
        goodsTitleText = findViewById(R.id.tv_watchrenew_title);
        // Set from the item info in onShopDetail.
        goodsInfoText = findViewById(R.id.tv_watchrenew_info);
        //商品单价
        goodsPriceText = findViewById(R.id.tv_watchrenew_price);

        //支付类型弹窗
        payTypeDialog = new PayTypeDialog(this);

        // Constructed here.
        sureDialog = new SureDialog(this);

        // The decrease control; onClick changes its icon at the minimum quantity.
        countCutImage = findViewById(R.id.img_goodsCount_cut);
        // Clicks go to onClick's quantity-decrease case.
        countCutImage.setOnClickListener(this);
        // Shows the current goodsCount.
        goodsCountText = findViewById(R.id.tv_goodsCount);
        // Shows the starting quantity of 1.
        goodsCountText.setText("" + goodsCount);
        // The increase control; onClick changes its icon at the maximum quantity.
        countAddImage = findViewById(R.id.img_goodsCount_add);
        // Clicks go to onClick's quantity-increase case.
        countAddImage.setOnClickListener(this);
        //配送方式
        deliveryLayout = findViewById(R.id.ll_deliveryMoney);
        //配送费
        deliveryMoneyText = findViewById(R.id.tv_deliveryMoney);
        //支付宝选择
        alipayLayout = findViewById(R.id.rel_zhifubao_rel);
        // The whole row selects Alipay, as does its icon.
        alipayLayout.setOnClickListener(this);
        // The icon shows the selected or unselected state.
        alipayImage = findViewById(R.id.iv_alipay_img);
        // Clicks on the icon do the same as the row.
        alipayImage.setOnClickListener(this);
        //微信选择
        weixinLayout = findViewById(R.id.rel_weixin_rel);
        // The whole row selects WeChat, as does its icon.
        weixinLayout.setOnClickListener(this);
        // The icon shows the selected or unselected state.
        weixinImage = findViewById(R.id.iv_weixin_img);
        // Clicks on the icon do the same as the row.
        weixinImage.setOnClickListener(this);
        //售后说明
        afterSalesText = findViewById(R.id.tv_AfterSales_instructions1);
        //底部商品总价
        totalPriceText = findViewById(R.id.tv_all_singleprice);
        //底部实付款
        actualPaymentText = findViewById(R.id.tv_actual_payment);
        // Fake bold is drawn by the paint, so the text needs no bold typeface.
        actualPaymentText.getPaint().setFakeBoldText(true);
        //提交订单
        paymentLayout = findViewById(R.id.rel_payment);
        // The pay area sends clicks to onPayClicked through onClick.
        paymentLayout.setOnClickListener(this);
        //优惠券
        couponLayout = findViewById(R.id.ll_coupon_shopping_downorder_new);
        // This method reference calls the same onClick as passing this.
        couponLayout.setOnClickListener(this::onClick);
        // Shows either the coupon count or the discount amount; onClick reads this text to decide
        // whether to refresh the count.
        couponCountText = findViewById(R.id.tv_available_coupon_downorder_new);
        //可用优惠券的部分背景
        availableCouponLayout = findViewById(R.id.rel_available_coupon_downorder_new);
        //健康金布局
        creditsLayout = (LinearLayout) findViewByIdGeneric(R.id.ll_credits_new);
        // 健康金抵扣
        pointsDeductionText = (TextView) findViewByIdGeneric(R.id.tv_watchBuy_pointsDeduction_new);
        // 健康金个数
        pointsText = (TextView) findViewByIdGeneric(R.id.tv_watchBuy_points_new);
        // 健康金是否选中
        pointsSelectImage = (ImageView) findViewByIdGeneric(R.id.img_watchBuy_pointsSelect_new);
        // Toggles the credits deduction through onClick.
        pointsSelectImage.setOnClickListener(this);
    }

    /**
     * The call order matters: the title bar, then the views, then init, which fills the views and
     * starts requests, then the receiver that must be in place before any WeChat payment.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs the base setup before the layout is set.
        super.onCreate(savedInstanceState);
        // Sets the layout before any view lookup.
        setContentView(R.layout.activity_shopping_herbaltea_new_downorder);
        //初始化控件
        initTitleBar();
        //显示头部布局
        initScreenTitle();
        //初始化视图
        initViews();
        //首次初始化数据
        init();
        //注册广播
        registerPayReceiver();
        // immersionBar comes from BaseActivity and is set up after the layout is in place.
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(false)
                .init();
    }

    /**
     * Removes the receiver that onCreate registered.
     */
    @Override
    protected void onDestroy() {
        // The base teardown runs before the receiver is removed.
        super.onDestroy();
        // Unregisters the receiver created in registerPayReceiver.
        unregisterReceiver(payResultReceiver);
    }

    /**
     * The new ids replace the prefilled ones and are sent with every later price or order request.
     * The area label shows the combined address text.
     */
    @Override
    public void onAreaSelected(String provinceId, String cityId, String districtId, String provinceName,
                               String cityName, String districtName, String address) {
        // Stores the province id used in price and order requests.
        this.provinceId = provinceId;
        // Stores the city id used in price and order requests.
        this.cityId = cityId;
        // Stores the district id used in price and order requests.
        this.districtId = districtId;
        // The label must be non-empty for an order to be created.
        areaText.setText(address);
        // Logs the selected province id.
        LogUtil.debug("省" + this.provinceId);
        LogUtil.debug("市" + this.cityId);
        LogUtil.debug("县" + this.districtId);
        // Logs the combined address text.
        LogUtil.debug("数据" + address);
    }

    /**
     * 支付宝  微信 跳转支付成功
     */
    private void goToPaySuccess() {
        // Reached for Alipay, WeChat, and zero-amount orders.
        LogUtil.debug("微信或支付宝支付成功回调-----------------------");
        // Starts the success screen.
        Intent intent = new Intent(this, ShoppingHerbalTeaOrMealsSuccessActivity.class);
        // The success screen receives the current orderNumber.
        intent.putExtra("orderNumber", orderNumber);
        // This activity is not finished, so Back returns to it.
        startActivity(intent);
    }

    /**
     * 请求上传订单接口
     */
    private void submitAlipayOrder(int mouthnumber, int totalMoney, int deliveryMoney, int buyerType, String wearUserId, String commodityid, int type, int mPrice) {
        //判断网络是否连接,否则提示
        if (!isScreenValid()) {
            //提示连接网络
            showToast(getResources().getString(R.string.network_connect_error));
            // Stops when the screen check fails, after showing the network error.
            return;
        }
        // The item id must be present before an order can be created.
        if (TextUtils.isEmpty(teaOrMealsId)) {
            // Tells the user to leave and retry when the item id is missing.
            showToast("参数异常,请退出页面重试");
            return;
        }
        //判断用户信息是否为空
        //收货人名字
        String receiptName = receiptNameEdit.getText().toString();
        //手机号码
        String receiptPhone = receiptPhoneEdit.getText().toString();
        //省市区
        String addressStr = areaText.getText().toString();
        //详细地址
        String addressDetail = addressDetailEdit.getText().toString();

        // Name, phone, area and detail must all be non-empty; otherwise the toast at the end of
        // the method is shown and no request is sent.
        if (!TextUtils.isEmpty(receiptName) && !TextUtils.isEmpty(receiptPhone) &&
                !TextUtils.isEmpty(addressStr) && !TextUtils.isEmpty(addressDetail)) {
            // Only the street detail goes through ValidateUtil; the other fields are checked only
            // for emptiness.
            if (!ValidateUtil.isAddressValid(addressDetail)) {
                //验证详细地址
                showToast("详细地址内容不合法");
                return;
            }
            // Logs the receiver details.
            LogUtil.debug("收货人姓名：" + receiptName);
            LogUtil.debug("收货人电话：" + receiptPhone);
            LogUtil.debug("收货人地区：" + addressStr);
            LogUtil.debug("收货人地址：" + addressDetail);

            // The loading dialog is hidden in onAlipayOrderInfo.
            showLoadingDialog();
            // Holds the amount sent with the order.
            int finalPrice;
            // Holds the credits sent with the order.
            int creditsUsed;
            // Both branches send the server-calculated payPrice; the credits selection changes
            // only how many credits are sent.
            if (creditsSelected == 1) {
                // payPrice already includes the credits deduction from the last calculation.
                finalPrice = payPrice;
                // usedCredits was last set by a price calculation or by onCouponCount.
                creditsUsed = usedCredits;
                // Logs the amount and credits sent when credits are selected.
                LogUtil.debug("选择了健康金抵扣：" + "价格：" + finalPrice + "健康金：" + creditsUsed);
            } else {
                // The same server-calculated amount is sent when credits are not selected.
                finalPrice = payPrice;
                // No credits are sent when the toggle is off.
                creditsUsed = 0;
                // Logs the amount and credits sent when credits are not selected.
                LogUtil.debug("未选择健康金抵扣，：" + "价格" + finalPrice + "健康金" + creditsUsed);
            }
            // onAlipayOrderInfo reads this to decide whether the payment SDK is needed.
            payAmount = finalPrice;
            // Logs the values sent with the order.
            LogUtil.debug("支付宝支付：wearUserId---" + wearUserId);
            LogUtil.debug("支付宝支付：goodsId---" + commodityid);
            LogUtil.debug("支付宝支付：buyerType---" + buyerType);
            LogUtil.debug("支付宝支付:mGoodsCount---" + goodsCount);
            LogUtil.debug("支付宝支付:totalmoney---" + finalPrice);
            LogUtil.debug("支付宝支付:receiptPerson---" + receiptName);
            LogUtil.debug("支付宝支付:receiptPhone---" + receiptPhone);
            LogUtil.debug("支付宝支付:地址---" + addressStr + " " + addressDetail);
            LogUtil.debug("支付宝支付:deliveryMoney---" + deliveryMoney);
            LogUtil.debug("支付宝支付:usedCredits---" + creditsUsed);
            // Logs the coupon id before the rule below may drop it.
            LogUtil.debug("支付宝支付:discountCouponId---" + discountCouponId);
            // The coupon id is dropped when credits are selected and the share flag is "2". For
            // example, credits on with flag "2" sends null, while flag "1" sends the chosen
            // coupon.
            payPresenter.createAlipayOrder(
                    wearUserId,
                    commodityid,
                    buyerType,
                    goodsCount,
                    singlePrice,
                    receiptName,
                    receiptPhone,
                    addressStr + " " + addressDetail,
                    this.provinceId,
                    this.cityId,
                    this.districtId,
                    0,
                    finalPrice,
                    deliveryMoney,
                    "",
                    "",
                    creditsUsed,
                    creditsSelected == 1 && "2".equals(creditsShareFlag) ? null : discountCouponId
            );
        } else {
            // Shown whenever any of the four address fields is empty.
            showToast("请完善地址信息");
        }
    }

    /**
     * 主动计算价格
     */
    private void calcAlipayPrice(int mouthnumber, int totalMoney, int deliveryMoney, int buyerType, String wearUserId, String commodityid, int type, int mPrice, String discountCouponId3) {
        //判断网络是否连接,否则提示
        if (!isScreenValid()) {
            //提示连接网络
            showToast(getResources().getString(R.string.network_connect_error));
            // Stops when the screen check fails, after showing the network error.
            return;
        }
        // The item id must be present before a price can be calculated.
        if (TextUtils.isEmpty(teaOrMealsId)) {
            // Tells the user to leave and retry when the item id is missing.
            showToast("参数异常,请退出页面重试");
            return;
        }
        //收货人名字
        String receiptName = receiptNameEdit.getText().toString();
        //手机号码
        String receiptPhone = receiptPhoneEdit.getText().toString();
        //省市区
        String addressStr = areaText.getText().toString();
        //详细地址
        String addressDetail = addressDetailEdit.getText().toString();

        // Holds the amount sent for calculation.
        int finalPayment;
        // Holds the credits sent for calculation.
        int discountPrice;
        // Works out the credits locally as the smaller of the line total and the available
        // credits. For a price of 1500, quantity 2 and 1000 credits, it uses 1000 and sends 2000;
        // with 5000 credits it uses 3000 and sends 0.
        if (creditsSelected == 1) {
            // Compares the line total with the available credits.
            if (singlePrice * goodsCount > healthGoldCredits) {
                // Uses all available credits when they are less than the line total.
                usedCredits = healthGoldCredits;
            } else {
                // Uses the full line total when the credits cover it.
                usedCredits = singlePrice * goodsCount;
            }

            // The amount sent is the line total minus the credits used.
            finalPayment = singlePrice * goodsCount - usedCredits;
            // The credits used are sent as the discount.
            discountPrice = usedCredits;

            // Logs the amount and credits when credits are selected.
            LogUtil.debug("选择了健康金抵扣：" + "价格：" + finalPayment + "健康金：" + discountPrice);
        } else {
            // Without credits the full line total is sent.
            finalPayment = singlePrice * goodsCount;
            // No credits are sent when the toggle is off.
            discountPrice = 0;

            // Logs the amount when credits are not selected.
            LogUtil.debug("未选择健康金抵扣，：" + "价格" + finalPayment + "健康金" + discountPrice);
        }
        // This local estimate is what the order callbacks later check against 0.
        payAmount = finalPayment;
        // Hidden in onCalcPrice.
        showLoadingDialog();
        // Logs the values sent for calculation.
        LogUtil.debug("支付宝计算价格：wearUserId---" + wearUserId);
        LogUtil.debug("支付宝计算价格：goodsId---" + commodityid);
        LogUtil.debug("支付宝计算价格：buyerType---" + buyerType);
        LogUtil.debug("支付宝计算价格:mGoodsCount---" + goodsCount);
        LogUtil.debug("支付宝计算价格:mSinglePrice---" + singlePrice + "");
        LogUtil.debug("收货人姓名：" + receiptName);
        LogUtil.debug("收货人电话：" + receiptPhone);
        LogUtil.debug("收货人地区：" + addressStr + addressDetail);
        LogUtil.debug("省：" + provinceId);
        LogUtil.debug("市：" + cityId);
        LogUtil.debug("县：" + districtId);
        LogUtil.debug("支付宝计算价格:mSinglePriceNew---" + payPrice);
        LogUtil.debug("支付宝计算价格:deliveryMoney---" + deliveryMoney);
        // Logs the coupon id sent for calculation.
        LogUtil.debug("支付宝计算价格:dis---" + discountCouponId3);
        // The address is sent without the validation done before ordering, so prices can be
        // calculated with empty fields. The answer arrives in onCalcPrice.
        orderPresenter.calcAlipayPrice(
                wearUserId,
                commodityid,
                buyerType,
                goodsCount,
                singlePrice,
                receiptName,
                receiptPhone,
                addressStr + " " + addressDetail,
                this.provinceId,
                this.cityId,
                this.districtId,
                0,
                finalPayment,
                deliveryMoney,
                "",
                "",
                discountPrice,
                discountCouponId3
        );
    }

    /**
     * Handles every click registered in initViews and initScreenTitle.
     */
    @Override
    public void onClick(View view) {
        // Branches on the clicked view's id.
        switch (view.getId()) {
            // Opens the area dialog.
            case R.id.Tv_watchBuy_address:
                //如果dialog不为空,且没有展示,就展示
                if (areaDialog != null && !areaDialog.isShowing()) {
                    // Shows the dialog only when it is not already showing.
                    areaDialog.show();
                }
                // Ends the area case.
                break;
            // The quantity stays between minGoodsCount and maxGoodsCount, 1 to 100.
            case R.id.img_goodsCount_cut:
                //减少购买商品数
                if (goodsCount > minGoodsCount) {
                    // At 2, one click gives 1, and the decrease icon turns disabled.
                    goodsCount--;
                    // Shows the new quantity.
                    goodsCountText.setText("" + goodsCount);
                    if (goodsCount == minGoodsCount) {
                        // Changes the decrease icon at the minimum quantity.
                        countCutImage.setImageResource(R.mipmap.goods_count_cut_unable);
                    }
                    // Any decrease moves the quantity below 100, so the increase icon becomes
                    // active again.
                    countAddImage.setImageResource(R.mipmap.goods_count_add_able);
                    // Each quantity change requests a new server price with the current coupon.
                    calcPayPrice(discountCouponId, "商品数量-减少");
                }
                // Ends the decrease case.
                break;
            // Handles the increase control.
            case R.id.img_goodsCount_add:
                //增加购买商品数
                if (goodsCount < maxGoodsCount) {
                    // Increases the quantity by one.
                    goodsCount++;
                    // Shows the new quantity.
                    goodsCountText.setText("" + goodsCount);
                    if (goodsCount == maxGoodsCount) {
                        // Changes the increase icon at the maximum quantity.
                        countAddImage.setImageResource(R.mipmap.goods_count_add_unable);
                    }
                    // Any increase moves the quantity above 1, so the decrease icon becomes
                    // active.
                    countCutImage.setImageResource(R.mipmap.goods_count_cut_able);
                    // Recalculates with the current coupon after an increase.
                    calcPayPrice(discountCouponId, "商品数量-增加");
                }
                // Ends the increase case.
                break;
            // Toggles the credits deduction. The share flag decides whether the chosen coupon is
            // still sent with the recalculation.
            case R.id.img_watchBuy_pointsSelect_new:
                // Logs the credits toggle click.
                LogUtil.debug("健康金抵扣点击选择");
                // The credits are being switched on.
                if (creditsSelected == 0) {
                    // "1" means the coupon can be combined with credits, so the coupon id is kept.
                    if ("1".equals(creditsShareFlag)) {
                        // Marks the branch where the coupon and credits are combined.
                        LogUtil.debug("11111111111111111111");
                        // Shows credits as selected.
                        pointsSelectImage.setImageResource(R.mipmap.vip_selected);
                        // Must be set before calcPayPrice, which reads it.
                        creditsSelected = 1;
                        // Logs the coupon id kept with the credits.
                        LogUtil.debug("点击健康金选中：" + discountCouponId);
                        //可以共用，选中时调接口需要discountCouponID
                        calcPayPrice(discountCouponId, "点击健康金---选中1");
                        // Both "N张可用" and "暂无可用" contain "可用", so the count is refreshed unless
                        // the label already shows a discount amount.
                        if (couponCountText.getText().toString().contains("可用")) {
                            // Logs that the count refresh runs.
                            LogUtil.debug("---------------------------刷新可用张数1");
                            // Refreshes the coupon count after the credits change.
                            queryCouponCount(creditsSelected, "选择健康金，优惠券包含可用");
                        }
                    } else if ("2".equals(creditsShareFlag)) {
                        // Marks the branch where the coupon cannot be combined.
                        LogUtil.debug("22222222222222");
                        // Shows credits as selected.
                        pointsSelectImage.setImageResource(R.mipmap.vip_selected);
                        // Set before the recalculation, which reads it.
                        creditsSelected = 1;
                        //选中，此时调接口不需要DiscountCouponID
                        calcPayPrice(null, "点击健康金---选中2");
                        // Refreshes the count under the same label check as above.
                        if (couponCountText.getText().toString().contains("可用")) {
                            // Logs that the count refresh runs.
                            LogUtil.debug("---------------------------刷新可用张数2");
                            // Refreshes the coupon count after the credits change.
                            queryCouponCount(creditsSelected, "选择健康金，优惠券包含可用2");
                        }
                    } else {
                        // Any other flag value leaves the credits unselected and shows this
                        // message.
                        showToast("该优惠券不可与健康金共同使用");
                    }
                } else {
                    // Switching off always clears the selection, whatever the flag is.
                    pointsSelectImage.setImageResource(R.mipmap.vip_unselected);
                    // Cleared before recalculating so the credits are not deducted.
                    creditsSelected = 0;
                    // With flag "1" the coupon is kept.
                    if ("1".equals(creditsShareFlag)) {
                        // Marks the branch where the coupon is kept.
                        LogUtil.debug("3333333333333333333333");
                        // Logs the coupon id kept.
                        LogUtil.debug("点击健康金选中：" + discountCouponId);
                        //可以共用，且不选中，此时调用接口需要discountCouponID
                        calcPayPrice(discountCouponId, "不选择中健康金1");
                    } else if ("2".equals(creditsShareFlag)) {
                        // Marks the branch for flag "2".
                        LogUtil.debug("444444444444444");
                        //不选中，此时调用接口不需要discountCouponID
                        calcPayPrice(null, "不选择中健康金2");
                    }
                    // The count refresh does not depend on the flag.
                    if (couponCountText.getText().toString().contains("可用")) {
                        // Logs that the count refresh runs.
                        LogUtil.debug("---------------------------刷新可用张数3");
                        // Refreshes the coupon count after credits are turned off.
                        queryCouponCount(creditsSelected, "不选择健康金，优惠券包含可用");
                    }
                }

                // Ends the credits case.
                break;
            // Handles the Alipay row.
            case R.id.rel_zhifubao_rel://支付宝
            // The row and its icon share the same case.
            case R.id.iv_alipay_img:
                // Switching the payment method does not trigger a price recalculation.
                isWeixinSelected = false;
                // Marks Alipay as the chosen method.
                isAlipaySelected = true;
                // Marks the Alipay icon as selected.
                alipayImage.setImageResource(R.mipmap.vip_selected);
                // Marks the WeChat icon as unselected.
                weixinImage.setImageResource(R.mipmap.vip_unselected);
                // Ends the Alipay case.
                break;
            // Handles the WeChat row.
            case R.id.rel_weixin_rel://微信
            // The row and its icon share the same case.
            case R.id.iv_weixin_img:
                // Marks WeChat as the chosen method.
                isWeixinSelected = true;
                // Clears the Alipay choice.
                isAlipaySelected = false;
                //微信
                alipayImage.setImageResource(R.mipmap.vip_unselected);
                // Marks the WeChat icon as selected.
                weixinImage.setImageResource(R.mipmap.vip_selected);
                // Ends the WeChat case.
                break;
            // Handles the pay button.
            case R.id.rel_payment:
                //实付款
                onPayClicked();
                // Ends the pay case.
                break;
            // Handles the coupon row.
            case R.id.ll_coupon_shopping_downorder_new:
                // Opens the coupon picker for this item.
                Intent intent = new Intent(ShoppingHerbalTeaOrMealsNewDownOrderActivity.this, SelectCouponActivity.class);
                // Sends the credits state so the picker can match the current selection.
                intent.putExtra("creditsSelected", creditsSelected);
                // Sends the item id.
                intent.putExtra("mGoodsId", teaOrMealsId);
                // Sends the current coupon id.
                intent.putExtra("discountCouponId", discountCouponId);
                // Request code 200 is the one onActivityResult checks.
                startActivityForResult(intent, 200);
                // Ends the coupon case.
                break;
            // Handles the title bar back icon.
            case R.id.IncludeTitle_iv_Left:
                // Leaves through the normal back behavior.
                onBackPressed();
                // Ends the back case.
                break;
            // Other ids are ignored.
            default:
                // Ends the default case.
                break;
        }
    }

    @Override
    protected void onPause() {
        // Runs the base pause handling first.
        super.onPause();
        //友盟统计
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        // Runs the base resume handling first.
        super.onResume();
        //友盟统计
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    /**
     * Hides the loading dialog shown in init and fills the area dialog.
     */
    @Override
    public void onAddressData(AddressDataCallbackBean informationCallbackbean) {
        // Ends the loading started in init.
        hideLoading();
        // Logs that the address data arrived.
        LogUtil.debug("AddressData回调成功");
        // First fills the area lists with nothing selected.
        areaDialog.showAreas(informationCallbackbean.getData().getArea(), "0", "0", "0");
        // Preselects the prefilled area only when the city and district ids are both set; the
        // province id is not checked.
        if (!cityId.equals("0") && !districtId.equals("0")) {
            // Fills the lists again with the saved ids selected.
            areaDialog.showAreas(informationCallbackbean.getData().getArea(), provinceId, cityId, districtId);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Lets the base class see the result first.
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK leads to any change.
        switch (resultCode) {
            // Handles a confirmed result.
            case RESULT_OK:
                // 200 is the coupon picker's request code.
                if (requestCode == 200) {
                    // The returned coupon id replaces the current one, and an empty id means no
                    // coupon.
                    discountCouponId = data.getStringExtra("discountCouponId");
                    // Reads whether the returned coupon can be combined with credits.
                    creditsShareFlag = data.getStringExtra("isCreditsShare");
                    // Logs the returned coupon id.
                    LogUtil.debug("获取到的优惠券ID" + discountCouponId);
                    // Logs the share flag as returned.
                    LogUtil.debug("1是否和健康金共用" + creditsShareFlag);
                    // A missing share flag is treated as "2", not combinable.
                    if (TextUtils.isEmpty(creditsShareFlag)) {
                        // Sets the default share flag.
                        creditsShareFlag = "2";
                    }
                    // Logs the share flag actually used.
                    LogUtil.debug("2是否和健康金共用" + creditsShareFlag);
                    // With no coupon chosen, the count label is refreshed so it shows a count
                    // again.
                    if (TextUtils.isEmpty(discountCouponId)) {
                        // Logs the credits state for the refresh.
                        LogUtil.debug("同时更新优惠券可用张数, 实付款健康金是否选中：" + creditsSelected);
                        // Refreshes the coupon count.
                        queryCouponCount(creditsSelected, "选择优惠券回调,优惠券ID为空");
                        // Recalculates without a coupon.
                        calcPayPrice(null, "选择优惠券回调，没有选择优惠券");
                    } else {
                        // Logs that the price will be recalculated.
                        LogUtil.debug("=================更新实付款");
                        // With a coupon, only the price is recalculated, and onCalcPrice replaces
                        // the count label with the discount when the discount is positive.
                        calcPayPrice(discountCouponId, "选择优惠券回调，选择优惠券");
                    }
                }
                // Ends the confirmed-result case.
                break;
            // A cancelled result changes nothing.
            case RESULT_CANCELED:
                // Ends the cancelled case.
                break;
            // Other result codes are ignored.
            default:
                // Ends the default case.
                break;
        }
    }

    /**
     * The first data callback stores the prices and credits, fills the item views and sets the
     * starting total.
     */
    @Override
    public void onShopDetail(ShoppingDetailUrlCallBackBean shoppingDetailUrlCallBackBean) {
        //请求省市区数据
        loader.loadAddressData();
        // Only code 200 fills the screen.
        if (shoppingDetailUrlCallBackBean.getCode() == 200) {
            //设置商品基本信息
            singlePrice = originalPrice = shoppingDetailUrlCallBackBean.getData().getGoodsBean().getGoodsPledge();
            // Logs the unit price.
            LogUtil.debug("下单页面数据请求成功***价格" + singlePrice);

            // Credits are counted in the same unit as the price, so 1000 credits deduct 10.00.
            healthGoldCredits = shoppingDetailUrlCallBackBean.getData().getCredits();
            // Logs the available credits.
            LogUtil.debug("可用健康金总数：" + healthGoldCredits);

            // The credits row is hidden when there are no credits.
            if (healthGoldCredits == 0) {
                // Hides the credits row.
                creditsLayout.setVisibility(View.GONE);
            } else {
                // Shows the credits row when credits are available.
                creditsLayout.setVisibility(View.VISIBLE);
            }
            // Both branches send the same request without credits; onCouponCount then runs the
            // one-time setup of the credits selection.
            if (healthGoldCredits > 0) {
                // Requests the coupon count with credits unselected.
                queryCouponCount(0, "首次页面请求回调，健康金大于0");
            } else {
                // Sends the same request when there are no credits.
                queryCouponCount(0, "首次页面请求回调，健康金小于0");
            }
            //商品标题
            goodsTitleText.setText(shoppingDetailUrlCallBackBean.getData().getGoodsBean().getGoodsName());
            //商品信息
            goodsInfoText.setText(shoppingDetailUrlCallBackBean.getData().getGoodsBean().getGoodsInfo());
            //物流费用
            deliveryMoney = 0;
            // The starting total is the unit price times the quantity, 1, plus a delivery fee of
            // 0.
            payPrice = deliveryMoney + singlePrice * goodsCount;
            //商品单价
            String ssMoney = new DecimalFormat("###.00").format((singlePrice / (double) 100));
            // Logs the formatted unit price.
            LogUtil.debug("修改后------" + ssMoney);
            // 截取小数点
            SpannableString spannableString = new SpannableString(ssMoney);
            // Finds the dot before the decimal digits.
            int i = ssMoney.indexOf(".");
            // 加粗设置
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            // Bolds the whole unit price.
            spannableString.setSpan(styleSpan, 0, ssMoney.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Shrinks the two decimal digits as refreshPriceDisplay does.
            spannableString.setSpan(new RelativeSizeSpan(0.7f), i + 1, i + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Shows the formatted unit price.
            goodsPriceText.setText(spannableString);
            //从网络取出图片
            GlideApp.with(this).asBitmap().load(shoppingDetailUrlCallBackBean.getData().getFdsUrl() + shoppingDetailUrlCallBackBean.getData().getGoodsBean().getGoodsImg()).into(goodsImage);

            // Shows the starting total until a coupon or price callback replaces it.
            refreshPriceDisplay(payPrice / 100.0, "页面首次数据回调");
        } else {
            // Shows the server message on failure.
            showToast(shoppingDetailUrlCallBackBean.getMsg());
            // Hands the error code to the base class's login-expiry handling.
            handleLoginExpired(shoppingDetailUrlCallBackBean.getCode(), shoppingDetailUrlCallBackBean.getMsg());
        }
    }

    /**
     * Required by the view interface; this screen does nothing with the result.
     */
    @Override
    public void onDeviceRenew(DeviceReNewCallBackbean deviceReNewCallBackbean) {

    }

    @Override
    public void onWeChatPayOrderInfo(WeChatPayOrderInfoCallbackBean wxPayOrderCallbackBean) {
        // Ends the loading started in submitWeixinOrder.
        hideLoading();
        // On any code other than 200, no order number is stored and no payment starts.
        if (wxPayOrderCallbackBean.getCode() != 200) {
            // Hands the error code to the base class's login-expiry handling.
            handleLoginExpired(wxPayOrderCallbackBean.getCode(), wxPayOrderCallbackBean.getMessage());
            // Shows the server message.
            showToast(wxPayOrderCallbackBean.getMessage());
        } else {
            // Stored so the receiver can report the state of this order.
            orderNumber = wxPayOrderCallbackBean.getOrderNumber();
            // Logs the new order number.
            LogUtil.debug("微信支付成功订单编号：------" + orderNumber);
            // Stores the action name that PayResultReceiver listens for.
            SharedPrefsHelper.saveUserString("weChat_pay_page", "weChatPay_rechargeVip");
            // When the last estimated amount is 0, for example when credits cover the whole total,
            // the SDK is skipped.
            if (payAmount == 0) {
                // Goes to the success screen without calling the payment SDK.
                goToPaySuccess();
            } else {
                //调微信支付
                Thread thread = new Thread() {
                    @Override
                    public void run() {
                        // Builds the payment request.
                        PayReq req = new PayReq();
                        req.appId = "WECHAT_APP_ID_PLACEHOLDER";
                        req.partnerId = "WECHAT_PARTNER_ID_PLACEHOLDER";
                        // The prepay id, package, nonce, timestamp and signature all come from the
                        // server.
                        req.prepayId = wxPayOrderCallbackBean.getPrepayid();
                        req.packageValue = wxPayOrderCallbackBean.getPackageValue();
                        req.nonceStr = wxPayOrderCallbackBean.getNoncestr();
                        req.timeStamp = wxPayOrderCallbackBean.getTimestamp();
                        req.sign = wxPayOrderCallbackBean.getSign();
                        // Sends the request through the API registered in init.
                        wxApi.sendReq(req);
                    }
                };
                // Starts the thread that sends the request.
                thread.start();
            }
        }
    }

    @Override
    public void onCouponCount(CouponCountCallbackBean couponCountCallbackBean) {
        // Failures show the message and leave the label and credits unchanged.
        if (couponCountCallbackBean.getCode() != 200) {
            // Hands the error code to the base class's login-expiry handling.
            handleLoginExpired(couponCountCallbackBean.getCode(), couponCountCallbackBean.getMsg());
            // Shows the server message.
            showToast(couponCountCallbackBean.getMsg());
        } else {
            // Stores the number of usable coupons.
            availableCouponCount = couponCountCallbackBean.getData().getAvailableCouponCount();
            // Logs the coupon count.
            LogUtil.debug("优惠券可用数量" + availableCouponCount);
            // Logs the available credits.
            LogUtil.debug("健康金总数" + healthGoldCredits);
            // A positive count shows "N张可用" in red on a highlighted background.
            if (availableCouponCount > 0) {
                // Sets the count label.
                couponCountText.setText(availableCouponCount + "张可用");
                // Uses red text for the count.
                couponCountText.setTextColor(Color.parseColor("#FF4848"));
                // Highlights the coupon row.
                availableCouponLayout.setBackgroundResource(R.drawable.band_agree_order_available_shape);
            } else {

                // The grey "暂无可用" label also contains "可用", so onClick still refreshes it.
                couponCountText.setText("暂无可用");
                // Uses grey text when no coupon is available.
                couponCountText.setTextColor(Color.parseColor("#999999"));
                // Removes the highlight.
                availableCouponLayout.setBackground(null);
            }

            // This runs only once, on the first count response, and sets the starting credits
            // choice and total.
            if (isFirstLoad) {
                // Logs the one-time setup.
                LogUtil.debug("***************首次进入执行一次");
                // Cleared here so later count refreshes skip this setup.
                isFirstLoad = false;
                // When coupons are available, credits start unselected.
                if (availableCouponCount > 0) {
                    // Credits start unselected.
                    creditsSelected = 0;
                    // Shows credits as unselected.
                    pointsSelectImage.setImageResource(R.mipmap.vip_unselected);
                    // Logs the starting credits state.
                    LogUtil.debug("首次进入，有可用优惠券" + creditsSelected);
                } else {
                    // When no coupons are available, credits start selected.
                    creditsSelected = 1;
                    // Shows credits as selected.
                    pointsSelectImage.setImageResource(R.mipmap.vip_selected);
                    // Logs the starting credits state.
                    LogUtil.debug("首次进入，无可用优惠券，健康金选中" + creditsSelected);
                }
                // 根据单价是否大于健康金，决定抵扣金额
                if (singlePrice > healthGoldCredits) {
                    // Uses all available credits.
                    usedCredits = healthGoldCredits;
                    // Converts the credits to yuan for display.
                    creditsDeduction = usedCredits / 100.0;
                    // Logs the deduction.
                    LogUtil.debug("1double-Value" + creditsDeduction);
                } else {
                    // The credits cover the whole price, so only the price is deducted.
                    usedCredits = singlePrice;
                    // Converts the deduction to yuan.
                    creditsDeduction = usedCredits / 100.0;
                    // Logs the deduction.
                    LogUtil.debug("2double-Value" + creditsDeduction);
                }
                // Formats the deduction with two decimals.
                String string = new DecimalFormat("##0.00").format(creditsDeduction);
                // Shows the deduction amount.
                pointsDeductionText.setText("抵扣¥" + string);
                // Shows how many credits would be used.
                pointsText.setText("可用健康金" + usedCredits);
                // Sets the total locally with no server calculation.
                if (creditsSelected == 0) {//不选中健康金
                    // The local variable hides the field, so the field is written as
                    // this.payPrice.
                    double payPrice = singlePrice / 100.0;
                    // Logs the starting total without credits.
                    LogUtil.debug("健康金未选中,价格" + payPrice);
                    // Stores the total without credits, in hundredths of a yuan.
                    this.payPrice = singlePrice;
                    // Shows the total without credits.
                    refreshPriceDisplay(payPrice, "优惠券可用张数回调");
                } else if (creditsSelected == 1) {//选中健康金
                    // The price minus the credits, in yuan.
                    double payPrice = (singlePrice - usedCredits) / 100.0;
                    // Logs the starting total with credits.
                    LogUtil.debug("健康金选中,价格" + payPrice);
                    // Stores the total after credits, in hundredths of a yuan.
                    this.payPrice = singlePrice - usedCredits;
                    // Shows the total after credits.
                    refreshPriceDisplay(payPrice, "优惠券可用张数回调");
                }
            }
        }
    }

    /**
     * Stores the server's total as payPrice, shows the coupon discount and updates the credits
     * row.
     */
    @Override
    public void onCalcPrice(CalcPriceCallbackBean calcPriceCallbackBean) {
        // Ends the loading started by calcAlipayPrice or calcWeixinPrice.
        hideLoading();
        // On other codes only the loading is hidden, and payPrice keeps its earlier value.
        if (calcPriceCallbackBean.getCode() == 200) {
            // Logs the coupon discount.
            LogUtil.debug("优惠券优惠价格：" + calcPriceCallbackBean.getData().getGoodsPriceDetails().getDiscountCouponPrice());
            // Saved for the credits calculation below.
            discountCouponPrice = calcPriceCallbackBean.getData().getGoodsPriceDetails().getDiscountCouponPrice();
            // Logs the saved discount.
            LogUtil.debug("后台返回优惠价格：" + discountCouponPrice);
            // With no positive discount, the count label is left as it was.
            if (calcPriceCallbackBean.getData().getGoodsPriceDetails().getDiscountCouponPrice() > 0) {
                // Converts the discount to yuan.
                double discountYuan = calcPriceCallbackBean.getData().getGoodsPriceDetails().getDiscountCouponPrice() / 100.0;
                // Logs the converted discount.
                LogUtil.debug("计算：" + discountYuan);
                //若能整除
                if ((Math.round(discountYuan) - discountYuan) == 0) {
                    // Drops the ".0" for whole amounts.
                    long longRight = (long) discountYuan;
                    // Logs the whole-number result.
                    LogUtil.debug("计算结果A：" + String.valueOf(longRight));
                    // Shows the discount without decimals.
                    couponCountText.setText("- ¥ " + String.valueOf(longRight));
                } else {//不能整除
                    // Logs the fractional result.
                    LogUtil.debug("计算结果B：" + discountYuan);
                    // Shows the discount with its decimals.
                    couponCountText.setText("- ¥ " + String.valueOf(discountYuan));
                }
                // Removes the highlight once a discount amount is shown.
                availableCouponLayout.setBackground(null);
            }

            // The server total in yuan, used for display.
            double RealPrice = calcPriceCallbackBean.getData().getGoodsPriceDetails().getRealPrice() / 100.0;
            // Logs the total in yuan.
            LogUtil.debug("计算的实际支付价格：" + RealPrice);
            // This server value is what onPayClicked checks and the order calls send.
            payPrice = calcPriceCallbackBean.getData().getGoodsPriceDetails().getRealPrice();
            // Logs the stored total.
            LogUtil.debug("实际支付价格：" + payPrice);

            // Logs the available credits.
            LogUtil.debug("*************健康金总数" + healthGoldCredits);
            // Hides the credits row when there are no credits.
            if (healthGoldCredits == 0) {
                // Hides the credits row.
                creditsLayout.setVisibility(View.GONE);
            } else {
                // Shows the credits row.
                creditsLayout.setVisibility(View.VISIBLE);
            }
            // The credits shown are at most the line total after the coupon. For a price of 1500,
            // quantity 2, a 500 coupon and 3000 credits, this gives 2500; the result is computed
            // whether or not credits are selected.
            if ((singlePrice * goodsCount - discountCouponPrice) > healthGoldCredits) {
                // Uses all available credits.
                usedCredits = healthGoldCredits;
                // Converts the credits to yuan.
                creditsDeduction = usedCredits / 100.0;
                // Logs the credits and deduction.
                LogUtil.debug("------------最多可用健康金---" + usedCredits + "抵扣金额" + creditsDeduction);
            } else {
                // The credits cover the line total after the coupon.
                usedCredits = singlePrice * goodsCount - discountCouponPrice;
                // Converts the deduction to yuan.
                creditsDeduction = usedCredits / 100.0;

                // Logs the credits and deduction.
                LogUtil.debug("------------最多可用健康金---" + usedCredits + "抵扣金额" + creditsDeduction);
            }
            // Formats the deduction with two decimals.
            String s1 = new DecimalFormat("##0.00").format(creditsDeduction);
            // Shows the deduction amount.
            pointsDeductionText.setText("抵扣¥" + s1);
            // Shows how many credits would be used.
            pointsText.setText("可用健康金" + usedCredits);

            // Shows the server total.
            refreshPriceDisplay(RealPrice, "计算价格回调");
        }
    }

    // 支付宝下单回调
    @Override
    public void onAlipayOrderInfo(APayOrderInfoCallbackBean payOrderCallbackBean) {
        // Ends the loading started in submitAlipayOrder.
        hideLoading();
        // On failure no order number is stored and no payment starts.
        if (payOrderCallbackBean.getCode() != 200) {
            // Hands the error code to the base class's login-expiry handling.
            handleLoginExpired(payOrderCallbackBean.getCode(), payOrderCallbackBean.getMsg());
            // Shows the server message.
            showToast(payOrderCallbackBean.getMsg());
        } else {
            // Stored before payment so the handler can report the state of this order.
            orderNumber = payOrderCallbackBean.getData().getOrderFormId();
            // Logs the new order number.
            LogUtil.debug("支付宝支付成功订单编号：-------" + orderNumber);
            // An empty payment string from the server or a zero amount skips the SDK and goes
            // straight to success.
            if (TextUtils.isEmpty(payOrderCallbackBean.getData().getOrderInfo()) || payAmount == 0) {
                // Goes to the success screen without calling the payment SDK.
                goToPaySuccess();
            } else {
                // payV2 blocks until the user finishes, so it runs on a separate thread and posts
                // its map to payHandler.
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        //构造PayTask 对象,调payV2方法发起支付并取得结果
                        Map<String, String> map = (new PayTask(ShoppingHerbalTeaOrMealsNewDownOrderActivity.this).payV2(payOrderCallbackBean.getData().getOrderInfo(), true));
                        //获取返回值
                        Message msg = Message.obtain();
                        // Must match the value payHandler checks.
                        msg.what = 2101;
                        // Attaches the result map.
                        msg.obj = map;
                        // Posts the result to the UI thread.
                        payHandler.sendMessage(msg);
                    }
                };
                // Wraps the runnable in a new thread.
                Thread payThread = new Thread(payRunnable);
                // Starts the payment thread.
                payThread.start();
            }
        }
    }

    /**
     * Works like calcAlipayPrice but calls the WeChat endpoint, and its answer also arrives in
     * onCalcPrice.
     */
    private void calcWeixinPrice(int mouthnumber, int totalMoney, int deliveryMoney, int buyerType, String wearUserId, String commodityid, int type, int mPrice, String discountCouponId2) {
        //判断网络是否连接,否则提示
        if (!isScreenValid()) {
            //提示连接网络
            showToast(getResources().getString(R.string.network_connect_error));
            // Stops when the screen check fails, after showing the network error.
            return;
        }
        // The item id must be present before a price can be calculated.
        if (TextUtils.isEmpty(teaOrMealsId)) {
            // Tells the user to leave and retry when the item id is missing.
            showToast("参数异常,请退出页面重试");
            return;
        }
        //收货人名字
        String receiptName = receiptNameEdit.getText().toString();
        //手机号码
        String receiptPhone = receiptPhoneEdit.getText().toString();
        //省市区
        String addressStr = areaText.getText().toString();
        //详细地址
        String addressDetail = addressDetailEdit.getText().toString();

        // Hidden in onCalcPrice.
        showLoadingDialog();
        // Logs the values sent for calculation.
        LogUtil.debug("微信计算价格：wearUserId---" + wearUserId);
        LogUtil.debug("微信计算价格：goodsId---" + commodityid);
        LogUtil.debug("微信计算价格：buyerType---" + buyerType);
        LogUtil.debug("微信计算价格:mGoodsCount---" + goodsCount);
        LogUtil.debug("微信计算价格:mSinglePrice---" + singlePrice + "");
        LogUtil.debug("收货人姓名：" + receiptName);
        LogUtil.debug("收货人电话：" + receiptPhone);
        LogUtil.debug("收货人地区：" + addressStr + addressDetail);
        LogUtil.debug("省：" + provinceId);
        LogUtil.debug("市：" + cityId);
        LogUtil.debug("县：" + districtId);
        LogUtil.debug("微信计算价格:mSinglePriceNew---" + payPrice);
        LogUtil.debug("微信计算价格:deliveryMoney---" + deliveryMoney);
        // Logs the coupon id sent for calculation.
        LogUtil.debug("微信计算价格:dis---" + discountCouponId2);

        // Holds the amount sent for calculation.
        int finalPayment;
        // Holds the credits sent for calculation.
        int discountPrice;
        // Uses the same credit rule as the Alipay calculation: the smaller of the line total and
        // the available credits.
        if (creditsSelected == 1) {
            // Compares the line total with the available credits.
            if (singlePrice * goodsCount > healthGoldCredits) {
                // Uses all available credits.
                usedCredits = healthGoldCredits;
            } else {
                // The credits cover the whole line total.
                usedCredits = singlePrice * goodsCount;
            }

            // Sends the line total minus the credits.
            finalPayment = singlePrice * goodsCount - usedCredits;
            // Sends the credits used as the discount.
            discountPrice = usedCredits;

            // Logs the amount and credits when credits are selected.
            LogUtil.debug("选择了健康金抵扣：" + "价格：" + finalPayment + "健康金：" + discountPrice);
        } else {
            // Without credits the full line total is sent.
            finalPayment = singlePrice * goodsCount;
            // No credits are sent when the toggle is off.
            discountPrice = 0;

            // Logs the amount when credits are not selected.
            LogUtil.debug("未选择健康金抵扣，：" + "价格" + finalPayment + "健康金" + discountPrice);
        }
        // The WeChat order callback reads this value.
        payAmount = finalPayment;
        // Sends the calculation request; the answer arrives in onCalcPrice.
        orderPresenter.calcWeChatPrice(
                wearUserId,
                commodityid,
                buyerType,
                goodsCount,
                singlePrice,
                receiptName,
                receiptPhone,
                addressStr + " " + addressDetail,
                this.provinceId,
                this.cityId,
                this.districtId,
                0,
                finalPayment,
                deliveryMoney,
                "",
                "",
                discountPrice,
                discountCouponId2
        );
    }

    /**
     * Mirrors submitAlipayOrder with the same checks, and calls createWeChatOrder.
     */
    private void submitWeixinOrder(int mouthnumber, int totalMoney, int deliveryMoney, int buyerType, String wearUserId, String commodityid, int type, int mPrice) {
        //判断网络是否连接,否则提示
        if (!isScreenValid()) {
            //提示连接网络
            showToast(getResources().getString(R.string.network_connect_error));
            // Stops when the screen check fails, after showing the network error.
            return;
        }

        // The item id must be present before an order can be created.
        if (TextUtils.isEmpty(teaOrMealsId)) {
            // Tells the user to leave and retry when the item id is missing.
            showToast("参数异常,请退出页面重试");
            return;
        }
        //判断用户信息是否为空
        //收货人名字
        String receiptName = receiptNameEdit.getText().toString();
        //手机号码
        String receiptPhone = receiptPhoneEdit.getText().toString();
        //省市区
        String addressStr = areaText.getText().toString();
        //详细地址
        String addressDetail = addressDetailEdit.getText().toString();

        // All four address fields must be filled in.
        if (!TextUtils.isEmpty(receiptName) && !TextUtils.isEmpty(receiptPhone) &&
                !TextUtils.isEmpty(addressStr) && !TextUtils.isEmpty(addressDetail)) {
            // The street detail must also pass ValidateUtil.
            if (!ValidateUtil.isAddressValid(addressDetail)) {
                //验证详细地址
                showToast("详细地址内容不合法");
                // Stops after the invalid-address message.
                return;
            }
            // Logs the receiver details.
            LogUtil.debug("收货人姓名：" + receiptName);
            LogUtil.debug("收货人电话：" + receiptPhone);
            LogUtil.debug("收货人地区：" + addressStr);
            LogUtil.debug("收货人地址：" + addressDetail);

            // Hidden in onWeChatPayOrderInfo.
            showLoadingDialog();
            // Logs the arguments received.
            LogUtil.debug("微信支付mouthnumber---" + mouthnumber);
            LogUtil.debug("微信支付totalMoney---" + totalMoney);
            LogUtil.debug("微信支付deliveryMoney---" + deliveryMoney);
            LogUtil.debug("微信支付buyerType---" + buyerType);
            LogUtil.debug("微信支付wearUserId---" + wearUserId);
            LogUtil.debug("微信支付goodsId---" + commodityid);
            LogUtil.debug("微信支付type---" + type);
            // Logs the price argument.
            LogUtil.debug("微信支付totalMoneyBefore---" + mPrice);

            // Holds the amount sent with the order.
            int finalPayment;
            // Holds the credits sent with the order.
            int discountPrice;
            // The server-calculated payPrice is sent in both branches.
            if (creditsSelected == 1) {
                // payPrice already includes the credits deduction.
                finalPayment = payPrice;
                // Sends the credits last calculated.
                discountPrice = usedCredits;
                // Logs the amount and credits when credits are selected.
                LogUtil.debug("选择了健康金抵扣：" + "价格：" + finalPayment + "健康金：" + discountPrice);
            } else {
                // The same server amount is sent when credits are not selected.
                finalPayment = payPrice;
                // No credits are sent when the toggle is off.
                discountPrice = 0;
                // Logs the amount when credits are not selected.
                LogUtil.debug("未选择健康金抵扣，：" + "价格" + finalPayment + "健康金" + discountPrice);
            }
            // onWeChatPayOrderInfo reads this to decide whether the SDK is needed.
            payAmount = finalPayment;
            // The coupon id is dropped when credits are selected and the share flag is "2", as in
            // the Alipay order.
            payPresenter.createWeChatOrder(
                    wearUserId,
                    commodityid,
                    buyerType,
                    goodsCount,
                    singlePrice,
                    receiptName,
                    receiptPhone,
                    addressStr + " " + addressDetail,
                    this.provinceId,
                    this.cityId,
                    this.districtId,
                    0,
                    finalPayment,
                    deliveryMoney,
                    "",
                    "",
                    discountPrice,
                    creditsSelected == 1 && "2".equals(creditsShareFlag) ? null : discountCouponId
            );
        } else {
            // Shown whenever any of the four address fields is empty.
            showToast("请完善地址信息");
        }
    }

    /**
     * 更新订单状态接口调用
     */
    private void updateOrderState(String orderId, String wearUserId, int payStatus) {
        // Logs the order id.
        LogUtil.debug("订单编号：" + orderId);
        // Logs the user id.
        LogUtil.debug("wearUserId：" + wearUserId);
        // Callers pass 1 after a successful payment and 2 after any failed or cancelled one.
        LogUtil.debug("state：" + payStatus);
        // Sent through the detail presenter.
        detailPresenter.updateOrderState(orderId, wearUserId, payStatus);
    }

    /**
     * Receives the WeChat payment result broadcast registered in onCreate and reports it against
     * the current orderNumber.
     */
    private class PayResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reads the broadcast's action.
            String action = intent.getAction();
            // Branches on the action string.
            switch (action) {
                // Handles the WeChat result action.
                case "weChatPay_rechargeVip"://微信广播
                    // An errCode of 0 means success.
                    int error_code = intent.getExtras().getInt("errCode");
                    // Logs the result code.
                    LogUtil.debug("微信支付code:" + error_code);
                    // Any non-zero code reports status 2 and keeps the user on this screen.
                    if (error_code != 0) {
                        // Reports the failure.
                        updateOrderState(orderNumber, wearUserId, 2);
                    } else {
                        // Logs the success.
                        LogUtil.debug("广播接收者-----微信支付成功跳转支付成功页面");
                        // Unlike the Alipay handler, this path opens the success screen before
                        // reporting status 1.
                        goToPaySuccess();
                        // Reports the success.
                        updateOrderState(orderNumber, wearUserId, 1);
                    }
                    // Ends the WeChat case.
                    break;
            }
        }
    }
}
