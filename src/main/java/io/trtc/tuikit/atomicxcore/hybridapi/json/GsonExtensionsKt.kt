/*
 * Registers the chat-related Gson adapters on a builder and returns the same builder for chaining.
 * One MessagePayloadTypeAdapterFactory instance is both registered and handed to
 * MessageAdapterFactory, so the two share it.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.json

import com.google.gson.GsonBuilder
import io.trtc.tuikit.atomicxcore.api.search.SearchType

fun GsonBuilder.registerChatTypeAdapters(): GsonBuilder {
    val messagePayloadTypeAdapterFactory = MessagePayloadTypeAdapterFactory()
    this.registerTypeAdapterFactory(GroupTipsInfoTypeAdapterFactory())
    this.registerTypeAdapterFactory(MessageAdapterFactory(messagePayloadTypeAdapterFactory))
    this.registerTypeAdapterFactory(messagePayloadTypeAdapterFactory)
    this.registerTypeAdapterFactory(MessageBaseElementTypeAdapterFactory())
    this.registerTypeAdapter(SearchType::class.java, SearchTypeTypeAdapter())
    return this
}

private const val MESSAGE_PAYLOAD_KEY = "messagePayload"
