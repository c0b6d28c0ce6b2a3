package io.trtc.tuikit.atomicxcore.impl.message

import kotlin.jvm.internal.Ref

/**
 * Function value that writes the received value into [flag].
 */
internal class BooleanRefSetter(private val flag: Ref.BooleanRef) : (Boolean) -> Unit {
    fun setElement(value: Boolean) { flag.element = value }
    /**
     * Writes through the shared Ref, so the caller holding it sees the update.
     */
    override fun invoke(value: Boolean) = setElement(value)
}
