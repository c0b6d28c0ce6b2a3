/*
 * Two integer-coded constants, with parse mapping a code back to its constant.
 */
package io.trtc.tuikit.atomicxcore.api.live

public enum class NoResponseReason(public val value: Int) {
    TIMEOUT(0),
    ALREADY_SEATED(1);

    companion object {
        private val valueMap: Map<Int, NoResponseReason> = entries.associateBy { it.value }
        @JvmStatic
        public fun parse(value: Int): NoResponseReason = valueMap[value] ?: TIMEOUT
    }
}
