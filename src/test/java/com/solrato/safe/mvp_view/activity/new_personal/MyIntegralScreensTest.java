package com.solrato.safe.mvp_view.activity.new_personal;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;

import com.solrato.safe.R;
import com.solrato.safe.Screens;
import com.solrato.safe.mvp_view.activity.public_class.PublicWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.time.Duration;

import solrato.entitybean.personal.APayGetUserinfoCallbackBean;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.VerifyCodeDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The health-credit screens: the balance, its web page and the withdrawal with its SMS check. */
@RunWith(RobolectricTestRunner.class)
public class MyIntegralScreensTest {

    /** What the server says of the user's Alipay account once it is bound (binding runs in the Alipay app). */
    private static APayGetUserinfoCallbackBean boundAlipay() {
        APayGetUserinfoCallbackBean bean = new APayGetUserinfoCallbackBean();
        bean.setCode(200);
        APayGetUserinfoCallbackBean.DataBean data = new APayGetUserinfoCallbackBean.DataBean();
        APayGetUserinfoCallbackBean.DataBean.AliUserinfoBean ali = new APayGetUserinfoCallbackBean.DataBean.AliUserinfoBean();
        ali.setAliUserId("2088");
        ali.setAliNickName("ali-nick");
        data.setAliUserinfo(ali);
        bean.setData(data);
        return bean;
    }

    private static CashwithdrawalActivity openWithdrawal(int credits) {
        Intent extras = new Intent();
        extras.putExtra("credits", credits);
        return Screens.open(CashwithdrawalActivity.class, extras);
    }

    /** Types an amount and lets the screen's one-second range check run. */
    private static void typeAmount(CashwithdrawalActivity screen, String amount) {
        ((EditText) screen.findViewById(R.id.ed_cash_withdrawal_amount)).setText(amount);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    /** The credit screen shows the server's balance and opens the withdrawal with it. */
    @Test
    public void showsTheBalanceAndOpensTheWithdrawal() {
        Screens.signIn("13870000040");
        MyIntegralActivity screen = Screens.open(MyIntegralActivity.class);
        assertEquals("我的健康金", Screens.text(screen, R.id.IncludeTitle_tv_CenterTitle));
        assertEquals("0", Screens.text(screen, R.id.tv_integral_number));
        Screens.tap(screen.findViewById(R.id.tv_cash_withdrawal));
        Intent next = Screens.started(screen);
        assertEquals(CashwithdrawalActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("credits", -1));
    }

    /** The credit web page loads the user's records; its bridge opens the withdrawal or the recharge. */
    @Test
    public void creditPageLoadsTheRecordsAndItsBridgeOpensWithdrawal() throws Exception {
        Screens.signIn("13870000041");
        MyintegralWebview screen = Screens.open(MyintegralWebview.class);
        WebView web = screen.findViewById(R.id.myintegral_webview);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith(
                "?phoneNum=" + SharedPrefsHelper.getUserString("phone") + "&type=1"));
        Object bridge = shadowOf(web).getJavascriptInterface("Android");
        Method m = bridge.getClass().getMethod("pointsProcessing", String.class);
        m.setAccessible(true);
        m.invoke(bridge, "2");
        assertEquals(CashwithdrawalActivity.class.getName(), Screens.startedScreen(screen));
        m.invoke(bridge, "1");
        assertEquals(RechargeIntegralActivity.class.getName(), Screens.startedScreen(screen));
    }

