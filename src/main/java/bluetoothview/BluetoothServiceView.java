package bluetoothview;

public class BluetoothServiceView {
    public void onServiceQueryResult(solrato.entitybean.bluetooth.BluetoothServiceQueryCallBean p0) {
    }
}
