package com.solrato.safe.mvp_view.activity.shop;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.solrato.safe.R;
import com.solrato.safe.Screens;
import com.solrato.safe.StartApp;
import com.solrato.safe.WeChatApp;
import com.solrato.safe.mvp_view.adapter.shop.DrugOrderAdapter;
import com.solrato.safe.mvp_view.adapter.shop.DrugOrderGridAdapter;
import com.solrato.safe.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import app.model.AppResources;
import solrato.entitybean.shop.DrugOrderCallBackBean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The drug down-order screen, opened as the drug order list opens it (order number and member id): it shows the
 * patient, pharmacy and amounts of the stand-in's drug order of that number, picks the region from the stand-in's
 * region tree in the address picker, and pays by WeChat, which answers unpaid here (its answer reaching the
 * screen's receiver), so the success screen does not open.
 */
@RunWith(RobolectricTestRunner.class)
public class DrugDownOrderActivityTest {

    private static DrugDownOrderActivity open(String phone) {
        Screens.signIn(phone);
        return Screens.open(DrugDownOrderActivity.class, new Intent().putExtra("orderNo", "YP202601050001")
                .putExtra("memberId", "m1"));
    }

    private static void fill(DrugDownOrderActivity a, String consignee) {
        ((EditText) a.findViewById(R.id.et_drug_consignee)).setText(consignee);
        ((EditText) a.findViewById(R.id.et_drug_consignee_phone)).setText("13860000020");
        ((EditText) a.findViewById(R.id.et_drug_detailed_address)).setText("幸福路1号");
    }

    /** The order fills the patient, pharmacy and the amount to pay (goods plus freight). */
    @Test
    public void showsTheOrder() {
        DrugDownOrderActivity a = open("13860000020");
        assertEquals("张建国", Screens.text(a, R.id.tv_drug_downorder_name));
        assertEquals("仁心大药房（武侯店）", Screens.text(a, R.id.tv_drug_pharmacy));
        assertEquals("64.50", Screens.text(a, R.id.tv_drug_total_amount));
    }

    /**
     * The address picker offers the server's regions and its confirm writes the region to the screen; the WeChat
     * payment that follows goes to WeChat with the server's parameters for the order (its goods and freight), and
     * WeChat's answer of a user who doesn't pay reaches the screen's receiver, which leaves it unpaid.
     */
    @Test
    public void picksTheRegionAndPaysUnpaid() throws Exception {
        WeChatApp.install();
        DrugDownOrderActivity a = open("13860000021");
        Screens.tap(a.findViewById(R.id.ll_drug_ship_to_address));
        Dialog picker = Screens.dialog();
        Screens.tap(picker.findViewById(AppResources.ViewIds.address_confirm));
        assertEquals("四川省成都市武侯区", Screens.text(a, R.id.tv_drug_ship_to_address));

        fill(a, "赵叔叔");
        Screens.tap(a.findViewById(R.id.rel_drug_downorder_pay));
        Intent[] asked = new Intent[1];
        Screens.await(() -> (asked[0] = Screens.started(a)) != null);
        assertEquals("wxYP202601050001", asked[0].getStringExtra("_wxapi_payreq_prepayid"));
        Screens.open(WXPayEntryActivity.class, WeChatApp.answer(asked[0], Screens.server(), null));
        List<Intent> sent = shadowOf(a.getApplication()).getBroadcastIntents();
        Intent answer = sent.get(sent.size() - 1);
        assertEquals("weChatPay_recharge_Buy_medicine", answer.getAction());
        assertEquals(-2, answer.getIntExtra("errCode", 0));
        assertEquals(DrugDownOrderActivity.class,
                shadowOf(a.getApplication()).getReceiversForIntent(answer).get(0).getClass().getEnclosingClass());
        assertNull(Screens.started(a));
    }

    /** The order is refused without a consignee, its 立即支付 reached by a finger. */
    @Test
    public void refusesAnOrderWithoutConsignee() {
        DrugDownOrderActivity a = open("13860000022");
        fill(a, "");
        assertNull(StartApp.reach(a.findViewById(R.id.rel_drug_downorder_pay)));
        Screens.tap(a.findViewById(R.id.rel_drug_downorder_pay));
        Screens.assertToasted("收货人不能为空");
    }

    /** With WeChat unticked the screen asks for a payment method. */
    @Test
    public void asksForAPaymentMethod() {
        DrugDownOrderActivity a = open("13860000023");
        Screens.tap(a.findViewById(R.id.rel_drug_downorder_weixi));
        Screens.tap(a.findViewById(R.id.rel_drug_downorder_pay));
        Screens.assertToasted("请选择支付方式");
    }

    /** A drug whose attribute text is plain words, not JSON, still shows in both drug lists. */
    @Test
    public void showsADrugWithPlainAttributeText() {
        DrugDownOrderActivity a = open("13860000024");
        DrugOrderCallBackBean.OrderItemsBean item = new DrugOrderCallBackBean.OrderItemsBean();
        item.setProductName("当归");
        item.setQty(2);
        item.setProductAttr("每日两次");
        List<DrugOrderCallBackBean.OrderItemsBean> items = Collections.singletonList(item);
        FrameLayout parent = new FrameLayout(a);
        DrugOrderAdapter list = new DrugOrderAdapter(a, items);
        RecyclerView.ViewHolder holder = list.onCompatCreateViewHolder(list.onCreateContentView(parent, 0), 0);
        list.onBindViewHolder(holder, 0);
        assertEquals("当归", ((TextView) holder.itemView.findViewById(R.id.iv_drug_western_name)).getText().toString());
        DrugOrderGridAdapter grid = new DrugOrderGridAdapter(a, items, R.layout.item_drug_order_chinese);
        assertEquals("当归", ((TextView) grid.getView(0, null, parent).findViewById(R.id.tv_drug__name)).getText().toString());
    }
}
