// Stand-in for the ACCS channel logger of Aliyun mobile push (com.taobao.accs.utl.ALog): writes to android.util.Log.
package com.taobao.accs.utl;

import android.util.Log;

public class ALog {
    private static String join(String msg, Object... kvs) {
        StringBuilder sb = new StringBuilder(msg == null ? "" : msg);
        if (kvs != null) {
            for (int i = 0; i < kvs.length; i++) {
                sb.append(i % 2 == 0 ? " " : ":").append(kvs[i]);
            }
        }
        return sb.toString();
    }

    public static void i(String tag, String msg, Object... kvs) {
        Log.i(tag, join(msg, kvs));
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }

    public static void e(String tag, String msg, Object... kvs) {
        Log.e(tag, join(msg, kvs));
    }
}
