/*
 * Routes one hybrid "Contact" request, chosen by its api name, to the matching ContactStore
 * operation and sends the outcome back through the string callback. Arguments are read from
 * request.params with lenient casts. Most operations answer through the request's completion
 * handler. getContactInfo uses a private handler so the returned list can be wrapped in the
 * success payload. Friend application info may arrive as a map or a JSON string and is rebuilt
 * with gson before use. Unknown api names and missing or unreadable info are answered with error
 * 6017 without calling the store.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.api

import io.trtc.tuikit.atomicxcore.api.contact.ContactInfo
import io.trtc.tuikit.atomicxcore.api.contact.ContactStore
import io.trtc.tuikit.atomicxcore.api.contact.FriendApplicationInfo
import io.trtc.tuikit.atomicxcore.api.contact.GetContactInfoCompletionHandler
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridRequest
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.buildErrorResponse
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.buildSuccessResponse
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.createCompletionHandler
import io.trtc.tuikit.atomicxcore.hybridapi.json.gson

/**
 * Dispatcher for the "Contact" service that routes HybridRequest api names
 * to the corresponding ContactStore operations.
 */
internal class ContactAPI {

    /**
     * Each branch either answers immediately with an error or passes the callback into a store
     * call, which reports the result later.
     */
    fun dispatch(store: ContactStore, request: HybridRequest, callback: (String) -> Unit) {
        when (request.api) {
            "setFriendRemark" -> handleSetFriendRemark(store, request, callback)
            "loadBlackList" -> handleLoadBlackList(store, request, callback)
            "refuseFriendApplication" -> handleRefuseFriendApplication(store, request, callback)
            "deleteFriend" -> handleDeleteFriend(store, request, callback)
            "loadFriends" -> handleLoadFriends(store, request, callback)
            "removeFromBlacklist" -> handleRemoveFromBlacklist(store, request, callback)
            "clearFriendApplicationUnreadCount" ->
                handleClearFriendApplicationUnreadCount(store, request, callback)
            "getContactInfo" -> handleGetContactInfo(store, request, callback)
            "addFriend" -> handleAddFriend(store, request, callback)
            "acceptFriendApplication" -> handleAcceptFriendApplication(store, request, callback)
            "addToBlacklist" -> handleAddToBlacklist(store, request, callback)
            "loadFriendApplications" -> handleLoadFriendApplications(store, request, callback)
            else -> callback(
                request.buildErrorResponse(6017, "Unknown api: ${request.api} in Contact")
            )
        }
    }

    private fun handleSetFriendRemark(store: ContactStore, request: HybridRequest, callback: (String) -> Unit) {
        // A missing or non-string userID becomes an empty string that is passed on unchecked, e.g.
        // {"userID": 42} yields "".
        val userId = request.params?.get("userID") as? String ?: ""
        val remark = request.params?.get("remark") as? String
        // A missing remark is sent as an empty string here, while handleAddFriend passes a missing
        // remark through as null.
        store.setFriendRemark(userId, remark ?: "", request.createCompletionHandler(callback))
    }

    private fun handleLoadBlackList(store: ContactStore, request: HybridRequest, callback: (String) -> Unit) {
        store.loadBlackList(request.createCompletionHandler(callback))
    }

    private fun handleRefuseFriendApplication(store: ContactStore, request: HybridRequest, callback: (String) -> Unit) {
        // An absent key and an explicit null value both take this "empty" branch; a value of the
        // wrong type reaches the parser and gets the "invalid" error instead.
        val infoSource = request.params?.get("info")
        if (infoSource == null) {
            callback(request.buildErrorResponse(6017, "friendApplicationInfo is empty"))
            return
        }
        // Null here covers unsupported types, JSON that gson cannot read, and any exception thrown
        // while converting.
        val info = parseFriendApplicationInfo(infoSource)
        if (info == null) {
            callback(request.buildErrorResponse(6017, "friendApplicationInfo is invalid"))
            return
        }
        store.refuseFriendApplication(info, request.createCompletionHandler(callback))
    }

    private fun handleDeleteFriend(store: ContactStore, request: HybridRequest, callback: (String) -> Unit) {
        val userId = request.params?.get("userID") as? String ?: ""
        store.deleteFriend(userId, request.createCompletionHandler(callback))
    }

    private fun handleLoadFriends(store: ContactStore, request: HybridRequest, callback: (String) -> Unit) {
        store.loadFriends(request.createCompletionHandler(callback))
    }

