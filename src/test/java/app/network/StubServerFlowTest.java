package app.network;

import android.app.Application;
import android.content.Intent;

import com.solrato.safe.mvp_view.activity.voice.MedicationPromptActivity;
import com.solrato.safe.umlogin.login.OneKeyLoginActivity;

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

import app.presenter.listener.MedicationPromptView;
import app.presenter.listener.ResponseCallback;
import app.presenter.voice.MedicationPromptPresenter;
import app.presenter.voice.VoiceSettingsPresenter;
import server.StubServer;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.voice.MedicationPromptCallbackBean;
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
        server = com.solrato.safe.Screens.server();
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

    private void registerAndLogin(String phone) {
        com.solrato.safe.Screens.signIn(phone);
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
