/*
 * Routes hybrid search requests to a SearchStore by api name and answers through a completion
 * handler built from the request and callback. Params are decoded into a keyword list, a
 * SearchOption and a SearchType. Keywords and options that are missing or fail to decode fall back
 * to an empty list or a default SearchOption. searchMore, by contrast, refuses to run without a
 * valid SearchType.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.api

import io.trtc.tuikit.atomicxcore.api.search.SearchOption
import io.trtc.tuikit.atomicxcore.api.search.SearchStore
import io.trtc.tuikit.atomicxcore.api.search.SearchType
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridRequest
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.buildErrorResponse
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.createCompletionHandler
import io.trtc.tuikit.atomicxcore.hybridapi.json.gson

/**
 * Search 领域的 hybrid API 路由（android 平台）。
 *
 * api → 内核方法名映射：
 * - search     → SearchStore.search
 * - searchMore → SearchStore.searchMore
 */
internal class SearchApi {
    /**
     * Any api other than search and searchMore is answered at once with error code 6017.
     */
    fun dispatch(store: SearchStore, request: HybridRequest, callback: (String) -> Unit) {
        when (request.api) {
            "search" -> search(store, request, callback)
            "searchMore" -> searchMore(store, request, callback)
            else ->
                callback(
                    request.buildErrorResponse(
                        6017,
                        "Unknown api: ${request.api} in Search",
                    ),
                )
        }
    }

    private fun search(store: SearchStore, request: HybridRequest, callback: (String) -> Unit) {
        // A keywordList that is neither a list nor a string, or that fails to decode, becomes an
        // empty list, which is still sent to the store.
        val keywordList = toKeywordList(request.params?.get("keywordList"))
        val searchOption = toSearchOption(request.params?.get("option")) ?: SearchOption()
        store.search(keywordList, searchOption, request.createCompletionHandler(callback))
    }

    private fun searchMore(store: SearchStore, request: HybridRequest, callback: (String) -> Unit) {
        // Unlike search, searchMore has no default. An unresolvable searchType returns error 6017
        // before the store is touched.
        val searchType = toSearchType(request.params?.get("searchType"))
        if (searchType == null) {
            callback(request.buildErrorResponse(6017, "searchType is invalid"))
            return
        }
        store.searchMore(searchType, request.createCompletionHandler(callback))
    }

    /**
     * Mixed lists keep only their strings; for example, ["a", 1, "b"] gives ["a", "b"].
     */
    private fun toKeywordList(raw: Any?): List<String> =
        when (raw) {
            is List<*> -> raw.filterIsInstance<String>()
            is String -> {
                // The string form must be a JSON array of strings; a null or failed decode gives
                // an empty list.
                try {
                    gson.fromJson(raw, Array<String>::class.java)?.toList() ?: emptyList()
                } catch (e: Exception) {
                    emptyList()
                }
            }

            else -> emptyList()
        }

    private fun toSearchOption(raw: Any?): SearchOption? =
        when (raw) {
            is Map<*, *> -> {
                val json = gson.toJson(raw)
                try {
                    gson.fromJson(json, SearchOption::class.java)
                } catch (e: Exception) {
                    null
                }
            }

            is String -> {
                try {
                    gson.fromJson(raw, SearchOption::class.java)
                } catch (e: Exception) {
                    null
                }
            }

            else -> null
        }

    /**
     * 三路兼容：
     *   - Int/Double：直接 parse；
     *   - String：先尝试按数字解析，失败则按枚举名称匹配（大小写不敏感，兼容去掉下划线的名称）；
     *   - Map：取其 `value` 字段再解析。
     */
    private fun toSearchType(raw: Any?): SearchType? =
        when (raw) {
            is Number -> SearchType.parse(raw.toInt())
            is String -> {
                // A numeric string such as "2" goes to SearchType.parse. If that returns null or
                // the string is not a number, entry names are compared ignoring case, and then
                // with underscores removed from the entry name, so an entry named FOO_BAR would
                // also match "foobar". Number input is truncated by toInt, so 2.9 resolves like 2.
                // A map is resolved recursively from its value key.
                val asNum = raw.toIntOrNull()
                asNum?.let { SearchType.parse(it) }
                    ?: SearchType.entries.firstOrNull { it.name.equals(raw, ignoreCase = true) }
                    ?: SearchType.entries.firstOrNull {
                        it.name.replace("_", "").equals(raw, ignoreCase = true)
                    }
            }

            is Map<*, *> -> toSearchType(raw["value"])
            else -> null
        }
}
