package io.trtc.tuikit.atomicxcore.impl.push

/**
 * Push configuration model.
 */
class PushConfig {
    // ==== Offline Push: FCM ====
    /** FCM push certificate ID. */
    var fcmId: Long = 0L

    // ==== Offline Push: China Vendors ====
    /** Huawei App push certificate ID. */
    var huaweiId: Long = 0L

    /** Xiaomi App push certificate ID. */
    var xiaomiId: Long = 0L
    /** Xiaomi App ID. */
    var xiaomiAppId: String = ""
    /** Xiaomi App Key. */
    var xiaomiAppKey: String = ""

    /** OPPO push certificate ID. */
    var oppoId: Long = 0L
    /** OPPO AppKey. */
    var oppoAppKey: String = ""
    /** OPPO AppSecret. */
    var oppoAppSecret: String = ""

    /** vivo App push certificate ID. */
    var vivoId: Long = 0L

    /** Honor push certificate ID. */
    var honorId: Long = 0L

    /** Meizu push certificate ID. */
    var meizuId: Long = 0L
    /** Meizu App ID. */
    var meizuAppId: String = ""
    /** Meizu App Key. */
    var meizuAppKey: String = ""

    /**
     * Only vendors with an ID above zero are listed; keys and secrets appear only as their
     * lengths, never as values.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("PushConfig(")

        if (huaweiId > 0) sb.append("huawei=$huaweiId, ")
        if (xiaomiId > 0) sb.append("xiaomi=$xiaomiId/appId=$xiaomiAppId/appKeyLen=${xiaomiAppKey.length}, ")
        if (oppoId > 0) sb.append("oppo=$oppoId/appKeyLen=${oppoAppKey.length}/secretLen=${oppoAppSecret.length}, ")
        if (vivoId > 0) sb.append("vivo=$vivoId, ")
        if (honorId > 0) sb.append("honor=$honorId, ")
        if (meizuId > 0) sb.append("meizu=$meizuId/appId=$meizuAppId/appKeyLen=${meizuAppKey.length}, ")
        if (fcmId > 0) sb.append("fcm=$fcmId, ")

        // Removes the separator left by the last listed vendor; with no vendor set the result is
        // "PushConfig()".
        if (sb.endsWith(", ")) {
            sb.setLength(sb.length - 2)
        }

        sb.append(")")
        return sb.toString()
    }

    companion object {
        /**
         * Null, blank, non-numeric or out-of-range text yields 0, which toString treats as unset.
         * For example, " 123 " gives 123 and "abc" gives 0.
         */
        private fun toLongOrZero(value: String?): Long {
            return value?.trim()?.toLongOrNull() ?: 0L
        }

        /**
         * Every field is taken from the map. A missing ID key gives 0 and a missing string key
         * gives "". Values are not checked against each other.
         */
        fun fromMap(config: Map<String, String>): PushConfig {
            val pushConfig = PushConfig()

            pushConfig.huaweiId = toLongOrZero(config["huaweiCertificateId"])

            pushConfig.xiaomiId = toLongOrZero(config["xiaomiCertificateId"])
            pushConfig.xiaomiAppId = config["xiaomiAppId"] ?: ""
            pushConfig.xiaomiAppKey = config["xiaomiAppKey"] ?: ""

            pushConfig.oppoId = toLongOrZero(config["oppoCertificateId"])
            pushConfig.oppoAppKey = config["oppoAppKey"] ?: ""
            pushConfig.oppoAppSecret = config["oppoAppSecret"] ?: ""

            pushConfig.vivoId = toLongOrZero(config["vivoCertificateId"])

            pushConfig.honorId = toLongOrZero(config["honorCertificateId"])

            pushConfig.meizuId = toLongOrZero(config["meizuCertificateId"])
            pushConfig.meizuAppId = config["meizuAppId"] ?: ""
            pushConfig.meizuAppKey = config["meizuAppKey"] ?: ""

            pushConfig.fcmId = toLongOrZero(config["fcmCertificateId"])

            return pushConfig
        }
    }
}
