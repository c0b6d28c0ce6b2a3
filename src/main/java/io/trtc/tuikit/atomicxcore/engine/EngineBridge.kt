package io.trtc.tuikit.atomicxcore.engine

import android.os.Handler
import android.os.Looper
import app.json.EnumIntTypeAdapterFactory
import app.json.SubscriptionToken
import com.google.gson.reflect.TypeToken
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.tencent.trtc.TRTCCloud
import io.trtc.tuikit.atomicxcore.impl.common.ContextProvider
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * Engine JNI bridge singleton, responsible for the JNI-level communication with the native engine.
 */
class EngineBridge private constructor() {

    /**
     * The native library is loaded only by install(), so the external functions below must not be
     * called before it has run.
     */
    companion object {
        @JvmField
        val shared = EngineBridge()

        private val mainHandler = Handler(Looper.getMainLooper())
        private val callbackIdGenerator = AtomicLong(0)
        /**
         * Pending engine callbacks, keyed by the id passed to nativeCallAPI. Nothing in this file
         * removes entries.
         */
        private val pendingCallbacks = ConcurrentHashMap<Long, (Int, String, String) -> Unit>()

        val gson: Gson = GsonBuilder()
            .registerTypeAdapterFactory(EnumIntTypeAdapterFactory)
            .create()

        @JvmStatic
        private fun nativeInitEngine() = NativeEngine.initEngine()

        @JvmStatic
        private fun nativeUninitEngine() = NativeEngine.uninitEngine()

        @JvmStatic
        fun nativeCallAPI(apiName: String, params: String, context: String, callbackId: Long) =
            NativeEngine.callAPI(apiName, params, context, callbackId)

        @JvmStatic
        fun nativeQueryAPI(apiName: String, params: String, context: String): String =
            NativeEngine.queryAPI(apiName, params, context)

        @JvmStatic
        fun nativeViewToPointer(view: Any): Long = NativeEngine.viewToPointer(view)

        @JvmStatic
        fun nativeReleaseViewPointer(pointer: Long) = NativeEngine.releaseViewPointer(pointer)

        /**
         * Called from JNI when an engine operation completes.
         */
        @JvmStatic
        fun nativeCallback(callbackId: Long, error: Int, desc: String?, result: String?) {
            // An unknown id is ignored. Null desc or result arrive as "", so callbacks always get
            // non-null strings.
            pendingCallbacks[callbackId]?.invoke(error, desc ?: "", result ?: "")
        }

        /** Serializes a list to a JSON string. */
        @JvmStatic
        fun toJson(from: List<*>): String {
            return EngineBridge.gson.toJson(from)
        }

        /**
         * Deserializes a JSON string to the target type, returning null on failure.
         */
        @JvmStatic
        fun <T> fromJson(jsonString: String, typeToken: TypeToken<T>): T? {
            return try {
                EngineBridge.gson.fromJson<T>(jsonString, typeToken.type)
            } catch (e: Exception) {
                // Any parse failure yields null, so callers cannot tell bad JSON from a null result.
                null
            }
        }

        /** Parse a JSON string into a [Map], returning null on failure. */
        @JvmStatic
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
        @JvmStatic
        fun subscribe(event: String, handler: (String, String) -> Unit): SubscriptionToken {
            EngineBridge.shared.install()
            // Adding the same handler twice stores it twice, so each unsubscribe removes only one
            // occurrence.
            val list = EngineBridge.shared.eventHandlers.getOrPut(event) { mutableListOf() }
            list.add(handler)
            return SubscriptionToken(event, handler)
        }

        /** Remove a previously registered event subscription. */
        @JvmStatic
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
        @JvmStatic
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
        @JvmStatic
        fun callApiNoCallback(api: String, params: Map<String, Any?>, id: String) {
            EngineBridge.shared.install()
            val paramsJson = EngineBridge.gson.toJson(params)
            EngineBridge.nativeCallAPI(api, paramsJson, id, -1L)
        }

        /**
         * Call an API with a raw callback.
         *
         * Without a callback the call is sent with callback id -1; otherwise the callback is
         * stored under a newly generated id until [completeCallback] is called with it.
         */
        @JvmStatic
        fun callApiWithCallback(
            api: String,
            params: Map<String, Any?>,
            id: String,
            callback: Function3<Int, String, String?, Unit>?,
        ) {
            EngineBridge.shared.install()

            val paramsJson = EngineBridge.gson.toJson(params)

            if (callback == null) {
                EngineBridge.nativeCallAPI(api, paramsJson, id, -1L)
                return
            }

            // Each call with a callback gets its own id, and -1 stays reserved for calls without one.
            val callbackId = EngineBridge.callbackIdGenerator.getAndIncrement()
            EngineBridge.pendingCallbacks[callbackId] = callback

            EngineBridge.nativeCallAPI(api, paramsJson, id, callbackId)
        }

        /**
         * Complete a pending callback by ID. The callback is invoked on the main thread,
         * with an empty message when none is given.
         */
        @JvmStatic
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
                callback.invoke(code, message ?: "", data ?: "")
            }
        }

    }

    private var isInstalled = false
    private var isLibraryLoaded = false

    internal val eventHandlers = mutableMapOf<String, MutableList<(String, String) -> Unit>>()
    internal val queryHandlers = mutableMapOf<String, ((String) -> String)?>()

    /**
     * Initialize the engine by loading the native library and calling the platform init.
     */
    fun install() {
        // Later calls return here, so the library load and engine init run at most once per
        // instance.
        if (isInstalled) return
        isInstalled = true

        if (!isLibraryLoaded) {
            isLibraryLoaded = true
            NativeEngine.loadLibrary()
        }
        // TRTCCloud is created before nativeInitEngine. Without an application context this step
        // is skipped, but the engine is still initialised.
        initTRTCContext()
        nativeInitEngine()
    }

    /**
     * Initialize TRTC cloud context to ensure TRTCCloud is created before engine calls.
     */
    private fun initTRTCContext() {
        val context = ContextProvider.getApplicationContext() ?: return
        TRTCCloud.sharedInstance(context)
    }

    /**
     * Dispatch an engine event by eventName.
     */
    fun onEvent(eventName: String, id: String, jsonData: String) {
        // Iterates over a snapshot, so a handler may add or remove handlers for this event during
        // dispatch.
        eventHandlers[eventName]?.toList()?.forEach { handler ->
            handler(id, jsonData)
        }
    }

    /**
     * Handle an engine query by eventName.
     */
    fun onQuery(eventName: String, id: String, jsonData: String): String {
        // An unregistered name and a null handler both answer "".
        return queryHandlers[eventName]?.invoke(jsonData) ?: ""
    }
}
