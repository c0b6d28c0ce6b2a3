package app.presenter;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.personal.callbacks.CustomerListener;
import mvpview.CustomerServiceView;
import solrato.entitybean.personal.MyCustomerCallbackBean;
import solrato.entitybean.personal.MyCustomerListCallbackBean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

/**
 * The customer-service screens branch on the server's code: with 200 they get the bean, with any
 * other code they get the code and message and a null bean.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyCustomerPresenterTest {

    private final Object[] received = new Object[3];

    private final CustomerServiceView screen = new CustomerServiceView() {
        @Override
        public void showMyCustomer(int code, String msg, MyCustomerCallbackBean bean) {
            received[0] = code;
            received[1] = msg;
            received[2] = bean;
        }

        @Override
        public void showCustomerList(int code, String msg, MyCustomerListCallbackBean bean) {
            received[0] = code;
            received[1] = msg;
            received[2] = bean;
        }
    };

    @Test
    public void code200PassesTheBean() {
        CustomerListener modelCallback = new MyCustomerPresenter(RuntimeEnvironment.getApplication(), screen);
        MyCustomerCallbackBean bean = new MyCustomerCallbackBean();
        bean.setCode(200);
        bean.setMsg("ok");

        modelCallback.onCustomerLoaded(bean);

        assertEquals(200, received[0]);
        assertSame(bean, received[2]);
    }

    @Test
    public void otherCodesGiveTheScreenNoBean() {
        CustomerListener modelCallback = new MyCustomerPresenter(RuntimeEnvironment.getApplication(), screen);
        MyCustomerListCallbackBean bean = new MyCustomerListCallbackBean();
        bean.setCode(401);
        bean.setMsg("token expired");

        modelCallback.onCustomerListLoaded(bean);

        assertEquals(401, received[0]);
        assertEquals("token expired", received[1]);
        assertNull(received[2]);
    }
}
