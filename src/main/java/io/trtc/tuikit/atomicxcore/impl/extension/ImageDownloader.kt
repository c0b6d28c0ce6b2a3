package io.trtc.tuikit.atomicxcore.impl.extension

import android.os.Handler
import android.os.Looper
import io.trtc.tuikit.atomicxcore.impl.common.Log
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

/**
 * ImageDownloader — a single-shot HTTP/HTTPS image downloader with concurrent
 * in-flight deduplication (Singleton access via [shared]).
 *
 * Returns the raw downloaded ByteArray (the caller is responsible for decoding it).
 *
 * Features:
 * - Dispatches work onto a shared pool of six worker threads (no per-call thread creation)
 * - Coalesces concurrent requests for the same URL — only one download runs,
 *   all registered callbacks receive the same result
 * - Follows HTTP redirects
 * - Retries 5xx server errors and transport failures up to [maxRetries] times with 500ms delay;
 *   timeouts are retried without delay; 4xx fails immediately
 */
class ImageDownloader private constructor() {

  private val log = Log.getCallLog(ImageDownloader::class.java.simpleName)
  /**
   * Six workers cap concurrent downloads, and further requests wait in the queue.
   */
  private val executor: ExecutorService = Executors.newFixedThreadPool(6) { r ->
    Thread(r, "AtomicXImageDownloader").apply { isDaemon = false }
  }
  private val mainHandler = Handler(Looper.getMainLooper())

  // URL -> InFlight
  private val inFlight = ConcurrentHashMap<String, InFlight>()

  data class InFlight(
    val callbacks: MutableList<(ImageResult) -> Unit>,
    @Volatile var future: Future<*>? = null,
    @Volatile var cancelled: Boolean = false,
  )

  /**
   * Downloads [url] asynchronously and delivers the result on the main thread.
   *
   * Requests for the same [url] are coalesced. When a download for
   * [url] is already in flight, this call does not start another request; it
   * registers [completion] and reuses the original [timeoutMs] and
   * [maxRetries] values for that shared request.
   *
   * @param timeoutMs Connect/read timeouts in milliseconds. Defaults to 15000.
   * @param maxRetries Max retry count for 5xx server errors and transport failures. Defaults to 2.
   * @param completion Called on the main thread with the result.
   */
  fun load(
    url: String,
    timeoutMs: Long = TIMEOUT_MS,
    maxRetries: Int = MAX_RETRIES,
    completion: (ImageResult) -> Unit
  ) {
    // This is posted rather than invoked inline, so completion always runs asynchronously on the
    // main thread.
    if (url.isEmpty()) {
      mainHandler.post { completion(ImageResult.Failure(ImageLoadError.InvalidURL)) }
      return
    }

    // The lock is needed even though the map is concurrent: checking, inserting and appending to
    // the plain callback list must be atomic with the removal in finishRequest. Otherwise a
    // completion added just after removal would never run.
    val state = synchronized(inFlight) {
      val existing = inFlight[url]
      // A cancelled entry is replaced by a fresh request rather than joined, so new callers are
      // not silently dropped.
      if (existing != null && !existing.cancelled) {
        // A download for this URL is already in progress — coalesce by appending the completion
        // to avoid running a duplicate HTTP request.
        existing.callbacks.add(completion)
        return
      }
      val fresh = InFlight(mutableListOf(completion))
      inFlight[url] = fresh
      fresh
    }

    // This is assigned outside the lock after submit, so runDownload may already be running while
    // future is still null.
    state.future = executor.submit { runDownload(url, timeoutMs, maxRetries, state) }
  }

  private fun runDownload(
    url: String,
    timeoutMs: Long,
    maxRetries: Int,
    state: InFlight
  ) {
    try {
      downloadWithRetry(url, timeoutMs, maxRetries, attempt = 0, state)
    } catch (t: Throwable) {
      log.error("download dispatch failed for $url: ${t.message}")
      finishRequest(url, ImageResult.Failure(ImageLoadError.NetworkError(t)))
    }
  }

