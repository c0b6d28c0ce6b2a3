package app.network;

import android.app.Application;
import android.content.Intent;

import com.solrato.safe.mvp_view.activity.voice.MedicationPromptActivity;
import com.solrato.safe.umlogin.login.OneKeyLoginActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.account.callback.AccountCallback;
import app.contract.view.register.SmsView;
import app.presenter.listener.MedicationPromptView;
import app.presenter.listener.ResponseCallback;
import app.presenter.register.RegisterPresenter;
import app.presenter.register.SmsPresenter;
import app.presenter.voice.MedicationPromptPresenter;
import app.presenter.voice.VoiceSettingsPresenter;
import app.view.errorcallback.ErrorCallback;
import presenter.LoginPresenter;
import server.StubServer;
import solrato.entitybean.base.NotDataRegisterResponseBean;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.resetpwd.ResetPwdCallbackBean;
import solrato.entitybean.voice.MedicationPromptCallbackBean;
import solrato.mvp_model.login.LoginModel;
import solrato.mvp_model.resetpwd.ResetPwdModel;
import solrato.utilpackage.SharedPrefsHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app against the backend stand-in: a new number registers through the register screen's
 * presenters and the password model, logs in through the login model and presenter (which store
 * the session), adds a medication prompt through the prompt-setting screen's presenter and reads
 * it back through the prompt-list screen's presenter. With the session expired on the server, the
 * prompt-list screen gets code 101 and BaseActivity.handleLoginExpired sends it back to sign-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StubServerFlowTest {
    private static StubServer server;
    /** What the screens' callbacks received, in order. */
    private final List<Object> got = new ArrayList<>();

    @BeforeClass
    public static void startServer() {
        server = new StubServer(0);
        server.start();
        System.setProperty("safe.server", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Runs the main looper until a callback has delivered (the models answer there from the io thread). */
    private Object next() throws InterruptedException {
        for (long end = System.currentTimeMillis() + 15000; got.isEmpty() && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        assertFalse("no callback within 15 s", got.isEmpty());
        return got.remove(0);
    }

    private void registerAndLogin(String phone) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new SmsPresenter(app, new SmsView() {
            @Override
            public void onCheckResult(int code, NotDataRegisterResponseBean bean) {
                got.add(code);
            }
        }).requestSms(phone);
        assertEquals(309, next()); // not registered yet
        RegisterPresenter register = new RegisterPresenter(app, new ErrorCallback() {
            public void onFailureWithDetail(int code, String message, String detail) { got.add(code); }
            public void onFailure(int code, String message) { got.add(code); }
            public void onRequestError(int code, String message) { got.add(code); }
        });
        register.registerPhoneWithSecret("+86", phone, 1, "key");
        assertEquals(310, next()); // check code sent
        String code = server.checkCodeSentTo(phone);
        register.registerPhone("+86", phone, 1, code);
        assertEquals(312, next()); // check code right
        new ResetPwdModel(bean -> got.add(bean.getCode()))
                .requestResetPwd("86", phone, 1, code, "pass1234", "HONOR", null, "1.0");
        assertEquals(314, next()); // registered
        LoginPresenter login = new LoginPresenter(app, new AccountCallback() {
            public void callBackRegister(int type, NotDataRegisterResponseBean register) { }
            public void callBackPasswordReset(int type, String userId, String token) { }
            public void callBackAccountCheck(int type, String account) { }
            public void callBackPerfectInfo(int code, int errorCode, String msg, int passwordCheck) { got.add(code); }
        });
        new LoginModel(login).login("86", phone, "pass1234", "device", "HONOR", null, "1.0", null);
        assertEquals(300, next()); // logged in: the presenter stored the session
        assertFalse(SharedPrefsHelper.getUserString("token").isEmpty());
        assertEquals(phone, SharedPrefsHelper.getUserString("phoneNumber"));
    }

    @Test
    public void registeredUserAddsAndReadsBackAMedicationPrompt() throws Exception {
        registerAndLogin("13800000001");
        Application app = RuntimeEnvironment.getApplication();
        new VoiceSettingsPresenter(new ResponseCallback() {
            public void onSuccess3(NotDataResponseBean bean) { got.add(bean.getCode()); }
            public void onFailure(NotDataResponseBean bean) { got.add(bean.getCode()); }
        }, app).addMedicationPrompt("7", "", "8:30", "two tablets");
        assertEquals(200, next());
        new MedicationPromptPresenter(app, new MedicationPromptView() {
            public void onMedicationPrompt(MedicationPromptCallbackBean bean) { got.add(bean); }
            public void onNoData(NotDataResponseBean bean) { got.add(bean); }
        }).queryMedicationPrompts("7");
        MedicationPromptCallbackBean list = (MedicationPromptCallbackBean) next();
        assertEquals(200, list.getCode());
        assertEquals(1, list.getData().getMedicationList().size());
        assertEquals("8:30", list.getData().getMedicationList().get(0).getPromptTime());
        assertEquals("two tablets", list.getData().getMedicationList().get(0).getPromptMedical());
        assertFalse(list.getData().getMedicationList().get(0).getPromptId().isEmpty());
    }

    @Test
    public void anExpiredSessionSendsTheScreenBackToSignIn() throws Exception {
        registerAndLogin("13800000002");
        server.expireTokens();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MedicationPromptActivity.class)
                .putExtra("wearUserId", "7");
        MedicationPromptActivity screen = Robolectric.buildActivity(MedicationPromptActivity.class, open).setup().get();
        Intent next = null;
        for (long end = System.currentTimeMillis() + 15000; next == null && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
            next = shadowOf(screen).getNextStartedActivity();
        }
        // BaseActivity.handleLoginExpired: the session is cleared and the sign-in screen opens
        assertEquals(OneKeyLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(SharedPrefsHelper.getUserString("token").isEmpty());
        assertTrue(screen.isFinishing());
    }
}
