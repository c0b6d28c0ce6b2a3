/*
 * Plays a Movie as an animated Drawable. A main-thread runnable sets the movie time from elapsed
 * uptime, invalidates the bound ImageView and reposts itself every 16 ms, while draw scales the
 * current frame to fit the bounds. startAnimation binds the view, starts the loop and adds an
 * attach listener. The loop stops itself once the view no longer shows this drawable, and
 * detaching stops it and unbinds the view.
 */
package io.trtc.tuikit.atomicxcore.impl.extension

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Movie
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.ImageView

class GifDrawable(private val movie: Movie, view: ImageView? = null) : Drawable() {

    private var lastFrameTime: Long = 0
    private val handler = Handler(Looper.getMainLooper())
    private var imageView: ImageView? = null
    private var running = false

    private val frameRunnable = object : Runnable {
        override fun run() {
            if (!running) return
            // The identity check ends the loop as soon as the view shows another drawable, or when
            // no view is bound.
            if (imageView?.drawable !== this@GifDrawable) {
                running = false
                return
            }
            val now = SystemClock.uptimeMillis()
            val duration = movie.duration()
            // The frame time loops over the movie: with lastFrameTime 1000, now 3500 and duration
            // 2000, it gives 2500 % 2000 = 500 ms. A zero duration always shows time 0.
            val time = if (duration > 0) ((now - lastFrameTime) % duration).toInt() else 0
            movie.setTime(time)
            imageView?.invalidate()
            handler.postDelayed(this, 16)
        }
    }

    init {
        // Sets the bounds to the movie's natural size, so the drawable has a size before any view
        // resizes it.
        setBounds(0, 0, movie.width(), movie.height())
        view?.let { startAnimation(it) }
    }

    /**
     * Draws the current movie frame scaled to fit the bounds and centered.
     */
    override fun draw(canvas: Canvas) {
        val b = bounds
        if (b.isEmpty) return
        val w = movie.width()
        val h = movie.height()
        // Uses the smaller ratio to keep the aspect. For bounds 200x100 and a 100x100 movie, the
        // scale is 1 and the offsets are 50 and 0. coerceAtLeast prevents division by zero.
        val scale = minOf(b.width().toFloat() / w.coerceAtLeast(1), b.height().toFloat() / h.coerceAtLeast(1))
        val rw = w * scale
        val rh = h * scale
        val ox = (b.width() - rw) / 2f
        val oy = (b.height() - rh) / 2f
        canvas.save()
        canvas.translate(ox, oy)
        canvas.scale(scale, scale)
        movie.draw(canvas, 0f, 0f)
        canvas.restore()
    }

    override fun getIntrinsicWidth() = movie.width()
    override fun getIntrinsicHeight() = movie.height()
    /**
     * Alpha and color filters are ignored.
     */
    override fun setAlpha(alpha: Int) {}
    override fun setColorFilter(colorFilter: ColorFilter?) {}
    override fun getOpacity() = PixelFormat.TRANSLUCENT

    fun startAnimation(imageView: ImageView) {
        this.imageView = imageView
        // Resetting the time base restarts playback at frame time 0.
        lastFrameTime = SystemClock.uptimeMillis()
        running = true
        handler.post(frameRunnable)
        imageView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (!running) {
                    running = true
                    lastFrameTime = SystemClock.uptimeMillis()
                    handler.post(frameRunnable)
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                running = false
                handler.removeCallbacks(frameRunnable)
                imageView.removeOnAttachStateChangeListener(this)
                this@GifDrawable.imageView = null
            }
        })
    }

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)
    }
}
