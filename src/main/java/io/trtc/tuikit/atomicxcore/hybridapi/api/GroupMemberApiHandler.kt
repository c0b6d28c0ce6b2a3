/*
 * Routes group-member bridge calls to a GroupMemberStore: dispatch matches request.api to one
 * handler, which reads loosely typed values from request.params, coerces them with the parse
 * helpers and calls the store. The store's completion handler turns the outcome into a response
 * string passed to callback. The parse helpers accept lists, numbers, names or JSON text, and
 * default instead of failing when a value is absent. Unknown api names get an error response
 * straight away.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.api

import io.trtc.tuikit.atomicxcore.api.group.GetMemberInfoCompletionHandler
import io.trtc.tuikit.atomicxcore.api.group.GroupMember
import io.trtc.tuikit.atomicxcore.api.group.GroupMemberFilterRole
import io.trtc.tuikit.atomicxcore.api.group.GroupMemberRole
import io.trtc.tuikit.atomicxcore.api.group.GroupMemberStore
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridRequest
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.buildErrorResponse
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.buildSuccessResponse
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.createCompletionHandler
import io.trtc.tuikit.atomicxcore.hybridapi.json.gson

internal class GroupMemberApiHandler {

    /**
     * A null params map becomes an empty map, so a missing userIDList parses to an empty list and
     * the store is still called.
     */
    private fun handleAddMember(store: GroupMemberStore, request: HybridRequest, callback: (String) -> Unit) {
        val p = request.params ?: emptyMap()
        store.addMember(
            members = parseStringList(p["userIDList"]),
            handler = request.createCompletionHandler(callback)
        )
    }

    private fun handleDeleteMember(store: GroupMemberStore, request: HybridRequest, callback: (String) -> Unit) {
        val p = request.params ?: emptyMap()
        store.deleteMember(
            members = parseStringList(p["userIDList"]),
            handler = request.createCompletionHandler(callback)
        )
    }

    /**
     * Needs its own handler instead of createCompletionHandler because success carries data; the
     * member list is sent under the key memberInfoList in the success response.
     */
    private fun handleGetMemberInfo(store: GroupMemberStore, request: HybridRequest, callback: (String) -> Unit) {
        val p = request.params ?: emptyMap()
        store.getMemberInfo(
            userIDs = parseStringList(p["userIDList"]),
            handler = object : GetMemberInfoCompletionHandler {
                override fun onSuccess(memberInfoList: List<GroupMember>) {
                    callback(request.buildSuccessResponse(mapOf("memberInfoList" to memberInfoList)))
                }
                override fun onFailure(code: Int, desc: String) {
                    callback(request.buildErrorResponse(code, desc))
                }
            }
        )
    }

    private fun handleLoadMembers(store: GroupMemberStore, request: HybridRequest, callback: (String) -> Unit) {
        val p = request.params ?: emptyMap()
        store.loadMembers(
            filter = parseFilterRoleList(p["roleList"]),
            handler = request.createCompletionHandler(callback)
        )
    }

    /**
     * Takes no parameters from the request; only the handler is passed to the store.
     */
    private fun handleLoadMoreMembers(store: GroupMemberStore, request: HybridRequest, callback: (String) -> Unit) {
        store.loadMoreMembers(handler = request.createCompletionHandler(callback))
    }

    private fun handleMuteMember(store: GroupMemberStore, request: HybridRequest, callback: (String) -> Unit) {
        val p = request.params ?: emptyMap()
        // A missing or non-string userID is sent as an empty string rather than rejected.
        val userID = p["userID"] as? String ?: ""
        // Any Number is accepted and cut to a whole number by toLong, so 60.9 becomes 60 seconds;
        // a missing time gives 0.
        val time = p["time"] as? Number ?: 0
        store.muteMember(
            userID = userID,
            seconds = time.toLong(),
            handler = request.createCompletionHandler(callback)
        )
    }

    /**
     * A Number goes straight to parse. A string is tried first as an integer, then matched against
     * entry names in any case. Anything else yields null, and the callers drop it.
     */
    private fun parseFilterRole(o: Any?): GroupMemberFilterRole? = when (o) {
        is Number -> GroupMemberFilterRole.parse(o.toInt())
        is String -> o.toIntOrNull()?.let { GroupMemberFilterRole.parse(it) }
            ?: GroupMemberFilterRole.entries.firstOrNull { it.name.equals(o, ignoreCase = true) }
        else -> null
    }

    // Accepts a list, a single numeric string or a JSON array string; falls back to ALL when nothing parses.
    private fun parseFilterRoleList(o: Any?): List<GroupMemberFilterRole> {
        // Unparseable list items are dropped. For a string, gson turns JSON numbers into Double,
        // so the array text [1,"x"] gives 1.0, which becomes parse(1) through toInt, while "x" is
        // kept only if it names an entry. Malformed JSON gives an empty list through runCatching.
        val result = when (o) {
            is List<*> -> o.mapNotNull { parseFilterRole(it) }
            is String -> o.toIntOrNull()?.let { listOfNotNull(GroupMemberFilterRole.parse(it)) }
                ?: runCatching {
                    gson.fromJson(o, Array<Any>::class.java)?.mapNotNull { parseFilterRole(it) } ?: emptyList()
                }.getOrDefault(emptyList())
            else -> emptyList()
        }
        // An empty result, for example from [] or from names that match nothing, becomes a single
        // ALL filter, so loadMembers always gets at least one role.
        return result.ifEmpty { listOf(GroupMemberFilterRole.ALL) }
    }

    /**
     * Every input ends in GroupMemberRole.parse: a number passes through, a string is used as an
     * integer or as an entry name's value, and anything else falls back to MEMBER.value.
     */
    private fun parseMemberRole(o: Any?): GroupMemberRole = GroupMemberRole.parse(
        when (o) {
            is Number -> o.toInt()
            is String -> o.toIntOrNull()
                ?: GroupMemberRole.entries.firstOrNull { it.name.equals(o, ignoreCase = true) }?.value
                ?: GroupMemberRole.MEMBER.value
            else -> GroupMemberRole.MEMBER.value
        }
    )

    /**
     * A list keeps only its String elements, so [“a”, 3] gives [“a”]. A string is decoded as a
     * JSON string array, and a null decode result gives an empty list.
     */
    private fun parseStringList(o: Any?): List<String> = when (o) {
        is List<*> -> o.filterIsInstance<String>()
        is String -> gson.fromJson(o, Array<String>::class.java)?.toList() ?: emptyList()
        else -> emptyList()
    }

    private fun handleSetMemberRole(store: GroupMemberStore, request: HybridRequest, callback: (String) -> Unit) {
        val p = request.params ?: emptyMap()
        // A missing userID is sent as an empty string.
        val userID = p["userID"] as? String ?: ""
        store.setMemberRole(
            userID = userID,
            role = parseMemberRole(p["role"]),
            handler = request.createCompletionHandler(callback)
        )
    }

    private fun handleSetSelfNameCard(store: GroupMemberStore, request: HybridRequest, callback: (String) -> Unit) {
        val p = request.params ?: emptyMap()
        // A missing or non-string nameCard is sent as an empty string.
        val nameCard = p["nameCard"] as? String ?: ""
        store.setSelfNameCard(
            nameCard = nameCard,
            handler = request.createCompletionHandler(callback)
        )
    }

    fun dispatch(
        store: GroupMemberStore,
        request: HybridRequest,
        callback: (String) -> Unit
    ) {
        // Matching is exact and case-sensitive. Any other name, including a null api, gets error
        // code 6017 with the api name in the message, and no store call is made.
        when (request.api) {
            "loadMembers" -> handleLoadMembers(store, request, callback)
            "loadMoreMembers" -> handleLoadMoreMembers(store, request, callback)
            "addMember" -> handleAddMember(store, request, callback)
            "deleteMember" -> handleDeleteMember(store, request, callback)
            "setMemberRole" -> handleSetMemberRole(store, request, callback)
            "muteMember" -> handleMuteMember(store, request, callback)
            "getMemberInfo" -> handleGetMemberInfo(store, request, callback)
            "setSelfNameCard" -> handleSetSelfNameCard(store, request, callback)
            else -> callback(request.buildErrorResponse(
                6017,
                "Unknown api: ${request.api} in GroupMember"
            ))
        }
    }
}
