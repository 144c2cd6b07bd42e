/*
 * Shows search results, or an empty view, from the view model's result list and routes item clicks
 * to the caller. Reading a non-null result list clears the searching flag on the separate
 * searchState holder. Deeplink items are logged to analytics and then passed to itemOnClick.
 * Call-center items have spaces and parentheses stripped from their description before it goes to
 * onCallCenterClick. Toggle changes pass straight through to the caller.
 */
package com.dorvano.finance.gfdashboard.ui.search.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfcomponents.extensions.hideKeyboardOnGesture
import com.dorvano.finance.gfdashboard.data.repository.search.SearchToggleModel
import com.dorvano.finance.gfdashboard.domain.analytics.DashboardAnalyticsParameters
import com.dorvano.finance.gfdashboard.domain.analytics.DashboardAnalyticsTrackEvents
import com.dorvano.finance.gfdashboard.domain.model.search.GetSearchListItemModel
import com.dorvano.finance.gfdashboard.ui.search.SearchTabViewModel

@Composable
fun SearchTabResult(
    viewModel: SearchTabViewModel,
    onToggleStateChanged: (isSelected: Boolean, paramModel: SearchToggleModel) -> Unit,
    onCallCenterClick: (term: String) -> Unit,
    itemOnClick: (item: GetSearchListItemModel) -> Unit
) {
    // Two sources are read here. The collected flow gives results and settings, while searchState
    // is a plain holder for the query text and the searching flag.
    val searchState by viewModel.searchUIState.collectAsState()
    val searchUiState = viewModel.searchState
    Column(
        modifier = Modifier
            .fillMaxSize()
            .hideKeyboardOnGesture(true)
    ) {
        // A null list means no result has arrived yet, so the column stays empty.
        searchState.searchResultList?.let { searchDataList ->
            searchUiState.searching = false
            if (searchDataList.isEmpty()) {
                EmptySearchView()
                // The no-result event is sent from the composition body, so it is sent again each
                // time this branch recomposes.
                DashboardAnalyticsTrackEvents.searchNoResult(
                    searchKey = searchUiState.query.text
                ).send()
            } else {
                SearchResultListView(
                    searchDataList = searchDataList,
                    searchTerm = searchUiState.query.text,
                    initSearchListItemCount = searchState.searchInitModel?.settings?.visibleMaxItemValue
                        ?: 3,
                    onToggleStateChanged = { isSelected, paramModel ->
                        onToggleStateChanged(isSelected, paramModel)
                    },
                    itemOnClick = { listItem, description, title ->
                        when {
                            listItem.type == "DEEPLINK" -> {
                                DashboardAnalyticsTrackEvents.searchItemClicked(
                                    searchTerm = searchUiState.query.text,
                                    searchType = DashboardAnalyticsParameters.SearchItemTypes.SEARCH,
                                    eventLabel = title
                                ).send()
                                itemOnClick(listItem)
                            }
                            listItem.type == "CALL_CENTER" -> {
                                // For example, "(212) 555 10 20" becomes "2125551020". Dashes and
                                // other characters are kept.
                                val number = description.replace(" ", "").replace("(", "").replace(")", "")
                                onCallCenterClick(number)
                            }
                        }
                    }
                )
            }
        }
    }
}
