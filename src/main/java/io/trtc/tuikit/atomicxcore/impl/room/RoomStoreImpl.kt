/*
 * Implements the room store by turning each RoomStore call into a named engine call through
 * EngineBridge. Each call sends a string-keyed parameter map and a target ID: the room ID for
 * RoomModule calls, and empty for RoomListModule calls. Engine replies arrive as a result code, a
 * description and optional JSON, which are parsed into typed objects for the caller's completion.
 * Engine events are parsed by type and passed to registered RoomListeners, while state-change
 * events are merged into three flows exposed through RoomState. Joining or creating a room
 * activates its scene first, and leaving or ending targets whichever room currentRoom holds.
 */
package io.trtc.tuikit.atomicxcore.impl.room

import app.json.SubscriptionToken
import com.google.gson.reflect.TypeToken
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.ExperimentalAPICallback
import io.trtc.tuikit.atomicxcore.api.ListResultCompletionHandler
import io.trtc.tuikit.atomicxcore.api.room.CallRejectionReason
import io.trtc.tuikit.atomicxcore.api.room.CallUserToRoomCompletionHandler
import io.trtc.tuikit.atomicxcore.api.room.CreateRoomOptions
import io.trtc.tuikit.atomicxcore.api.room.GetRoomInfoCompletionHandler
import io.trtc.tuikit.atomicxcore.api.room.RecordingStopReason
import io.trtc.tuikit.atomicxcore.api.room.RoomCall
import io.trtc.tuikit.atomicxcore.api.room.RoomCallResult
import io.trtc.tuikit.atomicxcore.api.room.RoomInfo
import io.trtc.tuikit.atomicxcore.api.room.RoomListener
import io.trtc.tuikit.atomicxcore.api.room.RoomState
import io.trtc.tuikit.atomicxcore.api.room.RoomStore
import io.trtc.tuikit.atomicxcore.api.room.RoomType
import io.trtc.tuikit.atomicxcore.api.room.RoomUser
import io.trtc.tuikit.atomicxcore.api.room.ScheduleRoomOptions
import io.trtc.tuikit.atomicxcore.api.room.StartRecordingOptions
import io.trtc.tuikit.atomicxcore.api.room.UpdateRoomOptions
import io.trtc.tuikit.atomicxcore.engine.EngineBridge
import io.trtc.tuikit.atomicxcore.impl.ai.ModuleCallHelper
import io.trtc.tuikit.atomicxcore.impl.common.ListModifyType
import io.trtc.tuikit.atomicxcore.impl.common.ListenerDispatcher
import io.trtc.tuikit.atomicxcore.impl.common.SceneType
import io.trtc.tuikit.atomicxcore.impl.common.StoreFactory
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject

/**
 * The constructor is private, so shared is the only instance, and the engine subscriptions in init
 * are registered once, when shared is created.
 */
internal class RoomStoreImpl private constructor() : RoomStore() {

    companion object {
        val shared = RoomStoreImpl()
    }

    /**
     * Backing flows for state. In this class only updateState writes them, driven by engine
     * stateChanged events, so API replies such as getScheduledRoomList never change them directly.
     */
    private val scheduledRooms = MutableStateFlow<List<RoomInfo>>(emptyList())
    /**
     * Cursor for the next page of the scheduled room list; it is empty when the engine reports
     * none.
     */
    private val cursor = MutableStateFlow("")
    /**
     * Null when no room is current. updateState also stores null for a room whose roomID is null
     * or empty, and leaveRoom, endRoom and callExperimentalAPI then fall back to an empty target
     * ID.
     */
    private val currentRoom = MutableStateFlow<RoomInfo?>(null)
    private val listeners = ListenerDispatcher<RoomListener>()
    /**
     * The same flow objects are handed to RoomState, so writes to them here show up in state.
     */
    override val state = RoomState(scheduledRooms, cursor, currentRoom)

    init {
        // RoomModule — only events for currentRoom.roomID
        EngineBridge.subscribe("RoomModule.event") { id, param ->
            if (id == currentRoom.value?.roomID) {
                // An event passes only when its ID equals the current room's roomID, so with no
                // current room a non-null ID is dropped. RoomListModule events below are passed on
                // whatever their ID.
                dispatchEvent(id, param)
            }
        }
        // State changes are not filtered by room ID, unlike events, and updateState does not read
        // the ID at all.
        EngineBridge.subscribe("RoomModule.stateChanged") { id, param ->
            updateState(id, param)
        }

        // RoomListModule — no filtering
        EngineBridge.subscribe("RoomListModule.event") { id, param ->
            dispatchEvent(id, param)
        }
        EngineBridge.subscribe("RoomListModule.stateChanged") { id, param ->
            updateState(id, param)
        }
    }

