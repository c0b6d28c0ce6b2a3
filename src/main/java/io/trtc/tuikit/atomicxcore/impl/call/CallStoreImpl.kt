/*
 * Implements the call store as a single shared instance that forwards call commands to the native
 * engine through EngineBridge and mirrors engine-pushed state into StateFlows. Commands build a
 * map of arguments and hand it to the bridge together with the caller's completion handler. The
 * engine pushes two streams, both subscribed at construction. Snapshots go to applyCallState,
 * which fills the active call, self, participant, volume and network flows. Discrete events go to
 * dispatchCallEvent, which activates a scene or destroys a room and then notifies listeners.
 * Recent-call history is fetched and pruned through callback-based bridge calls that rewrite the
 * recentCalls flow on success.
 */
package io.trtc.tuikit.atomicxcore.impl.call

import app.json.SubscriptionToken
import com.google.gson.reflect.TypeToken
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.ExperimentalAPICallback
import io.trtc.tuikit.atomicxcore.api.call.CallDirection
import io.trtc.tuikit.atomicxcore.api.call.CallEndReason
import io.trtc.tuikit.atomicxcore.api.call.CallInfo
import io.trtc.tuikit.atomicxcore.api.call.CallListener
import io.trtc.tuikit.atomicxcore.api.call.CallMediaType
import io.trtc.tuikit.atomicxcore.api.call.CallParams
import io.trtc.tuikit.atomicxcore.api.call.CallParticipantInfo
import io.trtc.tuikit.atomicxcore.api.call.CallParticipantStatus
import io.trtc.tuikit.atomicxcore.api.call.CallState
import io.trtc.tuikit.atomicxcore.api.call.CallStore
import io.trtc.tuikit.atomicxcore.api.device.NetworkQuality
import io.trtc.tuikit.atomicxcore.api.login.LoginStore
import io.trtc.tuikit.atomicxcore.engine.EngineBridge
import io.trtc.tuikit.atomicxcore.impl.ai.ModuleCallHelper
import io.trtc.tuikit.atomicxcore.impl.common.ListenerDispatcher
import io.trtc.tuikit.atomicxcore.impl.common.SceneType
import io.trtc.tuikit.atomicxcore.impl.common.StoreFactory
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Locale

/**
 * The private constructor leaves the companion's shared instance as the only one created here, so
 * the engine subscriptions and the createModule call in init run once.
 */
internal class CallStoreImpl private constructor() : CallStore() {

    private val callInfoFlow = MutableStateFlow(CallInfo())
    /**
     * Holds history from queryRecentCalls; the LinkedHashSet keeps the order of the parsed list.
     */
    private val recentCalls = MutableStateFlow<LinkedHashSet<CallInfo>>(linkedSetOf())
    private val callIdFlow = MutableStateFlow("")
    private val selfInfoFlow = MutableStateFlow(CallParticipantInfo())
    private val allParticipantsFlow = MutableStateFlow<LinkedHashSet<CallParticipantInfo>>(linkedSetOf())
    /**
     * Keyed by the engine's string keys; replaced wholesale on each snapshot that carries
     * speakerVolumes.
     */
    private val speakerVolumesFlow = MutableStateFlow<Map<String, Int>>(mutableMapOf())
    private val networkQualitiesFlow = MutableStateFlow<Map<String, NetworkQuality>>(mutableMapOf())

    /**
     * Hands out the mutable flows directly. Every assignment in this class replaces the whole
     * collection instead of mutating it, so collectors receive a new value each time.
     */
    override val observerState = CallState(
        activeCall = callInfoFlow,
        recentCalls = recentCalls,
        cursor = callIdFlow,
        selfInfo = selfInfoFlow,
        allParticipants = allParticipantsFlow,
        speakerVolumes = speakerVolumesFlow,
        networkQualities = networkQualitiesFlow,
    )

    private val listeners = ListenerDispatcher<CallListener>()

    // ── Initialization ───────────────────────────────────────────────────

    init {
        // Listeners are registered before createModule is sent, so state or events emitted in
        // response to it reach the handlers.
        registerEngineListeners()
        ModuleCallHelper.sendWithEmptyParams(EngineBridge, "CallModule.createModule", null, "")
    }

    // ── CallStore implementation ─────────────────────────────────────────

