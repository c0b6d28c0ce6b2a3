/*
 * Keeps the login status and the signed-in user's profile as state flows. They are updated by
 * engine events subscribed at construction and by the results of login, logout and profile calls
 * sent through EngineBridge. Event payloads arrive as JSON, are parsed into maps, have their
 * numeric codes mapped onto enums, and are merged into the stored profile so fields an event omits
 * keep their earlier values. Kick-offline and signature-expiry events both reset the device store,
 * force UNLOGIN and then notify registered listeners.
 */
package io.trtc.tuikit.atomicxcore.impl.login

import android.content.Context
import android.util.Base64
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.call.CallStore
import io.trtc.tuikit.atomicxcore.api.login.AllowType
import io.trtc.tuikit.atomicxcore.api.login.Gender
import io.trtc.tuikit.atomicxcore.api.login.LoginListener
import io.trtc.tuikit.atomicxcore.api.login.LoginState
import io.trtc.tuikit.atomicxcore.api.login.LoginStatus
import io.trtc.tuikit.atomicxcore.api.login.LoginStore
import io.trtc.tuikit.atomicxcore.api.login.UserProfile
import io.trtc.tuikit.atomicxcore.engine.EngineBridge
import io.trtc.tuikit.atomicxcore.impl.common.ContextProvider
import io.trtc.tuikit.atomicxcore.impl.common.ListenerDispatcher
import io.trtc.tuikit.atomicxcore.impl.device.DeviceStoreImpl
import io.trtc.tuikit.atomicxcore.impl.push.PushConfig
import io.trtc.tuikit.atomicxcore.impl.push.PushManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class LoginStoreImpl : LoginStore() {

    /**
     * The mutable flows stay private and loginState exposes read-only views, so only this class
     * can change status or profile.
     */
    private val loginStatusFlow = MutableStateFlow(LoginStatus.UNLOGIN)
    private val userProfileFlow = MutableStateFlow<UserProfile?>(null)
    private val listeners = ListenerDispatcher<LoginListener>()

    override val loginState: LoginState = LoginState(
        loginStatus = loginStatusFlow.asStateFlow(),
        loginUserInfo = userProfileFlow.asStateFlow()
    )

    init {
        // Subscriptions are made once per instance during construction, so engine events can
        // update state before any login call is made here.
        registerEngineCallbacks()
    }

    private fun resetDeviceStore() {
        DeviceStoreImpl.shared.reset()
    }

    /**
     * A missing or wrongly typed key becomes null, except userID, which becomes "", and
     * customInfo, which becomes an empty map. Numeric fields accept any Number. Gender and
     * allowType become null when no enum entry has a matching value.
     */
    private fun parseUserProfile(map: Map<String, Any?>): UserProfile {
        // Custom info values arrive Base64-encoded
        val customInfoRaw = map["customInfo"] as? Map<String, String>
        // Base64.decode throws IllegalArgumentException on malformed input, which would escape the
        // event handler.
        val customInfo = customInfoRaw?.mapValues { (_, base64) ->
            Base64.decode(base64, Base64.NO_WRAP)
        } ?: emptyMap()

        return UserProfile(
            userID = map["userID"] as? String ?: "",
            nickname = map["nickname"] as? String,
            avatarURL = map["avatarURL"] as? String,
            selfSignature = map["selfSignature"] as? String,
            gender = (map["gender"] as? Number)?.toInt()?.let { value ->
                Gender.entries.find { it.value == value }
            },
            role = (map["role"] as? Number)?.toInt(),
            level = (map["level"] as? Number)?.toInt(),
            birthday = (map["birthday"] as? Number)?.toLong(),
            allowType = (map["allowType"] as? Number)?.toInt()?.let { value ->
                AllowType.entries.find { it.value == value }
            },
            customInfo = customInfo
        )
    }

    private fun handleKickedOffline() {
        // The device store is cleared before the status change and before listeners run, so a
        // listener already sees a reset store.
        resetDeviceStore()
        if (loginStatusFlow.value != LoginStatus.UNLOGIN) {
            loginStatusFlow.value = LoginStatus.UNLOGIN
        }
        listeners.forEachListener { onKickedOffline() }
    }

    private fun handleLoginStateChanged(json: String) {
        val map = EngineBridge.parseMap(json) ?: return

        // A missing or non-numeric loginStatus is read as 0, and any code with no matching entry
        // falls back to UNLOGIN; for example, 99 becomes UNLOGIN.
        val statusValue = (map["loginStatus"] as? Number)?.toInt() ?: 0
        val newStatus = LoginStatus.entries.find { it.value == statusValue } ?: LoginStatus.UNLOGIN
        if (loginStatusFlow.value != newStatus) {
            loginStatusFlow.value = newStatus
        }

        // The profile is touched only when the event carries loginUserInfo, so a status-only event
        // leaves the stored profile unchanged.
        val userMap = map["loginUserInfo"] as? Map<String, Any?>
        if (userMap != null) {
            val profile = parseUserProfile(userMap)
            val merged = mergeUserProfile(userProfileFlow.value, profile)
            userProfileFlow.value = merged
        }
    }

    private fun handleLoginExpired() {
        // Follows the same order as the kick-offline path but fires onLoginExpired instead.
        resetDeviceStore()
        if (loginStatusFlow.value != LoginStatus.UNLOGIN) {
            loginStatusFlow.value = LoginStatus.UNLOGIN
        }
        listeners.forEachListener { onLoginExpired() }
    }

    // Copies the existing profile with the non-null fields of incoming applied
    private fun mergeUserProfile(existing: UserProfile?, incoming: UserProfile): UserProfile {
        // With no stored profile, the incoming one is taken as is. For example, stored userID "a"
        // and incoming "b" also returns the incoming profile whole, while an incoming "" is
        // treated as the same user and merged.
        if (existing == null) {
            return incoming
        }
        if (incoming.userID.isNotEmpty() && incoming.userID != existing.userID) {
            return incoming
        }

        // copy keeps the stored userID. Because parseUserProfile always supplies a non-null
        // customInfo, profiles from events replace the stored customInfo, even with an empty map.
        return existing.copy(
            nickname = incoming.nickname ?: existing.nickname,
            avatarURL = incoming.avatarURL ?: existing.avatarURL,
            selfSignature = incoming.selfSignature ?: existing.selfSignature,
            gender = incoming.gender ?: existing.gender,
            role = incoming.role ?: existing.role,
            level = incoming.level ?: existing.level,
            birthday = incoming.birthday ?: existing.birthday,
            allowType = incoming.allowType ?: existing.allowType,
            customInfo = incoming.customInfo ?: existing.customInfo
        )
    }

    private fun registerEngineCallbacks() {
        EngineBridge.subscribe("LoginModule.onLoginStateChanged") { _, jsonData ->
            handleLoginStateChanged(jsonData)
        }

        EngineBridge.subscribe("LoginModule.onKickedOffline") { _, _ ->
            handleKickedOffline()
        }

        EngineBridge.subscribe("LoginModule.onUserSigExpired") { _, _ ->
            handleLoginExpired()
        }
    }

    override fun addLoginListener(listener: LoginListener) {
        listeners.addListener(listener)
    }

    override fun login(context: Context, sdkAppId: Int, userID: String, userSig: String, callback: CompletionHandler?) {
        sdkAppID = sdkAppId
        CallStore.shared

        val imInitPath = context.filesDir.absolutePath
        // When getExternalFilesDir returns null, for example because storage is unavailable, a
        // fixed path under the package name is used instead.
        val imLogPath = context.getExternalFilesDir(null)?.let { "${it.absolutePath}/log/tencent/imsdk/" }
            ?: "/sdcard/Android/data/${context.packageName}/log/tencent/imsdk"

        val params = mapOf(
            "sdkAppID" to sdkAppId,
            "userID" to userID,
            "userSig" to userSig,
            "imInitPath" to imInitPath,
            "imLogPath" to imLogPath
        )

        // The local IM SDK is initialised only after the engine reports success, with the same
        // sdkAppId. On failure nothing is initialised and the engine's code and description pass
        // through unchanged.
        EngineBridge.callApi("LoginModule.login", params, object : CompletionHandler {
            override fun onSuccess() {
                val config = V2TIMSDKConfig()
                config.setLogLevel(4)
                V2TIMManager.getInstance().initSDK(context, sdkAppId, config)

                callback?.onSuccess()
            }

            override fun onFailure(code: Int, desc: String) {
                callback?.onFailure(code, desc)
            }
        }, "")
    }

    override fun logout(callback: CompletionHandler?) {
        EngineBridge.callApi("LoginModule.logout", emptyMap(), object : CompletionHandler {
            override fun onSuccess() {
                // Status and profile are cleared only on success, so a failed logout leaves both
                // as they were.
                loginStatusFlow.value = LoginStatus.UNLOGIN
                userProfileFlow.value = null

                callback?.onSuccess()
            }

            override fun onFailure(code: Int, desc: String) {
                callback?.onFailure(code, desc)
            }
        }, "")
    }

    override fun removeLoginListener(listener: LoginListener) {
        listeners.removeListener(listener)
    }

    override fun setCertificateID(config: Map<String, String>) {
        // An empty config returns before any engine call or push start.
        if (config.isEmpty()) return
        // Numeric values are passed to the engine as integers
        val params = config.mapValues { (_, value) ->
            value.toIntOrNull() ?: value
        }
        EngineBridge.callApiNoCallback("PushModule.setCertificateID", params, "")

        // Without an application context the engine still receives the certificate, but the push
        // service is not started.
        val context = ContextProvider.getApplicationContext() ?: return
        val pushConfig = PushConfig.fromMap(config)
        PushManager.shared.startPushService(context, pushConfig)
    }

    override fun setSelfInfo(userProfile: UserProfile, callback: CompletionHandler?) {
        // Only non-null fields are sent, so a profile with just a nickname updates only the
        // nickname. This method does not write userProfileFlow itself.
        val params = mutableMapOf<String, Any>()

        userProfile.nickname?.let { params["nickname"] = it }
        userProfile.avatarURL?.let { params["avatarURL"] = it }
        userProfile.selfSignature?.let { params["selfSignature"] = it }
        userProfile.gender?.let { params["gender"] = it.value }
        userProfile.role?.let { params["role"] = it }
        userProfile.level?.let { params["level"] = it }
        userProfile.birthday?.let { params["birthday"] = it }
        userProfile.allowType?.let { params["allowType"] = it.value }
        // Byte values are Base64-encoded without line wraps, matching the decoding in
        // parseUserProfile.
        userProfile.customInfo?.let { customInfo ->
            val customInfoRaw = customInfo.mapValues { (_, bytes) ->
                Base64.encodeToString(bytes, Base64.NO_WRAP)
            }
            params["customInfo"] = customInfoRaw
        }

        EngineBridge.callApi("LoginModule.setSelfInfo", params, callback, "")
    }
}
