/*
 * Shows the details of one watch renewal order whose id arrives in the "orderId" intent extra.
 * onCreate finds the views and creates the presenter; each onResume shows a loading dialog and
 * calls the presenter with that id. onOrderInfoItemLoaded hides the dialog and, on code 200, saves
 * the image base URL and order before bindOrderInfo fills the views. Compared with the VIP detail
 * screen it adds an old-user discount row and the device id, and it shows no order status.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.content.Intent;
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
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import app.personal.callback.OrderInfoView;
import app.presenter.personal.OrderInfoPresenter;
import solrato.glide.ImageLoader;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.new_personal.MyOrderInfoNewCallback;
import solrato.entitybean.new_personal.MyOrderinfoItemCallback;
import solrato.view.dialog.DialogType;

/**
 * describe: 手表续费订单详情
 *
 */

public class MyWatchRenewalOrderDetailActivity extends BaseActivity implements View.OnClickListener, OrderInfoView {

    //返回按钮
    private ImageView imgBack;
    //订单商品图片
    private ImageView ivDetail;
    //订单商品标题
    private TextView tvTitle;
    //订单说明
    private TextView tvExplain;
    //订单价格
    private TextView tvPrice;
    //老用户优惠
    private LinearLayout llOldUserDiscounts;
    private TextView tvOldUserDiscounts;
    //积分抵扣现金
    private LinearLayout llPointsDeduction;
    private TextView tvPointsDeduction;
    //商品价格
    private TextView tvGoodsPrice;
    //实际付款
    private TextView tvRealPayment;
    //订单编号
    private TextView tvOrderNumber;
    //创建时间
    private TextView tvDate;
    //支付方式
    private TextView tvBuyerType;
    //使用人
    private TextView tvUsername;
    //设备ID
    private TextView tvDeviceId;
    //优惠券支付
    private LinearLayout llCouponDiscount;
    private TextView tvCouponDiscount;
    //续费订单Presenter对象
    private OrderInfoPresenter presenter;
    /**
     * Last order received; it is replaced on each successful response.
     */
    private MyOrderinfoItemCallback.DataBean.OrderInfoBean orderInfo;
    //页面传过来的 orderID
    private String orderId;
    //产品图片请求网址
    private String fdsUrl;


    //初始化控件
    private void initView() {
        //从intent获取 orderId
        Intent intent = getIntent();
        // The order id is read here once; every later resume reuses the same value.
        orderId = intent.getStringExtra("orderId");
        presenter = new OrderInfoPresenter(this, this);
        //返回按钮
        imgBack = findViewById(R.id.img_back);
        imgBack.setOnClickListener(this);
        //订单商品图片
        ivDetail = findViewById(R.id.iv_watchrenewal_detail);
        //订单商品标题
        tvTitle = findViewById(R.id.tv_watchrenewal_title);
        //订单说明
        tvExplain = findViewById(R.id.tv_watchrenewal_explain);
        //订单价格
        tvPrice = findViewById(R.id.tv_watchrenewal_price);
        //老用户优惠
        llOldUserDiscounts = findViewById(R.id.ll_watchrenewal_oldUserDiscounts);
        tvOldUserDiscounts = findViewById(R.id.tv_watchrenewal_oldUserDiscounts);
        //积分抵扣现金
        llPointsDeduction = findViewById(R.id.ll_watchrenewal_pointsdeductionmoney);
        tvPointsDeduction = findViewById(R.id.tv_watchrenewal_pointsdeductionmoney);
        //商品价格
        tvGoodsPrice = findViewById(R.id.tv_watchrenewal_goodsprice);
        //实际付款
        tvRealPayment = findViewById(R.id.tv_watchrenewal_realpayment);
        //订单编号
        tvOrderNumber = findViewById(R.id.tv_watchrenewal_number);
        //创建时间
        tvDate = findViewById(R.id.tv_watchrenewal_date);
        //支付方式
        tvBuyerType = findViewById(R.id.tv_watchrenewal_buyertype);
        //使用人
        tvUsername = findViewById(R.id.tv_watchrenewal_username);
        //设备ID
        tvDeviceId = findViewById(R.id.tv_watchdetail_deviceid);
        //优惠券支付
        llCouponDiscount = findViewById(R.id.ll_watchrenewal_coupon_discount_amount);
        tvCouponDiscount = findViewById(R.id.tv_watchrenewal_coupon_discount_amount);


    }


