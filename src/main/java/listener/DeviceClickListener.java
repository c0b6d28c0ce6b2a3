package listener;

public interface DeviceClickListener {
    default void onDeviceItemClick(int p0) { }

    default void onBluetoothServiceQueryResult(solrato.entitybean.bluetooth.BluetoothServiceQueryCallBean p0) { }

    default void onDeviceClick(int p0) { }
}
