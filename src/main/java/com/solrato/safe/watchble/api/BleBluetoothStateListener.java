package com.solrato.safe.watchble.api;

/** 蓝牙适配器开关状态回调：与 {@link BleConnectionStatusListener}（单设备连接状态）区分。 */
public abstract class BleBluetoothStateListener {

    /**
     * 系统蓝牙是否开启。
     */
    public abstract void onBluetoothStateChanged(boolean isOn);
}
