/*
 * Builds a notification of type il.ClientInfoUpdate, sets its b field to b.a(...).a_5() and its a
 * field to bd.a(), and fills its extra map with an identifier string and optional space id before
 * ak sends it as ib.Notification. It returns early when j.d() is true, or when i_2.c_5 yields null
 * and aw's a_5() check fails.
 */
package com.xiaomi.mipush.sdk;

import android.text.TextUtils;

import com.xiaomi.push.aw;
import com.xiaomi.push.bo;
import com.xiaomi.push.ib;
import com.xiaomi.push.il;
import com.xiaomi.push.ja;
import com.xiaomi.push.service.bd;

import java.util.HashMap;

// Sends a ClientInfoUpdate notification carrying the hashed device identifiers and the space id.
class ClientInfoUpdateTask implements Runnable {

    @Override
    public void run() {
        if (com.xiaomi.push.j.d()) {
            return;
        }
        if (com.xiaomi.push.i_2.c_5(MiPushClient.sContext) == null && !aw.a(MiPushClient.sContext).a_5()) {
            return;
        }
        ja notification = new ja();
        notification.b(b.a(MiPushClient.sContext).a_5());
        notification.c(il.ClientInfoUpdate.a_5);
        notification.a(bd.a());
        notification.a(new HashMap());
        String imeiMd5 = "";
        String deviceId = com.xiaomi.push.i_2.c_5(MiPushClient.sContext);
        if (!TextUtils.isEmpty(deviceId)) {
            imeiMd5 = "" + bo.a(deviceId);
        }
        deviceId = com.xiaomi.push.i_2.e(MiPushClient.sContext);
        // The i_2.e value is appended only after a non-empty first part, so it is never sent
        // alone; parts "x" and "y" give "x,y".
        if (!TextUtils.isEmpty(imeiMd5) && !TextUtils.isEmpty(deviceId)) {
            imeiMd5 = imeiMd5 + "," + deviceId;
        }
        if (!TextUtils.isEmpty(imeiMd5)) {
            notification.a_8().put("imei_md5", imeiMd5);
        }
        // aw receives the map before space_id is added, so space_id is not in the map at this
        // call.
        aw.a(MiPushClient.sContext).a(notification.a_8());
        int spaceId = com.xiaomi.push.i_2.a();
        // A negative space id is left out of the map.
        if (spaceId >= 0) {
            notification.a_8().put("space_id", Integer.toString(spaceId));
        }
        ak.a(MiPushClient.sContext).a(notification, ib.Notification, false, null);
    }
}
