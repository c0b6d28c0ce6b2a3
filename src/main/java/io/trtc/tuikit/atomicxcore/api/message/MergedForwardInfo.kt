/*
 * Holds a merged forward's title, optional abstract lines and compatible text.
 */
package io.trtc.tuikit.atomicxcore.api.message

data class MergedForwardInfo(
    var title: String = "",
    var abstractList: List<String>? = null,
    var compatibleText: String = ""
)
