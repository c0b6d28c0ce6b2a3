// Stand-in for the customised yzq zxing capture library (com.yzq.zxinglibrary.fullscreenscan): options of the
// full-screen scan screen.
package com.yzq.zxinglibrary.fullscreenscan.bean;

import java.io.Serializable;

public class ZxingConfig implements Serializable {
    private boolean fullScreenScan = true;

    public boolean isFullScreenScan() {
        return fullScreenScan;
    }

    public void setFullScreenScan(boolean fullScreenScan) {
        this.fullScreenScan = fullScreenScan;
    }
}
