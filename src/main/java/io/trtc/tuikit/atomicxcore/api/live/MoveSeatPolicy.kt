package io.trtc.tuikit.atomicxcore.api.live

public enum class MoveSeatPolicy(public val value: Int) {
    /** Abort if target seat is occupied (default fallback) */
    ABORT_WHEN_OCCUPIED(0),
    /** Force replace target seat occupant */
    FORCE_REPLACE(1),
    /** Swap positions: both users exchange their seats */
    SWAP_POSITION(2);

    companion object {
        /**
         * Unknown values fall back to ABORT_WHEN_OCCUPIED, so parse(7) returns ABORT_WHEN_OCCUPIED
         * rather than throwing.
         */
        private val valueMap: Map<Int, MoveSeatPolicy> = entries.associateBy { it.value }
        @JvmStatic
        public fun parse(value: Int): MoveSeatPolicy = valueMap[value] ?: ABORT_WHEN_OCCUPIED
    }
}
