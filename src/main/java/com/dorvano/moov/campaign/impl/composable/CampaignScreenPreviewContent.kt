/*
 * Keeps a local copy of the campaign UI state so that a preview can react to tab changes and
 * events. Picking a tab replaces the state copy, a just-for-me pull to refresh sets a loading
 * flag, and seen items are printed.
 */
package com.dorvano.moov.campaign.impl.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.dorvano.moov.campaign.impl.presentation.CampaignUiState

/**
 * A preview wrapper that provides a mutable state around [CampaignUiState] so that events from the preview can be handled
 */
class CampaignScreenPreviewContent(
    private val uiState: CampaignUiState,
) {
    @Composable
    fun Content() {
        val uiStateState = remember {
            mutableStateOf(uiState)
        }

        val loadingState = remember { mutableStateOf(false) }

        // Restarts whenever the loading flag changes, so PreviewLoadingEffect runs again each time
        // a refresh sets it.
        LaunchedEffect(loadingState.value) {
            PreviewLoadingEffect(loadingState)
        }

        // Events other than the two handled below are ignored.
        CampaignScreen(
            uiState = uiStateState.value,
            onSelectedTabChange = { tab ->
                uiStateState.value = uiStateState.value.copy(selectedTab = tab)
            },
            onEvent = { event ->
                when (event) {
                    is CampaignEvent.PullToRefreshJustForMe -> {
                        loadingState.value = true
                    }
                    is CampaignEvent.OnItemsSeen -> {
                        println("Items seen: ${event.campaignCodes}")
                    }
                    else -> {}
                }
            },
        )
    }
}
