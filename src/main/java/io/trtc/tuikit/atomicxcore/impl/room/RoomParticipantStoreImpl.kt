/*
 * Keeps one room's participant state in sync with the native engine and turns the engine's room
 * events into listener callbacks. Two bridge subscriptions, opened in onStart and closed in
 * onStop, feed every message through a room-ID filter. onStateChanged decodes state messages and
 * merges them into private MutableStateFlows, which callers read through the exposed state object.
 * onModuleEvent decodes event messages and fans them out to the registered
 * RoomParticipantListeners. Command and query methods build a parameter map that always carries
 * roomID and hand it to EngineBridge; query results go only to the completion and never into the
 * flows.
 */
package io.trtc.tuikit.atomicxcore.impl.room

import app.json.SubscriptionToken
import com.google.gson.reflect.TypeToken
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.ListResultCompletionHandler
import io.trtc.tuikit.atomicxcore.api.device.DeviceType
import io.trtc.tuikit.atomicxcore.api.device.NetworkInfo
import io.trtc.tuikit.atomicxcore.api.room.DeviceRequestInfo
import io.trtc.tuikit.atomicxcore.api.room.KickedOutOfRoomReason
import io.trtc.tuikit.atomicxcore.api.room.RoomParticipant
import io.trtc.tuikit.atomicxcore.api.room.RoomParticipantListener
import io.trtc.tuikit.atomicxcore.api.room.RoomParticipantState
import io.trtc.tuikit.atomicxcore.api.room.RoomParticipantStore
import io.trtc.tuikit.atomicxcore.api.room.RoomUser
import io.trtc.tuikit.atomicxcore.engine.EngineBridge
import io.trtc.tuikit.atomicxcore.impl.ai.ListElementClamp
import io.trtc.tuikit.atomicxcore.impl.ai.ModuleCallHelper
import io.trtc.tuikit.atomicxcore.impl.common.ChatCallback
import io.trtc.tuikit.atomicxcore.impl.common.ListModifyType
import io.trtc.tuikit.atomicxcore.impl.common.ListenerDispatcher
import io.trtc.tuikit.atomicxcore.impl.common.StoreFactory
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject

/**
 * One instance serves exactly one room: the constructor roomID is what incoming bridge messages
 * are filtered by and what every outgoing call is routed with.
 */
