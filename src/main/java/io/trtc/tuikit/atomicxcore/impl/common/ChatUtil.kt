/*
 * Converts IM SDK V2 messages, members, users, reactions, receipts and group-tips elements into
 * the cross-platform models, and works out where media files sit on local storage. toMessageInfo
 * is the main entry point: it builds sender info, gets a payload from toMessagePayload, maps the
 * status and element-type codes, then adds revoke details and quote info. Media payloads call
 * resolveMediaFilePath, which checks the element's own path first and then a cache path under
 * getDataRootPath. The object holds no fields, and helpers that depend on login read
 * LoginStore.shared at the moment they are called.
 */
package io.trtc.tuikit.atomicxcore.impl.common

import com.tencent.imsdk.common.IMContext
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMGroupTipsElem
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageExtension
import com.tencent.imsdk.v2.V2TIMMessageReaction
import com.tencent.imsdk.v2.V2TIMMessageReceipt
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMUserInfo
import io.trtc.tuikit.atomicxcore.api.conversation.ConversationType
import io.trtc.tuikit.atomicxcore.api.group.GroupInviteOption
import io.trtc.tuikit.atomicxcore.api.group.GroupJoinOption
import io.trtc.tuikit.atomicxcore.api.group.GroupMember
import io.trtc.tuikit.atomicxcore.api.group.GroupMemberRole
import io.trtc.tuikit.atomicxcore.api.login.AllowType
import io.trtc.tuikit.atomicxcore.api.login.Gender
import io.trtc.tuikit.atomicxcore.api.login.LoginStore
import io.trtc.tuikit.atomicxcore.api.login.UserProfile
import io.trtc.tuikit.atomicxcore.api.message.AudioMessagePayload
import io.trtc.tuikit.atomicxcore.api.message.CustomMessagePayload
import io.trtc.tuikit.atomicxcore.api.message.FaceMessagePayload
import io.trtc.tuikit.atomicxcore.api.message.FileMessagePayload
import io.trtc.tuikit.atomicxcore.api.message.GroupTipsInfo
import io.trtc.tuikit.atomicxcore.api.message.ImageMessagePayload
import io.trtc.tuikit.atomicxcore.api.message.MergedMessagePayload
import io.trtc.tuikit.atomicxcore.api.message.MessageExtension
import io.trtc.tuikit.atomicxcore.api.message.MessageInfo
import io.trtc.tuikit.atomicxcore.api.message.MessagePayload
import io.trtc.tuikit.atomicxcore.api.message.MessageQuoteInfo
import io.trtc.tuikit.atomicxcore.api.message.MessageReaction
import io.trtc.tuikit.atomicxcore.api.message.MessageReceipt
import io.trtc.tuikit.atomicxcore.api.message.MessageSenderInfo
import io.trtc.tuikit.atomicxcore.api.message.MessageStatus
import io.trtc.tuikit.atomicxcore.api.message.MessageType
import io.trtc.tuikit.atomicxcore.api.message.StreamMessagePayload
import io.trtc.tuikit.atomicxcore.api.message.TextMessagePayload
import io.trtc.tuikit.atomicxcore.api.message.TipsMessagePayload
import io.trtc.tuikit.atomicxcore.api.message.VideoMessagePayload
import org.json.JSONObject
import java.io.File
import java.util.Date
import kotlin.random.Random

object ChatUtil {

  // ── TIM V2 → 跨平台模型转换 ─────────────────────────────────────

