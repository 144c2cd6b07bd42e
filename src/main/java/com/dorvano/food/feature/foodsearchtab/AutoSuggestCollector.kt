/*
 * Two collectors connect auto-suggest responses to the search screen. AutoSuggestResponseCollector
 * handles network results. On success it clears loading, emits the data to autoSuggestEvents,
 * stores the transaction id and tracks the impression. On failure it falls back to a plain text
 * search. AutoSuggestCollector takes suggestion lists and fills the fragment's adapter, then shows
 * or hides the predictions list.
 */
package com.dorvano.food.feature.foodsearchtab

import com.dorvano.getirfood.api.model.AutoSuggestData
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import kotlinx.coroutines.flow.FlowCollector
import com.dorvano.getirfood.domain.model.business.FilterQuery
import com.dorvano.getirfood.domain.model.responseevents.search.ResponseEventGetAutoSuggest

class AutoSuggestCollector(private val fragment: FoodSearchTabFragment) :
    FlowCollector<AutoSuggestData?> {
    override suspend fun emit(value: AutoSuggestData?) {
        // A null value or null suggestion list changes nothing, so earlier suggestions stay on
        // screen.
        value?.suggestions?.let { suggestions ->
            fragment.autoSuggestAdapter.setSuggestions(suggestions)
            // An empty list hides the predictions view rather than showing it blank.
            if (suggestions.isEmpty()) fragment.binding?.predictionsRecyclerView?.setGone() else fragment.binding?.predictionsRecyclerView?.setVisible()
        }
    }
}

class AutoSuggestResponseCollector(private val viewModel: FoodSearchTabViewModel, private val searchText: String, private val searchIndex: Int, private val filterQuery: FilterQuery) : FlowCollector<ResponseEventGetAutoSuggest> {

    override suspend fun emit(value: ResponseEventGetAutoSuggest) {
        handleAutoSuggest(value)
    }

    private suspend fun handleAutoSuggest(responseEventGetAutoSuggest: ResponseEventGetAutoSuggest) {
        when (responseEventGetAutoSuggest) {
            is ResponseEventGetAutoSuggest.Success -> {
                viewModel.loadingState.emit(false)
                val autoSuggestData = responseEventGetAutoSuggest.data
                viewModel.autoSuggestEvents.emit(autoSuggestData)
                // This can be null when the success carries no data.
                viewModel.autoSuggestTransactionId = autoSuggestData?.transactionId
                viewModel.trackAutoSuggestShown(responseEventGetAutoSuggest.data, searchText)
            }
            is ResponseEventGetAutoSuggest.FailureByErrorCode,
            is ResponseEventGetAutoSuggest.Failure -> {
                // Both failure kinds clear shouldRunSearch before searchTextChanged runs, so that
                // call sees it as false; loading is turned off only afterwards.
                viewModel.shouldRunSearch = false
                viewModel.searchTextChanged(searchText, searchIndex, filterQuery)
                viewModel.loadingState.emit(false)
            }
            ResponseEventGetAutoSuggest.StartLoading,
            ResponseEventGetAutoSuggest.StopLoading -> {
                // Loading events need no handling here.
            }
        }
    }
}
