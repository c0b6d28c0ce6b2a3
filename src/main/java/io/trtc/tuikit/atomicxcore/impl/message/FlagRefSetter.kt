package io.trtc.tuikit.atomicxcore.impl.message

import kotlin.jvm.internal.Ref

/** Function value for the `{ flag = it }` write closure pattern. */
internal class FlagRefSetter(private val flag: Ref.BooleanRef) : (Boolean) -> Unit {
    fun setElement(value: Boolean) { flag.element = value }
    /**
     * Each call overwrites flag.element, so the last value written wins.
     */
    override fun invoke(value: Boolean) = setElement(value)
}
