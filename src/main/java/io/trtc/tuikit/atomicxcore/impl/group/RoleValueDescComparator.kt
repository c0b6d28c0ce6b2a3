package io.trtc.tuikit.atomicxcore.impl.group

import io.trtc.tuikit.atomicxcore.api.group.GroupMemberFilterRole

/**
 * Orders roles by their value, highest first.
 */
class RoleValueDescComparator : Comparator<GroupMemberFilterRole> {
    /**
     * The arguments are swapped to reverse the natural order. Equal values give 0.
     */
    override fun compare(a: GroupMemberFilterRole, b: GroupMemberFilterRole): Int =
        compareValues(b.value, a.value)
}