    override fun reset() {
        // Only forwards the reset to the engine. The local flows are not cleared here and change
        // only if the engine later emits stateChanged events.
        EngineBridge.callApiNoCallback("RoomModule.reset", emptyMap(), "")
    }

    override fun callExperimentalAPI(jsonStr: String, callback: ExperimentalAPICallback?) {
        // Malformed JSON, or a missing or non-string api field, returns without ever calling the
        // callback.
        val parsed = EngineBridge.parseMap(jsonStr) ?: return
        val api = parsed["api"] as? String ?: return
        @Suppress("UNCHECKED_CAST")
        val params = (parsed["params"] as? Map<String, Any>) ?: emptyMap()
        // The call is aimed at the current room, or at an empty target ID when none is set.
        val roomId = currentRoom.value?.roomID ?: ""
        // A null jsonData reaches the callback as an empty string.
        EngineBridge.callApiWithCallback(api, params, roomId) { code, message, jsonData ->
            callback?.onResult(code, message, jsonData ?: "")
        }
    }

    override fun subscribeExperimentalEvent(event: String, callback: (String, String) -> Unit): SubscriptionToken {
        // The returned token is the handle unsubscribeExperimentalEvent needs to remove this
        // subscription.
        return EngineBridge.subscribe(event) { id, param ->
            callback(id, param)
        }
    }

    override fun unsubscribeExperimentalEvent(token: SubscriptionToken) {
        EngineBridge.unsubscribe(token)
    }

    override fun startRecording(options: StartRecordingOptions, completion: CompletionHandler?) {
        // Sent with empty parameters and an empty target ID, like stopRecording below.
        ModuleCallHelper.sendWithEmptyParams(EngineBridge, "RoomModule.startRecording", completion, "")
    }

    override fun stopRecording(completion: CompletionHandler?) {
        ModuleCallHelper.sendWithEmptyParams(EngineBridge, "RoomModule.stopRecording", completion, "")
    }

    override fun createAndJoinRoom(roomID: String, roomType: RoomType, options: CreateRoomOptions, completion: CompletionHandler?) {
        // The ROOM scene is activated before the engine call, so it is active for roomID whatever
        // the call's outcome. The failure path below only forwards the code and description.
        StoreFactory.shared.activateScene(roomID, SceneType.ROOM)
        // roomType is sent as its value rather than as the enum, and the options are flattened
        // into a nested map under the key options.
        val params = mapOf(
            "roomID" to roomID,
            "roomType" to roomType.value,
            "options" to mapOf(
                "roomName" to options.roomName,
                "password" to options.password,
                "isAllMicrophoneDisabled" to options.isAllMicrophoneDisabled,
                "isAllCameraDisabled" to options.isAllCameraDisabled,
                "isAllScreenShareDisabled" to options.isAllScreenShareDisabled,
                "isAllMessageDisabled" to options.isAllMessageDisabled
            )
        )
        // Wraps the caller's handler so the store is told about the room before the caller's
        // onSuccess runs. The RoomInfo passed holds only roomID, with every other field left at
        // its default.
        val trackingCompletion = object : CompletionHandler {
            override fun onSuccess() {
                StoreFactory.shared.dispatchRoomInfo(roomID, RoomInfo(roomID = roomID))
                completion?.onSuccess()
            }
            override fun onFailure(code: Int, desc: String) { completion?.onFailure(code, desc) }
        }
        // roomID is also passed as the call's target ID.
        EngineBridge.callApi("RoomModule.createAndJoinRoom", params, trackingCompletion, roomID)
    }

