/*
 * Device item clicks by position and the Bluetooth service query result, each an empty default
 * method.
 */
package listener;

import solrato.entitybean.bluetooth.BluetoothServiceQueryCallBean;

public interface DeviceClickListener {
    default void onDeviceItemClick(int position) { }

    default void onBluetoothServiceQueryResult(BluetoothServiceQueryCallBean bluetoothServiceQueryCallBean) { }

    default void onDeviceClick(int position) { }
}
