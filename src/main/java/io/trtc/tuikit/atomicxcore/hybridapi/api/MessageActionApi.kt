/*
 * Routes calls from the hybrid bridge to a MessageActionStore. dispatch picks a private handler by
 * the request's api name. Each handler reads typed values from request.params with lenient casts
 * and defaults, makes one store call, and passes a completion handler built from the request,
 * which turns the outcome into a response string sent through callback. The parse helpers accept
 * either decoded lists and maps or JSON text, and decode text with the shared gson. No store call
 * here names a message, so the target comes from the store itself, and this class keeps no state
 * between calls.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.api

import io.trtc.tuikit.atomicxcore.api.message.MediaQuality
import io.trtc.tuikit.atomicxcore.api.message.MergedMessageListCompletionHandler
import io.trtc.tuikit.atomicxcore.api.message.MessageActionStore
import io.trtc.tuikit.atomicxcore.api.message.MessageExtension
import io.trtc.tuikit.atomicxcore.api.message.MessageInfo
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridRequest
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.buildErrorResponse
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.buildSuccessResponse
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.createCompletionHandler
import io.trtc.tuikit.atomicxcore.hybridapi.json.gson

class MessageActionApi {

    /**
     * Each request reaches exactly one branch. An unknown api name is answered at once, on the
     * calling thread, with error code 6017 and the name echoed back; every other branch answers
     * later through the store's handler.
     */
    fun dispatch(store: MessageActionStore, request: HybridRequest, callback: (String) -> Unit) {
        when (request.api) {
            "revoke" -> revokeMessage(store, request, callback)
            "delete" -> deleteMessage(store, request, callback)
            "pin" -> pinMessage(store, request, callback)
            "setExtensions" -> setExtensions(store, request, callback)
            "deleteExtensions" -> deleteExtensions(store, request, callback)
            "addReaction" -> addReaction(store, request, callback)
            "removeReaction" -> removeReaction(store, request, callback)
            "loadReactionUsers" -> loadReactionUsers(store, request, callback)
            "loadMoreReactionUsers" -> loadMoreReactionUsers(store, request, callback)
            "loadReadMembers" -> loadReadMembers(store, request, callback)
            "loadMoreMembers" -> loadMoreMembers(store, request, callback)
            "loadUnreadMembers" -> loadUnreadMembers(store, request, callback)
            "convertVoiceToText" -> convertVoiceToText(store, request, callback)
            "translateText" -> translateText(store, request, callback)
            "downloadMergedMessageList" -> downloadMergedMessageList(store, request, callback)
            "downloadMedia" -> downloadMedia(store, request, callback)
            else -> callback(request.buildErrorResponse(6017, "Unknown api: ${request.api} in MessageAction"))
        }
    }

    private fun revokeMessage(store: MessageActionStore, request: HybridRequest, callback: (String) -> Unit) {
        store.revoke(request.createCompletionHandler(callback))
    }

    private fun deleteMessage(store: MessageActionStore, request: HybridRequest, callback: (String) -> Unit) {
        store.delete(request.createCompletionHandler(callback))
    }

    private fun pinMessage(store: MessageActionStore, request: HybridRequest, callback: (String) -> Unit) {
        // A missing or non-Boolean isPinned becomes false, so a malformed request is sent to the
        // store as an unpin rather than rejected here.
        val isPinned = request.params?.get("isPinned") as? Boolean ?: false
        store.pin(isPinned, request.createCompletionHandler(callback))
    }

    private fun setExtensions(store: MessageActionStore, request: HybridRequest, callback: (String) -> Unit) {
        // A missing or unrecognised extensions value yields an empty list, which still reaches the
        // store.
        val extensions = parseMessageExtensions(request.params?.get("extensions"))
        store.setExtensions(extensions, request.createCompletionHandler(callback))
    }

    private fun deleteExtensions(store: MessageActionStore, request: HybridRequest, callback: (String) -> Unit) {
        // The nullable parse keeps an absent keys field as null, while an explicit [] becomes an
        // empty list, so the store can tell the two apart.
        val keys = parseNullableStringList(request.params?.get("keys"))
        store.deleteExtensions(keys, request.createCompletionHandler(callback))
    }

    private fun addReaction(store: MessageActionStore, request: HybridRequest, callback: (String) -> Unit) {
        // A missing reactionID is passed on as an empty string; no check happens before the store
        // call.
        val reactionID = request.params?.get("reactionID") as? String ?: ""
        store.addReaction(reactionID, request.createCompletionHandler(callback))
    }

    private fun removeReaction(store: MessageActionStore, request: HybridRequest, callback: (String) -> Unit) {
        val reactionID = request.params?.get("reactionID") as? String ?: ""
        store.removeReaction(reactionID, request.createCompletionHandler(callback))
    }

    private fun loadReactionUsers(store: MessageActionStore, request: HybridRequest, callback: (String) -> Unit) {
        val reactionID = request.params?.get("reactionID") as? String ?: ""
        // count is read as any Number because decoded JSON numbers may arrive as Double: 20.0
        // gives 20, 20.7 truncates to 20, and a missing count gives 0.
        val count = (request.params?.get("count") as? Number)?.toInt() ?: 0
        store.loadReactionUsers(reactionID, count, request.createCompletionHandler(callback))
    }

    private fun loadMoreReactionUsers(store: MessageActionStore, request: HybridRequest, callback: (String) -> Unit) {
        store.loadMoreReactionUsers(request.createCompletionHandler(callback))
    }

    private fun loadReadMembers(store: MessageActionStore, request: HybridRequest, callback: (String) -> Unit) {
        val count = (request.params?.get("count") as? Number)?.toInt() ?: 0
        store.loadReadMembers(count, request.createCompletionHandler(callback))
    }

    private fun loadMoreMembers(store: MessageActionStore, request: HybridRequest, callback: (String) -> Unit) {
        // isRead chooses which member list the store pages; a missing value means false.
        val isRead = request.params?.get("isRead") as? Boolean ?: false
        store.loadMoreMembers(isRead, request.createCompletionHandler(callback))
    }

    private fun loadUnreadMembers(store: MessageActionStore, request: HybridRequest, callback: (String) -> Unit) {
        val count = (request.params?.get("count") as? Number)?.toInt() ?: 0
        store.loadUnreadMembers(count, request.createCompletionHandler(callback))
    }

    private fun convertVoiceToText(store: MessageActionStore, request: HybridRequest, callback: (String) -> Unit) {
        val language = request.params?.get("language") as? String ?: ""
        store.convertVoiceToText(language, request.createCompletionHandler(callback))
    }

    private fun translateText(store: MessageActionStore, request: HybridRequest, callback: (String) -> Unit) {
        val sourceTextList = parseStringList(request.params?.get("sourceTextList"))
        // Unlike targetLanguage, sourceLanguage is not defaulted, so an absent value reaches the
        // store as null rather than an empty string.
        val sourceLanguage = request.params?.get("sourceLanguage") as? String
        val targetLanguage = request.params?.get("targetLanguage") as? String ?: ""
        store.translateText(sourceTextList, sourceLanguage, targetLanguage, request.createCompletionHandler(callback))
    }

    private fun downloadMergedMessageList(store: MessageActionStore, request: HybridRequest, callback: (String) -> Unit) {
        // This call needs its own handler instead of createCompletionHandler because success
        // carries a result. The list is wrapped under the key messageList before the response is
        // built.
        store.downloadMergedMessageList(object : MergedMessageListCompletionHandler {
            override fun onSuccess(messageList: List<MessageInfo>) {
                callback(request.buildSuccessResponse(mapOf("messageList" to messageList)))
            }
            override fun onFailure(code: Int, desc: String) {
                callback(request.buildErrorResponse(code, desc))
            }
        })
    }

    private fun downloadMedia(store: MessageActionStore, request: HybridRequest, callback: (String) -> Unit) {
        // A quality that matches no entry becomes null and is still passed to the store.
        val quality = parseMediaQuality(request.params?.get("quality"))
        store.downloadMedia(quality, request.createCompletionHandler(callback))
    }

    /**
     * List elements are parsed one by one, and any element that yields null is dropped by
     * mapNotNull. A string is decoded as a JSON array, and a null result from gson falls back to
     * an empty list.
     */
    private fun parseMessageExtensions(value: Any?): List<MessageExtension> {
        return when (value) {
            is List<*> -> value.mapNotNull { parseMessageExtension(it) }
            is String -> gson.fromJson(value, Array<MessageExtension>::class.java)?.toList() ?: emptyList()
            else -> emptyList()
        }
    }

    private fun parseMessageExtension(value: Any?): MessageExtension? {
        return when (value) {
            is Map<*, *> -> gson.fromJson(gson.toJson(value), MessageExtension::class.java)
            is String -> gson.fromJson(value, MessageExtension::class.java)
            else -> null
        }
    }

    private fun parseStringList(value: Any?): List<String> {
        return when (value) {
            is List<*> -> value.filterIsInstance<String>()
            is String -> gson.fromJson(value, Array<String>::class.java)?.toList() ?: emptyList()
            else -> emptyList()
        }
    }

    private fun parseNullableStringList(value: Any?): List<String>? {
        // The result is null only when the field is absent; any present value goes through
        // parseStringList.
        return if (value == null) null else parseStringList(value)
    }

    // Numbers match by value; strings match by name (ignoring case), then by numeric value.
    private fun parseMediaQuality(value: Any?): MediaQuality? {
        // For example, 2.0 as a Number matches the entry whose value is 2. The string "2" matches
        // no name, then toIntOrNull gives 2 and finds the same entry. The string "2.5" matches
        // nothing and gives null.
        return when (value) {
            is Number -> MediaQuality.entries.firstOrNull { it.value == value.toInt() }
            is String -> MediaQuality.entries.firstOrNull { it.name.equals(value, ignoreCase = true) }
                ?: value.toIntOrNull()?.let { code -> MediaQuality.entries.firstOrNull { it.value == code } }
            else -> null
        }
    }
}
