/*
 * Holds the audio output route codes: parse turns 0 into SPEAKERPHONE and 1 into EARPIECE, and any
 * other code also into SPEAKERPHONE.
 */
package io.trtc.tuikit.atomicxcore.api.device

enum class AudioRoute(val value: Int) {
    SPEAKERPHONE(0),
    EARPIECE(1);

    companion object {
        private val valueMap = entries.associateBy { it.value }

        @JvmStatic
        fun parse(value: Int): AudioRoute = valueMap[value] ?: SPEAKERPHONE
    }
}
