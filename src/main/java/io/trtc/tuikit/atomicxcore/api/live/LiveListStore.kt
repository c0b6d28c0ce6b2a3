/*
 * Declares the abstract contract for the live-list store. It pairs a shared() accessor that picks
 * an instance by matching class names with a liveState holder of observable flows and asynchronous
 * operations that report through nullable completion handlers. shared() compares the fixed name of
 * LiveListStore against each store type's name, so a call resolves to whatever
 * LiveListStoreImpl.shared yields. Listeners and experimental-event subscriptions are added and
 * removed through paired methods. Event subscriptions are keyed by the SubscriptionToken that
 * subscribing returns.
 */
package io.trtc.tuikit.atomicxcore.api.live

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.ExperimentalAPICallback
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
import app.json.SubscriptionToken
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

abstract class LiveListStore {

    companion object {
        @JvmStatic
        @Throws(Exception::class)
        fun shared(): LiveListStore {
            val factory = StoreFactory.shared
            // The subject is always the name of LiveListStore itself, so the branches act as a
            // lookup keyed by store type name; for this class the match succeeds at the
            // LiveListStoreImpl branch.
            val store: LiveListStore = when (LiveListStore::class.java.name) {
                // Process-wide stores come from their implementations' shared instances and are
                // cast to this type.
                AudioEffectStore::class.java.name -> AudioEffectStoreImpl.shared as LiveListStore
                BaseBeautyStore::class.java.name -> BaseBeautyStoreImpl.shared as LiveListStore
                DeviceStore::class.java.name -> DeviceStoreImpl.shared as LiveListStore
                RoomStore::class.java.name -> RoomStoreImpl.shared as LiveListStore
                LiveListStore::class.java.name -> LiveListStoreImpl.shared as LiveListStore
                else -> {
                    // Room-scoped stores are cached per room ID; the shared instance uses an empty room ID
                    val log = factory.log
                    log.error("getStore ${LiveListStore::class.java.name} roomID is empty")
                    val storeMap = factory.storeMap
                    // getOrPut creates the map for the empty room ID on first use, and
                    // ConcurrentHashMap.computeIfAbsent builds a store at most once per type name,
                    // so later calls reuse the cached instance.
                    val roomStores = storeMap.getOrPut("") { ConcurrentHashMap() }
                    val key = LiveListStore::class.java.name
                    val created = roomStores.computeIfAbsent(key) {
                        when (LiveListStore::class.java.name) {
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
                            else -> throw Exception("Type ${LiveListStore::class.java.name} is not supported")
                        }
                    }
                    created as LiveListStore
                }
            }
            return store
        }
    }

    /**
     * StateFlows let observers read the latest live list, cursor and current live at once and
     * collect later changes.
     */
    abstract val liveState: LiveListState

    /**
     * cursor may be null, and results reach the caller only through completion, which may itself
     * be null; the list and its cursor are exposed separately in liveState.
     */
    abstract fun fetchLiveList(
        cursor: String?,
        count: Int,
        completion: CompletionHandler?
    )

    abstract fun fetchLiveInfo(
        liveId: String,
        completion: LiveInfoCompletionHandler?
    )

    abstract fun queryMetaData(
        keys: List<String>,
        completion: MetaDataCompletionHandler?
    )

    /**
     * startLive takes a full LiveInfo while joinLive takes only an ID, which may be null; both
     * complete through LiveInfoCompletionHandler.
     */
    abstract fun startLive(
        liveInfo: LiveInfo,
        completion: LiveInfoCompletionHandler?
    )

    abstract fun joinLive(
        liveId: String?,
        completion: LiveInfoCompletionHandler?
    )

    abstract fun leaveLive(
        completion: CompletionHandler?
    )

    /**
     * modifyFlagList accompanies liveInfo as a list of LiveInfo.ModifyFlag values.
     */
    abstract fun updateLiveInfo(
        liveInfo: LiveInfo,
        modifyFlagList: List<LiveInfo.ModifyFlag>,
        completion: CompletionHandler?
    )

    abstract fun updateLiveMetaData(metaData: HashMap<String, String>, completion: CompletionHandler?)

    abstract fun addLiveListListener(listener: LiveListListener)

    abstract fun removeLiveListListener(listener: LiveListListener)

    /**
     * Unlike leaveLive, which completes through a plain CompletionHandler, ending a live reports
     * through a StopLiveCompletionHandler.
     */
    abstract fun endLive(completion: StopLiveCompletionHandler?)

    abstract fun reset()

    abstract fun callExperimentalAPI(api: String, callback: ExperimentalAPICallback?)

    /**
     * The returned SubscriptionToken is the only argument unsubscribeExperimentalEvent takes, so
     * callers must keep it to stop the callback; the callback receives two strings.
     */
    abstract fun subscribeExperimentalEvent(
        key: String,
        callback: (String, String) -> Unit
    ): SubscriptionToken

    abstract fun unsubscribeExperimentalEvent(token: SubscriptionToken)
}
