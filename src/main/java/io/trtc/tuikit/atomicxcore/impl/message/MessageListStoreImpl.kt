/*
 * Keeps one conversation's message list, pinned list and paging flags as state flows and keeps
 * them in step with the IM SDK. Loads go through V2TIMManager history queries, and ChatUtil
 * converts the results into MessageInfo before they are merged into messageListFlow. Follow-up
 * lookups for read receipts, extensions, reactions and quoted messages then patch the matching
 * entries by msgID. Two inbound paths also change the lists: the SDK advanced message listener,
 * and NotificationCenter events for send, delete, revoke, pin, translate, voice-to-text, download
 * and history-clear. loadMessages must run before loadOlderMessages or loadNewerMessages, and new
 * messages are appended one at a time by a single coroutine draining pendingEventChannel.
 */
package io.trtc.tuikit.atomicxcore.impl.message

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageExtension
import com.tencent.imsdk.v2.V2TIMMessageListGetOption
import com.tencent.imsdk.v2.V2TIMMessageReactionChangeInfo
import com.tencent.imsdk.v2.V2TIMMessageReactionResult
import com.tencent.imsdk.v2.V2TIMMessageReceipt
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.login.LoginStore
import io.trtc.tuikit.atomicxcore.api.login.UserProfile
import io.trtc.tuikit.atomicxcore.api.message.AudioMessagePayload
import io.trtc.tuikit.atomicxcore.api.message.ForwardMessageOption
import io.trtc.tuikit.atomicxcore.api.message.MergedMessagePayload
import io.trtc.tuikit.atomicxcore.api.message.MessageEvent
import io.trtc.tuikit.atomicxcore.api.message.MessageForwardType
import io.trtc.tuikit.atomicxcore.api.message.MessageInfo
import io.trtc.tuikit.atomicxcore.api.message.MessageListState
import io.trtc.tuikit.atomicxcore.api.message.MessageListStore
import io.trtc.tuikit.atomicxcore.api.message.MessageListType
import io.trtc.tuikit.atomicxcore.api.message.MessageLoadDirection
import io.trtc.tuikit.atomicxcore.api.message.MessageLoadOption
import io.trtc.tuikit.atomicxcore.api.message.MessageQuoteInfo
import io.trtc.tuikit.atomicxcore.api.message.MessageReaction
import io.trtc.tuikit.atomicxcore.api.message.MessageStatus
import io.trtc.tuikit.atomicxcore.api.message.MessageType
import io.trtc.tuikit.atomicxcore.api.message.TextMessagePayload
import io.trtc.tuikit.atomicxcore.impl.common.AtomicMetrics
import io.trtc.tuikit.atomicxcore.impl.common.ChatUtil
import io.trtc.tuikit.atomicxcore.impl.common.DataReporter
import io.trtc.tuikit.atomicxcore.impl.common.EventListener
import io.trtc.tuikit.atomicxcore.impl.common.NotificationCenter
import io.trtc.tuikit.atomicxcore.impl.common.WeakAdvancedMsgListenerWrapper
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Bound to one conversationID for its whole lifetime. Group and C2C behaviour is chosen by passing
 * that ID to ChatUtil.extractGroupId and ChatUtil.extractC2cUserId. Construction alone starts the
 * new-message consumer and registers both listeners, so an instance reacts to events before any
 * load.
 */
