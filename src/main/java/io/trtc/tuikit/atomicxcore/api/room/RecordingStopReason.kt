package io.trtc.tuikit.atomicxcore.api.room

/** Why a room's recording stopped. */
enum class RecordingStopReason(val value: Int) {
    STOPPED_BY_USER(0),
    ROOM_ENDED(1),
    ERROR(2),
    ;

    companion object {
        /** Unknown values are taken as stopped by a user. */
        @JvmStatic
        fun parse(value: Int): RecordingStopReason = entries.firstOrNull { it.value == value } ?: STOPPED_BY_USER
    }
}
