package io.trtc.tuikit.atomicxcore.engine

import io.trtc.tuikit.atomicxcore.api.CompletionHandler

/**
 * A callback adapter that bridges the engine's (Int, String, String) callback convention
 * to the public CompletionHandler protocol.
 */
class CompletionCallback(private val handler: CompletionHandler?) : (Int, String, String?) -> Unit {

    override fun invoke(error: Int, message: String, result: String?) {
        // 0 means success. The result string is discarded, and a null handler drops the outcome.
        if (error == 0) {
            handler?.onSuccess()
        } else {
            handler?.onFailure(error, message)
        }
    }
}
