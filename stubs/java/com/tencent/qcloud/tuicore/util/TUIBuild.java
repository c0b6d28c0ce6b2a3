// Stand-in for TUIKit's tuicore (not served): com.tencent.qcloud.tuicore.util.TUIBuild
package com.tencent.qcloud.tuicore.util;

import android.os.Build;

public class TUIBuild {
    public static int getVersionInt() {
        return Build.VERSION.SDK_INT;
    }
}
