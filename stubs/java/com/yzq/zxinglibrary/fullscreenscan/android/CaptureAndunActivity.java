// Stand-in for the customised yzq zxing capture library (com.yzq.zxinglibrary.fullscreenscan): the full-screen scan
// screen (decodes the whole camera frame).
package com.yzq.zxinglibrary.fullscreenscan.android;

import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.common.Constant;
import com.yzq.zxinglibrary.fullscreenscan.bean.ZxingConfig;

public class CaptureAndunActivity extends CaptureActivity {

    @Override
    protected void readOptions() {
        Object extra = getIntent().getSerializableExtra(Constant.INTENT_ZXING_CONFIG);
        ZxingConfig config = extra instanceof ZxingConfig ? (ZxingConfig) extra : new ZxingConfig();
        fullScreenScan = config.isFullScreenScan();
        showBottomLayout = false;
    }
}
