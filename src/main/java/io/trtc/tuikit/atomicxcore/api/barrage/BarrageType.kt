/*
 * Maps barrage kinds to integer codes. parse returns TEXT for any unknown code, for example 7,
 * instead of failing.
 */
package io.trtc.tuikit.atomicxcore.api.barrage

enum class BarrageType(val value: Int) {
    TEXT(0),
    CUSTOM(1);
    companion object {
        private val valueMap = BarrageType.entries.associateBy { it.value }

        @JvmStatic
        fun parse(code: Int): BarrageType {
            return valueMap[code] ?: TEXT
        }
    }
}
