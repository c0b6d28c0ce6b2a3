/*
 * Builds the shared Gson instance with lenient parsing, a ByteArray adapter and enum handling, and
 * offers small String and object extension helpers on top of it.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.json

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * Java callers see this getter as chatGson().
 */
@get:JvmName("chatGson")
internal val gson: Gson = run {
    val base = GsonBuilder()
        .setLenient()
        .registerTypeAdapter(ByteArray::class.java, ByteArrayBase64TypeAdapter())
        .registerTypeAdapterFactory(EnumTypeAdapterFactory())
    base.registerChatTypeAdapters().create()
}

fun getGson(): Gson = gson

/**
 * Any parse or mapping exception becomes null, so a caller cannot tell malformed JSON apart from a
 * JSON null.
 */
inline fun <reified T> String.fromJson(gson: Gson = getGson()): T? {
    return try {
        gson.fromJson(this, T::class.java)
    } catch (_: Exception) {
        null
    }
}

fun <T> T.toJson(gson: Gson = getGson()): String {
    return gson.toJson(this)
}
