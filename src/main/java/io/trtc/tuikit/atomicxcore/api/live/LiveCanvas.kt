/*
 * Mutable holder of canvas width and height, both 0 by default, and a template ID that defaults to
 * 600.
 */
package io.trtc.tuikit.atomicxcore.api.live

data class LiveCanvas(
    var w: Int = 0,
    var h: Int = 0,
    var templateID: Int = 600
)
