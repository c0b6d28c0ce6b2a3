/*
 * Reads the createStoreParams JSON string that both requests and listener keys carry in params,
 * and builds the JSON responses sent back over the bridge. The parsed storeName decides whether
 * the chat manager handles an item, and the map re-serialized with sorted keys becomes the store
 * key. Every response echoes that key under createStoreParams, with any result under "data".
 */
package io.trtc.tuikit.atomicxcore.hybridapi.bridge

import com.google.gson.reflect.TypeToken

import io.trtc.tuikit.atomicxcore.api.CompletionHandler

import io.trtc.tuikit.atomicxcore.hybridapi.json.gson

internal const val TAG = "ChatStoreManager"

internal fun HybridListenerKey.isChatListenerKey(): Boolean {
    return isSupportedListenerKey()
}

internal fun HybridRequest.isChatRequest(): Boolean {
    return isSupportedRequest()
}

/**
 * This is null when params has no createStoreParams string.
 */
internal fun HybridListenerKey.getListenerStoreKey(): String? {
    return parseListenerParams()?.toSortedJson()
}

internal fun HybridRequest.getRequestStoreKey(): String? {
    return parseRequestParams()?.toSortedJson()
}

internal fun HybridRequest.getRequestParams(): Map<String, Any?>? {
    return parseRequestParams()
}

internal fun HybridRequest.getRequestStoreType(): String? {
    return parseRequestParams()?.get("storeName")?.toString()
}

/**
 * Adapts the SDK callback style to the bridge: each outcome is built from this request, so the api
 * name and store key are echoed back.
 */
internal fun HybridRequest.createCompletionHandler(callback: (String) -> Unit): CompletionHandler {
    return object : CompletionHandler {
        override fun onSuccess() {
            callback(buildSuccessResponse())
        }

        override fun onFailure(code: Int, desc: String) {
            callback(buildErrorResponse(code, desc))
        }
    }
}

/**
 * The code is passed through as given. Each call parses createStoreParams again, so malformed JSON
 * throws from here as well.
 */
internal fun HybridRequest.buildErrorResponse(
    errorCode: Int,
    message: String,
    data: Any? = null
): String {
    val storeKey = getRequestStoreKey()
    return HybridResponse(
        api = api,
        code = errorCode,
        message = message,
        data = mapOf(
            "data" to data,
            "createStoreParams" to storeKey
        )
    ).toJson()
}

internal fun HybridRequest.buildSuccessResponse(data: Any? = null): String {
    val storeKey = getRequestStoreKey()
    return HybridResponse(
        api = api,
        code = 0,
        message = "success",
        data = mapOf(
            "data" to data,
            "createStoreParams" to storeKey
        )
    ).toJson()
}

private fun HybridListenerKey.isSupportedListenerKey(): Boolean {
    // Both checks accept only a storeName listed in the bridge module names.
    return BridgeModuleNames.INSTANCE.moduleNames.contains(getListenerStoreName())
}

private fun HybridRequest.isSupportedRequest(): Boolean {
    return BridgeModuleNames.INSTANCE.moduleNames.contains(getRequestStoreName())
}

private fun HybridListenerKey.getListenerStoreName(): String? {
    return parseListenerParams()?.get("storeName")?.toString()
}

private fun HybridRequest.getRequestStoreName(): String? {
    return parseRequestParams()?.get("storeName")?.toString()
}

private fun HybridListenerKey.parseListenerParams(): Map<String, Any?>? {
    // A missing or non-string createStoreParams gives null, while malformed JSON makes Gson throw.
    val createStoreParams = params?.get("createStoreParams") as? String ?: return null
    val type = object : TypeToken<Map<String, Any?>>() {}.type
    // Gson reads untyped JSON numbers as Double, so {"n":1} becomes 1.0 in the map and "n":1.0 in
    // the store key.
    return gson.fromJson(createStoreParams, type)
}

private fun HybridRequest.parseRequestParams(): Map<String, Any?>? {
    val createStoreParams = params?.get("createStoreParams") as? String ?: return null
    val type = object : TypeToken<Map<String, Any?>>() {}.type
    return gson.fromJson(createStoreParams, type)
}

// Keys are sorted so equal params always give the same store key.
private fun Map<String, Any?>.toSortedJson(): String {
    // Only the top-level keys are sorted, so nested objects keep the order they were parsed in.
    return gson.toJson(toSortedMap())
}
