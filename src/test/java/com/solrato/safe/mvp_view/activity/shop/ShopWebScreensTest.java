package com.solrato.safe.mvp_view.activity.shop;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.solrato.safe.R;
import com.solrato.safe.Screens;
import com.solrato.safe.WeChatApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.shop.ShoppingDetailPatentCallBackBean;
import solrato.utilpackage.SharedPrefsHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.solrato.safe.Screens.bean;

/**
 * The goods pages of the shop are web pages: the goods detail answer (no endpoint of the app's API serves it, so its
 * generated presenter method is empty and the test hands the screen the answer) gives the page address the screen
 * loads, and the buy button opens the down-order screen with the goods. The pages themselves load nothing here.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopWebScreensTest {

    private static final String DETAIL = "{code:200,msg:'ok',data:{fdsUrl:'http://127.0.0.1/fds/',"
            + "goodsDetailsUrl:'http://127.0.0.1/goods.html',aboutBsCode:'ask us',"
            + "goodsBean:{goodsName:'血糖服务',goodsPledge:19900},"
            + "goodsShare:{shareTitle:'t',shareInfo:'i',shareIcon:'c',detailUrl:'http://127.0.0.1/patent.html'},"
            + "deviceColorList:[],serverTypeList:[],strapList:[]}}";

    private static String loaded(WebView web) {
        return shadowOf(web).getLastLoadedUrl();
    }

    /** The goods page loads the detail address with the goods and sends a wearer's sugar purchase to the down-order screen. */
    @Test
    public void goodsPageLoadsTheDetailAndBuysForTheWearer() {
        ShoppingWebView a = Screens.open(ShoppingWebView.class, new Intent().putExtra("goodsId", "I2018001")
                .putExtra("wearUserId", "7").putExtra("deviceId", "d1").putExtra("userName", "Grandma")
                .putExtra("goodsPledge", 19900).putExtra("source", 2));
        a.onShoppingDetailUrlResult(bean(DETAIL, solrato.entitybean.shop.ShoppingDetailUrlCallBackBean.class));
        assertEquals("血糖服务", Screens.text(a, R.id.IncludeTitle_tv_CenterTitle));
        assertEquals("http://127.0.0.1/goods.html?goodsId=I2018001", loaded(a.findViewById(R.id.webview_id)));

        Screens.tap(a.findViewById(R.id.Shopping_Pay_text));
        Intent next = Screens.started(a);
        assertEquals(ShoppingDownOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7", next.getStringExtra("wearUserId"));
        assertEquals("d1", next.getStringExtra("deviceId"));
        assertEquals(19900, next.getIntExtra("mGoodsPledge", 0));
        assertTrue(next.getBooleanExtra("comefromvalue", false));
    }

    /** The watch goods' page reads the colours and services of the server's goods into its buy options. */
    @Test
    public void watchGoodsBuyOptionsListColoursAndServices() {
        Screens.signIn("13753000004");
        ShoppingWebView a = Screens.open(ShoppingWebView.class, new Intent().putExtra("goodsId", "I2019001"));
        Screens.tap(a.findViewById(R.id.ll_basic_services));
        List<View> views = new ArrayList<>(List.of(Screens.dialog().getWindow().getDecorView()));
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < views.size(); i++) {
            View v = views.get(i);
            shown.append(v instanceof TextView ? ((TextView) v).getText() + "|" : "");
            for (int k = 0; v instanceof ViewGroup && k < ((ViewGroup) v).getChildCount(); k++) {
                views.add(((ViewGroup) v).getChildAt(k));
            }
        }
        for (String option : new String[]{"黑色", "金色", "一年", "两年"}) {
            assertTrue(shown.toString(), shown.toString().contains(option));
        }
    }

    /** The goods shared to WeChat: its name, description, and its page with the user's invite code and the point id. */
    @Test
    public void goodsShareCarriesTheInviteCodeAndPointId() throws Exception {
        WeChatApp.install();
        Screens.signIn("13753000005");
        ShoppingWebView a = Screens.open(ShoppingWebView.class, new Intent().putExtra("goodsId", "I2019001"));
        Screens.tap(a.findViewById(R.id.HealthDetail_Share_Img));
        Screens.tap(Screens.dialog().findViewById(R.id.shareWeChatFriend));
        String code = SharedPrefsHelper.getUserString("invitationCode");
        String shared = WeChatApp.shared(Screens.started(a));
        assertTrue(shared, !code.isEmpty() && shared.matches("聊天: 预警手表 / 健康监测与紧急呼救手表 / "
                + "https://app.vendor.example/goods/detail\\?goodsId=I2019001&share=0&inviteCode=" + code + "&pointId=\\d+"));
    }

    /** The sugar exchange button opens the redeem-code payment with the wearer and how to get a code. */
    @Test
    public void sugarExchangeOpensTheRedeemCodePayment() {
        ShoppingWebView a = Screens.open(ShoppingWebView.class, new Intent().putExtra("goodsId", "I2018001")
                .putExtra("wearUserId", "7").putExtra("deviceId", "d1").putExtra("userName", "Grandma"));
        a.onShoppingDetailUrlResult(bean(DETAIL, solrato.entitybean.shop.ShoppingDetailUrlCallBackBean.class));
        Screens.tap(a.findViewById(R.id.sugar_exchange));
        Intent next = Screens.started(a);
        assertEquals(RedeemCodePaymentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ask us", next.getStringExtra("aboutBsCode"));
        assertEquals("Grandma", next.getStringExtra("userName"));
    }

    /** The 3C goods page shows the yearly price, loads the detail and buys with the wearer it was opened for. */
    @Test
    public void service3cPageShowsThePriceAndBuys() {
        ShoppingWebViewFor3C a = Screens.open(ShoppingWebViewFor3C.class, new Intent().putExtra("goodsId", "I2021005")
                .putExtra("wearUserId", "7").putExtra("deviceId", "d1").putExtra("userName", "Grandma"));
        a.onShoppingDetailResult(bean(DETAIL, solrato.entitybean.shop.ShoppingDetailUrlCallBackBean.class));
        assertEquals("199.00元/年", Screens.text(a, R.id.Pay_Money));
        assertEquals("http://127.0.0.1/goods.html?goodsId=I2021005", loaded(a.findViewById(R.id.webview_id)));
        Screens.tap(a.findViewById(R.id.Shopping_Pay_text));
        Intent next = Screens.started(a);
        assertEquals(ShoppingServiceFor3cDownOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("I2021005", next.getStringExtra("goodsId"));
        assertEquals("7", next.getStringExtra("wearUserId"));
    }

    /** The tea goods page shows the price and, without a wearer, orders the goods alone. */
    @Test
    public void teaPageShowsThePriceAndOrdersTheGoods() {
        ShoppingWebViewForTeaNew a = Screens.open(ShoppingWebViewForTeaNew.class, new Intent().putExtra("goodsId", "T01"));
        a.onShoppingDetailUrlResult(bean(DETAIL, solrato.entitybean.shop.ShoppingDetailUrlCallBackBean.class));
        assertEquals("199.00元", Screens.text(a, R.id.Pay_Money));
        assertEquals("http://127.0.0.1/goods.html?goodsId=T01", loaded(a.findViewById(R.id.webview_id)));
        Screens.tap(a.findViewById(R.id.Shopping_Pay_text));
        Intent next = Screens.started(a);
        assertEquals(ShoppingHerbalTeaOrMealsNewDownOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("T01", next.getStringExtra("teaOrMealsId"));
        assertEquals(null, next.getStringExtra("wearUserId"));
    }

    /** The patent goods page prices the selected service type, loads the share detail page and opens its buy dialog. */
    @Test
    public void patentPagePricesTheSelectedServiceAndOpensTheBuyDialog() {
        ShoppingWebViewForPatent a = Screens.open(ShoppingWebViewForPatent.class,
                new Intent().putExtra("goodsId", "AS03").putExtra("wearUserId", "7"));
        a.onGoodsDetailLoaded(bean("{code:200,data:{credits:5,fdsUrl:'http://127.0.0.1/fds/',isShowSetMeal:0,"
                + "goodsInfo:{goodsName:'预警服务',serviceName:'一年'},wearUserGoodsInfo:{username:'Grandma',deviceId:'d1'},"
                + "goodsShare:{detailUrl:'http://127.0.0.1/patent.html'},"
                + "serverTypeList:[{id:'AS03',goodsPledge:12900,selected:true,serviceName:'一年'}]}}",
                ShoppingDetailPatentCallBackBean.class));
        assertEquals("预警服务", Screens.text(a, R.id.IncludeTitle_tv_centerTitle));
        assertEquals("129.00元/年", Screens.text(a, R.id.pay_money_patent));
        assertEquals("http://127.0.0.1/patent.html?goodsId=AS03", loaded(a.findViewById(R.id.webview_patent_id)));
        Screens.tap(a.findViewById(R.id.tv_shopping_buy_now));
        assertNotNull(Screens.dialog());
    }

    /** The patent goods page shows the cents of a price that is not whole yuan. */
    @Test
    public void patentPageShowsTheCentsOfThePrice() {
        ShoppingWebViewForPatent a = Screens.open(ShoppingWebViewForPatent.class,
                new Intent().putExtra("goodsId", "AS03").putExtra("wearUserId", "7"));
        a.onGoodsDetailLoaded(bean("{code:200,data:{credits:5,fdsUrl:'http://127.0.0.1/fds/',isShowSetMeal:0,"
                + "goodsInfo:{goodsName:'预警服务',serviceName:'一年'},wearUserGoodsInfo:{username:'Grandma',deviceId:'d1'},"
                + "goodsShare:{detailUrl:'http://127.0.0.1/patent.html'},"
                + "serverTypeList:[{id:'AS03',goodsPledge:12950,selected:true,serviceName:'一年'}]}}",
                ShoppingDetailPatentCallBackBean.class));
        assertEquals("129.50元/年", Screens.text(a, R.id.pay_money_patent));
    }
}
