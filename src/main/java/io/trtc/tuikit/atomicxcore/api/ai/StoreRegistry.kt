package io.trtc.tuikit.atomicxcore.api.ai

import io.trtc.tuikit.atomicxcore.impl.common.Log
import io.trtc.tuikit.atomicxcore.impl.common.StoreFactory
import java.util.concurrent.ConcurrentHashMap

/** The factory's per-room store cache, for a store type's create(): notes the lookup in the log first. */
internal object StoreRegistry {
    @JvmStatic
    fun getStoreMap(
        storeClass: Class<*>,
        prefix: StringBuilder,
        suffix: String,
        log: Log,
        factory: StoreFactory,
    ): ConcurrentHashMap<String, MutableMap<String, Any>> {
        log.info(prefix.append(storeClass.simpleName).append(suffix).toString())
        return factory.storeMap
    }
}
