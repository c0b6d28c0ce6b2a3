package io.trtc.tuikit.atomicxcore.api.live

import kotlinx.coroutines.flow.StateFlow

/**
 * LiveAudienceStore state
 * Contains all state flows for audience management
 * 
 * @property audienceList List of audience members
 * @property audienceCount Total audience count in the live room
 * @property adminList List of administrators in the live room
 * @property messageBannedUserList List of users who are banned from sending messages (muted)
 */
data class LiveAudienceState(
    val audienceList: StateFlow<List<LiveUserInfo>>,
    val audienceCount: StateFlow<Int>,
    val adminList: StateFlow<List<LiveUserInfo>>,
    val messageBannedUserList: StateFlow<List<LiveUserInfo>>
)
