/*
 * Listener told when a given device address changes connection status.
 */
package com.solrato.safe.watchble.api;

import androidx.annotation.NonNull;

/** 连接状态回调。 */
public interface BleConnectionStatusListener {
    void onConnectStatusChanged(@NonNull String address, int status);
}
