/*
 * An Android screen that shows the details of one device purchase order and lets the user start or
 * cancel a return. onCreate binds the views and creates the presenter. Each onResume shows a
 * loading dialog and calls the presenter with the order id taken from the Intent. On a code 200
 * reply, onOrderInfoItemLoaded stores the order, fills the screen through bindOrderInfo, then runs
 * updateRefundStatusView. Tapping the refund row either sends a cancel request, opens
 * MyReturnGoodsActivity or shows a toast, depending on the row's current label and on canRefund.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
 * Acts as its own click listener for the back button, the refund row and the logistics row, and as
 * the presenter's OrderInfoView, so presenter replies arrive in the callback methods below.
 */
public class MyDeviceShoppingOrderDetailActivity extends BaseActivity implements View.OnClickListener, OrderInfoView {

    private OrderInfoPresenter orderInfoPresenter;
    private ImageView mBack;//返回键
    private RelativeLayout mTrading_status_layout, mApply_for_return_layout, mLogisticsinformation_layout;
    //申请售后按钮
    private TextView mApply_for_return_text;
    /**
     * Copied from the loaded order. Only the value 1 lets the refund row open the return form when
     * its label is not "取消申请".
     */
    private int canRefund;

    //传过来的订单号，加载详情界面
    private String mOrderId;
    //订单状态
    private TextView mTrading_status_text;
    private ImageView mTrading_status_icon;
    // 服务时间
    private TextView mOrder_umber_text;

    //商品金额
    private TextView mOrder_price_text;

    //购物订单号，日期
    private TextView mOrder_number_text, mOrder_date_text;
    // 商品图片,标题、说明
    private ImageView mGoods_image_img;
    private TextView mOrder_title_text, mMy_order_explain_text;
    //商品颜色、型号、表带、用户、支付方式
    private TextView mDevice_color_text, mDeviceType_text, mDeviceStyle_text, mUsername_text,
            mBuyerType_text;
    //商品金额、碎屏险、积分抵扣、实际付款
    private TextView mOrder_goodsPrice_text,mOrder_brokenScreen_text, mOrder_PointsDeductionMoney_text, realPayment_text;
    private LinearLayout mll_order_brokenScreen,ll_order_PointsDeductionMoney,ll_order_oupon_discount_amount;
    private TextView mOrder_oupon_discount_text;
    //收件人、收货信息
    private TextView mConsignee_text, mAddress_text;
    /**
     * fdsUrl is the prefix from the latest successful reply. imageUrl is that prefix joined to the
     * goods image path, or empty when either part is empty.
     */
    private String imageUrl, fdsUrl;

    /**
     * Stays null until the first code 200 reply. The refund and logistics click branches read its
     * order number and express fields.
     */
    private MyOrderinfoItemCallback.DataBean.OrderInfoBean orderInfo;

    @Override
    public void onOrderInfoItemLoaded(int code, String msg, MyOrderinfoItemCallback myOrderinfoItemCallback) {
        // The loading dialog is hidden whatever the code is, so a failed reply still clears it
        // before the toast.
        hideLoading();
        if (code == 200) {
            AppLog2.d("刷新状态成功---------------------------重新加载数据") ;
            orderInfo = myOrderinfoItemCallback.getData().getOrderInfo();
            // fdsUrl must be stored before bindOrderInfo runs, because bindOrderInfo builds
            // imageUrl from it. Swapping these two lines would build the URL from the previous
            // reply's prefix, or leave it empty on the first load.
            fdsUrl = myOrderinfoItemCallback.getData().getFdsUrl();
            bindOrderInfo(orderInfo);
            canRefund = myOrderinfoItemCallback.getData().getOrderInfo().getCanRefund();
            // Runs after bindOrderInfo so its text and labels win. Example: with refundStatus 7
            // and orderStatus 5, bindOrderInfo sets the refunded icon but leaves the status row's
            // visibility as it was; this call then makes the row visible.
            updateRefundStatusView(myOrderinfoItemCallback.getData().getOrderInfo().getRefundStatus(), myOrderinfoItemCallback.getData().getOrderInfo().getOrderStatus());
        } else {showToast(msg);
        }
    }

    @Override
    public void onOrderInfoNewLoaded(int code, String msg, MyOrderInfoNewCallback.DataBean myOrderinfoItemCallback) {

    }

