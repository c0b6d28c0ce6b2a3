package io.trtc.tuikit.atomicxcore.api.room

/** A room to schedule: name, password, start and end times, reminder, attendees and initial restrictions. */
data class ScheduleRoomOptions(
    var roomName: String = "",
    var password: String = "",
    var scheduleStartTime: Long = 0,
    var scheduleEndTime: Long = 0,
    var reminderSecondsBeforeStart: Int = 0,
    var scheduleAttendees: List<String> = emptyList(),
    var isAllMicrophoneDisabled: Boolean = false,
    var isAllCameraDisabled: Boolean = false,
    var isAllScreenShareDisabled: Boolean = false,
    var isAllMessageDisabled: Boolean = false,
) {
    /** Which fields an update of a scheduled room changes. */
    enum class ModifyFlag(val value: Int) {
        ROOM_NAME(1),
        PASSWORD(1 shl 1),
        SCHEDULE_START_TIME(1 shl 2),
        SCHEDULE_END_TIME(1 shl 3),
        REMINDER(1 shl 4),
        ATTENDEES(1 shl 5),
    }
}
