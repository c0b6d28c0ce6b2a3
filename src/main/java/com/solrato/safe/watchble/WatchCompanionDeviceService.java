/*
 * Reacts to CompanionDeviceManager presence events for the associated watch. When the watch
 * appears, the keepalive preferences are reset to "wanted", the keepalive service is started and a
 * connection is ensured through WatchBleSession. When it disappears, a reconnect is requested. On
 * API 33 and higher, the association id is also stored.
 */
package com.solrato.safe.watchble;

import android.companion.AssociationInfo;
import android.companion.CompanionDeviceService;
import android.os.Build;

import androidx.annotation.RequiresApi;

import solrato.utilpackage.SharedPrefsHelper;

/**
 * CompanionDeviceManager 回调：配对手表出现时拉起常驻连接，消失时请求重连。
 */
@RequiresApi(api = Build.VERSION_CODES.S)
public class WatchCompanionDeviceService extends CompanionDeviceService {

    @Override
    public void onDeviceAppeared(String address) {
        onWatchNearby("appeared_address");
    }

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    @Override
    public void onDeviceAppeared(AssociationInfo associationInfo) {
        if (associationInfo != null) {
            SharedPrefsHelper.saveSystemInt(
                    "watch_ble_cdm_association_id",
                    associationInfo.getId());
        }
        onWatchNearby("appeared_info");
    }

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    @Override
    public void onDeviceDisappeared(AssociationInfo associationInfo) {
        WatchBleSession.get(this).requestReconnect("cdm_disappeared_info");
    }

    @Override
    public void onDeviceDisappeared(String address) {
        WatchBleSession.get(this).requestReconnect("cdm_disappeared");
    }

    private void onWatchNearby(String phase) {
        // 清除用户停止保活标记并恢复长期保活，随后确保连接
        SharedPrefsHelper.saveSystemBoolean("watch_ble_user_stopped_keepalive", false);
        // These are the same two flags WatchBleTransport reads when it logs a disconnect, so any
        // disconnect after this point counts as one where keepalive was wanted.
        SharedPrefsHelper.saveSystemBoolean("watch_ble_should_keep", true);
        WatchBleKeepAliveService.startIfNeeded(this);
        WatchBleSession.get(this).ensureConnected("cdm_" + phase);
    }
}
