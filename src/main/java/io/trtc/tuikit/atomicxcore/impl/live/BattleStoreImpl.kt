/*
 * Connects one live room to the engine's battle module. Commands go out through EngineBridge with
 * the room's liveID, and two subscriptions bring back events and state changes as serialized maps.
 * Events are parsed into typed objects and fanned out to registered BattleListeners. State changes
 * update three MutableStateFlows, which callers see read-only through battleState. The lifecycle
 * order is onStart to subscribe, onData to create the engine module, and onStop to tear everything
 * down and reset state. Parsing is lenient: a missing or mistyped field becomes a default value
 * instead of an error.
 */
package io.trtc.tuikit.atomicxcore.impl.live

import app.json.SubscriptionToken
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.device.DeviceStatus
import io.trtc.tuikit.atomicxcore.api.live.BattleConfig
import io.trtc.tuikit.atomicxcore.api.live.BattleEndedReason
import io.trtc.tuikit.atomicxcore.api.live.BattleInfo
import io.trtc.tuikit.atomicxcore.api.live.BattleListener
import io.trtc.tuikit.atomicxcore.api.live.BattleRequestCallback
import io.trtc.tuikit.atomicxcore.api.live.BattleState
import io.trtc.tuikit.atomicxcore.api.live.BattleStore
import io.trtc.tuikit.atomicxcore.api.live.Role
import io.trtc.tuikit.atomicxcore.api.live.SeatUserInfo
import io.trtc.tuikit.atomicxcore.api.live.SuspendStatus
import io.trtc.tuikit.atomicxcore.engine.EngineBridge
import io.trtc.tuikit.atomicxcore.impl.common.ChatCallback
import io.trtc.tuikit.atomicxcore.impl.common.ListModifyType
import io.trtc.tuikit.atomicxcore.impl.common.ListenerDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Every outgoing call and every incoming filter is keyed by liveID, so one instance serves exactly
 * one room.
 */
