/*
 * Turns a per-user friend lookup result list into a map keyed by user ID and resumes the waiting
 * coroutine with it. An SDK error fails the coroutine with a ChatException.
 */
package io.trtc.tuikit.atomicxcore.impl.contact

import com.tencent.imsdk.v2.V2TIMFriendInfoResult
import com.tencent.imsdk.v2.V2TIMValueCallback
import io.trtc.tuikit.atomicxcore.impl.common.ChatException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class FriendInfoResultMapCallback(
    private val continuation: CancellableContinuation<Map<String, V2TIMFriendInfoResult>>
) : V2TIMValueCallback<List<V2TIMFriendInfoResult>> {

    override fun onSuccess(result: List<V2TIMFriendInfoResult>?) {
        // Only entries with resultCode 0 and a non-empty friendInfo userID survive. For example,
        // [(0,"a"), (1,"b"), (0,null)] gives a map with only "a". For duplicate IDs, toMap keeps
        // the last entry.
        val map = result
            .orEmpty()
            .filter { it.resultCode == 0 }
            .mapNotNull { item ->
                val userID = item.friendInfo?.userID
                if (userID.isNullOrEmpty()) {
                    null
                } else {
                    userID to item
                }
            }
            .toMap()
        continuation.resume(map)
    }

    override fun onError(code: Int, desc: String?) {
        continuation.resumeWithException(ChatException(code, desc))
    }
}
