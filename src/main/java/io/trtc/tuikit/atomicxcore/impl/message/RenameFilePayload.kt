package io.trtc.tuikit.atomicxcore.impl.message

import io.trtc.tuikit.atomicxcore.api.message.FileMessagePayload
import io.trtc.tuikit.atomicxcore.api.message.MessagePayload

/**
 * Function value that replaces the file name of a [FileMessagePayload]
 * with [fileName].
 */
internal class RenameFilePayload(private val fileName: String) : (MessagePayload) -> MessagePayload {
    /**
     * Non-file payloads come back unchanged, so this can be applied to any payload without a type
     * check.
     */
    override fun invoke(value: MessagePayload): MessagePayload = value.renamed(fileName)
}

/**
 * Returns a copy of [this] [FileMessagePayload] with the file name replaced
 * by [name]. No-op for non-file payloads.
 */
internal fun MessagePayload.renamed(name: String): MessagePayload =
    if (this is FileMessagePayload) copy(fileName = name) else this
