/*
 * Hands a MessagePayloadTypeAdapter to MessagePayload and every subclass, and passes itself as
 * skipPast so that adapter's delegate lookups step past this factory. All other types get null.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.json

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import io.trtc.tuikit.atomicxcore.api.message.MessagePayload

class MessagePayloadTypeAdapterFactory : TypeAdapterFactory {
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val rawType = type.rawType
        return if (MessagePayload::class.java.isAssignableFrom(rawType)) {
            @Suppress("UNCHECKED_CAST")
            MessagePayloadTypeAdapter(gson, this) as TypeAdapter<T>
        } else {
            null
        }
    }
}
