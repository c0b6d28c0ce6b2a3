package app.bluetooth.callback;

import solrato.entitybean.bluetooth.BluetoothServiceQueryCallBean;

/**
 * 蓝牙服务查询回调
 */
public interface BluetoothServiceQueryCallback {
    /**
     * 蓝牙服务查询回调
     *
     * @param bluetoothServiceQueryCallBean 蓝牙服务查询回调
     */
    void onServiceQueried(BluetoothServiceQueryCallBean bluetoothServiceQueryCallBean);

}
