/*
 * Shows the details of one order and switches between a cash-payment layout and a redeem-code
 * layout. initView reads the order id and image base URL from the launching Intent and binds every
 * view. Each onResume shows a loading dialog and asks OrderInfoPresenter for the order.
 * onOrderInfoItemLoaded hides the dialog and either reports the error or passes the order bean to
 * showOrderDetail. showOrderDetail first fills the cash-payment views; for account type 3 it then
 * overwrites and hides several of them, so the redeem-code fields are what remains.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import app.log.AppLog2;
import solrato.view.dialog.DialogType;

/**
 * 孕期版本订单详情界面
 */
public class MyPregnantOrderDetailActivity extends BaseActivity implements View.OnClickListener, OrderInfoView {
    private ImageView img_back;// 返回按钮
    private TextView orderDateText;// 下单时间
    private TextView orderNumberText;// 订单编号
    private TextView titleText;// 商品名称
    private TextView explainText;// 商品说明
    private ImageView statusImage;// 订单状态
    /**
     * Text label next to statusImage. It is only set for the three statuses handled in
     * showOrderDetail; otherwise it keeps its layout text.
     */
    private TextView orderStatusText;

    private TextView payMoneyText;// 实付款

    private TextView goodsPriceText;// 商品价格

    private TextView buyerTypeText;// 付款方式

    private String imageBaseUrl;// 图片地址
    private OrderInfoPresenter presenter;// Presenter
    private String orderId;// 订单ID

    private ImageView goodsImage;// 商品图片

    private String goodsImageUrl;// 商品图片地址

    /**
     * Holds the order from the latest successful load and is replaced on every successful reply.
     */
    private MyOrderinfoItemCallback.DataBean.OrderInfoBean orderInfo;// 订单信息

    private LinearLayout deductionLayout;// 抵扣积分布局
    private TextView deductionText;// 抵扣积分
    private TextView orderPriceText;// 商品金额
    private TextView userNameText;// 使用人

    private LinearLayout redeemCodeLayout;// 兑换码布局
    private LinearLayout orderInfoLayout;// 订单详情布局

    private TextView finalPaymentText;// 末期支付
    private TextView cdKeyUserNameText;// 兑换使用人
    private TextView serviceTimeText;// 服务时长
    private TextView timeText;// 时长

