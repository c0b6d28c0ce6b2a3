/*
 * Receives battle lifecycle and invitation events. Every callback is an open method with an empty
 * body, so a subclass overrides only the events it needs and the rest do nothing. Instances are
 * added and removed through BattleStore's addBattleListener and removeBattleListener.
 */
package io.trtc.tuikit.atomicxcore.api.live

/**
 * Battle event listener
 *
 * @constructor Create empty Battle listener
 */
abstract class BattleListener {

    open fun onBattleStarted(
        battleInfo: BattleInfo,
        inviter: SeatUserInfo,
        invitees: List<SeatUserInfo>
    ) {
    }

    /**
     * The reason is nullable, so a handler must cope with an ended battle that carries no reason.
     */
    open fun onBattleEnded(battleInfo: BattleInfo, reason: BattleEndedReason?) {
    }

    open fun onUserJoinBattle(battleID: String, battleUser: SeatUserInfo) {
    }

    open fun onUserExitBattle(battleID: String, battleUser: SeatUserInfo) {
    }

    open fun onBattleRequestReceived(
        battleID: String,
        inviter: SeatUserInfo,
        invitee: SeatUserInfo
    ) {
    }

    open fun onBattleRequestCancelled(
        battleID: String,
        inviter: SeatUserInfo,
        invitee: SeatUserInfo
    ) {
    }

    open fun onBattleRequestTimeout(
        battleID: String,
        inviter: SeatUserInfo,
        invitee: SeatUserInfo
    ) {
    }

    open fun onBattleRequestAccept(
        battleID: String,
        inviter: SeatUserInfo,
        invitee: SeatUserInfo
    ) {
    }

    open fun onBattleRequestReject(
        battleID: String,
        inviter: SeatUserInfo,
        invitee: SeatUserInfo
    ) {
    }
}
