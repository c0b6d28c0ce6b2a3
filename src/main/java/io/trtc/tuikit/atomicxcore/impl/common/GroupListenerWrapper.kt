/*
 * Each SDK callback override sends its arguments unchanged into runOnListener, which forwards them
 * to the target while the target is alive. Registering the wrapper is the caller's job; the
 * wrapper only ever removes itself. The target keeps getting events only while something outside
 * this class holds a strong reference to it.
 */
package io.trtc.tuikit.atomicxcore.impl.common

import com.tencent.imsdk.v2.V2TIMGroupChangeInfo
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberChangeInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import java.lang.ref.WeakReference

/**
 * Forwards group events to a weakly held listener. Once the listener is gone, the first event removes this
 * wrapper from the SDK.
 */
class GroupListenerWrapper(target: V2TIMGroupListener) : V2TIMGroupListener() {

    /**
     * The only reference to the target held here; once nothing else holds it, the garbage
     * collector may clear it and forwarding stops.
     */
    private val listenerRef = WeakReference(target)

    private inline fun runOnListener(block: V2TIMGroupListener.() -> Unit) {
        // The forwarded call returns Unit, which is never null, so the elvis branch runs only when
        // the reference has been cleared. The event that finds the target gone is dropped, not
        // delivered.
        listenerRef.get()?.block() ?: V2TIMManager.getInstance().removeGroupListener(this)
    }

    /**
     * Inside the block the target is the receiver, so onMemberEnter resolves to the target's
     * method, not this wrapper's. Forwarding therefore never recurses, and the same holds for
     * every override below.
     */
    override fun onMemberEnter(groupID: String?, memberList: List<V2TIMGroupMemberInfo>?) =
        runOnListener { onMemberEnter(groupID, memberList) }

    override fun onMemberLeave(groupID: String?, member: V2TIMGroupMemberInfo?) =
        runOnListener { onMemberLeave(groupID, member) }

    override fun onMemberInvited(groupID: String?, opUser: V2TIMGroupMemberInfo?, memberList: List<V2TIMGroupMemberInfo>?) =
        runOnListener { onMemberInvited(groupID, opUser, memberList) }

    override fun onMemberKicked(groupID: String?, opUser: V2TIMGroupMemberInfo?, memberList: List<V2TIMGroupMemberInfo>?) =
        runOnListener { onMemberKicked(groupID, opUser, memberList) }

    override fun onMemberInfoChanged(groupID: String?, changeInfoList: List<V2TIMGroupMemberChangeInfo>?) =
        runOnListener { onMemberInfoChanged(groupID, changeInfoList) }

    override fun onGroupDismissed(groupID: String?, opUser: V2TIMGroupMemberInfo?) =
        runOnListener { onGroupDismissed(groupID, opUser) }

    override fun onGroupInfoChanged(groupID: String?, changeInfos: List<V2TIMGroupChangeInfo>?) =
        runOnListener { onGroupInfoChanged(groupID, changeInfos) }

    override fun onReceiveJoinApplication(groupID: String?, member: V2TIMGroupMemberInfo?, opReason: String?) =
        runOnListener { onReceiveJoinApplication(groupID, member, opReason) }

    override fun onApplicationProcessed(groupID: String?, opUser: V2TIMGroupMemberInfo?, isAgreeJoin: Boolean, opReason: String?) =
        runOnListener { onApplicationProcessed(groupID, opUser, isAgreeJoin, opReason) }

    override fun onGrantAdministrator(groupID: String?, opUser: V2TIMGroupMemberInfo?, memberList: List<V2TIMGroupMemberInfo>?) =
        runOnListener { onGrantAdministrator(groupID, opUser, memberList) }

    override fun onRevokeAdministrator(groupID: String?, opUser: V2TIMGroupMemberInfo?, memberList: List<V2TIMGroupMemberInfo>?) =
        runOnListener { onRevokeAdministrator(groupID, opUser, memberList) }

    override fun onQuitFromGroup(groupID: String?) = runOnListener { onQuitFromGroup(groupID) }

    /**
     * Base-class callbacks with no override in this wrapper are not forwarded to the target.
     */
    override fun onGroupAttributeChanged(groupID: String?, groupAttributeMap: MutableMap<String, String>?) =
        runOnListener { onGroupAttributeChanged(groupID, groupAttributeMap) }
}
