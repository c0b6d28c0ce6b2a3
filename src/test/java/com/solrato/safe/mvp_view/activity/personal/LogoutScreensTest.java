/*
 * Covers signing out from the settings screen and the account-deletion flow in Robolectric. The
 * sign-out test goes beyond the screen and checks that the instant-messaging client is logged out.
 * It also replays the old session token through a presenter to show that the server no longer
 * accepts it. The deletion tests cover the SMS-code screen, the failure screen's return to the
 * main screen's mine tab, and the success screen's sign-out and relaunch. A temporary security
 * manager stands in for the process exit in that last test.
 */
package com.solrato.safe.mvp_view.activity.personal;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.solrato.safe.R;
import com.solrato.safe.Screens;
import com.solrato.safe.flutter.ImConversationManager;
import com.solrato.safe.mvp_view.activity.LaunchActivity;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MySettingActivity;
import com.solrato.safe.mvp_view.activity.public_class.PublicWebView;
import com.solrato.safe.umlogin.login.OneKeyLoginActivity;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.presenter.SettingsPresenter;
import solrato.entitybean.personal.ServiceProtrolCallBackBean;
import solrato.utilpackage.SharedPrefsHelper;
import stopProgressTracking.AccountSettingsView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Signing out (the settings screen) and the account-deletion screens. */
@RunWith(RobolectricTestRunner.class)
public class LogoutScreensTest {

    /** Confirming "退出登录" logs out of the IM client and the server, clears the session and opens the login screen. */
    @Test
    public void settingsLogoutLeavesImAndServerAndOpensLogin() {
        Screens.signIn("13880000001");
        // Keeps the session token so it can be replayed after sign-out.
        String token = SharedPrefsHelper.getUserString("token");
        // The IM identity values are stored before ensureLogin runs. The await then requires the
        // IM client to reach the logged-in state before the settings screen opens.
        SharedPrefsHelper.saveUserString("hospitaluserId", "u13880000001");
        SharedPrefsHelper.saveUserString("hospitaluserSign", "sig");
        ImConversationManager.getInstance().ensureLogin(RuntimeEnvironment.getApplication());
        Screens.await(() -> V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED);

        MySettingActivity settings = Screens.open(MySettingActivity.class);
        Screens.tap(settings.findViewById(R.id.SystemSettingActivity_btn_QuitLogin));
        Dialog confirm = Screens.dialog();
        assertEquals("确认退出账号吗？", Screens.text(confirm.findViewById(R.id.messageText)));
        Screens.tap(confirm.findViewById(R.id.confirmButton));

        // Confirming sign-out logs the IM client out without any further wait.
        assertEquals(V2TIMManager.V2TIM_STATUS_LOGOUT, V2TIMManager.getInstance().getLoginStatus());
        assertEquals(OneKeyLoginActivity.class.getName(), Screens.startedScreen(settings));
        assertTrue(settings.isFinishing());
        // String.valueOf with replace makes a null token and an empty one read the same.
        assertEquals("", String.valueOf(SharedPrefsHelper.getUserString("token")).replace("null", ""));
        // the server ended the session: the old token no longer reads
        List<Integer> codes = new ArrayList<>();
        // Puts the old token and phone back, so the presenter's request goes out with the ended
        // session.
        SharedPrefsHelper.saveUserString("token", token);
        SharedPrefsHelper.saveUserString("phone", "13880000001");
        new SettingsPresenter(RuntimeEnvironment.getApplication(), new AccountSettingsView() {
            @Override
            public void onServiceProtocolLoaded(ServiceProtrolCallBackBean bean) {
                codes.add(bean.getCode());
            }
        }).requestServiceProtocol();
        // The presenter answers through its view callback asynchronously, so the test waits until
        // a code has arrived.
        Screens.await(() -> !codes.isEmpty());
        // The server answers 101, not success, for the replayed token.
        assertEquals(101, (int) codes.get(0));
    }

