/*
 * Maps the integer codes 0, 1 and 2 to Gender constants.
 */
package io.trtc.tuikit.atomicxcore.api.login

import kotlin.jvm.JvmStatic

enum class Gender(val value: Int) {
    UNKNOWN(0),
    MALE(1),
    FEMALE(2);

    companion object {
        private val valueMap = Gender.values().associateBy { it.value }

        /**
         * Any unmatched code, such as -1, yields UNKNOWN.
         */
        @JvmStatic
        fun parse(value: Int): Gender = valueMap[value] ?: UNKNOWN
    }
}
