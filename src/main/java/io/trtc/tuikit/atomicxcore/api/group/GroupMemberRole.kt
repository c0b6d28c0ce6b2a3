package io.trtc.tuikit.atomicxcore.api.group

/**
 * Group member role enumeration, defining different role types in group chat
 */
enum class GroupMemberRole(val value: Int) {
    /**
     * Unknown or not obtained role.
     */
    UNDEFINED(0),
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
        private val valueMap = entries.associateBy(GroupMemberRole::value)

        @JvmStatic
        internal fun parse(value: Int): GroupMemberRole {
            // Unrecognised codes map to UNDEFINED instead of throwing. The 200, 300 and 400 codes
            // line up with GroupMemberFilterRole.
            return valueMap[value] ?: UNDEFINED
        }
    }
}
