package io.trtc.tuikit.atomicxcore.api.login

/**
 * A user's profile. Only userID is required; a null field is unknown (or, in setSelfInfo, left unchanged).
 * customInfo values are raw bytes.
 */
data class UserProfile(
    var userID: String = "",
    var nickname: String? = null,
    var avatarURL: String? = null,
    var selfSignature: String? = null,
    var gender: Gender? = null,
    var role: Int? = null,
    var level: Int? = null,
    var birthday: Long? = null,
    var allowType: AllowType? = null,
    var customInfo: Map<String, ByteArray>? = null,
)
