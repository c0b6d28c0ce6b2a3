/*
 * Routes group requests from the hybrid bridge to a GroupStore and reports each outcome through a
 * single string callback. handle picks a private method by the request's api name; each method
 * reads loosely typed values from request.params, converts them to store arguments, and calls the
 * store. Most store calls get a completion handler built by request.createCompletionHandler.
 * createGroup and getGroupInfo use their own handlers to put the returned value into the success
 * response. The extension helpers at the bottom turn maps, JSON strings and numbers into models or
 * enum values, returning null or a default when conversion fails.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.api

import io.trtc.tuikit.atomicxcore.api.group.CreateGroupCompletionHandler
import io.trtc.tuikit.atomicxcore.api.group.GetGroupInfoCompletionHandler
import io.trtc.tuikit.atomicxcore.api.group.GroupApplicationInfo
import io.trtc.tuikit.atomicxcore.api.group.GroupCreateParams
import io.trtc.tuikit.atomicxcore.api.group.GroupInfo
import io.trtc.tuikit.atomicxcore.api.group.GroupInviteOption
import io.trtc.tuikit.atomicxcore.api.group.GroupJoinOption
import io.trtc.tuikit.atomicxcore.api.group.GroupStore
import io.trtc.tuikit.atomicxcore.api.group.GroupType
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridRequest
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.buildErrorResponse
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.buildSuccessResponse
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.createCompletionHandler
import io.trtc.tuikit.atomicxcore.hybridapi.json.gson

/**
 * IM group operations (the "Group" feature, backed by GroupStore).
 *
 * Includes group management, applications, and group attributes. Params:
 * - createGroup: params.params (or params itself) = GroupCreateParams (JSON)
 * - getGroupInfo / dismissGroup / quitGroup: params.groupID
 * - loadGroupAttributes: params.groupID, params.keys
 * - joinGroup: params.groupID, params.message
 * - refuseApplication / acceptApplication: params.info = GroupApplicationInfo (JSON)
 * - setInviteOption: params.groupID, params.option (GroupInviteOption); setJoinOption: params.groupID,
 *   params.option (GroupJoinOption); muteAllMembers: params.groupID, params.isMuted;
 *   changeOwner: params.groupID, params.newOwnerID; updateProfile: params.groupInfo = GroupInfo (JSON)
 */
internal class GroupAPI {

    /**
     * Every branch ends with exactly one callback, either from the store handler or from an early
     * error. An api name not listed here is answered immediately with code 6017 and never reaches
     * the store.
     */
    fun handle(store: GroupStore, request: HybridRequest, callback: (String) -> Unit) {
        when (request.api) {
            // Group CRUD and profile
            "createGroup" -> createGroup(store, request, callback)
            "dismissGroup" -> dismissGroup(store, request, callback)
            "quitGroup" -> quitGroup(store, request, callback)
            "updateProfile" -> updateProfile(store, request, callback)
            "getGroupInfo" -> getGroupInfo(store, request, callback)
            "changeOwner" -> changeOwner(store, request, callback)
            // Join / invite
            "joinGroup" -> joinGroup(store, request, callback)
            "setInviteOption" -> setInviteOption(store, request, callback)
            "setJoinOption" -> setJoinOption(store, request, callback)
            "loadJoinedGroups" -> loadJoinedGroups(store, request, callback)
            // Group mute
            "muteAllMembers" -> muteAllMembers(store, request, callback)
            // Group attributes
            "loadGroupAttributes" -> loadGroupAttributes(store, request, callback)
            // Applications
            "loadApplications" -> loadApplications(store, request, callback)
            "acceptApplication" -> acceptApplication(store, request, callback)
            "refuseApplication" -> refuseApplication(store, request, callback)
            "clearApplicationUnreadCount" -> clearApplicationUnreadCount(store, request, callback)
            else -> callback(request.buildErrorResponse(6017, "Unknown api: ${request.api} in Group"))
        }
    }

