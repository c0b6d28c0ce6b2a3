package io.trtc.tuikit.atomicxcore.api.live

import kotlin.jvm.JvmStatic

/**
 * 主播流状态
 *
 * Anchor stream state
 */
enum class SuspendStatus(val value: Int) {
    /**
     * 未挂起
     *
     * No suspension
     */
    NONE(0),

    /**
     * 拉流异常：后台挂起
     *
     * Stream pull anomaly: background suspension
     */
    IN_BACKGROUND(1),

    /**
     * 拉流异常：通话中
     *
     * Stream pull anomaly: in-call suspension
     */
    IN_CALLING(2);

    companion object {
        private val valueMap = SuspendStatus.values().associateBy { it.value }

        /**
         * Any code other than 0, 1 or 2 falls back to NONE, so an unknown status reads as not
         * suspended.
         */
        @JvmStatic
        fun parse(value: Int): SuspendStatus = valueMap[value] ?: NONE
    }
}
