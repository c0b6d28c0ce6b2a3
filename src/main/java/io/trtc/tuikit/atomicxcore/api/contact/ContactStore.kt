/*
 * Declares the contact operations on friends, friend applications and the blacklist, along with
 * the observable state they act on. It exposes one process-wide instance backed by
 * ContactStoreImpl. Callers reach it through shared and learn outcomes through completion
 * callbacks.
 */
package io.trtc.tuikit.atomicxcore.api.contact

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.impl.contact.ContactStoreImpl

abstract class ContactStore {

    abstract val state: ContactState

    /**
     * Unlike every other operation here, its completion is required and has no default.
     */
    abstract fun getContactInfo(userIDList: List<String>, completion: GetContactInfoCompletionHandler)
    abstract fun addFriend(
        userID: String,
        addWording: String? = null,
        remark: String? = null,
        completion: CompletionHandler? = null
    )
    abstract fun deleteFriend(userID: String, completion: CompletionHandler? = null)
    abstract fun setFriendRemark(userID: String, remark: String, completion: CompletionHandler? = null)
    abstract fun loadFriends(completion: CompletionHandler? = null)
    abstract fun loadFriendApplications(completion: CompletionHandler? = null)
    abstract fun acceptFriendApplication(info: FriendApplicationInfo, completion: CompletionHandler? = null)
    abstract fun refuseFriendApplication(info: FriendApplicationInfo, completion: CompletionHandler? = null)
    abstract fun clearFriendApplicationUnreadCount(completion: CompletionHandler? = null)
    abstract fun addToBlacklist(userID: String, completion: CompletionHandler? = null)
    abstract fun removeFromBlacklist(userID: String, completion: CompletionHandler? = null)
    abstract fun loadBlackList(completion: CompletionHandler? = null)

    companion object {
        // JvmStatic lets Java call ContactStore.getShared(). The instance is built once, when the
        // companion is first initialised.
        @JvmStatic
        val shared: ContactStore = ContactStoreImpl()
    }
}
