/*
 * Routes hybrid requests for the message list to a MessageListStore. dispatch picks a handler by
 * the request's api name, and each handler decodes its params into core types before calling the
 * store. The store reports back through a completion handler built from the request and callback.
 * Params may arrive as already-parsed maps and lists or as JSON strings, and both forms go through
 * gson. Input that fails to decode becomes null or an empty list rather than an error. Before
 * delete, forward and read-receipt calls, messages lacking rawMessage are filled from the store's
 * current list by msgID.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.api

import io.trtc.tuikit.atomicxcore.api.message.ForwardMessageOption
import io.trtc.tuikit.atomicxcore.api.message.MessageInfo
import io.trtc.tuikit.atomicxcore.api.message.MessageListStore
import io.trtc.tuikit.atomicxcore.api.message.MessageLoadOption
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridRequest
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.buildErrorResponse
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.createCompletionHandler
import io.trtc.tuikit.atomicxcore.hybridapi.json.gson

/**
 * MessageList 领域的 API 子分发实现。
 *
 * 处理 deleteMessages / loadOlderMessages / loadNewerMessages / loadMessages /
 * forwardMessages / sendMessageReadReceipts 等 API。
 */
internal class MessageListApi {
    /**
     * Unknown api names are answered at once with error code 6017 and never reach the store. The
     * two paging calls read no params and pass straight through.
     */
    fun dispatch(
        store: MessageListStore,
        request: HybridRequest,
        callback: (String) -> Unit,
    ) {
        when (request.api) {
            "deleteMessages" -> deleteMessages(store, request, callback)
            "loadOlderMessages" -> store.loadOlderMessages(request.createCompletionHandler(callback))
            "loadNewerMessages" -> store.loadNewerMessages(request.createCompletionHandler(callback))
            "loadMessages" -> loadMessages(store, request, callback)
            "forwardMessages" -> forwardMessages(store, request, callback)
            "sendMessageReadReceipts" -> sendMessageReadReceipts(store, request, callback)
            else ->
                callback(
                    request.buildErrorResponse(
                        6017,
                        "Unknown api: ${request.api} in MessageList",
                    ),
                )
        }
    }

    private fun deleteMessages(
        store: MessageListStore,
        request: HybridRequest,
        callback: (String) -> Unit,
    ) {
        // A missing or undecodable messageList yields an empty list, which is still passed to the
        // store rather than rejected.
        val messages = toMessageList(request.params?.get("messageList"))
        store.deleteMessages(
            fillRawMessages(messages, store),
            request.createCompletionHandler(callback),
        )
    }

    private fun loadMessages(
        store: MessageListStore,
        request: HybridRequest,
        callback: (String) -> Unit,
    ) {
        // When option is absent or fails to decode, this is null and is handed to the store as is.
        val option = toLoadOption(request.params?.get("option"))
        store.loadMessages(option, request.createCompletionHandler(callback))
    }

    private fun forwardMessages(
        store: MessageListStore,
        request: HybridRequest,
        callback: (String) -> Unit,
    ) {
        // Messages are decoded and filled before the conversationID check, so that work is done
        // even when the request is then rejected.
        val messages = fillRawMessages(toMessageList(request.params?.get("messageList")), store)
        // The key option wins. forwardOption is tried only if option is missing or undecodable,
        // and a default ForwardMessageOption is used when neither yields a value.
        val forwardOption = toForwardOption(request.params?.get("option"))
            ?: toForwardOption(request.params?.get("forwardOption"))
            ?: ForwardMessageOption()
        // A non-string conversationID, such as a number, is treated like a missing one and becomes
        // empty, which triggers the error below.
        val toConversationID = request.params?.get("conversationID") as? String ?: ""
        if (toConversationID.isEmpty()) {
            callback(
                request.buildErrorResponse(
                    6017,
                    "conversationID is empty",
                ),
            )
            return
        }
        store.forwardMessages(messages, forwardOption, toConversationID, request.createCompletionHandler(callback))
    }

    private fun sendMessageReadReceipts(
        store: MessageListStore,
        request: HybridRequest,
        callback: (String) -> Unit,
    ) {
        val messages = fillRawMessages(toMessageList(request.params?.get("messageList")), store)
        store.sendMessageReadReceipts(messages, request.createCompletionHandler(callback))
    }

    // 前端传来的消息缺少 rawMessage 时，从 store 当前消息列表中按 msgID 补齐
    private fun fillRawMessages(messages: List<MessageInfo>, store: MessageListStore): List<MessageInfo> {
        // This is a snapshot of the store's current list keyed by msgID. If two cached messages
        // share an ID, the later one in the list wins.
        val cachedByID = store.state.messageList.value.associateBy { it.msgID }
        return messages.map { message ->
            if (message.rawMessage != null) {
                message
            } else {
                // A message with no cached counterpart, or whose cached copy also lacks
                // rawMessage, is returned unchanged. The store can therefore still receive
                // messages without rawMessage.
                val cached = cachedByID[message.msgID]?.rawMessage ?: return@map message
                message.copy(rawMessage = cached)
            }
        }
    }

    /**
     * List input is decoded item by item and bad items are dropped; for example, three maps where
     * one fails give two messages. String input is decoded as one array, so a single malformed
     * entry makes the whole result empty.
     */
    private fun toMessageList(raw: Any?): List<MessageInfo> =
        when (raw) {
            is List<*> ->
                raw.mapNotNull { toMessageInfo(it) }

            is String -> {
                val array = try {
                    gson.fromJson(raw, Array<MessageInfo>::class.java)
                } catch (e: Exception) {
                    null
                }
                array?.toList() ?: emptyList()
            }

            else -> emptyList()
        }

    private fun toMessageInfo(raw: Any?): MessageInfo? =
        when (raw) {
            is Map<*, *> -> {
                // Maps are serialised back to JSON so gson applies the same field mapping as
                // it does for string input.
                val json = gson.toJson(raw)
                try {
                    gson.fromJson(json, MessageInfo::class.java)
                } catch (e: Exception) {
                    null
                }
            }

            is String ->
                try {
                    gson.fromJson(raw, MessageInfo::class.java)
                } catch (e: Exception) {
                    null
                }

            else -> null
        }

    /**
     * Uses the same map-or-string decoding as toMessageInfo, applied to MessageLoadOption. Any
     * other type, including null, gives null.
     */
    private fun toLoadOption(raw: Any?): MessageLoadOption? =
        when (raw) {
            is Map<*, *> -> {
                val json = gson.toJson(raw)
                try {
                    gson.fromJson(json, MessageLoadOption::class.java)
                } catch (e: Exception) {
                    null
                }
            }

            is String ->
                try {
                    gson.fromJson(raw, MessageLoadOption::class.java)
                } catch (e: Exception) {
                    null
                }

            else -> null
        }

    private fun toForwardOption(raw: Any?): ForwardMessageOption? =
        when (raw) {
            is Map<*, *> -> {
                val json = gson.toJson(raw)
                try {
                    gson.fromJson(json, ForwardMessageOption::class.java)
                } catch (e: Exception) {
                    null
                }
            }

            is String ->
                try {
                    gson.fromJson(raw, ForwardMessageOption::class.java)
                } catch (e: Exception) {
                    null
                }

            else -> null
        }
}
