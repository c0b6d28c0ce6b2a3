/*
 * Maps integer codes to whether a group application was refused or agreed.
 */
package io.trtc.tuikit.atomicxcore.api.group

import kotlin.jvm.JvmStatic

enum class GroupApplicationHandledResult(val value: Int) {
        REFUSED(0),
        AGREED(1);

        companion object {
            private val valueMap = entries.associateBy { it.value }
            /**
             * Any code other than 0 or 1, such as 7, parses to REFUSED rather than failing.
             */
            @JvmStatic
            internal fun parse(value: Int): GroupApplicationHandledResult = valueMap[value] ?: REFUSED
        }
    }
