/*
 * Maps device kinds to integer codes 1 to 3.
 */
package io.trtc.tuikit.atomicxcore.api.device

enum class DeviceType(val value: Int) {
    MICROPHONE(1),
    CAMERA(2),
    SCREEN_SHARE(3);

    companion object {
        private val valueMap = values().associateBy { it.value }
        @JvmStatic
        fun parse(value: Int): DeviceType {
            // Unknown codes, including 0, fall back to MICROPHONE.
            return valueMap[value] ?: MICROPHONE
        }
    }
}
