/*
 * Shows the detail page for one drink or meal order: onResume shows a loading dialog and calls the
 * presenter's cancelOrder with the order id from the intent, and the result arrives in
 * onOrderInfoItemLoaded. On code 200 that callback keeps the response in fdsUrl and orderData,
 * then calls bindOrderDetail and after it updateOrderStatus. updateOrderStatus depends on that
 * order, because some of its branches change only the status text and keep the visibility and
 * image that bindOrderDetail set. The logistics row opens a tracking screen with the express
 * fields of orderData, and onNoDataResponse calls the presenter again after a code 200 result.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.content.Intent;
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
import android.widget.RelativeLayout;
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
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.DialogType;

/**
 * @describe 茶饮菜订单详情
 */
public class MyHerbalTeaOrMealsOrderDetailActivity extends BaseActivity implements View.OnClickListener, OrderInfoView {

    /**
     * View and data fields are assigned in initView, and the order fields are assigned in
     * onOrderInfoItemLoaded.
     */
    private ImageView backView;//返回图标View
    private ImageView statusImage;//订单状态图片
    private TextView statusText;//订单状态TextView
    private RelativeLayout statusLayout;//订单状态布局

    private TextView serviceTimeView;//套餐时间
    private TextView goodsPriceView;//商品金额
    private TextView orderNumberView;//订单编号
    private TextView orderDateView;//下单时间
    private ImageView productImage;//商品的图片
    private TextView orderTitleView;//商品的属性名称
    private TextView explainView;//商品的说明
    private TextView userNameView;//购买用户
    private TextView buyerTypeView;//购买类型
    private TextView totalMoneyView;//合计
    private LinearLayout deliveryLayout;//配送费母布局
    private TextView deliveryMoneyView;//配送费
    private LinearLayout deductionLayout;//积分抵扣母布局
    private TextView deductionView;//积分抵扣
    private LinearLayout couponLayout;//满减金额母布局
    private TextView couponView;//满减金额
    private TextView realPaymentView;//实付款金额

    private RelativeLayout logisticsLayout;//物流信息栏布局
    private TextView consigneeView;//收货人
    private TextView addressView;//收货地址

    private LinearLayout buyAgainLayout;//再次购买布局