    private fun createGroup(store: GroupStore, request: HybridRequest, callback: (String) -> Unit) {
        // Accepts either a nested "params" object or the create fields placed directly in params.
        // If params itself is null, raw is null and toCreateParams fails, so the caller gets the
        // "params is invalid" error.
        val raw = request.params?.get("params") ?: request.params
        val params = raw.toCreateParams() ?: run {
            callback(request.buildErrorResponse(6017, "params is invalid"))
            return
        }
        // The success payload carries only the new group's ID under "groupID". Failures pass the
        // store's code and description through unchanged.
        store.createGroup(
            params,
            object : CreateGroupCompletionHandler {
                override fun onSuccess(groupID: String) {
                    callback(request.buildSuccessResponse(mapOf("groupID" to groupID)))
                }
                override fun onFailure(code: Int, desc: String) {
                    callback(request.buildErrorResponse(code, desc))
                }
            },
        )
    }

    private fun dismissGroup(store: GroupStore, request: HybridRequest, callback: (String) -> Unit) {
        // A missing or non-string groupID becomes an empty string and is still passed to the
        // store; no check is made here. quitGroup, getGroupInfo, changeOwner and the option
        // setters read groupID the same way.
        val groupID = request.params?.get("groupID") as? String ?: ""
        store.dismissGroup(groupID, request.createCompletionHandler(callback))
    }

    private fun quitGroup(store: GroupStore, request: HybridRequest, callback: (String) -> Unit) {
        val groupID = request.params?.get("groupID") as? String ?: ""
        store.quitGroup(groupID, request.createCompletionHandler(callback))
    }

    private fun updateProfile(store: GroupStore, request: HybridRequest, callback: (String) -> Unit) {
        val map = request.params
        // groupInfo may arrive as a map or as a JSON string. A null value or a parse failure sends
        // the 6017 error before the store is called.
        val groupInfo = map?.get("groupInfo").toGroupInfo() ?: run {
            callback(request.buildErrorResponse(6017, "groupInfo is invalid"))
            return
        }
        store.updateProfile(groupInfo, request.createCompletionHandler(callback))
    }

    private fun getGroupInfo(store: GroupStore, request: HybridRequest, callback: (String) -> Unit) {
        val groupID = request.params?.get("groupID") as? String ?: ""
        store.getGroupInfo(groupID, object : GetGroupInfoCompletionHandler {
            override fun onSuccess(groupInfo: GroupInfo) {
                // The GroupInfo object goes into the response under "groupInfo" rather than as the
                // top-level payload.
                callback(request.buildSuccessResponse(mapOf("groupInfo" to groupInfo)))
            }
            override fun onFailure(code: Int, desc: String) {
                callback(request.buildErrorResponse(code, desc))
            }
        })
    }

    private fun changeOwner(store: GroupStore, request: HybridRequest, callback: (String) -> Unit) {
        val groupID = request.params?.get("groupID") as? String ?: ""
        // Neither ID is validated. A missing newOwnerID is sent to the store as an empty string.
        val newOwnerID = request.params?.get("newOwnerID") as? String ?: ""
        store.changeOwner(groupID, newOwnerID, request.createCompletionHandler(callback))
    }

    // --- Join / invite ---

    private fun joinGroup(store: GroupStore, request: HybridRequest, callback: (String) -> Unit) {
        // Null params are treated as an empty map. message stays nullable, so an absent or
        // non-string message is passed to the store as null rather than as an empty string.
        val map = request.params ?: emptyMap()
        val groupID = map["groupID"] as? String ?: ""
        val message = map["message"] as? String
        store.joinGroup(groupID, message, request.createCompletionHandler(callback))
    }

    /** params.option: GroupInviteOption as int or as name string. */
    private fun setInviteOption(store: GroupStore, request: HybridRequest, callback: (String) -> Unit) {
        val map = request.params ?: emptyMap()
        val groupID = map["groupID"] as? String ?: ""
        // The option is never rejected. Anything unreadable, including a missing key, is applied
        // as GroupInviteOption.ANY.
        store.setInviteOption(groupID, map["option"].toInviteOption(), request.createCompletionHandler(callback))
    }

