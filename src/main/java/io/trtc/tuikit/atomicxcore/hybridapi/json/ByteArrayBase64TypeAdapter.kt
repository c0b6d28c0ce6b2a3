/*
 * Converts ByteArray values to and from JSON as single-line Base64 strings for Gson. It writes
 * null as JSON null, and reads JSON null, strings that fail to decode, and any non-string value
 * back as a null array.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.json

import android.util.Base64
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

internal class ByteArrayBase64TypeAdapter : TypeAdapter<ByteArray?>() {
    override fun read(`in`: JsonReader): ByteArray? {
        val token = `in`.peek()
        return when (token) {
            JsonToken.NULL -> {
                `in`.nextNull()
                null
            }
            JsonToken.STRING -> {
                val base64 = `in`.nextString()
                try {
                    Base64.decode(base64, Base64.NO_WRAP)
                } catch (e: Exception) {
                    null
                }
            }
            else -> {
                // skipValue consumes the whole unexpected value, including a nested object or
                // array, so the reader stays positioned for the next field.
                `in`.skipValue()
                null
            }
        }
    }

    override fun write(out: JsonWriter, value: ByteArray?) {
        if (value == null) {
            out.nullValue()
        } else {
            out.value(Base64.encodeToString(value, Base64.NO_WRAP))
        }
    }
}