    /**
     * With Alipay bound, a withdrawal asks for an SMS code in the verify-code dialog, which gets the code sent,
     * counts down, and on submit posts the withdrawal; the application's page opens.
     */
    @Test
    public void withdrawsAfterTheSmsCheck() {
        Screens.signIn("13870000042");
        CashwithdrawalActivity screen = openWithdrawal(20000);
        assertEquals("200.00", Screens.text(screen, R.id.tv_cashwithdrawal_amount_num));
        screen.showAPayUserInfo(boundAlipay());
        assertEquals("ali-nick", Screens.text(screen, R.id.tv_cashwithdrawal_binding));
        typeAmount(screen, "150");
        Screens.tap(screen.findViewById(R.id.btn_confirmation_withdrawals));

        Dialog dialog = Screens.dialog();
        assertTrue(dialog instanceof VerifyCodeDialog);
        assertEquals("+86 13870000042", Screens.text(dialog.findViewById(R.id.VERIFY_PHONE_TEXT)));
        Screens.tap(dialog.findViewById(R.id.VERIFY_GET_CODE_BUTTON));
        assertEquals("59s后重新获取", Screens.text(dialog.findViewById(R.id.VERIFY_GET_CODE_BUTTON)));
        String code = Screens.server().checkCodeSentTo("13870000042");
        ((EditText) dialog.findViewById(R.id.VERIFY_CODE_INPUT)).setText(code);
        Screens.tap(dialog.findViewById(R.id.VERIFY_SUBMIT_BUTTON));

        Intent next = Screens.started(screen);
        assertEquals(PublicWebView.class.getName(), next.getComponent().getClassName());
        assertEquals("提现申请", next.getStringExtra("title"));
        assertTrue(next.getStringExtra("url").contains("?applyDrawMoneyId="));
        assertTrue(screen.isFinishing());
    }

    /** The verify-code dialog refuses an empty code and its close button dismisses it. */
    @Test
    public void verifyDialogNeedsACode() {
        Screens.signIn("13870000043");
        CashwithdrawalActivity screen = openWithdrawal(20000);
        screen.showAPayUserInfo(boundAlipay());
        typeAmount(screen, "150");
        Screens.tap(screen.findViewById(R.id.btn_confirmation_withdrawals));
        Dialog dialog = Screens.dialog();
        Screens.tap(dialog.findViewById(R.id.VERIFY_SUBMIT_BUTTON));
        Screens.assertToasted("验证码不能为空");
        Screens.tap(dialog.findViewById(R.id.VERIFY_CLOSE_ICON));
        assertFalse(dialog.isShowing());
    }

    /** Without a bound Alipay account (the server's answer here) a withdrawal is refused. */
    @Test
    public void withdrawalNeedsAlipay() {
        Screens.signIn("13870000044");
        CashwithdrawalActivity screen = openWithdrawal(20000);
        assertEquals("去绑定", Screens.text(screen, R.id.tv_cashwithdrawal_binding));
        typeAmount(screen, "150");
        Screens.tap(screen.findViewById(R.id.btn_confirmation_withdrawals));
        Screens.assertToasted("请先绑定支付宝");
        assertEquals(null, Screens.dialog());
    }

    /** An amount under 100 yuan is refused and the confirm button stays off. */
    @Test
    public void amountMustBeAtLeast100() {
        Screens.signIn("13870000045");
        CashwithdrawalActivity screen = openWithdrawal(20000);
        typeAmount(screen, "50");
        Screens.assertToasted("单笔最少提现100元");
        assertFalse(screen.findViewById(R.id.btn_confirmation_withdrawals).isClickable());
    }

    /** An amount over the balance by cents only is refused too. */
    @Test
    public void amountOverTheBalanceByCentsIsRefused() {
        Screens.signIn("13870000047");
        CashwithdrawalActivity screen = openWithdrawal(10020);
        typeAmount(screen, "100.90");
        Screens.assertToasted("可提现金额不足");
        assertFalse(screen.findViewById(R.id.btn_confirmation_withdrawals).isClickable());
    }

    /** An amount over the balance is refused. */
    @Test
    public void amountMustNotExceedTheBalance() {
        Screens.signIn("13870000046");
        CashwithdrawalActivity screen = openWithdrawal(20000);
        typeAmount(screen, "300");
        Screens.assertToasted("可提现金额不足");
        assertFalse(screen.findViewById(R.id.btn_confirmation_withdrawals).isClickable());
    }
}
