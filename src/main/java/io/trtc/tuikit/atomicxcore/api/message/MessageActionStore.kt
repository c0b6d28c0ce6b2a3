/*
 * Declares the operations on a single message: read and unread member lists, reaction users,
 * adding and removing reactions, revoke, delete, voice-to-text, translation, merged-list and media
 * download, extensions and pinning. Paged lists are exposed through state, and each has-more flag
 * there pairs with a load-more method; loadMoreMembers picks the read or unread list by its flag.
 * Most calls report completion through an optional handler, while downloadMergedMessageList
 * requires its own handler type. Instances are built by create, which binds the implementation to
 * one message.
 */
package io.trtc.tuikit.atomicxcore.api.message

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.impl.message.MessageActionStoreImpl

import kotlin.jvm.JvmStatic

/**
 * Instances are obtained through create in the companion object rather than constructed directly.
 */
abstract class MessageActionStore {

    /**
     * Exposes this message's read, unread and reaction-user pages with their has-more flags.
     */
    abstract val state: MessageActionState

    /**
     * 加载消息的已读成员列表。
     */
    abstract fun loadReadMembers(count: Int, handler: CompletionHandler? = null)

    /**
     * 加载更多已读或未读成员。
     */
    abstract fun loadMoreMembers(read: Boolean, handler: CompletionHandler? = null)

    /**
     * 加载消息的未读成员列表。
     */
    abstract fun loadUnreadMembers(count: Int, handler: CompletionHandler? = null)

    /**
     * 加载消息的回应用户列表。
     */
    abstract fun loadReactionUsers(reactionID: String, count: Int, handler: CompletionHandler? = null)

    /**
     * 加载更多回应用户。
     */
    abstract fun loadMoreReactionUsers(handler: CompletionHandler? = null)

    /**
     * 添加回应。
     */
    abstract fun addReaction(reactionID: String, handler: CompletionHandler? = null)

    /**
     * 移除回应。
     */
    abstract fun removeReaction(reactionID: String, handler: CompletionHandler? = null)

    /**
     * 撤回消息。
     */
    abstract fun revoke(handler: CompletionHandler? = null)

    /**
     * 删除消息。
     */
    abstract fun delete(handler: CompletionHandler? = null)

    /**
     * 转换语音为文本。
     */
    abstract fun convertVoiceToText(language:String,handler: CompletionHandler? = null)

    /**
     * 翻译文本。
     *
     * @param texts 待翻译的源文本列表。
     * @param sourceLanguage 指定源语言。
     * @param targetLanguage 指定目标语言。
     * @param handler 回调。
     */
    abstract fun translateText(
        texts: List<String>,
        sourceLanguage: String?,
        targetLanguage: String,
        handler: CompletionHandler? = null
    )

    /**
     * 下载合并消息的子消息列表。
     */
    abstract fun downloadMergedMessageList(handler: MergedMessageListCompletionHandler)

    /**
     * 下载媒体文件。
     *
     * @param quality 下载的媒体质量
     * @param handler 回调
     */
    abstract fun downloadMedia(
        quality: MediaQuality? = null,
        handler: CompletionHandler? = null
    )

    /**
     * 删除消息的扩展数据。
     *
     * @param keys 数据的key
     */
    abstract fun deleteExtensions(keys: List<String>? = null, handler: CompletionHandler? = null)

    /**
     * 设置消息的扩展数据。
     *
     * @param extensions 数据信息
     */
    abstract fun setExtensions(
        extensions: List<MessageExtension>,
        handler: CompletionHandler? = null
    )

    /**
     * 修改消息置顶状态
     *
     * @param isPinned 是否置顶
     * @param handler 置顶回调
     */
    abstract fun pin(isPinned: Boolean, handler: CompletionHandler? = null)

    /**
     * Static factory reachable from Java through the JvmStatic annotation.
     */
    companion object {

        /**
         * 创建消息操作管理类
         *
         * @param message 消息体
         */
        @JvmStatic
        public fun create(message: MessageInfo): MessageActionStore {
            // Each call returns a new implementation instance tied to the given message.
            return MessageActionStoreImpl(message)
        }
    }
}
