package io.trtc.tuikit.atomicxcore.api.live

/**
 * Live room status enumeration
 *
 * Describes the various states of a live room lifecycle.
 */
enum class LiveStatus(val value: Int) {
    /**
     * Scheduled
     */
    SCHEDULED(1),

    /**
     * In progress
     */
    RUNNING(2),

    /**
     * Suspended
     */
    SUSPENDED(3);

    companion object {
        /**
         * This map is built once from the declared values, for example 2 to RUNNING.
         */
        private val valueMap: Map<Int, LiveStatus> = values().associateBy { it.value }

        /**
         * Parse LiveStatus from raw value
         *
         * @param rawValue The raw integer value
         * @return Corresponding LiveStatus enum value, or RUNNING if invalid
         */
        @JvmStatic
        fun parse(rawValue: Int): LiveStatus {
            // Unknown values such as 0 or 4 fall back to RUNNING rather than throwing.
            return valueMap[rawValue] ?: RUNNING
        }
    }
}
