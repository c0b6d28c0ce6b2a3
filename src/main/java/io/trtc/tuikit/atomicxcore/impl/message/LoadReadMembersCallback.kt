/*
 * Turns one page of read-member results into store state (the next sequence for paging, the
 * converted member list and the has-more flag) and then completes the handler.
 */
package io.trtc.tuikit.atomicxcore.impl.message

import com.tencent.imsdk.v2.V2TIMGroupMessageReadMemberList
import com.tencent.imsdk.v2.V2TIMValueCallback
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.impl.common.ChatUtil

/**
 * Callback for loading the group members who have read a message.
 */
class LoadReadMembersCallback(
    private val handler: CompletionHandler?,
    private val store: MessageActionStoreImpl
) : V2TIMValueCallback<V2TIMGroupMessageReadMemberList> {

    override fun onSuccess(result: V2TIMGroupMessageReadMemberList?) {
        // A null result leaves the store untouched but still reports success.
        result?.let {
            store.readMembersSeq = it.nextSeq
            val members = it.memberInfoList?.map { info -> ChatUtil.toGroupMember(info) } ?: emptyList()
            // Each page replaces the previous list rather than appending to it.
            store.readMembers.value = members
            store.readMembersHasMore.value = !it.isFinished
        }
        handler?.onSuccess()
    }

    override fun onError(code: Int, desc: String?) {
        handler?.onFailure(code, desc ?: "")
    }
}
