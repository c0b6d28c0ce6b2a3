package bluetoothview;

public class BluetoothDataView {
    public void onBluetoothDeviceResult(solrato.entitybean.bluetooth.BluetoothDeviceCallbackBean p0) {
    }

    public void onBluetoothStateResult(solrato.entitybean.base.NotDataResponseBean p0) {
    }

    public void onBluetoothBindingResult(solrato.entitybean.base.NotDataResponseBean p0) {
    }
}
