/*
 * Declares the barrage API of a live room and a factory that returns one shared instance per live
 * ID. Callers collect barrageState and customMessageEvent, send text or custom messages with a
 * completion callback, and pass a Barrage to appendLocalTip. create finds the store in a registry
 * map keyed first by live ID and then by a resolved store name. It builds a BarrageStoreImpl only
 * when no entry exists yet, so later calls with the same live ID get the same object.
 */
package io.trtc.tuikit.atomicxcore.api.barrage

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.ai.AITranscriberStore
import io.trtc.tuikit.atomicxcore.api.ai.StoreErrorMessages
import io.trtc.tuikit.atomicxcore.api.ai.StoreNameResolver
import io.trtc.tuikit.atomicxcore.api.ai.StoreRegistry
import io.trtc.tuikit.atomicxcore.api.device.AudioEffectStore
import io.trtc.tuikit.atomicxcore.api.device.BaseBeautyStore
import io.trtc.tuikit.atomicxcore.api.device.DeviceStore
import io.trtc.tuikit.atomicxcore.api.device.MusicStore
import io.trtc.tuikit.atomicxcore.api.gift.GiftStore
import io.trtc.tuikit.atomicxcore.api.live.BattleStore
import io.trtc.tuikit.atomicxcore.api.live.CoGuestStore
import io.trtc.tuikit.atomicxcore.api.live.CoHostStore
import io.trtc.tuikit.atomicxcore.api.live.LikeStore
import io.trtc.tuikit.atomicxcore.api.live.LiveAudienceStore
import io.trtc.tuikit.atomicxcore.api.live.LiveListStore
import io.trtc.tuikit.atomicxcore.api.live.LiveSeatStore
import io.trtc.tuikit.atomicxcore.api.live.LiveSummaryStore
import io.trtc.tuikit.atomicxcore.api.room.RoomParticipantStore
import io.trtc.tuikit.atomicxcore.api.room.RoomStore
import io.trtc.tuikit.atomicxcore.impl.ai.AiTranscriberStoreImpl
import io.trtc.tuikit.atomicxcore.impl.barrage.BarrageStoreImpl
import io.trtc.tuikit.atomicxcore.impl.common.Log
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
import kotlinx.coroutines.flow.SharedFlow

/**
 * Silences the unchecked-cast warnings from the casts of the registry map and cached entries in
 * create.
 */
@Suppress("UNCHECKED_CAST")
abstract class BarrageStore {

    /**
     * Both members are StateFlows, so a new collector receives the current list and permission at
     * once.
     */
    abstract val barrageState: BarrageState
    /**
     * A SharedFlow rather than a state, so events are delivered as they occur and are not held as
     * a current value.
     */
    abstract val customMessageEvent: SharedFlow<CustomMessageEvent>

    /**
     * Every parameter is nullable, so implementations have to accept null text, extension info and
     * callback.
     */
    abstract fun sendTextMessage(text: String?, extensionInfo: Map<String, String>?, completion: CompletionHandler?)
    abstract fun sendCustomMessage(businessID: String?, data: String?, completion: CompletionHandler?)
    abstract fun appendLocalTip(message: Barrage)

    companion object {
        // Lets Java call BarrageStore.create directly instead of going through Companion.
        @JvmStatic
        @Throws(Exception::class)
        fun create(liveID: String): BarrageStore {
            val shared = StoreFactory.shared
            val store: BarrageStore
            // Global stores are singletons; all others are cached per live room
            if (BarrageStore::class.java.name == AudioEffectStore::class.java.name) {
                store = AudioEffectStoreImpl.shared as BarrageStore
            } else if (BarrageStore::class.java.name == BaseBeautyStore::class.java.name) {
                store = BaseBeautyStoreImpl.shared as BarrageStore
            } else if (BarrageStore::class.java.name == DeviceStore::class.java.name) {
                store = DeviceStoreImpl.shared as BarrageStore
            } else if (BarrageStore::class.java.name == RoomStore::class.java.name) {
                store = RoomStoreImpl.shared as BarrageStore
            } else if (BarrageStore::class.java.name == LiveListStore::class.java.name) {
                store = LiveListStoreImpl.shared as BarrageStore
            } else {
                val log: Log = shared.log
                val storeMap = StoreRegistry.getStoreMap(
                    BarrageStore::class.java, StringBuilder("getStore "), " roomID is empty", log, shared
                )
                // getOrPut adds an empty ConcurrentHashMap the first time a live ID is seen. For
                // example, create("r1") and then create("r2") give two separate inner maps, while
                // a second create("r1") reuses the first one.
                val roomStores = storeMap.getOrPut(liveID) { ConcurrentHashMap<String, Any>() } as MutableMap<String, Any>
                // The key in the inner map is whatever resolveName returns for this class, and
                // computeIfAbsent below looks it up.
                val name = StoreNameResolver.resolveName(roomStores, BarrageStore::class.java, "getName(...)")
                // The builder runs only when no entry exists under that name. Otherwise the
                // existing object is returned and cast, so repeated calls for one live ID share a
                // single store.
                store = roomStores.computeIfAbsent(name) {
                    // The when is keyed on BarrageStore's name, so the first arm matches and
                    // builds a BarrageStoreImpl bound to liveID.
                    when (BarrageStore::class.java.name) {
                        BarrageStore::class.java.name -> { BarrageStoreImpl(liveID) }
                        BattleStore::class.java.name -> { BattleStoreImpl(liveID) }
                        CoGuestStore::class.java.name -> { CoGuestStoreImpl(liveID) }
                        CoHostStore::class.java.name -> { CoHostStoreImpl(liveID) }
                        GiftStore::class.java.name -> { GiftStoreImpl(liveID) }
                        LikeStore::class.java.name -> { LikeStoreImpl(liveID) }
                        LiveAudienceStore::class.java.name -> { LiveAudienceStoreImpl(liveID) }
                        LiveSeatStore::class.java.name -> { LiveSeatStoreImpl(liveID) }
                        LiveSummaryStore::class.java.name -> { LiveSummaryStoreImpl(liveID) }
                        AITranscriberStore::class.java.name -> { AiTranscriberStoreImpl(liveID) }
                        MusicStore::class.java.name -> { MusicStoreImpl(liveID) }
                        RoomParticipantStore::class.java.name -> { RoomParticipantStoreImpl(liveID) }
                        else -> throw Exception(
                            StoreErrorMessages.unsupportedType(BarrageStore::class.java, StringBuilder("Type "), " is not supported")
                        )
                    }
                } as BarrageStore
            }
            return store
        }
    }
}
