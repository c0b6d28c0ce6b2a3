package com.solrato.safe.mvp_view.activity.shop;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;
import com.solrato.safe.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.model.AppResources;
import solrato.entitybean.help.IntegralExchangeShopSkuCallbackBean;
import solrato.entitybean.shop.IntegralExchangeWearUserCallbackBean;
import solrato.utilpackage.SharedPrefsHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.solrato.safe.Screens.row;
import static com.solrato.safe.Screens.bean;

/**
 * The health-gold exchange: goods list, goods page with its spec and reminder dialogs, beneficiary choice and the
 * exchange order. The goods are the stand-in's content; the specs and beneficiaries, which the app never posts, come
 * from the stand-in empty, and the tests hand the screens a filled answer.
 */
@RunWith(RobolectricTestRunner.class)
public class IntegralExchangeScreensTest {

    private static final String SKU = "{code:200,data:{credits:300,creditsGoods:{goodsName:'服务期延长',goodsInfo:'i',"
            + "goodsHeaderImg:'http://127.0.0.1/g.png'},creditsGoodsSpecs:["
            + "{goodsId:'G1',id:'S30',goodsPledge:100,goodsSpecsDays:30},"
            + "{goodsId:'G1',id:'S90',goodsPledge:250,goodsSpecsDays:90},"
            + "{goodsId:'G1',id:'S365',goodsPledge:900,goodsSpecsDays:365}]}}";

