/*
 * Lists the voice-changer presets by integer code, and parse finds a code's entry in a map built
 * from entries, returning NONE for unknown codes such as 12.
 */
package io.trtc.tuikit.atomicxcore.api.device

enum class AudioChangerType(val value: Int) {
    NONE(0),
    CHILD(1),
    LITTLE_GIRL(2),
    MAN(3),
    HEAVY_METAL(4),
    COLD(5),
    FOREIGNER(6),
    TRAPPED_BEAST(7),
    FATSO(8),
    STRONG_CURRENT(9),
    HEAVY_MACHINERY(10),
    ETHEREAL(11);

    companion object {
        private val valueMap = entries.associateBy { it.value }

        @JvmStatic
        fun parse(value: Int): AudioChangerType = valueMap[value] ?: NONE
    }
}
