package io.trtc.tuikit.atomicxcore.api.view

import kotlin.jvm.JvmStatic

/**
 * Call layout templates
 *
 */
enum class CallLayoutTemplate(val value: Int) {
    /** Float window mode - displays a small floating window */
    Float(0),
    /** Grid layout mode - displays participants in a grid */
    Grid(1),
    /** Picture-in-Picture mode - displays in a small corner window */
    Pip(2);

    companion object {
        /**
         * associateBy keeps the last entry per code, so codes must stay unique.
         */
        private val valueMap: Map<Int, CallLayoutTemplate> = entries.associateBy { it.value }

        /**
         * Unknown codes fall back to Grid, not to Float, whose code is 0.
         */
        @JvmStatic
        fun parse(value: Int): CallLayoutTemplate = valueMap[value] ?: Grid
    }
}
