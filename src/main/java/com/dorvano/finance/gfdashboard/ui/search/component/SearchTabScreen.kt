/*
 * Builds the search tab: a toolbar, a search field, and one body below them chosen by the screen
 * state held in the view model's UI state. The view model supplies both the collected UI state and
 * a shared search state object. Typed text goes to onTextFieldChanged. Three launched effects
 * react to new results, an emptied query and focus changes by clearing the searching flag,
 * resetting the UI state, or switching between FOCUS and SUGGESTIONS. Clicks in each body leave
 * through the callback parameters, and history clicks send an analytics event before forwarding.
 */
package com.dorvano.finance.gfdashboard.ui.search.component

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.TextFieldValue
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gfsearch.GFSearchTextField
import com.dorvano.finance.gfcomponents.components.gfsearch.SearchState
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfdashboard.data.repository.search.SearchToggleModel
import com.dorvano.finance.gfdashboard.domain.analytics.DashboardAnalyticsParameters
import com.dorvano.finance.gfdashboard.domain.analytics.DashboardAnalyticsTrackEvents
import com.dorvano.finance.gfdashboard.domain.model.search.GetSearchListItemModel
import com.dorvano.finance.gfdashboard.ui.search.SearchScreenState
import com.dorvano.finance.gfdashboard.ui.search.SearchTabViewModel
import com.dorvano.finance.gfdashboard.ui.search.SearchUIState

@Composable
fun SearchTabScreen(
    viewModel: SearchTabViewModel,
    onToggleStateChanged: (Boolean, SearchToggleModel?) -> Unit,
    itemOnClick: (GetSearchListItemModel?) -> Unit,
    onNavigateClick: (List<Uri?>) -> Unit,
    onNearestAtmClicked: (List<Uri?>?) -> Unit,
    onContactUsClicked: (String) -> Unit
) {
    // collectAsState makes the screen recompose whenever the view model emits a new UI state, so
    // every read of uiState.value below sees the latest emission.
    val uiState = viewModel.getSearchUIState().collectAsState()
    val searchState = viewModel.getSearchState()
    // Focus is held in remembered state so that the focus effect restarts each time the field
    // gains or loses focus.
    val focused = remember { mutableStateOf(false) }
    val focusRequester = remember {
        FocusRequester()
    }

    val results = uiState.value.getSearchResultList()
    // Keyed on the result list, so any new list value, including null, ends the searching
    // indicator that onValueChange switches on.
    LaunchedEffect(results, block = {
        searchState.searching = false
    })
    // Restarts on every query change, but only an empty query resets the UI state; after the reset
    // it moves to FOCUS when the query text read from the current UI state is non-null.
    LaunchedEffect(searchState.query, block = {
        if (searchState.query == TextFieldValue(String.emptyString())) {
            viewModel.resetUIState()
            if (uiState.value.getQueryText() != null) {
                viewModel.setScreenState(
                    SearchScreenState.FOCUS
                )
            }
        }
    })
    // Focus drives the screen state only while there is no result list, so gaining or losing focus
    // with results present leaves the current body unchanged; otherwise focused shows FOCUS and
    // unfocused shows SUGGESTIONS.
    LaunchedEffect(focused.value, block = {
        if (uiState.value.getSearchResultList() == null) {
            if (focused.value) {
                viewModel.setScreenState(SearchScreenState.FOCUS)
            } else {
                viewModel.setScreenState(SearchScreenState.SUGGESTIONS)
            }
        }
    })

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        GFDefaultToolbar(
            modifier = Modifier.fillMaxWidth(),
            header = localise("GF_SEARCH_HEADER")
        )
        // The minimum character count falls back to 2 when the init model, its settings or the
        // count value is missing, and clearing the field puts focus back on it through the focus
        // requester.
        GFSearchTextField(
            modifier = Modifier.padding(horizontal = Spacing.spacing16).focusRequester(focusRequester),
            hint = localise("GF_SEARCH_INFO"),
            searchState = searchState,
            textColor = GFComposeColor.iron,
            textStyle = (textTypo = getTypography().body2).withSemiBold()
                .copy(color = GFComposeColor.default),
            minimumCharCount = uiState.value.getSearchInitModel()?.getSettingsValue()
                ?.getMinSearchCharCountValue() ?: 2,
            iconRes = R.drawable.gf_ic_search_thin,
            countNumberOfResults = false,
            onValueChange = {
                if (it.text.isNotEmpty()) {
                    // Searching is flagged only for non-empty text; an emptied field is handled by
                    // the query effect, which resets the state instead.
                    searchState.searching = true
                }
                viewModel.onTextFieldChanged(it)
            },
            onFocus = {
                focused.value = it.isFocused
            },
            onClear = {
                focusRequester.requestFocus()
            }
        )
        // Exactly one body is shown below the field, picked by the current screen state from the
        // collected UI state.
        when (uiState.value.getCurrentScreenState()) {
            SearchScreenState.SUGGESTIONS -> {
                SearchTabSuggestions(
                    viewModel = viewModel,
                    searchText = searchState.query.text,
                    onNavigateClick = onNavigateClick,
                    onNearestAtmClicked = onNearestAtmClicked,
                    onContactUsClicked = onContactUsClicked
                )
            }
            SearchScreenState.FOCUS -> {
                // The trash action clears history through the view model, and an item click first
                // sends a search-item analytics event of type HISTORY, carrying the current query
                // text and the clicked source, and then forwards the model.
                HistorySection(
                    title = uiState.value.getSearchInitModel()?.getSearchHistoryValue()
                        ?.getTitleValue(),
                    historyList = uiState.value.getSearchHistoryList(),
                    onTrashClicked = {
                        viewModel.clearHistory()
                    },
                    onHistoryItemClick = { model, source ->
                        DashboardAnalyticsTrackEvents.searchItemClicked(searchState.query.text, DashboardAnalyticsParameters.SearchItemTypes.HISTORY, clickedSearchKey = source)
                            .send()
                        itemOnClick.invoke(model)
                    }
                )
            }
            SearchScreenState.RESULT -> {
                // The result body gets the view model itself, so it reads results from the same UI
                // state, and its call-center click reuses the contact-us callback.
                SearchTabResult(
                    viewModel = viewModel,
                    onToggleStateChanged = onToggleStateChanged,
                    onCallCenterClick = onContactUsClicked,
                    itemOnClick = itemOnClick
                )
            }
        }
    }
}
