/*
 * Maps integer codes to a device control policy.
 */
package io.trtc.tuikit.atomicxcore.api.live

enum class DeviceControlPolicy(val value: Int) {

    UNLOCK_ONLY(1);

    companion object {
        private val valueMap: Map<Int, DeviceControlPolicy> = entries.associateBy { it.value }

        @JvmStatic
        fun parse(value: Int): DeviceControlPolicy {
            // Any unmatched code, such as 7, falls back to UNLOCK_ONLY, the same result as 1.
            return valueMap[value] ?: UNLOCK_ONLY
        }
    }
}
