/*
 * Maps a MessageType to its concrete MessagePayload subclass and reads a JSON object as that
 * subclass. The reading uses the Gson adapter found after the skipPast factory the caller
 * supplies. The MessageInfo and MessageQuoteInfo adapters call it with the messageType they have
 * just parsed. It returns null without throwing whenever the JSON is not an object or the type has
 * no mapping.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.json

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import io.trtc.tuikit.atomicxcore.api.message.AudioMessagePayload
import io.trtc.tuikit.atomicxcore.api.message.CustomMessagePayload
import io.trtc.tuikit.atomicxcore.api.message.FaceMessagePayload
import io.trtc.tuikit.atomicxcore.api.message.FileMessagePayload
import io.trtc.tuikit.atomicxcore.api.message.ImageMessagePayload
import io.trtc.tuikit.atomicxcore.api.message.MergedMessagePayload
import io.trtc.tuikit.atomicxcore.api.message.MessagePayload
import io.trtc.tuikit.atomicxcore.api.message.MessageType
import io.trtc.tuikit.atomicxcore.api.message.StreamMessagePayload
import io.trtc.tuikit.atomicxcore.api.message.TextMessagePayload
import io.trtc.tuikit.atomicxcore.api.message.TipsMessagePayload
import io.trtc.tuikit.atomicxcore.api.message.VideoMessagePayload

internal object MessagePayloadResolver {
    /**
     * Ten message types map to payload classes. Null and any other MessageType give null, so
     * readPayload returns null instead of guessing a class.
     */
    private fun payloadClassFor(type: MessageType?): Class<out MessagePayload>? = when (type) {
        MessageType.TEXT -> TextMessagePayload::class.java
        MessageType.IMAGE -> ImageMessagePayload::class.java
        MessageType.VIDEO -> VideoMessagePayload::class.java
        MessageType.AUDIO -> AudioMessagePayload::class.java
        MessageType.FILE -> FileMessagePayload::class.java
        MessageType.FACE -> FaceMessagePayload::class.java
        MessageType.TIPS -> TipsMessagePayload::class.java
        MessageType.CUSTOM -> CustomMessagePayload::class.java
        MessageType.MERGED -> MergedMessagePayload::class.java
        MessageType.STREAM -> StreamMessagePayload::class.java
        else -> null
    }

    fun readPayload(
        gson: Gson,
        skipPast: TypeAdapterFactory,
        jsonElement: JsonElement?,
        messageType: MessageType?,
    ): MessagePayload? {
        // Only a JSON object can become a payload. Absent values, JSON null, arrays and primitives
        // all give null.
        if (jsonElement == null || jsonElement.isJsonNull || !jsonElement.isJsonObject) {
            return null
        }
        val jsonObject = jsonElement.asJsonObject
        val targetClass = payloadClassFor(messageType) ?: return null
        // When skipPast is a factory that claims every MessagePayload subclass, such as
        // MessagePayloadTypeAdapterFactory, skipping it keeps this lookup out of that factory's
        // adapter. For example, MessageType.IMAGE then resolves ImageMessagePayload's next
        // adapter.
        val targetAdapter: TypeAdapter<out MessagePayload> =
            gson.getDelegateAdapter(skipPast, TypeToken.get(targetClass)) as TypeAdapter<out MessagePayload>
        @Suppress("UNCHECKED_CAST")
        return (targetAdapter as TypeAdapter<MessagePayload>).fromJsonTree(jsonObject)
    }
}
