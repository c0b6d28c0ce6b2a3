/*
 * Sends Gson's lookups for MessageInfo and MessageQuoteInfo to their own adapters. It hands each
 * adapter this factory and the payload factory so they can resolve nested types. Any other type
 * returns null, so Gson moves on to its next factory.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.json

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

import io.trtc.tuikit.atomicxcore.api.message.MessageInfo
import io.trtc.tuikit.atomicxcore.api.message.MessageQuoteInfo

/**
 * TypeAdapterFactory for [MessageInfo] / [MessageQuoteInfo] that uses
 * [MessageInfoTypeAdapter] / [MessageQuoteInfoTypeAdapter] respectively.
 *
 * The given payload adapter factory is passed on to both adapters.
 */
internal class MessageAdapterFactory(
    private val payloadHierarchyAdapterFactory: TypeAdapterFactory,
) : TypeAdapterFactory {
    /**
     * The casts are unchecked, but matching rawType against the adapter's target class means T is
     * that class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // Only the raw class is compared, so the token's generic arguments play no part in the
        // match.
        val rawType = type.rawType
        return when {
            // A new adapter instance is built on every create call that matches.
            rawType == MessageInfo::class.java -> {
                (MessageInfoTypeAdapter(gson, this, payloadHierarchyAdapterFactory) as TypeAdapter<T>)
            }
            rawType == MessageQuoteInfo::class.java -> {
                (MessageQuoteInfoTypeAdapter(gson, this, payloadHierarchyAdapterFactory) as TypeAdapter<T>)
            }
            else -> null
        }
    }
}
