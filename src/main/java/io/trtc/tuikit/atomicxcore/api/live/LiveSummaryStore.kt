/*
 * Hands out LiveSummaryStore instances through a static factory. create(liveID) first compares
 * this type's class name against several types that use one process-wide shared instance.
 * Otherwise it gets a registry map for this type, keeps one inner map per liveID, and lazily
 * builds the implementation under a resolved name, so a later call that finds that name reuses the
 * stored object. A type with no matching implementation ends in a thrown Exception, and the chosen
 * object is cast back to LiveSummaryStore.
 */
package io.trtc.tuikit.atomicxcore.api.live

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
 * Abstract store whose instances come from create; implementations supply liveSummaryState.
 */
abstract class LiveSummaryStore {

    abstract val liveSummaryState: LiveSummaryState

    companion object {
        /**
         * The suppression covers the casts of the registry map and its inner map to concrete map
         * types.
         */
        @Suppress("UNCHECKED_CAST")
        @kotlin.jvm.JvmStatic
        @Throws(Exception::class)
        fun create(liveID: String): LiveSummaryStore {
            // The whole when result is cast to LiveSummaryStore at the end, so each branch only
            // needs to yield Any.
            return when {
                // Types backed by a single shared instance are matched by comparing fully
                // qualified class names; such a branch returns that instance whatever liveID is
                // passed.
                LiveSummaryStore::class.java.name == AudioEffectStore::class.java.name -> {
                    (AudioEffectStoreImpl.shared) as LiveSummaryStore
                }

                LiveSummaryStore::class.java.name == BaseBeautyStore::class.java.name -> {
                    (BaseBeautyStoreImpl.shared) as LiveSummaryStore
                }

                LiveSummaryStore::class.java.name == DeviceStore::class.java.name -> {
                    (DeviceStoreImpl.shared) as LiveSummaryStore
                }

                LiveSummaryStore::class.java.name == RoomStore::class.java.name -> {
                    (RoomStoreImpl.shared) as LiveSummaryStore
                }

                LiveSummaryStore::class.java.name == LiveListStore::class.java.name -> {
                    (LiveListStoreImpl.shared) as LiveSummaryStore
                }

                else -> {
                    // The factory's log is handed to the registry together with message fragments
                    // for a failed lookup.
                    val shared = StoreFactory.shared
                    val log = shared.log
                    // The map returned here is used as one keyed by liveID, holding a map of named
                    // stores for each live.
                    val storesByLive = StoreRegistry.getStoreMap(
                        LiveSummaryStore::class.java, StringBuilder("getStore "), " roomID is empty", log, shared
                    ) as ConcurrentHashMap<String, Any>
                    // For a new liveID an empty inner map is created; the ConcurrentMap overload
                    // of getOrPut uses putIfAbsent, so callers racing on the same liveID all end
                    // up with the same inner map.
                    val stores = storesByLive.getOrPut(liveID) { ConcurrentHashMap<String, Any>() } as MutableMap<String, Any>
                    // The resolved name is the key this store gets inside the per-live map.
                    val storeName = StoreNameResolver.resolveName(stores, LiveSummaryStore::class.java, "getName(...)")
                    // The inner map is a ConcurrentHashMap at runtime, so computeIfAbsent runs the
                    // builder at most once per name and returns the existing entry on later calls.
                    stores.computeIfAbsent(storeName) {
                        when (LiveSummaryStore::class.java.name) {
                            BarrageStore::class.java.name -> BarrageStoreImpl(liveID)

                            BattleStore::class.java.name -> BattleStoreImpl(liveID)

                            CoGuestStore::class.java.name -> CoGuestStoreImpl(liveID)

                            CoHostStore::class.java.name -> CoHostStoreImpl(liveID)

                            GiftStore::class.java.name -> GiftStoreImpl(liveID)

                            LikeStore::class.java.name -> LikeStoreImpl(liveID)

                            LiveAudienceStore::class.java.name -> LiveAudienceStoreImpl(liveID)

                            LiveSeatStore::class.java.name -> LiveSeatStoreImpl(liveID)

                            // This is the branch taken for LiveSummaryStore, so each per-live map
                            // gets its own LiveSummaryStoreImpl built with that liveID.
                            LiveSummaryStore::class.java.name -> LiveSummaryStoreImpl(liveID)

                            AITranscriberStore::class.java.name -> AiTranscriberStoreImpl(liveID)

                            MusicStore::class.java.name -> MusicStoreImpl(liveID)

                            RoomParticipantStore::class.java.name -> RoomParticipantStoreImpl(liveID)

                            else -> throw Exception(
                                StoreErrorMessages.unsupportedType(
                                    LiveSummaryStore::class.java, StringBuilder("Type "), " is not supported"
                                )
                            )
                        }
                    }
                }
            } as LiveSummaryStore
        }
    }
}
