/*
 * Keeps one native chat store per distinct set of create parameters and routes bridge requests to
 * it. The store key is the sorted JSON of a request's createStoreParams. createStore builds or
 * fetches a store by its storeName and pairs it with a dispatcher that forwards the store's events
 * through onEvent. Later requests with the same key reach the store through storesByKey and are
 * handed to the API handler that matches the store's runtime type. Listeners can only attach after
 * createStore has made the entry, and destroyStore drops the entry and stops its dispatcher.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.bridge

import android.content.Context
import android.util.Log

import io.trtc.tuikit.atomicxcore.api.contact.ContactStore
import io.trtc.tuikit.atomicxcore.api.conversation.ConversationGroupStore
import io.trtc.tuikit.atomicxcore.api.conversation.ConversationListStore
import io.trtc.tuikit.atomicxcore.api.group.GroupMemberStore
import io.trtc.tuikit.atomicxcore.api.group.GroupStore
import io.trtc.tuikit.atomicxcore.api.message.MessageActionStore
import io.trtc.tuikit.atomicxcore.api.message.MessageInfo
import io.trtc.tuikit.atomicxcore.api.message.MessageInputStore
import io.trtc.tuikit.atomicxcore.api.message.MessageListStore
import io.trtc.tuikit.atomicxcore.api.search.SearchStore
import io.trtc.tuikit.atomicxcore.hybridapi.api.ContactAPI
import io.trtc.tuikit.atomicxcore.hybridapi.api.ConversationGroupAPI
import io.trtc.tuikit.atomicxcore.hybridapi.api.ConversationListApi
import io.trtc.tuikit.atomicxcore.hybridapi.api.GroupAPI
import io.trtc.tuikit.atomicxcore.hybridapi.api.GroupMemberApiHandler
import io.trtc.tuikit.atomicxcore.hybridapi.api.MessageActionApi
import io.trtc.tuikit.atomicxcore.hybridapi.api.MessageInputAPI
import io.trtc.tuikit.atomicxcore.hybridapi.api.MessageListApi
import io.trtc.tuikit.atomicxcore.hybridapi.api.SearchApi
import io.trtc.tuikit.atomicxcore.hybridapi.dispatcher.ContactDispatcher
import io.trtc.tuikit.atomicxcore.hybridapi.dispatcher.ConversationGroupDispatcher
import io.trtc.tuikit.atomicxcore.hybridapi.dispatcher.ConversationListDispatcher
import io.trtc.tuikit.atomicxcore.hybridapi.dispatcher.Dispatcher
import io.trtc.tuikit.atomicxcore.hybridapi.dispatcher.GroupDispatcher
import io.trtc.tuikit.atomicxcore.hybridapi.dispatcher.GroupMemberDispatcher
import io.trtc.tuikit.atomicxcore.hybridapi.dispatcher.MessageActionDispatcher
import io.trtc.tuikit.atomicxcore.hybridapi.dispatcher.MessageListDispatcher
import io.trtc.tuikit.atomicxcore.hybridapi.dispatcher.SearchDispatcher
import io.trtc.tuikit.atomicxcore.hybridapi.json.gson

/**
 * onEvent is passed unchanged to every dispatcher built here, so all store events from this
 * manager leave through this one function.
 */
