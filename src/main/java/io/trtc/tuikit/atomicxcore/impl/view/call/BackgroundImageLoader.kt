package io.trtc.tuikit.atomicxcore.impl.view.call

import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.widget.ImageView

/** Fills a participant view's background image: the default avatar, or a downloaded picture on disk. */
internal object BackgroundImageLoader {
    @JvmStatic
    fun loadDefault(imageView: ImageView, image: Drawable?) {
        imageView.setImageDrawable(image)
    }

    /** A file that cannot be decoded leaves the image as it is. */
    @JvmStatic
    fun loadFromPath(imageView: ImageView, path: String) {
        val bitmap = BitmapFactory.decodeFile(path) ?: return
        imageView.setImageBitmap(bitmap)
    }
}
