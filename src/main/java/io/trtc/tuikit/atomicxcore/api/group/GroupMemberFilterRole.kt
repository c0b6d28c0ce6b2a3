package io.trtc.tuikit.atomicxcore.api.group

enum class GroupMemberFilterRole(val value: Int) {
    /**
     * All members, regardless of role.
     */
    ALL(0),
    /**
     * Regular group member.
     */
    MEMBER(200),
    /**
     * Group administrator.
     */
    ADMIN(300),
    /**
     * Group owner.
     */
    OWNER(400),
    ;

    internal companion object {
        private val valueMap = entries.associateBy(GroupMemberFilterRole::value)

        @JvmStatic
        internal fun parse(value: Int): GroupMemberFilterRole {
            // Any value outside 0, 200, 300 and 400 falls back to ALL, so an unknown code widens
            // the filter instead of failing.
            return valueMap[value] ?: ALL
        }
    }
}
