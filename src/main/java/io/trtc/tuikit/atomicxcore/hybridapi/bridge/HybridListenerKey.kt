package io.trtc.tuikit.atomicxcore.hybridapi.bridge

import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import io.trtc.tuikit.atomicxcore.hybridapi.json.gson

/**
 * @param type Listener type
 * @param store Store name
 * @param name Listener name
 * @param roomID Room ID
 * @param listenerID Listener ID
 * @param params Optional extra listener params
 */
data class HybridListenerKey(
    val type: String? = null,
    val store: String = "",
    val name: String = "",
    val roomID: String? = null,
    val listenerID: String? = null,
    val params: Map<String, Any?>? = null
) {
    /** Serializes this key to a JSON string. */
    fun toJsonString(): String {
        val json = JsonObject().apply {
            addProperty("type", type)
            addProperty("store", store)
            addProperty("name", name)
            // Nullable fields become JsonNull entries rather than being left off the object.
            add("roomID", if (roomID != null) JsonPrimitive(roomID) else JsonNull.INSTANCE)
            add("listenerID", if (listenerID != null) JsonPrimitive(listenerID) else JsonNull.INSTANCE)
            val p = params
            // Params go through gson as a tree, so nested maps and lists stay structured JSON
            // rather than a string.
            add("params", if (p != null) gson.toJsonTree(p) else JsonNull.INSTANCE)
        }
        return gson.toJson(json)
    }

}
