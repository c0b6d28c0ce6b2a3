// Stand-in for the customised yzq zxing capture library (com.yzq.zxinglibrary.devicescan): the device code scan
// screen; it adds a "查找二维码" link that returns that text so the caller can open its help page.
package com.yzq.zxinglibrary.devicescan.android;

import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.common.Constant;
import com.yzq.zxinglibrary.devicescan.bean.ZxingConfig;

public class CaptureAndunActivity extends CaptureActivity {

    @Override
    protected void readOptions() {
        Object extra = getIntent().getSerializableExtra(Constant.INTENT_ZXING_CONFIG);
        ZxingConfig config = extra instanceof ZxingConfig ? (ZxingConfig) extra : new ZxingConfig();
        fullScreenScan = config.isFullScreenScan();
        showBottomLayout = false;
        showHelpLink = true;
        hint = config.isConnectBluetooth() ? "扫描设备上的二维码，连接设备" : "扫描设备上的二维码";
    }
}
