/*
 * Immutable record of one scan hit: device, signal strength and raw advertisement bytes, with
 * identity decided solely by device address ignoring case.
 */
package com.solrato.safe.watchble.api;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public final class BleScanResult {

    @NonNull
    public final BluetoothDevice device;
    public final int rssi;
    @Nullable
    public final byte[] scanRecord;

    public BleScanResult(
            @NonNull BluetoothDevice device, int rssi, @Nullable byte[] scanRecord) {
        this.device = device;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BleScanResult)) {
            return false;
        }
        BleScanResult that = (BleScanResult) o;
        // Signal strength and record are ignored; unreadable addresses become empty strings and so
        // match each other.
        return getAddress().equalsIgnoreCase(that.getAddress());
    }

    @NonNull
    public String getAddress() {
        // Null addresses and permission refusals both map to an empty string.
        try {
            String addr = device.getAddress();
            return addr != null ? addr : "";
        } catch (SecurityException e) {
            return "";
        }
    }

    @Nullable
    public String getName() {
        try {
            return device.getName();
        } catch (SecurityException e) {
            return null;
        }
    }

    @Override
    public int hashCode() {
        // Upper-casing keeps hashes consistent with the case-insensitive equals.
        return Objects.hash(getAddress().toUpperCase());
    }
}
