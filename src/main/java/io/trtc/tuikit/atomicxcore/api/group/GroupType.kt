package io.trtc.tuikit.atomicxcore.api.group

/** Kind of group, by the IM type name. */
enum class GroupType(val value: String) {
    WORK("Work"),
    PUBLIC("Public"),
    MEETING("Meeting"),
    AVCHATROOM("AVChatRoom"),
    COMMUNITY("Community"),
    ;

    companion object {
        /** Unknown names are taken as WORK. */
        @JvmStatic
        fun parse(value: String): GroupType = entries.firstOrNull { it.value == value } ?: WORK
    }
}
