/*
 * Runs user actions against one chat message through the IM SDK's message manager: media download,
 * reactions, extensions, pinning, deletion, revocation, voice-to-text and translation, plus paged
 * lists of read and unread group members and reaction users. Each action checks its inputs and the
 * wrapped SDK message, then calls the SDK with a callback that forwards the outcome to the
 * caller's CompletionHandler. Results that other parts of the program consume go out as
 * NotificationCenter posts, such as download events, deletion, revocation, pinning, transcripts
 * and translations. Paged lists are held in StateFlows: an initial load replaces a list and
 * records the page size and next cursor, and the matching loadMore call reuses both and appends.
 * Merged messages are converted off the main thread, enriched with quote and reaction data, and
 * handed back on the main dispatcher.
 */
package io.trtc.tuikit.atomicxcore.impl.message

import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMDownloadCallback
import com.tencent.imsdk.v2.V2TIMElem
import com.tencent.imsdk.v2.V2TIMGroupMessageReadMemberList
import com.tencent.imsdk.v2.V2TIMImageElem
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageExtension
import com.tencent.imsdk.v2.V2TIMMessageExtensionResult
import com.tencent.imsdk.v2.V2TIMMessageReactionResult
import com.tencent.imsdk.v2.V2TIMMessageReactionUserResult
import com.tencent.imsdk.v2.V2TIMValueCallback

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.conversation.ConversationType
import io.trtc.tuikit.atomicxcore.api.group.GroupMember
import io.trtc.tuikit.atomicxcore.api.login.UserProfile
import io.trtc.tuikit.atomicxcore.api.message.AudioMessagePayload
import io.trtc.tuikit.atomicxcore.api.message.FileMessagePayload
import io.trtc.tuikit.atomicxcore.api.message.ImageMessagePayload
import io.trtc.tuikit.atomicxcore.api.message.MediaQuality
import io.trtc.tuikit.atomicxcore.api.message.MergedMessageListCompletionHandler
import io.trtc.tuikit.atomicxcore.api.message.MessageActionState
import io.trtc.tuikit.atomicxcore.api.message.MessageActionStore
import io.trtc.tuikit.atomicxcore.api.message.MessageExtension
import io.trtc.tuikit.atomicxcore.api.message.MessageInfo
import io.trtc.tuikit.atomicxcore.api.message.MessagePayload
import io.trtc.tuikit.atomicxcore.api.message.MessageQuoteInfo
import io.trtc.tuikit.atomicxcore.api.message.MessageStatus
import io.trtc.tuikit.atomicxcore.api.message.MessageType
import io.trtc.tuikit.atomicxcore.api.message.VideoMessagePayload
import io.trtc.tuikit.atomicxcore.impl.common.AtomicMetrics
import io.trtc.tuikit.atomicxcore.impl.common.ChatUtil
import io.trtc.tuikit.atomicxcore.impl.common.DataReporter
import io.trtc.tuikit.atomicxcore.impl.common.NotificationCenter

import kotlin.coroutines.resume

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import org.json.JSONObject

/**
 * Bound to a single MessageInfo for its whole life. Nearly every action reads
 * messageInfo.rawMessage, the SDK message, and fails through the completion handler when it is
 * null, so a MessageInfo without a raw message supports none of the SDK-backed actions.
 */
