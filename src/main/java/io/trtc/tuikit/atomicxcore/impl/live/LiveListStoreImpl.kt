/*
 * Keeps one shared, observable copy of the live-room list, its paging cursor and the room the user
 * is currently in, and forwards every room action (start, join, leave, end, edit, metadata) to the
 * engine as named calls through EngineBridge. Results return in callbacks that parse engine JSON
 * maps into LiveInfo or statistics objects and tell StoreFactory to set up or tear down the room's
 * scene. The list, cursor and current-room flows are written only by the engine's state-change
 * events and by reset. Live-ended and kicked-out events are passed to the registered listeners.
 * Outgoing calls that need a room ID read it from the current-room flow, so they act on whatever
 * room that flow holds at call time.
 */
package io.trtc.tuikit.atomicxcore.impl.live

import app.json.SubscriptionToken
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.ExperimentalAPICallback
import io.trtc.tuikit.atomicxcore.api.live.LiveEndedReason
import io.trtc.tuikit.atomicxcore.api.live.LiveInfo
import io.trtc.tuikit.atomicxcore.api.live.LiveInfoCompletionHandler
import io.trtc.tuikit.atomicxcore.api.live.LiveKickedOutReason
import io.trtc.tuikit.atomicxcore.api.live.LiveListListener
import io.trtc.tuikit.atomicxcore.api.live.LiveListState
import io.trtc.tuikit.atomicxcore.api.live.LiveListStore
import io.trtc.tuikit.atomicxcore.api.live.LiveStatisticsData
import io.trtc.tuikit.atomicxcore.api.live.LiveStatus
import io.trtc.tuikit.atomicxcore.api.live.MetaDataCompletionHandler
import io.trtc.tuikit.atomicxcore.api.live.SeatLayoutTemplate
import io.trtc.tuikit.atomicxcore.api.live.StopLiveCompletionHandler
import io.trtc.tuikit.atomicxcore.api.live.TakeSeatMode
import io.trtc.tuikit.atomicxcore.engine.EngineBridge
import io.trtc.tuikit.atomicxcore.impl.ai.ListElementClamp
import io.trtc.tuikit.atomicxcore.impl.ai.ModuleCallHelper
import io.trtc.tuikit.atomicxcore.impl.common.ListModifyType
import io.trtc.tuikit.atomicxcore.impl.common.ListenerDispatcher
import io.trtc.tuikit.atomicxcore.impl.common.SceneType
import io.trtc.tuikit.atomicxcore.impl.common.StoreFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The unchecked-cast suppression covers the casts of untyped engine JSON values to Map<String,
 * Any?> used throughout parsing.
 */
@Suppress("UNCHECKED_CAST")
internal class LiveListStoreImpl private constructor() : LiveListStore() {

    companion object {
        /**
         * The constructor is private, so this eager instance is the only one, and its init block
         * registers the engine subscriptions once for the whole process.
         */
        private val sharedInstance = LiveListStoreImpl()
        val shared: LiveListStoreImpl get() = sharedInstance
        const val DEFAULT_COMPONENT_FRAMEWORK = 26
        /**
         * Mutable and global, starting at DEFAULT_COMPONENT_FRAMEWORK; nothing in this class reads
         * it.
         */
        var componentFramework: Int = DEFAULT_COMPONENT_FRAMEWORK
    }

    /**
     * The three private flows are written here and exposed read-only through liveState, so
     * observers cannot change them directly.
     */
    private val liveListFlow = MutableStateFlow<List<LiveInfo>>(emptyList())
    private val liveListCursorFlow = MutableStateFlow("")
    private val currentLiveFlow = MutableStateFlow(LiveInfo())

    override val liveState: LiveListState = LiveListState(
        liveList = liveListFlow.asStateFlow(),
        liveListCursor = liveListCursorFlow.asStateFlow(),
        currentLive = currentLiveFlow.asStateFlow()
    )

    private val listeners = ListenerDispatcher<LiveListListener>()

    // ======================== Init + 事件订阅 ========================

