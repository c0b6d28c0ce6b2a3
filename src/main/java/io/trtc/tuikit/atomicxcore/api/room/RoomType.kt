/*
 * Maps room kinds to integer codes, and `parse` turns a code back into a kind.
 */
package io.trtc.tuikit.atomicxcore.api.room

enum class RoomType(
    val value: Int
) {
    STANDARD(1),
    WEBINAR(2);

    companion object {
        private val valueMap: Map<Int, RoomType> = values().associateBy { it.value }

        @JvmStatic
        fun parse(value: Int): RoomType {
            // An unknown code, for example 3, falls back to STANDARD.
            return valueMap[value] ?: STANDARD
        }
    }
}
