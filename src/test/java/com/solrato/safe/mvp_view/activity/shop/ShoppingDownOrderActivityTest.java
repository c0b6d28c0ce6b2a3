package com.solrato.safe.mvp_view.activity.shop;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.solrato.safe.R;
import com.solrato.safe.Screens;
import com.solrato.safe.StartApp;
import com.solrato.safe.WeChatApp;
import com.solrato.safe.mvp_view.activity.doctor.DialogTexts;
import com.solrato.safe.mvp_view.activity.new_personal.MyDeviceShoppingOrderDetailActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MyOrderNewActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MyTaskCenterActivity;
import com.solrato.safe.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.model.AppResources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The store down-order screen, opened as the goods page's buy dialog opens it for a watch and as the sugar goods
 * opens it: the server's coupon count starts the screen, the watch order takes its region from the address picker and
 * needs a full address, the sugar order needs its terms ticked, an order is created at the price the screen shows
 * (read back in the order list), and a payment that does not complete opens no success screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ShoppingDownOrderActivityTest {

    private static Intent watch() {
        return new Intent().putExtra("goodsId", "I2019001").putExtra("isDeviceType", 1).putExtra("comefromvalue", true)
                .putExtra("isVip", 1).putExtra("price", 599).putExtra("goodsName", "预警手表").putExtra("goodsInfo", "3A")
                .putExtra("deviceColorName", "黑色").putExtra("deviceTimeType", "一年").putExtra("watchstrap_name", "")
                .putExtra("deviceTimeId", "T1").putExtra("fdsUrl", "http://127.0.0.1/").putExtra("goodsHeaderImg", "w.png");
    }

    /** A watch order shows the goods and price once the server's coupon count arrives, and takes the picked region. */
    @Test
    public void watchOrderShowsTheGoodsAndTakesThePickedRegion() {
        Screens.signIn("13860000030");
        ShoppingDownOrderActivity a = Screens.open(ShoppingDownOrderActivity.class, watch());
        assertEquals("2张可用", Screens.text(a, R.id.tv_available_coupon_downorder)); // the watch's 599 yuan reach both coupons
        assertEquals("预警手表", Screens.text(a, R.id.Vip_Page_Title));
        assertEquals("¥599.00", Screens.text(a, R.id.tv_devicePrice_tag));

        Screens.tap(a.findViewById(R.id.Tv_watchBuy_address));
        Screens.tap(Screens.dialog().findViewById(AppResources.ViewIds.address_confirm));
        assertEquals("四川省成都市武侯区", Screens.text(a, R.id.Tv_watchBuy_address));
    }

    /** A watch order without a detailed address is refused. */
    @Test
    public void watchOrderNeedsTheFullAddress() {
        Screens.signIn("13860000031");
        ShoppingDownOrderActivity a = Screens.open(ShoppingDownOrderActivity.class, watch());
        ((EditText) a.findViewById(R.id.Et_watchBuy_userName)).setText("赵叔叔");
        ((EditText) a.findViewById(R.id.Et_watchBuy_phoneNum)).setText("13860000031");
        Screens.tap(a.findViewById(R.id.Pay_btn));
        Screens.assertToasted("请完善地址信息");
    }

    /** A sugar order shows the service's price and the total the server computed; it is refused until its terms are ticked. */
    @Test
    public void sugarOrderNeedsTheTermsTicked() {
        Screens.signIn("13860000032");
        ShoppingDownOrderActivity a = Screens.open(ShoppingDownOrderActivity.class, new Intent().putExtra("goodsId", "I2018001")
                .putExtra("comefromvalue", true).putExtra("isVip", 1).putExtra("wearUserId", "7").putExtra("userName", "Grandma"));
        assertEquals("¥99.00", Screens.text(a, R.id.tv_devicePrice_tag));
        assertEquals("99.00", Screens.text(a, R.id.Vip_all_SinglePrice));
        Screens.tap(a.findViewById(R.id.Pay_btn));
        Screens.assertToasted("请勾选购买须知");
    }

    /**
     * A sugar order with the coupon chosen from those the server offers (its row reached by a finger) shows the total
     * less the coupon.
     */
    @Test
    public void sugarOrderTakesTheChosenCoupon() {
        Screens.signIn("13853300008");
        ShoppingDownOrderActivity a = Screens.open(ShoppingDownOrderActivity.class, new Intent().putExtra("goodsId", "I2018001")
                .putExtra("comefromvalue", true).putExtra("isVip", 1).putExtra("wearUserId", "7").putExtra("userName", "Grandma"));
        assertEquals("1张可用", Screens.text(a, R.id.tv_available_coupon_downorder));
        assertNull(StartApp.reach(a.findViewById(R.id.ll_coupon_shopping_downorder)));
        Screens.tap(a.findViewById(R.id.ll_coupon_shopping_downorder));
        shadowOf(a).receiveResult(Screens.started(a), Activity.RESULT_OK, new Intent().putExtra("discountCouponId", "2"));
        Screens.settle();
        assertEquals("- ¥ 10", Screens.text(a, R.id.tv_available_coupon_downorder));
        assertEquals("89.00", Screens.text(a, R.id.Vip_all_SinglePrice));
    }

    /** The price of the order the pay button creates, as the order list shows it. */
    private static String orderedPrice(ShoppingDownOrderActivity a) {
        Screens.tap(a.findViewById(R.id.Pay_btn));
        Screens.settle();
        MyOrderNewActivity orders = Screens.open(MyOrderNewActivity.class);
        return Screens.text(Screens.row(orders.findViewById(R.id.My_Order_Recycler_View), 0).findViewById(R.id.Order_Price_Txt));
    }

    /** A sugar order is created at the price the screen shows. */
    @Test
    public void sugarOrderIsCreatedAtThePriceShown() {
        Screens.signIn("13738000005");
        ShoppingDownOrderActivity a = Screens.open(ShoppingDownOrderActivity.class, new Intent().putExtra("goodsId", "I2018001")
                .putExtra("comefromvalue", true).putExtra("isVip", 1).putExtra("wearUserId", "7").putExtra("userName", "Grandma"));
        assertEquals("99.00", Screens.text(a, R.id.Vip_all_SinglePrice));
        Screens.tap(a.findViewById(R.id.img_sugarBuyReminder));
        assertEquals("¥99.00", orderedPrice(a));
    }

    /** A VIP order with the health gold of a sign-in and both coupons is created at the price the screen shows. */
    @Test
    public void vipOrderWithGoldAndCouponsIsCreatedAtThePriceShown() {
        Screens.signIn("13738000006");
        Screens.open(MyTaskCenterActivity.class);
        ShoppingDownOrderActivity a = Screens.open(ShoppingDownOrderActivity.class, new Intent().putExtra("goodsId", "V2017701")
                .putExtra("isVip", 1).putExtra("wearUserId", "7").putExtra("userName", "Grandma"));
        Screens.tap(a.findViewById(R.id.img_watchBuy_pointsSelect));
        Screens.tap(a.findViewById(R.id.ll_coupon_shopping_downorder));
        shadowOf(a).receiveResult(Screens.started(a), Activity.RESULT_OK,
                new Intent().putExtra("discountCouponId", "1,2").putExtra("isCreditsShare", "0"));
        Screens.settle();
        assertEquals("268.90", Screens.text(a, R.id.Vip_all_SinglePrice));
        assertEquals("¥268.90", orderedPrice(a));
    }

    /**
     * A sugar order by Alipay asks the server's price of the service in fen less the health gold ticked, and in full
     * once the gold is unticked again.
     */
    @Test
    public void sugarOrderAsksThePriceInFen() throws Exception {
        Screens.signIn("13738000107");
        Screens.open(MyTaskCenterActivity.class);
        ShoppingDownOrderActivity a = Screens.open(ShoppingDownOrderActivity.class, new Intent().putExtra("goodsId", "I2018001")
                .putExtra("comefromvalue", true).putExtra("isVip", 1).putExtra("wearUserId", "7").putExtra("userName", "Grandma"));
        List<String> posted = new ArrayList<>();
        try (AutoCloseable recording = Screens.recordPosts(posted)) {
            Screens.tap(a.findViewById(R.id.img_watchBuy_pointsSelect));
            Screens.tap(a.findViewById(R.id.img_watchBuy_pointsSelect));
        }
        posted.removeIf(post -> !post.startsWith("store/calcServicePrice "));
        posted.replaceAll(post -> post.split(", ")[3]); // totalMoney
        assertEquals(List.of("9890", "9900"), posted);
    }

    /** A watch order with a coupon, its address filled in, is created at the price the screen shows. */
    @Test
    public void watchOrderWithACouponIsCreatedAtThePriceShown() {
        Screens.signIn("13738010001");
        ShoppingDownOrderActivity a = Screens.open(ShoppingDownOrderActivity.class, watch());
        Screens.tap(a.findViewById(R.id.ll_coupon_shopping_downorder));
        shadowOf(a).receiveResult(Screens.started(a), Activity.RESULT_OK, new Intent().putExtra("discountCouponId", "2"));
        Screens.settle();
        assertEquals("589.00", Screens.text(a, R.id.Vip_all_SinglePrice));
        ((EditText) a.findViewById(R.id.Et_watchBuy_userName)).setText("赵叔叔");
        ((EditText) a.findViewById(R.id.Et_watchBuy_phoneNum)).setText("13738010001");
        Screens.tap(a.findViewById(R.id.Tv_watchBuy_address));
        Screens.tap(Screens.dialog().findViewById(AppResources.ViewIds.address_confirm));
        ((EditText) a.findViewById(R.id.Et_watchBuy_addressDetail)).setText("人民南路1号");
        assertEquals("¥589.00", orderedPrice(a));
    }

    /**
     * WeChat picked on a sugar order by a finger on its row (which it can land on only if the row has a size) takes the
     * check from Alipay.
     */
    @Test
    public void aWeChatRowTappedTakesTheCheck() {
        Screens.signIn("13740010091");
        ShoppingDownOrderActivity a = Screens.open(ShoppingDownOrderActivity.class, new Intent().putExtra("goodsId", "I2018001")
                .putExtra("comefromvalue", true).putExtra("isVip", 1).putExtra("wearUserId", "1").putExtra("userName", "13800000001"));
        View row = a.findViewById(R.id.Weixin_Rel);
        row.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        assertTrue("微信支付's row has no size a finger can land on",
                row.isShown() && row.getMeasuredHeight() > 0 && row.getMeasuredWidth() > 0);
        Screens.tap(row);
        assertEquals(R.mipmap.vip_selected, shadowOf(((ImageView) a.findViewById(R.id.Weixin_Img)).getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.vip_unselected, shadowOf(((ImageView) a.findViewById(R.id.AliPay_Img)).getDrawable()).getCreatedFromResId());
    }

    /**
     * The watch bought from its goods page with the term 两年 is ordered at the term's price; the order list shows the
     * watch and opens its detail, which reads the price and the term's months.
     */
    @Test
    public void watchBoughtForATermIsOrderedAsTheWatch() {
        Screens.signIn("13738010002");
        ShoppingWebView page = Screens.open(ShoppingWebView.class, new Intent().putExtra("goodsId", "I2019001")
                .putExtra("goodsName", "预警手表").putExtra("isDeviceType", 1));
        Screens.tap(page.findViewById(R.id.ll_basic_services));
        Screens.tap(DialogTexts.button(Screens.dialog(), "两年  ¥728"));
        Screens.tap(DialogTexts.button(Screens.dialog(), "提交订单"));
        ShoppingDownOrderActivity a = Screens.open(ShoppingDownOrderActivity.class, Screens.started(page));
        ((EditText) a.findViewById(R.id.Et_watchBuy_userName)).setText("赵叔叔");
        ((EditText) a.findViewById(R.id.Et_watchBuy_phoneNum)).setText("13738010002");
        Screens.tap(a.findViewById(R.id.Tv_watchBuy_address));
        Screens.tap(Screens.dialog().findViewById(AppResources.ViewIds.address_confirm));
        ((EditText) a.findViewById(R.id.Et_watchBuy_addressDetail)).setText("人民南路1号");
        Screens.tap(a.findViewById(R.id.Pay_btn));
        Screens.settle();

        MyOrderNewActivity orders = Screens.open(MyOrderNewActivity.class);
        View row = Screens.row(orders.findViewById(R.id.My_Order_Recycler_View), 0);
        assertEquals("¥728.00", Screens.text(row.findViewById(R.id.Order_Price_Txt)));
        assertEquals("预警手表", Screens.text(row.findViewById(R.id.Order_Title_Txt)));
        Screens.tap(row.findViewById(R.id.MyOrder_Rel));
        Activity detail = Screens.open(MyDeviceShoppingOrderDetailActivity.class, Screens.started(orders));
        assertEquals("728.00", Screens.text(detail, R.id.tv_order_goodsPrice));
        assertEquals("24", Screens.text(detail, R.id.tv_order_umber));
    }

    /**
     * A sugar order paid with WeChat goes to WeChat with the server's parameters for the order; WeChat's answer of a
     * user who doesn't pay, through WXPayEntryActivity, reaches the screen's receiver, and no success screen opens.
     */
    @Test
    public void aWeChatPaymentReachesTheScreenUnpaid() throws Exception {
        WeChatApp.install();
        Screens.signIn("13740010001");
        ShoppingDownOrderActivity a = Screens.open(ShoppingDownOrderActivity.class, new Intent().putExtra("goodsId", "I2018001")
                .putExtra("comefromvalue", true).putExtra("isVip", 1).putExtra("wearUserId", "7").putExtra("userName", "Grandma"));
        Screens.tap(a.findViewById(R.id.img_sugarBuyReminder));
        Screens.tap(a.findViewById(R.id.Weixin_Rel));
        Screens.tap(a.findViewById(R.id.Pay_btn));
        // the screen sends the request from a thread of its own
        Intent[] asked = new Intent[1];
        Screens.await(() -> (asked[0] = Screens.started(a)) != null);
        assertTrue(asked[0].getStringExtra("_wxapi_payreq_prepayid").matches("wx\\d+"));
        Screens.open(WXPayEntryActivity.class, WeChatApp.answer(asked[0], Screens.server(), null));
        List<Intent> sent = shadowOf(a.getApplication()).getBroadcastIntents();
        Intent answer = sent.get(sent.size() - 1);
        assertEquals("weChatPay_rechargeVip", answer.getAction());
        assertEquals(-2, answer.getIntExtra("errCode", 0));
        assertEquals(ShoppingDownOrderActivity.class,
                shadowOf(a.getApplication()).getReceiversForIntent(answer).get(0).getClass().getEnclosingClass());
        assertNull(Screens.started(a));
    }
}
