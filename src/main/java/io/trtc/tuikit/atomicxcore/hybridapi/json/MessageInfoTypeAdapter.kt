/*
 * Reads MessageInfo in two passes. The delegate adapter found past skipPast fills the ordinary
 * fields. Then the raw messagePayload object is read again through MessagePayloadResolver, with
 * the parsed messageType choosing the concrete payload class. Writing is left entirely to the
 * delegate.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.json

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import io.trtc.tuikit.atomicxcore.api.message.MessageInfo

internal class MessageInfoTypeAdapter(
    private val gson: Gson,
    private val skipPast: TypeAdapterFactory,
    private val payloadHierarchyAdapterFactory: TypeAdapterFactory,
) : TypeAdapter<MessageInfo>() {

    private val jsonElementAdapter = gson.getAdapter(JsonElement::class.java)
    /**
     * Resolved once, at construction. getDelegateAdapter returns an adapter registered after
     * skipPast, so the delegate is not this class again.
     */
    private val messageInfoAdapter = gson.getDelegateAdapter(skipPast, TypeToken.get(MessageInfo::class.java))

    override fun read(reader: JsonReader): MessageInfo? {
        val jsonElement = jsonElementAdapter.read(reader)
        if (jsonElement == null || jsonElement.isJsonNull) return null
        // Input that is not an object goes straight to the delegate, which decides whether it is
        // acceptable.
        if (!jsonElement.isJsonObject) {
            return messageInfoAdapter.fromJsonTree(jsonElement)
        }
        val jsonObject = jsonElement.asJsonObject
        val payloadJson = jsonObject.get("messagePayload")
        // Whatever the delegate puts in messagePayload is replaced below, because only the
        // messageType decides the payload subclass. A missing or non-object payload, or an
        // unmapped type, becomes null.
        val info = messageInfoAdapter.fromJsonTree(jsonObject)
        info.messagePayload = MessagePayloadResolver.readPayload(
            gson = gson,
            skipPast = payloadHierarchyAdapterFactory,
            jsonElement = payloadJson,
            messageType = info.messageType,
        )
        return info
    }

    override fun write(out: JsonWriter, info: MessageInfo?) {
        messageInfoAdapter.write(out, info)
    }
}
