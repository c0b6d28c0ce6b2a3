/*
 * Reports the index of the chosen device, and every implementer must handle it.
 */
package devicecallback;

public interface DeviceSelectListener {
    void onDeviceSelected(int selectedIndex);
}
