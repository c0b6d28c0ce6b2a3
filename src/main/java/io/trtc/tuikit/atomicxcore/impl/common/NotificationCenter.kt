package io.trtc.tuikit.atomicxcore.impl.common

import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

object NotificationCenter {
    /**
     * Observers are held weakly. The per-name lists are created on first use and are never removed
     * from the map.
     */
    private val observersByName = ConcurrentHashMap<String, CopyOnWriteArrayList<WeakReference<EventListener>>>()

    fun addObserver(name: String, observer: EventListener) {
        val observers = observersByName.getOrPut(name) { CopyOnWriteArrayList() }
        observers.removeAll { it.get() == null }
        // Duplicates are detected by identity, unlike ListenerDispatcher, which uses equals.
        if (observers.any { it.get() === observer }) return
        observers.add(WeakReference(observer))
    }

    fun postNotification(name: String, data: Any) {
        val observers = observersByName[name] ?: return

        // The loop runs over a snapshot, so removing cleared references mid-loop does not throw.
        // Observers added during a post are not called in that pass.
        for (ref in observers) {
            val observer = ref.get()
            if (observer == null) {
                observers.remove(ref)
                continue
            }
            observer.onEvent(name, data)
        }
    }

    /**
     * Posts an outcome of an event (subKey, e.g. success or failure) to the event's observers, with its data;
     * the outcome goes with the data under "subKey", so an outcome without data reaches them as a map of it alone.
     */
    fun postNotification(name: String, subKey: String, data: Map<String, Any?> = emptyMap()) {
        postNotification(name, data + ("subKey" to subKey))
    }
}
