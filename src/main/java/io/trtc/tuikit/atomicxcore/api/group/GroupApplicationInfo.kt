package io.trtc.tuikit.atomicxcore.api.group

import com.tencent.imsdk.v2.V2TIMGroupApplication

/** An application to join a group (or an invitation), with how it was handled; rawApplication is the SDK's. */
data class GroupApplicationInfo(
    var applicationID: String = "",
    var groupID: String? = null,
    var fromUser: String? = null,
    var fromUserNickName: String? = null,
    var fromUserFaceUrl: String? = null,
    var toUser: String? = null,
    var addTime: Long = 0,
    var requestMsg: String? = null,
    var handledMsg: String? = null,
    var type: GroupApplicationType = GroupApplicationType.JOIN_APPROVED_BY_ADMIN,
    var handledStatus: GroupApplicationHandledStatus = GroupApplicationHandledStatus.UNHANDLED,
    var handledResult: GroupApplicationHandledResult = GroupApplicationHandledResult.REFUSED,
    @Transient var rawApplication: V2TIMGroupApplication? = null,
)
