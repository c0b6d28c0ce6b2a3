/*
 * Routes conversation-list requests from a hybrid bridge to a ConversationListStore and replies
 * through a string callback. handleRequest switches on request.api and calls one private handler
 * per operation. Each handler reads loosely typed values from request.params and coerces them with
 * the to* helpers into store types. It then calls the store with either a completion handler built
 * from the request or an inline GetConversationInfoCompletionHandler. The class holds no state;
 * the store is passed in on every call, so handlers can run in any order.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.api

import com.google.gson.reflect.TypeToken
import io.trtc.tuikit.atomicxcore.api.conversation.ConversationInfo
import io.trtc.tuikit.atomicxcore.api.conversation.ConversationListStore
import io.trtc.tuikit.atomicxcore.api.conversation.ConversationLoadOption
import io.trtc.tuikit.atomicxcore.api.conversation.ConversationMarkType
import io.trtc.tuikit.atomicxcore.api.conversation.GetConversationInfoCompletionHandler
import io.trtc.tuikit.atomicxcore.api.conversation.ReceiveMessageOption
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridRequest
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.buildErrorResponse
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.buildSuccessResponse
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.createCompletionHandler
import io.trtc.tuikit.atomicxcore.hybridapi.json.getGson

/**
 * Stateless dispatcher: one instance can serve any number of stores because every method receives
 * the store as an argument.
 */
internal class ConversationListApi {

    fun handleRequest(
        store: ConversationListStore,
        request: HybridRequest,
        callback: (String) -> Unit
    ) {
        // An api name with no matching branch is answered at once with error code 6017 and the
        // offending name; matched names reply later through the store's completion.
        when (request.api) {
            "loadConversations" -> handleLoadConversations(store, request, callback)
            "loadMoreConversations" -> handleLoadMoreConversations(store, request, callback)
            "getConversationInfo" -> handleGetConversationInfo(store, request, callback)
            "pinConversation" -> handlePinConversation(store, request, callback)
            "markConversation" -> handleMarkConversation(store, request, callback)
            "deleteConversation" -> handleDeleteConversation(store, request, callback)
            "setReceiveMessageOpt" -> handleSetReceiveMessageOpt(store, request, callback)
            "clearConversationUnreadCount" -> handleClearUnreadCount(store, request, callback)
            "clearConversationMessages" -> handleClearConversationMessages(store, request, callback)
            "setConversationDraft" -> handleSetConversationDraft(store, request, callback)
            else -> callback(request.buildErrorResponse(6017, "Unknown api: ${request.api} in ConversationList"))
        }
    }

    private fun handleLoadConversations(
        store: ConversationListStore, request: HybridRequest,
        callback: (String) -> Unit
    ) {
        // A missing or unparsable option becomes null and is handed to the store unchanged, so the
        // store decides the default paging.
        val option = toLoadOption(request.params?.get("option"))
        store.loadConversations(option, request.createCompletionHandler(callback))
    }

    private fun handleLoadMoreConversations(
        store: ConversationListStore, request: HybridRequest,
        callback: (String) -> Unit
    ) {
        store.loadMoreConversations(request.createCompletionHandler(callback))
    }

    private fun handleGetConversationInfo(
        store: ConversationListStore, request: HybridRequest,
        callback: (String) -> Unit
    ) {
        // A missing or non-string conversationID becomes an empty string and is still sent to the
        // store rather than rejected here; the other single-conversation handlers follow the same
        // rule.
        val cid = request.params?.get("conversationID") as? String ?: ""
        store.getConversationInfo(cid, object : GetConversationInfoCompletionHandler {
            override fun onSuccess(conversationInfo: ConversationInfo) {
                // The result is wrapped under the key "conversationInfo", so the caller reads it
                // from that field of the success payload.
                callback(request.buildSuccessResponse(mapOf("conversationInfo" to conversationInfo)))
            }

            override fun onFailure(code: Int, desc: String) {
                callback(request.buildErrorResponse(code, desc))
            }
        })
    }

    private fun handlePinConversation(
        store: ConversationListStore, request: HybridRequest,
        callback: (String) -> Unit
    ) {
        val cid = request.params?.get("conversationID") as? String ?: ""
        // Only a real Boolean counts, so a string "true" or an absent value unpins the
        // conversation.
        val pin = request.params?.get("pin") as? Boolean ?: false
        store.pinConversation(cid, pin, request.createCompletionHandler(callback))
    }

    private fun handleMarkConversation(
        store: ConversationListStore, request: HybridRequest,
        callback: (String) -> Unit
    ) {
        // Non-string entries are dropped, so a list with no strings reaches the store as an empty
        // list.
        val cidList = toStringList(request.params?.get("conversationIDList"))
        // An absent or unrecognised markType silently falls back to unread instead of failing the
        // request.
        val markType = toMarkType(request.params?.get("markType")) ?: ConversationMarkType.unread
        val enable = request.params?.get("enable") as? Boolean ?: false
        store.markConversation(cidList, markType, enable, request.createCompletionHandler(callback))
    }

    private fun handleDeleteConversation(
        store: ConversationListStore, request: HybridRequest,
        callback: (String) -> Unit
    ) {
        val cid = request.params?.get("conversationID") as? String ?: ""
        store.deleteConversation(cid, request.createCompletionHandler(callback))
    }

