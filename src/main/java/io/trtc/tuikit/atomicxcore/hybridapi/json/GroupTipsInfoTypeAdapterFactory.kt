/*
 * Sends GroupTipsInfo and every subclass of it to a GroupTipsInfoTypeAdapter built with the
 * current Gson. All other types get null, so the rest of the Gson factory chain handles them.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.json

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import io.trtc.tuikit.atomicxcore.api.message.GroupTipsInfo

class GroupTipsInfoTypeAdapterFactory : TypeAdapterFactory {
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val rawType = type.rawType
        return if (GroupTipsInfo::class.java.isAssignableFrom(rawType)) {
            @Suppress("UNCHECKED_CAST")
            GroupTipsInfoTypeAdapter(gson) as TypeAdapter<T>
        } else {
            null
        }
    }
}
