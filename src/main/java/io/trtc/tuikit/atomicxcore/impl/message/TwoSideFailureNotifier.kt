/*
 * Reports a single failure under the fixed code 6005, joining the older and newer error texts into
 * one message.
 */
package io.trtc.tuikit.atomicxcore.impl.message

import io.trtc.tuikit.atomicxcore.api.CompletionHandler

internal fun twoSideFailureNotifier(handler: CompletionHandler?, olderErrorMsg: String, newerErrorMsg: String) {
    handler?.onFailure(
        6005,
        "Failed to load messages. Older error: $olderErrorMsg, Newer error: $newerErrorMsg"
    )
}
