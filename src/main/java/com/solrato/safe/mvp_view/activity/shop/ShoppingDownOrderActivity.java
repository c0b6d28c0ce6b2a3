/*
 * Runs a checkout screen that prices one product and lets the buyer choose Alipay or WeChat Pay,
 * an optional coupon and an optional health-credit deduction, then places and pays the order.
 * onCreate binds the views and asks for the coupon count. The first coupon-count reply runs init,
 * which takes one of two paths: device goods are filled from intent extras and get a shipping
 * address, while other goods request their details, and that reply fills the page. Choosing or
 * dropping a coupon or credits goes through calculatePrice to the server, and onCalcPriceResult
 * rewrites goodsPrice and the totals shown. Paying sends goodsPrice to the pay presenter. The
 * order reply then either finishes at once, hands off to WeChat (the result comes back as a
 * broadcast) or runs the Alipay task on a worker thread (the result comes back through a Handler),
 * and the outcome is sent with reportOrderStatus.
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
import android.text.Spannable;
import android.text.SpannableString;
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
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.new_personal.UserHelpWebView;
import com.solrato.safe.mvp_view.activity.personal.SelectCouponActivity;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;
import com.solrato.safe.utils.PayResult;

import common.log.LogUtil;
import core.log.Logger;
import core.mvp.view.address.AddressDataView;
import core.mvp.view.order.PayOrderView;
import core.mvp.view.price.CalcPriceView;
import core.mvp.view.shop.ShopOrderView;
import common.presenter.address.AddressPresenter;
import core.presenter.pay.PayPresenter;
import core.presenter.price.CalcPricePresenter;
import core.presenter.shop.ShopOrderPresenter;

import java.text.DecimalFormat;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.device.DeviceReNewCallBackbean;
import solrato.entitybean.lease.APayOrderInfoCallbackBean;
import solrato.entitybean.lease.CalcPriceCallbackBean;
import solrato.entitybean.lease.WeChatPayOrderInfoCallbackBean;
import solrato.entitybean.personal.AddressDataCallbackBean;
import solrato.entitybean.personal.CouponCountCallbackBean;
import solrato.entitybean.shop.ShoppingVipRechargeCallBackBean;
import solrato.glide.GlideApp;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.utilpackage.SpUtil;
import solrato.utilpackage.TextCheckUtil;
import solrato.view.dialog.AddressPickerDialog;
import solrato.view.dialog.DialogType;
import address.view.SevenStringCallback;

/**
 * Each presenter is built with this activity as its view, so the replies to its requests arrive in
 * the on...Result methods below. The address picker reports its choice through
 * onSevenFieldsResult.
 */
public class ShoppingDownOrderActivity extends BaseActivity implements View.OnClickListener, ShopOrderView, PayOrderView, SevenStringCallback, CalcPriceView, AddressDataView {

    private RelativeLayout dataLayout;//数据布局
    private LinearLayout noNetworkLayout;//无网布局
    private LinearLayout assureLayout;
    private LinearLayout brokenScreenLayout;//碎屏服务
    private LinearLayout sugarReminderLayout;//血糖购买须知布局
    private LinearLayout shippingAddressLayout;//收货地址
    private LinearLayout creditsLayout;//健康金
    private ImageView goodsImage;//商品图片
    private ImageView aliPayImage;//支付宝Img
    private ImageView weChatImage;//微信Img
    private String watchstrapId;//手表表带id
    private String watchstrapName;//手表表带名称
    private String fdsUrl;//半路径
    private String goodsId;//商品id
    private String mWearUserId;//佩戴人id
    private String picUrl;//购买来源picUrl
    private String dueTime;//服务时间
    private String buyerUserName;//购买人名字
    private int source;//购买来源
    /**
     * Sent with every device order and device price request. init replaces it with the
     * brokenScreenID intent extra on the device path.
     */
    private String brokenScreenId = "";//碎屏险id
    /**
     * Set from the order reply, then read by the success pages, by reportOrderStatus and by both
     * payment-result paths; it stays null until an order reply has arrived.
     */
    private String orderNumber;//订单编号
    private String mBuyerName;
    private String valueAddInfo;//增值服务详情信息
    private TextView beneficiaryText;//受益人
    private TextView singlePriceText;//单价
    private String provinceId;//省份id
    private String cityId;//城市id
    private String districtId;//区县id
    /**
     * Read from the isDeviceType extra in onCreate. The values 1, 3 and 9, together with a fixed
     * list of goods IDs, select the device path, which has a shipping address and watch-strap and
     * broken-screen pricing.
     */
    private int deviceType;//设备型号
    /**
     * List price in whole currency units, set once from servicePrice or the price extra; price
     * replies do not change it. Callers multiply it by 100, so the amounts sent to the server are
     * in hundredths.
     */
    private int originalPrice;
    private int goodsType;//商品type
    private int goodsPledge;
    /**
     * From the isVip extra. With 1, a successful order reply starts a real Alipay or WeChat
     * payment; with 2, the order reply is itself treated as the final result and reported straight
     * away.
     */
    private int vipFlag;//是否是VIP页跳入
    /**
     * Passed unchanged as the type argument of every price and pay request.
     */
    private int payType = 2;//支付类型
    /**
     * Starts equal to originalPrice. After each successful onCalcPriceResult it holds the server's
     * realPrice, which that method shows after dividing by 100, and submitPayment sends it as
     * totalMoney.
     */
    private int goodsPrice;//实际支付价格
    private int watchstrapPrice;//表带价格
    private int brokenScreenPrice;//碎屏补偿
    /**
     * Set from the coupon-count reply. It decides whether credits start selected: they start
     * unselected when coupons are available and selected when none are.
     */
    private int availableCouponCount;//优惠券可用数量
    /**
     * Deduction in currency units as a double, shown with two decimals next to the credit toggle.
     */
    private double creditsDeductionMoney;//健康金抵扣金额
    /**
     * Credits that may be spent, counted at 100 per currency unit and capped at the payable
     * amount. For example, a price of 30 with 1200 credits gives 1200, and with 5000 credits gives
     * 3000.
     */
    private int usableCredits;//最多可用健康金
    /**
     * Coupon discount in hundredths, taken from the last successful price reply.
     */
    private int discountPrice;//优惠券优惠价格
    /**
     * The totalMoney last sent to the server. Both order replies check it for 0 to skip the
     * payment SDK and open the success page directly.
     */
    private int finalPaymentAmount;//最终实际支付金额
    private int sugarChecked = 0;//购买须知 0未勾选 1勾选
    /**
     * 1 means credits are applied, 0 means they are not. It is passed to the coupon-count request
     * and to the coupon page, and it decides usedCredits in every price and pay request.
     */
    private int creditsSelected = 0;//健康金未选中
    private int totalCredits;//健康金总数
    private boolean aliPaySelected = true;//支付宝选中
    /**
     * Makes sure only the first coupon-count reply runs init; later count refreshes only update
     * the coupon label.
     */
    private boolean firstLoad = true;
    private boolean weChatSelected = false;//微信选中
    /**
     * From the comefromvalue extra. When it is false, the price and pay methods skip the goods
     * checks and use the generic order calls.
     */
    private Boolean fromVip = false;
    private EditText userNameInput;
    private EditText phoneInput;
    private EditText addressDetailInput;
    private String aboutScreenServiceUrl;
    private String couponId;//优惠券ID
    private String brokenScreenDescribe;
    private String deviceId;
    /**
     * onActivityResult overwrites this with the coupon page's answer, and an empty answer becomes
     * "2". Any value other than "1" or "2" makes the credit toggle show a toast and leave credits
     * unselected.
     */
    private String creditsShareFlag = "2";//1：可以和健康金共用  2：不可以和健康金共用
    private TextView payButton;//提交/下单
    private TextView couponCountText;//优惠券数量
    private TextView userNameText;//姓名
    private TextView brokenScreenProtocolText;
    private TextView brokenScreenTypeText;//碎屏类型
    private TextView actualPaymentText;//支付金额
    private TextView typeTitleText;
    private TextView totalPriceText;//总价
    private TextView addressText;//收货地址：省 市 区
    private TextView networkSettingText;//去设置 无网
    private TextView specificationsText;//规格  颜色、表带、时间
    private TextView sugarReminderText;//血糖购买须知文本
    private TextView refreshText; //刷新
    private TextView goodsNameText; //商品名称
    private RelativeLayout payLayout;
    private RelativeLayout zhifubaoLayout;//支付宝布局
    private RelativeLayout couponItemLayout;//优惠券选择区
    private RelativeLayout couponBackgroundLayout;//优惠券数量notice
    private RelativeLayout weixinLayout;//微信布局
    private TextView valueInfoText;
    private TextView pointsDeductionText;
    private ImageView sugarCheckImage;
    private ImageView pointsSelectImage;
    /**
     * Created in initViews, filled with area data by onAddressDataResult, and returns the chosen
     * region through onSevenFieldsResult.
     */
    private AddressPickerDialog addressDialog;
    private ShopOrderPresenter orderPresenter;
    private CalcPricePresenter priceCalcPresenter;

    private PayPresenter payPresenter;
    private AddressPresenter detailPresenter;
    /**
     * Created and registered with the app ID in init; the WeChat order reply sends its PayReq
     * through it.
     */
    private IWXAPI mIWechatApi;
    /**
     * Registered in onCreate and unregistered in onDestroy; the two calls must stay paired.
     */
    PayResultReceiver payResultReceiver;

    private static final String RECHARGE_SUCCESS = "充值成功";

    /**
     * 过滤非汉字字符
     */
    public static String stringFilter(String str) throws PatternSyntaxException {
        // Every character outside the CJK range U+4E00 to U+9FA5 is removed, digits, letters and
        // spaces included. For example, "张a三 1" becomes "张三".
        String regEx = "[^\u4E00-\u9FA5]"; // 只允许汉字
        Pattern p = Pattern.compile(regEx);
        String replaceAll = p.matcher(str).replaceAll("");
        return replaceAll.trim();
    }

    //网络回调接口

    @Override
    public void onNotDataResult(NotDataResponseBean notDataResponseBean) {
        // Replies with code 200 are ignored; any other code goes to the shared login-expiry
        // handling.
        if (notDataResponseBean.getCode() != 200) {
            handleLoginExpired(notDataResponseBean.getCode(), notDataResponseBean.getMsg());
        }
    }

