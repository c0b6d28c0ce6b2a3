/*
 * Tells the IM SDK that the app went to the background, using one caller tag in every log line. It
 * reads the login status and user first. When the status is logged out, or the user is null or
 * empty, it only logs. Otherwise it sends doBackground right away, then asks the conversation
 * manager for the total unread count and sends doBackground again with that number.
 */
package com.solrato.safe.offlinepush;

import androidx.annotation.NonNull;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import app.log.AppLog2;

/**
 * 离线推送 doBackground 状态上报：先立即上报未读数 0，再按会话总未读数刷新。
 */
public final class OfflinePushReporter {

    private OfflinePushReporter() {
    }

    public static void reportBackground(@NonNull String from) {
        // Despite @NonNull, a null tag is replaced with "?" so the log lines stay readable.
        if (from == null) {
            from = "?";
        }
        int loginStatus = V2TIMManager.getInstance().getLoginStatus();
        String user = V2TIMManager.getInstance().getLoginUser();
        AppLog2.info("离线推送 [doBackground] 立即上报 from=" + from
                + " loginStatus=" + loginStatus + " user=" + user);

        if (loginStatus != V2TIMManager.V2TIM_STATUS_LOGOUT
                && user != null && !user.isEmpty()) {
            // Sending 0 first means doBackground is issued even if the unread query below fails or
            // never calls back.
            final int badgeUnread = 0;
            try {
                // Anonymous classes can only capture effectively final locals, and from may be
                // reassigned above, so a final copy is taken.
                final String finalFrom = from;
                V2TIMManager.getOfflinePushManager().doBackground(badgeUnread, new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        AppLog2.info("离线推送 [doBackground] 立即上报成功 from=" + finalFrom);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        AppLog2.info("离线推送 [doBackground] 立即上报失败 code=" + code
                                + " desc=" + desc + " from=" + finalFrom);
                    }
                });
            } catch (Throwable e) {
                AppLog2.info("离线推送 [doBackground] 立即上报异常: " + e.getMessage());
            }

            // Each step has its own catch, so a throw in the first report still lets the unread
            // refresh run.
            try {
                final String finalFrom = from;
                V2TIMManager.getConversationManager().getTotalUnreadMessageCount(
                        new V2TIMValueCallback<Long>() {
                            @Override
                            public void onSuccess(Long count) {
                                // A null count falls back to 0. Counts above Integer.MAX_VALUE
                                // wrap when narrowed by intValue; for example, 2147483648 becomes
                                // -2147483648.
                                int n = count == null ? 0 : count.intValue();
                                V2TIMManager.getOfflinePushManager().doBackground(n, new V2TIMCallback() {
                                    @Override
                                    public void onSuccess() {
                                        AppLog2.info("离线推送 [doBackground] 未读刷新成功 unread=" + n + " from=" + finalFrom);
                                    }

                                    @Override
                                    public void onError(int code, String desc) {
                                        AppLog2.info("离线推送 [doBackground] 未读刷新失败 code=" + code
                                                + " unread=" + n + " from=" + finalFrom);
                                    }
                                });
                            }

                            @Override
                            public void onError(int code, String desc) {
                                // On failure only a log is written, so the earlier report of 0
                                // stays as the last value sent.
                                AppLog2.info("离线推送 [doBackground] 取未读失败(已用0上报) code=" + code
                                        + " from=" + finalFrom);
                            }
                        });
            } catch (Throwable e) {
                AppLog2.info("离线推送 [doBackground] 未读刷新异常: " + e.getMessage());
            }
        } else {
            AppLog2.info("离线推送 [doBackground] 跳过：IM 未登录 from=" + from);
        }
    }
}
