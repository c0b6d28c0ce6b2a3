/*
 * Reads MessageQuoteInfo by letting the delegate adapter fill its fields, then rebuilds
 * messagePayload from the raw JSON using the quote's own messageType, because the payload's
 * concrete class depends on that type. Non-object input goes to the delegate unchanged, and
 * writing is delegated as it is.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.json

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import io.trtc.tuikit.atomicxcore.api.message.MessageQuoteInfo

internal class MessageQuoteInfoTypeAdapter(
    private val gson: Gson,
    private val skipPast: TypeAdapterFactory,
    private val payloadHierarchyAdapterFactory: TypeAdapterFactory,
) : TypeAdapter<MessageQuoteInfo>() {

    private val jsonElementAdapter = gson.getAdapter(JsonElement::class.java)
    /**
     * Resolved once. Skipping skipPast means this delegate is the next MessageQuoteInfo adapter
     * and not this class.
     */
    private val messageQuoteInfoAdapter = gson.getDelegateAdapter(skipPast, TypeToken.get(MessageQuoteInfo::class.java))

    override fun read(reader: JsonReader): MessageQuoteInfo? {
        val jsonElement = jsonElementAdapter.read(reader)
        if (jsonElement == null || jsonElement.isJsonNull) return null
        if (!jsonElement.isJsonObject) {
            return messageQuoteInfoAdapter.fromJsonTree(jsonElement)
        }
        val jsonObject = jsonElement.asJsonObject
        // Taken from the tree before delegation. A missing key gives null here, and so a null
        // payload.
        val payloadJson = jsonObject.get("messagePayload")
        val info = messageQuoteInfoAdapter.fromJsonTree(jsonObject)
        // Assigned even when the result is null, so an unknown messageType or an absent payload
        // clears any value the delegate set. For example, messageType TEXT with a payload object
        // gives a TextMessagePayload.
        info.messagePayload = MessagePayloadResolver.readPayload(
            gson = gson,
            skipPast = payloadHierarchyAdapterFactory,
            jsonElement = payloadJson,
            messageType = info.messageType,
        )
        return info
    }

    override fun write(out: JsonWriter, info: MessageQuoteInfo?) {
        messageQuoteInfoAdapter.write(out, info)
    }
}
