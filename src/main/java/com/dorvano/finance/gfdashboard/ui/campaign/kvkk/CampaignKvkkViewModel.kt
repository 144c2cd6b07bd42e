/*
 * Loads the campaign KVKK content when the view model is built and exposes it to the screen as a
 * read-only state flow that starts in the EMPTY state.
 */
package com.dorvano.finance.gfdashboard.ui.campaign.kvkk

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfdashboard.domain.model.campaign.CampaignKvkkModel
import com.dorvano.finance.gfdashboard.domain.usecase.campaign.CampaignKvkkUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class CampaignKvkkViewModel @Inject constructor(
    campaignKvkkUseCase: CampaignKvkkUseCase
) : GFBaseViewModel() {

    /**
     * Only this class writes to this flow; observers see it through uiState, which wraps the same
     * flow read-only.
     */
    private val mutableUiState = MutableStateFlow<GFUIState<CampaignKvkkModel>>(GFUIState.EMPTY)
    val uiState: StateFlow<GFUIState<CampaignKvkkModel>> = mutableUiState.asStateFlow()

    init {
        // Runs once at construction, with no parameters, handing the base class's run the use case
        // and the flow to report into.
        run(
            useCase = campaignKvkkUseCase,
            params = Unit,
            state = mutableUiState
        )
    }
}
