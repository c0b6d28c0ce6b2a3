/*
 * Wires a store manager, an event router and a request handler together at construction, sharing
 * one context and event emitter. Listener keys arrive as JSON strings, are parsed into
 * HybridListenerKey and handed to the router. Requests go straight to the handler with their
 * callback. A key that fails to parse, or parses to null, is dropped without logging.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.bridge

import android.content.Context
import android.util.Log
import io.trtc.tuikit.atomicxcore.hybridapi.json.gson

/**
 * Entry point of the hybrid API: parses listener keys for the event router
 * and forwards requests to the request handler.
 */
class HybridBridge(
    private val appContext: Context,
    eventEmitter: (type: String, json: String) -> Unit
) {
    /**
     * Declared first because the two properties below read it while they are being initialized.
     */
    private val storeManager  = ChatStoreManager(appContext, eventEmitter)
    private val listenerRouter = HybridEventRouter(storeManager, eventEmitter)
    private val requestHandler = APIManager(appContext, storeManager)

    fun addListener(key: String) {
        val listener = try {
            gson.fromJson(key, HybridListenerKey::class.java)
        } catch (_: Exception) {
            null
        } ?: return
        Log.d("HybridBridge-kt", "addListener for key: $key")
        listenerRouter.addListener(listener)
    }

    fun sendRequest(json: String, callback: (String) -> Unit) {
        requestHandler.handle(json, callback)
    }

    fun removeListener(key: String) {
        val listener = try {
            gson.fromJson(key, HybridListenerKey::class.java)
        } catch (_: Exception) {
            null
        } ?: return
        Log.d("HybridBridge-kt", "removeListener for key: $key")
        listenerRouter.removeListener(listener)
    }
}
