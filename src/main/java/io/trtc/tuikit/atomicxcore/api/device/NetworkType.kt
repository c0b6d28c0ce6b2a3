/*
 * Maps integer network codes to enum constants; parse looks the code up and returns UNKNOWN for
 * any code not listed.
 */
package io.trtc.tuikit.atomicxcore.api.device

enum class NetworkType(val value: Int) {
    UNKNOWN(0),
    WIFI(1),
    CELLULAR(2);

    companion object {
        private val valueMap = entries.associateBy { it.value }

        @JvmStatic
        fun parse(value: Int): NetworkType {
            return valueMap[value] ?: UNKNOWN
        }
    }
}
