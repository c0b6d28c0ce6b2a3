/*
 * Forwards the shared login store's status and user info to the rendering layer. Each field has
 * its own collector on the main dispatcher and is sent under a fixed LoginStore state key renamed
 * per field. sendSnapshot answers a key with the current value in the same payload shape.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.dispatcher

import io.trtc.tuikit.atomicxcore.api.login.LoginStore
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridListenerKey
import io.trtc.tuikit.atomicxcore.hybridapi.json.gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Auto-dispatches all LoginStore.loginState fields to the rendering layer.
 * Supports auto-dispatch (ALL fields) and auto-snapshot.
 */
class LoginDispatcher(
    eventEmitter: (key: String, payload: String) -> Unit
) : Dispatcher(eventEmitter) {

    // Fixed key for the login state; each event copies it with the field name
    private val stateKey = HybridListenerKey(
        "state",
        "LoginStore",
        "",
        null,
        null
    )

    override fun startObserving() {
        scope.launch(Dispatchers.Main) {
            // The status is unwrapped through its value property, so the payload carries that
            // field rather than the status object.
            LoginStore.shared.loginState.loginStatus.collect { status ->
                dispatchEvent(stateKey.copy(name = "loginStatus"), mapOf("loginStatus" to status.value))
            }
        }
        scope.launch(Dispatchers.Main) {
            LoginStore.shared.loginState.loginUserInfo.collect { userInfo ->
                val payload = userInfo?.let { gson.toJson(it) ?: "null" } ?: "null"
                dispatchEvent(stateKey.copy(name = "loginUserInfo"), mapOf("loginUserInfo" to payload))
            }
        }
    }

    override fun stopObserving() {
        activeKeys.clear()
    }

    override fun sendSnapshot(key: HybridListenerKey) {
        val s = LoginStore.shared.loginState
        when (key.name) {
            "loginStatus" -> dispatchEvent(key, mapOf("loginStatus" to s.loginStatus.value.value))
            "loginUserInfo" -> {
                // This repeats the collector's serialization so that snapshots and live events
                // carry the same shape; unknown field names dispatch nothing.
                val payload = s.loginUserInfo.value?.let { gson.toJson(it) ?: "null" } ?: "null"
                dispatchEvent(key, mapOf("loginUserInfo" to payload))
            }
        }
    }
}
