package io.trtc.tuikit.atomicxcore.api.gift

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.impl.common.StoreFactory
import kotlin.jvm.JvmStatic

/**
 * Gift manager for live gift state, sending, and gift notifications.
 */
abstract class GiftStore {
    abstract
    val giftState: GiftState
    /**
     * Set the language used for gift information.
     */
    abstract
    fun setLanguage(language: String)

    /**
     * Refresh the usable gift list.
     */
    abstract
    fun refreshUsableGifts(completion: CompletionHandler?)

    /**
     * Send a gift in the current live room.
     */
    abstract
    fun sendGift(giftID: String, count: Int, completion: CompletionHandler?)

    /**
     * Subscribe to gift events.
     */
    abstract
    fun addGiftListener(listener: GiftListener?)

    /**
     * Remove a gift event subscription.
     */
    abstract
    fun removeGiftListener(listener: GiftListener?)

    companion object {
        /**
         * Create or get a Gift Store instance.
         */
        @JvmStatic
        @Throws(Exception::class)
        fun create(liveID: String): GiftStore {
            // The store is looked up by liveID and the GiftStore type. @Throws makes Java callers
            // handle any exception the factory raises. @JvmStatic lets them call GiftStore.create
            // without going through Companion.
            return StoreFactory.shared.getStore<GiftStore>(liveID)
        }
    }
}
