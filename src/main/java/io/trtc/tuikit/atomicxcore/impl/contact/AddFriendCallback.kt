/*
 * Adapts the IM SDK's add-friend callback to a CompletionHandler: a nonzero result code or an SDK
 * error becomes onFailure with a fallback message. With a null handler, every outcome is ignored.
 */
package io.trtc.tuikit.atomicxcore.impl.contact

import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMValueCallback
import io.trtc.tuikit.atomicxcore.api.CompletionHandler

class AddFriendCallback(
    private val handler: CompletionHandler?
) : V2TIMValueCallback<V2TIMFriendOperationResult> {

    override fun onSuccess(result: V2TIMFriendOperationResult?) {
        // A null result yields code 0, so it is reported as success.
        val code = result?.resultCode ?: 0
        if (code == 0) {
            handler?.onSuccess()
        } else {
            handler?.onFailure(
                code,
                result?.resultInfo ?: "Add friend failed"
            )
        }
    }

    override fun onError(code: Int, desc: String?) {
        handler?.onFailure(code, desc ?: "Add friend failed")
    }
}
