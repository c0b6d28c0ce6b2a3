package io.trtc.tuikit.atomicxcore.api.conversation

/** Kind of conversation: one-to-one (C2C) or group. */
enum class ConversationType(val value: Int) {
    UNKNOWN(0),
    C2C(1),
    GROUP(2),
}
