/*
 * Drives three doctor presenters against the test server from Screens and checks what reaches the
 * screen callback. On code 200 the parsed bean arrives; once the server expires the session, code
 * 101 arrives with the server's message and a null bean. Each callback writes into an array, and
 * Screens.await blocks until the asynchronous answer has filled its slot.
 */
package doctor.presenter;

import com.solrato.safe.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import android.app.Application;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.doctor.DoctorSearchCallbackbean;
import solrato.entitybean.doctor.DoctorinvitationNewCallbackBean;
import solrato.entitybean.doctor.NearbyDoctorCallbackbean;
import ui.InvitationViewCallback;
import ui.NearbyDoctorViewCallback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The doctor presenters ask the server and hand its answer to the screen only on code 200; any other code
 * (here an expired session's) reaches the screen with the server's code and message and no bean.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DoctorPresentersTest {

    /**
     * The server's message expected with code 101 once tokens have expired.
     */
    private static final String EXPIRED = "登录已过期，请重新登录";

    @Test
    public void nearbyDoctorsReachTheScreenOnlyOnCode200() {
        Screens.signIn("13850000950");
        // Slots for code, message and bean; a null code means no answer has come yet.
        final Object[] got = new Object[3];
        NearbyDoctorViewCallback screen = new NearbyDoctorViewCallback() {
            @Override
            public void onNearbyDoctors(int code, String msg, Object bean) {
                got[0] = code;
                got[1] = msg;
                got[2] = bean;
            }
        };
        NearbyDoctorPresenter presenter = new NearbyDoctorPresenter(RuntimeEnvironment.getApplication(), screen);

        presenter.requestNearbyDoctors("w50");
        // Requests answer asynchronously, so the test waits until the callback has filled the code
        // slot.
        Screens.await(() -> got[0] != null);
        assertEquals(200, got[0]);
        assertEquals("张医生", ((NearbyDoctorCallbackbean) got[2]).getData().getNearbyList().get(0).getName());

        // After expiring the session the code slot is cleared, otherwise await would return at
        // once on the earlier 200 answer.
        Screens.server().expireTokens();
        got[0] = null;
        presenter.requestNearbyDoctors("w50");
        Screens.await(() -> got[0] != null);
        assertEquals(101, got[0]);
        assertEquals(EXPIRED, got[1]);
        // On a non-200 code the presenter passes no bean.
        assertNull(got[2]);
    }

    @Test
    public void searchResultReachesTheScreenOnlyOnCode200() {
        Screens.signIn("13850000951");
        final Object[] got = new Object[2];
        // This callback records only the code and the bean; the message is not checked here.
        callback.DoctorSearchCallback screen = new callback.DoctorSearchCallback() {
            @Override
            public void onDoctorSearch(int code, String msg, DoctorSearchCallbackbean bean) {
                got[0] = code;
                got[1] = bean;
            }
        };
        DoctorSearchPresenter presenter = new DoctorSearchPresenter(RuntimeEnvironment.getApplication(), screen);

        presenter.searchDoctor("李", "1");
        Screens.await(() -> got[0] != null);
        assertEquals("李医生", ((DoctorSearchCallbackbean) got[1]).getData().getDocList().get(0).getName());

        Screens.server().expireTokens();
        got[0] = null;
        presenter.searchDoctor("李", "1");
        Screens.await(() -> got[0] != null);
        assertEquals(101, got[0]);
        assertNull(got[1]);
    }

    @Test
    public void invitationsAndFollowAnswersReachTheScreen() {
        Screens.signIn("13850000952");
        final Object[] got = new Object[3];
        // Querying answers through onInvitationNew, while requestInvitation answers through
        // onInvitationNoData with a bare code bean, so each call waits on its own slot.
        InvitationViewCallback screen = new InvitationViewCallback() {
            @Override
            public void onInvitationNew(int code, String msg, Object bean) {
                got[0] = code;
                got[1] = bean;
            }

            @Override
            public void onInvitationNoData(NotDataResponseBean bean) {
                got[2] = bean;
            }
        };
        DoctorInvitationPresenter presenter = new DoctorInvitationPresenter(RuntimeEnvironment.getApplication(), screen);

        presenter.queryInvitation("w1");
        Screens.await(() -> got[0] != null);
        assertEquals(2, ((DoctorinvitationNewCallbackBean) got[1]).getData().getNearbyList().size());

        presenter.requestInvitation("501", 1, 1);
        Screens.await(() -> got[2] != null);
        // The request's answer bean carries code 200.
        assertEquals(200, ((NotDataResponseBean) got[2]).getCode());

        Screens.server().expireTokens();
        // Cleared again so the wait sees only the answer given under the expired session.
        got[0] = null;
        presenter.queryInvitation("w1");
        Screens.await(() -> got[0] != null);
        assertEquals(101, got[0]);
        assertNull(got[1]);
    }
}
