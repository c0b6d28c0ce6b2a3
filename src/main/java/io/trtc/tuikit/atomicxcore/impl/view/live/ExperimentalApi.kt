/*
 * Holds a no-op deprecated stub and a passthrough that sends a raw JSON string to the bridge under
 * an empty live ID.
 */
package io.trtc.tuikit.atomicxcore.impl.view.live

import io.trtc.tuikit.atomicxcore.engine.EngineBridge

@Deprecated("Use VideoStateChange instead.", ReplaceWith("VideoStateChange"))
fun deprecatedStub() {}

internal object ExperimentalApi {
fun callExperimental(json: String) {
    val params = mapOf("json" to json)
    EngineBridge.callApiNoCallback("callExperimental", params, "")
}
}
