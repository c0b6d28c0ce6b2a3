package com.solrato.safe.watchble.api;

import androidx.annotation.NonNull;

/**
 * BLE 扫描结果回调接口。
 */
public interface BleScanCallback {

    /** 发现设备。 */
    void onDeviceFound(@NonNull BleScanResult result);

    /** 扫描停止。 */
    void onSearchStopped();

    /** 扫描取消。 */
    void onSearchCanceled();

    /** 扫描开始的通知。 */
    void onSearchStarted();
}
