package io.trtc.tuikit.atomicxcore.impl.view.call.grid

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * Lays call participant tiles out in a square grid: one tile fills the width, two share a row, up to four
 * make a 2x2 grid and more a 3-column grid. A large tile (showLargeViewIndex, -99 for none) takes the full width
 * on top, the others follow three to a row.
 */
class CallGridLayout(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs) {
    private var largeIndex = NO_LARGE_VIEW

    val showLargeViewIndex: Int
        get() = largeIndex

    fun setShowLargeViewIndex(index: Int) {
        largeIndex = index
        requestLayout()
    }

    private fun visibleChildren(): List<View> = (0 until childCount).map { getChildAt(it) }.filter { it.visibility != GONE }

    /** Position and size (x, y, side) of each visible tile for the given width. */
    private fun cells(width: Int, count: Int): List<IntArray> {
        val result = ArrayList<IntArray>()
        if (count == 0) return result
        if (largeIndex in 0 until count) {
            val small = width / 3
            var row = 0
            var col = 0
            for (i in 0 until count) {
                if (i == largeIndex) {
                    result.add(intArrayOf(0, 0, width))
                } else {
                    result.add(intArrayOf(col * small, width + row * small, small))
                    col++
                    if (col == 3) {
                        col = 0
                        row++
                    }
                }
            }
            return result
        }
        val columns = when {
            count == 1 -> 1
            count <= 4 -> 2
            else -> 3
        }
        val side = width / columns
        for (i in 0 until count) {
            result.add(intArrayOf((i % columns) * side, (i / columns) * side, side))
        }
        return result
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val children = visibleChildren()
        val cells = cells(width, children.size)
        var height = 0
        children.forEachIndexed { i, child ->
            val spec = MeasureSpec.makeMeasureSpec(cells[i][2], MeasureSpec.EXACTLY)
            child.measure(spec, spec)
            height = maxOf(height, cells[i][1] + cells[i][2])
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val children = visibleChildren()
        val cells = cells(r - l, children.size)
        children.forEachIndexed { i, child ->
            val (x, y, side) = cells[i]
            child.layout(x, y, x + side, y + side)
        }
    }

    companion object {
        const val NO_LARGE_VIEW = -99
    }
}
