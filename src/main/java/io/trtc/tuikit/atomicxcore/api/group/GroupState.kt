/*
 * Bundles three observable streams for the current user's groups: the groups joined, the group
 * applications, and the unread application count.
 */
package io.trtc.tuikit.atomicxcore.api.group

import kotlinx.coroutines.flow.StateFlow

data class GroupState(
    val joinedGroupList: StateFlow<List<GroupInfo>>,
    val applicationList: StateFlow<List<GroupApplicationInfo>>,
    val unreadApplicationCount: StateFlow<Int>
) {
    /**
     * Compares the flow objects themselves, not snapshots of the values they currently hold, so
     * two states match only when they share the same flows.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GroupState) return false

        if (joinedGroupList != other.joinedGroupList) return false
        if (applicationList != other.applicationList) return false
        if (unreadApplicationCount != other.unreadApplicationCount) return false

        return true
    }

    /**
     * Mixes the same three fields in the usual multiply-by-31 way, so the hash stays consistent
     * with equals.
     */
    override fun hashCode(): Int {
        var result = joinedGroupList.hashCode()
        result = 31 * result + applicationList.hashCode()
        result = 31 * result + unreadApplicationCount.hashCode()
        return result
    }

    override fun toString(): String {
        return "GroupState(joinedGroupList=$joinedGroupList, applicationList=$applicationList, unreadApplicationCount=$unreadApplicationCount)"
    }

}
