package com.dorvano.core.feature.globalsearch

import com.dorvano.common.feature.base.BaseInteractorInput

interface GlobalSearchInteractorInput : BaseInteractorInput {
    fun fetchPopularKeywords()
    /**
     * In the shown interactor, position and keyword are only sent to analytics, with the keyword
     * tracked as the searched keyword.
     */
    fun onPopularKeywordClicked(keyword: String, position: Int)
    fun loadSearchHistory()
    fun showClearHistoryDialog()
    fun onSearchHistoryClicked(keyword: String, position: Int)
    fun onServiceClicked(serviceType: Int)
    fun onDialogAction(dialogType: Int)
    fun fetchSearchParameters()
}
