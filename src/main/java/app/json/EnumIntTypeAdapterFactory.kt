/*
 * Supplies the integer enum adapter for enum types declaring an Int field named value and returns
 * null for all other types, letting Gson try its other factories.
 */
package app.json

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Field

internal object EnumIntTypeAdapterFactory : TypeAdapterFactory {
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T?>? {
        @Suppress("UNCHECKED_CAST")
        val rawType = type.rawType as Class<T>
        if (!rawType.isEnum) return null

        // Look up the enum's 'value' field.
        val field: Field = try {
            // isAccessible lets getInt read the field even when it is private.
            rawType.getDeclaredField("value").also { it.isAccessible = true }
        } catch (e: NoSuchFieldException) {
            return null
        }

        // Only handle enums whose 'value' field is an Int
        if (field.type != Int::class.javaPrimitiveType && field.type != Int::class.java) return null

        val enumConstants = rawType.enumConstants ?: return null

        // Build a reverse mapping: Int value → enum constant
        val valueToConstant = HashMap<Int, Any?>()
        for (constant in enumConstants) {
            val intVal = field.getInt(constant)
            // If two constants share an integer, the later one in declaration order overwrites the
            // earlier in the map.
            valueToConstant[intVal] = constant
        }
        // The first declared constant becomes the fallback for unmapped integers.
        val defaultConstant = enumConstants[0]

        @Suppress("UNCHECKED_CAST")
        return EnumIntTypeAdapter(field, valueToConstant, defaultConstant) as TypeAdapter<T?>
    }
}