    override fun joinRoom(roomID: String, roomType: RoomType, password: String?, completion: CompletionHandler?) {
        StoreFactory.shared.activateScene(roomID, SceneType.ROOM)
        val params = mapOf(
            "roomID" to roomID,
            "roomType" to roomType.value,
            "password" to (password ?: "")
        )
        // Same success wrapping as createAndJoinRoom: the store is told first, then the caller.
        val trackingCompletion = object : CompletionHandler {
            override fun onSuccess() {
                StoreFactory.shared.dispatchRoomInfo(roomID, RoomInfo(roomID = roomID))
                completion?.onSuccess()
            }
            override fun onFailure(code: Int, desc: String) { completion?.onFailure(code, desc) }
        }
        EngineBridge.callApi("RoomModule.joinRoom", params, trackingCompletion, roomID)
    }

    override fun leaveRoom(completion: CompletionHandler?) {
        // The room ID is read once, before the call, so the completion tears down the room that
        // was current when leaveRoom started, even if currentRoom has changed since. With no
        // current room, an empty ID is used.
        val roomID = currentRoom.value?.roomID ?: ""
        EngineBridge.callApiWithCallback("RoomModule.leaveRoom", emptyMap(), roomID) { code, desc, _ ->
            if (code == 0) StoreFactory.shared.destroyRoom(roomID)
            // On code 0, destroyRoom runs before the caller's onSuccess. Any other code skips
            // destroyRoom and goes to onFailure.
            if (code == 0) completion?.onSuccess() else completion?.onFailure(code, desc)
        }
    }

    override fun endRoom(completion: CompletionHandler?) {
        // Same flow as leaveRoom, but the engine call is RoomModule.endRoom.
        val roomID = currentRoom.value?.roomID ?: ""
        EngineBridge.callApiWithCallback("RoomModule.endRoom", emptyMap(), roomID) { code, desc, _ ->
            if (code == 0) StoreFactory.shared.destroyRoom(roomID)
            if (code == 0) completion?.onSuccess() else completion?.onFailure(code, desc)
        }
    }

    override fun acceptCall(roomID: String, completion: CompletionHandler?) {
        val params = mapOf("roomID" to roomID)
        // No local state is touched; the completion receives the engine result directly.
        EngineBridge.callApi("RoomModule.acceptCall", params, completion, roomID)
    }

    override fun rejectCall(roomID: String, reason: CallRejectionReason, completion: CompletionHandler?) {
        // The reason enum is sent as its value.
        val params = mapOf(
            "roomID" to roomID,
            "reason" to reason.value
        )
        EngineBridge.callApi("RoomModule.rejectCall", params, completion, roomID)
    }

    override fun cancelCall(roomID: String, userIDList: List<String>, completion: CompletionHandler?) {
        val params = mapOf(
            "roomID" to roomID,
            "userIDList" to userIDList
        )
        EngineBridge.callApi("RoomModule.cancelCall", params, completion, roomID)
    }

    override fun callUserToRoom(roomID: String, userIDList: List<String>, timeout: Int, extensionInfo: String?, completion: CallUserToRoomCompletionHandler?) {
        val params = mapOf(
            "roomID" to roomID,
            "userIDList" to userIDList,
            "timeout" to timeout,
            "extensionInfo" to (extensionInfo ?: "")
        )
        // Success needs both code 0 and non-null jsonData. Code 0 with null data is reported
        // through onFailure with code 0.
        EngineBridge.callApiWithCallback("RoomModule.callUserToRoom", params, roomID) { code, desc, jsonData ->
            if (code == 0 && jsonData != null) {
                val data = EngineBridge.parseMap(jsonData)
                @Suppress("UNCHECKED_CAST")
                val result = mutableMapOf<String, RoomCallResult>()
                // A missing or non-map result yields an empty map, which is still reported as
                // success.
                val resultData = (data?.get("result") as? Map<String, Any>) ?: emptyMap()
                resultData.forEach { (userId, value) ->
                    val intValue = (value as Number).toDouble().toInt()
                    // A value matching no RoomCallResult falls back to SUCCESS. For instance,
                    // {"result":{"u1":2.0}} gives u1 the entry whose value is 2 if one exists, and
                    // SUCCESS otherwise.
                    val callResult = RoomCallResult.values().find { it.value == intValue } ?: RoomCallResult.SUCCESS
                    result[userId] = callResult
                }
                completion?.onSuccess(result)
            } else {
                completion?.onFailure(code, desc)
            }
        }
    }

