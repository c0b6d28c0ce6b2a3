package com.solrato.safe.mvp_view.activity.shop;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;
import com.solrato.safe.Screens;
import com.solrato.safe.mvp_view.activity.new_personal.MyTaskCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.model.AppResources;
import solrato.utilpackage.SharedPrefsHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.solrato.safe.Screens.row;

/**
 * The health-gold exchange: goods list, goods page with its spec and reminder dialogs, beneficiary choice and the
 * exchange order. The goods and their specs are the stand-in's content; the user's health gold is the day's sign-in
 * (10), which opening the task centre makes, less what the exchanges took.
 */
@RunWith(RobolectricTestRunner.class)
public class IntegralExchangeScreensTest {

    /** Signs the number in, and in for the day in the task centre, which earns the day's 10 health gold. */
    private static void signInWithTheDaysGold(String phone) {
        Screens.signIn(phone);
        Screens.open(MyTaskCenterActivity.class);
        Screens.dialog().dismiss();
    }

    private static IntegralExchangeWebView goodsPage(String goodsId, String title) {
        return Screens.open(IntegralExchangeWebView.class, new Intent().putExtra("title", title).putExtra("goodsId", goodsId));
    }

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
        IntegralExchangeWebView a = goodsPage("I2018001", "血糖监测服务");
        assertEquals("血糖监测服务", Screens.text(a, R.id.IncludeTitle_tv_CenterTitle));
        assertTrue(shadowOf((android.webkit.WebView) a.findViewById(R.id.webview_id)).getLastLoadedUrl()
                .endsWith("integral-shop?goodsId=I2018001"));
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
        signInWithTheDaysGold("13860000012");
        IntegralExchangeWebView a = goodsPage("W2018001", "手表服务期延长");
        Screens.tap(a.findViewById(R.id.ll_basic_services));
        Dialog specs = Screens.dialog();
        assertEquals("10健康金", Screens.text(specs.findViewById(AppResources.ViewIds.tv_health_pledge)));
        assertEquals("已选7天服务期", Screens.text(specs.findViewById(AppResources.ViewIds.tv_day)));

        GridView grid = specs.findViewById(AppResources.ViewIds.gv_spec);
        grid.performItemClick(null, 1, 1);
        assertFalse(specs.isShowing());
        assertNotNull(Screens.dialog()); // the reminder
        Screens.dialog().dismiss();

        Screens.tap(a.findViewById(R.id.ll_basic_services));
        Screens.tap(Screens.dialog().findViewById(AppResources.ViewIds.rl_determine));
        Intent next = Screens.started(a);
        assertEquals(IntegralExchangeWearUserActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("W2018001-7", next.getStringExtra("specsId"));
        assertEquals(7, next.getIntExtra("serviceDays", 0));
        assertEquals(10, next.getIntExtra("integralCount", 0));
        assertEquals("手表服务期延长", next.getStringExtra("goodsName"));
    }

    private static IntegralExchangeWearUserActivity beneficiaries() {
        return Screens.open(IntegralExchangeWearUserActivity.class, new Intent()
                .putExtra("goodsId", "W2018001").putExtra("specsId", "W2018001-7").putExtra("serviceDays", 7)
                .putExtra("integralCount", 10).putExtra("goodsName", "手表服务期延长").putExtra("goodsImg", "x"));
    }

    /** The beneficiary choice shows the no-wearer view without a wearer, then offers the wearer a watch was bound to and opens the exchange order for it. */
    @Test
    public void beneficiaryChoiceOpensTheExchangeOrder() {
        Screens.signIn("13860000013");
        IntegralExchangeWearUserActivity a = beneficiaries();
        assertEquals(View.VISIBLE, a.findViewById(R.id.Not_wear_Lin).getVisibility());
        Screens.assertToasted("还没有佩戴人，快去绑定吧");

        String wearUserId = Screens.boundWearer("奶奶", 4, "860043000000101");
        a = beneficiaries();
        View wearer = row(a.findViewById(R.id.Assurer_RecyclerView), 0);
        assertEquals("延长7天服务", Screens.text(wearer.findViewById(R.id.tv_open_state)));
        Screens.tap(wearer.findViewById(R.id.rel_assure_title));
        Intent next = Screens.started(a);
        assertEquals(IntegralExchangeDownOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(wearUserId, next.getStringExtra("wearUserId"));
        assertEquals("860043000000101", next.getStringExtra("deviceId"));
        assertEquals("W2018001-7", next.getStringExtra("specsId"));
        assertEquals(10, next.getIntExtra("integralCount", 0));
    }

    private static Intent exchangeOrder(String wearUserId) {
        return new Intent().putExtra("integralCount", 10).putExtra("serviceDays", 7).putExtra("goodsImg", "x")
                .putExtra("goodsName", "手表服务期延长").putExtra("userName", "李华").putExtra("wearUserId", wearUserId)
                .putExtra("deviceId", "860043000000102").putExtra("specsId", "W2018001-7");
    }

    /** The exchange order refuses to submit before the terms are ticked. */
    @Test
    public void exchangeOrderNeedsTheTermsTicked() {
        IntegralExchangeDownOrderActivity a = Screens.open(IntegralExchangeDownOrderActivity.class, exchangeOrder("7"));
        Screens.tap(a.findViewById(R.id.rel_payment));
        Screens.assertToasted("请勾选购买须知");
        assertNull(Screens.dialog());
    }

    private static IntegralExchangeDownOrderActivity submitted(String wearUserId) {
        IntegralExchangeDownOrderActivity a = Screens.open(IntegralExchangeDownOrderActivity.class, exchangeOrder(wearUserId));
        Screens.tap(a.findViewById(R.id.iv_purchase_needs));
        Screens.tap(a.findViewById(R.id.rel_payment));
        return a;
    }

    /**
     * The exchange order shows the goods and wearer; without the gold it costs the server refuses it, once the day's
     * gold is earned it takes it, and the result dialog closes the exchange screens; the task centre then shows none left.
     */
    @Test
    public void exchangeOrderTakesTheGoldOrRefusesWithoutIt() {
        Screens.signIn("13743000001");
        String wearUserId = Screens.boundWearer("奶奶", 4, "860043000000102");
        IntegralExchangeDownOrderActivity a = submitted(wearUserId);
        assertEquals("7天服务期", Screens.text(a, R.id.tv_watchrenew_info));
        assertEquals("10健康金", Screens.text(a, R.id.tv_all_singleprice));
        assertEquals("李华", Screens.text(a, R.id.tv_watchrenew_right));
        Screens.assertToasted("健康金不足，无法兑换");
        assertNull(Screens.dialog());

        Screens.open(MyTaskCenterActivity.class);
        Screens.dialog().dismiss();
        a = submitted(wearUserId);
        Dialog result = Screens.dialog();
        assertNotNull(result);
        assertFalse(result.findViewById(R.id.btn_choice_left).isShown());
        Screens.tap(result.findViewById(AppResources.ViewIds.choice_confirm));
        assertTrue(a.isFinishing());
        assertEquals(1, SharedPrefsHelper.getSystemInt("finish_IntegralExchangeWebView"));
        assertEquals(1, SharedPrefsHelper.getSystemInt("finish_IntegralExchangeWearUserActivity"));
        assertEquals("0", Screens.text(Screens.open(MyTaskCenterActivity.class), R.id.tv_mytaskcenter_integralnum));
    }
}
