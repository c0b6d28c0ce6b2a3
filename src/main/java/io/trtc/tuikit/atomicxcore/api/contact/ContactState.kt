/*
 * Bundles the contact module's four observable streams into one value handed out by
 * ContactStore.state: friends, friend applications, the unread application count and the
 * blacklist.
 */
package io.trtc.tuikit.atomicxcore.api.contact

import kotlinx.coroutines.flow.StateFlow

data class ContactState(
    val friendList: StateFlow<List<ContactInfo>>,
    val friendApplicationList: StateFlow<List<FriendApplicationInfo>>,
    val friendApplicationUnreadCount: StateFlow<Int>,
    val blackList: StateFlow<List<ContactInfo>>
) {
    /**
     * Compares the flow objects themselves, never the lists or count they currently hold. Two
     * states whose flows differ are therefore unequal even when their contents match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactState) return false
        if (friendList != other.friendList) return false
        if (friendApplicationList != other.friendApplicationList) return false
        if (friendApplicationUnreadCount != other.friendApplicationUnreadCount) return false
        if (blackList != other.blackList) return false
        return true
    }

    override fun hashCode(): Int {
        var result = friendList.hashCode()
        result = 31 * result + friendApplicationList.hashCode()
        result = 31 * result + friendApplicationUnreadCount.hashCode()
        result = 31 * result + blackList.hashCode()
        return result
    }

    /**
     * Interpolates the flow objects rather than reading their value, so the output depends on the
     * flows' own toString.
     */
    override fun toString(): String {
        return "ContactState(" +
                "friendList=$friendList, " +
                "friendApplicationList=$friendApplicationList, " +
                "friendApplicationUnreadCount=$friendApplicationUnreadCount, " +
                "blackList=$blackList" +
                ")"
    }
}
