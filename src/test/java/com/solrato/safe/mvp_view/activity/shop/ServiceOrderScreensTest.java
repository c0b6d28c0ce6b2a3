package com.solrato.safe.mvp_view.activity.shop;

import android.content.Intent;

import com.google.gson.Gson;
import com.solrato.safe.R;
import com.solrato.safe.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.lease.CalcPriceCallbackBean;
import solrato.entitybean.shop.ShoppingVipRechargeCallBackBean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The service down-order screens (3C service, watch renewal, patent service), opened with the extras their goods or
 * beneficiary screens pass: the coupon count comes from the stand-in, the terms must be ticked, the order is created
 * on the stand-in and its payment answers unpaid; the 3C goods and price are the stand-in's (its goods content), and
 * the other tests hand the screens the goods' service and the price as the server answers them.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceOrderScreensTest {

    private static ShoppingServiceFor3cDownOrderActivity service3c(String phone) {
        Screens.signIn(phone);
        ShoppingServiceFor3cDownOrderActivity a = Screens.open(ShoppingServiceFor3cDownOrderActivity.class, new Intent()
                .putExtra("goodsId", "I2021005").putExtra("wearUserId", "7").putExtra("userName", "Grandma").putExtra("deviceId", "d1"));
        a.onRechargeInfo(new Gson().fromJson("{code:200,data:{credits:0,deviceDueTime:-1,fdsUrl:'http://127.0.0.1/',"
                + "rechargeVo:{goodsName:'血压服务',goodsInfo:'一年',servicePrice:99}}}", ShoppingVipRechargeCallBackBean.class));
        return a;
    }

    /** The 3C order of the blood-pressure service (as its goods page opens it) shows the stand-in's goods and price. */
    @Test
    public void service3cOrderShowsTheServersPrice() {
        Screens.signIn("13747000003");
        ShoppingServiceFor3cDownOrderActivity a = Screens.open(ShoppingServiceFor3cDownOrderActivity.class, new Intent()
                .putExtra("goodsId", "I2021005").putExtra("wearUserId", "7").putExtra("userName", "Grandma").putExtra("deviceId", "d1"));
        assertEquals("血压监测服务", Screens.text(a, R.id.tv_watchrenew_title));
        assertEquals("99.00", Screens.text(a, R.id.tv_watchrenew_price));
        assertEquals("99.00", Screens.text(a, R.id.tv_all_singleprice));
    }

    /** The 3C order shows the server's coupon count, the goods and the wearer. */
    @Test
    public void service3cOrderShowsTheGoodsAndCoupons() {
        ShoppingServiceFor3cDownOrderActivity a = service3c("13860000090");
        assertEquals("1张可用", Screens.text(a, R.id.tv_available_coupon_three));
        assertEquals("血压服务", Screens.text(a, R.id.tv_watchrenew_title));
        assertEquals("Grandma", Screens.text(a, R.id.tv_watchrenew_right));
    }

    /**
     * A 3C order with coupons leaves the health gold unticked, so though the gold covers the price, the screen shows
     * the price in full and asks the server's price of it.
     */
    @Test
    public void service3cOrderWithCouponsShowsTheFullPrice() throws Exception {
        ShoppingServiceFor3cDownOrderActivity a = service3c("13860000190");
        List<String> posted = new ArrayList<>();
        try (AutoCloseable recording = Screens.recordPosts(posted)) {
            a.onRechargeInfo(new Gson().fromJson("{code:200,data:{credits:10000,deviceDueTime:-1,fdsUrl:'http://127.0.0.1/',"
                    + "rechargeVo:{goodsName:'血压服务',goodsInfo:'一年',servicePrice:99}}}", ShoppingVipRechargeCallBackBean.class));
            assertEquals("99.00", Screens.text(a, R.id.tv_all_singleprice));
            Screens.settle();
        }
        posted.removeIf(post -> !post.startsWith("store/calcServicePrice "));
        assertEquals("9900", posted.get(0).split(", ")[3]); // totalMoney
    }

    /** The 3C order refuses to pay before the terms are ticked. */
    @Test
    public void service3cOrderNeedsTheTermsTicked() {
        ShoppingServiceFor3cDownOrderActivity a = service3c("13860000091");
        Screens.tap(a.findViewById(R.id.rel_payment));
        Screens.assertToasted("请勾选购买须知");
    }

    /** The 3C order is created on the stand-in; its Alipay payment (payV2) answers unpaid, so no success screen opens. */
    @Test
    public void service3cAlipayPaymentStaysUnpaid() {
        ShoppingServiceFor3cDownOrderActivity a = service3c("13860000092");
        Screens.tap(a.findViewById(R.id.iv_purchase_needs));
        a.onCalcPrice(new Gson().fromJson("{code:200,data:{goodsPriceDetails:{realPrice:9900}}}", CalcPriceCallbackBean.class));
        Screens.tap(a.findViewById(R.id.rel_payment));
        Screens.settle();
        assertNull(Screens.started(a));
    }

    private static ShoppingWatchRenewDownOrderActivity renewal(String phone) {
        Screens.signIn(phone);
        return Screens.open(ShoppingWatchRenewDownOrderActivity.class, new Intent().putExtra("goodsId", "AS03")
                .putExtra("goodsName", "服务期续费").putExtra("goodsInfo", "一年").putExtra("mGoodsPledge", 12900)
                .putExtra("userName", "Grandma").putExtra("deviceId", "d1").putExtra("mWearUserId", "7"));
    }

    /** The renewal order shows the goods, wearer and device, and the coupon count the server answers after the health gold. */
    @Test
    public void renewalOrderShowsTheGoodsAndCoupons() {
        ShoppingWatchRenewDownOrderActivity a = renewal("13860000093");
        assertEquals("服务期续费", Screens.text(a, R.id.tv_watchrenew_title));
        assertEquals("129.00", Screens.text(a, R.id.tv_watchrenew_price));
        assertEquals("d1", Screens.text(a, R.id.tv_watchrenew_devicenumber));
        assertEquals("2张可用", Screens.text(a, R.id.tv_available_coupon)); // the renewal's 129 yuan reach both coupons
    }

    /** The renewal order refuses to pay before the terms are ticked. */
    @Test
    public void renewalOrderNeedsTheTermsTicked() {
        ShoppingWatchRenewDownOrderActivity a = renewal("13860000094");
        Screens.tap(a.findViewById(R.id.rel_payment));
        Screens.assertToasted("请勾选购买须知");
    }

    /** A WeChat renewal payment that answers unpaid opens no success screen. */
    @Test
    public void renewalWeChatPaymentStaysUnpaid() {
        ShoppingWatchRenewDownOrderActivity a = renewal("13860000095");
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("weChatPay_rechargeVip")
                .setPackage(a.getPackageName()).putExtra("errCode", -2));
        Screens.settle();
        assertNull(Screens.started(a));
    }

    private static ShoppingServiceForPatentDownOrderActivity patent(String phone) {
        Screens.signIn(phone);
        return Screens.open(ShoppingServiceForPatentDownOrderActivity.class, new Intent().putExtra("mType", 3)
                .putExtra("fdsUrl", "http://127.0.0.1/").putExtra("isUseIntegral", true).putExtra("mWearUserId", "7")
                .putExtra("deviceId", "d1").putExtra("mUserName", "Grandma").putExtra("credits", 0).putExtra("mGoodsId", "AS03")
                .putExtra("mSinglePrice", 12900).putExtra("goodsName", "预警服务").putExtra("goodsInfo", "i")
                .putExtra("serviceTime", "一年").putExtra("deviceRemainingDays", 30));
    }

    /** A single patent service shows the server's coupon count and the price to pay. */
    @Test
    public void patentOrderShowsThePriceAndCoupons() {
        ShoppingServiceForPatentDownOrderActivity a = patent("13860000096");
        assertEquals("2张可用", Screens.text(a, R.id.tv_available_coupon_patent));
        a.onCalcPriceResult(new Gson().fromJson("{code:200,data:{goodsPriceDetails:{realPrice:12900}}}", CalcPriceCallbackBean.class));
        assertEquals("129.00", Screens.text(a, R.id.patent_all_singleprice));
    }

    /** A patent service's health gold ticked and unticked again brings back its full price. */
    @Test
    public void patentOrderGoldUntickedShowsTheFullPrice() {
        Screens.signIn("13860000191");
        ShoppingServiceForPatentDownOrderActivity a = Screens.open(ShoppingServiceForPatentDownOrderActivity.class, new Intent()
                .putExtra("mType", 3).putExtra("fdsUrl", "http://127.0.0.1/").putExtra("isUseIntegral", true)
                .putExtra("mWearUserId", "7").putExtra("deviceId", "d1").putExtra("mUserName", "Grandma").putExtra("credits", 5000)
                .putExtra("mGoodsId", "AS03").putExtra("mSinglePrice", 12900).putExtra("goodsName", "预警服务")
                .putExtra("goodsInfo", "i").putExtra("serviceTime", "一年").putExtra("deviceRemainingDays", 30));
        Screens.tap(a.findViewById(R.id.img_patent_buy_points_select));
        assertEquals("79.00", Screens.text(a, R.id.patent_all_singleprice));
        Screens.tap(a.findViewById(R.id.img_patent_buy_points_select));
        assertEquals("129.00", Screens.text(a, R.id.patent_all_singleprice));
    }

    /** The patent order refuses to pay before the terms are ticked. */
    @Test
    public void patentOrderNeedsTheTermsTicked() {
        ShoppingServiceForPatentDownOrderActivity a = patent("13860000097");
        Screens.tap(a.findViewById(R.id.rel_pay_patent));
        Screens.assertToasted("请勾选购买须知");
    }
}
