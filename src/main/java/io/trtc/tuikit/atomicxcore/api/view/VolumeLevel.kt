package io.trtc.tuikit.atomicxcore.api.view

/** How loud a participant is, for the volume icon shown on their view. */
enum class VolumeLevel {
    Mute,
    Low,
    Medium,
    High,
    Peak,
}