    /**
     * Read once from the "orderId" intent extra and sent with every presenter call.
     */
    private String orderId;//订单id
    private OrderInfoPresenter orderInfoPresenter;//订单详情逻辑
    /**
     * Prefix added in front of the relative image path to build imageUrl.
     */
    private String fdsUrl;//资源域名
    private String imageUrl;//图片地址
    /**
     * Null until the first successful load; the logistics click reads its express id and name from
     * here.
     */
    private MyOrderinfoItemCallback.DataBean orderData;//商品订单bean类

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_herbaltea_orderdetail);
        initView();
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.project_blue_status_color).navigationBarColor
                (R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }

    /**
     * @describe 初始化控件
     */
    void initView() {
        // The caller must put the id under the exact key "orderId"; without it the presenter calls
        // below get null.
        orderId = getIntent().getStringExtra("orderId");
        // This activity is passed as the OrderInfoView, so results come back through the callback
        // methods below.
        orderInfoPresenter = new OrderInfoPresenter(this, this);

        backView = findViewById(R.id.img_back);
        backView.setOnClickListener(this);
        statusImage = findViewById(R.id.img_trading_status);
        statusText = findViewById(R.id.tv_trading_status);
        statusLayout = findViewById(R.id.rel_trading_status);
        serviceTimeView = findViewById(R.id.tv_order_umber);
        goodsPriceView = findViewById(R.id.tv_order_price);
        orderNumberView = findViewById(R.id.tv_order_number);
        orderDateView = findViewById(R.id.tv_order_date);
        productImage = findViewById(R.id.iv_myservicerechange_img);
        orderTitleView = findViewById(R.id.tv_order_title);
        explainView = findViewById(R.id.tv_my_order_explain);
        userNameView = findViewById(R.id.tv_username);
        buyerTypeView = findViewById(R.id.tv_buyerType);
        totalMoneyView = (TextView) findViewByIdGeneric(R.id.tv_order_goodsPrice);
        deliveryLayout = (LinearLayout) findViewByIdGeneric(R.id.ll_order_deliveryMoney);
        deliveryMoneyView = (TextView) findViewByIdGeneric(R.id.tv_order_deliveryMoney);
        deductionLayout = (LinearLayout) findViewByIdGeneric(R.id.ll_order_deductionPrice);
        deductionView = (TextView) findViewByIdGeneric(R.id.tv_order_deductionPrice);
        couponLayout = (LinearLayout) findViewByIdGeneric(R.id.ll_discountCouponPrice);
        couponView = (TextView) findViewByIdGeneric(R.id.tv_order_discountCouponPrice);
        realPaymentView = (TextView) findViewByIdGeneric(R.id.tv_order_realPayment);
        logisticsLayout = (RelativeLayout) findViewByIdGeneric(R.id.rel_logisticsinformation);
        logisticsLayout.setOnClickListener(this);
        consigneeView = findViewById(R.id.tv_orderdetail_consignee);
        addressView = findViewById(R.id.tv_orderdetail_address);
        buyAgainLayout = (LinearLayout) findViewByIdGeneric(R.id.ll_buyAgain);
        buyAgainLayout.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.img_back://返回
                onBackPressed();
                break;
            case R.id.rel_logisticsinformation://点击物流消息，跳转物流信息界面
                intent = new Intent(this, MyOrderLogisticsInfoActivity.class);
                // orderData is assigned in onOrderInfoItemLoaded before bindOrderDetail makes this
                // row visible, and bindOrderDetail shows the row only when an express id exists.
                intent.putExtra("expressId", orderData.getOrderInfo().getExpressId());
                intent.putExtra("expressName", orderData.getOrderInfo().getExpressName());
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sets this shared flag back to 0 whenever it is 1, and leaves it alone otherwise.
        if (SharedPrefsHelper.getSystemInt("ShoppingOrderDetailActivity") == 1) {
            SharedPrefsHelper.saveSystemInt("ShoppingOrderDetailActivity", 0);
        }
        // Runs on every resume, so the page reloads each time the user returns to it; hideLoading
        // in the callback ends the dialog.
        showLoadingDialog();
        AppLog2.log("设备购买订单详情请求的mOrderId：" + orderId);
        orderInfoPresenter.cancelOrder(orderId);
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
    }


    @Override
    public void onOrderInfoItemLoaded(int code, String msg, MyOrderinfoItemCallback callback) {
        // The loading dialog is hidden on both success and failure.
        hideLoading();
        if (code == 200) {
            AppLog2.log("刷新状态成功---------------------------重新加载数据");
            // fdsUrl must be set before bindOrderDetail, because bindOrderDetail builds imageUrl
            // from it.
            fdsUrl = callback.getData().getFdsUrl();
            orderData = callback.getData();
            bindOrderDetail(callback.getData());
            // Runs after bindOrderDetail so that the refund state can replace the status text
            // bindOrderDetail set from the order status alone.
            updateOrderStatus(callback.getData().getOrderInfo().getRefundStatus(), callback.getData().getOrderInfo().getOrderStatus());
        } else {
            showToast(msg);
        }
    }

    @Override
    public void onOrderInfoNewLoaded(int code, String msg, MyOrderInfoNewCallback.DataBean dataBean) {

    }

    @Override
    public void onNoDataResponse(NotDataResponseBean bean) {
        // On success the same presenter call as in onResume runs again, so the refreshed state is
        // bound through onOrderInfoItemLoaded.
        if (bean.getCode() == 200) {
            AppLog2.log("取消退货申请成功--------------------");
            orderInfoPresenter.cancelOrder(orderId);

        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void handleDialogResult(DialogType type, String tag, Object confirm) {

    }

    /**
     * @describe 刷新订单状态
     */
    void updateOrderStatus(int refundStatus, int status) {
        AppLog2.log("---状态3--" + refundStatus);
        AppLog2.log("----状态4-" + status);
        // Branches on the refund state first and on the order status only when the refund state is
        // 0 or 7. For example, refundStatus 10 shows "申请通过 订单已取消" whatever the order status is. No
        // branch changes statusImage, so the image bindOrderDetail chose stays.
        if (refundStatus == 0) {
            //数据为正常状态时，订单详情显示订单状态
            if (status == 5) {
                statusLayout.setVisibility(View.VISIBLE);
                statusText.setText("已发货");
            } else if (status == 2) {
                statusLayout.setVisibility(View.GONE);
            } else if (status == 4) {
                statusLayout.setVisibility(View.VISIBLE);
                statusText.setText("已完成");
            } else {
                statusLayout.setVisibility(View.GONE);
            }
        } else if (refundStatus == 5) {
            statusLayout.setVisibility(View.VISIBLE);
            statusText.setText("等待处理...");
        } else if (refundStatus == 10) {
            statusLayout.setVisibility(View.VISIBLE);
            statusText.setText("申请通过 订单已取消");
        } else if (refundStatus == 7) {
            // For order status 5 or 4 only the text changes; the row stays visible because
            // bindOrderDetail showed it for those statuses.
            if (status == 5) {
                statusText.setText("对方拒绝 订单已发货");
            } else if (status == 2) {
                statusLayout.setVisibility(View.GONE);
            } else if (status == 4) {
                statusText.setText("对方拒绝 订单已发货");
            } else {
                statusLayout.setVisibility(View.GONE);
            }
        } else {
            statusLayout.setVisibility(View.GONE);
        }
    }


    /**
     * @describe 加载订单详情数据，将数据设置到详情里面
     */
    void bindOrderDetail(MyOrderinfoItemCallback.DataBean orderInfo) {
        consigneeView.setText("收货人：" + orderInfo.getOrderInfo().getUser() + "  " + orderInfo.getOrderInfo().getPhone());
        addressView.setText(orderInfo.getOrderInfo().getUserAddress());
        AppLog2.log("---状态1------" + orderInfo.getOrderInfo().getRefundStatus());
        AppLog2.log("----状态2-----" + orderInfo.getOrderInfo().getOrderStatus());
        // Status 5 and 4 show the row with an image; status 2 and all other values hide it.
        // updateOrderStatus may override this afterwards.
        if (orderInfo.getOrderInfo().getOrderStatus() == 5) {
            statusLayout.setVisibility(View.VISIBLE);
            statusImage.setImageResource(R.mipmap.order_detail_shipped);
            statusText.setText("已发货");
        } else if (orderInfo.getOrderInfo().getOrderStatus() == 2) {

            statusLayout.setVisibility(View.GONE);
        } else if (orderInfo.getOrderInfo().getOrderStatus() == 4) {
            statusLayout.setVisibility(View.VISIBLE);
            statusImage.setImageResource(R.mipmap.order_detail_finish);
            statusText.setText("已完成");
        } else {
            statusLayout.setVisibility(View.GONE);
        }

        orderNumberView.setText(orderInfo.getOrderInfo().getOrderNumber());
        orderDateView.setText(orderInfo.getOrderInfo().getCreateTime());
        // If one part is null, string concatenation writes the text "null" for it. The placeholder
        // branch below is taken only when both parts are empty strings.
        imageUrl = fdsUrl + orderInfo.getOrderInfo().getGoodsHeaderImg();
        orderTitleView.setText(orderInfo.getOrderInfo().getGoodsName());
        explainView.setText(orderInfo.getOrderInfo().getContentText());
        userNameView.setText(orderInfo.getOrderInfo().getUser());
        // Only accountType 1 shows 支付宝; every other value, 0 included, shows 微信.
        if (orderInfo.getOrderInfo().getAccountType() == 1) {
            buyerTypeView.setText("支付宝");
        } else {
            buyerTypeView.setText("微信");
        }
        AppLog2.log(orderInfo.getOrderInfo().getServerName() + "--------------图片地址----" + imageUrl);
        if (TextUtils.isEmpty(imageUrl)) {
            productImage.setBackgroundResource(R.mipmap.no_picture);
        } else {
            ImageLoader.with(context).asBitmap().load(imageUrl).into(productImage);
        }
        serviceTimeView.setText(orderInfo.getOrderInfo().getServiceTime() + "");
        goodsPriceView.setText(orderInfo.getOrderInfo().getGoodsPrice());
        String totalMoney = orderInfo.getOrderInfo().getTotalMoney();
        totalMoneyView.setText(totalMoney);
        // Each of the three optional fee rows is shown only when its value is non-empty, and
        // hidden otherwise so that no blank row appears.
        if (!TextUtils.isEmpty(orderInfo.getOrderInfo().getDeliveryMoney())) {
            deliveryLayout.setVisibility(View.VISIBLE);
            deliveryMoneyView.setText(orderInfo.getOrderInfo().getDeliveryMoney());
        } else {
            deliveryLayout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(orderInfo.getOrderInfo().getDeductionPreice())) {
            deductionLayout.setVisibility(View.VISIBLE);
            deductionView.setText(orderInfo.getOrderInfo().getDeductionPreice());
        } else {
            deductionLayout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(orderInfo.getOrderInfo().getDiscountCouponPrice())) {
            couponLayout.setVisibility(View.VISIBLE);
            couponView.setText(orderInfo.getOrderInfo().getDiscountCouponPrice());
        } else {
            couponLayout.setVisibility(View.GONE);
        }


        /*
         * 创建 SpannableString 对象
         */
        SpannableString realPayment = new SpannableString(totalMoney);
        /*
         * 整体加粗，首字符和小数点后的部分单独设置字号
         */
        int index = totalMoney.indexOf(".");
        realPayment.setSpan(new StyleSpan(Typeface.BOLD), 0, totalMoney.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        realPayment.setSpan(new AbsoluteSizeSpan(32), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        realPayment.setSpan(new AbsoluteSizeSpan(32), index + 1, totalMoney.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        realPaymentView.setText(realPayment);
        // The logistics row, and with it the tracking screen, is reachable only when the order has
        // an express id.
        if (orderInfo.getOrderInfo().getExpressId() == null || TextUtils.isEmpty(orderInfo.getOrderInfo().getExpressId())) {
            logisticsLayout.setVisibility(View.GONE);
        } else {
            logisticsLayout.setVisibility(View.VISIBLE);
        }
    }
}
