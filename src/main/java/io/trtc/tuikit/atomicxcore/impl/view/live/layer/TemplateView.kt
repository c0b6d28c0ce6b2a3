/*
 * Positions seat views inside a FrameLayout using a SeatLayout template, mapping each seat's
 * region on the design canvas to pixels. onMeasure records the view's own size into viewWidth and
 * viewHeight and sizes the children; onLayout then places them using that stored size. Each child
 * carries, as its tag, the SeatInfo whose region it fills. Template 601 scales the canvas to cover
 * the view and shifts seats by half the cropped overflow, or pins small seats to the right edge
 * when the local user is seated. Other templates scale the canvas to fit inside the view.
 */
package io.trtc.tuikit.atomicxcore.impl.view.live.layer

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.util.SparseArray
import android.widget.FrameLayout
import io.trtc.tuikit.atomicxcore.api.live.SeatInfo
import io.trtc.tuikit.atomicxcore.api.login.LoginStore
import io.trtc.tuikit.atomicxcore.impl.common.Log
import io.trtc.tuikit.atomicxcore.impl.view.live.SeatLayout
import io.trtc.tuikit.atomicxcore.impl.view.live.dpToPx

@SuppressLint("ViewConstructor")
internal class TemplateView(context: Context, roomId: String) : FrameLayout(context) {
    /**
     * Hash code is captured once so that log lines from the same instance can be matched.
     */
    private val instanceId: Int = hashCode()
    private val log = Log.getLiveLog("TemplateView")

    companion object {
        private const val FIXED_TEMPLATE_ID = 601
        // Maps View visibility constants to names for the setVisibility log; any other value logs
        // as null.
        private val VISIBILITY_NAMES = SparseArray<String>().apply {
            put(VISIBLE, "VISIBLE")
            put(INVISIBLE, "INVISIBLE")
            put(GONE, "GONE")
        }
    }

    var template: SeatLayout? = null
    private var backgroundTransparent = false
    /**
     * Fallback pixel size used by the scale and offset math until onMeasure records the real
     * measured size.
     */
    private var viewWidth: Int = 720f.dpToPx(context)
    private var viewHeight: Int = 1280f.dpToPx(context)
    private var roomId = roomId

    init {
        log.info("TemplateView new OID:$instanceId, roomId:$roomId")
    }

    /**
     * Only stores the flag; the transparent background is applied in onMeasure, and only once the
     * template has seats.
     */
    fun setBackgroundTransparent(transparent: Boolean) {
        if (transparent != backgroundTransparent) {
            backgroundTransparent = transparent
        }
    }

    /**
     * Returns the pixel shift that centres a cover-scaled 601 canvas: half the horizontal overflow
     * when the canvas is relatively wider than the view, otherwise half the vertical overflow. The
     * shift is zero for other templates, when the local user is seated, or for seats as large as
     * the canvas in either dimension. Example: a 1080x1920 canvas in a 1080x2340 view scales to a
     * width of 1080*2340/1920 = 1316.25, so x = 1316.25/2*(1-0.4615/0.5625) ≈ 118, which equals
     * (1316.25-1080)/2.
     */
    private fun computeSeatOffset(layout: SeatLayout, isLocal: Boolean, info: SeatInfo): Point {
        val offset = Point(0, 0)
        if (FIXED_TEMPLATE_ID != layout.canvas.templateID) {
            return offset
        }

        if (isLocal) {
            return offset
        }

        if (info.region.h < layout.canvas.h && info.region.w < layout.canvas.w) {
            val designAspect = layout.canvas.w.toFloat() / layout.canvas.h
            val containerAspect = viewWidth.toFloat() / viewHeight
            val seatHeightPx = layout.canvas.w * viewHeight / layout.canvas.h.toFloat()
            val seatWidthPx = layout.canvas.h * viewWidth / layout.canvas.w.toFloat()
            if (designAspect >= containerAspect) {
                offset.x = (seatHeightPx / 2 * (1 - containerAspect / designAspect)).toInt()
            } else {
                offset.y = (seatWidthPx / 2 * (1 - designAspect / containerAspect)).toInt()
            }
        }
        return offset
    }

    /**
     * For template 601, picks the larger of viewWidth/canvas.w and viewHeight/canvas.h, so the
     * canvas covers the view and is cropped; other templates get the smaller factor, so the canvas
     * fits inside. Example: a 1080x1920 canvas in a 1080x2340 view has a design aspect of 0.5625,
     * which is at least 0.4615. Template 601 then gets 2340/1920 = 1.21875, and other templates
     * get 1080/1080 = 1.0.
     */
    private fun computeScale(layout: SeatLayout): Float {
        val designAspect = layout.canvas.w.toFloat() / layout.canvas.h
        val containerAspect = viewWidth.toFloat() / viewHeight
        return if (designAspect >= containerAspect) {
            val canvasHeight = layout.canvas.w * viewHeight / layout.canvas.h.toFloat()

            if (FIXED_TEMPLATE_ID == layout.canvas.templateID) {
                canvasHeight / layout.canvas.w
            } else {
                viewWidth / layout.canvas.w.toFloat()
            }
        } else {
            val canvasWidth = layout.canvas.h * viewWidth / layout.canvas.w.toFloat()
            if (FIXED_TEMPLATE_ID == layout.canvas.templateID) {
                canvasWidth / layout.canvas.h
            } else {
                viewHeight / layout.canvas.h.toFloat()
            }
        }
    }

