/*
 * Converts between LiveUserInfo and the loosely typed maps produced by parsing engine JSON,
 * turning a null map or missing or mistyped fields into empty strings or zero; toMap writes the
 * same four keys that fromMap reads.
 */
package io.trtc.tuikit.atomicxcore.impl.live

import io.trtc.tuikit.atomicxcore.api.live.LiveUserInfo

/**
 * UserInfo Serialization Tool
 */
object UserInfoMapper {
@JvmStatic
fun fromMap(map: Map<*, *>?): LiveUserInfo {
    if (map == null) return LiveUserInfo()
    return LiveUserInfo(
        userID = map["userID"] as? String ?: "",
        userName = map["userName"] as? String ?: "",
        avatarURL = map["avatarURL"] as? String ?: "",
        level = (map["level"] as? Number)?.toInt() ?: 0
    )
}

fun LiveUserInfo.toMap(): Map<String, Any?> {
    return mapOf(
        "userID" to userID,
        "userName" to userName,
        "avatarURL" to avatarURL,
        "level" to level
    )
}
}
