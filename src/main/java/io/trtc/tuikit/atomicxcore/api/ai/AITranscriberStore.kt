/*
 * Declares the abstract API for AI transcription and interpretation in a room, plus a factory that
 * returns one implementation per room ID. Callers obtain an instance from create, observe
 * transcriberState, and start, update or stop transcription or interpretation, each taking an
 * optional completion handler. Deprecated realtime transcriber methods and listener registration
 * remain beside the newer calls. create caches the instance in the shared factory's per-room map,
 * so later calls with the same room ID get the same object back.
 */
package io.trtc.tuikit.atomicxcore.api.ai

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.barrage.BarrageStore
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
import io.trtc.tuikit.atomicxcore.impl.common.StoreFactory
import io.trtc.tuikit.atomicxcore.impl.device.AudioEffectStoreImpl
import io.trtc.tuikit.atomicxcore.impl.device.BaseBeautyStoreImpl
import io.trtc.tuikit.atomicxcore.impl.device.DeviceStoreImpl
import io.trtc.tuikit.atomicxcore.impl.device.MusicStoreImpl
import io.trtc.tuikit.atomicxcore.impl.live.LiveListStoreImpl
import io.trtc.tuikit.atomicxcore.impl.live.BattleStoreImpl
import io.trtc.tuikit.atomicxcore.impl.live.CoGuestStoreImpl
import io.trtc.tuikit.atomicxcore.impl.live.CoHostStoreImpl
import io.trtc.tuikit.atomicxcore.impl.live.LikeStoreImpl
import io.trtc.tuikit.atomicxcore.impl.live.LiveAudienceStoreImpl
import io.trtc.tuikit.atomicxcore.impl.live.LiveSeatStoreImpl
import io.trtc.tuikit.atomicxcore.impl.live.LiveSummaryStoreImpl
import io.trtc.tuikit.atomicxcore.impl.barrage.BarrageStoreImpl
import io.trtc.tuikit.atomicxcore.impl.gift.GiftStoreImpl
import io.trtc.tuikit.atomicxcore.impl.ai.AiTranscriberStoreImpl
import io.trtc.tuikit.atomicxcore.impl.room.RoomParticipantStoreImpl
import io.trtc.tuikit.atomicxcore.impl.room.RoomStoreImpl
import java.util.concurrent.ConcurrentHashMap

/**
 * AI 字幕相关状态与接口定义
 */
abstract class AITranscriberStore {

    /**
     * Current transcriber state, which replaces the deprecated listener callbacks as the way to
     * observe changes.
     */
    abstract val transcriberState: TranscriberState

    /**
     * AI 字幕相关 API（已废弃）
     *
     * 请使用 startTranscription / stopTranscription / updateTranscription 替代
     */
    @Deprecated("Use startTranscription instead")
    abstract fun startRealtimeTranscriber(param: TranscriberConfig, completion: CompletionHandler?)

    /**
     * Older counterpart of stopTranscription; its completion is nullable but has no default, so
     * callers must pass it explicitly, unlike the newer methods.
     */
    @Deprecated("Use stopTranscription instead")
    abstract fun stopRealtimeTranscriber(completion: CompletionHandler?)

    /**
     * Older counterpart of updateTranscription; it takes the deprecated TranscriberConfig, which
     * bundles the source language and translation list into one object instead of separate
     * arguments.
     */
    @Deprecated("Use updateTranscription instead")
    abstract fun updateRealtimeTranscriber(param: TranscriberConfig, completion: CompletionHandler?)

    /**
     * Source language is required; config and completion default to a fresh TranscriptionConfig
     * and null, so a call with only the language is valid.
     */
    abstract fun startTranscription(
        sourceLanguage: SourceLanguage,
        config: TranscriptionConfig = TranscriptionConfig(),
        completion: CompletionHandler? = null,
    )

    /**
     * Ends transcription; completion defaults to null.
     */
    abstract fun stopTranscription(completion: CompletionHandler? = null)

    /**
     * Takes the same parameters and defaults as startTranscription.
     */
    abstract fun updateTranscription(
        sourceLanguage: SourceLanguage,
        config: TranscriptionConfig = TranscriptionConfig(),
        completion: CompletionHandler? = null,
    )

