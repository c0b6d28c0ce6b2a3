/*
 * Kinds of list change keyed by int; a null or unknown value maps to FULL.
 */
package io.trtc.tuikit.atomicxcore.impl.common

enum class ListModifyType(val value: Int) {
    NONE(0),
    FULL(1),
    ADD(2),
    REMOVE(3),
    REPLACE(4);

    companion object {
        fun fromValue(value: Int?): ListModifyType {
            return entries.firstOrNull { it.value == value } ?: FULL
        }
    }
}
