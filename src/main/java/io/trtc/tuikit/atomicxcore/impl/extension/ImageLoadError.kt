package io.trtc.tuikit.atomicxcore.impl.extension

/**
 * Image-loading error taxonomy.
 *
 * Every failure path of [ImageDownloader.load] reports one of these variants.
 */
sealed class ImageLoadError(message: String, cause: Throwable? = null) : Exception(message, cause) {

  /** Download exceeded the configured timeout. */
  object Timeout : ImageLoadError("Request timeout")

  /**
   * Network-level failure — covers non-2xx HTTP status, oversized responses,
   * and transport errors.
   */
  class NetworkError(val origin: Throwable) :
    ImageLoadError("Network error: ${origin.message}", origin)

  /** URL string is malformed or uses a scheme the downloader does not support. */
  object InvalidURL : ImageLoadError("Invalid URL")

  /** Download produced no usable image data (e.g. an empty body). */
  object DecodeFailed : ImageLoadError("Image decode failed")

  /** The load task was cancelled before a result was delivered. */
  object Cancelled : ImageLoadError("Task cancelled")
}
