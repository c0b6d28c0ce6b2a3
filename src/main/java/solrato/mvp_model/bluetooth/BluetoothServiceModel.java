/*
 * Queries the service state of one Bluetooth device and hands the answer to a BluetoothServiceView
 * on the Android main thread. The request runs on the IO scheduler. A network or parse failure is
 * turned into a BluetoothServiceQueryCallBean with code -1 and the exception message, so the view
 * receives exactly one onServiceQueryResult call per request either way.
 */
package solrato.mvp_model.bluetooth;

import app.network.SystemServiceHolder;

import bluetoothview.BluetoothServiceView;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import solrato.entitybean.bluetooth.BluetoothServiceQueryCallBean;
import app.log.AppLog;

public class BluetoothServiceModel {
    private BluetoothServiceView view;

    public BluetoothServiceModel(BluetoothServiceView markView) {
        this.view = markView;
    }

    public void requestServiceQuery(String token, String account, String bleDeviceId) {
        // Account precedes token in the service call, opposite to this method's parameters;
        // bleDeviceId is passed last, unchanged.
        SystemServiceHolder.getSystemService().queryBluetoothService(account,token,bleDeviceId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe
                (new Action1<BluetoothServiceQueryCallBean>() {
                     @Override
                     public void call(BluetoothServiceQueryCallBean markCallBackBeen) {
                         view.onServiceQueryResult(markCallBackBeen);
                     }
                 }, new Action1<Throwable>() {
                     @Override
                     public void call(Throwable e) {
                         AppLog.logInfo("requestLogin   异常：" + e.getMessage());
                         e.printStackTrace();
                         BluetoothServiceQueryCallBean bluetoothServiceQueryCallBean = new BluetoothServiceQueryCallBean();
                         bluetoothServiceQueryCallBean.setCode(-1);
                         bluetoothServiceQueryCallBean.setMsg(e.getMessage());
                         view.onServiceQueryResult(bluetoothServiceQueryCallBean);
                     }
                 });
    }
}
