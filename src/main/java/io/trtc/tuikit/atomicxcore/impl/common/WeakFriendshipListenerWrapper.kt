/*
 * Delivers friendship, blacklist, follower and official-account events from the friendship manager
 * to a weakly referenced V2TIMFriendshipListener. Every override has the same shape: it captures
 * its arguments and calls runOnListener, which either invokes the matching method on the
 * still-reachable target or detaches the wrapper with removeFriendListener. Nullable lists and
 * strings are not checked or filtered here, so null or empty values reach the target unchanged.
 * The wrapper has no ordering of its own; events arrive in whatever order the SDK raises them.
 */
package io.trtc.tuikit.atomicxcore.impl.common

import com.tencent.imsdk.v2.V2TIMFriendApplication
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMFriendshipListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMOfficialAccountInfo
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import java.lang.ref.WeakReference

/**
 * Weak-reference wrapper for V2TIMFriendshipListener.
 *
 * Holds a WeakReference to the real listener and delegates all callbacks to it.
 * If the inner listener has been GC'd, it automatically unregisters itself
 * from the V2TIMManager to avoid further calls.
 */
class WeakFriendshipListenerWrapper(target: V2TIMFriendshipListener) : V2TIMFriendshipListener() {

    /**
     * This is a weak reference, so the object that registered the wrapper must keep the real
     * listener strongly reachable for as long as it wants friendship events.
     */
    private val listenerRef = WeakReference(target)

    /**
     * A lambda with receiver lets each override name the target's method directly; being inline,
     * it adds no extra object per event.
     */
    private inline fun runOnListener(block: V2TIMFriendshipListener.() -> Unit) {
        // The wrapper detaches through the friendship manager's removeFriendListener, so it must
        // be the exact object that was added there as a friend listener.
        listenerRef.get()?.block() ?: V2TIMManager.getFriendshipManager().removeFriendListener(this)
    }

    override fun onBlackListAdd(infoList: List<V2TIMFriendInfo>?) =
        runOnListener { onBlackListAdd(infoList) }

    /**
     * Mutable lists are passed on by reference, not copied, so the target receives the same list
     * object the SDK supplied.
     */
    override fun onBlackListDeleted(userIDList: MutableList<String>?) =
        runOnListener { onBlackListDeleted(userIDList) }

    override fun onFriendApplicationListAdded(applicationList: List<V2TIMFriendApplication>?) =
        runOnListener { onFriendApplicationListAdded(applicationList) }

    override fun onFriendApplicationListDeleted(userIDList: MutableList<String>?) =
        runOnListener { onFriendApplicationListDeleted(userIDList) }

    override fun onFriendApplicationListRead() = runOnListener { onFriendApplicationListRead() }

    override fun onFriendGroupCreated(groupName: String?, friendInfoList: List<V2TIMFriendInfo>?) =
        runOnListener { onFriendGroupCreated(groupName, friendInfoList) }

    override fun onFriendGroupDeleted(groupName: MutableList<String>?) =
        runOnListener { onFriendGroupDeleted(groupName) }

    override fun onFriendGroupNameChanged(oldName: String?, newName: String?) =
        runOnListener { onFriendGroupNameChanged(oldName, newName) }

    override fun onFriendInfoChanged(friendInfoList: List<V2TIMFriendInfo>?) =
        runOnListener { onFriendInfoChanged(friendInfoList) }

    override fun onFriendListAdded(friendInfoList: List<V2TIMFriendInfo>?) =
        runOnListener { onFriendListAdded(friendInfoList) }

    override fun onFriendListDeleted(userIDList: MutableList<String>?) =
        runOnListener { onFriendListDeleted(userIDList) }

    override fun onFriendsAddedToGroup(groupName: String?, friendInfoList: List<V2TIMFriendInfo>?) =
        runOnListener { onFriendsAddedToGroup(groupName, friendInfoList) }

    override fun onFriendsDeletedFromGroup(groupName: String?, userIDList: MutableList<String>?) =
        runOnListener { onFriendsDeletedFromGroup(groupName, userIDList) }

    /**
     * isFinished is passed through unchanged. The wrapper keeps nothing between calls, so any
     * merging of successive follower lists is up to the target.
     */
    override fun onMutualFollowersListChanged(userInfoList: List<V2TIMUserFullInfo>?, isFinished: Boolean) =
        runOnListener { onMutualFollowersListChanged(userInfoList, isFinished) }

    override fun onMyFollowersListChanged(userInfoList: List<V2TIMUserFullInfo>?, isFinished: Boolean) =
        runOnListener { onMyFollowersListChanged(userInfoList, isFinished) }

    override fun onMyFollowingListChanged(userInfoList: List<V2TIMUserFullInfo>?, isFinished: Boolean) =
        runOnListener { onMyFollowingListChanged(userInfoList, isFinished) }

    /**
     * For the official-account callbacks, a null accountID or info is forwarded as null, and a
     * collected target makes the call unregister the wrapper instead.
     */
    override fun onOfficialAccountDeleted(accountID: String?) =
        runOnListener { onOfficialAccountDeleted(accountID) }

    override fun onOfficialAccountInfoChanged(info: V2TIMOfficialAccountInfo?) =
        runOnListener { onOfficialAccountInfoChanged(info) }

    override fun onOfficialAccountSubscribed(info: V2TIMOfficialAccountInfo?) =
        runOnListener { onOfficialAccountSubscribed(info) }

    override fun onOfficialAccountUnsubscribed(accountID: String?) =
        runOnListener { onOfficialAccountUnsubscribed(accountID) }
}
