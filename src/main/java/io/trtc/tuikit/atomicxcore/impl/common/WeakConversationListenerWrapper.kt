/*
 * Relays conversation-manager events to a weakly held V2TIMConversationListener, in the same way
 * as the other weak listener wrappers. Every callback, including the zero-argument sync
 * notifications, goes through runOnListener, which forwards the arguments untouched. The wrapper
 * keeps no state besides the weak reference, so counts and filters reach the target exactly as the
 * SDK supplied them. Cleanup is lazy: the wrapper leaves the conversation manager only when an
 * event arrives after the target has been collected.
 */
package io.trtc.tuikit.atomicxcore.impl.common

import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListFilter
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMManager
import java.lang.ref.WeakReference

/**
 * Weak-reference wrapper for V2TIMConversationListener.
 *
 * Holds a WeakReference to the real listener and delegates all callbacks to it.
 * If the inner listener has been GC'd, it automatically unregisters itself
 * from the V2TIMManager to avoid further calls.
 */
class WeakConversationListenerWrapper(target: V2TIMConversationListener) : V2TIMConversationListener() {

    /**
     * Holding only a weak reference means the target can be collected while the wrapper is still
     * registered with the conversation manager.
     */
    private val listenerRef = WeakReference(target)

    private inline fun runOnListener(block: V2TIMConversationListener.() -> Unit) {
        // The wrapper unregisters itself from the conversation manager, so it must have been added
        // there as this same instance; otherwise the removal has nothing to match.
        listenerRef.get()?.block() ?: V2TIMManager.getConversationManager().removeConversationListener(this)
    }

    override fun onConversationChanged(conversationList: List<V2TIMConversation>) =
        runOnListener { onConversationChanged(conversationList) }

    override fun onConversationDeleted(conversationIDList: MutableList<String>) =
        runOnListener { onConversationDeleted(conversationIDList) }

    override fun onConversationGroupCreated(groupName: String?, conversationList: List<V2TIMConversation>?) =
        runOnListener { onConversationGroupCreated(groupName, conversationList) }

    override fun onConversationGroupDeleted(groupName: String?) =
        runOnListener { onConversationGroupDeleted(groupName) }

    override fun onConversationGroupNameChanged(oldName: String?, newName: String?) =
        runOnListener { onConversationGroupNameChanged(oldName, newName) }

    override fun onConversationsAddedToGroup(groupName: String?, conversationList: List<V2TIMConversation>?) =
        runOnListener { onConversationsAddedToGroup(groupName, conversationList) }

    /**
     * The Int reason is handed on without being checked or mapped, so its meaning is whatever the
     * SDK assigns.
     */
    override fun onConversationsDeletedFromGroup(
        groupName: String?,
        conversationList: List<V2TIMConversation>?,
        reason: Int,
    ) = runOnListener { onConversationsDeletedFromGroup(groupName, conversationList, reason) }

    override fun onNewConversation(conversationList: List<V2TIMConversation>) =
        runOnListener { onNewConversation(conversationList) }

    /**
     * The three sync callbacks take no arguments. If the target is collected during a sync, the
     * next of them only unregisters the wrapper and the rest are never seen.
     */
    override fun onSyncServerFailed() = runOnListener { onSyncServerFailed() }

    override fun onSyncServerFinish() = runOnListener { onSyncServerFinish() }

    override fun onSyncServerStart() = runOnListener { onSyncServerStart() }

    /**
     * Both unread counters are Long values passed on as they are; a null filter in the next
     * callback is forwarded as null.
     */
    override fun onTotalUnreadMessageCountChanged(totalUnreadCount: Long) =
        runOnListener { onTotalUnreadMessageCountChanged(totalUnreadCount) }

    override fun onUnreadMessageCountChangedByFilter(filter: V2TIMConversationListFilter?, unreadCount: Long) =
        runOnListener { onUnreadMessageCountChangedByFilter(filter, unreadCount) }
}
