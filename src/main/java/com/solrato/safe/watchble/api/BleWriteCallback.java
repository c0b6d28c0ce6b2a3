package com.solrato.safe.watchble.api;

/** 写出结果回调。 */
public interface BleWriteCallback {
    /**
     * 写入完成后回调。
     */
    void onResponse(int status);
}
