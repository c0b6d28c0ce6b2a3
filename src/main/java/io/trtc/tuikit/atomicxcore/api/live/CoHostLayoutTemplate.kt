package io.trtc.tuikit.atomicxcore.api.live

/**
 * Enum for co-host layout templates.
 */
enum class CoHostLayoutTemplate(@get:JvmName("getValue")
    val value: Int
) {
    /** Host voice connection */
    HOST_VOICE_CONNECTION(2),
    /** Co-host video 2-person fixed landscape layout */
    HOST_VIDEO_LANDSCAPE_FIXED_2_SEATS(400),
    /** Dynamic grid layout */
    HOST_DYNAMIC_GRID(600),
    /** Dynamic grid layout 1V6 */
    HOST_DYNAMIC_1V6(601),
    /** Left focus 9-grid layout */
    HOST_VIDEO_LEFT_FOCUS_9_SEATS(602),
    /** Uniform 9-grid layout */
    HOST_VIDEO_UNIFORM_GRID_9_SEATS(603);

    /**
     * Lookup table built once from all constants, so parse avoids scanning values() on every call.
     */
    companion object {
        private val valueMap = values().associateBy { it.value }

        /**
         * Unknown values fall back to HOST_VOICE_CONNECTION; for example, parse(500) returns
         * HOST_VOICE_CONNECTION.
         */
        @JvmStatic
        fun parse(value: Int): CoHostLayoutTemplate = valueMap[value] ?: HOST_VOICE_CONNECTION
    }
}