  fun toMessageInfo(imMessage: V2TIMMessage): MessageInfo {
    // Only userID falls back to an empty string; avatar, nickname, remark and name card are copied
    // as they are and may stay null.
    val senderInfo = MessageSenderInfo(
      userID = imMessage.sender ?: "",
      avatarURL = imMessage.faceUrl,
      nickname = imMessage.nickName,
      friendRemark = imMessage.friendRemark,
      nameCard = imMessage.nameCard,
    )

    val payload = toMessagePayload(imMessage)

    val info = MessageInfo(
      msgID = imMessage.msgID ?: "",
      status = toMessageStatus(imMessage),
      timestamp = imMessage.timestamp,
      sequence = imMessage.seq,
      from = senderInfo,
      to = if (!imMessage.userID.isNullOrEmpty()) {
        imMessage.userID ?: ""
      } else {
        imMessage.groupID ?: ""
      },
      isSelf = imMessage.isSelf,
      conversationType = when {
        !imMessage.groupID.isNullOrEmpty() -> ConversationType.GROUP
        !imMessage.userID.isNullOrEmpty() -> ConversationType.C2C
        else -> ConversationType.UNKNOWN
      },
      messageType = toMessageType(imMessage),
      messagePayload = payload,
      needReadReceipt = imMessage.isNeedReadReceipt,
      isExtensionEnabled = imMessage.isSupportMessageExtension,
      atUserList = imMessage.groupAtUserList,
      rawMessage = imMessage,
    )

    // Handle revoked message
    if (info.status == MessageStatus.REVOKED) {
      // No operator or reason is known here, so revokerInfo comes from the message's own
      // revokerInfo, or else from the sender, and revokeReason is set to null.
      applyRevokeInfo(info, imMessage, null, null)
    }

    // Quote info is set after construction and is null when there is no quote or the quoted
    // message ID is empty.
    info.quoteInfo = buildQuoteInfo(imMessage)

    return info
  }

  fun toMessageStatus(imMessage: V2TIMMessage): MessageStatus {
    // The risk check runs before the status code, so a flagged message with status 2 reports
    // VIOLATION, not SEND_SUCCESS.
    if (imMessage.hasRiskContent()) return MessageStatus.VIOLATION
    // Any code outside 1–6, including 0, falls back to INIT.
    return when (imMessage.status) {
      1 -> MessageStatus.SENDING
      2 -> MessageStatus.SEND_SUCCESS
      3 -> MessageStatus.SEND_FAIL
      4 -> MessageStatus.DELETED
      5 -> MessageStatus.LOCAL_IMPORTED
      6 -> MessageStatus.REVOKED
      else -> MessageStatus.INIT
    }
  }

  private fun toMessageType(imMessage: V2TIMMessage): MessageType {
    // Code 7 and any code outside the listed values give UNKNOWN; toMessagePayload also returns
    // null for them.
    return when (imMessage.elemType) {
      1 -> MessageType.TEXT
      2 -> MessageType.CUSTOM
      3 -> MessageType.IMAGE
      4 -> MessageType.AUDIO
      5 -> MessageType.VIDEO
      6 -> MessageType.FILE
      8 -> MessageType.FACE
      9 -> MessageType.TIPS
      10 -> MessageType.MERGED
      11 -> MessageType.STREAM
      else -> MessageType.UNKNOWN
    }
  }