internal class MessageListStoreImpl(
    private val conversationID: String
) : MessageListStore() {

    /**
     * Holds the last option given to loadMessages with type HISTORY; a PINNED load does not
     * replace it. While it is null, messageListType reads as HISTORY and the paging calls fail
     * with 6017.
     */
    private var currentLoadOption: MessageLoadOption? = null

    /**
     * SupervisorJob keeps one failing child, such as a forward send or a quote lookup, from
     * cancelling its siblings, including the channel consumer started in init.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * The visible history list, oldest first: older pages are put in front and new messages at the
     * end. Every change goes through update with a mapped copy, so collectors receive a new list
     * and concurrent patches do not overwrite each other.
     */
    private val messageListFlow = MutableStateFlow<List<MessageInfo>>(emptyList())
    /**
     * Set only from a finished older page, true when the page was full. For example, with
     * pageCount 20, a page of 20 gives true and a page of 19 gives false. A fresh HISTORY load
     * resets it to false.
     */
    private val hasMoreOlderFlow = MutableStateFlow(false)
    /**
     * Besides gating loadNewerMessages, this flag decides what onRecvNewMessage does. While it is
     * true the list stops short of the newest messages, so an incoming message is only announced
     * as an event and is not appended.
     */
    private val hasMoreNewerFlow = MutableStateFlow(false)
    /**
     * Every entry here is stored with isPinned = true. It is filled by a PINNED load and then kept
     * in step by pin events and deletions.
     */
    private val pinnedMessageFlow = MutableStateFlow<List<MessageInfo>>(emptyList())

    /**
     * Unlimited capacity, so trySend from the SDK listener cannot fail for lack of room. One
     * coroutine drains it, which keeps appends in arrival order.
     */
    private val pendingEventChannel = Channel<MessageInfo>(Channel.UNLIMITED)

    /**
     * Up to 64 events are buffered for slow collectors; beyond that the oldest is dropped. tryEmit
     * therefore never suspends, but a collector that falls behind can miss events.
     */
    private val eventFlowMutable = MutableSharedFlow<MessageEvent>(extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val messageEventFlow: SharedFlow<MessageEvent> = eventFlowMutable.asSharedFlow()

    /**
     * Read-only views of the private mutable flows, so only this class writes them.
     */
    override val state = MessageListState(
        messageList = messageListFlow.asStateFlow(),
        hasOlderMessages = hasMoreOlderFlow.asStateFlow(),
        hasNewerMessages = hasMoreNewerFlow.asStateFlow(),
        pinnedMessageList = pinnedMessageFlow.asStateFlow()
    )

    /**
     * Falls back to HISTORY when no HISTORY load has been made yet, so the listeners and event
     * handlers that check it already act before the first loadMessages call.
     */
    private val messageListType: MessageListType
        get() = currentLoadOption?.messageListType ?: MessageListType.HISTORY

    /**
     * Receives callbacks for the whole message manager. Each callback narrows them to this
     * conversation, either by a conversation or group check or by matching msgID against the
     * loaded list. The SDK is given msgListenerAdapter, which is built from this object, not this
     * object itself.
     */
    @Volatile
    private var advancedMsgListener = object : V2TIMAdvancedMsgListener() {
        // Takes one of two paths. When newer messages are still unloaded, it only emits the event.
        // Otherwise it queues the message; the consumer then resolves its quote, appends it,
        // fetches its receipts, extensions and reactions, and emits the same event.
        override fun onRecvNewMessage(msg: V2TIMMessage) {
            if (messageListType != MessageListType.HISTORY) return
            if (!msg.isInConversation(conversationID)) return
            val info = ChatUtil.toMessageInfo(msg)
            if (hasMoreNewerFlow.value) {
                emitMessageEvent(MessageEvent.OnReceiveNewMessage(info))
            } else {
                pendingEventChannel.trySend(info)
            }
        }

        // The SDK's operator info is converted to a profile. When the operator is null,
        // markMessageRevoked takes the revoke details from the raw message instead.
        override fun onRecvMessageRevoked(msgID: String?, operateUser: V2TIMUserFullInfo?, reason: String?) {
            if (messageListType != MessageListType.HISTORY) return
            if (msgID == null) return
            markMessageRevoked(msgID, operateUser?.let { ChatUtil.toFullUserProfile(it) }, reason)
        }

        // Filtered only by group ID, not by list type, so pin changes reach pinnedMessageFlow in
        // any mode. Passing the SDK message lets updatePinnedState add a pinned entry for a
        // message that is not in the loaded list.
        override fun onGroupMessagePinned(groupID: String?, message: V2TIMMessage?, isPinned: Boolean, opUser: V2TIMGroupMemberInfo?) {
            if (groupID != ChatUtil.extractGroupId(conversationID)) return
            val msgID = message?.msgID ?: return
            updatePinnedState(msgID, isPinned, message)
        }

        // The entry is rebuilt from the edited SDK message. Reactions, extensions, read receipt,
        // quote and pin state are carried over from the old entry, because this store fills those
        // from separate lookups and events and an edit must not wipe them.
        override fun onRecvMessageModified(msg: V2TIMMessage) {
            if (messageListType != MessageListType.HISTORY) return
            if (!msg.isInConversation(conversationID)) return
            messageListFlow.update { list ->
                list.map { item ->
                    if (item.msgID == msg.msgID) {
                        ChatUtil.toMessageInfo(msg).copy(
                            reactionList = item.reactionList,
                            extensionList = item.extensionList,
                            readReceiptInfo = item.readReceiptInfo,
                            quoteInfo = item.quoteInfo,
                            isPinned = item.isPinned
                        )
                    } else {
                        item
                    }
                }
            }
        }

        // The converted list replaces the entry's extensionList outright rather than being merged.
        // Only the entry with this msgID changes.
        override fun onRecvMessageExtensionsChanged(msgID: String, extensionList: List<V2TIMMessageExtension>) {
            if (messageListType != MessageListType.HISTORY) return
            messageListFlow.update { list ->
                list.map { item ->
                    if (item.msgID == msgID) {
                        item.copy(extensionList = ChatUtil.toMessageExtensions(extensionList))
                    } else {
                        item
                    }
                }
            }
        }

        // Removes only the listed keys and keeps the rest. For example, deleting keys [a] from
        // extensions [a, b] leaves [b].
        override fun onRecvMessageExtensionsDeleted(msgID: String, extensionKeyList: List<String>) {
            if (messageListType != MessageListType.HISTORY) return
            messageListFlow.update { list ->
                list.map { item ->
                    if (item.msgID == msgID) {
                        item.copy(extensionList = item.extensionList.filterNot { it.extensionKey in extensionKeyList })
                    } else {
                        item
                    }
                }
            }
        }

        // Changes are keyed by message ID. Entries without an ID are dropped, and a later change
        // for the same ID replaces an earlier one through toMap. Each change is merged into the
        // existing reactions by mergeReactions instead of replacing them.
        override fun onRecvMessageReactionsChanged(changeList: List<V2TIMMessageReactionChangeInfo>) {
            if (messageListType != MessageListType.HISTORY) return
            val changeMap = changeList.mapNotNull { changeInfo ->
                val messageID = changeInfo.messageID ?: return@mapNotNull null
                messageID to changeInfo
            }.toMap()
            if (changeMap.isEmpty()) return
            messageListFlow.update { list ->
                list.map { item ->
                    val changeInfo = changeMap[item.msgID]
                    if (changeInfo != null) {
                        item.copy(reactionList = mergeReactions(item.reactionList, ChatUtil.toMessageReactions(changeInfo.reactionList)))
                    } else {
                        item
                    }
                }
            }
        }

        // Each receipt replaces readReceiptInfo on the entry with the same msgID. Receipts without
        // an ID are ignored, and when none remain the flow is left untouched.
        override fun onRecvMessageReadReceipts(receiptList: MutableList<V2TIMMessageReceipt>) {
            if (messageListType != MessageListType.HISTORY) return
            val receiptMap = receiptList
                .mapNotNull { receipt -> receipt.msgID?.let { it to receipt } }
                .toMap()
            if (receiptMap.isEmpty()) return
            messageListFlow.update { list ->
                list.map { item ->
                    val receipt = receiptMap[item.msgID]
                    if (receipt != null) {
                        item.copy(readReceiptInfo = ChatUtil.toMessageReceipt(receipt))
                    } else {
                        item
                    }
                }
            }
        }

    }

    /**
     * This adapter, not advancedMsgListener, is what init registers with the SDK.
     */
    private val msgListenerAdapter = WeakAdvancedMsgListenerWrapper(advancedMsgListener)

    /**
     * Routes NotificationCenter events by name. The map cast checks only that data is a Map; each
     * handler then reads its keys with as? casts and ignores the event when a key is missing or
     * has another type. The two download events expect their own event data classes instead of a
     * map.
     */
    @Volatile
    private var customListener = EventListener { event, data ->
        val info = data as? Map<String, Any?>
        when (event) {
            EVENT_MESSAGE_SEND_BEGIN -> handleSendBegin(info)
            EVENT_MESSAGE_SEND_SUCCESS -> handleSendSuccess(info)
            EVENT_MESSAGE_SEND_FAILED -> handleSendFail(info)
            EVENT_MESSAGE_SEND_PROGRESS -> handleSendProgress(info)
            EVENT_MESSAGE_DELETE -> handleMessageDelete(info)
            EVENT_MESSAGE_REVOKE -> handleRevokeEvent(info)
            EVENT_MESSAGE_PIN -> handlePinEvent(info)
            EVENT_MESSAGE_TRANSLATE -> handleTranslateEvent(info)
            EVENT_MESSAGE_VOICE_TO_TEXT -> handleVoiceToTextEvent(info)
            EVENT_MESSAGE_MEDIA_DOWNLOAD -> when (data) {
                is MessageMediaDownloadEventData -> applyMediaDownload(data)
                else -> Unit
            }
            EVENT_MESSAGE_MEDIA_DOWNLOAD_PROGRESS -> when (data) {
                is MessageMediaDownloadProgressEventData -> applyDownloadProgress(data)
                else -> Unit
            }
            EVENT_CONVERSATION_HISTORY_CLEARED, EVENT_CONVERSATION_HISTORY_CLEARED_UNDERSCORE -> handleConversationCleared(info)
        }
    }

    init {
        // Serial consumer for processing received new messages in order
        coroutineScope.launch {
            for (messageInfo in pendingEventChannel) {
                handleReceivedNewMessage(messageInfo)
            }
        }

        registerEventListeners()

        // Registered last, after the consumer and the NotificationCenter observers are in place.
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListenerAdapter)
    }

    /**
     * A HISTORY load stores the option, clears both paging flags and starts a fresh load. The old
     * list stays visible until the page arrives, and it also stays if the load fails. A PINNED
     * load clears the pinned list first and does not touch currentLoadOption.
     */
    override fun loadMessages(option: MessageLoadOption?, completion: CompletionHandler?) {
        DataReporter.reportAtomicMetrics(AtomicMetrics.MESSAGE_LIST)
        val loadOption = option ?: MessageLoadOption()
        when (loadOption.messageListType) {
            MessageListType.HISTORY -> {
                currentLoadOption = loadOption
                hasMoreOlderFlow.value = false
                hasMoreNewerFlow.value = false
                loadHistoryMessages(loadOption, isLoadingMore = false, completion = completion)
            }
            MessageListType.PINNED -> {
                pinnedMessageFlow.value = emptyList()
                loadPinnedMessages(completion)
            }
            else -> Unit
        }
    }

    /**
     * Pages from the first loaded entry that has a raw message.
     */
    override fun loadOlderMessages(completion: CompletionHandler?) {
        loadMessagesInDirection(MessageLoadDirection.OLDER, completion)
    }

    /**
     * Pages from the last loaded entry that has a raw message.
     */
    override fun loadNewerMessages(completion: CompletionHandler?) {
        loadMessagesInDirection(MessageLoadDirection.NEWER, completion)
    }

    override fun sendMessageReadReceipts(messageList: List<MessageInfo>, completion: CompletionHandler?) {
        // Both checks fail with 6017 before any SDK call. Comparing sizes after mapNotNull detects
        // a missing rawMessage: for example, three messages with one null rawMessage give 2 ≠ 3.
        if (messageList.isEmpty()) {
            completion?.onFailure(6017, "messageList cannot be empty")
            return
        }
        val v2Messages = messageList.mapNotNull { it.rawMessage }
        if (v2Messages.size != messageList.size) {
            completion?.onFailure(6017, "MessageInfo.rawMessage cannot be null")
            return
        }

        V2TIMManager.getMessageManager().sendMessageReadReceipts(v2Messages, object : V2TIMCallback {
            override fun onSuccess() {
                completion?.onSuccess()
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                completion?.onFailure(errorCode, errorMsg ?: "")
            }
        })
    }

    /**
     * Every check runs before any send, so one bad message rejects the whole batch. Each message
     * needs a rawMessage, SEND_SUCCESS status and a type other than TIPS or UNKNOWN; MERGED
     * additionally allows at most 300 messages and requires a non-empty title. All these failures
     * use code 6017.
     */
    override fun forwardMessages(
        messageList: List<MessageInfo>,
        option: ForwardMessageOption,
        targetConversationID: String,
        completion: CompletionHandler?
    ) {
        if (messageList.isEmpty()) {
            completion?.onFailure(6017, "messageList cannot be empty")
            return
        }

        if (targetConversationID.isEmpty()) {
            completion?.onFailure(6017, "conversationID cannot be empty")
            return
        }

        for (msg in messageList) {
            if (msg.rawMessage == null) {
                completion?.onFailure(6017, "MessageInfo.rawMessage cannot be null")
                return
            }
            if (msg.status != MessageStatus.SEND_SUCCESS) {
                completion?.onFailure(6017, "Only successfully sent messages can be forwarded")
                return
            }
            if (msg.messageType == MessageType.TIPS || msg.messageType == MessageType.UNKNOWN) {
                completion?.onFailure(6017, "Tips messages and unknown messages cannot be forwarded")
                return
            }
        }

        if (option.forwardType == MessageForwardType.MERGED) {
            if (messageList.size > 300) {
                completion?.onFailure(6017, "messageList count cannot exceed 300 when forwardType is MERGED")
                return
            }
            val mergedInfo = option.mergedForwardInfo
            if (mergedInfo == null || mergedInfo.title.isEmpty()) {
                completion?.onFailure(6017, "mergedForwardInfo and mergedForwardInfo.title cannot be empty when forwardType is MERGED")
                return
            }
        }

        if (option.forwardType == MessageForwardType.MERGED) {
            forwardAsMergedMessage(messageList, option, targetConversationID, completion)
        } else {
            forwardIndividually(messageList, targetConversationID, completion)
        }
    }

    /**
     * Builds one merger message from all raw messages. Read-receipt and extension flags come from
     * option.sendMessageOption and default to false. The elvis return cannot trigger from
     * forwardMessages, which has already rejected a null mergedForwardInfo.
     */
    private fun forwardAsMergedMessage(
        messageList: List<MessageInfo>,
        option: ForwardMessageOption,
        targetConversationID: String,
        completion: CompletionHandler?
    ) {
        val mergedInfo = option.mergedForwardInfo ?: return
        val v2Messages = messageList.mapNotNull { it.rawMessage }
        val mergerMsg = V2TIMManager.getMessageManager().createMergerMessage(
            v2Messages,
            mergedInfo.title,
            mergedInfo.abstractList,
            mergedInfo.compatibleText
        )
        if (mergerMsg == null) {
            completion?.onFailure(6017, "Failed to create merger message")
            return
        }

        val sendOption = option.sendMessageOption
        val messageInfo = MessageInfo(
            messageType = MessageType.MERGED,
            messagePayload = MergedMessagePayload(
                title = mergedInfo.title,
                abstractList = mergedInfo.abstractList
            ),
            needReadReceipt = sendOption?.needReadReceipt ?: false,
            isExtensionEnabled = sendOption?.isExtensionEnabled ?: false,
            offlinePushInfo = sendOption?.offlinePushInfo,
            rawMessage = mergerMsg
        )

        sendMessage(messageInfo, targetConversationID, completion)
    }

    /**
     * Each message gets its own SDK forward copy and its own async send. Message i waits i × 100
     * ms, so three messages start at 0, 100 and 200 ms. The copy keeps the original's type,
     * payload, receipt, extension and push settings.
     */
    private fun forwardIndividually(
        messageList: List<MessageInfo>,
        targetConversationID: String,
        completion: CompletionHandler?
    ) {
        val sendTasks = mutableListOf<Deferred<Result<Unit>>>()
        for ((index, msg) in messageList.withIndex()) {
            // forwardMessages has already rejected null raw messages, so this skip does not occur
            // from that caller.
            val v2Msg = msg.rawMessage ?: continue
            val forwardMsg = V2TIMManager.getMessageManager().createForwardMessage(v2Msg)
            // If the SDK cannot create a forward copy, completion fails with 6017 at that point
            // and no later messages are prepared.
            if (forwardMsg == null) {
                completion?.onFailure(6017, "Failed to create forward message")
                return
            }

            val forwardMessageInfo = MessageInfo(
                messageType = msg.messageType,
                messagePayload = msg.messagePayload,
                needReadReceipt = msg.needReadReceipt,
                isExtensionEnabled = msg.isExtensionEnabled,
                offlinePushInfo = msg.offlinePushInfo,
                rawMessage = forwardMsg
            )
            // Sends are staggered by 100 ms per message
            sendTasks.add(coroutineScope.async {
                delay(index * 100L)
                // runCatching turns a failed send into a Result value, so awaitAll does not throw
                // and every send is awaited.
                runCatching { sendMessageSuspend(forwardMessageInfo, targetConversationID) }
            })
        }
        coroutineScope.launch {
            // The whole forward succeeds only if every send did. Otherwise the first failure in
            // list order, not in time, is reported with code -1 and its message. Completion runs
            // on Main.
            val failure = sendTasks.awaitAll().firstNotNullOfOrNull { it.exceptionOrNull() }
            withContext(Dispatchers.Main) {
                if (failure == null) {
                    completion?.onSuccess()
                } else {
                    completion?.onFailure(-1, failure.message.orEmpty())
                }
            }
        }
    }

    /**
     * Validates every message before calling the SDK: each needs a raw message and a non-empty
     * msgID, or the call fails with 6017. The IDs are collected in the same pass and removed from
     * both flows only after the SDK reports success.
     */
    override fun deleteMessages(messageList: List<MessageInfo>, completion: CompletionHandler?) {
        if (messageList.isEmpty()) {
            completion?.onFailure(6017, "messageList cannot be empty")
            return
        }

        val v2List = mutableListOf<V2TIMMessage>()
        val msgIDs = mutableListOf<String>()
        for (msg in messageList) {
            val v2Msg = msg.rawMessage ?: run {
                completion?.onFailure(6017, "MessageInfo.rawMessage cannot be null")
                return
            }
            if (msg.msgID.isEmpty()) {
                completion?.onFailure(6017, "MessageInfo.msgID cannot be empty")
                return
            }
            v2List.add(v2Msg)
            msgIDs.add(msg.msgID)
        }

        V2TIMManager.getMessageManager().deleteMessages(
            v2List,
            object : V2TIMCallback {
                override fun onSuccess() {
                    removeFromFlows(msgIDs)
                    completion?.onSuccess()
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    completion?.onFailure(errorCode, errorMsg ?: "")
                }
            }
        )
    }

    /**
     * Positions the query on the cursor and picks the query type from the direction and the type
     * filter. BOTH is routed to the two-sided load. isLoadingMore separates paging, which
     * concatenates, from a fresh load, which replaces the list.
     */
    private fun loadHistoryMessages(
        option: MessageLoadOption,
        isLoadingMore: Boolean,
        completion: CompletionHandler?
    ) {
        if (option.direction == MessageLoadDirection.BOTH) {
            loadTwoSideMessages(option, completion)
            return
        }

        val messageTypeList = option.toMessageTypeCodes()
        val cursor = option.cursor
        val lastMessage = cursor?.rawMessage
        // A cursor whose raw message has a msgID is used as lastMsg. Any other cursor falls back
        // to its sequence and timestamp.
        val hasMsgID = !lastMessage?.msgID.isNullOrEmpty()

        // For example, a cursor with sequence 120 and no raw message gives lastMsg null and
        // lastMsgSeq 120, and its timestamp becomes getTimeBegin. With no cursor at all,
        // lastMsgSeq is -1. A non-empty type filter selects the local query variants; an empty one
        // selects the cloud variants.
        val v2Option = V2TIMMessageListGetOption().apply {
            userID = ChatUtil.extractC2cUserId(conversationID)
            groupID = ChatUtil.extractGroupId(conversationID)
            lastMsg = if (hasMsgID) lastMessage else null
            lastMsgSeq = if (!hasMsgID) (cursor?.sequence ?: -1L) else -1L
            if (!hasMsgID) cursor?.timestamp?.let { getTimeBegin = it }
            count = option.pageCount
            this.messageTypeList = messageTypeList
            getType = when (option.direction) {
                MessageLoadDirection.NEWER -> if (messageTypeList.isNotEmpty()) V2TIMMessageListGetOption.V2TIM_GET_LOCAL_NEWER_MSG_LIST else V2TIMMessageListGetOption.V2TIM_GET_CLOUD_NEWER_MSG_LIST
                else -> if (messageTypeList.isNotEmpty()) V2TIMMessageListGetOption.V2TIM_GET_LOCAL_OLDER_MSG_LIST else V2TIMMessageListGetOption.V2TIM_GET_CLOUD_OLDER_MSG_LIST
            }
        }

        // A fresh load puts back after its page what came into the list while it was in flight.
        val listBeforeLoad = messageListFlow.value
        V2TIMManager.getMessageManager().getHistoryMessageList(v2Option, object : V2TIMValueCallback<List<V2TIMMessage>> {
            override fun onSuccess(v2Messages: List<V2TIMMessage>?) {
                val messages = v2Messages.orEmpty().toMessageInfoList()
                // resolveQuotedMessages fills quotes that can be found in the current list or this
                // page directly on the page's objects before they are published. Only the misses
                // are returned for the storage and cloud lookups further down.
                val messagesNeedStorageResolve = messages.resolveQuotedMessages()
                // A full page means more may follow. With pageCount 20, 20 messages give true and
                // 12 give false.
                val hasMore = messages.size >= option.pageCount

                if (option.direction == MessageLoadDirection.NEWER) {
                    hasMoreNewerFlow.value = hasMore
                    // Paging newer appends the page. A fresh NEWER load puts the page first and
                    // keeps arrivals only when the page reached the newest message (hasMore
                    // false).
                    messageListFlow.update { if (isLoadingMore) it + messages else messages + it.arrivedDuringLoad(listBeforeLoad, messages, !hasMore) }
                } else {
                    hasMoreOlderFlow.value = hasMore
                    // Paging older puts the page in front. A fresh OLDER load relies on
                    // hasMoreNewerFlow, which loadMessages just reset to false, so arrivals are
                    // normally kept. For example, with the list [a, b] before the load and [a, b,
                    // c] now, the result is the page followed by [c].
                    messageListFlow.update { if (isLoadingMore) messages + it else messages + it.arrivedDuringLoad(listBeforeLoad, messages, !hasMoreNewerFlow.value) }
                }

                // Runs after the list is set, because each fetch patches entries by msgID when it
                // returns.
                dispatchMessageFetches(messages)
                resolveQuotedMessagesFromStorage(messagesNeedStorageResolve)

                completion?.onSuccess()
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                completion?.onFailure(errorCode, errorMsg ?: "")
            }
        })
    }

    /**
     * Fetches both sides of the cursor in parallel on IO. A side that fails is treated as empty;
     * only a failure on both sides fails the call, with code 0 and both messages joined. The
     * snapshot is taken before launch, so messages appended while the two queries run are kept.
     */
    private fun loadTwoSideMessages(option: MessageLoadOption, completion: CompletionHandler?) {
        val listBeforeLoad = messageListFlow.value
        coroutineScope.launch {
            val messageTypeList = option.toMessageTypeCodes()

            val olderOption = option.buildHistoryRequest(messageTypeList, MessageLoadDirection.OLDER)
            val newerOption = option.buildHistoryRequest(messageTypeList, MessageLoadDirection.NEWER)

            val olderTask = async { runCatching { fetchHistoryMessages(olderOption) } }
            val newerTask = async { runCatching { fetchHistoryMessages(newerOption) } }
            val olderResult = olderTask.await()
            val newerResult = newerTask.await()

            // If both directions failed, report error
            if (olderResult.isFailure && newerResult.isFailure) {
                val error1 = olderResult.exceptionOrNull()?.message ?: "Unknown"
                val error2 = newerResult.exceptionOrNull()?.message ?: "Unknown"
                withContext(Dispatchers.Main) {
                    completion?.onFailure(0, "$error1, $error2")
                }
                return@launch
            }

            val olderMessages = olderResult.getOrDefault(emptyList())
            val newerMessages = newerResult.getOrDefault(emptyList())

            // Merge older + cursor anchor + newer, dedup by msgID
            val merged = mutableListOf<V2TIMMessage>()
            val cursor = option.cursor
            val cursorMessage = cursor?.rawMessage
            val hasMsgID = !cursorMessage?.msgID.isNullOrEmpty()

            merged.addAll(olderMessages)
            // The cursor message is included only when it has a msgID. A cursor positioned by
            // sequence or timestamp does not appear in the result.
            if (hasMsgID && cursorMessage != null) merged.add(cursorMessage)

            val seenIDs = mutableSetOf<String>()
            for (msg in merged) {
                val id = msg.msgID
                if (!id.isNullOrEmpty()) seenIDs.add(id)
            }
            // Only the newer side is checked against IDs already seen. For example, older [m1,
            // m2], cursor m3 and newer [m3, m4] merge to [m1, m2, m3, m4].
            for (msg in newerMessages) {
                val id = msg.msgID
                if (!id.isNullOrEmpty() && id in seenIDs) continue
                merged.add(msg)
            }

            val messages = merged.toMessageInfoList()
            val quoteLookupInfos = messages.resolveQuotedMessages()

            // List, flags, follow-up fetches and completion run on Main. The storage quote lookup
            // then starts back in the IO scope.
            withContext(Dispatchers.Main) {
                messageListFlow.update { messages + it.arrivedDuringLoad(listBeforeLoad, messages, newerMessages.size < option.pageCount) }
                // Each side's flag follows its own page. With pageCount 15, 15 older messages and
                // 4 newer ones give hasOlder true and hasNewer false.
                hasMoreOlderFlow.value = olderMessages.size >= option.pageCount
                hasMoreNewerFlow.value = newerMessages.size >= option.pageCount
                dispatchMessageFetches(messages)
                completion?.onSuccess()
            }

            resolveQuotedMessagesFromStorage(quoteLookupInfos)
        }
    }

    /**
     * Reuses the stored option with only direction and cursor replaced, so the type filter and
     * page size stay those of the first load. Entries without a raw message are skipped when the
     * cursor is chosen. The flag checks and the empty-list check both fail with 6017.
     */
    private fun loadMessagesInDirection(direction: MessageLoadDirection, completion: CompletionHandler?) {
        val option = currentLoadOption
        if (option == null) {
            completion?.onFailure(6017, "Please call loadMessages first")
            return
        }

        var loadOption = option.copy(direction = direction)
        when (direction) {
            MessageLoadDirection.OLDER -> {
                if (!hasMoreOlderFlow.value) {
                    completion?.onFailure(6017, "No more older message")
                    return
                }
                val cursorMessage = messageListFlow.value.firstOrNull { it.rawMessage != null }
                if (cursorMessage == null) {
                    completion?.onFailure(6017, "No more older message")
                    return
                }
                loadOption = loadOption.copy(cursor = cursorMessage)
            }
            MessageLoadDirection.NEWER -> {
                if (!hasMoreNewerFlow.value) {
                    completion?.onFailure(6017, "No more newer message")
                    return
                }
                val cursorMessage = messageListFlow.value.lastOrNull { it.rawMessage != null }
                if (cursorMessage == null) {
                    completion?.onFailure(6017, "No more newer message")
                    return
                }
                loadOption = loadOption.copy(cursor = cursorMessage)
            }
            else -> {
                // BOTH 暂不支持分页
            }
        }
        // Only OLDER and NEWER reach this point from the two public callers.
        loadHistoryMessages(loadOption, isLoadingMore = true, completion)
    }

    /**
     * Supported only for group conversations. On success the whole pinned list is replaced. On
     * failure it stays empty, because loadMessages already cleared it.
     */
    private fun loadPinnedMessages(completion: CompletionHandler?) {
        val groupID = ChatUtil.extractGroupId(conversationID)
        if (groupID.isNullOrEmpty()) {
            completion?.onFailure(6017, "Only group conversations support pinned message list")
            return
        }
        V2TIMManager.getMessageManager().getPinnedGroupMessageList(groupID, object : V2TIMValueCallback<List<V2TIMMessage>> {
            override fun onSuccess(messages: List<V2TIMMessage>) {
                pinnedMessageFlow.value = messages.toMessageInfoList().map { it.copy(isPinned = true) }
                completion?.onSuccess()
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                completion?.onFailure(errorCode, errorMsg ?: "")
            }
        })
    }

    /**
     * Runs on the consumer coroutine. The in-memory quote lookup happens here off the main thread;
     * the append, fetches and event happen on Main; the storage lookup comes afterwards. Because
     * the consumer handles one message at a time, appends keep arrival order.
     */
    private suspend fun handleReceivedNewMessage(info: MessageInfo) {
        val messagesNeedStorageResolve = listOf(info).resolveQuotedMessages()
        withContext(Dispatchers.Main) {
            messageListFlow.update { it + info }
            dispatchMessageFetches(listOf(info))
            emitMessageEvent(MessageEvent.OnReceiveNewMessage(info))
        }
        resolveQuotedMessagesFromStorage(messagesNeedStorageResolve)
    }

    /**
     * Receipts are fetched only for messages that asked for them, and extensions only for
     * extension-enabled messages. Reactions are fetched for every message with a raw message. Each
     * result patches by msgID, so a message removed in the meantime is simply not matched.
     */
    private fun dispatchMessageFetches(messages: List<MessageInfo>) {
        val messagesNeedingReceipt = messages.filter { it.needReadReceipt && it.rawMessage != null }
        val messagesNeedingExtensions = messages.filter { it.isExtensionEnabled && it.rawMessage != null }
        val messagesWithRawMessage = messages.filter { it.rawMessage != null }

        if (messagesNeedingReceipt.isNotEmpty()) {
            fetchMessageReadReceipts(messagesNeedingReceipt)
        }
        if (messagesNeedingExtensions.isNotEmpty()) {
            fetchMessageExtensions(messagesNeedingExtensions)
        }
        if (messagesWithRawMessage.isNotEmpty()) {
            fetchMessageReactions(messagesWithRawMessage)
        }
    }

    // Looks up quoted messages in local storage; those not found are resolved from the cloud
    private fun resolveQuotedMessagesFromStorage(messages: List<MessageInfo>) {
        if (messages.isEmpty()) return
        coroutineScope.launch {
            // Distinct IDs mean one storage query covers several messages that quote the same
            // message.
            val quotedIDs = messages.mapNotNull { it.quoteInfo?.msgID }.distinct()
            val storedMessages = findMessagesByIDs(quotedIDs)
                .filter { !it.msgID.isNullOrEmpty() }
                .associateBy { it.msgID }
            val unresolved = mutableListOf<MessageInfo>()
            for (messageInfo in messages) {
                val quoteInfo = messageInfo.quoteInfo ?: continue
                val quotedMessage = storedMessages[quoteInfo.msgID]
                if (quotedMessage == null) {
                    unresolved.add(messageInfo)
                    continue
                }
                val updatedQuote = buildQuoteInfoFromRawMessage(quotedMessage, quoteInfo)
                // Each found quote is applied in its own atomic update. A message no longer in the
                // list is not matched and nothing changes.
                messageListFlow.update { list ->
                    list.map { if (it.msgID == messageInfo.msgID) it.copyWithQuote(updatedQuote) else it }
                }
            }
            resolveQuotedMessagesFromCloud(unresolved)
        }
    }

    /**
     * Looks up one message at a time in sequence. A lookup that fails or finds nothing leaves that
     * message's quote as it was.
     */
    private fun resolveQuotedMessagesFromCloud(messages: List<MessageInfo>) {
        if (messages.isEmpty()) return
        coroutineScope.launch {
            for (messageInfo in messages) {
                val quoteInfo = messageInfo.quoteInfo ?: continue
                val quotedMessage = resolveQuotedMessage(quoteInfo) ?: continue
                val updatedQuote = buildQuoteInfoFromRawMessage(quotedMessage, quoteInfo)
                messageListFlow.update { list ->
                    list.map { if (it.msgID == messageInfo.msgID) it.copyWithQuote(updatedQuote) else it }
                }
            }
        }
    }

    /**
     * Fetches all receipts in one batch call. Errors are only printed, and the entries keep their
     * previous receipt info.
     */
    private fun fetchMessageReadReceipts(messages: List<MessageInfo>) {
        val v2Messages = messages.mapNotNull { it.rawMessage }
        if (v2Messages.isEmpty()) return

        V2TIMManager.getMessageManager().getMessageReadReceipts(
            v2Messages,
            object : V2TIMValueCallback<List<V2TIMMessageReceipt>> {
                override fun onSuccess(receipts: List<V2TIMMessageReceipt>?) {
                    val receiptMap = (receipts ?: emptyList())
                        .mapNotNull { receipt -> receipt.msgID?.let { it to receipt } }
                        .toMap()
                    if (receiptMap.isEmpty()) return
                    messageListFlow.update { list ->
                        list.map { item ->
                            val receipt = receiptMap[item.msgID]
                            if (receipt != null) {
                                item.copy(readReceiptInfo = ChatUtil.toMessageReceipt(receipt))
                            } else {
                                item
                            }
                        }
                    }
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    println("[MessageListStore] Failed to get message read receipts: code=$errorCode, desc=${errorMsg.orEmpty()}")
                }
            }
        )
    }

    /**
     * Makes one SDK call per message. A successful reply replaces the entry's extensions, and a
     * null reply counts as an empty list.
     */
    private fun fetchMessageExtensions(messages: List<MessageInfo>) {
        for (msg in messages) {
            val v2Message = msg.rawMessage ?: continue
            V2TIMManager.getMessageManager().getMessageExtensions(
                v2Message,
                object : V2TIMValueCallback<List<V2TIMMessageExtension>> {
                    override fun onSuccess(extensions: List<V2TIMMessageExtension>?) {
                        messageListFlow.update { list ->
                            list.map { item ->
                                if (item.msgID == msg.msgID) {
                                    val extensionInfos = ChatUtil.toMessageExtensions(extensions ?: emptyList<V2TIMMessageExtension>())
                                    item.copy(extensionList = extensionInfos)
                                } else {
                                    item
                                }
                            }
                        }
                    }

                    override fun onError(errorCode: Int, errorMsg: String?) {
                        println("[MessageListStore] Failed to get message extensions: code=$errorCode, desc=${errorMsg.orEmpty()}")
                    }
                }
            )
        }
    }

    /**
     * Sends one batch request with REACTION_PAGE_SIZE as the per-message count. Unlike the
     * listener's merge, a successful result replaces the entry's reaction list.
     */
    private fun fetchMessageReactions(messages: List<MessageInfo>) {
        val v2Messages = messages.mapNotNull { it.rawMessage }
        if (v2Messages.isEmpty()) return
        V2TIMManager.getMessageManager().getMessageReactions(
            v2Messages,
            REACTION_PAGE_SIZE,
            object : V2TIMValueCallback<List<V2TIMMessageReactionResult>> {
                override fun onSuccess(results: List<V2TIMMessageReactionResult>?) {
                    // Results with a non-zero resultCode are dropped, so those messages keep their
                    // existing reactions.
                    val reactionMap = (results ?: emptyList())
                        .filter { it.resultCode == 0 }
                        .associateBy(
                            keySelector = { it.messageID },
                            valueTransform = { ChatUtil.toMessageReactions(it.reactionList ?: emptyList()) }
                        )
                    if (reactionMap.isEmpty()) return
                    messageListFlow.update { list ->
                        list.map { item ->
                            val reactions = reactionMap[item.msgID]
                            if (reactions != null) {
                                item.copy(reactionList = reactions)
                            } else {
                                item
                            }
                        }
                    }
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    println("[MessageListStore] Failed to get message reactions: code=$errorCode, desc=${errorMsg.orEmpty()}")
                }
            }
        )
    }

    /**
     * Wraps MessageSender's callback so it can be awaited. A failure becomes an
     * IllegalStateException that carries only the description and not the code, which is why
     * forwardIndividually reports -1.
     */
    private suspend fun sendMessageSuspend(messageInfo: MessageInfo, conversationID: String) {
        suspendCancellableCoroutine<Unit> { cont ->
            MessageSender(conversationID).send(messageInfo, object : CompletionHandler {
                override fun onSuccess() {
                    cont.resume(Unit)
                }

                override fun onFailure(code: Int, desc: String) {
                    cont.resumeWithException(IllegalStateException(desc))
                }
            })
        }
    }

    private fun sendMessage(messageInfo: MessageInfo, conversationID: String, completion: CompletionHandler?) {
        MessageSender(conversationID).send(messageInfo, completion)
    }

    /**
     * With DROP_OLDEST, tryEmit always succeeds and never suspends, even when no collector keeps
     * up.
     */
    private fun emitMessageEvent(event: MessageEvent) {
        eventFlowMutable.tryEmit(event)
    }

    // Fills quote info from known messages; returns the messages whose quoted message is not in memory
    private fun List<MessageInfo>.resolveQuotedMessages(): List<MessageInfo> {
        val quoteInfos = filter { it.quoteInfo?.msgID?.isNotEmpty() == true }
        if (quoteInfos.isEmpty()) return emptyList()

        // The batch is placed after the current list, so for a shared msgID the batch copy wins in
        // toMessageMap. A page message can also satisfy a quote held by another message in the
        // same page.
        val messageMap = (messageListFlow.value + this).toMessageMap()
        return buildList {
            for (messageInfo in quoteInfos) {
                val quoteInfo = messageInfo.quoteInfo ?: continue
                val quoteLookup = messageMap[quoteInfo.msgID]
                if (quoteLookup == null) {
                    add(messageInfo)
                    continue
                }
                val updatedQuoteInfo = buildQuoteInfo(quoteLookup, quoteInfo)
                // Keeps the existing quote when it already has content and is revoked or deleted
                // but the lookup says otherwise. This keeps a known revoked or deleted state from
                // being turned back to a live one.
                val finalQuoteInfo = if (quoteInfo.messagePayload != null && quoteInfo.status.isRevokedOrDeleted() && !updatedQuoteInfo.status.isRevokedOrDeleted()) {
                    quoteInfo
                } else {
                    updatedQuoteInfo
                }
                // Assigned in place on the caller's objects, which have not yet been published to
                // the flow.
                messageInfo.quoteInfo = finalQuoteInfo
            }
        }
    }

    /**
     * Applies the same keep-revoked rule as resolveQuotedMessages but does not require the
     * existing quote to have a payload.
     */
    private fun MessageInfo.copyWithQuote(quoteInfo: MessageQuoteInfo): MessageInfo {
        val existingQuote = this.quoteInfo
        val resolved = if (existingQuote != null && existingQuote.status.isRevokedOrDeleted() && !quoteInfo.status.isRevokedOrDeleted()) {
            existingQuote
        } else {
            quoteInfo
        }
        return copy(quoteInfo = resolved)
    }

    private fun MessageStatus.isRevokedOrDeleted(): Boolean =
        this == MessageStatus.REVOKED || this == MessageStatus.DELETED

    private fun buildQuoteInfoFromRawMessage(message: V2TIMMessage, requestedQuote: MessageQuoteInfo): MessageQuoteInfo =
        buildQuoteInfo(ChatUtil.toMessageInfo(message), requestedQuote)

    /**
     * Keeps the requested quote's msgID, sequence and timestamp, and takes payload, type, sender
     * and status from the referenced message.
     */
    private fun buildQuoteInfo(refer: MessageInfo, requestedQuote: MessageQuoteInfo): MessageQuoteInfo = requestedQuote.copy(
        messagePayload = refer.messagePayload,
        messageType = refer.messageType,
        from = refer.from,
        status = refer.status
    )

    /**
     * Group conversations look up by sequence and C2C conversations by timestamp. An ID that is
     * neither yields null.
     */
    private suspend fun resolveQuotedMessage(quoteInfo: MessageQuoteInfo): V2TIMMessage? {
        val groupID = ChatUtil.extractGroupId(conversationID)
        if (!groupID.isNullOrEmpty()) {
            return findQuotedMessageBySequence(groupID, quoteInfo)
        }
        val c2cUserID = ChatUtil.extractC2cUserId(conversationID) ?: return null
        return findQuotedMessageByTimestamp(c2cUserID, quoteInfo)
    }

    /**
     * A sequence of zero or less cannot be looked up. A result counts only if its msgID matches,
     * so a different message at that sequence is never used as the quote. Query errors give null.
     */
    private suspend fun findQuotedMessageBySequence(groupID: String, quoteInfo: MessageQuoteInfo): V2TIMMessage? {
        if (quoteInfo.sequence <= 0L) return null
        val option = V2TIMMessageListGetOption().apply {
            this.groupID = groupID
            count = 1
            getType = V2TIMMessageListGetOption.V2TIM_GET_CLOUD_OLDER_MSG_LIST
            messageSeqList = listOf(quoteInfo.sequence)
        }
        return runCatching { fetchHistoryMessages(option) }
            .getOrDefault(emptyList())
            .firstOrNull { it.msgID == quoteInfo.msgID }
    }

    /**
     * Tries one message first, then five when the ID was not among them, for example when several
     * messages share that timestamp.
     */
    private suspend fun findQuotedMessageByTimestamp(userID: String, quoteInfo: MessageQuoteInfo): V2TIMMessage? {
        if (quoteInfo.timestamp <= 0L) return null
        return fetchC2CQuotedMessageByTimestamp(userID, quoteInfo, count = 1)
            ?: fetchC2CQuotedMessageByTimestamp(userID, quoteInfo, count = 5)
    }

    /**
     * The window starts at the quote's timestamp and spans one unit, and the result must match the
     * quote's msgID. Errors give null.
     */
    private suspend fun fetchC2CQuotedMessageByTimestamp(userID: String, quoteInfo: MessageQuoteInfo, count: Int): V2TIMMessage? {
        val option = V2TIMMessageListGetOption().apply {
            this.userID = userID
            this.count = count
            getType = V2TIMMessageListGetOption.V2TIM_GET_CLOUD_OLDER_MSG_LIST
            getTimeBegin = quoteInfo.timestamp
            getTimePeriod = 1L
        }
        return runCatching { fetchHistoryMessages(option) }
            .getOrDefault(emptyList())
            .firstOrNull { it.msgID == quoteInfo.msgID }
    }

    /**
     * Builds the same cursor rules as loadHistoryMessages. The direction is passed separately, so
     * the older and newer halves of a two-sided load share one cursor.
     */
    private fun MessageLoadOption.buildHistoryRequest(
        messageTypeList: List<Int>,
        direction: MessageLoadDirection
    ): V2TIMMessageListGetOption {
        val cursor = this.cursor
        val lastMessage = cursor?.rawMessage
        val hasMsgID = !lastMessage?.msgID.isNullOrEmpty()
        return V2TIMMessageListGetOption().apply {
            userID = ChatUtil.extractC2cUserId(this@MessageListStoreImpl.conversationID)
            groupID = ChatUtil.extractGroupId(this@MessageListStoreImpl.conversationID)
            count = pageCount
            lastMsg = if (hasMsgID) lastMessage else null
            lastMsgSeq = if (!hasMsgID) (cursor?.sequence ?: -1L) else -1L
            if (!hasMsgID) cursor?.timestamp?.let { getTimeBegin = it }
            this.messageTypeList = messageTypeList
            getType = when (direction) {
                MessageLoadDirection.NEWER -> if (messageTypeList.isNotEmpty()) V2TIMMessageListGetOption.V2TIM_GET_LOCAL_NEWER_MSG_LIST else V2TIMMessageListGetOption.V2TIM_GET_CLOUD_NEWER_MSG_LIST
                else -> if (messageTypeList.isNotEmpty()) V2TIMMessageListGetOption.V2TIM_GET_LOCAL_OLDER_MSG_LIST else V2TIMMessageListGetOption.V2TIM_GET_CLOUD_OLDER_MSG_LIST
            }
        }
    }

    /**
     * Storage errors give an empty list, so every quote is then treated as unresolved and passed
     * on to the cloud lookup.
     */
    private suspend fun findMessagesByIDs(msgIDs: List<String>): List<V2TIMMessage> {
        if (msgIDs.isEmpty()) return emptyList()
        return suspendCancellableCoroutine { cont ->
            V2TIMManager.getMessageManager().findMessages(msgIDs, object : V2TIMValueCallback<List<V2TIMMessage>> {
                override fun onSuccess(messages: List<V2TIMMessage>?) {
                    cont.resume(messages ?: emptyList())
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    cont.resume(emptyList())
                }
            })
        }
    }

    /**
     * An SDK error becomes an IllegalStateException that carries only the message. Callers wrap
     * this call in runCatching.
     */
    private suspend fun fetchHistoryMessages(option: V2TIMMessageListGetOption): List<V2TIMMessage> = suspendCancellableCoroutine { cont ->
        V2TIMManager.getMessageManager().getHistoryMessageList(
            option,
            object : V2TIMValueCallback<List<V2TIMMessage>> {
                override fun onSuccess(messages: List<V2TIMMessage>?) {
                    cont.resume(messages ?: emptyList())
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    cont.resumeWithException(IllegalStateException(errorMsg.orEmpty()))
                }
            }
        )
    }

    private fun List<V2TIMMessage>.toMessageInfoList(): List<MessageInfo> = map { ChatUtil.toMessageInfo(it) }

    /**
     * The messages of this list that were in neither the list a fresh load began with nor its page: those that
     * arrived or were sent while it was in flight. None where the page stops short of the newest messages
     * (reachesNewest false), as onRecvNewMessage then appends none either.
     */
    private fun List<MessageInfo>.arrivedDuringLoad(before: List<MessageInfo>, page: List<MessageInfo>, reachesNewest: Boolean): List<MessageInfo> {
        // For example, with before [a, b], page [p1, p2] and current [a, b, c], the result is [c].
        val knownIDs = (before + page).map { it.msgID }.toSet()
        return if (reachesNewest) filter { it.msgID !in knownIDs } else emptyList()
    }

    /**
     * Entries with an empty msgID are left out. When two entries share an ID, the later one wins.
     */
    private fun List<MessageInfo>.toMessageMap(): Map<String, MessageInfo> = filter { it.msgID.isNotEmpty() }.associateBy { it.msgID }

    /**
     * Maps public types to SDK element codes. An empty result means no filter, and the history
     * queries then use the cloud variants.
     */
    private fun MessageLoadOption.toMessageTypeCodes(): List<Int> {
        val codes = mutableListOf<Int>()
        for (type in messageTypeList) {
            when (type) {
                MessageType.TEXT -> codes.add(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT)
                MessageType.CUSTOM -> codes.add(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM)
                MessageType.IMAGE -> codes.add(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE)
                MessageType.AUDIO -> codes.add(V2TIMMessage.V2TIM_ELEM_TYPE_SOUND)
                MessageType.VIDEO -> codes.add(V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO)
                MessageType.FILE -> codes.add(V2TIMMessage.V2TIM_ELEM_TYPE_FILE)
                MessageType.TIPS -> codes.add(V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS)
                MessageType.FACE -> codes.add(V2TIMMessage.V2TIM_ELEM_TYPE_FACE)
                MessageType.MERGED -> codes.add(V2TIMMessage.V2TIM_ELEM_TYPE_MERGER)
                MessageType.STREAM -> codes.add(11)
                else -> {
                    // Other types are not used as filters
                }
            }
        }
        return codes
    }

    /**
     * An update with totalUserCount 0 removes that reaction; any other update replaces it by
     * reactionID. Existing IDs keep their position and new ones go at the end. For example, [like
     * 3, heart 1] with updates [heart 0, smile 2] gives [like 3, smile 2].
     */
    private fun mergeReactions(
        existing: List<MessageReaction>,
        updates: List<MessageReaction>
    ): List<MessageReaction> {
        val byId = existing.associateBy { it.reactionID }.toMutableMap()
        for (update in updates) {
            if (update.totalUserCount == 0) {
                byId.remove(update.reactionID)
            } else {
                byId[update.reactionID] = update
            }
        }
        return byId.values.toList()
    }

    /**
     * Sets the given status on quotes that point at any of the IDs. Messages that are unchanged
     * are returned as the same instances, and an empty set returns the input list itself.
     */
    private fun updateQuoteStatus(
        messages: List<MessageInfo>,
        revokedMessageIDs: Set<String>,
        status: MessageStatus
    ): List<MessageInfo> {
        if (revokedMessageIDs.isEmpty()) return messages
        return messages.map { message ->
            val quoteInfo = message.quoteInfo
            if (quoteInfo != null && quoteInfo.msgID in revokedMessageIDs && quoteInfo.status != status) {
                message.copy(quoteInfo = quoteInfo.copy(status = status))
            } else {
                message
            }
        }
    }

    /**
     * Registers the one customListener under all 13 event names. Its when block decides which
     * handler each event reaches.
     */
    private fun registerEventListeners() {
        val center = NotificationCenter
        center.addObserver(EVENT_MESSAGE_SEND_BEGIN, customListener)
        center.addObserver(EVENT_MESSAGE_SEND_PROGRESS, customListener)
        center.addObserver(EVENT_MESSAGE_SEND_SUCCESS, customListener)
        center.addObserver(EVENT_MESSAGE_SEND_FAILED, customListener)
        center.addObserver(EVENT_MESSAGE_DELETE, customListener)
        center.addObserver(EVENT_MESSAGE_REVOKE, customListener)
        center.addObserver(EVENT_CONVERSATION_HISTORY_CLEARED, customListener)
        center.addObserver(EVENT_MESSAGE_PIN, customListener)
        center.addObserver(EVENT_MESSAGE_TRANSLATE, customListener)
        center.addObserver(EVENT_MESSAGE_VOICE_TO_TEXT, customListener)
        center.addObserver(EVENT_MESSAGE_MEDIA_DOWNLOAD, customListener)
        center.addObserver(EVENT_MESSAGE_MEDIA_DOWNLOAD_PROGRESS, customListener)
        center.addObserver(EVENT_CONVERSATION_HISTORY_CLEARED_UNDERSCORE, customListener)
    }

    /**
     * Expects the keys conversationID and message and ignores events for other conversations. The
     * quote is filled from the quoted message if it is in the list. Any entry with the same msgID
     * is removed before appending, so a resend moves to the end instead of appearing twice.
     */
    private fun handleSendBegin(info: Map<String, Any?>?) {
        if (messageListType != MessageListType.HISTORY || info == null) return
        val targetConversationID = info["conversationID"] as? String ?: return
        val message = info["message"] as? MessageInfo ?: return
        if (targetConversationID != conversationID) return
        messageListFlow.update { list ->
            val quoteInfo = message.quoteInfo
            val quotedMessage = quoteInfo?.msgID?.takeIf { it.isNotEmpty() }
                ?.let { quotedID -> list.firstOrNull { it.msgID == quotedID } }
            val resolvedMessage = if (quotedMessage != null && quoteInfo != null) {
                message.copy(quoteInfo = buildQuoteInfo(quotedMessage, quoteInfo))
            } else {
                message
            }
            list.filterNot { it.msgID == message.msgID } + resolvedMessage
        }
    }

    private fun handleSendSuccess(info: Map<String, Any?>?) {
        handleSendStatus(info, MessageStatus.SEND_SUCCESS)
    }

    private fun handleSendFail(info: Map<String, Any?>?) {
        handleSendStatus(info, MessageStatus.SEND_FAIL)
    }

    /**
     * When the event carries a message, it replaces the entry and its own status is used.
     * Reactions, extensions and receipt are kept from the old entry, as is the old quote if it
     * already has content. Without a message only the status changes. Either way the quote is then
     * rebuilt from the quoted message if it is in the list.
     */
    private fun handleSendStatus(info: Map<String, Any?>?, status: MessageStatus) {
        if (messageListType != MessageListType.HISTORY || info == null) return
        val targetConversationID = info["conversationID"] as? String ?: return
        val messageID = info["messageID"] as? String ?: return
        if (targetConversationID != conversationID) return
        val updatedMessage = info["message"] as? MessageInfo
        messageListFlow.update { list ->
            list.map { message ->
                if (message.msgID != messageID) {
                    return@map message
                }
                val quoteInfo = message.quoteInfo?.takeIf { it.messagePayload != null } ?: updatedMessage?.quoteInfo
                var result = if (updatedMessage != null) {
                    updatedMessage.copy(
                        quoteInfo = quoteInfo,
                        reactionList = message.reactionList,
                        extensionList = message.extensionList,
                        readReceiptInfo = message.readReceiptInfo
                    )
                } else {
                    message.copy(status = status)
                }
                val resultQuote = result.quoteInfo
                val quotedMessage = resultQuote?.msgID?.takeIf { it.isNotEmpty() }
                    ?.let { quotedID -> list.firstOrNull { it.msgID == quotedID } }
                if (quotedMessage != null && resultQuote != null) {
                    result = result.copy(quoteInfo = buildQuoteInfo(quotedMessage, resultQuote))
                }
                result
            }
        }
    }

    /**
     * The progress value must be an Int; any other type drops the event. Only the entry with this
     * messageID changes.
     */
    private fun handleSendProgress(info: Map<String, Any?>?) {
        if (messageListType != MessageListType.HISTORY || info == null) return
        val targetConversationID = info["conversationID"] as? String ?: return
        val messageID = info["messageID"] as? String ?: return
        val progress = info["progress"] as? Int ?: return
        if (targetConversationID != conversationID) return
        messageListFlow.update { list ->
            list.map { message ->
                if (message.msgID == messageID) {
                    message.copy(uploadMediaProgress = progress)
                } else {
                    message
                }
            }
        }
    }

    /**
     * Non-String entries in messageIDList are ignored. An empty or missing list changes nothing.
     */
    private fun handleMessageDelete(info: Map<String, Any?>?) {
        if (messageListType != MessageListType.HISTORY || info == null) return
        val messageIDs = info["messageIDList"] as? List<*> ?: return
        if (messageIDs.isEmpty()) return
        removeFromFlows(messageIDs.filterIsInstance<String>())
    }

    // Each flow is updated atomically, so a concurrent quote resolution is not overwritten.
    private fun removeFromFlows(msgIDs: List<String>) {
        messageListFlow.update { list ->
            val updated = removeMessagesByIds(list, emptyList(), msgIDs)
            if (updated.changed) updated.messageList else list
        }
        pinnedMessageFlow.update { pins ->
            val updated = removeMessagesByIds(emptyList(), pins, msgIDs)
            if (updated.changed) updated.pinnedMessageList else pins
        }
    }

    /**
     * Empties both the history and pinned lists for this conversation. The paging flags are left
     * as they were.
     */
    private fun handleConversationCleared(info: Map<String, Any?>?) {
        if (messageListType != MessageListType.HISTORY || info == null) return
        val targetConversationID = info["conversationID"] as? String ?: return
        if (targetConversationID != conversationID) return
        messageListFlow.value = emptyList()
        pinnedMessageFlow.value = emptyList()
    }

    /**
     * A revoke made locally: the operator is the logged-in user from LoginStore, and there is no
     * reason.
     */
    private fun handleRevokeEvent(info: Map<String, Any?>?) {
        if (messageListType != MessageListType.HISTORY || info == null) return
        val msgID = info["messageID"] as? String ?: return
        val operator = LoginStore.shared.loginState.loginUserInfo.value
        markMessageRevoked(msgID, operator, null)
    }

    /**
     * An entry already marked REVOKED is skipped, so its revoker info is not overwritten. In the
     * same update, quotes pointing at this message are marked REVOKED too.
     */
    private fun markMessageRevoked(msgID: String, operator: UserProfile?, reason: String?) {
        messageListFlow.update { list ->
            val revokedList = list.map { message ->
                if (message.msgID != msgID || message.status == MessageStatus.REVOKED) {
                    message
                } else {
                    val revokedMessage = message.copy(status = MessageStatus.REVOKED)
                    if (operator != null) {
                        revokedMessage.revokerInfo = operator
                        revokedMessage.revokeReason = reason
                    } else {
                        // Without an operator, ChatUtil fills the revoke details from the raw
                        // message.
                        message.rawMessage?.let { ChatUtil.applyRevokeInfo(revokedMessage, it, null, reason) }
                    }
                    revokedMessage
                }
            }
            updateQuoteStatus(revokedList, setOf(msgID), MessageStatus.REVOKED)
        }
    }

    /**
     * Captures the pinned copy while updating the history list, then rebuilds the pinned list. The
     * entry's source is chosen in this order: the history copy, the existing pinned entry, then
     * the SDK message. A pinned message moves to the end, an unpin removes it, and a pin with no
     * source changes nothing.
     */
    private fun updatePinnedState(msgID: String, isPinned: Boolean, v2Message: V2TIMMessage? = null) {
        var pinnedUpdate: MessageInfo? = null
        messageListFlow.update { list ->
            list.map { info ->
                if (info.msgID != msgID) return@map info
                val updated = info.copy(isPinned = isPinned)
                if (isPinned) {
                    pinnedUpdate = updated
                }
                updated
            }
        }

        pinnedMessageFlow.update { currentPins ->
            if (isPinned) {
                val target = pinnedUpdate
                    ?: currentPins.firstOrNull { it.msgID == msgID }
                        ?.copy(isPinned = true)
                    ?: v2Message?.let { ChatUtil.toMessageInfo(it) }?.copy(isPinned = true)
                if (target == null) {
                    currentPins
                } else {
                    val others = currentPins.filterNot { it.msgID == msgID }
                    others + target
                }
            } else {
                currentPins.filterNot { it.msgID == msgID }
            }
        }
    }

    private fun handlePinEvent(info: Map<String, Any?>?) {
        if (info == null) return
        val messageID = info["messageID"] as? String ?: return
        val isPinned = info["isPinned"] as? Boolean ?: return
        val groupID = info["groupID"] as? String
        // A missing or empty groupID does not filter the event, so it is applied whatever this
        // conversation is.
        if (!groupID.isNullOrEmpty() && groupID != ChatUtil.extractGroupId(conversationID)) return
        updatePinnedState(messageID, isPinned)
    }

    /**
     * A finished download replaces the payload and sets progress to 100. Events with an empty
     * messageID are ignored.
     */
    private fun applyMediaDownload(data: MessageMediaDownloadEventData) {
        if (messageListType != MessageListType.HISTORY) return
        if (data.messageID.isEmpty()) return
        messageListFlow.update { list ->
            list.map { message ->
                if (message.msgID == data.messageID) {
                    message.copy(messagePayload = data.messagePayload, downloadMediaProgress = 100)
                } else {
                    message
                }
            }
        }
    }

    private fun applyDownloadProgress(data: MessageMediaDownloadProgressEventData) {
        if (messageListType != MessageListType.HISTORY) return
        if (data.messageID.isEmpty()) return
        messageListFlow.update { list ->
            val index = list.indexOfFirst { it.msgID == data.messageID }
            if (index == -1) return@update list
            val current = list[index]
            // Returning the same list when the progress is unchanged leaves the StateFlow value as
            // it was, so collectors get no emission. Otherwise only the one element is replaced.
            if (current.downloadMediaProgress == data.downloadMediaProgress) return@update list
            val mutable = list.toMutableList()
            mutable[index] = current.copy(downloadMediaProgress = data.downloadMediaProgress)
            mutable
        }
    }

    private fun handleTranslateEvent(info: Map<String, Any?>?) {
        if (messageListType != MessageListType.HISTORY || info == null) return
        val messageID = info["messageID"] as? String ?: return
        val targetLanguage = info["targetLanguage"] as? String ?: return
        val translatedTextMap = info["translatedTextMap"] as? Map<String, String> ?: return
        messageListFlow.update { list ->
            list.map { message ->
                if (message.msgID == messageID) {
                    val oldPayload = message.messagePayload as? TextMessagePayload
                    // New translations are merged into the existing map, and a language already
                    // present takes the new text.
                    val mergedTranslations = (oldPayload?.translatedText?.toMutableMap() ?: mutableMapOf()).apply {
                        putAll(translatedTextMap)
                    }
                    val updatedPayload = oldPayload?.copy(
                        translatedLanguage = targetLanguage,
                        translatedText = mergedTranslations
                    )
                    val updatedMessage = message.copy(messagePayload = updatedPayload)
                    // Persists each language's text, plus the targetLanguage key, into the raw
                    // message's local custom data.
                    updateLocalCustomData(updatedMessage) { cache ->
                        translatedTextMap.forEach { (language, text) ->
                            cache.put(language, text)
                        }
                        cache.put("targetLanguage", targetLanguage)
                    }
                    updatedMessage
                } else {
                    message
                }
            }
        }
    }

    private fun handleVoiceToTextEvent(info: Map<String, Any?>?) {
        if (messageListType != MessageListType.HISTORY || info == null) return
        val messageID = info["messageID"] as? String ?: return
        val language = info["language"] as? String ?: return
        val asrText = info["asrText"] as? String ?: return
        messageListFlow.update { list ->
            list.map { message ->
                if (message.msgID == messageID) {
                    val oldPayload = message.messagePayload as? AudioMessagePayload
                    val updatedPayload = oldPayload?.copy(
                        language = language,
                        asrText = asrText
                    )
                    val updatedMessage = message.copy(messagePayload = updatedPayload)
                    // The text is stored under AudioMessageText only when it is non-empty. The
                    // payload update itself happens either way.
                    if (asrText.isNotEmpty()) {
                        updateLocalCustomData(updatedMessage) { cache ->
                            cache.put("AudioMessageText", asrText)
                        }
                    }
                    updatedMessage
                } else {
                    message
                }
            }
        }
    }

    // Edits the raw message's local custom data as JSON; invalid or missing data starts from an empty object
    private fun updateLocalCustomData(info: MessageInfo, block: (JSONObject) -> Unit) {
        // Writes to the raw SDK message that this entry shares with its copies. Without a raw
        // message nothing is stored.
        val message = info.rawMessage ?: return
        try {
            val json = message.localCustomData
                ?.let { runCatching { JSONObject(it) }.getOrDefault(JSONObject()) }
                ?: JSONObject()
            block(json)
            message.localCustomData = json.toString()
        } catch (e: Exception) {
        }
    }

    private companion object {
        /**
         * Passed to getMessageReactions as the count argument. The event names that follow are the
         * keys observed in NotificationCenter, so renaming one stops that event from reaching
         * customListener.
         */
        const val REACTION_PAGE_SIZE = 10
        const val EVENT_MESSAGE_SEND_BEGIN = "onMessageSendBegin"
        const val EVENT_MESSAGE_SEND_PROGRESS = "onMessageSendProgress"
        const val EVENT_MESSAGE_SEND_SUCCESS = "onMessageSendSuccess"
        const val EVENT_MESSAGE_SEND_FAILED = "onMessageSendFailed"
        const val EVENT_MESSAGE_DELETE = "message_delete"
        const val EVENT_MESSAGE_REVOKE = "message_revoke"
        const val EVENT_CONVERSATION_HISTORY_CLEARED = "onChatHistoryMessageCleared"
        const val EVENT_CONVERSATION_HISTORY_CLEARED_UNDERSCORE = "onConversationHistoryMessageCleared"
        const val EVENT_MESSAGE_PIN = "message_pin"
        const val EVENT_MESSAGE_TRANSLATE = "message_translate"
        const val EVENT_MESSAGE_VOICE_TO_TEXT = "voice_convert_to_text"
        const val EVENT_MESSAGE_MEDIA_DOWNLOAD = "message_media_download"
        const val EVENT_MESSAGE_MEDIA_DOWNLOAD_PROGRESS = "message_media_download_progress"
    }
}
