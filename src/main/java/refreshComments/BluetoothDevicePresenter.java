package refreshComments;

public class BluetoothDevicePresenter {
    public BluetoothDevicePresenter(java.lang.Object p0, java.lang.Object p1) {
    }

    public void uploadUrineData(java.lang.String p0, java.lang.String p1) {
    }

    public void openUrinalysisService(java.lang.String p0) {
    }

    public void getBluetoothDeviceList() {
    }
}
