/*
 * Maps integer quality codes 1 to 4 to resolutions; parse returns QUALITY_360P for codes not
 * listed, including 0.
 */
package io.trtc.tuikit.atomicxcore.api.device

enum class VideoQuality(val value: Int) {
    QUALITY_360P(1),
    QUALITY_540P(2),
    QUALITY_720P(3),
    QUALITY_1080P(4);

    companion object {
        private val valueMap = entries.associateBy { it.value }

        @JvmStatic
        fun parse(value: Int): VideoQuality {
            return valueMap[value] ?: QUALITY_360P
        }
    }
}