    /** params.option: GroupJoinOption as int or as name string. */
    private fun setJoinOption(store: GroupStore, request: HybridRequest, callback: (String) -> Unit) {
        val map = request.params ?: emptyMap()
        val groupID = map["groupID"] as? String ?: ""
        // Same fallback as setInviteOption: an unreadable option becomes GroupJoinOption.ANY.
        store.setJoinOption(groupID, map["option"].toJoinOption(), request.createCompletionHandler(callback))
    }

    private fun loadJoinedGroups(store: GroupStore, request: HybridRequest, callback: (String) -> Unit) {
        store.loadJoinedGroups(request.createCompletionHandler(callback))
    }

    // --- Group mute ---

    private fun muteAllMembers(store: GroupStore, request: HybridRequest, callback: (String) -> Unit) {
        val groupID = request.params?.get("groupID") as? String ?: ""
        // Only a real Boolean counts. A JSON number 1 or the string "true" is not a Boolean, so it
        // falls back to false and unmutes the group.
        val isMuted = request.params?.get("isMuted") as? Boolean ?: false
        store.muteAllMembers(groupID, isMuted, request.createCompletionHandler(callback))
    }

    // --- Group attributes ---

    private fun loadGroupAttributes(store: GroupStore, request: HybridRequest, callback: (String) -> Unit) {
        val map = request.params ?: emptyMap()
        val groupID = map["groupID"] as? String ?: ""
        // A missing "keys" entry yields null, which differs from an empty list. A present but
        // unusable value, such as a number, yields an empty list.
        val keys = map["keys"].toStringListOrNull()
        store.loadGroupAttributes(groupID, keys, request.createCompletionHandler(callback))
    }

    // --- Applications ---

    private fun loadApplications(store: GroupStore, request: HybridRequest, callback: (String) -> Unit) {
        store.loadApplications(request.createCompletionHandler(callback))
    }

    private fun acceptApplication(store: GroupStore, request: HybridRequest, callback: (String) -> Unit) {
        val map = request.params
        // Two separate checks give the same message: one for a missing "info" entry and one for a
        // value that cannot be parsed into GroupApplicationInfo.
        val infoObj = map?.get("info") ?: run {
            callback(request.buildErrorResponse(6017, "info is invalid"))
            return
        }
        val info = infoObj.toApplicationInfo() ?: run {
            callback(request.buildErrorResponse(6017, "info is invalid"))
            return
        }
        store.acceptApplication(info, request.createCompletionHandler(callback))
    }

    private fun refuseApplication(store: GroupStore, request: HybridRequest, callback: (String) -> Unit) {
        val map = request.params
        val infoObj = map?.get("info") ?: run {
            callback(request.buildErrorResponse(6017, "info is invalid"))
            return
        }
        val info = infoObj.toApplicationInfo() ?: run {
            callback(request.buildErrorResponse(6017, "info is invalid"))
            return
        }
        store.refuseApplication(info, request.createCompletionHandler(callback))
    }

    private fun clearApplicationUnreadCount(store: GroupStore, request: HybridRequest, callback: (String) -> Unit) {
        store.clearApplicationUnreadCount(request.createCompletionHandler(callback))
    }

    // --- JSON → model casting helpers ---

    private fun Any?.toCreateParams(): GroupCreateParams? = when (this) {
        is Map<*, *> -> runCatching {
            // The unchecked cast does no runtime key check. toMutableMap copies the entries, so
            // the groupType rewrite below does not change the request's own params map.
            @Suppress("UNCHECKED_CAST")
            val map = (this as Map<String, Any?>).toMutableMap()
            // groupType is always normalized; a missing or non-string value becomes WORK
            map["groupType"] = map["groupType"].toGroupType().value
            // The map is serialized to JSON and parsed back into the typed model. Any exception on
            // the way is caught by runCatching, so the result is null and createGroup reports
            // "params is invalid".
            gson.fromJson(gson.toJson(map), GroupCreateParams::class.java)
        }.getOrNull()
        is String -> runCatching { gson.fromJson(this, GroupCreateParams::class.java) }.getOrNull()
        else -> null
    }

