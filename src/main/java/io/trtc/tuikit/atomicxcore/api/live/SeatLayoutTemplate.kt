package io.trtc.tuikit.atomicxcore.api.live

/** Seat layout of a live room: the video layouts by name, and the audio layouts with their seat count. */
sealed class SeatLayoutTemplate {
    object VideoDynamicGrid9Seats : SeatLayoutTemplate()
    object VideoDynamicFloat7Seats : SeatLayoutTemplate()
    object VideoLeftFocus9Seats : SeatLayoutTemplate()
    object VideoUniformGrid9Seats : SeatLayoutTemplate()
    object VideoFixedGrid9Seats : SeatLayoutTemplate()
    object VideoFixedFloat7Seats : SeatLayoutTemplate()
    object VideoLandscape4Seats : SeatLayoutTemplate()
    object VideoLandscape10Seats : SeatLayoutTemplate()
    object VideoPortrait10Seats : SeatLayoutTemplate()
    data class Karaoke(val seatCount: Int) : SeatLayoutTemplate()
    data class AudioSalon(val seatCount: Int) : SeatLayoutTemplate()
}
