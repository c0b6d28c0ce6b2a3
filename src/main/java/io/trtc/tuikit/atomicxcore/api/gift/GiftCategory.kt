/*
 * Named group of gifts whose defaults let a category be built without arguments.
 */
package io.trtc.tuikit.atomicxcore.api.gift

data class GiftCategory(
    val categoryID: String = "",
    val name: String = "",
    val desc: String = "",
    val extensionInfo: Map<String, String> = emptyMap(),
    val giftList: List<Gift> = emptyList()
)