    override fun getPendingCalls(roomID: String, cursor: String?, completion: ListResultCompletionHandler<RoomCall>?) {
        val params = mapOf(
            "roomID" to roomID,
            "cursor" to (cursor ?: "")
        )
        // Same success rule as callUserToRoom: code 0 with non-null jsonData.
        EngineBridge.callApiWithCallback("RoomModule.getPendingCalls", params, roomID) { code, desc, jsonData ->
            if (code == 0 && jsonData != null) {
                val data = EngineBridge.parseMap(jsonData)
                @Suppress("UNCHECKED_CAST")
                val list = (data?.get("list") as? List<*>)
                // The raw list of maps is serialized back to JSON and read again with a TypeToken
                // to get typed RoomCall objects. A missing list or a null parse result gives an
                // empty list.
                val callList: List<RoomCall> = EngineBridge.fromJson(
                    EngineBridge.toJson(list ?: emptyList<Any>()),
                    object : TypeToken<List<RoomCall>>() {}
                ) ?: emptyList()
                // A missing or non-string cursor is returned as an empty string.
                val nextCursor = (data?.get("cursor") as? String).orEmpty()
                completion?.onSuccess(callList, nextCursor)
            } else {
                completion?.onFailure(code, desc)
            }
        }
    }

    override fun getScheduledRoomList(cursor: String?, completion: ListResultCompletionHandler<RoomInfo>?) {
        // A null cursor is sent as an empty string.
        val params = mapOf("cursor" to (cursor ?: ""))
        // Results go only to the completion. The scheduledRooms and cursor flows are filled from
        // stateChanged events, not from this reply.
        EngineBridge.callApiWithCallback("RoomListModule.getScheduledRoomList", params, "") { code, desc, jsonData ->
            if (code == 0 && jsonData != null) {
                val data = EngineBridge.parseMap(jsonData)
                @Suppress("UNCHECKED_CAST")
                val list = (data?.get("list") as? List<*>)
                // Same JSON round trip as getPendingCalls, typed as RoomInfo.
                val roomList: List<RoomInfo> = EngineBridge.fromJson(
                    EngineBridge.toJson(list ?: emptyList<Any>()),
                    object : TypeToken<List<RoomInfo>>() {}
                ) ?: emptyList()
                val nextCursor = (data?.get("cursor") as? String).orEmpty()
                completion?.onSuccess(roomList, nextCursor)
            } else {
                completion?.onFailure(code, desc)
            }
        }
    }

    override fun scheduleRoom(roomID: String, options: ScheduleRoomOptions, completion: CompletionHandler?) {
        // All schedule fields are flattened under options, in the same layout that
        // updateScheduledRoom uses.
        val params = mapOf(
            "roomID" to roomID,
            "options" to mapOf(
                "roomName" to options.roomName,
                "password" to options.password,
                "scheduleStartTime" to options.scheduleStartTime,
                "scheduleEndTime" to options.scheduleEndTime,
                "reminderSecondsBeforeStart" to options.reminderSecondsBeforeStart,
                "scheduleAttendees" to options.scheduleAttendees,
                "isAllMicrophoneDisabled" to options.isAllMicrophoneDisabled,
                "isAllCameraDisabled" to options.isAllCameraDisabled,
                "isAllScreenShareDisabled" to options.isAllScreenShareDisabled,
                "isAllMessageDisabled" to options.isAllMessageDisabled
            )
        )
        // RoomListModule calls use an empty target ID, not the roomID argument; roomID travels
        // only inside params.
        EngineBridge.callApi("RoomListModule.scheduleRoom", params, completion, "")
    }

    override fun updateRoomInfo(roomID: String, options: UpdateRoomOptions, modifyFlagList: List<UpdateRoomOptions.ModifyFlag>, completion: CompletionHandler?) {
        // Only roomName and password are sent, and modifyFlagList is sent as each flag's value.
        val params = mapOf(
            "roomID" to roomID,
            "options" to mapOf(
                "roomName" to options.roomName,
                "password" to options.password
            ),
            "modifyFlagList" to modifyFlagList.map { it.value }
        )
        // Targets roomID, unlike the RoomListModule calls around it.
        EngineBridge.callApi("RoomModule.updateRoomInfo", params, completion, roomID)
    }

    override fun addScheduledAttendees(roomID: String, userIDList: List<String>, completion: CompletionHandler?) {
        val params = mapOf(
            "roomID" to roomID,
            "userIDList" to userIDList
        )
        // Attendee changes go through RoomListModule with an empty target ID, and
        // removeScheduledAttendees mirrors this call.
        EngineBridge.callApi("RoomListModule.addScheduledAttendees", params, completion, "")
    }

