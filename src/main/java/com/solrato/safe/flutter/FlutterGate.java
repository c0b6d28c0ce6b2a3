package com.solrato.safe.flutter;

import app.log.AppLog2;

/**
 * In-memory flag telling whether the incoming-call page is currently being handled.
 */
public final class FlutterGate {

    /**
     * volatile makes a write on one thread visible to readers on others. This is a plain flag with
     * no check-and-set.
     */
    private static volatile boolean handlingIncoming = false;

    private FlutterGate() {
    }

    public static boolean isHandlingIncoming() {
        return handlingIncoming;
    }

    public static void setHandlingIncoming(final boolean value) {
        handlingIncoming = value;
        AppLog2.info("关闭接听页面 FlutterGate handlingIncoming=" + value);
    }
}
