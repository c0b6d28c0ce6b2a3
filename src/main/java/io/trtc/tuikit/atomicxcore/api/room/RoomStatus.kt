package io.trtc.tuikit.atomicxcore.api.room

import java.util.LinkedHashMap

enum class RoomStatus(val value: Int) {
    /**
     * Scheduled: The state before the live stream officially begins.
     */
    SCHEDULED(1),

    /**
     * Running: The state during the live stream.
     */
    RUNNING(2);

    companion object {
        private val valueMap = LinkedHashMap<Int, RoomStatus>().apply {
            for (status in values()) {
                put(status.value, status)
            }
        }

        @JvmStatic
        fun parse(value: Int): RoomStatus {
            // Unknown codes fall back to SCHEDULED, so parse(0) and parse(3) both return
            // SCHEDULED.
            return valueMap[value] ?: SCHEDULED
        }
    }
}