    init {
        // Room-scoped events count only when their ID matches the current live's liveID; events
        // for any other room, or any arriving while no room is current (empty ID), are dropped
        // unless the incoming ID is also empty.
        EngineBridge.subscribe("LiveModule.event") { id, json ->
            if (id == currentLiveFlow.value.liveID) {
                onModuleEvent(id, json)
            }
        }
        // List-module events are not filtered by room ID, so a live-ended or kicked-out event for
        // any room reaches the listeners.
        EngineBridge.subscribe("LiveListModule.event") { id, json ->
            onModuleEvent(id, json)
        }
        // The only engine path shown that writes the list, cursor and current-room flows.
        EngineBridge.subscribe("LiveListModule.stateChanged") { id, json ->
            handleModuleStateChanged(id, json)
        }
    }

    // ======================== LiveListStore 接口方法 ========================

    override fun fetchLiveList(cursor: String?, count: Int, handler: CompletionHandler?) {
        // A null cursor is sent as an empty string. The handler reports only success or failure;
        // the list itself arrives later through liveListFlow.
        val params = mapOf("cursor" to (cursor ?: ""), "count" to count)
        EngineBridge.callApi("LiveListModule.fetchLiveList", params, handler, "")
    }

    override fun fetchLiveInfo(liveID: String, handler: LiveInfoCompletionHandler?) {
        val params = mapOf("liveID" to liveID)
        // An empty or missing success payload yields a default LiveInfo instead of a failure,
        // because parseLiveInfo maps null to LiveInfo().
        EngineBridge.callApiWithCallback("LiveListModule.fetchLiveInfo", params, "") { code, desc, json ->
            if (code == 0) {
                val map = if (json.isNullOrEmpty()) null else EngineBridge.parseMap(json)
                handler?.onSuccess(parseLiveInfo(map))
            } else handler?.onFailure(code, desc)
        }
    }

    override fun startLive(liveInfo: LiveInfo, handler: LiveInfoCompletionHandler?) {
        // The scene is activated before the engine call and is not undone here if the call fails.
        StoreFactory.shared.activateScene(liveInfo.liveID, SceneType.LIVE)
        val params = mapOf("liveInfo" to liveInfoToMap(liveInfo))
        EngineBridge.callApiWithCallback("LiveListModule.startLive", params, liveInfo.liveID) { code, desc, json ->
            if (code == 0) {
                val map = if (json.isNullOrEmpty()) null else EngineBridge.parseMap(json)
                val info = parseLiveInfo(map)
                // Room info is dispatched under the requested liveID, not the ID parsed from the
                // reply, so the scene set up above receives it.
                StoreFactory.shared.dispatchRoomInfo(liveInfo.liveID, info)
                handler?.onSuccess(info)
            } else handler?.onFailure(code, desc)
        }
    }

    override fun endLive(handler: StopLiveCompletionHandler?) {
        // The ID is captured before the async call so destroyRoom tears down the room that was
        // current when endLive was called, even if currentLive changes before the callback runs.
        val liveId = currentLiveFlow.value.liveID
        EngineBridge.callApiWithCallback("LiveListModule.endLive", emptyMap(), liveId) { code, desc, json ->
            if (code == 0) {
                StoreFactory.shared.destroyRoom(liveId)
                val map = if (json.isNullOrEmpty()) null else EngineBridge.parseMap(json)
                // A success with no payload still returns zeroed LiveStatisticsData rather than
                // null.
                handler?.onSuccess(if (map != null) parseStatistics(map) else LiveStatisticsData())
            } else handler?.onFailure(code, desc)
        }
    }

    override fun joinLive(liveID: String?, handler: LiveInfoCompletionHandler?) {
        // A null liveID becomes an empty string, and that empty ID is used both for scene
        // activation and as the engine call's room ID.
        val resolvedId = liveID ?: ""
        StoreFactory.shared.activateScene(resolvedId, SceneType.LIVE)
        val params = mapOf("liveID" to resolvedId)
        EngineBridge.callApiWithCallback("LiveListModule.joinLive", params, resolvedId) { code, desc, json ->
            if (code == 0) {
                val map = if (json.isNullOrEmpty()) null else EngineBridge.parseMap(json)
                val info = parseLiveInfo(map)
                StoreFactory.shared.dispatchRoomInfo(resolvedId, info)
                handler?.onSuccess(info)
            } else handler?.onFailure(code, desc)
        }
    }

