/*
 * Reads a SearchType from several JSON shapes and writes it back as its numeric value. A number
 * goes straight to SearchType.parse. A string is tried as an integer and then against entry names.
 * An object is scanned for a "value" field. Null and any other token give null, and the token is
 * still consumed so the reader stays aligned.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.json

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import io.trtc.tuikit.atomicxcore.api.search.SearchType

internal class SearchTypeTypeAdapter : TypeAdapter<SearchType?>() {
    /**
     * Tries the string as an integer first. If it is not numeric, or parse gives null, it falls
     * back to a case-insensitive name match and then to a match against the name with underscores
     * removed. So an entry named A_B matches both "a_b" and "AB".
     */
    private fun parseSearchType(value: String): SearchType? {
        value.toIntOrNull()?.let { intValue ->
            SearchType.parse(intValue)?.let { return it }
        }
        return SearchType.entries.firstOrNull { it.name.equals(value, ignoreCase = true) }
            ?: SearchType.entries.firstOrNull { it.name.replace("_", "").equals(value, ignoreCase = true) }
    }

    override fun read(`in`: JsonReader): SearchType? {
        return when (`in`.peek()) {
            JsonToken.NUMBER -> SearchType.parse(`in`.nextInt())
            JsonToken.STRING -> parseSearchType(`in`.nextString())
            JsonToken.NULL -> {
                `in`.nextNull()
                null
            }
            // Keys other than "value" are skipped. If "value" repeats, the last one wins, and a
            // value that is neither number nor string clears an earlier one.
            JsonToken.BEGIN_OBJECT -> {
                `in`.beginObject()
                var value: Int? = null
                while (`in`.hasNext()) {
                    when (`in`.nextName()) {
                        "value" -> when (`in`.peek()) {
                            JsonToken.NUMBER -> value = `in`.nextInt()
                            // A numeric string such as "3" is accepted, and a non-numeric string
                            // leaves value null.
                            JsonToken.STRING -> value = `in`.nextString().toIntOrNull()
                            else -> {
                                `in`.skipValue()
                                value = null
                            }
                        }
                        else -> `in`.skipValue()
                    }
                }
                // endObject must run before returning so the reader sits after the object. A
                // missing or unusable value then yields null.
                `in`.endObject()
                value?.let { SearchType.parse(it) }
            }
            else -> {
                // Arrays and booleans are consumed whole and read as null instead of throwing.
                `in`.skipValue()
                null
            }
        }
    }

    override fun write(out: JsonWriter, value: SearchType?) {
        if (value == null) {
            out.nullValue()
        } else {
            out.value(value.value)
        }
    }
}
