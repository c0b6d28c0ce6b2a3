package io.trtc.tuikit.atomicxcore.engine

import android.os.Handler
import android.os.Looper
import app.json.EnumIntTypeAdapterFactory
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

        private val gson: Gson = GsonBuilder()
            .registerTypeAdapterFactory(EnumIntTypeAdapterFactory)
            .create()

        @JvmStatic
        private external fun nativeInitEngine()

        @JvmStatic
        private external fun nativeUninitEngine()

        @JvmStatic
        external fun nativeCallAPI(apiName: String, params: String, context: String, callbackId: Long)

        @JvmStatic
        external fun nativeQueryAPI(apiName: String, params: String, context: String): String

        @JvmStatic
        external fun nativeViewToPointer(view: Any): Long

        @JvmStatic
        external fun nativeReleaseViewPointer(pointer: Long)

        /**
         * Called from JNI when an engine operation completes.
         */
        @JvmStatic
        fun nativeCallback(callbackId: Long, error: Int, desc: String?, result: String?) {
            // An unknown id is ignored. Null desc or result arrive as "", so callbacks always get
            // non-null strings.
            pendingCallbacks[callbackId]?.invoke(error, desc ?: "", result ?: "")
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
            System.loadLibrary("atomicengine")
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
