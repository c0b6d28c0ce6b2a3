package io.trtc.tuikit.atomicxcore.api.group

/** Kind of group application: a user asking to join, or an invitation waiting for the invitee or an admin. */
enum class GroupApplicationType(val value: Int) {
    JOIN_APPROVED_BY_ADMIN(0),
    INVITE_APPROVED_BY_INVITEE(1),
    INVITE_APPROVED_BY_ADMIN(2),
    ;

    companion object {
        /** Unknown values are taken as a join request. */
        @JvmStatic
        fun parse(value: Int): GroupApplicationType = entries.firstOrNull { it.value == value } ?: JOIN_APPROVED_BY_ADMIN
    }
}
