/*
 * Sends usage and platform reports to the TRTC and IM SDKs through their experimental-API calls.
 * The value set by setFramework sits in a shared field that later reportComponent calls read, so
 * it must be set before reporting to take effect. Both metric types feed one private helper, which
 * wraps the value in JSON and logs only failures.
 */
package io.trtc.tuikit.atomicxcore.impl.common

import com.tencent.imsdk.common.IMLog
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.trtc.TRTCCloud
import kotlin.jvm.JvmStatic
import org.json.JSONObject

object DataReporter {
    /**
     * Plain, non-volatile field that stays 1 until setFramework changes it.
     */
    private var framework = 1

    @JvmStatic
    fun setFramework(framework: Int) {
        this.framework = framework
    }

    @JvmStatic
    fun reportComponent(component: Int) {
        // Any exception from building the JSON or calling TRTCCloud is swallowed, so reporting
        // never fails the caller.
        try {
            val params = JSONObject().apply {
                put("framework", framework)
                put("component", component)
                put("language", 2)
            }
            val jsonObject = JSONObject().apply {
                put("api", "setFramework")
                put("params", params)
            }
            // Sends one JSON string whose api is setFramework and whose params carry framework,
            // component and language 2.
            TRTCCloud.sharedInstance(ContextProvider.getApplicationContext()).callExperimentalAPI(jsonObject.toString())
        } catch (_: Exception) {
        }
    }

    @JvmStatic
    fun reportUIPlatform(platform: Int) {
        V2TIMManager.getInstance().callExperimentalAPI(
            "setUIPlatform",
            platform,
            null
        )
    }

    @JvmStatic
    fun reportAtomicMetrics(type: AtomicMetrics) {
        reportFeatureUsage(type.value)
    }

    @JvmStatic
    fun reportInteractionMetrics(type: InteractionMetrics) {
        reportFeatureUsage(type.value)
    }

    private fun reportFeatureUsage(componentType: Int) {
        val paramsJson = JSONObject().apply {
            // The component type goes as a long under UIComponentType; success is ignored and
            // errors are only logged.
            put("UIComponentType", componentType.toLong())
        }.toString()

        V2TIMManager.getInstance().callExperimentalAPI(
            "reportTUIFeatureUsage",
            paramsJson,
            object : V2TIMValueCallback<Any> {
                override fun onError(code: Int, desc: String?) {
                    IMLog.e("AtomicXCore-DataReporter", "reportFeatureUsage failed: $code $desc")
                }

                override fun onSuccess(data: Any?) {}
            }
        )
    }
}
