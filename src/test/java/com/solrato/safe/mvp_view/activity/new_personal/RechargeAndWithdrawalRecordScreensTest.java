package com.solrato.safe.mvp_view.activity.new_personal;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.solrato.safe.R;
import com.solrato.safe.Screens;
import com.solrato.safe.WeChatApp;
import com.solrato.safe.mvp_view.activity.public_class.PublicWebView;
import com.solrato.safe.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import solrato.entitybean.personal.WithDrawalRecordCallBackBean;
import solrato.utilpackage.SharedPrefsHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Recharging health gold (billing: the unpaid path), its success page, the withdrawal records and unbinding Alipay. */
@RunWith(RobolectricTestRunner.class)
public class RechargeAndWithdrawalRecordScreensTest {

    /**
     * Recharge: 50 yuan by WeChat asks the server for an order and goes to WeChat with the server's parameters for it;
     * WeChat's answer of a user who doesn't pay reaches the page's receiver, the page stays and no success page opens.
     */
    @Test
    public void rechargeOrderStaysUnpaid() throws Exception {
        WeChatApp.install();
        Screens.signIn("13880000080");
        RechargeIntegralActivity screen = Screens.open(RechargeIntegralActivity.class);
        assertEquals("充值健康金", Screens.text(screen, R.id.IncludeTitle_tv_CenterTitle));
        Screens.tap(screen.findViewById(R.id.ll_recharge_integral_one));
        Screens.tap(screen.findViewById(R.id.rel_wechat_payment));
        Screens.tap(screen.findViewById(R.id.ll_payment));
        // the server answered the order, and the page waits for WeChat's payment result
        assertEquals("weChatPay_Integral", SharedPrefsHelper.getUserString("weChat_pay_page"));
        Intent[] asked = new Intent[1];
        Screens.await(() -> (asked[0] = Screens.started(screen)) != null);
        assertTrue(asked[0].getStringExtra("_wxapi_payreq_prepayid").matches("wx\\d+"));
        Screens.open(WXPayEntryActivity.class, WeChatApp.answer(asked[0], Screens.server(), null));
        List<Intent> sent = shadowOf(screen.getApplication()).getBroadcastIntents();
        Intent answer = sent.get(sent.size() - 1);
        assertEquals("weChatPay_Integral", answer.getAction());
        assertEquals(-2, answer.getIntExtra("errCode", 0));
        assertEquals(RechargeIntegralActivity.class,
                shadowOf(screen.getApplication()).getReceiversForIntent(answer).get(0).getClass().getEnclosingClass());
        assertNull(Screens.started(screen));
        assertFalse(screen.isFinishing());
    }

    /** Recharge: 其他 with no amount typed leaves pay untouchable (no ¥30 order); an amount typed makes it payable. */
    @Test
    public void otherAmountEmptyLeavesPayUntouchable() {
        Screens.signIn("13749500021");
        RechargeIntegralActivity screen = Screens.open(RechargeIntegralActivity.class);
        Screens.tap(screen.findViewById(R.id.ll_recharge_integral_four));
        assertFalse(screen.findViewById(R.id.ll_payment).isClickable());
        ((android.widget.EditText) screen.findViewById(R.id.et_recharge_integral_num_four)).setText("500");
        assertEquals("5.00元", Screens.text(screen, R.id.tv_recharge_integral_text_four));
        // the white amount stands on its block, whose selected background it reads on
        assertEquals(screen.findViewById(R.id.ll_recharge_integral_four), screen.findViewById(R.id.tv_recharge_integral_text_four).getParent());
        assertTrue(screen.findViewById(R.id.ll_payment).isClickable());
    }