internal class RoomParticipantStoreImpl(
    private val roomID: String,
) : RoomParticipantStore(), ChatCallback {

    /**
     * Both tokens are null until onStart subscribes and are set back to null in onStop, so null
     * here means "not subscribed" and allows a later onStart to subscribe again.
     */
    private var eventSubscription: SubscriptionToken? = null
    private var stateSubscription: SubscriptionToken? = null

    /**
     * Backing flows written only by onStateChanged; callers see them through state, and each write
     * replaces the whole value so collectors receive a new list or map instead of a mutated one.
     */
    private val participantList = MutableStateFlow<List<RoomParticipant>>(emptyList())
    /**
     * Cursors are stored verbatim from state messages; an absent field becomes an empty string
     * rather than null.
     */
    private val participantListCursor = MutableStateFlow("")
    private val audienceList = MutableStateFlow<List<RoomUser>>(emptyList())
    private val audienceListCursor = MutableStateFlow("")
    private val adminList = MutableStateFlow<List<RoomUser>>(emptyList())
    private val messageDisabledUserList = MutableStateFlow<List<RoomUser>>(emptyList())
    private val participantListWithVideo = MutableStateFlow<List<RoomParticipant>>(emptyList())
    private val participantWithScreen = MutableStateFlow<RoomParticipant?>(null)
    private val pendingDeviceApplications = MutableStateFlow<List<DeviceRequestInfo>>(emptyList())
    private val pendingDeviceInvitations = MutableStateFlow<List<DeviceRequestInfo>>(emptyList())
    /**
     * Starts as an empty map; onStateChanged later swaps in a freshly built map on every
     * speakingUsers update.
     */
    private val speakingUsers = MutableStateFlow<Map<String, Int>>(LinkedHashMap())
    private val networkQualities = MutableStateFlow<Map<String, NetworkInfo>>(LinkedHashMap())
    private val pendingParticipantList = MutableStateFlow<List<RoomParticipant>>(emptyList())
    private val localParticipant = MutableStateFlow<RoomParticipant?>(null)

    /**
     * Receives every decoded module event; it is emptied in onStop, so listeners must be added
     * again after a restart.
     */
    private val listeners = ListenerDispatcher<RoomParticipantListener>()

    /**
     * Exposes the same flow instances as the private fields, so anything written in onStateChanged
     * is immediately visible to collectors of this state.
     */
    override val state: RoomParticipantState = RoomParticipantState(
        participantList = participantList,
        participantListCursor = participantListCursor,
        audienceList = audienceList,
        audienceListCursor = audienceListCursor,
        adminList = adminList,
        messageDisabledUserList = messageDisabledUserList,
        participantListWithVideo = participantListWithVideo,
        participantWithScreen = participantWithScreen,
        pendingDeviceApplications = pendingDeviceApplications,
        pendingDeviceInvitations = pendingDeviceInvitations,
        speakingUsers = speakingUsers,
        networkQualities = networkQualities,
        pendingParticipantList = pendingParticipantList,
        localParticipant = localParticipant
    )

    // Applies an incremental list update, matching items by the extracted key.
    private fun <T> mergeList(
        current: List<T>,
        modifyType: Int,
        incoming: List<T>,
        keyExtractor: (T) -> String
    ): List<T> {
        // Dispatches on the engine's modify code. The when has no else branch, so ListModifyType
        // is expected to cover exactly these five cases, and the mapping from code to case lives
        // in ListModifyType.fromValue.
        return when (ListModifyType.fromValue(modifyType)) {
            ListModifyType.NONE -> current
            // REPLACE only updates items that already exist and keeps the current order; incoming
            // items with unknown keys are dropped. Example: current [A1, B1], incoming [B2, C1]
            // gives [A1, B2].
            ListModifyType.REPLACE -> {
                // The clamp result only sets the map's initial capacity, so it affects sizing and
                // not which entries end up in the map.
                val preserveOrderMap = LinkedHashMap<String, T>(ListElementClamp.clampIntElement(incoming, 10, 16))
                // If the incoming list holds the same key twice, the later item overwrites the
                // earlier one in the lookup map.
                incoming.forEach { item -> preserveOrderMap[keyExtractor(item)] = item }
                // An item whose key is absent from the incoming list stays as the original object.
                current.map { item -> preserveOrderMap[keyExtractor(item)] ?: item }
            }
            // ADD is an upsert. Because a LinkedHashMap keeps the first insertion position when a
            // key's value is replaced, existing items are updated in place and new keys are
            // appended. Example: current [A1, B1], incoming [B2, C1] gives [A1, B2, C1].
            ListModifyType.ADD -> {
                val currentMap = LinkedHashMap<String, T>()
                // Loading current into a map also collapses any duplicate keys already in the list
                // down to the last occurrence.
                current.forEach { item -> currentMap[keyExtractor(item)] = item }
                incoming.forEach { item -> currentMap[keyExtractor(item)] = item }
                currentMap.values.toList()
            }
            // FULL takes the incoming list as is, so an empty incoming list clears the state.
            // Under the other modes an empty list leaves the current list unchanged.
            ListModifyType.FULL -> incoming
            // REMOVE uses the incoming items only for their keys; the rest of their content is
            // ignored. Example: current [A, B, C], incoming [B] gives [A, C].
            ListModifyType.REMOVE -> {
                val removeKeys = incoming.map { keyExtractor(it) }.toSet()
                current.filter { item -> keyExtractor(item) !in removeKeys }
            }
        }
    }

    /**
     * Decodes a device request or invitation payload field by field with the org.json opt*
     * getters, so missing keys fall back to defaults instead of throwing.
     */
    private fun parseDeviceRequestInfo(json: JSONObject?): DeviceRequestInfo {
        // A missing request object still yields a usable value, with zero timestamp, empty strings
        // and MICROPHONE, so listener callbacks never receive null.
        if (json == null) return DeviceRequestInfo(0L, "", "", "", "", "", DeviceType.MICROPHONE)

        // The device code is read as an int and mapped by DeviceType.parse; an absent key passes
        // MICROPHONE's own code in as the default.
        val device = DeviceType.parse(json.optInt("device", DeviceType.MICROPHONE.value))
        val timestamp = json.optLong("timestamp", 0L)
        val senderUserID = json.optString("senderUserID", "")
        val senderUserName = json.optString("senderUserName", "")
        val senderNameCard = json.optString("senderNameCard", "")
        val senderAvatarURL = json.optString("senderAvatarURL", "")
        val content = json.optString("content", "")

        return DeviceRequestInfo(
            timestamp = timestamp,
            senderUserID = senderUserID,
            senderUserName = senderUserName,
            senderNameCard = senderNameCard,
            senderAvatarURL = senderAvatarURL,
            content = content,
            device = device
        )
    }

    /**
     * Decodes a user object through the bridge's generic JSON decoding, so field mapping follows
     * the RoomUser class rather than hand-written key reads.
     */
    private fun parseRoomUserInfo(json: JSONObject?): RoomUser {
        if (json == null) return RoomUser()

        // The object is re-serialized to a string because EngineBridge.fromJson takes JSON text. A
        // null decode result falls back to an empty RoomUser, so callbacks never get null.
        return EngineBridge.fromJson<RoomUser>(
            json.toString(),
            object : TypeToken<RoomUser>() {}
        ) ?: RoomUser()
    }

    /**
     * Handles every message on the shared RoomModule.event channel. Messages for other rooms are
     * skipped, as are bodies that cannot be parsed and messages without a type. Types not listed
     * in the when are dropped silently.
     */
    private fun onModuleEvent(id: String, eventJson: String) {
        if (id != roomID) return

        // Malformed JSON is swallowed and the event is dropped without notifying anyone.
        val outer = try {
            JSONObject(eventJson)
        } catch (e: Exception) {
            return
        }
        // Passing null as the default makes an absent type yield null, which ends handling through
        // the elvis return.
        val type = outer.optString("type", null) ?: return

        // Each branch reads its user or request from a key specific to that event, for example
        // participant, userInfo, operator, request or invitation; if the key is wrong, the
        // callback gets the empty defaults from the parse helpers.
        when (type) {
            "onParticipantJoined" -> {
                // Parsing happens inside the block, so it runs once per block invocation; with no
                // listeners nothing is parsed at all.
                listeners.forEachListener {
                    onParticipantJoined(
                        parseRoomUserInfo(outer.optJSONObject("participant"))
                    )
                }
            }
            "onParticipantLeft" -> {
                listeners.forEachListener {
                    onParticipantLeft(
                        parseRoomUserInfo(outer.optJSONObject("participant"))
                    )
                }
            }
            "onAudiencePromotedToParticipant" -> {
                listeners.forEachListener {
                    onAudiencePromotedToParticipant(
                        parseRoomUserInfo(outer.optJSONObject("userInfo"))
                    )
                }
            }
            "onParticipantDemotedToAudience" -> {
                listeners.forEachListener {
                    onParticipantDemotedToAudience(
                        parseRoomUserInfo(outer.optJSONObject("userInfo"))
                    )
                }
            }
            "onAdminSet" -> {
                listeners.forEachListener {
                    onAdminSet(
                        parseRoomUserInfo(outer.optJSONObject("userInfo"))
                    )
                }
            }
            "onAdminRevoked" -> {
                listeners.forEachListener {
                    onAdminRevoked(
                        parseRoomUserInfo(outer.optJSONObject("userInfo"))
                    )
                }
            }
            "onAllDevicesDisabled" -> {
                // Device decoding here searches DeviceType.values() instead of calling
                // DeviceType.parse. optInt returns 0 for an absent key, so a missing field maps to
                // whichever DeviceType has value 0 if one exists, and otherwise to MICROPHONE.
                listeners.forEachListener {
                    val device = DeviceType.values().firstOrNull { it.value == outer.optInt("device") }
                        ?: DeviceType.MICROPHONE
                    onAllDevicesDisabled(
                        device,
                        outer.optBoolean("disable", false),
                        parseRoomUserInfo(outer.optJSONObject("operator"))
                    )
                }
            }
            "onAllMessagesDisabled" -> {
                listeners.forEachListener {
                    onAllMessagesDisabled(
                        outer.optBoolean("disable", false),
                        parseRoomUserInfo(outer.optJSONObject("operator"))
                    )
                }
            }
            "onUserMessageDisabled" -> {
                listeners.forEachListener {
                    onUserMessageDisabled(
                        outer.optBoolean("disable", false),
                        parseRoomUserInfo(outer.optJSONObject("operator"))
                    )
                }
            }
            "onDeviceRequestApproved" -> {
                listeners.forEachListener {
                    onDeviceRequestApproved(
                        parseDeviceRequestInfo(outer.optJSONObject("request")),
                        parseRoomUserInfo(outer.optJSONObject("operator"))
                    )
                }
            }
            "onDeviceRequestRejected" -> {
                listeners.forEachListener {
                    onDeviceRequestRejected(
                        parseDeviceRequestInfo(outer.optJSONObject("request")),
                        parseRoomUserInfo(outer.optJSONObject("operator"))
                    )
                }
            }
            "onDeviceRequestProcessed" -> {
                listeners.forEachListener {
                    onDeviceRequestProcessed(
                        parseDeviceRequestInfo(outer.optJSONObject("request")),
                        parseRoomUserInfo(outer.optJSONObject("operator"))
                    )
                }
            }
            "onDeviceInvitationAccepted" -> {
                listeners.forEachListener {
                    onDeviceInvitationAccepted(
                        parseDeviceRequestInfo(outer.optJSONObject("invitation")),
                        parseRoomUserInfo(outer.optJSONObject("operator"))
                    )
                }
            }
            "onDeviceInvitationDeclined" -> {
                listeners.forEachListener {
                    onDeviceInvitationDeclined(
                        parseDeviceRequestInfo(outer.optJSONObject("invitation")),
                        parseRoomUserInfo(outer.optJSONObject("operator"))
                    )
                }
            }
            "onDeviceRequestTimeout" -> {
                listeners.forEachListener {
                    onDeviceRequestTimeout(
                        parseDeviceRequestInfo(outer.optJSONObject("request"))
                    )
                }
            }
            "onDeviceInvitationTimeout" -> {
                listeners.forEachListener {
                    onDeviceInvitationTimeout(
                        parseDeviceRequestInfo(outer.optJSONObject("invitation"))
                    )
                }
            }
            "onDeviceRequestCancelled" -> {
                listeners.forEachListener {
                    onDeviceRequestCancelled(
                        parseDeviceRequestInfo(outer.optJSONObject("request"))
                    )
                }
            }
            "onDeviceInvitationCancelled" -> {
                listeners.forEachListener {
                    onDeviceInvitationCancelled(
                        parseDeviceRequestInfo(outer.optJSONObject("invitation"))
                    )
                }
            }
            "onDeviceRequestReceived" -> {
                listeners.forEachListener {
                    onDeviceRequestReceived(
                        parseDeviceRequestInfo(outer.optJSONObject("request"))
                    )
                }
            }
            "onDeviceInvitationReceived" -> {
                listeners.forEachListener {
                    onDeviceInvitationReceived(
                        parseDeviceRequestInfo(outer.optJSONObject("invitation"))
                    )
                }
            }
            "onOwnerChanged" -> {
                listeners.forEachListener {
                    onOwnerChanged(
                        parseRoomUserInfo(outer.optJSONObject("newOwner")),
                        parseRoomUserInfo(outer.optJSONObject("oldOwner"))
                    )
                }
            }
            "onParticipantDeviceClosed" -> {
                listeners.forEachListener {
                    // Uses the same device lookup and fallback as onAllDevicesDisabled above.
                    val device = DeviceType.values().firstOrNull { it.value == outer.optInt("device") }
                        ?: DeviceType.MICROPHONE
                    onParticipantDeviceClosed(
                        device,
                        parseRoomUserInfo(outer.optJSONObject("operator"))
                    )
                }
            }
            "onKickedFromRoom" -> {
                // Listeners are notified before the room is torn down, so they run while the store
                // is still registered.
                listeners.forEachListener {
                    // The reason is matched by its numeric value; a missing or unknown value falls
                    // back to KICKED_BY_ADMIN.
                    val reason = KickedOutOfRoomReason.values().firstOrNull { it.value == outer.optInt("reason") }
                        ?: KickedOutOfRoomReason.KICKED_BY_ADMIN
                    val message = outer.optString("message", "")
                    onKickedFromRoom(reason, message)
                }
                // The room to destroy comes from the payload's own roomID field, not from this
                // store's roomID, and that field defaults to an empty string when absent.
                val kickedRoomID = outer.optString("roomID", "")
                StoreFactory.shared.destroyRoom(kickedRoomID)
            }
        }
    }

    /**
     * Handles every message on the shared RoomModule.stateChanged channel. Each message names one
     * property; list properties are merged with mergeList, single objects are set directly, and
     * the two maps are rebuilt from scratch. Unknown properties and malformed JSON are ignored.
     */
    private fun onStateChanged(id: String, eventJson: String) {
        if (id != roomID) return

        val outer = try {
            JSONObject(eventJson)
        } catch (e: Exception) {
            return
        }
        val property = outer.optString("property", null) ?: return
        // The modify code applies to whichever list property the message carries and defaults to 1
        // when absent; single-object and map properties ignore it.
        val modifyType = outer.optInt("listModifyType", 1)

        when (property) {
            "participantList" -> {
                // An absent array and a failed decode both become an empty list, which under FULL
                // clears the list and under the other modes changes nothing.
                val jsonArray = outer.optJSONArray("participantList")
                val list = if (jsonArray != null) {
                    EngineBridge.fromJson<List<RoomParticipant>>(
                        jsonArray.toString(),
                        object : TypeToken<List<RoomParticipant>>() {}
                    ) ?: emptyList()
                } else emptyList()
                // Participants are matched by userID, so an update for an existing user replaces
                // that entry instead of adding a second one.
                participantList.value = mergeList(participantList.value, modifyType, list) { it.userID }
            }
            "participantListCursor" -> {
                // The cursor is a plain overwrite with no merging.
                participantListCursor.value = outer.optString("participantListCursor", "")
            }
            "audienceList" -> {
                val jsonArray = outer.optJSONArray("audienceList")
                val list = if (jsonArray != null) {
                    EngineBridge.fromJson<List<RoomUser>>(
                        jsonArray.toString(),
                        object : TypeToken<List<RoomUser>>() {}
                    ) ?: emptyList()
                } else emptyList()
                audienceList.value = mergeList(audienceList.value, modifyType, list) { it.userID }
            }
            "audienceListCursor" -> {
                audienceListCursor.value = outer.optString("audienceListCursor", "")
            }
            "adminList" -> {
                val jsonArray = outer.optJSONArray("adminList")
                val list = if (jsonArray != null) {
                    EngineBridge.fromJson<List<RoomUser>>(
                        jsonArray.toString(),
                        object : TypeToken<List<RoomUser>>() {}
                    ) ?: emptyList()
                } else emptyList()
                adminList.value = mergeList(adminList.value, modifyType, list) { it.userID }
            }
            "messageDisabledUserList" -> {
                val jsonArray = outer.optJSONArray("messageDisabledUserList")
                val list = if (jsonArray != null) {
                    EngineBridge.fromJson<List<RoomUser>>(
                        jsonArray.toString(),
                        object : TypeToken<List<RoomUser>>() {}
                    ) ?: emptyList()
                } else emptyList()
                messageDisabledUserList.value = mergeList(messageDisabledUserList.value, modifyType, list) { it.userID }
            }
            "participantListWithVideo" -> {
                val jsonArray = outer.optJSONArray("participantListWithVideo")
                val list = if (jsonArray != null) {
                    EngineBridge.fromJson<List<RoomParticipant>>(
                        jsonArray.toString(),
                        object : TypeToken<List<RoomParticipant>>() {}
                    ) ?: emptyList()
                } else emptyList()
                participantListWithVideo.value = mergeList(participantListWithVideo.value, modifyType, list) { it.userID }
            }
            "participantWithScreen" -> {
                // A screen-sharing participant is replaced outright. An absent object clears it to
                // null, and a decode that returns null clears it as well.
                val jsonObj = outer.optJSONObject("participantWithScreen")
                participantWithScreen.value = if (jsonObj != null) {
                    EngineBridge.fromJson<RoomParticipant>(
                        jsonObj.toString(),
                        object : TypeToken<RoomParticipant>() {}
                    )
                } else null
            }
            "pendingDeviceApplications" -> {
                // Device applications and invitations decode straight into DeviceRequestInfo
                // through the bridge, not through parseDeviceRequestInfo, so they carry no
                // hand-written defaults.
                val jsonArray = outer.optJSONArray("pendingDeviceApplications")
                val list = if (jsonArray != null) {
                    EngineBridge.fromJson<List<DeviceRequestInfo>>(
                        jsonArray.toString(),
                        object : TypeToken<List<DeviceRequestInfo>>() {}
                    ) ?: emptyList()
                } else emptyList()
                // Applications are keyed by senderUserID alone, so two entries from the same
                // sender replace each other even when they ask for different devices.
                pendingDeviceApplications.value = mergeList(pendingDeviceApplications.value, modifyType, list) { it.senderUserID }
            }
            "pendingDeviceInvitations" -> {
                val jsonArray = outer.optJSONArray("pendingDeviceInvitations")
                val list = if (jsonArray != null) {
                    EngineBridge.fromJson<List<DeviceRequestInfo>>(
                        jsonArray.toString(),
                        object : TypeToken<List<DeviceRequestInfo>>() {}
                    ) ?: emptyList()
                } else emptyList()
                // Invitations use the same sender-only key as applications.
                pendingDeviceInvitations.value = mergeList(pendingDeviceInvitations.value, modifyType, list) { it.senderUserID }
            }
            "speakingUsers" -> {
                // Speaking volumes always replace the whole map regardless of the modify code; a
                // missing object clears every entry.
                val jsonObj = outer.optJSONObject("speakingUsers") ?: JSONObject()
                val map = mutableMapOf<String, Int>()
                val keys = jsonObj.keys()
                while (keys.hasNext()) {
                    val k = keys.next()
                    // A value that is not a number is stored as 0 instead of being skipped.
                    map[k] = jsonObj.optInt(k, 0)
                }
                // mutableMapOf builds a LinkedHashMap, so entries keep the order in which keys
                // were read from the JSON object.
                speakingUsers.value = map
            }
            "networkQualities" -> {
                // Network qualities are also rebuilt in full on every message, so any user absent
                // from the payload drops out of the map.
                val jsonObj = outer.optJSONObject("networkQualities") ?: JSONObject()
                val map = mutableMapOf<String, NetworkInfo>()
                val keys = jsonObj.keys()
                while (keys.hasNext()) {
                    val k = keys.next()
                    // Only object values are decoded; a non-object value, or one whose decode
                    // returns null, is left out of the map instead of being stored as null.
                    val info = jsonObj.optJSONObject(k)?.let {
                        EngineBridge.fromJson<NetworkInfo>(it.toString(), object : TypeToken<NetworkInfo>() {})
                    }
                    if (info != null) map[k] = info
                }
                networkQualities.value = map
            }
            "pendingParticipantList" -> {
                val jsonArray = outer.optJSONArray("pendingParticipantList")
                val list = if (jsonArray != null) {
                    EngineBridge.fromJson<List<RoomParticipant>>(
                        jsonArray.toString(),
                        object : TypeToken<List<RoomParticipant>>() {}
                    ) ?: emptyList()
                } else emptyList()
                pendingParticipantList.value = mergeList(pendingParticipantList.value, modifyType, list) { it.userID }
            }
            "localParticipant" -> {
                val jsonObj = outer.optJSONObject("localParticipant")
                // The local participant is replaced outright, and an absent object or a failed
                // decode sets it to null.
                localParticipant.value = if (jsonObj != null) {
                    EngineBridge.fromJson<RoomParticipant>(
                        jsonObj.toString(),
                        object : TypeToken<RoomParticipant>() {}
                    )
                } else null
            }
        }
    }

    /**
     * Both channels are global; each handler filters by this store's roomID. The null check on
     * both tokens stops a repeated onStart from adding duplicate subscriptions, which would
     * otherwise deliver every message twice.
     */
    override fun onStart(roomID: String) {
        if (eventSubscription == null && stateSubscription == null) {
            eventSubscription = EngineBridge.subscribe("RoomModule.event") { id, json -> onModuleEvent(id, json) }
            stateSubscription = EngineBridge.subscribe("RoomModule.stateChanged") { id, json -> onStateChanged(id, json) }
        }
    }

    /**
     * Tells the engine to destroy this room's module, then drops both subscriptions and all
     * listeners, returning the store to its pre-onStart state.
     */
    override fun onStop(roomID: String) {
        ModuleCallHelper.sendWithEmptyParams(EngineBridge, "RoomModule.destroyModule", null, roomID)
        eventSubscription?.let { EngineBridge.unsubscribe(it) }
        eventSubscription = null
        stateSubscription?.let { EngineBridge.unsubscribe(it) }
        stateSubscription = null
        // Clearing listeners here means a later onStart resumes state updates but delivers no
        // events until listeners are added again.
        listeners.clear()
    }

    /**
     * Asks the engine to create the room module for this roomID with an empty parameter map.
     */
    override fun onData(data: Any) {
        val params = emptyMap<String, Any>()
        EngineBridge.callApi("RoomModule.createModule", params, null, roomID)
    }

    /**
     * Each command method follows the same pattern: the enum is sent as its integer value, roomID
     * is both a parameter and the routing key, and the completion is passed to the bridge to
     * report the result.
     */
    override fun acceptOpenDeviceInvitation(userID: String, device: DeviceType, completion: CompletionHandler?) {
        val params = mapOf(
            "roomID" to roomID,
            "userID" to userID,
            "device" to device.value
        )
        EngineBridge.callApi("RoomModule.acceptOpenDeviceInvitation", params, completion, roomID)
    }

    /**
     * Listener registration is delegated to the dispatcher, which accepts null.
     */
    override fun addRoomParticipantListener(listener: RoomParticipantListener?) {
        listeners.addListener(listener)
    }

    override fun approveOpenDeviceRequest(device: DeviceType, userID: String, completion: CompletionHandler?) {
        val params = mapOf(
            "roomID" to roomID,
            "device" to device.value,
            "userID" to userID
        )
        EngineBridge.callApi("RoomModule.approveOpenDeviceRequest", params, completion, roomID)
    }

    override fun cancelOpenDeviceInvitation(userID: String, device: DeviceType, completion: CompletionHandler?) {
        val params = mapOf(
            "roomID" to roomID,
            "userID" to userID,
            "device" to device.value
        )
        EngineBridge.callApi("RoomModule.cancelOpenDeviceInvitation", params, completion, roomID)
    }

    /**
     * This call carries no userID, which suggests it acts on the local user's own request.
     */
    override fun cancelOpenDeviceRequest(device: DeviceType, completion: CompletionHandler?) {
        val params = mapOf(
            "roomID" to roomID,
            "device" to device.value
        )
        EngineBridge.callApi("RoomModule.cancelOpenDeviceRequest", params, completion, roomID)
    }

    override fun closeParticipantDevice(userID: String, device: DeviceType, completion: CompletionHandler?) {
        val params = mapOf(
            "roomID" to roomID,
            "userID" to userID,
            "device" to device.value
        )
        EngineBridge.callApi("RoomModule.closeParticipantDevice", params, completion, roomID)
    }

    override fun declineOpenDeviceInvitation(userID: String, device: DeviceType, completion: CompletionHandler?) {
        val params = mapOf(
            "roomID" to roomID,
            "userID" to userID,
            "device" to device.value
        )
        EngineBridge.callApi("RoomModule.declineOpenDeviceInvitation", params, completion, roomID)
    }

    override fun demoteParticipantToAudience(userID: String, completion: CompletionHandler?) {
        val params = mapOf(
            "roomID" to roomID,
            "userID" to userID
        )
        EngineBridge.callApi("RoomModule.demoteParticipantToAudience", params, completion, roomID)
    }

    /**
     * The same method handles disabling and re-enabling; the disable flag picks which one.
     */
    override fun disableAllDevices(device: DeviceType, disable: Boolean, completion: CompletionHandler?) {
        val params = mapOf(
            "roomID" to roomID,
            "device" to device.value,
            "disable" to disable
        )
        EngineBridge.callApi("RoomModule.disableAllDevices", params, completion, roomID)
    }

    override fun disableAllMessages(disable: Boolean, completion: CompletionHandler?) {
        val params = mapOf(
            "roomID" to roomID,
            "disable" to disable
        )
        EngineBridge.callApi("RoomModule.disableAllMessages", params, completion, roomID)
    }

    override fun disableUserMessage(userID: String, disable: Boolean, completion: CompletionHandler?) {
        val params = mapOf(
            "roomID" to roomID,
            "userID" to userID,
            "disable" to disable
        )
        EngineBridge.callApi("RoomModule.disableUserMessage", params, completion, roomID)
    }

    /**
     * A null cursor is sent as an empty string.
     */
    override fun getAudienceList(cursor: String?, completion: ListResultCompletionHandler<RoomUser>?) {
        val params = mapOf(
            "roomID" to roomID,
            "cursor" to (cursor ?: "")
        )
        // Results go only to the completion and are never written into audienceList or its cursor
        // flow.
        EngineBridge.callApiWithCallback("RoomModule.getAudienceList", params, roomID) { code, desc, data ->
            if (code == 0 && data != null) {
                val map = EngineBridge.parseMap(data)
                // The untyped list from parseMap is re-serialized and decoded again so its
                // elements become RoomUser objects; a missing or non-list field yields an empty
                // result.
                val jsonStr = EngineBridge.toJson((map?.get("list") as? List<*>) ?: emptyList<Any>())
                val users = EngineBridge.fromJson<List<RoomUser>>(
                    jsonStr,
                    object : TypeToken<List<RoomUser>>() {}
                ) ?: emptyList()
                // A missing or non-string cursor is passed on as an empty string.
                val nextCursor = (map?.get("cursor") as? String) ?: ""
                completion?.onSuccess(users, nextCursor)
            } else {
                completion?.onFailure(code, desc)
            }
        }
    }

    override fun getParticipantList(cursor: String?, completion: ListResultCompletionHandler<RoomParticipant>?) {
        val params = mapOf(
            "roomID" to roomID,
            "cursor" to (cursor ?: "")
        )
        // Uses the same success rule and list decoding as getAudienceList, but with
        // RoomParticipant elements; the results are not written into participantList.
        EngineBridge.callApiWithCallback("RoomModule.getParticipantList", params, roomID) { code, desc, data ->
            if (code == 0 && data != null) {
                val map = EngineBridge.parseMap(data)
                val jsonStr = EngineBridge.toJson((map?.get("list") as? List<*>) ?: emptyList<Any>())
                val participants = EngineBridge.fromJson<List<RoomParticipant>>(
                    jsonStr,
                    object : TypeToken<List<RoomParticipant>>() {}
                ) ?: emptyList()
                val nextCursor = (map?.get("cursor") as? String) ?: ""
                completion?.onSuccess(participants, nextCursor)
            } else {
                completion?.onFailure(code, desc)
            }
        }
    }

    /**
     * The timeout is forwarded unchanged and is not checked here.
     */
    override fun inviteToOpenDevice(userID: String, device: DeviceType, timeout: Int, completion: CompletionHandler?) {
        val params = mapOf(
            "roomID" to roomID,
            "userID" to userID,
            "device" to device.value,
            "timeout" to timeout
        )
        EngineBridge.callApi("RoomModule.inviteToOpenDevice", params, completion, roomID)
    }

    override fun kickUser(userID: String, completion: CompletionHandler?) {
        val params = mapOf(
            "roomID" to roomID,
            "userID" to userID
        )
        EngineBridge.callApi("RoomModule.kickUser", params, completion, roomID)
    }

    /**
     * Fire-and-forget: it uses callApiNoCallback and has no completion, so a failure is not
     * reported to the caller.
     */
    override fun muteMicrophone() {
        val params = mapOf("roomID" to roomID)
        EngineBridge.callApiNoCallback("RoomModule.muteMicrophone", params, roomID)
    }

    override fun promoteAudienceToParticipant(userID: String, completion: CompletionHandler?) {
        val params = mapOf(
            "roomID" to roomID,
            "userID" to userID
        )
        EngineBridge.callApi("RoomModule.promoteAudienceToParticipant", params, completion, roomID)
    }

    override fun rejectOpenDeviceRequest(device: DeviceType, userID: String, completion: CompletionHandler?) {
        val params = mapOf(
            "roomID" to roomID,
            "device" to device.value,
            "userID" to userID
        )
        EngineBridge.callApi("RoomModule.rejectOpenDeviceRequest", params, completion, roomID)
    }

    override fun removeRoomParticipantListener(listener: RoomParticipantListener?) {
        listeners.removeListener(listener)
    }

    /**
     * The timeout is forwarded as given, the same as in inviteToOpenDevice.
     */
    override fun requestToOpenDevice(device: DeviceType, timeout: Int, completion: CompletionHandler?) {
        val params = mapOf(
            "roomID" to roomID,
            "device" to device.value,
            "timeout" to timeout
        )
        EngineBridge.callApi("RoomModule.requestToOpenDevice", params, completion, roomID)
    }

    override fun revokeAdmin(userID: String, completion: CompletionHandler?) {
        val params = mapOf(
            "roomID" to roomID,
            "userID" to userID
        )
        EngineBridge.callApi("RoomModule.revokeAdmin", params, completion, roomID)
    }

    override fun searchUsers(keyword: String, completion: ListResultCompletionHandler<RoomUser>?) {
        val params = mapOf(
            "roomID" to roomID,
            "keyword" to keyword
        )
        // Uses the same decoding as the paging queries and also returns a cursor, defaulting to an
        // empty string.
        EngineBridge.callApiWithCallback("RoomModule.searchUsers", params, roomID) { code, desc, data ->
            if (code == 0 && data != null) {
                val map = EngineBridge.parseMap(data)
                val jsonStr = EngineBridge.toJson((map?.get("list") as? List<*>) ?: emptyList<Any>())
                val users = EngineBridge.fromJson<List<RoomUser>>(
                    jsonStr,
                    object : TypeToken<List<RoomUser>>() {}
                ) ?: emptyList()
                val nextCursor = (map?.get("cursor") as? String) ?: ""
                completion?.onSuccess(users, nextCursor)
            } else {
                completion?.onFailure(code, desc)
            }
        }
    }

    override fun setAdmin(userID: String, completion: CompletionHandler?) {
        val params = mapOf(
            "roomID" to roomID,
            "userID" to userID
        )
        EngineBridge.callApi("RoomModule.setAdmin", params, completion, roomID)
    }

    override fun transferOwner(userID: String, completion: CompletionHandler?) {
        val params = mapOf(
            "roomID" to roomID,
            "userID" to userID
        )
        EngineBridge.callApi("RoomModule.transferOwner", params, completion, roomID)
    }

    /**
     * Unlike muteMicrophone, this call takes a completion and reports its result.
     */
    override fun unmuteMicrophone(completion: CompletionHandler?) {
        val params = mapOf("roomID" to roomID)
        EngineBridge.callApi("RoomModule.unmuteMicrophone", params, completion, roomID)
    }

    /**
     * The metadata map is put in the parameters as the caller's own HashMap, so how it is encoded
     * is up to EngineBridge.callApi.
     */
    override fun updateParticipantMetaData(userID: String, metaData: HashMap<String, String>, completion: CompletionHandler?) {
        val params = mapOf(
            "roomID" to roomID,
            "userID" to userID,
            "metaData" to metaData
        )
        EngineBridge.callApi("RoomModule.updateParticipantMetaData", params, completion, roomID)
    }

    override fun updateParticipantNameCard(userID: String, nameCard: String, completion: CompletionHandler?) {
        val params = mapOf(
            "roomID" to roomID,
            "userID" to userID,
            "nameCard" to nameCard
        )
        EngineBridge.callApi("RoomModule.updateParticipantNameCard", params, completion, roomID)
    }
}
