package io.trtc.tuikit.atomicxcore.api.live

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.ai.AITranscriberStore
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
 * Co-guest store.
 *
 * Manages co-guest connections: applying to join the stage, seat invitations and disconnecting.
 *
 * Error reporting: Operational failures are delivered via [CompletionHandler].
 */
abstract class CoGuestStore {
    /**
     * Returns one store per liveID: repeated calls with the same liveID hand back the instance
     * made on the first call, so listeners and state are shared by every caller for that room.
     * Stores are never removed from the per-room map here, so an instance lives as long as the map
     * that holds it.
     */
    companion object {
        /**
         * Create or retrieve the instance associated with the specified liveID.
         *
         * @param liveID The live room identifier.
         */
        @JvmStatic
        @Throws(Exception::class)
        fun create(liveID: String): CoGuestStore {
            val shared = StoreFactory.shared
            // The class name serves two purposes. It picks the branch in the when below, and it is
            // the key inside the per-room map, so each store type gets one slot per room.
            val key = CoGuestStore::class.java.name
            // Audio effect, beauty, device, room and live list stores are process-wide singletons
            // and ignore liveID. Every other store type is created per live room.
            return when (key) {
                AudioEffectStore::class.java.name -> AudioEffectStoreImpl.shared as CoGuestStore
                BaseBeautyStore::class.java.name -> BaseBeautyStoreImpl.shared as CoGuestStore
                DeviceStore::class.java.name -> DeviceStoreImpl.shared as CoGuestStore
                RoomStore::class.java.name -> RoomStoreImpl.shared as CoGuestStore
                LiveListStore::class.java.name -> LiveListStoreImpl.shared as CoGuestStore
                else -> {
                    // storeMap maps a liveID to that room's own map of stores. It is passed this
                    // class, a log prefix and a message, along with the factory's logger and the
                    // factory itself.
                    val storeMap = StoreRegistry.getStoreMap(
                        CoGuestStore::class.java, StringBuilder("getStore "), " roomID is empty", shared.log, shared
                    )
                    // One map of stores per live room, keyed by store class name
                    @Suppress("UNCHECKED_CAST")
                    val liveStores = storeMap.getOrPut(liveID) { ConcurrentHashMap<String, Any>() } as MutableMap<String, Any>
                    // The factory block runs only when this room has no store under this key yet.
                    // Otherwise the cached instance is returned unchanged, and the cast to
                    // CoGuestStore applies to either case. A key that matches no listed type
                    // throws Exception before anything is stored, which is why create declares
                    // @Throws.
                    liveStores.computeIfAbsent(key) {
                        when (key) {
                            // Each per-room store is built with the liveID it was requested for,
                            // binding it to that room.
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
                            else -> throw Exception("Type ${CoGuestStore::class.java.name} is not supported")
                        }
                    } as CoGuestStore
                }
            }
        }
    }

    abstract val coGuestState: CoGuestState

    /**
     * Add host listener.
     *
     * @param listener HostListener instance.
     */
    abstract fun addHostListener(listener: HostListener?)

    /**
     * Remove host listener.
     *
     * @param listener HostListener instance.
     */
    abstract fun removeHostListener(listener: HostListener?)

    /**
     * Add audience seat listener for listening to seat operation events like apply, invitation.
     *
     * @param listener GuestListener instance.
     */
    abstract fun addGuestListener(listener: GuestListener?)

    /**
     * Remove audience seat listener.
     *
     * @param listener GuestListener instance.
     */
    abstract fun removeGuestListener(listener: GuestListener?)

    /**
     * Audience applies to open the microphone and enter the seat.
     *
     * @param index Seat index.
     * @param timeout Timeout.
     * @param extraInfo Additional information.
     * @param completionHandler Callback for the async operation outcome.
     */
    abstract fun applyForSeat(index: Int, timeout: Int, extraInfo: String?, completionHandler: CompletionHandler?)

    /**
     * Anchor invites audience to open the microphone and enter the seat.
     *
     * @param userId User ID being invited.
     * @param index Seat index.
     * @param timeout Timeout.
     * @param extraInfo Additional information.
     * @param completionHandler Callback for the async operation outcome.
     */
    abstract fun inviteToSeat(userId: String?, index: Int, timeout: Int, extraInfo: String?, completionHandler: CompletionHandler?)

    /**
     * Cancel application to open microphone and enter seat.
     *
     * @param completionHandler Callback for the async operation outcome.
     */
    abstract fun cancelApplication(completionHandler: CompletionHandler?)

    /**
     * Anchor cancels invitation to audience to open microphone and enter seat.
     *
     * @param userId User ID of the invitation recipient.
     * @param completionHandler Callback for the async operation outcome.
     */
    abstract fun cancelInvitation(userId: String?, completionHandler: CompletionHandler?)

    /**
     * Anchor approves application for audience to open microphone and enter seat.
     *
     * @param userId userId of the applicant.
     * @param completionHandler Callback for the async operation outcome.
     */
    abstract fun acceptApplication(userId: String?, completionHandler: CompletionHandler?)

    /**
     * Anchor rejects application for audience to open microphone and enter seat.
     *
     * @param userId userId of the applicant.
     * @param completionHandler Callback for the async operation outcome.
     */
    abstract fun rejectApplication(userId: String?, completionHandler: CompletionHandler?)

    /**
     * Audience accepts an invitation to open microphone and enter seat.
     *
     * @param userId userId of the inviter.
     * @param completionHandler Callback for the async operation outcome.
     */
    abstract fun acceptInvitation(userId: String?, completionHandler: CompletionHandler?)

    /**
     * Audience rejects an invitation to open microphone and enter seat.
     *
     * @param userId userId of the inviter.
     * @param completionHandler Callback for the async operation outcome.
     */
    abstract fun rejectInvitation(userId: String?, completionHandler: CompletionHandler?)

    /**
     * Disconnect co-guest.
     *
     * @param completionHandler Callback for the async operation outcome.
     */
    abstract fun disconnect(completionHandler: CompletionHandler?)
}
