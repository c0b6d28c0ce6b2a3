package io.trtc.tuikit.atomicxcore.api.live

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.ai.AITranscriberStore
import io.trtc.tuikit.atomicxcore.api.barrage.BarrageStore
import io.trtc.tuikit.atomicxcore.api.device.AudioEffectStore
import io.trtc.tuikit.atomicxcore.api.device.BaseBeautyStore
import io.trtc.tuikit.atomicxcore.api.device.DeviceStore
import io.trtc.tuikit.atomicxcore.api.device.MusicStore
import io.trtc.tuikit.atomicxcore.api.gift.GiftStore
import io.trtc.tuikit.atomicxcore.api.room.RoomParticipantStore
import io.trtc.tuikit.atomicxcore.api.room.RoomStore
import io.trtc.tuikit.atomicxcore.impl.ai.AiTranscriberStoreImpl
import io.trtc.tuikit.atomicxcore.impl.barrage.BarrageStoreImpl
import io.trtc.tuikit.atomicxcore.impl.common.StoreFactory
import io.trtc.tuikit.atomicxcore.impl.device.AudioEffectStoreImpl
import io.trtc.tuikit.atomicxcore.impl.device.BaseBeautyStoreImpl
import io.trtc.tuikit.atomicxcore.impl.device.DeviceStoreImpl
import io.trtc.tuikit.atomicxcore.impl.device.MusicStoreImpl
import io.trtc.tuikit.atomicxcore.impl.gift.GiftStoreImpl
import io.trtc.tuikit.atomicxcore.impl.live.BattleStoreImpl
import io.trtc.tuikit.atomicxcore.impl.live.CoGuestStoreImpl
import io.trtc.tuikit.atomicxcore.impl.live.CoHostStoreImpl
import io.trtc.tuikit.atomicxcore.impl.live.LikeStoreImpl
import io.trtc.tuikit.atomicxcore.impl.live.LiveAudienceStoreImpl
import io.trtc.tuikit.atomicxcore.impl.live.LiveListStoreImpl
import io.trtc.tuikit.atomicxcore.impl.live.LiveSeatStoreImpl
import io.trtc.tuikit.atomicxcore.impl.live.LiveSummaryStoreImpl
import io.trtc.tuikit.atomicxcore.impl.room.RoomParticipantStoreImpl
import io.trtc.tuikit.atomicxcore.impl.room.RoomStoreImpl
import java.util.concurrent.ConcurrentHashMap

/**
 * Like Store
 * Manages like functionality in live room
 *
 * @see LikeListener Like event listener
 */
abstract class LikeStore {
    
    /**
     * Obtain instances through create rather than constructing an implementation, so that callers
     * share the cached store for a room.
     */
    companion object {
        /**
         * Create LikeStore with managed store feature.
         * For AudioEffectStore, BaseBeautyStore, DeviceStore, RoomStore, and LiveListStore, the shared instance is returned.
         * For other stores, the liveID is used as part of the cache key.
         *
         * @param liveID Room ID
         * @return LikeStore instance
         */
        @JvmStatic
        @Throws(Exception::class)
        fun create(liveID: String): LikeStore {
            val storeFactory = StoreFactory.shared
            // The class name is compared as a string against each store type, and for LikeStore
            // none of the shared-instance branches match, so every call takes the room-scoped path
            // below.
            val store = when (LikeStore::class.java.name) {
                AudioEffectStore::class.java.name -> AudioEffectStoreImpl.shared as LikeStore
                BaseBeautyStore::class.java.name -> BaseBeautyStoreImpl.shared as LikeStore
                DeviceStore::class.java.name -> DeviceStoreImpl.shared as LikeStore
                RoomStore::class.java.name -> RoomStoreImpl.shared as LikeStore
                LiveListStore::class.java.name -> LiveListStoreImpl.shared as LikeStore
                else -> {
                    storeFactory.log.error("getStore ${LikeStore::class.java.name} roomID is empty")
                    // Room-scoped stores are cached per liveID and store type
                    val roomStores = storeFactory.storeMap.getOrPut(liveID) { ConcurrentHashMap() }
                    // The fully qualified class name is the key, so each store type gets one slot
                    // per liveID and the cast after computeIfAbsent matches the instance stored under it.
                    val key = LikeStore::class.java.name
                    // A cached instance is returned as is, so repeated create calls with the same
                    // liveID hand back the same LikeStoreImpl and share its state and listeners.
                    roomStores.computeIfAbsent(key) {
                        when (LikeStore::class.java.name) {
                            BarrageStore::class.java.name -> BarrageStoreImpl(liveID)
                            BattleStore::class.java.name -> BattleStoreImpl(liveID)
                            CoGuestStore::class.java.name -> CoGuestStoreImpl(liveID)
                            CoHostStore::class.java.name -> CoHostStoreImpl(liveID)
                            GiftStore::class.java.name -> GiftStoreImpl(liveID)
                            // This is the branch reached for this class, and the instance is bound
                            // to the liveID it was built with.
                            LikeStore::class.java.name -> LikeStoreImpl(liveID)
                            LiveAudienceStore::class.java.name -> LiveAudienceStoreImpl(liveID)
                            LiveSeatStore::class.java.name -> LiveSeatStoreImpl(liveID)
                            LiveSummaryStore::class.java.name -> LiveSummaryStoreImpl(liveID)
                            AITranscriberStore::class.java.name -> AiTranscriberStoreImpl(liveID)
                            MusicStore::class.java.name -> MusicStoreImpl(liveID)
                            RoomParticipantStore::class.java.name -> RoomParticipantStoreImpl(liveID)
                            else -> throw Exception("Type ${LikeStore::class.java.name} is not supported")
                        }
                    } as LikeStore
                }
            }
            return store
        }
    }
    
    /**
     * Get like state
     */
    abstract val likeState: LikeState
    
    /**
     * Send like
     * Send a like message to the room with specified heart count
     * 
     * @param likeCount Like count to send (default: 1)
     * @param completion Completion callback indicating success or failure
     */
    abstract fun sendLike(likeCount: Int = 1, completion: CompletionHandler?)
    
    /**
     * Add like event listener
     * @param listener Like event listener to add
     */
    abstract fun addLikeListener(listener: LikeListener?)
    
    /**
     * Remove like event listener
     * @param listener Like event listener to remove
     */
    abstract fun removeLikeListener(listener: LikeListener?)
}
