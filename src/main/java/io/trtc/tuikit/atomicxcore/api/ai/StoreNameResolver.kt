package io.trtc.tuikit.atomicxcore.api.ai

/** Key of a store type in a room's store cache: the type's class name. */
internal object StoreNameResolver {
    @JvmStatic
    fun resolveName(stores: MutableMap<String, Any>, storeClass: Class<*>, what: String): String =
        requireNotNull(storeClass.name) { what }
}
