package io.trtc.tuikit.atomicxcore.api.room

/** Why a call into a room was rejected. */
enum class CallRejectionReason(val value: Int) {
    REJECTED(0),
    IN_OTHER_ROOM(1),
}