    override fun calls(
        participantIds: List<String>,
        mediaType: CallMediaType,
        params: CallParams?,
        completion: CompletionHandler?
    ) {
        // Null params or null fields fall back to defaults: timeout 30, empty strings, false, and
        // record policy 0. Push title and description use the fallbacks in the resolve helpers
        // below.
        val paramsMap = mapOf(
            "roomId" to (params?.roomId ?: ""),
            "timeout" to (params?.timeout ?: 30),
            "userData" to (params?.userData ?: ""),
            "chatGroupId" to (params?.chatGroupId ?: ""),
            "isEphemeralCall" to (params?.isEphemeralCall ?: false),
            "cloudRecordPolicy" to (params?.cloudRecordPolicy?.value ?: 0),
            "offlinePushTitle" to resolveOfflinePushTitle(params),
            "offlinePushDesc" to resolveOfflinePushDescription(params),
        )
        // mediaType goes out as its numeric value, and params is nested as a map.
        val data = mapOf(
            "participantIds" to participantIds,
            "mediaType" to mediaType.value,
            "params" to paramsMap,
        )
        // The completion goes straight to the bridge, so success or failure depends entirely on
        // the engine's reply; no local state changes here.
        EngineBridge.callApi("CallModule.calls", data, completion, "")
    }

    override fun invite(
        participantIds: List<String>,
        params: CallParams?,
        completion: CompletionHandler?
    ) {
        // Same defaults as calls; the request differs only in sending no mediaType.
        val paramsMap = mapOf(
            "roomId" to (params?.roomId ?: ""),
            "timeout" to (params?.timeout ?: 30),
            "userData" to (params?.userData ?: ""),
            "chatGroupId" to (params?.chatGroupId ?: ""),
            "isEphemeralCall" to (params?.isEphemeralCall ?: false),
            "cloudRecordPolicy" to (params?.cloudRecordPolicy?.value ?: 0),
            "offlinePushTitle" to resolveOfflinePushTitle(params),
            "offlinePushDesc" to resolveOfflinePushDescription(params),
        )
        val data = mapOf(
            "participantIds" to participantIds,
            "params" to paramsMap,
        )
        EngineBridge.callApi("CallModule.invite", data, completion, "")
    }

    override fun join(callId: String, completion: CompletionHandler?) {
        // The scene is activated before the join request goes out, so it stays active even if the
        // join then fails.
        StoreFactory.shared.activateScene(callId, SceneType.CALL)
        val data = mapOf("callId" to callId)
        EngineBridge.callApi("CallModule.join", data, completion, "")
    }

    override fun accept(completion: CompletionHandler?) {
        ModuleCallHelper.sendWithEmptyParams(EngineBridge, "CallModule.accept", completion, "")
    }

    override fun reject(completion: CompletionHandler?) {
        ModuleCallHelper.sendWithEmptyParams(EngineBridge, "CallModule.reject", completion, "")
    }

    override fun hangup(completion: CompletionHandler?) {
        ModuleCallHelper.sendWithEmptyParams(EngineBridge, "CallModule.hangup", completion, "")
    }

    override fun queryRecentCalls(cursor: String, count: Int, completion: CompletionHandler?) {
        // The cursor string is parsed as an integer and sent as resultType; a non-numeric cursor
        // such as "abc" becomes 0. count is passed through unchecked.
        val data = mapOf(
            "resultType" to (cursor.toIntOrNull() ?: 0),
            "count" to count,
        )
        EngineBridge.callApiWithCallback("CallModule.queryRecentCalls", data, "") { code, desc, json ->
            if (code == 0) {
                // A null payload on success yields an empty list, so the flow is cleared rather
                // than left stale.
                val list = json
                    ?.let { parseCallList(it) }
                    ?: emptyList()
                // Replaces history wholesale; there is no append, so each query overwrites the
                // previous result.
                recentCalls.value = LinkedHashSet(list)
                completion?.onSuccess()
            } else {
                completion?.onFailure(code, desc)
            }
        }
    }

