package com.solrato.safe.mvp_view.activity.new_personal;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.EditText;

import com.solrato.safe.R;
import com.solrato.safe.Screens;
import com.solrato.safe.WeChatApp;
import com.solrato.safe.umlogin.login.OneKeyLoginActivity;
import com.solrato.safe.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.util.ArrayList;
import java.util.List;

import app.account.callback.AccountCallback;
import app.network.ApiService;
import okhttp3.OkHttpClient;
import presenter.LoginPresenter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.base.NotDataRegisterResponseBean;
import solrato.mvp_model.login.LoginModel;
import solrato.utilpackage.SharedPrefsHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account-and-security screens of the personal centre: settings, password and login-phone change. */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityScreensTest {

    /** The code a login with the number and password gets from the server (300 signed in). */
    private static int loginCode(String phone, String password) {
        Application app = RuntimeEnvironment.getApplication();
        List<Integer> got = new ArrayList<>();
        LoginPresenter login = new LoginPresenter(app, new AccountCallback() {
            public void callBackRegister(int type, NotDataRegisterResponseBean register) { }
            public void callBackPasswordReset(int type, String userId, String token) { }
            public void callBackAccountCheck(int type, String account) { }
            public void callBackPerfectInfo(int code, int errorCode, String msg, int passwordCheck) { got.add(code); }
        });
        new LoginModel(login).login("86", phone, password, "device", "HONOR", null, "1.0", null);
        Screens.await(() -> !got.isEmpty());
        return got.get(0);
    }

    private static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Settings opens account and security, which shows the masked number and the password as set. */
    @Test
    public void settingsOpensAccountSecurityWithTheAccountState() {
        Screens.signIn("13870000001");
        MySettingActivity settings = Screens.open(MySettingActivity.class);
        assertEquals("系统设置", Screens.text(settings, R.id.IncludeTitle_tv_CenterTitle));
        Screens.tap(settings.findViewById(R.id.rel_account_security));
        assertEquals(AccountSecurityActivity.class.getName(), Screens.startedScreen(settings));

        AccountSecurityActivity security = Screens.open(AccountSecurityActivity.class);
        assertEquals("+86 138****0001", Screens.text(security, R.id.tv_current_userPhone));
        assertEquals("已设置", Screens.text(security, R.id.tv_changeOrSet_password));
        Screens.tap(security.findViewById(R.id.rel_changeOrSet_password));
        assertEquals(ChangePasswordActivity.class.getName(), Screens.startedScreen(security));
        Screens.tap(security.findViewById(R.id.rel_current_userPhone));
        assertEquals(MyLoginPhoneUpdateActivity.class.getName(), Screens.startedScreen(security));
    }

    /**
     * Binding WeChat here, answered as WeChat answers: the WeChat account is bound to the user and the settings close,
     * and the row then shows its nickname; another user binding the same WeChat account is refused with its dialog.
     */
    @Test
    public void bindsWeChatAndRefusesAnAccountAnotherUserBound() throws Exception {
        WeChatApp.install();
        String weChatUser = "微信" + System.nanoTime(); // a WeChat account of this run alone
        Screens.signIn("13739000002");
        AccountSecurityActivity security = Screens.open(AccountSecurityActivity.class);
        Screens.tap(security.findViewById(R.id.rel_binding_weChat));
        Screens.open(WXEntryActivity.class, WeChatApp.answer(Screens.started(security), Screens.server(), weChatUser));
        assertTrue(security.isFinishing());
        security = Screens.open(AccountSecurityActivity.class);
        assertEquals(weChatUser, Screens.text(security, R.id.tv_setting_weChatuserinfo));

        Screens.signIn("13739000003");
        security = Screens.open(AccountSecurityActivity.class);
        Screens.tap(security.findViewById(R.id.rel_binding_weChat));
        Screens.open(WXEntryActivity.class, WeChatApp.answer(Screens.started(security), Screens.server(), weChatUser));
        assertFalse(security.isFinishing());
        assertEquals("绑定失败", Screens.text(Screens.dialog().findViewById(R.id.subtitle_view)));
        assertEquals("去绑定", Screens.text(security, R.id.tv_setting_weChatuserinfo));
    }

    /** Logging out from settings asks first, then ends the session and goes to the login screen. */
    @Test
    public void logoutAsksThenSignsOut() {
        Screens.signIn("13870000002");
        MySettingActivity settings = Screens.open(MySettingActivity.class);
        Screens.tap(settings.findViewById(R.id.SystemSettingActivity_btn_QuitLogin));
        Dialog ask = Screens.dialog();
        assertEquals("确认退出账号吗？", Screens.text(ask.findViewById(R.id.messageText)));
        Screens.tap(ask.findViewById(R.id.confirmButton));
        assertEquals(OneKeyLoginActivity.class.getName(), Screens.startedScreen(settings));
        assertEquals("", SharedPrefsHelper.getUserString("token"));
        assertTrue(settings.isFinishing());
    }

    /** A password change posts the old and new password; the next login takes the new one. */
    @Test
    public void changesThePassword() {
        Screens.signIn("13870000003");
        ChangePasswordActivity screen = Screens.open(ChangePasswordActivity.class);
        type(screen, R.id.ed_input_originalpass, "pass1234");
        type(screen, R.id.ed_input_newpassword, "newpass99");
        type(screen, R.id.ed_input_newpassword_confirm, "newpass99");
        Screens.tap(screen.findViewById(R.id.btn_changepass_confirm));
        Screens.assertToasted("密码修改成功");
        assertEquals(OneKeyLoginActivity.class.getName(), Screens.startedScreen(screen));
        assertEquals(300, loginCode("13870000003", "newpass99"));
    }

    /** The password change carries the old and new password in its form body, not in the address servers log. */
    @Test
    public void passwordChangeKeepsThePasswordsOutOfTheAddress() {
        Screens.signIn("13870000014");
        List<okhttp3.Request> sent = new ArrayList<>();
        ApiService api = new Retrofit.Builder().baseUrl(Screens.server().url() + "/vendor-system/")
                .client(new OkHttpClient.Builder().addInterceptor(chain -> {
                    sent.add(chain.request());
                    return chain.proceed(chain.request());
                }).build())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService.class);
        NotDataResponseBean answer = api.submitRegisterCheckout("13870000014", SharedPrefsHelper.getUserString("token"),
                "pass1234", "newpass99").toBlocking().first();
        assertEquals(200, answer.getCode());
        assertNull(sent.get(0).url().query());
        assertEquals(300, loginCode("13870000014", "newpass99"));
    }

    /** A new password that its confirmation does not match is refused before any request. */
    @Test
    public void newPasswordsMustMatch() {
        Screens.signIn("13870000004");
        ChangePasswordActivity screen = Screens.open(ChangePasswordActivity.class);
        type(screen, R.id.ed_input_originalpass, "pass1234");
        type(screen, R.id.ed_input_newpassword, "newpass99");
        type(screen, R.id.ed_input_newpassword_confirm, "newpass98");
        Screens.tap(screen.findViewById(R.id.btn_changepass_confirm));
        Screens.assertToasted("新密码输入不一致");
        assertNull(Screens.started(screen));
    }

    /** A change the server refuses (wrong old password) shows its message and keeps the user on the screen. */
    @Test
    public void refusedChangeShowsTheServersMessage() {
        Screens.signIn("13870000005");
        ChangePasswordActivity screen = Screens.open(ChangePasswordActivity.class);
        type(screen, R.id.ed_input_originalpass, "wrong111");
        type(screen, R.id.ed_input_newpassword, "newpass99");
        type(screen, R.id.ed_input_newpassword_confirm, "newpass99");
        Screens.tap(screen.findViewById(R.id.btn_changepass_confirm));
        Screens.assertToasted("原密码错误");
        assertNull(Screens.started(screen));
        assertEquals(300, loginCode("13870000005", "pass1234"));
    }

    /** The login-phone screen shows the masked number and passes it on to the change-number screen. */
    @Test
    public void loginPhoneOpensTheChangeWithTheNumber() {
        Screens.signIn("13870000006");
        MyLoginPhoneUpdateActivity screen = Screens.open(MyLoginPhoneUpdateActivity.class);
        assertEquals("+86 138****0006", Screens.text(screen, R.id.tv_currentPhone));
        Screens.tap(screen.findViewById(R.id.Btn_updatePhone));
        Intent next = Screens.started(screen);
        assertEquals(ChangePhoneNumberActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13870000006", next.getStringExtra("phoneNumber"));
    }

    /** The current number gets a check code, and the right code opens the new-number screen. */
    @Test
    public void currentNumberIsCheckedByCode() {
        Screens.signIn("13870000007");
        Intent extras = new Intent();
        extras.putExtra("phoneNumber", "13870000007");
        ChangePhoneNumberActivity screen = Screens.open(ChangePhoneNumberActivity.class, extras);
        assertEquals("当前手机号：+86 13870000007", Screens.text(screen, R.id.et_changephone_phone));
        Screens.tap(screen.findViewById(R.id.changephone_txt_verify));
        String code = Screens.server().checkCodeSentTo("13870000007");
        assertTrue(code != null);
        type(screen, R.id.et_changephone_verify, code);
        Screens.tap(screen.findViewById(R.id.btn_changephone_next));
        assertEquals(ChangePhoneActivity.class.getName(), Screens.startedScreen(screen));
    }

    /** A new number with its check code moves the account to it: the finish screen opens and the new number signs in. */
    @Test
    public void changesTheLoginNumber() {
        Screens.signIn("13870000008");
        ChangePhoneActivity screen = Screens.open(ChangePhoneActivity.class);
        type(screen, R.id.et_changephone_phone, "13870000009");
        Screens.tap(screen.findViewById(R.id.changephone_txt_verify));
        String code = Screens.server().checkCodeSentTo("13870000009");
        assertTrue(code != null);
        type(screen, R.id.et_changephone_verify, code);
        Screens.tap(screen.findViewById(R.id.btn_changephone_next));
        assertEquals(MyLoginPhoneUpdateFinishActivity.class.getName(), Screens.startedScreen(screen));
        assertEquals(300, loginCode("13870000009", "pass1234"));
    }

    /** A new number that already has an account is refused with its toast. */
    @Test
    public void newNumberMustNotBeRegistered() {
        Screens.signIn("13870000010");
        Screens.signIn("13870000011");
        ChangePhoneActivity screen = Screens.open(ChangePhoneActivity.class);
        type(screen, R.id.et_changephone_phone, "13870000010");
        Screens.tap(screen.findViewById(R.id.changephone_txt_verify));
        Screens.assertToasted("该手机号已注册，请重新输入");
    }

    /** The change-finished screen says so and its button sends the user to sign in again. */
    @Test
    public void finishScreenSendsToSignIn() {
        Screens.signIn("13870000012");
        MyLoginPhoneUpdateFinishActivity screen = Screens.open(MyLoginPhoneUpdateFinishActivity.class);
        assertEquals("绑定成功", Screens.text(screen, R.id.IncludeTitle_tv_CenterTitle));
        Screens.tap(screen.findViewById(R.id.Btn_updatePhoneFinish));
        Intent next = Screens.started(screen);
        assertEquals(OneKeyLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("resetPhone", false));
    }

    /** On a Huawei phone the version update opens the app's page in the phone maker's market. */
    @Test
    public void versionUpdateOpensTheMakersMarket() {
        Screens.signIn("13870000013");
        ShadowBuild.setManufacturer("HUAWEI");
        MySettingActivity settings = Screens.open(MySettingActivity.class);
        Uri page = Uri.parse("market://details?id=" + settings.getPackageName());
        ResolveInfo market = new ResolveInfo();
        market.activityInfo = new ActivityInfo();
        market.activityInfo.packageName = "com.huawei.appmarket";
        market.activityInfo.name = "com.huawei.appmarket.MainActivity";
        shadowOf(settings.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, page), market);
        Screens.tap(settings.findViewById(R.id.rel_version_upgrades));
        Intent next = Screens.started(settings);
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals(page, next.getData());
    }
}
