/*
 * Exposes three-dot card data as two independent StateFlows: refreshCards runs the use case into
 * uiStateFlow, while updateModel writes into modelFlow. Nothing here copies a loaded result from
 * uiStateFlow into modelFlow, so modelFlow changes only through updateModel.
 */
package com.dorvano.finance.gfcommon.threedotcards

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcommon.common.domain.usecase.ThreeDotCardsUseCase
import com.dorvano.finance.gfcommon.threedotcards.models.ThreeDotCardsModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@StabilityInferred(parameters = 0)
@HiltViewModel
class ThreeDotCardsViewModel @Inject constructor(
    private val cardSetting3DotUseCase: ThreeDotCardsUseCase
) : GFBaseViewModel() {

    /**
     * Starts from a default ThreeDotCardsModel, so collectors get a value before any update.
     */
    private val mutableModelFlow = MutableStateFlow(ThreeDotCardsModel())
    val modelFlow: StateFlow<ThreeDotCardsModel> = mutableModelFlow.asStateFlow()

    private val mutableUiStateFlow = MutableStateFlow<GFUIState<ThreeDotCardsModel>>(GFUIState.EMPTY)
    val uiStateFlow: StateFlow<GFUIState<ThreeDotCardsModel>> = mutableUiStateFlow.asStateFlow()

    fun refreshCards(cardId: String, cardType: String, dashboardType: String) {
        // The cast gives run a flow typed with a nullable model; a MutableStateFlow is a
        // MutableSharedFlow and generics are erased, so the cast succeeds at runtime.
        run(
            cardSetting3DotUseCase,
            ThreeDotCardsUseCase.ThreeDotCardsRequestParams(cardId, cardType, dashboardType),
            mutableUiStateFlow as MutableSharedFlow<GFUIState<ThreeDotCardsModel?>>
        )
    }

    fun updateModel(model: ThreeDotCardsModel) {
        // Keeps every other field of the current model and takes only cardInfo and menuResponses
        // from the argument.
        mutableModelFlow.update { current ->
            current.copy(cardInfo = model.cardInfo, menuResponses = model.menuResponses)
        }
    }
}
