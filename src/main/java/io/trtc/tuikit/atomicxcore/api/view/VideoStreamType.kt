package io.trtc.tuikit.atomicxcore.api.view

/** Which video of a participant a view plays: the camera or the shared screen. */
enum class VideoStreamType {
    CAMERA,
    SCREEN,
}
