/*
 * Loads the campaign member data when the view model is built and publishes it through uiState. On
 * a successful load, it reads the stepper section's animateProgress flag into stepperEnabled. The
 * screen title is held in Compose state, so composables that read it redraw when it changes.
 */
package com.dorvano.finance.gfdashboard.ui.campaign.member

import androidx.compose.runtime.mutableStateOf
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfdashboard.domain.model.campaign.CampaignMemberModel
import com.dorvano.finance.gfdashboard.domain.usecase.campaign.CampaignMemberUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class CampaignMemberViewModel @Inject constructor(
    campaignMemberUseCase: CampaignMemberUseCase
) : GFBaseViewModel() {

    private val mutableUiState = MutableStateFlow<GFUIState<CampaignMemberModel>>(GFUIState.EMPTY)
    val uiState: StateFlow<GFUIState<CampaignMemberModel>> = mutableUiState.asStateFlow()

    /**
     * Backed by Compose state, so a new title triggers recomposition wherever title is read.
     */
    private val titleState = mutableStateOf<String?>(null)
    var title: String?
        get() = titleState.value
        set(value) {
            titleState.value = value
        }

    /**
     * This is a plain field, so changing it notifies no one; readers see true until a successful
     * load replaces it.
     */
    var stepperEnabled: Boolean = true

    init {
        // The fourth argument is passed by position. onSuccess sends the loaded model on to
        // handleMemberLoaded.
        run(
            useCase = campaignMemberUseCase,
            params = CampaignMemberUseCase.CampaignMemberParams(mockFlag = 3),
            state = mutableUiState,
            false,
            onSuccess = { data ->
                handleMemberLoaded(data)
            }
        )
    }

    /**
     * Any null link in the chain stops it early, and orFalse turns the nullable result into the
     * Boolean the field needs.
     */
    private fun handleMemberLoaded(model: CampaignMemberModel) {
        stepperEnabled = model.campaignScreenModel
            ?.stepperSection
            ?.animateProgress
            .orFalse()
    }
}
