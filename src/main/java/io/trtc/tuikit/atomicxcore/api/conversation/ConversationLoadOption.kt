package io.trtc.tuikit.atomicxcore.api.conversation

/** How conversations are loaded: page size, and an optional mark that they must carry. */
data class ConversationLoadOption(
    var count: Int = 100,
    var markType: ConversationMarkType? = null,
)
