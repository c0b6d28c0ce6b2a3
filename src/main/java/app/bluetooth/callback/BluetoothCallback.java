package app.bluetooth.callback;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.bluetooth.BluetoothDeviceCallbackBean;

/**
 * 蓝牙请求回调
 */
public interface BluetoothCallback {

    /**
     * 无数据响应回调
     *
     * @param notDataResponseBean 无数据响应
     */
    void onNotDataResponseFirst(NotDataResponseBean notDataResponseBean);

    /**
     * 无数据响应回调
     *
     * @param notDataResponseBean 无数据响应
     */
    void onNotDataResponseSecond(NotDataResponseBean notDataResponseBean);

    /**
     * 蓝牙设备接口回调
     *
     * @param bluetoothDeviceCallbackBean 蓝牙设备接口回调
     */
    void onBluetoothDevice(BluetoothDeviceCallbackBean bluetoothDeviceCallbackBean);

}
