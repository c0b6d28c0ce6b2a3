/*
 * Lists the reverb presets by integer codes 0 through 7, and parse maps a code back to its entry,
 * returning NONE when the code is unknown.
 */
package io.trtc.tuikit.atomicxcore.api.device

enum class AudioReverbType(val value: Int) {
    NONE(0),
    KTV(1),
    SMALL_ROOM(2),
    AUDITORIUM(3),
    DEEP(4),
    LOUD(5),
    METALLIC(6),
    MAGNETIC(7);

    companion object {
        private val valueMap = entries.associateBy { it.value }

        @JvmStatic
        fun parse(value: Int): AudioReverbType = valueMap[value] ?: NONE
    }
}