    override fun leaveLive(handler: CompletionHandler?) {
        val liveId = currentLiveFlow.value.liveID
        // As in endLive, the ID is captured up front; the room is destroyed only on success, so
        // after a failed leave the scene stays active.
        EngineBridge.callApiWithCallback("LiveListModule.leaveLive", emptyMap(), liveId) { code, desc, _ ->
            if (code == 0) {
                StoreFactory.shared.destroyRoom(liveId)
                handler?.onSuccess()
            } else handler?.onFailure(code, desc)
        }
    }

    override fun updateLiveInfo(liveInfo: LiveInfo, modifyFlagList: List<LiveInfo.ModifyFlag>, handler: CompletionHandler?) {
        // Flags are OR-combined into one bitmask: raw values 1 and 4 give 5, repeated flags change
        // nothing, and an empty list sends 0.
        var modifyFlag = 0
        modifyFlagList.forEach { modifyFlag = modifyFlag or it.rawValue }
        val params = mapOf("liveInfo" to liveInfoToMap(liveInfo), "modifyFlag" to modifyFlag)
        EngineBridge.callApi("LiveModule.updateLiveInfo", params, handler, liveInfo.liveID)
    }

    override fun updateLiveMetaData(metaData: HashMap<String, String>, handler: CompletionHandler?) {
        val params = mapOf("metaData" to metaData)
        // Metadata is written to whichever room is current; with no current room the engine gets
        // an empty ID.
        EngineBridge.callApi("LiveModule.updateLiveMetaData", params, handler, currentLiveFlow.value.liveID)
    }

    override fun queryMetaData(keys: List<String>, handler: MetaDataCompletionHandler?) {
        val params = mapOf("keys" to keys)
        EngineBridge.callApiWithCallback("LiveModule.queryMetaData", params, currentLiveFlow.value.liveID) { code, desc, json ->
            if (code == 0) {
                val result = HashMap<String, String>()
                try {
                    // A parse exception is swallowed, so malformed JSON still reports success with
                    // an empty or partial map. Null values become empty strings.
                    val parsed = if (json.isNullOrEmpty()) null else EngineBridge.parseMap(json)
                    parsed?.forEach { (k, v) -> result[k] = v?.toString() ?: "" }
                } catch (_: Exception) {}
                handler?.onSuccess(result)
            } else handler?.onFailure(code, desc)
        }
    }

    override fun callExperimentalAPI(jsonStr: String, callback: ExperimentalAPICallback?) {
        // If the JSON does not parse or has no string "api" field, the method returns without
        // calling the callback at all.
        val parsed = EngineBridge.parseMap(jsonStr) ?: return
        val api = parsed["api"] as? String ?: return
        // A missing or non-map "params" falls back to an empty map, and a null reply is passed on
        // as an empty string.
        val params = parsed["params"] as? Map<String, Any>
        EngineBridge.callApiWithCallback(api, params ?: emptyMap(), currentLiveFlow.value.liveID) { code, desc, json ->
            callback?.onResult(code, desc, json ?: "")
        }
    }

    override fun addLiveListListener(listener: LiveListListener) {
        listeners.addListener(listener)
    }

    override fun removeLiveListListener(listener: LiveListListener) {
        listeners.removeListener(listener)
    }

    override fun subscribeExperimentalEvent(event: String, callback: (String, String) -> Unit): SubscriptionToken {
        // The token from EngineBridge is returned unchanged so callers can pass it to
        // unsubscribeExperimentalEvent.
        return EngineBridge.subscribe(event) { id, json -> callback(id, json) }
    }

    override fun unsubscribeExperimentalEvent(token: SubscriptionToken) {
        EngineBridge.unsubscribe(token)
    }

