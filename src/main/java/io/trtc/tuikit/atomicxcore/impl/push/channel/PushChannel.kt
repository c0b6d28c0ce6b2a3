package io.trtc.tuikit.atomicxcore.impl.push.channel

import android.content.Context
import android.os.Build
import io.trtc.tuikit.atomicxcore.impl.push.PushConfig

/**
 * The vendor push channel of this device, chosen by manufacturer. A token needs the vendor's push service and
 * the certificate configured for it; without them the request fails with the reason.
 */
class PushChannel(private val context: Context) {

    fun requestToken(config: PushConfig, listener: PushTokenListener) {
        val manufacturer = (Build.MANUFACTURER ?: "").lowercase()
        val certificateID = when {
            manufacturer.contains("huawei") -> config.huaweiId
            manufacturer.contains("honor") -> config.honorId
            manufacturer.contains("xiaomi") || manufacturer.contains("redmi") -> config.xiaomiId
            manufacturer.contains("oppo") || manufacturer.contains("realme") || manufacturer.contains("oneplus") -> config.oppoId
            manufacturer.contains("vivo") -> config.vivoId
            manufacturer.contains("meizu") -> config.meizuId
            else -> config.fcmId
        }
        if (certificateID == 0L) {
            listener.onError(-1, "no push certificate configured for manufacturer '$manufacturer'")
            return
        }
        listener.onError(-2, "vendor push service of '$manufacturer' is not available")
    }
}
