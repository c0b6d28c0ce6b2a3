/*
 * Mirrors the seat state of one live room into state flows (seat list, canvas, speaking users and
 * AV statistics) and forwards seat commands to an engine seat module through EngineBridge. onStart
 * registers two topic subscriptions and then creates the module. Incoming events and state changes
 * are accepted only when their id equals liveID; they are parsed from JSON maps with default
 * values for missing fields. Events are then either fanned out to LiveSeatListeners or written
 * into a flow, and list updates are merged by key. Commands never touch the flows directly, and
 * onStop tears everything down and empties the flows.
 */
package io.trtc.tuikit.atomicxcore.impl.live

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.device.DeviceStatus
import io.trtc.tuikit.atomicxcore.api.live.AVStatistics
import io.trtc.tuikit.atomicxcore.api.live.DeviceControlPolicy
import io.trtc.tuikit.atomicxcore.api.live.LiveCanvas
import io.trtc.tuikit.atomicxcore.api.live.LiveSeatListener
import io.trtc.tuikit.atomicxcore.api.live.LiveSeatState
import io.trtc.tuikit.atomicxcore.api.live.LiveSeatStore
import io.trtc.tuikit.atomicxcore.api.live.MoveSeatPolicy
import io.trtc.tuikit.atomicxcore.api.live.RegionInfo
import io.trtc.tuikit.atomicxcore.api.live.Role
import io.trtc.tuikit.atomicxcore.api.live.SeatInfo
import io.trtc.tuikit.atomicxcore.api.live.SeatUserInfo
import io.trtc.tuikit.atomicxcore.api.live.SuspendStatus
import io.trtc.tuikit.atomicxcore.engine.EngineBridge
import io.trtc.tuikit.atomicxcore.impl.common.ChatCallback
import io.trtc.tuikit.atomicxcore.impl.common.ListModifyType
import io.trtc.tuikit.atomicxcore.impl.common.ListenerDispatcher
import app.json.SubscriptionToken
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Also acts as a ChatCallback, whose onStart and onStop hooks bound the period during which engine
 * callbacks are received.
 */
internal class LiveSeatStoreImpl(private val liveID: String) : LiveSeatStore(), ChatCallback {

    private val seatListFlow = MutableStateFlow<List<SeatInfo>>(emptyList())
    private val canvasFlow = MutableStateFlow(LiveCanvas())
    /**
     * Replaced wholesale on each speakingUsers change; values that are not numeric are stored as
     * 0.
     */
    private val speakingUsersFlow = MutableStateFlow<Map<String, Int>>(mutableMapOf())
    private val avStatisticsFlow = MutableStateFlow<List<AVStatistics>>(emptyList())
    private val seatListeners = ListenerDispatcher<LiveSeatListener>()
    /**
     * Both tokens are non-null only between onStart and onStop, and onStart relies on this to
     * detect a repeated start.
     */
    private var eventSubscription: SubscriptionToken? = null
    private var stateSubscription: SubscriptionToken? = null

    /**
     * Exposes read-only views of the private flows, so only this class's handlers and onStop can
     * change what observers see.
     */
    override val liveSeatState: LiveSeatState = LiveSeatState(
        seatListFlow.asStateFlow(),
        canvasFlow.asStateFlow(),
        speakingUsersFlow.asStateFlow(),
        avStatisticsFlow.asStateFlow()
    )

    override fun onStart(roomID: String) {
        // Makes onStart idempotent: a second call without an onStop in between neither subscribes
        // twice nor creates the module again.
        if (eventSubscription != null || stateSubscription != null) return

        // Subscribing before createModule means that handlers are already registered when the
        // module starts emitting.
        eventSubscription = EngineBridge.subscribe("SeatModule.event") { id, json ->
            handleSeatEvent(id, json)
        }

        stateSubscription = EngineBridge.subscribe("SeatModule.stateChanged") { id, json ->
            handleStateChanged(id, json)
        }

        // No handler is passed, so a failure to create the module is not reported to anyone.
        EngineBridge.callApi("SeatModule.createModule", mapOf(), null, liveID)
    }

    override fun onStop(roomID: String) {
        // Runs even if onStart never ran; the unsubscribe steps below are null-safe in that case.
        EngineBridge.callApi("SeatModule.destroyModule", mapOf(), null, roomID)
        eventSubscription?.let { EngineBridge.unsubscribe(it) }
        eventSubscription = null
        stateSubscription?.let { EngineBridge.unsubscribe(it) }
        stateSubscription = null

        // Resetting the flows makes observers see an empty seat state instead of stale data from
        // the stopped session.
        seatListFlow.value = emptyList()
        canvasFlow.value = LiveCanvas()
        speakingUsersFlow.value = mutableMapOf()
        avStatisticsFlow.value = emptyList()
    }

