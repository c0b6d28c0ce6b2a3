package com.solrato.safe.mvp_view.activity.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;
import com.solrato.safe.Screens;
import com.solrato.safe.WeChatApp;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.new_personal.ChangePasswordActivity;
import com.solrato.safe.mvp_view.activity.public_class.PublicWebView;
import com.solrato.safe.mvp_view.activity.resetpwd.ForgetPasswordActivity;
import com.solrato.safe.wxapi.WXEntryActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import solrato.utilpackage.CaptchaUtil;
import solrato.utilpackage.SharedPrefsHelper;

import static com.solrato.safe.Screens.dialog;
import static com.solrato.safe.Screens.open;
import static com.solrato.safe.Screens.startedScreen;
import static com.solrato.safe.Screens.tap;
import static com.solrato.safe.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The sign-in screens: password and check-code login, their dialogs, the area code, the help and gesture screens. */
@RunWith(RobolectricTestRunner.class)
public class LoginScreensTest {

    @Before
    public void setUp() {
        Screens.server();
    }

    private static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    private static LoginActivity loginWith(String phone, String password, boolean agree) {
        LoginActivity a = open(LoginActivity.class);
        type(a, R.id.LoginActivity_et_Phone, phone);
        type(a, R.id.LoginActivity_et_Pwd, password);
        if (agree) {
            tap(a.findViewById(R.id.img_agreement_check));
        }
        tap(a.findViewById(R.id.LoginActivity_btn_Login));
        return a;
    }

    /** A registered number with its password signs in, loads the family list and opens the main screen. */
    @Test
    public void passwordLoginOpensTheMainScreen() {
        Screens.signIn("13810000100");
        LoginActivity a = loginWith("13810000100", "pass1234", true);
        assertEquals(MainActivity.class.getName(), startedScreen(a));
        assertTrue(a.isFinishing());
    }

    /** An unregistered number answers 301/106: the register confirm dialog shows the server's text; cancel closes it. */
    @Test
    public void unknownNumberShowsTheRegisterDialog() {
        LoginActivity a = loginWith("13810000101", "wrong123", true);
        Dialog d = dialog();
        assertNotNull(d);
        assertEquals("该手机号未注册", text(d.findViewById(R.id.confirm_message)));
        assertEquals("注册", text(d.findViewById(R.id.confirm_ok)));
        tap(d.findViewById(R.id.confirm_cancel));
        assertFalse(d.isShowing());
        assertNull(Screens.started(a));
    }

