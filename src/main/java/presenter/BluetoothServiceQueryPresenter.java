package presenter;

public class BluetoothServiceQueryPresenter {
    public BluetoothServiceQueryPresenter(java.lang.Object p0, java.lang.Object p1) {
    }

    public void queryBluetoothService(java.lang.String p0) {
    }
}
