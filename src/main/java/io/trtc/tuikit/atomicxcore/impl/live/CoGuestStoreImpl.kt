/*
 * Manages co-guest seat connections for one live room by relaying calls and messages between the
 * public store API and the engine, using JSON exchanged through EngineBridge. onStart subscribes
 * to the module's event and state-change channels and then creates the engine module. Incoming
 * events are filtered by liveID and routed by their "type" string to either host or guest
 * listeners. State-change messages patch one of four user lists held in MutableStateFlows, which
 * are exposed read-only through coGuestState. Host and guest actions forward their arguments to
 * callApi, and onStop tears everything down so a later onStart begins from empty lists and no
 * listeners.
 */
package io.trtc.tuikit.atomicxcore.impl.live

import app.json.SubscriptionToken
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.device.DeviceStatus
import io.trtc.tuikit.atomicxcore.api.live.CoGuestState
import io.trtc.tuikit.atomicxcore.api.live.CoGuestStore
import io.trtc.tuikit.atomicxcore.api.live.GuestListener
import io.trtc.tuikit.atomicxcore.api.live.HostListener
import io.trtc.tuikit.atomicxcore.api.live.LiveUserInfo
import io.trtc.tuikit.atomicxcore.api.live.NoResponseReason
import io.trtc.tuikit.atomicxcore.api.live.Role
import io.trtc.tuikit.atomicxcore.api.live.SeatUserInfo
import io.trtc.tuikit.atomicxcore.api.live.SuspendStatus
import io.trtc.tuikit.atomicxcore.engine.EngineBridge
import io.trtc.tuikit.atomicxcore.impl.ai.ModuleCallHelper
import io.trtc.tuikit.atomicxcore.impl.common.ChatCallback
import io.trtc.tuikit.atomicxcore.impl.common.ListModifyType
import io.trtc.tuikit.atomicxcore.impl.common.ListenerDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Each instance is bound to a single liveID, and engine messages carrying any other id are dropped
 * in both handlers.
 */
internal class CoGuestStoreImpl(private val liveID: String) : CoGuestStore(), ChatCallback {

    /**
     * These handles are non-null only while subscribed. onStart tests both of them to avoid
     * subscribing twice, and onStop sets them back to null so the next onStart subscribes again.
     */
    private var eventHandle: SubscriptionToken? = null
    private var stateChangedHandle: SubscriptionToken? = null
    /**
     * Only this class writes these flows. onStop resets their values rather than replacing the
     * flow objects, so coGuestState stays valid for the whole life of the instance.
     */
    private val _connectedFlow = MutableStateFlow<List<SeatUserInfo>>(emptyList())
    private val _inviteesFlow = MutableStateFlow<List<LiveUserInfo>>(emptyList())
    private val _applicantsFlow = MutableStateFlow<List<LiveUserInfo>>(emptyList())
    private val _candidatesFlow = MutableStateFlow<List<LiveUserInfo>>(emptyList())

    /**
     * Built once at construction and wraps the same four flows for the lifetime of the store, so
     * collectors never need to re-fetch it.
     */
    override val coGuestState: CoGuestState = CoGuestState(
        connected = _connectedFlow.asStateFlow(),
        invitees = _inviteesFlow.asStateFlow(),
        applicants = _applicantsFlow.asStateFlow(),
        candidates = _candidatesFlow.asStateFlow()
    )

    /**
     * Kept as separate dispatchers because each engine event is delivered only to the side it
     * concerns: host-side events go to hostListeners and guest-side events go to guestListeners.
     */
    private val hostListeners = ListenerDispatcher<HostListener>()
    private val guestListeners = ListenerDispatcher<GuestListener>()

    // Applies an incremental list update from the engine to the current list, matching entries by key.
    private fun <T> applyListModify(current: List<T>, operation: Int, incoming: List<T>, key: (T) -> String): List<T> {
        // For ADD, a LinkedHashMap keeps each key at its first position, replaces the value in
        // place and appends new keys. For example, current [A, B] with incoming [B', C] gives [A,
        // B', C].
        return when (ListModifyType.fromValue(operation)) {
            ListModifyType.ADD -> {
                val map = LinkedHashMap<String, T>()
                current.forEach { map[key(it)] = it }
                incoming.forEach { map[key(it)] = it }
                map.values.toList()
            }
            ListModifyType.REMOVE -> {
                // Only keys matter here, and incoming keys absent from current are ignored. For
                // example, [A, B, C] minus [B, D] gives [A, C].
                val removeKeys = incoming.map { key(it) }.toSet()
                current.filter { key(it) !in removeKeys }
            }
            // FULL takes the incoming list as it is, without deduplicating by key.
            ListModifyType.FULL -> incoming
            // REPLACE only updates entries already present, and unknown incoming keys are dropped.
            // For example, [A, B] with [B', C] gives [A, B'].
            ListModifyType.REPLACE -> {
                val incomingMap = incoming.associateBy { key(it) }
                current.map { incomingMap[key(it)] ?: it }
            }
            ListModifyType.NONE -> current
        }
    }