  /** Extract payload from TIM V2 message based on element type */
  fun toMessagePayload(imMessage: V2TIMMessage): MessagePayload? {
    // Every media, face, custom, merged and stream branch returns null when its element is
    // missing, while text always yields a payload, with empty text if textElem is null.
    return when (imMessage.elemType) {
      1 -> {
        val elem = imMessage.textElem
        val payload = TextMessagePayload(text = elem?.text ?: "")
        // localCustomData is parsed as JSON. The "text_translation" object becomes a
        // language-to-text map and "text_translation_language" becomes the selected language.
        // Malformed JSON is swallowed and the payload keeps only its text.
        val localCustomData = imMessage.localCustomData
        if (localCustomData != null) {
          try {
            val jsonObject = JSONObject(localCustomData)
            val translation = jsonObject.optJSONObject("text_translation")
            // An empty translation object leaves translatedText unset instead of assigning an
            // empty map.
            if (translation != null && translation.length() > 0) {
              val languages = mutableMapOf<String, String>()
              val keys = translation.keys()
              while (keys.hasNext()) {
                val key = keys.next()
                languages[key] = translation.optString(key, "")
              }
              payload.translatedText = languages
            }
            val translationLanguage = jsonObject.optString("text_translation_language", "")
            if (translationLanguage.isNotEmpty()) {
              payload.translatedLanguage = translationLanguage
            }
          } catch (_: Exception) { }
        }
        payload
      }
      3 -> {
        val elem = imMessage.imageElem ?: return null
        val info = ImageMessagePayload()
        // Each image entry fills one size slot by type: 0 original, 1 thumb, 2 large; other types
        // are ignored. The URL is always stored, but the path is stored only when the file exists.
        // Only the original carries size and dimensions.
        for (image in elem.imageList) {
          var isLocalExist = false
          // The prefix becomes part of the cache name. For example, a thumb with uuid "abc" and no
          // elem.path is checked at <root>/image/thumb_abc.
          val filePath = resolveMediaFilePath(
            messageType = MessageType.IMAGE,
            elemPath = elem.path,
            uuid = image.uuid,
            namePart = imageTypePrefix(image.type),
            isLocalExistRef = { isLocalExist = it },
          )
          when (image.type) {
            0 -> {
              info.originalImageURL = image.url
              if (isLocalExist) info.originalImagePath = filePath
              info.originalImageSize = image.size
              info.originalImageWidth = image.width
              info.originalImageHeight = image.height
            }
            1 -> {
              info.thumbImageURL = image.url
              if (isLocalExist) info.thumbImagePath = filePath
            }
            2 -> {
              info.largeImageURL = image.url
              if (isLocalExist) info.largeImagePath = filePath
            }
          }
        }
        info
      }
      4 -> {
        val elem = imMessage.soundElem ?: return null
        // The URL is read by reflection, trying getUrl and then getURL; it is null when neither
        // returns a non-empty string.
        val info = AudioMessagePayload(
          dataSize = elem.dataSize, duration = elem.duration,
          url = firstStringFromGetters(elem, "getUrl", "getURL"),
        )
        var isLocalExist = false
        // namePart is null, so the cache path is <root>/voice/<uuid> with no extension.
        val filePath = resolveMediaFilePath(
          messageType = MessageType.AUDIO,
          elemPath = elem.path,
          uuid = elem.uuid,
          namePart = null,
          isLocalExistRef = { isLocalExist = it },
        )
        if (isLocalExist) info.audioPath = filePath
        // A non-empty "voice_to_text" value in localCustomData becomes asrText; a missing key or
        // bad JSON leaves it unset.
        val localCustomData = imMessage.localCustomData
        if (localCustomData != null) {
          try {
            val jsonObject = JSONObject(localCustomData)
            val asrText = jsonObject.optString("voice_to_text", "")
            if (asrText.isNotEmpty()) {
              info.asrText = asrText
            }
          } catch (_: Exception) { }
        }
        info
      }
      5 -> {
        val elem = imMessage.videoElem ?: return null
        // Width and height come from the snapshot's dimensions, and the three URL-like fields are
        // read by reflection in the listed name order.
        val info = VideoMessagePayload(
          videoSize = elem.videoSize, duration = elem.duration,
          width = elem.snapshotWidth, height = elem.snapshotHeight,
          videoType = firstStringFromGetters(elem, "getVideoType", "getType"),
          videoUrl = firstStringFromGetters(elem, "getVideoUrl", "getVideoURL", "getUrl", "getURL"),
          snapshotUrl = firstStringFromGetters(elem, "getSnapshotUrl", "getSnapshotURL"),
        )
        var isSnapshotLocalExist = false
        // The snapshot and the video are resolved separately under the video directory, each keyed
        // by its own UUID, and each path is set only when its own file exists.
        val snapshotPath = resolveMediaFilePath(
          messageType = MessageType.VIDEO,
          elemPath = elem.snapshotPath,
          uuid = elem.snapshotUUID,
          namePart = null,
          isLocalExistRef = { isSnapshotLocalExist = it },
        )
        if (isSnapshotLocalExist) info.videoSnapshotPath = snapshotPath
        var isVideoLocalExist = false
        val videoPath = resolveMediaFilePath(
          messageType = MessageType.VIDEO,
          elemPath = elem.videoPath,
          uuid = elem.videoUUID,
          namePart = null,
          isLocalExistRef = { isVideoLocalExist = it },
        )
        if (isVideoLocalExist) info.videoPath = videoPath
        info
      }
      6 -> {
        val elem = imMessage.fileElem ?: return null
        val info = FileMessagePayload(
          fileName = elem.fileName,
          fileSize = elem.fileSize, url = firstStringFromGetters(elem, "getUrl", "getURL"),
        )
        var isLocalExist = false
        // The cache name is the uuid followed directly by the file name. For example, uuid "u1"
        // and name "a.pdf" give <root>/file/u1a.pdf.
        val filePath = resolveMediaFilePath(
          messageType = MessageType.FILE,
          elemPath = elem.path,
          uuid = elem.uuid,
          namePart = elem.fileName,
          isLocalExistRef = { isLocalExist = it },
        )
        if (isLocalExist) info.filePath = filePath
        info
      }
      8 -> {
        val elem = imMessage.faceElem ?: return null
        // Byte data is decoded with Kotlin's String(ByteArray), which uses UTF-8. Null face data
        // stays null.
        FaceMessagePayload(index = elem.index, data = elem.data?.let { String(it) })
      }
      2 -> {
        val elem = imMessage.customElem ?: return null
        // Null custom data becomes "", while a null extension stays null.
        CustomMessagePayload(
          data = elem.data?.let { String(it) } ?: "",
          description = elem.description,
          extension = elem.extension?.let { String(it) },
        )
      }
      9 -> {
        val elem = imMessage.groupTipsElem ?: return null
        // Only tips types 1–8, 10 and 11 produce a payload; any other type returns null, so the
        // message has no payload.
        if (elem.type == 1
          || elem.type == 2
          || elem.type == 4
          || elem.type == 7
          || elem.type == 3
          || elem.type == 10
          || elem.type == 11
          || elem.type == 8
          || elem.type == 5
          || elem.type == 6) {
          val tipsInfoList = toGroupTipsInfoList(elem)
          TipsMessagePayload(groupTipsList = tipsInfoList)
        } else null
      }
      10 -> {
        val elem = imMessage.mergerElem ?: return null
        MergedMessagePayload(
          title = elem.title ?: "",
          abstractList = elem.abstractList,
        )
      }
      11 -> {
        val elem = imMessage.streamElem ?: return null
        StreamMessagePayload(
          markdown = elem.markdown ?: "",
          data = elem.data?.let { String(it) } ?: "",
          isEnd = elem.isStreamEnded,
        )
      }
      else -> null
    }
  }

