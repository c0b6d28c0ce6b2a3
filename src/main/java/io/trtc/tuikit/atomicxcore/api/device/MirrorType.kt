/*
 * Maps local mirror modes to integer codes 0 to 2.
 */
package io.trtc.tuikit.atomicxcore.api.device

enum class MirrorType(val value: Int) {
    AUTO(0),
    ENABLE(1),
    DISABLE(2);

    companion object {
        private val valueMap = values().associateBy { it.value }
        @JvmStatic
        fun parse(value: Int): MirrorType {
            // Unmatched codes, such as 3, fall back to AUTO.
            return valueMap[value] ?: AUTO
        }
    }
}
