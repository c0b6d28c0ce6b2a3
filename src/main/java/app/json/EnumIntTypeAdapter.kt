/*
 * Maps enum constants to JSON integers through a reflected int field, reading via a prebuilt
 * lookup map and writing that field's value.
 */
package app.json

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.lang.reflect.Field

internal class EnumIntTypeAdapter(
    private val field: Field,
    private val valueToConstant: HashMap<Int, Any?>,
    private val defaultConstant: Any?,
) : TypeAdapter<Any?>() {

    override fun read(reader: JsonReader): Any? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        val raw = reader.nextInt()
        // Unmapped integers, e.g. 99 when only 1 and 2 exist, fall back to defaultConstant rather
        // than throwing.
        return valueToConstant[raw] ?: defaultConstant
    }

    override fun write(out: JsonWriter, value: Any?) {
        if (value == null) {
            out.nullValue()
        } else {
            out.value(field.getInt(value).toLong())
        }
    }
}
