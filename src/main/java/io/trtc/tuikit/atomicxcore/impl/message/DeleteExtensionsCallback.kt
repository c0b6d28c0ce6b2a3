/*
 * Adapts the result of an extension-delete request to a CompletionHandler and logs each key whose
 * per-item result code is nonzero.
 */
package io.trtc.tuikit.atomicxcore.impl.message

import com.tencent.imsdk.v2.V2TIMMessageExtensionResult
import com.tencent.imsdk.v2.V2TIMValueCallback
import io.trtc.tuikit.atomicxcore.api.CompletionHandler

/**
 * Callback for deleting message extensions.
 */
class DeleteExtensionsCallback(
    private val handler: CompletionHandler?
) : V2TIMValueCallback<List<V2TIMMessageExtensionResult>> {

    override fun onSuccess(results: List<V2TIMMessageExtensionResult>?) {
        // A null list is skipped. The handler is still told success when some keys failed, because
        // those per-key codes only reach the console.
        results?.forEach { result ->
            if (result.resultCode != 0) {
                println("[MessageActionStore] Failed to delete extension: key=${result.extension?.extensionKey}, code=${result.resultCode}, message=${result.resultInfo}")
            }
        }
        handler?.onSuccess()
    }

    override fun onError(code: Int, desc: String?) {
        handler?.onFailure(code, desc ?: "")
    }
}