    /** The register dialog shows its message and its two buttons alone, none of the views its shared layout holds for other dialogs. */
    @Test
    public void registerDialogShowsOnlyItsOwnViews() {
        loginWith("13810000110", "wrong123", true);
        ViewGroup content = (ViewGroup) dialog().findViewById(R.id.confirm_message).getParent();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE && child instanceof TextView) {
                shown.add(text(child));
            }
        }
        assertEquals(Arrays.asList("该手机号未注册", "取消", "注册"), shown);
    }

    /** A wrong password of a registered number shows the server's message as a toast. */
    @Test
    public void wrongPasswordIsToasted() {
        Screens.signIn("13810000102");
        loginWith("13810000102", "wrong123", true);
        Screens.assertToasted("密码错误");
    }

    /** Without the agreement ticked the privacy guide shows; agreeing there ticks it and signs in. */
    @Test
    public void privacyGuideAgreeSignsIn() {
        Screens.signIn("13810000103");
        LoginActivity a = loginWith("13810000103", "pass1234", false);
        Dialog d = dialog();
        assertNotNull(d);
        assertEquals("用户协议和隐私政策指引", text(d.findViewById(R.id.dialog_title)));
        assertTrue(text(d.findViewById(R.id.privacy_content)).startsWith("登录乐康APP，请先阅读并同意"));
        tap(d.findViewById(R.id.privacy_agree));
        assertEquals(MainActivity.class.getName(), startedScreen(a));
    }

    /** An empty number is refused with its toast before any request. */
    @Test
    public void emptyNumberIsRefused() {
        LoginActivity a = loginWith("", "pass1234", true);
        Screens.assertToasted("请输入手机号");
        assertNull(Screens.started(a));
    }

    /** Check-code login: the code is sent, and the code the server sent signs a new number in (registering it). */
    @Test
    public void checkCodeLoginRegistersAndSignsIn() {
        LoginActivity a = open(LoginActivity.class);
        type(a, R.id.LoginActivity_et_Phone, "13810000104");
        tap(a.findViewById(R.id.tv_loginType_toChange));
        assertEquals("密码登录", text(a, R.id.tv_loginType_toChange));
        tap(a.findViewById(R.id.tv_getverificationcode));
        Screens.assertToasted("短信验证码已发送");
        type(a, R.id.LoginActivity_et_Pwd, Screens.server().checkCodeSentTo("13810000104"));
        tap(a.findViewById(R.id.img_agreement_check));
        tap(a.findViewById(R.id.LoginActivity_btn_Login));
        assertEquals(MainActivity.class.getName(), startedScreen(a));
    }

    /**
     * The picture check's callback: a wrong answer makes a new picture, the right one sends the SMS code. (No screen
     * shows the picture check dialog itself: its showDialog is called nowhere.)
     */
    @Test
    public void pictureCheckAnswerSendsTheCode() {
        LoginActivity a = open(LoginActivity.class);
        type(a, R.id.LoginActivity_et_Phone, "13810000105");
        a.onDialogResult(null, "wrong", null);
        assertNull(Screens.server().checkCodeSentTo("13810000105"));
        a.onDialogResult(null, CaptchaUtil.getInstance().getCode().toLowerCase(), null);
        Screens.settle();
        Screens.assertToasted("短信验证码已发送");
        assertNotNull(Screens.server().checkCodeSentTo("13810000105"));
    }

    /** A login answer asking for a stronger password shows the option dialog; confirming opens the change-password screen. */
    @Test
    public void weakPasswordOffersTheChange() {
        Screens.signIn("13810000106");
        LoginActivity a = open(LoginActivity.class);
        a.callBackPerfectInfo(300, 0, "登录成功", 1);
        Screens.settle();
        Dialog d = dialog();
        assertNotNull(d);
        tap(d.findViewById(R.id.picker_confirm));
        assertEquals(ChangePasswordActivity.class.getName(), startedScreen(a));
    }

    /** The area code row opens the picker; the picked code comes back and shows on the login screen. */
    @Test
    public void areaCodeIsPicked() {
        LoginActivity a = open(LoginActivity.class);
        tap(a.findViewById(R.id.ll_phone_areaCode));
        Intent pick = Screens.started(a);
        assertEquals(PhoneNumAreaCodeActivity.class.getName(), pick.getComponent().getClassName());

        PhoneNumAreaCodeActivity picker = open(PhoneNumAreaCodeActivity.class);
        assertEquals("切换地区", text(picker, R.id.IncludeTitle_tv_CenterTitle));
        RecyclerView list = picker.findViewById(R.id.rv_areaCode);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("中国香港", text(list.getChildAt(1).findViewById(R.id.tv_areaName)));
        tap(list.getChildAt(1).findViewById(R.id.rel_areaCode));
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals("+852", result.getStringExtra("phoneAreaCode"));

        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, result);
        assertEquals("+852", text(a, R.id.tv_phone_areaCode));
    }

    /** The user agreement link opens the web screen with the agreement's URL and title. */
    @Test
    public void agreementLinkOpensTheWebScreen() {
        LoginActivity a = open(LoginActivity.class);
        tap(a.findViewById(R.id.tv_user_agreement));
        Intent web = Screens.started(a);
        assertEquals(PublicWebView.class.getName(), web.getComponent().getClassName());
        assertEquals("https://app.vendor.example/treaty-user?hideTitle=1", web.getStringExtra("url"));
        assertEquals("乐康用户协议", web.getStringExtra("title"));
    }

    /** The help screen opens the password reset (type 2) and dials customer service; the destroy broadcast closes it. */
    @Test
    public void loginQuestionOpensTheReset() {
        LoginQuestionActivity a = open(LoginQuestionActivity.class);
        assertEquals("遇到问题", text(a, R.id.IncludeTitle_tv_CenterTitle));
        tap(a.findViewById(R.id.rel_retrievePassword));
        Intent next = Screens.started(a);
        assertEquals(ForgetPasswordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("重置密码", next.getStringExtra("mCenterTitle"));
        assertEquals(2, next.getIntExtra("mCheckType", 0));
        tap(a.findViewById(R.id.tv_customerPhone));
        assertEquals("tel:4000000000", Screens.started(a).getDataString());
        a.sendBroadcast(new Intent("destroyLoginQuestionActivity").setPackage(a.getPackageName()));
        Screens.settle();
        assertTrue(a.isFinishing());
    }

    /** The gesture screen shows its title and goes back from the title bar. */
    @Test
    public void gestureLoginShowsItsTitle() {
        GestureLoginActivity a = open(GestureLoginActivity.class);
        assertEquals("手势密码", text(a, R.id.IncludeTitle_tv_CenterTitle));
        tap(a.findViewById(R.id.IncludeTitle_iv_Left));
        assertTrue(a.isFinishing());
    }

    /**
     * WeChat binding, opened with the WeChat user's extras: the number gets a check code, and the code the server sent
     * binds the WeChat account; from the login page it goes on to the main screen.
     */
    @Test
    public void weChatBindingSignsIn() {
        SharedPrefsHelper.putBoolean("login_wechat", true);
        Intent extras = new Intent().putExtra("openid", "o-1").putExtra("nickname", "微信用户").putExtra("sex", 1);
        WeChatLoginActivity a = open(WeChatLoginActivity.class, extras);
        assertEquals("绑定手机号", text(a, R.id.IncludeTitle_tv_CenterTitle));
        type(a, R.id.et_changephone_phone_wechat, "13810000107");
        tap(a.findViewById(R.id.changephone_txt_verify_wechat));
        Screens.assertToasted("验证码已发送");
        String code = Screens.server().checkCodeSentTo("13810000107");
        assertNotNull(code);
        type(a, R.id.et_changephone_verify_wechat, code);
        tap(a.findViewById(R.id.btn_changephone_next_wechat));
        assertEquals(MainActivity.class.getName(), startedScreen(a));
    }

    /**
     * WeChat login from the login page, answered as WeChat answers: a WeChat account no one bound opens the phone
     * binding with its profile; once a number is bound, the same account signs in straight to the main screen.
     */
    @Test
    public void weChatLoginBindsANewAccountThenSignsInStraight() throws Exception {
        WeChatApp.install();
        String weChatUser = "微信" + System.nanoTime(); // a WeChat account of this run alone
        LoginActivity login = open(LoginActivity.class);
        tap(login.findViewById(R.id.img_agreement_check));
        tap(login.findViewById(R.id.iv_wechat_login));
        WXEntryActivity entry = open(WXEntryActivity.class, WeChatApp.answer(Screens.started(login), Screens.server(), weChatUser));
        Intent binding = Screens.started(entry);
        assertEquals(WeChatLoginActivity.class.getName(), binding.getComponent().getClassName());
        assertEquals(weChatUser, binding.getStringExtra("nickname"));

        WeChatLoginActivity a = open(WeChatLoginActivity.class, binding);
        type(a, R.id.et_changephone_phone_wechat, "13739000001");
        tap(a.findViewById(R.id.changephone_txt_verify_wechat));
        type(a, R.id.et_changephone_verify_wechat, Screens.server().checkCodeSentTo("13739000001"));
        tap(a.findViewById(R.id.btn_changephone_next_wechat));
        assertEquals(MainActivity.class.getName(), startedScreen(a));

        SharedPrefsHelper.saveUserString("phoneNumber", ""); // the WeChat sign-in writes the session again
        tap(login.findViewById(R.id.iv_wechat_login));
        entry = open(WXEntryActivity.class, WeChatApp.answer(Screens.started(login), Screens.server(), weChatUser));
        assertEquals(MainActivity.class.getName(), startedScreen(entry));
        assertEquals("13739000001", SharedPrefsHelper.getUserString("phoneNumber"));
        assertTrue(login.isFinishing());
    }

    /** A wrong check code is refused with the server's message and the code field is cleared. */
    @Test
    public void weChatBindingRefusesAWrongCode() {
        WeChatLoginActivity a = open(WeChatLoginActivity.class, new Intent().putExtra("openid", "o-3"));
        type(a, R.id.et_changephone_phone_wechat, "13810000108");
        tap(a.findViewById(R.id.changephone_txt_verify_wechat));
        type(a, R.id.et_changephone_verify_wechat, "0000");
        tap(a.findViewById(R.id.btn_changephone_next_wechat));
        Screens.assertToasted("验证码错误");
        assertEquals("", text(a, R.id.et_changephone_verify_wechat));
        assertNull(Screens.started(a));
    }

    /** WeChat binding refuses an empty number with its toast. */
    @Test
    public void weChatBindingNeedsANumber() {
        WeChatLoginActivity a = open(WeChatLoginActivity.class, new Intent().putExtra("openid", "o-2"));
        tap(a.findViewById(R.id.changephone_txt_verify_wechat));
        Screens.assertToasted("手机号不能为空");
    }
}
