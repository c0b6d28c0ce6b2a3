package io.trtc.tuikit.atomicxcore.api.ai

/** Message of a store type that the factory cannot make: prefix + simple name + suffix. */
internal object StoreErrorMessages {
    @JvmStatic
    fun unsupportedType(storeClass: Class<*>, prefix: StringBuilder, suffix: String): String =
        prefix.append(storeClass.simpleName).append(suffix).toString()
}