    private LinearLayout cdKeyLayout;// 兑换码布局
    private TextView cdKeyOrderTimeText;// 兑换码订单时间
    private TextView cdKeyOrderNumberText;// 兑换码订单编号
    /**
     * Label beside goodsPriceText. For account type 3 it is rewritten to the redeem-code label, so
     * that row shows the code instead of a price.
     */
    private TextView renewalPriceText;
    private TextView serviceDateText;// 服务时间

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pregnant_orderdetail);
        initView();
        immersionBar
                .statusBarDarkFont(true)
                .statusBarColor(R.color.project_blue_status_color)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true)
                .init();
    }

    /**
     * 初始化
     */
    void initView() {
        // Prefix put before the goods header image path in showOrderDetail. Both extras are read
        // once here and reused on every reload.
        imageBaseUrl = getIntent().getStringExtra("fdsUrl");// 图片地址
        orderId = getIntent().getStringExtra("orderId");// 订单ID

        // The activity is passed both as the context and as the OrderInfoView that receives the
        // loaded order.
        presenter = new OrderInfoPresenter(this, this);// Presenter

        // 标题
        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(this);

        cdKeyUserNameText = findViewById(R.id.tv_watchrenewal_goodsprice_cdkey);

        cdKeyLayout = findViewById(R.id.rel_bloodsugardetail_cdkey);// 兑换码布局
        cdKeyOrderTimeText = findViewById(R.id.tv_bloodsugar_ordertime_cdkey);// 兑换码订单时间
        cdKeyOrderNumberText = findViewById(R.id.tv_bloodsugar_ordernumber_cdkey);// 兑换码订单编号

        orderInfoLayout = findViewById(R.id.ll_bloodsugardetail_info);// 订单详情布局
        finalPaymentText = findViewById(R.id.tv_bloodsugar_finalPayment);// 末期支付
        serviceTimeText = findViewById(R.id.tv_bloodsugar_servicetime);// 服务时长
        timeText = findViewById(R.id.tv_bloodsugar_time);// 时长
        renewalPriceText = findViewById(R.id.tv_watchrenewalgoodsprice);
        buyerTypeText = findViewById(R.id.tv_watchrenewal_buyertype);// 支付方式
        goodsPriceText = findViewById(R.id.tv_watchrenewal_goodsprice);// 商品价格
        orderPriceText = findViewById(R.id.tv_bloodsugar_order_price);// 订单金额
        deductionLayout = findViewById(R.id.ll_bloodsugar_pointsdeductionmoney);// 抵扣积分布局
        deductionText = findViewById(R.id.tv_bloodsugar_pointsdeductionmoney);// 抵扣积分

        statusImage = findViewById(R.id.img_order_status);// 订单状态
        orderStatusText = findViewById(R.id.tv_orderStatus);

        orderNumberText = findViewById(R.id.tv_order_number);// 订单编号
        orderDateText = findViewById(R.id.tv_order_date);// 创建日期

        goodsImage = findViewById(R.id.iv_myservicerechange_img);// 商品图片
        titleText = findViewById(R.id.tv_order_title);// 标题
        explainText = findViewById(R.id.tv_my_order_explain);// 商品描述
        userNameText = findViewById(R.id.tv_username);// 使用人

        redeemCodeLayout = findViewById(R.id.ll_redeemcode);// 兑换码布局
        payMoneyText = findViewById(R.id.tv_pay_money);// 实付款
        serviceDateText = findViewById(R.id.tv_service_date);// 服务时间
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:// 返回
                onBackPressed();
                break;
        }
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String tag, Object object) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the order is fetched again whenever the
        // user comes back. hideLoading in onOrderInfoItemLoaded closes this dialog.
        showLoadingDialog();
        presenter.cancelOrder(orderId);
        // 授权友盟统计---------------------------------
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 授权友盟统计---------------------------------
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    @Override
    public void onOrderInfoItemLoaded(int flag, String msg, MyOrderinfoItemCallback orderinfoItemCallback) {
        hideLoading();
        // Any flag other than 200 counts as failure. The server message is toasted and handed,
        // with the flag, to handleLoginExpired, and the views keep whatever they showed before.
        if (flag != 200) {  //服务器请求失败
            showToast(msg);
            handleLoginExpired(flag,msg);
        } else {// 服务器请求成功

            // Only the nested order bean is used; the rest of the reply is not read.
            orderInfo = orderinfoItemCallback.getData().getOrderInfo();// 订单信息
            showOrderDetail(orderInfo);// 显示订单信息
        }
    }

    @Override
    public void onOrderInfoNewLoaded(int i, String s, MyOrderInfoNewCallback.DataBean dataBean) {

    }

    /**
     * 显示订单信息
     */
    void showOrderDetail(MyOrderinfoItemCallback.DataBean.OrderInfoBean orderInfoBean) {
        // Only statuses 2, 7 and 11 change the image and the text; any other value leaves both as
        // they were.
        int status = orderInfoBean.getOrderStatus();// 订单状态
        switch (status) {
            case 2:// 完成
                statusImage.setImageResource(R.mipmap.order_detail_finish);
                orderStatusText.setText("交易完成");
                break;
            case 7:// 已过期
                statusImage.setImageResource(R.mipmap.order_detail_expired);
                orderStatusText.setText("已过期");
                break;
            case 11:// 已退款
                statusImage.setImageResource(R.mipmap.order_detail_refunded);
                orderStatusText.setText("已退款");
                break;
        }

        // 显示商品图片
        goodsImageUrl = imageBaseUrl + orderInfoBean.getGoodsHeaderImg();// 商品图片地址
        ImageLoader.with(context).asBitmap().load(goodsImageUrl).into(goodsImage);

        titleText.setText(orderInfoBean.getGoodsName());// 商品名称
        explainText.setText(orderInfoBean.getServerName());// 商品说明

        // This local name shadows the field of the same name, so the field is reached through
        // this.orderPriceText. The same price fills both the order amount row and the goods price
        // row.
        String orderPriceText = orderInfoBean.getGoodsPrice();// 商品金额
        this.orderPriceText.setText(orderPriceText);
        goodsPriceText.setText(orderPriceText);

        // A null or empty deduction hides the whole row rather than showing an empty value.
        if (!TextUtils.isEmpty(orderInfoBean.getDeductionPreice())) {// 显示抵扣金额

            deductionLayout.setVisibility(View.VISIBLE);

            String deductionMoney = orderInfoBean.getDeductionPreice();
            deductionText.setText(deductionMoney);

        } else {// 隐藏抵扣金额布局

            deductionLayout.setVisibility(View.GONE);

        }
        // 订单金额
        String payMoney = orderInfoBean.getTotalMoney();// 实际付款
        SpannableString totalTextSpan = new SpannableString(payMoney);
        // Index of the decimal point, used to size the digits after it. For example "128.50" gives
        // 3, so characters 4 to 6 ("50") get the span. With no point, indexOf returns -1 and that
        // span starts at 0, covering the whole string.
        int payMoneySpot = payMoney.indexOf(".");// 小数点位置

        totalTextSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, payMoney.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 全部粗体
        // AbsoluteSizeSpan(32) is in pixels because no dip flag is passed. The first character and
        // the fractional digits get this size, while the remaining integer digits keep the
        // TextView's own size.
        totalTextSpan.setSpan(new AbsoluteSizeSpan(32), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 第一位设置字号
        totalTextSpan.setSpan(new AbsoluteSizeSpan(32), payMoneySpot + 1, payMoney.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 小数部分设置字号

        payMoneyText.setText(totalTextSpan);


        orderNumberText.setText(orderInfoBean.getOrderNumber());// 订单编号
        orderDateText.setText(orderInfoBean.getCreateTime());// 创建日期

        userNameText.setText(orderInfoBean.getWearUserName());// 使用人
        serviceDateText.setText(orderInfoBean.getServiceEndTime());// 服务时间


        // Type 1 is shown as Alipay, and every other value, including 3, is shown as WeChat at
        // first; the type 3 block below then replaces parts of the screen.
        if (orderInfoBean.getAccountType() == 1) {// 支付宝支付
            buyerTypeText.setText("支付宝");
        } else {//微信支付
            buyerTypeText.setText("微信");
        }


        // Runs after the cash fields are filled, so its writes win. goodsPriceText, which held the
        // price, now shows the redeem code. The final-payment, paid-amount, order-info and
        // order-price views are hidden, and the service-time rows are shown.
        if (orderInfoBean.getAccountType() == 3) {// 兑换码支付
            AppLog2.log("兑换码付款---------------------------");
            cdKeyLayout.setVisibility(View.VISIBLE);
            cdKeyOrderNumberText.setText(orderInfoBean.getOrderNumber());// 订单编号
            cdKeyOrderTimeText.setText(orderInfoBean.getCreateTime());// 订单日期

            redeemCodeLayout.setVisibility(View.VISIBLE);
            cdKeyUserNameText.setText(orderInfoBean.getWearUserName());

            renewalPriceText.setText("兑换码");
            goodsPriceText.setText(orderInfoBean.getCdKey());

            finalPaymentText.setVisibility(View.GONE);
            payMoneyText.setVisibility(View.GONE);
            serviceTimeText.setVisibility(View.VISIBLE);
            timeText.setVisibility(View.VISIBLE);
            timeText.setText(orderInfoBean.getServiceEndTime());// 服务时间
            orderInfoLayout.setVisibility(View.GONE);
            this.orderPriceText.setVisibility(View.GONE);

        } else {
            // Cash orders only log here; the views filled above stay as they are.
            AppLog2.log("现金付款---------------------------");

        }
    }

    @Override
    public void onNoDataResponse(NotDataResponseBean notDataResponseBean) {

    }
}
