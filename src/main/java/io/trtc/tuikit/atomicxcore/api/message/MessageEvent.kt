/*
 * Sealed message events; the only variant delivers a newly received message.
 */
package io.trtc.tuikit.atomicxcore.api.message

sealed class MessageEvent {
    data class OnReceiveNewMessage(val message: MessageInfo) : MessageEvent()
}