    override fun removeScheduledAttendees(roomID: String, userIDList: List<String>, completion: CompletionHandler?) {
        val params = mapOf(
            "roomID" to roomID,
            "userIDList" to userIDList
        )
        EngineBridge.callApi("RoomListModule.removeScheduledAttendees", params, completion, "")
    }

    override fun updateScheduledRoom(roomID: String, options: ScheduleRoomOptions, modifyFlagList: List<ScheduleRoomOptions.ModifyFlag>, completion: CompletionHandler?) {
        // Unlike updateRoomInfo, each flag's value is converted with toInt before it is sent.
        val params = mapOf(
            "roomID" to roomID,
            "options" to mapOf(
                "roomName" to options.roomName,
                "password" to options.password,
                "scheduleStartTime" to options.scheduleStartTime,
                "scheduleEndTime" to options.scheduleEndTime,
                "reminderSecondsBeforeStart" to options.reminderSecondsBeforeStart,
                "scheduleAttendees" to options.scheduleAttendees,
                "isAllMicrophoneDisabled" to options.isAllMicrophoneDisabled,
                "isAllCameraDisabled" to options.isAllCameraDisabled,
                "isAllScreenShareDisabled" to options.isAllScreenShareDisabled,
                "isAllMessageDisabled" to options.isAllMessageDisabled
            ),
            "modifyFlagList" to modifyFlagList.map { it.value.toInt() }
        )
        EngineBridge.callApi("RoomListModule.updateScheduledRoom", params, completion, "")
    }

    override fun cancelScheduledRoom(roomID: String, completion: CompletionHandler?) {
        val params = mapOf("roomID" to roomID)
        EngineBridge.callApi("RoomListModule.cancelScheduledRoom", params, completion, "")
    }

    override fun getRoomInfo(roomID: String, completion: GetRoomInfoCompletionHandler?) {
        val params = mapOf("roomID" to roomID)
        // The reply JSON is parsed directly into RoomInfo with gson, with no map step in between.
        EngineBridge.callApiWithCallback("RoomListModule.getRoomInfo", params, "") { code, desc, jsonData ->
            if (code == 0 && jsonData != null) {
                // A parse exception or a null result still reports success with a default
                // RoomInfo(); for instance, jsonData holding the text null gives null from gson
                // and so RoomInfo().
                val roomInfo = try {
                    EngineBridge.gson.fromJson(jsonData, RoomInfo::class.java)
                } catch (_: Exception) {
                    null
                } ?: RoomInfo()
                completion?.onSuccess(roomInfo)
            } else {
                completion?.onFailure(code, desc)
            }
        }
    }

    override fun getScheduledAttendees(roomID: String, cursor: String?, completion: ListResultCompletionHandler<RoomUser>?) {
        val params = mapOf(
            "roomID" to roomID,
            "cursor" to (cursor ?: "")
        )
        // Paged like getScheduledRoomList: the list is converted to RoomUser through a JSON round
        // trip, and a missing cursor becomes empty.
        EngineBridge.callApiWithCallback("RoomListModule.getScheduledAttendees", params, "") { code, desc, jsonData ->
            if (code == 0 && jsonData != null) {
                val data = EngineBridge.parseMap(jsonData)
                @Suppress("UNCHECKED_CAST")
                val list = (data?.get("list") as? List<*>)
                val attendees: List<RoomUser> = EngineBridge.fromJson(
                    EngineBridge.toJson(list ?: emptyList<Any>()),
                    object : TypeToken<List<RoomUser>>() {}
                ) ?: emptyList()
                val nextCursor = (data?.get("cursor") as? String).orEmpty()
                completion?.onSuccess(attendees, nextCursor)
            } else {
                completion?.onFailure(code, desc)
            }
        }
    }

    override fun addRoomListener(listener: RoomListener?) {
        // Listeners registered here receive every event that dispatchEvent handles, from both
        // modules.
        listeners.addListener(listener)
    }

    override fun removeRoomListener(listener: RoomListener?) {
        listeners.removeListener(listener)
    }

    // ==================== List Merging ====================

