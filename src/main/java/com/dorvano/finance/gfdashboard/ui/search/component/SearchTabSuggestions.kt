/*
 * Shows the search tab's suggestion chips and, under them, the nearest-ATM and contact-us content,
 * all driven by the view model's search UI state. A chip click saves a history entry through the
 * view model, then sends an analytics event, then navigates to the chip's deeplink URIs. The ATM
 * and contact-us callbacks are wrapped so an analytics event is sent before the caller's handler
 * runs.
 */
package com.dorvano.finance.gfdashboard.ui.search.component

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.extensions.hideKeyboardOnGesture
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfdashboard.domain.analytics.DashboardAnalyticsParameters
import com.dorvano.finance.gfdashboard.domain.analytics.DashboardAnalyticsTrackEvents
import com.dorvano.finance.gfdashboard.ui.search.SearchTabViewModel

@Composable
fun SearchTabSuggestions(
    viewModel: SearchTabViewModel,
    searchText: String,
    onNavigateClick: (List<Uri>?) -> Unit,
    onNearestAtmClicked: (List<Uri>?) -> Unit,
    onContactUsClicked: (phoneNumber: String?) -> Unit
) {
    // Collected as Compose state, so each new search UI state triggers a recomposition.
    val searchUIState by viewModel.searchUIState.collectAsState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .hideKeyboardOnGesture(false)
    ) {
        // Everything in the column, including the communication content and the spacers, is drawn
        // only when both searchInitModel and its suggestions are non-null.
        searchUIState.searchInitModel?.suggestions?.also { suggestions ->
            SuggestionSection(suggestions) { chip ->
                chip?.also { suggestionsChips ->
                    suggestionsChips.label?.let { label ->
                        viewModel.saveHistory(
                            label = label,
                            key = suggestionsChips.id.orEmpty(),
                            suggestion = suggestionsChips.deeplinkUris
                        )

                        // History and analytics only run for chips that have a label, so an
                        // unlabelled chip still navigates without being recorded.
                        DashboardAnalyticsTrackEvents.searchItemClicked(
                            searchText,
                            searchItem = DashboardAnalyticsParameters.SearchItemTypes.SUGGESTION,
                            searchItemValue = label.localise()
                        ).send()
                    }
                }
                // Runs after history is saved, and only when the chip has deeplink URIs.
                chip?.deeplinkUris?.also { onNavigateClick(it) }
            }
            // The weighted spacer takes the leftover height, pushing the communication content to
            // the bottom of the screen.
            Spacer(modifier = Modifier.weight(1f))
            // The contact-us callback always passes null to the caller, whatever value it
            // receives.
            SearchCommunicationContent(
                viewModel,
                onNearestAtmClicked = {
                    DashboardAnalyticsTrackEvents
                        .atmClicked("Search")
                        .send()
                    onNearestAtmClicked(it)
                },
                onContactUsClicked = {
                    DashboardAnalyticsTrackEvents
                        .callCenterClicked("Help")
                        .send()
                    onContactUsClicked(null)
                }
            )
            Spacer(modifier = Modifier.height(Spacing.spacing8))
        }
    }
}
