package io.trtc.tuikit.atomicxcore.api.conversation

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.impl.conversation.ConversationGroupStoreImpl

/**
 * Conversation grouping management Store interface.
 * 
 * Conversation grouping management API, usable with ConversationListStore's fetchConversationList filterType parameter.
 * Provides conversation grouping management capabilities including creation, update, deletion, member management, etc.
 *
 * <p>
 * 会话分组管理 Store 接口。
 * 
 * 会话分组管理 API，可搭配 ConversationListStore 的 fetchConversationList 的 filterType 参数使用。
 * 提供会话分组的创建、更新、删除、成员管理等能力。
 *
 * <h3>Usage Guide</h3>
 *
 * 1. Get a ConversationGroupStore instance
 * <pre>
 * val groupStore = ConversationGroupStore.shared
 * </pre>
 *
 * 2. Create a conversation group
 * <pre>
 * groupStore.createGroup(groupName = "work", conversationIDs = listOf("c2c_user123"))
 * </pre>
 *
 * 3. Use in ConversationListStore
 * <pre>
 * conversationListStore.fetchConversationList(
 *     cursor = null,
 *     count = 100,
 *     filterType = ConversationFilterType.UserDefine("work")
 * )
 * </pre>
 *
 * @see ConversationListStore.fetchConversationList
 * @see ConversationFilterType
 */
abstract class ConversationGroupStore {

    /**
     * Global ConversationGroupStore shared instance.
     */
    companion object {
        /**
         * Conversation group Store instance
         *
         * <p>
         * 会话分组 Store 实例
         */
        @JvmStatic
        val shared: ConversationGroupStore = ConversationGroupStoreImpl()
    }

    /**
     * Conversation group state.
     * Contains the list of all conversation groups.
     *
     * <p>
     * 会话分组状态。
     * 包含所有会话分组的列表。
     */
    abstract val state: ConversationGroupState

    /**
     * Load the group list.
     * Loads the complete list of conversation group names from the server.
     *
     * Note: This method actively loads data from the server and updates state.groupList.
     * Use this method when you need to refresh the group list.
     *
     * <p>
     * 获取分组列表。
     * 从服务器加载所有会话分组名称的完整列表。
     *
     * 注意：此方法会主动从服务器加载数据并更新 state.groupList。
     * 当需要刷新分组列表时使用此方法。
     *
     * @param callback Result callback. onSuccess contains list of group names; onFailure contains error information.
     *                 结果回调。成功回调包含分组名称列表；失败回调包含错误信息。
     */
    abstract fun loadGroups(callback: CompletionHandler? = null)

    /**
     * Create a conversation group.
     * Creates a new group and adds specified conversations to it.
     * After successful creation, data in state.groupList updates synchronously.
     *
     * Note: The maximum number of groups and members per group have limits. Check return values for specific limits.
     *
     * <p>
     * 创建会话分组。
     * 创建一个新的分组并将指定的会话添加到该分组中。
     * 创建成功后会同步更新 state.groupList 数据。
     *
     * 注意：分组数与每个分组的成员数是有上限的，具体上限值可以查看返回值。
     *
     * @param groupName Group name.
     *                  分组名称。
     * @param conversationIDs Array of conversation IDs to add to this group.
     *                        添加到此分组的会话 ID 数组。
     * @param callback Result callback. onSuccess indicates group created; onFailure contains error information.
     *                 结果回调。成功回调表示分组已创建；失败回调包含错误信息。
     */
    abstract fun createGroup(
        groupName: String,
        conversationIDs: List<String>,
        callback: CompletionHandler? = null
    )

    /**
     * Delete a conversation group.
     * Delete a specified conversation group from the server.
     * After the deletion succeeds, the data synchronized in state.groupList is also deleted.
     * <p>
     * 删除会话分组。
     * 从服务器删除指定的会话分组。
     * 删除成功后会同步删除 state.groupList 中的数据。
     *
     * @param groupName Group name.
     *                  分组名称。
     * @param callback Result callback. onSuccess indicates group deleted; onFailure contains error information.
     *                 结果回调。成功回调表示分组已删除；失败回调包含错误信息。
     */
    abstract fun deleteGroup(groupName: String, callback: CompletionHandler? = null)

    /**
     * Rename a conversation group.
     * After the rename succeeds, the data in state.groupList is synchronously updated.
     * <p>
     * 修改会话分组名称。
     * 修改成功后会同步更新 state.groupList 中的数据。
     *
     * @param oldName Old group name.
     *                旧分组名称。
     * @param newName New group name.
     *                新分组名称。
     * @param callback Result callback. onSuccess indicates group renamed; onFailure contains error information.
     *                 结果回调。成功回调表示分组已重命名；失败回调包含错误信息。
     */
    abstract fun renameGroup(
        oldName: String,
        newName: String,
        callback: CompletionHandler? = null
    )

    /**
     * Add conversations to a group.
     * Adds existing conversations to the specified group.
     * After successful addition, data in state.groupList syncs.
     *
     * <p>
     * 添加会话到分组。
     * 将已存在的会话添加到指定的分组中。
     * 添加成功后会同步更新 state.groupList 数据。
     *
     * @param groupName Group name.
     *                  分组名称。
     * @param conversationIDs Array of conversation IDs to add.
     *                        要添加的会话 ID 数组。
     * @param callback Result callback. onSuccess indicates conversations added to group; onFailure contains error information.
     *                 结果回调。成功回调表示会话已添加到分组；失败回调包含错误信息。
     */
    abstract fun addConversationsToGroup(
        groupName: String,
        conversationIDs: List<String>,
        callback: CompletionHandler? = null
    )

    /**
     * Remove conversations from a group.
     * Removes conversations from the specified group.
     * After successful removal, data in state.groupList syncs.
     *
     * <p>
     * 从分组移除会话。
     * 将指定的会话从分组中移除。
     * 移除成功后会同步更新 state.groupList 数据。
     *
     * @param groupName Group name.
     *                  分组名称。
     * @param conversationIDs Array of conversation IDs to remove.
     *                        要移除的会话 ID 数组。
     * @param callback Result callback. onSuccess indicates conversations removed from group; onFailure contains error information.
     *                 结果回调。成功回调表示会话已从分组移除；失败回调包含错误信息。
     */
    abstract fun deleteConversationsFromGroup(
        groupName: String,
        conversationIDs: List<String>,
        callback: CompletionHandler? = null
    )
}
