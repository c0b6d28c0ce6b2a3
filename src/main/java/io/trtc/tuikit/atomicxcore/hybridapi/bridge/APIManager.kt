/*
 * Decodes a JSON request into a HybridRequest, then offers it first to the chat store manager and
 * then to the account handler; whichever claims it answers through the callback. Requests that
 * fail to parse or that neither side claims get a failure response with code -1.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.bridge

import android.content.Context
import io.trtc.tuikit.atomicxcore.hybridapi.api.LoginApiHandler
import io.trtc.tuikit.atomicxcore.hybridapi.json.getGson

internal class APIManager(private val context: Context, private val chatStoreManager: ChatStoreManager) {


    private val accountApi = LoginApiHandler(context)

    private fun handleChat(request: HybridRequest, callback: (String) -> Unit): Boolean {
        return chatStoreManager.handleChatApi(request, callback)
    }


    private fun handleAccountApi(request: HybridRequest, callback: (String) -> Unit): Boolean {
        // Any api name other than login, logout or setSelfInfo returns false, so handle can report
        // it as unknown.
        when (request.api) {
            "login" -> accountApi.login(request, callback)
            "logout" -> accountApi.logout(request, callback)
            "setSelfInfo" -> accountApi.setSelfInfo(request, callback)
            else -> return false
        }
        return true
    }


    private fun respondFailure(callback: (String) -> Unit, api: String, message: String) {
        callback(HybridResponse.failure(api, -1, message))
    }


    fun handle(json: String, callback: (String) -> Unit) {
        // Malformed JSON yields null and is reported as a parse failure
        val request = try {
            getGson().fromJson(json, HybridRequest::class.java)
        } catch (e: Exception) {
            null
        }
        if (request == null) {
            // No api name could be read, so the failure is tagged "unknown".
            respondFailure(callback, "unknown", "Json parse failed")
            return
        }
        // Chat is tried first, so it wins any api name that both sides would accept.
        if (handleChat(request, callback)) return
        if (handleAccountApi(request, callback)) return

        respondFailure(callback, request.api, "Unknown api: ${request.api}")
    }

}
