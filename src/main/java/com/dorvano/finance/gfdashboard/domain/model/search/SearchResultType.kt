/*
 * Tags a list of search rows as either history or results, and both kinds expose that list through
 * the shared nullable items property.
 */
package com.dorvano.finance.gfdashboard.domain.model.search

import androidx.compose.runtime.Stable

@Stable
sealed class SearchResultType(items: List<GetSearchListItemModel>?) {
    val items = items

    /**
     * Neither subclass is a data class, so instances compare by identity and not by their lists.
     */
    @Stable
    class History(historyList: List<GetSearchListItemModel>?) : SearchResultType(historyList)
    @Stable
    class Result(historyList: List<GetSearchListItemModel>?) : SearchResultType(historyList)
}