    /**
     * A null value or a value that matches no DeviceStatus both fall back to OFF.
     */
    private fun deviceStatusOf(value: Int?): DeviceStatus = DeviceStatus.entries.firstOrNull { it.value == (value ?: DeviceStatus.OFF.value) } ?: DeviceStatus.OFF

    /**
     * A null reason or an unknown reason both fall back to TIMEOUT.
     */
    private fun noResponseReasonOf(value: Int?): NoResponseReason = NoResponseReason.entries.firstOrNull { it.value == (value ?: NoResponseReason.TIMEOUT.value) } ?: NoResponseReason.TIMEOUT

    /**
     * Input that is not a list yields an empty list. Elements that are not maps, or for which
     * fromMap returns null, are dropped by mapNotNull.
     */
    private fun parseLiveUsers(raw: Any?): List<LiveUserInfo> {
        val list = raw as? List<*> ?: return emptyList()
        return list.mapNotNull { UserInfoMapper.fromMap(it as? Map<String, Any?>) }
    }

    /**
     * Missing or mistyped fields fall back to defaults: strings become "", role becomes
     * GENERAL_USER, both allow flags become true and suspend status is parsed from 0.
     */
    private fun parseSeatUser(map: Map<String, Any?>?): SeatUserInfo {
        if (map == null) return SeatUserInfo()
        return SeatUserInfo(
            userID = map["userID"] as? String ?: "",
            userName = map["userName"] as? String ?: "",
            avatarURL = map["avatarURL"] as? String ?: "",
            role = Role.entries.firstOrNull { it.value == ((map["role"] as? Number)?.toInt() ?: Role.GENERAL_USER.value) } ?: Role.GENERAL_USER,
            liveID = map["liveID"] as? String ?: "",
            microphoneStatus = deviceStatusOf((map["microphoneStatus"] as? Number)?.toInt()),
            allowOpenMicrophone = map["allowOpenMicrophone"] as? Boolean ?: true,
            cameraStatus = deviceStatusOf((map["cameraStatus"] as? Number)?.toInt()),
            allowOpenCamera = map["allowOpenCamera"] as? Boolean ?: true,
            userSuspendStatus = SuspendStatus.parse((map["userSuspendStatus"] as? Number)?.toInt() ?: 0),
        )
    }

    /**
     * Unlike parseLiveUsers, no element is dropped. A non-map element becomes a default
     * SeatUserInfo, so the output has the same length as the input.
     */
    private fun parseSeatUsers(raw: Any?): List<SeatUserInfo> {
        val list = raw as? List<*> ?: return emptyList()
        return list.map { parseSeatUser(it as? Map<String, Any?>) }
    }

