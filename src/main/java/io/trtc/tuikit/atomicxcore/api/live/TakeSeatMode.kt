package io.trtc.tuikit.atomicxcore.api.live

import kotlin.jvm.JvmStatic

/**
 * 上麦控制模式
 *
 * Take seat control mode
 */
enum class TakeSeatMode(val value: Int) {
    /**
     * 自由上麦：观众可直接上麦，无需申请
     *
     * Free take seat: audience can take seat directly without requesting
     */
    FREE(1),

    /**
     * 申请上麦：观众需经主播同意后方可上麦
     *
     * Apply for take seat: audience needs anchor approval before taking seat
     */
    APPLY(2);

    companion object {
        private val valueMap = TakeSeatMode.values().associateBy { it.value }

        /**
         * No entry has value 0, so parse(0) and any other unknown code return FREE, letting the
         * audience take a seat directly.
         */
        @JvmStatic
        fun parse(value: Int): TakeSeatMode = valueMap[value] ?: FREE
    }
}
