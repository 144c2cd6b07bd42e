/*
 * Reads its navigation arguments from the saved state and starts loading the agreement's
 * information text as soon as the view model is created. The use case writes its progress and
 * result straight into a state flow, which the screen observes read-only through state.
 */
package com.dorvano.finance.gfcards.ui.debitCardApplication

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcards.domain.model.cardApplication.CardApplicationInformationTextModel
import com.dorvano.finance.gfcards.domain.usecase.CardApplicationInformationTextUseCase
import com.dorvano.finance.gfcomponents.components.carddetail.carddetailitem.CardDetailType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class CardApplicationAgreementViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    private val informationTextUseCase: CardApplicationInformationTextUseCase
) :
    GFBaseViewModel() {

    /**
     * This must stay declared above init, because Kotlin runs property initializers and init
     * blocks in source order, and init reads args.
     */
    private val args = CardApplicationAgreementFragmentArgs.fromSavedStateHandle(stateHandle)

    /**
     * Holds GFUIState.EMPTY until the use case writes into it; only this class can write, through
     * the read-only state view.
     */
    private val mutableState: MutableStateFlow<GFUIState<CardApplicationInformationTextModel?>> =
        MutableStateFlow(GFUIState.EMPTY)
    val state: StateFlow<GFUIState<CardApplicationInformationTextModel?>> = mutableState.asStateFlow()

    init {
        // Loading runs once for each view model instance, using the card type and request id from
        // the navigation arguments.
        loadInformationText(
            cardType = CardDetailType.fromType(args.cardType),
            requestId = args.requestId
        )
    }

    val title get() = args.title

    private fun loadInformationText(cardType: CardDetailType?, requestId: String?) {
        val params = CardApplicationInformationTextUseCase.Params(
            cardType = cardType,
            requestId = requestId
        )
        // The use case is handed the mutable flow itself, so it publishes its states directly and
        // no result is collected here.
        informationTextUseCase.run(params, mutableState)
    }
}
