package io.trtc.tuikit.atomicxcore.impl.view.call

/** The native pointer (as text) of the view showing the local camera, "" when there is none. */
internal object LocalViewPointer {
    @Volatile
    private var pointer = ""

    @JvmStatic
    fun current(): String = pointer

    @JvmStatic
    fun update(value: String) {
        pointer = value
    }
}