internal class ChatStoreManager(
    private val context: Context,
    private val onEvent: (String, String) -> Unit
) {
    private val contactApi = ContactAPI()
    private val groupApi = GroupAPI()
    private val groupMemberApi = GroupMemberApiHandler()
    private val conversationGroupApi = ConversationGroupAPI()
    private val conversationListApi = ConversationListApi()
    private val messageActionApi = MessageActionApi()
    /**
     * Of the API handlers, only the message input one is given the Context.
     */
    private val messageInputApi = MessageInputAPI(context)
    private val messageListApi = MessageListApi()
    private val searchApi = SearchApi()
    /**
     * Each entry holds the store together with its dispatcher, which is null for a MessageInput
     * store because createDispatcher has no case for it. The map is a LinkedHashMap, so iteration
     * follows insertion order.
     */
    private val storesByKey = mutableMapOf<String, StoreEntry>()

    /**
     * Returns false only when the key's storeName is not a bridge module. A missing store or
     * dispatcher is logged but still returns true, so the caller does not try another handler.
     */
    fun addListener(listenerKey: HybridListenerKey): Boolean {
        if (!listenerKey.isChatListenerKey()) {
            return false
        }
        Log.d(TAG, "addListenerForChatStore $listenerKey")
        // This is null when the key has no createStoreParams string; the lookup then finds nothing
        // and the error branch logs.
        val storeKey = listenerKey.getListenerStoreKey()
        val dispatcher = storesByKey[storeKey]?.dispatcher
        if (dispatcher != null) {
            dispatcher.register(listenerKey)
        } else {
            Log.e(TAG, "addListenerForChatStore failed for key: $listenerKey, dispatcher not found")
        }
        return true
    }

    /**
     * A second createStore with the same key reports success and reuses the existing store and
     * dispatcher, so it never builds a duplicate. The store key and storeName are both read from
     * the same createStoreParams.
     */
    fun createStore(request: HybridRequest, callback: (String) -> Unit) {
        val storeKey = request.getRequestStoreKey()!!
        if (storesByKey.containsKey(storeKey)) {
            callback(request.buildSuccessResponse())
            return
        }
        val storeType = request.getRequestStoreType()!!
        val params = request.getRequestParams()
        // This is null for an unknown storeName, or for a MessageAction request whose message is
        // missing or cannot be parsed.
        val store = createStoreInstance(storeType, params)
        if (store == null) {
            callback(request.buildErrorResponse(6017, "Invalid params for createStore($storeType)"))
            return
        }

        // The entry is stored even when the dispatcher is null, so requests can still be routed to
        // a MessageInput store.
        val dispatcher = createDispatcher(store, storeKey)
        storesByKey[storeKey] = StoreEntry(store = store, dispatcher = dispatcher)
        callback(request.buildSuccessResponse())
    }

    fun destroyStore(request: HybridRequest, callback: (String) -> Unit) {
        val storeKey = request.getRequestStoreKey()
        // With a null key, or a key that was never created, nothing is removed and the error is
        // returned.
        val entry = storesByKey.remove(storeKey)
        if (entry == null) {
            callback(request.buildErrorResponse(6017, "store not found"))
            return
        }
        // Only the dispatcher is stopped and nothing is called on the store, so a shared instance
        // such as ContactStore.shared is handed out again by the next createStore.
        entry.dispatcher?.stopObserving()
        callback(request.buildSuccessResponse())
    }

    /**
     * Returns null until createStore has succeeded for this request's params, or when the request
     * has no createStoreParams.
     */
    fun getStore(request: HybridRequest): Any? {
        val storeKey = request.getRequestStoreKey()
        return storesByKey[storeKey]?.store
    }

    /**
     * Returns false for requests outside the chat modules so the caller can try another handler.
     * Any throw, including the !! in createStore, reaches the callback as error 6017 when that
     * response can be built, and false is returned even though the callback was called.
     */
    fun handleChatApi(request: HybridRequest, callback: (String) -> Unit): Boolean {
        return try {
            if (!request.isChatRequest()) {
                return false
            }
            Log.d(TAG, "handleChatAPI $request")
            // createStore and destroyStore are answered here, and every other api value goes to
            // the store that already exists.
            if (handleStoreLifecycle(request, callback)) {
                return true
            }
            dispatchToStore(request, callback)
            true
        } catch (e: Throwable) {
            Log.e(TAG, "handleChatAPI failed: ${e.message}")
            // Building the error response parses createStoreParams again and can throw for the
            // same reason. runCatching keeps that second failure from escaping, and in that case
            // the callback is skipped.
            val response = runCatching { request.buildErrorResponse(6017, e.message ?: "unknown error") }
                .onFailure { Log.e(TAG, "handleChatAPI error response failed: ${it.message}") }
                .getOrNull()
            if (response != null) callback(response)
            false
        }
    }

    /**
     * Mirrors addListener: it returns false only for a non-chat storeName, and returns true even
     * when no dispatcher is found.
     */
    fun removeListener(listenerKey: HybridListenerKey): Boolean {
        if (!listenerKey.isChatListenerKey()) {
            return false
        }
        Log.d(TAG, "removeListenerForChatStore $listenerKey")
        val storeKey = listenerKey.getListenerStoreKey()
        val dispatcher = storesByKey[storeKey]?.dispatcher
        if (dispatcher != null) {
            dispatcher.unregister(listenerKey)
        } else {
            Log.e(TAG, "removeListenerForChatStore failed for key: $listenerKey, dispatcher not found")
        }
        return true
    }

    private fun createDispatcher(store: Any, storeKey: String): Dispatcher? {
        // The template carries the same sorted-JSON store key under createStoreParams, so a
        // listener key built from it parses back to this entry in storesByKey. Each branch copies
        // it with its own store name.
        val template = HybridListenerKey(
            params = mapOf("createStoreParams" to storeKey)
        )
        return when (store) {
            is ContactStore -> ContactDispatcher(store, template.copy(store = "Contact"), onEvent)
            is GroupStore -> GroupDispatcher(store, template.copy(store = "Group"), onEvent)
            is GroupMemberStore -> GroupMemberDispatcher(store, template.copy(store = "GroupMember"), onEvent)
            is ConversationGroupStore ->
                ConversationGroupDispatcher(store, template.copy(store = "ConversationGroup"), onEvent)
            is ConversationListStore ->
                ConversationListDispatcher(store, template.copy(store = "ConversationList"), onEvent)
            is MessageActionStore ->
                MessageActionDispatcher(store, template.copy(store = "MessageAction"), onEvent)
            is MessageListStore -> MessageListDispatcher(store, template.copy(store = "MessageList"), onEvent)
            is SearchStore -> SearchDispatcher(store, template.copy(store = "Search"), onEvent)
            else -> null
        }
    }

    /**
     * Contact, Group and ConversationGroup return shared instances, so every key for them maps to
     * the same object. The other types create a new store for each key. A missing or blank groupID
     * or conversationID becomes "" rather than failing; for example,
     * {"storeName":"MessageList","conversationID":"  "} creates MessageListStore.create("").
     * ConversationList gets null when conversationGroup is absent or is not a string.
     */
    private fun createStoreInstance(storeType: String, params: Map<String, Any?>?): Any? {
        return when (storeType) {
            "Contact" -> ContactStore.shared
            "Group" -> GroupStore.shared
            "GroupMember" -> GroupMemberStore.create(
                (params?.get("groupID") as? String)?.takeIf { it.isNotBlank() } ?: ""
            )
            "ConversationGroup" -> ConversationGroupStore.shared
            "ConversationList" -> ConversationListStore.create(params?.get("conversationGroup") as? String)
            "MessageAction" -> {
                // A message that is missing or cannot be parsed makes createStore answer error
                // 6017.
                val message = params?.get("message") ?: return null
                val messageInfo = parseMessageInfo(message) ?: return null
                MessageActionStore.create(messageInfo.fillRawMessage())
            }
            "MessageInput" -> MessageInputStore.create(
                (params?.get("conversationID") as? String)?.takeIf { it.isNotBlank() } ?: ""
            )
            "MessageList" -> MessageListStore.create(
                (params?.get("conversationID") as? String)?.takeIf { it.isNotBlank() } ?: ""
            )
            "Search" -> SearchStore.create()
            else -> null
        }
    }

    /**
     * The handler entry methods have different names, so each branch calls its handler's own
     * method.
     */
    private fun dispatchToStore(request: HybridRequest, completion: (String) -> Unit) {
        val store = getStore(request)
        if (store == null) {
            completion(request.buildErrorResponse(6017, "Chat store instance not found, call createStore first or check the parameters"))
            return
        }

        when (store) {
            is ConversationListStore -> conversationListApi.handleRequest(store, request, completion)
            is ConversationGroupStore -> conversationGroupApi.dispatch(store, request, completion)
            is MessageListStore -> messageListApi.dispatch(store, request, completion)
            is MessageInputStore -> messageInputApi.dispatchRequest(store, request, completion)
            is MessageActionStore -> messageActionApi.dispatch(store, request, completion)
            is ContactStore -> contactApi.dispatch(store, request, completion)
            is GroupStore -> groupApi.handle(store, request, completion)
            is GroupMemberStore -> groupMemberApi.dispatch(store, request, completion)
            is SearchStore -> searchApi.dispatch(store, request, completion)
            else -> completion(request.buildErrorResponse(6017, "Unknown store type"))
        }
    }

    /**
     * Returns true only for the two lifecycle apis, after the completion has been handed to them.
     */
    private fun handleStoreLifecycle(request: HybridRequest, completion: (String) -> Unit): Boolean {
        return when (request.api) {
            "createStore" -> {
                createStore(request, completion)
                true
            }
            "destroyStore" -> {
                destroyStore(request, completion)
                true
            }
            else -> false
        }
    }

    // A message parsed from JSON has no raw IM message; take it from a loaded message list if one holds it.
    private fun MessageInfo.fillRawMessage(): MessageInfo {
        if (rawMessage != null) {
            return this
        }
        // Scans the current message lists of every MessageListStore in map order and takes the
        // first message with the same msgID. If the same msgID appears in two lists, the
        // earlier-created store wins, and if no list holds it the message is returned unchanged.
        return storesByKey.values
            .mapNotNull { (it.store as? MessageListStore) }
            .flatMap { it.state.messageList.value }
            .firstOrNull { it.msgID == msgID }
            ?.rawMessage
            ?.let { copy(rawMessage = it) }
            ?: this
    }

    @Suppress("UNCHECKED_CAST")
    private fun parseMessageInfo(value: Any): MessageInfo? {
        // A Map is serialized back to JSON and then parsed as MessageInfo, while a String is
        // parsed directly; any other type gives null. Malformed JSON makes Gson throw, which
        // handleChatApi turns into error 6017.
        return when (value) {
            is Map<*, *> -> {
                val json = gson.toJson(value as Map<Any, Any>)
                gson.fromJson(json, MessageInfo::class.java)
            }
            is String -> gson.fromJson(value, MessageInfo::class.java)
            else -> null
        }
    }
}