    /**
     * Data pushed through this callback is ignored; all seat data arrives through the two engine
     * subscriptions.
     */
    override fun onData(info: Any) {}

    /**
     * The index is forwarded unchecked. seatListFlow changes only when the engine later emits a
     * seatList state change.
     */
    override fun takeSeat(index: Int, handler: CompletionHandler?) {
        EngineBridge.callApi("SeatModule.takeSeat", mapOf("seatIndex" to index), handler, liveID)
    }

    override fun leaveSeat(handler: CompletionHandler?) {
        EngineBridge.callApi("SeatModule.leaveSeat", mapOf(), handler, liveID)
    }

    /**
     * This call is fire-and-forget: unlike unmuteMicrophone, it takes no handler, so its outcome
     * is visible only through later state.
     */
    override fun muteMicrophone() {
        EngineBridge.callApi("SeatModule.muteMicrophone", mapOf(), null, liveID)
    }

    override fun unmuteMicrophone(handler: CompletionHandler?) {
        EngineBridge.callApi("SeatModule.unmuteMicrophone", mapOf(), handler, liveID)
    }

    override fun kickUserOutOfSeat(userId: String?, handler: CompletionHandler?) {
        // A null userId is sent as an empty string and is not rejected locally.
        EngineBridge.callApi("SeatModule.kickUserOutOfSeat", mapOf("userID" to (userId ?: "")), handler, liveID)
    }

    override fun moveUserToSeat(userId: String?, targetIndex: Int, policy: MoveSeatPolicy?, handler: CompletionHandler?) {
        // A null policy falls back to ABORT_WHEN_OCCUPIED, and the enum's numeric value is what is
        // sent.
        EngineBridge.callApi("SeatModule.moveUserToSeat", mapOf("userID" to (userId ?: ""), "targetIndex" to targetIndex, "policy" to (policy ?: MoveSeatPolicy.ABORT_WHEN_OCCUPIED).value), handler, liveID)
    }

    override fun lockSeat(index: Int, handler: CompletionHandler?) {
        EngineBridge.callApi("SeatModule.lockSeat", mapOf("seatIndex" to index), handler, liveID)
    }

    override fun unlockSeat(index: Int, handler: CompletionHandler?) {
        EngineBridge.callApi("SeatModule.unlockSeat", mapOf("seatIndex" to index), handler, liveID)
    }

    override fun openRemoteCamera(userId: String?, policy: DeviceControlPolicy, handler: CompletionHandler?) {
        EngineBridge.callApi("SeatModule.openRemoteCamera", mapOf("userID" to (userId ?: ""), "policy" to policy.value), handler, liveID)
    }

    override fun closeRemoteCamera(userId: String?, handler: CompletionHandler?) {
        EngineBridge.callApi("SeatModule.closeRemoteCamera", mapOf("userID" to (userId ?: "")), handler, liveID)
    }

    override fun openRemoteMicrophone(userId: String?, policy: DeviceControlPolicy, handler: CompletionHandler?) {
        EngineBridge.callApi("SeatModule.openRemoteMicrophone", mapOf("userID" to (userId ?: ""), "policy" to policy.value), handler, liveID)
    }

    override fun closeRemoteMicrophone(userId: String?, handler: CompletionHandler?) {
        EngineBridge.callApi("SeatModule.closeRemoteMicrophone", mapOf("userID" to (userId ?: "")), handler, liveID)
    }

    override fun setFeaturedHost(userID: String, handler: CompletionHandler?) {
        EngineBridge.callApi("SeatModule.setFeaturedHost", mapOf("userID" to userID), handler, liveID)
    }

    override fun revokeFeaturedHost(userID: String, handler: CompletionHandler?) {
        EngineBridge.callApi("SeatModule.revokeFeaturedHost", mapOf("userID" to userID), handler, liveID)
    }

    /**
     * Nullable listeners are passed straight to ListenerDispatcher, which decides how to handle
     * null.
     */
    override fun addLiveSeatEventListener(listener: LiveSeatListener?) {
        seatListeners.addListener(listener)
    }

    override fun removeLiveSeatEventListener(listener: LiveSeatListener?) {
        seatListeners.removeListener(listener)
    }

