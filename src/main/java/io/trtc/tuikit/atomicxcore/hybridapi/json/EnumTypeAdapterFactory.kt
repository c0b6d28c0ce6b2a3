/*
 * Supplies an EnumValueTypeAdapter for any type whose raw class is an enum, and returns null for
 * every other type so Gson moves on to later factories.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.json

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

internal class EnumTypeAdapterFactory : TypeAdapterFactory {
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val rawType = type.rawType as Class<*>
        
        if (rawType.isEnum) {
            @Suppress("UNCHECKED_CAST")
            return EnumValueTypeAdapter(rawType as Class<Enum<*>>) as TypeAdapter<T>
        }
        
        return null
    }
}
