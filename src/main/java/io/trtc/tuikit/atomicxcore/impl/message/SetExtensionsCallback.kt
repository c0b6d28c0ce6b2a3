/*
 * Adapts the result of an extension-set request to a CompletionHandler and logs each key whose
 * per-item result code is nonzero.
 */
package io.trtc.tuikit.atomicxcore.impl.message

import com.tencent.imsdk.v2.V2TIMMessageExtensionResult
import com.tencent.imsdk.v2.V2TIMValueCallback
import io.trtc.tuikit.atomicxcore.api.CompletionHandler

/**
 * Callback for setting message extensions.
 */
class SetExtensionsCallback(
    private val handler: CompletionHandler?
) : V2TIMValueCallback<List<V2TIMMessageExtensionResult>> {

    override fun onSuccess(results: List<V2TIMMessageExtensionResult>?) {
        // Partial failures only reach the console. The handler is told success whenever the
        // request itself succeeds, and also when the list is null.
        results?.forEach { result ->
            if (result.resultCode != 0) {
                println("[MessageActionStore] Failed to set extension: key=${result.extension?.extensionKey}, code=${result.resultCode}, message=${result.resultInfo}")
            }
        }
        handler?.onSuccess()
    }

    override fun onError(code: Int, desc: String?) {
        handler?.onFailure(code, desc ?: "")
    }
}