    @Override
    public void onVipRechargeResult(ShoppingVipRechargeCallBackBean shoppingVipRechargeCallBackBean) {
        hideLoading();
        // This is the reply to loadOrderDetail. On failure the data layout is swapped for the
        // no-network layout, whose Refresh_text calls loadOrderDetail again.
        if (shoppingVipRechargeCallBackBean.getCode() != 200) {
            dataLayout.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.VISIBLE);
            showToast(shoppingVipRechargeCallBackBean.getMsg());
            handleLoginExpired(shoppingVipRechargeCallBackBean.getCode(), shoppingVipRechargeCallBackBean.getMsg());
        } else {
            // fdsUrl is a base prefix; the goods image URL below is this prefix joined directly to
            // getGoodsUrl().
            fdsUrl = shoppingVipRechargeCallBackBean.getData().getFdsUrl();//获取半路径
            LogUtil.log("半路径---------------------------------" + fdsUrl);
            LogUtil.log("请求成功---------------------------------909090");
            dataLayout.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);
            //商品名称
            goodsNameText.setText(shoppingVipRechargeCallBackBean.getData().getRechargeVo().getGoodsName());
            userNameText.setText(mBuyerName);
            //商品原价
            originalPrice = goodsPrice = shoppingVipRechargeCallBackBean.getData().getRechargeVo().getServicePrice();
            LogUtil.log("商品原价格：" + goodsPrice);

            //显示商品图片
            GlideApp.with(ShoppingDownOrderActivity.this).asBitmap().load(fdsUrl + shoppingVipRechargeCallBackBean.getData().getRechargeVo().getGoodsUrl()).into(goodsImage);

            totalCredits = shoppingVipRechargeCallBackBean.getData().getCredits();
            LogUtil.log("*************健康金总数" + totalCredits);

            //当健康金为0时 隐藏健康金相关布局
            if (totalCredits == 0) {
                creditsLayout.setVisibility(View.GONE);
            } else {
                creditsLayout.setVisibility(View.VISIBLE);
                if (availableCouponCount > 0) {
                    creditsSelected = 0;
                    pointsSelectImage.setImageResource(R.mipmap.vip_unselected);
                    LogUtil.log("首次进入，有可用优惠券" + creditsSelected);

                } else {
                    creditsSelected = 1;
                    pointsSelectImage.setImageResource(R.mipmap.vip_selected);
                    LogUtil.log("首次进入，无可用优惠券，健康金选中" + creditsSelected);

                }
            }

            // usableCredits is the smaller of the price in hundredths and the credit balance. For
            // example, with goodsPrice 30 and totalCredits 1200, 3000 > 1200, so usableCredits is
            // 1200.
            usableCredits = goodsPrice * 100 > totalCredits ? totalCredits : goodsPrice * 100;//设置最多可用
            // With the same numbers, 3000 <= 1200 is false, so the deduction is 1200 / 100 =
            // 12.00. With 5000 credits it would be the whole price, 30.0.
            creditsDeductionMoney = goodsPrice * 100 <= totalCredits ? (double) (goodsPrice) : (double) (totalCredits) / 100.00;
            LogUtil.log("double-Value" + creditsDeductionMoney);

            DecimalFormat df = new DecimalFormat("##0.00");
            String temp = df.format(creditsDeductionMoney);
            pointsDeductionText.setText("可用健康金" + usableCredits + "抵扣" + "¥" + temp);

