/*
 * Holds listeners weakly in a copy-on-write list, so iterating tolerates concurrent changes and
 * collected listeners drop out. Duplicates, judged by equals, are skipped.
 */
package io.trtc.tuikit.atomicxcore.impl.common

import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

class ListenerDispatcher<T : Any> {
    private val listeners = CopyOnWriteArrayList<WeakReference<T>>()

    fun addListener(listener: T?) {
        listener ?: return
        if (listeners.any { it.get() == listener }) return
        listeners.add(WeakReference(listener))
    }

    fun removeListener(listener: T?) {
        listener ?: return
        listeners.removeAll { it.get() == listener }
    }

    fun forEachListener(block: T.() -> Unit) {
        // Prunes collected references before dispatch; one collected during the loop is skipped by
        // the null-safe call.
        listeners.removeAll { it.get() == null }
        listeners.forEach { ref ->
            ref.get()?.block()
        }
    }

    fun clear() {
        listeners.clear()
    }

    fun removeClearedReferences() {
        listeners.removeAll { it.get() == null }
    }
}
