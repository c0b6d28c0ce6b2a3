/*
 * Declares the seat operations a live room offers, including taking, leaving and moving seats,
 * remote camera and microphone control, featured hosts, seat locks and listeners. It also gives a
 * factory that returns one implementation per live room and key. create compares this class's own
 * name against several store types. Since that name is LiveSeatStore, the shared-singleton
 * branches are passed over and the else branch runs. There it fetches a registry map, gets or adds
 * the inner map for liveID and resolves a key. It then builds LiveSeatStoreImpl(liveID) only if
 * that key is absent, so later calls for the same room and key return the same object.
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
import io.trtc.tuikit.atomicxcore.impl.ai.AiTranscriberStoreImpl
import io.trtc.tuikit.atomicxcore.impl.room.RoomParticipantStoreImpl
import io.trtc.tuikit.atomicxcore.impl.room.RoomStoreImpl
import java.util.concurrent.ConcurrentHashMap

/**
 * Implementations fill in each abstract member, while the two internal sets below are concrete
 * state that every subclass inherits, one pair per instance.
 */
abstract class LiveSeatStore {

    abstract val liveSeatState: LiveSeatState

    /**
     * Insertion-ordered, non-synchronized sets of user ID strings; being internal, they can only
     * be read or changed from code in this module.
     */
    internal val hasAudioStreamUserList = mutableSetOf<String>()
    internal val hasVideoStreamUserList = mutableSetOf<String>()

    // MARK: - Apply For Seat

    abstract fun takeSeat(seatIndex: Int, completion: CompletionHandler?)

    abstract fun leaveSeat(completion: CompletionHandler?)

    /**
     * Kotlin callers that omit policy get ABORT_WHEN_OCCUPIED, but an explicit null is still
     * accepted; Java callers must pass every argument because no overloads are generated.
     */
    abstract fun moveUserToSeat(
        userId: String?,
        seatIndex: Int,
        policy: MoveSeatPolicy? = MoveSeatPolicy.ABORT_WHEN_OCCUPIED,
        completion: CompletionHandler?
    )

    /**
     * Removal is by user ID, not seat index, and the signature allows a null ID.
     */
    abstract fun kickUserOutOfSeat(userId: String?, completion: CompletionHandler?)

    // MARK: - Device Management

    abstract fun openRemoteCamera(userId: String?, policy: DeviceControlPolicy, completion: CompletionHandler?)

    /**
     * Closing takes no DeviceControlPolicy, unlike openRemoteCamera, so only the open path carries
     * a policy choice.
     */
    abstract fun closeRemoteCamera(userId: String?, completion: CompletionHandler?)

    abstract fun openRemoteMicrophone(userId: String?, policy: DeviceControlPolicy, completion: CompletionHandler?)

    abstract fun closeRemoteMicrophone(userId: String?, completion: CompletionHandler?)

    /**
     * No completion is taken, so callers get no success or failure signal here, unlike
     * unmuteMicrophone.
     */
    abstract fun muteMicrophone()

    abstract fun unmuteMicrophone(completion: CompletionHandler?)

    // MARK: - Seat List Manager

    abstract fun setFeaturedHost(userId: String, completion: CompletionHandler?)

    abstract fun revokeFeaturedHost(userId: String, completion: CompletionHandler?)

    /**
     * Seats are addressed by integer index here, in unlockSeat, takeSeat and moveUserToSeat, while
     * featured-host and kick operations address users by ID.
     */
    abstract fun lockSeat(seatIndex: Int, completion: CompletionHandler?)

    abstract fun unlockSeat(seatIndex: Int, completion: CompletionHandler?)

    // MARK: - LiveSeat Event Observer

    abstract fun addLiveSeatEventListener(listener: LiveSeatListener?)

    /**
     * Takes a nullable listener, matching addLiveSeatEventListener, so null is allowed by both
     * signatures.
     */
    abstract fun removeLiveSeatEventListener(listener: LiveSeatListener?)

    companion object {
        /**
         * Create a component instance
         * @param liveID Live room ID
         * @throws Exception - If the store type is not supported
         */
        @JvmStatic
        @Throws(Exception::class)
        fun create(liveID: String): LiveSeatStore {
            // The shared factory supplies the log and is also handed to the registry lookup.
            val factory = StoreFactory.shared
            // Process-wide stores are shared singletons; all others are kept per live room.
            return when (LiveSeatStore::class.java.name) {
                AudioEffectStore::class.java.name -> AudioEffectStoreImpl.shared as LiveSeatStore
                BaseBeautyStore::class.java.name -> BaseBeautyStoreImpl.shared as LiveSeatStore
                DeviceStore::class.java.name -> DeviceStoreImpl.shared as LiveSeatStore
                RoomStore::class.java.name -> RoomStoreImpl.shared as LiveSeatStore
                LiveListStore::class.java.name -> LiveListStoreImpl.shared as LiveSeatStore
                else -> {
                    val log: Log = factory.log
                    // Returns a mutable map whose entries, keyed by liveID below, hold each room's
                    // stores.
                    val storeMap = StoreRegistry.getStoreMap(
                        LiveSeatStore::class.java,
                        StringBuilder("getStore "),
                        " roomID is empty",
                        log,
                        factory
                    )
                    // getOrPut adds a fresh ConcurrentHashMap the first time a liveID is seen; the
                    // unchecked cast assumes every value already in storeMap is a string-keyed
                    // map.
                    @Suppress("UNCHECKED_CAST")
                    val roomStores =
                        storeMap.getOrPut(liveID) { ConcurrentHashMap<String, Any>() } as MutableMap<String, Any>
                    // The key is resolved against the room's current entries, so the slot name can
                    // depend on what that room already holds.
                    val storeKey = StoreNameResolver.resolveName(roomStores, LiveSeatStore::class.java, "getName(...)")
                    // The builder runs only when the key has no entry; if it throws, the exception
                    // leaves create and no entry is recorded.
                    val store = roomStores.computeIfAbsent(storeKey) {
                        when (LiveSeatStore::class.java.name) {
                            BarrageStore::class.java.name -> BarrageStoreImpl(liveID)
                            BattleStore::class.java.name -> BattleStoreImpl(liveID)
                            CoGuestStore::class.java.name -> CoGuestStoreImpl(liveID)
                            CoHostStore::class.java.name -> CoHostStoreImpl(liveID)
                            GiftStore::class.java.name -> GiftStoreImpl(liveID)
                            LikeStore::class.java.name -> LikeStoreImpl(liveID)
                            LiveAudienceStore::class.java.name -> LiveAudienceStoreImpl(liveID)
                            // The branch that matches for this class, building an implementation
                            // bound to liveID.
                            LiveSeatStore::class.java.name -> LiveSeatStoreImpl(liveID)
                            LiveSummaryStore::class.java.name -> LiveSummaryStoreImpl(liveID)
                            AITranscriberStore::class.java.name -> AiTranscriberStoreImpl(liveID)
                            MusicStore::class.java.name -> MusicStoreImpl(liveID)
                            RoomParticipantStore::class.java.name -> RoomParticipantStoreImpl(liveID)
                            else -> throw Exception(
                                StoreErrorMessages.unsupportedType(
                                    LiveSeatStore::class.java,
                                    StringBuilder("Type "),
                                    " is not supported"
                                )
                            )
                        }
                    }
                    // A ClassCastException results if the entry already stored under storeKey is
                    // some other type.
                    store as LiveSeatStore
                }
            }
        }
    }
}
