/*
 * Loads an image URL into an ImageView, trying the cache first and downloading on a miss. It tags
 * the view with the URL and asks ImageCache for a drawable. On a miss it shows the placeholder,
 * downloads through ImageDownloader, saves the bytes, then reads the drawable back from the cache.
 * Every apply goes through applyDrawableIfTagged, so a view reused for a newer URL ignores late
 * results. onLoaded gets the cache file path, only when that file exists.
 */
package io.trtc.tuikit.atomicxcore.impl.extension

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import io.trtc.tuikit.atomicxcore.impl.common.Log
import java.io.File
import java.lang.ref.WeakReference

class ImageLoader private constructor() {
    private val log = Log.getCallLog("ImageLoader")
    private val mainHandler = Handler(Looper.getMainLooper())

    private fun applyDrawableIfTagged(reference: WeakReference<ImageView>, url: String, drawable: Drawable) {
        val view = reference.get() ?: return
        // Drops the result if the view's tag has since changed to another URL, or if the view was
        // collected.
        if (view.getTag(tagKey) as? String != url) return
        view.setImageDrawable(drawable)
    }

    fun load(urlString: String, into: ImageView, placeholder: Drawable? = null, onLoaded: ((String) -> Unit)? = null) {
        // The tag is set before any async work so that older requests for this view fail the tag
        // check. An empty URL only shows the placeholder and never calls onLoaded.
        into.setTag(tagKey, urlString)
        if (urlString.isEmpty()) {
            placeholder?.let { into.setImageDrawable(it) }
            return
        }

        // A weak reference lets pending callbacks run without keeping a discarded view alive.
        val reference = WeakReference(into)
        val cache = ImageCache.shared(into.context)

        // Step 1: try the cache first
        cache.fetchDrawable(urlString) { cachedDrawable ->
            if (cachedDrawable != null) {
                applyDrawableIfTagged(reference, urlString, cachedDrawable)
                val path = cache.cachePath(urlString)
                if (File(path).exists()) {
                    onLoaded?.invoke(path)
                }
                return@fetchDrawable
            }

            // Step 2: Show placeholder while loading
            placeholder?.let { applyDrawableIfTagged(reference, urlString, it) }

            // Step 3: Download via ImageDownloader
            ImageDownloader.shared.load(urlString) { result ->
                when (result) {
                    is ImageResult.Success -> {
                        // Store the bytes in the cache; the callback runs once they are saved
                        cache.saveBytes(result.data, urlString) {
                            // Apply the cached drawable once the bytes are stored
                            cache.fetchDrawable(urlString) { drawable ->
                                if (drawable != null) {
                                    applyDrawableIfTagged(reference, urlString, drawable)
                                }
                            }
                            // This check runs independently of whether the re-fetched drawable is
                            // non-null or applied.
                            val path = cache.cachePath(urlString)
                            if (File(path).exists()) {
                                onLoaded?.invoke(path)
                            }
                        }
                    }
                    is ImageResult.Failure -> {
                        // On failure the placeholder stays and onLoaded is not called.
                        log.info("load failed for $urlString: ${result.error.message}")
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        val shared: ImageLoader by lazy { ImageLoader() }
        /**
         * The view-tag key that holds the requested URL; load and applyDrawableIfTagged both use
         * it.
         */
        private val tagKey = 900428998
    }
}
