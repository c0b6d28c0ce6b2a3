/*
 * Maps device on/off status to and from integer codes.
 */
package io.trtc.tuikit.atomicxcore.api.device

enum class DeviceStatus(val value: Int) {
    OFF(0),
    ON(1);

    companion object {
        private val valueMap = values().associateBy { it.value }
        @JvmStatic
        fun parse(value: Int): DeviceStatus {
            // Unknown codes, such as 5, fall back to OFF instead of failing.
            return valueMap[value] ?: OFF
        }
    }
}
