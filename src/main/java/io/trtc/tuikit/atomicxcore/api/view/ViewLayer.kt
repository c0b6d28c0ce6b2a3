package io.trtc.tuikit.atomicxcore.api.view

/** Layer of a live core view's custom widgets: above the video (foreground) or below it (background). */
enum class ViewLayer {
    FOREGROUND,
    BACKGROUND,
}
