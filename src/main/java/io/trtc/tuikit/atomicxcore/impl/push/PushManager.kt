/*
 * Starts vendor push for the app and reports the resulting token to the engine, deferring the
 * request until login when needed. startPushService registers one incoming-call listener, then
 * either requests a token at once or stores the config and collects the login status flow;
 * handleLoginStatus later consumes that stored config. Tokens from PushChannel are hex-encoded
 * before reportTokenApi is called through EngineBridge. Background, foreground and incoming-call
 * events are forwarded to the engine separately, and their failures are only logged.
 */
package io.trtc.tuikit.atomicxcore.impl.push

import android.content.Context
import android.os.Build
import android.util.Log

import io.trtc.tuikit.atomicxcore.api.call.CallListener
import io.trtc.tuikit.atomicxcore.api.call.CallMediaType
import io.trtc.tuikit.atomicxcore.api.call.CallStore
import io.trtc.tuikit.atomicxcore.api.login.LoginStatus
import io.trtc.tuikit.atomicxcore.api.login.LoginStore
import io.trtc.tuikit.atomicxcore.engine.EngineBridge
import io.trtc.tuikit.atomicxcore.impl.push.channel.PushChannel
import io.trtc.tuikit.atomicxcore.impl.push.channel.PushTokenListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

/**
 * Application-facing push lifecycle manager.
 *
 * Responsibilities:
 * - Request vendor push tokens and report them to the engine.
 * - Forward app lifecycle changes to the engine.
 * - Forward incoming call notifications from Core Store to the engine.
 *
 * `tokenType=0` for all vendor channels.
 *
 * Engine communication:
 * - api: "PushModule.reportToken"     params: {token, manufacturer, tokenType}
 * - api: "PushModule.doBackground"     params: {unreadCount}
 * - api: "PushModule.doForeground"     params: {}
 * - api: "PushModule.onIncomingPush"   params: {payload, manufacturer, tokenType}
 */
class PushManager private constructor() {
    /**
     * Holds the application context, not the caller's context; handleLoginStatus needs it to make
     * a deferred token request.
     */
    private var appContext: Context? = null
    private var channel: PushChannel? = null
    /**
     * Set only while a token request waits for login, and cleared once handleLoginStatus consumes
     * it, so each deferral triggers one request.
     */
    private var pushConfig: PushConfig? = null
    /**
     * SupervisorJob keeps a failing child from cancelling the scope, and Main runs login-status
     * handling on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var loginStatusJob: Job? = null
    /**
     * Makes repeated startPushService calls add CallIncomingListener to CallStore only once.
     */
    private var listenerRegistered = false

    fun startPushService(appContext: Context, config: PushConfig) {
        Log.i(TAG, "startPushService config=$config")
        this.appContext = appContext.applicationContext
        if (!listenerRegistered) {
            listenerRegistered = true
            CallStore.shared.addListener(CallIncomingListener())
        }

        // The login status is read once here; if it is not LOGINED, the flow subscription below
        // catches the later change.
        if (LoginStore.shared.loginState.loginStatus.value == LoginStatus.LOGINED) {
            requestToken(this.appContext!!, config)
        } else {
            this.pushConfig = config
            subscribeLoginStatus()
        }
    }

    /**
     * Called when the app enters the background.
     *
     * @param unreadCount unread count passed to the engine.
     */
    fun doBackground(unreadCount: Int = DEFAULT_UNREAD_COUNT) {
        val params = mapOf("unreadCount" to unreadCount)
        EngineBridge.callApiWithCallback(
            "PushModule.doBackground",
            params,
            ""
        ) { code, message, _ ->
            if (code != 0) {
                Log.e(TAG, "doBackground.failed code=$code msg=$message")
            }
        }
    }

    /**
     * Called when the app enters the foreground.
     */
    fun doForeground() {
        val params = emptyMap<String, Any>()
        EngineBridge.callApiWithCallback(
            "PushModule.doForeground",
            params,
            ""
        ) { code, message, _ ->
            if (code != 0) {
                Log.e(TAG, "doForeground.failed code=$code msg=$message")
            }
        }
    }

