/*
 * Checks that BluetoothDevicePresenter hands each result to the matching BluetoothCallback method
 * with the code as received. A recording callback adds a label on every call. Three presenter
 * result methods are then called in order with different codes, and the labels are checked by
 * position.
 */
package refreshComments;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.bluetooth.callback.BluetoothCallback;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.bluetooth.BluetoothDeviceCallbackBean;

import static org.junit.Assert.assertEquals;

/**
 * The urine-test screen reads the service start on onNotDataResponseFirst and the data upload on
 * onNotDataResponseSecond (BluetoothTestingActivity), the device list on onBluetoothDevice
 * (BluetoothDeviceActivity), with the server's code unchanged.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BluetoothDevicePresenterTest {

    /**
     * Builds a reply bean that holds only a code, the one field the callbacks read.
     */
    private static NotDataResponseBean answer(int code) {
        NotDataResponseBean bean = new NotDataResponseBean();
        bean.setCode(code);
        return bean;
    }

    @Test
    public void eachAnswerReachesItsScreenCallback() {
        final List<String> calls = new ArrayList<>();
        BluetoothDevicePresenter presenter = new BluetoothDevicePresenter(RuntimeEnvironment.getApplication(),
                new BluetoothCallback() {
                    @Override
                    public void onNotDataResponseFirst(NotDataResponseBean bean) {
                        calls.add("service " + bean.getCode());
                    }

                    @Override
                    public void onNotDataResponseSecond(NotDataResponseBean bean) {
                        calls.add("upload " + bean.getCode());
                    }

                    @Override
                    public void onBluetoothDevice(BluetoothDeviceCallbackBean bean) {
                        calls.add("devices " + bean.getCode());
                    }
                });
        // The codes 200, 201 and 101 all differ, so each label shows which bean reached which
        // callback.
        presenter.onBluetoothStateResult(answer(200));
        presenter.onBluetoothBindingResult(answer(201));
        BluetoothDeviceCallbackBean list = new BluetoothDeviceCallbackBean();
        list.setCode(101);
        // The device list arrives in its own bean type, so it is built here rather than through
        // answer.
        presenter.onBluetoothDeviceResult(list);

        assertEquals("service 200", calls.get(0));
        assertEquals("upload 201", calls.get(1));
        assertEquals("devices 101", calls.get(2));
    }
}