    /**
     * Unparsable JSON, a missing "type" and any type not listed below are all ignored without
     * notifying anyone.
     */
    private fun handleEvent(id: String, json: String) {
        if (id != liveID) return
        val map = EngineBridge.parseMap(json) ?: return
        when ((map["type"] as? String) ?: return) {
            "onHostInvitationReceived" -> {
                // The hostUser may be null if the payload has no map under that key; it is passed
                // to listeners as is.
                val hostUser = UserInfoMapper.fromMap(map["hostUser"] as? Map<String, Any?>)
                guestListeners.forEachListener { onHostInvitationReceived(hostUser) }
            }
            "onHostInvitationCancelled" -> {
                val hostUser = UserInfoMapper.fromMap(map["hostUser"] as? Map<String, Any?>)
                guestListeners.forEachListener { onHostInvitationCancelled(hostUser) }
            }
            "onHostInvitationResponded" -> {
                // A missing or non-boolean isAccept is reported as a rejection.
                val isAccept = map["isAccept"] as? Boolean ?: false
                val guestUser = UserInfoMapper.fromMap(map["guestUser"] as? Map<String, Any?>)
                // Host listeners learn how a guest answered the host's invitation.
                hostListeners.forEachListener { onHostInvitationResponded(isAccept, guestUser) }
            }
            "onHostInvitationNoResponse" -> {
                val guestUser = UserInfoMapper.fromMap(map["guestUser"] as? Map<String, Any?>)
                val reason = noResponseReasonOf((map["reason"] as? Number)?.toInt())
                hostListeners.forEachListener {
                    onHostInvitationNoResponse(
                        guestUser,
                        reason
                    )
                }
            }
            "onGuestApplicationResponded" -> {
                val isAccept = map["isAccept"] as? Boolean ?: false
                val hostUser = UserInfoMapper.fromMap(map["hostUser"] as? Map<String, Any?>)
                guestListeners.forEachListener {
                    onGuestApplicationResponded(
                        isAccept,
                        hostUser
                    )
                }
            }
            "onGuestApplicationNoResponse" -> {
                val reason = noResponseReasonOf((map["reason"] as? Number)?.toInt())
                guestListeners.forEachListener { onGuestApplicationNoResponse(reason) }
            }
            "onGuestApplicationReceived" -> {
                val guestUser = UserInfoMapper.fromMap(map["guestUser"] as? Map<String, Any?>)
                hostListeners.forEachListener { onGuestApplicationReceived(guestUser) }
            }
            "onGuestApplicationCancelled" -> {
                val guestUser = UserInfoMapper.fromMap(map["guestUser"] as? Map<String, Any?>)
                hostListeners.forEachListener { onGuestApplicationCancelled(guestUser) }
            }
            "onGuestApplicationProcessedByOtherHost" -> {
                val guestUser = UserInfoMapper.fromMap(map["guestUser"] as? Map<String, Any?>)
                val hostUser = UserInfoMapper.fromMap(map["hostUser"] as? Map<String, Any?>)
                hostListeners.forEachListener {
                    onGuestApplicationProcessedByOtherHost(
                        guestUser, hostUser
                    )
                }
            }
            "onKickedOffSeat" -> {
                // A missing seatIndex is reported as seat 0.
                val seatIndex = (map["seatIndex"] as? Number)?.toInt() ?: 0
                val hostUser = UserInfoMapper.fromMap(map["hostUser"] as? Map<String, Any?>)
                guestListeners.forEachListener { onKickedOffSeat(seatIndex, hostUser) }
            }
        }
    }

    /**
     * A missing listModifyType defaults to 1, which ListModifyType.fromValue then decodes. The
     * "property" string selects which single list is patched, entries are matched by userID, and
     * unknown properties are ignored.
     */
    private fun handleStateChanged(id: String, json: String) {
        if (id != liveID) return
        val map = EngineBridge.parseMap(json) ?: return
        val operation = (map["listModifyType"] as? Number)?.toInt() ?: 1
        when ((map["property"] as? String) ?: return) {
            "connected" -> _connectedFlow.value = applyListModify(_connectedFlow.value, operation, parseSeatUsers(map["connected"])) { it.userID }
            "invitees" -> _inviteesFlow.value = applyListModify(_inviteesFlow.value, operation, parseLiveUsers(map["invitees"])) { it.userID }
            "applicants" -> _applicantsFlow.value = applyListModify(_applicantsFlow.value, operation, parseLiveUsers(map["applicants"])) { it.userID }
            "candidates" -> _candidatesFlow.value = applyListModify(_candidatesFlow.value, operation, parseLiveUsers(map["candidates"])) { it.userID }
        }
    }

    // region Lifecycle

    override fun onStart(roomID: String) {
        // Subscribe and create the engine module only once.
        if (eventHandle == null && stateChangedHandle == null) {
            // Both handlers are registered before createModule is called, so they are already in
            // place when the module is created.
            eventHandle = EngineBridge.subscribe("CoGuestModule.event") { id, dataJson -> handleEvent(id, dataJson) }
            stateChangedHandle = EngineBridge.subscribe("CoGuestModule.stateChanged") { id, dataJson ->
                handleStateChanged(id, dataJson)
            }
            // The module is created for this store's liveID, with no completion callback.
            EngineBridge.callApi("CoGuestModule.createModule", emptyMap<String, Any>(), null, liveID)
        }
    }

