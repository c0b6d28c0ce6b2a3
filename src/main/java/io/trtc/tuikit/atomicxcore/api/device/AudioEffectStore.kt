/*
 * Declares the audio-effect store API: setters for the reverb preset, the voice-changer preset,
 * the ear-monitor switch and the ear-monitor volume, a reset call, and an AudioEffectState whose
 * flows callers observe. The companion's shared() is the entry point, and it finds the concrete
 * store by comparing a class name against the known store types. Process-wide stores come straight
 * from their implementation singletons. Other store types are built lazily and cached in
 * StoreFactory's room-keyed map.
 */
package io.trtc.tuikit.atomicxcore.api.device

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

/**
 * Callers get an instance from shared(), and the implementation it returns supplies every abstract
 * member.
 */
abstract class AudioEffectStore {

    abstract val audioEffectState: AudioEffectState

    abstract fun setAudioReverbType(type: AudioReverbType)

    abstract fun setAudioChangerType(type: AudioChangerType)

    abstract fun setVoiceEarMonitorEnable(enable: Boolean)

    abstract fun setVoiceEarMonitorVolume(volume: Int)

    abstract fun reset()

    companion object {
        // @JvmStatic lets Java call AudioEffectStore.shared() without the Companion reference, and
        // @Throws makes Java callers handle the Exception raised for an unsupported type.
        @JvmStatic
        @Throws(Exception::class)
        fun shared(): AudioEffectStore {
            // StoreFactory.shared provides the logger and the store cache that only the fallback
            // branch uses.
            val factory = StoreFactory.shared
            // This is fixed to the class's own name, so the when matches its first branch and
            // returns the AudioEffectStoreImpl singleton.
            val storeName = AudioEffectStore::class.java.name
            return when (storeName) {
                // These branches return shared singleton instances, so every caller that resolves
                // the same type gets one object whatever the room.
                AudioEffectStore::class.java.name -> AudioEffectStoreImpl.shared as AudioEffectStore
                BaseBeautyStore::class.java.name -> BaseBeautyStoreImpl.shared as AudioEffectStore
                DeviceStore::class.java.name -> DeviceStoreImpl.shared as AudioEffectStore
                RoomStore::class.java.name -> RoomStoreImpl.shared as AudioEffectStore
                LiveListStore::class.java.name -> LiveListStoreImpl.shared as AudioEffectStore
                else -> {
                    // Room-scoped stores are cached per room ID; this lookup uses an empty one.
                    factory.log.error("getStore $storeName roomID is empty")
                    // getOrPut creates the inner map for this key on first use, and later calls
                    // reuse that same map.
                    val roomStores = factory.storeMap.getOrPut("") { ConcurrentHashMap() }
                    // computeIfAbsent builds a store only when none is cached under its class
                    // name, so repeat lookups return the same instance. An unlisted name throws
                    // and leaves nothing cached.
                    roomStores.computeIfAbsent(storeName) {
                        when (storeName) {
                            BarrageStore::class.java.name -> BarrageStoreImpl("")
                            BattleStore::class.java.name -> BattleStoreImpl("")
                            CoGuestStore::class.java.name -> CoGuestStoreImpl("")
                            CoHostStore::class.java.name -> CoHostStoreImpl("")
                            GiftStore::class.java.name -> GiftStoreImpl("")
                            LikeStore::class.java.name -> LikeStoreImpl("")
                            LiveAudienceStore::class.java.name -> LiveAudienceStoreImpl("")
                            LiveSeatStore::class.java.name -> LiveSeatStoreImpl("")
                            LiveSummaryStore::class.java.name -> LiveSummaryStoreImpl("")
                            AITranscriberStore::class.java.name -> AiTranscriberStoreImpl("")
                            MusicStore::class.java.name -> MusicStoreImpl("")
                            RoomParticipantStore::class.java.name -> RoomParticipantStoreImpl("")
                            else -> throw Exception("Type $storeName is not supported")
                        }
                    } as AudioEffectStore
                }
            }
        }
    }
}
