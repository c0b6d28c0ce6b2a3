package com.solrato.safe.mvp_view.activity.shop;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;
import com.solrato.safe.Screens;
import com.solrato.safe.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import app.mvp.view.shop.AddWearUserView;
import common.presenter.shop.AddWearUserPresenter;

import solrato.entitybean.shop.OtherAddWearUserCallBackBean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.solrato.safe.Screens.bean;

/**
 * The beneficiary choices of the shop (sugar, VIP assurer, watch renewal, organ risk, pregnancy, tea) and the
 * redeem-code payment. The signed-in user adds a wearer by device number as the screens' add dialog does, and each
 * screen lists the wearers the stand-in answers. The stand-in checks a tapped wearer of its list; the VIP rights of a
 * wearer, which no app screen writes, and the check of that wearer are handed to the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class BeneficiaryScreensTest {

    private static View row(RecyclerView list, int position) {
        return Screens.row(list, position).findViewById(R.id.rel_baseService_User);
    }

    /** Signs in and adds a wearer wearing the device, through the screens' add request. */
    private static void wearer(String phone, String device) {
        Screens.signIn(phone);
        List<Object> got = new ArrayList<>();
        new AddWearUserPresenter(RuntimeEnvironment.getApplication(), (AddWearUserView) got::add).addWearUser(device);
        Screens.await(() -> !got.isEmpty());
    }

    private static OtherAddWearUserCallBackBean bound() {
        return bean("{code:200,data:{result:true}}", OtherAddWearUserCallBackBean.class);
    }

    private static View find(View root, Class<?> type, String text) {
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** With beneficiaries to choose, a bound sugar wearer opens the redeem-code payment with the wearer and device. */
    @Test
    public void sugarWearerOpensTheRedeemCodePayment() {
        wearer("13860000073", "d1");
        ShoppingSugarActivity a = Screens.open(ShoppingSugarActivity.class, new Intent().putExtra("goodsId", "I2018001")
                .putExtra("isSelectionBeneficiaries", true).putExtra("aboutBsCode", "http://127.0.0.1/code").putExtra("mGoodsPledge", 19900));
        Screens.tap(row(a.findViewById(R.id.bloodsugar_recyclerview), 0));
        Screens.settle();
        Intent next = Screens.started(a);
        assertEquals(RedeemCodePaymentActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("wearUserId").length() > 0);
        assertEquals("d1", next.getStringExtra("deviceId"));
        assertEquals("http://127.0.0.1/code", next.getStringExtra("aboutBsCode"));
    }

    /** Adding a beneficiary whose device is already listed is refused. */
    @Test
    public void sugarRefusesADeviceAlreadyListed() {
        wearer("13860000074", "d1");
        ShoppingSugarActivity a = Screens.open(ShoppingSugarActivity.class, new Intent().putExtra("goodsId", "I2018001"));
        Screens.tap(row(a.findViewById(R.id.bloodsugar_recyclerview), 1)); // the add-another row
        Dialog input = Screens.dialog();
        View content = input.getWindow().getDecorView();
        ((EditText) find(content, EditText.class, null)).setText("d1");
        Screens.tap(find(content, TextView.class, "确定"));
        Screens.assertToasted("当前设备已存在");
    }

    /** A bound VIP beneficiary with core rights opens the insured person's details. */
    @Test
    public void assurerOpensTheInsuredDetails() {
        ShoppingAssurerActivity a = Screens.open(ShoppingAssurerActivity.class,
                new Intent().putExtra("goodsId", "V2017701").putExtra("type", 1).putExtra("source", 3));
        a.onWearUserListResult(bean("{code:200,data:{wearUserList:[{wearUserId:'7',username:'Grandma',deviceId:'d1',coreId:1}]}}",
                solrato.entitybean.shop.VIP_PurchaseCallbackBean.class));
        Screens.tap(row(a.findViewById(R.id.Assurer_RecyclerView), 0));
        a.onBindResult(bound());
        Intent next = Screens.started(a);
        assertEquals(ShoppingAssureeDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7", next.getStringExtra("wearUserId"));
        assertEquals("V2017701", next.getStringExtra("goodsId"));
        assertEquals(3, next.getIntExtra("source", 0));
    }

    /** A checked renewal beneficiary opens the watch-renewal order with the goods and the wearer's discount. */
    @Test
    public void renewalOpensTheRenewalOrder() {
        wearer("13860000075", "d1");
        ShoppingRenewActivity a = Screens.open(ShoppingRenewActivity.class, new Intent().putExtra("goodsId", "AS03")
                .putExtra("goodsName", "服务期续费").putExtra("mGoodsPledge", 12900).putExtra("deviceTimeId", "T1"));
        Screens.tap(row(a.findViewById(R.id.renew_recyclerview), 0));
        Screens.settle();
        Intent next = Screens.started(a);
        assertEquals(ShoppingWatchRenewDownOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("AS03", next.getStringExtra("goodsId"));
        assertEquals("d1", next.getStringExtra("deviceId"));
    }

    /** The renewal list shows a bound watch's wearer once, its service ending a renewal's term (12个月) after its bind. */
    @Test
    public void renewalListsABoundWatchOnceWithItsServiceEnd() {
        Screens.signIn("13860000079");
        Screens.boundWearer("奶奶", 4, "860000000000341");
        ShoppingRenewActivity a = Screens.open(ShoppingRenewActivity.class, new Intent().putExtra("goodsId", "AS03"));
        RecyclerView list = a.findViewById(R.id.renew_recyclerview);
        assertEquals(2, list.getChildCount()); // the wearer, then 添加其他受益人
        assertEquals("到期时间：" + LocalDate.now().plusMonths(12),
                Screens.text(Screens.row(list, 0).findViewById(R.id.tv_baseService_useDueTime)));
    }

    /**
     * The watch's service renewal of the value-added list (AS02A): its goods page, once loaded, offers 立即购买, whose
     * buy dialog's 提交订单 opens the renewal list for the term chosen; the bound watch's row goes on to its order.
     */
    @Test
    @Config(shadows = StartApp.Pages.class)
    public void serviceGoodsPageOpensTheRenewalListAndItsOrder() {
        Screens.signIn("13860000066");
        Screens.boundWearer("奶奶", 4, "860000000000343");
        ValueaddedserviceActivity shop = Screens.open(ValueaddedserviceActivity.class);
        RecyclerView goods = Screens.layout(shop.findViewById(R.id.my_value_recycler_View), 8000);
        Screens.tap(goods.getLayoutManager().findViewByPosition(16).findViewById(R.id.rel_item_layout));
        ShoppingWebView page = Screens.open(ShoppingWebView.class, Screens.started(shop));
        assertEquals("立即购买", Screens.text(page, R.id.tv_basic_services));
        Screens.tap(page.findViewById(R.id.ll_basic_services));
        Screens.tap(find(Screens.dialog().getWindow().getDecorView(), TextView.class, "提交订单"));
        ShoppingRenewActivity renew = Screens.open(ShoppingRenewActivity.class, Screens.started(page));
        Screens.tap(row(renew.findViewById(R.id.renew_recyclerview), 0));
        Screens.settle();
        Intent order = Screens.started(renew);
        assertEquals(ShoppingWatchRenewDownOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("AS02A12", order.getStringExtra("goodsId"));
        assertEquals("860000000000343", order.getStringExtra("deviceId"));
    }

    /** A checked organ-risk beneficiary opens the service detail page for the goods and the wearer. */
    @Test
    public void organRiskOpensTheServicePage() {
        wearer("13860000076", "d1");
        ShoppingOrganRiskActivity a = Screens.open(ShoppingOrganRiskActivity.class, new Intent().putExtra("goodsId", "I2021013"));
        Screens.tap(row(a.findViewById(R.id.rv_organRisk), 0));
        Screens.settle();
        Intent next = Screens.started(a);
        assertTrue(next.getComponent().getClassName().endsWith("NewJSInterfaceWebView"));
        String url = next.getStringExtra("url");
        assertTrue(url, url.startsWith("https://app.shop.example/service/detail?goodsId=I2021013&appUserId=") && url.contains("&wearUserId="));
    }

    /** A chosen pregnancy wearer opens the wearer-info form with the wearer. */
    @Test
    public void pregnancyWearerOpensTheWearerInfo() {
        wearer("13860000077", "d1");
        PregnantWearUserChoiceActivity a = Screens.open(PregnantWearUserChoiceActivity.class,
                new Intent().putExtra("goodsId", "AS04").putExtra("fdsUrl", "http://127.0.0.1/"));
        Screens.tap(row(a.findViewById(R.id.pregnantWearUser_recyclerview), 0));
        Intent next = Screens.started(a);
        assertEquals(PregnantPerfectWearerInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("AS04", next.getStringExtra("goodsId"));
        assertTrue(next.getStringExtra("wearUserId").length() > 0);
    }

    /** A tea receiver opens the tea order with the receiver's address; ordering for another opens it with the goods alone. */
    @Test
    public void teaReceiverOpensTheTeaOrder() {
        wearer("13860000078", "d1");
        ShoppingChineseHerbalTeaOrMealsActivity a = Screens.open(ShoppingChineseHerbalTeaOrMealsActivity.class,
                new Intent().putExtra("teaOrMealsId", "T01"));
        Screens.tap(row(a.findViewById(R.id.recyclerView_herbalTeaChoice), 0));
        Intent next = Screens.started(a);
        assertEquals(ShoppingHerbalTeaOrMealsNewDownOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("T01", next.getStringExtra("teaOrMealsId"));
        assertTrue(next.getStringExtra("wearUserId").length() > 0);

        Screens.tap(a.findViewById(R.id.ll_herbalTea_other));
        next = Screens.started(a);
        assertEquals("T01", next.getStringExtra("teaOrMealsId"));
        assertEquals(null, next.getStringExtra("wearUserId"));
    }

    private static RedeemCodePaymentActivity redeem(String phone) {
        Screens.signIn(phone);
        return Screens.open(RedeemCodePaymentActivity.class, new Intent().putExtra("goodsId", "I2018001").putExtra("deviceId", "d1")
                .putExtra("wearUserId", "7").putExtra("goodsType", 1).putExtra("userName", "Grandma")
                .putExtra("deviceRemainingDays", 30).putExtra("aboutBsCode", "http://127.0.0.1/code"));
    }

    /** The redeem-code payment refuses an empty code. */
    @Test
    public void redeemRefusesAnEmptyCode() {
        RedeemCodePaymentActivity a = redeem("13860000070");
        Screens.tap(a.findViewById(R.id.btn_confirm));
        Screens.assertToasted("兑换码不能为空");
    }

    /** The redeem-code payment refuses a code until the terms are ticked. */
    @Test
    public void redeemNeedsTheTermsTicked() {
        RedeemCodePaymentActivity a = redeem("13860000071");
        ((EditText) a.findViewById(R.id.et_confirm)).setText("ABC123");
        Screens.tap(a.findViewById(R.id.btn_confirm));
        Screens.assertToasted("请勾选购买须知");
    }

    /**
     * A ticked code goes to the server, whose order opens the redeem success screen for the wearer; its order shows the
     * goods paid by the code.
     */
    @Test
    public void redeemCodeOpensTheSuccessScreen() {
        RedeemCodePaymentActivity a = redeem("13860000072");
        assertTrue(Screens.text(a, R.id.tv_sugarBuyReminder).contains("当前设备服务期剩余天数30天"));
        ((EditText) a.findViewById(R.id.et_confirm)).setText("ABC123");
        Screens.server().sellRedeemCode("ABC123");
        Screens.tap(a.findViewById(R.id.img_sugarBuyReminder));
        Screens.tap(a.findViewById(R.id.btn_confirm));
        Intent next = Screens.started(a);
        assertEquals(ShoppingRedeemCodeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Grandma", next.getStringExtra("userName"));

        ShoppingRedeemCodeActivity done = Screens.open(ShoppingRedeemCodeActivity.class, next);
        Screens.tap(done.findViewById(R.id.check_codemyorder));
        com.solrato.safe.mvp_view.activity.new_personal.MyBloodsugarDetailActivity order = Screens.open(
                com.solrato.safe.mvp_view.activity.new_personal.MyBloodsugarDetailActivity.class, Screens.started(done));
        assertEquals("血糖监测服务", Screens.text(order, R.id.tv_order_title));
        assertEquals(next.getStringExtra("orderNumber"), Screens.text(order, R.id.tv_bloodsugar_ordernumber_cdkey));
        assertEquals("ABC123", Screens.text(order, R.id.tv_watchrenewal_goodsprice));
    }
}