  /** Convert V2TIMGroupTipsElem to GroupTipsInfo list */
  fun toGroupTipsInfoList(tipsElem: V2TIMGroupTipsElem): List<GroupTipsInfo> {
    val opUser = toGroupMember(tipsElem.opMember)
    // A null member list becomes an empty list, so the branches below never see null.
    val memberList = tipsElem.memberList?.map { toGroupMember(it) } ?: emptyList()

    return when (tipsElem.type) {
      1 -> {
        // Each member yields one JoinGroup entry. With no member list, the operator counts as the
        // joiner, giving a single entry.
        val members = memberList.ifEmpty { listOf(opUser) }
        members.map { GroupTipsInfo.JoinGroup(joinMember = it) }
      }
      2 ->
        listOf(GroupTipsInfo.InviteToGroup(inviter = opUser, invitees = memberList))
      3 ->
        listOf(GroupTipsInfo.QuitGroup(quitMember = opUser))
      4 ->
        listOf(GroupTipsInfo.KickedFromGroup(opUser = opUser, kickedMembers = memberList))
      5 ->
        listOf(GroupTipsInfo.SetGroupAdmin(opUser = opUser, setAdminMembers = memberList))
      6 ->
        listOf(GroupTipsInfo.CancelGroupAdmin(opUser = opUser, cancelAdminMembers = memberList))
      // Type 7 can expand into several entries, one per recognised group change, or into an empty
      // list.
      7 ->
        toGroupTipsInfos(opUser, tipsElem)
      8 -> {
        // Only the first member-change entry is used; any later entries are ignored.
        val memberChange = tipsElem.memberChangeInfoList
        if (memberChange.isNullOrEmpty()) listOf(GroupTipsInfo.Unknown)
        else {
          val first = memberChange.first()
          val muteUserId = first.userID
          // The self check compares against the login user read at conversion time, so the result
          // depends on who is logged in when the message is converted.
          val isSelf = muteUserId == LoginStore.shared.loginState.loginUserInfo.value?.userID
          val muteMembers = memberList.filter { it.userID == muteUserId }
          // When the muted user is not in the member list, a minimal member is built from the user
          // ID and a display name looked up in the tips element.
          val effectiveMembers = muteMembers.ifEmpty {
            listOf(GroupMember(userID = muteUserId ?: "", nickname = findMemberDisplayName(tipsElem, muteUserId)))
          }
          val muteTime = first.muteTime
          listOf(GroupTipsInfo.MuteGroupMember(opUser = opUser, isSelfMuted = isSelf, mutedGroupMembers = effectiveMembers, muteTime = muteTime))
        }
      }
      10 ->
        listOf(GroupTipsInfo.PinGroupMessage(opUser = opUser))
      11 ->
        listOf(GroupTipsInfo.UnpinGroupMessage(opUser = opUser))
      else -> listOf(GroupTipsInfo.Unknown)
    }
  }