    //赋值订单详情信息
    private void bindOrderInfo(MyOrderinfoItemCallback.DataBean.OrderInfoBean orderInfo) {
        // The image URL is fdsUrl followed by the goods header image name; the loader is bound to
        // this activity.
        ImageLoader.fromActivity(this).asBitmap()
                .load(fdsUrl + orderInfo.getGoodsHeaderImg()).into(ivDetail);
        tvTitle.setText(orderInfo.getGoodsName());
        tvExplain.setText(orderInfo.getServerName());
        // The same goods price string fills both the price under the title and the goods-price
        // row.
        String goodsPrice = orderInfo.getGoodsPrice();
        tvGoodsPrice.setText(goodsPrice);
        tvPrice.setText(goodsPrice);
        String money = orderInfo.getTotalMoney();
        SpannableString spanMoneyString = new SpannableString(money);
        // Index of the first dot, or -1 when the amount has none.
        int i = money.indexOf(".");
        // Bold over the whole amount, then 32 px on the first character and on everything after
        // the dot. For "99.00": bold 0..5, size 32 on "9" at 0 and on "00" at 3..5. With no dot, i
        // + 1 is 0, so the size span covers the whole text.
        spanMoneyString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, money.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanMoneyString.setSpan(new AbsoluteSizeSpan(32), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanMoneyString.setSpan(new AbsoluteSizeSpan(32), i + 1, money.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvRealPayment.setText(spanMoneyString);
        // Each optional row (old-user discount, points deduction, coupon) is shown with its value
        // only when that value is non-empty, otherwise set to GONE so it takes no space.
        if (!TextUtils.isEmpty(orderInfo.getOldUserDiscounts())){
            llOldUserDiscounts.setVisibility(View.VISIBLE);
            String  oldDiscounts = orderInfo.getOldUserDiscounts();
            tvOldUserDiscounts.setText(oldDiscounts);
        }else {
            llOldUserDiscounts.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(orderInfo.getDeductionPreice())){
            llPointsDeduction.setVisibility(View.VISIBLE);
            String deductionPreice = orderInfo.getDeductionPreice();
            tvPointsDeduction.setText(deductionPreice);
        }else {
            llPointsDeduction.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(orderInfo.getDiscountCouponPrice())) {
            llCouponDiscount.setVisibility(View.VISIBLE);
            tvCouponDiscount.setText(orderInfo.getDiscountCouponPrice());
        } else {
            llCouponDiscount.setVisibility(View.GONE);
        }
        tvOrderNumber.setText(orderInfo.getOrderNumber());
        tvDate.setText(orderInfo.getCreateTime());
        // Account type 1 shows Alipay; any other value shows WeChat.
        if (orderInfo.getAccountType() ==1){
            tvBuyerType.setText("支付宝");
        }else  {
            tvBuyerType.setText("微信");
        }
        tvUsername.setText(orderInfo.getWearUserName());
        tvDeviceId.setText(orderInfo.getDeviceId());
    }


    @Override
    public void onOrderInfoItemLoaded(int code, String msg, MyOrderinfoItemCallback callBackBean) {
        // The loading dialog opened in onResume is closed whatever the result code.
        hideLoading();
        if (code == 200) {
            fdsUrl = callBackBean.getData().getFdsUrl();
            orderInfo = callBackBean.getData().getOrderInfo();
            bindOrderInfo(orderInfo);
        } else {
            showToast(msg);
            handleLoginExpired(code, msg);
        }
    }

    @Override
    public void onOrderInfoNewLoaded(int code, String msg, MyOrderInfoNewCallback.DataBean data) {

    }

    @Override
    public void onNoDataResponse(NotDataResponseBean notDataResponseBean) {

    }

    @Override
    public void handleDialogResult(DialogType dialogType, String label, Object tag) {

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                //返回
                this.onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watchrenewal_orderdetail);
        // initView must run before onResume, which uses the presenter and orderId it sets.
        initView();
        immersionBar.statusBarDarkFont(true).
                statusBarColor(R.color.project_blue_status_color).
                navigationBarColor(R.color.hinttext_color_white).
                fitsSystemWindows(true).
                init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        String className = this.getClass().getSimpleName();
        MobclickAgent.onPageEnd(className);
    }

    @Override
    protected void onResume() {
        super.onResume();
        String className = this.getClass().getSimpleName();
        showLoadingDialog();
        // Called on every resume with the order id; the result arrives through
        // onOrderInfoItemLoaded.
        presenter.cancelOrder(orderId);
        MobclickAgent.onPageStart(className);
    }
}
