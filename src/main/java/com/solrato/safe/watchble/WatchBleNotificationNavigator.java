package com.solrato.safe.watchble;

import android.content.Context;
import android.content.Intent;

import solrato.utilpackage.SharedPrefsHelper;

/**
 * 常驻通知的点击去向：记下当前查看的佩戴者，点击通知时打开其设备详情并请求重连。
 */
public final class WatchBleNotificationNavigator {

    static final String KEY_NICK_NAME_ID = "watch_ble_notify_nick_name_id";
    static final String DEVICE_DETAIL_ACTIVITY =
            "com.solrato.safe.mvp_view.activity.family.DeviceDetailActivity";

    private WatchBleNotificationNavigator() {
    }

    /** 记下设备详情页所属佩戴者 ID；0 表示清除。 */
    public static void saveNickNameId(Context context, int nickNameId) {
        SharedPrefsHelper.saveSystemInt(KEY_NICK_NAME_ID, nickNameId);
    }

    public static int getNickNameId() {
        return SharedPrefsHelper.getSystemInt(KEY_NICK_NAME_ID);
    }

    /**
     * 有佩戴者 ID 时打开设备详情（带 nickNameId 与 from_ble_keepalive_notify），否则打开应用首页。
     */
    public static Intent buildContentIntent(Context context) {
        int nickNameId = getNickNameId();
        Intent intent;
        if (nickNameId > 0) {
            intent = new Intent();
            intent.setClassName(context.getPackageName(), DEVICE_DETAIL_ACTIVITY);
            intent.putExtra("nickNameId", nickNameId);
            intent.putExtra("from_ble_keepalive_notify", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        } else {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (intent == null) {
                intent = new Intent();
                intent.setPackage(context.getPackageName());
            }
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
