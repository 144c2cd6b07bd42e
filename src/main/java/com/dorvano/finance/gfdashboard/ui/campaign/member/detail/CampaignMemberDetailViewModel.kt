/*
 * Backs the campaign member detail screen with a flow of UI state for one page model. The model
 * comes straight from the navigation arguments when present; otherwise the injected use case is
 * run once, at construction.
 */
package com.dorvano.finance.gfdashboard.ui.campaign.member.detail

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfdashboard.domain.model.campaign.CampaignMemberDetailPageModel
import com.dorvano.finance.gfdashboard.domain.usecase.campaign.CampaignMemberDetailUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class CampaignMemberDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    campaignMemberUseCase: CampaignMemberDetailUseCase
) : GFBaseViewModel() {
    /**
     * Read from the saved state handle, which holds this destination's navigation arguments.
     */
    private val args = CampaignMemberDetailFragmentArgs.fromSavedStateHandle(savedStateHandle)
    /**
     * Compose snapshot state that starts null; nothing in this class assigns it.
     */
    var query: String? by mutableStateOf(null)

    private val mutableUiState: MutableStateFlow<GFUIState<CampaignMemberDetailPageModel>> =
        MutableStateFlow(GFUIState.EMPTY)
    val uiState: StateFlow<GFUIState<CampaignMemberDetailPageModel>> = mutableUiState.asStateFlow()

    init {
        // Use the model passed in the navigation arguments, otherwise load it
        val pageModel = args.model
        // A model passed in the arguments is published as Success at once, so the use case is
        // never called.
        if (pageModel != null) {
            mutableUiState.value = GFUIState.Success(pageModel)
        } else {
            // The base class run gets the use case, a Unit input and the mutable flow meant to
            // carry its result.
            run(
                campaignMemberUseCase,
                Unit,
                mutableUiState
            )
        }
    }
}