  private fun downloadWithRetry(
    url: String,
    timeoutMs: Long,
    maxRetries: Int,
    attempt: Int,
    state: InFlight
  ) {
    if (state.cancelled) return

    var connection: HttpURLConnection? = null
    try {
      val parsedUrl = try {
        URL(url)
      } catch (_: Throwable) {
        finishRequest(url, ImageResult.Failure(ImageLoadError.InvalidURL)); return
      }
      if (parsedUrl.protocol !in listOf("http", "https")) {
        finishRequest(url, ImageResult.Failure(ImageLoadError.InvalidURL)); return
      }

      connection = (parsedUrl.openConnection() as HttpURLConnection).apply {
        connectTimeout = timeoutMs.toInt()
        readTimeout = timeoutMs.toInt()
        instanceFollowRedirects = true
        requestMethod = "GET"
        useCaches = false
      }

      // contentLength is -1 when the server sends no length, which passes this check. The
      // streaming check below still enforces the cap.
      val contentLength = connection.contentLength.toLong()
      if (contentLength > MAX_BYTES) {
        finishRequest(
          url,
          ImageResult.Failure(
            ImageLoadError.NetworkError(RuntimeException("Content too large: $contentLength"))
          )
        )
        return
      }

      val status = connection.responseCode
      if (status !in 200..299) {
        // attempt starts at 0, so with maxRetries = 2 there are at most 3 requests.
        if (status in 500..599 && attempt < maxRetries) {
          sleepBeforeRetry(RETRY_DELAY_MS)
          if (state.cancelled) return
          downloadWithRetry(url, timeoutMs, maxRetries, attempt + 1, state)
          return
        }
        finishRequest(
          url,
          ImageResult.Failure(ImageLoadError.NetworkError(RuntimeException("HTTP $status")))
        )
        return
      }

      val bytes = connection.inputStream.use { stream ->
        val buffer = ByteArray(8 * 1024)
        var total = 0L
        val out = ByteArrayOutputStream()
        while (true) {
          val read = stream.read(buffer)
          if (read == -1) break
          total += read
          // The check runs before the write, so the buffer never holds more than MAX_BYTES (10 *
          // 1024 * 1024 = 10,485,760).
          if (total > MAX_BYTES) {
            finishRequest(
              url,
              ImageResult.Failure(
                ImageLoadError.NetworkError(RuntimeException("Response too large: $total"))
              )
            )
            // use is inline, so this returns from downloadWithRetry after closing the stream.
            return
          }
          out.write(buffer, 0, read)
        }
        out.toByteArray()
      }

      // An empty 2xx body is reported as DecodeFailed rather than a network error.
      if (bytes.isEmpty()) {
        finishRequest(url, ImageResult.Failure(ImageLoadError.DecodeFailed))
        return
      }

      finishRequest(url, ImageResult.Success(bytes))
    } catch (_: SocketTimeoutException) {
      if (state.cancelled) return
      // Timeouts are retried immediately, without the retry delay.
      if (attempt < maxRetries) {
        downloadWithRetry(url, timeoutMs, maxRetries, attempt + 1, state)
      } else {
        finishRequest(url, ImageResult.Failure(ImageLoadError.Timeout))
      }
    } catch (_: InterruptedException) {
      finishRequest(url, ImageResult.Failure(ImageLoadError.Cancelled))
    } catch (t: Throwable) {
      if (state.cancelled) return
      if (attempt < maxRetries) {
        sleepBeforeRetry(RETRY_DELAY_MS)
        if (state.cancelled) return
        downloadWithRetry(url, timeoutMs, maxRetries, attempt + 1, state)
      } else {
        finishRequest(url, ImageResult.Failure(ImageLoadError.NetworkError(t)))
      }
    } finally {
      connection?.let { runCatching { it.disconnect() } }
    }
  }

  private fun sleepBeforeRetry(delayMs: Long) {
    try {
      TimeUnit.MILLISECONDS.sleep(delayMs)
    } catch (_: InterruptedException) {
      // Restoring the flag lets the next blocking call in the retry observe the interrupt.
      Thread.currentThread().interrupt()
    }
  }

  private fun finishRequest(url: String, result: ImageResult) {
    val callbacks: List<(ImageResult) -> Unit> = synchronized(inFlight) {
      // Only the first caller to remove the entry delivers, so callbacks fire at most once per
      // request. A null here means the result was already delivered.
      val state = inFlight.remove(url) ?: return
      // For a cancelled entry the callbacks are dropped without any result.
      if (state.cancelled) return
      // The list is copied under the lock so the main-thread dispatch never touches the shared
      // mutable list.
      state.callbacks.toList()
    }
    mainHandler.post {
      callbacks.forEach { it(result) }
    }
  }

  companion object {

    private const val TIMEOUT_MS = 15_000L
    private const val MAX_RETRIES = 2
    private const val RETRY_DELAY_MS = 500L
    private const val MAX_BYTES = 10L * 1024 * 1024 // guard against pathologically large responses

    private val sharedHolder: Lazy<ImageDownloader> = lazy { ImageDownloader() }

    /** Shared singleton instance used throughout the process. */
    @JvmStatic
    val shared: ImageDownloader get() = sharedHolder.value
  }
}