  fun toGroupTipsInfos(opUser: GroupMember, tips: V2TIMGroupTipsElem): List<GroupTipsInfo> {
    val list = mutableListOf<GroupTipsInfo>()
    // Unrecognised change types are skipped. Name and introduction are added only when non-empty,
    // while notification, avatar and owner accept a null value as "".
    tips.groupChangeInfoList?.forEach { change ->
      when (change.type) {
        1 -> {
          if (!change.value.isNullOrEmpty()) list.add(GroupTipsInfo.ChangeGroupName(opUser = opUser, groupName = change.value))
        }
        2 -> {
          if (!change.value.isNullOrEmpty()) list.add(GroupTipsInfo.ChangeGroupIntroduction(opUser = opUser, groupIntroduction = change.value))
        }
        3 -> {
          list.add(GroupTipsInfo.ChangeGroupNotification(opUser = opUser, groupNotification = change.value ?: ""))
        }
        4 -> {
          list.add(GroupTipsInfo.ChangeGroupAvatar(opUser = opUser, groupAvatar = change.value ?: ""))
        }
        5 -> {
          list.add(GroupTipsInfo.ChangeGroupOwner(opUser = opUser, groupOwner = change.value ?: ""))
        }
        8 -> {
          list.add(GroupTipsInfo.ChangeGroupMuteAll(opUser = opUser, isMuteAll = change.boolValue))
        }
        11 -> {
          // 0 maps to FORBID and 1 to AUTH; every other value, including negatives, maps to ANY.
          val option = when (change.intValue) {
            0 -> GroupJoinOption.FORBID
            1 -> GroupJoinOption.AUTH
            else -> GroupJoinOption.ANY
          }
          list.add(GroupTipsInfo.ChangeJoinGroupApproval(opUser = opUser, groupJoinOption = option))
        }
        12 -> {
          val option = GroupInviteOption.parse(change.intValue)
          list.add(GroupTipsInfo.ChangeInviteToGroupApproval(opUser = opUser, groupInviteOption = option))
        }
      }
    }
    return list
  }

  fun applyRevokeInfo(messageInfo: MessageInfo, message: V2TIMMessage, opUser: V2TIMUserInfo?, revokeReason: String?) {
    // The message's own revokerInfo wins when it has a non-empty userID; otherwise the opUser
    // argument is used.
    val resolvedUser = if (!message.revokerInfo?.userID.isNullOrEmpty()) {
      message.revokerInfo
    } else {
      opUser
    }

    // With no usable revoker, the profile is built from the sender's ID, nickname and face URL.
    messageInfo.revokerInfo = if (resolvedUser != null) {
      toUserProfile(resolvedUser)
    } else {
      UserProfile(
        userID = message.sender ?: "",
        nickname = message.nickName,
        avatarURL = message.faceUrl,
      )
    }
    // The reason is always overwritten, so passing null clears any earlier value.
    messageInfo.revokeReason = revokeReason
  }

