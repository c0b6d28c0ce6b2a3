/*
 * Adapts an SDK V2TIMCallback to the optional CompletionHandler, forwarding success and failure
 * unchanged.
 */
package io.trtc.tuikit.atomicxcore.impl.message

import com.tencent.imsdk.v2.V2TIMCallback
import io.trtc.tuikit.atomicxcore.api.CompletionHandler

internal class V2TimCallbackAdapter(
    private val handler: CompletionHandler?,
) : V2TIMCallback {

    override fun onError(code: Int, desc: String?) {
        // A null description is passed on as an empty string; with no handler, both outcomes are
        // ignored.
        handler?.onFailure(code, desc.orEmpty())
    }

    override fun onSuccess() {
        handler?.onSuccess()
    }
}