    /**
     * Both the map and the string branch set rawApplication to null after parsing. Whatever the
     * input held for that field, it is not passed on to acceptApplication or refuseApplication.
     */
    private fun Any?.toApplicationInfo(): GroupApplicationInfo? = when (this) {
        is Map<*, *> -> runCatching {
            gson.fromJson(gson.toJson(this), GroupApplicationInfo::class.java)
        }.getOrNull()?.apply { rawApplication = null }
        is String -> runCatching { gson.fromJson(this, GroupApplicationInfo::class.java) }.getOrNull()?.apply { rawApplication = null }
        else -> null
    }

    /**
     * Same map-or-string conversion as the other model helpers, with no field normalization. A
     * failed parse returns null.
     */
    private fun Any?.toGroupInfo(): GroupInfo? = when (this) {
        is Map<*, *> -> runCatching {
            gson.fromJson(gson.toJson(this), GroupInfo::class.java)
        }.getOrNull()
        is String -> runCatching { gson.fromJson(this, GroupInfo::class.java) }.getOrNull()
        else -> null
    }

    /**
     * Matching is tried in order. A Number is truncated by toInt, so 2.7 becomes 2, and passed to
     * parse; a numeric string is also passed to parse. Otherwise the enum name is matched ignoring
     * case, then the name with underscores removed, so a constant named A_B matches "ab". Anything
     * else gives ANY.
     */
    private fun Any?.toInviteOption(): GroupInviteOption = when (this) {
        is Number -> GroupInviteOption.parse(toInt())
        is String -> toIntOrNull()?.let { GroupInviteOption.parse(it) }
            ?: GroupInviteOption.entries.firstOrNull { it.name.equals(this, ignoreCase = true) }
            ?: GroupInviteOption.entries.firstOrNull { it.name.replace("_", "").equals(this, ignoreCase = true) }
            ?: GroupInviteOption.ANY
        else -> GroupInviteOption.ANY
    }

    /**
     * Same matching order and ANY fallback as toInviteOption, applied to GroupJoinOption.
     */
    private fun Any?.toJoinOption(): GroupJoinOption = when (this) {
        is Number -> GroupJoinOption.parse(toInt())
        is String -> toIntOrNull()?.let { GroupJoinOption.parse(it) }
            ?: GroupJoinOption.entries.firstOrNull { it.name.equals(this, ignoreCase = true) }
            ?: GroupJoinOption.entries.firstOrNull { it.name.replace("_", "").equals(this, ignoreCase = true) }
            ?: GroupJoinOption.ANY
        else -> GroupJoinOption.ANY
    }

    /**
     * Only strings reach GroupType.parse. Null, numbers and other values always become WORK.
     */
    private fun Any?.toGroupType(): GroupType = if (this is String) GroupType.parse(this) else GroupType.WORK

    /**
     * A list keeps only its String elements, so ["a", 1, "b"] becomes ["a", "b"]. A string is
     * parsed as a JSON array of strings, and a parse failure gives an empty list.
     */
    private fun Any?.toStringList(): List<String> = when (this) {
        is List<*> -> filterIsInstance<String>()
        is String -> runCatching { gson.fromJson(this, Array<String>::class.java) }.getOrNull().orEmpty().toList()
        else -> emptyList()
    }

    /**
     * Keeps null distinct from an empty list, so loadGroupAttributes can tell an absent "keys"
     * entry from an empty one.
     */
    private fun Any?.toStringListOrNull(): List<String>? = if (this == null) null else toStringList()
}
