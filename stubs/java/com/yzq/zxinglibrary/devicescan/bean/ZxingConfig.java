// Stand-in for the customised yzq zxing capture library (com.yzq.zxinglibrary.devicescan): options of the device
// code scan screen.
package com.yzq.zxinglibrary.devicescan.bean;

import java.io.Serializable;

public class ZxingConfig implements Serializable {
    private boolean fullScreenScan = true;
    private boolean connectBluetooth;

    public boolean isFullScreenScan() {
        return fullScreenScan;
    }

    public void setFullScreenScan(boolean fullScreenScan) {
        this.fullScreenScan = fullScreenScan;
    }

    /** Whether the scan is for pairing the watch over Bluetooth (shown in the screen's hint). */
    public boolean isConnectBluetooth() {
        return connectBluetooth;
    }

    public void setConnectBluetooth(boolean connectBluetooth) {
        this.connectBluetooth = connectBluetooth;
    }
}
