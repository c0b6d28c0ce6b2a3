/*
 * Defines the room music-player API: state flows, listener registration and playback controls for
 * start, pause, resume, stop, seek, pitch and volume. create gets an implementation through
 * StoreFactory's shared store map. That map holds one inner map per liveID, and each inner map
 * holds instances keyed by type name. The first create for a liveID builds a MusicStoreImpl and
 * caches it, so later calls for that room return the same instance and share its state.
 */
package io.trtc.tuikit.atomicxcore.api.device

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.ai.AITranscriberStore
import io.trtc.tuikit.atomicxcore.api.barrage.BarrageStore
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
import kotlin.jvm.JvmStatic

abstract class MusicStore {
    abstract val musicState: MusicState

    abstract fun addMusicListener(listener: MusicListener?)
    abstract fun removeMusicListener(listener: MusicListener?)

    abstract fun setPitch(pitch: Double)
    abstract fun resumePlay()
    abstract fun pausePlay()
    abstract fun stopPlay()
    /**
     * startPlay alone takes a completion handler, which may be null; the other playback controls
     * return nothing to the caller.
     */
    abstract fun startPlay(url: String, completion: CompletionHandler?)
    abstract fun seek(position: Int)
    abstract fun setMusicVolume(volume: Int)

    companion object {
        // @JvmStatic exposes create to Java as a static method, and @Throws declares the Exception
        // raised when the type lookup has no matching arm, so Java callers must catch it.
        @JvmStatic
        @Throws(Exception::class)
        fun create(liveID: String): MusicStore {
            // The shared StoreFactory supplies both the logger and the liveID-keyed store map used
            // in the fallback branch.
            val shared = StoreFactory.shared
            val store: MusicStore
            // MusicStore's class name matches none of these five names, so none of these singleton
            // arms is taken and control reaches the per-room branch; the singleton arms would
            // ignore liveID.
            if (MusicStore::class.java.name == AudioEffectStore::class.java.name) {
                store = AudioEffectStoreImpl.shared as MusicStore
            } else if (MusicStore::class.java.name == BaseBeautyStore::class.java.name) {
                store = BaseBeautyStoreImpl.shared as MusicStore
            } else if (MusicStore::class.java.name == DeviceStore::class.java.name) {
                store = DeviceStoreImpl.shared as MusicStore
            } else if (MusicStore::class.java.name == RoomStore::class.java.name) {
                store = RoomStoreImpl.shared as MusicStore
            } else if (MusicStore::class.java.name == LiveListStore::class.java.name) {
                store = LiveListStoreImpl.shared as MusicStore
            } else {
                val log = shared.log
                log.error("getStore ${MusicStore::class.java.name} roomID is empty")
                // storeMap goes from liveID to an inner map of type name to instance; getOrPut
                // adds an empty ConcurrentHashMap the first time a liveID is seen.
                val roomStores = shared.storeMap
                // Stores are cached per live room, keyed by their type name.
                val stores: MutableMap<String, Any> = roomStores.getOrPut(liveID) { ConcurrentHashMap() }
                val key = MusicStore::class.java.name
                // computeIfAbsent runs the builder only when no entry exists, so create("a")
                // called twice returns one MusicStoreImpl, while create("b") builds a separate one
                // in room b's map.
                val cached = stores.computeIfAbsent(key) {
                    // The key is MusicStore's own name, so this resolves to MusicStoreImpl. A name
                    // with no arm throws from inside computeIfAbsent, so nothing is cached for it.
                    when (MusicStore::class.java.name) {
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
                        else -> throw Exception("Type ${MusicStore::class.java.name} is not supported")
                    }
                }
                // The inner map holds Any, so the cached value is cast back to the API type before
                // it is returned.
                store = cached as MusicStore
            }
            return store
        }
    }
}
