package io.trtc.tuikit.atomicxcore.impl.extension

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import java.io.File
import java.security.MessageDigest

/**
 * Disk cache of downloaded images, one file per URL (named by the URL's MD5) under the app's cache directory.
 */
class ImageCache private constructor(private val context: Context) {
    private val directory = File(context.cacheDir, "atomicx_image_cache")

    /** Where the image of the URL is (or would be) stored. */
    fun cachePath(url: String): String = File(directory, md5(url)).absolutePath

    /** The cached image of the URL, or null when it is not cached or cannot be decoded. */
    fun fetchDrawable(url: String, callback: (Drawable?) -> Unit) {
        val file = File(cachePath(url))
        val bitmap = if (file.isFile) BitmapFactory.decodeFile(file.absolutePath) else null
        callback(bitmap?.let { BitmapDrawable(context.resources, it) })
    }

    /** Stores the downloaded bytes of the URL, then calls done. */
    fun saveBytes(data: ByteArray, url: String, done: () -> Unit) {
        directory.mkdirs()
        File(cachePath(url)).writeBytes(data)
        done()
    }

    private fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    companion object {
        @Volatile
        private var instance: ImageCache? = null

        @JvmStatic
        fun shared(context: Context): ImageCache =
            instance ?: synchronized(this) {
                instance ?: ImageCache(context.applicationContext ?: context).also { instance = it }
            }
    }
}
