package io.trtc.tuikit.atomicxcore.hybridapi.dispatcher

import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridListenerKey
import io.trtc.tuikit.atomicxcore.hybridapi.json.gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

abstract class Dispatcher(val eventEmitter: (key: String, body: String) -> Unit) {

    val activeKeys = mutableSetOf<HybridListenerKey>()
    private var scopeField: CoroutineScope? = null
    val scope: CoroutineScope
        get() = scopeField ?: CoroutineScope(Dispatchers.Main + SupervisorJob())

    fun register(key: HybridListenerKey) {
        // The first key opens a fresh scope before the observers launch into it.
        if (activeKeys.isEmpty()) {
            scopeField = CoroutineScope(Dispatchers.Main + SupervisorJob())
            startObserving()
        }
        // The key is added before sendSnapshot because dispatchEvent delivers only to keys already
        // in activeKeys.
        activeKeys.add(key)
        sendSnapshot(key)
    }

    fun unregister(key: HybridListenerKey) {
        activeKeys.remove(key)
        if (activeKeys.isEmpty() && scopeField != null) {
            stopObserving()
            scopeField?.cancel()
            scopeField = null
        }
    }

    fun hasActiveKeys(): Boolean = activeKeys.isNotEmpty()

    abstract fun sendSnapshot(key: HybridListenerKey)
    abstract fun startObserving()
    abstract fun stopObserving()

    fun dispatchEvent(key: HybridListenerKey, params: Map<String, Any?>) {
        // A copy is iterated so an emitter callback that registers or unregisters cannot change
        // the set mid-loop.
        for (h in activeKeys.toList()) {
            if (
                h.name == key.name &&
                h.roomID == key.roomID &&
                (key.listenerID == null || h.listenerID == key.listenerID)
            ) {
                // A failing listener is logged and skipped, and the others still get the event.
                try {
                    val keyJson = h.toJsonString()
                    val body = gson.toJson(params)
                    eventEmitter(keyJson, body)
                } catch (e: Exception) {
                    android.util.Log.e("Dispatcher", "Error sending event: ${e.message}", e)
                }
            }
        }
    }
}
