/*
 * Pairs each host connection status with an integer code and turns codes back into statuses.
 */
package io.trtc.tuikit.atomicxcore.api.live

/**
 * Enum for host connection status.
 */
enum class CoHostStatus(@get:JvmName("getValue")
    val value: Int
) {
    /** Connected */
    CONNECTED(0),
    /** Disconnected */
    DISCONNECTED(1);

    companion object {
        /**
         * Built once from all constants, so parse(0) finds CONNECTED by key lookup.
         */
        private val valueMap = values().associateBy { it.value }

        /**
         * parse(1) gives DISCONNECTED, and so does any unlisted code such as 7.
         */
        @JvmStatic
        fun parse(value: Int): CoHostStatus = valueMap[value] ?: DISCONNECTED
    }
}
