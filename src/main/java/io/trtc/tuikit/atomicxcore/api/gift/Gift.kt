/*
 * Immutable gift description in which every field defaults to empty text, zero or an empty map.
 */
package io.trtc.tuikit.atomicxcore.api.gift

data class Gift(
    val giftID: String = "",
    val name: String = "",
    val desc: String = "",
    val iconURL: String = "",
    val resourceURL: String = "",
    val level: Long = 0L,
    val coins: Long = 0L,
    val extensionInfo: Map<String, String> = emptyMap()
)