    /**
     * True when there is at most one seat; otherwise true only if info's region spans the whole
     * canvas, so passing null asks only whether the layout is single-seat.
     */
    private fun matchesTemplateSize(layout: SeatLayout, info: SeatInfo?): Boolean {
        val seats = layout.seatList ?: return true
        if (seats.size <= 1) {
            return true
        }

        return info != null &&
                info.region.w == layout.canvas.w &&
                info.region.h == layout.canvas.h
    }

    /**
     * True only for template 601, when the local user holds any seat (not necessarily this
     * child's), and when the seat is smaller than the canvas in both dimensions.
     */
    private fun isRightAligned(layout: SeatLayout, isLocal: Boolean, info: SeatInfo): Boolean {
        val templateID = layout.canvas.templateID
        if (FIXED_TEMPLATE_ID != templateID) {
            return false
        }

        if (!isLocal) {
            return false
        }
        return info.region.h < layout.canvas.h && info.region.w < layout.canvas.w
    }

    /**
     * True if any seat in the template belongs to the logged-in user.
     */
    private fun isLocalUserOnSeat(): Boolean {
        val seats = template?.seatList ?: return false
        for (info in seats) {
            val localUserId = LoginStore.shared.loginState.loginUserInfo.value?.userID
            if (localUserId == info.userInfo.userID) {
                return true
            }
        }
        return false
    }

    /**
     * Falls back to default FrameLayout placement when there are no seats or no children.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val seats = template?.seatList
        if (seats.isNullOrEmpty()) {
            super.onLayout(changed, left, top, right, bottom)
            return
        }

        val count = childCount
        if (count <= 0) {
            super.onLayout(changed, left, top, right, bottom)
            return
        }

        val layout = template!!
        // Computed once and applied to every child, so all small seats switch to right alignment
        // and zero offset together.
        val isLocal = isLocalUserOnSeat()
        val scale = computeScale(layout)

        for (i in 0 until count) {
            val child = getChildAt(i)
            // Each child must carry its SeatInfo as its tag, or the cast fails.
            val info = child.tag as SeatInfo

            val offset = computeSeatOffset(layout, isLocal, info)
            val l: Int
            if (isRightAligned(layout, isLocal, info)) {
                // Only the horizontal position changes here: the top still comes from the region,
                // and the offset is zero whenever isLocal is true.
                l = viewWidth - child.measuredWidth - 12f.dpToPx(context)
            } else {
                l = (info.region.x * scale - offset.x).toInt()
            }
            val t = (info.region.y * scale - offset.y).toInt()
            val r = l + child.measuredWidth
            val b = t + child.measuredHeight
            child.layout(l, t, r, b)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val seats = template?.seatList
        if (seats.isNullOrEmpty()) {
            return
        }

        // Stores the measured size so that computeScale, computeSeatOffset and onLayout work in
        // the view's real pixels.
        viewWidth = measuredWidth
        viewHeight = measuredHeight
        val layout = template!!
        if (backgroundTransparent) {
            setBackgroundResource(android.R.color.transparent)
        }

        val count = childCount
        if (count <= 0) {
            return
        }

        // With a single seat, only the first child is sized to fill the view; any other children
        // are left unmeasured.
        val isTemplateSize = matchesTemplateSize(layout, null)
        if (isTemplateSize) {
            val child = getChildAt(0)
            child.measure(
                MeasureSpec.makeMeasureSpec(viewWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(viewHeight, MeasureSpec.EXACTLY)
            )
            return
        }

        val scale = computeScale(layout)
        for (i in 0 until count) {
            val child = getChildAt(i)
            val info = child.tag as SeatInfo

            // GONE children are not re-measured; a seat whose region equals the canvas fills the
            // view exactly instead of using region times scale.
            if (child.visibility != GONE) {
                var itemWidth = (info.region.w * scale).toInt()
                var itemHeight = (info.region.h * scale).toInt()
                if (matchesTemplateSize(layout, info)) {
                    itemWidth = viewWidth
                    itemHeight = viewHeight
                }
                val childWidthSpec = MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.EXACTLY)
                val childHeightSpec = MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY)
                child.measure(childWidthSpec, childHeightSpec)
            }
        }
    }

    /**
     * Logs every visibility change by name for tracing.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        log.info("setVisibility OID:$instanceId visibility:${VISIBILITY_NAMES.get(visibility)}")
    }
}
