/*
 * Maps integer codes to network quality levels from EXCELLENT to DOWN; parse returns UNKNOWN for
 * any code it does not recognise.
 */
package io.trtc.tuikit.atomicxcore.api.device

import kotlin.jvm.JvmStatic

enum class NetworkQuality(val value: Int) {
    UNKNOWN(0),
    EXCELLENT(1),
    GOOD(2),
    POOR(3),
    BAD(4),
    VERY_BAD(5),
    DOWN(6);

    companion object {
        @JvmStatic
        fun parse(value: Int): NetworkQuality = entries.associateBy { it.value }[value] ?: UNKNOWN
    }
}
