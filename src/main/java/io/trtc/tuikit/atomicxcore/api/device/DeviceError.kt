/*
 * Names device error codes 0 through 5. parse turns an integer back into its constant.
 */
package io.trtc.tuikit.atomicxcore.api.device

import kotlin.jvm.JvmStatic

enum class DeviceError(val value: Int) {
    NO_ERROR(0),
    NO_DEVICE_DETECTED(1),
    NO_SYSTEM_PERMISSION(2),
    NOT_SUPPORT_CAPTURE(3),
    OCCUPIED_ERROR(4),
    UNKNOWN_ERROR(5);

    companion object {
        private val valueMap: Map<Int, DeviceError> = values().associateBy { it.value }

        @JvmStatic
        fun parse(value: Int): DeviceError {
            // Any code that is not listed falls back to UNKNOWN_ERROR, so parse(9) and parse(-1)
            // both give UNKNOWN_ERROR.
            return valueMap[value] ?: UNKNOWN_ERROR
        }
    }
}