    private fun handleSetReceiveMessageOpt(
        store: ConversationListStore, request: HybridRequest,
        callback: (String) -> Unit
    ) {
        val cid = request.params?.get("conversationID") as? String ?: ""
        val opt = toReceiveMessageOption(request.params?.get("opt"))
        store.setReceiveMessageOpt(cid, opt, request.createCompletionHandler(callback))
    }

    private fun handleClearUnreadCount(
        store: ConversationListStore, request: HybridRequest,
        callback: (String) -> Unit
    ) {
        val cid = request.params?.get("conversationID") as? String ?: ""
        store.clearConversationUnreadCount(cid, request.createCompletionHandler(callback))
    }

    private fun handleClearConversationMessages(
        store: ConversationListStore, request: HybridRequest,
        callback: (String) -> Unit
    ) {
        val cid = request.params?.get("conversationID") as? String ?: ""
        store.clearConversationMessages(cid, request.createCompletionHandler(callback))
    }

    private fun handleSetConversationDraft(
        store: ConversationListStore, request: HybridRequest,
        callback: (String) -> Unit
    ) {
        val cid = request.params?.get("conversationID") as? String ?: ""
        // The draft is left nullable, so an absent or non-string value reaches the store as null.
        val draft = request.params?.get("draft") as? String
        store.setConversationDraft(cid, draft, request.createCompletionHandler(callback))
    }

    private fun toLoadOption(value: Any?): ConversationLoadOption? {
        val map = toStringKeyMap(value) ?: return null
        // Count examples: 20 or 20.0 gives 20, "30" gives 30, and "abc" or a missing key gives
        // 100.
        val count = when (val raw = map["count"]) {
            is Number -> raw.toInt()
            is String -> raw.toIntOrNull() ?: 100
            else -> 100
        }
        // markType stays null when the map has none or it cannot be resolved.
        return ConversationLoadOption(count = count, markType = toMarkType(map["markType"]))
    }

    private fun toStringKeyMap(value: Any?): Map<String, Any?>? {
        return when (value) {
            is Map<*, *> -> value.entries.associate { it.key.toString() to it.value }
            is String -> runCatching {
                // A String is treated as a JSON object; malformed JSON or a non-object is caught
                // by runCatching and yields null.
                getGson().fromJson<Map<String, Any?>>(value, object : TypeToken<Map<String, Any>>() {}.type)
            }.getOrNull()
            else -> null
        }
    }

    private fun toReceiveMessageOption(value: Any?): ReceiveMessageOption {
        val parsed = when (value) {
            is Number -> value.toInt()
            is String -> {
                // Resolution order is a numeric string, then an enum name matched
                // case-insensitively (e.g. "not_notify"), then the camelCase names below (e.g.
                // "notNotify"), and finally RECEIVE when nothing matches.
                value.toIntOrNull()
                    ?: ReceiveMessageOption.entries.firstOrNull { it.name.equals(value, ignoreCase = true) }?.value
                    ?: when (value) {
                        "notReceiveExceptMention" -> ReceiveMessageOption.NOT_RECEIVE_EXCEPT_MENTION.value
                        "notReceive" -> ReceiveMessageOption.NOT_RECEIVE.value
                        "notNotifyExceptMention" -> ReceiveMessageOption.NOT_NOTIFY_EXCEPT_MENTION.value
                        "receive" -> ReceiveMessageOption.RECEIVE.value
                        "notNotify" -> ReceiveMessageOption.NOT_NOTIFY.value
                        else -> null
                    }
                    ?: ReceiveMessageOption.RECEIVE.value
            }
            else -> ReceiveMessageOption.RECEIVE.value
        }
        // Every branch above ends in an Int, so parse always receives a number even for null or
        // unexpected input types.
        return ReceiveMessageOption.parse(parsed)
    }

    /**
     * Accepts a number, a numeric string, one of four names, or a map carrying rawValue; anything
     * else returns null so callers can pick their own default. A number such as 2.9 is truncated
     * to 2 by toLong.
     */
    private fun toMarkType(value: Any?): ConversationMarkType? {
        return when (value) {
            is Number -> ConversationMarkType(value.toLong())
            is String -> value.toLongOrNull()?.let { ConversationMarkType(it) } ?: when (value.lowercase()) {
                "unread" -> ConversationMarkType.unread
                "fold" -> ConversationMarkType.fold
                "hide" -> ConversationMarkType.hide
                "star" -> ConversationMarkType.star
                else -> null
            }
            is Map<*, *> -> {
                // In the map form only rawValue is read; a missing or non-numeric rawValue returns
                // null even if other keys name a type.
                when (val raw = value["rawValue"]) {
                    is Number -> ConversationMarkType(raw.toLong())
                    is String -> raw.toLongOrNull()?.let { ConversationMarkType(it) }
                    else -> null
                }
            }
            else -> null
        }
    }

    private fun toStringList(value: Any?): List<String> {
        return when (value) {
            is List<*> -> value.filterIsInstance<String>()
            is String -> runCatching {
                // A String is parsed as a JSON array; malformed JSON or a literal null ends up as
                // an empty list rather than an error.
                getGson().fromJson(value, Array<String>::class.java)?.toList()
            }.getOrNull() ?: emptyList()
            else -> emptyList()
        }
    }
}