    /** Deleting the account: the screen shows the signed-in number, sends the SMS code and, with the right code, opens the deletion page. */
    @Test
    public void deletionCodeIsSentAndCheckedThenOpensTheDeletionPage() {
        Screens.signIn("13880000002");
        // The deletion page URL is read from this user value, and type=1 is appended to it.
        SharedPrefsHelper.saveUserString("logout_2", "https://h5.example/logout2");
        LogoutVerificationCodeActivity screen = Screens.open(LogoutVerificationCodeActivity.class);
        assertEquals("验证手机号", Screens.text(screen, R.id.IncludeTitle_tv_CenterTitle));
        // The signed-in number is shown with the +86 prefix.
        assertEquals("+86 13880000002", Screens.text(screen, R.id.logout_et_Phone));

        Screens.tap(screen.findViewById(R.id.logout_txt_verify));
        Screens.assertToasted("短信验证码已发送");
        // After sending, the button shows a countdown ending in S后重新获取 and stays disabled until
        // the countdown ends.
        assertTrue(Screens.text(screen, R.id.logout_txt_verify).endsWith("S后重新获取"));
        assertTrue(!screen.findViewById(R.id.logout_txt_verify).isEnabled());

        // The code is read from the server's record of what it sent, so the right code is typed.
        String code = Screens.server().checkCodeSentTo("13880000002");
        ((EditText) screen.findViewById(R.id.logout_et_verify)).setText(code);
        Screens.tap(screen.findViewById(R.id.btn_logoutNext));
        Intent page = Screens.started(screen);
        assertEquals(PublicWebView.class.getName(), page.getComponent().getClassName());
        assertEquals("https://h5.example/logout2?type=1", page.getStringExtra("url"));
        assertEquals("注销账号", page.getStringExtra("title"));
    }

    /** Deleting the account: "next" with no code typed asks for it and sends nothing. */
    @Test
    public void deletionWithoutCodeAsksForIt() {
        Screens.signIn("13880000003");
        LogoutVerificationCodeActivity screen = Screens.open(LogoutVerificationCodeActivity.class);
        Screens.tap(screen.findViewById(R.id.btn_logoutNext));
        Screens.assertToasted("请输入验证码");
        // With no code typed, the screen starts no screen at all.
        assertNull(Screens.started(screen));
    }

    /** Deletion failed: the button returns to the main screen and asks it for the "mine" tab. */
    @Test
    public void deletionFailedReturnsToTheMineTab() {
        // No sign-in is needed; the failure screen only navigates.
        LogoutFailActivity screen = Screens.open(LogoutFailActivity.class);
        assertEquals("注销账号", Screens.text(screen, R.id.IncludeTitle_tv_CenterTitle));
        Screens.tap(screen.findViewById(R.id.btn_logoutFail));
        assertEquals(MainActivity.class.getName(), Screens.startedScreen(screen));
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Only the last broadcast sent is checked; its action asks the main screen for the mine
        // tab.
        assertEquals("checkMine", sent.get(sent.size() - 1).getAction());
    }

    /** Deletion succeeded: the button clears the signed-in user and opens the launch screen before it ends the process. */
    @Test
    @SuppressWarnings("removal")
    public void deletionSucceededSignsOutAndRelaunches() {
        Screens.signIn("13880000004");
        LogoutSuccessActivity screen = Screens.open(LogoutSuccessActivity.class);
        assertEquals("注销账号", Screens.text(screen, R.id.IncludeTitle_tv_CenterTitle));
        // the button ends the process last (System.exit); the test JVM refuses that one call
        SecurityManager before = System.getSecurityManager();
        // Only the exit check throws. checkPermission allows everything else, so installing this
        // manager blocks nothing but System.exit.
        SecurityManager noExit = new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        };
        System.setSecurityManager(noExit);
        try {
            // The click runs the whole success path. The clearing, the flag and the launch all
            // happen before the exit call, which throws here.
            screen.findViewById(R.id.btn_logoutSuccess).performClick();
        } catch (SecurityException expected) {
            // the process would end here
        } finally {
            // The previous manager is restored even if the click throws something else.
            System.setSecurityManager(before);
        }
        // The token is cleared to an empty string, not removed.
        assertEquals("", SharedPrefsHelper.getUserString("token"));
        // isFirstEnterLaunch is set, so the launch screen runs its first-entry path.
        assertTrue(SharedPrefsHelper.getSystemBoolean("isFirstEnterLaunch", false));
        assertEquals(LaunchActivity.class.getName(), Screens.startedScreen(screen));
        assertTrue(screen.isFinishing());
    }
}
