package app.json

import com.google.gson.reflect.TypeToken
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.engine.CompletionCallback
import io.trtc.tuikit.atomicxcore.engine.EngineBridge

/** Serializes a list to a JSON string. */
internal fun toJson4(from: List<*>): String {
    return EngineBridge.gson.toJson(from)
}

/**
 * Deserializes a JSON string to the target type, returning null on failure.
 */
fun <T> fromJson(jsonString: String, typeToken: TypeToken<T>): T? {
    return try {
        EngineBridge.gson.fromJson<T>(jsonString, typeToken.type)
    } catch (e: Exception) {
        // Any parse failure yields null, so callers cannot tell bad JSON from a null result.
        null
    }
}

/** Parse a JSON string into a [Map], returning null on failure. */
fun parseMap(jsonString: String): Map<String, Any?>? =
    try {
        EngineBridge.gson.fromJson<Map<String, Any?>>(
            jsonString,
            object : TypeToken<Map<String, Any?>>() {}.type
        )
    } catch (e: Exception) {
        null
    }

// ------------------------------------------------------------------
// Event Subscription
// ------------------------------------------------------------------

/**
 * Subscribe to an event.
 */
fun subscribe(event: String, handler: Function2<*, *, *>): SubscriptionToken {
    EngineBridge.shared.install()
    // Adding the same handler twice stores it twice, so each unsubscribe removes only one
    // occurrence.
    val list = EngineBridge.shared.eventHandlers.getOrPut(event) { mutableListOf() }
    list.add(handler)
    return SubscriptionToken(event, handler)
}

/** Remove a previously registered event subscription. */
fun unsubscribe(token: SubscriptionToken) {
    val list = EngineBridge.shared.eventHandlers[token.event] ?: return
    list.remove(token.handler)
    // Empty lists are dropped so eventHandlers holds only events that still have handlers.
    if (list.isEmpty()) {
        EngineBridge.shared.eventHandlers.remove(token.event)
    }
}

// ------------------------------------------------------------------
// API Invocation
// ------------------------------------------------------------------

/**
 * Call an API, delivering the result to [handler].
 */
fun callApi(
    api: String,
    params: Map<String, Any?>,
    handler: CompletionHandler?,
    id: String,
) {
    callApiWithCallback(api, params, id, CompletionCallback(handler))
}

/**
 * Call an API without a callback (callback id -1).
 */
fun callApiNoCallback(api: String, params: Map<String, Any?>, id: String) {
    EngineBridge.shared.install()
    val paramsJson = EngineBridge.gson.toJson(params)
    EngineBridge.nativeCallAPI(api, id, paramsJson, -1L)
}

/**
 * Call an API with a raw callback.
 *
 * Without a callback the call is sent with callback id -1; otherwise the callback is
 * stored under a newly generated id until [completeCallback] is called with it.
 */
fun callApiWithCallback(
    api: String,
    params: Map<String, Any?>,
    id: String,
    callback: Function3<Int, String, String?, Unit>?,
) {
    EngineBridge.shared.install()

    val paramsJson = EngineBridge.gson.toJson(params)

    if (callback == null) {
        EngineBridge.nativeCallAPI(api, id, paramsJson, -1L)
        return
    }

    // Each call with a callback gets its own id, and -1 stays reserved for calls without one.
    val callbackId = EngineBridge.callbackIdGenerator.getAndIncrement()
    EngineBridge.pendingCallbacks[callbackId] = callback

    EngineBridge.nativeCallAPI(api, id, paramsJson, callbackId)
}

/**
 * Complete a pending callback by ID. The callback is invoked on the main thread,
 * with an empty message when none is given.
 */
fun completeCallback(
    callbackId: Long,
    code: Int,
    message: String?,
    data: String?,
) {
    // The callback is removed before it is posted, so a repeated or unknown callbackId does
    // nothing.
    val callback = EngineBridge.pendingCallbacks.remove(callbackId) ?: return
    EngineBridge.mainHandler.post {
        callback.invoke(code, message ?: "", data)
    }
}
