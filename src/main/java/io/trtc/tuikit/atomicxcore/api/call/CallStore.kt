package io.trtc.tuikit.atomicxcore.api.call

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.ExperimentalAPICallback
import io.trtc.tuikit.atomicxcore.impl.call.CallStoreImpl

import app.json.SubscriptionToken

import kotlin.jvm.JvmStatic

/**
 * CallStore
 *
 */
abstract class CallStore {
    /**
     * Call experimental API without callback
     *
     * @param apiName API name for the experimental function.
     */
    abstract fun callExperimentalAPI(apiName: String)

    /**
     * Every field of CallState is held in a g0_2 wrapper, so readers go through that wrapper
     * rather than plain values. activeCall holding null means there is no active call. Callers
     * cannot swap out this reference, but CallState's fields are declared var.
     */
    abstract val observerState: CallState

    /**
     * Singleton instance
     */
    companion object {
        @JvmStatic
        val shared: CallStore = CallStoreImpl.shared
    }

    /**
     * Create and initiate a call to one or more users.
     *
     * Role: Caller.
     *
     * @param userIds List of user IDs to invite.
     *  Single person: one-on-one call; Multiple people: group call
     * @param mediaType Call media type (audio/video).
     * @param params Optional call parameters.
     * @param completion Completion callback.
     */
    abstract fun calls(userIds: List<String>, mediaType: CallMediaType, params: CallParams?, completion: CompletionHandler?)

    /**
     * Invite additional users to join an ongoing call.
     *
     * @param userIds List of user IDs to invite.
     * @param params Optional call parameters.
     * @param completion Completion callback.
     */
    abstract fun invite(userIds: List<String>, params: CallParams?, completion: CompletionHandler?)

    /**
     * Accept an incoming call.
     *
     * Role: Callee / Invitee.
     *
     * @param completion Completion callback.
     */
    abstract fun accept(completion: CompletionHandler?)

    /**
     * Hang up or cancel the call.
     *
     * Role: Caller/Callee.
     *
     * @param completion Completion callback.
     */
    abstract fun hangup(completion: CompletionHandler?)

    /**
     * Reject an incoming call.
     *
     * Role: Callee.
     *
     * @param completion Completion callback.
     */
    abstract fun reject(completion: CompletionHandler?)

    /**
     * Join an ongoing call using call ID.
     *
     * @param callId Call ID.
     * @param completion Completion callback.
     */
    abstract fun join(callId: String, completion: CompletionHandler?)

    /**
     * Query call history records.
     *
     * Description: Retrieves the current user's call history.
     * - Supports pagination loading.
     *
     * @param cursor Cursor returned from last query.
     * @param count Maximum number of records to return per page.
     * @param completion Completion callback for results.
     */
    abstract fun queryRecentCalls(cursor: String, count: Int, completion: CompletionHandler?)

    /**
     * Delete call records.
     *
     * Description: Deletes call records for the current user.
     *
     * @param callIds Array of call IDs to delete.
     * @param completion Completion callback for results.
     */
    abstract fun deleteRecentCalls(callIds: List<String>, completion: CompletionHandler?)

    /**
     * Add a call listener (for passive events).
     */
    abstract fun addListener(listener: CallListener)

    /**
     * Remove a call listener.
     */
    abstract fun removeListener(listener: CallListener)

    /**
     * Call experimental API with a callback
     *
     * @param apiName API name for the experimental function.
     * @param callback Callback for the result.
     */
    abstract fun callExperimentalAPI(apiName: String, callback: ExperimentalAPICallback?)

    /**
     * Subscribe to an experimental event.
     *
     * @param eventName Name of the event to subscribe.
     * @param callback Event callback receiving two strings.
     * @return SubscriptionToken Subscription token for unsubscribing later.
     */
    abstract fun subscribeExperimentalEvent(eventName: String, callback: (String?, String?) -> Unit): SubscriptionToken

    /**
     * Unsubscribe from an experimental event.
     *
     * @param token Subscription token returned from subscribeExperimentalEvent().
     */
    abstract fun unsubscribeExperimentalEvent(token: SubscriptionToken)
}