    @Override
    public void onNoDataResponse(NotDataResponseBean notDataResponseBean) {
       // On code 200 this repeats the same presenter call that onResume makes, with the same
       // mOrderId. Any other code only shows the server's message.
       if(notDataResponseBean.getCode() == 200){
            AppLog2.d("取消退货申请成功--------------------") ;
            orderInfoPresenter.cancelOrder(mOrderId);
        }else{showToast(notDataResponseBean.getMsg());}
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String requestCode, Object object) {
        //处理自定义对话框的结果
    }

    /**
     * 查找控件。
     */
    void initView() {
        // Read once here and then passed to the presenter on every resume. getStringExtra gives
        // null when the extra is absent.
        mOrderId = getIntent().getStringExtra("orderId");
        // Created in onCreate, before the first onResume needs it.
        orderInfoPresenter = new OrderInfoPresenter(this,this);
        mBack = findViewById(R.id.img_back);
        mBack.setOnClickListener(this);
        //交易状态
        mTrading_status_icon = findViewById(R.id.img_trading_status);
        mTrading_status_text = findViewById(R.id.tv_trading_status);
        mTrading_status_layout = findViewById(R.id.rel_trading_status);
        //服务时间
        mOrder_umber_text = findViewById(R.id.tv_order_umber);
        //商品金额
        mOrder_price_text = findViewById(R.id.tv_order_price);
        //申请售后
        mApply_for_return_layout = (RelativeLayout) findViewById(R.id.rel_apply_for_return);
        mApply_for_return_layout.setOnClickListener(this);
        mApply_for_return_text = findViewById(R.id.tv_apply_for_return);
        //商品订单号
        mOrder_number_text = findViewById(R.id.tv_order_number);
        //下单日期
        mOrder_date_text = (TextView) findViewById(R.id.tv_order_date);
        //商品图片
        mGoods_image_img = findViewById(R.id.iv_myservicerechange_img);
        //商品标题、说明
        mOrder_title_text = findViewById(R.id.tv_order_title);
        mMy_order_explain_text = (TextView) findViewById(R.id.tv_my_order_explain);
        //商品颜色，型号，表带，用户，支付方式
        mDevice_color_text = findViewById(R.id.tv_device_color);
        mDeviceType_text = (TextView) findViewById(R.id.tv_deviceType);
        mDeviceStyle_text = (TextView) findViewById(R.id.tv_deviceStyle);
        mUsername_text = (TextView) findViewById(R.id.tv_username);
        mBuyerType_text = (TextView) findViewById(R.id.tv_buyerType);
        //商品单价
        mOrder_goodsPrice_text = (TextView) findViewByIdGeneric(R.id.tv_order_goodsPrice);
        //碎屏险，积分抵扣金额，实际付款
        mll_order_brokenScreen = (LinearLayout) findViewByIdGeneric(R.id.ll_order_brokenScreen);
        mOrder_brokenScreen_text = (TextView) findViewByIdGeneric(R.id.tv_order_brokenScreen);
        ll_order_PointsDeductionMoney = (LinearLayout) findViewByIdGeneric(R.id.ll_order_PointsDeductionMoney);
        mOrder_PointsDeductionMoney_text = (TextView) findViewByIdGeneric(R.id.tv_order_PointsDeductionMoney);
        realPayment_text = (TextView) findViewByIdGeneric(R.id.tv_order_realPayment);
        //物流信息_layout
        mLogisticsinformation_layout = (RelativeLayout) findViewByIdGeneric(R.id.rel_logisticsinformation);
        mLogisticsinformation_layout.setOnClickListener(this);
        //收货人，收货地址
        mConsignee_text = findViewById(R.id.tv_orderdetail_consignee);
        mAddress_text = (TextView) findViewById(R.id.tv_orderdetail_address);
        ll_order_oupon_discount_amount = (LinearLayout) findViewById(R.id.ll_order_oupon_discount_amount);
        mOrder_oupon_discount_text = findViewById(R.id.tv_order_oupon_discount_amount);

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.img_back) {//返回键
            onBackPressed();
        } else if (id == R.id.rel_apply_for_return) {
            // The visible label picks the branch, not a stored status. "取消申请" is set for
            // refundStatus 5, so tapping in that state sends the cancel request with the order
            // number.
            if ("取消申请".equals(mApply_for_return_text.getText().toString())) {
                orderInfoPresenter.cancelRefundRequest(orderInfo.getOrderNumber());
            } else if (canRefund == 1) {
                // Example: with refundStatus 0 and canRefund 1, the form opens; with canRefund 0,
                // the toast shows instead. The form receives the order number under the "orderId"
                // key, not mOrderId.
                Intent intent = new Intent(MyDeviceShoppingOrderDetailActivity.this, MyReturnGoodsActivity.class);
                intent.putExtra("orderId", orderInfo.getOrderNumber());
                startActivity(intent);
            } else {
                showToast("抱歉，您已错过申请时效，如果您有相关疑问，请联系客服");
            }
        } else if (id == R.id.rel_logisticsinformation) {  //物流信息
            Intent intent = new Intent(MyDeviceShoppingOrderDetailActivity.this, MyOrderLogisticsInfoActivity.class);
            // The row that triggers this branch is visible only when bindOrderInfo found a
            // non-empty expressId.
            intent.putExtra("expressId", orderInfo.getExpressId());
            intent.putExtra("expressName", orderInfo.getExpressName());
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deviceshopping_orderdetail);
        initView();
        // Status bar styling runs after setContentView and initView; immersionBar comes from
        // BaseActivity.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.project_blue_status_color).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is reset to 0 whenever it reads 1. Nothing else in this activity reads it.
        if (SharedPrefsHelper.getInt("ShoppingOrderDetailActivity") == 1)
            SharedPrefsHelper.putInt("ShoppingOrderDetailActivity", 0);
        // Runs on every resume, including the return from the return form or the logistics screen,
        // so each return shows the dialog and repeats the presenter call. hideLoading in
        // onOrderInfoItemLoaded clears the dialog.
        showLoadingDialog();
        AppLog2.d("设备购买订单详情请求的mOrderId："+mOrderId);
        orderInfoPresenter.cancelOrder(mOrderId);

