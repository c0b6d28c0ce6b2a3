/*
 * Static facade over OfflineCallPendingManager for vendor push receivers. Each method forwards its
 * arguments unchanged to one method there, so all parsing, routing and storage behavior lives in
 * that class. With it, receivers can test a payload, build a route, stash a call for later and
 * handle a notification tap through one set of names.
 */
package com.solrato.safe.offlinepush;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 厂商推送接收器共用的视频来电处理：判断载荷、生成接听页路由、暂存待接听来电、处理通知点击。
 */
public final class OfflinePushHelper {

    /**
     * No instances are created; only the static methods are used.
     */
    private OfflinePushHelper() {
    }

    /**
     * 通知点击：视频来电时打开（或暂存后冷启动打开）接听页并返回 true，其它消息返回 false。
     */
    public static boolean handleNotificationClick(@NonNull Context context, @Nullable String ext,
            @Nullable String title, @Nullable String content) {
        return OfflineCallPendingManager.handleOemClick(context, ext, title, content);
    }

    public static boolean isVideoCallPayload(@Nullable String ext, @Nullable String title,
            @Nullable String content) {
        return OfflineCallPendingManager.isVideoCallMessage(ext, title, content);
    }

    @NonNull
    public static String resolveRoute(@Nullable String ext) {
        return OfflineCallPendingManager.buildRouteFromExt(ext);
    }

    public static void savePendingVideoCall(@Nullable Context context, @Nullable String route,
            @Nullable String ext) {
        OfflineCallPendingManager.stashPending(context, route, ext);
    }
}