    override fun deleteRecentCalls(
        callIdList: List<String>,
        completion: CompletionHandler?
    ) {
        val data = mapOf("callIdList" to callIdList)
        EngineBridge.callApiWithCallback("CallModule.deleteRecentCalls", data, "") { code, desc, _ ->
            if (code == 0) {
                // An empty id list clears the whole local history, which filtering with an empty
                // list would not do.
                if (callIdList.isEmpty()) {
                    recentCalls.value = LinkedHashSet()
                } else {
                    // Keeps entries whose callId is not listed. For example, history [a, b, c]
                    // with [b] leaves [a, c] in the same order.
                    recentCalls.value = LinkedHashSet(
                        recentCalls.value.filter { it.callId !in callIdList }
                    )
                }
                completion?.onSuccess()
            } else {
                completion?.onFailure(code, desc)
            }
        }
    }

    override fun addListener(listener: CallListener) {
        listeners.addListener(listener)
    }

    override fun removeListener(listener: CallListener) {
        listeners.removeListener(listener)
    }

    // ── Private helpers – data parsing ───────────────────────────────────

    private fun parseCallInfo(map: Map<*, *>): CallInfo =
        CallInfo(
            callId = map["callId"] as? String ?: "",
            roomId = (map["roomId"] as? Map<*, *>)?.get("strRoomId") as? String ?: "",
            inviter = map["inviter"] as? String ?: "",
            inviteeList = toStringSet(map["inviteeList"]),
            chatGroupId = map["groupId"] as? String ?: "",
            mediaType = toCallMediaType(asInteger(map["mediaType"]) ?: 0),
            startTime = asLong(map["startTime"]),
            totalTime = asLong(map["duration"])
        )

    /**
     * Missing or mistyped fields fall back to empty strings and false. A missing status becomes 0,
     * which maps to the entry with value 0 or else None.
     */
    private fun parseParticipantInfo(map: Map<*, *>): CallParticipantInfo =
        CallParticipantInfo(
            id = map["id"] as? String ?: "",
            name = map["name"] as? String ?: "",
            avatarURL = map["avatarUrl"] as? String ?: "",
            status = toParticipantStatus(asInteger(map["status"]) ?: 0),
            isCameraOpened = map["isCameraOpened"] as? Boolean ?: false,
            isMicrophoneOpened = map["isMicrophoneOpened"] as? Boolean ?: false
        )

    /**
     * Parses one history row, whose keys are snake_case, unlike the camelCase keys of live
     * snapshots handled by parseCallInfo.
     */
    private fun parseHistoryCallInfo(map: Map<String, Any?>): CallInfo {
        val inviteeListString = map["invitee_list"] as? String
        // invitee_list arrives as a JSON-encoded string array inside the row, so it is decoded
        // separately. A null or empty string, or a null result from fromJson, gives no invitees.
        val inviteeIds = if (inviteeListString.isNullOrEmpty()) {
            emptyList()
        } else {
            EngineBridge.fromJson(inviteeListString, object : TypeToken<List<String>>() {}) ?: emptyList()
        }
        val startTimeRaw = asLong(map["start_time"])
        val endTimeRaw = asLong(map["end_time"])
        // Duration is computed only when both timestamps are positive and end is after start, then
        // divided by 1000. For example, start 1000000 and end 1065000 give 65; any other case
        // gives 0.
        val duration = if (endTimeRaw > 0L && startTimeRaw > 0L && endTimeRaw > startTimeRaw) {
            (endTimeRaw - startTimeRaw) / 1000
        } else 0L

        // direction is taken from call_result by matching a CallDirection value, with Unknown as
        // the fallback; a missing call_result is treated as 0.
        return CallInfo(
            callId = map["call_id"] as? String ?: "",
            roomId = asRoomIdString(map["room_id"]),
            inviter = map["inviter"] as? String ?: "",
            inviteeList = LinkedHashSet(inviteeIds),
            chatGroupId = map["chat_group_id"] as? String ?: "",
            mediaType = when (asInteger(map["media_type"])) {
                // Unlike toCallMediaType, an unrecognised media_type here yields null rather than
                // defaulting to Audio.
                CallMediaType.Audio.value -> CallMediaType.Audio
                CallMediaType.Video.value -> CallMediaType.Video
                else -> null
            },
            direction = CallDirection.entries.find { it.value == (asInteger(map["call_result"]) ?: 0) }
                ?: CallDirection.Unknown,
            startTime = startTimeRaw,
            totalTime = duration
        )
    }

