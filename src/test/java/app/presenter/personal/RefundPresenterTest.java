package app.presenter.personal;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import personal.RefundReasonView;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.new_personal.RefundReasonCallBackBean;

import static org.junit.Assert.assertSame;

/**
 * The refund model hands the server's answers to the presenter (its callback), and the presenter
 * turns them into the screen's callbacks: the reason list to onRefundReasonLoaded, the refund
 * answer to onNoDataResponse.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RefundPresenterTest {

    @Test
    public void serverAnswersReachTheScreenCallbacks() {
        final Object[] received = new Object[2];
        RefundReasonView screen = new RefundReasonView() {
            @Override
            public void onRefundReasonLoaded(RefundReasonCallBackBean bean) {
                received[0] = bean;
            }

            @Override
            public void onNoDataResponse(NotDataResponseBean bean) {
                received[1] = bean;
            }
        };
        RefundPresenter presenter = new RefundPresenter(RuntimeEnvironment.getApplication(), screen);
        RefundReasonView modelCallback = presenter;

        RefundReasonCallBackBean reasons = new RefundReasonCallBackBean();
        reasons.setCode(200);
        modelCallback.onRefundReasonsLoaded(reasons);
        NotDataResponseBean refundAnswer = new NotDataResponseBean();
        refundAnswer.setCode(200);
        modelCallback.onRefundResponse(refundAnswer);

        assertSame(reasons, received[0]);
        assertSame(refundAnswer, received[1]);
    }
}
