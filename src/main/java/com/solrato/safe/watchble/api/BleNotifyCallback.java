/*
 * Callback for notify setup: a status result, then each pushed payload.
 */
package com.solrato.safe.watchble.api;

import androidx.annotation.Nullable;

/** 开启 notify 后的回调。 */
public interface BleNotifyCallback {
    void onResponse(int status);

    /**
     * 收到设备推送数据时回调。
     */
    void onNotify(@Nullable byte[] value);
}
