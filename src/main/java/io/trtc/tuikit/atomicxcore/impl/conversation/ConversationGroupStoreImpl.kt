/*
 * Keeps an observable list of conversation group names for the signed-in user, filled from the
 * SDK's group list and kept in step by the SDK's conversation listener. Public methods check their
 * arguments locally, forward changes to the SDK conversation manager and report the outcome
 * through the CompletionHandler. Among them, only loadGroups (replaces the list) and createGroup
 * (appends on success) write the list themselves; deletes and renames reach the list only through
 * listener callbacks. A coroutine on the given scope watches login status: it registers the
 * listener again on login and empties the list when leaving the logged-in state.
 */
package io.trtc.tuikit.atomicxcore.impl.conversation

import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMConversationOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.conversation.ConversationGroupState
import io.trtc.tuikit.atomicxcore.api.conversation.ConversationGroupStore
import io.trtc.tuikit.atomicxcore.api.login.LoginStatus
import io.trtc.tuikit.atomicxcore.api.login.LoginStore
import io.trtc.tuikit.atomicxcore.impl.common.AtomicMetrics
import io.trtc.tuikit.atomicxcore.impl.common.DataReporter
import io.trtc.tuikit.atomicxcore.impl.common.WeakConversationListenerWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Conversation Group Store Implementation
 *
 * Maintains and manages conversation group list, and mutations are delegated to V2TIMConversationManager.
 */
