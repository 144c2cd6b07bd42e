/*
 * Keeps one search history model in a storage-backed property and offers read, clear and add
 * operations on it. Adding an item first creates an empty model if none exists. It then drops any
 * earlier entry with the same title and type and appends the new one, so the newest search is
 * always last.
 */
package com.dorvano.finance.gfdashboard.data.datasource.search

import com.dorvano.finance.gfcore.commons.SessionDependant
import com.dorvano.finance.gfcore.manager.GFStorageManager
import com.dorvano.finance.gfcore.manager.StorageType
import com.dorvano.finance.gfcore.manager.store
import com.dorvano.finance.gfdashboard.domain.model.search.SearchTransactionItemModel
import com.dorvano.finance.gfdashboard.domain.model.search.SearchTransactionModel
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SearchHistoryDataSource @Inject constructor(
    storageManager: GFStorageManager
) : SessionDependant {

    // Cached in memory and persisted in regular storage under "searchHistoryList"
    private var _searchHistoryList: SearchTransactionModel? by storageManager.store<SearchTransactionModel>(
        propertyName = "searchHistoryList",
        storageType = StorageType.REGULAR
    )
    private fun setSearchHistoryList(model: SearchTransactionModel?) { _searchHistoryList = model }

    /**
     * A session reset nulls the history, so the next add starts from an empty list.
     */
    override suspend fun onSessionReset() {
        clearSearchHistory()
    }

    fun clearSearchHistory() {
        setSearchHistoryList(null)
    }

    fun getSearchHistory(): SearchTransactionModel? {
        return getSearchHistoryList()
    }

    private fun getSearchHistoryList(): SearchTransactionModel? {
        return _searchHistoryList
    }

    fun addSearchItem(newItem: SearchTransactionItemModel) {
        if (getSearchHistoryList() == null) {
            setSearchHistoryList(SearchTransactionModel(arrayListOf()))
        }

        // Only title and type are compared, so an item with the same title but another type is
        // kept.
        val fetchedItem = getSearchHistoryList()?.items?.find {
            it.title == newItem.title && it.type == newItem.type
        }

        // The list is copied and a new model assigned, so the property's setter sees the change.
        setSearchHistoryList(SearchTransactionModel(
            items = getSearchHistoryList()?.items?.toMutableList()?.apply {
                // Removing the old match before adding moves a repeated search to the end instead
                // of duplicating it.
                fetchedItem?.let { remove(it) }
                add(newItem)
            }
        ))
    }
}
