/*
 * Declares an empty final class with no members.
 */
package com.solrato.safe.mvp_view.activity.bluetooth;

public final class BluetoothActivityHelper {
}
