package com.solrato.safe.mvp_view.activity.shop;

import android.content.Intent;
import android.widget.EditText;

import com.solrato.safe.R;
import com.solrato.safe.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.model.AppResources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The urine-test down-order screen, opened as the wearer choice opens it: it fills the receiver from the wearer, takes
 * the region from the address picker over the server's regions, needs a full address, and creates the order on the
 * stand-in, whose WeChat payment answers unpaid, so no success screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class ShoppingDownOrderUrineTestActivityTest {

    private static ShoppingDownOrderUrineTestActivity open(String phone) {
        Screens.signIn(phone);
        return Screens.open(ShoppingDownOrderUrineTestActivity.class, new Intent().putExtra("goodsId", "I2021002")
                .putExtra("goodsName", "尿检服务").putExtra("price", 199).putExtra("fdsUrl", "http://127.0.0.1/")
                .putExtra("wearUserId", "w1").putExtra("receiptPerson", "赵叔叔").putExtra("receiptPhone", phone)
                .putExtra("ProvinceId", 0).putExtra("CityId", 0).putExtra("DistrictId", 0).putExtra("addressDetail", ""));
    }

    /** The screen shows the goods and the wearer as receiver, and the picked region. */
    @Test
    public void showsTheGoodsAndTakesThePickedRegion() {
        ShoppingDownOrderUrineTestActivity a = open("13860000040");
        assertEquals("¥199.00", Screens.text(a, R.id.tv_devicePrice_tag));
        assertEquals("赵叔叔", Screens.text(a, R.id.Et_watchBuy_userName));
        Screens.tap(a.findViewById(R.id.Tv_watchBuy_address));
        Screens.tap(Screens.dialog().findViewById(AppResources.ViewIds.address_confirm));
        assertEquals("四川省成都市武侯区", Screens.text(a, R.id.Tv_watchBuy_address));
    }

    /** A wearer with a full address fills the region and detail, and the picker opens on the wearer's region. */
    @Test
    public void aWearersAddressFillsTheForm() {
        Screens.signIn("13860000043");
        ShoppingDownOrderUrineTestActivity a = Screens.open(ShoppingDownOrderUrineTestActivity.class, new Intent()
                .putExtra("goodsId", "I2021002").putExtra("price", 199).putExtra("wearUserId", "w1")
                .putExtra("receiptPerson", "赵叔叔").putExtra("receiptPhone", "13860000043").putExtra("ProvinceId", 23)
                .putExtra("CityId", 230).putExtra("DistrictId", 2301).putExtra("addressDetail", "四川省成都市武侯区 幸福路1号"));
        assertEquals("四川省成都市武侯区", Screens.text(a, R.id.Tv_watchBuy_address));
        assertEquals("幸福路1号", Screens.text(a, R.id.Et_watchBuy_addressDetail));
        Screens.tap(a.findViewById(R.id.Tv_watchBuy_address));
        Screens.tap(Screens.dialog().findViewById(AppResources.ViewIds.address_confirm));
        assertEquals("四川省成都市武侯区", Screens.text(a, R.id.Tv_watchBuy_address));
    }

    /** An order without a region and detailed address is refused. */
    @Test
    public void refusesAnOrderWithoutTheAddress() {
        ShoppingDownOrderUrineTestActivity a = open("13860000041");
        Screens.tap(a.findViewById(R.id.Pay_btn));
        Screens.assertToasted("请完善地址信息");
    }

    /** The WeChat payment of the order created on the stand-in answers unpaid, so no success screen opens. */
    @Test
    public void aWeChatPaymentStaysUnpaid() {
        ShoppingDownOrderUrineTestActivity a = open("13860000042");
        Screens.tap(a.findViewById(R.id.Tv_watchBuy_address));
        Screens.tap(Screens.dialog().findViewById(AppResources.ViewIds.address_confirm));
        ((EditText) a.findViewById(R.id.Et_watchBuy_addressDetail)).setText("幸福路1号");
        Screens.tap(a.findViewById(R.id.Weixin_Rel));
        Screens.tap(a.findViewById(R.id.Pay_btn));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("weChatPay_rechargeVip")
                .setPackage(a.getPackageName()).putExtra("errCode", -2));
        Screens.settle();
        assertNull(Screens.started(a));
    }
}