            // The total shown is the price minus the usable credits, whether or not credits are
            // selected. For example, (3000 - 1200) / 100 formats as "18.00".
            double valueTemp = (double) (goodsPrice * 100) - (double) (usableCredits);
            //设置显示价格格式
            DecimalFormat priceDecimal = new DecimalFormat("##0.00");
            String priceTemp = priceDecimal.format(valueTemp / 100.00);
            SpannableString pricetemp1SpannableString = new SpannableString(priceTemp);
            int priceTemp1Value = priceTemp.indexOf(".");
            pricetemp1SpannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, priceTemp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The two digits after the point are shown at 70% size. In "18.00" the point is at
            // index 2, so characters 3 to 5 are shrunk; the format always yields two decimals, so
            // the span stays in range.
            pricetemp1SpannableString.setSpan(new RelativeSizeSpan(0.7f), priceTemp1Value + 1, priceTemp1Value + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            totalPriceText.setText(pricetemp1SpannableString);

            // This listener replaces the activity listener that initViews set on the same image;
            // onClick has no case for it. The first branch selects credits, and the else branch
            // clears them.
            pointsSelectImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //健康金选中
                    if (creditsSelected == 0) {
                        LogUtil.log("11111111111111111111");
                        // With flag "1" the coupon may be combined with credits, so the price is
                        // recalculated with the current couponId.
                        if ("1".equals(creditsShareFlag)) {
                            pointsSelectImage.setImageResource(R.mipmap.vip_selected);
                            creditsSelected = 1;
                            LogUtil.log("点击健康金选中：" + couponId);
                            calculatePrice(couponId);
                            // Both count labels set by onCouponCountResult, "N张可用" and "暂无可用",
                            // contain "可用". The count is therefore refreshed unless a discount
                            // amount is on show.
                            if (couponCountText.getText().toString().contains("可用")) {//显示的是可用张数时刷新数量
                                LogUtil.log("---------------------------刷新可用张数4");

                                refreshCouponPrice(creditsSelected);//重新选择健康金 刷新可用优惠券数量
                            }
                        } else if ("2".equals(creditsShareFlag)) {
                            LogUtil.log("22222222222222");
                            pointsSelectImage.setImageResource(R.mipmap.vip_selected);
                            creditsSelected = 1;
                            calculatePrice(null);
                            if (couponCountText.getText().toString().contains("可用")) {//显示的是可用张数时刷新数量
                                LogUtil.log("---------------------------刷新可用张数5");

                                refreshCouponPrice(creditsSelected);//重新选择健康金 刷新可用优惠券数量
                            }
                        } else {
                            //该优惠券不可与健康金共同使用
                            showToast("该优惠券不可与健康金共同使用");
                        }

                    } else {//未选中
                        // Credits are cleared whatever the flag. Only flags "1" and "2" lead to a
                        // new price request here.
                        pointsSelectImage.setImageResource(R.mipmap.vip_unselected);
                        creditsSelected = 0;
                        if ("1".equals(creditsShareFlag)) {
                            LogUtil.log("3333333333333333333333");

                            calculatePrice(couponId);
                        } else if ("2".equals(creditsShareFlag)) {
                            LogUtil.log("444444444444444");

                            calculatePrice(null);
                        }
                        if (couponCountText.getText().toString().contains("可用")) {//显示的是可用张数时刷新数量
                            LogUtil.log("---------------------------刷新可用张数6");

                            refreshCouponPrice(creditsSelected);//重新选择健康金 刷新可用优惠券数量
                        }
                    }
                }
            });

            //血糖商品 要显示商品单价
            if ("I2018001".equals(goodsId)) {
                LogUtil.log("商品血糖------------------------------------------------88888888888888888");
                TextView p = (TextView) findViewByIdGeneric(R.id.tv_devicePrice_tag);
                p.setVisibility(View.VISIBLE);
                // The tag assumes a whole price: a goodsPrice of 30 shows as "¥30.00".
                p.setText("¥" + goodsPrice + ".00");
                assureLayout.setClickable(false);
                LogUtil.log("-----------------------------------------商品：血糖");

                //部分布局内容
                rightOneText.setText("下单");
                typeTitleText.setText("服务时间");
                assureLayout.setVisibility(View.VISIBLE);
                userNameText.setText(dueTime);
                beneficiaryText.setText("佩戴人");
                singlePriceText.setText(buyerUserName);
                //血糖包含增值服务
                valueInfoText.setVisibility(View.VISIBLE);
                valueInfoText.setText(valueAddInfo);
                //血糖显示购买须知
                sugarReminderLayout.setVisibility(View.VISIBLE);
            }

            //如果是Vip购买
            else if ("V2017701".equals(goodsId)) {
                LogUtil.log("-----------------------------------------------商品：VIP服务");

                //VIP包含增值服务
                valueInfoText.setVisibility(View.VISIBLE);
                valueInfoText.setText(shoppingVipRechargeCallBackBean.getData().getRechargeVo().getGoodsInfo());

                //部分布局内容
                typeTitleText.setText("商品单价");
                assureLayout.setVisibility(View.VISIBLE);
                // For example, "30.00元" has its point at index 2, so the span from 3 to 5 shrinks
                // "00" and leaves "元" at full size.
                String temp2 = goodsPrice + ".00元";
                SpannableString values1 = new SpannableString(temp2);
                int valuesd1 = temp2.indexOf(".");
                values1.setSpan(new StyleSpan(Typeface.BOLD), 0, temp2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                values1.setSpan(new RelativeSizeSpan(0.7f), valuesd1 + 1, valuesd1 + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                userNameText.setText(values1);
                userNameText.setTextColor(Color.parseColor("#fe6130"));
                beneficiaryText.setText("佩戴人");
                singlePriceText.setText(buyerUserName);
                findViewByIdGeneric(R.id.ll_serviceTime).setVisibility(View.VISIBLE);
                TextView data2 = (TextView) findViewByIdGeneric(R.id.tv_serviceTime);
                data2.getPaint().setFakeBoldText(true);

                findViewByIdGeneric(R.id.ll_serviceStartTime).setVisibility(View.VISIBLE);
                TextView startData2 = (TextView) findViewByIdGeneric(R.id.tv_serviceStartTime);
                startData2.getPaint().setFakeBoldText(true);
            }

            LogUtil.log("首次进入，加载完数据后，请求计算价格-------------------88888888");

            // The first price request carries no coupon. Its reply, in onCalcPriceResult, replaces
            // the figures drawn above.
            calculatePrice(null);
        }
    }

    //微信下单回调
    @Override
    public void onWeChatPayOrderInfoResult(WeChatPayOrderInfoCallbackBean weChatPayOrderInfoCallbackBean) {
        hideLoading();
        // On an order failure with vipFlag 2, a failure is reported under the current orderNumber
        // before the login-expiry check and the toast.
        if (weChatPayOrderInfoCallbackBean.getCode() != 200) {
            if(vipFlag==2){
                reportOrderStatus(orderNumber, mWearUserId, 2);
            }
            handleLoginExpired(weChatPayOrderInfoCallbackBean.getCode(), weChatPayOrderInfoCallbackBean.getMessage());
            showToast(weChatPayOrderInfoCallbackBean.getMessage());
        } else {
            LogUtil.log("微信支付回调111------");
            // The order number is stored before branching, because the success page, the broadcast
            // receiver and reportOrderStatus all read the field.
            orderNumber = weChatPayOrderInfoCallbackBean.getOrderNumber();//订单编号
            if (vipFlag == 1) {
                //微信支付
                LogUtil.log("微信支付回调222------");
                LogUtil.log("后台返的PackageValue：" + weChatPayOrderInfoCallbackBean.getPackageValue());
                LogUtil.log("后台返的Timestamp：" + weChatPayOrderInfoCallbackBean.getTimestamp());

                LogUtil.log("mFinalPaymentRMB：" + finalPaymentAmount);

                // A zero amount needs no WeChat payment, so the success page opens at once.
                if (finalPaymentAmount == 0) {
                    //支付成功（实付款0元情况）
                    openPaySuccessPage();
                    LogUtil.log("微信--0元支付--后台反馈直接成功");
                } else {
                    // Stores which flow started the payment under the weChat_pay_page preference
                    // before the request leaves for WeChat.
                    SharedPrefsHelper.saveUserString("weChat_pay_page", "weChatPay_rechargeVip");
                    // The PayReq is built on a new thread from the prepay fields in the reply. The
                    // result is expected back as a weChatPay_rechargeVip broadcast, which
                    // PayResultReceiver handles.
                    new Thread() {
                        @Override
                        public void run() {

                            PayReq request = new PayReq();
                            request.appId = "WECHAT_APP_ID_PLACEHOLDER";
                            request.partnerId = "WECHAT_PARTNER_ID_PLACEHOLDER";
                            request.prepayId = weChatPayOrderInfoCallbackBean.getPrepayid();
                            request.packageValue = weChatPayOrderInfoCallbackBean.getPackageValue();
                            request.nonceStr = weChatPayOrderInfoCallbackBean.getNoncestr();
                            request.timeStamp = weChatPayOrderInfoCallbackBean.getTimestamp();
                            request.sign = weChatPayOrderInfoCallbackBean.getSign();
                            mIWechatApi.sendReq(request);
                        }
                    }.start();
                }
            } else if (vipFlag == 2) {

                // With vipFlag 2 the successful order reply is the end of the purchase: the
                // success page opens and success is reported.
                openPaySuccessPage();

                reportOrderStatus(orderNumber, mWearUserId, 1);
            }
        }
    }

    //支付宝下单回调
    @Override
    public void onAliPayOrderInfoResult(APayOrderInfoCallbackBean aPayOrderInfoCallbackBean) {
        hideLoading();
        if (aPayOrderInfoCallbackBean.getCode() != 200) {
            if(vipFlag==2){
                reportOrderStatus(orderNumber, mWearUserId, 2);
            }
            handleLoginExpired(aPayOrderInfoCallbackBean.getCode(), aPayOrderInfoCallbackBean.getMsg());
            showToast(aPayOrderInfoCallbackBean.getMsg());
        } else {
            // Here the order number comes from orderFormId, not from a top-level field as in the
            // WeChat reply.
            orderNumber = aPayOrderInfoCallbackBean.getData().getOrderFormId();//订单编号
            if (vipFlag == 1) {
                LogUtil.log("支付宝支付回调111");
                LogUtil.log("mFinalPaymentRMB：" + finalPaymentAmount);

                // An empty orderInfo or a zero amount means no Alipay step is needed. The return
                // stops the payment thread from being started.
                if (TextUtils.isEmpty(aPayOrderInfoCallbackBean.getData().getOrderInfo()) || finalPaymentAmount == 0) {
                    //支付成功（实付款0元情况）
                    openPaySuccessPage();
                    LogUtil.log("支付宝--0元支付--后台反馈直接成功");
                    return;
                }

                // PayTask.payV2 blocks until the user finishes in the Alipay flow, so it runs off
                // the main thread; the true argument asks the SDK to show its own loading
                // indicator. The result map is posted with what = 2101, which payResultHandler
                // matches.
                final Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(ShoppingDownOrderActivity.this);
                        Map<String, String> result = alipay.payV2(aPayOrderInfoCallbackBean.getData().getOrderInfo(), true);
                        Message msg = Message.obtain();
                        msg.what = 2101;
                        msg.obj = result;
                        payResultHandler.sendMessage(msg);
                    }
                };
                // 在子线程中调用支付
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            } else if (vipFlag == 2) {
                openPaySuccessPage();
                reportOrderStatus(orderNumber, mWearUserId, 1);
            }
        }
    }


    /**
     * 地址区域数据回调
     */
    @Override
    public void onAddressDataResult(AddressDataCallbackBean addressDataCallbackBean) {
        hideLoading();
        LogUtil.log("AddressData回调成功");
        // The first call hands the dialog the full area list with nothing preselected. The second
        // call preselects the saved region, but only when the city and district IDs are not "0",
        // the value init uses for none.
        addressDialog.showAreas(addressDataCallbackBean.getData().getArea(), "0", "0", "0");//存储区域信息
        if (!cityId.equals("0") && !districtId.equals("0")) {
            addressDialog.showAreas(addressDataCallbackBean.getData().getArea(), provinceId, cityId, districtId);
        }
    }

    /**
     * 计算商品下单总价格，显示在单价位置字段
     */
    @Override
    public void onCalcPriceResult(CalcPriceCallbackBean calcPriceCallbackBean) {
        hideLoading();
        // On a non-200 reply only the loading dialog is hidden; prices and labels keep their
        // previous values.
        if (calcPriceCallbackBean.getCode() == 200) {
            LogUtil.log("优惠券优惠价格：" + calcPriceCallbackBean.getData().getGoodsPriceDetails().getDiscountCouponPrice());
            discountPrice = calcPriceCallbackBean.getData().getGoodsPriceDetails().getDiscountCouponPrice();
            LogUtil.log("后台返回优惠价格：" + discountPrice);
            //更新优惠券优惠价格
            if (calcPriceCallbackBean.getData().getGoodsPriceDetails().getDiscountCouponPrice() > 0) {
                double couponDiscountTempValue = (double) (calcPriceCallbackBean.getData().getGoodsPriceDetails().getDiscountCouponPrice()) / 100.00;
                LogUtil.log("计算：" + couponDiscountTempValue);
                //判断小数点后是否为零
                if (Math.round(couponDiscountTempValue) - couponDiscountTempValue == 0) {
                    long couponDiscountTempValue1 = (long) couponDiscountTempValue;
                    LogUtil.log("计算结果A：" + String.valueOf(couponDiscountTempValue1));
                    couponCountText.setText("- ¥ " + String.valueOf(couponDiscountTempValue1));
                } else {
                    LogUtil.log("计算结果B：" + couponDiscountTempValue);
                    couponCountText.setText("- ¥ " + couponDiscountTempValue);
                }
                // Removing the badge background makes the amount look different from the count
                // badge that onCouponCountResult sets.
                couponBackgroundLayout.setBackground(null);
            }
            double tempPriceValue = (double) (calcPriceCallbackBean.getData().getGoodsPriceDetails().getRealPrice()) / 100.00;
            LogUtil.log("计算的实际支付价格：" + tempPriceValue);
            // From here on goodsPrice holds realPrice, the amount that submitPayment sends and the
            // one shown below after dividing by 100.
            goodsPrice = calcPriceCallbackBean.getData().getGoodsPriceDetails().getRealPrice();//修改实际支付价格
            LogUtil.log("实际支付价格：" + goodsPrice);
            //当健康金为0时 隐藏健康金相关布局
            LogUtil.log("*************健康金总数" + totalCredits);
            if (totalCredits == 0) {
                creditsLayout.setVisibility(View.GONE);
            } else {
                creditsLayout.setVisibility(View.VISIBLE);
            }

            // The deduction is capped by what remains after the coupon. For example, with
            // originalPrice 30, discount 500 and 4000 credits, 3000 - 500 = 2500 is not above
            // 4000, so usableCredits is 2500 and the deduction shows "25.00".
            creditsDeductionMoney = (originalPrice * 100 - discountPrice) > totalCredits ? (double) (totalCredits) / 100.00 : (double) (originalPrice * 100 - discountPrice) / 100.00;
            usableCredits = (originalPrice * 100 - discountPrice) > totalCredits ? totalCredits : (originalPrice * 100 - discountPrice);//设置最多可用

            LogUtil.log("------------最多可用健康金---" + usableCredits + "抵扣金额" + creditsDeductionMoney);
            DecimalFormat df = new DecimalFormat("##0.00");
            String temp = df.format(creditsDeductionMoney);
            pointsDeductionText.setText("可用健康金" + usableCredits + "抵扣" + "¥" + temp);

            DecimalFormat priceDecimal = new DecimalFormat("##0.00");
            // The total shown is realPrice / 100. For example, 1750 formats as "17.50", and the
            // shrink span then covers "50".
            String priceTemp = priceDecimal.format(tempPriceValue);
            //设置显示价格格式
            SpannableString pricetemp1SpannableString = new SpannableString(priceTemp);
            int priceTemp1Value = priceTemp.indexOf(".");
            pricetemp1SpannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, priceTemp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            pricetemp1SpannableString.setSpan(new RelativeSizeSpan(0.7f), priceTemp1Value + 1, priceTemp1Value + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            totalPriceText.setText(pricetemp1SpannableString);//修改实际支付显示价格
        }
    }

    @Override
    public void onDeviceRenewResult(DeviceReNewCallBackbean deviceReNewCallBackbean) {
    }

    /**
     * 弹窗回调接口
     */
    @Override
    public void handleDialogResult(DialogType dialogType, String json1, Object type) {
    }

    /**
     * Dialog返回的地址存储
     * 地区信息回调
     *
     * @param province 省级ID
     * @param cityId   市级ID
     * @param areaId   区级ID
     * @param address  地址
     */
    @Override
    public void onSevenFieldsResult(String province, String cityId, String areaId, String addressID, String cityID, String areaID, String address) {
        // Only the first three IDs and the address text are kept; addressID, cityID and areaID are
        // not read. The kept IDs go with device orders and are preselected by onAddressDataResult.
        this.provinceId = province;//省id
        this.cityId = cityId;//市id
        this.districtId = areaId;//区id
        this.addressText.setText(address);//地址
        LogUtil.log("省" + provinceId);
        LogUtil.log("市" + this.cityId);
        LogUtil.log("县" + districtId);
        LogUtil.log("数据" + address);
    }

    //view 点击事件
    @Override
    public void onClick(View view) {
        Intent intent;

            switch (view.getId()) {
                case R.id.IncludeTitle_iv_Left://左上角返回
                    onBackPressed();
                    break;

                case R.id.Refresh_text://下单失败刷新
                    loadOrderDetail(mWearUserId, goodsId);
                    break;

                // Switching the payment method only flips the two flags and icons. No new price
                // request is made here, so the next price request or payment picks up the choice.
                case R.id.AliPay_Img://支付宝选中
                case R.id.Zhifubao_Rel:
                    weChatSelected = false;
                    aliPaySelected = true;
                    payButton.setText("前往支付");
                    LogUtil.log("支付宝选中...");
                    aliPayImage.setImageResource(R.mipmap.vip_selected);
                    weChatImage.setImageResource(R.mipmap.vip_unselected);
                    break;

                case R.id.Weixin_Img://微信选中
                case R.id.Weixin_Rel:
                    LogUtil.log("微信选中...");
                    weChatSelected = true;
                    aliPaySelected = false;
                    payButton.setText("前往支付");
                    aliPayImage.setImageResource(R.mipmap.vip_unselected);
                    weChatImage.setImageResource(R.mipmap.vip_selected);
                    break;

                case R.id.Pay_btn://下单
                case R.id.rel_pay:
                    //判断用户是否勾选购买须知
                    if ("I2018001".equals(goodsId)) {//如果是血糖 进行购买须知判断
                        if (sugarChecked == 0) {
                            showToast("请勾选购买须知");
                            return;
                        }
                    }
                    submitPayment();
                    break;

                case R.id.img_sugarBuyReminder://血糖购买须知勾选
                case R.id.tv_sugarBuyReminder:
                    if (sugarChecked == 0) {
                        sugarChecked = 1;
                        sugarCheckImage.setImageResource(R.mipmap.vip_selected);

                    } else {
                        sugarChecked = 0;
                        sugarCheckImage.setImageResource(R.mipmap.vip_unselected);
                    }
                    break;

                case R.id.ll_coupon_shopping_downorder://支付页面优惠券
                    // The extras give the coupon page the current credit choice and current
                    // coupon. Its answer comes back in onActivityResult under request code 200.
                    intent = new Intent(this, SelectCouponActivity.class);
                    intent.putExtra("creditsSelected", creditsSelected);
                    // This is the device-goods test in negated form. Device goods send the
                    // deviceTimeId extra as the goods ID, as refreshCouponPrice does.
                    if (deviceType != 1 && deviceType != 3 && deviceType != 9 && !goodsId.equals("I2019001") && !goodsId.equals("I2020001") && !goodsId.equals("I202004A") && !goodsId.equals("S0244Abs") && !goodsId.equals("I202103C") && !goodsId.equals("Wyf4A")) {
                        intent.putExtra("mGoodsId", goodsId);
                    } else {
                        intent.putExtra("mGoodsId", getIntent().getStringExtra("deviceTimeId"));
                    }

                    intent.putExtra("discountCouponId", couponId);
                    startActivityForResult(intent, 200);
                    break;

                case R.id.Tv_watchBuy_address://添加收货地址
                    // The dialog opens only if it exists and is not already showing, which stops a
                    // double tap from opening it twice.
                    if (addressDialog != null && !addressDialog.isShowing())
                        addressDialog.show();
                    break;

                case R.id.tv_watchBuy_brokenScreenProtocol:
                    intent = new Intent(this, UserHelpWebView.class);
                    intent.putExtra("title", "碎屏险服务条款");
                    // The terms page URL is the aboutScreenService extra that init stored; it is
                    // null if init took the non-device path.
                    intent.putExtra("url", aboutScreenServiceUrl);
                    startActivity(intent);
                    break;

                case R.id.networkSetting_text://无网设置
                    startActivityByClass(NetworkSettingPromptActivity.class);
                    break;

                default:
                    break;
        }
    }

    /**
     * Called once, from the first successful coupon-count reply. It reads the extras, builds the
     * presenters and the WeChat API, then either fills the device order from extras or requests
     * product details through loadOrderDetail.
     */
    void init() {
        singlePriceText = findViewById(R.id.Vip_Page_SinglePrice);//单价
        singlePriceText.getPaint().setFakeBoldText(true);
        beneficiaryText = findViewById(R.id.tv_beneficiary);//受益人
        //获取 是从哪个页面跳入的
        picUrl = getIntent().getStringExtra("picUrl");
        source = getIntent().getIntExtra("source", 0);//购买来源
        LogUtil.log("下单页接收的购买来源picUrl：" + picUrl);
        LogUtil.log("下单页接收的购买来源source：" + source);
        //获取当前处于那个界面
        fromVip = getIntent().getBooleanExtra("comefromvalue", false);
        dueTime = getIntent().getStringExtra("useDueTime");//存储的服务时间
        buyerUserName = getIntent().getStringExtra("userName");//存储的购买人
        goodsType = getIntent().getIntExtra("goodsType", 0);
        goodsPledge = getIntent().getIntExtra("mGoodsPledge", 0);
        valueAddInfo = getIntent().getStringExtra("valuead_info");
        mWearUserId = getIntent().getStringExtra("wearUserId");
        vipFlag = getIntent().getIntExtra("isVip", 0);
        // The label and visibility of the assure row depend on vipFlag; any other value leaves the
        // layout defaults.
        if (vipFlag == 1) {
            LogUtil.log("1111111");

            typeTitleText.setText("选择被服务人");
            assureLayout.setVisibility(View.GONE);

        } else if (vipFlag == 2) {
            typeTitleText.setText("被保人");
            assureLayout.setVisibility(View.VISIBLE);

            LogUtil.log("0000000");

        }
        mBuyerName = getIntent().getStringExtra("userName");//佩戴人名称
        deviceId = getIntent().getStringExtra("deviceId");

        // The app must be registered with the WeChat SDK before sendReq is called in
        // onWeChatPayOrderInfoResult.
        mIWechatApi = WXAPIFactory.createWXAPI(this, null);
        mIWechatApi.registerApp("WECHAT_APP_ID_PLACEHOLDER");
        orderPresenter = new ShopOrderPresenter(this, this);
        // This replaces the price presenter created in onCreate; later price and coupon requests
        // go through the new one.
        priceCalcPresenter = new CalcPricePresenter(this, this);
        payPresenter = new PayPresenter(this, this);
        detailPresenter = new AddressPresenter(context, this);//获取地址省市区信息

        //View
        dataLayout = (RelativeLayout) findViewByIdGeneric(R.id.Down_Order_Rel);
        noNetworkLayout = (LinearLayout) findViewByIdGeneric(R.id.DeviceDetailNoNet_Lin);
        refreshText = (TextView) findViewByIdGeneric(R.id.Refresh_text);
        refreshText.setOnClickListener(this);
        networkSettingText = (TextView) findViewByIdGeneric(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);
        valueInfoText = findViewById(R.id.tv_value_info);
        specificationsText = findViewById(R.id.tv_device_specifications);

        LogUtil.log("支付页面mWearUserId---" + mWearUserId + "---mGoodsId---" + goodsId + "useDueTime" + dueTime + "userName" + buyerUserName + "是否是VIP" + vipFlag);
        // The device-goods test appears in several methods of this class, so a change to the list
        // of types or goods IDs has to be made in every copy.
        if (deviceType == 1 || deviceType == 3 || deviceType == 9 || goodsId.equals("I2019001") || goodsId.equals("I2020001") || goodsId.equals("I202004A") || goodsId.equals("S0244Abs") || goodsId.equals("I202103C") || goodsId.equals("Wyf4A")) {
            LogUtil.log("---------------------------商品ID：" + goodsId);
            LogUtil.log("说明I202103C     3A普惠版");
            LogUtil.log("说明I202004A     4A");
            LogUtil.log("说明S0244Abs     4A+血糖");
            LogUtil.log("说明I2020001     3X");
            LogUtil.log("说明I2019001     3A");
            //如果是智能手表类
            shippingAddressLayout.setVisibility(View.VISIBLE);//收货地址
            // The loading dialog started here is hidden by onAddressDataResult.
            showLoadingDialog();
            detailPresenter.getAddressData();

            // Missing extras give 0, which becomes the string "0", meaning no region. Both
            // onAddressDataResult and the address checks below test for "0".
            provinceId = String.valueOf(getIntent().getIntExtra("ProvinceId", 0));
            cityId = String.valueOf(getIntent().getIntExtra("CityId", 0));
            districtId = String.valueOf(getIntent().getIntExtra("DistrictId", 0));


            // A known wearer takes the receiver details from the extras; otherwise the name, phone
            // and region come from the values saved in SpUtil.
            if (!TextUtils.isEmpty(mWearUserId)) {
                userNameInput.setText(getIntent().getStringExtra("receiptPerson"));
                phoneInput.setText(getIntent().getStringExtra("receiptPhone"));
                String allAddress = getIntent().getStringExtra("addressDetail");
                if (!TextUtils.isEmpty(allAddress) && !provinceId.equals("0") && !cityId.equals("0") && !districtId.equals("0")) {
                    // The stored address is the region and the detail joined by the first space,
                    // the same form the order calls build. For example, "RegionA Street 5" shows
                    // "RegionA" as the region and "Street 5" as the detail.
                    if (allAddress.contains(" ")) {
                        addressText.setText(allAddress.substring(0, allAddress.indexOf(" ")));
                        addressDetailInput.setText(allAddress.substring(allAddress.indexOf(" ") + 1));
                    } else {
                        addressDetailInput.setText(allAddress);
                    }
                }
            } else {
                userNameInput.setText(SpUtil.getString("username"));
                phoneInput.setText(SpUtil.getString("phoneNumber"));
                provinceId = SpUtil.getInt("provinceId") + "";
                cityId = SpUtil.getInt("cityId") + "";
                districtId = SpUtil.getInt("districtId") + "";
                String addresss = SpUtil.getString("address");
                // Any missing part of the saved region clears both address fields, so the buyer
                // has to pick the region again.
                if (TextUtils.isEmpty(addresss) || provinceId.equals("0") || cityId.equals("0") || districtId.equals("0")) {
                    addressText.setText("");
                    addressDetailInput.setText("");
                } else {
                    addressText.setText(addresss);
                    addressDetailInput.setText("");
                }
            }

            watchstrapPrice = getIntent().getIntExtra("watchstrap_price", 0);//表带价格
            watchstrapName = getIntent().getStringExtra("watchstrap_name");//表带名称
            watchstrapId = getIntent().getStringExtra("watchstrap_id");//表带id
            LogUtil.log("表带----ID：" + watchstrapId + "--名称：" + watchstrapName + "---价格：" + watchstrapPrice);
            LogUtil.log("商品描述：" + getIntent().getStringExtra("goodsInfo"));
            //商品价格
            originalPrice = goodsPrice = getIntent().getIntExtra("price", 0);//商品价格
            LogUtil.log("其他手表购买，赋值：" + goodsPrice);

            //显示商品图片
            GlideApp.with(ShoppingDownOrderActivity.this).asBitmap().load(getIntent().getStringExtra("fdsUrl") + getIntent().getStringExtra("goodsHeaderImg")).into(goodsImage);
            goodsNameText.setText(getIntent().getStringExtra("goodsName"));//商品名称

            //拼接商品价格。备注
            TextView p = (TextView) findViewByIdGeneric(R.id.tv_devicePrice_tag);
            p.setVisibility(View.VISIBLE);
            // The tag shows the device plus the strap: a price of 299 with a 20 strap shows
            // "¥319.00".
            p.setText("¥" + (goodsPrice + watchstrapPrice) + ".00");//商品总价格

            findViewByIdGeneric(R.id.tv_deviceCount_tag).setVisibility(View.VISIBLE);
            valueInfoText.setVisibility(View.VISIBLE);//商品描述
            valueInfoText.setText(getIntent().getStringExtra("goodsInfo"));

            //商品规格
            LogUtil.log("颜色" + getIntent().getStringExtra("deviceColorName"));
            LogUtil.log("表带" + getIntent().getStringExtra("watchstrap_name"));
            LogUtil.log("有效期" + getIntent().getStringExtra("deviceTimeType"));
            specificationsText.setVisibility(View.VISIBLE);
            specificationsText.setText(getIntent().getStringExtra("deviceColorName") + " " + getIntent().getStringExtra("watchstrap_name") + " " + getIntent().getStringExtra("deviceTimeType"));

            //部分布局内容
            typeTitleText.setText("佩戴人");

            if (!TextUtils.isEmpty(mWearUserId)) {
                userNameText.setText(getIntent().getStringExtra("receiptPerson"));
            } else {
                userNameText.setText("其他");

            }
            assureLayout.setVisibility(View.GONE);

            //判断是否购买碎屏险
            brokenScreenDescribe = getIntent().getStringExtra("brokenScreenDescribe");
            aboutScreenServiceUrl = getIntent().getStringExtra("aboutScreenService");
            brokenScreenId = getIntent().getStringExtra("brokenScreenID");
            totalCredits = getIntent().getIntExtra("credits", 0);

            // The broken-screen price is the number after the first "¥" in the description. For
            // example, "Basic ¥99" gives 99 and shows "Basic ¥99.00". Integer.parseInt throws if
            // that text is not a plain integer.
            if (!TextUtils.isEmpty(brokenScreenDescribe)) {
                brokenScreenLayout.setVisibility(View.VISIBLE);
                brokenScreenTypeText.setText(brokenScreenDescribe + ".00");
                brokenScreenPrice = Integer.parseInt(brokenScreenDescribe.substring(brokenScreenDescribe.indexOf("¥") + 1));
            }

            //当健康金为0时 隐藏健康金相关布局
            if (totalCredits == 0) {
                LogUtil.log("健康金等于0 默认不选中健康金：--------------：" + creditsSelected);

                creditsLayout.setVisibility(View.GONE);
                //总价; 单价+表带价格+碎屏险
                double valueTemp = !TextUtils.isEmpty(brokenScreenDescribe) ? ((double) (goodsPrice) * 100 + (double) (watchstrapPrice) * 100 + (double) (brokenScreenPrice) * 100 + 0) / 100.00 : ((double) (goodsPrice) * 100 + (double) (watchstrapPrice) * 100 + 0) / 100.00;
                DecimalFormat df1 = new DecimalFormat("##0.00");
                String temp1 = df1.format(valueTemp);
                SpannableString temp1SpannableString = new SpannableString(temp1);
                int temp1Value = temp1.indexOf(".");
                temp1SpannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, temp1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                temp1SpannableString.setSpan(new RelativeSizeSpan(0.7f), temp1Value + 1, temp1Value + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                totalPriceText.setText(temp1SpannableString);//设置显示价格
            } else {
                creditsLayout.setVisibility(View.VISIBLE);
                // As on the other path, the default credit choice depends on the coupon count that
                // triggered init.
                if (availableCouponCount > 0) {
                    creditsSelected = 0;
                    pointsSelectImage.setImageResource(R.mipmap.vip_unselected);
                    LogUtil.log("首次进入，有可用优惠券" + creditsSelected);
                } else {
                    creditsSelected = 1;//（1：选中，0：未选中）
                    pointsSelectImage.setImageResource(R.mipmap.vip_selected);
                    LogUtil.log("首次进入，无可用优惠券，健康金选中" + creditsSelected);
                }
                LogUtil.log("价格：--------------------------------：" + goodsPrice);
                LogUtil.log("表带价格：--------------------------------：" + watchstrapPrice);
                LogUtil.log("健康金：--------------------------------：" + totalCredits);


                // On this path the cap includes the strap but not the broken-screen price. For
                // example, (299 + 20) * 100 = 31900 against 5000 credits gives 5000.
                usableCredits = (goodsPrice * 100 + watchstrapPrice * 100) > totalCredits ? totalCredits : (goodsPrice * 100 + watchstrapPrice * 100);
                LogUtil.log("最多可使用健康金：--------------------------------：" + usableCredits);

            }


            //页面数据加载结束后，再重新计算价格
            LogUtil.log("页面数据加载结束后，再重新计算价格  首次进入，无优惠券id 传null 即可");
            // The reply to this first price request redraws the total, including the zero-credit
            // case above.
            calculatePrice(null);

            //选择健康金的监听
            pointsSelectImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //健康金选中
                    if (creditsSelected == 0) {
                        LogUtil.log("11111111111111111111");

                        if ("1".equals(creditsShareFlag)) {
                            pointsSelectImage.setImageResource(R.mipmap.vip_selected);
                            creditsSelected = 1;
                            LogUtil.log("点击健康金选中：" + couponId);
                            calculatePrice(couponId);
                            if (couponCountText.getText().toString().contains("可用")) {//显示的是可用张数时刷新数量
                                LogUtil.log("---------------------------刷新可用张数1");

                                refreshCouponPrice(creditsSelected);//重新选择健康金 刷新可用优惠券数量
                            }
                        } else if ("2".equals(creditsShareFlag)) {
                            LogUtil.log("22222222222222");

                            pointsSelectImage.setImageResource(R.mipmap.vip_selected);
                            creditsSelected = 1;
                            calculatePrice(null);
                            if (couponCountText.getText().toString().contains("可用")) {//显示的是可用张数时刷新数量
                                LogUtil.log("---------------------------刷新可用张数2");

                                refreshCouponPrice(creditsSelected);//重新选择健康金 刷新可用优惠券数量
                            }
                        } else {
                            showToast("该优惠券不可与健康金共同使用");
                        }
                    } else {//未选中
                        pointsSelectImage.setImageResource(R.mipmap.vip_unselected);
                        creditsSelected = 0;
                        if ("1".equals(creditsShareFlag)) {
                            LogUtil.log("3333333333333333333333");

                            LogUtil.log("点击健康金选中：" + couponId);
                            calculatePrice(couponId);
                        } else if ("2".equals(creditsShareFlag)) {
                            LogUtil.log("444444444444444");

                            calculatePrice(null);
                        }

                        if (couponCountText.getText().toString().contains("可用")) {//显示的是可用张数时刷新数量
                            LogUtil.log("---------------------------刷新可用张数3");

                            refreshCouponPrice(creditsSelected);//重新选择健康金 刷新可用优惠券数量
                        }
                    }
                }
            });
        } else {
            //如果是血糖、VIP
            shippingAddressLayout.setVisibility(View.GONE);//收货地址
            //到这一步再加载页面价格信息
            loadOrderDetail(mWearUserId, goodsId);//获取当前商品的信息  拿到价格  重新计算价格
        }
    }

    /**
     * Asks the server to price an Alipay order. totalMoney is recomputed in every branch that
     * sends a request, totalMoneyBefore is scaled to hundredths, and finalPaymentAmount records
     * the amount sent; the reply arrives in onCalcPriceResult.
     */
    private void calculateAliPrice(int mouthnumber, int totalMoney, int buyerType, String wearUserId,
                                   String goodsId, final int type, int totalMoneyBefore, String discountCouponId) {

        //判断网络是否链接
        if (!isScreenValid()) {
            showToast(getResources().getString(R.string.network_connect_error));
            return;
        }

        //商品ID
        if (TextUtils.isEmpty(this.goodsId)) {
            showToast("参数异常,请退出页面重试");
            return;
        }

        int usedCredits;
        // The goods test and the device test under fromVip are separate ifs, not else-if, so each
        // one that matches sends its own request.
        if (fromVip) {
            if ("I2018001".equals(goodsId)) {//血糖
                LogUtil.log("血糖计算价格----------支付宝-------------计算价格" + goodsPrice + "最多可用健康金：" + usableCredits);
                // Example: originalPrice 30 with credits selected and usableCredits 1200 gives
                // totalMoney 3000 - 1200 = 1800; without credits it is 3000.
                if (creditsSelected == 1) {
                    usedCredits = usableCredits;
                    totalMoney = originalPrice * 100 - usedCredits;
                } else {
                    totalMoney = originalPrice * 100;
                    usedCredits = 0;
                }
                LogUtil.log("血糖购买,计算价格：" + "totalmoney：" + totalMoney + "，usedCredits" + usedCredits + "，totalMoneyBefore：" + totalMoneyBefore);
                finalPaymentAmount = totalMoney;
                priceCalcPresenter.calcAliPayPrice(mouthnumber, totalMoney, "1", buyerType, wearUserId, goodsId, type, totalMoneyBefore * 100, deviceId, usedCredits, 0, picUrl, source, discountCouponId);

            }
            if (deviceType == 1 || deviceType == 3 || deviceType == 9 || goodsId.equals("I2019001") || goodsId.equals("I2020001") || goodsId.equals("I202004A") || goodsId.equals("S0244Abs") || goodsId.equals("I202103C") || goodsId.equals("Wyf4A")) {
                String user_info = userNameInput.getText().toString();
                String phone_info = phoneInput.getText().toString();
                String address_info = addressText.getText().toString();
                String detailAddress_info = addressDetailInput.getText().toString();
                LogUtil.log("基础服务手表计算价格----------支付宝-------------执行计算价格");
                // Here credits are taken from originalPrice * 100 alone, while the list amount
                // sent to the server is (originalPrice + watchstrapPrice) * 100.
                if (creditsSelected == 1) {
                    usedCredits = usableCredits;
                    totalMoney = originalPrice * 100 - usedCredits;
                    LogUtil.log("选择了健康金抵扣：价格：" + totalMoney + "健康金：" + usedCredits);
                } else {
                    totalMoney = originalPrice * 100;
                    LogUtil.log("未选择健康金抵扣，：价格" + totalMoney + "健康金0");
                    usedCredits = 0;
                }
                LogUtil.log("基础服务手表购买支付：totalmoney" + totalMoney + "，mBrokenScreenID：" + brokenScreenId + "，usedCredits：" + usedCredits);

                finalPaymentAmount = totalMoney;                //计算：基础服务手表付款（用户选择）：支付金额
                // The address goes out as the region and the detail joined by a space, the form
                // that init splits at the first space when the page is reopened.
                priceCalcPresenter.calcAliPayDevicePrice(wearUserId,
                        getIntent().getStringExtra("deviceTimeId"),
                        buyerType,
                        1,
                        (originalPrice + watchstrapPrice) * 100,
                        user_info,
                        phone_info,
                        address_info + " " + detailAddress_info,
                        provinceId,
                        cityId,
                        districtId,
                        getIntent().getIntExtra("deviceColorId", 0),
                        totalMoney,
                        brokenScreenId,
                        watchstrapId,
                        usedCredits,
                        picUrl,source,discountCouponId);

            }
        } else {
            LogUtil.log("VIP购买支付---------支付宝-------执行 计算价格" + goodsPrice);

            // The generic branch works out credits the same way but uses calcAliPayPrice without
            // address data.
            if (creditsSelected == 1) {
                usedCredits = usableCredits;
                totalMoney = originalPrice * 100 - usedCredits;
                LogUtil.log("选择了健康金抵扣：价格：" + totalMoney + "健康金：" + usedCredits);


            } else {
                totalMoney = originalPrice * 100;
                LogUtil.log("未选择健康金抵扣，：价格" + totalMoney + "健康金0");
                usedCredits = 0;

            }

            LogUtil.log("VIP购买计算价格：" + "totalmoney：" + totalMoney + "，usedCredits" + usedCredits + "，totalMoneyBefore：" + totalMoneyBefore);
            finalPaymentAmount = totalMoney;
            priceCalcPresenter.calcAliPayPrice(mouthnumber, totalMoney, "1", buyerType, wearUserId, goodsId, type, totalMoneyBefore * 100, deviceId, usedCredits, 0, picUrl, source, discountCouponId);
        }
    }

    /**
     * Places an Alipay order. In both credit cases totalMoney is goodsPrice as the last price
     * reply left it; only usedCredits follows the toggle. The reply arrives in
     * onAliPayOrderInfoResult.
     */
    private void payWithAliPay(int mouthNumber, int totalMoney, int buyerType, String wearUserId,
                               String goodsId, final int type, int totalMoneyBefore) {

        //判断网络是否链接
        if (!isScreenValid()) {
            showToast(getResources().getString(R.string.network_connect_error));
            return;
        }
        //商品ID
        if (TextUtils.isEmpty(this.goodsId)) {
            showToast("参数异常,请退出页面重试");
            return;
        }

        // The loading dialog is hidden by the order reply or by the validation returns below.
        showLoadingDialog();
        LogUtil.log("mouthnumber---" + mouthNumber);
        LogUtil.log("totalMoney---" + totalMoney);
        LogUtil.log("buyerType---" + buyerType);
        LogUtil.log("wearUserId---" + wearUserId);
        LogUtil.log("goodsId---" + goodsId);
        LogUtil.log("type---" + type);
        LogUtil.log("totalMoneyBefore---" + totalMoneyBefore);
        LogUtil.log("mDeviceId---" + deviceId);

        int usedCredits;
        //根据商品类型 购买信息
        if (fromVip) {
            if ("I2018001".equals(goodsId)) {//血糖


                LogUtil.log("血糖支付----------支付宝-------------执行");
                if (creditsSelected == 1) {
                    totalMoney = goodsPrice;
                    usedCredits = usableCredits;
                } else {
                    totalMoney = goodsPrice;
                    usedCredits = 0;
                }

                LogUtil.log("血糖购买,支付宝支付：" + "totalmoney：" + totalMoney + "，usedCredits" + usedCredits + "，totalMoneyBefore：" + totalMoneyBefore);

                finalPaymentAmount = totalMoney;
                payPresenter.aliPayOrder(mouthNumber, totalMoney, "1", buyerType, wearUserId, goodsId, type, totalMoneyBefore * 100, deviceId, usedCredits, 0, couponId);

            }
            if (deviceType == 1 || deviceType == 3 || deviceType == 9 || goodsId.equals("I2019001") || goodsId.equals("I2020001") || goodsId.equals("I202004A") || goodsId.equals("S0244Abs") || goodsId.equals("I202103C") || goodsId.equals("Wyf4A")) {
                //购买 手表

                String user_info = userNameInput.getText().toString();//佩戴人信息
                String phone_info = phoneInput.getText().toString();
                String address_info = addressText.getText().toString();
                String detailAddress_info = addressDetailInput.getText().toString();
                // Device orders need a receiver name, phone, region and detail address; if any is
                // empty the dialog is closed and no request is sent.
                if (TextUtils.isEmpty(user_info) || TextUtils.isEmpty(phone_info) || TextUtils.isEmpty(address_info) || TextUtils.isEmpty(detailAddress_info)) {
                    hideLoading();
                    showToast("请完善地址信息");
                    return;
                }
                // The detail address must also pass TextCheckUtil.isLegalText before it is sent.
                if (!TextCheckUtil.isLegalText(detailAddress_info)) {
                    hideLoading();
                    showToast("详细地址内容不合法");
                    return;
                }

                if (creditsSelected == 1) {
                    totalMoney = goodsPrice;
                    usedCredits = usableCredits;
                    LogUtil.log("VIP购买支付----支付宝支付，价格：" + totalMoney + "健康金：" + usedCredits);

                } else {
                    totalMoney = goodsPrice;
                    usedCredits = 0;
                    LogUtil.log("VIP购买支付----支付宝支付，价格：" + totalMoney + "健康金：" + usedCredits);

                }


                LogUtil.log("基础服务手表购买支付：totalmoney" + totalMoney + "，mBrokenScreenID：" + brokenScreenId + "，usedCredits：" + usedCredits);

                finalPaymentAmount = totalMoney;
                // The device order carries the strap and broken-screen IDs, the colour ID from the
                // extras and the coupon that was chosen.
                payPresenter.aliPayDeviceOrder(
                        wearUserId,
                        getIntent().getStringExtra("deviceTimeId"),
                        buyerType,
                        1,
                        (originalPrice + watchstrapPrice) * 100,
                        user_info,
                        phone_info,
                        address_info + " " + detailAddress_info,
                        provinceId,
                        cityId,
                        districtId,
                        getIntent().getIntExtra("deviceColorId", 0),
                        totalMoney,
                        brokenScreenId,
                        watchstrapId,
                        usedCredits,
                        couponId);

            }
        } else {
            LogUtil.log("VIP购买支付---------支付宝-------执行" + goodsPrice);

            if (creditsSelected == 1) {
                totalMoney = goodsPrice;
                usedCredits = usableCredits;
                LogUtil.log("VIP购买支付----支付宝支付，价格：" + totalMoney + "健康金：" + usedCredits);

            } else {
                totalMoney = goodsPrice;
                usedCredits = 0;
                LogUtil.log("VIP购买支付----支付宝支付，价格：" + totalMoney + "健康金：" + usedCredits);

            }

            LogUtil.log("VIP购买：" + "totalmoney：" + totalMoney + "，usedCredits" + usedCredits + "，totalMoneyBefore：" + totalMoneyBefore);
            finalPaymentAmount = totalMoney;
            // This is also the request that vipFlag 2 orders rely on, since for them the reply
            // ends the purchase.
            payPresenter.aliPayOrder(mouthNumber, totalMoney, "1", buyerType, wearUserId, goodsId, type, totalMoneyBefore * 100, deviceId, usedCredits, 0, couponId);
        }

    }


    /**
     * Places a WeChat Pay order with buyerType 2. It follows the same rules as payWithAliPay, and
     * the reply arrives in onWeChatPayOrderInfoResult.
     */
    private void payWithWeChat(int mouthNumber, int totalMoney, int buyerType, String wearUserId,
                               String goodsId, final int type, int totalMoneyBefore
    ) {

        //判断网络是否链接
        if (!isScreenValid()) {
            showToast(getResources().getString(R.string.network_connect_error));
            return;
        }
        //商品ID
        if (TextUtils.isEmpty(this.goodsId)) {
            showToast("参数异常,请退出页面重试");
            return;
        }

        showLoadingDialog();
        LogUtil.log("mouthnumber---" + mouthNumber);
        LogUtil.log("totalMoney---" + totalMoney);
        LogUtil.log("buyerType---" + buyerType);
        LogUtil.log("wearUserId---" + wearUserId);
        LogUtil.log("goodsId---" + goodsId);
        LogUtil.log("type---" + type);
        LogUtil.log("totalMoneyBefore---" + totalMoneyBefore);
        LogUtil.log("mDeviceId---" + deviceId);

        int usedCredits;
        if (fromVip) {
            if ("I2018001".equals(goodsId)) {
                LogUtil.log("血糖支付-----------------------执行");

                if (creditsSelected == 1) {
                    totalMoney = goodsPrice;
                    usedCredits = usableCredits;
                } else {
                    totalMoney = goodsPrice;
                    usedCredits = 0;
                }

                LogUtil.log("血糖购买：" + "totalmoney：" + totalMoney + "，usedCredits" + usedCredits + "，totalMoneyBefore：" + totalMoneyBefore);

                finalPaymentAmount = totalMoney;
                payPresenter.weChatPayOrder(mouthNumber, totalMoney, "1", buyerType, wearUserId, goodsId, type, totalMoneyBefore * 100, deviceId, usedCredits, 0, couponId);

            }
            if (deviceType == 1 || deviceType == 3 || deviceType == 9 || goodsId.equals("I2019001") || goodsId.equals("I2020001") || goodsId.equals("I202004A") ||goodsId.equals("S0244Abs")
                    || goodsId.equals("I202103C")
                    || goodsId.equals("Wyf4A")) {
                //购买 手表

                String user_info = userNameInput.getText().toString();//佩戴人信息
                String phone_info = phoneInput.getText().toString();
                String address_info = addressText.getText().toString();
                String detailAddress_info = addressDetailInput.getText().toString();
                // The same address checks as the Alipay path. Each failure hides the loading
                // dialog that was opened above.
                if (TextUtils.isEmpty(user_info) || TextUtils.isEmpty(phone_info) || TextUtils.isEmpty(address_info) || TextUtils.isEmpty(detailAddress_info)) {
                    hideLoading();
                    showToast("请完善地址信息");
                    return;
                }
                if (!TextCheckUtil.isLegalText(detailAddress_info)) {
                    hideLoading();
                    showToast("详细地址内容不合法");
                    return;
                }
                LogUtil.log("基础服务手表购买支付----------微信-------------执行");

                if (creditsSelected == 1) {
                    totalMoney = goodsPrice;
                    usedCredits = usableCredits;
                    LogUtil.log("购买支付----微信支付，价格：" + totalMoney + "健康金：" + usedCredits);


                } else {
                    totalMoney = goodsPrice;
                    usedCredits = 0;
                    LogUtil.log("购买支付----微信支付，价格：" + totalMoney + "健康金：0");


                }

                LogUtil.log("基础服务手表购买支付：totalmoney" + totalMoney + "，mBrokenScreenID：" + brokenScreenId + "，mCredits：" + usedCredits);

                finalPaymentAmount = totalMoney;

                // The device order carries the same fields as the Alipay device call; only the
                // presenter method differs.
                payPresenter.weChatPayDeviceOrder(
                        wearUserId,
                        getIntent().getStringExtra("deviceTimeId"),
                        buyerType,
                        1,
                        (originalPrice + watchstrapPrice) * 100,
                        user_info,
                        phone_info,
                        address_info + " " + detailAddress_info,
                        provinceId,
                        cityId,
                        districtId,
                        getIntent().getIntExtra("deviceColorId", 0),
                        totalMoney,
                        brokenScreenId,
                        watchstrapId,
                        usedCredits,
                        couponId);
            }
        } else {
            LogUtil.log("VIP购买支付---------微信-------执行" + goodsPrice);

            if (creditsSelected == 1) {
                totalMoney = goodsPrice;
                usedCredits = usableCredits;
                LogUtil.log("VIP购买支付----微信支付，价格：" + totalMoney + "健康金：" + usedCredits);

            } else {
                totalMoney = goodsPrice;
                usedCredits = 0;
                LogUtil.log("VIP购买支付----微信支付，价格：" + totalMoney + "健康金：0");

            }
            LogUtil.log("VIP购买：" + "totalmoney：" + totalMoney + "，usedCredits" + usedCredits + "，totalMoneyBefore：" + totalMoneyBefore);
            finalPaymentAmount = totalMoney;
            payPresenter.weChatPayOrder(mouthNumber, totalMoney, "1", buyerType, wearUserId, goodsId, type, totalMoneyBefore * 100, deviceId, usedCredits, 0, couponId);


        }
    }

    /**
     * Asks the server to price a WeChat order. Unlike the Alipay device branch, the device branch
     * here puts the strap and the broken-screen price into totalMoney.
     */
    private void calculateWeChatPrice(int mouthnumber, int totalMoney, int buyerType, String wearUserId,
                                      String goodsId, final int type, int totalMoneyBefore, String discountCouponId
    ) {
        //判断网络是否链接
        if (!isScreenValid()) {
            showToast(getResources().getString(R.string.network_connect_error));
            return;
        }

        //商品ID
        if (TextUtils.isEmpty(this.goodsId)) {
            showToast("参数异常,请退出页面重试");
            return;
        }


        int usedCredits;
        if (fromVip) {
            if ("I2018001".equals(goodsId)) {//血糖
                LogUtil.log("血糖支付-----------------------执行" + goodsPrice);

                if (creditsSelected == 1) {
                    usedCredits = usableCredits;
                    totalMoney = originalPrice * 100 - usedCredits;
                } else {
                    totalMoney = originalPrice * 100;
                    usedCredits = 0;
                }
                LogUtil.log("血糖微信计算价格：" + "totalmoney：" + totalMoney + "，usedCredits" + usedCredits + "，totalMoneyBefore：" + totalMoneyBefore);

                finalPaymentAmount = totalMoney;
                priceCalcPresenter.calcWeChatPrice(mouthnumber, totalMoney, "1", buyerType, wearUserId, goodsId, type, totalMoneyBefore * 100, deviceId, usedCredits, 0, picUrl, source, discountCouponId);

            }
            if (deviceType == 1 || deviceType == 3 || deviceType == 9 || goodsId.equals("I2019001") || goodsId.equals("I2020001") || goodsId.equals("I202004A") || goodsId.equals("S0244Abs") || goodsId.equals("I202103C") || goodsId.equals("Wyf4A")) {
                String user_info = userNameInput.getText().toString();
                String phone_info = phoneInput.getText().toString();
                String address_info = addressText.getText().toString();
                String detailAddress_info = addressDetailInput.getText().toString();

                // Example: originalPrice 299, strap 20, broken screen 99 and 5000 credits give
                // 41800 - 5000 = 36800; without the broken-screen description it is 31900 - 5000 =
                // 26900.
                if (creditsSelected == 1) {
                    if (!TextUtils.isEmpty(brokenScreenDescribe)) {
                        totalMoney = (originalPrice + watchstrapPrice + brokenScreenPrice) * 100 - usableCredits;
                    } else {
                        totalMoney = (originalPrice + watchstrapPrice) * 100 - usableCredits;
                    }
                    usedCredits = usableCredits;
                } else {
                    if (!TextUtils.isEmpty(brokenScreenDescribe)) {
                        totalMoney = (originalPrice + watchstrapPrice + brokenScreenPrice) * 100;
                    } else {
                        totalMoney = (originalPrice + watchstrapPrice) * 100;
                    }
                    usedCredits = 0;
                }
                LogUtil.log("基础服务手表购买支付：totalmoney" + totalMoney + "，mBrokenScreenID：" + brokenScreenId + "，mCredits：" + usedCredits);

                finalPaymentAmount = totalMoney;
                priceCalcPresenter.calcWeChatDevicePrice(wearUserId, getIntent().getStringExtra("deviceTimeId"), buyerType, 1, (originalPrice + watchstrapPrice) * 100, user_info, phone_info, address_info + " " + detailAddress_info, provinceId, cityId, districtId, getIntent().getIntExtra("deviceColorId", 0), totalMoney, brokenScreenId, watchstrapId, usedCredits, picUrl, source, discountCouponId);

            }
        } else {
            LogUtil.log("***************VIP计算价格---------微信-------是否可与健康金共用");

            // For non-device goods the amount is the list price in hundredths, minus usableCredits
            // when credits are selected.
            if (creditsSelected == 1) {
                usedCredits = usableCredits;
                totalMoney = originalPrice * 100 - usedCredits;
            } else {
                totalMoney = originalPrice * 100;
                usedCredits = 0;
            }
            LogUtil.log("VIP购买：" + "totalmoney：" + totalMoney + "，usedCredits" + usedCredits + "，totalMoneyBefore：" + totalMoneyBefore);

            finalPaymentAmount = totalMoney;
            LogUtil.log("**************************************************vip 购买，微信计算价格");
            priceCalcPresenter.calcWeChatPrice(mouthnumber, totalMoney, "1", buyerType, wearUserId, goodsId, type, totalMoneyBefore * 100, deviceId, usedCredits, 0, picUrl, source, discountCouponId);

        }
    }

    //支付得结果
    private Handler payResultHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            // The Handler is created while the activity is constructed, so it runs on the main
            // thread and may open activities. The payment thread posts to it with what = 2101.
            switch (msg.what) {
                case 2101: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    LogUtil.log( "支付code" + payResult.getResultStatus());
                    payResult.getResult();

                    String resultStatus = payResult.getResultStatus();

                    // The Alipay SDK reports a finished payment as status "9000". Success is
                    // reported before the VIP success page opens; any other status is reported as
                    // failure and the page stays open.
                    if (TextUtils.equals(resultStatus, "9000")) {

                        /**
                         * 上报支付成功
                         */
                            LogUtil.log("验证真实性------111");

                            reportOrderStatus(orderNumber, mWearUserId, 1);

                        openVipPaySuccessPage();
                    } else {
                        LogUtil.log("验证真实性------222");

                            reportOrderStatus(orderNumber, mWearUserId, 2);

                    }
                    break;
                }
            }
        }
    };

    /**
     * The title bar's right text becomes a second order button with this activity as its listener.
     */
    void showOrderButton() {

        rightOneText.setVisibility(View.VISIBLE);
        rightOneText.setOnClickListener(this);
        rightOneText.setText("下单");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_shopping_downorder);

            // goodsId and deviceType must be read before initViews and refreshCouponPrice, because
            // both test them.
            goodsId = getIntent().getStringExtra("goodsId");//商品ID
            deviceType = getIntent().getIntExtra("isDeviceType", 0);//商品类型
            LogUtil.log("下单页面获取商品ID：" + "------------------" + goodsId);//I2018001  血糖
            LogUtil.log("下单页面获取商品类型：" + "------------------" + deviceType);

        initViews();
        // The presenter must exist before refreshCouponPrice uses it. Its reply,
        // onCouponCountResult, is what starts init.
        priceCalcPresenter = new CalcPricePresenter(this, this);
        refreshCouponPrice(0);//获取优惠券可用数量
        registerPayReceiver();
        //标题栏
        initTitleBar();
        //最终下单按钮
        showOrderButton();

        //下单页初始化状态
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(false).init();

        // A second count request. Because of firstLoad, only the first reply to arrive runs init.
        refreshCouponPrice(0);//获取优惠券可用数量
    }

    //初始化界面
    void initViews() {
        assureLayout = (LinearLayout) findViewByIdGeneric(R.id.Assure_Liner);
        goodsImage = (ImageView) findViewByIdGeneric(R.id.Andun_Image_Icon);

        goodsNameText = (TextView) findViewByIdGeneric(R.id.Vip_Page_Title);//商品名称
        userNameText = (TextView) findViewByIdGeneric(R.id.Vip_Page_UserName);//被保人名称
        userNameText.getPaint().setFakeBoldText(true);
        totalPriceText = (TextView) findViewByIdGeneric(R.id.Vip_all_SinglePrice);//商品总价

        typeTitleText = (TextView) findViewByIdGeneric(R.id.Type_Title);//佩戴人 or 被保人
        typeTitleText.setOnClickListener(this);

        aliPayImage = (ImageView) findViewByIdGeneric(R.id.AliPay_Img);//支付宝Img
        aliPayImage.setOnClickListener(this);
        weChatImage = (ImageView) findViewByIdGeneric(R.id.Weixin_Img);//微信Img
        weChatImage.setOnClickListener(this);

        payButton = (TextView) findViewByIdGeneric(R.id.Pay_btn);//支付按钮
        payButton.setOnClickListener(this);

        actualPaymentText = findViewById(R.id.tv_actual_payment);
        actualPaymentText.getPaint().setFakeBoldText(true);

        payLayout = findViewById(R.id.rel_pay);//立即支付
        payLayout.setOnClickListener(this);


        zhifubaoLayout = (RelativeLayout) findViewByIdGeneric(R.id.Zhifubao_Rel);//支付宝布局
        zhifubaoLayout.setOnClickListener(this);
        weixinLayout = (RelativeLayout) findViewByIdGeneric(R.id.Weixin_Rel);//微信布局
        weixinLayout.setOnClickListener(this);

        //血糖购买须知布局
        sugarReminderLayout = (LinearLayout) findViewByIdGeneric(R.id.sugar_BuyReminder);

        sugarCheckImage = (ImageView) findViewByIdGeneric(R.id.img_sugarBuyReminder);
        sugarCheckImage.setOnClickListener(this);

        sugarReminderText = (TextView) findViewByIdGeneric(R.id.tv_sugarBuyReminder);//血糖购买须知
        sugarReminderText.setOnClickListener(this);
        //血糖购买须知 服务期剩余天数
        int productLeftDay = getIntent().getIntExtra("deviceRemainingDays", 0);
        //设置显示提示文字 标题加粗
        String str = "";
        // A value of -1 for deviceRemainingDays selects the notice without a day count; any other
        // value, including the default 0, is printed as the number of remaining days.
        str = productLeftDay == -1 ? "购买须知\n我已知晓本服务购买后仅支持当前佩戴人使用，不可转赠他人使用。" : "购买须知\n我已知晓购买后不可转赠他人，当前设备服务期剩余天数" + productLeftDay + "天，该产品服务期内有效，逾期后不可使用。";
        SpannableString leftDaySpannableString = new SpannableString(str);
        // The first five characters are the four-character heading and the line break, so only the
        // heading appears bold.
        leftDaySpannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sugarReminderText.setText(leftDaySpannableString);

        //收货地址信息
        shippingAddressLayout = (LinearLayout) findViewByIdGeneric(R.id.ll_watchBuy_shippingAddress);
        userNameInput = (EditText) findViewByIdGeneric(R.id.Et_watchBuy_userName);
        userNameInput.addTextChangedListener(new TextWatcher() {
            //用于保存过滤后的文字
            String stremp;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change is run through stringFilter, so the receiver name can only hold
                // characters in the CJK range.
                String editable = userNameInput.getText().toString();
                stremp = stringFilter(editable.toString());//过滤非汉字字符

                // setText runs this watcher again, but the filtered text then equals itself, so no
                // further setText happens. The cursor is moved to the end because setText resets
                // the selection.
                if (!editable.equals(stremp)) {
                    userNameInput.setText(stremp);
                    //设置新的光标所在位置
                    userNameInput.setSelection(stremp.length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        phoneInput = (EditText) findViewByIdGeneric(R.id.Et_watchBuy_phoneNum);


        addressText = (TextView) findViewByIdGeneric(R.id.Tv_watchBuy_address);
        addressText.setOnClickListener(this);

        addressDialog = new AddressPickerDialog(context, this);

        addressDetailInput = (EditText) findViewByIdGeneric(R.id.Et_watchBuy_addressDetail);

        //碎屏险布局
        brokenScreenLayout = (LinearLayout) findViewByIdGeneric(R.id.ll_watchBuy_brokenScreen);
        brokenScreenProtocolText = (TextView) findViewByIdGeneric(R.id.tv_watchBuy_brokenScreenProtocol);
        brokenScreenProtocolText.setOnClickListener(this);
        brokenScreenTypeText = (TextView) findViewByIdGeneric(R.id.tv_watchBuy_brokenScreenType);

        //健康金布局
        creditsLayout = (LinearLayout) findViewByIdGeneric(R.id.ll_credits);
        pointsDeductionText = (TextView) findViewByIdGeneric(R.id.tv_watchBuy_pointsDeduction);
        pointsSelectImage = (ImageView) findViewByIdGeneric(R.id.img_watchBuy_pointsSelect);
        // This listener is replaced by the credit toggle that init or onVipRechargeResult
        // installs.
        pointsSelectImage.setOnClickListener(this);

        couponItemLayout = findViewById(R.id.ll_coupon_shopping_downorder);
        couponItemLayout.setOnClickListener(this::onClick);
        couponCountText = findViewById(R.id.tv_available_coupon_downorder);
        couponBackgroundLayout = findViewById(R.id.rel_available_coupon_downorder);

        // For this goods ID the coupon row is hidden, so the coupon page cannot be opened.
        if (goodsId.equals("M2022001")) {
            couponItemLayout.setVisibility(View.GONE);
        } else {
            couponItemLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 上报订单
     *
     * @param orderId 订单ID
     * @param userId  佩戴人ID
     * @param result  1：成功
     *                2：失败
     */
    private void reportOrderStatus(String orderId, String userId, int result) {

        // result is 1 for a paid order and 2 for a failed one, as the payment-result paths pass
        // it.
        orderPresenter.reportPayResult(orderId, userId, result);
    }

    /**
     * 打开支付成功页面
     */

    private void openPaySuccessPage() {
        // Used for zero-amount orders and vipFlag 2 orders; SDK payments that succeed open
        // openVipPaySuccessPage instead.
        Intent intent = new Intent(this, ShoppingAssurePaySucceedActivity.class);
        intent.putExtra("isDeviceType", deviceType);
        intent.putExtra("userName", mBuyerName);
        intent.putExtra("orderNumber", orderNumber);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("isSugar", "I2018001".equals(goodsId));
        startActivity(intent);
    }

    private void openVipPaySuccessPage() {
        // Goods I2018001 lead to the redeem-code page with a payment_success flag; all other goods
        // lead to the VIP success page.
        if ("I2018001".equals(goodsId)) {
            Intent shoppingDownVipOrderPageIntent = new Intent(this, ShoppingRedeemCodeActivity.class);
            shoppingDownVipOrderPageIntent.putExtra("userName", mBuyerName);
            shoppingDownVipOrderPageIntent.putExtra("orderNumber", orderNumber);
            shoppingDownVipOrderPageIntent.putExtra("payment_success", true);
            startActivity(shoppingDownVipOrderPageIntent);
        } else {
            Intent intent = new Intent(this, ShoppingVipPaySucceedActivity.class);
            intent.putExtra("isDeviceType", deviceType);
            intent.putExtra("userName", mBuyerName);
            intent.putExtra("orderNumber", orderNumber);
            intent.putExtra("goodsId", goodsId);
            intent.putExtra("isSugar", "I2018001".equals(goodsId));
            startActivity(intent);
        }
    }

    /**
     * 获取当前商品的信息  拿到价格  重新计算价格
     */
    private void loadOrderDetail(String mWearUserId, String goodsId) {
        // The reply arrives in onVipRechargeResult, which fills the page and sends the first price
        // request.
        showLoadingDialog();
        LogUtil.log("最终网络请求1+" + mWearUserId);
        LogUtil.log("最终网络请求2+" + goodsId);
        orderPresenter.getVipRechargeInfo(mWearUserId, goodsId);
    }

    private void registerPayReceiver() {

        payResultReceiver = new PayResultReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("weChatPay_rechargeVip");
        // From Android 13 registerReceiver accepts an export flag. RECEIVER_NOT_EXPORTED keeps
        // broadcasts from other apps out of this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(payResultReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(payResultReceiver, intentFilter);
        }
    }

    private void calculatePrice(String CouponID) {
        // A negative goodsPrice, which can come from a price reply, blocks the request.
        if (goodsPrice < 0) {
            showToast("支付金额不能小于0元");
            return;
        }

        //如果支付宝被选中
        if (aliPaySelected) {
            LogUtil.log("支付宝请求数据-----计算价格");
            calculateAliPrice(1, goodsPrice, 1, mWearUserId, goodsId, payType, originalPrice, CouponID);
            //计算价格  经优惠券处理后的 实际支付价格
        }
        //如果微信被选中
        else if (weChatSelected) {
            LogUtil.log("微信请求数据-----计算价格");
            calculateWeChatPrice(1, goodsPrice, 2, mWearUserId, goodsId, payType, originalPrice, CouponID);
        }
    }

    //访问后台实际付款数据
    private void submitPayment() {
        //判断支付金额是否小于0
        if (goodsPrice < 0) {
            showToast("支付金额不能小于0元");
            return;
        }

        //如果支付宝被选中
        if (aliPaySelected) {
            LogUtil.log("支付宝请求数据-----");
            // The Alipay order uses buyerType 1 and the WeChat order below uses buyerType 2.
            // payType and originalPrice are passed the same way to both.
            payWithAliPay(1, goodsPrice, 1, mWearUserId, goodsId, payType, originalPrice);
        }
        //如果微信被选中
        else if (weChatSelected) {
            LogUtil.log("微信请求数据-----");
            payWithWeChat(1, goodsPrice, 2, mWearUserId, goodsId, payType, originalPrice);
        }
    }

    //收到优惠券数量信息后 的回调方法
    @Override
    public void onCouponCountResult(CouponCountCallbackBean couponCountCallbackBean) {
        // Failures show the server message; the count and label keep their previous values, and
        // init is not run.
        if (couponCountCallbackBean.getCode() != 200) {
            handleLoginExpired(couponCountCallbackBean.getCode(), couponCountCallbackBean.getMsg());
            showToast(couponCountCallbackBean.getMsg());
        } else {
            availableCouponCount = couponCountCallbackBean.getData().getAvailableCouponCount();
            LogUtil.log("优惠券可用数量" + availableCouponCount);
            // A positive count shows "N张可用" in red on the badge background; zero shows "暂无可用" in
            // grey with no background.
            if (availableCouponCount > 0) {
                couponCountText.setText(availableCouponCount + "张可用");
                couponCountText.setTextColor(Color.parseColor("#FF4848"));//字体颜色设置为红色
                couponBackgroundLayout.setBackgroundResource(R.drawable.band_agree_order_available_shape);
            } else {
                couponCountText.setText("暂无可用");
                couponCountText.setTextColor(Color.parseColor("#999999"));//字体颜色设置为灰色
                couponBackgroundLayout.setBackground(null);
            }
            // firstLoad is cleared before init runs, so later count refreshes, such as those from
            // the credit toggle or coupon page, never run init again.
            if (firstLoad) {
                LogUtil.log("===================执行一次初始化操作");

                firstLoad = false;
                //初始化,获取详情
                init();
            }

        }
    }


    /**
     * The total argument carries the credit choice. Device goods are counted under the
     * deviceTimeId extra, all other goods under goodsId.
     */
    private void refreshCouponPrice(Integer total) {

                        // 刷新优惠券数量
                        if (deviceType == 1 || deviceType == 3 || deviceType == 9 || goodsId.equals("I2019001") || goodsId.equals("I2020001") || goodsId.equals("I202004A") || goodsId.equals("S0244Abs") || goodsId.equals("I202103C") || goodsId.equals("Wyf4A")) {
                            priceCalcPresenter.getCouponCount(getIntent().getStringExtra("deviceTimeId"), total, 0, couponId);
                        } else {
                            priceCalcPresenter.getCouponCount(goodsId, total, 0, couponId);
                        }


    }

    //跳转优惠券页面 选中优惠券后的回调方法
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results for request code 200, sent by the coupon row in onClick, are handled; a
        // cancelled coupon page leaves everything as it was.
        if (resultCode == RESULT_OK) {
            if (requestCode == 200) {//获取优惠券id
                couponId = data.getStringExtra("discountCouponId");//优惠券ID
                creditsShareFlag = data.getStringExtra("isCreditsShare");//是否和健康金共用 1：可以 2：不可以
                LogUtil.log("获取到的优惠券ID" + couponId);
                LogUtil.log("1是否和健康金共用" + creditsShareFlag);
                // A missing share flag is treated as "2", not combinable, which is also the
                // field's starting value.
                if (TextUtils.isEmpty(creditsShareFlag)) {
                    creditsShareFlag = "2";
                }
                LogUtil.log("2是否和健康金共用" + creditsShareFlag);

                // An empty ID means no coupon: the count is refreshed with the current credit
                // choice and the price is recalculated without a coupon. A chosen coupon triggers
                // a price request, and its reply replaces the count label with the discount.
                if (TextUtils.isEmpty(couponId)) {//为空 表示不使用
                    LogUtil.log("同时更新优惠券可用张数, 实付款健康金是否选中：" + creditsSelected);

                    refreshCouponPrice(creditsSelected);//刷新可用优惠券数量
                    calculatePrice(null);//重新计算价格
                } else {
                    LogUtil.log("=================更新实付款");

                    calculatePrice(couponId);//重新计算价格
                }
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerPayReceiver in onCreate; the receiver cannot be unregistered before
        // it is registered.
        unregisterReceiver(payResultReceiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Umeng page tracking: onPageEnd here pairs with onPageStart in onResume, both keyed by
        // the class's simple name.
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    private class PayResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only the weChatPay_rechargeVip action is registered in registerPayReceiver, so other
            // actions fall to the empty default case.
            switch (action) {
                case "weChatPay_rechargeVip":
                    // errCode carries the WeChat SDK's BaseResp error code for the payment.
                    int code = intent.getExtras().getInt("errCode");
                    Logger.d("errCode:" + code);
                    switch (code) {
                        // ERR_OK opens the VIP success page and reports success for the stored
                        // orderNumber; every other code, cancellation included, reports a failure
                        // and leaves the page open.
                        case BaseResp.ErrCode.ERR_OK:
                            //支付成功，即：充值成功
                                LogUtil.log("广播接收者-----微信支付成功");

                                openVipPaySuccessPage();
                                reportOrderStatus(orderNumber, mWearUserId, 1);


                            break;
                        default:
                            //主动上报支付失败

                                reportOrderStatus(orderNumber, mWearUserId, 2);

                            break;
                    }

                    break;
                default:
                    break;
            }
        }
    }

}
