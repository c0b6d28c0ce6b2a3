/*
 * Maps integer orientation codes to enum constants; parse returns LANDSCAPE for any code not
 * listed, such as 5.
 */
package io.trtc.tuikit.atomicxcore.api.device

enum class VideoOrientation(val value: Int) {
    LANDSCAPE(0),
    PORTRAIT(1);

    companion object {
        private val valueMap = entries.associateBy { it.value }

        @JvmStatic
        fun parse(value: Int): VideoOrientation {
            return valueMap[value] ?: LANDSCAPE
        }
    }
}
