/*
 * Declares the co-host API (listeners, candidate lookup, requesting, cancelling, accepting,
 * rejecting and leaving a connection with another host, and muting that host's audio), with
 * results reported through optional completion handlers. Callers get an instance only through
 * create. It looks in a per-live-ID map held by StoreFactory.shared and builds the implementation
 * on first use, so repeated calls for one live ID share one instance and its state.
 */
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

abstract class CoHostStore {

    abstract val coHostState: CoHostState

    abstract fun addCoHostListener(listener: CoHostListener?)

    abstract fun removeCoHostListener(listener: CoHostListener?)

    abstract fun getCoHostCandidates(cursor: String, completionHandler: CompletionHandler?)

    /**
     * This declaration sets no range or default for timeOutSeconds, and hostUserId, extraInfo and
     * the completion handler may all be null.
     */
    abstract fun requestHostConnection(
        hostUserId: String?,
        layoutTemplate: CoHostLayoutTemplate,
        timeOutSeconds: Int,
        extraInfo: String?,
        completionHandler: CompletionHandler?
    )

    /**
     * Cancel, accept and reject each name the other host by a nullable user ID, and nothing at
     * this level checks it.
     */
    abstract fun cancelHostConnection(hostUserId: String?, completionHandler: CompletionHandler?)

    abstract fun acceptHostConnection(hostUserId: String?, completionHandler: CompletionHandler?)

    abstract fun rejectHostConnection(hostUserId: String?, completionHandler: CompletionHandler?)

    abstract fun exitHostConnection(completionHandler: CompletionHandler?)

    /**
     * Unlike the calls above, this one names the other host by a non-null live ID rather than a
     * user ID.
     */
    abstract fun muteRemoteHostAudio(hostLiveID: String, mute: Boolean, completionHandler: CompletionHandler?)

    companion object {
        // @JvmStatic lets Java call CoHostStore.create(liveID) directly, and @Throws declares the
        // Exception from the unsupported-type branch so Java callers must catch it.
        @JvmStatic
        @Throws(Exception::class)
        fun create(liveID: String): CoHostStore {
            val factory = StoreFactory.shared
            // Device, room and live list stores are shared singletons; the others are cached per live ID and type
            return when (CoHostStore::class.java.name) {
                AudioEffectStore::class.java.name -> AudioEffectStoreImpl.shared as CoHostStore
                BaseBeautyStore::class.java.name -> BaseBeautyStoreImpl.shared as CoHostStore
                DeviceStore::class.java.name -> DeviceStoreImpl.shared as CoHostStore
                RoomStore::class.java.name -> RoomStoreImpl.shared as CoHostStore
                LiveListStore::class.java.name -> LiveListStoreImpl.shared as CoHostStore
                else -> {
                    val log = factory.log
                    log.info("getStore " + CoHostStore::class.java.simpleName + " roomID is empty")
                    // Gets or adds the inner map for this live ID, so each live room keeps its own
                    // stores; create("a") and create("b") use separate maps.
                    val stores: MutableMap<String, Any> = factory.storeMap.getOrPut(liveID) { ConcurrentHashMap() }
                    val key = CoHostStore::class.java.name
                    // computeIfAbsent builds a store only when the key has no entry, so a second
                    // create with the same live ID returns the first instance; if the builder
                    // throws, no entry is stored.
                    val store = stores.computeIfAbsent(key) {
                        // With the key set to CoHostStore's name, this selects
                        // CoHostStoreImpl(liveID).
                        when (key) {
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
                            else -> throw Exception("Type " + CoHostStore::class.java.simpleName + " is not supported")
                        }
                    }
                    // The cast throws ClassCastException if the cached object is not a
                    // CoHostStore.
                    store as CoHostStore
                }
            }
        }
    }
}
