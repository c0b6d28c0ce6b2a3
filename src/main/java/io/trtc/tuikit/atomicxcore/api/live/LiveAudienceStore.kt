/*
 * Gives audience-side access to a live room: the abstract members read audience state, register
 * listeners, fetch the audience list and manage administrators, kicks and message bans, each
 * reporting through an optional CompletionHandler. The companion's create takes this class's own
 * name as the type to build. For this class, that name matches none of the shared global branches,
 * so create takes the room-scoped path. It gets a per-liveID inner map through StoreRegistry,
 * resolves a store name, and builds LiveAudienceStoreImpl only when that name has no entry yet.
 */
package io.trtc.tuikit.atomicxcore.api.live

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.ai.AITranscriberStore
import io.trtc.tuikit.atomicxcore.api.ai.StoreErrorMessages
import io.trtc.tuikit.atomicxcore.api.ai.StoreNameResolver
import io.trtc.tuikit.atomicxcore.api.ai.StoreRegistry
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
 * Audience-side live streaming store.
 *
 * Obtain an instance via [create]:
 * ```kotlin
 * val store = LiveAudienceStore.create(liveID)
 * val audienceState = store.getLiveAudienceState()
 * ```
 */
abstract class LiveAudienceStore {

    companion object {
        /**
         * Global stores are shared singletons; room-scoped stores are cached per liveID.
         */
        @JvmStatic
        @Throws(Exception::class)
        fun create(liveID: String): LiveAudienceStore {
            // The shared factory is read once and passed to the registry, both for its log and as
            // itself.
            val factory = StoreFactory.shared
            // The dispatch keys on the requested type's class name; AudioEffect, BaseBeauty,
            // Device, Room and LiveList stores return their shared instances and ignore liveID.
            return when (LiveAudienceStore::class.java.name) {
                AudioEffectStore::class.java.name -> AudioEffectStoreImpl.shared as LiveAudienceStore
                BaseBeautyStore::class.java.name -> BaseBeautyStoreImpl.shared as LiveAudienceStore
                DeviceStore::class.java.name -> DeviceStoreImpl.shared as LiveAudienceStore
                RoomStore::class.java.name -> RoomStoreImpl.shared as LiveAudienceStore
                LiveListStore::class.java.name -> LiveListStoreImpl.shared as LiveAudienceStore
                else -> {
                    // On the room-scoped path, StoreRegistry supplies the outer map for this type,
                    // given message text and the factory's log.
                    val storeMap = StoreRegistry.getStoreMap(
                        LiveAudienceStore::class.java, StringBuilder("getStore "), " roomID is empty", factory.log, factory
                    )
                    // The cast can only check that the entry is a map, since generic types are
                    // erased. The first call for a liveID inserts an empty ConcurrentHashMap, and
                    // later calls reuse it.
                    @Suppress("UNCHECKED_CAST")
                    val roomStores = storeMap.getOrPut(liveID) { ConcurrentHashMap<String, Any>() } as MutableMap<String, Any>
                    // StoreNameResolver gives the key under which this room's instance is cached,
                    // from the room map and the class.
                    val storeName = StoreNameResolver.resolveName(roomStores, LiveAudienceStore::class.java, "getName(...)")
                    // computeIfAbsent runs the builder only when storeName has no entry, so two
                    // create calls for the same liveID that resolve to the same name get one
                    // instance.
                    val store = roomStores.computeIfAbsent(storeName) {
                        // Each room-scoped type is built with the liveID, and this class gets
                        // LiveAudienceStoreImpl. An unlisted type name throws, so no entry is
                        // stored and the exception reaches the caller.
                        when (LiveAudienceStore::class.java.name) {
                            BarrageStore::class.java.name -> BarrageStoreImpl(liveID)
                            BattleStore::class.java.name -> BattleStoreImpl(liveID)
                            CoGuestStore::class.java.name -> CoGuestStoreImpl(liveID)
                            CoHostStore::class.java.name -> CoHostStoreImpl(liveID)
                            GiftStore::class.java.name -> GiftStoreImpl(liveID)
                            LikeStore::class.java.name -> LikeStoreImpl(liveID)
                            LiveAudienceStore::class.java.name -> LiveAudienceStoreImpl(liveID)
                            LiveSeatStore::class.java.name -> LiveSeatStoreImpl(liveID)
                            LiveSummaryStore::class.java.name -> LiveSummaryStoreImpl(liveID)
                            AITranscriberStore::class.java.name -> AiTranscriberStoreImpl(liveID)
                            MusicStore::class.java.name -> MusicStoreImpl(liveID)
                            RoomParticipantStore::class.java.name -> RoomParticipantStoreImpl(liveID)
                            else -> throw Exception(
                                StoreErrorMessages.unsupportedType(
                                    LiveAudienceStore::class.java, StringBuilder("Type "), " is not supported"
                                )
                            )
                        }
                    }
                    // Cached values are held as Any, so the result is cast back to the abstract
                    // type before it is returned.
                    store as LiveAudienceStore
                }
            }
        }
    }

    /**
     * Retrieve the current audience state.
     */
    abstract val liveAudienceState: LiveAudienceState

    /**
     * Add an audience event listener.
     */
    abstract fun addLiveAudienceListener(listener: LiveAudienceListener)

    /**
     * Remove an audience event listener.
     */
    abstract fun removeLiveAudienceListener(listener: LiveAudienceListener)

    /**
     * Fetch the audience list.
     */
    abstract fun fetchAudienceList(completion: CompletionHandler?)

    /**
     * Set a user as administrator.
     */
    abstract fun setAdministrator(userID: String?, completion: CompletionHandler?)

    /**
     * Revoke administrator role.
     */
    abstract fun revokeAdministrator(userID: String?, completion: CompletionHandler?)

    /**
     * Kick a user out of the room.
     */
    abstract fun kickUserOutOfRoom(userID: String?, completion: CompletionHandler?)

    /**
     * Disable or enable sending messages for a user.
     */
    abstract fun disableSendMessage(userID: String?, isMute: Boolean, completion: CompletionHandler?)
}
