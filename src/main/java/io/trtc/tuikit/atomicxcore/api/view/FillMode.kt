package io.trtc.tuikit.atomicxcore.api.view

import kotlin.jvm.JvmStatic

/**
 * Fill mode
 *
 */
enum class FillMode(val value: Int) {
    /**
     * Fill mode: Fills the entire view, maintaining aspect ratio without black borders but may crop the video image.
     */
    FILL(0),

    /**
     * Fit mode: Ensures the entire video image is visible but may display black borders.
     */
    FIT(1);

    companion object {
        /**
         * associateBy keeps the last entry per code, so codes must stay unique.
         */
        private val valueMap: Map<Int, FillMode> = entries.associateBy { it.value }

        /**
         * Unknown codes fall back to FILL, the same result as code 0.
         */
        @JvmStatic
        fun parse(value: Int): FillMode = valueMap[value] ?: FILL
    }
}
