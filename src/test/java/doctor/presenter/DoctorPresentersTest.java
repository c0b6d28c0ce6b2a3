package doctor.presenter;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.doctor.DoctorSearchCallbackbean;
import solrato.entitybean.doctor.DoctorinvitationNewCallbackBean;
import solrato.entitybean.doctor.NearbyDoctorCallbackbean;
import ui.InvitationViewCallback;
import ui.NearbyDoctorViewCallback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

/**
 * The doctor presenters hand the server's answer to the screen only on code 200; any other code
 * reaches the screen with the server's code and message and no bean.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DoctorPresentersTest {

    @Test
    public void nearbyDoctorsReachTheScreenOnlyOnCode200() {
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

        NearbyDoctorCallbackbean ok = new NearbyDoctorCallbackbean();
        ok.setCode(200);
        ok.setMsg("ok");
        presenter.onNearbyDoctorLoaded(ok);
        assertEquals(200, got[0]);
        assertSame(ok, got[2]);

        NearbyDoctorCallbackbean expired = new NearbyDoctorCallbackbean();
        expired.setCode(401);
        expired.setMsg("登录过期");
        presenter.onNearbyDoctorLoaded(expired);
        assertEquals(401, got[0]);
        assertEquals("登录过期", got[1]);
        assertNull(got[2]);
    }

    @Test
    public void searchResultReachesTheScreenOnlyOnCode200() {
        final Object[] got = new Object[2];
        callback.DoctorSearchCallback screen = new callback.DoctorSearchCallback() {
            @Override
            public void onDoctorSearch(int code, String msg, DoctorSearchCallbackbean bean) {
                got[0] = code;
                got[1] = bean;
            }
        };
        DoctorSearchPresenter presenter = new DoctorSearchPresenter(RuntimeEnvironment.getApplication(), screen);

        DoctorSearchCallbackbean ok = new DoctorSearchCallbackbean();
        ok.setCode(200);
        presenter.onSearchResult(ok);
        assertSame(ok, got[1]);

        DoctorSearchCallbackbean failed = new DoctorSearchCallbackbean();
        failed.setCode(-1);
        presenter.onSearchResult(failed);
        assertEquals(-1, got[0]);
        assertNull(got[1]);
    }

    @Test
    public void invitationsAndFollowAnswersReachTheScreen() {
        final Object[] got = new Object[3];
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

        DoctorinvitationNewCallbackBean list = new DoctorinvitationNewCallbackBean();
        list.setCode(200);
        presenter.onInvitationLoaded(list);
        assertSame(list, got[1]);

        DoctorinvitationNewCallbackBean refused = new DoctorinvitationNewCallbackBean();
        refused.setCode(500);
        presenter.onInvitationLoaded(refused);
        assertEquals(500, got[0]);
        assertNull(got[1]);

        NotDataResponseBean follow = new NotDataResponseBean();
        follow.setCode(200);
        presenter.onInvitationNoData(follow);
        assertSame(follow, got[2]);
    }
}