    private fun handleRemoveFromBlacklist(store: ContactStore, request: HybridRequest, callback: (String) -> Unit) {
        val userId = request.params?.get("userID") as? String ?: ""
        store.removeFromBlacklist(userId, request.createCompletionHandler(callback))
    }

    private fun handleClearFriendApplicationUnreadCount(store: ContactStore, request: HybridRequest, callback: (String) -> Unit) {
        store.clearFriendApplicationUnreadCount(request.createCompletionHandler(callback))
    }

    private fun handleGetContactInfo(store: ContactStore, request: HybridRequest, callback: (String) -> Unit) {
        val userIDListSource = request.params?.get("userIDList")
        // The store is still called when the list is missing or malformed, just with an empty
        // list.
        val userIDList = toUserIdList(userIDListSource)
        store.getContactInfo(userIDList, ContactInfoCallback(callback, request))
    }

    private fun handleAddFriend(store: ContactStore, request: HybridRequest, callback: (String) -> Unit) {
        val userId = request.params?.get("userID") as? String ?: ""
        // Unlike handleSetFriendRemark, remark and addWording stay null when absent or not
        // strings.
        val remark = request.params?.get("remark") as? String
        val addWording = request.params?.get("addWording") as? String
        store.addFriend(userId, remark, addWording, request.createCompletionHandler(callback))
    }

    private fun handleAcceptFriendApplication(store: ContactStore, request: HybridRequest, callback: (String) -> Unit) {
        val infoSource = request.params?.get("info")
        if (infoSource == null) {
            callback(request.buildErrorResponse(6017, "friendApplicationInfo is empty"))
            return
        }
        val info = parseFriendApplicationInfo(infoSource)
        if (info == null) {
            callback(request.buildErrorResponse(6017, "friendApplicationInfo is invalid"))
            return
        }
        store.acceptFriendApplication(info, request.createCompletionHandler(callback))
    }

    private fun handleAddToBlacklist(store: ContactStore, request: HybridRequest, callback: (String) -> Unit) {
        val userId = request.params?.get("userID") as? String ?: ""
        store.addToBlacklist(userId, request.createCompletionHandler(callback))
    }

    private fun handleLoadFriendApplications(store: ContactStore, request: HybridRequest, callback: (String) -> Unit) {
        store.loadFriendApplications(request.createCompletionHandler(callback))
    }

    // Helpers

    private fun parseFriendApplicationInfo(source: Any?): FriendApplicationInfo? {
        // A map is serialized back to JSON and then decoded, so both input shapes go through the
        // same gson decoding. Every successfully parsed result has rawApplication cleared before
        // it is returned.
        return when (source) {
            is Map<*, *> -> {
                // runCatching turns any conversion failure into null instead of letting it escape
                // to the dispatcher.
                runCatching {
                    val json = gson.toJson(source)
                    gson.fromJson(json, FriendApplicationInfo::class.java)
                }.getOrNull()
            }
            is String -> {
                runCatching {
                    gson.fromJson(source, FriendApplicationInfo::class.java)
                }.getOrNull()
            }
            else -> null
        }?.also { it.rawApplication = null }
    }

    /**
     * A list keeps only its string entries, e.g. ["a", 5, "b"] becomes ["a", "b"]. Any other type
     * gives an empty list.
     */
    private fun toUserIdList(source: Any?): List<String> {
        return when (source) {
            is List<*> -> source.mapNotNull { it as? String }
            is String -> runCatching {
                // A JSON array string such as ["a","b"] is decoded. A malformed string makes gson
                // throw, and a JSON null makes fromJson return null. Both cases end in an empty
                // list.
                gson.fromJson(source, Array<String>::class.java)?.toList()
            }.getOrNull() ?: emptyList()
            else -> emptyList()
        }
    }

    /**
     * Adapts the typed contact-info result to the string callback, because the generic completion
     * handler returned by createCompletionHandler is not used for this call.
     */
    private class ContactInfoCallback(
        private val callback: (String) -> Unit,
        private val request: HybridRequest
    ) : GetContactInfoCompletionHandler {
        override fun onSuccess(contactInfoList: List<ContactInfo>) {
            // The list is placed under the "contactInfoList" key, and the response builder
            // serializes it.
            callback(request.buildSuccessResponse(mapOf("contactInfoList" to contactInfoList)))
        }

        override fun onFailure(code: Int, desc: String) {
            // The store's code and description are forwarded unchanged, not mapped to 6017.
            callback(request.buildErrorResponse(code, desc))
        }
    }
}