    private fun parseCallList(array: String): List<CallInfo> {
        // Empty input returns early, so fromJson never sees an empty string.
        if (array.isEmpty()) return emptyList()
        // Returns empty when the bridge yields null. Row values are untyped, so
        // parseHistoryCallInfo does its own numeric and string coercion.
        val rawList: List<Map<String, Any?>> =
            EngineBridge.fromJson(array, object : TypeToken<List<Map<String, Any?>>>() {}) ?: return emptyList()
        return rawList.map { parseHistoryCallInfo(it) }
    }

    /**
     * Events without a type string are ignored. Every other field has a default, so a partial
     * payload still dispatches.
     */
    private fun dispatchCallEvent(eventJson: String) {
        val map = EngineBridge.parseMap(eventJson) ?: return
        val type = map["type"] as? String ?: return
        val callId = map["callId"] as? String ?: ""
        // A missing mediaType becomes 0, which toCallMediaType maps to Audio. A missing reason
        // becomes 0, matched by value in CallEndReason or else Unknown.
        val mediaType = toCallMediaType(asInteger(map["mediaType"]) ?: 0)
        val userId = map["userId"] as? String ?: ""
        val reason = toCallEndReason(asInteger(map["reason"]) ?: 0)
        val userData = map["userData"] as? String ?: ""

        // Received and started events activate the call's scene before notifying listeners, and
        // ended destroys the room before notifying, so listeners see the scene change already
        // made. Unknown types are dropped silently.
        when (type) {
            "onCallReceived" -> {
                StoreFactory.shared.activateScene(callId, SceneType.CALL)
                listeners.forEachListener { onCallReceived(callId, mediaType, userData) }
            }
            "onCallStarted" -> {
                StoreFactory.shared.activateScene(callId, SceneType.CALL)
                listeners.forEachListener { onCallStarted(callId, mediaType) }
            }
            "onCallEnded" -> {
                StoreFactory.shared.destroyRoom(callId)
                listeners.forEachListener { onCallEnded(callId, mediaType, reason, userId) }
            }
        }
    }

    /**
     * Applies a partial snapshot: each key present replaces its flow's whole value, while absent
     * keys leave the previous value untouched.
     */
    private fun applyCallState(jsonData: String) {
        val map = EngineBridge.parseMap(jsonData) ?: return

        (map["callInfo"] as? Map<*, *>)?.let { callInfoFlow.value = parseCallInfo(it) }
        (map["selfInfo"] as? Map<*, *>)?.let { selfInfoFlow.value = parseParticipantInfo(it) }

        (map["allParticipants"] as? List<*>)?.let { list ->
            allParticipantsFlow.value = list.mapNotNull { item ->
                (item as? Map<*, *>)?.let { parseParticipantInfo(it) }
            }.toCollection(LinkedHashSet())
        }

        (map["speakerVolumes"] as? Map<*, *>)?.let { volMap ->
            speakerVolumesFlow.value = volMap.mapNotNull { (key, value) ->
                val k = key as? String ?: return@mapNotNull null
                // Non-string keys and non-numeric values are skipped rather than failing the whole
                // map. For example, {"u1": 40.0, "u2": "x"} keeps only u1 -> 40, since asInteger
                // truncates any Number.
                val v = asInteger(value) ?: return@mapNotNull null
                k to v
            }.toMap(mutableMapOf())
        }

        (map["networkQualities"] as? Map<*, *>)?.let { qualityMap ->
            networkQualitiesFlow.value = qualityMap.mapNotNull { (key, value) ->
                val k = key as? String ?: return@mapNotNull null
                // Unrecognised quality codes become UNKNOWN through toNetworkQuality instead of
                // being dropped.
                val v = asInteger(value) ?: return@mapNotNull null
                k to toNetworkQuality(v)
            }.toMap(mutableMapOf())
        }
    }

    /**
     * Both handlers ignore the subject argument and route only the JSON payload.
     */
    private fun registerEngineListeners() {
        EngineBridge.subscribe("CallModule.stateChanged") { _, jsonData ->
            applyCallState(jsonData)
        }
        EngineBridge.subscribe("CallModule.event") { _, jsonData ->
            dispatchCallEvent(jsonData)
        }
    }

    // ── Private helpers – value conversion ───────────────────────────────

    private fun asInteger(value: Any?): Int? = (value as? Number)?.toInt()

    /**
     * Accepts any Number, so a JSON double such as 1.7E12 truncates to a Long. Anything else,
     * including numeric strings, becomes 0.
     */
    private fun asLong(value: Any?): Long {
        return when (value) {
            is Int -> value.toLong()
            is Long -> value
            is Number -> value.toLong()
            else -> 0L
        }
    }

