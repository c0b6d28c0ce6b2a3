package io.trtc.tuikit.atomicxcore.api.search

import io.trtc.tuikit.atomicxcore.api.login.Gender

/**
 * Unified user filter used for friend search and group member search.
 */
data class UserSearchFilter(
    /** Filter by gender (default: UNKNOWN). */
    var gender: Gender = Gender.UNKNOWN,
    /** Minimum birthday (default: 0). */
    var minBirthday: Int = 0,
    /** Maximum birthday (default: null). */
    var maxBirthday: Int? = null
)