    /** Recharge: a preset, then 其他 with no amount typed, then Alipay leaves pay untouchable (no order of the preset). */
    @Test
    public void otherAfterAPresetLeavesPayUntouchable() {
        Screens.signIn("13749500121");
        RechargeIntegralActivity screen = Screens.open(RechargeIntegralActivity.class);
        Screens.tap(screen.findViewById(R.id.ll_recharge_integral_one));
        Screens.tap(screen.findViewById(R.id.ll_recharge_integral_four));
        Screens.tap(screen.findViewById(R.id.rel_alipay_payment));
        assertFalse(screen.findViewById(R.id.ll_payment).isClickable());
    }

    /** Success page: shows the amount and the gold it buys, and its button closes it. */
    @Test
    public void successPageShowsTheAmount() {
        RechargeSuccessActivity screen = Screens.open(RechargeSuccessActivity.class, new Intent().putExtra("customMoney", 50.0));
        assertEquals("支付成功", Screens.text(screen, R.id.IncludeTitle_tv_CenterTitle));
        assertEquals("¥50.0", Screens.text(screen, R.id.tv_recharge_success_money));
        assertEquals("恭喜您，成功充值5000健康金", Screens.text(screen, R.id.tv_recharge_success_integral));
        Screens.tap(screen.findViewById(R.id.btn_recharge_success));
        assertTrue(screen.isFinishing());
    }

    /** Withdrawal records: none on the server shows the empty layout; a record opens its application page. */
    @Test
    public void withdrawalRecordsOpenARecord() {
        Screens.signIn("13880000081");
        WithdrawalRecordActivity screen = Screens.open(WithdrawalRecordActivity.class);
        assertEquals("提现记录", Screens.text(screen, R.id.IncludeTitle_tv_CenterTitle));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_withdrawalrecord).getVisibility());
        WithDrawalRecordCallBackBean.DataBean.ListWithDrawInfoBean record = new WithDrawalRecordCallBackBean.DataBean.ListWithDrawInfoBean();
        record.setId("wd1");
        screen.onWithdrawRecordSelected(record);
        Intent page = Screens.started(screen);
        assertEquals(PublicWebView.class.getName(), page.getComponent().getClassName());
        assertEquals("提现申请", page.getStringExtra("title"));
        assertTrue(page.getStringExtra("url").endsWith("?applyDrawMoneyId=wd1&type=1"));
    }

    /** Unbinding Alipay: shows the bound account's nick name, and the button opens the code check. */
    @Test
    public void unbindAlipayAsksForTheCode() {
        Screens.signIn("13880000082");
        UnbindAlipayActivity screen = Screens.open(UnbindAlipayActivity.class, new Intent().putExtra("aliNickName", "支付宝小明"));
        assertEquals("解除绑定", Screens.text(screen, R.id.IncludeTitle_tv_CenterTitle));
        assertEquals("支付宝小明", Screens.text(screen, R.id.tv_unbind_phone));
        Screens.tap(screen.findViewById(R.id.btn_unbindalipay));
        Dialog ask = Screens.dialog();
        assertNotNull(ask);
        assertTrue(ask instanceof solrato.view.dialog.VerifyCodeDialog);
    }

    /** Unbinding Alipay: in the code check, the clear button that shows once a code is typed empties the code field. */
    @Test
    public void unbindAlipayCodeIsCleared() {
        Screens.signIn("13880000083");
        UnbindAlipayActivity screen = Screens.open(UnbindAlipayActivity.class, new Intent().putExtra("aliNickName", "支付宝小明"));
        Screens.tap(screen.findViewById(R.id.btn_unbindalipay));
        Dialog ask = Screens.dialog();
        ((android.widget.EditText) ask.findViewById(R.id.VERIFY_CODE_INPUT)).setText("1234");
        assertEquals(View.VISIBLE, ask.findViewById(R.id.VERIFY_CLEAR_BUTTON).getVisibility());
        Screens.tap(ask.findViewById(R.id.VERIFY_CLEAR_BUTTON));
        assertEquals("", Screens.text(ask.findViewById(R.id.VERIFY_CODE_INPUT)));
    }
}
