/*
 * Works like the read-member paging but fills the store's unread fields (next sequence, member
 * list and has-more flag) and then completes the handler.
 */
package io.trtc.tuikit.atomicxcore.impl.message

import com.tencent.imsdk.v2.V2TIMGroupMessageReadMemberList
import com.tencent.imsdk.v2.V2TIMValueCallback
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.impl.common.ChatUtil

/**
 * Callback for loading the group members who have not read a message.
 */
class LoadUnreadMembersCallback(
    private val handler: CompletionHandler?,
    private val store: MessageActionStoreImpl
) : V2TIMValueCallback<V2TIMGroupMessageReadMemberList> {

    override fun onSuccess(result: V2TIMGroupMessageReadMemberList?) {
        result?.let {
            store.unreadMembersSeq = it.nextSeq
            // Null entries in the list are dropped with mapNotNull before conversion, so a page of
            // [a, null, b] yields two members.
            val members = it.memberInfoList?.mapNotNull { info -> info?.let { ChatUtil.toGroupMember(it) } } ?: emptyList()
            store.unreadMembers.value = members
            store.unreadMembersHasMore.value = !it.isFinished
        }
        handler?.onSuccess()
    }

    override fun onError(code: Int, desc: String?) {
        handler?.onFailure(code, desc ?: "")
    }
}
