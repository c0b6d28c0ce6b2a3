package com.solrato.safe.mvp_view.activity.shop;

import android.content.Intent;

import com.solrato.safe.R;
import com.solrato.safe.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The pay-success screens of the shop, opened with the extras their down-order screens pass: each shows its success
 * text and opens the order's detail page with the order number.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopSuccessScreensTest {

    private static Intent order(String orderNumber) {
        return new Intent().putExtra("orderNumber", orderNumber);
    }

    private static void opensDetail(android.app.Activity a, int id, String screen, String orderId) {
        Screens.tap(a.findViewById(id));
        Intent next = Screens.started(a);
        assertEquals(screen, next.getComponent().getClassName());
        assertEquals(orderId, next.getStringExtra("orderId"));
    }

    /** The urine-test success screen opens the urine order detail with the order number. */
    @Test
    public void urineTestSuccessOpensTheOrder() {
        ShoppingDownOrderUrineTestSuccessActivity a = Screens.open(ShoppingDownOrderUrineTestSuccessActivity.class, order("U1"));
        assertEquals("支付成功", Screens.text(a, R.id.IncludeTitle_tv_CenterTitle));
        opensDetail(a, R.id.tv_check_codemyorder,
                "com.solrato.safe.mvp_view.activity.new_personal.MyUrineShoppingOrderDetailActivity", "U1");
    }

    /** The tea-or-meals success screen opens the tea order detail with the order number. */
    @Test
    public void herbalTeaSuccessOpensTheOrder() {
        ShoppingHerbalTeaOrMealsSuccessActivity a = Screens.open(ShoppingHerbalTeaOrMealsSuccessActivity.class, order("T1"));
        assertEquals("支付成功", Screens.text(a, R.id.IncludeTitle_tv_CenterTitle));
        Screens.tap(a.findViewById(R.id.tv_check_codemyorder));
        Intent next = Screens.started(a);
        assertTrue(next.getComponent().getClassName().endsWith("MyHerbalTeaOrMealsOrderDetailActivity"));
        assertEquals("T1", next.getStringExtra("orderId"));
    }

    /** The web-shop success screen says the order is placed and opens the electronic order page. */
    @Test
    public void webShopSuccessOpensTheElectronicOrder() {
        NewJSShoppingSucceessActivity a = Screens.open(NewJSShoppingSucceessActivity.class);
        assertEquals("恭喜您，下单成功！", Screens.text(a, R.id.tv_newjs_shopping_cong));
        Screens.tap(a.findViewById(R.id.tv_check_electronic_order));
        Intent next = Screens.started(a);
        assertTrue(next.getComponent().getClassName().endsWith("NewJSInterfaceWebView"));
        assertTrue(next.getStringExtra("url").startsWith("https://shop.example/order?appUserId="));
    }

    /** The redeem-code screen titles a paid order 支付成功 and opens the order detail. */
    @Test
    public void redeemCodePaidOpensTheOrder() {
        ShoppingRedeemCodeActivity a = Screens.open(ShoppingRedeemCodeActivity.class,
                order("R1").putExtra("payment_success", true).putExtra("userName", "Grandma"));
        assertEquals("支付成功", Screens.text(a, R.id.tv_success_prompt));
        opensDetail(a, R.id.check_codemyorder,
                "com.solrato.safe.mvp_view.activity.new_personal.MyBloodsugarDetailActivity", "R1");
    }

    /** The pregnant-service success screen opens the pregnant order detail with the order and file address. */
    @Test
    public void pregnantSuccessOpensTheOrder() {
        Screens.signIn("13861000000");
        ShoppingPregnantDownOrderSuccessActivity a = Screens.open(ShoppingPregnantDownOrderSuccessActivity.class,
                order("P1").putExtra("fdsUrl", "http://127.0.0.1/"));
        Screens.tap(a.findViewById(R.id.tv_check_codemyorder));
        Intent next = Screens.started(a);
        assertTrue(next.getComponent().getClassName().endsWith("MyPregnantOrderDetailActivity"));
        assertEquals("P1", next.getStringExtra("orderId"));
        assertEquals("http://127.0.0.1/", next.getStringExtra("fdsUrl"));
    }

    /** The watch-renewal success screen opens the renewal order detail. */
    @Test
    public void watchRenewSuccessOpensTheOrder() {
        Screens.signIn("13861000001");
        ShoppingWatchRenewSuccessActivity a = Screens.open(ShoppingWatchRenewSuccessActivity.class, order("W1"));
        Screens.tap(a.findViewById(R.id.tv_check_codemyorder));
        Intent next = Screens.started(a);
        assertTrue(next.getComponent().getClassName().endsWith("MyWatchRenewalOrderDetailActivity"));
        assertEquals("W1", next.getStringExtra("orderId"));
    }

    /** The 3C-service success screen names the opened service of the goods and opens the service order. */
    @Test
    public void service3cSuccessNamesTheServiceAndOpensTheOrder() {
        Screens.signIn("13861000002");
        ShoppingServiceFor3cSuccessActivity a = Screens.open(ShoppingServiceFor3cSuccessActivity.class,
                order("C1").putExtra("goodsId", "I2021005"));
        assertEquals("恭喜您，成功开通血压服务！", Screens.text(a, R.id.tv_watchrenew_order));
        Screens.tap(a.findViewById(R.id.tv_check_codemyorder));
        Intent next = Screens.started(a);
        assertTrue(next.getComponent().getClassName().endsWith("MyServiceFor3cOrderDetailActivity"));
        assertEquals("C1", next.getStringExtra("orderId"));
    }

    /** The patent success screen opens the renewal detail for a watch-renewal goods bought with points. */
    @Test
    public void patentSuccessWithPointsOpensTheRenewalDetail() {
        Screens.signIn("13861000003");
        ShoppingPatentPaySucceedActivity a = Screens.open(ShoppingPatentPaySucceedActivity.class,
                order("A1").putExtra("goodsId", "AS03").putExtra("isUseIntegral", true));
        assertEquals("恭喜您，下单成功！", Screens.text(a, R.id.my_assure_pay_number_patent));
        opensDetail(a, R.id.check_electronic_order,
                "com.solrato.safe.mvp_view.activity.new_personal.MyWatchRenewalOrderDetailActivity", "A1");
    }

    /** Without points the patent success screen opens the order list. */
    @Test
    public void patentSuccessWithoutPointsOpensTheOrderList() {
        Screens.signIn("13861000004");
        ShoppingPatentPaySucceedActivity a = Screens.open(ShoppingPatentPaySucceedActivity.class,
                order("A2").putExtra("goodsId", "AS03"));
        Screens.tap(a.findViewById(R.id.check_electronic_order));
        assertTrue(Screens.startedScreen(a).endsWith("MyOrderNewActivity"));
    }

    /** The assure success screen names the blood-sugar service and opens its order detail. */
    @Test
    public void assureSuccessForSugarOpensTheSugarOrder() {
        Screens.signIn("13861000005");
        ShoppingAssurePaySucceedActivity a = Screens.open(ShoppingAssurePaySucceedActivity.class,
                order("S1").putExtra("goodsId", "I2018001").putExtra("isSugar", true).putExtra("isDeviceType", 0));
        assertEquals("恭喜您，成功开通血糖服务！", Screens.text(a, R.id.My_Assure_Pay_Number));
        opensDetail(a, R.id.Check_Electronic_Order,
                "com.solrato.safe.mvp_view.activity.new_personal.MyBloodsugarDetailActivity", "S1");
    }

    /** The VIP success screen opens the device order detail for a device goods. */
    @Test
    public void vipSuccessForADeviceOpensTheDeviceOrder() {
        Screens.signIn("13861000006");
        ShoppingVipPaySucceedActivity a = Screens.open(ShoppingVipPaySucceedActivity.class,
                order("V1").putExtra("goodsId", "S024").putExtra("isDeviceType", 1).putExtra("userName", "Grandma"));
        assertEquals("恭喜您，下单成功！", Screens.text(a, R.id.MyVip_Order_Number));
        opensDetail(a, R.id.Check_My_Order,
                "com.solrato.safe.mvp_view.activity.new_personal.MyDeviceShoppingOrderDetailActivity", "V1");
    }

    /** After a drug order the inquiry success screen says so and opens the drug record with the order number. */
    @Test
    public void drugOrderSuccessOpensTheDrugRecord() {
        ShoppingInquiriesPaySucceedActivity a = Screens.open(ShoppingInquiriesPaySucceedActivity.class,
                new Intent().putExtra("type", "DrugDownOrderActivity").putExtra("orderNo", "D1"));
        assertEquals("您的药品已下单成功，请耐心等待", Screens.text(a, R.id.tv_payment_succeeded_content));
        Screens.tap(a.findViewById(R.id.btn_check_inquiries_details));
        Intent next = Screens.started(a);
        assertTrue(next.getComponent().getClassName().endsWith("HealthRecordDetailActivity"));
        assertEquals("D1", next.getStringExtra("orderNo"));
        assertEquals("药品详情", next.getStringExtra("title"));
    }

    /** After a paid inquiry the success screen asks the server for the inquiry number and opens the inquiry. */
    @Test
    public void inquirySuccessOpensTheInquiry() {
        Screens.signIn("13860000001");
        ShoppingInquiriesPaySucceedActivity a = Screens.open(ShoppingInquiriesPaySucceedActivity.class,
                new Intent().putExtra("wearUserId", "7").putExtra("orderNo", "Q1"));
        Screens.tap(a.findViewById(R.id.btn_check_inquiries_details));
        assertTrue(Screens.startedScreen(a).endsWith("InquiryDetailActivity"));
    }
}
