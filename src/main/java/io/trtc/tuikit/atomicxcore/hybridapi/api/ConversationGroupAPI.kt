/*
 * Routes hybrid-bridge requests about conversation groups to a ConversationGroupStore, choosing
 * the operation by the request's api name. Each handler reads its own keys from the request's
 * params map and passes the store a completion handler built from the caller's callback, so the
 * callback gets its reply when the store completes. Unknown api names are answered at once with an
 * error response through that same callback.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.api

import io.trtc.tuikit.atomicxcore.api.conversation.ConversationGroupStore
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridRequest
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.buildErrorResponse
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.createCompletionHandler
import io.trtc.tuikit.atomicxcore.hybridapi.json.gson

class ConversationGroupAPI {

    /**
     * The callback receives the reply as a String. Matching on api is exact and case-sensitive, so
     * any other spelling falls to the error branch.
     */
    fun dispatch(store: ConversationGroupStore, request: HybridRequest, callback: (String) -> Unit) {
        when (request.api) {
            "loadGroups"                   -> loadGroups(store, request, callback)
            "createGroup"                  -> createGroup(store, request, callback)
            "deleteGroup"                  -> deleteGroup(store, request, callback)
            "renameGroup"                  -> renameGroup(store, request, callback)
            "addConversationsToGroup"      -> addConversationsToGroup(store, request, callback)
            "deleteConversationsFromGroup" -> deleteConversationsFromGroup(store, request, callback)
            else -> callback(request.buildErrorResponse(6017, "Unknown api: ${request.api} in ConversationGroup"))
        }
    }

    private fun loadGroups(store: ConversationGroupStore, request: HybridRequest, callback: (String) -> Unit) {
            // This operation reads no params, so a request whose params is null still works.
            store.loadGroups(request.createCompletionHandler(callback))
        }

    private fun createGroup(store: ConversationGroupStore, request: HybridRequest, callback: (String) -> Unit) {
        // A missing or non-string groupName becomes an empty string instead of an error, and the
        // store receives it unchanged.
        val groupName = request.params?.get("groupName") as? String ?: ""
        // conversationIDList may arrive as a list or as a JSON array string; anything else gives
        // an empty list.
        val list = toStringList(request.params?.get("conversationIDList"))
        store.createGroup(groupName, list, request.createCompletionHandler(callback))
    }

    private fun deleteGroup(store: ConversationGroupStore, request: HybridRequest, callback: (String) -> Unit) {
        val groupName = request.params?.get("groupName") as? String ?: ""
            store.deleteGroup(groupName, request.createCompletionHandler(callback))
    }

    private fun renameGroup(store: ConversationGroupStore, request: HybridRequest, callback: (String) -> Unit) {
        // Each name defaults on its own, so one missing key still sends the other name to the
        // store.
        val oldName = request.params?.get("oldName") as? String ?: ""
        val newName = request.params?.get("newName") as? String ?: ""
        store.renameGroup(oldName, newName, request.createCompletionHandler(callback))
    }

    private fun addConversationsToGroup(store: ConversationGroupStore, request: HybridRequest, callback: (String) -> Unit) {
        val groupName = request.params?.get("groupName") as? String ?: ""
        val list = toStringList(request.params?.get("conversationIDList"))
        store.addConversationsToGroup(groupName, list, request.createCompletionHandler(callback))
    }

    private fun deleteConversationsFromGroup(store: ConversationGroupStore, request: HybridRequest, callback: (String) -> Unit) {
        val groupName = request.params?.get("groupName") as? String ?: ""
        // A malformed JSON string gives an empty list, so the store is still called, with no IDs.
        val list = toStringList(request.params?.get("conversationIDList"))
        store.deleteConversationsFromGroup(groupName, list, request.createCompletionHandler(callback))
    }

    // Accepts either a list (non-string entries are skipped) or a JSON array string.
    private fun toStringList(value: Any?): List<String> = when (value) {
        is List<*>   -> value.filterIsInstance<String>()
        is String    -> runCatching { gson.fromJson(value, Array<String>::class.java) }.getOrNull()?.toList() ?: emptyList()
        else         -> emptyList()
    }
}