  /** V2TIMGroupMemberInfo → cross-platform GroupMember */
  fun toGroupMember(v2Member: V2TIMGroupMemberInfo): GroupMember {
    // Full member info adds role, friend remark and mute-until. Basic info sets role to MEMBER and
    // leaves the other fields at their GroupMember defaults.
    return GroupMember(
      userID = v2Member.userID,
      nickname = v2Member.nickName,
      nameCard = v2Member.nameCard,
      avatarURL = v2Member.faceUrl,
    ).also { member ->
      if (v2Member is V2TIMGroupMemberFullInfo) {
        member.role = GroupMemberRole.parse(v2Member.role)
        member.friendRemark = v2Member.friendRemark
        member.muteUntil = v2Member.muteUntil
      } else {
        member.role = GroupMemberRole.MEMBER
      }
    }
  }

  /** V2TIM message extensions → cross-platform MessageExtension list */
  fun toMessageExtensions(v2Extensions: List<*>): List<MessageExtension> {
    // The list is untyped, so any element that is not a V2TIMMessageExtension is skipped silently
    // and the result can be shorter than the input.
    val result = mutableListOf<MessageExtension>()
    for (ext in v2Extensions) {
      if (ext !is V2TIMMessageExtension) continue
      val extension = MessageExtension()
      extension.extensionKey = ext.extensionKey
      extension.extensionValue = ext.extensionValue
      result.add(extension)
    }
    return result
  }

  /** V2TIM message reactions → cross-platform MessageReaction list */
  fun toMessageReactions(v2Reactions: List<V2TIMMessageReaction>): List<MessageReaction> {
    val result = mutableListOf<MessageReaction>()
    for (reaction in v2Reactions) {
      // A null reaction ID becomes "".
      val reactionID = reaction.reactionID ?: ""
      val cpReaction = MessageReaction(
        reactionID = reactionID,
      )
      cpReaction.totalUserCount = reaction.totalUserCount
      cpReaction.reactedByMyself = reaction.reactedByMyself
      // A null partial user list yields an empty list, never null.
      val partialList = mutableListOf<UserProfile>()
      reaction.partialUserList?.forEach { userInfo ->
        partialList.add(toUserProfile(userInfo))
      }
      cpReaction.partialUserList = partialList
      result.add(cpReaction)
    }
    return result
  }

  /** V2TIM message receipt → cross-platform MessageReceipt */
  fun toMessageReceipt(v2Receipt: V2TIMMessageReceipt): MessageReceipt {
    // Read and unread counts are converted with toInt().
    return MessageReceipt(
      isPeerRead = v2Receipt.isPeerRead,
      readCount = v2Receipt.readCount.toInt(),
      unreadCount = v2Receipt.unreadCount.toInt(),
    )
  }

  /** V2TIMMessageQuoteInfo → cross-platform MessageQuoteInfo */
  private fun buildQuoteInfo(message: V2TIMMessage): MessageQuoteInfo? {
    val quoteInfo = message.messageQuoteInfo ?: return null
    val quotedMessageID = quoteInfo.msgID
    // A quote without a message ID is dropped completely, so quoteInfo stays null.
    if (quotedMessageID.isNullOrEmpty()) return null

    return MessageQuoteInfo(
      msgID = quotedMessageID,
      timestamp = quoteInfo.messageTime,
      sequence = quoteInfo.messageSequence,
    )
  }

  /** 依次尝试 getter，返回首个非空 String */
  private fun firstStringFromGetters(target: Any?, vararg names: String): String? {
    // Each name is looked up as a public no-argument method. A missing method, a failing call or a
    // non-String result is swallowed by runCatching, and the next name is tried. Empty strings are
    // skipped too, so if getUrl returns "" and getURL returns "x", the result is "x".
    if (target == null) return null
    names.forEach { name ->
      val value = runCatching {
        val method = target.javaClass.getMethod(name)
        method.invoke(target) as? String
      }.getOrNull()
      if (!value.isNullOrEmpty()) return value
    }
    return null
  }

