/*
 * Converts enum constants to and from JSON through an optional field named value that is declared
 * on the enum class. When that field is a primitive Int or a String, a constant is written as its
 * value and read back by matching that value. Otherwise the constant's name is used. Reading a
 * string can also fall back to a case-insensitive name match with or without underscores, so
 * "image_message" or "imageMessage" would both find a constant named IMAGE_MESSAGE. Input that
 * matches no constant, or has an unsupported token, gives null instead of throwing.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.json

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.lang.reflect.Field

internal class EnumValueTypeAdapter<T : Enum<*>>(
    private val enumClass: Class<T>
) : TypeAdapter<T>() {
    /**
     * Looked up once for each adapter. getDeclaredField sees only fields declared on the enum
     * class itself, and isAccessible lets get() read a private backing field. A missing field
     * leaves null, and the adapter then handles constants by name only.
     */
    private val valueField: Field? = try {
        enumClass.getDeclaredField("value").apply { isAccessible = true }
    } catch (_: NoSuchFieldException) {
        null
    }
    /**
     * True only for a primitive int field. A field typed as boxed Integer does not match, so
     * numeric matching is skipped for it.
     */
    private val numericValue: Boolean = valueField?.type == Int::class.javaPrimitiveType

    private val stringValue: Boolean = valueField?.type == String::class.java

    override fun read(reader: JsonReader): T? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        // enumConstants is null only for non-enum classes, and the factory never passes those.
        val constants = enumClass.enumConstants ?: return null
        return when (reader.peek()) {
            JsonToken.NUMBER -> {
                // A JSON number matches only a constant whose Int value equals it, not the
                // constant's ordinal. For example, 3 finds the constant with value 3, and an enum
                // without an Int value field gives null.
                val ordinal = reader.nextInt()
                if (valueField != null && numericValue) {
                    constants.firstOrNull { constant ->
                        (valueField.get(constant) as? Int) == ordinal
                    }
                } else {
                    null
                }
            }
            JsonToken.STRING -> {
                val stringRaw = reader.nextString()
                // For Int-valued enums, a numeric string such as "3" is tried as a value first, so
                // quoted and unquoted numbers read the same.
                if (valueField != null && numericValue) {
                    val numValue = stringRaw.toIntOrNull()
                    val byValue = if (numValue != null) {
                        constants.firstOrNull { constant ->
                            (valueField.get(constant) as? Int) == numValue
                        }
                    } else {
                        null
                    }
                    // Fall back to matching by name when no value matches
                    byValue ?: constants.firstOrNull { constant ->
                        constant.name.equals(stringRaw, ignoreCase = true) ||
                            constant.name.replace("_", "").equals(stringRaw, ignoreCase = true)
                    }
                } else if (valueField != null && stringValue) {
                    // String-valued enums compare the value exactly and case-sensitively, then
                    // fall back to the same loose name match.
                    constants.firstOrNull { constant ->
                        (valueField.get(constant) as? String) == stringRaw
                    } ?: constants.firstOrNull { constant ->
                        constant.name.equals(stringRaw, ignoreCase = true) ||
                            constant.name.replace("_", "").equals(stringRaw, ignoreCase = true)
                    }
                } else {
                    constants.firstOrNull { constant ->
                        constant.name.equals(stringRaw, ignoreCase = true) ||
                            constant.name.replace("_", "").equals(stringRaw, ignoreCase = true)
                    }
                }
            }
            else -> {
                // Booleans, arrays and objects are consumed so the reader is positioned after this
                // value, and they map to null.
                reader.skipValue()
                null
            }
        }
    }

    override fun write(out: JsonWriter, value: T?) {
        if (value == null) {
            out.nullValue()
            return
        }

        // The value field is written only when its runtime value has the detected type. In any
        // other case, including a null field value, the code falls through to the constant name.
        if (valueField != null) {
            val enumValue = valueField.get(value)
            when {
                numericValue && enumValue is Int -> {
                    out.value(enumValue as Number)
                    return
                }
                stringValue && enumValue is String -> {
                    out.value(enumValue)
                    return
                }
            }
        }
        out.value(value.name)
    }
}
