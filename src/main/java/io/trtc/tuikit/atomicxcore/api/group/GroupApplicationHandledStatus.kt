/*
 * Maps integer codes to who, if anyone, handled a group application.
 */
package io.trtc.tuikit.atomicxcore.api.group

import kotlin.jvm.JvmStatic

enum class GroupApplicationHandledStatus(val value: Int) {
        UNHANDLED(0),
        BY_OTHER(1),
        BY_MYSELF(2);

        companion object {
            private val valueMap = entries.associateBy { it.value }
            /**
             * Any code outside 0 to 2, such as -1, parses to UNHANDLED rather than failing.
             */
            @JvmStatic
            internal fun parse(value: Int): GroupApplicationHandledStatus = valueMap[value] ?: UNHANDLED
        }
    }