    private fun <T> mergeList(
        current: List<T>,
        modifyType: Int,
        incoming: List<T>,
        key: (T) -> String
    ): List<T> = when (ListModifyType.fromValue(modifyType)) {
        // Merges incoming into current by the key function according to the numeric modify type,
        // comparing items only by key and never by equality. NONE returns current unchanged.
        ListModifyType.NONE -> current
        ListModifyType.REMOVE -> {
            // REMOVE drops every current item whose key appears in incoming; incoming keys that
            // are not in current are ignored.
            val keysToRemove = incoming.map { key(it) }.toSet()
            current.filter { key(it) !in keysToRemove }
        }
        ListModifyType.ADD -> {
            // ADD is an upsert. Order of first appearance is kept, an item with an existing key
            // replaces the value in place, and new keys go to the end. Example: current [A1, B1]
            // with incoming [B2, C1] gives [A1, B2, C1]. Duplicate keys within current also
            // collapse to one entry.
            val merged = LinkedHashMap<String, T>()
            for (item in current) merged[key(item)] = item
            for (item in incoming) merged[key(item)] = item
            merged.values.toList()
        }
        ListModifyType.REPLACE -> {
            // REPLACE only updates items already present and keeps current order. With the same
            // inputs [A1, B1] and [B2, C1] it gives [A1, B2], dropping C1. For duplicate keys in
            // incoming, associateBy keeps the last.
            val incomingMap = incoming.associateBy(key)
            current.map { existing ->
                incomingMap[key(existing)] ?: existing
            }
        }
        // FULL discards current and takes incoming as it is, so an empty incoming list empties the
        // result.
        ListModifyType.FULL -> incoming
    }

    // ==================== Event Dispatching ====================

    private fun dispatchEvent(id: String, param: String) {
        // Events arrive as JSON text. Unparsable text or a missing type ends handling silently,
        // and types not listed below are ignored. The id was already checked by the subscriber and
        // is not read here.
        val json = try { JSONObject(param) } catch (_: Exception) { return }
        val type = json.optString("type", null) ?: return

        when (type) {
            "onRoomEnded" -> {
                // Parsed once outside the listener loop, so every listener gets the same RoomInfo
                // instance, and destroyRoom runs only after all listeners have been called.
                val room = parseRoomInfo(json)
                listeners.forEachListener { onRoomEnded(room) }
                StoreFactory.shared.destroyRoom(room.roomID)
            }
            "onAddedToScheduledRoom" -> listeners.forEachListener {
                // In the remaining branches, parsing happens inside the listener block, so each
                // listener gets its own freshly parsed objects.
                val room = parseRoomInfo(json)
                onAddedToScheduledRoom(room)
            }
            "onScheduledRoomStartingSoon" -> listeners.forEachListener {
                val room = parseRoomInfo(json)
                onScheduledRoomStartingSoon(room)
            }
            "onRemovedFromScheduledRoom" -> listeners.forEachListener {
                val room = parseRoomInfo(json)
                // A missing operator object yields a default RoomUser rather than null.
                val operator = parseRoomUser(json, "operator")
                onRemovedFromScheduledRoom(room, operator)
            }
            "onScheduledRoomCancelled" -> listeners.forEachListener {
                val room = parseRoomInfo(json)
                val operator = parseRoomUser(json, "operator")
                onScheduledRoomCancelled(room, operator)
            }
            "onCallReceived" -> listeners.forEachListener {
                val room = parseRoomInfo(json)
                val call = parseCall(json)
                // A missing extensionInfo becomes an empty string.
                val extensionInfo = json.optString("extensionInfo", "")
                onCallReceived(room, call, extensionInfo)
            }
            "onCallCancelled" -> listeners.forEachListener {
                val room = parseRoomInfo(json)
                val call = parseCall(json)
                onCallCancelled(room, call)
            }
            "onCallAccepted" -> listeners.forEachListener {
                val room = parseRoomInfo(json)
                val call = parseCall(json)
                onCallAccepted(room, call)
            }
            "onCallRejected" -> listeners.forEachListener {
                val room = parseRoomInfo(json)
                val call = parseCall(json)
                // optInt gives 0 when reason is missing, and a value matching no
                // CallRejectionReason falls back to REJECTED.
                val reason = CallRejectionReason.values().find { it.value == json.optInt("reason") } ?: CallRejectionReason.REJECTED
                onCallRejected(room, call, reason)
            }
            "onCallTimeout" -> listeners.forEachListener {
                val room = parseRoomInfo(json)
                val call = parseCall(json)
                onCallTimeout(room, call)
            }
            "onCallHandledByOtherDevice" -> listeners.forEachListener {
                val room = parseRoomInfo(json)
                // A missing isAccepted is read as false.
                val accepted = json.optBoolean("isAccepted", false)
                onCallHandledByOtherDevice(room, accepted)
            }
            "onRecordingStarted" -> listeners.forEachListener {
                val room = parseRoomInfo(json)
                val operator = parseRoomUser(json, "operator")
                onRecordingStarted(room, operator)
            }
            "onRecordingStopped" -> listeners.forEachListener {
                val room = parseRoomInfo(json)
                val operator = parseRoomUser(json, "operator")
                // A missing reason is read as 0 before RecordingStopReason.parse maps it.
                val reason = RecordingStopReason.parse(json.optInt("reason"))
                onRecordingStopped(room, operator, reason)
            }
            "onCallRevokedByAdmin" -> listeners.forEachListener {
                val room = parseRoomInfo(json)
                val call = parseCall(json)
                val operator = parseRoomUser(json, "operator")
                onCallRevokedByAdmin(room, call, operator)
            }
        }
    }

