package io.trtc.tuikit.atomicxcore.impl.message

import com.tencent.imsdk.v2.V2TIMCallback
import io.trtc.tuikit.atomicxcore.api.CompletionHandler

/**
 * Minimal [V2TIMCallback] adapter that only forwards success/failure
 * to the [CompletionHandler].
 */
class VoidCompletionCallback(
    private val handler: CompletionHandler?
) : V2TIMCallback {

    override fun onSuccess() {
        handler?.onSuccess()
    }

    override fun onError(code: Int, desc: String?) {
        // A null SDK description is passed on as an empty string, so handlers never receive null.
        handler?.onFailure(code, desc ?: "")
    }
}