    /** The goods list shows the server's goods and, with no device bound, refuses an exchange in a tip whose tap opens the family screen. */
    @Test
    public void goodsListRefusesAnExchangeWithoutADevice() {
        Screens.signIn("13860000010");
        IntegralExchangeActivity a = Screens.open(IntegralExchangeActivity.class);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ad_shopping_inertiascrollview).getVisibility());
        View goods = row(a.findViewById(R.id.my_value_recycler_View), 1);
        assertEquals("990健康金", Screens.text(goods.findViewById(R.id.tv_value_sercive_goodspledge)));
        Screens.tap(goods.findViewById(R.id.rel_item_layout));
        Dialog tip = Screens.dialog();
        assertEquals("暂时无法兑换服务", Screens.text(tip.findViewById(AppResources.ViewIds.tipMessage)));
        Screens.tap(tip.findViewById(AppResources.ViewIds.tipContentLayout));
        assertTrue(Screens.startedScreen(a).endsWith("FamilyActivity"));
    }

    /** The goods page loads the exchange page of the goods; with too little health gold the reminder dialog opens the task centre. */
    @Test
    public void goodsPageWithTooLittleGoldRemindsAndOpensTheTasks() {
        Screens.signIn("13860000011");
        IntegralExchangeWebView a = Screens.open(IntegralExchangeWebView.class,
                new Intent().putExtra("title", "服务期延长").putExtra("goodsId", "G1"));
        assertEquals("服务期延长", Screens.text(a, R.id.IncludeTitle_tv_CenterTitle));
        assertTrue(shadowOf((android.webkit.WebView) a.findViewById(R.id.webview_id)).getLastLoadedUrl()
                .endsWith("integral-shop?goodsId=G1"));
        a.onShopSku(bean(SKU.replace("credits:300", "credits:50"), IntegralExchangeShopSkuCallbackBean.class));
        Screens.tap(a.findViewById(R.id.ll_basic_services));
        Dialog reminder = Screens.dialog();
        assertNotNull(reminder);
        Screens.tap(reminder.findViewById(AppResources.ViewIds.confirmCloseConfirm));
        assertFalse(reminder.isShowing());
        assertTrue(Screens.startedScreen(a).endsWith("MyTaskCenterActivity"));
    }

    /** The spec dialog preselects the highest spec the gold pays, a dearer spec turns to the reminder, and confirming opens the beneficiary choice. */
    @Test
    public void specDialogPicksTheAffordableSpecAndOpensTheBeneficiaries() {
        Screens.signIn("13860000012");
        IntegralExchangeWebView a = Screens.open(IntegralExchangeWebView.class,
                new Intent().putExtra("title", "服务期延长").putExtra("goodsId", "G1"));
        a.onShopSku(bean(SKU, IntegralExchangeShopSkuCallbackBean.class));
        Screens.tap(a.findViewById(R.id.ll_basic_services));
        Dialog specs = Screens.dialog();
        assertEquals("250健康金", Screens.text(specs.findViewById(AppResources.ViewIds.tv_health_pledge)));
        assertEquals("已选90天服务期", Screens.text(specs.findViewById(AppResources.ViewIds.tv_day)));

        GridView grid = specs.findViewById(AppResources.ViewIds.gv_spec);
        grid.performItemClick(null, 2, 2);
        assertFalse(specs.isShowing());
        assertNotNull(Screens.dialog()); // the reminder
        Screens.dialog().dismiss();

        Screens.tap(a.findViewById(R.id.ll_basic_services));
        Screens.tap(Screens.dialog().findViewById(AppResources.ViewIds.rl_determine));
        Intent next = Screens.started(a);
        assertEquals(IntegralExchangeWearUserActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("S90", next.getStringExtra("specsId"));
        assertEquals(90, next.getIntExtra("serviceDays", 0));
        assertEquals(250, next.getIntExtra("integralCount", 0));
        assertEquals("服务期延长", next.getStringExtra("goodsName"));
    }

    /** The beneficiary choice shows the no-wearer view for the server's empty list and opens the exchange order for a tapped wearer. */
    @Test
    public void beneficiaryChoiceOpensTheExchangeOrder() {
        Screens.signIn("13860000013");
        IntegralExchangeWearUserActivity a = Screens.open(IntegralExchangeWearUserActivity.class, new Intent()
                .putExtra("goodsId", "G1").putExtra("specsId", "S90").putExtra("serviceDays", 90)
                .putExtra("integralCount", 250).putExtra("goodsName", "服务期延长").putExtra("goodsImg", "x"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.Not_wear_Lin).getVisibility());
        Screens.assertToasted("还没有佩戴人，快去绑定吧");

        a.onWearUserLoaded(bean("{code:200,data:{wearUserList:[{wearUserId:'7',username:'Grandma',deviceId:'d1',canBuy:1}]}}",
                IntegralExchangeWearUserCallbackBean.class));
        Screens.tap(row(a.findViewById(R.id.Assurer_RecyclerView), 0).findViewById(R.id.rel_assure_title));
        Intent next = Screens.started(a);
        assertEquals(IntegralExchangeDownOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7", next.getStringExtra("wearUserId"));
        assertEquals("d1", next.getStringExtra("deviceId"));
        assertEquals("S90", next.getStringExtra("specsId"));
        assertEquals(250, next.getIntExtra("integralCount", 0));
    }

    private static Intent exchangeOrder() {
        return new Intent().putExtra("integralCount", 250).putExtra("serviceDays", 90).putExtra("goodsImg", "x")
                .putExtra("goodsName", "服务期延长").putExtra("userName", "Grandma").putExtra("wearUserId", "7")
                .putExtra("deviceId", "d1").putExtra("specsId", "S90");
    }

    /** The exchange order refuses to submit before the terms are ticked. */
    @Test
    public void exchangeOrderNeedsTheTermsTicked() {
        IntegralExchangeDownOrderActivity a = Screens.open(IntegralExchangeDownOrderActivity.class, exchangeOrder());
        Screens.tap(a.findViewById(R.id.rel_payment));
        Screens.assertToasted("请勾选购买须知");
        assertNull(Screens.dialog());
    }

    /** The exchange order shows the goods and wearer, submits to the server and its result dialog closes the exchange screens. */
    @Test
    public void exchangeOrderSubmitsAndClosesTheExchange() {
        Screens.signIn("13860000014");
        IntegralExchangeDownOrderActivity a = Screens.open(IntegralExchangeDownOrderActivity.class, exchangeOrder());
        assertEquals("90天服务期", Screens.text(a, R.id.tv_watchrenew_info));
        assertEquals("250健康金", Screens.text(a, R.id.tv_all_singleprice));
        assertEquals("Grandma", Screens.text(a, R.id.tv_watchrenew_right));
        Screens.tap(a.findViewById(R.id.iv_purchase_needs));
        Screens.tap(a.findViewById(R.id.rel_payment));
        Dialog result = Screens.dialog();
        assertNotNull(result);
        assertFalse(result.findViewById(R.id.btn_choice_left).isShown());
        Screens.tap(result.findViewById(AppResources.ViewIds.choice_confirm));
        assertTrue(a.isFinishing());
        assertEquals(1, SharedPrefsHelper.getSystemInt("finish_IntegralExchangeWebView"));
        assertEquals(1, SharedPrefsHelper.getSystemInt("finish_IntegralExchangeWearUserActivity"));
    }
}
