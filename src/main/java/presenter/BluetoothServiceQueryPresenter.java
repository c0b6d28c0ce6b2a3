/*
 * Bridges a screen to BluetoothServiceModel. A query reads the stored credentials and asks the
 * model, and the model answers through onServiceQueryResult, which hands the bean to the callback
 * given at construction. The presenter is both the model's listener and the view's forwarder, so
 * it must be built before any query.
 */
package presenter;

import android.content.Context;

import app.bluetooth.callback.BluetoothServiceQueryCallback;
import bluetoothview.BluetoothServiceView;
import solrato.entitybean.bluetooth.BluetoothServiceQueryCallBean;
import solrato.mvp_model.bluetooth.BluetoothServiceModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 检尿仪服务查询：是否需要开通提示
 */
public class BluetoothServiceQueryPresenter extends BasePresenter implements BluetoothServiceView {
    /**
     * Receives every query result; it is set once in the constructor.
     */
    private BluetoothServiceQueryCallback view;
    private BluetoothServiceModel model;

    public BluetoothServiceQueryPresenter(Context mContext, BluetoothServiceQueryCallback callback) {
        context = mContext;
        view = callback;
        // The model gets this presenter as its listener, which is how results reach
        // onServiceQueryResult.
        model = new BluetoothServiceModel(this);
    }

    /**
     * 查询佩戴者的检尿仪服务
     * @param wearUserId 佩戴者 ID
     */
    public void queryBluetoothService(String wearUserId) {
        // Token and phone are read from SharedPrefsHelper on each call, so a changed login is
        // picked up on the next query.
        String token = SharedPrefsHelper.getString("token");
        String phone = SharedPrefsHelper.getString("phone");
        model.requestServiceQuery(token, phone, wearUserId);
    }

    @Override
    public void onServiceQueryResult(BluetoothServiceQueryCallBean bean) {
        // Passes the model's bean through unchanged.
        view.onServiceQueried(bean);
    }
}
