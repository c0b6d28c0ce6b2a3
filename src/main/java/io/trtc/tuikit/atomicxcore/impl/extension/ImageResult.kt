/*
 * Download outcome: raw image bytes, or an ImageLoadError on failure.
 */
package io.trtc.tuikit.atomicxcore.impl.extension

sealed class ImageResult {
    data class Success(val data: ByteArray) : ImageResult()

    data class Failure(val error: ImageLoadError) : ImageResult()
}
