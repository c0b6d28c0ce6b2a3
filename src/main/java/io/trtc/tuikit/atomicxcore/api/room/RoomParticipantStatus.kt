/*
 * Maps room member statuses to integer codes and back again.
 */
package io.trtc.tuikit.atomicxcore.api.room

/**
 * Room member status
 */
enum class RoomParticipantStatus(val value: Int) {
    SCHEDULED(1),
    IN_CALLING(2),
    CALL_TIMEOUT(3),
    CALL_REJECTED(4),
    IN_ROOM(5);

    companion object {
        /**
         * Built once from all entries, so looking up a code takes constant time.
         */
        private val valueMap: Map<Int, RoomParticipantStatus> =
            values().associateBy { it.value }

        @JvmStatic
        fun parse(intValue: Int): RoomParticipantStatus {
            // An unknown code falls back to SCHEDULED, so parse(9) returns SCHEDULED instead of
            // throwing.
            return valueMap[intValue] ?: SCHEDULED
        }
    }
}