class BattleStoreImpl(
    private val liveID: String
) : BattleStore(), ChatCallback {

    /**
     * Null means no current battle; handleBattleStateChange sets it and onStop resets it.
     */
    private val battleInfoFlow = MutableStateFlow<BattleInfo?>(null)
    /**
     * Seat users are kept incrementally through mergeList, keyed by userID.
     */
    private val seatUsersFlow = MutableStateFlow<List<SeatUserInfo>>(emptyList())
    /**
     * Scores are per user key and are replaced as a whole on each battleScore update.
     */
    private val scoresFlow = MutableStateFlow<Map<String, Int>>(emptyMap())

    /**
     * Exposes read-only views of the private flows, so only this class can write battle state.
     */
    override val battleState: BattleState = BattleState(
        battleInfoFlow.asStateFlow(),
        seatUsersFlow.asStateFlow(),
        scoresFlow.asStateFlow()
    )

    private val dispatcher = ListenerDispatcher<BattleListener>()

    /**
     * Both tokens are non-null only between onStart and onStop; onStop nulls them so a later
     * onStart can subscribe again.
     */
    private var eventsToken: SubscriptionToken? = null
    private var dataToken: SubscriptionToken? = null

    override fun onStart(roomID: String) {
        // Subscribe only once; both tokens are set together
        if (eventsToken != null || dataToken != null) return
        // The callback receives a room id and a serialized payload, and each handler drops ids
        // that differ from liveID.
        eventsToken = EngineBridge.subscribe("BattleModule.event") { id, value ->
            handleBattleEvent(id, value)
        }
        dataToken = EngineBridge.subscribe("BattleModule.stateChanged") { id, value ->
            handleBattleStateChange(id, value)
        }
    }

    /**
     * The info argument is ignored; this only asks the engine to create the battle module for
     * liveID.
     */
    override fun onData(info: Any) {
        EngineBridge.callApi("BattleModule.createModule", emptyMap<String, Any>(), null, liveID)
    }

    /**
     * Engine teardown comes first, then unsubscribing, then clearing the listeners, so no further
     * events reach a stale listener.
     */
    override fun onStop(roomID: String) {
        EngineBridge.callApi("BattleModule.destroyModule", emptyMap<String, Any>(), null, roomID)
        eventsToken?.let { EngineBridge.unsubscribe(it) }
        dataToken?.let { EngineBridge.unsubscribe(it) }
        eventsToken = null
        dataToken = null
        dispatcher.clear()
        // Resetting the flows lets collectors see an empty state after stop instead of the last
        // battle.
        battleInfoFlow.value = null
        seatUsersFlow.value = emptyList()
        scoresFlow.value = emptyMap()
    }

    override fun addBattleListener(listener: BattleListener?) {
        dispatcher.addListener(listener)
    }

    override fun removeBattleListener(listener: BattleListener?) {
        dispatcher.removeListener(listener)
    }

    override fun requestBattle(
        config: BattleConfig,
        userIDList: List<String>,
        timeout: Int,
        callback: BattleRequestCallback?
    ) {
        // The config is sent as a nested map so the engine receives duration, needResponse and
        // extensionInfo as separate fields.
        val params = mapOf<String, Any>(
            "config" to mapOf(
                "duration" to config.duration,
                "needResponse" to config.needResponse,
                "extensionInfo" to config.extensionInfo
            ),
            "userIDList" to userIDList,
            "timeout" to timeout
        )
        // Only code 0 counts as success; the payload is parsed on the bridge callback and never
        // touches the state flows.
        EngineBridge.callApiWithCallback("BattleModule.requestBattle", params, liveID) { code, message, data ->
            if (code == 0) {
                var battleInfo = BattleInfo()
                val resultMap = mutableMapOf<String, Int>()
                // Null or empty data yields a default BattleInfo and an empty resultMap instead of
                // an error.
                val map = if (data.isNullOrEmpty()) null else EngineBridge.parseMap(data)
                map?.let {
                    (it["battleInfo"] as? Map<*, *>)?.let { info -> battleInfo = parseBattleInfo(info) }
                    (it["resultMap"] as? Map<*, *>)?.forEach { (k, v) ->
                        resultMap[k.toString()] = (v as? Number)?.toInt() ?: 0
                    }
                }
                // Non-numeric result values become 0, e.g. {"u1": 1, "u2": "x"} is delivered as
                // {"u1": 1, "u2": 0}.
                callback?.onSuccess(battleInfo, resultMap)
            } else {
                // With a null callback, success and failure are both dropped silently.
                callback?.onError(code, message)
            }
        }
    }

    override fun exitBattle(battleID: String?, handler: CompletionHandler?) {
        // A null battleID is sent as an empty string, because the params map only accepts non-null
        // values.
        val params = mapOf<String, Any>("battleID" to (battleID ?: ""))
        EngineBridge.callApi("BattleModule.exitBattle", params, handler, liveID)
    }

    override fun acceptBattle(battleID: String?, handler: CompletionHandler?) {
        val params = mapOf<String, Any>("battleID" to (battleID ?: ""))
        EngineBridge.callApi("BattleModule.acceptBattle", params, handler, liveID)
    }

    override fun rejectBattle(battleID: String?, handler: CompletionHandler?) {
        val params = mapOf<String, Any>("battleID" to (battleID ?: ""))
        EngineBridge.callApi("BattleModule.rejectBattle", params, handler, liveID)
    }

    override fun cancelBattleRequest(
        battleID: String?,
        userIDList: List<String?>,
        handler: CompletionHandler?
    ) {
        // The user list is passed through unchanged, including any null entries.
        val params = mapOf<String, Any>(
            "battleID" to (battleID ?: ""),
            "userIDList" to userIDList
        )
        EngineBridge.callApi("BattleModule.cancelBattleRequest", params, handler, liveID)
    }

    private fun handleBattleEvent(id: String, value: String) {
        // Events for other rooms are ignored
        if (id != liveID) return
        val map = EngineBridge.parseMap(value) ?: return
        // The type string chooses the listener method. Payloads with no type, or an unknown type,
        // are ignored, since the when has no else branch.
        val method = map["type"] as? String ?: return
        // A missing battleID becomes an empty string. Only the join, exit and request events pass
        // it on to listeners.
        val battleID = map["battleID"] as? String ?: ""

        when (method) {
            "onBattleStarted" -> {
                // A missing or mistyped nested map is parsed into a default object, so listeners
                // never receive null values.
                val battleInfo = parseBattleInfo(map["battleInfo"] as? Map<*, *>)
                val inviter = parseSeatUserInfo(map["inviter"] as? Map<*, *>)
                val invitees = parseSeatUserList(map["invitees"])
                dispatcher.forEachListener {
                    onBattleStarted(battleInfo, inviter, invitees)
                }
            }
            "onBattleEnded" -> {
                val battleInfo = parseBattleInfo(map["battleInfo"] as? Map<*, *>)
                // A missing or unknown reason code falls back to TIME_OVER inside
                // parseBattleEndedReason.
                val reason = parseBattleEndedReason((map["reason"] as? Number)?.toInt())
                dispatcher.forEachListener {
                    onBattleEnded(battleInfo, reason)
                }
            }
            "onUserJoinBattle" -> {
                val battleUser = parseSeatUserInfo(map["battleUser"] as? Map<*, *>)
                dispatcher.forEachListener {
                    onUserJoinBattle(battleID, battleUser)
                }
            }
            "onUserExitBattle" -> {
                val battleUser = parseSeatUserInfo(map["battleUser"] as? Map<*, *>)
                dispatcher.forEachListener {
                    onUserExitBattle(battleID, battleUser)
                }
            }
            "onBattleRequestReceived" -> {
                val inviter = parseSeatUserInfo(map["inviter"] as? Map<*, *>)
                val invitee = parseSeatUserInfo(map["invitee"] as? Map<*, *>)
                dispatcher.forEachListener {
                    onBattleRequestReceived(battleID, inviter, invitee)
                }
            }
            "onBattleRequestCancelled" -> {
                val inviter = parseSeatUserInfo(map["inviter"] as? Map<*, *>)
                val invitee = parseSeatUserInfo(map["invitee"] as? Map<*, *>)
                dispatcher.forEachListener {
                    onBattleRequestCancelled(battleID, inviter, invitee)
                }
            }
            "onBattleRequestTimeout" -> {
                val inviter = parseSeatUserInfo(map["inviter"] as? Map<*, *>)
                val invitee = parseSeatUserInfo(map["invitee"] as? Map<*, *>)
                dispatcher.forEachListener {
                    onBattleRequestTimeout(battleID, inviter, invitee)
                }
            }
            "onBattleRequestAccept" -> {
                val inviter = parseSeatUserInfo(map["inviter"] as? Map<*, *>)
                val invitee = parseSeatUserInfo(map["invitee"] as? Map<*, *>)
                dispatcher.forEachListener {
                    onBattleRequestAccept(battleID, inviter, invitee)
                }
            }
            "onBattleRequestReject" -> {
                val inviter = parseSeatUserInfo(map["inviter"] as? Map<*, *>)
                val invitee = parseSeatUserInfo(map["invitee"] as? Map<*, *>)
                dispatcher.forEachListener {
                    onBattleRequestReject(battleID, inviter, invitee)
                }
            }
        }
    }

    /**
     * Applies engine-side property changes to the flows. Each property name updates exactly one
     * flow.
     */
    private fun handleBattleStateChange(id: String, value: String) {
        // State changes for other rooms are ignored
        if (id != liveID) return
        val map = EngineBridge.parseMap(value) ?: return
        val property = map["property"] as? String ?: return
        // An absent or non-numeric listModifyType falls back to the value 1, which
        // ListModifyType.fromValue then interprets.
        val modifyType = (map["listModifyType"] as? Number)?.toInt() ?: 1

        when (property) {
            "currentBattleInfo" -> {
                val battleInfo = map["currentBattleInfo"] as? Map<*, *>
                // Both an empty map and a missing map clear the battle to null, rather than
                // storing a default BattleInfo.
                battleInfoFlow.value = if (battleInfo.isNullOrEmpty()) null else parseBattleInfo(battleInfo)
            }
            "battleUsers" -> {
                // The parsed users are merged into the current list by userID according to
                // modifyType, not simply assigned.
                val newUsers = parseSeatUserList(map["battleUsers"])
                seatUsersFlow.value = mergeList(
                    seatUsersFlow.value,
                    modifyType,
                    newUsers
                ) { it.userID }
            }
            "battleScore" -> {
                val scores = map["battleScore"] as? Map<*, *>
                // If battleScore is missing, the previous scores stay; a non-numeric score becomes
                // 0.
                if (scores != null) {
                    scoresFlow.value = scores.entries.associate { (k, v) ->
                        k.toString() to ((v as? Number)?.toInt() ?: 0)
                    }
                }
            }
        }
    }

    // Applies an incremental list update, matching items by the key from keySelector
    private fun <T> mergeList(
        existing: List<T>,
        modifyType: Int,
        newItems: List<T>,
        keySelector: (T) -> String
    ): List<T> {
        return when (ListModifyType.fromValue(modifyType)) {
            // Updates only keys that already exist and keeps the existing order; keys seen only in
            // newItems are dropped. For example, [A1, B1] with [B2, C1] gives [A1, B2].
            ListModifyType.REPLACE -> {
                val newMap = newItems.associateBy(keySelector)
                existing.map { item -> newMap[keySelector(item)] ?: item }
            }
            // LinkedHashMap keeps first-insertion order, so replaced items stay in place and new
            // keys are appended. For example, [A1, B1] plus [B2, C1] gives [A1, B2, C1], and
            // duplicate keys collapse to their last value.
            ListModifyType.ADD -> {
                val result = LinkedHashMap<String, T>()
                existing.forEach { item -> result[keySelector(item)] = item }
                newItems.forEach { item -> result[keySelector(item)] = item }
                result.values.toList()
            }
            // Only the keys of newItems matter here. For example, [A, B, C] with [B] removed gives
            // [A, C].
            ListModifyType.REMOVE -> {
                val keysToRemove = newItems.map(keySelector).toSet()
                existing.filter { keySelector(it) !in keysToRemove }
            }
            // FULL takes newItems as the whole new list, while NONE keeps the current list
            // unchanged.
            ListModifyType.FULL -> newItems
            ListModifyType.NONE -> existing
        }
    }

    /**
     * A null map gives a default BattleInfo. Config fields start from BattleConfig defaults and
     * are overwritten only when present with the right type.
     */
    private fun parseBattleInfo(map: Map<*, *>?): BattleInfo {
        if (map == null) return BattleInfo()
        val configMap = map["config"] as? Map<*, *>
        val config = BattleConfig()
        configMap?.let {
            (it["duration"] as? Number)?.let { v -> config.duration = v.toInt() }
            (it["needResponse"] as? Boolean)?.let { v -> config.needResponse = v }
            (it["extensionInfo"] as? String)?.let { v -> config.extensionInfo = v }
        }
        // Missing ids become an empty string and missing times become 0, with times widened to
        // Long.
        return BattleInfo(
            battleID = map["battleID"] as? String ?: "",
            config = config,
            startTime = (map["startTime"] as? Number)?.toLong() ?: 0L,
            endTime = (map["endTime"] as? Number)?.toLong() ?: 0L
        )
    }

    private fun parseSeatUserInfo(map: Map<*, *>?): SeatUserInfo {
        if (map == null) return SeatUserInfo()
        // A missing role uses GENERAL_USER's value, and the find below also maps any unknown
        // number to GENERAL_USER.
        val roleValue = (map["role"] as? Number)?.toInt() ?: Role.GENERAL_USER.value
        val role = Role.entries.find { it.value == roleValue } ?: Role.GENERAL_USER
        // A missing suspend status is passed to SuspendStatus.parse as 0.
        val suspendValue = (map["userSuspendStatus"] as? Number)?.toInt() ?: 0
        // Missing allowOpenMicrophone and allowOpenCamera flags default to true, and missing text
        // fields default to an empty string.
        return SeatUserInfo(
            userID = map["userID"] as? String ?: "",
            userName = map["userName"] as? String ?: "",
            avatarURL = map["avatarURL"] as? String ?: "",
            role = role,
            liveID = map["liveID"] as? String ?: "",
            microphoneStatus = parseDeviceStatus((map["microphoneStatus"] as? Number)?.toInt()),
            allowOpenMicrophone = map["allowOpenMicrophone"] as? Boolean ?: true,
            cameraStatus = parseDeviceStatus((map["cameraStatus"] as? Number)?.toInt()),
            allowOpenCamera = map["allowOpenCamera"] as? Boolean ?: true,
            userSuspendStatus = SuspendStatus.parse(suspendValue)
        )
    }

    /**
     * A non-list value gives an empty list. Elements that are not maps still become default
     * SeatUserInfo entries with userID "", so the list length is kept.
     */
    private fun parseSeatUserList(value: Any?): List<SeatUserInfo> {
        if (value !is List<*>) return emptyList()
        return value.map { item -> parseSeatUserInfo(item as? Map<*, *>) }
    }

    private fun parseBattleEndedReason(value: Int?): BattleEndedReason {
        // Null is first replaced by TIME_OVER's value, and a code matching no entry also ends at
        // TIME_OVER.
        return BattleEndedReason.entries.firstOrNull { it.value == (value ?: BattleEndedReason.TIME_OVER.value) } ?: BattleEndedReason.TIME_OVER
    }

    private fun parseDeviceStatus(value: Int?): DeviceStatus {
        // Works the same way as the reason parser, with OFF as the fallback for a null or unknown
        // status.
        return DeviceStatus.entries.firstOrNull { it.value == (value ?: DeviceStatus.OFF.value) } ?: DeviceStatus.OFF
    }
}
