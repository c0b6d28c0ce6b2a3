package io.trtc.tuikit.atomicxcore.api.group

/** How members may invite users: forbidden, after approval, or freely. */
enum class GroupInviteOption(val value: Int) {
    FORBID(0),
    AUTH(1),
    ANY(2),
    ;

    companion object {
        /** Unknown values are taken as ANY. */
        @JvmStatic
        fun parse(value: Int): GroupInviteOption = entries.firstOrNull { it.value == value } ?: ANY
    }
}
