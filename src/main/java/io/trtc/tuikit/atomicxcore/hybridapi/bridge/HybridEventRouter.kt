/*
 * Routes listener keys. Each key is offered first to the store manager. Only when the manager
 * returns false is the key passed to a dispatcher picked by store name. A declined key for any
 * store other than "LoginStore" is dropped with no effect.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.bridge

import io.trtc.tuikit.atomicxcore.hybridapi.dispatcher.Dispatcher
import io.trtc.tuikit.atomicxcore.hybridapi.dispatcher.LoginDispatcher

internal class HybridEventRouter(
    private val storeManager: ChatStoreManager,
    private val eventEmitter: (type: String, json: String) -> Unit
) {
    /**
     * Null until the first LoginStore key reaches a dispatcher. Keeping one instance means a later
     * unregister reaches the same dispatcher that handled the register.
     */
    private var loginDispatcher: LoginDispatcher? = null

    fun addListener(key: HybridListenerKey) {
        if (tryAddToManager(key)) return
        resolveDispatcher(key)?.register(key)
    }

    fun removeListener(key: HybridListenerKey) {
        if (tryRemoveFromManager(key)) return
        resolveDispatcher(key)?.unregister(key)
    }

    // MARK: - Private

    private fun tryAddToManager(key: HybridListenerKey): Boolean {
        return storeManager.addListener(key)
    }

    private fun tryRemoveFromManager(key: HybridListenerKey): Boolean {
        return storeManager.removeListener(key)
    }

    // Only the login store has a dispatcher here; it is created lazily and shared.
    private fun resolveDispatcher(key: HybridListenerKey): Dispatcher? {
        // This is an exact, case-sensitive match on the store name. For example, "loginstore"
        // returns null and the key is ignored.
        if (key.store == "LoginStore") {
            if (loginDispatcher == null) {
                loginDispatcher = LoginDispatcher(eventEmitter)
            }
            return loginDispatcher
        }
        return null
    }

    private fun <T : Dispatcher> dispatchToStore(key: HybridListenerKey, name: String, map: MutableMap<String, T>, factory: (String) -> T): Boolean {
        if (key.store != name) return false
        val roomId = key.roomID ?: return true
        val dispatcher = map.getOrPut(roomId) { factory(roomId) }
        dispatcher.register(key)
        return true
    }

    private fun <T : Dispatcher> removeFromStore(key: HybridListenerKey, name: String, map: MutableMap<String, T>): Boolean {
        if (key.store != name) return false
        val roomId = key.roomID ?: return true
        val dispatcher = map[roomId] ?: return true
        dispatcher.unregister(key)
        if (!dispatcher.hasActiveKeys()) map.remove(roomId)
        return true
    }
}
