package io.trtc.tuikit.atomicxcore.api.search

import kotlin.jvm.JvmStatic

/**
 * Search category type.
 */
enum class SearchType(val value: Int) {

    /** Friend search category. */
    FRIEND(0),

    /** Group search category. */
    GROUP(1),

    /** Group member search category. */
    GROUP_MEMBER(2),

    /** Message search category. */
    MESSAGE(3);

    companion object {
        /**
         * Values must stay unique because associateBy keeps only the last entry per value. parse
         * returns null for unknown values.
         */
        private val valueMap = entries.associateBy(SearchType::value)

        @JvmStatic
        internal fun parse(value: Int): SearchType? = valueMap[value]
    }
}
