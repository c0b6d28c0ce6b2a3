package com.solrato.safe.mvp_view.activity.register;

import android.content.Intent;
import android.widget.EditText;

import com.solrato.safe.R;
import com.solrato.safe.Screens;
import com.solrato.safe.mvp_view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.account.callback.AccountCallback;
import presenter.LoginPresenter;
import solrato.entitybean.base.NotDataRegisterResponseBean;
import solrato.mvp_model.login.LoginModel;

import static com.solrato.safe.Screens.open;
import static com.solrato.safe.Screens.startedScreen;
import static com.solrato.safe.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The register screens: number and check code, then the password, which registers and signs in. */
@RunWith(RobolectricTestRunner.class)
public class RegisterScreensTest {

    /** The login code the server answers for the number and password, through the app's login model. */
    public static int loginCode(String phone, String password) {
        List<Integer> got = new ArrayList<>();
        LoginPresenter login = new LoginPresenter(RuntimeEnvironment.getApplication(), new AccountCallback() {
            public void callBackRegister(int type, NotDataRegisterResponseBean register) { }
            public void callBackPasswordReset(int type, String userId, String token) { }
            public void callBackAccountCheck(int type, String account) { }
            public void callBackPerfectInfo(int code, int errorCode, String msg, int passwordCheck) { got.add(code); }
        });
        new LoginModel(login).login("86", phone, password, "device", "HONOR", null, "1.0", null);
        Screens.await(() -> !got.isEmpty());
        return got.get(0);
    }

    /** A new number gets a check code; the right code opens the password screen with the number and code. */
    @Test
    public void checkCodeOpensThePasswordScreen() {
        Screens.server();
        RegisterInputActivity a = open(RegisterInputActivity.class);
        ((EditText) a.findViewById(R.id.Register_et_Phone)).setText("13810000200");
        tap(a.findViewById(R.id.Register_txt_verify));
        Screens.assertToasted("短信验证码已发送");
        String code = Screens.server().checkCodeSentTo("13810000200");
        assertNotNull(code);
        ((EditText) a.findViewById(R.id.Register_et_verify)).setText(code);
        tap(a.findViewById(R.id.img_agreement_check));
        tap(a.findViewById(R.id.Register_Activity_Next));
        Intent next = Screens.started(a);
        assertEquals(RegisterInputPasswordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13810000200", next.getStringExtra("phoneNum"));
        assertEquals(code, next.getStringExtra("checkCode"));
    }

    /** A number that is not 11 digits is refused with the format toast. */
    @Test
    public void shortNumberIsRefused() {
        RegisterInputActivity a = open(RegisterInputActivity.class);
        ((EditText) a.findViewById(R.id.Register_et_Phone)).setText("1381000");
        tap(a.findViewById(R.id.Register_txt_verify));
        Screens.assertToasted(a.getString(R.string.phone_format_error));
    }

    /** The password screen registers the number with the password (the server keeps it) and opens the main screen. */
    @Test
    public void passwordRegistersAndSignsIn() {
        Screens.server();
        RegisterInputActivity first = open(RegisterInputActivity.class);
        ((EditText) first.findViewById(R.id.Register_et_Phone)).setText("13810000201");
        tap(first.findViewById(R.id.Register_txt_verify));
        String code = Screens.server().checkCodeSentTo("13810000201");

        Intent extras = new Intent().putExtra("phoneNum", "13810000201").putExtra("checkCode", code);
        RegisterInputPasswordActivity a = open(RegisterInputPasswordActivity.class, extras);
        ((EditText) a.findViewById(R.id.RegisterInputPasswordActivity_et_Pwd)).setText("abc12345");
        tap(a.findViewById(R.id.RegisterInputPasswordActivity_btn_Submit));
        assertEquals(MainActivity.class.getName(), startedScreen(a));
        assertEquals(300, loginCode("13810000201", "abc12345"));
    }

    /** An empty password is refused with its toast. */
    @Test
    public void emptyPasswordIsRefused() {
        Intent extras = new Intent().putExtra("phoneNum", "13810000202").putExtra("checkCode", "1234");
        RegisterInputPasswordActivity a = open(RegisterInputPasswordActivity.class, extras);
        tap(a.findViewById(R.id.RegisterInputPasswordActivity_btn_Submit));
        Screens.assertToasted("请设置密码");
    }
}
