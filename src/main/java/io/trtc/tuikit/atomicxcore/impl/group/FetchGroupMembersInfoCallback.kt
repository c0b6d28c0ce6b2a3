/*
 * Completes a suspended member-info lookup: on success, each SDK full-info record is mapped to a
 * GroupMember through the store. On error, the coroutine fails with a ChatException that carries
 * the SDK's code and description. This callback leaves the store's paging state alone.
 */
package io.trtc.tuikit.atomicxcore.impl.group

import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import io.trtc.tuikit.atomicxcore.api.group.GroupMember
import io.trtc.tuikit.atomicxcore.impl.common.ChatException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class FetchGroupMembersInfoCallback(
    private val continuation: CancellableContinuation<List<GroupMember>>,
    private val store: GroupMemberStoreImpl
) : V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>> {

    override fun onSuccess(v2TIMGroupMemberFullInfos: List<V2TIMGroupMemberFullInfo>?) {
        // A null reply resumes with an empty list.
        val memberList = v2TIMGroupMemberFullInfos?.map { store.toGroupMember(it) } ?: emptyList()
        continuation.resume(memberList)
    }

    override fun onError(code: Int, desc: String?) {
        continuation.resumeWithException(ChatException(code, desc))
    }
}