  /**
   * These are the cache-name prefixes for image types 0, 1 and 2; any other type gets no prefix.
   */
  private fun imageTypePrefix(type: Int): String {
    return when (type) {
      0 -> "origin_"
      1 -> "thumb_"
      2 -> "large_"
      else -> ""
    }
  }

  fun isTgsSticker(data: String?): Boolean {
    // Returns true only for a non-null string that starts with "@TGS#_".
    if (data.isNullOrEmpty() || !data.startsWith("@TGS#_")) return false
    return true
  }

  fun extractGroupId(conversationID: String): String? {
    // "group_g1" gives "g1"; an ID without the prefix gives null.
    if (conversationID.startsWith("group_")) {
      return conversationID.removePrefix("group_")
    }
    return null
  }

  /**
   * Gender and allowType go through their enums' parse; the remaining full-profile fields are
   * copied directly.
   */
  fun toFullUserProfile(v2UserInfo: V2TIMUserFullInfo): UserProfile {
    val info = UserProfile(
      userID = v2UserInfo.userID ?: "",
      nickname = v2UserInfo.nickName,
      avatarURL = v2UserInfo.faceUrl,
    )
    info.gender = Gender.parse(v2UserInfo.gender)
    info.birthday = v2UserInfo.birthday
    info.level = v2UserInfo.level
    info.role = v2UserInfo.role
    info.selfSignature = v2UserInfo.selfSignature
    info.allowType = AllowType.parse(v2UserInfo.allowType)
    info.customInfo = v2UserInfo.customInfo
    return info
  }

  fun extractC2cUserId(conversationID: String): String? {
    // "c2c_u1" gives "u1"; an ID without the prefix gives null.
    if (conversationID.startsWith("c2c_")) {
      return conversationID.removePrefix("c2c_")
    }
    return null
  }

  /**
   * The basic profile copies only ID, nickname, avatar and birthday; the other UserProfile fields
   * keep their defaults.
   */
  fun toUserProfile(v2UserInfo: V2TIMUserInfo): UserProfile {
    val info = UserProfile(
      userID = v2UserInfo.userID ?: "",
      nickname = v2UserInfo.nickName,
      avatarURL = v2UserInfo.faceUrl,
    )
    info.birthday = v2UserInfo.birthday
    return info
  }

  // ── 媒体文件路径辅助 ─────────────────────────────────────────────

  fun getDataRootPath(): String {
    // The root sits under the application's internal files directory, obtained from IMContext each
    // time it is called.
    val filesDir = IMContext.getInstance().applicationContext?.filesDir?.absolutePath
    return "$filesDir/atomicx_core_data"
  }

  fun getMediaDirectory(messageType: MessageType): String {
    val basePath = getDataRootPath()
    // Every directory ends with "/", so callers append names directly. Non-media types share the
    // file directory.
    return when (messageType) {
      MessageType.IMAGE -> "$basePath/image/"
      MessageType.VIDEO -> "$basePath/video/"
      MessageType.AUDIO -> "$basePath/voice/"
      MessageType.FILE -> "$basePath/file/"
      else -> "$basePath/file/"
    }
  }

  fun buildMediaFileName(messageType: MessageType, extension: String?): String {
    val sdkAppId = LoginStore.shared.sdkAppID
    val userId = LoginStore.shared.loginState.loginUserInfo.value?.userID
    // The name uses epoch seconds plus a random 0–999 value, for example "1000_42".
    val timestamp = "${Date().time / 1000}_${Random.nextInt(1000)}"
    val directory = when (messageType) {
      // Non-media types return "" at once, before any name is built.
      MessageType.IMAGE, MessageType.VIDEO, MessageType.AUDIO, MessageType.FILE -> getMediaDirectory(messageType)
      else -> return ""
    }
    // No separator sits between the user ID and the timestamp. For example, app 1400, user "u1"
    // and extension "jpg" give <root>/image/1400_u11000_42.jpg.
    return "$directory${sdkAppId}_${userId ?: ""}${timestamp}.${extension ?: ""}"
  }

