/*
 * Mutable holder of five integers x, y, w, h and zorder, each defaulting to 0.
 */
package io.trtc.tuikit.atomicxcore.api.live

data class RegionInfo(
    var x: Int = 0,
    var y: Int = 0,
    var w: Int = 0,
    var h: Int = 0,
    var zorder: Int = 0
)
