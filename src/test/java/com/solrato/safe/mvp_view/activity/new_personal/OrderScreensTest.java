package com.solrato.safe.mvp_view.activity.new_personal;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;
import com.solrato.safe.Screens;
import com.solrato.safe.mvp_view.activity.shop.ShoppingDownOrderUrineTestActivity;
import com.solrato.safe.mvp_view.activity.shop.ShoppingServiceFor3cDownOrderActivity;
import com.solrato.safe.mvp_view.activity.shop.ShoppingWatchRenewDownOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import solrato.entitybean.new_personal.MyOrderInfoNewCallback;
import solrato.entitybean.new_personal.MyOrderinfoItemCallback;
import solrato.view.dialog.ExpressListDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.solrato.safe.Screens.row;

/**
 * My orders and the order details. The list and details read the order bought through the shop's own screen (its
 * payment answers unpaid here) from the stand-in; a shipped order's details (courier, express number) come only from
 * a paid order, so those tests hand the screens the server's order; the courier and refund-reason lists come from
 * the stand-in's content.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderScreensTest {

    /** Whether some text view of the screen shows the text. */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** An order's details as the server answers them. */
    private static MyOrderinfoItemCallback order(String goodsId) {
        MyOrderinfoItemCallback bean = new MyOrderinfoItemCallback();
        bean.setCode(200);
        MyOrderinfoItemCallback.DataBean data = new MyOrderinfoItemCallback.DataBean();
        data.setFdsUrl("https://img.example/");
        MyOrderinfoItemCallback.DataBean.OrderInfoBean info = new MyOrderinfoItemCallback.DataBean.OrderInfoBean();
        info.setGoodsId(goodsId);
        info.setGoodsName("守护手表A");
        info.setGoodsType("1");
        info.setOrderNumber("N100");
        info.setTotalMoney("199.00");
        info.setGoodsPrice("199.00");
        info.setLastPrice("199.00");
        info.setDeliveryFee("0.00");
        info.setDeliveryMoney("0.00");
        info.setDiscountCouponPrice("0.00");
        info.setDeductionPreice("0.00");
        info.setPackageDiscount("0.00");
        info.setOldUserDiscounts("0.00");
        info.setTradeInPrice("0.00");
        info.setCreateTime("2026-12-01 10:00:00");
        info.setServiceEndTime("2027-12-01");
        info.setExpressId("SF123");
        info.setExpressName("顺丰");
        info.setCanRefund(1);
        info.setWearUserName("Li");
        info.setUser("Li");
        info.setPhone("13870000000");
        info.setUserAddress("No. 1 Road");
        info.setServiceName("服务");
        info.setServerName("服务");
        info.setColorName("黑");
        info.setStrapName("表带");
        info.setSendPerson("Li");
        info.setSendPhoneNum("13870000000");
        info.setSendAddress1("A");
        info.setSendAddress2("B");
        info.setCdKey("");
        info.setAdditionalServices("");
        info.setGoodsRemarks("");
        info.setSignText("");
        info.setContentText("");
        info.setIsOwner("1");
        info.setUseSign("");
        info.setServiceUrl("");
        info.setDeviceId("");
        info.setOldDeviceId("");
        info.setGoodsHeaderImg("");
        info.setSendBusiness("");
        info.setSendBackExpressNo("");
        info.setWearUserId("w1");
        data.setOrderInfo(info);
        bean.setData(data);
        return bean;
    }

    /**
     * The screens' double-tap guard keeps the last tapped button and time in static fields, and Robolectric's clock
     * starts over in each test: a tap on another button first, as a user's would, lets the submit button through.
     */
    private static void tapElsewhereFirst() {
        com.solrato.safe.base.BaseActivity.isFastDoubleClick(View.NO_ID);
    }

    private static Intent orderId(String id) {
        Intent extras = new Intent();
        extras.putExtra("orderId", id);
        return extras;
    }

    /**
     * Buys the server's blood-sugar service (I2018001) through the service down-order screen, as the shop tests do
     * (the stand-in keeps the order; its Alipay payment answers unpaid), then opens my orders.
     */
    private static MyOrderNewActivity ordersAfterBuying(String phone) {
        Screens.signIn(phone);
        ShoppingServiceFor3cDownOrderActivity buy = Screens.open(ShoppingServiceFor3cDownOrderActivity.class, new Intent()
                .putExtra("goodsId", "I2018001").putExtra("wearUserId", "7").putExtra("deviceId", "d1"));
        // the screen makes its pay presenter once the coupon count it shows has come: a user pays a filled screen
        Screens.await(() -> !Screens.text(buy, R.id.tv_available_coupon_three).isEmpty());
        Screens.tap(buy.findViewById(R.id.iv_purchase_needs));
        Screens.tap(buy.findViewById(R.id.rel_payment));
        Screens.settle();
        return Screens.open(MyOrderNewActivity.class);
    }

    /** The screen the order list's first row opens, with its extras. */
    private static Intent firstOrder(MyOrderNewActivity orders) {
        Screens.tap(row(orders.findViewById(R.id.My_Order_Recycler_View), 0).findViewById(R.id.MyOrder_Rel));
        return Screens.started(orders);
    }

    /** Each order-detail screen, opened with the order id, asks the server and shows the order it answers; back closes it. */
    @Test
    public void detailScreensShowTheOrder() {
        MyOrderNewActivity orders = ordersAfterBuying("13870000070");
        String number = Screens.text(row(orders.findViewById(R.id.My_Order_Recycler_View), 0)
                .findViewById(R.id.Order_Type_Value_Txt)).substring(1);
        Intent order = firstOrder(orders);
        Class<?>[] screens = {MyBloodsugarDetailActivity.class, MyDeviceShoppingOrderDetailActivity.class,
                MyHerbalTeaOrMealsOrderDetailActivity.class, MyInsuranceOrderDetailActivity.class,
                MyOldDeviceExchangeOrderDetailActivity.class, MyPregnantOrderDetailActivity.class,
                MyServiceFor3cOrderDetailActivity.class, MyUrineShoppingOrderDetailActivity.class,
                MyVipOrderDetailActivity.class, MyWatchRenewalOrderDetailActivity.class};
        for (Class<?> type : screens) {
            @SuppressWarnings("unchecked")
            Activity screen = Screens.open((Class<Activity>) type, orderId(order.getStringExtra("orderId")));
            assertTrue(type.getSimpleName() + " shows the goods",
                    shows(screen.getWindow().getDecorView(), "血糖监测服务") || shows(screen.getWindow().getDecorView(), number));
            View back = screen.findViewById(R.id.img_back);
            Screens.tap(back != null ? back : screen.findViewById(R.id.IncludeTitle_iv_Left));
            assertTrue(type.getSimpleName() + " closes", screen.isFinishing());
        }
    }

    /** The order list shows the order bought, with its goods from the server and its price, and opens its details. */
    @Test
    public void orderListOpensTheDetails() {
        MyOrderNewActivity screen = ordersAfterBuying("13870000071");
        assertEquals("我的订单", Screens.text(screen, R.id.IncludeTitle_tv_CenterTitle));
        assertEquals(View.GONE, screen.findViewById(R.id.no_order_lin).getVisibility());
        View order = row(screen.findViewById(R.id.My_Order_Recycler_View), 0);
        assertEquals("血糖监测服务", Screens.text(order.findViewById(R.id.Order_Title_Txt)));
        assertEquals("¥99.00", Screens.text(order.findViewById(R.id.Order_Price_Txt)));
        Intent next = firstOrder(screen);
        assertEquals(MyBloodsugarDetailActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("orderId").matches("\\d+"));
        // the order was placed to be paid through Alipay
        assertEquals("支付宝", Screens.text(Screens.open(MyBloodsugarDetailActivity.class, next), R.id.tv_watchrenewal_buyertype));
    }

    /** A device order opens the return form with its order number and the logistics with its express number. */
    @Test
    public void deviceOrderOpensReturnAndLogistics() {
        Screens.signIn("13870000072");
        MyDeviceShoppingOrderDetailActivity screen = Screens.open(MyDeviceShoppingOrderDetailActivity.class, orderId("o1"));
        screen.onOrderInfoItemLoaded(200, "ok", order("S012"));
        Screens.tap(screen.findViewById(R.id.rel_apply_for_return));
        Intent next = Screens.started(screen);
        assertEquals(MyReturnGoodsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("N100", next.getStringExtra("orderId"));
        Screens.tap(screen.findViewById(R.id.rel_logisticsinformation));
        next = Screens.started(screen);
        assertEquals(MyOrderLogisticsInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("SF123", next.getStringExtra("expressId"));
        assertEquals("顺丰", next.getStringExtra("expressName"));
    }

    /** A device order whose additional service is shorter than five characters shows it. */
    @Test
    public void deviceOrderShowsAShortAdditionalService() {
        Screens.signIn("13870000093");
        MyDeviceShoppingOrderDetailActivity screen = Screens.open(MyDeviceShoppingOrderDetailActivity.class, orderId("o1"));
        MyOrderinfoItemCallback bean = order("S012");
        bean.getData().getOrderInfo().setAdditionalServices("碎屏险");
        screen.onOrderInfoItemLoaded(200, "ok", bean);
        assertEquals("碎屏险", Screens.text(screen, R.id.tv_order_brokenScreen));
    }

    /** A pending return that the seller then rejects: the reloaded order's button opens a new return form again. */
    @Test
    public void rejectedReturnOpensTheReturnFormAgain() {
        Screens.signIn("13870000094");
        MyDeviceShoppingOrderDetailActivity screen = Screens.open(MyDeviceShoppingOrderDetailActivity.class, orderId("o1"));
        MyOrderinfoItemCallback bean = order("S012");
        bean.getData().getOrderInfo().setRefundStatus(5);
        screen.onOrderInfoItemLoaded(200, "ok", bean);
        bean.getData().getOrderInfo().setRefundStatus(7);
        bean.getData().getOrderInfo().setOrderStatus(5);
        screen.onOrderInfoItemLoaded(200, "ok", bean);
        Screens.tap(screen.findViewById(R.id.rel_apply_for_return));
        assertEquals(MyReturnGoodsActivity.class.getName(), Screens.startedScreen(screen));
    }

    /** An old-device exchange order opens the send-back form with its order number and its logistics page. */
    @Test
    public void exchangeOrderOpensSendBackAndLogistics() {
        Screens.signIn("13870000078");
        MyOldDeviceExchangeOrderDetailActivity screen = Screens.open(MyOldDeviceExchangeOrderDetailActivity.class, orderId("o8"));
        screen.onOrderInfoItemLoaded(200, "ok", order("S024"));
        Screens.tap(screen.findViewById(R.id.btn_backExpressNum_submit));
        Intent next = Screens.started(screen);
        assertEquals(OldDeviceBackExpressNumActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("N100", next.getStringExtra("orderId"));
        Screens.tap(screen.findViewById(R.id.rel_logisticsinformation));
        next = Screens.started(screen);
        assertEquals(com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView.class.getName(),
                next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url").endsWith("&orderId=N100"));
    }

    /** A herbal-tea order opens its logistics with the courier and number. */
    @Test
    public void herbalTeaOrderOpensLogistics() {
        Screens.signIn("13870000079");
        MyHerbalTeaOrMealsOrderDetailActivity screen = Screens.open(MyHerbalTeaOrMealsOrderDetailActivity.class, orderId("o9"));
        screen.onOrderInfoItemLoaded(200, "ok", order("T01"));
        Screens.tap(screen.findViewById(R.id.rel_logisticsinformation));
        Intent next = Screens.started(screen);
        assertEquals(MyOrderLogisticsInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("SF123", next.getStringExtra("expressId"));
    }

    /** The logistics screen shows the courier and number and copies the number. */
    @Test
    public void logisticsCopiesTheNumber() {
        Screens.signIn("13870000073");
        Intent extras = new Intent();
        extras.putExtra("expressId", "SF123");
        extras.putExtra("expressName", "顺丰");
        MyOrderLogisticsInfoActivity screen = Screens.open(MyOrderLogisticsInfoActivity.class, extras);
        assertEquals("顺丰：SF123", Screens.text(screen, R.id.tv_logisticInfo));
        Screens.tap(screen.findViewById(R.id.tv_logisticInfo_Copy));
        Screens.assertToasted("复制成功");
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SF123", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** The return form lists the server's reasons; with one chosen it posts the return and closes. */
    @Test
    public void returnFormPostsTheChosenReason() {
        Screens.signIn("13870000074");
        MyReturnGoodsActivity screen = Screens.open(MyReturnGoodsActivity.class, orderId("N100"));
        assertEquals("申请退货", Screens.text(screen, R.id.IncludeTitle_tv_CenterTitle));
        RecyclerView list = screen.findViewById(R.id.return_goods_recyclerView);
        View reason = row(list, 0);
        assertTrue(shows(reason, "不想要了"));
        Screens.tap(reason.findViewById(R.id.ll_return_goods));
        ((EditText) screen.findViewById(R.id.et_returngoods)).setText("尺寸不合适");
        Screens.tap(screen.findViewById(R.id.btn_return_goods_submission));
        assertTrue(screen.isFinishing());
    }

    /** A return without a chosen reason is refused with its toast. */
    @Test
    public void returnNeedsAReason() {
        Screens.signIn("13870000075");
        MyReturnGoodsActivity screen = Screens.open(MyReturnGoodsActivity.class, orderId("N100"));
        Screens.tap(screen.findViewById(R.id.btn_return_goods_submission));
        Screens.assertToasted("请选择原因");
        assertTrue(!screen.isFinishing());
    }

    /**
     * The send-back screen picks the courier from the courier-list dialog of the server's couriers, which closes on the choice, then posts
     * the courier and number and closes.
     */
    @Test
    public void sendBackPicksACourierAndPostsTheNumber() {
        Screens.signIn("13870000076");
        tapElsewhereFirst();
        OldDeviceBackExpressNumActivity screen = Screens.open(OldDeviceBackExpressNumActivity.class, orderId("o8"));
        assertEquals("寄回快递单号", Screens.text(screen, R.id.IncludeTitle_tv_CenterTitle));
        Screens.tap(screen.findViewById(R.id.rel_expressName));
        ExpressListDialog dialog = (ExpressListDialog) Screens.dialog();
        View courier = row(dialog.findViewById(R.id.expressListRecycler), 0);
        assertTrue(shows(courier, "顺丰速运"));
        Screens.tap(courier.findViewById(R.id.express_layout));
        assertTrue(!dialog.isShowing());
        assertEquals("顺丰速运", Screens.text(screen, R.id.tv_expressName));

        ((EditText) screen.findViewById(R.id.et_expressNum)).setText("SF9988");
        Screens.tap(screen.findViewById(R.id.btn_submit));
        assertTrue(screen.isFinishing());
    }

    /** The courier-list dialog's cancel closes it without choosing. */
    @Test
    public void courierDialogCancelCloses() {
        Screens.signIn("13870000077");
        OldDeviceBackExpressNumActivity screen = Screens.open(OldDeviceBackExpressNumActivity.class, orderId("o8"));
        Screens.tap(screen.findViewById(R.id.rel_expressName));
        ExpressListDialog dialog = (ExpressListDialog) Screens.dialog();
        Screens.tap(dialog.findViewById(R.id.expressListCancel));
        assertNull(Screens.dialog());
    }

    /** The send-back screen refuses to submit a number without a courier chosen. */
    @Test
    public void sendBackNeedsACourier() {
        Screens.signIn("13890000909");
        tapElsewhereFirst();
        OldDeviceBackExpressNumActivity screen = Screens.open(OldDeviceBackExpressNumActivity.class, orderId("o9"));
        assertEquals("", Screens.text(screen, R.id.tv_expressName));
        ((EditText) screen.findViewById(R.id.et_expressNum)).setText("SF9989");
        Screens.tap(screen.findViewById(R.id.btn_submit));
        Screens.assertToasted("请选择快递公司");
        assertTrue(!screen.isFinishing());
    }

    /** A urine test sent to the wearer's address: its details show the receiver and the address the order posted. */
    @Test
    public void urineOrderDetailsShowTheReceiver() {
        Screens.signIn("13743000003");
        ShoppingDownOrderUrineTestActivity buy = Screens.open(ShoppingDownOrderUrineTestActivity.class, new Intent()
                .putExtra("goodsId", "I2021002").putExtra("goodsName", "尿检服务（三次装）").putExtra("price", 499)
                .putExtra("wearUserId", "w1").putExtra("receiptPerson", "赵叔叔").putExtra("receiptPhone", "13743000003")
                .putExtra("ProvinceId", 23).putExtra("CityId", 230).putExtra("DistrictId", 2301)
                .putExtra("addressDetail", "四川省成都市武侯区 幸福路1号"));
        Screens.tap(buy.findViewById(R.id.Pay_btn));
        Intent order = firstOrder(Screens.open(MyOrderNewActivity.class));
        assertEquals(MyUrineShoppingOrderDetailActivity.class.getName(), order.getComponent().getClassName());
        MyUrineShoppingOrderDetailActivity details = Screens.open(MyUrineShoppingOrderDetailActivity.class, order);
        assertEquals("收货人：赵叔叔  13743000003", Screens.text(details, R.id.tv_orderdetail_consignee));
        assertEquals("四川省成都市武侯区 幸福路1号", Screens.text(details, R.id.tv_orderdetail_address));
    }

    /** A watch renewal paid partly with the day's health gold costs 128.90, which its details read and show. */
    @Test
    public void renewalPaidPartlyWithGoldShowsItsPrice() {
        Screens.signIn("13743000004");
        Screens.open(MyTaskCenterActivity.class); // the day's sign-in earns 10 health gold
        Screens.dialog().dismiss();
        ShoppingWatchRenewDownOrderActivity buy = Screens.open(ShoppingWatchRenewDownOrderActivity.class, new Intent()
                .putExtra("isDirectRenewal", true).putExtra("goodsId", "AS03").putExtra("mWearUserId", "w1")
                .putExtra("deviceId", "860043000000004").putExtra("userName", "李华"));
        assertEquals("129.00", Screens.text(buy, R.id.tv_watchrenew_price));
        Screens.tap(buy.findViewById(R.id.img_watchrenew_pointsselect));
        Screens.tap(buy.findViewById(R.id.iv_purchase_needs));
        Screens.tap(buy.findViewById(R.id.rel_payment));
        Intent order = firstOrder(Screens.open(MyOrderNewActivity.class));
        MyWatchRenewalOrderDetailActivity details = Screens.open(MyWatchRenewalOrderDetailActivity.class, order);
        assertEquals("129.00", Screens.text(details, R.id.tv_watchrenewal_goodsprice));
        assertEquals("128.90", Screens.text(details, R.id.tv_watchrenewal_realpayment));
    }

    /** An order whose price has one digit after the point, as the server may send it, is listed with that price. */
    @Test
    public void orderWithOneDecimalPriceIsListed() {
        Screens.signIn("13870000079");
        MyOrderNewActivity screen = Screens.open(MyOrderNewActivity.class);
        MyOrderInfoNewCallback.DataBean.OrderListBeanBean bean = new MyOrderInfoNewCallback.DataBean.OrderListBeanBean();
        bean.setGoodsId("I2018001");
        bean.setGoodsName("血糖监测服务");
        bean.setPrice("99.5");
        MyOrderInfoNewCallback.DataBean data = new MyOrderInfoNewCallback.DataBean();
        data.setOrderListBean(new java.util.ArrayList<>(java.util.Collections.singletonList(bean)));
        screen.onOrderInfoNewLoaded(200, "", data);
        Screens.settle();
        assertEquals("¥99.5", Screens.text(row(screen.findViewById(R.id.My_Order_Recycler_View), 0).findViewById(R.id.Order_Price_Txt)));
    }
}