class ConversationGroupStoreImpl(
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main),
    private val loginStore: LoginStore = LoginStore.shared
) : ConversationGroupStore() {

    // ================== State ==================

    private val groupNamesFlow = MutableStateFlow<List<String>>(emptyList())

    /**
     * Exposes groupNamesFlow read-only, so every write in this class goes through the mutable
     * flow.
     */
    override val state = ConversationGroupState(
        groupNamesFlow.asStateFlow()
    )

    // Track login status to detect transitions
    private var loginStatus: LoginStatus = LoginStatus.UNLOGIN

    // ================== Conversation Listener ==================

    /**
     * Conversation group listener implementation
     */
    private val conversationListener = object : V2TIMConversationListener() {
        // A null name becomes an empty string, which addGroupName ignores, so a null name never
        // enters the list; conversationList is not used.
        override fun onConversationGroupCreated(groupName: String?, conversationList: List<V2TIMConversation>?) {
            // Add new group to list
            addGroupName(groupName ?: "")
        }

        // Removes every entry equal to the name; a null name maps to an empty string.
        override fun onConversationGroupDeleted(groupName: String?) {
            // Remove group from list
            groupNamesFlow.update { currentList ->
                currentList.filterNot { it == (groupName ?: "") }
            }
        }

        // Null names are mapped to empty strings before comparing.
        override fun onConversationGroupNameChanged(oldName: String?, newName: String?) {
            val oldGroupName = oldName ?: ""
            val newGroupName = newName ?: ""

            // Rename group in list
            groupNamesFlow.update { currentList ->
                if (currentList.contains(oldGroupName)) {
                    currentList.map { if (it == oldGroupName) newGroupName else it }
                } else {
                    // When the old name is absent, the same list instance is returned and the
                    // state is left as it was.
                    currentList
                }
            }
        }
    }

    /**
     * The same wrapper instance is passed on every registration, both in init and after each
     * login.
     */
    private val listenerAdapter = WeakConversationListenerWrapper(conversationListener)

    // ================== Initialization ==================

    init {
        // Registration happens at construction whatever the login status is, and again on each
        // transition to LOGINED.
        addConversationListenerToSdk()
        // Starts the login collector on the scope, which by default runs on the main dispatcher.
        observeLoginStatus()
    }

    /**
     * Register conversation listener with the SDK
     */
    private fun addConversationListenerToSdk() {
        V2TIMManager.getConversationManager().addConversationListener(listenerAdapter)
    }

    /**
     * Add group name (deduplicated)
     */
    private fun addGroupName(groupName: String) {
        // Empty names are rejected, so a null name from the listener never adds an entry.
        if (groupName.isEmpty()) return
        // Appends at the end only if the name is missing: with ["Work"], adding "Work" leaves it
        // as it is, and adding "Family" gives ["Work", "Family"].
        groupNamesFlow.update { currentList ->
            if (!currentList.contains(groupName)) {
                currentList + groupName
            } else {
                currentList
            }
        }
    }


    /**
     * Handle operation result list (for batch operations with V2TIMConversationOperationResult)
     */
    private fun handleOperationResults(
        list: List<V2TIMConversationOperationResult>?,
        handler: CompletionHandler?,
        onComplete: (() -> Unit)? = null
    ) {
        // Any nonzero resultCode counts as a failure, and the first one found is reported. For
        // codes [0, 6013, 0], the handler gets onFailure(6013, that result's info) and onComplete
        // does not run. A null or empty list counts as success.
        val firstFailure = list?.firstOrNull { it.resultCode != 0 }
        if (firstFailure != null) {
            handler?.onFailure(firstFailure.resultCode, firstFailure.resultInfo ?: "Unknown error")
        } else {
            // onComplete runs before onSuccess, so the caller already sees the updated state
            // inside its success callback.
            onComplete?.invoke()
            handler?.onSuccess()
        }
    }

    // ================== Login Status Observation ==================

    /**
     * Observe login status changes
     */
    private fun observeLoginStatus() {
        // Collection lasts as long as the scope; cancelling the scope stops both re-registration
        // and clearing.
        scope.launch {
            loginStore.loginState.loginStatus.collect { status ->
                // Handle login status changes

                // Check if status actually changed
                if (status == loginStatus) {
                    // loginStatus starts as UNLOGIN, so a first UNLOGIN emission is skipped and
                    // the first LOGINED emission triggers registration.
                    return@collect
                }

                // The old value is kept before it is overwritten so the else branch can tell a
                // logout from other non-logged-in changes.
                val previousStatus = loginStatus
                loginStatus = status

                when (status) {
                    LoginStatus.LOGINED -> {
                        // User logged in successfully, register conversation listener
                        registerConversationListener()
                    }
                    else -> {
                        // For example, LOGINED to UNLOGIN clears the list, while a change between
                        // two non-logged-in statuses leaves it alone.
                        if (previousStatus == LoginStatus.LOGINED) {
                            // User logged out, clear state
                            clearGroupNames()
                        }
                    }
                }
            }
        }
    }

    /**
     * Register conversation listener
     */
    private fun registerConversationListener() {
        // Passes the same adapter used in init.
        addConversationListenerToSdk()
    }

    /**
     * Clear group names when user logs out
     */
    private fun clearGroupNames() {
        // Sets the value directly without asking the SDK, so observers see an empty list until
        // loadGroups runs again.
        groupNamesFlow.value = emptyList()
    }


    /**
     * Add conversations to group
     */
    override fun addConversationsToGroup(
        groupName: String,
        conversationIDList: List<String>,
        handler: CompletionHandler?
    ) {
        // Both empty checks fail with code 6017 on the calling thread before any SDK call is made.
        if (groupName.isEmpty()) {
            handler?.onFailure(
                6017,
                "Group name is empty"
            )
            return
        }

        if (conversationIDList.isEmpty()) {
            handler?.onFailure(
                6017,
                "Conversation ID list is empty"
            )
            return
        }

        // Group membership is not part of the state, so the name list is not changed here on
        // success.
        V2TIMManager.getConversationManager().addConversationsToGroup(
            groupName,
            conversationIDList,
            object : V2TIMValueCallback<List<V2TIMConversationOperationResult>> {
                override fun onSuccess(list: List<V2TIMConversationOperationResult>?) {
                    // No onComplete is given because adding members does not change which group
                    // names exist.
                    handleOperationResults(list, handler)
                }

                override fun onError(code: Int, desc: String?) {
                    handler?.onFailure(code, desc ?: "Unknown error")
                }
            }
        )
    }


    /**
     * Create conversation group
     */
    override fun createGroup(
        groupName: String,
        conversationIDList: List<String>,
        handler: CompletionHandler?
    ) {
        if (groupName.isEmpty()) {
            handler?.onFailure(
                6017,
                "Group name is empty"
            )
            return
        }

        if (conversationIDList.isEmpty()) {
            handler?.onFailure(
                6017,
                "Conversation ID list is empty"
            )
            return
        }

        // Same validation as addConversationsToGroup; the name is added locally only after the SDK
        // reports success.
        V2TIMManager.getConversationManager().createConversationGroup(
            groupName,
            conversationIDList,
            object : V2TIMValueCallback<List<V2TIMConversationOperationResult>> {
                override fun onSuccess(list: List<V2TIMConversationOperationResult>?) {
                    // Runs only when no per-conversation result failed. If
                    // onConversationGroupCreated also fires, addGroupName deduplicates and the
                    // name appears once.
                    handleOperationResults(list, handler) {
                        addGroupName(groupName)
                    }
                }

                override fun onError(code: Int, desc: String?) {
                    handler?.onFailure(code, desc ?: "Unknown error")
                }
            }
        )
    }


    /**
     * Delete conversations from group
     */
    override fun deleteConversationsFromGroup(
        groupName: String,
        conversationIDList: List<String>,
        handler: CompletionHandler?
    ) {
        if (groupName.isEmpty()) {
            handler?.onFailure(
                6017,
                "Group name is empty"
            )
            return
        }

        if (conversationIDList.isEmpty()) {
            handler?.onFailure(
                6017,
                "Conversation ID list is empty"
            )
            return
        }

        // Membership changes are not tracked, so on success only the handler is told.
        V2TIMManager.getConversationManager().deleteConversationsFromGroup(
            groupName,
            conversationIDList,
            object : V2TIMValueCallback<List<V2TIMConversationOperationResult>> {
                override fun onSuccess(list: List<V2TIMConversationOperationResult>?) {
                    handleOperationResults(list, handler)
                }

                override fun onError(code: Int, desc: String?) {
                    handler?.onFailure(code, desc ?: "Unknown error")
                }
            }
        )
    }

    /**
     * Delete conversation group
     */
    override fun deleteGroup(groupName: String, handler: CompletionHandler?) {
        // Only the name is checked, since no conversation list is passed.
        if (groupName.isEmpty()) {
            handler?.onFailure(
                6017,
                "Group name is empty"
            )
            return
        }

        V2TIMManager.getConversationManager().deleteConversationGroup(
            groupName,
            object : V2TIMCallback {
                override fun onSuccess() {
                    // The local list is not edited here; the name is removed when
                    // onConversationGroupDeleted arrives.
                    handler?.onSuccess()
                }

                override fun onError(code: Int, desc: String?) {
                    handler?.onFailure(code, desc ?: "Unknown error")
                }
            }
        )
    }

    /**
     * Load conversation groups
     */
    override fun loadGroups(handler: CompletionHandler?) {
        // The metric is reported on every call, before the request and whether or not it succeeds.
        DataReporter.reportAtomicMetrics(AtomicMetrics.CONVERSATION_GROUP)

        V2TIMManager.getConversationManager().getConversationGroupList(
            object : V2TIMValueCallback<List<String>> {
                override fun onSuccess(list: List<String>?) {
                    // Replaces the whole list with the SDK's list, which also drops names added
                    // locally; a null list becomes empty. No deduplication is applied.
                    groupNamesFlow.value = list ?: emptyList()
                    handler?.onSuccess()
                }

                override fun onError(code: Int, desc: String?) {
                    // On error, the existing list is left unchanged.
                    handler?.onFailure(code, desc ?: "Unknown error")
                }
            }
        )
    }

    /**
     * Rename conversation group
     */
    override fun renameGroup(oldName: String, newName: String, handler: CompletionHandler?) {
        // Both names must be non-empty, and each failure uses code 6017 with its own message.
        if (oldName.isEmpty()) {
            handler?.onFailure(
                6017,
                "Old group name is empty"
            )
            return
        }

        if (newName.isEmpty()) {
            handler?.onFailure(
                6017,
                "New group name is empty"
            )
            return
        }

        V2TIMManager.getConversationManager().renameConversationGroup(
            oldName,
            newName,
            object : V2TIMCallback {
                override fun onSuccess() {
                    // The list entry is renamed only by onConversationGroupNameChanged, not by
                    // this callback.
                    handler?.onSuccess()
                }

                override fun onError(code: Int, desc: String?) {
                    handler?.onFailure(code, desc ?: "Unknown error")
                }
            }
        )
    }


}