    override fun reset() {
        // Local state is cleared right after the reset request is sent, without waiting for an
        // engine reply.
        ModuleCallHelper.sendWithEmptyParams(EngineBridge, "LiveListModule.reset", null, "")
        liveListFlow.value = emptyList()
        liveListCursorFlow.value = ""
        currentLiveFlow.value = LiveInfo()
    }

    // ======================== modifyList（增量更新） ========================

    @Suppress("UNCHECKED_CAST")
    private fun <T> modifyList(list: List<T>, modifyType: Int, newItems: List<T>, keySelector: (T) -> String): List<T> {
        // Merges an engine list update by key (liveID here). With list [A1, B1] and newItems [B2,
        // C1]: REMOVE gives [], FULL gives [B2, C1], ADD gives [A1, B2, C1], REPLACE gives [A1,
        // B2], NONE gives [A1, B1].
        return when (ListModifyType.fromValue(modifyType)) {
            ListModifyType.REMOVE -> {
                // Only keys matter for removal, so a stale copy of an item still removes the
                // current one.
                val toRemove = newItems.map(keySelector).toSet()
                list.filter { keySelector(it) !in toRemove }
            }
            ListModifyType.FULL -> newItems
            // associateBy builds an insertion-ordered map, so an updated item keeps its old
            // position and new keys are appended. Items that shared a key in the old list collapse
            // to the last one.
            ListModifyType.ADD -> list.associateBy(keySelector).toMutableMap()
                .apply { newItems.forEach { put(keySelector(it), it) } }.values.toList()
            ListModifyType.REPLACE -> {
                // The clamp result is used only as the map's starting capacity. Items whose keys
                // are not already in the list are ignored, so REPLACE never grows the list.
                val replaceMap = LinkedHashMap<String, T>(ListElementClamp.clampIntElement(newItems, 10, 16)).apply { newItems.forEach { put(keySelector(it), it) } }
                list.map { replaceMap[keySelector(it)] ?: it }
            }
            ListModifyType.NONE -> list
        }
    }

    // ======================== SeatLayoutTemplate 映射 ========================

    private fun toSeatTemplateParams(template: SeatLayoutTemplate): Pair<Int, Int> = when (template) {
        // Video templates send -1 as the seat count, because their seat count is fixed by the
        // template ID. Only Karaoke and AudioSalon send their own seatCount.
        SeatLayoutTemplate.VideoDynamicGrid9Seats -> Pair(600, -1)
        SeatLayoutTemplate.VideoDynamicFloat7Seats -> Pair(601, -1)
        SeatLayoutTemplate.VideoLeftFocus9Seats -> Pair(602, -1)
        SeatLayoutTemplate.VideoUniformGrid9Seats -> Pair(603, -1)
        SeatLayoutTemplate.VideoFixedGrid9Seats -> Pair(800, -1)
        SeatLayoutTemplate.VideoFixedFloat7Seats -> Pair(801, -1)
        SeatLayoutTemplate.VideoLandscape4Seats -> Pair(200, -1)
        SeatLayoutTemplate.VideoLandscape10Seats -> Pair(201, -1)
        SeatLayoutTemplate.VideoPortrait10Seats -> Pair(604, -1)
        is SeatLayoutTemplate.Karaoke -> Pair(50, template.seatCount)
        is SeatLayoutTemplate.AudioSalon -> Pair(70, template.seatCount)
    }

    // ======================== LiveInfo <-> Map 转换 ========================

    private fun liveInfoToMap(info: LiveInfo): Map<String, Any?> {
        // maxSeatCount is taken from the seat template mapping, so it is -1 for every video
        // template.
        val (templateId, seatCount) = toSeatTemplateParams(info.seatTemplate)
        return mapOf(
            "liveID" to info.liveID,
            "liveName" to info.liveName,
            "status" to info.status.value,
            "notice" to info.notice,
            "isMessageDisable" to info.isMessageDisable,
            "isPublicVisible" to info.isPublicVisible,
            "isSeatEnabled" to info.isSeatEnabled,
            "keepOwnerOnSeat" to info.keepOwnerOnSeat,
            "maxSeatCount" to seatCount,
            "seatMode" to info.seatMode.value,
            "seatLayoutTemplateID" to templateId,
            "coverURL" to info.coverURL,
            "backgroundURL" to info.backgroundURL,
            "categoryList" to info.categoryList,
            "activityStatus" to info.activityStatus,
            "liveOwner" to with(UserInfoMapper) { info.liveOwner.toMap() },
            "createTime" to info.createTime,
            "totalViewerCount" to info.totalViewerCount,
            "isGiftEnabled" to info.isGiftEnabled,
            "metaData" to info.metaData
        )
    }

