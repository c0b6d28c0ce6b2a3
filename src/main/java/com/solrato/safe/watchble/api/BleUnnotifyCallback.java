package com.solrato.safe.watchble.api;

/** 取消 notify 的回调。 */
public interface BleUnnotifyCallback {
    /**
     * status is the result code of disabling notify.
     */
    void onResponse(int status);
}
