/*
 * Takes one page of group members from the IM SDK, maps each record through the store's
 * toGroupMember and resumes the waiting coroutine with that list. For the MEMBER filter, it also
 * writes the next-page cursor and the hasMore flag into the shared store before resuming, so a
 * caller sees the new paging state once its call returns.
 */
package io.trtc.tuikit.atomicxcore.impl.group

import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult
import com.tencent.imsdk.v2.V2TIMValueCallback
import io.trtc.tuikit.atomicxcore.api.group.GroupMember
import io.trtc.tuikit.atomicxcore.api.group.GroupMemberFilterRole
import io.trtc.tuikit.atomicxcore.impl.common.ChatException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class FetchGroupMemberListCallback(
    private val role: GroupMemberFilterRole,
    private val store: GroupMemberStoreImpl,
    private val continuation: CancellableContinuation<List<GroupMember>>
) : V2TIMValueCallback<V2TIMGroupMemberInfoResult> {

    override fun onSuccess(v2TIMGroupMemberInfoResult: V2TIMGroupMemberInfoResult?) {
        // A null result or a null member list gives an empty list, not an error.
        val memberList = v2TIMGroupMemberInfoResult?.memberInfoList
            ?.map { store.toGroupMember(it) }
            ?: emptyList()

        // Paging state is only tracked for the plain member list
        if (role == GroupMemberFilterRole.MEMBER) {
            // A missing result or a missing nextSeq becomes 0, and hasMore treats 0 as the last
            // page. For example, nextSeq 120 leaves hasMore true, while 0 sets it false.
            store.pageCursor = v2TIMGroupMemberInfoResult?.nextSeq ?: 0L
            store.hasMore.value = store.pageCursor > 0L
        }

        continuation.resume(memberList)
    }

    override fun onError(code: Int, desc: String?) {
        continuation.resumeWithException(ChatException(code, desc))
    }
}
