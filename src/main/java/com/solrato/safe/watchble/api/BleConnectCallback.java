/*
 * Callback receiving the integer status once a GATT connection attempt completes.
 */
package com.solrato.safe.watchble.api;

/** GATT 连接回调。 */
public interface BleConnectCallback {
    void onResponse(int status);
}