    /**
     * Interpretation counterpart of startTranscription; the default InterpretationConfig selects
     * the female voice.
     */
    abstract fun startInterpretation(
        sourceLanguage: SourceLanguage,
        config: InterpretationConfig = InterpretationConfig(),
        completion: CompletionHandler? = null,
    )

    /**
     * Ends interpretation; completion defaults to null.
     */
    abstract fun stopInterpretation(completion: CompletionHandler? = null)

    /**
     * Takes the same parameters and defaults as startInterpretation.
     */
    abstract fun updateInterpretation(
        sourceLanguage: SourceLanguage,
        config: InterpretationConfig = InterpretationConfig(),
        completion: CompletionHandler? = null,
    )

    /**
     * Volume is a plain Int, and this declaration sets no range on it.
     */
    abstract fun setInterpretationVolume(volume: Int, completion: CompletionHandler? = null)

    /**
     * Listener is nullable; deprecated together with AITranscriberStoreListener in favor of
     * observing transcriberState.
     */
    @Deprecated("Use transcriberState to observe state changes instead")
    abstract fun addAITranscriberListener(listener: AITranscriberStoreListener?)

    @Deprecated("Use transcriberState to observe state changes instead")
    abstract fun removeAITranscriberListener(listener: AITranscriberStoreListener?)

    companion object {
        // JvmStatic lets Java call AITranscriberStore.create directly, and Throws declares the
        // Exception raised by the unsupported-type branch below.
        @JvmStatic
        @Throws(Exception::class)
        fun create(roomID: String): AITranscriberStore {
            // The shared factory supplies the logger and the map of per-room store maps used
            // below.
            val storeFactory = StoreFactory.shared
            // Device, room and live list stores are shared singletons; the others are kept per room
            return when (AITranscriberStore::class.java.name) {
                AudioEffectStore::class.java.name -> AudioEffectStoreImpl.shared as AITranscriberStore
                BaseBeautyStore::class.java.name -> BaseBeautyStoreImpl.shared as AITranscriberStore
                DeviceStore::class.java.name -> DeviceStoreImpl.shared as AITranscriberStore
                RoomStore::class.java.name -> RoomStoreImpl.shared as AITranscriberStore
                LiveListStore::class.java.name -> LiveListStoreImpl.shared as AITranscriberStore
                else -> {
                    storeFactory.log.error("getStore ${AITranscriberStore::class.java.name} roomID is empty")
                    // Finds or creates the inner map for this room ID, which maps store class
                    // names to instances, so different rooms never share a transcriber store.
                    val roomStores = storeFactory.storeMap.getOrPut(roomID) { ConcurrentHashMap() }
                    val storeName = AITranscriberStore::class.java.name
                    // computeIfAbsent builds a store only when no entry exists for this name; for
                    // example, calling create("r1") twice returns one object, while create("r2")
                    // builds a new one.
                    roomStores.computeIfAbsent(storeName) {
                        when (storeName) {
                            BarrageStore::class.java.name -> BarrageStoreImpl(roomID)
                            BattleStore::class.java.name -> BattleStoreImpl(roomID)
                            CoGuestStore::class.java.name -> CoGuestStoreImpl(roomID)
                            CoHostStore::class.java.name -> CoHostStoreImpl(roomID)
                            GiftStore::class.java.name -> GiftStoreImpl(roomID)
                            LikeStore::class.java.name -> LikeStoreImpl(roomID)
                            LiveAudienceStore::class.java.name -> LiveAudienceStoreImpl(roomID)
                            LiveSeatStore::class.java.name -> LiveSeatStoreImpl(roomID)
                            LiveSummaryStore::class.java.name -> LiveSummaryStoreImpl(roomID)
                            // The branch taken for this type builds an AiTranscriberStoreImpl
                            // bound to the room ID, and the result is cast back to
                            // AITranscriberStore.
                            AITranscriberStore::class.java.name -> AiTranscriberStoreImpl(roomID)
                            MusicStore::class.java.name -> MusicStoreImpl(roomID)
                            RoomParticipantStore::class.java.name -> RoomParticipantStoreImpl(roomID)
                            else -> throw Exception("Type ${AITranscriberStore::class.java.name} is not supported")
                        }
                    } as AITranscriberStore
                }
            }
        }
    }
}
