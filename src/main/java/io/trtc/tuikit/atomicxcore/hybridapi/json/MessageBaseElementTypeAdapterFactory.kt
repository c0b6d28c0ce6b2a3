/*
 * Reads polymorphic MessageBaseElement values by first parsing the whole JSON object. It then
 * picks a concrete subclass from the integer elementType field and hands the tree to the adapter
 * Gson would otherwise use for that subclass. Writing picks the adapter from the value's runtime
 * class, so subclass fields are written even when the declared type is the base class. Both
 * lookups use getDelegateAdapter with this factory as skipPast, which keeps them from coming back
 * into this same adapter.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.json

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.tencent.imsdk.message.CustomElement
import com.tencent.imsdk.message.FaceElement
import com.tencent.imsdk.message.FileElement
import com.tencent.imsdk.message.GroupTipsElement
import com.tencent.imsdk.message.ImageElement
import com.tencent.imsdk.message.LocationElement
import com.tencent.imsdk.message.MergerElement
import com.tencent.imsdk.message.MessageBaseElement
import com.tencent.imsdk.message.SoundElement
import com.tencent.imsdk.message.TextElement
import com.tencent.imsdk.message.VideoElement

class MessageBaseElementTypeAdapterFactory : TypeAdapterFactory {

    /**
     * Codes 1 to 10 map to concrete element classes. Code 0, which readElementType returns when
     * the field is absent or null, falls back to the base class, and so does any unknown code.
     */
    private fun classForElementType(elementType: Int): Class<out MessageBaseElement> {
        return when (elementType) {
            1 -> TextElement::class.java
            2 -> CustomElement::class.java
            3 -> ImageElement::class.java
            4 -> SoundElement::class.java
            5 -> VideoElement::class.java
            6 -> FileElement::class.java
            7 -> LocationElement::class.java
            8 -> FaceElement::class.java
            9 -> GroupTipsElement::class.java
            10 -> MergerElement::class.java
            else -> MessageBaseElement::class.java
        }
    }

    /**
     * A numeric string such as "3" is converted by asInt, but a non-primitive value such as an
     * object makes asInt throw.
     */
    private fun readElementType(jsonObject: JsonObject): Int {
        val elementTypeElement = jsonObject.get("elementType")
        return if (elementTypeElement != null && !elementTypeElement.isJsonNull) {
            elementTypeElement.asInt
        } else {
            0
        }
    }

    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val rawClass = type.rawType
        // This factory claims the base class and every subclass, so fields declared as a concrete
        // element type also go through the elementType dispatch.
        if (!MessageBaseElement::class.java.isAssignableFrom(rawClass)) return null

        val jsonElementAdapter = gson.getAdapter(JsonElement::class.java)

        @Suppress("UNCHECKED_CAST")
        return MessageBaseElementTypeAdapter(gson, this, jsonElementAdapter) as TypeAdapter<T>
    }

    private class MessageBaseElementTypeAdapter(
        private val gson: Gson,
        private val factory: MessageBaseElementTypeAdapterFactory,
        private val delegate: TypeAdapter<JsonElement>
    ) : TypeAdapter<MessageBaseElement>() {

        override fun read(reader: JsonReader): MessageBaseElement? {
            val jsonElement = delegate.read(reader)
            if (jsonElement == null || jsonElement.isJsonNull) return null

            // asJsonObject throws for arrays and primitives, so the input must be an object or
            // null.
            val jsonObject = jsonElement.asJsonObject
            val elementType = factory.readElementType(jsonObject)
            val targetClass = factory.classForElementType(elementType)
            val targetType = TypeToken.get(targetClass)
            // Skipping past this factory gives the next adapter for the chosen subclass. For
            // example, elementType 3 selects ImageElement's adapter.
            val targetAdapter = gson.getDelegateAdapter(factory, targetType)

            @Suppress("UNCHECKED_CAST")
            return targetAdapter.fromJsonTree(jsonElement) as? MessageBaseElement
        }

        override fun write(out: JsonWriter, value: MessageBaseElement?) {
            if (value == null) {
                out.nullValue()
                return
            }

            // The runtime class, not the declared type, chooses the delegate, so an element held
            // in a base-typed field keeps its own subclass fields.
            val runtimeType = TypeToken.get(value::class.java)
            @Suppress("UNCHECKED_CAST")
            val runtimeAdapter = gson.getDelegateAdapter(factory, runtimeType) as TypeAdapter<MessageBaseElement>

            // The value goes through a tree and is written by the JsonElement adapter, so writing
            // never re-enters this adapter.
            val tree = runtimeAdapter.toJsonTree(value)
            delegate.write(out, tree)
        }
    }
}
