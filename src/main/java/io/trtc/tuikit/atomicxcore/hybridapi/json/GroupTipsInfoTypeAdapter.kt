/*
 * Serializes the GroupTipsInfo variants to JSON objects tagged with a "type" string, and rebuilds
 * them from such objects. write emits the tag first, then the variant's fields, turning
 * GroupMember values and member lists into trees with the shared gson and streaming those trees
 * through jsonElementAdapter. read first loads the whole value as a tree, so field order does not
 * matter, then dispatches on the tag and fills absent fields with defaults through the parse
 * helpers. The tag strings in the companion object are shared by both directions, so renaming one
 * changes the wire format for readers and writers together.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.json

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import io.trtc.tuikit.atomicxcore.api.group.GroupInviteOption
import io.trtc.tuikit.atomicxcore.api.group.GroupJoinOption
import io.trtc.tuikit.atomicxcore.api.group.GroupMember
import io.trtc.tuikit.atomicxcore.api.message.GroupTipsInfo

class GroupTipsInfoTypeAdapter(
    private val gson: Gson
) : TypeAdapter<GroupTipsInfo>() {

    /**
     * Adapter for raw JSON trees, obtained once from the same gson. read uses it to capture a
     * whole value before inspecting the tag, and write uses it to emit trees built by
     * gson.toJsonTree into the open stream.
     */
    private val jsonElementAdapter = gson.getAdapter(JsonElement::class.java)

    // 字段名常量定义
    companion object {
        // TYPE_KEY names the discriminator field and the other constants are its possible values.
        // read matches them exactly and case-sensitively, and any other value yields
        // GroupTipsInfo.Unknown.
        private const val TYPE_KEY = "type"
        private const val UNKNOWN_TYPE = "Unknown"
        private const val JOIN_GROUP_TYPE = "JoinGroup"
        private const val INVITE_TO_GROUP_TYPE = "InviteToGroup"
        private const val QUIT_GROUP_TYPE = "QuitGroup"
        private const val KICKED_FROM_GROUP_TYPE = "KickedFromGroup"
        private const val SET_GROUP_ADMIN_TYPE = "SetGroupAdmin"
        private const val CANCEL_GROUP_ADMIN_TYPE = "CancelGroupAdmin"
        private const val CHANGE_GROUP_NAME_TYPE = "ChangeGroupName"
        private const val CHANGE_GROUP_AVATAR_TYPE = "ChangeGroupAvatar"
        private const val CHANGE_GROUP_NOTIFICATION_TYPE = "ChangeGroupNotification"
        private const val CHANGE_GROUP_INTRODUCTION_TYPE = "ChangeGroupIntroduction"
        private const val CHANGE_GROUP_OWNER_TYPE = "ChangeGroupOwner"
        private const val CHANGE_GROUP_MUTE_ALL_TYPE = "ChangeGroupMuteAll"
        private const val CHANGE_JOIN_GROUP_APPROVAL_TYPE = "ChangeJoinGroupApproval"
        private const val CHANGE_INVITE_TO_GROUP_APPROVAL_TYPE = "ChangeInviteToGroupApproval"
        private const val MUTE_GROUP_MEMBER_TYPE = "MuteGroupMember"
        private const val PIN_GROUP_MESSAGE_TYPE = "PinGroupMessage"
        private const val UNPIN_GROUP_MESSAGE_TYPE = "UnpinGroupMessage"
    }

    /**
     * Turns a raw option value into a GroupInviteOption by number. A Number or numeric String
     * converts directly, a JSON primitive is read with asInt, and null, JsonNull, objects, arrays
     * or a non-numeric String fall back to 0. The number is then matched against each entry's
     * value: a primitive 2 picks the entry whose value is 2, and a number that matches no entry
     * gives FORBID. In this adapter, read only ever passes a JsonElement or null.
     */
    private fun parseGroupInviteOption(optionElement: Any?): GroupInviteOption {
        val groupInviteOptionValue = when (optionElement) {
            is Number -> optionElement.toInt()
            is String -> optionElement.toIntOrNull() ?: 0
            is JsonElement -> if (optionElement.isJsonPrimitive) {
                optionElement.asInt
            } else 0
            else -> 0
        }
        return GroupInviteOption.entries.find { it.value == groupInviteOptionValue } ?: GroupInviteOption.FORBID
    }

    /**
     * Same conversion as parseGroupInviteOption, but for GroupJoinOption. Unreadable input becomes
     * 0, and a number that matches no entry's value becomes FORBID. write stores the option's
     * numeric value, which this lookup maps back to an entry.
     */
    private fun parseGroupJoinOption(optionElement: Any?): GroupJoinOption {
        val joinOptionValue = when (optionElement) {
            is Number -> optionElement.toInt()
            is String -> optionElement.toIntOrNull() ?: 0
            is JsonElement -> if (optionElement.isJsonPrimitive) {
                optionElement.asInt
            } else 0
            else -> 0
        }
        return GroupJoinOption.entries.find { it.value == joinOptionValue } ?: GroupJoinOption.FORBID
    }

    /**
     * Deserializes one member from the named key with gson. A missing key gives a null element,
     * for which fromJson returns null, and any throwable during conversion is caught. Both cases
     * yield GroupMember(""), so the variant can still be built with a non-null member.
     */
    private fun parseGroupMember(jsonObject: JsonObject, memberKey: String): GroupMember {
        return try {
            val element = jsonObject.get(memberKey)
            gson.fromJson(element, GroupMember::class.java) ?: GroupMember("")
        } catch (e: Throwable) {
            GroupMember("")
        }
    }

    /**
     * Deserializes the array under listKey element by element. A missing key returns an empty
     * list. An element that fails to convert, or a JSON null element, is dropped by mapNotNull, so
     * [valid, null, valid] yields two members and the result can be shorter than the source array.
     */
    private fun parseGroupMemberList(jsonObject: JsonObject, listKey: String): List<GroupMember> {
        val array = jsonObject.getAsJsonArray(listKey) ?: return emptyList()
        return array.mapNotNull { jsonElement ->
            try {
                gson.fromJson(jsonElement, GroupMember::class.java)
            } catch (_: Throwable) {
                null
            }
        }
    }

    /**
     * Writes the tag, then the variant's payload fields, inside one JSON object, and writes a null
     * value as JSON null instead of an object. Members and member lists go through gson.toJsonTree
     * and jsonElementAdapter, so their format follows whatever adapter gson has for GroupMember,
     * the same one the read helpers use.
     */
    override fun write(out: JsonWriter, value: GroupTipsInfo?) {
        if (value == null) {
            out.nullValue()
            return
        }

        out.beginObject()
        when (value) {
            is GroupTipsInfo.JoinGroup -> {
                out.name(TYPE_KEY).value(JOIN_GROUP_TYPE)
                out.name("joinMember").serializeGroupMember(value.joinMember)
            }
            is GroupTipsInfo.InviteToGroup -> {
                out.name(TYPE_KEY).value(INVITE_TO_GROUP_TYPE)
                out.name("inviter").serializeGroupMember(value.inviter)
                out.name("invitees")
                jsonElementAdapter.write(out, gson.toJsonTree(value.invitees))
            }
            is GroupTipsInfo.QuitGroup -> {
                out.name(TYPE_KEY).value(QUIT_GROUP_TYPE)
                out.name("quitMember").serializeGroupMember(value.quitMember)
            }
            is GroupTipsInfo.KickedFromGroup -> {
                out.name(TYPE_KEY).value(KICKED_FROM_GROUP_TYPE)
                out.name("opUser").serializeGroupMember(value.opUser)
                out.name("kickedMembers")
                jsonElementAdapter.write(out, gson.toJsonTree(value.kickedMembers))
            }
            is GroupTipsInfo.SetGroupAdmin -> {
                out.name(TYPE_KEY).value(SET_GROUP_ADMIN_TYPE)
                out.name("opUser").serializeGroupMember(value.opUser)
                out.name("setAdminMembers")
                jsonElementAdapter.write(out, gson.toJsonTree(value.setAdminMembers))
            }
            is GroupTipsInfo.CancelGroupAdmin -> {
                out.name(TYPE_KEY).value(CANCEL_GROUP_ADMIN_TYPE)
                out.name("opUser").serializeGroupMember(value.opUser)
                out.name("cancelAdminMembers")
                jsonElementAdapter.write(out, gson.toJsonTree(value.cancelAdminMembers))
            }
            is GroupTipsInfo.ChangeGroupName -> {
                out.name(TYPE_KEY).value(CHANGE_GROUP_NAME_TYPE)
                out.name("opUser").serializeGroupMember(value.opUser)
                out.name("groupName").value(value.groupName)
            }
            is GroupTipsInfo.ChangeGroupAvatar -> {
                out.name(TYPE_KEY).value(CHANGE_GROUP_AVATAR_TYPE)
                out.name("opUser").serializeGroupMember(value.opUser)
                out.name("groupAvatar").value(value.groupAvatar)
            }
            is GroupTipsInfo.ChangeGroupNotification -> {
                out.name(TYPE_KEY).value(CHANGE_GROUP_NOTIFICATION_TYPE)
                out.name("opUser").serializeGroupMember(value.opUser)
                out.name("groupNotification").value(value.groupNotification)
            }
            is GroupTipsInfo.ChangeGroupIntroduction -> {
                out.name(TYPE_KEY).value(CHANGE_GROUP_INTRODUCTION_TYPE)
                out.name("opUser").serializeGroupMember(value.opUser)
                out.name("groupIntroduction").value(value.groupIntroduction)
            }
            is GroupTipsInfo.ChangeGroupOwner -> {
                out.name(TYPE_KEY).value(CHANGE_GROUP_OWNER_TYPE)
                out.name("opUser").serializeGroupMember(value.opUser)
                out.name("groupOwner").value(value.groupOwner)
            }
            is GroupTipsInfo.ChangeGroupMuteAll -> {
                out.name(TYPE_KEY).value(CHANGE_GROUP_MUTE_ALL_TYPE)
                out.name("opUser").serializeGroupMember(value.opUser)
                out.name("isMuteAll").value(value.isMuteAll)
            }
            is GroupTipsInfo.ChangeJoinGroupApproval -> {
                out.name(TYPE_KEY).value(CHANGE_JOIN_GROUP_APPROVAL_TYPE)
                out.name("opUser").serializeGroupMember(value.opUser)
                // Options are written as their numeric value, not the entry name, because read
                // resolves them by number through parseGroupJoinOption and parseGroupInviteOption.
                out.name("groupJoinOption").value(value.groupJoinOption.value)
            }
            is GroupTipsInfo.ChangeInviteToGroupApproval -> {
                out.name(TYPE_KEY).value(CHANGE_INVITE_TO_GROUP_APPROVAL_TYPE)
                out.name("opUser").serializeGroupMember(value.opUser)
                out.name("groupInviteOption").value(value.groupInviteOption.value)
            }
            is GroupTipsInfo.MuteGroupMember -> {
                out.name(TYPE_KEY).value(MUTE_GROUP_MEMBER_TYPE)
                out.name("opUser").serializeGroupMember(value.opUser)
                out.name("isSelfMuted").value(value.isSelfMuted)
                out.name("mutedGroupMembers")
                jsonElementAdapter.write(out, gson.toJsonTree(value.mutedGroupMembers))
                // muteTime is written as a number and read back with asLong, defaulting to 0 when
                // absent.
                out.name("muteTime").value(value.muteTime)
            }
            is GroupTipsInfo.PinGroupMessage -> {
                out.name(TYPE_KEY).value(PIN_GROUP_MESSAGE_TYPE)
                out.name("opUser").serializeGroupMember(value.opUser)
            }
            is GroupTipsInfo.UnpinGroupMessage -> {
                out.name(TYPE_KEY).value(UNPIN_GROUP_MESSAGE_TYPE)
                out.name("opUser").serializeGroupMember(value.opUser)
            }
            is GroupTipsInfo.Unknown -> {
                // Unknown carries no payload, so only the tag is written. Reading it back matches
                // UNKNOWN_TYPE and returns the same object.
                out.name(TYPE_KEY).value(UNKNOWN_TYPE)
            }
        }
        out.endObject()
    }

    /**
     * Consumes the whole value into a tree first, so the reader ends up after it whatever its
     * shape. JSON null and any non-object value, such as an array or a string, return null instead
     * of a variant.
     */
    override fun read(input: JsonReader): GroupTipsInfo? {
        val jsonElement = jsonElementAdapter.read(input)
        if (jsonElement == null || jsonElement.isJsonNull || !jsonElement.isJsonObject) {
            return null
        }
        val jsonObject = jsonElement.asJsonObject
        // An absent tag returns Unknown before any other field is examined, so any payload fields
        // in such an object are ignored.
        val typeString = jsonObject[TYPE_KEY]?.asString ?: return GroupTipsInfo.Unknown
        return when (typeString) {
            JOIN_GROUP_TYPE -> {
                val joinMember = parseGroupMember(jsonObject, "joinMember")
                GroupTipsInfo.JoinGroup(joinMember)
            }
            INVITE_TO_GROUP_TYPE -> {
                val inviter = parseGroupMember(jsonObject, "inviter")
                val invitees = parseGroupMemberList(jsonObject, "invitees")
                GroupTipsInfo.InviteToGroup(inviter, invitees)
            }
            QUIT_GROUP_TYPE -> {
                val quitMember = parseGroupMember(jsonObject, "quitMember")
                GroupTipsInfo.QuitGroup(quitMember)
            }
            KICKED_FROM_GROUP_TYPE -> {
                val opUser = parseGroupMember(jsonObject, "opUser")
                val kickedMembers = parseGroupMemberList(jsonObject, "kickedMembers")
                GroupTipsInfo.KickedFromGroup(opUser, kickedMembers)
            }
            SET_GROUP_ADMIN_TYPE -> {
                val opUser = parseGroupMember(jsonObject, "opUser")
                val setAdminMembers = parseGroupMemberList(jsonObject, "setAdminMembers")
                GroupTipsInfo.SetGroupAdmin(opUser, setAdminMembers)
            }
            CANCEL_GROUP_ADMIN_TYPE -> {
                val opUser = parseGroupMember(jsonObject, "opUser")
                val cancelAdminMembers = parseGroupMemberList(jsonObject, "cancelAdminMembers")
                GroupTipsInfo.CancelGroupAdmin(opUser, cancelAdminMembers)
            }
            CHANGE_GROUP_NAME_TYPE -> {
                val opUser = parseGroupMember(jsonObject, "opUser")
                // Absent string fields default to an empty string, so {"type":"ChangeGroupName"}
                // reads as ChangeGroupName(GroupMember(""), "").
                val groupName = jsonObject["groupName"]?.asString ?: ""
                GroupTipsInfo.ChangeGroupName(opUser, groupName)
            }
            CHANGE_GROUP_AVATAR_TYPE -> {
                val opUser = parseGroupMember(jsonObject, "opUser")
                val groupAvatar = jsonObject["groupAvatar"]?.asString ?: ""
                GroupTipsInfo.ChangeGroupAvatar(opUser, groupAvatar)
            }
            CHANGE_GROUP_NOTIFICATION_TYPE -> {
                val opUser = parseGroupMember(jsonObject, "opUser")
                val groupNotification = jsonObject["groupNotification"]?.asString ?: ""
                GroupTipsInfo.ChangeGroupNotification(opUser, groupNotification)
            }
            CHANGE_GROUP_INTRODUCTION_TYPE -> {
                val opUser = parseGroupMember(jsonObject, "opUser")
                val groupIntroduction = jsonObject["groupIntroduction"]?.asString ?: ""
                GroupTipsInfo.ChangeGroupIntroduction(opUser, groupIntroduction)
            }
            CHANGE_GROUP_OWNER_TYPE -> {
                val opUser = parseGroupMember(jsonObject, "opUser")
                val groupOwner = jsonObject["groupOwner"]?.asString ?: ""
                GroupTipsInfo.ChangeGroupOwner(opUser, groupOwner)
            }
            CHANGE_GROUP_MUTE_ALL_TYPE -> {
                val opUser = parseGroupMember(jsonObject, "opUser")
                // An absent isMuteAll reads as false, and the same default applies to isSelfMuted
                // further down.
                val isMuteAll = jsonObject["isMuteAll"]?.asBoolean ?: false
                GroupTipsInfo.ChangeGroupMuteAll(opUser, isMuteAll)
            }
            CHANGE_JOIN_GROUP_APPROVAL_TYPE -> {
                val opUser = parseGroupMember(jsonObject, "opUser")
                // jsonObject[...] yields a JsonElement or null, so only the JsonElement and else
                // branches of the parse helper apply here.
                val groupJoinOption = parseGroupJoinOption(jsonObject["groupJoinOption"])
                GroupTipsInfo.ChangeJoinGroupApproval(opUser, groupJoinOption)
            }
            CHANGE_INVITE_TO_GROUP_APPROVAL_TYPE -> {
                val opUser = parseGroupMember(jsonObject, "opUser")
                val groupInviteOption = parseGroupInviteOption(jsonObject["groupInviteOption"])
                GroupTipsInfo.ChangeInviteToGroupApproval(opUser, groupInviteOption)
            }
            MUTE_GROUP_MEMBER_TYPE -> {
                val opUser = parseGroupMember(jsonObject, "opUser")
                val isSelfMuted = jsonObject["isSelfMuted"]?.asBoolean ?: false
                val mutedGroupMembers = parseGroupMemberList(jsonObject, "mutedGroupMembers")
                val muteTime = jsonObject["muteTime"]?.asLong ?: 0L
                GroupTipsInfo.MuteGroupMember(opUser, isSelfMuted, mutedGroupMembers, muteTime)
            }
            PIN_GROUP_MESSAGE_TYPE -> {
                val opUser = parseGroupMember(jsonObject, "opUser")
                GroupTipsInfo.PinGroupMessage(opUser)
            }
            UNPIN_GROUP_MESSAGE_TYPE -> {
                val opUser = parseGroupMember(jsonObject, "opUser")
                GroupTipsInfo.UnpinGroupMessage(opUser)
            }
            // Both the explicit Unknown tag and any unlisted tag, including a known one in
            // different letter case, produce Unknown rather than an error.
            UNKNOWN_TYPE -> GroupTipsInfo.Unknown
            else -> GroupTipsInfo.Unknown
        }
    }

    /**
     * Defined as an extension on the writer so it chains after name(...). It converts the member
     * to a tree with gson and streams that tree as the field's value.
     */
    private fun JsonWriter.serializeGroupMember(member: GroupMember) {
        jsonElementAdapter.write(this, gson.toJsonTree(member))
    }
}
