package io.trtc.tuikit.atomicxcore.api.search

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.impl.search.SearchStoreImpl
import kotlin.jvm.JvmStatic

/**
 * Unified search store for searching users, friends, groups, group members, and messages.
 *
 * Handles the full search lifecycle — querying, paginating, and maintaining results.
 * Use the static [create] method to obtain an instance.
 */
abstract class SearchStore {

    /**
     * Read-only state containing separate [SearchState.userList], [SearchState.friendList], [SearchState.groupList], [SearchState.groupMemberList], and [SearchState.messageResults]
     * with their corresponding total counts and pagination indicators.
     */
    abstract val state: SearchState

    /**
     * Initiates a new search request.
     *
     * @param keywords List of keywords to match.
     * @param option Search parameters.
     * @param handler Completion handler invoked with the operation result.
     */
    abstract fun search(keywords: List<String>, option: SearchOption = SearchOption(), handler: CompletionHandler? = null)

    /**
     * Appends the next page of search results for the specified type.
     *
     * @param type The search type for which to append more results
     * @param handler Completion handler invoked with the operation result.
     */
    abstract fun searchMore(type: SearchType, handler: CompletionHandler? = null)

    companion object {
        /**
         * Creates a new [SearchStore] instance.
         *
         * @return A [SearchStore] instance
         */
        @JvmStatic
        fun create(): SearchStore {
            // Every call constructs a separate instance, so each caller owns its own state,
            // results and pagination position; a search on one store never changes what another
            // store holds.
            return SearchStoreImpl()
        }
    }
}