        MobclickAgent.onPageStart(this.getClass().getSimpleName());
    }

    /**
     * Only refundStatus 5, 0 and 7 change the button label: 5 gives "取消申请", 0 and 7 give "申请退货". Any
     * other status keeps the previous label. Order status only matters when refundStatus is 0 or
     * 7: 5 shows as shipped, 4 as finished, and anything else hides the row.
     */
    void updateRefundStatusView(int refundStatus, int orderStatus) {
        AppLog2.d("---状态3--" + refundStatus);
        AppLog2.d("----状态4-" + orderStatus);
        // Unlike bindOrderInfo, this method never changes the status icon, so the icon chosen
        // there stays.
        if (refundStatus==5) {
            mApply_for_return_text.setText("取消申请");
        }else if (refundStatus==0 || refundStatus==7) {
            mApply_for_return_text.setText("申请退货");
        }
        if (refundStatus == 0) {
            if (orderStatus == 5) {
                mTrading_status_layout.setVisibility(View.VISIBLE);
                mTrading_status_text.setText("已发货");
            } else if (orderStatus == 2) {
                mTrading_status_layout.setVisibility(View.GONE);
            } else if (orderStatus == 4) {
                mTrading_status_layout.setVisibility(View.VISIBLE);
                mTrading_status_text.setText("已完成");
            } else {
                mTrading_status_layout.setVisibility(View.GONE);
            }
        } else if (refundStatus == 5) {
            mTrading_status_layout.setVisibility(View.VISIBLE);
            mTrading_status_text.setText("等待处理...");

            // Only status 5 forces the refund row visible, so the cancel action can be reached.
            // Status 10 hides it, and every other status leaves its visibility unchanged.
            mApply_for_return_layout.setVisibility(View.VISIBLE);
            mApply_for_return_text.setText("取消申请");
        } else if (refundStatus == 10) {
            mTrading_status_layout.setVisibility(View.VISIBLE);
            mTrading_status_text.setText("申请通过 订单已取消");

            mApply_for_return_layout.setVisibility(View.GONE);
        } else if (refundStatus == 7) {
            if (orderStatus == 5) {
                mTrading_status_layout.setVisibility(View.VISIBLE);
                mTrading_status_text.setText("对方拒绝 订单已发货");
            } else if (orderStatus == 2) {
                mTrading_status_layout.setVisibility(View.GONE);
            } else if (orderStatus == 4) {
                mTrading_status_layout.setVisibility(View.VISIBLE);
                mTrading_status_text.setText("对方拒绝 订单已完成");
            } else {
                mTrading_status_layout.setVisibility(View.GONE);
            }
        } else {
            // Any refundStatus other than 0, 5, 7 or 10 hides the status row and keeps whatever
            // button label an earlier call set.
            mTrading_status_layout.setVisibility(View.GONE);
        }

    }

    /**
     * Fills every order field from one OrderInfoBean and picks the status icon. It reads the
     * fdsUrl field, so the caller must set that field first. The optional money rows and the
     * logistics row show only when their values are non-empty.
     */
    void bindOrderInfo(MyOrderinfoItemCallback.DataBean.OrderInfoBean orderInfo) {
        canRefund = orderInfo.getCanRefund();
        // The line is the label, the user name, two spaces, then the phone number.
        mConsignee_text.setText("收货人：" + orderInfo.getUser() + "  " + orderInfo.getPhone());
        mAddress_text.setText(orderInfo.getUserAddress());
        AppLog2.d("---状态1------" + orderInfo.getRefundStatus());
        AppLog2.d("----状态2-----" + orderInfo.getOrderStatus());
        // Follows the same status tree as updateRefundStatusView but also sets the icon. For
        // refundStatus 7 with orderStatus 5 or 4, visibility is not set here, so the row keeps its
        // previous state until updateRefundStatusView shows it.
        if (orderInfo.getRefundStatus() == 0) {
            if (orderInfo.getOrderStatus() == 5) {
                mTrading_status_layout.setVisibility(View.VISIBLE);
                mTrading_status_icon.setImageResource(R.mipmap.order_detail_shipped);
                mTrading_status_text.setText("已发货");
            } else if (orderInfo.getOrderStatus() == 2) {
                mTrading_status_layout.setVisibility(View.GONE);
            } else if (orderInfo.getOrderStatus() == 4) {
                mTrading_status_layout.setVisibility(View.VISIBLE);
                mTrading_status_icon.setImageResource(R.mipmap.order_detail_finish);
                mTrading_status_text.setText("已完成");
            } else {
                mTrading_status_layout.setVisibility(View.GONE);
            }
        } else if (orderInfo.getRefundStatus() == 5) {
            mTrading_status_layout.setVisibility(View.VISIBLE);
            mTrading_status_icon.setImageResource(R.mipmap.order_detail_waiting);
            mTrading_status_text.setText("等待处理...");

            mApply_for_return_layout.setVisibility(View.VISIBLE);
            mApply_for_return_text.setText("取消申请");
        } else if (orderInfo.getRefundStatus() == 10) {
            mTrading_status_layout.setVisibility(View.VISIBLE);
            mTrading_status_icon.setImageResource(R.mipmap.order_detail_cancel);
            mTrading_status_text.setText("申请通过 订单已取消");

            mApply_for_return_layout.setVisibility(View.GONE);
        } else if (orderInfo.getRefundStatus() == 7) {
            if (orderInfo.getOrderStatus() == 5) {
                mTrading_status_icon.setImageResource(R.mipmap.order_detail_refunded);
                mTrading_status_text.setText("对方拒绝 订单已发货");
            } else if (orderInfo.getOrderStatus() == 2) {
                mTrading_status_layout.setVisibility(View.GONE);
            } else if (orderInfo.getOrderStatus() == 4) {
                mTrading_status_icon.setImageResource(R.mipmap.order_detail_refunded);
                mTrading_status_text.setText("对方拒绝 订单已完成");
            } else {
                mTrading_status_layout.setVisibility(View.GONE);
            }
        } else {
            mTrading_status_layout.setVisibility(View.GONE);
        }


        mOrder_number_text.setText(orderInfo.getOrderNumber());
        mOrder_date_text.setText(orderInfo.getCreateTime());
        // Left empty when fdsUrl or the path is missing, so the placeholder is shown instead.
        imageUrl = TextUtils.isEmpty(fdsUrl) || TextUtils.isEmpty(orderInfo.getGoodsHeaderImg()) ? "" : fdsUrl + orderInfo.getGoodsHeaderImg();
        mOrder_title_text.setText(orderInfo.getGoodsName());
        mMy_order_explain_text.setText(orderInfo.getServerName());

        // INVISIBLE keeps the empty attribute's space in the row.
        if (TextUtils.isEmpty(orderInfo.getColorName()))
            mDevice_color_text.setVisibility(View.INVISIBLE);
        else {
            mDevice_color_text.setVisibility(View.VISIBLE);
            mDevice_color_text.setText(orderInfo.getColorName());
        }
        if (TextUtils.isEmpty(orderInfo.getGoodsType()))
            mDeviceType_text.setVisibility(View.INVISIBLE);
        else {
            mDeviceType_text.setVisibility(View.VISIBLE);
            mDeviceType_text.setText(orderInfo.getGoodsType());
        }
        if (TextUtils.isEmpty(orderInfo.getStrapName()))
            mDeviceStyle_text.setVisibility(View.INVISIBLE);
        else {
            mDeviceStyle_text.setVisibility(View.VISIBLE);
            mDeviceStyle_text.setText(orderInfo.getStrapName());
        }

        mUsername_text.setText(orderInfo.getWearUserName());
        // accountType 1 shows the first payment label. Every other value, including 0, shows the
        // second.
        if (orderInfo.getAccountType() == 1)
            mBuyerType_text.setText("支付宝");
        else mBuyerType_text.setText("微信");

        AppLog2.d(orderInfo.getServerName() + "--------------图片地址----" + imageUrl);
        // An empty imageUrl sets the placeholder as the view's background, not its image.
        // Otherwise the loader draws the bitmap into the view.
        if (TextUtils.isEmpty(imageUrl))
            mGoods_image_img.setBackgroundResource(R.mipmap.no_picture);
        else {
            ImageLoader.with(context).asBitmap().load(imageUrl).into(mGoods_image_img);
        }
        // Concatenating with "" turns the service time into text before setText.
        mOrder_umber_text.setText("" + orderInfo.getServiceTime());
        // The same goods price string fills both the header price and the price line in the money
        // breakdown.
        String goodPrice = orderInfo.getGoodsPrice();
        mOrder_price_text.setText(goodPrice);

        String s = orderInfo.getGoodsPrice();
        mOrder_goodsPrice_text.setText(s);

        // The first five characters are made bold, or the whole text if it is shorter.
        if (orderInfo.getAdditionalServices() != null && !TextUtils.isEmpty(orderInfo.getAdditionalServices())) {
            mll_order_brokenScreen.setVisibility(View.VISIBLE);
            String brokenScreen = orderInfo.getAdditionalServices();
            AppLog2.d("碎屏显文案："+brokenScreen);
            SpannableStringBuilder builder = new SpannableStringBuilder(brokenScreen);
            StyleSpan stylespan = new StyleSpan(Typeface.BOLD);
            builder.setSpan(stylespan, 0, Math.min(5, brokenScreen.length()), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mOrder_brokenScreen_text.setText(builder);
        } else mll_order_brokenScreen.setVisibility(View.GONE);

        // The points deduction row appears only for a non-empty value, shown as received.
        // Otherwise GONE removes the whole row from the layout.
        if (orderInfo.getDeductionPreice() != null && !TextUtils.isEmpty(orderInfo.getDeductionPreice())) {
            ll_order_PointsDeductionMoney.setVisibility(View.VISIBLE);
            String deductionPreice = orderInfo.getDeductionPreice();
            mOrder_PointsDeductionMoney_text.setText(deductionPreice);
        } else ll_order_PointsDeductionMoney.setVisibility(View.GONE);

        // The coupon discount row follows the same rule: it is visible only when the value is
        // non-empty.
        if (!TextUtils.isEmpty(orderInfo.getDiscountCouponPrice())) {
            ll_order_oupon_discount_amount.setVisibility(View.VISIBLE);
            mOrder_oupon_discount_text.setText(orderInfo.getDiscountCouponPrice());
        } else  ll_order_oupon_discount_amount.setVisibility(View.GONE);
        String realpayment = orderInfo.getTotalMoney();
        // The whole total is bold, with a 32-pixel size on the first character and on everything
        // after the first ".". Example: "¥12.50" gives index 3, so the spans cover "¥" (0 to 1)
        // and "50" (4 to 6), and "12." keeps the view's own size.
        SpannableString ss = new SpannableString(realpayment);
        int index = realpayment.indexOf(".");
        //使用StyleSpan
        StyleSpan style = new StyleSpan(Typeface.BOLD);
        //首先将整串字符加粗
        ss.setSpan(style, 0, realpayment.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(32),0,1,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // With no "." in the total, indexOf returns -1, so this span starts at 0 and enlarges the
        // whole string. The one-argument AbsoluteSizeSpan measures in pixels.
        ss.setSpan(new AbsoluteSizeSpan(32),index+1,realpayment.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        realPayment_text.setText(ss);
        // Shows the logistics row only when an express id exists, since that id is what onClick
        // passes to the logistics screen.
        if (orderInfo.getExpressId() != null && !TextUtils.isEmpty(orderInfo.getExpressId())) {
            mLogisticsinformation_layout.setVisibility(View.VISIBLE);
        } else mLogisticsinformation_layout.setVisibility(View.GONE);
    }
}