    private fun parseLiveInfo(map: Map<String, Any?>?): LiveInfo {
        // A null map (empty reply or non-map list element) yields a default LiveInfo rather than
        // an error.
        if (map == null) return LiveInfo()
        val seatModeValue = (map["seatMode"] as? Number)?.toInt() ?: TakeSeatMode.APPLY.value
        // A missing or unknown seat mode value falls back to APPLY.
        val seatModeEnum = TakeSeatMode.entries.firstOrNull { it.value == seatModeValue } ?: TakeSeatMode.APPLY
        val liveOwner = UserInfoMapper.fromMap(map["liveOwner"] as? Map<String, Any?>)
        return LiveInfo(
            liveID = map["liveID"] as? String ?: "",
            liveName = map["liveName"] as? String ?: "",
            status = LiveStatus.parse((map["status"] as? Number)?.toInt() ?: LiveStatus.RUNNING.value),
            notice = map["notice"] as? String ?: "",
            isMessageDisable = map["isMessageDisable"] as? Boolean ?: false,
            isPublicVisible = map["isPublicVisible"] as? Boolean ?: true,
            isSeatEnabled = map["isSeatEnabled"] as? Boolean ?: LiveInfo().isSeatEnabled,
            keepOwnerOnSeat = map["keepOwnerOnSeat"] as? Boolean ?: false,
            seatMode = seatModeEnum,
            seatTemplate = toSeatLayoutTemplate(
                (map["seatLayoutTemplateID"] as? Number)?.toInt(),
                (map["maxSeatCount"] as? Number)?.toInt()
            ),
            coverURL = map["coverURL"] as? String ?: "",
            backgroundURL = map["backgroundURL"] as? String ?: "",
            categoryList = (map["categoryList"] as? List<*>)?.mapNotNull { (it as? Number)?.toInt() } ?: emptyList(),
            activityStatus = (map["activityStatus"] as? Number)?.toInt() ?: 0,
            liveOwner = liveOwner,
            createTime = (map["createTime"] as? Number)?.toLong() ?: 0L,
            totalViewerCount = (map["totalViewerCount"] as? Number)?.toInt() ?: 0,
            isGiftEnabled = map["isGiftEnabled"] as? Boolean ?: true,
            metaData = (map["metaData"] as? Map<*, *>)?.entries?.associate { it.key.toString() to (it.value?.toString() ?: "") } ?: emptyMap()
        )
    }

    private fun parseLiveInfoList(value: Any?): List<LiveInfo> {
        // A missing or non-list value gives an empty list. Elements that are not maps are kept as
        // default LiveInfo entries, which all share the empty liveID key in modifyList.
        val array = value as? List<*> ?: return emptyList()
        return array.map { parseLiveInfo(it as? Map<String, Any?>) }
    }

    /**
     * Each missing or non-numeric statistic defaults to 0.
     */
    private fun parseStatistics(map: Map<String, Any?>): LiveStatisticsData = LiveStatisticsData().apply {
        totalViewers = (map["totalViewers"] as? Number)?.toInt() ?: 0
        totalGiftsSent = (map["totalGiftsSent"] as? Number)?.toInt() ?: 0
        totalGiftCoins = (map["totalGiftCoins"] as? Number)?.toInt() ?: 0
        totalUniqueGiftSenders = (map["totalUniqueGiftSenders"] as? Number)?.toInt() ?: 0
        totalLikesReceived = (map["totalLikesReceived"] as? Number)?.toInt() ?: 0
        totalMessageCount = (map["totalMessageCount"] as? Number)?.toInt() ?: 0
        liveDuration = (map["liveDuration"] as? Number)?.toInt() ?: 0
    }