    private fun handleSeatEvent(id: String, json: String) {
        // Subscriptions are per topic, not per room, so payloads meant for other live rooms are
        // dropped here.
        if (id != liveID) return
        val data = EngineBridge.parseMap(json) ?: return
        // Payloads with no string type, and types not matched below, are silently ignored.
        val type = data["type"] as? String ?: return

        when (type) {
            "onLocalMicrophoneClosedByAdmin" -> seatListeners.forEachListener { onLocalMicrophoneClosedByAdmin() }
            "onLocalCameraClosedByAdmin" -> seatListeners.forEachListener { onLocalCameraClosedByAdmin() }
            "onLocalMicrophoneOpenedByAdmin" -> {
                // A missing or non-numeric policy is treated as UNLOCK_ONLY.
                val policy = parseDeviceControlPolicy((data["policy"] as? Number)?.toInt())
                seatListeners.forEachListener { onLocalMicrophoneOpenedByAdmin(policy) }
            }
            "onLocalCameraOpenedByAdmin" -> {
                val policy = parseDeviceControlPolicy((data["policy"] as? Number)?.toInt())
                seatListeners.forEachListener { onLocalCameraOpenedByAdmin(policy) }
            }
        }
    }

    private fun handleStateChanged(id: String, json: String) {
        if (id != liveID) return
        val data = EngineBridge.parseMap(json) ?: return
        val property = data["property"] as? String ?: return
        // An absent listModifyType defaults to 1, which is interpreted by ListModifyType.fromValue
        // in applyListChange.
        val listModifyType = (data["listModifyType"] as? Number)?.toInt() ?: 1

        // Only seatList and avStatistics respect listModifyType; speakingUsers and canvas always
        // replace the whole value, and a payload that is not a map leaves it unchanged.
        when (property) {
            "seatList" -> {
                val incoming = parseSeatInfoList(data["seatList"])
                // Seats are matched by their index in string form, so an incoming seat with index
                // 2 overwrites the current seat 2.
                seatListFlow.value = applyListChange(seatListFlow.value, listModifyType, incoming) { it.index.toString() }
            }
            "speakingUsers" -> {
                (data["speakingUsers"] as? Map<*, *>)?.let { map ->
                    speakingUsersFlow.value = map.entries.associate { "${it.key}" to ((it.value as? Number)?.toInt() ?: 0) }.toMutableMap()
                }
            }
            "avStatistics" -> {
                val incoming = parseAVStatisticsList(data["avStatistics"])
                // Statistics are matched by userID, so each user has at most one entry after an
                // ADD.
                avStatisticsFlow.value = applyListChange(avStatisticsFlow.value, listModifyType, incoming) { it.userID }
            }
            "canvas" -> (data["canvas"] as? Map<*, *>)?.let { canvasFlow.value = parseCanvas(it) }
        }
    }

    // Merges an incremental list update into the current list, matching items by the given key.
    private fun <T> applyListChange(
        current: List<T>,
        listModifyType: Int,
        incoming: List<T>,
        keySelector: (T) -> String
    ): List<T> {
        return when (ListModifyType.fromValue(listModifyType)) {
            ListModifyType.FULL -> incoming
            // Existing keys keep their position but take the incoming item, and new keys are
            // appended. For example, current [0,1] plus incoming [1',2] gives [0,1',2].
            ListModifyType.ADD -> {
                val merged = LinkedHashMap<String, T>()
                current.forEach { merged[keySelector(it)] = it }
                incoming.forEach { merged[keySelector(it)] = it }
                merged.values.toList()
            }
            // Only the keys of incoming items matter. For example, removing [1] from [0,1,2] gives
            // [0,2], and keys that are not present are ignored.
            ListModifyType.REMOVE -> {
                val removedKeys = incoming.map(keySelector).toSet()
                current.filter { !removedKeys.contains(keySelector(it)) }
            }
            // Only items that already exist are updated; incoming keys that do not exist are
            // dropped. If incoming has duplicate keys, the last one wins because of associateBy.
            ListModifyType.REPLACE -> {
                val replacements = incoming.associateBy(keySelector)
                current.map { replacements[keySelector(it)] ?: it }
            }
            // The list is left untouched, so the flow is assigned the same list instance.
            ListModifyType.NONE -> current
        }
    }

    private fun parseDeviceControlPolicy(value: Int?): DeviceControlPolicy {
        // A null value becomes UNLOCK_ONLY before DeviceControlPolicy.parse is called.
        return DeviceControlPolicy.parse(value ?: DeviceControlPolicy.UNLOCK_ONLY.value)
    }

