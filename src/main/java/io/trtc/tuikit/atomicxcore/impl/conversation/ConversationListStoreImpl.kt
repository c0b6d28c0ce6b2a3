/*
 * Keeps three state flows (loaded conversations, whether more pages exist, and the total unread
 * count) that callers observe through state. Data enters in two ways: paged SDK queries in
 * loadPage, which use the nextSeq, pageCount and markType set by the latest loadConversations, and
 * listener events, which are merged by conversation ID and re-sorted. hasMore starts false, so
 * loadConversations must run before loadMoreConversations can fetch anything. The remaining
 * methods pass through to the SDK and report via the completion handler without touching the list;
 * setReceiveMessageOpt is the only one that edits it directly.
 */
package io.trtc.tuikit.atomicxcore.impl.conversation

import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListFilter
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMConversationOperationResult
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.conversation.ConversationInfo
import io.trtc.tuikit.atomicxcore.api.conversation.ConversationListState
import io.trtc.tuikit.atomicxcore.api.conversation.ConversationListStore
import io.trtc.tuikit.atomicxcore.api.conversation.ConversationLoadOption
import io.trtc.tuikit.atomicxcore.api.conversation.ConversationMarkType
import io.trtc.tuikit.atomicxcore.api.conversation.ConversationType
import io.trtc.tuikit.atomicxcore.api.conversation.GetConversationInfoCompletionHandler
import io.trtc.tuikit.atomicxcore.api.conversation.GroupAtInfo
import io.trtc.tuikit.atomicxcore.api.conversation.ReceiveMessageOption
import io.trtc.tuikit.atomicxcore.api.group.GroupType
import io.trtc.tuikit.atomicxcore.impl.common.ChatUtil
import io.trtc.tuikit.atomicxcore.impl.common.WeakConversationListenerWrapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Conversation list over the IM SDK. Pages are loaded with loadConversations / loadMoreConversations; the SDK's
 * conversation events keep the loaded list (newest first, pinned on top) and the total unread count current.
 * With a conversation group only that group's conversations are listed.
 */
