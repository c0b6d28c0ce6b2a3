/*
 * Call events reach subclasses through three open hooks with empty bodies, so a listener overrides
 * only the ones it needs.
 */
package io.trtc.tuikit.atomicxcore.api.call

/** Call events, each empty until overridden. */
abstract class CallListener {
    open fun onCallReceived(callId: String, mediaType: CallMediaType, userData: String) {}

    open fun onCallStarted(callId: String, mediaType: CallMediaType) {}

    open fun onCallEnded(callId: String, mediaType: CallMediaType, reason: CallEndReason, userId: String) {}
}
