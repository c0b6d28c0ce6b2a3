/*
 * Forwards the IM SDK's dismiss-group outcome to an optional CompletionHandler, supplying a
 * default message when the SDK's description is null.
 */
package io.trtc.tuikit.atomicxcore.impl.group

import com.tencent.imsdk.v2.V2TIMCallback
import io.trtc.tuikit.atomicxcore.api.CompletionHandler

internal class DismissGroupCallback(private val handler: CompletionHandler?) : V2TIMCallback {
    /**
     * When the handler is null, the elvis yields Unit, so success is silently dropped.
     */
    override fun onSuccess() = handler?.onSuccess() ?: Unit
    override fun onError(code: Int, desc: String?) {
        handler?.onFailure(code, desc ?: "Dismiss group failed")
    }
}
