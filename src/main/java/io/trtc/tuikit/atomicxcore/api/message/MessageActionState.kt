/*
 * Groups one message's observable read, unread and reaction-user lists, each paired with a flag
 * saying whether more pages remain to load.
 */
package io.trtc.tuikit.atomicxcore.api.message

import io.trtc.tuikit.atomicxcore.api.group.GroupMember
import io.trtc.tuikit.atomicxcore.api.login.UserProfile

import kotlinx.coroutines.flow.StateFlow

data class MessageActionState(
    val readMemberList: StateFlow<List<GroupMember>>,
    val hasMoreReadMembers: StateFlow<Boolean>,
    val unreadMemberList: StateFlow<List<GroupMember>>,
    val hasMoreUnreadMembers: StateFlow<Boolean>,
    val reactionUserList: StateFlow<List<UserProfile>>,
    val hasMoreReactionUsers: StateFlow<Boolean>
)
