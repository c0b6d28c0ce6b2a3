/*
 * Defines the per-live battle API. Callers get an instance with create(liveID), which is declared
 * to throw, then read battleState and register listeners for events. They drive a battle by
 * requesting, accepting, rejecting, cancelling and exiting it, and each of these reports through
 * an optional callback or completion handler.
 */
package io.trtc.tuikit.atomicxcore.api.live

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.impl.common.StoreFactory

abstract class BattleStore {
    companion object {
        // Resolves the per-live store instance through the factory's inline lookup
        @Throws(Exception::class)
        @JvmStatic
        fun create(liveID: String): BattleStore = StoreFactory.shared.getStore<BattleStore>(liveID)
    }

    abstract val battleState: BattleState

    abstract fun addBattleListener(listener: BattleListener?)

    abstract fun removeBattleListener(listener: BattleListener?)

    abstract fun requestBattle(
        config: BattleConfig,
        inviteeIDs: List<String>,
        timeout: Int,
        callback: BattleRequestCallback?
    )

    /**
     * Unlike requestBattle, this method takes a nullable battle ID and a list of invitee IDs that
     * may contain nulls.
     */
    abstract fun cancelBattleRequest(battleID: String?, inviteeIDs: List<String?>, completion: CompletionHandler?)

    abstract fun acceptBattle(battleID: String?, completion: CompletionHandler?)

    abstract fun rejectBattle(battleID: String?, completion: CompletionHandler?)

    abstract fun exitBattle(battleID: String?, completion: CompletionHandler?)
}
