package io.trtc.tuikit.atomicxcore.api.group

/** How a user may join the group: forbidden, after approval, or freely. */
enum class GroupJoinOption(val value: Int) {
    FORBID(0),
    AUTH(1),
    ANY(2),
    ;

    companion object {
        /** Unknown values are taken as ANY. */
        @JvmStatic
        fun parse(value: Int): GroupJoinOption = entries.firstOrNull { it.value == value } ?: ANY
    }
}