internal class ConversationListStoreImpl(
    private val conversationGroup: String?
) : ConversationListStore() {

    private val conversationListFlow = MutableStateFlow<List<ConversationInfo>>(emptyList())
    private val hasMoreFlow = MutableStateFlow(false)
    private val totalUnreadFlow = MutableStateFlow(0L)

    override val state = ConversationListState(
        conversationList = conversationListFlow.asStateFlow(),
        hasMoreConversations = hasMoreFlow.asStateFlow(),
        totalUnreadCount = totalUnreadFlow.asStateFlow()
    )

    /**
     * Cursor for the next page: reset to 0 by loadConversations and replaced by each successful
     * page's nextSeq.
     */
    private var nextSeq = 0L
    /**
     * Page size; 100 when no load option is given.
     */
    private var pageCount = 100
    /**
     * Mark filter of the latest load; a non-null value switches loadPage to the filtered query.
     */
    private var markType: ConversationMarkType? = null

    /** Held here; the SDK gets a weak wrapper, so a dropped store stops listening by itself. */
    private val conversationListener = object : V2TIMConversationListener() {
        // New and changed conversations share one path: a known ID is replaced, an unknown one is
        // added, and the list is re-sorted.
        override fun onNewConversation(conversationList: List<V2TIMConversation>) = upsert(conversationList)

        override fun onConversationChanged(conversationList: List<V2TIMConversation>) = upsert(conversationList)

        // Removes the IDs locally; IDs that are not in the list are ignored.
        override fun onConversationDeleted(conversationIDList: MutableList<String>) {
            conversationListFlow.value = conversationListFlow.value.filter { it.conversationID !in conversationIDList }
        }

        // Shares the flow with refreshTotalUnread; whichever value arrives last wins.
        override fun onTotalUnreadMessageCountChanged(totalUnreadCount: Long) {
            totalUnreadFlow.value = totalUnreadCount
        }
    }

    init {
        V2TIMManager.getConversationManager().addConversationListener(WeakConversationListenerWrapper(conversationListener))
    }

    /**
     * Starts a fresh listing by resetting the cursor, page size and mark filter before the first
     * page. The unread total is queried by a separate SDK call, and the two may complete in either
     * order.
     */
    override fun loadConversations(option: ConversationLoadOption?, completion: CompletionHandler?) {
        nextSeq = 0
        pageCount = option?.count ?: 100
        markType = option?.markType
        // replace drops every loaded conversation, including ones added by events, once the first
        // page arrives.
        loadPage(replace = true, completion = completion)
        refreshTotalUnread()
    }

    override fun loadMoreConversations(completion: CompletionHandler?) {
        // After the last page no SDK call is made, but the completion still reports success.
        if (!hasMoreFlow.value) {
            completion?.onSuccess()
            return
        }
        loadPage(replace = false, completion = completion)
    }

    private fun loadPage(replace: Boolean, completion: CompletionHandler?) {
        val callback = object : V2TIMValueCallback<V2TIMConversationResult> {
            override fun onSuccess(result: V2TIMConversationResult?) {
                val page = result?.conversationList.orEmpty().map { toConversationInfo(it) }
                // Example: a loaded A,B and a page holding B' and C merge to A,B',C, with B' in
                // B's old slot, before sorting.
                conversationListFlow.value = sort(if (replace) page else mergeById(conversationListFlow.value, page))
                // A null result resets the cursor to 0, and because null == false is false it also
                // sets hasMore to false.
                nextSeq = result?.nextSeq ?: 0
                hasMoreFlow.value = result?.isFinished == false
                completion?.onSuccess()
            }

            override fun onError(code: Int, desc: String?) {
                completion?.onFailure(code, desc ?: "load conversations failed")
            }
        }
        // The plain query is used only when there is neither a group nor a mark type. Either one
        // switches to the filter query, where a missing mark type is sent as 0.
        if (conversationGroup.isNullOrEmpty() && markType == null) {
            V2TIMManager.getConversationManager().getConversationList(nextSeq, pageCount, callback)
        } else {
            val filter = V2TIMConversationListFilter().apply {
                conversationGroup = this@ConversationListStoreImpl.conversationGroup
                // The this@ qualifiers are needed because the filter has properties with the same
                // names; bare names would assign the filter's fields to themselves.
                markType = this@ConversationListStoreImpl.markType?.value ?: 0L
            }
            V2TIMManager.getConversationManager().getConversationListByFilter(filter, nextSeq, pageCount, callback)
        }
    }

    private fun refreshTotalUnread() {
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(object : V2TIMValueCallback<Long> {
            override fun onSuccess(count: Long?) {
                totalUnreadFlow.value = count ?: 0L
            }

            // On failure the previous total stays unchanged.
            override fun onError(code: Int, desc: String?) {
            }
        })
    }

    /**
     * Reads from the SDK rather than the loaded list, so it also finds conversations outside the
     * loaded pages or group. This store reports its own input and not-found failures with code
     * 6017.
     */
    override fun getConversationInfo(conversationID: String, completion: GetConversationInfoCompletionHandler?) {
        if (conversationID.isEmpty()) {
            completion?.onFailure(6017, "conversationID is empty")
            return
        }
        V2TIMManager.getConversationManager().getConversation(conversationID, object : V2TIMValueCallback<V2TIMConversation> {
            override fun onSuccess(conversation: V2TIMConversation?) {
                // A successful SDK call that returns no conversation becomes a failure.
                if (conversation == null) {
                    completion?.onFailure(6017, "conversation not found")
                } else {
                    completion?.onSuccess(toConversationInfo(conversation))
                }
            }

            override fun onError(code: Int, desc: String?) {
                completion?.onFailure(code, desc ?: "get conversation failed")
            }
        })
    }

    /**
     * Leaves the loaded list alone; isPinned there changes only through onConversationChanged.
     */
    override fun pinConversation(conversationID: String, pin: Boolean, completion: CompletionHandler?) {
        V2TIMManager.getConversationManager().pinConversation(conversationID, pin, callbackOf(completion))
    }

    override fun markConversation(
        conversationIDList: List<String>,
        markType: ConversationMarkType,
        enable: Boolean,
        completion: CompletionHandler?
    ) {
        // An empty list fails locally, before any SDK call.
        if (conversationIDList.isEmpty()) {
            completion?.onFailure(6017, "conversationIDList is empty")
            return
        }
        V2TIMManager.getConversationManager().markConversation(
            conversationIDList, markType.value, enable,
            object : V2TIMValueCallback<List<V2TIMConversationOperationResult>> {
                override fun onSuccess(results: List<V2TIMConversationOperationResult>?) {
                    // The first non-zero per-conversation code fails the whole call, even when
                    // other conversations succeeded; a null result list counts as success.
                    val failed = results?.firstOrNull { it.resultCode != 0 }
                    if (failed == null) completion?.onSuccess()
                    else completion?.onFailure(failed.resultCode, failed.resultInfo ?: "mark conversation failed")
                }

                override fun onError(code: Int, desc: String?) {
                    completion?.onFailure(code, desc ?: "mark conversation failed")
                }
            })
    }

    override fun deleteConversation(conversationID: String, completion: CompletionHandler?) {
        V2TIMManager.getConversationManager().deleteConversation(conversationID, callbackOf(completion))
    }

    /** Kept on the loaded conversation only: the in-memory SDK has no receive options per conversation. */
    override fun setReceiveMessageOpt(conversationID: String, opt: ReceiveMessageOption, completion: CompletionHandler?) {
        val known = conversationListFlow.value.any { it.conversationID == conversationID }
        if (!known) {
            completion?.onFailure(6017, "conversation not loaded")
            return
        }
        // The new option is never sent to the SDK. A later page load or change event for this
        // conversation replaces it with the SDK's recvOpt.
        conversationListFlow.value = conversationListFlow.value.map {
            if (it.conversationID == conversationID) it.copy(receiveOption = opt) else it
        }
        completion?.onSuccess()
    }

    override fun clearConversationUnreadCount(conversationID: String, completion: CompletionHandler?) {
        V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount(conversationID, 0, 0, callbackOf(completion))
    }

    override fun clearConversationMessages(conversationID: String, completion: CompletionHandler?) {
        // Fetches the conversation first because clearing needs its type and its group or user ID.
        V2TIMManager.getConversationManager().getConversation(conversationID,
            object : V2TIMValueCallback<V2TIMConversation> {
                override fun onSuccess(conversation: V2TIMConversation?) {
                    if (conversation == null) {
                        completion?.onFailure(6017, "conversation not found")
                    } else if (conversation.type == 2) {
                        V2TIMManager.getMessageManager().clearGroupHistoryMessage(conversation.groupID, callbackOf(completion))
                    } else {
                        V2TIMManager.getMessageManager().clearC2CHistoryMessage(conversation.userID, callbackOf(completion))
                    }
                }

                override fun onError(code: Int, desc: String?) {
                    completion?.onFailure(code, desc ?: "clear conversation messages failed")
                }
            })
    }

    override fun setConversationDraft(conversationID: String, draft: String?, completion: CompletionHandler?) {
        V2TIMManager.getConversationManager().setConversationDraft(conversationID, draft, callbackOf(completion))
    }

    /**
     * When a group is set, conversations outside it are dropped, so events never add foreign
     * conversations. An empty result leaves the flow untouched, with no new emission.
     */
    private fun upsert(changed: List<V2TIMConversation>) {
        val infos = changed
            .filter { conversationGroup.isNullOrEmpty() || it.conversationGroupList.contains(conversationGroup) }
            .map { toConversationInfo(it) }
        if (infos.isEmpty()) return
        conversationListFlow.value = sort(mergeById(conversationListFlow.value, infos))
    }

    /**
     * LinkedHashMap keeps first-insertion order: a replaced entry keeps its slot and new IDs go to
     * the end, and sort then sets the final order.
     */
    private fun mergeById(current: List<ConversationInfo>, incoming: List<ConversationInfo>): List<ConversationInfo> {
        val byId = LinkedHashMap<String, ConversationInfo>()
        current.forEach { byId[it.conversationID] = it }
        incoming.forEach { byId[it.conversationID] = it }
        return byId.values.toList()
    }

    /**
     * Pinned conversations first, then by SDK order key, descending; one with no raw SDK object
     * sorts as key 0. sortedWith is stable, so equal keys keep their merge order.
     */
    private fun sort(list: List<ConversationInfo>): List<ConversationInfo> =
        list.sortedWith(compareByDescending<ConversationInfo> { it.isPinned }
            .thenByDescending { it.rawConversation?.orderKey ?: 0L })

    private fun callbackOf(completion: CompletionHandler?) = object : V2TIMCallback {
        override fun onSuccess() {
            completion?.onSuccess()
        }

        override fun onError(code: Int, desc: String?) {
            // A null description is reported as an empty string.
            completion?.onFailure(code, desc ?: "")
        }
    }

    /**
     * Type 1 maps to C2C, 2 to GROUP and anything else to UNKNOWN. The SDK object is kept as
     * rawConversation so sort can read its order key.
     */
    private fun toConversationInfo(conversation: V2TIMConversation): ConversationInfo = ConversationInfo(
        conversationID = conversation.conversationID ?: "",
        type = when (conversation.type) {
            1 -> ConversationType.C2C
            2 -> ConversationType.GROUP
            else -> ConversationType.UNKNOWN
        },
        groupType = conversation.groupType?.let { GroupType.parse(it) },
        avatarURL = conversation.faceUrl,
        title = conversation.showName,
        lastMessage = conversation.lastMessage?.let { ChatUtil.toMessageInfo(it) },
        draft = conversation.draftText,
        unreadCount = conversation.unreadCount,
        isPinned = conversation.isPinned,
        receiveOption = ReceiveMessageOption.parse(conversation.recvOpt),
        groupAtInfoList = conversation.groupAtInfoList?.map { GroupAtInfo(it.seq, it.atType) },
        conversationMarkList = conversation.markList.orEmpty().map { ConversationMarkType(it) },
        conversationGroupList = conversation.conversationGroupList.orEmpty(),
        rawConversation = conversation
    )
}
