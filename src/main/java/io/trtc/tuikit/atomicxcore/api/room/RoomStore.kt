/*
 * Defines the room API: creating, joining, leaving and ending rooms, reading and updating room
 * info, listeners, experimental JSON calls and events, scheduled rooms and attendees, calling
 * users in, and recording. Every operation reports back through an optional callback rather than a
 * return value, and only the experimental subscription returns something directly. The companion
 * `shared()` picks an instance by matching RoomStore's class name against a fixed set of store
 * names. For RoomStore it resolves to the process-wide `RoomStoreImpl.shared`, and the other
 * branches fall through to a per-class cache held in `StoreFactory`.
 */
package io.trtc.tuikit.atomicxcore.api.room

import app.json.SubscriptionToken
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.ExperimentalAPICallback
import io.trtc.tuikit.atomicxcore.api.ListResultCompletionHandler
import io.trtc.tuikit.atomicxcore.api.ai.AITranscriberStore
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

abstract class RoomStore {
    abstract val state: RoomState
    /**
     * Lifecycle calls come first. Each takes a nullable CompletionHandler, so a caller may pass
     * null when it does not need the outcome.
     */
    abstract fun createAndJoinRoom(roomID: String, type: RoomType, options: CreateRoomOptions, callback: CompletionHandler?)
    /**
     * The password parameter is nullable and defaults to an empty string, so callers can omit it.
     */
    abstract fun joinRoom(roomID: String, type: RoomType, password: String? = "", callback: CompletionHandler?)
    abstract fun leaveRoom(callback: CompletionHandler?)
    abstract fun endRoom(callback: CompletionHandler?)
    abstract fun getRoomInfo(roomID: String, callback: GetRoomInfoCompletionHandler?)
    /**
     * Takes the option values together with a list of `UpdateRoomOptions.ModifyFlag` entries.
     * `updateScheduledRoom` uses the same pattern with `ScheduleRoomOptions`.
     */
    abstract fun updateRoomInfo(roomID: String, options: UpdateRoomOptions, modifyFlagList: List<UpdateRoomOptions.ModifyFlag>, callback: CompletionHandler?)
    abstract fun addRoomListener(listener: RoomListener?)
    abstract fun removeRoomListener(listener: RoomListener?)
    abstract fun reset()
    abstract fun callExperimentalAPI(jsonStr: String, callback: ExperimentalAPICallback?)
    /**
     * The returned token is the only handle that `unsubscribeExperimentalEvent` accepts, so
     * callers must keep it to stop receiving events. The callback receives two strings per event.
     */
    abstract fun subscribeExperimentalEvent(eventName: String, callback: (String, String) -> Unit): SubscriptionToken
    abstract fun unsubscribeExperimentalEvent(subscriber: SubscriptionToken)

    abstract fun scheduleRoom(roomID: String, options: ScheduleRoomOptions, callback: CompletionHandler?)
    abstract fun updateScheduledRoom(roomID: String, options: ScheduleRoomOptions, modifyFlagList: List<ScheduleRoomOptions.ModifyFlag>, callback: CompletionHandler?)
    abstract fun cancelScheduledRoom(roomID: String, callback: CompletionHandler?)
    /**
     * Takes a nullable cursor, and results arrive through a `ListResultCompletionHandler`.
     * `getScheduledAttendees` and `getPendingCalls` use the same cursor-and-list shape.
     */
    abstract fun getScheduledRoomList(cursor: String?, callback: ListResultCompletionHandler<RoomInfo>?)
    abstract fun addScheduledAttendees(roomID: String, userIDs: List<String>, callback: CompletionHandler?)
    abstract fun removeScheduledAttendees(roomID: String, userIDs: List<String>, callback: CompletionHandler?)
    abstract fun getScheduledAttendees(roomID: String, cursor: String?, callback: ListResultCompletionHandler<RoomUser>?)

    abstract fun callUserToRoom(roomID: String, userIDList: List<String>, timeout: Int = 0, extension: String? = null, callback: CallUserToRoomCompletionHandler?)
    abstract fun cancelCall(roomID: String, userIDList: List<String>, callback: CompletionHandler?)
    abstract fun acceptCall(roomID: String, callback: CompletionHandler?)
    abstract fun rejectCall(roomID: String, reason: CallRejectionReason, callback: CompletionHandler?)
    abstract fun getPendingCalls(roomID: String, cursor: String?, callback: ListResultCompletionHandler<RoomCall>?)

    /**
     * The default argument expression runs on each call, so every call that omits options gets a
     * fresh `StartRecordingOptions` instance.
     */
    abstract fun startRecording(options: StartRecordingOptions = StartRecordingOptions(), callback: CompletionHandler?)
    abstract fun stopRecording(callback: CompletionHandler?)

    companion object {
        // `@JvmStatic` exposes `shared()` as a static method, so Java code can call
        // `RoomStore.shared()` without going through `Companion`.
        @JvmStatic
        fun shared(): RoomStore {
            // The factory is read up front but is used only in the else branch, for its logger and
            // its store map.
            val factory = StoreFactory.shared
            // The subject is RoomStore's own fully qualified class name, a fixed string, so the
            // RoomStore branch is the one that matches. The result is the singleton
            // `RoomStoreImpl.shared`, cast to RoomStore.
            val store: RoomStore = when (RoomStore::class.java.name) {
                AudioEffectStore::class.java.name -> AudioEffectStoreImpl.shared as RoomStore
                BaseBeautyStore::class.java.name -> BaseBeautyStoreImpl.shared as RoomStore
                DeviceStore::class.java.name -> DeviceStoreImpl.shared as RoomStore
                RoomStore::class.java.name -> RoomStoreImpl.shared as RoomStore
                LiveListStore::class.java.name -> LiveListStoreImpl.shared as RoomStore
                else -> {
                    // Room-bound stores are cached per room ID and class name; no room ID is given here.
                    factory.log.warn("getStore " + RoomStore::class.java.name + " roomID is empty")
                    // The outer map is keyed by room ID, and the inner map for this key is created
                    // on first use. After that, the same inner map is returned.
                    val roomStores = factory.storeMap.getOrPut("") { ConcurrentHashMap() }
                    // `computeIfAbsent` runs the constructor only when no entry exists for this
                    // class name. Later calls return the cached instance.
                    roomStores.computeIfAbsent(RoomStore::class.java.name) {
                        when (RoomStore::class.java.name) {
                            // Each room-bound implementation receives the same room ID that was
                            // used as the outer map key. This keeps the cached instance consistent
                            // with where it is stored.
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
                            else -> throw Exception("Type " + RoomStore::class.java.name + " is not supported")
                        }
                    } as RoomStore
                }
            }
            // The caller gets either a shared singleton or a cached room-bound instance, never a
            // new object per call.
            return store
        }
    }
}
