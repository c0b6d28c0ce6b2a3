package com.solrato.safe.mvp_view.activity.shop;

import android.app.Dialog;
import android.content.Intent;

import com.solrato.safe.R;
import com.solrato.safe.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.model.AppResources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The pregnancy service: the wearer-info form opened from the wearer choice, and the pregnancy down-order screen with
 * the stand-in's pregnancy goods (the WeChat payment answers unpaid).
 */
@RunWith(RobolectricTestRunner.class)
public class PregnantScreensTest {

    private static PregnantPerfectWearerInfoActivity info() {
        return Screens.open(PregnantPerfectWearerInfoActivity.class, new Intent().putExtra("goodsId", "AS04")
                .putExtra("wearUserId", "7").putExtra("userName", "小美").putExtra("userSex", "女").putExtra("userAge", "28")
                .putExtra("fdsUrl", "http://127.0.0.1/"));
    }

    /** The form shows the wearer and refuses to save before a state is chosen. */
    @Test
    public void wearerInfoNeedsAState() {
        PregnantPerfectWearerInfoActivity a = info();
        assertEquals("小美", Screens.text(a, R.id.tv_pregnant_name));
        Screens.tap(a.findViewById(R.id.btn_activity_perfect_save));
        Screens.assertToasted("请选择当前状态");
    }

    /** The state picker sets the state, and the normal state needs the last period's date. */
    @Test
    public void normalStateNeedsTheLastPeriod() {
        PregnantPerfectWearerInfoActivity a = info();
        Screens.tap(a.findViewById(R.id.rel_pregnant_perfect_state));
        Dialog picker = Screens.dialog();
        Screens.tap(picker.findViewById(AppResources.ViewIds.pickerConfirm));
        assertEquals("正常", Screens.text(a, R.id.tv_pregnant_perfect_state));
        Screens.tap(a.findViewById(R.id.btn_activity_perfect_save));
        Screens.assertToasted("末次月经开始时间不能为空");
    }

    /** The inspection-report link opens the pregnancy archives for the wearer. */
    @Test
    public void reportLinkOpensTheArchives() {
        PregnantPerfectWearerInfoActivity a = info();
        Screens.tap(a.findViewById(R.id.ll_title_inspectionReport));
        Intent next = Screens.started(a);
        assertTrue(next.getComponent().getClassName().endsWith("ElectronicArchivesPregnantActivity"));
        assertEquals("7", next.getStringExtra("wearUserId"));
        assertTrue(next.getBooleanExtra("firstBand", false));
    }

    private static ShoppingPregnantDownOrderActivity order(String phone) {
        Screens.signIn(phone);
        return Screens.open(ShoppingPregnantDownOrderActivity.class, new Intent()
                .putExtra("goodsId", "P2020001").putExtra("wearUserId", "7").putExtra("userName", "小美").putExtra("deviceId", "d1")
                .putExtra("fdsUrl", "http://127.0.0.1/"));
    }

    /** The order shows the goods and wearer, and refuses to pay before the terms are ticked. */
    @Test
    public void pregnancyOrderNeedsTheTermsTicked() {
        ShoppingPregnantDownOrderActivity a = order("13861000010");
        assertEquals("孕期健康服务", Screens.text(a, R.id.tv_pregnant_title));
        assertEquals("399.00", Screens.text(a, R.id.tv_pregnant_price));
        assertEquals("小美", Screens.text(a, R.id.tv_pregnant_wearUser));
        Screens.tap(a.findViewById(R.id.rel_payment));
        Screens.assertToasted("请勾选购买须知");
    }

    /** A WeChat payment of the order created on the stand-in answers unpaid and opens no success screen. */
    @Test
    public void pregnancyWeChatPaymentStaysUnpaid() {
        ShoppingPregnantDownOrderActivity a = order("13861000011");
        Screens.tap(a.findViewById(R.id.rel_weixin_rel));
        Screens.tap(a.findViewById(R.id.iv_purchase_needs));
        Screens.tap(a.findViewById(R.id.rel_payment));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("weChatPay_rechargeVip")
                .setPackage(a.getPackageName()).putExtra("errCode", -2));
        Screens.settle();
        assertNull(Screens.started(a));
    }

    /** An old user's discount passed to the order shows on it and comes off the price to pay. */
    @Test
    public void pregnancyOrderShowsAndTakesTheOldUserDiscount() {
        Screens.signIn("13861000012");
        ShoppingPregnantDownOrderActivity a = Screens.open(ShoppingPregnantDownOrderActivity.class, new Intent()
                .putExtra("goodsId", "P2020001").putExtra("wearUserId", "7").putExtra("userName", "小美").putExtra("deviceId", "d1")
                .putExtra("fdsUrl", "http://127.0.0.1/").putExtra("isDiscounts", 1).putExtra("discountsPrice", 5000)
                .putExtra("discountsDetails", "老用户立减50元"));
        assertEquals("老用户立减50元", Screens.text(a, R.id.tv_oldUserDiscount));
        assertEquals("349.00", Screens.text(a, R.id.tv_all_singleprice));
    }
}