    private fun toSeatLayoutTemplate(templateId: Int?, seatCount: Int?): SeatLayoutTemplate {
        // A missing seat count becomes 0, which only the Karaoke and AudioSalon templates carry.
        val count = seatCount ?: 0
        // Inverse of toSeatTemplateParams. A null or unrecognised template ID falls back to
        // VideoDynamicGrid9Seats, so an unknown template is never reported as an error.
        return when (templateId) {
            600 -> SeatLayoutTemplate.VideoDynamicGrid9Seats
            601 -> SeatLayoutTemplate.VideoDynamicFloat7Seats
            602 -> SeatLayoutTemplate.VideoLeftFocus9Seats
            603 -> SeatLayoutTemplate.VideoUniformGrid9Seats
            800 -> SeatLayoutTemplate.VideoFixedGrid9Seats
            801 -> SeatLayoutTemplate.VideoFixedFloat7Seats
            200 -> SeatLayoutTemplate.VideoLandscape4Seats
            201 -> SeatLayoutTemplate.VideoLandscape10Seats
            604 -> SeatLayoutTemplate.VideoPortrait10Seats
            50 -> SeatLayoutTemplate.Karaoke(count)
            70 -> SeatLayoutTemplate.AudioSalon(count)
            else -> SeatLayoutTemplate.VideoDynamicGrid9Seats
        }
    }

    // ======================== onModuleEvent ========================

    private fun onModuleEvent(id: String, json: String) {
        val map = EngineBridge.parseMap(json) ?: return
        // Unparseable payloads and payloads without a string "type" are ignored. Any type other
        // than the two handled below is also ignored.
        val type = map["type"] as? String ?: return

        if (type == "onLiveEnded") {
            val liveID = map["liveID"] as? String ?: ""
            val reason = (map["reason"] as? Number)?.toInt() ?: LiveEndedReason.ENDED_BY_HOST.value
            val message = map["message"] as? String ?: ""
            // A missing or unknown reason code falls back to ENDED_BY_HOST, so listeners always
            // receive a valid enum value.
            listeners.forEachListener { onLiveEnded(liveID, LiveEndedReason.entries.firstOrNull { r -> r.value == reason } ?: LiveEndedReason.ENDED_BY_HOST, message) }
        } else if (type == "onKickedOutOfLive") {
            val liveID = map["liveID"] as? String ?: ""
            val reason = (map["reason"] as? Number)?.toInt() ?: LiveKickedOutReason.BY_ADMIN.value
            val message = map["message"] as? String ?: ""
            // Likewise, a missing or unknown kick reason falls back to BY_ADMIN.
            listeners.forEachListener { onKickedOutOfLive(liveID, LiveKickedOutReason.entries.firstOrNull { r -> r.value == reason } ?: LiveKickedOutReason.BY_ADMIN, message) }
        }
    }

    // ======================== handleModuleStateChanged ========================

    private fun handleModuleStateChanged(id: String, json: String) {
        val map = EngineBridge.parseMap(json) ?: return
        val property = map["property"] as? String ?: return
        // When the event omits the modify type, 1 is passed to ListModifyType.fromValue.
        val listModifyType = (map["listModifyType"] as? Number)?.toInt() ?: 1

        if (property == "liveList") {
            val newItems = parseLiveInfoList(map["liveList"])
            liveListFlow.value = modifyList(liveListFlow.value, listModifyType, newItems) { it.liveID }
            // The cursor is overwritten on every list update, and it becomes empty when the event
            // carries none.
            liveListCursorFlow.value = map["liveListCursor"] as? String ?: ""
        } else if (property == "currentLive") {
            // A currentLive update without a map payload leaves the current room unchanged, so
            // this path never clears it. Only reset does.
            val raw = map["currentLive"] as? Map<String, Any?> ?: return
            currentLiveFlow.value = parseLiveInfo(raw)
        }
    }
}
