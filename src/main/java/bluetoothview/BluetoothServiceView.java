package bluetoothview;

/**
 * Receives the urinalysis service query of BluetoothServiceModel.
 */
public interface BluetoothServiceView {
    void onServiceQueryResult(solrato.entitybean.bluetooth.BluetoothServiceQueryCallBean bean);
}