    /**
     * Room ids may arrive as strings or numbers. A number is converted with toString, so a Double
     * such as 123.0 yields "123.0".
     */
    private fun asRoomIdString(value: Any?): String {
        return when (value) {
            is String -> value
            is Number -> value.toString()
            else -> ""
        }
    }

    /**
     * Any code other than 2 maps to Audio, including 0 from a missing field.
     */
    private fun toCallMediaType(raw: Int): CallMediaType =
        when (raw) {
            1 -> CallMediaType.Audio
            2 -> CallMediaType.Video
            else -> CallMediaType.Audio
        }

    private fun toCallEndReason(raw: Int): CallEndReason =
        CallEndReason.entries.find { it.value == raw } ?: CallEndReason.Unknown

    private fun toNetworkQuality(raw: Int): NetworkQuality =
        NetworkQuality.entries.firstOrNull { it.value == raw }
            ?: NetworkQuality.UNKNOWN

    private fun toParticipantStatus(raw: Int): CallParticipantStatus =
        CallParticipantStatus.entries.find { it.value == raw } ?: CallParticipantStatus.None

    /**
     * Non-list input gives an empty set. Non-string elements are dropped and duplicates collapse,
     * keeping first-seen order.
     */
    private fun toStringSet(value: Any?): LinkedHashSet<String> {
        val list = value as? List<*> ?: return linkedSetOf()
        return list.filterIsInstance<String>().toCollection(LinkedHashSet())
    }

    /**
     * A null or empty description falls back to a fixed text chosen by the default locale: Chinese
     * when the language code is zh, English otherwise.
     */
    private fun resolveOfflinePushDescription(params: CallParams?): String {
        return params?.offlinePushDescription
            ?.takeIf { it.isNotEmpty() }
            ?: if (Locale.getDefault().language == "zh") {
                "您有新的来电"
            } else {
                "You have a new call."
            }
    }

    /**
     * Title fallback order: a non-empty params title, then the logged-in user's non-empty
     * nickname, then their userID, then an empty string when no user info is present.
     */
    private fun resolveOfflinePushTitle(params: CallParams?): String {
        return params?.offlinePushTitle?.takeIf { it.isNotEmpty() }
            ?: LoginStore.shared.loginState.loginUserInfo.value
                ?.let { it.nickname?.takeIf { nick -> nick.isNotEmpty() } ?: it.userID }
            .orEmpty()
    }

    // ── Companion ────────────────────────────────────────────────────────

    companion object {
        /**
         * Created when the companion initialises, which runs init, registering the engine
         * subscriptions and creating the module on first access to shared.
         */
        val shared: CallStoreImpl = CallStoreImpl()
    }

    override fun callExperimentalAPI(jsonStr: String) {
        // The raw JSON string is wrapped and sent with no result reported back.
        val data = mapOf("jsonStr" to jsonStr)
        EngineBridge.callApiNoCallback("CallModule.callExperimentalAPI", data, "")
    }

    /**
     * The bridge's token is returned so the caller can later pass it to
     * unsubscribeExperimentalEvent.
     */
    override fun subscribeExperimentalEvent(event: String, callback: (String?, String?) -> Unit): SubscriptionToken {
        return EngineBridge.subscribe(event) { sub, data -> callback(sub, data) }
    }

    override fun unsubscribeExperimentalEvent(token: SubscriptionToken) {
        EngineBridge.unsubscribe(token)
    }

    override fun callExperimentalAPI(jsonStr: String, callback: ExperimentalAPICallback?) {
        // Expects JSON with a string api and an optional params object. Unparseable input or a
        // missing api returns without ever invoking the callback.
        val map = EngineBridge.parseMap(jsonStr) ?: return
        val api = map["api"] as? String ?: return
        // The unchecked cast only verifies that params is a Map; its key and value types are not
        // checked.
        @Suppress("UNCHECKED_CAST")
        val apiParams = map["params"] as? Map<String, Any> ?: emptyMap()
        // The api name is called directly on the bridge, and a null data payload reaches the
        // callback as an empty string.
        EngineBridge.callApiWithCallback(api, apiParams, "") { code, message, dataJson ->
            callback?.onResult(code, message, dataJson ?: "")
        }
    }
}
