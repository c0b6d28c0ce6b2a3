// Stand-in for TUIKit's tuicore (not served): com.tencent.qcloud.tuicore.util.ErrorMessageConverter
package com.tencent.qcloud.tuicore.util;

public class ErrorMessageConverter {
    /** The SDK's description with its code; no localised table here. */
    public static String convertIMError(int code, String desc) {
        return desc == null || desc.isEmpty() ? "error " + code : desc + " (" + code + ")";
    }
}
