/*
 * Maps integer codes to live-end reasons; parse looks a code up by value and returns ENDED_BY_HOST
 * for unknown codes such as 3.
 */
package io.trtc.tuikit.atomicxcore.api.live

enum class LiveEndedReason(val value: Int) {

    ENDED_BY_HOST(1),

    ENDED_BY_SERVER(2);

    companion object {
        private val valueMap = values().associateBy { it.value }

        @JvmStatic
        fun parse(value: Int): LiveEndedReason {
            return valueMap[value] ?: ENDED_BY_HOST
        }
    }
}
