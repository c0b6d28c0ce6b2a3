package io.trtc.tuikit.atomicxcore.impl.message

import io.trtc.tuikit.atomicxcore.api.message.FileMessagePayload
import io.trtc.tuikit.atomicxcore.api.message.MessagePayload

/** Function value that replaces the file name of a [FileMessagePayload]. */
internal class RenameFilePayloadAction(private val fileName: String) : (MessagePayload) -> MessagePayload {
    override fun invoke(payload: MessagePayload): MessagePayload {
        // Only file payloads get the new name; every other payload is returned as the same
        // instance.
        return if (payload is FileMessagePayload) payload.copy(fileName = fileName) else payload
    }
}
