package io.trtc.tuikit.atomicxcore.hybridapi.bridge

/**
 * Request from the hybrid side.
 *
 * - [api]    Name of the called API
 * - [params] Arbitrary method arguments.
 */
data class HybridRequest(
    val api: String,
    val params: Map<String, Any?>? = null
)
