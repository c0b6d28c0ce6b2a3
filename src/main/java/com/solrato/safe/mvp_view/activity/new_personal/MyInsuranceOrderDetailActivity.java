/*
 * Shows one insurance order: onResume shows a loading dialog and calls the presenter's cancelOrder
 * with the intent's order id. The result arrives in onOrderInfoItemLoaded, which keeps the order
 * info and the image prefix and passes them to bindOrderInfo. bindOrderInfo writes each field to
 * its view and leaves the layout's value in place for text fields that come back empty.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.os.Bundle;
import android.text.TextUtils;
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
import solrato.view.dialog.DialogType;

/**
 * @describe 保险订单详情
 */
public class MyInsuranceOrderDetailActivity extends BaseActivity implements View.OnClickListener, OrderInfoView {

    private ImageView backView;//返回
    /**
     * Read from the "orderId" intent extra in initView and sent on every resume.
     */
    private String orderId;//保险订单id
    private OrderInfoPresenter orderInfoPresenter;//订单信息逻辑处理类
    private String fdsUrl;//图片域名
    /**
     * Replaced on each successful load.
     */
    private MyOrderinfoItemCallback.DataBean.OrderInfoBean orderInfo;//保险订单详情

    private ImageView statusImage;//保险状态图片
    private TextView statusText;//保险状态内容
    private TextView orderDateView;//生效日期
    private TextView orderTitleView;//订单标题
    private TextView explainView;//订单说明
    private ImageView insuranceImage;//保险图片
    private TextView orderNumber;//订单编号
    private TextView assurePerson;//被保险者
    private TextView orderState;//订单状态
    private TextView goodsPledge;//保险金额
    private TextView servicePrice;//有效期
    private TextView deliveryFee;//支付金额
    private TextView serviceName;//保险条款
    private TextView serviceUrl;//保险电子版


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myinsurance_order_detail);
        initView();
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.project_blue_status_color).navigationBarColor
                (R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }

    @Override
    public void handleDialogResult(DialogType type, String tag, Object confirm) {

    }


    /**
     * @describe 初始化控件
     */
    void initView() {
        orderId = getIntent().getStringExtra("orderId");
        orderInfoPresenter = new OrderInfoPresenter(this, this);
        backView = findViewById(R.id.img_back);
        backView.setOnClickListener(this);
        statusImage = (ImageView) findViewByIdGeneric(R.id.img_orderStatus);
        statusText = (TextView) findViewByIdGeneric(R.id.tv_orderStatus);
        orderDateView = (TextView) findViewByIdGeneric(R.id.Order_date);
        orderTitleView = (TextView) findViewByIdGeneric(R.id.Order_Title);
        explainView=(TextView) findViewByIdGeneric(R.id.Order_Explain);
        insuranceImage=(ImageView) findViewByIdGeneric(R.id.MyInsurance_Img);
        orderNumber=(TextView) findViewByIdGeneric(R.id.Order_Number);
        assurePerson=(TextView) findViewByIdGeneric(R.id.Assure_Person);
        orderState=(TextView) findViewByIdGeneric(R.id.Order_State);
        goodsPledge=(TextView) findViewByIdGeneric(R.id.Order_goodsPledge);
        servicePrice=(TextView) findViewByIdGeneric(R.id.Order_servicePrice);
        deliveryFee=(TextView) findViewByIdGeneric(R.id.Order_deliveryFee);
        serviceName=(TextView) findViewByIdGeneric(R.id.Order_serviceName);
        serviceUrl=(TextView) findViewByIdGeneric(R.id.Order_serviceUrl);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back://返回
                onBackPressed();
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


        showLoadingDialog();
        // Runs on every resume, so the details reload each time the screen returns to the front.
        orderInfoPresenter.cancelOrder(orderId);
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
    }


    @Override
    public void onOrderInfoItemLoaded(int code, String msg, MyOrderinfoItemCallback callback) {
        hideLoading();
        // A non-200 code shows the message and also passes the code to handleLoginExpired; nothing
        // is bound in that case.
        if (code != 200) {
            showToast(msg);
            handleLoginExpired(code, msg);
        } else {
            orderInfo = callback.getData().getOrderInfo();
            // fdsUrl is stored before binding because the image URL in bindOrderInfo is built from
            // it.
            fdsUrl = callback.getData().getFdsUrl();
            bindOrderInfo(orderInfo);

        }
    }

    @Override
    public void onOrderInfoNewLoaded(int code, String msg, MyOrderInfoNewCallback.DataBean dataBean) {

    }

    @Override
    public void onNoDataResponse(NotDataResponseBean bean) {

    }


    /**
     * @describe 加载数据
     */
    void bindOrderInfo(MyOrderinfoItemCallback.DataBean.OrderInfoBean orderInfo) {
        int orderStatus = orderInfo.getOrderStatus();
        // Only statuses 2 and 7 change the image and text; any other status keeps what the layout
        // or an earlier load set.
        switch (orderStatus){
            case 2://已完成
                statusImage.setImageResource(R.mipmap.order_detail_finish);
                statusText.setText("交易完成");
                break;
            case 7://已过期
                statusImage.setImageResource(R.mipmap.order_detail_expired);
                statusText.setText("已过期");
        }//订单状态

        if (hasText(orderInfo.getCreateTime())) {
            orderDateView.setText(orderInfo.getCreateTime());
        }

        if(hasText(orderInfo.getContentText())){
            orderTitleView.setText(orderInfo.getContentText());
        }

        if(hasText(orderInfo.getServerName())){
            explainView.setText(orderInfo.getServerName());
        }

        //订单编号
        orderNumber.setText(orderInfo.getOrderNumber());

        //被保险人
        assurePerson.setText(orderInfo.getSignText());
        // signText is shown first and is replaced by wearUserName when that is non-empty.
        if(hasText(orderInfo.getWearUserName())){
            assurePerson.setText(orderInfo.getWearUserName());
        }

        //保险金额
        if(hasText(""+orderInfo.getServicePrice())){
            int price=orderInfo.getServicePrice();
            if(price>10000){
                goodsPledge.setText((price/10000)+"万元");
            }else {
                goodsPledge.setText(price+"元");
            }
        }

        //有效期
        if(hasText(""+orderInfo.getGoodsPledge())){
            // Uses the same rule as above: 15000 shows "1万元", and 8000 shows "8000元".
            if(orderInfo.getGoodsPledge()>10000){
                int price=orderInfo.getGoodsPledge();
                servicePrice.setText((price/10000)+"万元");
             }else {
                servicePrice.setText(orderInfo.getGoodsPledge()+"元");
            }
        }

        //支付金额
        if(hasText(""+orderInfo.getDeliveryFee())){
            deliveryFee.setText(""+orderInfo.getDeliveryFee());
        }

        //保险条款
        if(hasText(orderInfo.getServiceEndTime())){
            serviceName.setText(""+orderInfo.getServiceEndTime());
        }
        //保险电子版
        if (hasText(orderInfo.getServiceUrl())){
            serviceUrl.setText(""+orderInfo.getServiceUrl());
        }

        //保险图片
        ImageLoader.with(context).asBitmap().load(fdsUrl + orderInfo.getGoodsHeaderImg()).
                into(insuranceImage);



    }





    /**
     * @describe 判断数据是否为空
     */
    private boolean hasText(String str) {
        // True only for a non-null, non-empty string.
        return !TextUtils.isEmpty(str);
    }

}
