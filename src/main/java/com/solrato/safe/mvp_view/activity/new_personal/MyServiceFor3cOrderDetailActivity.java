/*
 * Shows the details of one service order. On every resume it shows a loading dialog and passes the
 * order id from the intent to the presenter. The OrderInfoView callback onOrderInfoItemLoaded then
 * hides the dialog and, on code 200, stores the image base URL and the order bean and fills the
 * views. initView must run first, because it reads the id, creates the presenter and binds every
 * view that later steps write to. The discount, points and coupon rows are hidden when their
 * values are empty, and page start and end are reported to the analytics agent in onResume and
 * onPause.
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
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;

import app.personal.callback.OrderInfoView;
import app.presenter.personal.OrderInfoPresenter;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.new_personal.MyOrderInfoNewCallback;
import solrato.entitybean.new_personal.MyOrderinfoItemCallback;
import solrato.glide.ImageLoader;
import solrato.view.dialog.DialogType;

public class MyServiceFor3cOrderDetailActivity extends BaseActivity implements View.OnClickListener, OrderInfoView {

    private ImageView backImage;

    private ImageView detailImage;//图片

    private TextView titleText;//标题

    private TextView explainText;//规格参数

    private TextView priceText;//单价

    private LinearLayout oldUserDiscountsLayout;//老客户折扣

    private TextView oldUserDiscountsText;//老客户折扣

    private LinearLayout pointsDeductionLayout;//积分抵扣金额

    private TextView pointsDeductionText;//积分抵扣金额

    private TextView goodsPriceText;//商品金额

    private TextView realPaymentText;//实际付款

    private TextView numberText;//订单编号

    private TextView dateText;//创建开通时间

    private TextView buyerTypeText;//购买方式

    private TextView userNameText;//手表用户

    private TextView deviceIdText;//设备ID

    private LinearLayout discountCouponLayout;//优惠券

    private TextView discountCouponText;//优惠券优惠金额

    private OrderInfoPresenter presenter;

    /**
     * Read once from the "orderId" intent extra. It is null if the extra is absent and is passed
     * to the presenter as is.
     */
    private String orderId;

    /**
     * Base URL put in front of the goods header image path. It is set from the response just
     * before the views are filled.
     */
    private String fdsUrl;

    /**
     * Last order bean received with code 200. It stays null until then.
     */
    private MyOrderinfoItemCallback.DataBean.OrderInfoBean orderInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service3c_orderdetail);
        // Runs before the status bar setup and before onResume, so the presenter and views exist
        // when the first request goes out.
        initView();

        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.project_blue_status_color).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }

    private void initView() {
        orderId = getIntent().getStringExtra("orderId");

        // The activity is passed both as the context and as the OrderInfoView that receives
        // results.
        presenter = new OrderInfoPresenter(this, this);

        backImage = findViewById(R.id.img_back);
        backImage.setOnClickListener(this);

        detailImage = findViewById(R.id.iv_watchrenewal_detail);
        titleText = findViewById(R.id.tv_watchrenewal_title);
        explainText = findViewById(R.id.tv_watchrenewal_explain);
        priceText = findViewById(R.id.tv_watchrenewal_price);
        oldUserDiscountsLayout = findViewById(R.id.ll_watchrenewal_oldUserDiscounts);
        oldUserDiscountsText = findViewById(R.id.tv_watchrenewal_oldUserDiscounts);
        pointsDeductionLayout = findViewById(R.id.ll_watchrenewal_pointsdeductionmoney);
        pointsDeductionText = findViewById(R.id.tv_watchrenewal_pointsdeductionmoney);
        goodsPriceText = findViewById(R.id.tv_watchrenewal_goodsprice);
        realPaymentText = findViewById(R.id.tv_watchrenewal_realpayment);
        numberText = findViewById(R.id.tv_watchrenewal_number);
        dateText = findViewById(R.id.tv_watchrenewal_date);
        buyerTypeText = findViewById(R.id.tv_watchrenewal_buyertype);
        userNameText = findViewById(R.id.tv_watchrenewal_username);
        deviceIdText = findViewById(R.id.tv_watchdetail_deviceid);
        discountCouponLayout = findViewById(R.id.ll_watchrenewal_oupon_discount_amount);
        discountCouponText = findViewById(R.id.tv_watchrenewal_oupon_discount_amount);
    }

    /**
     * 显示订单详情
     */
    private void showOrderInfo(MyOrderinfoItemCallback.DataBean.OrderInfoBean orderInfoBean) {
        // Plain string concatenation, so a null fdsUrl would put the text "null" in front of the
        // path. This is why the handler assigns fdsUrl before calling this method.
        ImageLoader.with(this).asBitmap().load(fdsUrl + orderInfoBean.getGoodsHeaderImg()).into(detailImage);
        titleText.setText(orderInfoBean.getGoodsName());
        explainText.setText(orderInfoBean.getServerName());

        String goodsPrice = orderInfoBean.getGoodsPrice();
        // The same goods price fills both the unit price view and the goods amount view.
        goodsPriceText.setText(goodsPrice);
        priceText.setText(goodsPrice);

        String totalPrice = orderInfoBean.getTotalMoney();
        SpannableString spannableString = new SpannableString(totalPrice);
        // Position of the first dot, or -1 when the total has no dot.
        int end = totalPrice.indexOf(".");
        //定义粗体样式
        StyleSpan bold = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(bold, 0, totalPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // AbsoluteSizeSpan 字体大小
        spannableString.setSpan(new AbsoluteSizeSpan(32), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The first character and every character after the dot get a 32 px size, and the middle
        // keeps the view's own size. For "12.50", end is 2, so "1" and "50" are 32 px and "2." is
        // not. With no dot, end + 1 is 0, so this span covers the whole string.
        spannableString.setSpan(new AbsoluteSizeSpan(32), end + 1, totalPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        realPaymentText.setText(spannableString);

        // Each optional row follows the same rule: it is visible with its text when the value is
        // non-empty and GONE when the value is null or empty. A repeated load therefore hides rows
        // that an earlier load showed.
        if (!TextUtils.isEmpty(orderInfoBean.getOldUserDiscounts())) {
            oldUserDiscountsLayout.setVisibility(View.VISIBLE);
            String oldUserDiscounts = orderInfoBean.getOldUserDiscounts();
            oldUserDiscountsText.setText(oldUserDiscounts);
        } else {
            oldUserDiscountsLayout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(orderInfoBean.getDeductionPreice())) {
            pointsDeductionLayout.setVisibility(View.VISIBLE);
            String deductionPreice = orderInfoBean.getDeductionPreice();
            pointsDeductionText.setText(deductionPreice);
        } else {
            pointsDeductionLayout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(orderInfoBean.getDiscountCouponPrice())) {
            discountCouponLayout.setVisibility(View.VISIBLE);
            discountCouponText.setText(orderInfoBean.getDiscountCouponPrice());
        } else {
            discountCouponLayout.setVisibility(View.GONE);
        }

        numberText.setText(orderInfoBean.getOrderNumber());
        dateText.setText(orderInfoBean.getCreateTime());

        // Only accountType 1 gives the first payment label; any other value, including 0, gives
        // the second.
        if (orderInfoBean.getAccountType()==1){
            buyerTypeText.setText("支付宝");
        }else {
            buyerTypeText.setText("微信");
        }

        userNameText.setText(orderInfoBean.getWearUserName());
        deviceIdText.setText(orderInfoBean.getServiceEndTime());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only after creation, so returning to the screen repeats the
        // request and refills the views. The dialog is hidden in onOrderInfoItemLoaded.
        showLoadingDialog();
        presenter.cancelOrder(orderId);
        // Paired with onPageEnd in onPause, under the same simple class name.
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String message, Object tag) {

    }

    @Override
    public void onOrderInfoNewLoaded(int responseCode, String message, MyOrderInfoNewCallback.DataBean dataBean) {

    }

    @Override
    public void onOrderInfoItemLoaded(int responseCode, String message, MyOrderinfoItemCallback orderinfoItemCallback) {
        hideLoading();
        // Only code 200 counts as success, and getData() is then read without a null check.
        if (responseCode == 200) {
            orderInfo = orderinfoItemCallback.getData().getOrderInfo();
            // Must be assigned before showOrderInfo, which builds the image URL from it.
            fdsUrl = orderinfoItemCallback.getData().getFdsUrl();
            showOrderInfo(orderInfo);
        } else {
            showToast(message);
            // After the toast, the code and message go to the base class check for an expired
            // login.
            handleLoginExpired(responseCode, message);
        }
    }

    @Override
    public void onNoDataResponse(NotDataResponseBean notDataResponseBean) {

    }

    @Override
    public void onClick(View v) {
        // Only the back image registers this listener, and any other id falls through without
        // action.
        int i = v.getId();
        if (i == R.id.img_back) {
            onBackPressed();
        }
    }
}
