/*
 * Notifies the implementer that an unpair was confirmed, without passing arguments.
 */
package address.view;

public interface BluetoothUnpairCallback {
    void onUnpairConfirmed();
}