    // ==================== State Updates ====================

    private fun updateState(id: String, param: String) {
        // Uses the same parsing guard as dispatchEvent. The property field selects which flow to
        // update, and unknown properties are ignored.
        val json = try { JSONObject(param) } catch (_: Exception) { return }
        val property = json.optString("property", null) ?: return

        when (property) {
            "scheduledRoomList" -> {
                // A missing listModifyType defaults to 1, which mergeList resolves through
                // ListModifyType.fromValue.
                val modifyType = json.optInt("listModifyType", 1)
                val arr = json.optJSONArray("scheduledRoomList")
                // A missing or unparsable array gives an empty incoming list, which is still
                // merged using the given modify type.
                val incoming: List<RoomInfo> = arr?.let {
                    EngineBridge.fromJson(it.toString(), object : TypeToken<List<RoomInfo>>() {}) ?: emptyList()
                } ?: emptyList()
                // Rooms are keyed by roomID for merging, and the merged list replaces the flow's
                // value in one assignment.
                scheduledRooms.value = mergeList(scheduledRooms.value, modifyType, incoming) { it.roomID }
            }
            "scheduledRoomListCursor" -> cursor.value = json.optString("scheduledRoomListCursor", "")
            "currentRoom" -> {
                // A missing object, a parse failure, or a room whose roomID is null or empty all
                // clear currentRoom to null; for example {"currentRoom":{"roomID":""}} gives null.
                // The RoomModule event filter in init reads this value.
                val obj = json.optJSONObject("currentRoom")
                val room = obj?.let { try { EngineBridge.gson.fromJson(it.toString(), RoomInfo::class.java) } catch (_: Exception) { null } }
                currentRoom.value = if (room?.roomID.isNullOrEmpty()) null else room
            }
        }
    }

    // ==================== Serialization Helpers ====================

    private fun parseCall(json: JSONObject): RoomCall {
        // The three parse helpers share one pattern: a missing key, a null gson result or any
        // Exception during parsing returns a default-constructed object, so callers never receive
        // null here.
        val obj = json.optJSONObject("call") ?: return RoomCall()
        return try { EngineBridge.gson.fromJson(obj.toString(), RoomCall::class.java) ?: RoomCall() } catch (_: Exception) { RoomCall() }
    }

    private fun parseRoomInfo(json: JSONObject): RoomInfo {
        // Reads the nested roomInfo object, with the same fallback.
        val obj = json.optJSONObject("roomInfo") ?: return RoomInfo()
        return try { EngineBridge.gson.fromJson(obj.toString(), RoomInfo::class.java) ?: RoomInfo() } catch (_: Exception) { RoomInfo() }
    }

    private fun parseRoomUser(json: JSONObject, key: String): RoomUser {
        // The key is passed in, so this one helper reads the operator field or any other user
        // object.
        val obj = json.optJSONObject(key) ?: return RoomUser()
        return try { EngineBridge.gson.fromJson(obj.toString(), RoomUser::class.java) ?: RoomUser() } catch (_: Exception) { RoomUser() }
    }
}
