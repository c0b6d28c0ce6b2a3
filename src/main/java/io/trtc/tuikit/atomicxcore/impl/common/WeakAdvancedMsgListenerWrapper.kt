/*
 * Forwards advanced-message events from the IM SDK's message manager to a listener that is held
 * only weakly, so registering this wrapper does not keep that listener alive. Each override passes
 * its arguments unchanged to runOnListener. That method either invokes the same-named callback on
 * the live listener or, once the listener has been collected, removes this wrapper from the
 * message manager. Removal only succeeds if this exact wrapper instance is the one that was
 * registered.
 */
package io.trtc.tuikit.atomicxcore.impl.common

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageExtension
import com.tencent.imsdk.v2.V2TIMMessageReactionChangeInfo
import com.tencent.imsdk.v2.V2TIMMessageReceipt
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import java.lang.ref.WeakReference

/**
 * Weak-reference wrapper for V2TIMAdvancedMsgListener.
 *
 * Holds a WeakReference to the real listener and delegates all callbacks to it.
 * If the inner listener has been GC'd, it automatically unregisters itself
 * from the V2TIMManager to avoid further calls.
 */
class WeakAdvancedMsgListenerWrapper(target: V2TIMAdvancedMsgListener) : V2TIMAdvancedMsgListener() {

    /**
     * This is the only reference the wrapper keeps to the target. The caller must hold its own
     * strong reference, or the target can be collected at any moment.
     */
    private val listenerRef = WeakReference(target)

    /**
     * Inside block the real listener is the innermost receiver, so a call such as
     * onRecvNewMessage(msg) resolves to that listener rather than recursing into this wrapper's
     * override. get() is read once, so the target stays reachable for the whole callback.
     */
    private inline fun runOnListener(block: V2TIMAdvancedMsgListener.() -> Unit) {
        // block returns Unit, which is non-null, so the elvis branch runs only when get() returned
        // null. The wrapper stays registered until the first event after collection, and that
        // event is dropped.
        listenerRef.get()?.block() ?: V2TIMManager.getMessageManager().removeAdvancedMsgListener(this)
    }

    override fun onGroupMessagePinned(
        groupID: String?,
        message: V2TIMMessage?,
        isPinned: Boolean,
        operateUser: V2TIMGroupMemberInfo?,
    ) = runOnListener { onGroupMessagePinned(groupID, message, isPinned, operateUser) }

    override fun onRecvC2CReadReceipt(receiptList: List<V2TIMMessageReceipt>?) =
        runOnListener { onRecvC2CReadReceipt(receiptList) }

    override fun onRecvMessageExtensionsChanged(msgID: String?, extensions: List<V2TIMMessageExtension>?) =
        runOnListener { onRecvMessageExtensionsChanged(msgID, extensions) }

    override fun onRecvMessageExtensionsDeleted(msgID: String, extensionKeys: List<String>) =
        runOnListener { onRecvMessageExtensionsDeleted(msgID, extensionKeys) }

    override fun onRecvMessageModified(msg: V2TIMMessage) = runOnListener { onRecvMessageModified(msg) }

    override fun onRecvMessageReactionsChanged(changedList: List<V2TIMMessageReactionChangeInfo>) =
        runOnListener { onRecvMessageReactionsChanged(changedList) }

    override fun onRecvMessageReadReceipts(receiptList: List<V2TIMMessageReceipt>) =
        runOnListener { onRecvMessageReadReceipts(receiptList) }

    override fun onRecvMessageRevoked(msgID: String?, operateUser: V2TIMUserFullInfo?, reason: String?) =
        runOnListener { onRecvMessageRevoked(msgID, operateUser, reason) }

    override fun onRecvNewMessage(msg: V2TIMMessage) = runOnListener { onRecvNewMessage(msg) }
}
