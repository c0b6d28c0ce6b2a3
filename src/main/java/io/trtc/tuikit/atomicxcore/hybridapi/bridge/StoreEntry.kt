package io.trtc.tuikit.atomicxcore.hybridapi.bridge

import io.trtc.tuikit.atomicxcore.hybridapi.dispatcher.Dispatcher

/**
 * Internal entry for a registered store instance.
 *
 * - [store]      The store instance
 * - [dispatcher] Optional dispatcher for this store.
 */
internal data class StoreEntry(
    val store: Any,
    val dispatcher: Dispatcher? = null
)
