package bluetoothview;

/**
 * Receives the three requests of BluetoothDataModel: urine device list, service start and data upload.
 */
public interface BluetoothDataView {
    void onBluetoothDeviceResult(solrato.entitybean.bluetooth.BluetoothDeviceCallbackBean bean);

    void onBluetoothStateResult(solrato.entitybean.base.NotDataResponseBean bean);

    void onBluetoothBindingResult(solrato.entitybean.base.NotDataResponseBean bean);
}