internal class MessageActionStoreImpl(
    private val messageInfo: MessageInfo
) : MessageActionStore() {

    /**
     * Used only by downloadMergedMessageList. The SupervisorJob keeps one failed launch from
     * cancelling the scope, so later merged-message downloads can still launch.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    /**
     * Each member or user list is paired with a hasMore flag. An initial load replaces the list, a
     * loadMore call appends to it, and every successful page sets the flag to the inverse of the
     * SDK's isFinished. The flags start true, so the first loadMore call is not skipped.
     */
    private val readMembers = MutableStateFlow<List<GroupMember>>(emptyList())
    private val hasMoreReadMembers = MutableStateFlow(true)
    private val unreadMembers = MutableStateFlow<List<GroupMember>>(emptyList())
    private val hasMoreUnreadMembers = MutableStateFlow(true)
    private val reactionUsers = MutableStateFlow<List<UserProfile>>(emptyList())
    private val hasMoreReactionUsers = MutableStateFlow(true)

    /**
     * Paging cursors and page sizes. The seq values hold result.nextSeq from the last page
     * received, and the counts hold the page size given to loadReadMembers or loadUnreadMembers.
     * loadMoreMembers reuses both, so an initial load must come first for the count to be set.
     */
    private var readMembersSeq: Long = 0
    private var unreadMembersSeq: Long = 0
    private var readMembersCount: Int = 0
    private var unreadMembersCount: Int = 0
    /**
     * Set by loadReadMembers' counterpart for reactions, loadReactionUsers, together with
     * reactionUsersCount, after validation and before the SDK call. loadMoreReactionUsers refuses
     * to run while this is still empty.
     */
    private var currentReactionID: String = ""
    private var reactionUsersNextSeq: Int = 0
    private var reactionUsersCount: Int = 0

    /**
     * Read and set only by reportMetricsOnce, so the MESSAGE_ACTION metric is sent at most once
     * per store instance, however many actions run.
     */
    private var metricsReported: Boolean = false

    /**
     * Built once from read-only asStateFlow views. Collectors see every update to the private
     * flows but cannot write to them.
     */
    override val state = MessageActionState(
        readMemberList = readMembers.asStateFlow(),
        hasMoreReadMembers = hasMoreReadMembers.asStateFlow(),
        unreadMemberList = unreadMembers.asStateFlow(),
        hasMoreUnreadMembers = hasMoreUnreadMembers.asStateFlow(),
        reactionUserList = reactionUsers.asStateFlow(),
        hasMoreReactionUsers = hasMoreReactionUsers.asStateFlow()
    )

    /**
     * THUMBNAIL fetches the video's snapshot image. Any other value, including null, fetches the
     * video file itself, and that quality value is passed on so the download event carries it.
     */
    private fun downloadVideoMessage(
        timMessage: V2TIMMessage,
        quality: MediaQuality?,
        completion: CompletionHandler?
    ) {
        // A message without a video element fails here, before any path resolution or network
        // work.
        val videoElem = timMessage.videoElem ?: run {
            completion?.onFailure(6017, "Video resource not found")
            return
        }
        if (quality == MediaQuality.THUMBNAIL) {
            downloadVideoSnapshot(videoElem.snapshotUUID, videoElem.snapshotPath, completion)
        } else {
            downloadVideoFile(videoElem.videoUUID, videoElem.videoPath, quality, completion)
        }
    }

    /**
     * Prefers the snapshot path already held in the payload and falls back to the SDK element's
     * path. The BooleanArray is a mutable box the resolver's callback writes into, and the check
     * right after the call relies on that callback having run during the call. If the flag is set,
     * nothing is downloaded and the event is posted at once.
     */
    private fun downloadVideoSnapshot(uuid: String, path: String, completion: CompletionHandler?) {
        val isExisting = BooleanArray(1)
        val resolvedPath = ChatUtil.resolveMediaFilePath(
            MessageType.VIDEO,
            (messageInfo.messagePayload as? VideoMessagePayload)?.videoSnapshotPath ?: path,
            uuid,
            null
        ) { isExisting[0] = it }

        if (isExisting[0]) {
            // transformPayload starts from the current payload, or from a blank
            // VideoMessagePayload when there is none, and sets only the snapshot path. The cast
            // requires any existing payload to be a VideoMessagePayload.
            val updatedPayload = transformPayload(VideoMessagePayload()) { payload ->
                (payload as VideoMessagePayload).copy(videoSnapshotPath = resolvedPath)
            }
            reportMediaDownload(MediaQuality.THUMBNAIL, updatedPayload)
            completion?.onSuccess()
            return
        }

        // The element used for the download is read again from messageInfo; the uuid and path came
        // from the caller's argument.
        val videoElem = messageInfo.rawMessage?.videoElem ?: run {
            completion?.onFailure(6017, "Video snapshot resource not found")
            return
        }

        // Progress goes through onDownloadProgress, which caps it at 99. A finished download is
        // signalled by the message_media_download event that onSuccess posts, not by a progress
        // value.
        videoElem.downloadSnapshot(resolvedPath, object : V2TIMDownloadCallback {
            override fun onProgress(progress: V2TIMElem.V2ProgressInfo) {
                onDownloadProgress(progress)
            }

            override fun onSuccess() {
                val updatedPayload = transformPayload(VideoMessagePayload()) { payload ->
                    (payload as VideoMessagePayload).copy(videoSnapshotPath = resolvedPath)
                }
                reportMediaDownload(MediaQuality.THUMBNAIL, updatedPayload)
                completion?.onSuccess()
            }

            override fun onError(code: Int, desc: String) {
                // Progress is reset to 0 before the failure is reported, so a listener does not
                // keep showing the last percentage of a failed download.
                reportDownloadProgress(0)
                completion?.onFailure(code, desc)
            }
        })
    }

    /**
     * Mutates the given MessageInfo objects in place. Only quotes that have an ID but no payload
     * are resolved, using one batched lookup with duplicate IDs removed. For example, three
     * messages quoting A, A and B look up ["A", "B"]. If only A is found, the two quotes of A get
     * A's status, sender, type and payload, and the quote of B is marked DELETED. A failed lookup
     * returns an empty list, so every pending quote is then marked DELETED.
     */
    private suspend fun fillQuoteInfoForMergedMessages(messages: List<MessageInfo>) {
        val infosNeedingQuote = messages.filter {
            val q = it.quoteInfo ?: return@filter false
            q.messagePayload == null && q.msgID.isNotEmpty()
        }
        if (infosNeedingQuote.isEmpty()) return

        val quotedMsgIDs = infosNeedingQuote.mapNotNull { it.quoteInfo?.msgID }.distinct()
        val quotedTIMMessages = findMessages(quotedMsgIDs)
        // Found messages without an ID are dropped. If an ID appeared twice, the later message
        // would win in toMap.
        val quotedTIMMessageMap = quotedTIMMessages
            .mapNotNull { timMessage -> timMessage.msgID?.let { msgId -> msgId to timMessage } }
            .toMap()

        for (messageInfo in infosNeedingQuote) {
            val quoteInfo = messageInfo.quoteInfo ?: continue
            val quotedTIMMessage = quotedTIMMessageMap[quoteInfo.msgID]
            if (quotedTIMMessage != null) {
                messageInfo.quoteInfo = buildQuoteInfo(quotedTIMMessage, quoteInfo)
            } else if (quoteInfo.status != MessageStatus.DELETED) {
                messageInfo.quoteInfo = quoteInfo.copy(status = MessageStatus.DELETED)
            }
        }
    }

    /**
     * Sends one batched reaction query for every message that has a raw SDK message. Only results
     * with resultCode 0 are used, matched to messages by messageID. Messages without a successful
     * result keep their existing reactionList. A failed query yields no results and returns early.
     */
    private suspend fun fillReactionInfoForMergedMessages(messages: List<MessageInfo>) {
        val rawTIMMessages = messages.mapNotNull { it.rawMessage }
        if (rawTIMMessages.isEmpty()) return

        val reactionResults = getMessageReactions(rawTIMMessages)
        val reactionMap = reactionResults
            .filter { it.resultCode == 0 }
            .associate { result ->
                result.messageID to ChatUtil.toMessageReactions(result.reactionList ?: emptyList())
            }
        if (reactionMap.isEmpty()) return

        for (messageInfo in messages) {
            reactionMap[messageInfo.msgID]?.let { messageInfo.reactionList = it }
        }
    }

    /**
     * Bridges the callback API to a suspend call. An error and a null result both resume with an
     * empty list, so callers never see a failure and treat it as "nothing found". An empty ID list
     * returns at once without calling the SDK.
     */
    private suspend fun findMessages(messageIDs: List<String>): List<V2TIMMessage> {
        if (messageIDs.isEmpty()) return emptyList()
        return suspendCancellableCoroutine { continuation ->
            V2TIMManager.getMessageManager().findMessages(
                messageIDs,
                object : V2TIMValueCallback<List<V2TIMMessage>> {
                    override fun onSuccess(result: List<V2TIMMessage>?) {
                        continuation.resume(result ?: emptyList())
                    }

                    override fun onError(code: Int, desc: String?) {
                        continuation.resume(emptyList())
                    }
                }
            )
        }
    }

    /**
     * Works the same way as findMessages. SDK errors and null results resume with an empty list,
     * and an empty input skips the SDK call.
     */
    private suspend fun getMessageReactions(
        timMessages: List<V2TIMMessage>
    ): List<V2TIMMessageReactionResult> {
        if (timMessages.isEmpty()) return emptyList()
        return suspendCancellableCoroutine { continuation ->
            V2TIMManager.getMessageManager().getMessageReactions(
                timMessages,
                10,
                object : V2TIMValueCallback<List<V2TIMMessageReactionResult>> {
                    override fun onSuccess(results: List<V2TIMMessageReactionResult>?) {
                        continuation.resume(results ?: emptyList())
                    }

                    override fun onError(code: Int, desc: String?) {
                        continuation.resume(emptyList())
                    }
                }
            )
        }
    }

    /**
     * Gives each image size its own string, which is passed as the last argument of
     * resolveMediaFilePath for images. An unknown type yields an empty string.
     */
    private fun imageFileSuffix(type: Int): String {
        return when (type) {
            V2TIMImageElem.V2TIM_IMAGE_TYPE_ORIGIN -> "origin_"
            V2TIMImageElem.V2TIM_IMAGE_TYPE_THUMB -> "thumb_"
            V2TIMImageElem.V2TIM_IMAGE_TYPE_LARGE -> "large_"
            else -> ""
        }
    }

    /**
     * Reports the failure itself when it returns false, so callers only need to return.
     */
    private fun checkRawMessageExists(completion: CompletionHandler?): Boolean {
        if (messageInfo.rawMessage == null) {
            completion?.onFailure(6017, "Message not found for operation")
            return false
        }
        return true
    }

    /**
     * Posts the message ID, the quality (null for files and audio) and the payload with the
     * resolved local path. messageInfo.messagePayload is not reassigned here, so listeners learn
     * the new path only through this event.
     */
    private fun reportMediaDownload(quality: MediaQuality?, payload: MessagePayload) {
        NotificationCenter.postNotification(
            "message_media_download",
            MessageMediaDownloadEventData(messageInfo.msgID, quality, payload)
        )
    }

    /**
     * Clamps the value to 0..100 before posting. Callers pass 0 on failure and at most 99 during
     * transfer.
     */
    private fun reportDownloadProgress(percent: Int) {
        NotificationCenter.postNotification(
            "message_media_download_progress",
            MessageMediaDownloadProgressEventData(messageInfo.msgID, percent.coerceIn(0, 100))
        )
    }

    /**
     * The flag is set before reporting, so repeated calls make no second report.
     */
    private fun reportMetricsOnce() {
        if (metricsReported) return
        metricsReported = true
        DataReporter.reportAtomicMetrics(AtomicMetrics.MESSAGE_ACTION)
    }

    /**
     * Computes current * 100 / total with integer division and caps the result at 99. For example,
     * 512 of 1024 bytes gives 50, and 1024 of 1024 gives 100, which is posted as 99. When total is
     * zero or negative, nothing is posted, which also avoids a division by zero.
     */
    private fun onDownloadProgress(progress: V2TIMElem.V2ProgressInfo) {
        val total = progress.totalSize
        if (total > 0) {
            reportDownloadProgress((progress.currentSize * 100 / total).toInt().coerceIn(0, 99))
        }
    }

    /**
     * Keeps the existing quote's other fields, including its msgID, and takes status, sender, type
     * and payload from the found message once it is converted to MessageInfo.
     */
    private fun buildQuoteInfo(
        quotedTIMMessage: V2TIMMessage,
        quoteInfo: MessageQuoteInfo
    ): MessageQuoteInfo {
        val quotedMessageInfo = ChatUtil.toMessageInfo(quotedTIMMessage)
        return quoteInfo.copy(
            status = quotedMessageInfo.status,
            from = quotedMessageInfo.from,
            messageType = quotedMessageInfo.messageType,
            messagePayload = quotedMessageInfo.messagePayload
        )
    }

    /**
     * Starts from the current image payload, or a blank one, and sets only the path field for the
     * requested quality. For example, STANDARD with path p sets largeImagePath = p and leaves the
     * thumbnail and original paths unchanged.
     */
    private fun buildImagePayload(quality: MediaQuality, path: String): ImageMessagePayload {
        val payload = messageInfo.messagePayload as? ImageMessagePayload ?: ImageMessagePayload()
        return when (quality) {
            MediaQuality.THUMBNAIL -> payload.copy(thumbImagePath = path)
            MediaQuality.STANDARD -> payload.copy(largeImagePath = path)
            MediaQuality.ORIGINAL -> payload.copy(originalImagePath = path)
        }
    }

    /**
     * Uses defaultPayload only when the message has no payload. The transform lambdas cast to the
     * expected subclass, so a payload of another type would throw.
     */
    private fun transformPayload(
        defaultPayload: MessagePayload,
        transform: (MessagePayload) -> MessagePayload
    ): MessagePayload {
        return transform(messageInfo.messagePayload ?: defaultPayload)
    }

    /**
     * Follows the same skip-or-download pattern as the other media. The path prefers the payload's
     * filePath over the element's path, the file name is passed to the resolver, and the event
     * carries a null quality.
     */
    private fun downloadFile(timMessage: V2TIMMessage, completion: CompletionHandler?) {
        val elem = timMessage.fileElem ?: run {
            completion?.onFailure(6017, "File resource not found")
            return
        }

        val isExisting = BooleanArray(1)
        val resolvedPath = ChatUtil.resolveMediaFilePath(
            MessageType.FILE,
            (messageInfo.messagePayload as? FileMessagePayload)?.filePath ?: elem.path,
            elem.uuid,
            elem.fileName
        ) { isExisting[0] = it }

        if (isExisting[0]) {
            reportMediaDownload(null, transformPayload(FileMessagePayload()) { payload ->
                (payload as FileMessagePayload).copy(filePath = resolvedPath)
            })
            completion?.onSuccess()
            return
        }

        elem.downloadFile(resolvedPath, object : V2TIMDownloadCallback {
            override fun onProgress(progress: V2TIMElem.V2ProgressInfo) {
                onDownloadProgress(progress)
            }

            override fun onSuccess() {
                reportMediaDownload(null, transformPayload(FileMessagePayload()) { payload ->
                    (payload as FileMessagePayload).copy(filePath = resolvedPath)
                })
                completion?.onSuccess()
            }

            override fun onError(code: Int, desc: String) {
                reportDownloadProgress(0)
                completion?.onFailure(code, desc)
            }
        })
    }

    /**
     * Quality maps to the SDK image type: THUMBNAIL to THUMB, STANDARD to LARGE and ORIGINAL to
     * ORIGIN. The matching entry in imageList is the one downloaded. Unlike the other media, there
     * is no fallback to an element path, so the payload path passed to the resolver may be null.
     */
    private fun downloadImage(
        timMessage: V2TIMMessage,
        quality: MediaQuality,
        completion: CompletionHandler?
    ) {
        val imageType = when (quality) {
            MediaQuality.THUMBNAIL -> V2TIMImageElem.V2TIM_IMAGE_TYPE_THUMB
            MediaQuality.STANDARD -> V2TIMImageElem.V2TIM_IMAGE_TYPE_LARGE
            MediaQuality.ORIGINAL -> V2TIMImageElem.V2TIM_IMAGE_TYPE_ORIGIN
        }
        val payloadImagePath = when (quality) {
            MediaQuality.THUMBNAIL -> (messageInfo.messagePayload as? ImageMessagePayload)?.thumbImagePath
            MediaQuality.STANDARD -> (messageInfo.messagePayload as? ImageMessagePayload)?.largeImagePath
            MediaQuality.ORIGINAL -> (messageInfo.messagePayload as? ImageMessagePayload)?.originalImagePath
        }
        val elem = timMessage.imageElem
        // A missing image element, a missing image list and a list without the requested type all
        // end in the same failure.
        val imageInfo = elem?.imageList?.firstOrNull { it.type == imageType } ?: run {
            completion?.onFailure(6017, "Image resource not found")
            return
        }

        val isExisting = BooleanArray(1)
        val resolvedPath = ChatUtil.resolveMediaFilePath(
            MessageType.IMAGE,
            payloadImagePath,
            imageInfo.uuid,
            imageFileSuffix(imageInfo.type)
        ) { isExisting[0] = it }

        if (isExisting[0]) {
            reportMediaDownload(quality, buildImagePayload(quality, resolvedPath))
            completion?.onSuccess()
            return
        }

        imageInfo.downloadImage(resolvedPath, object : V2TIMDownloadCallback {
            override fun onProgress(progress: V2TIMElem.V2ProgressInfo) {
                onDownloadProgress(progress)
            }

            override fun onSuccess() {
                reportMediaDownload(quality, buildImagePayload(quality, resolvedPath))
                completion?.onSuccess()
            }

            override fun onError(code: Int, desc: String) {
                reportDownloadProgress(0)
                completion?.onFailure(code, desc)
            }
        })
    }

    /**
     * Follows the same pattern for voice messages. The payload's audioPath is preferred over the
     * element's path, no extra resolver argument is passed, and the event carries a null quality.
     */
    private fun downloadSound(timMessage: V2TIMMessage, completion: CompletionHandler?) {
        val elem = timMessage.soundElem ?: run {
            completion?.onFailure(6017, "Sound resource not found")
            return
        }

        val isExisting = BooleanArray(1)
        val resolvedPath = ChatUtil.resolveMediaFilePath(
            MessageType.AUDIO,
            (messageInfo.messagePayload as? AudioMessagePayload)?.audioPath ?: elem.path,
            elem.uuid,
            null
        ) { isExisting[0] = it }

        if (isExisting[0]) {
            reportMediaDownload(null, transformPayload(AudioMessagePayload()) { payload ->
                (payload as AudioMessagePayload).copy(audioPath = resolvedPath)
            })
            completion?.onSuccess()
            return
        }

        elem.downloadSound(resolvedPath, object : V2TIMDownloadCallback {
            override fun onProgress(progress: V2TIMElem.V2ProgressInfo) {
                onDownloadProgress(progress)
            }

            override fun onSuccess() {
                reportMediaDownload(null, transformPayload(AudioMessagePayload()) { payload ->
                    (payload as AudioMessagePayload).copy(audioPath = resolvedPath)
                })
                completion?.onSuccess()
            }

            override fun onError(code: Int, desc: String) {
                reportDownloadProgress(0)
                completion?.onFailure(code, desc)
            }
        })
    }

    /**
     * The same video file is fetched whatever the quality value. The value only travels into the
     * download event.
     */
    private fun downloadVideoFile(
        videoUUID: String,
        videoPath: String,
        quality: MediaQuality?,
        completion: CompletionHandler?
    ) {
        val isExisting = BooleanArray(1)
        val resolvedPath = ChatUtil.resolveMediaFilePath(
            MessageType.VIDEO,
            (messageInfo.messagePayload as? VideoMessagePayload)?.videoPath ?: videoPath,
            videoUUID,
            null
        ) { isExisting[0] = it }

        if (isExisting[0]) {
            reportMediaDownload(quality, transformPayload(VideoMessagePayload()) { payload ->
                (payload as VideoMessagePayload).copy(videoPath = resolvedPath)
            })
            completion?.onSuccess()
            return
        }

        // As with the snapshot, the element is read again from messageInfo, since only the uuid
        // and path are passed in.
        val videoElem = messageInfo.rawMessage?.videoElem ?: run {
            completion?.onFailure(6017, "Video resource not found")
            return
        }

        videoElem.downloadVideo(resolvedPath, object : V2TIMDownloadCallback {
            override fun onProgress(progress: V2TIMElem.V2ProgressInfo) {
                onDownloadProgress(progress)
            }

            override fun onSuccess() {
                reportMediaDownload(quality, transformPayload(VideoMessagePayload()) { payload ->
                    (payload as VideoMessagePayload).copy(videoPath = resolvedPath)
                })
                completion?.onSuccess()
            }

            override fun onError(code: Int, desc: String) {
                reportDownloadProgress(0)
                completion?.onFailure(code, desc)
            }
        })
    }

    /**
     * An empty reaction ID is rejected before the message is checked. Success and failure are only
     * forwarded to the caller; no notification is posted and the reactionUsers flow is left
     * unchanged.
     */
    override fun addReaction(reactionID: String, completion: CompletionHandler?) {
        reportMetricsOnce()

        if (reactionID.isEmpty()) {
            completion?.onFailure(6017, "reactionID cannot be empty")
            return
        }

        val message = messageInfo.rawMessage ?: run {
            completion?.onFailure(6017, "Message not found for operation")
            return
        }

        V2TIMManager.getMessageManager().addMessageReaction(
            message,
            reactionID,
            object : V2TIMCallback {
                override fun onSuccess() {
                    completion?.onSuccess()
                }

                override fun onError(code: Int, desc: String?) {
                    completion?.onFailure(code, desc ?: "Failed to add reaction")
                }
            }
        )
    }

    /**
     * Requires a message ID, a raw message, the AUDIO type and a sound element, checked in that
     * order. A transcript already stored in localCustomData is posted without calling the SDK.
     * Otherwise the SDK converts the voice message and its text is posted.
     */
    override fun convertVoiceToText(language: String, completion: CompletionHandler?) {
        reportMetricsOnce()

        val msgID = messageInfo.msgID
        if (msgID.isNullOrEmpty()) {
            completion?.onFailure(6017, "Message ID not found")
            return
        }

        val timMessage = messageInfo.rawMessage ?: run {
            completion?.onFailure(6017, "Message not found for operation")
            return
        }

        val soundElem = timMessage.soundElem
        if (messageInfo.messageType != MessageType.AUDIO || soundElem == null) {
            completion?.onFailure(6017, "This is not a voice message")
            return
        }

        // Malformed JSON is ignored and falls through to the SDK conversion, so a bad local cache
        // never fails the call.
        timMessage.localCustomData?.let {
            try {
                // optString with an empty default means a missing key and an empty cached value
                // are both treated as "no cached transcript".
                val asrText = JSONObject(it).optString("voice_to_text", "")
                if (asrText.isNotEmpty()) {
                    NotificationCenter.postNotification(
                        "voice_convert_to_text",
                        mapOf(
                            "messageID" to msgID,
                            "language" to language,
                            "asrText" to asrText
                        )
                    )
                    completion?.onSuccess()
                    return
                }
            } catch (_: Exception) {
            }
        }

        soundElem.convertVoiceToText(language, object : V2TIMValueCallback<String> {
            override fun onSuccess(convertedText: String?) {
                // A null result is posted as an empty transcript and still reported as success.
                val text = convertedText ?: ""
                NotificationCenter.postNotification(
                    Constants.EVENT_VOICE_CONVERT_TO_TEXT,
                    mapOf(
                        Constants.KEY_EVENT_NAME_VOICE_CONVERT_TO_TEXT_MESSAGE_ID to msgID,
                        Constants.KEY_EVENT_NAME_VOICE_CONVERT_TO_TEXT_LANG to language,
                        Constants.KEY_EVENT_NAME_VOICE_CONVERT_TO_TEXT_ASR_TEXT to text
                    )
                )
                completion?.onSuccess()
            }

            override fun onError(code: Int, desc: String?) {
                completion?.onFailure(code, desc ?: "")
            }
        })
    }

    /**
     * Posts a deleted event on both outcomes before calling the handler, so listeners hear about
     * it before the caller does.
     */
    override fun delete(completion: CompletionHandler?) {
        reportMetricsOnce()

        if (!checkRawMessageExists(completion)) return

        val msgID = messageInfo.msgID
        val timMsg = messageInfo.rawMessage

        // Deletes only this one message.
        V2TIMManager.getMessageManager().deleteMessages(
            listOf(timMsg),
            object : V2TIMCallback {
                override fun onSuccess() {
                    // The success notification carries the ID captured before the call. The
                    // failure notification carries only its outcome.
                    NotificationCenter.postNotification(
                        Constants.EVENT_MESSAGE_DELETED,
                        Constants.EVENT_SUB_KEY_MESSAGE_DELETED_SUCCESS,
                        mapOf(Constants.KEY_EVENT_NAME_MESSAGE_DELETED_MSG_ID to msgID)
                    )
                    completion?.onSuccess()
                }

                override fun onError(code: Int, desc: String?) {
                    NotificationCenter.postNotification(
                        Constants.EVENT_MESSAGE_DELETED,
                        Constants.EVENT_SUB_KEY_MESSAGE_DELETED_FAILED
                    )
                    completion?.onFailure(code, desc ?: "Failed to delete message")
                }
            }
        )
    }

    /**
     * The keys are forwarded unchanged. The per-key results in the success list are not inspected,
     * so success only means the SDK call itself succeeded.
     */
    override fun deleteExtensions(keys: List<String>?, completion: CompletionHandler?) {
        val message = messageInfo.rawMessage ?: run {
            completion?.onFailure(6017, "Message not found for operation")
            return
        }

        V2TIMManager.getMessageManager().deleteMessageExtensions(
            message,
            keys,
            object : V2TIMValueCallback<List<V2TIMMessageExtensionResult>> {
                override fun onSuccess(result: List<V2TIMMessageExtensionResult>?) {
                    completion?.onSuccess()
                }

                override fun onError(code: Int, desc: String?) {
                    completion?.onFailure(code, desc ?: "Failed to delete message extensions")
                }
            }
        )
    }

    /**
     * Chooses the download by message type. A null quality means ORIGINAL for images and the full
     * file for videos; audio and file downloads ignore quality.
     */
    override fun downloadMedia(quality: MediaQuality?, completion: CompletionHandler?) {
        reportMetricsOnce()

        val timMessage = messageInfo.rawMessage ?: run {
            completion?.onFailure(6017, "Message not found for operation")
            return
        }

        when (messageInfo.messageType) {
            MessageType.IMAGE -> downloadImage(timMessage, quality ?: MediaQuality.ORIGINAL, completion)
            MessageType.VIDEO -> downloadVideoMessage(timMessage, quality, completion)
            MessageType.AUDIO -> downloadSound(timMessage, completion)
            MessageType.FILE -> downloadFile(timMessage, completion)
            else -> {
                completion?.onFailure(6017, "Unsupported message type for download")
            }
        }
    }

    /**
     * Requires the merger element type and a non-null merger element. On success the messages are
     * converted, then quote info and reaction info are filled in order on the Default dispatcher,
     * and the handler is called on Main. Both lookups turn SDK errors into empty results, so
     * enrichment never fails the whole call. A null list from the SDK becomes an empty list, which
     * the fill steps return from at once.
     */
    override fun downloadMergedMessageList(completion: MergedMessageListCompletionHandler) {
        reportMetricsOnce()

        val timMessage = messageInfo.rawMessage ?: run {
            completion.onFailure(6017, "Message not found for operation")
            return
        }

        if (timMessage.elemType != V2TIMMessage.V2TIM_ELEM_TYPE_MERGER || timMessage.mergerElem == null) {
            completion.onFailure(6017, "Not a merged message")
            return
        }

        timMessage.mergerElem.downloadMergerMessage(object : V2TIMValueCallback<List<V2TIMMessage>> {
            override fun onSuccess(timMessages: List<V2TIMMessage>?) {
                val messageInfos = timMessages?.map { ChatUtil.toMessageInfo(it) } ?: emptyList()

                scope.launch {
                    fillQuoteInfoForMergedMessages(messageInfos)
                    fillReactionInfoForMergedMessages(messageInfos)
                    withContext(Dispatchers.Main) {
                        completion.onSuccess(messageInfos)
                    }
                }
            }

            override fun onError(code: Int, desc: String?) {
                completion.onFailure(code, desc ?: "")
            }
        })
    }

    /**
     * Returns success without calling the SDK once the chosen list is marked finished. Otherwise
     * it continues from the stored cursor with the stored page size and appends the new page to
     * the existing list.
     */
    override fun loadMoreMembers(isRead: Boolean, completion: CompletionHandler?) {
        val hasMore = if (isRead) hasMoreReadMembers.value else hasMoreUnreadMembers.value
        if (!hasMore) {
            completion?.onSuccess()
            return
        }

        val timMessage = messageInfo.rawMessage ?: run {
            completion?.onFailure(6017, "Message not found for operation")
            return
        }

        // filter: 0 = read members, 1 = unread members
        val filter = if (isRead) 0 else 1
        val lastMemberSeq = if (isRead) readMembersSeq else unreadMembersSeq
        val count = if (isRead) readMembersCount else unreadMembersCount

        V2TIMManager.getMessageManager().getGroupMessageReadMemberList(
            timMessage,
            filter,
            lastMemberSeq,
            count,
            object : V2TIMValueCallback<V2TIMGroupMessageReadMemberList> {
                // The cursor and hasMore flag are updated even when the page is empty. A null or
                // empty member list appends nothing.
                override fun onSuccess(result: V2TIMGroupMessageReadMemberList?) {
                    if (result != null) {
                        if (isRead) {
                            readMembersSeq = result.nextSeq
                            val newMembers = result.memberInfoList?.map { ChatUtil.toGroupMember(it) }
                            if (!newMembers.isNullOrEmpty()) {
                                readMembers.value = readMembers.value + newMembers
                            }
                            hasMoreReadMembers.value = !result.isFinished
                        } else {
                            unreadMembersSeq = result.nextSeq
                            val newMembers = result.memberInfoList?.map { ChatUtil.toGroupMember(it) }
                            if (!newMembers.isNullOrEmpty()) {
                                unreadMembers.value = unreadMembers.value + newMembers
                            }
                            hasMoreUnreadMembers.value = !result.isFinished
                        }
                        completion?.onSuccess()
                    } else {
                        // A null result is treated as a failure, and the cursor and list stay as
                        // they were.
                        completion?.onFailure(6017, "Result is null")
                    }
                }

                override fun onError(code: Int, desc: String?) {
                    completion?.onFailure(code, desc ?: "")
                }
            }
        )
    }

    /**
     * Requires loadReactionUsers to have set the reaction ID first. Pages continue from
     * reactionUsersNextSeq with the stored count, and new users are appended.
     */
    override fun loadMoreReactionUsers(completion: CompletionHandler?) {
        if (!hasMoreReactionUsers.value) {
            completion?.onSuccess()
            return
        }
        if (currentReactionID.isEmpty()) {
            completion?.onFailure(6017, "Please call loadReactionUsers first")
            return
        }

        val message = messageInfo.rawMessage ?: run {
            completion?.onFailure(6017, "Message not found for operation")
            return
        }

        V2TIMManager.getMessageManager().getAllUserListOfMessageReaction(
            message,
            currentReactionID,
            reactionUsersNextSeq,
            reactionUsersCount,
            object : V2TIMValueCallback<V2TIMMessageReactionUserResult> {
                override fun onSuccess(result: V2TIMMessageReactionUserResult?) {
                    if (result != null) {
                        // The cursor advances before the list changes. An empty page still updates
                        // hasMoreReactionUsers from isFinished.
                        reactionUsersNextSeq = result.nextSeq
                        val newUsers = result.userInfoList?.map { ChatUtil.toUserProfile(it) }
                        if (!newUsers.isNullOrEmpty()) {
                            reactionUsers.value = reactionUsers.value + newUsers
                        }
                        hasMoreReactionUsers.value = !result.isFinished
                        completion?.onSuccess()
                    } else {
                        completion?.onFailure(6017, "Result is null")
                    }
                }

                override fun onError(code: Int, desc: String?) {
                    completion?.onFailure(code, desc ?: "")
                }
            }
        )
    }

    /**
     * Rejects an empty ID and counts of zero or less. The reaction ID and count are stored before
     * the request, so later loadMore calls use them even if this request fails. The request starts
     * at seq 0 and replaces the whole user list.
     */
    override fun loadReactionUsers(
        reactionID: String,
        count: Int,
        completion: CompletionHandler?
    ) {
        reportMetricsOnce()

        if (reactionID.isEmpty()) {
            completion?.onFailure(6017, "reactionID cannot be empty")
            return
        }
        if (count <= 0) {
            completion?.onFailure(6017, "count cannot be 0")
            return
        }

        val message = messageInfo.rawMessage ?: run {
            completion?.onFailure(6017, "Message not found for operation")
            return
        }

        currentReactionID = reactionID
        reactionUsersCount = count
        V2TIMManager.getMessageManager().getAllUserListOfMessageReaction(
            message,
            reactionID,
            0,
            count,
            object : V2TIMValueCallback<V2TIMMessageReactionUserResult> {
                override fun onSuccess(result: V2TIMMessageReactionUserResult?) {
                    if (result != null) {
                        reactionUsersNextSeq = result.nextSeq
                        // A null user list clears the flow, so an earlier reaction's users do not
                        // remain.
                        reactionUsers.value = result.userInfoList?.map { ChatUtil.toUserProfile(it) } ?: emptyList()
                        hasMoreReactionUsers.value = !result.isFinished
                        completion?.onSuccess()
                    } else {
                        completion?.onFailure(6017, "Result is null")
                    }
                }

                override fun onError(code: Int, desc: String?) {
                    completion?.onFailure(code, desc ?: "")
                }
            }
        )
    }

    /**
     * Rejects counts of zero or less. The request uses filter 0 from cursor 0, replaces the
     * read-member list and stores the page size for loadMoreMembers.
     */
    override fun loadReadMembers(count: Int, completion: CompletionHandler?) {
        reportMetricsOnce()

        if (count <= 0) {
            completion?.onFailure(6017, "count cannot be 0")
            return
        }

        val timMessage = messageInfo.rawMessage ?: run {
            completion?.onFailure(6017, "Message not found for operation")
            return
        }

        readMembersCount = count
        V2TIMManager.getMessageManager().getGroupMessageReadMemberList(
            timMessage,
            0,
            0,
            count,
            object : V2TIMValueCallback<V2TIMGroupMessageReadMemberList> {
                override fun onSuccess(result: V2TIMGroupMessageReadMemberList?) {
                    if (result != null) {
                        readMembersSeq = result.nextSeq
                        readMembers.value = result.memberInfoList?.map { ChatUtil.toGroupMember(it) } ?: emptyList()
                        hasMoreReadMembers.value = !result.isFinished
                        completion?.onSuccess()
                    } else {
                        completion?.onFailure(6017, "Result is null")
                    }
                }

                override fun onError(code: Int, desc: String?) {
                    completion?.onFailure(code, desc ?: "")
                }
            }
        )
    }

    /**
     * Mirrors loadReadMembers with filter 1, so it fills the unread list and the unread cursor and
     * count.
     */
    override fun loadUnreadMembers(count: Int, completion: CompletionHandler?) {
        reportMetricsOnce()

        if (count <= 0) {
            completion?.onFailure(6017, "count cannot be 0")
            return
        }

        val timMessage = messageInfo.rawMessage ?: run {
            completion?.onFailure(6017, "Message not found for operation")
            return
        }

        unreadMembersCount = count
        V2TIMManager.getMessageManager().getGroupMessageReadMemberList(
            timMessage,
            1,
            0,
            count,
            object : V2TIMValueCallback<V2TIMGroupMessageReadMemberList> {
                override fun onSuccess(result: V2TIMGroupMessageReadMemberList?) {
                    if (result != null) {
                        unreadMembersSeq = result.nextSeq
                        unreadMembers.value = result.memberInfoList?.map { ChatUtil.toGroupMember(it) } ?: emptyList()
                        hasMoreUnreadMembers.value = !result.isFinished
                        completion?.onSuccess()
                    } else {
                        completion?.onFailure(6017, "Result is null")
                    }
                }

                override fun onError(code: Int, desc: String?) {
                    completion?.onFailure(code, desc ?: "")
                }
            }
        )
    }

    /**
     * Only GROUP conversations are accepted, with messageInfo.to used as the group ID. A non-group
     * message or an empty target fails before the SDK call. The success event carries the message
     * ID, group ID and isPinned flag, and the failure event carries only its outcome.
     */
    override fun pin(isPinned: Boolean, completion: CompletionHandler?) {
        reportMetricsOnce()

        if (!checkRawMessageExists(completion)) return

        val msgID = messageInfo.msgID
        val timMsg = messageInfo.rawMessage
        val groupID = if (messageInfo.conversationType == ConversationType.GROUP) messageInfo.to else null

        if (groupID.isNullOrEmpty()) {
            completion?.onFailure(6017, "Only group messages can be pinned")
            return
        }

        V2TIMManager.getMessageManager().pinGroupMessage(
            groupID, timMsg, isPinned,
            object : V2TIMCallback {
                override fun onSuccess() {
                    NotificationCenter.postNotification(
                        Constants.EVENT_MESSAGE_PINNED,
                        Constants.EVENT_SUB_KEY_MESSAGE_PINNED_SET_SUCCESS,
                        mapOf(
                            Constants.KEY_EVENT_NAME_MESSAGE_PINNED_MSG_ID to msgID,
                            Constants.KEY_EVENT_NAME_MESSAGE_PINNED_CONV_ID to groupID,
                            Constants.KEY_EVENT_NAME_MESSAGE_PINNED to isPinned
                        )
                    )
                    completion?.onSuccess()
                }

                override fun onError(code: Int, desc: String?) {
                    NotificationCenter.postNotification(
                        Constants.EVENT_MESSAGE_PINNED,
                        Constants.EVENT_SUB_KEY_MESSAGE_PINNED_SET_FAILED
                    )
                    completion?.onFailure(code, desc ?: "Failed to pin message")
                }
            }
        )
    }

    /**
     * Mirrors addReaction: an empty ID is rejected, the outcome is only forwarded, and no
     * notification is posted or state updated.
     */
    override fun removeReaction(reactionID: String, completion: CompletionHandler?) {
        if (reactionID.isEmpty()) {
            completion?.onFailure(6017, "reactionID cannot be empty")
            return
        }

        val message = messageInfo.rawMessage ?: run {
            completion?.onFailure(6017, "Message not found for operation")
            return
        }

        V2TIMManager.getMessageManager().removeMessageReaction(
            message,
            reactionID,
            object : V2TIMCallback {
                override fun onSuccess() {
                    completion?.onSuccess()
                }

                override fun onError(code: Int, desc: String?) {
                    completion?.onFailure(code, desc ?: "Failed to remove reaction")
                }
            }
        )
    }

    /**
     * Uses the same existence check as delete, and reads the message ID and raw message after it.
     */
    override fun revoke(completion: CompletionHandler?) {
        reportMetricsOnce()

        if (!checkRawMessageExists(completion)) return

        val msgID = messageInfo.msgID
        val timMsg = messageInfo.rawMessage

        V2TIMManager.getMessageManager().revokeMessage(
            timMsg,
            object : V2TIMCallback {
                override fun onSuccess() {
                    // Same notification shape as delete: the ID on success, only the outcome on failure.
                    NotificationCenter.postNotification(
                        Constants.EVENT_MESSAGE_REVOKED,
                        Constants.EVENT_SUB_KEY_MESSAGE_REVOKED_SUCCESS,
                        mapOf(Constants.KEY_EVENT_NAME_MESSAGE_REVOKED_MSG_ID to msgID)
                    )
                    completion?.onSuccess()
                }

                override fun onError(code: Int, desc: String?) {
                    NotificationCenter.postNotification(
                        Constants.EVENT_MESSAGE_REVOKED,
                        Constants.EVENT_SUB_KEY_MESSAGE_REVOKED_FAILED
                    )
                    completion?.onFailure(code, desc ?: "")
                }
            }
        )
    }

    /**
     * Rejects an empty list. Each extension is copied into an SDK extension with its key and
     * value. The per-key results on success are not inspected.
     */
    override fun setExtensions(extensions: List<MessageExtension>, completion: CompletionHandler?) {
        reportMetricsOnce()

        if (extensions.isEmpty()) {
            completion?.onFailure(6017, "extensions cannot be empty")
            return
        }

        val message = messageInfo.rawMessage ?: run {
            completion?.onFailure(6017, "Message not found for operation")
            return
        }

        val v2Extensions = extensions.map { ext ->
            V2TIMMessageExtension().apply {
                extensionKey = ext.extensionKey
                extensionValue = ext.extensionValue
            }
        }

        V2TIMManager.getMessageManager().setMessageExtensions(
            message,
            v2Extensions,
            object : V2TIMValueCallback<List<V2TIMMessageExtensionResult>> {
                override fun onError(code: Int, desc: String?) {
                    completion?.onFailure(code, desc ?: "Failed to set message extensions")
                }

                override fun onSuccess(
                    result: List<V2TIMMessageExtensionResult>?
                ) {
                    completion?.onSuccess()
                }
            }
        )
    }

    /**
     * Inputs are checked in order: text list, target language, message ID, then raw message. A
     * translation cached in localCustomData for the same target language is posted without calling
     * the SDK. Otherwise the SDK translates and the returned map is posted.
     */
    override fun translateText(
        sourceTextList: List<String>,
        sourceLanguage: String?,
        targetLanguage: String,
        completion: CompletionHandler?
    ) {
        reportMetricsOnce()

        if (sourceTextList.isEmpty()) {
            completion?.onFailure(6017, "sourceTextList cannot be empty")
            return
        }
        if (targetLanguage.isEmpty()) {
            completion?.onFailure(6017, "targetLanguage cannot be empty")
            return
        }

        val msgID = messageInfo.msgID
        if (msgID.isNullOrEmpty()) {
            completion?.onFailure(6017, "Message ID not found")
            return
        }

        val timMessage = messageInfo.rawMessage ?: run {
            completion?.onFailure(6017, "Message not found for operation")
            return
        }

        val localCustomData = timMessage.localCustomData
        if (!localCustomData.isNullOrEmpty()) {
            try {
                val json = JSONObject(localCustomData)
                val translationObj = json.optJSONObject("text_translation")
                val translationLang = json.optString("text_translation_language", "")
                // The cache is keyed only on the target language, and sourceTextList is not
                // consulted on this path. For example,
                // {"text_translation":{"hi":"hola"},"text_translation_language":"es"} with target
                // "es" posts the map {hi=hola}. With target "fr", it falls through to the SDK.
                if (translationObj != null && translationObj.length() > 0 && translationLang == targetLanguage) {
                    val cachedMap = mutableMapOf<String, String>()
                    translationObj.keys().forEach { key ->
                        cachedMap[key] = translationObj.optString(key, "")
                    }
                    // Parse errors are swallowed, so any problem with the cache just leads to a
                    // fresh translation.
                    if (cachedMap.isNotEmpty()) {
                        NotificationCenter.postNotification(
                            "message_translate",
                            mapOf(
                                "messageID" to msgID,
                                "targetLanguage" to targetLanguage,
                                "translatedTextMap" to cachedMap
                            )
                        )
                        completion?.onSuccess()
                        return
                    }
                }
            } catch (_: Exception) {
            }
        }

        V2TIMManager.getMessageManager().translateText(
            sourceTextList,
            sourceLanguage,
            targetLanguage,
            object : V2TIMValueCallback<HashMap<String, String>> {
                override fun onSuccess(translationMap: HashMap<String, String>?) {
                    // A null map is posted as an empty map and still reported as success.
                    val map = translationMap ?: emptyMap()
                    NotificationCenter.postNotification(
                        Constants.EVENT_TRANSLATE_MESSAGE,
                        mapOf(
                            Constants.KEY_EVENT_NAME_TRANSLATE_MESSAGE_ID to msgID,
                            Constants.KEY_EVENT_NAME_TRANSLATE_MESSAGE_TARGET_LANGUAGE to targetLanguage,
                            Constants.KEY_EVENT_NAME_TRANSLATE_MESSAGE_TRANSLATED_MAP to map
                        )
                    )
                    completion?.onSuccess()
                }

                override fun onError(code: Int, desc: String?) {
                    completion?.onFailure(code, desc ?: "")
                }
            }
        )
    }
}
