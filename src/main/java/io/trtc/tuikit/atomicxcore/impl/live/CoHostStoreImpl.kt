/*
 * Keeps the co-host state of one live room in sync with the native engine and forwards co-host
 * commands to it. onStart subscribes to the engine's CoHostModule event and state channels and
 * then creates the module. Incoming JSON is filtered by liveID, parsed into SeatUserInfo values,
 * and either sent to CoHostListener callbacks or merged into the flows behind coHostState. Command
 * methods pass a parameter map to EngineBridge.callApi tagged with liveID. onStop undoes all of
 * this and resets the state.
 */
package io.trtc.tuikit.atomicxcore.impl.live

import app.json.SubscriptionToken
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.device.DeviceStatus
import io.trtc.tuikit.atomicxcore.api.live.CoHostLayoutTemplate
import io.trtc.tuikit.atomicxcore.api.live.CoHostListener
import io.trtc.tuikit.atomicxcore.api.live.CoHostState
import io.trtc.tuikit.atomicxcore.api.live.CoHostStatus
import io.trtc.tuikit.atomicxcore.api.live.CoHostStore
import io.trtc.tuikit.atomicxcore.api.live.Role
import io.trtc.tuikit.atomicxcore.api.live.SeatUserInfo
import io.trtc.tuikit.atomicxcore.api.live.SuspendStatus
import io.trtc.tuikit.atomicxcore.engine.EngineBridge
import io.trtc.tuikit.atomicxcore.impl.ai.ListElementClamp
import io.trtc.tuikit.atomicxcore.impl.ai.ModuleCallHelper
import io.trtc.tuikit.atomicxcore.impl.common.ChatCallback
import io.trtc.tuikit.atomicxcore.impl.common.ListModifyType
import io.trtc.tuikit.atomicxcore.impl.common.ListenerDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class CoHostStoreImpl(private val liveID: String) : CoHostStore(), ChatCallback {

    /**
     * Subscription tokens for the two engine channels; null means not subscribed, which is what
     * onStart checks and onStop restores.
     */
    private var eventListener: SubscriptionToken? = null
    private var stateListener: SubscriptionToken? = null

    /**
     * Backing flows written only by handleStateChange and onStop; onStop resets them to these same
     * initial values.
     */
    private val statusFlow = MutableStateFlow(CoHostStatus.DISCONNECTED)
    private val connectedFlow = MutableStateFlow(emptyList<SeatUserInfo>())
    private val inviteesFlow = MutableStateFlow(emptyList<SeatUserInfo>())
    private val applicantFlow = MutableStateFlow<SeatUserInfo?>(null)
    private val candidatesCursorFlow = MutableStateFlow("")
    private val candidatesFlow = MutableStateFlow(emptyList<SeatUserInfo>())

    /**
     * Read-only views of the backing flows, so callers can observe the state but not write it.
     */
    override val coHostState: CoHostState = CoHostState(
        coHostStatus = statusFlow.asStateFlow(),
        connected = connectedFlow.asStateFlow(),
        invitees = inviteesFlow.asStateFlow(),
        applicant = applicantFlow.asStateFlow(),
        candidatesCursor = candidatesCursorFlow.asStateFlow(),
        candidates = candidatesFlow.asStateFlow()
    )

    /**
     * Listeners notified by handleEvent; onStop empties this, so listeners must be added again
     * after a restart.
     */
    private val listeners = ListenerDispatcher<CoHostListener>()

    // Applies an incremental list update from the engine, matching items by the selected key.
    private fun <T> applyListChange(
        list: List<T>,
        modifyType: Int,
        changes: List<T>,
        idSelector: (T) -> String
    ): List<T> = when (ListModifyType.fromValue(modifyType)) {
        // Merges by key: existing items keep their position, a change with a known key replaces
        // that item in place, and new keys are appended. Example: list [A(1), B(2)] and changes
        // [B'(2), C(3)] give [A, B', C].
        ListModifyType.ADD -> {
            val map = LinkedHashMap<String, T>()
            list.forEach { map[idSelector(it)] = it }
            changes.forEach { map[idSelector(it)] = it }
            map.values.toList()
        }
        ListModifyType.REPLACE -> {
            // The clamp result only sets the map's initial capacity; the entries come from changes
            // alone.
            val map = LinkedHashMap<String, T>(ListElementClamp.clampIntElement(changes, 10, 16))
            changes.forEach { map[idSelector(it)] = it }
            // Only items already in the list are updated, and keys found only in changes are
            // dropped. Example: list [A(1), B(2)] and changes [B'(2), C(3)] give [A, B'].
            list.map { map[idSelector(it)] ?: it }
        }
        ListModifyType.REMOVE -> {
            // Every list item whose key appears in changes is removed; change keys not in the list
            // have no effect.
            val ids = changes.map { idSelector(it) }.toSet()
            list.filter { idSelector(it) !in ids }
        }
        // Takes changes as given, without merging duplicate keys.
        ListModifyType.FULL -> changes
        ListModifyType.NONE -> list
    }

    private fun parseDeviceStatus(value: Int?): DeviceStatus {
        // A missing value, or one matching no DeviceStatus entry, becomes OFF.
        val v = value ?: DeviceStatus.OFF.value
        return DeviceStatus.entries.firstOrNull { it.value == v } ?: DeviceStatus.OFF
    }

    private fun parseSeatUserInfo(map: Map<*, *>?): SeatUserInfo {
        // A null map yields a default SeatUserInfo rather than null, so callers always get a
        // value.
        map ?: return SeatUserInfo()
        // Reading through Number accepts any boxed numeric type; a missing or unknown role becomes
        // GENERAL_USER.
        val roleValue = (map["role"] as? Number)?.toInt() ?: Role.GENERAL_USER.value
        // Missing strings become empty, and both allowOpen flags default to true.
        return SeatUserInfo(
            userID = map["userID"] as? String ?: "",
            userName = map["userName"] as? String ?: "",
            avatarURL = map["avatarURL"] as? String ?: "",
            role = Role.entries.firstOrNull { it.value == roleValue } ?: Role.GENERAL_USER,
            liveID = map["liveID"] as? String ?: "",
            microphoneStatus = parseDeviceStatus((map["microphoneStatus"] as? Number)?.toInt()),
            allowOpenMicrophone = map["allowOpenMicrophone"] as? Boolean ?: true,
            cameraStatus = parseDeviceStatus((map["cameraStatus"] as? Number)?.toInt()),
            allowOpenCamera = map["allowOpenCamera"] as? Boolean ?: true,
            userSuspendStatus = SuspendStatus.parse((map["userSuspendStatus"] as? Number)?.toInt() ?: 0)
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun parseSeatUserInfoList(list: Any?): List<SeatUserInfo> {
        // A payload that is not a list gives an empty list; a non-map element becomes a default
        // SeatUserInfo, so the result keeps the input's length.
        if (list !is List<*>) return emptyList()
        return list.map { parseSeatUserInfo(it as? Map<String, Any?>) }
    }

    private fun parseNullableSeatUserInfo(map: Map<*, *>?): SeatUserInfo? {
        // A missing or empty map both mean no user, so the engine can clear a value such as
        // applicant.
        return if (map.isNullOrEmpty()) null else parseSeatUserInfo(map)
    }

    private fun handleEvent(eventLiveID: String, json: String) {
        // Events tagged with another liveID are ignored.
        if (eventLiveID != liveID) return
        // Unparseable payloads and payloads without a string type are dropped; unknown types match
        // no branch and do nothing.
        val map = EngineBridge.parseMap(json) ?: return
        val type = map["type"] as? String ?: return
        when (type) {
            "onCoHostRequestReceived" -> {
                val inviter = parseSeatUserInfo(map["inviter"] as? Map<*, *>)
                val extensionInfo = map["extensionInfo"] as? String ?: ""
                listeners.forEachListener { onCoHostRequestReceived(inviter, extensionInfo) }
            }
            "onCoHostRequestCancelled" -> {
                val inviter = parseSeatUserInfo(map["inviter"] as? Map<*, *>)
                // Only the cancel event lets the invitee be absent, in which case listeners
                // receive null; the timeout branch below always builds an invitee, using defaults
                // when it is missing.
                val invitee = parseNullableSeatUserInfo(map["invitee"] as? Map<*, *>)
                listeners.forEachListener { onCoHostRequestCancelled(inviter, invitee) }
            }
            "onCoHostRequestTimeout" -> {
                val inviter = parseSeatUserInfo(map["inviter"] as? Map<*, *>)
                val invitee = parseSeatUserInfo(map["invitee"] as? Map<*, *>)
                listeners.forEachListener { onCoHostRequestTimeout(inviter, invitee) }
            }
            "onCoHostRequestAccepted" -> {
                val invitee = parseSeatUserInfo(map["invitee"] as? Map<*, *>)
                listeners.forEachListener { onCoHostRequestAccepted(invitee) }
            }
            "onCoHostRequestRejected" -> {
                val invitee = parseSeatUserInfo(map["invitee"] as? Map<*, *>)
                listeners.forEachListener { onCoHostRequestRejected(invitee) }
            }
            "onCoHostUserJoined" -> {
                val user = parseSeatUserInfo(map["userInfo"] as? Map<*, *>)
                listeners.forEachListener { onCoHostUserJoined(user) }
            }
            "onCoHostUserLeft" -> {
                val user = parseSeatUserInfo(map["userInfo"] as? Map<*, *>)
                listeners.forEachListener { onCoHostUserLeft(user) }
            }
        }
    }

    private fun handleStateChange(eventLiveID: String, json: String) {
        if (eventLiveID != liveID) return
        val map = EngineBridge.parseMap(json) ?: return
        val property = map["property"] as? String ?: return
        // A missing listModifyType passes 1 to applyListChange, which resolves it through
        // ListModifyType.fromValue.
        val modifyType = (map["listModifyType"] as? Number)?.toInt() ?: 1
        when (property) {
            "coHostStatus" -> {
                val statusValue = (map["coHostStatus"] as? Number)?.toInt() ?: CoHostStatus.DISCONNECTED.value
                // A missing or unknown status resets the status to DISCONNECTED.
                statusFlow.value = CoHostStatus.entries.firstOrNull { it.value == statusValue } ?: CoHostStatus.DISCONNECTED
            }
            "connected" -> {
                val changes = parseSeatUserInfoList(map["connected"])
                // connected and candidates are keyed by userID, but invitees below are keyed by
                // liveID, so two invitees with the same liveID collapse into one on ADD.
                connectedFlow.value = applyListChange(connectedFlow.value, modifyType, changes) { it.userID }
            }
            "invitees" -> {
                val changes = parseSeatUserInfoList(map["invitees"])
                inviteesFlow.value = applyListChange(inviteesFlow.value, modifyType, changes) { it.liveID }
            }
            "applicant" -> {
                // The applicant is replaced outright; a missing or empty map clears it.
                applicantFlow.value = parseNullableSeatUserInfo(map["applicant"] as? Map<*, *>)
            }
            "candidatesCursor" -> {
                // Replaced outright; a missing cursor becomes an empty string.
                candidatesCursorFlow.value = map["candidatesCursor"] as? String ?: ""
            }
            "candidates" -> {
                val changes = parseSeatUserInfoList(map["candidates"])
                candidatesFlow.value = applyListChange(candidatesFlow.value, modifyType, changes) { it.userID }
            }
        }
    }

    override fun onStart(roomID: String) {
        // Runs only when neither token exists, so repeated onStart calls neither subscribe twice
        // nor create the module twice.
        if (eventListener == null && stateListener == null) {
            eventListener = EngineBridge.subscribe("CoHostModule.event") { eid, json -> handleEvent(eid, json) }
            stateListener = EngineBridge.subscribe("CoHostModule.stateChanged") { eid, json -> handleStateChange(eid, json) }
            // Both handlers are registered before createModule is called, so anything the module
            // emits after creation reaches them.
            EngineBridge.callApi("CoHostModule.createModule", mapOf<String, Any>(), null, liveID)
        }
    }

    override fun onStop(roomID: String) {
        ModuleCallHelper.sendWithEmptyParams(EngineBridge, "CoHostModule.destroyModule", null, roomID)
        eventListener?.let { EngineBridge.unsubscribe(it) }
        // Resetting the tokens to null lets a later onStart pass its guard and subscribe again.
        eventListener = null
        stateListener?.let { EngineBridge.unsubscribe(it) }
        stateListener = null

        listeners.clear()
        // Restores the field initial values, so a restarted store begins DISCONNECTED with empty
        // lists, no applicant and an empty cursor.
        statusFlow.value = CoHostStatus.DISCONNECTED
        connectedFlow.value = emptyList()
        inviteesFlow.value = emptyList()
        applicantFlow.value = null
        candidatesCursorFlow.value = ""
        candidatesFlow.value = emptyList()
    }

    override fun onData(info: Any) {}

    override fun requestHostConnection(
        targetHostLiveID: String?,
        layoutTemplate: CoHostLayoutTemplate,
        timeout: Int,
        extraInfo: String?,
        completion: CompletionHandler?
    ) {
        // A null target or extra info is sent as an empty string, and layoutTemplate is sent as
        // its numeric value.
        EngineBridge.callApi("CoHostModule.requestHostConnection", mapOf(
            "targetHostLiveID" to (targetHostLiveID ?: ""),
            "layoutTemplate" to layoutTemplate.value,
            "timeout" to timeout,
            "extraInfo" to (extraInfo ?: "")
        ), completion, liveID)
    }

    override fun cancelHostConnection(
        toHostLiveID: String?,
        completion: CompletionHandler?
    ) {
        // A null live ID is sent as an empty string; accept and reject below do the same.
        EngineBridge.callApi("CoHostModule.cancelHostConnection", mapOf("toHostLiveID" to (toHostLiveID ?: "")), completion, liveID)
    }

    override fun acceptHostConnection(
        fromHostLiveID: String?,
        completion: CompletionHandler?
    ) {
        EngineBridge.callApi("CoHostModule.acceptHostConnection", mapOf("fromHostLiveID" to (fromHostLiveID ?: "")), completion, liveID)
    }

    override fun rejectHostConnection(
        fromHostLiveID: String?,
        completion: CompletionHandler?
    ) {
        EngineBridge.callApi("CoHostModule.rejectHostConnection", mapOf("fromHostLiveID" to (fromHostLiveID ?: "")), completion, liveID)
    }

    override fun exitHostConnection(completion: CompletionHandler?) {
        EngineBridge.callApi("CoHostModule.exitHostConnection", mapOf<String, Any>(), completion, liveID)
    }

    override fun getCoHostCandidates(
        cursor: String,
        completion: CompletionHandler?
    ) {
        // The cursor is sent unchanged; it is non-null, so no default is applied.
        EngineBridge.callApi("CoHostModule.getCoHostCandidates", mapOf("cursor" to cursor), completion, liveID)
    }

    override fun muteRemoteHostAudio(
        liveID: String,
        mute: Boolean,
        completion: CompletionHandler?
    ) {
        // The parameter liveID names the remote host to mute, while this.liveID routes the call to
        // this store's module; the flag is sent under the key isMuted.
        EngineBridge.callApi("CoHostModule.muteRemoteHostAudio", mapOf(
            "liveID" to liveID,
            "isMuted" to mute
        ), completion, this.liveID)
    }

    override fun addCoHostListener(listener: CoHostListener?) {
        listeners.addListener(listener)
    }

    override fun removeCoHostListener(listener: CoHostListener?) {
        listeners.removeListener(listener)
    }
}
