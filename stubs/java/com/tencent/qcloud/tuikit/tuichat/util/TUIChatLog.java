// Stand-in for TUIKit's tuichat (not served): com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog, writing to android.util.Log
package com.tencent.qcloud.tuikit.tuichat.util;

public class TUIChatLog {
    public static void e(String tag, String msg) {
        android.util.Log.e(tag, String.valueOf(msg));
    }
}
