/*
 * Holds the state for the lost-or-stolen card flow, reading navigation arguments for the options
 * and agreement screens from the saved state. It exposes one state flow per backend call:
 * agreement, initialization, card settings read and card settings write. Construction fires the
 * first three calls in that order, while the write happens only when a caller invokes
 * setCardSettings with its own params. Each call goes through the base class run helper with the
 * use case, its params and the mutable flow to update, and screens observe the read-only views.
 */
package com.dorvano.finance.gfcards.ui.lostStolen

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcards.domain.model.lostStolen.LostStolenGetAgreementModel
import com.dorvano.finance.gfcards.domain.model.lostStolen.LostStolenGetCardSettingsModel
import com.dorvano.finance.gfcards.domain.model.lostStolen.LostStolenInitializeModel
import com.dorvano.finance.gfcards.domain.model.lostStolen.LostStolenSetCardSettingsModel
import com.dorvano.finance.gfcards.domain.usecase.LostStolenGetAgreementUseCase
import com.dorvano.finance.gfcards.domain.usecase.LostStolenGetCardSettingsUseCase
import com.dorvano.finance.gfcards.domain.usecase.LostStolenInitializeUseCase
import com.dorvano.finance.gfcards.domain.usecase.LostStolenSetCardSettingsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class LostStolenViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    lostStolenInitializeUseCase: LostStolenInitializeUseCase,
    lostStolenGetCardSettingsUseCase: LostStolenGetCardSettingsUseCase,
    lostStolenSetCardSettingsUseCase: LostStolenSetCardSettingsUseCase,
    lostStolenGetAgreementUseCase: LostStolenGetAgreementUseCase,
) : GFBaseViewModel() {

    val initializeUseCase = lostStolenInitializeUseCase
    val getCardSettingsUseCase = lostStolenGetCardSettingsUseCase
    val setCardSettingsUseCase = lostStolenSetCardSettingsUseCase
    val getAgreementUseCase = lostStolenGetAgreementUseCase
    /**
     * Both args are filled in init before any load runs, since every load reads them.
     */
    val optionsArgs: LostStolenOptionsFragmentArgs
    val agreementArgs: LostStolenAgreementFragmentArgs

    /**
     * Each flow starts EMPTY. These are declared above init so that, in Kotlin's top-to-bottom
     * initialization, they exist before the loads in init touch them.
     */
    val initializeState = MutableStateFlow<GFUIState<LostStolenInitializeModel>>(GFUIState.EMPTY)
    val initializeStateFlow: StateFlow<GFUIState<LostStolenInitializeModel>> = initializeState.asStateFlow()

    val cardSettingsState = MutableStateFlow<GFUIState<LostStolenGetCardSettingsModel>>(GFUIState.EMPTY)
    val cardSettingsStateFlow: StateFlow<GFUIState<LostStolenGetCardSettingsModel>> = cardSettingsState.asStateFlow()

    val setCardSettingsState = MutableStateFlow<GFUIState<LostStolenSetCardSettingsModel>>(GFUIState.EMPTY)
    val setCardSettingsStateFlow: StateFlow<GFUIState<LostStolenSetCardSettingsModel>> = setCardSettingsState.asStateFlow()

    val agreementState = MutableStateFlow<GFUIState<LostStolenGetAgreementModel>>(GFUIState.EMPTY)
    val agreementStateFlow: StateFlow<GFUIState<LostStolenGetAgreementModel>> = agreementState.asStateFlow()

    init {
        optionsArgs = LostStolenOptionsFragmentArgs.fromSavedStateHandle(savedStateHandle)
        agreementArgs = LostStolenAgreementFragmentArgs.fromSavedStateHandle(savedStateHandle)

        // Started during construction, so every instance of this view model triggers all three
        // requests, whichever screen it serves. Calling one of these methods again repeats that
        // request into the same flow.
        loadAgreement()
        initialize()
        loadCardSettings()
    }

    fun loadAgreement(
    ) {
        // requestId comes from the agreement screen's args, while cardType and cardId for the next
        // two calls come from the options screen's args.
        run(
            useCase = getAgreementUseCase,
            params = LostStolenGetAgreementUseCase.LostStolenGetAgreementRequestParams(
                requestId = agreementArgs.requestId
            ),
            state = agreementState
        )
    }

    fun loadCardSettings(
    ) {
        run(
            useCase = getCardSettingsUseCase,
            params = LostStolenGetCardSettingsUseCase.LostStolenGetCardSettingsRequestParams(
                cardType = optionsArgs.cardType,
                cardId = optionsArgs.cardId
            ),
            state = cardSettingsState
        )
    }

    fun initialize(
    ) {
        run(
            useCase = initializeUseCase,
            params = LostStolenInitializeUseCase.LostStolenInitializeRequestParams(
                cardType = optionsArgs.cardType,
                cardId = optionsArgs.cardId
            ),
            state = initializeState
        )
    }

    /**
     * Unlike the loads, this takes ready-made params from the caller and is never called from
     * init.
     */
    fun setCardSettings(
        request: LostStolenSetCardSettingsUseCase.LostStolenSetCardSettingsRequestParams
    ) {
        run(
            useCase = setCardSettingsUseCase,
            params = request,
            state = setCardSettingsState
        )
    }
}
