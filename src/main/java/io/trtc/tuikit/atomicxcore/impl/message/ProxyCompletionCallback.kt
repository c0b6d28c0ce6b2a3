package io.trtc.tuikit.atomicxcore.impl.message

import com.tencent.imsdk.v2.V2TIMCallback
import io.trtc.tuikit.atomicxcore.api.CompletionHandler

/**
 * Minimal [V2TIMCallback] adapter whose only outcome is a
 * [CompletionHandler] dispatch.
 */
class ProxyCompletionCallback(
    private val handler: CompletionHandler?
) : V2TIMCallback {

    override fun onSuccess() {
        handler?.onSuccess()
    }

    override fun onError(code: Int, desc: String?) {
        // Null description becomes an empty string; no state or notification is touched either
        // way.
        handler?.onFailure(code, desc ?: "")
    }
}