  /**
   * 判断媒体文件本地是否存在，并返回对应路径。
   *
   * 先检查元素本身的本地路径（elemPath）；不存在时按默认目录拼接 uuid 与 namePart 构造缓存路径再检查。
   * 图片的 namePart 为尺寸前缀，音视频为扩展名，文件为文件名。
   */
  fun resolveMediaFilePath(
    messageType: MessageType,
    elemPath: String?,
    uuid: String?,
    namePart: String?,
    isLocalExistRef: (Boolean) -> Unit,
  ): String {
    val defaultPath = getMediaDirectory(messageType)
    var filePath = ""
    var isLocalExist = false

    // 检查元素本身的本地路径
    if (!elemPath.isNullOrEmpty()) {
      filePath = elemPath
      val file = File(filePath)
      // Only a regular file counts; a directory at that path is treated as absent.
      isLocalExist = file.exists() && file.isFile
    }

    // 本地路径不可用时，按默认目录构造缓存路径
    if (!isLocalExist) {
      // The fallback replaces filePath even when elemPath was set but missing, so the caller gets
      // the cache path, not elemPath.
      filePath = when (messageType) {
        MessageType.IMAGE -> "$defaultPath${namePart ?: ""}${uuid ?: ""}"
        MessageType.VIDEO, MessageType.AUDIO -> {
          val base = "$defaultPath${uuid ?: ""}"
          // With namePart "mp4", this gives <root>/video/<uuid>.mp4; the callers in this object
          // pass null, so no extension is added.
          if (namePart != null) "$base.$namePart" else base
        }
        MessageType.FILE -> "$defaultPath${uuid ?: ""}${namePart ?: ""}"
        else -> ""
      }
      val cachedFile = File(filePath)
      isLocalExist = cachedFile.exists() && cachedFile.isFile
    }

    // The callback runs exactly once before returning. The path is returned even when the file
    // does not exist, so callers must check the flag before using it.
    isLocalExistRef(isLocalExist)
    return filePath
  }

  /** 获取成员的显示名称（优先 群名片 > 昵称 > userID） */
  fun getMemberDisplayName(info: V2TIMGroupMemberInfo?): String {
    // Null info gives ""; otherwise the name card is preferred, then the nickname, then the userID
    // when both are empty.
    if (info == null) return ""
    return when {
      !info.nameCard.isNullOrEmpty() -> info.nameCard
      !info.nickName.isNullOrEmpty() -> info.nickName
      else -> info.userID
    }
  }

  /** 从 GroupTipsElem 中按 userID 查找成员显示名称 */
  fun findMemberDisplayName(elem: V2TIMGroupTipsElem?, userID: String?): String {
    // Returns "" when elem, userID or the member list is null or there is no match; the first
    // matching member wins.
    if (elem == null || userID == null) return ""
    val memberList = elem.memberList ?: return ""
    for (info in memberList) {
      if (info.userID == userID) return getMemberDisplayName(info)
    }
    return ""
  }

  /** 将 V2TIM 成员列表转换为显示名称列表 */
  fun toDisplayNames(v2Members: List<V2TIMGroupMemberInfo>?): List<String> {
    if (v2Members == null) return emptyList()
    // Produces one name per member, keeping the input order.
    return v2Members.map { getMemberDisplayName(it) }
  }

  fun getSenderDisplayName(messageInfo: MessageInfo?): String {
    if (messageInfo == null) return ""
    // Reads from rawMessage rather than the converted sender. The order is nameCard, then
    // friendRemark, then nickName, then sender, and the result is "" when all are missing.
    val imMsg = messageInfo.rawMessage ?: return ""
    var name = imMsg.sender
    if (!imMsg.nameCard.isNullOrEmpty()) { name = imMsg.nameCard }
    else if (!imMsg.friendRemark.isNullOrEmpty()) { name = imMsg.friendRemark }
    else if (!imMsg.nickName.isNullOrEmpty()) { name = imMsg.nickName }
    return name ?: ""
  }
}