    private fun parseDeviceStatus(value: Int?): DeviceStatus {
        // A missing device status is treated as OFF.
        return DeviceStatus.parse(value ?: DeviceStatus.OFF.value)
    }

    private fun parseAVStatistics(map: Map<*, *>?): AVStatistics? {
        if (map == null) return null
        // Missing or non-numeric metrics become 0 and a missing userID becomes an empty string, so
        // such entries all share the empty key during merges.
        return AVStatistics(
            map["userID"] as? String ?: "",
            (map["videoBitrate"] as? Number)?.toInt() ?: 0,
            (map["videoWidth"] as? Number)?.toInt() ?: 0,
            (map["videoHeight"] as? Number)?.toInt() ?: 0,
            (map["frameRate"] as? Number)?.toInt() ?: 0,
            (map["audioSampleRate"] as? Number)?.toInt() ?: 0,
            (map["audioBitrate"] as? Number)?.toInt() ?: 0
        )
    }

    private fun parseAVStatisticsList(value: Any?): List<AVStatistics> {
        if (value == null) return emptyList()
        if (value is List<*>) {
            // Elements that are not maps are skipped, so the result can be shorter than the
            // payload list.
            return value.mapNotNull { parseAVStatistics(it as? Map<*, *>) }
        }
        return emptyList()
    }

    private fun parseCanvas(map: Map<*, *>?): LiveCanvas {
        if (map == null) return LiveCanvas()
        val width = (map["w"] as? Number)?.toInt() ?: 0
        val height = (map["h"] as? Number)?.toInt() ?: 0
        // A missing templateID becomes 600, while a missing width or height becomes 0.
        val templateID = (map["templateID"] as? Number)?.toInt() ?: 600
        return LiveCanvas(width, height, templateID)
    }

    private fun parseRegion(map: Map<*, *>?): RegionInfo {
        if (map == null) return RegionInfo()
        // Every region field falls back to 0 independently, so a partial map still yields a
        // RegionInfo.
        val x = (map["x"] as? Number)?.toInt() ?: 0
        val y = (map["y"] as? Number)?.toInt() ?: 0
        val width = (map["w"] as? Number)?.toInt() ?: 0
        val height = (map["h"] as? Number)?.toInt() ?: 0
        val zorder = (map["zorder"] as? Number)?.toInt() ?: 0
        return RegionInfo(x, y, width, height, zorder)
    }

    private fun parseSeatInfo(map: Map<*, *>?): SeatInfo? {
        if (map == null) return null
        // A missing index becomes 0, so such an entry shares the merge key of seat 0.
        return SeatInfo(
            (map["index"] as? Number)?.toInt() ?: 0,
            map["isLocked"] as? Boolean ?: false,
            parseSeatUserInfo(map["userInfo"] as? Map<*, *>),
            parseRegion(map["region"] as? Map<*, *>),
            map["isFeaturedHost"] as? Boolean ?: false
        )
    }

    private fun parseSeatInfoList(value: Any?): List<SeatInfo> {
        if (value == null) return emptyList()
        if (value is List<*>) {
            // As with the statistics list, elements that are not maps are dropped and any value
            // that is not a list yields an empty list.
            return value.mapNotNull { parseSeatInfo(it as? Map<*, *>) }
        }
        return emptyList()
    }

    private fun parseSeatUserInfo(map: Map<*, *>?): SeatUserInfo {
        if (map == null) return SeatUserInfo()
        // A missing role is read as GENERAL_USER's value before Role.parse is called.
        val role = (map["role"] as? Number)?.toInt() ?: Role.GENERAL_USER.value
        // A missing allowOpenMicrophone or allowOpenCamera defaults to true, and a missing
        // userSuspendStatus is parsed from 0.
        return SeatUserInfo(
            map["userID"] as? String ?: "",
            map["userName"] as? String ?: "",
            map["avatarURL"] as? String ?: "",
            Role.parse(role),
            map["liveID"] as? String ?: "",
            parseDeviceStatus((map["microphoneStatus"] as? Number)?.toInt()),
            map["allowOpenMicrophone"] as? Boolean ?: true,
            parseDeviceStatus((map["cameraStatus"] as? Number)?.toInt()),
            map["allowOpenCamera"] as? Boolean ?: true,
            SuspendStatus.parse((map["userSuspendStatus"] as? Number)?.toInt() ?: 0)
        )
    }

}
