/*
 * Drives the password-reset flow under Robolectric: the check-code screen, opened with a title and
 * check type, then the new-password screen. Tests that need a registered number first call
 * Screens.signIn with it; they then fill fields and tap buttons through the Screens helpers. Each
 * test checks a toast, a dialog or the Intent of the next screen. The success path types in the
 * code the test server recorded, and finally signs in through loginCode from the register tests to
 * prove the server kept the new password.
 */
package com.solrato.safe.mvp_view.activity.resetpwd;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.solrato.safe.R;
import com.solrato.safe.Screens;
import com.solrato.safe.umlogin.login.OneKeyLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import solrato.utilpackage.SharedPrefsHelper;

import static com.solrato.safe.Screens.dialog;
import static com.solrato.safe.Screens.open;
import static com.solrato.safe.Screens.startedScreen;
import static com.solrato.safe.Screens.tap;
import static com.solrato.safe.Screens.text;
import static com.solrato.safe.mvp_view.activity.register.RegisterScreensTest.loginCode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The password reset: the check code of a registered number, then the new password, which the server keeps. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordScreensTest {

    private static ForgetPasswordActivity openReset() {
        // Both extras are checked later: the title on the screen, and the check type 2 forwarded
        // to the next screen's Intent.
        Intent extras = new Intent().putExtra("mCenterTitle", "重置密码").putExtra("mCheckType", 2);
        return open(ForgetPasswordActivity.class, extras);
    }

    /** A registered number gets a check code; the right code opens the new-password screen with number, code and type. */
    @Test
    public void checkCodeOpensTheNewPasswordScreen() {
        Screens.signIn("13810000300");
        ForgetPasswordActivity a = openReset();
        assertEquals("重置密码", text(a, R.id.tv_title));
        ((EditText) a.findViewById(R.id.et_foget_phone)).setText("13810000300");
        tap(a.findViewById(R.id.tv_getforgetpasscode));
        Screens.assertToasted("短信验证码已发送");
        // The code is read from what the server recorded for this number, so the test enters the
        // real code rather than a guessed one.
        String code = Screens.server().checkCodeSentTo("13810000300");
        ((EditText) a.findViewById(R.id.et_forget_code)).setText(code);
        tap(a.findViewById(R.id.btn_forgetpass));
        Intent next = Screens.started(a);
        assertEquals(ResetPwdInputPasswordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13810000300", next.getStringExtra("phoneNum"));
        assertEquals(code, next.getStringExtra("checkCode"));
        // The default of 0 differs from the 2 that was passed in, so a dropped extra fails here
        // instead of passing silently.
        assertEquals(2, next.getIntExtra("mCheckType", 0));
    }

    /** An unregistered number shows the register dialog; its register button asks the login for check-code login and closes. */
    @Test
    public void unknownNumberOffersTheRegister() {
        // This number is never signed in, so asking for its code is expected to bring up the
        // unregistered dialog rather than the sent-code toast.
        Screens.server();
        ForgetPasswordActivity a = openReset();
        ((EditText) a.findViewById(R.id.et_foget_phone)).setText("13810000301");
        tap(a.findViewById(R.id.tv_getforgetpasscode));
        Dialog d = dialog();
        assertNotNull(d);
        assertEquals("该手机号未注册", text(d.findViewById(R.id.confirm_message)));
        tap(d.findViewById(R.id.confirm_ok));
        // The register choice is left as a stored preference, not as an extra on an Intent, so it
        // is read back through SharedPrefsHelper.
        assertTrue(SharedPrefsHelper.getBoolean("checkCodeLogin"));
        assertTrue(a.isFinishing());
    }

    /** Next without a check code is refused with its toast. */
    @Test
    public void missingCodeIsRefused() {
        ForgetPasswordActivity a = openReset();
        ((EditText) a.findViewById(R.id.et_foget_phone)).setText("13810000302");
        tap(a.findViewById(R.id.tv_getforgetpasscode));
        // The code field is still empty when Next is tapped, which is the case under test.
        tap(a.findViewById(R.id.btn_forgetpass));
        Screens.assertToasted("请输入验证码");
    }

    /** The new password resets the account (the server signs in with it) and the app returns to the sign-in screen. */
    @Test
    public void newPasswordIsKept() {
        Screens.signIn("13810000303");
        ForgetPasswordActivity first = openReset();
        ((EditText) first.findViewById(R.id.et_foget_phone)).setText("13810000303");
        tap(first.findViewById(R.id.tv_getforgetpasscode));
        String code = Screens.server().checkCodeSentTo("13810000303");

        // The extras are built by hand, copying what the check-code screen passes, plus the area
        // code that the first test does not assert.
        Intent extras = new Intent().putExtra("phoneNumAreaCode", "+86").putExtra("phoneNum", "13810000303")
                .putExtra("checkCode", code).putExtra("mCheckType", 2);
        ResetPwdInputPasswordActivity a = open(ResetPwdInputPasswordActivity.class, extras);
        assertEquals("重置密码", text(a, R.id.tv_title));
        ((EditText) a.findViewById(R.id.ResetPwdIPActivity_et_Pwd)).setText("newpass99");
        ((EditText) a.findViewById(R.id.ResetPwdIPActivity_et_Pwd_confirm)).setText("newpass99");
        tap(a.findViewById(R.id.ResetPwdIPActivity_btn_Submit));
        Screens.assertToasted("重置密码成功");
        assertEquals(OneKeyLoginActivity.class.getName(), startedScreen(a));
        // This is the same 300 that the register test expects after a new registration, so it
        // shows the server now accepts the new password.
        assertEquals(300, loginCode("13810000303", "newpass99"));
    }

    /** Two different passwords are refused with their toast. */
    @Test
    public void differentPasswordsAreRefused() {
        // The code 1234 was never issued by the server; the mismatch toast is still expected from
        // these extras alone.
        Intent extras = new Intent().putExtra("phoneNumAreaCode", "+86").putExtra("phoneNum", "13810000304")
                .putExtra("checkCode", "1234").putExtra("mCheckType", 2);
        ResetPwdInputPasswordActivity a = open(ResetPwdInputPasswordActivity.class, extras);
        ((EditText) a.findViewById(R.id.ResetPwdIPActivity_et_Pwd)).setText("newpass99");
        ((EditText) a.findViewById(R.id.ResetPwdIPActivity_et_Pwd_confirm)).setText("newpass98");
        tap(a.findViewById(R.id.ResetPwdIPActivity_btn_Submit));
        Screens.assertToasted("密码和确认密码不一致");
    }
}
