/*
 * This is the adapter MessagePayloadTypeAdapterFactory hands out. Reading passes the parsed tree
 * to MessagePayloadResolver with no message type. Writing serializes a payload by its runtime
 * class through the adapter after skipPast, so subclass fields appear even when the declared type
 * is MessagePayload.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.json

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import io.trtc.tuikit.atomicxcore.api.message.MessagePayload

class MessagePayloadTypeAdapter(
    private val gson: Gson,
    private val skipPast: TypeAdapterFactory,
) : TypeAdapter<MessagePayload>() {
    private val jsonElementAdapter = gson.getAdapter(JsonElement::class.java)

    override fun read(reader: JsonReader): MessagePayload? =
        MessagePayloadResolver.readPayload(gson, skipPast, jsonElementAdapter.read(reader), null)

    override fun write(out: JsonWriter, payload: MessagePayload?) {
        if (payload == null) {
            out.nullValue()
            return
        }
        // Looked up on each call because the runtime class varies. Skipping skipPast keeps the
        // lookup from returning this adapter again.
        val delegate = gson.getDelegateAdapter(skipPast, TypeToken.get(payload.javaClass))
        @Suppress("UNCHECKED_CAST")
        jsonElementAdapter.write(out, delegate.toJsonTree(payload) as JsonElement)
    }
}
