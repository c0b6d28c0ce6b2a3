package io.trtc.tuikit.atomicxcore.api.group

import kotlinx.coroutines.flow.StateFlow

/**
 * Group member state definition, defining all state data for group members
 */
data class GroupMemberState(
    /**
     * Group member list
     */
    val memberList: StateFlow<List<GroupMember>>,

    /**
     * Whether more members can be loaded
     */
    val hasMoreMembers: StateFlow<Boolean>
) {
    /**
     * Equality delegates to each holder's own equals, so two states match only when both holders
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GroupMemberState) return false

        if (memberList != other.memberList) return false
        if (hasMoreMembers != other.hasMoreMembers) return false

        return true
    }

    /**
     * The hash combines the fields in the same order, so states that are equal under equals always
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = memberList.hashCode()
        result = 31 * result + hasMoreMembers.hashCode()
        return result
    }

    override fun toString(): String {
        return "GroupMemberState(memberList=$memberList, hasMoreMembers=$hasMoreMembers)"
    }
}
