/*
 * Checks that BandPresenter hands each answer on to the screen callback that handles that request,
 * with the bean's code unchanged: an answer given to its onNotDataFailure comes out on
 * onNotDataResult, onNotDataSuccess comes out on onNotDataFailure, and onNotDataError comes out on
 * onNotDataError.
 */
package attention;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import devicecallback.NotDataCallback;
import solrato.entitybean.base.NotDataResponseBean;

import static org.junit.Assert.assertEquals;

/**
 * The role screens read each answer of the role requests on their own callback: adding on
 * onNotDataResult (FamilyCreateNewBandActivity), renaming on onNotDataFailure and deleting on
 * onNotDataError (FamilyMotifyAndDeteleBandActivity), with the server's code unchanged.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BandPresenterTest {

    /**
     * Builds an answer whose message repeats its code, so each code shows which answer reached
     * which callback.
     */
    private static NotDataResponseBean answer(int code) {
        NotDataResponseBean bean = new NotDataResponseBean();
        bean.setCode(code);
        bean.setMsg("msg" + code);
        return bean;
    }

    @Test
    public void eachRequestAnswersOnItsScreenCallback() {
        // Collects one entry per callback in firing order; the assertions read indexes 0 to 2, so
        // each presenter call must have reached its callback before they run.
        final List<String> calls = new ArrayList<>();
        BandPresenter presenter = new BandPresenter(new NotDataCallback() {
            @Override
            public void onNotDataResult(NotDataResponseBean bean) {
                calls.add("added " + bean.getCode());
            }

            @Override
            public void onNotDataError(NotDataResponseBean bean) {
                calls.add("deleted " + bean.getCode());
            }

            @Override
            public void onNotDataFailure(NotDataResponseBean bean) {
                calls.add("renamed " + bean.getCode());
            }
        }, RuntimeEnvironment.getApplication());

        presenter.onNotDataFailure(answer(200));   // addNickName answer
        presenter.onNotDataSuccess(answer(101));   // updateNickName answer
        presenter.onNotDataError(answer(-1));      // removeNickName failure

        // The prefix names the callback that fired, so "added 200" means the answer passed to
        // onNotDataFailure arrived on onNotDataResult with its code 200 intact.
        assertEquals("added 200", calls.get(0));
        assertEquals("renamed 101", calls.get(1));
        assertEquals("deleted -1", calls.get(2));
    }
}
