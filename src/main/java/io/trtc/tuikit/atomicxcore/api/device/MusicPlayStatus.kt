/*
 * Maps integer codes to music playback states; parse returns IDLE for any code it does not know.
 */
package io.trtc.tuikit.atomicxcore.api.device

import kotlin.jvm.JvmStatic

enum class MusicPlayStatus(val value: Int) {
    IDLE(0),
    PLAYING(1),
    PAUSED(2),
    LOADING(3);

    companion object {
        @JvmStatic
        fun parse(value: Int): MusicPlayStatus = entries.associateBy { it.value }[value] ?: IDLE
    }
}