    /**
     * Destroys the engine module, unsubscribes both handles, drops all listeners and empties the
     * lists. After this, callers must add their listeners again following the next onStart.
     */
    override fun onStop(roomID: String) {
        ModuleCallHelper.sendWithEmptyParams(EngineBridge, "CoGuestModule.destroyModule", null, roomID)
        eventHandle?.let {
            EngineBridge.unsubscribe(it)
        }
        eventHandle = null
        stateChangedHandle?.let {
            EngineBridge.unsubscribe(it)
        }
        stateChangedHandle = null
        hostListeners.clear()
        guestListeners.clear()
        // Resetting the flows means collectors see empty lists instead of stale users from the
        // ended session.
        _connectedFlow.value = emptyList()
        _inviteesFlow.value = emptyList()
        _applicantsFlow.value = emptyList()
        _candidatesFlow.value = emptyList()
    }

    /**
     * The data passed here is ignored.
     */
    override fun onData(info: Any) {}

    // endregion

    // region Public API: Host Actions

    override fun inviteToSeat(userID: String?, seatIndex: Int, timeout: Int, extraInfo: String?, completion: CompletionHandler?) {
        // Null ids and extras are sent as empty strings, and the target user goes under the key
        // "inviteeID".
        val params = mapOf(
            "inviteeID" to (userID ?: ""),
            "seatIndex" to seatIndex,
            "timeout" to timeout,
            "extraInfo" to (extraInfo ?: "")
        )
        EngineBridge.callApi("CoGuestModule.inviteToSeat", params, completion, liveID)
    }

    override fun cancelInvitation(userID: String?, completion: CompletionHandler?) {
        // Uses the same "inviteeID" key as inviteToSeat to identify which invitation to cancel.
        val params = mapOf("inviteeID" to (userID ?: ""))
        EngineBridge.callApi("CoGuestModule.cancelInvitation", params, completion, liveID)
    }

    override fun acceptApplication(userID: String?, completion: CompletionHandler?) {
        // Applications are identified by the applicant's id under the key "userID".
        val params = mapOf("userID" to (userID ?: ""))
        EngineBridge.callApi("CoGuestModule.acceptApplication", params, completion, liveID)
    }

    override fun rejectApplication(userID: String?, completion: CompletionHandler?) {
        val params = mapOf("userID" to (userID ?: ""))
        EngineBridge.callApi("CoGuestModule.rejectApplication", params, completion, liveID)
    }

    // endregion

    // region Public API: Guest Actions

    override fun applyForSeat(seatIndex: Int, timeout: Int, extraInfo: String?, completion: CompletionHandler?) {
        // A guest applies without naming a host, sending only the seat, the timeout and an extra
        // string.
        val params = mapOf(
            "seatIndex" to seatIndex,
            "timeout" to timeout,
            "extraInfo" to (extraInfo ?: "")
        )
        EngineBridge.callApi("CoGuestModule.applyForSeat", params, completion, liveID)
    }

    override fun cancelApplication(completion: CompletionHandler?) {
        val params = emptyMap<String, Any>()
        EngineBridge.callApi("CoGuestModule.cancelApplication", params, completion, liveID)
    }

    override fun acceptInvitation(userID: String?, completion: CompletionHandler?) {
        // Guest-side replies name the inviting host under the key "inviterID".
        val params = mapOf("inviterID" to (userID ?: ""))
        EngineBridge.callApi("CoGuestModule.acceptInvitation", params, completion, liveID)
    }

    override fun rejectInvitation(userID: String?, completion: CompletionHandler?) {
        val params = mapOf("inviterID" to (userID ?: ""))
        EngineBridge.callApi("CoGuestModule.rejectInvitation", params, completion, liveID)
    }

    /**
     * Sent with empty parameters, so the engine decides which connection to end from the liveID
     * alone.
     */
    override fun disconnect(completion: CompletionHandler?) {
        val params = emptyMap<String, Any>()
        EngineBridge.callApi("CoGuestModule.disconnect", params, completion, liveID)
    }

    // endregion

    // region Public API: Listeners

    override fun addHostListener(listener: HostListener?) {
        // Listeners added here persist until they are removed or until onStop clears them.
        hostListeners.addListener(listener)
    }

    override fun removeHostListener(listener: HostListener?) {
        hostListeners.removeListener(listener)
    }

    override fun addGuestListener(listener: GuestListener?) {
        guestListeners.addListener(listener)
    }

    override fun removeGuestListener(listener: GuestListener?) {
        guestListeners.removeListener(listener)
    }

    // endregion
}
