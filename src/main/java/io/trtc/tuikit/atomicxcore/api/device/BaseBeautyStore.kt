/*
 * Declares the contract for basic beauty adjustment: three Float levels exposed as observable
 * state, a setter for each, and a reset. The static shared() accessor compares this class's name
 * against a chain of store type names. The branch whose name matches this class returns the
 * process-wide BaseBeautyStoreImpl.shared instance, cast to this abstract type. Callers read the
 * levels through baseBeautyState's StateFlows and write them through the setters, so nothing has
 * to be called in a set order before use.
 */
package io.trtc.tuikit.atomicxcore.api.device

import io.trtc.tuikit.atomicxcore.api.ai.AITranscriberStore
import io.trtc.tuikit.atomicxcore.api.ai.StoreErrorMessages
import io.trtc.tuikit.atomicxcore.api.ai.StoreNameResolver
import io.trtc.tuikit.atomicxcore.api.ai.StoreRegistry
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

abstract class BaseBeautyStore {

    companion object {
        @JvmStatic
        @Throws(Exception::class)
        fun shared(): BaseBeautyStore {
            // The factory is read before any branch is chosen, because only the registry branch
            // passes it and its log into StoreRegistry.
            val factory = StoreFactory.shared
            val store: BaseBeautyStore
            // Global stores come from their implementation's singleton; all others are cached per room in the factory.
            if (BaseBeautyStore::class.java.name == AudioEffectStore::class.java.name) {
                store = AudioEffectStoreImpl.shared as BaseBeautyStore
            } else if (BaseBeautyStore::class.java.name == BaseBeautyStore::class.java.name) {
                // Both sides of this comparison name the same class, and AudioEffectStore's name
                // differs from it. So for this type this branch is the one taken, and every call
                // returns the same BaseBeautyStoreImpl.shared object.
                store = BaseBeautyStoreImpl.shared as BaseBeautyStore
            } else if (BaseBeautyStore::class.java.name == DeviceStore::class.java.name) {
                store = DeviceStoreImpl.shared as BaseBeautyStore
            } else if (BaseBeautyStore::class.java.name == RoomStore::class.java.name) {
                store = RoomStoreImpl.shared as BaseBeautyStore
            } else if (BaseBeautyStore::class.java.name == LiveListStore::class.java.name) {
                store = LiveListStoreImpl.shared as BaseBeautyStore
            } else {
                val stores = StoreRegistry.getStoreMap(
                    BaseBeautyStore::class.java,
                    StringBuilder("getStore "),
                    " roomID is empty",
                    factory.log,
                    factory
                )
                @Suppress("UNCHECKED_CAST")
                val roomStores = stores.getOrPut("") { ConcurrentHashMap<String, Any>() } as MutableMap<String, Any>
                val key = StoreNameResolver.resolveName(roomStores, BaseBeautyStore::class.java, "getName(...)")
                // computeIfAbsent builds an implementation only when the key is absent, so repeated calls
                // with the same key get the same instance.
                store = roomStores.computeIfAbsent(key) {
                    when (BaseBeautyStore::class.java.name) {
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
                        else -> throw Exception(
                            StoreErrorMessages.unsupportedType(
                                BaseBeautyStore::class.java,
                                StringBuilder("Type "),
                                " is not supported"
                            )
                        )
                    }
                } as BaseBeautyStore
            }
            // store is a val that is assigned exactly once on whichever branch ran, so the
            // compiler guarantees it is initialized at this return.
            return store
        }
    }

    /**
     * It holds one StateFlow<Float> for each of smoothing, whitening and ruddiness. A collector
     * receives the current value first and then each new distinct value.
     */
    abstract val baseBeautyState: BaseBeautyState

    /**
     * It takes a raw Float. No range or clamping is declared at this level, so the accepted bounds
     * are whatever the implementation enforces.
     */
    abstract fun setSmoothLevel(level: Float)

    /**
     * Like setSmoothLevel, it declares no bound on level here. The range checks live in the
     * implementation.
     */
    abstract fun setWhitenessLevel(level: Float)

    /**
     * The level reaches the implementation unchecked here. This declaration defines no range,
     * rounding or default.
     */
    abstract fun setRuddyLevel(level: Float)

    /**
     * It is abstract, so the values it restores are decided by the implementation, which for
     * shared() is BaseBeautyStoreImpl.
     */
    abstract fun reset()
}