    private fun requestToken(context: Context, config: PushConfig) {
        // The PushChannel is created on the first request and reused afterwards, so the context
        // passed to later calls is ignored.
        val ch = channel ?: PushChannel(context).also { channel = it }
        ch.requestToken(
            config,
            object : PushTokenListener {
                override fun onSuccess(token: String, manufacturer: String) {
                    Log.i(TAG, "requestToken.success manufacturer=$manufacturer token_len=${token.length}")
                    reportTokenToEngine(token, manufacturer)
                }

                override fun onError(code: Int, message: String) {
                    Log.e(TAG, "requestToken.failed code=$code msg=$message")
                }
            }
        )
    }

    private fun subscribeLoginStatus() {
        // Keeps repeated deferrals from starting a second collector on the same flow.
        if (loginStatusJob?.isActive == true) {
            return
        }
        loginStatusJob = scope.launch {
            LoginStore.shared.loginState.loginStatus.collect(LoginStatusCollector())
        }
    }

    private fun reportTokenToEngine(token: String, manufacturer: String) {
        // Each UTF-8 byte becomes two lowercase hex digits, so "A1" (bytes 0x41, 0x31) becomes
        // "4131". Masking with 0xFF stops bytes of non-ASCII characters from being sign-extended.
        val hexToken = token.toByteArray(Charsets.UTF_8).joinToString(separator = "") { byte ->
            "%02x".format(byte.toInt() and 0xFF)
        }
        val params = mapOf(
            "token" to hexToken,
            "manufacturer" to manufacturer,
            "tokenType" to 0
        )
        Log.i(TAG, "reportTokenToEngine api=$reportTokenApi manufacturer=$manufacturer raw_token_len=${token.length} hex_token_len=${hexToken.length}")
        EngineBridge.callApiWithCallback(reportTokenApi, params, "") { code, message, _ ->
            if (code != 0) {
                Log.e(TAG, "reportTokenToEngine.failed code=$code msg=$message")
            }
        }
    }

    private class CallIncomingListener : CallListener() {
        override fun onCallReceived(callId: String, mediaType: CallMediaType, userData: String) {
            val manufacturer = Build.MANUFACTURER ?: ""
            // When userData is empty, a JSON payload is built with mediaType 2 for video and 1 for
            // anything else; callId "c1" with audio gives {"callId":"c1","mediaType":1}.
            val calleeInfo = if (userData.isNotEmpty()) userData else {
                "{\"callId\":\"${callId}\",\"mediaType\":${if (mediaType == CallMediaType.Video) 2 else 1}}"
            }
            val params = mapOf(
                "payload" to calleeInfo,
                "manufacturer" to manufacturer,
                "tokenType" to 0
            )
            // The engine's result code is discarded here, unlike the other engine calls, which log
            // failures.
            EngineBridge.callApiWithCallback(
                onIncomingPushApi,
                params,
                ""
            ) { _, _, _ -> }
        }
    }

    /**
     * Inner so that each emitted status can reach handleLoginStatus and the manager's stored
     * state.
     */
    private inner class LoginStatusCollector : FlowCollector<LoginStatus> {
        override suspend fun emit(value: LoginStatus) {
            handleLoginStatus(value)
        }
    }

    // Requests the token deferred until login, once both context and config are known
    private fun handleLoginStatus(status: LoginStatus) {
        // Collection is never cancelled, so a later LOGINED emission returns early at the
        // pushConfig check unless startPushService has stored a new config.
        if (status == LoginStatus.LOGINED) {
            val appContext = appContext ?: return
            val config = pushConfig ?: return
            pushConfig = null
            requestToken(appContext, config)
        }
    }

    companion object {
        private const val TAG = "[PushManager]"
        private const val reportTokenApi = "PushModule.reportToken"
        private const val onIncomingPushApi = "PushModule.onIncomingPush"
        private const val DEFAULT_UNREAD_COUNT = 0

        @JvmField
        val shared = PushManager()
    }
}
