/*
 * Order detail screen that reads an order id from its launch intent, asks OrderInfoPresenter for
 * the order and fills the layout from the reply. Each onResume shows a loading dialog and calls
 * the presenter's cancelOrder with the stored id; results come back through the OrderInfoView
 * callbacks. onOrderInfoItemLoaded saves the order and the image base URL, then showOrderInfo
 * writes the text fields, loads the goods image and styles the amount paid.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import app.personal.callback.OrderInfoView;
import app.presenter.personal.OrderInfoPresenter;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.new_personal.MyOrderInfoNewCallback;
import solrato.entitybean.new_personal.MyOrderinfoItemCallback;
import solrato.glide.ImageLoader;
import app.log.AppLog;
import solrato.view.dialog.DialogType;

/**
 * 尿检购买订单详情界面
 */
public class MyUrineShoppingOrderDetailActivity extends BaseActivity
        implements
        View.OnClickListener,
        OrderInfoView {
    //标题栏返回按钮
    private ImageView backImage;
    //订单编号
    private TextView orderNumberText;
    //订单号
    private TextView orderNoText;
    //订单时间
    private TextView orderDateText;
    //订单图片
    private ImageView goodsImage;
    //订单标题
    private TextView orderTitleText;
    //订单描述
    private TextView explainText;
    //使用人
    private TextView userNameText;
    //购买类型
    private TextView buyerTypeText;
    //商品图片
    private String goodsImageUrl;
    //商品金额
    private TextView priceText;
    //商品原价
    private TextView goodsPriceText;
    //实付金额
    private TextView realPaymentText;
    //收货人
    private TextView consigneeText;
    //地址
    private TextView addressText;
    //当前订单id
    private String orderId;
    //请求网络代码
    private OrderInfoPresenter orderPresenter;
    //订单对象
    private MyOrderinfoItemCallback.DataBean.OrderInfoBean orderInfo;
    /**
     * Prefix taken from the response's fdsUrl and joined with the goods image path in
     * showOrderInfo.
     */
    private String imageBaseUrl;

    @Override
    public void onOrderInfoNewLoaded(int code, String msg, MyOrderInfoNewCallback.DataBean orderInfo) {

    }

    /**
     * Closes the loading dialog from onResume whether or not the request succeeded; only code 200
     * fills the page, and any other code just shows the message.
     */
    @Override
    public void onOrderInfoItemLoaded(int code, String msg, MyOrderinfoItemCallback myOrderinfoCallback) {
        hideLoading();
        if (code == 200) {
            AppLog.debug("刷新状态成功---------------------------重新加载数据");
            orderInfo = myOrderinfoCallback.getData().getOrderInfo();
            // The base URL is stored before showOrderInfo runs, because that method builds the
            // image address from it.
            imageBaseUrl = myOrderinfoCallback.getData().getFdsUrl();
            //页面显示
           showOrderInfo(orderInfo);
        } else {
            showToast(msg);
        }
    }

    @Override
    public void onNoDataResponse(NotDataResponseBean notDataResponseBean) {
        // On a 200 reply the presenter's cancelOrder is called again with the same order id; any
        // other code only shows the returned message.
        if (notDataResponseBean.getCode() == 200) {
            AppLog.debug("取消退货申请成功--------------------");
            orderPresenter.cancelOrder(orderId);
        }else {
            showToast(notDataResponseBean.getMsg());
        }
    }

    @Override
    public void handleDialogResult(DialogType type, String tag, Object object) {

    }

    /**
     * Runs from onCreate, so the order id and the presenter are ready before onResume first uses
     * them.
     */
    void initView() {
        Intent intent = getIntent();
        // The order id comes only from the "orderId" extra; when it is absent, the null value is
        // passed to the presenter unchanged.
        orderId = intent.getStringExtra("orderId");
        orderPresenter = new OrderInfoPresenter(this, this);
        //返回基础
        backImage = findViewById(R.id.img_back);
        backImage.setOnClickListener(this);
        //订单号
        orderNoText = findViewById(R.id.tv_order_umber);
        //订单价格
        priceText = findViewById(R.id.tv_order_price);
        //订单编号
        orderNumberText = findViewById(R.id.tv_order_number);
        //订单时间
        orderDateText = findViewById(R.id.tv_order_date);
        //商品图片
        goodsImage = findViewById(R.id.iv_myservicerechange_img);
        //商品标题
        orderTitleText = findViewById(R.id.tv_order_title);
        //商品描述
        explainText = findViewById(R.id.tv_my_order_explain);
        //使用人
        userNameText = findViewById(R.id.tv_username);
        //购买类型
        buyerTypeText = findViewById(R.id.tv_buyerType);
        //商品原价
        goodsPriceText = (TextView) findViewByIdGeneric(R.id.tv_order_goodsPrice);
        //实付金额
        realPaymentText = (TextView) findViewByIdGeneric(R.id.tv_order_realPayment);

        // The consignee and address views are filled together in showOrderInfo.
        consigneeText = findViewById(R.id.tv_orderdetail_consignee);
        addressText = findViewById(R.id.tv_orderdetail_address);
    }

    /**
     * The back image is the only view with a click listener on this screen.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back: {
                onBackPressed();
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_urine_shopping_orderdetail);

        initView();

        // Styles the status and navigation bars through the immersionBar from BaseActivity after
        // the layout is set.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.project_blue_status_color).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The loading dialog is shown on every resume, and onOrderInfoItemLoaded hides it again.
        showLoadingDialog();
        AppLog.debug("尿检购买订单详情请求的mOrderId：" + orderId);
        // The order is requested again on every resume, not only on the first start.
        orderPresenter.cancelOrder(orderId);
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    void showOrderInfo(MyOrderinfoItemCallback.DataBean.OrderInfoBean orderInfo) {
        consigneeText.setText("收货人：" + orderInfo.getUser() + "  " + orderInfo.getPhone());
        addressText.setText(orderInfo.getUserAddress());
        orderNumberText.setText(orderInfo.getOrderNumber());
        orderDateText.setText(orderInfo.getCreateTime());
        // The image address is the base URL and the image path joined directly, with nothing added
        // between them.
        goodsImageUrl = imageBaseUrl + orderInfo.getGoodsHeaderImg();
        orderTitleText.setText(orderInfo.getGoodsName());
        explainText.setText(orderInfo.getContentText());
        userNameText.setText(orderInfo.getWearUserName());
        // An account type of 1 shows the Alipay label, and every other value shows the WeChat
        // label.
        if (orderInfo.getAccountType() == 1) {
            buyerTypeText.setText("支付宝");
        } else {
            buyerTypeText.setText("微信");
        }
        AppLog.debug(orderInfo.getServerName() + "------------------");
        ImageLoader.with(context).asBitmap().load(goodsImageUrl).into(goodsImage);
        // The view held in orderNoText shows getServiceTime, turned into text by joining it with
        // an empty string.
        orderNoText.setText(orderInfo.getServiceTime() + "");
        // getGoodsPrice fills both priceText and goodsPriceText.
        String orderPrice = orderInfo.getGoodsPrice();
        priceText.setText(orderPrice);
        String goodsPrice = orderInfo.getGoodsPrice();
        goodsPriceText.setText(goodsPrice);
        String realPayment = orderInfo.getTotalMoney();
        // The amount paid must be non-empty, because a size span is set on its first character.
        SpannableString ss = new SpannableString(realPayment);
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
      int decimalDotIndex  = realPayment.indexOf(".");
        // The whole amount is bold; the size spans below enlarge only parts of it.
        ss.setSpan(boldSpan, 0, realPayment.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // AbsoluteSizeSpan(32) sets 32 pixels; here it covers the first character only.
        ss.setSpan(new AbsoluteSizeSpan(32), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Enlarges the digits after the decimal point; for "128.50" the dot is at 3, so characters
        // 4 to 6 ("50") are enlarged, and with no dot, index -1 makes this span cover the whole
        // string.
        ss.setSpan(new AbsoluteSizeSpan(32), (decimalDotIndex + 1), realPayment.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        realPaymentText.setText(ss);

    }
}
