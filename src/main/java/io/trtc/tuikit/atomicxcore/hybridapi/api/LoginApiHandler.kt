/*
 * Passes login, logout and profile-update bridge calls to the shared LoginStore, using the Context
 * supplied at construction for login. Each method reads request.params and replaces absent values
 * with defaults. Each wraps the store's result in a CompletionHandler that sends
 * HybridResponse.success or failure, tagged with request.api, to callback.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.api

import android.content.Context
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.login.LoginStore
import io.trtc.tuikit.atomicxcore.api.login.UserProfile
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridRequest
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridResponse
import io.trtc.tuikit.atomicxcore.hybridapi.json.gson

internal class LoginApiHandler(private val context: Context) {

    fun login(request: HybridRequest, callback: (String) -> Unit) {
        val p = request.params ?: emptyMap()
        // sdkAppID may arrive as any Number, for example a JSON double 5.0, which toInt turns into
        // 5. A missing value becomes 0, and missing userID or userSig become empty strings, all
        // passed to the store unchecked.
        LoginStore.shared.login(
            context = context,
            sdkAppId = (p["sdkAppID"] as? Number ?: 0).toInt(),
            userId = p["userID"] as? String ?: "",
            userSig = p["userSig"] as? String ?: "",
            completion = object : CompletionHandler {
                override fun onSuccess() {
                    callback(HybridResponse.success(request.api))
                }

                override fun onFailure(code: Int, desc: String) {
                    callback(HybridResponse.failure(request.api, code, desc))
                }
            }
        )
    }

    /**
     * Reads no params; the request is used only for its api name in the response.
     */
    fun logout(request: HybridRequest, callback: (String) -> Unit) {
        LoginStore.shared.logout(
            completion = object : CompletionHandler {
                override fun onSuccess() {
                    callback(HybridResponse.success(request.api))
                }

                override fun onFailure(code: Int, desc: String) {
                    callback(HybridResponse.failure(request.api, code, desc))
                }
            }
        )
    }

    fun setSelfInfo(request: HybridRequest, callback: (String) -> Unit) {
        val p = request.params ?: emptyMap()
        // A userProfile value that is not a map is treated as absent.
        val userProfileMap = p["userProfile"] as? Map<*, *>
        // Converting the map to JSON and back lets gson bind its entries to UserProfile fields by
        // name. Keys that match no field are ignored, and a value of the wrong JSON type makes
        // fromJson throw.
        val json = gson.toJson(userProfileMap ?: emptyMap<String, Any>())
        // If userProfile is absent, an empty map is serialized, so fromJson returns a profile
        // with no fields bound and setSelfInfo still reports through the callback.
        val userProfile = gson.fromJson(json, UserProfile::class.java)

        LoginStore.shared.setSelfInfo(
            updatedUserInfo = userProfile!!,
            completion = object : CompletionHandler {
                override fun onSuccess() {
                    callback(HybridResponse.success(request.api))
                }

                override fun onFailure(code: Int, desc: String) {
                    callback(HybridResponse.failure(request.api, code, desc))
                }
            }
        )
    }
}
