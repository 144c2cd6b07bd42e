/*
 * Backs a search tab: typed text is debounced, then either reloads saved search history (empty
 * text) or sends a query to the search use case, with all screen data merged into one
 * SearchUIState flow. Each use case also writes its own GFUIState flow, passed to the base class
 * run helper with optional success and error callbacks. Init data from SearchInitUseCase supplies
 * per-category client-side item lists. When a search result reports the engine as unavailable, or
 * the search fails, those lists are filtered locally instead. The fallback only works after
 * loadHistory has stored that init model. Until then, getFilteredCategories yields an empty list.
 */
package com.dorvano.finance.gfdashboard.ui.search

import android.net.Uri
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.dorvano.finance.gfbase.exception.GFException
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcomponents.components.gfsearch.SearchState
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.filterByQuery
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfdashboard.data.repository.search.SearchAtmModel
import com.dorvano.finance.gfdashboard.data.repository.search.SearchCategoryModel
import com.dorvano.finance.gfdashboard.data.repository.search.SearchEventToggleModel
import com.dorvano.finance.gfdashboard.data.repository.search.SearchInitModel
import com.dorvano.finance.gfdashboard.data.repository.search.SearchModel
import com.dorvano.finance.gfdashboard.domain.model.search.GetSearchListItemModel
import com.dorvano.finance.gfdashboard.domain.model.search.GetSearchListModel
import com.dorvano.finance.gfdashboard.domain.usecase.search.ClearSearchTransactionsUseCase
import com.dorvano.finance.gfdashboard.domain.usecase.search.ClickUseCase
import com.dorvano.finance.gfdashboard.domain.usecase.search.SaveSearchTransactionUseCase
import com.dorvano.finance.gfdashboard.domain.usecase.search.SearchInitUseCase
import com.dorvano.finance.gfdashboard.domain.usecase.search.SearchTransactionsUseCase
import com.dorvano.finance.gfdashboard.domain.usecase.search.SearchUseCase
import com.dorvano.finance.gfdashboard.domain.usecase.search.ToggleUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SearchTabViewModel @Inject constructor(
    private val searchTransactionsUseCase: SearchTransactionsUseCase,
    private val saveSearchTransactionUseCase: SaveSearchTransactionUseCase,
    private val clearSearchTransactionsUseCase: ClearSearchTransactionsUseCase,
    private val searchUseCase: SearchUseCase,
    private val searchInitUseCase: SearchInitUseCase,
    private val toggleUseCase: ToggleUseCase,
    private val clickUseCase: ClickUseCase
) : GFBaseViewModel() {

    // UI State (single source of truth)
    private val _searchUIState = MutableStateFlow(SearchUIState())
    /**
     * Read-only view for the UI. All writes go through update on the private flow, so concurrent
     * callbacks each copy from the latest state.
     */
    val searchUIState = _searchUIState.asStateFlow()

    private val _searchHistoryUseCaseState = MutableStateFlow<GFUIState<GetSearchListModel>>(GFUIState.EMPTY)
    val searchHistoryUseCaseState = _searchHistoryUseCaseState.asStateFlow()

    private var debounceJob: Job? = null

    val searchState = SearchState()

    private val _search = MutableStateFlow<GFUIState<SearchModel>>(GFUIState.EMPTY)
    val search = _search.asStateFlow()

    private val _fetchSearchInit = MutableStateFlow<GFUIState<SearchInitModel>>(GFUIState.EMPTY)
    val fetchSearchInit = _fetchSearchInit.asStateFlow()

    private val _searchAtm = MutableStateFlow<GFUIState<SearchAtmModel>>(GFUIState.EMPTY)
    val searchAtm = _searchAtm.asStateFlow()

    private val _toggle = MutableStateFlow<GFUIState<SearchEventToggleModel>>(GFUIState.EMPTY)
    val toggle = _toggle.asStateFlow()

    /**
     * No public view of this flow exists, so click results are only recorded here and never reach
     * the UI.
     */
    private val _click = MutableStateFlow<GFUIState<Any>>(GFUIState.EMPTY)

    /**
     * The check reads the state just built from SearchUIState defaults, so whether loadHistory
     * runs at construction depends entirely on those defaults.
     */
    init {
        // Load init data unless client-side search items are already available.
        val hasInitData = (_searchUIState.value.searchInitModel?.clientSideSearchItemList?.isNotEmpty() == true)
        if (_searchUIState.value.searchInitModel == null || _searchUIState.value.searchEngineAvailable == false || !hasInitData) {
            loadHistory()
        }
    }

    // ------------ Public API ------------
    fun onSearchQueryChanged(textField: TextFieldValue) {
        // Each keystroke replaces the pending job, so only text left unchanged for 500 ms is
        // searched. Typing "a" then "ab" within 500 ms cancels "a" and searches only "ab".
        debounce(textField.text) { search(it) }
    }

    fun onClearHistory() {
        viewModelScope.launch {
            clearSearchTransactionsUseCase(Unit, false)
            // An empty query re-reads the history so the cleared list is shown.
            search(String.emptyString())
        }
    }

    fun saveHistory(text: String, type: String, clickedItemPath: List<Uri>?) {
        viewModelScope.launch {
            val params = SaveSearchTransactionUseCase.Params(text, type, clickedItemPath)
            saveSearchTransactionUseCase(params, false)
            // The history is refreshed only after a 500 ms pause following the save.
            delay(500)
            if (isActive) search(String.emptyString())
        }
    }

    /**
     * Setting query to null also means the next search for the previous text is no longer skipped
     * by the equality check in search.
     */
    fun resetUIState() {
        _searchUIState.update {
            it.copy(
                searchResultModel = null,
                query = null,
                searchResults = null
            )
        }
    }

    fun onItemClick(textWrapper: String?) {
        // The request id is taken only when the last search ended in Success. After an error,
        // empty state or loading, null is sent.
        val searchRequestId = (_search.value as? GFUIState.Success<SearchModel>)?.data?.requestId
        val query = searchUIState.value.query
        run(
            clickUseCase,
            ClickUseCase.ClickRequestParams(
                requestId = searchRequestId,
                query = query,
                itemId = textWrapper
            ),
            _click
        )
    }

    // ------------ Data Loading ------------
    fun loadHistory() {
        // Starts the history load and the init fetch together. Neither waits for the other.
        search(String.emptyString())
        run(
            searchInitUseCase,
            Any(),
            _fetchSearchInit,
            onSuccess = { searchInit: SearchInitModel ->
                _searchUIState.update {
                    // searchEngineAvailable is reset to false here and is replaced only when a
                    // later search result reports its own value.
                    it.copy(
                        searchInitModel = searchInit,
                        searchEngineAvailable = false,
                        atm = searchInit.atm
                    )
                }
            }
        )
    }

    private fun search(text: String) {
        if (text.isEmpty()) {
            // An empty query shows the saved search history.
            viewModelScope.launch {
                // Every emission from the history flow replaces searchHistory with mapped items,
                // each text wrapped for display. A null item list stores null.
                searchTransactionsUseCase(Unit, false).collectLatest { history ->
                    _searchUIState.update { state ->
                        state.copy(
                            searchHistory = history.data.items?.map { item ->
                                GetSearchListItemModel(
                                    id = item.id,
                                    title = item.text?.toTextWrapper(),
                                    type = item.type
                                )
                            }
                        )
                    }
                }
            }
        } else if (text != _searchUIState.value.query) {
            // The query is stored as soon as the request is started, not when it returns. A repeat
            // of the same non-empty text, such as "atm" twice, sends no second request.
            searchApi(text)
            updateQuery(text)
        }
    }

    fun searchApi(query: String) {
        run(
            searchUseCase,
            SearchUseCase.SearchRequestParams(
                query = query
            ),
            _search,
            showLoader = false,
            onSuccess = { searchResult: SearchModel ->
                val results = ArrayList<SearchCategoryModel>()
                if (searchResult.searchEngineAvailable == false &&
                    _searchUIState.value.searchInitModel?.clientSideSearchItemList != null
                ) {
                    // Fallback to client-side search if backend engine is not available.
                    results.addAll(getFilteredCategories(query))
                } else {
                    // Local filtering is used only when the result says the engine is explicitly
                    // false and client-side data exists. A null flag is treated like an available
                    // engine, and its results are used as returned.
                    searchResult.searchResults?.let { results.addAll(it) }
                }

                _searchUIState.update {
                    it.copy(
                        searchResultModel = searchResult,
                        screenState = SearchScreenState.RESULT,
                        searchResults = results,
                        searchEngineAvailable = searchResult.searchEngineAvailable
                    )
                }
            },
            onError = { exception: GFException ->
                if (_searchUIState.value.searchInitModel?.clientSideSearchItemList != null) {
                    // When engine search fails but client-side data exists, show client-side matches.
                    _searchUIState.update {
                        // A failed search with client-side data still shows a result screen built
                        // from local matches, and the error is not published.
                        it.copy(
                            screenState = SearchScreenState.RESULT,
                            searchResults = getFilteredCategories(query),
                            searchEngineAvailable = false
                        )
                    }
                } else {
                    // Otherwise, no data is available, so publish the error.
                    viewModelScope.launch {
                        // The error reaches observers of search only when there is no local data
                        // to fall back on.
                        _search.emit(GFUIState.Error(exception))
                    }
                }
            }
        )
    }

    fun toggle(request: ToggleUseCase.ToggleRequestParams) {
        // The outcome is written only to the toggle flow, and SearchUIState is left unchanged.
        run(toggleUseCase, request, _toggle)
    }

    private fun updateQuery(query: String) {
        _searchUIState.update { it.copy(query = query) }
    }


    // ------------ Results filtering ------------
    fun getFilteredCategories(query: String): List<SearchCategoryModel> {
        // Without an init model there is nothing to filter locally, so an empty list is returned.
        val initModel = _searchUIState.value.searchInitModel ?: return emptyList()

        // Categories with a null item list are dropped by mapNotNull, and the whole result falls
        // back to an empty list when the client-side list itself is null.
        return initModel.clientSideSearchItemList?.mapNotNull { category ->
            category.itemList?.let { items ->
                val filtered = filterByQuery(
                    query = query,
                    candidates = items
                ) { it.url }

                // Only categories with at least one match survive. With two categories where only
                // one has an item whose url matches, one category is returned. maxItemCount
                // carries the category's itemCount unchanged.
                if (!filtered.isNullOrEmpty()) {
                    SearchCategoryModel(
                        title = category.title,
                        key = category.key,
                        itemList = filtered,
                        maxItemCount = category.itemCount
                    )
                } else null
            }
        } ?: emptyList()
    }

    fun setScreenState(screenState: SearchScreenState) {
        _searchUIState.update { it.copy(screenState = screenState) }
    }

    /**
     * Cancelling before relaunching keeps at most one pending call. method runs only if delayMs
     * passes without another call.
     */
    private fun <T> debounce(data: T, delayMs: Long = 500, method: (T) -> Unit) {
        debounceJob?.cancel()
        debounceJob = null
        debounceJob = viewModelScope.launch {
            delay(delayMs)
            method(data)
        }
    }

    /**
     * The pending debounced search is cancelled explicitly before the base class clears itself.
     */
    override fun onCleared() {
        debounceJob?.cancel()
        debounceJob = null
        super.onCleared()
    }
}
