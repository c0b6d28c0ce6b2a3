/*
 * Maps the integer codes 0, 1 and 2 to AllowType constants and back.
 */
package io.trtc.tuikit.atomicxcore.api.login

import kotlin.jvm.JvmStatic

enum class AllowType(val value: Int) {
    ALLOW_ANY(0),
    NEED_CONFIRM(1),
    DENY_ANY(2);

    companion object {
        private val valueMap = AllowType.values().associateBy { it.value }

        /**
         * Unknown codes such as 5 yield NEED_CONFIRM.
         */
        @JvmStatic
        fun parse(value: Int): AllowType = valueMap[value] ?: NEED_CONFIRM
    }
}
